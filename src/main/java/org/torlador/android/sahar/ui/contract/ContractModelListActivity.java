/*
 * Lets the user pick a contract model for a cid from a paged list and hands the choice back to the
 * caller. Unlike ContractListActivity, it relies on BaseListActivity's paging: getCall asks
 * modelList for the page after the current pager index. A tap returns the model's name, id, the
 * caller's position and address fields through setResult and closes the activity. A long press
 * opens the model's details instead.
 */
package org.torlador.android.sahar.ui.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.velledex.android.basicuse.activity.BaseListActivity;
import cc.velledex.android.basicuse.network.bean.BaseListBean;
import cc.velledex.android.basicuse.util.ScreenUtil;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;
import cc.velledex.android.module.recyclerview.OffsetDecoration;
import cc.velledex.android.module.recyclerview.RefreshLayout;

import java.util.List;

import org.torlador.android.sahar.bean.contract.ContractBean;
import org.torlador.android.sahar.common.IntentRequestCode;
import org.torlador.android.sahar.network.api.IContractLogic;
import org.torlador.android.sahar.ui.contract.adapter.ContractModelListAdapter;

import retrofit2.Call;

public class ContractModelListActivity extends BaseListActivity<ContractBean> {

    private String mCid;
    private Integer mPosition;

    /**
     * position is only echoed back in the result, which lets the caller match the chosen model to
     * its own entry. The request code is 11400.
     */
    public static void start(Activity context, String cid, Integer position) {
        Intent intent = new Intent(context, ContractModelListActivity.class);
        intent.putExtra("cid", cid);
        intent.putExtra("position", position);
        context.startActivityForResult(intent, IntentRequestCode.ContractModelListActivity);
    }

    @Override
    protected void initView() {
        setExtendBarHeightWithPx(0);
        mCid = getStringExtra("cid");
        // getIntegerExtra is given null as its default, so a missing "position" extra leaves
        // mPosition null.
        mPosition = getIntegerExtra("position", null);
        super.initView();
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(getThis());
    }

    @Override
    public void initRecyclerView(RefreshLayout refreshLayout, RecyclerView recyclerView, LoadMoreAdapter<ContractBean> adapter) {
        super.initRecyclerView(refreshLayout, recyclerView, adapter);
        int offset = ScreenUtil.dip2px(10.0F);
        int padding = ScreenUtil.dip2px(16.0F);
        recyclerView.setPadding(padding, offset, padding, offset);
        recyclerView.addItemDecoration(new OffsetDecoration(offset));
    }

    @Override
    public Call<? extends BaseListBean<ContractBean>> getCall() {
        // Requests page getPagerIndex() + 1 with page size getPagerNumber(), so a pager index of 0
        // asks for page 1. The second argument is always passed as null.
        return getLogic(IContractLogic.class).modelList(mCid, null, mRecyclerLayout.getPagerIndex() + 1, mRecyclerLayout.getPagerNumber());
    }

    @Override
    public LoadMoreAdapter<ContractBean> getAdapter(Context context, List<ContractBean> list) {
        return new ContractModelListAdapter(context, list);
    }

    // Returns the chosen contract model to the caller
    @Override
    public void onItemClick(View view, int viewType, ContractBean data, int position) {
        // The result carries the name, the id as a string, the position passed in, and the company
        // area, company city and project address of the tapped model.
        super.onItemClick(view, viewType, data, position);
        Intent intent = new Intent();
        intent.putExtra("name", data.getName());
        intent.putExtra("id", data.getId() + "");
        // If no position was supplied, mPosition is null and the "position" extra in the result is
        // null too.
        intent.putExtra("position", mPosition);
        intent.putExtra("companyArea", data.getCompany_area());
        intent.putExtra("companyCity", data.getCompany_city());
        intent.putExtra("projectAddress", data.getProject_address());
        setResult(RESULT_OK, intent);
        // The result is set before close, so the caller's onActivityResult receives RESULT_OK with
        // these extras.
        close();

    }

    @Override
    public boolean onItemLongClick(View view, int viewType, ContractBean data, int position) {
        // A long press shows the model's details, passing its id and this list's cid, and consumes
        // the event without returning a result.
        ContractDetailsActivity.start_Model(getThis(), data.getId() + "", mCid);
        return true;
    }
}
