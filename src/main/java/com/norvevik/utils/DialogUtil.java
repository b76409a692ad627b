/*
 * Builds a loading dialog by inflating the progress_bar_dialog layout into MyProgressDialog with
 * the Dialog style; the caller must dismiss it in code.
 */
package com.norvevik.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.norvevik.R;
import com.norvevik.widget.MyProgressDialog;

public class DialogUtil {

    public static Dialog createLoadingDialog(Context context) {

        View v = LayoutInflater.from(context).inflate(R.layout.progress_bar_dialog, null);// 得到加载view
        //加载布局
        Dialog mDialog = new MyProgressDialog(context, v, R.style.Dialog);// 创建自定义样式dialog

        // Neither the back key nor a touch outside the dialog can close it.
        mDialog.setCancelable(false); // 相应返回键假
        mDialog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
        mDialog.setContentView(v);// 设置布局
        return mDialog;

    }
}
