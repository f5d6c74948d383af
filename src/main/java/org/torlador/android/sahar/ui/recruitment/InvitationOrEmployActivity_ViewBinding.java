/*
 * Connects the activity's annotated fields and click methods to views found under a given root.
 * The constructor looks up each required view by id, casts it to the field's type and stores it in
 * the activity. For the seven clickable views it also keeps its own reference and installs a
 * debouncing listener that forwards to the matching click method. unbind reverses this by clearing
 * every field and listener, and it works only once, since a second call finds target null and
 * throws.
 */
package org.torlador.android.sahar.ui.recruitment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.CircleImageView;
import cc.velledex.android.basicuse.widget.CornerTextView;
import cc.velledex.android.basicuse.widget.ValueEditText;
import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;

public class InvitationOrEmployActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private InvitationOrEmployActivity target;

  /**
   * Kept apart from the activity fields so unbind can still remove the listeners after it has
   * nulled those fields.
   */
  private View viewPhone;
  private View viewTime;
  private View viewContractAddress;
  private View viewArea;
  private View viewSave;
  private View viewContract;
  private View viewOk;

  @UiThread
  public InvitationOrEmployActivity_ViewBinding(InvitationOrEmployActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationOrEmployActivity_ViewBinding(final InvitationOrEmployActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is absent or the view has
    // another type, so a layout missing any of these views stops binding.
    target.vAvatar = Utils.findRequiredViewAsType(source, R.id.Avatar, "field 'vAvatar'", CircleImageView.class);
    target.vRealName = Utils.findRequiredViewAsType(source, R.id.RealName, "field 'vRealName'", TextView.class);
    target.vGenderAndAge = Utils.findRequiredViewAsType(source, R.id.GenderAndAge, "field 'vGenderAndAge'", TextView.class);
    // The view is found once and reused for both the field cast and the listener; the description
    // names the field and the click method so an error points at both.
    view = Utils.findRequiredView(source, R.id.Phone, "field 'vPhone' and method 'onVPhoneClicked'");
    target.vPhone = Utils.castView(view, R.id.Phone, "field 'vPhone'", TextView.class);
    viewPhone = view;
    // DebouncingOnClickListener ignores a further click that arrives before its reset runs on the
    // main thread, so a quick double tap on Ok does not send twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVPhoneClicked();
      }
    });
    target.vWorkType = Utils.findRequiredViewAsType(source, R.id.WorkType, "field 'vWorkType'", CornerTextView.class);
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.Title, "field 'vTitle'", ValueEditText.class);
    target.vContentTitle = Utils.findRequiredViewAsType(source, R.id.ContentTitle, "field 'vContentTitle'", TextView.class);
    target.vContent = Utils.findRequiredViewAsType(source, R.id.Content, "field 'vContent'", EditText.class);
    // Same pattern as Phone: one lookup, a typed field, a kept reference and a forwarding
    // listener.
    view = Utils.findRequiredView(source, R.id.Time, "field 'vTime' and method 'onVTimeClicked'");
    target.vTime = Utils.castView(view, R.id.Time, "field 'vTime'", ValueTextView.class);
    viewTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVTimeClicked();
      }
    });
    // Clicks on this view toggle its selected state in the activity rather than opening anything.
    view = Utils.findRequiredView(source, R.id.ContractAddress, "field 'vContractAddress' and method 'onVContractAddressClicked'");
    target.vContractAddress = Utils.castView(view, R.id.ContractAddress, "field 'vContractAddress'", ValueTextView.class);
    viewContractAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVContractAddressClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.Area, "field 'vArea' and method 'onVAreaClicked'");
    target.vArea = Utils.castView(view, R.id.Area, "field 'vArea'", ValueTextView.class);
    viewArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVAreaClicked();
      }
    });
    target.vAddress = Utils.findRequiredViewAsType(source, R.id.Address, "field 'vAddress'", ValueEditText.class);
    view = Utils.findRequiredView(source, R.id.Save, "field 'vSave' and method 'onVSaveClicked'");
    target.vSave = Utils.castView(view, R.id.Save, "field 'vSave'", CheckedTextView.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVSaveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.Contract, "field 'vContract' and method 'onVContractClicked'");
    target.vContract = Utils.castView(view, R.id.Contract, "field 'vContract'", ValueTextView.class);
    viewContract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVContractClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.Ok, "field 'vOk' and method 'onVOkClicked'");
    target.vOk = Utils.castView(view, R.id.Ok, "field 'vOk'", TextView.class);
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVOkClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy lets the fields still be cleared after this.target is set to null.
    InvitationOrEmployActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call throws instead of touching views that have
    // already been released.
    this.target = null;

    // Dropping the view references lets the views be collected even if the activity object is
    // still held.
    target.vAvatar = null;
    target.vRealName = null;
    target.vGenderAndAge = null;
    target.vPhone = null;
    target.vWorkType = null;
    target.vTitle = null;
    target.vContentTitle = null;
    target.vContent = null;
    target.vTime = null;
    target.vContractAddress = null;
    target.vArea = null;
    target.vAddress = null;
    target.vSave = null;
    target.vContract = null;
    target.vOk = null;

    // Each listener holds the activity as its target, so it is removed before the stored view
    // reference is dropped.
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewContractAddress.setOnClickListener(null);
    viewContractAddress = null;
    viewArea.setOnClickListener(null);
    viewArea = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewContract.setOnClickListener(null);
    viewContract = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
