/*
 * Wraps a single xUtils BitmapUtils behind a lazily created singleton. The loader uses one
 * placeholder image for loading and failure and decodes to RGB_565. Each display call hands
 * BitmapUtils its own CustomBitmapLoadCallBack, and when the load completes it puts the bitmap
 * into the ImageView. The bitmap is first blurred through FastBlurUtil when that callback's flag
 * is set.
 */
package com.selrelor.tv.https;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.bitmap.callback.DefaultBitmapLoadCallBack;
import com.selrelor.tv.R;
import com.selrelor.tv.utils.FastBlurUtil;

public class XUtilsImageLoader {
    private static XUtilsImageLoader instance;
    private static final ColorDrawable TRANSPARENT_DRAWABLE = new ColorDrawable(R.color.transparent);

    private BitmapUtils bitmapUtils;
    private Context mContext;

    /**
     * Shared by every display call on the singleton. Records the flag of the latest flagged call;
     * each load uses the flag of its own call.
     */
    boolean isGroundGlass = false;
    /**
     * Builds the instance on the first call with that call's context; later calls return the same
     * instance and ignore their argument.
     */
    public static XUtilsImageLoader getInstance(Context mContext) {
        if (instance == null) {
            instance = new XUtilsImageLoader(mContext);
        }
        return instance;
    }

    private XUtilsImageLoader(Context mContext) {
        this.mContext = mContext;
        bitmapUtils = new BitmapUtils(this.mContext);
        bitmapUtils.configDefaultLoadingImage(R.mipmap.pic_moren_me);
        bitmapUtils.configDefaultLoadFailedImage(R.mipmap.pic_moren_me);
        // RGB_565 stores 2 bytes per pixel with no alpha, half the memory of ARGB_8888.
        bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
    }

    /**
     * Reads the shared field, so its outcome depends on whichever flagged display call ran last.
     */
    private void fadeInDisplay(ImageView imageView, Bitmap bitmap) {
        fadeInDisplay(imageView, bitmap, isGroundGlass);
    }

    private void fadeInDisplay(ImageView imageView, Bitmap bitmap, boolean isGroundGlass) {
        if(isGroundGlass){
            // Passes 5 to FastBlurUtil.toBlur and shows the returned bitmap in place of the loaded
            // one.
            Bitmap blurBitmap = FastBlurUtil.toBlur(bitmap, 5);
            imageView.setImageBitmap(blurBitmap);
        }else{
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Leaves isGroundGlass as it is; images from this call are not blurred.
     */
    public void display(ImageView imageView, String imageUrl) {
        bitmapUtils.display(imageView, imageUrl, new CustomBitmapLoadCallBack());
    }

    public void display(ImageView imageView, String imageUrl, boolean isGroundGlass) {
        // Only records the flag; the callback below carries the value this load actually uses.
        this.isGroundGlass = isGroundGlass;
        CustomBitmapLoadCallBack callBack = new CustomBitmapLoadCallBack();
        // Each callback holds its own flag, so overlapping loads with different flags each keep
        // their own setting.
        callBack.groundGlass = isGroundGlass;
        bitmapUtils.display(imageView, imageUrl, callBack);
    }

    /**
     * groundGlass defaults to false and is set only by the three-argument display; it decides
     * blurring when the load completes.
     */
    public class CustomBitmapLoadCallBack extends DefaultBitmapLoadCallBack<ImageView> {
        boolean groundGlass = false;

        @Override
        public void onLoadCompleted(ImageView imageView, String url, Bitmap bitmap,
                                    BitmapDisplayConfig config, BitmapLoadFrom from) {
            fadeInDisplay(imageView, bitmap, groundGlass);
        }

        /**
         * Left empty, so this callback does nothing on failure or while loading.
         */
        @Override
        public void onLoadFailed(ImageView imageView, String url, Drawable failedDrawable) {
        }

        @Override
        public void onLoading(ImageView imageView, String url, BitmapDisplayConfig config,
                long total, long current) {
        }
    }
}
