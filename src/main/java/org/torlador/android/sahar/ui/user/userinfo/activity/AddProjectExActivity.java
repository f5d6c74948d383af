/*
 * A form that adds or edits one project-experience entry: project name, company, a start and end
 * date, a province/city/county region and a description. The entry is saved through
 * IUserLogic.saveProjectEx. initView reads the launch extras and, in edit mode, loads the entry
 * into the fields. It also adds a character counter and builds both date pickers, and initData
 * fetches the region tree. The region picker is built only on the first region tap, from a fresh
 * region fetch that flattens the tree into three parallel name columns. The selected codes, names
 * and date strings sit in plain fields that the save call reads as they stand.
 */
package org.torlador.android.sahar.ui.user.userinfo.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.ToastUtil;
import cc.velledex.android.basicuse.widget.ValueEditText;
import cc.velledex.android.basicuse.widget.ValueTextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.basicdata.RegionBean;
import org.torlador.android.sahar.bean.user.ProjectExpBean;
import org.torlador.android.sahar.common.IntentRequestCode;
import org.torlador.android.sahar.network.api.IBasicDataLogic;
import org.torlador.android.sahar.network.api.IUserLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.network.bean.AppListBean;

@SuppressLint("NonConstantResourceId")
public class AddProjectExActivity extends TitleActivity {
    @BindView(R.id.vtv_time_start)
    ValueTextView vtv_time_start;
    @BindView(R.id.vtv_time_end)
    ValueTextView vtv_time_end;
    @BindView(R.id.vet_project_name)
    ValueEditText vet_project_name;
    @BindView(R.id.vet_company)
    ValueEditText vet_company;
    @BindView(R.id.et_context)
    EditText et_context;
    @BindView(R.id.vtv_county)
    ValueTextView vtv_county;
    @BindView(R.id.tv_length)
    TextView tv_length;
    /**
     * Filled either from the loaded entry or from the region picker, then sent unchanged on save.
     * They stay null if neither has happened.
     */
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String countyCode;
    private String countyName;
    /**
     * Last indexes chosen in the region picker, re-applied when the picker is built. The default 0
     * preselects the first province, city and county.
     */
    private int mOptions1;
    private int mOptions2;
    private int mOptions3;
    /**
     * Region tree from getAllRegion. Each fetch clears it and fills it again, and the picker
     * callback indexes straight into it.
     */
    private final ArrayList<RegionBean> mRegionList = new ArrayList<>();
    /**
     * Parallel picker columns. Entry i holds the name of province i. options2Items.get(i) holds
     * that province's city names, and options3Items.get(i).get(c) holds the county names of city
     * c.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private OptionsPickerView countyOPV;
    /**
     * Id of the entry to load in edit mode; it is 0 when the caller passed none.
     */
    private Long pexId;
    /**
     * Set only by a successful edit-mode fetch. Whether it is null decides if save sends the
     * entry's pex_id or 0.
     */
    private ProjectExpBean data;

    /**
     * Stays true until the first region tap. That tap fetches regions and builds the picker
     * instead of only showing it.
     */
    private boolean isFirstCounty = true;

    /**
     * Started for result with IntentRequestCode.AddProjectExActivity. pex_id is always put in the
     * extras, even when isEdit is false.
     */
    public static void start(Activity activity, boolean isEdit, long pex_id) {
        Intent intent = new Intent(activity, AddProjectExActivity.class);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("pexId", pex_id);
        activity.startActivityForResult(intent, IntentRequestCode.AddProjectExActivity);
    }

    @Override
    protected void initView() {
        boolean isEdit = getBooleanExtra("isEdit");
        pexId = getLongExtra("pexId", 0L);
        // Only edit mode loads existing data. A new entry starts with empty fields and null region
        // and date values.
        if (isEdit) getProjectData();

        et_context.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Shows the current length over 100 after each change; for example, 37 characters
            // shows "37/100".
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //编辑框的内容发生改变之后的回调方法
                tv_length.setText(s.length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Both pickers are built here, up front, because the date click handlers call show() on
        // them without a null check.
        startTPVCreate();
        endTPVCreate();
    }

    private void getProjectData() {
        showProgressDialog();
        getLogic(IUserLogic.class).getProjectExDetail(pexId).enqueue(new MsgCallback<AppBean<ProjectExpBean>>(getThis()) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(AppBean<ProjectExpBean> appBean) {
                // On a null response only the progress dialog is closed, and the form keeps
                // whatever it held.
                if (null != appBean) {
                    data = appBean.getData();
                    provinceCode = data.getProvince_code();
                    provinceName = data.getProvince_name();
                    cityCode = data.getCity_code();
                    cityName = data.getCity_name();
                    countyCode = data.getCounty_code();
                    countyName = data.getCounty_name();
                    vet_project_name.setText(data.getProject_name());
                    vet_company.setText(data.getBelong_company());
                    // Shows the three names joined by single spaces, the same format the region
                    // picker writes.
                    vtv_county.setText(provinceName + " " + cityName + " " + countyName);
                    String str_time_start = getTime(data.getStart_time());
                    vtv_time_start.setText(str_time_start);
                    // startTime and endTime take the same yyyy/MM/dd text the pickers produce, so
                    // saving an edited entry without touching the dates resends the loaded ones.
                    startTime = str_time_start;
                    String str_time_end = getTime(data.getEnd_time());
                    vtv_time_end.setText(str_time_end);
                    endTime = str_time_end;
                    et_context.setText(data.getJob_desc());
                }
                AddProjectExActivity.this.closeProgressDialog();
            }
        });
    }

    /**
     * Builds the end-date picker with year, month and day columns only. Its earliest date is
     * January 1 ten years before the current year, and it has no upper bound: if the current year
     * is Y, the range starts at January 1 of Y-10. Confirming a date writes the formatted text
     * into both endTime and the label.
     */
    private void endTPVCreate() {
        Calendar now = Calendar.getInstance();
        Calendar ca = Calendar.getInstance();
        int minYear = now.get(Calendar.YEAR);
        ca.set(minYear - 10, Calendar.JANUARY, 1); //最早时间

        endTPV = new TimePickerBuilder(this, (date, v) -> {
                    endTime = getTime(date);
                    vtv_time_end.setText(endTime);
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setContentTextSize(20)
                .setTitleText("选择日期")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTextColorCenter(0xFF000000)//设置选中项的颜色
                .setTitleColor(0xFF000000)//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.my_main_end))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.my_main_end))//取消按钮文字颜色
                .setRangDate(ca, null)//起始终止年月日设定
                .isCenterLabel(false)
                .build();
        // The picker opens on today's date, even in edit mode after a stored end date has been
        // loaded.
        endTPV.setDate(Calendar.getInstance());
    }

    private TimePickerView startTPV;
    private TimePickerView endTPV;

    /**
     * Same setup as the end-date picker, but confirming writes into startTime and the start label
     * instead.
     */
    private void startTPVCreate() {
        Calendar now = Calendar.getInstance();
        Calendar ca = Calendar.getInstance();
        int minYear = now.get(Calendar.YEAR);
        ca.set(minYear - 10, Calendar.JANUARY, 1); //最早时间

        startTPV = new TimePickerBuilder(this, (date, v) -> {
                    startTime = getTime(date);
                    vtv_time_start.setText(startTime);
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setContentTextSize(20)
                .setTitleText("选择日期")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTextColorCenter(0xFF000000)//设置选中项的颜色
                .setTitleColor(0xFF000000)//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.my_main_end))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.my_main_end))//取消按钮文字颜色
                .setRangDate(ca, null)//起始终止年月日设定
                .isCenterLabel(false)
                .build();
        // Opens on today's date rather than any loaded start date.
        startTPV.setDate(Calendar.getInstance());
    }

    /**
     * Builds the three-column region picker from mRegionList. The selection callback maps the
     * chosen indexes back into the tree to read codes and names.
     */
    private void countyOPVCreate() {
        countyOPV = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The three indexes address mRegionList directly, because the columns below are
                // built in the same order as the tree.
                provinceCode = mRegionList.get(options1).getCode();
                cityCode = mRegionList.get(options1).getCityList().get(options2).getCode();
                countyCode = mRegionList.get(options1).getCityList().get(options2).getCountyList().get(options3).getCode();
                provinceName = mRegionList.get(options1).getName();
                cityName = mRegionList.get(options1).getCityList().get(options2).getName();
                countyName = mRegionList.get(options1).getCityList().get(options2).getCountyList().get(options3).getName();
                // Kept so that the setSelectOptions call reopens a newly built picker on this
                // choice.
                mOptions1 = options1;
                mOptions2 = options2;
                mOptions3 = options3;
                vtv_county.setText(provinceName + " " + cityName + " " + countyName);
            }
        })
                .setTitleText("区域选择")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setSubCalSize(20)
                .setSubmitColor(getResources().getColor(R.color.my_main_end))
                .setCancelColor(getResources().getColor(R.color.my_main_end))
                .setTextColorCenter(0xFF000000)
                .build();

        // Flattens the tree one province at a time, adding one city list and one list of county
        // lists per province so that all three columns stay index-aligned.
        for (int i = 0; i < mRegionList.size(); i++) {//遍历省份
            //依次取得省份省份的名字 循环
            options1Items.add(mRegionList.get(i).getName());

            ArrayList<String> options2Item = new ArrayList<>();
            ArrayList<ArrayList<String>> options3Item = new ArrayList<>();
            // A province with a null or empty city list gets one blank city holding one blank
            // county, so its row still has an entry in every column.
            if (null == mRegionList.get(i).getCityList() || mRegionList.get(i).getCityList().size() == 0) {//当前省份没有该成员集合
                options2Item.add("");//添加对应空白值
                ArrayList<String> item = new ArrayList<>();
                item.add("");
                options3Item.add(item);
            } else {//正常情况
                for (int c = 0; c < mRegionList.get(i).getCityList().size(); c++) {//遍历该省份中所有城市
                    //依次取得该省份下面城市名字 循环
                    options2Item.add(mRegionList.get(i).getCityList().get(c).getName());

                    //该城市对应地区所有数据
                    ArrayList<String> item = new ArrayList<>();
                    // Likewise, a city with no counties gets a single blank county entry.
                    if (null == mRegionList.get(i).getCityList().get(c).getCountyList()
                            || mRegionList.get(i).getCityList().get(c).getCountyList().size() == 0) {//空白则默认添加空白字段
                        item.add("");
                    } else {
                        for (int d = 0; d < mRegionList.get(i).getCityList().get(c).getCountyList().size(); d++) {//遍历所有地区
                            //添加到集合中 添加到集合后 可以直接调用item
                            String ariaName = mRegionList.get(i).getCityList().get(c).getCountyList().get(d).getName();
                            item.add(ariaName);
                        }
                    }

                    options3Item.add(item);//三级选项集合 对应一级选项集合
                }
            }

            //二级、三级选项结合 对应一级选项集合 内的数据
            options2Items.add(options2Item);
            options3Items.add(options3Item);
        }
        countyOPV.setPicker(options1Items, options2Items, options3Items);
        // Restores the last choice; with the defaults this selects index 0 in every column.
        countyOPV.setSelectOptions(mOptions1, mOptions2, mOptions3);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_user__add_project_ex;
    }

    @Override
    protected void initData() {
        // The dialog opened here is closed by getCounty's success callback.
        showProgressDialog();
        getCounty();
    }

    /**
     * Only refreshes mRegionList. The picker is not built until the region field is tapped.
     */
    private void getCounty() {
        getLogic(IBasicDataLogic.class).getAllRegion().enqueue(new MsgCallback<AppListBean<RegionBean>>(this) {
            @Override
            public void onSuccess(AppListBean<RegionBean> appBean) {
                mRegionList.clear();
                mRegionList.addAll(appBean.getData());
                AddProjectExActivity.this.closeProgressDialog();
            }
        });
    }

    @OnClick({R.id.vtv_time_start})
    public void chooseTimeStart() {
        startTPV.show();
    }

    @OnClick({R.id.vtv_time_end})
    public void chooseTimeEnd() {
        endTPV.show();
    }

    @OnClick({R.id.vtv_county})
    public void chooseCounty() {
        // The first tap, or any tap while countyOPV is still null, fetches regions again and
        // builds the picker. Later taps just reopen the existing one.
        if (isFirstCounty || countyOPV == null) {
            getCountyAndShow();
            isFirstCounty = false;
        } else {
            countyOPV.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menu) {
        // The save item from R.menu.menu_save starts the request and consumes the event; other
        // items go to the base class.
        if (menu.getItemId() == R.id.menu_save) {
            SaveProjectEx();
            return true;
        }
        return super.onOptionsItemSelected(menu);
    }

    /**
     * Sends the trimmed text fields, plus the region and date fields exactly as held. The id is
     * the loaded entry's pex_id, or 0 for a new entry. On success it shows the server message and
     * finishes back to the caller.
     */
    private void SaveProjectEx() {
        getLogic(IUserLogic.class).saveProjectEx(vet_project_name.getText().toString().trim(), provinceCode, provinceName,
                cityCode, cityName, countyCode, countyName, startTime, endTime, vet_company.getText().toString().trim(),
                et_context.getText().toString().trim(), data != null ? data.getPex_id() : 0L).enqueue(new MsgCallback<AppBean<String>>(getThis()) {
            @Override
            public void onSuccess(AppBean<String> stringStringAppBean) {
                ToastUtil.showToast(stringStringAppBean.getMsg());
                AddProjectExActivity.this.finish();
            }
        });
    }

    private String startTime;
    private String endTime;

    /**
     * Formats as year/month/day with zero padding; for example, the fifth day of March gives the
     * year followed by "/03/05". A new formatter is created on every call.
     */
    public String getTime(Date date) {//可根据需要自行截取数据显示
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        return format.format(date);
    }

    /**
     * Fetches regions like getCounty, but then builds the picker from the new list, closes the
     * dialog, hides the soft keyboard if it is active, and shows the picker.
     */
    private void getCountyAndShow() {
        showProgressDialog();
        getLogic(IBasicDataLogic.class).getAllRegion().enqueue(new MsgCallback<AppListBean<RegionBean>>(this) {
            @Override
            public void onSuccess(AppListBean<RegionBean> appBean) {
                mRegionList.clear();
                mRegionList.addAll(appBean.getData());
                countyOPVCreate();
                AddProjectExActivity.this.closeProgressDialog();
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                countyOPV.show();
            }
        });
    }
}
