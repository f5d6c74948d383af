/*
 * Numeric stepper field: a tap on the left compound drawable lowers the number and a tap on the
 * right raises it, both kept within mMin..mMax. Typed text is parsed and checked when the field
 * loses focus, and Enter or Done forces that by clearing focus. Every change that is accepted sets
 * the text and calls the listener. Two custom drawable states report whether each direction can
 * still move, so a state-list drawable can show this.
 */
package cc.velledex.android.basicuse.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import cc.velledex.android.basicuse.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @功能：带数字加减的EditText
 */
public class NumberEditText extends DrawableEditText
{
    /**
     * Extra drawable states merged in onCreateDrawableState, so drawables can tell whether
     * decrement or increment is possible.
     */
    private static final int STATE_SUB_ENABLED = R.attr.state_sub_enabled;
    private static final int STATE_ADD_ENABLED = R.attr.state_add_enabled;
    private boolean mSubEnabled;
    private boolean mAddEnabled;
    /**
     * Public bounds, stored as long; changing them directly does not refresh the drawable states
     * until setEnable runs.
     */
    public long mMin = 1;
    public long mMax = Integer.MAX_VALUE;
    public long mNumber;
    public OnNumberChangedListener mOnNumberChangedListener;
    
    public void setOnNumberChangedListener(OnNumberChangedListener onNumberChangedListener)
        {
            this.mOnNumberChangedListener = onNumberChangedListener;
        }
    
    public interface OnNumberChangedListener
    {
        void onNumberChangedListener(long number);
    }
    
    public NumberEditText(Context context)
        {
            super(context);
            // The number starts at the minimum, and setEnable then turns subtraction off because
            // mNumber equals mMin.
            mNumber = mMin;
            setEnable();
        }
    
    public NumberEditText(Context context, AttributeSet attrs)
        {
            super(context, attrs);
            mNumber = mMin;
            setEnable();
        }
    
    public NumberEditText(Context context, AttributeSet attrs, int defStyle)
        {
            super(context, attrs, defStyle);
            mNumber = mMin;
            setEnable();
        }
    
    @Override
    protected void init()
        {
            super.init();
            // One line, a Done action and number input keep the typed text to digits. Any compound
            // drawables given earlier are cleared here.
            setSingleLine();
            setImeOptions(EditorInfo.IME_ACTION_DONE);
            setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            setOnDrawableClickListener(new OnDrawableClickListener()
            {
                @Override
                public boolean onDrawableClick(View view, boolean isLeftDrawable, boolean isTopDrawable, boolean isRightDrawable, boolean isBottomDrawable)
                    {
                        // The left drawable steps down and the right one steps up; a tap on the
                        // top or bottom drawable does nothing.
                        if (isLeftDrawable)
                            {
                                subNumber();
                            }
                        else if (isRightDrawable)
                            {
                                addNumber();
                            }
                        return false;
                    }
            });
            setOnFocusChangeListener(new OnFocusChangeListener()
            {
                @Override
                public void onFocusChange(View v, boolean hasFocus)
                    {
                        // Losing focus is the point where typed text is parsed, range-checked and
                        // committed.
                        if (!hasFocus)
                            {
                                setStringNumber();
                            }
                    }
            });
        }
    
    /**
     * Drops leading zeros only, so "0075" becomes "75". An all-zero text such as "000" becomes "",
     * which setStringNumber(String) turns into mMin.
     */
    public void setStringNumber()
        {
            char[] chars = getText().toString().toCharArray();
            boolean nonZeroSeen = false;
            String digits = "";
            for (int i = 0; i < chars.length; i++)
                {
                    if (!nonZeroSeen && chars[i] != '0')
                        {
                            nonZeroSeen = true;
                        }
                    if (nonZeroSeen)
                        {
                            digits += chars[i];
                        }
                }
            setStringNumber(digits);
        }
    
    public void subNumber()
        {
            // Clearing focus first commits any typed text, so the step applies to it. Example:
            // type 5, then tap minus: 5 is committed, then it becomes 4.
            clearFocus();
            // At the minimum the tap does nothing, and the listener is not called.
            if (mNumber > mMin)
                {
                    mNumber--;
                    setText(String.valueOf(mNumber));
                    setEnable();
                    onNumberChanged();
                }
        }
    
    public void addNumber()
        {
            clearFocus();
            if (mNumber < mMax)
                {
                    mNumber++;
                    setText(String.valueOf(mNumber));
                    setEnable();
                    onNumberChanged();
                }
        }
    
    /**
     * Subtract is on only above mMin, add only below mMax; the setters refresh drawable state only
     * on change.
     */
    public void setEnable()
        {
            setSubEnabled(mNumber > mMin);
            setAddEnabled(mNumber < mMax);
        }
    
    private void onNumberChanged()
        {
            if (mOnNumberChangedListener != null)
                {
                    mOnNumberChangedListener.onNumberChangedListener(mNumber);
                }
        }
    
    /**
     * Empty or null text sets mMin. Text that cannot be parsed, or is too long for a long (for
     * example 20 nines), leaves n null, so setNumber puts the current number back. A parsed value
     * equal to the current number returns early, with no listener call and no rewrite of the text.
     */
    public void setStringNumber(String number)
        {
            if (number == null || number.length() == 0)
                {
                    setNumber(mMin);
                    return;
                }
            Long n = null;
            try
                {
                    n = Long.parseLong(number);
                    if (n == mNumber)
                        {
                            return;
                        }
                }
            catch (Exception ex)
                {
                }
            setNumber(n);
        }
    
    public void setNumber(Long number)
        {
            // A value outside the range is refused and the text is reset to the current number.
            // Example: with a range of 1..10, typing 15 restores the old value and no listener is
            // called.
            if (number != null && number >= mMin && number <= mMax)
                {
                    mNumber = number;
                    setText(String.valueOf(number));
                    onNumberChanged();
                }
            else
                {
                    setText(String.valueOf(mNumber));
                }
            // Runs on both paths, so the drawable states always match mNumber.
            setEnable();
        }
    
    public long getNumber()
        {
            return mNumber;
        }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
        {
            // Enter is consumed and only clears focus, which commits the text through the focus
            // listener.
            if (keyCode == KeyEvent.KEYCODE_ENTER)
                {
                    clearFocus();
                    return true;
                }
            return super.onKeyDown(keyCode, event);
        }
 
    @Override
    public void onEditorAction(int actionCode)
        {
            // Done does the same as Enter; other IME actions go to the default handling.
            if (actionCode == EditorInfo.IME_ACTION_DONE)
                clearFocus();
            else
                super.onEditorAction(actionCode);
        }
    
    /**
     * Asks the base for as many extra slots as there are custom states, then mergeDrawableStates
     * writes them into that free space. With no custom state on, the plain request is used.
     */
    @Override
    protected int[] onCreateDrawableState(int extraSpace)
        {
            final List<Integer> states = new ArrayList<>();
            if (mSubEnabled)
                {
                    states.add(STATE_SUB_ENABLED);
                }
            if (mAddEnabled)
                {
                    states.add(STATE_ADD_ENABLED);
                }
            final int size = states.size();
            if (size > 0)
                {
                    final int[] drawableState = super.onCreateDrawableState(extraSpace + size);
                    final int[] aStates = new int[size];
                    for (int i = 0; i < size; i++)
                        {
                            aStates[i] = states.get(i);
                        }
                    mergeDrawableStates(drawableState, aStates);
                    return drawableState;
                }
            return super.onCreateDrawableState(extraSpace);
        }
    
    /**
     * Rebuilds the drawable state only when the flag really changes.
     */
    public void setAddEnabled(boolean addEnabled)
        {
            if (mAddEnabled != addEnabled)
                {
                    mAddEnabled = addEnabled;
                    refreshDrawableState();
                }
        }
    
    public void setSubEnabled(boolean subEnabled)
        {
            if (mSubEnabled != subEnabled)
                {
                    mSubEnabled = subEnabled;
                    refreshDrawableState();
                }
        }
}
