/*
 * Adds gaps between cards in a staggered grid: items in span 0 get no left gap and others get
 * space on the left, while adapter positions 0 and 1 get no top gap, which matches the first row
 * of a two-span grid. Each child must carry StaggeredGridLayoutManager layout params.
 */
package org.torlador.android.sahar.ui.home.fragment;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 左侧和顶部间隔
     */
    private int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int index = params.getSpanIndex();
        if (index == 0) {
            outRect.left = 0;
        } else {
            outRect.left = space;
        }
        // With space 10, position 3 in span 1 gets left 10 and top 10, and position 1 in span 1
        // gets left 10 and top 0.
        if (position < 2) {
            outRect.top = 0;
        } else {
            outRect.top = space;
        }
    }
}
