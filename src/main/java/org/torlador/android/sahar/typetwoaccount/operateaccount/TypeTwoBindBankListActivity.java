/*
 * Lists the bank cards bound to a mediumId and serves two flows, chosen by whether a phoneNum
 * extra is present. With a phoneNum, tapping a card opens TypeTwoBankCardActivity with that card's
 * details. Without one, tapping a card sends defaultBind for it, posts the tapped BankListInfoBean
 * over EventBus and closes. The list loads once in initData and reloads on pull-to-refresh, which
 * also runs automatically when MessageEvent "6" arrives. mDatas is the single list shared by the
 * adapter and both loaders.
 */
package org.torlador.android.sahar.typetwoaccount.operateaccount;

import android.content.Intent;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.NewBaseActivity;
import cc.velledex.android.basicuse.network.MsgCallback;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.network.api.IBasicTypeTwoAccountLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.boss.Adapter.TypeTwoBindBankAdapter;
import org.torlador.android.sahar.ui.boss.Bean.BankListInfoBean;
import org.torlador.android.sahar.ui.contract.MessageEvent;

public class TypeTwoBindBankListActivity extends NewBaseActivity {

    @BindView(R.id.tv_title_describe)
    TextView tv_title_describe;
    @BindView(R.id.app_statusbar_color)
    LinearLayout app_statusbar_color;
    @BindView(R.id.app_titlebar_color)
    RelativeLayout app_titlebar_color;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_typetwo_bindbank)
    RecyclerView rl_typetwo_bindbank;
    /**
     * Built in initView over mDatas itself, so changes to mDatas appear only after a notify call
     * on this adapter.
     */
    TypeTwoBindBankAdapter typeTwoBindBankAdapter;
    ArrayList<BankListInfoBean> mDatas = new ArrayList<>();
    private String mediumId;
    private String phoneNum;
    /**
     * Decides what a card tap does: true opens the card detail screen, false makes the card the
     * default and closes.
     */
    private boolean isJunpNext;

    @Override
    protected void initView() {
        tv_title_describe.setText("银行卡列表");
        app_statusbar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));
        app_titlebar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // Load-more is off; each refresh replaces the whole list.
        refreshLayout.setEnableLoadMore(false);
        // Registered here and unregistered in onDestroy, so the Event handler below receives
        // MessageEvent posts, including the one the card detail screen sends after unbinding.
        EventBus.getDefault().register(this);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh sends a request only when mediumId was provided.
            if (mediumId != null) {
                showProgressDialog();
                getLogic(IBasicTypeTwoAccountLogic.class).getBankList(mediumId).enqueue(new MsgCallback<AppBean<List<BankListInfoBean>>>(getThis()) {
                    @Override
                    public void onSuccess(AppBean<List<BankListInfoBean>> bean) {
                        if (bean.getData() != null) {
                            // Old rows are removed and the removal is notified before the new data
                            // is added, so the adapter never sees a count that does not match its
                            // list. For example, 3 old cards give notifyItemRangeRemoved(0, 3).
                            if (mDatas.size() > 0) {
                                int size = mDatas.size();
                                mDatas.clear();
                                typeTwoBindBankAdapter.notifyItemRangeRemoved(0, size);
                            }
                            mDatas.addAll(bean.getData());
                            typeTwoBindBankAdapter.notifyDataSetChanged();
                        }
                        refreshLayout.finishRefresh();
                        closeProgressDialog();
                    }
                });
            }
        });
        rl_typetwo_bindbank.setHasFixedSize(true);
        rl_typetwo_bindbank.setLayoutManager(new LinearLayoutManager(this));
        typeTwoBindBankAdapter = new TypeTwoBindBankAdapter(this, mDatas);
        rl_typetwo_bindbank.setAdapter(typeTwoBindBankAdapter);
        typeTwoBindBankAdapter.setOnBindClickListener(new TypeTwoBindBankAdapter.OnBankBindClickListener() {
            @Override
            public void onBindClick(View view, int type) {
                Intent intent = new Intent(TypeTwoBindBankListActivity.this, AddBankActivity.class);
                startActivity(intent);
            }

            @Override
            public void onBindItemClick(View view, int position) {
                if (isJunpNext) {
                    Intent intent = new Intent(TypeTwoBindBankListActivity.this, TypeTwoBankCardActivity.class);
                    // The detail screen hides its unbind option when this is the only card. For
                    // example, one card gives true and three cards give false.
                    if (mDatas.size() > 1) {
                        intent.putExtra("isLastCard", false);
                    } else {
                        intent.putExtra("isLastCard", true);
                    }
                    intent.putExtra("mediumId", mediumId);
                    intent.putExtra("bankName", mDatas.get(position).getBankName());
                    intent.putExtra("phoneNum", phoneNum);
                    intent.putExtra("bindMedium", mDatas.get(position).getBindMedium());
                    startActivity(intent);
                } else {
                    showProgressDialog();
                    // Makes the tapped card the default, using its bindMedium with this screen's
                    // mediumId.
                    getLogic(IBasicTypeTwoAccountLogic.class).defaultBind(mDatas.get(position).getBindMedium(), mediumId).
                            enqueue(new MsgCallback<AppBean<BankListInfoBean>>(getThis()) {
                                @Override
                                public void onSuccess(AppBean<BankListInfoBean> bean) {
                                    closeProgressDialog();
                                    if (bean.getData() != null) {
                                        // Posts the list's own item rather than the response body,
                                        // so subscribers receive the card exactly as it was
                                        // listed.
                                        EventBus.getDefault().post(mDatas.get(position));
                                        finish();
                                    }
                                }
                            });
                }
            }
        });
    }


    @Override
    protected void initData() {
        mediumId = getIntent().getStringExtra("mediumId");
        if (mediumId != null) {
            showProgressDialog();
            // The first load appends to mDatas without clearing it, which depends on mDatas
            // starting empty.
            getLogic(IBasicTypeTwoAccountLogic.class).getBankList(mediumId).enqueue(new MsgCallback<AppBean<List<BankListInfoBean>>>(getThis()) {
                @Override
                public void onSuccess(AppBean<List<BankListInfoBean>> bean) {
                    if (bean.getData() != null) {
                        mDatas.addAll(bean.getData());
                        typeTwoBindBankAdapter.notifyDataSetChanged();
                    }
                    closeProgressDialog();
                }
            });

        }

        phoneNum = getIntent().getStringExtra("phoneNum");
        // isJunpNext is true only for a non-null, non-empty phoneNum, and that same phoneNum is
        // forwarded to the detail screen.
        if (phoneNum != null && !phoneNum.isEmpty()) {
            isJunpNext = true;
        } else {
            isJunpNext = false;
        }
    }

    @OnClick({R.id.back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }

    }

    /**
     * Runs on the main thread because autoRefresh works with the refresh view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        switch (event.getMessage()) {
            case "6"://解绑成功
                refreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check keeps unregister from running for an instance that never completed
        // registration.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//解除注册
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_typetwo_bindbanklist;
    }

    @Override
    protected boolean isNeedDataBind() {
        return false;
    }
}
