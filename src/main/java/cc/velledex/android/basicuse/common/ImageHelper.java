/*
 * Static helpers that load images into ImageViews with Glide, and each one returns early when the
 * context or the view is null. Most variants first pass the URL through convertImageUrl from
 * DataTransfer's IData and take their placeholder and error images from that same IData, so
 * DataTransfer.setData must have run first. loadImage and loadImage2 can also make the view open a
 * single-image preview when tapped. loadImage2 loads and previews the URL unchanged.
 */
package cc.velledex.android.basicuse.common;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cc.velledex.android.basicuse.util.StringUtils;
import cc.velledex.android.module.photoview.AlbumItemActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageHelper {
    public static final String TAG = "ImageHelper";

    public static void loadAlbum(final Context context, ImageView imageView, String url){
        if (context == null) return;
        if (imageView == null) return;
        String realUrl = DataTransfer.data().convertImageUrl(url);
        RequestOptions options = new RequestOptions();
        // The same placeholder resource is shown while loading and again if the load fails.
        options.placeholder(DataTransfer.data().getImgPlaceHolder());
        options.error(DataTransfer.data().getImgPlaceHolder());
        // dontAnimate turns off Glide's transition, so the loaded image replaces the placeholder
        // at once.
        options.dontAnimate();
        Glide.with(context).load(realUrl).apply(options).into(imageView);

    }

    public static void loadImage(final Context context, final ImageView imageView, String url){
        // Delegates with preview turned off, so no click listener is set.
        loadImage(context,imageView,url, false);
    }

    public static void loadImage2(final Context context, final ImageView imageView, String url){
        loadImage2(context,imageView,url, false);
    }

    public static void loadImage(final Context context, final ImageView imageView, String url, boolean isCanPreview){
        if (context  == null) return;
        if (imageView == null) return;
        // loadUrl is used both for the load and for the preview, so both use the converted
        // address.
        final String loadUrl = DataTransfer.data().convertImageUrl(url);
        // When preview is off or the URL is blank, no listener is set here, and any listener the
        // view already had stays in place.
        if (isCanPreview && !StringUtils.isBlank(url)){
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts the album preview screen with the converted URL.
                    AlbumItemActivity.start(context, "Single",loadUrl);
                }
            });
        }
        // Unlike loadAlbum, no placeholder or error image is set.
        RequestOptions options = new RequestOptions();
        options.dontAnimate();
        Glide.with(context).load(loadUrl).apply(options).into(imageView);
    }

    public static void loadImage2(final Context context, final ImageView imageView, final String url, boolean isCanPreview){
        if (context  == null) return;
        if (imageView == null) return;
        // Works the same as loadImage, except the raw url is used for both the load and the
        // preview, without convertImageUrl.
        if (isCanPreview && !StringUtils.isBlank(url)){
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlbumItemActivity.start(context, "Single",url);
                }
            });
        }
        RequestOptions options = new RequestOptions();
        options.dontAnimate();
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadAvatar(Context context,ImageView imageView,String url){
        if (context == null) return;
        if (imageView == null) return;
        // Avatars use the default avatar resource as both placeholder and error image instead of
        // the general placeholder.
        url = DataTransfer.data().convertImageUrl(url);
        RequestOptions options = new RequestOptions();
        options.error(DataTransfer.data().getImgAvatarDefault());
        options.placeholder(DataTransfer.data().getImgAvatarDefault());
        options.dontAnimate();
        Glide.with(context).load(url).apply(options).into(imageView);

    }

    public static void loadImage_Cover(Context context, ImageView imageView, String url){
        if (context == null) return;
        if (imageView == null) return;
        String temp = DataTransfer.data().convertImageUrl(url);
        RequestOptions options = new RequestOptions();
        options.placeholder(DataTransfer.data().getImgPlaceHolder());
        options.error(DataTransfer.data().getImgPlaceHolder());
        // DiskCacheStrategy.RESOURCE keeps only the decoded, transformed image in the disk cache,
        // not the downloaded source data.
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        options.dontAnimate();
        Glide.with(context).load(temp).apply(options).into(imageView);
    }



    /**
     * Applies the same URL conversion, placeholder, error image and disk cache setting as
     * loadImage_Cover.
     */
    public static void loadImage_Cover_big(Context context, ImageView imageView, String url){
        if (context == null) return;
        if (imageView == null) return;
        String temp = DataTransfer.data().convertImageUrl(url);
        RequestOptions options = new RequestOptions();
        options.placeholder(DataTransfer.data().getImgPlaceHolder());
        options.error(DataTransfer.data().getImgPlaceHolder());
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        options.dontAnimate();
        Glide.with(context).load(temp).apply(options).into(imageView);
    }



    /**
     * Uses the same conversion, placeholder, error image and cache setting as loadImage_Cover.
     */
    public static void loadImage_Carousel(Context context, ImageView imageView, String url){
        if (context == null) return;
        if (imageView == null) return;
        String temp = DataTransfer.data().convertImageUrl(url);
        RequestOptions options = new RequestOptions();
        options.placeholder(DataTransfer.data().getImgPlaceHolder());
        options.error(DataTransfer.data().getImgPlaceHolder());
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        options.dontAnimate();
        Glide.with(context).load(temp).apply(options).into(imageView);
    }

}
