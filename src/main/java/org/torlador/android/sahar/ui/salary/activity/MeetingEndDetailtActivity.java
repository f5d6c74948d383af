/*
 * Shows the detail of a finished meeting as five grids of image URLs (project, bank, person, work
 * and money), plus a check box for the data check flag. start puts from and the record id mr_id
 * into the intent. initView reads them, resets the check box and builds one adapter per grid over
 * its own list. initData fetches the detail by that id, appends each group of URLs to the matching
 * list, then notifies the adapters built over those lists so the grids redraw.
 */
package org.torlador.android.sahar.ui.salary.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.SilenceCallback;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.salary.MeetingDetailBean;
import org.torlador.android.sahar.network.api.ISalaryLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.salary.adapter.EndImageAdapter;

/**
 * 参会结束详情
 */

public class MeetingEndDetailtActivity extends TitleActivity implements View.OnClickListener {


    @BindView(R.id.project_pics)
    RecyclerView projectPics;
    @BindView(R.id.project_lin)
    LinearLayout projectLin;
    @BindView(R.id.bank_pics)
    RecyclerView bankPics;
    @BindView(R.id.bank_lin)
    LinearLayout bankLin;
    /**
     * Adapter for the project grid; each of the other four grids gets its own adapter field below.
     */
    private EndImageAdapter imageAdapter;
    /**
     * Each list is passed to one adapter in the init methods and filled by initData with addAll,
     * which appends to whatever is already there.
     */
    private List<String> projectImgurl = new ArrayList<>();//项目打卡图片
    private List<String> bankImgurl = new ArrayList<>();
    private List<String> personImgurl = new ArrayList<>();
    private List<String> workImgurl = new ArrayList<>();
    private List<String> moneyImgurl = new ArrayList<>();
    @BindView(R.id.person_pics)
    RecyclerView personPics;
    @BindView(R.id.person_lin)
    LinearLayout personLin;
    @BindView(R.id.worker_pics)
    RecyclerView workerPics;
    @BindView(R.id.worker_lin)
    LinearLayout workerLin;
    @BindView(R.id.money_pics)
    RecyclerView moneyPics;
    @BindView(R.id.money_lin)
    LinearLayout moneyLin;
    private EndImageAdapter bankimageAdapter;
    private EndImageAdapter personimageAdapter;
    private EndImageAdapter workimageAdapter;
    private EndImageAdapter moneyimageAdapter;
    /**
     * Value of from read from the intent with default 0 and handed to every adapter.
     */
    private int mFrom;
    /**
     * Meeting record id from the intent, which initData sends to getMeetingDetail.
     */
    private long mMr_id;
    @BindView(R.id.check)
    CheckBox check;//是否核对数据

    /**
     * 启动这个Activity的Intent
     */
    public static void start(Context context, int from, long mrId) {
        Intent intent = new Intent(context, MeetingEndDetailtActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("mr_id", mrId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m_meeting_end_detail;
    }

    @Override
    protected void initView() {
        // Clears any checked state left from before, so the box shows only the server's value once
        // initData has loaded it.
        if (check.isChecked()) {
            check.setChecked(false);
        }
        mFrom = getIntExtra("from", 0);
        mMr_id = getLongExtra("mr_id", 0);
        // These methods create the five adapters that initData's callback later calls
        // notifyDataSetChanged on, so they must run before that callback.
        initproject();
        initbank();
        initperson();
        initwork();
        initmoney();
    }

    @Override
    protected void initData() {
        // Reads mMr_id, so it needs initView to have run first; the overridden body handles only
        // the success result.
        getLogic(ISalaryLogic.class).getMeetingDetail(mMr_id).enqueue(new SilenceCallback<AppBean<MeetingDetailBean>>(getThis()) {
            @Override
            public void onSuccess(AppBean<MeetingDetailBean> bean) {
                // A response without data leaves all lists and the check box unchanged.
                if (bean.getData() != null) {
                    // Each group from the response is appended to the list its adapter already
                    // shows, in the order project, bank, real, attendance, salary.
                    projectImgurl.addAll(bean.getData().getProject_reg());
                    bankImgurl.addAll(bean.getData().getBank());
                    personImgurl.addAll(bean.getData().getReal());
                    workImgurl.addAll(bean.getData().getAttendance());
                    moneyImgurl.addAll(bean.getData().getSalary());
                    imageAdapter.notifyDataSetChanged();
                    bankimageAdapter.notifyDataSetChanged();
                    workimageAdapter.notifyDataSetChanged();
                    personimageAdapter.notifyDataSetChanged();
                    moneyimageAdapter.notifyDataSetChanged();
                    // The is_data flag maps to the box: 0 leaves it unchecked, and any other
                    // value, such as 1, checks it.
                    if (bean.getData().getIs_data() == 0) {
                        check.setChecked(false);
                    } else {
                        check.setChecked(true);
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields to views by id once super.onCreate has returned.
        ButterKnife.bind(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * The five grids are set up the same way; only the list, view and adapter field differ.
     */
    private void initmoney() {
        moneyPics.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getApplication());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Five columns filled top to bottom, so ten URLs take two rows of five.
        GridLayoutManager grid = new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        moneyPics.setLayoutManager(grid);
        moneyPics.setItemAnimator(new DefaultItemAnimator());
        // mFrom is passed to the adapter here, so it must already be read from the intent;
        // initView sets it before calling these methods.
        moneyimageAdapter = new EndImageAdapter(this, moneyImgurl, mFrom);
        moneyPics.setAdapter(moneyimageAdapter);
    }

    private void initwork() {
        workerPics.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getApplication());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        GridLayoutManager grid = new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        workerPics.setLayoutManager(grid);
        workerPics.setItemAnimator(new DefaultItemAnimator());
        workimageAdapter = new EndImageAdapter(this, workImgurl, mFrom);
        workerPics.setAdapter(workimageAdapter);
    }

    private void initperson() {
        personPics.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getApplication());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        GridLayoutManager grid = new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        personPics.setLayoutManager(grid);
        personPics.setItemAnimator(new DefaultItemAnimator());
        personimageAdapter = new EndImageAdapter(this, personImgurl, mFrom);
        personPics.setAdapter(personimageAdapter);
    }

    /**
     * 初始化银行界面
     */
    private void initbank() {
        bankPics.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getApplication());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        GridLayoutManager grid = new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        bankPics.setLayoutManager(grid);
        bankPics.setItemAnimator(new DefaultItemAnimator());
        bankimageAdapter = new EndImageAdapter(this, bankImgurl, mFrom);
        bankPics.setAdapter(bankimageAdapter);
    }


    /**
     * 初始化项目打卡
     */
    private void initproject() {
        projectPics.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getApplication());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        GridLayoutManager grid = new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        projectPics.setLayoutManager(grid);
        projectPics.setItemAnimator(new DefaultItemAnimator());
        imageAdapter = new EndImageAdapter(this, projectImgurl, mFrom);
        projectPics.setAdapter(imageAdapter);
    }


}
