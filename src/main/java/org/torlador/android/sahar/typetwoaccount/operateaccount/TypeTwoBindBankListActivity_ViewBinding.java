/*
 * Finds the views of TypeTwoBindBankListActivity's layout, stores them in the activity's fields,
 * and sends clicks on the back view to the activity's onViewClick; unbind undoes both. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set, while the two-argument form searches any root it is given. Each lookup throws right away,
 * naming the field, if the id is missing or the view has another type. The back view is kept here
 * only so that unbind can detach its listener.
 */
package org.torlador.android.sahar.typetwoaccount.operateaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.torlador.android.sahar.R;

public class TypeTwoBindBankListActivity_ViewBinding implements Unbinder {
  private TypeTwoBindBankListActivity target;

  /**
   * Back view, kept so unbind can clear its listener; the activity has no field for it.
   */
  private View view2131296637;

  @UiThread
  public TypeTwoBindBankListActivity_ViewBinding(TypeTwoBindBankListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeTwoBindBankListActivity_ViewBinding(final TypeTwoBindBankListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title_describe = Utils.findRequiredViewAsType(source, R.id.tv_title_describe, "field 'tv_title_describe'", TextView.class);
    target.app_statusbar_color = Utils.findRequiredViewAsType(source, R.id.app_statusbar_color, "field 'app_statusbar_color'", LinearLayout.class);
    target.app_titlebar_color = Utils.findRequiredViewAsType(source, R.id.app_titlebar_color, "field 'app_titlebar_color'", RelativeLayout.class);
    target.rl_typetwo_bindbank = Utils.findRequiredViewAsType(source, R.id.rl_typetwo_bindbank, "field 'rl_typetwo_bindbank'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    view2131296637 = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a double tap runs onViewClick once.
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
    TypeTwoBindBankListActivity target = this.target;
    // Because target is nulled before anything else, a second call stops here rather than failing
    // on the view field, which is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_describe = null;
    target.app_statusbar_color = null;
    target.app_titlebar_color = null;
    target.rl_typetwo_bindbank = null;
    target.refreshLayout = null;

    view2131296637.setOnClickListener(null);
    view2131296637 = null;
  }
}
