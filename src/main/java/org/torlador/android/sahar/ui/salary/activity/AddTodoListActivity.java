package org.torlador.android.sahar.ui.salary.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.ToastUtil;
import cc.velledex.android.basicuse.widget.ValueTextView;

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

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.salary.TodoListDetailBean;
import org.torlador.android.sahar.network.api.ISalaryLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.util.EffectiveClick;
import org.torlador.android.sahar.view.IosAlertDialog;

public class AddTodoListActivity extends TitleActivity {

    /**
     * Both click handlers share this to drop repeated taps before a picker opens.
     */
    private EffectiveClick effectiveClick;

    @BindView(R.id.fragment_my_text_company_import)
    ValueTextView fragmentMyTextCompanyImport;
    @BindView(R.id.fragment_my_text_company_date)
    ValueTextView fragmentMyTextCompanyDate;
    @BindView(R.id.fragment_my_text_complaint_des)
    EditText fragmentMyTextComplaintDes;
    @BindView(R.id.fragment_my_text_creat_date)
    ValueTextView fragmentMyTextCreatDate;

    private IosAlertDialog myDialog;
    /**
     * Urgency labels in picker order. A label's index plus one is the level sent to the server, so
     * index 0 maps to 1 and index 3 maps to 4.
     */
    private ArrayList<String> mWayList = new ArrayList<>();

    /**
     * Selected urgency level from 1 to 4, or 0 while none is chosen. SaveTodo refuses to send 0.
     */
    private int importValue = 0;

    private long mid = 0;

    public static void start(Context context, long id) {
        Intent intent = new Intent(context, AddTodoListActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m_addtodolist;
    }

    @Override
    protected void initView() {
        setExtendBarHeightWithPx(0);
        mid = getLongExtra("id", 0);
        if(mid == 0){
            setTitle("添加待办事项");
            fragmentMyTextCreatDate.setVisibility(View.GONE);
        }else{
            setTitle("编辑待办事项");
            fragmentMyTextCreatDate.setVisibility(View.VISIBLE);
            // The entry is fetched only in edit mode. Its callback fills every field, including
            // the creation date made visible just above.
            getInfo();
        }
        effectiveClick = EffectiveClick.create();
        mWayList.add("较低");
        mWayList.add("普通");
        mWayList.add("紧急");
        mWayList.add("非常紧急");
    }

    @Override
    protected void initData() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_todosave, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.menu_todosave) {
            SaveTodo();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks the fields in a fixed order (date, urgency, description) and stops with a toast at
     * the first one that is empty, so the request goes out only when all three are set.
     */
    private void SaveTodo() {
        if (fragmentMyTextCompanyDate.getTextRight().toString().trim().equals("")) {
            ToastUtil.showShortToast("请选择日期");
            return;
        }

        if(importValue == 0){
            ToastUtil.showShortToast("请选择紧急程度");
            return;
        }

        if (fragmentMyTextComplaintDes.getText().toString().trim().equals("")) {
            ToastUtil.showShortToast("请输入待办事项");
            return;
        }

        // The date is sent as the picker's yyyy-MM-dd HH:mm text. When editing, it is the tip time
        // that getInfo loaded, unless the user picked a new one.
        getLogic(ISalaryLogic.class).todolistAdd(mid,fragmentMyTextCompanyDate.getTextRight(),fragmentMyTextComplaintDes.getText().toString(),importValue)
                .enqueue(new MsgCallback<AppBean<String>>(getThis()) {
                    @Override
                    public void onSuccess(AppBean<String> bean) {
                        if(bean.getData() != null){
                            ToastUtil.showShortToast(bean.getMsg());
                        }else{
                            ToastUtil.showShortToast(bean.getMsg());
                        }
                        // The screen closes after any successful reply, and both branches show the
                        // server message.
                        finish();
                    }
                });

    }

    /**
     * Loads the entry with id mid and copies its fields into the form.
     */
    private void getInfo(){
        getLogic(ISalaryLogic.class).todolistDetail(mid)
                .enqueue(new MsgCallback<AppBean<TodoListDetailBean>>(getThis()) {
                    @Override
                    public void onSuccess(AppBean<TodoListDetailBean> bean) {
                        if(bean.getData() != null){
                            // Levels 1 to 4 map back to the same labels that chooseWay offers. Any
                            // other level leaves the urgency text and importValue unchanged, so
                            // saving still demands a choice.
                            if(bean.getData().getUrgent_level() == 1){
                                fragmentMyTextCompanyImport.setTextRight("较低");
                                importValue = 1;
                            }else if(bean.getData().getUrgent_level() == 2){
                                fragmentMyTextCompanyImport.setTextRight("普通");
                                importValue = 2;
                            }else if(bean.getData().getUrgent_level() == 3){
                                fragmentMyTextCompanyImport.setTextRight("紧急");
                                importValue = 3;
                            }else if(bean.getData().getUrgent_level() == 4){
                                fragmentMyTextCompanyImport.setTextRight("非常紧急");
                                importValue = 4;
                            }

                            fragmentMyTextCompanyDate.setTextRight(bean.getData().getTip_time() + "");
                            fragmentMyTextComplaintDes.setText(bean.getData().getText_tip() + "");
                            fragmentMyTextCreatDate.setTextRight(bean.getData().getCreate_time());
                        }else{
                            ToastUtil.showShortToast(bean.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and attaches the @OnClick handlers through
        // AddTodoListActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.fragment_my_text_company_import)
    void onClickImportInfo() {
        // A tap flagged as redundant is ignored rather than opening another picker.
        if (effectiveClick.isRedundantClick()) {
            return;
        }

        chooseWay();
    }


    @OnClick(R.id.fragment_my_text_company_date)
    void onClickDate() {
        if (effectiveClick.isRedundantClick()) {
            return;
        }
        chooseTime();
    }

    /**
     * Shows a year-month-day-hour-minute picker, with seconds hidden, inside the content view and
     * writes the chosen moment into the date field as text.
     */
    private void chooseTime() {

        Calendar calendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Only year, month and day are set, so startDate keeps the current time of day. The
        // earliest selectable moment is therefore the present, and no end bound is given.
        startDate.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String dateTime = getTime(date);
                fragmentMyTextCompanyDate.setTextRight(dateTime);
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中

                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20)
                .setContentTextSize(20)
                .setTitleText("选择日期")
                .setOutSideCancelable(true)
                .isCyclic(false)// 是否循环滚动
                .setTextColorCenter(0xff000000)// 设置选中项的颜色
                .setTitleColor(0xff000000)// 标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.my_main_end))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.my_main_end))//取消按钮文字颜色
                .setRangDate(startDate, null)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();

        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Formats a picked date as yyyy-MM-dd HH:mm in the default locale and time zone. For example,
     * hour 9 and minute 5 become 09:05 after the date part. This is the text that SaveTodo later
     * sends.
     */
    public String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * Shows a single-column picker over mWayList and stores both the chosen label and its level.
     */
    private void chooseWay() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String text = mWayList.get(options1);
                fragmentMyTextCompanyImport.setTextRight(text);

                // The label is matched back to its level; for example, 紧急 at index 2 gives 3. A
                // label outside the four known ones resets the level to 0.
                if (text.equals("较低")) {
                    importValue = 1;
                } else if (text.equals("普通")) {
                    importValue = 2;
                } else if (text.equals("紧急")) {
                    importValue = 3;
                }  else if (text.equals("非常紧急")) {
                    importValue = 4;
                } else {
                    importValue = 0;
                }
            }
        })
                .setTitleText("请选择")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .setSubCalSize(20)
                .setSubmitColor(getResources().getColor(R.color.my_main_end))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.my_main_end))//取消按钮文字颜色
                .setTextColorCenter(0xff000000)// 设置选中项的颜色
                .build();

        pvOptions.setPicker(mWayList);

        pvOptions.show();
    }

}
