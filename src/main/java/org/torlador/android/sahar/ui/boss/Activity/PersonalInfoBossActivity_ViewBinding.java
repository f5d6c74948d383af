/*
 * Connects the six profile text views of PersonalInfoBossActivity to the layout and lets them be
 * released. Each field is looked up by id under the given root view, or under the activity's
 * window decor view when no root is passed. A lookup throws if the view is absent or is not a
 * TextView. unbind can run only once: it clears the stored target before nulling the fields, so a
 * second call fails the null check with an IllegalStateException.
 */
package org.torlador.android.sahar.ui.boss.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class PersonalInfoBossActivity_ViewBinding implements Unbinder {
  private PersonalInfoBossActivity target;

  @UiThread
  public PersonalInfoBossActivity_ViewBinding(PersonalInfoBossActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoBossActivity_ViewBinding(PersonalInfoBossActivity target, View source) {
    this.target = target;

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
    PersonalInfoBossActivity target = this.target;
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
