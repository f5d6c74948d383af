/*
 * Builds the Retrofit and OkHttp setup used for file downloads, and writes a downloaded body to
 * disk. getDownloadRetrofit takes its base URL from DataTransfer's mobile server. It passes the
 * progress listener down to getOkHttpDownloadClientBuilder, which installs a
 * DownloadProgressInterceptor as a network interceptor. writeFileToSD stands apart from the
 * Retrofit setup: it reads the whole body into memory and writes it to destFileDir/destFileName.
 */
package org.torlador.android.sahar.network.download;

import cc.velledex.android.basicuse.common.DataTransfer;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DownloadHelper {
    public static OkHttpClient.Builder getOkHttpDownloadClientBuilder(DownloadProgressInterceptor.DownloadProgressListener progressListener) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        DownloadProgressInterceptor interceptor = new DownloadProgressInterceptor(progressListener);
        // Connecting may take 20 s. The write timeout of 0 means no limit in OkHttp, and reads may
        // stall up to 5 minutes. As a network interceptor, the progress interceptor sees the
        // response as it comes off the network.
        builder.connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(0, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.MINUTES)
                .networkInterceptors().add(interceptor);
        return builder;
    }

    public static Retrofit getDownloadRetrofit(DownloadProgressInterceptor.DownloadProgressListener progressListener) {
        // Each call creates its own single-thread pool, so callbacks run off the main thread, one
        // at a time, for that instance. The idle thread exits after a while so pools don't pile up.
        ThreadPoolExecutor callbackExecutor = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
        callbackExecutor.allowCoreThreadTimeOut(true);
        // Each call builds a new client and Retrofit instance, each with its own interceptor bound
        // to this listener.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(DataTransfer.data().getMobileServer())
                .addConverterFactory(GsonConverterFactory.create())
                .client(getOkHttpDownloadClientBuilder(progressListener).build())
                .callbackExecutor(callbackExecutor)
                .build();
        return retrofit;
    }

    public static File writeFileToSD(ResponseBody body, String destFileDir, String destFileName) {
        try {
            File file = new File(destFileDir);
            if (!file.exists()) {
                // The mkdirs result isn't checked. If the folder can't be made, the
                // FileOutputStream below throws and the method returns null.
                file.mkdirs();
            }
            File destFile = new File(file, destFileName);
            FileOutputStream fos = new FileOutputStream(destFile);
            try {
                // body.bytes() loads the entire download into memory before writing. The finally
                // block closes the stream even if the write throws.
                fos.write(body.bytes());
            } finally {
                fos.close();
            }
            return destFile;
        } catch (Exception e) {
            Logger.e("Error on writeFilToSD.");
            e.printStackTrace();
        }
        // Null stands for any failure, including a null body, which throws inside the try.
        return null;
    }
}
