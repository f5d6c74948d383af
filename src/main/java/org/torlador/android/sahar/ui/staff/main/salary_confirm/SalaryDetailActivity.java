/*
 * Shows one salary-to-account confirmation and lets the staff member answer whether the salary
 * arrived. initView reads the salary code and status from the intent, and initData loads the
 * detail for that code. setData fills the totals, the task order list and the credential images.
 * ok opens a dialog whose two buttons send status 1 or 2 for the salary code, then close the
 * screen with RESULT_OK. The confirm button is disabled when the record is already confirmed or
 * has no credential images.
 */
package org.torlador.android.sahar.ui.staff.main.salary_confirm;

import android.annotation.SuppressLint;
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
import cc.velledex.android.basicuse.util.Objects;
import cc.velledex.android.basicuse.util.ToastUtil;
import cc.velledex.android.basicuse.widget.ValueTextView;

import com.bumptech.glide.Glide;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.staff.AccountConfirmationDetailEntity;
import org.torlador.android.sahar.network.api.IStaffLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.boss.Bean.TaskDetailBean;
import org.torlador.android.sahar.util.CommonUtil;
import org.torlador.android.sahar.util.SeeImagesUtils;
import org.torlador.android.sahar.view.IosAlertDialog;

@SuppressLint("NonConstantResourceId")
public class SalaryDetailActivity extends TitleActivity {

    @BindView(R.id.vtv_reward)
    ValueTextView vtv_reward;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.btn_ok)
    Button btn_ok;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;
    @BindView(R.id.tv_award_money)
    TextView tv_award_money;
    @BindView(R.id.rv_prof)
    RecyclerView rv_prof;
    @BindView(R.id.rv_task)
    RecyclerView rv_task;

    /**
     * Taken from the intent; -1 when the extra is missing.
     */
    private Long salaryCode;

    /**
     * Status passed by the caller; -1 when missing, and 2 makes setData show the record as
     * confirmed.
     */
    private int status;

    /**
     * Set only after a successful load with data; ok checks it for null before sending anything.
     */
    private AccountConfirmationDetailEntity data;

    private List<TaskDetailBean.TaskOrdersParamsBean> datas = new ArrayList<>();
    /**
     * Built once in initView and reused for every tap on the confirm button.
     */
    IosAlertDialog myDialog;

    @Override
    protected void initView() {

        myDialog = new IosAlertDialog(this).builder();

        setTitle("工资到账确认");

        salaryCode = getIntent().getLongExtra("salaryCode", -1);

        status = getIntent().getIntExtra("status", -1);
    }

    @Override
    protected void initData() {
        // If either extra is missing, no request is made and data stays null, so the confirm
        // button only shows a toast.
        if (salaryCode == -1 || status == -1) {
            return;
        }
        // The progress dialog is closed in onSuccess whether or not the response carries data.
        showProgressDialog();
        getLogic(IStaffLogic.class).salaryToAccountConfirmationDetail(salaryCode).enqueue(new MsgCallback<AppBean<AccountConfirmationDetailEntity>>(getThis()) {
            @Override
            public void onSuccess(AppBean<AccountConfirmationDetailEntity> bean) {
                // A response without data leaves the views as laid out and data null.
                if (bean.getData() != null) {
                    data = bean.getData();
                    setData(data);
                }
                closeProgressDialog();
            }
        });

    }

    private void setData(AccountConfirmationDetailEntity data) {
        // acceptStatus 2 means the record is already confirmed.
        if (data.getAcceptStatus() == 2) {
            tv_state.setText("已确认到账");
        }
        // The button is disabled and greyed out when the record is confirmed or has no
        // credentials, whether the list is null or empty.
        if (data.getAcceptStatus() == 2||Objects.isNull(data.getCredentials())||data.getCredentials().size()==0) {
            btn_ok.setEnabled(false);
            btn_ok.setBackgroundColor(getResources().getColor(R.color.my_CCC));
        }
        // The reward appears twice, as the right-hand text of vtv_reward and in tv_award_money,
        // both formatted by CommonUtil.formatDouble.
        vtv_reward.setTextRight(CommonUtil.formatDouble(data.getReward()));
        tv_time.setText(data.getBelongMonth());
        tv_total_money.setText(CommonUtil.formatDouble(data.getSalaryToAccount()));
        tv_award_money.setText(CommonUtil.formatDouble(data.getReward()));


        rv_task.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // One row per task order, showing the company, the order code and the payable, deducted
        // and real amounts.
        rv_task.setAdapter(new CommonAdapter<AccountConfirmationDetailEntity.TaskOrder>(this, R.layout.item_staff_task, data.getTaskOrderList()) {
            @Override
            protected void convert(ViewHolder holder, AccountConfirmationDetailEntity.TaskOrder o, int position) {
                holder.setText(R.id.tv_name, o.getCompanyName());
                holder.setText(R.id.tv_task_num, o.getOrderCode());
                holder.setText(R.id.tv_payable_money, CommonUtil.formatDouble(o.getPayableMoney()));
                holder.setText(R.id.tv_ded_money, CommonUtil.formatDouble(o.getDeductMoney()));
                holder.setText(R.id.tv_actually_money, CommonUtil.formatDouble(o.getRealSalary()));
            }
        });


        rv_prof.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        if (!Objects.isNull(data.getCredentials())) {
            // The copy is the list that both the image adapter and the full-screen viewer receive,
            // so the positions in the two match.
            ArrayList<String> list = new ArrayList<>(data.getCredentials());
            if (list.size() > 0) {
                rv_prof.setVisibility(View.VISIBLE);
                tv_empty.setVisibility(View.GONE);
                rv_prof.setAdapter(new CommonAdapter<String>(this, R.layout.item_coco_project_image_base, list) {
                    @Override
                    protected void convert(ViewHolder holder, String o, int position) {
                        Glide.with(getThis())
                                .load(o)
                                .into((ImageView) holder.getView(R.id.image));
                        // Opens the viewer at the tapped index; for example, the second image
                        // opens at position 1.
                        holder.itemView.setOnClickListener(v -> SeeImagesUtils.seeImages(getThis(), list, position, "相关凭证"));
                    }
                });
            } else {
                // An empty credential list shows the placeholder text, the same as a null list
                // below.
                tv_empty.setVisibility(View.VISIBLE);
                rv_prof.setVisibility(View.GONE);
            }
        } else {
            tv_empty.setVisibility(View.VISIBLE);
            rv_prof.setVisibility(View.GONE);
        }


        // The caller's status 2 also marks the record as confirmed, independent of the server's
        // acceptStatus; either one disables the button.
        if (status == 2) {
            tv_state.setText("已确认到账");
            btn_ok.setBackgroundColor(getResources().getColor(R.color.my_CCC));
            btn_ok.setEnabled(false);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_salary_receipt_confirmation;
    }


    @OnClick({R.id.btn_ok})
    public void ok() {
        // Guards taps made before the detail has loaded or when the intent extras were missing.
        if (Objects.isNull(data)) {
            ToastUtil.showToast("无法获取到数据");
            return;
        }
        myDialog.setGone().setMsg("请确认工资是否到账？ 工资如未到账可线下联系老板")
                .setTitle("提示")
                .setNegativeButton("工资未到账", R.color.dialog_cancel, v -> {
                    showProgressDialog();
                    // The negative button, for salary not received, sends 1 for the salary code.
                    getLogic(IStaffLogic.class).salaryToAccountConfirmation(data.getSalaryCode(),1).enqueue(new MsgCallback<AppBean<String>>(getThis()) {
                        @Override
                        public void onSuccess(AppBean<String> bean) {
                            myDialog.dismiss();
                            closeProgressDialog();
                            ToastUtil.showToast(bean.getMsg());
                            // The caller gets RESULT_OK for either answer, and the screen closes
                            // after the server's message is shown.
                            setResult(RESULT_OK);
                            finish();
                        }
                    });

                }).setPositiveButton("工资已到账", R.color.my_blue, v -> {
            showProgressDialog();
            // The positive button, for salary received, sends 2, the same value that setData
            // treats as confirmed.
            getLogic(IStaffLogic.class).salaryToAccountConfirmation(data.getSalaryCode(),2).enqueue(new MsgCallback<AppBean<String >>(getThis()) {
                @Override
                public void onSuccess(AppBean<String> bean) {
                    myDialog.dismiss();
                    closeProgressDialog();
                    ToastUtil.showToast(bean.getMsg());
                    setResult(RESULT_OK);
                    finish();
                }
            });
        })
                .show();
    }
}
