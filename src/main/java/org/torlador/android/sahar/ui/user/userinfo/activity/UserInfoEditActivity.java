package org.torlador.android.sahar.ui.user.userinfo.activity;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.MediaActivity;
import cc.velledex.android.basicuse.common.ImageHelper;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.StringUtils;
import cc.velledex.android.basicuse.widget.CircleImageView;
import cc.velledex.android.basicuse.widget.ValueEditText;
import cc.velledex.android.basicuse.widget.ValueTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.user.SelfResumeInfo;
import org.torlador.android.sahar.bean.user.SkillBean;
import org.torlador.android.sahar.common.ViewHelper;
import org.torlador.android.sahar.network.api.IUserLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.network.bean.AppListBean;
import org.torlador.android.sahar.ui.adapter.SkillsAdapter;
import org.torlador.android.sahar.ui.base.activity.MediaActivity3;
import org.torlador.android.sahar.ui.user.other.activity.AddressListActivity;

/**
 * 编辑我的简历：身份信息只读；头像选图上传后即保存（updatePersonalInfo）；技能在侧滑栏里从技能表
 * （getSkillList）多选，至多三个，选中的名称存在 mySkills 里（SkillsAdapter 直接改它）；证书、
 * 等级、学历、政治面貌从列表选，地区选省市区；右上角保存提交 saveSelfResumeInfo。
 */
public class UserInfoEditActivity extends MediaActivity3 {

    private static final int REQUEST_AVATAR = 12801;
    private static final String[] CERTIFICATES = {"有", "无"};
    private static final String[] SKILL_LEVELS = {"初级工", "中级工", "高级工", "技师", "高级技师"};
    private static final String[] EDUCATIONAL_LEVELS = {"小学", "初中", "高中", "中专", "大专", "本科及以上"};
    private static final String[] POLITICAL_FACES = {"群众", "共青团员", "中共党员"};

    /**
     * 侧滑栏里当前选中的技能名称。
     */
    public static List<String> mySkills = new ArrayList<>();

    @BindView(R.id.civ_avatar)
    CircleImageView civ_avatar;
    @BindView(R.id.vtv_telephone)
    ValueTextView vtv_telephone;
    @BindView(R.id.vtv_gender)
    ValueTextView vtv_gender;
    @BindView(R.id.vtv_birthday)
    ValueTextView vtv_birthday;
    @BindView(R.id.vtv_real_name)
    ValueTextView vtv_real_name;
    @BindView(R.id.vtv_id_card_no)
    ValueTextView vtv_id_card_no;
    @BindView(R.id.vtv_my_skills)
    ValueTextView vtv_my_skills;
    @BindView(R.id.vtv_skills_certificate)
    ValueTextView vtv_skills_certificate;
    @BindView(R.id.vtv_skill_level)
    ValueTextView vtv_skill_level;
    @BindView(R.id.vtv_educational_level)
    ValueTextView vtv_educational_level;
    @BindView(R.id.vet_working_years)
    ValueEditText vet_working_years;
    @BindView(R.id.vtv_county)
    ValueTextView vtv_county;
    @BindView(R.id.vtv_political_face)
    ValueTextView vtv_political_face;
    @BindView(R.id.drawerLayout_main)
    RelativeLayout drawerLayout_main;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.rv_skills)
    RecyclerView rv_skills;

    private final List<SkillBean> mSkillList = new ArrayList<>();
    /**
     * 省、市、区的代码与名称，依次各两项。
     */
    private final String[] mRegion = new String[6];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_user__user_info_edit;
    }

    @Override
    protected void initView() {
        setTitle("我的简历");
        mySkills.clear();
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        rv_skills.setLayoutManager(new LinearLayoutManager(getThis()));
    }

    @Override
    protected void initData() {
        showProgressDialog();
        getLogic(IUserLogic.class).getSelfResumeInfo().enqueue(new MsgCallback<AppBean<SelfResumeInfo>>(getThis()) {
            @Override
            public void onSuccess(AppBean<SelfResumeInfo> bean) {
                closeProgressDialog();
                if (bean.getData() != null) {
                    ui_setData(bean.getData());
                }
            }
        });
    }

    private void ui_setData(SelfResumeInfo data) {
        ImageHelper.loadAvatar(getThis(), civ_avatar, data.getHead_portrait());
        vtv_telephone.setTextRight(data.getTelephone());
        vtv_gender.setTextRight(data.getGender());
        vtv_birthday.setTextRight(data.getBirthday());
        vtv_real_name.setTextRight(data.getReal_name());
        vtv_id_card_no.setTextRight(ViewHelper.getIdCardFormat(data.getId_card_no(), true));
        vtv_my_skills.setTextRight(data.getMy_skills());
        mySkills.clear();
        if (!TextUtils.isEmpty(data.getMy_skills())) {
            mySkills.addAll(Arrays.asList(data.getMy_skills().split(",")));
        }
        vtv_skills_certificate.setTextRight(data.getSkills_certificate());
        vtv_skill_level.setTextRight(data.getSkill_level());
        vtv_educational_level.setTextRight(data.getEducational_level());
        vet_working_years.setText(data.getWorking_years());
        vtv_political_face.setTextRight(data.getPolitical_face());
        setRegion(data.getProvince_code(), data.getProvince_name(), data.getCity_code(), data.getCity_name(),
                data.getCounty_code(), data.getCounty_name());
    }

    private void setRegion(String... region) {
        System.arraycopy(region, 0, mRegion, 0, mRegion.length);
        vtv_county.setTextRight(StringUtils.format("%s%s%s", nonNull(mRegion[1]), nonNull(mRegion[3]), nonNull(mRegion[5])));
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    @OnClick(R.id.civ_avatar)
    public void saveHead() {
        selectPhoto(new MediaActivity.Photo().setImageRequestCode(REQUEST_AVATAR).setAspectRatio(1, 1).setCrop(true).setUpload(true));
    }

    @Override
    protected void onUploadResult(int requestCode, final String url) {
        super.onUploadResult(requestCode, url);
        if (requestCode != REQUEST_AVATAR) {
            return;
        }
        showProgressDialog();
        getLogic(IUserLogic.class).updatePersonalInfo(url, null, null).enqueue(new MsgCallback<AppBean<Boolean>>(getThis()) {
            @Override
            public void onSuccess(AppBean<Boolean> bean) {
                closeProgressDialog();
                ImageHelper.loadAvatar(getThis(), civ_avatar, url);
            }
        });
    }

    @OnClick(R.id.vtv_my_skills)
    public void editSkills() {
        drawerLayout.openDrawer(GravityCompat.END);
        if (!mSkillList.isEmpty()) {
            return;
        }
        showProgressDialog();
        getLogic(IUserLogic.class).getSkillList().enqueue(new MsgCallback<AppListBean<SkillBean>>(getThis()) {
            @Override
            public void onSuccess(AppListBean<SkillBean> bean) {
                closeProgressDialog();
                mSkillList.clear();
                if (bean.getData() != null) {
                    mSkillList.addAll(bean.getData());
                }
                markSelected();
                rv_skills.setAdapter(new SkillsAdapter(getThis(), mSkillList));
            }
        });
    }

    /**
     * Marks the skills whose names are in mySkills, so the grid shows the saved choice.
     */
    private void markSelected() {
        for (SkillBean group : mSkillList) {
            if (group.getSkills() == null) continue;
            for (SkillBean.Skill skill : group.getSkills()) {
                skill.setSelect(mySkills.contains(skill.getSkill_name()));
            }
        }
    }

    @OnClick(R.id.bt_submit)
    public void skillsSubmit() {
        vtv_my_skills.setTextRight(TextUtils.join(",", mySkills));
        drawerLayout.closeDrawer(GravityCompat.END);
    }

    @OnClick(R.id.bt_reset)
    public void skillsReset() {
        mySkills.clear();
        markSelected();
        rv_skills.setAdapter(new SkillsAdapter(getThis(), mSkillList));
    }

    @OnClick(R.id.vtv_skills_certificate)
    public void vtvSkillsCertificate() {
        pick(vtv_skills_certificate, CERTIFICATES);
    }

    @OnClick(R.id.vtv_skill_level)
    public void vtvSkillLevel() {
        pick(vtv_skill_level, SKILL_LEVELS);
    }

    @OnClick(R.id.vtv_educational_level)
    public void vtvEducationalLevel() {
        pick(vtv_educational_level, EDUCATIONAL_LEVELS);
    }

    @OnClick(R.id.vtv_political_face)
    public void vtvPoliticalFace() {
        pick(vtv_political_face, POLITICAL_FACES);
    }

    private void pick(final ValueTextView view, final String[] items) {
        new AlertDialog.Builder(getThis()).setTitle(view.getTextLeft(true))
                .setItems(items, (dialog, which) -> view.setTextRight(items[which]))
                .setNegativeButton("取消", null).show();
    }

    @OnClick(R.id.vtv_county)
    public void vtvCounty() {
        ViewHelper.showDialog_PickRegion(getThis(), region -> setRegion(region.Item1.getCode(), region.Item1.getName(),
                region.Item2.getCode(), region.Item2.getName(), region.Item3.getCode(), region.Item3.getName()));
    }

    @OnClick(R.id.vtv_address)
    public void goToAddress() {
        AddressListActivity.start(getThis(), 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void save() {
        showProgressDialog();
        getLogic(IUserLogic.class).saveSelfResumeInfo(vtv_my_skills.getTextRight(), vtv_skills_certificate.getTextRight(),
                vtv_skill_level.getTextRight(), vtv_educational_level.getTextRight(), vet_working_years.getText().toString().trim(),
                vtv_political_face.getTextRight(), mRegion[0], mRegion[1], mRegion[2], mRegion[3], mRegion[4], mRegion[5])
                .enqueue(new MsgCallback<AppBean<String>>(getThis()) {
                    @Override
                    public void onSuccess(AppBean<String> bean) {
                        closeProgressDialog();
                        showToast("保存成功");
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
