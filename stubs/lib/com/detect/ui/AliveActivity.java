/*
 * Stand-in for the detect SDK's liveness screen (com.detect.ui.AliveActivity): the
 * AliveBaseActivity check on a plain layout under its action bar. When the check ends it returns
 * the result extras to the caller: bas_result_success with the image path, or the error code and
 * message.
 */
package com.detect.ui;

import android.os.Bundle;

import com.icbc.bas.face.R;
import com.icbc.bas.face.acitivity.AliveBaseActivity;
import com.icbc.bas.face.base.Result;

public class AliveActivity extends AliveBaseActivity {

    @Override
    protected void setRootLayout() {
        // A retry runs this again; the layout is added once.
        if (findViewById(R.id.bas_live_camera_preview) == null) {
            setContentView(R.layout.bas_face_live);
        }
    }

    @Override
    public void finishCheck(boolean status, Bundle extras) {
        if (status && mResultIntent != null) {
            mResultIntent.putExtra(Result.BAS_RESULT_SUCCESS, true);
            setResult(RESULT_OK, mResultIntent);
        }
        finish();
    }
}
