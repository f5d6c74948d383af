/*
 * Shows a salary payment that is still pending and lets the user attach credential images before
 * paying it. Details load the same way as on the paid screen, and setData also wires the confirm
 * button. Images flow from the grid's add cell through a permission check, the Matisse picker,
 * onActivityResult, Luban compression and one upload per file, and each string the server returns
 * is appended to projectImgurl, which backs the grid. sendPayment joins that list with commas and
 * sends it together with the salary code list, then posts an EventBus event and closes the screen.
 */
package org.torlador.android.sahar.ui.boss.salarypay;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.common.LogicHelper;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.ToastUtil;
import cc.velledex.android.basicuse.widget.ValueTextView;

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

import org.greenrobot.eventbus.EventBus;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.network.api.IBossCommonLogic;
import org.torlador.android.sahar.network.api.IBossPayLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.boss.Bean.PayDataDetailBean;
import org.torlador.android.sahar.ui.boss.Bean.PayMentBean;
import org.torlador.android.sahar.ui.contract.MessageEvent;
import org.torlador.android.sahar.ui.salary.adapter.ImageAdapter;
import org.torlador.android.sahar.util.CommonUtil;
import org.torlador.android.sahar.util.GlideImageEngine;
import org.torlador.android.sahar.util.ImageUriUtil;
import org.torlador.android.sahar.util.RecycleViewOnImageClickListener;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 待支付详情
 */
@SuppressLint("NonConstantResourceId")
public class SalaryPayDetailActivity extends TitleActivity implements EasyPermissions.PermissionCallbacks {


    @BindView(R.id.total_money_tv)
    TextView total_money_tv;

    @BindView(R.id.pdf_tv)
    TextView pdf_tv;

    @BindView(R.id.tv_company_name)
    ValueTextView tv_company_name;

    @BindView(R.id.tv_salary_code)
    ValueTextView tv_salary_code;

    @BindView(R.id.tv_all_money)
    ValueTextView tv_all_money;

    @BindView(R.id.tv_add_money)
    ValueTextView tv_add_money;

    @BindView(R.id.tv_delete_money)
    ValueTextView tv_delete_money;

    @BindView(R.id.tv_belong_month)
    ValueTextView tv_belong_month;

    @BindView(R.id.tv_hesuan_time)
    ValueTextView tv_hesuan_time;

    @BindView(R.id.rv_prof)
    RecyclerView projectPics;

    @BindView(R.id.btn_ok)
    Button btn_ok;

    /**
     * Salary code from the intent, or 0 when the extra is absent.
     */
    private long mCode;
    /**
     * Holds upload results in the order the uploads finish; the grid adapter is built on this same
     * list, so each change must be followed by a notify call.
     */
    private List<String> projectImgurl = new ArrayList<>();
    /**
     * Target directory for compressed images; onActivityResult creates it before compression
     * starts.
     */
    private String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "xldfind" + File.separator + "price";
    /**
     * Created in onActivityResult alongside filePath when it does not exist yet.
     */
    private String handfilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Android" + File.separator + "data" + File.separator + "org.torlador.android.sahar"
            + File.separator + "files" + File.separator + "Pictures";
    private ImageAdapter imageAdapter;
    /**
     * Used both as the Matisse result code and as the request code of the first permission request
     * in setPicData.
     */
    private static final int REQUEST_CODE_CHOOSE = 19;
    /**
     * All three must be held before the picker opens.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
private List<Integer> workeridlist=new ArrayList<>();
/**
 * Code list sent with the payment; sendPayment adds mCode to it once.
 */
private List<Long> salarycodelist=new ArrayList<>();

    /**
     * Launch with the salary code of the pending payment; it is read back in initView and used for
     * both the details request and the payment.
     */
    public static void start(Context context, long code) {
        Intent intent = new Intent(context, SalaryPayDetailActivity.class);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_salary_pay_detail_boss;
    }

    @Override
    protected void initView() {
        mCode = getLongExtra("code", 0);
        projectPics.setHasFixedSize(true);
        // Shows four images per row; removals in the click handler and additions in upimg show up
        // after notifyDataSetChanged, because the adapter shares projectImgurl.
        GridLayoutManager manager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        projectPics.setLayoutManager(manager);
        projectPics.setItemAnimator(new DefaultItemAnimator());
        imageAdapter = new ImageAdapter(this, projectImgurl, 0);
        projectPics.setAdapter(imageAdapter);
        imageAdapter.setOnImageClickListener(new RecycleViewOnImageClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onImageClick(View view, int position) {
                // Removal works by value: the string at the tapped position is looked up and its
                // first occurrence removed, so with two equal strings the earlier one goes.
                if (projectImgurl.size() > 0) {

                    if (position > projectImgurl.size()) {
                        ToastUtil.showShortToast("图片还未上传成功，请稍后删除");
                    } else {
                        if (projectImgurl.size() >= position) {
                            projectImgurl.remove(projectImgurl.get(position));
                            deleteimg();
                        }
                    }

                }
                // The grid is refreshed on every tap, even when nothing was removed.
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddClick(View view, int position) {
                // Only the add cell, which sits right after the last image, opens the picker, and
                // only while fewer than 8 images exist; with 3 uploaded the picker allows 5 more.
                if (position == projectImgurl.size()) {
                    if (projectImgurl.size() < 8) {
                        setPicData(8 - projectImgurl.size());
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The confirm button has no click listener until this request returns data, so a payment
        // can only be sent after the details have loaded.
        getLogic(IBossPayLogic.class).salaryPaymentDetails(mCode).enqueue(new MsgCallback<AppBean<PayDataDetailBean>>(getThis()) {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onSuccess(AppBean<PayDataDetailBean> bean) {
                if (bean.getData() != null) {
                    setData(bean.getData());
                }
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void setData(PayDataDetailBean bean) {
        setTitle(bean.getRealName());
        // The SDK check guards the call to sendPayment, which is marked as requiring API level O.
        btn_ok.setOnClickListener(view -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                sendPayment();
            }
        });
        tv_hesuan_time.setTextRight(bean.getAccountingTime());
        tv_company_name.setTextRight(bean.getCompanyName());
        tv_salary_code.setTextRight(bean.getSalaryCode() + "");
        tv_all_money.setTextRight(CommonUtil.formatDouble(bean.getPayableMoney()));
        tv_delete_money.setTextRight(CommonUtil.formatDouble(bean.getDeductMoney()));
        tv_belong_month.setTextRight(bean.getBelongMonth());
        tv_add_money.setTextRight(CommonUtil.formatDouble(bean.getBonus()));
        total_money_tv.setText(CommonUtil.formatDouble(bean.getRealMoney()));
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void sendPayment() {
        showProgressDialog();
        // With no uploaded images the credential is an empty string; with two it is "url1,url2",
        // the format the paid screen splits back into a list.
        String credential = String.join(",", projectImgurl);
        // The contains check stops repeated taps from adding the same code twice.
        if (!salarycodelist.contains(mCode)) {
            salarycodelist.add(mCode);
        }
        PayMentBean bean=new PayMentBean();
        bean.setCredential(credential);
        bean.setSalaryCodeList(salarycodelist);
        getLogic(IBossPayLogic.class).payment(bean)
                .enqueue(new MsgCallback<AppBean<String>>(getThis()) {
                    @Override
                    public void onSuccess(AppBean<String> bean) {
                        closeProgressDialog();
                        ToastUtil.showShortToast("成功");
                        // MessageEvent "1" reaches subscribers elsewhere before this screen
                        // closes.
                        EventBus.getDefault().post(new MessageEvent("1"));
                        finish();
                    }
                });

    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void deleteimg() {
        // Builds the comma-joined list for the log, then refreshes the grid after a removal.
        String result = projectImgurl.stream().collect(Collectors.joining(","));
        Log.e("ZJP", result + "列表分割的");
        imageAdapter.notifyDataSetChanged();
    }

    private void chooseImg(int maxCount) {
        // Allows camera capture through the app's FileProvider authority, limits the selection to
        // maxCount images, and returns through onActivityResult with REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "org.torlador.android.sahar.FileProvider"))
                .countable(true)
                .maxSelectable(maxCount)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f)
                .theme(R.style.Matisse_Zhihu)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new GlideImageEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        // After a grant the picker opens with the remaining count up to the limit of 8.
        chooseImg(8 - projectImgurl.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        // A permanently denied permission can only be granted in system settings, so that dialog
        // is shown; otherwise the rationale is shown and the denied permissions are requested
        // again with request code 1.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            new AppSettingsDialog.Builder(this).build().show();

        } else {
            EasyPermissions.requestPermissions(this, "请求必要的权限,拒绝权限可能会无法使用!", 1, list.toArray(new String[0]));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE) {
            File file = new File(filePath);
            File handFile = new File(handfilePath);
            if (!handFile.exists()) {
                handFile.mkdirs();
            }

            if (!file.exists()) {
                file.mkdirs();
            }
            Log.e("ZJP", "onActivityResult拿到了" + data + "fenge" + Matisse.obtainResult(data));
            List<Uri> uris = Matisse.obtainResult(data);
            List<String> filePaths = new ArrayList<>();
            for (Uri uri : uris) {

                // Each picked Uri is turned into a file path, because Luban is given a list of
                // path strings.
                filePaths.add(ImageUriUtil.getRealFilePath(this, uri));
            }
            Log.e("ZJP", "onActivityResult拿到了" + filePaths.size() + "张图片:" + filePaths);
            // For exactly one picked image whose path is at least 72 characters long and has
            // "Android" starting at index 20, the path is rebuilt as "/storage/emulated/0/"
            // followed by everything from index 72 on; every other selection passes through
            // unchanged.
            if (filePaths.size() == 1 && filePaths.get(0) != null && filePaths.get(0).length() >= 72
                    && filePaths.get(0).startsWith("Android", 20)) {
                String sth = filePaths.get(0).substring(72, filePaths.get(0).length());
                filePaths.clear();
                filePaths.add("/storage/emulated/" + 0 + "/" + sth);
            }
            compressfile(filePaths);
        }
    }

    private void compressfile(List<String> filePaths) {
        // Luban writes its output into filePath and leaves files smaller than 100 KB uncompressed;
        // onSuccess fires once per file, so picking three images leads to three separate uploads.
        Luban.with(SalaryPayDetailActivity.this)
                .load(filePaths)
                .ignoreBy(100)
                .setTargetDir(filePath)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        //压缩开始
                    }

                    @Override
                    public void onSuccess(File file) {
                        //压缩成功后调用，返回压缩后的图片文件
                        upimg(file);
                        if (file != null && file.exists() && file.isFile()) {
                        } else {
                            Log.e("ZJP", file + "压缩完成后为空了");
                        }
                        Log.e("ZJP", file + "压缩成功了");
                    }

                    @Override
                    public void onError(Throwable e) {
                        //当压缩过程出现问题时调用
                        Log.e("ZJP", e + "");

                    }

                }).launch();
    }

    /**
     * Uploads one image as a multipart part together with a fixed form value; on success the
     * returned string is appended to projectImgurl and the grid is refreshed.
     */
    private void upimg(File file) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("file" + "\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        Log.e("ZJP", file + "上传的第一道");
        Log.e("ZJP", LogicHelper.toMultipartBodyPart("", file) + "上传的");
        // The dialog opened here is closed in onSuccess; with several files in flight, each upload
        // opens and closes it.
        showProgressDialog();
        getLogic(IBossCommonLogic.class).
                uploadImage(LogicHelper.toRequestBody("100003"), LogicHelper.toMultipartBodyPart("", file)).enqueue(new MsgCallback<AppBean<String>>(getThis()) {
            @Override
            public void onSuccess(AppBean<String> bean) {
                closeProgressDialog();
                if (bean != null) {
                    projectImgurl.add(bean.getData());
                    imageAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * Opens the picker at once when all permissions are already held; otherwise the grant result
     * reaches onPermissionsGranted, which works out the count again from the current list.
     */
    private void setPicData(int maxCount) {
        if (EasyPermissions.hasPermissions(this, permissions)) {
            chooseImg(maxCount);
        } else {
            EasyPermissions.requestPermissions(this, "请求必要的权限,拒绝权限可能会无法使用!", REQUEST_CODE_CHOOSE, permissions);
        }
    }
}
