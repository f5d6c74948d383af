/*
 * Binds a TypeTwoAccountMainActivity to the views of its layout and routes clicks back to it. The
 * constructor looks up each required view under a root view and stores twelve of them in the
 * activity's fields. It gives nine views debounced click listeners: eight call the activity's
 * onViewClick and the back view calls backClick. Each clickable view is also kept in a private
 * field here so that unbind can remove its listener. unbind may run only once after binding; it
 * nulls the activity's fields and every listener, and a second call throws.
 */
package org.torlador.android.sahar.typetwoaccount;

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

public class TypeTwoAccountMainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null in unbind, which is how a repeated unbind is
   * detected.
   */
  private TypeTwoAccountMainActivity target;

  /**
   * Each private view field holds one view that received a click listener. Keeping it lets unbind
   * detach that listener even after the activity's own fields are cleared.
   */
  private View view2131298044;

  private View view2131298040;

  private View view2131296637;

  private View view2131298046;

  private View view2131298049;

  private View view2131298048;

  private View view2131298047;

  private View view2131298039;

  private View view2131298045;

  /**
   * Uses the activity window's decor view as the search root. The layout must already be set on
   * the window, or the required lookups below throw.
   */
  @UiThread
  public TypeTwoAccountMainActivity_ViewBinding(TypeTwoAccountMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws at once rather than
   * leaving a null field. The quoted strings only name the field or method in that error.
   */
  @UiThread
  public TypeTwoAccountMainActivity_ViewBinding(final TypeTwoAccountMainActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title_describe = Utils.findRequiredViewAsType(source, R.id.tv_title_describe, "field 'tv_title_describe'", TextView.class);
    target.app_statusbar_color = Utils.findRequiredViewAsType(source, R.id.app_statusbar_color, "field 'app_statusbar_color'", LinearLayout.class);
    target.app_titlebar_color = Utils.findRequiredViewAsType(source, R.id.app_titlebar_color, "field 'app_titlebar_color'", RelativeLayout.class);
    // This view is both a field and a click target, so one lookup feeds castView for the field and
    // the listener below.
    view = Utils.findRequiredView(source, R.id.tv_typetwomain_open, "field 'tv_typetwomain_open' and method 'onViewClick'");
    target.tv_typetwomain_open = Utils.castView(view, R.id.tv_typetwomain_open, "field 'tv_typetwomain_open'", TextView.class);
    view2131298044 = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClick, shared by eight views, can tell them
        // apart by id.
        target.onViewClick(p0);
      }
    });
    target.im_typetwomain_bg = Utils.findRequiredViewAsType(source, R.id.im_typetwomain_bg, "field 'im_typetwomain_bg'", ImageView.class);
    target.tv_typetwoaccount_arrowbottom = Utils.findRequiredViewAsType(source, R.id.tv_typetwoaccount_arrowbottom, "field 'tv_typetwoaccount_arrowbottom'", TextView.class);
    target.tv_typetwomain_num = Utils.findRequiredViewAsType(source, R.id.tv_typetwomain_num, "field 'tv_typetwomain_num'", TextView.class);
    target.tv_typetwomain_arrow2 = Utils.findRequiredViewAsType(source, R.id.tv_typetwomain_arrow2, "field 'tv_typetwomain_arrow2'", TextView.class);
    target.tv_typetwomain_limit = Utils.findRequiredViewAsType(source, R.id.tv_typetwomain_limit, "field 'tv_typetwomain_limit'", TextView.class);
    target.tv_typetwomain_limitarrow = Utils.findRequiredViewAsType(source, R.id.tv_typetwomain_limitarrow, "field 'tv_typetwomain_limitarrow'", TextView.class);
    target.im_typetwomain_idcardarrow = Utils.findRequiredViewAsType(source, R.id.im_typetwomain_idcardarrow, "field 'im_typetwomain_idcardarrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_typetwomain_certificaterenewal, "field 'tv_typetwomain_certificaterenewal' and method 'onViewClick'");
    target.tv_typetwomain_certificaterenewal = Utils.castView(view, R.id.tv_typetwomain_certificaterenewal, "field 'tv_typetwomain_certificaterenewal'", TextView.class);
    view2131298040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The back view has no field in the activity. It only needs a listener, and backClick takes no
    // argument.
    view = Utils.findRequiredView(source, R.id.back, "method 'backClick'");
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    // This view and the five after it are click targets only, so they are looked up without a cast
    // and never stored in the activity.
    view = Utils.findRequiredView(source, R.id.tv_typetwomain_switch, "method 'onViewClick'");
    view2131298046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_typetwomain_transferout, "method 'onViewClick'");
    view2131298049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_typetwomain_transferin, "method 'onViewClick'");
    view2131298048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_typetwomain_traderecords, "method 'onViewClick'");
    view2131298047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_typetwomain_bankcardslist, "method 'onViewClick'");
    view2131298039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_typetwomain_paypassword, "method 'onViewClick'");
    view2131298045 = view;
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
    TypeTwoAccountMainActivity target = this.target;
    // Guards against a second unbind, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so that the guard sees null on any later call.
    this.target = null;

    // Dropping these references stops the activity from pointing at views of a layout that is
    // being torn down.
    target.tv_title_describe = null;
    target.app_statusbar_color = null;
    target.app_titlebar_color = null;
    target.tv_typetwomain_open = null;
    target.im_typetwomain_bg = null;
    target.tv_typetwoaccount_arrowbottom = null;
    target.tv_typetwomain_num = null;
    target.tv_typetwomain_arrow2 = null;
    target.tv_typetwomain_limit = null;
    target.tv_typetwomain_limitarrow = null;
    target.im_typetwomain_idcardarrow = null;
    target.tv_typetwomain_certificaterenewal = null;

    // Each anonymous listener captured target, so removing it breaks the link from the view back
    // to the activity.
    view2131298044.setOnClickListener(null);
    view2131298044 = null;
    view2131298040.setOnClickListener(null);
    view2131298040 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131298046.setOnClickListener(null);
    view2131298046 = null;
    view2131298049.setOnClickListener(null);
    view2131298049 = null;
    view2131298048.setOnClickListener(null);
    view2131298048 = null;
    view2131298047.setOnClickListener(null);
    view2131298047 = null;
    view2131298039.setOnClickListener(null);
    view2131298039 = null;
    view2131298045.setOnClickListener(null);
    view2131298045 = null;
  }
}
