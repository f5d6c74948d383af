/*
 * Single-method interface, so a lambda can implement it; input and output share type T.
 */
package cc.velledex.android.basicuse.common;

/**
 * 带参数返回值的回调方法
 */
public interface OnEvent<T> {
    public T onEvent(T val);
}
