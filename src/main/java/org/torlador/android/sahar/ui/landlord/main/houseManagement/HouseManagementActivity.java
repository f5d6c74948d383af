/*
 * Shows the landlord's houses in pages of 20 with pull-to-refresh and load-more, and lets each
 * house get a self-employed entry or be removed. houseList is shared by the adapter and the
 * network callbacks; pageNo holds the last page asked for, reset to 1 on refresh and raised by one
 * on load-more. initData loads the first page on start and getHouseList handles every later fetch.
 * Removal asks the server whether the house may be deleted, then asks the user, then deletes and
 * refreshes. The menu opens AddHouseActivity for a result and refreshes when it returns RESULT_OK.
 */
package org.torlador.android.sahar.ui.landlord.main.houseManagement;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.Objects;
import cc.velledex.android.basicuse.util.ToastUtil;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.landlord.housemanagement.HouseEntity;
import org.torlador.android.sahar.common.IntentRequestCode;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.ILandlordLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.network.bean.AppBeanForRecords;
import org.torlador.android.sahar.view.IosAlertDialog;

import retrofit2.Call;

@SuppressLint("NonConstantResourceId")
public class HouseManagementActivity extends TitleActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page numbers start at 1, matching the first request made by initData.
     */
    private int pageNo = 1;
    private CommonAdapter<HouseEntity> adapter;
    List<HouseEntity> houseList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_management;
    }

    @Override
    protected void initView() {
        setTitle("房屋管理");
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Resets to the first page before fetching, so the result replaces the list rather
            // than adding to it.
            pageNo = 1;
            getHouseList(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Raised before the request, so getHouseList asks for the next page.
            pageNo++;
            getHouseList(false);
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonAdapter<HouseEntity>(this, R.layout.item_handloard_management, houseList) {
            @Override
            protected void convert(ViewHolder holder, HouseEntity houseEntity, int position) {
                holder.setText(R.id.tv_name, houseList.get(position).getAddress());
                // Indexed by floor - 1, so a house with 3 floors shows entry 2; floor must lie
                // between 1 and the array length.
                String[] floors = getResources().getStringArray(R.array.layer_chinese_sum);
                holder.setText(R.id.tv_layer, floors[houseList.get(position).getFloor() - 1]);
                holder.setOnClickListener(R.id.btn_add, v -> {
                    Bundle bundle = new Bundle();
                    // The extra keys match what AddSelfEmployedActivity reads, with the
                    // homeowner's name and phone passed as "housename" and "housephone".
                    bundle.putInt("floor", houseList.get(position).getFloor());
                    bundle.putString("houseId", houseList.get(position).getHouseId());
                    bundle.putString("address", houseList.get(position).getAddress());
                    bundle.putString("housename", houseList.get(position).getHomeowners());
                    bundle.putString("housephone", houseList.get(position).getHomeownersPhone());
                    startActivity(AddSelfEmployedActivity.class, bundle);
                });
                // The house id is held as a string and parsed here, so it must be numeric or
                // Integer.valueOf throws.
                holder.setOnClickListener(R.id.btn_remove, v -> removeHous(Integer.valueOf(houseList.get(position).getHouseId())));
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Kept as a field so the cancel button's lambda can dismiss the dialog it belongs to.
     */
    IosAlertDialog myDialog;

    // Asks the server whether the house may be removed, then confirms with the user
    final void removeHous(int houseId) {
        getLogic(ILandlordLogic.class).isCanDeleteHouse(houseId)
                .enqueue(new MsgCallback<AppBean<String>>(this) {
                    @Override
                    public void onSuccess(AppBean<String> resultBean) {
                        // Closes the progress dialog before the confirmation dialog appears.
                        closeProgressDialog();
                        myDialog = new IosAlertDialog(getThis()).builder();
                        myDialog.setGone().setMsg("是否确认移除该房屋").setTitle("移除房屋")
                                .setNegativeButton("取消", R.color.dialog_cancel, v -> {
                                    myDialog.dismiss();
                                }).setPositiveButton("确认移除", R.color.my_blue, v -> {
                            // Only the confirm button leads to the delete request.
                            removehous(houseId);
                        }).show();
                    }

                    @Override
                    public void onFailure(Call<AppBean<String>> call, Throwable t) {
                        // Default failure handling runs first; any failure, network errors
                        // included, then shows the "cannot delete" message.
                        super.onFailure(call, t);
                        ToastUtil.showShortToast("此房屋不可删除");
                    }
                });
    }

    /**
     * Deletes the house on the server, then reloads from page 1 so the removed row disappears.
     */
    final void removehous(int houseId) {
        getLogic(ILandlordLogic.class).deleteHouse(houseId).enqueue(new MsgCallback<AppBean<String>>(this) {
            @Override
            public void onSuccess(AppBean<String> resultBean) {
                closeProgressDialog();
                pageNo = 1;
                getHouseList(true);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_add) {
            // Request code 13100 is the one onActivityResult checks before refreshing.
            startActivityForResult(AddHouseActivity.class, IntentRequestCode.HouseManagementActivity);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initData() {
        // Runs once at start with pageNo still 1 and fills houseList with the first page.
        getLogic(ILandlordLogic.class).getHouseList(UserCache.getLoginInfo().getUserId(), pageNo, 20).enqueue(new MsgCallback<AppBeanForRecords<HouseEntity>>(this) {
            @Override
            public void onSuccess(AppBeanForRecords<HouseEntity> resultBean) {
                if (!Objects.isNull(resultBean.getData())) {
                    HouseManagementActivity.this.houseList.clear();
                    HouseManagementActivity.this.houseList.addAll(resultBean.getData().getRecords());
                    HouseManagementActivity.this.adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * isRefresh true replaces houseList with the returned page; false adds the page to the end.
     */
    private void getHouseList(boolean isRefresh) {
        getLogic(ILandlordLogic.class).getHouseList(UserCache.getLoginInfo().getUserId(), pageNo, 20).enqueue(new MsgCallback<AppBeanForRecords<HouseEntity>>(this) {
            @Override
            public void onSuccess(AppBeanForRecords<HouseEntity> resultBean) {
                if (isRefresh) {
                    // The list is cleared even when the response has no data, so an empty result
                    // leaves an empty list.
                    houseList.clear();
                    if (!Objects.isNull(resultBean.getData())) {
                        houseList.addAll(resultBean.getData().getRecords());
                    }
                    adapter.notifyDataSetChanged();
                    // finishRefresh(2000) keeps the refresh header visible for another 2000 ms
                    // before it closes.
                    refreshLayout.finishRefresh(2000);
                } else {
                    if (!Objects.isNull(resultBean.getData())) {
                        houseList.addAll(resultBean.getData().getRecords());
                        adapter.notifyDataSetChanged();
                    }
                    // Load-more is always finished, even when no data came back, so the footer
                    // does not stay spinning.
                    refreshLayout.finishLoadMore(2000);
                }
            }

            @Override
            public void onFailure(Call<AppBeanForRecords<HouseEntity>> call, Throwable t) {
                super.onFailure(call, t);
                if (isRefresh) {
                    // Passing false ends the refresh or load-more animation and marks it as
                    // failed.
                    refreshLayout.finishRefresh(false);
                } else {
                    pageNo--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IntentRequestCode.HouseManagementActivity && resultCode == RESULT_OK) {
            // autoRefresh fires the refresh listener, which sets pageNo to 1 and calls
            // getHouseList(true), so the new house appears.
            refreshLayout.autoRefresh();
        }

    }
}
