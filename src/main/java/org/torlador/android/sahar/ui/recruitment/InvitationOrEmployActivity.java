/*
 * Builds a form that sends one worker either an interview invitation (type 2) or a hiring notice
 * (type 3) through the recruitment API. The static start method packs the worker's ids and display
 * details into the intent. initView reads them back, closes the screen if type, lid or uid is
 * missing, and relabels the form for the type. Click handlers fill shared fields (chosen date,
 * contract id and name, company area, project address) directly or by opening pickers whose
 * results arrive in onActivityResult. onVOkClicked validates those fields, sends them, and for
 * type 2 saves or clears the reusable invitation template in preferences.
 */
package org.torlador.android.sahar.ui.recruitment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.common.DataTransfer;
import cc.velledex.android.basicuse.common.ImageHelper;
import cc.velledex.android.basicuse.common.LogicHelper;
import cc.velledex.android.basicuse.common.OnEventP;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.PreferencesUtil;
import cc.velledex.android.basicuse.util.StringUtils;
import cc.velledex.android.basicuse.util.TimeUtil;
import cc.velledex.android.basicuse.util.ViewUtils;
import cc.velledex.android.basicuse.widget.CircleImageView;
import cc.velledex.android.basicuse.widget.CornerTextView;
import cc.velledex.android.basicuse.widget.ValueEditText;
import cc.velledex.android.basicuse.widget.ValueTextView;

import java.util.Date;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.basicdata.RegionBean;
import org.torlador.android.sahar.bean.recruitment.InvitationContentBean;
import org.torlador.android.sahar.common.IntentHelper;
import org.torlador.android.sahar.common.IntentRequestCode;
import org.torlador.android.sahar.common.WheelHelper;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IRecruitmentLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.common.activity.SelectAreaActivity;
import org.torlador.android.sahar.ui.contract.ContractModelListActivity;

/**
 * 实现工人入库功能（包括面试邀请和录用入库）
 *
 */
public class InvitationOrEmployActivity extends TitleActivity {
    @BindView(R.id.Avatar)
    CircleImageView vAvatar;
    @BindView(R.id.RealName)
    TextView vRealName;
    @BindView(R.id.GenderAndAge)
    TextView vGenderAndAge;
    //电话
    @BindView(R.id.Phone)
    TextView vPhone;
    @BindView(R.id.WorkType)
    CornerTextView vWorkType;
    //消息标题
    @BindView(R.id.Title)
    ValueEditText vTitle;
    @BindView(R.id.ContentTitle)
    TextView vContentTitle;
    //消息正文
    @BindView(R.id.Content)
    EditText vContent;
    //时间
    @BindView(R.id.Time)
    ValueTextView vTime;
    @BindView(R.id.ContractAddress)
    ValueTextView vContractAddress;
    @BindView(R.id.Area)
    ValueTextView vArea;
    @BindView(R.id.Address)
    ValueEditText vAddress;
    //保存邀请模板
    @BindView(R.id.Save)
    CheckedTextView vSave;
    //关联合同
    @BindView(R.id.Contract)
    ValueTextView vContract;
    @BindView(R.id.Ok)
    TextView vOk;

    /**
     * Only 2 and 3 get their own labels; for any other value the layout stays generic and
     * onVOkClicked sends the typed title without an emptiness check.
     */
    private Integer mType;//消息类型：2. 面试邀请 3. 录用通知
    private String mLid;//工人id
    private String mUid;//工人的userId
    private Date mDateTime;//选择的时间
    private String mContractId;//合同id
    private String mContractName;//合同名字
    /**
     * Company area from the contract picker result, or the area stored in the template; copied
     * into vArea when the contract-address toggle is switched on.
     */
    private String mCompanyArea;
    /**
     * Set only from the contract picker result and not stored in the template, so after a template
     * load it stays null until a contract is picked again.
     */
    private String mProjectAddress;

    /**
     * Callers must pass a non-null lid and uid, or initView closes the screen at once; type
     * travels as an int extra.
     */
    public static void start(Context context, int type, String lid, String uid, String realName, String avatar, String genderAndAge, String phone, String workTypeName) {
        Intent intent = new Intent(context, InvitationOrEmployActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("lid", lid);
        intent.putExtra("uid", uid);
        intent.putExtra("realName", realName);
        intent.putExtra("avatar", avatar);
        intent.putExtra("genderAndAge", genderAndAge);
        intent.putExtra("phone", phone);
        intent.putExtra("workTypeName", workTypeName);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        mType = getIntegerExtra("type", null);
        mLid = getStringExtra("lid");
        mUid = getStringExtra("uid");
        // Without type, worker id or user id the request in onVOkClicked cannot be built, so the
        // screen closes before any view is filled.
        if (mType == null
                || mLid == null
                || mUid == null) {
            close();
            return;
        }

        vRealName.setText(getStringExtra("realName"));
        ImageHelper.loadAvatar(getThis(), vAvatar, getStringExtra("avatar"));
        vGenderAndAge.setText(getStringExtra("genderAndAge"));
        vPhone.setText(getStringExtra("phone"));
        ViewUtils.setTextAndVisibility(vWorkType, getStringExtra("workTypeName"));

        // The title field is hidden for invitations because onVOkClicked replaces the title with a
        // fixed string for type 2.
        if (mType == 2) {
            setTitle("面试邀请");
            vTitle.setVisibility(View.GONE);
            vContentTitle.setText("邀请信息");
            vContent.setHint("请输入邀请信息");
            vContractAddress.setTextLeft("面试地点");
            // A stored template pre-fills the form and ticks the save box, so sending again keeps
            // the template unless the user unticks it; a parse failure is swallowed and the form
            // stays blank.
            try {
                //从sp中读取邀请模板
                String json = PreferencesUtil.getString("InvitationContent", null);
                if (json != null) {
                    InvitationContentBean data = DataTransfer.data().getGson().fromJson(json, InvitationContentBean.class);
                    if (data != null) {
                        mContractId = data.getContractId();
                        mContractName = data.getContractName();
                        mDateTime = data.getTime();
                        vTime.setText(TimeUtil.getDateTimeString(mDateTime, "yyyy-MM-dd HH:mm"));
                        vContent.setText(data.getContent());
                        vArea.setText(data.getArea());
                        vAddress.setText(data.getAddress());
                        vContract.setText(data.getContractName());
                        vSave.setChecked(true);
                        // Only the area is restored here, not mProjectAddress, so switching on the
                        // contract-address toggle after a template load puts null into the address
                        // field.
                        mCompanyArea = data.getArea();
                    }
                }
            } catch (Exception ignored) {
            }
        } else if (mType == 3) {
            setTitle("录用通知");
            vTitle.setTextLeft("录用标题");
            vContentTitle.setText("录用信息");
            vContent.setHint("请输入录用信息");
            vContractAddress.setTextLeft("报到地点");
            // Hiring notices never save a template, so the save box is hidden.
            vSave.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_recruitment__add_invitation_or_employ;
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.Phone)
    public void onVPhoneClicked() {
    }

    @OnClick(R.id.Time)
    public void onVTimeClicked() {
        //选择日期和时间
        WheelHelper.showDialog_PickDateTime(getThis(), new OnEventP<Date>() {
            @Override
            public void onEvent(Date date) {
                // onVOkClicked checks this Date, not the shown text, so both must be updated
                // together.
                mDateTime = date;
                vTime.setText(TimeUtil.getDateTimeString(date, "yyyy-MM-dd HH:mm"));
            }
        }, true, true, true, true, true, false);

    }

    @OnClick(R.id.ContractAddress)
    public void onVContractAddressClicked() {
        // The selected state of vContractAddress acts as a "use the contract's address" toggle.
        // Turning it on requires a contract and copies that contract's company area and project
        // address into the area and address fields; turning it off leaves the fields as they are.
        if (!vContractAddress.isSelected()) {
            if (mContractId == null) {
                showToast("请先选择合同");
                return;
            } else {
                //从合同办单带过来公司所在区域和项目地址
                vArea.setText(mCompanyArea);
                vAddress.setText(mProjectAddress);
            }
        }
        vContractAddress.setSelected(!vContractAddress.isSelected());
    }

    @OnClick(R.id.Area)
    public void onVAreaClicked() {
        //选择区域
        SelectAreaActivity.start(getThis());
    }


    @OnClick(R.id.Save)
    public void onVSaveClicked() {
        // The checked state is read only after a successful send of an invitation.
        vSave.toggle();
    }

    @OnClick(R.id.Contract)
    public void onVContractClicked() {
        //选择合同
        ContractModelListActivity.start(getThis(), UserCache.getCid() + "", 0);
    }

    @OnClick(R.id.Ok)
    public void onVOkClicked() {
        // Validation stops at the first missing value and shows one toast, in this order: title
        // (type 3 only), content, area, address, time, contract.
        String title = vTitle.getText().toString();
        if (mType == 2) {//面试邀请直接设置标题
            title = "面试邀请";
        } else if (mType == 3 && title.length() == 0) {
            showToast_PleaseEnter(vTitle.getTextLeft());
            return;
        }
        final String content = vContent.getText().toString();
        if (StringUtils.isEmpty(content)) {
            showToast(vContent.getHint());
            return;
        }
        final String area = vArea.getText().toString();
        if (StringUtils.isEmpty(area)) {
            showToast_PleaseSelect(vArea.getTextLeft());
            return;
        }
        final String address = vAddress.getText().toString();
        if (StringUtils.isEmpty(address)) {
            showToast_PleaseEnter(vAddress.getTextLeft());
            return;
        }
        if (mDateTime == null) {
            showToast_PleaseSelect(vTime.getTextLeft());
            return;
        }
        if (mContractId == null) {
            showToast_PleaseSelect(vContract.getTextLeft());
            return;
        }
        // Area and address are sent as one string with no separator, e.g. area "A" and address "B"
        // give "AB".
        final String area_address = area + address;

        showProgressDialog();
        // The Boolean payload of the response is not read; any call that reaches onSuccess counts
        // as sent.
        getLogic(IRecruitmentLogic.class).addLibrary(mType, mLid, mUid, mContractId, mContractName, content, title, LogicHelper.formatDate(mDateTime), area_address).enqueue(new MsgCallback<AppBean<Boolean>>(getThis()) {
            @Override
            public void onSuccess(AppBean<Boolean> object) {
                closeProgressDialog();
                showToast("发送成功");
                // The template is written only after a successful send and only for invitations;
                // it holds the values validated above, not a fresh read of the views.
                if (mType == 2) {
                    if (vSave.isChecked()) {
                        InvitationContentBean data = new InvitationContentBean(mContractId, mContractName, content, mDateTime, area, address);
                        try {
                            PreferencesUtil.putString("InvitationContent", DataTransfer.data().getGson().toJson(data));
                        } catch (Exception ignored) {
                        }
                    } else {
                        // Passes null in place of the template when the box is unticked, so the
                        // previous template is not written back.
                        PreferencesUtil.putString("InvitationContent", null);
                    }
                }
                close();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, leave all state unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == IntentRequestCode.ContractModelListActivity) {//选择合同办单
                if (data != null
                        && data.hasExtra("id")
                        && data.hasExtra("name")) {
                    data.getIntExtra("position", 0);
                    mContractId = data.getStringExtra("id");
                    mContractName = data.getStringExtra("name");
                    // City and area are joined with no separator into the value the
                    // contract-address toggle copies into vArea.
                    mCompanyArea = StringUtils.format("%s%s", data.getStringExtra("companyCity"), data.getStringExtra("companyArea"));
                    mProjectAddress = data.getStringExtra("projectAddress");
                    vContract.setText(mContractName);
                    // A new contract switches the toggle off, so the user must switch it on again
                    // to copy the new contract's address.
                    vContractAddress.setSelected(false);
                }
            } else if (requestCode == IntentRequestCode.SelectAreaActivity) {
                //选择区域返回
                List list = IntentHelper.getBeanData(data);
                // Only a three-level region pick (three RegionBean entries) is accepted; a null
                // list or any other size is ignored.
                if (list == null || list.size() != 3) {
                    return;
                }
                // Names are joined in order with no separator, e.g. "P", "C", "D" give "PCD";
                // picking an area by hand also switches the contract-address toggle off.
                vArea.setText(StringUtils.format("%s%s%s", ((RegionBean) list.get(0)).getName(), ((RegionBean) list.get(1)).getName(), ((RegionBean) list.get(2)).getName()));
                vContractAddress.setSelected(false);
            }
        }
    }
}
