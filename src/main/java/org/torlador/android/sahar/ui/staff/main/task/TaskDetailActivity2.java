/*
 * Shows the same task-order screen as TaskDetailActivity1 but adds two actions. After initData
 * loads the order through getTaskDetail and setData fills the views, the user can dial a number or
 * confirm the task. Both actions read the loaded bean in data and do nothing until it is set.
 * Confirming sends taskConfirmation for the loaded order code, shows the server's message and
 * closes the screen. Its own layout must also contain btn_ok and btn_call for the binding to
 * succeed.
 */
package org.torlador.android.sahar.ui.staff.main.task;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import org.torlador.android.sahar.network.api.IStaffLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.boss.Adapter.TaskStyleAdapter;
import org.torlador.android.sahar.ui.boss.Bean.TaskDetailBean;
import org.torlador.android.sahar.util.CommonUtil;

/**
 * 任务单详情
 */
@SuppressLint("NonConstantResourceId")
public class TaskDetailActivity2 extends TitleActivity {
    @BindView(R.id.tv_name)
    ValueTextView tv_name; //发布人
    @BindView(R.id.tv_release_time)
    ValueTextView tv_release_time; //发布时间
    @BindView(R.id.tv_task_no)
    ValueTextView tv_task_no; //任务单号
    @BindView(R.id.tv_task_unity)
    ValueTextView tv_task_unity; //任务单位
    @BindView(R.id.tv_type_of_work)
    ValueTextView tv_type_of_work; //工种
    @BindView(R.id.tv_ship_name)
    ValueTextView tv_ship_name; //联系人姓名
    @BindView(R.id.tv_ship_phone)
    ValueTextView tv_ship_phone; //联系人手机号
    @BindView(R.id.tv_task_need)
    TextView tv_task_need; //任务单要求
    @BindView(R.id.tv_remark)
    TextView tv_remark; //备注
    @BindView(R.id.vtv_total_type_num2)
    ValueTextView vtv_total_type_num2; //总款式
    @BindView(R.id.vtv_total_num2)
    ValueTextView vtv_total_num2; //总件数
    @BindView(R.id.tv_total_money2)
    ValueTextView tv_total_money2; //总金额
    @BindView(R.id.btn_ok)
    Button btn_ok; //确认任务

    @BindView(R.id.rv_style)
    RecyclerView rv_style;
    private TaskStyleAdapter mAdapter;
    /**
     * Set only by a successful load with non-null data; call and ok treat null as not yet loaded.
     */
    private TaskDetailBean data;

    private Long orderCode;
    private List<TaskDetailBean.TaskOrdersParamsBean> datas = new ArrayList<>();
    @Override
    protected void initView() {
        setTitle("任务单详情");
        // The 0L fallback for a missing extra is forwarded unchanged to getTaskDetail.
        orderCode = getLongExtra("orderCode", 0L);
    }

    @Override
    protected void initData() {
        showProgressDialog();
        getLogic(IStaffLogic.class).getTaskDetail(orderCode).enqueue(new MsgCallback<AppBean<TaskDetailBean>>(getThis()) {
            @Override
            public void onSuccess(AppBean<TaskDetailBean> bean) {
                // If data is missing, both actions stay inert because this field remains null.
                if (bean.getData() != null) {
                    data = bean.getData();
                    setData(data);
                }
                closeProgressDialog();
            }
        });
    }

    private void setData(TaskDetailBean bean){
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
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_style.setLayoutManager(manager);
        rv_style.setItemAnimator(new DefaultItemAnimator());


        // Clearing avoids duplicated rows on reload; addAll needs getTaskOrdersParams to return a
        // non-null list.
        datas.clear();
        datas.addAll(bean.getTaskOrdersParams());
        mAdapter = new TaskStyleAdapter(getThis(), datas);
        rv_style.setAdapter(mAdapter);

    }

    @OnClick(R.id.btn_call)
    public void call(){
        // details not loaded yet
        if (data == null) {
            return;
        }
        // The number comes from getPhoneNumber, a different getter from the getContactPhone value
        // shown in tv_ship_phone. ACTION_DIAL only opens the dialer with the number filled in, so
        // no call permission is needed.
        Uri uri = Uri.parse("tel:" + data.getPhoneNumber());
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(uri);
        startActivity(intent);
    }

    @OnClick(R.id.btn_ok)
    public void ok(){
        // details not loaded yet
        if (data == null) {
            return;
        }
        showProgressDialog();
        // Confirms by the order code of the loaded bean, not by the orderCode extra. On success it
        // closes the dialog, toasts bean.getMsg() and finishes.
        getLogic(IStaffLogic.class).taskConfirmation(data.getOrderCode()).enqueue(new MsgCallback<AppBean<String>>(this) {
            @Override
            public void onSuccess(AppBean<String> bean) {
                closeProgressDialog();
                ToastUtil.showToast(bean.getMsg());
                // Finishing returns to the previous screen without setting any result for it.
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // A different layout from TaskDetailActivity1's; it must additionally hold btn_ok and
        // btn_call.
        return R.layout.activity_task_detail_staff;
    }

}
