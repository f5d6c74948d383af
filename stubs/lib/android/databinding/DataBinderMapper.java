/*
 * Stand-in for data-binding compiler output: the concrete android.databinding.DataBinderMapper that
 * the served databinding library 1.3.1 creates with `new DataBinderMapper()`. It hands every call on
 * to the app's DataBinderMapperImpl, which extends it.
 */
package android.databinding;

import android.view.View;

public class DataBinderMapper {
    /** Read by ViewDataBinding's static init; the app's minSdkVersion. */
    static final int TARGET_MIN_SDK = 19;

    private DataBinderMapper mImpl;

    // Made on first use: DataBinderMapperImpl is itself a DataBinderMapper, so making it in the
    // constructor would recurse.
    private DataBinderMapper impl() {
        if (mImpl == null) {
            mImpl = new DataBinderMapperImpl();
        }
        return mImpl;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return impl().getDataBinder(bindingComponent, view, layoutId);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return impl().getDataBinder(bindingComponent, views, layoutId);
    }

    public int getLayoutId(String tag) {
        return impl().getLayoutId(tag);
    }

    public String convertBrIdToString(int id) {
        return impl().convertBrIdToString(id);
    }
}
