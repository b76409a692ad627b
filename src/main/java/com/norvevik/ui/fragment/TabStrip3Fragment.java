/*
 * Uses TabStrip1Fragment's list logic with its own layout, redirects the inherited recyclerView
 * field to that layout's list, and adds a type=3 filter to every request.
 */
package com.norvevik.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.norvevik.R;

/**
 * 优选：TabStrip1Fragment 的列表，只列类型 3 的兼职
 */
public class TabStrip3Fragment extends TabStrip1Fragment {
    @BindView(R.id.fragment_tabstrip_recycleview_2)
    RecyclerView mrecycleview;

    @Override
    protected View initView(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_tabstrip3, null);
        return mRootView;
    }

    @Override
    public void initData() {
        // Assigned before super.initData() runs, so the parent's setup works with this layout's
        // list.
        recyclerView = mrecycleview;
        super.initData();
    }

    @Override
    public void urlQingQiu(String url, int type) {
        // Every URL passed in has &type=3 appended before the parent issues the request.
        super.urlQingQiu(url + "&type=3", type);
    }
}
