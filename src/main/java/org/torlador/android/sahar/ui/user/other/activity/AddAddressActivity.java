/*
 * Form screen for creating or editing a delivery address. start packs a mode and an address id
 * into the Intent, initView reads them back, and initData uses the mode to decide whether getInfo
 * and Uiset load a stored address. The name, phone, region and detail fields, the region codes and
 * the default flag are shared state. The region picker, the default toggle and the loaded record
 * all write to it, and SaveAddress sends all of it in one AddressAdd request. In mode 2 a
 * successful save hands the saved address back to the caller before the screen closes.
 */
package org.torlador.android.sahar.ui.user.other.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.common.OnEventP;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.ToastUtil;
import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.basicdata.RegionBean;
import org.torlador.android.sahar.bean.common.Tuple3;
import org.torlador.android.sahar.bean.salary.AddressListBean;
import org.torlador.android.sahar.common.ViewHelper;
import org.torlador.android.sahar.network.api.ISalaryLogic;
import org.torlador.android.sahar.network.bean.AppBean;

public class AddAddressActivity  extends TitleActivity {
    @BindView(R.id.Tv_Name)
    TextView TvName;
    @BindView(R.id.Etv_Name)
    EditText EtvName;
    @BindView(R.id.Tv_Phone)
    TextView TvPhone;
    @BindView(R.id.Et_Phone)
    EditText EtPhone;
    @BindView(R.id.fragment_my_text_project_address)
    ValueTextView fragmentMyTextProjectAddress;
    @BindView(R.id.fragment_my_text_project_address_des)
    EditText fragmentMyTextProjectAddressDes;
    @BindView(R.id.Bt_Name)
    Button BtName;
    @BindView(R.id.Select_Lin)
    LinearLayout SelectLin;
    /**
     * Only mode 1 loads a stored record and only mode 2 returns a result. Any mode other than 0
     * sends mId when saving.
     */
    private int mStatus;//0新增，1是修改,2 列表选择进入
    private long mId;
    /**
     * The default flag is kept as the text "0" or "1" so it can be compared here and parsed with
     * Integer.valueOf at save time. "0" shows the unselected drawable.
     */
    private String selectStatus="0";
    /**
     * Region names and codes start as null. Only the region picker or a loaded record fills them,
     * and SaveAddress sends them exactly as they are.
     */
    private String mProvinceCode, mProvince, mCityeCode, mCity, mAreaCode, mArea;
    /**
     * Holds the last tuple chosen in the picker and hands it back on the next open. A loaded
     * record fills the names and codes but leaves this null.
     */
    private Tuple3<RegionBean, RegionBean, RegionBean> mRegionData;

    /**
     * The extra keys "status" and "id" must match the keys initView reads.
     */
    public static void start(Context context, int status, long id) {
        Intent intent = new Intent(context, AddAddressActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {
        // The phone field refuses input beyond 11 characters as the user types.
        EtPhone.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(11) //需要限制的长度
        });
        setExtendBarHeightWithPx(0);
        // A missing extra gives status 0, so the screen opens in create mode.
        mStatus = getIntegerExtra("status", 0);
        mId = getLongExtra("id", 0);
    }

    @Override
    protected void initData() {
        // Only edit mode fetches the stored record, so modes 0 and 2 start with an empty form.
        // This relies on initView having set mStatus first.
        if (mStatus == 1) {
            mTitle.setText("修改地址");
            getInfo();
        } else {
            mTitle.setText("新增收货地址");
        }
    }

    private void getInfo() {
        getLogic(ISalaryLogic.class).AddressDetail(mId)
                .enqueue(new MsgCallback<AppBean<AddressListBean>>(this) {

                    @Override
                    public void onSuccess(AppBean<AddressListBean> bean) {

                        // When the response carries no data, the form stays empty.
                        if (bean.getData() != null) {
                            AddAddressActivity.this.Uiset(bean.getData());
                        }

                    }
                });
    }

    /**
     * Copies a fetched address into the form and into the fields that SaveAddress sends. Saving
     * without touching the region therefore resends the stored codes.
     */
    private void Uiset(AddressListBean addressListBean) {
        EtvName.setText(addressListBean.getS_receiver());
        EtPhone.setText(addressListBean.getS_tel());
        // The three names are joined with no separator, the same way the picker callback builds
        // this label.
        fragmentMyTextProjectAddress.setText(addressListBean.getS_provicename()+addressListBean.getS_cityname()+addressListBean.getS_countyname());
        fragmentMyTextProjectAddressDes.setText(addressListBean.getS_address());
        // Any stored flag other than 0 shows the selected drawable.
        selectStatus=""+addressListBean.getS_isdefault();
        if(selectStatus.equals("0")){
            BtName.setBackgroundResource(R.drawable.select_normal);
        }else {
            BtName.setBackgroundResource(R.drawable.select_select);
        }
        mProvinceCode=addressListBean.getS_provicecode();
        mProvince=addressListBean.getS_provicename();
        mCity=addressListBean.getS_cityname();
        mCityeCode=addressListBean.getS_citycode();
        mArea=addressListBean.getS_countyname();
        mAreaCode=addressListBean.getS_countycode();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.menu_save) {
            SaveAddress();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks name, phone and detail address in that order. The first field that is empty or only
     * whitespace shows a prompt and stops the save. The values sent are the untrimmed field texts.
     */
    private void SaveAddress() {
        if(EtvName.getText().toString().trim().equals("")){
            ToastUtil.showShortToast("请输入姓名");
            return;
        }
        if(EtPhone.getText().toString().trim().equals("")){
            ToastUtil.showShortToast("请输入手机号码");
            return;
        }

        if(fragmentMyTextProjectAddressDes.getText().toString().trim().equals("")){
            ToastUtil.showShortToast("请输入项目详细地址");
            return;
        }

        // One call serves both create and update. It sends id 0 in create mode and mId otherwise,
        // so mode 1 with id 42 sends 42. The flag is parsed from "0" or "1" into an int.
        getLogic(ISalaryLogic.class).AddressAdd(mStatus == 0 ? 0 : mId, EtvName.getText().toString(), EtPhone.getText().toString(),
                mProvinceCode, mProvince, mCityeCode, mCity, mAreaCode, mArea, fragmentMyTextProjectAddressDes.getText().toString(),
                Integer.valueOf(selectStatus))
                .enqueue(new MsgCallback<AppBean<AddressListBean>>(getThis()) {
                    @Override
                    public void onSuccess(AppBean<AddressListBean> bean) {
                        // Without data the toast is shown and the screen stays open without a
                        // result.
                        if (bean.getData() == null) {
                            ToastUtil.showShortToast("地址添加失败，请重试");
                            return;
                        }
                        // Only mode 2 hands the saved address back under "address" with result
                        // code 10. The screen finishes in every mode once data is present.
                        if (mStatus == 2) {
                            Intent intent = new Intent(getThis(), GoodsAddressActivity.class);
                            intent.putExtra("address", bean.getData());
                            getThis().setResult(10, intent);
                        }
                        finish();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click handlers through AddAddressActivity_ViewBinding
        // once super.onCreate has run.
        ButterKnife.bind(this); // 绑定View
    }

    @OnClick(R.id.Select_Lin)
    void onClickSend() {
        selectSend();

    }

    private void selectSend() {
        // Flips the flag between "0" and "1" and swaps the button drawable to match. A flag loaded
        // as anything other than "0" flips to "0".
        if(selectStatus.equals("0")){
            selectStatus="1";
            BtName.setBackgroundResource(R.drawable.select_select);
        }else {
            selectStatus="0";
            BtName.setBackgroundResource(R.drawable.select_normal);
        }
    }

    @OnClick(R.id.fragment_my_text_project_address)
    void onClickAddress() {

        // The picker receives the previous choice. Its callback fills all six region fields from
        // the three levels, Item1 through Item3, and refreshes the label.
        ViewHelper.showDialog_PickRegion(getThis(), mRegionData, new OnEventP<Tuple3<RegionBean, RegionBean, RegionBean>>() {
            @Override
            public void onEvent(Tuple3<RegionBean, RegionBean, RegionBean> tuple) {
                mProvince = tuple.Item1.getName();//省
                mProvinceCode=tuple.Item1.getCode();
                mCity = tuple.Item2.getName();//市
                mCityeCode=tuple.Item2.getCode();
                mArea = tuple.Item3.getName();//区
                mAreaCode=tuple.Item3.getCode();
                fragmentMyTextProjectAddress.setText(mProvince + mCity + mArea);
                // Kept so the next opening of the picker receives this choice.
                mRegionData = tuple;
            }
        });

    }
}
