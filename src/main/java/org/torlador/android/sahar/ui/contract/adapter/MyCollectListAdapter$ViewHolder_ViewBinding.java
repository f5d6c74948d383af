/*
 * Attaches the five view fields of a collection-list row holder to their views by id, casting each
 * to its widget type, and nulls them again on unbind. unbind drops the holder reference before
 * clearing the fields, so calling it twice throws an IllegalStateException.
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

public class MyCollectListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCollectListAdapter.ViewHolder target;

  @UiThread
  public MyCollectListAdapter$ViewHolder_ViewBinding(MyCollectListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong widget type fails here at construction, and the message names the
    // field.
    target.Image = Utils.findRequiredViewAsType(source, R.id.Image, "field 'Image'", ImageView.class);
    target.Title = Utils.findRequiredViewAsType(source, R.id.Title, "field 'Title'", TextView.class);
    target.Des = Utils.findRequiredViewAsType(source, R.id.Des, "field 'Des'", TextView.class);
    target.Start = Utils.findRequiredViewAsType(source, R.id.Start, "field 'Start'", ImageView.class);
    target.education_frl = Utils.findRequiredViewAsType(source, R.id.education_frl, "field 'education_frl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Image = null;
    target.Title = null;
    target.Des = null;
    target.Start = null;
    target.education_frl = null;
  }
}
