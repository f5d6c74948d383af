/*
 * Binds the views of a sign-contract activity's layout to fields on that activity, and sends
 * clicks on seven of those views to its onViewClick method; unbind later undoes both. The
 * constructor looks up each view by id under a source view and assigns the typed fields. For each
 * clickable view it installs a listener and keeps the view in a private field, so that unbind can
 * detach the listener later. unbind may run only once, because it nulls the target and throws if
 * called again.
 */
package org.torlador.android.sahar.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class SignContractActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bound fields; unbind sets it to null, which also marks this
   * binding as cleared.
   */
  private SignContractActivity target;

  /**
   * Clickable views kept only so that unbind can remove their listeners; clear and back are held
   * here even though the activity has no field for them.
   */
  private View arrow3View;
  private View arrow4View;
  private View arrow5View;
  private View arrow6View;
  private View confirmView;
  private View clearView;
  private View backView;

  @UiThread
  public SignContractActivity_ViewBinding(SignContractActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must be found somewhere
    // in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignContractActivity_ViewBinding(final SignContractActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field if the id is absent or the
    // view has a different type, so the layout and these fields must stay in step.
    target.tv_title_describe = Utils.findRequiredViewAsType(source, R.id.tv_title_describe, "field 'tv_title_describe'", TextView.class);
    target.fl_signcontract_root= Utils.findRequiredViewAsType(source, R.id.fl_signcontract_root, "field 'fl_signcontract_root'", FrameLayout.class);
    target.et_signcontract_salary = Utils.findRequiredViewAsType(source, R.id.et_signcontract_salary, "field 'et_signcontract_salary'", EditText.class);
    target.tv_signcontract_starttime = Utils.findRequiredViewAsType(source, R.id.tv_signcontract_starttime, "field 'tv_signcontract_starttime'", TextView.class);
    target.tv_signcontract_endtime = Utils.findRequiredViewAsType(source, R.id.tv_signcontract_endtime, "field 'tv_signcontract_endtime'", TextView.class);
    target.tv_signcontract_daytime= Utils.findRequiredViewAsType(source, R.id.tv_signcontract_daytime, "field 'tv_signcontract_daytime'", TextView.class);
    // The view is first fetched untyped because it serves both a field and a click handler, and
    // the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.tv_signcontract_arrow3, "field 'tv_signcontract_arrow3' and method 'onViewClick'");
    target.tv_signcontract_arrow3 = Utils.castView(view, R.id.tv_signcontract_arrow3, "field 'tv_signcontract_arrow3'", TextView.class);
    arrow3View = view;
    // The debouncing listener drops a second click that arrives in quick succession, then passes
    // the clicked view to onViewClick, which tells the sources apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signcontract_arrow4, "field 'tv_signcontract_arrow4' and method 'onViewClick'");
    target.tv_signcontract_arrow4 = Utils.castView(view, R.id.tv_signcontract_arrow4, "field 'tv_signcontract_arrow4'", TextView.class);
    arrow4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signcontract_arrow5, "field 'tv_signcontract_arrow5' and method 'onViewClick'");
    target.tv_signcontract_arrow5 = Utils.castView(view, R.id.tv_signcontract_arrow5, "field 'tv_signcontract_arrow5'", TextView.class);
    arrow5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_signcontract_salarytimeroot = Utils.findRequiredViewAsType(source, R.id.ll_signcontract_salarytimeroot, "field 'll_signcontract_salarytimeroot'", LinearLayout.class);
    target.ll_signcontract_endroot = Utils.findRequiredViewAsType(source, R.id.ll_signcontract_endroot, "field 'll_signcontract_endroot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_signcontract_arrow6, "field 'tv_signcontract_arrow6' and method 'onViewClick'");
    target.tv_signcontract_arrow6 = Utils.castView(view, R.id.tv_signcontract_arrow6, "field 'tv_signcontract_arrow6'", TextView.class);
    arrow6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signcontract_confirm, "field 'tv_signcontract_confirm' and method 'onViewClick'");
    target.tv_signcontract_confirm = Utils.castView(view, R.id.tv_signcontract_confirm, "field 'tv_signcontract_confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These two are bound as plain View, so any view type in the layout fits.
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
    // Bound only for its click; the activity gets no field for this view or for back.
    view = Utils.findRequiredView(source, R.id.tv_signcontract_clear, "method 'onViewClick'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    backView = view;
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
    SignContractActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views; the click listeners
    // are detached below.
    target.tv_title_describe = null;
    target.fl_signcontract_root = null;
    target.et_signcontract_salary = null;
    target.tv_signcontract_starttime = null;
    target.tv_signcontract_endtime = null;
    target.tv_signcontract_daytime = null;
    target.tv_signcontract_arrow3 = null;
    target.tv_signcontract_arrow4 = null;
    target.tv_signcontract_arrow5 = null;
    target.ll_signcontract_salarytimeroot = null;
    target.ll_signcontract_endroot = null;
    target.tv_signcontract_arrow6 = null;
    target.tv_signcontract_confirm = null;
    target.line3 = null;
    target.line4 = null;

    // Each listener holds the final target captured in the constructor, so it is removed to keep
    // the view from holding on to the activity.
    arrow3View.setOnClickListener(null);
    arrow3View = null;
    arrow4View.setOnClickListener(null);
    arrow4View = null;
    arrow5View.setOnClickListener(null);
    arrow5View = null;
    arrow6View.setOnClickListener(null);
    arrow6View = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
