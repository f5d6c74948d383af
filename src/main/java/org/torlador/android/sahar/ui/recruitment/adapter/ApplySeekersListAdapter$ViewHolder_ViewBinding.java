/*
 * Binds the four view fields of an ApplySeekersListAdapter.ViewHolder to views inside one item
 * layout, and clears them again. The constructor looks up each id under the given source view and
 * stores the holder. unbind nulls the same fields and can succeed only once per instance.
 */
package org.torlador.android.sahar.ui.recruitment.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.CircleImageView;

import org.torlador.android.sahar.R;

public class ApplySeekersListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApplySeekersListAdapter.ViewHolder target;

  /**
   * Each lookup is required: if an id is missing, or its view is not of the stated class, Butter
   * Knife's Utils throws with the quoted field name in the message.
   */
  @UiThread
  public ApplySeekersListAdapter$ViewHolder_ViewBinding(ApplySeekersListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.vAvatar = Utils.findRequiredViewAsType(source, R.id.Avatar, "field 'vAvatar'", CircleImageView.class);
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.Title, "field 'vTitle'", TextView.class);
    target.vContent = Utils.findRequiredViewAsType(source, R.id.Content, "field 'vContent'", TextView.class);
    target.vState = Utils.findRequiredViewAsType(source, R.id.State, "field 'vState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplySeekersListAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag, so a second unbind fails here instead of clearing an
    // already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vAvatar = null;
    target.vTitle = null;
    target.vContent = null;
    target.vState = null;
  }
}
