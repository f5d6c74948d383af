package cc.velledex.android.module.recyclerview;

import android.support.v7.widget.RecyclerView;

/**
 * Helpers for adapters that add rows of their own around the data rows.
 */
public class WrapperUtils {

    /** True for a row that is not a data row, such as LoadMoreAdapter's footer. */
    public static boolean isExcluded(RecyclerView.Adapter adapter, int position) {
        return adapter instanceof LoadMoreAdapter && ((LoadMoreAdapter) adapter).isFooter(position);
    }
}
