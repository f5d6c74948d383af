package org.torlador.android.sahar.view;

import android.content.Context;

import org.torlador.android.sahar.R;

/**
 * Dark variant of IosAlertDialog for short notices such as a failed submit. Its buttons close
 * it after their listener ran.
 */
public class BlackIosAlertDialog extends IosAlertDialog {

    public BlackIosAlertDialog(Context context) {
        super(context, R.layout.view_black_ios_alert_dialog);
    }

    @Override
    public BlackIosAlertDialog builder() {
        super.builder();
        return this;
    }

    @Override
    protected boolean dismissOnClick() {
        return true;
    }
}
