/*
 * Loads one self-employed business record by companyId from the landlord API and fills the company
 * and contact text views. initView reads companyId from the intent before initData sends the
 * asynchronous request. The response callback stores the record in entity, and both click handlers
 * read it to open an image viewer for payment records or contract images. A tap before a
 * successful response finds entity null and shows a toast.
 */
package org.torlador.android.sahar.ui.landlord.main.selfEmployed;

import android.annotation.SuppressLint;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.Objects;
import cc.velledex.android.basicuse.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.landlord.selfEmployed.SelfEmployedEntity;
import org.torlador.android.sahar.network.api.ILandlordLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.util.SeeImagesUtils;

/**
 * 个体户详情
 */
@SuppressLint("NonConstantResourceId")
public class SelfEmployedDetailActivity extends TitleActivity {
  
  @BindView(R.id.tv_company_name)
  TextView tv_company_name;
  @BindView(R.id.tv_address)
  TextView tv_address;
  @BindView(R.id.tv_name)
  TextView tv_name;
  @BindView(R.id.tv_phone)
  TextView tv_phone;
  @BindView(R.id.tv_id_card_no)
  TextView tv_id_card_no;
  @BindView(R.id.tv_birthday)
  TextView tv_birthday;
  @BindView(R.id.tv_hometown)
  TextView tv_hometown;
  @BindView(R.id.rl_contract)
  RelativeLayout rl_contract;
  @BindView(R.id.rl_bzj)
  RelativeLayout rl_bzj;
  
  /**
   * Comes from the "companyId" intent extra, or -1 when the extra is absent, and is sent to the
   * request as it is.
   */
  private long                  companyId;
  private SelfEmployedEntity    entity;
  /**
   * Collects the comma-split pieces of payContractUrl; it is used only for a size check before the
   * viewer opens.
   */
  private List<String>          credentials = new ArrayList<>();
  
  @Override
  protected void initView() {
    setTitle("个体户详情");
    companyId = getIntent().getLongExtra("companyId", -1);
  }
  
  @Override
  protected void initData() {
    // The dialog opened here is closed at the end of onSuccess in both of its branches.
    showProgressDialog();
    getLogic(ILandlordLogic.class).getSelfEmployedDetail(companyId).enqueue(new MsgCallback<AppBean<SelfEmployedEntity>>(this) {
      @Override
      public void onSuccess(AppBean<SelfEmployedEntity> appBean) {
        // entity is set only when the response carries data. Both click handlers check entity
        // for null first.
        if (!Objects.isNull(appBean.getData())) {
          entity = appBean.getData();
          tv_company_name.setText(entity.getCompanyName());
          tv_address.setText(entity.getAddress());
          tv_name.setText(entity.getContactName());
          tv_phone.setText(entity.getContactPhone());
          tv_birthday.setText(entity.getBirthday_F());
          tv_hometown.setText(entity.getNativePlace());
          tv_id_card_no.setText(entity.getIdCardNo());
        } else {
          // With no data, the server's message is shown and the text views keep their layout text.
          ToastUtil.showToast(appBean.getMsg());
        }
        closeProgressDialog();
      }
    });
  }
  
  @OnClick(R.id.tv_payment_record)
  public void goToPaymentRecord() {
    if (!Objects.isNull(entity) && !Objects.isNull(entity.getPayContractUrl())) {
      // An empty string is skipped so no blank piece is added. For example, "a.jpg,b.jpg" splits
      // into two entries, and "a.jpg," gives one, since String.split drops trailing empty pieces.
      if (entity.getPayContractUrl() != null && !entity.getPayContractUrl().equals("")) {
        String[] pathImage = entity.getPayContractUrl().split(",");
        credentials.addAll(Arrays.asList(pathImage));
      }
      if (credentials.size() > 0) {
        // The viewer gets the whole comma-separated string, not the split list.
        SeeImagesUtils.seeImages(getThis(), entity.getPayContractUrl(), "保证金缴纳记录");
      } else {
        ToastUtil.showToast("暂无保证金缴纳记录");
      }
    } else {
      ToastUtil.showToast("暂无保证金缴纳记录");
    }
  }
  
  @OnClick(R.id.tv_contract)
  public void goToContract() {
    // getContractUrl returns a collection; when it is null or empty, the toast is shown instead of
    // opening the viewer.
    if (!Objects.isNull(entity) && !Objects.isNull(entity.getContractUrl())) {
      if (entity.getContractUrl().size() > 0) {
        SeeImagesUtils.seeImages(getThis(), entity.getContractUrl(), "租房合同详情");
      } else {
        ToastUtil.showToast("暂无租房合同详情");
      }
    } else {
      ToastUtil.showToast("暂无租房合同详情");
    }
  }
  
  @Override
  protected int getLayoutId() {
    return R.layout.activity_self_employed_detail;
  }
}
