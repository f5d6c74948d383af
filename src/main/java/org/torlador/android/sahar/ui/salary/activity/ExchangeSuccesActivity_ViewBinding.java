/*
 * Binds the views of the exchange result screen onto fields of ExchangeSuccesActivity and releases
 * them again. The one-argument constructor searches the activity's decor view, and the
 * two-argument one looks up the status image, status text, price text and save button by id and
 * type. unbind nulls those same four fields.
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

public class ExchangeSuccesActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null afterwards marks the bindings as released.
   */
  private ExchangeSuccesActivity target;

  @UiThread
  public ExchangeSuccesActivity_ViewBinding(ExchangeSuccesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeSuccesActivity_ViewBinding(ExchangeSuccesActivity target, View source) {
    this.target = target;

    target.statusimg = Utils.findRequiredViewAsType(source, R.id.statusimg, "field 'statusimg'", ImageView.class);
    target.statustext = Utils.findRequiredViewAsType(source, R.id.statustext, "field 'statustext'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeSuccesActivity target = this.target;
    // A second unbind call throws here, because the first call already nulled the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusimg = null;
    target.statustext = null;
    target.price = null;
    target.save = null;
  }
}
