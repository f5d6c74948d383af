/*
 * Lets the user sign a contract by hand and submit the signature. Opening it through start passes
 * a contract id, a cid and a number, and the caller expects a result. initData then sends three
 * independent requests that fill in the ID card photo paths, whether an ID card photo exists, and
 * whether an older valid contract exists. Pressing Ok checks those flags and may ask for
 * confirmation. It then uploads the signature as a PNG through the shared static uploader and
 * sends the signing request with the returned URL. On success the URL goes back to the caller
 * under "path" and the screen closes.
 */
package org.torlador.android.sahar.ui.contract;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.activity.UIActivity;
import cc.velledex.android.basicuse.common.LogicHelper;
import cc.velledex.android.basicuse.common.OnEventC;
import cc.velledex.android.basicuse.common.OnEventP;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.network.SilenceCallback;
import cc.velledex.android.basicuse.util.SpannableStringUtil;
import cc.velledex.android.basicuse.widget.ValueTextView;

import java.io.ByteArrayOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.common.UploadBean;
import org.torlador.android.sahar.bean.jobopportunity.BoolPhotoBean;
import org.torlador.android.sahar.bean.user.MyPortalBean;
import org.torlador.android.sahar.common.IntentRequestCode;
import org.torlador.android.sahar.common.ViewHelper;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.ICommonLogic;
import org.torlador.android.sahar.network.api.IContractLogic;
import org.torlador.android.sahar.network.api.IJobOpportunityLogic;
import org.torlador.android.sahar.network.api.IUserLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.widget.signview.SignatureView;

import retrofit2.Call;

public class SignActivity extends TitleActivity {
	/**
	 * The caller receives the outcome in onActivityResult under IntentRequestCode.SignActivity.
	 * The id and no extras are later sent to contractSign, and cid with no goes to contractJudge.
	 */
	public static void start(Activity activity, String id, String cid, String no) {
		Intent intent = new Intent(activity, SignActivity.class);
		intent.putExtra("id", id);
		intent.putExtra("cid", cid);
		intent.putExtra("no", no);
		activity.startActivityForResult(intent, IntentRequestCode.SignActivity);
	}

	@BindView(R.id.IdCardInfo) ValueTextView vIdCardInfo;
	@BindView(R.id.Signature) SignatureView vSignature;
	@BindView(R.id.Clear) TextView vClear;
	@BindView(R.id.Ok) TextView vOk;

	private String mCid;
	private long mNewCid;
	private String mId;
	private String mNo;

	@Override
	protected void initView() {
		setExtendBarHeightWithPx(0);
		mId = getStringExtra("id");
		mCid = getStringExtra("cid");
		mNo = getStringExtra("no");
	}

	@Override
	protected void initData() {
		{
			mNewCid = UserCache.getCid();
			// Fills in the photo paths that are handed to MyIdCardActivity, and this result does
			// not gate the Ok button.
			getLogic(IUserLogic.class).getMyPortal().enqueue(new SilenceCallback<AppBean<MyPortalBean>>(getThis()) {
				@Override
				public void onSuccess(AppBean<MyPortalBean> bean) {
					ui_setData(bean.getData());
				}

				@Override
				public void onError(String message, int code) {
					super.onError(message, code);
				}

				@Override
				public void onAfter(Call<AppBean<MyPortalBean>> call) {
					super.onAfter(call);
				}
			});
			getLogic(IJobOpportunityLogic.class).boolPhoto().enqueue(new SilenceCallback<AppBean<BoolPhotoBean>>(getThis()) {
				@Override
				public void onSuccess(AppBean<BoolPhotoBean> bean) {
					try {
						// The ID card counts as uploaded only when the returned map holds key "1".
						// Any exception, such as missing data, is swallowed and leaves
						// mHasIdCardInfo unchanged, so it stays null at first.
						boolean b = bean.getData().getBool_hoto().containsKey("1");
						mHasIdCardInfo = b;
						if (b) {
							vIdCardInfo.setText("已上传");
						}
					} catch (Exception e) {
					}
				}
			});
			getLogic(IContractLogic.class).contractJudge(mCid, mNo).enqueue(new MsgCallback<AppBean<Integer>>(getThis()) {
				@Override
				public void onSuccess(AppBean<Integer> bean) {
					if (bean.getData() != null) {
						// Only the value 1 means a valid contract already exists. A null payload
						// leaves mIsJudge null, which makes Ok report an error.
						mIsJudge = bean.getData().intValue() == 1;
					}
				}
			});
		}
	}

	/**
	 * Both flags start as null and stay null until their request succeeds, so null means unknown
	 * rather than false.
	 */
	Boolean mHasIdCardInfo;
	private Boolean mIsJudge;
	private String mIdCardFace;
	private String mIdCardBack;

	private void ui_setData(MyPortalBean bean) {
		if (bean == null) {
			mIdCardFace = null;
			mIdCardBack = null;
			return;
		}
		mIdCardFace = bean.getId_card_face_photo();
		mIdCardBack = bean.getId_card_back_photo();
	}

	private void net_UploadSign() {
		// An untouched signature pad stops here, before any network call is made.
		if (vSignature.isEmpty()) {
			showToast("请签名");
			return;
		}

		net_UploadSign(getThis(), vSignature.getTransparentSignatureBitmap(), new OnEventP<String>() {
			@Override
			public void onEvent(final String url) {
				// A null URL means the upload returned no response object, and in that case
				// nothing further happens.
				if (url == null) {
					return;
				}
				showProgressDialog();
				getLogic(IContractLogic.class).contractSign(mId, url, mNo).enqueue(new MsgCallback<AppBean<String>>(getThis()) {
					@Override
					public void onSuccess(AppBean<String> bean) {
						showToast("合同签署成功");
						{
							// Broadcasts a plain string event to EventBus subscribers before the
							// result is set and the screen finishes.
							EventBus.getDefault().post("刷新");
						}
						setResult(RESULT_OK, new Intent().putExtra("path", url));
						close();
					}
				});
			}
		});
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_m_contract__sign;
	}

	@OnClick(R.id.Clear)
	public void onVClearClicked() {
		vSignature.clear();
	}

	@OnClick(R.id.Ok)
	public void onVOkClicked() {
		// Both checks must have finished first. For example, tapping Ok before the contractJudge
		// reply arrives shows the error toast.
		if (mIsJudge != null && mHasIdCardInfo != null) {
			if (!mHasIdCardInfo) {
				showToast("请上传身份证照片");
				return;
			}
			if (!mIsJudge) {
				net_UploadSign();
				return;
			}
			// Reached only when mIsJudge is true. The dialog warns that signing replaces the
			// current contract, and the upload runs only if the user confirms.
			SpannableStringBuilder ssb = new SpannableStringBuilder();
			ssb.append("您与该企业尚存在有效合同，是否仍然签订新合同？\n");
			{
				ssb.append(SpannableStringUtil.span("若您签署新合同，则正在生效的老合同自动失效。", 0xFFFF5657));
			}
			ViewHelper.showDialog_Confirm_Custom(getThis(), "提示", ssb, "仍然签订合同", "取消", null, new OnEventC<Boolean>() {
				@Override
				public Boolean onEvent() {
					net_UploadSign();
					return false;
				}
			});
		} else {
			showToast("信息有误");
		}
	}

	@OnClick(R.id.IdCardInfo)
	public void onVIdCardInfoClicked() {
		MyIdCardActivity.start(getThis(), mIdCardFace, mIdCardBack);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			return;
		}
		// Handles the return from the ID card screen, so Ok no longer blocks on a missing ID card
		// and the server is not queried again.
		if (requestCode == IntentRequestCode.MyIdCardActivity) {
			vIdCardInfo.setText("已上传");
			mHasIdCardInfo = true;
		}
	}

	/**
	 * Returns without calling event if the bitmap is null. Otherwise it encodes the bitmap as PNG,
	 * shows a progress dialog and uploads it as a multipart part alongside a "tp" text field. On
	 * success, event receives the URL, or null when the response object is null.
	 */
	public static void net_UploadSign(final UIActivity context, Bitmap bitmap, final OnEventP<String> event) {
		if (bitmap == null) {
			return;
		}
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);//100 无损
		final byte[] bytes = byteArrayOutputStream.toByteArray();
		RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), bytes);
		String s = "" + System.currentTimeMillis();
		// Both the field name and the file name come from the current time in milliseconds. For
		// example, 123 gives part "123" with file "123.png".
		MultipartBody.Part part = MultipartBody.Part.createFormData(s, s + ".png", requestBody);
		context.showProgressDialog();
		context.getLogic(ICommonLogic.class).upload(LogicHelper.toRequestBody("tp"), part).enqueue(new MsgCallback<UploadBean>(context) {
			@Override
			public void onSuccess(UploadBean bean) {
				context.closeProgressDialog();
				if (bean != null) {
					event.onEvent(bean.getUrl());
				} else {
					event.onEvent(null);
				}
			}
		});
	}
}
