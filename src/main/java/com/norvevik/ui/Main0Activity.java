/*
 * Shows one of seven tab fragments in fl_content, chosen by the checked button of the rg_tab radio
 * group. Each fragment is added once, tagged with its simple class name, and afterwards only
 * hidden or shown. On recreation, initData swaps the restored fragments into mFragments so none is
 * added a second time.
 */
package com.norvevik.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.norvevik.R;
import com.norvevik.base.BaseActivity;
import com.norvevik.ui.fragment.Tab1Fragment;
import com.norvevik.ui.fragment.Tab2Fragment;
import com.norvevik.ui.fragment.Tab2mFragment;
import com.norvevik.ui.fragment.TabStrip1Fragment;
import com.norvevik.ui.fragment.TabStrip2Fragment;
import com.norvevik.ui.fragment.TabStrip3Fragment;
import com.norvevik.ui.fragment.TabminFragment;

/**
 * 主页：底部标签栏切换各个 Fragment
 */
public class Main0Activity extends BaseActivity {
    @BindView(R.id.rg_tab)
    RadioGroup mRgTab;
    // 首页 开奖 彩种 兼职 玩法 优选 我的，与标签栏的顺序一致
    private Fragment[] mFragments = {new Tab1Fragment(), new Tab2Fragment(), new Tab2mFragment(),
            new TabStrip1Fragment(), new TabStrip2Fragment(), new TabStrip3Fragment(), new TabminFragment()};
    /**
     * The fragment now shown, which the next switch hides; it stays null until the first switch
     * unless a visible fragment was restored.
     */
    private Fragment mCurrent;

    @Override
    public int getContentViewId() {
        return R.layout.activity_main0;
    }

    @Override
    public void initData() {
        // 重建时（如旋转屏幕）沿用恢复的 Fragment，不再叠加新的
        for (int i = 0; i < mFragments.length; i++) {
            // This is the same tag switchFragment uses when adding, so the lookup finds the
            // instance restored after recreation.
            Fragment restored = getSupportFragmentManager().findFragmentByTag(mFragments[i].getClass().getSimpleName());
            if (restored != null) {
                mFragments[i] = restored;
                if (!restored.isHidden()) {
                    mCurrent = restored;
                }
            }
        }
        mRgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The button's position among the group's children picks the fragment, so the
                // children must be exactly the buttons in mFragments order; checking the fourth
                // child shows TabStrip1Fragment.
                switchFragment(mFragments[group.indexOfChild(group.findViewById(checkedId))]);
            }
        });
        ((RadioButton) mRgTab.getChildAt(0)).setChecked(true);
    }

    /**
     * 每个 Fragment 只创建一次，之后只显示和隐藏
     */
    private void switchFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrent != null) {
            transaction.hide(mCurrent);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_content, fragment, fragment.getClass().getSimpleName());
        }
        // commit only schedules the change, but mCurrent is updated at once so the next switch
        // hides this fragment.
        transaction.commit();
        mCurrent = fragment;
    }
}
