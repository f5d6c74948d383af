/*
 * Shows the detail of one staff salary payment. start passes the salary code, pay status and
 * employee name as extras, and initView reads them back and uses the name as the title. initData
 * fetches the detail for that code behind a progress dialog, and setData fills the voucher image
 * strip and the amount rows. The button appears only when the server allows it and the passed
 * status is 2. Tapping it dials the phone number stored by setData.
 */
package org.torlador.android.sahar.ui.staff.main.salary_confirm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.Utils;
import cc.velledex.android.basicuse.widget.ValueTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.network.api.IBossPayLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.boss.Bean.StaffPayDataDetailBean;
import org.torlador.android.sahar.util.CommonUtil;
import org.torlador.android.sahar.util.SeeImagesUtils;

//薪资支付详情
@SuppressLint("NonConstantResourceId")
public class SalaryPayStaffDetailActivity extends TitleActivity {

    @BindView(R.id.btn_ok)
    Button btn_ok;
    @BindView(R.id.rv_prof)
    RecyclerView rv_prof;
    @BindView(R.id.tv_company_name)
    ValueTextView tv_company_name;
    @BindView(R.id.tv_salary_code)
    ValueTextView tv_salary_code;
    @BindView(R.id.tv_all_money)
    ValueTextView tv_all_money;
    @BindView(R.id.tv_delete_money)
    ValueTextView tv_delete_money;
    @BindView(R.id.total_money_tv)
    TextView total_money_tv;
    @BindView(R.id.tv_belong_month)
    ValueTextView tv_belong_month;
    @BindView(R.id.tv_hesuan_time)
    ValueTextView tv_hesuan_time;
    @BindView(R.id.tv_add_money)
    ValueTextView tv_add_money;
    @BindView(R.id.pdf_tv)
    TextView pdf_tv;
    /**
     * Salary code used as the key of the detail request; it is read with a default of 0 when the
     * extra is absent.
     */
    private long mCode;
    private String mName;
    private int mStatus;
    /**
     * Phone number dialled by send; it is filled only once setData has run.
     */
    private String phonenum = "";

    public static void start(Context mContext, long code, int status, String name) {
        Intent intent = new Intent(mContext, SalaryPayStaffDetailActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("status", status);
        intent.putExtra("name", name);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        // The extra keys here must match the ones written in start.
        mCode = getLongExtra("code", 0);
        mStatus = getIntExtra("status", 0);
        mName = getStringExtra("name");
        setTitle(mName);
    }

    @Override
    protected void initData() {
        // The dialog is closed inside onSuccess, before the screen is filled.
        showProgressDialog();
        getLogic(IBossPayLogic.class)
                .PayDataStaffDetail(mCode)
                .enqueue(new MsgCallback<AppBean<StaffPayDataDetailBean>>(getThis()) {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.O)
                    public void onSuccess(AppBean<StaffPayDataDetailBean> bean) {
                        closeProgressDialog();
                        if (bean.getData() != null) {
                            setData(bean.getData());
                        }
                    }
                });
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void setData(StaffPayDataDetailBean bean) {
        rv_prof.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        List<String> list = new ArrayList<>();
        // Credentials come as one comma-separated string of image sources; "a.jpg,b.jpg" gives two
        // thumbnails, while null or empty gives an empty strip.
        String credentials = bean.getCredentials();
        if (credentials !=null && !credentials.equals("")){
            list.addAll(Arrays.asList(credentials.split(",")));

        }
        rv_prof.setAdapter(new CommonAdapter<String>(this, R.layout.item_coco_project_image_base, list) {
            @Override
            protected void convert(ViewHolder viewHolder, String o, int position) {
                Glide.with(getThis()).load(o).into((ImageView) viewHolder.getView(R.id.image));
                viewHolder.itemView.setOnClickListener(v -> {
                    // Opens a viewer over all voucher images, starting at the one that was tapped.
                    SeeImagesUtils.seeImages(getThis(), list, position, "相关凭证");
                });
            }
        });
        tv_company_name.setTextRight(bean.getCompanyName());
        // The salary code is turned into text by concatenating it with an empty string.
        tv_salary_code.setTextRight(bean.getSalarysCode()+"");
        // Payable, deducted, bonus and net amounts all go through CommonUtil.formatDouble so they
        // are formatted the same way.
        tv_all_money.setTextRight(CommonUtil.formatDouble(bean.getPayableMoney()));
        tv_delete_money.setTextRight(CommonUtil.formatDouble(bean.getDeductMoney()));
        tv_belong_month.setTextRight(bean.getBelongMonth());
        tv_hesuan_time.setTextRight(bean.getAccountingTime());
        tv_add_money.setTextRight(CommonUtil.formatDouble(bean.getBonus()));
        total_money_tv.setText("¥" + CommonUtil.formatDouble(bean.getRealMoney()));
        phonenum = bean.getBossPhoneNumber();
        // Both conditions are needed: for example, the server flag set with a passed status of 1
        // still hides the button.
        if (bean.isButtonDisplay() && mStatus == 2) {
            btn_ok.setVisibility(View.VISIBLE);
        } else {
            btn_ok.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_ok)
    void send(){
        // Dials the boss phone number taken from the loaded detail.
        Utils.callPhone(phonenum,this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_salary_pay_detail_staff;
    }
}
