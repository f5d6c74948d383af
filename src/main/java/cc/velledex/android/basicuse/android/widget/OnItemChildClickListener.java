/*
 * Receives clicks on child views inside an adapter row, together with the row's model and
 * position.
 */
package cc.velledex.android.basicuse.android.widget;

import android.view.View;

public interface OnItemChildClickListener<T> {
    void onItemChildClick(View view, T model, int pos, View childview, long id);
}
