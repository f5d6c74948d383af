/*
 * Paged staff list adapter on LoadMoreAdapter, with one item type inflated from
 * item_staff_list_normal. A holder is created for each row, holding the icon, name, phone and
 * nested worker-type RecyclerView fields. Every row reports view type 0, and the bind callback
 * leaves the row views as they were inflated.
 */
package org.torlador.android.sahar.ui.boss.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.ui.boss.Bean.StaffListBean;

public class StaffListAdapter extends LoadMoreAdapter<StaffListBean> {

    /**
     * Separate from the constructor's datas parameter, which goes to the base adapter; this field
     * starts as an empty list.
     */
    private List<String> datas = new ArrayList<>();
    private WorkerTypeAdapter mAdapter;

    public StaffListAdapter(Context context, List<StaffListBean> datas) {
        super(context, datas);

        // 设置每种布局的item类型
        putItemType(new BaseAdapter.RecyclerItem<StaffListBean, ViewHolder>() {

            @Override
            public int getLayoutId() {
                return R.layout.item_staff_list_normal;
            }


            @Override
            public ViewHolder getViewHolder(View itemView) {
                ViewHolder holder = new ViewHolder(itemView);
                return holder;
            }


            @Override
            public void onBindViewHolder(Context context, View convertView, ViewHolder holder, int viewType, StaffListBean data, int dataIndex, int position) {

            }
        });
    }

    @Override
    public int getItemViewType(StaffListBean data, int position) {
        return 0;
    }


    /**
     * Its fields are assigned and cleared by StaffListAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.worker_icon)
        ImageView worker_icon;
        @BindView(R.id.worker_name)
        TextView worker_name;
        @BindView(R.id.worker_phone)
        TextView worker_phone;
        @BindView(R.id.worker_type_rv)
        RecyclerView worker_type_rv;

        ViewHolder(View itemView) {
            super(itemView);


        }

    }
}
