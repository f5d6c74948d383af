/*
 * Connects PersonalHomepageActivity's annotated fields to views in its layout and routes clicks on
 * the Call view to onVCallClicked. The constructor looks up every view and attaches the listener.
 * unbind later nulls the same fields and detaches the listener. The two must run as a pair, and
 * unbind may run only once.
 */
package org.torlador.android.sahar.ui.user.userinfo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.CircleImageView;
import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.widget.DLTextView;

public class PersonalHomepageActivity_ViewBinding implements Unbinder {
  private PersonalHomepageActivity target;

  private View viewCall;

  @UiThread
  public PersonalHomepageActivity_ViewBinding(PersonalHomepageActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set, or each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalHomepageActivity_ViewBinding(final PersonalHomepageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type. The quoted
    // description names the field in that error.
    target.vAvatar = Utils.findRequiredViewAsType(source, R.id.Avatar, "field 'vAvatar'", CircleImageView.class);
    target.vRealName = Utils.findRequiredViewAsType(source, R.id.RealName, "field 'vRealName'", TextView.class);
    target.vMobilePhone = Utils.findRequiredViewAsType(source, R.id.MobilePhone, "field 'vMobilePhone'", ValueTextView.class);
    target.vCompany = Utils.findRequiredViewAsType(source, R.id.Company, "field 'vCompany'", ValueTextView.class);
    target.vDepartment = Utils.findRequiredViewAsType(source, R.id.Department, "field 'vDepartment'", ValueTextView.class);
    target.vPosition = Utils.findRequiredViewAsType(source, R.id.Position, "field 'vPosition'", ValueTextView.class);
    target.vJobDate = Utils.findRequiredViewAsType(source, R.id.JobDate, "field 'vJobDate'", ValueTextView.class);
    // Call is looked up once and used both as the vCall field and as the click source.
    view = Utils.findRequiredView(source, R.id.Call, "field 'vCall' and method 'onVCallClicked'");
    target.vCall = Utils.castView(view, R.id.Call, "field 'vCall'", DLTextView.class);
    // Keeps the Call view so unbind can remove its listener after the target's field is cleared.
    viewCall = view;
    // The debouncing listener drops rapid repeat clicks, so one tap dials at most once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVCallClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalHomepageActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes the guard above trip on any later call.
    this.target = null;

    target.vAvatar = null;
    target.vRealName = null;
    target.vMobilePhone = null;
    target.vCompany = null;
    target.vDepartment = null;
    target.vPosition = null;
    target.vJobDate = null;
    target.vCall = null;

    // Removing the listener stops the view from still calling into the released activity.
    viewCall.setOnClickListener(null);
    viewCall = null;
  }
}
