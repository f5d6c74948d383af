/*
 * Shows one person's attendance for a single month: total days, total hours and a per-day list.
 * initView reads the id card from the arguments and sets the month to the current "yyyy-MM";
 * initData then calls getData, which requests attendance for that id card and month. On success
 * getData replaces the contents of dataList, the same list the adapter draws from. Tapping the
 * month row opens a year-and-month picker capped at the current date; confirming a month updates
 * time and the label and calls getData again. Every request needs mIdCard and time to be set
 * first, and each response replaces the rows rather than appending to them.
 */
package org.torlador.android.sahar.ui.personManagement;

import android.annotation.SuppressLint;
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.personalMagagement.PersonalAttendanceBean;
import org.torlador.android.sahar.network.api.IPersonManagementLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.personManagement.adapter.PersonalAttendanceAdapter;
import org.torlador.android.sahar.ui.salary.activity.RecycleViewOnItemClickListener;

@SuppressLint("NonConstantResourceId")
public class PersonalAttendanceFragment extends BaseFragment {
    /**
     * Bundle key under which newInstance stores the id card and initView reads it back.
     */
    private static final String ID_CARD_NO = "ID_CARD_NO";
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.tv_hours_sum)
    TextView tv_hours_sum;
    @BindView(R.id.tv_days_sum)
    TextView tv_days_sum;

    private String mIdCard;
    /**
     * The "yyyy-MM" month shown: the current month, then the one picked.
     */
    private String time;

    private PersonalAttendanceAdapter personalAttendanceAdapter;
    private int pageNo = 1;
    /**
     * Created once and handed by reference to the adapter in initView; getData clears and refills
     * this same list, so the adapter never has to be replaced.
     */
    private List<PersonalAttendanceBean.data> dataList = new ArrayList<>();

    /**
     * Stores idCard in the arguments bundle, which Android keeps when it re-creates the fragment;
     * initView reads it back with getStringExtra.
     */
    public static PersonalAttendanceFragment newInstance(String idCard) {
        Bundle args = new Bundle();
        args.putString(ID_CARD_NO, idCard);
        PersonalAttendanceFragment fragment = new PersonalAttendanceFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_attendance;
    }

    @Override
    protected void initView(View view) {
        mIdCard = getStringExtra(ID_CARD_NO);
        // The assignment inside setText sets both the field getData sends and the visible label in
        // one step, formatted as a four-digit year, a dash and a two-digit month.
        tv_month.setText(time = TimeUtil.getDateTimeString(new Date(), "yyyy-MM"));


        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets dataList itself, so later clear/addAll calls on that list followed by
        // notifyDataSetChanged are what update the screen.
        personalAttendanceAdapter = new PersonalAttendanceAdapter(getContext(), dataList);
        rv.setAdapter(personalAttendanceAdapter);
        personalAttendanceAdapter.setOnItemClickListener(new RecycleViewOnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

    @Override
    protected void initData(View view) {
        getData();
    }

    @OnClick(R.id.ll_mouth_choice)
    public void onVTimeClicked() {
        // startDate copies today's year, month and day and becomes the picker's upper bound below,
        // so months after the current one cannot be chosen; null is passed for the lower bound.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        // Runs when the user confirms a choice: the picked Date is cut down to "yyyy-MM", shown in
        // the label and used for a fresh request. setType enables only the year and month wheels,
        // so the day of the picked Date plays no part.
        TimePickerView pvTime = new TimePickerBuilder(getContext(), (date, v) -> {//选中事件回调
            time = getTime(date);
            tv_month.setText(time);
            getData();
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))//非dialog模式下,设置ViewGroup, pickerview将会add到这个ViewGroup中
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setContentTextSize(20)//滚轮文字大小
                .setTitleText("选择日期")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTextColorCenter(0xff000000)//设置选中项的颜色
                .setTitleColor(0xff000000)//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.my_main_end))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.my_main_end))//取消按钮文字颜色
                .setRangDate(null, startDate)//起始终止年月日设定
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        // The picker opens on the current date, not on the month held in time.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * 日期转String  yyyy-MM
     */
    public String getTime(Date date) {
        // A new formatter is built on each call, using the default locale and time zone. Only the
        // year and a zero-padded month are kept; for example, any day in the fourth month of a
        // year gives that year followed by "-04".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    private void getData() {
        // The request is keyed by mIdCard and the current time value; the reply arrives in
        // onSuccess of the MsgCallback.
        getLogic(IPersonManagementLogic.class).getPersonalAttendanceList(mIdCard, time)
                .enqueue(new MsgCallback<AppBean<PersonalAttendanceBean>>(getContext()) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(AppBean<PersonalAttendanceBean> bean) {
                        // When data is null, the server message is shown and the earlier totals
                        // and rows stay on screen unchanged.
                        if (bean.getData() != null) {
                            PersonalAttendanceBean data = bean.getData();
                            tv_days_sum.setText(data.getTotalDay() + "天");
                            tv_hours_sum.setText(data.getTotalHour() + "h");
                            // Clearing before addAll makes each reply replace the previous month's
                            // rows; notifyDataSetChanged then redraws the whole list.
                            dataList.clear();
                            dataList.addAll(data.getData());
                            personalAttendanceAdapter.notifyDataSetChanged();

                        } else {
                            ToastUtil.showToast(bean.getMsg());
                        }

                    }
                });

    }
}
