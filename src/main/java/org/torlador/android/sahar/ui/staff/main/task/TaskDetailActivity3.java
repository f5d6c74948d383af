/*
 * Shows one task order to a staff member together with its wage settlement, and lets them confirm
 * the wage amount or that it has arrived. initView reads the orderCode extra, and initData fetches
 * the detail through IStaffLogic.getTaskDetail. On success it keeps the result in the data field
 * and hands it to setData, which reads the salaryConfirmation code to decide how the buttons
 * behave and which sections are filled. Every confirming request shows a progress dialog, then
 * toasts the server message and finishes the screen on success. The data field is shared by
 * call(), ok() and the arrival dialog.
 */
package org.torlador.android.sahar.ui.staff.main.task;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.ToastUtil;
import cc.velledex.android.basicuse.widget.ValueTextView;

import com.bumptech.glide.Glide;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.network.api.IStaffLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.boss.Adapter.TaskStyleAdapter;
import org.torlador.android.sahar.ui.boss.Bean.TaskDetailBean;
import org.torlador.android.sahar.util.CommonUtil;
import org.torlador.android.sahar.util.SeeImagesUtils;
import org.torlador.android.sahar.view.IosAlertDialog;

/**
 * 描述:确定工资的详情
 */
@SuppressLint("NonConstantResourceId")
public class TaskDetailActivity3 extends TitleActivity {

    /**
     * Task information rows. setData fills them for state 0 and for every state other than 4 and
     * 5.
     */
    @BindView(R.id.tv_name)
    ValueTextView tv_name;
    @BindView(R.id.tv_release_time)
    ValueTextView tv_release_time;
    @BindView(R.id.tv_task_no)
    ValueTextView tv_task_no;
    @BindView(R.id.tv_task_unity)
    ValueTextView tv_task_unity;
    @BindView(R.id.tv_type_of_work)
    ValueTextView tv_type_of_work;
    @BindView(R.id.tv_ship_name)
    ValueTextView tv_ship_name;
    @BindView(R.id.tv_ship_phone)
    ValueTextView tv_ship_phone;
    @BindView(R.id.tv_task_need)
    TextView tv_task_need;
    @BindView(R.id.tv_remark)
    TextView tv_remark;

    /**
     * Task totals shown above the style list, filled in the same states as the task rows.
     */
    @BindView(R.id.vtv_total_type_num2)
    ValueTextView vtv_total_type_num2;
    @BindView(R.id.vtv_total_num2)
    ValueTextView vtv_total_num2;
    @BindView(R.id.tv_total_money2)
    ValueTextView tv_total_money2;
    /**
     * Wage settlement figures, filled for every salaryConfirmation state except 0.
     */
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;
    @BindView(R.id.tv_payable_money)
    TextView tv_payable_money;
    @BindView(R.id.tv_actually_money)
    TextView tv_actually_money;
    @BindView(R.id.tv_ded_money)
    TextView tv_ded_money;
    @BindView(R.id.vtv_total_num)
    ValueTextView vtv_total_num;
    @BindView(R.id.vtv_total_type_num)
    ValueTextView vtv_total_type_num;
    @BindView(R.id.vtv_no_good_num)
    ValueTextView vtv_no_good_num;
    @BindView(R.id.vtv_no_good_unit_price)
    ValueTextView vtv_no_good_unit_price;
    @BindView(R.id.vtv_cut_off_time)
    ValueTextView vtv_cut_off_time;

    /**
     * Voucher thumbnails, and the placeholder shown instead of them when there are none. After
     * setData in any state but 0, exactly one of the two is visible.
     */
    @BindView(R.id.rv_prof)
    RecyclerView rv_prof;
    @BindView(R.id.tv_empty)
    TextView tv_empty;

    @BindView(R.id.btn_call)
    Button btn_call;
    @BindView(R.id.btn_ok)
    Button btn_ok;
    @BindView(R.id.rv_style)
    RecyclerView rv_style;
    /**
     * Rebuilt on each setData call that shows the style list, over the same datas list.
     */
    private TaskStyleAdapter mAdapter;
    /**
     * Reused list backing the style adapter. setData clears it before refilling, so a second call
     * never stacks up rows.
     */
    private List<TaskDetailBean.TaskOrdersParamsBean> datas = new ArrayList<>();

    private Long orderCode;//任务单号
    private Integer status;//状态
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.ll_button)
    LinearLayout ll_button;
    @BindView(R.id.ll_img)
    LinearLayout ll_img;
    /**
     * Sections hidden by state: ll_3 to ll_5 in states 4 and 5, and cl with ll_1 and ll_2 in state
     * 0. No code here shows them again.
     */
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.ll_3)
    LinearLayout ll_3;
    @BindView(R.id.ll_4)
    LinearLayout ll_4;
    @BindView(R.id.ll_5)
    LinearLayout ll_5;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @Override
    protected void initView() {
        // A single dialog is built once and reused by both the state-1 and state-4 prompts. Each
        // prompt sets its own title, message and buttons before show().
        myDialog = new IosAlertDialog(this).builder();
        setTitle("任务单详情");
        // When the extra is missing this falls back to 0, and that value is still sent to
        // getTaskDetail.
        orderCode = getLongExtra("orderCode",0l);
        // setData decides by the server's salaryConfirmation, held in a local of the same name,
        // not by this extra.
        status = getIntegerExtra("status",-1);
    }

    @Override
    protected void initData() {
        // The matching closeProgressDialog is in onSuccess and runs whether or not data came back.
        showProgressDialog();
        getLogic(IStaffLogic.class).getTaskDetail(orderCode)
                .enqueue(new MsgCallback<AppBean<TaskDetailBean>>(getThis()) {
                    @Override
                    public void onSuccess(AppBean<TaskDetailBean> bean) {
                        if(bean.getData()!=null) {
                            // The field is kept because call(), ok() and the state-4 dialog read
                            // it later; until this runs it is null, and call() and ok() then
                            // do nothing.
                            data = bean.getData();
                            setData(data);
                        }
                        closeProgressDialog();
                    }
                });

    }

    IosAlertDialog myDialog;
    TaskDetailBean data;
    private void setData(TaskDetailBean bean){
        // 工资确认状态：1待确定 2已完成 3信息不符 4已确定 5确认已到账
        int status = bean.getSalaryConfirmation();
        // This first chain only sets up the buttons and the state label. The second chain below
        // picks which data sections are filled. For example, state 4 gets the arrival dialog here
        // and the wage figures there.
        if(status==1){//待确定
            // A view holds one click listener, so this replaces the ok() handler bound by
            // @OnClick. A tap now opens the dialog instead of sending taskConfirmation.
            btn_ok.setOnClickListener((v) ->{
                myDialog.setGone().setMsg("请确认工资金额是否正确？ 工资金额错误可线下联系老板 进行修改；若一直不点击确认 按钮，7天后系统自动确认。")
                        .setTitle("提示")
                        .setNegativeButton("工资错误", R.color.dialog_cancel, view -> {
                            showProgressDialog();
                            // Reporting a wrong wage sends 2L. Inside onSuccess the parameter bean
                            // shadows the outer TaskDetailBean, but getOrderCode() has already
                            // been read from the outer one by then.
                            getLogic(IStaffLogic.class).salaryConfirmation(bean.getOrderCode(),2L)
                                    .enqueue(new MsgCallback<AppBean<String>>(getThis()) {
                                        @Override
                                        public void onSuccess(AppBean<String> bean) {
                                            closeProgressDialog();
                                            myDialog.dismiss();
                                            ToastUtil.showToast(bean.getMsg());
                                            finish();
                                        }
                                    });
                        })
                        .setPositiveButton("工资正确", R.color.my_blue, view -> {
                            showProgressDialog();
                            // Confirming the wage as correct sends 1L.
                            getLogic(IStaffLogic.class).salaryConfirmation(bean.getOrderCode(),1L)
                                    .enqueue(new MsgCallback<AppBean<String>>(getThis()) {
                                        @Override
                                        public void onSuccess(AppBean<String> bean) {
                                            closeProgressDialog();
                                            myDialog.dismiss();
                                            ToastUtil.showToast(bean.getMsg());
                                            finish();
                                        }
                                    });
                        }).show();
            });
        }else if(status==2||status==3){//已完成||信息不符
            // States 2 and 3 keep the call button but disable ok, so neither dialog nor
            // taskConfirmation can be triggered.
            tv_state.setText("已确认");
            btn_ok.setBackgroundColor(getResources().getColor(R.color.my_CCC));
            btn_ok.setText("已确认");
            btn_ok.setEnabled(false);
        }else if(status==4){//已确定
            tv_state.setText("已确认");
            // Once the wage is confirmed, the call button is hidden and the same ok button is
            // reused for the arrival step.
            btn_call.setVisibility(View.GONE);
            btn_ok.setText("确认已到账");
            btn_ok.setOnClickListener((v) ->{
                myDialog.setGone().setMsg("请确认工资是否到账？ 工资如未到账可线下联系老板")
                        .setTitle("提示")
                        .setNegativeButton("工资未到账", R.color.dialog_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showProgressDialog();
                                // Not arrived sends 1 and arrived sends 2. This is the reverse of
                                // the wage dialog, where the wrong button sends 2L and the right
                                // one 1L.
                                getLogic(IStaffLogic.class).salaryToAccountConfirmation(data.getOrderCode(),1)
                                        .enqueue(new MsgCallback<AppBean<String>>(getThis()) {
                                            @Override
                                            public void onSuccess(AppBean<String> bean) {
                                                myDialog.dismiss();
                                                closeProgressDialog();
                                                ToastUtil.showToast(bean.getMsg());
                                                finish();
                                            }
                                        });
                            }
                        })
                        .setPositiveButton("工资已到账", R.color.my_blue, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showProgressDialog();
                                getLogic(IStaffLogic.class).salaryToAccountConfirmation(data.getOrderCode(),2)
                                        .enqueue(new MsgCallback<AppBean<String>>(getThis()) {
                                            @Override
                                            public void onSuccess(AppBean<String> bean) {
                                                myDialog.dismiss();
                                                closeProgressDialog();
                                                ToastUtil.showToast(bean.getMsg());
                                                finish();
                                            }
                                        });
                            }
                        }).show();
            });
            // Hides sections ll_3 to ll_5 in this state. State 5 hides the same three.
            ll_3.setVisibility(View.GONE);
            ll_4.setVisibility(View.GONE);
            ll_5.setVisibility(View.GONE);
        }else if(status==5){//确认已到账
            btn_call.setVisibility(View.GONE);
            // As in states 2 and 3, the button is disabled here so ok() cannot resend
            // taskConfirmation.
            btn_ok.setText("已确认");
            btn_ok.setEnabled(false);
            btn_ok.setBackgroundColor(getResources().getColor(R.color.my_CCC));
            ll_3.setVisibility(View.GONE);
            ll_4.setVisibility(View.GONE);
            ll_5.setVisibility(View.GONE);
        }
        // This chain is separate from the one above, so a state handled there also passes through
        // here. State 0 matches nothing above and is handled only here.
        if(status==0){//未确认
            cl.setVisibility(View.GONE);
            ll_1.setVisibility(View.GONE);
            ll_2.setVisibility(View.GONE);
            // Disabling the button keeps ok() from running in state 0.
            btn_ok.setBackgroundColor(getResources().getColor(R.color.my_CCC));
            btn_ok.setText("已确认");
            btn_ok.setEnabled(false);
            tv_name.setTextRight(bean.getUserName());
            tv_release_time.setTextRight(bean.getCreateTime());
            tv_task_no.setTextRight(String.valueOf(bean.getOrderCode()));
            tv_task_unity.setTextRight(bean.getCompanyName());
            tv_type_of_work.setTextRight(bean.getWorkType());
            tv_ship_name.setTextRight(bean.getContactName());
            tv_ship_phone.setTextRight(bean.getContactPhone());
            tv_task_need.setText(bean.getRequirement());
            tv_remark.setText(bean.getRemark());
            vtv_total_type_num2.setTextRight(String.valueOf(bean.getStylesNum()));
            vtv_total_num2.setTextRight(bean.getPiece());
            tv_total_money2.setTextRight(CommonUtil.formatDouble(bean.getPrice()));

            // setHasFixedSize tells RecyclerView that changes to its items never change its own
            // size.
            rv_style.setHasFixedSize(true);
            LinearLayoutManager manager1 = new LinearLayoutManager(this);
            rv_style.setLayoutManager(manager1);
            rv_style.setItemAnimator(new DefaultItemAnimator());
            // getTaskOrdersParams() must not be null, because ArrayList.addAll throws a
            // NullPointerException on a null collection.
            datas.clear();
            datas.addAll(bean.getTaskOrdersParams());
            mAdapter = new TaskStyleAdapter(getThis(), datas);
            rv_style.setAdapter(mAdapter);
        }else if(status==4||status==5){//已确定||确认已到账
            tv_total_money.setText(CommonUtil.formatDouble(bean.getSalaryPrice()));
            tv_payable_money.setText(CommonUtil.formatDouble(bean.getSalary()));
            tv_actually_money.setText(CommonUtil.formatDouble(bean.getRealSalary()));
            tv_ded_money.setText(CommonUtil.formatDouble(bean.getDeductSalary()));
            vtv_total_num.setTextRight(String.valueOf(bean.getSalaryPiece()));
            vtv_total_type_num.setTextRight(String.valueOf(bean.getSalaryStylesNum()));
            vtv_no_good_num.setTextRight(bean.getIncompleteNum());
            vtv_no_good_unit_price.setTextRight(CommonUtil.formatDouble(bean.getIncompletePrice()));
            vtv_cut_off_time.setTextRight(bean.getSettlementDate());
            // Vouchers scroll horizontally, one thumbnail per URL.
            rv_prof.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            // A null voucher list and an empty one both end with tv_empty shown and rv_prof
            // hidden.
            if (!cc.velledex.android.basicuse.util.Objects.isNull(bean.getImCompleteCerts())) {
                List<String> urls2 = new ArrayList<>();
                if (!cc.velledex.android.basicuse.util.Objects.isNull(bean.getImCompleteCerts()))
                    urls2.addAll(bean.getImCompleteCerts());
                ArrayList<String> urls = new ArrayList<>();
                urls.addAll(urls2);
                // For example, three URLs give size 3, so the list is shown with three thumbnails.
                // Zero URLs go to the placeholder branch.
                if (urls.size() > 0) {
                    rv_prof.setVisibility(View.VISIBLE);
                    tv_empty.setVisibility(View.GONE);
                    rv_prof.setAdapter(new CommonAdapter<String>(TaskDetailActivity3.this, R.layout.item_coco_project_image_base, urls) {
                        @Override
                        protected void convert(ViewHolder holder, String o, int position) {
                            // Glide loads each URL into the item's image view and handles the
                            // fetch and decoding off the main thread.
                            Glide.with(getThis()).load(o).into((ImageView) holder.getView(R.id.image));
                            holder.itemView.setOnClickListener(v -> {
                                // A tap passes the whole URL list plus the tapped index. Tapping
                                // the second thumbnail opens the viewer at position 1.
                                SeeImagesUtils.seeImages(getThis(), urls, position, "相关凭证");
                            });
                        }
                    });
                } else {
                    tv_empty.setVisibility(View.VISIBLE);
                    rv_prof.setVisibility(View.GONE);
                }
            } else {
                tv_empty.setVisibility(View.VISIBLE);
                rv_prof.setVisibility(View.GONE);
            }
        }else {//其他
            tv_name.setTextRight(bean.getUserName());
            tv_release_time.setTextRight(bean.getCreateTime());
            tv_task_no.setTextRight(String.valueOf(bean.getOrderCode()));
            tv_task_unity.setTextRight(bean.getCompanyName());
            tv_type_of_work.setTextRight(bean.getWorkType());
            tv_ship_name.setTextRight(bean.getContactName());
            tv_ship_phone.setTextRight(bean.getContactPhone());
            tv_task_need.setText(bean.getRequirement());
            tv_remark.setText(bean.getRemark());
            vtv_total_type_num2.setTextRight(String.valueOf(bean.getStylesNum()));
            vtv_total_num2.setTextRight(bean.getPiece());
            tv_total_money2.setTextRight(CommonUtil.formatDouble(bean.getPrice()));

            rv_style.setHasFixedSize(true);
            LinearLayoutManager manager1 = new LinearLayoutManager(this);
            rv_style.setLayoutManager(manager1);
            rv_style.setItemAnimator(new DefaultItemAnimator());
            datas.clear();
            datas.addAll(bean.getTaskOrdersParams());
            mAdapter = new TaskStyleAdapter(getThis(), datas);
            rv_style.setAdapter(mAdapter);

            // The wage block from here on matches the state 4 and 5 branch step for step, so a
            // change to either copy must be made to both.
            tv_total_money.setText(CommonUtil.formatDouble(bean.getSalaryPrice()));
            tv_payable_money.setText(CommonUtil.formatDouble(bean.getSalary()));
            tv_actually_money.setText(CommonUtil.formatDouble(bean.getRealSalary()));
            tv_ded_money.setText(CommonUtil.formatDouble(bean.getDeductSalary()));
            vtv_total_num.setTextRight(String.valueOf(bean.getSalaryPiece()));
            vtv_total_type_num.setTextRight(String.valueOf(bean.getSalaryStylesNum()));
            vtv_no_good_num.setTextRight(bean.getIncompleteNum());
            vtv_no_good_unit_price.setTextRight(CommonUtil.formatDouble(bean.getIncompletePrice()));
            vtv_cut_off_time.setTextRight(bean.getSettlementDate());
            rv_prof.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            // The same voucher handling as above, with the placeholder shown for a null or empty
            // list.
            if (!cc.velledex.android.basicuse.util.Objects.isNull(bean.getImCompleteCerts())) {
                List<String> urls2 = new ArrayList<>();
                if (!cc.velledex.android.basicuse.util.Objects.isNull(bean.getImCompleteCerts()))
                    urls2.addAll(bean.getImCompleteCerts());
                ArrayList<String> urls = new ArrayList<>();
                urls.addAll(urls2);
                if (urls.size() > 0) {
                    rv_prof.setVisibility(View.VISIBLE);
                    tv_empty.setVisibility(View.GONE);
                    rv_prof.setAdapter(new CommonAdapter<String>(TaskDetailActivity3.this, R.layout.item_coco_project_image_base, urls) {
                        @Override
                        protected void convert(ViewHolder holder, String o, int position) {
                            Glide.with(getThis()).load(o).into((ImageView) holder.getView(R.id.image));
                            holder.itemView.setOnClickListener(v -> {
                                SeeImagesUtils.seeImages(getThis(), urls, position, "相关凭证");
                            });
                        }
                    });
                } else {
                    tv_empty.setVisibility(View.VISIBLE);
                    rv_prof.setVisibility(View.GONE);
                }
            } else {
                tv_empty.setVisibility(View.VISIBLE);
                rv_prof.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Before initData succeeds, data is null and the tap does nothing.
     */
    @OnClick(R.id.btn_call)
    public void call(){
        if(data==null) return;
        // The number dialled comes from getPhoneNumber, not from the contact phone shown in
        // tv_ship_phone.
        Uri uri = Uri.parse("tel:"+data.getPhoneNumber());
        // ACTION_DIAL only opens the dialer with the number filled in and the user places the
        // call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(uri);
        startActivity(intent);
    }
    @OnClick(R.id.btn_ok)
    public void ok(){
        if(data==null) return;
        showProgressDialog();
        // The task is confirmed by order code alone. The screen closes only in onSuccess, so the
        // progress dialog's behaviour on failure depends on MsgCallback.
        getLogic(IStaffLogic.class).taskConfirmation(data.getOrderCode())
                .enqueue(new MsgCallback<AppBean<String>>(this) {
                    @Override
                    public void onSuccess(AppBean<String> bean) {
                        closeProgressDialog();
                        ToastUtil.showToast(bean.getMsg());
                        finish();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_salary_amount_confirmation_staff;
    }

}
