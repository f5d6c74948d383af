/*
 * Adds spacing around RecyclerView items so that the gap between neighbours comes to about
 * spacing, while the outer borders of the list get edgeSpacing. getItemOffsets reads the
 * orientation and span count from the layout manager once. It then works out the item's span size
 * and span index and hands them to setSpacings. setSpacings starts every side at half the spacing
 * and replaces a side with edgeSpacing when the matching is*Edge test says the item touches that
 * border. In vertical lists, left and right come from span position and top and bottom from
 * position in the data; horizontal lists swap these roles.
 */
package cc.velledex.android.module.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class ListSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Same value as the layout managers' vertical orientation constant, so it compares directly
     * with what getOrientation returns.
     */
    private static final int VERTICAL = 1;

    private int spacing;
    private int edgeSpacing;
    private int halfSpacing;

    /**
     * -1 means not yet read; both are filled on the first getItemOffsets call and then reused
     * without reading the layout manager again.
     */
    private int orientation = -1;
    private int spanCount = -1;

    public ListSpacingDecoration(Context context, int spacing, int edgeSpacing) {
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
        // Each of two neighbours gives half, so the gap between them is about spacing; integer
        // division drops the remainder, e.g. spacing 5 gives 2 per side and a gap of 4.
        this.halfSpacing = this.spacing / 2;
    }


    public ListSpacingDecoration(Context context, int spacing) {
        this(context, spacing, 0);
    }

    /**
     * The base call zeroes outRect, so the early returns for excluded items or an unknown layout
     * manager (spanCount -1) leave the item with no offsets.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (orientation == -1) {
            orientation = getOrientation(parent);
        }
        if (spanCount == -1) {
            spanCount = getTotalSpan(parent);
        }

        // Total items as seen by the layout manager, used by the last-row tests.
        int childCount = parent.getLayoutManager().getItemCount();
        int childIndex = parent.getChildAdapterPosition(view);
        int itemSpanSize = getItemSpanSize(parent, childIndex);
        int spanIndex = getItemSpanIndex(parent, childIndex);
        /* 被排除的项（如 Header）不设置间距 */
        if (WrapperUtils.isExcluded(parent.getAdapter(), childIndex)) {
            return;
        }
        if (spanCount < 1) {
            return;
        }
        setSpacings(outRect, parent, childCount, childIndex, itemSpanSize, spanIndex);
    }

    /**
     * Example with spacing 10 and edgeSpacing 16 in a vertical 3-span grid: the item at span index
     * 1 in the first row, not in the last row, gets top 16 and left, right and bottom 5.
     */
    protected void setSpacings(Rect outRect, RecyclerView parent, int childCount, int childIndex, int itemSpanSize, int spanIndex) {
        outRect.top = halfSpacing;
        outRect.bottom = halfSpacing;
        outRect.left = halfSpacing;
        outRect.right = halfSpacing;

        if (isTopEdge(parent, childCount, childIndex, itemSpanSize, spanIndex)) {
            outRect.top = edgeSpacing;
        }
        if (isLeftEdge(parent, childCount, childIndex, itemSpanSize, spanIndex)) {
            outRect.left = edgeSpacing;
        }
        if (isRightEdge(parent, childCount, childIndex, itemSpanSize, spanIndex)) {
            outRect.right = edgeSpacing;
        }
        if (isBottomEdge(parent, childCount, childIndex, itemSpanSize, spanIndex)) {
            outRect.bottom = edgeSpacing;
        }
    }

    protected int getTotalSpan(RecyclerView parent) {
        RecyclerView.LayoutManager mgr = parent.getLayoutManager();
        // Grid is tested before linear because GridLayoutManager extends LinearLayoutManager; in
        // the other order every grid would report one span.
        if (mgr instanceof GridLayoutManager) {
            return ((GridLayoutManager) mgr).getSpanCount();
        } else if (mgr instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) mgr).getSpanCount();
        } else if (mgr instanceof LinearLayoutManager) {
            return 1; // linear
        }
        return -1;
    }

    protected int getItemSpanSize(RecyclerView parent, int childIndex) {
        RecyclerView.LayoutManager mgr = parent.getLayoutManager();
        if (mgr instanceof GridLayoutManager) {
            return ((GridLayoutManager) mgr).getSpanSizeLookup().getSpanSize(childIndex);
        } else if (mgr instanceof StaggeredGridLayoutManager) {
            return 1;
        } else if (mgr instanceof LinearLayoutManager) {
            return 1;
        }
        return -1;
    }

    protected int getItemSpanIndex(RecyclerView parent, int childIndex) {
        RecyclerView.LayoutManager mgr = parent.getLayoutManager();
        if (mgr instanceof GridLayoutManager) {
            return ((GridLayoutManager) mgr).getSpanSizeLookup().getSpanIndex(childIndex, spanCount);
        } else if (mgr instanceof StaggeredGridLayoutManager) {
            // Staggered items are treated as filling spans in turn, e.g. with 3 spans the item at
            // index 7 gets span index 1.
            return childIndex % spanCount;
        } else if (mgr instanceof LinearLayoutManager) {
            return 0;
        }
        return -1;
    }

    protected int getOrientation(RecyclerView parent) {
        RecyclerView.LayoutManager mgr = parent.getLayoutManager();
        if (mgr instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) mgr).getOrientation();
        } else if (mgr instanceof GridLayoutManager) {
            return ((GridLayoutManager) mgr).getOrientation();
        } else if (mgr instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) mgr).getOrientation();
        }
        // Any other layout manager is treated as vertical.
        return VERTICAL;
    }

    protected boolean isLeftEdge(RecyclerView parent, int childCount, int childIndex, int itemSpanSize, int spanIndex) {
        boolean isLeftEdge;
        // Vertical: the left edge is the first span column; horizontal: it is the first column
        // along the scroll, which can only hold items among the first spanCount.
        if (orientation == VERTICAL) {
            isLeftEdge = spanIndex == 0;
        } else {
            if (childIndex == 0) {
                isLeftEdge = true;
            } else {
                isLeftEdge = isFirstItemEdgeValid(childIndex < spanCount, parent, childIndex);
            }
        }
        return isLeftEdge;
    }

    protected boolean isRightEdge(RecyclerView parent, int childCount, int childIndex, int itemSpanSize, int spanIndex) {
        boolean isRightEdge;
        if (orientation == VERTICAL) {
            // The item touches the last span when its start plus its width fills the row, e.g. 3
            // spans, span index 1, size 2 gives 3.
            isRightEdge = (spanIndex + itemSpanSize) == spanCount;
        } else {
            isRightEdge = isLastItemEdgeValid(childIndex >= childCount - spanCount, parent, childCount, childIndex, spanIndex);
        }
        return isRightEdge;
    }

    protected boolean isTopEdge(RecyclerView parent, int childCount, int childIndex, int itemSpanSize, int spanIndex) {
        boolean isTopEdge;
        if (orientation == VERTICAL) {
            if (childIndex == 0) {
                isTopEdge = true;
            } else {
                isTopEdge = isFirstItemEdgeValid(childIndex < spanCount, parent, childIndex);
            }
        } else {
            isTopEdge = spanIndex == 0;
        }
        return isTopEdge;
    }

    protected boolean isBottomEdge(RecyclerView parent, int childCount, int childIndex, int itemSpanSize, int spanIndex) {
        boolean isBottomEdge;
        if (orientation == VERTICAL) {
            isBottomEdge = isLastItemEdgeValid(childIndex >= childCount - spanCount, parent, childCount, childIndex, spanIndex);
        } else {
            isBottomEdge = (spanIndex + itemSpanSize) == spanCount;
        }
        return isBottomEdge;
    }

    /**
     * True only when the item is among the first spanCount items and the span sizes of it and
     * every earlier item add up to at most spanCount, i.e. it sits in the first row. Example: with
     * 3 spans and sizes 2 and 2, item 1 sums to 4, so it starts the second row and is not an edge.
     */
    protected boolean isFirstItemEdgeValid(boolean oneSpanRule, RecyclerView parent, int childIndex) {
        int totalSpanArea = 0;
        if (oneSpanRule) {
            for (int i = childIndex; i >= 0; i--) {
                totalSpanArea += getItemSpanSize(parent, i);
            }
        }
        return oneSpanRule && totalSpanArea <= spanCount;
    }

    /**
     * True only when the item is among the last spanCount items and the span sizes from it to the
     * end fit into what remains of its row. Example: with 3 spans and 5 single-span items, item 3
     * at span index 0 leaves 2 ≤ 3, so it is in the last row; item 2 at span index 2 leaves 3 > 1,
     * so it is not.
     */
    protected boolean isLastItemEdgeValid(boolean oneSpanRule, RecyclerView parent, int childCount, int childIndex, int spanIndex) {
        int totalSpanRemaining = 0;
        if (oneSpanRule) {
            for (int i = childIndex; i < childCount; i++) {
                totalSpanRemaining += getItemSpanSize(parent, i);
            }
        }
        return oneSpanRule && totalSpanRemaining <= spanCount - spanIndex;
    }


}
