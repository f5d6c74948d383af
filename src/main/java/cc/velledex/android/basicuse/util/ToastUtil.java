/*
 * Shows toasts from any thread by sending every request through one Handler on the main looper.
 * All overloads end in showToast(CharSequence, int), which posts the text and duration as a
 * message. The handler cancels the previous toast and builds a new one from a custom layout, so
 * only the latest message stays on screen.
 */
package cc.velledex.android.basicuse.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cc.velledex.android.basicuse.R;

/**
 * 描述: Toast工具类。<br>
 *     1.提醒用户当前有效操作，操作结果以及安全提示等。<br>
 *       2.为了不弹出过多Toast框，当需要设置新的Toast框内容时，系统会主动消化当前的Toast内容<br>
 *       3.为了保证显示的效果，Toast内容只能以文字为主，减少图片或其他样式<br>
 *       1.短时间显示Toast<br>
 *       2.更新Toast提示信息<br>
 *       3.提醒用户当前有效操作，操作结果以及安全提示等。<br>
 *       4.Toast提示框不能被用户交互，不能获焦，仅做轻量级的信息交互<br>
 */

public class ToastUtil {
    private static Toast mToast;
    private static Context mContext;

    /**
     * 获取全局Context
     * @return
     */
    public static Context getContext() {
        return mContext;
    }

    /**
     * 初始化类Context变量
     *  注意：此变量必须要在Application中进行设置，否则Toast无法正常使用
     * @param context Context
     */
    public static void init(Context context) {
        // The CharSequence overloads do nothing until this runs; the int overloads need it to
        // resolve their string.
        mContext = context;
    }

    /**
     * 设置关键字颜色（主要用于搜索类提示信息）
     * @param title 标题
     * @param key 关键字
     * @param keyColor 关键字颜色
     * @param duration 显示时长
     */
    public static void showToast(String title, String key, int keyColor, int duration) {
        showToast(SpannableStringUtil.matcherSearchTitle(title, key, keyColor), duration);
    }

    /**
     * 显示Toast，默认默认显示为Toast.LENGTH_SHORT
     * @param res string中的字符串id
     */
    public static void showToast(int res) {
        showShortToast(res);
    }

    /**
     * 显示Toast，默认默认显示为Toast.LENGTH_SHORT
     * @param text 字符串
     */
    public static void showToast(CharSequence text) {
        showShortToast(text);
    }

    /**
     * 显示Toast的信息
     * @param text toast字符串
     */

    public static void showShortToast(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    /**
     * 显示Toast的信息
     * @param res string中的字符串id
     */
    public static void showShortToast(int res) {
        showToast(res, Toast.LENGTH_SHORT);
    }

    /**
     * 显示Toast的信息
     * @param text toast字符串
     */

    public static void showLongToast(CharSequence text) {
        showToast(text, Toast.LENGTH_LONG);
    }

    /**
     * 显示Toast的信息
     * @param res string中的字符串id
     */

    public static void showLongToast(int res) {
        showToast(res, Toast.LENGTH_LONG);
    }

    public static void showToast(int res, int duration) {
        // The string id is resolved here, before the null-Context check in the next overload, so
        // init must already have run.
        showToast(getContext().getString(res), duration);
    }

    public static void showToast(CharSequence text, int duration) {
        if (getContext() == null) {
            return;
        }
        // Posting lets callers on any thread use this; duration travels in arg2 and the text in
        // obj, and arg1 is not read.
        mHandler.sendMessage(mHandler.obtainMessage(0, 0, duration, text));
    }

    /**
     * Bound to the main Looper when the class loads, so handleMessage runs on the UI thread
     * whatever thread sent the message.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            // Cancelling first means rapid calls replace the visible toast instead of queuing
            // several.
            if (mToast != null) {
                mToast.cancel();
            }
            // A null text still cancels the current toast but shows nothing new.
            if (msg.obj == null) {
                return;
            }
            CharSequence text = (CharSequence) msg.obj;
            int duration = msg.arg2;
            mToast = new Toast(getContext());
            // The inflated layout must contain a TextView with id message, which receives the
            // text.
            View layout = LayoutInflater.from(getContext()).inflate(R.layout.view_transient_notification,
                    null, false);
            TextView tv = (TextView) layout.findViewById(R.id.message);
            tv.setText(text);
            mToast.setView(layout);
            mToast.setDuration(duration);
            mToast.show();
        }
    };
}
