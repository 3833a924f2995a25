package com.lorvotix.microfocusstack;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.lorvotix.microfocusstack.pro";
  public static final boolean DEBUG = false;
  public static final boolean REQUIRE_AUTH = true;
  public static final String API_BASE_URL = "https://api.backend.example";
  public static final String LICENSE_PUBLIC_KEY_B64 = "MFkwEwSYWgVPfe8YADDYDyMPsl2UGZlJYcNUaRIzXOWWw7BAG8pkAZupnDK57Dte9Y4RYYPDKijIeL8r/oaL3zxvkwCB31SaBxRGurvalDMqg1eUH9zGxJi4+i==";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pro";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0-pro";
}
