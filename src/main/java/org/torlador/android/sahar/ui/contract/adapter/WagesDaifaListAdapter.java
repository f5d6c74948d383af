/*
 * Shows a paged list of DaifaInfo records in rows built from item_m_wages_daifa_list. Each bind
 * fills three text fields. It then either shows the record's attachment strings in a nested
 * five-column grid through a fresh ImageListAdapter, or hides the grid and shows the
 * coco_image_null placeholder when there are none. The two fields hold only the list and adapter
 * made by the most recent bind.
 */
package org.torlador.android.sahar.ui.contract.adapter;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.contract.DaifaInfo;
import org.torlador.android.sahar.ui.contract.ImageListAdapter;

public class WagesDaifaListAdapter extends LoadMoreAdapter<DaifaInfo> {

    /**
     * Both fields are replaced on every bind, so they point to the list and adapter of whichever
     * row was bound last, not to any particular row.
     */
    private ImageListAdapter mImageListAdapter;
    private List<String> imagelist = new ArrayList<>();

    public WagesDaifaListAdapter(Context context, List<DaifaInfo> list) {
        super(context, list);
        putItemType(new BaseAdapter.RecyclerItem<DaifaInfo, ViewHolder>() {
            @Override
            public int getLayoutId() {
                return R.layout.item_m_wages_daifa_list;
            }


            @Override
            public ViewHolder getViewHolder(View view) {
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(Context context, View convertView, ViewHolder holder, int viewType,
                                         DaifaInfo data, int dataIndex, int position) {

                holder.fenbao_name.setText(data.getSub_company_name());
                holder.company_type.setText(data.getSubcontract_company_type_f());
                holder.up_time.setText(data.getCreate_timeF());

                holder.image_rv.setHasFixedSize(true);

                // 使用GridLayoutManager
                GridLayoutManager manager = new GridLayoutManager(getContext(), 5, GridLayoutManager.VERTICAL, false);
                // Five spans in a vertical grid: a record with 7 attachments lays out as a row of
                // 5 and a row of 2. The manager is rebuilt on every bind, replacing the one left
                // from the holder's previous record.
                holder.image_rv.setLayoutManager(manager);
                holder.image_rv.setItemAnimator(new DefaultItemAnimator());
                // each row gets its own image list so rows do not share data
                imagelist = new ArrayList<>();
                mImageListAdapter = new ImageListAdapter(getContext(), imagelist);
                holder.image_rv.setAdapter(mImageListAdapter);

                boolean hasimage = false;
                // Null and empty attachment lists are handled alike, and both show the placeholder
                // instead of the grid.
                hasimage = (data.getAttrs() != null) && (data.getAttrs().size() > 0);
                if(hasimage){
                    holder.image_rv.setVisibility(View.VISIBLE);
                    holder.coco_image_null.setVisibility(View.GONE);
                    imagelist.clear();
                    imagelist.addAll(data.getAttrs());
                    // This is needed because the items are added after the adapter was attached to
                    // image_rv. Without it the grid could stay empty.
                    mImageListAdapter.notifyDataSetChanged();
                }else{
                    holder.image_rv.setVisibility(View.GONE);
                    holder.coco_image_null.setVisibility(View.VISIBLE);

                }



            }
        });
    }



    /**
     * Every record uses view type 0, the only type registered in the constructor.
     */
    @Override
    public int getItemViewType(DaifaInfo data, int position) {
        return 0;
    }



    static class ViewHolder extends BaseViewHolder {


        @BindView(R.id.fenbao_name)
        TextView fenbao_name;
        @BindView(R.id.company_type)
        TextView company_type;
        @BindView(R.id.up_time)
        TextView up_time;
        @BindView(R.id.image_rv)
        RecyclerView image_rv;
        @BindView(R.id.coco_image_null)
        TextView coco_image_null;



        ViewHolder(View itemView) {

            super(itemView);
        }
    }

}
