/*
 * Binds system notification rows from SystemNotificationDataBean. Each row shows a sender name and
 * avatar with local fallbacks, a time text from DateFormatterTool, a title and content, and a
 * header strip whose background and icon depend on the message type. Each visibility is set in
 * both branches of its check, so recycled holders do not keep another row's state.
 */
package com.selrelor.tv.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.SystemNotificationDataBean;
import com.selrelor.tv.utils.DateFormatterTool;
import com.selrelor.tv.utils.glide.GlideUtils;

import java.util.List;

public class SystemNotificationAdapter extends BaseQuickAdapter<SystemNotificationDataBean, BaseViewHolder> {


    public SystemNotificationAdapter(int layoutResId, List<SystemNotificationDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemNotificationDataBean item) {

        // Only the first layout position, header views included, shows the top spacer.
        if (helper.getLayoutPosition() == 0) {
            helper.getView(R.id.v_item_list_top).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.v_item_list_top).setVisibility(View.GONE);
        }

        // TextUtils.isEmpty treats null and an empty nickname alike, so either one falls back to
        // the fixed name "闪剧小助手".
        if (!TextUtils.isEmpty(item.nickname)) {
            helper.setText(R.id.tv_item_system_notification_list_name, item.nickname);
        } else {
            helper.setText(R.id.tv_item_system_notification_list_name, "闪剧小助手");
        }

        // An empty or null avatar uses the bundled avatar_helper image instead of a network load.
        if (!TextUtils.isEmpty(item.avatar)) {
            GlideUtils.setNetCircleImage(mContext, item.avatar, (ImageView) helper.getView(R.id.iv_item_system_notification_list_avatar));
        } else {
            helper.setImageResource(R.id.iv_item_system_notification_list_avatar, R.mipmap.avatar_helper);
        }

        helper.setText(R.id.tv_item_system_notification_list_time, DateFormatterTool.friendlyTimeFormat(item.createdAt));

        // Type 4 shows the middle view in place of the content text; every other type shows the
        // content text.
        if (item.type == 4) {
            helper.getView(R.id.v_item_system_notification_list_middle).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_item_system_notification_list_content).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.v_item_system_notification_list_middle).setVisibility(View.GONE);
            helper.getView(R.id.tv_item_system_notification_list_content).setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.tv_item_system_notification_list_title, item.title);

        // The content text is set for every type, including type 4, where its view is GONE.
        helper.setText(R.id.tv_item_system_notification_list_content, item.content);

        //1:制作人作品审核通过消息
        //2：矿石到账消息
        //3：制作人作品审核未通过消息
        //4：关注消息
        //5：运营消息
        //6:作品排行首页消息
        //7：关注更新
        switch (item.type){
            // Types 1 and 3 share the audit icon but use different backgrounds, and type 7 reuses
            // both drawables of type 4. A type outside 1 to 7 keeps the strip from the holder's
            // previous binding.
            case 1:
                helper.setBackgroundRes(R.id.rl_item_system_notification_list_top, R.drawable.shape_corners_system_notification_1);
                helper.setImageResource(R.id.iv_item_system_notification_list_top, R.mipmap.notification_emotion_audit);
                break;
            case 2:
                helper.setBackgroundRes(R.id.rl_item_system_notification_list_top, R.drawable.shape_corners_system_notification_2);
                helper.setImageResource(R.id.iv_item_system_notification_list_top, R.mipmap.notification_emotion_mineral);
                break;
            case 3:
                helper.setBackgroundRes(R.id.rl_item_system_notification_list_top, R.drawable.shape_corners_system_notification_3);
                helper.setImageResource(R.id.iv_item_system_notification_list_top, R.mipmap.notification_emotion_audit);
                break;
            case 4:
                helper.setBackgroundRes(R.id.rl_item_system_notification_list_top, R.drawable.shape_corners_system_notification_4);
                helper.setImageResource(R.id.iv_item_system_notification_list_top, R.mipmap.notification_emotion_follow);
                break;
            case 5:
                helper.setBackgroundRes(R.id.rl_item_system_notification_list_top, R.drawable.shape_corners_system_notification_5);
                helper.setImageResource(R.id.iv_item_system_notification_list_top, R.mipmap.notification_emotion_op);
                break;
            case 6:
                helper.setBackgroundRes(R.id.rl_item_system_notification_list_top, R.drawable.shape_corners_system_notification_6);
                helper.setImageResource(R.id.iv_item_system_notification_list_top, R.mipmap.notification_emotion_rank);
                break;
            case 7:
                helper.setBackgroundRes(R.id.rl_item_system_notification_list_top, R.drawable.shape_corners_system_notification_4);
                helper.setImageResource(R.id.iv_item_system_notification_list_top, R.mipmap.notification_emotion_follow);
                break;
        }

    }
}
