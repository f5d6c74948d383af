/*
 * Shows history entries of WagesHistoryBean through a load-more RecyclerView adapter that has one
 * item type. The constructor registers a RecyclerItem that gives the row layout, builds a
 * ViewHolder for each inflated row, and binds each entry. Binding styles a status badge from the
 * status code and copies the name fields, id number, position and phone. It shows "--" when the
 * project, apply time or examine time is null. getItemViewType reports the same type for every
 * entry.
 */
package org.torlador.android.sahar.ui.contract.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.contract.WagesHistoryBean;

public class MyWagesHistoryListAdapter extends LoadMoreAdapter<WagesHistoryBean> {

    public MyWagesHistoryListAdapter(Context context, List<WagesHistoryBean> dataList) {
        // super must run before putItemType registers the renderer on the base adapter.
        super(context, dataList);
        // 赋值type及其渲染
        BaseAdapter.RecyclerItem<WagesHistoryBean, ViewHolder> defaultRecyclerItem = new BaseAdapter.RecyclerItem<WagesHistoryBean, ViewHolder>() {
            @Override
            public int getLayoutId() {
                return R.layout.item_m_wages_history_model_list;
            }

            @Override
            public ViewHolder getViewHolder(View rootView) {
                return new ViewHolder(rootView);
            }

            @Override
            public void onBindViewHolder(Context context, View rootView, ViewHolder holder, int viewType,
                                         WagesHistoryBean bean, int dataIndex, int position) {
                // Only status 1 gets the green "通过" badge. 0 and any other value fall through to
                // the red "未通过" style. Each branch sets text, colour and background, because
                // recycled rows would otherwise keep the previous entry's style.
                if(bean.getStatus() == 1){
                    holder.message_right.setText("通过");
                    holder.message_right.setTextColor(context.getResources().getColor(R.color.colorGreen_pass));
                    holder.message_right.setBackgroundResource(R.drawable.shape_green_full); //状态(1同意0否决)
                }else{
                    holder.message_right.setText("未通过");
                    holder.message_right.setBackgroundResource(R.drawable.shape_red_full);
                    holder.message_right.setTextColor(context.getResources().getColor(R.color.colorRed_pass));
                }
                holder.message_title.setText(bean.getExamine_name());
                holder.name_right.setText(bean.getReal_name());
                holder.idcard_right.setText(bean.getId_card_no());
                holder.position_right.setText(bean.getPosition());
                holder.phone_right.setText(bean.getMobilephone());
                // Only null maps to "--". An empty project name is shown as an empty field.
                if(bean.getProject_name() == null){
                    holder.project_right.setText("--");
                }else {
                    holder.project_right.setText(bean.getProject_name());
                }
                if(bean.getApply_time() == null){
                    holder.time_right.setText("--");
                }else {
                    // substring(0,11) keeps the first 11 characters, so a value shaped like
                    // "YYYY-MM-DD hh:mm:ss" shows "YYYY-MM-DD " with the trailing space. A
                    // non-null string shorter than 11 characters throws
                    // StringIndexOutOfBoundsException.
                    holder.time_right.setText(""+bean.getApply_time().substring(0,11));
                }
                if(bean.getExamine_time() == null){
                    holder.examin_right.setText("--");
                }else {
                    // The same 11-character cut as the apply time, with the same length
                    // precondition.
                    holder.examin_right.setText(""+bean.getExamine_time().substring(0,11));
                }
            }
        };
        putItemType(defaultRecyclerItem);
    }

    /**
     * Every entry reports view type 0, so all rows use the one registered item.
     */
    @Override
    public int getItemViewType(WagesHistoryBean item, int position) {
        return 0;
    }

    /**
     * The generated MyWagesHistoryListAdapter$ViewHolder_ViewBinding fills these fields from the
     * row view when the holder is built.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.message_right)
        TextView message_right;               //结果
        @BindView(R.id.message_title)
        TextView message_title;               //名称
        @BindView(R.id.name_right)
        TextView name_right;                  //姓名
        @BindView(R.id.idcard_right)
        TextView idcard_right;                //身份证号码
        @BindView(R.id.position_right)
        TextView position_right;              //申请岗位
        @BindView(R.id.phone_right)
        TextView phone_right;                 //电话号码
        @BindView(R.id.project_right)
        TextView project_right;               //花名册工程名称
        @BindView(R.id.time_right)
        TextView time_right;                  //申请日期
        @BindView(R.id.button_right)
        TextView button_right;                //详情
        @BindView(R.id.examin_right)
        TextView examin_right;                //审批时间
        @BindView(R.id.button_lin)
        LinearLayout button_lin;

        ViewHolder(View view) {
            super(view);
        }
    }
}
