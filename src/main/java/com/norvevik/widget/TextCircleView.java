/*
 * Draws its text, then a stroked circle outline whose color comes from the circle_color attribute,
 * with black_545 as the fallback. The circle is sized by the smaller measured side.
 */
package com.norvevik.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.norvevik.R;

/**
 * 画个圈
 */

public class TextCircleView extends AppCompatTextView {

    private Paint mPaint;

    public TextCircleView(Context context) {
        super(context);
        init(context, null);
    }

    public TextCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TextCircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        mPaint = new Paint();
        // The color is set only here at construction; onDraw never changes it.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.circle);
        int color = ta.getInteger(R.styleable.circle_circle_color, getResources().getColor(R.color.black_545));
        mPaint.setColor(color);
        // recycle hands the TypedArray back for reuse, so it must not be read after this.
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rectf = new RectF();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        // Width 80 and height 120 with no padding give a box from 0,0 to 80,80, so the circle
        // touches the left, top and right edges.
        int with = 0;
        if (getMeasuredWidth() < getMeasuredHeight()) {
            with = getMeasuredWidth();
        } else {
            with = getMeasuredHeight();
        }
        rectf.set(getPaddingLeft(), getPaddingTop(), with - (getPaddingRight()), with - getPaddingBottom());
        canvas.drawArc(rectf, 0, 360, false, mPaint);// 360度将封起来的--->180弧形
    }
}
