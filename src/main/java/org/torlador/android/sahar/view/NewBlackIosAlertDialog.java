package org.torlador.android.sahar.view;

import android.content.Context;

/**
 * The dark notice dialog as the message list builds it; it behaves as BlackIosAlertDialog.
 */
public class NewBlackIosAlertDialog extends BlackIosAlertDialog {

    public NewBlackIosAlertDialog(Context context) {
        super(context);
    }

    @Override
    public NewBlackIosAlertDialog builder() {
        super.builder();
        return this;
    }
}
