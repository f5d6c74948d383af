/*
 * Connects MyIdCardActivity's four views to its fields and routes each view's click to the
 * matching handler, then undoes both in unbind. Each lookup fails with a message naming the field
 * and method if its id is missing. Each view is also kept in a field here so that unbind can
 * remove its listener. Clicks go through DebouncingOnClickListener, which ignores repeated clicks
 * that arrive in quick succession.
 */
package org.torlador.android.sahar.ui.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class MyIdCardActivity_ViewBinding implements Unbinder {
  private MyIdCardActivity target;

  private View viewIdCardBack;
  private View viewIdCardFront;
  private View viewUpload;
  private View viewOkAndClose;

  @UiThread
  public MyIdCardActivity_ViewBinding(MyIdCardActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIdCardActivity_ViewBinding(final MyIdCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.IdCardBack, "field 'vIdCardBack' and method 'onVIdCardBackClicked'");
    target.vIdCardBack = Utils.castView(view, R.id.IdCardBack, "field 'vIdCardBack'", ImageView.class);
    viewIdCardBack = view;
    // Debouncing keeps a fast double tap from opening two photo pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVIdCardBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.IdCardFront, "field 'vIdCardFront' and method 'onVIdCardFrontClicked'");
    target.vIdCardFront = Utils.castView(view, R.id.IdCardFront, "field 'vIdCardFront'", ImageView.class);
    viewIdCardFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVIdCardFrontClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.Upload, "field 'vUpload' and method 'onVUploadClicked'");
    target.vUpload = Utils.castView(view, R.id.Upload, "field 'vUpload'", TextView.class);
    viewUpload = view;
    // Debouncing also helps keep a double tap from sending two addIdCard requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVUploadClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.OkAndClose, "field 'vOkAndClose' and method 'onVOkAndCloseClicked'");
    target.vOkAndClose = Utils.castView(view, R.id.OkAndClose, "field 'vOkAndClose'", TextView.class);
    viewOkAndClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVOkAndCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIdCardActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vIdCardBack = null;
    target.vIdCardFront = null;
    target.vUpload = null;
    target.vOkAndClose = null;

    // Listeners are removed so that the views no longer call into the activity after unbinding.
    viewIdCardBack.setOnClickListener(null);
    viewIdCardBack = null;
    viewIdCardFront.setOnClickListener(null);
    viewIdCardFront = null;
    viewUpload.setOnClickListener(null);
    viewUpload = null;
    viewOkAndClose.setOnClickListener(null);
    viewOkAndClose = null;
  }
}
