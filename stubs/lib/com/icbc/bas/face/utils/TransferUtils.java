/*
 * Stand-in for the face SDK's TransferUtils (com.icbc.bas.face.utils): maps the liveness engine's
 * codes to this module's (LiveCheckError) and motion indexes to engine action codes.
 */
package com.icbc.bas.face.utils;

import com.icbc.bas.face.defines.LiveCheckError;

public final class TransferUtils {
    private TransferUtils() {
    }

    /** Every engine start failure is the module's init error. */
    public static int transferSDKInitErrorCode(int sdkCode) {
        return 1010;
    }

    /** Motion index 0..5 (blink, mouth, left, right, nod, shake) to the engine's action code. */
    public static int transferActionCode(int motion) {
        switch (motion) {
            case 0:
                return 1004;
            case 1:
                return 1;
            case 2:
                return 1000;
            case 3:
                return 1001;
            case 4:
                return 1003;
            default:
                return 6;
        }
    }

    public static int transferErrorCode(int sdkCode) {
        switch (sdkCode) {
            case 703:
                return 1003;
            case 700:
            case 701:
            case 702:
            case 704:
            case 75003901:
                return 1004;
            case 75003902:
                return 1005;
            case 618:
                return 1007;
            default:
                return LiveCheckError.isKnown(sdkCode) ? sdkCode : 1000;
        }
    }
}
