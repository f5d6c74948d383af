/*
 * Assigns ABTestActivity's seekBar and abreastBallView fields from views found by id in a source
 * view, and nulls them again in unbind. The one-argument constructor uses the activity window's
 * decor view as that source.
 */
package org.torlador.android.sahar.test.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.widget.AbreastBallView;

public class ABTestActivity_ViewBinding implements Unbinder {
  private ABTestActivity target;

  @UiThread
  public ABTestActivity_ViewBinding(ABTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ABTestActivity_ViewBinding(ABTestActivity target, View source) {
    this.target = target;

    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.abreastBallView = Utils.findRequiredViewAsType(source, R.id.AbreastBallView, "field 'abreastBallView'", AbreastBallView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ABTestActivity target = this.target;
    // Binding is single-use: target is nulled on the first unbind, so a second call throws instead
    // of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekBar = null;
    target.abreastBallView = null;
  }
}
