/*
 * Adds left, right and bottom labels to an EditText. Each label setter measures its text with the
 * shared paint and caches a width or height. The compound padding overrides add those cached sizes
 * to the framework's padding, so the editable text is laid out clear of the labels. onDraw then
 * paints each label in the space it reserved. Because the setters use mPaint, they must run after
 * init creates it.
 */
package cc.velledex.android.basicuse.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.util.AttributeSet;

import cc.velledex.android.basicuse.R;
import cc.velledex.android.basicuse.util.ViewUtils;

/**
 * An EditText with extra left, right and bottom labels painted in onDraw; room for the labels
 * comes from enlarged compound padding.
 */
public class ValueEditText extends AppCompatEditText {
    /**
     * These values are matched against mTextLeftGravity. Any other value puts the left label's
     * baseline at y = 0.
     */
    public static final int TEXT_GRAVITY_TOP = 1;
    public static final int TEXT_GRAVITY_CENTER = 2;

    private Paint mPaint;
    private String mTextRight = null;
    private int mTextRightColor, mHintRightColor;
    private float mTextRightSize;
    private String mHintRight = null;
    private String mTextLeft = null;
    private int mTextLeftColor;
    private float mTextLeftSize, mTextLeftMinWidth, mTextLeftGravity;
    private String mTextBottom = null;
    private int mTextBottomColor;
    private float mTextBottomSize;

    /**
     * These cached label sizes are the only way the labels affect layout. They are 0 until the
     * matching setter runs.
     */
    private float mTextLeftWidth, mTextRightWidth;
    private float mTextBottomHeight;

    private boolean mMarquee;

    public ValueEditText(Context context) {
        super(context);
        init(null, 0);
    }

    public ValueEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ValueEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public void init(AttributeSet attrs, int defStyle) {
        {
            // defStyle is passed as the default style attribute, so a theme style can provide
            // these values too.
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ValueTextView, defStyle, 0);
            mTextRight = a.getString(R.styleable.ValueTextView_rightText);
            mTextRightColor = a.getColor(R.styleable.ValueTextView_rightTextColor, 0xFF666666);
            // Use getDimensionPixelSize or getDimensionPixelOffset when dealing with
            // values that should fall on pixel boundaries.
            mTextRightSize = a.getDimensionPixelSize(R.styleable.ValueTextView_rightTextSize, getResources().getDimensionPixelSize(R.dimen.text_size_small));
            mHintRight = a.getString(R.styleable.ValueTextView_rightHint);
            mHintRightColor = a.getColor(R.styleable.ValueTextView_rightHintColor, 0x33000000);

            mTextLeft = a.getString(R.styleable.ValueTextView_leftText);
            mTextLeftColor = a.getColor(R.styleable.ValueTextView_leftTextColor, 0xFF666666);
            // Use getDimensionPixelSize or getDimensionPixelOffset when dealing with
            // values that should fall on pixel boundaries.
            mTextLeftSize = a.getDimensionPixelSize(R.styleable.ValueTextView_leftTextSize, getResources().getDimensionPixelSize(R.dimen.text_size_small));
            // A value of -1 means the left column has no minimum width.
            mTextLeftMinWidth = a.getDimensionPixelSize(R.styleable.ValueTextView_leftMinWidth, -1);
            mTextLeftGravity = a.getInt(R.styleable.ValueTextView_leftTextGravity, TEXT_GRAVITY_TOP);

            mTextBottom = a.getString(R.styleable.ValueTextView_bottomText);
            mTextBottomColor = a.getColor(R.styleable.ValueTextView_bottomTextColor, 0x33000000);
            // Use getDimensionPixelSize or getDimensionPixelOffset when dealing with
            // values that should fall on pixel boundaries.
            mTextBottomSize = a.getDimensionPixelSize(R.styleable.ValueTextView_bottomTextSize, getResources().getDimensionPixelSize(R.dimen.text_size_small));

            a.recycle();
        }
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        // The setters are called only for labels that are present, so the cached sizes stay 0 when
        // a label is absent. The right setter also runs when only a hint is given, so the hint's
        // width is reserved.
        if (!TextUtils.isEmpty(mTextLeft)) {
            setTextLeft(mTextLeft);
        }
        if (!TextUtils.isEmpty(mTextRight) || !TextUtils.isEmpty(mHintRight)) {
            setTextRight(mTextRight);
        }
        if (!TextUtils.isEmpty(mTextBottom)) {
            setTextBottom(mTextBottom);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The labels are painted after the editable text, so they are drawn over it.
        super.onDraw(canvas);
        Rect r = canvas.getClipBounds();
        canvas.save();
        // Shifting by the clip rect's left edge keeps the labels in place relative to the visible
        // area when the text is scrolled horizontally.
        canvas.translate(r.left, 0);
        if (!TextUtils.isEmpty(mTextLeft)) {
            mPaint.setTextSize(mTextLeftSize);
            mPaint.setColor(mTextLeftColor);
            drawTextLeft(canvas, mTextLeft);
        }
        // Real right text takes precedence; the hint is drawn, in its own color, only when the
        // text is empty.
        if(!TextUtils.isEmpty(mTextRight)) {
            mPaint.setTextSize(mTextRightSize);
            mPaint.setColor(mTextRightColor);
            drawTextRight(canvas, mTextRight);
        } else if(!TextUtils.isEmpty(mHintRight)) {
            mPaint.setTextSize(mTextRightSize);
            mPaint.setColor(mHintRightColor);
            drawTextRight(canvas, mHintRight);
        }
        if (!TextUtils.isEmpty(mTextBottom)) {
            mPaint.setTextSize(mTextBottomSize);
            mPaint.setColor(mTextBottomColor);
            drawTextBottom(canvas, mTextBottom);
        }
        canvas.restore();
    }

    private void drawTextLeft(Canvas canvas, String text) {
        // Subtracting the label's reserved share gives the framework's own left padding. For
        // example, super padding 20, label 60 and gap 8 give 88 - 68 = 20.
        float sx = getCompoundPaddingLeft() - getTextCompoundPaddingLeft();
        mPaint.setTextSize(mTextLeftSize);
        // For top gravity, the baseline sits at the top of the content area. For center gravity,
        // the label is centered vertically between the top and bottom compound padding.
        float sy = mTextLeftGravity == TEXT_GRAVITY_TOP ? getCompoundPaddingTop() + ViewUtils.getFontBaseLineY(mPaint) : mTextLeftGravity == TEXT_GRAVITY_CENTER ? (getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom() - ViewUtils.getFontHeight(mPaint)) / 2.0F + ViewUtils.getFontLeading(mPaint) + getCompoundPaddingTop() : 0;
        canvas.drawText(text, sx, sy, mPaint);
    }

    private void drawTextRight(Canvas canvas, String text) {
        // The label starts just after the gap that follows the text column. For example, width
        // 500, super padding 20, label 80 and gap 8 give a right padding of 108, so x = 500 - 108
        // + 8 = 400, and the label ends at 480.
        float sx = getWidth() - getCompoundPaddingRight() + (mTextRightWidth != 0 ? getCompoundDrawablePadding() : 0);
        mPaint.setTextSize(mTextRightSize);
        float sy = (getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom() - ViewUtils.getFontHeight(mPaint)) / 2.0F + ViewUtils.getFontLeading(mPaint) + getCompoundPaddingTop();
        canvas.drawText(text, sx, sy, mPaint);
    }

    private void drawTextBottom(Canvas canvas, String text) {
        float sx = getCompoundPaddingLeft();
        mPaint.setTextSize(mTextBottomSize);
        // The label sits under the last text line. For example, top padding 10, line height 40, 2
        // lines and a label height of 30 give y = 10 + 80 + 30 = 120.
        float sy = getCompoundPaddingTop() + getLineHeight() * getLineCount() + mTextBottomHeight;
        canvas.drawText(text, sx, sy, mPaint);
    }

    public void setTextRight(String value) {
        mTextRight = value;
        mPaint.setTextSize(mTextRightSize);
        // When the text is empty and a hint exists, the hint's width is reserved instead, so the
        // layout stays the same whichever of the two is shown.
        mTextRightWidth = ViewUtils.getFontLength(mPaint, TextUtils.isEmpty(mTextRight) && !TextUtils.isEmpty(mHintRight) ? mHintRight : mTextRight);
        // The reserved width changes the main text's column, so the text is laid out again.
        requestLayout();
        invalidate();
    }

    public void setTextBottom(String value) {
        mTextBottom = value;
        mPaint.setTextSize(mTextBottomSize);
        mTextBottomHeight = ViewUtils.getFontHeight(mPaint);
        requestLayout();
        invalidate();
    }

    public void setTextLeft(String value) {
        mTextLeft = value;
        mPaint.setTextSize(mTextLeftSize);
        mTextLeftWidth = ViewUtils.getFontLength(mPaint, mTextLeft);
        // For example, a label measuring 40 with a minimum of 60 reserves 60.
        if (mTextLeftMinWidth != -1 && mTextLeftWidth < mTextLeftMinWidth) {
            mTextLeftWidth = mTextLeftMinWidth;
        }
        requestLayout();
        invalidate();
    }

    public void setHintRight(String value) {
        mHintRight = value;
        // Real right text keeps its own reserved width; the hint's width replaces it only while
        // that text is empty.
        if (TextUtils.isEmpty(mTextRight)) {
            mPaint.setTextSize(mTextRightSize);
            mTextRightWidth = TextUtils.isEmpty(value) ? 0 : ViewUtils.getFontLength(mPaint, value);
        }
        invalidate();
    }

    public String getTextRight() {
        return getTextRight(false);
    }

    public String getTextRight(boolean emptyWhenNull) {
        String text = mTextRight;
        // With the flag set, null becomes an empty string; an empty string is returned unchanged
        // either way.
        if(mTextRight==null&&emptyWhenNull) {
            text = "";
        }
        return text;
    }

    public String getHintRight() {
        return mHintRight;
    }

    public String getTextBottom() {
        return mTextBottom;
    }

    public String getTextLeft() {
        return getTextLeft(false);
    }

    public String getTextLeft(boolean emptyWhenNull) {
        String text = mTextLeft;
        if(mTextLeft==null&&emptyWhenNull) {
            text = "";
        }
        return text;
    }

    @Override
    public int getCompoundPaddingLeft() {
        // The label padding is a float; the int cast truncates the sum, so any fraction of a pixel
        // is dropped.
        return (int) (super.getCompoundPaddingLeft() + getTextCompoundPaddingLeft());
    }

    @Override
    public int getCompoundPaddingRight() {
        return (int) (super.getCompoundPaddingRight() + getTextCompoundPaddingRight());
    }

    @Override
    public int getCompoundPaddingBottom() {
        return (int) (super.getCompoundPaddingBottom() + getTextCompoundPaddingBottom());
    }

    public float getTextCompoundPaddingLeft() {
        float padding = mTextLeftWidth;
        // The drawable gap is added only when a label is present, so an absent label reserves
        // nothing.
        if (padding != 0) {
            padding += getCompoundDrawablePadding();
        }
        return padding;
    }

    public float getTextCompoundPaddingRight() {
        float padding = mTextRightWidth;
        if (padding != 0) {
            padding += getCompoundDrawablePadding();
        }
        return padding;
    }

    public float getTextCompoundPaddingBottom() {
        // Unlike the side labels, the bottom label adds no extra gap, only its font height.
        return mTextBottomHeight;
    }

    public void setMarquee(boolean is) {
        // A repeat limit of -1 makes the marquee run without end. The view is made focusable
        // because a marquee scrolls only while its view is focused or selected.
        if(is) {
            this.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            this.setMarqueeRepeatLimit(-1);
            this.setSingleLine(true);
            this.setFocusable(true);
            this.setFocusableInTouchMode(true);
        }
        // Passing false only records the flag; the single-line, ellipsize and focus settings from
        // an earlier true call stay in place.
        mMarquee = is;
    }

    @Override
    public boolean isFocused() {
        return super.isFocused();
    }
}
