/*
 * Collects a staff member's real name, ID card number, contact name and phone, plus one to three
 * work types, then forwards them to the confirmation screen. initData reads the user entity passed
 * under "user" and fetches the work-type list, which fills workTypeList and refreshes the grid.
 * Tapping a grid cell flips that entity's select flag and moves choiceNum, the shared selection
 * counter. ok validates the inputs, writes them onto the same user entity and starts
 * AddInfoSureStaffActivity with a bundle.
 */
package org.torlador.android.sahar.ui.loginAndSign.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.ActionBarActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.StringUtils;
import cc.velledex.android.basicuse.util.ToastUtil;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.loginAndSign.LoginUserEntity;
import org.torlador.android.sahar.bean.loginAndSign.WorkTypeEntity;
import org.torlador.android.sahar.network.api.ILoginAndSignLogic;
import org.torlador.android.sahar.network.bean.AppListBean;
import org.torlador.android.sahar.util.RegularUtils;

@SuppressLint("NonConstantResourceId")
public class AddInfoOfStaffActivity extends ActionBarActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edit_real_name)
    EditText edit_real_name;
    @BindView(R.id.edit_id_card_no)
    EditText edit_id_card_no;
    @BindView(R.id.edit_ship_name)
    EditText edit_ship_name;
    @BindView(R.id.edit_ship_phone)
    EditText edit_ship_phone;
    /**
     * Renders workTypeList directly, so entities appended later in initData appear once
     * notifyDataSetChanged is called.
     */
    private CommonAdapter<WorkTypeEntity> adapter;
    /**
     * Shared by the adapter, the click handlers and ok; which types are chosen is kept only in
     * each entity's select flag.
     */
    List<WorkTypeEntity> workTypeList = new ArrayList<>();
    private LoginUserEntity loginUserEntity;
    /**
     * Number of entities currently flagged selected; the click handler raises and lowers it with
     * the flags, and ok requires at least 1. Starts at 0.
     */
    int choiceNum = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_add_staff;
    }

    @Override
    protected void initView() {
        // Vertical grid of three columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        adapter = new CommonAdapter<WorkTypeEntity>(this, R.layout.item_work_type_choice, workTypeList) {
            @Override
            protected void convert(ViewHolder holder, WorkTypeEntity entity, int position) {
                // The item's root view is treated as a TextView and styled directly; the cast
                // fails if the item layout's root is another view type.
                TextView itemView = (TextView) holder.itemView;
                // Colors are reapplied from the flag on every bind because a recycled view still
                // shows the previous item's styling.
                if (entity.isSelect()) {
                    itemView.setTextColor(getThis().getResources().getColor(R.color.white));
                    itemView.setBackgroundResource(R.drawable.radius_blue_15dp);

                } else {
                    itemView.setTextColor(getThis().getResources().getColor(R.color.text_99));
                    itemView.setBackgroundResource(R.drawable.radius_stroke_cc_15dp);

                }
                holder.setText(R.id.tv, entity.getDictLabel());
                // At most three work types may be selected at once
                itemView.setOnClickListener(view -> {
                    // Below the limit a tap toggles the item: with choiceNum at 2, selecting
                    // another makes it 3, and from then on taps on unselected items go to the else
                    // branch.
                    if (choiceNum < 3) {
                        if (workTypeList.get(position).isSelect()) {
                            choiceNum--;
                            itemView.setTextColor(getThis().getResources().getColor(R.color.text_99));
                            itemView.setBackgroundResource(R.drawable.radius_stroke_cc_15dp);

                            workTypeList.get(position).setSelect(false);
                        } else {
                            choiceNum++;
                            itemView.setTextColor(getThis().getResources().getColor(R.color.white));
                            itemView.setBackgroundResource(R.drawable.radius_blue_15dp);

                            workTypeList.get(position).setSelect(true);

                        }
                    } else {
                        // At the limit only deselecting is allowed; a tap on an unselected item
                        // changes nothing and just shows a toast.
                        if (workTypeList.get(position).isSelect()) {
                            choiceNum--;
                            itemView.setTextColor(getThis().getResources().getColor(R.color.text_99));
                            itemView.setBackgroundResource(R.drawable.radius_stroke_cc_15dp);
                            workTypeList.get(position).setSelect(false);
                        } else ToastUtil.showToast("最多选择三个工种");


                    }

                });


            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getActionLayoutId() {
        // Hides the base class's action bar and makes the status bar transparent; returning 0
        // supplies no action layout.
        isShowActionBar(false);
        setNoPaddingAndStatusBarColor(Color.TRANSPARENT);
        return 0;
    }

    @OnClick(R.id.back)
    public void back() {
        onBackPressed();
    }


    @Override
    protected void initData() {
        showProgressDialog();
        // The previous screen must pass a LoginUserEntity under "user"; the log line below and ok
        // both dereference it.
        loginUserEntity = (LoginUserEntity) getIntent().getSerializableExtra("user");

        Log.e("userEntity", loginUserEntity.toString());

        // The progress dialog opened above is closed here in onSuccess, after the fetched types
        // are appended and the adapter is refreshed.
        getLogic(ILoginAndSignLogic.class).listWorkType()
                .enqueue(new MsgCallback<AppListBean<WorkTypeEntity>>(this) {
                    @Override
                    public void onSuccess(AppListBean<WorkTypeEntity> bean) {
                        workTypeList.addAll(bean.getData());
                        adapter.notifyDataSetChanged();
                        closeProgressDialog();

                    }
                });
    }

    @OnClick(R.id.btn_ok)
    public void ok() {
        String realName = edit_real_name.getText().toString().trim();
        String idCardNo = edit_id_card_no.getText().toString().trim();
        String shipName = edit_ship_name.getText().toString().trim();
        String shipPhone = edit_ship_phone.getText().toString().trim();

        // Only name and ID number are required; contact name and phone may be empty and are passed
        // on as typed.
        if (StringUtils.isEmpty(realName) || StringUtils.isEmpty(idCardNo)) {
            ToastUtil.showToast("请将信息填写完整");
            return;
        }
        if (!RegularUtils.isIdCardNo(idCardNo)) {
            ToastUtil.showToast("请填写正确的身份证号码");
            return;
        }

        // At least one work type must be selected before continuing.
        if (choiceNum < 1) {
            ToastUtil.showToast("请至少选择一个工种");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("realName", realName);
        bundle.putString("idCard", idCardNo);
        bundle.putString("shipName", shipName);
        bundle.putString("shipPhone", shipPhone);
        // Collects the labels of selected types for display and builds workCode with each selected
        // code followed by a comma, so selecting codes A and C gives "A,C,".
        ArrayList<String> workTypeList1 = new ArrayList<>();
        String workCode = "";
        for (WorkTypeEntity typeEntity : workTypeList) {
            if (typeEntity.isSelect()) {
                workCode = workCode + typeEntity.getDictCode() + ",";
                workTypeList1.add(typeEntity.getDictLabel());
            }
        }

        bundle.putStringArrayList("workTypeList", workTypeList1);
        // The same entity carries the staff fields forward; the contact name and phone come from
        // the ship fields.
        loginUserEntity.setRealName(realName);
        loginUserEntity.setIdCard(idCardNo);
        loginUserEntity.setContactName(shipName);
        loginUserEntity.setContactPhone(shipPhone);
        loginUserEntity.setWorkCode(workCode);
        bundle.putSerializable("user", loginUserEntity);

        // The bundle holds both the display strings and the updated entity under "user".
        startActivity(AddInfoSureStaffActivity.class, bundle);

    }
}
