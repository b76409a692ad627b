/*
 * Adapts a list to RecyclerView rows that all use one layout. onCreateViewHolder inflates the
 * layout and sends row clicks to an optional listener, and onBindViewHolder hands each item to the
 * subclass's convert. The RecyclerView is remembered when the adapter is attached, and both click
 * reporting and the scrolling flag read it.
 */
package com.norvevik.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvevik.holder.BaseRecyclerHolder;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerHolder> {
    private Context context;
    /**
     * Kept as passed in, not copied, so binding and getItemCount read it live.
     */
    private List<T> list;
    private int itemLayoutId;
    /**
     * Set in onAttachedToRecyclerView, which must run before any binding.
     */
    private RecyclerView recyclerView;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position);
    }

    public BaseRecyclerAdapter(Context context, List<T> list, int itemLayoutId) {
        this.context = context;
        this.list = list;
        this.itemLayoutId = itemLayoutId;
    }

    public abstract void convert(BaseRecyclerHolder holder, T item, int position, boolean isScrolling);

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it to the parent.
        final BaseRecyclerHolder holder = new BaseRecyclerHolder(LayoutInflater.from(context).inflate(itemLayoutId, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read when the click happens rather than when the holder is
                    // made, because one holder is reused for many rows.
                    listener.onItemClick(recyclerView, v, holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder holder, int position) {
        // isScrolling is true in every state but idle, so it covers both dragging and settling.
        convert(holder, list.get(position), position, recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
