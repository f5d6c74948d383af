/*
 * Connects DigitalAreaActivity's three annotated view fields to views under a root, and attaches a
 * debouncing click listener to each of the five click targets. Every listener forwards to
 * onViewClick, which switches on the clicked view's id. The clickable views are also kept in this
 * object so that unbind can detach their listeners after nulling the activity's fields. A second
 * unbind call throws.
 */
package org.torlador.android.sahar.thirdgeneration_card.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class DigitalAreaActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind sets it to null to mark the bindings cleared.
   */
  private DigitalAreaActivity target;

  private View view2131296637;

  private View view2131297870;

  private View view2131297114;

  private View view2131297115;

  private View view2131297116;

  @UiThread
  public DigitalAreaActivity_ViewBinding(DigitalAreaActivity target) {
    // Searches from the window's decor view, so the ids can be anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DigitalAreaActivity_ViewBinding(final DigitalAreaActivity target, View source
  ) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not of the expected class.
    target.tv_title_describe = Utils.findRequiredViewAsType(source, R.id.tv_title_describe, "field 'tv_title_describe'", TextView.class);
    target.app_statusbar_color = Utils.findRequiredViewAsType(source, R.id.app_statusbar_color, "field 'app_statusbar_color'", LinearLayout.class);
    target.app_titlebar_color = Utils.findRequiredViewAsType(source, R.id.app_titlebar_color, "field 'app_titlebar_color'", RelativeLayout.class);
    // The click-only views are not stored on the activity, only in this object's fields, which
    // unbind needs.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    view2131296637 = view;
    // The debouncing listener lets one click through and ignores repeats until it re-enables
    // itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_digitalarea_open, "method 'onViewClick'");
    view2131297870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_digitalarea_promotion1, "method 'onViewClick'");
    view2131297114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_digitalarea_promotion2, "method 'onViewClick'");
    view2131297115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_digitalarea_promotion3, "method 'onViewClick'");
    view2131297116 = view;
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
    DigitalAreaActivity target = this.target;
    // Guards against a double unbind, whose later dereferences would otherwise fail on nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_describe = null;
    target.app_statusbar_color = null;
    target.app_titlebar_color = null;

    // Removing the listeners drops their captured reference to target.
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131297870.setOnClickListener(null);
    view2131297870 = null;
    view2131297114.setOnClickListener(null);
    view2131297114 = null;
    view2131297115.setOnClickListener(null);
    view2131297115 = null;
    view2131297116.setOnClickListener(null);
    view2131297116 = null;
  }
}
