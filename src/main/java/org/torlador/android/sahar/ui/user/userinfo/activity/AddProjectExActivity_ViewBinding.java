/*
 * Binds AddProjectExActivity's annotated views and click handlers by id, and later undoes that.
 * The constructor finds each required view, casts it to the declared type and stores it in the
 * activity's field. It also puts debouncing click listeners on the two date labels and the region
 * label, which call chooseTimeStart, chooseTimeEnd and chooseCounty. unbind clears the fields and
 * the listeners, and a second call throws.
 */
package org.torlador.android.sahar.ui.user.userinfo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ValueEditText;
import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;

public class AddProjectExActivity_ViewBinding implements Unbinder {
  private AddProjectExActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners.
   */
  private View timeStartClickView;
  private View timeEndClickView;
  private View countyClickView;

  @UiThread
  public AddProjectExActivity_ViewBinding(AddProjectExActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddProjectExActivity_ViewBinding(final AddProjectExActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not in the layout. The description text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.vtv_time_start, "field 'vtv_time_start' and method 'chooseTimeStart'");
    target.vtv_time_start = Utils.castView(view, R.id.vtv_time_start, "field 'vtv_time_start'", ValueTextView.class);
    timeStartClickView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap cannot open the
    // picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseTimeStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.vtv_time_end, "field 'vtv_time_end' and method 'chooseTimeEnd'");
    target.vtv_time_end = Utils.castView(view, R.id.vtv_time_end, "field 'vtv_time_end'", ValueTextView.class);
    timeEndClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseTimeEnd();
      }
    });
    // These views only need field binding and have no click handler.
    target.vet_project_name = Utils.findRequiredViewAsType(source, R.id.vet_project_name, "field 'vet_project_name'", ValueEditText.class);
    target.vet_company = Utils.findRequiredViewAsType(source, R.id.vet_company, "field 'vet_company'", ValueEditText.class);
    target.et_context = Utils.findRequiredViewAsType(source, R.id.et_context, "field 'et_context'", EditText.class);
    target.tv_length = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tv_length'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vtv_county, "field 'vtv_county' and method 'chooseCounty'");
    target.vtv_county = Utils.castView(view, R.id.vtv_county, "field 'vtv_county'", ValueTextView.class);
    countyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCounty();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddProjectExActivity target = this.target;
    // A null target means unbind already ran, so a second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vtv_time_start = null;
    target.vtv_time_end = null;
    target.vet_project_name = null;
    target.vet_company = null;
    target.et_context = null;
    target.tv_length = null;
    target.vtv_county = null;

    // Removes the listeners so the views stop referencing the activity through them.
    timeStartClickView.setOnClickListener(null);
    timeStartClickView = null;
    timeEndClickView.setOnClickListener(null);
    timeEndClickView = null;
    countyClickView.setOnClickListener(null);
    countyClickView = null;
  }
}
