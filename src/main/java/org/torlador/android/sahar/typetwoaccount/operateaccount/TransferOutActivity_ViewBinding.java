/*
 * Binds TransferOutActivity's annotated view fields and its click handler to a view tree, and
 * undoes that in unbind. The constructor looks up each id with ButterKnife's required-view
 * helpers, which throw when an id is missing or has the wrong type. For five ids it installs a
 * DebouncingOnClickListener that forwards to onViewClick. The five click views are kept only so
 * unbind can remove their listeners, and unbind may run once, since a second call finds target
 * null and throws.
 */
package org.torlador.android.sahar.typetwoaccount.operateaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class TransferOutActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as spent.
   */
  private TransferOutActivity target;

  /**
   * Click views kept for unbind; back, all and bank root have no activity field and are looked up
   * only to receive clicks.
   */
  private View backView;

  private View nextView;

  private View remindRootView;

  private View allView;

  private View bankRootView;

  @UiThread
  public TransferOutActivity_ViewBinding(TransferOutActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferOutActivity_ViewBinding(final TransferOutActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_describe = Utils.findRequiredViewAsType(source, R.id.tv_title_describe, "field 'tv_title_describe'", TextView.class);
    target.app_statusbar_color = Utils.findRequiredViewAsType(source, R.id.app_statusbar_color, "field 'app_statusbar_color'", LinearLayout.class);
    target.app_titlebar_color = Utils.findRequiredViewAsType(source, R.id.app_titlebar_color, "field 'app_titlebar_color'", RelativeLayout.class);
    target.tv_typetwotransferout_jump = Utils.findRequiredViewAsType(source, R.id.tv_typetwotransferout_jump, "field 'tv_typetwotransferout_jump'", TextView.class);
    target.et_typetwotransferout_num = Utils.findRequiredViewAsType(source, R.id.et_typetwotransferout_num, "field 'et_typetwotransferout_num'", EditText.class);
    // The description names both the field and the method, so a failed lookup reports both uses of
    // this id.
    view = Utils.findRequiredView(source, R.id.tv_typetwotransferout_next, "field 'tv_typetwotransferout_next' and method 'onViewClick'");
    target.tv_typetwotransferout_next = Utils.castView(view, R.id.tv_typetwotransferout_next, "field 'tv_typetwotransferout_next'", TextView.class);
    nextView = view;
    // Debounced, so quick repeated taps are ignored until the main thread has handled the first
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_typetwotransferout_bankcardnum = Utils.findRequiredViewAsType(source, R.id.tv_typetwotransferout_bankcardnum, "field 'tv_typetwotransferout_bankcardnum'", TextView.class);
    target.tv_typetwotransferout_bankname = Utils.findRequiredViewAsType(source, R.id.tv_typetwotransferout_bankname, "field 'tv_typetwotransferout_bankname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_typetwotransferout_remindroot, "field 'll_typetwotransferout_remindroot' and method 'onViewClick'");
    target.ll_typetwotransferout_remindroot = Utils.castView(view, R.id.ll_typetwotransferout_remindroot, "field 'll_typetwotransferout_remindroot'", LinearLayout.class);
    remindRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.im_typetwotransferout_bankicon = Utils.findRequiredViewAsType(source, R.id.im_typetwotransferout_bankicon, "field 'im_typetwotransferout_bankicon'", ImageView.class);
    // Looked up by id only; onViewClick tells the views apart with getId.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_typetwotransferout_all, "method 'onViewClick'");
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_typetwotransferout_bankroot, "method 'onViewClick'");
    bankRootView = view;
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
    TransferOutActivity target = this.target;
    // A second call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_describe = null;
    target.app_statusbar_color = null;
    target.app_titlebar_color = null;
    target.tv_typetwotransferout_jump = null;
    target.et_typetwotransferout_num = null;
    target.tv_typetwotransferout_next = null;
    target.tv_typetwotransferout_bankcardnum = null;
    target.tv_typetwotransferout_bankname = null;
    target.ll_typetwotransferout_remindroot = null;
    target.im_typetwotransferout_bankicon = null;

    // Removing the listeners drops the references to the activity held by the anonymous listeners
    // the views keep.
    nextView.setOnClickListener(null);
    nextView = null;
    remindRootView.setOnClickListener(null);
    remindRootView = null;
    backView.setOnClickListener(null);
    backView = null;
    allView.setOnClickListener(null);
    allView = null;
    bankRootView.setOnClickListener(null);
    bankRootView = null;
  }
}
