/*
 * Turns a laid-out view into a bitmap and writes bitmaps into the shared DCIM album, under a
 * folder named after the package. saveBitmap uses MediaStore on Android 10 and later and a direct
 * file write before that. It returns the new image's Uri, or null on any failure.
 */
package com.ab.mediapick;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Saves views and bitmaps as pictures in the device's album.
 */
public class ImageSaveUtil {

    /**
     * Draws the view as it is laid out now; null when it has no size yet.
     */
    public static Bitmap viewToBitmap(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        return ImageUtils.view2Bitmap(view);
    }

    /**
     * Writes the bitmap into the album (DCIM/<app folder>) and returns its Uri, or null when it
     * could not be written. recycle frees the bitmap afterwards.
     */
    public static Uri saveBitmap(Context context, Bitmap bitmap, Bitmap.CompressFormat format, int quality, boolean recycle) {
        if (context == null || bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        // JPEG maps to the extension jpg, and other formats use their lowercased enum name, so PNG
        // gives png.
        String suffix = format == Bitmap.CompressFormat.JPEG ? "jpg" : format.name().toLowerCase();
        // The name is the current time in milliseconds, the quality and the suffix, so JPEG at
        // quality 90 gives something like <millis>_90.jpg.
        String fileName = System.currentTimeMillis() + "_" + quality + "." + suffix;
        String folder = context.getPackageName();
        Uri uri = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                // The MIME type turns jpg back into jpeg, so JPEG is stored as image/jpeg and PNG
                // as image/png.
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + (suffix.equals("jpg") ? "jpeg" : suffix));
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + folder);
                // IS_PENDING 1 hides the entry from other apps while the bytes are written; it is
                // set back to 0 only after a successful compress.
                values.put(MediaStore.Images.Media.IS_PENDING, 1);
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return null;
                }
                try (OutputStream os = resolver.openOutputStream(uri)) {
                    if (os == null || !bitmap.compress(format, quality, os)) {
                        // If the stream cannot be opened or compress fails, the pending row is
                        // deleted so that no empty entry stays in the album.
                        resolver.delete(uri, null, null);
                        return null;
                    }
                }
                values.clear();
                values.put(MediaStore.Images.Media.IS_PENDING, 0);
                resolver.update(uri, values, null, null);
            } else {
                // Before Android 10 the file goes straight to the public DCIM/<package> folder; if
                // that folder cannot be created, the method returns null.
                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), folder);
                if (!dir.exists() && !dir.mkdirs()) {
                    return null;
                }
                File file = new File(dir, fileName);
                try (OutputStream os = new FileOutputStream(file)) {
                    if (!bitmap.compress(format, quality, os)) {
                        return null;
                    }
                }
                uri = Uri.fromFile(file);
                // The media scanner broadcast makes the file appear in the gallery; on this path
                // the returned Uri is a file Uri, not a content Uri.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            }
            return uri;
        } catch (Exception e) {
            // Any exception, including an IO failure while writing, is printed and turned into
            // null.
            e.printStackTrace();
            return null;
        } finally {
            // This runs on every exit from the try block, success or failure, so a recycle request
            // frees the bitmap even when saving fails.
            if (recycle && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }
}
