/*
 * Shows one paged list of contracts, either those waiting for confirmation or those already
 * confirmed, chosen by the status stored when the fragment is created. initView reads that status,
 * sets up pull-to-refresh and load-more, and builds the row adapter; initData then requests the
 * first page. Later pages come from getPayDataList, which replaces the list on refresh and appends
 * to it on load-more, with pageNo shared between the listeners and the request. Tapping a row
 * opens the confirm screen for a waiting contract, or fetches and opens the contract PDF
 * otherwise. An EventBus event triggers a refresh, so the fragment stays registered from initView
 * until onDestroy.
 */
package org.torlador.android.sahar.sign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.fargment.BaseFragment;
import cc.velledex.android.basicuse.network.MsgCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.network.api.IStaffLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.network.bean.AppBeanForRecords;

/**
 * desc   :签约管理
 */
public class SignWaitConfirmListFragment extends BaseFragment{

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.im_signchecklist_empty)
    ImageView im_signchecklist_empty;
    @BindView(R.id.tv_signchecklist_empty)
    TextView tv_signchecklist_empty;

    /**
     * Status sent with every list request and compared with SignCheckActivity.STATUS_WAIT_CONFIRM
     * to pick the row labels and the tap behaviour; it stays 0 if no arguments were set.
     */
    int mStatus;
    protected boolean isCreate = false;
    /**
     * Rows in display order; the click handler reads rows from here by adapter position, so every
     * change to this list is followed by an adapter notification.
     */
    List<ContractInfo> entityList = new ArrayList<>();
    private CommonAdapter<ContractInfo> adapter;
    /**
     * Page number of the last page requested, starting at 1; refresh resets it and load-more
     * advances it before calling getPayDataList.
     */
    private int pageNo = 1;
    private List<Long> salarycodelist = new ArrayList<>();

    /**
     * Keeps the status in the argument bundle under the key "status", which initView reads back.
     */
    public static SignWaitConfirmListFragment newInstance(int status){
        Bundle args = new Bundle();
        SignWaitConfirmListFragment fragment = new SignWaitConfirmListFragment();
        args.putInt("status",status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_signchecklist;
    }

    @Override
    protected void initView(View view) {
        // Registered here and unregistered in onDestroy, so Event can trigger a refresh while the
        // fragment exists.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            mStatus = getIntExtra("status");
        }
        refreshLayout.setRefreshHeader(new ClassicsHeader(getThis()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getThis()));
        // Refresh restarts at page 1, and getPayDataList(true) then replaces the list rather than
        // adding to it.
        refreshLayout.setOnRefreshListener(refreshLayout ->{
            pageNo = 1;
            getPayDataList(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout ->{
            // Advances before the request, for example from page 2 to page 3, so the callback
            // appends the rows of page 3.
            pageNo = pageNo + 1;
            getPayDataList(false);
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis()));
        adapter = new CommonAdapter<ContractInfo>(getThis(), R.layout.item_signcheckinfo, entityList) {
            @Override
            protected void convert(ViewHolder holder, ContractInfo item, int position) {

                // The staff avatar is shown while the image loads and also when loading fails.
                Glide.with((Activity) getThis()).load(item.getAvatar()).apply(new RequestOptions()
                        .dontAnimate()
                        .placeholder(R.mipmap.avatar_staff)
                        .error(R.mipmap.avatar_staff)
                        .centerCrop()).into((ImageView) holder.getView(R.id.im_signcheckinfo_portrait));
                holder.setText(R.id.tv_signcheckinfo_name,item.getWorkerName());
                holder.setText(R.id.tv_signcheckinfo_phonenum,item.getWorkerPhone());
                // An htqx of 1 shows daily settlement; any other value, including 0, shows
                // monthly.
                holder.setText(R.id.tv_signcheckinfo_salarytype,item.getHtqx() ==1 ? "日结":"月结");
                holder.setText(R.id.tv_signcheckinfo_status,mStatus == SignCheckActivity.STATUS_WAIT_CONFIRM ? "待确认":"已确认");

                // The listener captures position from this bind and looks the row up in
                // entityList, so the list must match what the adapter is showing.
                holder.itemView.setOnClickListener(view -> {
                    if(mStatus == SignCheckActivity.STATUS_WAIT_CONFIRM) {
                        Intent intent = new Intent(getActivity(), SignConfirmActivity.class);
                        // The row goes to the confirm screen as a Serializable extra; this cast
                        // requires ContractInfo to implement Serializable.
                        intent.putExtra("contractinfo",(Serializable)entityList.get(position));
                        startActivity(intent);
                    }else{
                        // A confirmed contract is fetched by its id to get the PDF address;
                        // nothing opens if the response has no data or no URL.
                        getLogic(IStaffLogic.class).getContractPdf(entityList.get(position).getId()).
                                enqueue(new MsgCallback<AppBean<ContractInfo>>(getThis()) {
                                    @Override
                                    public void onSuccess(AppBean<ContractInfo> t) {
                                        if(t.getData() != null && t.getData().getContractUrl() != null){
                                            // The file name is the text after the last '/', so
                                            // a/docs/c12.pdf gives c12.pdf; a URL with no '/' is
                                            // used whole, because lastIndexOf returns -1 and
                                            // adding 1 gives index 0.
                                            PDFReaderActivity.startThisActivity(getContext(),t.getData().getContractUrl(),
                                                    t.getData().getContractUrl().substring(t.getData().getContractUrl().lastIndexOf('/') + 1));
                                        }

                                    }
                                });
                    }

                });

            }
        };

        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData(View view) {

        // First load asks for page 1 with 20 rows per page; the rows are appended without clearing
        // the list, and an empty page shows the empty-state views.
        getLogic(IStaffLogic.class).getContractCheckList(pageNo,20,16,mStatus).
                enqueue(new MsgCallback<AppBeanForRecords<ContractInfo>>(getThis()) {
                    @Override
                    public void onSuccess(AppBeanForRecords<ContractInfo> listAppBeanForRecords) {
                        if(listAppBeanForRecords.getData() != null) {
                            if (listAppBeanForRecords.getData().getRecords() != null && listAppBeanForRecords.getData().getRecords().size() > 0) {
                                im_signchecklist_empty.setVisibility(View.GONE);
                                tv_signchecklist_empty.setVisibility(View.GONE);
                                entityList.addAll(listAppBeanForRecords.getData().getRecords());
                                adapter.notifyDataSetChanged();
                            } else {
                                im_signchecklist_empty.setVisibility(View.VISIBLE);
                                tv_signchecklist_empty.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    private void getPayDataList(boolean isRefresh) {

        // Same request as initData, but the page comes from pageNo; the page size of 20 matches
        // initData.
        getLogic(IStaffLogic.class).getContractCheckList(pageNo,20,16,mStatus).
                enqueue(new MsgCallback<AppBeanForRecords<ContractInfo>>(getThis()) {
                    @Override
                    public void onSuccess(AppBeanForRecords<ContractInfo> contendAppBeanForRecords) {
                        // The spinner that started this call is stopped before any data check, so
                        // a response with a null body still ends it.
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        // As in initData, a null data body leaves the list and the empty-state
                        // views as they are.
                        if (contendAppBeanForRecords.getData() == null) return;
                        if (contendAppBeanForRecords.getData().getRecords() != null && contendAppBeanForRecords.getData().getRecords().size() > 0) {
                            im_signchecklist_empty.setVisibility(View.GONE);
                            tv_signchecklist_empty.setVisibility(View.GONE);
                            if(isRefresh) { // 如果是刷新则移除数据
                                // Old rows are removed and reported before the new page is added;
                                // the notifyDataSetChanged that follows then rebinds every row.
                                int size = entityList.size();
                                if (size > 0) {
                                    entityList.clear();
                                    adapter.notifyItemRangeRemoved(0, size);
                                }
                            }
                            entityList.addAll(contendAppBeanForRecords.getData().getRecords());
                            adapter.notifyDataSetChanged();
                        } else if (isRefresh) {
                            // An empty page clears the list on refresh; during load-more the rows
                            // already shown stay.
                            im_signchecklist_empty.setVisibility(View.VISIBLE);
                            tv_signchecklist_empty.setVisibility(View.VISIBLE);
                            int size = entityList.size();
                            if (size > 0) {
                                entityList.clear();
                                adapter.notifyItemRangeRemoved(0, size);
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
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

    /**
     * Runs on the main thread because it touches views; any non-null DefultDate event starts a
     * refresh, which the refresh listener turns into a reload of page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DefultDate defultDate) {
        if(defultDate!=null){
            refreshLayout.autoRefresh();
        }
    }
}
