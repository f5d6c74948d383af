/*
 * Started for a result with a task id in the "tid" extra, which initView reads with -1 marking it
 * as missing. The Ok handler requires a non-empty objection, does nothing when the id is -1, and
 * otherwise calls giveUpTask with STATUS_GIVE_UP, both texts and null as the last argument. On
 * success it sets RESULT_OK and finishes.
 */
package org.torlador.android.sahar.ui.project.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.IntentRequestCode;
import org.torlador.android.sahar.network.api.IProjectLogic;
import org.torlador.android.sahar.network.bean.AppBean;

/**
 * 放弃任务：填写异议与说明后提交 giveUpTask，成功后以 RESULT_OK 返回，任务详情随之刷新。
 */
public class DenialTaskActivity extends TitleActivity {

    /**
     * giveUpTask 的 status：放弃。
     */
    private static final int STATUS_GIVE_UP = 1;

    /**
     * The result returns to the caller's onActivityResult under
     * IntentRequestCode.DenialTaskActivity.
     */
    public static void start(Activity activity, long tid) {
        Intent intent = new Intent(activity, DenialTaskActivity.class);
        intent.putExtra("tid", tid);
        activity.startActivityForResult(intent, IntentRequestCode.DenialTaskActivity);
    }

    @BindView(R.id.Objection)
    EditText vObjection;
    @BindView(R.id.Content)
    EditText vContent;

    private long mTid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_project__denial_task;
    }

    @Override
    protected void initView() {
        setTitle("放弃任务");
        // -1 marks a missing extra, and the Ok handler then sends nothing.
        mTid = getLongExtra("tid", -1L);
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.Ok)
    public void onVOkClicked() {
        String objection = vObjection.getText().toString().trim();
        // Content may be empty; only the objection is required.
        String content = vContent.getText().toString().trim();
        if (objection.isEmpty()) {
            // The prompt is built from the field's hint, so its wording follows the layout.
            showToast_PleaseEnter(vObjection.getHint());
            return;
        }
        // Checked after the objection, so without an id an empty form still prompts but a filled
        // one silently does nothing.
        if (mTid == -1) {
            return;
        }
        showProgressDialog();
        getLogic(IProjectLogic.class).giveUpTask(mTid, STATUS_GIVE_UP, objection, content, null)
                .enqueue(new MsgCallback<AppBean<Object>>(getThis()) {
                    @Override
                    public void onSuccess(AppBean<Object> bean) {
                        closeProgressDialog();
                        showToast("已放弃");
                        // A caller sees RESULT_OK only after a successful call; leaving with Back
                        // gives RESULT_CANCELED.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
