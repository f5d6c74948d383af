/*
 * Shows a contract's details in one of four modes, picked by the "type" extra that the static
 * start helpers write. initView reads the extras and adjusts a label; initData sends one of three
 * IContractLogic requests chosen by mode. The success callback hands the ContractBean to
 * ui_SetData. That method fills the text fields, marks the selected remuneration, deadline and pay
 * options, loads the seal and signature images, and inflates attachment rows. In my-contract mode
 * and invitation type 3 it also picks buttons from the contract status. ui_SetData stores mId,
 * mCid, mNo, mPid, mIdCard and mPdfPath, which the click handlers later read. A successful result
 * for the IntentRequestCode.SignActivity request switches the buttons to the close-only state.
 */
package org.torlador.android.sahar.ui.contract;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.common.ImageHelper;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.SpannableStringUtil;
import cc.velledex.android.basicuse.util.StringUtils;
import cc.velledex.android.basicuse.util.TimeUtil;
import cc.velledex.android.basicuse.util.ViewUtils;
import cc.velledex.android.basicuse.widget.ValueTextView;
import cc.velledex.android.module.photoview.AlbumItemActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.contract.ContractBean;
import org.torlador.android.sahar.common.IntentRequestCode;
import org.torlador.android.sahar.common.ViewHelper;
import org.torlador.android.sahar.network.api.IContractLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.project.activity.ProjectDetailsActivity;

/**
 * 合同详情
 */

public class ContractDetailsActivity extends TitleActivity {

    /**
     * Mode values stored under "type". TYPE_MODEL is also the default when the extra is missing.
     */
    public static final int TYPE_MODEL = 1;
    public static final int TYPE_INFO = 2;
    public static final int TYPE_RECRUITMENT = 3;
    public static final int TYPE_MY_CONTRACT = 4;

    /**
     * id and cid are both passed to modelInfo in net_GetData.
     */
    public static void start_Model(Context context, String id, String cid) {
        Intent intent = new Intent(context, ContractDetailsActivity.class);
        intent.putExtra("type", TYPE_MODEL);
        intent.putExtra("id", id);
        intent.putExtra("cid", cid);
        context.startActivity(intent);
    }

    /**
     * info becomes mInfo, which is the only key contractInfo receives. invitationType and place
     * change the place label and text.
     */
    public static void start_Info(Context context, String info, int invitationType, String invitationPlace, boolean jobTitleSign) {
        Intent intent = new Intent(context, ContractDetailsActivity.class);
        intent.putExtra("type", TYPE_INFO);
        intent.putExtra("info", info);
        intent.putExtra("invitationType", invitationType);
        intent.putExtra("place", invitationPlace);
        intent.putExtra("handled", jobTitleSign);
        context.startActivity(intent);
    }

    public static void start_Recruitment(Context context, String id) {
        Intent intent = new Intent(context, ContractDetailsActivity.class);
        intent.putExtra("type", TYPE_RECRUITMENT);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
    /**
     * The id goes under "info", not "id", because net_GetData sends mInfo to contractInfo in this
     * mode.
     */
    public static void start_MyContract(Context context, String id) {
        Intent intent = new Intent(context, ContractDetailsActivity.class);
        intent.putExtra("type", TYPE_MY_CONTRACT);
        intent.putExtra("info", id);
        context.startActivity(intent);
    }

    @BindView(R.id.Close)
    TextView vClose;
    @BindView(R.id.No)
    ValueTextView vNo;
    @BindView(R.id.CompanyName)
    ValueTextView vCompanyName;
    @BindView(R.id.EmpName)
    ValueTextView vEmpName;
    @BindView(R.id.RemunerationSelect)
    ValueTextView vRemunerationSelect;
    @BindView(R.id.ProjectName)
    ValueTextView vProjectName;
    @BindView(R.id.DeadlineSelect)
    TextView vDeadlineSelect;
    @BindView(R.id.DeadlineSelect_1)
    TextView vDeadlineSelect1;
    @BindView(R.id.DeadlineSelect_2)
    TextView vDeadlineSelect2;
    @BindView(R.id.CityAndArea)
    TextView vCityAndArea;
    @BindView(R.id.RemunerationSelect2)
    TextView vRemunerationSelect2;
    @BindView(R.id.MonthAndDayPayNumber)
    TextView vMonthAndDayPayNumber;
    @BindView(R.id.LossAmtAndPaySelect)
    TextView vLossAmtAndPaySelect;
    @BindView(R.id.RemunerationSelect2_1)
    TextView vRemunerationSelect2_1;
    @BindView(R.id.RemunerationSelect2_2)
    TextView vRemunerationSelect2_2;
    @BindView(R.id.RemunerationSelect2_2_1)
    TextView vRemunerationSelect2_2_1;
    @BindView(R.id.RemunerationSelect2_2_2)
    TextView vRemunerationSelect2_2_2;
    @BindView(R.id.PaySelect_1)
    TextView vPaySelect1;
    @BindView(R.id.PaySelect_2)
    TextView vPaySelect2;
    @BindView(R.id.CompanyName2)
    ValueTextView vCompanyName2;
    @BindView(R.id.ProjectName2)
    ValueTextView vProjectName2;
    @BindView(R.id.Seal)
    ImageView vSeal;
    @BindView(R.id.EmpSign)
    ImageView vEmpSign;
    @BindView(R.id.EmployersSign)
    ImageView vEmployersSign;
    @BindView(R.id.EmpName2)
    ValueTextView vEmpName2;
    @BindView(R.id.ContentLayout)
    LinearLayout vContentLayout;
    @BindView(R.id.GiveUp)
    TextView vGiveUp;
    @BindView(R.id.Sign)
    TextView vSign;
    @BindView(R.id.ViewPdf)
    TextView vViewPdf;

    private int mType;

    private String mCid;
    private String mPdfPath;
    private String mIdCard;
    private String mInfo;
    /**
     * getIntegerExtra defaults to null here. Every comparison checks for null first, because
     * unboxing a null Integer in mInvitationType == 2 would throw.
     */
    private Integer mInvitationType;    // 邀请类型
    private String mInvitationPlace;    // 邀请地点
    private String mPid;

    @Override
    protected void initView() {
        // Posts MessageEvent("2") on the default EventBus each time the view is set up, before any
        // data loads.
        EventBus.getDefault().post(new MessageEvent("2"));
        mType = getIntExtra("type", TYPE_MODEL);
        mId = getStringExtra("id");
        mCid = getStringExtra("cid");
        mInfo = getStringExtra("info");
        mInvitationType = getIntegerExtra("invitationType", null);
        mInvitationPlace = getStringExtra("place");
        // vClose is made visible in every mode. Only a my-contract or invitation type 3 load can
        // later hide it, in ui_SetData.
        if (mType == TYPE_MODEL) {
            ViewUtils.setVisibility(true, vClose);
        } else if (mType == TYPE_INFO) {
            ViewUtils.setVisibility(true, vClose);
        } else {
            ViewUtils.setVisibility(true, vClose);
        }

        // Recruitment mode relabels the second place row as a work location. Info mode with
        // invitation type 2 relabels it as an interview location; other modes keep the layout's
        // label.
        if (mType == TYPE_RECRUITMENT) {
            vProjectName2.setTextLeft("工作地点");
        } else if (mType == TYPE_INFO && mInvitationType != null && mInvitationType == 2) {
            vProjectName2.setTextLeft("面试地点");
        }
    }

    @Override
    protected void initData() {
        net_GetData();
    }

    private void net_GetData() {
        // The dialog is closed in onSuccess just before the data is applied.
        showProgressDialog();
        MsgCallback<AppBean<ContractBean>> callback = new MsgCallback<AppBean<ContractBean>>(getThis()) {
            @Override
            public void onSuccess(AppBean<ContractBean> result) {
                closeProgressDialog();
                ui_SetData(result.getData());
            }
        };

        // TYPE_MODEL calls modelInfo(mCid, 2, mId). TYPE_INFO and TYPE_MY_CONTRACT call
        // contractInfo(mInfo), and TYPE_RECRUITMENT calls contractInfoDto(mId). Any other type
        // sends no request.
        if (mType == TYPE_MODEL) {
            getLogic(IContractLogic.class)
                    .modelInfo(mCid, 2, mId)                       // 合同模板信息
                    .enqueue(callback);
        } else if (mType == TYPE_INFO || mType == TYPE_MY_CONTRACT) {
            getLogic(IContractLogic.class)
                    .contractInfo(mInfo)
                    .enqueue(callback);
        } else if (mType == TYPE_RECRUITMENT) {
            getLogic(IContractLogic.class)
                    .contractInfoDto(mId)
                    .enqueue(callback);
        }
    }

    /**
     * mNo starts as "", so onVSignClicked does nothing until ui_SetData stores a contract number.
     */
    private String mNo = "";
    private String mId;

    private void ui_SetData(ContractBean contractBean) {
        // A response without data shows a toast and closes the screen; none of the fields are
        // filled.
        if (contractBean == null) {
            showToast("数据信息有误");
            close();
            return;
        }

        // Info and my-contract modes start without a cid, so it is taken from the response. Model
        // mode keeps the cid from its extra.
        if (mType == TYPE_INFO || mType == TYPE_MY_CONTRACT) {
            mCid = contractBean.getCid() + "";
        }
        mPid = contractBean.getPid();
        mNo = contractBean.getNo();
        // mId is replaced by the response id as a string, so SignActivity gets the loaded
        // contract's id, not the start extra.
        mId = contractBean.getId()+"";
        vNo.setText(contractBean.getNo());
        mIdCard = contractBean.getEmp_card_path();
        vCompanyName.setText(contractBean.getCompany_name());
        mPdfPath = contractBean.getPdf_path();

        // color[0] is passed to highLightFormat for a first-option choice and color[1] for a
        // second-option choice.
        String[] color = new String[]{"1", "2"};

        SpannableStringBuilder empNameBuilder = new SpannableStringBuilder();
        if (contractBean.getEmp_name() != null) {
            empNameBuilder.append(contractBean.getEmp_name());
        }
        // Only info mode appends the styled ID-photo span and the right arrow, matching
        // onVEmpNameClicked, which opens mIdCard only in this mode.
        if (mType == TYPE_INFO) {
            empNameBuilder.append(" ").append(SpannableStringUtil.span("身份证照", 0xFF30AFFF));
            vEmpName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_right_arrow, 0);
        }
        vEmpName.setText(empNameBuilder);
        // "1" selects row 2_1. "2.1" selects 2_2 and 2_2_1. "2.2" selects 2_2, 2_2_1 and 2_2_2.
        // Any other value leaves all rows unselected and vRemunerationSelect unchanged.
        if ("1".equals(contractBean.getRemuneration_select())) {
            vRemunerationSelect.setText("点工");
            ViewHelper.highLightFormat(vRemunerationSelect2, color[0]);
            vRemunerationSelect2_1.setSelected(true);
        } else if ("2.1".equals(contractBean.getRemuneration_select()) || "2.2".equals(contractBean.getRemuneration_select())) {
            vRemunerationSelect.setText("包清工");
            ViewHelper.highLightFormat(vRemunerationSelect2, color[1]);
            vRemunerationSelect2_2.setSelected(true);

            if ("2.1".equals(contractBean.getRemuneration_select())) {
                vRemunerationSelect2_2_1.setSelected(true);
            } else if ("2.2".equals(contractBean.getRemuneration_select())) {
                vRemunerationSelect2_2_1.setSelected(true);
                vRemunerationSelect2_2_2.setSelected(true);
            }
        }
        vProjectName.setText(contractBean.getProject_name());
        // Both deadline lines are filled whichever option applies; both use the start date
        // formatted as yyyy年MM月dd日. The selection below only decides which line is marked.
        ViewHelper.highLightFormat(vDeadlineSelect1, TimeUtil.getDateTimeString(contractBean.getDeadline_data_start(), "yyyy年MM月dd日")
                , TimeUtil.getDateTimeString(contractBean.getDeadline_data_end(), "yyyy年MM月dd日"));
        ViewHelper.highLightFormat(vDeadlineSelect2, TimeUtil.getDateTimeString(contractBean.getDeadline_data_start(),
                "yyyy年MM月dd日"), contractBean.getDeadline_content_end());
        // "1" marks the fixed date range and "2" the second deadline line. Other values mark
        // neither.
        if ("1".equals(contractBean.getDeadline_select())) {
            ViewHelper.highLightFormat(vDeadlineSelect, color[0]);
            vDeadlineSelect1.setSelected(true);
        } else if ("2".equals(contractBean.getDeadline_select())) {
            ViewHelper.highLightFormat(vDeadlineSelect, color[1]);
            vDeadlineSelect2.setSelected(true);
        }
        ViewHelper.highLightFormat(vCityAndArea, contractBean.getCompany_city(), contractBean.getCompany_area(), contractBean.getProject_name(), contractBean.getPosition_name());
        ViewHelper.highLightFormat(vRemunerationSelect2_1, contractBean.getDay_amt(), contractBean.getMonth_amt(), contractBean.getMonth_pay_date());
        ViewHelper.highLightFormat(vRemunerationSelect2_2_1, contractBean.getDay_amt(), contractBean.getMonth_amt(), contractBean.getMonth_pay_date());
        ViewHelper.highLightFormat(vRemunerationSelect2_2_2, contractBean.getMonth_pay_number(), contractBean.getDay_pay_number());
        ViewHelper.highLightFormat(vMonthAndDayPayNumber, contractBean.getMonth_pay_number(), contractBean.getDay_pay_number());

        // "1" or "2" chooses the pay option and its format argument. Other values leave
        // vLossAmtAndPaySelect unformatted.
        if ("1".equals(contractBean.getPay_select())) {
            ViewHelper.highLightFormat(vLossAmtAndPaySelect, contractBean.getLoss_amt(), color[0]);
            vPaySelect1.setSelected(true);
        } else if ("2".equals(contractBean.getPay_select())) {
            ViewHelper.highLightFormat(vLossAmtAndPaySelect, contractBean.getLoss_amt(), color[1]);
            vPaySelect2.setSelected(true);
        }
        vCompanyName2.setText(contractBean.getCompany_name());
        // Info mode with invitation type 2 or 3 shows the place from the start extra. Every other
        // case shows the project name.
        if (mType == TYPE_INFO && mInvitationType != null && (mInvitationType == 2 || mInvitationType == 3)) {
            vProjectName2.setText(mInvitationPlace);
        } else {
            vProjectName2.setText(contractBean.getProject_name());
        }
        ImageHelper.loadImage(getThis(), vSeal, contractBean.getSeal_path());
        ImageHelper.loadImage(getThis(), vEmpSign, contractBean.getEmp_sigin_path());
        ImageHelper.loadImage(getThis(), vEmployersSign, contractBean.getPrincipal_sigin_path());
        vEmpName2.setText(contractBean.getEmp_name());

        // Each non-null attachment is inflated unattached and then appended to vContentLayout, in
        // list order. Existing children are not removed.
        if (contractBean.getAttachList() != null) {
            for (int i = 0; i < contractBean.getAttachList().size(); i++) {
                ContractBean.Attach attach = contractBean.getAttachList().get(i);
                if (attach != null) {
                    View itemView = LayoutInflater.from(getThis()).inflate(R.layout.item_m_contract__attach, vContentLayout, false);
                    TextView Title = itemView.findViewById(R.id.Title);
                    TextView Content = itemView.findViewById(R.id.Content);

                    // For example, number 3 and title T give the text 3、T.
                    Title.setText(attach.getNumber() + "、" + attach.getTitle());

                    StringBuilder stringBuilder;
                    List<String> contentList = attach.getContent();
                    // Content lines are joined with no separator. A null or empty list leaves the
                    // Content view with its layout text.
                    if (contentList != null && contentList.size() > 0) {
                        stringBuilder = new StringBuilder();
                        for (int j = 0; j < contentList.size(); j++) {
                            stringBuilder.append(contentList.get(j));
                        }
                        Content.setText(stringBuilder.toString());
                    }

                    vContentLayout.addView(itemView);
                }
            }
        }

        // Buttons depend on status only in my-contract mode or for invitation type 3. Status 6
        // shows give-up and sign and hides close and PDF. Status 2 or 3 shows close and PDF. Any
        // other status shows close only. Other modes keep the visibility from initView.
        if (mType == TYPE_MY_CONTRACT || (mType == TYPE_INFO && mInvitationType != null && mInvitationType == 3)) {
            // 判断合同状态
            int status = contractBean.getStatus();
            if(status == 6) {
                ViewUtils.setVisibility(true, vGiveUp,vSign);
                ViewUtils.setVisibility(false, vClose, vViewPdf);
            }else if(status == 2 || status == 3) {
                ViewUtils.setVisibility(false, vGiveUp,vSign);
                ViewUtils.setVisibility(true, vClose, vViewPdf);
            }else {
                ViewUtils.setVisibility(false, vGiveUp,vSign,vViewPdf);
                ViewUtils.setVisibility(true, vClose);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_contract__contract_details;
    }

    @OnClick(R.id.ContentLayout)
    public void onVContentLayoutClicked() {
    }

    @OnClick(R.id.DeadlineSelect_1)
    public void onVDeadlineSelect1Clicked() {
    }

    @OnClick(R.id.DeadlineSelect_2)
    public void onVDeadlineSelect2Clicked() {
    }

    @OnClick(R.id.PaySelect_1)
    public void onVPaySelect1Clicked() {
    }

    @OnClick(R.id.PaySelect_2)
    public void onVPaySelect2Clicked() {
    }

    @OnClick(R.id.RemunerationSelect2_1)
    public void onVRemunerationSelect2_1Clicked() {
    }

    @OnClick(R.id.RemunerationSelect2_2)
    public void onVRemunerationSelect2_2Clicked() {
    }

    @OnClick(R.id.RemunerationSelect2_2_1)
    public void onVRemunerationSelect2_2_1Clicked() {
    }

    @OnClick(R.id.RemunerationSelect2_2_2)
    public void onVRemunerationSelect2_2_2Clicked() {
    }

    @OnClick(R.id.EmpName)
    public void onVEmpNameClicked() {
        // The ID photo opens only in info mode and only when the loaded contract has a non-blank
        // card path.
        if (mType != TYPE_INFO) {
            return;
        }
        if (StringUtils.isBlank(mIdCard)) {
            return;
        }
        AlbumItemActivity.start(getThis(), "Single", mIdCard);
    }

    @OnClick(R.id.ProjectName2)
    public void onVProjectNameClicked() {
        // mPid is null until data loads. A pid that fails Long.parseLong is caught, so the tap
        // does nothing.
        if (mPid == null) {
            return;
        }
        try {
            ProjectDetailsActivity.start(getThis(), Long.parseLong(mPid), null);
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.Close)
    public void onVCloseClicked() {
        close();
    }

    @OnClick(R.id.ViewPdf)
    public void onVViewPdfClicked() {
        // With a blank PDF path the tap only shows a toast.
        if (StringUtils.isBlank(mPdfPath)) {
            showToast("暂未生成文件");
            return;
        }
    }

    @OnClick(R.id.GiveUp)
    public void onVGiveUpClicked() {
        close();
    }

    @OnClick(R.id.Sign)
    public void onVSignClicked() {
        // Requires a non-empty contract number from ui_SetData; mId and mCid come from the same
        // load.
        if (mNo != null && !mNo.equals("")){
            SignActivity.start(getThis(), mId, mCid, mNo);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the buttons stay as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == IntentRequestCode.SignActivity) {
            // After a successful sign, give-up, sign and PDF are hidden and close is shown, then
            // MessageEvent("1") is posted on the default EventBus.
            ViewUtils.setVisibility(false, vGiveUp,vSign,vViewPdf);
            ViewUtils.setVisibility(true, vClose);
            showToast("PDF生成中，请稍后刷新尝试");
            EventBus.getDefault().post(new MessageEvent("1"));
        }
    }
}
