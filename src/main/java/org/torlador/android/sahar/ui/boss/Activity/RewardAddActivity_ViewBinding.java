/*
 * Connects RewardAddActivity's three bound fields to views under a root view and wires the send
 * view's click to setSend_tv through a debouncing listener. Each lookup throws if the view is
 * missing or has the wrong type. unbind reverses this: it clears the fields and the listener and
 * drops the target, so a second call throws.
 */
package org.torlador.android.sahar.ui.boss.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class RewardAddActivity_ViewBinding implements Unbinder {
  private RewardAddActivity target;

  private View sendTvView;

  @UiThread
  public RewardAddActivity_ViewBinding(RewardAddActivity target) {
    // With only the activity given, the window's decor view is the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardAddActivity_ViewBinding(final RewardAddActivity target, View source) {
    this.target = target;

    View view;
    target.reward_amt = Utils.findRequiredViewAsType(source, R.id.reward_amt, "field 'reward_amt'", EditText.class);
    target.reward_reson = Utils.findRequiredViewAsType(source, R.id.reward_reson, "field 'reward_reson'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_tv, "field 'send_tv' and method 'setSend_tv'");
    target.send_tv = Utils.castView(view, R.id.send_tv, "field 'send_tv'", TextView.class);
    // The send view is kept so unbind can remove its click listener.
    sendTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSend_tv();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardAddActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reward_amt = null;
    target.reward_reson = null;
    target.send_tv = null;

    sendTvView.setOnClickListener(null);
    sendTvView = null;
  }
}
