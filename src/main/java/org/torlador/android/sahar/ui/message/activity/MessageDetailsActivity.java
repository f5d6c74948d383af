/*
 * Shows the title, creation date and content of one message fetched by id, with an Ok button that
 * closes the screen. initView reads the id extra, and initData fetches the message through
 * IMessageLogic.messageInfo under a progress dialog. The success callback passes the data to
 * ui_setData.
 */
package org.torlador.android.sahar.ui.message.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.ViewUtils;
import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.message.MessageBean;
import org.torlador.android.sahar.network.api.IMessageLogic;
import org.torlador.android.sahar.network.bean.AppBean;

import retrofit2.Call;

public class MessageDetailsActivity extends TitleActivity {
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, MessageDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @BindView(R.id.Title)
    TextView mTitle;
    @BindView(R.id.Category)
    TextView mCategory;
    @BindView(R.id.Date)
    ValueTextView mDate;
    @BindView(R.id.Content)
    TextView mContent;

    @BindView(R.id.Img)
    ImageView vImg;

    /**
     * Set from the "id" extra in initView; it is null when the extra is absent.
     */
    private String mId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_message__bulletin_details;
    }

    @Override
    protected void initView() {
        mId = this.getStringExtra("id", null);
    }

    @Override
    protected void initData() {
        // A missing id shows an error toast and skips the request, and the screen stays open.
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
        call.enqueue(new MsgCallback<AppBean<MessageBean>>(this.getThis()) {
            @Override
            public void onSuccess(AppBean<MessageBean> bean) {
                // The dialog is closed before the views are filled, and only on success.
                MessageDetailsActivity.this.closeProgressDialog();
                MessageDetailsActivity.this.ui_setData(bean.getData());
            }
        });
    }

    private void ui_setData(MessageBean bean) {
        // A response with no data gets the same error toast, and the views keep their layout text.
        if (bean == null) {
            MessageDetailsActivity.this.showToast("信息有误");
            return;
        }

        mTitle.setText(bean.getTitle());

        // The raw creation-time string from the bean is passed as is to the ValueTextView.
        mDate.setText(bean.getCreatetime());

        ViewUtils.setTextAndVisibility(mContent, bean.getContent());
    }

    /**
     * Ok only closes the screen; no result is returned.
     */
    @OnClick(R.id.Ok)
    public void onVOkClick() {
        this.close();
    }
}
