/*
 * A dialog using the given theme whose whole content is the view passed to the constructor.
 */
package com.norvevik.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class MyProgressDialog extends Dialog {

    public MyProgressDialog(Context context, View view, int themeResId) {
        super(context, themeResId);

        setContentView(view);


    }

}
