/*
 * Shows a paged, pull-to-refresh list of rental records and lets each row bind or change its
 * factory address by scanning a QR code. A refresh resets pageNo to 1 and replaces datas, while a
 * load-more raises pageNo and appends; both go through getRentList, which asks for 20 records per
 * page. Tapping a row's bottom button stores that row's companyId and companyName, requests camera
 * permission and starts the scanner with request code 13001. onActivityResult then parses the
 * scanned link into the house fields and posts them together with the stored company, refreshing
 * the list when the post succeeds.
 */
package org.torlador.android.sahar.ui.boss.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.fargment.BaseFragment;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.Objects;
import cc.velledex.android.basicuse.util.ToastUtil;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.IntentRequestCode;
import org.torlador.android.sahar.common.QRCode;
import org.torlador.android.sahar.network.api.IBossRentingLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.network.bean.AppBeanForRecords;
import org.torlador.android.sahar.ui.boss.Activity.UpImageActivity;
import org.torlador.android.sahar.ui.boss.Bean.RentingListBean;
import org.torlador.android.sahar.util.EffectiveClick;
import org.torlador.android.sahar.view.ScanQrcodeActivity;

import retrofit2.Call;

public class RentingListFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    protected boolean isCreate = false;
    /**
     * Backing list shared with mAdapter. Every change to it is followed by notifyDataSetChanged,
     * and the click handlers read rows from it by adapter position.
     */
    List<RentingListBean> datas = new ArrayList<>();
    /**
     * 1-based page number sent with each request. The listeners change it before getRentList runs,
     * so the request always uses the new value.
     */
    private int pageNo = 1;
    private CommonAdapter<RentingListBean> mAdapter;
    /**
     * Set only when a scanned link carries landlordId, and cleared again before the update request
     * is sent.
     */
    private boolean isQRCodeTrue = false;

    public static RentingListFragment newInstance() {
        RentingListFragment fragment = new RentingListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_smart_list;
    }

    @Override
    protected void initView(View view) {
        effectiveClick = EffectiveClick.create();
        refreshLayout.setRefreshHeader(new ClassicsHeader(getThis()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getThis()));
        // Pull-down starts over from page 1 and replaces the list; pull-up asks for the next page
        // and appends it.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            getRentList(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNo = pageNo + 1;
            getRentList(false);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis()));
        mAdapter = new CommonAdapter<RentingListBean>(getThis(), R.layout.item_renting_list, datas) {
            @Override
            public void convert(ViewHolder holder, RentingListBean rentingListBean, int position) {
                holder.setText(R.id.vtv_company, rentingListBean.getCompanyName());
                holder.setText(R.id.vtv_address, rentingListBean.getAddress());
                holder.setText(R.id.vtv_name, rentingListBean.getHomeowners());
                holder.setText(R.id.vtv_phone, rentingListBean.getHomeownersPhone());

                TextView textView = holder.getView(R.id.bottom_tv);
                // Status 0 gets the "bind" label; any other status gets the "modify" label on the
                // same button.
                if (rentingListBean.getStatus() == 0) {
                    textView.setText("绑定厂房地址");
                } else {
                    textView.setText("修改厂房地址");
                }
                holder.setOnClickListener(R.id.bottom_tv, v -> {
                    // The company is kept in fields because the scan result arrives later, in
                    // onActivityResult, which has no access to the tapped row.
                    companyId = datas.get(position).getCompanyId();
                    companyName = datas.get(position).getCompanyName();
                    // 申请相机权限后扫描厂房二维码
                    XXPermissions.with(getThis())
                            .permission(Permission.CAMERA)
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // 13001 is the request code that onActivityResult checks to
                                    // read the scan result.
                                    startActivityForResult(ScanQrcodeActivity.class, IntentRequestCode.MainActivity_Scan_Code);
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // never is true when the permission was permanently denied, so
                                    // only a manual grant in system settings can help.
                                    if (never) {
                                        ToastUtil.showToast("被永久拒绝授权，请手动授予权限");
                                    } else {
                                        ToastUtil.showToast("获取权限失败");
                                    }
                                }
                            });
                });
                // Opens UpImageActivity with isBaoZhengJin set to true and the row's companyId
                // passed as a long.
                holder.setOnClickListener(R.id.bond_tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isBaoZhengJin", true);
                        bundle.putLong("companyId", datas.get(position).getCompanyId());
                        startActivity(UpImageActivity.class, bundle);
                    }
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
    }

    private EffectiveClick effectiveClick;
    /**
     * Row selection carried from the scanner launch to its result. It stays null until a bottom
     * button has been tapped.
     */
    Integer companyId;
    String companyName;

    private void getRentList(boolean isRefresh) {
        getLogic(IBossRentingLogic.class).getRentingList(pageNo, 20).enqueue(new MsgCallback<AppBeanForRecords<RentingListBean>>(getThis()) {
            @Override
            public void onSuccess(AppBeanForRecords<RentingListBean> bean) {
                if (isRefresh) {
                    // A refresh clears the list even when data is null, so an empty response
                    // empties the screen. finishRefresh(2000) keeps the header showing for 2000
                    // ms.
                    datas.clear();
                    if (!Objects.isNull(bean.getData())) {
                        datas.addAll(bean.getData().getRecords());
                    }
                    mAdapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh(2000);
                } else {
                    // A load-more appends only when data is present, but it always ends the footer
                    // animation so the layout can load again.
                    if (!Objects.isNull(bean.getData())) {
                        datas.addAll(bean.getData().getRecords());
                        mAdapter.notifyDataSetChanged();
                    }
                    refreshLayout.finishLoadMore(2000);
                }
            }

            @Override
            public void onFailure(Call<AppBeanForRecords<RentingListBean>> call, Throwable t) {
                super.onFailure(call, t);
                if (isRefresh) {
                    // Passing false ends the header or footer in its failed state, matching
                    // whichever action started the request.
                    refreshLayout.finishRefresh(false);
                } else {
                    pageNo = pageNo - 1;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    protected void initData(View view) {
        // autoRefresh fires the refresh listener, so the first page loads through the same path as
        // a manual pull.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Filled from the scanned link's query parameters. They are cleared before each scan is parsed.
     */
    private String houseId;
    private String floor;
    private String landlordId;
    private String hoursaddress;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从权限设置页返回
        if (requestCode == 1025) {
            // On return from the permission settings page, the camera permission is checked again
            // and the outcome is shown.
            if (XXPermissions.isGranted(getThis(), Permission.CAMERA)) {

                ToastUtil.showToast("用户已经在权限设置页授予了权限");
            } else {

                ToastUtil.showToast("用户没有在权限设置页授予权限");
            }
        }

        if (requestCode == IntentRequestCode.MainActivity_Scan_Code) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getStringExtra("SCAN_RESULT");
                if (!result.startsWith("torlador://")) {
                    ToastUtil.showToast("没有获取到正确的二维码信息");
                } else {
                    // 1.使用 "?" 切割
                    String[] parts = result.split("\\?");
                    // 使用 "//" 切割，取出二维码类型
                    String[] pair = parts[0].split("//");
                    if (pair[1].equals(QRCode.addBoss)) {
                        // 解析 key=value 参数
                        houseId = null;
                        floor = null;
                        landlordId = null;
                        hoursaddress = null;
                        String[] params = parts.length > 1 ? parts[1].split("&") : new String[0];
                        for (String param : params) {
                            // Each "key=value" pair is split on "=", so "floor=3" stores "3" in
                            // floor. Unknown keys are ignored.
                            String[] pairs = param.split("=");
                            if (pairs.length < 2) {
                                continue;
                            }
                            if (pairs[0].equals("houseId")) {
                                houseId = pairs[1];
                            } else if (pairs[0].equals("floor")) {
                                floor = pairs[1];
                            } else if (pairs[0].equals("landlordId")) {
                                landlordId = pairs[1];
                                // Only landlordId decides whether the link counts as valid. The
                                // other keys are optional.
                                isQRCodeTrue = true;
                            } else if (pairs[0].equals("hoursaddress")) {
                                hoursaddress = pairs[1];
                            }
                        }
                        // Without landlordId, the scan is rejected and no request is made.
                        if (isQRCodeTrue == false) {
                            closeProgressDialog();
                            ToastUtil.showToast("没有获取到正确的二维码信息");
                            return;
                        }
                        if (isQRCodeTrue) {
                            // The flag is reset before sending, so the next scan must supply
                            // landlordId again.
                            isQRCodeTrue = false;
                            showProgressDialog();
                            // Sends the scanned house fields plus the company stored when the
                            // button was tapped. On success it closes the dialog, reloads the list
                            // and shows the server's message.
                            getLogic(IBossRentingLogic.class).SecondupdateRentingInfo(hoursaddress,
                                    companyId, companyName, floor, houseId, landlordId).enqueue(new MsgCallback<AppBean<String>>(getThis()) {
                                        @Override
                                        public void onSuccess(AppBean<String> bean) {
                                            closeProgressDialog();
                                            refreshLayout.autoRefresh();
                                            ToastUtil.showToast(bean.getMsg());
                                        }
                                    });
                        }
                    } else {
                        ToastUtil.showToast("没有获取到正确的二维码信息");
                    }
                }
            }
        }
    }

}
