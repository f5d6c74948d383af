/*
 * Extends an AppCompat EditText so that a touch on one of its four compound drawables is reported
 * to a listener. Nothing changes until a listener is set. After that, each ACTION_DOWN is
 * hit-tested against the left, top, right and bottom drawables in that order, assuming each one
 * sits centered along its side inside the padding. The first hit goes to the listener and its
 * result is returned, while a miss or any other action gets the normal EditText handling.
 */
package cc.velledex.android.basicuse.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class DrawableEditText extends AppCompatEditText
{

    public DrawableEditText(Context context)
    {
        super(context);
        init();
    }

    public DrawableEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public DrawableEditText(final Context context, final AttributeSet attrs, final int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    private OnDrawableClickListener mOnDrawableClickListener;

    /**
     * Exactly one of the four flags is true on each call made by this class, and the returned
     * value becomes the result of onTouchEvent for that touch.
     */
    public static interface OnDrawableClickListener
    {

        boolean onDrawableClick(View view, boolean left, boolean top, boolean right, boolean bottom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if(mOnDrawableClickListener == null)
        {
            return super.onTouchEvent(event);
        }
        else if(event.getAction() == MotionEvent.ACTION_DOWN)
        {
            // Only the press is tested: MOVE and UP events always go to the EditText's own
            // handling, even after a press on a drawable.
            float touchX = event.getX();
            float touchY = event.getY();
            Drawable drawableLeft = getCompoundDrawables()[0];
            Drawable drawableTop = getCompoundDrawables()[1];
            Drawable drawableRight = getCompoundDrawables()[2];
            Drawable drawableBottom = getCompoundDrawables()[3];
            if (drawableLeft != null)
            {
                int w = drawableLeft.getBounds().width();
                int h = drawableLeft.getBounds().height();
                // Offset that centers the drawable vertically between the top and bottom padding,
                // using integer division. Example: height 100, padding 10 top and bottom, and a
                // drawable 20 high give top 30, so a hit needs y from 40 to 60 and x from
                // paddingLeft to paddingLeft plus the drawable width.
                int top = ((this.getHeight() - this.getPaddingTop() - this.getPaddingBottom() - h) / 2);
                if(touchX >= this.getPaddingLeft() &&
                        touchX <= this.getPaddingLeft() + w &&
                        touchY >= this.getPaddingTop() + top &&
                        touchY <= this.getPaddingTop() + top + h)
                {
                    // Returning here skips super.onTouchEvent, so the EditText itself never sees
                    // this press.
                    return mOnDrawableClickListener.onDrawableClick(this, true, false, false, false);
                }
            }
            if(drawableTop != null)
            {
                int w = drawableTop.getBounds().width();
                int h = drawableTop.getBounds().height();
                int left = ((this.getWidth() - this.getPaddingLeft() - this.getPaddingRight() - w) / 2);
                if(touchX >= this.getPaddingLeft() + left &&
                        touchX <= this.getPaddingLeft() + left + w &&
                        touchY >= this.getPaddingTop() &&
                        touchY <= this.getPaddingTop() + h)
                {
                    return mOnDrawableClickListener.onDrawableClick(this, false, true, false, false);
                }
            }
            if(drawableRight != null)
            {
                int w = drawableRight.getBounds().width();
                int h = drawableRight.getBounds().height();
                int top = ((this.getHeight() - this.getPaddingTop() - this.getPaddingBottom() - h) / 2);
                // The band is measured back from the right edge: it ends at width minus
                // paddingRight and starts one drawable width before that.
                if(touchX <= this.getWidth() - this.getPaddingRight() &&
                        touchX >= this.getWidth() - this.getPaddingRight() - w &&
                        touchY >= this.getPaddingTop() + top &&
                        touchY <= this.getPaddingTop() + top + h)
                {
                    return mOnDrawableClickListener.onDrawableClick(this, false, false, true, false);
                }
            }
            if(drawableBottom != null)
            {
                int w = drawableBottom.getBounds().width();
                int h = drawableBottom.getBounds().height();
                int left = ((this.getWidth() - this.getPaddingLeft() - this.getPaddingRight() - w) / 2);
                if(touchX >= this.getPaddingLeft() + left &&
                        touchX <= this.getPaddingLeft() + left + w &&
                        touchY <= this.getHeight() - this.getPaddingBottom() &&
                        touchY >= this.getHeight() - this.getPaddingBottom() - h)
                {
                    return mOnDrawableClickListener.onDrawableClick(this, false, false, false, true);
                }
            }
        }
        return super.onTouchEvent(event);

    }

    /**
     * Tests the point against the drawable's own bounds rectangle, edges included. A null
     * drawable, or bounds with zero width or height, gives false.
     */
    public static boolean isDrawableTouch(Drawable drawable, float touchX, float touchY)
    {
        if(drawable == null)
        {
            return false;
        }
        else
        {
            Rect rect = drawable.getBounds();
            return rect.width() > 0 && rect.height() > 0 && touchX >= rect.left && touchX <= rect.right && touchY >= rect.top && touchY <= rect.bottom;
        }
    }

    public void setOnDrawableClickListener(OnDrawableClickListener onDrawableClickListener)
    {
        mOnDrawableClickListener = onDrawableClickListener;
    }

    /**
     * Empty hook run at the end of every constructor, after the superclass is set up, so a
     * subclass can override it for its own setup.
     */
    protected void init()
    {

    }
}
