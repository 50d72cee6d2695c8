/*
 * Stand-in for PictureSelector of PictureSelector 2.x (com.luck.picture.lib), which no registry
 * serves here. Instead of the library's own gallery screen it starts the system's picture picker
 * and turns the picker's answer into LocalMedia with real files in the app's cache.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the library's own gallery and crop screens: forResult hands its intent to
 * startForResult, which keeps the settings in a static field and launches the system picker from
 * the fragment or activity, and obtainMultipleResult later copies each returned URI into the cache
 * folder and crops and compresses it there. The library instead shows its own picker and crop
 * screen and returns its list in the result intent.
 */
public final class PictureSelector {
    private static final String TAG = "PictureSelector";
    /** Longest side of a compressed picture, in pixels. */
    private static final int COMPRESS_MAX_SIDE = 1280;
    private static final int COMPRESS_QUALITY = 80;

    /** The settings of the last selection started, read back when its answer comes. */
    private static PictureSelectionModel sLastRequest;

    private final Context mContext;
    private final WeakReference<Activity> mActivity;
    private final WeakReference<Fragment> mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.mContext = activity.getApplicationContext();
        this.mActivity = new WeakReference<>(activity);
        this.mFragment = new WeakReference<>(fragment);
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    void startForResult(PictureSelectionModel model, Intent intent, int requestCode) {
        // The answer is matched to whichever selection was started last, not to the request code,
        // so a second selection started before the first answer replaces these settings.
        sLastRequest = model;
        Fragment fragment = mFragment.get();
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            Activity activity = mActivity.get();
            if (activity != null) {
                activity.startActivityForResult(intent, requestCode);
            }
        }
    }

    /**
     * Reads the picker's answer: each picked picture is read into a file of its own (a file: URI
     * is used where it is), then cropped and compressed as the selection asked. A picture that
     * cannot be read is left out.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        PictureSelectionModel model = sLastRequest;
        if (data == null || model == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        int max = model.isMultiple() ? model.maxSelectNum : 1;
        Context context = model.selector.mContext;
        File dir = PictureFileUtils.getCacheDir(context);
        for (Uri uri : uris) {
            if (result.size() >= max) {
                break;
            }
            String path = toFile(context, dir, uri);
            if (path == null) {
                continue;
            }
            LocalMedia media = new LocalMedia(path);
            String source = path;
            if (model.enableCrop) {
                String cutPath = crop(dir, path, model.aspectRatioX, model.aspectRatioY);
                if (cutPath != null) {
                    media.setCut(true);
                    media.setCutPath(cutPath);
                    source = cutPath;
                }
            }
            if (model.compress) {
                String compressPath = compress(dir, source);
                if (compressPath != null) {
                    media.setCompressed(true);
                    media.setCompressPath(compressPath);
                }
            }
            result.add(media);
        }
        return result;
    }

    private static String toFile(Context context, File dir, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        InputStream in = null;
        OutputStream out = null;
        try {
            in = resolver.openInputStream(uri);
            if (in == null) {
                return null;
            }
            File file = File.createTempFile("IMG_", "." + (extension != null ? extension : "jpg"), dir);
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return file.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            Log.w(TAG, "cannot read picked picture " + uri, e);
            return null;
        } finally {
            close(in);
            close(out);
        }
    }

    /**
     * Cuts the largest centred part of the picture with the given ratio; null if it is no picture.
     */
    private static String crop(File dir, String path, int aspectRatioX, int aspectRatioY) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        // The crop is always the centred part with no screen for the user, unlike the library's
        // interactive crop.
        if (aspectRatioX > 0 && aspectRatioY > 0) {
            if ((long) width * aspectRatioY > (long) height * aspectRatioX) {
                cropWidth = Math.max(1, height * aspectRatioX / aspectRatioY);
            } else {
                cropHeight = Math.max(1, width * aspectRatioY / aspectRatioX);
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2,
                cropWidth, cropHeight);
        return save(cropped, dir, "CROP_", 100);
    }

    /**
     * Scales the picture down to COMPRESS_MAX_SIDE at most and writes it as JPEG; null if it is no
     * picture.
     */
    private static String compress(File dir, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= COMPRESS_MAX_SIDE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        return save(bitmap, dir, "COMPRESS_", COMPRESS_QUALITY);
    }

    private static String save(Bitmap bitmap, File dir, String prefix, int quality) {
        OutputStream out = null;
        try {
            File file = File.createTempFile(prefix, ".jpg", dir);
            out = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                return null;
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.w(TAG, "cannot write picture", e);
            return null;
        } finally {
            close(out);
        }
    }

    private static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
