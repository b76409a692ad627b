/*
 * Lists draw results from a URL that the caller passes in, one row per draw with its period
 * number, open time and seven code cells. show passes the URL and a title name, and initData reads
 * them back. initRecyclerview builds the RecyclerView around mlist, and only then does initmdata
 * run; its GET callback parses a MessageBean and refills mlist in place before notifying the
 * adapter. Network failures and parse errors both end in the same failure toast.
 */
package com.norvevik.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.norvevik.R;
import com.norvevik.adapter.BaseRecyclerAdapter;
import com.norvevik.base.BaseActivity;
import com.norvevik.bean.MessageBean;
import com.norvevik.holder.BaseRecyclerHolder;
import com.norvevik.utils.DividerGridItemDecoration;
import com.norvevik.utils.Okhttp.CallBackUtil;
import com.norvevik.utils.Okhttp.OkHttpUtils;
import com.norvevik.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;

public class DetilActivity_double extends BaseActivity {

    public static final String URL = "URL";
    public static final String NAME = "NAME";
    @BindView(R.id.mrecyclerview)
    RecyclerView mrecyclerview;
    private String url, name;
    private ArrayList<MessageBean.DataBean> mlist;
    private BaseRecyclerAdapter<MessageBean.DataBean> madapter;
    private MessageBean mbean;

    public static void show(Context context, String url, String name) {
        Intent intent = new Intent(context, DetilActivity_double.class);
        intent.putExtra(URL, url);
        intent.putExtra(NAME, name);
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
        mTvForTitle.setText(name);
        initRecyclerview();
        initmdata();
    }

    private void initRecyclerview() {
        mlist = new ArrayList<>();
        madapter = new BaseRecyclerAdapter<MessageBean.DataBean>(this, mlist, R.layout.cell_double) {
            @Override
            public void convert(BaseRecyclerHolder holder, MessageBean.DataBean item, int position, boolean isScrolling) {
                // The period number gets the suffix 期, so an expect of "123" is shown as "123期".
                holder.setText(R.id.txt_expect, item.getExpect() + "期");
                holder.setText(R.id.txt_open_time, item.getOpentime());
                // opencode must hold at least seven comma-separated values. For "1,2,3,4,5,6,7",
                // values 1 to 6 go through setTexts and the seventh through setText. With fewer
                // values an ArrayIndexOutOfBoundsException is thrown while binding, which is
                // outside the request's try block.
                String[] codes = item.getOpencode().split(",");
                holder.setTexts(R.id.txt_one_code, codes[0]);
                holder.setTexts(R.id.txt_two_code, codes[1]);
                holder.setTexts(R.id.txt_three_code, codes[2]);
                holder.setTexts(R.id.txt_four_code, codes[3]);
                holder.setTexts(R.id.txt_five_code, codes[4]);
                holder.setTexts(R.id.txt_six_code, codes[5]);
                holder.setText(R.id.txt_seven_code, codes[6]);
            }
        };
        mrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mrecyclerview.addItemDecoration(new DividerGridItemDecoration(this));
        mrecyclerview.setAdapter(madapter);
    }

    /**
     * This must run after initRecyclerview, because the callback writes into mlist and madapter,
     * which are null until then.
     */
    private void initmdata() {
        OkHttpUtils.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                ToastUtil.TextToast("获取数据失败，请重新获取");
            }

            @Override
            public void onResponse(String response) {
                try {
                    Gson gson = new Gson();
                    mbean = gson.fromJson(response, MessageBean.class);
                    mlist.clear();
                    // Here the response's data field is the row array itself; a null one throws
                    // inside the try and shows the failure toast.
                    mlist.addAll(mbean.getData());
                    madapter.notifyDataSetChanged();
                } catch (Exception e) {
                    ToastUtil.TextToast("获取数据失败，请重新获取");
                    e.printStackTrace();
                }
            }
        });
    }
}
