/*
 * Assigns CommitFormFirstFragment's fourteen view fields, which are text views and edit texts,
 * attaches the fragment's onViewClick handler to seven views, and reverses both in unbind. There
 * is only a two-argument constructor, so the caller supplies the fragment's inflated view as
 * source. Two clickable views, the next button and arrow7, are also stored in fragment fields
 * after a typed cast. The other five arrows are kept only in this class's numbered fields for
 * later listener removal.
 */
package org.torlador.android.sahar.thirdgeneration_card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class CommitFormFirstFragment_ViewBinding implements Unbinder {
  private CommitFormFirstFragment target;

  /**
   * There is one field per clickable view, named by number as it stands. Each stays set until
   * unbind so its listener can be removed there.
   */
  private View view2131297792;

  private View view2131297788;

  private View view2131297787;

  private View view2131297789;

  private View view2131297790;

  private View view2131297780;

  private View view2131297781;

  /**
   * source must contain every listed id with the right type. The first missing or mismatched view
   * throws, leaving the fields assigned before it set and the rest null.
   */
  @UiThread
  public CommitFormFirstFragment_ViewBinding(final CommitFormFirstFragment target, View source) {
    this.target = target;

    View view;
    target.tv_commitformfirst_industry = Utils.findRequiredViewAsType(source, R.id.tv_commitformfirst_industry, "field 'tv_commitformfirst_industry'", TextView.class);
    target.tv_commitformfirst_profession = Utils.findRequiredViewAsType(source, R.id.tv_commitformfirst_profession, "field 'tv_commitformfirst_profession'", TextView.class);
    target.et_commitformfirst_name = Utils.findRequiredViewAsType(source, R.id.et_commitformfirst_name, "field 'et_commitformfirst_name'", EditText.class);
    target.et_commitform_sex = Utils.findRequiredViewAsType(source, R.id.et_commitform_sex, "field 'et_commitform_sex'", EditText.class);
    target.et_commitform_idcardnum = Utils.findRequiredViewAsType(source, R.id.et_commitform_idcardnum, "field 'et_commitform_idcardnum'", EditText.class);
    target.et_commitform_nation = Utils.findRequiredViewAsType(source, R.id.et_commitform_nation, "field 'et_commitform_nation'", EditText.class);
    target.tv_commitform_starttime = Utils.findRequiredViewAsType(source, R.id.tv_commitform_starttime, "field 'tv_commitform_starttime'", TextView.class);
    target.et_commitform_endtime = Utils.findRequiredViewAsType(source, R.id.et_commitform_endtime, "field 'et_commitform_endtime'", EditText.class);
    target.tv_commitform_birthday = Utils.findRequiredViewAsType(source, R.id.tv_commitform_birthday, "field 'tv_commitform_birthday'", TextView.class);
    // The view is looked up once and used for both the field and the click listener, so the
    // description names both uses in any error.
    view = Utils.findRequiredView(source, R.id.tv_commitformfirst_next, "field 'tv_commitformfirst_next' and method 'onViewClick'");
    // castView checks that the found view is a TextView before assigning the fragment field.
    target.tv_commitformfirst_next = Utils.castView(view, R.id.tv_commitformfirst_next, "field 'tv_commitformfirst_next'", TextView.class);
    view2131297792 = view;
    // Every listener forwards the clicked view to onViewClick, so the fragment must tell the seven
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.et_commitform_phonenum = Utils.findRequiredViewAsType(source, R.id.et_commitform_phonenum, "field 'et_commitform_phonenum'", EditText.class);
    target.et_commitformfirst_contactadd = Utils.findRequiredViewAsType(source, R.id.et_commitformfirst_contactadd, "field 'et_commitformfirst_contactadd'", EditText.class);
    target.et_commitformfirst_companyname = Utils.findRequiredViewAsType(source, R.id.et_commitformfirst_companyname, "field 'et_commitformfirst_companyname'", EditText.class);
    // arrow7 follows the same pattern as the next button: it is stored in a fragment field and
    // also kept here for its listener.
    view = Utils.findRequiredView(source, R.id.tv_commitformfirst_arrow7, "field 'tv_commitformfirst_arrow7' and method 'onViewClick'");
    target.tv_commitformfirst_arrow7 = Utils.castView(view, R.id.tv_commitformfirst_arrow7, "field 'tv_commitformfirst_arrow7'", TextView.class);
    view2131297788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // arrow6 has no fragment field; only its click is bound, so the description names only the
    // method.
    view = Utils.findRequiredView(source, R.id.tv_commitformfirst_arrow6, "method 'onViewClick'");
    view2131297787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commitformfirst_arrow8, "method 'onViewClick'");
    view2131297789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commitformfirst_arrow9, "method 'onViewClick'");
    view2131297790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // arrow12 and arrow13 are bound like arrow6, arrow8 and arrow9: click only, with no fragment
    // field.
    view = Utils.findRequiredView(source, R.id.tv_commitformfirst_arrow12, "method 'onViewClick'");
    view2131297780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commitformfirst_arrow13, "method 'onViewClick'");
    view2131297781 = view;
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
    CommitFormFirstFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these leaves the fragment with no references to the views after unbind.
    target.tv_commitformfirst_industry = null;
    target.tv_commitformfirst_profession = null;
    target.et_commitformfirst_name = null;
    target.et_commitform_sex = null;
    target.et_commitform_idcardnum = null;
    target.et_commitform_nation = null;
    target.tv_commitform_starttime = null;
    target.et_commitform_endtime = null;
    target.tv_commitform_birthday = null;
    target.tv_commitformfirst_next = null;
    target.et_commitform_phonenum = null;
    target.et_commitformfirst_contactadd = null;
    target.et_commitformfirst_companyname = null;
    target.tv_commitformfirst_arrow7 = null;

    // Each of the seven listeners is detached, dropping the views' references to the anonymous
    // listeners, which hold the fragment.
    view2131297792.setOnClickListener(null);
    view2131297792 = null;
    view2131297788.setOnClickListener(null);
    view2131297788 = null;
    view2131297787.setOnClickListener(null);
    view2131297787 = null;
    view2131297789.setOnClickListener(null);
    view2131297789 = null;
    view2131297790.setOnClickListener(null);
    view2131297790 = null;
    view2131297780.setOnClickListener(null);
    view2131297780 = null;
    view2131297781.setOnClickListener(null);
    view2131297781 = null;
  }
}
