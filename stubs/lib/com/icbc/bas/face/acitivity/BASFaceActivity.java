/*
 * Stand-in for the face SDK's liveness screen (com.icbc.bas.face.acitivity.BASFaceActivity): the
 * BASFaceBaseActivity check on a plain layout (preview with the prompt text over it). When the
 * check ends it returns the SDK's result extras to the caller: bas_result_success, the image and
 * video paths on success (plus the callback's extras under user_result_data), the error code and
 * message otherwise.
 */
package com.icbc.bas.face.acitivity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.icbc.bas.face.R;
import com.icbc.bas.face.base.BASFaceBaseActivity;
import com.icbc.bas.face.base.Result;
import com.icbc.bas.face.defines.LiveCheckError;

public class BASFaceActivity extends BASFaceBaseActivity {

    @Override
    protected void setRootLayout() {
        setContentView(R.layout.bas_face_live);
    }

    @Override
    protected void onMotionUpdate(int step, int motion, String prompt) {
        super.onMotionUpdate(step, motion, prompt);
        ((TextView) findViewById(R.id.myinfo_view)).setText(prompt);
    }

    @Override
    public void finishCheck(boolean isBack, Bundle args) {
        setResult(RESULT_OK, resultIntent(mResultIntent, isBack, args));
        finish();
    }

    /** Completes the result extras the base class has set so far. */
    static Intent resultIntent(Intent data, boolean success, Bundle args) {
        Intent result = data != null ? data : new Intent();
        if (success) {
            result.putExtra(Result.BAS_RESULT_SUCCESS, true);
            if (args != null) {
                result.putExtra(Result.USER_RESULT_DATA, args);
            }
        } else if (!result.hasExtra(Result.BAS_RESULT_ERROR_CODE)) {
            // Ended by the caller through Result.fail()/failUserGiveUp() after a capture.
            int code = Result.isUserGiveUp ? 1001 : 1000;
            result.putExtra(Result.BAS_RESULT_SUCCESS, false);
            result.putExtra(Result.BAS_RESULT_ERROR_CODE, code);
            result.putExtra(Result.BAS_RESULT_ERROR_MESSAGE, LiveCheckError.getErrorMessage(code));
        }
        return result;
    }
}
