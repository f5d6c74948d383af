/*
 * Assigns WaveTestActivity's waveView field from the view with id wave and clears it on unbind.
 * The one-argument constructor searches the activity window's decor view, while the two-argument
 * form lets the caller pick the source view.
 */
package org.torlador.android.sahar.test.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.widget.WaveView;

public class WaveTestActivity_ViewBinding implements Unbinder {
  private WaveTestActivity target;

  @UiThread
  public WaveTestActivity_ViewBinding(WaveTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaveTestActivity_ViewBinding(WaveTestActivity target, View source) {
    this.target = target;

    target.waveView = Utils.findRequiredViewAsType(source, R.id.wave, "field 'waveView'", WaveView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaveTestActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waveView = null;
  }
}
