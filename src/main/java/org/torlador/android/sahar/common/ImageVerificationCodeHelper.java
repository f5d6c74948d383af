/*
 * Fetches an image verification code for the phone number typed in vPhone and shows it in vImg,
 * keeping the server's key beside what the user types into vVerificationCode. When the code field
 * gains focus, the phone field is compared with the last number used. If it differs, the number is
 * stored and a click is simulated on the image, whose listener calls refreshImage only for an
 * 11-character number. refreshImage clears the old key, image and typed code, shows a progress
 * dialog and enqueues the request. On success, data_SetData takes the key and the base64 image
 * from a list of at least two elements, and getCodeKey and getCode expose the key and the typed
 * text.
 */
package org.torlador.android.sahar.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import cc.velledex.android.basicuse.activity.UIActivity;
import cc.velledex.android.basicuse.network.MsgCallback;

import java.util.List;

import org.torlador.android.sahar.network.api.IUserLogic;
import org.torlador.android.sahar.network.bean.AppBean;

import retrofit2.Call;

public class ImageVerificationCodeHelper {
    /**
     * Width, height and font size sent with every getImageVerificationCode request.
     */
    private static final int IMAGE_WIDTH = 100;
    private static final int IMAGE_HEIGHT = 50;
    private static final int IMAGE_FONT = 15;

    /**
     * Key from the first list element of the last successful reply; null while a request is
     * pending or after a failed or too-short reply.
     */
    private String mCodeKey;
    private String mCodeData;

    private UIActivity mContext;

    private EditText vPhone;
    private EditText vVerificationCode;
    private ImageView vImg;
    /**
     * Number last copied from vPhone on focus, used both by the click guard and as the request
     * argument.
     */
    private String mPhone;

    public ImageVerificationCodeHelper(UIActivity context, EditText phone, EditText code, ImageView img) {
        mContext = context;
        vPhone = phone;
        vVerificationCode = code;
        vImg = img;
        // Only request a new image for an 11-digit phone number
        vImg.setOnClickListener((View view) -> {
            // mPhone stays null until the code field first gains focus, so tapping the image
            // before then does nothing.
            if (mPhone == null || mPhone.length() != 11) {
                return;
            }
            refreshImage();
        });

        // Reload the image when the code field gains focus and the phone number has changed
        vVerificationCode.setOnFocusChangeListener((View v, boolean hasFocus) -> {
            if (!hasFocus) return;
            String typed = vPhone.getText().toString();
            // An unchanged number keeps the current image, so refocusing does not reload it;
            // calling equals on typed also covers mPhone being null.
            if (!typed.equals(mPhone)) {
                mPhone = typed;
                // performClick goes through the image listener, so the 11-character check applies
                // to this path as well.
                vImg.performClick();
            }
        });
    }

    private void refreshImage() {
        // No progress dialog or request is started for an activity that is already gone.
        if (getContext().isDestroyed()) {
            return;
        }
        // Clearing first means a stale key is never paired with a new image, and getCodeKey
        // returns null until the reply arrives.
        mCodeKey = null;
        mCodeData = null;
        vImg.setImageDrawable(null);
        vImg.setBackground(null);
        vVerificationCode.setText(null);
        getContext().showProgressDialog();
        Call<AppBean<List<String>>> call = getContext().getLogic(IUserLogic.class)
                .getImageVerificationCode(mPhone, IMAGE_WIDTH, IMAGE_HEIGHT, IMAGE_FONT);
        call.enqueue(new MsgCallback<AppBean<List<String>>>(getContext()) {
            @Override
            public void onSuccess(AppBean<List<String>> data) {
                getContext().closeProgressDialog();
                data_SetData(data.getData());
            }

            @Override
            public void onFailure(Call<AppBean<List<String>>> call, Throwable t) {
                super.onFailure(call, t);
                // Background colour fills the cleared image area after a failed request.
                vImg.setBackgroundColor(ViewHelper.COLOR_BLACK_10);
            }
        });
    }

    private void data_SetData(List<String> data) {
        // A reply with one element or none is ignored, so key and image stay as refreshImage
        // cleared them.
        if (data == null || data.size() < 2) return;
        mCodeKey = data.get(0);
        mCodeData = data.get(1);
        vImg.setImageBitmap(stringToBitmap(mCodeData));
    }

    public UIActivity getContext() {
        return mContext;
    }

    public String getCodeKey() {
        return mCodeKey;
    }

    public String getCode() {
        return vVerificationCode.getText().toString();
    }

    public static Bitmap stringToBitmap(String source) {
        if (source == null) {
            return null;
        }
        // Only this JPEG data-URI prefix is removed, and only its first occurrence; any other
        // prefix is passed on to Base64.decode.
        source = source.replaceFirst("data:image/jpeg;base64,", "");
        Bitmap bitmap = null;
        // Invalid base64 makes decode throw, which is caught, and bytes that are not an image make
        // decodeByteArray return null, so both cases yield null.
        try {
            byte[] bitmapArray = Base64.decode(source, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
