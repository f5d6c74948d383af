/*
 * Shows a load-more list of new recruitment posts whose rows can optionally be swiped. The
 * constructor stores the swipe flag before registering the row type, and each new holder reads it
 * to enable or disable swiping on its SwipeLayout root. On bind, the row's top_wrapper gets a
 * background chosen by position and opens NewRecruitmentDetailsActivity when tapped. top_wrapper
 * and Delete are then handed to setItemChildClick.
 */
package org.torlador.android.sahar.ui.recruitment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import com.daimajia.swipe.SwipeLayout;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.recruitment.NewRecruitmentListBean;
import org.torlador.android.sahar.ui.recruitment.NewRecruitmentDetailsActivity;

public class NewRecruitmentListAdapter extends LoadMoreAdapter<NewRecruitmentListBean> {

    public NewRecruitmentListAdapter(Context context, List<NewRecruitmentListBean> list) {
        // Two-argument form: swiping stays disabled.
        this(context, list, false);
    }

    /**
     * Assigned in the constructor before putItemType, and read each time getViewHolder creates a
     * holder.
     */
    private boolean mSwipeEnabled = false;

    public NewRecruitmentListAdapter(Context context, List<NewRecruitmentListBean> list, boolean isEnabled) {
        super(context, list);
        this.mSwipeEnabled = isEnabled;
        putItemType(new BaseAdapter.RecyclerItem<NewRecruitmentListBean, ViewHolder>() {

            @Override
            public ViewHolder getViewHolder(View v) {
                ViewHolder holder = new ViewHolder(v);
                // The item layout's root must be a SwipeLayout, or this cast throws
                // ClassCastException. LayDown mode keeps the hidden layer in place while the
                // surface slides off it.
                SwipeLayout layout = (SwipeLayout) holder.itemView;
                layout.setShowMode(SwipeLayout.ShowMode.LayDown);
                layout.setSwipeEnabled(mSwipeEnabled);
                return holder;
            }

            @Override
            public void onBindViewHolder(final Context context, View itemView, final ViewHolder holder, int viewType, final NewRecruitmentListBean data, int dataIndex, int position) {
                // Position 0 is tested first, so a one-item list gets only the top-rounded shape.
                // With 5 items, position 4 is rounded at the bottom and positions 1 to 3 are plain
                // white.
                if (position == 0) {
                    holder.vTopWrapper.setBackgroundResource(R.drawable.shape_topcircle_my);
                } else if (position + 1 == list.size()) {
                    holder.vTopWrapper.setBackgroundResource(R.drawable.shape_bottomcircle_my);
                } else {
                    holder.vTopWrapper.setBackgroundResource(R.color.white);
                }

                // The listener captures this bind's data and is replaced on every bind, so a
                // recycled row opens the details of the item it currently shows.
                holder.vTopWrapper.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NewRecruitmentDetailsActivity.start(context, data.getId());
                    }
                });
                // The title passes through the inherited getString before display, while the other
                // fields are set directly.
                String title = getString(data.getTitle());
                holder.vTitle.setText(title);
                holder.vAmt.setText(data.getAmt_text());
                holder.vCompanyName.setText(data.getCompany_name());
                holder.vArea.setText(data.getAddress());
                // Registers top_wrapper and Delete with the base adapter as clickable children of
                // this row, passing along its viewType and position.
                setItemChildClick(itemView, viewType, position
                        , holder.vTopWrapper
                        , holder.vDelete);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_m_recruitment__newrecruitment_list;
            }
        });
    }

    /**
     * Returns false in this class; it is public and not final, so a subclass may override it.
     */
    public boolean isHall() {
        return false;
    }

    @Override
    public int getItemViewType(NewRecruitmentListBean bean, int position) {
        return 0;
    }

    /**
     * Views filled by the matching ViewBinding; vTopWrapper is a plain View because its lookup
     * does no type check.
     */
    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.Title)
        TextView vTitle;

        @BindView(R.id.Amt)
        TextView vAmt;

        @BindView(R.id.CompanyName)
        TextView vCompanyName;

        @BindView(R.id.Area)
        TextView vArea;

        @BindView(R.id.Delete)
        TextView vDelete;

        @BindView(R.id.top_wrapper)
        View vTopWrapper;

        ViewHolder(View v) {
            super(v);
        }
    }
}
