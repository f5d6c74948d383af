/*
 * A 3×3 pattern-lock view that records the sequence of cells a finger passes through and checks it
 * against a stored password. Touch DOWN and MOVE events go through unlock() and containLock(),
 * which append newly hit cell indices to mCurrentSelectIndexList. onDraw reads that list to draw
 * the connecting path and then the icons. On ACTION_UP, isCorrect() compares the sequence,
 * correct() or error() sets the colour, and mClearLockHandler calls clearLock() after mWaitTime.
 * isWait blocks further touches until that clear runs. The cell rects exist only after onMeasure
 * has run, so measuring must come before any touch.
 */
package org.torlador.android.sahar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cc.velledex.android.basicuse.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;

/**
 * 圖案解鎖
 */
public class LockView extends View {

    private static final String TAG = "LockView";

    private Drawable mRoutineLockDrawable;

    private Drawable mCorrectLockDrawable;

    private Drawable mErrorLockDrawable;

    /**
     * 圖案排列行數
     **/
    private int mLockRowNum;
    /**
     * 圖案排列列數
     **/
    private int mLockColumnNum;

    /**
     * 單個圖示尺寸(非空間大小),寬高一比一
     **/
    private int mItemLockSize;

    /**
     * 圖案間間距
     **/
    private int mLockSpacing;

    /**
     * 連接線寬度(px)
     **/
    private float mConnectingLineWidth;

    /**
     * View最小顯示圖標個數
     **/
    private int mMinLockCount;

    /**
     * 每個圖標所佔的空間
     **/
    private Rect[] mLockRect;

    /**
     * 點觸畫板過程中，當前選中的位置數組<br>
     * eg:|0|1|2|<br>
     * |3|4|5|<br>
     * |6|7|8|<br>
     * 選中0，1，4，8即返回{@code [0,1,4,8]}
     **/
    private List<Integer> mCurrentSelectIndexList;

    /**
     * 當前位置X
     */
    private float mCurrentTouchX;

    /**
     * 當前位置Y
     */
    private float mCurrentTouchY;

    /**
     * Centre of the last cell added by unlock(). On ACTION_UP the line's loose end snaps here
     * instead of staying at the finger.
     */
    private float mLastLockX;
    private float mLastLockY;

    private Paint mLinePaint;

    /**
     * 等待清空密碼時間(ms)
     **/
    private int mWaitTime;

    /**
     * Set on ACTION_UP and cleared only in clearLock(). While it is true, onTouchEvent returns
     * false, so the result stays on screen for mWaitTime without new input.
     */
    private boolean isWait = false;

    private Path mLinePath;

    /**
     * Read by drawUnlock to choose the icon for selected cells. clearLock() resets it to true, so
     * cells show the correct icon while a gesture is being drawn.
     */
    private boolean isCorrect = true;

    private boolean isUpClear = false;

    /**
     * 正常手勢繪制時的連接線色
     **/
    private int mConnectingLineColor;

    /**
     * 手勢繪制錯誤時手勢連線線色
     **/
    private int mConnectingLineErrorColor;

    /**
     * 延遲清除連接線時的Handler
     **/
    private Handler mClearLockHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any message clears the lock; only the delayed message from ACTION_UP is sent. It
            // runs on the main looper, alongside the touch and draw code.
            clearLock();
        }
    };

    private GestureCallback mGestureCallback;
    private ClearPasswordCallback mClearPasswordCallback;

    /**
     * Expected sequence of cell indices. When it is null, isCorrect() accepts any gesture of at
     * least mMinLockCount cells.
     */
    private int[] mPasswordIndexArray;

    public LockView(Context context) {
        this(context,null);
    }

    public LockView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LockView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        //暂时只做3*3类型的
        mLockRowNum = 3;
        mLockColumnNum = 3;
        mMinLockCount = 3;
        // The same spacing serves as the outer margin and as the gap between cells, which is why
        // onMeasure subtracts it rowNum + 1 times.
        mLockSpacing = ScreenUtil.dip2px(30);
        mConnectingLineWidth = ScreenUtil.dip2px(2);
        mRoutineLockDrawable = ContextCompat.getDrawable(context,R.drawable.icon_routine_lock);
        mCorrectLockDrawable = ContextCompat.getDrawable(context,R.drawable.icon_correct_lock);
        mErrorLockDrawable = ContextCompat.getDrawable(context,R.drawable.icon_error_lock);
        mConnectingLineColor = ContextCompat.getColor(context,R.color.colorGreen_1);
        mConnectingLineErrorColor = ContextCompat.getColor(context,R.color.colorRed_1);
        mWaitTime = 500;


        mCurrentSelectIndexList = new ArrayList<>();
        // Nine slots that stay null until the first onMeasure fills them.
        mLockRect = new Rect[mLockRowNum * mLockColumnNum];
        mLinePath = new Path();


        mLinePaint = new Paint();
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(mConnectingLineWidth);
        mLinePaint.setColor(mConnectingLineColor);
    }

    /**
     * 設置密碼
     */
    public void setPassword(int... indexArray){
        // Too-short input is discarded, e.g. setPassword(0, 1) leaves no password, so every
        // long-enough gesture then counts as correct. A valid array is stored by reference, so
        // later changes by the caller alter the password.
        if (indexArray==null||indexArray.length<mMinLockCount){
            mPasswordIndexArray=null;
        }else {
            mPasswordIndexArray=indexArray;
        }
    }

    public void clearPassword(){
        mPasswordIndexArray=null;
    }

    /**
     * Empty override, so click listeners are never registered on this view.
     */
    @Override
    @Deprecated
    public void setOnClickListener(@Nullable OnClickListener l) {
        //不需要
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each side is the full spec size under EXACTLY or AT_MOST. The grid uses the smaller
        // side, starts at the top-left corner and is not centred.
        int width = resolveMeasured(widthMeasureSpec, getSuggestedMinimumWidth());
        int height = resolveMeasured(heightMeasureSpec, getSuggestedMinimumHeight());

        //view為正方形,取最小尺寸靠四周
        int MinSize = Math.min(width, height);

        //扣除四周及圖案間間距後平均分配給每個圖案
        int itemLockSize = (MinSize -  mLockSpacing * (mLockRowNum + 1)) / mLockRowNum;

        setMeasuredDimension(width, height);

        // Rects are only recomputed when the cell size changes.
        if (itemLockSize == mItemLockSize) return;
        mItemLockSize = itemLockSize;

        //記錄左上角起始位置
        int left=mLockSpacing, top=mLockSpacing;

        for (int i=0;i<mLockRect.length;i++){
            if (i!=0){
                // When an index starts a new row, left resets and top moves down one cell plus one
                // gap. With the example numbers, cell 0 is (90,90,330,330), cell 1 starts at left
                // 420 and cell 3 at top 420.
                if (i%mLockColumnNum==0){
                    left=mLockSpacing;
                    top+=mLockSpacing+ mItemLockSize;
                }else {
                    left+=mLockSpacing+ mItemLockSize;
                }
            }
            Rect rect=mLockRect[i];
            // Rects are allocated on the first pass and updated in place afterwards.
            if (rect==null){
                rect=new Rect(left,top,left+mItemLockSize,top+mItemLockSize);
            }else {
                rect.left=left;
                rect.top=top;
                rect.right=left+mItemLockSize;
                rect.bottom=top+mItemLockSize;
            }
            mLockRect[i]=rect;
        }

    }

    private int resolveMeasured(int spec, int size) {
        int result;
        int specMode = MeasureSpec.getMode(spec);
        int specSize = MeasureSpec.getSize(spec);
        switch (specMode) {
            // Under AT_MOST this takes the whole limit, so the view never reports more than its
            // parent allows.
            case MeasureSpec.EXACTLY:
            case MeasureSpec.AT_MOST:
                result = specSize;
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                // With UNSPECIFIED the suggested minimum size is used instead of the spec.
                result = size;
                break;
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isWait) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // DOWN and MOVE are handled the same way: each event position is tested for a new
                // cell, and the line end follows the finger.
                mCurrentTouchX = event.getX();
                mCurrentTouchY = event.getY();
                unlock();
                break;
            case MotionEvent.ACTION_UP:
                isWait = true;
                // A gesture shorter than mMinLockCount is dropped at once, with no delayed clear.
                // onGestureFinished is still called, with an empty array because the selection was
                // already cleared, which a set password never matches.
                if (mCurrentSelectIndexList.size() < mMinLockCount) {
                    // 最少点到mMinLockCount个圖案,继续按下一次
                    clearLock();
                    if (!isUpClear)
                        invalidate();
                } else {
                    mCurrentTouchX = mLastLockX;
                    mCurrentTouchY = mLastLockY;
                    // 点了三个或以上的图案
                    mClearLockHandler.sendEmptyMessageDelayed(0, mWaitTime);
                    // isCorrect() sets the isCorrect field through correct() or error(), which
                    // drawUnlock uses to pick the icon; the callback below asks isCorrect() again.
                    if (isCorrect()){
                        //校验
                        correct();
                    }
                    else {
                        error();
                    }

                    invalidate();
                }
                if (mGestureCallback !=null){
                    // For an accepted gesture the selection is still intact here, so the array and
                    // verdict match what is being drawn.
                    mGestureCallback.onGestureFinished(getPasswordArray(),isCorrect());
                }
                break;
        }
        return true;
    }

    /**
     * 校驗成功
     */
    private void correct() {
        isCorrect=true;
        mLinePaint.setColor(mConnectingLineColor);
    }

    /**
     * 密碼錯誤
     */
    private void error() {
        isCorrect=false;
        mLinePaint.setColor(mConnectingLineErrorColor);
    }

    public void clearLock() {
        // The count is captured before clearing, so the redraw happens only if something was
        // shown.
        int mCurrentSelectCount=mCurrentSelectIndexList.size();
        //是否有刷新UI必要
        mCurrentSelectIndexList.clear();
        mCurrentTouchX = -1;
        mCurrentTouchY = -1;
        isWait = false;
        isCorrect=true;
        mLinePaint.setColor(mConnectingLineColor);
        // Unless isUpClear is set, the clear callback is skipped. The state is always reset, so
        // the redraw below shows an empty grid.
        //save用時刪除
        if (isUpClear && mClearPasswordCallback!=null) mClearPasswordCallback.clearPassword();
        //只有先前有選中東西的情況下才需執行 invalidate
        if (mCurrentSelectCount>0) invalidate();
    }

    /**
     * 校驗密碼正確性
     */
    private boolean isCorrect() {
        //true：校驗密碼
        //false：保存新密碼
        if (mPasswordIndexArray==null||mPasswordIndexArray.length<mMinLockCount) return true;
        // A length mismatch fails at once, e.g. a 4-cell password against a 3-cell gesture.
        if (mPasswordIndexArray.length!=mCurrentSelectIndexList.size()) return false;
        for (int i=0;i<mPasswordIndexArray.length;i++){
            // Order matters: password {0,1,2} matches the selection [0,1,2] but not [2,1,0].
            if (mPasswordIndexArray[i]!=mCurrentSelectIndexList.get(i)) return false;
        }
        return true;
    }

    /**
     * A cell is added only when a touch event lands inside its rect. A fast swipe over a cell
     * between two events does not add it.
     */
    private void unlock() {
        // 取得触摸点所在圖案区域的index
        int lockIndex = containLock((int) mCurrentTouchX, (int) mCurrentTouchY);
        if (lockIndex >= 0) {
            mCurrentSelectIndexList.add(Integer.valueOf(lockIndex));
        }else {
            lockIndex=-1;
        }

        if (lockIndex >= 0) {
            Rect lockRect = mLockRect[lockIndex];

            // 把最后位置回调，而不是手指触摸点回调
            mLastLockX = getCenterX(lockRect);
            mLastLockY = getCenterY(lockRect);

            if (mGestureCallback !=null){
                mGestureCallback.onNodeConnected(getPasswordArray(),lockIndex);
            }
        }

        // The view redraws even when no new cell was hit, so the trailing line follows the finger.
        if (mCurrentSelectIndexList.size() > 0) {
            invalidate();
        }
    }

    /**
     * 所有选中点的集合，按顺序
     */
    public int[] getPasswordArray() {
        // Returns a fresh array in selection order, never null, with length 0 when nothing is
        // selected.
        int[] passwordArray;
        if (mCurrentSelectIndexList == null || mCurrentSelectIndexList.size() == 0) {
            passwordArray = new int[0];
        } else {
            passwordArray = new int[mCurrentSelectIndexList.size()];
            for (int i = 0; i < passwordArray.length; i++) {
                passwordArray[i] = mCurrentSelectIndexList.get(i);
            }
        }
        return passwordArray;
    }

    /**
     * 触摸点所在的未选中圖案区域index，否则返回-1
     */
    private int containLock(int x, int y) {
        for (int i=0;i<mLockRect.length;i++){
            if (mLockRect[i].contains(x,y)){
                // Returns −1 for a cell that is already selected, so each cell is added at most
                // once per gesture. The gaps between rects mean at most one can contain the point.
                return mCurrentSelectIndexList.contains(i)?-1:i;
            }
        }
        return -1;
    }

    /**
     * 连线起止点所覆盖的未选中圖案区域
     */
    private List<Integer> intersectLock(int startX,int startY,int endX,int endY){
        // Returns null rather than an empty list when nothing matches. A cell counts when either
        // endpoint's x lies strictly inside its horizontal span and either endpoint's y lies
        // inside its vertical span.
        List<Integer> list=null;
        for (int i = 0; i < mLockRect.length; i++) {
            Rect rect = mLockRect[i];//當前圖片區域
            if (!mCurrentSelectIndexList.contains(i)) {
                boolean h=(startX > rect.left && startX < rect.right)||(endX> rect.left && endX < rect.right);
                boolean v=(startY>rect.top&&startY<rect.bottom)||(endY>rect.top&&endY<rect.bottom);
                if (v && h) {
                    if (list==null) list=new ArrayList<>();
                    list.add(Integer.valueOf(i));
                }
            }
        }
        return list;
    }

    /**
     * 获取图片区域中心位置X
     */
    private float getCenterX(Rect rect) {
        if (rect == null) {
            return 0;
        }
        // Example: the rect (90,90,330,330) gives 90 + 240 / 2 = 210.
        return rect.left + (rect.right - rect.left) / 2f;
    }

    /**
     * 获取图片区域中心位置Y
     */
    private float getCenterY(Rect rect) {
        if (rect == null) {
            return 0;
        }
        return rect.top + (rect.bottom - rect.top) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The line is drawn first so the icons paint over it at each cell.
        drawConnectingLine(canvas);
        drawUnlock(canvas);
    }

    private void drawUnlock(Canvas canvas) {
        Drawable lockDrawable;
        Rect rect;
        for (int i=0;i<mLockRect.length;i++){
            rect=mLockRect[i];
            if (mCurrentSelectIndexList.contains(i)){
                lockDrawable = isCorrect?mCorrectLockDrawable:mErrorLockDrawable;
            }else {
                lockDrawable = mRoutineLockDrawable;
            }
            lockDrawable.setBounds(rect);
            lockDrawable.draw(canvas);
        }
    }

    private void drawConnectingLine(Canvas canvas) {
        int mCurrentSelectCount = mCurrentSelectIndexList.size();
        if (mCurrentSelectCount == 0) return;
        mLinePath.reset();
        for (int i=0;i<mCurrentSelectCount;i++){
            int mIndex=mCurrentSelectIndexList.get(i);
            Rect rect=mLockRect[mIndex];
            float x=getCenterX(rect);
            float y=getCenterY(rect);
            if (i==0){
                mLinePath.moveTo(x,y);
            }else {
                mLinePath.lineTo(x,y);
            }
        }
        // The path ends at the current touch point, or at the last cell centre after ACTION_UP.
        // After clearLock() the list is empty, so the −1 coordinates are never drawn.
        mLinePath.lineTo(mCurrentTouchX,mCurrentTouchY);
        canvas.drawPath(mLinePath,mLinePaint);
    }

    /**
     * Called from clearLock() only when isUpClear is true.
     */
    public void setClearPasswordCallback(ClearPasswordCallback callback){
        mClearPasswordCallback=callback;
    }

    /**
     * Receives onNodeConnected on each newly hit cell and onGestureFinished on ACTION_UP.
     */
    public void setGestureCallback(GestureCallback callback){
        mGestureCallback=callback;
    }

    public interface GestureCallback {

        /**
         * 手势绘制完成回调
         *
         * @param passwordArray 用户手势的顺序
         * @param isCorrect     手势是否正确
         */
        void onGestureFinished(@NonNull int[] passwordArray, boolean isCorrect);

        /**
         * 绘制每个解锁点圆心连线后立即回调<br></br>
         * 可以在该方法中实现振动、改变指示器等<br></br>
         * 注意！保持方法内执行时间最小化
         *
         * @param passwordArray 当前已连接的解锁点位
         * @param thisIndex     当前连接的解锁点位
         */
        void onNodeConnected(@NonNull int[] passwordArray, int thisIndex);
    }

    /**
     * 清空密碼回调
     */
    public interface ClearPasswordCallback{
        void clearPassword();
    }
}
