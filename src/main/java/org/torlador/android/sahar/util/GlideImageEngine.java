/*
 * Lets Matisse draw its thumbnails and previews through Glide, which loads each Uri into the given
 * ImageView and sizes the request from that view.
 */
package org.torlador.android.sahar.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * @fileName：org.torlador.android.sahar.util.GlideImageEngine
 * @describe：Glide加载图片引擎
 */
public class GlideImageEngine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // asBitmap decodes a single still frame, so an animated source shows as a static
        // thumbnail.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY,
                          ImageView imageView, Uri uri) {
        // Without asBitmap, Glide chooses the decoder from the content, so an animated GIF can
        // play here.
        Glide.with(context)
                .load(uri)
                .into(imageView);
    }

    @Override
    public void loadAnimatedGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {

    }

    @Override
    public void loadAnimatedGifImage(Context context, int resizeX, int resizeY,
                                     ImageView imageView, Uri uri) {
    }

    @Override
    public boolean supportAnimatedGif() {
        return true;
    }

}
