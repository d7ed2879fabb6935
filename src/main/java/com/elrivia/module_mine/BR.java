/*
 * Binding variable ids; presenter takes 2, after _all and onClick.
 */
package com.elrivia.module_mine;

public class BR {
  public static final int _all = 0;

  public static final int onClick = 1;

  public static final int presenter = 2;
}
