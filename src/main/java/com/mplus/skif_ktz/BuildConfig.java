package com.mplus.skif_ktz;

/**
 * Build constants (what the Android build generates for the application package). A release
 * build: DEBUG is false.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.mplus.skif_ktz";
    public static final String BUILD_TYPE = "release";
}
