/*
 * Horizontal, vertically centred row inflated from view_tag_layout with a label, a container for
 * tag views and a right arrow. Callers set the label, append tag views to the container in order
 * and show or hide the arrow.
 */
package org.torlador.android.sahar.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.torlador.android.sahar.R;

public class TagLayout extends LinearLayout {

    private TextView mTextLabel;
    private LinearLayout mLayoutTag;
    private ImageView mImageRightArrow;

    public TagLayout(Context context) {
        super(context);
        init();
    }

    public TagLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TagLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Every constructor runs init, so the child fields are ready before any public method is
        // called.
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);
        initView();
    }

    private void initView() {
        // View.inflate attaches the layout's children to this view, which findViewById then
        // searches.
        inflate(getContext(), R.layout.view_tag_layout, this);
        mTextLabel = (TextView) findViewById(R.id.view_tag_text_label);
        mLayoutTag = (LinearLayout) findViewById(R.id.view_tag_layout_tag_group);
        mImageRightArrow = (ImageView) findViewById(R.id.view_tag_image_right_arrow);
    }

    public void setLabelText(CharSequence sequence){
        mTextLabel.setText(sequence);
    }

    public TextView getLabelTextView() {
        return mTextLabel;
    }

    public void addTagView(View tagView){
        addTagView(tagView, null);
    }

    public void addTagView(View tagView, @Nullable LinearLayout.LayoutParams params){
        // Without params, the tag view gets the container's default layout params; each tag is
        // appended after the existing ones.
        if (params == null) {
            mLayoutTag.addView(tagView);
        } else {
            mLayoutTag.addView(tagView,params);
        }
    }

    /**
     * Takes View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setRightArrowVisibility(int visibility){
        mImageRightArrow.setVisibility(visibility);
    }

}
