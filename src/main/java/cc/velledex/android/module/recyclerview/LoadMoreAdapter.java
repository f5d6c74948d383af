package cc.velledex.android.module.recyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.velledex.android.basicuse.R;

import java.util.List;

/**
 * BaseAdapter with a footer row after the data that shows while the next page loads. The list
 * layouts drive it through setFooterState: STATE_REFRESH while the list is refreshed, STATE_LOADING
 * while a further page is requested (footer shown), STATE_LOADED once that request has ended.
 */
public class LoadMoreAdapter<T> extends BaseAdapter<T> {
    public static final int STATE_REFRESH = 1700;
    public static final int STATE_LOADING = 1701;
    public static final int STATE_LOADED = 1702;

    /** View type of the footer row; registered row types count up from 0. */
    private static final int VIEW_TYPE_FOOTER = -1701;

    private int mFooterState = STATE_LOADED;

    public LoadMoreAdapter(Context context, List<T> list) {
        super(context, list);
    }

    public void setFooterState(int state) {
        boolean wasShown = isFooterShown();
        mFooterState = state;
        boolean shown = isFooterShown();
        if (wasShown && !shown) {
            notifyItemRemoved(getHeaderCount() + getDataCount());
        } else if (!wasShown && shown) {
            notifyItemInserted(getHeaderCount() + getDataCount());
        }
    }

    private boolean isFooterShown() {
        return mFooterState == STATE_LOADING;
    }

    /** True for the footer row's position. */
    public boolean isFooter(int position) {
        return isFooterShown() && position == getHeaderCount() + getDataCount();
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + (isFooterShown() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooter(position)) {
            return VIEW_TYPE_FOOTER;
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more, parent, false);
            return new BaseViewHolder(view);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (isFooter(position)) {
            return;
        }
        super.onBindViewHolder(holder, position);
    }
}
