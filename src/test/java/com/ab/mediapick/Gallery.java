package com.ab.mediapick;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.utils.DoubleUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The phone's picture gallery as PictureSelector reads it: a MediaStore provider listing the
 * pictures put into it with their columns, whose content URIs open their files.
 */
public class Gallery extends ContentProvider {
    /**
     * Shared by the static helpers and the provider instance Robolectric creates, and kept newest
     * first so index 0 is the latest picture. install() empties it, since a static list outlives a
     * test.
     */
    private static final List<Map<String, Object>> rows = new ArrayList<>();

    /**
     * Registers an empty gallery with the resolver. The picker's guard against double taps keeps
     * its last tap time in a static field, which outlives a test here; a fresh process starts at 0.
     */
    public static void install() throws ReflectiveOperationException {
        Field lastTap = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0);
        rows.clear();
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
    }

    /** Saves the picture as a PNG in the phone's Pictures folder and lists it as the newest. */
    public static void add(Bitmap picture, String name) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Map<String, Object> row = new HashMap<>();
        // The id is taken before the row is inserted, so after insertion rows.size() equals it and
        // the content URI below ends in this row's _ID. For example, the first picture gets _ID 1
        // and .../1, and the second gets _ID 2 and .../2.
        row.put(MediaStore.MediaColumns._ID, rows.size() + 1L);
        row.put(MediaStore.MediaColumns.DATA, file.getPath());
        row.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        row.put(MediaStore.MediaColumns.WIDTH, picture.getWidth());
        row.put(MediaStore.MediaColumns.HEIGHT, picture.getHeight());
        row.put(MediaStore.MediaColumns.DURATION, 0L);
        row.put(MediaStore.MediaColumns.SIZE, file.length());
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        // Every picture goes to the same folder, so all of them share one bucket and appear
        // together in a single album.
        row.put(MediaStore.MediaColumns.BUCKET_ID, (long) dir.getPath().hashCode());
        row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, dir.getName());
        // MediaStore keeps DATE_ADDED in seconds, while lastModified() is in milliseconds.
        row.put(MediaStore.MediaColumns.DATE_ADDED, file.lastModified() / 1000);
        row.put(MediaStore.MediaColumns.ORIENTATION, 0);
        // This answers the "COUNT(*) AS count" column, which rows() reduces to "count".
        row.put("count", 1);
        rows.add(0, row);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, rows.size()), () -> {
                    try {
                        return new FileInputStream(file);
                    } catch (FileNotFoundException e) {
                        throw new UncheckedIOException(e);
                    }
                });
    }

    /** Opens the picker the host started, taps its newest picture and waits until the picker is done. */
    public static void pickNewest(Activity host) throws InterruptedException {
        Intent intent = shadowOf(host).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no picker opened");
        Activity picker = Robolectric.buildActivity(PictureSelectorSupporterActivity.class, intent).setup().get();
        RecyclerView grid = picker.findViewById(com.luck.picture.lib.R.id.recycler);
        // Tile 0 is the camera.
        waitFor(() -> grid.findViewHolderForAdapterPosition(1) != null, "the picker lists no picture");
        // Position 1 is the newest picture, because rows are listed newest first after the camera
        // tile.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(picker::isFinishing, "the picker did not hand the picture on");
    }

    /**
     * Each round runs 100 ms of main looper time, then sleeps briefly in real time so the picker's
     * background threads can progress. The 20 s limit is measured in real time.
     */
    private static void waitFor(BooleanSupplier condition, String failure) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError(failure);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // A query without a Bundle gets every row.
        return rows(projection, 0);
    }

    /** A page as the picker asks for it: "android:query-arg-sql-limit" is "LIMIT offset OFFSET". */
    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        String limit = args == null ? null : args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
        // Takes the number after "offset", so "20 offset 40" starts at row 40. A limit with no
        // offset, or no limit at all, starts at row 0.
        return rows(projection, limit == null || !limit.contains("offset") ? 0 : Integer.parseInt(limit.replaceAll(".*offset\\s*", "")));
    }

    /** The rows from the offset on, newest first, with the asked columns ("COUNT(*) AS count" answers as count). */
    private static Cursor rows(String[] projection, int offset) {
        String[] columns = new String[projection.length];
        for (int i = 0; i < projection.length; i++) {
            // Keeps the last word of each projection entry, so "COUNT(*) AS count" becomes
            // "count". Columns the row doesn't hold come back as null.
            columns[i] = projection[i].substring(projection[i].lastIndexOf(' ') + 1);
        }
        MatrixCursor cursor = new MatrixCursor(columns);
        // An offset past the end gives an empty cursor instead of making subList throw.
        for (Map<String, Object> row : rows.subList(Math.min(offset, rows.size()), rows.size())) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) values[i] = row.get(columns[i]);
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
