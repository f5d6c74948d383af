package cc.velledex.android.basicuse.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Labelled value text: a TextView with a left label, a right value (or hint) and a bottom note,
 * read from the ValueTextView attributes. It is NewValueTextView under the name the layouts and
 * screens use.
 */
public class ValueTextView extends NewValueTextView {

    public ValueTextView(Context context) {
        super(context);
    }

    public ValueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ValueTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
