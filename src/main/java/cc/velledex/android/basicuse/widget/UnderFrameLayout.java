/*
 * Paints status bar and action bar backgrounds inside the layout's own area and pads its content
 * down below them. The constructor reads XML flags and theme sizes, then sets the initial top
 * padding. draw() paints an optional extended band behind the children, and the bars, bottom line,
 * testing banner and debug band on top of them. The debug and testing flags are static, so every
 * instance shares them. The setters change the flags or colors and then either recompute the
 * padding or ask for a redraw.
 */
package cc.velledex.android.basicuse.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import java.lang.reflect.Field;

import cc.velledex.android.basicuse.R;
import cc.velledex.android.basicuse.util.ScreenUtil;
import cc.velledex.android.basicuse.util.ViewUtils;

/**
 * 在本控件内绘制statusbar和actionbar的背景，并按需为内容留出对应高度的padding
 * 当fragment导致statusbar重绘时，本控件不清楚，所以主动设置是否是fragment
 */
public class UnderFrameLayout extends FrameLayout {
    /**
     * Set through setDebugMode, this value is read by every instance in draw(); when it is true,
     * the status bar area shows the debug band instead of its color.
     */
    private static boolean DEBUG;
    private static final String DEBUG_TEXT_DEFAULT = "开发模式";
    private static String DEBUG_TEXT;
    /**
     * The testing banner is drawn only while this is true, DEBUG is false and TESTING_TEXT is
     * non-empty.
     */
    private static boolean TESTING;
    private static final String TESTING_TEXT_DEFAULT = "";
    private static String TESTING_TEXT;

    private Paint mPaint;
    private boolean fragment = false;

    /**
     * Pixel sizes and ARGB colors are resolved once in init. A status bar height of 0 turns off
     * every status-bar-dependent drawing step.
     */
    int mTestingFontColor = 0;
    int mStatusBarHeight = 0;
    int mActionBarHeight = 0;
    int mStatusBarColor = 0;
    int mActionBarColor = 0;
    boolean mIsStatusBarDraw = false;
    boolean mIsActionBarDraw = true;
    boolean mIsActionBarBottomLineDraw = false;
    boolean mHasStatusBarPadding = true;
    boolean mHasActionBarPadding = true;
    /**
     * This is the height of the extra action-bar-colored band that continues below the bars, drawn
     * behind the children; 0 means no band.
     */
    int mExtendBarHeight = 0;

    public UnderFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public UnderFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnderFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    public static void setDebugMode(boolean debug) {
        setDebugMode(debug, DEBUG_TEXT_DEFAULT);
    }

    public static void setDebugMode(boolean debug, String info) {
        DEBUG = debug;
        DEBUG_TEXT = info;
    }

    public static void setTesting(boolean testing) {
        setTesting(testing, TESTING_TEXT_DEFAULT);
    }

    public static void setTesting(boolean testing, String info) {
        TESTING = testing;
        TESTING_TEXT = info;
    }

    private void init(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.UnderFrameLayout);
        mHasStatusBarPadding = a.getBoolean(R.styleable.UnderFrameLayout_statusBarPadding, mHasStatusBarPadding);
        mHasActionBarPadding = a.getBoolean(R.styleable.UnderFrameLayout_actionBarPadding, mHasActionBarPadding);
        mIsStatusBarDraw = a.getBoolean(R.styleable.UnderFrameLayout_statusBarDraw, mIsStatusBarDraw);
        mIsActionBarDraw = a.getBoolean(R.styleable.UnderFrameLayout_actionBarDraw, mIsActionBarDraw);
        mIsActionBarBottomLineDraw = a.getBoolean(R.styleable.UnderFrameLayout_actionBarBottomLineDraw, mIsActionBarBottomLineDraw);
        // The extendBarHeight dimension is read in pixels, and the field default of 0 applies when
        // it is absent.
        mExtendBarHeight = a.getDimensionPixelSize(R.styleable.UnderFrameLayout_extendBarHeight, mExtendBarHeight);
        a.recycle();

        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.actionBarSize, typedValue, true);
        // The attributes are read from the resource that the theme's actionBarSize resolves to:
        // index 0 gives the bar height and index 1 the status bar color, with black as the
        // fallback.
        int[] attrArray = new int[]{R.attr.actionBarSize, R.attr.colorPrimaryDark};
        a = getContext().obtainStyledAttributes(typedValue.resourceId, attrArray);
        mActionBarHeight = a.getDimensionPixelSize(0, 0);
        mStatusBarColor = a.getColor(1, Color.BLACK);
        a.recycle();
        // getStatusBarHeight returns -1 on failure, which is treated as 0 here; the
        // mStatusBarHeight > 0 checks skip drawing in that case.
        mStatusBarHeight = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? Math.max(0, getStatusBarHeight()) : 0;
        mActionBarColor = ContextCompat.getColor(getContext(), R.color.colorActionBar);
        mTestingFontColor = ContextCompat.getColor(getContext(), R.color.colorTestingFont);

        // Without this call, the framework can skip this group's draw() and go straight to its
        // children, so none of the bars would be painted.
        setWillNotDraw(false);
        // The top padding is the sum of the enabled bar heights; for example, a 72px status bar
        // plus a 168px action bar gives 240px of top padding.
        int statusPadding = mHasStatusBarPadding ? mStatusBarHeight : 0;
        statusPadding += mHasActionBarPadding ? mActionBarHeight : 0;
        setPadding(0, statusPadding, 0, 0);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        // The banner and debug text are sized at half the status bar height, so a 72px bar uses
        // 36px text.
        mPaint.setTextSize(mStatusBarHeight / 2);
    }

    @Override
    public void draw(Canvas canvas) {
        int statusAndActionBarHeight = mStatusBarHeight + mActionBarHeight;
        // The extended band is painted before super.draw so the children cover it. For example,
        // with 72 + 168 bar heights and a 100px extension, the rect runs from 0 to 340.
        if (mIsActionBarDraw && mActionBarHeight > 0 && mExtendBarHeight > 0) {
            mPaint.setColor(mActionBarColor);
            canvas.drawRect(0, 0, getWidth(), statusAndActionBarHeight + mExtendBarHeight, mPaint);
        }
        super.draw(canvas);

        // The bars are painted after the children, so they stay on top of any content scrolled up
        // into them.
        if (mIsActionBarDraw && mActionBarHeight > 0) {
            mPaint.setColor(mActionBarColor);
            canvas.drawRect(0, 0, getWidth(), statusAndActionBarHeight, mPaint);
        }
        if (mIsActionBarBottomLineDraw) {
            mPaint.setColor(0x16000000);
            // This one-pixel strip sits on the last row of the bar area and is drawn even when the
            // action bar itself is hidden.
            canvas.drawRect(0, statusAndActionBarHeight - 1 , getWidth(), statusAndActionBarHeight, mPaint);
        }
        // The banner stays hidden in debug mode and when no status bar height is known.
        if (!DEBUG && mStatusBarHeight > 0 && TESTING && !TextUtils.isEmpty(TESTING_TEXT)) {
            float height = mStatusBarHeight;
            float textWidth = ViewUtils.getFontLength(mPaint, TESTING_TEXT);
            float textHeight = ViewUtils.getFontHeight(mPaint);
            float sx = (getWidth() - textWidth) / 2;
            float sy = (height - textHeight) / 2 + ViewUtils.getFontLeading(mPaint);
            // The shape is a trapezoid: its bottom edge spans the text width along the status
            // bar's lower edge, and its top edge reaches out by the bar height on each side, so
            // the sides slope at 45 degrees.
            Path path = new Path();
            path.moveTo(sx, height);
            path.lineTo(sx + textWidth, height);
            path.lineTo(sx + textWidth + height, 0);
            path.lineTo(sx - height, 0);
            path.close();
            mPaint.setColor(0x22FF9900);
            canvas.drawPath(path, mPaint);
            mPaint.setColor(mTestingFontColor);
            canvas.drawText(TESTING_TEXT, sx, sy, mPaint);
        }
        if (mIsStatusBarDraw && mStatusBarHeight > 0) {
            if (!DEBUG) {
                mPaint.setColor(mStatusBarColor);
                canvas.drawRect(0, 0, getWidth(), mStatusBarHeight, mPaint);
            } else {
                // When the fragment flag is set, debug mode draws nothing at all in the status bar
                // area.
                if (!fragment) {
                    mPaint.setColor(0xFFFF9900);
                    canvas.drawRect(0, 0, getWidth(), mStatusBarHeight, mPaint);
                    if (!TextUtils.isEmpty(DEBUG_TEXT)) {
                        mPaint.setColor(0xFFFFFFFF);
                        float textWidth = ViewUtils.getFontLength(mPaint, DEBUG_TEXT);
                        float textHeight = ViewUtils.getFontHeight(mPaint);
                        float sx = (getWidth() - textWidth) / 2;
                        float sy = (mStatusBarHeight - textHeight) / 2 + ViewUtils.getFontLeading(mPaint);
                        canvas.drawText(DEBUG_TEXT, sx, sy, mPaint);
                    }
                }
            }
        }
    }

    /**
     * This only records the flag and asks for no redraw, so the next draw pass picks it up.
     */
    public void isFragment(boolean isFragment) {
        fragment = isFragment;
    }

    public void setStatusBarDraw(boolean isDraw) {
        this.mIsStatusBarDraw = isDraw;
        invalidate();
    }

    public void setActionBarDraw(boolean isDraw) {
        this.mIsActionBarDraw = isDraw;
        invalidate();
    }

    public void setStatusBarPadding(boolean isPadding) {
        this.mHasStatusBarPadding = isPadding ;
        resetPadding();
    }

    public void setActionBarPadding(boolean isPadding) {
        this.mHasActionBarPadding = isPadding ;
        resetPadding();
    }

    public void setActionBarBottomLineDraw(boolean is) {
        this.mIsActionBarBottomLineDraw = is ;
        invalidate();
    }

    public void setStatusBarColor(@ColorInt int color) {
        // Setting the same color again returns early and so requests no redraw.
        if (mStatusBarColor == color) {
            return;
        }
        mStatusBarColor = color;
        invalidate();
    }

    public void setActionBarColor(@ColorInt int color) {
        if (mActionBarColor == color) {
            return;
        }
        mActionBarColor = color;
        invalidate();
    }

    public void setStatusBarColorResource(@ColorRes int id) {
        setStatusBarColor(ContextCompat.getColor(getContext(), id));
    }

    public void setActionBarColorResource(@ColorRes int id) {
        setActionBarColor(ContextCompat.getColor(getContext(), id));
    }

    public void setNoPaddingAndColorBar(@ColorInt int color) {
        mHasStatusBarPadding = false;
        mHasActionBarPadding = false;
        mIsStatusBarDraw = false;
        mStatusBarColor = color;
        mActionBarColor = color;
        // resetPadding triggers layout only when the padding changes, so the new colors are redrawn here.
        resetPadding();
        invalidate();
    }

    public void setNoPaddingAndStatusBarColor(@ColorInt int color) {
        // The action bar is turned off, and both colors are set to the same value, so only the
        // status bar band is painted, in that color.
        mHasStatusBarPadding = false;
        mHasActionBarPadding = false;
        mIsStatusBarDraw = true;
        mIsActionBarDraw = false;
        mStatusBarColor = color;
        mActionBarColor = color;
        resetPadding();
        invalidate();
    }

    /**
     * Uses the same formula as the constructor. setPadding triggers a layout only when the value
     * actually changes.
     */
    public void resetPadding() {
        int statusPadding = mHasStatusBarPadding ? mStatusBarHeight : 0;
        statusPadding += mHasActionBarPadding ? mActionBarHeight : 0;
        setPadding(0, statusPadding, 0, 0);
    }

    /**
     * Only a redraw is requested because the band affects painting, not the padding or the
     * children's positions.
     */
    public void setExtendBarHeightWithDp(float height) {
        mExtendBarHeight = ScreenUtil.dip2px(height);
        invalidate();
    }

    public void setExtendBarHeightWithPx(int height) {
        mExtendBarHeight = height;
        invalidate();
    }

    public void setExtendBarHeightWithDimenResId(@DimenRes int id) {
        mExtendBarHeight = getResources().getDimensionPixelSize(id);
        invalidate();
    }

    // 通过反射读取系统的状态栏高度，失败时返回-1
    public int getStatusBarHeight() {
        // The internal dimen class is loaded by name, its status_bar_height field gives a resource
        // id, and that id is converted to pixels through this view's resources; any exception
        // falls through to the -1 return.
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int id = (Integer) field.get(o);
            return getResources().getDimensionPixelSize(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }
}
