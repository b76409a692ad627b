/*
 * Downloads a file through the system DownloadManager on a worker thread and reports its state to
 * a Handler. run lowers the thread priority, queues a request that saves app.apk in the app's
 * external Downloads folder, then polls that download's row until the download ends. Each poll
 * posts a message whose what field is the DownloadManager status code. Polls while the download is
 * running also carry a percentage in obj.
 */
package com.norvevik.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Process;

public class DownLoadRunnable implements Runnable {

    private String url;
    private Context mContext;
    private Handler handler;


    /**
     * Messages go to the handle's thread; the context supplies the download service and the
     * destination folder.
     */
    public DownLoadRunnable(Context context, String downapkurl, Handler handle) {
        this.mContext = context;
        this.url=downapkurl;
        this.handler=handle;
    }

    @Override
    public void run() {
        // startDownload returns only after the download succeeds or fails, so this call blocks the
        // current thread for the whole download.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        startDownload();
    }
    private long startDownload(){
        DownloadManager dm = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        long id = dm.enqueue(CreateRequest(url));
        queryDownloadProgress(id,dm);
        return id;
    }

    private void queryDownloadProgress(long id, DownloadManager dm) {
        // Polls again at once with no delay. Paused and pending states keep the loop going;
        // success, failure, a missing row or an exception end it.
        boolean isGoging=true;
        DownloadManager.Query query=new DownloadManager.Query();
        query.setFilterById(id);//设置要查询的下载任务
        while (isGoging){
            try {
                Cursor cursor=dm.query(query);
                if (cursor !=null && cursor.moveToFirst()){
                    int downloadStatus=cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    switch (downloadStatus){
                        case DownloadManager.STATUS_SUCCESSFUL:
                            //下载成功
                            isGoging=false;
                            handler.obtainMessage(DownloadManager.STATUS_SUCCESSFUL).sendToTarget();
                            break;
                        case DownloadManager.STATUS_PAUSED:
                            //下载暂停
                            handler.obtainMessage(DownloadManager.STATUS_PAUSED).sendToTarget();
                            break;
                        case DownloadManager.STATUS_PENDING:
                            //下载准备中
                            handler.obtainMessage(DownloadManager.STATUS_PENDING).sendToTarget();
                            break;
                        case DownloadManager.STATUS_RUNNING:
                            //下载正在进行
                            int total=cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));//以字节为单位返回文件大小
                            int downloaded=cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));//返回到目前为止，下载的字节大小
                            // Integer percentage: 2,500,000 of 10,000,000 bytes gives 25. A total
                            // of zero or less, as when the size is not yet known, gives 0.
                            int schedule= total > 0 ? (int) ((float)downloaded/(float)total*100) : 0;//大小未知时为 0
                            handler.obtainMessage(DownloadManager.STATUS_RUNNING,schedule).sendToTarget();
                            break;
                        case DownloadManager.STATUS_FAILED:
                            //下载失败
                            isGoging=false;
                            handler.obtainMessage(DownloadManager.STATUS_FAILED).sendToTarget();
                            break;
                    }
                } else {
                    //下载已取消或已删除
                    isGoging=false;
                    // When the query finds no row for this id, the download was removed, and this
                    // is reported as STATUS_FAILED.
                    handler.obtainMessage(DownloadManager.STATUS_FAILED).sendToTarget();
                }
                if (cursor !=null){
                    cursor.close();
                }
            }catch (Exception e){
                e.printStackTrace();
                // A query error is also reported as a failure and stops polling.
                handler.obtainMessage(DownloadManager.STATUS_FAILED).sendToTarget();
                break;
            }
        }
    }

    private DownloadManager.Request CreateRequest(String url) {
        DownloadManager.Request request=new DownloadManager.Request(Uri.parse(url));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);//通知栏显示
        // Allows mobile data or Wi-Fi. setDestinationInExternalFilesDir puts app.apk in this app's
        // Downloads folder on external storage.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_DOWNLOADS,"app.apk");//本地文件命名
        return request;
    }
}
