/*
 * A titled screen holding a gesture lock view, an avatar and a hint text. Other screens open it
 * for a result with start and read the outcome with hastCorrect.
 */
package org.torlador.android.sahar.ui.user.userinfo.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.widget.CircleImageView;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.widget.LockView;

public class VerificationGesturePasswordActivity extends TitleActivity {
    /**
     * The request code that start uses; callers match it in onActivityResult.
     */
    public static int REQUEST_CODE=10001;
    @BindView(R.id.activity_input_gesture_password_lock)
    LockView mPasswordLock;
    @BindView(R.id.activity_input_gesture_password_image_avatar)
    CircleImageView mPasswordImageAvatar;
    @BindView(R.id.activity_input_gesture_password_text_hint)
    TextView mPasswordTextHint;
    /**
     * Gives false when the result intent is null, for example when no data came back, or when it
     * has no "isCorrect" extra.
     */
    public static boolean hastCorrect(Intent intent){
        if(intent==null){
            return false;
        }
        return intent.getBooleanExtra("isCorrect",false);
    }
    /**
     * Passes the avatar flag as the "isShowAvatar" extra and opens the screen for a result with
     * REQUEST_CODE.
     */
    public static void start(Activity acitivity,boolean isShowAvatar){
        Intent intent=new Intent(acitivity,VerificationGesturePasswordActivity.class);
        intent.putExtra("isShowAvatar",isShowAvatar);
        acitivity.startActivityForResult(intent,REQUEST_CODE);
    }
    @Override
    protected int getLayoutId() {
        // TitleActivity inflates this layout, which must hold the three ids bound above.
        return R.layout.activity_m_user__input_gesture_password;
    }


    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
