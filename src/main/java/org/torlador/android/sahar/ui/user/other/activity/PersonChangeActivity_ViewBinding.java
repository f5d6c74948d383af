/*
 * Connects PersonChangeActivity's seven bound fields to views in its layout. The constructor finds
 * each view by resource id under a root view and casts it to the field's type. unbind releases all
 * of them.
 */
package org.torlador.android.sahar.ui.user.other.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class PersonChangeActivity_ViewBinding implements Unbinder {
  private PersonChangeActivity target;

  @UiThread
  public PersonChangeActivity_ViewBinding(PersonChangeActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonChangeActivity_ViewBinding(PersonChangeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view with this id is absent or has another type; the
    // quoted field name goes into that error message.
    target.workLin = Utils.findRequiredViewAsType(source, R.id.worker_lin, "field 'workLin'", LinearLayout.class);
    target.wageLin = Utils.findRequiredViewAsType(source, R.id.wage_lin, "field 'wageLin'", LinearLayout.class);
    target.wageName = Utils.findRequiredViewAsType(source, R.id.wage_name_tv, "field 'wageName'", TextView.class);
    target.wageFalse = Utils.findRequiredViewAsType(source, R.id.wage_false_tv, "field 'wageFalse'", TextView.class);
    target.wageIv = Utils.findRequiredViewAsType(source, R.id.wage_iv, "field 'wageIv'", ImageView.class);
    target.workerDefulIv = Utils.findRequiredViewAsType(source, R.id.worker_deful_iv, "field 'workerDefulIv'", ImageView.class);
    target.wagerDefulIv = Utils.findRequiredViewAsType(source, R.id.wage_deful_iv, "field 'wagerDefulIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonChangeActivity target = this.target;
    // target is cleared on the first unbind, so calling it twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the references to the views so they are not held after unbinding.
    target.workLin = null;
    target.wageLin = null;
    target.wageName = null;
    target.wageFalse = null;
    target.wageIv = null;
    target.workerDefulIv = null;
    target.wagerDefulIv = null;
  }
}
