/*
 * Connects ChooseTimeActivity's @BindView fields and its onViewClick handler to the views of a
 * layout, and undoes that on unbind. The constructor looks up each view by id and fails if a
 * required one is missing or has the wrong type. It then installs debouncing click listeners on
 * the back, reset, next and switch views, all of which forward to onViewClick. unbind nulls the
 * fields and listeners and may run only once.
 */
package org.torlador.android.sahar.typetwoaccount.operateaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class ChooseTimeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks bindings that are already cleared.
   */
  private ChooseTimeActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131296637;
  private View view2131298036;
  private View view2131298035;
  private View view2131297138;

  @UiThread
  public ChooseTimeActivity_ViewBinding(ChooseTimeActivity target) {
    // This constructor searches the window's decor view, so the activity's content must already be
    // set when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTimeActivity_ViewBinding(final ChooseTimeActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_describe = Utils.findRequiredViewAsType(source, R.id.tv_title_describe, "field 'tv_title_describe'", TextView.class);
    target.app_statusbar_color = Utils.findRequiredViewAsType(source, R.id.app_statusbar_color, "field 'app_statusbar_color'", LinearLayout.class);
    target.app_titlebar_color = Utils.findRequiredViewAsType(source, R.id.app_titlebar_color, "field 'app_titlebar_color'", RelativeLayout.class);
    target.tv_title_rightbtn = Utils.findRequiredViewAsType(source, R.id.tv_title_rightbtn, "field 'tv_title_rightbtn'", TextView.class);
    target.dp_typetwochoosetime_starttime = Utils.findRequiredViewAsType(source, R.id.dp_typetwochoosetime_starttime, "field 'dp_typetwochoosetime_starttime'", DatePicker.class);
    target.dp_typetwochoosetime_endtime = Utils.findRequiredViewAsType(source, R.id.dp_typetwochoosetime_endtime, "field 'dp_typetwochoosetime_endtime'", DatePicker.class);
    // The switch view is both a bound field and a click source, so one lookup serves both and the
    // cast to TextView happens separately.
    view = Utils.findRequiredView(source, R.id.tv_typetwochoosetime_switch, "field 'tv_typetwochoosetime_switch' and method 'onViewClick'");
    target.tv_typetwochoosetime_switch = Utils.castView(view, R.id.tv_typetwochoosetime_switch, "field 'tv_typetwochoosetime_switch'", TextView.class);
    view2131298036 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before forwarding to
    // onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_typetwochoosetime_reset, "method 'onViewClick'");
    view2131297138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_typetwochoosetime_next, "method 'onViewClick'");
    view2131298035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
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
    ChooseTimeActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_describe = null;
    target.app_statusbar_color = null;
    target.app_titlebar_color = null;
    target.tv_title_rightbtn = null;
    target.dp_typetwochoosetime_starttime = null;
    target.dp_typetwochoosetime_endtime = null;
    target.tv_typetwochoosetime_switch = null;

    // The listeners are removed so the views no longer hold the activity through their anonymous
    // click classes.
    view2131298036.setOnClickListener(null);
    view2131298036 = null;
    view2131297138.setOnClickListener(null);
    view2131297138 = null;
    view2131298035.setOnClickListener(null);
    view2131298035 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
  }
}
