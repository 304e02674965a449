package com.example.ConsultaWebApp;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "com.example.consultaweb.saltillo";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0-saltillo";
    public static final String REGION = "saltillo";
    public static final String FLAVOR = "saltillo";
}
