/*
 * Gives widgets one entry point to the inherited photo picker. It also overrides the upload step
 * so that an image part is posted to the common upload call with a fixed type field. On success
 * the dialog closes and the returned URL goes to onFileUploadSuccess under the same request code.
 */
package org.torlador.android.sahar.ui.base.activity;

import cc.velledex.android.basicuse.activity.MediaActivity;
import cc.velledex.android.basicuse.common.LogicHelper;
import cc.velledex.android.basicuse.network.MsgCallback;

import java.io.File;

import okhttp3.MultipartBody;

import org.torlador.android.sahar.bean.common.UploadBean;
import org.torlador.android.sahar.network.api.ICommonLogic;

/**
 * 本应用的取图基类：在 MediaActivity（拍照走 LcCameraActivity，相册走 Matisse，可裁剪）之上，
 * 为 PhotosLayout 之类的控件提供 selectMedia，并把要求上传的图片交给服务器的 upload 接口，
 * 上传成功后经 onFileUploadSuccess 回到 onUploadResult(requestCode, url)。
 */
public abstract class MediaActivity3 extends MediaActivity {

    /**
     * 由控件发起的选择（目前只有图片）：与 selectPhoto 相同，结果经 onImageResult 或 onUploadResult 返回。
     */
    public void selectMedia(MediaActivity.Photo data) {
        // Plain delegation, so widgets and direct selectPhoto calls behave alike.
        selectPhoto(data);
    }

    @Override
    protected void onFileUpload(final int requestCode, MultipartBody.Part requestBody, File file) {
        showProgressDialog();
        getLogic(ICommonLogic.class).upload(LogicHelper.toRequestBody("tp"), requestBody).enqueue(new MsgCallback<UploadBean>(getThis()) {
            @Override
            public void onSuccess(UploadBean bean) {
                closeProgressDialog();
                // A null response bean gives a null URL rather than a NullPointerException;
                // requestCode is final so the asynchronous callback can still report it.
                onFileUploadSuccess(requestCode, bean == null ? null : bean.getUrl());
            }
        });
    }
}
