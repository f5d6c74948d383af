/*
 * Builds a dialog from a shared layout: an optional title, the caller's view placed in a
 * FrameLayout, and up to two text buttons, sized to 85% of the screen width. Builder gathers
 * settings through chained setters, and create() applies them to a new dialog. When a button is
 * clicked, the edit box text is copied into the builder before the listener runs. A button without
 * a listener just dismisses the dialog.
 */
package org.torlador.android.sahar.ui.common;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.torlador.android.sahar.R;

/**
 * Dialog for writing a comment: a title, the caller's content view holding an EditText with id
 * space_edit, and two buttons. Built with EditDialog.Builder.
 */
public class EditDialog extends android.app.Dialog {

    /**
     * Every instance uses SharedAlertDialogStyle, so the dialog's look comes from that style and
     * callers cannot pass another one.
     */
    public EditDialog(@NonNull Context context) {
        super(context, R.style.SharedAlertDialogStyle);
    }

    /**
     * When a button is tapped, the text typed so far is kept before its listener runs, so
     * getedit() returns it even after the box was emptied (setsentext("")) or the dialog
     * closed.
     */
    public static class Builder {
        private final Context context;
        private String title;
        private View contentView;
        /**
         * Set in setContentView; it stays null if the view has no space_edit, and then each click
         * stores "" as the text.
         */
        private EditText editText;
        private String hint;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        /**
         * Starts empty, so getedit() returns "" until a button has been tapped.
         */
        private String sentText = "";

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentView(View view) {
            this.contentView = view;
            // The lookup happens only here, so sethind or setsentext called before setContentView
            // finds no box; create() reapplies only the hint.
            this.editText = view.findViewById(R.id.space_edit);
            return this;
        }

        public Builder sethind(String hint) {
            this.hint = hint;
            if (editText != null) {
                editText.setHint(hint);
            }
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Puts the text into the edit box.
         */
        public void setsentext(String text) {
            if (editText != null) {
                editText.setText(text);
            }
        }

        /**
         * The text that was in the edit box when a button was last tapped.
         */
        public String getedit() {
            return sentText;
        }

        public EditDialog create() {
            final EditDialog dialog = new EditDialog(context);
            View layout = LayoutInflater.from(context).inflate(R.layout.view_ios_alert_dialog, null);
            TextView txtTitle = layout.findViewById(R.id.txt_title);
            if (title != null) {
                txtTitle.setText(title);
                txtTitle.setVisibility(View.VISIBLE);
            }
            if (contentView != null) {
                FrameLayout content = layout.findViewById(R.id.fl_dialog_content);
                // A view that already has a parent cannot be added again, so it is detached first;
                // this also lets one content view be reused by a later create().
                if (contentView.getParent() != null) {
                    ((ViewGroup) contentView.getParent()).removeView(contentView);
                }
                content.addView(contentView);
                content.setVisibility(View.VISIBLE);
                if (editText != null && hint != null) {
                    editText.setHint(hint);
                }
            }
            TextView btnPos = layout.findViewById(R.id.btn_pos);
            TextView btnNeg = layout.findViewById(R.id.btn_neg);
            setButton(dialog, btnPos, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            setButton(dialog, btnNeg, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            // The divider between the buttons is shown only when both buttons have text.
            if (positiveText != null && negativeText != null) {
                layout.findViewById(R.id.img_line).setVisibility(View.VISIBLE);
            }
            dialog.setContentView(layout);
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            if (dialog.getWindow() != null) {
                // Example: on a screen 1080 pixels wide the dialog is (int)(1080 * 0.85) = 918
                // pixels wide, and its height follows the content.
                dialog.getWindow().setLayout((int) (dm.widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        private void setButton(final EditDialog dialog, TextView button, String text,
                               final DialogInterface.OnClickListener listener, final int which) {
            // A button with no text keeps the state the layout gave it and gets no click handler.
            if (text == null) {
                return;
            }
            button.setText(text);
            button.setTextColor(context.getResources().getColor(R.color.my_blue));
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reading the text before calling the listener lets the listener get the
                    // current input from getedit().
                    sentText = editText == null ? "" : editText.getText().toString();
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
        }
    }
}
