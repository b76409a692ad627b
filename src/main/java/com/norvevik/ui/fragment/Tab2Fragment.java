/*
 * Lottery home tab with a banner carousel on top and three lists of lottery kinds below, each list
 * covering one index range of NAMES. Tapping a row goes through the listener set in initKinds to
 * showKind, which chooses a results screen and request by the kind's id in IDS. initKinds and
 * showKind are static, so Tab2mFragment reuses them.
 */
package com.norvevik.ui.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.norvevik.R;
import com.norvevik.adapter.BaseRecyclerAdapter;
import com.norvevik.base.BaseFragment;
import com.norvevik.holder.BaseRecyclerHolder;
import com.norvevik.ui.activity.DetilActivity;
import com.norvevik.ui.activity.DetilActivity12;
import com.norvevik.ui.activity.DetilActivity14;
import com.norvevik.ui.activity.DetilActivity5;
import com.norvevik.ui.activity.DetilActivity_double;
import com.norvevik.widget.CircleFlowIndicator;
import com.norvevik.widget.ViewFlow;

import java.util.Arrays;

public class Tab2Fragment extends BaseFragment {
    // 彩种：福彩 0-2，体彩 3-6，高频·足彩 7-10；前九种有彩种 id
    static final String[] NAMES = {"双色球", "福彩3D", "七乐彩", "大乐透", "排列三", "排列五", "七星彩",
            "11选5", "快三", "六场半全场", "十四场胜负彩"};
    /**
     * Parallel to NAMES: index i names and identifies the same kind, so both arrays must keep the
     * same order and length, 11 entries each.
     */
    static final String[] IDS = {"01", "03", "51", "50", "53", "52", "07", "54", "10", "bqc", "sfc"};
    /**
     * Base request address; showKind appends the action and the id to it.
     */
    private static final String URL = "http://api.example/app.php?m=app&c=Cai&a=";
    /**
     * Four image addresses, one banner page each.
     */
    private static final String[] BANNERS = {
            "http://img.28z.cn/upload/upload/201710/201710131419252209.jpg",
            "http://img.ttjz.3z.cc/upload/upload/201709/201709051513487576.png",
            "http://img.ttjz.3z.cc/upload/upload/201709/201709051513037302.png",
            "http://img.ttjz.3z.cc/upload/upload/201709/201709051634086126.png"};
    @BindView(R.id.vf)
    ViewFlow mFv;
    @BindView(R.id.cfi)
    CircleFlowIndicator mCfi;
    @BindView(R.id.mrecyclerview)
    RecyclerView mrecyclerview;
    @BindView(R.id.mrecyclerview2)
    RecyclerView mrecyclerview2;
    @BindView(R.id.mrecyclerview3)
    RecyclerView mrecyclerview3;

    @Override
    protected View initView(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_tab2, null);
        return mRootView;
    }

    @Override
    public void initData() {
        // Banner adapter with one page per BANNERS entry; each getView builds a new center-cropped
        // ImageView and lets Glide load the image into it.
        mFv.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return BANNERS.length;
            }

            @Override
            public Object getItem(int position) {
                return BANNERS[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(mContext).load(BANNERS[position]).into(imageView);
                return imageView;
            }
        });
        // Links the circle indicator, passes 3000 as the time span and starts automatic page
        // flipping.
        mFv.setFlowIndicator(mCfi);
        mFv.setTimeSpan(3000);
        mFv.startAutoFlowTimer();
        // The ranges 0-3, 3-7 and 7-11 cover all 11 kinds, each exactly once, across the three
        // lists.
        initKinds(mContext, mrecyclerview, 0, 3);
        initKinds(mContext, mrecyclerview2, 3, 7);
        initKinds(mContext, mrecyclerview3, 7, 11);
    }

    /**
     * 列出彩种 from 到 to（不含），点击打开它的开奖页
     */
    static void initKinds(final Context context, RecyclerView recyclerView, final int from, int to) {
        // The sublist is a view over NAMES, so a row's position plus from gives the kind index. A
        // to above 11, or a from above to, throws.
        BaseRecyclerAdapter<String> adapter = new BaseRecyclerAdapter<String>(context,
                Arrays.asList(NAMES).subList(from, to), android.R.layout.simple_list_item_1) {
            @Override
            public void convert(BaseRecyclerHolder holder, String item, int position, boolean isScrolling) {
                holder.setText(android.R.id.text1, item);
            }
        };
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Example: row 1 of the list built with from 3 gives kind 4, which is 排列三 with id
                // 53.
                showKind(context, from + position);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 按号码个数打开彩种的开奖页：3 个 DetilActivity，5 个 DetilActivity5，
     * 12、14 场 DetilActivity12/14，其余 7 个 DetilActivity_double
     */
    static void showKind(Context context, int kind) {
        String name = NAMES[kind];
        String id = IDS[kind];
        // The switch is on the id string; ids 03, 53, 10, 52 and 54 request kjlist, and all other
        // ids request kjhm.
        switch (id) {
            case "03":
            case "53":
            case "10":
                // Example: kind 1 (福彩3D, id 03) opens DetilActivity with URL + "kjlist&id=03" and
                // also passes the id.
                DetilActivity.show(context, URL + "kjlist&id=" + id, name, id);
                break;
            case "52":
            case "54":
                DetilActivity5.show(context, URL + "kjlist&id=" + id, name, id);
                break;
            case "bqc":
                // The bqc and sfc screens get only the URL and the name, not the id.
                DetilActivity12.show(context, URL + "kjhm&id=" + id, name);
                break;
            case "sfc":
                DetilActivity14.show(context, URL + "kjhm&id=" + id, name);
                break;
            default:
                // Reached by ids 01, 51, 50 and 07, which are kinds 0, 2, 3 and 6.
                DetilActivity_double.show(context, URL + "kjhm&id=" + id, name);
        }
    }
}
