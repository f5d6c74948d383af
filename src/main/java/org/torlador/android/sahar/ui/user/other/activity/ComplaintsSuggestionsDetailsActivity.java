/*
 * Shows a single feedback or complaint entry. start passes the entry's id as a string extra and
 * initView reads it. initData fetches the entry and hands the response data to ui_setData, which
 * fills the title, type, content and creation time.
 */
package org.torlador.android.sahar.ui.user.other.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.TimeUtil;
import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.user.ComplaintsSuggestionsBean;
import org.torlador.android.sahar.network.api.IBulletinLogic;
import org.torlador.android.sahar.network.bean.AppBean;

public class ComplaintsSuggestionsDetailsActivity extends TitleActivity {

    @BindView(R.id.Title)
    TextView vTitle;
    @BindView(R.id.State)
    TextView vState;
    @BindView(R.id.Date)
    ValueTextView vDate;
    @BindView(R.id.Content)
    TextView vContent;

    /**
     * Stays null when the extra is missing, and in that case no request is made.
     */
    private String mId;

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, ComplaintsSuggestionsDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        mId = getStringExtra("id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_user__complaints_and_suggestions_details;
    }

    @Override
    protected void initData() {

        if (mId == null) {
            return;
        }

        // The dialog is shown only once an id exists. It is closed in the success callback before
        // the fields are filled.
        showProgressDialog();

        getLogic(IBulletinLogic.class)
                .feedbackInfo(mId)
                .enqueue(new MsgCallback<AppBean<ComplaintsSuggestionsBean>>(getThis()) {
                    @Override
                    public void onSuccess(AppBean<ComplaintsSuggestionsBean> bean) {

                        closeProgressDialog();
                        ui_setData(bean.getData());
                    }
                });
    }

    private void ui_setData(ComplaintsSuggestionsBean bean) {
        // A response without data leaves all four views unchanged.
        if (bean == null) {
            return;
        }

        vTitle.setText(bean.getTitle());
        // The state view shows the entry's type field.
        vState.setText(bean.getType());
        vContent.setText(bean.getContent());
        // The creation time is formatted as year/month/day followed by hours and minutes.
        vDate.setText(TimeUtil.getDateTimeString(bean.getCreate_time(), "yyyy/MM/dd HH:mm"));
    }
}
