/*
 * Lists department entries in a refreshable list and opens the tapped entry's business card.
 * newInstance stores id, cid and type in the arguments, and initView reads them back.
 * checkDataAtGetData reports whether all three are present, and getCall builds the department list
 * request from them.
 */
package org.torlador.android.sahar.ui.message.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import cc.velledex.android.basicuse.fargment.BaseListFragment;
import cc.velledex.android.basicuse.util.ScreenUtil;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;
import cc.velledex.android.module.recyclerview.OffsetDecoration;
import cc.velledex.android.module.recyclerview.RefreshLayout;

import java.util.List;

import org.torlador.android.sahar.bean.bulletin.DepartmentBean;
import org.torlador.android.sahar.network.api.IBulletinLogic;
import org.torlador.android.sahar.network.bean.AppListBean;
import org.torlador.android.sahar.ui.adapter.DepartmentAdapter;
import org.torlador.android.sahar.ui.user.userinfo.activity.MyBusinessCardActivity;

import retrofit2.Call;

public class DepartmentFragment extends BaseListFragment<DepartmentBean> {

    /**
     * Predefined values for the type argument that newInstance passes on to departmentList.
     */
    public static final String TYPE_EMP = "emp";
    public static final String TYPE_LAB = "lab";
    /**
     * A value of -1 means no id was supplied; checkDataAtGetData relies on this.
     */
    private long mId;
    private long mCid;
    private String mType;

    /**
     * The values go into the arguments Bundle rather than a constructor because the framework
     * restores arguments when it recreates the fragment.
     */
    public static DepartmentFragment newInstance(long id, long cid, String type) {
        Bundle args = new Bundle();
        args.putLong("id", id);
        args.putLong("cid", cid);
        args.putString("type", type);
        DepartmentFragment fragment = new DepartmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // -1 is the fallback when the key is missing. That makes checkDataAtGetData return false.
        mId = getLongExtra("id", -1);
        mCid = getLongExtra("cid", -1);
        mType = getStringExtra("type");
    }

    @Override
    public LoadMoreAdapter<DepartmentBean> getAdapter(Context context, List<DepartmentBean> list) {
        return new DepartmentAdapter(context, list);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    public void initRecyclerView(RefreshLayout layout, RecyclerView rv,
                                 LoadMoreAdapter<DepartmentBean> adapter) {
        super.initRecyclerView(layout, rv, adapter);
        int dp10 = ScreenUtil.dip2px(10);
        int dp16 = ScreenUtil.dip2px(16);
        rv.setPadding(dp16, dp10, dp16, dp10);
        OffsetDecoration offsetDecoration = new OffsetDecoration(dp10);
        rv.addItemDecoration(offsetDecoration);
    }

    @Override
    public boolean checkDataAtGetData() {
        // Example: newInstance(5, 2, "") gives false because the type is empty, while
        // newInstance(5, 2, TYPE_EMP) gives true.
        return mId != -1 && mCid != -1 && !TextUtils.isEmpty(mType);
    }

    @Override
    public Call<AppListBean<DepartmentBean>> getCall() {
        // Sends id, cid and type unchanged. Unlike NewsFragment, no page index or page size is
        // passed.
        return getLogic(IBulletinLogic.class).departmentList(mId, mCid, mType);
    }

    @Override
    public void onItemClick(View view, int viewType, DepartmentBean bean, int position) {
        super.onItemClick(view, viewType, bean, position);
        // Runs after the base class's handling and opens the business card for the tapped row's
        // uid.
        MyBusinessCardActivity.start(getThis(), bean.getUid());
    }
}
