/*
 * Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view): one to three
 * linked wheels of options. The second wheel lists the children of the first wheel's item and the
 * third those of the second's; confirm reports the three indexes (0 for unused wheels).
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] mWheels = new WheelView[3];
    private List<T> mOptions1;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < mWheels.length; i++) {
            WheelView wheel = new WheelView(options.context);
            wheel.setCyclic(options.cyclic);
            wheel.setTextSize(options.textSizeContent);
            wheel.setTextColorCenter(options.textColorCenter);
            mContentContainer.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            mWheels[i] = wheel;
        }
        mWheels[0].setOnItemSelectedListener(index -> linkSecond(mOptions.restoreItem));
        mWheels[1].setOnItemSelectedListener(index -> linkThird(mOptions.restoreItem));
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1 = options1Items;
        mOptions2 = options2Items;
        mOptions3 = options3Items;
        mWheels[0].setAdapter(new ArrayWheelAdapter<>(options1Items));
        mWheels[1].setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        mWheels[2].setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        setSelectOptions(0, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mWheels[0].setCurrentItem(option1);
        linkSecond(true);
        mWheels[1].setCurrentItem(option2);
        linkThird(true);
        mWheels[2].setCurrentItem(option3);
    }

    /** Refills the second wheel for the first wheel's item; restore puts it back on its first row. */
    private void linkSecond(boolean restore) {
        int first = mWheels[0].getCurrentItem();
        if (mOptions2 != null) {
            mWheels[1].setAdapter(new ArrayWheelAdapter<>(first < mOptions2.size() ? mOptions2.get(first) : null));
            if (restore) {
                mWheels[1].setCurrentItem(0);
            }
        }
        linkThird(restore);
    }

    private void linkThird(boolean restore) {
        int first = mWheels[0].getCurrentItem();
        int second = mWheels[1].getCurrentItem();
        if (mOptions3 != null) {
            List<List<T>> group = first < mOptions3.size() ? mOptions3.get(first) : null;
            mWheels[2].setAdapter(new ArrayWheelAdapter<>(group != null && second < group.size() ? group.get(second) : null));
            if (restore) {
                mWheels[2].setCurrentItem(0);
            }
        }
    }

    @Override
    protected void returnData(View v) {
        if (mOptions.optionsSelectListener != null && mOptions1 != null && !mOptions1.isEmpty()) {
            mOptions.optionsSelectListener.onOptionsSelect(mWheels[0].getCurrentItem(),
                    mOptions2 == null ? 0 : mWheels[1].getCurrentItem(),
                    mOptions3 == null ? 0 : mWheels[2].getCurrentItem(), v);
        }
    }
}
