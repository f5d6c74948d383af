/*
 * Binds MyBusinessCardActivity's seven view fields from a root view and sends clicks on the phone
 * and QR code views to onMPhoneClicked and onMQRCodeClicked. unbind clears the fields and the two
 * listeners and may run only once.
 */
package org.torlador.android.sahar.ui.user.userinfo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.CircleImageView;
import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;

public class MyBusinessCardActivity_ViewBinding implements Unbinder {
  private MyBusinessCardActivity target;

  /**
   * This field and the next keep the phone and QR code views only so that unbind can detach their
   * listeners.
   */
  private View view7f0801bb;

  private View view7f0801ae;

  @UiThread
  public MyBusinessCardActivity_ViewBinding(MyBusinessCardActivity target) {
    // Searches from the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBusinessCardActivity_ViewBinding(final MyBusinessCardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, citing the quoted description, if the id is missing or the view
    // has another type.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.Avatar, "field 'mAvatar'", CircleImageView.class);
    target.mRealName = Utils.findRequiredViewAsType(source, R.id.RealName, "field 'mRealName'", TextView.class);
    target.mWorkType = Utils.findRequiredViewAsType(source, R.id.WorkType, "field 'mWorkType'", TextView.class);
    target.mCompany = Utils.findRequiredViewAsType(source, R.id.Company, "field 'mCompany'", TextView.class);
    target.mWorkGroup = Utils.findRequiredViewAsType(source, R.id.WorkGroup, "field 'mWorkGroup'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Phone, "field 'mPhone' and method 'onMPhoneClicked'");
    // The phone view must be a ValueTextView, or castView throws.
    target.mPhone = Utils.castView(view, R.id.Phone, "field 'mPhone'", ValueTextView.class);
    view7f0801bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMPhoneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.QRCode, "field 'mQRCode' and method 'onMQRCodeClicked'");
    // The QR code view is both a field and a click source, so it is found once and then cast to
    // ImageView.
    target.mQRCode = Utils.castView(view, R.id.QRCode, "field 'mQRCode'", ImageView.class);
    view7f0801ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMQRCodeClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBusinessCardActivity target = this.target;
    // A repeated unbind fails here with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mRealName = null;
    target.mWorkType = null;
    target.mCompany = null;
    target.mWorkGroup = null;
    target.mPhone = null;
    target.mQRCode = null;

    // Removing the listeners drops the views' references to the activity.
    view7f0801bb.setOnClickListener(null);
    view7f0801bb = null;
    view7f0801ae.setOnClickListener(null);
    view7f0801ae = null;
  }
}
