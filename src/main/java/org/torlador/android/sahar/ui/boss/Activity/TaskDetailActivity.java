/*
 * Shows one task order to a boss, with its contact, delivery and total figures and a list of its
 * styles, and can cancel the order. initView reads the order code and the isFirst flag from the
 * intent, and the flag alone decides whether the cancel button appears. initData fetches the task
 * by order code, and setData fills the labels and the style list. The cancel button sends a delete
 * request for the same order code; on success it returns RESULT_OK and closes.
 */
package org.torlador.android.sahar.ui.boss.Activity;

import android.annotation.SuppressLint;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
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
import org.torlador.android.sahar.network.api.IBossTaskLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.boss.Adapter.TaskStyleAdapter;
import org.torlador.android.sahar.ui.boss.Bean.TaskDetailBean;
import org.torlador.android.sahar.util.CommonUtil;

@SuppressLint("NonConstantResourceId")
public class TaskDetailActivity extends TitleActivity {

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
    @BindView(R.id.btn_cancel)
    Button btn_cancel;
    @BindView(R.id.rv_style)
    RecyclerView rv_style;
    private TaskStyleAdapter mAdapter;
    /**
     * Shared with the adapter; setData clears and refills it, so both always see the same rows.
     */
    private List<TaskDetailBean.TaskOrdersParamsBean> datas = new ArrayList<>();
    /**
     * Read from the "orderCode" extra and 0 when absent; both the detail fetch and the cancel
     * request use it.
     */
    private long mOrderCode;
    private boolean isFirst;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_detail_boss;
    }

    @Override
    protected void initView() {
        mOrderCode = getLongExtra("orderCode", 0);
        isFirst = getBooleanExtra("isFirst");
        // btn_cancel is used here, so the views must already be bound when initView runs.
        if (isFirst) {
            btn_cancel.setVisibility(View.VISIBLE);
        } else {
            btn_cancel.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData() {
        showProgressDialog();
        getLogic(IBossTaskLogic.class).getTaskDetail(mOrderCode).enqueue(new MsgCallback<AppBean<TaskDetailBean>>(getThis()) {

            @Override
            public void onSuccess(AppBean<TaskDetailBean> bean) {
                // The progress indicator closes after setData and also when the response has no
                // data, which leaves the layout defaults showing.
                if (bean.getData() != null)
                    setData(bean.getData());
                closeProgressDialog();
            }
        });
    }

    private void setData(TaskDetailBean bean) {
        tv_name.setTextRight(bean.getUserName());  //联系人
        tv_release_time.setTextRight(bean.getCreateTime());//  发布时间
        // The order code and the style count are turned into text with String.valueOf, because
        // setTextRight is given strings.
        tv_task_no.setTextRight(String.valueOf(bean.getOrderCode()));//  任务编号
        tv_task_unity.setTextRight(bean.getCompanyName());//  任务单位
        tv_type_of_work.setTextRight(bean.getWorkType());//  工种类型
        tv_ship_name.setTextRight(bean.getContactName());//  送货人
        tv_ship_phone.setTextRight(bean.getContactPhone());// 送货人电话
        // Requirement and remark go to plain TextViews through setText; the other values go to the
        // right-hand text of ValueTextViews.
        tv_task_need.setText(bean.getRequirement());// 任务需求
        tv_remark.setText(bean.getRemark());// 备注
        vtv_total_type_num2.setTextRight(String.valueOf(bean.getStylesNum()));
        vtv_total_num2.setTextRight(bean.getPiece());
        // The price is formatted by CommonUtil.formatDouble before display.
        tv_total_money2.setTextRight(CommonUtil.formatDouble(bean.getPrice()));

        //设置款号
        rv_style.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_style.setLayoutManager(manager);
        rv_style.setItemAnimator(new DefaultItemAnimator());
        datas.clear();
        // getTaskOrdersParams must return a list, because ArrayList.addAll throws on null.
        datas.addAll(bean.getTaskOrdersParams());
        mAdapter = new TaskStyleAdapter(getThis(), datas);
        rv_style.setAdapter(mAdapter);
        //点击款号详情
        mAdapter.setOnItemClickListener((view, i) -> {


        });
    }

    @OnClick(R.id.btn_cancel)
    public void onShopClicked() {
        // Every tap sends a delete request for mOrderCode; there is no confirmation step.
        showProgressDialog();
        getLogic(IBossTaskLogic.class).getTaskDel(mOrderCode).enqueue(new MsgCallback<AppBean<String>>(getThis()) {
            @Override
            public void onSuccess(AppBean<String> bean) {
                closeProgressDialog();
                ToastUtil.showShortToast("取消成功");
                // RESULT_OK lets the launching screen tell that the order was cancelled.
                setResult(RESULT_OK);
                finish();

            }
        });
    }
}
