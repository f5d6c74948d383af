/*
 * Connects a MineFragment to its inflated view tree. The constructor finds two text views and five
 * row views by id, stores the text views in the fragment's fields and gives each row a click
 * listener that calls the matching goTo method on the fragment. unbind undoes all of this, and it
 * can run only once per binding. Because the constructor sets tv_name and tv_phone, it must run
 * before the fragment's initData uses them.
 */
package org.torlador.android.sahar.ui.landlord.main.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind, where it is set to null; a null value means the
   * bindings are already cleared.
   */
  private MineFragment target;
  
  /**
   * The five row views are kept in fields so that unbind can later detach their click listeners.
   */
  private View view2131296781;
  
  private View view2131296800;
  
  private View view2131296797;
  
  private View view2131296810;
  
  private View view2131296791;
  
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;
    
    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type. The quoted description names the field in that error message.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view2131296781 = Utils.findRequiredView(source, R.id.cl_change_password, "method 'goToChangePassword'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap starts only one screen.
    view2131296781.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToChangePassword();
      }
    });
    view2131296800 = Utils.findRequiredView(source, R.id.cl_setting, "method 'goToSetting'");
    view2131296800.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSetting();
      }
    });
    view2131296797 = Utils.findRequiredView(source, R.id.cl_personal_info, "method 'goToPersonalInfo'");
    view2131296797.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPersonalInfo();
      }
    });
    view2131296810 = Utils.findRequiredView(source, R.id.cl_wallet, "method 'goToWallet'");
    view2131296810.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToWallet();
      }
    });
    view2131296791 = Utils.findRequiredView(source, R.id.cl_digitalarea, "method 'goToDigitalArea'");
    view2131296791.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToDigitalArea();
      }
    });
  }
  
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call to unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so this binding no longer points to the fragment even though
    // the view fields are nulled afterwards.
    this.target = null;

    target.tv_name = null;
    target.tv_phone = null;

    // Removing each listener drops the anonymous listener, and with it the row view's reference to
    // the fragment held through target.
    view2131296781.setOnClickListener(null);
    view2131296781 = null;
    view2131296800.setOnClickListener(null);
    view2131296800 = null;
    view2131296797.setOnClickListener(null);
    view2131296797 = null;
    view2131296810.setOnClickListener(null);
    view2131296810 = null;
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
  }
}
