package com.selrelor.tv.utils;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.selrelor.tv.commen.ConstantValue;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.db.AppSharedPreferences;

import org.json.JSONObject;

/**
 * Records what the user does (views, picks, follows, shares, errors...) as rows of the statistics
 * classes (ConstantValue.TD_*). Each row carries the event's own fields plus the signed-in user's
 * id (uid) and the launch time of this session (tdtime). The result of a post is not used;
 * toDestory drops the posts still under way.
 */
public class TDUtils {

    private static final String TD_USERSKILL = "https://stat.drama-app.example/parse/classes/ds_user_skill";//使用技能

    private Context mContext;

    public TDUtils(Context context) {
        this.mContext = context;
    }

    /** 成就按钮: from 1 发现页, 2 我的, 3 播放页 */
    public void TD_ACHIEVEMENTBUTTON(String gameId, int from) {
        send(ConstantValue.TD_ACHIEVEMENTBUTTON, "gameId", gameId, "from", "" + from);
    }

    /** 首页视频: 播放进度与总时长, isClick 1 点击进入剧集, gameType 1 预告 */
    public void TD_HOMEVIEW(float playTime, float duration, String gameId, String isClick, String gameType, String opId) {
        send(ConstantValue.TD_HOME_VIEWVIDEO, "playTime", "" + playTime, "duration", "" + duration, "gameId", gameId,
                "isClick", isClick, "gameType", gameType, "opId", opId);
    }

    /** 接口报错: 请求参数与返回 */
    public void TD_ERROR(String params, String result) {
        send(ConstantValue.TD_ERROR, "params", params, "result", result);
    }

    /** 爆米花打call: from 1 排行, 2 个人主页, 3 演员弹窗 */
    public void TD_USERPICK(String gameId, String userId, String from) {
        send(ConstantValue.TD_USERPICK, "gameId", gameId, "userId", userId, "from", from);
    }

    public void TD_PLAYERHISTORY(String gameId, String sceneId) {
        send(ConstantValue.TD_PLAYERHISTORY, "gameId", gameId, "sceneId", sceneId);
    }

    public void TD_REPLAY(String gameId) {
        send(ConstantValue.TD_REPLAY, "gameId", gameId);
    }

    /** 加速卡提示: type 1 提示出现, 2 使用 */
    public void TD_SPEEDCARDTIPS(String gameId, int type) {
        send(ConstantValue.TD_SPEEDCARDTIPS, "gameId", gameId, "type", "" + type);
    }

    public void TD_END(String gameId) {
        send(ConstantValue.TD_VIDEO_END, "gameId", gameId);
    }

    /** 分享: status 1 成功, 0 失败 */
    public void TD_SHAREPOP(String shareType, String channel, String status, String gameId, String sceneId) {
        send(ConstantValue.TD_SHARE, "shareType", shareType, "channel", channel, "status", status,
                "gameId", gameId, "sceneId", sceneId);
    }

    /** 关注: from 关注的来源 */
    public void TD_USERFOLLOW(String from, String gameId, String userId) {
        send(ConstantValue.TD_VIDEO_USERFOLLOW, "from", from, "gameId", gameId, "userId", userId);
    }

    /** 在个人主页关注: comefrom 进入个人主页的来源 */
    public void TD_USERFOLLOW(String userId, String from, String comefrom, String gameId) {
        send(ConstantValue.TD_VIDEO_USERFOLLOW, "userId", userId, "from", from, "comefrom", comefrom, "gameId", gameId);
    }

    /** 使用技能: 技能、次数与消耗体力 */
    public void TD_USERSKill(String skill, int num, int coin) {
        send(TD_USERSKILL, "skill", skill, "num", "" + num, "coin", "" + coin);
    }

    /** 退出播放: 播放进度与总时长 */
    public void TD_VIEW(String gameId, String sceneId, float playTime, float duration) {
        send(ConstantValue.TD_PLAYEEXIT, "gameId", gameId, "sceneId", sceneId, "playTime", "" + playTime,
                "duration", "" + duration);
    }

    public void toDestory() {
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * keyValues: field names and values in turn; a field without value is left out.
     */
    private void send(String url, String... keyValues) {
        HttpParams params = new HttpParams();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (keyValues[i + 1] != null) {
                params.put(keyValues[i], keyValues[i + 1]);
            }
        }
        if (UserState.getLoginStatus()) {
            try {
                params.put("uid", new JSONObject(UserState.getUserCenterInfo()).optString("id"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        params.put(ConstantValue.TDTIME, AppSharedPreferences.getString(ConstantValue.TDTIME, ""));
        OkGo.<String>post(url)
                .tag(this)
                .headers("client", "android")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }
                });
    }
}
