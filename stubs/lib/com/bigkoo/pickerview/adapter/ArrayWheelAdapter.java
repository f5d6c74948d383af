/*
 * Stand-in for Android-PickerView's ArrayWheelAdapter (com.bigkoo.pickerview.adapter): wheel items
 * from a list.
 */
package com.bigkoo.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public class ArrayWheelAdapter<T> implements WheelAdapter<T> {
    private final List<T> mItems;

    public ArrayWheelAdapter(List<T> items) {
        mItems = items;
    }

    @Override
    public int getItemsCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public T getItem(int index) {
        // An index out of range throws here, unlike Android-PickerView, which returns an empty
        // string.
        return mItems.get(index);
    }
}
