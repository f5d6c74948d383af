/*
 * Shows a read-only summary of the social security card application gathered in earlier steps,
 * then submits it. A ThirdGenerationSSCData object arrives as the serializable argument
 * "socialcarddata". initView copies its fields into the text views and loads its three image paths
 * with Glide, and commitData later sends the same object's fields to
 * IBasicThirdGenerationLogic.commitInfo. initData stores the host CommitFormActivity so that the
 * success callback can open the result screen and close the host. insertData refreshes the views
 * and the object that commitData sends.
 */
package org.torlador.android.sahar.thirdgeneration_card;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.fargment.BaseFragment;
import cc.velledex.android.basicuse.network.MsgCallback;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.network.api.IBasicThirdGenerationLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.boss.Bean.IdCardInfoBean;
import org.torlador.android.sahar.ui.boss.Bean.ThirdGenerationSSCData;

/**
 * <pre>
 *     desc   : 3代社保卡提交第4步
 * </pre>
 */
public class CommitFormFourthFragment extends BaseFragment {
    /**
     * Static holder for the instance most recently built by getInstance; every call replaces it,
     * and being weak it does not by itself keep that fragment alive.
     */
    private static  WeakReference<CommitFormFourthFragment> mSR;
    /**
     * Assigned in initView from the arguments bundle and replaced by insertData, and commitData
     * reads every submitted field from it, so it stays null when neither supplied it.
     */
    private ThirdGenerationSSCData thirdGenerationSSCData;
    /**
     * Host activity, cached in initData; it is the Intent context for the result screen and is
     * finished after a successful commit.
     */
    private CommitFormActivity mActivity;
    //姓名 性别 证件号码 证件有效期开始 证件有效期结束 民族 出生 手机号码 常用地址 所在行业 职业 公司名称 邮寄地址 详细地址
    @BindView(R.id.tv_commitformfour_name)
    TextView tv_commitformfour_name;
    @BindView(R.id.tv_commitformfour_sex)
    TextView tv_commitformfour_sex;
    @BindView(R.id.tv_commitformfour_idcardnum)
    TextView tv_commitformfour_idcardnum;
    @BindView(R.id.tv_commitformfour_startTime)
    TextView tv_commitformfour_startTime;
    @BindView(R.id.tv_commitformfour_endTime)
    TextView tv_commitformfour_endTime;
    @BindView(R.id.tv_commitformfour_nation)
    TextView tv_commitformfour_nation;
    @BindView(R.id.tv_commitformfour_birthday)
    TextView tv_commitformfour_birthday;
    @BindView(R.id.tv_commitformfour_phonenum)
    TextView tv_commitformfour_phonenum;
    @BindView(R.id.tv_commitformfour_address)
    TextView tv_commitformfour_address;
    @BindView(R.id.tv_commitformfour_industry)
    TextView tv_commitformfour_industry;
    @BindView(R.id.tv_commitformfour_profession)
    TextView tv_commitformfour_profession;
    @BindView(R.id.tv_commitformfour_companyname)
    TextView tv_commitformfour_companyname;
    @BindView(R.id.tv_commitformfour_mailaddress)
    TextView tv_commitformfour_mailaddress;
    @BindView(R.id.tv_commitformfour_detailaddress)
    TextView tv_commitformfour_detailaddress;
    @BindView(R.id.im_commitformfour_userpic)
    ImageView im_commitformfour_userpic;
    @BindView(R.id.im_commitformfour_idcardfontpic)
    ImageView im_commitformfour_idcardfontpic;
    @BindView(R.id.im_commitformfour_idcardbackpic)
    ImageView im_commitformfour_idcardbackpic;



    /**
     * Synchronized on the class because it writes the shared static mSR. Each call builds a new
     * fragment and attaches the bundle, which must carry the application data under
     * "socialcarddata" for initView to read.
     */
    public synchronized static CommitFormFourthFragment getInstance(Bundle bundle) {
        CommitFormFourthFragment fragment = new CommitFormFourthFragment();
        mSR = new WeakReference<>(fragment);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_commitform_fourth;
    }

    @Override
    protected void initView(View rootView) {
       // Without arguments every view stays empty and thirdGenerationSSCData stays null.
       Bundle bundle= getArguments();
       if(bundle!=null){
           // The bundle must hold a ThirdGenerationSSCData under this key, because the getters
           // below are called on the result without a null check.
           thirdGenerationSSCData = (ThirdGenerationSSCData) bundle.getSerializable("socialcarddata");
           tv_commitformfour_name.setText(thirdGenerationSSCData.getUsername());
           tv_commitformfour_sex.setText(thirdGenerationSSCData.getSex());
           tv_commitformfour_idcardnum.setText(thirdGenerationSSCData.getNum());
           tv_commitformfour_startTime.setText(thirdGenerationSSCData.getStartDate());
           tv_commitformfour_endTime.setText(thirdGenerationSSCData.getEndDate());
           tv_commitformfour_nation.setText(thirdGenerationSSCData.getNation());
           tv_commitformfour_birthday.setText(thirdGenerationSSCData.getBirth());
           tv_commitformfour_phonenum.setText(thirdGenerationSSCData.getTel());
           tv_commitformfour_address.setText(thirdGenerationSSCData.getContactAddress());
           tv_commitformfour_industry.setText(thirdGenerationSSCData.getIndustry());
           tv_commitformfour_profession.setText(thirdGenerationSSCData.getJob());
           tv_commitformfour_companyname.setText(thirdGenerationSSCData.getCompany());
           tv_commitformfour_mailaddress.setText(thirdGenerationSSCData.getSendArea());
           tv_commitformfour_detailaddress.setText(thirdGenerationSSCData.getDetailArea());
           // Glide.with(this) ties each request to this fragment's lifecycle; the three paths fill
           // the user picture and the two ID card images.
           Glide.with(this).load(thirdGenerationSSCData.getImg()).into(im_commitformfour_userpic);
           Glide.with(this).load(thirdGenerationSSCData.getImgFace()).into(im_commitformfour_idcardfontpic);
           Glide.with(this).load(thirdGenerationSSCData.getImgBack()).into(im_commitformfour_idcardbackpic);
       }
    }

    @Override
    protected void initData(View rootView) {
        mActivity = (CommitFormActivity) getActivity();
    }

    /**
     * Writes the same views as initView from the given object and stores it in
     * thirdGenerationSSCData, so a later commitData sends this data. The views
     * must already be bound when this is called.
     */
    public void insertData(ThirdGenerationSSCData mThirdGenerationSSCData){
         thirdGenerationSSCData = mThirdGenerationSSCData;
         tv_commitformfour_name.setText(mThirdGenerationSSCData.getUsername());
         tv_commitformfour_sex.setText(mThirdGenerationSSCData.getSex());
         tv_commitformfour_idcardnum.setText(mThirdGenerationSSCData.getNum());
         tv_commitformfour_startTime.setText(mThirdGenerationSSCData.getStartDate());
         tv_commitformfour_endTime.setText(mThirdGenerationSSCData.getEndDate());
         tv_commitformfour_nation.setText(mThirdGenerationSSCData.getNation());
         tv_commitformfour_birthday.setText(mThirdGenerationSSCData.getBirth());
         tv_commitformfour_phonenum.setText(mThirdGenerationSSCData.getTel());
         tv_commitformfour_address.setText(mThirdGenerationSSCData.getContactAddress());
         tv_commitformfour_industry.setText(mThirdGenerationSSCData.getIndustry());
         tv_commitformfour_profession.setText(mThirdGenerationSSCData.getJob());
         tv_commitformfour_companyname.setText(mThirdGenerationSSCData.getCompany());
         tv_commitformfour_mailaddress.setText(mThirdGenerationSSCData.getSendArea());
         tv_commitformfour_detailaddress.setText(mThirdGenerationSSCData.getDetailArea());
         Glide.with(this).load(mThirdGenerationSSCData.getImg()).into(im_commitformfour_userpic);
         Glide.with(this).load(mThirdGenerationSSCData.getImgFace()).into(im_commitformfour_idcardfontpic);
         Glide.with(this).load(mThirdGenerationSSCData.getImgBack()).into(im_commitformfour_idcardbackpic);

    }

    @OnClick(R.id.tv_commitformfour_commit)
    public void commitData(){
        // The dialog is closed only inside onSuccess, after the host has been asked to finish.
        showProgressDialog();
        // Fixed string constants are interleaved with the collected fields and matched to
        // commitInfo's parameters purely by position, so changing the order on either side sends
        // values to the wrong parameters.
        getLogic(IBasicThirdGenerationLogic.class).commitInfo("工商银行",thirdGenerationSSCData.getBirth()
                ,"省本级",thirdGenerationSSCData.getCompany(),thirdGenerationSSCData.getContactAddress()
                ,"居民身份证",thirdGenerationSSCData.getDetailArea(),thirdGenerationSSCData.getEndDate()
                ,thirdGenerationSSCData.getImg(),thirdGenerationSSCData.getImgBack(),thirdGenerationSSCData.getImgFace()
                ,thirdGenerationSSCData.getIndustry(),"是",thirdGenerationSSCData.getJob(),thirdGenerationSSCData.getNation()
                ,"中国",thirdGenerationSSCData.getNum(),"是",thirdGenerationSSCData.getSendArea(),"邮寄到家",thirdGenerationSSCData.getSex()
                ,thirdGenerationSSCData.getStartDate(),thirdGenerationSSCData.getTel(),thirdGenerationSSCData.getUsername()).enqueue(new MsgCallback<AppBean<IdCardInfoBean>>(getThis()) {
            @Override
            public void onSuccess(AppBean<IdCardInfoBean> idCardInfoBeanAppBean) {
                // examineCode 1 and isFinish true are passed to ExamineResultActivity, and the
                // host is finished so that pressing back does not return to the form.
                Intent intent = new Intent(mActivity,ExamineResultActivity.class);
                intent.putExtra("examineCode",1);
                intent.putExtra("isFinish",true);
                startActivity(intent);
                mActivity.finish();
                closeProgressDialog();
            }
        });
    }

}
