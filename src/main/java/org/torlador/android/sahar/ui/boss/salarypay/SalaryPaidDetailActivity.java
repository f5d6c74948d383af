/*
 * Shows the details of one salary payment that is already paid, as a read-only screen. start puts
 * the salary code into the intent as "code", and initView reads it back and hides the confirm
 * button of the shared layout. initData requests the details with that code. When the response
 * carries data, setData fills the title, the money, time and month rows, and a horizontal strip of
 * credential images.
 */
package org.torlador.android.sahar.ui.boss.salarypay;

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

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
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
import org.torlador.android.sahar.util.CommonUtil;
import org.torlador.android.sahar.util.SeeImagesUtils;

/**
 * 已支付详情
 */
@SuppressLint("NonConstantResourceId")
public class SalaryPaidDetailActivity extends TitleActivity {

    @BindView(R.id.total_money_tv)
    TextView total_money_tv;

    @BindView(R.id.pdf_tv)
    TextView pdf_tv;

    @BindView(R.id.tv_company_name)
    ValueTextView tv_company_name;

    @BindView(R.id.tv_salary_code)
    ValueTextView tv_salary_code;

    @BindView(R.id.tv_all_money)
    ValueTextView tv_all_money;

    @BindView(R.id.tv_add_money)
    ValueTextView tv_add_money;

    @BindView(R.id.tv_delete_money)
    ValueTextView tv_delete_money;

    @BindView(R.id.tv_belong_month)
    ValueTextView tv_belong_month;

    @BindView(R.id.tv_hesuan_time)
    ValueTextView tv_hesuan_time;

    @BindView(R.id.rv_prof)
    RecyclerView rv_prof;

    @BindView(R.id.btn_ok)
    Button btn_ok;

    private long mCode;


    /**
     * Launches this screen; the code passed here is the only input the screen needs to load its
     * data.
     */
    public static void start(Context context, long code) {
        Intent intent = new Intent(context, SalaryPaidDetailActivity.class);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_salary_pay_detail_boss;
    }

    /**
     * mCode falls back to 0 when the intent has no "code" extra, and that value is still sent in
     * the details request.
     */
    @Override
    protected void initView() {
        mCode = getLongExtra("code", 0);
        // The layout is the same one the pending-payment screen uses, where this button submits
        // the payment; here it is hidden, so the screen offers no payment action.
        btn_ok.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        getLogic(IBossPayLogic.class).salaryPaymentDetails(mCode).enqueue(new MsgCallback<AppBean<PayDataDetailBean>>(getThis()) {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onSuccess(AppBean<PayDataDetailBean> bean) {
                // A response without data leaves every view at its layout default.
                if (bean.getData() != null)
                setData(bean.getData());
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void setData(PayDataDetailBean bean) {
        setTitle(bean.getRealName());
        // Credentials arrive as one comma-separated string, for example "a.jpg,b.jpg", which
        // becomes a two-item list; the null and empty checks matter because "".split(",") would
        // give one blank item instead of an empty strip.
        rv_prof.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        List<String> list = new ArrayList<>();
        String credentials=bean.getCredentials();
        if(credentials!=null&&!credentials.equals("")){
            list.addAll(Arrays.asList(credentials.split(",")));
        }
        rv_prof.setAdapter(new CommonAdapter<String>(this, R.layout.item_coco_project_image_base, list) {
            @Override
            protected void convert(ViewHolder holder, String item, final int position) {

                // Each cell loads its own string with Glide into the item's image view.
                Glide.with(getThis()).load(item).into((ImageView) holder.getView(R.id.image));


                // Tapping a cell opens the image viewer over the whole list, starting at the
                // tapped position, with the title "相关凭证".
                holder.itemView.setOnClickListener(view -> SeeImagesUtils.seeImages(getThis(),list,position,"相关凭证"));
            }
        });

        tv_hesuan_time.setTextRight(bean.getAccountingTime());
        tv_company_name.setTextRight(bean.getCompanyName());
        // Concatenating with "" turns the salary code into text; the amounts below go through
        // CommonUtil.formatDouble, while the time and month are shown as returned.
        tv_salary_code.setTextRight(bean.getSalaryCode()+"");
        tv_all_money.setTextRight(CommonUtil.formatDouble(bean.getPayableMoney()));
        tv_delete_money.setTextRight(CommonUtil.formatDouble(bean.getDeductMoney()));
        tv_belong_month.setTextRight(bean.getBelongMonth());
        tv_add_money.setTextRight(CommonUtil.formatDouble(bean.getBonus()));
        total_money_tv.setText(CommonUtil.formatDouble(bean.getRealMoney()));
    }

}
