package com.elrivia.module_data;

/**
 * Holds 0 and 1, the same ids that DataBinderMapperImpl maps to "_all" and "onClick".
 */
public class DataViewTypes {
  public static final int TYPE_ALL = 0;
  public static final int TYPE_CLICK = 1;
}
