/*
 * Binds the title and content text views of a MyWagesTypeListAdapter row into its ViewHolder and
 * nulls them again in unbind. Both lookups are required, so a missing id or a view of the wrong
 * type throws.
 */
package org.torlador.android.sahar.ui.contract.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class MyWagesTypeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyWagesTypeListAdapter.ViewHolder target;

  @UiThread
  public MyWagesTypeListAdapter$ViewHolder_ViewBinding(MyWagesTypeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.vTitle = Utils.findRequiredViewAsType(source, R.id.Title, "field 'vTitle'", TextView.class);
    target.vContent = Utils.findRequiredViewAsType(source, R.id.Content, "field 'vContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWagesTypeListAdapter.ViewHolder target = this.target;
    // target doubles as the cleared flag. It is nulled before the fields, so any repeat call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTitle = null;
    target.vContent = null;
  }
}
