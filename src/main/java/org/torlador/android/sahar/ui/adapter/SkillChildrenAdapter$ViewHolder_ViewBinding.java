/*
 * Finds the skill chip's text view and its selectable container in the row view by id and stores
 * them on the holder; unbind then nulls both. The constructor must run before the holder is used.
 * Unbind works once: a second call finds the target cleared and throws.
 */
package org.torlador.android.sahar.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class SkillChildrenAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SkillChildrenAdapter.ViewHolder target;

  @UiThread
  public SkillChildrenAdapter$ViewHolder_ViewBinding(SkillChildrenAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message.
    target.item_text = Utils.findRequiredViewAsType(source, R.id.item_text, "field 'item_text'", TextView.class);
    target.selectItem = Utils.findRequiredViewAsType(source, R.id.selectItem, "field 'selectItem'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SkillChildrenAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_text = null;
    target.selectItem = null;
  }
}
