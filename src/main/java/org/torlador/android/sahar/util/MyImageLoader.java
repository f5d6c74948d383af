/*
 * Loads banner images through Glide. displayImage stretches each image to fill its view and uses
 * one fixed drawable for every state before the image appears. displayImageNoScaleType takes that
 * drawable from the caller and keeps the view's scale type.
 */
package org.torlador.android.sahar.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

import org.torlador.android.sahar.R;

/**
 * @fileName：org.torlador.android.sahar.util.MyImageLoader
 * @describe：轮换加载图片类
 */
public class MyImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        //Glide 加载图片简单用法
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Glide shows the placeholder while loading, the fallback when path is null, and the error
        // drawable when the load fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_launcher_backgroud)
                .fallback(R.drawable.ic_launcher_backgroud)
                .error(R.drawable.ic_launcher_backgroud);
        Glide.with(context)
                .load(path)
                .apply(options)
                .into(imageView);
    }

    /**
     * The scale type is not reset here, so a view that was earlier passed to displayImage stays
     * FIT_XY.
     */
    public void displayImageNoScaleType(Context context, Object path, ImageView imageView, int resId) {
        //Glide 加载图片简单用法
        RequestOptions options = new RequestOptions()
                .placeholder(resId)
                .fallback(resId)
                .error(resId);
        Glide.with(context)
                .load(path)
                .apply(options)
                .into(imageView);
    }
}
