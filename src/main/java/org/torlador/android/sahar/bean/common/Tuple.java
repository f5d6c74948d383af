/*
 * Mutable pair of two public values of any types, set by the constructor.
 */
package org.torlador.android.sahar.bean.common;

public class Tuple<T1, T2> {
    public T1 Item1;
    public T2 Item2;

    public Tuple(T1 item1, T2 item2) {
        this.Item1 = item1;
        this.Item2 = item2;
    }
}
