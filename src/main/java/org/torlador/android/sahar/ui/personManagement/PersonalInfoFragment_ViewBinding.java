/*
 * Assigns the three RecyclerViews of PersonalInfoFragment from the inflated layout and clears them
 * again on unbind. Each lookup is by id with a cast to RecyclerView. unbind nulls the fields and
 * throws if it is called a second time.
 */
package org.torlador.android.sahar.ui.personManagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class PersonalInfoFragment_ViewBinding implements Unbinder {
  private PersonalInfoFragment target;

  @UiThread
  public PersonalInfoFragment_ViewBinding(PersonalInfoFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, with the field name in the
    // message.
    target.person_rv = Utils.findRequiredViewAsType(source, R.id.person_rv, "field 'person_rv'", RecyclerView.class);
    target.project_rv = Utils.findRequiredViewAsType(source, R.id.project_rv, "field 'project_rv'", RecyclerView.class);
    target.worker_rv = Utils.findRequiredViewAsType(source, R.id.worker_rv, "field 'worker_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoFragment target = this.target;
    // A null target means the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.person_rv = null;
    target.project_rv = null;
    target.worker_rv = null;
  }
}
