/*
 * Shows a dialog with an optional title, icon and description and one or two buttons, configured
 * from an argument bundle and from setBtnDescribe. Callers build it with getInstance, may call
 * setBtnDescribe and setOnDialogClickListener, and then call show. Later, onCreateView reads the
 * bundle keys "title", "describe" and "image" and the stored button labels into the views
 * ButterKnife binds. Button clicks route through onViewClick to the listener, and only the close
 * icon dismisses the dialog itself.
 */
package org.torlador.android.sahar.ui.common.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.velledex.android.basicuse.util.Utils;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import org.torlador.android.sahar.R;

public class CommonDialogFragment extends DialogFragment {

    @BindView(R.id.tv_commondialogfragment_describe)
    TextView tv_commondialogfragment_describe;
    @BindView(R.id.tv_commondialogfragment_title)
    TextView tv_commondialogfragment_title;
    @BindView(R.id.tv_commondialogfragment_cancel)
    TextView tv_commondialogfragment_cancel;
    @BindView(R.id.tv_commondialogfragment_confirm)
    TextView tv_commondialogfragment_confirm;
    @BindView(R.id.v_commondialogfragment_line)
    View v_commondialogfragment_line;
    @BindView(R.id.im_commondialogfragment_titleicon)
    ImageView im_commondialogfragment_titleicon;

    private String mConfirmBtn;
    private String mCancelBtn;

    private Unbinder unbinder;

    /**
     * Written by getInstance to point at the newest instance; being weak, it does not keep that
     * dialog alive on its own.
     */
    private static WeakReference<CommonDialogFragment> mSR;

    /**
     * Each call builds a new dialog. A null argument makes onCreateView skip all bundle-driven
     * setup, so title, icon and description keep their layout defaults.
     */
    public static synchronized CommonDialogFragment getInstance(Bundle argument) {
        CommonDialogFragment fragment = new CommonDialogFragment();
        mSR = new WeakReference<>(fragment);
        fragment.setArguments(argument);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The width becomes whatever Utils.dip2px returns for 290, and the height wraps the
        // content.
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        getDialog().getWindow().setLayout(Utils.dip2px(getContext(), 290), RelativeLayout.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setAttributes(layoutParams);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogfragment_common, container);
        unbinder = ButterKnife.bind(this, view);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getAttributes().windowAnimations = R.style.commonDialogAnim;
        getDialog().setCanceledOnTouchOutside(true);
        // Returning true consumes the back key, so back never closes the dialog, while a touch
        // outside still cancels it.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK ? true : false;
            }
        });
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        Bundle arguments = getArguments();
        // Title and description are shown only when present and non-empty; otherwise they are set
        // to GONE so they take no space.
        if (arguments != null) {
            //设置信息
            if (arguments.getString("title") != null && !arguments.getString("title").isEmpty())
                tv_commondialogfragment_title.setText(arguments.getString("title"));
            else tv_commondialogfragment_title.setVisibility(View.GONE);
            // Only the presence of the "image" key decides whether the icon is visible; its value
            // is read as an int and handed to Glide as a drawable resource id.
            if (arguments.containsKey("image")) {
                im_commondialogfragment_titleicon.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(arguments.getInt("image")).into(im_commondialogfragment_titleicon);
            } else im_commondialogfragment_titleicon.setVisibility(View.GONE);
            if (arguments.getString("describe") != null && !arguments.getString("describe").isEmpty())
                tv_commondialogfragment_describe.setText(arguments.getString("describe"));
            else tv_commondialogfragment_describe.setVisibility(View.GONE);
        }

        // Labels take effect only if setBtnDescribe ran before the view was created. A null cancel
        // label hides both the cancel button and the divider, leaving one button, while the
        // confirm label is applied as is, even when null.
        if (mCancelBtn != null) tv_commondialogfragment_cancel.setText(mCancelBtn);
        else {
            v_commondialogfragment_line.setVisibility(View.GONE);
            tv_commondialogfragment_cancel.setVisibility(View.GONE);
        }
        tv_commondialogfragment_confirm.setText(mConfirmBtn);

        return view;
    }

    /**
     * getDialog must already be non-null here. After this call, neither a touch outside nor the
     * back key closes the dialog.
     */
    public void setUnCloseDialog() {
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK ? true : false;
            }
        });
    }

    public void setBtnDescribe(String confirm, String cancel) {
        mConfirmBtn = confirm;
        mCancelBtn = cancel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; the binding object throws if it is unbound
        // twice.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_commondialogfragment_cancel, R.id.tv_commondialogfragment_confirm, R.id.im_commondialogfragment_close})
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_commondialogfragment_cancel) {
            if (mOnDialogClickListener != null) mOnDialogClickListener.onLeftClick(view);
        } else if (view.getId() == R.id.tv_commondialogfragment_confirm) {
            if (mOnDialogClickListener != null) mOnDialogClickListener.onRightCLick(view);
        } else if (view.getId() == R.id.im_commondialogfragment_close) {
            dismiss();
        }
    }


    public OnDialogClickListener mOnDialogClickListener = null;

    public interface OnDialogClickListener {
        void onLeftClick(View view);

        void onRightCLick(View view);
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.mOnDialogClickListener = listener;
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        // Set DialogFragment's private show state by reflection, then commit allowing state loss
        try {
            // If the reflection fails, the error is only printed, and the fragment is still added
            // below without these flags changed.
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mShownByMe");
            dismissed.setAccessible(true);
            dismissed.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        // Committing with state loss allowed avoids the exception a plain commit throws after the
        // host's state is saved, but the added dialog may then not be restored.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
