/*
 * Binds the views of a ReleaseRecruitmentEmpAdapter row into its holder: title, delete, type
 * toggle, number field, the two radio groups with both buttons of each, and the contract view.
 * unbind clears every one of them and the stored holder. Calling unbind twice throws.
 */
package org.torlador.android.sahar.ui.recruitment.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ValueRadioGroup;
import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.widget.ValueNumberEditText;

public class ReleaseRecruitmentEmpAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReleaseRecruitmentEmpAdapter.ViewHolder target;

  @UiThread
  public ReleaseRecruitmentEmpAdapter$ViewHolder_ViewBinding(
      ReleaseRecruitmentEmpAdapter.ViewHolder target, View source) {
    this.target = target;

    target.vTitle = Utils.findRequiredViewAsType(source, R.id.Title, "field 'vTitle'", TextView.class);
    target.vDelete = Utils.findRequiredViewAsType(source, R.id.Delete, "field 'vDelete'", TextView.class);
    // The employee-type view must be a CheckedTextView so the adapter can set its checked state.
    target.vEmpType = Utils.findRequiredViewAsType(source, R.id.EmpType, "field 'vEmpType'", CheckedTextView.class);
    // The number field must be the app's ValueNumberEditText, whose number setter and listener the
    // adapter uses.
    target.vNumber = Utils.findRequiredViewAsType(source, R.id.Number, "field 'vNumber'", ValueNumberEditText.class);
    // Each radio button and its group are looked up separately, so the layout must contain
    // WorkType_1, WorkType_2 and WorkType as distinct ids.
    target.vWorkType1 = Utils.findRequiredViewAsType(source, R.id.WorkType_1, "field 'vWorkType1'", RadioButton.class);
    target.vWorkType2 = Utils.findRequiredViewAsType(source, R.id.WorkType_2, "field 'vWorkType2'", RadioButton.class);
    target.vWorkType = Utils.findRequiredViewAsType(source, R.id.WorkType, "field 'vWorkType'", ValueRadioGroup.class);
    // The certificate buttons and group follow the same pattern, with three distinct ids.
    target.vCertificate1 = Utils.findRequiredViewAsType(source, R.id.Certificate_1, "field 'vCertificate1'", RadioButton.class);
    target.vCertificate2 = Utils.findRequiredViewAsType(source, R.id.Certificate_2, "field 'vCertificate2'", RadioButton.class);
    target.vCertificate = Utils.findRequiredViewAsType(source, R.id.Certificate, "field 'vCertificate'", ValueRadioGroup.class);
    // The contract view must be a ValueTextView; the adapter sets its text to the contract
    // template name.
    target.vContract = Utils.findRequiredViewAsType(source, R.id.Contract, "field 'vContract'", ValueTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseRecruitmentEmpAdapter.ViewHolder target = this.target;
    // Nulling the target below makes any repeated unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTitle = null;
    target.vDelete = null;
    target.vEmpType = null;
    target.vNumber = null;
    target.vWorkType1 = null;
    target.vWorkType2 = null;
    target.vWorkType = null;
    target.vCertificate1 = null;
    target.vCertificate2 = null;
    target.vCertificate = null;
    target.vContract = null;
  }
}
