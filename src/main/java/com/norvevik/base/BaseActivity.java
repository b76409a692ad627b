/*
 * Gives every screen the same start: onCreate sets the layout named by getContentViewId, binds the
 * annotated views with ButterKnife, then calls initData, so subclasses can already use their bound
 * views there.
 */
package com.norvevik.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvevik.R;

public abstract class BaseActivity extends AppCompatActivity {
    protected TextView mTvForTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        ButterKnife.bind(this);
        initData();
    }

    public abstract int getContentViewId();

    public abstract void initData();

    /**
     * 取得标题栏的标题
     */
    public void setTitle() {
        // Only looks tv_title up in the current layout, so it must run after setContentView, and
        // mTvForTitle stays null if the layout has no such view.
        mTvForTitle = findViewById(R.id.tv_title);
    }
}
