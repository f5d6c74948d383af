/*
 * Binds the views of BodyTestActivity's layout to its fields and clears them again. The
 * two-argument constructor looks up each id under a root view and stores it in the activity, so
 * that activity code can use the fields directly. Most questions come as a pair of RadioButtons
 * plus the RadioGroup around them; one question has four buttons. A block of back* rows holds text
 * views and their containers. unbind reverses the binding and may be called only once per
 * instance.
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

public class BodyTestActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private BodyTestActivity target;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window.
   */
  @UiThread
  public BodyTestActivity_ViewBinding(BodyTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws if the id is absent or the view has another type. The
   * quoted description names the field in that error. A layout edit that drops or retypes any of
   * these ids therefore fails here, at binding time, rather than later at first use.
   */
  @UiThread
  public BodyTestActivity_ViewBinding(BodyTestActivity target, View source) {
    this.target = target;

    target.Title = Utils.findRequiredViewAsType(source, R.id.Title, "field 'Title'", TextView.class);
    target.Phone = Utils.findRequiredViewAsType(source, R.id.Phone, "field 'Phone'", EditText.class);
    // The bodySafe pair is followed by realnameGroup, which binds R.id.realname_group rather than
    // a body_safe id; keep this mapping in mind when editing the layout.
    target.bodySafeLeft = Utils.findRequiredViewAsType(source, R.id.body_safe_left, "field 'bodySafeLeft'", RadioButton.class);
    target.bodySafeRight = Utils.findRequiredViewAsType(source, R.id.body_safe_right, "field 'bodySafeRight'", RadioButton.class);
    target.realnameGroup = Utils.findRequiredViewAsType(source, R.id.realname_group, "field 'realnameGroup'", RadioGroup.class);
    // The remaining questions follow the same Left, Right, Group pattern, each with its own body_*
    // ids.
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
    // This field name ends in a lowercase "left", and its id, body_hubeipersonleft, has no
    // underscore before "left". Both differ from the sibling pattern and must stay matched to the
    // layout as written.
    target.bodyHubeipersonleft = Utils.findRequiredViewAsType(source, R.id.body_hubeipersonleft, "field 'bodyHubeipersonleft'", RadioButton.class);
    target.bodyHubeipersonRight = Utils.findRequiredViewAsType(source, R.id.body_hubeiperson_right, "field 'bodyHubeipersonRight'", RadioButton.class);
    target.bodyHubeipersonGroup = Utils.findRequiredViewAsType(source, R.id.body_hubeiperson_group, "field 'bodyHubeipersonGroup'", RadioGroup.class);
    target.bodyTrueLeft = Utils.findRequiredViewAsType(source, R.id.body_true_left, "field 'bodyTrueLeft'", RadioButton.class);
    target.bodyTrueRight = Utils.findRequiredViewAsType(source, R.id.body_true_right, "field 'bodyTrueRight'", RadioButton.class);
    target.bodyTrueGroup = Utils.findRequiredViewAsType(source, R.id.body_true_group, "field 'bodyTrueGroup'", RadioGroup.class);
    // This question has four RadioButtons, One to Four, in a single group instead of the usual
    // pair.
    target.bodyBackOne = Utils.findRequiredViewAsType(source, R.id.body_back_one, "field 'bodyBackOne'", RadioButton.class);
    target.bodyBackTwo = Utils.findRequiredViewAsType(source, R.id.body_back_two, "field 'bodyBackTwo'", RadioButton.class);
    target.bodyBackThree = Utils.findRequiredViewAsType(source, R.id.body_back_three, "field 'bodyBackThree'", RadioButton.class);
    target.bodyBackFour = Utils.findRequiredViewAsType(source, R.id.body_back_four, "field 'bodyBackFour'", RadioButton.class);
    target.bodyBackGroup = Utils.findRequiredViewAsType(source, R.id.body_back_group, "field 'bodyBackGroup'", RadioGroup.class);
    // backTimeEt, backWayEt and backAddressEt are bound as TextView despite the Et suffix, so only
    // the TextView API is reachable through them. backAlladdressEt is the one bound as EditText.
    target.backTime = Utils.findRequiredViewAsType(source, R.id.back_time, "field 'backTime'", TextView.class);
    target.backTimeEt = Utils.findRequiredViewAsType(source, R.id.back_time_et, "field 'backTimeEt'", TextView.class);
    target.backWayTv = Utils.findRequiredViewAsType(source, R.id.back_way_tv, "field 'backWayTv'", TextView.class);
    target.backWayEt = Utils.findRequiredViewAsType(source, R.id.back_way_et, "field 'backWayEt'", TextView.class);
    target.backAddressEt = Utils.findRequiredViewAsType(source, R.id.back_address_et, "field 'backAddressEt'", TextView.class);
    target.backAlladdressEt = Utils.findRequiredViewAsType(source, R.id.back_alladdress_et, "field 'backAlladdressEt'", EditText.class);
    // Ids are case sensitive: the address container's id is back_address_Lin, with a capital L,
    // unlike back_time_lin and back_way_lin.
    target.backTimeLin = Utils.findRequiredViewAsType(source, R.id.back_time_lin, "field 'backTimeLin'", LinearLayout.class);
    target.backWayLin = Utils.findRequiredViewAsType(source, R.id.back_way_lin, "field 'backWayLin'", LinearLayout.class);
    target.backAddressLin = Utils.findRequiredViewAsType(source, R.id.back_address_Lin, "field 'backAddressLin'", LinearLayout.class);
    // The Rel fields hold the RelativeLayout rows; their child-parent relation to the Lin
    // containers is decided by the layout, not here.
    target.backTimeRel = Utils.findRequiredViewAsType(source, R.id.back_time_rel, "field 'backTimeRel'", RelativeLayout.class);
    target.backWayRel = Utils.findRequiredViewAsType(source, R.id.back_way_rel, "field 'backWayRel'", RelativeLayout.class);
    target.backAddressRel = Utils.findRequiredViewAsType(source, R.id.back_address_rel, "field 'backAddressRel'", RelativeLayout.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", Button.class);
    target.backAddressTv = Utils.findRequiredViewAsType(source, R.id.back_address_tv, "field 'backAddressTv'", TextView.class);
  }

  /**
   * Clears the target reference first, so a second call hits the guard and throws
   * IllegalStateException. Then every bound field is nulled so the activity stops referencing its
   * views. No click listeners are set in this binding, so there is nothing to detach.
   */
  @Override
  @CallSuper
  public void unbind() {
    BodyTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
