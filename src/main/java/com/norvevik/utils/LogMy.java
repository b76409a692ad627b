/*
 * Writes messages to Logcat at error level under the caller's tag or one of two fixed tags, and
 * only while isShow is true.
 */
package com.norvevik.utils;

import android.util.Log;

public class LogMy {
   private static String TAG="请求参数";
   private static boolean isShow=true;
   public static void Log(String tag,String data){

       if (isShow)
      Log.e(tag,data);
   }
    public static void Log(String data){

        if (isShow)
            Log.e(TAG,data);
    }

    public static void GetLog(String data){

        if (isShow)
            Log.e("获取数据",data);
    }
}
