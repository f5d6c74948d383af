/*
 * Shows the salary detail of one task order and, while it is unpaid, offers a way on to payment.
 * initView reads the "orderCode" and "isPay" extras. initData requests getTaskNoPayDetail for that
 * order and passes a non-null result to setData, which fills every bound view. isPay selects the
 * layout: a paid order shows the end-time row and a strip of certificate images; an unpaid order
 * shows the OK button. That button opens PayDetailActivity with request code 13700, and a
 * RESULT_OK reply for that code closes this screen.
 */
package org.torlador.android.sahar.ui.boss.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.widget.ValueTextView;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.IntentRequestCode;
import org.torlador.android.sahar.network.api.IBossPayLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.boss.Adapter.TaskStyleAdapter;
import org.torlador.android.sahar.ui.boss.Bean.StaffDetailBean;
import org.torlador.android.sahar.ui.boss.Bean.TaskDetailBean;
import org.torlador.android.sahar.util.CommonUtil;
import org.torlador.android.sahar.util.SeeImagesUtils;

@SuppressLint("NonConstantResourceId")
public class TaskNoPayDetailActivity extends TitleActivity {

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
    @BindView(R.id.end_time_lin)
    LinearLayout end_time_lin;
    @BindView(R.id.rv_prof)
    RecyclerView rv_prof;
    @BindView(R.id.pdf_tv)
    TextView pdf_tv;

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

    @BindView(R.id.vtv_total_type_num2)
    ValueTextView vtv_total_type_num2;
    @BindView(R.id.vtv_total_num2)
    ValueTextView vtv_total_num2;
    @BindView(R.id.tv_total_money2)
    ValueTextView tv_total_money2;

    @BindView(R.id.rv_style)
    RecyclerView rv_style;

    @BindView(R.id.btn_ok)
    Button btn_ok;
    @BindView(R.id.ll_button)
    LinearLayout ll_button;

    /**
     * Order key taken from the "orderCode" extra; it is 0 when the extra is absent, and that 0 is
     * still sent to the request.
     */
    private long mOrderCode;
    /**
     * Read from the "isPay" extra; it decides which layout branch setData takes.
     */
    private boolean isPay;

    private List<StaffDetailBean.ResumeDTOListBean> datas = new ArrayList<>();
    /**
     * Backing list for mStyleAdapter, refilled from the response on every setData call.
     */
    private List<TaskDetailBean.TaskOrdersParamsBean> styledatas = new ArrayList<>();
    private TaskStyleAdapter mStyleAdapter;

    @Override
    protected void initView() {
        // initData builds its request from mOrderCode, so these extras must be read before it
        // runs.
        mOrderCode = getLongExtra("orderCode", 0);
        isPay = getBooleanExtra("isPay");
    }

    @Override
    protected void initData() {
        getLogic(IBossPayLogic.class).getTaskNoPayDetail(mOrderCode).enqueue(new MsgCallback<AppBean<TaskDetailBean>>(getThis()) {
            @Override
            public void onSuccess(AppBean<TaskDetailBean> bean) {
                // When data is null nothing is filled, and the views keep their layout defaults.
                if (bean.getData() != null) {
                    setData(bean.getData());
                }
            }
        });
    }

    private void setData(TaskDetailBean bean) {

        // Paid branch: the action buttons are hidden and the end-time row is shown.
        if (isPay) {
            setTitle("工资已支付");
            btn_ok.setVisibility(View.GONE);
            ll_button.setVisibility(View.GONE);
            end_time_lin.setVisibility(View.VISIBLE);
            rv_prof.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            // The image strip is built only for a non-empty certificate list; otherwise both the
            // strip and pdf_tv are hidden.
            if (bean.getSalaryToAccountCerts() != null && bean.getSalaryToAccountCerts().size() > 0) {
                // The adapter and the image viewer share this one list, so a tapped position
                // indexes the same element in both.
                ArrayList<String> list = new ArrayList<>(bean.getSalaryToAccountCerts());
                CommonAdapter<String> project = new CommonAdapter<String>(this, R.layout.item_coco_project_image_base, list) {
                    @Override
                    protected void convert(ViewHolder holder, String s, int position) {
                        Glide.with(getThis()).load(s).into((ImageView) holder.getView(R.id.image));
                        // A tap opens the viewer at the tapped image. With three certificates,
                        // tapping the second starts it at position 1 of the same list.
                        holder.itemView.setOnClickListener(v -> {
                            SeeImagesUtils.seeImages(getThis(), list, position, "相关凭证");
                        });
                    }
                };
                rv_prof.setAdapter(project);
            } else {
                rv_prof.setVisibility(View.GONE);
                pdf_tv.setVisibility(View.GONE);
            }
        } else {
            setTitle("工资未支付");
            btn_ok.setVisibility(View.VISIBLE);
            end_time_lin.setVisibility(View.GONE);
            ll_button.setVisibility(View.VISIBLE);
        }
        // The listener is set in both branches, but the button is only visible in the unpaid
        // branch.
        btn_ok.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // PayDetailActivity gets the response's salary code with status 0.
            bundle.putLong("salaryCode", bean.getSalaryCode());
            bundle.putInt("status", 0);
            // 13700 must match the request code checked in onActivityResult.
            startActivityForResult(PayDetailActivity.class, bundle, IntentRequestCode.PayDetailActivity);
        });

        vtv_total_num.setTextRight(String.valueOf(bean.getSalaryPiece()));
        vtv_total_type_num.setTextRight(String.valueOf(bean.getSalaryStylesNum()));
        vtv_no_good_num.setTextRight(bean.getIncompleteNum());
        vtv_no_good_unit_price.setTextRight(CommonUtil.formatDouble(bean.getIncompletePrice()));

        tv_name.setTextRight(bean.getBossName());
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

        // tv_total_money and tv_actually_money both show getRealSalary; tv_payable_money shows
        // getSalary and tv_ded_money the deduction.
        tv_total_money.setText(CommonUtil.formatDouble(bean.getRealSalary()));
        tv_ded_money.setText(CommonUtil.formatDouble(bean.getDeductSalary()));
        tv_payable_money.setText(CommonUtil.formatDouble(bean.getSalary()));
        tv_actually_money.setText(CommonUtil.formatDouble(bean.getRealSalary()));

        rv_style.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_style.setLayoutManager(layoutManager);
        rv_style.setItemAnimator(new DefaultItemAnimator());
        // Clearing before addAll makes a repeat load replace the rows instead of appending to
        // them; a null getTaskOrdersParams would make addAll throw.
        styledatas.clear();
        styledatas.addAll(bean.getTaskOrdersParams());

        // A new adapter is created on each call, wrapping the same shared styledatas list.
        mStyleAdapter = new TaskStyleAdapter(getThis(), styledatas);
        rv_style.setAdapter(mStyleAdapter);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to request 13700 closes this screen; a cancel or any other
        // request code leaves it open.
        if (requestCode == IntentRequestCode.PayDetailActivity && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_salary_amount_confirmation_boss;
    }

}
