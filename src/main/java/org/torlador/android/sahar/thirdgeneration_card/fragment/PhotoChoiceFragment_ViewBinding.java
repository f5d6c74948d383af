/*
 * Attaches a debouncing click listener to PhotoChoiceFragment's picture, album and cancel views
 * under the given root, and each listener forwards to onViewClick. No fields are set on the
 * fragment. The three views are kept here only so that unbind can detach their listeners.
 */
package org.torlador.android.sahar.thirdgeneration_card.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class PhotoChoiceFragment_ViewBinding implements Unbinder {
  private PhotoChoiceFragment target;

  private View view2131297941;

  private View view2131297939;

  private View view2131297940;

  @UiThread
  public PhotoChoiceFragment_ViewBinding(final PhotoChoiceFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_photochoice_pic, "method 'onViewClick'");
    view2131297941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_photochoice_album, "method 'onViewClick'");
    view2131297939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_photochoice_cancle, "method 'onViewClick'");
    view2131297940 = view;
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
    // A second call throws; the first clears target and detaches all three listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297941.setOnClickListener(null);
    view2131297941 = null;
    view2131297939.setOnClickListener(null);
    view2131297939 = null;
    view2131297940.setOnClickListener(null);
    view2131297940 = null;
  }
}
