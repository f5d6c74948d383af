/*
 * Shows one group's skills as chips in a grid, using a single item type with layout
 * item_skill_children. Each chip is blue with the selected background when its SkillBean.Skill is
 * marked selected, and gray with the normal background otherwise. The adapter only reads the
 * select flag, which lives on each Skill, so a rebind shows whatever its owner last set. A click
 * listener is attached only when onItemListener is non-null at bind time.
 */
package org.torlador.android.sahar.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.user.SkillBean;
import org.torlador.android.sahar.ui.salary.activity.RecycleViewOnItemClickListener;

public class SkillChildrenAdapter extends BaseAdapter<SkillBean.Skill> {
    public SkillChildrenAdapter(Context mContext, List<SkillBean.Skill> mList) {
        super(mContext, mList);
        // The only item type registered here, matching getItemViewType, which returns 0 for every
        // item.
        putItemType(new RecyclerItem<SkillBean.Skill, SkillChildrenAdapter.ViewHolder>() {
            @Override
            public SkillChildrenAdapter.ViewHolder getViewHolder(View v) {
                return new SkillChildrenAdapter.ViewHolder(v);
            }

            @Override
            public void onBindViewHolder(Context mContext, View v, SkillChildrenAdapter.ViewHolder holder, int type, SkillBean.Skill item, int itemIndex, int clickPosition) {
                // The cast throws ClassCastException if selectItem's layout params are not
                // GridLayoutManager.LayoutParams.
                GridLayoutManager.LayoutParams linp =(GridLayoutManager.LayoutParams) holder.selectItem.getLayoutParams();
                holder.selectItem.setLayoutParams(linp);

                // Both branches set the text color and the background, so a recycled chip never
                // keeps the look of the skill it showed before.
                if (item.isSelect()){
                    holder.item_text.setTextColor(mContext.getResources().getColor(R.color.my_blue));
                    holder.itemView.setBackgroundResource(R.drawable.shape_select_select);
                }else {
                    holder.item_text.setTextColor(mContext.getResources().getColor(R.color.gray80));
                    holder.itemView.setBackgroundResource(R.drawable.shape_select_normal);
                }
                holder.item_text.setText(item.getSkill_name());
                if (onItemListener != null) {
                    // The lambda captures holder and clickPosition, so a click reports the row
                    // view and the position known at this bind.
                    holder.itemView.setOnClickListener(view -> onItemListener.onItemClick(holder.itemView, clickPosition));
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_skill_children;
            }
        });
    }

    @Override
    public int getItemViewType(SkillBean.Skill item, int position) {
        // Always 0, so every item goes to the single RecyclerItem registered in the constructor.
        return 0;
    }

    /**
     * 父布局的监听事件
     */
    RecycleViewOnItemClickListener  onItemListener;
    /**
     * 选中的下标
     */
    private int clickTemp = 0;


    public void setSelection(int position){
        this.clickTemp = position;
    }

    @SuppressLint("NonConstantResourceId")
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.item_text)
        TextView item_text;
        @BindView(R.id.selectItem)
        RelativeLayout selectItem;


        public ViewHolder(View itemView) {
            super(itemView);
        }


    }
}
