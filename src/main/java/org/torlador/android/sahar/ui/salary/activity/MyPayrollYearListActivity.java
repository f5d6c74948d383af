/*
 * Lists the payroll entries of one user for one year, with Prev and Next buttons and a year-only
 * date picker to change the year. The base list calls getCall, which asks
 * ISalaryLogic.getPayrollAge for the uid from the intent and the year held in mCalendar. Every
 * year change goes through refreshData, which writes the year label and asks the list to refresh.
 * Load-more support is reported as false.
 */
package org.torlador.android.sahar.ui.salary.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.BaseListActivity;
import cc.velledex.android.basicuse.util.ScreenUtil;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;
import cc.velledex.android.module.recyclerview.OffsetDecoration;
import cc.velledex.android.module.recyclerview.RefreshLayout;

import java.util.Calendar;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.salary.PayrollMonthBean;
import org.torlador.android.sahar.network.api.ISalaryLogic;
import org.torlador.android.sahar.network.bean.AppListBean;
import org.torlador.android.sahar.ui.adapter.PayrollYearAdapter;
import org.torlador.android.sahar.widget.MyDatePickerDialog;

import retrofit2.Call;

/**
 *
 * 列表展示Activity
 */

public class MyPayrollYearListActivity extends BaseListActivity<PayrollMonthBean> {
    @BindView(R.id.Prev)
    ImageView mPrev;
    @BindView(R.id.Date)
    TextView mDate;
    @BindView(R.id.Next)
    ImageView mNext;

    /**
     * Holds the selected year. It is set to the current time in initView, then moved by the
     * buttons or the picker; only its YEAR field is read.
     */
    private Calendar mCalendar;
    /**
     * Taken from the uid extra with null as the default, so getCall can pass null when the
     * activity is started without it.
     */
    private Long mUid;

    public static void start(Context context, Long uid, String name) {
        Intent intent = new Intent(context, MyPayrollYearListActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_salary__my_payroll_year;
    }

    @Override
    protected void initView() {
        super.initView();
        mUid = getLongExtra("uid", null);
        String name = getStringExtra("name");
        if (!TextUtils.isEmpty(name)) {
            setSubtitle(name);
        }
        // The extend bar height comes from a dimen resource, which leaves room for the
        // Prev/Date/Next row.
        setExtendBarHeightWithDimenResId(R.dimen.app_extend_bar_height_select_time);

        mCalendar = Calendar.getInstance();
        // Passing false only writes the year label; it does not call onRefresh.
        refreshData(false);
    }

    @Override
    public boolean isSupportLoad() {
        return false;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    public LoadMoreAdapter<PayrollMonthBean> getAdapter(Context context, List<PayrollMonthBean> datas) {
        return new PayrollYearAdapter(context, datas);
    }

    @Override
    public void initRecyclerView(RefreshLayout layout, RecyclerView recyclerView, LoadMoreAdapter<PayrollMonthBean> adapter) {
        super.initRecyclerView(layout, recyclerView, adapter);
        // 10dp is used for vertical padding and 16dp for horizontal padding, both converted to
        // pixels. OffsetDecoration receives the same 10dp pixel value.
        int padding = ScreenUtil.dip2px(10);
        int paddingM = ScreenUtil.dip2px(16);
        recyclerView.setPadding(paddingM, padding, paddingM, padding);
        recyclerView.addItemDecoration(new OffsetDecoration(padding));
    }

    @Override
    public Call<AppListBean<PayrollMonthBean>> getCall() {
        // The year is read when the call is built, so a refresh after mCalendar changes requests
        // the new year.
        return getLogic(ISalaryLogic.class).getPayrollAge(mUid, mCalendar.get(Calendar.YEAR));
    }

    @OnClick(R.id.Prev)
    public void onMPrevClicked() {
        onDateSet(-1);
    }

    @OnClick(R.id.Date)
    public void onMDateClicked() {
        // 显示选择日期弹窗
        MyDatePickerDialog dialog = new MyDatePickerDialog(getThis(), R.style.NoTitleHoloLightDialog,
                new DatePickerDialog.OnDateSetListener() {
                    // The picker sets year, month and day together, but only the year reaches the
                    // label and getCall.
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int i) {
                        mCalendar.set(year, month, i);
                        refreshData(true);
                    }
                }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH));

        // 隐藏日、月选择，只保留年份
        dialog.getDatePicker().findViewById(getResources()
                .getIdentifier("day", "id", "android")).setVisibility(View.GONE);
        // Both ids are looked up by name in the android package, so hiding them depends on the
        // platform DatePicker having views named day and month.
        dialog.getDatePicker().findViewById(getResources()
                .getIdentifier("month", "id", "android")).setVisibility(View.GONE);
        dialog.show();
    }

    @OnClick(R.id.Next)
    public void onMNextClicked() {
        onDateSet(1);
    }

    private void onDateSet(int delta) {
        // Calendar.add shifts only the year, so year Y becomes Y-1 for Prev or Y+1 for Next.
        // refreshData(true) then relabels and reloads.
        mCalendar.add(Calendar.YEAR, delta);
        refreshData(true);
    }

    private void refreshData(boolean refresh) {
        // The label is the year followed by 年, so the year Y shows as Y年.
        String text = mCalendar.get(Calendar.YEAR) + "年";
        mDate.setText(text);
        if (refresh) {
            // Reloads through the base list's refresh layout, which leads to a new getCall for the
            // current year.
            mRecyclerLayout.onRefresh();
        }
    }
}
