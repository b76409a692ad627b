/*
 * A TextView that draws its text, then a blue, anti-aliased circle outline over it. The circle is
 * sized by the smaller of the view's measured width and height.
 */
package com.norvevik.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 画个圈
 */

public class TextBlueCircleView extends AppCompatTextView {



    /**
     * Created once in init; onDraw sets its color and style again on every draw.
     */
    private Paint mPaint;

    public TextBlueCircleView(Context context) {
        super(context);
        init();
    }

    public TextBlueCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextBlueCircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    public void init(){
        mPaint=new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rectf = new RectF();
        mPaint.setColor(Color.BLUE);
        mPaint.setStyle( Paint.Style.STROKE);
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        // The side is the smaller dimension, so the circle fits a square at the top left. A 100×60
        // view with padding 4 gets the box from 4,4 to 56,56.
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
