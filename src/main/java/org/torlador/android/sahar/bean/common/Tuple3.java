/*
 * Mutable triple: the constructor stores three values of any types into public fields that callers
 * may overwrite.
 */
package org.torlador.android.sahar.bean.common;

public class Tuple3<T1,T2,T3> {
    public  T1 Item1;
    public T2 Item2;
    public T3 Item3;

    public Tuple3(T1 item1, T2 item2,T3 item3){
        this.Item1 = item1;
        this.Item2 = item2;
        this.Item3 = item3;
    }
}
