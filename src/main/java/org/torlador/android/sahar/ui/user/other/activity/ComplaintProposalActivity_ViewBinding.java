/*
 * Binds the complaint form's title, content and two radio buttons to ComplaintProposalActivity,
 * and sends taps on the list entry to onMClickToList. The list entry has no field of its own, so
 * its view is kept only so that unbind can remove the listener.
 */
package org.torlador.android.sahar.ui.user.other.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class ComplaintProposalActivity_ViewBinding implements Unbinder {
  private ComplaintProposalActivity target;

  private View toListView;

  @UiThread
  public ComplaintProposalActivity_ViewBinding(ComplaintProposalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintProposalActivity_ViewBinding(final ComplaintProposalActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.activity_complaints_and_suggestions_edit_title, "field 'mTitle'", EditText.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.activity_complaints_and_suggestions_edit_content, "field 'mContent'", EditText.class);
    target.mAnonymous = Utils.findRequiredViewAsType(source, R.id.activity_complaints_and_suggestions_radio_anonymous, "field 'mAnonymous'", RadioButton.class);
    target.mVisit = Utils.findRequiredViewAsType(source, R.id.activity_complaints_and_suggestions_visit, "field 'mVisit'", RadioButton.class);
    // Only a method is bound to this id, so the view is looked up without any type cast.
    view = Utils.findRequiredView(source, R.id.ToList, "method 'onMClickToList'");
    toListView = view;
    // The debounced listener drops a tap that arrives before the previous tap is handled. The
    // activity also applies its own EffectiveClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMClickToList();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintProposalActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mContent = null;
    target.mAnonymous = null;
    target.mVisit = null;

    toListView.setOnClickListener(null);
    toListView = null;
  }
}
