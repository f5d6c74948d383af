/*
 * Shows a paged list of rental records (RentingListBean) and lets the user rebind a record by QR
 * scan or by an edited address, change its payday once, or upload a proof image. initData calls
 * autoRefresh, which runs the refresh listener; that listener and the load-more listener both go
 * through getRentList, which writes into the shared datas list that backs the adapter. Row clicks
 * either call IBossRentingLogic directly or start a child activity for result, and
 * onActivityResult sends the returned scan or address to the server and reloads from page one.
 * onOldBindClick must run before a scan result arrives, because it stores the companyId and
 * companyName that the scan branch sends. The options menu opens a dialog that adds a new rental
 * record.
 */
package org.torlador.android.sahar.ui.boss.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.Objects;
import cc.velledex.android.basicuse.util.ToastUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.loginAndSign.LoginUserEntity;
import org.torlador.android.sahar.common.IntentRequestCode;
import org.torlador.android.sahar.common.QRCode;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IBossRentingLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.network.bean.AppBeanForRecords;
import org.torlador.android.sahar.ui.adapter.RentManageListAdapter;
import org.torlador.android.sahar.ui.boss.Bean.RentingListBean;
import org.torlador.android.sahar.ui.loginAndSign.activity.NewChangeBindInfoActivity;
import org.torlador.android.sahar.util.EffectiveClick;
import org.torlador.android.sahar.view.AddHouseDialog;
import org.torlador.android.sahar.view.IosAlertDialog;
import org.torlador.android.sahar.view.ScanQrcodeActivity;

import retrofit2.Call;

@SuppressLint("NonConstantResourceId")
public class RentingListActivity extends TitleActivity {

    /**
     * Built in initView over datas and told to redraw with notifyDataSetChanged after each list
     * change.
     */
    private RentManageListAdapter mAdapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;



    /**
     * Rows shown by the adapter; getRentList clears and appends to this same list in place, and
     * row callbacks index into it by adapter position.
     */
    List<RentingListBean> datas = new ArrayList<>();
    /**
     * One-based page number for getRentList; refresh sets it to 1 and load-more increments it.
     */
    private int pageNo = 1;

    /**
     * Set only when the current scan carries a landlordId pair; it is checked and reset to false
     * right after parsing, so each scan starts unset.
     */
    private boolean isQRCodeTrue = false;
    AddHouseDialog addHouseDialog;
    /**
     * houseId, floor and encodeAddress are set to null before each scan is parsed; landlordId and
     * hoursaddress keep their last values until a pair overwrites them.
     */
    private String houseId;
    private String floor;
    private String landlordId;
    private String hoursaddress;
    /**
     * Holds the URL-decoded hoursaddress value, not an encoded one.
     */
    private String encodeAddress;
    private String encodeName;

    /**
     * Row identity stored by onOldBindClick and read later by the scan branch of onActivityResult,
     * which receives no position.
     */
    private Integer companyId;
    private String companyName;
    private EffectiveClick effectiveClick;
    private IosAlertDialog myDialog;
    /**
     * Payday picker labels; a picker index selects the label and the day number is parsed back out
     * of its text.
     */
    private ArrayList<String> mDataList= new ArrayList<>();

    /**
     * Launches this screen with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, RentingListActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_smart_list;
    }

    @Override
    protected void initView() {
        setExtendBarHeightWithPx(0);
        setTitle("租房管理");
        myDialog = new IosAlertDialog(this).builder();
        // Fourteen labels follow, one for each day from 15 to 28 in order, so picker index 0 is
        // day 15 and index 13 is day 28.
        mDataList.clear();
        mDataList.add("每月15日");
        mDataList.add("每月16日");
        mDataList.add("每月17日");
        mDataList.add("每月18日");
        mDataList.add("每月19日");
        mDataList.add("每月20日");
        mDataList.add("每月21日");
        mDataList.add("每月22日");
        mDataList.add("每月23日");
        mDataList.add("每月24日");
        mDataList.add("每月25日");
        mDataList.add("每月26日");
        mDataList.add("每月27日");
        mDataList.add("每月28日");

        refreshLayout.setRefreshHeader(new ClassicsHeader(getThis()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getThis()));
        // Resetting to page 1 and passing true makes getRentList replace the list rather than
        // append.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            getRentList(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // pageNo is incremented before the request and is rolled back when the request
            // fails, so the next load-more asks for that page again.
            pageNo++;
            getRentList(false);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis()));
        mAdapter = new RentManageListAdapter(this, datas);


        // Every callback gets the adapter position and reads the row from datas at that index.
        mAdapter.setOnRentClickListener(new RentManageListAdapter.OnRentClickListener() {
            @Override
            public void onNewBindClick(View view, int position) {
                Intent intent = new Intent(RentingListActivity.this,NewChangeBindInfoActivity.class);
                // The whole row goes to the child as "companyInfo"; the NewChangeBindActivity
                // branch of onActivityResult reads a "companyInfo" and a "ChangeArea" extra from
                // the returned intent.
                intent.putExtra("companyInfo",datas.get(position));
                startActivityForResult(intent, IntentRequestCode.NewChangeBindActivity);
            }

            @Override
            public void onOldBindClick(View view, int position) {
                // Saved before the permission request, because the scan result comes back later
                // through onActivityResult without the row.
                companyId = datas.get(position).getCompanyId();
                companyName = datas.get(position).getCompanyName();
                XXPermissions.with(getThis())
                        .permission("android.permission.CAMERA")
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // The scanner's result arrives under MainActivity_Scan_Code and is
                                // parsed in onActivityResult.
                                startActivityForResult(ScanQrcodeActivity.class,IntentRequestCode.MainActivity_Scan_Code);
                            }
                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // never is true when the permission was permanently denied, so the
                                // toast asks the user to grant it by hand.
                                if (never) {
                                    ToastUtil.showToast("被永久拒绝授权，请手动授予权限");
                                } else {
                                    ToastUtil.showToast("获取权限失败");
                                }
                            }

                        });
            }

            @Override
            public void onSalaryClick(View view, int position) {
                // A confirmation dialog comes first; only its positive button builds and shows the
                // payday picker.
                myDialog.setGone()
                        .setMsg("只有一次修改发薪日期的机会,\n修改后无法再次修改,请谨慎选择")
                        .setTitle("提示")
                        .setNegativeButton("取消", R.color.dialog_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                myDialog.dismiss();
                            }
                        }).setPositiveButton("修改", R.color.my_main_end, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OptionsPickerView pvOptions = new OptionsPickerBuilder(getThis(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                String str = mDataList.get(options1);
                                // Drops the two-character prefix and the final character of the
                                // label; for options1 = 0 the label is the day-15 entry, the
                                // substring is "15" and ri is 15.
                                int ri = Integer.valueOf(str.substring(2,str.length()-1));
                                getLogic(IBossRentingLogic.class)
                                        .updatePaydayTime(datas.get(position).getCompanyId(),ri)
                                        .enqueue(new MsgCallback<AppBean<String>>(getThis()) {
                                            @Override
                                            public void onSuccess(AppBean<String> bean) {
                                                ToastUtil.showShortToast("修改成功");
                                                // After a successful update the list is reloaded
                                                // from page 1 so the row shows the new payday.
                                                pageNo = 1;
                                                getRentList(true);
                                            }
                                        });
                            }

                        }).setTitleText("选择发薪日期")
                        .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                        .setSubCalSize(20)
                        .setSubmitColor(getResources().getColor(R.color.my_main_end))
                        .setCancelColor(getResources().getColor(R.color.my_main_end))
                        .setTextColorCenter(Color.BLACK)
                        .build();
                        // A single list is given, so only options1 carries a selection.
                        pvOptions.setPicker(mDataList);
                        pvOptions.show();
                    }

                }).show();
            }

            @Override
            public void onUpVerifyClick(View view, int position) {
                // UpImageActivity receives the flag isBaoZhengJin = true and the row's companyId
                // as a long.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isBaoZhengJin",true);
                bundle.putLong("companyId", datas.get(position).getCompanyId());
                RentingListActivity.this.startActivity(UpImageActivity.class,bundle);
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Requests page pageNo with 20 records per page; isRefresh decides between replacing datas and
     * appending to it.
     */
    private void getRentList(boolean isRefresh) {
        getLogic(IBossRentingLogic.class).getRentingList(pageNo, 20)
                .enqueue(new MsgCallback<AppBeanForRecords<RentingListBean>>(getThis()) {
                    @Override
                    public void onSuccess(AppBeanForRecords<RentingListBean> data) {
                        if (isRefresh) {
                            // On refresh the list is cleared even when the response has no data,
                            // so an empty response shows an empty list.
                            datas.clear();
                            if (!Objects.isNull(data.getData())) {
                                datas.addAll(data.getData().getRecords());
                            }
                            mAdapter.notifyDataSetChanged();
                            // finishRefresh and finishLoadMore with an int close the header or
                            // footer after that many milliseconds, here 2000.
                            refreshLayout.finishRefresh(2000);
                        } else {
                            // On load-more a response without data leaves the list unchanged, but
                            // the footer is still closed.
                            if (!Objects.isNull(data.getData())){
                                datas.addAll(data.getData().getRecords());
                                mAdapter.notifyDataSetChanged();
                            }
                            refreshLayout.finishLoadMore(2000);
                        }

                    }

                    @Override
                    public void onFailure(Call<AppBeanForRecords<RentingListBean>> call, Throwable e) {
                        // The base callback's failure handling runs first; the header or footer is
                        // then closed marked as failed.
                        super.onFailure(call, e);
                        if (isRefresh) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            pageNo--;
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });

    }

    @Override
    protected void initData() {
        // Loads the first page through the same listener as a pull to refresh.
        refreshLayout.autoRefresh();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_address, menu); // 填充菜单xml文件
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the menu_address item is handled here; other items go to the superclass.
        if (id == R.id.menu_address) {
            // A new dialog is built each time the item is chosen.
            addHouseDialog = new AddHouseDialog(this).builder();
            addHouseDialog.setGone().setTitle("添加租房信息")
                    .setNegativeButton("取消", R.color.dialog_cancel, view1 -> {
                addHouseDialog.dismiss();
            }).setPositiveButton("确定", R.color.my_blue, view1 -> {
                // The name is checked before the payday, so only the first empty field is reported
                // and no request is sent.
                if (addHouseDialog.getEdit().isEmpty()) {
                    ToastUtil.showToast("请输入个体户名称");
                } else if(addHouseDialog.getPayDat().isEmpty()){
                    ToastUtil.showToast("请选择发薪日期");
                }else {
                    showProgressDialog();
                    getLogic(IBossRentingLogic.class)
                            .SecondaddRentingInfo(addHouseDialog.getEdit(),Integer.valueOf(addHouseDialog.getPayDat().substring(2,4)))
                            .enqueue(new MsgCallback<AppBean<String>>(getThis()) {
                                @Override
                                public void onSuccess(AppBean<String> data) {
                                    // On success the cached company names are cleared, the dialog
                                    // and progress are closed, and the list reloads through
                                    // autoRefresh.
                                    UserCache.setCompanyName(null);
                                    UserCache.setCompanyName2(null);
                                    showToast(data.getMsg());
                                    addHouseDialog.dismiss();
                                    closeProgressDialog();
                                    refreshLayout.autoRefresh();
                                }
                            });
                }
            }).show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles three request codes: 1025 reports the camera permission state,
     * MainActivity_Scan_Code parses a scanned code, and NewChangeBindActivity sends an edited
     * address.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1025) {
            if (XXPermissions.isGranted(getThis(),"android.permission.CAMERA")) {
                ToastUtil.showToast("用户已经在权限设置页授予了权限");
            } else {
                ToastUtil.showToast("用户没有在权限设置页授予权限");
            }
        }
        if(requestCode==IntentRequestCode.MainActivity_Scan_Code){
            // On any other result the scan is ignored, and data may be null.
            if(resultCode==RESULT_OK){
                String str = data.getStringExtra("SCAN_RESULT");
                if (str.startsWith("torlador://")) {
                    String[] totalinfo = str.split("\\?");
                    String infotype = totalinfo[0].split("//")[1];
                    if (infotype.equals(QRCode.addBoss)) {
                        houseId = null;
                        floor = null;
                        encodeAddress = null;
                        // A code with no "?" yields no pairs, so no landlordId is found and the
                        // error toast is shown.
                        String[] eachinfo = totalinfo.length > 1 ? totalinfo[1].split("&") : new String[0];
                        for (String infostr : eachinfo) {
                            // A pair without "=" yields a one-element array and is skipped.
                            String[] andinfo = infostr.split("=");
                            if (andinfo.length < 2) continue;
                            String infoname = andinfo[0];
                            if (infoname.equals("houseId")) {
                                houseId = andinfo[1];
                            } else if (infoname.equals("floor")) {
                                floor = andinfo[1];
                            } else if (infoname.equals("landlordId")) {
                                landlordId = andinfo[1];
                                // Only the presence of landlordId marks the code as valid.
                                // houseId, floor and the address may still be null when the
                                // update is sent.
                                isQRCodeTrue = true;
                            }else if (infoname.equals("hoursaddress")){
                                hoursaddress = andinfo[1];
                                try {
                                    // If decoding throws, encodeAddress stays null and the parse
                                    // goes on.
                                    encodeAddress = URLDecoder.decode(hoursaddress,"utf-8");
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        if (!isQRCodeTrue)
                            ToastUtil.showToast("没有获取到正确的二维码信息");
                        if (isQRCodeTrue) {
                            // Reset before the request so a later scan cannot reuse this result.
                            isQRCodeTrue = false;
                            showProgressDialog();
                            getLogic(IBossRentingLogic.class).
                                    SecondupdateRentingInfo(encodeAddress,companyId,companyName,floor,houseId,landlordId).enqueue(new MsgCallback<AppBean<String>>(getThis()) {
                                @Override
                                public void onSuccess(AppBean<String> data) {
                                    closeProgressDialog();
                                    pageNo = 1;
                                    getRentList(true);
                                    // companyId is an Integer and the cached id is compared as a
                                    // long, so it goes through toString and parseLong; on a match
                                    // the cached bind flag becomes true.
                                    if(Long.parseLong(companyId.toString()) == UserCache.getCompanyId()){
                                        UserCache.setIsBind(true);
                                    }
                                    ToastUtil.showToast(data.getMsg());
                                }
                            });
                        }
                    } else {
                        ToastUtil.showToast("没有获取到正确的二维码信息");
                    }
                } else {
                    ToastUtil.showToast("没有获取到正确的二维码信息");
                }
            }
        }else if(requestCode==IntentRequestCode.NewChangeBindActivity){
            if(resultCode==RESULT_OK){
                LoginUserEntity info  = (LoginUserEntity) data.getSerializableExtra("ChangeArea");
                RentingListBean companyInfo  = (RentingListBean) data.getSerializableExtra("companyInfo");
                // With no "ChangeArea" extra nothing is sent and the list stays as it is.
                if(info!=null){
                    showProgressDialog();
                    getLogic(IBossRentingLogic.class)
                            .ThirdupdateRentingInfo(info.getHouseAddress(),companyInfo.getCompanyId(),companyInfo.getCompanyName(),companyInfo.getHouseId()!=null?companyInfo.getHouseId().toString():"",
                                    "330400",info.getCountyCode(),info.getVillageCode(),info.getTownCode(),1).enqueue(new MsgCallback<AppBean<String>>(getThis()) {
                        @Override
                        public void onSuccess(AppBean<String> data) {
                            closeProgressDialog();
                            pageNo = 1;
                            getRentList(true);
                            // Any server message containing the success text is shown as a fixed
                            // toast; otherwise the server message itself is shown.
                            if(data.getMsg()!=null&& data.getMsg().contains("成功")){
                                ToastUtil.showToast("修改成功");
                            }else{
                                ToastUtil.showToast(data.getMsg());
                            }
                        }

                        @Override
                        public void onFailure(Call<AppBean<String>> call, Throwable e) {
                            super.onFailure(call, e);
                        }
                    });
                }
            }
        }
    }
}
