/*
 * Shows a project record passed in by the caller at the top and, below it, a list of entries
 * fetched for the project's pid, with a placeholder text when the fetched list is empty. initView
 * reads pid, cid and the record from the arguments and builds both lists. initData then requests
 * the entries and refills the lower list from the reply, so it depends on initView having set mPid
 * first.
 */
package org.torlador.android.sahar.ui.contract;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.fargment.BaseFragment;
import cc.velledex.android.basicuse.network.MsgCallback;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.contract.ProjectWeiQuanBean;
import org.torlador.android.sahar.bean.contract.WagesProjectListBean;
import org.torlador.android.sahar.network.api.IContractLogic;
import org.torlador.android.sahar.network.bean.AppListBean;

public class WagesProjectWeiQuanFragment extends BaseFragment {

    @BindView(R.id.baseRecyclerView)
    RecyclerView baseRecyclerView;
    @BindView(R.id.bottomRecyclerView)
    RecyclerView bottomRecycleView;
    @BindView(R.id.weiquan_null_tv)
    TextView weiquan_null_tv;

    private WeiQuanBaseAdapter mAdapter;
    private WeiQuanImageListAdapter mBottomAdapter;
    private ImageListAdapter mImageListAdapter;

    protected boolean isCreate = false;

    /**
     * Backs the lower list and is refilled in place on every successful reply.
     */
    private List<ProjectWeiQuanBean> datas = new ArrayList<>();
    /**
     * Stays an empty record if the fragment has no arguments; otherwise it is replaced by the
     * record passed to newInstance.
     */
    private WagesProjectListBean listdata = new WagesProjectListBean();
    private List<String> imagelist = new ArrayList<>();

    /**
     * Both default to 0 when the arguments lack these keys, and only mPid goes into the request
     * below.
     */
    private long mPid, mCid;

    /**
     * The record is stored under a Serializable key alongside the two ids and read back in
     * initView.
     */
    public static WagesProjectWeiQuanFragment newInstance(long pid, long cid, WagesProjectListBean listdata) {
        Bundle args = new Bundle();
        args.putLong("pid", pid);
        args.putLong("cid", cid);
        args.putSerializable("listdata", listdata);
        WagesProjectWeiQuanFragment fragment = new WagesProjectWeiQuanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    protected void initView(View view) {
        // Without arguments the ids stay 0 and listdata keeps its empty default.
        if (getArguments() != null) {
            mPid = getLongExtra("pid", 0);
            mCid = getLongExtra("cid", 0);
            listdata = (WagesProjectListBean) getSerializableExtra("listdata");
        }
        baseRecyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        baseRecyclerView.setLayoutManager(manager);
        baseRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The upper list is built around the single record, not a collection.
        mAdapter = new WeiQuanBaseAdapter(getActivity(), listdata);
        baseRecyclerView.setAdapter(mAdapter);

        bottomRecycleView.setHasFixedSize(true);
        LinearLayoutManager manager1 = new LinearLayoutManager(getContext());
        bottomRecycleView.setLayoutManager(manager1);
        bottomRecycleView.setItemAnimator(new DefaultItemAnimator());
        // The lower adapter is given the datas list itself, which is why onSuccess refills that
        // list instead of assigning a new one.
        mBottomAdapter = new WeiQuanImageListAdapter(getActivity(), datas);
        bottomRecycleView.setAdapter(mBottomAdapter);

    }

    @Override
    protected void initData(View myFragmentView) {
        getLogic(IContractLogic.class).getProjectWeiQuan(mPid).enqueue(new MsgCallback<AppListBean<ProjectWeiQuanBean>>(getContext()) {
            @Override
            public void onSuccess(AppListBean<ProjectWeiQuanBean> bean) {
                // A null payload leaves the list and the placeholder untouched. An empty payload
                // clears the list and shows the placeholder.
                if (bean.getData() != null) {
                    datas.clear();
                    datas.addAll(bean.getData());
                    mBottomAdapter.notifyDataSetChanged();
                    if (bean.getData().size()==0){
                        weiquan_null_tv.setVisibility(View.VISIBLE);
                    }else {
                        weiquan_null_tv.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_m_project_weiquan_list;
    }


}
