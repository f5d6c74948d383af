/*
 * Runs a salary entry screen for a group of workers, started through start() with a calculation
 * way and a list of worker ids. Three text watchers each turn one amount field into a BigDecimal
 * and recompute the real amount as payable plus bonus minus deduction, shown with two decimals.
 * Credential images flow from the add cell through permission checks to the picker, then through
 * path fixing, compression and upload; each returned string is appended to projectImgurl, which
 * the grid adapter shows. Sending needs a non-zero payable amount, posts everything as one
 * AddPayDataBean, then closes this screen and opens the pay data list.
 */
package org.torlador.android.sahar.ui.boss.paydata;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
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
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IBossCommonLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.boss.Bean.AddPayDataBean;
import org.torlador.android.sahar.ui.salary.adapter.ImageAdapter;
import org.torlador.android.sahar.util.GlideImageEngine;
import org.torlador.android.sahar.util.ImageUriUtil;
import org.torlador.android.sahar.util.RecycleViewOnImageClickListener;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

/**
 * 用户薪资统计明细
 */
@SuppressLint("NonConstantResourceId")
public class NoPayDetailActivity extends TitleActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.project_pics)
    RecyclerView projectPics;
    @BindView(R.id.reward_amt_et)
    EditText reward_amt_et;
    @BindView(R.id.reward_remark_et)
    EditText reward_remark_et;
    @BindView(R.id.delete_amt_et)
    EditText delete_amt_et;
    @BindView(R.id.delete_remark_et)
    EditText delete_remark_et;
    @BindView(R.id.pay_money_normal)
    EditText pay_money_normal;
    @BindView(R.id.top_tv)
    TextView top_tv;
    @BindView(R.id.real_amt_et)
    TextView real_amt_et;
    /**
     * Built over the same projectImgurl list instance, so every change to that list is followed by
     * notifyDataSetChanged to redraw the grid.
     */
    private ImageAdapter imageAdapter;

    //计算方式
    private int mStatus;

    //    金额
    private BigDecimal allnum,addnum,deletenum,realnum,centernum;
    /**
     * Replaced in initView by the "worker" extra and sent unchanged as the employee id list; it is
     * null if the activity was launched without that extra.
     */
    private List<Integer> workeridList = new ArrayList<>();
    /**
     * Strings returned by each successful upload, in the order the uploads finish. The picker
     * logic keeps it at eight entries or fewer. On send it is joined with commas into the
     * credential field.
     */
    private List<String> projectImgurl = new ArrayList<>();

    /**
     * Used both as the Matisse result code and as the request code for the first permission
     * request, and onActivityResult acts only on this code.
     */
    private static final int REQUEST_CODE_CHOOSE = 19;

    /**
     * Luban writes compressed images into this directory, which onActivityResult creates if it is
     * missing.
     */
    private String filePath = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "xldfind" + File.separator + "price";
    private String handfilePath = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "Android" + File.separator + "data"
            + File.separator + "org.torlador.android.sahar" + File.separator + "files" + File.separator + "Pictures";

    //调用相机权限 打开相册
    private String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * initView reads the "status" extra, which initData uses to pick the header text for 1 or 2,
     * and the "worker" extra, so this is the way to launch the screen.
     */
    public static void start(Context context, int status,ArrayList<Integer> workerId) {
        Intent starter = new Intent(context, NoPayDetailActivity.class);
        starter.putExtra("status", status);
        starter.putIntegerArrayListExtra("worker", workerId);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_no_pay_detail;
    }

    /**
     * Each flag belongs to one amount field. Its onTextChanged sets it when three or more
     * characters follow the last '.'. The digit count is the length minus the index of '.', and a
     * count of 4 or more means too many decimals: "12.345" has length 6 with '.' at 2, giving 4
     * and true, while "12.34" gives 3 and false.
     */
    boolean alldeleteLastChar;
    boolean adddeleteLastChar;
    boolean deldeleteLastChar;

    @Override
    protected void initView() {
        // All amounts start at zero so that whichever field is edited first can add and subtract
        // the other two. centernum is not set here, but each watcher assigns it before it is read.
        allnum=new BigDecimal(0);
        addnum=new BigDecimal(0);
        deletenum=new BigDecimal(0);
        realnum=new BigDecimal(0);
        // Payable amount watcher. Editing this field replaces only allnum; bonus and deduction
        // keep their last parsed values.
        pay_money_normal.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    int digits = s.length() - s.toString().lastIndexOf(".");
                    alldeleteLastChar = digits >= 4;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                if (alldeleteLastChar) {
                    // setText re-enters this watcher. The shorter text clears the flag in
                    // onTextChanged, so the nested call does not trim again. The outer call then
                    // returns, since the nested call already recalculated with the shorter text.
                    pay_money_normal.setText(s.toString().substring(0, s.toString().length() - 1));
                    pay_money_normal.setSelection(pay_money_normal.getText().length());
                    return;
                }
                // Example: allnum 1000, addnum 200.5, deletenum 50 gives centernum 1200.5 and
                // realnum 1150.5, shown as "1150.50". Text such as "." makes the BigDecimal
                // constructor throw NumberFormatException, so the catch treats the field as zero.
                if (!s.toString().equals("")) {
                    try {
                        allnum = new BigDecimal(s.toString());
                        centernum=allnum.add(addnum);
                        realnum=centernum.subtract(deletenum);
                        //创建一个数值格式化对象
                        DecimalFormat decimalFormat = new DecimalFormat("0.00");
                        String str = decimalFormat.format(realnum);
                        System.out.println(str);
                        real_amt_et.setText(str + "");
                    } catch (Exception e) {
                        allnum = new BigDecimal(0);
                        centernum=allnum.add(addnum);
                        realnum=centernum.subtract(deletenum);
                        real_amt_et.setText(new DecimalFormat("0.00").format(realnum));
                    }
                } else {
                    // An empty field counts as zero, so clearing it removes its share from the
                    // total instead of keeping the old value.
                    allnum = new BigDecimal(0);
                    centernum=allnum.add(addnum);
                    realnum=centernum.subtract(deletenum);
                    //创建一个数值格式化对象
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    String str = decimalFormat.format(realnum);
                    System.out.println(str);
                    real_amt_et.setText(str + "");
                }
            }
        });

        // Bonus watcher. It follows the same trim, parse and recompute steps as the payable
        // watcher but writes only addnum, which is also sent as the bonus.
        reward_amt_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    int digits = s.length() - s.toString().lastIndexOf(".");
                    adddeleteLastChar = digits >= 4;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                if (adddeleteLastChar) {
                    // Drops the last character to keep at most two decimals. As with the payable
                    // field, the nested watcher call recalculates the total.
                    reward_amt_et.setText(s.toString().substring(0, s.toString().length() - 1));
                    reward_amt_et.setSelection(reward_amt_et.getText().length());
                    return;
                }
                if (!s.toString().equals("")) {
                    try {
                        addnum = new BigDecimal(s.toString());
                        centernum=allnum.add(addnum);
                        realnum=centernum.subtract(deletenum);
                        //创建一个数值格式化对象
                        DecimalFormat decimalFormat = new DecimalFormat("0.00");
                        String str = decimalFormat.format(realnum);
                        System.out.println(str);
                        real_amt_et.setText(str + "");
                    } catch (Exception e) {
                        addnum = new BigDecimal(0);
                        centernum=allnum.add(addnum);
                        realnum=centernum.subtract(deletenum);
                        real_amt_et.setText(new DecimalFormat("0.00").format(realnum));
                    }
                } else {
                    addnum = new BigDecimal(0);
                    centernum=allnum.add(addnum);
                    realnum=centernum.subtract(deletenum);
                    //创建一个数值格式化对象
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    String str = decimalFormat.format(realnum);
                    System.out.println(str);
                    real_amt_et.setText( str+ "");
                }
            }
        });

        // Deduction watcher. It writes only deletenum, which is subtracted from the total, so a
        // deduction larger than payable plus bonus shows a negative real amount.
        delete_amt_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    int digits = s.length() - s.toString().lastIndexOf(".");
                    deldeleteLastChar = digits >= 4;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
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
                if (!s.toString().equals("")) {
                    try {
                        deletenum = new BigDecimal(s.toString());
                        centernum=allnum.add(addnum);
                        realnum=centernum.subtract(deletenum);
                        //创建一个数值格式化对象
                        DecimalFormat decimalFormat = new DecimalFormat("0.00");
                        String str = decimalFormat.format(realnum);
                        System.out.println(str);
                        real_amt_et.setText(str + "");
                    } catch (Exception e) {
                        deletenum = new BigDecimal(0);
                        centernum=allnum.add(addnum);
                        realnum=centernum.subtract(deletenum);
                        real_amt_et.setText(new DecimalFormat("0.00").format(realnum));
                    }
                } else {
                    deletenum = new BigDecimal(0);
                    centernum=allnum.add(addnum);
                    realnum=centernum.subtract(deletenum);
                    //创建一个数值格式化对象
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    String str = decimalFormat.format(realnum);
                    System.out.println(str);
                    real_amt_et.setText( str+ "");
                }
            }
        });

        // The default -1 applies when the extra is missing, and initData then leaves the header
        // text from the layout.
        mStatus = getIntExtra("status", -1);
        workeridList = getIntent().getIntegerArrayListExtra("worker");
        isShowActionBar(true);
        setExtendBarHeightWithPx(0);

        //1. 固定大小
        projectPics.setHasFixedSize(true);

        //2.设置布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);

        // Images are laid out four per row, with the add cell after the last image.
        projectPics.setLayoutManager(layoutManager);
//3. 设置子View的Animator,针对数据增删改
        projectPics.setItemAnimator(new DefaultItemAnimator());


//        4. 添加适配器
        imageAdapter = new ImageAdapter(this, projectImgurl, 0);
        projectPics.setAdapter(imageAdapter);
        // The adapter reports a tap on an existing image as onImageClick and a tap on the add cell
        // as onAddClick.
        imageAdapter.setOnImageClickListener(new RecycleViewOnImageClickListener() {

            //item 的点击事件
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onImageClick(View view, int position) {
                // 执行删除动作
                if (projectImgurl.size() > 0) {
                    if (position > projectImgurl.size()) {
                        ToastUtil.showShortToast("图片还未上传成功，请稍后删除");
                    } else {
                        if (projectImgurl.size() >= position) {
                            // remove(Object) deletes the first entry equal to the string at this
                            // position, so with duplicate strings the earliest one goes.
                            projectImgurl.remove(projectImgurl.get(position));
                            deleteimg();
                        }
                    }
                }
                imageAdapter.notifyDataSetChanged();
            }

            //        添加图片
            @Override
            public void onAddClick(View view, int position) {
                // The add cell sits at the index equal to the list size. The picker opens only for
                // the remaining slots: with 3 images it allows up to 5 more, and with 8 it does
                // nothing.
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
        // Header text depends on the calculation way; any other value leaves the layout's text.
        if (mStatus == 1) {
            top_tv.setText("应发薪资总额(元)");
        } else if (mStatus == 2) {
            top_tv.setText("月薪(元)");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.send_tv)
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onSendClicked() {
        // compareTo ignores scale, so "0", "0.00" and an empty payable field all block sending.
        // Bonus and deduction may stay zero.
        if (allnum.compareTo(BigDecimal.ZERO) == 0) {
            ToastUtil.showShortToast("请输入薪资");
            return;
        }
        upSend();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void upSend() {
        // String.join needs API 26, which is why this method and its caller are marked for O.
        String allurl = String.join(",", projectImgurl);
        showProgressDialog();
        AddPayDataBean addPayDataBean = new AddPayDataBean();
        addPayDataBean.setBonus(addnum);//奖励金额
        addPayDataBean.setBonusRemark(reward_remark_et.getText().toString().trim());//字符串	奖励备注
        addPayDataBean.setCalculateWay(mStatus);//整数	计算方式
        addPayDataBean.setCompanyId(UserCache.getCompanyId());
        addPayDataBean.setCredential(allurl);//证件图片
        addPayDataBean.setDeductMoney(deletenum);//BigDecimal	扣款金额
        addPayDataBean.setDeductRemark(delete_remark_et.getText().toString().trim());//字符串	扣款备注
        addPayDataBean.setEmployeIdList(workeridList);//List<Integer>	工人id
        addPayDataBean.setPayableMoney(allnum);//BigDecimal	应发薪资
        addPayDataBean.setRealMoney(realnum);//BigDecimal	实发薪资
        // The success callback closes the progress dialog, shows a toast, finishes this screen and
        // then opens the pay data list.
        getLogic(IBossCommonLogic.class)
                .newsalaryAccounting(addPayDataBean)
                .enqueue(new MsgCallback<AppBean<String>>(getThis()) {
                    @Override
                    public void onSuccess(AppBean<String> appBean) {
                        closeProgressDialog();
                        ToastUtil.showShortToast("发送成功");
                        finish();
                        PayDataListActivity.start(getThis());
                    }
                });
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    private void deleteimg() {
        //转换成1,2,3,4,5格式(需要1.8或以上)
        String listStr = projectImgurl.stream().collect(Collectors.joining(","));
        Log.e("ZJP", listStr + "列表分割的");
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the image picker with camera capture; captured photos are exposed through the given
     * FileProvider authority. maxSelectable limits this single pick, and countable numbers the
     * selected items.
     */
    private void chooseImg(int maxSelectable) {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true) // 使用相机，和 captureStrategy 一起使用
                .captureStrategy(new CaptureStrategy(true, "org.torlador.android.sahar.FileProvider"))
                .countable(true)
                .maxSelectable(maxSelectable)
                .restrictOrientation(SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f)
                .theme(R.style.Matisse_Zhihu) //白色样式 ，R.style.Matisse_Dracula黑色样式
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new GlideImageEngine())  // 使用Glide来加载图片，也可以换成Picasso
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // After a permission grant the picker opens with the remaining count up to the limit of 8.
        chooseImg(8 - projectImgurl.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A permanent denial sends the user to the app settings dialog. Otherwise the denied
        // permissions are requested again with request code 1, so each ordinary denial brings the
        // prompt back.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            //用户之前拒绝了权限请求并且选择了“不再提醒”,需要引导用户到设置界面打开相关权限
            new AppSettingsDialog.Builder(this).build().show();
        } else {
            EasyPermissions.requestPermissions(this, "请求必要的权限,拒绝权限可能会无法使用!", 1, perms.toArray(new String[0]));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only for a confirmed pick; a cancelled picker leaves the image list unchanged. Both
        // directories are created before compression so Luban has a target to write into.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE) {
            //拍照压缩图片在的位置
            File filePath1 = new File(filePath);
            File filePathhand1 = new File(handfilePath);
            if (!filePathhand1.exists()) {
                filePathhand1.mkdirs();
            }
            if (!filePath1.exists()) {
                filePath1.mkdirs();
            }
            Log.e("ZJP", "onActivityResult拿到了" + data + "fenge" + Matisse.obtainResult(data));
            List<Uri> mSelected;
            mSelected = Matisse.obtainResult(data);
            List<String> imagePath = new ArrayList<>();
            // Each content Uri is turned into a file path by ImageUriUtil, and the list keeps the
            // selection order.
            for (Uri uri : mSelected) {
                String path = ImageUriUtil.getRealFilePath(NoPayDetailActivity.this, uri);
                imagePath.add(path);
            }
            Log.e("ZJP", "onActivityResult拿到了" + imagePath.size() + "张图片:" + imagePath);
            // Only a single selection is rewritten. If its path is at least 72 characters and
            // characters 20 to 26 read "Android", the part from index 72 on is kept and placed
            // under "/storage/emulated/0/". Multiple selections pass through unchanged.
            if (imagePath.size() == 1) {
                if (imagePath.get(0) != null && imagePath.get(0).length() >= 72 && imagePath.get(0).substring(20, 27).equals("Android")) {
                    String a = imagePath.get(0).substring(72, imagePath.get(0).length());
                    imagePath.clear();
                    imagePath.add("/storage/emulated/0/" + a);
                }
            }
            //                        上传前进行压缩
            compressfile(imagePath);
        }
    }

    /**
     * 上传前压缩图片
     *
     * @param photos 图片路径
     */
    private void compressfile(List<String> photos) {
        //luban 压缩
        Luban.with(NoPayDetailActivity.this)
                .load(photos) // 支持多种类型如 Uri/File/ String
                .ignoreBy(100) //小于100k的图片不压缩
                .setTargetDir(filePath) //压缩文件保存路径
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用，可以在方法内启动 loading UI
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        upimg(file);
                        if (file == null || !file.exists() || !file.isFile()) {
                            Log.e("ZJP", file + "压缩完成后为空了");
                        }
                        Log.e("ZJP", file + "压缩成功了");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        Log.e("ZJP", "" + e);
                    }
                }).launch();
    }

    private void upimg(File file) {

        RequestBody requestBody1 = RequestBody.create(MediaType.parse("image/png"), file);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("file\";filename=\"" + file.getName(), requestBody1);
        Log.e("ZJP", file + "上传的第一道");
        Log.e("ZJP", LogicHelper.toMultipartBodyPart("", file) + "上传的");

        // Every upload opens its own progress dialog, which its success callback closes.
        showProgressDialog();
        // The file goes out as a multipart part together with a fixed form value built by
        // LogicHelper.
        getLogic(IBossCommonLogic.class).
                uploadImage(LogicHelper.toRequestBody("100003"), LogicHelper.toMultipartBodyPart("", file))
                .enqueue(new MsgCallback<AppBean<String>>(getThis()) {
                    @Override
                    public void onSuccess(AppBean<String> appBean) {
                        closeProgressDialog();
                        // A non-null response appends its data string to the shared list and
                        // redraws the grid, so the new image shows as the last cell.
                        if (appBean != null) {
                            projectImgurl.add(appBean.getData());
                            imageAdapter.notifyDataSetChanged();
                        }
                    }
                });

    }


    /**
     * 按可选数量打开图片选择，没有权限时先申请权限
     *
     * @param pictureNumber 最多可选的图片数量
     */
    private void setPicData(int pictureNumber) {
        // When all three permissions are held the picker opens at once. Otherwise EasyPermissions
        // asks for them, and after a grant onPermissionsGranted opens the picker with eight minus
        // the current count, the same limit passed here.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            chooseImg(pictureNumber);
        } else {
            EasyPermissions.requestPermissions(this, "请求必要的权限,拒绝权限可能会无法使用!", REQUEST_CODE_CHOOSE, permissions);
        }

    }

}
