// Stand-in for the uCrop library (com.yalantis.ucrop). The library opens an interactive crop screen;
// this one has no screen: it crops each image at once to the centred rectangle of the asked aspect
// ratio, writes it as JPEG and hands the result to the fragment's onActivityResult with the extras
// the library's result carries (one OutputUri, or an "output" JSON array for several images).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UCrop {

    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_OUTPUT_OFFSET_X = "com.yalantis.ucrop.OffsetX";
    public static final String EXTRA_OUTPUT_OFFSET_Y = "com.yalantis.ucrop.OffsetY";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    public static final String EXTRA_OUTPUT_URI_LIST = "output";

    /** Longest side an image is decoded at. */
    private static final int MAX_DECODE_SIZE = 4096;
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private final Uri source;
    private final Uri destination;
    private final ArrayList<String> dataSource;
    private Options options = new Options();
    private UCropImageEngine imageEngine;
    private final Handler main = new Handler(Looper.getMainLooper());

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        this.source = source;
        this.destination = destination;
        this.dataSource = dataSource;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    /** The engine loads the crop screen's images; with no screen here, the crop decodes directly. */
    public void setImageEngine(UCropImageEngine engine) {
        this.imageEngine = engine;
    }

    /**
     * With no screen the user cannot back out, so unlike uCrop this never reports
     * Activity.RESULT_CANCELED; each run ends in RESULT_OK or RESULT_ERROR, given by calling
     * onActivityResult directly on the main thread rather than by an activity returning a result.
     */
    public void start(Context context, Fragment fragment, int requestCode) {
        Context app = context.getApplicationContext();
        if (dataSource == null || dataSource.size() <= 1) {
            crop(app, source, destination, (result, error) -> {
                Intent data = new Intent();
                if (error != null) {
                    data.putExtra(EXTRA_ERROR, error);
                    fragment.onActivityResult(requestCode, RESULT_ERROR, data);
                    return;
                }
                data.putExtra(EXTRA_OUTPUT_URI, destination);
                data.putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, result.width);
                data.putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, result.height);
                data.putExtra(EXTRA_OUTPUT_OFFSET_X, result.offsetX);
                data.putExtra(EXTRA_OUTPUT_OFFSET_Y, result.offsetY);
                data.putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, result.width / (float) Math.max(1, result.height));
                fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
            });
        } else {
            cropAll(app, 0, new JSONArray(), fragment, requestCode);
        }
    }

    private void cropAll(Context context, int index, JSONArray results, Fragment fragment, int requestCode) {
        if (index == dataSource.size()) {
            Intent data = new Intent();
            data.putExtra(EXTRA_OUTPUT_URI_LIST, results.toString());
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
            return;
        }
        String path = dataSource.get(index);
        Uri in = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        if (isSkipped(context, in, path)) {
            results.put(entry(path, null));
            cropAll(context, index + 1, results, fragment, requestCode);
            return;
        }
        Uri out = Uri.fromFile(new File(outputDir(context), String.format(Locale.US, "CROP_%d_%d.jpg",
                System.currentTimeMillis(), index)));
        crop(context, in, out, (result, error) -> {
            if (error != null) {
                Intent data = new Intent();
                data.putExtra(EXTRA_ERROR, error);
                fragment.onActivityResult(requestCode, RESULT_ERROR, data);
                return;
            }
            results.put(entry(out.getPath(), result));
            cropAll(context, index + 1, results, fragment, requestCode);
        });
    }

    private static JSONObject entry(String outPath, Result result) {
        JSONObject o = new JSONObject();
        try {
            o.put("outPutPath", outPath);
            o.put("imageWidth", result == null ? 0 : result.width);
            o.put("imageHeight", result == null ? 0 : result.height);
            o.put("offsetX", result == null ? 0 : result.offsetX);
            o.put("offsetY", result == null ? 0 : result.offsetY);
            o.put("aspectRatio", result == null ? 0 : result.width / (double) Math.max(1, result.height));
        } catch (JSONException ignored) {
            // keys and values are never null
        }
        return o;
    }

    private boolean isSkipped(Context context, Uri uri, String path) {
        String mime = context.getContentResolver().getType(uri);
        if (mime == null) {
            String lower = path.toLowerCase(Locale.US);
            mime = lower.endsWith(".gif") ? "image/gif" : lower.endsWith(".webp") ? "image/webp" : "";
        }
        if (options.bundle.getBoolean("ForbidCropGifWebp") && (mime.equals("image/gif") || mime.equals("image/webp"))) {
            return true;
        }
        ArrayList<String> skip = options.bundle.getStringArrayList("SkipCropMimeType");
        return skip != null && skip.contains(mime);
    }

    private File outputDir(Context context) {
        String dir = options.bundle.getString("CropOutputPathDir");
        File file = !TextUtils.isEmpty(dir) ? new File(dir)
                : destination != null && destination.getPath() != null ? new File(destination.getPath()).getParentFile()
                : context.getCacheDir();
        if (file != null && !file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    private interface CropCallback {
        void onCropped(Result result, Throwable error);
    }

    private static final class Result {
        int width;
        int height;
        int offsetX;
        int offsetY;
    }

    /** Decodes the image, crops it off the main thread and reports on the main thread. */
    private void crop(Context context, Uri in, Uri out, CropCallback callback) {
        WORKER.execute(() -> cropAndSave(context, decode(context, in), in, out, callback));
    }

    private static Bitmap decode(Context context, Uri uri) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream s = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(s, null, bounds);
        } catch (IOException | SecurityException e) {
            return null;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / opts.inSampleSize > MAX_DECODE_SIZE) {
            opts.inSampleSize *= 2;
        }
        try (InputStream s = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(s, null, opts);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private void cropAndSave(Context context, Bitmap bitmap, Uri in, Uri out, CropCallback callback) {
        if (bitmap == null) {
            main.post(() -> callback.onCropped(null, new IOException("Cannot load image " + in)));
            return;
        }
        float ratioX = options.bundle.getFloat("AspectRatioX");
        float ratioY = options.bundle.getFloat("AspectRatioY");
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Result result = new Result();
        result.width = w;
        result.height = h;
        if (ratioX > 0 && ratioY > 0) {
            if (w * ratioY > h * ratioX) {
                result.width = Math.max(1, Math.round(h * ratioX / ratioY));
            } else {
                result.height = Math.max(1, Math.round(w * ratioY / ratioX));
            }
            result.offsetX = (w - result.width) / 2;
            result.offsetY = (h - result.height) / 2;
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, result.offsetX, result.offsetY, result.width, result.height);
        try (OutputStream os = context.getContentResolver().openOutputStream(out)) {
            if (os == null) {
                throw new IOException("Cannot write " + out);
            }
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, os);
            main.post(() -> callback.onCropped(result, null));
        } catch (IOException | SecurityException e) {
            main.post(() -> callback.onCropped(null, e));
        }
    }

    /** The crop settings; those that shape the crop screen are kept, the crop itself reads the rest. */
    public static class Options {
        final Bundle bundle = new Bundle();

        public void setHideBottomControls(boolean hide) {
            bundle.putBoolean("HideBottomControls", hide);
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            bundle.putBoolean("FreeStyleCrop", enabled);
        }

        public void setShowCropFrame(boolean show) {
            bundle.putBoolean("ShowCropFrame", show);
        }

        public void setShowCropGrid(boolean show) {
            bundle.putBoolean("ShowCropGrid", show);
        }

        public void setCircleDimmedLayer(boolean circle) {
            bundle.putBoolean("CircleDimmedLayer", circle);
        }

        public void withAspectRatio(float x, float y) {
            bundle.putFloat("AspectRatioX", x);
            bundle.putFloat("AspectRatioY", y);
        }

        public void setCropOutputPathDir(String dir) {
            bundle.putString("CropOutputPathDir", dir);
        }

        public void isCropDragSmoothToCenter(boolean smooth) {
            bundle.putBoolean("CropDragSmoothToCenter", smooth);
        }

        public void setSkipCropMimeType(String... mimeTypes) {
            ArrayList<String> list = new ArrayList<>(List.of(mimeTypes));
            bundle.putStringArrayList("SkipCropMimeType", list);
        }

        public void isForbidSkipMultipleCrop(boolean forbid) {
            bundle.putBoolean("ForbidSkipMultipleCrop", forbid);
        }

        public void isForbidCropGifWebp(boolean forbid) {
            bundle.putBoolean("ForbidCropGifWebp", forbid);
        }

        public void setMaxScaleMultiplier(float multiplier) {
            bundle.putFloat("MaxScaleMultiplier", multiplier);
        }

        public void isDarkStatusBarBlack(boolean black) {
            bundle.putBoolean("DarkStatusBarBlack", black);
        }

        public void setStatusBarColor(int color) {
            bundle.putInt("StatusBarColor", color);
        }

        public void setToolbarColor(int color) {
            bundle.putInt("ToolbarColor", color);
        }

        public void setToolbarWidgetColor(int color) {
            bundle.putInt("ToolbarWidgetColor", color);
        }
    }
}
