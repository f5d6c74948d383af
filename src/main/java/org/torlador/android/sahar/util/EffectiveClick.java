/*
 * Filters out repeated clicks: each instance remembers when it last accepted a click and rejects
 * clicks that come too soon.
 */
package org.torlador.android.sahar.util;

/**
 * @fileName：org.torlador.android.sahar.util.EffectiveClick
 * @describe： 有效点击判断
 */
public class EffectiveClick {

    final private static String TAG = "EffectiveClick";

    private long lastClickTime = 0L;

    /**最大点击间隔，单位毫秒，超过此时长才有效*/
    static long MAX_CLICK_SPAN = 1000;

    private EffectiveClick() {
    }

    /**
     * 获得一个实例
     *
     * @return 实例对象
     */
    public static EffectiveClick create() {
        return new EffectiveClick();
    }

    /**
     * 是否重复点击
     *
     * @return true 是重复点击；false 不是重复点击
     */
    public boolean isRedundantClick() {
        // With a span of 1000 ms and a click accepted at 5000, a click at 5800 is redundant and
        // leaves the time unchanged, while one at 6001 is accepted.
        if (Math.abs(System.currentTimeMillis() - lastClickTime) > maxClickSpan) {
            lastClickTime = System.currentTimeMillis();
            return false;
        }
        return true;
    }

    /**单位毫秒*/
    private long maxClickSpan = MAX_CLICK_SPAN;

    public void setMaxClickSpan(long maxClickSpan) {
        this.maxClickSpan = maxClickSpan;
    }
}
