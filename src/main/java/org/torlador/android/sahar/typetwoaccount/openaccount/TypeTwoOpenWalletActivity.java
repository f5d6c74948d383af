/*
 * Runs the wallet-opening screen: it collects a bank, card number and phone number, requests an
 * SMS code, then verifies the code and signs the agreement before opening the result screen.
 * initView restores an OpenAccountDataBean from the JSON in UserCache and wires the input
 * listeners. The send button validates the input, saves it back to the cache, and calls either
 * cardOpenApplication or verifyCodeResend. Each response stores corpSernoOriginal and smsSendNo
 * and starts the shared 60-second TimeCountDown, and cardOpenApplication's success also fills
 * typeTwoAccountBean through getBusinessNo. The next button needs those three values, so a send
 * must succeed before verifyCode and signingAggrement can complete.
 */
package org.torlador.android.sahar.typetwoaccount.openaccount;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.NewBaseActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.ToastUtil;

import com.google.gson.Gson;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IBasicTypeTwoAccountLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.typetwoaccount.TypeTwoAgreementActivity;
import org.torlador.android.sahar.ui.boss.Bean.OpenAccountDataBean;
import org.torlador.android.sahar.ui.boss.Bean.TypeTwoAccountBean;
import org.torlador.android.sahar.ui.boss.Bean.TypeTwoVerifyBean;
import org.torlador.android.sahar.ui.common.fragment.CommonDialogFragment;
import org.torlador.android.sahar.util.RegularUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 开通钱包
 */

public class TypeTwoOpenWalletActivity extends NewBaseActivity {


	@BindView(R.id.tv_title_describe)
	TextView tv_title_describe;
	@BindView(R.id.et_typetwoopenwallet_bankcardnum)
	EditText et_typetwoopenwallet_bankcardnum;
	@BindView(R.id.cb_typetwoopenwallet_check)
	CheckBox cb_typetwoopenwallet_check;
	@BindView(R.id.tv_typetwoopenwallet_agreement1)
	TextView tv_typetwoopenwallet_agreement1;
	@BindView(R.id.tv_typetwoopenwallet_next)
	TextView tv_typetwoopenwallet_next;
	@BindView(R.id.app_titlebar_color)
	RelativeLayout app_titlebar_color;
	@BindView(R.id.app_statusbar_color)
	LinearLayout app_statusbar_color;
	@BindView(R.id.et_typetwoopenwallet_verificatecode)
	EditText et_typetwoopenwallet_verificatecode;
	@BindView(R.id.et_typetwoopenwallet_phonenum)
	EditText et_typetwoopenwallet_phonenum;
	@BindView(R.id.tv_typetwopersoninfo_bankname)
	TextView tv_typetwopersoninfo_bankname;
	/**
	 * Request code passed to startActivityForResult for the bank list, and matched again in
	 * onActivityResult.
	 */
	private final int requestBankCode=10;
	@BindView(R.id.tv_send)
	TextView tv_send;
	/**
	 * Created on the first successful send and then reused; calling start again restarts the same
	 * 60-second countdown.
	 */
	private TimeCountDown timeCountDown;
	/**
	 * Becomes true once a send or resend succeeds; the card and phone watchers set it back to
	 * false, which also steers the next send away from the resend branch.
	 */
	private boolean isSendMsg=false;
	/**
	 * Set in initView to either a fresh bean or the one parsed from the cached JSON; the send step
	 * writes the current bank, card and phone into it before saving it again.
	 */
	private OpenAccountDataBean openAccountDataBean;
	/**
	 * Filled only by getBusinessNo; while it is null, the verify step closes the dialog without
	 * signing.
	 */
	private TypeTwoAccountBean typeTwoAccountBean;
	/**
	 * Serial number from the latest send or resend response, passed on to verifyCodeResend and
	 * verifyCode.
	 */
	private String corpSernoOriginal;
	/**
	 * SMS send number from the latest send response, which verifyCode needs together with the
	 * serial number.
	 */
	private String smsSendNo;

	/**
	 * Left empty; all setup and restoring of state happens in initView.
	 */
	@Override
	protected void initData() {

	}

	/**
	 * Styles the title bar, colours the agreement text, restores cached input and attaches the
	 * listeners that keep the next button's look in step with the form.
	 */
	@Override
	protected void initView() {
		tv_title_describe.setText("开通钱包");
		app_statusbar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));
		app_titlebar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));
		SpannableString spannableString=new SpannableString(getResources().getString(R.string.typetwo_ghelectricaccount_aggrement));
		// The first 11 characters of the agreement string get the grey text_99 colour and the rest
		// get bule_39, so the label reads as plain text followed by a link-coloured part.
		spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_99)),
								0,11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE );
		spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bule_39)),
				11,spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE );
		tv_typetwoopenwallet_agreement1.setText(spannableString);
		// Cached JSON written by an earlier send; a null or empty value starts with an empty bean.
		String data=UserCache.getTypeTwoData();
		if (data==null||data.isEmpty()){
			openAccountDataBean=new OpenAccountDataBean();
		}else {
			openAccountDataBean=new Gson().fromJson(data,OpenAccountDataBean.class);
			// Each cached field is copied into its view only when it is non-empty, so blank fields
			// keep the layout's defaults.
			if (openAccountDataBean.getBankName()!=null&&!openAccountDataBean.getBankName().isEmpty()){
				tv_typetwopersoninfo_bankname.setText(openAccountDataBean.getBankName());
				et_typetwoopenwallet_bankcardnum.setEnabled(true);
			}
			if (openAccountDataBean.getBankCardNum()!=null&&!openAccountDataBean.getBankCardNum().isEmpty()){
				et_typetwoopenwallet_bankcardnum.setText(openAccountDataBean.getBankCardNum());
			}
			if (openAccountDataBean.getPhoneNum()!=null&& !openAccountDataBean.getPhoneNum().isEmpty()){
				et_typetwoopenwallet_phonenum.setText(openAccountDataBean.getPhoneNum());
			}
		}
		// Decides the card field's state from the bank label alone, overriding the setEnabled
		// above; the card number can only be typed once a bank is shown.
		et_typetwoopenwallet_bankcardnum.setEnabled(!tv_typetwopersoninfo_bankname.getText().toString().isEmpty());
		// The watchers are added after the cached values are set, so restoring text above does not
		// fire them or open the warning dialog.
		et_typetwoopenwallet_bankcardnum.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				// Once a code has been sent, any change to the card number invalidates it: the
				// user sees a dialog, the countdown stops, the typed code is cleared, and tv_send
				// goes back to a clickable resend label.
				if (isSendMsg){
					Bundle bundle=new Bundle();
					bundle.putString("describe","请重新获取验证码");
					bundle.putString("title","您已修改银行卡号");
					CommonDialogFragment commonDialogFragment=CommonDialogFragment.getInstance(bundle);
					commonDialogFragment.setBtnDescribe("知道了",null);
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
					commonDialogFragment.show(getSupportFragmentManager(),"");
					if (timeCountDown!=null){
						timeCountDown.cancel();
					}
					isSendMsg=false;
					// Clearing the code also fires the code field's watcher, so checkStatus runs
					// once more.
					et_typetwoopenwallet_verificatecode.setText("");
					tv_send.setTextColor(getResources().getColor(R.color.blue));
					// With isSendMsg now false, the resend branch in onViewClick is skipped even
					// though this label matches, so the next send runs the full
					// cardOpenApplication again.
					tv_send.setText("重新发送");
					tv_send.setClickable(true);
				}
				checkStatus();
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});
		et_typetwoopenwallet_phonenum.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				// Same reset as the card-number watcher, triggered by edits to the phone number,
				// because the code was sent for the earlier number.
				if (isSendMsg){
					Bundle bundle=new Bundle();
					bundle.putString("describe","请重新获取验证码");
					bundle.putString("title","您已修改银行卡号");
					CommonDialogFragment commonDialogFragment=CommonDialogFragment.getInstance(bundle);
					commonDialogFragment.setBtnDescribe("知道了",null);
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
					commonDialogFragment.show(getSupportFragmentManager(),"");
					if (timeCountDown!=null){
						timeCountDown.cancel();
					}
					isSendMsg=false;
					et_typetwoopenwallet_verificatecode.setText("");
					tv_send.setTextColor(getResources().getColor(R.color.blue));
					tv_send.setText("重新发送");
					tv_send.setClickable(true);
				}
				checkStatus();
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});
		et_typetwoopenwallet_verificatecode.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				// Typing the code only refreshes the next button's background; it never touches
				// the send state.
				checkStatus();
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});
		cb_typetwoopenwallet_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				// Ticking the agreement box only refreshes the next button's background.
				checkStatus();
			}
		});
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_typetwo_openwallet;
	}

	@Override
	protected boolean isNeedDataBind() {
		return false;
	}

	/**
	 * One handler for every clickable view, dispatched on the view id.
	 */
	@OnClick({R.id.back,R.id.tv_send,R.id.tv_typetwoopenwallet_arrow1,R.id.tv_typetwoopenwallet_arrow2,
			R.id.tv_typetwoopenwallet_agreement1,R.id.tv_typetwoopenwallet_agreement2,R.id.tv_typetwoopenwallet_agreement3,
			R.id.tv_typetwoopenwallet_agreement4,R.id.tv_typetwoopenwallet_next})
	public void onViewClick(View view){
		switch (view.getId()){
			case R.id.back:
				finish();
				break;
			case R.id.tv_send:
				// The checks run in order and the first failure shows its toast and stops, so no
				// request is made until the bank, a Luhn-valid card, a valid phone number and the
				// checked box are all present.
				if (tv_typetwopersoninfo_bankname.getText().toString().isEmpty()){
					ToastUtil.showToast("请选择银行");
				}else if (et_typetwoopenwallet_bankcardnum.getText().toString().isEmpty()){
					ToastUtil.showToast("请输入银行卡号");
				}else if (!RegularUtils.matchLuhn(et_typetwoopenwallet_bankcardnum.getText().toString())){
					ToastUtil.showToast("请填写正确的银行卡号");
				}else if (et_typetwoopenwallet_phonenum.getText().toString().isEmpty()){
					ToastUtil.showToast("请输入手机号");
				}else if (!RegularUtils.isPhone(et_typetwoopenwallet_phonenum.getText().toString())){
					ToastUtil.showToast("请填写正确的手机号码");
				}else if (!cb_typetwoopenwallet_check.isChecked()){
					ToastUtil.showToast("请阅读并同意以下提示书和协议");
				}else {
					// On the full-application path this dialog is closed in getBusinessNo's
					// callback, and on the resend path in the resend callback.
					showProgressDialog();
					openAccountDataBean.setBankCardNum(et_typetwoopenwallet_bankcardnum.getText().toString());
					openAccountDataBean.setBankName(tv_typetwopersoninfo_bankname.getText().toString());
					openAccountDataBean.setPhoneNum(et_typetwoopenwallet_phonenum.getText().toString());
					// Saves the entered bank, card and phone so that reopening the screen restores
					// them through initView.
					UserCache.setTypeTwoData(new Gson().toJson(openAccountDataBean));
					// Resends only when the label reads exactly the resend text, which onFinish or
					// a watcher sets, and a code is still live; the countdown label with seconds
					// never matches.
					if (tv_send.getText().toString().equals("重新发送")&&isSendMsg){
						getLogic(IBasicTypeTwoAccountLogic.class)
								.verifyCodeResend(corpSernoOriginal)
								.enqueue(new MsgCallback<AppBean<TypeTwoVerifyBean>>(getThis()) {
									@Override
									public void onSuccess(AppBean<TypeTwoVerifyBean> object) {
										isSendMsg=true;
										if (object.getData()!=null){
											// Replaces the stored serial and SMS numbers, so
											// verifyCode uses those of the newest code.
											corpSernoOriginal=object.getData().getCorp_serno();
											smsSendNo=object.getData().getSmsSendNo();
											if (timeCountDown==null){
												timeCountDown=new TimeCountDown(60000,1000);
											}
											timeCountDown.start();
										}
										closeProgressDialog();
									}
								});
					}else {
						// Full application: most fields come from the cached bean, but the card
						// number and phone number are read from the inputs at this moment.
						getLogic(IBasicTypeTwoAccountLogic.class)
								.cardOpenApplication(
										openAccountDataBean.getAddress(),
										et_typetwoopenwallet_bankcardnum.getText().toString(),
										openAccountDataBean.getCertNo(),
										openAccountDataBean.getCertNo(),//cerNo
										openAccountDataBean.getCustName(),
										openAccountDataBean.getForeverFlag(),
										openAccountDataBean.getGender(),
										openAccountDataBean.getImgCertId(),
										et_typetwoopenwallet_phonenum.getText().toString(),
										openAccountDataBean.getOccupation(),
										0,
										openAccountDataBean.getIssueDate(),
										openAccountDataBean.getValidityPeriod())
								.enqueue(new MsgCallback<AppBean<TypeTwoVerifyBean>>(getThis()) {
									@Override
									public void onSuccess(AppBean<TypeTwoVerifyBean> object) {
										isSendMsg=true;
										// Called before the data check, so the account lookup runs
										// and closes the progress dialog even when the response
										// carries no data.
										getBusinessNo();
										if (object.getData()!=null){
											corpSernoOriginal=object.getData().getCorp_serno();
											smsSendNo=object.getData().getSmsSendNo();
											if (timeCountDown==null){
												timeCountDown=new TimeCountDown(60000,1000);
											}
											timeCountDown.start();
										}
									}
								});
					}
				}
				break;
			case R.id.tv_typetwoopenwallet_arrow1:
				// Opens the bank list; the chosen name comes back through onActivityResult under
				// requestBankCode.
				startActivityForResult(new Intent(this,OpenAccountBankListActivity.class),requestBankCode);
				break;
			case R.id.tv_typetwoopenwallet_arrow2:
				// This arrow only warns when no bank is chosen; otherwise it does nothing.
				if (tv_typetwopersoninfo_bankname.getText().toString().isEmpty()){
					ToastUtil.showToast("请先选择开户行");
				}
				break;
			case R.id.tv_typetwoopenwallet_agreement1:
				Intent intent=new Intent(this,TypeTwoAgreementActivity.class);
				// The position extra, 1 to 4, tells TypeTwoAgreementActivity which agreement to
				// show.
				intent.putExtra("position",1);
				startActivity(intent);
				break;
			case R.id.tv_typetwoopenwallet_agreement2:
				Intent intent2=new Intent(this,TypeTwoAgreementActivity.class);
				intent2.putExtra("position",2);
				startActivity(intent2);
				break;
			case R.id.tv_typetwoopenwallet_agreement3:
				Intent intent3=new Intent(this,TypeTwoAgreementActivity.class);
				intent3.putExtra("position",3);
				startActivity(intent3);
				break;
			case R.id.tv_typetwoopenwallet_agreement4:
				Intent intent4=new Intent(this,TypeTwoAgreementActivity.class);
				intent4.putExtra("position",4);
				startActivity(intent4);
				break;
			case R.id.tv_typetwoopenwallet_next:
				// Only an empty code is rejected here; the other fields were already checked when
				// the code was sent.
				if (et_typetwoopenwallet_verificatecode.getText().toString().isEmpty()){
					ToastUtil.showToast("请填写短信验证码");
				}else {
					showProgressDialog();
					// Uses the serial and SMS numbers from the last send, so verification depends
					// on a successful send earlier.
					getLogic(IBasicTypeTwoAccountLogic.class)
							.verifyCode(corpSernoOriginal,
									et_typetwoopenwallet_verificatecode.getText().toString(),
									openAccountDataBean.getCertNo(),
									smsSendNo)
							.enqueue(new MsgCallback<AppBean<TypeTwoVerifyBean>>(getThis()) {
								@Override
								public void onSuccess(AppBean<TypeTwoVerifyBean> object) {
									// Signing needs both the verify data and the account fetched
									// by getBusinessNo; if either is missing the dialog simply
									// closes.
									if (object.getData()!=null&&typeTwoAccountBean!=null){
										// Kept in a local variable so the inner callback can pass
										// it to the result screen.
										String mediumId=object.getData().getMediumId();
										getLogic(IBasicTypeTwoAccountLogic.class)
												.signingAggrement(
														typeTwoAccountBean.getBindMedium(),
														openAccountDataBean.getCertNo(),
														0,//默认为0
														typeTwoAccountBean.getCorpMediumId(),
														typeTwoAccountBean.getCustName(),
														object.getData().getMediumId(),
														typeTwoAccountBean.getMobileNo(),
														"120273730677"
												)
												.enqueue(new MsgCallback<AppBean<TypeTwoAccountBean>>(getThis()) {
													@Override
													public void onSuccess(AppBean<TypeTwoAccountBean> object) {
														object.getData();
														closeProgressDialog();
														//进入开户结果页面
														Intent intent=new Intent(TypeTwoOpenWalletActivity.this,OpenAccountResultActivity.class);
														intent.putExtra("mediumId",mediumId);
														intent.putExtra("custName",openAccountDataBean.getCustName());
														startActivity(intent);
													}
												});
									}else {
										closeProgressDialog();
									}
								}
							});

				}
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Handles only the bank-list request with RESULT_OK: it shows the chosen bank name,
		// enables card entry and refreshes the next button.
		if (requestCode==requestBankCode&&resultCode==RESULT_OK){
			tv_typetwopersoninfo_bankname.setText(data.getStringExtra("bankName"));
			et_typetwoopenwallet_bankcardnum.setEnabled(true);
			checkStatus();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Stops the countdown so that it no longer updates tv_send after the screen closes.
		if (timeCountDown!=null){
			timeCountDown.cancel();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels here as well, because the activity can be destroyed without going through
		// onBackPressed.
		if (timeCountDown!=null){
			timeCountDown.cancel();
		}
	}

	/**
	 * Only switches the next button between two backgrounds, the full-colour one when all five
	 * inputs are filled; it never enables or disables the click, which onViewClick checks
	 * separately.
	 */
	private void checkStatus(){
		if ( et_typetwoopenwallet_bankcardnum.getText().toString().isEmpty()
				||  et_typetwoopenwallet_phonenum.getText().toString().isEmpty()
				||  et_typetwoopenwallet_verificatecode.getText().toString().isEmpty()
				||!cb_typetwoopenwallet_check.isChecked()||tv_typetwopersoninfo_bankname.getText().toString().isEmpty()){
			tv_typetwoopenwallet_next.setBackgroundResource(R.drawable.radius_blue66_22dp);
		}else {
			tv_typetwoopenwallet_next.setBackgroundResource(R.drawable.radius_blue_22dp);
		}
	}

	/**
	 * Drives the resend button during the wait; this screen creates it with 60000 ms and 1000 ms
	 * ticks.
	 */
	public class TimeCountDown extends CountDownTimer {

		public TimeCountDown(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@SuppressLint("SetTextI18n")
		@Override
		public void onTick(long l) {
			tv_send.setClickable(false);
			tv_send.setTextColor(getResources().getColor(R.color.text_99));
			// Seconds come from integer division of the remaining milliseconds, so 42500 ms shows
			// as 42s.
			tv_send.setText("重新发送("+l/1000+"s)");
		}

		@Override
		public void onFinish() {
			// Restores the exact resend label that onViewClick compares against, and makes the
			// button clickable again.
			tv_send.setTextColor(getResources().getColor(R.color.blue));
			tv_send.setText("重新发送");
			tv_send.setClickable(true);
		}
	}

	/**
	 * Fetches the user's account details into typeTwoAccountBean for the signing step, and closes
	 * the progress dialog opened by the send button.
	 */
	private void getBusinessNo(){
		getLogic(IBasicTypeTwoAccountLogic.class)
				.getHasAccount()
				.enqueue(new MsgCallback<AppBean<TypeTwoAccountBean>>(getThis()) {
					@Override
					public void onSuccess(AppBean<TypeTwoAccountBean> object) {
						if (object.getData()!=null){
							typeTwoAccountBean=object.getData();
						}
						closeProgressDialog();
					}
				});
	}
}
