/*
 * The contract for one carousel page: createView builds the page's view for a position, and onBind
 * fills it with data of type T, given the position and the total item count.
 */
package com.norvevik.widget.ViewpagerCircleViewPager;

import android.content.Context;
import android.view.View;

public interface ViewHolder<T> {
    /**
     * 创建轮播view
     */
    View createView(Context context, int position);

    /**
     * 数据绑定
     */
    void onBind(Context context,T data, int position, int size);
}
