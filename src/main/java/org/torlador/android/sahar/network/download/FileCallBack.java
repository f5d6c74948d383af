/*
 * A Retrofit callback for a download: it saves the response body to the folder and file name given
 * at construction, then reports the outcome on the Android main thread. onResponse writes the file
 * on whatever thread Retrofit calls back on. Only the result is posted through a main-looper
 * Handler, to onCompleted or onError, which subclasses implement.
 */
package org.torlador.android.sahar.network.download;

import android.os.Handler;
import android.os.Looper;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class FileCallBack implements Callback<ResponseBody> {
    private String destFileDir;
    private String destFileName;
    private final Handler handler;

    public FileCallBack(String destFileDir, String destFileName) {
        // Bound to the main looper so onCompleted and onError run on the UI thread whichever
        // thread builds this callback.
        this.handler=new Handler(Looper.getMainLooper());
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // A non-2xx response also arrives here. Its body() is null, so the write fails and
        // onError(null) is posted. A null throwable therefore means a response or write failure,
        // not a network failure.
        final File file = writeFileToSD(response.body());
        if (file != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onCompleted(file);
                }
            });
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onError(null);
                }
            });
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, final Throwable t) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Network and conversion failures pass their Throwable through unchanged.
                onError(t);
            }
        });
    }

    /**
     * completed
     */
    public abstract void onCompleted(File file);

    /**
     * error
     */
    public abstract void onError(Throwable throwable);

    /**
     * Same steps as DownloadHelper.writeFileToSD, using the constructor's paths. Any exception
     * gives null.
     */
    private File writeFileToSD(ResponseBody body) {
        try {
            File file = new File(destFileDir);
            if (!file.exists()) {
                file.mkdirs();
            }
            File destFile = new File(file, destFileName);
            FileOutputStream fos = new FileOutputStream(destFile);
            try {
                fos.write(body.bytes());
            } finally {
                fos.close();
            }
            return destFile;
        } catch (Exception e) {
            Logger.e("Error on writeFilToSD.");
            e.printStackTrace();
        }
        return null;
    }
}
