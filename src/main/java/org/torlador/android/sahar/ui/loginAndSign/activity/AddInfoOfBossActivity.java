/*
 * Collects an employer's unit name, responsible person's name and ID card number, monthly pay day
 * and an address made of district, town, village and street, then passes them to the confirmation
 * screen. The pay day is picked from labels filled in initView. The three address levels are
 * cascading pickers whose options come from listJurisdiction, called with the code of the level
 * above. Choosing a level clears the codes and labels below it. ok() checks the fields in order,
 * writes them onto the user object read in initData, and starts AddInfoSureBossActivity with that
 * object and plain strings.
 */
package org.torlador.android.sahar.ui.loginAndSign.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.ActionBarActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.StringUtils;
import cc.velledex.android.basicuse.util.ToastUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.loginAndSign.AreaEntity;
import org.torlador.android.sahar.bean.loginAndSign.LoginUserEntity;
import org.torlador.android.sahar.network.api.ILoginAndSignLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.util.RegularUtils;

/**
 * 功能：雇主信息添加
 */
@SuppressLint("NonConstantResourceId")
public class AddInfoOfBossActivity extends ActionBarActivity {

    @BindView(R.id.edit_id_card_no)
    EditText edit_id_card_no;
    @BindView(R.id.edit_ship_name)
    EditText edit_ship_name;
    @BindView(R.id.edit_company_name)
    EditText edit_company_name;
    @BindView(R.id.text_pay_data)
    TextView text_pay_data;
    @BindView(R.id.edit_address)
    EditText edit_address;

    @BindView(R.id.tv_county)
    TextView tv_county;
    @BindView(R.id.tv_village)
    TextView tv_village;
    @BindView(R.id.tv_area)
    TextView tv_area;

    /**
     * Chosen codes for village, town and district; an empty string means that level is not chosen
     * yet, which choiceCounty, choiceVillage and ok() test for.
     */
    String mVillagecode = "";
    String mCountycode = "";
    String mAreacode = "";

    /**
     * Pickers are created on the first successful fetch. The town and village pickers are then
     * reused and only get new options through setPicker.
     */
    OptionsPickerView<AreaEntity.CountyEntity> pickerView;
    OptionsPickerView<AreaEntity.CountyEntity> countpickerView;
    OptionsPickerView<AreaEntity.CountyEntity> areapickerView;

    /**
     * Options behind each picker. The selection lambdas read these fields by index when an item is
     * chosen, so they always see the list most recently loaded.
     */
    List<AreaEntity.CountyEntity> villageList = new ArrayList<>();
    List<AreaEntity.CountyEntity> countyList = new ArrayList<>();
    List<AreaEntity.CountyEntity> areaList = new ArrayList<>();

    /**
     * Received in initData under the "user" extra; ok() fills in the employer fields on this same
     * object and passes it on under the same key.
     */
    private LoginUserEntity loginUserEntity;

    @Override
    protected int getActionLayoutId() {
        // Both calls run for their effect on the base activity before the 0 is returned.
        this.isShowActionBar(false);
        this.setNoPaddingAndStatusBarColor(Color.TRANSPARENT);
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_add_boss;
    }

    @Override
    protected void initView() {
        // Cleared first so a repeated initView call does not duplicate entries. The 14 labels
        // cover days 15 to 28. ok() depends on each label holding the two-digit day at character
        // positions 2 and 3.
        mDataList.clear();
        mDataList.add("每月15日");
        mDataList.add("每月16日");
        mDataList.add("每月17日");
        mDataList.add("每月18日");
        mDataList.add("每月19日");
        mDataList.add("每月20日");
        mDataList.add("每月21日");
        mDataList.add("每月22日");
        mDataList.add("每月23日");
        mDataList.add("每月24日");
        mDataList.add("每月25日");
        mDataList.add("每月26日");
        mDataList.add("每月27日");
        mDataList.add("每月28日");
    }

    @Override
    protected void initData() {
        // Later code does not check this for null.
        loginUserEntity = (LoginUserEntity) getIntent().getSerializableExtra("user");
    }

    /**
     * Assigned in the field initializer, so it exists before initView runs even though it is
     * declared after it.
     */
    private ArrayList<String> mDataList = new ArrayList<>();

    private void chooseData() {
        // A new picker is built on every tap. options1 is an index into mDataList, and the chosen
        // label is copied into text_pay_data, where ok() reads it back.
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = mDataList.get(options1);
                text_pay_data.setText(tx);
            }
        }).setTitleText("选择发薪日期")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setSubCalSize(20)
                .setSubmitColor(this.getResources().getColor(R.color.my_main_end))
                .setCancelColor(this.getResources().getColor(R.color.my_main_end))
                .setTextColorCenter(Color.BLACK)
                .build();


        pvCustomOptions.setPicker(mDataList);
        pvCustomOptions.show();
    }

    @OnClick({R.id.btn_ok,R.id.rl_village, R.id.rl_county, R.id.rl_area, R.id.back,R.id.text_pay_data})
    public void viewClick(View view) {
        // Each id listed in the annotation above has a case here; unlisted ids fall through and do
        // nothing.
        switch (view.getId()) {
            case R.id.back:
                back();
                break;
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
            case R.id.text_pay_data:
                chooseData();
                break;
        }
    }

    public void ok() {
        String companyName = edit_company_name.getText().toString().trim();
        String shipName = edit_ship_name.getText().toString().trim();
        String address = edit_address.getText().toString().trim();
        String IdCard = edit_id_card_no.getText().toString().trim();
        String pay_date = text_pay_data.getText().toString().trim();
        // Built from the shown labels of the chosen levels only, so an unchosen town or village
        // adds no prompt text such as "请选择镇" to this string.
        String StrAddress= tv_area.getText().toString().trim() + (mCountycode.isEmpty() ? "" : tv_county.getText().toString().trim()) + (mVillagecode.isEmpty() ? "" : tv_village.getText().toString().trim());
        // Checks run in this order and only the first failing one shows a toast, so the user fixes
        // one field at a time. Town and village are not required; only the district code is.
        if (StringUtils.isEmpty(companyName)) {
            ToastUtil.showToast("请填写用工单位名称");
        } else if (StringUtils.isEmpty(shipName)) {
            ToastUtil.showToast("请填写责任人姓名");
        } else if (StringUtils.isEmpty(IdCard)) {
            ToastUtil.showToast("请输入责任人身份证号");
        } else if (!RegularUtils.isIdCardNo(IdCard)) {
            ToastUtil.showToast("请填写正确的身份证号码");
        } else if (StringUtils.isEmpty(pay_date)) {
            ToastUtil.showToast("请选择发薪日期");
        }else if (mAreacode == null || mAreacode.isEmpty()) {
            ToastUtil.showToast("请选择区");
        } else if (address == null || address.isEmpty()) {
            ToastUtil.showToast("请填写详细地址");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("companyName", companyName);
            bundle.putString("idCard", IdCard);
            bundle.putString("shipName", shipName);
            bundle.putString("address", address);
            bundle.putString("county",StrAddress);
            // The day number is cut from the label, e.g. "每月15日".substring(2,4) gives "15", then
            // parsed to 15. It is stored both in the bundle and on the user object.
            bundle.putInt("payData",Integer.parseInt(pay_date.substring(2,4)));


            loginUserEntity.setCompanyName(companyName);
            loginUserEntity.setHouseAddress(address);
            loginUserEntity.setIdCard(IdCard);
            loginUserEntity.setRealName(shipName);
            // The three levels are stored as county, town and village codes on the user entity.
            // Unchosen levels are stored as empty strings.
            loginUserEntity.setCountyCode(mAreacode);
            loginUserEntity.setTownCode(mCountycode);
            loginUserEntity.setVillageCode(mVillagecode);
            loginUserEntity.setPaydata(Integer.parseInt(pay_date.substring(2,4)));
            bundle.putSerializable("user", loginUserEntity);
            startActivity(AddInfoSureBossActivity.class, bundle);
        }
    }

    public void choiceVillage() {
        // A village list can only be fetched for a chosen town, so an empty town code stops here
        // with a toast.
        if (mCountycode.equals("")) {
            ToastUtil.showShortToast("请先选择镇");
        } else {
            showProgressDialog();
            // The progress dialog is closed only inside onSuccess, after the picker is shown or a
            // "no data" toast is given.
            getLogic(ILoginAndSignLogic.class).listJurisdiction(mCountycode).enqueue(new MsgCallback<AppBean<AreaEntity>>(AddInfoOfBossActivity.this) {
                @Override
                public void onSuccess(AppBean<AreaEntity> appBean) {
                    if (appBean.getData() != null) {
                        if (appBean.getData().getAreaList() != null && appBean.getData().getAreaList().size() > 0) {
                            // If the list is non-null, it is refilled in place. Otherwise the
                            // field takes the server's list directly.
                            if (villageList == null) {
                                villageList = new ArrayList<>();
                                villageList = appBean.getData().getAreaList();
                            } else {
                                villageList.clear();
                                villageList.addAll(appBean.getData().getAreaList());
                            }
                            if (pickerView == null) {
                                // Choosing a village only sets its own label and code; nothing
                                // below it needs resetting.
                                pickerView = new OptionsPickerBuilder(getThis(), (options1, options2, options3, v13) -> {
                                    tv_village.setText(villageList.get(options1).getName());
                                    tv_village.setTextColor(getResources().getColor(R.color.text_33));
                                    mVillagecode = villageList.get(options1).getCode();
                                })
                                        .setTitleText("选择村")
                                        .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                                        .setSubCalSize(20)
                                        .setSubmitColor(getResources().getColor(R.color.blue))
                                        .setCancelColor(getResources().getColor(R.color.blue))
                                        .isRestoreItem(true)
                                        .setTextColorCenter(Color.BLACK)
                                        .build();
                            }
                            pickerView.setPicker(villageList);
                            pickerView.show();
                        } else {
                            ToastUtil.showToast("暂无对应辖区数据");
                        }
                    } else {
                        ToastUtil.showToast("暂无对应辖区数据");
                    }
                    closeProgressDialog();
                }
            });

        }
    }

    public void choiceCounty() {
        // Requires a district first, for the same reason choiceVillage requires a town.
        if (mAreacode.equals("")) {
            ToastUtil.showShortToast("请先选择市区");
        } else {
            showProgressDialog();
            getLogic(ILoginAndSignLogic.class).listJurisdiction(mAreacode).enqueue(new MsgCallback<AppBean<AreaEntity>>(AddInfoOfBossActivity.this) {
                @Override
                public void onSuccess(AppBean<AreaEntity> appBean) {
                    if (appBean.getData() != null) {
                        if (appBean.getData().getAreaList() != null && appBean.getData().getAreaList().size() > 0) {
                            // Unlike the village case, an empty existing list is also replaced by
                            // the server's list rather than refilled.
                            if (countyList != null && countyList.size() != 0) {
                                countyList.clear();
                                countyList.addAll(appBean.getData().getAreaList());
                            } else {
                                countyList = new ArrayList<>();
                                countyList = appBean.getData().getAreaList();
                            }
                            if (countpickerView == null) {
                                // Choosing a town clears the village options, label and code. This
                                // keeps a village from an earlier town from being submitted with
                                // the new town code.
                                countpickerView = new OptionsPickerBuilder(getThis(), (options1, options2, options3, v12) -> {
                                    tv_county.setText(countyList.get(options1).getName());
                                    tv_county.setTextColor(getResources().getColor(R.color.text_33));
                                    mCountycode = countyList.get(options1).getCode();
                                    villageList.clear();
                                    tv_village.setTextColor(mContext.getResources().getColor(R.color.text_cc));
                                    tv_village.setText("请选择村");
                                    mVillagecode="";
                                })

                                        .setTitleText("选择镇")
                                        .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                                        .setSubCalSize(20)
                                        .setSubmitColor(getResources().getColor(R.color.blue))
                                        .setCancelColor(getResources().getColor(R.color.blue))
                                        .isRestoreItem(true)
                                        .setTextColorCenter(Color.BLACK)
                                        .build();
                            }
                            countpickerView.setPicker(countyList);
                            countpickerView.show();
                        } else {
                            ToastUtil.showToast("暂无对应辖区数据");
                        }
                    } else {
                        ToastUtil.showToast("暂无对应辖区数据");
                    }

                    closeProgressDialog();
                }
            });


        }
    }

    public void choiceArea() {

        // The district list is fetched only while it is missing or empty. After one non-empty
        // load, later taps just reopen the existing picker at the else branch.
        if (areaList == null || areaList.size() == 0) {
            showProgressDialog();
            // The top level is always requested with this fixed parent code.
            getLogic(ILoginAndSignLogic.class).listJurisdiction("330400").enqueue(new MsgCallback<AppBean<AreaEntity>>(AddInfoOfBossActivity.this) {
                @Override
                public void onSuccess(AppBean<AreaEntity> appBean) {
                    if (appBean.getData() != null) {
                        // Unlike the lower levels, the district picker is rebuilt on each
                        // successful fetch. If the response has no data, areaList stays empty and
                        // the next tap fetches again.
                        areaList = new ArrayList<>();
                        areaList = appBean.getData().getAreaList();
                        // Choosing a district resets both lower levels, their option lists, labels
                        // and codes. The user must then choose the town and village again under
                        // the new district.
                        areapickerView = new OptionsPickerBuilder(getThis(), (options1, options2, options3, v1) -> {
                            tv_area.setText(areaList.get(options1).getName());
                            tv_area.setTextColor(getResources().getColor(R.color.text_33));
                            mAreacode = areaList.get(options1).getCode();
                            countyList.clear();
                            tv_county.setTextColor(mContext.getResources().getColor(R.color.text_cc));
                            tv_county.setText("请选择镇");
                            mCountycode="";
                            villageList.clear();
                            tv_village.setTextColor(mContext.getResources().getColor(R.color.text_cc));
                            tv_village.setText("请选择村");
                            mVillagecode="";
                        })
                                .setTitleText("选择市区")
                                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                                .setSubCalSize(20)
                                .setSubmitColor(getResources().getColor(R.color.blue))
                                .setCancelColor(getResources().getColor(R.color.blue))
                                .isRestoreItem(true)
                                .setTextColorCenter(Color.BLACK)
                                .build();
                        areapickerView.setPicker(areaList);
                        areapickerView.show();
                    }
                    closeProgressDialog();
                }
            });

        } else {
            // Reached only when areaList is non-empty, which happens only after the success branch
            // above built areapickerView.
            areapickerView.show();
        }
    }

    public void back() {
        this.onBackPressed();
    }
}
