/*
 * Draws three extra strings around a text view's main text: one to its left, one to its right and
 * one below it. Each setter measures its string with the shared Paint at that string's own size
 * and stores the width or height. The overridden compound-padding getters add those stored sizes
 * to the normal padding, so the base TextView lays out and wraps its main text in the space that
 * is left. onDraw then paints each string into the strip that padding reserved, setting the
 * Paint's size and colour before each one. On the right, a hint in its own colour is drawn
 * whenever the right text is empty.
 */
package cc.velledex.android.basicuse.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.ColorInt;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

import cc.velledex.android.basicuse.R;
import cc.velledex.android.basicuse.util.ViewUtils;

/**
 * @功能:在TextView基础上增加功能:
 * <p>
 * 在TextView的左、右、下分别有自定义内容
 */
public class NewValueTextView extends AppCompatTextView
{
    /**
     * Values for the left-text vertical placement, read from the leftTextGravity attribute with
     * TOP as the default; any other value leaves the left baseline at y = 0.
     */
    public static final int TEXT_GRAVITY_TOP = 1;
    public static final int TEXT_GRAVITY_CENTER = 2;
    /**
     * One Paint serves all three strings and all measuring, so every draw and every measuring
     * setter sets the text size first; the size left over from a previous call is never relied on.
     */
    private Paint mPaint;
    private String mTextRight = null;
    private String mHintRight = null;
    private String mTextLeft = null;
    private String mTextBottom = null;
    
    /**
     * Zero means nothing is reserved on that side, and then no drawable padding is added either
     * (see the getTextCompoundPadding getters).
     */
    private float mTextRightWidth;
    private float mTextLeftWidth;
    /**
     * Height of one line at the bottom text size; it becomes extra bottom padding and the baseline
     * offset used in drawTextBottom.
     */
    private float mTextBottomHeight;
    
    private int mTextRightColor;
    private int mHintRightColor;
    private int mTextLeftColor;
    private int mTextBottomColor;
    
    private float mTextRightSize;
    private float mTextLeftSize;
    private float mTextBottomSize;
    /**
     * Read with getInt but kept as a float, then compared with the int gravity constants.
     */
    private float mTextLeftGravity;
    /**
     * -1 means no minimum; it is the default when the attribute is absent.
     */
    private float mTextLeftMinWidth;
    private boolean mMarquee;
    
    public NewValueTextView(Context context)
        {
            super(context);
            // With null attributes nothing is read, so every string stays null, every reserved
            // size stays 0 and the view acts as a plain text view.
            init(null, 0);
        }
    
    public NewValueTextView(Context context, AttributeSet attrs)
        {
            super(context, attrs);
            init(attrs, 0);
        }
    
    public NewValueTextView(Context context, AttributeSet attrs, int defStyle)
        {
            super(context, attrs, defStyle);
            init(attrs, defStyle);
        }
    
    /**
     * Reads the attributes, creates the Paint, then runs the setters so the reserved sizes exist
     * before the first layout. The Paint must exist before any setter, because every setter sets
     * its text size.
     */
    private void init(AttributeSet attrs, int defStyle)
        {
            if (attrs != null)
                {
                    final TypedArray a = getContext().obtainStyledAttributes(
                            attrs, R.styleable.ValueTextView, defStyle, 0);
                    mTextRight = a
                            .getString(R.styleable.ValueTextView_rightText);
                    mTextRightColor = a.getColor(
                            R.styleable.ValueTextView_rightTextColor, 0xFF333333);
                    mTextRightSize = a.getDimensionPixelSize(
                            R.styleable.ValueTextView_rightTextSize,
                            getResources().getDimensionPixelSize(
                                    R.dimen.text_size_small));
                    mHintRight = a
                            .getString(R.styleable.ValueTextView_rightHint);
                    mHintRightColor = a.getColor(
                            R.styleable.ValueTextView_rightHintColor, 0x33000000);
                    
                    mTextLeft = a.getString(R.styleable.ValueTextView_leftText);
                    mTextLeftColor = a.getColor(
                            R.styleable.ValueTextView_leftTextColor, 0xFF666666);
                    mTextLeftSize = a.getDimensionPixelSize(
                            R.styleable.ValueTextView_leftTextSize,
                            getResources().getDimensionPixelSize(
                                    R.dimen.text_size_small));
                    mTextLeftMinWidth = a.getDimensionPixelSize(
                            R.styleable.ValueTextView_leftMinWidth, -1);
                    mTextLeftGravity = a.getInt(
                            R.styleable.ValueTextView_leftTextGravity,
                            TEXT_GRAVITY_TOP);
                    
                    mTextBottom = a
                            .getString(R.styleable.ValueTextView_bottomText);
                    mTextBottomColor = a.getColor(
                            R.styleable.ValueTextView_bottomTextColor, 0x33000000);
                    mTextBottomSize = a.getDimensionPixelSize(
                            R.styleable.ValueTextView_bottomTextSize,
                            getResources().getDimensionPixelSize(
                                    R.dimen.text_size_small));
                    // Recycled only after the last read, since a TypedArray cannot be used after
                    // recycle.
                    a.recycle();
                }
            mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaint.setStyle(Paint.Style.FILL);
            if (!TextUtils.isEmpty(mTextLeft))
                {
                    setTextLeft(mTextLeft);
                }
            // The right setter also runs when only a hint is given, so the hint's width is
            // reserved even with no right text.
            if (!TextUtils.isEmpty(mTextRight) || !TextUtils.isEmpty(mHintRight))
                {
                    setTextRight(mTextRight);
                }
            if (!TextUtils.isEmpty(mTextBottom))
                {
                    setTextBottom(mTextBottom);
                }
        }
    
    @Override
    protected void onDraw(Canvas canvas)
        {
            // The main text is drawn first and the extra strings are painted over it, each in its
            // own reserved strip.
            super.onDraw(canvas);
            
            if (!TextUtils.isEmpty(mTextLeft))
                {
                    mPaint.setTextSize(mTextLeftSize);
                    mPaint.setColor(mTextLeftColor);
                    drawTextLeft(canvas, mTextLeft);
                }
            // Right text wins over the hint; the hint is drawn only while the right text is empty.
            if (!TextUtils.isEmpty(mTextRight))
                {
                    mPaint.setTextSize(mTextRightSize);
                    mPaint.setColor(mTextRightColor);
                    drawTextRight(canvas, mTextRight);
                }
            else if (!TextUtils.isEmpty(mHintRight))
                {
                    mPaint.setTextSize(mTextRightSize);
                    mPaint.setColor(mHintRightColor);
                    drawTextRight(canvas, mHintRight);
                }
            if (!TextUtils.isEmpty(mTextBottom))
                {
                    mPaint.setTextSize(mTextBottomSize);
                    mPaint.setColor(mTextBottomColor);
                    drawTextBottom(canvas, mTextBottom);
                }
        }
    
    
    /**
     * 画左侧文本
     */
    private void drawTextLeft(Canvas canvas, String textLeft)
        {
            // getCompoundPaddingLeft includes the reserved strip, so subtracting the strip gives
            // back the plain left padding where the strip starts. Example: base 20, text width 60,
            // drawable padding 8 gives 88, and 88 - 68 = 20.
            final float xLeftText = getCompoundPaddingLeft()
                    - getTextCompoundPaddingLeft();
            float leftTextYls = 0;
            // TOP puts the baseline one font baseline below the top padding, level with the first
            // line. CENTER centres one font height in the content height and then offsets by the
            // leading. Example: height 100, top 10, bottom 30, font height 20 gives
            // (100-10-30-20)/2 = 20, plus leading, plus 10.
            if (mTextLeftGravity == TEXT_GRAVITY_TOP)
                {
                    leftTextYls = getCompoundPaddingTop()
                            + ViewUtils.getFontBaseLineY(mPaint);
                }
            else if (mTextLeftGravity == TEXT_GRAVITY_CENTER)
                {
                    leftTextYls = (getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom() - ViewUtils
                            .getFontHeight(mPaint)) / 2
                            + ViewUtils.getFontLeading(mPaint)
                            + getCompoundPaddingTop();
                }
            mPaint.setTextSize(mTextLeftSize);
            canvas.drawText(textLeft, xLeftText, leftTextYls, mPaint);
        }
    
    /**
     * 画右侧文本
     */
    private void drawTextRight(Canvas canvas, String textRight)
        {
            // The right strip holds the drawable padding and then the text, so the text starts
            // just past the padding. Example: width 300, base 20, text 50, drawable padding 8
            // gives compound 78 and x = 300 - 78 + 8 = 230, so the text ends at 280.
            float xOffsetRight = 0;
            if (mTextRightWidth != 0)
                {
                    xOffsetRight = getCompoundDrawablePadding();
                }
            float xRight = getWidth() - getCompoundPaddingRight() + xOffsetRight;
            // Centred in the content height by the same formula as CENTER on the left. The bottom
            // padding here already includes the bottom text's reserved height.
            float rightTextYls = getCompoundPaddingTop()
                    + ViewUtils.getFontLeading(mPaint)
                    + (getHeight() - getCompoundPaddingTop()
                    - getCompoundPaddingBottom() - ViewUtils
                    .getFontHeight(mPaint)) / 2;
            mPaint.setTextSize(mTextRightSize);
            
            canvas.drawText(textRight, xRight, rightTextYls, mPaint);
        }
    
    /**
     * 画底部文本
     */
    private void drawTextBottom(Canvas canvas, String textBottom)
        {
            // Starts at the main text's left edge, after the left strip, rather than at the view's
            // edge.
            final float xLeftText = getCompoundPaddingLeft();
            // The baseline sits one bottom-font height below the last line, inside the room that
            // the bottom padding reserves for this text.
            final float yBottomText = getCompoundPaddingTop() + //上内边距
                    getLineHeight() * getLineCount()+  //所有行的高度
                    mTextBottomHeight; //底部文本高度
            mPaint.setTextSize(mTextBottomSize);
            canvas.drawText(textBottom, xLeftText, yBottomText, mPaint);
        }
    
    /**
     * 设置文字内容
     */
    public void setTextRight(String mTextRight)
        {
            this.mTextRight = mTextRight;
            mPaint.setTextSize(mTextRightSize);
            // Width falls back to the hint when the text is empty, so clearing the right text
            // keeps the hint's room and the main text does not shift.
            mTextRightWidth = ViewUtils.getFontLength(mPaint, TextUtils.isEmpty(this.mTextRight) ? mHintRight : this.mTextRight);
            // The reserved width changes the main text's column, so the text is laid out again.
            requestLayout();
            invalidate();
        }
    
    /**
     * 设置文字颜色
     */
    public void setTextRightColor(@ColorInt int textRightColor)
        {
            // A colour change alters only the painting, so a redraw is enough and no relayout is
            // needed.
            this.mTextRightColor = textRightColor;
            invalidate();
        }
    
    public void setTextBottom(String mTextBottom)
        {
            this.mTextBottom = mTextBottom;
            mPaint.setTextSize(mTextBottomSize);
            // The height depends only on the bottom text size, not on the string, so any non-null
            // bottom text reserves the same height.
            mTextBottomHeight = ViewUtils.getFontHeight(mPaint);
            requestLayout();
            invalidate();
        }
    
    /**
     * 设置左侧文字的最小宽度
     */
    public void setTextLeftMinWidth(float width)
        {
            // Measures again at once so the new minimum applies to the current left text.
            mTextLeftMinWidth = width;
            setTextLeft(mTextLeft);
        }
    
    public void setTextLeft(String mTextLeft)
        {
            this.mTextLeft = mTextLeft;
            mPaint.setTextSize(mTextLeftSize);
            mTextLeftWidth = ViewUtils.getFontLength(mPaint, this.mTextLeft);
            // A measured width below the minimum is raised to it. Example: text 40 and minimum 80
            // reserve 80, and the text is drawn at the start of that strip.
            if (mTextLeftMinWidth != -1 && mTextLeftWidth < mTextLeftMinWidth)
                {
                    mTextLeftWidth = mTextLeftMinWidth;
                }
            requestLayout();
            invalidate();
        }
    
    public void setHintRight(String rightHint)
        {
            this.mHintRight = rightHint;
            // The right width may come from the hint, so it is measured again through
            // setTextRight.
            setTextRight(mTextRight);
        }
    
    public String getTextRight()
        {
            return getTextRight(false);
        }
    
    /**
     * Only null becomes "" when asked; an empty string is returned as it is.
     */
    public String getTextRight(boolean nullAsEmpty)
        {
            if (mTextRight == null && nullAsEmpty)
                {
                    return "";
                }
            return mTextRight;
        }
    
    public String getHintRight()
        {
            return mHintRight;
        }
    
    public String getTextBottom()
        {
            return mTextBottom;
        }
    
    public String getTextLeft()
        {
            return getTextLeft(false);
        }
    
    public String getTextLeft(boolean nullAsEmpty)
        {
            if (mTextLeft == null && nullAsEmpty)
                {
                    return "";
                }
            return mTextLeft;
        }
    
    /**
     * The base TextView uses these getters to place and wrap its text, so adding the strips shifts
     * the main text. The int cast drops fractions: 20 + 60.7 gives 80.
     */
    @Override
    public int getCompoundPaddingLeft()
        {
            return (int) (super.getCompoundPaddingLeft() + getTextCompoundPaddingLeft());
        }
    
    @Override
    public int getCompoundPaddingRight()
        {
            return (int) (super.getCompoundPaddingRight() + getTextCompoundPaddingRight());
        }
    
    @Override
    public int getCompoundPaddingBottom()
        {
            return (int) (super.getCompoundPaddingBottom() + getTextCompoundPaddingBottom());
        }
    
    /**
     * Drawable padding is added only when something is reserved. Example: width 0 gives 0, and
     * width 60 with padding 8 gives 68.
     */
    public float getTextCompoundPaddingLeft()
        {
            float xOffsetLeft = 0;
            if (mTextLeftWidth != 0)
                {
                    xOffsetLeft = getCompoundDrawablePadding();
                }
            return xOffsetLeft + mTextLeftWidth;
        }
    
    public float getTextCompoundPaddingRight()
        {
            float xOffsetRight = 0;
            if (mTextRightWidth != 0)
                {
                    xOffsetRight = getCompoundDrawablePadding();
                }
            return xOffsetRight + mTextRightWidth;
        }
    
    /**
     * The bottom strip is exactly one bottom-font height, with no extra gap.
     */
    public float getTextCompoundPaddingBottom()
        {
            return mTextBottomHeight;
        }
    
    /**
     * true turns on an endlessly repeating marquee on a single focusable line. false only records
     * the flag and leaves any earlier marquee settings in place.
     */
    public void setMarquee(boolean marquee)
        {
            if (marquee)
                {
                    setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    setMarqueeRepeatLimit(-1);
                    setSingleLine(true);
                    setFocusable(true);
                    setFocusableInTouchMode(true);
                }
            mMarquee = marquee;
        }

    @Override
    public boolean isFocused()
        {
            return super.isFocused();
        }
}
