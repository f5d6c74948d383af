/*
 * Draws a timeline down the left side of a RecyclerView. Each item reserves a left gutter and a
 * bottom gap of mDecorationHeight. Beneath every attached child it paints a grey vertical line and
 * a blue dot near the child's top. The same value sizes the offsets, the line's x position, the
 * dot and the gap, so changing it moves all of them together.
 */
package org.torlador.android.sahar.ui.recruitment.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.velledex.android.basicuse.util.ScreenUtil;

public class NodeDecoration extends RecyclerView.ItemDecoration {

    /**
     * 20dp converted to pixels once, when the decoration is created.
     */
    private int mDecorationHeight = ScreenUtil.dip2px(20);

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NodeDecoration() {
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        int left = mDecorationHeight;
        final int childCount = parent.getChildCount();
        for (int i=0;i<childCount; i++) {
            View childView = parent.getChildAt(i);
            int top = childView.getTop();
            int bottom = childView.getBottom()+mDecorationHeight;
            // left / 2 is integer division, so a 41px height gives cx 20, not 20.5.
            float cx = left / 2 + 0;

            // Vertical timeline; the first item's line starts at its node
            mPaint.setColor(0x33000000);
            // Each line runs from the child's top to the end of its bottom gap, which meets the
            // next child's top. Only i == 0, the first attached child (not necessarily adapter
            // position 0), starts at its dot centre, so nothing is drawn above the topmost visible
            // dot.
            float startY = top + (i==0?mDecorationHeight/2f:0);
            float endY = bottom;
            c.drawLine(cx, startY, cx, endY, mPaint);

            mPaint.setColor(0xFF30AFFF);
            float cy = top + mDecorationHeight/2f;
            // The dot is centred half a height below the child's top, with a radius of one fifth
            // of the height; with 20px that is 10px down and a radius of 4px.
            c.drawCircle(cx, cy, mDecorationHeight/5f, mPaint);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The left gutter holds the line and dots, and the bottom gap is what each line extends
        // across to reach the next item.
        outRect.left = mDecorationHeight;
        outRect.bottom = mDecorationHeight;
    }
}
