/*
 * Runs identity-card real-name verification for two flows, chosen by the isTypeTwo extra: a
 * third-generation card flow and a type-two account flow. Front and back card photos come from a
 * camera activity. In the type-two flow they can also come from the Matisse album picker. Each
 * photo is compressed with Luban, uploaded to the flow's OCR endpoint, and the recognised fields
 * are merged into the shared mIdCardInfoBean. mIsFont, set when a photo is requested, decides
 * which card side a compressed file belongs to. The Next button then acts on the merged bean.
 */
package org.torlador.android.sahar.thirdgeneration_card;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.NewBaseActivity;
import cc.velledex.android.basicuse.common.LogicHelper;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.ToastUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.loginAndSign.UserEntity;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IBasicThirdGenerationLogic;
import org.torlador.android.sahar.network.api.IBasicTypeTwoAccountLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.previewidcard.CameraSurfaceViewActivity;
import org.torlador.android.sahar.thirdgeneration_card.fragment.PhotoChoiceFragment;
import org.torlador.android.sahar.typetwoaccount.openaccount.TypeTwoPersonInfoActivity;
import org.torlador.android.sahar.typetwoaccount.operateaccount.NoPermissionActivity;
import org.torlador.android.sahar.ui.boss.Bean.IdCardInfoBean;
import org.torlador.android.sahar.ui.boss.Bean.ImageIdBean;
import org.torlador.android.sahar.ui.boss.Bean.PreCheckBean;
import org.torlador.android.sahar.ui.boss.Bean.ResetIdCardBean;
import org.torlador.android.sahar.ui.boss.Bean.ThirdGenerationSSCData;
import org.torlador.android.sahar.ui.boss.Bean.TypeTwoRecordDataBean;
import org.torlador.android.sahar.ui.common.fragment.CommonDialogFragment;
import org.torlador.android.sahar.ui.contract.MessageEvent;
import org.torlador.android.sahar.util.GlideImageEngine;
import org.torlador.android.sahar.util.ImageUriUtil;
import org.torlador.android.sahar.util.RetrofitRequestBodyUtil;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Response;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements the EasyPermissions callbacks so a storage and camera permission request can resume
 * the pending camera or album action once all permissions are granted.
 */
public class RealNameAuthActivity extends NewBaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.app_statusbar_color)
    LinearLayout app_statusbar_color;
    @BindView(R.id.app_titlebar_color)
    RelativeLayout app_titlebar_color;
    @BindView(R.id.tv_title_describe)
    TextView tv_title_describe;
    @BindView(R.id.tv_realname_remind)
    TextView tv_realname_remind;
    @BindView(R.id.tv_realname_next)
    TextView tv_realname_next;
    @BindView(R.id.im_realname_uploadfont)
    ImageView im_realname_uploadfont;
    @BindView(R.id.im_realname_uploadback)
    ImageView im_realname_uploadback;
    private CommonDialogFragment commonDialogFragment;
    /**
     * Created on first use in the type-two flow and reused after that. Its listener reads mIsFont
     * at click time, so the same instance serves both card sides.
     */
    private PhotoChoiceFragment photoChoiceFragment;
    /**
     * Built lazily on the first refused pre-check and reused for any later refusals.
     */
    private CommonDialogFragment noPermissionDialog;
    /**
     * Read from the isUpdate extra. In the type-two flow it makes Next simply close the screen
     * instead of running the pre-check or the supplement upload.
     */
    private boolean isUpdate;
    /**
     * Collects card data across callbacks. initData fills it from stored OCR info, front uploads
     * add identity fields, back uploads add validity dates and issuer, and Next sends it onward.
     * It stays null until one of these fills it.
     */
    private IdCardInfoBean mIdCardInfoBean;


    /**
     * Request code for the album picker result. It is also used as the permission request code
     * when the album option was chosen.
     */
    private static final int REQUEST_CODE_CHOOSE = 19;
    /**
     * Read from the mediumId extra. When present in the type-two flow, initData skips loading
     * stored OCR info, and Next uploads both images as a card supplement for this medium instead
     * of running the open-account pre-check.
     */
    private String mediumId;
    /**
     * Shown by the type-two front upload when the server's message reports that the card number
     * differs from the registered one. It is built once and reused.
     */
    private CommonDialogFragment idCardMatchingDialog;
    private CommonDialogFragment idCardMatchingDialog2;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_realname_auth;
    }

    @Override
    protected boolean isNeedDataBind() {
        return false;
    }

    @Override
    protected void initView() {
        tv_title_describe.setText("实名认证");
        app_statusbar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));
        app_titlebar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));
        // Splits the reminder text into three styled ranges: the first 5 characters normal, the
        // middle bold, the last 15 normal. For a 40-character string that gives normal 0–5, bold
        // 5–25 and normal 25–40. The string is expected to be at least 20 characters long so the
        // bold range does not start after it ends.
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.thridgenerate_realname_remind));
        spannableString.setSpan(new StyleSpan(Typeface.NORMAL), 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 5, spannableString.length() - 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.NORMAL), spannableString.length() - 15, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_realname_remind.setText(spannableString);
    }

    @Override
    protected void initData() {
        // These extras pick the flow. isTypeTwo selects the type-two endpoints and chooser,
        // mediumId switches Next to the supplement upload, and isUpdate makes Next just close the
        // screen.
        mIsTypeTwo = getIntent().getBooleanExtra("isTypeTwo", false);
        mediumId = getIntent().getStringExtra("mediumId");
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        if (mIsTypeTwo) {
            // Without a mediumId the screen preloads any card data already recognised for this
            // user. With one, Next starts disabled until both sides are uploaded again on this
            // screen.
            if (mediumId ==null){
                showProgressDialog();
                getLogic(IBasicTypeTwoAccountLogic.class).getOCRInfo().enqueue(new MsgCallback<AppBean<IdCardInfoBean>>(getThis()) {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onSuccess(AppBean<IdCardInfoBean> bean) {
                        if (bean.getData() != null) {
                            mIdCardInfoBean = bean.getData();
                            // The bean carries two pairs of date fields. Copying startDate and
                            // endDate into start_date and end_date keeps them aligned, because the
                            // supplement map and the front-upload check read the underscore
                            // versions.
                            mIdCardInfoBean.setStart_date(mIdCardInfoBean.getStartDate());
                            mIdCardInfoBean.setEnd_date(mIdCardInfoBean.getEndDate());
                            if (mIdCardInfoBean.getImgFace() != null) {
                                // Stored card images are shown rotated 270 degrees, the same
                                // rotation applied after each upload.
                                im_realname_uploadfont.setRotation(270);
                                Glide.with(RealNameAuthActivity.this).load(mIdCardInfoBean.getImgFace()).into(im_realname_uploadfont);
                            }
                            if (mIdCardInfoBean.getImgBack() != null) {
                                im_realname_uploadback.setRotation(270);
                                Glide.with(RealNameAuthActivity.this).load(mIdCardInfoBean.getImgBack()).into(im_realname_uploadback);
                            }
                            // Next is enabled here only when both stored images exist. If either
                            // is missing, the user must upload that side first.
                            if (mIdCardInfoBean.getImgFace() != null && mIdCardInfoBean.getImgBack() != null) {
                                tv_realname_next.setClickable(true);
                                tv_realname_next.setBackgroundResource(R.drawable.radius_blue_22dp);
                            } else {
                                tv_realname_next.setClickable(false);
                            }
                        } else {
                            tv_realname_next.setClickable(false);
                        }
                        // The progress dialog closes after the reply is applied, whether or not it
                        // contained data.
                        closeProgressDialog();
                    }
                });
            }else {
                tv_realname_next.setClickable(false);
            }

        } else {
            showProgressDialog();
            // The third-generation flow loads stored OCR info on every start, regardless of
            // mediumId.
            getLogic(IBasicThirdGenerationLogic.class).getOCRInfo().enqueue(new MsgCallback<AppBean<IdCardInfoBean>>(getThis()) {
                @SuppressLint("CheckResult")
                @Override
                public void onSuccess(AppBean<IdCardInfoBean> bean) {
                    // The inner check repeats the outer one, so the else branch below never runs.
                    // A null reply disables Next.
                    if (bean.getData() != null) {
                        if (bean.getData() != null) {
                            mIdCardInfoBean = bean.getData();
                            mIdCardInfoBean.setStart_date(mIdCardInfoBean.getStartDate());
                            mIdCardInfoBean.setEnd_date(mIdCardInfoBean.getEndDate());
                            if (mIdCardInfoBean.getImgFace() != null) {
                                im_realname_uploadfont.setRotation(270);
                                Glide.with(RealNameAuthActivity.this).load(mIdCardInfoBean.getImgFace()).into(im_realname_uploadfont);
                            }
                            if (mIdCardInfoBean.getImgBack() != null) {
                                im_realname_uploadback.setRotation(270);
                                Glide.with(RealNameAuthActivity.this).load(mIdCardInfoBean.getImgBack()).into(im_realname_uploadback);
                            }
                            if (mIdCardInfoBean.getImgFace() != null && mIdCardInfoBean.getImgBack() != null) {
                                tv_realname_next.setClickable(true);
                                tv_realname_next.setBackgroundResource(R.drawable.radius_blue_22dp);
                            } else {
                                tv_realname_next.setClickable(false);
                            }
                        } else {
                            tv_realname_next.setClickable(false);
                        }

                    } else {
                        tv_realname_next.setClickable(false);
                    }
                    closeProgressDialog();
                }
            });
        }
    }

    /**
     * Routes clicks. Back closes the screen, either card image starts a capture for that side, and
     * Next acts on the merged card data according to the flow.
     */
    @OnClick({R.id.back, R.id.im_realname_uploadfont, R.id.im_realname_uploadback, R.id.tv_realname_next})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.im_realname_uploadfont:
                startTakePic(true);
                break;
            case R.id.im_realname_uploadback:
                startTakePic(false);
                break;
            case R.id.tv_realname_next:
                // The type-two flow has three outcomes: close when updating, pre-check when there
                // is no mediumId, and supplement upload when there is one.
                if (mIsTypeTwo) {
                    if (isUpdate) {
                        // In update mode Next only closes the screen. Changes the uploads made to
                        // mIdCardInfoBean are not sent from here.
                        finish();
                    } else {
                        if (mediumId==null||mediumId.isEmpty()){
                            // The card number is passed as both the first and third argument, with
                            // 0 between them. A predictflag of "0" lets the user continue to the
                            // personal-info form with the current card data.
                            getLogic(IBasicTypeTwoAccountLogic.class).preReady(mIdCardInfoBean.getNum(), 0, mIdCardInfoBean.getNum()).enqueue(new MsgCallback<AppBean<PreCheckBean>>(getThis()) {
                                @Override
                                public void onSuccess(AppBean<PreCheckBean> bean) {
                                    if (bean.getData() != null) {
                                        if (bean.getData().getPredictflag().equals("0")) {
                                            Intent intent2 = new Intent(RealNameAuthActivity.this, TypeTwoPersonInfoActivity.class);
                                            intent2.putExtra("IDINFO", mIdCardInfoBean);
                                            startActivity(intent2);
                                        } else {
                                            // Any other flag counts as refused. The toast and
                                            // dialog appear only when the server also sent a
                                            // predictmsg; otherwise nothing is shown.
                                            if (bean.getData().getPredictmsg() != null) {
                                                ToastUtil.showToast(bean.getData().getPredictmsg());
                                                if (noPermissionDialog == null) {
                                                    Bundle bundle2 = new Bundle();
                                                    bundle2.putString("describe", "您暂时没有开通薪安宁电子账户权限");
                                                    bundle2.putString("title", "提示");
                                                    noPermissionDialog = CommonDialogFragment.getInstance(bundle2);
                                                    noPermissionDialog.setBtnDescribe("查看解决方法", "回到个人中心页");
                                                    noPermissionDialog.setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
                                                        @Override
                                                        public void onLeftClick(View view) {
                                                            // The left button posts MessageEvent "8" and closes
                                                            // this screen. The right button opens
                                                            // NoPermissionActivity and keeps this screen open.
                                                            noPermissionDialog.dismiss();
                                                            EventBus.getDefault().post(new MessageEvent("8"));
                                                            finish();
                                                        }

                                                        @Override
                                                        public void onRightCLick(View view) {
                                                            noPermissionDialog.dismiss();
                                                            startActivity(NoPermissionActivity.class);
                                                        }
                                                    });
                                                }
                                                noPermissionDialog.show(getSupportFragmentManager(), "");
                                            }
                                        }
                                    }
                                    closeProgressDialog();
                                }
                            });
                        }else{
                            // The timestamp is split by the fixed positions of the yyyy-MM-dd
                            // HH:mm:ss pattern. Characters 0–9 are the date and 11–18 the time,
                            // skipping the space at index 10.
                            String dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                            String detaildate = dateTime.substring(0, 10);
                            String info = dateTime.substring(11, 19);
                            Map<String,Object> map=new HashMap<>();
                            map.put("backImgType","01");
                            map.put("frontImgType","01");
                            map.put("outServiceCode","uploadimg");
                            map.put("trxAccDate",detaildate);
                            map.put("trxAccTime",info);
                            // An end date equal to the long-term marker string is sent as a fixed
                            // far-future date; any other value is sent as read. getEnd_date must
                            // be non-null here, which initData or a back upload provides.
                            map.put("validityPeriod",mIdCardInfoBean.getEnd_date().equals("长期")?"9999-12-30" : mIdCardInfoBean.getEnd_date());
                            map.put("clearFlag",1);
                            map.put("mediumId",mediumId);
                            map.put("certNo",mIdCardInfoBean.getNum());
                            map.put("custName",mIdCardInfoBean.getName());
                            // backPath and fontPath are set only in compressfile, after that side
                            // was captured and compressed on this screen. In the mediumId case
                            // those uploads are also what enable Next.
                            map.put("backImg",new File(backPath));
                            map.put("frontImg",new File(fontPath));
                            // RetrofitRequestBodyUtil turns the mixed map of strings, numbers and
                            // files into the request parts sent to suppleIdCard.
                            Map requestBody = RetrofitRequestBodyUtil.getRequestBodyMap(map);
                            showProgressDialog();
                            getLogic(IBasicTypeTwoAccountLogic.class).suppleIdCard(requestBody).enqueue(new MsgCallback<AppBean<TypeTwoRecordDataBean>>(getThis()) {
                                @Override
                                public void onSuccess(AppBean<TypeTwoRecordDataBean> bean) {
                                    closeProgressDialog();
                                    ToastUtil.showToast("补件成功");
                                    // On success it posts MessageEvent "5" before closing the
                                    // screen.
                                    EventBus.getDefault().post(new MessageEvent("5"));
                                    finish();
                                }
                            });
                        }

                    }
                } else {
                    // Third-generation flow: hands the merged card data to CommitFormActivity and
                    // finishes this screen, so going back from the form does not return here.
                    Intent intent = new Intent(this, CommitFormActivity.class);
                    intent.putExtra("IDINFO", mIdCardInfoBean);
                    startActivity(intent);
                    finish();
                }
                break;
        }

    }

    /**
     * Which card side the current capture is for. It is set in startTakePic and read when the
     * camera intent is built, when permissions are granted and when compression finishes. Only one
     * capture should therefore be in flight at a time.
     */
    private boolean mIsFont = false;
    /**
     * Set from the isTypeTwo extra in initData. It chooses the endpoints, the capture UI and what
     * Next does.
     */
    private boolean mIsTypeTwo;

    /**
     * Records the side, then either shows the type-two chooser or goes straight to the camera.
     * Without all permissions it requests them and leaves onPermissionsGranted to resume the
     * chosen action.
     */
    public void startTakePic(boolean isfont) {
        mIsFont = isfont;
        if (mIsTypeTwo) {
            if (photoChoiceFragment == null) {
                photoChoiceFragment = new PhotoChoiceFragment();
                photoChoiceFragment.setOnItemClickListener(new PhotoChoiceFragment.OnDialogPositionClickListener() {
                    @Override
                    public void setPosition(int position) {
                        // Chooser positions: 1 takes a photo, 2 picks a single image from the
                        // album, 3 closes the chooser.
                        if (position == 1) {
                            if (EasyPermissions.hasPermissions(RealNameAuthActivity.this, permissions)) {
                                Intent take = new Intent(RealNameAuthActivity.this, CameraSurfaceViewActivity.class);
                                take.putExtra("isfont", mIsFont);
                                take.putExtra("isTypeTwo", mIsTypeTwo);
                                // The camera activity receives the side and the flow. Its result
                                // comes back to onActivityResult under REQUEST_CODE_PHOTOTPIC.
                                startActivityForResult(take, REQUEST_CODE_PHOTOTPIC);
                            } else {
                                // isAlbumJump tells onPermissionsGranted which action to resume
                                // once the request is answered.
                                isAlbumJump = false;
                                EasyPermissions.requestPermissions(RealNameAuthActivity.this, "请求必要的权限,拒绝权限可能会无法使用!", REQUEST_CODE_PHOTOTPIC, permissions);
                            }
                        } else if (position == 2) {
                            if (EasyPermissions.hasPermissions(RealNameAuthActivity.this, permissions)) {
                                chooseImg(1);
                            } else {
                                isAlbumJump = true;
                                EasyPermissions.requestPermissions(RealNameAuthActivity.this, "请求必要的权限,拒绝权限可能会无法使用!", REQUEST_CODE_CHOOSE, permissions);
                            }
                        } else if (position == 3) {
                            photoChoiceFragment.dismiss();
                        }
                    }
                });

            }
            photoChoiceFragment.show(getSupportFragmentManager(), null);
        } else {
            if (EasyPermissions.hasPermissions(this, permissions)) {
                Intent take = new Intent(this, CameraSurfaceViewActivity.class);
                take.putExtra("isfont", mIsFont);
                take.putExtra("isTypeTwo", mIsTypeTwo);
                startActivityForResult(take, REQUEST_CODE_PHOTOTPIC);
            } else {
                isAlbumJump = false;
                EasyPermissions.requestPermissions(this, "请求必要的权限,拒绝权限可能会无法使用!", REQUEST_CODE_PHOTOTPIC, permissions);
            }
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Request code for the camera activity. It is also used as the permission request code on the
     * camera path.
     */
    private final static int REQUEST_CODE_PHOTOTPIC = 1000;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PHOTOTPIC) {
            if (resultCode == RESULT_OK) {
                // Makes sure both directories exist before Luban writes its output into filePath.
                File tempFile = new File(filePath);
                File handFile = new File(handfilePath);
                if (!handFile.exists()) {
                    handFile.mkdirs();
                }
                if (!tempFile.exists()) {
                    tempFile.mkdirs();
                }
                // The camera activity returns the captured file path in the picpath extra. If that
                // extra is absent, nothing is compressed.
                String data1 = data.getStringExtra("picpath");
                if (data1 != null) {
                    List<String> listfile = new ArrayList<>();
                    listfile.add(data1);
                    compressfile(filePath, listfile);
                }
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE) {
            if (resultCode == RESULT_OK) {
                File tempFile = new File(filePath);
                File handFile = new File(handfilePath);
                if (!handFile.exists()) {
                    handFile.mkdirs();
                }
                if (!tempFile.exists()) {
                    tempFile.mkdirs();
                }
                Log.e("ZJP", "onActivityResult拿到了" + data + "fenge" + Matisse.obtainResult(data));
                // Matisse returns content URIs, which are turned into file paths that Luban can
                // load.
                List<Uri> mSelected = Matisse.obtainResult(data);
                List<String> filepaths = new ArrayList<>();
                for (Uri item :
                        mSelected) {
                    filepaths.add(ImageUriUtil.getRealFilePath(this, item));
                }
                Log.e("ZJP", "onActivityResult拿到了" + filepaths.size() + "张图片:" + filepaths);
                // With a single pick, a path whose text from index 20 starts with "Android", right
                // after the 20-character "/storage/emulated/0/" prefix, is rewritten. Its first 72
                // characters are dropped and the rest is re-rooted under "/storage/emulated/0/".
                // Shorter paths are left as they are.
                if (filepaths.size() == 1) {
                    if (filepaths.get(0) != null && filepaths.get(0).startsWith("Android", 20) && filepaths.get(0).length() >= 72) {
                        String substring = filepaths.get(0).substring(72);
                        filepaths.clear();
                        filepaths.add("/storage/emulated/0/" + substring);
                    }
                }
                compressfile(filePath, filepaths);
            }
        }
    }

    /**
     * Directory Luban writes compressed photos into. compressfile receives it as its target
     * directory.
     */
    private final String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "xldfind" + File.separator + "price";
    /**
     * App-specific Pictures directory under external storage. It is created alongside filePath
     * whenever a photo result arrives.
     */
    private final String handfilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Android" + File.separator + "data" + File.separator + "org.torlador.android.sahar" + File.separator + "files" + File.separator + "Pictures";


    /**
     * Uploads one compressed photo to the front or back OCR endpoint of the current flow. When
     * recognition returns at least one entry, it shows the photo rotated and merges the first
     * entry into mIdCardInfoBean. The progress dialog shown here is closed in every onSuccess
     * path.
     */
    private void upimg(File file, boolean isfront) {
        Log.e("ZJP", file + "上传的第一道");
        Log.e("ZJP", LogicHelper.toMultipartBodyPart("file", file) + "上传的");
        showProgressDialog();
        if (isfront) {
                if (mIsTypeTwo) {
                    // Type-two front upload. Unlike the other three uploads, it also checks the
                    // raw response for the card-number mismatch message.
                    getLogic(IBasicTypeTwoAccountLogic.class).uploadIDCardPicFont(LogicHelper.toMultipartBodyPart("file", file)).enqueue(new MsgCallback<AppBean<List<IdCardInfoBean>>>(getThis()) {
                        @SuppressLint("CheckResult")
                        @Override
                        public void onSuccess(AppBean<List<IdCardInfoBean>> bean) {
                            // The preview updates only when OCR returned at least one entry. The
                            // image shown is the compressed local file at fontPath.
                            if (bean != null && bean.getData() != null) {
                                if (bean.getData().size() > 0) {
                                    im_realname_uploadfont.setRotation(270);
                                    Glide.with(RealNameAuthActivity.this).load(fontPath).into(im_realname_uploadfont);
                                }
                            }
                            // When no data came from initData, the first OCR result becomes the
                            // shared bean. The same object then receives its own fields again,
                            // which has no effect in that case. An empty result stops here.
                            if (bean == null || bean.getData() == null || bean.getData().isEmpty()) {
                                closeProgressDialog();
                                return;
                            }
                            if (mIdCardInfoBean == null) {
                                mIdCardInfoBean = bean.getData().get(0);
                            }
                            // The front side supplies the identity fields: address, birth, name,
                            // nationality, number and sex.
                            mIdCardInfoBean.setAddress(bean.getData().get(0).getAddress());
                            mIdCardInfoBean.setBirth(bean.getData().get(0).getBirth());
                            mIdCardInfoBean.setName(bean.getData().get(0).getName());
                            mIdCardInfoBean.setNationality(bean.getData().get(0).getNationality());
                            mIdCardInfoBean.setNum(bean.getData().get(0).getNum());
                            mIdCardInfoBean.setSex(bean.getData().get(0).getSex());
                            // Next is enabled here only if the back side's start date is already
                            // known. Otherwise the back upload enables it later, once the name
                            // from this upload is present.
                            if (mIdCardInfoBean.getStart_date() != null) {
                                tv_realname_next.setClickable(true);
                                tv_realname_next.setBackgroundResource(R.drawable.radius_blue_22dp);
                            }
                            //更新本地数据部分
                            String socialCardData = UserCache.getSocialCardData();
                            // Cached social-card data is JSON holding one card number. A different
                            // recognised number empties the cache, while a matching number or an
                            // already empty cache leaves it untouched.
                            if (socialCardData != null && !socialCardData.isEmpty()) {
                                ThirdGenerationSSCData thirdGenerationSSCData = new Gson().fromJson(socialCardData, ThirdGenerationSSCData.class);
                                if (!(thirdGenerationSSCData.getNum().equals(mIdCardInfoBean.getNum()))) {
                                    UserCache.setSocialCardData("");
                                }
                            }

                            closeProgressDialog();
                        }

                        @Override
                        public void onFailure(Call<AppBean<List<IdCardInfoBean>>> call, Throwable t) {
                            super.onFailure(call, t);

                        }

                        @Override
                        public void onResponse(Call<AppBean<List<IdCardInfoBean>>> call, Response<AppBean<List<IdCardInfoBean>>> response) {
                            super.onResponse(call, response);
                            // Besides the normal callback handling, the raw body message is
                            // compared with the server's mismatch text. On a match, the user is
                            // asked whether to adopt this card's identity.
                            if (response.body() != null && response.body().getMsg() != null && response.body().getMsg().equals("身份证号与注册信息不匹配")) {
                                closeProgressDialog();
                                if (idCardMatchingDialog == null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("describe", "您的OCR实名认证信息与注册身份信息不同！是否以本次实名认证信息为准？");
                                    bundle.putString("title", "提示");
                                    idCardMatchingDialog = CommonDialogFragment.getInstance(bundle);
                                    idCardMatchingDialog.setBtnDescribe("确认更新", "取消");
                                    idCardMatchingDialog.setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
                                        @Override
                                        public void onLeftClick(View view) {
                                            idCardMatchingDialog.dismiss();
                                        }

                                        @Override
                                        public void onRightCLick(View view) {
                                            idCardMatchingDialog.dismiss();
                                            showProgressDialog();
                                            // Sent with 1 after the user confirms. The reply's
                                            // birth, id number, sex, real name and token replace
                                            // those in the cached login info, and the same
                                            // identity fields go into the card bean.
                                            getLogic(IBasicTypeTwoAccountLogic.class).isUpdateIdCard(1).enqueue(new MsgCallback<AppBean<ResetIdCardBean>>(getThis()) {
                                                @Override
                                                public void onSuccess(AppBean<ResetIdCardBean> bean) {
                                                    if (bean.getData() != null) {
                                                        ToastUtil.showToast("更新成功");
                                                        UserEntity userInfo = UserCache.getLoginInfo();
                                                        userInfo.setBirthday(bean.getData().getBirth());
                                                        userInfo.setNum(bean.getData().getIdcard());
                                                        // Sex code "0" maps to the male label and any other
                                                        // code to the female label. The same mapping is
                                                        // applied to the card bean below.
                                                        userInfo.setSex(bean.getData().getSex().equals("0") ? "男" : "女");
                                                        userInfo.setRealName(bean.getData().getRealName());
                                                        userInfo.setToken(bean.getData().getToken());
                                                        UserCache.setLoginInfo(userInfo);
                                                        im_realname_uploadfont.setRotation(270);
                                                        Glide.with(RealNameAuthActivity.this).load(fontPath).into(im_realname_uploadfont);
                                                        // The bean can still be null here if no OCR data has
                                                        // been merged yet, so an empty one is created before
                                                        // the identity fields are copied in.
                                                        if (mIdCardInfoBean == null) {
                                                            mIdCardInfoBean = new IdCardInfoBean();
                                                        }
                                                        mIdCardInfoBean.setBirth(bean.getData().getBirth());
                                                        mIdCardInfoBean.setName(bean.getData().getRealName());
                                                        mIdCardInfoBean.setNum(bean.getData().getIdcard());
                                                        mIdCardInfoBean.setSex(bean.getData().getSex().equals("0") ? "男" : "女");
                                                        mIdCardInfoBean.setNationality(bean.getData().getNation());
                                                        if (mIdCardInfoBean.getStart_date() != null) {
                                                            tv_realname_next.setClickable(true);
                                                            tv_realname_next.setBackgroundResource(R.drawable.radius_blue_22dp);
                                                        }
                                                        //更新本地数据部分
                                                        String socialCardData = UserCache.getSocialCardData();
                                                        if (socialCardData != null && !socialCardData.isEmpty()) {
                                                            ThirdGenerationSSCData thirdGenerationSSCData = new Gson().fromJson(socialCardData, ThirdGenerationSSCData.class);
                                                            if (!(thirdGenerationSSCData.getNum().equals(mIdCardInfoBean.getNum()))) {
                                                                UserCache.setSocialCardData("");
                                                            }
                                                        }


                                                    }
                                                    closeProgressDialog();
                                                }
                                            });
                                        }
                                    });

                                }

                                idCardMatchingDialog.show(getSupportFragmentManager(), "");
                            }

                        }
                    });
                } else {
                // Third-generation front upload: the same merging and cache check as the type-two
                // branch, without the mismatch dialog.
                getLogic(IBasicThirdGenerationLogic.class).uploadIDCardPicFont(LogicHelper.toMultipartBodyPart("file", file)).enqueue(new MsgCallback<AppBean<List<IdCardInfoBean>>>(getThis()) {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onSuccess(AppBean<List<IdCardInfoBean>> bean) {
                        if (bean != null && bean.getData() != null) {
                            if (bean.getData().size() > 0) {
                                im_realname_uploadfont.setRotation(270);
                                Glide.with(RealNameAuthActivity.this).load(fontPath).into(im_realname_uploadfont);
                            }
                        }
                        if (bean == null || bean.getData() == null || bean.getData().isEmpty()) {
                            closeProgressDialog();
                            return;
                        }
                        if (mIdCardInfoBean == null) {
                            mIdCardInfoBean = bean.getData().get(0);
                        }
                        mIdCardInfoBean.setAddress(bean.getData().get(0).getAddress());
                        mIdCardInfoBean.setBirth(bean.getData().get(0).getBirth());
                        mIdCardInfoBean.setName(bean.getData().get(0).getName());
                        mIdCardInfoBean.setNationality(bean.getData().get(0).getNationality());
                        mIdCardInfoBean.setNum(bean.getData().get(0).getNum());
                        mIdCardInfoBean.setSex(bean.getData().get(0).getSex());
                        if (mIdCardInfoBean.getStart_date() != null) {
                            tv_realname_next.setClickable(true);
                            tv_realname_next.setBackgroundResource(R.drawable.radius_blue_22dp);
                        }
                        //更新本地数据部分
                        String socialCardData = UserCache.getSocialCardData();
                        if (socialCardData != null && !socialCardData.isEmpty()) {
                            ThirdGenerationSSCData thirdGenerationSSCData = new Gson().fromJson(socialCardData, ThirdGenerationSSCData.class);
                            if (!(thirdGenerationSSCData.getNum().equals(mIdCardInfoBean.getNum()))) {
                                UserCache.setSocialCardData("");
                            }
                        }

                        closeProgressDialog();
                    }

                    @Override
                    public void onFailure(Call<AppBean<List<IdCardInfoBean>>> call, Throwable t) {
                        super.onFailure(call, t);

                    }
                });
            }
        } else {
            if (mIsTypeTwo) {
                // The back side supplies the validity dates and the issuer. Both date field pairs
                // are set, so either getter sees the new value.
                getLogic(IBasicTypeTwoAccountLogic.class).uploadIDCardPicBack(LogicHelper.toMultipartBodyPart("file", file)).enqueue(new MsgCallback<AppBean<List<IdCardInfoBean>>>(getThis()) {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onSuccess(AppBean<List<IdCardInfoBean>> bean) {
                        if (bean != null && bean.getData() != null) {
                            if (bean.getData().size() > 0) {
                                im_realname_uploadback.setRotation(270);
                                Glide.with(RealNameAuthActivity.this).load(backPath).into(im_realname_uploadback);
                                if (mIdCardInfoBean == null) {
                                    mIdCardInfoBean = bean.getData().get(0);
                                }
                                String start_date = bean.getData().get(0).getStart_date();
                                mIdCardInfoBean.setStart_date(start_date);
                                mIdCardInfoBean.setStartDate(start_date);
                                String end_date = bean.getData().get(0).getEnd_date();
                                mIdCardInfoBean.setEnd_date(end_date);
                                mIdCardInfoBean.setEndDate(end_date);
                                mIdCardInfoBean.setIssue(bean.getData().get(0).getIssue());
                                // Next is enabled here only once the front side's name is known.
                                if (mIdCardInfoBean.getName() != null) {
                                    tv_realname_next.setClickable(true);
                                    tv_realname_next.setBackgroundResource(R.drawable.radius_blue_22dp);
                                }
                            }
                        }
                        closeProgressDialog();
                    }

                    @Override
                    public void onFailure(Call<AppBean<List<IdCardInfoBean>>> call, Throwable t) {
                        super.onFailure(call, t);

                    }
                });
            } else {
            // Third-generation back upload, merging the same fields as the type-two branch.
            getLogic(IBasicThirdGenerationLogic.class).uploadIDCardPicBack(LogicHelper.toMultipartBodyPart("file", file)).enqueue(new MsgCallback<AppBean<List<IdCardInfoBean>>>(getThis()) {
                @SuppressLint("CheckResult")
                @Override
                public void onSuccess(AppBean<List<IdCardInfoBean>> bean) {
                    if (bean != null && bean.getData() != null) {
                        if (bean.getData().size() > 0) {
                            im_realname_uploadback.setRotation(270);
                            Glide.with(RealNameAuthActivity.this).load(backPath).into(im_realname_uploadback);
                            if (mIdCardInfoBean == null) {
                                mIdCardInfoBean = bean.getData().get(0);
                            }
                            String start_date = bean.getData().get(0).getStart_date();
                            mIdCardInfoBean.setStart_date(start_date);
                            mIdCardInfoBean.setStartDate(start_date);
                            String end_date = bean.getData().get(0).getEnd_date();
                            mIdCardInfoBean.setEnd_date(end_date);
                            mIdCardInfoBean.setEndDate(end_date);
                            mIdCardInfoBean.setIssue(bean.getData().get(0).getIssue());
                            if (mIdCardInfoBean.getName() != null) {
                                tv_realname_next.setClickable(true);
                                tv_realname_next.setBackgroundResource(R.drawable.radius_blue_22dp);
                            }
                        }
                    }
                    closeProgressDialog();
                }

                @Override
                public void onFailure(Call<AppBean<List<IdCardInfoBean>>> call, Throwable t) {
                    super.onFailure(call, t);

                }
            });
        }
        }
    }

    /**
     * Opens the Matisse picker for images only, in portrait, limited to maxSelectable items. The
     * result returns to onActivityResult under REQUEST_CODE_CHOOSE. Both callers pass 1, so one
     * card side is picked at a time.
     */
    private void chooseImg(int maxSelectable) {
        Matisse.from(RealNameAuthActivity.this)
                .choose(MimeType.ofImage())
                .capture(false)
                .captureStrategy(new CaptureStrategy(true, "org.torlador.android.sahar.FileProvider"))
                .countable(true)
                .maxSelectable(maxSelectable)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f)
                .theme(R.style.Matisse_Zhihu)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new GlideImageEngine())
                .forResult(REQUEST_CODE_CHOOSE);

    }

    /**
     * True when the pending permission request came from the album choice, false when it came from
     * the camera.
     */
    private boolean isAlbumJump;

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Continues only when all three requested permissions appear in the granted list. A
        // partial grant does nothing until the user taps again.
        if (perms.size() == 3) {
            if (isAlbumJump) {
                chooseImg(1);
            } else {
                Intent take = new Intent(this, CameraSurfaceViewActivity.class);
                take.putExtra("isfont", mIsFont);
                take.putExtra("isTypeTwo", mIsTypeTwo);
                startActivityForResult(take, REQUEST_CODE_PHOTOTPIC);
            }
        }
    }

    /**
     * Storage read/write and camera, checked and requested together for both the camera and the
     * album paths.
     */
    private String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,};

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // When any permission was permanently denied, the user is sent toward system settings. A
        // plain denial does nothing, so the user can retry by tapping again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限已被禁用")
                    .setRationale("如果不打开权限则无法使用相册，请至设置中打开权限")
                    .build()
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so EasyPermissions calls onPermissionsGranted or onPermissionsDenied
        // on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private void compressfile(String filePath, List<String> paths) {
        // Compresses each path with Luban into filePath, leaving files under 100 KB uncompressed,
        // and uploads each resulting file for the side held in mIsFont.
        Luban.with(this)
                .load(paths)
                .ignoreBy(100)
                .setTargetDir(filePath)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed path is stored before upimg runs, because the upload
                        // callbacks load fontPath or backPath into the preview. The supplement
                        // request on Next also sends these files.
                        if (mIsFont) {
                            fontPath = file.getPath();
                        } else {
                            backPath = file.getPath();
                        }
                        upimg(file, mIsFont);
                        if (file == null || !file.exists() || !file.isFile()) {
                            Log.e("ZJP", file + "压缩完成后为空了");
                        }
                        Log.e("ZJP", file + "压缩成功了");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression error is only logged. No upload happens and the preview
                        // stays as it was.
                        Log.e("ZJP", e + "");
                    }
                }).launch();
    }

    /**
     * Compressed front and back photo paths. Each stays null until that side has been compressed
     * on this screen.
     */
    private String fontPath;
    private String backPath;

    /**
     * Chains two requests. getOcrImgId, called with the card number and "0", yields an image
     * certificate id, which is then sent to videoNotifation together with today's yyyy-MM-dd date.
     * Success of the second call closes the screen, and the progress dialog is closed only when
     * that second call returns.
     */
    public void updatePicId() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String detaildate = df.format(new Date());

        showProgressDialog();
        getLogic(IBasicTypeTwoAccountLogic.class).getOcrImgId(mIdCardInfoBean.getNum(), "0").enqueue(new MsgCallback<AppBean<ImageIdBean>>(getThis()) {
            @Override
            public void onSuccess(AppBean<ImageIdBean> bean) {
                if (bean.getData() != null) {
                    getLogic(IBasicTypeTwoAccountLogic.class).videoNotifation(mIdCardInfoBean.getNum(), "0", bean.getData().getImgcertid(), detaildate).enqueue(new MsgCallback<AppBean<ImageIdBean>>(RealNameAuthActivity.this.getThis()) {
                        @Override
                        public void onSuccess(AppBean<ImageIdBean> bean) {
                            if (bean.getData() != null) {
                                ToastUtil.showToast("上传成功");
                                finish();
                            }
                            closeProgressDialog();
                        }
                    });
                }
            }
        });
    }
}
