/*
 * Fills the complaints row holder's three view fields by looking each id up inside source, and
 * nulls them again on unbind.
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

public class ComplaintsSuggestionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ComplaintsSuggestionsAdapter.ViewHolder target;

  @UiThread
  public ComplaintsSuggestionsAdapter$ViewHolder_ViewBinding(
      ComplaintsSuggestionsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when source has no view with that id or the view is
    // not of the given type.
    target.vName = Utils.findRequiredViewAsType(source, R.id.Name, "field 'vName'", TextView.class);
    target.vState = Utils.findRequiredViewAsType(source, R.id.State, "field 'vState'", TextView.class);
    target.vDate = Utils.findRequiredViewAsType(source, R.id.Date, "field 'vDate'", ValueTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintsSuggestionsAdapter.ViewHolder target = this.target;
    // Clearing target first means a second unbind call finds null here and throws instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vName = null;
    target.vState = null;
    target.vDate = null;
  }
}
