/*
 * Feeds a grouped RecyclerView from a list of GroupEntity objects, and every group gets a header
 * row, its child rows and a footer row. The library first asks getGroupCount, hasHeader, hasFooter
 * and getChildrenCount to lay out the positions. It then calls the onBind methods with a group
 * index, and for children a child index, into mGroups. Child rows show one payment record, with
 * its amounts formatted to two decimals and a link that opens the comma-separated voucher images.
 * setGroups and clear replace or empty the shared list, then notify the library so it reads the
 * counts again.
 */
package org.torlador.android.sahar.ui.boss.Adapter;

import android.content.Context;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.ui.boss.Bean.ChildEntity;
import org.torlador.android.sahar.ui.boss.Bean.GroupEntity;
import org.torlador.android.sahar.util.SeeImagesUtils;

public class GroupedListAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Holds the list instance the caller passed in, not a copy, so the caller's later edits show
     * only after a notify call.
     */
    protected ArrayList<GroupEntity> mGroups;


    public GroupedListAdapter(Context context,ArrayList<GroupEntity> groups) {
        super(context);
        this.mGroups=groups;
    }

    @Override
    public int getGroupCount() {
        // A null list counts as zero groups, so nothing is drawn.
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Null children count as zero, so the group shows only its header and footer.
        ArrayList<ChildEntity> children = mGroups.get(groupPosition).getChildren();
        return children == null ? 0 : children.size();
    }

    public void clear(){
        // Empties the list in place, which also empties the list the caller passed in, because the
        // same instance is held.
        mGroups.clear();
        notifyDataChanged();
    }

    /**
     * Swaps in the new reference without copying, and notifyDataChanged makes the library
     * recompute positions from it.
     */
    public void setGroups(ArrayList<GroupEntity> groups){
        this.mGroups = groups;
        notifyDataChanged();
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.adapter_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.adapter_footer;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.adapter_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.tv_header, mGroups.get(groupPosition).getHeader());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.tv_footer, mGroups.get(groupPosition).getFooter());
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        ChildEntity child = mGroups.get(groupPosition).getChildren().get(childPosition);
        holder.setText(R.id.tv_1, child.getBelongMonth());//所属月份
        holder.setText(R.id.tv_pay_time,child.getPayTime());//支付时间
        holder.setText(R.id.tv_salary_code, "" + child.getSalarysCode());//薪酬编码
        // The pattern "0.00" always gives two decimals and no grouping: 1234.5 shows as "1234.50",
        // and 3 shows as "3.00".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        holder.setText(R.id.tv_all_money, "" + decimalFormat.format(new BigDecimal(child.getPayableMoney())));//应付金额
        holder.setText(R.id.tv_add_money, "" + decimalFormat.format(new BigDecimal(child.getReward())));//奖励金额
        holder.setText(R.id.tv_delete_money, "" + decimalFormat.format(new BigDecimal(child.getDeductMoney())));//扣除金额
        holder.setText(R.id.tv_1_right, "¥" + decimalFormat.format(new BigDecimal(child.getRealMoney())));//实付
        String credential = child.getCredential();
        List<String> list = new ArrayList<>();
        // A null or empty credential leaves the list empty, which selects the not-uploaded branch
        // below.
        if (credential != null && !credential.equals("")) {
            // Each comma-separated piece becomes one image entry, so "a.jpg,b.jpg" gives two
            // images; split drops trailing empty pieces, so "a.jpg," gives one.
            List<String> strings = Arrays.asList(credential.split(","));
            list.addAll(strings);
        }
        // A row without images clears any click listener left on rl_look by an earlier bind.
        if (list.size() > 0) {
            holder.setText(R.id.tv_certificate_state, "查看图片");
            holder.setTextColor(R.id.tv_certificate_state, mContext.getResources().getColor(R.color.my_main_end));
            // The lambda captures this bind's list, so a tap opens the images of the row last
            // bound into this reused holder.
            holder.itemView.findViewById(R.id.rl_look).setOnClickListener(view -> {
                SeeImagesUtils.seeImages(mContext, list, "支付凭证");
            });
        } else {
            holder.setText(R.id.tv_certificate_state, "未上传");
            holder.setTextColor(R.id.tv_certificate_state, mContext.getResources().getColor(R.color.red));
            holder.itemView.findViewById(R.id.rl_look).setOnClickListener(null);
        }
    }

}
