/*
 * Binds a TypeTwoResultActivity to its layout. The constructor requires and stores five views in
 * the activity's fields. It gives two views, the next view and back, debounced listeners that both
 * call onViewClick with the tapped view. Both clickable views are kept in private fields so that
 * unbind can remove their listeners. unbind runs once, nulling the fields and the listeners; any
 * later call throws.
 */
package org.torlador.android.sahar.typetwoaccount;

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

public class TypeTwoResultActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and the null then marks the bindings as already
   * cleared.
   */
  private TypeTwoResultActivity target;

  /**
   * These two fields keep the clickable views until unbind. The listeners can then be detached
   * even though the activity's own fields are cleared first.
   */
  private View view2131298084;

  private View view2131296637;

  @UiThread
  public TypeTwoResultActivity_ViewBinding(TypeTwoResultActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must be in place or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeTwoResultActivity_ViewBinding(final TypeTwoResultActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_describe = Utils.findRequiredViewAsType(source, R.id.tv_title_describe, "field 'tv_title_describe'", TextView.class);
    target.app_statusbar_color = Utils.findRequiredViewAsType(source, R.id.app_statusbar_color, "field 'app_statusbar_color'", LinearLayout.class);
    target.app_titlebar_color = Utils.findRequiredViewAsType(source, R.id.app_titlebar_color, "field 'app_titlebar_color'", RelativeLayout.class);
    target.tv_typetworesult_describe = Utils.findRequiredViewAsType(source, R.id.tv_typetworesult_describe, "field 'tv_typetworesult_describe'", TextView.class);
    // One lookup serves both the stored field and the listener; castView checks that the view is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_typetworesult_next, "field 'tv_typetworesult_next' and method 'onViewClick'");
    target.tv_typetworesult_next = Utils.castView(view, R.id.tv_typetworesult_next, "field 'tv_typetworesult_next'", TextView.class);
    view2131298084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on so that onViewClick can match it by id.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Back goes to the same handler, which finishes the activity when it sees the back id.
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeTwoResultActivity target = this.target;
    // A repeated unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_describe = null;
    target.app_statusbar_color = null;
    target.app_titlebar_color = null;
    target.tv_typetworesult_describe = null;
    target.tv_typetworesult_next = null;

    // Each listener holds the activity, so removing it stops the views from keeping the activity
    // reachable.
    view2131298084.setOnClickListener(null);
    view2131298084 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
  }
}
