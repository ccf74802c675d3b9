/*
 * Hooks into the Umeng push handler at the point a notification is built for an arriving message.
 * It reads the message's action from the extras, posts a count-update event for that category on
 * the default EventBus, and then posts a general count-update event. The notification itself is
 * still built by the superclass.
 */
package com.selrelor.tv.handle;

import android.app.Notification;
import android.content.Context;

import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.utils.LogUtils;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class CustomUmengMessageHandler extends UmengMessageHandler{
    @Override
    public Notification getNotification(Context context, UMessage msg) {
        // value takes each entry's value in turn, so the loop stops on the action value; with no
        // action key it ends on the last entry's value in the map's iteration order, and with no
        // extras it stays empty.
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
        // Several actions share one event (comment_game and comment_reply both post the comment
        // count update); an empty or unlisted value posts nothing here.
        switch (value){
            case "comment_game":
            case "comment_reply":
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_COMMENT_MESSAGE_COUNT_UPDATE));
                break;
            case "favorite_game":
            case "like_game":
            case "like_comment":
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_LIKE_MESSAGE_COUNT_UPDATE));
                break;
            case "game_award":
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_REWARD_MESSAGE_COUNT_UPDATE));
                break;
            case "notification":
            case "user_follow":
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_NOTIFICATION_MESSAGE_COUNT_UPDATE));
                break;
            case "new_game":
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_RECOMMEND_MESSAGE_COUNT_UPDATE));
                break;
        }
        // Posted for every message, after any category event and whether or not a case matched.
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_MESSAGE_COUNT_UPDATE));
        return super.getNotification(context, msg);
    }
}
