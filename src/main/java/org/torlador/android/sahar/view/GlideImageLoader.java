package org.torlador.android.sahar.view;

import org.torlador.android.sahar.util.MyImageLoader;

/**
 * The banners' Glide image loader: the home screens use it under this name; MyImageLoader
 * holds the loading.
 */
public class GlideImageLoader extends MyImageLoader {
}
