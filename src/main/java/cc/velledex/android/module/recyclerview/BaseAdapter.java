package cc.velledex.android.module.recyclerview;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter over a list the caller owns. Each row type is a RecyclerItem registered
 * with putItemType() under its view type (0 when none is given), and getItemViewType(item,
 * position) picks the type per row. An optional header view stands above the data rows. Clicks on a row, and on the child views passed to setItemChildClick(), go to
 * the OnItemChildClickListener.
 */
public class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private final Context mContext;
    private final List<T> mList;
    private final SparseArray<RecyclerItem<T, ? extends BaseViewHolder>> mItemTypes = new SparseArray<>();
    private OnItemChildClickListener<T> mListener;
    /** A row above the data (ContactsFragment's search header); it has no data item. */
    private View mHeaderView;
    private static final int VIEW_TYPE_HEADER = -1700;

    public BaseAdapter(Context context, List<T> list) {
        mContext = context;
        mList = list;
    }

    /**
     * One row type: its layout, how its holder is made, and how a row is filled. In
     * onBindViewHolder, dataIndex is the row's index in the data list and position its adapter
     * position (they differ by one when a header view is set).
     */
    public abstract static class RecyclerItem<T, VH extends BaseViewHolder> {
        @LayoutRes
        public abstract int getLayoutId();

        public abstract VH getViewHolder(View view);

        public abstract void onBindViewHolder(Context context, View convertView, VH holder, int viewType, T item,
                                              int dataIndex, int position);
    }

    /** Registers the default row type, view type 0. */
    public <VH extends BaseViewHolder> void putItemType(RecyclerItem<T, VH> item) {
        putItemType(0, item);
    }

    public <VH extends BaseViewHolder> void putItemType(int viewType, RecyclerItem<T, VH> item) {
        mItemTypes.put(viewType, item);
    }

    /** The view type of a row; 0, the default type, unless overridden. */
    public int getItemViewType(T item, int position) {
        return 0;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener<T> listener) {
        mListener = listener;
    }

    public Context getContext() {
        return mContext;
    }

    public void addHeaderView(View header) {
        mHeaderView = header;
        notifyDataSetChanged();
    }

    public int getHeaderCount() {
        return mHeaderView == null ? 0 : 1;
    }

    public int getDataCount() {
        return mList == null ? 0 : mList.size();
    }

    /** String.valueOf of the value, or "" for null. */
    public String getString(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + getDataCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderCount()) {
            return VIEW_TYPE_HEADER;
        }
        return getItemViewType(mList.get(position - getHeaderCount()), position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            return new BaseViewHolder(mHeaderView);
        }
        RecyclerItem<T, ? extends BaseViewHolder> item = mItemTypes.get(viewType);
        if (item == null) {
            throw new IllegalStateException("no RecyclerItem registered for view type " + viewType);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(item.getLayoutId(), parent, false);
        return item.getViewHolder(view);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        final int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_HEADER) {
            return;
        }
        final int dataIndex = position - getHeaderCount();
        RecyclerItem<T, BaseViewHolder> item = (RecyclerItem<T, BaseViewHolder>) mItemTypes.get(viewType);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int p = holder.getAdapterPosition() - getHeaderCount();
                if (mListener != null && p >= 0 && p < getDataCount()) {
                    mListener.onItemClick(v, viewType, mList.get(p), p);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int p = holder.getAdapterPosition() - getHeaderCount();
                return mListener != null && p >= 0 && p < getDataCount()
                        && mListener.onItemLongClick(v, viewType, mList.get(p), p);
            }
        });
        // Bound after the row listeners, so a row that registers itself through setItemChildClick
        // reports child clicks instead.
        item.onBindViewHolder(mContext, holder.itemView, holder, viewType, mList.get(dataIndex), dataIndex, position);
    }

    /**
     * Sends clicks and long clicks on the given child views of a row to the listener's
     * onItemChildClick / onItemChildLongClick, with the child's view id as childViewId.
     */
    public void setItemChildClick(final View convertView, final int viewType, final int position, View... childViews) {
        if (childViews == null) {
            return;
        }
        for (View child : childViews) {
            if (child == null) {
                continue;
            }
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null && position < getDataCount()) {
                        mListener.onItemChildClick(convertView, viewType, mList.get(position), position, v, v.getId());
                    }
                }
            });
            child.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return mListener != null && position < getDataCount()
                            && mListener.onItemChildLongClick(convertView, viewType, mList.get(position), position, v, v.getId());
                }
            });
        }
    }
}
