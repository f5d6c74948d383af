/*
 * Shows one task order's details, fetched by order code, and lets a non-boss viewer confirm an
 * order that is still open. start packs the order code, status and boss flag into the Intent, and
 * initView reads them back and decides whether the confirm button shows. initData requests the
 * detail and passes any non-null result to setData, which fills the text views and builds two
 * lists. The status from the Intent, not from the fetched data, drives both the button and the
 * status label, so both follow what the launching screen passed.
 */
package org.torlador.android.sahar.ui.boss.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.ToastUtil;
import cc.velledex.android.basicuse.widget.ValueTextView;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.network.api.IBossPayLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.boss.Adapter.SecondTaskStyleAdapter;
import org.torlador.android.sahar.ui.boss.Adapter.WorkerTypeAdapter;
import org.torlador.android.sahar.ui.boss.Bean.SecondTaskDetailBean;
import org.torlador.android.sahar.util.CommonUtil;

@SuppressLint("NonConstantResourceId")
public class SecondTaskDetailActivity extends TitleActivity {
    @BindView(R.id.pay_task_id)
    TextView pay_task_id;
    @BindView(R.id.pay_data_status)
    TextView pay_data_status;
    @BindView(R.id.worker_name)
    TextView worker_name;
    @BindView(R.id.worker_phone)
    TextView worker_phone;
    @BindView(R.id.worker_data)
    TextView worker_data;
    @BindView(R.id.end_data)
    TextView end_data;
    @BindView(R.id.remarke)
    TextView remarke;
    @BindView(R.id.worker_type_rv)
    RecyclerView worker_type_rv;
    @BindView(R.id.vtv_total_type_num2)
    ValueTextView vtv_total_type_num2;
    @BindView(R.id.vtv_total_num2)
    ValueTextView vtv_total_num2;
    @BindView(R.id.tv_total_money2)
    ValueTextView tv_total_money2;
    @BindView(R.id.rv_style)
    RecyclerView rv_style;

    @BindView(R.id.send_bt)
    TextView send_bt;

    /**
     * Read from the launching Intent in initView and used afterwards by initData, setData and the
     * click handler, so they hold their Java defaults until initView has run.
     */
    private long  mOrderCode;
    private int  mStatus;
    private boolean  mIsboss;
    private SecondTaskStyleAdapter mStyleAdapter;
    private WorkerTypeAdapter mtypeAdapter;
    /**
     * Backing lists for the two adapters; setData clears and refills them, so a repeated call
     * replaces the old entries instead of stacking them.
     */
    private List<String> stringdatas = new ArrayList<>();
    private List<SecondTaskDetailBean.TaskOrderStyleVOSBean > styledatas = new ArrayList<>();

    /**
     * The extra keys written here must match the ones read in initView, or the fields fall back to
     * their defaults there.
     */
    public static void start(Context context,long mOrderCode, int mStatus,boolean mIsboss) {
        Intent intent = new Intent(context, SecondTaskDetailActivity.class);
        intent.putExtra("orderCode", mOrderCode);
        intent.putExtra("status", mStatus);
        intent.putExtra("isboss", mIsboss);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // A missing order code reads as 0 and a missing status as 0. With status 0 the button
        // stays hidden and setData labels the order as finished.
        mOrderCode = getLongExtra("orderCode", 0);
        mStatus = getIntExtra("status", 0);
        mIsboss = getBooleanExtra("isboss");

        // Only a non-boss viewer of an order in status 2 gets the confirm button. For example,
        // boss=false with status=2 shows it, while boss=true, or any other status, hides it.
        if(!mIsboss&&(mStatus==2)){
            send_bt.setVisibility(View.VISIBLE);
        }else{
            send_bt.setVisibility(View.GONE);

        }
    }

    @Override
    protected void initData() {
        getLogic(IBossPayLogic.class)
                .getSecondTaskDetail(mOrderCode)
                .enqueue(new MsgCallback<AppBean<SecondTaskDetailBean>>(getThis()) {
                    @Override
                    public void onSuccess(AppBean<SecondTaskDetailBean> appBean) {
                        // A response with null data leaves every view as laid out, so the screen
                        // shows empty fields and setData is never called.
                        if(appBean.getData()!=null){
                            setData(appBean.getData());
                        }
                    }
                });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.second_task_detail_activity;
    }

    private void setData(SecondTaskDetailBean data) {

        // Totals go into the right-hand text of the value rows, and the price is passed through
        // CommonUtil.formatDouble rather than shown raw.
        vtv_total_type_num2.setTextRight(String.valueOf(data.getStylesNum()));
        vtv_total_num2.setTextRight(data.getPiece()+"");
        tv_total_money2.setTextRight(CommonUtil.formatDouble(data.getPrice()));
        // Each label is a fixed Chinese prefix joined to the raw field value; here the order code
        // follows the task-number prefix.
        pay_task_id.setText("任务单号:"+data.getOrderCode());
        // Status 2 shows "not finished" in red. Any other value, including the default 0, shows
        // "finished" in the my_main_end colour.
        if(mStatus==2){
            pay_data_status.setText("未完成");
            pay_data_status.setTextColor(getResources().getColor(R.color.red));
        }else{
            pay_data_status.setText("已完成");
            pay_data_status.setTextColor(getResources().getColor(R.color.my_main_end));

        }
        worker_name.setText(data.getEmployeeName());
        worker_phone.setText(data.getPhoneNumber());
        worker_data.setText("发布日期:"+data.getCreateTime());
        // The completion-date row appears only when a finish time exists, so an unfinished order
        // shows no empty date line.
        if(data.getFinishTime()!=null){
            end_data.setText("完成日期:"+data.getFinishTime());
            end_data.setVisibility(View.VISIBLE);

        }else {
            end_data.setVisibility(View.GONE);

        }
        remarke.setText("用工要求:"+data.getRequirement());
        //类型
        worker_type_rv.setHasFixedSize(true);
        // The work-type list scrolls horizontally, with one entry per type name.
        LinearLayoutManager linearLayoutManager= new LinearLayoutManager(getThis());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        worker_type_rv.setLayoutManager(linearLayoutManager);
        worker_type_rv.setItemAnimator(new DefaultItemAnimator());
        // Cleared before refilling so that a second setData call replaces the entries. addAll
        // needs getWorkTypeNames to return a list, because a null argument throws
        // NullPointerException.
        stringdatas.clear();
        stringdatas.addAll(data.getWorkTypeNames());
        // A new adapter is built on every setData call over the same field list.
        mtypeAdapter = new WorkerTypeAdapter(getThis(), stringdatas);
        worker_type_rv.setAdapter(mtypeAdapter);

        //款式
        rv_style.setHasFixedSize(true);
        // The style list keeps the default vertical orientation.
        LinearLayoutManager styleLayoutManager= new LinearLayoutManager(this);
        rv_style.setLayoutManager(styleLayoutManager);
        //设置增加或删除条目的动画
        rv_style.setItemAnimator(new DefaultItemAnimator());
        styledatas.clear();
        // The same rule applies here: getTaskOrderStyleVOS must return a list, or addAll throws.
        styledatas.addAll(data.getTaskOrderStyleVOS());
        mStyleAdapter = new SecondTaskStyleAdapter(getThis(), styledatas);
        rv_style.setAdapter(mStyleAdapter);

    }

    @OnClick(R.id.send_bt)
    void setSend_bt(){
        // The progress dialog opens before the request. The success path closes it, shows a
        // "submitted" toast and finishes the activity, which returns the user to the previous
        // screen.
        showProgressDialog();
        getLogic(IBossPayLogic.class)
                .staffconfirmation(mOrderCode)
                .enqueue(new MsgCallback<AppBean<String>>(getThis()) {
                    @Override
                    public void onSuccess(AppBean<String> appBean) {
                        SecondTaskDetailActivity.this.closeProgressDialog();
                        ToastUtil.showShortToast("提交成功");
                        SecondTaskDetailActivity.this.finish();

                    }
                });
    }
}
