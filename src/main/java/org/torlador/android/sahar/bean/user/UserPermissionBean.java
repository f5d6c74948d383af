package org.torlador.android.sahar.bean.user;

/**
 * The user's permissions (getPermission).
 */
public class UserPermissionBean {
}
