/*
 * Drives a wallet home screen whose layout and button routing depend on whether the user holds a
 * valid second-class account. initData calls getCurrentState, which chains two requests (account
 * lookup, then card status), stores the returned account bean and the mHasTypeTwoAccount and
 * isNeedSupple flags, and passes the result to setCurrentState. setCurrentState switches the
 * views, starts follow-up requests that fill isSetPsw or isAuth, and may raise a certificate
 * dialog. onViewClick reads those flags to pick a screen or dialog, and EventBus messages received
 * while the activity is registered trigger a re-query, a balance refresh, or finish. A separate
 * face-check path saves captured images to app storage and later sends the first two for
 * comparison.
 */
package org.torlador.android.sahar.typetwoaccount;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.NewBaseActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.ToastUtil;

import cn.cloudwalk.utils.FileUtil;
import cn.cloudwalk.utils.LogUtils;

import com.detect.ui.AliveActivity;
import com.icbc.bas.face.acitivity.BASFaceActivity;
import com.icbc.bas.face.base.Result;
import com.icbc.bas.face.defines.ILiveCheckCallback;
import com.icbc.bas.face.defines.LiveCheckError;
import com.icbc.bas.face.main.BASFaceConfig;
import com.icbc.bas.face.utils.BASFaceHelper;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.loginAndSign.UserEntity;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.facedev.MyBASFaceActivity;
import org.torlador.android.sahar.network.api.IBasicTypeTwoAccountLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.thirdgeneration_card.RealNameAuthActivity;
import org.torlador.android.sahar.thirdgeneration_card.ThirdGenServiceAuthActivity;
import org.torlador.android.sahar.typetwoaccount.openaccount.ActiveWalletActivity;
import org.torlador.android.sahar.typetwoaccount.operateaccount.ChargeIntoActivity;
import org.torlador.android.sahar.typetwoaccount.operateaccount.IdCardDialogFragment;
import org.torlador.android.sahar.typetwoaccount.operateaccount.TransRecordActivity;
import org.torlador.android.sahar.typetwoaccount.operateaccount.TransferOutActivity;
import org.torlador.android.sahar.typetwoaccount.operateaccount.TypeTwoBindBankListActivity;
import org.torlador.android.sahar.typetwoaccount.passwordmodel.IdentityAuthActivity;
import org.torlador.android.sahar.ui.boss.Bean.BankListInfoBean;
import org.torlador.android.sahar.ui.boss.Bean.FaceDetectBean;
import org.torlador.android.sahar.ui.boss.Bean.ServiceAuthBean;
import org.torlador.android.sahar.ui.boss.Bean.TypeTwoAccountBean;
import org.torlador.android.sahar.ui.boss.Bean.TypeTwoAccountStatusBean;
import org.torlador.android.sahar.ui.boss.Bean.TypeTwoBalanceBean;
import org.torlador.android.sahar.ui.common.fragment.CommonDialogFragment;
import org.torlador.android.sahar.ui.contract.MessageEvent;
import org.torlador.android.sahar.util.CommonUtil;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class TypeTwoAccountMainActivity extends NewBaseActivity implements EasyPermissions.PermissionCallbacks {
    private static final int REQUEST_CODE_CHOOSE = 0x13;//相片选择
    private static final String TAG =
            LogUtils.makeLogTag("TYPETWOOPENWALLETACTIVITY");
    @BindView(R.id.tv_typetwomain_open)
    TextView tv_typetwomain_open;//开启账户
    @BindView(R.id.tv_typetwomain_num)
    TextView tv_typetwomain_num;//余额数量
    @BindView(R.id.tv_typetwomain_arrow2)
    TextView tv_typetwomain_arrow2;//余额的右箭头标题
    @BindView(R.id.tv_typetwomain_limit)
    TextView tv_typetwomain_limit;//实名认证标题
    @BindView(R.id.im_typetwomain_bg)
    ImageView im_typetwomain_bg;//背景图片
    @BindView(R.id.tv_typetwoaccount_arrowbottom)
    TextView tv_typetwoaccount_arrowbottom;//开启账户下的向下箭头
    @BindView(R.id.tv_typetwomain_limitarrow)
    TextView tv_typetwomain_limitarrow;//实名认证向右的箭头
    @BindView(R.id.tv_typetwomain_certificaterenewal)
    TextView tv_typetwomain_certificaterenewal;//证件更新标题
    @BindView(R.id.im_typetwomain_idcardarrow)
    ImageView im_typetwomain_idcardarrow;
    @BindView(R.id.tv_title_describe)
    TextView tv_title_describe;
    @BindView(R.id.app_titlebar_color)
    RelativeLayout app_titlebar_color;
    @BindView(R.id.app_statusbar_color)
    LinearLayout app_statusbar_color;
    /**
     * Set only inside getCurrentState's callbacks; until then it is false, so onViewClick routes
     * every tap to the authorization screens.
     */
    private boolean mHasTypeTwoAccount;
    /**
     * Filled by the getIsAuth request in setCurrentState's no-account branch; stays false until
     * that reply arrives or if the reply is not 1.
     */
    private boolean isAuth = false;
    /**
     * True only when the card-status reply's certFlag is "2"; it gates top-up and transfer-out and
     * is also checked by setCurrentState.
     */
    private boolean isNeedSupple;//是否需要补全
    /**
     * Filled by the getIsSetPwd request in the has-account branch; while false, top-up and
     * transfer-out show the set-password dialog instead of opening their screens.
     */
    private boolean isSetPsw;
    /**
     * Replaced on every successful getCurrentState reply with non-null data; later clicks, events
     * and the certificate dialogs read mediumId, mobile number and the upload flag from it.
     */
    private TypeTwoAccountBean typeTwoAccountBean;//二类户信息
    /**
     * Created lazily and then reused, so its listener is attached once per activity instance.
     */
    private CommonDialogFragment faceRemindDialog;//人脸识别提示对话框
    private IdCardDialogFragment commonDialogFragment;//证件需要补全对话框
    private CommonDialogFragment commonPSWDialogFragment;//支付密码对话框
    private CommonDialogFragment upFileDialog;//只能上传一次，需要提示
    /**
     * Paths of the first and second images written by saveImageskeyPoints; onActivityResult
     * encodes these two files, not the path returned in the result intent.
     */
    private String imagePath1;
    private String imagePath2;

    @Override
    protected boolean isNeedDataBind() {
        return false;
    }

    @Override
    protected void initView() {
        // Paired with the isRegistered-guarded unregister in onDestroy; the two Event subscribers
        // receive nothing until this runs.
        EventBus.getDefault().register(this);
        tv_title_describe.setText("钱包");
        app_statusbar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));
        app_titlebar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));
    }

    @Override
    protected void initData() {
        // Starts the whole state chain; the screen stays in its layout defaults until the account
        // and card-status replies come back.
        getCurrentState();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_typetwoaccount_main;
    }

    /**
     * 设置是否已开启账户序列
     */
    public void setCurrentState(boolean hasAccount, String certFlag) {
        if (hasAccount) {
            tv_typetwomain_open.setVisibility(View.GONE);
            im_typetwomain_bg.setBackgroundResource(R.mipmap.typetwo_mainpage_bg);
            tv_typetwoaccount_arrowbottom.setVisibility(View.GONE);
            tv_typetwomain_num.setVisibility(View.VISIBLE);
            tv_typetwomain_arrow2.setVisibility(View.VISIBLE);
            tv_typetwomain_limit.setVisibility(View.VISIBLE);
            tv_typetwomain_limitarrow.setVisibility(View.GONE);
            //查询账户余额
            showProgressDialog();
            // The balance text is written exactly as returned; transfer-out later reads it back
            // from this view and forwards it.
            getLogic(IBasicTypeTwoAccountLogic.class).balanceQuery(typeTwoAccountBean.getMediumId()).enqueue(new MsgCallback<AppBean<TypeTwoBalanceBean>>(getThis()) {
                @Override
                public void onSuccess(AppBean<TypeTwoBalanceBean> data) {
                    if (data.getData() != null) {
                        tv_typetwomain_num.setText(data.getData().getAccountBalance());
                    }
                    closeProgressDialog();
                }
            });

            getLogic(IBasicTypeTwoAccountLogic.class).getIsSetPwd().enqueue(new MsgCallback<AppBean<Boolean>>(getThis()) {
                @Override
                public void onSuccess(AppBean<Boolean> data) {
                    closeProgressDialog();
                    // Unboxes the reply directly into the primitive flag; the click handlers use
                    // its value from this point on.
                    isSetPsw = data.getData();
                }
            });
        } else {
            tv_typetwomain_open.setVisibility(View.VISIBLE);
            im_typetwomain_bg.setBackgroundResource(R.mipmap.typetwo_first_mainpage_bg);
            tv_typetwoaccount_arrowbottom.setVisibility(View.VISIBLE);
            tv_typetwomain_num.setVisibility(View.GONE);
            tv_typetwomain_arrow2.setVisibility(View.GONE);
            tv_typetwomain_limitarrow.setVisibility(View.VISIBLE);
            tv_typetwomain_limit.setVisibility(View.VISIBLE);
            showProgressDialog();
            // A reply with isAuth equal to 1 lets onViewClick skip the service-authorization
            // screen and go straight to real-name authentication.
            getLogic(IBasicTypeTwoAccountLogic.class).getIsAuth().enqueue(new MsgCallback<AppBean<ServiceAuthBean>>(getThis()) {
                @Override
                public void onSuccess(AppBean<ServiceAuthBean> data) {
                    if (data.getData() != null && data.getData().getIsAuth() == 1) {
                        isAuth = true;
                        //已授权,同意第三代服务开启
                    }
                    closeProgressDialog();
                }
            });

        }
        // certFlag "1" or "2" triggers a dialog: "2" through isNeedSupple, "1" through the direct
        // comparison. For example, certFlag "0" with isNeedSupple false shows nothing.
        if (isNeedSupple || (certFlag != null && certFlag.equals("1"))) {//做证件提示
            // An upload flag of 0 offers the re-upload dialog. Any other value shows the fixed
            // "under review" notice instead.
            if (typeTwoAccountBean.getIsUpfile() == 0) {
                // Built only here, which is why the top-up and transfer-out branches show it only
                // if it is non-null.
                if (commonDialogFragment == null) {
                    commonDialogFragment = IdCardDialogFragment.getInstance(null);
                    commonDialogFragment.setOnDialogClickListener(new IdCardDialogFragment.OnDialogClickListener() {
                        @Override
                        public void onRightCLick(View view) {
                            commonDialogFragment.dismiss();
                            Intent intent = new Intent(TypeTwoAccountMainActivity.this, RealNameAuthActivity.class);
                            // The real-name screen receives the account's mediumId plus the
                            // isTypeTwo marker, unlike the no-account entry in onViewClick, which
                            // sends only the marker.
                            intent.putExtra("mediumId", typeTwoAccountBean.getMediumId());
                            intent.putExtra("isTypeTwo", true);
                            startActivity(intent);
                        }
                    });
                }
                commonDialogFragment.show(getSupportFragmentManager(), "");
            } else {
                // The same lazily built notice is also constructed in the top-up and transfer-out
                // branches; whichever path runs first creates it, and later paths reuse it.
                if (upFileDialog == null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("describe", "您补发的身份证照片正在审核中，请耐心等待24小时");
                    bundle.putString("title", "提示");
                    upFileDialog = CommonDialogFragment.getInstance(bundle);
                    upFileDialog.setBtnDescribe("我知道了", null);
                    upFileDialog.setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
                        @Override
                        public void onLeftClick(View view) {
                            upFileDialog.dismiss();
                        }

                        @Override
                        public void onRightCLick(View view) {
                            upFileDialog.dismiss();
                        }
                    });
                }
                upFileDialog.show(getSupportFragmentManager(), "");
            }
        }
    }

    @OnClick(R.id.im_common_back)
    public void backClick() {
        finish();
    }

    @OnClick({R.id.tv_typetwomain_open, R.id.tv_typetwomain_switch, R.id.tv_typetwomain_transferout, R.id.tv_typetwomain_transferin, R.id.tv_typetwomain_traderecords, R.id.tv_typetwomain_bankcardslist, R.id.tv_typetwomain_certificaterenewal, R.id.tv_typetwomain_paypassword})
    public void onViewClick(View view) {
        if (!mHasTypeTwoAccount) {//一二类户都没开通
            if (isAuth) {
                //直接实名认证
                if (isNotFastClick()) {
                    Intent intentTyaccount = new Intent(TypeTwoAccountMainActivity.this, RealNameAuthActivity.class);
                    intentTyaccount.putExtra("isTypeTwo", true);
                    startActivity(intentTyaccount);
                }
            } else {
                Intent intentTyaccount = new Intent(TypeTwoAccountMainActivity.this, ThirdGenServiceAuthActivity.class);
                intentTyaccount.putExtra("ISTYPETWO_AUTH", true);
                startActivity(intentTyaccount);
            }
            return;
        }
        switch (view.getId()) {
            case R.id.tv_typetwomain_paypassword://支付（密码）升级设置
                // A set password opens identity verification in update mode; otherwise the
                // wallet-activation screen opens with isUpdate false.
                if (isSetPsw) {
                    Intent intent = new Intent(TypeTwoAccountMainActivity.this, IdentityAuthActivity.class);
                    intent.putExtra("isUpdate", true);
                    startActivity(intent);
                } else {
                    Intent intent1 = new Intent(TypeTwoAccountMainActivity.this, ActiveWalletActivity.class);
                    intent1.putExtra("isUpdate", false);
                    startActivity(intent1);
                }
                break;
            case R.id.tv_typetwomain_transferin://充值
                // Certificate status is checked before the password: while isNeedSupple is true,
                // no top-up screen opens even if a password is set.
                if (isNeedSupple) {
                    if (typeTwoAccountBean.getIsUpfile() == 0) {
                        if (commonDialogFragment != null) {
                            commonDialogFragment.show(getSupportFragmentManager(), "");
                        }
                    } else {
                        if (upFileDialog == null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("describe", "您补发的身份证照片正在审核中，请耐心等待24小时");
                            bundle.putString("title", "提示");
                            upFileDialog = CommonDialogFragment.getInstance(bundle);
                            upFileDialog.setBtnDescribe("我知道了", null);
                            upFileDialog.setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
                                @Override
                                public void onLeftClick(View view) {
                                    upFileDialog.dismiss();
                                }

                                @Override
                                public void onRightCLick(View view) {
                                    upFileDialog.dismiss();
                                }
                            });
                        }
                        upFileDialog.show(getSupportFragmentManager(), "");
                    }
                } else {
                    if (isSetPsw) {
                        Intent intentcharge = new Intent(TypeTwoAccountMainActivity.this, ChargeIntoActivity.class);
                        // Passes the whole account bean as an extra, so the bean type must be
                        // serializable or parcelable for startActivity to succeed.
                        intentcharge.putExtra("typetwoaccount", typeTwoAccountBean);
                        startActivity(intentcharge);
                    } else {
                        if (commonPSWDialogFragment == null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("describe", "您还没有设置支付密码，\n\r请先设置支付密码");
                            commonPSWDialogFragment = CommonDialogFragment.getInstance(bundle);
                            commonPSWDialogFragment.setBtnDescribe("去设置", "暂不设置");
                            commonPSWDialogFragment.setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
                                @Override
                                public void onLeftClick(View view) {
                                    commonPSWDialogFragment.dismiss();
                                }

                                @Override
                                public void onRightCLick(View view) {
                                    commonPSWDialogFragment.dismiss();
                                    // Uses the base activity's class-based startActivity overload,
                                    // so identity verification opens without the isUpdate extra
                                    // used by the pay-password button.
                                    startActivity(IdentityAuthActivity.class);
                                }
                            });
                        }
                        commonPSWDialogFragment.show(getSupportFragmentManager(), "");
                    }
                }
                break;
            //转账（提现）
            case R.id.tv_typetwomain_transferout://提现到中间账户
                // Uses the same gating as top-up: certificate state first, then password state,
                // then the screen.
                if (isNeedSupple) {
                    if (typeTwoAccountBean.getIsUpfile() == 0) {
                        if (commonDialogFragment != null) {
                            commonDialogFragment.show(getSupportFragmentManager(), "");
                        }
                    } else {
                        if (upFileDialog == null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("describe", "您补发的身份证照片正在审核中，请耐心等待24小时");
                            bundle.putString("title", "提示");
                            upFileDialog = CommonDialogFragment.getInstance(bundle);
                            upFileDialog.setBtnDescribe("我知道了", null);
                            upFileDialog.setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
                                @Override
                                public void onLeftClick(View view) {
                                    upFileDialog.dismiss();
                                }

                                @Override
                                public void onRightCLick(View view) {
                                    upFileDialog.dismiss();
                                }
                            });
                        }
                        upFileDialog.show(getSupportFragmentManager(), "");
                    }
                } else {
                    if (isSetPsw) {
                        Intent intentout = new Intent(TypeTwoAccountMainActivity.this, TransferOutActivity.class);
                        intentout.putExtra("typetwoaccount", typeTwoAccountBean);
                        // Forwards whatever text the balance view shows. Before the balance reply
                        // arrives, that is the layout's initial text.
                        intentout.putExtra("accountBalance", tv_typetwomain_num.getText().toString());
                        startActivity(intentout);
                    } else {
                        if (commonPSWDialogFragment == null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("describe", "您还没有设置支付密码，\n\r请先设置支付密码");
                            commonPSWDialogFragment = CommonDialogFragment.getInstance(bundle);
                            commonPSWDialogFragment.setBtnDescribe("去设置", "暂不设置");
                            commonPSWDialogFragment.setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
                                @Override
                                public void onLeftClick(View view) {
                                    commonPSWDialogFragment.dismiss();
                                }

                                @Override
                                public void onRightCLick(View view) {
                                    commonPSWDialogFragment.dismiss();
                                    startActivity(IdentityAuthActivity.class);
                                }
                            });
                        }
                        commonPSWDialogFragment.show(getSupportFragmentManager(), "");
                    }
                }
                break;
            case R.id.tv_typetwomain_traderecords://交易记录
                Intent intentrecord = new Intent(TypeTwoAccountMainActivity.this, TransRecordActivity.class);
                // Transaction records and the bank-card list need no password or certificate
                // check; they only need mediumId from the stored bean.
                intentrecord.putExtra("mediumId", typeTwoAccountBean.getMediumId());
                startActivity(intentrecord);
                break;
            case R.id.tv_typetwomain_bankcardslist://绑定的银行卡列表
                Intent intent = new Intent(TypeTwoAccountMainActivity.this, TypeTwoBindBankListActivity.class);
                intent.putExtra("mediumId", typeTwoAccountBean.getMediumId());
                intent.putExtra("phoneNum", typeTwoAccountBean.getMobileNo());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /***
     * 签署支付协议
     */
    public void signPayAggrement() {
        UserEntity loginInfo = UserCache.getLoginInfo();
        getLogic(IBasicTypeTwoAccountLogic.class).signingAggrement(typeTwoAccountBean.getBindMedium(), loginInfo.getIdCard(),
                0, typeTwoAccountBean.getCorpMediumId(), typeTwoAccountBean.getCustName(), typeTwoAccountBean.getMediumId(),
                typeTwoAccountBean.getMobileNo(), "120273730677").enqueue(new MsgCallback<AppBean<TypeTwoAccountBean>>(getThis()) {
            @Override
            public void onSuccess(AppBean<TypeTwoAccountBean> data) {
                data.getData();
                closeProgressDialog();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if (event.getMessage().equals("5")) {//获取当前是否开通二类户
            getCurrentState();
        } else if (event.getMessage().equals("7")) {//查询余额
            showProgressDialog();
            // Reads mediumId from the stored bean, so this path expects getCurrentState to have
            // stored one earlier.
            getLogic(IBasicTypeTwoAccountLogic.class).balanceQuery(typeTwoAccountBean.getMediumId()).enqueue(new MsgCallback<AppBean<TypeTwoBalanceBean>>(getThis()) {
                @Override
                public void onSuccess(AppBean<TypeTwoBalanceBean> data) {
                    if (data.getData() != null) {
                        tv_typetwomain_num.setText(data.getData().getAccountBalance());
                    }
                    closeProgressDialog();
                }
            });
        } else if (event.getMessage().equals("8")) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(BankListInfoBean bean) {
        if (bean == null) {
            return;
        }
        String bindMedium = bean.getBindMedium();
        if (bindMedium == null || bindMedium.isEmpty()) {
            return;
        }
        typeTwoAccountBean.setBindMedium(bindMedium);
        typeTwoAccountBean.setBankName(bean.getBankName());
    }

    /**
     * Runs one request after another: an account lookup, then, only if mediumId is non-empty, a
     * card-status query. Every branch ends with closeProgressDialog followed by setCurrentState,
     * so the screen is always redrawn, falling back to the no-account layout with a null certFlag.
     */
    public void getCurrentState() {
        showProgressDialog();
        getLogic(IBasicTypeTwoAccountLogic.class).getHasAccount().enqueue(new MsgCallback<AppBean<TypeTwoAccountBean>>(getThis()) {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onSuccess(AppBean<TypeTwoAccountBean> data) {
                if (data.getData() != null) {
                    typeTwoAccountBean = data.getData();
                    //判断二类户是否开通
                    if (typeTwoAccountBean.getMediumId() != null && !typeTwoAccountBean.getMediumId().isEmpty()) {
                        //更新个人信息，（原先没有账号，不知道有没有是二类户）
                        UserEntity loginInfo = UserCache.getLoginInfo();
                        // Writes the account's number into the cached login profile right away,
                        // before the card-status check, so it is saved even if the card later
                        // turns out to be invalid.
                        loginInfo.setNum(typeTwoAccountBean.getNum());
                        UserCache.setLoginInfo(loginInfo);
                        //判断二类户卡号是否有效，否则直接有没有
                        TypeTwoAccountMainActivity.this.getLogic(IBasicTypeTwoAccountLogic.class).typeTwoCardStatus("", typeTwoAccountBean.getMediumId()).
                                enqueue(new MsgCallback<AppBean<TypeTwoAccountStatusBean>>(TypeTwoAccountMainActivity.this.getThis()) {
                                    @Override
                                    public void onSuccess(AppBean<TypeTwoAccountStatusBean> data) {
                                        if (data.getData() != null && data.getData().getCardStat() != null) {
                                            String cardStat = data.getData().getCardStat();//0-正常；其他都是无效卡
                                            // mediumId was already checked as non-empty before
                                            // this request, so here cardStat "0" leads to true
                                            // whatever isSign holds, and any other status leads to
                                            // false.
                                            if (cardStat.equals("0")) {
                                                //是否已开通二类户
                                                if (typeTwoAccountBean.getMediumId() == null || typeTwoAccountBean.getMediumId().isEmpty()) {//无借记卡
                                                    mHasTypeTwoAccount = false;
                                                } else {
                                                    //判断是否已签订协议
                                                    if (typeTwoAccountBean.getIsSign() == 0) {//未签订
                                                        mHasTypeTwoAccount = true;
                                                    } else {
                                                        mHasTypeTwoAccount = true;
                                                    }
                                                }
                                            } else {//无借记卡
                                                mHasTypeTwoAccount = false;
                                            }
                                            // Example: certFlag "2" sets isNeedSupple to true and
                                            // also reaches setCurrentState. certFlag "1" leaves it
                                            // false but still shows the certificate dialog there.
                                            isNeedSupple = "2".equals(data.getData().getCertFlag());//证件是否需要补全0-不要补1-补全中2-未通过
                                            closeProgressDialog();
                                            setCurrentState(mHasTypeTwoAccount, data.getData().getCertFlag());
                                        } else {
                                            closeProgressDialog();
                                            mHasTypeTwoAccount = false;
                                            setCurrentState(mHasTypeTwoAccount, null);
                                        }
                                    }
                                });
                    } else {
                        mHasTypeTwoAccount = false;
                        closeProgressDialog();
                        setCurrentState(mHasTypeTwoAccount, null);
                    }
                } else {
                    mHasTypeTwoAccount = false;
                    closeProgressDialog();
                    setCurrentState(mHasTypeTwoAccount, null);
                }
            }
        });

    }


    /**
     * Static, so the timestamp is shared by every instance of this activity and survives
     * recreation within the same process.
     */
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 800;

    /**
     * Updates lastClickTime on every call, even rejected ones. With taps at 1000, 1500 and 2200
     * ms, the first passes (assuming an earlier last tap), the second fails (500 < 800), and the
     * third fails (700 < 800, measured from the rejected tap).
     */
    private static boolean isNotFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isNotFastClick;
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            isNotFastClick = true;
        } else {
            isNotFastClick = false;
        }
        lastClickTime = currentTime;
        return isNotFastClick;
    }

    /**
     * Unlike the two variants below, this one treats an empty file the same as a missing one and
     * falls back to the inline JSON.
     */
    private void startLiveness() {
        String config = loadFromSDFile();
        if (TextUtils.isEmpty(config)) {
            config = "{\"motionCount\":2, \"motionWeight\": [1,0.5] ,\"motionTimeout\":8,\"alignCountDownDuration\":8,\"tipsEnable\":1,\"alignCountDownEnable\": 1, \"saveBestImgEnable\": 1, \"soundEnable\": 1, \"saveBestImgEnable\": 1, \"language\": 0}";
        }
        // The existence check on this file only chooses which line to log; it does not change the
        // config passed on.
        File fileSdcardPrivateDir = new File(getFilesDir().getAbsolutePath() + File.separator + "auth_client.cw");
        boolean exists = fileSdcardPrivateDir.exists();
        if (exists) {
            Log.e(TAG, " config = " + config);
        } else {
            Log.e(TAG, " config = " + getFilesDir().getAbsolutePath() + File.separator + "auth_client.cw");
        }
        // The capture callback saves the images and key points before calling success and
        // returning true, so imagePath1 and imagePath2 are set before any comparison reads them.
        BASFaceHelper.getInstance().startLiveCheckService(this, BASFaceActivity.class,
                new BASFaceConfig(config), 1, new ILiveCheckCallback() {
                    @Override
                    public boolean onCaptureSuccess(Context context, Result result) {
                        saveImageskeyPoints(result);
                        result.success();
                        return true;
                    }
                });

    }

    private void startLiveness1() {
        String config = loadFromSDFile();
        // Falls back only on null, so a present but empty file passes an empty string to the
        // config.
        if (config == null) {
            config = "{\"motionCount\":3, \"motionWeight\": [1,1,1,1] ,\"motionTimeout\":50,\"isRecording\":0,\"tipsEnable\":1,\"alignCountDownEnable\": 1, \"alignCountDownDuration\":26,\"soundEnable\": 1, \"useBackCamera\":1, \"saveBestImgEnable\": 1, \"language\": 2}";
        }
        Log.i(TAG, " config = " + config);
        BASFaceHelper.getInstance().startLiveCheckService(this, MyBASFaceActivity.class,
                new BASFaceConfig(config), 1, new ILiveCheckCallback() {
                    @Override
                    public boolean onCaptureSuccess(Context context, Result result) {
                        saveImageskeyPoints(result);
                        result.success();
                        return true;
                    }
                });

    }

    private void startLiveness2() {
        String config = loadFromSDFile();
        if (config == null) {
            config = "{\"motionCount\":3, \"motionWeight\": [1,1,1] ,\"motionTimeout\":20,\"isRecording\":0,\"tipsEnable\":1,\"alignCountDownEnable\": 0, \"alignCountDownDuration\":10,\"soundEnable\": 1, \"useBackCamera\":1, \"saveBestImgEnable\": 1, \"language\": 2}";
        }
        // Launches the capture screen with request code 1, the only code onActivityResult handles.
        // The config is applied to the intent by setupConfig before the extra is added.
        Intent intent = new Intent(TypeTwoAccountMainActivity.this, AliveActivity.class);
        BASFaceConfig basFaceConfig = new BASFaceConfig(config);
        Intent intent1 = basFaceConfig.setupConfig(intent);
        // Builds the transaction code from the current milliseconds, so each launch gets a
        // different value.
        intent1.putExtra("tranCode", String.format("BAS-%d", System.currentTimeMillis()));
        startActivityForResult(intent1, 1);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Checks for exactly three granted permissions, which matches the three entries in the
        // permissions array. A partial grant opens nothing.
        if (perms.size() == 3) {
            Intent intentTyaccount = new Intent(TypeTwoAccountMainActivity.this, RealNameAuthActivity.class);
            intentTyaccount.putExtra("isTypeTwo", true);
            startActivity(intentTyaccount);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial leads to the settings dialog; an ordinary denial returns
        // silently and can be asked again.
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
        // Forwards the raw result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
            , Manifest.permission.CAMERA
    };
    private int currnetRequestStatus = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 1 with RESULT_OK; a cancelled capture returns without a
        // message.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            boolean success = data.getBooleanExtra("bas_result_success", false);
            if (success) {
                // The returned image and video paths are only logged. The comparison request below
                // encodes imagePath1 and imagePath2 from saveImageskeyPoints instead.
                String imgPath = data.getStringExtra("result_image_path");
                String videoPath = data.getStringExtra("result_video_data");
                File file = new File(imgPath);
                Log.i(TAG, "imgPath = " + imgPath);
                Log.i(TAG, "videoPath = " + videoPath);
                UserEntity loginInfo = UserCache.getLoginInfo();
                showProgressDialog();
                // The first argument and the ID-number-based value are both built from the current
                // milliseconds, so every submission carries new identifiers.
                getLogic(IBasicTypeTwoAccountLogic.class).faceCheck("" + System.currentTimeMillis(), "ZJFH-BF-GZJG",
                        loginInfo.getIdCard(), "ZJ002", "1",
                        loginInfo.getIdCard() + System.currentTimeMillis(), "1202",
                        CommonUtil.imageToBase64(imagePath1),
                        CommonUtil.imageToBase64(imagePath2))
                        .enqueue(new MsgCallback<AppBean<FaceDetectBean>>(getThis()) {
                            @Override
                            public void onSuccess(AppBean<FaceDetectBean> data) {
                                if (data.getData() != null) {
                                    FaceDetectBean data1 = data.getData();
                                    Logger.e("人脸_________" + data.getData().getExMsg() + data.getData().getReturnMsg() + data.getData().getDefaultSim());
                                    // Only a comparison result of exactly "1" counts as a match
                                    // and opens real-name authentication. A null or other value
                                    // shows the failure toast, and a null data object shows no
                                    // toast at all.
                                    if (data1.getCompareFacesResult() != null && data1.getCompareFacesResult().equals("1")) {
                                        ToastUtil.showToast("识别成功");
                                        Intent intentTyaccount = new Intent(TypeTwoAccountMainActivity.this, RealNameAuthActivity.class);
                                        intentTyaccount.putExtra("isTypeTwo", true);
                                        startActivity(intentTyaccount);
                                    } else {
                                        ToastUtil.showToast("识别失败");
                                    }
                                }
                                closeProgressDialog();
                            }
                        });
            } else {
                //人脸识别失败
                int errorCode = data.getIntExtra("bas_result_error_code", 1000);
                Log.i(TAG, "result =  " + LiveCheckError.getErrorDesc(errorCode));
                Toast.makeText(TypeTwoAccountMainActivity.this, String.format("错误信息: %s", LiveCheckError.getErrorDesc(errorCode)), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns the full text of a fixed file in the external storage root, or null when the file is
     * missing or reading throws. The file is read with one read call into a buffer sized from its
     * length.
     */
    private String loadFromSDFile() {
        String result = null;
        try {
            File sdRoot = Environment.getExternalStorageDirectory();
            String fileName = sdRoot.getPath() + "/icbcconfig.txt";
            File file = new File(fileName);
            if (!file.exists())
                return null;

            int length = (int) file.length();
            byte[] bytes = new byte[length];
            FileInputStream in = new FileInputStream(file);
            in.read(bytes);
            in.close();
            result = new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    private void saveImageskeyPoints(Result result) {
        //图片和特征点保存到本地
        //保存路径+系统当前毫秒
        String saveImagePath = getFilesDir().getAbsolutePath() + File.separator + "four2one" + File.separator + System.currentTimeMillis();
        FileUtil.mkDir(saveImagePath);//创建文件夹
        //图片
        if (result.getmImages() != null) {
            for (int i = 0; i < result.getmImages().size(); i++) {
                FileUtil.writeByteArrayToFile(result.getmImages().get(i), saveImagePath + File.separator + i + ".jpg");
                File imgPath = new File(saveImagePath + File.separator + i + ".jpg");
                // Only indexes 0 and 1 are kept. If a capture returns a single image, imagePath2
                // keeps whatever value it held before.
                if (i == 0) {
                    imagePath1 = saveImagePath + File.separator + i + ".jpg";

                }
                if (i == 1) {
                    imagePath2 = saveImagePath + File.separator + i + ".jpg";
                }
                boolean exists = imgPath.exists();
                if (exists) {
                    Log.i(TAG, "imgPath图片存在");
                } else {
                    Log.i(TAG, "imgPath图片不存在");
                }
                // Logs the path without its .jpg extension, so the logged path differs from the
                // file actually written.
                Log.i(TAG, "imgPath = " + saveImagePath + File.separator + i);
            }
        }
        //特征点
        if (result.getmKeypoints() != null) {
            for (int i = 0; i < result.getmKeypoints().size(); i++) {
                // Key points are written as i.txt next to the i.jpg images, sharing the same index
                // and folder.
                FileUtil.writeStringToFile(result.getmKeypoints().get(i), saveImagePath + File.separator + i + ".txt");
            }
        }
    }

    /**
     * Multiplies by screen density and adds 0.5 before truncating, which rounds positive values to
     * the nearest pixel. For example, 15 dp at density 1.5 gives 22.5 + 0.5 = 23.
     */
    public int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded so that unregistering cannot fail if initView never ran and registration never
        // happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
