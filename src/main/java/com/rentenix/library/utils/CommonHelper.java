package com.rentenix.library.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 公共辅助类: the app's background executor and file helpers.
 */
public class CommonHelper {
    private static CommonHelper helper;
    private final ExecutorService executorService;

    private CommonHelper() {
        // One thread, so tasks such as the user table writes run in the order they were given. It
        // is a daemon thread, so it never keeps the process alive by itself.
        executorService = Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "CommonHelper");
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    public static CommonHelper with() {
        if (helper == null) {
            synchronized (CommonHelper.class) {
                if (helper == null) {
                    helper = new CommonHelper();
                }
            }
        }
        return helper;
    }

    public ExecutorService getExecutorService() {
        return executorService;
    }

    /**
     * Reads a file, such as a picked image, and returns its bytes as Base64 without line breaks.
     *
     * @return null when the path is empty or the file cannot be read
     */
    public static String imageToBase64(String path) {
        if (StringUtils.isEmpty(path)) {
            return null;
        }
        InputStream is = null;
        try {
            is = new FileInputStream(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int length;
            while ((length = is.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
