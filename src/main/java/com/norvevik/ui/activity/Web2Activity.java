/*
 * Shows a web page in a WebView, titled with the NAME extra and loading the URL extra from the
 * launching intent.
 */
package com.norvevik.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.norvevik.R;
import com.norvevik.base.BaseActivity;

public class Web2Activity extends BaseActivity {
    public static final String NAME = "NAME";
    public static final String URL = "URL";
    @BindView(R.id.webView)
    WebView webView;

    @Override
    public int getContentViewId() {
        return R.layout.activity_web2;
    }

    @Override
    public void initData() {
        setTitle();
        // Both extras are needed: getExtras() returns null when the intent has none, and this line
        // would then throw.
        mTvForTitle.setText(getIntent().getExtras().getString(NAME));
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getExtras().getString(URL));
    }
}
