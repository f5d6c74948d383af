/*
 * Shows a paged list of job seekers' applications that can be narrowed by work type, gender and an
 * age range. Each filter dialog stores its choice in a field and calls
 * mRecyclerLayout.onRefresh(), after which getCall builds the request from the current field
 * values. Tapping a row opens the apply-info screen, with repeated taps dropped by an
 * EffectiveClick guard. An OK result for request code 12200 triggers another refresh.
 */
package org.torlador.android.sahar.ui.recruitment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.common.OnEventP;
import cc.velledex.android.basicuse.fargment.BaseListFragment;
import cc.velledex.android.basicuse.network.bean.BaseListBean;
import cc.velledex.android.basicuse.util.ScreenUtil;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;
import cc.velledex.android.module.recyclerview.OffsetDecoration;
import cc.velledex.android.module.recyclerview.RefreshLayout;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.common.Tuple;
import org.torlador.android.sahar.bean.recruitment.SeekersListBean;
import org.torlador.android.sahar.common.ViewHelper;
import org.torlador.android.sahar.common.WheelHelper;
import org.torlador.android.sahar.network.api.IRecruitmentLogic;
import org.torlador.android.sahar.ui.recruitment.adapter.ApplySeekersListAdapter;
import org.torlador.android.sahar.util.EffectiveClick;

import retrofit2.Call;

public class ApplySeekersListFragment extends BaseListFragment<SeekersListBean> {

    /**
     * The arguments bundle is always empty, so the fragment starts with every filter unset.
     */
    public static ApplySeekersListFragment newInstance() {
        Bundle args = new Bundle();
        ApplySeekersListFragment fragment = new ApplySeekersListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** 防止重复点击工具 */
    private EffectiveClick effectiveClick;

    /**
     * Null in any of these four filter fields is passed straight to the request and means that
     * filter is not applied.
     */
    private Integer mWorkType;
    private String mGender;
    private Integer mAgeMin;
    private Integer mAgeMax;

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    public void initRecyclerView(RefreshLayout recyclerLayout, RecyclerView recyclerView, LoadMoreAdapter<SeekersListBean> adapter) {
        super.initRecyclerView(recyclerLayout, recyclerView, adapter);
        // The guard is created here, so initRecyclerView must have run before onItemClick reads
        // effectiveClick.
        effectiveClick = EffectiveClick.create();

        // This gives 16dp horizontal padding and 10dp bottom padding with no top padding, and a
        // 10dp offset between rows.
        int h = ScreenUtil.dip2px(10);
        int p = ScreenUtil.dip2px(16);
        recyclerView.setPadding(p, 0, p, h);
        recyclerView.addItemDecoration(new OffsetDecoration(h));
    }

    @Override
    public LoadMoreAdapter<SeekersListBean> getAdapter(Context context, List<SeekersListBean> listData) {
        return new ApplySeekersListAdapter(context, listData);
    }

    @Override
    public Call<? extends BaseListBean<SeekersListBean>> getCall() {
        // The request gets the pager index plus one, so pager index 0 asks for page 1. The second
        // and third arguments are always null.
        return getLogic(IRecruitmentLogic.class).applySeekersList(mWorkType, null, null, mGender, mAgeMin, mAgeMax, mRecyclerLayout.getPagerIndex() + 1, mRecyclerLayout.getPagerNumber());
    }

    @Override
    public void onItemClick(View v, int i, SeekersListBean bean, int position) {
        super.onItemClick(v, i, bean, position);
        // super.onItemClick still runs for a redundant click; only opening the detail screen is
        // skipped.
        if (effectiveClick.isRedundantClick()) {
            return;
        }

        // The ids are turned into strings by concatenating them with an empty string.
        RecruitmentApplyInfoActivity.start(getThis(), null, "" + bean.getLid(), "" + bean.getUid(), RecruitmentApplyInfoActivity.TYPE_HALL, -1);
    }

    @OnClick(R.id.WorkType)
    public void onVWorkTypeClicked() {
        final String[] array = {"普工", "特种工", "全部"};
        ViewHelper.showDialog_Items(getThis(), "请选择用人类型", array, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 2 is the last option, which clears the filter. The other indices are
                // shifted up by one, so the first option sends 1 and the second sends 2.
                if (which == 2) {
                    mWorkType = null;
                } else {
                    mWorkType = which + 1;
                }
                mRecyclerLayout.onRefresh();
            }
        });
    }

    @OnClick(R.id.Gender)
    public void onVGenderClicked() {
        final String[] array = {"男", "女", "全部"};
        ViewHelper.showDialog_Items(getThis(), "请选择性别", array, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 2) {
                    mGender = null;
                } else {
                    // Unlike work type, the gender filter sends the selected label text itself
                    // rather than a number.
                    mGender = array[which];
                }
                mRecyclerLayout.onRefresh();
            }
        });
    }

    @OnClick(R.id.Age)
    public void onVAgeClicked() {
        WheelHelper.showDialog_PickAge(getThis(), new OnEventP<Tuple<Integer, Integer>>() {
            @Override
            public void onEvent(Tuple<Integer, Integer> tuple) {
                // Both bounds are replaced together from the picked tuple before the list reloads.
                mAgeMin = tuple.Item1;
                mAgeMax = tuple.Item2;
                mRecyclerLayout.onRefresh();
            }
        });
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_recruitment__seekers_list;
    }

    /**
     * These views are assigned by the generated binding class. vWorkTypeName is bound but is not
     * read in this class.
     */
    @BindView(R.id.WorkType)
    TextView vWorkType;

    @BindView(R.id.WorkTypeName)
    EditText vWorkTypeName;

    @BindView(R.id.Gender)
    TextView vGender;

    @BindView(R.id.Age)
    TextView vAge;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored whatever their request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 12200) {
            mRecyclerLayout.onRefresh();
        }
    }
}
