/*
 * Builds a QR code for a link that carries the stored company id, shows it in a QRCodeDialog and
 * lets the user save it. The dialog's save button asks for storage permission through
 * XXPermissions and saves only after the permission is granted. A denial shows one of two toasts,
 * depending on whether the refusal is permanent.
 */
package org.torlador.android.sahar.common;

import android.content.Context;
import android.graphics.Bitmap;

import cc.velledex.android.basicuse.activity.UIActivity;
import cc.velledex.android.basicuse.util.ToastUtil;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.util.SaveUtils;
import org.torlador.android.sahar.view.QRCodeDialog;

public class QRCode {
    public static String addWokers = "addWokers";
    public static String addBoss = "addBoss";

    /**
     * Description：生成员工扫码加入公司的二维码，保存前先申请存储权限
     *
     * @param context Context
     */
    public static void QRCodeOfWorkerEntry(Context context) {
        Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode("torlador://" + addWokers + "?companyId" + "=" + UserCache.getCompanyId2(), 300);
        new QRCodeDialog(context, "让员工扫描下列二维码", "让员工扫描下列二维码", bitmap).builder()
                .setSaveButton(view -> {
                    XXPermissions.with(context)
                            .permission(Permission.Group.STORAGE)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // context is cast to UIActivity here, so a caller passing any
                                    // other Context gets a ClassCastException once permission is
                                    // granted.
                                    SaveUtils.saveQRCodeToSystemGallery((UIActivity) context, context, bitmap);
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // never is true when the user has refused permanently, so only
                                    // manual granting in system settings can help.
                                    if (never) {
                                        ToastUtil.showToast("被永久拒绝授权，请手动授予权限");
                                    } else {
                                        ToastUtil.showToast("获取权限失败");
                                    }
                                }
                            });
                })
                .show();
    }


}
