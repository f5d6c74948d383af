/*
 * Runs a health registration form: a phone number, seven yes/no questions, and a choice among four
 * return options. Each radio group reports to onCheckedChanged, which records the answer as a 0/1
 * status and flips a companion flag from 1 (unanswered) to 2 (answered). The return option in
 * mBackstatus decides three things: whether the time, transport and district rows are shown, which
 * date range the time picker allows, and which submit path onClick takes. Options 1 and 4 go
 * through sendPost to firstRegister. Options 2 and 3 go through sendAllPost to firstAllRegister,
 * which also sends the picked date, transport and district code and a typed detail address. Both
 * paths ask for confirmation first, then open BodySuccesTestActivity when the server returns true,
 * or show a failure dialog when it returns false.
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
 * Implements both listener interfaces so that one onCheckedChanged serves all eight radio groups,
 * told apart by group id, and one onClick serves the three picker rows and the send button.
 */
public class MyGroupDetailActivity extends TitleActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    @BindView(R.id.Title)
    TextView Title;
    @BindView(R.id.Phone)
    EditText Phone;
    @BindView(R.id.body_true_left)
    RadioButton bodyTrueLeft;
    @BindView(R.id.body_true_right)
    RadioButton bodyTrueRight;
    @BindView(R.id.body_true_group)
    RadioGroup bodyTrueGroup;
    @BindView(R.id.body_hubeiperson_right)
    RadioButton bodyHubeipersonRight;
    @BindView(R.id.body_hubeipersonleft)
    RadioButton bodyHubeipersonleft;
    @BindView(R.id.body_hubeiperson_group)
    RadioGroup bodyHubeipersonGroup;
    @BindView(R.id.body_clan_left)
    RadioButton bodyClanLeft;
    @BindView(R.id.body_clan_right)
    RadioButton bodyClanRight;
    @BindView(R.id.body_clan_group)
    RadioGroup bodyClanGroup;
    @BindView(R.id.body_hubei_left)
    RadioButton bodyHubeiLeft;
    @BindView(R.id.body_hubei_right)
    RadioButton bodyHubeiRight;
    @BindView(R.id.body_hubei_group)
    RadioGroup bodyHubeiGroup;
    @BindView(R.id.body_out_left)
    RadioButton bodyOutLeft;
    @BindView(R.id.body_out_right)
    RadioButton bodyOutRight;
    @BindView(R.id.body_out_group)
    RadioGroup bodyOutGroup;
    @BindView(R.id.body_hot_left)
    RadioButton bodyHotLeft;
    @BindView(R.id.body_hot_right)
    RadioButton bodyHotRight;
    @BindView(R.id.body_hot_group)
    RadioGroup bodyHotGroup;
    @BindView(R.id.body_safe_left)
    RadioButton bodySafeLeft;
    @BindView(R.id.body_safe_right)
    RadioButton bodySafeRight;
    @BindView(R.id.realname_group)
    RadioGroup realnameGroup;
    @BindView(R.id.send)
    Button send;
    @BindView(R.id.back_address_tv)
    TextView backAddressTv;
    @BindView(R.id.back_way_tv)
    TextView backWayTv;
    @BindView(R.id.back_time)
    TextView backTime;
    @BindView(R.id.body_back_one)
    RadioButton bodyBackOne;
    @BindView(R.id.body_back_two)
    RadioButton bodyBackTwo;
    @BindView(R.id.body_back_three)
    RadioButton bodyBackThree;
    @BindView(R.id.body_back_four)
    RadioButton bodyBackFour;
    @BindView(R.id.body_back_group)
    RadioGroup bodyBackGroup;
    @BindView(R.id.back_way_et)
    TextView backWayEt;

    /**
     * 是否接触过确认患者或疑似患者
     */
    private int mBodytruestatus;
    /**
     * 是否接触过湖北地区来的人
     */
    private int mHubeipersonstatus;
    /**
     * 是否直系亲属有出现发热症状的患者
     */
    private int mClanstatus;
    /**
     * 共同生活的亲属或其他人是否去过或来自湖北地区
     */
    private int mHubeistatus;
    /**
     * 是否外出
     */
    private int mBodyoutstatus;
    /**
     * 是否有发热症状
     */
    private int mHotsafestatus;
    /**
     * 身体状况
     */
    private int mBodysafestatus = 0;
    @BindView(R.id.back_time_et)
    TextView backTimeEt;
    @BindView(R.id.back_time_rel)
    RelativeLayout backTimeRel;
    @BindView(R.id.back_way_rel)
    RelativeLayout backWayRel;
    @BindView(R.id.back_address_rel)
    RelativeLayout backAddressRel;

    /**
     * 身体状况
     */
    private int bodysafe = 1;
    /**
     * 是否有发热症状
     */
    private int bodyhotsafe = 1;
    /**
     * 是否外出
     */
    private int bodyout = 1;
    /**
     * 共同生活的亲属或其他人是否去过或来自湖北地区
     */
    private int bodyhubei = 1;
    /**
     * 是否直系亲属有出现发热症状的患者
     */
    private int bodyclan = 1;
    /**
     * 是否接触过湖北地区来的人
     */
    private int bodyhubeiperson = 1;
    /**
     * 是否接触过确认患者或疑似患者
     */
    private int bodytrue = 1;
    /**
     * Built once in initView and reused. Each submit path resets its message, title and buttons
     * before calling show, so earlier settings do not carry over.
     */
    private IosAlertDialog myDialog;
    private int mStatus;
    @BindView(R.id.back_address_et)
    TextView backAddressEt;
    @BindView(R.id.back_alladdress_et)
    EditText backAlladdressEt;
    /**
     * Set in chooseArea together with the text of backAddressEt, and sent as the district in
     * firstAllRegister. sendAllPost validates the displayed name, which is written in the same
     * step.
     */
    private String mCountyCode;
    @BindView(R.id.back_time_lin)
    LinearLayout backTimeLin;
    @BindView(R.id.back_way_lin)
    LinearLayout backWayLin;
    @BindView(R.id.back_address_Lin)
    LinearLayout backAddressLin;
    /**
     * 1 until a return option is chosen and 2 afterwards; it drops back to 1 if body_back_group
     * reports any other id. Only Toastpost reads it, as its last prompt.
     */
    private int mBack=1;

    /**
     * 启动
     *
     * @param context 上下文
     */
    public static void start(Context context) {
        // Takes no extras; the form always opens empty, with every question unanswered.
        context.startActivity(new Intent(context, MyGroupDetailActivity.class));
    }

    @Override
    protected void initView() {
        // The picker in chooseWay maps its selected index straight back into this list, so the
        // order here is the display order, and index 0 is the first entry shown.
        mWayList.add("飞机");
        mWayList.add("高铁");
        mWayList.add("普铁");
        mWayList.add("高速");
        // All eight groups share this activity as their listener, and onCheckedChanged dispatches
        // on the group's view id. A group not registered here would never update its status or
        // flag.
        realnameGroup.setOnCheckedChangeListener(this);
        bodyHotGroup.setOnCheckedChangeListener(this);
        bodyOutGroup.setOnCheckedChangeListener(this);
        bodyHubeiGroup.setOnCheckedChangeListener(this);
        bodyClanGroup.setOnCheckedChangeListener(this);
        bodyHubeipersonGroup.setOnCheckedChangeListener(this);
        bodyTrueGroup.setOnCheckedChangeListener(this);
        bodyBackGroup.setOnCheckedChangeListener(this);
        // The three picker rows and the send button all route to onClick, which switches on the
        // view id.
        backTimeRel.setOnClickListener(this);
        backWayRel.setOnClickListener(this);
        backAddressRel.setOnClickListener(this);
        send.setOnClickListener(this);
        // Both dialogs must exist before send can be tapped, because sendPost, sendAllPost and
        // faildialog only reconfigure and show them.
        myDialog = new IosAlertDialog(this).builder();
        blackDialog = new BlackIosAlertDialog(this).builder();
    }

    @Override
    protected void initData() {
        // Loads the district list for a fixed parent code once per screen. chooseArea builds its
        // picker from mFirstList, so until onSuccess runs the picker is empty and a pick changes
        // nothing.
        getLogic(IBasicDataLogic.class)
                .getRegion("330300")
                .enqueue(new MsgCallback<AppListBean<RegionBean>>(this) {
                    @Override
                    public void onSuccess(AppListBean<RegionBean> bean) {
                        // Clearing before addAll means a repeated load replaces the list instead
                        // of appending duplicates. That keeps picker indices aligned with
                        // mFirstList.
                        mFirstList.clear();
                        mFirstList.addAll(bean.getData());
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills every @BindView field. Any code that touches those
        // views needs the binding to have happened first.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // Must contain every id bound above; otherwise ButterKnife fails for required bindings.
        return R.layout.fragment_m_body_test;
    }

    /**
     * Every question uses two fields. The status records the answer (0 for the left button, 1 for
     * the right), and the flag goes from 1 to 2 once answered. For example, checking
     * body_hot_right sets mHotsafestatus to 1 and bodyhotsafe to 2, which stops the fever prompt
     * in Toastpost and sendPost.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int groupId = group.getId();
        switch (groupId) {
            // This group's buttons use the body_safe ids, so it feeds mBodysafestatus and bodysafe
            // despite its name.
            case R.id.realname_group:
                switch (checkedId) {
                    case R.id.body_safe_left:
                        // The isChecked test confirms that the reported button is really on before
                        // its answer is stored; the flag only changes together with the status.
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
                    // Any other id, including -1 when the group is cleared, still marks the
                    // question answered and leaves the previous status in place.
                    default:
                        bodysafe = 2;
                        break;
                }
                break;
            case R.id.body_hot_group:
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
                break;
            case R.id.body_out_group:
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

                break;
            case R.id.body_hubei_group:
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
                break;
            case R.id.body_clan_group:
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
                break;
            case R.id.body_hubeiperson_group:
                switch (checkedId) {
                    case R.id.body_hubeipersonleft:
                        if (bodyHubeipersonleft.isChecked()) {

                            mHubeipersonstatus = 0;
                            bodyhubeiperson = 2;

                        }
                        break;
                    case R.id.body_hubeiperson_right:
                        if (bodyHubeipersonRight.isChecked()) {

                            mHubeipersonstatus = 1;
                            bodyhubeiperson = 2;

                        }
                        break;
                    default:
                        bodyhubeiperson = 2;
                        break;
                }
                break;
            case R.id.body_true_group:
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
                break;
            // Maps the four buttons to mBackstatus 1 to 4 and sets mBack to 2. Options 2 and 3
            // reveal the extra return rows; options 1 and 4 hide them.
            case R.id.body_back_group:
                switch (checkedId) {
                    case R.id.body_back_one:
                        if (bodyBackOne.isChecked()) {
                            mBackstatus=1;
                            mBack=2;
                            isbackgone();
                        }
                        break;
                    case R.id.body_back_two:
                        if (bodyBackTwo.isChecked()) {
                            mBackstatus=2;
                            mBack=2;
                            // The date is cleared because options 2 and 3 use different ranges:
                            // chooseOldTime allows up to today, and chooseTime allows from today
                            // on. A date picked under one option might not be valid for the other.
                            backTimeEt.setText("");
                            // backTrue and back differ only in the time label; option 3 reads as a
                            // planned date.
                            backTrue();
                            isbackvisable();
                        }
                        break;
                    case R.id.body_back_three:
                        if (bodyBackThree.isChecked()){
                            mBackstatus=3;
                            mBack=2;
                            backTimeEt.setText("");
                            back();
                            isbackvisable();
                        }

                        break;
                    case R.id.body_back_four:
                        if (bodyBackFour.isChecked()){
                            mBackstatus=4;
                            mBack=2;
                            isbackgone();
                        }

                        break;
                    // mBack returns to 1 so that Toastpost asks for a return option again, but
                    // mBackstatus keeps its last value, and onClick still routes by that value.
                    default:
                        mBack=1;
                        break;
                }
                break;
            default:
                break;
        }


    }
    /**
     * Shows the time, transport and address rows used by sendAllPost.
     */
    private void isbackvisable() {
        backTimeLin.setVisibility(View.VISIBLE);
        backWayLin.setVisibility(View.VISIBLE);
        backAddressLin.setVisibility(View.VISIBLE);
    }
    /**
     * GONE also removes the rows from layout, and their earlier text stays in the views.
     */
    private void isbackgone() {
        backTimeLin.setVisibility(View.GONE);
        backWayLin.setVisibility(View.GONE);
        backAddressLin.setVisibility(View.GONE);

    }

    /**
     * 交通方式
     */
    private ArrayList<String> mWayList = new ArrayList<>();
    private String mCityCode;
    private String mProvinceCode;
    /**
     * 0 until a return option is picked, then 1 to 4. It selects the date range in onClick,
     * selects the submit path, and is sent to the server by both requests.
     */
    private int mBackstatus;

    /**
     * 弹出交通方式
     */
    private void chooseWay() {
        // Only the first column is filled, so options1 is the index into mWayList, and options2
        // and options3 are ignored.
        OptionsPickerView wayBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String way = mWayList.get(options1);
                backWayEt.setText(way);

            }
        })
                .setTitleText("选择交通方式")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setSubCalSize(20)
                .setSubmitColor(getResources().getColor(R.color.my_main_end))
                .setCancelColor(getResources().getColor(R.color.my_main_end))
                .setTextColorCenter(Color.BLACK)
                .build();
        // The list is read when the picker is built, so entries added to mWayList after initView
        // would show the next time the picker opens.
        wayBuilder.setPicker(mWayList);
        wayBuilder.show();
    }

    /**
     * Allows today onward with no upper limit; this picker is used for return option 3.
     * Calendar.set changes only the date fields, so startDate keeps the current time of day.
     */
    private void chooseTime() {
        Calendar calendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        TimePickerBuilder endBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                backTimeEt.setText(time);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setCancelText("取消").setSubmitText("确定").setTitleSize(20).setContentTextSize(20)
                .setTitleText("选择日期").setOutSideCancelable(true).isCyclic(false).setTextColorCenter(Color.BLACK)
                .setTitleColor(Color.BLACK).setSubmitColor(getResources().getColor(R.color.my_main_end))
                .setCancelColor(getResources().getColor(R.color.my_main_end))
                .setRangDate(startDate, null).isCenterLabel(false);
        TimePickerView endTimeBuilder = endBuilder.build();
        // Opens on the current date, which lies inside the allowed range.
        endTimeBuilder.setDate(Calendar.getInstance());
        endTimeBuilder.show();
    }
    /**
     * Allows 1 January of the current year up to today; this picker is used for return option 2.
     * Month index 0 is January in Calendar, so on a day in March the range covers January through
     * that day.
     */
    private void chooseOldTime() {
        Calendar calendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(calendar.get(Calendar.YEAR), 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        TimePickerBuilder endBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                backTimeEt.setText(time);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setCancelText("取消").setSubmitText("确定").setTitleSize(20).setContentTextSize(20)
                .setTitleText("选择日期").setOutSideCancelable(true).isCyclic(false).setTextColorCenter(Color.BLACK)
                .setTitleColor(Color.BLACK).setSubmitColor(getResources().getColor(R.color.my_main_end))
                .setCancelColor(getResources().getColor(R.color.my_main_end))
                .setRangDate(startDate, endDate).isCenterLabel(false);
        TimePickerView endTimeBuilder = endBuilder.build();
        endTimeBuilder.setDate(Calendar.getInstance());
        endTimeBuilder.show();
    }
    /**
     * 提交登记（含返温信息）
     */
    private void sendAllPost() {
        // Toastpost shows one toast for the first missing basic item or return choice. The check
        // below then returns quietly for the same basic items, so the user sees exactly one
        // prompt.
        Toastpost();
        if (Phone.getText().toString().trim().equals("") || bodysafe == 1 || bodyhotsafe == 1
                || bodyout == 1 || bodyhubei == 1 || bodyclan == 1 || bodyhubeiperson == 1 || bodytrue == 1) {
            return;
        }
        // The return details are checked in order: time, transport, district, detail address. The
        // first empty one gets a toast and nothing is sent.
        if (backTimeEt.getText().toString().trim().equals("")){
            ToastUtil.showShortToast("请选择返回时间");
        }else
            if (backWayEt.getText().toString().trim().equals("")){
            ToastUtil.showShortToast("请选择返回交通方式");
        }else
            if (backAddressEt.getText().toString().trim().equals("")){
            ToastUtil.showShortToast("请选择返回区");
        }else
            if (backAlladdressEt.getText().toString().trim().equals("")){
            ToastUtil.showShortToast("请填写返回详细地址");
        }else {
            // The request is sent only from the positive button; cancelling just closes the dialog
            // and keeps the form as it is.
            myDialog.setGone()
                    .setMsg("是否提交此登记")
                    .setTitle("确定提交")
                    .setNegativeButton("取消", R.color.dialog_cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            myDialog.dismiss();
                        }
                    })
                    .setPositiveButton("确定", R.color.my_main_end, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sends the user id from UserCache, the trimmed phone, the seven
                            // statuses, mBackstatus, the date text as yyyy-MM-dd, the transport
                            // name, mCountyCode and the trimmed detail address. The server
                            // receives the parameters in this exact order.
                            getLogic(ISalaryLogic.class)
                                    .firstAllRegister(UserCache.getUserId(), Phone.getText().toString().trim(),
                                            mBodysafestatus, mHotsafestatus, mBodyoutstatus, mHubeistatus,
                                            mClanstatus, mHubeipersonstatus, mBodytruestatus,mBackstatus,
                                            backTimeEt.getText().toString(),backWayEt.getText().toString(),mCountyCode,
                                            backAlladdressEt.getText().toString().trim())
                                    .enqueue(new MsgCallback<AppBean<Boolean>>(getThis()) {
                                        @Override
                                        public void onSuccess(AppBean<Boolean> bean) {
                                            // The Boolean payload decides the outcome: true opens
                                            // the success screen with status 0, and false shows
                                            // the failure dialog so the user can resubmit.
                                            if (bean.getData()) {
                                                finishFirstActivity(0);
                                            } else {
                                                faildialog();
                                            }
                                        }
                                    });
                        }
                    }).show();
        }

    }

    /**
     * Built once in initView; faildialog only reconfigures and shows it.
     */
    private BlackIosAlertDialog blackDialog;

    private void faildialog() {
        // Shows the failure message with only a cancel button. The form keeps its values, so
        // tapping send again retries with the same answers.
        blackDialog.setGone()
                .setMsg("请重新提交~")
                .setTitle("提交失败")
                .setNegativeButton("取消", R.color.dialog_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myDialog.dismiss();
                    }
                }).show();
    }

    /**
     * District beans from initData. Position i matches index i in the picker built by chooseArea.
     */
    private ArrayList<RegionBean> mFirstList = new ArrayList<>();


    /**
     * Shifts today by past days (negative values go back) and formats the result as yyyy-MM-dd.
     * Calendar is lenient by default, so the day of year rolls across years; for example, -1 on
     * the first day of a year gives the last day of the previous year.
     */
    public static String getFetureDate(int past) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + past);
        Date today = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String result = format.format(today);
        return result;
    }

    private void chooseArea() {
        OptionsPickerView areaBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Guards against an index outside the list, for example when the list is still
                // empty because the region request has not finished.
                if (options1 < 0 || options1 >= mFirstList.size()) {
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
        // Names are added in mFirstList order, so the selected index maps back to the same bean
        // for its code.
        List<String> nameList = new ArrayList<>();
        for (int i = 0; i < mFirstList.size(); i++) {
            nameList.add(mFirstList.get(i).getName());
        }
        areaBuilder.setPicker(nameList);
        areaBuilder.show();
    }

    /**
     * 提交登记
     */
    private void sendPost() {
        // Used for return options 1 and 4. It toasts the first unanswered item in the order shown
        // here, which differs from the order in Toastpost, and checks the phone last.
        if (mBackstatus==5){
            ToastUtil.showShortToast("请选择返温情况");
        }else
        if (bodytrue == 1) {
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
            ToastUtil.showShortToast("请填写手机号");
        } else {
            myDialog.setGone()
                    .setMsg("是否提交此登记")
                    .setTitle("确定提交")
                    .setNegativeButton("取消", R.color.dialog_cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            myDialog.dismiss();
                        }
                    })
                    .setPositiveButton("确定", R.color.my_main_end, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // firstRegister carries only the phone, the seven statuses and
                            // mBackstatus. There is no user id and no return details, because
                            // those rows are hidden for options 1 and 4.
                            getLogic(ISalaryLogic.class)
                                    .firstRegister(Phone.getText().toString().trim(),
                                            mBodysafestatus, mHotsafestatus, mBodyoutstatus, mHubeistatus,
                                            mClanstatus, mHubeipersonstatus, mBodytruestatus, mBackstatus)
                                    .enqueue(new MsgCallback<AppBean<Boolean>>(getThis()) {
                                        @Override
                                        public void onSuccess(AppBean<Boolean> bean) {
                                            if (bean.getData()) {
                                                finishFirstActivity(0);
                                            } else {
                                                faildialog();
                                            }
                                        }
                                    });
                        }
                    }).show();

        }

    }

    /**
     * Routes all taps registered in initView. The time row opens a picker only for return options
     * 2 and 3; for any other value the tap does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_time_rel:
                if (mBackstatus==2){
                    chooseOldTime();
                }else if (mBackstatus==3){
                    chooseTime();
                }
                break;
            case R.id.back_address_rel:
                chooseArea();
                break;
            case R.id.back_way_rel:
                chooseWay();
                break;
            case R.id.send:
                // Options 1 and 4 submit without return details. Options 2 and 3 reapply their
                // labels and then submit with the extra fields. With no option chosen, mBackstatus
                // is still 0 and only a prompt is shown.
                if (mBackstatus==1){
                    sendPost();
                }else if (mBackstatus==2){
                    backTrue();
                    sendAllPost();

                }else if (mBackstatus==3){
                    back();
                    sendAllPost();
                }else if (mBackstatus==4){
                    sendPost();
                }
                else {
                    // With mBackstatus still 0, Toastpost names the first missing item and ends
                    // with the request to pick a return option.
                    Toastpost();
                }
                break;
            default:
                break;
        }

    }
    /**
     * Shows at most one toast, for the first gap in this order: phone, the seven questions, then
     * the return choice. When everything is filled, it shows nothing.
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
        }else if (mBack==1){
            ToastUtil.showShortToast("请选择返温情况");
        }

    }

    /**
     * Labels for return option 2, where the date picker is limited to past dates of the current
     * year.
     */
    private void backTrue(){
        backTime.setText("返温时间");
        backWayTv.setText("返温交通方式");
        backAddressTv.setText("返温后居住地址");
    }

    /**
     * Labels for return option 3; only the time label differs from backTrue, marking the date as
     * planned.
     */
    private  void back() {
        backTime.setText("计划返温时间");
        backWayTv.setText("返温交通方式");
        backAddressTv.setText("返温后居住地址");
    }
    private void finishFirstActivity(int status) {
        // Passes the status on unchanged; both submit paths call this with 0 after a true
        // response.
        BodySuccesTestActivity.start(this, status);
    }

    public String getTime(Date date) {
        // A new formatter is made per call, using the default locale and time zone. For example, a
        // picked date in March of some year gives text like yyyy-03-dd.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
