// Generated code from Butter Knife. Do not modify!
package org.torlador.android.sahar.ui.boss.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import org.torlador.android.sahar.R;

/**
 * Assigns PayDetailActivity's annotated view fields and click handlers from views found under a
 * root view, and clears them all again in unbind.
 */
public class PayDetailActivity_ViewBinding implements Unbinder {
  private PayDetailActivity target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View view2131362458;

  private View view2131362150;

  @UiThread
  public PayDetailActivity_ViewBinding(PayDetailActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayDetailActivity_ViewBinding(final PayDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has another type, and the message
    // names the field.
    target.vCompany = Utils.findRequiredViewAsType(source, R.id.Company, "field 'vCompany'", TextView.class);
    target.vMonth = Utils.findRequiredViewAsType(source, R.id.Month, "field 'vMonth'", TextView.class);
    target.vAmount = Utils.findRequiredViewAsType(source, R.id.Amount, "field 'vAmount'", TextView.class);
    target.vReward = Utils.findRequiredViewAsType(source, R.id.Reward, "field 'vReward'", TextView.class);
    target.vOrders = Utils.findRequiredViewAsType(source, R.id.Orders, "field 'vOrders'", LinearLayout.class);
    target.vActions = Utils.findRequiredViewAsType(source, R.id.Actions, "field 'vActions'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.AddReward, "method 'onVAddRewardClicked'");
    view2131362458 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // dispatched, so a double tap opens the child screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVAddRewardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.Pay, "method 'onVPayClicked'");
    view2131362150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVPayClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDetailActivity target = this.target;
    // Because target is set to null on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references and listeners keeps the binding from holding the activity's
    // views.
    target.vCompany = null;
    target.vMonth = null;
    target.vAmount = null;
    target.vReward = null;
    target.vOrders = null;
    target.vActions = null;

    view2131362458.setOnClickListener(null);
    view2131362458 = null;
    view2131362150.setOnClickListener(null);
    view2131362150 = null;
  }
}
