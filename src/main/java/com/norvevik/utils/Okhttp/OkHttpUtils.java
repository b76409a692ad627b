/*
 * Runs asynchronous GET requests on one shared OkHttpClient and hands the outcome to a
 * CallBackUtil on the main thread. The response is parsed on OkHttp's background thread through
 * onParseResponse, and only the finished result or the failure is posted to the main looper.
 */
package com.norvevik.utils.Okhttp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 异步 GET，结果交给主线程的回调
     */
    public static <T> void okHttpGet(String url, final CallBackUtil<T> callBack) {
        // A url OkHttp cannot parse throws here, on the caller's thread, before any callback runs.
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFailure(call, e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A non-2xx status takes the same failure path as a network error, with the
                    // code in the message, such as "HTTP 404".
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    final T result = callBack.onParseResponse(response);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onResponse(result);
                        }
                    });
                } catch (IOException e) {
                    onFailure(call, e);
                } finally {
                    // The response is closed on every path, so onParseResponse must read what it
                    // needs from the body before it returns.
                    response.close();
                }
            }
        });
    }
}
