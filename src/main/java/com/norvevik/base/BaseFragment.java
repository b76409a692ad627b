/*
 * Base for fragments whose subclass supplies a root view and a data step. onCreateView builds the
 * view, binds the annotated fields to it, then runs initData. The class also holds a first-load
 * flag and helpers that set the title and start activities.
 */
package com.norvevik.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvevik.R;

public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    protected View mRootView;
    /**
     * Starts true, and this class only stores it through the getter and setter.
     */
    private boolean isFirstLoad = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stores the host activity rather than the passed context, and gotoAct starts activities
        // from it.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = initView(inflater);
        // Binding has to come before initData, because subclasses use their bound fields there.
        ButterKnife.bind(this, mRootView);
        initData();
        return mRootView;
    }

    protected abstract View initView(LayoutInflater inflater);

    public abstract void initData();

    public boolean isFirstLoad() {
        return isFirstLoad;
    }

    public void setFirstLoad(boolean firstLoad) {
        isFirstLoad = firstLoad;
    }

    /**
     * 标题栏显示应用名
     */
    public void setTitle() {
        ((TextView) mRootView.findViewById(R.id.tv_title)).setText(R.string.app_name);
    }

    public void gotoAct(Class<?> cls) {
        gotoAct(null, cls);
    }

    public void gotoAct(Bundle bundle, Class<?> cls) {
        Intent intent = new Intent(mContext, cls);
        // With no bundle the intent carries no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
