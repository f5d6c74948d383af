// Generated code from Butter Knife. Do not modify!
package org.torlador.android.sahar.ui.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import org.torlador.android.sahar.R;

/**
 * Attaches SelectAreaActivity's list view to its vList field, and clears that field again on
 * unbind.
 */
public class SelectAreaActivity_ViewBinding implements Unbinder {
  private SelectAreaActivity target;

  @UiThread
  public SelectAreaActivity_ViewBinding(SelectAreaActivity target) {
    // Searches the window's decor view, so it must run after the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAreaActivity_ViewBinding(SelectAreaActivity target, View source) {
    this.target = target;

    // Binding fails at once if the layout has no ListView with the id List.
    target.vList = Utils.findRequiredViewAsType(source, R.id.List, "field 'vList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAreaActivity target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vList = null;
  }
}
