// Generated code from Butter Knife. Do not modify!
package org.torlador.android.sahar.typetwoaccount.openaccount;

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
import java.lang.IllegalStateException;
import java.lang.Override;
import org.torlador.android.sahar.R;

/**
 * Binds fifteen fields of TypeTwoPersonInfoActivity and sends clicks from eight views to its one
 * onViewClick(View). next and arrow7 are both fields and click sources. The other six clickable
 * views exist on the activity only as the View passed to onViewClick.
 */
public class TypeTwoPersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a second call.
   */
  private TypeTwoPersonInfoActivity target;

  /**
   * One field per clickable view, kept only so unbind can detach the listener it set; none of
   * these is exposed to the activity.
   */
  private View view2131362613;

  private View view2131362610;

  private View view2131362605;

  private View view2131362042;

  private View view2131362609;

  private View view2131362608;

  private View view2131362606;

  private View view2131362607;

  /**
   * Searches from the decor view, which covers everything the activity has set as its content.
   */
  @UiThread
  public TypeTwoPersonInfoActivity_ViewBinding(TypeTwoPersonInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding order is free: each id is looked up independently. Any missing or wrongly typed view
   * makes Butter Knife throw IllegalStateException with the quoted description, stopping the
   * activity before it can use a half-bound screen.
   */
  @UiThread
  public TypeTwoPersonInfoActivity_ViewBinding(final TypeTwoPersonInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Edit fields are typed as EditText and display fields as TextView; a layout that swaps one
    // widget class for an incompatible one fails at this lookup.
    target.et_typetwopersoninfo_name = Utils.findRequiredViewAsType(source, R.id.et_typetwopersoninfo_name, "field 'et_typetwopersoninfo_name'", EditText.class);
    target.tv_commitform_sex = Utils.findRequiredViewAsType(source, R.id.tv_commitform_sex, "field 'tv_commitform_sex'", TextView.class);
    target.tv_typetwopersoninfo_nation = Utils.findRequiredViewAsType(source, R.id.tv_typetwopersoninfo_nation, "field 'tv_typetwopersoninfo_nation'", TextView.class);
    target.tv_typetwopersoninfo_birthday = Utils.findRequiredViewAsType(source, R.id.tv_typetwopersoninfo_birthday, "field 'tv_typetwopersoninfo_birthday'", TextView.class);
    // The next button is looked up once with findRequiredView, then castView checks its type for
    // the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_typetwopersoninfo_next, "field 'tv_typetwopersoninfo_next' and method 'onViewClick'");
    target.tv_typetwopersoninfo_next = Utils.castView(view, R.id.tv_typetwopersoninfo_next, "field 'tv_typetwopersoninfo_next'", TextView.class);
    view2131362613 = view;
    // The debouncing listener ignores a tap while an earlier Butter Knife-bound click is still
    // being processed, so one fast double tap on next does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.et_typetwopersoninfo_idcardnum = Utils.findRequiredViewAsType(source, R.id.et_typetwopersoninfo_idcardnum, "field 'et_typetwopersoninfo_idcardnum'", EditText.class);
    target.tv_typetwopersoninfo_starttime = Utils.findRequiredViewAsType(source, R.id.tv_typetwopersoninfo_starttime, "field 'tv_typetwopersoninfo_starttime'", TextView.class);
    // endtime is an EditText while starttime is a TextView, so the two ends of the validity period
    // are different widget types.
    target.et_typetwopersoninfo_endtime = Utils.findRequiredViewAsType(source, R.id.et_typetwopersoninfo_endtime, "field 'et_typetwopersoninfo_endtime'", EditText.class);
    target.et_typetwopersoninfo_detailaddress = Utils.findRequiredViewAsType(source, R.id.et_typetwopersoninfo_detailaddress, "field 'et_typetwopersoninfo_detailaddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_typetwopersoninfo_arrow7, "field 'tv_typetwopersoninfo_arrow7' and method 'onViewClick'");
    target.tv_typetwopersoninfo_arrow7 = Utils.castView(view, R.id.tv_typetwopersoninfo_arrow7, "field 'tv_typetwopersoninfo_arrow7'", TextView.class);
    view2131362610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_typetwopersoninfo_profession = Utils.findRequiredViewAsType(source, R.id.tv_typetwopersoninfo_profession, "field 'tv_typetwopersoninfo_profession'", TextView.class);
    target.tv_typetwopersoninfo_address = Utils.findRequiredViewAsType(source, R.id.tv_typetwopersoninfo_address, "field 'tv_typetwopersoninfo_address'", TextView.class);
    target.app_statusbar_color = Utils.findRequiredViewAsType(source, R.id.app_statusbar_color, "field 'app_statusbar_color'", LinearLayout.class);
    target.tv_title_describe = Utils.findRequiredViewAsType(source, R.id.tv_title_describe, "field 'tv_title_describe'", TextView.class);
    target.app_titlebar_color = Utils.findRequiredViewAsType(source, R.id.app_titlebar_color, "field 'app_titlebar_color'", RelativeLayout.class);
    // arrow11 has no field; its id is the only thing onViewClick can see of it.
    view = Utils.findRequiredView(source, R.id.tv_typetwopersoninfo_arrow11, "method 'onViewClick'");
    view2131362605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The same R.id.back is also bound in TypeTwoOpenWalletActivity_ViewBinding, so both
    // activities handle back by that shared id.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    view2131362042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // arrow6, arrow4, arrow2 and arrow3 follow the same pattern: click only, no field.
    view = Utils.findRequiredView(source, R.id.tv_typetwopersoninfo_arrow6, "method 'onViewClick'");
    view2131362609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_typetwopersoninfo_arrow4, "method 'onViewClick'");
    view2131362608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_typetwopersoninfo_arrow2, "method 'onViewClick'");
    view2131362606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_typetwopersoninfo_arrow3, "method 'onViewClick'");
    view2131362607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeTwoPersonInfoActivity target = this.target;
    // Throws on a second call rather than touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the check above trips on any later call.
    this.target = null;

    // Releasing all fifteen view references stops the activity from holding the old view tree
    // after it is unbound.
    target.et_typetwopersoninfo_name = null;
    target.tv_commitform_sex = null;
    target.tv_typetwopersoninfo_nation = null;
    target.tv_typetwopersoninfo_birthday = null;
    target.tv_typetwopersoninfo_next = null;
    target.et_typetwopersoninfo_idcardnum = null;
    target.tv_typetwopersoninfo_starttime = null;
    target.et_typetwopersoninfo_endtime = null;
    target.et_typetwopersoninfo_detailaddress = null;
    target.tv_typetwopersoninfo_arrow7 = null;
    target.tv_typetwopersoninfo_profession = null;
    target.tv_typetwopersoninfo_address = null;
    target.app_statusbar_color = null;
    target.tv_title_describe = null;
    target.app_titlebar_color = null;

    // Each listener keeps a reference to target, so setting it to null is what breaks the link
    // from the views back to the activity.
    view2131362613.setOnClickListener(null);
    view2131362613 = null;
    view2131362610.setOnClickListener(null);
    view2131362610 = null;
    view2131362605.setOnClickListener(null);
    view2131362605 = null;
    view2131362042.setOnClickListener(null);
    view2131362042 = null;
    view2131362609.setOnClickListener(null);
    view2131362609 = null;
    view2131362608.setOnClickListener(null);
    view2131362608 = null;
    view2131362606.setOnClickListener(null);
    view2131362606 = null;
    view2131362607.setOnClickListener(null);
    view2131362607 = null;
  }
}
