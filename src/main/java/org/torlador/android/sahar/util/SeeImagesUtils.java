package org.torlador.android.sahar.util;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.torlador.android.sahar.ui.common.activity.ImageDetailActivity;

/**
 * Opens the image viewer (ImageDetailActivity) on a list of image urls.
 * Extras: IMAGES (ArrayList of urls), POSITION (the one shown first), TITLE, and IMAGE (the url
 * at POSITION, the extra the viewer is also opened with for a single picture).
 */
public class SeeImagesUtils {
    public static final String IMAGES = "IMAGES";
    public static final String POSITION = "POSITION";
    public static final String TITLE = "TITLE";
    public static final String IMAGE = "IMAGE";

    public static void seeImages(Context context, List<String> urls, int position, String title) {
        if (context == null || urls == null || urls.isEmpty()) {
            return;
        }
        if (position < 0 || position >= urls.size()) {
            position = 0;
        }
        Intent intent = new Intent(context, ImageDetailActivity.class);
        intent.putStringArrayListExtra(IMAGES, new ArrayList<>(urls));
        intent.putExtra(POSITION, position);
        intent.putExtra(TITLE, title);
        intent.putExtra(IMAGE, urls.get(position));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void seeImages(Context context, List<String> urls, String title) {
        seeImages(context, urls, 0, title);
    }

    /**
     * urls is one url or several joined by commas, as the servers send them ("a.jpg,b.jpg").
     */
    public static void seeImages(Context context, String urls, String title) {
        if (urls == null || urls.trim().isEmpty()) {
            return;
        }
        List<String> list = new ArrayList<>();
        for (String url : Arrays.asList(urls.split(","))) {
            if (!url.trim().isEmpty()) {
                list.add(url.trim());
            }
        }
        seeImages(context, list, 0, title);
    }
}
