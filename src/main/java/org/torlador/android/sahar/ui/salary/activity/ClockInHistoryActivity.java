/*
 * Shows one year of clock-in totals for a user as a simple list. mCalendar holds the selected
 * date, but only its YEAR is used. The Prev and Next arrows and the year picker all change
 * mCalendar and then call refreshData. refreshData writes the year into the header, clears the
 * list and requests clockInHistory for mUid and that year. On success, ui_setData turns each entry
 * of the returned map into a Tuple3 row of year, formatted key and count. Paging and
 * pull-to-refresh are switched off, so rows arrive only through refreshData.
 */
package org.torlador.android.sahar.ui.salary.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.BaseListActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.ScreenUtil;
import cc.velledex.android.basicuse.util.TimeUtil;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;
import cc.velledex.android.module.recyclerview.OffsetDecoration;
import cc.velledex.android.module.recyclerview.RefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.common.Tuple3;
import org.torlador.android.sahar.bean.salary.ClockInHistoryBean;
import org.torlador.android.sahar.network.api.ISalaryLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.network.bean.AppListBean;
import org.torlador.android.sahar.ui.adapter.ClockInHistoryAdapter;
import org.torlador.android.sahar.widget.MyDatePickerDialog;

import retrofit2.Call;

/**
 * 打卡记录
 */
public class ClockInHistoryActivity extends BaseListActivity<Tuple3<Integer,String,Integer>> {
    @BindView(R.id.Prev)
    ImageView mPrev;
    @BindView(R.id.Date)
    TextView mDate;
    @BindView(R.id.Next)
    ImageView mNext;

    /**
     * Read from the "uid" extra; it is -1 when the extra is missing, and that value is sent to the
     * request unchanged.
     */
    private long mUid;//用户UID
    /**
     * Starts at the current date. Only its YEAR field affects the header and the request.
     */
    private Calendar mCalendar;

    /**
     * Puts uid under the "uid" key that initView reads back with getLongExtra.
     */
    public static void start(Context context,Long uid) {
        Intent intent = new Intent(context, ClockInHistoryActivity.class);
        intent.putExtra("uid",uid);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        setExtendBarHeightWithDimenResId(R.dimen.app_extend_bar_height_select_time);
        mUid = getLongExtra("uid",-1L);
        mCalendar = Calendar.getInstance();
        // Must run after mCalendar is created, because refreshData reads the year from it straight
        // away.
        refreshData(true);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    public LoadMoreAdapter<Tuple3<Integer,String,Integer>> getAdapter(Context context, List<Tuple3<Integer,String,Integer>> listData) {
        return new ClockInHistoryAdapter(context,listData);
    }

    @Override
    public void initRecyclerView(RefreshLayout recyclerLayout, RecyclerView recyclerView, LoadMoreAdapter<Tuple3<Integer,String,Integer>> adapter) {
        super.initRecyclerView(recyclerLayout, recyclerView, adapter);
        // Gives 10dp top and bottom padding plus a 10dp gap between items, and 16dp side padding.
        int itemOffsetPad = ScreenUtil.dip2px(10);
        int activityPad = ScreenUtil.dip2px(16);
        recyclerView.setPadding(activityPad, itemOffsetPad, activityPad, itemOffsetPad);
        recyclerView.addItemDecoration(new OffsetDecoration(itemOffsetPad));
    }

    @OnClick(R.id.Prev)
    public void onMPrevClicked() {
        onDateSet(-1);
    }

    @OnClick(R.id.Date)
    public void onMDateClicked() {
        // The picker opens on the stored year, month and day. The chosen date replaces the whole
        // calendar, but only its year is used afterwards.
        MyDatePickerDialog dialog = new MyDatePickerDialog(getThis(), R.style.NoTitleHoloLightDialog,
                new DatePickerDialog.OnDateSetListener(){
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        mCalendar.set(year,month,day);
                        refreshData(true);
                    }
                },mCalendar.get(Calendar.YEAR),mCalendar.get(Calendar.MONTH),mCalendar.get(Calendar.DATE));
        //   隐藏日、月，只选年份
        dialog.getDatePicker().findViewById(getResources().getIdentifier("day", "id", "android")).setVisibility(View.GONE);
        // Finds the platform DatePicker's month field through its resource name in the "android"
        // package and hides it, so only the year can be picked.
        dialog.getDatePicker().findViewById(getResources().getIdentifier("month", "id", "android")).setVisibility(View.GONE);
        dialog.show();
    }

    @OnClick(R.id.Next)
    public void onMNextClicked() {
        onDateSet(1);
    }

    /**
     * Shifts the year by add, so -1 moves one year back and 1 one year forward. Calendar adjusts
     * the day when it does not exist in the new year, for example the 29th of February.
     */
    private void onDateSet(int add) {
        mCalendar.add(Calendar.YEAR,add);
        refreshData(true);
    }

    /**
     * Always refreshes the header text. Only when showDialog is true does it clear the list and
     * fetch again. year is captured before the call, so rows are labelled with the year that was
     * requested even if mCalendar changes before the response arrives.
     */
    private void refreshData(boolean showDialog){
        int year = mCalendar.get(Calendar.YEAR);
        String format = year + "年";
        mDate.setText(format);
        if(showDialog){
            mRecyclerLayout.clearData(true);
            showProgressDialog();
            getLogic(ISalaryLogic.class)
                    .clockInHistory(mUid,year).enqueue(new MsgCallback<AppBean<ClockInHistoryBean>>(getThis()) {
                @Override
                public void onSuccess(AppBean<ClockInHistoryBean> bean) {
                    closeProgressDialog();
                    ui_setData(year,bean.getData());
                }
            });
        }
    }

    /**
     * Returns without adding rows when the bean is null or total_list is null or empty, which
     * leaves the list cleared by refreshData. Each key is parsed as an integer and formatted with
     * TimeUtil.unitFormat. If parsing fails, the exception is swallowed and the raw key is kept,
     * so a key "abc" shows as "abc". Rows follow the map's keySet iteration order.
     */
    private void ui_setData(int year, ClockInHistoryBean bean) {
        if(bean==null){
            return;
        }
        Map<String, Integer> list = bean.getTotal_list();
        if(list==null||list.size()==0){
            return;
        }

        List<Tuple3<Integer, String, Integer>> dataList = new ArrayList<>();
        for (String key : list.keySet()) {
            String time = key;
            try {
                time = TimeUtil.unitFormat(Integer.parseInt(time));
            }catch (Exception e){
            }
            Tuple3<Integer, String, Integer> tuple3 = new Tuple3<>(year, time,list.get(key));
            dataList.add(tuple3);
        }
        // Appends to the list that refreshData emptied, then redraws it.
        mRecyclerLayout.getListData().addAll(dataList);
        mRecyclerLayout.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_salary__my_payroll_year;
    }

    @Override
    public Call<AppListBean<Tuple3<Integer, String, Integer>>> getCall() {
        return null;
    }

    @Override
    public boolean isSupportLoad() {
        return false;
    }

    @Override
    public boolean isSupportRefresh() {
        return false;
    }

}
