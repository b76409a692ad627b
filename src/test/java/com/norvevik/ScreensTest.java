/*
 * Opens each screen the tabs lead to directly, with the extras the tabs would pass. Each test
 * checks what the screen shows once the local API process has answered, and which screen its rows
 * or buttons start. A final test checks that every data screen shows the same failure toast when
 * the reply cannot be read.
 */
package com.norvevik;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.norvevik.ui.Main0Activity;
import com.norvevik.ui.activity.AboutActivity;
import com.norvevik.ui.activity.DetilActivity;
import com.norvevik.ui.activity.DetilActivity12;
import com.norvevik.ui.activity.DetilActivity14;
import com.norvevik.ui.activity.DetilActivity5;
import com.norvevik.ui.activity.DetilActivity7;
import com.norvevik.ui.activity.DetilActivity_double;
import com.norvevik.ui.activity.Feedback;
import com.norvevik.ui.activity.JianZhiActivity;
import com.norvevik.ui.activity.LotteryDetailsActivity;
import com.norvevik.ui.activity.Web2Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens the tabs open. */
public class ScreensTest extends AppTestCase {
    /**
     * Prefix that tests extend with an action and an id, such as kjlist&id=03 for the 福彩3D draw
     * list.
     */
    private static final String API = "http://api.example/app.php?m=app&c=Cai&a=";

    /**
     * Takes keys and values in turn: extras("NAME", "a", "ID", "3") puts NAME=a and ID=3, and an
     * odd count throws ArrayIndexOutOfBoundsException on the last key.
     */
    private static Intent extras(String... pairs) {
        Intent intent = new Intent();
        for (int i = 0; i < pairs.length; i += 2) {
            intent.putExtra(pairs[i], pairs[i + 1]);
        }
        return intent;
    }

    private static void tapItem(Activity activity, int position) throws InterruptedException {
        // Each screen tested here keeps its list under the same id, mrecyclerview.
        final RecyclerView list = activity.findViewById(R.id.mrecyclerview);
        await(() -> list.getChildCount() > position);
        click(list.getChildAt(position));
    }

    @Test
    public void jobsListShowsItsUrlsJobsAndOpensOne() throws Exception {
        DetilActivity7 screen = open(DetilActivity7.class,
                extras("NAME", "优质任务", "URL", "http://jobs-api.example/app.php?m=App&c=jae&a=jz&type=3"));
        // The title comes first, then each job's fields in order, one text each.
        shows(screen, "优质任务|问卷调查员|100元/天|时间自由|西湖区八一广场|8人|快递分拣员");
        tapItem(screen, 1);
        // Row 1 of the type-3 list is job 6, the same job as on tab 5 of the main screen.
        assertEquals("6", started(JianZhiActivity.class).getStringExtra(JianZhiActivity.ID));
    }

    @Test
    public void jobDetailShowsTheJob() throws Exception {
        // The pay text appears twice on this screen.
        shows(open(JianZhiActivity.class, extras("NAME", "初中数学家教", "ID", "3")),
                "详情|初中数学家教|80元/小时|家教|辅导初二学生数学。|80元/小时|2018-05-05|青山湖区北京东路|");
    }

    @Test
    public void threeAndFiveNumberDrawsOpenPrizeDetails() throws Exception {
        DetilActivity three = open(DetilActivity.class, extras("NAME", "福彩3D", "URL", API + "kjlist&id=03", "ID", "03"));
        // Each draw shows its issue with 期, its date, then one text per digit, newest draw first.
        shows(three, "福彩3D开奖号码|2018118期|2018-05-02|3|5|8|2018117期|2018-05-01|0|2|9|");
        tapItem(three, 1);
        Intent intent = started(LotteryDetailsActivity.class);
        // Tapping the second draw passes that draw's issue, its digits joined by commas, and the
        // lottery id.
        assertEquals("2018117", intent.getStringExtra("EXPECT"));
        assertEquals("0,2,9", intent.getStringExtra("NUMBER"));
        assertEquals("03", intent.getStringExtra("ID"));

        DetilActivity5 five = open(DetilActivity5.class, extras("NAME", "11选5", "URL", API + "kjlist&id=54", "ID", "54"));
        shows(five, "11选5开奖号码|2018050201期|2018-05-02|02|05|07|09|11|");
        tapItem(five, 0);
        // The five numbers are also passed comma-joined, in the order shown.
        assertEquals("02,05,07,09,11", started(LotteryDetailsActivity.class).getStringExtra("NUMBER"));
    }

    @Test
    public void sevenTwelveAndFourteenCodeDraws() throws Exception {
        // Seven numbers for 双色球, twelve results for 六场半全场 and fourteen for 十四场胜负彩, each followed
        // by the previous issue.
        shows(open(DetilActivity_double.class, extras("NAME", "双色球", "URL", API + "kjhm&id=01")),
                "双色球|2018050期|2018-05-01|03|08|15|21|27|32|09|2018049期");
        shows(open(DetilActivity12.class, extras("NAME", "六场半全场", "URL", API + "kjhm&id=bqc")),
                "六场半全场|18062期|2018-05-01|3|1|0|3|3|1|0|0|1|3|3|0|18061期");
        shows(open(DetilActivity14.class, extras("NAME", "十四场胜负彩", "URL", API + "kjhm&id=sfc")),
                "十四场胜负彩|18062期|2018-05-01|3|1|0|3|3|1|0|0|1|3|3|0|1|3|18061期");
    }

    @Test
    public void prizeDetailsShowLevelsSalesAndJackpotAndGoHome() throws Exception {
        LotteryDetailsActivity details = open(LotteryDetailsActivity.class,
                extras("TITLE", "福彩3D", "EXPECT", "2018118", "TIME", "2018-05-02", "NUMBER", "3,5,8", "ID", "03"));
        // Both prize levels are listed with their count and amount.
        shows(details, "福彩3D中奖详情|期号：|2018118期|开奖日期：|2018-05-02|3|5|8|本期销量：|4325万元|奖池滚存：|0元|"
                + "1等奖|8321注|1040元|2等奖|12034注|346元|返回首页|");
        // The bottom button starts Main0Activity and finishes this screen.
        click(details.findViewById(R.id.btn_submit));
        started(Main0Activity.class);
        assertTrue(details.isFinishing());
    }

    @Test
    public void prizeDetailsShowAsManyNumbersAsTheLotteryHas() {
        int[] cells = {R.id.adapter_item3_text1, R.id.adapter_item3_text2, R.id.adapter_item3_text3, R.id.adapter_item3_text4,
                R.id.adapter_item3_text5, R.id.adapter_item3_text6, R.id.adapter_item3_text7};
        // Each case holds a lottery id, its drawn numbers and how many of the seven cells must be
        // visible: for 53 with 7,1,4, cells 0 to 2 show 7, 1 and 4 and cells 3 to 6 are hidden.
        String[][] cases = {{"52", "7,1,4,0,9", "5"}, {"54", "02,05,07,09,11", "5"}, {"53", "7,1,4", "3"},
                {"10", "1,3,5", "3"}, {"03", "3,5,8", "3"}, {"01", "03,08,15,21,27,32,09", "7"}};
        for (String[] c : cases) {
            LotteryDetailsActivity details = open(LotteryDetailsActivity.class,
                    extras("TITLE", "", "EXPECT", "1", "TIME", "", "NUMBER", c[1], "ID", c[0]));
            String[] codes = c[1].split(",");
            for (int i = 0; i < cells.length; i++) {
                View cell = details.findViewById(cells[i]);
                // The message names the id and cell, for example "01 cell 6", so a failing case is
                // easy to find.
                assertEquals(c[0] + " cell " + i, i < Integer.parseInt(c[2]), cell.getVisibility() == View.VISIBLE);
                // Only cells that hold a number are compared, with the separators stripped.
                if (i < codes.length) assertEquals(codes[i], texts(cell).replace("|", ""));
            }
        }
    }

    @Test
    public void webPageShowsItsNameAndLoadsItsUrl() {
        Web2Activity web = open(Web2Activity.class, extras("NAME", "大乐透玩法规则", "URL", "http://rules.example/android/rules.html"));
        assertEquals("大乐透玩法规则|", texts(web.findViewById(R.id.tv_title)));
        WebView webView = web.findViewById(R.id.webView);
        assertEquals("http://rules.example/android/rules.html", shadowOf(webView).getLastLoadedUrl());
        // JavaScript must be enabled on the web view.
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void feedbackNeedsText() {
        Feedback feedback = open(Feedback.class, new Intent());
        ((EditText) feedback.findViewById(R.id.edit_feekback)).setText("  ");
        // Input of only spaces counts as empty: the screen warns and stays open.
        click(feedback.findViewById(R.id.txt_affirm));
        assertEquals("请输入反馈信息！", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.edit_feekback)).setText("很好用");
        // A non-blank message is accepted with a toast and closes the screen.
        click(feedback.findViewById(R.id.txt_affirm));
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutPageIsTitled() {
        assertEquals("关于我们|", texts(open(AboutActivity.class, new Intent()).findViewById(R.id.tv_title)));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void unreadableRepliesGiveTheToast() throws Exception {
        String text = API + "rules&id=07"; // a reply, but text, not JSON; the last two screens get a 404
        // Each screen is paired with extras that point it at that reply, or at an id the API does
        // not have.
        Object[][] screens = {
                {DetilActivity.class, extras("NAME", "", "URL", text, "ID", "03")},
                {DetilActivity5.class, extras("NAME", "", "URL", text, "ID", "52")},
                {DetilActivity7.class, extras("NAME", "", "URL", text)},
                {DetilActivity_double.class, extras("NAME", "", "URL", text)},
                {DetilActivity12.class, extras("NAME", "", "URL", text)},
                {DetilActivity14.class, extras("NAME", "", "URL", text)},
                {JianZhiActivity.class, extras("NAME", "", "ID", "99")},
                {LotteryDetailsActivity.class, extras("TITLE", "", "EXPECT", "1", "TIME", "", "NUMBER", "1,2,3", "ID", "03")}};
        for (Object[] screen : screens) {
            // Resetting keeps an earlier screen's toast from passing the check for this one.
            ShadowToast.reset();
            // The cast is unchecked because the array holds Objects; every first element is an
            // Activity class.
            open((Class<? extends Activity>) screen[0], (Intent) screen[1]);
            // The class is the failure message, naming the screen that gave no toast.
            assertTrue(screen[0].toString(), await(() -> "获取数据失败，请重新获取".equals(ShadowToast.getTextOfLatestToast())));
        }
    }
}
