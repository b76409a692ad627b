package com.norvevik.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.norvevik.application.AppContext;

public class ToastUtil {
    private static Toast toast = null;
    //时长
    private static int LENGTH_SHORT = 0;

    /**
     * 文本形式的Toast消息框
     *
     */
    public static  void  TextToast(String text)
    {
        if(toast != null)
            toast.cancel();

        toast = Toast.makeText(AppContext.getContext(), text, LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 220);
        toast.show();

    }

}
