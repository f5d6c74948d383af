/*
 * Lets the user move money from the account described by the TypeTwoAccountBean in the intent to
 * its bound bank card, checking the typed amount against the passed balance as it is entered.
 * initData reads the account and balance from the intent. initView registers with EventBus and
 * installs the amount TextWatcher. onViewClick runs validation, the six-digit pay password dialog
 * and the transferOut request. A successful transfer posts MessageEvent "7", which this activity
 * also receives to re-query the balance, and a BankListInfoBean event swaps the selected card;
 * typeTwoAccountBean and accountBalance are the state these handlers share, and bus registration
 * lasts from initView until onDestroy.
 */
package org.torlador.android.sahar.typetwoaccount.operateaccount;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.Html;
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

public class TransferOutActivity extends NewBaseActivity {

    @BindView(R.id.tv_title_describe)
    TextView tv_title_describe;
    @BindView(R.id.app_statusbar_color)
    LinearLayout app_statusbar_color;
    @BindView(R.id.app_titlebar_color)
    RelativeLayout app_titlebar_color;
    @BindView(R.id.tv_typetwotransferout_jump)
    TextView tv_typetwotransferout_jump;
    @BindView(R.id.et_typetwotransferout_num)
    EditText et_typetwotransferout_num;
    @BindView(R.id.tv_typetwotransferout_next)
    TextView tv_typetwotransferout_next;
    @BindView(R.id.tv_typetwotransferout_bankcardnum)
    TextView tv_typetwotransferout_bankcardnum;
    @BindView(R.id.tv_typetwotransferout_bankname)
    TextView tv_typetwotransferout_bankname;
    @BindView(R.id.ll_typetwotransferout_remindroot)
    LinearLayout ll_typetwotransferout_remindroot;
    @BindView(R.id.im_typetwotransferout_bankicon)
    ImageView im_typetwotransferout_bankicon;

    /**
     * Account from the intent; its bind medium (card number) and bank name are overwritten when a
     * card event arrives, and its medium id keys the transfer, balance query and card picker.
     */
    TypeTwoAccountBean typeTwoAccountBean;
    /**
     * Balance kept as a decimal string; the TextWatcher uses it for the over-balance check and the
     * all button copies it into the amount field. It is replaced after each successful balance
     * query.
     */
    private String accountBalance;

    /**
     * Result dialog, created on the first successful transfer and reused for later ones.
     */
    private CommonDialogFragment commonDialogFragment;
    /**
     * Set once a transfer succeeds; onDestroy then posts MessageEvent "7" again before
     * unregistering.
     */
    private boolean isCharge = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_typetwo_transferout;
    }


    @Override
    protected boolean isNeedDataBind() {
        return false;
    }

    @Override
    protected void initData() {
        // The "typetwoaccount" extra is required, and refreshView writes to views, so this relies
        // on the views being bound before initData runs.
        typeTwoAccountBean = (TypeTwoAccountBean) getIntent().getSerializableExtra("typetwoaccount");
        accountBalance  =getIntent().getStringExtra("accountBalance");
        refreshView(typeTwoAccountBean.getBindMedium());
    }

    @Override
    protected void initView() {
        tv_title_describe.setText("转出");
        app_statusbar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));
        app_titlebar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));
        // Paired with the unregister in onDestroy; both subscriber methods below receive events
        // only while registered.
        EventBus.getDefault().register(this);
        tv_typetwotransferout_jump.setText(Html.fromHtml("<u>立即去转入>></u>"));
        et_typetwotransferout_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Runs on every edit. The setText calls inside re-enter this method with the corrected
            // text, so the nested call updates the reminder and button, while this outer call
            // carries on with its own s.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A leading "." becomes "0."
                if (et_typetwotransferout_num.getText().toString().trim() != null && !et_typetwotransferout_num.getText().toString().trim().equals("") &&et_typetwotransferout_num.getText().toString().trim().substring(0, 1).equals(".")) {
                    // Double.parseDouble("0.") is valid while parseDouble(".") throws, so the
                    // prefix keeps the parses below working; typing "." gives "0." with the cursor
                    // moved to the end.
                    et_typetwotransferout_num.setText("0" + et_typetwotransferout_num.getText().toString().trim());
                    et_typetwotransferout_num.setSelection(et_typetwotransferout_num.getText().toString().length());
                }

                // Keep at most two decimal places
                if (s.toString().contains(".")) {
                    // Counts digits after the point: for "12.345" the length is 6 and the point is
                    // at index 2, so 6 - 1 - 2 = 3 > 2 and the text is cut at index 2 + 3, giving
                    // "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        et_typetwotransferout_num.setText(s);
                        et_typetwotransferout_num.setSelection(s.length());
                    }
                }
                if (!s.toString().isEmpty()) {
                    // Reads the field text rather than s, which after a leading-dot fix still
                    // holds ".". With a balance of "100.00", typing 150 shows the reminder row,
                    // whose click opens the transfer-in screen.
                    if (Double.parseDouble(et_typetwotransferout_num.getText().toString()) > Double.parseDouble(accountBalance)) {
                        ll_typetwotransferout_remindroot.setVisibility(View.VISIBLE);
                    } else {
                        ll_typetwotransferout_remindroot.setVisibility(View.GONE);
                    }
                } else {
                    ll_typetwotransferout_remindroot.setVisibility(View.GONE);
                }
                if (!s.toString().isEmpty()) {

                    // The next button gets the active background only for a positive amount; "0"
                    // or "0.00" keep the faded one, matching the zero check on click.
                    if(Double.parseDouble(et_typetwotransferout_num.getText().toString())>0){
                        tv_typetwotransferout_next.setBackgroundResource(R.drawable.radius_blue_22dp);
                    }else {
                        tv_typetwotransferout_next.setBackgroundResource(R.drawable.radius_blue66_22dp);
                    }
                } else {
                    tv_typetwotransferout_next.setBackgroundResource(R.drawable.radius_blue66_22dp);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * The binding class routes all five clickable views here; the cases tell them apart by id.
     */
    @OnClick({R.id.back, R.id.tv_typetwotransferout_next, R.id.ll_typetwotransferout_remindroot, R.id.tv_typetwotransferout_all, R.id.cl_typetwotransferout_bankroot})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_typetwotransferout_next:
                // Checks run in order: empty amount, zero amount, then missing card; only when all
                // three pass is the password dialog shown.
                if (et_typetwotransferout_num.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请输入转出金额");
                } else {
                    if(Double.parseDouble( et_typetwotransferout_num.getText().toString())==0){
                        ToastUtil.showToast("转出金额须大于0");
                    }else {
                        if (typeTwoAccountBean.getBindMedium() == null || typeTwoAccountBean.getBindMedium().isEmpty()){
                            ToastUtil.showToast("请选择银行卡");
                        }else{
                            // A new dialog is made on each tap that passes the checks; the final
                            // reference lets the success callback dismiss it.
                            final PayPasswordDialogFragment payPasswordDialogFragment=PayPasswordDialogFragment.getInstance(null);
                            payPasswordDialogFragment.setOnDialogClickListener(new PayPasswordDialogFragment.OnDialogClickListener() {
                                @Override
                                public void onConfirmCLick(String message, View view) {
                                    // Only a six-character password sends the request; the
                                    // password goes through StringUtils.md5 and the amount is sent
                                    // as the raw field text, e.g. "12.34".
                                    if(message.length()==6){
                                        showProgressDialog();
                                        getLogic(IBasicTypeTwoAccountLogic.class).transferOut(
                                                typeTwoAccountBean.getBindMedium(),
                                                typeTwoAccountBean.getMediumId(),
                                                "0",
                                                "test",
                                                "test",
                                                et_typetwotransferout_num.getText().toString(),
                                                StringUtils.md5(message)
                                        ).enqueue(new MsgCallback<AppBean<TypeTwoBalanceBean>>(getThis()) {
                                            @Override
                                            public void onSuccess(AppBean<TypeTwoBalanceBean> t) {
                                                closeProgressDialog();
                                                // Posted on the bus this activity is registered
                                                // with, so Event(MessageEvent) below re-queries the
                                                // balance.
                                                EventBus.getDefault().post(new MessageEvent("7"));
                                                payPasswordDialogFragment.dismiss();
                                                isCharge = true;
                                                // Clearing the field fires the TextWatcher, which
                                                // hides the reminder row and fades the next button.
                                                et_typetwotransferout_num.setText("");
                                                // The left button only closes the dialog; the right
                                                // button closes it and finishes this activity.
                                                if (commonDialogFragment == null) {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("describe", "已成功发起资金转出申请，请稍后至“我的钱包”页面查询可用余额");
                                                    bundle.putInt("image", R.mipmap.icon_transfer_result);
                                                    commonDialogFragment = CommonDialogFragment.getInstance(bundle);
                                                    commonDialogFragment.setBtnDescribe("返回我的钱包",null);
                                                    commonDialogFragment.setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
                                                        @Override
                                                        public void onLeftClick(View v) {
                                                            commonDialogFragment.dismiss();
                                                        }

                                                        @Override
                                                        public void onRightCLick(View v) {
                                                            commonDialogFragment.dismiss();
                                                            finish();
                                                        }
                                                    });
                                                }
                                                commonDialogFragment.show(getSupportFragmentManager(), "");

                                            }

                                            @Override
                                            public void onResponse(Call<AppBean<TypeTwoBalanceBean>> call, Response<AppBean<TypeTwoBalanceBean>> response) {
                                                // Closes the progress dialog after the base class
                                                // has handled the response, in addition to the close
                                                // in onSuccess.
                                                super.onResponse(call, response);
                                                closeProgressDialog();
                                            }
                                        });
                                    }else{
                                        ToastUtil.showToast("请输入完整密码");
                                    }
                                }
                            });
                           payPasswordDialogFragment.show(getSupportFragmentManager(), "");
                        }
                    }

                }
                break;
            case R.id.ll_typetwotransferout_remindroot:
                // Opens the transfer-in screen with the same account bean.
                Intent intent = new Intent(this, ChargeIntoActivity.class);
                intent.putExtra("typetwoaccount", typeTwoAccountBean);
                startActivity(intent);
                break;
            case R.id.tv_typetwotransferout_all:
                // Setting the text runs the TextWatcher, which cuts it to two decimals and updates
                // the reminder and button.
                et_typetwotransferout_num.setText(accountBalance);
                break;
            case R.id.cl_typetwotransferout_bankroot:
                // The picker gets only the medium id; this screen changes its card only in the
                // BankListInfoBean subscriber below.
                Intent intent1=new Intent(this,TypeTwoBindBankListActivity.class);
                intent1.putExtra("mediumId",typeTwoAccountBean.getMediumId());
                startActivity(intent1);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent message) {
        // Other message strings are ignored. On "7" the balance is fetched again and stored only
        // when the response carries data, so the next edit compares against the new value.
        if (message.getMessage().equals("7")) {
            getLogic(IBasicTypeTwoAccountLogic.class).balanceQuery(typeTwoAccountBean.getMediumId()).enqueue(new MsgCallback<AppBean<TypeTwoBalanceBean>>(getThis()) {
                @Override
                public void onSuccess(AppBean<TypeTwoBalanceBean> t) {
                    if (t.getData() != null) {
                        accountBalance = t.getData().getAccountBalance();
                    }
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(BankListInfoBean message) {
        // Events with a null or empty card number leave the current card and its display
        // unchanged.
        if(message!=null){
            String bankCardNum=message.getBindMedium();
            if(bankCardNum!=null&&!bankCardNum.isEmpty()){
                typeTwoAccountBean.setBindMedium(bankCardNum);
                typeTwoAccountBean.setBankName(message.getBankName());
                refreshView(bankCardNum);
            }
        }
    }

    /**
     * Draws the card row from a card number; the bank name and icon come from typeTwoAccountBean,
     * so callers update the bean first.
     */
    private void refreshView(String bankCardNum){
        // INVISIBLE keeps the hidden views' space in the row, and the bank-name view shows the
        // choose-card prompt instead.
        if(bankCardNum==null||bankCardNum.isEmpty()){
            tv_typetwotransferout_bankcardnum.setVisibility(View.INVISIBLE);
            im_typetwotransferout_bankicon.setVisibility(View.INVISIBLE);
            tv_typetwotransferout_bankname.setText("请选择银行卡");
        }else{
            tv_typetwotransferout_bankcardnum.setVisibility(View.VISIBLE);
            tv_typetwotransferout_bankname.setVisibility(View.VISIBLE);
            im_typetwotransferout_bankicon.setVisibility(View.VISIBLE);
            // Shows only the first and last four characters: "1234567812345678" becomes
            // "1234****5678".
            String firstStr=bankCardNum.substring(0, 4);
            String lastStr=bankCardNum.substring(bankCardNum.length()-4, bankCardNum.length());
            tv_typetwotransferout_bankcardnum.setText(firstStr+"****"+lastStr);
            if(typeTwoAccountBean.getBankName()!=null){
                tv_typetwotransferout_bankname.setText(typeTwoAccountBean.getBankName());
                // Six bank names map to icon resources; any other name keeps the icon's previous
                // background.
                switch (typeTwoAccountBean.getBankName()){
                    case "中国工商银行":
                        im_typetwotransferout_bankicon.setBackgroundResource(R.mipmap.gongshangyinhang);
                        break;
                    case "中国农业银行":
                        im_typetwotransferout_bankicon.setBackgroundResource(R.mipmap.nongyeyinhang);
                        break;
                    case "中国银行":
                        im_typetwotransferout_bankicon.setBackgroundResource(R.mipmap.zhongguoyinhang);
                        break;
                    case "中国建设银行":
                        im_typetwotransferout_bankicon.setBackgroundResource(R.mipmap.jiansheyinhang);
                        break;
                    case "交通银行":
                        im_typetwotransferout_bankicon.setBackgroundResource(R.mipmap.jiaotongyinhang);
                        break;
                    case "邮储银行":
                        im_typetwotransferout_bankicon.setBackgroundResource(R.mipmap.youchuyinhang);
                        break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Re-announces a successful transfer to bus subscribers while this activity is still
        // registered.
        if (isCharge) {
            EventBus.getDefault().post(new MessageEvent("7"));
        }
        // The check avoids unregistering an object that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
