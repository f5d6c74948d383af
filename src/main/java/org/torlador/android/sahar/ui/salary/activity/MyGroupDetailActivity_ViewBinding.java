/*
 * Binds the views of MyGroupDetailActivity's layout to its fields, and clears them again. The
 * constructor looks up each id under a source view, casts the view to the stated class and stores
 * it on the activity. unbind later sets every one of those fields to null and drops the activity.
 * Both run on the UI thread, and unbind can succeed only once per instance.
 */
package org.torlador.android.sahar.ui.salary.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class MyGroupDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. It is held until unbind and set to null there, which is
   * also how a second unbind is detected.
   */
  private MyGroupDetailActivity target;

  @UiThread
  public MyGroupDetailActivity_ViewBinding(MyGroupDetailActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs, or the required lookups below cannot find their ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGroupDetailActivity_ViewBinding(MyGroupDetailActivity target, View source) {
    // Stored before any lookup so that unbind can later reach the same activity and clear what was
    // assigned.
    this.target = target;

    // Every lookup is required: Utils.findRequiredViewAsType fails with an exception if the id is
    // not found under source or the view is not of the given class, and the quoted field name goes
    // into that error.
    target.Title = Utils.findRequiredViewAsType(source, R.id.Title, "field 'Title'", TextView.class);
    target.Phone = Utils.findRequiredViewAsType(source, R.id.Phone, "field 'Phone'", EditText.class);
    // bodySafeLeft and bodySafeRight come before the group bound from realname_group into
    // realnameGroup. No field named bodySafeGroup is bound.
    target.bodySafeLeft = Utils.findRequiredViewAsType(source, R.id.body_safe_left, "field 'bodySafeLeft'", RadioButton.class);
    target.bodySafeRight = Utils.findRequiredViewAsType(source, R.id.body_safe_right, "field 'bodySafeRight'", RadioButton.class);
    target.realnameGroup = Utils.findRequiredViewAsType(source, R.id.realname_group, "field 'realnameGroup'", RadioGroup.class);
    // The remaining questions (hot, out, hubei, clan, hubeiperson, true) each follow one shape: a
    // left and a right RadioButton, then the RadioGroup with the same prefix.
    target.bodyHotLeft = Utils.findRequiredViewAsType(source, R.id.body_hot_left, "field 'bodyHotLeft'", RadioButton.class);
    target.bodyHotRight = Utils.findRequiredViewAsType(source, R.id.body_hot_right, "field 'bodyHotRight'", RadioButton.class);
    target.bodyHotGroup = Utils.findRequiredViewAsType(source, R.id.body_hot_group, "field 'bodyHotGroup'", RadioGroup.class);
    target.bodyOutLeft = Utils.findRequiredViewAsType(source, R.id.body_out_left, "field 'bodyOutLeft'", RadioButton.class);
    target.bodyOutRight = Utils.findRequiredViewAsType(source, R.id.body_out_right, "field 'bodyOutRight'", RadioButton.class);
    target.bodyOutGroup = Utils.findRequiredViewAsType(source, R.id.body_out_group, "field 'bodyOutGroup'", RadioGroup.class);
    target.bodyHubeiLeft = Utils.findRequiredViewAsType(source, R.id.body_hubei_left, "field 'bodyHubeiLeft'", RadioButton.class);
    target.bodyHubeiRight = Utils.findRequiredViewAsType(source, R.id.body_hubei_right, "field 'bodyHubeiRight'", RadioButton.class);
    target.bodyHubeiGroup = Utils.findRequiredViewAsType(source, R.id.body_hubei_group, "field 'bodyHubeiGroup'", RadioGroup.class);
    target.bodyClanLeft = Utils.findRequiredViewAsType(source, R.id.body_clan_left, "field 'bodyClanLeft'", RadioButton.class);
    target.bodyClanRight = Utils.findRequiredViewAsType(source, R.id.body_clan_right, "field 'bodyClanRight'", RadioButton.class);
    target.bodyClanGroup = Utils.findRequiredViewAsType(source, R.id.body_clan_group, "field 'bodyClanGroup'", RadioGroup.class);
    // The id body_hubeipersonleft has no underscore before left, unlike its right and group
    // partners, and must match the layout exactly.
    target.bodyHubeipersonleft = Utils.findRequiredViewAsType(source, R.id.body_hubeipersonleft, "field 'bodyHubeipersonleft'", RadioButton.class);
    target.bodyHubeipersonRight = Utils.findRequiredViewAsType(source, R.id.body_hubeiperson_right, "field 'bodyHubeipersonRight'", RadioButton.class);
    target.bodyHubeipersonGroup = Utils.findRequiredViewAsType(source, R.id.body_hubeiperson_group, "field 'bodyHubeipersonGroup'", RadioGroup.class);
    target.bodyTrueLeft = Utils.findRequiredViewAsType(source, R.id.body_true_left, "field 'bodyTrueLeft'", RadioButton.class);
    target.bodyTrueRight = Utils.findRequiredViewAsType(source, R.id.body_true_right, "field 'bodyTrueRight'", RadioButton.class);
    target.bodyTrueGroup = Utils.findRequiredViewAsType(source, R.id.body_true_group, "field 'bodyTrueGroup'", RadioGroup.class);
    // The back question has four RadioButtons, one to four, rather than a left and right pair,
    // followed by bodyBackGroup.
    target.bodyBackOne = Utils.findRequiredViewAsType(source, R.id.body_back_one, "field 'bodyBackOne'", RadioButton.class);
    target.bodyBackTwo = Utils.findRequiredViewAsType(source, R.id.body_back_two, "field 'bodyBackTwo'", RadioButton.class);
    target.bodyBackThree = Utils.findRequiredViewAsType(source, R.id.body_back_three, "field 'bodyBackThree'", RadioButton.class);
    target.bodyBackFour = Utils.findRequiredViewAsType(source, R.id.body_back_four, "field 'bodyBackFour'", RadioButton.class);
    target.bodyBackGroup = Utils.findRequiredViewAsType(source, R.id.body_back_group, "field 'bodyBackGroup'", RadioGroup.class);
    // backTimeEt, backWayEt and backAddressEt are looked up as TextView. Among the back fields
    // only backAlladdressEt is an EditText, so the activity's declared field types must be
    // compatible with these classes.
    target.backTime = Utils.findRequiredViewAsType(source, R.id.back_time, "field 'backTime'", TextView.class);
    target.backTimeEt = Utils.findRequiredViewAsType(source, R.id.back_time_et, "field 'backTimeEt'", TextView.class);
    target.backWayTv = Utils.findRequiredViewAsType(source, R.id.back_way_tv, "field 'backWayTv'", TextView.class);
    target.backWayEt = Utils.findRequiredViewAsType(source, R.id.back_way_et, "field 'backWayEt'", TextView.class);
    target.backAddressEt = Utils.findRequiredViewAsType(source, R.id.back_address_et, "field 'backAddressEt'", TextView.class);
    target.backAlladdressEt = Utils.findRequiredViewAsType(source, R.id.back_alladdress_et, "field 'backAlladdressEt'", EditText.class);
    // The time, way and address rows each get a LinearLayout (Lin) and a RelativeLayout (Rel)
    // bound separately. The address Lin id is back_address_Lin with a capital L.
    target.backTimeLin = Utils.findRequiredViewAsType(source, R.id.back_time_lin, "field 'backTimeLin'", LinearLayout.class);
    target.backWayLin = Utils.findRequiredViewAsType(source, R.id.back_way_lin, "field 'backWayLin'", LinearLayout.class);
    target.backAddressLin = Utils.findRequiredViewAsType(source, R.id.back_address_Lin, "field 'backAddressLin'", LinearLayout.class);
    target.backTimeRel = Utils.findRequiredViewAsType(source, R.id.back_time_rel, "field 'backTimeRel'", RelativeLayout.class);
    target.backWayRel = Utils.findRequiredViewAsType(source, R.id.back_way_rel, "field 'backWayRel'", RelativeLayout.class);
    target.backAddressRel = Utils.findRequiredViewAsType(source, R.id.back_address_rel, "field 'backAddressRel'", RelativeLayout.class);
    // send is bound as a field only; no click listener is attached in this class.
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", Button.class);
    target.backAddressTv = Utils.findRequiredViewAsType(source, R.id.back_address_tv, "field 'backAddressTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the fields can still be cleared after this.target is set to null.
    MyGroupDetailActivity target = this.target;
    // A second unbind, or one after clearing, throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to the views. Any activity code
    // that reads these fields after unbind gets null.
    target.Title = null;
    target.Phone = null;
    target.bodySafeLeft = null;
    target.bodySafeRight = null;
    target.realnameGroup = null;
    target.bodyHotLeft = null;
    target.bodyHotRight = null;
    target.bodyHotGroup = null;
    target.bodyOutLeft = null;
    target.bodyOutRight = null;
    target.bodyOutGroup = null;
    target.bodyHubeiLeft = null;
    target.bodyHubeiRight = null;
    target.bodyHubeiGroup = null;
    target.bodyClanLeft = null;
    target.bodyClanRight = null;
    target.bodyClanGroup = null;
    target.bodyHubeipersonleft = null;
    target.bodyHubeipersonRight = null;
    target.bodyHubeipersonGroup = null;
    target.bodyTrueLeft = null;
    target.bodyTrueRight = null;
    target.bodyTrueGroup = null;
    target.bodyBackOne = null;
    target.bodyBackTwo = null;
    target.bodyBackThree = null;
    target.bodyBackFour = null;
    target.bodyBackGroup = null;
    target.backTime = null;
    target.backTimeEt = null;
    target.backWayTv = null;
    target.backWayEt = null;
    target.backAddressEt = null;
    target.backAlladdressEt = null;
    target.backTimeLin = null;
    target.backWayLin = null;
    target.backAddressLin = null;
    target.backTimeRel = null;
    target.backWayRel = null;
    target.backAddressRel = null;
    target.send = null;
    target.backAddressTv = null;
  }
}
