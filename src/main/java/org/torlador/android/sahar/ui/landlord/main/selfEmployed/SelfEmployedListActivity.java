/*
 * Shows the self-employed entries registered at one of the current user's house addresses, and
 * lets the user switch address with a picker. initData loads the user's addresses, preselects the
 * first one, fetches its entries into dataList and builds the picker. Picking an address replaces
 * dataList with that address's entries and refreshes the adapter. choiceCompany, bound to the
 * rl_down view, shows the existing picker once pickList is filled; otherwise it reloads the
 * addresses, rebuilds the picker and shows it. addressList, pickList, houseId and dataList are
 * shared by these callbacks, and tapping a row opens SelfEmployedDetailActivity for that company.
 */
package org.torlador.android.sahar.ui.landlord.main.selfEmployed;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.Objects;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.landlord.housemanagement.HouseSimpleEntity;
import org.torlador.android.sahar.bean.landlord.selfEmployed.SelfEmployedEntity;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.ILandlordLogic;
import org.torlador.android.sahar.network.bean.AppBeanForRecords;

@SuppressLint("NonConstantResourceId")
public class SelfEmployedListActivity extends TitleActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_name)
    TextView tv_name;


    /**
     * Adapter reads dataList directly, so every change to dataList is followed by
     * notifyDataSetChanged.
     */
    CommonAdapter<SelfEmployedEntity> adapter;
    List<SelfEmployedEntity> dataList = new ArrayList<>();
    /**
     * Addresses from the last successful address fetch; index i here matches index i of pickList,
     * which is how a picker position is mapped back to a house id.
     */
    List<HouseSimpleEntity> addressList;
    /**
     * Built only after addresses load; choiceCompany shows it directly once pickList is non-empty.
     */
    OptionsPickerView<String> pickerView;
    /**
     * House id whose entries are shown; set from the first address on load and from each picker
     * selection.
     */
    String houseId;
    /**
     * Picker labels, one per address in addressList order; null until an address fetch succeeds.
     */
    List<String> pickList;
    private List<String> floorString = new ArrayList<>();


    private ArrayList<String> layerList;
    private int pageNo;
    private String[] split;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_self_employed_list;
    }

    @Override
    protected void initView() {
        setTitle("个体户信息");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        String[] chinese = getResources().getStringArray(R.array.layer_chinese);
        layerList = new ArrayList<>(Arrays.asList(chinese));

        // convert runs again for recycled rows, so every field is set on each bind.
        adapter = new CommonAdapter<SelfEmployedEntity>(this, R.layout.item_self_employed, dataList) {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            protected void convert(ViewHolder holder, SelfEmployedEntity selfEmployedEntity, int position) {
                holder.setText(R.id.tv_company_name, selfEmployedEntity.getCompanyName());
                holder.setText(R.id.tv_name, selfEmployedEntity.getContactName());
                holder.setText(R.id.tv_phone, selfEmployedEntity.getContactPhone());
                // Cleared when the level is null or blank, so a recycled row does not keep the
                // previous row's level text.
                if (selfEmployedEntity.getLevel() != null && !selfEmployedEntity.getLevel().trim().equals("")) {
                    holder.setText(R.id.tv_layer, selfEmployedEntity.getLevel());
                } else {
                    holder.setText(R.id.tv_layer, "");
                }

                // A new listener is set on each bind and captures this row's entity, so a recycled
                // view opens the company it now shows.
                holder.itemView.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    // The detail screen receives the company id under the key "companyId".
                    bundle.putLong("companyId", selfEmployedEntity.getCompanyId());
                    startActivity(SelfEmployedDetailActivity.class, bundle);
                });

            }
        };
        recyclerView.setAdapter(adapter);


    }

    @Override
    protected void initData() {
        // Closed by the address callback on each of its paths, and again by the entries callback
        // when that request returns.
        showProgressDialog();

        getLogic(ILandlordLogic.class)
                .getAddressList(UserCache.getUserId())
                .enqueue(new MsgCallback<AppBeanForRecords<HouseSimpleEntity>>(this) {
                    @Override
                    public void onSuccess(AppBeanForRecords<HouseSimpleEntity> addressEntityList) {
                        // When the response has no data, the screen stays empty, no picker is
                        // built, and only the dialog is hidden.
                        if (!Objects.isNull(addressEntityList.getData())) {
                            //地址
                            addressList = new ArrayList<>();
                            addressList.addAll(addressEntityList.getData().getRecords());
                            // With no addresses nothing is preselected and no entries are
                            // requested, but the picker is still built over an empty list.
                            if (addressList.size() > 0) {
                                tv_name.setText(addressList.get(0).getAddress());
                                tv_name.setTextColor(getResources().getColor(R.color.text_33));
                                // The first address is preselected; with records [A, B] the label
                                // shows A's address and A's house id drives the first entries
                                // request.
                                houseId = addressList.get(0).getHouseId();

                                getLogic(ILandlordLogic.class)
                                        .getSelfEmployedList(houseId)
                                        .enqueue(new MsgCallback<AppBeanForRecords<SelfEmployedEntity>>(getThis()) {
                                            @Override
                                            public void onSuccess(AppBeanForRecords<SelfEmployedEntity> result) {
                                                if (!Objects.isNull(result.getData())) {
                                                    // dataList starts empty on this first load, so
                                                    // appending yields just this address's entries.
                                                    dataList.addAll(result.getData().getRecords());
                                                    adapter.notifyDataSetChanged();
                                                }
                                                closeProgressDialog();
                                            }
                                        });
                            }

                            // Labels are built in addressList order so the picker's index maps
                            // straight back to an address.
                            pickList = new ArrayList<>();
                            for (int i = 0; i < addressList.size(); i++) {
                                pickList.add(addressList.get(i).getAddress());
                            }
                            //picker
                            pickerView = new OptionsPickerBuilder(getThis(), (options1, options2, options3, v) -> {
                                showProgressDialog();
                                tv_name.setText(pickList.get(options1));
                                tv_name.setTextColor(getResources().getColor(R.color.text_33));
                                // Indexing addressList with the picker position works because
                                // pickList was built from it in the same order.
                                houseId = addressList.get(options1).getHouseId();
                                getLogic(ILandlordLogic.class)
                                        .getSelfEmployedList(houseId)
                                        .enqueue(new MsgCallback<AppBeanForRecords<SelfEmployedEntity>>(getThis()) {
                                            @Override
                                            public void onSuccess(AppBeanForRecords<SelfEmployedEntity> selfEmployedList) {
                                                if (!Objects.isNull(selfEmployedList.getData())) {
                                                    // The list is replaced only when data is present; a
                                                    // response with null data keeps the previous
                                                    // address's entries on screen.
                                                    dataList.clear();
                                                    dataList.addAll(selfEmployedList.getData().getRecords());
                                                    adapter.notifyDataSetChanged();
                                                }
                                                closeProgressDialog();
                                            }
                                        });

                            }).setTitleText("选择地址").setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                                    .setSubCalSize(20)
                                    .setSubmitColor(getResources().getColor(R.color.blue))
                                    .setCancelColor(getResources().getColor(R.color.blue))
                                    .isRestoreItem(true)
                                    .setTextColorCenter(Color.BLACK)
                                    .build();
                            pickerView.setPicker(pickList);
                            // Hidden as soon as the picker is built, without waiting for the
                            // entries request started above.
                            closeProgressDialog();
                        } else {
                            closeProgressDialog();
                        }

                    }

                });
    }

    @OnClick(R.id.rl_down)
    public void choiceCompany() {
        // pickList is empty or null when no earlier address fetch succeeded or it returned no
        // addresses; in that case the addresses are fetched again before the picker can open.
        if (pickList == null || pickList.size() == 0) {
            showProgressDialog();
            getLogic(ILandlordLogic.class)
                    .getAddressList(UserCache.getUserId())
                    .enqueue(new MsgCallback<AppBeanForRecords<HouseSimpleEntity>>(this) {
                        @Override
                        public void onSuccess(AppBeanForRecords<HouseSimpleEntity> addressEntityList) {

                            if (addressEntityList.getData() != null) {
                                //地址
                                addressList = new ArrayList<>();
                                addressList.addAll(addressEntityList.getData().getRecords());
                                pickList = new ArrayList<>();
                                for (int i = 0; i < addressList.size(); i++) {
                                    pickList.add(addressList.get(i).getAddress());
                                }
                                //picker
                                pickerView = new OptionsPickerBuilder(getThis(), (options1, options2, options3, v) -> {

                                    tv_name.setText(pickList.get(options1));
                                    tv_name.setTextColor(getResources().getColor(R.color.text_33));
                                    houseId = addressList.get(options1).getHouseId();
                                    getLogic(ILandlordLogic.class)
                                            .getSelfEmployedList(houseId)
                                            .enqueue(new MsgCallback<AppBeanForRecords<SelfEmployedEntity>>(getThis()) {
                                                @Override
                                                public void onSuccess(AppBeanForRecords<SelfEmployedEntity> selfEmployedList) {
                                                    if (!Objects.isNull(selfEmployedList.getData())) {
                                                        dataList.clear();
                                                        dataList.addAll(selfEmployedList.getData().getRecords());
                                                        adapter.notifyDataSetChanged();
                                                    }
                                                    closeProgressDialog();
                                                }
                                            });

                                }).setTitleText("选择地址").setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                                        .setSubCalSize(20)
                                        .setSubmitColor(getResources().getColor(R.color.blue))
                                        .setCancelColor(getResources().getColor(R.color.blue))
                                        .isRestoreItem(true)
                                        .setTextColorCenter(Color.BLACK)
                                        .build();
                                pickerView.setPicker(pickList);
                                closeProgressDialog();
                                // Shown right after being built, so one tap both loads the
                                // addresses and opens the picker.
                                pickerView.show();
                            } else {
                                closeProgressDialog();
                            }

                        }

                    });


        } else {
            // Reuses the picker built earlier, which still holds the addresses from the last
            // successful fetch.
            pickerView.show();
        }
    }
}
