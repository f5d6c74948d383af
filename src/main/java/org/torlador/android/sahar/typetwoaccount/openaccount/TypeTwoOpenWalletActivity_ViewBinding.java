// Generated code from Butter Knife. Do not modify!
package org.torlador.android.sahar.typetwoaccount.openaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import org.torlador.android.sahar.R;

/**
 * Binds TypeTwoOpenWalletActivity's view fields by id and routes nine clickable views to its
 * single onViewClick(View), which therefore must tell them apart by view id; unbind undoes both.
 */
public class TypeTwoOpenWalletActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means unbind already ran.
   */
  private TypeTwoOpenWalletActivity target;

  /**
   * Each View field keeps one clickable view so unbind can remove its listener; the six views
   * bound only for clicks have no field on the activity and are reachable only through these.
   */
  private View view2131362592;

  private View view2131362580;

  private View view2131362046;

  private View view2131362042;

  private View view2131362596;

  private View view2131362597;

  private View view2131362593;

  private View view2131362594;

  private View view2131362595;

  /**
   * Uses the window's decor view as the search root, so every id must be somewhere in the
   * activity's current content.
   */
  @UiThread
  public TypeTwoOpenWalletActivity_ViewBinding(TypeTwoOpenWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: Butter Knife throws IllegalStateException naming the quoted
   * field or method when an id is missing or has another type, so a layout change that drops one
   * of these ids fails at bind time rather than later.
   */
  @UiThread
  public TypeTwoOpenWalletActivity_ViewBinding(final TypeTwoOpenWalletActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title_describe = Utils.findRequiredViewAsType(source, R.id.tv_title_describe, "field 'tv_title_describe'", TextView.class);
    target.et_typetwoopenwallet_bankcardnum = Utils.findRequiredViewAsType(source, R.id.et_typetwoopenwallet_bankcardnum, "field 'et_typetwoopenwallet_bankcardnum'", EditText.class);
    target.cb_typetwoopenwallet_check = Utils.findRequiredViewAsType(source, R.id.cb_typetwoopenwallet_check, "field 'cb_typetwoopenwallet_check'", CheckBox.class);
    // Looked up once and used twice: cast into the activity field and given the click listener, so
    // the field and the clickable view are the same object.
    view = Utils.findRequiredView(source, R.id.tv_typetwoopenwallet_agreement1, "field 'tv_typetwoopenwallet_agreement1' and method 'onViewClick'");
    target.tv_typetwoopenwallet_agreement1 = Utils.castView(view, R.id.tv_typetwoopenwallet_agreement1, "field 'tv_typetwoopenwallet_agreement1'", TextView.class);
    view2131362592 = view;
    // DebouncingOnClickListener drops further clicks on any Butter Knife-bound view until the main
    // thread has handled the first one, so a fast double tap on next or send reaches onViewClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_typetwoopenwallet_next, "field 'tv_typetwoopenwallet_next' and method 'onViewClick'");
    target.tv_typetwoopenwallet_next = Utils.castView(view, R.id.tv_typetwoopenwallet_next, "field 'tv_typetwoopenwallet_next'", TextView.class);
    view2131362580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Plain field bindings: no listener, so nothing for unbind to detach beyond nulling the field.
    target.app_titlebar_color = Utils.findRequiredViewAsType(source, R.id.app_titlebar_color, "field 'app_titlebar_color'", RelativeLayout.class);
    target.app_statusbar_color = Utils.findRequiredViewAsType(source, R.id.app_statusbar_color, "field 'app_statusbar_color'", LinearLayout.class);
    target.et_typetwoopenwallet_verificatecode = Utils.findRequiredViewAsType(source, R.id.et_typetwoopenwallet_verificatecode, "field 'et_typetwoopenwallet_verificatecode'", EditText.class);
    target.et_typetwoopenwallet_phonenum = Utils.findRequiredViewAsType(source, R.id.et_typetwoopenwallet_phonenum, "field 'et_typetwoopenwallet_phonenum'", EditText.class);
    target.tv_typetwopersoninfo_bankname = Utils.findRequiredViewAsType(source, R.id.tv_typetwopersoninfo_bankname, "field 'tv_typetwopersoninfo_bankname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onViewClick'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    view2131362046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // back has no activity field; the listener is its only binding, so onViewClick must handle
    // R.id.back itself.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    view2131362042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_typetwoopenwallet_arrow1, "method 'onViewClick'");
    view2131362596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_typetwoopenwallet_arrow2, "method 'onViewClick'");
    view2131362597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The agreement2 to agreement4 links, like the arrows, reach the activity only as the View
    // argument of onViewClick.
    view = Utils.findRequiredView(source, R.id.tv_typetwoopenwallet_agreement2, "method 'onViewClick'");
    view2131362593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_typetwoopenwallet_agreement3, "method 'onViewClick'");
    view2131362594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_typetwoopenwallet_agreement4, "method 'onViewClick'");
    view2131362595 = view;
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
    TypeTwoOpenWalletActivity target = this.target;
    // A second unbind throws instead of silently passing, since target was cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so a repeated call hits the check above.
    this.target = null;

    // Nulling the activity's fields lets the view tree be collected even while the activity object
    // is still referenced.
    target.tv_title_describe = null;
    target.et_typetwoopenwallet_bankcardnum = null;
    target.cb_typetwoopenwallet_check = null;
    target.tv_typetwoopenwallet_agreement1 = null;
    target.tv_typetwoopenwallet_next = null;
    target.app_titlebar_color = null;
    target.app_statusbar_color = null;
    target.et_typetwoopenwallet_verificatecode = null;
    target.et_typetwoopenwallet_phonenum = null;
    target.tv_typetwopersoninfo_bankname = null;
    target.tv_send = null;

    // The anonymous listeners capture target, so removing them breaks the view-to-activity link;
    // each view is then dropped from this binding too.
    view2131362592.setOnClickListener(null);
    view2131362592 = null;
    view2131362580.setOnClickListener(null);
    view2131362580 = null;
    view2131362046.setOnClickListener(null);
    view2131362046 = null;
    view2131362042.setOnClickListener(null);
    view2131362042 = null;
    view2131362596.setOnClickListener(null);
    view2131362596 = null;
    view2131362597.setOnClickListener(null);
    view2131362597 = null;
    view2131362593.setOnClickListener(null);
    view2131362593 = null;
    view2131362594.setOnClickListener(null);
    view2131362594 = null;
    view2131362595.setOnClickListener(null);
    view2131362595 = null;
  }
}
