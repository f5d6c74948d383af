/*
 * Shows a load-more list of recruitment posts. Each row shows post name, salary tip, a horizontal
 * list of post tags, project, company logo, company name and location. The constructor registers
 * one row type with a plain holder. Its bind step refills every view from the bean and gives the
 * nested list a fresh layout manager and a RecruitmentPostTagAdapter for the bean's tags. Every
 * item reports view type 0.
 */
package org.torlador.android.sahar.ui.recruitment.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.util.StringUtils;
import cc.velledex.android.basicuse.widget.CircleImageView;
import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.recruitment.RecruitmentListBean2;
import org.torlador.android.sahar.view.IosAlertDialog;

/**
 * 招聘列表适配器
 */

public class RecruitmentListAdapter2 extends LoadMoreAdapter<RecruitmentListBean2> {

    private IosAlertDialog myDialog;

    private final boolean mSwipeEnabled;

    public RecruitmentListAdapter2(Context context, List<RecruitmentListBean2> data, boolean SwipeEnabled) {
        super(context, data);
        mSwipeEnabled = SwipeEnabled;
        putItemType(new RecyclerItem<RecruitmentListBean2, ViewHolder>() {
            @Override
            public int getLayoutId() {
                return R.layout.item_recruitment_list;
            }

            @Override
            public ViewHolder getViewHolder(View itemView) {
                return new ViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(Context activity, View itemView, ViewHolder holder,
                                         int viewType, RecruitmentListBean2 data, int dataIndex, int position) {
                // A new horizontal layout manager and tag adapter are set on each bind, so a
                // recycled row's nested list shows only the current bean's tags. Both use the
                // adapter's own context rather than the activity parameter.
                holder.rv_post_tag.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
                holder.rv_post_tag.setAdapter(new RecruitmentPostTagAdapter(getContext(),data.getPost_tag()));
                holder.post_name.setText(data.getPost_name());
                holder.salary_tip.setText(data.getSalary_tip());
                holder.project_name.setText(data.getProject_name());
                // When the logo is empty or null the layout's default avatar is shown again, so a
                // recycled row does not show the logo of the item it held before.
                if (!StringUtils.isEmpty(data.getCompany_logo())){
                    // The logo string is parsed into a Uri and handed to the view's setImageURI.
                    holder.company_logo.setImageURI(Uri.parse(data.getCompany_logo()));
                } else {
                    holder.company_logo.setImageResource(R.drawable.icon_avatar);
                }
                holder.company_name.setText(data.getCompany_name());
                holder.city_county.setText(data.getCity_county());
            }
        });
    }

    /**
     * Its fields are package-private so that RecruitmentListAdapter2$ViewHolder_ViewBinding can
     * assign and clear them.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.post_name)
        TextView post_name;
        @BindView(R.id.salary_tip)
        TextView salary_tip;
        @BindView(R.id.rv_post_tag)
        RecyclerView rv_post_tag;
        @BindView(R.id.project_name)
        TextView project_name;
        @BindView(R.id.company_logo)
        CircleImageView company_logo;
        @BindView(R.id.company_name)
        TextView company_name;
        @BindView(R.id.city_county)
        TextView city_county;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemViewType(RecruitmentListBean2 data, int position) {
        // Every item gets type 0, matching the single row type registered in the constructor.
        return 0;
    }
}
