package org.torlador.android.sahar.previewidcard;

import android.app.Activity;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * Holds the one open camera of the ID-card capture screen (android.hardware.Camera): opening,
 * preview on a surface, the torch, switching between cameras, taking a picture and release.
 */
@SuppressWarnings("deprecation")
public class CameraUtils {
    private static Camera mCamera;
    private static int mCameraID = 0;
    private static int mOrientation = 0;

    /**
     * Opens the front-facing camera (the first camera when there is none) and asks for the
     * preview frame-rate range closest to expectFps.
     */
    public static void openFrontalCamera(int expectFps) {
        if (mCamera != null) {
            return;
        }
        int id = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                id = i;
                break;
            }
        }
        openCamera(id, expectFps);
    }

    private static void openCamera(int cameraID, int expectFps) {
        try {
            mCamera = Camera.open(cameraID);
        } catch (RuntimeException e) {
            e.printStackTrace();
            mCamera = null;
            return;
        }
        mCameraID = cameraID;
        Camera.Parameters parameters = mCamera.getParameters();
        List<int[]> ranges = parameters.getSupportedPreviewFpsRange();
        if (ranges != null && !ranges.isEmpty()) {
            // The narrowest supported range that contains the wanted rate, else the first one.
            int target = expectFps * 1000;
            int[] best = null;
            for (int[] range : ranges) {
                if (range[0] <= target && target <= range[1]
                        && (best == null || range[1] - range[0] < best[1] - best[0])) {
                    best = range;
                }
            }
            if (best == null) {
                best = ranges.get(0);
            }
            parameters.setPreviewFpsRange(best[0], best[1]);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        mCamera.setParameters(parameters);
    }

    /**
     * Shows the preview on the holder's surface, in the orientation last calculated, and
     * returns the camera (null when no camera could be opened).
     */
    public static Camera startPreviewDisplay(SurfaceHolder holder) {
        if (mCamera == null) {
            openFrontalCamera(30);
        }
        if (mCamera == null) {
            return null;
        }
        try {
            mCamera.setPreviewDisplay(holder);
            mCamera.setDisplayOrientation(mOrientation);
            mCamera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mCamera;
    }

    /**
     * Reopens the preview with the given camera on the holder's surface.
     */
    public static void switchCamera(int cameraID, SurfaceHolder holder) {
        if (cameraID < 0 || cameraID >= Camera.getNumberOfCameras()) {
            return;
        }
        releaseCamera();
        openCamera(cameraID, 30);
        startPreviewDisplay(holder);
    }

    public static void startPreview() {
        if (mCamera != null) {
            mCamera.startPreview();
        }
    }

    public static void stopPreview() {
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }

    public static void releaseCamera() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * Turns the torch on or off, where the camera has one.
     */
    public static void switchLight(boolean open) {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        if (modes == null || !modes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            return;
        }
        parameters.setFlashMode(open ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        mCamera.setParameters(parameters);
    }

    public static void takePicture(Camera.ShutterCallback shutterCallback, Camera.PictureCallback rawCallback,
                                   Camera.PictureCallback jpegCallback) {
        if (mCamera != null) {
            mCamera.takePicture(shutterCallback, rawCallback, jpegCallback);
        }
    }

    public static int getCameraID() {
        return mCameraID;
    }

    /**
     * Degrees the current camera's image has to turn to stand upright on the activity's screen
     * rotation (mirrored for a front camera); also used for the preview.
     */
    public static int calculateCameraPreviewOrientation(Activity activity) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mCameraID, info);
        int degrees = 0;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }
        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (360 - (info.orientation + degrees) % 360) % 360;
        } else {
            result = (info.orientation - degrees + 360) % 360;
        }
        mOrientation = result;
        return result;
    }
}
