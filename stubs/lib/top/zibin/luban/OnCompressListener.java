/*
 * Stand-in for Luban's compress callback (top.zibin.luban); all calls come on the main thread.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
