/*
 * Shows one person's salary bill for a chosen month and project: the amounts for the month and
 * overall, plus a list of pay entries. newInstance puts the id card number in the arguments. time
 * starts at the current month and mPid at 0 until a project is picked. Picking a month or a
 * project updates time or mPid and calls getData, which sends the month's first day, pid, id card
 * number and page, then refills payList, the list the adapter reads. The project list is fetched
 * when the cache is empty and reused once it holds entries.
 */
package org.torlador.android.sahar.ui.personManagement;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.fargment.BaseFragment;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.TimeUtil;
import cc.velledex.android.basicuse.util.ToastUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.personalMagagement.PersonalSalaryBean;
import org.torlador.android.sahar.bean.project.ProjectBean;
import org.torlador.android.sahar.network.api.IPersonManagementLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.network.bean.AppListBean;
import org.torlador.android.sahar.ui.personManagement.adapter.PersonalSalaryAdapter;

/**
 * 人员管理-个人详情- 薪资账单
 */

@SuppressLint("NonConstantResourceId")
public class PersonalSalaryFragment extends BaseFragment {

    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.tv_project_name)
    TextView tv_project_name;
    @BindView(R.id.tv_salary_sum)
    TextView tv_salary_sum;
    @BindView(R.id.tv_salary_now)
    TextView tv_salary_now;
    @BindView(R.id.rv)
    RecyclerView rv;

    private PersonalSalaryAdapter personalSalaryAdapter;

    /**
     * Argument key under which newInstance stores the id card number and initView reads it back.
     */
    private static final String ID_CARD_NO = "ID_CARD_NO";

    private String mIdCard;
    /**
     * Holds the "yyyy-MM" text of the month shown: the current month, then the one picked.
     */
    private String time;

    /**
     * Only read in this class, so it stays 1 and every reply clears payList before adding.
     */
    private int pageNo = 1;
    /**
     * Shared with the adapter. It is cleared and refilled in place so the adapter sees changes
     * after notifyDataSetChanged.
     */
    private List<PersonalSalaryBean.Pay> payList = new ArrayList<>();
    /**
     * Cache of the person's projects, filled by the first non-empty reply to a project request.
     */
    List<ProjectBean> mProjectList = new ArrayList<>();
    String mProject;
    /**
     * Pid of the chosen project. It stays 0 until a project is picked and is sent as it is.
     */
    long mPid;
    private Date mStartDate;
    private Date mEndDate;

    /**
     * Storing the id card number in the arguments keeps it available when the system recreates the
     * fragment.
     */
    public static PersonalSalaryFragment newInstance(String idCardNo) {
        Bundle bundle = new Bundle();
        bundle.putString(ID_CARD_NO, idCardNo);
        PersonalSalaryFragment fragment = new PersonalSalaryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        mIdCard = getStringExtra(ID_CARD_NO);
        // Shows the current month as "yyyy-MM" and uses the same text as the initial request
        // month.
        String curTime = TimeUtil.getDateTimeString(new Date(), "yyyy-MM");
        tv_month.setText(curTime);
        time = curTime;

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        personalSalaryAdapter = new PersonalSalaryAdapter(getContext(), payList);
        rv.setAdapter(personalSalaryAdapter);
    }

    @Override
    protected void initData(View view) {
        getData();
    }


    //月份选择
    @OnClick(R.id.ll_mouth_choice)
    public void onVTimeClicked() {

        Calendar now = Calendar.getInstance();
        Calendar mStartTime = Calendar.getInstance();
        // Today's date, used as the picker's upper limit so future months cannot be chosen. The
        // lower limit is null and left to the picker.
        mStartTime.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));

        // Runs on confirm: formats the picked date as year-month, shows it and reloads. The picker
        // shows only the year and month columns.
        TimePickerView timePickerView = new TimePickerBuilder(getContext(), (date, v) -> {
            time = getTime(date);
            tv_month.setText(time);
            getData();
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setDecorView(((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content)))
                .setCancelText("取消").setSubmitText("确定")
                .setTitleSize(20).setContentTextSize(20)
                .setTitleText("选择日期").setOutSideCancelable(true).isCyclic(false)
                .setTextColorCenter(Color.BLACK)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(getResources().getColor(R.color.my_main_end))
                .setCancelColor(getResources().getColor(R.color.my_main_end))
                .setRangDate(null, mStartTime)
                .isCenterLabel(false)
                .build();

        // The picker opens on the current month, not on the month last chosen.
        Calendar calendar = Calendar.getInstance();
        timePickerView.setDate(calendar);
        timePickerView.show();
    }

    public String getTime(Date date) {//可根据需要自行截取数据显示
        // A new formatter is built on each call with the default locale. Only year and month are
        // kept from the date.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    final void getData(){
        // time + "-01" turns "yyyy-MM" into the month's first day, "yyyy-MM-01". Pages hold 20
        // entries.
        getLogic(IPersonManagementLogic.class).getPersonalSalaryList(time + "-01", mPid, mIdCard, pageNo, 20)
                .enqueue(new MsgCallback<AppBean<PersonalSalaryBean>>(getContext()) {
                    @Override
                    public void onSuccess(AppBean<PersonalSalaryBean> bean) {
                        // A null reply changes nothing on screen.
                        if(bean!=null){
                            PersonalSalaryBean data = bean.getData();
                            // Both amounts are shown exactly as the server sends them.
                            tv_salary_now.setText(data.getCurrent_month_money());
                            tv_salary_sum.setText(data.getTotal_money());

                            // With page 1 the old entries are dropped first, so a new month or
                            // project replaces the list instead of adding to it.
                            if (pageNo == 1) {
                                payList.clear();
                            }
                            payList.addAll(data.getPay_list());
                            personalSalaryAdapter.notifyDataSetChanged();
                        }else if (bean != null) {
                            ToastUtil.showToast(bean.getMsg());
                        }
                    }
                });
    }

    @OnClick(R.id.ll_project_choice)
    public void projectChoice() {
        // A request is sent only while the cache is empty. A non-empty reply fills the cache and
        // opens the picker. An empty reply shows the server message and leaves the cache empty, so
        // the next tap fetches again.
        if (mProjectList.size() == 0 || mProjectList == null) {
            getLogic(IPersonManagementLogic.class).getProjectList(mIdCard)
                    .enqueue(new MsgCallback<AppListBean<ProjectBean>>(getContext()) {
                        @Override
                        public void onSuccess(AppListBean<ProjectBean> bean) {
                            if (bean.getData() != null && bean.getData().size() > 0) {
                                // Cleared before adding so a repeated fetch cannot hold an entry
                                // twice.
                                mProjectList.clear();
                                mProjectList.addAll(bean.getData());

                                OptionsPickerView optionsPickerView = new OptionsPickerBuilder(getThis(), (options1, option2, options3, v) -> {
                                    // options1 is the picked row. The names were built from
                                    // mProjectList in the same order, so the row maps back to the
                                    // same project.
                                    mProject = mProjectList.get(options1).getProject_name();
                                    mPid = mProjectList.get(options1).getPid();
                                    tv_project_name.setText(mProject);
                                    getData();
                                })
                                        .setTitleText("选择项目")
                                        .setDecorView(getThis().getWindow().getDecorView().findViewById(android.R.id.content))
                                        .setSubCalSize(20)
                                        .setSubmitColor(getResources().getColor(R.color.my_main_end))
                                        .setCancelColor(getResources().getColor(R.color.my_main_end))
                                        .setTextColorCenter(Color.BLACK)
                                        .build();
                                // Names are built in list order so a picked index points at the
                                // matching project.
                                List<String> projectName = new ArrayList<>();
                                for (int i = 0; i < mProjectList.size(); i++) {
                                    projectName.add(mProjectList.get(i).getProject_name());
                                }
                                optionsPickerView.setPicker(projectName);
                                optionsPickerView.show();
                            } else {
                                ToastUtil.showShortToast(bean.getMsg());
                            }
                        }
                    });

        } else {
            // Cached path: builds the same picker from the stored projects without a request.
            OptionsPickerView optionsPickerView = new OptionsPickerBuilder(getThis(), (options1, option2, options3, v) -> {
                mProject = mProjectList.get(options1).getProject_name();
                mPid = mProjectList.get(options1).getPid();
                tv_project_name.setText(mProject);
                getData();
            })
                    .setTitleText("选择项目")
                    .setDecorView(getThis().getWindow().getDecorView().findViewById(android.R.id.content))
                    .setSubCalSize(20)
                    .setSubmitColor(getResources().getColor(R.color.my_main_end))
                    .setCancelColor(getResources().getColor(R.color.my_main_end))
                    .setTextColorCenter(Color.BLACK)
                    .build();
            List<String> projectName = new ArrayList<>();
            for (int i = 0; i < mProjectList.size(); i++) {
                projectName.add(mProjectList.get(i).getProject_name());
            }
            optionsPickerView.setPicker(projectName);
            optionsPickerView.show();
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout from which the bound views are looked up.
        return R.layout.fragment_personal_salary;
    }

}
