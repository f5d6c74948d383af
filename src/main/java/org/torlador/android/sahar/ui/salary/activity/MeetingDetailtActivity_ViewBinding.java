/*
 * Binds twelve views of MeetingDetailtActivity: five image lists, the five linear layouts around
 * them, a check box and a send button. The constructors resolve each field by resource id from a
 * source view, which defaults to the activity's decor view. unbind drops the activity reference
 * and sets every bound field back to null.
 */
package org.torlador.android.sahar.ui.salary.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class MeetingDetailtActivity_ViewBinding implements Unbinder {
  private MeetingDetailtActivity target;

  @UiThread
  public MeetingDetailtActivity_ViewBinding(MeetingDetailtActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingDetailtActivity_ViewBinding(MeetingDetailtActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the given
    // class, so a layout change must keep these ids and types.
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
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingDetailtActivity target = this.target;
    // Throws when called twice, since the first call nulls target just below.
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
    target.send = null;
  }
}
