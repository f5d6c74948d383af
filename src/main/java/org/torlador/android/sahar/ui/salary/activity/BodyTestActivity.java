/*
 * Collects a registration form: a phone number, answers to seven two-choice questions held in
 * radio groups, and one of four return options, where options 2 and 3 also show rows for return
 * time, transport, area and detailed address. Each radio change records a 0 or 1 answer and marks
 * its question as answered, so the send handler can check them. The send handler picks a validator
 * from the chosen return option. A validator that passes opens a confirmation dialog, whose
 * positive button calls one of two register endpoints. A true reply opens the success screen and a
 * false one opens a failure dialog, while initData loads the area list that the area picker reads
 * later.
 */
package org.torlador.android.sahar.ui.salary.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.ToastUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.basicdata.RegionBean;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IBasicDataLogic;
import org.torlador.android.sahar.network.api.ISalaryLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.network.bean.AppListBean;
import org.torlador.android.sahar.view.BlackIosAlertDialog;
import org.torlador.android.sahar.view.IosAlertDialog;

/**
 * One instance listens to all radio groups and all clickable rows, and tells events apart by view
 * id in onCheckedChanged and onClick.
 */
public class BodyTestActivity extends TitleActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    @BindView(R.id.Phone)
    EditText Phone;

    @BindView(R.id.realname_group)
    RadioGroup realnameGroup;

    @BindView(R.id.body_hot_group)
    RadioGroup bodyHotGroup;

    @BindView(R.id.body_out_group)
    RadioGroup bodyOutGroup;
    @BindView(R.id.body_hubei_group)
    RadioGroup bodyHubeiGroup;
    @BindView(R.id.body_clan_group)
    RadioGroup bodyClanGroup;
    @BindView(R.id.body_safe_left)
    RadioButton bodySafeLeft;
    @BindView(R.id.body_safe_right)
    RadioButton bodySafeRight;
    @BindView(R.id.body_hot_left)
    RadioButton bodyHotLeft;
    @BindView(R.id.body_hot_right)
    RadioButton bodyHotRight;
    @BindView(R.id.body_out_left)
    RadioButton bodyOutLeft;
    @BindView(R.id.body_out_right)
    RadioButton bodyOutRight;
    @BindView(R.id.body_hubei_left)
    RadioButton bodyHubeiLeft;
    @BindView(R.id.body_hubei_right)
    RadioButton bodyHubeiRight;
    @BindView(R.id.body_clan_left)
    RadioButton bodyClanLeft;
    @BindView(R.id.body_clan_right)
    RadioButton bodyClanRight;
    @BindView(R.id.send)
    Button send;
    @BindView(R.id.body_hubeiperson_group)
    RadioGroup bodyHubeipersonGroup;
    @BindView(R.id.body_hubeiperson_right)
    RadioButton bodyHubeipersonRight;
    @BindView(R.id.body_hubeipersonleft)
    RadioButton bodyHubeipersonleft;
    @BindView(R.id.body_true_group)
    RadioGroup bodyTrueGroup;
    @BindView(R.id.body_true_left)
    RadioButton bodyTrueLeft;
    @BindView(R.id.body_true_right)
    RadioButton bodyTrueRight;
    private int mStatus;
    /**
     * Answer values for the questions: 0 when the left button is checked and 1 when the right one
     * is. They keep the int default of 0 until a button is chosen, so a validator must check the
     * matching answered flag before any of them is sent.
     */
    private int mBodysafestatus;
    private int mHotsafestatus;
    private int mBodyoutstatus;
    private int mHubeistatus;
    private int mClanstatus;
    @BindView(R.id.Title)
    TextView Title;
    @BindView(R.id.body_back_group)
    RadioGroup bodyBackGroup;
    @BindView(R.id.body_back_one)
    RadioButton bodyBackOne;
    @BindView(R.id.body_back_two)
    RadioButton bodyBackTwo;
    @BindView(R.id.body_back_three)
    RadioButton bodyBackThree;
    @BindView(R.id.body_back_four)
    RadioButton bodyBackFour;
    @BindView(R.id.back_time)
    TextView backTime;
    @BindView(R.id.back_time_et)
    TextView backTimeEt;
    @BindView(R.id.back_time_lin)
    LinearLayout backTimeLin;
    @BindView(R.id.back_time_rel)
    RelativeLayout backTimeRel;
    @BindView(R.id.back_way_tv)
    TextView backWayTv;
    @BindView(R.id.back_way_et)
    TextView backWayEt;
    @BindView(R.id.back_way_lin)
    LinearLayout backWayLin;
    @BindView(R.id.back_way_rel)
    RelativeLayout backWayRel;
    @BindView(R.id.back_address_tv)
    TextView backAddressTv;
    @BindView(R.id.back_address_et)
    TextView backAddressEt;
    @BindView(R.id.back_address_Lin)
    LinearLayout backAddressLin;
    @BindView(R.id.back_alladdress_et)
    EditText backAlladdressEt;
    @BindView(R.id.back_address_rel)
    RelativeLayout backAddressRel;

    private String mCityCode;
    /**
     * Set together with the area text by the area picker, so a non-blank area field means this
     * code came from the same selection. It stays null until the user picks an area.
     */
    private String mCountyCode;
    /**
     * Read only by Toastpost: 1 means no return option is selected and 2 means one is. The default
     * branch of the back group resets it to 1.
     */
    private int mBack = 1;
    /**
     * Transport labels in picker order. chooseWay maps the picked index straight back into this
     * list, so the order here is the order shown.
     */
    private ArrayList<String> mWayList = new ArrayList<>();
    /**
     * Area entries from the region request in initData. The list is cleared and refilled on each
     * successful reply, and it stays empty if the reply never arrives.
     */
    private ArrayList<RegionBean> mFirstList = new ArrayList<>();
    private String mProvinceCode;
    // 1 = question not answered yet, 2 = answered
    private int bodysafe = 1;
    private int bodyhotsafe = 1;
    private int bodyout = 1;
    private int bodyhubei = 1;
    private int bodyclan = 1;
    private int bodyhubeiperson = 1;
    private int bodytrue = 1;
    private int mHubeipersonstatus;
    /**
     * Chosen return option, 1 to 4, or 0 before any choice. It selects the validator in onClick
     * and the date range of the time picker, and it is sent to the server as given.
     */
    private int mBackstatus;
    private int mBodytruestatus;
    /**
     * Both dialogs are built once in initView and reused. Each send attempt reconfigures
     * myDialog's title, message and buttons before showing it again.
     */
    private IosAlertDialog myDialog;
    private BlackIosAlertDialog blackDialog;


    /**
     * Starts this screen with a plain explicit intent and no extras, so the form always opens
     * empty.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, BodyTestActivity.class));
    }

    /**
     * Fills the transport list and wires every listener. The dialogs must exist before the send
     * button is pressed, because both validators and faildialog use them without null checks.
     */
    @Override
    protected void initView() {
        mWayList.add("飞机");
        mWayList.add("高铁");
        mWayList.add("普铁");
        mWayList.add("高速");

        realnameGroup.setOnCheckedChangeListener(this);
        bodyHotGroup.setOnCheckedChangeListener(this);
        bodyOutGroup.setOnCheckedChangeListener(this);
        bodyHubeiGroup.setOnCheckedChangeListener(this);
        bodyClanGroup.setOnCheckedChangeListener(this);
        bodyHubeipersonGroup.setOnCheckedChangeListener(this);
        bodyTrueGroup.setOnCheckedChangeListener(this);
        bodyBackGroup.setOnCheckedChangeListener(this);
        backTimeRel.setOnClickListener(this);
        backWayRel.setOnClickListener(this);
        backAddressRel.setOnClickListener(this);
        send.setOnClickListener(this);
        myDialog = new IosAlertDialog(this).builder();
        blackDialog = new BlackIosAlertDialog(this).builder();


    }

    @Override
    protected void initData() {
        // Requests the regions for the fixed code "330300". The list filled here is the only
        // source for chooseArea, so opening the area picker before the reply arrives shows an
        // empty picker.
        getLogic(IBasicDataLogic.class).getRegion("330300").enqueue(new MsgCallback<AppListBean<RegionBean>>(this) {
            @Override
            public void onSuccess(AppListBean<RegionBean> bean) {
                mFirstList.clear();
                mFirstList.addAll(bean.getData());
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m_body_test;
    }


    /**
     * Every question follows the same pattern. The first argument chooses the question by group
     * id, the checked button id chooses the 0 or 1 answer, and the answered flag moves from 1 to
     * 2.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int id = radioGroup.getId();
        if (id == R.id.realname_group) {
            switch (checkedId) {
                case R.id.body_safe_left:
                    // The isChecked guard records an answer only when the button reported as
                    // checked really is checked. The default branch, reached for example by
                    // checkedId -1 when a group is cleared, sets the flag to 2 without changing
                    // the stored answer.
                    if (bodySafeLeft.isChecked()) {
                        mBodysafestatus = 0;
                        bodysafe = 2;
                    }
                    break;
                case R.id.body_safe_right:
                    if (bodySafeRight.isChecked()) {
                        mBodysafestatus = 1;
                        bodysafe = 2;
                    }
                    break;
                default:
                    bodysafe = 2;
                    break;
            }
        } else if (id == R.id.body_hot_group) {
            switch (checkedId) {
                case R.id.body_hot_left:
                    if (bodyHotLeft.isChecked()) {
                        mHotsafestatus = 0;
                        bodyhotsafe = 2;
                    }
                    break;
                case R.id.body_hot_right:
                    if (bodyHotRight.isChecked()) {
                        mHotsafestatus = 1;
                        bodyhotsafe = 2;
                    }
                    break;
                default:
                    bodyhotsafe = 2;
                    break;
            }
        } else if (id == R.id.body_out_group) {
            switch (checkedId) {
                case R.id.body_out_left:
                    if (bodyOutLeft.isChecked()) {
                        mBodyoutstatus = 0;
                        bodyout = 2;
                    }
                    break;
                case R.id.body_out_right:
                    if (bodyOutRight.isChecked()) {
                        mBodyoutstatus = 1;
                        bodyout = 2;
                    }
                    break;
                default:
                    bodyout = 2;
                    break;
            }
        } else if (id == R.id.body_hubei_group) {
            switch (checkedId) {
                case R.id.body_hubei_left:
                    if (bodyHubeiLeft.isChecked()) {
                        mHubeistatus = 0;
                        bodyhubei = 2;
                    }
                    break;
                case R.id.body_hubei_right:
                    if (bodyHubeiRight.isChecked()) {
                        mHubeistatus = 1;
                        bodyhubei = 2;
                    }
                    break;
                default:
                    bodyhubei = 2;
                    break;
            }
        } else if (id == R.id.body_clan_group) {
            switch (checkedId) {
                case R.id.body_clan_left:
                    if (bodyClanLeft.isChecked()) {
                        mClanstatus = 0;
                        bodyclan = 2;
                    }
                    break;
                case R.id.body_clan_right:
                    if (bodyClanRight.isChecked()) {
                        mClanstatus = 1;
                        bodyclan = 2;
                    }
                    break;
                default:
                    bodyclan = 2;
                    break;
            }
        } else if (id == R.id.body_hubeiperson_group) {
            // The cases are listed right first here, but the mapping is the same as for the other
            // questions: right gives 1 and left gives 0.
            switch (checkedId) {
                case R.id.body_hubeiperson_right:
                    if (bodyHubeipersonRight.isChecked()) {
                        mHubeipersonstatus = 1;
                        bodyhubeiperson = 2;
                    }
                    break;
                case R.id.body_hubeipersonleft:
                    if (bodyHubeipersonleft.isChecked()) {
                        mHubeipersonstatus = 0;
                        bodyhubeiperson = 2;
                    }
                    break;
                default:
                    bodyhubeiperson = 2;
                    break;

            }
        } else if (id == R.id.body_true_group) {
            switch (checkedId) {
                case R.id.body_true_left:
                    if (bodyTrueLeft.isChecked()) {
                        mBodytruestatus = 0;
                        bodytrue = 2;
                    }
                    break;
                case R.id.body_true_right:
                    if (bodyTrueRight.isChecked()) {
                        mBodytruestatus = 1;
                        bodytrue = 2;
                    }
                    break;
                default:
                    bodytrue = 2;
                    break;

            }
        } else if (id == R.id.body_back_group) {
            // Options 1 and 4 hide the return rows. Options 2 and 3 show them, set the row labels
            // and empty the chosen time. Every option sets mBack to 2 so that Toastpost no longer
            // asks for a return choice.
            switch (checkedId) {
                case R.id.body_back_one:
                    if (bodyBackOne.isChecked()) {
                        mBackstatus = 1;
                        mBack = 2;
                        isbackgone();
                    }
                    break;
                case R.id.body_back_two:
                    if (bodyBackTwo.isChecked()) {
                        mBackstatus = 2;
                        mBack = 2;
                        // The time is cleared because option 2 allows only past dates this year
                        // and option 3 allows only today onward. A date picked under one option
                        // could fall outside the other option's range.
                        backTimeEt.setText("");
                        backTrue();
                        isbackvisable();
                    }
                    break;
                case R.id.body_back_three:
                    if (bodyBackThree.isChecked()) {
                        mBackstatus = 3;
                        mBack = 2;
                        backTimeEt.setText("");
                        back();
                        isbackvisable();
                    }
                    break;
                case R.id.body_back_four:
                    if (bodyBackFour.isChecked()) {
                        mBackstatus = 4;
                        mBack = 2;
                        isbackgone();
                    }
                    break;
                // Any other checked id, such as -1 when the group is cleared, marks the return
                // choice as missing again for Toastpost. mBackstatus keeps its previous value.
                default:
                    mBack = 1;
                    break;

            }
        }
    }


    /**
     * Shows the time, transport and address rows together. The detailed address EditText lies
     * outside these three containers in the bound views and is not toggled here.
     */
    private void isbackvisable() {
        backTimeLin.setVisibility(View.VISIBLE);
        backWayLin.setVisibility(View.VISIBLE);
        backAddressLin.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the same three rows. Their texts are not cleared, but sendPost neither reads nor sends
     * them.
     */
    private void isbackgone() {
        backTimeLin.setVisibility(View.GONE);
        backWayLin.setVisibility(View.GONE);
        backAddressLin.setVisibility(View.GONE);
    }

    /**
     * A new picker is built on each tap, so the list is read fresh every time. Only the first
     * column is used, because a single list is passed to setPicker.
     */
    private void chooseWay() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the row index in the single column. Since the picker was filled from
                // mWayList itself, the index is always in range.
                String mWay = mWayList.get(options1);
                backWayEt.setText(mWay);
            }
        })
                .setTitleText("选择交通方式")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setSubCalSize(20)
                .setSubmitColor(getResources().getColor(R.color.my_main_end))
                .setCancelColor(getResources().getColor(R.color.my_main_end))
                .setTextColorCenter(Color.BLACK)
                .build();
        pvOptions.setPicker(mWayList);
        pvOptions.show();
    }

    /**
     * Date picker for return option 3: the range starts today and has no upper bound, and the
     * wheel opens on the current date.
     */
    private void chooseTime() {
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);
        int date = instance.get(Calendar.DATE);
        final Calendar startDate = Calendar.getInstance();
        // Only year, month and day are reset, so startDate keeps the current time of day. The
        // picker's type array shows only the year, month and day wheels.
        startDate.set(year, month, date);
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                backTimeEt.setText(time);

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20)
                .setContentTextSize(20)
                .setTitleText("选择日期")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTextColorCenter(Color.BLACK)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(getResources().getColor(R.color.my_main_end))
                .setCancelColor(getResources().getColor(R.color.my_main_end))
                .setRangDate(startDate, null)
                .isCenterLabel(false)
                .build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Date picker for return option 2. The range runs from the first day of the current year
     * (month 0, day 1) up to today, so a later year or a future day cannot be picked.
     */
    private void chooseOldTime() {
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);
        int date = instance.get(Calendar.DATE);
        final Calendar startDate = Calendar.getInstance();
        startDate.set(year, 0, 1);
        final Calendar endDate = Calendar.getInstance();
        endDate.set(year, month, date);
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                backTimeEt.setText(time);

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20)
                .setContentTextSize(20)
                .setTitleText("选择日期")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTextColorCenter(Color.BLACK)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(getResources().getColor(R.color.my_main_end))
                .setCancelColor(getResources().getColor(R.color.my_main_end))
                .setRangDate(startDate, endDate)
                .isCenterLabel(false)
                .build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Validation for back statuses 2 and 3, which need the return details. Toastpost runs first
     * and may show a toast for a blank phone number or an unanswered question, and either one
     * stops the checks below. The
     * return time, transport, area and detailed address are then checked in that order, and the
     * confirm dialog opens only when all four are non-blank.
     */
    private void sendAllPost() {
        // Toastpost shows at most one message. The next condition repeats the phone and question
        // checks so that the method stops whenever that message was about them. mBack is not
        // tested, because options 2 and 3 have already set it to 2.
        Toastpost();
        if (Phone.getText().toString().trim().equals("") || bodysafe == 1 || bodyhotsafe == 1 || bodyout == 1
                || bodyhubei == 1 || bodyclan == 1 || bodyhubeiperson == 1 || bodytrue == 1) {
            return;
        }
        // The return fields are checked in screen order: time, transport, area, detailed address.
        // Only the first blank one is reported, and each later check is nested in the else of the
        // one before it.
        if (backTimeEt.getText().toString().trim().equals("")) {
            ToastUtil.showShortToast("请选择返回时间");
        } else {
            if (backWayEt.getText().toString().trim().equals("")) {
                ToastUtil.showShortToast("请选择返回交通方式");
            } else {
                if (backAddressEt.getText().toString().trim().equals("")) {
                    ToastUtil.showShortToast("请选择返回区");
                } else {
                    if (backAlladdressEt.getText().toString().trim().equals("")) {
                        ToastUtil.showShortToast("请填写返回详细地址");
                    } else {
                        myDialog.setGone().setMsg("是否提交此登记").setTitle("确定提交").setNegativeButton("取消", R.color.dialog_cancel,
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        myDialog.dismiss();
                                    }
                                })
                                .setPositiveButton("确定", R.color.my_main_end, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Unlike firstRegister, this call also sends the cached
                                        // user id, the return time and transport texts as
                                        // displayed, the county code from the area picker, and the
                                        // trimmed detailed address. The area name itself is not
                                        // sent.
                                        getLogic(ISalaryLogic.class).firstAllRegister(UserCache.getUserId(),
                                                Phone.getText().toString().trim(), mBodysafestatus, mHotsafestatus, mBodyoutstatus, mHubeistatus,
                                                mClanstatus, mHubeipersonstatus, mBodytruestatus, mBackstatus,
                                                backTimeEt.getText().toString(), backWayEt.getText().toString(), mCountyCode,
                                                backAlladdressEt.getText().toString().trim())
                                                .enqueue(new MsgCallback<AppBean<Boolean>>(getThis()) {
                                                    @Override
                                                    public void onSuccess(AppBean<Boolean> bean) {
                                                        // getData returns a Boolean that is unboxed here.
                                                        // True opens the success screen with status 0, and
                                                        // false shows the failure dialog so the user can
                                                        // send again.
                                                        if(bean.getData())
                                                        {
                                                            finishFirstActivity(0);
                                                        }else{
                                                            faildialog();
                                                        }
                                                    }
                                                });
                                    }
                                }).show();

                    }
                }
            }
        }
    }

    /**
     * Failure notice with a single negative button. Nothing is resent from here, so the user must
     * press send again, which runs the full validation once more.
     */
    private void faildialog() {

        blackDialog.setGone().setMsg("请重新提交~")
                .setTitle("提交失败")
                .setNegativeButton("取消", R.color.dialog_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        myDialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Moves today by past days through DAY_OF_YEAR and formats the result as yyyy-MM-dd. A
     * Calendar is lenient by default, so overflow rolls into the next year: day 365 plus 3 in a
     * 365-day year becomes day 3 of the next year. A negative value goes back in time.
     */
    public static String getFetureDate(int past) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + past);
        Date today = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String result = format.format(today);
        return result;
    }

    /**
     * Area picker built from mFirstList. The chosen entry sets both the shown name and
     * mCountyCode, and the county code is the value sent by firstAllRegister.
     */
    private void chooseArea() {
        OptionsPickerView pvOptions1 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The guard returns before get would throw if the list was empty, for example when
                // the region reply has not arrived, or if the index is otherwise past the end.
                if (options1 >= mFirstList.size()) {
                    return;
                }
                backAddressEt.setText(mFirstList.get(options1).getName());
                mCountyCode = mFirstList.get(options1).getCode();
            }
        })
                .setTitleText("区域选择")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setSubCalSize(20)
                .setSubmitColor(getResources().getColor(R.color.my_main_end))
                .setCancelColor(getResources().getColor(R.color.my_main_end))
                .setTextColorCenter(Color.BLACK)
                .build();
        // Names are copied in list order, so the picked index maps straight back to the same
        // RegionBean in the callback.
        List<String> pvOptions = new ArrayList<>();
        for (int i = 0; i < mFirstList.size(); i++) {
            pvOptions.add(mFirstList.get(i).getName());
        }
        pvOptions1.setPicker(pvOptions);
        pvOptions1.show();
    }


    /**
     * Validation for back statuses 1 and 4, which need no return details. Questions are checked in
     * the reverse of the on-screen order used by Toastpost, and only the first missing one is
     * reported. A blank phone number is reported last and opens no dialog.
     */
    private void sendPost() {
        if (mBackstatus == 5) {
            ToastUtil.showShortToast("请选择返温情况");
        } else if (bodytrue == 1) {
            ToastUtil.showShortToast("请选择是否接触确认或疑似病例");
        } else if (bodyhubeiperson == 1) {
            ToastUtil.showShortToast("请选择是否接触湖北地区人员");
        } else if (bodyclan == 1) {
            ToastUtil.showShortToast("请选择是否直系亲属发烧");
        } else if (bodyhubei == 1) {
            ToastUtil.showShortToast("请选择是否去过湖北地区");
        } else if (bodyout == 1) {
            ToastUtil.showShortToast("请选择是否外出");
        } else if (bodysafe == 1) {
            ToastUtil.showShortToast("请选择是否身体健康");
        } else if (bodyhotsafe == 1) {
            ToastUtil.showShortToast("请选择是否发烧");
        } else if (Phone.getText().toString().trim().equals("")) {
            // no phone number: nothing is submitted
            ToastUtil.showShortToast("请填写手机号");
        } else {
            // Reached only when all seven questions are answered and the phone number is
            // non-blank. Pressing cancel only dismisses the dialog, and the answers stay for a
            // later try.
            myDialog.setGone().setMsg("是否提交此登记").setTitle("确定提交").setNegativeButton("取消", R.color.dialog_cancel, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    myDialog.dismiss();
                }
            })
                    .setPositiveButton("确定", R.color.my_main_end, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Sends the trimmed phone number, the seven answers and the return
                            // option only. The user id and all return details are left out,
                            // matching options 1 and 4, which hide those rows.
                            getLogic(ISalaryLogic.class).firstRegister(Phone.getText().toString().trim(), mBodysafestatus, mHotsafestatus,
                                    mBodyoutstatus, mHubeistatus, mClanstatus, mHubeipersonstatus, mBodytruestatus, mBackstatus)
                                    .enqueue(new MsgCallback<AppBean<Boolean>>(getThis()) {
                                        @Override
                                        public void onSuccess(AppBean<Boolean> bean) {
                                            if(bean.getData())
                                            {
                                                finishFirstActivity(0);
                                            }else{
                                                faildialog();
                                            }
                                        }
                                    });
                        }
                    })
                    .show();
        }
    }


    /**
     * The time row opens a picker only for option 2 (past range) or option 3 (future range). For
     * any other value a tap does nothing, and the row is hidden in those states anyway.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_time_rel) {
            if (mBackstatus == 2) {
                chooseOldTime();
            } else if (mBackstatus == 3) {
                chooseTime();
            }
        } else if (id == R.id.back_way_rel) {
            chooseWay();
        } else if (id == R.id.send) {
            // Options 1 and 4 go to the short validator, and options 2 and 3 go to the full one.
            // Before validation, options 2 and 3 set the row labels again to match the current
            // option.
            if (mBackstatus == 1) {
                sendPost();
            } else if (mBackstatus == 2) {
                backTrue();
                sendAllPost();
            } else if (mBackstatus == 3) {
                back();
                sendAllPost();
            } else if (mBackstatus == 4) {
                sendPost();
            } else {
                // With no return option chosen (mBackstatus still 0), nothing is sent. Toastpost
                // reports the first missing item, and once everything else is filled in, that is
                // the return choice itself.
                Toastpost();
            }
        } else if (id == R.id.back_address_rel) {
            chooseArea();
        }
    }

    /**
     * Reports only the first missing item, in on-screen order: phone, then the seven questions,
     * then the return choice. It shows a toast and nothing more, so the callers must test the same
     * conditions again before they continue.
     */
    private void Toastpost() {
        if (Phone.getText().toString().trim().equals("")) {
            ToastUtil.showShortToast("请填写手机号");
        } else if (bodysafe == 1) {
            ToastUtil.showShortToast("请选择是否身体健康");
        } else if (bodyhotsafe == 1) {
            ToastUtil.showShortToast("请选择是否发烧");
        } else if (bodyout == 1) {
            ToastUtil.showShortToast("请选择是否外出");
        } else if (bodyhubei == 1) {
            ToastUtil.showShortToast("请选择是否去过湖北地区");
        } else if (bodyclan == 1) {
            ToastUtil.showShortToast("请选择是否直系亲属发烧");
        } else if (bodyhubeiperson == 1) {
            ToastUtil.showShortToast("请选择是否接触湖北地区人员");
        } else if (bodytrue == 1) {
            ToastUtil.showShortToast("请选择是否接触确认或疑似病例");
        } else if (mBack == 1) {
            ToastUtil.showShortToast("请选择返温情况");
        }
    }

    /**
     * Labels for option 2. They differ from back() only in the time label, which here names an
     * actual return time instead of a planned one.
     */
    private void backTrue() {
        backTime.setText("返温时间");
        backWayTv.setText("返温交通方式");
        backAddressTv.setText("返温后居住地址");
    }

    /**
     * Labels for option 3, where the time label names a planned return time to match the picker's
     * range from today onward.
     */
    private void back() {
        backTime.setText("计划返温时间");
        backWayTv.setText("返温交通方式");
        backAddressTv.setText("返温后居住地址");
    }


    /**
     * Starts the success screen with the given status. Only the start call is made here, so this
     * activity is left as it is.
     */
    private void finishFirstActivity(int status) {
        BodySuccesTestActivity.start(this,status);
    }

    /**
     * A new SimpleDateFormat is created on each call, because the class is not thread-safe. The
     * yyyy-MM-dd output is the exact text placed in the time field and sent by firstAllRegister.
     */
    public String getTime(Date date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return (format.format(date));
    }
}
