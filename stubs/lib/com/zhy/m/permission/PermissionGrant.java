/*
 * Stand-in for com.zhy:mpermission's @PermissionGrant, which is not served: marks the no-argument method
 * MPermissions calls when the permissions asked for under the request code value() are granted.
 */
package com.zhy.m.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionGrant {
    int value();
}
