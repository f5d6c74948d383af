/*
 * Butter Knife binding for NewChangeBindInfoActivity. The constructor looks up the three labels
 * and the address field and assigns them to the activity's fields. It then attaches debouncing
 * click listeners on the OK button and the three row views, and each listener forwards the clicked
 * view to viewClick. unbind() reverses this: it clears those fields and removes the listeners so
 * the activity no longer holds the views.
 */
package org.torlador.android.sahar.ui.loginAndSign.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class NewChangeBindInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() sets it to null so that a second unbind() can detect the
   * repeat.
   */
  private NewChangeBindInfoActivity target;

  /**
   * Each clickable view is kept so unbind() can detach its listener.
   */
  private View view2131296733;

  private View view2131297518;

  private View view2131297507;

  private View view2131297500;

  @UiThread
  public NewChangeBindInfoActivity_ViewBinding(NewChangeBindInfoActivity target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewChangeBindInfoActivity_ViewBinding(final NewChangeBindInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view has the wrong type, so the layout
    // must supply each of these ids.
    target.tv_county = Utils.findRequiredViewAsType(source, R.id.tv_county, "field 'tv_county'", TextView.class);
    target.tv_village = Utils.findRequiredViewAsType(source, R.id.tv_village, "field 'tv_village'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.edit_address = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'edit_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'viewClick'");
    view2131296733 = view;
    // The clicked view is passed on because viewClick switches on its id to choose the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_village, "method 'viewClick'");
    view2131297518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_county, "method 'viewClick'");
    view2131297507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_area, "method 'viewClick'");
    view2131297500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewChangeBindInfoActivity target = this.target;
    // Calling unbind() twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.tv_county = null;
    target.tv_village = null;
    target.tv_area = null;
    target.edit_address = null;

    // Removing listeners stops the views from calling back into the released activity.
    view2131296733.setOnClickListener(null);
    view2131296733 = null;
    view2131297518.setOnClickListener(null);
    view2131297518 = null;
    view2131297507.setOnClickListener(null);
    view2131297507 = null;
    view2131297500.setOnClickListener(null);
    view2131297500 = null;
  }
}
