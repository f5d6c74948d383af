/*
 * Keeps a numeric text field in step with a long value bounded by mMin and mMax. Typed text is
 * committed through setStringNumber, which strips leading zeros and hands the result to setNumber.
 * setNumber either stores an in-range value and notifies the listener, or rewrites the field with
 * the last good value. The step methods call onDone first, so pending typing is committed before
 * the value moves by one. The commit on leaving the field runs in the focus listener normally, or
 * in clearFocus when isListUse is set.
 */
package org.torlador.android.sahar.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import cc.velledex.android.basicuse.util.SoftInputUtils;
import cc.velledex.android.basicuse.widget.ValueEditText;

/**
 * An EditText that holds a whole number kept between a minimum and a maximum.
 */
public class ValueNumberEditText extends ValueEditText {

    public long mMin=1L;
    public long mMax=Integer.MAX_VALUE;
    /**
     * Field initializers run in order, so this starts at mMin, which is 1; changing mMin after
     * construction does not move it.
     */
    public long mNumber=mMin;
    /**
     * When true, the commit moves from the focus-loss listener to clearFocus, so only one of the
     * two runs it.
     */
    public boolean isListUse =false;
    public OnNumberChangedListener mOnNumberChangedListener;
    public void setOnNumberChangedListener(OnNumberChangedListener onNumberChangedListener){
        mOnNumberChangedListener=onNumberChangedListener;
    }
    public ValueNumberEditText(Context context) {
        super(context);
    }

    public ValueNumberEditText(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public ValueNumberEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    @Override
    public void init(AttributeSet attrs, int defStyle) {
        super.init(attrs, defStyle);
        setSingleLine();
        setTextIsSelectable(false);
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        setInputType(InputType.TYPE_CLASS_NUMBER  | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!isListUse&&!hasFocus) {
                    //失去焦点时校正数值
                    setStringNumber();
                }
            }
        });
    }
    public void setStringNumber(){
        char[] chars=getText().toString().toCharArray();
        boolean isAdd=false;
        String result="";
        // skip leading zeros
        for(int i=0;i<chars.length;i++){
            if(!isAdd&&chars[i]!='0'){
                isAdd=true;
            }
            if(isAdd){
                result+=chars[i];
            }
        }
        setStringNumber(result);
    }
    public void subNumber(){
        // Committing typed text first means the step starts from what the user typed, not from an
        // older mNumber.
        onDone();
        if(mNumber>mMin){
            mNumber-=1;
            setText(String.valueOf(mNumber));
            setEnable();
            onNumberChanged();
        }
    }
    public void addNumber(){
        onDone();
        if(mNumber<mMax){
            mNumber++;
            setText(String.valueOf(mNumber));
            setEnable();
            onNumberChanged();
        }
    }

    private void onNumberChanged() {
        if(null!=mOnNumberChangedListener){
            mOnNumberChangedListener.onNumberChangedListener(mNumber);
        }
    }

    public void setEnable(){

    }

    /**
     * Unlike setNumber, an accepted value here does not notify the listener.
     */
    public void setTextNumber(Long number){
        if(null==number||number<mMin||number>mMax) {
            setText(String.valueOf(mNumber));
        }else{
            this.mNumber=number;
            setText(String.valueOf(number));
        }
        setEnable();
    }
    public long getNumber() {
        return mNumber;
    }
    public void setStringNumber(String numberString){
        Long number=null;
        if(null!=numberString&&0!=numberString.length()) {
            try{
                number=Long.parseLong(numberString);
                // An unchanged value returns early, so the listener is not called again for the
                // same number.
                if(number==mNumber){
                    return;
                }
            }catch (Exception e){

            }
           // If parsing threw, number is still null, and setNumber puts the last valid value back
           // into the field.
           setNumber(number);
        }else {//设置最小值
            setNumber(mMin);
        }
    }
    public void setNumber(Long number){
        // Out-of-range input, such as 0 with mMin of 1, leaves mNumber unchanged and only resets
        // the text.
        if(null==number||number<mMin||number>mMax) {
            setText(String.valueOf(mNumber));
        }else{
            this.mNumber=number;
            setText(String.valueOf(number));
            onNumberChanged();
        }
        setEnable();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Enter is consumed and treated as done instead of reaching the default key handling.
            case KeyEvent.KEYCODE_ENTER:
                onDone();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onEditorAction(int actionCode) {
        switch (actionCode) {
            case EditorInfo.IME_ACTION_DONE:
                onDone();
                return;
        }
        super.onEditorAction(actionCode);
    }

    @Override
    public void clearFocus() {
        // In list mode the focus listener skips its commit, so the commit is done here before
        // focus is released.
        if (isListUse) {
            setStringNumber();
        }
        super.clearFocus();
    }
    private void closeSoftInput() {
        SoftInputUtils.closeSoftInput(getContext());
    }
    private void onDone(){
        clearFocus();
        closeSoftInput();
    }

    public interface OnNumberChangedListener{
        void onNumberChangedListener(long number);
    }
}
