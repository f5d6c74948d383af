/*
 * Butter Knife view binding for AddBankActivity. The constructor looks up each annotated view
 * under a root view, assigns the typed views to the activity's fields, and gives five clickable
 * views listeners that forward to onViewClick. It keeps those five views so that unbind can clear
 * the fields and remove the listeners.
 */
package org.torlador.android.sahar.typetwoaccount.operateaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class AddBankActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AddBankActivity target;

  /**
   * The clicked views are held only so that unbind can remove their listeners. Their hex names
   * look like resource ids, but the code does not assign these fields by id.
   */
  private View view7f0c00f8;

  private View view7f0c00f9;

  private View view7f0c0100;

  private View view7f0c0101;

  private View view7f0c00fd;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  @UiThread
  public AddBankActivity_ViewBinding(AddBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView fails when an id is missing from the layout. The description string names the
   * field or method, for the error message.
   */
  @UiThread
  public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_describe = Utils.findRequiredViewAsType(source, R.id.tv_title_describe, "field 'tv_title_describe'", TextView.class);
    target.app_statusbar_color = Utils.findRequiredViewAsType(source, R.id.app_statusbar_color, "field 'app_statusbar_color'", LinearLayout.class);
    target.app_titlebar_color = Utils.findRequiredViewAsType(source, R.id.app_titlebar_color, "field 'app_titlebar_color'", RelativeLayout.class);
    target.tv_typetwoaddbank_name = Utils.findRequiredViewAsType(source, R.id.tv_typetwoaddbank_name, "field 'tv_typetwoaddbank_name'", TextView.class);
    target.tv_typetwoaddbank_bankname = Utils.findRequiredViewAsType(source, R.id.tv_typetwoaddbank_bankname, "field 'tv_typetwoaddbank_bankname'", TextView.class);
    target.et_typetwoaddbank_bankcardnum = Utils.findRequiredViewAsType(source, R.id.et_typetwoaddbank_bankcardnum, "field 'et_typetwoaddbank_bankcardnum'", EditText.class);
    target.et_typetwoaddbank_phonenum = Utils.findRequiredViewAsType(source, R.id.et_typetwoaddbank_phonenum, "field 'et_typetwoaddbank_phonenum'", EditText.class);
    target.et_typetwoaddbank_verificatecode = Utils.findRequiredViewAsType(source, R.id.et_typetwoaddbank_verificatecode, "field 'et_typetwoaddbank_verificatecode'", EditText.class);
    // tv_typetwoaddbank_next and tv_send are both a field and a click target, so they are looked
    // up once and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_typetwoaddbank_next, "field 'tv_typetwoaddbank_next' and method 'onViewClick'");
    target.tv_typetwoaddbank_next = Utils.castView(view, R.id.tv_typetwoaddbank_next, "field 'tv_typetwoaddbank_next'", TextView.class);
    view7f0c00fd = view;
    // DebouncingOnClickListener passes each click to doClick, which forwards to onViewClick with
    // the clicked view. onViewClick then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onViewClick'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    view7f0c00f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // back, arrow1 and arrow2 only have click listeners. The activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    view7f0c00f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_typetwoaddbank_arrow1, "method 'onViewClick'");
    view7f0c0100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_typetwoaddbank_arrow2, "method 'onViewClick'");
    view7f0c0101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Must run once. A second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views from the activity after unbinding.
    target.tv_title_describe = null;
    target.app_statusbar_color = null;
    target.app_titlebar_color = null;
    target.tv_typetwoaddbank_name = null;
    target.tv_typetwoaddbank_bankname = null;
    target.et_typetwoaddbank_bankcardnum = null;
    target.et_typetwoaddbank_phonenum = null;
    target.et_typetwoaddbank_verificatecode = null;
    target.tv_typetwoaddbank_next = null;
    target.tv_send = null;

    // Removing each listener drops its reference to the activity, because each listener captures
    // target.
    view7f0c00fd.setOnClickListener(null);
    view7f0c00fd = null;
    view7f0c00f9.setOnClickListener(null);
    view7f0c00f9 = null;
    view7f0c00f8.setOnClickListener(null);
    view7f0c00f8 = null;
    view7f0c0100.setOnClickListener(null);
    view7f0c0100 = null;
    view7f0c0101.setOnClickListener(null);
    view7f0c0101 = null;
  }
}
