/*
 * Stand-in for banner 1.4's ImageLoader (com.youth.banner.loader): the app's loader fills each
 * banner page's ImageView from one entry of the image list.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
