package cc.velledex.android.module.lccamera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import cc.velledex.android.basicuse.util.ToastUtil;

/**
 * Takes one photo into the given output Uri with the device's camera app and reports its result
 * (RESULT_OK once the photo is written) back to the activity that started it.
 */
public class LcCameraActivity extends Activity {
    private static final String EXTRA_OUTPUT = "output";
    private static final int REQUEST_CAPTURE = 1;

    public static void start(Activity activity, Uri output, int requestCode) {
        Intent intent = new Intent(activity, LcCameraActivity.class);
        intent.putExtra(EXTRA_OUTPUT, output);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the camera request is still pending; it is not started twice.
        if (savedInstanceState != null) {
            return;
        }
        Uri output = getIntent().getParcelableExtra(EXTRA_OUTPUT);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.putExtra(MediaStore.EXTRA_OUTPUT, output);
        capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(capture, REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast("无法打开相机");
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE) {
            setResult(resultCode == RESULT_OK ? RESULT_OK : RESULT_CANCELED);
            finish();
        }
    }
}
