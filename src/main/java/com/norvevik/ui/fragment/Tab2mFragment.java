/*
 * Lists kinds 0 to 8, 双色球 through 快三, with the same rows and click routing as Tab2Fragment, above
 * a WebView that loads a fixed rules page with JavaScript enabled.
 */
package com.norvevik.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.norvevik.R;
import com.norvevik.base.BaseFragment;

public class Tab2mFragment extends BaseFragment {
    @BindView(R.id.recyclerview_tab2)
    RecyclerView mrecyclerview;
    @BindView(R.id.webView)
    WebView webview;

    @Override
    protected View initView(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_tab2m, null);
        return mRootView;
    }

    @Override
    public void initData() {
        // 九种有彩种 id 的彩票
        Tab2Fragment.initKinds(mContext, mrecyclerview, 0, 9);
        // No WebViewClient is set, so links tapped in this page are passed to the system rather
        // than loaded in this view.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.loadUrl("http://rules.example/android/rules.html");
    }
}
