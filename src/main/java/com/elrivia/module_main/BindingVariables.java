package com.elrivia.module_main;

/**
 * Ids of the data binding variables used by this module's layouts.
 */
public class BindingVariables {

    /**
     * Must equal the InnerBrLookup indices for "_all" and "onClick".
     */
    public static final int ALL = 0;
    public static final int ON_CLICK = 1;

}
