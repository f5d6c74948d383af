/*
 * Attaches a company row's Logo and Selected ImageViews and its Name TextView to
 * CompanyAdapter.ViewHolder and releases them. A lookup fails with IllegalStateException naming
 * the field when the id is missing or the view has another type. unbind may be called once; it
 * nulls the holder reference and all three fields and throws on a repeat.
 */
package org.torlador.android.sahar.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class CompanyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CompanyAdapter.ViewHolder target;

  @UiThread
  public CompanyAdapter$ViewHolder_ViewBinding(CompanyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.Logo = Utils.findRequiredViewAsType(source, R.id.Logo, "field 'Logo'", ImageView.class);
    target.Name = Utils.findRequiredViewAsType(source, R.id.Name, "field 'Name'", TextView.class);
    target.Selected = Utils.findRequiredViewAsType(source, R.id.Selected, "field 'Selected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Logo = null;
    target.Name = null;
    target.Selected = null;
  }
}
