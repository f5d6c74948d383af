/*
 * Collects a three-level jurisdiction choice and a detailed address, then returns them to the
 * calling screen as a LoginUserEntity. The three levels are labelled 市区, 镇 and 村 in the UI. Each
 * level's options come from listJurisdiction, called with the code chosen at the level above, so
 * the user has to choose in order: 市区, then 镇, then 村. The chosen codes live in three string
 * fields. Choosing a higher level resets the lower fields and labels. ok() copies these fields
 * into the result intent, together with the companyInfo object received at launch.
 */
package org.torlador.android.sahar.ui.loginAndSign.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.StringUtils;
import cc.velledex.android.basicuse.util.ToastUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.loginAndSign.AreaEntity;
import org.torlador.android.sahar.bean.loginAndSign.LoginUserEntity;
import org.torlador.android.sahar.network.api.ILoginAndSignLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.boss.Bean.RentingListBean;

/**
 * 描述: 修改绑定信息
 */
@SuppressLint("NonConstantResourceId")
public class NewChangeBindInfoActivity extends TitleActivity {

    @BindView(R.id.tv_county)
    TextView tv_county;
    @BindView(R.id.tv_village)
    TextView tv_village;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.edit_address)
    EditText edit_address;

    /**
     * Chosen codes for the 村, 镇 and 市区 levels; an empty string means nothing is chosen at that
     * level. Each picker sets its own code and resets the codes below it to "".
     */
    String mVillagecode="";
    String mCountycode="";
    String mAreacode="";
    /**
     * Received from the launch intent and handed back untouched in the result of ok().
     */
    private RentingListBean rentingListBean;

    @Override
    protected void initData() {
        // If the caller did not put a "companyInfo" extra, this stays null and null is returned
        // under that key.
        rentingListBean=(RentingListBean)getIntent().getSerializableExtra("companyInfo");
    }

    @Override
    protected void initView() {

    }

    /**
     * One handler for four clickable views, routed by view id.
     */
    @OnClick({R.id.btn_ok, R.id.rl_village, R.id.rl_county, R.id.rl_area})
    public void viewClick(View v) {
        switch (v.getId()){
            case R.id.btn_ok:
                ok();
                break;
            case R.id.rl_village:
                choiceVillage();
                break;
            case R.id.rl_county:
                choiceCounty();
                break;
            case R.id.rl_area:
                choiceArea();
                break;
        }
    }

    public  void ok(){

        // Only the 市区 code and the address are checked; 镇 and 村 codes may still be "". For
        // example, a chosen 市区 plus the address "Room 2" returns a user whose town and village
        // codes are both empty.
        String mAddresss = edit_address.getText().toString().trim();
        if(StringUtils.isEmpty(mAreacode)){
            ToastUtil.showToast("请选择区");
        }else if(StringUtils.isEmpty(mAddresss)){
            ToastUtil.showToast("请填写详细地址");
        }else {
            Intent intent=new Intent();
            LoginUserEntity mUserInfo=new LoginUserEntity();
            mUserInfo.setCountyCode(mAreacode);
            mUserInfo.setTownCode(mCountycode);
            mUserInfo.setVillageCode(mVillagecode);
            mUserInfo.setHouseAddress(mAddresss);
            // The caller reads the result through the "ChangeArea" and "companyInfo" extras once
            // RESULT_OK is set and this screen finishes.
            intent.putExtra("ChangeArea",mUserInfo);
            intent.putExtra("companyInfo",rentingListBean);
            setResult(RESULT_OK,intent);
            finish();

        }

    }

    /**
     * 选择村
     */
    List<AreaEntity.CountyEntity> villageList = new ArrayList<>();
    /**
     * Built on the first successful village load and reused afterwards; its listener reads
     * villageList at selection time, so it always indexes the current contents.
     */
    OptionsPickerView<AreaEntity.CountyEntity> pickerView;
    public void choiceVillage() {
        // Villages are listed under the chosen 镇 code, so without one there is nothing to query.
        if(mCountycode.equals("")){
            ToastUtil.showShortToast("请先选择镇");
            return;
        }
        // A new request is made on every call, because the village list depends on the current 镇
        // code.
        showProgressDialog();
        getLogic(ILoginAndSignLogic.class).listJurisdiction(mCountycode).enqueue(new MsgCallback<AppBean<AreaEntity>>(this) {
            @Override
            public void onSuccess(AppBean<AreaEntity> msg) {
                // A null data object and an empty list show the same toast.
                if(msg.getData()!=null) {
                if(msg.getData().getAreaList()!=null&&msg.getData().getAreaList().size()>0){
                    // 初始化 pickerView
                    if(villageList == null){
                        villageList = new ArrayList<>();
                        villageList = msg.getData().getAreaList();
                    }else{
                        // The existing list is refilled in place instead of being replaced.
                        villageList.clear();
                        villageList.addAll(msg.getData().getAreaList());
                    }

                    if(pickerView == null){
                        pickerView = new OptionsPickerBuilder(getThis(), (options1, option2, options3, v) -> {
                            // Only the first column is used, so options1 is the index into
                            // villageList.
                            tv_village.setText(villageList.get(options1).getName());
                            tv_village.setTextColor(getResources().getColor(R.color.text_33));
                            mVillagecode=villageList.get(options1).getCode();

                        }).setTitleText("选择村")
                                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                                .setSubCalSize(20)//确定取消按钮大小
                                .setSubmitColor(getResources().getColor(R.color.blue))//确定按钮文字颜色
                                .setCancelColor(getResources().getColor(R.color.blue))//取消按钮文字颜色
                                .isRestoreItem(true)
                                .setTextColorCenter(Color.BLACK)
                                .build();
                    }
                    // setPicker is called on every load so that a reused picker shows the newly
                    // fetched villages.
                    pickerView.setPicker(villageList);
                    pickerView.show();
                }else{
                    ToastUtil.showToast("暂无对应辖区数据");
                }
                }else{
                    ToastUtil.showToast("暂无对应辖区数据");
                }
                // The progress dialog is closed at the end of onSuccess, whichever branch ran.
                closeProgressDialog();
            }
        });
    }

    /**
     * 选择镇
     */
    List<AreaEntity.CountyEntity> countyList = new ArrayList<>();
    OptionsPickerView<AreaEntity.CountyEntity> countpickerView;
    public void choiceCounty() {

        // 镇 options are children of the chosen 市区 code, so a 市区 must be chosen first.
        if(mAreacode.equals("")){
            ToastUtil.showShortToast("请先选择市区");
            return;
        }
        showProgressDialog();
        getLogic(ILoginAndSignLogic.class).listJurisdiction(mAreacode).enqueue(new MsgCallback<AppBean<AreaEntity>>(this) {
            @Override
            public void onSuccess(AppBean<AreaEntity> msg) {
                if(msg.getData()!=null) {
                if(msg.getData().getAreaList()!=null&&msg.getData().getAreaList().size()>0){
                    // 初始化 pickerView
                    if(countyList == null||countyList.size()==0){
                        countyList = new ArrayList<>();
                        countyList = msg.getData().getAreaList();
                    }else{
                        countyList.clear();
                        countyList.addAll(msg.getData().getAreaList());
                    }


                    if( countpickerView== null){
                        countpickerView = new OptionsPickerBuilder(getThis(), (options1, option2, options3, v) -> {
                            tv_county.setText(countyList.get(options1).getName());
                            tv_county.setTextColor(getResources().getColor(R.color.text_33));
                            // Picking a 镇 invalidates any earlier 村 choice. The village list,
                            // label and code are reset, so ok() sends an empty village code until
                            // a new 村 is picked.
                            mCountycode=countyList.get(options1).getCode();
                            villageList.clear();
                            tv_village.setTextColor(mContext.getResources().getColor(R.color.text_cc));

                            tv_village.setText("请选择村");
                            mVillagecode="";
                        }).setTitleText("选择镇")
                                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                                .setSubCalSize(20)//确定取消按钮大小
                                .setSubmitColor(getResources().getColor(R.color.blue))//确定按钮文字颜色
                                .setCancelColor(getResources().getColor(R.color.blue))//取消按钮文字颜色
                                .isRestoreItem(true)
                                .setTextColorCenter(Color.BLACK)
                                .build();
                    }

                    // Reloaded on each call, so the picker reflects the current 市区.
                    countpickerView.setPicker(countyList);
                    countpickerView.show();
                }else{
                    ToastUtil.showToast("暂无对应辖区数据");
                }
                }else{
                    ToastUtil.showToast("暂无对应辖区数据");
                }
                closeProgressDialog();
            }
        });
    }

    /**
     * 选择市区
     */
    List<AreaEntity.CountyEntity> areaList = new ArrayList<>();
    OptionsPickerView<AreaEntity.CountyEntity> areapickerView;
    /**
     * The top level is fetched only while areaList is empty. After a successful load, later calls
     * just reopen the existing picker without a request.
     */
    public void choiceArea() {

        // 初始化 pickerView

        if(areaList == null||areaList.size()==0){
            showProgressDialog();
            // The top-level list is requested with this fixed parent code.
            getLogic(ILoginAndSignLogic.class).listJurisdiction("330400").enqueue(new MsgCallback<AppBean<AreaEntity>>(this) {
                @Override
                public void onSuccess(AppBean<AreaEntity> msg) {
                    if(msg.getData()!=null) {
                        if(msg.getData().getAreaList()!=null&&msg.getData().getAreaList().size()>0){
                            // A new picker is built on each successful load, bound to the fresh
                            // list.
                            areaList=new ArrayList<>();
                            areaList=msg.getData().getAreaList();
                            areapickerView = new OptionsPickerBuilder(getThis(), (options1, option2, options3, v) -> {
                                tv_area.setText(areaList.get(options1).getName());
                                tv_area.setTextColor(getResources().getColor(R.color.text_33));
                                // Choosing a 市区 resets both lower levels, their labels, lists and
                                // codes, because their options depend on this code.
                                mAreacode=areaList.get(options1).getCode();
                                countyList.clear();

                                tv_county.setTextColor(mContext.getResources().getColor(R.color.text_cc));
                                tv_county.setText("请选择镇");
                                mCountycode="";
                                villageList.clear();
                                tv_village.setTextColor(mContext.getResources().getColor(R.color.text_cc));
                                tv_village.setText("请选择村");
                                mVillagecode="";
                            }).setTitleText("选择市区")
                                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                                    .setSubCalSize(20)//确定取消按钮大小
                                    .setSubmitColor(getResources().getColor(R.color.blue))//确定按钮文字颜色
                                    .setCancelColor(getResources().getColor(R.color.blue))//取消按钮文字颜色
                                    .isRestoreItem(true)
                                    .setTextColorCenter(Color.BLACK)
                                    .build();


                            areapickerView.setPicker(areaList);
                            areapickerView.show();
                        }else{
                            ToastUtil.showToast("暂无对应辖区数据");
                        }
                    }else{
                        ToastUtil.showToast("暂无对应辖区数据");
                    }
                    closeProgressDialog();
                }
            });

        }else{
            // areaList becomes non-empty only through a successful load, and that same load builds
            // areapickerView, so the picker exists here.
            areapickerView.show();
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout must contain every id bound or clicked in this screen.
        return R.layout.activity_newchangebind_info;
    }
}
