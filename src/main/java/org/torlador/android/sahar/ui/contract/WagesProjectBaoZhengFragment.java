/*
 * Shows details fetched for one project and company id pair in two vertical lists plus a
 * five-column image grid, and shows a text view in place of the grid when there are no images.
 * initView reads the ids and builds all three lists, giving them placeholder data. initData sends
 * one request, and its success handler hands the same result to both detail adapters and refills
 * the image list. Every bound view is touched in initView, so binding has to happen before it
 * runs.
 */
package org.torlador.android.sahar.ui.contract;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.fargment.BaseFragment;
import cc.velledex.android.basicuse.network.MsgCallback;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.contract.ProjectBaoZhengBean;
import org.torlador.android.sahar.network.api.IContractLogic;
import org.torlador.android.sahar.network.bean.AppBean;

public class WagesProjectBaoZhengFragment extends BaseFragment {

    protected boolean isCreate = false;
    @BindView(R.id.baseRecyclerView)
    RecyclerView baseRecyclerView;
    @BindView(R.id.bottomRecyclerView)
    RecyclerView bottomRecycleView;
    @BindView(R.id.image_rv)
    RecyclerView image_rv;
    @BindView(R.id.coco_image_null)
    TextView coco_image_null;
    private BaoZhengBaseAdapter mAdapter;
    private BaoZhengBottomAdapter mBottomAdapter;
    private ImageListAdapter mImageListAdapter;
    private long mPid;
    private long mCid;
    /**
     * Empty placeholder given to both detail adapters; the response reaches them through setData
     * and does not fill this object.
     */
    private ProjectBaoZhengBean datas=new ProjectBaoZhengBean();
    /**
     * Owned here and handed to the image adapter; a response with images refills this same list
     * instead of replacing it.
     */
    private List<String> imagelist=new ArrayList<>();


    public static WagesProjectBaoZhengFragment newInstance(long pid, long cid) {
        Bundle bundle = new Bundle();
        bundle.putLong("pid", pid);
        bundle.putLong("cid", cid);
        WagesProjectBaoZhengFragment fragment = new WagesProjectBaoZhengFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_m_project_baozheng_list;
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
        mAdapter = new BaoZhengBaseAdapter(getActivity(), datas);
        baseRecyclerView.setAdapter(mAdapter);

        bottomRecycleView.setHasFixedSize(true);

        // A separate layout manager is needed for each list, because one layout manager can serve
        // only one RecyclerView.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
        bottomRecycleView.setLayoutManager(linearLayoutManager2);
        bottomRecycleView.setItemAnimator(new DefaultItemAnimator());
        mBottomAdapter = new BaoZhengBottomAdapter(getActivity(), datas);
        bottomRecycleView.setAdapter(mBottomAdapter);


        image_rv.setHasFixedSize(true);

        // Five columns per row, laid out vertically: for example, seven images fill one full row
        // and leave two on a second row.
        GridLayoutManager gridLayoutManager22 = new GridLayoutManager(getContext(), 5, OrientationHelper.VERTICAL, false);
        image_rv.setLayoutManager(gridLayoutManager22);
        image_rv.setItemAnimator(new DefaultItemAnimator());
        mImageListAdapter = new ImageListAdapter(getContext(), imagelist);
        image_rv.setAdapter(mImageListAdapter);
    }

    @Override
    protected void initData(View view) {
        // Only one request is sent; both detail lists and the image grid are filled from its
        // result.
        getLogic(IContractLogic.class).getProjectBaoZheng(mPid, mCid).enqueue((new MsgCallback<AppBean<ProjectBaoZhengBean>>(getContext()) {
            @Override
            public void onSuccess(AppBean<ProjectBaoZhengBean> appBean) {
                // A response with no data changes nothing, so the lists and the grid keep whatever
                // they were showing before.
                if (appBean.getData() != null) {
                    mAdapter.setData(appBean.getData());
                    mBottomAdapter.setData(appBean.getData());
                    // The && short-circuits, so size() is read only when getAttrs() is not null; a
                    // null list and an empty list both count as no images.
                    boolean hasImage = (appBean.getData().getAttrs()!=null ? true : false) && (appBean.getData().getAttrs().size() > 0 ? true : false);
                    if (hasImage){
                        image_rv.setVisibility(View.VISIBLE);
                        coco_image_null.setVisibility(View.GONE);
                        // Replaces what the list already holds.
                        imagelist.clear();
                        imagelist.addAll(appBean.getData().getAttrs());
                        // The adapter has to be told to redraw because the list was changed in
                        // place.
                        mImageListAdapter.notifyDataSetChanged();
                    }else{
                        // The grid is hidden, but imagelist keeps its old contents until a later
                        // response with images refills it.
                        image_rv.setVisibility(View.GONE);
                        coco_image_null.setVisibility(View.VISIBLE);
                    }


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
