/*
 * Shows a fixed remote page in an embedded WebView and, from nine bound buttons, fetches a rules
 * page over HTTP and opens it in Web2Activity. initView inflates the layout, and initData, which
 * needs the bound views, starts the page load, installs a client that hides the page's first
 * header once loading finishes, and attaches a click handler to each button. A click writes a
 * display name and an id into the shared name and id fields, then calls urlQingQiu, whose success
 * callback wraps the response body as a data URL and starts the activity.
 */
package com.norvevik.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.norvevik.R;
import com.norvevik.base.BaseFragment;
import com.norvevik.ui.activity.Web2Activity;
import com.norvevik.utils.Okhttp.CallBackUtil;
import com.norvevik.utils.Okhttp.OkHttpUtils;
import com.norvevik.utils.ToastUtil;

import okhttp3.Call;

public class TabStrip2Fragment extends BaseFragment {

    @BindView(R.id.button1)
    LinearLayout button1;
    @BindView(R.id.button2)
    LinearLayout button2;
    @BindView(R.id.button3)
    LinearLayout button3;
    @BindView(R.id.button4)
    LinearLayout button4;
    @BindView(R.id.button5)
    LinearLayout button5;
    @BindView(R.id.button6)
    LinearLayout button6;
    @BindView(R.id.button7)
    LinearLayout button7;
    @BindView(R.id.button8)
    LinearLayout button8;
    @BindView(R.id.button9)
    LinearLayout button9;
    @BindView(R.id.webView)
    WebView webView;
    private View mRootview;
    private String mbean;
    /**
     * Page loaded by initData; its query string is fixed, so every load requests the same page.
     */
    private String url = "http://jobs.example/index.php?tp=front/parttimelist&ID=1524625779&pt=1&uid=1000000&appid=6&imei=000000000000000&ver=1.0.0&t=1524625779&cityid=360100&umstat=xmtg&device_type=Redmi%20Note%204X&device_name=Xiaomi&sign=SIGN_PLACEHOLDER&mac_address=00:00:00:00:00:00";
    /**
     * Last display name and id chosen by Myclick; both start empty and are overwritten on each
     * matched click before urlQingQiu reads them.
     */
    private String name = "";
    private String id = "";

    @Override
    protected View initView(LayoutInflater inflater) {
        // Passing a null parent means the root element's layout_ attributes are not applied at
        // inflation.
        mRootview = inflater.inflate(R.layout.fragment_tabstrip2, null);
        return mRootview;
    }

    @Override
    public void initData() {

        webView.loadUrl(url);
        webView.getSettings().setDefaultTextEncodingName("GB2312");//设置编码 避免乱码
        webView.getSettings().setJavaScriptEnabled(true);//支持js
        // onPageFinished runs for each page the WebView finishes, so the header is hidden again
        // after every navigation inside it.
        webView.setWebViewClient(new WebViewClient() {


            public void onPageFinished(WebView view, String url) {
                //在页面加载结束时执行此函数
                super.onPageFinished(view, url);
                //这段js函数的功能是隐藏页面的第一个页头栏

                String javascript = "javascript:function hideOther() {document.getElementsByTagName('header')[0]" +
                        ".innerHTML;document.getElementsByTagName('header')[0].style.display='none';" +
                        "}";

                // Loading a javascript: URL runs the script in the current page; this first call
                // only defines hideOther and the next call invokes it. If the page has no header
                // element, indexing [0] yields undefined, the script throws and the page stays
                // unchanged.
                view.loadUrl(javascript);

                //执行这个函数
                view.loadUrl("javascript:hideOther();");
            }
        });
        // Each button gets its own Myclick; the handler holds no state of its own and picks the
        // entry from the clicked view's id.
        button1.setOnClickListener(new Myclick());
        button2.setOnClickListener(new Myclick());
        button3.setOnClickListener(new Myclick());
        button4.setOnClickListener(new Myclick());
        button5.setOnClickListener(new Myclick());
        button6.setOnClickListener(new Myclick());
        button7.setOnClickListener(new Myclick());
        button8.setOnClickListener(new Myclick());
        button9.setOnClickListener(new Myclick());
    }

    /**
     * Fetches the rules page for id and opens it titled with name. The parameters shadow the
     * fields of the same names, so the callbacks use the values passed at call time even if a
     * later click changes the fields.
     */
    public void urlQingQiu(final String id, final String name) {


        // id is appended as given; ids are strings, so a leading zero survives, e.g. button2 ends
        // the URL with &id=01.
        String url = "http://rules.example/app.php?/m=app&c=cai&a=rules&id=" + id;
        OkHttpUtils.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // A failed request only shows a toast; nothing is retried and no activity starts.
                ToastUtil.TextToast("获取数据失败，请重新获取");
            }

            @Override

            public void onResponse(String response) {

                try {

                    Bundle bundle = new Bundle();
                    Intent i = new Intent(mContext, Web2Activity.class);
                    // Title is the display name followed by a fixed suffix.
                    bundle.putString("NAME", name + "玩法规则");
                    // Uri.encode percent-encodes the body so characters such as '#', '%' or spaces
                    // in the HTML cannot end or corrupt the data URL; Web2Activity receives the
                    // whole page inline under URL.
                    bundle.putString("URL", "data:text/html;charset=utf-8," + Uri.encode(response));
                    i.putExtras(bundle);
                    startActivity(i);


                } catch (Exception e) {
                    // Any exception while building the intent or starting the activity, for
                    // example when the fragment is no longer attached, gets the same toast as a
                    // failed request.
                    ToastUtil.TextToast("获取数据失败，请重新获取");
                    e.printStackTrace();
                }
            }
        });

    }


    private class Myclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // An id outside the nine cases would leave name and id at their previous values (empty
            // before the first match) and still send a request; only the nine buttons register
            // this handler.
            switch (v.getId()) {
                case R.id.button1:
                    name = "大乐透";
                    id = "50";
                    break;
                case R.id.button2:
                    name = "双色球";
                    id = "01";
                    break;
                case R.id.button3:
                    name = "福彩3D";
                    id = "03";
                    break;
                case R.id.button4:
                    name = "11选5";
                    id = "54";
                    break;
                case R.id.button5:
                    name = "排列五";
                    id = "52";
                    break;
                case R.id.button6:
                    name = "排列三";
                    id = "53";
                    break;
                case R.id.button7:
                    name = "快三";
                    id = "10";
                    break;
                case R.id.button8:
                    name = "七乐彩";
                    id = "51";
                    break;
                case R.id.button9:
                    name = "七星彩";
                    id = "07";
                    break;
            }
            urlQingQiu(id, name);

        }
    }

}
