/*
 * Lets a user edit one salary record passed in through the intent: the payable amount, a reward
 * and a deduction with their remarks, and up to 8 proof images. Three text watchers keep the
 * fields allnum, add and delete in step with their inputs. After each edit they rewrite the real
 * amount shown as allnum + add - delete. Adding an image goes through a storage and camera
 * permission check, the Matisse picker, Luban compression into filePath and an upload, and the
 * address the upload returns is appended to projectImgurl for the grid adapter. Sending joins
 * those addresses with commas, posts every value with the record's salary code and closes the
 * screen on success.
 */
package org.torlador.android.sahar.ui.boss.paydata;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.common.LogicHelper;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.ToastUtil;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.staff.PayDataEntity;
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

/**
 * 编辑支出明细
 */
@SuppressLint("NonConstantResourceId")
public class EditDetailActivity extends TitleActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Request code for the Matisse picker result, checked in onActivityResult and also passed as a
     * permission request code.
     */
    private static final int REQUEST_CODE_CHOOSE = 19;
    @BindView(R.id.top_tv)
    TextView top_tv;
    @BindView(R.id.pay_money_normal)
    EditText pay_money_normal;

    @BindView(R.id.reward_amt_et)
    EditText reward_amt_et;
    @BindView(R.id.delete_amt_et)
    EditText delete_amt_et;
    @BindView(R.id.reward_remark_et)
    EditText reward_remark_et;
    @BindView(R.id.delete_remark_et)
    EditText delete_remark_et;
    /**
     * Only displays the computed real amount; upSend parses its text back into the real amount
     * that is sent.
     */
    @BindView(R.id.real_amt_et)
    TextView real_amt_et;
    @BindView(R.id.project_pics)
    RecyclerView projectPics;

    private ImageAdapter imageAdapter;
    private PayDataEntity mInfo;
    private List<Integer> workeridList = new ArrayList<>();
    private List<String> projectImgurl = new ArrayList<>();//已上传的图片地址
    /**
     * Target directory for Luban's compressed output, created on a picker result if it is absent.
     */
    private String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
            + "xldfind" + File.separator + "price";
    private String handfilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
            + "Android" + File.separator + "data"
            + File.separator + "org.torlador.android.sahar" + File.separator + "files" + File.separator
            + "Pictures";
    /**
     * All three must be granted together before setPicData opens the picker directly.
     */
    private String[] permissions = new String[]{
            WRITE_EXTERNAL_STORAGE,
            READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    /**
     * Set in onTextChanged when the payable text has three or more digits after its last dot. For
     * example, "12.345" has length 6 and the dot at index 2, giving 4, so afterTextChanged drops
     * the last character.
     */
    boolean alldeleteLastChar;
    /**
     * Same trim flag for the reward field.
     */
    boolean adddeleteLastChar;
    /**
     * Same trim flag for the deduction field.
     */
    boolean deldeleteLastChar;
    /**
     * These three hold the last successful parse of each input, or 0.0 after an unparsable one,
     * and they are the values sent rather than the raw field text.
     */
    private double allnum = 0.0;//应发总额
    private double add = 0.0;//奖励金额
    private double delete = 0.0;//扣款金额

    @Override
    protected int getLayoutId() {
        return R.layout.activity_no_pay_detail;
    }

    @Override
    protected void initData() {
    }

    //启动编辑界面
    public static void start(Context context, PayDataEntity payDataEntity) {
        // The entity travels as a Parcelable under "info", the key initView reads back.
        Intent intent = new Intent(context, EditDetailActivity.class);
        intent.putExtra("info", payDataEntity);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Assumes the extra is present, since the lines below dereference mInfo directly.
        mInfo = getIntent().getParcelableExtra("info");

        // Only calculate ways 1 and 2 change the heading; any other value keeps the layout's text.
        if (mInfo.getCalculateWay() == 1) {
            top_tv.setText("应发薪资总额(元)");
        } else if (mInfo.getCalculateWay() == 2) {
            top_tv.setText("月薪(元)");
        }

        // The cached amounts are seeded and the fields filled before any watcher is attached, so
        // these setText calls trigger no recalculation and the real amount comes straight from the
        // record.
        add = mInfo.getReward();
        delete = mInfo.getDeductMoney();
        allnum = mInfo.getPayableMoney();
        // Appending "" prints the double form, so 5000 shows as "5000.0".
        pay_money_normal.setText(allnum + "");
        reward_amt_et.setText(add + "");
        reward_remark_et.setText(mInfo.getBonusRemark());
        delete_amt_et.setText(delete + "");
        delete_remark_et.setText(mInfo.getDeductRemark());
        real_amt_et.setText(mInfo.getRealMoney() + "");

        String credential = mInfo.getCredential();
        // A null or empty credential leaves the image list empty; otherwise each comma-separated
        // address becomes one entry, in order.
        if (credential != null && !credential.equals("")) {
            String[] ss = credential.split(",");
            projectImgurl.addAll(Arrays.asList(ss));
        }

        pay_money_normal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // 得到留几位小数的位数
                    int digits = s.length() - s.toString().lastIndexOf(".");
                    // digits counts the dot plus what follows it, so 4 or more means at least
                    // three decimals, which limits input to two.
                    alldeleteLastChar = digits >= 4;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                // setText with one character fewer fires this watcher again, and that pass resets
                // the flag and parses the shorter text. setSelection puts the cursor back at the
                // end, since setText moves it.
                if (alldeleteLastChar) {
                    pay_money_normal.setText(s.toString().substring(0, s.toString().length() - 1));
                    pay_money_normal.setSelection(pay_money_normal.getText().length());
                    return;
                }

                // Empty text, a lone "." or "-" fails to parse and counts as zero. The trimmed
                // text was already parsed by the nested call, so the outer call returns above.
                try {
                    Double.parseDouble(s.toString());
                    allnum = Double.valueOf(s.toString());
                    // Example: allnum 5000, add 200 and delete 50 give 5150.0 in the real amount.
                    double total = allnum + add - delete;
                    real_amt_et.setText(total + "");
                } catch (Exception e) {
                    // Any parse failure zeroes only this amount, so the total still reflects the
                    // other two.
                    allnum = 0.0;
                    real_amt_et.setText((allnum + add - delete) + "");
                }
            }
        });

        reward_amt_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // 得到留几位小数的位数
                    int digits = s.length() - s.toString().lastIndexOf(".");
                    // Same two-decimal limit as the payable field, tracked in adddeleteLastChar.
                    adddeleteLastChar = digits >= 4;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                if (adddeleteLastChar) {
                    reward_amt_et.setText(s.toString().substring(0, s.toString().length() - 1));
                    reward_amt_et.setSelection(reward_amt_et.getText().length());
                    return;
                }

                try {
                    Double.parseDouble(s.toString());
                    add = Double.valueOf(s.toString());
                    // Uses the cached allnum and delete, so with 5000 and 50 a reward of 300 shows
                    // 5250.0.
                    double total = allnum + add - delete;
                    real_amt_et.setText(total + "");
                } catch (Exception e) {
                    add = 0.0;
                    real_amt_et.setText((allnum + add - delete) + "");
                }
            }
        });

        delete_amt_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // 得到留几位小数的位数
                    int digits = s.length() - s.toString().lastIndexOf(".");
                    // Same two-decimal limit, tracked in deldeleteLastChar.
                    deldeleteLastChar = digits >= 4;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                if (deldeleteLastChar) {
                    delete_amt_et.setText(s.toString().substring(0, s.toString().length() - 1));
                    delete_amt_et.setSelection(delete_amt_et.getText().length());
                    return;
                }

                try {
                    Double.parseDouble(s.toString());
                    delete = Double.valueOf(s.toString());
                    // The deduction subtracts: raising delete from 50 to 80 with 5000 and 200
                    // shows 5120.0.
                    double total = allnum + add - delete;
                    real_amt_et.setText(total + "");
                } catch (Exception e) {
                    delete = 0.0;
                    real_amt_et.setText((allnum + add - delete) + "");
                }
            }
        });

        //选择上传图片模块
        isShowActionBar(true);
        setExtendBarHeightWithPx(0);
        projectPics.setHasFixedSize(true);
        // Four thumbnail columns, scrolling vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false);
        projectPics.setLayoutManager(layoutManager);
        projectPics.setItemAnimator(new DefaultItemAnimator());
        // The adapter is given projectImgurl; the list is changed in place below and each change
        // is followed by notifyDataSetChanged.
        imageAdapter = new ImageAdapter(this, projectImgurl, 0);
        projectPics.setAdapter(imageAdapter);
        imageAdapter.setOnImageClickListener(new RecycleViewOnImageClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onImageClick(View v, int position) {
                if (projectImgurl.size() > 0) {
                    if (position > projectImgurl.size()) {
                        ToastUtil.showShortToast("图片还未上传成功，请稍后删除");
                    } else if (projectImgurl.size() >= position) {
                        // Removal is by value, so if two entries hold the same address, the first
                        // equal one is removed rather than necessarily the tapped one.
                        projectImgurl.remove(projectImgurl.get(position));
                        deleteimg();
                    }
                }
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddClick(View v, int position) {
                // Only the cell right after the last image acts as the add button. The picker is
                // asked for the remaining slots, so 3 images leave 5.
                if (position == projectImgurl.size()) {
                    if (projectImgurl.size() < 8) {
                        int num = 8 - projectImgurl.size();
                        setPicData(num);
                    }
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @OnClick(R.id.send_tv)
    public void onSendClicked() {
        // A zero payable amount blocks sending, including the zero left after an unparsable input.
        if (allnum == 0.0) {
            ToastUtil.showShortToast("请输入薪资");
            return;
        }
        upSend();
    }

    //发送
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void upSend() {
        // Addresses go back as one comma-separated string, the same form initView splits.
        String imgurl = String.join(",", projectImgurl);
        showProgressDialog();
        // Argument order: reward, reward remark, images, deduction, deduction remark, payable,
        // real amount parsed from the display, salary code.
        getLogic(IBossCommonLogic.class).
                updateSalaryAccounting(add, reward_remark_et.getText().toString().trim(), imgurl, delete,
                        delete_remark_et.getText().toString().trim(),
                        allnum, Double.valueOf(real_amt_et.getText().toString().trim()), mInfo.getSalaryCode())
                .enqueue(new MsgCallback<AppBean<String>>(getThis()) {
                    @Override
                    public void onSuccess(AppBean<String> data) {
                        closeProgressDialog();
                        ToastUtil.showShortToast("发送成功");
                        // Returns to the calling screen once the server accepts the update.
                        finish();
                    }
                });

    }

    //删除图片要展示的图片
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void deleteimg() {
        // The join is only used for logging; the caller has already changed the list.
        String tt = projectImgurl.stream().collect(Collectors.joining(","));
        Log.e("EditDetail", tt + "列表分割的");
        imageAdapter.notifyDataSetChanged();
    }

    //选择图片
    private void chooseImg(int num) {
        // num caps how many images one pick can return, and capture adds a camera option that
        // stores through the FileProvider authority given here.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "org.torlador.android.sahar.FileProvider"))
                .countable(true)
                .maxSelectable(num)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f)
                .theme(R.style.Matisse_Zhihu)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new GlideImageEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // After a permission grant the picker is opened for the remaining count up to the limit
        // of 8.
        chooseImg(8 - projectImgurl.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A permanent denial sends the user to the app settings screen; otherwise the same
        // permissions are requested again with request code 1.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        } else {
            EasyPermissions.requestPermissions(this, "请求必要的权限,拒绝权限可能会无法使用!", 1, perms.toArray(new String[0]));
        }
    }

    //处理选择的图片
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE) {
            File fileDir = new File(filePath);
            File file1 = new File(handfilePath);
            // Both directories are created before compression, which writes into filePath.
            if (!file1.exists()) {
                file1.mkdirs();
            }
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
            Log.e("EditDetail", "onActivityResult拿到了" + data + "fenge" + Matisse.obtainResult(data));
            List<Uri> uries = Matisse.obtainResult(data);
            List<String> listPhotUrl = new ArrayList<>();
            for (Uri uri : uries) {
                // Each picked URI becomes a file path, in the picker's order.
                String path = ImageUriUtil.getRealFilePath(this, uri);
                listPhotUrl.add(path);
            }
            Log.e("EditDetail", "onActivityResult拿到了" + listPhotUrl.size() + "张图片:" + listPhotUrl);
            // A single path whose characters 20 to 26 read "Android" is rewritten relative to
            // external storage by dropping its first 72 characters; a missing or shorter path is
            // left as it is.
            if (listPhotUrl.size() == 1 && listPhotUrl.get(0) != null && listPhotUrl.get(0).length() >= 72
                    && listPhotUrl.get(0).substring(20, 27).equals("Android")) {
                String s = listPhotUrl.get(0).substring(72, listPhotUrl.get(0).length());
                listPhotUrl.clear();
                listPhotUrl.add("/storage/emulated/0/" + s);
            }
            // Every path is compressed, and each resulting file is uploaded on its own as it
            // finishes.
            compressfile(listPhotUrl);
        }
    }

    //压缩图片
    private void compressfile(List<String> listPhotUrl) {
        // Luban skips compressing files at or under ignoreBy's size in KB, and onSuccess runs once
        // per file.
        Luban.with(this)
                .load(listPhotUrl)
                .ignoreBy(100)
                .setTargetDir(filePath)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        upimg(file);
                        if (file == null || !file.exists() || !file.isFile()) {
                            Log.e("EditDetail", file + "压缩完成后为空了");
                        }
                        Log.e("EditDetail", file + "压缩成功了");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed compression is only logged, and that image is never uploaded.
                        Log.e("EditDetail", e + "");
                    }
                }).launch();
    }


    //上传图片
    private void upimg(File file) {
        Map<String, RequestBody> bodyMap = new HashMap<>();
        bodyMap.put("file\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        Log.e("EditDetail", file + "上传的第一道");
        Log.e("EditDetail", LogicHelper.toMultipartBodyPart("", file) + "上传的");
        showProgressDialog();
        // Sends the file as a multipart part together with a fixed string field.
        getLogic(IBossCommonLogic.class)
                .uploadImage(LogicHelper.toRequestBody("100003"), LogicHelper.toMultipartBodyPart("", file))
                .enqueue(new MsgCallback<AppBean<String>>(getThis()) {
                    @Override
                    public void onSuccess(AppBean<String> data) {
                        closeProgressDialog();
                        // Each returned address is appended when its upload completes, so the grid
                        // order can differ from the pick order.
                        if (data != null) {
                            projectImgurl.add(data.getData());
                            imageAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    //1.写入文件权限，2.拍照权限
    private void setPicData(int num) {
        // With all three permissions granted the picker opens for num images; otherwise
        // onPermissionsGranted later opens it for 8 minus the current count.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            chooseImg(num);
        } else {
            // The request code is REQUEST_CODE_CHOOSE, but the callbacks ignore the code.
            EasyPermissions.requestPermissions(this, "请求必要的权限,拒绝权限可能会无法使用!", REQUEST_CODE_CHOOSE, permissions);
        }
    }
}
