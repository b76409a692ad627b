/*
 * A grid view that, while hasScrollBar is true, measures its height from all of its content
 * instead of the height its parent offers. It can then sit inside another scrolling container
 * without scrolling itself.
 */
package com.norvevik.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MGridView extends  GridView {

	/**
	 * 为true时按全部内容的高度测量，不在自身内部滚动
	 */
	public boolean hasScrollBar = true;
	
	public MGridView(Context context, AttributeSet attrs) {
		super(context, attrs,0);
	}

	public MGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	
	public MGridView(Context context) {
		this(context,null);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (hasScrollBar) {
			// MeasureSpec keeps the mode in the top two bits, so the size must fit in the
			// remaining 30 bits; shifting by two gives the largest value that fits, and AT_MOST
			// lets the grid report its full content height.
			int expandSpec = MeasureSpec.makeMeasureSpec(
					Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
			super.onMeasure(widthMeasureSpec, expandSpec);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}

	}

}
