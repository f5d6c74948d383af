/*
 * Walks the region tree one level per screen. mPath holds the regions picked so far and its size
 * picks the level to load. The third pick ends the activity with that path as its result, and Back
 * steps up one level, leaving only when nothing has been picked.
 */
package org.torlador.android.sahar.ui.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.basicdata.RegionBean;
import org.torlador.android.sahar.common.IntentHelper;
import org.torlador.android.sahar.common.IntentRequestCode;
import org.torlador.android.sahar.network.api.IBasicDataLogic;
import org.torlador.android.sahar.network.bean.AppListBean;

/**
 * 选择区域：依次选省、市、区（getRegion，顶级代码 "0"），选满三级后以 RESULT_OK 返回，
 * 三个 RegionBean 组成的列表经 IntentHelper.putBeanData 交给调用方。返回键回到上一级。
 */
public class SelectAreaActivity extends TitleActivity {

    /**
     * Its length, three, is the number of picks needed, and mPath.size() indexes into it for the
     * title.
     */
    private static final String[] LEVELS = {"省", "市", "区"};

    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, SelectAreaActivity.class), IntentRequestCode.SelectAreaActivity);
    }

    @BindView(R.id.List)
    ListView vList;

    /**
     * Picked regions in order, province first; while the screen is open it holds fewer than three,
     * because the third pick finishes the activity.
     */
    private final List<RegionBean> mPath = new ArrayList<>();
    /**
     * Kept parallel to the adapter: row n shows mItems.get(n).getName(), so a tapped position maps
     * straight to its region.
     */
    private final List<RegionBean> mItems = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_common__select_area;
    }

    @Override
    protected void initView() {
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        vList.setAdapter(mAdapter);
        vList.setOnItemClickListener((parent, view, position, id) -> {
            mPath.add(mItems.get(position));
            if (mPath.size() == LEVELS.length) {
                // A copy is passed, so the result does not share the live mPath list.
                setResult(RESULT_OK, IntentHelper.putBeanData(new ArrayList<>(mPath)));
                finish();
                return;
            }
            load();
        });
    }

    @Override
    protected void initData() {
        load();
    }

    /**
     * Lists the children of the last picked region, or the provinces when nothing is picked.
     */
    private void load() {
        setTitle("选择" + LEVELS[mPath.size()]);
        // Example: after a province is picked, its code is sent and the title reads 选择市.
        String code = mPath.isEmpty() ? "0" : mPath.get(mPath.size() - 1).getCode();
        showProgressDialog();
        getLogic(IBasicDataLogic.class).getRegion(code).enqueue(new MsgCallback<AppListBean<RegionBean>>(getThis()) {
            @Override
            public void onSuccess(AppListBean<RegionBean> bean) {
                closeProgressDialog();
                // Both lists are cleared together so they stay aligned; a null data list leaves
                // the screen empty.
                mItems.clear();
                mAdapter.clear();
                if (bean.getData() != null) {
                    mItems.addAll(bean.getData());
                }
                for (RegionBean region : mItems) {
                    mAdapter.add(region.getName());
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (mPath.isEmpty()) {
            super.onBackPressed();
            return;
        }
        mPath.remove(mPath.size() - 1);
        load();
    }
}
