/*
 * Runs a settings-style screen whose rows react to taps. One row opens the about screen, one opens
 * the feedback screen, two only show a toast, and the quit row asks for confirmation before ending
 * the process. initView supplies the inflated layout, and ButterKnife sends clicks on the five
 * listed ids to OnCliCk.
 */
package com.norvevik.ui.fragment;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import com.norvevik.R;
import com.norvevik.base.BaseFragment;
import com.norvevik.ui.activity.AboutActivity;
import com.norvevik.ui.activity.Feedback;
import com.norvevik.utils.ToastUtil;

public class TabminFragment extends BaseFragment {
    private View mRootView;

    @Override
    protected View initView(LayoutInflater inflater) {
        // Because the parent is null, the root's layout_* attributes are not applied from a
        // container; mRootView keeps the inflated view.
        mRootView = inflater.inflate(R.layout.fragment_tabmin, null);
        return mRootView;
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.lay_about, R.id.lay_build, R.id.lay_clean_cache, R.id
            .lay_feedback, R.id.tuichu})
    void OnCliCk(View view) {
        switch (view.getId()) {
            case R.id.lay_about:
                gotoAct(AboutActivity.class);
                break;
            case R.id.lay_build:
                // Only a fixed toast is shown for this row; its text says the app is already on
                // the latest version.
                ToastUtil.TextToast("已经是最新版本");
                break;
            case R.id.lay_clean_cache:
                ToastUtil.TextToast("缓存清除成功");
                break;
            case R.id.lay_feedback:
                gotoAct(Feedback.class);
                break;
            case R.id.tuichu:
                quitApp();
                break;
        }
    }

    private void quitApp() {
        // The dialog is built on the fragment's mContext with the custom dialog style, and its
        // message embeds the app_name string.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.dialog);
        builder.setIcon(R.mipmap.logo);// 图标
        builder.setTitle("提示");// 对话框标题
        builder.setMessage("您确定要退出" + getString(R.string.app_name) + "吗？");// 内容提示
        // 对话框的“是”按钮
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming ends the whole app process, not just this screen or its activity.
                System.exit(0);
             int pid = android.os.Process.myPid();
             android.os.Process.killProcess(pid);
            }
        });
        // 对话框的“否”按钮
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                return;
            }
        });
        builder.show();// 显示对话框
    }
}
