// Generated code from Butter Knife. Do not modify!
package org.torlador.android.sahar.ui.project.activity;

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
 * Binds DenialTaskActivity's two EditTexts and sends clicks on the Ok view to onVOkClicked; unbind
 * undoes both and may run only once.
 */
public class DenialTaskActivity_ViewBinding implements Unbinder {
  private DenialTaskActivity target;

  /**
   * Keeps the Ok view only so unbind can clear its listener.
   */
  private View view2131362193;

  @UiThread
  public DenialTaskActivity_ViewBinding(DenialTaskActivity target) {
    // The window's decor view is the lookup root, so ids anywhere in the layout resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DenialTaskActivity_ViewBinding(final DenialTaskActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the field name in its message if the id is absent or the view is not an EditText.
    target.vObjection = Utils.findRequiredViewAsType(source, R.id.Objection, "field 'vObjection'", EditText.class);
    target.vContent = Utils.findRequiredViewAsType(source, R.id.Content, "field 'vContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.Ok, "method 'onVOkClicked'");
    view2131362193 = view;
    // Quick repeat clicks are ignored, so a double tap does not send giveUpTask twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVOkClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DenialTaskActivity target = this.target;
    // target is nulled just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vObjection = null;
    target.vContent = null;

    // Detaches the listener so the Ok view no longer calls into the activity.
    view2131362193.setOnClickListener(null);
    view2131362193 = null;
  }
}
