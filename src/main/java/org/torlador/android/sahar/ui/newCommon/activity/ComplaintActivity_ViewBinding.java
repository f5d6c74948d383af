/*
 * Butter Knife binder for ComplaintActivity: the constructor fills the two EditText fields and
 * routes clicks on btn_submit to submit(), keeping the button in submitView. unbind clears the
 * fields, detaches the listener and may run only once.
 */
package org.torlador.android.sahar.ui.newCommon.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class ComplaintActivity_ViewBinding implements Unbinder {
  private ComplaintActivity target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View submitView;

  @UiThread
  public ComplaintActivity_ViewBinding(ComplaintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintActivity_ViewBinding(final ComplaintActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the field name in its message if the id is absent or the view is not an EditText.
    target.edit_respondent_name = Utils.findRequiredViewAsType(source, R.id.edit_respondent_name, "field 'edit_respondent_name'", EditText.class);
    target.edit_content = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'edit_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    submitView = view;
    // Quick repeat clicks are ignored, which keeps a double tap from sending the complaint twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintActivity target = this.target;
    // target is nulled just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_respondent_name = null;
    target.edit_content = null;

    // Detaches the listener so the button no longer calls into the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
