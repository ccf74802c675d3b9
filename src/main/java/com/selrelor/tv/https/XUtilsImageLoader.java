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

/**
 * Process-wide image loader built on xUtils BitmapUtils. The first caller's context is kept for
 * its lifetime.
 */
public class XUtilsImageLoader {
    private static XUtilsImageLoader instance;
    /**
     * The constructor receives a color resource id, not a color value.
     */
    private static final ColorDrawable TRANSPARENT_DRAWABLE = new ColorDrawable(R.color.transparent);

    private BitmapUtils bitmapUtils;
    private Context mContext;

    /**
     * Shared by every display call on the singleton. Each flagged call changes the blur for all
     * loads completed after it, including loads started earlier.
     */
    boolean isGroundGlass = false;
    /**
     * Lazy creation with no locking, so it is meant to be called from one thread. Later contexts
     * are ignored.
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
        // RGB_565 uses half the memory of ARGB_8888 but drops alpha.
        bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
    }

    private void fadeInDisplay(ImageView imageView, Bitmap bitmap) {
        if(isGroundGlass){
            // Blur radius of 5, applied to the decoded bitmap when it is shown, not when it is
            // cached.
            Bitmap blurBitmap = FastBlurUtil.toBlur(bitmap, 5);
            imageView.setImageBitmap(blurBitmap);
        }else{
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Leaves isGroundGlass as it is, so a previous blurred call still blurs here.
     */
    public void display(ImageView imageView, String imageUrl) {
        bitmapUtils.display(imageView, imageUrl, new CustomBitmapLoadCallBack());
    }

    public void display(ImageView imageView, String imageUrl, boolean isGroundGlass) {
        this.isGroundGlass = isGroundGlass;
        bitmapUtils.display(imageView, imageUrl, new CustomBitmapLoadCallBack());
    }

    /**
     * Replaces the default display. The empty failure and progress callbacks mean nothing is drawn
     * on failure from this callback.
     */
    public class CustomBitmapLoadCallBack extends DefaultBitmapLoadCallBack<ImageView> {

        @Override
        public void onLoadCompleted(ImageView imageView, String url, Bitmap bitmap,
                                    BitmapDisplayConfig config, BitmapLoadFrom from) {
            fadeInDisplay(imageView, bitmap);
        }

        @Override
        public void onLoadFailed(ImageView imageView, String url, Drawable failedDrawable) {
        }

        @Override
        public void onLoading(ImageView imageView, String url, BitmapDisplayConfig config,
                long total, long current) {
        }
    }
}
