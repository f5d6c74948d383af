/*
 * Draws text with an outline by pairing itself with a second, private TextView whose paint is set
 * to stroke mode in the outline color. Layout params, text, measure and layout are passed on to
 * that inner view as they go through this one. onDraw then paints the inner view first, so the
 * normal fill lands on top of its outline.
 */
package cc.velledex.android.basicuse.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.velledex.android.basicuse.R;

public class StrokeTextView extends TextView {
    // 用于描边的TextView
    private TextView borderText = null;

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // 初始化两个TextView，设置字体的颜色
        borderText = new TextView(context, attrs, defStyle);
        init(context, attrs);
    }

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void init(Context context,AttributeSet attrs){
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.stroketextview);

        // The outline color comes from the strokecolor attribute and is white when that attribute
        // is unset.
        int strokeColor = a.getColor(R.styleable.stroketextview_strokecolor, Color.WHITE);

        // 设置描边的画笔
        TextPaint tp1 = borderText.getPaint();
        tp1.setAntiAlias(true);
        tp1.setStrokeWidth(2); // 描边的宽度
        tp1.setStyle(Paint.Style.STROKE);
        borderText.setTextColor(strokeColor); // 描边的颜色
        // Gravity is copied only once, here, because setGravity is not overridden.
        borderText.setGravity(this.getGravity());
        a.recycle();
    }

    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        borderText.setLayoutParams(params);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 设置文本
        CharSequence tt = borderText.getText();
        // The text is copied only when it differs, so an unchanged text asks for no extra redraw.
        if (tt == null || !tt.equals(this.getText())) {
            borderText.setText(this.getText());
            this.postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //需要measure调用两次,就是对两个TextView都需要调用一次。
        borderText.measure(widthMeasureSpec, heightMeasureSpec);
    }

    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The inner view gets the same bounds as this one, so the outline glyphs line up with the
        // filled glyphs.
        borderText.layout(left, top, right, bottom);
    }

    protected void onDraw(Canvas canvas) {
        // The outline is drawn before the fill, so the fill covers the inner half of each stroke.
        borderText.draw(canvas);
        super.onDraw(canvas);
    }
}
