/*
 * Lets an employee enter contract terms and sign on a hand-drawn signature pad, then confirms the
 * contract with the server. initView reads employeeType and companyId from the intent: type 1
 * shows start date, end date, monthly pay day and salary, while any other type hides the end date
 * and pay day and labels the salary as daily. The date pickers, the pay-day picker, the salary
 * field and the clear button each call checkInfoIsComplete, which only restyles the confirm
 * button. On confirm, onViewClick validates the fields and requests storage and camera permissions
 * if they are missing; uploadSignPic then crops the signature area out of the window's drawing
 * cache into a JPEG, uploads it, and confirmContract sends the returned string with the terms,
 * with one progress dialog spanning both requests. Permission results are forwarded to
 * EasyPermissions, and the upload is retried once all three permissions are granted.
 */
package org.torlador.android.sahar.sign;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.NewBaseActivity;
import cc.velledex.android.basicuse.common.LogicHelper;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.ToastUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IBossCommonLogic;
import org.torlador.android.sahar.network.api.IStaffLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.staff.main.MainActivity;
import org.torlador.android.sahar.widget.signview.SignatureView;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the EasyPermissions callbacks so that a permission request made from the confirm
 * button can resume the upload after the user answers.
 */
public class SignContractActivity extends NewBaseActivity implements EasyPermissions.PermissionCallbacks{
    @BindView(R.id.tv_signcontract_starttime)
    TextView tv_signcontract_starttime;
    @BindView(R.id.tv_signcontract_endtime)
    TextView tv_signcontract_endtime;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.line4)
    View line4;
    @BindView(R.id.fl_signcontract_root)
    FrameLayout fl_signcontract_root;
    /**
     * Passed with every permission request; none of the callbacks below check the request code.
     */
    private static  final  int REQUEST_CODE_PHOTOTPIC = 1000;
    /**
     * onPermissionsGranted compares the granted list's size against 3, so this array's length and
     * that check must change together.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
            , Manifest.permission.CAMERA
    };
    /**
     * Created only on API 24 and up in initData, since android.icu.text.SimpleDateFormat exists
     * only from that level; the picker callbacks and confirmContract that use it are marked
     * RequiresApi N.
     */
    private SimpleDateFormat simpleDateFormat;
    /**
     * Set by the start picker; compared with mEndDate at confirm for type 1.
     */
    private Date mStartDate;
    private Date mEndDate;
    /**
     * Built on the first tap of the pay-day row and reused afterwards, so the list must be filled
     * before that tap.
     */
    private OptionsPickerView termOptions;
    @BindView(R.id.tv_signcontract_arrow5)
    TextView tv_signcontract_arrow5;
    @BindView(R.id.tv_signcontract_daytime)
    TextView tv_signcontract_daytime;
    /**
     * Day of the month from 1 to 31 chosen in the pay-day picker, 0 until chosen; sent to the
     * server only for type 1.
     */
    private int daytime;
    @BindView(R.id.et_signcontract_salary)
    EditText et_signcontract_salary;
    /**
     * Created in initView and added inside fl_signcontract_root, whose on-screen rectangle is what
     * gets captured; a null getCachebBitmap() is treated as "not signed yet".
     */
    private SignatureView mView;
    @BindView(R.id.ll_signcontract_salarytimeroot)
    LinearLayout ll_signcontract_salarytimeroot;
    @BindView(R.id.ll_signcontract_endroot)
    LinearLayout ll_signcontract_endroot;
    @BindView(R.id.tv_signcontract_arrow3)
    TextView tv_signcontract_arrow3;
    @BindView(R.id.tv_signcontract_arrow4)
    TextView tv_signcontract_arrow4;
    @BindView(R.id.tv_signcontract_arrow6)
    TextView tv_signcontract_arrow6;
    @BindView(R.id.tv_signcontract_confirm)
    TextView tv_signcontract_confirm;
    @BindView(R.id.tv_title_describe)
    TextView tv_title_describe;
    /**
     * From the intent extra, 0 if absent; passed unchanged to employeeConfirmation.
     */
    private long companyId;

    @Override

    protected int getLayoutId() {
        return R.layout.activity_signcontract;
    }

    @Override
    protected boolean isNeedDataBind() {
        return false;
    }

    /**
     * 1 selects the full monthly-salary form; any other value, including 0 when the extra is
     * missing, selects the daily-wage form.
     */
    private int employeeType;
    @Override
    protected void initView() {
        tv_title_describe.setText("合同约定");
        employeeType = getIntent().getIntExtra("employeeType", 0);
        companyId = getIntent().getLongExtra("companyId", 0);
        // Hides the end-date and pay-day rows with their dividers and relabels the salary row as a
        // daily wage.
        if (employeeType != 1){
            tv_signcontract_arrow5.setVisibility(View.GONE);
            tv_signcontract_arrow4.setVisibility(View.GONE);
            ll_signcontract_salarytimeroot.setVisibility(View.GONE);
            ll_signcontract_endroot.setVisibility(View.GONE);
            line4.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
            tv_signcontract_arrow6.setText("日薪工资（元/日）");
        }
        // Added in code rather than the layout, and sized by the frame, so the frame's screenshot
        // covers the pad.
        mView = new SignatureView(this);
        fl_signcontract_root.addView(mView);
        mView.requestFocus();
        // Only onTextChanged does work: every keystroke re-evaluates whether the confirm button
        // looks enabled.
        et_signcontract_salary.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkInfoIsComplete();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
    @Override
    protected void initData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Fills days 1 to 31 so a picker index maps to index + 1; for example, selecting index 14
        // gives day 15.
        for (int i = 1; i < 32;i++){
            paySalarydayList.add(i);
        }
    }
    private TimePickerView pvTimeStart;
    private TimePickerView pvTimeEnd;
    private  TimePickerView pvdayPicker;
    /**
     * A single handler for back, the three pickers, the daily-wage row, clearing the pad and
     * confirming; the daily-wage row id has no case and does nothing here.
     */
    @OnClick({R.id.tv_signcontract_clear,R.id.back,R.id.tv_signcontract_arrow3,R.id.tv_signcontract_arrow4,R.id.tv_signcontract_arrow5,R.id.tv_signcontract_arrow6,R.id.tv_signcontract_confirm})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.tv_signcontract_arrow3://选择开始时间
                // Each picker is built on its first use and kept, so its range and selected date
                // are fixed at that moment.
                if (pvTimeStart == null){
                    Calendar startDate = Calendar.getInstance();
                    Calendar endDate = Calendar.getInstance();
                    Calendar selectedDate = Calendar.getInstance();
                    // Months are zero-based, so this is 1 January 2022; endDate stays at the
                    // current time, so start dates can run only up to today.
                    startDate.set(2022, 0, 1);
                    pvTimeStart = new TimePickerBuilder(SignContractActivity.this, new OnTimeSelectListener() {

                        @RequiresApi(api = Build.VERSION_CODES.N)
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // The start date is kept as a Date for comparison, while the formatted
                            // yyyy-MM-dd text doubles as the "chosen" flag checked by the
                            // validation code.
                            mStartDate = date;
                            tv_signcontract_starttime.setText(simpleDateFormat.format(date));
                            checkInfoIsComplete();
                        }
                    })
                            //年月日时分秒 的显示与否，不设置则默认全部显示
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .setTitleText("选择合同起始日期")
                            .setTitleSize(16)
                            .setDecorView((ViewGroup)getWindow().getDecorView().findViewById(android.R.id.content))
                            .setSubCalSize(20)
                            .setSubmitColor(getResources().getColor(R.color.my_main_end))
                            .setCancelColor(getResources().getColor(R.color.my_main_end))
                            .setTextColorCenter(Color.BLACK)
                            .setDate(selectedDate)
                            .setRangDate(startDate, endDate)
                            .setLabel("年", "月", "日", "时", "分", "秒")
                            .isCenterLabel(false)
                            .build();
                }
                pvTimeStart.show();
                break;
            case R.id.tv_signcontract_arrow4://选择结束时间
                if (pvTimeEnd == null){
                    Calendar startDate = Calendar.getInstance();
                    Calendar endDate = Calendar.getInstance();
                    Calendar selectedDate = Calendar.getInstance();
                    startDate.set(2022, 0, 1);
                    // End dates may range from 1 January 2022 to 1 January 2060, independent of
                    // the chosen start date; the order is only checked on confirm.
                    endDate.set(2060, 0, 1);
                    pvTimeEnd = new TimePickerBuilder(SignContractActivity.this, new OnTimeSelectListener() {

                        @RequiresApi(api = Build.VERSION_CODES.N)
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            mEndDate = date;
                            tv_signcontract_endtime.setText(simpleDateFormat.format(date));
                            checkInfoIsComplete();
                        }
                    })
                            //年月日时分秒 的显示与否，不设置则默认全部显示
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .setTitleText("选择证件有效期截止日期")
                            .setTitleSize(16)
                            .setDecorView((ViewGroup)getWindow().getDecorView().findViewById(android.R.id.content))
                            .setSubCalSize(20)
                            .setSubmitColor(getResources().getColor(R.color.my_main_end))
                            .setCancelColor(getResources().getColor(R.color.my_main_end))
                            .setTextColorCenter(Color.BLACK)
                            .setDate(selectedDate)
                            .setRangDate(startDate, endDate)
                            .setLabel("年", "月", "日", "时", "分", "秒")
                            .isCenterLabel(false)
                            .build();
                }
                pvTimeEnd.show();
                break;
            case R.id.tv_signcontract_arrow5://每月发薪日期
                if (termOptions == null){
                    termOptions = new OptionsPickerBuilder(SignContractActivity.this, new OnOptionsSelectListener() {

                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            daytime = paySalarydayList.get(options1);
                            tv_signcontract_daytime.setText("每月"+paySalarydayList.get(options1)+"日发薪");
                            checkInfoIsComplete();
                        }
                    })
                            .setTitleText("选择每月发薪日期")
                            .setDecorView((ViewGroup)getWindow().getDecorView().findViewById(android.R.id.content))
                            .setSubCalSize(20)
                            .setSubmitColor(getResources().getColor(R.color.my_main_end))
                            .setCancelColor(getResources().getColor(R.color.my_main_end))
                            .setTextColorCenter(Color.BLACK)
                            .build();
                    // A single flat list gives a one-column picker showing the day numbers.
                    termOptions.setPicker(paySalarydayList);
                }

                termOptions.show();
                break;
            case R.id.tv_signcontract_clear:
                /*手写板清空*/
                mView.clear();
                checkInfoIsComplete();
                break;
            case R.id.tv_signcontract_confirm://调签约接口
                // Type 1 checks, in order: start date, end date, start before end, pay day, salary
                // and signature; the first failure shows a toast and stops.
                if (employeeType == 1){
                    if (tv_signcontract_starttime.getText().toString().isEmpty()){
                        ToastUtil.showToast("请选择合同开始时间");
                        return;
                    }
                    if (tv_signcontract_endtime.getText().toString().isEmpty()){
                        ToastUtil.showToast("请选择合同结束时间");
                        return;
                    }
                    // Both conditions must hold: start must be an earlier Date than end, and the
                    // two formatted days must differ, so two dates falling on the same yyyy-MM-dd
                    // are refused even if their Date values differ.
                    if (mStartDate.compareTo(mEndDate) == -1 && !tv_signcontract_starttime.getText().toString() .equals(tv_signcontract_endtime.getText().toString())){
                        if (tv_signcontract_daytime.getText().toString().isEmpty()){
                            ToastUtil.showToast("请选择每月发薪时间");
                            return;
                        }
                        if (et_signcontract_salary.getText().toString().isEmpty()){
                            ToastUtil.showToast("请输入月薪工资");
                            return;
                        }
                        if (mView.getCachebBitmap() == null){
                            ToastUtil.showToast("请在签名板签名");
                            return;
                        }
                        //去调手写板截图接口
                        if(!EasyPermissions.hasPermissions(this, permissions)){
                            EasyPermissions.requestPermissions(this, "请求必要的权限,拒绝权限可能会无法使用!", REQUEST_CODE_PHOTOTPIC, permissions);
                            return;
                        }
                        uploadSignPic();
                    }else {
                        ToastUtil.showToast("合同结束时间需要大于开始时间");
                    }
                }else {
                    // Other types need only a start date, a daily salary and a signature; end date
                    // and pay day are not read.
                    if (tv_signcontract_starttime.getText().toString().isEmpty()){
                        ToastUtil.showToast("请选择合同开始时间");
                        return;
                    }
                    if (et_signcontract_salary.getText().toString().isEmpty()){
                        ToastUtil.showToast("请输入日薪工资");
                        return;
                    }
                    if (mView.getCachebBitmap() == null){
                        ToastUtil.showToast("请在签名板签名");
                        return;
                    }
                    if(!EasyPermissions.hasPermissions(this, permissions)){
                        EasyPermissions.requestPermissions(this, "请求必要的权限,拒绝权限可能会无法使用!", REQUEST_CODE_PHOTOTPIC, permissions);
                        return;
                    }
                    uploadSignPic();
                }
                break;
        }
    }
    /**
     * Purely visual: it swaps between two button backgrounds and never blocks a tap, so the
     * confirm branch repeats every check itself.
     */
    public void checkInfoIsComplete(){
        if (employeeType == 1){
            if (!tv_signcontract_starttime.getText().toString().isEmpty()
                    && !tv_signcontract_endtime.getText().toString().isEmpty()
                    &&!tv_signcontract_daytime.getText().toString().isEmpty()
                    &&!et_signcontract_salary.getText().toString().isEmpty()
                    &&mView.getCachebBitmap() != null){
                tv_signcontract_confirm.setBackgroundResource(R.drawable.radius_blue_22dp);
            }else {
                tv_signcontract_confirm.setBackgroundResource(R.drawable.radius_blue66_22dp);
            }
        }else {
            if (!tv_signcontract_starttime.getText().toString().isEmpty()
                    &&!et_signcontract_salary.getText().toString().isEmpty()
                    &&mView.getCachebBitmap() != null){
                tv_signcontract_confirm.setBackgroundResource(R.drawable.radius_blue_22dp);
            }else {
                tv_signcontract_confirm.setBackgroundResource(R.drawable.radius_blue66_22dp);
            }
        }
    }
    /**
     * Shows the progress dialog, saves the signature area as a JPEG, uploads it, and on success
     * hands the returned string to confirmContract; the dialog is closed on every early exit.
     */
    public void uploadSignPic(){
        showProgressDialog();
        // false selects the plain timestamp file name rather than the portrait-prefixed one.
        String signPath = getViewGroupBitmap(fl_signcontract_root,false);
        // A null path means the drawing cache was unavailable or the file write failed, so nothing
        // is uploaded.
        if (signPath == null){
            closeProgressDialog();
            return;
        }
        // Multipart upload made of a fixed text part and the saved JPEG as a file part named file.
        Call<AppBean<String>> appBeanCall = getLogic(IBossCommonLogic.class).uploadImage(LogicHelper.toRequestBody("100003"),
                LogicHelper.toMultipartBodyPart("file",new File(signPath)));
        appBeanCall.enqueue(new MsgCallback<AppBean<String>>(getThis()) {
            // Set once the upload result has been passed on, so onResponse leaves the dialog open
            // for the second request.
            private boolean confirming;
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onSuccess(AppBean<String> bean) {
                // An empty body or missing data ends the flow with only the dialog closed; no
                // message is shown here.
                if (bean == null || bean.getData() == null ){
                    closeProgressDialog();
                    return;
                }
                //调接口保存
                confirming = true;
                confirmContract(bean.getData());
            }

            @Override
            public void onResponse(Call<AppBean<String>> call, Response<AppBean<String>> response) {
                // The dialog is closed here for every HTTP response, except when onSuccess has
                // handed off to confirmContract, whose callbacks close it instead.
                super.onResponse(call, response);
                if (!confirming) {
                    closeProgressDialog();
                }
            }
        });
    }
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void confirmContract(String bean){
        if (employeeType == 1){
            // Type 1 sends the pay day, end date, start date and the constant 2; the current
            // user's id is passed for two of the arguments.
            getLogic(IStaffLogic.class).employeeConfirmation(companyId,UserCache.getUserId(),UserCache.getUserId(),employeeType,daytime,
                    tv_signcontract_endtime.getText().toString(),tv_signcontract_starttime.getText().toString(),2,
                    Integer.valueOf(et_signcontract_salary.getText().toString()),bean,simpleDateFormat.format(new Date(System.currentTimeMillis()))).enqueue(new MsgCallback<AppBean<String>>(getThis()) {
                @Override
                public void onSuccess(AppBean<String> bean) {
                    // On success the dialog is closed, a toast is shown and MainActivity is
                    // started.
                    closeProgressDialog();
                    ToastUtil.showToast("签约成功");
                    startActivity(MainActivity.class);
                }
            });
        }else {
            // The daily-wage call omits pay day and end date and sends the constant 1 in place of
            // 2.
            getLogic(IStaffLogic.class).employeeConfirmation(companyId,UserCache.getUserId(),UserCache.getUserId(),employeeType,tv_signcontract_starttime.getText().toString(),
                    1,Integer.valueOf(et_signcontract_salary.getText().toString()),
                    bean,simpleDateFormat.format(new Date(System.currentTimeMillis()))).enqueue(new MsgCallback<AppBean<String>>(getThis()) {
                @Override
                public void onSuccess(AppBean<String> bean) {
                    closeProgressDialog();
                    ToastUtil.showToast("签约成功");
                    startActivity(MainActivity.class);
                }
            });
        }
    }
    /**
     * Field initializers run at construction, so this list exists before initData fills it.
     */
    private ArrayList<Integer> paySalarydayList = new ArrayList<>();
    /*截屏代码*/
    public String getViewGroupBitmap(View mView,boolean isreturn) {
        View rootView = getWindow().getDecorView();
        rootView.setDrawingCacheEnabled(true);
        rootView.buildDrawingCache();
        Bitmap bitmap = rootView.getDrawingCache();
        String filePath=null;
        if (bitmap != null) {
            int width = mView.getWidth();
            int height = mView.getHeight();
            int[] loc = new int[2];
            // Screen coordinates are used as offsets into the decor view's bitmap; for example, a
            // 1080x500 frame at (0, 600) crops x 0–1080 and y 600–1100.
            mView.getLocationOnScreen(loc);
            Bitmap sBitmap = Bitmap.createBitmap(bitmap, loc[0], loc[1], width,
                    height);
            // true adds a portrait prefix to the file name; this screen passes false.
            if (isreturn) {//isreturn为true，为头像，截图为头像格式
                filePath= Environment.getExternalStorageDirectory() + "/DCIM/Camera/"
                        + "portrait" + System.currentTimeMillis() + ".jpg";
            }else{
                filePath= Environment.getExternalStorageDirectory() + "/DCIM/Camera/"
                        + System.currentTimeMillis() + ".jpg";
            }
            File saveFile = new File(filePath);
            FileOutputStream fos;
            // On IOException the trace is printed and null is returned.
            try {
                fos = new FileOutputStream(saveFile);
                BufferedOutputStream bos = new BufferedOutputStream(fos);
                // Quality 100 is the highest JPEG setting, used for the signature image.
                sBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
                bos.close();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
                filePath = null;
            }
        }
        return filePath;
    }
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        // The upload starts only when this callback lists all three permissions; a partial grant
        // does nothing, and the user must tap confirm again.
        if (list.size() == 3){
            uploadSignPic();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        // A permanently denied permission can only be re-enabled from system settings, so a dialog
        // leading there is shown; an ordinary denial just leaves the screen as it is.
        if (EasyPermissions.somePermissionPermanentlyDenied(this,list)){
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限已被禁用")
                    .setRationale("如果不打开权限则无法使用相册，请至设置中打开权限")
                    .build()
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions,grantResults,this);
    }
}
