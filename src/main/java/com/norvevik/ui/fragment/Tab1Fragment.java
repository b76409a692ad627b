/*
 * Shows the main job tab: a looping image banner, a scrolling marquee line, three shortcut tiles
 * and a list of job entries fetched over HTTP. On the first initData call, it builds the banner,
 * then builds the list adapter and starts the request. The list adapter shares the mList instance
 * that the response callback clears and refills. Tile clicks store a title and address in the name
 * and url fields, then open a detail or web screen with them. The list adapter shows each entry's
 * title, accounts, work time, address and number.
 */
package com.norvevik.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.norvevik.R;
import com.norvevik.adapter.BaseRecyclerAdapter;
import com.norvevik.base.BaseFragment;
import com.norvevik.bean.JianBean;
import com.norvevik.holder.BaseRecyclerHolder;
import com.norvevik.ui.activity.DetilActivity7;
import com.norvevik.ui.activity.JianZhiActivity;
import com.norvevik.ui.activity.Web2Activity;
import com.norvevik.utils.Okhttp.CallBackUtil;
import com.norvevik.utils.Okhttp.OkHttpUtils;
import com.norvevik.utils.ToastUtil;
import com.norvevik.widget.ViewpagerCircleViewPager.CircleViewPager;
import com.norvevik.widget.ViewpagerCircleViewPager.HolderCreator;
import com.norvevik.widget.ViewpagerCircleViewPager.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class Tab1Fragment extends BaseFragment {
    private View mRootView;
    List<String> mBannerList;
    @BindView(R.id.banner)
    CircleViewPager mBanner;
    private ImageView mImageView;
    @BindView(R.id.mrecyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.marqueetext)
    TextView marquee;
    @BindView(R.id.pic)
    LinearLayout pic;
    @BindView(R.id.pic2)
    LinearLayout pic2;
    @BindView(R.id.pic3)
    LinearLayout pic3;
    @BindView(R.id.check)
    LinearLayout check;
    private BaseRecyclerAdapter<JianBean.DataBean.ListBean> beanBaseRecyclerAdapter;
    private ArrayList<JianBean.DataBean.ListBean> mList;
    private JianBean mbean;
    private String id = "";
    private Dialog mdialog;
    private String url;
    private String name;
    @Override
    protected View initView(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_tab1, null);
        return mRootView;
    }

    @Override
    public void initData() {
        // 设置跑马灯效果
        marquee.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A repeat limit of -1 keeps the marquee scrolling forever. Marquee text only scrolls
        // while the TextView has focus, which is why it is made focusable in touch mode.
        marquee.setMarqueeRepeatLimit(-1);
        marquee.setGravity(Gravity.CENTER_HORIZONTAL);
        marquee.setFocusableInTouchMode(true);
        // The marquee settings above are applied on every call. The banner, list, request and
        // click listeners are set up only once per fragment instance, so a repeat call does not
        // add a second adapter or start another request.
        if (isFirstLoad()) {
            setFirstLoad(false);
            setTitle();// 设置Toolbar的标题
            initviewpager();//初始化轮播图
            jiazai();
            pic.setOnClickListener(new MyListener());
            pic2.setOnClickListener(new MyListener());
            pic3.setOnClickListener(new MyListener());
            check.setOnClickListener(new MyListener());
        }
    }
    /**
     * Handles the pic, pic2 and pic3 tiles. It overwrites the shared name and url fields before
     * each launch, so those fields always hold the last tile that was opened. The check tile also
     * gets this listener but matches no case, so clicking it does nothing here.
     */
    private class MyListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.pic:
                    name = "推荐任务";
                    url = "http://jobs-api.example/app.php?m=App&c=jae&a=jz&type=2";
                    DetilActivity7.show(mContext,url,name,"");
                    break;
                case R.id.pic2:
                    name = "优质任务";
                    url = "http://jobs-api.example/app.php?m=App&c=jae&a=jz&type=3";
                    DetilActivity7.show(mContext,url,name,"");
                    break;
                case R.id.pic3:
                    name = "每日签到";
                    url = "https://m.doumi.com/nc/jz_4125181.htm?ca_campaign=post_20180419064647&load=1";
                    // Unlike the other two tiles, this one passes the title and address to
                    // Web2Activity in a Bundle, under the keys NAME and URL.
                    Bundle bundle = new Bundle();
                    bundle.putString("NAME",name);
                    bundle.putString("URL",url);
                    gotoAct(bundle,Web2Activity.class);
                    break;
            }
        }
    }
    /**
     * Opens DetilActivity7 through gotoAct with the same NAME/URL bundle keys, rather than through
     * DetilActivity7.show as the tiles do.
     */
    public void tiaozhuan_title(String name,String url) {
        Bundle bundle = new Bundle();
        bundle.putString("NAME",name);
        bundle.putString("URL",url);
        gotoAct(bundle,DetilActivity7.class);
    }
    /**
     * 初始化顶部轮播图
     */
    private void initviewpager() {

        mBannerList = new ArrayList<>();
        mBannerList.add("http://img.28z.cn/upload/upload/201710/201710131419252209.jpg");
        mBannerList.add("http://img.ttjz.3z.cc/upload/upload/201709/201709051513487576.png");
        mBannerList.add("http://img.ttjz.3z.cc/upload/upload/201709/201709051513037302.png");
        mBannerList.add("http://img.ttjz.3z.cc/upload/upload/201709/201709051634086126.png");
        // The banner auto-plays and loops over the four image addresses with an indicator. Each
        // page is built by a new MyViewHolder, which gets the address string as its data.
        mBanner.setIndicatorGravity(2);
        mBanner.isShowIndicator(true);
        mBanner.setInterval(3000);
        mBanner.setCanLoop(true);
        mBanner.setAutoPlay(true);
        mBanner.setIndicatorRadius(3.0F);
        mBanner.setPages(mBannerList, new HolderCreator<ViewHolder>() {

            @Override
            public ViewHolder createViewHolder() {
                return new MyViewHolder();
            }

        });
    }
    /**
     * 初始化列表并请求数据
     */
    public void jiazai() {
        mList = new ArrayList<>();
        // The adapter wraps the same mList object that urlQingQiu later refills, so
        // notifyDataSetChanged there is enough to show new rows. Each row's text comes from the
        // entry's getters.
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
        // Reads the title and id from mList at the clicked position, which only works while mList
        // is the list the adapter is showing.
        beanBaseRecyclerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                JianZhiActivity.show(mContext,mList.get(position).getTitle(),mList.get(position).getId());
            }
        });
        // Reuses the url field for the list request, with type=1. The tile handlers overwrite this
        // field later.
        url = "http://jobs-api.example/app.php?m=App&c=jae&a=jz&type=1";
        urlQingQiu(url);

    }
    /**
     * Makes an asynchronous GET request. When it fails, the user sees a retry toast. On success,
     * the JSON is parsed into JianBean and replaces the whole list. Any exception thrown while
     * parsing or reading data.list, such as a null data object, gives the same toast and leaves
     * mList as it was before the clear.
     */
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
                    // Clears before adding, so each response replaces the entries instead of
                    // appending to them. With 3 old entries and 5 new ones, the list ends with 5.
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


    /**
     * Creates and binds one banner page. createView saves the inflated ImageView in the fragment's
     * mImageView field, and onBind loads the image into that same field. Binding therefore relies
     * on createView having just run for the same page.
     */
    class MyViewHolder implements ViewHolder<String> {
        @Override
        public View createView(Context context, int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            mImageView = view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, String data, final int position,int size) {
            // Loads through the fragment's mContext, not the context passed in, so the image goes
            // into whichever view mImageView holds at that moment.
            Glide.with(mContext)
                 .load(data)
                 .into(mImageView);
        }
    }


}
