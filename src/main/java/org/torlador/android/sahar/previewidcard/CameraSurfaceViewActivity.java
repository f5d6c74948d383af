/*
 * A capture screen for one side of an ID card. It shows a live camera preview inside mAspectLayout
 * and returns the path of a saved JPEG to the caller as the picpath extra. The isfont extra picks
 * which side's prompt is shown. The shutter arms CameraSurfaceView, whose next preview frame
 * reaches Event through EventBus. That frame becomes a rotated bitmap shown in im_screen_test, and
 * then the rl_camerasurface_root area is cut from the window and saved. Opening and releasing the
 * camera follow the surface, while onResume and onPause start and stop the preview.
 */
package org.torlador.android.sahar.previewidcard;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.NewBaseActivity;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.ui.boss.Bean.CameraScreenDataBean;
import org.torlador.android.sahar.widget.RotateTextView;

public class CameraSurfaceViewActivity extends NewBaseActivity {

    private static final int REQUEST_CAMERA = 1;

    @BindView(R.id.layout_aspect)
    FrameLayout mAspectLayout;

    private CameraSurfaceView mCameraSurfaceView;

    /**
     * Set only when the camera permission is granted. onResume restarts the preview only once it
     * is true.
     */
    private boolean mCameraRequested;

    /**
     * Preview rotation from CameraUtils, recomputed on view setup and on camera switch.
     * takePicture rotates the still by this amount.
     */
    private int mOrientation;
    @BindView(R.id.rl_camerasurface_root)
    RelativeLayout rl_camerasurface_root;
    @BindView(R.id.rl_camerasurface_faceroot)
    RelativeLayout rl_camerasurface_faceroot;
    private boolean isfont;
    private boolean isTypeTwo;
    @BindView(R.id.tv_title_describe)
    TextView tv_title_describe;

    @BindView(R.id.tv_camerasurface_arrow)
    RotateTextView tv_camerasurface_arrow;
    @BindView(R.id.im_screen_test)
    ImageView im_screen_test;

    @BindView(R.id.im_camera_light)
    ImageView im_camera_light;

    @BindView(R.id.im_camera_takepic)
    ImageView mBtnTake;

    @Override
    protected boolean isNeedDataBind() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera_surface;
    }

    /**
     * Flash state, flipped by each tap on im_camera_light.
     */
    private boolean isOpenLight = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and dropped in onDestroy, so Event receives the frames CameraSurfaceView
        // posts.
        EventBus.getDefault().register(this);
    }


    @Override
    public void initView() {
        // true shows the portrait-side prompts. false, the default, shows the national-emblem
        // side.
        isfont = getIntent().getBooleanExtra("isfont", false);
        isTypeTwo = getIntent().getBooleanExtra("isTypeTwo", false);
        if (isfont) {
            tv_title_describe.setText("上传人像面");
            tv_camerasurface_arrow.setText("将身份证人像面置于此区域内");
        } else {
            tv_title_describe.setText("上传国徽面");
            tv_camerasurface_arrow.setText("将身份证国徽面置于此区域内");
        }
        tv_camerasurface_arrow.setDegrees(90);

        // Built in code and added to mAspectLayout, so the camera opens only once this view's
        // surface is created.
        mCameraSurfaceView = new CameraSurfaceView(this);
        mAspectLayout.addView(mCameraSurfaceView);
        mOrientation = CameraUtils.calculateCameraPreviewOrientation(this);
    }


    @Override
    protected void initData() {

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, which fits a single-permission request made with
        // REQUEST_CAMERA.
        if (requestCode == REQUEST_CAMERA && grantResults.length > 0 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mCameraRequested = true;
            // The old surface view is removed before initView adds a new one to mAspectLayout.
            mAspectLayout.removeView(mCameraSurfaceView);
            initView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mCameraRequested) {
            CameraUtils.startPreview();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        CameraUtils.stopPreview();
    }

    @Override
    protected void onDestroy() {
        // Releases the camera and drops the EventBus registration. isRegistered keeps the
        // unregister from running when registration is already gone.
        CameraUtils.releaseCamera();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(CameraScreenDataBean cameraScreenDataBean) {
        if (cameraScreenDataBean.getPicData() != null) {
            // The frame is put into im_screen_test because a SurfaceView's pixels don't appear in
            // the window drawing cache that getViewGroupBitmap reads.
            Bitmap bmp = getPriviewPic(cameraScreenDataBean.getPicData(), cameraScreenDataBean.getCamera());
            im_screen_test.setImageBitmap(bmp);
            showProgressDialog();
            String path = getViewGroupBitmap(rl_camerasurface_root, false);

            Intent intent = new Intent();
            intent.putExtra("picpath", path);
            // A null path, from a failed capture or write, yields RESULT_CANCELED, but the extra
            // is still attached.
            setResult(path != null ? RESULT_OK : RESULT_CANCELED, intent);
            closeProgressDialog();
            finish();
        }

    }

    /**
     * Turns an NV21 preview frame into a bitmap rotated 90 degrees clockwise, with width and
     * height swapped.
     */
    public Bitmap getPriviewPic(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize(); //获取预览大小
        final int w = size.width;  //宽度
        final int h = size.height;
        // The frame size comes from the camera's current preview size, so data must be a frame of
        // that size.
        final YuvImage image = new YuvImage(data, ImageFormat.NV21, w, h, null);
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // The YUV bytes become a Bitmap by compressing them to JPEG at quality 100 and decoding
        // that JPEG back.
        image.compressToJpeg(new Rect(0, 0, w, h), 100, os);

        byte[] tmp = os.toByteArray();

        //获取到bitmap
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 stores 2 bytes per pixel instead of ARGB_8888's 4, halving the decoded frame's
        // memory.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = BitmapFactory.decodeByteArray(tmp, 0, tmp.length, options);
        //旋转
        Matrix matrix = new Matrix();
        matrix.setRotate(90, bitmap.getWidth() / 2F, bitmap.getHeight() / 2F);   //旋转角度
        float w1 = bitmap.getHeight();      //调整位置
        final float[] values = new float[9];
        matrix.getValues(values);
        // A 90 degree turn about the centre leaves the image partly off-canvas. The translate
        // moves the origin's image to (height, 0). For a 640x480 frame, rotation maps (0,0) to
        // (560, -80), and the translate (-80, 80) puts it at (480, 0), so the image fills the
        // 480x640 canvas.
        matrix.postTranslate(w1 - values[Matrix.MTRANS_X], 0F - values[Matrix.MTRANS_Y]); //移动下位置
        Bitmap bp = Bitmap.createBitmap(bitmap.getHeight(), bitmap.getWidth(), Bitmap.Config.ARGB_8888); //创建宽高互换的位图
        Paint paint = new Paint();
        Canvas canvas = new Canvas(bp);//绘制旋转后的bitmap
        canvas.drawBitmap(bitmap, matrix, paint);

        return bp;
    }

    public String getViewGroupBitmap(View view_group, boolean isPortrait) {  //抓取某View中的内容，生成为bitmap
        // The whole window is drawn into its drawing cache, cropped to view_group's on-screen
        // rectangle, and saved as a JPEG under DCIM/Camera named by the current milliseconds.
        // isPortrait adds a "portrait" prefix to the name.
        View view = getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        // getDrawingCache can return null, and then nothing is written and null is returned.
        if (bitmap != null) {
            //Get position of View
            int[] locations = new int[2];
            // Screen coordinates serve as offsets into the decor view's bitmap, which requires the
            // decor view to start at the screen origin.
            view_group.getLocationOnScreen(locations);
            int x = locations[0];
            int y = locations[1];
            //Cut bitmap
            Bitmap resultBitmap = Bitmap.createBitmap(bitmap, x, y,
                    view_group.getWidth(), view_group.getHeight());
            String path = "";
            if (isPortrait) {
                path = Environment.getExternalStorageDirectory() + "/DCIM/Camera/portrait" + System.currentTimeMillis() + ".jpg";
            } else {
                path = Environment.getExternalStorageDirectory() + "/DCIM/Camera/" + System.currentTimeMillis() + ".jpg";
            }
            FileOutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(path);
                BufferedOutputStream bos = new BufferedOutputStream(outputStream);
                resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
                bos.close();
                outputStream.close();

            } catch (IOException e) {
                e.printStackTrace();
                path = null;
            } finally {
                // Runs a second close() only when an exception skipped the closes inside the try;
                // closing an already-closed stream does nothing.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }


            // Null is returned when writing failed, so a caller never gets a path with no
            // file behind it.
            return path;
        }
        return null;
    }


    /**
     * Handles the flash toggle, shutter and back views. The shutter only arms the surface view, so
     * the result comes later through Event.
     */
    @OnClick({R.id.im_camera_light, R.id.im_camera_takepic, R.id.back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_camera_light:
                if (isOpenLight) {
                    isOpenLight = false;
                    im_camera_light.setBackgroundResource(R.mipmap.light_close);
                    CameraUtils.switchLight(false);
                } else {
                    isOpenLight = true;
                    im_camera_light.setBackgroundResource(R.mipmap.light_open);
                    CameraUtils.switchLight(true);
                }
                break;
            case R.id.im_camera_takepic:
                mCameraSurfaceView.setScreenShot(true);
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * A still-capture path through CameraUtils.takePicture. It decodes the JPEG, rotates it by
     * mOrientation, saves it to DCIM/Camera and returns the path as picpath.
     */
    private void takePicture() {

        CameraUtils.takePicture(new Camera.ShutterCallback() {
            @Override
            public void onShutter() {

            }
        }, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] bytes, Camera camera) {

                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

                // If the bytes don't decode, no result is set and the activity stays open.
                if (bitmap != null) {
                    bitmap = ImageUtils.getRotatedBitmap(bitmap, mOrientation);

                    String path = Environment.getExternalStorageDirectory() + "/DCIM/Camera/" + System.currentTimeMillis() + ".jpg";
                    FileOutputStream outputStream = null;
                    try {
                        outputStream = new FileOutputStream(path);
                        BufferedOutputStream bos = new BufferedOutputStream(outputStream);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                        bos.flush();
                        bos.close();
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    Intent intent = new Intent();
                    intent.putExtra("picpath", path);
                    setResult(RESULT_OK, intent);
                    closeProgressDialog();
                    finish();
                }
            }
        });
    }

    private void switchCamera() {
        if (mCameraSurfaceView != null) {
            // 1 - id flips between camera IDs 0 and 1, so 1 becomes 0. The orientation is then
            // recomputed for the new camera.
            CameraUtils.switchCamera(1 - CameraUtils.getCameraID(), mCameraSurfaceView.getHolder());
            mOrientation = CameraUtils.calculateCameraPreviewOrientation(this);
        }
    }

    public void captureView() {


    }
}
