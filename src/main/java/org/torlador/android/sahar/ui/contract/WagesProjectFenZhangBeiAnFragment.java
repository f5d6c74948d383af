/*
 * Fragment that shows one BeiAnInfo record for a project together with its attached images.
 * initView reads pid and cid from the arguments and sets up two RecyclerViews: a vertical list
 * backed by WarningBeiAnAdapter and a five-column grid backed by ImageListAdapter over imagelist.
 * initData requests getProjectBeiAn(pid, cid). On success the record goes to the list adapter, and
 * its attrs strings either fill the grid or give way to the empty-text view.
 */
package org.torlador.android.sahar.ui.contract;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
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
import org.torlador.android.sahar.bean.contract.BeiAnInfo;
import org.torlador.android.sahar.network.api.IContractLogic;
import org.torlador.android.sahar.network.bean.AppBean;

/**
 * @Title: WagesProjectFenZhangBeiAnFragment
 * @Package org.torlador.android.sahar.ui.contract
 */
public class WagesProjectFenZhangBeiAnFragment extends BaseFragment {
    @BindView(R.id.baseRecyclerView)
    RecyclerView              baseRecyclerView;
    @BindView(R.id.image_rv)
    RecyclerView              image_rv;
    @BindView(R.id.coco_image_null)
    TextView                  coco_image_null;
    protected boolean         isCreate = false;
    private   WarningBeiAnAdapter mAdapter;
    /**
     * The field starts as an empty BeiAnInfo so the adapter holds a non-null object before any
     * response arrives.
     */
    private   BeiAnInfo           datas  = new BeiAnInfo();
    private   long                mPid;
    private   long                mCid;
    /**
     * The same list object is handed to mImageListAdapter. It must be changed in place and
     * followed by notifyDataSetChanged, not replaced, or the grid keeps showing the old list.
     */
    private   List<String>        imagelist = new ArrayList<>();
    private ImageListAdapter     mImageListAdapter;

    public static WagesProjectFenZhangBeiAnFragment newInstance(long pid, long cid) {
        Bundle bundle = new Bundle();
        bundle.putLong("pid", pid);
        bundle.putLong("cid", cid);
        WagesProjectFenZhangBeiAnFragment fragment = new WagesProjectFenZhangBeiAnFragment();
        fragment.setArguments(bundle);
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
        // Without arguments both ids stay 0, and the request is sent with 0 and 0.
        if (getArguments() != null) {
            mPid = getLongExtra("pid", 0);
            mCid = getLongExtra("cid", 0);
        }
        baseRecyclerView.setHasFixedSize(true);
        LinearLayoutManager mRecyclerViewLayoutManager = new LinearLayoutManager(getContext());
        baseRecyclerView.setLayoutManager(mRecyclerViewLayoutManager);
        baseRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new WarningBeiAnAdapter(getActivity(), datas);
        baseRecyclerView.setAdapter(mAdapter);//为RecycleView注入适配器


        image_rv.setHasFixedSize(true);
        // The grid shows five images per row and scrolls vertically.
        GridLayoutManager mImageLayoutManager = new GridLayoutManager(
                getContext(),5,GridLayoutManager.VERTICAL,false);
        image_rv.setLayoutManager(mImageLayoutManager);
        image_rv.setItemAnimator(new DefaultItemAnimator());
        mImageListAdapter = new ImageListAdapter(getContext(),imagelist);
        image_rv.setAdapter(mImageListAdapter);//为RecycleView注入适配器
    }

    @Override
    protected void initData(View view) {

        // This relies on initView having already created mAdapter and mImageListAdapter. The
        // callback runs when the response arrives.
        getLogic(IContractLogic.class)
                .getProjectBeiAn(mPid, mCid)
                .enqueue(new MsgCallback<AppBean<BeiAnInfo>>(getContext()) {
                    @Override
                    public void onSuccess(AppBean<BeiAnInfo> bean) {
                        // A null data payload leaves both the list and the grid as they were.
                        if (bean.getData() != null) {
                            mAdapter.setData(bean.getData());
                            // Both conditions must hold: attrs is non-null and has at least one
                            // entry. The && short-circuits, so size() is never called on null.
                            // With three attrs, the grid is shown with three cells; with an empty
                            // or null list, the grid is hidden and the empty text is shown.
                            if (((bean.getData().getAttrs() != null ? true :false )
                                    && (bean.getData().getAttrs().size() > 0 ?true :false ))){
                                image_rv.setVisibility(View.VISIBLE);
                                coco_image_null.setVisibility(View.GONE);
                                // The new items replace whatever imagelist already holds.
                                imagelist.clear();
                                imagelist.addAll(bean.getData().getAttrs());
                                mImageListAdapter.notifyDataSetChanged();
                            }else {
                                image_rv.setVisibility(View.GONE);
                                coco_image_null.setVisibility(View.VISIBLE);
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
        return R.layout.item_m_project_beian_list;
    }

}
