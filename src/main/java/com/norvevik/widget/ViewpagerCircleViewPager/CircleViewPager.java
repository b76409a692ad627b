/*
 * Shows a banner carousel: a ViewPager holding one prebuilt view per data item, with a row of
 * round dots laid over its bottom edge. setPages builds the pages and dots and, if auto-play is
 * on, starts mPlay, which moves one page per interval on the handler. Any page change, whether
 * swiped or timed, recolors the dots through the page listener. The interval and looping settings
 * are read each time the timer runs; auto-play and the dot radius are read only by the next
 * setPages.
 */
package com.norvevik.widget.ViewpagerCircleViewPager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：ViewPager 加底部一排圆点指示器。
 * setIndicatorGravity：0 靠左，1 居中，2 靠右
 */
public class CircleViewPager extends FrameLayout {
    /**
     * Indexed by the argument of setIndicatorGravity, so only 0, 1 and 2 are accepted; any other
     * value throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] GRAVITY = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};
    private ViewPager mViewPager;
    private LinearLayout mIndicator;
    private List<View> mViews = new ArrayList<>();
    /**
     * Bound to the looper of the thread that creates the view.
     */
    private Handler mHandler = new Handler();
    private int mInterval = 3000;
    private boolean mAutoPlay;
    private boolean mCanLoop;
    private float mIndicatorRadius = 4;

    /**
     * On the last page the timer stops for good unless looping is on, in which case it wraps to
     * page 0; with 4 pages the order is 1, 2, 3, 0, 1.
     */
    private Runnable mPlay = new Runnable() {
        @Override
        public void run() {
            int next = mViewPager.getCurrentItem() + 1;
            if (next == mViews.size()) {
                if (!mCanLoop) {
                    return;
                }
                next = 0;
            }
            mViewPager.setCurrentItem(next);
            mHandler.postDelayed(this, mInterval);
        }
    };

    public CircleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        // Added first, so the dot row, added second, is drawn above the pages.
        addView(mViewPager);
        mIndicator = new LinearLayout(context);
        addView(mIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectIndicator(position);
            }
        });
    }

    /**
     * 每项数据一页：先 createView，紧接着 onBind
     */
    public void setPages(List<?> list, HolderCreator<ViewHolder> creator) {
        mViews.clear();
        mIndicator.removeAllViews();
        // The radius is in dp: 4 dp at density 2 becomes 8 px, giving 16 px dots with 8 px margins
        // on every side.
        int radius = (int) (mIndicatorRadius * getResources().getDisplayMetrics().density);
        for (int i = 0; i < list.size(); i++) {
            // Each item gets a fresh holder, whose view is created before onBind fills it with the
            // item, its index and the total count.
            ViewHolder holder = creator.createViewHolder();
            mViews.add(holder.createView(getContext(), i));
            holder.onBind(getContext(), list.get(i), i, list.size());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(radius * 2, radius * 2);
            params.setMargins(radius, radius, radius, radius);
            mIndicator.addView(new View(getContext()), params);
        }
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            // The pages are the views built in setPages; they are added and removed but not
            // recreated, so a page keeps its content when it scrolls back into range.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(mViews.get(position));
                return mViews.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        selectIndicator(0);
        // Cancels the timer from an earlier setPages so two never run together.
        mHandler.removeCallbacks(mPlay);
        if (mAutoPlay) {
            mHandler.postDelayed(mPlay, mInterval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping the timer here keeps a removed banner from turning pages and from staying
        // referenced through the handler.
        mHandler.removeCallbacks(mPlay);
    }

    private void selectIndicator(int position) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // The selected dot is opaque white; every other dot gets a translucent fill.
            dot.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            mIndicator.getChildAt(i).setBackground(dot);
        }
    }

    public void setInterval(int interval) {
        mInterval = interval;
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    public void setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
    }

    public void isShowIndicator(boolean show) {
        mIndicator.setVisibility(show ? VISIBLE : GONE);
    }

    public void setIndicatorGravity(int gravity) {
        ((LayoutParams) mIndicator.getLayoutParams()).gravity = Gravity.BOTTOM | GRAVITY[gravity];
        mIndicator.requestLayout();
    }

    public void setIndicatorRadius(float dp) {
        mIndicatorRadius = dp;
    }
}
