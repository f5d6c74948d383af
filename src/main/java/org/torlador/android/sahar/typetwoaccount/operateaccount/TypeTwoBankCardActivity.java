/*
 * Shows one bound bank card using the extras that TypeTwoBindBankListActivity puts on the Intent:
 * the card's last four characters, the bank name, and a background and icon picked by that name.
 * Tapping the card number opens a dialog whose button copies the full number to the clipboard.
 * Tapping unbind asks for confirmation and then sends the unbinding request with the card number,
 * mediumId and phoneNum. When the response carries data, the screen posts MessageEvent "6" over
 * EventBus, which tells the list screen to refresh, and then closes.
 */
package org.torlador.android.sahar.typetwoaccount.operateaccount;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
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
import org.torlador.android.sahar.network.api.IBasicTypeTwoAccountLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.boss.Bean.UnBindDataBean;
import org.torlador.android.sahar.ui.common.fragment.CommonDialogFragment;
import org.torlador.android.sahar.ui.contract.MessageEvent;

public class TypeTwoBankCardActivity extends NewBaseActivity {
    @BindView(R.id.tv_title_describe)
    TextView tv_title_describe;
    @BindView(R.id.app_statusbar_color)
    LinearLayout app_statusbar_color;
    @BindView(R.id.app_titlebar_color)
    RelativeLayout app_titlebar_color;

    @BindView(R.id.tv_bankcarddetail_endofbanknum)
    TextView tv_bankcarddetail_endofbanknum;
    @BindView(R.id.im_bankcarddetail_iconarrow)
    ImageView im_bankcarddetail_iconarrow;

    @BindView(R.id.tv_bankcarddetail_unbind)
    TextView tv_bankcarddetail_unbind;
    @BindView(R.id.im_bankcarddetail_bgarrow)
    ImageView im_bankcarddetail_bgarrow;
    @BindView(R.id.im_bankcarddetail_bankicon)
    ImageView im_bankcarddetail_bankicon;
    @BindView(R.id.tv_bankcarddetail_bankname)
    TextView tv_bankcarddetail_bankname;

    /**
     * The full card number. It is shown in the dialog, copied to the clipboard and sent as the
     * first unbinding argument.
     */
    private String bindMedium;
    /**
     * mediumId and phoneNum are only read from the Intent and passed unchanged to the unbinding
     * request.
     */
    private String mediumId;
    private String phoneNum;
    /**
     * Set by the list screen when it holds one card or fewer; it defaults to false when the extra
     * is absent.
     */
    private boolean isLastCard;

    /**
     * Reads the bar tints through Resources.getColor(int), which exists on every API level.
     */
    @Override
    protected void initView() {
        tv_title_describe.setText("银行卡");
        app_statusbar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));
        app_titlebar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));
    }


    @Override
    protected void initData() {
        phoneNum = getIntent().getStringExtra("phoneNum");
        mediumId = getIntent().getStringExtra("mediumId");
        //银行卡号
        bindMedium = getIntent().getStringExtra("bindMedium");
        isLastCard = getIntent().getBooleanExtra("isLastCard", false);
        // For the last card, the unbind entry and its arrow are hidden, so onViewClick can never
        // receive the unbind id from this screen.
        if (isLastCard) {
            tv_bankcarddetail_unbind.setVisibility(View.GONE);
            im_bankcarddetail_iconarrow.setVisibility(View.GONE);
        }
        // Only the tail of the number is displayed; for example, a value ending in "1234" shows
        // "1234".
        if (bindMedium != null && !bindMedium.isEmpty()) {
            tv_bankcarddetail_endofbanknum
                    .setText(bindMedium.substring(bindMedium.length() - 4, bindMedium.length()));
        }
        String bankName = getIntent().getStringExtra("bankName");
        tv_bankcarddetail_bankname.setText(bankName);
        // Matches the exact bank-name text from the Intent. Six names each get one of three
        // background variants (type1, type2, type3) and their own icon. Any other name leaves both
        // image views as the layout set them.
        switch (bankName) {
            case "中国工商银行":
                im_bankcarddetail_bgarrow
                        .setBackgroundResource(R.mipmap.bg_typetwo_type1);
                im_bankcarddetail_bankicon
                        .setBackgroundResource(R.mipmap.gongshangyinhang);
                break;
            case "中国农业银行":
                im_bankcarddetail_bgarrow
                        .setBackgroundResource(R.mipmap.bg_typetwo_type3);
                im_bankcarddetail_bankicon
                        .setBackgroundResource(R.mipmap.nongyeyinhang);
                break;
            case "中国银行":
                im_bankcarddetail_bgarrow
                        .setBackgroundResource(R.mipmap.bg_typetwo_type1);
                im_bankcarddetail_bankicon
                        .setBackgroundResource(R.mipmap.zhongguoyinhang);
                break;
            case "中国建设银行":
                im_bankcarddetail_bgarrow
                        .setBackgroundResource(R.mipmap.bg_typetwo_type2);
                im_bankcarddetail_bankicon
                        .setBackgroundResource(R.mipmap.jiansheyinhang);
                break;
            case "交通银行":
                im_bankcarddetail_bgarrow
                        .setBackgroundResource(R.mipmap.bg_typetwo_type2);
                im_bankcarddetail_bankicon
                        .setBackgroundResource(R.mipmap.jiaotongyinhang);
                break;
            case "邮储银行":
                im_bankcarddetail_bgarrow
                        .setBackgroundResource(R.mipmap.bg_typetwo_type3);
                im_bankcarddetail_bankicon
                        .setBackgroundResource(R.mipmap.youchuyinhang);
                break;
        }


    }

    /**
     * One handler for all three clickable views, chosen by view id.
     */
    @OnClick({R.id.back, R.id.tv_bankcarddetail_bankcardnum, R.id.tv_bankcarddetail_unbind})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_bankcarddetail_bankcardnum:
                Bundle bundle2 = new Bundle();
                // The full card number is the dialog body, in contrast to the four-character tail
                // shown on screen.
                bundle2.putString("describe", bindMedium);
                bundle2.putString("title", "查看卡号");
                CommonDialogFragment commonDialogFragment2 = CommonDialogFragment.getInstance(bundle2);
                // Only one button label is given here; the copy action sits on the right-button
                // callback.
                commonDialogFragment2.setBtnDescribe("复制卡号", null);
                commonDialogFragment2.setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
                    @Override
                    public void onLeftClick(View view) {
                        commonDialogFragment2.dismiss();
                    }

                    @Override
                    public void onRightCLick(View view) {
                        // The dialog is dismissed first, then the number is written as plain text
                        // under the clip label "Label" and a success toast is shown.
                        commonDialogFragment2.dismiss();
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
// 将文本内容放到系统剪贴板里。
                        cm.setPrimaryClip(ClipData.newPlainText("Label", bindMedium));
                        ToastUtil.showToast("复制成功");
                    }
                });
                commonDialogFragment2.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_bankcarddetail_unbind:
                Bundle bundle = new Bundle();
                bundle.putString("title", "确定解绑吗");
                CommonDialogFragment commonDialogFragment = CommonDialogFragment.getInstance(bundle);
                // "确定解绑" is the first label and "再想想" the second; the right-button callback below
                // is the one that starts the unbind.
                commonDialogFragment.setBtnDescribe("确定解绑", "再想想");
                commonDialogFragment.setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
                    @Override
                    public void onLeftClick(View view) {
                        commonDialogFragment.dismiss();
                    }

                    @Override
                    public void onRightCLick(View view) {
                        commonDialogFragment.dismiss();
                        // The progress dialog stays open until onSuccess runs. closeProgressDialog
                        // is called after finish() because finish only schedules the close, so
                        // execution continues and the dialog is still dismissed.
                        showProgressDialog();
                        getLogic(IBasicTypeTwoAccountLogic.class).unbinding(bindMedium, mediumId, phoneNum)
                                .enqueue(new MsgCallback<AppBean<UnBindDataBean>>(getThis()) {
                                    @Override
                                    public void onSuccess(AppBean<UnBindDataBean> bean) {
                                        // Only a non-null data payload counts as unbound. A null
                                        // payload keeps the screen open and just closes the
                                        // progress dialog.
                                        if (bean.getData() != null) {
                                            // "6" is the exact string
                                            // TypeTwoBindBankListActivity.Event matches in order
                                            // to call autoRefresh on its list.
                                            EventBus.getDefault().post(new MessageEvent("6"));
                                            finish();
                                        }
                                        closeProgressDialog();
                                    }
                                });
                    }
                });
                commonDialogFragment.show(getSupportFragmentManager(), "");
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every view id listed in the BindView fields and the OnClick
        // annotation.
        return R.layout.activity_typetwobankcard_detail;
    }

    @Override
    protected boolean isNeedDataBind() {
        return false;
    }
}
