/*
 * Adds nothing to RadioGroup; it only passes the two standard constructors through.
 */
package cc.velledex.android.basicuse.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * The RadioGroup the value-entry rows place in layouts.
 */
public class ValueRadioGroup extends RadioGroup {

    public ValueRadioGroup(Context context) {
        super(context);
    }

    public ValueRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
