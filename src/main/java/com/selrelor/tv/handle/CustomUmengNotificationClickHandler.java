/*
 * Hooks into Umeng's notification-click launch to route the user to the screen for the clicked
 * message's category. launchApp first lets the superclass launch, then reads the action extra. It
 * then posts the matching "new message" event on the default EventBus and starts the matching
 * center activity. An action outside the known set opens the general message screen without
 * posting an event.
 */
package com.selrelor.tv.handle;

import android.content.Context;

import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.business.message.CommentCenterActivity;
import com.selrelor.tv.business.message.LikeCenterActivity;
import com.selrelor.tv.business.message.MessageActivity;
import com.selrelor.tv.business.message.NotificationCenterActivity;
import com.selrelor.tv.business.message.RecommendCenterActivity;
import com.selrelor.tv.business.message.RewardCenterActivity;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class CustomUmengNotificationClickHandler extends UmengNotificationClickHandler{
    /**
     * Context given at construction; every activity below is started from it, not from the context
     * passed to launchApp.
     */
    private Context mContext;
    public CustomUmengNotificationClickHandler(Context mContext){
        this.mContext = mContext;
    }
    @Override
    public void launchApp(Context context, UMessage msg) {
        // Runs the superclass launch before the category-specific screen is opened.
        super.launchApp(context, msg);
        // Stops at the action entry; without one, value is the last entry's value in iteration
        // order, and with empty extras it stays the empty string.
        Set<Map.Entry<String,String>> entrySet = msg.extra.entrySet();
        String value = "";
        for (Map.Entry<String,String> entry : entrySet) {
            String key = entry.getKey();
            value = entry.getValue();
            if(key.equals("action")){
                break;
            }
        }
        LogUtils.d("value:"+value);
        // Each case pairs an event with a screen, e.g. like_comment posts the like-message event
        // and opens LikeCenterActivity.
        switch (value){
            case "comment_game":
            case "comment_reply":
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_COMMENT_MESSAGE_NEW));
                Intents.startActivity(mContext, CommentCenterActivity.class);
                break;
            case "favorite_game":
            case "like_game":
            case "like_comment":
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_LIKE_MESSAGE_NEW));
                Intents.startActivity(mContext, LikeCenterActivity.class);
                break;
            case "game_award":
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_REWARD_MESSAGE_NEW));
                Intents.startActivity(mContext,RewardCenterActivity.class);
                break;
            case "notification":
            case "user_follow":
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_NOTIFICATION_MESSAGE_NEW));
                Intents.startActivity(mContext, NotificationCenterActivity.class);
                break;
            case "new_game":
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_RECOMMEND_MESSAGE_NEW));
                Intents.startActivity(mContext, RecommendCenterActivity.class);
                break;
            // Reached for the empty string and any unlisted action: no event is posted, only the
            // general message screen opens.
            default:
                Intents.startActivity(mContext, MessageActivity.class);
                break;
        }
    }
}
