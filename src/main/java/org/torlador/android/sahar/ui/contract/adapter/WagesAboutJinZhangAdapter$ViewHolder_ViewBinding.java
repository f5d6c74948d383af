/*
 * Connects WagesAboutJinZhangAdapter.ViewHolder to one inflated row. The constructor finds three
 * TextViews by id in the source view and stores them in the holder, and unbind nulls them again
 * and can run only once.
 */
package org.torlador.android.sahar.ui.contract.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class WagesAboutJinZhangAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WagesAboutJinZhangAdapter.ViewHolder target;

  @UiThread
  public WagesAboutJinZhangAdapter$ViewHolder_ViewBinding(WagesAboutJinZhangAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails with a message naming the field if its id is absent or its view
    // is not a TextView.
    target.jinzhang_time = Utils.findRequiredViewAsType(source, R.id.jinzhang_time, "field 'jinzhang_time'", TextView.class);
    target.jinzhang_name = Utils.findRequiredViewAsType(source, R.id.jinzhang_name, "field 'jinzhang_name'", TextView.class);
    target.jinzhang_amt = Utils.findRequiredViewAsType(source, R.id.jinzhang_amt, "field 'jinzhang_amt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WagesAboutJinZhangAdapter.ViewHolder target = this.target;
    // target is null only after an earlier unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jinzhang_time = null;
    target.jinzhang_name = null;
    target.jinzhang_amt = null;
  }
}
