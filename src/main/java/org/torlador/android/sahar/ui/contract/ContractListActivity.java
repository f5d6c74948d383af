/*
 * Shows the contracts belonging to a rid supplied by the caller in a vertical list, and opens a
 * contract's details on tap or long press. BaseListActivity's paging, initial load and
 * pull-to-refresh are all switched off. Instead, infoList(mRid) is requested directly in initView
 * and again in every onResume. Non-empty results from initView, and any non-null result on resume,
 * replace mRecyclerLayout's data and are shown.
 */
package org.torlador.android.sahar.ui.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.velledex.android.basicuse.activity.BaseListActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.network.bean.BaseListBean;
import cc.velledex.android.basicuse.util.ScreenUtil;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;
import cc.velledex.android.module.recyclerview.OffsetDecoration;
import cc.velledex.android.module.recyclerview.RefreshLayout;

import java.util.List;

import org.torlador.android.sahar.bean.contract.ContractBean;
import org.torlador.android.sahar.common.IntentRequestCode;
import org.torlador.android.sahar.network.api.IContractLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.contract.adapter.ContractListAdapter;

import retrofit2.Call;

public class ContractListActivity extends BaseListActivity<ContractBean> {

    private String mRid;
    private Integer mPosition;

    /**
     * Passes rid as the "rid" extra, which initView reads back. The activity is started for a
     * result with request code 12300, so the caller's onActivityResult sees that code.
     */
    public static void start(Activity context, String rid) {
        Intent intent = new Intent(context, ContractListActivity.class);
        intent.putExtra("rid", rid);
        context.startActivityForResult(intent, IntentRequestCode.ContractListActivity);
    }

    @Override
    protected void initView() {
        // mRid is read before super.initView, so it is already set when the base class builds the
        // list and when the request below is made.
        setExtendBarHeightWithPx(0);
        mRid = getStringExtra("rid");
        super.initView();

        showProgressDialog();
        // The request goes through MsgCallback bound to this activity. Only onSuccess is
        // overridden here, to close the dialog and fill the list.
        getLogic(IContractLogic.class).infoList(mRid).enqueue(new MsgCallback<AppBean<List<ContractBean>>>(getThis()) {
            @Override
            public void onSuccess(AppBean<List<ContractBean>> listAppBean) {
                closeProgressDialog();
                // A null or empty data list leaves the list as it was. Otherwise the items
                // replace the list's data and the adapter is told the whole data set changed.
                if (listAppBean.getData() != null && listAppBean.getData().size() > 0){
                    mRecyclerLayout.setListData(listAppBean.getData());
                    mRecyclerLayout.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Items are laid out in a single vertical column.
     */
    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(getThis());
    }

    // The list is filled manually from infoList, not by the paging loader
    @Override
    public boolean isSupportLoad() {
        return false;
    }

    @Override
    public boolean isStartLoad() {
        return false;
    }

    @Override
    public boolean isSupportRefresh() {
        return false;
    }

    @Override
    public void initRecyclerView(RefreshLayout refreshLayout, RecyclerView recyclerView, LoadMoreAdapter<ContractBean> adapter) {
        super.initRecyclerView(refreshLayout, recyclerView, adapter);
        // dip2px converts dp to pixels. At a density of 2.0, offset is 20 px and padding is 32 px,
        // so the list gets 32 px of side padding, 20 px at top and bottom, and OffsetDecoration
        // spaces the items by 20 px.
        int offset = ScreenUtil.dip2px(10.0F);
        int padding = ScreenUtil.dip2px(16.0F);
        recyclerView.setPadding(padding, offset, padding, offset);
        recyclerView.addItemDecoration(new OffsetDecoration(offset));
    }

    /**
     * The list is never loaded through this call. Its data comes only from the infoList requests
     * in initView and onResume.
     */
    @Override
    public Call<? extends BaseListBean<ContractBean>> getCall() {
        return null;
    }

    @Override
    public LoadMoreAdapter<ContractBean> getAdapter(Context context, List<ContractBean> list) {
        return new ContractListAdapter(context, list);
    }

    @Override
    public void onItemClick(View view, int viewType, ContractBean data, int position) {
        super.onItemClick(view, viewType, data, position);
        // The numeric id becomes a string by concatenation, so id 42 is passed as "42".
        ContractDetailsActivity.start_Recruitment(getThis(), data.getId() + "");
    }

    /**
     * A long press opens the same details as a tap, but skips the base class's click handling and
     * returns true to consume the event.
     */
    @Override
    public boolean onItemLongClick(View view, int viewType, ContractBean data, int position) {
        ContractDetailsActivity.start_Recruitment(getThis(), data.getId() + "");
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Repeats the initView request each time the activity resumes, including after returning
        // from the details screen.
        showProgressDialog();
        getLogic(IContractLogic.class).infoList(mRid).enqueue(new MsgCallback<AppBean<List<ContractBean>>>(getThis()) {
            @Override
            public void onSuccess(AppBean<List<ContractBean>> listAppBean) {
                closeProgressDialog();
                if (listAppBean.getData() != null){
                    mRecyclerLayout.setListData(listAppBean.getData());
                    mRecyclerLayout.notifyDataSetChanged();
                }
            }
        });
    }
}
