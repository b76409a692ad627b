/*
 * Lists draw results downloaded from a caller-supplied URL, each row showing the issue, the time
 * and the first three comma-separated codes. show() packs url, name and id into the Intent.
 * initData() reads them back, sets the title, builds the list and adapter in jiazai(), then sends
 * the GET in urlQingQiu(). The response is parsed with Gson into TestBean and copied into mList,
 * which the adapter renders. Tapping a row opens LotteryDetailsActivity with that row's fields and
 * the id.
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
import com.norvevik.bean.TestBean;
import com.norvevik.holder.BaseRecyclerHolder;
import com.norvevik.utils.Okhttp.CallBackUtil;
import com.norvevik.utils.Okhttp.OkHttpUtils;
import com.norvevik.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;

public class DetilActivity extends BaseActivity {
    public static final String NAME="NAME";
    public static final String URL="URL";
    public static final String ID="ID";
    private String url,name,id;
    @BindView(R.id.mrecyclerview)
    RecyclerView mrecyclerview;
    private TestBean mbean;
    private ArrayList<TestBean.DataBean.ListBean> mList;
    private BaseRecyclerAdapter<TestBean.DataBean.ListBean> baseRecyclerAdapter;
    /**
     * initData() reads these extras through getExtras() with no null check, so this screen needs
     * an Intent built the way this method builds it.
     */
    public static void show(Context context,String url,String name,String id){
        Intent intent=new Intent(context,DetilActivity.class);
        intent.putExtra(URL,url);
        intent.putExtra(NAME,name);
        intent.putExtra(ID,id);
        context.startActivity(intent);
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_detil;
    }

    @Override
    public void initData() {
        setTitle();
        name=getIntent().getExtras().getString(NAME);
        url=getIntent().getExtras().getString(URL);
        id=getIntent().getExtras().getString(ID);
        mTvForTitle.setText(name+"开奖号码");
        // jiazai() runs first because it creates mList and baseRecyclerAdapter, which the response
        // handler started by urlQingQiu() fills and refreshes.
        jiazai();
        urlQingQiu();

    }
    private void jiazai(){
        mList=new ArrayList<>();
        baseRecyclerAdapter=new BaseRecyclerAdapter<TestBean.DataBean.ListBean>(DetilActivity.this,mList,R.layout.adapter_item_recy3 ){
            @Override
            public void convert(BaseRecyclerHolder holder, TestBean.DataBean.ListBean item, int position, boolean isScrolling) {
                holder.setText(R.id.txt_expect,  item.getPid()+"期");
                holder.setText(R.id.txt_open_time, item.getAtime());
                // Needs at least three comma-separated parts. "2,7,9" gives {"2","7","9"}, while
                // "2,7" throws ArrayIndexOutOfBoundsException at codes[2]. Any parts after the
                // third are ignored.
                String[] codes = item.getAcode().split(",");
                holder.setTexts(R.id.adapter_item3_text1, codes[0]);
                holder.setTexts(R.id.adapter_item3_text2, codes[1]);
                holder.setTexts(R.id.adapter_item3_text3, codes[2]);
             }
        };
        mrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mrecyclerview.setAdapter(baseRecyclerAdapter);
        baseRecyclerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {


            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Reads mList at tap time, so position maps to the rows from the latest successful
                // response.
                LotteryDetailsActivity.show(DetilActivity.this,name,mList.get(position).getPid(),mList.get(position).getAtime()
                        ,mList.get(position).getAcode(),id

                );
            }
        });
    }

    private void urlQingQiu(){
        OkHttpUtils.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                ToastUtil.TextToast("获取数据失败，请重新获取");


            }

            @Override
            public void onResponse(String response) {
                try {
                    Gson gson=new Gson();
                    // Bad JSON or a missing data or list field lands in the catch below, which
                    // shows the same message as a network failure.
                    mbean=gson.fromJson(response,TestBean.class);
                    // Calling clear() before addAll() replaces the rows instead of appending, so
                    // repeating the request does not duplicate them.
                    mList.clear();
                    mList.addAll(mbean.getData().getList());

                    baseRecyclerAdapter.notifyDataSetChanged();
                }catch (Exception e){
                    ToastUtil.TextToast("获取数据失败，请重新获取");
                    e.printStackTrace();
                }

            }
        });
    }




}
