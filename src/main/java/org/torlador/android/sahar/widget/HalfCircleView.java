/*
 * Fills a shape in the accent color across the top of the view. Its straight sides run down to
 * seven tenths of the height and are joined by a curve that bulges downward.
 */
package org.torlador.android.sahar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import org.torlador.android.sahar.R;

public class HalfCircleView extends View {
    public HalfCircleView(Context context) {
        super(context);
        init();
    }

    public HalfCircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HalfCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    Path mPath;
    private Paint mPaint;

    private void init() {
        mPath = new Path();
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        mPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        mPath.reset();
        mPath.moveTo(0, 0);
        // Integer division runs before the multiply, so a height of 95 gives 63, not 66.
        mPath.lineTo(0, height/10*7);

        // The control point lies below the view. For a height of 100 the curve's midpoint is
        // 0.25*70 + 0.5*130 + 0.25*70 = 100, so it just reaches the bottom edge.
        mPath.quadTo(width/2, height/10*13, width, height/10*7);

        mPath.lineTo(width, 0);
        mPath.close();

        canvas.drawPath(mPath, mPaint);
    }
}
