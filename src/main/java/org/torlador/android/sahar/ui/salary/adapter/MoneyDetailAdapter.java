/*
 * Shows one salary record as label/value rows. Each position maps to one field: the label comes
 * from a fixed array and the value is read from the NewMoneyBean at bind time, with hours and days
 * suffixed by 小时 and 天. Status 1 gives ten rows ending at the creation time; status 2 adds an
 * eleventh confirmation-time row. setData swaps the record and status and redraws the whole list.
 */
package org.torlador.android.sahar.ui.salary.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.salary.NewMoneyBean;

public class MoneyDetailAdapter extends RecyclerView.Adapter<MoneyDetailAdapter.MyViewHolder> {
    private Context context;
    private NewMoneyBean datas;
    /**
     * Only its length is read, by getItemCount, giving 10 rows for status 1.
     */
    String key[] = {"企业名称","项目名称","银行名称","银行账号","当月工时","打卡天数","基本工资","项目奖金","扣款","创建时间"};
    /**
     * Its length of 11 sets the row count for status 2.
     */
    String newkey[] = {"企业名称","项目名称","银行名称","银行账号","当月工时","打卡天数","基本工资","项目奖金","扣款","创建时间","确认时间"};
    public static final int TYPE_NORMAL = 1;
    private int mStatus;
    public MoneyDetailAdapter(Context context,NewMoneyBean data,int status) {
        this.context = context;
        this.datas = data;
        this.mStatus = status;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_coco_formation, parent, false);
            return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // This branch has to agree with getItemCount. Status 1 binds 10 rows and any other status
        // binds 11. getItemCount returns 0 for any status other than 1 or 2, so no rows are bound
        // for those.
        if (mStatus ==1){
            String key[] = {"企业名称","项目名称","银行名称","银行账号","当月工时","打卡天数","基本工资","项目奖金","扣款","创建时间"};
            // Values follow the same order as key, so value[position] pairs with key[position];
            // numeric amounts turn into text by concatenation with an empty string.
            String value[] = {datas.getCompany_name(), datas.getProject_name(), datas.getBank_name(), datas.getBank_no(),
                    datas.getLabor_hour() + "小时", datas.getClock_days() + "天", datas.getBasic_amt() + "",
                    datas.getProject_bonus() + "", datas.getCharge_amt() + "", datas.getCreate_time()};
            holder.nameText.setText(key[position]);
            holder.desText.setText(value[position]);
            // The divider line is hidden under the last row only, which is position 9 here.
            if (position == key.length - 1) {
                holder.line.setVisibility(View.GONE);
            } else {
                holder.line.setVisibility(View.VISIBLE);
            }
        }else {
            String key[] = {"企业名称","项目名称","银行名称","银行账号","当月工时","打卡天数","基本工资","项目奖金","扣款","创建时间","确认时间"};
            String value[] = {datas.getCompany_name(), datas.getProject_name(), datas.getBank_name(), datas.getBank_no(),
                    datas.getLabor_hour() + "小时", datas.getClock_days() + "天", datas.getBasic_amt() + "",
                    datas.getProject_bonus() + "", datas.getCharge_amt() + "", datas.getCreate_time(),datas.getConfirmtime()};
            holder.nameText.setText(key[position]);
            holder.desText.setText(value[position]);
            // Here the last row is position 10, the confirmation time.
            if (position == key.length - 1) {
                holder.line.setVisibility(View.GONE);
            } else {
                holder.line.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null record gives an empty list whatever the status.
        if (datas != null && mStatus == 1) {
            return key.length;
        }else if (datas != null && mStatus == 2){
            return newkey.length;
        }
        return 0;
    }

    public void setData(NewMoneyBean datas,int status) {
        this.datas = new NewMoneyBean();
        this.datas = datas;
        this.mStatus = status;
        // Rows are rebuilt from the record on bind, so a full refresh is needed, and the row count
        // may change between 10 and 11.
        notifyDataSetChanged();
    }

    /**
     * 得到列的id
     *
     * @param position 当前列
     * @return id
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 得到列表中项的类型
     *
     * @param position position
     * @return type
     */
    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView nameText, desText;
        View line;

        public MyViewHolder(View itemView) {
            super(itemView);
            line = itemView.findViewById(R.id.coco_line);
            nameText = (TextView) itemView.findViewById(R.id.coco_left);
            desText = (TextView) itemView.findViewById(R.id.coco_right);
        }
    }
}
