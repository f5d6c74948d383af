/*
 * Stand-in for the CloudWalk face SDK's FaceInfoCallback (cn.cloudwalk.callback): the faces of each
 * pushed frame; frameID > 0 when a face was found.
 */
package cn.cloudwalk.callback;

import com.libface.bh.library.FaceInfo;

public interface FaceInfoCallback {
    void detectFaceInfo(FaceInfo[] faceInfos, int frameID);
}
