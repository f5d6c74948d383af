/*
 * Collects a landlord's real name, house address, floor count, ID card number and a three-level
 * jurisdiction choice: an area, then a town in it, then a village in that town. It writes them
 * onto the user entity passed in the intent and forwards it to AddInfoSureLandlordActivity. The
 * jurisdiction pickers are chained through mAreacode, mCountycode and mVillagecode. Each level's
 * list comes from listJurisdiction called with its parent's code, so a level cannot open until its
 * parent has a code, and choosing a parent resets every level below it. The area list is fetched
 * once and its picker reused, while town and village lists are fetched again on every tap.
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
import java.util.Arrays;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.loginAndSign.AreaEntity;
import org.torlador.android.sahar.bean.loginAndSign.LoginUserEntity;
import org.torlador.android.sahar.network.api.ILoginAndSignLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.util.RegularUtils;

@SuppressLint("NonConstantResourceId")
public class AddInfoOfLandlordActivity extends ActionBarActivity {

    @BindView(R.id.edit_real_name)
    EditText edit_real_name;
    @BindView(R.id.edit_address)
    EditText edit_address;
    /**
     * ok() passes this text to Integer.parseInt once it is no longer "请选择", so the entries of
     * R.array.layer shown here must parse as integers.
     */
    @BindView(R.id.tv_layer)

    TextView tv_layer;
    @BindView(R.id.edit_id_card_no)
    EditText edit_id_card_no;
    /**
     * Holds the chosen town (second level), filled by choiceCounty's picker; tv_area holds the
     * first level and tv_village the third.
     */
    @BindView(R.id.tv_county)
    TextView tv_county;
    @BindView(R.id.tv_village)
    TextView tv_village;
    @BindView(R.id.tv_area)
    TextView tv_area;
    /**
     * Rebuilt from R.array.layer on every choiceLayer call; the picker callback indexes into it
     * with options1.
     */
    private ArrayList<String> layerList;
    private ArrayList<String> countyNameList;
    private String mLayer;

    /**
     * Arrives as the serializable "user" extra in initData; ok() fills it in and forwards it under
     * the same key, so initData must have run first.
     */
    private LoginUserEntity loginUserEntity;

    /**
     * Village picker, built on the first successful village fetch and reused; like the two below,
     * its callback reads its list by the selected index, so the list must hold what setPicker was
     * last given.
     */
    OptionsPickerView<AreaEntity.CountyEntity> pickerView;
    OptionsPickerView<AreaEntity.CountyEntity> countpickerView;
    OptionsPickerView<AreaEntity.CountyEntity> areapickerView;
    List<AreaEntity.CountyEntity> villageList = new ArrayList<>();
    /**
     * Town list; choiceArea's callback clears it when a new area is picked.
     */
    List<AreaEntity.CountyEntity> countyList = new ArrayList<>();
    List<AreaEntity.CountyEntity> areaList = new ArrayList<>();

    /**
     * An empty code means that level is unchosen; the choice methods use it as their guard and
     * reset it to "" when a parent level changes.
     */
    String mVillagecode = "";
    String mCountycode = "";
    String mAreacode = "";


    /**
     * Hides the base activity's action bar and makes the status bar transparent before returning
     * 0.
     */
    @Override
    protected int getActionLayoutId() {
        isShowActionBar(false);
        setNoPaddingAndStatusBarColor(Color.TRANSPARENT);
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_add_landlord;
    }

    @Override
    protected void initData() {
        loginUserEntity = (LoginUserEntity) getIntent().getSerializableExtra("user");
    }

    @Override
    protected void initView() {

    }


    @OnClick(R.id.back)
    public void back() {
        onBackPressed();
    }

    /**
     * Checks completeness first, then the ID format with RegularUtils.isIdCardNo, showing one
     * toast and stopping at the first failure. Only when both pass is the entity updated and the
     * next screen started.
     */
    @OnClick(R.id.btn_ok)
    public void ok() {
        String realName = edit_real_name.getText().toString().trim();
        String address = edit_address.getText().toString().trim();
        String layer = tv_layer.getText().toString().trim();
        // The area label and the labels of the chosen town and village are joined, so no prompt
        // such as "请选择村" gets in, and the "请选择" check below matches only while no area is
        // chosen; town and village stay optional.
        String myCounty = tv_area.getText().toString().trim() + (mCountycode.isEmpty() ? "" : tv_county.getText().toString().trim()) + (mVillagecode.isEmpty() ? "" : tv_village.getText().toString().trim());
        String idCard = edit_id_card_no.getText().toString().trim();
        // Name, address and ID card must be non-blank after trimming; floor and area are checked
        // only against the "请选择" prompt text.
        if (StringUtils.isEmpty(realName) || StringUtils.isEmpty(address) || "请选择".equals(layer) || "请选择".equals(myCounty) || StringUtils.isEmpty(idCard)) {
            ToastUtil.showToast("请将信息填写完整");
        } else {
            if (!RegularUtils.isIdCardNo(idCard)) {
                ToastUtil.showToast("请填写正确的身份证号码");
            } else {
                // The bundle carries both the loose strings for display and the updated entity
                // under "user".
                Bundle bundle = new Bundle();
                bundle.putString("realName", realName);
                bundle.putString("address", address);
                bundle.putString("layer", layer);
                bundle.putString("county", myCounty);
                bundle.putString("idCard", idCard);
                loginUserEntity.setRealName(realName);
                loginUserEntity.setHouseAddress(address);
                loginUserEntity.setHouseLevel(Integer.parseInt(layer));
                // The first-level code goes into countyCode and the town code held in mCountycode
                // into townCode; mCountycode and mVillagecode may still be empty here.
                loginUserEntity.setCountyCode(mAreacode);
                loginUserEntity.setTownCode(mCountycode);
                loginUserEntity.setVillageCode(mVillagecode);
                loginUserEntity.setIdCard(idCard);
                bundle.putSerializable("user", loginUserEntity);
                startActivity(AddInfoSureLandlordActivity.class, bundle);
            }
        }
    }

    @OnClick(R.id.rl_layer)
    public void choiceLayer() {
        // A new picker is built on every tap, unlike the jurisdiction pickers, and layerList is
        // reloaded below before setPicker.
        OptionsPickerView view = new OptionsPickerBuilder(AddInfoOfLandlordActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tv_layer.setText(layerList.get(options1));
                // Switching to text_33 marks the label as a real choice rather than the prompt.
                tv_layer.setTextColor(getResources().getColor(R.color.text_33));
            }
        }).setTitleText("选择层数").setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)) //设置显示在视图最外层
                .setSubCalSize(20).setSubmitColor(getResources().getColor(R.color.blue))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.blue))//取消按钮文字颜色
                .isRestoreItem(true)
                .setTextColorCenter(Color.BLACK).build();
        String[] layers = getResources().getStringArray(R.array.layer);
        layerList = new ArrayList<>(Arrays.asList(layers));

        view.setPicker(layerList);//设置数据
        view.show();
    }

    /**
     * 选村
     */
    @OnClick(R.id.rl_village)
    public void choiceVillage() {
        // Example: with an area chosen but no town, mCountycode is "" and only the toast is shown,
        // with no request sent.
        if (mCountycode.equals("")) {
            //提保先选择镇
            ToastUtil.showShortToast("请先选择镇");
            return;
        }
        // The progress dialog is closed at the end of onSuccess on every branch, including the two
        // "暂无对应辖区数据" toasts.
        showProgressDialog();
        getLogic(ILoginAndSignLogic.class).listJurisdiction(mCountycode).enqueue(new MsgCallback<AppBean<AreaEntity>>(this) {
            @Override
            public void onSuccess(AppBean<AreaEntity> responseData) {
                if (responseData.getData() != null) {
                    if (responseData.getData().getAreaList() != null && responseData.getData().getAreaList().size() > 0) {
                        // After the first assignment the field holds the response's own list, and
                        // later fetches refill that object in place with clear and addAll.
                        if (villageList == null) {
                            villageList = new ArrayList<>();
                            villageList = responseData.getData().getAreaList();
                        } else {
                            villageList.clear();
                            villageList.addAll(responseData.getData().getAreaList());
                        }
                        // Built only once; later fetches just hand it the refilled villageList
                        // through setPicker.
                        if (pickerView == null) {
                            pickerView = new OptionsPickerBuilder(getThis(), (options1, option2, options3, v) -> {
                                tv_village.setText(villageList.get(options1).getName());
                                tv_village.setTextColor(getResources().getColor(R.color.text_33));
                                // Only this code, not the label, goes into the entity in ok().
                                mVillagecode = villageList.get(options1).getCode();
                            }).setTitleText("选择村").setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)) //设置显示在视图最外层
                                    .setSubCalSize(20).setSubmitColor(getResources().getColor(R.color.blue))//确定按钮文字颜色
                                    .setCancelColor(getResources().getColor(R.color.blue))//取消按钮文字颜色
                                    .isRestoreItem(true)
                                    .setTextColorCenter(Color.BLACK).build();
                        }
                        pickerView.setPicker(villageList);//设置数据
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

    /**
     * 选镇
     */
    @OnClick(R.id.rl_county)
    public void choiceCounty() {
        // A town list needs an area code as its parent, so nothing is fetched until an area is
        // picked.
        if (mAreacode.equals("")) {
            //提示先选择市区
            ToastUtil.showShortToast("请先选择市区");
            return;
        }
        showProgressDialog();
        getLogic(ILoginAndSignLogic.class).listJurisdiction(mAreacode).enqueue(new MsgCallback<AppBean<AreaEntity>>(this) {
            @Override
            public void onSuccess(AppBean<AreaEntity> responseData) {
                if (responseData.getData() != null) {
                    if (responseData.getData().getAreaList() != null && responseData.getData().getAreaList().size() > 0) {
                        // Unlike the village branch, an empty list is also replaced by the
                        // response's list object; this is the case after choiceArea's callback has
                        // cleared countyList.
                        if (countyList == null || countyList.size() == 0) {
                            countyList = new ArrayList<>();
                            countyList = responseData.getData().getAreaList();
                        } else {
                            countyList.clear();
                            countyList.addAll(responseData.getData().getAreaList());
                        }
                        if (countpickerView == null) {
                            // Picking a town invalidates the village: its list is cleared, its
                            // label returns to the grey "请选择村" prompt and its code to "", so
                            // choiceVillage fetches for the new town and ok() leaves the old
                            // village out.
                            countpickerView = new OptionsPickerBuilder(getThis(), (options1, option2, options3, v) -> {
                                tv_county.setText(countyList.get(options1).getName());
                                tv_county.setTextColor(getResources().getColor(R.color.text_33));
                                mCountycode = countyList.get(options1).getCode();
                                villageList.clear();
                                tv_village.setTextColor(mContext.getResources().getColor(R.color.text_cc));
                                tv_village.setText("请选择村");
                                mVillagecode = "";
                            }).setTitleText("选择镇").setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)) //设置显示在视图最外层
                                    .setSubCalSize(20).setSubmitColor(getResources().getColor(R.color.blue))//确定按钮文字颜色
                                    .setCancelColor(getResources().getColor(R.color.blue))//取消按钮文字颜色
                                    .isRestoreItem(true)
                                    .setTextColorCenter(Color.BLACK).build();
                        }
                        countpickerView.setPicker(countyList);//设置数据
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

    /**
     * 选市区
     */
    @OnClick(R.id.rl_area)
    public void choiceArea() {
        // The area list is fetched only while it is empty; once filled, later taps reuse
        // areapickerView without a request.
        if (areaList == null || areaList.size() == 0) {
            showProgressDialog();
            // Fixed parent code whose children make up the first-level list.
            getLogic(ILoginAndSignLogic.class).listJurisdiction("330400").enqueue(new MsgCallback<AppBean<AreaEntity>>(this) {
                @Override
                public void onSuccess(AppBean<AreaEntity> responseData) {
                    if (responseData.getData() != null) {
                        if (responseData.getData().getAreaList() != null && responseData.getData().getAreaList().size() > 0) {
                            areaList = new ArrayList<>();
                            areaList = responseData.getData().getAreaList();
                            // Picking an area resets both lower levels the same way: their lists
                            // are cleared, their labels go back to grey prompts and their codes
                            // become "".
                            areapickerView = new OptionsPickerBuilder(getThis(), (options1, option2, options3, v) -> {
                                tv_area.setText(areaList.get(options1).getName());
                                tv_area.setTextColor(getResources().getColor(R.color.text_33));
                                mAreacode = areaList.get(options1).getCode();
                                countyList.clear();
                                tv_county.setTextColor(mContext.getResources().getColor(R.color.text_cc));
                                tv_county.setText("请选择镇");
                                mCountycode = "";
                                villageList.clear();
                                tv_village.setTextColor(mContext.getResources().getColor(R.color.text_cc));
                                tv_village.setText("请选择村");
                                mVillagecode = "";
                            }).setTitleText("选择市区").setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)) //设置显示在视图最外层
                                    .setSubCalSize(20).setSubmitColor(getResources().getColor(R.color.blue))//确定按钮文字颜色
                                    .setCancelColor(getResources().getColor(R.color.blue))//取消按钮文字颜色
                                    .isRestoreItem(true)
                                    .setTextColorCenter(Color.BLACK).build();
                            areapickerView.setPicker(areaList);//设置数据
                            areapickerView.show();
                        } else {
                            ToastUtil.showToast("暂无对应辖区数据");
                        }
                    } else {
                        ToastUtil.showToast("暂无对应辖区数据");
                    }
                    closeProgressDialog();
                }
            });
        } else {
            // Reached only after a successful fetch, which is when areapickerView was built
            // together with the filled areaList.
            areapickerView.show();
        }

    }
}
