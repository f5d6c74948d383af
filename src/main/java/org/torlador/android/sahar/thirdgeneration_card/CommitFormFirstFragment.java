/*
 * Runs the first page of a card application form. Identity fields are prefilled from a
 * Serializable argument under the key "IDINFO", and contact and work fields are prefilled from a
 * JSON draft kept in UserCache. The user completes the rest through text fields and through date
 * and option pickers, which are built the first time they are opened and reused after that. Each
 * edit reruns checkState, which recolours the next button. The next button validates the fields in
 * a fixed order, merges them into a ThirdGenerationSSCData, saves it as JSON to UserCache and asks
 * the host activity to switch to fragment index 1.
 */
package org.torlador.android.sahar.thirdgeneration_card;

import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.fargment.BaseFragment;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.ToastUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.loginAndSign.UserEntity;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IBasicThirdGenerationLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.boss.Bean.IdCardInfoBean;
import org.torlador.android.sahar.ui.boss.Bean.IndustryBean;
import org.torlador.android.sahar.ui.boss.Bean.ThirdGenerationSSCData;
import org.torlador.android.sahar.util.RegularUtils;

public class CommitFormFirstFragment extends BaseFragment {
    /**
     * getInstance sets this to the most recently built instance. Because the reference is weak,
     * holding it here does not keep a fragment alive after its host lets go of it.
     */
    private static WeakReference<CommitFormFirstFragment> mSR;
    /**
     * The end date is an editable field, unlike the start date. initView chooses whether it can be
     * typed into or only filled by the picker, depending on whether the prefilled end date is the
     * literal 长期.
     */
    @BindView(R.id.et_commitform_endtime)
    EditText et_commitform_endtime;
    @BindView(R.id.tv_commitform_starttime)
    TextView tv_commitform_starttime;
    /**
     * The arrow is bound so that initView can turn off its click when the end date is the literal
     * 长期, which stops the picker from replacing that value.
     */
    @BindView(R.id.tv_commitformfirst_arrow7)
    TextView tv_commitformfirst_arrow7;
    @BindView(R.id.et_commitform_nation)
    EditText et_commitform_nation;
    @BindView(R.id.et_commitformfirst_name)
    EditText et_commitformfirst_name;
    @BindView(R.id.et_commitform_sex)
    EditText et_commitform_sex;
    @BindView(R.id.et_commitform_idcardnum)
    EditText et_commitform_idcardnum;
    @BindView(R.id.tv_commitform_birthday)
    TextView tv_commitform_birthday;
    @BindView(R.id.et_commitform_phonenum)
    EditText et_commitform_phonenum;
    @BindView(R.id.et_commitformfirst_contactadd)
    EditText et_commitformfirst_contactadd;
    @BindView(R.id.tv_commitformfirst_industry)
    TextView tv_commitformfirst_industry;
    @BindView(R.id.tv_commitformfirst_profession)
    TextView tv_commitformfirst_profession;
    @BindView(R.id.et_commitformfirst_companyname)
    EditText et_commitformfirst_companyname;
    @BindView(R.id.tv_commitformfirst_next)
    TextView tv_commitformfirst_next;

    /**
     * This is set by the cast in initData. Every picker uses it for its context and decor view,
     * and the next-step branch calls switchFragment on it, so onViewClick relies on initData
     * having run.
     */
    private CommitFormActivity mActivity;
    /**
     * This is either parsed from the cached draft in initData or created lazily in collectData.
     * collectData overwrites only its twelve form fields, so any other value parsed from the draft
     * is kept when it is saved again.
     */
    private ThirdGenerationSSCData thirdGenerationSSCData;

    /**
     * Each time picker is built on its first click and then reused. Its range and starting
     * selection are therefore fixed by the calendar values taken at that first click.
     */
    private TimePickerView pvTimeStart, pvTimeEnd, pvTimebrith;
    /**
     * Each option picker gets its list through setPicker once, when it is first built. The picked
     * index options1 is then used to read that same list in the listener.
     */
    private OptionsPickerView pvindustryOptions, pvProfessionOptions, pvNationalOptions;
    /**
     * This is created in initData with the pattern yyyy-MM-dd, so a date picked on 5 March 2021
     * shows as 2021-03-05. The android.icu formatter needs API 24, which is why the methods that
     * touch it carry RequiresApi N.
     */
    private SimpleDateFormat simpleDateFormat;
    /**
     * The three lists are only appended to, in server order, by the initData callbacks. A picker
     * row index maps directly to a position in these lists.
     */
    private ArrayList<String> industryList = new ArrayList<>();
    private ArrayList<String> professionList = new ArrayList<>();
    private ArrayList<String> nationalList = new ArrayList<>();
    /**
     * These hold the label most recently chosen in the matching option picker. They are written
     * just before the same label is shown in its field.
     */
    private String mIndustry;
    private String mProfession;
    private String mNational;

    /**
     * Each call makes a fresh fragment, so the name does not imply reuse. The static weak
     * reference is written under the class lock. initView reads the "IDINFO" entry from the bundle
     * passed here, so callers supply the arguments through this method.
     */
    public static synchronized CommitFormFirstFragment getInstance(Bundle bundle) {
        CommitFormFirstFragment fragment = new CommitFormFirstFragment();
        mSR = new WeakReference(fragment);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * RequiresApi N is here because the android.icu SimpleDateFormat built below needs API 24.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void initData(View view) {
        mActivity = (CommitFormActivity) getActivity();
        // One progress dialog covers all three requests. Each callback closes it only when the
        // other two lists are already non-empty. For example, if industry arrives first, nation
        // second and profession last, only the profession callback finds both other lists filled
        // and dismisses the dialog.
        showProgressDialog();
        //获取行业列表
        getLogic(IBasicThirdGenerationLogic.class).getIndustryList().enqueue(new MsgCallback<AppBean<List<IndustryBean>>>(getThis()) {
            @Override
            public void onSuccess(AppBean<List<IndustryBean>> bean) {
                // A response with null data adds nothing. Otherwise the dictionary label of every
                // entry is appended in the order received.
                if (bean.getData() != null) {
                    List<IndustryBean> list = bean.getData();
                    for (IndustryBean industryBean : list) {
                        industryList.add(industryBean.getDictLabel());
                    }
                }
                // Industry is considered loaded once this callback returns, so only the other two
                // lists decide whether this response is the last one.
                if (professionList.size() > 0 && nationalList.size() > 0) {
                    closeProgressDialog();
                }
            }
        });
        //获取职业列表
        getLogic(IBasicThirdGenerationLogic.class).getProfessionList().enqueue(new MsgCallback<AppBean<List<IndustryBean>>>(getThis()) {
            @Override
            public void onSuccess(AppBean<List<IndustryBean>> bean) {
                // The same label extraction is used as for industry, here feeding the profession
                // picker.
                if (bean.getData() != null) {
                    List<IndustryBean> list = bean.getData();
                    for (IndustryBean industryBean : list) {
                        professionList.add(industryBean.getDictLabel());
                    }
                }
                if (industryList.size() > 0 && nationalList.size() > 0) {
                    closeProgressDialog();
                }
            }
        });
        //获取民族列表
        getLogic(IBasicThirdGenerationLogic.class).getNationList().enqueue(new MsgCallback<AppBean<List<IndustryBean>>>(getThis()) {
            @Override
            public void onSuccess(AppBean<List<IndustryBean>> bean) {
                // Nation labels go into the list used by the nation picker, whose selection fills
                // the nation field.
                if (bean.getData() != null) {
                    List<IndustryBean> list = bean.getData();
                    for (IndustryBean industryBean : list) {
                        nationalList.add(industryBean.getDictLabel());
                    }
                }
                if (industryList.size() > 0 && professionList.size() > 0) {
                    closeProgressDialog();
                }
            }
        });

        // The pickers format their chosen dates with this instance, so they depend on initData
        // having created it.
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The login user name is placed in the phone field as a default. The cached draft below
        // overwrites it with its stored telephone whenever a non-empty draft exists.
        UserEntity loginInfo = UserCache.getLoginInfo();
        if (loginInfo != null){
            if (loginInfo.getUserName() != null){
                et_commitform_phonenum.setText(loginInfo.getUserName());
            }
        }
        // Only the contact and work fields are restored from the draft. The identity fields come
        // from the "IDINFO" argument in initView. An empty or null string leaves the fields as
        // they are.
        String data = UserCache.getSocialCardData();
        if (data != null && !data.isEmpty()){
            thirdGenerationSSCData = new Gson().fromJson(data, ThirdGenerationSSCData.class);
            et_commitform_phonenum.setText(thirdGenerationSSCData.getTel());
            et_commitformfirst_contactadd.setText(thirdGenerationSSCData.getContactAddress());
            tv_commitformfirst_industry.setText(thirdGenerationSSCData.getIndustry());
            tv_commitformfirst_profession.setText(thirdGenerationSSCData.getJob());
            et_commitformfirst_companyname.setText(thirdGenerationSSCData.getCompany());
        }
    }

    /**
     * The next button gets radius_blue_22dp only when all twelve fields are non-empty, and
     * radius_blue66_22dp otherwise. This is only a visual cue: onViewClick repeats the checks and
     * also tests the ID number format, which is not checked here.
     */
    private void checkState() {
        if (!et_commitformfirst_name.getText().toString().isEmpty() && !et_commitform_sex.getText().toString().isEmpty() && !et_commitform_idcardnum.getText().toString().isEmpty() && !tv_commitform_starttime.getText().toString().isEmpty()
                && !et_commitform_endtime.getText().toString().isEmpty() && !et_commitform_nation.getText().toString().isEmpty() && !tv_commitform_birthday.getText().toString().isEmpty()
                && !et_commitform_phonenum.getText().toString().isEmpty() && !et_commitformfirst_contactadd.getText().toString().isEmpty() && !tv_commitformfirst_industry.getText().toString().isEmpty() && !tv_commitformfirst_profession.getText().toString().isEmpty()
                && !et_commitformfirst_companyname.getText().toString().isEmpty()) {
            tv_commitformfirst_next.setBackgroundResource(R.drawable.radius_blue_22dp);
        } else {
            tv_commitformfirst_next.setBackgroundResource(R.drawable.radius_blue66_22dp);
        }
    }

    /**
     * BaseFragment inflates this layout, and the ButterKnife bindings above refer to views inside
     * it.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_commitform_first;
    }

    /**
     * ButterKnife routes the six picker arrows and the next button here, and the switch tells them
     * apart by view id.
     */
    @OnClick({R.id.tv_commitformfirst_arrow6, R.id.tv_commitformfirst_arrow7, R.id.tv_commitformfirst_arrow8,
            R.id.tv_commitformfirst_arrow9, R.id.tv_commitformfirst_arrow12, R.id.tv_commitformfirst_arrow13,
            R.id.tv_commitformfirst_next,})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commitformfirst_arrow6://选择证件有效期起始日期
                // The start date range runs from 1 January 1900 to the moment of the first click,
                // because Calendar months start at 0 and endDate is left at now. The picker opens
                // on today, with only year, month and day wheels enabled by setType.
                if (pvTimeStart == null) {
                    Calendar selectedDate = Calendar.getInstance();
                    Calendar startDate = Calendar.getInstance();
                    Calendar endDate = Calendar.getInstance();
                    startDate.set(1900, 0, 1);
                    pvTimeStart = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
                        @RequiresApi(api = Build.VERSION_CODES.N)
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // The start date field has no TextWatcher, so checkState is called
                            // directly after the formatted date is written.
                            tv_commitform_starttime.setText(simpleDateFormat.format(date));
                            checkState();
                        }
                    }).setType(new boolean[]{true, true, true, false, false, false})
                            .setTitleText("选择证件有效期起始日期")
                            .setDecorView((ViewGroup) mActivity.getWindow().getDecorView().findViewById(android.R.id.content))
                            .setSubCalSize(20)
                            .setSubmitColor(getResources().getColor(R.color.my_main_end))
                            .setCancelColor(getResources().getColor(R.color.my_main_end))
                            .setTextColorCenter(0xff000000)
                            .setDate(selectedDate)
                            .setRangDate(startDate, endDate)
                            .setLabel("年", "月", "日", "时", "分", "秒")
                            .isCenterLabel(false)
                            .build();
                }
                pvTimeStart.show();
                break;
            case R.id.tv_commitformfirst_arrow7://选择证件有效期结束日期
                // The end date range runs from 1 January 1980 to 1 January 2060, so expiry dates
                // in the future can be chosen, unlike with the start date picker.
                if (pvTimeEnd == null) {
                    Calendar selectedDate = Calendar.getInstance();
                    Calendar startDate = Calendar.getInstance();
                    Calendar endDate = Calendar.getInstance();
                    startDate.set(1980, 0, 1);
                    endDate.set(2060, 0, 1);
                    pvTimeEnd = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
                        @RequiresApi(api = Build.VERSION_CODES.N)
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // checkState is not called here because the end date field has a
                            // TextWatcher, and setText fires it.
                            et_commitform_endtime.setText(simpleDateFormat.format(date));
                        }
                    }).setType(new boolean[]{true, true, true, false, false, false})
                            .setTitleText("选择证件有效期截止日期")
                            .setDecorView((ViewGroup) mActivity.getWindow().getDecorView().findViewById(android.R.id.content))
                            .setSubCalSize(20)
                            .setSubmitColor(getResources().getColor(R.color.my_main_end))
                            .setCancelColor(getResources().getColor(R.color.my_main_end))
                            .setTextColorCenter(0xff000000)
                            .setDate(selectedDate)
                            .setRangDate(startDate, endDate)
                            .setLabel("年", "月", "日", "时", "分", "秒")
                            .isCenterLabel(false)
                            .build();
                }
                pvTimeEnd.show();
                break;
            case R.id.tv_commitformfirst_arrow8://选择民族
                // The nation picker reads nationalList at the index picked. Writing the nation
                // field triggers that field's TextWatcher, which refreshes the button state.
                if (pvNationalOptions == null) {
                    pvNationalOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            mNational = nationalList.get(options1);
                            et_commitform_nation.setText(mNational);
                        }

                    }).setTitleText("选择民族")
                            .setDecorView((ViewGroup) mActivity.getWindow().getDecorView().findViewById(android.R.id.content))
                            .setSubCalSize(20)
                            .setSubmitColor(getResources().getColor(R.color.my_main_end))
                            .setCancelColor(getResources().getColor(R.color.my_main_end))
                            .setTextColorCenter(0xff000000)
                            .build();
                    pvNationalOptions.setPicker(nationalList);
                }
                pvNationalOptions.show();
                break;
            case R.id.tv_commitformfirst_arrow9://选择生日
                // The birthday range runs from 1 January 1900 to the moment of the first click,
                // and the picker opens on today.
                if (pvTimebrith == null) {
                    Calendar selectedDate = Calendar.getInstance();
                    Calendar startDate = Calendar.getInstance();
                    Calendar endDate = Calendar.getInstance();
                    startDate.set(1900, 0, 1);
                    pvTimebrith = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
                        @RequiresApi(api = Build.VERSION_CODES.N)
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // The birthday field has no TextWatcher, so the state is refreshed
                            // here by hand.
                            tv_commitform_birthday.setText(simpleDateFormat.format(date));
                            checkState();
                        }
                    }).setType(new boolean[]{true, true, true, false, false, false})
                            .setTitleText("选择生日")
                            .setDecorView((ViewGroup) mActivity.getWindow().getDecorView().findViewById(android.R.id.content))
                            .setSubCalSize(20)
                            .setSubmitColor(getResources().getColor(R.color.my_main_end))
                            .setCancelColor(getResources().getColor(R.color.my_main_end))
                            .setTextColorCenter(0xff000000)
                            .setDate(selectedDate)
                            .setRangDate(startDate, endDate)
                            .setLabel("年", "月", "日", "时", "分", "秒")
                            .isCenterLabel(false)
                            .build();
                }
                pvTimebrith.show();
                break;
            case R.id.tv_commitformfirst_arrow12://选择行业
                // The industry field has no TextWatcher, so after showing the picked label the
                // listener calls checkState itself.
                if (pvindustryOptions == null) {
                    pvindustryOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            mIndustry = industryList.get(options1);
                            tv_commitformfirst_industry.setText(mIndustry);
                            checkState();
                        }
                    }).setTitleText("选择行业")
                            .setDecorView((ViewGroup) mActivity.getWindow().getDecorView().findViewById(android.R.id.content))
                            .setSubCalSize(20)
                            .setSubmitColor(getResources().getColor(R.color.my_main_end))
                            .setCancelColor(getResources().getColor(R.color.my_main_end))
                            .setTextColorCenter(0xff000000)
                            .build();
                    pvindustryOptions.setPicker(industryList);
                }
                pvindustryOptions.show();
                break;
            case R.id.tv_commitformfirst_arrow13://选择职业
                // The profession picker works like the industry picker. It reads professionList at
                // the picked index and refreshes the state directly, because its field has no
                // TextWatcher.
                if (pvProfessionOptions == null) {
                    pvProfessionOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            mProfession = professionList.get(options1);
                            tv_commitformfirst_profession.setText(mProfession);
                            checkState();
                        }
                    }).setTitleText("选择职业")
                            .setDecorView((ViewGroup) mActivity.getWindow().getDecorView().findViewById(android.R.id.content))
                            .setSubCalSize(20)
                            .setSubmitColor(getResources().getColor(R.color.my_main_end))
                            .setCancelColor(getResources().getColor(R.color.my_main_end))
                            .setTextColorCenter(0xff000000)
                            .build();
                    pvProfessionOptions.setPicker(professionList);
                }
                pvProfessionOptions.show();
                break;
            // The else-if chain reports only the first failing field, in the order listed. The ID
            // number is tested for emptiness before RegularUtils.isIdCardNo, so an empty number
            // gets the input prompt rather than the format message.
            case R.id.tv_commitformfirst_next://社保卡信息处理
                if (et_commitformfirst_name.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请输入姓名");
                } else if (et_commitform_sex.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请输入性别");
                } else if (et_commitform_idcardnum.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请输入身份证");
                } else if (!RegularUtils.isIdCardNo(et_commitform_idcardnum.getText().toString())) {
                    ToastUtil.showToast("请输入正确的身份证号");
                } else if (tv_commitform_starttime.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请输入证件有效期起始日期");
                } else if (et_commitform_endtime.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请输入证件有效期结束日期");
                } else if (et_commitform_nation.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请输入民族");
                } else if (tv_commitform_birthday.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请输入生日");
                } else if (et_commitform_phonenum.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请输入手机号");
                } else if (et_commitformfirst_contactadd.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请输入联系地址");
                } else if (tv_commitformfirst_industry.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请输入行业");
                } else if (tv_commitformfirst_profession.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请输入职业");
                } else if (et_commitformfirst_companyname.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请输入单位名称");
                } else {
                    // The merged form replaces the stored draft before the page changes. initData
                    // reads this same draft back to refill the contact and work fields the next
                    // time the page is built.
                    UserCache.setSocialCardData(new Gson().toJson(collectData()));
                    mActivity.switchFragment(1,true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * If a draft was parsed, the held instance is reused; otherwise one is created. All twelve
     * displayed values are copied as plain strings, and the same instance is returned, so each
     * call updates the object this fragment keeps.
     */
    private ThirdGenerationSSCData collectData(){
        if (thirdGenerationSSCData == null){
            thirdGenerationSSCData = new ThirdGenerationSSCData();
        }
        thirdGenerationSSCData.setUsername(et_commitformfirst_name.getText().toString());
        thirdGenerationSSCData.setSex(et_commitform_sex.getText().toString());
        thirdGenerationSSCData.setNation(et_commitform_nation.getText().toString());
        thirdGenerationSSCData.setNum(et_commitform_idcardnum.getText().toString());
        thirdGenerationSSCData.setStartDate(tv_commitform_starttime.getText().toString());
        thirdGenerationSSCData.setEndDate(et_commitform_endtime.getText().toString());
        thirdGenerationSSCData.setBirth(tv_commitform_birthday.getText().toString());
        thirdGenerationSSCData.setTel(et_commitform_phonenum.getText().toString());
        thirdGenerationSSCData.setContactAddress(et_commitformfirst_contactadd.getText().toString());
        thirdGenerationSSCData.setIndustry(tv_commitformfirst_industry.getText().toString());
        thirdGenerationSSCData.setJob(tv_commitformfirst_profession.getText().toString());
        thirdGenerationSSCData.setCompany(et_commitformfirst_companyname.getText().toString());
        return thirdGenerationSSCData;
    }

    /**
     * If the "IDINFO" argument holds an IdCardInfoBean, the seven identity fields are filled from
     * it. TextWatchers are then attached to the eight editable fields.
     */
    @Override
    protected void initView(View view) {
        IdCardInfoBean idCardInfoBean = (IdCardInfoBean) getArguments().getSerializable("IDINFO");
        if (idCardInfoBean != null) {
            et_commitformfirst_name.setText(idCardInfoBean.getName());
            et_commitform_sex.setText(idCardInfoBean.getSex());
            et_commitform_idcardnum.setText(idCardInfoBean.getNum());
            et_commitform_nation.setText(idCardInfoBean.getNationality());
            tv_commitform_starttime.setText(idCardInfoBean.getStart_date());
            et_commitform_endtime.setText(idCardInfoBean.getEnd_date());
            tv_commitform_birthday.setText(idCardInfoBean.getBirth());
            // When the end date is the literal 长期, the picker arrow is made unclickable and the
            // field stays typeable. For any other value the field is made non-focusable, so only
            // the end date picker can change it.
            if (idCardInfoBean.getEnd_date().equals("长期")) {
                tv_commitformfirst_arrow7.setClickable(false);
            } else {
                et_commitform_endtime.setFocusable(false);
                et_commitform_endtime.setFocusableInTouchMode(false);
            }
        }

        // The eight text fields below all refresh the button state on every change. This covers
        // typing and also setText calls made by code or by the pickers.
        et_commitformfirst_name.addTextChangedListener(new TextWatcher() {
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
        // The sex field refreshes the state on each change, just like the name field.
        et_commitform_sex.addTextChangedListener(new TextWatcher() {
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
        // The watcher checks only that the ID number is non-empty, through checkState. Its format
        // is checked only when next is pressed.
        et_commitform_idcardnum.addTextChangedListener(new TextWatcher() {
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
        // The nation field's watcher is what refreshes the state after the nation picker writes a
        // value.
        et_commitform_nation.addTextChangedListener(new TextWatcher() {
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
        // The end date field's watcher is what refreshes the state after the end date picker
        // writes a value, and also after the user types in the 长期 case.
        et_commitform_endtime.addTextChangedListener(new TextWatcher() {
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
        // The phone field's watcher fires whenever its text changes, including the login default
        // and the draft value written in initData.
        et_commitform_phonenum.addTextChangedListener(new TextWatcher() {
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
        // The contact address field refreshes the button state on each edit.
        et_commitformfirst_contactadd.addTextChangedListener(new TextWatcher() {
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
        // The company name is the last of the twelve fields checkState requires, and it refreshes
        // the state on each edit like the others.
        et_commitformfirst_companyname.addTextChangedListener(new TextWatcher() {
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
}
