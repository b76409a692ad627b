/*
 * Callback for a request: onParseResponse turns the response into T, then onResponse or onFailure
 * reports the outcome.
 */
package com.norvevik.utils.Okhttp;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 请求的回调，在主线程执行
 */
public abstract class CallBackUtil<T> {

    /**
     * 在子线程把响应转成 T
     */
    abstract T onParseResponse(Response response) throws IOException;

    public abstract void onFailure(Call call, Exception e);

    public abstract void onResponse(T response);

    /**
     * onParseResponse is package-private, so classes outside this package cannot implement it and
     * extend CallBackString instead.
     */
    public static abstract class CallBackString extends CallBackUtil<String> {

        @Override
        String onParseResponse(Response response) throws IOException {
            // string() reads the whole body into memory and can be called only once per response.
            return response.body().string();
        }
    }
}
