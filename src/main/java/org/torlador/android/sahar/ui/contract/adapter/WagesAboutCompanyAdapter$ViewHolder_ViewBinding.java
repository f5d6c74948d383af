/*
 * Connects WagesAboutCompanyAdapter.ViewHolder to one inflated row. The constructor finds four
 * TextViews by id in the source view and stores them in the holder, and unbind nulls those fields
 * so the holder no longer refers to the row's views.
 */
package org.torlador.android.sahar.ui.contract.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class WagesAboutCompanyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WagesAboutCompanyAdapter.ViewHolder target;

  @UiThread
  public WagesAboutCompanyAdapter$ViewHolder_ViewBinding(WagesAboutCompanyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails, with a message naming the field, when an id is absent from the
    // row or its view is not a TextView.
    target.item_project_name = Utils.findRequiredViewAsType(source, R.id.item_project_name, "field 'item_project_name'", TextView.class);
    target.job_type = Utils.findRequiredViewAsType(source, R.id.job_type, "field 'job_type'", TextView.class);
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WagesAboutCompanyAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind call throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_project_name = null;
    target.job_type = null;
    target.contact = null;
    target.phone = null;
  }
}
