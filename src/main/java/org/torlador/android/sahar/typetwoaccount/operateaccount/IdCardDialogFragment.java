/*
 * Shows a dialog inflated from dialog_idcarderror_remind, 290 dp wide, whose describe4 text is a
 * styled string: the first character takes one color, and the rest takes another color and is
 * bold. The confirm button forwards to an optional OnDialogClickListener without dismissing, while
 * the close image dismisses. getInstance creates each instance with its arguments. show is
 * overridden to set DialogFragment's internal shown flags by reflection and then add the fragment
 * with commitAllowingStateLoss.
 */
package org.torlador.android.sahar.typetwoaccount.operateaccount;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.velledex.android.basicuse.util.Utils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import org.torlador.android.sahar.R;

public class IdCardDialogFragment extends DialogFragment{

    private Unbinder unbinder;
    /**
     * Static weak reference to the most recently created instance; each getInstance call replaces
     * it.
     */
    private static WeakReference<IdCardDialogFragment> mSR;
    public OnDialogClickListener mOnDialogClickListener = null;
    @BindView(R.id.tv_idcarddialogfragment_describe4)
    TextView tv_idcarddialogfragment_describe4;
    /**
     * Every call builds a new fragment and attaches the bundle as its arguments.
     */
    public static synchronized IdCardDialogFragment getInstance(Bundle bundle) {
        IdCardDialogFragment fragment = new IdCardDialogFragment();
        mSR = new WeakReference<>(fragment);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing is done in onStart because the dialog's window exists by then; width is 290 dp
        // converted to pixels and height wraps the content.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        getDialog().getWindow().setLayout(Utils.dip2px(getContext(),290), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setAttributes(wl);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        View view = inflater. inflate(R.layout.dialog_idcarderror_remind, container);
        unbinder = ButterKnife.bind(this, view);
        // A transparent background lets the layout's own shape show, and a touch outside the
        // dialog cancels it.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getAttributes().windowAnimations = R.style.commonDialogAnim;
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉dialog的标题，需要在setContentView()之前

        SpannableString msp = new SpannableString(getResources().getString(R.string.typetwo_idcarderror_remind));
        // Span ranges are [0,1) for the first character and [1,length) for the rest, so the string
        // resource needs at least one character or setSpan throws.
        msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_99)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_33)), 1, msp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        msp.setSpan(new StyleSpan(Typeface.BOLD),1,msp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_idcarddialogfragment_describe4.setText(msp);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in onCreateView, so this expects a view to have been created.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_idcarddialogfragment_confirm,R.id.im_idcarddialogfragment_close})
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_idcarddialogfragment_confirm) {
            // The listener may be unset; confirm never dismisses, so closing is left to the
            // listener.
            if (mOnDialogClickListener != null) {
                mOnDialogClickListener.onRightCLick(view);
            }
        }else if (view.getId() == R.id.im_idcarddialogfragment_close){
            dismiss();
        }
    }

    /**
     * 点击回调接口
     */

    public interface OnDialogClickListener {
        void onRightCLick(View view);
    }
    /**
     * 设置回调
     */
    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        mOnDialogClickListener = onDialogClickListener;
    }

    /**通过反射设置父类DialogFragment的显示标志位，再以commitAllowingStateLoss()添加*/
    @Override
    public void show(FragmentManager manager, String tag) {
        // DialogFragment.show would set these two flags itself; they are set here by reflection
        // because the transaction is committed separately. If a field is missing, the error is
        // printed and the fragment is still added.
        try {
            Field field = DialogFragment.class.getDeclaredField("mDismissed");
            field.setAccessible(true);
            field.set(this, false);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field field = DialogFragment.class.getDeclaredField("mShownByMe");
            field.setAccessible(true);
            field.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // commitAllowingStateLoss does not throw after the host saved its state; the cost is that
        // the add can be lost if that state is restored.
        ft.commitAllowingStateLoss();
    }
}
