/*
 * Stand-in for the face SDK's LiveCheckError (com.icbc.bas.face.defines): the module's error codes
 * and their messages. The messages are built in; init() only records that the table is ready.
 */
package com.icbc.bas.face.defines;

import android.content.Context;
import android.util.SparseArray;

public final class LiveCheckError {
    private static final SparseArray<String> MESSAGES = new SparseArray<>();
    private static boolean sInit;

    static {
        MESSAGES.put(1000, "未知错误");
        MESSAGES.put(1001, "用户取消了检测");
        MESSAGES.put(1002, "未获得相机权限");
        MESSAGES.put(1003, "动作检测超时");
        MESSAGES.put(1004, "检测到攻击行为");
        MESSAGES.put(1005, "活体检测未通过");
        MESSAGES.put(1007, "不支持的防攻击方式");
        MESSAGES.put(1010, "活体检测初始化失败");
        MESSAGES.put(1013, "打开摄像头失败");
        MESSAGES.put(1014, "设备CPU不支持活体检测");
        MESSAGES.put(1016, "人脸对齐超时");
        MESSAGES.put(1024, "启动参数错误");
        MESSAGES.put(30000, "设备已root，存在安全风险");
    }

    private LiveCheckError() {
    }

    public static void init(Context context) {
        sInit = true;
    }

    public static boolean isInit() {
        return sInit;
    }

    public static boolean isKnown(int errorCode) {
        return MESSAGES.indexOfKey(errorCode) >= 0;
    }

    public static String getErrorMessage(int errorCode) {
        return MESSAGES.get(errorCode, MESSAGES.get(1000));
    }

    /** "code: message". */
    public static String getErrorDesc(int errorCode) {
        return errorCode + ": " + getErrorMessage(errorCode);
    }
}
