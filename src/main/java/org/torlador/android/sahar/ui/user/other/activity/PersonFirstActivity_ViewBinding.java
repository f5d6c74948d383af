/*
 * Connects PersonFirstActivity's seven bound fields to views under a root view by resource id,
 * using the same ids as the role switch screen, and clears them again on unbind.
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

public class PersonFirstActivity_ViewBinding implements Unbinder {
  private PersonFirstActivity target;

  @UiThread
  public PersonFirstActivity_ViewBinding(PersonFirstActivity target) {
    // The decor view is the root, so binding must follow the activity setting its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonFirstActivity_ViewBinding(PersonFirstActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // class; the field name text is used in that error.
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
    PersonFirstActivity target = this.target;
    // A null target means unbind already ran, so a second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity holds no view references after unbind.
    target.workLin = null;
    target.wageLin = null;
    target.wageName = null;
    target.wageFalse = null;
    target.wageIv = null;
    target.workerDefulIv = null;
    target.wagerDefulIv = null;
  }
}
