/*
 * Binds the five text views of a salary row to a salary ViewHolder's fields by resource id and
 * releases them again in unbind.
 */
package org.torlador.android.sahar.ui.personManagement.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class PersonalSalaryAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PersonalSalaryAdapter.ViewHolder target;

    @UiThread
    public PersonalSalaryAdapter$ViewHolder_ViewBinding(PersonalSalaryAdapter.ViewHolder target, View source) {
        this.target = target;

        // Lookups run in field order, so the first id missing from the row stops binding, and its
        // quoted field name appears in the resulting error.
        target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_amt = Utils.findRequiredViewAsType(source, R.id.tv_amt, "field 'tv_amt'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_abnormal = Utils.findRequiredViewAsType(source, R.id.tv_abnormal, "field 'tv_abnormal'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalSalaryAdapter.ViewHolder target = this.target;
        // The target reference is dropped before the fields are cleared, so this binding can be
        // unbound only once and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_month = null;
        target.tv_name = null;
        target.tv_amt = null;
        target.tv_time = null;
        target.tv_abnormal = null;
    }
}
