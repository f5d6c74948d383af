/*
 * Connects a MeetingListAdapter.ViewHolder to the views of one meeting row. The constructor looks
 * up eight views by resource id, checking each against its field's declared type, and unbind nulls
 * them again. Unbinding twice throws.
 */
package org.torlador.android.sahar.ui.salary.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;

public class MeetingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MeetingListAdapter.ViewHolder target;

  @UiThread
  public MeetingListAdapter$ViewHolder_ViewBinding(MeetingListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.vMeetingName = Utils.findRequiredViewAsType(source, R.id.meet_name, "field 'vMeetingName'", TextView.class);
    target.vMeetingStatus = Utils.findRequiredViewAsType(source, R.id.Meet_Status, "field 'vMeetingStatus'", TextView.class);
    target.vProjectName = Utils.findRequiredViewAsType(source, R.id.ProjectName, "field 'vProjectName'", TextView.class);
    // Phone and end time must be ValueTextView instances. A wrong type or a missing id throws,
    // with the field name in the message.
    target.vPhone = Utils.findRequiredViewAsType(source, R.id.Phone, "field 'vPhone'", ValueTextView.class);
    target.vEndTime = Utils.findRequiredViewAsType(source, R.id.EndTime, "field 'vEndTime'", ValueTextView.class);
    // The top wrapper is taken as a plain View, with no type check.
    target.vTopWrapper = Utils.findRequiredView(source, R.id.top_wrapper, "field 'vTopWrapper'");
    target.vProgress_lin = Utils.findRequiredViewAsType(source, R.id.progress_lin, "field 'vProgress_lin'", LinearLayout.class);
    target.vEndProjress = Utils.findRequiredViewAsType(source, R.id.EndProjress, "field 'vEndProjress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingListAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind fail at once. Nulling the fields
    // lets the holder drop its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vMeetingName = null;
    target.vMeetingStatus = null;
    target.vProjectName = null;
    target.vPhone = null;
    target.vEndTime = null;
    target.vTopWrapper = null;
    target.vProgress_lin = null;
    target.vEndProjress = null;
  }
}
