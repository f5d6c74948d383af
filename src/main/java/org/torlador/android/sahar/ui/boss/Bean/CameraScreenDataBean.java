package org.torlador.android.sahar.ui.boss.Bean;

import android.hardware.Camera;

/**
 * A preview frame of the camera, posted on the EventBus.
 */
public class CameraScreenDataBean {
    private byte[] picData;
    private Camera camera;

    public CameraScreenDataBean(byte[] picData, Camera camera) {
        this.picData = picData;
        this.camera = camera;
    }

    public byte[] getPicData() {
        return picData;
    }

    public Camera getCamera() {
        return camera;
    }
}
