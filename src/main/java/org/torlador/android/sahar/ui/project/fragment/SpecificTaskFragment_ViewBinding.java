/*
 * Binds SpecificTaskFragment's Add image to its field and routes clicks on it to onMAddClicked.
 * unbind clears both the field and the click listener.
 */
package org.torlador.android.sahar.ui.project.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class SpecificTaskFragment_ViewBinding implements Unbinder {
  private SpecificTaskFragment target;

  private View mAddView;

  @UiThread
  public SpecificTaskFragment_ViewBinding(final SpecificTaskFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. The message names both in the error
    // thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.Add, "field 'mAdd' and method 'onMAddClicked'");
    target.mAdd = Utils.castView(view, R.id.Add, "field 'mAdd'", ImageView.class);
    mAddView = view;
    // DebouncingOnClickListener filters out rapid repeat taps, so a quick double tap calls
    // onMAddClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMAddClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecificTaskFragment target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdd = null;

    // Removing the listener drops the anonymous class's reference to the fragment, which the final
    // target field kept alive.
    mAddView.setOnClickListener(null);
    mAddView = null;
  }
}
