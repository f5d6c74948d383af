/*
 * Single-method interface, so a lambda can implement it as a supplier of T.
 */
package cc.velledex.android.basicuse.common;

/**
 * 无参数带返回值的回调方法
 */
public interface OnEventC<T> {
    public T onEvent();
}
