/*
 * Static helpers that load images into ImageViews through Glide, plus one helper that writes raw
 * bytes to external storage. Each loader returns at once on a null context, often appends a resize
 * query to the given uri, then builds a single Glide request (placeholder and error images, fade
 * or no animation, disk cache mode, optional transforms) and ends it with into(img). Any exception
 * while building the request is printed and swallowed, so callers never see a failure. The only
 * shared state is AppContext.mContext, which setNetImage2 uses as the Glide context.
 */
package com.selrelor.tv.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.selrelor.tv.R;
import com.selrelor.tv.activity.AppContext;
import com.selrelor.tv.utils.MyGlideUtil;
import com.selrelor.tv.utils.glide.transform.GlideCircleTransform;
import com.selrelor.tv.utils.glide.transform.GlideRoundTransform;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;

public class GlideUtils {

    /**
     * Private constructor so the class is only used through its static methods.
     */
    private GlideUtils() {
    }

    /**
     * 加载原图，有动画
     */
    public static void setNetImageNoZoom(Context context, String uri, ImageView img) {
        // A null context returns early without touching img, so the view keeps whatever it showed
        // before; every loader below repeats this guard.
        if (context == null) {
            return;
        }
        try {
            // The uri is loaded as given, with no size suffix. crossFade fades from the
            // placeholder into the loaded image.
            Glide.with(context)
                    .load(uri)
                    .placeholder(R.mipmap.image_default_vertically)
                    .error(R.mipmap.image_default_vertically)
                    .crossFade()
                    .into(img);
        } catch (Exception e) {
            // Any exception from building the request is printed and dropped; img keeps its
            // current content and the caller is not told.
            e.printStackTrace();
        }
    }
    /**
     * 大图展示,  有动画
     *
     */
    public static void setNetImageForBigAvatar(Context context, String uri, ImageView img) {
        if (context == null) {
            return;
        }
        try {
            // Appends a fixed query suffix to the uri: for "a.png" the request becomes
            // "a.png?imageView2/1/w/1000/h/1000/q/70/format/jpg". A null uri is concatenated as
            // the text "null", not passed as null.
            String url = uri + "?imageView2/1/w/"+1000+"/h/"+1000+"/q/70/format/jpg";
            Glide.with(context)
                    .load(url)
                    .placeholder(R.mipmap.image_default_vertically)
                    .error(R.mipmap.image_default_vertically)
                    .crossFade()
                    .into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setNetImage(Context context, String uri, ImageView img) {
        if (context == null) {
            return;
        }
        try {
            // Same suffix shape with w 196 and h 296, as in several methods below; "a.png" becomes
            // "a.png?imageView2/1/w/196/h/296/q/70/format/jpg". No crossFade is set here, unlike
            // setNetImageNoZoom.
            String url = uri + "?imageView2/1/w/"+196+"/h/"+296+"/q/70/format/jpg";
            Glide.with(context)
                    .load(url)
                    .placeholder(R.mipmap.image_default_vertically)
                    .error(R.mipmap.image_default_vertically)
                    .into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setNetImageForCover(Context context, String uri, ImageView img) {
        if (context == null) {
            return;
        }
        try {
            String url = uri + "?imageView2/1/w/"+1000+"/h/"+1000+"/q/70/format/jpg";
            // DiskCacheStrategy.RESULT keeps only the decoded, transformed result on disk, not the
            // downloaded source, so a request for another size or transform downloads again.
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .placeholder(R.mipmap.image_default_vertically)
                    .error(R.mipmap.image_default_vertically)
                    .into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载本地图片
     */
    public static void setNativeImage(Context context, int uri, ImageView img) {
        if (context == null) {
            return;
        }
        try {
            // The int is a resource id, so Glide loads from the app's resources instead of a URL;
            // no size suffix applies.
            Glide.with(context)
                    .load(uri)
                    .placeholder(R.mipmap.image_default_vertically)
                    .error(R.mipmap.image_default_vertically)
                    .into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setNetImage2(Context context, String uri, ImageView img) {
        if (context == null) {
            return;
        }
        try {
            String url = uri + "?imageView2/1/w/"+196+"/h/"+296+"/q/70/format/jpg";
            // The passed context is only checked for null; the request is bound to
            // AppContext.mContext and the url is wrapped in MyGlideUtil. asBitmap decodes a single
            // still bitmap, DiskCacheStrategy.ALL caches both source and result, and no
            // placeholder or error image is set.
            Glide.with(AppContext.mContext)
                    .load(new MyGlideUtil(url))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void setNetImage3(Context context, String uri, ImageView img) {
        if (context == null) {
            return;
        }
        try {
            // Like setNetImage but asks for png in the suffix and sets no placeholder, error image
            // or cache mode, so Glide's defaults apply.
            String url = uri + "?imageView2/1/w/"+196+"/h/"+296+"/q/70/format/png";

            Glide.with(context)
                    .load(url)
                    .into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 剧集开始与结束的成就图标，原图，无动画
     */
    public static void setNetImageVideoInit(Context context, String uri, ImageView img) {
        if (context == null) {
            return;
        }
        try {
            // dontAnimate shows the result directly with no fade, and the uri is loaded unsized.
            Glide.with(context)
                    .load(uri)
                    .dontAnimate()
                    .placeholder(R.mipmap.image_default_vertically)
                    .error(R.mipmap.image_default_vertically)
                    .into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setNetVideoTipImage(Context context, String uri, ImageView img) {
        if (context == null) {
            return;
        }
        try {
            // Same as setNetImageNoZoom without crossFade: unsized uri, default placeholder and
            // error image.
            Glide.with(context)
                    .load(uri)
                    .placeholder(R.mipmap.image_default_vertically)
                    .error(R.mipmap.image_default_vertically)
                    .into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 圆形头像展示
     *
     */
    public static void setNetCircleImage(Context context, String uri, ImageView img) {
        if (context == null) {
            return;
        }
        try {
            // Requests a 144 by 144 image at quality 60, then GlideCircleTransform runs on the
            // decoded bitmap; the avatar resource is used for both placeholder and error.
            String url = uri + "?imageView2/1/w/"+144+"/h/"+144+"/q/60/format/jpg";
            Glide.with(context)
                    .load(url)
                    .placeholder(R.mipmap.image_default_avatar)
                    .error(R.mipmap.image_default_avatar)
                    .transform(new GlideCircleTransform(context))
                    .into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 圆形图片展示，原图
     */
    public static void setNetCircleImage2(Context context, String uri, ImageView img) {
        if (context == null) {
            return;
        }
        try {
            // Same circle transform as setNetCircleImage but on the unsized uri, so the full image
            // is downloaded before it is cut.
            Glide.with(context)
                    .load(uri)
                    .placeholder(R.mipmap.image_default_avatar)
                    .error(R.mipmap.image_default_avatar)
                    .transform(new GlideCircleTransform(context))
                    .into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将本地Bitmap加载为圆形图片
     */
    public static void setNativeCircleImage(Context context, Bitmap bm, ImageView img) {
        if (context == null) {
            return;
        }
        try {
            // The Bitmap is turned into PNG bytes so Glide can load it like any other source; a
            // null bm throws here and is caught below, leaving img unchanged. PNG is lossless, so
            // the quality value of 100 does not change the output.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.PNG, 100, baos);

            byte[] bytes= baos.toByteArray();
            // Loading a byte array gives Glide no url to key on; with RESULT only the transformed
            // circle output is written to disk.
            Glide.with(context)
                    .load(bytes)
                    .transform(new GlideCircleTransform(context))
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setColorFilterImage(Context context, String uri, ImageView img) {
        if (context == null) {
            return;
        }
        try {
             // bitmapTransform replaces Glide's default fitting with ColorFilterTransformation
             // alone. The uri is loaded unsized and without placeholder or error image.
             Glide.with(context)
                    .load(uri)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .crossFade()
                     .bitmapTransform(new ColorFilterTransformation( context,0))
                    .into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setBlurImage(Context context, String uri, ImageView img) {
        if (context == null) {
            return;
        }
        try {
            // Blur with radius 25 and sampling 3 in the library's constructor order, run on the
            // small 144 by 144 download.
            String url = uri + "?imageView2/1/w/"+144+"/h/"+144+"/q/60/format/jpg";
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .crossFade()
                    .placeholder(R.mipmap.image_default_vertically)
                    .error(R.mipmap.image_default_vertically)
                    .bitmapTransform(new BlurTransformation(context,25,3))
                    .into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setBlurImage2(Context context, String uri, ImageView img) {
        if (context == null) {
            return;
        }
        try {
            // Stronger blur, radius 70 with sampling 3, on the 196 by 296 download.
            String url = uri + "?imageView2/1/w/"+196+"/h/"+296+"/q/70/format/jpg";
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .crossFade()
                    .placeholder(R.mipmap.image_default_vertically)
                    .error(R.mipmap.image_default_vertically)
                    .bitmapTransform(new BlurTransformation(context,70,3))
                    .into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setBlurImage3(Context context, String uri, ImageView img) {
        if (context == null) {
            return;
        }
        try {
            // Light blur, radius 5 with sampling 1, so the bitmap is not scaled down before
            // blurring.
            String url = uri + "?imageView2/1/w/"+144+"/h/"+144+"/q/60/format/jpg";
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .crossFade()
                    .placeholder(R.mipmap.image_default_vertically)
                    .error(R.mipmap.image_default_vertically)
                    .bitmapTransform(new BlurTransformation(context,5,1))
                    .into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 模糊圆角，有动画
     */
    public static void setBlurRoundImage(Context context, String uri, ImageView img) {
        if (context == null) {
            return;
        }
        try {
            String url = uri + "?imageView2/1/w/"+196+"/h/"+296+"/q/70/format/jpg";
            // Transforms run in the order given: blur first, then CenterCrop fits the view, then
            // GlideRoundTransform with 4 works on the cropped bitmap.
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .bitmapTransform(new BlurTransformation( context,25,3),new CenterCrop(context), new GlideRoundTransform(context,4))
                    .placeholder(R.mipmap.image_default_vertically)
                    .error(R.mipmap.image_default_vertically)
                    .crossFade()
                    .into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 有动画有圆角显示网络图片
     */
    public static void setNetRoundImage(Context context, String uri, ImageView img) {
        if (context == null) {
            return;
        }
        try {
            String url = uri + "?imageView2/1/w/"+196+"/h/"+296+"/q/70/format/jpg";
            // CenterCrop runs before GlideRoundTransform so the rounding is applied to the bitmap
            // already cropped to the view, not to the source shape.
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .transform( new CenterCrop(context), new GlideRoundTransform(context,4))
                    .placeholder(R.mipmap.image_default_vertically)
                    .error(R.mipmap.image_default_vertically)
                    .crossFade()
                    .into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setNetRoundImageForAlbum(Context context, String uri, ImageView img,int palceholder,int error) {
        if (context == null) {
            return;
        }
        try {
            // Asks for a 400 by 400 image and passes 8 to GlideRoundTransform; unlike the other
            // loaders, the caller chooses the placeholder and error resource ids.
            String url = uri + "?imageView2/1/w/"+400+"/h/"+400+"/q/70/format/jpg";
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .transform( new CenterCrop(context), new GlideRoundTransform(context,8))
                    .placeholder(palceholder)
                    .error(error)
                    .crossFade()
                    .into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setNetHomeRoundImage(Context context, String uri, ImageView img) {
        if (context == null) {
            return;
        }
        try {
            // Same request as setNetRoundImage: 196 by 296 suffix, crop then round with 4,
            // result-only disk cache.
            String url = uri + "?imageView2/1/w/"+196+"/h/"+296+"/q/70/format/jpg";

            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .transform( new CenterCrop(context), new GlideRoundTransform(context,4))
                    .placeholder(R.mipmap.image_default_vertically)
                    .error(R.mipmap.image_default_vertically)
                    .crossFade()
                    .into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setNetHomeNoRoundImage(Context context, String uri, ImageView img) {
        if (context == null) {
            return;
        }
        try {
            // Same sized, cached, fading request as setNetHomeRoundImage but without any
            // transform, so Glide's default fitting for the view applies.
            String url = uri + "?imageView2/1/w/"+196+"/h/"+296+"/q/70/format/jpg";

            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .placeholder(R.mipmap.image_default_vertically)
                    .error(R.mipmap.image_default_vertically)
                    .crossFade()
                    .into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setNetRoundImageNoPlaceHolder(Context context, String uri, ImageView img) {
        if (context == null) {
            return;
        }
        try {
            // No placeholder is set, so the view keeps its current content while loading; only the
            // error image replaces it on failure.
            String url = uri + "?imageView2/1/w/"+196+"/h/"+296+"/q/70/format/jpg";

            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .transform( new CenterCrop(context), new GlideRoundTransform(context,4))
                    .error(R.mipmap.image_default_vertically)
                    .crossFade()
                    .into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 保存图片到外部存储的MyImg目录中
     *
     * @param imgName 要保存文件的名称
     * @param b       要保存的图片数据
     */
    public static void savaBitmap(Context mContext,String imgName,byte[] b) {
        // Writes only when external storage reports MEDIA_MOUNTED; otherwise a Toast is shown
        // through mContext, which is used for nothing else.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String filePath = null;
            FileOutputStream fout = null;
            try {
                // The target folder is MyImg under the canonical external storage root.
                filePath = Environment.getExternalStorageDirectory()
                        .getCanonicalPath() + "/MyImg";
                File tempf = new File(filePath);
                // The result of mkdirs is not checked; if the folder can't be made, the
                // FileOutputStream below throws and the IOException is printed.
                if (!tempf.exists()) {
                    tempf.mkdirs();
                }
                File f = new File(filePath + "/" + imgName);
                // FileOutputStream truncates an existing file, so saving under an existing imgName
                // replaces it. Only IOException is caught, so a null b is not handled here.
                fout = new FileOutputStream(f);
                fout.write(b);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The stream is closed in finally whether or not write failed; a failing close is
                // printed too.
                try {
                    if (fout != null) {
                        fout.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // The Toast text asks the user to check whether the SD card is available.
            Toast.makeText(mContext,"请检查SD卡是否可用",Toast.LENGTH_SHORT).show();
        }

    }

    public static void setToastPic(Context context, String uri, ImageView img) {
        if (context == null) {
            return;
        }
        try {
            // Small 104 by 104 request with the default vertical placeholder and no cache mode or
            // animation setting.
            String url = uri + "?imageView2/1/w/"+104+"/h/"+104+"/q/70/format/jpg";
            Glide.with(context)
                    .load(url)
                    .placeholder(R.mipmap.image_default_vertically)
                    .error(R.mipmap.image_default_vertically)
                    .into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setSmallToastPic(Context context, String uri, ImageView img) {
        if (context == null) {
            return;
        }
        try {
            // 96 by 96 png request; button_menu_shop serves as both placeholder and error image
            // instead of the usual defaults.
            String url = uri + "?imageView2/1/w/"+96+"/h/"+96+"/q/70/format/png";
            Glide.with(context)
                    .load(url)
                    .placeholder(R.mipmap.button_menu_shop)
                    .error(R.mipmap.button_menu_shop)
                    .into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 圆形小头像展示
     *
     */
    public static void setToastPicNetCircleImage(Context context, String uri, ImageView img) {
        if (context == null) {
            return;
        }
        try {
            // Same as setNetCircleImage but sized 96 by 96 at quality 70, with the avatar resource
            // for placeholder and error.
            String url = uri + "?imageView2/1/w/"+96+"/h/"+96+"/q/70/format/jpg";
            Glide.with(context)
                    .load(url)
                    .placeholder(R.mipmap.image_default_avatar)
                    .error(R.mipmap.image_default_avatar)
                    .transform(new GlideCircleTransform(context))
                    .into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
