/*
 * Fills an attendance ViewHolder's four text fields from the row view by resource id, and unbind
 * later clears them so the holder no longer refers to those views.
 */
package org.torlador.android.sahar.ui.personManagement.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class PersonalAttendanceAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PersonalAttendanceAdapter.ViewHolder target;

    @UiThread
    public PersonalAttendanceAdapter$ViewHolder_ViewBinding(PersonalAttendanceAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each field must exist in the row layout with the expected type, and the quoted name
        // identifies which field failed.
        target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_attendance = Utils.findRequiredViewAsType(source, R.id.tv_attendance, "field 'tv_attendance'", TextView.class);
        target.tv_work_hours = Utils.findRequiredViewAsType(source, R.id.tv_work_hours, "field 'tv_work_hours'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalAttendanceAdapter.ViewHolder target = this.target;
        // Nulling target before the fields makes a repeated unbind throw instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_month = null;
        target.tv_name = null;
        target.tv_attendance = null;
        target.tv_work_hours = null;
    }
}
