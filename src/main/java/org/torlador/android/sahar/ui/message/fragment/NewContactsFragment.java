/*
 * Lists the members of one circle and lets the letter bar jump within them. initView reads the id
 * argument, hides the search box and hooks the index bar. initData fetches the whole circle with
 * one messageDetailInfo call unless the id is -1. ui_setData flattens the answer into the list's
 * rows and records in mMap the row where each non-empty letter starts. The list's own loading and
 * refresh are off, so rows and mMap change only when that answer arrives.
 */
package org.torlador.android.sahar.ui.message.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.fargment.BaseListFragment;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.network.bean.BaseListBean;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.message.SocialCircleContactsBean;
import org.torlador.android.sahar.network.api.IMessageLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.adapter.NewContactsAdapter;
import org.torlador.android.sahar.ui.message.view.IndexBar;

import retrofit2.Call;

/**
 * 圈子通讯录：一个圈子（id）的联系人（messageDetailInfo），依次为群主、异常人员和按字母 A-Z
 * 分组的人员；右侧字母条跳到该字母的第一位。搜索框与 ContactsFragment 一样不显示。
 */
public class NewContactsFragment extends BaseListFragment<SocialCircleContactsBean.ListBean> {

    /**
     * Character i names the i-th list in the A-Z list built in ui_setData, so the two orders must
     * stay in step.
     */
    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    @BindView(R.id.Search)
    FrameLayout mSearch;
    @BindView(R.id.IndexBar)
    IndexBar mIndexBar;
    /**
     * The list position where each letter's group starts.
     */
    final Map<Integer, String> mMap = new HashMap<>();
    /**
     * -1 when the argument is absent, and then nothing is fetched.
     */
    private long mId;

    public static NewContactsFragment newInstance(long id) {
        Bundle args = new Bundle();
        args.putLong("id", id);
        NewContactsFragment fragment = new NewContactsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m_message__contacts;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mId = getLongExtra("id", -1L);
        mSearch.setVisibility(View.GONE);
        mIndexBar.setOnTouchingLetterChangeListener(new IndexBar.OnTouchingLetterChangeListener() {
            @Override
            public void onTouchingStart(String section) {
            }

            @Override
            public void onTouchingLetterChanged(String section) {
                // mMap is a HashMap and iterates in no set order, but each letter is stored at
                // most once per load, so the first match is the only one.
                for (Map.Entry<Integer, String> entry : mMap.entrySet()) {
                    if (TextUtils.equals(entry.getValue(), section)) {
                        // Jumps at once, unlike the smooth scroll in ContactsLetterChangeListener;
                        // a letter with no members has no entry, so touching it does nothing.
                        mRecyclerLayout.getRecyclerView().scrollToPosition(entry.getKey());
                        return;
                    }
                }
            }

            @Override
            public void onTouchingEnd(String section) {
            }
        });
    }

    @Override
    protected void initData(View view) {
        super.initData(view);
        // Without a circle id, the list stays empty and no request is made.
        if (mId == -1) {
            return;
        }
        getLogic(IMessageLogic.class).messageDetailInfo(mId).enqueue(new MsgCallback<AppBean<SocialCircleContactsBean>>(getThis()) {
            @Override
            public void onSuccess(AppBean<SocialCircleContactsBean> bean) {
                // An answer with no data leaves the current rows as they were.
                if (bean.getData() != null) {
                    ui_setData(bean.getData());
                }
            }
        });
    }

    private void ui_setData(SocialCircleContactsBean data) {
        List<SocialCircleContactsBean.ListBean> rows = mRecyclerLayout.getListData();
        // Rows and mMap are both cleared, so a new answer replaces the old one and no stale letter
        // position points into the new rows.
        rows.clear();
        mMap.clear();
        addAll(rows, data.getGroupOwnerList());
        addAll(rows, data.getAbnormalList());
        SocialCircleContactsBean.NormalListBean n = data.getNormalList();
        if (n != null) {
            // Arrays.asList keeps the getA to getZ order, which matches LETTERS by index; null
            // entries are allowed and are skipped below.
            List<List<SocialCircleContactsBean.ListBean>> groups = Arrays.asList(n.getA(), n.getB(), n.getC(), n.getD(), n.getE(), n.getF(),
                    n.getG(), n.getH(), n.getI(), n.getJ(), n.getK(), n.getL(), n.getM(), n.getN(), n.getO(), n.getP(),
                    n.getQ(), n.getR(), n.getS(), n.getT(), n.getU(), n.getV(), n.getW(), n.getX(), n.getY(), n.getZ());
            for (int i = 0; i < groups.size(); i++) {
                if (groups.get(i) != null && !groups.get(i).isEmpty()) {
                    // The key is the row count before the group is added: with 1 owner, 2 abnormal
                    // and 3 in A, A maps to 3; if B is empty, C maps to 6.
                    mMap.put(rows.size(), String.valueOf(LETTERS.charAt(i)));
                    rows.addAll(groups.get(i));
                }
            }
        }
        // One full refresh after all rows are in place, since both the row count and the letter
        // positions may have changed.
        mRecyclerLayout.notifyDataSetChanged();
    }

    /**
     * Null sections are skipped, so a missing owner or abnormal list just adds no rows.
     */
    private static void addAll(List<SocialCircleContactsBean.ListBean> rows, List<SocialCircleContactsBean.ListBean> list) {
        if (list != null) {
            rows.addAll(list);
        }
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    public LoadMoreAdapter<SocialCircleContactsBean.ListBean> getAdapter(Context context, List<SocialCircleContactsBean.ListBean> list) {
        return new NewContactsAdapter(context, list);
    }

    /**
     * The whole circle comes in one answer (initData), so the list itself loads nothing.
     */
    @Override
    public boolean isStartLoad() {
        return false;
    }

    /**
     * Pull-to-refresh is off too; the only data is what initData fetched.
     */
    @Override
    public boolean isSupportRefresh() {
        return false;
    }

    @Override
    public Call<BaseListBean<SocialCircleContactsBean.ListBean>> getCall() {
        // No list request is supplied; rows are filled only by ui_setData.
        return null;
    }

    /**
     * The search box stays hidden, as in ContactsFragment.
     */
    @OnClick(R.id.Search)
    public void onMSearchClicked() {
    }
}
