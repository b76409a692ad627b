/*
 * Shows a list of job entries that it requests over HTTP when initData runs. It builds an adapter
 * around mList, then calls urlQingQiu with the list address and the type field. The response
 * callback parses the JSON into JianBean, replaces the contents of mList, and refreshes the
 * adapter. A row click opens JianZhiActivity with that entry's title and id.
 */
package com.norvevik.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.norvevik.R;
import com.norvevik.adapter.BaseRecyclerAdapter;
import com.norvevik.base.BaseFragment;
import com.norvevik.bean.JianBean;
import com.norvevik.holder.BaseRecyclerHolder;
import com.norvevik.ui.activity.JianZhiActivity;
import com.norvevik.utils.Okhttp.CallBackUtil;
import com.norvevik.utils.Okhttp.OkHttpUtils;
import com.norvevik.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;

public class TabStrip1Fragment extends BaseFragment {

    /**
     * Passed to urlQingQiu as the response mode. The value 1 is the only one that handles the
     * reply.
     */
    int type = 1;
    int types = 2;
    String url = "";
    private BaseRecyclerAdapter<JianBean.DataBean.ListBean> beanBaseRecyclerAdapter;
    private ArrayList<JianBean.DataBean.ListBean> mList;
    private JianBean mbean;
    @BindView(R.id.viewpager)
    RecyclerView recyclerView;
    @Override
    protected View initView(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_tabstrip1, null);
        return mRootView;
    }

    @Override
    public void initData() {
        // The adapter and the callback share mList. Clearing and refilling it, followed by
        // notifyDataSetChanged, updates the visible rows without a new adapter.
        mList = new ArrayList<>();
        beanBaseRecyclerAdapter = new BaseRecyclerAdapter<JianBean.DataBean.ListBean>(mContext, mList, R.layout.adapter_news) {
            @Override
            public void convert(BaseRecyclerHolder holder, JianBean.DataBean.ListBean item, int position, boolean isScrolling) {
                holder.setText(R.id.txt_title, item.getTitle());
                holder.setText(R.id.accounts, item.getAccounts());
                holder.setText(R.id.work_time, item.getWork_time());
                holder.setText(R.id.address, item.getAddress());
                holder.setText(R.id.number, item.getNumber());
            }
        };
        // 添加Adapter到RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(beanBaseRecyclerAdapter);
        recyclerView.setNestedScrollingEnabled(true);
        beanBaseRecyclerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                JianZhiActivity.show(mContext,mList.get(position).getTitle(),mList.get(position).getId());
            }
        });
        url = "http://jobs-api.example/app.php?m=App&c=jae&a=jz";
        urlQingQiu(url,type);
    }
    /**
     * The type is final so that the anonymous callback can read it. A failed request, a parse
     * error or a missing data/list gives the same retry toast, and the list is left as it was.
     */
    public void urlQingQiu(String url, final int type) {

        OkHttpUtils.okHttpGet(url, new CallBackUtil.CallBackString() {

            @Override
            public void onFailure(Call call, Exception e) {
                ToastUtil.TextToast("获取数据失败，请重新获取");
            }

            @Override
            public void onResponse(String response) {

                try {
                    // Any type other than 1 ignores a successful response, so the list keeps its
                    // current entries.
                    if (type == 1){
                        Gson gson = new Gson();
                        mbean = gson.fromJson(response, JianBean.class);
                        // Replaces the entries rather than appending, so a repeated request does
                        // not duplicate rows.
                        mList.clear();
                        mList.addAll(mbean.getData().getList());
                        beanBaseRecyclerAdapter.notifyDataSetChanged();
                    }

                } catch (Exception e) {
                    ToastUtil.TextToast("获取数据失败，请重新获取");
                    e.printStackTrace();
                }
            }
        });
    }
}
