/*
 * Third step of the commit form. It shows the front and back ID card images that the OCR call
 * returns, cuts a portrait region out of the front image, and lets the user replace it with a
 * photo picked or taken through Matisse. Both paths end in upimg: the card crop is written as a
 * JPEG and uploaded directly, while a picked image goes through onActivityResult, path resolution
 * and Luban compression first. A successful upload stores the returned value in selfPicPath, which
 * onViewClick requires before moving on and which collectData passes on with the two card image
 * URLs.
 */
package org.torlador.android.sahar.thirdgeneration_card;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.common.LogicHelper;
import cc.velledex.android.basicuse.fargment.BaseFragment;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.ToastUtil;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.network.api.IBasicThirdGenerationLogic;
import org.torlador.android.sahar.network.api.IBossCommonLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.boss.Bean.IdCardInfoBean;
import org.torlador.android.sahar.ui.boss.Bean.ThirdGenerationSSCData;
import org.torlador.android.sahar.ui.common.activity.ImageDetailActivity;
import org.torlador.android.sahar.util.GlideImageEngine;
import org.torlador.android.sahar.util.ImageUriUtil;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

/**
 * 第三代的提交信息表单的第三个fragment
 */
public class CommitFormThirdFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {

    /**
     * Points at the instance most recently made by getInstance without keeping it from being
     * collected.
     */
    private static WeakReference<CommitFormThirdFragment> mSR;
    /**
     * Used both as the permission request code and as the Matisse result code; onActivityResult
     * acts only on this value together with RESULT_OK.
     */
    private static final int REQUEST_CODE_CHOOSE = 19;
    /**
     * All three must be held before the picker opens; the camera is included because the picker
     * allows capture.
     */
    private String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    //本地缓存图片根目录
    private final String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "xldfind" + File.separator + "price";
    //通过手机相册访问的照片在缓存目录,缓存在照片
    private final String handfilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Android" + File.separator + "data" + File.separator + "org.torlador.android.sahar" + File.separator + "files" + File.separator + "Pictures";

    @BindView(R.id.im_commitformthird_selfpic)//头像
    ImageView im_commitformthird_selfpic;
    @BindView(R.id.im_commitformthird_idfontpic)//证件正面
    ImageView im_commitformthird_idfontpic;
    @BindView(R.id.im_commitformthird_idbackpic)//证件背面
    ImageView im_commitformthird_idbackpic;

    @BindView(R.id.tv_commitformthird_selfarrow1)//上传头像文字
    TextView tv_commitformthird_selfarrow1;
    @BindView(R.id.im_commitformthird_addarrow1)//上传头像按钮
    ImageView im_commitformthird_addarrow1;
    @BindView(R.id.tv_commitformthird_next)//下一步
    TextView tv_commitformthird_next;


    /**
     * Set in initData by casting the host, so the fragment must be hosted by CommitFormActivity,
     * whose switchFragment moves the form forward.
     */
    private CommitFormActivity mActivity;
    /**
     * Null until an upload succeeds; it then holds the value the server returns, not a local path,
     * and gates the next step.
     */
    private String selfPicPath;//头像照片路径
    /**
     * First read from the IDINFO argument, then replaced by the OCR result; onViewClick and
     * collectData read its image URLs, so it must be non-null by then.
     */
    private IdCardInfoBean idCardInfoBean;


    /**
     * The lock covers only the static reference update; each call creates a new fragment that
     * carries bd as its arguments.
     */
    public static synchronized CommitFormThirdFragment getInstance(Bundle bd) {
        CommitFormThirdFragment fragment = new CommitFormThirdFragment();
        mSR = new WeakReference<>(fragment);
        fragment.setArguments(bd);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_commitform_third;
    }

    @Override
    protected void initView(View v) {

    }


    @Override
    protected void initData(View v) {
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        mActivity = (CommitFormActivity) getActivity();
        idCardInfoBean = (IdCardInfoBean) getArguments().getSerializable("IDINFO");

        // The dialog is closed once the OCR callback returns, before the background download
        // finishes; upimg shows it again for the upload.
        showProgressDialog();
        //将两张OCR照片进行识别,以OCR的头像做为用户的头像上传
        getLogic(IBasicThirdGenerationLogic.class).getOCRInfo().enqueue(new MsgCallback<AppBean<IdCardInfoBean>>(getThis()) {
            @Override
            public void onSuccess(AppBean<IdCardInfoBean> result) {
                // With no data the card images and the portrait stay empty and the argument bean
                // is kept.
                if(result.getData()!=null){

                    idCardInfoBean = result.getData();
                    Glide.with(CommitFormThirdFragment.this).load(idCardInfoBean.getImgFace()).into(im_commitformthird_idfontpic);
                    Glide.with(CommitFormThirdFragment.this).load(idCardInfoBean.getImgBack()).into(im_commitformthird_idbackpic);

                    // getBitmap opens a blocking HTTP connection, so it runs on a thread of its own
                    // and the rest goes back to the main thread. It returns null on any failure,
                    // and then no photo is cut from the card.
                    new Thread(() -> {
                        Bitmap bm = getBitmap(idCardInfoBean.getImgFace());
                        // Posting to the image view moves the crop, the file write and the start
                        // of the upload onto the main thread, where views may be touched.
                        im_commitformthird_selfpic.post(() -> {
                            if (bm == null) {
                                return;
                            }
                            Bitmap bitmap = cropBitmap(bm);

                            im_commitformthird_selfpic.setImageBitmap(bitmap);


                            // Each crop file is named by the current time in milliseconds, so
                            // later runs do not overwrite earlier crops.
                            String storageDirectory = Environment.getExternalStorageDirectory() + "/DCIM/Camera/" + System.currentTimeMillis() + ".jpg";
                            Logger.e("头像图片"+storageDirectory);
                            FileOutputStream fos = null;
                            try {
                                fos = new FileOutputStream(storageDirectory);
                                BufferedOutputStream bos = new BufferedOutputStream(fos);
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                                bos.flush();
                                bos.close();
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                                closeProgressDialog();
                                return;
                            }



                            // Uploads the saved crop; on success it becomes the personal photo
                            // just as a picked image would.
                            upimg(new File(storageDirectory));
                        });
                    }).start();


                }
                closeProgressDialog();
            }
        });


    }

    @OnClick({R.id.cl_commitformthird_addpicroot, R.id.cl_commitformthird_addidfontroot
            , R.id.cl_commitformthird_addidbackroot, R.id.tv_commitformthird_next})
    public void onViewClick(View view) {

        switch (view.getId()) {
            case R.id.cl_commitformthird_addpicroot://添加头像
                // When permissions are missing they are requested instead; onPermissionsGranted
                // takes no action, so the picker opens only on a later tap.
                if (EasyPermissions.hasPermissions(mActivity, permissions)) {
                    // A limit of 1 means onActivityResult normally gets a single path.
                    chooseImg(1);
                } else {
                    EasyPermissions.requestPermissions(this, "请求必要的权限,拒绝权限可能会无法使用!", REQUEST_CODE_CHOOSE, permissions);
                }

                break;
            case R.id.cl_commitformthird_addidfontroot://证件正面,显示照片
                Intent f = new Intent(mActivity, ImageDetailActivity.class);
                // Shows the card image URL from the OCR result, or from the IDINFO argument if OCR
                // returned no data.
                f.putExtra("IMAGE", idCardInfoBean.getImgFace());
                startActivity(f);
                break;
            case R.id.cl_commitformthird_addidbackroot://证件背面,显示照片
                Intent b = new Intent(mActivity, ImageDetailActivity.class);
                b.putExtra("IMAGE", idCardInfoBean.getImgBack());
                startActivity(b);
                break;
            case R.id.tv_commitformthird_next://下一步
                // selfPicPath is set only by a successful upload, so this blocks progress until
                // the server has accepted a photo.
                if (selfPicPath == null) {
                    ToastUtil.showToast("请上传个人照片");
                } else {
                    mActivity.switchFragment(3, true);
                }
                break;
        }
    }

    /**
     * Called by the host to gather this step's values; reading the card URLs throws
     * NullPointerException if idCardInfoBean was never set.
     */
    public ThirdGenerationSSCData collectData() {
        ThirdGenerationSSCData data = new ThirdGenerationSSCData();


        data.setImg(selfPicPath);//个人照片
        data.setImgFace(idCardInfoBean.getImgFace());//证件正面
        data.setImgBack(idCardInfoBean.getImgBack());//证件背面

        return data;
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        list.size();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        // Only a permanent denial shows the settings dialog; an ordinary denial lets the user tap
        // again and be asked once more.
        if (EasyPermissions.somePermissionPermanentlyDenied(CommitFormThirdFragment.this, list)) {
            new AppSettingsDialog.Builder(mActivity).setTitle("权限已被禁用").setRationale("如果不打开权限则无法使用相册，请至设置中打开权限").build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handing the raw result to EasyPermissions is what leads to onPermissionsGranted or
        // onPermissionsDenied being called.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    //选择添加相片
    @SuppressLint("CheckResult")
    private void chooseImg(int maxSize) {
        // Opens the picker with capture enabled; captured photos are written through the app's
        // FileProvider authority, and the result comes back in onActivityResult under
        // REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.allOf())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "org.torlador.android.sahar.FileProvider"))
                .countable(true)//有序选择图片 123456...
                .maxSelectable(maxSize)//最大选择数量
                .restrictOrientation(SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f)//缩略图的比例
                .theme(R.style.Matisse_Zhihu)//主题
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new GlideImageEngine())//图片加载引擎
                .forResult(REQUEST_CODE_CHOOSE);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 拍摄/选择照片
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CHOOSE) {
            //本地缓存地址
            File mFile = new File(filePath);
            // Both directories are created up front; filePath is where Luban writes its output.
            File mHandFile = new File(handfilePath);
            if (!mHandFile.exists()) {
                mHandFile.mkdirs();
            }

            if (!mFile.exists()) {
                mFile.mkdirs();
            }

            Log.e("ZJP", "onActivityResult拿到了" + data + "fenge" + Matisse.obtainResult(data));

            // Each Uri is turned into a file system path because Luban is loaded with path
            // strings.
            List<Uri> list = Matisse.obtainResult(data);

            //绝对路径,允许使用本地路径进行一定的优化
            List<String> pathList = new ArrayList<>();

            for(Uri i : list){
                pathList.add(ImageUriUtil.getRealFilePath(mActivity, i));
            }


            Log.e("ZJP", "onActivityResult拿到了" + pathList.size() + "张图片:" + pathList);
            if (pathList.size() == 1) {
                // A single path that has "Android" from index 20 is rewritten to a path under the
                // root of shared storage, keeping everything from index 72 on; a missing or shorter
                // path is left as it is.
                if (pathList.get(0) != null && pathList.get(0).length() >= 72 && pathList.get(0).startsWith("Android", 20)) {
                    // Example: for a 90-character path that passes the test, its last 18
                    // characters are appended to the shared storage root.
                    String fileString = pathList.get(0).substring(72);
                    pathList.clear();
                    pathList.add("/storage/emulated/0/" + fileString);

                }

            }

            // The list, rewritten or not, is compressed, and each result is uploaded in turn.
            compressfile(pathList);

        }
    }

    /*
     * 使用luban进行图片压缩
     */
    private void compressfile(List<String> mPhotos) {
        // Luban compresses in the background and reports each output file through onSuccess, one
        // call per input.
        Luban.with(mActivity)
                .load(mPhotos)                                   //传人要压缩的图片列表
                .ignoreBy(100)                                  //忽略不压缩图片的大小
                .setTargetDir(filePath)                        //设置压缩后文件存储位置
                .setCompressListener(new OnCompressListener() {            //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        upimg(file);
                        if (file == null || !file.exists() || !file.isFile()) {
                            Log.e("ZJP", file + "压缩完成后为空了");
                        }

                        Log.e("ZJP", file + "压缩成功了");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed compression is only logged; nothing is uploaded and the
                        // placeholder stays visible.
                        Log.e("ZJP", "" + e);
                    }
                }).launch();
    }

    private void upimg(File tempFile) {


        Map<String, RequestBody> body = new HashMap<>();

        //键包含服务端接收文件的字段和带扩展名的文件名,值为文件
        body.put("file\";filename=\"" + tempFile.getName(), RequestBody.create(MediaType.parse("image/png"), tempFile));
        Log.e("ZJP", tempFile + "上传的第一道");
        Log.e("ZJP", LogicHelper.toMultipartBodyPart("", tempFile) + "上传的");


        // The dialog stays up until the callback below closes it in onSuccess.
        showProgressDialog();
        getLogic(IBossCommonLogic.class).uploadImage(LogicHelper.toRequestBody("100003"),
                LogicHelper.toMultipartBodyPart("", tempFile)).enqueue(new MsgCallback<AppBean<String>>(getThis()) {
            @Override
            public void onSuccess(AppBean<String> bean) {
                // A response without data leaves the placeholders and selfPicPath unchanged, so
                // the next step stays blocked.
                if (bean != null && bean.getData() != null) {
                    // 解除占位符
                    im_commitformthird_addarrow1.setVisibility(View.GONE);//照相机
                    tv_commitformthird_selfarrow1.setVisibility(View.GONE);//上传头像文字

                    //添加照片
                    Glide.with(mActivity).load(bean.getData()).into(im_commitformthird_selfpic);
                    // The same returned value is loaded into the preview and kept for collectData.
                    selfPicPath = bean.getData();

                    // The blue background marks the next button as ready once a photo is held.
                    tv_commitformthird_next.setBackgroundResource(R.drawable.radius_blue_22dp);
                }
                closeProgressDialog();
            }
        });
    }


    /**
     * Blocking network read; on the main thread Android raises NetworkOnMainThreadException, which
     * the catch turns into a null result.
     */
    public Bitmap getBitmap(String path) {
        Bitmap bitmap = null;
        try {
            URL url = new URL(path);
            URLConnection conn = url.openConnection();
            // The cast throws for a non-HTTP URL; that and any other exception end in a null
            // return.
            int length=((HttpURLConnection) conn).getContentLength();
            conn.connect();
            InputStream is = conn.getInputStream();
            // The buffer is sized to the reported content length; getContentLength is -1 when the
            // size is unknown, and then the stream's default size is used.
            BufferedInputStream bis = new BufferedInputStream(is, length > 0 ? length : 8192);
            // decodeStream returns null when the data is not a decodable image.
            bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }




    /**
     * Splits the image into cells of width/240 by height/377 pixels with integer division, takes a
     * region 140 cells wide and 120 tall whose left edge is 60 cells in and whose top is 145 cells
     * above the bottom, and rotates it by 270 degrees, so the result is 120 cells wide and 140
     * tall. Example: 1200 by 1885 gives 5-pixel cells, a source rectangle at x 300, y 1160, size
     * 700 by 600, and a 600 by 700 result.
     */
    private Bitmap cropBitmap(Bitmap selectDrawable) {
        int width = selectDrawable.getWidth();
        int height = selectDrawable.getHeight();
        // 按 240:377 的比例划分原图,截取头像区域
        int xw = width / 240;
        int yh = height / 377;

        float degrees=270;//选择角度
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(selectDrawable, xw * 60, height - yh * 145, xw * 140, yh * 120, matrix, false);
    }


}
