/*
 * Butter Knife binding for PointAdapter.ViewHolder. Its name, time and number fields are bound to
 * the Tv_Name, Tv_time and Tv_number ids, so the field names and ids differ. Each lookup fails if
 * the id is missing or the view is not a TextView. unbind nulls all three fields and throws on a
 * repeat call.
 */
package org.torlador.android.sahar.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class PointAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PointAdapter.ViewHolder target;

  @UiThread
  public PointAdapter$ViewHolder_ViewBinding(PointAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.Tv_Name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.Tv_time, "field 'time'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.Tv_number, "field 'number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.time = null;
    target.number = null;
  }
}
