/*
 * Captures the employer's hand-drawn signature and attaches it to a contract. Ok uploads the pad's
 * bitmap through SignActivity.net_UploadSign, then sends the returned url with the contract id to
 * addEmployeesigin. On success it returns the url to the caller as "path" with RESULT_OK. Clear
 * only wipes the pad.
 */
package org.torlador.android.sahar.ui.contract;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.common.OnEventP;
import cc.velledex.android.basicuse.network.MsgCallback;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.IntentRequestCode;
import org.torlador.android.sahar.network.api.IContractLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.widget.signview.SignatureView;

public class EmployersSignActivity extends TitleActivity {

    /**
     * The contract id travels as the "id" extra. The activity is started for a result with request
     * code 11900.
     */
    public static void start(Activity context, String id){
        Intent intent = new Intent(context, EmployersSignActivity.class);
        intent.putExtra("id", id);
        context.startActivityForResult(intent, IntentRequestCode.EmployersSignActivity);
    }


    @BindView(R.id.Signature)
    SignatureView vSignature;
    @BindView(R.id.Clear)
    TextView vClear;
    @BindView(R.id.Ok)
    TextView vOk;

    private String mId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_contract__sign_employers;
    }

    @Override
    protected void initView() {
        // mId is read from the extras here and later sent with the uploaded url.
        mId = getStringExtra("id");
        setExtendBarHeightWithPx(0);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.Clear)
    public void onVClearClicked() {
        vSignature.clear();
    }

    // Uploads the signature image, then attaches its url to the contract
    @OnClick(R.id.Ok)
    public void onVOkClicked() {
        // An empty pad shows a toast and stops, so nothing is uploaded.
        if (vSignature.isEmpty()) {
            showToast("请签名");
            return;
        }
        // The transparent-background bitmap is uploaded. The callback receives the resulting url,
        // or null.
        SignActivity.net_UploadSign(getThis(), vSignature.getTransparentSignatureBitmap(), new OnEventP<String>() {
            @Override
            public void onEvent(final String url) {
                // A null url stops the flow without a request or a result.
                if (url == null) {
                    return;
                }
                showProgressDialog();
                getLogic(IContractLogic.class).addEmployeesigin(url, mId).enqueue(new MsgCallback<AppBean<Object>>(getThis()) {
                    @Override
                    public void onSuccess(AppBean<Object> contractBeanAppBean) {
                        showToast("签名成功");
                        // The uploaded url is returned under "path" so the caller can display the
                        // signature without fetching it again.
                        setResult(RESULT_OK, new Intent().putExtra("path", url));
                        close();
                    }
                });
            }
        });
    }
}
