/*
 * Stacks a zoomable image view under a crop border view and returns the cropped bitmap from the
 * zoom view. Both children are built in the constructor but only added in setPath, which loads the
 * image with Glide over a placeholder drawable. setPath also converts the horizontal padding from
 * dp to pixels and gives the same value to both children.
 */
package org.torlador.android.sahar.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import org.torlador.android.sahar.R;

public class ClipImageLayout extends RelativeLayout {
    private ClipZoomImageView mZoomImageView;
    private ClipImageBorderView mClipImageView;

    private int mHorizontalPadding = 40;
    public ClipImageLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mZoomImageView = new ClipZoomImageView(context);
        mClipImageView = new ClipImageBorderView(context);
    }

    public void setPath(String path)
    {
        RelativeLayout.LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        mZoomImageView.setImageDrawable(getResources().getDrawable(R.mipmap.avatar_boss));
        Glide.with(this).load(path).into(mZoomImageView);
        addView(mZoomImageView, lp);
        addView(mClipImageView, lp);
        // 计算padding的px
        mHorizontalPadding = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, mHorizontalPadding, getResources()
                        .getDisplayMetrics());
        mZoomImageView.setHorizontalPadding(mHorizontalPadding);
        mClipImageView.setHorizontalPadding(mHorizontalPadding);
    }

    /**
     * This only stores the value. setPath converts it from dp and passes it to the children, so it
     * must be called before setPath to have any effect.
     */
    public void setHorizontalPadding(int mHorizontalPadding) {
        this.mHorizontalPadding = mHorizontalPadding;
    }

    public Bitmap clip()
    {
        return mZoomImageView.clip();
    }

}
