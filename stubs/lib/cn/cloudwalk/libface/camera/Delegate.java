/*
 * Stand-in for the CloudWalk face SDK's camera Delegate (cn.cloudwalk.libface.camera).
 */
package cn.cloudwalk.libface.camera;

public interface Delegate {
    void onOpenCameraError();
}
