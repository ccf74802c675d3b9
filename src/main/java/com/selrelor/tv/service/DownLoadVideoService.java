/*
 * Downloads one video through the system DownloadManager into DCIM/Camera and reports when it
 * finishes. onStartCommand reads the URL and title from the intent and derives the file name
 * before initDownManager enqueues the request, gets the NotificationManager and registers a
 * DownloadCompleteReceiver. On a completion broadcast the receiver shows a toast, a head toast and
 * a notification, then calls stopSelf, so onDestroy unregisters it.
 */
package com.selrelor.tv.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.selrelor.tv.R;
import com.selrelor.tv.activity.MainActivity;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.utils.FileUtils;
import com.selrelor.tv.utils.MD5Util;
import com.selrelor.tv.view.headtoast.WindowHeadToastDownVideo;

public class DownLoadVideoService extends Service {
    private String DOWNLOADPATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString();
    private String url, title, videoName, urlName;
    private static final int VISIBILITY_SCREEN = -1000;
    private DownloadCompleteReceiver receiver;
    private NotificationManager mManager;
    private android.app.DownloadManager manager;

    /**
     * Reads url, urlName and videoName, so onStartCommand must set them first. Any Exception is
     * caught and printed here; if one comes before registration, receiver stays null and no
     * completion is reported.
     */
    private void initDownManager() {
        try {
            mManager = (NotificationManager) this.getSystemService(
                    Context.NOTIFICATION_SERVICE);
            manager = (android.app.DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            android.app.DownloadManager.Request down = new android.app.DownloadManager.Request(Uri.parse(url));
            // 设置允许使用的网络类型，这里是移动网络和wifi都可以
            down.setAllowedNetworkTypes(android.app.DownloadManager.Request.NETWORK_MOBILE | android.app.DownloadManager.Request.NETWORK_WIFI);
            down.setAllowedOverRoaming(false);
            //获取下载文件的分类
            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            // mimeString is null when MimeTypeMap knows no type for the URL's extension.
            String mimeString = mimeTypeMap.getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(url));
            down.setMimeType(mimeString);
            //在通知栏显示下载进度(并在完成后移除该任务)
            down.setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE);
            down.setVisibleInDownloadsUi(true);
            //保存到相册目录 DCIM/Camera
            down.setDestinationInExternalPublicDir(Environment.DIRECTORY_DCIM, "Camera/" + urlName);
            //在下载管理器中给该下载添加一个标题
            down.setTitle(videoName);
            // The download runs in the system service; the receiver is registered right after so
            // that the completion broadcast is caught.
            manager.enqueue(down);
            receiver = new DownloadCompleteReceiver();
            registerReceiver(receiver, new IntentFilter(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 获取传递过来的数据
        url = intent.getStringExtra("downloadurl");
        title = intent.getStringExtra("downloadname");
        videoName = toGetVideoSaveName();
        // The suffix is taken from the last "." in the final segment of the URL path; with no
        // "." there it falls back to ".mp4".
        urlName = videoName + toGetVideoSuffix();
        try {
            initDownManager();
        } catch (Exception e) {
            e.printStackTrace();
            try {//下载出错时跳转到应用市场
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent0 = new Intent(Intent.ACTION_VIEW, uri);
                intent0.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent0);
            } catch (Exception f) {
                Toast.makeText(getApplicationContext(), "下载失败", Toast.LENGTH_SHORT).show();
            }
        }
        // With START_NOT_STICKY, if the process is killed the system does not recreate the service
        // to redeliver this intent.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (receiver != null) {
            // The receiver is only set right before it is registered.
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    /**
     * 广播接受者，接收下载状态
     */
    class DownloadCompleteReceiver extends BroadcastReceiver {

        /**
         * downId is read from EXTRA_DOWNLOAD_ID and is -1 when the extra is missing. As an inner
         * class, the receiver uses the service's manager field and methods.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            android.app.DownloadManager dManager = (android.app.DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            if (intent.getAction().equals(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                long downId = intent.getLongExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                try {
                    // A non-null URI for downId counts as success and a null one as failure. If
                    // the lookup throws, the catch queries the row for downId and treats finding
                    // one as success, logging its local URI; with no row nothing is shown.
                    if (manager.getUriForDownloadedFile(downId) != null) {
                        Log.e("downId", FileUtils.getRealFilePath(context, manager.getUriForDownloadedFile(downId)));
                        MToast.makeShortText("已保存至相册");
                        toHeadToast();
                        toNotification();
                    } else {
                        Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Cursor cursor = dManager.
                            query(new android.app.DownloadManager.Query().setFilterById(downId));
                    // 下载成功
                    if (cursor.moveToFirst()) {
                        MToast.makeShortText("已保存至相册");
                        String downloadedTo = cursor.getString(

                                cursor.getColumnIndex(android.app.DownloadManager.COLUMN_LOCAL_URI));
                        Log.e("downId", downloadedTo);
                        toHeadToast();
                        toNotification();
                    }
                }
                // Runs after either branch, so the service ends after the first completion
                // broadcast, and onDestroy then unregisters the receiver.
                stopSelf();
            }
        }
    }

    /**
     * 取视频保存名字
     * 从最后一个 / 之后开始到最后
     */
    public String toGetVideoNameUrl() {
        String videoName = System.currentTimeMillis() + "";
        if (url != null && !TextUtils.isEmpty(url)) {
            int starIndex = url.lastIndexOf("/");
            if (starIndex != -1) {
                videoName = url.substring(starIndex + 1, url.length());
            }
        }
        return videoName;
    }

    /**
     * 取视频保存名字 取.之前部分
     * 从最后一个 / 之后开始
     */
    public String toGetVideoName() {
        String videoName = System.currentTimeMillis() + "";

        if (url != null && !TextUtils.isEmpty(url)) {
            int starIndex = url.lastIndexOf("/");
            int end = url.lastIndexOf(".");
            if (starIndex != -1) {
                // 文件名里没有 . 时取到最后
                if (end <= starIndex) {
                    end = url.length();
                }
                videoName = url.substring(starIndex + 1, end);
            }
        }
        return videoName;
    }

    /**
     * 头部toast
     */
    private void toHeadToast() {
        WindowHeadToastDownVideo windowHeadToastDownVideo = new WindowHeadToastDownVideo(this, title);
        windowHeadToastDownVideo.showCustomToast();
    }

    /**
     * 开启通知
     */
    private void toNotification() {
        Notification.Builder builder = creatNotification();
        // The fixed id 1 makes each new notification replace the previous one.
        mManager.notify(1, builder.build());
    }

    /**
     * 取保存视频名字
     * 时间加金句
     * MD5加密
     */
    private String toGetVideoSaveName() {
        // The millisecond time makes the hashed input differ between calls, so starts in different
        // milliseconds get different names.
        String msg = System.currentTimeMillis() + "闪念一想，剧情你定";
        return MD5Util.MD5(msg);
    }

    /**
     * 取视频后缀名
     *
     * @return .mp4 or .avi .wmv
     */
    public String toGetVideoSuffix() {
        String videoName = ".mp4";
        if (url != null && !TextUtils.isEmpty(url)) {
            String path = Uri.parse(url).getPath();
            if (path == null) {
                path = "";
            }
            int starIndex = path.lastIndexOf(".");
            // A "." in a directory name, as in /v.1/clip, lies before the last "/" and is ignored.
            if (starIndex != -1 && starIndex > path.lastIndexOf("/")) {
                videoName = path.substring(starIndex, path.length());
            }
        }
        return videoName;
    }

    /**
     * 创建下载完成的通知
     */
    private Notification.Builder creatNotification() {
        Notification.Builder builder = new Notification.Builder(this)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText("成功下载视频片段")
                .setSmallIcon(R.mipmap.appicon_share);
        PendingIntent pi = PendingIntent.getActivity(this, 0,
                new Intent(this, MainActivity.class), 0);

        builder.setContentIntent(pi);
        // Only from Android O does the builder need a channel. Here "channel_id" is registered on
        // each call and attached, while older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel
                    ("channel_id", "app_msg", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.canBypassDnd();
            notificationChannel.canShowBadge();
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setBypassDnd(true);
            notificationChannel.setLockscreenVisibility(VISIBILITY_SCREEN);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.getAudioAttributes();
            notificationChannel.setVibrationPattern(new long[]{100, 200, 100});
            notificationChannel.shouldShowLights();
            mManager.createNotificationChannel(notificationChannel);
            builder.setChannelId("channel_id");
        }
        return builder;
    }
}
