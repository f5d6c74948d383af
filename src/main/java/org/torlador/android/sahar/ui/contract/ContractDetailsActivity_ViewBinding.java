/*
 * Binds the views of ContractDetailsActivity to its fields, looking each one up by resource id
 * inside a source view, and routes clicks on the clickable views to the activity's matching
 * handler methods. The constructor must run on the UI thread once the activity's layout is in
 * place, because every lookup is required and fails if its id is missing or has the wrong type.
 * The clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners after it has nulled the activity's fields. unbind may be called only once, and a
 * second call throws.
 */
package org.torlador.android.sahar.ui.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;

/**
 * Implements ButterKnife's Unbinder, so the activity releases all of these bindings through a
 * single unbind call.
 */
public class ContractDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is how a later
   * unbind call detects that the bindings are already cleared.
   */
  private ContractDetailsActivity target;

  /**
   * Only views that have a click listener are held here, so that unbind can remove those
   * listeners. The other views are held only in the activity's own fields.
   */
  private View empNameView;
  private View projectNameView;
  private View deadlineSelect1View;
  private View deadlineSelect2View;
  private View remunerationSelect2_1View;
  private View remunerationSelect2_2View;
  private View remunerationSelect2_2_1View;
  private View remunerationSelect2_2_2View;
  private View paySelect1View;
  private View paySelect2View;
  private View contentLayoutView;
  private View closeView;
  private View viewPdfView;
  private View giveUpView;
  private View signView;

  @UiThread
  public ContractDetailsActivity_ViewBinding(ContractDetailsActivity target) {
    // Uses the window's decor view as the lookup root. The activity's content view must therefore
    // already be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractDetailsActivity_ViewBinding(final ContractDetailsActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view. Each such view is found once, cast into
    // the activity's field, saved in this object's field, and then given its listener.
    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class.
    // The description string only names the field in that error message.
    target.vNo = Utils.findRequiredViewAsType(source, R.id.No, "field 'vNo'", ValueTextView.class);
    target.vCompanyName = Utils.findRequiredViewAsType(source, R.id.CompanyName, "field 'vCompanyName'", ValueTextView.class);
    // For clickable views the lookup and the cast are separate steps, so the uncast View can be
    // stored for unbind and the typed view assigned to the activity.
    view = Utils.findRequiredView(source, R.id.EmpName, "field 'vEmpName' and method 'onVEmpNameClicked'");
    target.vEmpName = Utils.castView(view, R.id.EmpName, "field 'vEmpName'", ValueTextView.class);
    empNameView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the first one has been
    // dispatched on the main thread, so a quick double tap calls onVEmpNameClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener calls the final constructor parameter, not this.target, so it keeps working
        // until unbind removes the listener.
        target.onVEmpNameClicked();
      }
    });
    target.vRemunerationSelect = Utils.findRequiredViewAsType(source, R.id.RemunerationSelect, "field 'vRemunerationSelect'", ValueTextView.class);
    view = Utils.findRequiredView(source, R.id.ProjectName, "field 'vProjectName' and method 'onVProjectNameClicked'");
    target.vProjectName = Utils.castView(view, R.id.ProjectName, "field 'vProjectName'", ValueTextView.class);
    projectNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVProjectNameClicked();
      }
    });
    // DeadlineSelect is a plain TextView with no handler, while DeadlineSelect_1 and
    // DeadlineSelect_2 below are both bound and clickable.
    target.vDeadlineSelect = Utils.findRequiredViewAsType(source, R.id.DeadlineSelect, "field 'vDeadlineSelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.DeadlineSelect_1, "field 'vDeadlineSelect1' and method 'onVDeadlineSelect1Clicked'");
    target.vDeadlineSelect1 = Utils.castView(view, R.id.DeadlineSelect_1, "field 'vDeadlineSelect1'", TextView.class);
    deadlineSelect1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVDeadlineSelect1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.DeadlineSelect_2, "field 'vDeadlineSelect2' and method 'onVDeadlineSelect2Clicked'");
    target.vDeadlineSelect2 = Utils.castView(view, R.id.DeadlineSelect_2, "field 'vDeadlineSelect2'", TextView.class);
    deadlineSelect2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVDeadlineSelect2Clicked();
      }
    });
    target.vCityAndArea = Utils.findRequiredViewAsType(source, R.id.CityAndArea, "field 'vCityAndArea'", TextView.class);
    // RemunerationSelect2 is only bound; the four RemunerationSelect2_* views that follow each get
    // their own handler.
    target.vRemunerationSelect2 = Utils.findRequiredViewAsType(source, R.id.RemunerationSelect2, "field 'vRemunerationSelect2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.RemunerationSelect2_1, "field 'vRemunerationSelect2_1' and method 'onVRemunerationSelect2_1Clicked'");
    target.vRemunerationSelect2_1 = Utils.castView(view, R.id.RemunerationSelect2_1, "field 'vRemunerationSelect2_1'", TextView.class);
    remunerationSelect2_1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVRemunerationSelect2_1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.RemunerationSelect2_2, "field 'vRemunerationSelect2_2' and method 'onVRemunerationSelect2_2Clicked'");
    target.vRemunerationSelect2_2 = Utils.castView(view, R.id.RemunerationSelect2_2, "field 'vRemunerationSelect2_2'", TextView.class);
    remunerationSelect2_2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVRemunerationSelect2_2Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.RemunerationSelect2_2_1, "field 'vRemunerationSelect2_2_1' and method 'onVRemunerationSelect2_2_1Clicked'");
    target.vRemunerationSelect2_2_1 = Utils.castView(view, R.id.RemunerationSelect2_2_1, "field 'vRemunerationSelect2_2_1'", TextView.class);
    remunerationSelect2_2_1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVRemunerationSelect2_2_1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.RemunerationSelect2_2_2, "field 'vRemunerationSelect2_2_2' and method 'onVRemunerationSelect2_2_2Clicked'");
    target.vRemunerationSelect2_2_2 = Utils.castView(view, R.id.RemunerationSelect2_2_2, "field 'vRemunerationSelect2_2_2'", TextView.class);
    remunerationSelect2_2_2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVRemunerationSelect2_2_2Clicked();
      }
    });
    // These two summary text views only display values and have no click handler.
    target.vMonthAndDayPayNumber = Utils.findRequiredViewAsType(source, R.id.MonthAndDayPayNumber, "field 'vMonthAndDayPayNumber'", TextView.class);
    target.vLossAmtAndPaySelect = Utils.findRequiredViewAsType(source, R.id.LossAmtAndPaySelect, "field 'vLossAmtAndPaySelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.PaySelect_1, "field 'vPaySelect1' and method 'onVPaySelect1Clicked'");
    target.vPaySelect1 = Utils.castView(view, R.id.PaySelect_1, "field 'vPaySelect1'", TextView.class);
    paySelect1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVPaySelect1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.PaySelect_2, "field 'vPaySelect2' and method 'onVPaySelect2Clicked'");
    target.vPaySelect2 = Utils.castView(view, R.id.PaySelect_2, "field 'vPaySelect2'", TextView.class);
    paySelect2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVPaySelect2Clicked();
      }
    });
    // The whole LinearLayout is clickable, so a tap anywhere inside it reaches
    // onVContentLayoutClicked unless a child handles the tap first.
    view = Utils.findRequiredView(source, R.id.ContentLayout, "field 'vContentLayout' and method 'onVContentLayoutClicked'");
    target.vContentLayout = Utils.castView(view, R.id.ContentLayout, "field 'vContentLayout'", LinearLayout.class);
    contentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVContentLayoutClicked();
      }
    });
    target.vCompanyName2 = Utils.findRequiredViewAsType(source, R.id.CompanyName2, "field 'vCompanyName2'", ValueTextView.class);
    // The signature and seal ImageViews are only bound. They have no listener and no entry among
    // the fields unbind uses to detach listeners.
    target.vEmployersSign = Utils.findRequiredViewAsType(source, R.id.EmployersSign, "field 'vEmployersSign'", ImageView.class);
    target.vEmpSign = Utils.findRequiredViewAsType(source, R.id.EmpSign, "field 'vEmpSign'", ImageView.class);
    target.vProjectName2 = Utils.findRequiredViewAsType(source, R.id.ProjectName2, "field 'vProjectName2'", ValueTextView.class);
    target.vSeal = Utils.findRequiredViewAsType(source, R.id.Seal, "field 'vSeal'", ImageView.class);
    target.vEmpName2 = Utils.findRequiredViewAsType(source, R.id.EmpName2, "field 'vEmpName2'", ValueTextView.class);
    // The Close, ViewPdf, GiveUp and Sign actions follow the same pattern as above: find, cast,
    // store, then attach a debounced listener.
    view = Utils.findRequiredView(source, R.id.Close, "field 'vClose' and method 'onVCloseClicked'");
    target.vClose = Utils.castView(view, R.id.Close, "field 'vClose'", TextView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ViewPdf, "field 'vViewPdf' and method 'onVViewPdfClicked'");
    target.vViewPdf = Utils.castView(view, R.id.ViewPdf, "field 'vViewPdf'", TextView.class);
    viewPdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVViewPdfClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.GiveUp, "field 'vGiveUp' and method 'onVGiveUpClicked'");
    target.vGiveUp = Utils.castView(view, R.id.GiveUp, "field 'vGiveUp'", TextView.class);
    giveUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVGiveUpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.Sign, "field 'vSign' and method 'onVSignClicked'");
    target.vSign = Utils.castView(view, R.id.Sign, "field 'vSign'", TextView.class);
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVSignClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before anything else, so a second call hits the
    // null check and throws IllegalStateException instead of clearing twice.
    ContractDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the views. Any handler that reads
    // these fields after unbind will see null.
    target.vNo = null;
    target.vCompanyName = null;
    target.vEmpName = null;
    target.vRemunerationSelect = null;
    target.vProjectName = null;
    target.vDeadlineSelect = null;
    target.vDeadlineSelect1 = null;
    target.vDeadlineSelect2 = null;
    target.vCityAndArea = null;
    target.vRemunerationSelect2 = null;
    target.vRemunerationSelect2_1 = null;
    target.vRemunerationSelect2_2 = null;
    target.vRemunerationSelect2_2_1 = null;
    target.vRemunerationSelect2_2_2 = null;
    target.vMonthAndDayPayNumber = null;
    target.vLossAmtAndPaySelect = null;
    target.vPaySelect1 = null;
    target.vPaySelect2 = null;
    target.vContentLayout = null;
    target.vCompanyName2 = null;
    target.vEmployersSign = null;
    target.vEmpSign = null;
    target.vProjectName2 = null;
    target.vSeal = null;
    target.vEmpName2 = null;
    target.vClose = null;
    target.vViewPdf = null;
    target.vGiveUp = null;
    target.vSign = null;

    // Removing each listener drops the reference from the view back to the activity. These fields
    // are never null here, because the constructor assigns all of them and a failed constructor
    // produces no binding to unbind.
    empNameView.setOnClickListener(null);
    empNameView = null;
    projectNameView.setOnClickListener(null);
    projectNameView = null;
    deadlineSelect1View.setOnClickListener(null);
    deadlineSelect1View = null;
    deadlineSelect2View.setOnClickListener(null);
    deadlineSelect2View = null;
    remunerationSelect2_1View.setOnClickListener(null);
    remunerationSelect2_1View = null;
    remunerationSelect2_2View.setOnClickListener(null);
    remunerationSelect2_2View = null;
    remunerationSelect2_2_1View.setOnClickListener(null);
    remunerationSelect2_2_1View = null;
    remunerationSelect2_2_2View.setOnClickListener(null);
    remunerationSelect2_2_2View = null;
    paySelect1View.setOnClickListener(null);
    paySelect1View = null;
    paySelect2View.setOnClickListener(null);
    paySelect2View = null;
    contentLayoutView.setOnClickListener(null);
    contentLayoutView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    viewPdfView.setOnClickListener(null);
    viewPdfView = null;
    giveUpView.setOnClickListener(null);
    giveUpView = null;
    signView.setOnClickListener(null);
    signView = null;
  }
}
