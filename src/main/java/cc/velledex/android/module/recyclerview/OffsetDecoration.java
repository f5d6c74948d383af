package cc.velledex.android.module.recyclerview;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts a gap of offset px between neighbouring items of a vertical list (above every item but the
 * first); the list's own padding gives the outer margins.
 */
public class OffsetDecoration extends RecyclerView.ItemDecoration {
    private final int mOffset;

    public OffsetDecoration(int offset) {
        mOffset = offset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position > 0) {
            outRect.top = mOffset;
        }
    }
}
