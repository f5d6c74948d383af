/*
 * Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view): a WheelTime in the
 * picker frame; confirm reports the picked Date.
 */
package com.bigkoo.pickerview.view;

import android.view.Gravity;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.text.ParseException;
import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final WheelTime mWheelTime;

    public TimePickerView(PickerOptions options) {
        super(options);
        mWheelTime = new WheelTime(mContentContainer, options.type, Gravity.CENTER, options.textSizeContent);
        mWheelTime.setCyclic(options.cyclic);
        mWheelTime.setTextColorCenter(options.textColorCenter);
        String[] labels = options.labels;
        mWheelTime.setLabels(labels[0], labels[1], labels[2], labels[3], labels[4], labels[5]);
        mWheelTime.isCenterLabel(options.isCenterLabel);
        mWheelTime.setRangDate(options.startDate, options.endDate);
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        Calendar calendar = date != null ? date : Calendar.getInstance();
        mWheelTime.setPicker(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
    }

    @Override
    protected void returnData(View v) {
        if (mOptions.timeSelectListener != null) {
            try {
                mOptions.timeSelectListener.onTimeSelect(WheelTime.dateFormat.parse(mWheelTime.getTime()), v);
            } catch (ParseException e) {
                // getTime() always writes dateFormat's pattern.
                throw new IllegalStateException(e);
            }
        }
    }
}
