/*
 * These are static final ints, so code that uses them inlines 0 and 1.
 */
package com.elrivia.module_data;

/**
 * Holds 0 and 1, the same ids that DataBinderMapperImpl maps to "_all" and "onClick".
 */
public class BR {
  public static final int _all = 0;
  public static final int onClick = 1;
}
