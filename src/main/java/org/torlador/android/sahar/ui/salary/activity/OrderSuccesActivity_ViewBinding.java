/*
 * Fills OrderSuccesActivity's status image, status text, price and save fields from the layout by
 * id, and sets them to null again in unbind.
 */
package org.torlador.android.sahar.ui.salary.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class OrderSuccesActivity_ViewBinding implements Unbinder {
  private OrderSuccesActivity target;

  @UiThread
  public OrderSuccesActivity_ViewBinding(OrderSuccesActivity target) {
    // The window's decor view is the search root, so the activity's content must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSuccesActivity_ViewBinding(OrderSuccesActivity target, View source) {
    this.target = target;

    // Each id is required and must have the stated class, or the lookup fails with an exception
    // naming the field.
    target.statusimg = Utils.findRequiredViewAsType(source, R.id.statusimg, "field 'statusimg'", ImageView.class);
    target.statustext = Utils.findRequiredViewAsType(source, R.id.statustext, "field 'statustext'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSuccesActivity target = this.target;
    // unbind works once; a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusimg = null;
    target.statustext = null;
    target.price = null;
    target.save = null;
  }
}
