/*
 * Single-method interface, so a lambda can implement it as a consumer of T.
 */
package cc.velledex.android.basicuse.common;

/**
 * 只带参数没返回值的回调方法
 */
public interface OnEventP<T> {
    public void onEvent(T val);
}
