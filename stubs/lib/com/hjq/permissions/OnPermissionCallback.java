/*
 * Stand-in for XXPermissions' result callback (com.hjq.permissions).
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** @param all true when every asked permission was granted */
    void onGranted(List<String> permissions, boolean all);

    /** @param never true when a denied permission will not be asked for again by the system */
    void onDenied(List<String> permissions, boolean never);
}
