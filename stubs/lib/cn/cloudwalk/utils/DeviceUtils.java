/*
 * Stand-in for the CloudWalk face SDK's DeviceUtils (cn.cloudwalk.utils).
 */
package cn.cloudwalk.utils;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** The real SDK checks the CPU against its native libraries; the stand-in has none, so any CPU runs it. */
    public static boolean isCPULibSupport() {
        return true;
    }
}
