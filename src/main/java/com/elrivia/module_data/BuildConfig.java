package com.elrivia.module_data;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.elrivia.module_data";

  public static final String BUILD_TYPE = "release";
}
