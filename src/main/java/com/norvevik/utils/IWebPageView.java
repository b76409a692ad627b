package com.norvevik.utils;

import android.view.View;

public interface IWebPageView {
    void startProgress();//显示进度
    void hindProgressBar();//关闭进度
    void progressChanged(int newProgress);//进度的改变

    void hindWebView();//隐藏webview
    void showWebView();//显示webview
    void showVideoFullView();//显示全屏的video
    void hindVideoFullView();//隐藏全屏的video
    void fullViewAddView(View view);//视频全屏播放

    void addImageClickListener();//js点击视图，添加预览点击事件
}
