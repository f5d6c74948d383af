package org.torlador.android.sahar.facedev;

import android.widget.TextView;

import com.icbc.bas.face.acitivity.BASFaceActivity;

import org.torlador.android.sahar.R;

/**
 * 本应用的人脸识别（活体检测）页面：检测流程、结果回调和返回的 Intent 都由人脸 SDK 的
 * BASFaceActivity 完成（动作提示写在 myinfo_view），这里只换成本应用的布局，并显示动作步数和倒计时。
 */
public class MyBASFaceActivity extends BASFaceActivity {

    private TextView tv_mybasface_step;
    private TextView tv_mybasface_countdown;

    /**
     * The layout holds the two views the SDK looks up (bas_live_camera_preview, myinfo_view) plus
     * the step and countdown texts of this screen.
     */
    @Override
    protected void setRootLayout() {
        setContentView(R.layout.activity_facedev_mybasface);
        tv_mybasface_step = (TextView) findViewById(R.id.tv_mybasface_step);
        tv_mybasface_countdown = (TextView) findViewById(R.id.tv_mybasface_countdown);
    }

    @Override
    protected void onMotionUpdate(int step, int motion, String prompt) {
        super.onMotionUpdate(step, motion, prompt);
        tv_mybasface_step.setText(getString(R.string.ringb_mybasface_step, step, totalStep));
    }

    @Override
    protected void onMotionCountDownTick(float count) {
        super.onMotionCountDownTick(count);
        tv_mybasface_countdown.setText(getString(R.string.ringb_mybasface_countdown, (int) count));
    }
}
