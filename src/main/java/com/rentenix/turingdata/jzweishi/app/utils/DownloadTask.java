/*
 * onPreExecute shows the dialog on the UI thread. doInBackground then fetches the first URL and
 * writes the body in 4 KB chunks to a file named after the URL's last path segment, publishing
 * progress in kilobytes. onPostExecute closes the dialog, and either deletes the file and reports
 * failure or starts the installer. mFile is set on the background thread and read afterwards on
 * the UI thread.
 */
package com.rentenix.turingdata.jzweishi.app.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.rentenix.library.utils.ToastUtil;
import com.rentenix.turingdata.jzweishi.mvp.ui.widget.view.CommonProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the new version's installation file into the app's external download folder while
 * the given dialog shows the progress, then hands the file to the installer. Started with
 * {@code execute(url)}; {@code cancel(true)} stops it and removes the partial file.
 */
public class DownloadTask extends AsyncTask<String, Integer, String> {

    private final Context context;
    private final CommonProgressDialog mProgressDialog;
    /**
     * Stays null until the output file is chosen, so the cleanup paths skip deletion when the
     * download failed before that point.
     */
    private File mFile;

    public DownloadTask(Context context, CommonProgressDialog progressDialog) {
        this.context = context;
        this.mProgressDialog = progressDialog;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgressDialog.show();
    }

    /**
     * @return null when the file is complete, otherwise what went wrong
     */
    @Override
    protected String doInBackground(String... urls) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(urls[0]);
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();
            // Any status other than 200, for example 404, returns here before a file is created.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "Server returned HTTP " + connection.getResponseCode();
            }
            // -1 when the server does not tell the length; the bar then stays indeterminate.
            int fileLength = connection.getContentLength();
            // For a path ending in "/" this is empty, and the file name falls back to "update.apk"
            // below.
            String name = url.getPath().substring(url.getPath().lastIndexOf('/') + 1);
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            // getExternalFilesDir returns null when shared storage is unavailable, so a folder in
            // internal app storage is used instead.
            if (dir == null) {
                dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
            }
            if (!dir.exists() && !dir.mkdirs()) {
                return "Cannot create " + dir;
            }
            mFile = new File(dir, name.isEmpty() ? "update.apk" : name);
            InputStream input = connection.getInputStream();
            OutputStream output = new FileOutputStream(mFile);
            try {
                byte[] data = new byte[4096];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    // Checked once per chunk, so cancel(true) stops the loop within one 4 KB read,
                    // and the finally block still closes both streams.
                    if (isCancelled()) {
                        return "Cancelled";
                    }
                    total += count;
                    // Example: a length of 3,145,728 bytes gives a maximum of 3072, and after
                    // 1,048,576 bytes have been received the progress is 1024.
                    if (fileLength > 0) {
                        publishProgress((int) (total / 1024), fileLength / 1024);
                    }
                    output.write(data, 0, count);
                }
            } finally {
                output.close();
                input.close();
            }
            return null;
        } catch (Exception e) {
            // Any exception, such as a malformed URL or a dropped connection, becomes the failure
            // text, so onPostExecute handles it the same way as a bad status.
            return e.toString();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * values: kilobytes received, kilobytes in all.
     */
    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setMax(values[1]);
        mProgressDialog.setProgress(values[0]);
    }

    @Override
    protected void onPostExecute(String result) {
        // Only a null result means success. Any text deletes the partial file and shows the
        // generic failure toast, without the detail.
        mProgressDialog.dismiss();
        if (result != null) {
            if (mFile != null) {
                mFile.delete();
            }
            ToastUtil.showToast(context, "下载失败，请稍后重试");
        } else {
            ToastUtil.showToast(context, "下载完成");
            install(mFile);
        }
    }

    @Override
    protected void onCancelled(String result) {
        if (mFile != null) {
            mFile.delete();
        }
    }

    /**
     * Opens the installer on the file; from Android 7 the file goes out through the app's
     * FileProvider.
     */
    private void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because the context may not be an Activity, and the installer then has to start
        // in a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared for this package with the
            // ".fileprovider" suffix, otherwise getUriForFile throws IllegalArgumentException.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            // Lets the installer read the content URI, which it could not open otherwise.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(context, "无法打开安装程序");
        }
    }
}
