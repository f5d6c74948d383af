/*
 * Shows WagesProjectListBean rows in a load-more list. The constructor registers one RecyclerItem
 * that supplies the row layout, builds a ViewHolder from each inflated row and fills it on bind.
 * getItemViewType returns 0 for every item, so that single item handles all rows. On bind, a row
 * shows the project name, build area and company name, shows or hides a warning icon, and passes
 * six status labels to setItemChildClick. Each status label then gets error or normal colors,
 * depending on whether its status field equals 1.
 */
package org.torlador.android.sahar.ui.contract.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.contract.WagesProjectListBean;

public class WagesProjectListAdapter extends LoadMoreAdapter<WagesProjectListBean> {

    /**
     * The list passed in goes to LoadMoreAdapter. This class declares no fields of its own.
     */
    public WagesProjectListAdapter(Context context, List<WagesProjectListBean> dataList) {
        super(context, dataList);
        // The item type is registered in the constructor, so it is in place before any row can be
        // created or bound.
        putItemType(new BaseAdapter.RecyclerItem<WagesProjectListBean, ViewHolder>() {

            @Override
            public int getLayoutId() {
                // Every row inflates this one layout, since getItemViewType always returns 0 and
                // only one item type is registered.
                return R.layout.item_m_wages_projectl_list;
            }

            @Override
            public ViewHolder getViewHolder(View view) {
                // The returned holder has the fields that
                // WagesProjectListAdapter$ViewHolder_ViewBinding assigns from this view.
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(Context context, View convertView,
                                         ViewHolder holder, int viewType,
                                         WagesProjectListBean item, int dataIndex, int position) {

                holder.item_project_name.setText(item.getProject_name());
                // The company address label is filled from the bean's build area, not from a
                // company field.
                holder.item_company_address.setText(item.getBuild_area());
                holder.item_company_name.setText(item.getCompany_name());
                // Both branches set the visibility because holders are reused across rows. Setting
                // only VISIBLE would leave the icon showing on a reused row whose item has no
                // warning, and GONE also removes the icon's space.
                if (item.getIs_warn()){
                    holder.is_warning_iv.setVisibility(View.VISIBLE);
                }else {
                    holder.is_warning_iv.setVisibility(View.GONE);
                }

                // Hands the six status labels, together with this row's viewType and position, to
                // setItemChildClick from the base adapter. The three text labels above and the
                // warning icon are not passed.
                setItemChildClick(convertView, viewType, position,
                        holder.item_shiming_status,
                        holder.item_baozheng_status,
                        holder.item_fenzhang_status,
                        holder.item_daifa_status,
                        holder.item_weiquan_status,
                        holder.item_zue_status);

                // a status of 1 is highlighted with the error style
                if (item.getReal_status() == 1) {
                    holder.item_shiming_status.setTextColor(getContext().getResources().getColor(R.color.wage_err_color));
                    holder.item_shiming_status.setBackgroundResource(R.drawable.shape_wage_project_err);
                } else {
                    // Any value other than 1, such as 0 or 2, takes this normal branch. Both
                    // branches set the color and the background, so a reused label never keeps the
                    // previous row's style.
                    holder.item_shiming_status.setTextColor(getContext().getResources().getColor(R.color.wage_normal_color));
                    holder.item_shiming_status.setBackgroundResource(R.drawable.shape_wage_project_normal);
                }

                // The same 1-versus-other rule repeats below. In order, the labels follow real,
                // bail, account, proxy pay, billboard and pay status.
                if (item.getBail_status() == 1) {
                    holder.item_baozheng_status.setTextColor(getContext().getResources().getColor(R.color.wage_err_color));
                    holder.item_baozheng_status.setBackgroundResource(R.drawable.shape_wage_project_err);
                } else {
                    holder.item_baozheng_status.setTextColor(getContext().getResources().getColor(R.color.wage_normal_color));
                    holder.item_baozheng_status.setBackgroundResource(R.drawable.shape_wage_project_normal);
                }

                if (item.getAccount_status() == 1) {
                    holder.item_fenzhang_status.setTextColor(getContext().getResources().getColor(R.color.wage_err_color));
                    holder.item_fenzhang_status.setBackgroundResource(R.drawable.shape_wage_project_err);
                } else {
                    holder.item_fenzhang_status.setTextColor(getContext().getResources().getColor(R.color.wage_normal_color));
                    holder.item_fenzhang_status.setBackgroundResource(R.drawable.shape_wage_project_normal);
                }

                if (item.getProxy_pay_status() == 1) {
                    holder.item_daifa_status.setTextColor(getContext().getResources().getColor(R.color.wage_err_color));
                    holder.item_daifa_status.setBackgroundResource(R.drawable.shape_wage_project_err);
                } else {
                    holder.item_daifa_status.setTextColor(getContext().getResources().getColor(R.color.wage_normal_color));
                    holder.item_daifa_status.setBackgroundResource(R.drawable.shape_wage_project_normal);
                }

                if (item.getBillboard_status() == 1) {
                    holder.item_weiquan_status.setTextColor(getContext().getResources().getColor(R.color.wage_err_color));
                    holder.item_weiquan_status.setBackgroundResource(R.drawable.shape_wage_project_err);
                } else {
                    holder.item_weiquan_status.setTextColor(getContext().getResources().getColor(R.color.wage_normal_color));
                    holder.item_weiquan_status.setBackgroundResource(R.drawable.shape_wage_project_normal);
                }

                if (item.getPay_status() == 1) {
                    holder.item_zue_status.setTextColor(getContext().getResources().getColor(R.color.wage_err_color));
                    holder.item_zue_status.setBackgroundResource(R.drawable.shape_wage_project_err);
                } else {
                    holder.item_zue_status.setTextColor(getContext().getResources().getColor(R.color.wage_normal_color));
                    holder.item_zue_status.setBackgroundResource(R.drawable.shape_wage_project_normal);
                }

            }
        });
    }

    @Override
    public int getItemViewType(WagesProjectListBean item, int position) {
        // Always 0, matching the single RecyclerItem registered in the constructor.
        int type = 0;
        return type;
    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.item_project_name)
        TextView item_project_name;
        @BindView(R.id.item_company_address)
        TextView item_company_address;
        @BindView(R.id.item_company_name)
        TextView item_company_name;
        @BindView(R.id.item_shiming_status)
        TextView item_shiming_status;
        @BindView(R.id.item_baozheng_status)
        TextView item_baozheng_status;
        @BindView(R.id.item_fenzhang_status)
        TextView item_fenzhang_status;
        @BindView(R.id.item_daifa_status)
        TextView item_daifa_status;
        @BindView(R.id.item_weiquan_status)
        TextView item_weiquan_status;
        @BindView(R.id.item_zue_status)
        TextView item_zue_status;
        @BindView(R.id.is_warning_iv)
        ImageView is_warning_iv;

        ViewHolder(View view) {
            super(view);
        }
    }
}
