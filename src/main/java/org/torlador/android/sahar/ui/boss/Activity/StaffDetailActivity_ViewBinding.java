/*
 * Connects StaffDetailActivity's view fields to the views in its layout, and detaches them again.
 * The constructor looks up each id under a root view and stores the typed view in the matching
 * activity field. unbind clears those fields and the stored target, so it can succeed only once
 * per binding.
 */
package org.torlador.android.sahar.ui.boss.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;

public class StaffDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as meaning the bindings were
   * already cleared.
   */
  private StaffDetailActivity target;

  @UiThread
  public StaffDetailActivity_ViewBinding(StaffDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffDetailActivity_ViewBinding(StaffDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name is used in that error.
    target.vtv_name = Utils.findRequiredViewAsType(source, R.id.vtv_name, "field 'vtv_name'", ValueTextView.class);
    target.vtv_sex = Utils.findRequiredViewAsType(source, R.id.vtv_sex, "field 'vtv_sex'", ValueTextView.class);
    target.vtv_idcardno = Utils.findRequiredViewAsType(source, R.id.vtv_idcardno, "field 'vtv_idcardno'", ValueTextView.class);
    target.vtv_birthday = Utils.findRequiredViewAsType(source, R.id.vtv_birthday, "field 'vtv_birthday'", ValueTextView.class);
    target.vtv_navice_place = Utils.findRequiredViewAsType(source, R.id.vtv_navice_place, "field 'vtv_navice_place'", ValueTextView.class);
    target.vtv_phone = Utils.findRequiredViewAsType(source, R.id.vtv_phone, "field 'vtv_phone'", ValueTextView.class);
    target.vtv_person = Utils.findRequiredViewAsType(source, R.id.vtv_person, "field 'vtv_person'", ValueTextView.class);
    target.vtv_person_phone = Utils.findRequiredViewAsType(source, R.id.vtv_person_phone, "field 'vtv_person_phone'", ValueTextView.class);
    target.vtv_work_type = Utils.findRequiredViewAsType(source, R.id.vtv_work_type, "field 'vtv_work_type'", ValueTextView.class);
    target.history_rv = Utils.findRequiredViewAsType(source, R.id.history_rv, "field 'history_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffDetailActivity target = this.target;
    // A second unbind call throws here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vtv_name = null;
    target.vtv_sex = null;
    target.vtv_idcardno = null;
    target.vtv_birthday = null;
    target.vtv_navice_place = null;
    target.vtv_phone = null;
    target.vtv_person = null;
    target.vtv_person_phone = null;
    target.vtv_work_type = null;
    target.history_rv = null;
  }
}
