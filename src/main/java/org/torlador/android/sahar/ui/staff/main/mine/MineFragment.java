/*
 * Staff "mine" page that shows the logged-in user's name and phone and opens the account screens
 * when rows are tapped. Resigning goes through a confirm dialog before the departure request is
 * sent. Tapping the QR icon asks for camera permission and opens the scanner; onActivityResult
 * parses the scanned text. The fields companyId, employeeType, isAddWorker and isQRCodeTrue keep
 * state between that parsing and the launch of InConfirmationActivity.
 */
package org.torlador.android.sahar.ui.staff.main.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.fargment.BaseFragment;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.ToastUtil;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.loginAndSign.UserEntity;
import org.torlador.android.sahar.common.IntentRequestCode;
import org.torlador.android.sahar.common.QRCode;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IStaffLogic;
import org.torlador.android.sahar.network.bean.AppBeanForRecords;
import org.torlador.android.sahar.thirdgeneration_card.fragment.DigitalAreaActivity;
import org.torlador.android.sahar.typetwoaccount.TypeTwoAccountMainActivity;
import org.torlador.android.sahar.ui.newCommon.activity.ChangePasswordActivity;
import org.torlador.android.sahar.ui.newCommon.activity.ComplaintActivity;
import org.torlador.android.sahar.ui.newCommon.activity.SettingActivity;
import org.torlador.android.sahar.view.IosAlertDialog;
import org.torlador.android.sahar.view.ScanQrcodeActivity;

@SuppressLint("NonConstantResourceId")
public class MineFragment extends BaseFragment {

    private String mTitle;

    /**
     * The title is stored on the instance, not in the empty arguments Bundle.
     */
    public static MineFragment getInstance(String title) {
        MineFragment sf = new MineFragment();
        sf.setArguments(new Bundle());
        sf.mTitle = title;
        return sf;
    }

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    /**
     * One dialog is built in initView and reused for every resign prompt.
     */
    IosAlertDialog myDialog;
    private boolean isAddWorker = false;
    private String companyId, employeeType;
    private boolean isQRCodeTrue = false;


    @Override
    protected void initView(View view) {
        myDialog = new IosAlertDialog(getContext()).builder();
    }

    @Override
    protected void initData(View view) {
        // Name and phone come from the cached login, not from a network call.
        UserEntity uerInfo = UserCache.getLoginInfo();

        tv_name.setText(uerInfo.getRealName());
        tv_phone.setText(uerInfo.getUserName());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_staff;
    }

    @OnClick(R.id.cl_change_password)
    public void goToChangePassword() {
        startActivity(ChangePasswordActivity.class);

    }

    @OnClick(R.id.cl_setting)
    public void goToSetting() {
        startActivity(SettingActivity.class);
    }

    @OnClick(R.id.cl_personal_info)
    public void goToPersonalInfo() {
        startActivity(PersonalInfoStaffActivity.class);
    }

    @OnClick(R.id.cl_wallet)
    public void goToWallet() {
        startActivity(TypeTwoAccountMainActivity.class);
    }

    @OnClick(R.id.cl_resign)
    public void goToResign() {

        myDialog.setGone()
                .setMsg("是否确定离职？")
                .setTitle("提示")
                .setNegativeButton("取消", R.color.dialog_cancel, view -> {
                    myDialog.dismiss();
                })
                .setPositiveButton("确定", R.color.my_main_end, view -> {
                    // The dialog is dismissed only in onSuccess, so it stays open while the
                    // request runs.
                    getLogic(IStaffLogic.class).departure(UserCache.getUserId()).enqueue(new MsgCallback<AppBeanForRecords<String>>(getThis()) {
                        @Override
                        public void onSuccess(AppBeanForRecords<String> records) {
                            showToast(records.getMsg());
                            myDialog.dismiss();
                        }
                    });

                })
                .show();
    }

    @OnClick(R.id.cl_complaint)
    public void goToComplaint() {
        //投诉
        startActivity(ComplaintActivity.class);
    }

    @OnClick(R.id.cl_resume)
    public void goToResume() {
        startActivity(ResumeActivity.class);
    }

    @OnClick(R.id.cl_digitalarea)
    public void goToDigitalArea() {
        startActivity(DigitalAreaActivity.class);
    }

    @OnClick(R.id.iv_qr_code)
    public void scanCode() {
        // The scanner opens only when CAMERA is granted.
        XXPermissions.with(getThis()).permission("android.permission.CAMERA").request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                startActivityForResult(ScanQrcodeActivity.class, IntentRequestCode.MainActivity_Scan_Code);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // never is true when the user has permanently refused, and then the user must
                // grant the permission in system settings.
                if (never)
                    ToastUtil.showToast("被永久拒绝授权，请手动授予权限");
                else ToastUtil.showToast("获取权限失败");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are left to the superclass call above.
        if (requestCode == IntentRequestCode.MainActivity_Scan_Code) {
            // Cancelled scans are ignored silently.
            if (resultCode == Activity.RESULT_OK) {
                String msg = data.getStringExtra("SCAN_RESULT");
                if (msg.startsWith("torlador://")) {
                    // A matching scheme with no "?" leaves urlParts with one element and is treated
                    // as an invalid code.
                    String[] urlParts = msg.split("\\?");
                    String[] schemeParts = urlParts[0].split("//");
                    // The path must equal QRCode.addWokers, and a query part must be present.
                    if (schemeParts[1].equals(QRCode.addWokers) && urlParts.length > 1) {
                        String[] queryPairs = urlParts[1].split("&");
                        // employeeType is cleared for each scan so that a value from an earlier
                        // scan is not sent. companyId is not cleared, but it is read only when
                        // this scan set isQRCodeTrue.
                        employeeType = null;
                        // If a key repeats, the last value wins. In the example, companyId becomes
                        // "12" and employeeType becomes "1".
                        for (String s : queryPairs) {
                            // A pair without "=" is skipped for the two keys read here.
                            String[] keyValue = s.split("=");
                            String key = keyValue[0];
                            if (key.equals("companyId") && keyValue.length > 1) {
                                isAddWorker = true;
                                companyId = keyValue[1];
                                // Only companyId marks the code valid; employeeType is optional in
                                // the scan and is left out of the bundle when missing.
                                isQRCodeTrue = true;
                            } else if (key.equals("employeeType") && keyValue.length > 1) {
                                employeeType = keyValue[1];
                            }
                        }
                        // isQRCodeTrue is false at the start of every scan, because the branch
                        // below clears it whenever it was set; so this checks only the current
                        // scan.
                        if (!isQRCodeTrue) {
                            ToastUtil.showToast("没有获取到正确的二维码信息");
                        }
                        if (isAddWorker && isQRCodeTrue) {
                            // isQRCodeTrue is reset before parsing, so the flag is cleared even
                            // when the number parse below fails.
                            isQRCodeTrue = false;
                            Bundle bundle = new Bundle();
                            // Non-numeric values are reported as an invalid code.
                            try {
                                bundle.putLong("companyId", Long.parseLong(companyId));
                                if (employeeType != null) {
                                    bundle.putInt("employeeType", Integer.parseInt(employeeType));
                                }
                            } catch (NumberFormatException e) {
                                ToastUtil.showToast("没有获取到正确的二维码信息");
                                return;
                            }
                            // In the example, the bundle holds companyId 12L and employeeType 1.
                            startActivity(InConfirmationActivity.class, bundle);
                        }
                    } else {
                        ToastUtil.showToast("没有获取到正确的二维码信息");
                    }
                } else {
                    ToastUtil.showToast("没有获取到正确的二维码信息");
                }
            }
        }
    }

}
