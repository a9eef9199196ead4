package com.ab.mediapick;

import android.app.Activity;
import android.text.TextUtils;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.MediaUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the picture selector's full-screen preview for chat and collection media. A PreviewModel
 * holds the thumbnail or remote address as title, the file as url, and checked marks a video.
 */
public class PicturePreviewUtil {

    /**
     * One model is wrapped in a list and opened at position 0.
     */
    public static void preview(Activity activity, PreviewModel model) {
        List<PreviewModel> models = new ArrayList<>();
        models.add(model);
        startPreview(activity, models, 0);
    }

    public static void preview(Activity activity, List<PreviewModel> models, int position) {
        startPreview(activity, models, position);
    }

    /**
     * Pages through all models starting at position; nothing opens for a null activity or an
     * empty list.
     */
    public static void startPreview(Activity activity, List<PreviewModel> models, int position) {
        if (activity == null || models == null || models.isEmpty()) {
            return;
        }
        ArrayList<LocalMedia> medias = new ArrayList<>();
        // Order is kept, so position indexes the models list as given.
        for (PreviewModel model : models) {
            medias.add(toLocalMedia(model));
        }
        PictureSelector.create(activity)
                .openPreview()
                .setImageEngine(GlideEngine.getInstance())
                .setSelectorUIStyle(PictureSelectorUtil.createPictureSelectorStyle())
                .isPreviewFullScreenMode(true)
                .startActivityPreview(position, false, medias);
    }

    /**
     * The file is shown when there is one, else the title (thumbnail or remote address).
     */
    private static LocalMedia toLocalMedia(PreviewModel model) {
        // An empty url falls back to the title.
        String path = !TextUtils.isEmpty(model.getUrl()) ? model.getUrl() : model.getTitle();
        // checked forces MP4 whatever the path; otherwise the type comes from the path.
        String mimeType = model.isChecked() ? PictureMimeType.ofMP4() : MediaUtils.getMimeTypeFromMediaUrl(path);
        // An unknown type, or a non-image type on an unchecked model, is shown as JPEG, so an
        // unchecked model never opens as video.
        if (TextUtils.isEmpty(mimeType) || (!model.isChecked() && !mimeType.startsWith("image"))) {
            mimeType = PictureMimeType.ofJPEG();
        }
        // Remote paths become network media, all others local media.
        return PictureMimeType.isHasHttp(path)
                ? LocalMedia.generateHttpAsLocalMedia(path, mimeType)
                : LocalMedia.generateLocalMedia(path, mimeType);
    }
}
