/*
 * These are static final ints, so the values are inlined wherever binding code reads them.
 */
package com.elrivia.module_main;

/**
 * Ids of the data binding variables used by this module's layouts.
 */
public class BR {

    /**
     * Must equal the InnerBrLookup indices for "_all" and "onClick".
     */
    public static final int _all = 0;
    public static final int onClick = 1;

}
