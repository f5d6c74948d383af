/*
 * Stand-in for the CloudWalk face SDK's PermissionCallback (cn.cloudwalk.callback).
 */
package cn.cloudwalk.callback;

public interface PermissionCallback {
    void onCall(boolean isHasPermission);
}
