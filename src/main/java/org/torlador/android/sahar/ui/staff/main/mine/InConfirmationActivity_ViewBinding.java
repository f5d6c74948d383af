/*
 * Connects InConfirmationActivity's annotated view fields to views in its layout, and clears them
 * again. The constructor looks up each id under a root view and assigns the match to the
 * activity's field. unbind sets every field to null and can run only once for each binding object.
 */
package org.torlador.android.sahar.ui.staff.main.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class InConfirmationActivity_ViewBinding implements Unbinder {
  private InConfirmationActivity target;

  @UiThread
  public InConfirmationActivity_ViewBinding(InConfirmationActivity target) {
    // The activity's window decor view is the root, so every id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InConfirmationActivity_ViewBinding(InConfirmationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not the requested class;
    // the quoted text names the field in that error.
    target.tv_join_date = Utils.findRequiredViewAsType(source, R.id.tv_join_date, "field 'tv_join_date'", TextView.class);
    target.tv_unity = Utils.findRequiredViewAsType(source, R.id.tv_unity, "field 'tv_unity'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_ship_name = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tv_ship_name'", TextView.class);
    target.tv_ship_phone = Utils.findRequiredViewAsType(source, R.id.tv_ship_phone, "field 'tv_ship_phone'", TextView.class);
    target.tv_hire_rel = Utils.findRequiredViewAsType(source, R.id.tv_hire_rel, "field 'tv_hire_rel'", TextView.class);
    target.btn_ok = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btn_ok'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InConfirmationActivity target = this.target;
    // A second call to unbind throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later call fails the null check above.
    this.target = null;

    target.tv_join_date = null;
    target.tv_unity = null;
    target.tv_address = null;
    target.tv_ship_name = null;
    target.tv_ship_phone = null;
    target.tv_hire_rel = null;
    target.btn_ok = null;
  }
}
