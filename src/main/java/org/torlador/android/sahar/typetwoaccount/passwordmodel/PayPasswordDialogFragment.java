/*
 * Shows a titleless, transparent-backed dialog holding one MNPasswordEditText and hands its text
 * to a listener. getInstance makes a new fragment with the given arguments, and the caller then
 * sets the listener. onCreateView inflates, binds and styles the dialog, and onStart fixes its
 * width. Close dismisses the dialog, while confirm only calls the listener and leaves the dialog
 * open.
 */
package org.torlador.android.sahar.typetwoaccount.passwordmodel;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.velledex.android.basicuse.util.Utils;

import com.maning.pswedittextlibrary.MNPasswordEditText;

import java.lang.ref.WeakReference;

import org.torlador.android.sahar.R;

/**
 * 支付密码弹框：输入 6 位支付密码后点确定，密码原文交给 OnDialogClickListener；校验、加密、请求
 * 和关闭弹框都由调用方完成。
 */
public class PayPasswordDialogFragment extends DialogFragment {

    @BindView(R.id.mnp_paypassworddialogfragment_psw)
    MNPasswordEditText mnp_paypassworddialogfragment_psw;

    /**
     * Set in onCreateView and used once in onDestroyView, so the views stay bound for the life of
     * the fragment's view.
     */
    private Unbinder unbinder;

    private static WeakReference<PayPasswordDialogFragment> mSR;

    /**
     * Plain field, not saved in arguments or state, so a fragment the system recreates has no
     * listener and confirm does nothing until one is set again.
     */
    public OnDialogClickListener mOnDialogClickListener = null;

    public static synchronized PayPasswordDialogFragment getInstance(Bundle argument) {
        PayPasswordDialogFragment fragment = new PayPasswordDialogFragment();
        mSR = new WeakReference<>(fragment);
        fragment.setArguments(argument);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment starts, after the dialog exists, setting width to
        // Utils.dip2px(getContext(), 290) and letting height follow the content.
        getDialog().getWindow().setLayout(Utils.dip2px(getContext(), 290), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogfragment_paypassword, container);
        unbinder = ButterKnife.bind(this, view);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getAttributes().windowAnimations = R.style.commonDialogAnim;
        // Touches outside the dialog are ignored, so it closes through the close icon or the code
        // that shows it.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.im_paypassworddialogfragment_close, R.id.tv_paypassworddialogfragment_confirm})
    public void onViewClick(View view) {
        if (view.getId() == R.id.im_paypassworddialogfragment_close) {
            dismiss();
        } else if (view.getId() == R.id.tv_paypassworddialogfragment_confirm) {
            if (mOnDialogClickListener != null) {
                mOnDialogClickListener.onConfirmCLick(mnp_paypassworddialogfragment_psw.getText().toString(), view);
            }
        }
    }

    /**
     * 点击回调接口：text 为输入的支付密码原文。
     */
    public interface OnDialogClickListener {
        void onConfirmCLick(String text, View view);
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.mOnDialogClickListener = listener;
    }
}
