/*
 * Shows another user's profile card, chosen by a numeric id passed in the launch Intent. start()
 * packs the id, initView reads it back, and initData loads the card from IUserLogic.getCard. The
 * loaded card is then written into the bound views. The Call button reads the number back from the
 * mobile field, so it only dials once a card with a non-empty number has been shown.
 */
package org.torlador.android.sahar.ui.user.userinfo.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.common.ImageHelper;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.IntentUtils;
import cc.velledex.android.basicuse.util.TimeUtil;
import cc.velledex.android.basicuse.widget.CircleImageView;
import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.user.CardBean;
import org.torlador.android.sahar.network.api.IUserLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.widget.DLTextView;

public class PersonalHomepageActivity extends TitleActivity {
    @BindView(R.id.Avatar) CircleImageView vAvatar;
    @BindView(R.id.RealName) TextView vRealName;
    @BindView(R.id.MobilePhone) ValueTextView vMobilePhone;
    @BindView(R.id.Company) ValueTextView vCompany;
    @BindView(R.id.Department) ValueTextView vDepartment;
    @BindView(R.id.Position) ValueTextView vPosition;
    @BindView(R.id.JobDate) ValueTextView vJobDate;
    @BindView(R.id.Call) DLTextView vCall;

    private long mId;

    public static void start(Context context, long id) {
        // An id of 0 is treated as "no user", so the screen is never opened for it.
        if(id == 0){
            return;
        }

        Intent intent = new Intent(context, PersonalHomepageActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void initView(){
        // -1 is the fallback when the Intent carries no "id" extra; initData checks for it.
        mId = getLongExtra("id", -1);
    }

    @Override
    protected void initData(){
        // Without a usable id, no request is made and the views keep their layout defaults.
        if(mId == -1){
            return;
        }

        net_getData();
    }

    /**
     * The progress dialog shown here is closed in onSuccess, before the result is rendered.
     */
    private void net_getData() {
        showProgressDialog();
        getLogic(IUserLogic.class)
                .getCard(mId)
                .enqueue(new MsgCallback<AppBean<CardBean>>(getThis()) {
                    @Override
                    public void onSuccess(AppBean<CardBean> bean) {
                        PersonalHomepageActivity.this.closeProgressDialog();
                        // getData() may be null; ui_setData ignores a null card.
                        PersonalHomepageActivity.this.ui_setData(bean.getData());
                    }
                });
    }

    private void ui_setData(CardBean cardBean) {
        if(cardBean == null){
            return;
        }

        ImageHelper.loadAvatar(getThis(), vAvatar, cardBean.getProfile_photo());
        vRealName.setText(cardBean.getReal_name());
        vPosition.setText(cardBean.getPosition());
        vDepartment.setText(cardBean.getDepartment());
        vCompany.setText(cardBean.getCompany_name());
        vMobilePhone.setText(cardBean.getMobilephone());
        // The raw job date goes through TimeUtil.getServerDate before display rather than being
        // shown as received.
        vJobDate.setText(TimeUtil.getServerDate(cardBean.getJob_date()));
    }

    @OnClick(R.id.Call)
    public void onVCallClicked() {
        // The number comes from the displayed field, not from the card object. An empty field, for
        // example before loading finishes, makes the click do nothing.
        String phone = vMobilePhone.getText().toString();
        if(phone.length() > 0){
            IntentUtils.call(getThis(), phone);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_user__personal_homepage;
    }
}
