/*
 * Drives Main0Activity's seven tabs against the local API process. Each test launches a fresh
 * activity, opens a tab by clicking its radio button, waits for lists loaded from the network, and
 * checks what they show and the intents their rows start. It also checks that the home banner's
 * timer stops when the activity is destroyed, and that recreation keeps each fragment once with
 * one of them shown.
 */
package com.norvevik;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.norvevik.ui.Main0Activity;
import com.norvevik.ui.activity.AboutActivity;
import com.norvevik.ui.activity.DetilActivity;
import com.norvevik.ui.activity.DetilActivity5;
import com.norvevik.ui.activity.DetilActivity7;
import com.norvevik.ui.activity.Feedback;
import com.norvevik.ui.activity.JianZhiActivity;
import com.norvevik.ui.activity.Web2Activity;
import com.norvevik.ui.fragment.TabStrip2Fragment;
import com.norvevik.widget.ViewFlow;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The tabs of Main0Activity. */
public class MainTabsTest extends AppTestCase {
    private ActivityController<Main0Activity> controller;
    private Main0Activity main;

    @Before
    public void launch() {
        // Runs before each test, so every test starts on the first tab with nothing else started.
        controller = Robolectric.buildActivity(Main0Activity.class).setup();
        main = controller.get();
    }

    /** Opens the tab at that index of the tab bar and returns its fragment's view. */
    private View tab(int index) {
        // The click fires Main0Activity's check listener, which hides the previous fragment, so
        // the visible fragment found is this tab's.
        click(((ViewGroup) main.findViewById(R.id.rg_tab)).getChildAt(index));
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) return fragment.getView();
        }
        throw new AssertionError("no tab shown");
    }

    private static void tapItem(View tab, int listId, int position) throws InterruptedException {
        final RecyclerView list = tab.findViewById(listId);
        // Waits until the list has laid out a row at that position, because its rows arrive with a
        // network reply.
        await(() -> list.getChildCount() > position);
        click(list.getChildAt(position));
    }

    @Test
    public void homeShowsBannerNoticeAndRecommendedJobs() throws Exception {
        ViewGroup circleViewPager = main.findViewById(R.id.banner);
        // The banner's first child is its ViewPager and its second the dot row, the order in which
        // CircleViewPager adds them.
        ViewPager banner = (ViewPager) circleViewPager.getChildAt(0);
        assertEquals(4, banner.getAdapter().getCount());
        // One 3000 ms interval lets the auto-play timer turn from page 0 to page 1, which must
        // also make the second dot white.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(1, banner.getCurrentItem());
        View dot = ((ViewGroup) circleViewPager.getChildAt(1)).getChildAt(1);
        assertEquals(Color.WHITE, ((GradientDrawable) dot.getBackground()).getColor().getDefaultColor());

        shows(main, "公告：", "超市促销员|150元/天|周末 9:00-18:00|红谷滩新区万达广场|5人", "奶茶店店员");
        // This job exists in the API, as its detail screen in ScreensTest shows, but the home list
        // leaves it out.
        assertFalse(texts(main.getWindow().getDecorView()).contains("初中数学家教"));
        tapItem(tab(0), R.id.mrecyclerview, 1);
        // The second row is job 2, and its id travels as a string in the ID extra.
        assertEquals("2", started(JianZhiActivity.class).getStringExtra(JianZhiActivity.ID));

        // Destroying detaches the banner, whose onDetachedFromWindow cancels the timer, so two
        // more intervals leave the page unchanged.
        controller.pause().stop().destroy(); // a destroyed home turns its banner no more
        int page = banner.getCurrentItem();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        assertEquals(page, banner.getCurrentItem());
    }

    @Test
    public void homeShortcutsOpenTheirScreens() throws Exception {
        click(main.findViewById(R.id.pic));
        Intent intent = started(DetilActivity7.class);
        assertEquals("推荐任务", intent.getStringExtra(DetilActivity7.NAME));
        assertTrue(intent.getStringExtra(DetilActivity7.URL).endsWith("a=jz&type=2"));
        click(main.findViewById(R.id.pic2));
        assertTrue(started(DetilActivity7.class).getStringExtra(DetilActivity7.URL).endsWith("a=jz&type=3"));
        click(main.findViewById(R.id.pic3));
        intent = started(Web2Activity.class);
        assertEquals("每日签到", intent.getStringExtra(Web2Activity.NAME));
        assertTrue(intent.getStringExtra(Web2Activity.URL).startsWith("https://m.doumi.com/"));
    }

    @Test
    public void jobsTabsListAllJobsAndTypeThree() throws Exception {
        // Tab 3 lists every job and tab 5 only type 3; once tab 5 shows, the hidden tab 3 adds no
        // text because texts skips hidden views.
        View all = tab(3);
        shows(main, "超市促销员", "奶茶店店员");
        View best = tab(5);
        shows(main, "问卷调查员", "快递分拣员");
        assertFalse(texts(main.getWindow().getDecorView()).contains("超市促销员"));
        tapItem(best, R.id.fragment_tabstrip_recycleview_2, 1);
        assertEquals("6", started(JianZhiActivity.class).getStringExtra(JianZhiActivity.ID));
        tab(3);
        // The all-jobs list has the id viewpager; the view from the first tab(3) call is still
        // valid because each fragment is created only once.
        tapItem(all, R.id.viewpager, 1);
        assertEquals("2", started(JianZhiActivity.class).getStringExtra(JianZhiActivity.ID));

        int fragments = main.getSupportFragmentManager().getFragments().size();
        // Recreation restores the added fragments; initData must adopt them rather than add new
        // ones, or the fragment count would grow.
        main = controller.recreate().get(); // as on rotation: the restored tabs, each once, and one of them shown
        shadowOf(Looper.getMainLooper()).idle();
        int shown = 0;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) shown++;
        }
        assertEquals(1, shown);
        assertEquals(fragments, main.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void lotteryHallTurnsBannerAndOpensDrawResults() throws Exception {
        View hall = tab(1);
        ViewFlow flow = hall.findViewById(R.id.vf);
        // One child per banner item; after 3000 ms, the ViewFlow's default time span has passed
        // once, so it shows child 1 and the indicator's mPosition, read by reflection, must be 1.
        assertEquals(4, flow.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(1, flow.getDisplayedChild());
        assertEquals(1f, ReflectionHelpers.<Float>getField(hall.findViewById(R.id.cfi), "mPosition"), 0);
        // All fourteen names appear in this order, one text each.
        shows(main, "福彩|双色球|福彩3D|七乐彩|体彩|大乐透|排列三|排列五|七星彩|高频·足彩|11选5|快三|六场半全场|十四场胜负彩|");
        tapItem(hall, R.id.mrecyclerview, 1);
        Intent intent = started(DetilActivity.class);
        // The second row is 福彩3D, whose id travels as the string "03" along with its name.
        assertEquals("03", intent.getStringExtra(DetilActivity.ID));
        assertEquals("福彩3D", intent.getStringExtra(DetilActivity.NAME));
    }

    @Test
    public void rulesTabAsksForRulesThenOpensThem() throws Exception {
        View rules = tab(4);
        // The tab loads a web page as soon as it shows; only the start of the address is fixed.
        assertTrue(shadowOf((WebView) rules.findViewById(R.id.webView)).getLastLoadedUrl().startsWith("http://jobs.example/"));
        shows(main, "大乐透|双色球|福彩3D|11选5|排列五|排列三|快三|七乐彩|七星彩|");
        // button9 opens the 七星彩 rules.
        click(rules.findViewById(R.id.button9));
        Intent intent = started(Web2Activity.class);
        assertEquals("七星彩玩法规则", intent.getStringExtra(Web2Activity.NAME));
        // The URL carries the rule text after its first comma; a limit of 2 keeps any commas
        // inside the text, and Uri.decode undoes the percent-encoding.
        assertEquals("七星彩：每位 0-9 选 1 个数字，共 7 位。", Uri.decode(intent.getStringExtra(Web2Activity.URL)).split(",", 2)[1]);

        ShadowToast.reset(); // a lottery the API has no rules for opens nothing
        ((TabStrip2Fragment) main.getSupportFragmentManager().findFragmentByTag("TabStrip2Fragment")).urlQingQiu("99", "某彩");
        // The fragment is found by the tag switchFragment gave it, its simple class name, and only
        // a toast shown after the reset can satisfy this wait.
        assertTrue(await(() -> "获取数据失败，请重新获取".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(main.getApplication()).getNextStartedActivity());
    }

    @Test
    public void lotteryKindsTabListsNineKinds() throws Exception {
        // The kinds tab loads its page as soon as it shows.
        View kinds = tab(2);
        assertEquals("http://rules.example/android/rules.html",
                shadowOf((WebView) kinds.findViewById(R.id.webView)).getLastLoadedUrl());
        shows(main, "双色球|福彩3D|七乐彩|大乐透|排列三|排列五|七星彩|11选5|快三|");
        // Only nine kinds are listed here, so a hall entry outside those nine must not appear.
        assertFalse(texts(kinds).contains("六场半全场"));
        // Row 5 is 排列五, which opens DetilActivity5 with id 52.
        tapItem(kinds, R.id.recyclerview_tab2, 5);
        assertEquals("52", started(DetilActivity5.class).getStringExtra(DetilActivity5.ID));
    }

    @Test
    public void mineTabOffersAboutUpdateCacheFeedbackAndQuit() throws Exception {
        View mine = tab(6);
        click(mine.findViewById(R.id.lay_about));
        started(AboutActivity.class);
        click(mine.findViewById(R.id.lay_build));
        // The update and cache rows only show a toast and start no activity, so started is not
        // called for them.
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());
        click(mine.findViewById(R.id.lay_clean_cache));
        assertEquals("缓存清除成功", ShadowToast.getTextOfLatestToast());
        click(mine.findViewById(R.id.lay_feedback));
        started(Feedback.class);

        // The dialog is read back as the latest one shown, and only its negative button is ever
        // pressed.
        click(mine.findViewById(R.id.tuichu));
        android.support.v7.app.AlertDialog quit = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您确定要退出彩票兼职吗？", ((TextView) quit.findViewById(android.R.id.message)).getText().toString());
        Button cancel = quit.getButton(android.content.DialogInterface.BUTTON_NEGATIVE);
        assertEquals("取消", cancel.getText().toString()); // never 确定: it calls System.exit
        click(cancel);
        // Cancelling closes the dialog and leaves the app running.
        assertFalse(quit.isShowing());
        assertFalse(main.isFinishing());
    }
}
