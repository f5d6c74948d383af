package org.torlador.android.sahar.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.LayoutRes;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.torlador.android.sahar.R;

/**
 * iOS-style alert: a centred card with an optional title and message and one or two buttons.
 * Build it once with builder(), then for each use call setGone() (clears what an earlier use
 * set) and the setters, and show(). The buttons only call their listeners; the caller dismisses
 * the dialog when it is done (dismiss()).
 */
public class IosAlertDialog {
    protected final Context context;
    private final int layoutId;
    protected Dialog dialog;
    protected TextView txt_title;
    protected TextView txt_msg;
    protected FrameLayout fl_content;
    protected TextView btn_neg;
    protected TextView btn_pos;
    protected View img_line;
    private boolean showTitle;
    private boolean showMsg;
    private boolean showPosBtn;
    private boolean showNegBtn;

    public IosAlertDialog(Context context) {
        this(context, R.layout.view_ios_alert_dialog);
    }

    /**
     * For the variants: the layout must hold the ids of view_ios_alert_dialog.
     */
    protected IosAlertDialog(Context context, @LayoutRes int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public IosAlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        txt_title = view.findViewById(R.id.txt_title);
        txt_msg = view.findViewById(R.id.txt_msg);
        fl_content = view.findViewById(R.id.fl_dialog_content);
        btn_neg = view.findViewById(R.id.btn_neg);
        btn_pos = view.findViewById(R.id.btn_pos);
        img_line = view.findViewById(R.id.img_line);
        onCreateContent(LayoutInflater.from(context), fl_content);

        dialog = new Dialog(context, R.style.SharedAlertDialogStyle);
        dialog.setContentView(view);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    /**
     * Variants add their own views to the content area here (it is shown when they add any).
     */
    protected void onCreateContent(LayoutInflater inflater, FrameLayout content) {
    }

    /**
     * Hides the title, message and buttons, so a reused dialog starts empty.
     */
    public IosAlertDialog setGone() {
        showTitle = false;
        showMsg = false;
        showPosBtn = false;
        showNegBtn = false;
        txt_title.setVisibility(View.GONE);
        txt_msg.setVisibility(View.GONE);
        btn_neg.setVisibility(View.GONE);
        btn_pos.setVisibility(View.GONE);
        img_line.setVisibility(View.GONE);
        btn_neg.setOnClickListener(null);
        btn_pos.setOnClickListener(null);
        return this;
    }

    public IosAlertDialog setTitle(String title) {
        showTitle = true;
        txt_title.setText(title);
        return this;
    }

    public IosAlertDialog setMsg(String msg) {
        showMsg = true;
        txt_msg.setText(msg);
        return this;
    }

    public IosAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public IosAlertDialog setPositiveButton(String text, @ColorRes int color, final View.OnClickListener listener) {
        showPosBtn = true;
        setButton(btn_pos, text, color, listener);
        return this;
    }

    public IosAlertDialog setNegativeButton(String text, @ColorRes int color, final View.OnClickListener listener) {
        showNegBtn = true;
        setButton(btn_neg, text, color, listener);
        return this;
    }

    private void setButton(TextView button, String text, @ColorRes int color, final View.OnClickListener listener) {
        button.setText(text);
        button.setTextColor(context.getResources().getColor(color));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                if (dismissOnClick()) {
                    dismiss();
                }
            }
        });
    }

    /**
     * Whether a button closes the dialog after its listener ran; here the listener decides.
     */
    protected boolean dismissOnClick() {
        return false;
    }

    private void setLayout() {
        txt_title.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        txt_msg.setVisibility(showMsg ? View.VISIBLE : View.GONE);
        fl_content.setVisibility(fl_content.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        if (!showPosBtn && !showNegBtn) {
            // Without buttons the dialog still gets one that closes it.
            btn_pos.setText("确定");
            btn_pos.setTextColor(context.getResources().getColor(R.color.my_blue));
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        btn_pos.setVisibility(showPosBtn || !showNegBtn ? View.VISIBLE : View.GONE);
        btn_neg.setVisibility(showNegBtn ? View.VISIBLE : View.GONE);
        img_line.setVisibility(showPosBtn && showNegBtn ? View.VISIBLE : View.GONE);
    }

    public void show() {
        setLayout();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
