package com.elrivia.module_main;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.elrivia.module_main";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
