/*
 * Wraps the platform date picker dialog, passing each constructor straight to the parent. Its one
 * change is an empty onStop, so the parent's stop handling does not run when the dialog stops.
 */
package org.torlador.android.sahar.widget;

import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * 日期選擇
 */
public class MyDatePickerDialog extends DatePickerDialog {

    /**
     * The Context-only and theme-only parent constructors exist from API 24, hence the target
     * annotation.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public MyDatePickerDialog(@NonNull Context context) {
        super(context);
    }


    @TargetApi(Build.VERSION_CODES.N)
    public MyDatePickerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * month is zero-based, as in the platform dialog.
     */
    public MyDatePickerDialog(@NonNull Context context, @Nullable OnDateSetListener listener, int year, int month, int dayOfMonth) {
        super(context, listener, year, month, dayOfMonth);
    }

    public MyDatePickerDialog(@NonNull Context context, int themeResId, @Nullable OnDateSetListener listener, int year, int month, int dayOfMonth) {
        super(context, themeResId, listener, year, month, dayOfMonth);
    }

    // 不執行父類的onStop處理
    @Override
    protected void onStop() {
    }
}
