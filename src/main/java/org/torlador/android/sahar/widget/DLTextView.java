/*
 * A text view that, when it has a left compound drawable, shifts its drawing so the drawable, the
 * padding and the text sit centered as one block.
 */
package org.torlador.android.sahar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 增加居中后的偏移操作.
 */
public class DLTextView extends AppCompatTextView {
    public DLTextView(Context context) {
        this(context, null);
    }

    public DLTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DLTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getCompoundDrawables()[0];
        if (drawable != null) {
            float textWidth = getPaint().measureText(getText().toString());
            int drawablePadding = getCompoundDrawablePadding();
            int drawableWidth = drawable.getIntrinsicWidth();
            float bodyWidth = textWidth + drawableWidth + drawablePadding;
            // Example: a width of 200, text 60, drawable 24 and padding 8 give a body of 92 and a
            // shift of 54 pixels to the right.
            canvas.translate((getWidth() - bodyWidth) / 2, 0);
        }
        super.onDraw(canvas);
    }
}
