/*
 * Shows a paged list of addresses and handles three row actions: make an address the default,
 * delete it, or, when opened with status 1, pick it and return it to the host activity. The base
 * list fragment drives loading by asking getCall for each page. Default and delete each send a
 * request, show the server's message or a fallback toast, then reload the list. After the first
 * resume, every later onResume reloads so changes made on other screens appear.
 */
package org.torlador.android.sahar.ui.salary.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.velledex.android.basicuse.activity.UIActivity;
import cc.velledex.android.basicuse.fargment.BaseListFragment;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.network.bean.BaseListBean;
import cc.velledex.android.basicuse.util.ScreenUtil;
import cc.velledex.android.basicuse.util.ToastUtil;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;
import cc.velledex.android.module.recyclerview.OffsetDecoration;
import cc.velledex.android.module.recyclerview.RefreshLayout;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.salary.AddressListBean;
import org.torlador.android.sahar.network.api.ISalaryLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.salary.adapter.AddressListAdapter;
import org.torlador.android.sahar.ui.user.other.activity.GoodsAddressActivity;
import org.torlador.android.sahar.util.EffectiveClick;

import retrofit2.Call;

public class AddressListFragment extends BaseListFragment<AddressListBean>{
    /**
     * Taken from the "status" argument, defaulting to -1 when absent; only the value 1 turns on
     * pick-and-return on row tap.
     */
    private int mStatus;

    /**
     * Storing status in the arguments bundle rather than a field keeps it available when the
     * system recreates the fragment.
     */
    public static AddressListFragment newInstance(int status) {
        AddressListFragment fragment = new AddressListFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Checked at the top of onItemChildClick; when isRedundantClick returns true the tap is
     * dropped before any request or navigation.
     */
    private EffectiveClick effectiveClick;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_pay__project_list;
    }
    @Override
    protected void initView(View view) {
        effectiveClick= EffectiveClick.create();
        // Both fields are set before super.initView so they are ready before the base list is
        // built.
        mStatus=getIntExtra("status",-1);
        super.initView(view);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }
    @Override
    public LoadMoreAdapter<AddressListBean> getAdapter(Context context, List<AddressListBean> recyclerDataList) {
        // Anonymous subclass whose only change is making isHall return true for this screen's
        // adapter.
        return new AddressListAdapter(context, recyclerDataList) {
            @Override
            public boolean isHall() {
                return true;
            }
        };
    }

    @Override
    public void initRecyclerView(RefreshLayout recyclerLayout, RecyclerView recyclerView, LoadMoreAdapter<AddressListBean> adapter) {
        super.initRecyclerView(recyclerLayout, recyclerView, adapter);
        // 10dp and 12dp are converted to pixels. The side padding insets every row, the bottom
        // padding leaves space after the last row, and the same bottom value is handed to an
        // OffsetDecoration.
        int OffsetBottom = ScreenUtil.dip2px(10);
        int OffsetLeft = ScreenUtil.dip2px(12);
        recyclerView.setPadding(OffsetLeft, 0, OffsetLeft, OffsetBottom);
        recyclerView.addItemDecoration(new OffsetDecoration(OffsetBottom));
    }

    @Override
    public Call<? extends BaseListBean<AddressListBean>> getCall() {
        // The refresh layout's page index is zero-based, so index 0 requests page 1, with
        // getPagerNumber as the page size.
        return getLogic(ISalaryLogic.class).getAddressList(mRecyclerLayout.getPagerIndex() + 1, mRecyclerLayout.getPagerNumber());
    }

    @Override
    public void onItemChildClick(View view, int viewType, AddressListBean item, int position, View childView, long id) {
        super.onItemChildClick(view, viewType, item, position, childView, id);
        // Stops a quick double tap from sending two default or delete requests.
        if(effectiveClick.isRedundantClick()){
            return;
        }
       // id carries the clicked child's view id, so it is compared against ids from the row
       // layout.
       if(id==R.id.Select_Lin){
           getLogic(ISalaryLogic.class)
                   .AddressDefault(item.getId())
                   .enqueue(new MsgCallback<AppBean<String>>(getContext()) {
                       @Override
                       public void onSuccess(AppBean<String> body) {
                           // A null data field counts as failure and shows the fallback text. The
                           // list reloads either way, so the default marker reflects server state.
                           if (body.getData() != null) {
                               ToastUtil.showShortToast(body.getData());
                           } else {
                               ToastUtil.showShortToast("设置默认地址失败，请重试");
                           }
                           mRecyclerLayout.onRefresh();
                       }
                   });
        }else if(id==R.id.Delete_Lin){
           getLogic(ISalaryLogic.class)
                   .AddressDelete(item.getId())
                   .enqueue(new MsgCallback<AppBean<String>>(getContext()) {
                       @Override
                       public void onSuccess(AppBean<String> body) {
                           if (body.getData() != null) {
                               ToastUtil.showShortToast(body.getData());
                           } else {
                               ToastUtil.showShortToast("删除地址失败，请重试");
                           }
                           // Reloading after delete drops the removed row; it runs whether or not
                           // the server returned a message.
                           mRecyclerLayout.onRefresh();
                       }
                   });
        }else if(id==R.id.top_wrapper){
           // Pick mode only. The tapped bean goes into the Intent under "address", which compiles
           // only because AddressListBean is Serializable or Parcelable. The host activity's
           // result code is set to 10, not RESULT_OK, so the caller must check for 10.
           if(mStatus==1){
               Intent data = new Intent(getContext(),GoodsAddressActivity.class);
               data.putExtra("address", item);
               getThis().setResult(10, data);
               ((UIActivity) getThis()).close();
           }
       }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
    }

    /**
     * False on the first resume, so the load started by the base setup is not repeated; it is true
     * from then on.
     */
    protected boolean isCreate = false;//避免重复加载代码
    @Override
    public void onResume() {
        super.onResume();
        // The null check covers a resume before the refresh layout exists.
        if(mRecyclerLayout != null && isCreate){
            mRecyclerLayout.onRefresh();
        }
        isCreate = true;
    }

}
