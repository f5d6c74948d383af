/*
 * Butter Knife binding that fills the bank-name TextView and the root ConstraintLayout of an
 * OpenAccountBankListAdapter.BankListViewHolder, and later clears them. Each lookup fails fast if
 * the item layout lacks the id or the view has another class.
 */
package org.torlador.android.sahar.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class OpenAccountBankListAdapter$BankListViewHolder_ViewBinding implements Unbinder {
  private OpenAccountBankListAdapter.BankListViewHolder target;

  @UiThread
  public OpenAccountBankListAdapter$BankListViewHolder_ViewBinding(
      OpenAccountBankListAdapter.BankListViewHolder target, View source) {
    this.target = target;

    target.tv_typetwobanklist_bankname = Utils.findRequiredViewAsType(source, R.id.tv_typetwobanklist_bankname, "field 'tv_typetwobanklist_bankname'", TextView.class);
    target.cl_typetwobanklist_root = Utils.findRequiredViewAsType(source, R.id.cl_typetwobanklist_root, "field 'cl_typetwobanklist_root'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenAccountBankListAdapter.BankListViewHolder target = this.target;
    // unbind can run only once per binding. A second call finds target null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_typetwobanklist_bankname = null;
    target.cl_typetwobanklist_root = null;
  }
}
