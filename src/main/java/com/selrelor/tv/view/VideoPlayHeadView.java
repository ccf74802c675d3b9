/*
 * Shows how many people have unlocked every ending, with a status line chosen by that count and up
 * to four images loaded from URLs. The layout holds four alternative groups: a single ImageView
 * and FrameLayouts holding two, three and four images. setImageHead shows at most one group, the
 * one matching the list size, and hides the rest, so a later call never leaves an earlier group
 * visible. Views are bound once in init from the constructor, and then the two setters can be
 * called in any order.
 */
package com.selrelor.tv.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.bean.VideoPlayHeadBean;
import com.selrelor.tv.utils.glide.GlideUtils;

import java.util.List;

public class VideoPlayHeadView extends RelativeLayout {

    private Activity mActivity;
    int windowwidth;
    int windowheight;

    /**
     * Naming follows the groups: group N holds N images, and flNheadivK receives item K - 1 of the
     * list, so fl3headiv1 shows item 0 of a three-item list.
     */
    ImageView fl1headiv1;

    ImageView fl2headiv2;
    ImageView fl2headiv1;

    ImageView fl3headiv3;
    ImageView fl3headiv2;
    ImageView fl3headiv1;

    ImageView fl4headiv4;
    ImageView fl4headiv3;
    ImageView fl4headiv2;
    ImageView fl4headiv1;

    TextView text2;

    /**
     * Containers for the two-, three- and four-image groups; the single image has no container and
     * is toggled directly.
     */
    FrameLayout headfl2;
    FrameLayout headfl3;
    FrameLayout headfl4;


    public VideoPlayHeadView(Context context) {
        super(context);
        // The context must be an Activity; any other Context fails this cast.
        mActivity = (Activity) context;
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        windowwidth = wm.getDefaultDisplay().getWidth();
        windowheight = wm.getDefaultDisplay().getHeight();
        init(context);
    }

    private void init(Context context) {//相关初始化
        View galleryWidget = LayoutInflater.from(context).inflate(R.layout.view_videoplayhead, this, true);
        headfl2 = (FrameLayout) galleryWidget.findViewById(R.id.headfl2);
        headfl3 = (FrameLayout) galleryWidget.findViewById(R.id.headfl3);
        headfl4 = (FrameLayout) galleryWidget.findViewById(R.id.headfl4);

        fl1headiv1 = (ImageView) galleryWidget.findViewById(R.id.fl1headiv1);

        fl2headiv2 = (ImageView) galleryWidget.findViewById(R.id.fl2headiv2);
        fl2headiv1 = (ImageView) galleryWidget.findViewById(R.id.fl2headiv1);

        fl3headiv3 = (ImageView) galleryWidget.findViewById(R.id.fl3headiv3);
        fl3headiv2 = (ImageView) galleryWidget.findViewById(R.id.fl3headiv2);
        fl3headiv1 = (ImageView) galleryWidget.findViewById(R.id.fl3headiv1);

        fl4headiv4 = (ImageView) galleryWidget.findViewById(R.id.fl4headiv4);
        fl4headiv3 = (ImageView) galleryWidget.findViewById(R.id.fl4headiv3);
        fl4headiv2 = (ImageView) galleryWidget.findViewById(R.id.fl4headiv2);
        fl4headiv1 = (ImageView) galleryWidget.findViewById(R.id.fl4headiv1);

        text2 = (TextView) galleryWidget.findViewById(R.id.text2);
    }

    /**
     * Picks one of three messages by peoplenum and always makes text2 visible. Exactly 1 gives the
     * single-unlocker message, and a value above 1 embeds both numbers, so peoplenum 5 and
     * achievementCount 3 put 5 and 3 into the text. Zero or any negative value falls through to
     * the nobody-yet message in a different colour resource.
     */
    public void setTextContent(Context context, int peoplenum, int achievementCount) {
        text2.setVisibility(View.VISIBLE);
        if (peoplenum == 1) {
            text2.setText("仅有 1 人解锁本剧所有结局，快抢前三名");
            text2.setTextColor(context.getResources().getColor(R.color.color_item_neutral_3));
        } else if (peoplenum > 1) {
            text2.setText("有 " + peoplenum + " 人解锁全部结局，获 " + achievementCount + " 个成就");
            text2.setTextColor(context.getResources().getColor(R.color.color_item_neutral_3));
        } else {
            text2.setText("还没有人解锁所有结局，快抢第 1 名！");
            text2.setTextColor(context.getResources().getColor(R.color.color_medal_1));
        }
    }

    /**
     * A list longer than four shows only its first four items. For a list of three, headfl3 is
     * shown and items 0, 1 and 2 go to fl3headiv1, fl3headiv2 and fl3headiv3.
     */
    public void setImageHead(Context context, List<VideoPlayHeadBean> headBeans) {
        if (headBeans != null && headBeans.size() > 0) {
            if (headBeans.size() == 1) {//显示一人
                fl1headiv1.setVisibility(View.VISIBLE);
                headfl2.setVisibility(View.GONE);
                headfl3.setVisibility(View.GONE);
                headfl4.setVisibility(View.GONE);

                // Loading is left to GlideUtils; this view only decides which image view receives
                // which URL.
                GlideUtils.setNetCircleImage(context, headBeans.get(0).getImgurl(), fl1headiv1);
            } else if (headBeans.size() == 2) {//显示二人像素块
                fl1headiv1.setVisibility(View.GONE);
                headfl2.setVisibility(View.VISIBLE);
                headfl3.setVisibility(View.GONE);
                headfl4.setVisibility(View.GONE);

                GlideUtils.setNetCircleImage(context, headBeans.get(0).getImgurl(), fl2headiv1);
                GlideUtils.setNetCircleImage(context, headBeans.get(1).getImgurl(), fl2headiv2);
            } else if (headBeans.size() == 3) {//显示3人像素块
                fl1headiv1.setVisibility(View.GONE);
                headfl2.setVisibility(View.GONE);
                headfl3.setVisibility(View.VISIBLE);
                headfl4.setVisibility(View.GONE);

                GlideUtils.setNetCircleImage(context, headBeans.get(0).getImgurl(), fl3headiv1);
                GlideUtils.setNetCircleImage(context, headBeans.get(1).getImgurl(), fl3headiv2);
                GlideUtils.setNetCircleImage(context, headBeans.get(2).getImgurl(), fl3headiv3);
            } else if (headBeans.size() > 3) {//显示4人像素块
                fl1headiv1.setVisibility(View.GONE);
                headfl2.setVisibility(View.GONE);
                headfl3.setVisibility(View.GONE);
                headfl4.setVisibility(View.VISIBLE);

                GlideUtils.setNetCircleImage(context, headBeans.get(0).getImgurl(), fl4headiv1);
                GlideUtils.setNetCircleImage(context, headBeans.get(1).getImgurl(), fl4headiv2);
                GlideUtils.setNetCircleImage(context, headBeans.get(2).getImgurl(), fl4headiv3);
                GlideUtils.setNetCircleImage(context, headBeans.get(3).getImgurl(), fl4headiv4);
            }
        } else {
            fl1headiv1.setVisibility(View.GONE);
            headfl2.setVisibility(View.GONE);
            headfl3.setVisibility(View.GONE);
            headfl4.setVisibility(View.GONE);
        }
    }
}
