/*
 * Serves as the base for the app's Robolectric tests. Before the first test class in a JVM, it
 * launches stubs/ApiStub.java as a separate Java process on a free local port and points the JVM's
 * HTTP proxy properties at it. The static helpers then drive the main looper, read visible texts,
 * click views and check which activities were started.
 */
package com.norvevik;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app in its host (Robolectric), pointed at the API stand-in (stubs/ApiStub.java) through the proxy setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    @BeforeClass
    public static void startStandIn() throws Exception {
        // The property is set only at the end of this method, so later test classes reuse the
        // process started by the first.
        if (System.getProperty("http.proxyPort") != null) {
            return;
        }
        int port;
        // Binding port 0 lets the system pick a free port, which is then released for the child
        // process to take.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        final Process stub = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/ApiStub.java", "" + port)
                .inheritIO().start();
        Runtime.getRuntime().addShutdownHook(new Thread(stub::destroy));
        // Polls the port every 100 ms; the 301st failed attempt, about 30 s in, rethrows the
        // connection error.
        for (int i = 0; ; i++) {
            try (Socket socket = new Socket("127.0.0.1", port)) {
                break;
            } catch (IOException e) {
                if (i == 300) throw e;
                Thread.sleep(100);
            }
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + port);
    }

    /** Runs the main looper, with the clock, until done or 5 s. */
    protected static boolean await(BooleanSupplier done) throws InterruptedException {
        // Each round sleeps 10 ms of real time for OkHttp's background threads, then moves the
        // main looper's clock on 10 ms, running whatever came due.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // Checked once more, so a condition met in the last round still counts.
        return done.getAsBoolean();
    }

    /** The texts the user sees in that view, each followed by '|'. */
    protected static String texts(View view) {
        if (!view.isShown()) return "";
        // TextView subclasses end the descent; a layout holding the texts "a" and "b" yields
        // "a|b|".
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    /** Waits until the activity shows each text. */
    protected static void shows(Activity activity, String... expected) throws InterruptedException {
        final View screen = activity.getWindow().getDecorView();
        for (final String text : expected) {
            assertTrue(texts(screen), await(() -> texts(screen).contains(text)));
        }
    }

    protected static void click(View view) {
        view.performClick();
        // Runs what the click posted, so started activities and toasts are recorded before
        // returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The one activity started since the last call, which must be of that class. */
    protected static Intent started(Class<? extends Activity> cls) throws InterruptedException {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        final Intent[] started = {null};
        // The one-element array lets the lambda keep what it pops, and once it is set the
        // short-circuit stops further popping.
        await(() -> started[0] != null || (started[0] = app.getNextStartedActivity()) != null);
        assertEquals(cls.getName(), started[0].getComponent().getClassName());
        // getNextStartedActivity removes what it returns, so a second result means two activities
        // were started.
        assertNull("started twice", app.getNextStartedActivity());
        return started[0];
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setClass makes the intent target cls whatever it named before.
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }
}
