package org.torlador.android.sahar.util;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * @fileName：org.torlador.android.sahar.util
 * @describe： 设置item间的间隔
 */
public class RecycleItemSpance extends RecyclerView.ItemDecoration {
    //每个item上下的间距
    private int space;
    //设置图片显示的版式
    private int column;
    /**
     * This sentinel turns off the left and right offset calculation when it is passed as
     * spanCount.
     */
    private static final int DEFAULT_COLUMN = Integer.MAX_VALUE;

    public RecycleItemSpance(int space, int spanCount) {
        this.space = space;
        this.column = spanCount;
    }

    /**
     * 设置图片间隔
     *
     * @param outRect
     * @param view
     * @param parent
     * @param state
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The top gap is applied to every item; the first-row check below then clears it.
        outRect.top = space;

        int childPosition = parent.getChildLayoutPosition(view);
        // getItemCount counts every item in the adapter, not only the attached views, so the
        // last-row test does not depend on how many children are currently laid out.
        int itemCount = state.getItemCount();

        // 判断是否为首行
        if (isFirstRow(childPosition)) {
            outRect.top = 0;
        }

        if (isLastRow(childPosition, itemCount)) {
            outRect.bottom = 5;
        }

        //设置距两边的距离
        if (column != DEFAULT_COLUMN) {
            // This is the share of horizontal spacing each item gives up. For example, with column
            // 3 and space 30: 2*30/3 = 20. Then the left offsets are 0, 10 and 20, and the right
            // offsets are 20, 10 and 0, giving 30 px between columns.
            float spanceWith = (column - 1) * space * 1.0f / column;

            outRect.left = (int) (childPosition % column * (space - spanceWith));
            outRect.right = (int) (spanceWith - childPosition % column * (space - spanceWith));

        }

        //设置item的高度为列宽减去左右内边距
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Makes each item square against its column width. This cast throws if the layout manager
        // is not a GridLayoutManager.
        layoutParams.height = layoutManager.getWidth() / layoutManager.getSpanCount() - view.getPaddingLeft() - view.getPaddingRight();
        view.setLayoutParams(layoutParams);
    }

    // 是否是第一行
    boolean isFirstRow(int pos) {
        return pos < column;
    }

    // 最后一行
    boolean isLastRow(int pos, int count) {
        return count - pos <= column;
    }

    //第一列
    boolean isFirstColumn(int pos) {
        return pos % column == 0;
    }

    //第二列
    boolean isSecondColumn(int pos) {
        return isFirstColumn(pos - 1);
    }

    //最后一列
    boolean isEndColumn(int pos) {
        return isFirstColumn(pos + 1);
    }

    //倒数第二列
    boolean isNearEndColumn(int pos) {
        return isEndColumn(pos + 1);
    }

}
