/*
 * Gives every OnItemChildClickListener callback an empty body, with both long-press methods
 * returning false, so a subclass overrides only the events it needs. It is abstract but adds no
 * abstract methods.
 */
package cc.velledex.android.module.recyclerview;

import android.view.View;

public abstract class OnItemClickListener<T> implements OnItemChildClickListener<T> {

    @Override
    public void onItemClick(View parent, int viewType, T t, int position) {
    }

    @Override
    public boolean onItemLongClick(View parent, int viewType, T t, int position) {
        return false;
    }

    @Override
    public void onItemChildClick(View parent, int viewType, T t, int position, View childView, long childViewId) {
    }

    @Override
    public boolean onItemChildLongClick(View parent, int viewType, T t, int position, View childView, long childViewId) {
        return false;
    }
}
