// Stand-in for xUtils 2 (com.lidroid.xutils): loads an image URL over HTTP off the main thread, decodes it with BitmapFactory and hands it to the view's callback.
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.bitmap.callback.DefaultBitmapLoadCallBack;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import standin.StandInHttp;

public class BitmapUtils {
    private final Context context;
    private final BitmapDisplayConfig config = new BitmapDisplayConfig();
    /** The URL each view was last asked to show; a late reply for an older URL is dropped (main thread only). */
    private final Map<View, String> wanted = new WeakHashMap<>();

    public BitmapUtils(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void configDefaultLoadingImage(int resId) {
        config.setLoadingDrawable(context.getDrawable(resId));
    }

    public void configDefaultLoadFailedImage(int resId) {
        config.setLoadFailedDrawable(context.getDrawable(resId));
    }

    public void configDefaultBitmapConfig(Bitmap.Config bitmapConfig) {
        config.setBitmapConfig(bitmapConfig);
    }

    /** Call on the main thread. Shows the loading image, then calls back with the bitmap or the failure image. */
    public <T extends View> void display(final T container, final String uri, final DefaultBitmapLoadCallBack<T> callBack) {
        wanted.put(container, uri);
        if (config.getLoadingDrawable() != null) {
            if (container instanceof ImageView) {
                ((ImageView) container).setImageDrawable(config.getLoadingDrawable());
            } else {
                container.setBackground(config.getLoadingDrawable());
            }
        }
        if (TextUtils.isEmpty(uri)) {
            StandInHttp.onMain(() -> callBack.onLoadFailed(container, uri, config.getLoadFailedDrawable()));
            return;
        }
        // Every call downloads again in this stub; xUtils BitmapUtils looks in its memory and disk
        // caches first.
        StandInHttp.inBackground(() -> {
            Bitmap bitmap = null;
            long size = 0;
            try {
                byte[] bytes = StandInHttp.readAll(StandInHttp.open("GET", uri, Collections.<String, String>emptyMap(), null));
                size = bytes.length;
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = config.getBitmapConfig();
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            } catch (IOException ignored) {
                // reported below as a failed load
            }
            final Bitmap result = bitmap;
            final long total = size;
            StandInHttp.onMain(() -> {
                if (!uri.equals(wanted.get(container))) {
                    return;
                }
                wanted.remove(container);
                if (result == null) {
                    callBack.onLoadFailed(container, uri, config.getLoadFailedDrawable());
                } else {
                    // onLoading comes once, after the whole body has arrived, unlike xUtils, which
                    // reports progress while downloading.
                    callBack.onLoading(container, uri, config, total, total);
                    callBack.onLoadCompleted(container, uri, result, config, BitmapLoadFrom.URI);
                }
            });
        });
    }
}
