/*
 * Binds a TypeTwoAgreementActivity to its layout. The constructor fills five of the activity's
 * fields, which it requires to exist, and gives the back view a debounced listener that calls
 * onViewClick. That back view is kept here so that unbind can detach its listener. unbind clears
 * the fields and the listener once; a second call throws.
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

public class TypeTwoAgreementActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private TypeTwoAgreementActivity target;

  /**
   * Holds the back view so its listener can be removed after the activity's fields are nulled.
   */
  private View view2131296637;

  @UiThread
  public TypeTwoAgreementActivity_ViewBinding(TypeTwoAgreementActivity target) {
    // Searches the activity window's decor view, so the layout must already be set or the lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeTwoAgreementActivity_ViewBinding(final TypeTwoAgreementActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_describe = Utils.findRequiredViewAsType(source, R.id.tv_title_describe, "field 'tv_title_describe'", TextView.class);
    target.app_statusbar_color = Utils.findRequiredViewAsType(source, R.id.app_statusbar_color, "field 'app_statusbar_color'", LinearLayout.class);
    target.app_titlebar_color = Utils.findRequiredViewAsType(source, R.id.app_titlebar_color, "field 'app_titlebar_color'", RelativeLayout.class);
    target.tv_agreement_describe = Utils.findRequiredViewAsType(source, R.id.tv_agreement_describe, "field 'tv_agreement_describe'", TextView.class);
    target.tv_agreement_title = Utils.findRequiredViewAsType(source, R.id.tv_agreement_title, "field 'tv_agreement_title'", TextView.class);
    // The back view is not stored in the activity; it is found only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    view2131296637 = view;
    // Filters rapid repeat taps, so a double tap calls finish through onViewClick only once.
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
    TypeTwoAgreementActivity target = this.target;
    // A second unbind fails here because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_describe = null;
    target.app_statusbar_color = null;
    target.app_titlebar_color = null;
    target.tv_agreement_describe = null;
    target.tv_agreement_title = null;

    // The listener captured the activity, so clearing it stops the back view from holding the
    // activity.
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
  }
}
