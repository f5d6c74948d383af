/*
 * Connects a WagesZueAdapter.ViewHolder to its row by assigning the time, person and amt TextViews
 * found by id in the source view. unbind nulls them and the holder reference, and fails if called
 * again.
 */
package org.torlador.android.sahar.ui.contract.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class WagesZueAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WagesZueAdapter.ViewHolder target;

  @UiThread
  public WagesZueAdapter$ViewHolder_ViewBinding(WagesZueAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing from source or the view is not a TextView.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.person = Utils.findRequiredViewAsType(source, R.id.person, "field 'person'", TextView.class);
    target.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WagesZueAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.person = null;
    target.amt = null;
  }
}
