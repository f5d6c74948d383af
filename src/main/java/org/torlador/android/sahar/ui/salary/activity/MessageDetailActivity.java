/*
 * Shows one message's title, time and content, fetched by id. initData posts a MessageEvent with
 * the value "2" on the default EventBus, reads the id from the "id" extra and calls readInfo.
 * readInfo's callback fills the three text views only when the response carries data.
 */
package org.torlador.android.sahar.ui.salary.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;

import org.greenrobot.eventbus.EventBus;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.salary.MessageDetailBean;
import org.torlador.android.sahar.network.api.ISalaryLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.contract.MessageEvent;

public class MessageDetailActivity extends TitleActivity {
    @BindView(R.id.admin_message_lin)
    LinearLayout adminMessageLin;
    @BindView(R.id.TicketLayout)
    LinearLayout TicketLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.content)
    TextView content;
    private long mid;

    /**
     * Both start overloads store the id under "id", the key initData reads. This one builds the
     * intent with the fragment's host activity as the context and launches it through the
     * fragment.
     */
    public static void start(Fragment fragment, long mid) {
        Intent intent = new Intent(fragment.getActivity(), MessageDetailActivity.class);
        intent.putExtra("id", mid);
        fragment.startActivity(intent);
    }

    public static void start(Context context, long mid) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        intent.putExtra("id", mid);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        EventBus.getDefault().post(new MessageEvent("2"));
        // Falls back to 0 when the intent has no "id" extra, and that id is still sent to the
        // server.
        mid = getLongExtra("id", 0);
        readInfo();
    }

    private void getDetail() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_message_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {

    }

    /**
     * Requests the message for mid. A null data body leaves the views unchanged.
     */
    private void readInfo() {
        getLogic(ISalaryLogic.class).getRed(mid).enqueue(new MsgCallback<AppBean<MessageDetailBean>>(getThis()) {
            @Override
            public void onSuccess(AppBean<MessageDetailBean> bean) {
                if (bean.getData() != null) {
                    UiSet(bean.getData());
                }
            }
        });
    }

    /**
     * Copies the title, creation date and content into the bound text views.
     */
    private void UiSet(MessageDetailBean data) {
        title.setText(data.getTitle());
        time.setText(data.getCreateDate());
        content.setText(data.getContent());
    }
}
