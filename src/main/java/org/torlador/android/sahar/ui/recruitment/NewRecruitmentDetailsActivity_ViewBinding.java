// Generated code from Butter Knife. Do not modify!
package org.torlador.android.sahar.ui.recruitment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import org.torlador.android.sahar.R;

/**
 * Binds the six text views and the apply click of the target activity, keeping the clickable view
 * so unbind can detach its listener.
 */
public class NewRecruitmentDetailsActivity_ViewBinding implements Unbinder {
  private NewRecruitmentDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor.
   */
  private View view2131362291;

  @UiThread
  public NewRecruitmentDetailsActivity_ViewBinding(NewRecruitmentDetailsActivity target) {
    // The window's decor view is the lookup root, so ids are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewRecruitmentDetailsActivity_ViewBinding(final NewRecruitmentDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.Title, "field 'vTitle'", TextView.class);
    target.vAmt = Utils.findRequiredViewAsType(source, R.id.Amt, "field 'vAmt'", TextView.class);
    target.vCompany = Utils.findRequiredViewAsType(source, R.id.Company, "field 'vCompany'", TextView.class);
    target.vAddress = Utils.findRequiredViewAsType(source, R.id.Address, "field 'vAddress'", TextView.class);
    target.vContent = Utils.findRequiredViewAsType(source, R.id.Content, "field 'vContent'", TextView.class);
    target.vPhone = Utils.findRequiredViewAsType(source, R.id.Phone, "field 'vPhone'", TextView.class);
    // Found as a plain View because only its click is bound, not a field; the text names the
    // method in a lookup error.
    view = Utils.findRequiredView(source, R.id.Apply, "method 'onVApplyClicked'");
    view2131362291 = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap calls onVApplyClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVApplyClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRecruitmentDetailsActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTitle = null;
    target.vAmt = null;
    target.vCompany = null;
    target.vAddress = null;
    target.vContent = null;
    target.vPhone = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view2131362291.setOnClickListener(null);
    view2131362291 = null;
  }
}
