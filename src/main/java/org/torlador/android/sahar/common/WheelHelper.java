/*
 * Builds bottom-anchored picker dialogs on the pickerview wheel widgets and reports the user's
 * choice through an OnEventP callback. The choices are a single date/time, a start–end date range,
 * an age range, or a salary type with a min–max range. Each range dialog inflates its layout and
 * hands the view to a holder class, whose constructor binds views with ButterKnife and fills the
 * wheels. The dialog window is then widened to full width at the bottom, and Ok/Cancel are wired.
 * The holders keep the max wheel's index from falling below the min wheel's, and Cancel always
 * reports a tuple of nulls.
 */
package org.torlador.android.sahar.common;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.velledex.android.basicuse.common.OnEventP;
import cc.velledex.android.basicuse.util.TimeUtil;
import cc.velledex.android.basicuse.util.ToastUtil;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.ISelectTimeCallback;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigkoo.pickerview.view.WheelTime;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.common.Tuple;
import org.torlador.android.sahar.bean.common.Tuple3;

/**
 * 滚轮控件助手类
 */
public class WheelHelper {
    /**
     * 显示时间选择器
     *
     * @param types 显示的内容
     */
    public static void showDialog_PickDateTime(Context ctx, final OnEventP<Date> event, boolean... types) {
        // With no flags only the date is shown: year, month and day on, hour, minute and second
        // off.
        if (types == null || types.length == 0) {
            types = new boolean[]{true, true, true, false, false, false};//顺序是:年月日时分秒
        } else if (types.length < 6 && types.length == 2) {
            types = new boolean[]{types[0], types[0], types[0], types[1], types[1], types[1]};
        }
        // Fires when the user confirms, and the chosen Date is passed straight to the caller's
        // event.
        TimePickerView pvTime = new TimePickerBuilder(ctx, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                event.onEvent(date);
            }
        }).setType(types)
                .isDialog(true).build();

        // A dialog is expected here because isDialog(true) was set; if none is returned the
        // styling is skipped but the picker is still shown.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // Stretch the picker container across the full width and pin it to the bottom so it
            // sits like a bottom sheet instead of a centered dialog.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // Only a light dim behind the sheet.
                dialogWindow.setDimAmount(0.1f);
            }
        }
        pvTime.show();
    }

    /**
     * 显示日期范围选择器
     *
     * @param notLessThanTheCurrentDate 不能早于当前日期
     */
    public static void showDialog_PickDateRange(Context ctx, final OnEventP<Tuple<Date, Date>> event, boolean notLessThanTheCurrentDate) {
        // Midnight today, the lower bound used when notLessThanTheCurrentDate is set. Zeroing the
        // time lets any start date of today pass, while yesterday fails.
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        View view = LayoutInflater.from(ctx).inflate(R.layout.view_pick_time_wheel, null, false);
        final PickDateRangeViewHolder viewHolder = new PickDateRangeViewHolder(view);

        // The dialog is shown first, and its window is then resized to full width with bottom
        // gravity.
        final AlertDialog dialog = new AlertDialog.Builder(ctx, R.style.WheelDialog)
                .setView(view)
                .show();

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();//得到对话框的布局参数
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);

        dialog.getWindow().setGravity(Gravity.BOTTOM);

        viewHolder.vSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A failed check only shows a toast and returns, so the dialog stays open. E.g. a
                // start on the 10th and an end on the 5th is rejected.
                if (viewHolder.mStartTime.getTime() > viewHolder.mEndTime.getTime()) {
                    ToastUtil.showToast("结束时间不能小于开始时间");
                    return;
                }
                if (notLessThanTheCurrentDate && viewHolder.mStartTime.getTime() < calendar.getTimeInMillis()) {
                    ToastUtil.showToast("不能早于当前日期");
                    return;
                }
                // Dismiss first, then report the range held in the holder's fields at click time.
                dialog.dismiss();
                event.onEvent(new Tuple<Date, Date>(viewHolder.mStartTime, viewHolder.mEndTime));
            }
        });

        viewHolder.vCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Cancel reports a (null, null) tuple so callers can tell a dismissal from a
                // choice.
                event.onEvent(new Tuple<Date, Date>(null, null));
            }
        });
    }

    /**
     * 显示日期范围选择器
     */
    public static void showDialog_PickDateRange(Context ctx, final OnEventP<Tuple<Date, Date>> event) {
        // Same dialog with no lower limit on the start date.
        showDialog_PickDateRange(ctx, event, false);
    }

    /**
     * 显示年龄滚轮选择控件
     */
    public static void showDialog_PickAge(Context ctx, final OnEventP<Tuple<Integer, Integer>> event) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.view_pick_age_wheel, null, false);
        final PickAgeViewHolder viewHolder = new PickAgeViewHolder(view);

        AlertDialog dialog = new AlertDialog.Builder(ctx, R.style.WheelDialog)
                .setView(view)
                .show();

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();//得到对话框的布局参数
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);

        dialog.getWindow().setGravity(Gravity.BOTTOM);

        viewHolder.vCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                event.onEvent(new Tuple<Integer, Integer>(null, null));
            }
        });
        viewHolder.vOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Values are read from the wheel positions at click time, and the holder's
                // listeners keep min at or below max.
                event.onEvent(new Tuple<Integer, Integer>(viewHolder.getMin(), viewHolder.getMax()));
            }
        });

    }

    /**
     * 显示薪资滚轮选择控件
     */
    public static void showDialog_PickSalary(Context ctx, final OnEventP<Tuple3<Integer, Double, Double>> event) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.view_pick_salary_wheel, null, false);
        final PickSalaryViewHolder viewHolder = new PickSalaryViewHolder(view);

        AlertDialog dialog = new AlertDialog.Builder(ctx, R.style.WheelDialog)
                .setView(view)
                .show();

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();//得到对话框的布局参数
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);

        dialog.getWindow().setGravity(Gravity.BOTTOM);

        viewHolder.vCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                event.onEvent(new Tuple3<Integer, Double, Double>(null, null, null));
            }
        });
        viewHolder.vOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Reports type 1 for daily or 2 for monthly, with the min and max amounts as
                // doubles.
                event.onEvent(new Tuple3<>(viewHolder.getSalaryType(), viewHolder.getMinSalary(), viewHolder.getMaxSalary()));
            }
        });

    }

    /**
     * Holds the salary dialog's two wheels and four value lists. The Daily/Monthly toggle swaps
     * which pair of lists the wheels show, and vDaily's selected state decides which pair is
     * active everywhere else.
     */
    static class PickSalaryViewHolder {
        @BindView(R.id.Daily)
        TextView vDaily;
        @BindView(R.id.Monthly)
        TextView vMonthly;
        @BindView(R.id.Min)
        WheelView vMin;
        @BindView(R.id.Max)
        WheelView vMax;
        @BindView(R.id.Cancel)
        TextView vCancel;
        @BindView(R.id.Ok)
        TextView vOk;

        /**
         * Each min list and its max list have the same length and the same values at each index;
         * only the last entry's text differs. An index chosen on one wheel therefore means the
         * same amount on the other.
         */
        List<PickerViewData<Integer>> mDailyMin = new ArrayList<>();
        List<PickerViewData<Integer>> mDailyMax = new ArrayList<>();
        List<PickerViewData<Integer>> mMonthlyMin = new ArrayList<>();
        List<PickerViewData<Integer>> mMonthlyMax = new ArrayList<>();
        /**
         * One-entry placeholder shown on the max wheel while the min wheel sits on the open-ended
         * last entry.
         */
        List<String> mMax = new ArrayList<>();

        PickSalaryViewHolder(View view) {
            ButterKnife.bind(this, view);
            vMin.setCyclic(false);
            vMax.setCyclic(false);
            vMin.setTextSize(22);
            vMax.setTextSize(22);
            // Opposite horizontal offsets shift the two wheels' texts in opposite directions.
            vMin.setTextXOffset(40);
            vMax.setTextXOffset(-40);

            //调整行距
            vMin.setLineSpacingMultiplier(1.2f);
            vMax.setLineSpacingMultiplier(1.2f);

            mMax.add("--");

            // Daily steps of 100 from 100 to 4900 give 49 entries; the 5000 entry added next makes
            // 50.
            int sum = 100;
            do {
                mDailyMin.add(new PickerViewData<Integer>(sum, sum + ""));
                sum += 100;
            } while (sum < 5000);
            // The last min entry reads "5000以上" (5000 and above). The max list reuses the first 49
            // entries and ends with a plain 5000.
            mDailyMin.add(new PickerViewData<Integer>(5000, 5000 + "以上"));
            mDailyMax.addAll(mDailyMin.subList(0, mDailyMin.size() - 1));
            mDailyMax.add(new PickerViewData<Integer>(5000, 5000 + ""));

            // Monthly amounts count in thousands: 1k (1000) through 99k (99000) makes 99 entries.
            // A 100000 entry then ends both lists, open-ended on the min list and plain "100k" on
            // the max list, giving 100 entries each.
            int sum2 = 1;
            do {
                mMonthlyMin.add(new PickerViewData<Integer>(sum2 * 1000, sum2 + "k"));
            } while (++sum2 < 100);
            mMonthlyMin.add(new PickerViewData<Integer>(100000, 100 + "k以上"));
            mMonthlyMax.addAll(mMonthlyMin.subList(0, mMonthlyMin.size() - 1));
            mMonthlyMax.add(new PickerViewData<Integer>(100000, 100 + "k"));

            vMin.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // Choosing the open-ended last minimum swaps the max wheel to the "--"
                    // placeholder. Moving off it, detected by the max wheel holding one item,
                    // restores the max list for the current Daily/Monthly mode.
                    if (index == vMin.getItemsCount() - 1) {
                        vMax.setAdapter(new ArrayWheelAdapter<String>(mMax));
                    } else if (vMax.getItemsCount() == 1) {
                        vMax.setAdapter(new ArrayWheelAdapter<>(vDaily.isSelected() ? mDailyMax : mMonthlyMax));
                    }
                    // Because both lists share index order, raising max to the min's index keeps
                    // max ≥ min. E.g. min moved to index 9 (1000 daily) while max is at 4 (500)
                    // moves max to 9.
                    if (vMax.getCurrentItem() < index) {
                        vMax.setCurrentItem(index);
                    }
                }
            });

            vMax.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // Mirror rule: moving max below min pulls min down to the same index.
                    if (vMin.getCurrentItem() > index) {
                        vMin.setCurrentItem(index);
                    }
                }
            });

            // Start in daily mode, which also attaches the first adapters; without this call the
            // wheels would hold no data.
            onClick_Daily();
        }

        int getSalaryType() {
            // 1 means daily and 2 means monthly.
            return vDaily.isSelected() ? 1 : 2;
        }

        Double getMinSalary() {
            // Looks up the amount at the min wheel's position in the active mode's list. E.g.
            // index 0 gives 100.0 daily or 1000.0 monthly.
            return vDaily.isSelected() ? mDailyMin.get(vMin.getCurrentItem()).value.doubleValue() :
                    mMonthlyMin.get(vMin.getCurrentItem()).value.intValue() + 0D;
        }

        /**
         * Same lookup for the max wheel in the active mode's max list.
         */
        Double getMaxSalary() {
            // While the one-entry placeholder is shown, the max takes the min wheel's index.
            int index = vMax.getItemsCount() == 1 ? vMin.getCurrentItem() : vMax.getCurrentItem();
            return vDaily.isSelected() ? mDailyMax.get(index).value.doubleValue() :
                    mMonthlyMax.get(index).value.doubleValue();
        }

        @OnClick(R.id.Daily)
        void onClick_Daily() {
            vDaily.setSelected(true);
            vMonthly.setSelected(false);
            // Fresh adapters on each switch, and both wheels reset to index 0. This keeps a
            // monthly index such as 80 from being carried into the 50-entry daily lists.
            vMin.setAdapter(new ArrayWheelAdapter<>(mDailyMin));
            vMax.setAdapter(new ArrayWheelAdapter<>(mDailyMax));
            vMin.setCurrentItem(0);
            vMax.setCurrentItem(0);
        }

        @OnClick(R.id.Monthly)
        void onClick_Monthly() {
            vDaily.setSelected(false);
            vMonthly.setSelected(true);
            vMin.setAdapter(new ArrayWheelAdapter<>(mMonthlyMin));
            vMax.setAdapter(new ArrayWheelAdapter<>(mMonthlyMax));
            vMin.setCurrentItem(0);
            vMax.setCurrentItem(0);
        }

    }

    /**
     * Holds the age dialog's two wheels over one shared list of ages, with listeners that keep the
     * min no greater than the max.
     */
    static class PickAgeViewHolder {
        @BindView(R.id.Min)
        WheelView vMin;
        @BindView(R.id.Max)
        WheelView vMax;
        @BindView(R.id.Cancel)
        TextView vCancel;
        @BindView(R.id.Ok)
        TextView vOk;

        /**
         * Ages 18 to 60 inclusive make 43 entries, with index 0 being 18. Both wheels use this
         * list, so index order is age order.
         */
        List<PickerViewData<Integer>> mValues = new ArrayList<>();

        PickAgeViewHolder(View view) {
            ButterKnife.bind(this, view);
            vMin.setCyclic(false);
            vMax.setCyclic(false);
            vMin.setTextSize(22);
            vMax.setTextSize(22);
            vMin.setTextXOffset(40);
            vMax.setTextXOffset(-40);

            //调整行距
            vMin.setLineSpacingMultiplier(1.2f);
            vMax.setLineSpacingMultiplier(1.2f);

            for (int i = 18; i <= 60; i++) {
                mValues.add(new PickerViewData<Integer>(i, i + ""));
            }

            vMin.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // Raising the min past the max drags the max up to the same index.
                    if (vMax.getCurrentItem() < index) {
                        vMax.setCurrentItem(index);
                    }
                }
            });

            vMax.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    if (vMin.getCurrentItem() > index) {
                        vMin.setCurrentItem(index);
                    }
                }
            });

            // Adapters are attached after the listeners, and both wheels start at index 0, so the
            // initial range is 18–18.
            vMin.setAdapter(new ArrayWheelAdapter<>(mValues));
            vMax.setAdapter(new ArrayWheelAdapter<>(mValues));

            vMin.setCurrentItem(0);
            vMax.setCurrentItem(0);
        }

        Integer getMin() {
            // Maps the wheel position back to the age through the shared list.
            return mValues.get(vMin.getCurrentItem()).value;
        }

        Integer getMax() {
            return mValues.get(vMax.getCurrentItem()).value;
        }

    }

    /**
     * One WheelTime widget edits either the start or the end date. Which one it edits depends on
     * whether vStartTime or vEndTime is selected.
     */
    static class PickDateRangeViewHolder {
        @BindView(R.id.StartTime)
        TextView vStartTime;
        @BindView(R.id.StartTimeLabel)
        TextView vStartTimeLabel;
        @BindView(R.id.EndTime)
        TextView vEndTime;
        @BindView(R.id.EndTimeLabel)
        TextView vEndTimeLabel;
        @BindView(R.id.btnCancel)
        Button vCancel;
        @BindView(R.id.tvTitle)
        TextView vTitle;
        @BindView(R.id.btnSubmit)
        Button vSubmit;
        @BindView(R.id.timepicker)
        LinearLayout vTimePicker;

        /**
         * Current range. Both start as now and are replaced whenever the wheel changes; the submit
         * handler reads them.
         */
        WheelTime mWheelTime;
        public Date mStartTime;
        public Date mEndTime;

        PickDateRangeViewHolder(View view) {
            ButterKnife.bind(this, view);

            Calendar startCalendar = Calendar.getInstance();
            // Calendar months are zero-based, so the 0 here is the first month of the year and the
            // 11 below is the last.
            startCalendar.set(2000, 0, 1, 0, 0, 0);
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.set(2099, 11, 1, 0, 0, 0);
            // Only the year, month and day wheels are on, centered, with text size 24.
            mWheelTime = new WheelTime(vTimePicker, new boolean[]{true, true, true, false, false, false}, Gravity.CENTER, 24);
            mWheelTime.setRangDate(startCalendar, endCalendar);

            // Each wheel change parses the wheel's formatted time back into a Date and stores it
            // in whichever field is currently selected. A parse failure is only logged and leaves
            // both fields unchanged.
            mWheelTime.setSelectChangeCallback(new ISelectTimeCallback() {
                @Override
                public void onTimeSelectChanged() {
                    try {
                        Date date = WheelTime.dateFormat.parse(mWheelTime.getTime());
                        if (vStartTime.isSelected()) {
                            setStartTime(date);
                        } else {
                            mEndTime = date;
                            setEndTime(date);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            });
            // Both fields default to now before onClick_StartTime runs. That call then places the
            // wheel on the start date and makes start the active field.
            setStartTime(null);
            setEndTime(null);
            onClick_StartTime();
            mWheelTime.setLabels("年", "月", "日", "时", "分", "秒");
            mWheelTime.isCenterLabel(false);
        }

        private void setStartTime(Date date) {
            // A null date becomes now, and the label shows the date as yyyy-MM-dd.
            if (date == null) {
                date = new Date();
            }
            mStartTime = date;
            vStartTimeLabel.setText(TimeUtil.getDateTimeString(date, "yyyy-MM-dd"));
        }

        private void setEndTime(Date mEndTime) {
            Date date = mEndTime == null ? new Date() : mEndTime;
            this.mEndTime = date;
            vEndTimeLabel.setText(TimeUtil.getDateTimeString(date, "yyyy-MM-dd"));
        }

        /**
         * Moves the wheel to the given date, or to now when it is null. Hour, minute and second
         * are passed too, though only the date wheels are shown.
         */
        private void setTime(Date date) {
            Calendar calendar = Calendar.getInstance();
            if (date != null) {
                calendar.setTime(date);
            }
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hours = calendar.get(Calendar.HOUR_OF_DAY);
            int minutes = calendar.get(Calendar.MINUTE);
            int seconds = calendar.get(Calendar.SECOND);
            mWheelTime.setPicker(year, month, day, hours, minutes, seconds);
        }

        @OnClick(R.id.StartTime)
        void onClick_StartTime() {
            // The selected state set here is what the change callback checks to decide which field
            // to update.
            vStartTime.setSelected(true);
            vEndTime.setSelected(false);
            vTitle.setText("选择开始时间");
            setTime(mStartTime);
        }

        @OnClick(R.id.EndTime)
        void onClick_EndTime() {
            vStartTime.setSelected(false);
            vEndTime.setSelected(true);
            vTitle.setText("选择结束时间");
            setTime(mEndTime);
        }
    }

    /**
     * Wheel entry pairing the value returned to callers with the text shown on the wheel.
     */
    static class PickerViewData<T> implements IPickerViewData {
        T value;
        String text;

        PickerViewData(T value, String text) {
            this.value = value;
            this.text = text;
        }

        @Override
        public String getPickerViewText() {
            return text;
        }
    }
}
