/*
 * Shows a person's details in three stacked lists: personal fields, project fields and a list of
 * ShimingPersonLvliInfo records. initView reads the id card and pid from the arguments and gives
 * each RecyclerView its own adapter. initData starts two independent requests. The first loads a
 * ShimingPersonInfo and passes it to both of the first two adapters. The second, getlvliData,
 * fetches one page of 20 records and replaces personLvliInfos. The two replies can arrive in
 * either order.
 */
package org.torlador.android.sahar.ui.personManagement;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cc.velledex.android.basicuse.fargment.BaseFragment;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.contract.ShimingPersonInfo;
import org.torlador.android.sahar.bean.contract.ShimingPersonLvliInfo;
import org.torlador.android.sahar.network.api.IPersonManagementLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.network.bean.AppListBean;
import org.torlador.android.sahar.ui.contract.PersonLvliAdapter;
import org.torlador.android.sahar.ui.contract.ShiMingPersonBaseAdapter;
import org.torlador.android.sahar.ui.contract.ShiMingProjectBaseAdapter;

public class PersonalInfoFragment extends BaseFragment {
    private static final String ID_CARD_NO = "ID_CARD_NO";
    private static final String PID = "PID";


    @BindView(R.id.person_rv)
    RecyclerView person_rv;
    @BindView(R.id.project_rv)
    RecyclerView project_rv;
    @BindView(R.id.worker_rv)
    RecyclerView worker_rv;


    private ShiMingProjectBaseAdapter shiMingProjectBaseAdapter;
    private String mIdCard;
    private long mPid;
    private ShiMingPersonBaseAdapter shiMingPersonBaseAdapter;
    /**
     * An empty placeholder given to both the person and project adapters so they have an object to
     * bind before the reply arrives; the reply's object is later handed over through setData.
     */
    private ShimingPersonInfo personInfo = new ShimingPersonInfo();
    private PersonLvliAdapter personLvliAdapter;
    /**
     * Shared by reference with personLvliAdapter; getlvliData refills this list in place.
     */
    private List<ShimingPersonLvliInfo> personLvliInfos = new ArrayList<>();
    /**
     * The page number sent by getlvliData; initData resets it to 1 before each load.
     */
    private int lvliPageNo = 1;


    public static PersonalInfoFragment newInstance(String idCard, long pid) {
        Bundle args = new Bundle();
        args.putString(ID_CARD_NO, idCard);
        args.putLong(PID, pid);
        PersonalInfoFragment fragment = new PersonalInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shiming_detail_base;
    }

    @Override
    protected void initView(View view) {
        mIdCard = getStringExtra(ID_CARD_NO);
        mPid = getLongExtra(PID);

        // Declares that changes to the adapter's contents do not change the list's own size, so
        // item updates do not force a layout pass of the RecyclerView.
        person_rv.setHasFixedSize(true);
        LinearLayoutManager mManager = new LinearLayoutManager(getContext());
        person_rv.setLayoutManager(mManager);
        person_rv.setItemAnimator(new DefaultItemAnimator());
        // The person and project adapters receive the same personInfo object.
        shiMingPersonBaseAdapter = new ShiMingPersonBaseAdapter(getContext(), personInfo);
        person_rv.setAdapter(shiMingPersonBaseAdapter);


        project_rv.setHasFixedSize(true);
        LinearLayoutManager mManager2 = new LinearLayoutManager(getContext());
        project_rv.setLayoutManager(mManager2);
        project_rv.setItemAnimator(new DefaultItemAnimator());
        shiMingProjectBaseAdapter = new ShiMingProjectBaseAdapter(getContext(), personInfo);
        project_rv.setAdapter(shiMingProjectBaseAdapter);


        worker_rv.setHasFixedSize(true);
        LinearLayoutManager mManager3 = new LinearLayoutManager(getContext());
        worker_rv.setLayoutManager(mManager3);
        worker_rv.setItemAnimator(new DefaultItemAnimator());
        personLvliAdapter = new PersonLvliAdapter(getContext(), personLvliInfos);
        worker_rv.setAdapter(personLvliAdapter);
    }

    @Override
    protected void initData(View view) {
        // Keyed by both the id card and the pid; on success the one returned object feeds both
        // adapters.
        getLogic(IPersonManagementLogic.class).getPersonalInfo(mIdCard, mPid)
                .enqueue(new MsgCallback<AppBean<ShimingPersonInfo>>(getContext()) {
                    @Override
                    public void onSuccess(AppBean<ShimingPersonInfo> bean) {
                        // When data is null, the server message is shown and both adapters keep
                        // whatever they held before.
                        if (bean.getData() != null) {
                            shiMingPersonBaseAdapter.setData(bean.getData());
                            shiMingProjectBaseAdapter.setData(bean.getData());
                        } else {
                            ToastUtil.showToast(bean.getMsg());
                        }
                    }
                });

        // Resetting the page first means that every run of initData loads the first page again.
        lvliPageNo = 1;
        getlvliData();

    }

    private void getlvliData() {
        // Asks for page lvliPageNo with 20 items and sends only the id card, not the pid.
        getLogic(IPersonManagementLogic.class).getPersonaLvliList(mIdCard, lvliPageNo, 20)
                .enqueue(new MsgCallback<AppListBean<ShimingPersonLvliInfo>>(getContext()) {
                    @Override
                    public void onSuccess(AppListBean<ShimingPersonLvliInfo> bean) {
                        if (bean.getData() != null) {
                            // Clear, then addAll, replaces the previous contents, so at most one
                            // page of records is shown at a time.
                            personLvliInfos.clear();
                            personLvliInfos.addAll(bean.getData());
                            personLvliAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showToast(bean.getMsg());
                        }
                    }
                });
    }
}
