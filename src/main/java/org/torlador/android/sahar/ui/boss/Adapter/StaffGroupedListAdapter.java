/*
 * Grouped RecyclerView adapter showing salary records by group. Each GroupEntity gives a header,
 * its ChildEntity rows and a footer, drawn with adapter_header, adapter_child and adapter_footer.
 * Group and child counts are read straight from mGroups. setGroups replaces that list and clear
 * empties it, each followed by notifyDataChanged so the list redraws. A child row shows the month,
 * pay time, salary code, four money amounts at two decimals and the state of its payment
 * certificates, which open in an image viewer when any exist.
 */
package org.torlador.android.sahar.ui.boss.Adapter;

import android.content.Context;
import android.view.View;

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

public class StaffGroupedListAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Shared with subclasses such as StaffNoFooterAdapter; a null list reports zero groups.
     */
    protected ArrayList<GroupEntity> mGroups;

    public StaffGroupedListAdapter(Context context, ArrayList<GroupEntity> groups) {
        super(context);
        mGroups = groups;
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose children list is null counts as having no children.
        ArrayList<ChildEntity> entities = mGroups.get(groupPosition).getChildren();
        return entities == null ? 0 : entities.size();
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        // Every group draws a footer, including one without children.
        return true;
    }

    public void clear() {
        // Empties the caller's list in place, since mGroups is the same object that was passed in.
        mGroups.clear();
        notifyDataChanged();
    }

    public void setGroups(ArrayList<GroupEntity> groups) {
        // The new list replaces the old reference; its contents are not copied.
        mGroups = groups;
        notifyDataChanged();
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
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.tv_footer, mGroups.get(groupPosition).getFooter());
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        ChildEntity child = mGroups.get(groupPosition).getChildren().get(childPosition);

        String month = child.getBelongMonth();
        holder.setText(R.id.tv_1, month);
        holder.setText(R.id.tv_pay_time,child.getPayTime());

        holder.setText(R.id.tv_salary_code, "" + child.getSalaryCode());

        // The pattern "0.00" always prints two decimals with no grouping: 1234.5 shows as 1234.50,
        // and 8 as 8.00.
        DecimalFormat mDecimalFormat = new DecimalFormat("0.00");
        BigDecimal salary = new BigDecimal(child.getPayableMoney());
        holder.setText(R.id.tv_all_money, "" + mDecimalFormat.format(salary));
        String bonus = mDecimalFormat.format(new BigDecimal(child.getBonus()));
        String deductMoney = mDecimalFormat.format(new BigDecimal(child.getDeductMoney()));
        holder.setText(R.id.tv_add_money, "" + bonus);
        holder.setText(R.id.tv_delete_money, "" + deductMoney);
        // Only the real amount carries the ¥ sign; the payable, bonus and deduction amounts are
        // shown as plain numbers.
        BigDecimal totalPrice = new BigDecimal(child.getRealMoney());
        holder.setText(R.id.tv_1_right, "¥" + mDecimalFormat.format(totalPrice));

        // Credentials are a comma-separated string: "a.jpg,b.jpg" gives two entries. A null or
        // empty string leaves the list empty, and so does ",", because split drops trailing empty
        // strings.
        String certificate = child.getCredentials();
        List<String> certificateList = new ArrayList<>();
        if (certificate != null && !certificate.equals("")) {
            String[] splits = certificate.split(",");
            certificateList.addAll(Arrays.asList(splits));
        }
        // Both branches set the text and colour because holders are reused. The click listener on
        // rl_look is likewise set here and cleared in the else branch.
        if (certificateList.size() > 0) {
            holder.setText(R.id.tv_certificate_state, "查看图片");
            holder.setTextColor(R.id.tv_certificate_state, mContext.getResources().getColor(R.color.my_main_end));
            // The lambda captures this bind's list, so a reused holder opens the entries of the
            // child it was last bound to.
            holder.itemView.findViewById(R.id.rl_look).setOnClickListener(v -> {
                SeeImagesUtils.seeImages(mContext, certificateList, "支付凭证");
            });
        } else {
            holder.setText(R.id.tv_certificate_state, "未上传");
            holder.setTextColor(R.id.tv_certificate_state, mContext.getResources().getColor(R.color.red));
            holder.itemView.findViewById(R.id.rl_look).setOnClickListener(null);
        }
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.adapter_header;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.tv_header, mGroups.get(groupPosition).getHeader());
    }
}
