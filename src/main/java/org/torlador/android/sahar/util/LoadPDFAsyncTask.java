package org.torlador.android.sahar.util;

import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a PDF url (the argument of execute) to sunshinedownload/pdf/&lt;name&gt; on external
 * storage on a background thread, reporting progress and the finished file on the UI thread.
 * The caller holds the storage permissions.
 */
public class LoadPDFAsyncTask extends AsyncTask<String, Integer, File> {

    public interface OnLoadPDFListener {
        void onCompleteListener(File file);

        void onFailureListener();

        /**
         * totalSize is -1 when the server does not send a length.
         */
        void onProgressListener(Integer totalSize, Integer current);
    }

    private final String mName;
    private final OnLoadPDFListener mListener;

    /**
     * @param name file name to save under, e.g. "c42.pdf"; without one the url's last part is
     *             used
     */
    public LoadPDFAsyncTask(String name, OnLoadPDFListener listener) {
        this.mName = name;
        this.mListener = listener;
    }

    @Override
    protected File doInBackground(String... urls) {
        if (urls == null || urls.length == 0 || urls[0] == null) {
            return null;
        }
        String url = urls[0];
        String name = mName;
        if (name == null || name.isEmpty()) {
            name = url.substring(url.lastIndexOf('/') + 1);
        }
        File dir = new File(Environment.getExternalStorageDirectory(), "sunshinedownload/pdf");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, name);
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.connect();
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            int total = conn.getContentLength();
            try (InputStream is = conn.getInputStream();
                 FileOutputStream fos = new FileOutputStream(file)) {
                byte[] buf = new byte[4096];
                int current = 0;
                int n;
                while (!isCancelled() && (n = is.read(buf)) >= 0) {
                    fos.write(buf, 0, n);
                    current += n;
                    publishProgress(total, current);
                }
            }
            return isCancelled() ? null : file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        if (mListener != null) {
            mListener.onProgressListener(values[0], values[1]);
        }
    }

    @Override
    protected void onPostExecute(File file) {
        if (mListener == null) {
            return;
        }
        if (file != null && file.exists()) {
            mListener.onCompleteListener(file);
        } else {
            mListener.onFailureListener();
        }
    }
}
