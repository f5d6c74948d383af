/*
 * Binds the eleven views of MeetingEndDetailtActivity: the five image grids, the five linear
 * layouts around them and the check box. Each field is resolved by resource id and expected type
 * from a source view, which is the decor view by default. unbind drops the activity reference and
 * nulls every one of these fields.
 */
package org.torlador.android.sahar.ui.salary.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class MeetingEndDetailtActivity_ViewBinding implements Unbinder {
  private MeetingEndDetailtActivity target;

  @UiThread
  public MeetingEndDetailtActivity_ViewBinding(MeetingEndDetailtActivity target) {
    // The one-argument form searches the whole window, so it must run after the content view is
    // set; MeetingEndDetailtActivity calls ButterKnife.bind(this) in onCreate after
    // super.onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingEndDetailtActivity_ViewBinding(MeetingEndDetailtActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws at once, so these ids must stay in the layout
    // with these types.
    target.projectPics = Utils.findRequiredViewAsType(source, R.id.project_pics, "field 'projectPics'", RecyclerView.class);
    target.projectLin = Utils.findRequiredViewAsType(source, R.id.project_lin, "field 'projectLin'", LinearLayout.class);
    target.bankPics = Utils.findRequiredViewAsType(source, R.id.bank_pics, "field 'bankPics'", RecyclerView.class);
    target.bankLin = Utils.findRequiredViewAsType(source, R.id.bank_lin, "field 'bankLin'", LinearLayout.class);
    target.personPics = Utils.findRequiredViewAsType(source, R.id.person_pics, "field 'personPics'", RecyclerView.class);
    target.personLin = Utils.findRequiredViewAsType(source, R.id.person_lin, "field 'personLin'", LinearLayout.class);
    target.workerPics = Utils.findRequiredViewAsType(source, R.id.worker_pics, "field 'workerPics'", RecyclerView.class);
    target.workerLin = Utils.findRequiredViewAsType(source, R.id.worker_lin, "field 'workerLin'", LinearLayout.class);
    target.moneyPics = Utils.findRequiredViewAsType(source, R.id.money_pics, "field 'moneyPics'", RecyclerView.class);
    target.moneyLin = Utils.findRequiredViewAsType(source, R.id.money_lin, "field 'moneyLin'", LinearLayout.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingEndDetailtActivity target = this.target;
    // A repeated unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectPics = null;
    target.projectLin = null;
    target.bankPics = null;
    target.bankLin = null;
    target.personPics = null;
    target.personLin = null;
    target.workerPics = null;
    target.workerLin = null;
    target.moneyPics = null;
    target.moneyLin = null;
    target.check = null;
  }
}
