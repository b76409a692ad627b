/*
 * A single instance created in the static initializer writes error, info and debug messages to the
 * Android log under one fixed tag. Callers get it through getInstance. The constant isShow
 * switches every message on or off at once.
 */
package com.norvevik.utils;

import android.util.Log;

/**
 * 打印日志
 */

public class LogUtil {
    private static final String TAG = "LogUtil";
    private static LogUtil logUtil ;

    private static final boolean isShow=true;
    static{
        if(logUtil ==null) {
            logUtil = new LogUtil();
        }
    }
    public static final LogUtil getInstance(){
        return logUtil;
    }
    private LogUtil(){
    }
    public void e(String error){
        if(isShow){
            Log.e(TAG, error);
        }
    }
    public void i(String info){
        if(isShow){
            Log.i(TAG, info);
        }
    }
    public void d(String debug){
        if(isShow){
            Log.d(TAG, debug);
        }
    }
}
