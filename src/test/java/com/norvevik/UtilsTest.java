/*
 * Robolectric tests that pin down the behaviour the app's helpers and custom widgets must keep:
 * the loading dialog, the download runnable's handler reports, circle text colours, the
 * full-height grid, the log helpers, list taps, OkHttp failure callbacks, the auto-playing banner
 * and the swiped view flow. Each test builds its own objects on the shared activity context and
 * drives them directly, advancing the main looper or polling with await where the code under test
 * works asynchronously.
 */
package com.norvevik;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.norvevik.adapter.BaseRecyclerAdapter;
import com.norvevik.holder.BaseRecyclerHolder;
import com.norvevik.utils.DialogUtil;
import com.norvevik.utils.DownLoadRunnable;
import com.norvevik.utils.LogMy;
import com.norvevik.utils.LogUtil;
import com.norvevik.utils.Okhttp.CallBackUtil;
import com.norvevik.utils.Okhttp.OkHttpUtils;
import com.norvevik.widget.MGridView;
import com.norvevik.widget.TextBlueCircleView;
import com.norvevik.widget.ViewFlow;
import com.norvevik.widget.ViewpagerCircleViewPager.CircleViewPager;
import com.norvevik.widget.ViewpagerCircleViewPager.HolderCreator;
import com.norvevik.widget.ViewpagerCircleViewPager.ViewHolder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The utilities, and the rules the screens rest on: list taps, failed requests, the looping banner. */
public class UtilsTest extends AppTestCase {
    /**
     * A real started activity, so views can be inflated and, in the list test, attached as the
     * content view.
     */
    private final Context context = Robolectric.setupActivity(Activity.class);

    @Test
    public void loadingDialogHoldsTheUserWithAProgressBar() {
        // The dialog must show a ProgressBar as the first child of its content and must stay
        // showing after a back press, because it is not cancelable.
        Dialog dialog = DialogUtil.createLoadingDialog(context);
        dialog.show();
        assertTrue(dialog.isShowing());
        assertTrue(((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0) instanceof ProgressBar);
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void downloadReportsEachStateToItsHandler() throws Exception {
        // Synchronized because reports are added on the reporter thread and read on the test
        // thread.
        final List<String> reports = Collections.synchronizedList(new ArrayList<String>());
        HandlerThread reporter = new HandlerThread("reports"); // off the main looper, which the busy download would flood
        reporter.start();
        Handler handler = new Handler(reporter.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                String report = msg.what + (msg.obj instanceof Integer ? "%" : ""); // the host's cursor gives no sizes
                // Consecutive identical reports are collapsed, so a state polled many times is
                // recorded once and the tail can be compared exactly.
                if (reports.isEmpty() || !reports.get(reports.size() - 1).equals(report)) reports.add(report);
            }
        };
        DownloadManager downloads = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager manager = shadowOf(downloads);
        // Each pass ends the download differently; passes share the manager, so each pass reads
        // its request from the previous request count onward.
        for (int end : new int[]{DownloadManager.STATUS_SUCCESSFUL, DownloadManager.STATUS_FAILED, 0}) { // 0: the user removes it
            reports.clear();
            // The count is taken before the runnable starts, so the request it enqueues is found
            // at index count once the count grows.
            int count = manager.getRequestCount();
            Thread download = new Thread(new DownLoadRunnable(context, "http://downloads.example/app.apk", handler));
            download.start();
            await(() -> manager.getRequestCount() > count);
            ShadowDownloadManager.ShadowRequest request = shadowOf(manager.getRequest(count));
            // Status codes are DownloadManager's: pending 1, running 2, paused 4, successful 8,
            // failed 16; for end 0 the expected final report is "16".
            String ended = "" + (end > 0 ? end : DownloadManager.STATUS_FAILED); // a removed download reports a failure
            for (int status : new int[]{DownloadManager.STATUS_PENDING, DownloadManager.STATUS_RUNNING, DownloadManager.STATUS_PAUSED, end}) {
                // Each state is set only after the previous report has arrived, so the runnable
                // sees every step in order.
                if (status > 0) request.setStatus(status); else downloads.remove(count);
                // Running is expected as "2%" because its message carries an Integer; startsWith
                // lets the bare status match it.
                String report = status == end ? ended : "" + status;
                await(() -> reports.size() > 0 && reports.get(reports.size() - 1).startsWith(report));
            }
            // The runnable must return after a final state; the join is capped at 5000 ms so a
            // hung loop fails the assertion instead of the run.
            download.join(5000);
            assertFalse(download.isAlive());
            // The last four reports must be exactly pending, running with a progress value, paused
            // and the ending.
            assertEquals(Arrays.asList("1", "2%", "4", ended), reports.subList(reports.size() - 4, reports.size()));
        }
    }

    @Test
    public void ringedNumbersTakeTheirCircleColour() {
        View row = LayoutInflater.from(context).inflate(R.layout.cell_double, null);
        assertEquals(Color.parseColor("#E53935"), paint(row.findViewById(R.id.txt_one_code)).getColor());
        View plain = LayoutInflater.from(context).inflate(R.layout.adapter_item_recy3, null);
        assertEquals(Color.parseColor("#545454"), paint(plain.findViewById(R.id.adapter_item3_text1)).getColor());
        TextBlueCircleView blue = row.findViewById(R.id.txt_seven_code);
        // A 22 by 22 bitmap gives the blue circle a real canvas for one draw pass before its paint
        // is checked.
        blue.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(22, 22, android.graphics.Bitmap.Config.ARGB_8888)));
        assertEquals(Color.BLUE, paint(blue).getColor());
        assertEquals(Paint.Style.STROKE, paint(blue).getStyle());
    }

    private static Paint paint(View circle) {
        // Reads the private mPaint field by reflection, since the widgets expose no paint getter.
        return ReflectionHelpers.getField(circle, "mPaint");
    }

    @Test
    public void gridMeasuresToItsWholeContent() {
        MGridView grid = new MGridView(context);
        grid.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, Collections.nCopies(20, "x")));
        // The height is offered as AT_MOST 100 px, yet the grid must report the height of all its
        // content.
        grid.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.AT_MOST));
        // 960 px assumes one column of 20 rows at 48 px each.
        assertEquals(20 * 48, grid.getMeasuredHeight()); // all 20 rows, not the 100 px offered
    }

    @Test
    public void logHelpersWriteTheirTags() {
        LogMy.Log("tag", "a");
        LogMy.Log("b");
        LogMy.GetLog("c");
        LogUtil.getInstance().e("d");
        LogUtil.getInstance().i("e");
        LogUtil.getInstance().d("f");
        List<String> logs = new ArrayList<>();
        // Each entry is level, tag and message run together; levels are android.util.Log's: debug
        // 3, info 4, error 6.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) logs.add(item.type + item.tag + item.msg);
        // LogMy writes at error level, and its one-argument methods supply their own tags; LogUtil
        // writes under its own tag at the level its method names.
        assertTrue(logs.toString(), logs.containsAll(Arrays.asList("6taga", "6请求参数b", "6获取数据c", "6LogUtild", "4LogUtile", "3LogUtilf")));
    }

    @Test
    public void listTapHandsOnTheTappedPosition() {
        final Object[] tapped = new Object[2];
        BaseRecyclerAdapter<String> adapter = new BaseRecyclerAdapter<String>(context, Arrays.asList("a", "b", "c"), android.R.layout.simple_list_item_1) {
            @Override
            public void convert(BaseRecyclerHolder holder, String item, int position, boolean isScrolling) {
                holder.setText(android.R.id.text1, item);
            }
        };
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                tapped[0] = parent;
                tapped[1] = position;
            }
        });
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        ((Activity) context).setContentView(list);
        // Running the main looper lets the RecyclerView lay out its three rows before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // The third row must show "c", which confirms convert bound the item at position 2.
        assertEquals("c|", texts(list.getChildAt(2)));
        list.getChildAt(2).performClick();
        assertSame(list, tapped[0]);
        // The listener must receive the RecyclerView itself and the adapter position of the row
        // clicked, here 2.
        assertEquals(2, tapped[1]);
    }

    @Test
    public void requestNobodyAnswersGoesToOnFailure() throws Exception {
        final Object[] result = new Object[2];
        // Port 1 on the loopback address is used so that the connection fails and the callback's
        // failure path runs.
        OkHttpUtils.okHttpGet("http://127.0.0.1:1/", new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                result[0] = e;
            }

            @Override
            public void onResponse(String response) {
                result[1] = response;
            }
        });
        assertTrue(await(() -> result[0] != null));
        // A failed call must not reach onResponse.
        assertNull(result[1]);
    }

    @Test
    public void bannerGoesFromLastPageToFirstOnlyWhenItLoops() {
        for (boolean loop : new boolean[]{true, false}) {
            CircleViewPager banner = new CircleViewPager(context, null);
            ViewPager pager = (ViewPager) banner.getChildAt(0);
            // With a 1000 ms interval, 2000 ms of looper time moves three pages from item 0 to
            // item 2.
            banner.setInterval(1000);
            banner.setAutoPlay(true);
            banner.setCanLoop(loop);
            banner.setPages(Arrays.asList("a", "b", "c"), new HolderCreator<ViewHolder>() {
                @Override
                public ViewHolder createViewHolder() {
                    return new ViewHolder<String>() {
                        @Override
                        public View createView(Context context, int position) {
                            return new ImageView(context);
                        }

                        @Override
                        public void onBind(Context context, String data, int position, int size) {
                        }
                    };
                }
            });
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
            assertEquals(2, pager.getCurrentItem());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            // One more interval wraps to item 0 only when looping is on; without it the pager
            // stays on the last page.
            assertEquals(loop ? 0 : 2, pager.getCurrentItem());
        }
    }

    @Test
    public void flowTurnsOnASwipeEitherWayAndWraps() {
        ViewFlow flow = new ViewFlow(context, null);
        // An up event before any adapter is set must be ignored without error.
        flow.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 50, 0)); // no pages yet: nothing to turn
        flow.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, Arrays.asList("a", "b", "c")));
        // Laying the flow out 300 px wide gives the swipes a width to be measured against.
        flow.layout(0, 0, 300, 100);
        // Each row is down x, up x, expected child: a 200 px left swipe goes 0 to 1, a 50 px one
        // leaves it at 1, a right swipe goes back to 0, another right swipe wraps to 2, and a left
        // swipe from 2 wraps to 0.
        int[][] swipes = {{250, 50, 1}, {250, 200, 1}, {50, 250, 0}, {50, 250, 2}, {250, 50, 0}};
        for (int[] swipe : swipes) {
            flow.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, swipe[0], 50, 0));
            flow.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, swipe[1], 50, 0));
            assertEquals(swipe[2], flow.getDisplayedChild());
        }
    }
}
