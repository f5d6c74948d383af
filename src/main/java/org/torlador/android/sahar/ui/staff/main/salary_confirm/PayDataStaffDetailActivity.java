/*
 * Shows one staff salary record, fetched by the code passed through start, and lets the employee
 * mark it correct or wrong. initData requests the record and, when data is present, setData fills
 * the text fields, the horizontal credential image strip and the two button listeners. Each button
 * opens a non-cancelable confirm dialog whose positive choice calls sendPayData with state 1 for
 * correct or 2 for wrong. The same record code is used for both the fetch and the confirm, and a
 * successful confirm closes the screen.
 */
package org.torlador.android.sahar.ui.staff.main.salary_confirm;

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

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.network.api.IBossPayLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.boss.Bean.PayDataStaffDetailBean;
import org.torlador.android.sahar.util.CommonUtil;
import org.torlador.android.sahar.util.SeeImagesUtils;
import org.torlador.android.sahar.view.IosAlertDialog;

@SuppressLint("NonConstantResourceId")
public class PayDataStaffDetailActivity extends TitleActivity {


    /**
     * Reassigned on every button tap. The dialog's own button handlers dismiss through this field,
     * so they act on the most recently built dialog.
     */
    IosAlertDialog myDialog;

    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_name)
    ValueTextView tv_name;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;
    @BindView(R.id.tv_ded_money)
    TextView tv_ded_money;
    @BindView(R.id.tv_payable_money)
    TextView tv_payable_money;
    @BindView(R.id.tv_actually_money)
    TextView tv_actually_money;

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
    @BindView(R.id.tv_task_data)
    ValueTextView tv_task_data;
    @BindView(R.id.tv_task_pay_way)
    ValueTextView tv_task_pay_way;
    @BindView(R.id.reward_amt_et)
    TextView reward_amt_et;
    @BindView(R.id.reward_remark_et)
    TextView reward_remark_et;
    @BindView(R.id.delete_amt_et)
    TextView delete_amt_et;
    @BindView(R.id.delete_remark_et)
    TextView delete_remark_et;
    @BindView(R.id.pdf_tv)
    TextView pdf_tv;
    @BindView(R.id.rv_prof)
    RecyclerView rv_prof;
    @BindView(R.id.btn_right)
    Button btn_ok;
    @BindView(R.id.btn_left)
    Button btn_err;


    /**
     * Record code from the "code" extra, 0 if absent. It is sent to both getPayDataStaffDetail and
     * StaffconfirmSalary.
     */
    private long mCode;

    public static void start(Context context, long mCode) {
        Intent starter = new Intent(context, PayDataStaffDetailActivity.class);
        starter.putExtra("code", mCode);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_data_detail_staff;
    }

    @Override
    protected void initView() {
        mCode = getLongExtra("code", 0L);


    }

    @Override
    protected void initData() {
        getLogic(IBossPayLogic.class).getPayDataStaffDetail(mCode)
                .enqueue(new MsgCallback<AppBean<PayDataStaffDetailBean>>(getThis()) {
                    @Override
                    public void onSuccess(AppBean<PayDataStaffDetailBean> bean) {
                        // With null data setData is skipped, so the fields keep their layout text
                        // and the confirm buttons get no click listeners.
                        if (bean.getData() != null) {
                            setData(bean.getData());
                        }
                    }
                });
    }


    private void setData(PayDataStaffDetailBean data
    ) {


        btn_ok.setOnClickListener(v -> {

            // setCancelable(false) means the dialog closes only through its two buttons.
            myDialog = new IosAlertDialog(getThis()).builder();
            myDialog
                    .setGone()
                    .setMsg("薪资是否确认正确")
                    .setTitle("")
                    .setCancelable(false)
                    .setNegativeButton("取消", R.color.dialog_cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            myDialog.dismiss();
                        }
                    })
                    .setPositiveButton("确定", R.color.my_main_end, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The confirm request is sent before the dialog closes. The activity
                            // finishes only once the server call succeeds.
                            sendPayData(1);
                            myDialog.dismiss();
                        }
                    }).show();
        });

        btn_err.setOnClickListener(v -> {
            myDialog = new IosAlertDialog(getThis()).builder();
            myDialog
                    .setGone()
                    .setMsg("薪资是否确认错误")
                    .setTitle("")
                    .setCancelable(false)
                    .setNegativeButton("取消", R.color.dialog_cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            myDialog.dismiss();
                        }
                    })
                    .setPositiveButton("确定", R.color.my_main_end, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // State 2 reports the salary as wrong and uses the same request and
                            // success handling as state 1.
                            sendPayData(2);
                            myDialog.dismiss();
                        }
                    }).show();
        });

        rv_prof.setLayoutManager(new LinearLayoutManager(
                this, RecyclerView.HORIZONTAL, false));


        ArrayList<String> list = new ArrayList<>();

        // credential is a comma-separated list of image sources, and null or empty leaves the
        // strip empty. Example: "a,b" gives two items, and because String.split drops trailing
        // empty parts, "a,b," also gives two.
        String credential = data.getCredential();
        if (credential!=null && !credential.equals("")){

            String[] strs = credential.split(",");
              list.addAll(Arrays.asList(strs));

        }
        // Each item loads its source into R.id.image with Glide. A tap passes the whole list and
        // the tapped position to SeeImagesUtils.seeImages, with a fixed title string.
        rv_prof.setAdapter(new CommonAdapter<String>(
                this, R.layout.item_coco_project_image_base, list) {

            @Override
            protected void convert(ViewHolder holder, String s, int position) {

                // getThis() is the activity, so Glide ties these image loads to the activity's
                // lifecycle.
                Glide.with(getThis())
                        .load(s)
                        .into((ImageView) holder.getView(R.id.image));


                holder.itemView.setOnClickListener(
                        view -> SeeImagesUtils.seeImages
                                (
                                        getThis(),
                                        list,
                                        position, "相关凭证"
                                )
                );
            }
        });

        // The right-hand values of the labelled rows are filled straight from the bean, with no
        // null checks.
        tv_name.setTextRight(data.getEmployeeName());
        tv_release_time.setTextRight(data.getAccountingTime());
        tv_task_no.setTextRight(String.valueOf(data.getSalarysCode())
        );
        tv_task_unity.setTextRight(data.getCompanyName());
        tv_type_of_work.setTextRight(data.getWorkTypeNameStr());
        tv_ship_name.setTextRight(data.getContactName());
        tv_ship_phone.setTextRight(data.getContactPhone());
        tv_task_data.setTextRight(data.getBelongMonth());

        // Only calculateWay values 1, 2 and 3 set a label. Any other value leaves this field as it
        // was.
        if (data.getCalculateWay() == 1)
            tv_task_pay_way.setTextRight("按件");
        else if (data.getCalculateWay() == 2)
            tv_task_pay_way.setTextRight("按月");
        else if (data.getCalculateWay() == 3)
            tv_task_pay_way.setTextRight("日结");


        // Money fields are formatted by CommonUtil.formatDouble and prefixed with a currency sign.
        // Deductions get a leading minus.
        tv_total_money.setText("¥" + CommonUtil.formatDouble(data.getRealMoney()));
        tv_ded_money.setText("-¥" + CommonUtil.formatDouble(data.getDeductMoney()));
        tv_payable_money.setText("¥" + CommonUtil.formatDouble(data.getPayableMoney()));

        tv_actually_money.setText("¥" + CommonUtil.formatDouble(data.getBonus()));


        // The bonus and deduction amounts are shown again here, next to their remarks.
        reward_amt_et.setText("¥" + CommonUtil.formatDouble(data.getBonus()));
        reward_remark_et.setText( data.getBonusRemark());
        delete_amt_et.setText("-¥" + CommonUtil.formatDouble(data.getDeductMoney()));
        delete_remark_et.setText(data.getDeductRemark());
    }

    /**
     * Shows a progress dialog and posts the chosen state for mCode. On success it closes the
     * dialog, shows a toast and finishes the activity. state is 1 or 2, from the two dialogs.
     */
    void sendPayData(int state){
        showProgressDialog();
        getLogic(IBossPayLogic.class)
                .StaffconfirmSalary(mCode,state)
                .enqueue(new MsgCallback<AppBean<String>>(getThis()) {
                    @Override
                    public void onSuccess(AppBean<String> bean) {

                        closeProgressDialog();
                        ToastUtil.showShortToast("成功");
                        finish();
                    }
                });
    }
}
