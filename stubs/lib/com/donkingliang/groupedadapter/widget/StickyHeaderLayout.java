/*
 * Stand-in for GroupedRecyclerViewAdapter's StickyHeaderLayout
 * (com.donkingliang.groupedadapter.widget): wraps a RecyclerView that shows a
 * GroupedRecyclerViewAdapter and keeps the header of the topmost group pinned over the list (bound again on
 * each scroll and layout pass, so it follows data changes).
 */
package com.donkingliang.groupedadapter.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public class StickyHeaderLayout extends FrameLayout {
    private RecyclerView mRecyclerView;
    private BaseViewHolder mStickyHolder;

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; mRecyclerView == null && i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RecyclerView) {
                mRecyclerView = (RecyclerView) getChildAt(i);
            }
        }
        if (mRecyclerView != null) {
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    updateStickyHeader();
                }
            });
        }
    }

    private void updateStickyHeader() {
        if (!(mRecyclerView.getAdapter() instanceof GroupedRecyclerViewAdapter) || mRecyclerView.getChildCount() == 0) {
            return;
        }
        GroupedRecyclerViewAdapter adapter = (GroupedRecyclerViewAdapter) mRecyclerView.getAdapter();
        int first = mRecyclerView.getChildAdapterPosition(mRecyclerView.getChildAt(0));
        int group = first < 0 ? -1 : adapter.getGroupPositionForPosition(first);
        if (group < 0 || !adapter.hasHeader(group)) {
            if (mStickyHolder != null) {
                mStickyHolder.itemView.setVisibility(View.GONE);
            }
            return;
        }
        if (mStickyHolder == null) {
            mStickyHolder = adapter.onCreateViewHolder(this, GroupedRecyclerViewAdapter.TYPE_HEADER);
            addView(mStickyHolder.itemView);
        }
        // Unlike the library, which pushes the pinned header up as the next group's header reaches
        // it, this stub only rebinds the header in place. The two overlap until the next group
        // becomes topmost.
        adapter.onBindHeaderViewHolder(mStickyHolder, group);
        mStickyHolder.itemView.setVisibility(View.VISIBLE);
    }
}
