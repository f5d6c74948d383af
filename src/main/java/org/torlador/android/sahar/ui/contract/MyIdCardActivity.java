/*
 * Lets the user view, replace and submit the front and back photos of an ID card. Existing image
 * urls arrive as extras from start. Tapping either image asks for a cropped photo to upload, and
 * its url comes back through onUploadResult, which marks that side as changed. Upload sends both
 * urls to the server only when at least one side changed. It then closes with RESULT_OK and posts
 * a MessageEvent.
 */
package org.torlador.android.sahar.ui.contract;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.MediaActivity;
import cc.velledex.android.basicuse.common.ImageHelper;
import cc.velledex.android.basicuse.network.MsgCallback;

import org.greenrobot.eventbus.EventBus;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.IntentRequestCode;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IJobOpportunityLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.base.activity.MediaActivity3;

public class MyIdCardActivity extends MediaActivity3 {

    /**
     * The activity is started for a result under IntentRequestCode.MyIdCardActivity, so the caller
     * can tell whether a new card was submitted.
     */
    public static void start(Activity activity, String front, String back) {
        Intent intent = new Intent(activity, MyIdCardActivity.class);
        intent.putExtra("front", front);
        intent.putExtra("back", back);
        activity.startActivityForResult(intent,IntentRequestCode.MyIdCardActivity);
    }

    /**
     * These request codes tell onUploadResult which side an uploaded url belongs to.
     */
    private static final int REQUEST_CODE_BACK = 1101;
    private static final int REQUEST_CODE_FRONT = 1102;

    @BindView(R.id.IdCardFront)
    ImageView vIdCardFront;                 //身份证正面
    @BindView(R.id.IdCardBack)
    ImageView vIdCardBack;              //身份证反面
    @BindView(R.id.Upload)
    TextView vUpload;
    @BindView(R.id.OkAndClose)
    TextView vOkAndClose;

    /**
     * Current url for each side, starting as the extra and replaced by each upload. Either can be
     * null if its extra was absent.
     */
    private String mFront, mBack;
    /**
     * An uploading flag means a new photo for that side was uploaded but not yet submitted.
     * mUploaded means a submit succeeded, and it decides the result code.
     */
    private boolean mFrontUploading, mBackUploading, mUploaded;


    @Override
    protected void initView() {
        setExtendBarHeightWithPx(0);

        mFront = getStringExtra("front");
        mBack = getStringExtra("back");
    }


    @Override
    protected void initData() {
        // The null checks leave the layout's default image when no url was passed.
        if (mFront != null) ImageHelper.loadImage(getThis(), vIdCardFront, mFront);
        if (mBack != null) ImageHelper.loadImage(getThis(), vIdCardBack, mBack);
    }

    @Override
    protected void onOpenCamera(int requestCode, Uri uri, int orientation) {

    }

    @Override
    protected void onUploadResult(int requestCode, String url) {
        super.onUploadResult(requestCode, url);
        // Request codes other than these two get only the base handling.
        if (requestCode == REQUEST_CODE_BACK) {
            mBack = url;
            ImageHelper.loadImage(getThis(), vIdCardBack, mBack);
            mBackUploading = true;
        } else if (requestCode == REQUEST_CODE_FRONT) {
            mFront = url;
            ImageHelper.loadImage(getThis(), vIdCardFront, mFront);
            mFrontUploading = true;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_contract__my_idcard;
    }

    @OnClick(R.id.IdCardBack)
    public void onVIdCardBackClicked() {
        // The crop is fixed to an 85.6 by 54 ratio, about 1.59 wide for each 1 high, with a
        // minimum height of 200. The uploaded url is expected back in onUploadResult with
        // REQUEST_CODE_BACK.
        selectPhoto(new MediaActivity.Photo().setImageRequestCode(REQUEST_CODE_BACK).setAspectRatio(85.6f, 54).setMinHeight(200).setUpload(true)
                .setCrop(true).setCameraCrop(false).setName(""));
    }

    @OnClick(R.id.IdCardFront)
    public void onVIdCardFrontClicked() {
        selectPhoto(new MediaActivity.Photo().setImageRequestCode(REQUEST_CODE_FRONT).setAspectRatio(85.6f, 54).setMinHeight(200).setUpload(true)
                .setCrop(true).setCameraCrop(false).setName(""));
    }

    @OnClick(R.id.Upload)
    public void onVUploadClicked() {
        // With neither side changed there is nothing new to submit. Changing only the back still
        // sends both urls, with the front as it arrived in its extra.
        if (!mFrontUploading && !mBackUploading) {
            showToast("请上传新照片");
            return;
        }
        showProgressDialog();
        IJobOpportunityLogic logic = getLogic(IJobOpportunityLogic.class);
        // mFront or mBack can still be null here if that extra was absent and only the other side
        // was replaced.
        logic.addIdCard(UserCache.getUserId(), mFront, mBack).enqueue(new MsgCallback<AppBean<Object>>(getThis()) {
            @Override
            public void onSuccess(AppBean<Object> bean) {
                closeProgressDialog();
                showToast("上传成功");
                mFrontUploading = false;
                mBackUploading = false;
                // mUploaded must be true before onVOkAndCloseClicked runs, or the caller would not
                // receive RESULT_OK.
                mUploaded = true;
                onVOkAndCloseClicked();
                // The event is posted on the default EventBus after close() has been requested.
                EventBus.getDefault().post(new MessageEvent("3"));
            }
        });
    }

    @OnClick(R.id.OkAndClose)
    public void onVOkAndCloseClicked() {
        // Without a successful submit no result is set, which Android reports to the caller as
        // RESULT_CANCELED.
        if (mUploaded) {
            setResult(Activity.RESULT_OK);
        }
        close();
    }
}
