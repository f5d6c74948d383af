/*
 * Draws section bars for a RecyclerView from a map of adapter position to section text.
 * getItemOffsets reserves one bar height above each row whose position is a key, and onDraw paints
 * the bar into that gap beneath the rows. onDrawOver then paints the current section's bar on top
 * at the list's upper edge. The map is kept by reference, not copied, so its keys must match the
 * adapter's positions whenever the list lays out.
 */
package org.torlador.android.sahar.ui.message.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import java.util.Map;

import org.torlador.android.sahar.R;

/**
 * Section headers of the contacts list: a bar with the section letter above each position that
 * starts a section (the keys of the map, position to letter), and the current section's bar
 * kept pinned at the top while its rows scroll under it.
 */
public class FloatingBarItemDecoration extends RecyclerView.ItemDecoration {
    private final Map<Integer, String> mSections;
    private final int mBarHeight;
    private final Paint mBarPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTextLeft;

    public FloatingBarItemDecoration(Context context, Map<Integer, String> sections) {
        mSections = sections;
        float density = context.getResources().getDisplayMetrics().density;
        // Bar height is 28dp in pixels, truncated to int; at density 3.0 it is 84 px.
        mBarHeight = (int) (28 * density);
        mTextLeft = 16 * density;
        mBarPaint.setColor(context.getResources().getColor(R.color.shared_section_bar_bg));
        mTextPaint.setColor(context.getResources().getColor(R.color.shared_index_bar_text));
        // Given in sp, so the label also scales with the user's font size setting.
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only rows that start a section get a top inset, of exactly one bar height; every other
        // row gets none.
        outRect.set(0, mSections.containsKey(position) ? mBarHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (mSections.containsKey(position)) {
                // The bar fills the inset reserved above the child, ending exactly at the child's
                // top edge.
                drawBar(c, parent, child.getTop() - mBarHeight, mSections.get(position));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // With no children there is no first row to take a section from.
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        // Walks back from the first visible row to the nearest section start; null means no key at
        // or before it, so no bar is pinned.
        String section = sectionOf(position);
        if (section == null) {
            return;
        }
        // The next section's bar pushes the pinned one up.
        int top = 0;
        if (parent.getChildCount() > 1) {
            View next = parent.getChildAt(1);
            int nextPos = parent.getChildAdapterPosition(next);
            if (mSections.containsKey(nextPos)) {
                // The next section's bar spans from next.getTop() - mBarHeight, so the pinned bar
                // must end there and start one bar higher, capped at 0. With an 84 px bar and next
                // top at 120, top = -48 and 36 px of the pinned bar stay visible.
                top = Math.min(0, next.getTop() - 2 * mBarHeight);
            }
        }
        drawBar(c, parent, top, section);
    }

    private String sectionOf(int position) {
        // Linear scan downward, so its cost grows with the distance to the previous section start;
        // a negative position returns null at once.
        for (int p = position; p >= 0; p--) {
            if (mSections.containsKey(p)) {
                return mSections.get(p);
            }
        }
        return null;
    }

    private void drawBar(Canvas c, RecyclerView parent, int top, String text) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mBarHeight, mBarPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Ascent is negative, so subtracting (ascent + descent) / 2 moves the baseline below the
        // bar's middle by half the glyph height, centring the text.
        float baseline = top + mBarHeight / 2f - (fm.ascent + fm.descent) / 2;
        c.drawText(text, parent.getPaddingLeft() + mTextLeft, baseline, mTextPaint);
    }
}
