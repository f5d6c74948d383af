/*
 * Static helpers for views: measuring and resizing list views from their adapter items, editing
 * layout params, margins, weight, alpha, enabled, selected and visibility state in bulk, walking
 * the view tree, measuring text with a Paint, generating view ids and hiding the day column of a
 * DatePicker. Most methods return early on a null view and change params in place, then call
 * setLayoutParams or requestLayout so the change is laid out. The ListView height setters chain a
 * measuring method into setViewHeight.
 */
package cc.velledex.android.basicuse.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 描述: 视图操作帮助类。<br>
 */
public class ViewUtils {

    // Private constructor
    private ViewUtils() {
        // Throwing here also stops reflection from creating an instance of this static-only class.
        throw new AssertionError();
    }

    /**
     * 获得ListView的高度
     *
     * @param listView
     * @return
     */
    public static int getListViewHeightBasedOnChildren(ListView listView) {
        int totalHeight = getAbsListViewHeightBasedOnChildren(listView);
        if (listView != null) {
            ListAdapter adapter = listView.getAdapter();
            if (adapter != null) {

                if (adapter.getCount() > 0) {
                    // Adds the gaps between rows, one fewer than the item count. Example: 3 items
                    // of 50px, padding 10 top and 10 bottom, divider 2px gives 150 + 20 + 2*2 =
                    // 174.
                    totalHeight += listView.getDividerHeight()
                            * (adapter.getCount() - 1);
                }
            }
        }
        return totalHeight;
    }

    private static final String CLASS_NAME_GRID_VIEW = "android.widget.GridView";
    private static final String FIELD_NAME_VERTICAL_SPACING = "mVerticalSpacing";

    /**
     * 获取GridView垂直方向的间距值
     *
     * @param gridView
     * @return
     */
    public static int getGridViewVerticalSpacing(GridView gridView) {

        int mVerticalSpacing = 0;

        try {
            // Reads the private spacing field of the framework GridView by reflection; any
            // failure, such as the field not existing on a platform release, is caught and 0 is
            // returned.
            Class<?> gridViewClass = Class.forName(CLASS_NAME_GRID_VIEW);

            Field verticalSpacing = gridViewClass.getDeclaredField(FIELD_NAME_VERTICAL_SPACING);
            verticalSpacing.setAccessible(true); // 设置可访问属性

            mVerticalSpacing = (Integer) verticalSpacing.get(gridView);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return mVerticalSpacing;
    }

    /**
     * 获取AbsListView的高度
     *
     * @return 返回ListView总高度
     */
    public static int getAbsListViewHeightBasedOnChildren(AbsListView listView) {
        if (listView == null) {
            return 0;
        }

        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return 0;
        }

        // Each item is built fresh with a null convertView, so the cost grows with the adapter
        // size and the sum counts every item, not only the visible ones.
        int totalHeight = 0;
        // 获取ListView中每一项的高度
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // 获取listview的每个item
            View listItem = listAdapter.getView(i, null, listView);

            // Only ViewGroup items get WRAP_CONTENT params; other items are measured with the
            // params the adapter gave them.
            if (listItem instanceof ViewGroup) {
                // 设置布局参数
                listItem.setLayoutParams(new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // 计算子项高度
            listItem.measure(0, 0);
            // 将每项的高度加起来
            totalHeight += listItem.getMeasuredHeight();
        }

        // 加上ListView的Padding值
        totalHeight += (listView.getPaddingTop() + listView.getPaddingBottom());

        return totalHeight;
    }

    /**
     * 动态设置View的Height
     */
    public static void setViewHeight(View view, int height) {
        if (view == null) {
            return;
        }

        // The params object is changed and set back on the view, which requests a new layout;
        // a view without params throws here.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    /**
     * 动态设置View的Width
     */
    public static void setViewWidth(View view, int width) {
        if (view == null) {
            return;
        }

        // Same pattern as setViewHeight: the params are changed in place and set back to request a
        // layout.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);
    }

    /**
     * 动态设置View的Height和Width
     */
    public static void setViewSize(View view, int width, int height) {
        if (view == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    /**
     * 设置ListView的高度
     *
     * @param listView
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        setViewHeight(listView, getListViewHeightBasedOnChildren(listView));
    }

    /**
     * 设置AbsListView的高度
     *
     * @param absListView
     */
    public static void setAbsListViewHeightBasedOnChildren(AbsListView absListView) {
        setViewHeight(absListView, getAbsListViewHeightBasedOnChildren(absListView));
    }

    /**
     * 为ViewGroup下的所有Child添加OnClickListener，等同于子View都通过添加这个OnClickListener
     */
    public static void setSearchViewOnClickListener(View view, View.OnClickListener onClickListener) {
        // Only the children get the listener, not the view passed in; recursion goes only into
        // LinearLayout and RelativeLayout children, so the children of other ViewGroup types are
        // not reached.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            View curChildView;
            for (int index = 0; index < count; index++) {
                curChildView = group.getChildAt(index);
                if (curChildView instanceof LinearLayout
                        || curChildView instanceof RelativeLayout) {
                    setSearchViewOnClickListener(curChildView, onClickListener);
                }
                if (curChildView instanceof TextView) {
                    TextView curTextView = (TextView) curChildView;
                    // Making TextViews non-focusable lets the click go to the listener instead of
                    // the first tap moving focus.
                    curTextView.setFocusable(false);
                }

                // Nested LinearLayout and RelativeLayout children also get the listener themselves
                // after their own children are done.
                curChildView.setOnClickListener(onClickListener);
            }
        }
    }

    /**
     * 获取ViewGroup中特定类型的所有的孩子
     *
     * @param viewGroup        视图
     * @param childClass       出参类型
     * @param includeSubClasss 是否包括子类
     * @param <T>
     */
    public static <T extends View> List<T> getDescendants(ViewGroup viewGroup,
                                                          Class<T> childClass, boolean includeSubClasss) {
        // Walks depth-first, adding each match before its own descendants; the viewGroup passed in
        // is never added.
        final List<T> children = new ArrayList<T>();
        final int childCount = viewGroup.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = viewGroup.getChildAt(i);
            final Class<? extends View> c = child.getClass();

            // With includeSubClasss a Button matches childClass TextView because it is a subclass;
            // without it only views whose runtime class equals childClass match.
            if (includeSubClasss && childClass.isAssignableFrom(c)
                    || !includeSubClasss && c == childClass) {
                children.add(childClass.cast(child));
            }

            if (child instanceof ViewGroup) {
                children.addAll(getDescendants((ViewGroup) child, childClass,
                        includeSubClasss));
            }
        }

        return children;
    }

    /**
     * 设置View的Enable状态
     */
    @SuppressLint({"NewApi"})
    public static void setViewEnabled(boolean enabled, View... views) {
        // Disabled views are dimmed to 0.2 alpha by default.
        setViewEnabled(enabled, false, 0.2f, views);
    }

    /**
     * 设置View的Enable状态
     */
    @SuppressLint({"NewApi"})
    public static void setViewEnabled(boolean enabled, boolean forceAlpha, View... views) {
        setViewEnabled(enabled, forceAlpha, 0.2f, views);
    }

    /**
     * 设置View的Enable状态
     */
    @SuppressLint({"NewApi"})
    public static void setViewEnabled(boolean enabled, float setAlpha, View... views) {
        // Passing an explicit alpha always applies it, since forceAlpha is true.
        setViewEnabled(enabled, true, setAlpha, views);
    }

    /**
     * 设置View的Enable状态
     */
    @SuppressLint({"NewApi"})
    public static void setViewEnabled(boolean enabled, boolean forceAlpha, float setAlpha, View... views) {
        boolean hasAlpha = false;
        // setAlpha needs API 11; forceAlpha applies alpha on older releases too.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            hasAlpha = true;
        }
        // Null entries are skipped; enabling always restores full opacity of 1.
        for (int i = 0; i < views.length; i++) {
            if (views[i] != null) {
                views[i].setEnabled(enabled);
                if (hasAlpha || forceAlpha) {
                    if (enabled) {
                        views[i].setAlpha(1f);
                    } else {
                        views[i].setAlpha(setAlpha);
                    }

                }
            }
        }

    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the framework status bar dimension by name; when no id is found the result
        // stays 0.
        int resourceId = context.getResources().getIdentifier(
                "status_bar_height", "dimen", "android");

        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }

    /**
     * 修改View的高度
     *
     * @param view
     * @param heightWithWidthScale View的高度与屏幕宽度的倍值，例：View的高度是屏幕宽度的80%，heightWithWidthScale传入0.8
     */
    public static void setViewHeightWithScreenWidth(View view, float heightWithWidthScale) {
        if (view == null || view.getContext() == null) {
            return;
        }

        // ScreenUtil.screenWidth must already be filled, or the height comes out from whatever
        // value it holds.
        float screenWidth = ScreenUtil.screenWidth;

        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            return;
        }

        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Example: a screen width of 1080 and a scale of 0.8 give a height of 864, truncated to an
        // int.
        lp.height = (int) (screenWidth * heightWithWidthScale);

        // The params are edited in place, so requestLayout is enough to apply them.
        view.requestLayout();
    }

    /**
     * 设置View的Margin值
     *
     * @param l 设为-1，不设置
     * @param t 设为-1，不设置
     * @param r 设为-1，不设置
     * @param b 设为-1，不设置
     */
    public static void setViewMargin(View view, int l, int t, int r, int b) {
        if (view == null || view.getContext() == null) {
            return;
        }

        // The view's params must be MarginLayoutParams, or this cast throws ClassCastException.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        // -1 means leave this side unchanged, so a margin of -1 itself cannot be set through these
        // methods.
        if (l != -1) {
            lp.leftMargin = l;
        }

        if (t != -1) {
            lp.topMargin = t;
        }

        if (r != -1) {
            lp.rightMargin = r;
        }

        if (b != -1) {
            lp.bottomMargin = b;
        }

        view.requestLayout();
    }

    public static void setViewMargin(View view, int margin) {
        setViewMargin(view, margin, margin, margin, margin);
    }

    public static void setViewMarginLeft(View view, int marginLeft) {
        setViewMargin(view, marginLeft, -1, -1, -1);
    }

    public static void setViewMarginRight(View view, int marginRight) {
        setViewMargin(view, -1, -1, marginRight, -1);
    }

    public static void setViewMarginBottom(View view, int marginBottom) {
        setViewMargin(view, -1, -1, -1, marginBottom);
    }

    public static void setViewMarginTop(View view, int marginTop) {
        setViewMargin(view, -1, marginTop, -1, -1);
    }

    /**
     * 设置View的weight
     *
     * @param view
     * @param weight
     */
    public static void setViewWeight(View view, int weight) {
        if (view == null) {
            return;
        }

        ViewGroup.LayoutParams lp = view.getLayoutParams();

        // Weight only applies inside a LinearLayout; for other params nothing changes except the
        // layout request.
        if (lp instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) lp;
            llp.weight = weight;
        }

        view.requestLayout();
    }

    /**
     * @param listView
     * @param dividerHeight 传入0，就是没有分割线
     */
    public static void setListViewDividerHeight(ListView listView, float dividerHeight) {
        if (listView == null) {
            return;
        }

        // Clearing the divider first matters: setDivider resets the divider height from the
        // drawable, so the height must be set after it. The result is a blank gap of dividerHeight
        // dp between items.
        listView.setDivider(null);    //去除View之间的分割线
        listView.setDividerHeight(ScreenUtil.dip2px(dividerHeight));
    }

    public static void setListViewPadding(ListView listView, float dimen) {
        if (listView == null) {
            return;
        }

        // Zero or negative dimen gives zero padding on all four sides.
        int dimenValue = 0;
        if (dimen > 0) {
            dimenValue = ScreenUtil.dip2px(dimen);
        }

        listView.setPadding(dimenValue, dimenValue, dimenValue, dimenValue);
    }

    /**
     * 设置View的透明度
     *
     * @param show
     * @param views
     */
    @SuppressLint({"NewApi"})
    public static void setViewAlpha(boolean show, View... views) {
        // Hidden views get 0.2 alpha by default.
        setViewAlpha(show, false, 0.2f, views);
    }

    /**
     * 设置View的透明度
     *
     * @param show
     * @param forceAlpha
     * @param views
     */
    @SuppressLint({"NewApi"})
    public static void setViewAlpha(boolean show, boolean forceAlpha, View... views) {
        setViewAlpha(show, forceAlpha, 0.2f, views);
    }

    /**
     * 设置View的透明度
     *
     * @param show
     * @param setAlpha
     * @param views
     */
    @SuppressLint({"NewApi"})
    public static void setViewAlpha(boolean show, float setAlpha, View... views) {
        // An explicit alpha is always applied, since forceAlpha is true.
        setViewAlpha(show, true, setAlpha, views);
    }

    /**
     * 设置View的透明度
     *
     * @param show
     * @param forceAlpha
     * @param setAlpha
     * @param views
     */
    @SuppressLint({"NewApi"})
    public static void setViewAlpha(boolean show, boolean forceAlpha, float setAlpha,
                                    View... views) {
        boolean hasAlpha = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            hasAlpha = true;
        }
        for (int i = 0; i < views.length; i++) {
            // Unlike setViewEnabled, only alpha changes; the enabled state is left alone.
            if (views[i] != null && (hasAlpha || forceAlpha)) {
                if (show) {
                    views[i].setAlpha(1f);
                } else {
                    views[i].setAlpha(setAlpha);
                }
            }
        }

    }

    /**
     * 批量设置View的Selected状态
     *
     * @param selected
     * @param views
     */
    public static void setViewSelected(boolean selected, View... views) {
        for (int i = 0; i < views.length; i++) {
            if (views[i] != null) {
                views[i].setSelected(selected);
            }
        }
    }

    /**
     * 获取View的顶端距离LinearLayout底部的距离， 避免layout边距问题
     *
     * @param view
     * @param topLayout
     * @return
     */
    public static int getViewTopToLayoutBottom(View view, ViewGroup topLayout) {
        if (view == null || topLayout == null) {
            return 0;
        }

        // Starts with the view's own height, then at each level adds the space between the child's
        // bottom and its parent's bottom, climbing until the next parent is topLayout or there is
        // no parent. Example: view height 40, bottom 100 in a parent 300 tall, that parent's
        // bottom 500 in topLayout of height 800 gives 40 + 200 + 300 = 540.
        int result = view.getHeight();

        ViewGroup curParentLayout = (ViewGroup) view.getParent();

        // 是否循环向上获取参考View的高度
        boolean continueCompute = false;

        if (curParentLayout == null) {
            continueCompute = false;
        } else {
            continueCompute = true;
        }


        while (continueCompute) {
            result += curParentLayout.getHeight()
                    - view.getBottom();
            continueCompute = false;

            view = curParentLayout;
            curParentLayout = (ViewGroup) view.getParent();

            if (curParentLayout == null) {
                continueCompute = false;
            } else if (curParentLayout == topLayout) {
                result += topLayout.getHeight() - view.getBottom();
                continueCompute = false;
            } else {
                continueCompute = true;
            }

        }

        return result;
    }

    /**
     * View的底端距离LinearLayout顶部的距离， 避免layout边距问题
     *
     * @return
     */
    public static int getViewBottomToLayoutTop(View view, ViewGroup topLayout) {
        if (view == null || topLayout == null) {
            return 0;
        }

        // Adds the view's height and then each getTop offset while climbing, ending with the
        // offset of topLayout's direct child. Example: view height 40, top 60 in its parent,
        // parent top 100 in topLayout gives 40 + 60 + 100 = 200.
        int result = view.getHeight();

        // 是否循环向上获取参考View的高度
        boolean continueCompute = false;

        ViewGroup curParentLayout = (ViewGroup) view.getParent();
        if (curParentLayout != null) {
            continueCompute = true;
        } else {
            continueCompute = false;
        }

        while (continueCompute) {
            result += view.getTop();

            continueCompute = false;

            view = curParentLayout;
            curParentLayout = (ViewGroup) view.getParent();

            if (curParentLayout == null) {
                continueCompute = false;
            } else if (curParentLayout == topLayout) {
                result += view.getTop();
                continueCompute = false;
            } else {
                continueCompute = true;
            }

        }

        return result;
    }

    /*********** 文字测量相关方法 **************************************************************************************************/

    /**
     * 测量字符串占用总宽度
     *
     * @param paint 画笔
     * @param str   字符串
     * @return
     */
    public static float getFontLength(Paint paint, String str) {
        // 如果字符串为空
        if (str == null) {
            // A null string measures 0; an empty string is passed to measureText.
            return 0.f;
        }

        float result = paint.measureText(str);

        return result;
    }

    /**
     * 测量字符串占用总高度
     *
     * @param paint 画笔
     * @return
     */
    public static float getFontHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();// 返回某种字体的规格尺寸
        // ascent is negative, so this adds both magnitudes. Example: ascent -30 and descent 8 give
        // 38.
        return fm.descent - fm.ascent;
    }

    /**
     * 测量字符串内容行距
     *
     * @param paint 画笔
     * @return
     */
    public static float getFontLeading(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();// 返回某种字体的规格尺寸
        // Example: leading 0 and ascent -30 give 30, the space from the line's top to its
        // baseline.
        return fm.leading - fm.ascent;
    }

    /**
     * 获取单行高
     *
     * @param paint TextPaint
     * @return
     */
    public static float getSingleLineHeight(Paint paint) {

        Paint.FontMetrics fmInfo = paint.getFontMetrics();

        // top and bottom are the font's extreme bounds, so this is at least descent - ascent.
        float hight = fmInfo.bottom - fmInfo.top;

        return hight;
    }

    /**
     * 获取底部Y 值
     *
     * @param textPaint TextPaint
     * @return
     */
    public static float getFontBaseLineY(Paint textPaint) {
        Paint.FontMetrics fmInfo = textPaint.getFontMetrics();

        // Example: top -32, bottom 9 and descent 8 give 9 + 32 - 8 = 33.
        float baseLineY = fmInfo.bottom - fmInfo.top - fmInfo.descent;

        return baseLineY;
    }

    /**
     * Fallback id counter for releases before API 17; it starts at 1 so the id 0 is never handed
     * out.
     */
    private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);

    /**
     * Generate a value suitable for use in {@link View#setId(int)}.
     * This value will not collide with ID values generated at build time by aapt for R.id.
     *
     * @return a generated ID value
     */
    public static int generateViewId() {
        // 允许Target version>=17的app使用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // The platform method has its own counter, so ids from the two paths are never mixed
            // on one device.
            return View.generateViewId();
        }

        for (; ; ) {
            final int result = sNextGeneratedId.get();
            // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
            // compareAndSet retries when another thread moved the counter first, so no two callers
            // get the same id. Example: when the counter holds 0x00FFFFFF that value is returned
            // and the counter resets to 1.
            if (sNextGeneratedId.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    /**
     * 批量设置View的显示状态
     *
     * @param visibility [View.VISIBLE / View.INVISIBLE / View.GONE]
     * @param views
     */
    public static void setVisibility(int visibility, View... views) {
        if (views == null || views.length == 0) {
            return;
        }

        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    /**
     * 批量设置View的显示状态
     *
     * @param visible 是否可见
     * @param views
     */
    public static void setVisibility(boolean visible, View... views) {
        // false maps to GONE, not INVISIBLE, so the views also give up their layout space.
        int visibility = visible
                ? View.VISIBLE
                : View.GONE;

        setVisibility(visibility, views);
    }

    /**
     * 设置TextView的文本内容，并设置显示状态
     *
     * @param tv
     * @param text
     */
    public static void setTextAndVisibility(TextView tv, CharSequence text) {
        if (tv == null) {
            return;
        }

        tv.setText(text);

        // null and empty text both hide the view, after the text has been set.
        int visibiblity = TextUtils.isEmpty(text)
                ? View.GONE
                : View.VISIBLE;

        tv.setVisibility(visibiblity);
    }

    /** hide the day field of a DatePicker
     * @param timePicker
     */
    public static void hidePicker(DatePicker timePicker) {

        Class<?> dateTimePickerClass = timePicker.getClass();

        Field mDayPicker = null;
        Field mMonthPicker = null;
        Field mYearPicker = null;

        try {
            // The LOLLIPOP branch returns right after hiding the day view and never reaches the
            // reflection below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // 5.0
                Resources system = Resources.getSystem();
                // This looks up the "day" view id, so only the day column is hidden on LOLLIPOP
                // and above.
                int dayId = system.getIdentifier("day", "id", "android");
                if (dayId != 0) {
                    View dayView = timePicker.findViewById(dayId);
                    if (null != dayView) {
                        dayView.setVisibility(View.GONE);
                    }
                }
                return;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                // 4.0
                mDayPicker = dateTimePickerClass.getDeclaredField("mDaySpinner");
                mMonthPicker = dateTimePickerClass.getDeclaredField("mMonthSpinner");
                mYearPicker = dateTimePickerClass.getDeclaredField("mYearSpinner");
            } else {
                mDayPicker = dateTimePickerClass.getDeclaredField("mDayPicker");
                mMonthPicker = dateTimePickerClass.getDeclaredField("mMonthPicker");
                mYearPicker = dateTimePickerClass.getDeclaredField("mYearPicker");
            }

            mDayPicker.setAccessible(true);
            mMonthPicker.setAccessible(true);
            mYearPicker.setAccessible(true);

            View mDayView = (View) mDayPicker.get(timePicker);
            View mMonthView = (View) mMonthPicker.get(timePicker);
            View mYearView = (View) mYearPicker.get(timePicker);
            // Month and year are forced visible so only the day column disappears.
            mDayView.setVisibility(View.GONE);
            mMonthView.setVisibility(View.VISIBLE);
            mYearView.setVisibility(View.VISIBLE);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets any list item supply the label shown for it, as used by toItemTexts.
     */
    public interface ItemText {
        CharSequence getText();
    }

    public static CharSequence[] toItemTexts(List<? extends ItemText> itemTextList) {
        if (itemTextList == null
                || itemTextList.size() == 0) {
            // A null or empty list gives a new empty array, never null.
            return new CharSequence[0];
        }

        // Keeps list order, one label per item, taken from each item's getText.
        CharSequence[] result = new CharSequence[itemTextList.size()];
        for (int i = 0; i < itemTextList.size(); i++) {
            ItemText curItem = itemTextList.get(i);

            result[i] = curItem.getText();
        }

        return result;
    }

    private static float scalaFonts(int scala_type) {
        return scala_type;
    }
}
