/*
 * Loads the user's contracts one page at a time for the status code given to newInstance and lists
 * them with MyContractListAdapter, building on BaseListFragment's refresh and paging. initView
 * reads the type from the arguments, and checkDataAtGetData and getCall use it. Tapping a contract
 * with status 1 or 6 asks the server whether the user has authorised access to personal
 * information. If not, a dialog offers to send that authorisation for the contract's product
 * number.
 */
package org.torlador.android.sahar.ui.contract;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.velledex.android.basicuse.fargment.BaseListFragment;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.network.bean.BaseListBean;
import cc.velledex.android.basicuse.util.ScreenUtil;
import cc.velledex.android.basicuse.util.ToastUtil;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;
import cc.velledex.android.module.recyclerview.OffsetDecoration;
import cc.velledex.android.module.recyclerview.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.contract.ContractBean;
import org.torlador.android.sahar.bean.salary.IsCheckPersonBean;
import org.torlador.android.sahar.bean.salary.PersonCheckBean;
import org.torlador.android.sahar.network.api.IContractLogic;
import org.torlador.android.sahar.network.api.ISalaryLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.contract.adapter.MyContractListAdapter;
import org.torlador.android.sahar.view.IosAlertDialog;

import retrofit2.Call;

public class MyContractListFragment extends BaseListFragment<ContractBean> {
    /**
     * The type travels in the fragment arguments under the key "type", so it stays with the
     * fragment's Bundle.
     */
    public static MyContractListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        MyContractListFragment mainTab1Fragment = new MyContractListFragment();
        mainTab1Fragment.setArguments(bundle);
        return mainTab1Fragment;
    }

    /**
     * -1 marks a missing type argument, and checkDataAtGetData then blocks loading.
     */
    private int mType;
    protected boolean isCreate = false;
    private List<ContractBean> list = new ArrayList<>();

    @Override
    protected void initView(View view) {
        super.initView(view);
        mType = getIntExtra("type", -1);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(getThis());
    }

    @Override
    public void initRecyclerView(RefreshLayout recyclerLayout, RecyclerView recyclerView, LoadMoreAdapter<ContractBean> adapter) {
        super.initRecyclerView(recyclerLayout, recyclerView, adapter);
        //设置布局

        int v = ScreenUtil.dip2px(10);
        int h = ScreenUtil.dip2px(16);
        // Horizontal padding is 16dp and vertical padding 10dp, and an OffsetDecoration is given
        // the same 10dp value.
        recyclerView.setPadding(h, v, h, v);
        recyclerView.addItemDecoration(new OffsetDecoration(v));
    }

    @Override
    public LoadMoreAdapter<ContractBean> getAdapter(Context context, List<ContractBean> data) {
        return new MyContractListAdapter(context, data);
    }

    @Override
    public boolean checkDataAtGetData() {
        // Returning false stops the request when no type argument was given; otherwise the base
        // class decides.
        if (mType == -1) {
            return false;
        }
        return super.checkDataAtGetData();
    }

    @Override
    public Call<? extends BaseListBean<ContractBean>> getCall() {
        IContractLogic logic = getLogic(IContractLogic.class);
        // The pager index is sent plus one, so index 0 requests page 1 with getPagerNumber items.
        return logic.contractUserList(mType, mRecyclerLayout.getPagerIndex() + 1, mRecyclerLayout.getPagerNumber());
    }

    @Override
    public void onItemClick(View view, int viewType, ContractBean data, int position) {
        super.onItemClick(view, viewType, data, position);

        // Only status 1 or 6 starts the authorisation check; other taps just run the base
        // handling.
        if (data.getStatus() == 1 || data.getStatus() == 6) {
            ISalaryLogic logic = getLogic(ISalaryLogic.class);
            logic.isCheckPerson(data.getProduct_no()).enqueue(new MsgCallback<AppBean<IsCheckPersonBean>>(getThis()) {
                @Override
                public void onSuccess(AppBean<IsCheckPersonBean> bean) {
                    // A null data payload shows a toast and stops, so is_auth is never read from
                    // it.
                    if (bean.getData() == null) {
                        ToastUtil.showShortToast("后台返回空");
                        return;
                    }

                        // The dialog appears only when is_auth is false; an already authorised
                        // user sees nothing more.
                        if (!bean.getData().is_auth) {
                            myDialog = new IosAlertDialog(getThis()).builder();
                            myDialog.setGone().setMsg("电子合同要获取你的个人信息是否允许")
                                    .setTitle("确定提交")
                                    .setNegativeButton("不允许", R.color.dialog_cancel, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            myDialog.dismiss();
                                        }
                                    }).setPositiveButton("允许", R.color.my_main_end, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ISalaryLogic logic = getLogic(ISalaryLogic.class);
                                    // The authorisation is sent for the same product number. A
                                    // reply with data takes no further action in this callback.
                                    logic.personAlcertIfication(data.getProduct_no()).enqueue(new MsgCallback<AppBean<PersonCheckBean>>(getThis()) {
                                        @Override
                                        public void onSuccess(AppBean<PersonCheckBean> bean) {
                                            if (bean.getData() == null) {
                                                ToastUtil.showShortToast("后台返回空");
                                                return;
                                            }
                                        }
                                    });
                                }
                            }).show();
                        }

                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Holds the most recent authorisation dialog so that its negative button can dismiss it.
     */
    private IosAlertDialog myDialog;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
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
    public void onResume() {
        super.onResume();
    }
}
