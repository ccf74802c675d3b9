/*
 * Downloads an update package whose source, target path and file name come from the starting
 * intent's extras, shows its progress in an ongoing status-bar notification, and opens the system
 * installer once the file has arrived. onCreate registers a connectivity receiver, and onDestroy
 * unregisters it. onStartCommand builds the notification around a custom RemoteViews layout and
 * then starts an xUtils download. The download callbacks change that same shared mRemoteViews and
 * re-post mNotification under one fixed id, so onStartCommand must set both up before the download
 * begins.
 */
package com.selrelor.tv.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.content.FileProvider;
import android.widget.RemoteViews;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.selrelor.tv.R;
import com.selrelor.tv.utils.MDebug;

import java.io.File;
import java.text.NumberFormat;

/**
 * 版本升级更新服务
 */
public class UpdateAppService extends Service {
    private Runnable mRunnableTwenty;
    //NotificationManager管理类
    private NotificationManager mNotificationManager;
    private int TWENTY = 1200;

    //通知栏在ui界面的唯一标示，后期通过这个标示更新进度条
    private static final int NOTIFICATION_ID = 0x12;
    //用来控制进度条
    private Notification mNotification;
    /**
     * Created once per service instance and reused by later starts. Every callback writes into
     * these views, which mNotification shows.
     */
    private RemoteViews mRemoteViews;
    /**
     * onLoading stores a "download" value of 2 and the current "progress" percentage in this
     * intent's extras.
     */
    private Intent mIntent;


    private NumberFormat numberFormat;


    private HttpUtils http;
    private HttpHandler handler;
    private String downFinishedPath;//下载成功之后的跳转路径
    private String downFileName;//下载文件名
    /**
     * Source handed to HttpUtils.download. All three paths are read from the start intent's
     * extras.
     */
    private String downloadPath;
    /**
     * The application context, not the service, is used for logging and for the RemoteViews
     * package name.
     */
    private Context mContext;
    private Handler mHandler;

    /**
     * Returning null means the service can only be started, never bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mContext = getApplicationContext();
        MDebug.debug(mContext, "----onCreate---");

        //初始化相关参数
        //对广播接收器动态的初始化
        mIntent = new Intent("packageNameDOWNLOAD_ACTION");
        //new一个IntentFilter对象
        IntentFilter filter = new IntentFilter();
        //添加过滤的Action值
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.setPriority(1000);//设置最高优先级啊
        // Paired with unregisterReceiver in onDestroy, so the receiver lives exactly as long as
        // the service.
        registerReceiver(receiver, filter);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this call the registered receiver would outlive the destroyed service.
        unregisterReceiver(receiver);
        MDebug.debug(mContext, "----onDestroy---");

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        numberFormat = NumberFormat.getPercentInstance();
        numberFormat.setMinimumFractionDigits(2);

        MDebug.debug(mContext, "----onStartCommand---");
        // A null intent makes getStringExtra throw a NullPointerException, which is caught here,
        // so the fields keep their earlier values or stay null.
        try {
            downloadPath = intent.getStringExtra("downloadPath");
            downFinishedPath = intent.getStringExtra("downFinishedPath");
            downFileName = intent.getStringExtra("downFileName");
        } catch (Exception e) {
            e.printStackTrace();
        }

        //初始化NotificationManager
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
/*
 * 当状态栏显示进度条时，一般都会显示出 Icon、文本，还有进度等信息，强大的RemoteViews就帮我们实现了这一功能。
 * 由于状态栏显示进度条的功能比较特殊，所以我们和手机中的其他SystemUI一样都是运行在独立进程下的，
 *  跟我们的主进程(如果我们有单独的Activity的话)是互不干扰的，
 *  所以我们在Notification中的一些操作将是无效的，尤其是出现交互操作到主进程的内容的时候。
 */


        long when = System.currentTimeMillis();
        String tickerText = "开始下载新版闪剧";
        //设置通知的图标
        mNotification = new Notification(R.drawable.appicon_256, tickerText, when);

        // An ongoing notification can't be dismissed by the user. It stays until cancel is called
        // in onSuccess.
        mNotification.flags = Notification.FLAG_ONGOING_EVENT;//重要

        if (mRemoteViews == null) {
            mRemoteViews = new RemoteViews(mContext.getPackageName(), R.layout.download_notify);//该布局根据个人需求进行修改了
        }

        mRemoteViews.setTextViewText(R.id.notify_state, downFileName);
        // Resets the bar to 0 out of a maximum of 100 for the new download.
        mRemoteViews.setProgressBar(R.id.notify_processbar, 100, 0, false);

        mRemoteViews.setTextViewText(R.id.notify_state, "");

        mNotification.contentView = mRemoteViews;
        Intent nIntent = new Intent();
        PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, nIntent, 0);
        mNotification.contentIntent = contentIntent;

        // Later notify calls reuse this id, so they replace this notification instead of adding
        // new ones.
        mNotificationManager.notify(NOTIFICATION_ID, mNotification);
        http = new HttpUtils();
        MDebug.debug("鸽叽下载新版", "downloadPath:  " + downloadPath + "  downFinishedPath:  " + downFinishedPath + "  downFileName:  " + downFileName);
        // The two true flags are xUtils' autoResume and autoRename options. The returned handler
        // refers to the running download.
        handler = http.download(downloadPath, downFinishedPath, true, true, new RequestCallBack<File>() {

            @Override
            public void onStart() {
                mRemoteViews.setTextViewText(R.id.notify_state, downFileName);
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                //获取进度信息
                mIntent.putExtra("download", 2);
                // Multiplying before dividing keeps integer precision in long arithmetic. For
                // example, 3,500,000 of 7,000,000 bytes gives 350,000,000 / 7,000,000 = 50.
                mIntent.putExtra("progress", (int) (current * 100 / total));

                mRemoteViews.setTextViewText(R.id.notify_text, (int) (current * 100 / total) + "%");
                mRemoteViews.setProgressBar(R.id.notify_processbar, 100, (int) (current * 100 / total), false);

                MDebug.debug(mContext, "apk下载进度-" + downFinishedPath + "---" + current * 100 / total + "%");

                // Changes to the RemoteViews only reach the status bar when the notification is
                // posted again.
                mNotificationManager.notify(NOTIFICATION_ID, mNotification);
            }

            @Override
            public void onSuccess(ResponseInfo<File> responseInfo) {
                MDebug.debug("downFinishedPath", downFinishedPath);
                Intent mIntent = new Intent();
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mIntent.setAction(android.content.Intent.ACTION_VIEW);
                Uri uri;

                // From API 24, file: URIs can't be handed to other apps, so a FileProvider content
                // URI with read and write grants is used. Its authority must match the provider
                // declared for the app.
                if (Build.VERSION.SDK_INT >= 24) {
                    MDebug.debug("downFinishedPath", "android 6.0以上");
                    mIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    uri = FileProvider.getUriForFile(getApplicationContext(), "com.selrelor.tv.fileprovider", new File(downFinishedPath));
                } else {
                    MDebug.debug("downFinishedPath", "android 6.0以下");
                    uri = Uri.fromFile(new File(downFinishedPath));
                }

                mIntent.setDataAndType(uri, "application/vnd.android.package-archive");
                // Removes the ongoing progress notification before the installer takes over.
                mNotificationManager.cancel(NOTIFICATION_ID);
                startActivity(mIntent);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                MDebug.debug(mContext, "下载出错--" + msg);

                // The ongoing flag is still set, so the error text stays visible in the
                // notification.
                mRemoteViews.setTextViewText(R.id.notify_text, "下载出错");
                mNotificationManager.notify(NOTIFICATION_ID, mNotification);
            }
        });
        // A restart after the process was killed brings the same intent back, with its paths.
        return START_REDELIVER_INTENT;
    }

    //广播接收者，网络状态变化时触发
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {

            }


        }
    };

}
