package org.torlador.android.sahar.ui.contract;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cc.velledex.android.basicuse.fargment.BaseFragment;
import cc.velledex.android.basicuse.network.MsgCallback;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.contract.WarningDetailInfo;
import org.torlador.android.sahar.bean.contract.WarningListInfo;
import org.torlador.android.sahar.network.api.IContractLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.network.bean.AppListBean;

/**
 * Shows project details and a list of warnings for one project and company id pair in two vertical
 * lists. initView reads the ids and builds both lists with empty placeholder data. initData then
 * sends two independent requests, one for each list, and each success handler fills only its own
 * adapter. Because the handlers touch separate adapters, the two responses may arrive in either
 * order.
 */
public class WagesProjectBaseFragment extends BaseFragment {

    protected boolean isCreate = false;
    @BindView(R.id.baseRecyclerView)
    RecyclerView baseRecyclerView;
    @BindView(R.id.warningRecyclerView)
    RecyclerView warningRecyclerView;
    private WarningBaseAdapter mAdapter;
    private WarningListAdapter mListAdapter;
    private long mPid;
    private long mCid;
    /**
     * Empty placeholder for the detail adapter until a response arrives; the response goes through
     * setData and does not fill this object.
     */
    private WarningDetailInfo datas=new WarningDetailInfo();
    /**
     * Empty placeholder for the warning adapter, replaced through setData in the same way.
     */
    private List<WarningListInfo> listdatas=new ArrayList<>();


    public static WagesProjectBaseFragment newInstance(long pid, long cid) {
        Bundle bundle = new Bundle();
        bundle.putLong("pid", pid);
        bundle.putLong("cid", cid);
        WagesProjectBaseFragment fragment = new WagesProjectBaseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_m_project_base_list;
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
        // Without arguments both ids keep their field default of 0 and are sent that way.
        if (getArguments() != null) {
            mPid = getLongExtra("pid", 0);
            mCid = getLongExtra("cid", 0);
        }
        baseRecyclerView.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        baseRecyclerView.setLayoutManager(linearLayoutManager);
        baseRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new WarningBaseAdapter(getActivity(), datas);
        baseRecyclerView.setAdapter(mAdapter);

        warningRecyclerView.setHasFixedSize(true);

        // Each list gets its own layout manager, because one layout manager can serve only one
        // RecyclerView.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
        warningRecyclerView.setLayoutManager(linearLayoutManager2);
        warningRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mListAdapter = new WarningListAdapter(getActivity(), listdatas);
        warningRecyclerView.setAdapter(mListAdapter);
    }

    @Override
    protected void initData(View view) {
        // The detail request sends both ids.
        getLogic(IContractLogic.class).getProjectBase(mPid, mCid).enqueue((new MsgCallback<AppBean<WarningDetailInfo>>(getContext()) {
            @Override
            public void onSuccess(AppBean<WarningDetailInfo> appBean) {
                // A null data field leaves the detail list on its placeholder.
                if (appBean.getData() != null) {
                    mAdapter.setData(appBean.getData());
                }
            }
        }));

        // The warning request sends only mPid together with the fixed arguments 1 and 20; mCid
        // plays no part in it.
        getLogic(IContractLogic.class).getProjectBaseWarning(mPid, 1, 20).enqueue((new MsgCallback<AppListBean<WarningListInfo>>(getContext()) {
            @Override
            public void onSuccess(AppListBean<WarningListInfo> appBean) {
                // A null data field leaves the warning list on its placeholder.
                if (appBean.getData() != null) {
                    mListAdapter.setData(appBean.getData());
                }
            }
        }));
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

}
