/*
 * Collects a person's details for opening a type-two account and hands them to the wallet-opening
 * screen. Identity-card fields come in through the launching Intent; profession, area and detail
 * address can be restored from a JSON draft kept in UserCache. initData loads the area tree,
 * profession list, nation list and OCR image ids in four separate requests, and a progress dialog
 * is closed by whichever reply finds the other three already filled. Picker dialogs write into the
 * text views, and watchers call checkState to recolour the next button. The next click validates,
 * saves the draft again and starts the next activity with the bean as an extra.
 */
package org.torlador.android.sahar.typetwoaccount.openaccount;

import android.content.Intent;
import android.graphics.Color;
import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.NewBaseActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.ToastUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IBasicThirdGenerationLogic;
import org.torlador.android.sahar.network.api.IBasicTypeTwoAccountLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.boss.Bean.AreaCityBean;
import org.torlador.android.sahar.ui.boss.Bean.AreaDataBean;
import org.torlador.android.sahar.ui.boss.Bean.AreaTownBean;
import org.torlador.android.sahar.ui.boss.Bean.IdCardInfoBean;
import org.torlador.android.sahar.ui.boss.Bean.IndustryBean;
import org.torlador.android.sahar.ui.boss.Bean.OpenAccountDataBean;
import org.torlador.android.sahar.util.CommonUtil;

/**
 * Screen for reviewing and completing a person's details before opening a type-two account; the
 * fields below are view bindings filled by ButterKnife.
 */
public class TypeTwoPersonInfoActivity extends NewBaseActivity {
    @BindView(R.id.et_typetwopersoninfo_name)
    EditText et_typetwopersoninfo_name;
    @BindView(R.id.tv_commitform_sex)
    TextView tv_commitform_sex;
    @BindView(R.id.tv_typetwopersoninfo_nation)
    TextView tv_typetwopersoninfo_nation;
    @BindView(R.id.tv_typetwopersoninfo_birthday)
    TextView tv_typetwopersoninfo_birthday;
    @BindView(R.id.tv_typetwopersoninfo_next)
    TextView tv_typetwopersoninfo_next;
    @BindView(R.id.et_typetwopersoninfo_idcardnum)
    EditText et_typetwopersoninfo_idcardnum;
    @BindView(R.id.tv_typetwopersoninfo_starttime)
    TextView tv_typetwopersoninfo_starttime;
    @BindView(R.id.et_typetwopersoninfo_endtime)
    EditText et_typetwopersoninfo_endtime;
    @BindView(R.id.et_typetwopersoninfo_detailaddress)
    EditText et_typetwopersoninfo_detailaddress;
    @BindView(R.id.tv_typetwopersoninfo_arrow7)
    TextView tv_typetwopersoninfo_arrow7;
    @BindView(R.id.tv_typetwopersoninfo_profession)
    TextView tv_typetwopersoninfo_profession;
    @BindView(R.id.tv_typetwopersoninfo_address)
    TextView tv_typetwopersoninfo_address;

    @BindView(R.id.app_statusbar_color)
    LinearLayout app_statusbar_color;
    @BindView(R.id.tv_title_describe)
    TextView tv_title_describe;
    @BindView(R.id.app_titlebar_color)
    RelativeLayout app_titlebar_color;

    /**
     * Each picker is built the first time its arrow is tapped, then kept in its field and shown
     * again on later taps.
     */
    private OptionsPickerView sexOptions;
    private OptionsPickerView pvProfessionOptions;
    private OptionsPickerView pvNationalOptions;
    private OptionsPickerView pvOptions;
    private TimePickerView pvTimebrith;
    private TimePickerView pvTimeStart;
    private TimePickerView pvTimeEnd;
    /**
     * Most recent picker choices; mDictCode is the profession's code and is also restored from the
     * cached draft's occupation.
     */
    private String mProfession, mNational;
    private int mDictCode;

    /**
     * Three-level area lists filled by the area request; an index into options2Items or
     * options3Items lines up with the same index one level up.
     */
    private ArrayList<String> options1Items = new ArrayList<>(); //省
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>(); //市
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>(); //区
    /**
     * Dictionary numbers written during the area parse; each pass overwrites them, so they end up
     * holding the last province and city visited.
     */
    private String idProvince;
    private String idCity;
    private String idArea;
    /**
     * Holds the two OCR image ids joined by "|"; null until the OCR reply arrives, which the
     * dialog-closing checks rely on.
     */
    private String imgCertId;
    /**
     * Formats picked dates as year-month-day; it is created in initData, and the three date
     * pickers' callbacks depend on it.
     */
    private SimpleDateFormat simpleDateFormat;


    /**
     * professionList and dictCodeList are appended together in one loop, so entry i of each
     * describes the same profession.
     */
    private ArrayList<String> professionList = new ArrayList<>();
    private ArrayList<String> nationalList = new ArrayList<>();
    private ArrayList<Integer> dictCodeList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_typetwo_personinfo;
    }

    @Override
    protected boolean isNeedDataBind() {
        return false;
    }

    /**
     * Reads the bar tints through Resources.getColor(int), which exists on every API level.
     */
    @Override
    protected void initView() {
        tv_title_describe.setText("个人信息");
        app_statusbar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));
        app_titlebar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));

        // Expects an IdCardInfoBean under "IDINFO"; a missing extra, or a null end date at the
        // equals call below, would throw here.
        IdCardInfoBean idCardInfoBean = (IdCardInfoBean) getIntent().getSerializableExtra("IDINFO");
        et_typetwopersoninfo_name.setText(idCardInfoBean.getName());
        tv_commitform_sex.setText(idCardInfoBean.getSex());
        tv_typetwopersoninfo_nation.setText(idCardInfoBean.getNationality());
        tv_typetwopersoninfo_birthday.setText(idCardInfoBean.getBirth());
        et_typetwopersoninfo_idcardnum.setText(idCardInfoBean.getNum());
        tv_typetwopersoninfo_starttime.setText(idCardInfoBean.getStartDate());
        // "长期" marks a card with no expiry date; this branch sets whether the end-date arrow
        // responds to clicks and whether the end-date field can be typed in.
        if (idCardInfoBean.getEndDate().equals("长期")) {
            tv_typetwopersoninfo_arrow7.setClickable(false);
            et_typetwopersoninfo_endtime.setEnabled(true);
        } else {
            tv_typetwopersoninfo_arrow7.setClickable(true);
            et_typetwopersoninfo_endtime.setEnabled(false);
        }
        // The end date is shown as given, so a "长期" value stays in the field; the next click later
        // reads it back to set the forever flag.
        et_typetwopersoninfo_endtime.setText(idCardInfoBean.getEndDate());
        et_typetwopersoninfo_detailaddress.setText(idCardInfoBean.getAddress());

        // A saved draft from an earlier next click may exist; any non-empty value it holds
        // overrides what was just filled in from the ID card.
        String openAccountData = UserCache.getTypeTwoData();
        if (openAccountData != null && !openAccountData.isEmpty()) {
            // Gson returns null for some inputs, such as the JSON literal null, so a fresh bean is
            // made to keep later calls off null.
            openAccountDataBean = new Gson().fromJson(openAccountData, OpenAccountDataBean.class);
            if (openAccountDataBean == null) {
                openAccountDataBean = new OpenAccountDataBean();
            }
            if (openAccountDataBean.getPrefession() != null && !openAccountDataBean.getPrefession().isEmpty()) {
                tv_typetwopersoninfo_profession.setText(openAccountDataBean.getPrefession());
            }
            // Restores the profession code so that a submit without picking a profession again
            // still sends the saved occupation.
            mDictCode = openAccountDataBean.getOccupation();
            if (openAccountDataBean.getArea() != null && !openAccountDataBean.getArea().isEmpty()) {
                tv_typetwopersoninfo_address.setText(openAccountDataBean.getArea());
            }
            if (openAccountDataBean.getDetailAddress() != null && !openAccountDataBean.getDetailAddress().isEmpty()) {
                et_typetwopersoninfo_detailaddress.setText(openAccountDataBean.getDetailAddress());
            }
            // Called after restoring the saved values so the next button colour matches the fields
            // as now filled.
            checkState();
        }

        // Recolours the next button on each name edit; sex, nation, birthday and start date change
        // only through pickers or code.
        et_typetwopersoninfo_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkState();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Returning false from onCreateActionMode stops the selection action mode from starting,
        // so no copy, cut or paste menu appears for the ID number.
        et_typetwopersoninfo_idcardnum.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
        // Consumes delete key events and shows a toast, so backspaces sent as key events cannot
        // remove ID-number characters.
        et_typetwopersoninfo_idcardnum.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    ToastUtil.showToast("禁止修改");
                    return true;
                } else {
                    return false;
                }
            }
        });
        // Detail-address edits also feed checkState; text set programmatically in initView fires
        // these watchers only if it runs after they are added, which it does not.
        et_typetwopersoninfo_detailaddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkState();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // End-date changes, whether typed or set by the end-date picker, update the button state.
        et_typetwopersoninfo_endtime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkState();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }

    /**
     * Only changes the next button's background, blue when all eight fields hold text and the
     * faded variant otherwise; it never blocks the click.
     */
    private void checkState() {
        // Any single empty field, for example a missing profession, picks the faded background.
        if (!(et_typetwopersoninfo_name.getText().toString().isEmpty() || tv_commitform_sex.getText().toString().isEmpty()
                || tv_typetwopersoninfo_nation.getText().toString().isEmpty() || tv_typetwopersoninfo_birthday.getText().toString().isEmpty()
                || tv_typetwopersoninfo_starttime.getText().toString().isEmpty() || et_typetwopersoninfo_endtime.getText().toString().isEmpty()
                || et_typetwopersoninfo_detailaddress.getText().toString().isEmpty()
                || tv_typetwopersoninfo_profession.getText().toString().isEmpty())) {
            tv_typetwopersoninfo_next.setBackgroundResource(R.drawable.radius_blue_22dp);
        } else {
            tv_typetwopersoninfo_next.setBackgroundResource(R.drawable.radius_blue66_22dp);
        }

    }

    /**
     * One handler for all arrow taps, back and next, dispatched on the clicked view's id.
     */
    @OnClick({R.id.tv_typetwopersoninfo_arrow11, R.id.back, R.id.tv_typetwopersoninfo_next,
            R.id.tv_typetwopersoninfo_arrow7, R.id.tv_typetwopersoninfo_arrow6, R.id.tv_typetwopersoninfo_arrow4,
            R.id.tv_typetwopersoninfo_arrow2, R.id.tv_typetwopersoninfo_arrow3})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_typetwopersoninfo_arrow2:
                // Hides the soft keyboard before each picker so it is not left covering the
                // dialog.
                CommonUtil.hideInput(this);
                // The sex list is fixed at two values and captured by the listener, so the chosen
                // index maps straight to "男" or "女".
                if (sexOptions == null) {
                    final ArrayList<String> sexList = new ArrayList<>();
                    sexList.add("男");
                    sexList.add("女");
                    sexOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            tv_commitform_sex.setText(sexList.get(options1));
                        }
                    })
                            .setTitleText("选择性别")
                            .setDecorView((ViewGroup) (TypeTwoPersonInfoActivity.this.getWindow().getDecorView()).findViewById(android.R.id.content))
                            .setSubCalSize(20)
                            .setSubmitColor(getResources().getColor(R.color.my_main_end))
                            .setCancelColor(getResources().getColor(R.color.my_main_end))
                            .setTextColorCenter(Color.BLACK)
                            .build();
                    sexOptions.setPicker(sexList);
                }
                sexOptions.show();
                break;
            case R.id.tv_typetwopersoninfo_arrow11:
                CommonUtil.hideInput(this);
                // Uses professionList as it stands when the picker is first built; taps before the
                // profession request returns meet whatever it holds then.
                if (pvProfessionOptions == null) {
                    //条件选择器
                    pvProfessionOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置

                            mProfession = professionList.get(options1);
                            // The same index is used on dictCodeList because both lists were
                            // filled in one loop; choosing the third profession takes the third
                            // code.
                            tv_typetwopersoninfo_profession.setText(mProfession);
                            mDictCode = dictCodeList.get(options1);
                            // Picker choices do not pass through a text watcher, so the button
                            // state is recomputed here by hand.
                            checkState();
                        }
                    })
                            .setTitleText("选择职业")
                            .setDecorView((ViewGroup) (TypeTwoPersonInfoActivity.this.getWindow().getDecorView()).findViewById(android.R.id.content))
                            .setSubCalSize(20)
                            .setSubmitColor(getResources().getColor(R.color.my_main_end))
                            .setCancelColor(getResources().getColor(R.color.my_main_end))
                            .setTextColorCenter(Color.BLACK)
                            .build();
                    pvProfessionOptions.setPicker(professionList);//添加数据
                }
                pvProfessionOptions.show();
                break;
            case R.id.tv_typetwopersoninfo_arrow3:
                CommonUtil.hideInput(this);
                // Built from nationalList like the profession picker, but only the label is kept,
                // with no code.
                if (pvNationalOptions == null) {
                    //条件选择器
                    pvNationalOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            mNational = nationalList.get(options1);
                            // Nation changes do not call checkState, so the button colour updates
                            // at the next watched edit.
                            tv_typetwopersoninfo_nation.setText(mNational);
                        }
                    })
                            .setTitleText("选择民族")
                            .setDecorView((ViewGroup) (TypeTwoPersonInfoActivity.this.getWindow().getDecorView()).findViewById(android.R.id.content))
                            .setSubCalSize(20)
                            .setSubmitColor(getResources().getColor(R.color.my_main_end))
                            .setCancelColor(getResources().getColor(R.color.my_main_end))
                            .setTextColorCenter(Color.BLACK)
                            .build();
                    pvNationalOptions.setPicker(nationalList);//添加数据
                }
                pvNationalOptions.show();
                break;
            case R.id.tv_typetwopersoninfo_arrow4:
                CommonUtil.hideInput(this);
                // Birthday picker limited to dates from 1 January 1900 up to the moment it is
                // first built, opening on today.
                if (pvTimebrith == null) {
                    Calendar startcalendar = Calendar.getInstance();//系统当前时间
                    Calendar endcalendar = Calendar.getInstance();//系统当前时间
                    Calendar selectedDate = Calendar.getInstance();//系统当前时间


                    // Calendar months count from zero, so (1900, 0, 1) is 1 January 1900.
                    startcalendar.set(1900, 0, 1);//设置日期控件的起始日期
                    pvTimebrith = new TimePickerBuilder(this, new OnTimeSelectListener() {
                        @RequiresApi(api = Build.VERSION_CODES.N)
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // A pick of 5 March 1990 is shown as "1990-03-05" by the yyyy-MM-dd
                            // format set in initData.
                            tv_typetwopersoninfo_birthday.setText(simpleDateFormat.format(date));
                        }
                    })
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .setTitleText("选择生日")
                            .setDecorView((ViewGroup) TypeTwoPersonInfoActivity.this.getWindow().getDecorView().findViewById(android.R.id.content))
                            .setSubCalSize(20)
                            .setSubmitColor(getResources().getColor(R.color.my_main_end))
                            .setCancelColor(getResources().getColor(R.color.my_main_end))
                            .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                            .setDate(selectedDate)
                            .setRangDate(startcalendar, endcalendar)//起始终止年月日设定
                            .setLabel("年", "月", "日", "时", "分", "秒")
                            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                            .build();
                }
                pvTimebrith.show();
                break;
            case R.id.tv_typetwopersoninfo_arrow6:
                CommonUtil.hideInput(this);
                // Issue-date picker with the same 1900-to-now range as the birthday, writing into
                // the start-time view.
                if (pvTimeStart == null) {
                    Calendar startcalendar = Calendar.getInstance();//系统当前时间
                    Calendar endcalendar = Calendar.getInstance();//系统当前时间
                    Calendar selectedDate = Calendar.getInstance();//系统当前时间


                    startcalendar.set(1900, 0, 1);//设置日期控件的起始日期
                    pvTimeStart = new TimePickerBuilder(this, new OnTimeSelectListener() {
                        @RequiresApi(api = Build.VERSION_CODES.N)
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            tv_typetwopersoninfo_starttime.setText(simpleDateFormat.format(date));
                        }
                    })
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .setTitleText("选择证件有效期起始日期")
                            .setTitleSize(16)
                            .setDecorView((ViewGroup) TypeTwoPersonInfoActivity.this.getWindow().getDecorView().findViewById(android.R.id.content))
                            .setSubCalSize(20)
                            .setSubmitColor(getResources().getColor(R.color.my_main_end))
                            .setCancelColor(getResources().getColor(R.color.my_main_end))
                            .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                            .setDate(selectedDate)
                            .setRangDate(startcalendar, endcalendar)//起始终止年月日设定
                            .setLabel("年", "月", "日", "时", "分", "秒")
                            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                            .build();
                }
                pvTimeStart.show();
                break;
            case R.id.tv_typetwopersoninfo_arrow7:
                CommonUtil.hideInput(this);
                // Expiry picker, built only when the arrow is tapped; its range runs from 1
                // January 1980 to 1 January 2060, so future dates are allowed.
                if (pvTimeEnd == null) {
                    Calendar startcalendar = Calendar.getInstance();//系统当前时间
                    Calendar endcalendar = Calendar.getInstance();//系统当前时间
                    Calendar selectedDate = Calendar.getInstance();//系统当前时间


                    startcalendar.set(1980, 0, 1);//设置日期控件的起始日期
                    endcalendar.set(2060, 0, 1);//设置日期控件的终止日期
                    pvTimeEnd = new TimePickerBuilder(this, new OnTimeSelectListener() {
                        @RequiresApi(api = Build.VERSION_CODES.N)
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // Writing into the end-date field fires its text watcher, which
                            // refreshes the button state.
                            et_typetwopersoninfo_endtime.setText(simpleDateFormat.format(date));
                        }
                    })
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .setTitleText("选择证件有效期截止日期")
                            .setTitleSize(16)
                            .setDecorView((ViewGroup) TypeTwoPersonInfoActivity.this.getWindow().getDecorView().findViewById(android.R.id.content))
                            .setSubCalSize(20)
                            .setSubmitColor(getResources().getColor(R.color.my_main_end))
                            .setCancelColor(getResources().getColor(R.color.my_main_end))
                            .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                            .setDate(selectedDate)
                            .setRangDate(startcalendar, endcalendar)//起始终止年月日设定
                            .setLabel("年", "月", "日", "时", "分", "秒")
                            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                            .build();
                }
                pvTimeEnd.show();
                break;
            // Checks the fields in a fixed order and toasts the first empty one; birthday and
            // issue date are not checked here.
            case R.id.tv_typetwopersoninfo_next:
                if (et_typetwopersoninfo_name.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请输入姓名");
                } else if (tv_commitform_sex.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请输入性别");
                } else if (tv_typetwopersoninfo_nation.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请选择民族");
                } else if (et_typetwopersoninfo_endtime.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请输入证件有效期截止日期");
                } else if (et_typetwopersoninfo_detailaddress.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请输入详细地址");
                } else if (tv_typetwopersoninfo_profession.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请选择职业");
                } else {
                    // Reaches this branch only when all six checked fields hold text.
                    Intent intent = new Intent(this, TypeTwoOpenWalletActivity.class);
                    // The bean may already exist from the cached draft or the OCR reply, which
                    // keeps any image id set there.
                    if (openAccountDataBean == null) {
                        openAccountDataBean = new OpenAccountDataBean();
                    }
                    openAccountDataBean.setCustName(et_typetwopersoninfo_name.getText().toString());
                    openAccountDataBean.setOccupation(mDictCode);
                    openAccountDataBean.setIssueDate(tv_typetwopersoninfo_starttime.getText().toString());
                    // A "长期" end date is sent as an empty validity period, paired with the forever
                    // flag set below.
                    openAccountDataBean.setValidityPeriod(et_typetwopersoninfo_endtime.getText().toString().equals("长期") ? "" : et_typetwopersoninfo_endtime.getText().toString());
                    openAccountDataBean.setCertNo(et_typetwopersoninfo_idcardnum.getText().toString());
                    // Any sex text other than "男" maps to 2; for example "女" gives 2 and "男" gives
                    // 1.
                    openAccountDataBean.setGender(tv_commitform_sex.getText().toString().equals("男") ? 1 : 2);
                    // "长期" gives a forever flag of 1; a dated end such as "2030-01-01" gives 0.
                    openAccountDataBean.setForeverFlag(et_typetwopersoninfo_endtime.getText().toString().equals("长期") ? 1 : 0);
                    openAccountDataBean.setAddress(et_typetwopersoninfo_detailaddress.getText().toString());
                    openAccountDataBean.setPrefession(tv_typetwopersoninfo_profession.getText().toString());
                    // The detail address is stored in both address and detailAddress; initView
                    // reads detailAddress back from the draft.
                    openAccountDataBean.setDetailAddress(et_typetwopersoninfo_detailaddress.getText().toString());
                    // Saves the bean as JSON so that initView can restore profession, area and
                    // address the next time this screen opens.
                    UserCache.setTypeTwoData(new Gson().toJson(openAccountDataBean));
                    // The bean is passed as a Serializable extra, so the next screen receives its
                    // own copy.
                    intent.putExtra("TYPETWOACCOUNT", openAccountDataBean);
                    startActivity(intent);
                }

                break;
        }
    }

    /**
     * Shared draft filled by initView from the cache, by the OCR reply and by the next click; it
     * may be null until one of them creates it.
     */
    private OpenAccountDataBean openAccountDataBean;

    /**
     * The API-level annotation matches the android.icu SimpleDateFormat created below, which needs
     * Android N.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void initData() {
        // The dialog opened here is closed only inside a reply handler, once the other three loads
        // have already produced data.
        showProgressDialog();
        getLogic(IBasicThirdGenerationLogic.class).getAllArea().enqueue(new MsgCallback<AppBean<AreaDataBean>>(getThis()) {
            @Override
            public void onSuccess(AppBean<AreaDataBean> data) {
                // Nothing is added when the reply has no data, so options1Items stays empty and
                // the other handlers keep the dialog open.
                if (data.getData() != null) {
                    // 把省、市、区三级数据拆成三个选项列表
                    ArrayList<AreaDataBean> jsonBean = new ArrayList<>();
                    // The reply is one root node, so the outer loop runs once and options1Items
                    // ends up with a single entry.
                    jsonBean.add(0, data.getData());
                    // For a root with cities A (districts x, y) and B (none), this gives
                    // options2Items [[A, B]] and options3Items [[[x, y], [""]]].
                    for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
                        options1Items.add(jsonBean.get(i).getDicValue());
                        idProvince = jsonBean.get(i).getDicNo() + "";
                        ArrayList<String> CityList = new ArrayList<>();//该省的所有市
                        ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省所有的所有区的集合
                        for (int c = 0; c < jsonBean.get(i).getChildren().size(); c++) {//遍历该省的所有市
                            String CityName = jsonBean.get(i).getChildren().get(c).getDicValue();//市的名字
                            idCity = jsonBean.get(i).getChildren().get(c).getDicNo() + "";
                            CityList.add(CityName);//添加市


                            ArrayList<String> city_AreaList = new ArrayList<>();//该市下所有的区
                            // A city with no districts gets one empty string, so the third level
                            // still has a list at that city's index.
                            if (jsonBean.get(i).getChildren().get(c).getChildren().size() == 0) {//该市下没有区节点
                                city_AreaList.add("");
                            } else {
                                for (int d = 0; d < jsonBean.get(i).getChildren().get(c).getChildren().size(); d++) {//通过对该市的遍历得到该市的所有区
                                    String AreaName = jsonBean.get(i).getChildren().get(c).getChildren().get(d).getDicValue();//区域名
                                    city_AreaList.add(AreaName);//添加该区
                                }
                            }
                            // Added once per city, in city order, keeping Province_AreaList
                            // aligned with CityList.
                            Province_AreaList.add(city_AreaList);//添加该市所有地区数据

                        }
                        // Both lists are added once per province, so their outer indexes match
                        // options1Items.
                        options2Items.add(CityList);
                        options3Items.add(Province_AreaList);

                    }
                }

                // Each reply closes the dialog only if the other three results are already
                // present; the last of the four replies to arrive is the one that can close it.
                if (nationalList.size() > 0 && professionList.size() > 0 && imgCertId != null) {
                    closeProgressDialog();
                }
            }
        });
        // Fills the profession labels and, in the same order, their codes; the code taken is the
        // sort value, which is what mDictCode and the occupation receive.
        getLogic(IBasicThirdGenerationLogic.class).getProfessionList().enqueue(new MsgCallback<AppBean<List<IndustryBean>>>(getThis()) {
            @Override
            public void onSuccess(AppBean<List<IndustryBean>> data) {
                if (data.getData() != null) {
                    for (IndustryBean industryBean : data.getData()) {
                        professionList.add(industryBean.getDictLabel());
                        // Appended in the same pass as the label above, keeping both lists the
                        // same length.
                        dictCodeList.add(industryBean.getDictSort());
                    }
                }

                // The area data counts as loaded once options1Items is non-empty.
                if (nationalList.size() > 0 && options1Items.size() > 0 && imgCertId != null) {
                    closeProgressDialog();
                }
            }
        });
        // Reuses IndustryBean for nations and keeps only the labels.
        getLogic(IBasicThirdGenerationLogic.class).getNationList().enqueue(new MsgCallback<AppBean<List<IndustryBean>>>(getThis()) {
            @Override
            public void onSuccess(AppBean<List<IndustryBean>> data) {
                if (data.getData() != null) {
                    for (IndustryBean industryBean : data.getData()) {
                        nationalList.add(industryBean.getDictLabel());
                    }
                }

                // This check is the same as the other replies' checks, with the nation list left
                // out because it has just been filled.
                if (professionList.size() > 0 && options1Items.size() > 0 && imgCertId != null) {
                    closeProgressDialog();
                }
            }
        });
        // Created before any date picker can fire a pick, since pickers only open on taps made
        // after this screen has started.
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        // Fetches the two ID-card image ids; the joined value is later sent inside the bean.
        getLogic(IBasicTypeTwoAccountLogic.class).getOCRInfo().enqueue(new MsgCallback<AppBean<IdCardInfoBean>>(getThis()) {
            @Override
            public void onSuccess(AppBean<IdCardInfoBean> data) {
                if (data.getData() != null) {
                    // For image ids 12 and 34 this gives "12|34"; the two ids are joined in string
                    // form even if either is null.
                    imgCertId = data.getData().getImgId1() + "|" + data.getData().getImgId2();
                    if (openAccountDataBean == null) {
                        openAccountDataBean = new OpenAccountDataBean();
                    }
                    // Stored on the shared bean at once, so the next click sends it without
                    // reading imgCertId again.
                    openAccountDataBean.setImgCertId(imgCertId);
                }
                // Here the OCR result is known to exist only if data was non-null; with null data
                // imgCertId stays null and the other handlers will not close the dialog.
                if (professionList.size() > 0 && options1Items.size() > 0 && nationalList.size() > 0) {
                    closeProgressDialog();
                }
            }
        });
    }


}
