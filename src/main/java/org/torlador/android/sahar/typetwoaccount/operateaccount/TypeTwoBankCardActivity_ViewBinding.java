/*
 * Connects TypeTwoBankCardActivity's annotated view fields and its onViewClick handler to the
 * views in its layout, and undoes all of it in unbind. The constructor finds each view by id and
 * fails if a required view is missing or of the wrong type. Clicks on the unbind text, the back
 * button and the card-number row go through debouncing listeners to onViewClick. Those three views
 * are also kept in fields so that unbind can remove their listeners afterwards.
 */
package org.torlador.android.sahar.typetwoaccount.operateaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class TypeTwoBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses that null to detect a second call.
   */
  private TypeTwoBankCardActivity target;

  private View tvBankcarddetailUnbindView;

  private View backView;

  private View tvBankcarddetailBankcardnumView;

  @UiThread
  public TypeTwoBankCardActivity_ViewBinding(TypeTwoBankCardActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeTwoBankCardActivity_ViewBinding(final TypeTwoBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_describe = Utils.findRequiredViewAsType(source, R.id.tv_title_describe, "field 'tv_title_describe'", TextView.class);
    target.app_statusbar_color = Utils.findRequiredViewAsType(source, R.id.app_statusbar_color, "field 'app_statusbar_color'", LinearLayout.class);
    target.app_titlebar_color = Utils.findRequiredViewAsType(source, R.id.app_titlebar_color, "field 'app_titlebar_color'", RelativeLayout.class);
    target.tv_bankcarddetail_endofbanknum = Utils.findRequiredViewAsType(source, R.id.tv_bankcarddetail_endofbanknum, "field 'tv_bankcarddetail_endofbanknum'", TextView.class);
    target.im_bankcarddetail_iconarrow = Utils.findRequiredViewAsType(source, R.id.im_bankcarddetail_iconarrow, "field 'im_bankcarddetail_iconarrow'", ImageView.class);
    // This one view both fills a field and receives a click listener, so the message names both
    // uses.
    view = Utils.findRequiredView(source, R.id.tv_bankcarddetail_unbind, "field 'tv_bankcarddetail_unbind' and method 'onViewClick'");
    target.tv_bankcarddetail_unbind = Utils.castView(view, R.id.tv_bankcarddetail_unbind, "field 'tv_bankcarddetail_unbind'", TextView.class);
    tvBankcarddetailUnbindView = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous click is still being
    // handled, which keeps a double tap from opening two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.im_bankcarddetail_bgarrow = Utils.findRequiredViewAsType(source, R.id.im_bankcarddetail_bgarrow, "field 'im_bankcarddetail_bgarrow'", ImageView.class);
    target.im_bankcarddetail_bankicon = Utils.findRequiredViewAsType(source, R.id.im_bankcarddetail_bankicon, "field 'im_bankcarddetail_bankicon'", ImageView.class);
    target.tv_bankcarddetail_bankname = Utils.findRequiredViewAsType(source, R.id.tv_bankcarddetail_bankname, "field 'tv_bankcarddetail_bankname'", TextView.class);
    // The back button has no field in the activity; it is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bankcarddetail_bankcardnum, "method 'onViewClick'");
    tvBankcarddetailBankcardnumView = view;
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
    TypeTwoBankCardActivity target = this.target;
    // A second unbind throws instead of silently clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so they no longer hold the views after unbinding.
    target.tv_title_describe = null;
    target.app_statusbar_color = null;
    target.app_titlebar_color = null;
    target.tv_bankcarddetail_endofbanknum = null;
    target.im_bankcarddetail_iconarrow = null;
    target.tv_bankcarddetail_unbind = null;
    target.im_bankcarddetail_bgarrow = null;
    target.im_bankcarddetail_bankicon = null;
    target.tv_bankcarddetail_bankname = null;

    // Removing the listeners drops the anonymous listeners, each of which holds a reference to the
    // activity.
    tvBankcarddetailUnbindView.setOnClickListener(null);
    tvBankcarddetailUnbindView = null;
    backView.setOnClickListener(null);
    backView = null;
    tvBankcarddetailBankcardnumView.setOnClickListener(null);
    tvBankcarddetailBankcardnumView = null;
  }
}
