/*
 * Attaches the five views of a ThreeEduListAdapter row to its ViewHolder and releases them in
 * unbind. These are the Image and Start image views, the Title and Des texts, and the
 * education_frl frame. Each lookup throws if the id is missing or the view has another type.
 * Because unbind clears target first, a second call throws.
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

public class ThreeEduListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ThreeEduListAdapter.ViewHolder target;

  @UiThread
  public ThreeEduListAdapter$ViewHolder_ViewBinding(ThreeEduListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.Image = Utils.findRequiredViewAsType(source, R.id.Image, "field 'Image'", ImageView.class);
    target.Title = Utils.findRequiredViewAsType(source, R.id.Title, "field 'Title'", TextView.class);
    target.Des = Utils.findRequiredViewAsType(source, R.id.Des, "field 'Des'", TextView.class);
    target.Start = Utils.findRequiredViewAsType(source, R.id.Start, "field 'Start'", ImageView.class);
    // The frame is cast as a FrameLayout. The adapter later casts its layout params to
    // LinearLayout.LayoutParams, so its parent in the layout must be a LinearLayout.
    target.education_frl = Utils.findRequiredViewAsType(source, R.id.education_frl, "field 'education_frl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreeEduListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Image = null;
    target.Title = null;
    target.Des = null;
    target.Start = null;
    target.education_frl = null;
  }
}
