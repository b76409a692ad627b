/*
 * Shows a list of records fetched from a URL that the caller passes in, with the caller's name as
 * the screen title. show packs the URL, name and id into the Intent, and initData reads them back.
 * jiazai then builds the adapter around the shared mList and only after that calls urlQingQiu,
 * whose GET callback parses the JSON with Gson and refills that same list. Tapping a row opens
 * JianZhiActivity for that row's title and id.
 */
package com.norvevik.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.norvevik.R;
import com.norvevik.adapter.BaseRecyclerAdapter;
import com.norvevik.base.BaseActivity;
import com.norvevik.bean.JianBean;
import com.norvevik.holder.BaseRecyclerHolder;
import com.norvevik.utils.Okhttp.CallBackUtil;
import com.norvevik.utils.Okhttp.OkHttpUtils;
import com.norvevik.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;

public class DetilActivity7 extends BaseActivity {
    public static final String URL = "URL";
    public static final String NAME = "NAME";
    public static final String ID = "ID";
    @BindView(R.id.mrecyclerview)
    RecyclerView recyclerView;
    private JianBean mbean;
    private BaseRecyclerAdapter<JianBean.DataBean.ListBean> beanBaseRecyclerAdapter;
    private ArrayList<JianBean.DataBean.ListBean> mList;
    private String name, url, id;

    /**
     * Use this to start the screen: initData calls getExtras() without a null check, so an Intent
     * without these extras makes it throw.
     */
    public static void show(Context context, String url, String name, String id) {
        Intent intent = new Intent(context, DetilActivity7.class);
        intent.putExtra(URL, url);
        intent.putExtra(NAME, name);
        intent.putExtra(ID, id);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_detil;
    }

    @Override
    public void initData() {
        setTitle();
        name = getIntent().getExtras().getString(NAME);
        url = getIntent().getExtras().getString(URL);
        id = getIntent().getExtras().getString(ID);
        mTvForTitle.setText(name);
        jiazai();
    }

    private void jiazai() {
        // The adapter keeps this list instance, and the response callback clears and refills it
        // rather than replacing it, so notifyDataSetChanged is enough to redraw.
        mList = new ArrayList<>();
        beanBaseRecyclerAdapter = new BaseRecyclerAdapter<JianBean.DataBean.ListBean>(this, mList, R.layout.adapter_news) {
            @Override
            public void convert(BaseRecyclerHolder holder, JianBean.DataBean.ListBean item, int position, boolean isScrolling) {
                holder.setText(R.id.txt_title, item.getTitle());
                holder.setText(R.id.accounts, item.getAccounts());
                holder.setText(R.id.work_time, item.getWork_time());
                holder.setText(R.id.address, item.getAddress());
                holder.setText(R.id.number, item.getNumber());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(beanBaseRecyclerAdapter);
        recyclerView.setNestedScrollingEnabled(true);
        beanBaseRecyclerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // The clicked row is read from mList by position, so mList must match what the
                // adapter shows.
                JianZhiActivity.show(DetilActivity7.this, mList.get(position).getTitle(), mList.get(position).getId());
            }
        });
        // The request is made last so that the adapter and mList already exist when the response
        // arrives.
        urlQingQiu(url);
    }

    public void urlQingQiu(String url) {
        OkHttpUtils.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                ToastUtil.TextToast("获取数据失败，请重新获取");
            }

            @Override
            public void onResponse(String response) {
                try {
                    Gson gson = new Gson();
                    mbean = gson.fromJson(response, JianBean.class);
                    // An exception from parsing, or from a missing data or list object, lands in
                    // the catch below and shows the same failure toast as a network error.
                    mList.clear();
                    mList.addAll(mbean.getData().getList());
                    beanBaseRecyclerAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    ToastUtil.TextToast("获取数据失败，请重新获取");
                    e.printStackTrace();
                }
            }
        });
    }
}
