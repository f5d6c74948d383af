/*
 * Lists skill groups. Each row shows the group name above a three-column grid of its skills,
 * served by a new SkillChildrenAdapter. All groups share selection state through selectNum, which
 * the constructor seeds from skills already marked selected, and through the static
 * UserInfoEditActivity.mySkills list of skill names. Clicking a chip toggles its Skill's select
 * flag, restyles the chip in place, updates mySkills and adjusts selectNum. A fourth selection is
 * refused with a toast.
 */
package org.torlador.android.sahar.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.util.ToastUtil;
import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.OnItemClickListener;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.user.SkillBean;
import org.torlador.android.sahar.ui.user.userinfo.activity.UserInfoEditActivity;

public class SkillsAdapter extends BaseAdapter<SkillBean> {
    private SkillBean data;
    public SkillsAdapter(Context mContext, List<SkillBean> mList) {
        super(mContext, mList);
        // A null list, or a group whose skill list is null, adds nothing. Example: groups holding
        // 1 and 2 preselected skills start selectNum at 3, so no new selection is accepted until
        // one is cleared.
        if (mList != null) {
            for (SkillBean group : mList) {
                if (group.getSkills() == null) continue;
                for (SkillBean.Skill skill : group.getSkills()) {
                    if (skill.isSelect()) selectNum++;
                }
            }
        }
        putItemType(new RecyclerItem<SkillBean, ViewHolder>() {
            @Override
            public ViewHolder getViewHolder(View v) {
                return new ViewHolder(v);
            }

            @Override
            public void onBindViewHolder(Context mContext, View v, ViewHolder holder, int type, SkillBean item, int itemIndex, int clickPosition) {
                holder.tv_skill_name.setText(item.getOne_name());
                holder.rv_skills_children.setHasFixedSize(true);

                // Each bind builds a fresh layout manager and child adapter, so chip state comes
                // from the Skill objects and not from an earlier adapter.
                GridLayoutManager layoutManager2 = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL,false);
                holder.rv_skills_children.setLayoutManager(layoutManager2);
                holder.rv_skills_children.setItemAnimator(new DefaultItemAnimator());

                SkillChildrenAdapter childrenAdapter = new SkillChildrenAdapter(mContext, item.getSkills());
                childrenAdapter.setOnItemChildClickListener(new OnItemClickListener<SkillBean.Skill>() {
                    @Override
                    public void onItemClick(View childView, int viewType, SkillBean.Skill item, int itemIndex) {
                        super.onItemClick(childView, viewType, item, itemIndex);
                            // The chip is restyled directly with the same colors and backgrounds
                            // that SkillChildrenAdapter uses at bind time, so a later rebind shows
                            // the same look.
                            if (item.isSelect()){
                                //取消
                                ((TextView)childView.findViewById(R.id.item_text)).setTextColor(mContext.getResources().getColor(R.color.gray80));
                                childView.setBackgroundResource(R.drawable.shape_select_normal);
                                item.setSelect(false);
                                // Drops entries of mySkills equal to this skill's name.
                                for (int i = 0; i < UserInfoEditActivity.mySkills.size(); i++) {
                                    if (item.getSkill_name().equals(UserInfoEditActivity.mySkills.get(i))) {
                                        UserInfoEditActivity.mySkills.remove(i);
                                    }
                                }
                                selectNum--;
                            }else {
                                // The limit is checked before selecting. At selectNum 3 the click
                                // only shows the toast and the skill stays unselected. At 2 it is
                                // selected and the count becomes 3.
                                if (selectNum >= 3){
                                    ToastUtil.showToast("最多选择三个技能");
                                }else {
                                    //选中
                                    ((TextView)childView.findViewById(R.id.item_text)).setTextColor(mContext.getResources().getColor(R.color.my_blue));
                                    childView.setBackgroundResource(R.drawable.shape_select_select);
                                    item.setSelect(true);
                                    // Names are appended, so mySkills holds them in the order they
                                    // were picked.
                                    UserInfoEditActivity.mySkills.add(item.getSkill_name());
                                    selectNum++;
                                }
                            }
                    }
                });
                holder.rv_skills_children.setAdapter(childrenAdapter);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_m_user_skills;
            }
        });
    }

    @Override
    public int getItemViewType(SkillBean item, int position) {
        // Always 0, so every group row uses the single RecyclerItem registered in the constructor.
        return 0;
    }

    /**
     * Counts the selected skills, starting with those already marked selected when the list is
     * loaded.
     */
    private int selectNum;


    /**
     * Fields are bound by ids tv_skill_name and rv_skills_children before any bind.
     */
    @SuppressLint("NonConstantResourceId")
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_skill_name)
        TextView tv_skill_name;
        @BindView(R.id.rv_skills_children)
        RecyclerView rv_skills_children;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
