/*
 * Stand-in for Android-PickerView's WheelTime (com.bigkoo.pickerview.view): year, month, day,
 * hour, minute and second wheels set side by side in a LinearLayout, those switched off by type
 * hidden. The wheels keep to the range date (1900-2100 when open) and to the days of the chosen
 * month; getTime() gives the picked time in dateFormat.
 */
package com.bigkoo.pickerview.view;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.ISelectTimeCallback;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class WheelTime {
    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    private static final int YEAR = 0;
    private static final int MONTH = 1;
    private static final int DAY = 2;

    private final WheelView[] mWheels = new WheelView[6];
    private final TextView[] mLabelViews = new TextView[6];
    /** Year, month (0-based), day, hour, minute, second. */
    private final int[] mValues = new int[6];
    private String[] mLabels = {"", "", "", "", "", ""};
    private boolean mCenterLabel = true;
    private Calendar mStartDate;
    private Calendar mEndDate;
    private ISelectTimeCallback mCallback;

    /** Texts are drawn centred whatever the gravity; textSize is in dp. */
    public WheelTime(LinearLayout view, boolean[] type, int gravity, int textSize) {
        view.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < mWheels.length; i++) {
            final int field = i;
            WheelView wheel = new WheelView(view.getContext());
            wheel.setTextSize(textSize);
            wheel.setCyclic(false);
            wheel.setOnItemSelectedListener(index -> {
                mValues[field] = min(field) + index;
                if (field <= DAY) {
                    refresh();
                }
                if (mCallback != null) {
                    mCallback.onTimeSelectChanged();
                }
            });
            TextView label = new TextView(view.getContext());
            label.setGravity(Gravity.CENTER_VERTICAL);
            label.setTextSize(textSize * 0.8f);
            int visibility = i < type.length && type[i] ? View.VISIBLE : View.GONE;
            wheel.setVisibility(visibility);
            label.setVisibility(visibility);
            view.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            view.addView(label, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            mWheels[i] = wheel;
            mLabelViews[i] = label;
        }
        Calendar now = Calendar.getInstance();
        setPicker(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND));
    }

    /** @param month 0-based, as Calendar.MONTH */
    public void setPicker(int year, int month, int day, int h, int m, int s) {
        mValues[0] = year;
        mValues[1] = month;
        mValues[2] = day;
        mValues[3] = h;
        mValues[4] = m;
        mValues[5] = s;
        refresh();
    }

    /** Either end may be null (open). */
    public void setRangDate(Calendar startDate, Calendar endDate) {
        mStartDate = startDate;
        mEndDate = endDate;
        refresh();
    }

    public void setLabels(String year, String month, String day, String hours, String mins, String seconds) {
        mLabels = new String[]{year, month, day, hours, mins, seconds};
        for (int i = 0; i < mLabels.length; i++) {
            mLabels[i] = mLabels[i] == null ? "" : mLabels[i];
        }
        refresh();
    }

    /** true: each label stands once beside its wheel; false: it follows every item's number. */
    public void isCenterLabel(boolean isCenterLabel) {
        mCenterLabel = isCenterLabel;
        refresh();
    }

    public void setSelectChangeCallback(ISelectTimeCallback callback) {
        mCallback = callback;
    }

    public String getTime() {
        return String.format(Locale.US, "%d-%02d-%02d %02d:%02d:%02d",
                mValues[0], mValues[1] + 1, mValues[2], mValues[3], mValues[4], mValues[5]);
    }

    void setCyclic(boolean cyclic) {
        for (WheelView wheel : mWheels) {
            wheel.setCyclic(cyclic);
        }
    }

    void setTextColorCenter(int color) {
        for (WheelView wheel : mWheels) {
            wheel.setTextColorCenter(color);
        }
    }

    /** Whether the fields before `field` all equal the given bound's. */
    private boolean sameUpTo(Calendar bound, int field) {
        return bound != null && mValues[YEAR] == bound.get(Calendar.YEAR)
                && (field <= MONTH || mValues[MONTH] == bound.get(Calendar.MONTH));
    }

    private int min(int field) {
        switch (field) {
            case YEAR:
                return mStartDate != null ? mStartDate.get(Calendar.YEAR) : 1900;
            case MONTH:
                return sameUpTo(mStartDate, MONTH) ? mStartDate.get(Calendar.MONTH) : 0;
            case DAY:
                return sameUpTo(mStartDate, DAY) ? mStartDate.get(Calendar.DAY_OF_MONTH) : 1;
            default:
                return 0;
        }
    }

    private int max(int field) {
        switch (field) {
            case YEAR:
                return mEndDate != null ? mEndDate.get(Calendar.YEAR) : 2100;
            case MONTH:
                return sameUpTo(mEndDate, MONTH) ? mEndDate.get(Calendar.MONTH) : 11;
            case DAY:
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(mValues[YEAR], mValues[MONTH], 1);
                int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
                return sameUpTo(mEndDate, DAY) ? Math.min(days, mEndDate.get(Calendar.DAY_OF_MONTH)) : days;
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    /** Clamps each value to its range, in order, and refills the wheels. */
    private void refresh() {
        for (int i = 0; i < mWheels.length; i++) {
            final int min = min(i);
            final int max = Math.max(min, max(i));
            mValues[i] = Math.max(min, Math.min(mValues[i], max));
            final int shown = i == MONTH ? 1 : 0;
            final String suffix = mCenterLabel ? "" : mLabels[i];
            mWheels[i].setAdapter(new WheelAdapter<String>() {
                @Override
                public int getItemsCount() {
                    return max - min + 1;
                }

                @Override
                public String getItem(int index) {
                    return (min + index + shown) + suffix;
                }
            });
            mWheels[i].setCurrentItem(mValues[i] - min);
            mLabelViews[i].setText(mCenterLabel ? mLabels[i] : "");
        }
    }
}
