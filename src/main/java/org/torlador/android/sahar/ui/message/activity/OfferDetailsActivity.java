/*
 * Shows the details of an interview invitation or an employment notice sent by a company, chosen
 * by the type extra, and opens the linked contract from the Ok button. initView reads type and id
 * and relabels the title, time, place and button for type 2 or 3. initData fetches the message by
 * id. ui_SetData fills the views from the message and its InterviewBean extension, and keeps the
 * message in mMessageData for the click handler.
 */
package org.torlador.android.sahar.ui.message.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.message.InterviewBean;
import org.torlador.android.sahar.bean.message.MessageBean;
import org.torlador.android.sahar.network.api.IMessageLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.contract.ContractDetailsActivity;

import retrofit2.Call;

/**
 * 通用 详情， 企业发给求职者的面试邀请、录取通知
 */
public class OfferDetailsActivity extends TitleActivity {

    /**
     * type picks the labels: 2 gives the interview form and 3 the notice form; other values keep
     * the layout's labels.
     */
    public static void start(Context context, int type, String id) {
        Intent intent = new Intent(context, OfferDetailsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @BindView(R.id.Title)
    TextView vTitle;
    @BindView(R.id.ProjectName)
    ValueTextView vProjectName;
    @BindView(R.id.Address)
    ValueTextView vAddress;
    @BindView(R.id.DateTime)
    ValueTextView vDateTime;
    @BindView(R.id.Content)
    TextView vContent;
    @BindView(R.id.Ok)
    TextView vOk;

    private Integer mType;
    private String mId;

    /**
     * Null until the fetch succeeds, so a tap on Ok before then does nothing.
     */
    private MessageBean mMessageData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_message__offer_details;
    }

    @Override
    protected void initView() {
        mType = this.getIntegerExtra("type", null);
        mId = this.getStringExtra("id", null);

        // Without a type the screen closes; types 2 and 3 set their own title, label texts and
        // button text, and any other value keeps the layout defaults.
        if (mType == null) {
            this.close();
        } else if (mType == 2) {
            setTitle("面试邀请");
            vDateTime.setTextLeft("面试时间：");
            vAddress.setTextLeft("面试地点：");
            vOk.setText("查看合同");
        } else if (mType == 3) {
            setTitle("录用通知");
            vDateTime.setTextLeft("报到时间：");
            vAddress.setTextLeft("报到地点：");
            vOk.setText("回复企业");
        }
    }

    @Override
    protected void initData() {
        // A missing id closes the screen instead of showing a toast, unlike the other message
        // detail screens here.
        if (mId == null) {
            this.close();
            return;
        }

        this.showProgressDialog();

        IMessageLogic logic = getLogic(IMessageLogic.class);
        Call<AppBean<MessageBean>> call = logic.messageInfo(mId);
        call.enqueue(new MsgCallback<AppBean<MessageBean>>(this.getThis()) {
            @Override
            public void onSuccess(AppBean<MessageBean> bean) {
                OfferDetailsActivity.this.closeProgressDialog();
                OfferDetailsActivity.this.ui_SetData(bean.getData());
            }
        });
    }

    private void ui_SetData(MessageBean data) {
        // No data leaves the views unfilled and mMessageData null, so Ok stays inert.
        if (data == null) {
            return;
        }

        this.mMessageData = data;

        vTitle.setText(data.getCompany_name());
        vProjectName.setText(data.getProject_name());

        // Content, time and place come from the extension data; when it is absent those views show
        // only their labels.
        InterviewBean jsonData = data.getExtendData();
        if (jsonData != null) {
            vContent.setText(jsonData.getContent());
            vDateTime.setText(jsonData.getTime());
            vAddress.setText(jsonData.getPlace());
        }

        // A type 3 notice whose ishandle is 2 replaces the button text set in initView with the
        // contract text used for type 2.
        if (mType == 3 && data.getIshandle() == 2) {
            vOk.setText("查看合同");
        }

        // The button is made visible only here, after the message has been stored for the click
        // handler.
        vOk.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.Address)
    public void onVAddressClicked() {

    }

    @OnClick(R.id.Ok)
    public void onVOkClicked() {
        if (mMessageData == null) {
            return;
        }

        // Bus id, type and interview place come from the stored message, not the intent extras.
        // The last argument is true unless the message type is 3 and ishandle is not 2. For
        // example, type 2 gives true, type 3 with ishandle 2 gives true, and type 3 with ishandle
        // 1 gives false.
        ContractDetailsActivity.start_Info(this.getThis(),
                mMessageData.getBus_id(), //合约id
                mMessageData.getType(),
                mMessageData.getInterviewPlace(),
                mMessageData.getType() != 3 || mMessageData.getIshandle() == 2);
    }
}
