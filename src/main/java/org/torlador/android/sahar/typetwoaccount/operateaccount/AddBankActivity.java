/*
 * Runs the form that adds a bank card to a type-two account. The user picks a bank on a list
 * screen, types a card number and a reserved phone number, requests an SMS code, and then submits
 * that code. initData loads the account into accountBean, which the send and submit paths read. A
 * send calls bindNewCard, or verifyCodeResend once the timer has finished. Each successful send
 * stores corpSernoOriginal and smsSendNo and starts a 60-second TimeCountDown. Submit chains
 * verifyCode and then signingAggrement, then posts a MessageEvent and finishes. Editing the card
 * or phone after a send throws away the sent code.
 */
package org.torlador.android.sahar.typetwoaccount.operateaccount;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.NewBaseActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.loginAndSign.UserEntity;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IBasicTypeTwoAccountLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.typetwoaccount.openaccount.OpenAccountBankListActivity;
import org.torlador.android.sahar.ui.boss.Bean.TypeTwoAccountBean;
import org.torlador.android.sahar.ui.boss.Bean.TypeTwoVerifyBean;
import org.torlador.android.sahar.ui.common.fragment.CommonDialogFragment;
import org.torlador.android.sahar.ui.contract.MessageEvent;
import org.torlador.android.sahar.util.RegularUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 添加银行卡,种类二
 */

public class AddBankActivity extends NewBaseActivity {

    @BindView(R.id.tv_title_describe)
    TextView tv_title_describe;//标题
    @BindView(R.id.app_statusbar_color)
    LinearLayout app_statusbar_color;
    @BindView(R.id.app_titlebar_color)
    RelativeLayout app_titlebar_color;
    @BindView(R.id.tv_typetwoaddbank_name)
    TextView tv_typetwoaddbank_name;//客户名称
    @BindView(R.id.tv_typetwoaddbank_bankname)
    TextView tv_typetwoaddbank_bankname;//开户行
    @BindView(R.id.et_typetwoaddbank_bankcardnum)
    EditText et_typetwoaddbank_bankcardnum;//银行卡号
    @BindView(R.id.et_typetwoaddbank_phonenum)
    EditText et_typetwoaddbank_phonenum;//预留手机号
    @BindView(R.id.et_typetwoaddbank_verificatecode)
    EditText et_typetwoaddbank_verificatecode;//验证码
    @BindView(R.id.tv_typetwoaddbank_next)
    TextView tv_typetwoaddbank_next;//添加
    @BindView(R.id.tv_send)
    TextView tv_send;//发送验证码

    /**
     * Serial number from the last successful send or resend. It is passed to verifyCodeResend and
     * verifyCode.
     */
    private String corpSernoOriginal;
    /**
     * Taken from the last send response and passed to verifyCode when the user submits.
     */
    private String smsSendNo;
    /**
     * True once a send has returned. It picks the resend branch, and submit requires it. Editing
     * the card or phone resets it to false.
     */
    private boolean isSendMsg = false;
    /**
     * Created lazily on the first successful send and reused by later sends. It is cancelled on
     * back press and on destroy.
     */
    private TimeCountDown timeCountDown;
    /**
     * Stays null until initData gets data back. While it is null, the send branch closes the
     * dialog and sends nothing.
     */
    private TypeTwoAccountBean accountBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_typetwo_addbankcard;
    }

    @Override
    protected boolean isNeedDataBind() {
        return false;
    }

    @Override
    protected void initView() {
        tv_title_describe.setText("添加银行卡");
        app_statusbar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));
        app_titlebar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));
        // The card field stays disabled until onActivityResult receives a bank, so a card number
        // cannot be entered before a bank is chosen.
        et_typetwoaddbank_bankcardnum.setEnabled(false);
        et_typetwoaddbank_bankcardnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the card number after a code was sent makes that code invalid. The
                // user is told to fetch a new one, and the send state is reset.
                if (isSendMsg) {

                    Bundle bundle = new Bundle();
                    bundle.putString("describe", "请重新获取验证码");
                    bundle.putString("title", "您已修改银行卡号");
                    final CommonDialogFragment commonDialogFragment = CommonDialogFragment.getInstance(bundle);
                    commonDialogFragment.setBtnDescribe("知道了", null);
                    commonDialogFragment.setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
                        @Override
                        public void onLeftClick(View view) {
                            commonDialogFragment.dismiss();
                        }

                        @Override
                        public void onRightCLick(View view) {
                            commonDialogFragment.dismiss();
                        }
                    });
                    commonDialogFragment.show(getSupportFragmentManager(), "");
                    // Cancelling stops onTick from writing the countdown label back over the
                    // restored "重新发送" text.
                    timeCountDown.cancel();
                    // With isSendMsg false, the next send click takes the bindNewCard branch, even
                    // though the label reads "重新发送". The resend branch needs both conditions.
                    isSendMsg = false;
                    et_typetwoaddbank_verificatecode.setText("");
                    tv_send.setTextColor(getResources().getColor(R.color.blue));
                    tv_send.setText("重新发送");
                    tv_send.setClickable(true);

                }
                // Runs on every change, whether or not a code was sent, so the submit button style
                // tracks the field.
                checkStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_typetwoaddbank_phonenum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same reset as the card-number watcher, applied when the reserved phone number
                // changes.
                if (isSendMsg) {

                    Bundle bundle = new Bundle();
                    bundle.putString("describe", "请重新获取验证码");
                    bundle.putString("title", "您已修改手机号");
                    final CommonDialogFragment commonDialogFragment = CommonDialogFragment.getInstance(bundle);
                    commonDialogFragment.setBtnDescribe("知道了", null);
                    commonDialogFragment.setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
                        @Override
                        public void onLeftClick(View view) {
                            commonDialogFragment.dismiss();
                        }

                        @Override
                        public void onRightCLick(View view) {
                            commonDialogFragment.dismiss();
                        }
                    });
                    commonDialogFragment.show(getSupportFragmentManager(), "");
                    timeCountDown.cancel();
                    isSendMsg = false;
                    et_typetwoaddbank_verificatecode.setText("");
                    tv_send.setTextColor(getResources().getColor(R.color.blue));
                    tv_send.setText("重新发送");
                    tv_send.setClickable(true);

                }
                checkStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_typetwoaddbank_verificatecode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A change to the code only restyles the submit button. It does not touch the send
                // state.
                checkStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void initData() {
        showProgressDialog();
        // The progress dialog is closed only inside onSuccess.
        getLogic(IBasicTypeTwoAccountLogic.class).getHasAccount().enqueue(new MsgCallback<AppBean<TypeTwoAccountBean>>(getThis()) {
            @Override
            public void onSuccess(AppBean<TypeTwoAccountBean> bean) {
                // When the response has no data, accountBean stays null and the customer-name
                // label stays unchanged.
                if (bean.getData() != null) {
                    accountBean = bean.getData();
                    tv_typetwoaddbank_name.setText(accountBean.getCustName());
                }
                closeProgressDialog();
            }
        });
    }

    /**
     * Request code that onActivityResult matches to recognise the result from the bank list
     * screen.
     */
    private final int requestBankCode = 10;

    /**
     * Dispatches every bound click. Each validation chain stops at the first failed check and
     * shows its toast.
     */
    @OnClick({R.id.back, R.id.tv_send, R.id.tv_typetwoaddbank_arrow1, R.id.tv_typetwoaddbank_arrow2, R.id.tv_typetwoaddbank_next})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.tv_send://发送验证码
                // Checks run in this order: bank chosen, card not empty, card passes the Luhn
                // check, phone not empty, phone format. Only when all pass is a request sent.
                if (tv_typetwoaddbank_bankname.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请选择开户行");

                } else if (et_typetwoaddbank_bankcardnum.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请输入银行卡号");

                } else if (!RegularUtils.matchLuhn(et_typetwoaddbank_bankcardnum.getText().toString())) {
                    ToastUtil.showToast("请填写正确的银行卡号");
                } else if (et_typetwoaddbank_phonenum.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请输入手机号");

                } else if (!RegularUtils.isPhone(et_typetwoaddbank_phonenum.getText().toString())) {
                    ToastUtil.showToast("请填写正确的手机号码");
                } else {
                    showProgressDialog();
                    // Resend needs the label to be exactly "重新发送" and isSendMsg to be true. During
                    // ticks the label reads, for example, "重新发送(42s)", and tv_send is not
                    // clickable. After onFinish the label is "重新发送", so a click resends with
                    // corpSernoOriginal. After an edit the label matches too, but isSendMsg is
                    // false, so the click calls bindNewCard.
                    if (tv_send.getText().toString().equals("重新发送") && isSendMsg) {
                        //重新发送
                        getLogic(IBasicTypeTwoAccountLogic.class).verifyCodeResend(corpSernoOriginal).enqueue(new MsgCallback<AppBean<TypeTwoVerifyBean>>(getThis()) {
                            @Override
                            public void onSuccess(AppBean<TypeTwoVerifyBean> bean) {
                                // Set before the data check, so a resend counts as sent even when
                                // the response has no data.
                                isSendMsg = true;
                                if (bean.getData() != null) {
                                    corpSernoOriginal = bean.getData().getCorp_serno();
                                    smsSendNo = bean.getData().getSmsSendNo();
                                    // Reuses the timer made by an earlier send. start() begins a
                                    // fresh 60-second countdown with 1-second ticks.
                                    if (timeCountDown == null) {
                                        timeCountDown = new TimeCountDown(60 * 1000, 1000);
                                    }
                                    timeCountDown.start();
                                }
                                closeProgressDialog();
                            }
                        });
                    } else {

                        // Without account data there is nothing to bind. The break leaves the
                        // switch after closing the dialog.
                        if (accountBean == null) {
                            closeProgressDialog();
                            break;
                        }
                        // Card number and phone come from the form. The customer fields, num,
                        // gender and mediumId come from accountBean, with num passed in two
                        // positions and a literal 0.
                        getLogic(IBasicTypeTwoAccountLogic.class).
                                bindNewCard(et_typetwoaddbank_bankcardnum.getText().toString(),
                                        accountBean.getNum(), 0,
                                        accountBean.getNum(), accountBean.getCustName(), accountBean.getGender(),
                                        accountBean.getMediumId(), et_typetwoaddbank_phonenum.getText().toString()).
                                enqueue(new MsgCallback<AppBean<TypeTwoVerifyBean>>(getThis()) {
                                    @Override
                                    public void onSuccess(AppBean<TypeTwoVerifyBean> bean) {
                                        // The progress dialog closes whether or not data is present.
                                        if (bean.getData() != null) {
                                            isSendMsg = true;
                                            corpSernoOriginal = bean.getData().getCorp_serno();
                                            smsSendNo = bean.getData().getSmsSendNo();
                                            if (timeCountDown == null) {
                                                timeCountDown = new TimeCountDown(60 * 1000, 1000);
                                            }
                                            timeCountDown.start();
                                        }
                                        closeProgressDialog();
                                    }
                                });
                    }
                }
                break;
            // The chosen bank comes back through onActivityResult with requestBankCode.
            case R.id.tv_typetwoaddbank_arrow1://开户行列表
                startActivityForResult(new Intent(this, OpenAccountBankListActivity.class), requestBankCode);
                break;
            // Only shows a toast when no bank is chosen. Otherwise the click does nothing.
            case R.id.tv_typetwoaddbank_arrow2://预留手机号帮助
                if (tv_typetwoaddbank_bankname.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请先选择开户行");

                }
                break;
            case R.id.tv_typetwoaddbank_next://添加
                // Same checks as sending, plus a non-empty code and a prior send.
                if (tv_typetwoaddbank_bankname.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请选择开户行");

                } else if (et_typetwoaddbank_bankcardnum.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请输入银行卡号");

                } else if (!RegularUtils.matchLuhn(et_typetwoaddbank_bankcardnum.getText().toString())) {
                    ToastUtil.showToast("请填写正确的银行卡号");
                } else if (et_typetwoaddbank_phonenum.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请输入银行预留手机号");

                } else if (!RegularUtils.isPhone(et_typetwoaddbank_phonenum.getText().toString())) {
                    ToastUtil.showToast("请填写正确的手机号码");
                } else if (et_typetwoaddbank_verificatecode.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请输入验证码");

                } else if (!isSendMsg) {
                    ToastUtil.showToast("请获取验证码");

                } else {
                    // verifyCode takes num from the cached login entity, while the send path takes
                    // it from accountBean.
                    final UserEntity entity = UserCache.getLoginInfo();
                    showProgressDialog();
                    getLogic(IBasicTypeTwoAccountLogic.class).verifyCode(
                            corpSernoOriginal,
                            et_typetwoaddbank_verificatecode.getText().toString(),
                            entity.getNum(),
                            smsSendNo).enqueue(new MsgCallback<AppBean<TypeTwoVerifyBean>>(getThis()) {
                        @Override
                        public void onSuccess(AppBean<TypeTwoVerifyBean> bean) {
                            if (bean.getData() != null) {
                                ToastUtil.showToast("开通成功");
                                // Runs only after verifyCode returns data. It passes the mediumId
                                // from the verify response, corpMediumId from accountBean and a
                                // fixed string literal. The progress dialog stays open across both
                                // requests.
                                AddBankActivity.this.getLogic(IBasicTypeTwoAccountLogic.class).signingAggrement(
                                        et_typetwoaddbank_bankcardnum.getText().toString(),
                                        accountBean.getNum(),
                                        0, accountBean.getCorpMediumId(),
                                        accountBean.getCustName(),
                                        bean.getData().getMediumId(),
                                        et_typetwoaddbank_phonenum.getText().toString(),
                                        "120273730677").enqueue(new MsgCallback<AppBean<TypeTwoAccountBean>>(AddBankActivity.this.getThis()) {
                                    @Override
                                    public void onSuccess(AppBean<TypeTwoAccountBean> bean) {
                                        if (bean.getData() != null) {

                                            // Only onSuccess posts the "6" event and finishes, and
                                            // only when signing returns data.
                                            EventBus.getDefault().post(new MessageEvent("6"));
                                            finish();
                                        }
                                        closeProgressDialog();
                                    }
                                });
                            } else {
                                // Closes the dialog when verification returns no data, because
                                // signing is then never started.
                                closeProgressDialog();
                            }
                        }
                    });
                }
                break;
        }
    }

    /**
     * Acts only on requestBankCode with RESULT_OK. It shows the returned "bankName" extra,
     * refreshes the button style and unlocks the card field.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestBankCode && resultCode == RESULT_OK) {
            tv_typetwoaddbank_bankname.setText(data.getStringExtra("bankName"));
            checkStatus();
            et_typetwoaddbank_bankcardnum.setEnabled(true);
        }
    }

    /**
     * Picks the submit button's background. radius_blue66_22dp is used when any of the four fields
     * is empty, otherwise radius_blue_22dp. This only changes the look; the click handler still
     * runs its own validation.
     */
    private void checkStatus() {
        if (et_typetwoaddbank_bankcardnum.getText().toString().isEmpty()
                || et_typetwoaddbank_phonenum.getText().toString().isEmpty()
                || et_typetwoaddbank_verificatecode.getText().toString().isEmpty()
                || tv_typetwoaddbank_bankname.getText().toString().isEmpty()) {

            tv_typetwoaddbank_next.setBackgroundResource(R.drawable.radius_blue66_22dp);
        } else {

            tv_typetwoaddbank_next.setBackgroundResource(R.drawable.radius_blue_22dp);
        }

    }


    /**
     * Inner class, not static, so its callbacks can update tv_send on the activity.
     */
    public class TimeCountDown extends CountDownTimer {
        public TimeCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {

            // Keeps tv_send unclickable and grey for the whole countdown.
            tv_send.setClickable(false);
            tv_send.setTextColor(getResources().getColor(R.color.text_99));
            // Integer division truncates the seconds. For example, 59400 ms remaining shows
            // "(59s)".
            tv_send.setText("重新发送" + "(" + millisUntilFinished / 1000 + "s)");

        }

        /**
         * Restores the plain "重新发送" label and clickability. isSendMsg is unchanged, so the next
         * click resends.
         */
        @Override
        public void onFinish() {

            tv_send.setTextColor(getResources().getColor(R.color.blue));
            tv_send.setText("重新发送");
            tv_send.setClickable(true);

        }
    }

    /**
     * Cancels the timer so ticks stop updating tv_send once the screen is left.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (timeCountDown != null) {
            timeCountDown.cancel();
        }
    }

    /**
     * Also covers exits that skip onBackPressed, such as finish().
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeCountDown != null) {
            timeCountDown.cancel();
        }
    }

}
