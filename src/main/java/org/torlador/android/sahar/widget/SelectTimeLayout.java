/*
 * Builds a centred row from the view_time_selector layout: a time text between previous and next
 * arrow images. Callers set the text, pick one of two background styles and attach click listeners
 * to each of the three parts. Every constructor runs init, so the child fields are set before any
 * setter is used.
 */
package org.torlador.android.sahar.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.torlador.android.sahar.R;

public class SelectTimeLayout extends LinearLayout {

    private ImageView mImageLast;
    private ImageView mImageNext;
    private TextView mTimeContent;

    public SelectTimeLayout(Context context) {
        super(context);
        init();
    }

    public SelectTimeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelectTimeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Attaching to this view makes the layout's children direct children here, so the
        // findViewById calls below resolve them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_time_selector, this, true);
        mImageLast = (ImageView) findViewById(R.id.view_time_selector_image_last);
        mImageNext = (ImageView) findViewById(R.id.view_time_selector_image_next);
        mTimeContent = (TextView) findViewById(R.id.view_time_selector_text_content);
        setGravity(Gravity.CENTER);
    }

    /**
     * Both styles use the same gray text colour and differ only in the background drawable.
     */
    public void setStyle_Gray(){
        mTimeContent.setTextColor(ContextCompat.getColor(getContext(), R.color.gray60));
        mTimeContent.setBackgroundResource(R.drawable.bg_rectangle_oval_solid_black10);
    }

    public void setStyle_White(){
        mTimeContent.setTextColor(ContextCompat.getColor(getContext(), R.color.gray60));
        mTimeContent.setBackgroundResource(R.drawable.bg_rectangle_oval_solid_white80);
    }

    /**
     * Passing null removes the listener from the previous-arrow image.
     */
    public void setOnLastClock(@Nullable OnClickListener l){
        mImageLast.setOnClickListener(l);
    }

    public void setOnNextClock(@Nullable OnClickListener l){
        mImageNext.setOnClickListener(l);
    }

    public void setOnTimeClock(@Nullable OnClickListener l){
        mTimeContent.setOnClickListener(l);
    }

    public void setTimeContent(CharSequence content) {
        mTimeContent.setText(content);
    }

    /**
     * Returns the live TextView, so changes made by callers apply directly.
     */
    public TextView getTimeContent(){
        return mTimeContent;
    }
}
