/*
 * Connects the six views of a LastBindBankViewHolder to its fields by resource id, including the
 * bind button that only the last-row layout has, and clears all six in unbind. A view that is
 * missing or has the wrong type makes findRequiredViewAsType throw, naming the field.
 */
package org.torlador.android.sahar.ui.boss.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class TypeTwoBindBankAdapter$LastBindBankViewHolder_ViewBinding implements Unbinder {
  private TypeTwoBindBankAdapter.LastBindBankViewHolder target;

  /**
   * ButterKnife.bind runs this from the holder's constructor and keeps the target for unbind.
   */
  @UiThread
  public TypeTwoBindBankAdapter$LastBindBankViewHolder_ViewBinding(
      TypeTwoBindBankAdapter.LastBindBankViewHolder target, View source) {
    this.target = target;

    target.im_lastbindbank_bg = Utils.findRequiredViewAsType(source, R.id.im_lastbindbank_bg, "field 'im_lastbindbank_bg'", ImageView.class);
    target.im_lastbindbank_bankicon = Utils.findRequiredViewAsType(source, R.id.im_lastbindbank_bankicon, "field 'im_lastbindbank_bankicon'", ImageView.class);
    target.tv_lastbindbank_bankname = Utils.findRequiredViewAsType(source, R.id.tv_lastbindbank_bankname, "field 'tv_lastbindbank_bankname'", TextView.class);
    target.tv_lastbindbank_describe = Utils.findRequiredViewAsType(source, R.id.tv_lastbindbank_describe, "field 'tv_lastbindbank_describe'", TextView.class);
    target.tv_lastbindbank_describe2 = Utils.findRequiredViewAsType(source, R.id.tv_lastbindbank_describe2, "field 'tv_lastbindbank_describe2'", TextView.class);
    target.tv_lastbindbank_bindbtn = Utils.findRequiredViewAsType(source, R.id.tv_lastbindbank_bindbtn, "field 'tv_lastbindbank_bindbtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeTwoBindBankAdapter.LastBindBankViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws
    // IllegalStateException and does not clear anything a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im_lastbindbank_bg = null;
    target.im_lastbindbank_bankicon = null;
    target.tv_lastbindbank_bankname = null;
    target.tv_lastbindbank_describe = null;
    target.tv_lastbindbank_describe2 = null;
    target.tv_lastbindbank_bindbtn = null;
  }
}
