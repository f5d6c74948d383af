/*
 * Stand-in for the face SDK's MediaController (com.icbc.bas.face.utils), which speaks the action
 * prompts from the SDK's own recordings. Those recordings are not part of the project, so the
 * stand-in stays silent; the prompts are shown as text by the liveness screen.
 */
package com.icbc.bas.face.utils;

import android.content.Context;

public final class MediaController {
    private static final MediaController INSTANCE = new MediaController();

    private MediaController() {
    }

    public static MediaController getInstance() {
        return INSTANCE;
    }

    /** @param notice an engine action code or another prompt number */
    public void playNotice(Context context, int notice, int language) {
    }

    public void playGood(Context context, int language) {
    }

    public void stop() {
    }
}
