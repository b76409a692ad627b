/*
 * Draws one outlined circle for each child of the linked ViewFlow and a filled circle at the
 * current position. onSwitched sets that position to a page index, and onScrolled sets it to a
 * fractional page taken from the scroll offset, so the dot slides between circles.
 */
package com.norvevik.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * ViewFlow 的指示器：每个 view 一个圆，当前的实心
 */
public class CircleFlowIndicator extends View implements FlowIndicator {
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewFlow mViewFlow;
    private float mPosition;

    public CircleFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.GRAY);
    }

    @Override
    public void setViewFlow(ViewFlow view) {
        mViewFlow = view;
        invalidate();
    }

    @Override
    public void onSwitched(View view, int position) {
        mPosition = position;
        invalidate();
    }

    @Override
    public void onScrolled(int h, int v, int oldh, int oldv) {
        if (mViewFlow.getWidth() > 0) {
            // Example: an offset of 540 with a width of 360 gives 1.5, putting the dot halfway
            // between the second and third circles; the width check avoids dividing by zero before
            // layout.
            mPosition = (float) h / mViewFlow.getWidth();
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no ViewFlow linked the count is 0, so nothing is drawn.
        int count = mViewFlow == null ? 0 : mViewFlow.getChildCount();
        float radius = getHeight() / 3f;
        float step = radius * 3;
        // Centers the row: the radius is a third of the height and the circles sit one height
        // apart. Example: width 200, height 30 and four children give radius 10, step 30, left 55,
        // and centers at 55, 85, 115 and 145.
        float left = (getWidth() - step * (count - 1)) / 2;
        mPaint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + step * i, getHeight() / 2f, radius, mPaint);
        }
        if (count > 0) {
            // The style is reset on each draw, outlines first and then the fill on top.
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(left + step * mPosition, getHeight() / 2f, radius, mPaint);
        }
    }
}
