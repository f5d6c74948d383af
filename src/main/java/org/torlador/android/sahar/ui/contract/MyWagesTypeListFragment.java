/*
 * Lists contract templates for the cached company id, one page at a time, through the base list
 * fragment, which asks getCall for each page and fills MyWagesTypeListAdapter. The type argument
 * is read in initView and only decides in checkDataAtGetData whether any load happens; it is never
 * sent with the request.
 */
package org.torlador.android.sahar.ui.contract;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.velledex.android.basicuse.fargment.BaseListFragment;
import cc.velledex.android.basicuse.network.bean.BaseListBean;
import cc.velledex.android.basicuse.util.ScreenUtil;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;
import cc.velledex.android.module.recyclerview.OffsetDecoration;
import cc.velledex.android.module.recyclerview.RefreshLayout;

import java.util.List;

import org.torlador.android.sahar.bean.contract.ContractBean;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IContractLogic;
import org.torlador.android.sahar.ui.contract.adapter.MyWagesTypeListAdapter;

import retrofit2.Call;

/**
 * 考证类别：当前公司的模板列表（modelList，按页加载），每行显示名称与所属公司。
 * 与同页的考证记录一样，"type" 参数缺失（-1）时不加载。
 */
public class MyWagesTypeListFragment extends BaseListFragment<ContractBean> {

    private int mType;

    public static MyWagesTypeListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        MyWagesTypeListFragment fragment = new MyWagesTypeListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // A missing argument gives -1, which then blocks every load.
        mType = getIntExtra("type", -1);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(getThis());
    }

    @Override
    public void initRecyclerView(RefreshLayout refreshLayout, RecyclerView recyclerView, LoadMoreAdapter<ContractBean> adapter) {
        super.initRecyclerView(refreshLayout, recyclerView, adapter);
        // Example: at a density of 2, 10 dp and 16 dp become 20 and 32 pixels; these are used as
        // the list padding, and 20 is also the decoration offset.
        int v = ScreenUtil.dip2px(10f);
        int h = ScreenUtil.dip2px(16f);
        recyclerView.setPadding(h, v, h, v);
        recyclerView.addItemDecoration(new OffsetDecoration(v));
    }

    @Override
    public LoadMoreAdapter<ContractBean> getAdapter(Context context, List<ContractBean> list) {
        return new MyWagesTypeListAdapter(context, list);
    }

    @Override
    public boolean checkDataAtGetData() {
        // mType is checked first, so when it is -1 the base check is never reached.
        return mType != -1 && super.checkDataAtGetData();
    }

    @Override
    public Call<? extends BaseListBean<ContractBean>> getCall() {
        // The page is sent as getPagerIndex() + 1 with getPagerNumber() as the page size, and the
        // second argument is passed as null.
        return getLogic(IContractLogic.class).modelList(String.valueOf(UserCache.getCid()), null,
                mRecyclerLayout.getPagerIndex() + 1, mRecyclerLayout.getPagerNumber());
    }
}
