/*
 * Runs a money transfer into a linked account from a bank card. The account bean arrives in the
 * launching intent, and refreshView draws the card row from its card number and bank name. Typing
 * in the amount field is normalised as the user types, and the next button's background reflects
 * whether the amount is above zero. Tapping next checks the amount and card, then asks for a
 * six-character pay password and sends the recharge request. A card chosen while the screen is
 * open comes in through the EventBus subscriber, which is registered in initView and removed in
 * onDestroy.
 */
package org.torlador.android.sahar.typetwoaccount.operateaccount;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.NewBaseActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.StringUtils;
import cc.velledex.android.basicuse.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.network.api.IBasicTypeTwoAccountLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.typetwoaccount.passwordmodel.PayPasswordDialogFragment;
import org.torlador.android.sahar.ui.boss.Bean.BankListInfoBean;
import org.torlador.android.sahar.ui.boss.Bean.TypeTwoAccountBean;
import org.torlador.android.sahar.ui.boss.Bean.TypeTwoBalanceBean;
import org.torlador.android.sahar.ui.common.fragment.CommonDialogFragment;
import org.torlador.android.sahar.ui.contract.MessageEvent;

import retrofit2.Call;
import retrofit2.Response;

public class ChargeIntoActivity extends NewBaseActivity {

    @BindView(R.id.app_statusbar_color)
    LinearLayout app_statusbar_color;
    @BindView(R.id.app_titlebar_color)
    RelativeLayout app_titlebar_color;
    @BindView(R.id.tv_title_describe)
    TextView tv_title_describe;
    @BindView(R.id.tv_typetwoopenwallet_next)
    TextView tv_typetwoopenwallet_next;
    @BindView(R.id.et_typetwochargeinto_num)
    EditText et_typetwochargeinto_num;
    @BindView(R.id.tv_typetwochargeinto_banknum)
    TextView tv_typetwochargeinto_banknum;
    @BindView(R.id.im_typetwochargeinto_bankicon)
    ImageView im_typetwochargeinto_bankicon;
    @BindView(R.id.tv_typetwochargeinto_singlelimit)
    TextView tv_typetwochargeinto_singlelimit;
    @BindView(R.id.tv_typetwochargeinto_singledaylimit)
    TextView tv_typetwochargeinto_singledaylimit;
    /**
     * Account read from the intent in initView; its card number and bank name are overwritten when
     * a new card arrives through Event, so the recharge call always uses the latest card.
     */
    TypeTwoAccountBean typeTwoAccountBean;
    /**
     * Result dialog, built on the first successful recharge and reused for later successes on this
     * screen.
     */
    private CommonDialogFragment commonDialogFragment;
    /**
     * Set once a recharge returns data; onDestroy reads it to decide whether to post a
     * MessageEvent.
     */
    private  boolean isCharge=false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_typetwo_chargeinto;
    }

    @Override
    protected boolean isNeedDataBind() {
        return false;
    }

    @Override
    protected void initView() {
        tv_title_describe.setText("转入");
        app_statusbar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));
        app_titlebar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));
        // Registration must happen before a card can be picked, or the BankListInfoBean post would
        // be missed; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        et_typetwochargeinto_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Each setText below fires this listener again with the corrected text, so every
            // correction is applied one pass at a time.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(et_typetwochargeinto_num.getText().toString().trim()!=null&&!et_typetwochargeinto_num.getText().toString().trim().equals("")){
                    // A leading dot gets a zero in front, e.g. ".5" becomes "0.5", and the caret
                    // moves to the end so typing continues after it.
                    if((et_typetwochargeinto_num.getText().toString().trim()).substring(0,1).equals(".")){
                        et_typetwochargeinto_num.setText("0"+et_typetwochargeinto_num.getText().toString().trim());
                        et_typetwochargeinto_num.setSelection(et_typetwochargeinto_num.getText().toString().length());
                    }
                }
                if (s.toString().contains(".")) {
                    // Keeps at most two digits after the point: for "12.345" the length is 6 and
                    // the dot is at index 2, so 6 - 1 - 2 = 3 > 2 and the text is cut to indexes 0
                    // to 4, giving "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        et_typetwochargeinto_num.setText(s);
                        et_typetwochargeinto_num
                                .setSelection(s.length());
                    }
                }
                // The value is parsed from the field rather than from s, so it reflects any
                // correction made above; a positive amount gives the active background, empty or
                // zero gives the faded one.
                if (!s.toString().isEmpty()&&Double.parseDouble(et_typetwochargeinto_num.getText().toString())>0) {
                    tv_typetwoopenwallet_next.setBackgroundResource(R.drawable.radius_blue_22dp);
                } else {
                    tv_typetwoopenwallet_next.setBackgroundResource(R.drawable.radius_blue66_22dp);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Requires the "typetwoaccount" extra; refreshView and the click handler both dereference
        // this bean without a null check.
        typeTwoAccountBean= (TypeTwoAccountBean) getIntent().getSerializableExtra("typetwoaccount");
        refreshView(typeTwoAccountBean.getBindMedium());
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.back, R.id.tv_typetwoopenwallet_next,R.id.cl_typetwochargeinto_bankroot})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Opens the card list for this account's medium id; a card picked there comes back
            // through Event rather than an activity result.
            case R.id.cl_typetwochargeinto_bankroot:
                Intent intent=new Intent(this, TypeTwoBindBankListActivity.class);
                intent.putExtra("mediumId",typeTwoAccountBean.getMediumId());
                startActivity(intent);
                break;
            case R.id.tv_typetwoopenwallet_next:
                // Checks run in order: empty amount, zero amount, then no card bound; only when
                // all pass is the password dialog shown.
                if (et_typetwochargeinto_num.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请输入转账金额");
                } else {
                    if(Double.parseDouble(et_typetwochargeinto_num.getText().toString())==0){
                        ToastUtil.showToast("转账金额须大于0");
                    }else {
                        if(typeTwoAccountBean.getBindMedium()!=null&&!typeTwoAccountBean.getBindMedium().isEmpty()){
                            final PayPasswordDialogFragment payPasswordDialogFragment = PayPasswordDialogFragment.getInstance(null);
                            payPasswordDialogFragment.setOnDialogClickListener(new PayPasswordDialogFragment.OnDialogClickListener() {
                                @Override
                                public void onConfirmCLick(String text, View v) {
                                    // Only a six-character entry is sent; the password goes out as
                                    // its MD5 digest, together with the card number, medium id and
                                    // the amount text as typed.
                                    if(text.length()==6){
                                            showProgressDialog();
                                        getLogic(IBasicTypeTwoAccountLogic.class).recharge(typeTwoAccountBean.getBindMedium(),typeTwoAccountBean.getMediumId(),"0","test","test",et_typetwochargeinto_num.getText().toString(), StringUtils.md5(text))
                                                .enqueue(new MsgCallback<AppBean<TypeTwoBalanceBean>>(getThis()) {
                                            @Override
                                            public void onSuccess(AppBean<TypeTwoBalanceBean> data) {
                                                closeProgressDialog();
                                                // The progress and password dialogs close on any
                                                // success callback, but the amount is cleared and
                                                // the result dialog shown only when the response
                                                // carries data.
                                                payPasswordDialogFragment.dismiss();
                                                if(data.getData()!=null){
                                                    isCharge=true;
                                                    et_typetwochargeinto_num.setText("");
                                                    // Built once and reused, so its listener and button
                                                    // text are set only on the first success.
                                                    if (commonDialogFragment == null) {
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("describe", "已成功发起资金转入申请，请稍后至“我的钱包”页面查询可用余额");
                                                        bundle.putInt("image", R.mipmap.icon_transfer_result);
                                                        commonDialogFragment = CommonDialogFragment.getInstance(bundle);
                                                        commonDialogFragment.setBtnDescribe("返回我的钱包", null);
                                                        commonDialogFragment.setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
                                                            @Override
                                                            public void onLeftClick(View v) {
                                                                commonDialogFragment.dismiss();
                                                            }

                                                            @Override
                                                            public void onRightCLick(View v) {
                                                                // The right button closes the screen, which lets
                                                                // onDestroy post the event because isCharge is now
                                                                // true.
                                                                finish();
                                                                commonDialogFragment.dismiss();
                                                            }
                                                        });
                                                    }
                                                    commonDialogFragment.show(getSupportFragmentManager(), "");
                                                    }
                                            }

                                            @Override
                                            public void onResponse(Call<AppBean<TypeTwoBalanceBean>> call, Response<AppBean<TypeTwoBalanceBean>> response) {
                                                super.onResponse(call, response);
                                            }
                                        });
                                    }else {
                                        ToastUtil.showToast("请输入完整密码");
                                    }
                                }
                            });
                            payPasswordDialogFragment.show(getSupportFragmentManager(),"");
                        }else {
                            ToastUtil.showToast("请选择银行卡");
                        }
                    }
                }
                break;
        }
    }





    /**
     * With no card, hides the limit texts and icon and asks the user to pick a card. Otherwise it
     * shows them and, if the bank name is known, labels the card with the name and the last four
     * digits: for a ten-character number the substring runs from 6 to 10. The icon is picked by
     * exact bank-name match; a name outside the six cases leaves the icon background as it was.
     */
    public void refreshView(String bindMedium){
        if(bindMedium==null|| bindMedium.isEmpty()){
            tv_typetwochargeinto_singlelimit.setVisibility(View.INVISIBLE);
            tv_typetwochargeinto_singledaylimit.setVisibility(View.INVISIBLE);
            im_typetwochargeinto_bankicon.setVisibility(View.INVISIBLE);
            tv_typetwochargeinto_banknum.setText("请选择银行卡");
        }else {
            int bindMediumNumLength = bindMedium.length();
            tv_typetwochargeinto_singlelimit.setVisibility(View.VISIBLE);
            im_typetwochargeinto_bankicon.setVisibility(View.VISIBLE);
            tv_typetwochargeinto_singledaylimit.setVisibility(View.VISIBLE);
            if(typeTwoAccountBean.getBankName()!=null){
                tv_typetwochargeinto_singlelimit.setText(typeTwoAccountBean.getBankName()+"充值限额单笔10000");
                tv_typetwochargeinto_banknum.setText(typeTwoAccountBean.getBankName()+"("+bindMedium.substring(bindMediumNumLength - 4, bindMediumNumLength)+")");
                switch (typeTwoAccountBean.getBankName()) {
                    case "中国银行":
                        im_typetwochargeinto_bankicon.setBackgroundResource(R.mipmap.zhongguoyinhang);
                        break;
                    case "中国农业银行":
                        im_typetwochargeinto_bankicon.setBackgroundResource(R.mipmap.nongyeyinhang);
                        break;
                    case "中国工商银行":
                        im_typetwochargeinto_bankicon.setBackgroundResource(R.mipmap.gongshangyinhang);
                        break;
                    case "中国建设银行":
                        im_typetwochargeinto_bankicon.setBackgroundResource(R.mipmap.jiansheyinhang);
                        break;
                    case "交通银行":
                        im_typetwochargeinto_bankicon.setBackgroundResource(R.mipmap.jiaotongyinhang);
                        break;
                    case "邮储银行":
                        im_typetwochargeinto_bankicon.setBackgroundResource(R.mipmap.youchuyinhang);
                        break;
                }
            }
        }
    }

    /**
     * Runs on the main thread because it updates views; a post without a card number is ignored,
     * so the current card stays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(BankListInfoBean bankListInfoBean) {
        if(bankListInfoBean!=null){
            String id=bankListInfoBean.getBindMedium();
           if(id!=null&&!id.isEmpty()){
                typeTwoAccountBean.setBindMedium(id);
             typeTwoAccountBean.setBankName(bankListInfoBean.getBankName());
             refreshView(typeTwoAccountBean.getBindMedium());
           }
        }
    }


    @Override
    protected void onDestroy() {
        // Posted before unregistering and only after a successful recharge, so other screens hear
        // about it only when money was actually requested.
        if(isCharge){
            EventBus.getDefault().post(new MessageEvent("7"));
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
