/*
 * Shows one payroll accounting record for the boss. start passes a status and a record code.
 * initView uses the status to choose the title and the action button. initData fetches the record
 * through IBossPayLogic and hands it to setData, which fills the views. The status (1 awaiting
 * confirmation, 2 awaiting changes, 3 cancelled, 4 confirmed) stays in mStatus and decides both
 * the button label and what a click does: status 1 withdraws the record through cancelPayData, and
 * status 4 opens SalaryPayDetailActivity. The record's own payStatus can still hide the button
 * after the data arrives.
 */
package org.torlador.android.sahar.ui.boss.paydata;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.ToastUtil;
import cc.velledex.android.basicuse.widget.ValueTextView;

import com.bumptech.glide.Glide;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.network.api.IBossPayLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.boss.Bean.PayDataDetailBean;
import org.torlador.android.sahar.ui.boss.salarypay.SalaryPayDetailActivity;
import org.torlador.android.sahar.util.CommonUtil;
import org.torlador.android.sahar.util.SeeImagesUtils;

/**
 * 老板 薪资核算-详情
 */
@SuppressLint("NonConstantResourceId")
public class PayDataDetailActivity extends TitleActivity {


    @BindView(R.id.tv_total_money)
    TextView tv_total_money;//核算月份 交易金额
    @BindView(R.id.tv_payable_money)
    TextView tv_payable_money;//核算月份 应付金额
    @BindView(R.id.tv_actually_money)
    TextView tv_actually_money;//核算月份 奖励金额
    @BindView(R.id.tv_ded_money)
    TextView tv_ded_money; //核算月份 扣发金额
    @BindView(R.id.tv_state)
    TextView tv_state; // 状态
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
    @BindView(R.id.tv_task_data)
    ValueTextView tv_task_data;
    @BindView(R.id.tv_task_unity)
    ValueTextView tv_task_unity; // 所属罐位
    @BindView(R.id.tv_type_of_work)
    ValueTextView tv_type_of_work; // 工种
    @BindView(R.id.tv_task_pay_way)
    ValueTextView tv_task_pay_way;//核算方式
    @BindView(R.id.tv_ship_name)
    ValueTextView tv_ship_name;//联系人
    @BindView(R.id.tv_ship_phone)
    ValueTextView tv_ship_phone;//电话
    @BindView(R.id.reward_amt_et)
    TextView reward_amt_et;//奖励金额
    @BindView(R.id.reward_remark_et)
    TextView reward_remark_et; // 奖励备注
    @BindView(R.id.delete_amt_et)
    TextView delete_amt_et; //罚款金额
    @BindView(R.id.delete_remark_et)
    TextView delete_remark_et;//罚款原因
    @BindView(R.id.btn_ok)
    Button btn_ok;

    /**
     * Record code from the "code" extra, or 0 when the extra is absent; it is sent unchanged to
     * both the detail request and the withdraw request.
     */
    private long mCode;
    /**
     * Holds -1 when the extra is missing. That value matches no branch, so the title, button and
     * state text keep their layout defaults.
     */
    private int mStatus;// 状态

    /**
     * The extra keys used here must match the ones read back in initView.
     */
    public static void start(Context context, int status, long code) {
        Intent intent = new Intent(context, PayDataDetailActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_data_detail_boss;
    }

    @Override
    protected void initView() {
        mStatus = getIntExtra("status", -1);
        mCode = getLongExtra("code", 0);
        // Status 2 and unknown values leave btn_ok at its layout visibility; status 3 hides it.
        if (mStatus == 1) {
            btn_ok.setVisibility(View.VISIBLE);
            btn_ok.setText("撤回");
            setTitle("待确认");
        } else if (mStatus == 2) {
            setTitle("待修改");
        } else if (mStatus == 3) {
            btn_ok.setVisibility(View.GONE);
            setTitle("已取消");
        } else if (mStatus == 4) {
            btn_ok.setVisibility(View.VISIBLE);
            btn_ok.setText("去支付");
            setTitle("已确认");
        }
    }

    @Override
    protected void initData() {
        // mCode must already be read by initView. A response with null data skips setData, so
        // every view keeps its layout content.
        getLogic(IBossPayLogic.class)
                .getPayDataDetail(mCode)
                .enqueue(new MsgCallback<AppBean<PayDataDetailBean>>(getThis()) {
                    @Override
                    public void onSuccess(AppBean<PayDataDetailBean> payDataDetailBeanAppBean) {
                        if (payDataDetailBeanAppBean.getData() != null) {
                            setData(payDataDetailBeanAppBean.getData());
                        }
                    }
                });
    }

    /**
     * No click listener is set on btn_ok before this runs, so the button reacts to taps only once
     * a record has loaded.
     */
    private void setData(PayDataDetailBean payDataDetailBean) {

        //按钮点击事件
        btn_ok.setOnClickListener(v -> {
            // Any status other than 1 or 4 makes the click do nothing.
            if (mStatus == 1) {
                cancelPayData();
            } else if (mStatus == 4) {
                SalaryPayDetailActivity.start(getThis(), mCode);
            }
        });

        //判断按钮状态
        if (payDataDetailBean.getPayStatus() == 2) {
            // A payStatus of 2 disables, greys and hides the button whatever mStatus is. Any other
            // value re-enables it with the main colour but keeps the visibility chosen in
            // initView.
            btn_ok.setEnabled(false);
            btn_ok.setBackgroundColor(getResources().getColor(R.color.my_dark));
            btn_ok.setVisibility(View.GONE);
        } else {
            btn_ok.setEnabled(true);
            btn_ok.setBackgroundColor(getResources().getColor(R.color.my_main_end));

        }
        // Lays the credential thumbnails out in one horizontal row.
        rv_prof.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        List<String> list = new ArrayList<>();
        //图片数据源，逗号分割
        String credential = payDataDetailBean.getCredential();
        // A null or empty credential gives an empty list and no thumbnails. split keeps empty
        // entries between commas but drops trailing ones, so "a.jpg,,b.jpg" yields three items
        // with an empty middle path, while "a.jpg,b.jpg," yields two.
        if (credential != null && !credential.equals("")) {
            list.addAll(Arrays.asList(credential.split(",")));
        }

        rv_prof.setAdapter(new CommonAdapter<String>(PayDataDetailActivity.this,
                R.layout.item_coco_project_image_base,
                list) {

            @Override
            protected void convert(ViewHolder holder, String path, int position) {
                Glide.with(getThis()).load(path).into(((ImageView)holder.getView(R.id.image)));

                // Opens the image viewer over the whole list, starting at the tapped index; for
                // example, tapping the second of "a.jpg,b.jpg" starts the viewer at position 1.
                holder.itemView.setOnClickListener(v -> {
                    SeeImagesUtils.seeImages(getThis(), list, position, "相关凭证");
                });
            }
        });
        //设置状态
        if (mStatus == 1) {
            // Status 2 sets no state text, so tv_state keeps its layout content.
            tv_state.setText("待确认");
        } else if (mStatus == 3) {
            tv_state.setText("已取消");
        } else if (mStatus == 4) {
            tv_state.setText("已确认");
        }
        // 设置所填入的信息

        tv_name.setTextRight(payDataDetailBean.getRealName());//班组长真实姓名
        tv_release_time.setTextRight(payDataDetailBean.getAccountingTime()); // 核算时间
        tv_task_no.setTextRight(String.valueOf(payDataDetailBean.getSalarysCode())); //核算编号

        tv_task_unity.setTextRight(payDataDetailBean.getCompanyName());//所属罐位
        tv_type_of_work.setTextRight(payDataDetailBean.getWorkType());//工种
        tv_ship_name.setTextRight(payDataDetailBean.getContactName()); //联系人
        tv_ship_phone.setTextRight(payDataDetailBean.getContactPhone());//电话
        tv_task_data.setTextRight(payDataDetailBean.getBelongMonth());//核算月份
        // 策略计费方式 1=按件 2=月结,3=日结
        if (payDataDetailBean.getCalculateWay() == 1) {
            // A calculateWay other than 1, 2 or 3 leaves this row's value unset.
            tv_task_pay_way.setTextRight("按件");
        } else if (payDataDetailBean.getCalculateWay() == 2) {
            tv_task_pay_way.setTextRight("月结");
        } else if (payDataDetailBean.getCalculateWay() == 3) {
            tv_task_pay_way.setTextRight("日结");
        }

        tv_total_money.setText("¥" + CommonUtil.formatDouble((payDataDetailBean.getRealMoney())));//交易金额
        // A zero deduction shows a bare "0", with no currency sign, in both the summary and the
        // deduction row. Otherwise both show the amount with a "-¥" prefix; if formatDouble gives
        // 50.00, both read "-¥50.00".
        if (payDataDetailBean.getDeductMoney() == 0) {
            tv_ded_money.setText("0");
            delete_amt_et.setText("0");//扣发金额
        } else {
            tv_ded_money.setText("-¥" + CommonUtil.formatDouble((payDataDetailBean.getDeductMoney())));//扣款
            delete_amt_et.setText("-¥" + CommonUtil.formatDouble((payDataDetailBean.getDeductMoney())));//扣款
        }
        // realMoney and payableMoney always get the "¥" prefix, even when zero.
        tv_payable_money.setText("¥" + CommonUtil.formatDouble(payDataDetailBean.getPayableMoney()));//应付金额
        // The bonus follows the same zero rule as the deduction but has no minus sign.
        if (payDataDetailBean.getBonus() == 0) {
            tv_actually_money.setText("0");
            reward_amt_et.setText("0");
        } else {
            tv_actually_money.setText("¥" + CommonUtil.formatDouble(payDataDetailBean.getBonus()));//奖励金额
            reward_amt_et.setText("¥" + CommonUtil.formatDouble(payDataDetailBean.getBonus()));//奖励金额
        }
        reward_remark_et.setText(payDataDetailBean.getBonusRemark()); // 奖励备注
        delete_remark_et.setText(payDataDetailBean.getDeductRemark());//罚款原因


    }

    /**
     * 撤回
     */
    private void cancelPayData() {
        // The dialog is closed in onSuccess. A successful withdraw then finishes this screen,
        // returning to the one below it.
        showProgressDialog();
        getLogic(IBossPayLogic.class)
                .cancelPayDataDetail(mCode).enqueue(new MsgCallback<AppBean<String>>(getThis()) {
            @Override
            public void onSuccess(AppBean<String> appBean) {
                closeProgressDialog();
                ToastUtil.showShortToast("撤回成功");
                finish();
            }
        });
    }

}
