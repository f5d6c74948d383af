/*
 * Shows one person's real-name archive in three vertical RecyclerViews: personal data, project
 * data and a paged history list. initView reads the "pid" and "idcard" extras and wires each list
 * to its adapter. initData then makes two separate requests through IContractLogic. The first
 * fetches the person record by pid and ID card and gives it to both the personal and the project
 * adapters. The second fetches the first page of history rows by ID card alone and fills the list
 * shown in worker_rv.
 */
package org.torlador.android.sahar.ui.salary.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.contract.ShimingPersonInfo;
import org.torlador.android.sahar.bean.contract.ShimingPersonLvliInfo;
import org.torlador.android.sahar.network.api.IContractLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.network.bean.AppListBean;
import org.torlador.android.sahar.ui.contract.PersonLvliAdapter;
import org.torlador.android.sahar.ui.contract.ShiMingPersonBaseAdapter;
import org.torlador.android.sahar.ui.contract.ShiMingProjectBaseAdapter;

/**
 * 实名制人员档案详情
 */
@SuppressLint("NonConstantResourceId")
public class ShiMingDetailActivity extends TitleActivity {

    /**
     * Read from the "pid" extra; it is 0 when the extra is absent.
     */
    private long  mPid;
    /**
     * Read from the "idcard" extra and sent with both requests.
     */
    private String  mIdcard;

    @BindView(R.id.person_rv)
    RecyclerView person_rv;

    @BindView(R.id.project_rv)
    RecyclerView project_rv;

    @BindView(R.id.worker_rv)
    RecyclerView worker_rv;

    private ShiMingPersonBaseAdapter shiMingPersonBaseAdapter;
    private ShiMingProjectBaseAdapter shiMingProjectBaseAdapter;
    private PersonLvliAdapter personLvliAdapter;
    /**
     * Empty record given to both the person and project adapters until the fetched record arrives.
     */
    private ShimingPersonInfo  personInfo=new ShimingPersonInfo();
    /**
     * Rows for the history list; getlvliData changes this list in place.
     */
    private List<ShimingPersonLvliInfo> personLvliInfos=new ArrayList<>();
    /**
     * Page number for the history request; initData resets it to 1 before each load.
     */
    private int lvliPageNo=1;
    public static void start(Context context,long pid, String  idcard) {
        Intent i=new Intent(context, ShiMingDetailActivity.class);
        i.putExtra("pid", pid);
        i.putExtra("idcard", idcard);
        context.startActivity(i);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shiming_detail_base;
    }

    @Override
    protected void initView() {
        mPid = getLongExtra("pid", 0);
        mIdcard = getStringExtra("idcard");
        setExtendBarHeightWithPx(0);

        // All three lists get the same setup: fixed size, a vertical linear layout and default
        // item animations.
        person_rv.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        person_rv.setLayoutManager(layoutManager);
        person_rv.setItemAnimator(new DefaultItemAnimator());
        // Both adapters start from the same empty personInfo object; initData later replaces their
        // data with the fetched record.
        shiMingPersonBaseAdapter =new ShiMingPersonBaseAdapter(this,personInfo);
        person_rv.setAdapter(shiMingPersonBaseAdapter);

        project_rv.setHasFixedSize(true);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        project_rv.setLayoutManager(layoutManager1);
        project_rv.setItemAnimator(new DefaultItemAnimator());
        shiMingProjectBaseAdapter =new ShiMingProjectBaseAdapter(this,personInfo);
        project_rv.setAdapter(shiMingProjectBaseAdapter);

        worker_rv.setHasFixedSize(true);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        worker_rv.setLayoutManager(layoutManager2);
        worker_rv.setItemAnimator(new DefaultItemAnimator());
        personLvliAdapter = new PersonLvliAdapter(this, personLvliInfos);
        worker_rv.setAdapter(personLvliAdapter);
    }

    @Override
    protected void initData() {
        getLogic(IContractLogic.class)
                .getShiMingPerson(mPid,mIdcard)
                .enqueue(new MsgCallback<AppBean<ShimingPersonInfo>>(this) {
                    @Override
                    public void onSuccess(AppBean<ShimingPersonInfo> bean) {

                        // A null payload leaves both adapters showing their current data.
                        if(null!=bean.getData()) {
                            shiMingPersonBaseAdapter.setData(bean.getData());
                            shiMingProjectBaseAdapter.setData(bean.getData());
                        }

                    }
                });


        // Reset before the request, so the response clears earlier rows instead of appending to
        // them.
        lvliPageNo=1;
        getlvliData();
    }

    private void getlvliData() {
        getLogic(IContractLogic.class)
                .getShiMingPersonLvli(mIdcard,lvliPageNo,20)
                .enqueue(new MsgCallback<AppListBean<ShimingPersonLvliInfo>>(this) {
                    @Override
                    public void onSuccess(AppListBean<ShimingPersonLvliInfo> bean) {
                        if(null!=bean.getData()) {
                            // Page 1 replaces the list, while any later page appends; for example,
                            // page 2 would add rows 21 to 40 after the first 20.
                            if(lvliPageNo==1) {
                                personLvliInfos.clear();
                            }

                            personLvliInfos.addAll(bean.getData());
                            // The list was changed in place, so the whole adapter is refreshed.
                            personLvliAdapter.notifyDataSetChanged();
                        }

                    }
                });
    }


    /**
     * These lifecycle overrides only call the base class; unlike the message screens, nothing
     * reloads on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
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
