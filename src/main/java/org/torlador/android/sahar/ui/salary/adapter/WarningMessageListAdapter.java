/*
 * Shows a paged list of WarningBean messages in swipeable rows, filled with the title, send time
 * and tip text of each bean. The constructor registers one row type with the base adapter. That
 * row type supplies the layout, creates holders with the swipe setting applied, and binds each
 * bean. It also passes the row's top area and delete view to the base adapter's child-click
 * handling. The swipe flag is chosen once at construction and read whenever a holder is created.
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
import org.torlador.android.sahar.bean.salary.WarningBean;

public class WarningMessageListAdapter extends LoadMoreAdapter<WarningBean> {
    /**
     * Read at holder creation rather than at bind, so every row follows the constructor's choice;
     * it is false unless the three-argument constructor passes true.
     */
    private boolean mSwipeEnabled = false;
    static class ViewHolder extends BaseViewHolder{
        @BindView(R.id.Title)
        TextView        vTitle;
        @BindView(R.id.message_red)
        TextView        vMessage_red;
        @BindView(R.id.message_time)
        TextView        vMessage_time;
        @BindView(R.id.message_status)
        TextView        vMessage_status;
        @BindView(R.id.Des)
        TextView        vDes;
        @BindView(R.id.Delete)
        TextView        vDelete;
        @BindView(R.id.top_wrapper)
        View            vTopWrapper;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The two-argument form leaves swiping disabled.
     */
    public WarningMessageListAdapter(Context context, List<WarningBean> data) {
        this(context, data, false);
    }

    public WarningMessageListAdapter(Context context, List<WarningBean> data, boolean enabled) {
        super(context, data);
        mSwipeEnabled= enabled;
        putItemType(new BaseAdapter.RecyclerItem<WarningBean, ViewHolder>() {

            @Override
            public int getLayoutId() {
                return R.layout.item_m_message_list;
            }

            @Override
            public ViewHolder getViewHolder(View view) {
                ViewHolder holder= new ViewHolder(view);
                // The row layout's root must be a SwipeLayout, otherwise this cast throws a
                // ClassCastException.
                SwipeLayout layoutView= (SwipeLayout)holder.itemView;
                //设置展示模式
                layoutView.setShowMode(SwipeLayout.ShowMode.LayDown);
                //设置是否可滑动
                layoutView.setSwipeEnabled(mSwipeEnabled);
                return holder;
            }

            @Override
            public void onBindViewHolder(Context context, View convertView, ViewHolder holder, int viewType, WarningBean content, int index, int position) {
                holder.vTitle.setText(content.getTitle());
                //1、“新”标识为已读或未读。
                holder.vMessage_red.setVisibility(View.GONE);
                //2、业务属性对应的图标样式
                holder.vMessage_status.setVisibility(View.GONE);

                //3、信息发出时间
                holder.vMessage_time.setText(content.getNewstime());
                //4、信息内容
                holder.vDes.setText(content.getInfo_tip());
                // Registers the top area and the delete view for child clicks, together with this
                // row's view type and data index.
                setItemChildClick(convertView, viewType, index, holder.vTopWrapper, holder.vDelete);


            }
        });
    }

    public boolean isHall() {
        return false;
    }

    /**
     * Every entity returns type 0, so rows never differ in type.
     */
    @Override
    public int getItemViewType(WarningBean entity, int index) {
        return 0;
    }
}
