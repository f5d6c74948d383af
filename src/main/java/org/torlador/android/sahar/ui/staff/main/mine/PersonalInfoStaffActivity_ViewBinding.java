/*
 * Binds PersonalInfoStaffActivity's nine TextView fields to the views with matching ids, and sets
 * them back to null on unbind. The one-argument constructor searches the activity's window decor
 * view, while the two-argument one searches any root view it is given. Once target has been
 * cleared, unbind cannot run again.
 */
package org.torlador.android.sahar.ui.staff.main.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class PersonalInfoStaffActivity_ViewBinding implements Unbinder {
    private PersonalInfoStaffActivity target;

    @UiThread
    public PersonalInfoStaffActivity_ViewBinding(PersonalInfoStaffActivity target) {
        // Looks in the window's decor view, so the activity's content view has to exist before
        // this constructor is called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalInfoStaffActivity_ViewBinding(PersonalInfoStaffActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is not found or the view is not a TextView, and
        // the quoted description names the field in that error.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
        target.tv_id_card_no = Utils.findRequiredViewAsType(source, R.id.tv_id_card_no, "field 'tv_id_card_no'", TextView.class);
        target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
        target.tv_hometown = Utils.findRequiredViewAsType(source, R.id.tv_hometown, "field 'tv_hometown'", TextView.class);
        target.tv_ship_name = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tv_ship_name'", TextView.class);
        target.tv_ship_phone = Utils.findRequiredViewAsType(source, R.id.tv_ship_phone, "field 'tv_ship_phone'", TextView.class);
        target.tv_type_of_work = Utils.findRequiredViewAsType(source, R.id.tv_type_of_work, "field 'tv_type_of_work'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PersonalInfoStaffActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call before the
        // fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field is set to null so the activity no longer holds its views once it is unbound.
        target.tv_name = null;
        target.tv_phone = null;
        target.tv_sex = null;
        target.tv_id_card_no = null;
        target.tv_birthday = null;
        target.tv_hometown = null;
        target.tv_ship_name = null;
        target.tv_ship_phone = null;
        target.tv_type_of_work = null;
    }
}
