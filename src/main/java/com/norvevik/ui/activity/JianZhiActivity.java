/*
 * Shows the details of one record whose id is passed in through show. initData reads the id and
 * starts urlQingQiu, which appends it to a fixed endpoint. The callback parses the response as a
 * JinzhiBean and copies the fields of its data.list object into seven bound TextViews. Any network
 * or parse failure ends in the same failure toast, and the views keep whatever text the layout
 * gave them.
 */
package com.norvevik.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.norvevik.R;
import com.norvevik.base.BaseActivity;
import com.norvevik.bean.JinzhiBean;
import com.norvevik.utils.Okhttp.CallBackUtil;
import com.norvevik.utils.Okhttp.OkHttpUtils;
import com.norvevik.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;

public class JianZhiActivity extends BaseActivity {
    public static final String NAME = "NAME";
    public static final String ID = "ID";
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.accounts)
    TextView accounts;
    @BindView(R.id.cate)
    TextView cate;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.acount)
    TextView acount;
    @BindView(R.id.start_time)
    TextView start_time;
    @BindView(R.id.address)
    TextView address;
    private String name, id;
    private ArrayList<JinzhiBean.DataBean.ListBean> mList;
    private JinzhiBean mbean;

    public static void show(Context context, String name, String id) {
        Intent intent = new Intent(context, JianZhiActivity.class);
        intent.putExtra(NAME, name);
        intent.putExtra(ID, id);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_jian_zhi;
    }

    @Override
    public void initData() {
        setTitle();
        name = getIntent().getExtras().getString(NAME);
        id = getIntent().getExtras().getString(ID);
        // The header always reads 详情, whatever name was passed.
        mTvForTitle.setText("详情");
        urlQingQiu(id);

    }

    private void urlQingQiu(String id) {
        // The id is appended to the query string as given, with no encoding, so an id of "12" ends
        // the URL with &id=12.
        String url = "http://api.example/app.php?m=App&c=jae&a=jiazai" + "&id=" + id;
        OkHttpUtils.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                ToastUtil.TextToast("获取数据失败，请重新获取");
            }

            @Override
            public void onResponse(String response) {
                try {
                    Gson gson = new Gson();
                    mbean = gson.fromJson(response, JinzhiBean.class);
                    // Each line walks data.list, which is a single object here rather than an
                    // array. A null data or list throws on this first line and falls into the
                    // catch, so no field is changed.
                    title.setText(mbean.getData().getList().getTitle());
                    accounts.setText(mbean.getData().getList().getAccounts());
                    cate.setText(mbean.getData().getList().getCate());
                    content.setText(mbean.getData().getList().getContent());
                    acount.setText(mbean.getData().getList().getAccounts());
                    start_time.setText(mbean.getData().getList().getStart_time());
                    address.setText(mbean.getData().getList().getAddress());
                } catch (Exception e) {
                    ToastUtil.TextToast("获取数据失败，请重新获取");
                    e.printStackTrace();
                }

            }

        });
    }
}
