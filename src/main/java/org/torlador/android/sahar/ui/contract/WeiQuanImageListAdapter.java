/*
 * Shows a vertical list of dated entries, and each row holds its own nested five-column grid of
 * images. For every bound row the adapter copies that entry's attrs strings into a fresh list and
 * hands the list to a new ImageListAdapter on the row's inner RecyclerView. It then writes the
 * entry's month/day text beside the grid. The datas list is held by reference, so changes the
 * caller makes appear only after a notify call on this adapter.
 */
package org.torlador.android.sahar.ui.contract;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.contract.ProjectWeiQuanBean;
import org.torlador.android.sahar.util.EffectiveClick;

public class WeiQuanImageListAdapter extends RecyclerView.Adapter<WeiQuanImageListAdapter.MyViewHolder> {
    public static final int TYPE_NORMAL = 1;
    private Context         context;
    private List<ProjectWeiQuanBean> datas;
    /**
     * Replaced on every bind, so after scrolling it holds only the image strings of the row bound
     * last. Earlier rows keep their own lists through their own inner adapters.
     */
    private List<String> imagelist = new ArrayList<>();
    /**
     * Points to the inner adapter created for the row bound most recently, not to one adapter
     * shared by all rows.
     */
    private ImageListAdapter mImageListAdapter;
    private EffectiveClick  effectiveClick;

    public WeiQuanImageListAdapter(Context context, List<ProjectWeiQuanBean> datas) {
        this.context = context;
        this.datas = datas;
        effectiveClick = EffectiveClick.create();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.item_coco_project_image_weiquan, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WeiQuanImageListAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // each item gets its own image list
        imagelist = new ArrayList<>();
        // addAll copies the entries, so the inner grid does not follow later edits to the bean's
        // attrs list. A null attrs list throws here.
        imagelist.addAll(datas.get(position).getAttrs());
        holder.weiquan_image_rv.setHasFixedSize(true);
        // Five columns: an entry with 7 images fills one row of 5 and a second row of 2.
        GridLayoutManager manager = new GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false);
        holder.weiquan_image_rv.setLayoutManager(manager);
        holder.weiquan_image_rv.setItemAnimator(new DefaultItemAnimator());
        mImageListAdapter = new ImageListAdapter(context, imagelist);
        holder.weiquan_image_rv.setAdapter(mImageListAdapter);
        holder.weiquan_time.setText(datas.get(position).getMonth_day());

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public long getItemId(int position) {
        long itemId = 0;
        // Position is turned into a string and parsed back, so the id equals the adapter position;
        // position 3 gives id 3.
        itemId = itemId + Long.parseLong(position + "");
        return itemId;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView weiquan_time;
        RecyclerView weiquan_image_rv;

        public MyViewHolder(View view) {
            super(view);
            weiquan_time = (TextView) view.findViewById(R.id.weiquan_time);
            weiquan_image_rv = (RecyclerView) view.findViewById(R.id.weiquan_image_rv);


        }
    }
}
