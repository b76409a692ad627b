package com.norvevik.utils;

import android.util.Log;

public class LogMy {
   private static String TAG="请求参数";
   private static boolean mbool=true;
   public static void Log(String tag,String data){

       if (mbool)
      Log.e(tag,data);
   }
    public static void Log(String data){

        if (mbool)
            Log.e(TAG,data);
    }

    public static void GetLog(String data){

        if (mbool)
            Log.e("获取数据",data);
    }
}
