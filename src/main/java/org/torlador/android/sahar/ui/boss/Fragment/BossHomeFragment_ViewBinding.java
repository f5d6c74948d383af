// Generated code from Butter Knife. Do not modify!
package org.torlador.android.sahar.ui.boss.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.youth.banner.Banner;
import java.lang.IllegalStateException;
import java.lang.Override;
import org.torlador.android.sahar.R;

/**
 * Finds the fragment's banner and recycler view inside the given inflated view and writes them
 * into its fields; unbind later sets both fields back to null.
 */
public class BossHomeFragment_ViewBinding implements Unbinder {
  private BossHomeFragment target;

  @UiThread
  public BossHomeFragment_ViewBinding(BossHomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing or the view has a different type,
    // so a broken layout shows up when binding, not on first use.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossHomeFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.recyclerView = null;
  }
}
