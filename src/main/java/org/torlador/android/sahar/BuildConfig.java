package org.torlador.android.sahar;

/**
 * Automatically generated file. DO NOT MODIFY
 * 根据默认的 productFlavors 来生成这个文件（及里面的变量值）
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "org.torlador.android.sahar";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "beta";
  public static final int VERSION_CODE = 25;
  public static final String VERSION_NAME = "1.8.7";
  // Fields from product flavor: beta
  public static final String APP_NAME = "薪安宁";
  public static final String APP_ID = "YOUR_APP_ID";
  public static final String APP_KEY = "YOUR_APP_KEY";
  public static final boolean TEST = false;
}
