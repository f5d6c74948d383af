/*
 * Stand-in for the face SDK's ILiveCheckCallback (com.icbc.bas.face.defines): told when a liveness
 * check has captured the face. Returning true means the callback ends the check itself through
 * Result.success() or fail(); false lets the check finish at once.
 */
package com.icbc.bas.face.defines;

import android.content.Context;

import com.icbc.bas.face.base.Result;

public interface ILiveCheckCallback {
    boolean onCaptureSuccess(Context context, Result result);
}
