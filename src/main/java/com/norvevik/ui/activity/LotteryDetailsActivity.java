/*
 * Shows one draw's result for a lottery. The caller's title, period, date and comma-separated
 * numbers come in through show, and a request keyed by id and period fetches the prize tiers.
 * initData fills the header and number cells, jiazai builds the prize list and the back button,
 * and loadData issues the GET whose callback refills mArr and notifies the adapter. The id decides
 * how many of the seven number cells appear.
 */
package com.norvevik.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.norvevik.R;
import com.norvevik.adapter.BaseRecyclerAdapter;
import com.norvevik.base.BaseActivity;
import com.norvevik.bean.LotteryBean;
import com.norvevik.holder.BaseRecyclerHolder;
import com.norvevik.ui.Main0Activity;
import com.norvevik.utils.Okhttp.CallBackUtil;
import com.norvevik.utils.Okhttp.OkHttpUtils;
import com.norvevik.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;

public class LotteryDetailsActivity extends BaseActivity {

    /**
     * These keys are private, so show is the only way other classes can supply the extras that
     * initData needs.
     */
    private static final String TITLE = "TITLE";
    private static final String EXPECT = "EXPECT";
    private static final String TIME = "TIME";
    private static final String NUMBER = "NUMBER";
    private static final String ID = "ID";
    @BindView(R.id.mrecyclerview)
    RecyclerView mrecyclerview;
    @BindView(R.id.txt_expect)
    TextView mTxt_expect;
    @BindView(R.id.txt_day)
    TextView mDay;
    @BindView(R.id.btn_submit)
    TextView btn_submit;

    @BindView(R.id.txt_xse)
    TextView txt_xse;
    @BindView(R.id.txt_jiangchi)
    TextView txt_jiangchi;
    @BindView(R.id.adapter_item3_text1)
    TextView adapter_item3_text1;
    @BindView(R.id.adapter_item3_text2)
    TextView adapter_item3_text2;
    @BindView(R.id.adapter_item3_text3)
    TextView adapter_item3_text3;
    @BindView(R.id.adapter_item3_text4)
    TextView adapter_item3_text4;
    @BindView(R.id.adapter_item3_text5)
    TextView adapter_item3_text5;
    @BindView(R.id.adapter_item3_text6)
    TextView adapter_item3_text6;
    @BindView(R.id.adapter_item3_text7)
    TextView adapter_item3_text7;
    private String title, expect, time, number, id;
    private BaseRecyclerAdapter<LotteryBean.DataBean.ListBean> baseRecyclerAdapter;
    private ArrayList<LotteryBean.DataBean.ListBean> mArr;
    private LotteryBean mbean;

    public static void show(Context context, String title, String expect, String time, String number, String id) {
        Intent intent = new Intent(context, LotteryDetailsActivity.class);
        intent.putExtra(TIME, time);
        intent.putExtra(NUMBER, number);
        intent.putExtra(EXPECT, expect);
        intent.putExtra(TITLE, title);
        intent.putExtra(ID, id);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_lottery_details;
    }

    @Override
    public void initData() {
        setTitle();
        title = getIntent().getExtras().getString(TITLE);
        expect = getIntent().getExtras().getString(EXPECT);
        time = getIntent().getExtras().getString(TIME);
        number = getIntent().getExtras().getString(NUMBER);
        id = getIntent().getExtras().getString(ID);
        // The header adds 中奖详情 after the title and 期 after the period, so an expect of "123" is
        // shown as "123期".
        mTvForTitle.setText(title + "中奖详情");
        mTxt_expect.setText(expect + "期");
        mDay.setText(time);


        // number must hold at least three comma-separated values for every id, five for ids 52 and
        // 54, and seven for any id other than 03, 53 and 10. With fewer values an
        // ArrayIndexOutOfBoundsException is thrown below.
        String[] codes = number.split(",");
        adapter_item3_text1.setText(codes[0]);
        adapter_item3_text2.setText(codes[1]);
        adapter_item3_text3.setText(codes[2]);


        // id must not be null, and the comparisons are exact strings, so "3" does not match "03".
        // For example, id "52" with number "1,2,3,4,5" fills five cells and hides the sixth and
        // seventh.
        if (id.equals("52") || id.equals("54")) {
            adapter_item3_text4.setText(codes[3]);
            adapter_item3_text5.setText(codes[4]);
            adapter_item3_text6.setVisibility(View.GONE);
            adapter_item3_text7.setVisibility(View.GONE);
        } else if (id.equals("03") || id.equals("53") || id.equals("10")) {

            // Ids 03, 53 and 10 show only the first three numbers; cells four to seven are hidden.
            adapter_item3_text4.setVisibility(View.GONE);
            adapter_item3_text5.setVisibility(View.GONE);
            adapter_item3_text6.setVisibility(View.GONE);
            adapter_item3_text7.setVisibility(View.GONE);
        }
        else {
            adapter_item3_text4.setText(codes[3]);
            adapter_item3_text5.setText(codes[4]);
            adapter_item3_text6.setText(codes[5]);
            adapter_item3_text7.setText(codes[6]);
        }
        // jiazai runs before loadData because the response callback writes into mArr and
        // baseRecyclerAdapter.
        jiazai();
        loadData();
    }

    void jiazai() {
        mArr = new ArrayList<>();
        baseRecyclerAdapter = new BaseRecyclerAdapter<LotteryBean.DataBean.ListBean>(this, mArr, R.layout.activity_lottery_details_list) {
            @Override
            public void convert(BaseRecyclerHolder holder, LotteryBean.DataBean.ListBean item, int position, boolean isScrolling) {
                // The pool and sales views belong to the activity, not the row, so each bound row
                // overwrites them and they show whichever row was bound last.
                txt_jiangchi.setText(item.getGpool());
                txt_xse.setText(item.getGsale());
                // Evaluated left to right, the position and 1 are added as ints before the string
                // join, so position 0 gives "1等奖" and position 2 gives "3等奖".
                holder.setText(R.id.txt_title, holder.getAdapterPosition() + 1 + "等奖");
                holder.setText(R.id.txt_count, item.getNinfo());
                holder.setText(R.id.txt_price, item.getGinfo());
            }
        };
        mrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mrecyclerview.setAdapter(baseRecyclerAdapter);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bundle is empty, so Main0Activity opens without extras, and this screen is
                // finished so that back does not return to it.
                Bundle bundle = new Bundle();
                Intent i = new Intent(LotteryDetailsActivity.this, Main0Activity.class);
                i.putExtras(bundle);
                startActivity(i);
                finish();
            }
        });
    }

    void loadData() {
        // Both id and expect come from the extras read in initData, so loadData must run after
        // that. For example, id "52" and expect "123" end the query with &id=52&pid=123.
        String url = "http://api.example/app.php?m=app&c=Cai&a=jiangs" + "&id=" + id + "&pid=" + expect;
        OkHttpUtils.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                ToastUtil.TextToast("获取数据失败，请重新获取");
            }

            @Override
            public void onResponse(String response) {
                try {
                    Gson gson = new Gson();
                    mbean = gson.fromJson(response, LotteryBean.class);
                    mArr.clear();
                    // A parse error, or a null data or list, throws into the catch and shows the
                    // same toast as a network failure.
                    mArr.addAll(mbean.getData().getList());
                    baseRecyclerAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    ToastUtil.TextToast("获取数据失败，请重新获取");
                    e.printStackTrace();
                }
            }
        });
    }
}
