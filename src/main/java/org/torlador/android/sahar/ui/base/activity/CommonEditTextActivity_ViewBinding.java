// Generated code from Butter Knife. Do not modify!
package org.torlador.android.sahar.ui.base.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import org.torlador.android.sahar.R;

/**
 * Binds the two EditText fields of CommonEditTextActivity and wires the Ok view to onVOkClicked;
 * unbind reverses both.
 */
public class CommonEditTextActivity_ViewBinding implements Unbinder {
  private CommonEditTextActivity target;

  /**
   * Ok's view, kept only so unbind can remove its listener; the activity has no field for it.
   */
  private View view2131362193;

  @UiThread
  public CommonEditTextActivity_ViewBinding(CommonEditTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonEditTextActivity_ViewBinding(final CommonEditTextActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups: a missing or wrongly typed Text1, Text2 or Ok view throws
    // IllegalStateException naming the quoted field.
    target.vText1 = Utils.findRequiredViewAsType(source, R.id.Text1, "field 'vText1'", EditText.class);
    target.vText2 = Utils.findRequiredViewAsType(source, R.id.Text2, "field 'vText2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.Ok, "method 'onVOkClicked'");
    view2131362193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored; onVOkClicked takes no argument.
        target.onVOkClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonEditTextActivity target = this.target;
    // A second unbind throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vText1 = null;
    target.vText2 = null;

    // Removing the listener drops its captured target, so the Ok view no longer reaches the
    // activity.
    view2131362193.setOnClickListener(null);
    view2131362193 = null;
  }
}
