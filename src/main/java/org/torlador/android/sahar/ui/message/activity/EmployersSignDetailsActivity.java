/*
 * Shows one message, fetched by the id passed through start(), and offers either a close button or
 * a button that opens EmployersSignActivity for the same id. initView reads the id extra, and
 * initData then loads the message with IMessageLogic.messageInfo. The callback fills the title and
 * content and picks which button to reveal from the message's ishandle value. A later OK result
 * can swap the buttons.
 */
package org.torlador.android.sahar.ui.message.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.message.MessageBean;
import org.torlador.android.sahar.common.IntentRequestCode;
import org.torlador.android.sahar.network.api.IMessageLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.contract.EmployersSignActivity;

import retrofit2.Call;

public class EmployersSignDetailsActivity extends TitleActivity {

    @BindView(R.id.Title)
    TextView vTitle;
    @BindView(R.id.Content)
    TextView vContent;
    @BindView(R.id.Ok)
    TextView vOk;
    @BindView(R.id.Go)
    TextView vGo;

    /**
     * The id travels under the "id" extra, which initView reads back; without it initData stops
     * with an error toast.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, EmployersSignDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    private String mId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_message__sign_details;
    }

    @Override
    protected void initView() {
        // Runs before initData, so mId is already set when the fetch starts.
        mId = this.getStringExtra("id", null);
    }

    @Override
    protected void initData() {
        // With no id there is nothing to fetch, so the screen stays open showing only a toast.
        if (mId == null) {
            this.showToast("信息有误");
            return;
        }
        this.net_getData();
    }

    private void net_getData() {
        this.showProgressDialog();

        IMessageLogic logic = getLogic(IMessageLogic.class);
        Call<AppBean<MessageBean>> call = logic.messageInfo(mId);
        // The progress dialog is closed only in onSuccess here; failure handling is left to
        // MsgCallback.
        call.enqueue(new MsgCallback<AppBean<MessageBean>>(this.getThis()) {
            @Override
            public void onSuccess(AppBean<MessageBean> bean) {
                EmployersSignDetailsActivity.this.closeProgressDialog();
                EmployersSignDetailsActivity.this.ui_setData(bean.getData());
            }
        });
    }

    private void ui_setData(MessageBean bean) {
        // A response without data gets the same error toast as a missing id and reveals neither
        // button.
        if (bean == null) {
            EmployersSignDetailsActivity.this.showToast("信息有误");
            return;
        }
        vTitle.setText(bean.getTitle());
        vContent.setText(bean.getContent());

        // Only one of the two buttons is made visible: ishandle 2 reveals Go, and any other value
        // reveals Ok.
        if (bean.getIshandle() == 2) {
            vGo.setVisibility(View.VISIBLE);
        } else {
            vOk.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.Ok)
    public void onVOkClick() {
        this.close();
    }

    @OnClick(R.id.Go)
    public void onVGoClick() {
        EmployersSignActivity.start(this.getThis(), mId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled result leaves the buttons as
        // they were.
        if (resultCode != Activity.RESULT_OK) return;

        // For request code 11900 Go is hidden and Ok shown, the same state as a message whose
        // ishandle is not 2.
        if (requestCode == IntentRequestCode.EmployersSignActivity) {
            vGo.setVisibility(View.GONE);
            vOk.setVisibility(View.VISIBLE);
        }
    }
}
