/*
 * Lists a project's tasks through BaseListFragment and opens task details when a row is tapped.
 * initView reads the project id, the project name and an isSrcProject flag from the arguments. The
 * flag decides whether the Add button is shown. Add starts ReleaseTaskActivity with the id and
 * name. Data is fetched with projectTaskList only when the id is not -1.
 */
package org.torlador.android.sahar.ui.project.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.fargment.BaseListFragment;
import cc.velledex.android.basicuse.util.ScreenUtil;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;
import cc.velledex.android.module.recyclerview.RefreshLayout;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.project.ProjectTaskBean;
import org.torlador.android.sahar.network.api.IProjectLogic;
import org.torlador.android.sahar.network.bean.AppListBean;
import org.torlador.android.sahar.ui.adapter.SpecificTaskAdapter;
import org.torlador.android.sahar.ui.project.activity.ReleaseTaskActivity;
import org.torlador.android.sahar.ui.project.activity.TaskDetailsActivity;

import retrofit2.Call;

public class SpecificTaskFragment extends BaseListFragment<ProjectTaskBean> {

    @BindView(R.id.Add)
    ImageView mAdd;
    private long mPid;
    private String mProjectName;
    private boolean mIsSrcProject;


    /**
     * Packs the project id, name and flag under "pid", "projectName" and "isSrcProject". initView
     * reads them back.
     */
    public static SpecificTaskFragment newInstance(long id, String projectName, boolean isSrcProject) {
        Bundle args = new Bundle();
        args.putLong("pid", id);
        args.putString("projectName", projectName);
        args.putBoolean("isSrcProject", isSrcProject);
        SpecificTaskFragment fragment = new SpecificTaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m_project__specific_task;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    public LoadMoreAdapter<ProjectTaskBean> getAdapter(Context context, List<ProjectTaskBean> mData) {
        return new SpecificTaskAdapter(context, mData);
    }

    @Override
    public void initRecyclerView(RefreshLayout refreshLayout, RecyclerView recyclerView, LoadMoreAdapter<ProjectTaskBean> adapter) {
        super.initRecyclerView(refreshLayout, recyclerView, adapter);
        // After the base setup, adds 12dp padding on every side and a white background to the
        // list.
        int padding = ScreenUtil.dip2px(12.0F);
        recyclerView.setPadding(padding, padding, padding, padding);
        recyclerView.setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Without a "pid" argument mPid is -1, and checkDataAtGetData then returns false.
        mPid = getLongExtra("pid", -1L);
        mProjectName = getStringExtra("projectName");
        // A missing flag defaults to true, which hides the Add button.
        mIsSrcProject = getBooleanExtra("isSrcProject", true);
        // Add is visible only when isSrcProject is false.
        mAdd.setVisibility(mIsSrcProject ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initData(View view) {
        super.initData(view);
    }

    @Override
    public boolean checkDataAtGetData() {
        return mPid != -1;
    }

    @Override
    public Call<AppListBean<ProjectTaskBean>> getCall() {
        return getLogic(IProjectLogic.class).projectTaskList(mPid);
    }

    @Override
    public void onItemClick(View v, int viewType, ProjectTaskBean item, int position) {
        // The base handling runs first. A null item then stops here, so no details screen is
        // opened for it.
        super.onItemClick(v, viewType, item, position);
        if (item == null) {
            return;
        }
        // Passes only the task id; the third argument is null.
        TaskDetailsActivity.start(getThis(), item.getTid(), null);
    }

    @OnClick(R.id.Add)
    public void onMAddClicked() {
        // Uses mPid and mProjectName as read in initView. If the arguments lacked them, these are
        // -1 and whatever getStringExtra returned for the missing key.
        ReleaseTaskActivity.start(getThis(), mPid, mProjectName);
    }
}
