/*
 * Paints a rounded-corner solid background behind the text of a ValueTextView. The constructor
 * reads corner radii and a fill color from the CornerFrameLayout attribute set, then builds the
 * fill Paint once. On every draw, onDraw rebuilds a path the size of the canvas and fills it
 * before the inherited text drawing runs, so the text always lands on top of the background.
 */
package cc.velledex.android.basicuse.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import cc.velledex.android.basicuse.R;

public class CornerTextView extends ValueTextView
{

	// 四个圆角大小
	private float topLeftRadius;
	private float topRightRadius;
	private float bottomLeftRadius;
	private float bottomRightRadius;
	private boolean radiusPadding = false;
	/**
	 * -1 marks that no background is set: while it holds, no Paint is made and onDraw paints
	 * nothing extra. A color attribute whose int value is -1 is treated the same way.
	 */
	private int backgroundColor = -1;
	private RectF backgroundRect = new RectF();
	private float paddingTop;

	private float paddingLeft;

	private float paddingRight;

	private float paddingBottom;

	private Paint backgroundColorPaint;

	public CornerTextView(Context context)
	{
		this(context, null);
	}


	public CornerTextView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public CornerTextView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		setLayerType(LAYER_TYPE_SOFTWARE, null);
		if(attrs != null)
		{
			TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CornerFrameLayout);
			// The shared radius is only a fallback that each corner attribute overrides, so
			// radius=8dp with topLeftRadius=0dp gives a square top-left corner and 8dp on the
			// other three. With no attributes at all, every corner stays 0.
			float radius = typedArray.getDimension(R.styleable.CornerFrameLayout_radius, 0);
			topLeftRadius = typedArray.getDimension(R.styleable.CornerFrameLayout_topLeftRadius, radius);
			topRightRadius = typedArray.getDimension(R.styleable.CornerFrameLayout_topRightRadius, radius);
			bottomLeftRadius = typedArray.getDimension(R.styleable.CornerFrameLayout_bottomLeftRadius, radius);
			bottomRightRadius = typedArray.getDimension(R.styleable.CornerFrameLayout_bottomRightRadius, radius);
			radiusPadding = typedArray.getBoolean(R.styleable.CornerFrameLayout_radiusPadding, radiusPadding);
			backgroundColor = typedArray.getColor(R.styleable.CornerFrameLayout_backgroundColor, backgroundColor);
			if (radiusPadding)
			{
				paddingTop = getPaddingTop();
				paddingLeft = getPaddingLeft();
				paddingRight = getPaddingRight();
				paddingBottom = getPaddingBottom();
			}
			typedArray.recycle();
		}
		if(backgroundColor != -1)
		{
			backgroundColorPaint = new Paint();
			backgroundColorPaint.setColor(backgroundColor);
			backgroundColorPaint.setAntiAlias(true);
			backgroundColorPaint.setStyle(Paint.Style.FILL);
		}
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		if (backgroundColor != -1)
		{
			// Left and top stay 0 from construction, so the rounded rectangle always spans the
			// whole canvas.
			backgroundRect.right = canvas.getWidth();
			backgroundRect.bottom = canvas.getHeight();
			// Each corner uses its own radius, for both x and y.
			Path backgroundPath = new Path();
			backgroundPath.addRoundRect(backgroundRect, new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
					bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius}, Path.Direction.CW);
			canvas.drawPath(backgroundPath, backgroundColorPaint);
		}
		super.onDraw(canvas);

	}
}
