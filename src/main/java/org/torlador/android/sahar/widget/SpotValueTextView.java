/*
 * ValueTextView that can draw a filled 10dp dot in the colorRead_3 colour just past the right edge
 * of its text area, vertically centred. setDrawSpot toggles the dot and redraws only when the
 * value changes.
 */
package org.torlador.android.sahar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import cc.velledex.android.basicuse.util.ScreenUtil;
import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;

public class SpotValueTextView extends ValueTextView {

    private Paint mPaint;
    private int mCircularSize;
    private boolean mDrawSpot = false;

    public SpotValueTextView(Context context) {
        super(context);
        init();
    }

    public SpotValueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SpotValueTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorRead_3));
        mPaint.setStyle(Paint.Style.FILL);
        mCircularSize = ScreenUtil.dip2px(10);
    }

    public void setDrawSpot(boolean drawSpot) {
        if (mDrawSpot == drawSpot)
            return;
        mDrawSpot = drawSpot;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mDrawSpot)
            return;
        // Drawn after super.onDraw so the dot sits on top. x is the inner edge of the right
        // compound padding and the centre lies r beyond it, so the dot starts at that edge: width
        // 300 px, compound right padding 40 px and a 30 px dot give a circle from 260 to 290 px.
        int x = getWidth()-getCompoundPaddingRight();
        float y = getHeight()/2f;
        float r = mCircularSize/2f;
        canvas.drawCircle(x+r, y, r, mPaint);
    }


}
