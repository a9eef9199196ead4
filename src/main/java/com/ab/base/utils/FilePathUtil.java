package com.ab.base.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Helpers for picked documents, and for deciding which uploads count as pictures or videos by
 * their extension.
 */
public class FilePathUtil {
    private static final Set<String> MEDIA_EXTENSIONS = new HashSet<>(Arrays.asList(
            "jpg", "jpeg", "png", "gif", "webp", "bmp", "heic", "heif",
            "mp4", "mov", "3gp", "avi", "mkv", "webm", "m4v"));

    /**
     * A local path for a picked document: the file itself for file:// uris, otherwise a copy of
     * the content in the app's cache, kept under the document's display name. Null if the content
     * can't be read.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Falls back to a timestamp when the provider reports no display name, so the copy still
        // gets a file name, only without an extension.
        String name = queryDisplayName(context, uri);
        if (TextUtils.isEmpty(name)) {
            name = String.valueOf(System.currentTimeMillis());
        }
        File dir = new File(context.getCacheDir(), "picked_files");
        // Null when the cache folder is missing and can't be created.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // Only the last path segment of the name is kept, so a display name with slashes still
        // lands directly in picked_files. A file of the same name already there is overwritten.
        File target = new File(dir, new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
        return target.getAbsolutePath();
    }

    /**
     * Display name from the provider. If the query fails or returns no row, the uri's last path
     * segment is used instead, which may itself be null.
     */
    private static String queryDisplayName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        return uri.getLastPathSegment();
    }

    /**
     * Whether the file is a picture or a video, judged by its extension. Such files are stored
     * encrypted on the server and decrypted after download.
     */
    public static boolean isMediaFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        // The extension is what follows the last dot: "IMG.JPG" gives "jpg" and counts; "file" and
        // "file." have none and don't.
        int dot = path.lastIndexOf('.');
        if (dot < 0 || dot == path.length() - 1) {
            return false;
        }
        // Locale.ROOT keeps the lower-casing independent of the device language.
        return MEDIA_EXTENSIONS.contains(path.substring(dot + 1).toLowerCase(Locale.ROOT));
    }

    /**
     * Whether an upload of the given OssUploadType carries a picture or video to encrypt: chat
     * images, videos, files and stickers do; avatars, backgrounds, universal and tag uploads and
     * voice clips don't.
     */
    public static boolean isMediaTypeFile(int type, File file) {
        // These type values never count as media, whatever the file. Every other type is judged by
        // the file's extension, and a null file is not media.
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 6:
            case 10:
            case 11:
                return false;
            default:
                return file != null && isMediaFile(file.getName());
        }
    }
}
