/*
 * Lists draw results from a caller-supplied URL, each row showing the issue, the open time and
 * fourteen comma-separated codes. show() stores url and name as extras. initData() reads them
 * back, titles the screen with name, creates mlist and madapter in initRecyclerview(), then sends
 * the GET from initmdata(). The response is parsed by Gson into MessageBean, and its data list
 * replaces mlist's contents before madapter redraws. DetilActivity14_ViewBinding writes
 * mrecyclerview directly.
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
import com.norvevik.utils.Okhttp.CallBackUtil;
import com.norvevik.utils.Okhttp.OkHttpUtils;
import com.norvevik.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;

public class DetilActivity14 extends BaseActivity {
    public static final String URL="URL";
    public static final String NAME="NAME";
    private MessageBean  mbean;
    private  ArrayList<MessageBean.DataBean> mlist;
    private BaseRecyclerAdapter<MessageBean.DataBean> madapter;

    /**
     * The extras written here are read back through getExtras() in initData() with no null check.
     */
    public static void show(Context context,String url,String name1){
        Intent intent=new Intent(context,DetilActivity14.class);
        intent.putExtra(URL,url);
        intent.putExtra(NAME,name1);
        context.startActivity(intent);

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_detil;
    }

    private String url,name;
    /**
     * This field stays non-private because DetilActivity14_ViewBinding assigns it directly. Its
     * place after the methods has no effect on behavior.
     */
    @BindView(R.id.mrecyclerview)
    RecyclerView mrecyclerview;
    @Override
    public void initData() {
        setTitle();

        name=getIntent().getExtras().getString(NAME);
        url=getIntent().getExtras().getString(URL);
        mTvForTitle.setText(name);
        // initRecyclerview() must come first, since the callback from initmdata() fills mlist and
        // calls madapter.
        initRecyclerview();
        initmdata();
    }

    private void initRecyclerview()
    {
        mlist=new ArrayList<>();
        madapter=new BaseRecyclerAdapter<MessageBean.DataBean>(DetilActivity14.this,mlist,R.layout.adapter_item_recy14 ) {
            @Override
            public void convert(BaseRecyclerHolder holder, MessageBean.DataBean item, int position, boolean isScrolling) {
                holder.setText(R.id.txt_expect, item.getExpect()+"期");
                holder.setText(R.id.txt_open_time, item.getOpentime());
                // Requires at least fourteen comma-separated parts. A string with thirteen parts
                // throws ArrayIndexOutOfBoundsException at codes[13], and parts beyond the
                // fourteenth are dropped.
                String[] codes = item.getOpencode().split(",");
                holder.setTexts(R.id.adapter_item3_text1, codes[0]);
                holder.setTexts(R.id.adapter_item3_text2, codes[1]);
                holder.setTexts(R.id.adapter_item3_text3, codes[2]);
                holder.setTexts(R.id.adapter_item3_text4, codes[3]);
                holder.setTexts(R.id.adapter_item3_text5, codes[4]);
                holder.setTexts(R.id.adapter_item3_text6, codes[5]);
                holder.setTexts(R.id.adapter_item3_text7, codes[6]);
                holder.setTexts(R.id.adapter_item3_text8, codes[7]);
                holder.setTexts(R.id.adapter_item3_text9, codes[8]);
                holder.setTexts(R.id.adapter_item3_text10, codes[9]);
                holder.setTexts(R.id.adapter_item3_text11, codes[10]);
                holder.setTexts(R.id.adapter_item3_text12, codes[11]);
                holder.setTexts(R.id.adapter_item3_text13, codes[12]);
                holder.setTexts(R.id.adapter_item3_text14, codes[13]);
            }
        };

        mrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mrecyclerview.setAdapter(madapter);

    }

    private void initmdata(){
        OkHttpUtils.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                ToastUtil.TextToast("获取数据失败，请重新获取");
            }

            @Override
            public void onResponse(String response) {
                try {
                    Gson gson=new Gson();
                    // Malformed JSON or a null data list throws inside this try and shows the same
                    // toast as a network failure.
                    mbean=gson.fromJson(response,MessageBean.class);
                    // Clearing before addAll() means each response replaces the rows rather than
                    // appending to them.
                    mlist.clear();
                    mlist.addAll(mbean.getData());

                    madapter.notifyDataSetChanged();
                }catch (Exception e){
                    ToastUtil.TextToast("获取数据失败，请重新获取");
                    e.printStackTrace();
                }
            }
        });
    }





}
