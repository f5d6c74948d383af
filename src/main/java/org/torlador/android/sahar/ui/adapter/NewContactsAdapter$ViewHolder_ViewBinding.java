/*
 * Butter Knife binding that fills the seven view fields of a NewContactsAdapter.ViewHolder from
 * its item view and clears them again. The constructor looks up each view by id and casts it to
 * the field's type. unbind nulls the same fields and drops the held holder, so each binding can be
 * unbound once.
 */
package org.torlador.android.sahar.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.CircleImageView;

import org.torlador.android.sahar.R;

public class NewContactsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewContactsAdapter.ViewHolder target;

  @UiThread
  public NewContactsAdapter$ViewHolder_ViewBinding(NewContactsAdapter.ViewHolder target,
      View source) {
    // The holder is kept so that unbind can reach the same fields later.
    this.target = target;

    // findRequiredViewAsType fails, naming the field in its message, when the id is absent from
    // source or the view is not of the given class. The row layout must therefore contain all
    // seven ids.
    target.Avatar = Utils.findRequiredViewAsType(source, R.id.Avatar, "field 'Avatar'", CircleImageView.class);
    target.Name = Utils.findRequiredViewAsType(source, R.id.Name, "field 'Name'", TextView.class);
    target.State = Utils.findRequiredViewAsType(source, R.id.State, "field 'State'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    // The linearLayout field is bound to the top_wrapper id, not to an id of its own name.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.top_wrapper, "field 'linearLayout'", LinearLayout.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", ImageView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewContactsAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Avatar = null;
    target.Name = null;
    target.State = null;
    target.text = null;
    target.linearLayout = null;
    target.code = null;
    target.phone = null;
  }
}
