/*
 * Converts a parsed SVG into a PictureDrawable for Glide. The SVG is recorded once into an android
 * Picture at transcode time and then wrapped in a SimpleResource, so later draws replay the
 * Picture rather than re-rendering the SVG.
 */
package com.ab.jimsdk.imageloader.glide.svg;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.caverock.androidsvg.SVG;

public class SvgDrawableTranscoder implements ResourceTranscoder<SVG, PictureDrawable> {
    @Nullable
    @Override
    public Resource<PictureDrawable> transcode(@NonNull Resource<SVG> toTranscode, @NonNull Options options) {
        SVG svg = toTranscode.get();
        // The recorded Picture takes its size from the SVG's document width and height, which the
        // decoder overrides with the requested target size unless the original size was asked for.
        Picture picture = svg.renderToPicture();
        PictureDrawable drawable = new PictureDrawable(picture);
        return new SimpleResource<>(drawable);
    }
}
