/*
 * Lays out one feedback record as a fixed table of five label/value rows. It uses the same row
 * layout and flow as the salary detail table, but its labels and values cover personal and project
 * details and the feedback text. getItemCount gives five rows while a record is held and none when
 * it is null. setData swaps the record and redraws, and an optional listener receives row clicks.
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
import org.torlador.android.sahar.bean.contract.XinChouDetailInfo;
import org.torlador.android.sahar.ui.salary.activity.RecycleViewOnItemClickListener;
import org.torlador.android.sahar.util.EffectiveClick;

public class XinChouDetailWarningAdapter  extends RecyclerView.Adapter<XinChouDetailWarningAdapter.MyViewHolder> {
    public static final int TYPE_NORMAL = 1;
    private Context         context;

    private XinChouDetailInfo datas;
    private EffectiveClick  effectiveClick;
    private RecycleViewOnItemClickListener onItemListener;
    public XinChouDetailWarningAdapter(Context context, XinChouDetailInfo datas) {
        this.context = context;
        this.datas = datas;
        effectiveClick = EffectiveClick.create();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.item_coco_project_base, parent, false);

        return new MyViewHolder(view);
    }
    public void setOnitemClickListener(RecycleViewOnItemClickListener listener){
        onItemListener = listener;
    }
    /**
     * Its length, five, drives getItemCount. The local copy in onBindViewHolder must keep the same
     * order and length.
     */
    String[] key = new String[]{"姓名", "手机号","身份证号码","项目地址","疑义内容"};
    @Override
    public void onBindViewHolder(XinChouDetailWarningAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        String[] key = new String[]{"姓名", "手机号","身份证号码","项目地址","疑义内容"};

        // Index i here pairs with key[i]: position 0 shows getReal_name() and position 4 shows
        // getFeedback_text(). The fields joined with "" print "null" when absent, while the mobile
        // phone and id card values are passed through as they are.
        String[] values = new String[]{datas.getReal_name()+"",datas.getMobilephone(),datas.getId_card_no(),datas.getProject_address()+"",datas.getFeedback_text()+""};
        holder.nameText.setText(key[position]);
        holder.desText.setText(values[position]);
        // The last row, position 4, hides its divider. The visibility is reset in both branches
        // because recycled holders keep their earlier state.
        if (position==key.length-1){
            holder.line.setVisibility(View.GONE);
        }else{
            holder.line.setVisibility(View.VISIBLE);
        }
        // The listener is checked at bind time, and the click reports the position captured at
        // that bind.
        if (onItemListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemListener.onItemClick(holder.itemView,position);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // Five rows whenever a record is held, taken from the field key.
        if(datas != null)
            return key.length;
        else{
            return 0;
        }
    }

    public void setData( XinChouDetailInfo datas) {
        // The fresh object is overwritten at once, so a null argument empties the table.
        this.datas = new XinChouDetailInfo();
        this.datas = datas;
        notifyDataSetChanged();
    }
    @Override
    public long getItemId(int position) {
        long itemId = 0;
        // The id equals the position; row 4 gets id 4.
        itemId = itemId + Long.parseLong(position + "");

        return itemId;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView desText;
        View line;

        public MyViewHolder(View view) {
            super(view);
            line = view.findViewById(R.id.coco_line);
            nameText = (TextView) view.findViewById(R.id.coco_left);
            desText = (TextView) view.findViewById(R.id.coco_right);


        }
    }
}
