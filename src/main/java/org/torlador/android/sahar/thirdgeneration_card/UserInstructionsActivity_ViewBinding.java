/*
 * Connects UserInstructionsActivity's annotated fields and its onViewClick method to views found
 * under a root view. The constructor looks up each required view by id, casts it and assigns it to
 * the target. It also attaches debouncing click listeners to the confirm, check-arrow and back
 * views, and each forwards to onViewClick. Those three views are also kept in this object's own
 * fields so that unbind can detach their listeners. unbind then nulls the target's fields and can
 * succeed only once.
 */
package org.torlador.android.sahar.thirdgeneration_card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class UserInstructionsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private UserInstructionsActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the confirm view is stored here.
   */
  private View view2131298106;

  private View view2131296637;

  private View view2131298105;

  @UiThread
  public UserInstructionsActivity_ViewBinding(UserInstructionsActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInstructionsActivity_ViewBinding(final UserInstructionsActivity target, View source
  ) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.tv_userinstructions_arrow3 = Utils.findRequiredViewAsType(source, R.id.tv_userinstructions_arrow3, "field 'tv_userinstructions_arrow3'", TextView.class);
    target.tv_userinstructions_agreement = Utils.findRequiredViewAsType(source, R.id.tv_userinstructions_agreement, "field 'tv_userinstructions_agreement'", TextView.class);
    target.cb_userinstructions_check = Utils.findRequiredViewAsType(source, R.id.cb_userinstructions_check, "field 'cb_userinstructions_check'", CheckBox.class);
    // This view is both a field and a click target, so it is found once, cast for the field and
    // then kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_userinstructions_confirm, "field 'tv_userinstructions_confirm' and method 'onViewClick'");
    target.tv_userinstructions_confirm = Utils.castView(view, R.id.tv_userinstructions_confirm, "field 'tv_userinstructions_confirm'", TextView.class);
    view2131298106 = view;
    // A DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_title_describe = Utils.findRequiredViewAsType(source, R.id.tv_title_describe, "field 'tv_title_describe'", TextView.class);
    target.app_statusbar_color = Utils.findRequiredViewAsType(source, R.id.app_statusbar_color, "field 'app_statusbar_color'", LinearLayout.class);
    target.app_titlebar_color = Utils.findRequiredViewAsType(source, R.id.app_titlebar_color, "field 'app_titlebar_color'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_userinstructions_checkarrow, "field 'tv_userinstructions_checkarrow' and method 'onViewClick'");
    target.tv_userinstructions_checkarrow = Utils.castView(view, R.id.tv_userinstructions_checkarrow, "field 'tv_userinstructions_checkarrow'", TextView.class);
    view2131298105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The back view is bound only for its click, so no field on the target receives it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    view2131296637 = view;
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
    UserInstructionsActivity target = this.target;
    // A second call to unbind fails here instead of dereferencing the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_userinstructions_arrow3 = null;
    target.tv_userinstructions_agreement = null;
    target.cb_userinstructions_check = null;
    target.tv_userinstructions_confirm = null;
    target.tv_title_describe = null;
    target.app_statusbar_color = null;
    target.app_titlebar_color = null;
    target.tv_userinstructions_checkarrow = null;

    // Detaching the listeners drops their reference to target, so the views no longer keep the
    // activity reachable.
    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131298105.setOnClickListener(null);
    view2131298105 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
  }
}
