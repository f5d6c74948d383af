/*
 * Shows appropriation records as rows giving the date, project, company, applicant, amount and a
 * colored status. The constructor resolves four colors, then registers one row type. Its bind step
 * fills a ViewHolder from an AppropriationBean and turns the numeric status into a label and color
 * through getAppropriationListState. getItemViewType puts every record under type 0.
 */
package org.torlador.android.sahar.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.util.TimeUtil;
import cc.velledex.android.basicuse.widget.ValueTextView;
import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.common.Tuple;
import org.torlador.android.sahar.bean.salary.AppropriationBean;

public class AppropriationAdapter extends LoadMoreAdapter<AppropriationBean> {
    /**
     * Status colors, resolved once from resources in the constructor. Indexes 0 to 2 serve status
     * codes 1 to 3, and index 3 serves every other code.
     */
    private int[] mColors;

    public AppropriationAdapter(Context context, List<AppropriationBean> list) {
        super(context, list);
        mColors = new int[]{
                ContextCompat.getColor(context, R.color.colorPrimary),
                ContextCompat.getColor(context, R.color.colorGreen_1),
                ContextCompat.getColor(context, R.color.colorRed_1),
                ContextCompat.getColor(context, R.color.colorGray_1),
        };

        putItemType(new BaseAdapter.RecyclerItem<AppropriationBean, ViewHolder>() {
            @Override
            public ViewHolder getViewHolder(View view) {
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(Context context, View itemView, ViewHolder h, int viewType, AppropriationBean b, int dataIndex, int position) {
                h.Date.setText(TimeUtil.getServerDate(b.getAppropriation_time()));
                // Label and color arrive together in one Tuple, so the text and its tint always
                // agree. For example, status 3 gives the rejected label in mColors[2].
                Tuple<String, Integer> t = getAppropriationListState(b.getStatus());
                h.State.setText(t.Item1);
                h.State.setTextColor(t.Item2);
                h.Name.setText(b.getProject_name());
                h.Company.setText(b.getCompany_name());
                h.Proposer.setText(b.getApplicant());
                h.Money.setText(b.getMoney());
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_m_salary__confirmation_appropriation;
            }
        });
    }

    /**
     * Maps a status code to its label and text color. Codes 1, 2 and 3 give the submitted,
     * approved and rejected labels in the primary, green and red colors. Any other code, such as 0
     * or 4, gives an empty label in gray, so an unknown status shows no text instead of failing.
     */
    public Tuple<String, Integer> getAppropriationListState(int state) {
        switch (state) {
            case 1:
                return new Tuple<>("已提交", mColors[0]);
            case 2:
                return new Tuple<>("审核通过", mColors[1]);
            case 3:
                return new Tuple<>("审核拒绝", mColors[2]);
            default:
                return new Tuple<>("", mColors[3]);
        }
    }

    /**
     * Returns 0 whatever the record or position; the constructor registers only one RecyclerItem.
     */
    @Override
    public int getItemViewType(AppropriationBean appropriationBean, int position) {
        return 0;
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.Date)
        ValueTextView Date;
        @BindView(R.id.State)
        TextView State;
        @BindView(R.id.Name)
        TextView Name;
        @BindView(R.id.Company)
        ValueTextView Company;
        @BindView(R.id.Proposer)
        ValueTextView Proposer;
        @BindView(R.id.Money)
        ValueTextView Money;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
