/*
 * Shows the first block of one ProjectBaoZhengBean as a fixed list of seven label/value rows in a
 * RecyclerView. Each row's position indexes two parallel arrays built in onBindViewHolder: the
 * labels, and the bean values in the same order. The row count is taken from key while a bean is
 * present and is 0 otherwise. setData swaps the bean and rebinds every row. If a click listener
 * has been set, it receives the row view and its position.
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

public class BaoZhengBaseAdapter extends RecyclerView.Adapter<BaoZhengBaseAdapter.MyViewHolder> {
    private Context context;
    private ProjectBaoZhengBean datas;
    private EffectiveClick effectiveClick;
    private RecycleViewOnItemClickListener onItemListener;

    /**
     * key is read only for its length in getItemCount, so it must stay as long as textLeft and
     * textRight in onBindViewHolder; a longer key would make bind index past those arrays.
     */
    String[] key = { "企业名称","资质等级","缴纳状态", "缴纳形式", "应缴金额(万元)","缴纳银行","缴纳地区" };
    public static final int TYPE_NORMAL = 1;
    public BaoZhengBaseAdapter(Context context, ProjectBaoZhengBean datas){
        this.context = context;
        this.datas = datas;
        this.effectiveClick = EffectiveClick.create();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets its layout params, but attachToRoot is false
        // because RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_coco_project_base,parent,false);
        BaoZhengBaseAdapter.MyViewHolder vh = new MyViewHolder(view);
        return vh;
    }
    public void setOnitemClickListener(RecycleViewOnItemClickListener onItemListener) {
        this.onItemListener = onItemListener;
    }
    @Override
    public void onBindViewHolder(final MyViewHolder vh,@SuppressLint("RecyclerView") final int position) {
        String textLeft[] = { "企业名称","资质等级","缴纳状态", "缴纳形式", "应缴金额(万元)","缴纳银行","缴纳地区" };
        // datas is dereferenced unguarded; getItemCount returns 0 for a null bean, so bind is not
        // reached in that case.
        String textRight[] = { datas.getCompany_name(),datas.getMain_level(),datas.getStatus_f(), datas.getType_f() + "",
                datas.getAssure_amt() + "", datas.getBank_name() + "",datas.getCounty_name() + ""};

        vh.nameText.setText(textLeft[position]);
        vh.desText.setText(textRight[position]);

        // Only position 6 (length 7 minus 1) hides the divider. The else branch is needed because
        // holders are recycled: a holder last bound as row 6 would otherwise keep its divider
        // hidden.
        if(position == textLeft.length-1){
            vh.line.setVisibility(View.GONE);
        }else {
            vh.line.setVisibility(View.VISIBLE);
        }

        // The listener is checked at bind time, so rows bound before setOnitemClickListener was
        // called get no click handler until they are rebound.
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
        // Ids equal positions; this is stable because the row set is fixed.
        return position;
    }

    @Override
    public int getItemCount() {
        if (this.datas != null)
            return key.length;
        return 0;
    }
    /**
     * A null bean empties the list through getItemCount. notifyDataSetChanged rebinds all rows
     * with the new values.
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
     * Caches the divider and the two text views of item_coco_project_base so bind avoids repeated
     * lookups.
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
