package cc.velledex.android.basicuse.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

/**
 * Coloured and image spans for TextViews.
 */
public class SpannableStringUtil {

    /** The text (String.valueOf of any value) in the given ARGB colour. */
    public static SpannableString span(Object text, int color) {
        SpannableString s = new SpannableString(String.valueOf(text));
        s.setSpan(new ForegroundColorSpan(color), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    /**
     * Replaces every occurrence of placeholder in text with the drawable. size is its height (and
     * width) in px; -1 keeps the drawable's own size.
     */
    public static SpannableString imageSpan(String text, Context context, int drawableRes, String placeholder, int size) {
        SpannableString s = new SpannableString(text);
        if (placeholder == null || placeholder.length() == 0) {
            return s;
        }
        int start = text.indexOf(placeholder);
        while (start >= 0) {
            Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
            if (drawable == null) {
                break;
            }
            if (size > 0) {
                drawable.setBounds(0, 0, size, size);
            } else {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            s.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), start, start + placeholder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = text.indexOf(placeholder, start + placeholder.length());
        }
        return s;
    }

    /** The title with every occurrence of key in keyColor, e.g. to mark a search term. */
    public static SpannableString matcherSearchTitle(String title, String key, int keyColor) {
        SpannableString s = new SpannableString(title == null ? "" : title);
        if (title == null || key == null || key.length() == 0) {
            return s;
        }
        int start = title.indexOf(key);
        while (start >= 0) {
            s.setSpan(new ForegroundColorSpan(keyColor), start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = title.indexOf(key, start + key.length());
        }
        return s;
    }
}
