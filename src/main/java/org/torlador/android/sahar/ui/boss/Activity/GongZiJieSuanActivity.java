/*
 * Runs the wage-settlement screen for one order. It loads the order's task details into read-only
 * views, and when opened with payStatus 2 it also loads the existing settlement to fill the
 * editable amounts and proof images. Proof images are picked with Matisse once storage and camera
 * permissions are held, compressed with Luban into filePath, and uploaded one at a time; the
 * returned URLs collect in projectImgUrl, which the grid adapter shows. The OK button checks the
 * two money fields, adds them, joins the image URLs, and sends either a new settlement (payStatus
 * 0) or an update (payStatus 2), finishing with RESULT_OK on success.
 */
package org.torlador.android.sahar.ui.boss.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.common.LogicHelper;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.Objects;
import cc.velledex.android.basicuse.util.StringUtils;
import cc.velledex.android.basicuse.util.ToastUtil;
import cc.velledex.android.basicuse.widget.ValueEditText;
import cc.velledex.android.basicuse.widget.ValueTextView;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.network.api.IBossCommonLogic;
import org.torlador.android.sahar.network.api.IBossPayLogic;
import org.torlador.android.sahar.network.api.IBossTaskLogic;
import org.torlador.android.sahar.network.api.IStaffLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.boss.Bean.SettlementDetailEntity;
import org.torlador.android.sahar.ui.boss.Bean.TaskDetailBean;
import org.torlador.android.sahar.ui.salary.adapter.ImageAdapter;
import org.torlador.android.sahar.util.CommonUtil;
import org.torlador.android.sahar.util.GlideImageEngine;
import org.torlador.android.sahar.util.ImageUriUtil;
import org.torlador.android.sahar.util.RecycleViewOnImageClickListener;

import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 工资结算
 */
@SuppressLint("NonConstantResourceId")
public class GongZiJieSuanActivity extends TitleActivity {

    /**
     * The binding class assigns each annotated view field below from the layout id in its
     * annotation, and sets it back to null on unbind, so these fields are usable only while bound.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.vtv_work_name)
    ValueTextView vtv_work_name;
    @BindView(R.id.vtv_ship_phone)
    ValueTextView vtv_ship_phone;
    @BindView(R.id.vtv_work_type)
    ValueTextView vtv_work_type;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_release_time)
    ValueTextView tv_release_time;
    @BindView(R.id.tv_task_no)
    ValueTextView tv_task_no;
    @BindView(R.id.tv_task_need)
    TextView tv_task_need;
    @BindView(R.id.vtv_total_type_num)
    ValueTextView vtv_total_type_num;
    @BindView(R.id.vtv_total_money)
    ValueTextView vtv_total_money;
    @BindView(R.id.vet_total_type_num)
    ValueEditText vet_total_type_num;
    @BindView(R.id.vet_total_num2)
    ValueEditText vet_total_num2;
    @BindView(R.id.vet_no_good_num)
    ValueEditText vet_no_good_num;
    @BindView(R.id.vet_ded_money)
    ValueEditText vet_ded_money;
    @BindView(R.id.vet_remark)
    ValueEditText vet_remark;
    @BindView(R.id.vet_total_money)
    ValueEditText vet_total_money;
    @BindView(R.id.vet_no_good_money)
    ValueEditText vet_no_good_money;
    /**
     * Display-only despite its prefix; initData fills it from the task's piece count, and ok()
     * never reads it.
     */
    @BindView(R.id.vet_total_num)
    ValueTextView vet_total_num;
    /**
     * Created in initView over projectImgUrl; every change to that list is followed by
     * notifyDataSetChanged so the grid redraws.
     */
    private ImageAdapter imageAdapter;
    private long orderCode;
    /**
     * URLs of uploaded or prefilled proof images, in the order they were added; onAddClick keeps
     * it at 8 or fewer, and ok() joins it into the submitted image field.
     */
    private final List<String> projectImgUrl = new ArrayList<>();
    /**
     * All three must be held before the chooser opens, and the same array is requested when any is
     * missing.
     */
    private final String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * Serves both as the permission request code and as the Matisse result code; onActivityResult
     * acts only on this value.
     */
    private static final int REQUEST_CODE_CHOOSE = 19;
    /**
     * Directory that Luban writes compressed images to; onActivityResult creates it before
     * compressing.
     */
    private  final String filePath=Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator+"xldfind"+File.separator+"price";
    private  final String handfilePath=Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
            +"Android" + File.separator
            +"data" + File.separator
            +"org.torlador.android.sahar" + File.separator
            +"files" + File.separator
            +Environment.DIRECTORY_PICTURES;
    /**
     * Read from the intent: 0 makes ok() create a settlement, and 2 makes initData prefill and
     * ok() update one; any other value, including the default -1, leaves ok() sending nothing
     * after validation.
     */
    private  int payStatus;
    /**
     * Set only by the getSettlementDetails callback; its id and salaryCode identify the record
     * that updateSalary changes.
     */
    private SettlementDetailEntity entity;
    /**
     * companyId and userId come from the task detail and stay 0 if ok() runs before that response
     * arrives.
     */
    private long companyId;
    private long userId;
    /**
     * Parsed from the task detail's string form; a non-numeric value makes Long.parseLong throw
     * NumberFormatException.
     */
    private long statementCode;

    /**
     * Reads the order code and pay status from the intent, then sets up a four-column vertical
     * image grid with remove and add handlers.
     */
    @Override
    protected void initView() {
        setTitle("工资结算");

        // A missing extra gives orderCode 0 and payStatus -1.
        orderCode=getIntent().getLongExtra("orderCode",0L);
        payStatus=getIntent().getIntExtra("payStatus",-1);
        recyclerView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        imageAdapter = new ImageAdapter(this, projectImgUrl, 0);
        recyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnImageClickListener(new RecycleViewOnImageClickListener() {
            // Tapping an existing image removes it; a position beyond the list's size only shows a
            // toast.
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onImageClick(View view, int position) {
                if (projectImgUrl.size()>0){
                    if (position>projectImgUrl.size()){
                        ToastUtil.showShortToast("图片还未上传成功，请稍后删除");
                    }else {
                        if (projectImgUrl.size()>=position){
                            // Removes by value, so when the same URL appears twice the first
                            // occurrence is dropped.
                            projectImgUrl.remove(projectImgUrl.get(position));
                            imageAdapter.notifyDataSetChanged();
                        }
                    }
                }
                imageAdapter.notifyDataSetChanged();
            }

            // Only the add cell, which sits at index size, opens the chooser, and only while fewer
            // than 8 images exist.
            @Override
            public void onAddClick(View view, int position) {
                if (position == projectImgUrl.size()&&projectImgUrl.size()<8) {
                    // Limits the selection to the free slots; with 3 images the chooser allows 5
                    // more.
                    setPicData(8 - projectImgUrl.size());
                }
            }
        });
    }


    /**
     * Requests the task detail for orderCode and fills the read-only views from it; a settlement
     * code plus payStatus 2 chains a second request that fills the editable fields.
     */
    @Override
    protected void initData() {
        showProgressDialog();
        getLogic(IStaffLogic.class).getTaskDetail(orderCode).enqueue(new MsgCallback<AppBean<TaskDetailBean>>(GongZiJieSuanActivity.this) {
            @Override
            public void onSuccess(AppBean<TaskDetailBean> bean) {
                TaskDetailBean data = bean.getData();
                if (!Objects.isNull(data)) {
                    vtv_work_name.setTextRight(data.getUserName());
                    vtv_ship_phone.setTextRight(data.getContactPhone());
                    vtv_work_type.setTextRight(data.getWorkType());
                    tv_remark.setText(data.getRemark());
                    vtv_total_type_num.setTextRight(String.valueOf(data.getStylesNum()));
                    vtv_total_money.setTextRight(CommonUtil.formatDouble(data.getPrice()));
                    tv_release_time.setTextRight(data.getCreateTime());
                    tv_task_no.setTextRight(String.valueOf(data.getOrderCode()));
                    tv_task_need.setText(data.getRequirement());
                    vet_total_num.setTextRight(data.getPiece());
                    companyId=data.getCompanyId();
                    userId=data.getUserId();

                    // Without a settlement code, entity stays null even when payStatus is 2, so
                    // ok() returns before sending.
                    if (!Objects.isNull(data.getStatementCode())){
                        statementCode = Long.parseLong(data.getStatementCode());

                        if (payStatus==2){
                            // This nested request shows no dialog of its own; the dialog closes
                            // below once the task detail arrives, without waiting for this
                            // response.
                            getLogic(IBossTaskLogic.class).getSettlementDetails(statementCode).enqueue(new MsgCallback<AppBean<SettlementDetailEntity>>(getThis()) {
                                @Override
                                public void onSuccess(AppBean<SettlementDetailEntity> bean) {
                                    if (!Objects.isNull(bean.getData())){
                                        entity = bean.getData();
                                        vet_total_type_num.setText(entity.getStylesNum());
                                        vet_total_num2.setText(entity.getPieceNumber());
                                        vet_no_good_num.setText(entity.getRejectNumber());
                                        vet_ded_money.setText(CommonUtil.formatDouble(entity.getDeductMoney()));
                                        vet_remark.setText(entity.getRemark());
                                        vet_total_money.setText( CommonUtil.formatDouble(entity.getRealMoney()));
                                        vet_no_good_money.setText(CommonUtil.formatDouble(entity.getRejectPrice()));
                                        if (!Objects.isNull(entity.getCertUrl())){
                                            // The stored value is comma-separated, and split drops
                                            // trailing empty strings, so "a,b," gives two URLs,
                                            // which matches the format ok() builds.
                                            String[] split = entity.getCertUrl().split(",");
                                            ArrayList<String> items = new ArrayList<>(Arrays.asList(split));
                                            // Appends to whatever the list already holds instead
                                            // of replacing it.
                                            projectImgUrl.addAll(items);
                                            imageAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            });
                        }
                    }

                }
                // Runs on every successful task response, including one whose data is null.
                closeProgressDialog();
            }
        });
    }

    //选择图片，没有权限时先请求权限
    private void setPicData(int MaxNum) {
        // When a permission is missing, only the request is made, and the chooser does not open in
        // this call.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            chooseImg(MaxNum);
        } else {
            EasyPermissions.requestPermissions(this, "请求必要的权限,拒绝权限可能会无法使用!", REQUEST_CODE_CHOOSE, permissions);
        }

    }

    /**
     * Opens Matisse for images only, with camera capture saved through the app's FileProvider
     * authority; the picked URIs return to onActivityResult under REQUEST_CODE_CHOOSE.
     */
    private void chooseImg(int MaxNum) {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true,"org.torlador.android.sahar.FileProvider"))
                .countable(true)
                .maxSelectable(MaxNum)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f)
                .theme(R.style.Matisse_Zhihu)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new GlideImageEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * Turns the picked URIs into file paths and hands them to compression; both directories are
     * created first so Luban has somewhere to write.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CHOOSE) {
            File file=new File(filePath);
            File handfile = new File(handfilePath);
            if (!handfile.exists()){
                handfile.mkdirs();
            }
            if (!file.exists()) {
                file.mkdirs();
            }

            Log.e("ZJP","onActivityResult拿到了"+data+"fenge"+Matisse.obtainResult(data));
            final List<Uri> filePaths = Matisse.obtainResult(data);
            // This local list shadows the filePath field only inside this method; compressfile
            // still writes to the field's directory.
            List<String> filePath=new ArrayList<>();
            for (Uri uri:filePaths){
               // ImageUriUtil resolves each content URI to a file system path, keeping selection
               // order.
               final String realPath= ImageUriUtil.getRealFilePath(this,uri);
                filePath.add(realPath);
            }
            Log.e("ZJP","onActivityResult拿到了"+filePath.size()+"张图片:"+filePath);
           
            // Only a single selection is rewritten: a path with "Android" at index 20 is cut after
            // the first 72 characters and re-rooted under /storage/emulated/0/. Multi-image
            // selections, and a missing or shorter path, pass through unchanged.
            if (filePath.size()==1){
                //单张图片的路径在第20位是"Android"时，改写成外部存储根目录下的路径
                if (filePath.get(0) != null && filePath.get(0).length() >= 72 && filePath.get(0).startsWith("Android",20)){
                     String pray = filePath.get(0).substring(72);
                    filePath.clear();
                    filePath.add("/storage/emulated/0/"+pray);
                }
            }

            compressfile(filePath);
        }
    }

    /**
     * Luban compresses each path into filePath, keeping files under 100 KB uncompressed, and calls
     * onSuccess once for each result, so N picked images lead to N separate uploads.
     */
    private void compressfile( List<String> photoPaths) {
        Luban.with(this)
                .load(photoPaths)         // 传入要压缩的图片列表
                .ignoreBy(100)                                  // 忽略不压缩图片的大小
                .setTargetDir(filePath)                        // 设置压缩后文件存储位置
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        upimg(file);

                        if (file == null || !file.exists() || !file.isFile()){
                            Log.e("ZJP",file+"压缩完成后为空了");
                        }
                        Log.e("ZJP",file+"压缩成功了");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed compression is only logged; that image is not uploaded and the
                        // user gets no message.
                        Log.e("ZJP",""+e);
                    }
                }).launch();
    }

    /**
     * Uploads one file and appends the URL from the response to projectImgUrl, so URLs follow the
     * order in which responses arrive, not the order of selection.
     */
    private void upimg(File file) {
        Map <String,RequestBody> map=new HashMap<>();
        map.put("file\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        Log.e("ZJP",file+"上传的第一道");
        Log.e("ZJP", LogicHelper.toMultipartBodyPart("",file)+"上传的");
        // Each upload opens the progress dialog and its success closes it.
        showProgressDialog();
        // Sends the fixed form value "100003" along with the file part.
        getLogic(IBossCommonLogic.class).uploadImage(LogicHelper.toRequestBody("100003"), LogicHelper.toMultipartBodyPart("",file)).enqueue(new MsgCallback<AppBean<String>>(getThis()) {
            @Override
            public void onSuccess(AppBean<String> bean) {
                if (bean!=null){
                    projectImgUrl.add(bean.getData());
                    imageAdapter.notifyDataSetChanged();
                }
                closeProgressDialog();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_boss_gongzijiesuan;
    }

    /**
     * Checks that the salary total and deduction are filled, sends the settlement, and on success
     * returns RESULT_OK to the caller and closes.
     */
    @OnClick(R.id.btn_ok)
    public void ok() {
        String vet_total_money1 = vet_total_money.getText().toString().trim();
        String vet_ded_money1 = vet_ded_money.getText().toString().trim();
        if (StringUtils.isEmpty(vet_total_money1)) {
            ToastUtil.showToast("请填写工资总额");
            return;
        }

        if (StringUtils.isEmpty(vet_ded_money1)) {
            ToastUtil.showToast("请填写扣款金额");
            return;
        }

        // BigDecimal throws NumberFormatException on non-numeric text. The amounts are summed
        // with their fractions, so 100.9 and 20.5 give a sumPight of 121.4.
        BigDecimal rmb = new BigDecimal(vet_total_money1);
        BigDecimal dedrmb = new BigDecimal(vet_ded_money1);

        BigDecimal sumPight = rmb.add(dedrmb);
        // Each URL is followed by a comma, so two images give "u1,u2," and none give an empty
        // string; initData's split accepts the trailing comma.
        String DANums="";
        for (String uri:projectImgUrl){
            DANums+=uri+",";
        }
        // These fields are trimmed but not validated, so empty strings are sent as they are.
        String vet_total_num2Value = vet_total_num2.getText().toString().trim();
        String vet_no_good_numValue = vet_no_good_num.getText().toString().trim();
        String vet_no_good_moneyValue = vet_no_good_money.getText().toString().trim();
        String vet_remarkValue = vet_remark.getText().toString().trim();
        String vet_total_type_numValue = vet_total_type_num.getText().toString().trim();
        if (StringUtils.isEmpty(vet_total_money1)) {
            ToastUtil.showToast("请填写工资总额");
            return;
        }

        if (StringUtils.isEmpty(vet_ded_money1)) {
            ToastUtil.showToast("请填写扣款金额");
            return;
        }
        // The create and update calls take the same fields in the same order; update adds the
        // settlement's id and salaryCode.
        if (payStatus==0){
            showProgressDialog();
            getLogic(IBossPayLogic.class).wageSettlement(String.valueOf(sumPight),vet_ded_money1,vet_total_money1,companyId,userId,orderCode,
                    DANums,vet_total_num2Value,vet_no_good_numValue,vet_no_good_moneyValue,vet_remarkValue,vet_total_type_numValue).enqueue(new MsgCallback<AppBean<String>>(this) {
                @Override
                public void onSuccess(AppBean<String> bean) {
                    // The result is set before finish so the caller receives RESULT_OK.
                    GongZiJieSuanActivity.this.setResult(RESULT_OK);
                    closeProgressDialog();
                    showToast(bean.getMsg());
                    finish();
                }
            });
        }else if (payStatus==2){
            // entity is set only by the async settlement load; if that has not returned or gave no
            // data, entity is null and nothing is sent.
            if (entity == null) {
                return;
            }
            showProgressDialog();
            getLogic(IBossPayLogic.class).updateSalary(String.valueOf(sumPight),vet_ded_money1,vet_total_money1,companyId,userId,orderCode,
                    DANums,vet_total_num2Value,vet_no_good_numValue,vet_no_good_moneyValue,vet_remarkValue,vet_total_type_numValue,entity.getId(),entity.getSalaryCode()).enqueue(new MsgCallback<AppBean<String>>(this) {
                @Override
                public void onSuccess(AppBean<String> bean) {
                    GongZiJieSuanActivity.this.setResult(RESULT_OK);
                    closeProgressDialog();
                    showToast(bean.getMsg());
                    finish();
                }
            });
        }
    }

}
