/*
 * Binds the recruitment list fragment's fields to views found in an inflated layout and wires four
 * filter labels to the fragment's click handlers. The constructor looks up every view by id,
 * checks its type and assigns it straight into the fragment's fields, so the fragment must expose
 * those fields and handler methods to this class. A later call to unbind reverses the work: it
 * drops the fragment reference, nulls every bound field and detaches the four click listeners. The
 * binding is single use; it holds the fragment only between construction and the first unbind.
 */
package org.torlador.android.sahar.ui.recruitment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.velledex.android.module.recyclerview.RecyclerLayout;

import com.youth.banner.Banner;

import org.torlador.android.sahar.R;

/**
 * Holds the fragment and the four clickable views it wired up, which is the only state it keeps;
 * everything else is written into the fragment itself.
 */
public class RecruitmentListFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value is how unbind tells
   * that the bindings are already gone.
   */
  private RecruitmentListFragment target;

  /**
   * Kept only so unbind can remove the click listener set on the Area view; the three fields below
   * play the same role for Time, Amt and WorkType.
   */
  private View view2131296276;

  private View view2131296505;

  private View view2131296272;

  private View view2131296531;

  /**
   * Must run on the main thread once the layout holding every listed id is inflated, since each
   * lookup is required. A missing or wrongly typed view throws partway through, so fields bound
   * before that point stay set while the rest stay unset.
   */
  @UiThread
  public RecruitmentListFragment_ViewBinding(final RecruitmentListFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, because each one is needed twice: once as the field value
    // and once to attach the listener.
    View view;
    // The description names both the field and the method, so a lookup failure for this id reports
    // that both bindings depend on the view.
    view = Utils.findRequiredView(source, R.id.Area, "field 'vArea' and method 'onVAreaClicked'");
    // Checks the found view is a TextView before it is stored; a different widget type at this id
    // fails here rather than on a later cast in the fragment.
    target.vArea = Utils.castView(view, R.id.Area, "field 'vArea'", TextView.class);
    // Saved before the listener is attached, so unbind can later reach the same view without
    // looking it up again.
    view2131296276 = view;
    // The anonymous listener captures the final target, so while it stays attached the view keeps
    // the fragment reachable. The debouncing base class drops repeat clicks that come too quickly,
    // so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view passed in is ignored; the handler takes no arguments and only learns that Area
        // was tapped.
        target.onVAreaClicked();
      }
    });
    // Time follows the same pattern as Area: look up, type check, save for unbind, then forward
    // clicks to its own handler.
    view = Utils.findRequiredView(source, R.id.Time, "field 'vTime' and method 'onVTimeClicked'");
    target.vTime = Utils.castView(view, R.id.Time, "field 'vTime'", TextView.class);
    view2131296505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVTimeClicked();
      }
    });
    // Amt is bound the same way, with clicks going to onVAmtClicked.
    view = Utils.findRequiredView(source, R.id.Amt, "field 'vAmt' and method 'onVAmtClicked'");
    target.vAmt = Utils.castView(view, R.id.Amt, "field 'vAmt'", TextView.class);
    view2131296272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVAmtClicked();
      }
    });
    // WorkType is the last clickable view; after this, no further views get listeners or saved
    // references.
    view = Utils.findRequiredView(source, R.id.WorkType, "field 'vWorkType' and method 'onVWorkTypeClicked'");
    target.vWorkType = Utils.castView(view, R.id.WorkType, "field 'vWorkType'", TextView.class);
    view2131296531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVWorkTypeClicked();
      }
    });
    // From here on, bindings are field only, with no listener. Nothing has to be detached later,
    // so these views are not kept in this class.
    target.topLin = Utils.findRequiredViewAsType(source, R.id.top_lin, "field 'topLin'", LinearLayout.class);
    target.bottomLin = Utils.findRequiredViewAsType(source, R.id.bottom_lin, "field 'bottomLin'", LinearLayout.class);
    // The field name matches its own type name, RecyclerLayout, and is used as it stands; the
    // explicit class argument keeps the two apart.
    target.RecyclerLayout = Utils.findRequiredViewAsType(source, R.id.RecyclerLayout, "field 'RecyclerLayout'", RecyclerLayout.class);
    target.nestedscrollview = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'nestedscrollview'", NestedScrollView.class);
    target.TestLin = Utils.findRequiredViewAsType(source, R.id.Test_lin, "field 'TestLin'", LinearLayout.class);
    // Six hot slots follow, from First to Six. Each binds title, money, company and area text
    // views, then the LinearLayout that holds them, always in that order.
    target.hotFirstTitle = Utils.findRequiredViewAsType(source, R.id.hot_first_title, "field 'hotFirstTitle'", TextView.class);
    target.hotFirstMoney = Utils.findRequiredViewAsType(source, R.id.hot_first_money, "field 'hotFirstMoney'", TextView.class);
    target.hotFirstCompany = Utils.findRequiredViewAsType(source, R.id.hot_first_company, "field 'hotFirstCompany'", TextView.class);
    target.hotFirstArea = Utils.findRequiredViewAsType(source, R.id.hot_first_area, "field 'hotFirstArea'", TextView.class);
    target.hotFirstLin = Utils.findRequiredViewAsType(source, R.id.hot_first_lin, "field 'hotFirstLin'", LinearLayout.class);
    target.hotSecondTitle = Utils.findRequiredViewAsType(source, R.id.hot_second_title, "field 'hotSecondTitle'", TextView.class);
    target.hotSecondMoney = Utils.findRequiredViewAsType(source, R.id.hot_second_money, "field 'hotSecondMoney'", TextView.class);
    target.hotSecondCompany = Utils.findRequiredViewAsType(source, R.id.hot_second_company, "field 'hotSecondCompany'", TextView.class);
    target.hotSecondArea = Utils.findRequiredViewAsType(source, R.id.hot_second_area, "field 'hotSecondArea'", TextView.class);
    target.hotSecondLin = Utils.findRequiredViewAsType(source, R.id.hot_second_lin, "field 'hotSecondLin'", LinearLayout.class);
    target.hotThreeTitle = Utils.findRequiredViewAsType(source, R.id.hot_three_title, "field 'hotThreeTitle'", TextView.class);
    target.hotThreeMoney = Utils.findRequiredViewAsType(source, R.id.hot_three_money, "field 'hotThreeMoney'", TextView.class);
    target.hotThreeCompany = Utils.findRequiredViewAsType(source, R.id.hot_three_company, "field 'hotThreeCompany'", TextView.class);
    target.hotThreeArea = Utils.findRequiredViewAsType(source, R.id.hot_three_area, "field 'hotThreeArea'", TextView.class);
    target.hotThreeLin = Utils.findRequiredViewAsType(source, R.id.hot_three_lin, "field 'hotThreeLin'", LinearLayout.class);
    target.hotFourTitle = Utils.findRequiredViewAsType(source, R.id.hot_four_title, "field 'hotFourTitle'", TextView.class);
    target.hotFourMoney = Utils.findRequiredViewAsType(source, R.id.hot_four_money, "field 'hotFourMoney'", TextView.class);
    target.hotFourCompany = Utils.findRequiredViewAsType(source, R.id.hot_four_company, "field 'hotFourCompany'", TextView.class);
    target.hotFourArea = Utils.findRequiredViewAsType(source, R.id.hot_four_area, "field 'hotFourArea'", TextView.class);
    target.hotFourLin = Utils.findRequiredViewAsType(source, R.id.hot_four_lin, "field 'hotFourLin'", LinearLayout.class);
    target.hotFiveTitle = Utils.findRequiredViewAsType(source, R.id.hot_five_title, "field 'hotFiveTitle'", TextView.class);
    target.hotFiveMoney = Utils.findRequiredViewAsType(source, R.id.hot_five_money, "field 'hotFiveMoney'", TextView.class);
    target.hotFiveCompany = Utils.findRequiredViewAsType(source, R.id.hot_five_company, "field 'hotFiveCompany'", TextView.class);
    target.hotFiveArea = Utils.findRequiredViewAsType(source, R.id.hot_five_area, "field 'hotFiveArea'", TextView.class);
    target.hotFiveLin = Utils.findRequiredViewAsType(source, R.id.hot_five_lin, "field 'hotFiveLin'", LinearLayout.class);
    target.hotSixTitle = Utils.findRequiredViewAsType(source, R.id.hot_six_title, "field 'hotSixTitle'", TextView.class);
    target.hotSixMoney = Utils.findRequiredViewAsType(source, R.id.hot_six_money, "field 'hotSixMoney'", TextView.class);
    target.hotSixCompany = Utils.findRequiredViewAsType(source, R.id.hot_six_company, "field 'hotSixCompany'", TextView.class);
    target.hotSixArea = Utils.findRequiredViewAsType(source, R.id.hot_six_area, "field 'hotSixArea'", TextView.class);
    target.hotSixLin = Utils.findRequiredViewAsType(source, R.id.hot_six_lin, "field 'hotSixLin'", LinearLayout.class);
    // The new slots mirror the hot ones: six entries, each with four TextViews and one
    // LinearLayout, bound under the new_ ids.
    target.newFirstTitle = Utils.findRequiredViewAsType(source, R.id.new_first_title, "field 'newFirstTitle'", TextView.class);
    target.newFirstMoney = Utils.findRequiredViewAsType(source, R.id.new_first_money, "field 'newFirstMoney'", TextView.class);
    target.newFirstCompany = Utils.findRequiredViewAsType(source, R.id.new_first_company, "field 'newFirstCompany'", TextView.class);
    target.newFirstArea = Utils.findRequiredViewAsType(source, R.id.new_first_area, "field 'newFirstArea'", TextView.class);
    target.newFirstLin = Utils.findRequiredViewAsType(source, R.id.new_first_lin, "field 'newFirstLin'", LinearLayout.class);
    target.newSecondTitle = Utils.findRequiredViewAsType(source, R.id.new_second_title, "field 'newSecondTitle'", TextView.class);
    target.newSecondMoney = Utils.findRequiredViewAsType(source, R.id.new_second_money, "field 'newSecondMoney'", TextView.class);
    target.newSecondCompany = Utils.findRequiredViewAsType(source, R.id.new_second_company, "field 'newSecondCompany'", TextView.class);
    target.newSecondArea = Utils.findRequiredViewAsType(source, R.id.new_second_area, "field 'newSecondArea'", TextView.class);
    target.newSecondLin = Utils.findRequiredViewAsType(source, R.id.new_second_lin, "field 'newSecondLin'", LinearLayout.class);
    target.newThreeTitle = Utils.findRequiredViewAsType(source, R.id.new_three_title, "field 'newThreeTitle'", TextView.class);
    target.newThreeMoney = Utils.findRequiredViewAsType(source, R.id.new_three_money, "field 'newThreeMoney'", TextView.class);
    target.newThreeCompany = Utils.findRequiredViewAsType(source, R.id.new_three_company, "field 'newThreeCompany'", TextView.class);
    target.newThreeArea = Utils.findRequiredViewAsType(source, R.id.new_three_area, "field 'newThreeArea'", TextView.class);
    target.newThreeLin = Utils.findRequiredViewAsType(source, R.id.new_three_lin, "field 'newThreeLin'", LinearLayout.class);
    target.newFourTitle = Utils.findRequiredViewAsType(source, R.id.new_four_title, "field 'newFourTitle'", TextView.class);
    target.newFourMoney = Utils.findRequiredViewAsType(source, R.id.new_four_money, "field 'newFourMoney'", TextView.class);
    target.newFourCompany = Utils.findRequiredViewAsType(source, R.id.new_four_company, "field 'newFourCompany'", TextView.class);
    target.newFourArea = Utils.findRequiredViewAsType(source, R.id.new_four_area, "field 'newFourArea'", TextView.class);
    target.newFourLin = Utils.findRequiredViewAsType(source, R.id.new_four_lin, "field 'newFourLin'", LinearLayout.class);
    target.newFiveTitle = Utils.findRequiredViewAsType(source, R.id.new_five_title, "field 'newFiveTitle'", TextView.class);
    target.newFiveMoney = Utils.findRequiredViewAsType(source, R.id.new_five_money, "field 'newFiveMoney'", TextView.class);
    target.newFiveCompany = Utils.findRequiredViewAsType(source, R.id.new_five_company, "field 'newFiveCompany'", TextView.class);
    target.newFiveArea = Utils.findRequiredViewAsType(source, R.id.new_five_area, "field 'newFiveArea'", TextView.class);
    target.newFiveLin = Utils.findRequiredViewAsType(source, R.id.new_five_lin, "field 'newFiveLin'", LinearLayout.class);
    target.newSixTitle = Utils.findRequiredViewAsType(source, R.id.new_six_title, "field 'newSixTitle'", TextView.class);
    target.newSixMoney = Utils.findRequiredViewAsType(source, R.id.new_six_money, "field 'newSixMoney'", TextView.class);
    target.newSixCompany = Utils.findRequiredViewAsType(source, R.id.new_six_company, "field 'newSixCompany'", TextView.class);
    target.newSixArea = Utils.findRequiredViewAsType(source, R.id.new_six_area, "field 'newSixArea'", TextView.class);
    target.newSixLin = Utils.findRequiredViewAsType(source, R.id.new_six_lin, "field 'newSixLin'", LinearLayout.class);
    // The banner is bound last. Since each lookup throws on failure, reaching here means every
    // field above was assigned.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  /**
   * Must be called once, on the view's teardown path, before the layout is discarded. A subclass
   * overriding it has to call this version so these fields and listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    RecruitmentListFragment target = this.target;
    // A second call throws rather than doing nothing, so double-unbinding shows up as an error
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the fragment's fields are nulled through the local copy. Even if
    // a later step failed, the guard above would still reject a repeat call.
    this.target = null;

    // Every field assigned in the constructor is set back to null in the same order, so the
    // fragment holds no views from the destroyed layout. A field added to the constructor must
    // also be added here.
    target.vArea = null;
    target.vTime = null;
    target.vAmt = null;
    target.vWorkType = null;
    target.topLin = null;
    target.bottomLin = null;
    target.RecyclerLayout = null;
    target.nestedscrollview = null;
    target.TestLin = null;
    target.hotFirstTitle = null;
    target.hotFirstMoney = null;
    target.hotFirstCompany = null;
    target.hotFirstArea = null;
    target.hotFirstLin = null;
    target.hotSecondTitle = null;
    target.hotSecondMoney = null;
    target.hotSecondCompany = null;
    target.hotSecondArea = null;
    target.hotSecondLin = null;
    target.hotThreeTitle = null;
    target.hotThreeMoney = null;
    target.hotThreeCompany = null;
    target.hotThreeArea = null;
    target.hotThreeLin = null;
    target.hotFourTitle = null;
    target.hotFourMoney = null;
    target.hotFourCompany = null;
    target.hotFourArea = null;
    target.hotFourLin = null;
    target.hotFiveTitle = null;
    target.hotFiveMoney = null;
    target.hotFiveCompany = null;
    target.hotFiveArea = null;
    target.hotFiveLin = null;
    target.hotSixTitle = null;
    target.hotSixMoney = null;
    target.hotSixCompany = null;
    target.hotSixArea = null;
    target.hotSixLin = null;
    target.newFirstTitle = null;
    target.newFirstMoney = null;
    target.newFirstCompany = null;
    target.newFirstArea = null;
    target.newFirstLin = null;
    target.newSecondTitle = null;
    target.newSecondMoney = null;
    target.newSecondCompany = null;
    target.newSecondArea = null;
    target.newSecondLin = null;
    target.newThreeTitle = null;
    target.newThreeMoney = null;
    target.newThreeCompany = null;
    target.newThreeArea = null;
    target.newThreeLin = null;
    target.newFourTitle = null;
    target.newFourMoney = null;
    target.newFourCompany = null;
    target.newFourArea = null;
    target.newFourLin = null;
    target.newFiveTitle = null;
    target.newFiveMoney = null;
    target.newFiveCompany = null;
    target.newFiveArea = null;
    target.newFiveLin = null;
    target.newSixTitle = null;
    target.newSixMoney = null;
    target.newSixCompany = null;
    target.newSixArea = null;
    target.newSixLin = null;
    target.banner = null;

    // Detaching the listeners matters because each one holds the fragment. Without this, a view
    // that outlived the fragment could keep it reachable and still deliver clicks to it.
    view2131296276.setOnClickListener(null);
    // Dropping the saved view afterwards leaves this object holding nothing from the layout once
    // unbind returns.
    view2131296276 = null;
    view2131296505.setOnClickListener(null);
    view2131296505 = null;
    view2131296272.setOnClickListener(null);
    view2131296272 = null;
    // WorkType is cleared last, matching the order the four listeners were attached in the
    // constructor.
    view2131296531.setOnClickListener(null);
    view2131296531 = null;
  }
}
