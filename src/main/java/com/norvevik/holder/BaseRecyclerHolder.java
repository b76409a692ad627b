/*
 * Row holder whose setters find a child view by id, set its text and return the holder, so calls
 * can be chained.
 */
package com.norvevik.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class BaseRecyclerHolder extends RecyclerView.ViewHolder {

    public BaseRecyclerHolder(View itemView) {
        super(itemView);
    }

    /**
     * The view is looked up on every call with no cache; an id that is missing or not a TextView
     * throws.
     */
    public BaseRecyclerHolder setText(int viewId, String text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
        return this;
    }

    /**
     * 开奖号码的圆圈
     */
    public BaseRecyclerHolder setTexts(int viewId, String text) {
        // Adds nothing to setText.
        return setText(viewId, text);
    }
}
