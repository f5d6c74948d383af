/*
 * Shows a submission result page. The status passed to start chooses the text and icon; only
 * status 0 is handled, and it shows the success message. The page also shows a deadline seven days
 * from now and opens the phone dialer when the phone text is tapped.
 */
package org.torlador.android.sahar.ui.salary.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.velledex.android.basicuse.activity.TitleActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.torlador.android.sahar.R;

public class BodySuccesTestActivity extends TitleActivity implements View.OnClickListener{

    @BindView(R.id.statusimg)
    ImageView statusimg;
    @BindView(R.id.statustext)
    TextView statustext;
    @BindView(R.id.data)
    TextView data;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.save)
    Button save;

    private int mStatus;
    /**
     * The status is passed under "status"; initView reads it with 0 as default, so a missing extra
     * shows the success state.
     */
    public static void start(Context context, int status) {
        Intent intent = new Intent(context, BodySuccesTestActivity.class);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {
        mStatus = getIntExtra("status", 0);
        save.setOnClickListener(this);
        // Any status other than 0 leaves statustext and statusimg as the layout defines them.
        if (mStatus==0){
            statustext.setText("提交成功");
            statusimg.setImageResource(R.drawable.icon_success);
        }
        data.setText("请在七天内（"+getFetureDate(7)+"之前）");
        phone.setOnClickListener(this);
    }
    /**
     * Adds the given number of days to today's day-of-year. The lenient Calendar rolls over year
     * ends, so day 362 plus 7 lands early in the next year. The result is formatted as yyyy-MM-dd.
     */
    public static String getFetureDate(int past) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + past);
        Date today = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String result = format.format(today);
        return result;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views.
        ButterKnife.bind(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.save:
                break;
            case R.id.phone:
                callPhone("0000-12345678", this);
                break;
        }
    }
    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so it
     * needs no call permission.
     */
    public static void callPhone(String phoneNum, Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m_body_success;
    }
}
