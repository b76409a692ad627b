/*
 * Shows one child view per adapter item and moves a page at a time, either on a repeating timer or
 * after a horizontal swipe. Every page change goes through setDisplayedChild, which reports it to
 * the FlowIndicator, and drags are also passed on to the indicator as scroll offsets.
 */
package com.norvevik.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.ViewAnimator;

/**
 * 一次显示适配器的一个 view，定时或滑动翻页，并告诉指示器
 */
public class ViewFlow extends ViewAnimator {
    private FlowIndicator mIndicator;
    private float mDownX;
    private int mTimeSpan = 3000;
    /**
     * Reposts itself after each step, so once started it keeps advancing until its callbacks are
     * removed.
     */
    private Runnable mFlow = new Runnable() {
        @Override
        public void run() {
            flow(1);
            postDelayed(this, mTimeSpan);
        }
    };

    public interface ViewSwitchListener {
        void onSwitched(View view, int position);
    }

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        // Replaces all children, building every item's view up front with no view to recycle.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i, null, this));
        }
    }

    public void setFlowIndicator(FlowIndicator indicator) {
        mIndicator = indicator;
        indicator.setViewFlow(this);
    }

    public void setTimeSpan(int timeSpan) {
        mTimeSpan = timeSpan;
    }

    public void startAutoFlowTimer() {
        // Removing first stops repeated calls from stacking several timers.
        removeCallbacks(mFlow);
        postDelayed(mFlow, mTimeSpan);
    }

    @Override
    public void setDisplayedChild(int whichChild) {
        super.setDisplayedChild(whichChild);
        if (mIndicator != null) {
            mIndicator.onSwitched(getCurrentView(), getDisplayedChild());
        }
    }

    /**
     * 前后翻 step 页，首尾相接
     */
    private void flow(int step) {
        if (getChildCount() == 0) {
            return;
        }
        // Adding the child count keeps the sum non-negative for step -1: on child 0 of 4, (0 - 1 +
        // 4) % 4 = 3, the last page.
        setDisplayedChild((getDisplayedChild() + step + getChildCount()) % getChildCount());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mIndicator != null) {
                    // The offset is the page's left edge plus the drag distance: on page 2 of a
                    // 1080 px wide view, dragging 100 px left gives 2260.
                    int page = getDisplayedChild() * getWidth();
                    mIndicator.onScrolled((int) (page + mDownX - event.getX()), 0, page, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - mDownX;
                // A quarter of the width decides: at 1080 px, dx below -270 goes forward, above
                // 270 goes back, and anything else re-shows the current page.
                flow(dx < -getWidth() / 4 ? 1 : dx > getWidth() / 4 ? -1 : 0);
                break;
        }
        // Consuming every event keeps the later move and up events of the gesture coming to this
        // view.
        return true;
    }
}
