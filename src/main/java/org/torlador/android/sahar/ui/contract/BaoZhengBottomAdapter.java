/*
 * Shows the lower block of one ProjectBaoZhengBean as five label/value rows in a RecyclerView. It
 * works the same way as the base adapter: a position indexes parallel label and value arrays, the
 * count follows key only while a bean is set, and setData rebinds everything. The row view and its
 * position go to an optional click listener.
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
import org.torlador.android.sahar.bean.contract.ProjectBaoZhengBean;
import org.torlador.android.sahar.ui.salary.activity.RecycleViewOnItemClickListener;
import org.torlador.android.sahar.util.EffectiveClick;

public class BaoZhengBottomAdapter extends RecyclerView.Adapter<BaoZhengBottomAdapter.MyViewHolder> {
    private Context context;
    private ProjectBaoZhengBean datas;
    private EffectiveClick effectiveClick;
    private RecycleViewOnItemClickListener onItemListener;

    /**
     * Only key.length is used, in getItemCount, so it must match the five entries of textLeft and
     * textRight in onBindViewHolder.
     */
    String[] key = { "企业经办人", "录入员", "联系电话", "登记时间","有效时间"};
    public static final int TYPE_NORMAL = 1;
    public BaoZhengBottomAdapter(Context context, ProjectBaoZhengBean datas){
        this.context = context;
        this.datas = datas;
        this.effectiveClick = EffectiveClick.create();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated against the parent for layout params but not attached; RecyclerView
        // attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_coco_project_base,parent,false);
        BaoZhengBottomAdapter.MyViewHolder vh = new MyViewHolder(view);
        return vh;
    }
    public void setOnitemClickListener(RecycleViewOnItemClickListener onItemListener) {
        this.onItemListener = onItemListener;
    }
    @Override
    public void onBindViewHolder(final MyViewHolder vh,@SuppressLint("RecyclerView") final int position) {
        String textLeft[] = { "企业经办人", "录入员", "联系电话", "登记时间","有效时间"};
        // datas is used directly; a null bean gives a count of 0, so bind does not run then.
        String textRight[] = {datas.getAgent_person(),datas.getInput_person(),datas.getAgent_phone(),datas.getCreate_time() + "",datas.getValid_time() + ""};


        vh.nameText.setText(textLeft[position]);
        vh.desText.setText(textRight[position]);

        // The last row (4 = 5 - 1) hides the divider. Every other row sets it visible again,
        // because a recycled holder may carry the hidden state.
        if(position == textLeft.length-1){
            vh.line.setVisibility(View.GONE);
        }else {
            vh.line.setVisibility(View.VISIBLE);
        }

        // Rows bound before a listener is set stay without a click handler until rebound.
        if(null != onItemListener) {
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemListener.onItemClick(vh.itemView, position);
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        // Returning the position works as an id because the rows never reorder.
        return position;
    }

    @Override
    public int getItemCount() {
        if (this.datas != null)
            return key.length;
        return 0;
    }
    /**
     * Passing null empties the list through getItemCount. notifyDataSetChanged redraws all five
     * rows.
     */
    public void setData(ProjectBaoZhengBean datas) {
        this.datas= new ProjectBaoZhengBean();
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }
    /**
     * Holds the divider and the left/right text views found by id in item_coco_project_base.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView nameText;
        TextView desText;
        View line;
        public MyViewHolder(View view){
            super(view);
            line = view.findViewById(R.id.coco_line);
            nameText = (TextView) view.findViewById(R.id.coco_left);
            desText = (TextView) view.findViewById(R.id.coco_right);
        }
    }
}
