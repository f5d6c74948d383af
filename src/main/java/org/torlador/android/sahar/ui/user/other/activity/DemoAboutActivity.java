/*
 * Shows a fixed about screen. start() launches it from either an activity or a fragment, and
 * getLayoutId() supplies activity_m_user_demoabout for TitleActivity to inflate. initView() sets
 * the extended bar height to zero. onCreate binds ButterKnife after super, so the layout already
 * exists, and initData() loads nothing.
 */
package org.torlador.android.sahar.ui.user.other.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import butterknife.ButterKnife;

import cc.velledex.android.basicuse.activity.TitleActivity;

import org.torlador.android.sahar.R;

public class DemoAboutActivity extends TitleActivity {

  @Override
  protected void initView() {

    setExtendBarHeightWithPx(0);
  }

  public static void start(Activity activity) {
    activity.startActivity(new Intent(activity, DemoAboutActivity.class));
  }

  public static void start(Fragment fragment) {
    // The fragment's activity is the Intent's context, so the fragment must be attached when start
    // is called.
    fragment.startActivity(new Intent(fragment.getActivity(), DemoAboutActivity.class));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_m_user_demoabout;
  }

  @Override
  protected void initData() {
  }

}
