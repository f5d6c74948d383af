package org.torlador.android.sahar.ui.recruitment;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.StringUtils;
import cc.velledex.android.basicuse.util.TimeUtil;
import cc.velledex.android.basicuse.widget.ValueEditText;
import cc.velledex.android.basicuse.widget.ValueTextView;
import cc.velledex.android.module.recyclerview.OnItemClickListener;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.project.DownProjectBean;
import org.torlador.android.sahar.bean.recruitment.AddRecruitmentRequestBean;
import org.torlador.android.sahar.common.IntentRequestCode;
import org.torlador.android.sahar.common.ViewHelper;
import org.torlador.android.sahar.common.WheelHelper;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IProjectLogic;
import org.torlador.android.sahar.network.api.IRecruitmentLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.network.bean.AppListBean;
import org.torlador.android.sahar.ui.contract.ContractModelListActivity;
import org.torlador.android.sahar.ui.recruitment.adapter.ReleaseRecruitmentEmpAdapter;
import org.torlador.android.sahar.widget.DLTextView;

/**
 * 发布招聘：标题、内容、工作日期、薪资（日结/月结及范围）、年龄、项目、联系方式，
 * 以及一到多个招聘工种（人数、工种类型、是否持证、合同模板），提交 addRecruitment，成功后以 RESULT_OK 返回。
 */
public class ReleaseRecruitmentActivity extends TitleActivity {

    @BindView(R.id.Title)
    ValueEditText vTitle;
    @BindView(R.id.Content)
    EditText vContent;
    @BindView(R.id.JobDate)
    ValueTextView vJobDate;
    @BindView(R.id.SalaryMode)
    ValueTextView vSalaryMode;
    @BindView(R.id.Amt)
    ValueTextView vAmt;
    @BindView(R.id.Age)
    ValueTextView vAge;
    @BindView(R.id.ProjectName)
    ValueTextView vProjectName;
    @BindView(R.id.List)
    RecyclerView vList;
    @BindView(R.id.Ok)
    TextView vOk;
    @BindView(R.id.Add)
    DLTextView vAdd;
    @BindView(R.id.Phone)
    ValueEditText vPhone;
    @BindView(R.id.Email)
    ValueEditText vEmail;

    private final AddRecruitmentRequestBean mRequest = new AddRecruitmentRequestBean();
    private ReleaseRecruitmentEmpAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_recruitment__release_recruitment;
    }

    @Override
    protected void initView() {
        setTitle("发布招聘");
        mRequest.getList().add(new AddRecruitmentRequestBean.ListBean());
        mAdapter = new ReleaseRecruitmentEmpAdapter(getThis(), mRequest.getList());
        mAdapter.setOnItemChildClickListener(new OnItemClickListener<AddRecruitmentRequestBean.ListBean>() {
            @Override
            public void onItemChildClick(View parent, int viewType, AddRecruitmentRequestBean.ListBean item, int position, View childView, long childViewId) {
                if (childViewId == R.id.EmpType) {
                    item.setEmp_type(item.getEmp_type() == 2 ? 1 : 2);
                    mAdapter.notifyItemChanged(position);
                } else if (childViewId == R.id.Contract) {
                    ContractModelListActivity.start(getThis(), String.valueOf(UserCache.getCid()), position);
                } else if (childViewId == R.id.Delete) {
                    mRequest.getList().remove(position);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        vList.setLayoutManager(new LinearLayoutManager(getThis()));
        vList.setNestedScrollingEnabled(false);
        vList.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.JobDate)
    public void onVJobDateClicked() {
        WheelHelper.showDialog_PickDateRange(getThis(), range -> {
            if (range.Item1 == null) return;
            mRequest.setDates(TimeUtil.getServerDate(range.Item1), TimeUtil.getServerDate(range.Item2));
            vJobDate.setTextRight(StringUtils.format("%s 至 %s", TimeUtil.getServerDate(range.Item1), TimeUtil.getServerDate(range.Item2)));
        }, true);
    }

    @OnClick(R.id.SalaryMode)
    public void onVSalaryModeClicked() {
        pickSalary();
    }

    @OnClick(R.id.Amt)
    public void onVAmtClicked() {
        pickSalary();
    }

    /**
     * 薪资方式与金额范围在同一个滚轮里选择。
     */
    private void pickSalary() {
        WheelHelper.showDialog_PickSalary(getThis(), salary -> {
            if (salary.Item1 == null) return;
            mRequest.setSalary(salary.Item1, salary.Item2, salary.Item3);
            vSalaryMode.setTextRight(salary.Item1 == 1 ? "日结" : "月结");
            vAmt.setTextRight(StringUtils.format("%s-%s元/%s", ViewHelper.formatAmt(salary.Item2),
                    ViewHelper.formatAmt(salary.Item3), salary.Item1 == 1 ? "天" : "月"));
        });
    }

    @OnClick(R.id.Age)
    public void onVAgeClicked() {
        WheelHelper.showDialog_PickAge(getThis(), age -> {
            if (age.Item1 == null) return;
            mRequest.setAge(age.Item1, age.Item2);
            vAge.setTextRight(StringUtils.format("%d-%d岁", age.Item1, age.Item2));
        });
    }

    @OnClick(R.id.ProjectName)
    public void onVProjectNameClicked() {
        showProgressDialog();
        getLogic(IProjectLogic.class).getDownProject(String.valueOf(UserCache.getCid()), 1, 100)
                .enqueue(new MsgCallback<AppListBean<DownProjectBean>>(getThis()) {
                    @Override
                    public void onSuccess(AppListBean<DownProjectBean> bean) {
                        closeProgressDialog();
                        final List<DownProjectBean> list = bean.getData();
                        if (list == null || list.isEmpty()) {
                            showToast("暂无可选项");
                            return;
                        }
                        String[] items = new String[list.size()];
                        for (int i = 0; i < items.length; i++) {
                            items[i] = list.get(i).getProject_name();
                        }
                        new AlertDialog.Builder(getThis()).setTitle(vProjectName.getTextLeft(true))
                                .setItems(items, (DialogInterface dialog, int which) -> {
                                    DownProjectBean project = list.get(which);
                                    mRequest.setProject(String.valueOf(project.getPid()), project.getProject_name());
                                    vProjectName.setTextRight(project.getProject_name());
                                }).setNegativeButton("取消", null).show();
                    }
                });
    }

    @OnClick(R.id.Add)
    public void onVAddClicked() {
        mRequest.getList().add(new AddRecruitmentRequestBean.ListBean());
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.Ok)
    public void onVOkClicked() {
        String title = vTitle.getText().toString().trim();
        if (title.isEmpty()) {
            ViewHelper.showToast_NotInput(vTitle);
            return;
        }
        if (mRequest.getStart_date() == null) {
            ViewHelper.showToast_NotSelected(vJobDate);
            return;
        }
        if (mRequest.getSalary_type() == null) {
            ViewHelper.showToast_NotSelected(vSalaryMode);
            return;
        }
        if (mRequest.getMin_age() == null) {
            ViewHelper.showToast_NotSelected(vAge);
            return;
        }
        if (mRequest.getPid() == null) {
            ViewHelper.showToast_NotSelected(vProjectName);
            return;
        }
        for (AddRecruitmentRequestBean.ListBean item : mRequest.getList()) {
            if (item.getNumber() <= 0) {
                showToast("请输入招聘人数");
                return;
            }
        }
        String phone = vPhone.getText().toString().trim();
        if (phone.isEmpty()) {
            ViewHelper.showToast_NotInput(vPhone);
            return;
        }
        mRequest.setCid(String.valueOf(UserCache.getCid()));
        mRequest.setTitle(title);
        mRequest.setContent(vContent.getText().toString().trim());
        mRequest.setPhone(phone);
        mRequest.setEmail(vEmail.getText().toString().trim());
        showProgressDialog();
        getLogic(IRecruitmentLogic.class).addRecruitment(mRequest).enqueue(new MsgCallback<AppBean<String>>(getThis()) {
            @Override
            public void onSuccess(AppBean<String> bean) {
                closeProgressDialog();
                showToast("发布成功");
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 11400: ContractModelListActivity gives back the template for the row at "position".
        if (requestCode == IntentRequestCode.ContractModelListActivity && resultCode == RESULT_OK && data != null) {
            int position = data.getIntExtra("position", -1);
            if (position < 0 || position >= mRequest.getList().size()) return;
            mRequest.getList().get(position).setContractTemp(data.getStringExtra("id"), data.getStringExtra("name"));
            mAdapter.notifyItemChanged(position);
        }
    }
}
