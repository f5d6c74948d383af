/*
 * Reads a project id and an optional type from the intent, and initData requests the project with
 * both unless the id is -1. ui_setData fills the header from the OtherInfo block, taking the
 * parent project's name, company and principal when a parent name is present and the source
 * project's otherwise. It then builds three fragments in the tab order 任务, 附件, 进度. A null type is
 * derived from the shown name before the task fragment is made, though the request itself was sent
 * with null.
 */
package org.torlador.android.sahar.ui.project.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.fargment.FragmentAdapter;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.StringUtils;
import cc.velledex.android.basicuse.widget.ScrollableViewPager;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.project.ProjectDetailsBean2;
import org.torlador.android.sahar.network.api.IProjectLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.project.fragment.ProjectAttachmentFragment;
import org.torlador.android.sahar.ui.project.fragment.ProjectProgressFragment;
import org.torlador.android.sahar.ui.project.fragment.SpecificTaskFragment;

/**
 * 项目详情：上方是项目、所属单位与负责人及子项目、班组、任务数，下方分“任务 / 附件 / 进度”三页。
 * 项目类型（type）由项目名称得出，随 getProject 一起发给服务器；子项目（"son"）可以发布任务。
 */
public class ProjectDetailsActivity extends TitleActivity {

    /**
     * 子项目；名称里带 "--" 的项目（上级项目名--本项目名）是子项目。
     */
    public static final String TYPE_SON = "son";
    /**
     * 源项目或上级项目。
     */
    public static final String TYPE_PARENT = "parent";

    /**
     * 根据项目名称判断项目类型。
     */
    public static String getType(String projectName) {
        // "a--b" gives son; null, "" and "ab" give parent.
        if (projectName != null && projectName.contains("--")) {
            return TYPE_SON;
        }
        return TYPE_PARENT;
    }

    /**
     * @param type 项目类型；为空时由加载到的项目名称判断
     */
    public static void start(Context context, long pid, String type) {
        Intent intent = new Intent(context, ProjectDetailsActivity.class);
        intent.putExtra("pid", pid);
        // Passing null leaves the type to be derived from the loaded project name.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @BindView(R.id.Name)
    TextView vName;
    @BindView(R.id.Company)
    TextView vCompany;
    @BindView(R.id.Principal)
    TextView vPrincipal;
    @BindView(R.id.Counts)
    TextView vCounts;
    @BindView(R.id.TabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.ViewPager)
    ScrollableViewPager mViewPager;

    private long mPid;
    private String mType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_project__project_details;
    }

    @Override
    protected void initView() {
        setTitle("项目详情");
        // -1 marks a missing id; initData then requests nothing and the screen keeps its empty
        // layout.
        mPid = getLongExtra("pid", -1L);
        // May be null, in which case getProject is sent a null type.
        mType = getStringExtra("type");
    }

    @Override
    protected void initData() {
        if (mPid == -1) {
            return;
        }
        showProgressDialog();
        // Only success is handled here; ui_setData returns early when the body or its OtherInfo is
        // null.
        getLogic(IProjectLogic.class).getProject(mPid, mType).enqueue(new MsgCallback<AppBean<ProjectDetailsBean2>>(getThis()) {
            @Override
            public void onSuccess(AppBean<ProjectDetailsBean2> bean) {
                closeProgressDialog();
                ui_setData(bean.getData());
            }
        });
    }

    private void ui_setData(ProjectDetailsBean2 data) {
        // Null data or missing OtherInfo leaves both the header and the pager empty.
        ProjectDetailsBean2.OtherInfoBean info = data == null ? null : data.getOtherInfo();
        if (info == null) {
            return;
        }
        // A sub-project shows its parent's side; a source project its own.
        boolean hasParent = !StringUtils.isBlank(info.getParentProjectName());
        // A blank parent name falls back to the source project's name, which is shown even if it
        // is blank too.
        String name = hasParent ? info.getParentProjectName() : info.getSourceProjectName();
        if (mType == null) {
            // Only a missing type is derived, and from the name shown, so "Alpha--B1" becomes son.
            mType = getType(name);
        }
        vName.setText(name);
        vCompany.setText(hasParent ? info.getParentCompanyName() : info.getSourceCompanyName());
        vPrincipal.setText(hasParent ? info.getParentPrincipalName() : info.getSourcePrincipalName());
        // The four counts fill the placeholders in order: sub-units, sub-projects, groups, tasks.
        vCounts.setText(StringUtils.format("子单位 %d · 子项目 %d · 班组 %d · 任务 %d",
                info.getSonCompanyCount(), info.getSonProjectCount(), info.getGroupCount(), info.getTaskCount()));

        List<Fragment> fragments = new ArrayList<>();
        // The third argument is true unless the type is son.
        fragments.add(SpecificTaskFragment.newInstance(mPid, name, !TYPE_SON.equals(mType)));
        // With an attachment block the fragment is built from its source attachment; without one,
        // from the project id.
        fragments.add(data.getAttachment() == null ? ProjectAttachmentFragment.newInstance(mPid)
                : ProjectAttachmentFragment.newInstance(data.getAttachment().getSourceAttachment()));
        fragments.add(ProjectProgressFragment.newInstance(mPid));
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        // Titles must stay in the same order as the fragments added above.
        adapter.setTitles(new String[]{"任务", "附件", "进度"});
        mViewPager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so the adapter has to
        // be set first.
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
