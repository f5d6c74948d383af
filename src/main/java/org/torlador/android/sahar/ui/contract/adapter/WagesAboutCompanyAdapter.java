/*
 * Shows a paged list of WagesProjectAboutCompanyBean records in rows built from
 * item_m_wages_about_company. The constructor registers one row type that inflates that layout,
 * wraps it in a ViewHolder and fills four text fields from the record. Every record reports view
 * type 0, matching that single registration.
 */
package org.torlador.android.sahar.ui.contract.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.contract.WagesProjectAboutCompanyBean;

public class WagesAboutCompanyAdapter extends LoadMoreAdapter<WagesProjectAboutCompanyBean> {

    public WagesAboutCompanyAdapter(Context context, List<WagesProjectAboutCompanyBean> list) {
        super(context, list);
        putItemType(new BaseAdapter.RecyclerItem<WagesProjectAboutCompanyBean, ViewHolder>() {
            @Override
            public int getLayoutId() {
                return R.layout.item_m_wages_about_company;
            }


            @Override
            public ViewHolder getViewHolder(View view) {
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(Context context, View convertView, ViewHolder holder, int viewType,
                                         WagesProjectAboutCompanyBean data, int dataIndex, int position) {

                // The view named item_project_name receives the company name. All four values are
                // set on every bind, so a recycled row shows no text left over from its previous
                // record.
                holder.item_project_name.setText(data.getCompany_name());
                holder.job_type.setText(data.getJob_type());
                holder.contact.setText(data.getContact());
                holder.phone.setText(data.getPhone());



            }
        });
    }



    @Override
    public int getItemViewType(WagesProjectAboutCompanyBean data, int position) {
        return 0;
    }

    /**
     * These four fields are assigned by WagesAboutCompanyAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.item_project_name)
        TextView item_project_name;
        @BindView(R.id.job_type)
        TextView job_type;
        @BindView(R.id.contact)
        TextView contact;
        @BindView(R.id.phone)
        TextView phone;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
