/*
 * Paged list adapter for renting entries, built on LoadMoreAdapter with a single item type
 * inflated from item_renting_list. Each row root is treated as a SwipeLayout. The constructor flag
 * switches its swiping on or off once for the whole adapter. Binding only hands the bond and
 * bottom text views, with the row's view type and position, to the base adapter's
 * setItemChildClick.
 */
package org.torlador.android.sahar.ui.boss.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.widget.ValueTextView;
import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import com.daimajia.swipe.SwipeLayout;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.ui.boss.Bean.RentingListBean;

public class RentingListAdapter extends LoadMoreAdapter<RentingListBean> {

    /**
     * Set once in the constructor and read whenever a holder is created, so every row of one
     * adapter shares the same swipe setting.
     */
    private boolean mSwipeEnabled = false;

    public RentingListAdapter(Context context, List<RentingListBean> datas) {
        // Swiping stays disabled when this two-argument form is used.
        this(context, datas, false);
    }

    public RentingListAdapter(Context context, List<RentingListBean> datas, boolean swipeEnabled) {
        super(context, datas);
        mSwipeEnabled = swipeEnabled;

        // 设置每种布局的item类型
        putItemType(new BaseAdapter.RecyclerItem<RentingListBean, ViewHolder>() {
            @Override
            public ViewHolder getViewHolder(View itemView) {
                ViewHolder holder = new ViewHolder(itemView);

                // The cast needs the root of item_renting_list to be a SwipeLayout; any other root
                // throws ClassCastException here.
                SwipeLayout swipeLayout = (SwipeLayout) holder.itemView;
                // Holders are only configured here, at creation, so a recycled row keeps the show
                // mode and swipe setting it got when first built.
                swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
                swipeLayout.setSwipeEnabled(mSwipeEnabled);

                return holder;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_renting_list;
            }

            @Override
            public void onBindViewHolder(Context context, View convertView, ViewHolder holder, int viewType, RentingListBean data, int dataIndex, int position) {
                // bond_tv and bottom_tv are the two views passed for child-click handling,
                // together with this row's viewType and position.
                setItemChildClick(convertView, viewType, position,
                        holder.bond_tv, holder.bottom_tv
                );
            }

        });
    }

    @Override
    public int getItemViewType(RentingListBean data, int position) {
        // Every row reports view type 0, whatever its data or position.
        return 0;
    }

    public boolean isHall() {
        // Always false for this adapter.
        return false;
    }

    /**
     * Its fields are assigned and cleared by RentingListAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.vtv_company)
        TextView vtv_company;
        @BindView(R.id.bond_tv)
        TextView bond_tv;
        @BindView(R.id.vtv_address)
        ValueTextView vtv_address;
        @BindView(R.id.vtv_name)
        ValueTextView vtv_name;
        @BindView(R.id.vtv_phone)
        ValueTextView vtv_phone;
        @BindView(R.id.bottom_tv)
        TextView bottom_tv;


        ViewHolder(View itemView) {
            super(itemView);
        }

    }
}
