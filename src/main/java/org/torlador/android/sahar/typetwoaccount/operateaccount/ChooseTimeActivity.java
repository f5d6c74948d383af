/*
 * Lets the user pick a start and an end date with two DatePickers and returns them as yyyy-MM-dd
 * strings in the result Intent under "startTime" and "endTime". initView sets the selectable range
 * and seeds both pickers, either from today or from the dates passed in the launching Intent.
 * After that, onDateChanged rebuilds the strings every time a picker moves. The switch button
 * toggles between whole-day and whole-month selection, hiding the day spinners through hideDay and
 * rewriting the strings so that a month runs from its first day to its last. The next button
 * compares the two strings before finishing with RESULT_OK.
 */
package org.torlador.android.sahar.typetwoaccount.operateaccount;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.NewBaseActivity;
import cc.velledex.android.basicuse.util.ToastUtil;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.torlador.android.sahar.R;

public class ChooseTimeActivity extends NewBaseActivity implements DatePicker.OnDateChangedListener{

    @BindView(R.id.app_statusbar_color)
    LinearLayout app_statusbar_color;
    @BindView(R.id.app_titlebar_color)
    RelativeLayout app_titlebar_color;
    @BindView(R.id.tv_title_rightbtn)
    TextView tv_title_rightbtn;
    @BindView(R.id.tv_title_describe)
    TextView tv_title_describe;
    @BindView(R.id.dp_typetwochoosetime_starttime)
    DatePicker dp_typetwochoosetime_starttime;
    @BindView(R.id.dp_typetwochoosetime_endtime)
    DatePicker dp_typetwochoosetime_endtime;
    @BindView(R.id.tv_typetwochoosetime_switch)
    TextView tv_typetwochoosetime_switch;

    /**
     * Read from the "isFirst" extra; when true, no earlier range is passed in and both pickers
     * start at today.
     */
    private boolean isFirstChooseTime;
    /**
     * True while month-wide selection is active and the day spinners are hidden; onDateChanged and
     * the switch branch both read it to decide whether a string ends in the picked day or spans
     * the whole month.
     */
    private boolean isMonthMode=false;
    /**
     * Today's date, captured once in initView; the month is zero-based as Calendar returns it, and
     * reset moves the pickers back to this date.
     */
    private int mYear, mMonthOfYear, mDayOfMonth;
    private SimpleDateFormat simpleDateFormat;
    /**
     * The activity's result, always in yyyy-MM-dd form; every picker change or mode switch
     * rewrites them.
     */
    private String startTime,endTime;
    /**
     * startMonth is kept one-based (parsed from the string, or today's month plus one).
     */
    private int startYear,startMonth,startDay;
    /**
     * endMonth is kept zero-based (the picker's monthOfYear), so the switch adds 1 or 2 to it when
     * building strings.
     */
    private int endYear,endMonth,endDay;

    @Override
    protected void initView() {
        tv_title_describe.setText("选择时间");
        app_statusbar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));
        app_titlebar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));
        // A missing extra reads as false, which selects the branch that expects "startTime" and
        // "endTime" extras.
        isFirstChooseTime=getIntent().getBooleanExtra("isFirst",false);
        Calendar calendar =Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonthOfYear = calendar.get(Calendar.MONTH);
        mDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // The same formatter parses and produces every date string; its pattern zero-pads month
        // and day.
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The calendar is reused after today has been read from it: it moves to the first day of
        // the year set here, which becomes the lowest selectable date on both pickers.
        calendar.set(Calendar.YEAR,2022);
        calendar.set(Calendar.MONTH,0);
        calendar.set(Calendar.DATE,1);
        dp_typetwochoosetime_starttime.setMinDate(calendar.getTimeInMillis());
        dp_typetwochoosetime_endtime.setMinDate(calendar.getTimeInMillis());
        // The current time is the upper bound, so neither picker can reach a future date.
        dp_typetwochoosetime_starttime.setMaxDate(new Date().getTime());
        dp_typetwochoosetime_endtime.setMaxDate(new Date().getTime());
        if (!isFirstChooseTime){
            startTime=getIntent().getStringExtra("startTime");
            endTime=getIntent().getStringExtra("endTime");
            // Splitting on '-' expects three parts, year, one-based month and day; the month is
            // lowered by one for the picker, so a month part of 05 becomes 4.
            String[] starttime=startTime.split("-");
            String[] endtime=endTime.split("-");
            // Passing this as the listener routes every later change of either picker to
            // onDateChanged.
            dp_typetwochoosetime_starttime.init(Integer.parseInt(starttime[0]), Integer.parseInt(starttime[1])-1, Integer.parseInt(starttime[2]), this);
            dp_typetwochoosetime_endtime.init(Integer.parseInt(endtime[0]), Integer.parseInt(endtime[1])-1, Integer.parseInt(endtime[2]), this);
            startYear=Integer.parseInt(starttime[0]);
            startMonth=Integer.parseInt(starttime[1]);
            startDay=Integer.parseInt(starttime[2]);
            endYear=Integer.parseInt(endtime[0]);
            endMonth=Integer.parseInt(endtime[1])-1;
            endDay=Integer.parseInt(endtime[2]);
        }else{
            // Both strings start as today, so pressing next without touching a picker returns
            // today as start and end.
            startTime= simpleDateFormat.format(new Date());
            endTime=simpleDateFormat.format(new Date());
            dp_typetwochoosetime_starttime.init(mYear, mMonthOfYear, mDayOfMonth, this);
            dp_typetwochoosetime_endtime.init(mYear, mMonthOfYear, mDayOfMonth, this);
            startYear=mYear;
            startMonth=mMonthOfYear+1;
            startDay=mDayOfMonth;
            endYear=mYear;
            endMonth=mMonthOfYear;
            endDay=mDayOfMonth;
        }
    }

    /**
     * No data is loaded; all setup happens in initView.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected boolean isNeedDataBind() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_typetwo_choosetime;
    }

    @OnClick({R.id.back,R.id.im_typetwochoosetime_reset,R.id.tv_typetwochoosetime_next,R.id.tv_typetwochoosetime_switch})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.im_typetwochoosetime_reset:
                // updateDate moves both pickers back to today; when the date actually changes, the
                // picker's listener set by init calls onDateChanged, which refreshes the strings.
                dp_typetwochoosetime_starttime.updateDate(mYear,mMonthOfYear, mDayOfMonth);
                dp_typetwochoosetime_endtime.updateDate(mYear,mMonthOfYear, mDayOfMonth);
                break;

            case R.id.tv_typetwochoosetime_next://下一步
                // A string that fails to parse leaves its timestamp at 0.
                long starttastamp=0;
                try {
                    starttastamp = simpleDateFormat.parse(startTime).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                long endtimestamp=0;
                try {
                    endtimestamp = simpleDateFormat.parse(endTime).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Equal dates pass; only a start strictly later than the end is rejected, with a
                // toast, and the activity stays open.
                if (starttastamp>endtimestamp){
                    ToastUtil.showToast("起始时间须小于结束时间");
                }else{
                    // The extras use the same keys initView reads, so a caller can send them back
                    // on a later launch with "isFirst" false.
                    Intent intent=new Intent();
                    intent.putExtra("startTime",startTime);
                    intent.putExtra("endTime",endTime);
                    setResult(RESULT_OK,intent);
                    finish();
                }
                break;
            case R.id.tv_typetwochoosetime_switch://切换按月还是按日选择
                // Leaving month mode: the day spinners are shown again and full dates are rebuilt
                // from the stored parts.
                if (isMonthMode){
                    isMonthMode=false;
                    tv_typetwochoosetime_switch.setText("按月选择");
                    hideDay(dp_typetwochoosetime_starttime,true);
                    hideDay(dp_typetwochoosetime_endtime,true);
                    startTime=startYear+"-"+(startMonth<10?("0"+startMonth):startMonth)+"-"+(startDay<10?("0"+startDay):startDay);
                    String endMonthStr;
                    // endMonth is zero-based, so one is added to get the calendar month.
                    if ((endMonth+1)<10){
                        endMonthStr="0"+(endMonth+1);
                    }else{
                        endMonthStr=String.valueOf(endMonth+1);
                    }
                    endTime=endYear+"-"+endMonthStr+"-"+(endDay<10?("0"+endDay):endDay);
                }else{
                    // Entering month mode: the day spinners are hidden and the start string snaps
                    // to day 01 of its month.
                    isMonthMode=true;
                    tv_typetwochoosetime_switch.setText("按日选择");
                    hideDay(dp_typetwochoosetime_starttime,false);
                    hideDay(dp_typetwochoosetime_endtime,false);
                    startTime=startYear+"-"+(startMonth<10?("0"+startMonth):startMonth)+"-01";
                    String endMonthStr;
                    // Adding two gives the month after the end month, one-based; its day 01 minus
                    // one day is the end month's last day. With endMonth 1 the string is month 03,
                    // day 01, and one day earlier is the last day of February, 28 or 29. With
                    // endMonth 11 the month is 13, which the lenient default SimpleDateFormat
                    // reads as January of the next year, so the result is December 31.
                    if ((endMonth+2)<10){
                        endMonthStr="0"+(endMonth+2);
                    }else{
                        endMonthStr=String.valueOf(endMonth+2);
                    }
                    endTime=endYear+"-"+endMonthStr+"-01";
                    try {
                        long msec=simpleDateFormat.parse(endTime).getTime();
                        // 86400000 ms is one day.
                        endTime=simpleDateFormat.format(new Date(msec-86400000));//最后一天
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        String day,month;
        // The day is zero-padded, and the zero-based monthOfYear is raised by one before padding.
        if (dayOfMonth<10){
            day="0"+dayOfMonth;
        }else{
            day=String.valueOf(dayOfMonth);
        }
        int formatMonth=monthOfYear+1;
        if (formatMonth<10){
            month="0"+formatMonth;
        }else{
            month=String.valueOf(formatMonth);
        }
        // Start picker: in month mode the string always uses day 01.
        if (view.getId()==R.id.dp_typetwochoosetime_starttime){//开始时间
            if (!isMonthMode){
                startTime=year+"-"+month+"-"+day;
            }else{
                startTime=year+"-"+month+"-01";
            }
            startYear=year;
            // The stored parts come from the padded strings, so startMonth is one-based and
            // startDay keeps the picked day even in month mode.
            startMonth=Integer.parseInt(month);
            startDay=Integer.parseInt(day);
        }else if (view.getId()==R.id.dp_typetwochoosetime_endtime){//结束时间
            // End picker in month mode: the month string becomes the following month, so
            // subtracting a day lands on the last day of the picked month; monthOfYear 3 gives
            // month 05, day 01, and then April 30.
            if (isMonthMode){
                int newmonth=monthOfYear+2;
                if (newmonth<10){
                    month="0"+newmonth;
                }else{
                    month=String.valueOf(newmonth);
                }
            }
            if (!isMonthMode){
                endTime=year+"-"+month+"-"+day;
            }else{
                endTime=year+"-"+month+"-01";
                try {
                    long msec=simpleDateFormat.parse(endTime).getTime();
                    endTime=simpleDateFormat.format(new Date(msec-86400000));//最后一天
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            endYear=year;
            // endMonth keeps the zero-based monthOfYear.
            endMonth=monthOfYear;
            endDay=Integer.parseInt(day);
        }
    }


    /**
     * 显示或隐藏日期选择器中的“日”
     *
     * @param mDatePicker
     * @param isShow
     */
    private void hideDay(DatePicker mDatePicker, boolean isShow) {
        // Any exception inside is caught by the outer catch and only printed, leaving the picker
        // as it was.
        try {
            /* 5.0及以上版本 */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // On API 21 and later the day spinner is found through the framework's internal id
                // name "day"; getIdentifier returns 0 when that name is absent, and a null lookup
                // is skipped, so such pickers stay unchanged.
                int daySpinnerId = Resources.getSystem().getIdentifier("day", "id", "android");
                if (daySpinnerId != 0) {
                    View daySpinner = mDatePicker.findViewById(daySpinnerId);
                    if (daySpinner != null) {
                        if (isShow) {
                            daySpinner.setVisibility(View.VISIBLE);
                        } else {
                            daySpinner.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                // Below API 21 reflection scans only the fields declared by the picker's runtime
                // class, for one named mDaySpinner or mDayPicker.
                Field[] datePickerfFields = mDatePicker.getClass().getDeclaredFields();
                for (Field datePickerField : datePickerfFields) {
                    if ("mDaySpinner".equals(datePickerField.getName()) || ("mDayPicker".equals(datePickerField.getName()))) {
                        datePickerField.setAccessible(true);
                        // If the field read fails, dayPicker stays a plain Object, and the cast
                        // below throws ClassCastException, which the outer catch absorbs.
                        Object dayPicker = new Object();
                        try {
                            dayPicker = datePickerField.get(mDatePicker);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                        if (isShow) {
                            ((View) dayPicker).setVisibility(View.VISIBLE);
                        } else {
                            ((View) dayPicker).setVisibility(View.GONE);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
