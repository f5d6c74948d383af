/*
 * Assigns the four views of a StaffListAdapter.ViewHolder by id from the row view, and clears them
 * on unbind. Each lookup fails with an error naming the field if the view is missing or of the
 * wrong class. unbind may be called only once.
 */
package org.torlador.android.sahar.ui.boss.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class StaffListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffListAdapter.ViewHolder target;

  @UiThread
  public StaffListAdapter$ViewHolder_ViewBinding(StaffListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.worker_icon = Utils.findRequiredViewAsType(source, R.id.worker_icon, "field 'worker_icon'", ImageView.class);
    target.worker_name = Utils.findRequiredViewAsType(source, R.id.worker_name, "field 'worker_name'", TextView.class);
    target.worker_phone = Utils.findRequiredViewAsType(source, R.id.worker_phone, "field 'worker_phone'", TextView.class);
    // The view under worker_type_rv must be a RecyclerView; worker_icon must be an ImageView and
    // the name and phone views TextViews.
    target.worker_type_rv = Utils.findRequiredViewAsType(source, R.id.worker_type_rv, "field 'worker_type_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    this.target = null;

    target.worker_icon = null;
    target.worker_name = null;
    target.worker_phone = null;
    target.worker_type_rv = null;
  }
}
