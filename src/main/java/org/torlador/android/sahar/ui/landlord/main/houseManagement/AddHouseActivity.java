/*
 * Collects a new house record (address, floor count and a three-level district chosen as city
 * district, then town, then village) and submits it through ILandlordLogic.addHouseInfo. Each
 * district level is loaded from listJurisdiction using the code of the level above, so choiceArea
 * must run before choiceCounty, and choiceCounty before choiceVillage. The m*code fields hold the
 * selected codes, with an empty string meaning nothing is chosen. Choosing a higher level clears
 * the lower levels' lists, labels and codes, so a town or village picked under the old parent is
 * not sent with the new one. The menu's OK item checks the fields and finishes the activity with
 * RESULT_OK once the server call succeeds.
 */
package org.torlador.android.sahar.ui.landlord.main.houseManagement;

import android.annotation.SuppressLint;
import android.view.Menu;
import android.view.MenuItem;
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
import java.util.Arrays;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.landlord.housemanagement.HouseEntity;
import org.torlador.android.sahar.bean.loginAndSign.AreaEntity;
import org.torlador.android.sahar.network.api.ILandlordLogic;
import org.torlador.android.sahar.network.api.ILoginAndSignLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.network.bean.AppBeanForRecords;

@SuppressLint("NonConstantResourceId")
public class AddHouseActivity extends TitleActivity {

    @BindView(R.id.edit_layer)
    EditText edit_layer;

    @BindView(R.id.edit_address)
    EditText edit_address;

    @BindView(R.id.tv_county)
    TextView tv_county;
    @BindView(R.id.tv_village)
    TextView tv_village;
    @BindView(R.id.tv_area)
    TextView tv_area;

    /**
     * These lists back the three pickers. The picker callbacks read them by index at selection
     * time, so each list must still hold the entries that were shown.
     */
    List<AreaEntity.CountyEntity> villageList = new ArrayList<>();//村数组
    List<AreaEntity.CountyEntity> countyList = new ArrayList<>();//镇数组
    List<AreaEntity.CountyEntity> areaList = new ArrayList<>();//市区数组
    /**
     * These are the selected codes per level. An empty string means not chosen, and each code is
     * reset to empty whenever a level above it changes.
     */
    String mVillagecode = "";
    String mCountycode = "";
    String mAreacode = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_house;
    }


    @Override
    protected void initView() {
        setTitle("添加房屋信息");
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ok, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_ok) {
            String address = edit_address.getText().toString().trim();
            String layer = edit_layer.getText().toString().trim();
            // Only the address, floor count and city district are required. The town and village
            // codes may still be empty and are sent as they are.
            if (StringUtils.isEmpty(address)
                    || StringUtils.isEmpty(layer)
                    || mAreacode.equals("")
            ) {
                ToastUtil.showToast("请填写完整必要信息");
                return super.onOptionsItemSelected(item);
            }
            showProgressDialog();
            // Integer.parseInt expects the layer text to be digits, which the layer picker
            // supplies from R.array.layer. The fixed "330400" is the same literal that choiceArea
            // uses to list districts.
            getLogic(ILandlordLogic.class).addHouseInfo(address, Integer.parseInt(layer), "", "330400", mAreacode, mCountycode, mVillagecode)
                    .enqueue(new MsgCallback<AppBeanForRecords<HouseEntity>>(this) {
                        @Override
                        public void onSuccess(AppBeanForRecords<HouseEntity> appBeanForRecords) {
                            // RESULT_OK is set before finish() so the launching activity receives
                            // it in onActivityResult.
                            setResult(RESULT_OK);
                            closeProgressDialog();
                            ToastUtil.showToast(appBeanForRecords.getMsg());
                            finish();
                        }
                    });
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * This is reached from both the layer field and its row. It builds a fresh picker on every tap
     * and loads the floor options from R.array.layer.
     */
    @OnClick({R.id.edit_layer, R.id.rl_layer})
    public void choiceLayer() {

        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // layerList is assigned below before show(), so it is filled by the time the user
            // confirms. options1 is the row index into it.
            edit_layer.setText(layerList.get(options1));
            edit_layer.setTextColor(getResources().getColor(R.color.text_33));

        }).setTitleText("选择层数")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setSubCalSize(20)
                .setSubmitColor(getResources().getColor(R.color.blue))
                .setCancelColor(getResources().getColor(R.color.blue))
                .isRestoreItem( true )
                .setTextColorCenter(0xff000000)
                .build();

        String[] layers = getResources().getStringArray(R.array.layer);
        // Arrays.asList gives a fixed-size view of the array, and wrapping it yields an ordinary
        // ArrayList for the picker and for the callback above.
        layerList = new ArrayList<>(Arrays.asList(layers));
        pickerView.setPicker(layerList);
        pickerView.show();
    }

    /**
     * The village picker is built on the first successful load and reused afterwards; later loads
     * only replace its data through setPicker.
     */
    OptionsPickerView<AreaEntity.CountyEntity> pickerView;

    @OnClick(R.id.rl_village)
    public void choiceVillage() {

        // Villages are listed under the selected town's code, so a town must be chosen first.
        if (mCountycode.equals("")) {
            ToastUtil.showShortToast("请先选择镇");
            return;
        }
        showProgressDialog();
        getLogic(ILoginAndSignLogic.class).listJurisdiction(mCountycode).enqueue(new MsgCallback<AppBean<AreaEntity>>(this) {
            @Override
            public void onSuccess(AppBean<AreaEntity> appBean) {
                if (appBean.getData() != null) {
                    if (appBean.getData().getAreaList() != null && appBean.getData().getAreaList().size() > 0) {
                        // When the list already exists it is refilled in place, and the reused
                        // picker's callback, which reads the villageList field, sees the new
                        // entries.
                        if (villageList == null) {
                            villageList = new ArrayList<>();
                            villageList = appBean.getData().getAreaList();
                        } else {
                            villageList.clear();
                            villageList.addAll(appBean.getData().getAreaList());
                        }

                        if (pickerView == null) {

                            pickerView = new OptionsPickerBuilder(getThis(), (options1, options2, options3, v) -> {
                                // options1 indexes villageList as last passed to setPicker. For
                                // example, confirming the third row stores the name and code of
                                // villageList.get(2).
                                tv_village.setText(villageList.get(options1).getName());
                                tv_village.setTextColor(getResources().getColor(R.color.text_33));
                                mVillagecode = villageList.get(options1).getCode();

                            }).setTitleText("选择村")
                                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                                    .setSubCalSize(20)
                                    .setSubmitColor(getResources().getColor(R.color.blue))
                                    .setCancelColor(getResources().getColor(R.color.blue))
                                    .isRestoreItem( true )
                                    .setTextColorCenter(0xff000000)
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
                // The dialog is closed on every successful response, including both "no data"
                // branches above.
                closeProgressDialog();
            }
        });
    }

    private ArrayList<String> layerList;
    /**
     * The town picker is created once and reused, in the same way as the village picker.
     */
    OptionsPickerView<AreaEntity.CountyEntity> countpickerView;

    @OnClick({R.id.rl_county})
    public void choiceCounty() {
        // Towns are listed under the chosen city district's code, so a district must be selected
        // first.
        if (mAreacode.equals("")) {
            ToastUtil.showShortToast("请先选择市区");
            return;
        }
        showProgressDialog();
        getLogic(ILoginAndSignLogic.class).listJurisdiction(mAreacode).enqueue(new MsgCallback<AppBean<AreaEntity>>(this) {
            @Override
            public void onSuccess(AppBean<AreaEntity> appBean) {
                if (appBean.getData() != null) {
                    if (appBean.getData().getAreaList() != null && appBean.getData().getAreaList().size() > 0) {
                        // An empty countyList, as left by the district callback's clear(), takes
                        // the first branch and adopts the response list directly. A non-empty one
                        // is refilled in place.
                        if (countyList == null || countyList.size() == 0) {
                            countyList = new ArrayList<>();
                            countyList = appBean.getData().getAreaList();
                        } else {
                            countyList.clear();
                            countyList.addAll(appBean.getData().getAreaList());
                        }

                        if (countpickerView == null) {
                            countpickerView = new OptionsPickerBuilder(getThis(), (options1, options2, options3, v) -> {
                                tv_county.setText(countyList.get(options1).getName());
                                tv_county.setTextColor(getResources().getColor(R.color.text_33));
                                mCountycode = countyList.get(options1).getCode();
                                // A new town invalidates the village. Its list, label and code are
                                // reset, so submitting does not send a village from the previous
                                // town.
                                villageList.clear();
                                tv_village.setTextColor(mContext.getResources().getColor(R.color.text_cc));
                                tv_village.setText("请选择村");
                                mVillagecode = "";
                            }).setTitleText("选择镇")
                                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                                    .setSubCalSize(20)
                                    .setSubmitColor(getResources().getColor(R.color.blue))
                                    .setCancelColor(getResources().getColor(R.color.blue))
                                    .isRestoreItem( true )
                                    .setTextColorCenter(0xff000000)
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


    /**
     * The city-district picker differs from the other two: it is built together with the first
     * load, and later taps only show it again.
     */
    OptionsPickerView<AreaEntity.CountyEntity> areapickerView;

    @OnClick({R.id.rl_area})
    public void choiceArea() {

        // Districts are fetched only while areaList is empty, so after one successful load, later
        // taps skip the network call.
        if (areaList == null || areaList.size() == 0) {
            showProgressDialog();
            getLogic(ILoginAndSignLogic.class).listJurisdiction("330400").enqueue(new MsgCallback<AppBean<AreaEntity>>(this) {
                @Override
                public void onSuccess(AppBean<AreaEntity> appBean) {
                    if (appBean.getData() != null) {
                        if (appBean.getData().getAreaList() != null && appBean.getData().getAreaList().size() > 0) {
                            areaList = new ArrayList<>();
                            areaList = appBean.getData().getAreaList();
                            areapickerView = new OptionsPickerBuilder(getThis(), (options1, options2, options3, v) -> {
                                tv_area.setText(areaList.get(options1).getName());
                                tv_area.setTextColor(getResources().getColor(R.color.text_33));
                                // Changing the district clears both lower levels. For example,
                                // with district A, town T and village V selected, choosing
                                // district B sets mAreacode to B's code and empties mCountycode
                                // and mVillagecode, so the town must be picked again before the
                                // village.
                                mAreacode = areaList.get(options1).getCode();
                                countyList.clear();
                                tv_county.setTextColor(mContext.getResources().getColor(R.color.text_cc));
                                tv_county.setText("请选择镇");
                                mCountycode = "";
                                villageList.clear();
                                tv_village.setTextColor(mContext.getResources().getColor(R.color.text_cc));
                                tv_village.setText("请选择村");
                                mVillagecode = "";
                            }).setTitleText("选择市区")
                                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                                    .setSubCalSize(20)
                                    .setSubmitColor(getResources().getColor(R.color.blue))
                                    .setCancelColor(getResources().getColor(R.color.blue))
                                    .isRestoreItem( true )
                                    .setTextColorCenter(0xff000000)
                                    .build();
                            areapickerView.setPicker(areaList);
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
            // This branch runs only when areaList is non-empty, which happens only in the success
            // branch that also builds areapickerView.
            areapickerView.show();
        }
    }
}
