package com.elrivia.module_common;

public class ModuleConstants {

    public static final int CODE_NONE = 0;
    /**
     * Assigned in the static block, so it is not a compile-time constant inlined into callers.
     */
    public static final int CODE_DEFAULT;

    static {
        CODE_DEFAULT = 1;
    }
}
