/*
 * Binds the five view fields of MyEduListAdapter.ViewHolder to child views of an item row and
 * later clears them. The constructor looks up each id under the given root view and stores the
 * typed view on the holder. unbind() drops the holder reference and nulls the same fields, so each
 * binding can be cleared only once.
 */
package org.torlador.android.sahar.ui.contract.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class MyEduListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyEduListAdapter.ViewHolder target;

  @UiThread
  public MyEduListAdapter$ViewHolder_ViewBinding(MyEduListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of another class, makes the constructor
    // throw with the quoted field name in the message.
    target.Image = Utils.findRequiredViewAsType(source, R.id.Image, "field 'Image'", ImageView.class);
    target.Title = Utils.findRequiredViewAsType(source, R.id.Title, "field 'Title'", TextView.class);
    target.Des = Utils.findRequiredViewAsType(source, R.id.Des, "field 'Des'", TextView.class);
    target.Start = Utils.findRequiredViewAsType(source, R.id.Start, "field 'Start'", ImageView.class);
    target.education_frl = Utils.findRequiredViewAsType(source, R.id.education_frl, "field 'education_frl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEduListAdapter.ViewHolder target = this.target;
    // A second unbind() finds target already null and throws here instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Image = null;
    target.Title = null;
    target.Des = null;
    target.Start = null;
    target.education_frl = null;
  }
}
