/*
 * Connects PersonManagementActivity to its layout. The constructor looks up five views by id and
 * stores them in the activity's fields, then attaches click listeners to the four filter rows,
 * each calling the matching onV…Clicked method. The clicked row views are kept in fields so that
 * unbind can detach their listeners, and unbind also sets every bound field to null. unbind works
 * only once, because it drops its target reference on the first call.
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

public class PersonManagementActivity_ViewBinding implements Unbinder {
  private PersonManagementActivity target;

  private View view2131297676;

  private View view2131296813;

  private View view2131298258;

  private View view2131297623;

  @UiThread
  public PersonManagementActivity_ViewBinding(PersonManagementActivity target) {
    // Searches from the window's decor view, so views anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonManagementActivity_ViewBinding(final PersonManagementActivity target, View source)
      {
    this.target = target;

    View view;
    // Throws if a required view id is missing from the layout or has the wrong type, so a layout
    // change that drops one of these ids fails at bind time.
    target.baseRecyclerView = Utils.findRequiredViewAsType(source, R.id.shiming_recycle, "field 'baseRecyclerView'", RecyclerView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.class_tv = Utils.findRequiredViewAsType(source, R.id.class_tv, "field 'class_tv'", TextView.class);
    target.worktype_tv = Utils.findRequiredViewAsType(source, R.id.worktype_tv, "field 'worktype_tv'", TextView.class);
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
    // The description string names the handler method for the error message raised when the view
    // is missing.
    view = Utils.findRequiredView(source, R.id.time_lin, "method 'onVTimeClicked'");
    view2131297676 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not start two
    // requests or open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVTimeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.class_lin, "method 'onVClassClicked'");
    view2131296813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVClassClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.work_type_lin, "method 'onVWorkTypeClicked'");
    view2131298258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVWorkTypeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.status_lin, "method 'onVStatusClicked'");
    view2131297623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVStatusClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonManagementActivity target = this.target;
    // A second call to unbind throws, because the target reference was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseRecyclerView = null;
    target.time_tv = null;
    target.class_tv = null;
    target.worktype_tv = null;
    target.status_tv = null;

    // Removing each listener stops the row views from keeping a reference to the activity after
    // unbind.
    view2131297676.setOnClickListener(null);
    view2131297676 = null;
    view2131296813.setOnClickListener(null);
    view2131296813 = null;
    view2131298258.setOnClickListener(null);
    view2131298258 = null;
    view2131297623.setOnClickListener(null);
    view2131297623 = null;
  }
}
