/*
 * Fills SetPayPasswordActivity's title text, status-bar and title-bar containers and password box
 * from the layout, and sends back clicks to its onBackClick. Each lookup throws at once with the
 * quoted description if the id is missing or the view has another type, so a layout mismatch shows
 * up when the screen is created. unbind nulls the four fields, detaches the back listener and
 * refuses a second call.
 */
package org.torlador.android.sahar.typetwoaccount.passwordmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.maning.pswedittextlibrary.MNPasswordEditText;

import org.torlador.android.sahar.R;

public class SetPayPasswordActivity_ViewBinding implements Unbinder {
  private SetPayPasswordActivity target;

  private View view2131296637;

  @UiThread
  public SetPayPasswordActivity_ViewBinding(SetPayPasswordActivity target) {
    // Uses the decor view as root, which holds the views only after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPayPasswordActivity_ViewBinding(final SetPayPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_describe = Utils.findRequiredViewAsType(source, R.id.tv_title_describe, "field 'tv_title_describe'", TextView.class);
    target.app_statusbar_color = Utils.findRequiredViewAsType(source, R.id.app_statusbar_color, "field 'app_statusbar_color'", LinearLayout.class);
    target.app_titlebar_color = Utils.findRequiredViewAsType(source, R.id.app_titlebar_color, "field 'app_titlebar_color'", RelativeLayout.class);
    // The box is bound as a field only; initView reads it to attach the text listener, so binding
    // must finish before initView runs.
    target.mnp_setpaypassword_psw = Utils.findRequiredViewAsType(source, R.id.mnp_setpaypassword_psw, "field 'mnp_setpaypassword_psw'", MNPasswordEditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPayPasswordActivity target = this.target;
    // The target is cleared first, so a repeated call fails here and not partway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_describe = null;
    target.app_statusbar_color = null;
    target.app_titlebar_color = null;
    target.mnp_setpaypassword_psw = null;

    view2131296637.setOnClickListener(null);
    view2131296637 = null;
  }
}
