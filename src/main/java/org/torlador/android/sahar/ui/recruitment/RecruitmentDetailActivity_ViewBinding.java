// Generated code from Butter Knife. Do not modify!
package org.torlador.android.sahar.ui.recruitment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import org.torlador.android.sahar.R;

/**
 * Binds ten views of the target and wires the send view's click to onVSendClicked; unbind nulls
 * every field and detaches that listener.
 */
public class RecruitmentDetailActivity_ViewBinding implements Unbinder {
  private RecruitmentDetailActivity target;

  /**
   * Holds the send view so unbind can still remove its listener after the target's fields are
   * cleared.
   */
  private View view2131362299;

  @UiThread
  public RecruitmentDetailActivity_ViewBinding(RecruitmentDetailActivity target) {
    // The decor view is the lookup root, covering the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitmentDetailActivity_ViewBinding(final RecruitmentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.vLogo = Utils.findRequiredViewAsType(source, R.id.Logo, "field 'vLogo'", ImageView.class);
    target.vPostName = Utils.findRequiredViewAsType(source, R.id.PostName, "field 'vPostName'", TextView.class);
    target.vSalary = Utils.findRequiredViewAsType(source, R.id.Salary, "field 'vSalary'", TextView.class);
    target.vCompany = Utils.findRequiredViewAsType(source, R.id.Company, "field 'vCompany'", TextView.class);
    target.vRequire = Utils.findRequiredViewAsType(source, R.id.Require, "field 'vRequire'", TextView.class);
    target.vAddress = Utils.findRequiredViewAsType(source, R.id.Address, "field 'vAddress'", TextView.class);
    target.vContact = Utils.findRequiredViewAsType(source, R.id.Contact, "field 'vContact'", TextView.class);
    target.vPostTag = Utils.findRequiredViewAsType(source, R.id.PostTag, "field 'vPostTag'", RecyclerView.class);
    target.vMemo = Utils.findRequiredViewAsType(source, R.id.Memo, "field 'vMemo'", TextView.class);
    // The send view is looked up once and used both as the vSend field and as the click source;
    // the text names both in a lookup error.
    view = Utils.findRequiredView(source, R.id.Send, "field 'vSend' and method 'onVSendClicked'");
    // castView throws if the found view is not a TextView.
    target.vSend = Utils.castView(view, R.id.Send, "field 'vSend'", TextView.class);
    view2131362299 = view;
    // The debouncing listener ignores clicks until it re-enables itself on the main thread, so a
    // double tap reaches onVSendClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVSendClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitmentDetailActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vLogo = null;
    target.vPostName = null;
    target.vSalary = null;
    target.vCompany = null;
    target.vRequire = null;
    target.vAddress = null;
    target.vContact = null;
    target.vPostTag = null;
    target.vMemo = null;
    target.vSend = null;

    // Removing the listener drops its reference to the activity.
    view2131362299.setOnClickListener(null);
    view2131362299 = null;
  }
}
