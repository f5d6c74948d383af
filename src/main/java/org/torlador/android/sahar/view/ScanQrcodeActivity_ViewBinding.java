/*
 * Wires the album button (R.id.btn_album) of ScanQrcodeActivity to its pickImage() through
 * ButterKnife's DebouncingOnClickListener, and keeps the button so that unbind() can detach the
 * listener and drop both references.
 */
package org.torlador.android.sahar.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class ScanQrcodeActivity_ViewBinding implements Unbinder {
  private ScanQrcodeActivity target;

  private View pickImageView;

  @UiThread
  public ScanQrcodeActivity_ViewBinding(ScanQrcodeActivity target) {
    // Looks the button up from the window's decor view, so the activity's content must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanQrcodeActivity_ViewBinding(final ScanQrcodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_album, "method 'pickImage'");
    pickImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickImage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanQrcodeActivity target = this.target;
    // A second unbind() throws instead of touching the already cleared button.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    pickImageView.setOnClickListener(null);
    pickImageView = null;
  }
}
