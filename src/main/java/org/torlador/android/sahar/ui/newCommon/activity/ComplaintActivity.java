/*
 * Requires both fields to be non-empty after trimming, checking the respondent first and toasting
 * the first one missing. When both are filled it sends them with ICommonLogic.complaints under a
 * progress dialog; on success it closes the dialog, toasts and finishes.
 */
package org.torlador.android.sahar.ui.newCommon.activity;

import android.annotation.SuppressLint;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.ToastUtil;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.network.api.ICommonLogic;
import org.torlador.android.sahar.network.bean.AppBean;

/**
 * 投诉: who the complaint is about and what it says, sent with userComplaints/add. The screen
 * closes once the server has taken it.
 */
@SuppressLint("NonConstantResourceId")
public class ComplaintActivity extends TitleActivity {
    @BindView(R.id.edit_respondent_name)
    EditText edit_respondent_name;
    @BindView(R.id.edit_content)
    EditText edit_content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complaint;
    }

    @Override
    protected void initView() {
        setTitle("投诉");
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.btn_submit)
    public void submit() {
        // Trimmed, so a field holding only spaces counts as empty.
        String respondentName = edit_respondent_name.getText().toString().trim();
        String content = edit_content.getText().toString().trim();
        // Respondent is checked before content, so with both empty only the respondent prompt
        // shows.
        if (respondentName.isEmpty()) {
            showToast_PleaseEnter("被投诉人");
        } else if (content.isEmpty()) {
            showToast_PleaseEnter("投诉内容");
        } else {
            showProgressDialog();
            getLogic(ICommonLogic.class).complaints(respondentName, content)
                    .enqueue(new MsgCallback<AppBean<String>>(this) {
                        @Override
                        public void onSuccess(AppBean<String> data) {
                            closeProgressDialog();
                            ToastUtil.showToast("投诉已提交");
                            // No result is set, so a caller that started this screen for a result
                            // receives RESULT_CANCELED.
                            finish();
                        }
                    });
        }
    }
}
