/*
 * Wires the four views of a ComplaintsSuggestionsDetailsActivity to its fields, then clears them
 * on unbind. The one-argument constructor searches the activity's window decor view, while the
 * two-argument one searches any root view the caller passes. Each lookup throws if no view has the
 * id or the view has another type, so the layout must hold all four views.
 */
package org.torlador.android.sahar.ui.user.other.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;

public class ComplaintsSuggestionsDetailsActivity_ViewBinding implements Unbinder {
  private ComplaintsSuggestionsDetailsActivity target;

  @UiThread
  public ComplaintsSuggestionsDetailsActivity_ViewBinding(
      ComplaintsSuggestionsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintsSuggestionsDetailsActivity_ViewBinding(
      ComplaintsSuggestionsDetailsActivity target, View source) {
    this.target = target;

    target.vTitle = Utils.findRequiredViewAsType(source, R.id.Title, "field 'vTitle'", TextView.class);
    target.vState = Utils.findRequiredViewAsType(source, R.id.State, "field 'vState'", TextView.class);
    target.vDate = Utils.findRequiredViewAsType(source, R.id.Date, "field 'vDate'", ValueTextView.class);
    target.vContent = Utils.findRequiredViewAsType(source, R.id.Content, "field 'vContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintsSuggestionsDetailsActivity target = this.target;
    // Nulling this.target before the fields are cleared makes a second unbind throw instead of
    // running again on a cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTitle = null;
    target.vState = null;
    target.vDate = null;
    target.vContent = null;
  }
}
