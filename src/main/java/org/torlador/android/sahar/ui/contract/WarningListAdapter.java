/*
 * Lists WarningListInfo items, one row per item, showing each item's creation time on the left and
 * its title on the right. The row count follows the list size, the last row hides its divider, and
 * taps go to an optional listener with the bound position.
 */
package org.torlador.android.sahar.ui.contract;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.contract.WarningListInfo;
import org.torlador.android.sahar.ui.salary.activity.RecycleViewOnItemClickListener;
import org.torlador.android.sahar.util.EffectiveClick;

public class WarningListAdapter extends RecyclerView.Adapter<WarningListAdapter.MyViewHolder> {
    private Context context;
    private List<WarningListInfo> datas = new ArrayList<>();
    private EffectiveClick   effectiveClick;
    private RecycleViewOnItemClickListener onItemListener;
    /**
     * Keeps the caller's list object itself, so later changes to it show up after a notify call; a
     * null list gives zero rows.
     */
    public WarningListAdapter(Context context, List<WarningListInfo> list) {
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
    public void onBindViewHolder(final WarningListAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        holder.nameText.setText(datas.get(position).getCreate_time());

        holder.desText.setText(datas.get(position).getTitle());

        // Compares against the current size, so with three items only position 2 hides the
        // divider.
        if (position == datas.size()-1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }

        if (null != onItemListener) {
            // Set only when a listener exists at bind time; the click reports the position
            // captured at that bind.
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
        // A null list yields 0, so onBindViewHolder never reads from it.
        if (datas != null) {
            return datas.size();
        } else {
            return 0;
        }

    }


    /**
     * Copies the given items into a fresh list, so later changes to the argument do not reach the
     * adapter. The argument must not be null, because addAll would throw.
     */
    public void setData(List<WarningListInfo> datas) {
        this.datas = new ArrayList<>();
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids shift when items are inserted or removed.
        return position;
    }


    public static final int TYPE_NORMAL = 1;

    @Override
    public int getItemViewType(int position) {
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
