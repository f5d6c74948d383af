/*
 * Connects CommitFormFourthFragment to its inflated layout. The constructor looks up each
 * annotated view by id, casts it into the fragment's fields and wires the commit button to
 * commitData; unbind reverses all of that. The binding keeps both the fragment and the commit view
 * so that unbind can clear them. unbind may run only once, and the object is unusable after it.
 */
package org.torlador.android.sahar.thirdgeneration_card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class CommitFormFourthFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, where null signals that the binding has already been released.
   */
  private CommitFormFourthFragment target;

  /**
   * Kept only so that unbind can detach the click listener from the commit button.
   */
  private View view2131297818;

  @UiThread
  public CommitFormFourthFragment_ViewBinding(final CommitFormFourthFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // requested class, and the quoted string names the field in that error.
    target.tv_commitformfour_name = Utils.findRequiredViewAsType(source, R.id.tv_commitformfour_name, "field 'tv_commitformfour_name'", TextView.class);
    target.tv_commitformfour_sex = Utils.findRequiredViewAsType(source, R.id.tv_commitformfour_sex, "field 'tv_commitformfour_sex'", TextView.class);
    target.tv_commitformfour_idcardnum = Utils.findRequiredViewAsType(source, R.id.tv_commitformfour_idcardnum, "field 'tv_commitformfour_idcardnum'", TextView.class);
    target.tv_commitformfour_startTime = Utils.findRequiredViewAsType(source, R.id.tv_commitformfour_startTime, "field 'tv_commitformfour_startTime'", TextView.class);
    target.tv_commitformfour_endTime = Utils.findRequiredViewAsType(source, R.id.tv_commitformfour_endTime, "field 'tv_commitformfour_endTime'", TextView.class);
    target.tv_commitformfour_nation = Utils.findRequiredViewAsType(source, R.id.tv_commitformfour_nation, "field 'tv_commitformfour_nation'", TextView.class);
    target.tv_commitformfour_birthday = Utils.findRequiredViewAsType(source, R.id.tv_commitformfour_birthday, "field 'tv_commitformfour_birthday'", TextView.class);
    target.tv_commitformfour_phonenum = Utils.findRequiredViewAsType(source, R.id.tv_commitformfour_phonenum, "field 'tv_commitformfour_phonenum'", TextView.class);
    target.tv_commitformfour_address = Utils.findRequiredViewAsType(source, R.id.tv_commitformfour_address, "field 'tv_commitformfour_address'", TextView.class);
    target.tv_commitformfour_industry = Utils.findRequiredViewAsType(source, R.id.tv_commitformfour_industry, "field 'tv_commitformfour_industry'", TextView.class);
    target.tv_commitformfour_profession = Utils.findRequiredViewAsType(source, R.id.tv_commitformfour_profession, "field 'tv_commitformfour_profession'", TextView.class);
    target.tv_commitformfour_companyname = Utils.findRequiredViewAsType(source, R.id.tv_commitformfour_companyname, "field 'tv_commitformfour_companyname'", TextView.class);
    target.tv_commitformfour_mailaddress = Utils.findRequiredViewAsType(source, R.id.tv_commitformfour_mailaddress, "field 'tv_commitformfour_mailaddress'", TextView.class);
    target.tv_commitformfour_detailaddress = Utils.findRequiredViewAsType(source, R.id.tv_commitformfour_detailaddress, "field 'tv_commitformfour_detailaddress'", TextView.class);
    target.im_commitformfour_userpic = Utils.findRequiredViewAsType(source, R.id.im_commitformfour_userpic, "field 'im_commitformfour_userpic'", ImageView.class);
    target.im_commitformfour_idcardfontpic = Utils.findRequiredViewAsType(source, R.id.im_commitformfour_idcardfontpic, "field 'im_commitformfour_idcardfontpic'", ImageView.class);
    target.im_commitformfour_idcardbackpic = Utils.findRequiredViewAsType(source, R.id.im_commitformfour_idcardbackpic, "field 'im_commitformfour_idcardbackpic'", ImageView.class);
    // The quoted string names the bound method, for the error raised when the commit view is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_commitformfour_commit, "method 'commitData'");
    view2131297818 = view;
    // DebouncingOnClickListener ignores clicks that follow in quick succession, so a fast double
    // tap starts only one commitData.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitData();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field first makes a second unbind fail with
    // IllegalStateException instead of working on stale references.
    CommitFormFourthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the fragment's references to the views; fragment code that touches these fields
    // after unbind sees null.
    target.tv_commitformfour_name = null;
    target.tv_commitformfour_sex = null;
    target.tv_commitformfour_idcardnum = null;
    target.tv_commitformfour_startTime = null;
    target.tv_commitformfour_endTime = null;
    target.tv_commitformfour_nation = null;
    target.tv_commitformfour_birthday = null;
    target.tv_commitformfour_phonenum = null;
    target.tv_commitformfour_address = null;
    target.tv_commitformfour_industry = null;
    target.tv_commitformfour_profession = null;
    target.tv_commitformfour_companyname = null;
    target.tv_commitformfour_mailaddress = null;
    target.tv_commitformfour_detailaddress = null;
    target.im_commitformfour_userpic = null;
    target.im_commitformfour_idcardfontpic = null;
    target.im_commitformfour_idcardbackpic = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    view2131297818.setOnClickListener(null);
    view2131297818 = null;
  }
}
