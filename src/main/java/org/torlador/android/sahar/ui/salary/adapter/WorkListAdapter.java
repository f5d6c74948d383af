/*
 * Turns WorkListBean records into swipeable rows of one layout for a paging list. The constructor
 * registers a single item type. Its holder factory configures the row's SwipeLayout, and its bind
 * step writes the project name, confirmation status, creation time and amount. The bind step then
 * passes the top wrapper and delete views to the base adapter's child-click dispatch. Whether rows
 * can be swiped is fixed per adapter by the constructor flag, which is off by default.
 */
package org.torlador.android.sahar.ui.salary.adapter;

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
import org.torlador.android.sahar.bean.salary.WorkListBean;

public class WorkListAdapter extends LoadMoreAdapter<WorkListBean> {
    /**
     * Set only in the constructor and read each time a holder is created, so every row of one
     * adapter shares the same swipe setting.
     */
    private boolean mSwipeEnabled = false;

    public WorkListAdapter(Context context, List<WorkListBean> itemDataList) {
        this(context, itemDataList, false);
    }

    public WorkListAdapter(Context context, List<WorkListBean> itemDataList, boolean swipeEnabled) {
        super(context, itemDataList);
        mSwipeEnabled = swipeEnabled;


        // The only item type registered, which is why getItemViewType can always return 0.
        putItemType(new BaseAdapter.RecyclerItem<WorkListBean, ViewHolder>() {
            @Override
            public int getLayoutId() {
                return R.layout.item_fragment_work_list;
            }

            @Override
            public ViewHolder getViewHolder(View view) {
                ViewHolder holder = new ViewHolder(view);
                // The cast requires the root view of item_fragment_work_list to be a SwipeLayout;
                // any other root raises ClassCastException when the first row is created.
                SwipeLayout layout = (SwipeLayout) holder.itemView;
                layout.setShowMode(SwipeLayout.ShowMode.LayDown);
                layout.setSwipeEnabled(mSwipeEnabled);
                return holder;
            }

            @Override
            public void onBindViewHolder(Context context, View convertView, ViewHolder holder, int type, WorkListBean item, int index, int position) {
                holder.vTitle.setText(item.getProjectname());
                // Status 2 gives green, status 3 gives yellow, and any other value, 0 or 1 for
                // example, falls to the red branch. Text and colour are both set in every branch
                // because holders are reused, so leaving either out would keep the previous row's
                // value.
                if (item.getConfirmstatus() == 2) {
                    holder.vStatus.setText("已确认");
                    holder.vStatus.setTextColor(context.getResources().getColor(R.color.my_green));
                }
                else if(item.getConfirmstatus()==3){
                    holder.vStatus.setTextColor(context.getResources().getColor(R.color.my_yello));
                    holder.vStatus.setText("超限确认");
                }
                else {
                    holder.vStatus.setTextColor(context.getResources().getColor(R.color.red));
                    holder.vStatus.setText("未确认");
                }
                // The CompanyName view is filled with the record's creation time.
                holder.vCompanyName.setText(item.getCreatetime());
                // The amount is appended to a yuan sign by string concatenation, so an amt of 150
                // shows as ¥150.
                holder.vMoneyNumber.setText("¥"+item.getAmt());


                // Registering both views as clickable children lets the hosting list receive
                // onItemChildClick with the clicked child's id. That way a row tap on top_wrapper
                // can be told apart from a tap on Delete.
                setItemChildClick(convertView, type, index, holder.vTopWrapper, holder.vDelete);
            }
        });
    }

    @Override
    public int getItemViewType(WorkListBean item, int position) {
        return 0;
    }

    public boolean isHall() {
        return false;
    }

    static
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.top_wrapper)
        View vTopWrapper;
        @BindView(R.id.Delete)
        TextView vDelete;
        @BindView(R.id.Title)
        TextView vTitle;
        @BindView(R.id.Status)
        TextView vStatus;
        @BindView(R.id.CompanyName)
        TextView vCompanyName;
        @BindView(R.id.Area)
        TextView vArea;
        @BindView(R.id.Number)
        TextView vNumber;
        @BindView(R.id.ApplyEmpCount)
        TextView vApplyEmpCount;
        @BindView(R.id.moneyNumber)
        TextView vMoneyNumber;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
