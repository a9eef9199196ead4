/*
 * Opens the PictureSelector gallery with shared styling and preset options, and provides the crop,
 * compression and thumbnail helpers those flows rely on. Each pick method first asks
 * PermissionsUtils for storage or camera permission, and only inside onGranted builds the model
 * through galleryModel, which attaches the Glide image engine, a four-column grid and the style
 * from createPictureSelectorStyle. The crop engines get UCrop options from buildUCropOptions,
 * whose bar colors also come from that style, and write crops under the Sandbox folder from
 * getSandboxPath. The compress engine hands sources to Luban and reports each source with its
 * result back through PictureSelector's callback. The thumbnail helpers write JPEGs into the app
 * cache dir.
 */
package com.ab.mediapick;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ab.jimsdk.permissions.PermissionsUtils;
import com.ab.mediapick.utils.ImageLoaderUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.AlbumWindowStyle;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.luck.picture.lib.utils.StyleUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * Holds no state; every member is static or a static nested class.
 */
public class PictureSelectorUtil {


    /**
     * 传入图库参数
     */
    public static PictureSelectionModel galleryModel(Activity activity, int selectMimeType) {
        // Delegates unchanged to buildGalleryModel, so outside callers and the pick methods start
        // from the same base configuration.
        return buildGalleryModel(activity, selectMimeType);
    }


    public static UCrop.Options createCropOptions(Context context) {
        // Each call returns a new Options object, so ImageFileCropExEngine can change its copy
        // without affecting other crops.
        return buildUCropOptions(context);
    }


    /**
     * 获取文件对象
     */
    public static File getFileFromMedia(Context context, LocalMedia media) {
        // Stays null when context or media is null, so callers must handle a null result.
        File imageFile = null;
        if (context != null && media != null) {
            String path = media.getAvailablePath();
            if (PictureMimeType.isContent(path)) {
                // A content URI is first resolved to a file-system path through PictureFileUtils,
                // since File cannot open a URI string.
                imageFile = new File(PictureFileUtils.getPath(context, Uri.parse(path)));
            } else {
                imageFile = new File(path);
            }
        }
        return imageFile;
    }


    /**
     * Writes a representative frame of the video as a JPEG in the cache dir and returns that file.
     * The cache name drops the extension, so clip.mp4 becomes video_image_clip.jpg. Two videos
     * with the same base name in different folders map to the same file. Returns null for null or
     * missing input, when no frame can be written, or when the retriever throws.
     */
    public static File extractVideoThumbnail(Context context, File videoFile) {
        if (context == null || videoFile == null || !videoFile.exists()) {
            return null;
        }
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            File targetImage = new File(context.getCacheDir(), "video_image_" + FileUtils.getFileNameNoExtension(videoFile) + ".jpg");
            mediaMetadataRetriever = new MediaMetadataRetriever();
            // The data source is set before the cache check, so an unreadable video throws into
            // the outer catch and returns null even when a cached JPEG already exists.
            mediaMetadataRetriever.setDataSource(videoFile.getPath());
            // A JPEG left by an earlier call is reused without decoding a new frame.
            if (targetImage.exists()) {
                mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                return targetImage;
            }
            // With no time argument the retriever picks the frame itself; it may return null,
            // which is treated below as a failed write.
            Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime();
            // Becomes true only when a frame exists and compress reports success; an IOException
            // while opening or writing the stream leaves it false.
            boolean written = false;
            try (FileOutputStream fos = new FileOutputStream(targetImage)) {
                if (bitmap != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos)) {
                    mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    written = true;
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The frame is recycled whether or not the write succeeded, since it is not needed
                // once compressed.
                if (bitmap != null) {
                    bitmap.recycle();
                }
            }
            if (!written) {
                // FileOutputStream has already created the file, so the empty or partial file is
                // removed; otherwise the next call would return it as a cached thumbnail.
                targetImage.delete();
                return null;
            }
            return targetImage;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on every path, including the early return of a cached file.
            if (mediaMetadataRetriever != null) {
                try {
                    mediaMetadataRetriever.release();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /**
     * Like extractVideoThumbnail, but the cache name keeps the full file name, so clip.mp4 maps to
     * video_image_clip.mp4.jpg, and the JPEG quality comes from the caller, in the 0 to 100 range
     * Bitmap.compress takes. Returns null for null or missing input, when no frame is available,
     * or when an IOException is thrown; other exceptions, such as one from setDataSource, are not
     * caught here.
     */
    public static File saveVideoThumbnail(Context context, File videoFile, int quality) {
        if (context == null || videoFile == null || !videoFile.exists()) {
            return null;
        }
        try {
            File targetImage = new File(context.getCacheDir(), "video_image_" + videoFile.getName() + ".jpg");
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            // An existing cache file is returned as is, after the retriever has opened the video.
            if (targetImage.exists()) {
                mediaMetadataRetriever.setDataSource(videoFile.getPath());
                mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                mediaMetadataRetriever.release();
            } else {
                mediaMetadataRetriever.setDataSource(videoFile.getPath());
                Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime();
                // No file is created when no frame can be extracted, so a later call tries
                // extraction again.
                if (bitmap == null) {
                    mediaMetadataRetriever.release();
                    return null;
                }
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, new FileOutputStream(targetImage));
                mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                mediaMetadataRetriever.release();
            }
            return targetImage;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes a JPEG thumbnail of the image, scaled down by powers of two to about 400 px on its
     * longer side, into the cache dir, then passes (source path, thumbnail path) to the callback on
     * the calling thread. The thumbnail path is null when the image can't be decoded or written.
     */
    public static void generateThumbnail(Context context, File imageFile, OnKeyValueResultCallbackListener callback) {
        String thumbPath = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels, so the
            // sample size can be chosen before the real decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imageFile.getPath(), options);
            int longerSide = Math.max(options.outWidth, options.outHeight);
            // A file that isn't a decodable image leaves the bounds non-positive, so this skips
            // straight to the callback with a null thumbnail path.
            if (longerSide > 0) {
                int sampleSize = 1;
                // Doubles the sample size while half of the current decoded side would still be at
                // least 400 px. For a 3000 px side: 1500 and 750 pass, 375 fails, so sampleSize is
                // 4 and the decode is about 750 px; a 700 px image keeps sampleSize 1.
                while (longerSide / (sampleSize * 2) >= 400) {
                    sampleSize *= 2;
                }
                options.inJustDecodeBounds = false;
                options.inSampleSize = sampleSize;
                Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getPath(), options);
                if (bitmap != null) {
                    // The timestamp prefix gives each call its own file, so repeated calls for the
                    // same image write new thumbnails rather than reusing one.
                    File thumbFile = new File(context.getCacheDir(), "thumb_" + System.currentTimeMillis() + "_" + FileUtils.getFileNameNoExtension(imageFile) + ".jpg");
                    try (FileOutputStream fos = new FileOutputStream(thumbFile)) {
                        // The path is kept only when compress reports success; an exception from
                        // opening or writing reaches the outer catch and leaves it null.
                        if (bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)) {
                            thumbPath = thumbFile.getAbsolutePath();
                        }
                    } finally {
                        // Recycled in finally so the decoded bitmap is freed even if writing
                        // throws.
                        bitmap.recycle();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (callback != null) {
            // Called on failure too, so the caller always gets the source path; imageFile must be
            // non-null, since its path is read here outside the try.
            callback.onCallback(imageFile.getPath(), thumbPath);
        }
    }

    /**
     * Builds the square crop settings shared by both crop engines: a fixed 1:1 frame, hidden
     * bottom controls, circular dim layer, GIF and WebP skipped, output in the Sandbox directory.
     * Status bar, toolbar and toolbar widget colors are taken from createPictureSelectorStyle when
     * valid, otherwise black bars with white widgets.
     */
    public static UCrop.Options buildUCropOptions(Context context) {
        UCrop.Options options = new UCrop.Options();
        // 隐藏底部控制栏
        options.setHideBottomControls(true);
        // 是否允许自由调整裁剪框
        options.setFreeStyleCropEnabled(false);
        // No crop frame or grid is drawn; the circular dim layer set next marks the crop area
        // instead.
        options.setShowCropFrame(false);
        options.setShowCropGrid(false);
        options.setCircleDimmedLayer(true);
        // 裁剪编辑比例
        options.withAspectRatio(1.0f, 1.0f);
        //设置沙盒裁剪目录
        options.setCropOutputPathDir(getSandboxPath(context));
        options.isCropDragSmoothToCenter(false);


        // Sources of these MIME types skip the crop step.
        options.setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP());

        // 是否禁止跳过多图裁剪
        options.isForbidSkipMultipleCrop(true);
        // 是否禁止裁剪GIF
        options.isForbidCropGifWebp(true);
        // 裁剪框、图片缩放最大倍数
        options.setMaxScaleMultiplier(100);
        // The colors are read from a newly built style, not one passed in; a status bar color of 0
        // takes the else branch with the black-and-white defaults.
        PictureSelectorStyle selectorStyle = createPictureSelectorStyle();
        if (selectorStyle != null && selectorStyle.getSelectMainStyle().getStatusBarColor() != 0) {
            SelectMainStyle mainStyle = selectorStyle.getSelectMainStyle();
            boolean isDarkStatusBarBlack = mainStyle.isDarkStatusBarBlack();
            int statusBarColor = mainStyle.getStatusBarColor();
            options.isDarkStatusBarBlack(isDarkStatusBarBlack);
            // An invalid style color falls back to the library's black color resource for both the
            // status bar and the toolbar.
            if (StyleUtils.checkStyleValidity(statusBarColor)) {
                options.setStatusBarColor(statusBarColor);
                options.setToolbarColor(statusBarColor);
            } else {
                options.setStatusBarColor(ContextCompat.getColor(context, R.color.ps_color_black));
                options.setToolbarColor(ContextCompat.getColor(context, R.color.ps_color_black));
            }
            TitleBarStyle titleBarStyle = selectorStyle.getTitleBarStyle();
            // The title text color also colors the toolbar widgets when valid, otherwise white is
            // used.
            if (StyleUtils.checkStyleValidity(titleBarStyle.getTitleTextColor())) {
                options.setToolbarWidgetColor(titleBarStyle.getTitleTextColor());
            } else {
                options.setToolbarWidgetColor(ContextCompat.getColor(context, R.color.ps_color_white));
            }
        } else {
            options.setStatusBarColor(ContextCompat.getColor(context, R.color.ps_color_black));
            options.setToolbarColor(ContextCompat.getColor(context, R.color.ps_color_black));
            options.setToolbarWidgetColor(ContextCompat.getColor(context, R.color.ps_color_white));
        }
        return options;
    }

    /**
     * 窗口样式
     */
    public static AlbumWindowStyle createAlbumWindowStyle() {
        AlbumWindowStyle albumWindowStyle = new AlbumWindowStyle();
        // Sets the album list row background to this module's drawable.
        albumWindowStyle.setAlbumAdapterItemBackground(R.drawable.psu_album_adapter_item_select_bg);
        return albumWindowStyle;
    }


    public static BottomNavBarStyle createBottomNavBarStyle() {
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        // Turns off the count tips on the bottom bar's complete button.
        bottomNavBarStyle.setCompleteCountTips(false);

        return bottomNavBarStyle;
    }


    public static PictureSelectorStyle createPictureSelectorStyle() {
        // Assembles the four sub-styles; it runs on every gallery build and every crop options
        // build, so each gets its own style instance.
        PictureSelectorStyle pictureSelectorStyle = new PictureSelectorStyle();
        pictureSelectorStyle.setAlbumWindowStyle(createAlbumWindowStyle());
        pictureSelectorStyle.setTitleBarStyle(createTitleBarStyle());
        pictureSelectorStyle.setSelectMainStyle(createSelectMainStyle());
        pictureSelectorStyle.setBottomBarStyle(createBottomNavBarStyle());


        return pictureSelectorStyle;
    }

    /**
     * 选中图片父布局主题色设置
     */
    public static SelectMainStyle createSelectMainStyle() {
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        // One drawable for the unselected state and one for the selected state of the selection
        // marker.
        selectMainStyle.setSelectNormalBackgroundResources(R.drawable.psu_bottom_select_num_default_bg);
        selectMainStyle.setSelectBackgroundResources(R.drawable.psu_bottom_select_num_bg);
        return selectMainStyle;
    }

    public static TitleBarStyle createTitleBarStyle() {
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        // Hides the title bar's cancel button in every gallery built here.
        titleBarStyle.setHideCancelButton(true);
        return titleBarStyle;
    }


    public static PictureSelectionModel buildGalleryModel(Activity activity, int selectMimeType) {
        // Opens the gallery for the given SelectMimeType constant with Glide loading thumbnails;
        // callers chain their own limits and modes onto the returned model before forResult.
        return PictureSelector.create(activity).openGallery(selectMimeType)
                .setImageEngine(GlideEngine.getInstance())
                .setImageSpanCount(4) // 每行显示个数
                .setSelectorUIStyle(createPictureSelectorStyle());
    }

    /**
     * Returns the Sandbox folder under the app's external files dir, with a trailing separator,
     * for example .../files/Sandbox/, creating it on first use. If getExternalFilesDir returns
     * null, such as when shared storage is unavailable, the next lines throw a
     * NullPointerException.
     */
    public static String getSandboxPath(Context context) {
        String externalFilesDirPath;
        File externalFilesDir = context.getExternalFilesDir("");
        File file = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        if (file.exists()) {
            externalFilesDirPath = file.getAbsolutePath();
        } else {
            file.mkdirs();
            externalFilesDirPath = file.getAbsolutePath();
        }
        return externalFilesDirPath + File.separator;
    }


    /**
     * 选择图片
     */
    public static void selectImages(Activity activity, List<LocalMedia> selectedData, OnResultCallbackListener<LocalMedia> callback) {
        // Only onGranted is overridden, so the gallery opens, and callback can run, only after
        // storage permission is granted.
        PermissionsUtils.checkStoragePermissions(new PermissionsUtils.PermissionsCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions) {
                // Images only, with the earlier selection restored from selectedData so the user
                // can add to or change it.
                galleryModel(activity, SelectMimeType.ofImage())
                        .isGif(true) // 显示Gif类型图片
                        .isPreviewImage(false)  //预览
                        .isPreviewVideo(false)  //预览
                        .isDisplayCamera(true)//显示相机入口
                        .isOriginalControl(true) // 开启原图功能
                        .isOriginalSkipCompress(true)// 原图不压缩
                        .setMaxSelectNum(9)//最大选中数量
                        .setMaxVideoSelectNum(9)//最大视频选择数量
                        .setSelectedData(selectedData) // 设置选中过的图片和视频
                        .setFilterMaxFileSize(524288000)
                        .forResult(callback);
            }
        });
    }


    /**
     * 按大小，指定大小以内的文件都可以选择
     */
    public static void selectFilesWithMaxSize(Activity activity, final long mMaxSize, OnResultCallbackListener<LocalMedia> callback) {
        // Images and videos can be picked together, up to 9 items, and each file is limited by
        // mMaxSize through setSelectMaxFileSize.
        PermissionsUtils.checkStoragePermissions(new PermissionsUtils.PermissionsCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions) {
                // Unlike selectImages, no earlier selection is passed, so each call starts empty;
                // images and videos can be mixed in one selection.
                galleryModel(activity, SelectMimeType.ofAll())
                        .isGif(true) // 显示Gif类型图片
                        .isPreviewImage(false)  //预览
                        .isPreviewVideo(false)  //预览
                        .isDisplayCamera(true)//显示相机入口
                        .isWithSelectVideoImage(true)
                        .setSelectMaxFileSize(mMaxSize)
                        .isOriginalControl(true) // 开启原图功能
                        .isOriginalSkipCompress(true)// 原图不压缩
                        .setMaxSelectNum(9)//最大选中数量
                        .setMaxVideoSelectNum(9)//最大视频选择数量
                        .setFilterMaxFileSize(524288000)
                        .forResult(callback);
            }
        });
    }


    /**
     * 选择单张图片并压缩
     */
    public static void pickCompressedSingleImage(Activity activity, OnResultCallbackListener<LocalMedia> callback) {
        // Gated on camera permission rather than storage permission, unlike the multi-select
        // methods.
        PermissionsUtils.checkCameraPermissions(new PermissionsUtils.PermissionsCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions) {
                // Single mode with direct return ends the gallery on the first pick, and the image
                // then goes through ImageFileCompressEngine before callback receives it.
                galleryModel(activity, SelectMimeType.ofImage())
                        .isPreviewImage(false)  //预览
                        .isDisplayCamera(true)//显示相机入口
                        .setCompressEngine(new ImageFileCompressEngine())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .isDirectReturnSingle(true)
                        .forResult(callback);
            }
        });
    }


    /**
     * 选择单张图片 裁剪 压缩
     */
    public static void pickCroppedSingleImage(Activity activity, OnResultCallbackListener<LocalMedia> callback) {
        PermissionsUtils.checkCameraPermissions(new PermissionsUtils.PermissionsCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions) {
                // The picked image is cropped to a 1:1 square with a circular dim layer by
                // ImageFileCropEngine, then compressed.
                galleryModel(activity, SelectMimeType.ofImage())
                        .isPreviewImage(false)  //预览
                        .isDisplayCamera(true)//显示相机入口
                        .setCropEngine(new ImageFileCropEngine())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .isDirectReturnSingle(true)
                        .forResult(callback);
            }
        });
    }

    /**
     * 选择单张图片
     */
    public static void pickSingleImage(Activity activity, OnResultCallbackListener<LocalMedia> callback) {
        PermissionsUtils.checkCameraPermissions(new PermissionsUtils.PermissionsCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions) {
                // Same flow as pickCompressedSingleImage but with no compression, and GIFs are
                // shown.
                galleryModel(activity, SelectMimeType.ofImage())
                        .isGif(true) // 显示Gif类型图片
                        .isPreviewImage(false)  //预览
                        .isDisplayCamera(true)//显示相机入口
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .isDirectReturnSingle(true)
                        .forResult(callback);
            }
        });
    }


    /**
     * 按大小选择单个文件
     */
    public static void pickSingleFileWithMaxSize(Activity activity, final long mMaxSize, OnResultCallbackListener<LocalMedia> callback) {
        PermissionsUtils.checkStoragePermissions(new PermissionsUtils.PermissionsCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions) {
                // Single-pick counterpart of selectFilesWithMaxSize: one image or video, limited
                // by mMaxSize, original size kept uncompressed.
                galleryModel(activity, SelectMimeType.ofAll())
                        .isGif(true) // 显示Gif类型图片
                        .isPreviewImage(false)  //预览
                        .isPreviewVideo(false)  //预览
                        .isDisplayCamera(true)//显示相机入口
                        .isWithSelectVideoImage(true)
                        .isOriginalControl(true) // 开启原图功能
                        .setSelectMaxFileSize(mMaxSize)
                        .isOriginalSkipCompress(true)// 原图不压缩
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .setFilterMaxFileSize(524288000)
                        .forResult(callback);
            }
        });
    }

    /**
     * Compression engine handed to PictureSelector: Luban compresses the sources and each one is
     * reported through callback with its output path, or with null when Luban reports an error.
     */
    public static class ImageFileCompressEngine implements CompressFileEngine {
        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener callback) {
            // ignoreBy(10) leaves files under Luban's 10 KB threshold uncompressed.
            Luban.with(context).load(source).ignoreBy(10).setRenameListener(new OnRenameListener() {
                @Override
                public String rename(String filePath) {
                    // Keeps the extension of the source path, or .jpg when it has no dot; for
                    // /a/b.png the name becomes a CMP_ date-based name ending in .png.
                    int index = filePath.lastIndexOf(".");
                    String extension = index != -1 ? filePath.substring(index) : ".jpg";
                    return DateUtils.getCreateFileName("CMP_") + extension;
                }
            }).filter(new CompressionPredicate() {
                @Override
                public boolean apply(String path) {
                    // A path is compressed when it is an image without an http prefix, or when it
                    // is not a GIF; only a GIF that fails the first test returns false and is
                    // skipped.
                    return (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) || !PictureMimeType.isUrlHasGif(path);
                }
            }).setCompressListener(new OnNewCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String source, File compressFile) {
                    if (callback != null) {
                        // Reports Luban's output file by absolute path, keyed by the source it
                        // came from.
                        callback.onCallback(source, compressFile.getAbsolutePath());
                    }
                }

                @Override
                public void onError(String source, Throwable e) {
                    if (callback != null) {
                        // The failed source is still answered, with null as its compressed path.
                        callback.onCallback(source, null);
                    }

                }
            }).launch();
        }

        /**
         * Package-private, so code outside this package gets this engine only through the pick
         * methods.
         */
        ImageFileCompressEngine() {
        }
    }

    /**
     * 图片裁剪引擎
     */
    public static class ImageFileCropEngine implements CropFileEngine {

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            // fragment.getContext() is null on a detached fragment, and buildUCropOptions needs a
            // context for colors and the sandbox path.
            UCrop.Options options = createCropOptions(fragment.getContext());
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Loading is skipped when ImageLoaderUtils reports that this context can't
                    // load images.
                    if (!ImageLoaderUtils.canLoadImage(context)) {
                        return;
                    }
                    try {
                        // Limits these images to 180 by 180 px.
                        Glide.with(context).load(url).override(180, 180).into(imageView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                    // Loads the bitmap bounded by UCrop's maxWidth and maxHeight and hands it to
                    // call once ready.
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            if (call != null) {
                                call.onCall(null);
                            }
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (call != null) {
                                call.onCall(resource);
                            }
                        }
                    });
                }
            });
            // requireActivity throws when the fragment is no longer attached.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }

        /**
         * Private, so only PictureSelectorUtil can create this engine.
         */
        private ImageFileCropEngine() {
        }
    }


    /**
     * 图片裁剪引擎，不使用圆形遮罩
     */
    public static class ImageFileCropExEngine implements CropFileEngine {

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            UCrop.Options options = createCropOptions(fragment.getContext());
            // Overrides the true set in buildUCropOptions, on this request's own options object
            // only.
            options.setCircleDimmedLayer(false);
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    if (!ImageLoaderUtils.canLoadImage(context)) {
                        return;
                    }
                    try {
                        Glide.with(context).load(url).override(180, 180).into(imageView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            if (call != null) {
                                call.onCall(null);
                            }
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (call != null) {
                                call.onCall(resource);
                            }
                        }
                    });
                }
            });
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }

        /**
         * Package-private, unlike ImageFileCropEngine, so CroppedImageExPickCallback and other
         * code in this package can create it.
         */
        ImageFileCropExEngine() {
        }
    }

    /**
     * Permission callback that opens a single-image gallery and sends the result to activity under
     * request code 7777 rather than to a listener.
     */
    static class SingleImagePickCallback extends PermissionsUtils.PermissionsCallback {
        /**
         * Must be assigned before onGranted runs; it is the activity the gallery opens from and
         * that receives the result.
         */
        public Activity activity;

        @Override
        public void onGranted(@NonNull List<String> list) {
            PictureSelectorUtil.galleryModel(this.activity, SelectMimeType.ofImage()).isPreviewImage(false).isDisplayCamera(true).setSelectionMode(SelectModeConfig.SINGLE).isDirectReturnSingle(true).forResult(7777);
        }
    }

    /**
     * Like pickCroppedSingleImage but uses ImageFileCropExEngine, so the crop has no circular dim
     * layer; both fields must be assigned before onGranted runs.
     */
    static class CroppedImageExPickCallback extends PermissionsUtils.PermissionsCallback {
        public Activity activity;
        /**
         * Receives the cropped and compressed image once the single pick returns.
         */
        public OnResultCallbackListener callback;

        @Override
        public void onGranted(@NonNull List<String> list) {
            PictureSelectorUtil.galleryModel(this.activity, SelectMimeType.ofImage()).isPreviewImage(false).isDisplayCamera(true).setCropEngine(new PictureSelectorUtil.ImageFileCropExEngine()).setCompressEngine(new PictureSelectorUtil.ImageFileCompressEngine()).setSelectionMode(SelectModeConfig.SINGLE).isDirectReturnSingle(true).forResult(this.callback);
        }
    }

    /**
     * Opens a multi-select gallery of images and videos together, up to 9 items, with the camera
     * entry hidden; the result goes to activity under request code 7777.
     */
    static class MediaNoCameraPickCallback extends PermissionsUtils.PermissionsCallback {
        /**
         * Must be assigned before onGranted runs; it hosts the gallery and receives the result.
         */
        public Activity activity;

        @Override
        public void onGranted(@NonNull List<String> list) {
            PictureSelectorUtil.galleryModel(this.activity, SelectMimeType.ofAll()).isGif(true).isPreviewImage(false).isPreviewVideo(false).isDisplayCamera(false).isWithSelectVideoImage(true).isOriginalControl(true).setMaxSelectNum(9).setMaxVideoSelectNum(9).setFilterMaxFileSize(524288000).forResult(7777);
        }
    }

}
