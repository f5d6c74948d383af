/*
 * Connects PersonalAttendanceFragment's annotated view fields and its month-row click handler to
 * views in the inflated layout, and later undoes that. The constructor looks up each required view
 * by id and casts it to the field's type, then wires the month row so that a click calls
 * onVTimeClicked. unbind nulls the fields and removes the listener. It can succeed only once,
 * because a second call finds target already null and throws.
 */
package org.torlador.android.sahar.ui.personManagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class PersonalAttendanceFragment_ViewBinding implements Unbinder {
  private PersonalAttendanceFragment target;

  /**
   * Kept so that unbind can remove the click listener set in the constructor.
   */
  private View monthChoiceView;

  @UiThread
  public PersonalAttendanceFragment_ViewBinding(PersonalAttendanceFragment target, View source) {
    this.target = target;

    View view;
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.tv_hours_sum = Utils.findRequiredViewAsType(source, R.id.tv_hours_sum, "field 'tv_hours_sum'", TextView.class);
    target.tv_days_sum = Utils.findRequiredViewAsType(source, R.id.tv_days_sum, "field 'tv_days_sum'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The description string names the handler method so that a lookup failure reports which
    // binding needed this view.
    view = Utils.findRequiredView(source, R.id.ll_mouth_choice, "method 'onVTimeClicked'");
    monthChoiceView = view;
    // DebouncingOnClickListener ignores clicks that come right after one it has just handled, so
    // one burst of taps does not build and show several pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onVTimeClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalAttendanceFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_month = null;
    target.tv_hours_sum = null;
    target.tv_days_sum = null;
    target.rv = null;

    // The listener is removed before the reference is dropped, so a later click on the row cannot
    // reach the released fragment.
    monthChoiceView.setOnClickListener(null);
    monthChoiceView = null;
  }
}
