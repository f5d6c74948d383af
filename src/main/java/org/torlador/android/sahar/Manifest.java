package org.torlador.android.sahar;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * Holds the permission name string used for JPush messages.
   */
  public static final class permission {
    /**
     * 极光推送使用权限
     */
    public static final String JPUSH_MESSAGE="org.torlador.android.sahar.permission.JPUSH_MESSAGE";
  }
}
