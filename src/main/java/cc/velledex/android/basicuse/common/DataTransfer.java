/*
 * Static holder for the shared IData implementation; data() returns null until setData has been
 * called.
 */
package cc.velledex.android.basicuse.common;

public class DataTransfer {
    public static IData iData;

    public static IData data(){
        return iData;
    }

    public static void setData(IData data){
        iData = data;
    }

}
