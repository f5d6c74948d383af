/*
 * Text view that can show a coloured hollow ring as its left compound drawable, drawn into a
 * bitmap at the requested pixel size. Compound drawables already set on the other sides are kept.
 */
package org.torlador.android.sahar.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import cc.velledex.android.basicuse.util.ScreenUtil;

public class ShapeTextView extends AppCompatTextView {

    private Paint mLeftPaint;
    private Paint mTopPaint;
    private Paint mRightPaint;
    private Paint mBottomPaint;

    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawLeft(int color){
        // The default ring size is 15dp converted to pixels.
        setDrawLeft(color, ScreenUtil.dip2px(15));
    }

    public void setDrawLeft(int color, int size){
        // The paint is created once and reused, so later calls only change its colour.
        if (mLeftPaint==null){
            mLeftPaint = createPaint();
        }
        mLeftPaint.setColor(color);
        Drawable left = getShapeDrawable(mLeftPaint, size);
        Drawable[] drawables = getCompoundDrawables();
        // Indices 1, 2 and 3 of getCompoundDrawables are top, right and bottom, kept as they were.
        setCompoundDrawables(left, drawables[1], drawables[2],drawables[3]);
    }

    private Drawable getShapeDrawable(Paint paint,int size) {
        if (paint == null) {
            return null;
        }
        // Size must be positive for Bitmap.createBitmap. Stroke width is size/5.2 and radius
        // 0.325*size; for 52 px that is a 10 px stroke on a 16.9 px radius, reaching 21.9 px from
        // the centre, inside the 26 px half-width.
        Bitmap bitmap = Bitmap.createBitmap(size, size,Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size/5.2f);
        canvas.drawCircle(size/2f, size/2f, size *0.325f, mLeftPaint);//画空心圆
        Drawable drawable = new BitmapDrawable(getResources(), bitmap);
        // Bounds are needed because setCompoundDrawables uses them rather than the drawable's
        // intrinsic size.
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }

    private Paint createPaint(){
        Paint paint = new Paint();
        // FILL here is replaced by STROKE when a ring is drawn.
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        return paint;
    }


}
