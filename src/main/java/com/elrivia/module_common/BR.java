/*
 * Data binding property ids: 0 stands for every property, and 1 for the onClick variable.
 */
package com.elrivia.module_common;

public class BR {

    public static final int _all = 0;
    /**
     * Assigned in the static block, so it is not a compile-time constant inlined into callers.
     */
    public static final int onClick;

    static {
        onClick = 1;
    }
}
