/*
 * Shows one employee's profile and work history to a company boss, and lets the boss remove that
 * employee. initView reads the employee id and status from the launching intent and builds the
 * confirmation dialog. initData then fetches the detail for that id and the cached company id, and
 * setData fills the labels and the history list. Tapping a history row opens PayrollListActivity
 * for that employee. The delete menu item, which is hidden when status is 3, posts a removal
 * request and closes the screen once the request succeeds.
 */
package org.torlador.android.sahar.ui.boss.Activity;

import android.annotation.SuppressLint;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.Objects;
import cc.velledex.android.basicuse.util.ToastUtil;
import cc.velledex.android.basicuse.widget.ValueTextView;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IBossStaffLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.network.bean.AppBeanForRecords;
import org.torlador.android.sahar.ui.boss.Adapter.WorkerHistoryAdapter;
import org.torlador.android.sahar.ui.boss.Bean.StaffDetailBean;
import org.torlador.android.sahar.view.IosAlertDialog;

@SuppressLint("NonConstantResourceId")
public class StaffDetailActivity extends TitleActivity {

    @BindView(R.id.vtv_name)
    ValueTextView vtv_name;
    @BindView(R.id.vtv_sex)
    ValueTextView vtv_sex;
    @BindView(R.id.vtv_idcardno)
    ValueTextView vtv_idcardno;
    @BindView(R.id.vtv_birthday)
    ValueTextView vtv_birthday;
    @BindView(R.id.vtv_navice_place)
    ValueTextView vtv_navice_place;
    @BindView(R.id.vtv_phone)
    ValueTextView vtv_phone;
    @BindView(R.id.vtv_person)
    ValueTextView vtv_person;
    @BindView(R.id.vtv_person_phone)
    ValueTextView vtv_person_phone;
    @BindView(R.id.vtv_work_type)
    ValueTextView vtv_work_type;
    @BindView(R.id.history_rv)
    RecyclerView history_rv;
    private WorkerHistoryAdapter mAdapter;
    /**
     * The adapter receives this same list object, and setData clears and refills it in place, so
     * the field and the adapter always hold the same rows.
     */
    private List<StaffDetailBean.ResumeDTOListBean> datas = new ArrayList<>();
    IosAlertDialog myDialog;
    /**
     * Read from the "employeId" extra and 0 when that extra is absent; the detail fetch, the
     * removal request and the payroll screen all use this id.
     */
    private long mWorkId;
    /**
     * Read from the "status" extra and -3 when absent; the menu only checks it against 3.
     */
    private int status;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // With status 3 no menu is inflated, so the delete item cannot be selected at all.
        if (status != 3) {
            getMenuInflater().inflate(R.menu.menu_staff_delete, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_staff_delete) {

            // The negative button only dismisses the dialog; the positive button sends the removal
            // request. The same dialog built in initView is reused each time the item is chosen.
            myDialog.setGone().setMsg("是否确认移除该员工\n移除后，该员工状态将变成离职").setTitle("移除员工").setNegativeButton("再想想", R.color.dialog_cancel, v -> {
                myDialog.dismiss();
            }).setPositiveButton("确认移除", R.color.my_blue, v -> {
                showProgressDialog();
                // The company id comes first here, while getStaffDetail takes the employee id
                // first; keep each argument order when editing either call.
                getLogic(IBossStaffLogic.class).deleteEmployees(UserCache.getCompanyId2(), mWorkId).enqueue(new MsgCallback<AppBeanForRecords<String>>(getThis()) {
                    @Override
                    public void onSuccess(AppBeanForRecords<String> records) {
                        // The server's message is shown as-is. The dialog, progress indicator and
                        // screen are closed only inside this success handler.
                        showToast(records.getMsg());
                        myDialog.dismiss();
                        closeProgressDialog();
                        finish();
                    }
                });
            }).show();
        }
        // The super result is returned even after the delete item has been handled here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_staff_detail_boss;
    }

    @Override
    protected void initView() {
        // Built once in initView, because onOptionsItemSelected assumes myDialog is already set.
        myDialog = new IosAlertDialog(this).builder();
        mWorkId = getLongExtra("employeId", 0);
        status = getIntExtra("status", -3);
    }

    @Override
    protected void initData() {
        showProgressDialog();
        getLogic(IBossStaffLogic.class).getStaffDetail(mWorkId, UserCache.getCompanyId2()).enqueue(new MsgCallback<AppBean<StaffDetailBean>>(getThis()) {
            @Override
            public void onSuccess(AppBean<StaffDetailBean> bean) {
                closeProgressDialog();
                // When data is null, the progress indicator is still closed, but every label keeps
                // its layout default.
                if (bean.getData() != null)
                    setData(bean.getData());
            }
        });
    }

    private void setData(StaffDetailBean bean) {
        vtv_name.setText(bean.getRealName());//姓名
        // Codes 0, 1 and 2 map to male, female and unknown; any other value, or a null sex, leaves
        // vtv_sex unchanged.
        if (!Objects.isNull(bean.getSex())) {
            if (bean.getSex() == 0) {
                vtv_sex.setText("男");//性别
            } else if (bean.getSex() == 1) {
                vtv_sex.setText("女");//性别
            } else if (bean.getSex() == 2) {
                vtv_sex.setText("未知");//性别
            }

        }
        vtv_idcardno.setText(bean.getIdCard());//身份证号
        vtv_birthday.setText(bean.getBirthday());//出生年月
        vtv_navice_place.setText(bean.getNativePlace());//籍贯
        vtv_phone.setText(bean.getPhoneNumber());//电话
        vtv_person.setText(bean.getContactName());//紧急联系人姓名
        vtv_person_phone.setText(bean.getContactPhone());//紧急联系人电话
        vtv_work_type.setText(bean.getWorkCodeName());//工种编号/类型

        //设置工作史等等
        history_rv.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        history_rv.setLayoutManager(manager);
        history_rv.setItemAnimator(new DefaultItemAnimator());
        // A new adapter is created on every setData call, after the shared list has been cleared
        // and refilled.
        datas.clear();
        // ArrayList.addAll throws if getResumeDTOList returns null, so the response must carry a
        // list, even an empty one.
        datas.addAll(bean.getResumeDTOList());
        mAdapter = new WorkerHistoryAdapter(getThis(), datas);
        history_rv.setAdapter(mAdapter);
        //点击工作经历时，查看该员工的工时
        mAdapter.setOnItemClickListener((view, i) -> {
            // The job status check uses the employee-level bean captured by this lambda, not the
            // clicked row; only 0 opens payroll, and any other value shows a toast.
            if (bean.getJobStatus() == 0) {
                // Passes the first seven characters of row i's entry time, so every entry time
                // must be at least seven characters long or substring throws.
                PayrollListActivity.start(this, mWorkId, bean.getResumeDTOList().get(i).getEntryTime().substring(0, 7));
            } else {
                ToastUtil.showToast("该员工目前不属于我公司，不可查看");
            }


        });

    }
}
