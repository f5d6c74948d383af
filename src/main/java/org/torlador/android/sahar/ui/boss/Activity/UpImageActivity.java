/*
 * Lets the user pick up to eight images from the gallery or camera, compresses each one into
 * filePath, uploads it, and keeps each value the server returns in projectImgurl, which is the
 * same list the grid adapter displays. The picker opens only once the storage and camera
 * permissions are held; if they have to be requested, a later grant reopens it with the remaining
 * count. Tapping an image removes its entry, upload results append to the list, and the submit
 * button reads it. Submit joins the values with commas and sends them through uppay with the
 * amount, reason and salcode extras, or through userDepositsAdd with the typed amount and
 * companyId when the isBaoZhengJin extra is true.
 */
package org.torlador.android.sahar.ui.boss.Activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.common.LogicHelper;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.StringUtils;
import cc.velledex.android.basicuse.util.ToastUtil;
import cc.velledex.android.basicuse.widget.ValueEditText;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.network.api.IBossCommonLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.salary.adapter.ImageAdapter;
import org.torlador.android.sahar.util.GlideImageEngine;
import org.torlador.android.sahar.util.ImageUriUtil;
import org.torlador.android.sahar.util.RecycleViewOnImageClickListener;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UpImageActivity extends TitleActivity implements EasyPermissions.PermissionCallbacks {
    //申请照片权限
    private static final int REQUEST_CODE_CHOOSE = 19;
    @BindView(R.id.project_pics)
    RecyclerView projectPics;
    /**
     * Holds the strings returned by each successful upload, in upload completion order; the
     * adapter is built on this same list object, so notifyDataSetChanged shows every change made
     * here.
     */
    private List<String> projectImgurl = new ArrayList<>();
    /**
     * Luban writes compressed images into this directory, and onActivityResult creates it if it
     * does not exist.
     */
    private String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "xldfind" + File.separator + "price";
    //放数据管理的路径
    private String handfilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Android" + File.separator + "data" + File.separator + "org.torlador.android.sahar" + File.separator + "files" + File.separator + "Pictures";
    /**
     * EasyPermissions.hasPermissions passes only when all three are granted.
     */
    private String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    private ImageAdapter imageAdapter;
    private String mAmt = "";
    private String mReason = "";
    private long salcode;
    @BindView(R.id.send_tv)
    TextView send_tv;
    private boolean isBaoZhengJin; //是否是保证金
    @BindView(R.id.vet_money)
    ValueEditText vet_money;
    private long companyId;//公司id

    /**
     * Puts only the amt, reason and salcode extras, so an activity started this way reads
     * isBaoZhengJin as false and companyId as 0.
     */
    public static void startActivity(Context context,String amt,String reason,long salcode){
        Intent intent = new Intent(context,UpImageActivity.class);
        intent.putExtra("amt",amt);
        intent.putExtra("reason",reason);
        intent.putExtra("salcode",salcode);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_upimage_boss;
    }

    @Override
    protected void initView() {
        mAmt = getStringExtra("amt");
        mReason = getStringExtra("reason");
        salcode = getLongExtra("salcode",0);
        // The amount field stays hidden unless a caller sets this extra to true, and that flag
        // also decides which request setSend_tv sends.
        isBaoZhengJin = getBooleanExtra("isBaoZhengJin",false);
        if (isBaoZhengJin) {
            vet_money.setVisibility(View.VISIBLE);
        }
        companyId = getLongExtra("companyId",0);
        projectPics.setHasFixedSize(true);
        // Four columns in a vertical grid.
        GridLayoutManager manager = new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false);
        projectPics.setLayoutManager(manager);
        projectPics.setItemAnimator(new DefaultItemAnimator());
        imageAdapter = new ImageAdapter(this, projectImgurl,0);
        projectPics.setAdapter(imageAdapter);
        imageAdapter.setOnImageClickListener(new RecycleViewOnImageClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onImageClick(View view, int position) {
                // A position inside the list removes that entry, and a position beyond the list
                // size shows a toast instead.
                if (projectImgurl.size() > 0) {
                    if (position > projectImgurl.size()) {
                        ToastUtil.showShortToast("图片还未上传成功，请稍后删除");
                    } else {
                        if (projectImgurl.size() >= position) {
                            // Removal is by value, so it drops the first equal string, which is
                            // the tapped one unless an earlier entry holds the same value.
                            projectImgurl.remove(projectImgurl.get(position));
                            deleteimg();
                        }
                    }
                }
                // Runs on every tap, whether or not anything was removed.
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddClick(View view, int position) {
                // Acts only on the add tile, whose position equals the list size, and only while
                // fewer than 8 images are held; with 3 images the picker allows 8 - 3 = 5 more.
                if ((position == projectImgurl.size()) && projectImgurl.size() < 8) {
                    setPicData(8 - projectImgurl.size());
                }

            }
        });

    }

    @Override
    protected void initData() {

    }


    /**
     * 让用户选择放照片
     *
     * @param i 跳转到图片选择
     */
    private void setPicData(int i) {
        if (EasyPermissions.hasPermissions(this, permissions)) {
            chooseImg(i);
        } else {
            // The outcome comes back through onRequestPermissionsResult, which EasyPermissions
            // routes to onPermissionsGranted or onPermissionsDenied.
            EasyPermissions.requestPermissions(this, "请求必要的权限,拒绝权限可能会无法使用!", REQUEST_CODE_CHOOSE, permissions);
        }
    }


    /**
     * 按钮提交的
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @OnClick(R.id.send_tv)
    void setSend_tv(){
        // Submit needs at least one uploaded value; with none it only shows a toast.
        if (projectImgurl.size()>0){
            if (isBaoZhengJin){
                checkupOfBZJ();
            }else {
                checkup();
            }
        }else {
            ToastUtil.showShortToast("请提交上传凭证");
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void deleteimg() {
        // Only logs the current list joined with commas and refreshes the grid; the stream API is
        // why the method needs API level N.
        Log.e("ZJP", projectImgurl.stream().collect(Collectors.joining(",")) + "列表分割的");
        imageAdapter.notifyDataSetChanged();
    }

    private void chooseImg(int i) {
        // maxSelectable caps how many images this pick returns; camera captures go through the
        // FileProvider authority given here, and the result arrives in onActivityResult under
        // REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                //打开方式
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "org.torlador.android.sahar.FileProvider")) // 若参数为true，则表示拍照存储在共有目录，即相册
                .countable(true)
                .maxSelectable(i)//数量
                //角度
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                //图片大小
                .thumbnailScale(0.8f)
                .theme(R.style.Matisse_Zhihu)
                .theme(R.style.Matisse_Dracula)
                //加载引擎
                .imageEngine(new GlideImageEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * 回调
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // After a permission grant, the picker allows the remaining count up to the limit of 8.
        chooseImg(8 - projectImgurl.size());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which calls the granted or denied callbacks on
        // this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A permanently denied permission can only be changed in system settings, so the settings
        // dialog opens; otherwise the denied permissions are requested again with code 1, and
        // because onPermissionsGranted ignores the request code, a grant still opens the picker.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        } else {
            EasyPermissions.requestPermissions(this, "请求必要的权限,拒绝权限可能会无法使用!", 1, perms.toArray(new String[0]));
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE) {
            File file = new File(filePath);
            File file1 = new File(handfilePath);
            if (!file1.exists())
                file1.mkdirs();
            if (!file.exists())
                file.mkdirs();
            Log.e("ZJP", "onActivityResult拿到了" + intent + "fenge" + Matisse.obtainResult(intent));
            List<Uri> uris = Matisse.obtainResult(intent);
            List<String> paths = new ArrayList<>();
            // Each picked Uri is turned into a file path so Luban can load it.
            for (Uri uri : uris) {
                paths.add(ImageUriUtil.getRealFilePath(this, uri));
            }
            Log.e("ZJP", "onActivityResult拿到了" + (paths.size()) + "张图片:" + paths);
            // Rewrites a single path under an Android/ folder into a /storage/emulated/0/ path
            // using fixed character offsets (20–27, 72 onward), so it depends on the exact prefix
            // length; a missing or shorter path is left as it is.
            if (paths.size() == 1 && paths.get(0) != null && paths.get(0).length() >= 72
                    && paths.get(0).substring(20, 27).equals("Android")) {
                // For an 80-character path, characters 72 to 79 (8 characters) are kept and
                // appended after /storage/emulated/0/.
                String data = paths.get(0).substring(72, paths.get(0).length());
                paths.clear();
                paths.add("/storage/emulated/0/" + data);
            }
            compressfile(paths);
        }
    }


    /**
     * 压缩图片
     * @param paths
     */
    private void compressfile(List<String> paths) {
        // Luban leaves files under 100 KB uncompressed and writes the output into filePath;
        // onSuccess fires once per image, so each picked image starts its own upload.
        Luban.with(this)
                .load(paths)
                .ignoreBy(100)
                .setTargetDir(filePath)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        //可以做一个正在压缩的动画

                    }

                    @Override
                    public void onSuccess(File file) {
                        // The upload starts before the file check below, so that check only adds a
                        // log line.
                        upimg(file);
                        if (file == null || !file.exists() || !file.isFile()) {
                            Log.e("ZJP", file + "压缩完成后为空了");
                        }
                        Log.e("ZJP", file + "压缩成功了");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only logs the error; this image is not uploaded and projectImgurl stays
                        // unchanged.
                        Log.e("ZJP", e + "");
                        //一般都是图片路径问题或者是压缩格式问题，比如图片名称是.PNG
                    }
                }).launch();
    }


    /**
     * 单张照片上传
     * @param file
     */
    private void upimg(File file) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("file\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        Log.e("ZJP", file + "上传的第一道" );
        Log.e("ZJP", LogicHelper.toMultipartBodyPart("",file)+"上传的" );
        // One progress dialog is shown per upload and is closed in the success callback.
        showProgressDialog();
        // Sends the fixed form value 100003 together with the file as a multipart part with an
        // empty name.
        getLogic(IBossCommonLogic.class)
                .uploadImage(LogicHelper.toRequestBody("100003"),LogicHelper.toMultipartBodyPart("",file))
                .enqueue(new MsgCallback<AppBean<String>>(getThis()) {
                    @Override
                    public void onSuccess(AppBean<String> bean) {
                        closeProgressDialog();
                        if (bean != null) {
                            // Uploads finish asynchronously, so entries are appended in completion
                            // order, which can differ from the order the images were picked.
                            projectImgurl.add(bean.getData());
                            imageAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 提交
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void checkup(){
        // For example, entries a and b become "a,b"; String.join is why this path needs API level
        // O.
        String imgUrls = String.join(",", projectImgurl);
        showProgressDialog();
        getLogic(IBossCommonLogic.class)
                .uppay(imgUrls,mAmt,mReason,salcode)
                .enqueue(new MsgCallback<AppBean<String>>(getThis()) {
                    @Override
                    public void onSuccess(AppBean<String> bean) {
                        closeProgressDialog();
                        // RESULT_OK lets the calling screen know the submission succeeded before
                        // this screen closes.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     *
     * @description 关于提交保证金的提交
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void checkupOfBZJ() {
        // An empty or whitespace-only amount stops with a toast and sends no request.
        String money = vet_money.getText().toString().trim();
        String imgUrls = String.join(",", projectImgurl);
        if (StringUtils.isEmpty(money)) {
            ToastUtil.showToast("请输入金额");
        } else {
            showProgressDialog();
            getLogic(IBossCommonLogic.class)
                    .userDepositsAdd(imgUrls,companyId, Long.parseLong(money))
                    .enqueue(new MsgCallback<AppBean<String>>(getThis()) {
                        @Override
                        public void onSuccess(AppBean<String> bean) {
                            closeProgressDialog();
                            // Shows the server message and closes without setResult, so a caller
                            // waiting for a result receives RESULT_CANCELED.
                            ToastUtil.showToast(bean.getMsg());
                            finish();
                        }
                    });
        }
    }


}
