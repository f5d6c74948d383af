/*
 * Shows a dialog pinned to the bottom of the screen with three choices. A tap reports position 1
 * (picture), 2 (album) or 3 (cancel) to the registered listener, and the dialog then dismisses
 * itself. A caller builds it with getInstance, registers the listener with setOnItemClickListener
 * and shows it. The back key is consumed. A touch outside the dialog closes it without calling the
 * listener.
 */
package org.torlador.android.sahar.thirdgeneration_card.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import org.torlador.android.sahar.R;

public class PhotoChoiceFragment extends DialogFragment {
    /**
     * Returns a new instance on every call. The bundle is attached through setArguments, which
     * keeps it across fragment recreation.
     */
    public static synchronized PhotoChoiceFragment getInstance(Bundle bundle) {
        PhotoChoiceFragment fragment = new PhotoChoiceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;

    @Override
    public void onStart() {
        super.onStart();
        // The gravity and size are set in onStart, after the dialog's window has been created.
        Window window = getDialog().getWindow();//获取当前Activity所要展示的window
        WindowManager.LayoutParams params = window.getAttributes();//获取LayoutParams 属性
        params.gravity = Gravity.BOTTOM;//设置底部显示
        //指定显示窗口的大小
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);//宽度占满屏幕，高度自适应
        window.setAttributes(params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialogfragment_photochoice, container);
        unbinder = ButterKnife.bind(this, view);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));//设置透明背景
        getDialog().getWindow().getAttributes().windowAnimations = R.style.photographPopWindow_anim_style;//自定义进场出场动画
        getDialog().setCanceledOnTouchOutside(true);// 点击外部可消失
        //监听返回事件
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        //无标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return view;
    }

    @OnClick({
            R.id.tv_photochoice_pic,
            R.id.tv_photochoice_album,
            R.id.tv_photochoice_cancle,

    })
    public void onViewClick(View v) {
        // Tapping the album choice calls setPosition(2) and then dismiss(). With no listener
        // registered, the dialog simply dismisses.
        switch (v.getId()) {
            case R.id.tv_photochoice_album:
                if (onDialogPositionClickListener != null) {
                    onDialogPositionClickListener.setPosition(2);
                }
                break;
            case R.id.tv_photochoice_pic:
                if (onDialogPositionClickListener != null) {
                    onDialogPositionClickListener.setPosition(1);
                }

                break;
            case R.id.tv_photochoice_cancle:
                if (onDialogPositionClickListener != null) {
                    onDialogPositionClickListener.setPosition(3);
                }
                break;
            default:
                break;
        }
        // Runs for every handled click, after the listener call, so the listener sees the dialog
        // still showing.
        dismiss();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView. Unbinding twice would throw.
        unbinder.unbind();
    }
    /**
     * Null by default. It can be set directly or through the setter below, and the last assignment
     * wins.
     */
    public OnDialogPositionClickListener onDialogPositionClickListener = null;

    public void setOnItemClickListener(OnDialogPositionClickListener onDialogPositionClickListener) {
        this.onDialogPositionClickListener = onDialogPositionClickListener;
    }

    /**
     * Receives 1 for the picture choice, 2 for the album and 3 for cancel.
     */
    public interface OnDialogPositionClickListener {
        public void setPosition(int position);
    }
}
