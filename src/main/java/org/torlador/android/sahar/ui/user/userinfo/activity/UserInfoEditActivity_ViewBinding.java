/*
 * Connects UserInfoEditActivity's layout views to its fields and routes taps on them to its
 * methods, then undoes all of it in unbind. The two-argument constructor looks up each required
 * view under the given root, checks its type, stores it on the activity and, for clickable views,
 * keeps a private reference so unbind can detach the listener later. Each listener is a
 * ButterKnife DebouncingOnClickListener, so a quick burst of taps makes one call, not several.
 * Build one instance per activity after its content view is set, and call unbind exactly once.
 */
package org.torlador.android.sahar.ui.user.userinfo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.CircleImageView;
import cc.velledex.android.basicuse.widget.ValueEditText;
import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;

public class UserInfoEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  private UserInfoEditActivity target;

  /**
   * The tapped views are held here, apart from the activity's fields, because address, submit and
   * reset have no field on the activity, and unbind still has to clear their listeners.
   */
  private View civAvatarClickView;

  private View vtvMySkillsClickView;

  private View vtvSkillsCertificateClickView;

  private View vtvSkillLevelClickView;

  private View vtvEducationalLevelClickView;

  private View vtvCountyClickView;

  private View vtvPoliticalFaceClickView;

  private View vtvAddressClickView;

  private View btSubmitClickView;

  private View btResetClickView;

  @UiThread
  public UserInfoEditActivity_ViewBinding(UserInfoEditActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the whole window. The activity's content must already be set, or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoEditActivity_ViewBinding(final UserInfoEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source. The description string only goes into
    // that error message, naming the field and the method that needed the view.
    view = Utils.findRequiredView(source, R.id.civ_avatar, "field 'civ_avatar' and method 'saveHead'");
    target.civ_avatar = Utils.castView(view, R.id.civ_avatar, "field 'civ_avatar'", CircleImageView.class);
    // Kept so unbind can remove the listener, which holds a reference to target.
    civAvatarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveHead();
      }
    });
    // These views are only stored, not listened to. findRequiredViewAsType does the lookup and the
    // type check in one step and throws if the view has a different class.
    target.vtv_telephone = Utils.findRequiredViewAsType(source, R.id.vtv_telephone, "field 'vtv_telephone'", ValueTextView.class);
    target.vtv_gender = Utils.findRequiredViewAsType(source, R.id.vtv_gender, "field 'vtv_gender'", ValueTextView.class);
    target.vtv_birthday = Utils.findRequiredViewAsType(source, R.id.vtv_birthday, "field 'vtv_birthday'", ValueTextView.class);
    target.vtv_real_name = Utils.findRequiredViewAsType(source, R.id.vtv_real_name, "field 'vtv_real_name'", ValueTextView.class);
    target.vtv_id_card_no = Utils.findRequiredViewAsType(source, R.id.vtv_id_card_no, "field 'vtv_id_card_no'", ValueTextView.class);
    view = Utils.findRequiredView(source, R.id.vtv_my_skills, "field 'vtv_my_skills' and method 'editSkills'");
    target.vtv_my_skills = Utils.castView(view, R.id.vtv_my_skills, "field 'vtv_my_skills'", ValueTextView.class);
    vtvMySkillsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editSkills();
      }
    });
    view = Utils.findRequiredView(source, R.id.vtv_skills_certificate, "field 'vtv_skills_certificate' and method 'vtvSkillsCertificate'");
    target.vtv_skills_certificate = Utils.castView(view, R.id.vtv_skills_certificate, "field 'vtv_skills_certificate'", ValueTextView.class);
    vtvSkillsCertificateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vtvSkillsCertificate();
      }
    });
    view = Utils.findRequiredView(source, R.id.vtv_skill_level, "field 'vtv_skill_level' and method 'vtvSkillLevel'");
    target.vtv_skill_level = Utils.castView(view, R.id.vtv_skill_level, "field 'vtv_skill_level'", ValueTextView.class);
    vtvSkillLevelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vtvSkillLevel();
      }
    });
    view = Utils.findRequiredView(source, R.id.vtv_educational_level, "field 'vtv_educational_level' and method 'vtvEducationalLevel'");
    target.vtv_educational_level = Utils.castView(view, R.id.vtv_educational_level, "field 'vtv_educational_level'", ValueTextView.class);
    vtvEducationalLevelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vtvEducationalLevel();
      }
    });
    // vet_working_years is the only ValueEditText here; the other vtv_ fields are ValueTextView.
    target.vet_working_years = Utils.findRequiredViewAsType(source, R.id.vet_working_years, "field 'vet_working_years'", ValueEditText.class);
    view = Utils.findRequiredView(source, R.id.vtv_county, "field 'vtv_county' and method 'vtvCounty'");
    target.vtv_county = Utils.castView(view, R.id.vtv_county, "field 'vtv_county'", ValueTextView.class);
    vtvCountyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vtvCounty();
      }
    });
    view = Utils.findRequiredView(source, R.id.vtv_political_face, "field 'vtv_political_face' and method 'vtvPoliticalFace'");
    target.vtv_political_face = Utils.castView(view, R.id.vtv_political_face, "field 'vtv_political_face'", ValueTextView.class);
    vtvPoliticalFaceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vtvPoliticalFace();
      }
    });
    // Each field has its own type check: drawerLayout_main must be a RelativeLayout, while
    // drawerLayout must be a DrawerLayout.
    target.drawerLayout_main = Utils.findRequiredViewAsType(source, R.id.drawerLayout_main, "field 'drawerLayout_main'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.rv_skills = Utils.findRequiredViewAsType(source, R.id.rv_skills, "field 'rv_skills'", RecyclerView.class);
    // Only a tap handler is bound for this id; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.vtv_address, "method 'goToAddress'");
    vtvAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToAddress();
      }
    });
    // The submit and reset buttons follow the same pattern: a handler only, with the view kept so
    // it can be released.
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'skillsSubmit'");
    btSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skillsSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_reset, "method 'skillsReset'");
    btResetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skillsReset();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoEditActivity target = this.target;
    // A second unbind throws here. Clearing this.target right after makes the first call the only
    // one that gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views, so they cannot be used
    // after unbind.
    target.civ_avatar = null;
    target.vtv_telephone = null;
    target.vtv_gender = null;
    target.vtv_birthday = null;
    target.vtv_real_name = null;
    target.vtv_id_card_no = null;
    target.vtv_my_skills = null;
    target.vtv_skills_certificate = null;
    target.vtv_skill_level = null;
    target.vtv_educational_level = null;
    target.vet_working_years = null;
    target.vtv_county = null;
    target.vtv_political_face = null;
    target.drawerLayout_main = null;
    target.drawerLayout = null;
    target.rv_skills = null;

    // Every anonymous listener captured the final target. Removing the listeners breaks the path
    // from the views back to the activity.
    civAvatarClickView.setOnClickListener(null);
    civAvatarClickView = null;
    vtvMySkillsClickView.setOnClickListener(null);
    vtvMySkillsClickView = null;
    vtvSkillsCertificateClickView.setOnClickListener(null);
    vtvSkillsCertificateClickView = null;
    vtvSkillLevelClickView.setOnClickListener(null);
    vtvSkillLevelClickView = null;
    vtvEducationalLevelClickView.setOnClickListener(null);
    vtvEducationalLevelClickView = null;
    vtvCountyClickView.setOnClickListener(null);
    vtvCountyClickView = null;
    vtvPoliticalFaceClickView.setOnClickListener(null);
    vtvPoliticalFaceClickView = null;
    vtvAddressClickView.setOnClickListener(null);
    vtvAddressClickView = null;
    btSubmitClickView.setOnClickListener(null);
    btSubmitClickView = null;
    btResetClickView.setOnClickListener(null);
    btResetClickView = null;
  }
}
