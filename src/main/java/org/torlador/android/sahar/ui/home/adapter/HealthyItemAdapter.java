/*
 * Binds a list of labourer entries into fixed-size grid cells. Each cell shows a name padded with
 * invisible filler text and a status image chosen from the entry's status string. Each bind sizes
 * the cell to one third of the display width and a fixed height, then picks filler text by name
 * length so that shorter names line up. It then loads the chosen drawable through Glide. The
 * adapter keeps the list reference it was given, so the item count and binding follow whatever
 * that list holds; HomeHealthyListAdapter builds a fresh instance each time it binds a project
 * row.
 */
package org.torlador.android.sahar.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cc.velledex.android.basicuse.util.ScreenUtil;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.bulletin.HomeHealthyBean;
import org.torlador.android.sahar.ui.salary.activity.RecycleViewOnItemClickListener;
import org.torlador.android.sahar.util.EffectiveClick;

public class HealthyItemAdapter extends RecyclerView.Adapter<HealthyItemAdapter.MyViewHolder> {


    /**
     * The only view type; getItemViewType returns it for every position.
     */
    public static final int TYPE_NORMAL = 1;
    private RecycleViewOnItemClickListener onItemListener;
    private List<HomeHealthyBean.LabourerInfoBean> datas;
    private Context context;
    private EffectiveClick effectiveClick;

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list appear once the
     * adapter is notified.
     */
    public HealthyItemAdapter(Context context, List<HomeHealthyBean.LabourerInfoBean> mList) {
        this.context = context;
        this.datas = mList;
        effectiveClick = EffectiveClick.create();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // Passing the parent keeps the layout root's params, and attachToRoot is false because
        // RecyclerView attaches the item view itself.
        itemView = LayoutInflater.from(context).inflate(R.layout.fragment_m_newhome__health_item_detail, parent, false);
        MyViewHolder holder = new MyViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The cell width comes from the full display width, not the RecyclerView's width: on a
        // 1080-pixel-wide display each cell is 1080 / 3 = 360 pixels wide.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        System.out.println("heigth2 : " + dm.heightPixels);
        System.out.println("width2 : " + dm.widthPixels);

        //设置宽高
        GridLayoutManager.LayoutParams params2 = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        params2.height = ScreenUtil.dip2px(50);
        params2.width = dm.widthPixels / 3;
        holder.itemView.setLayoutParams(params2);
        //不可见的占位文字，使不足四个字的名字对齐
        holder.secondtext.setVisibility(View.INVISIBLE);
        // The placeholder text is invisible but still takes up space, so a name of length n gets 4
        // - n filler characters; names of four or more characters get the filler cleared, so a
        // recycled holder keeps no filler from before.
        if (datas.get(position).getReal_name().length() == 1) {
            holder.secondtext.setText("二三四");
        } else if (datas.get(position).getReal_name().length() == 2) {
            holder.secondtext.setText("三四");
        } else if (datas.get(position).getReal_name().length() == 3) {
            holder.secondtext.setText("四");
        } else if (datas.get(position).getReal_name().length() == 0) {
            holder.secondtext.setText("一二三四");
        } else {
            holder.secondtext.setText("");
        }
        holder.text.setText(datas.get(position).getReal_name());
        // Builds one drawable id for every entry and then uses only the one at position; the list
        // follows the order of datas, so index position matches the entry being bound.
        List mlist = new ArrayList<Integer>();
        for (int i = 0; i < datas.size(); i++) {
            // Any status other than the two checked strings falls back to R.drawable.ma_lv; a null
            // status throws at equals.
            if (datas.get(i).getStatus().equals("红码")) {
                mlist.add(R.drawable.ma_hong);
            } else if (datas.get(i).getStatus().equals("黄码")) {
                mlist.add(R.drawable.ma_cheng);
            } else {
                mlist.add(R.drawable.ma_lv);
            }
        }
        // Glide loads the resource id into the image view, and this replaces any earlier request
        // on a recycled holder's view.
        Glide.with(context).load(mlist.get(position)).into(holder.imageView);

    }

    @Override
    public int getItemCount() {
        // There is no placeholder item here: an empty list gives zero cells, and a null list
        // throws NullPointerException.
        return datas.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions; they matter only if stable ids are turned on.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }


    /**
     * Holds the name view, the invisible filler view and the status image, each looked up once per
     * inflated cell.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView text;
        TextView secondtext;
        ImageView imageView;

        public MyViewHolder(View view) {
            super(view);
            text = (TextView) view.findViewById(R.id.user_name);
            imageView = (ImageView) view.findViewById(R.id.image);
            secondtext = (TextView) view.findViewById(R.id.text);

        }
    }


}
