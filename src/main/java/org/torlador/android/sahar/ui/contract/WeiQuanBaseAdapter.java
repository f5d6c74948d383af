/*
 * Shows three fields of one WagesProjectListBean as label/value rows: project name, company name
 * and build area. The key array sets the row count, and onBindViewHolder builds values in the same
 * order and picks both by position. The last row drops its divider, and an optional listener
 * receives taps with the bound position.
 */
package org.torlador.android.sahar.ui.contract;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.contract.WagesProjectListBean;
import org.torlador.android.sahar.ui.salary.activity.RecycleViewOnItemClickListener;
import org.torlador.android.sahar.util.EffectiveClick;

public class WeiQuanBaseAdapter extends RecyclerView.Adapter<WeiQuanBaseAdapter.MyViewHolder> {
    private Context context;
    private WagesProjectListBean datas ;
    private EffectiveClick   effectiveClick;
    /**
     * Three labels give three rows, and its length must match the value array built in
     * onBindViewHolder.
     */
    String[] key = new String[]{"项目名称", "施工总包单位", "所属辖区"};

    private RecycleViewOnItemClickListener onItemListener;

    /**
     * Stores the bean by reference; a null bean means no rows until setData is called with a real
     * one.
     */
    public WeiQuanBaseAdapter(Context context, WagesProjectListBean list) {
        this.context = context;
        this.datas = list;
        effectiveClick = EffectiveClick.create();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_coco_project_base, parent, false);
        return new MyViewHolder(itemView);
    }

    public void setOnitemClickListener(RecycleViewOnItemClickListener listener) {
        this.onItemListener = listener;
    }

    @Override
    public void onBindViewHolder(final WeiQuanBaseAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        String[] key = new String[]{"项目名称", "施工总包单位", "所属辖区"};

        // Index i here must describe the same field as label i: 0 is the project name, 1 the
        // company and 2 the build area.
        String[] value = new String[]{datas.getProject_name(), datas.getCompany_name(), datas.getBuild_area()};

        holder.nameText.setText(key[position]);
        holder.desText.setText(value[position]);

        // With three rows only position 2 hides the divider; rows 0 and 1 keep it visible even
        // after recycling.
        if (position == key.length - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }

        if (null != onItemListener) {
            // The click reports the row view and the position fixed when this row was bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    onItemListener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null bean prevents any bind, so the getters above are never called on
        // null.
        if (datas != null) {
            return key.length;
        } else {
            return 0;
        }

    }


    /**
     * The bean passed in replaces the current one by reference, and all rows are redrawn; null
     * empties the list.
     */
    public void setData(WagesProjectListBean datas) {
        this.datas = new WagesProjectListBean();
        this.datas =datas;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public static final int TYPE_NORMAL = 1;

    @Override
    public int getItemViewType(int position) {
        // Every row inflates the same layout, so one view type covers them all.
        return TYPE_NORMAL;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView nameText, desText;
        View line;

        public MyViewHolder(View view) {
            super(view);
            line = view.findViewById(R.id.coco_line);
            nameText = (TextView) view.findViewById(R.id.coco_left);
            desText = (TextView) view.findViewById(R.id.coco_right);
        }
    }
}
