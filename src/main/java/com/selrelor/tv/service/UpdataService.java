/*
 * Downloads an app package in the background, shows its progress in a notification and then opens
 * the system installer for it. A start request begins a new DownloadTask unless one is still
 * pending or running. The task writes to the file chosen by getDownloadFile and reports whole
 * percents through handler, which redraws or removes the notification. On success, openFile builds
 * the install intent. The service stops itself after each download attempt, and onDestroy removes
 * the notification and cancels a running task.
 */
package com.selrelor.tv.service;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RemoteViews;

import com.selrelor.tv.R;
import com.selrelor.tv.activity.AppContext;
import com.selrelor.tv.utils.PhoneState;
import com.selrelor.tv.utils.StreamUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * 版本更新服务
 */
public class UpdataService extends Service implements View.OnClickListener {

    /**
     * The notify and cancel calls share this fixed ID, so every progress update replaces the same
     * notification.
     */
    private static final int NOTIFICATION_ID = 0X112;

    private Notification notification = null;
    private NotificationManager manager = null;

    /**
     * Bytes written so far and the server-reported total; the background task sets both and
     * divides one by the other to get the percent.
     */
    private int downloadedSize = 0;
    private int fileSize;
    private DownloadTask task = null;


    private Dialog updateDialog;

    private LayoutInflater inflater;

    /**
     * This field is static, so all instances share it. onCreate points it at the running service,
     * which the notification and FileProvider calls then use as their context.
     */
    private static Context mContext;

    /**
     * Keeps the given context only when it is non-null; the system itself creates services through
     * the no-argument constructor.
     */
    public UpdataService(Context activity) {
        if (activity != null)
            this.mContext = activity;
    }

    public UpdataService() {


    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mContext = this;
    }

    //使用弹出notification的方式
    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        // Starts a download only when none exists yet, the previous one has finished or it was
        // cancelled, so a repeated start does not begin a parallel download into the same file.
        if (task == null
                || task.getStatus() == AsyncTask.Status.FINISHED
                || task.isCancelled()) {
            initNotification();
            task = new DownloadTask();
            task.execute();
        }
    }

    @Override
    public void onDestroy() {
        // Removes the progress notification first, then interrupts a download that is still
        // running.
        manager.cancel(NOTIFICATION_ID);
        if (task != null
                && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }

    //初始化通知栏
    @SuppressWarnings("deprecation")
    private void initNotification() {
        // Uses a custom RemoteViews layout with a 0 to 100 progress bar starting at zero. Tapping
        // the notification broadcasts the updata action; FLAG_CANCEL_CURRENT replaces any earlier
        // pending intent with request code 1.
        notification = new Notification(R.mipmap.appicon_fan, "闪剧", System.currentTimeMillis());
        try {
            notification.icon = R.mipmap.appicon_fan;
            notification.contentView = new RemoteViews(AppContext.mContext.getPackageName(), R.layout.updata_loading);

            notification.contentView.setProgressBar(R.id.updata_progressbar, 100, 0, false);
            notification.contentView.setTextViewText(R.id.updata_text, "正在下载闪剧0%");
            Intent i = new Intent();
            i.setAction("com.selrelor.tv.updata");

            notification.contentIntent = PendingIntent.getBroadcast(mContext, 1, i,
                    PendingIntent.FLAG_CANCEL_CURRENT);
            manager = (NotificationManager) mContext
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            // Posts under NOTIFICATION_ID; handler later changes this same object's views and
            // posts it again.
            manager.notify(NOTIFICATION_ID, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    //自定义异步加载类
    private class DownloadTask extends AsyncTask<String, Integer, File> {
        @Override
        protected File doInBackground(String... params) {
            InputStream is = null;
            FileOutputStream fos = null;
            File apkFile = null;
            try {
                URL apkUrl = new URL("https://cdn.example/app_release.apk");
                URLConnection conn = apkUrl
                        .openConnection();
                conn.connect();
                is = conn.getInputStream();
                // The reported content length is the divisor for every percent computed below.
                fileSize = conn.getContentLength();
                downloadedSize = 0;
                int prevPercent = 0;
                if (is == null) {
                    throw new RuntimeException("stream is null");
                }
                // 把数据存入指定文件夹的指定文件
                apkFile = getDownloadFile();
                fos = new FileOutputStream(apkFile);
                byte buf[] = new byte[1024];
                int numread = 0;
                while (true) {
                    numread = is.read(buf);
                    // read returns -1 at end of stream; a zero-byte read also ends the loop.
                    if (numread <= 0) {
                        break;
                    }
                    fos.write(buf, 0, numread);
                    downloadedSize = downloadedSize + numread;
                    // The product is computed in long so it cannot overflow int on files above
                    // about 21 MB. For example, 512000 of 2048000 bytes gives 25. A percent is
                    // published only when it rises, so at most about a hundred progress messages
                    // are sent.
                    int percent = (int) (downloadedSize * 100L / fileSize);
                    if (percent > prevPercent) {
                        prevPercent = percent;
                        // 可以在Notification或dialog中显示进度
                        publishProgress(percent);
                    }
                }

                // A final 100 makes handler cancel the notification rather than redraw it.
                publishProgress(100);
                return apkFile;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // onPostExecute方法用于在执行完后台任务后更新UI,显示结果
        @SuppressWarnings("deprecation")
        @Override
        protected void onPostExecute(File result) {
            // The file is non-null only after the whole stream was written.
            if (result != null) {
                Message m = handler.obtainMessage();
                m.arg1 = 100;
                m.sendToTarget();
                if (openFile(result) != null) {
                    startActivity(openFile(result));
                }
            }
            // Runs whether or not the download succeeded, which leads to onDestroy and the removal
            // of the notification.
            stopSelf();
        }

        // 该方法运行在UI线程当中，并且运行在UI线程当中 可以对UI空间进行设置
        @Override
        protected void onProgressUpdate(Integer... values) {
            // values[0] is the whole percent, passed to handler in arg1.
            Message m = handler.obtainMessage();
            m.arg1 = values[0];
            m.sendToTarget();
        }

    }

    //更新进度handler
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {

            {
                // Below 100, the bar and text are redrawn and the notification is posted again.
                // For example, arg1 40 sets the bar to 40 of 100 and ends the text with 40%. At
                // 100, the notification is removed.
                if (msg.arg1 < 100) {
                    notification.contentView.setProgressBar(R.id.updata_progressbar,
                            100, msg.arg1, false);
                    notification.contentView.setTextViewText(R.id.updata_text, "正在下载闪剧" + msg.arg1 + "%");
                    manager.notify(NOTIFICATION_ID, notification);
                } else {
                    manager.cancel(NOTIFICATION_ID);
                }
            }


            super.handleMessage(msg);
        }
    };


    //打开apk程序代码
    @SuppressWarnings("deprecation")
    private Intent openFile(File file) {
        Intent intent = new Intent();
        try {
            // From API 24, passing a file Uri to another app throws, so the installer gets a
            // content Uri from the FileProvider with read permission granted. NEW_TASK is needed
            // because the activity is started from a service.
            if (Build.VERSION.SDK_INT >= 24) {
                Uri apkUri = FileProvider.getUriForFile(mContext, "com.selrelor.tv.fileprovider", file);
                Intent installIntent = new Intent(Intent.ACTION_VIEW);
                installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                intent = installIntent;
            } else {
                // Below API 24, the same content Uri and package-archive type are set on the plain
                // intent.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(android.content.Intent.ACTION_VIEW);
                String type = "application/vnd.android.package-archive";

                Uri imageUri = FileProvider.getUriForFile(mContext, "com.selrelor.tv.fileprovider", file);
                intent.setDataAndType(imageUri, type);
            }

        } catch (Exception e) {
            // On any exception, the intent built so far is still returned.
            e.printStackTrace();
        }
        return intent;
    }

    /**
     * The file name is fixed, so each download overwrites the previous file.
     */
    private final static String APK_NAME = "selrelor.apk";

    /**
     * 获取保存下载文件的目录（根据手机的状况，放在sdcard或内部存储中)
     */
    public File getDownloadFile() {
        FileOutputStream fos = null;
        File apkFile = null;
        try {
            // If external storage is writable, the file goes in the public Downloads folder.
            // Otherwise openFileOutput creates the file in app-private storage, and
            // getFileStreamPath returns it as a File; the stream is closed in the finally block.
            if (PhoneState.isExternalStorageWritable()) {
                apkFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), APK_NAME);
            } else {
                fos = openFileOutput(APK_NAME, Context.MODE_PRIVATE);
                apkFile = getFileStreamPath(APK_NAME);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Rethrown unchecked; inside DownloadTask it reaches the general catch, which returns
            // null.
            throw new RuntimeException("没有找到文件夹");
        } finally {
            StreamUtils.close(fos);
        }
        return apkFile;
    }

}
