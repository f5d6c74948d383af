/*
 * Stand-in for the CloudWalk face SDK's LivessCallBack (cn.cloudwalk.callback): liveness progress.
 */
package cn.cloudwalk.callback;

public interface LivessCallBack {
    /** The face is in place: the ready stage is over. */
    void detectReady();

    /** A liveness action check has ended. */
    void detectFinished();

    /** A hint on the face's position or light; 0 when all is well. */
    void detectInfo(int info);

    /** The result of the current action check; 600-605 mean passed. */
    void detectLivess(int liveType, byte[] infraredData);

    void onActionNotStandard(int code);
}
