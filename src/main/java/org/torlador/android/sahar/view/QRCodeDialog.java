/*
 * Builds a dialog whose content is fixed at construction: title, message and bitmap. builder()
 * must run before setSaveButton and show, since it creates both the Dialog and the save button
 * those methods use.
 */
package org.torlador.android.sahar.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.torlador.android.sahar.R;

/**
 * Shows a QR code bitmap with a title and a line of text, and a save button whose action the
 * caller supplies (storing the bitmap). Tapping outside closes it.
 */
public class QRCodeDialog {
    private final Context context;
    private final String title;
    private final String msg;
    private final Bitmap bitmap;
    private Dialog dialog;
    private TextView btn_save;

    public QRCodeDialog(Context context, String title, String msg, Bitmap bitmap) {
        this.context = context;
        this.title = title;
        this.msg = msg;
        this.bitmap = bitmap;
    }

    public QRCodeDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_qrcode_dialog, null);
        ((TextView) view.findViewById(R.id.txt_title)).setText(title);
        ((TextView) view.findViewById(R.id.txt_msg)).setText(msg);
        ((ImageView) view.findViewById(R.id.iv_qrcode)).setImageBitmap(bitmap);
        // The save button reuses the layout's btn_pos id; it has no listener until setSaveButton
        // is called.
        btn_save = view.findViewById(R.id.btn_pos);

        dialog = new Dialog(context, R.style.SharedAlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        if (dialog.getWindow() != null) {
            // The width is 80% of the screen, truncated to whole pixels (1080 px gives 864), and
            // the height follows the content.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    public QRCodeDialog setSaveButton(View.OnClickListener listener) {
        // This replaces any earlier listener; a tap on save does not close the dialog here.
        btn_save.setOnClickListener(listener);
        return this;
    }

    public void show() {
        dialog.show();
    }
}
