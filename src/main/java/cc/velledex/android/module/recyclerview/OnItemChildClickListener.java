/*
 * Receives taps and long presses on a list row or on a child view inside it, along with the row's
 * view type, item and position.
 */
package cc.velledex.android.module.recyclerview;

import android.view.View;

public interface OnItemChildClickListener<T> {

    void onItemClick(View parent, int viewType, T t, int position);
    boolean onItemLongClick(View parent, int viewType, T t, int position);

    void onItemChildClick(View parent, int viewType, T t, int position, View childView, long childViewId);
    boolean onItemChildLongClick(View parent, int viewType, T t, int position, View childView, long childViewId);
}
