/*
 * Connects ActiveWalletActivity's annotated fields to views in its layout and routes clicks on the
 * send, next and back views into onViewClick. The constructor looks up each view by id and assigns
 * it into the activity. It keeps the three clickable views so that unbind can later remove their
 * listeners along with every field reference.
 */
package org.torlador.android.sahar.typetwoaccount.openaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class ActiveWalletActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private ActiveWalletActivity target;

  /**
   * Kept only so unbind can remove their click listeners; back has no matching field in the
   * activity.
   */
  private View tvSendView;
  private View tvOpenaccountresultNextView;
  private View backView;

  @UiThread
  public ActiveWalletActivity_ViewBinding(ActiveWalletActivity target) {
    // Starts the search at the window's decor view, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActiveWalletActivity_ViewBinding(final ActiveWalletActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type, and the quoted text
    // names the field in that error.
    target.tv_title_describe = Utils.findRequiredViewAsType(source, R.id.tv_title_describe, "field 'tv_title_describe'", TextView.class);
    target.app_statusbar_color = Utils.findRequiredViewAsType(source, R.id.app_statusbar_color, "field 'app_statusbar_color'", LinearLayout.class);
    target.app_titlebar_color = Utils.findRequiredViewAsType(source, R.id.app_titlebar_color, "field 'app_titlebar_color'", RelativeLayout.class);
    target.et_typetwoopenwallet_phonenum = Utils.findRequiredViewAsType(source, R.id.et_typetwoopenwallet_phonenum, "field 'et_typetwoopenwallet_phonenum'", EditText.class);
    target.et_activewallet_verificatecode = Utils.findRequiredViewAsType(source, R.id.et_activewallet_verificatecode, "field 'et_activewallet_verificatecode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onViewClick'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    tvSendView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_openaccountresult_next, "field 'tv_openaccountresult_next' and method 'onViewClick'");
    target.tv_openaccountresult_next = Utils.castView(view, R.id.tv_openaccountresult_next, "field 'tv_openaccountresult_next'", TextView.class);
    tvOpenaccountresultNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The back view is looked up only to attach its click; no field receives it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveWalletActivity target = this.target;
    // A second unbind fails here instead of acting on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_describe = null;
    target.app_statusbar_color = null;
    target.app_titlebar_color = null;
    target.et_typetwoopenwallet_phonenum = null;
    target.et_activewallet_verificatecode = null;
    target.tv_send = null;
    target.tv_openaccountresult_next = null;

    // Removing the listeners ends the views' references back to the activity through onViewClick.
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvOpenaccountresultNextView.setOnClickListener(null);
    tvOpenaccountresultNextView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
