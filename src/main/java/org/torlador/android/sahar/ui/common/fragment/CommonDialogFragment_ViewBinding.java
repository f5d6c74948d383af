/*
 * Connects CommonDialogFragment to its inflated layout. The constructor finds each required view
 * in source, stores it in the fragment's fields, and wires the cancel, confirm and close views to
 * onViewClick. The clickable views are also kept here so that unbind can detach their listeners
 * and null the fragment's fields, after which this binding cannot be used again.
 */
package org.torlador.android.sahar.ui.common.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class CommonDialogFragment_ViewBinding implements Unbinder {
  private CommonDialogFragment target;

  /**
   * Kept only so unbind can remove the listeners; the close view has no field on the fragment and
   * is reachable only through viewClose.
   */
  private View viewCancel;
  private View viewConfirm;
  private View viewClose;

  @UiThread
  public CommonDialogFragment_ViewBinding(final CommonDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source, and the quoted text names the field or
    // method in the error, so a layout lacking any of these views fails at bind time.
    target.tv_commondialogfragment_describe = Utils.findRequiredViewAsType(source, R.id.tv_commondialogfragment_describe, "field 'tv_commondialogfragment_describe'", TextView.class);
    target.tv_commondialogfragment_title = Utils.findRequiredViewAsType(source, R.id.tv_commondialogfragment_title, "field 'tv_commondialogfragment_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_commondialogfragment_cancel, "field 'tv_commondialogfragment_cancel' and method 'onViewClick'");
    target.tv_commondialogfragment_cancel = Utils.castView(view, R.id.tv_commondialogfragment_cancel, "field 'tv_commondialogfragment_cancel'", TextView.class);
    viewCancel = view;
    // The debouncing listener drops a click that arrives while the previous one is still being
    // debounced, so a rapid double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commondialogfragment_confirm, "field 'tv_commondialogfragment_confirm' and method 'onViewClick'");
    target.tv_commondialogfragment_confirm = Utils.castView(view, R.id.tv_commondialogfragment_confirm, "field 'tv_commondialogfragment_confirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.v_commondialogfragment_line = Utils.findRequiredView(source, R.id.v_commondialogfragment_line, "field 'v_commondialogfragment_line'");
    target.im_commondialogfragment_titleicon = Utils.findRequiredViewAsType(source, R.id.im_commondialogfragment_titleicon, "field 'im_commondialogfragment_titleicon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.im_commondialogfragment_close, "method 'onViewClick'");
    viewClose = view;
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
    CommonDialogFragment target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching views and
    // listeners that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_commondialogfragment_describe = null;
    target.tv_commondialogfragment_title = null;
    target.tv_commondialogfragment_cancel = null;
    target.tv_commondialogfragment_confirm = null;
    target.v_commondialogfragment_line = null;
    target.im_commondialogfragment_titleicon = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
