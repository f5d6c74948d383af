package org.torlador.android.sahar.bean.user;

/**
 * The app's latest version (GetAppVersion).
 */
public class VersionBean {
}
