/*
 * Shows a short text toast from the application context, centered and moved 220 pixels down.
 */
package com.norvevik.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.norvevik.application.AppContext;

public class ToastUtil {
    private static Toast toast = null;

    /**
     * 文本形式的Toast消息框
     *
     */
    public static  void  TextToast(String text)
    {
        // Cancels the previous toast, so quick repeated calls replace it instead of queueing.
        if(toast != null)
            toast.cancel();

        toast = Toast.makeText(AppContext.getContext(), text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 220);
        toast.show();

    }

}
