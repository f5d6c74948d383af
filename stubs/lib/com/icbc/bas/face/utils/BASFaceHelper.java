/*
 * Stand-in for the face SDK's BASFaceHelper (com.icbc.bas.face.utils): starts a liveness screen
 * with the config's extras and a fresh tranCode, and keeps the caller's callback under that
 * tranCode until the screen takes it and ends.
 */
package com.icbc.bas.face.utils;

import android.app.Activity;
import android.content.Intent;

import com.icbc.bas.face.defines.ILiveCheckCallback;
import com.icbc.bas.face.main.BASFaceConfig;

import java.util.HashMap;
import java.util.Map;

public final class BASFaceHelper {
    private static final BASFaceHelper INSTANCE = new BASFaceHelper();
    private final Map<String, ILiveCheckCallback> mCallbacks = new HashMap<>();

    private BASFaceHelper() {
    }

    public static BASFaceHelper getInstance() {
        return INSTANCE;
    }

    public void startLiveCheckService(Activity activity, Class<? extends Activity> liveCheckActivity,
                                      BASFaceConfig config, int requestCode, ILiveCheckCallback callback) {
        String tranCode = String.format("BAS-%d", System.currentTimeMillis());
        mCallbacks.put(tranCode, callback);
        Intent intent = config.setupConfig(new Intent(activity, liveCheckActivity));
        intent.putExtra("tranCode", tranCode);
        activity.startActivityForResult(intent, requestCode);
    }

    public ILiveCheckCallback getCallback(String tranCode) {
        return mCallbacks.get(tranCode);
    }

    public void removeCallback(String tranCode) {
        mCallbacks.remove(tranCode);
    }
}
