/*
 * Binds the six view fields of PayListAdapter.ViewHolder to views found by id under a row, and
 * releases them on unbind. The constructor stores each view it finds in its field. unbind clears
 * the target reference before the fields, so a second call throws instead of running twice. The
 * ids and classes must match the holder's @BindView fields.
 */
package org.torlador.android.sahar.ui.boss.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class PayListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayListAdapter.ViewHolder target;

  @UiThread
  public PayListAdapter$ViewHolder_ViewBinding(PayListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another class, so the row layout
    // must contain all six ids.
    target.worker_icon = Utils.findRequiredViewAsType(source, R.id.worker_icon, "field 'worker_icon'", ImageView.class);
    target.worker_name = Utils.findRequiredViewAsType(source, R.id.worker_name, "field 'worker_name'", TextView.class);
    target.worker_phone = Utils.findRequiredViewAsType(source, R.id.worker_phone, "field 'worker_phone'", TextView.class);
    target.worker_time = Utils.findRequiredViewAsType(source, R.id.worker_time, "field 'worker_time'", TextView.class);
    target.worker_status = Utils.findRequiredViewAsType(source, R.id.worker_status, "field 'worker_status'", TextView.class);
    target.worker_amt = Utils.findRequiredViewAsType(source, R.id.worker_amt, "field 'worker_amt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayListAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran on this object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.worker_icon = null;
    target.worker_name = null;
    target.worker_phone = null;
    target.worker_time = null;
    target.worker_status = null;
    target.worker_amt = null;
  }
}
