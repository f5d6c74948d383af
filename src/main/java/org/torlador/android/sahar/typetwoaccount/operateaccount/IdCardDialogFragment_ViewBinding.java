/*
 * Binds IdCardDialogFragment's describe4 TextView and sends clicks on the confirm and close views
 * to onViewClick, each through a debouncing listener. unbind clears the field and the listeners
 * and throws if called twice.
 */
package org.torlador.android.sahar.typetwoaccount.operateaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class IdCardDialogFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings are already cleared.
   */
  private IdCardDialogFragment target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View view2131297895;
  private View view2131297119;

  @UiThread
  public IdCardDialogFragment_ViewBinding(IdCardDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tv_idcarddialogfragment_describe4 = Utils.findRequiredViewAsType(source, R.id.tv_idcarddialogfragment_describe4, "field 'tv_idcarddialogfragment_describe4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_idcarddialogfragment_confirm, "method 'onViewClick'");
    view2131297895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_idcarddialogfragment_close, "method 'onViewClick'");
    view2131297119 = view;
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
    IdCardDialogFragment target = this.target;
    // onDestroyView unbinds once per created view; a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_idcarddialogfragment_describe4 = null;

    view2131297895.setOnClickListener(null);
    view2131297895 = null;
    view2131297119.setOnClickListener(null);
    view2131297119 = null;
  }
}
