/*
 * Stand-in for Android-PickerView's ISelectTimeCallback (com.bigkoo.pickerview.listener): called
 * whenever the user moves one of WheelTime's wheels.
 */
package com.bigkoo.pickerview.listener;

public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
