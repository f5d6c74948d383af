/*
 * Connects an appropriation row's views to the fields of AppropriationAdapter.ViewHolder and later
 * releases them. The constructor looks up each id under the source view and stores the result in
 * the holder field of the matching ValueTextView or TextView type. unbind drops both the holder
 * reference and those fields. The constructor must run first, and unbind may run only once per
 * instance.
 */
package org.torlador.android.sahar.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;

public class AppropriationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind is detected.
   */
  private AppropriationAdapter.ViewHolder target;

  @UiThread
  public AppropriationAdapter$ViewHolder_ViewBinding(AppropriationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with IllegalStateException, whose message includes the quoted field text,
    // when the id is missing from the row layout or the view has another type.
    target.Date = Utils.findRequiredViewAsType(source, R.id.Date, "field 'Date'", ValueTextView.class);
    target.State = Utils.findRequiredViewAsType(source, R.id.State, "field 'State'", TextView.class);
    target.Name = Utils.findRequiredViewAsType(source, R.id.Name, "field 'Name'", TextView.class);
    target.Company = Utils.findRequiredViewAsType(source, R.id.Company, "field 'Company'", ValueTextView.class);
    target.Proposer = Utils.findRequiredViewAsType(source, R.id.Proposer, "field 'Proposer'", ValueTextView.class);
    target.Money = Utils.findRequiredViewAsType(source, R.id.Money, "field 'Money'", ValueTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppropriationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Date = null;
    target.State = null;
    target.Name = null;
    target.Company = null;
    target.Proposer = null;
    target.Money = null;
  }
}
