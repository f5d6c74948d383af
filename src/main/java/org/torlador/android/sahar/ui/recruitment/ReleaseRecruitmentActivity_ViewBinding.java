/*
 * Connects the views of a recruitment-release layout to fields of ReleaseRecruitmentActivity and
 * routes their clicks to its handler methods through Butter Knife helpers. The constructor looks
 * up twelve required views under a source view and assigns them to the activity. For seven of them
 * it keeps the View in a private field and installs a debouncing click listener that calls the
 * matching onV...Clicked method. unbind may run only once, after construction; it clears the
 * activity's fields and detaches those seven listeners.
 */
package org.torlador.android.sahar.ui.recruitment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ValueEditText;
import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.widget.DLTextView;

public class ReleaseRecruitmentActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private ReleaseRecruitmentActivity target;

  /**
   * This field and the six View fields below each hold a clickable view so unbind can remove its
   * listener; they are non-null from construction until unbind.
   */
  private View jobDateView;

  private View salaryModeView;

  private View amtView;

  private View ageView;

  private View projectNameView;

  private View okView;

  private View addView;

  @UiThread
  public ReleaseRecruitmentActivity_ViewBinding(ReleaseRecruitmentActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set when this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseRecruitmentActivity_ViewBinding(final ReleaseRecruitmentActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent under source; the quoted text names the
    // field, and the method where there is one, for that error message.
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.Title, "field 'vTitle'", ValueEditText.class);
    target.vContent = Utils.findRequiredViewAsType(source, R.id.Content, "field 'vContent'", EditText.class);
    // Clickable views are fetched once as a plain View, cast for the typed field, and kept untyped
    // for unbind; the same View instance receives the listener.
    view = Utils.findRequiredView(source, R.id.JobDate, "field 'vJobDate' and method 'onVJobDateClicked'");
    target.vJobDate = Utils.castView(view, R.id.JobDate, "field 'vJobDate'", ValueTextView.class);
    jobDateView = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession, so rapid
    // taps reach onVJobDateClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVJobDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.SalaryMode, "field 'vSalaryMode' and method 'onVSalaryModeClicked'");
    target.vSalaryMode = Utils.castView(view, R.id.SalaryMode, "field 'vSalaryMode'", ValueTextView.class);
    salaryModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVSalaryModeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.Amt, "field 'vAmt' and method 'onVAmtClicked'");
    target.vAmt = Utils.castView(view, R.id.Amt, "field 'vAmt'", ValueTextView.class);
    amtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVAmtClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.Age, "field 'vAge' and method 'onVAgeClicked'");
    target.vAge = Utils.castView(view, R.id.Age, "field 'vAge'", ValueTextView.class);
    ageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVAgeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ProjectName, "field 'vProjectName' and method 'onVProjectNameClicked'");
    target.vProjectName = Utils.castView(view, R.id.ProjectName, "field 'vProjectName'", ValueTextView.class);
    projectNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVProjectNameClicked();
      }
    });
    // vList gets no click handler, like the title, content, phone and email fields.
    target.vList = Utils.findRequiredViewAsType(source, R.id.List, "field 'vList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.Ok, "field 'vOk' and method 'onVOkClicked'");
    target.vOk = Utils.castView(view, R.id.Ok, "field 'vOk'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVOkClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.Add, "field 'vAdd' and method 'onVAddClicked'");
    // vAdd is typed as the app's DLTextView, so the view with id Add must be that class or
    // castView throws.
    target.vAdd = Utils.castView(view, R.id.Add, "field 'vAdd'", DLTextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVAddClicked();
      }
    });
    target.vPhone = Utils.findRequiredViewAsType(source, R.id.Phone, "field 'vPhone'", ValueEditText.class);
    target.vEmail = Utils.findRequiredViewAsType(source, R.id.Email, "field 'vEmail'", ValueEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseRecruitmentActivity target = this.target;
    // Because the first call nulled target, a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.vTitle = null;
    target.vContent = null;
    target.vJobDate = null;
    target.vSalaryMode = null;
    target.vAmt = null;
    target.vAge = null;
    target.vProjectName = null;
    target.vList = null;
    target.vOk = null;
    target.vAdd = null;
    target.vPhone = null;
    target.vEmail = null;

    // Each listener holds the final target parameter, so removing it breaks the link from the view
    // back to the activity.
    jobDateView.setOnClickListener(null);
    jobDateView = null;

    salaryModeView.setOnClickListener(null);
    salaryModeView = null;

    amtView.setOnClickListener(null);
    amtView = null;

    ageView.setOnClickListener(null);
    ageView = null;

    projectNameView.setOnClickListener(null);
    projectNameView = null;

    okView.setOnClickListener(null);
    okView = null;

    addView.setOnClickListener(null);
    addView = null;
  }
}
