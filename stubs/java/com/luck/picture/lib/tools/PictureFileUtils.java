/*
 * Stand-in for PictureFileUtils of PictureSelector 2.x (com.luck.picture.lib), which no registry
 * serves here. Owns the cache folder where the picked, cropped and compressed pictures are written.
 */
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public final class PictureFileUtils {
    private static final String CACHE_DIR = "picture_selector";

    private PictureFileUtils() {
    }

    /**
     * The folder in the app's cache dir that holds the files the selector writes; made if missing.
     */
    public static File getCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), CACHE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Deletes every file the selector has written (copies of picked pictures, crops, compressions).
     */
    public static void deleteCacheDirFile(Context context) {
        File[] files = new File(context.getCacheDir(), CACHE_DIR).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            file.delete();
        }
    }
}
