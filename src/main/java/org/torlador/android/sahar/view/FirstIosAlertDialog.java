package org.torlador.android.sahar.view;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;

/**
 * The alert shown on first launch for the agreement text: like IosAlertDialog, with the long
 * message left-aligned and scrolling inside the card.
 */
public class FirstIosAlertDialog extends IosAlertDialog {

    public FirstIosAlertDialog(Context context) {
        super(context);
    }

    @Override
    public FirstIosAlertDialog builder() {
        super.builder();
        txt_msg.setGravity(Gravity.START);
        txt_msg.setMaxLines(12);
        txt_msg.setVerticalScrollBarEnabled(true);
        txt_msg.setMovementMethod(ScrollingMovementMethod.getInstance());
        return this;
    }
}
