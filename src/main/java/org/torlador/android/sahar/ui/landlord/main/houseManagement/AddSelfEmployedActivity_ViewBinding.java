/*
 * Butter Knife binding for AddSelfEmployedActivity. The constructor looks up tv_name and
 * recyclerView in the activity's view tree, stores them in the activity's fields and routes clicks
 * on btn_ok to ok(). unbind undoes all of it and may run only once per binding.
 */
package org.torlador.android.sahar.ui.landlord.main.houseManagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class AddSelfEmployedActivity_ViewBinding implements Unbinder {
  private AddSelfEmployedActivity target;

  private View btnOk;

  @UiThread
  public AddSelfEmployedActivity_ViewBinding(AddSelfEmployedActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSelfEmployedActivity_ViewBinding(final AddSelfEmployedActivity target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'ok'");
    btnOk = view;
    // DebouncingOnClickListener drops quick repeat clicks, so a double tap does not show the QR
    // dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ok();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSelfEmployedActivity target = this.target;
    // A second unbind call fails here because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.recyclerView = null;

    // Detaching the listener drops the button's reference to the activity through the click
    // handler.
    btnOk.setOnClickListener(null);
    btnOk = null;
  }
}
