/*
 * Stand-in for the face SDK's FaceInfo (com.libface.bh.library): one face found in a preview frame.
 */
package com.libface.bh.library;

import android.graphics.Rect;

public class FaceInfo {
    public enum FaceState {
        NORMAL, MISSED
    }

    public enum FaceDistance {
        NORMAL, UNKNOWN
    }

    /** The face's box in frame pixels. */
    public final Rect rect;

    public FaceInfo(Rect rect) {
        this.rect = rect;
    }

    @Override
    public String toString() {
        return "FaceInfo{" + rect.toShortString() + "}";
    }
}
