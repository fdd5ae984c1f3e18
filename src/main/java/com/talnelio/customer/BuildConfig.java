package com.talnelio.customer;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.talnelio.customer";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.0.1";

  public static final String BASE_URL ="https://www.foodapp.example";
  public static final String API_URL ="https://www.foodapp.example/api/v1/";
  public static final String SMS_GATEWAY_URL ="http://websms.rankstelecom.com/api/v3/";
  public static final String RESOURCE_URL ="https://www.foodapp.example/resources/";

}
