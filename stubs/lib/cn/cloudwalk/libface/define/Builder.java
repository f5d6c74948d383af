/*
 * Stand-in for the CloudWalk face SDK's Builder (cn.cloudwalk.libface.define): the shared result of
 * the last liveness run (JPEG images and their face info) and the anti-hack method (1: verify the
 * best image after the actions).
 */
package cn.cloudwalk.libface.define;

public final class Builder {
    public static int antiHackMethod = 1;

    public static byte[] bestFaceData;
    public static byte[] clipedBestFaceData;
    public static byte[] nextFaceData;
    public static byte[] firstFaceData;
    public static byte[] secondFaceData;

    public static String bestInfo;
    public static String nextInfo;
    public static String firstInfo;
    public static String secondInfo;

    private Builder() {
    }
}
