/*
 * Connects ApplySeekersListFragment to its layout: it looks up the required views, assigns them to
 * the fragment's fields, and sends clicks on Age, Gender and WorkType to the matching handler
 * methods. unbind reverses all of this, and a second call to it throws.
 */
package org.torlador.android.sahar.ui.recruitment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class ApplySeekersListFragment_ViewBinding implements Unbinder {
  private ApplySeekersListFragment target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View view2131296269;

  private View view2131296360;

  private View view2131296531;

  @UiThread
  public ApplySeekersListFragment_ViewBinding(final ApplySeekersListFragment target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view fails at bind time, and the description string is used in
    // the error message.
    view = Utils.findRequiredView(source, R.id.Age, "field 'vAge' and method 'onVAgeClicked'");
    target.vAge = Utils.castView(view, R.id.Age, "field 'vAge'", TextView.class);
    view2131296269 = view;
    // The debouncing listener drops a click that arrives too soon after a previous one, before it
    // reaches the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVAgeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.Gender, "field 'vGender' and method 'onVGenderClicked'");
    target.vGender = Utils.castView(view, R.id.Gender, "field 'vGender'", TextView.class);
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVGenderClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.WorkType, "field 'vWorkType' and method 'onVWorkTypeClicked'");
    target.vWorkType = Utils.castView(view, R.id.WorkType, "field 'vWorkType'", TextView.class);
    view2131296531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVWorkTypeClicked();
      }
    });
    // WorkTypeName is bound as a field only and gets no click handler.
    target.vWorkTypeName = Utils.findRequiredViewAsType(source, R.id.WorkTypeName, "field 'vWorkTypeName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplySeekersListFragment target = this.target;
    // target is cleared first, so a repeated unbind fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vAge = null;
    target.vGender = null;
    target.vWorkType = null;
    target.vWorkTypeName = null;

    view2131296269.setOnClickListener(null);
    view2131296269 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131296531.setOnClickListener(null);
    view2131296531 = null;
  }
}
