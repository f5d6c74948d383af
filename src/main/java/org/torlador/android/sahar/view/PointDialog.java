package org.torlador.android.sahar.view;

import android.content.Context;

import org.torlador.android.sahar.R;

/**
 * Confirmation before points are spent: an IosAlertDialog whose message (the points amount)
 * stands out in the accent colour.
 */
public class PointDialog extends IosAlertDialog {

    public PointDialog(Context context) {
        super(context);
    }

    @Override
    public PointDialog builder() {
        super.builder();
        txt_msg.setTextColor(context.getResources().getColor(R.color.my_main_end));
        txt_msg.setTextSize(20);
        return this;
    }
}
