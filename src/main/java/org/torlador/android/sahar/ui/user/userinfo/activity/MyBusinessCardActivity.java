/*
 * Shows a user's business card. start passes a nonzero id as an extra, and initView reads it back,
 * with -1 when it is absent. initData fetches the card through getCard only when an id is present.
 * On success the avatar, name, position, department, company and phone are filled in, and a click
 * on the phone dials the number shown.
 */
package org.torlador.android.sahar.ui.user.userinfo.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.common.ImageHelper;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.IntentUtils;
import cc.velledex.android.basicuse.util.ViewUtils;
import cc.velledex.android.basicuse.widget.CircleImageView;
import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.user.CardBean;
import org.torlador.android.sahar.network.api.IUserLogic;
import org.torlador.android.sahar.network.bean.AppBean;

/**
 * 我的名片
 */
public class MyBusinessCardActivity extends TitleActivity {

    //region ButterKnife

    @BindView(R.id.Avatar)
    CircleImageView mAvatar;
    @BindView(R.id.RealName)
    TextView mRealName;
    @BindView(R.id.WorkType)
    TextView mWorkType;
    @BindView(R.id.Company)
    TextView mCompany;
    @BindView(R.id.WorkGroup)
    TextView mWorkGroup;
    @BindView(R.id.Phone)
    ValueTextView mPhone;
    @BindView(R.id.QRCode)
    ImageView mQRCode;

    //endregion

    private long mId;

    /**
     * Uses startActivity, not startActivityForResult, so the card screen returns nothing to the
     * caller.
     */
    public static void start(Context context, long id) {
        //判断id 0 退出
        if (id == 0) return;
        Intent intent = new Intent(context, MyBusinessCardActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_user__visiting_card;
    }

    @Override
    protected void initView() {
        // -1 is the fallback when the extra is missing; initData treats it as no id and makes no
        // request.
        mId = getLongExtra("id", -1);

    }

    @Override
    protected void initData() {
        //判断id 如果是-1 退出
        if (mId == -1) return;
        net_getData();
    }

    /**
     * A null card leaves every view unchanged. The QR code image is not set here.
     */
    private void ui_setData(CardBean data) {
        if (data == null) return;
        ImageHelper.loadAvatar(getThis(), mAvatar, data.getProfile_photo());
        ViewUtils.setTextAndVisibility(mRealName, data.getReal_name());
        ViewUtils.setTextAndVisibility(mWorkType, data.getPosition());
        ViewUtils.setTextAndVisibility(mWorkGroup, data.getDepartment());
        ViewUtils.setTextAndVisibility(mCompany, data.getCompany_name());
        // The phone text set here is what onMPhoneClicked later reads to dial.
        ViewUtils.setTextAndVisibility(mPhone, data.getMobilephone());
    }

    private void net_getData() {
        showProgressDialog();
        getLogic(IUserLogic.class)
                .getCard(mId)
                .enqueue(new MsgCallback<AppBean<CardBean>>(getThis()) {
                    @Override
                    public void onSuccess(AppBean<CardBean> mAppBean) {
                        closeProgressDialog();
                        // getData may be null; ui_setData returns early in that case.
                        ui_setData(mAppBean.getData());
                    }
                });
    }

    @OnClick(R.id.QRCode)
    public void onMQRCodeClicked() {

    }

    @OnClick(R.id.Phone)
    public void onMPhoneClicked() {
        // The number comes from the view's current text, not from the fetched bean, so it can be
        // empty if no data arrived.
        String phone = mPhone.getText().toString();

        IntentUtils.call(getThis(), phone);
    }
}
