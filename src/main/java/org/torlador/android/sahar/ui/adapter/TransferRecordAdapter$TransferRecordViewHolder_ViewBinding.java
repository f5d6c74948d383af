/*
 * Connects a TransferRecordAdapter.TransferRecordViewHolder to its four TextViews. The holder's
 * constructor calls ButterKnife.bind, which reaches this constructor; it looks up each view by id,
 * and unbind releases the views again.
 */
package org.torlador.android.sahar.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class TransferRecordAdapter$TransferRecordViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses null as its already-cleared
   * marker.
   */
  private TransferRecordAdapter.TransferRecordViewHolder target;

  @UiThread
  public TransferRecordAdapter$TransferRecordViewHolder_ViewBinding(TransferRecordAdapter.TransferRecordViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes this throw, so the item layout must
    // define all four ids.
    target.tv_chargerecorditem_state = Utils.findRequiredViewAsType(source, R.id.tv_chargerecorditem_state, "field 'tv_chargerecorditem_state'", TextView.class);
    target.tv_chargerecorditem_cardnum = Utils.findRequiredViewAsType(source, R.id.tv_chargerecorditem_cardnum, "field 'tv_chargerecorditem_cardnum'", TextView.class);
    target.tv_chargerecorditem_num = Utils.findRequiredViewAsType(source, R.id.tv_chargerecorditem_num, "field 'tv_chargerecorditem_num'", TextView.class);
    target.tv_chargerecorditem_date = Utils.findRequiredViewAsType(source, R.id.tv_chargerecorditem_date, "field 'tv_chargerecorditem_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferRecordAdapter.TransferRecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_chargerecorditem_state = null;
    target.tv_chargerecorditem_cardnum = null;
    target.tv_chargerecorditem_num = null;
    target.tv_chargerecorditem_date = null;
  }
}
