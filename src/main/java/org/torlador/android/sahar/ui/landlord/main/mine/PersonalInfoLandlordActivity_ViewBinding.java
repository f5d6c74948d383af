/*
 * Connects a PersonalInfoLandlordActivity to its views. The constructor looks up six text views by
 * id and stores them in the activity's fields, and unbind sets those fields back to null. No click
 * listeners are attached here.
 */
package org.torlador.android.sahar.ui.landlord.main.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class PersonalInfoLandlordActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, where it is set to null so a repeated unbind can be detected.
   */
  private PersonalInfoLandlordActivity target;

  @UiThread
  public PersonalInfoLandlordActivity_ViewBinding(PersonalInfoLandlordActivity target) {
    // Uses the window's decor view as the search root, so the whole activity view tree is
    // searched. The content view must already be set for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoLandlordActivity_ViewBinding(PersonalInfoLandlordActivity target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view is not a TextView. The quoted text
    // names the field in that error.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_id_card_no = Utils.findRequiredViewAsType(source, R.id.tv_id_card_no, "field 'tv_id_card_no'", TextView.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.tv_hometown = Utils.findRequiredViewAsType(source, R.id.tv_hometown, "field 'tv_hometown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoLandlordActivity target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_phone = null;
    target.tv_sex = null;
    target.tv_id_card_no = null;
    target.tv_birthday = null;
    target.tv_hometown = null;
  }
}
