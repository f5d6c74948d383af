/*
 * Stand-in for Matisse's com.zhihu.matisse.SelectionCreator (Matisse is not served): the options
 * of one pick, ended by forResult. With the system picker in place of Matisse's screen, the
 * media types and the count decide the request; capture, countable, orientation, thumbnail
 * scale, theme and image engine shape only Matisse's own screen and are kept without effect.
 */
package com.zhihu.matisse;

import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SelectionCreator {
    private final Matisse mMatisse;
    private final Set<MimeType> mMimeTypes;
    private int mMaxSelectable = 1;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        mMatisse = matisse;
        mMimeTypes = mimeTypes;
    }

    public SelectionCreator capture(boolean enable) {
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        mMaxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator theme(int themeId) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        return this;
    }

    /** Opens the system picker; its result arrives under requestCode. */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        Set<String> types = new LinkedHashSet<>();
        Set<String> families = new LinkedHashSet<>();
        for (MimeType mimeType : mMimeTypes) {
            String name = mimeType.getMimeTypeName();
            types.add(name);
            families.add(name.substring(0, name.indexOf('/')));
        }
        // One family ("image") is asked for as "image/*"; mixed families list their exact types.
        intent.setType(families.size() == 1 ? families.iterator().next() + "/*" : "*/*");
        if (families.size() > 1) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mMaxSelectable > 1);
        Matisse.sMaxSelectable = Math.max(1, mMaxSelectable);
        mMatisse.startForResult(intent, requestCode);
    }
}
