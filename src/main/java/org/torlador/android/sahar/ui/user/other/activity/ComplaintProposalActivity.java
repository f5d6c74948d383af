/*
 * Form for submitting feedback or a complaint. The submit menu item calls net_ok, which checks the
 * title and content, shows a progress dialog and posts the entry with its type and anonymity
 * flags. On success it closes the dialog, shows a toast and closes the screen. A separate tap
 * target opens the list of earlier entries and is guarded against repeated taps.
 */
package org.torlador.android.sahar.ui.user.other.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.network.api.IBulletinLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.util.EffectiveClick;

public class ComplaintProposalActivity extends TitleActivity {

    @BindView(R.id.activity_complaints_and_suggestions_edit_title)
    EditText mTitle;//标题
    @BindView(R.id.activity_complaints_and_suggestions_edit_content)
    EditText mContent;//内容
    @BindView(R.id.activity_complaints_and_suggestions_radio_anonymous)
    RadioButton mAnonymous;//1__匿名，2__不匿名
    @BindView(R.id.activity_complaints_and_suggestions_visit)
    RadioButton mVisit;//类型：1__意见反馈，2__投诉建议

    /**
     * Created in initView. onMClickToList relies on it to drop repeated taps.
     */
    private EffectiveClick effectiveClick;

    @Override
    protected void initView() {
        effectiveClick = EffectiveClick.create();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_user__complaints_and_suggestions;
    }

    @Override
    protected void initData() {
    }

    public static void start(Context context) {

        Intent intent = new Intent(context, ComplaintProposalActivity.class);
        context.startActivity(intent);
    }

    /**
     * 提交
     */
    private void net_ok() {
        final String title = mTitle.getText().toString();
        final String content = mContent.getText().toString();

        // A title or content that is only whitespace counts as empty, but the text that is sent is
        // not trimmed.
        if (title.trim().length() == 0) {
            showToast_PleaseEnter("标题");
        } else if (content.trim().length() == 0) {
            showToast_PleaseEnter("内容");
        } else {
            showProgressDialog();

            // The request runs only after both checks pass, so the progress dialog appears only
            // for a real submission.
            getLogic(IBulletinLogic.class)
                    .addFeedback(
                            title,
                            mVisit.isChecked() ? 1 : 2, //类型：1__意见反馈，2__投诉建议
                            mAnonymous.isChecked() ? 1 : 2, //1__匿名，2__不匿名
                            content)
                    .enqueue(new MsgCallback<AppBean<String>>(getThis()) {
                        @Override
                        public void onSuccess(AppBean<String> bean) {

                            closeProgressDialog();
                            showToast("提交成功");
                            close();
                        }
                    });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the submit item sends the form; any other item goes to the base class.
        if (id == R.id.menu_submit) {
            net_ok();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.ToList)
    public void onMClickToList() {
        // Returns early when EffectiveClick reports this tap as redundant, so a double tap opens
        // the list only once.
        if (effectiveClick.isRedundantClick()) return;

        ComplaintsSuggestionsListActivity.start(getThis());
    }
}
