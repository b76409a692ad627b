/*
 * A factory interface whose single method returns a ViewHolder of the given type.
 */
package com.norvevik.widget.ViewpagerCircleViewPager;

public interface HolderCreator<VH extends ViewHolder>{
    /**
     * 创建Holder
     */
    VH createViewHolder();
}
