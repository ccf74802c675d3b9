package com.selrelor.tv.commen;

/**
 * EventBus通信事件码（全局）
 */

public enum BusEventCode {

    /** 手机号登陆成功 */
    CODE_PHONE_LOGIN_SUCCESS,
    /** 游客登录手机号成功 */
    TOURIST_PHONE_LOGIN_SUCCESS,
    /** 切换至制作界面 */
    TO_CREATE_FAGMENT,
    /** 切换至个人中心界面 */
    TO_USERCENTER_FAGMENT,
    /**
     * Navigation events such as this one carry no payload, so a subscriber can only tell them
     * apart by identity. Renaming or removing a constant therefore means updating every sender and
     * every subscriber together.
     */
    TO_HOME_FAGMENT,

    /** 三方登陆成功 */
    CODE_THIRD_RESPONSE_SUCCESS,
    /** 分享弹出销毁 */
    CODE_SHAREPOP_DISMISS,
    /** 分享弹出销毁 */
    CODE_SHAREPOP_VIDEOPLAY_DISMISS,
    /** 分享弹出销毁 */
    CODE_SHAREPOP_FINDSHARE_DISMISS,
    /** 精选更多弹出销毁 */
    CODE_CHOICENESSMORE_DISMISS,
    /** 视频播放更多弹出销毁 */
    CODE_VIDEOPLAYSSMORE_DISMISS,
    /** 分享弹出销毁 */
    CODE_SHAREPOP_buxiangqing_DISMISS,
    /** 分享成功 CODE_SHARE*/
    CODE_SHARE_SUCCESS,
    /**查看天提成功回调*/
    CODE_FIND,
    /**查看BANNER天提成功回调*/
    CODE_FINDBANNER,

    /**删除*/
    CODE_DEL,
    /**暂停投放*/
    CODE_PAUSE,
    /**video更新*/
    CODE_UPDATE_VIDEO,
    /**收藏添加*/
    CODE_LIKE_WATCH_VIDEO,
    /**收藏添加*/
    CODE_LIKE_MINE_VIDEO,

    /** 他人登录 */
    CODE_OTHER_LOGIN,

    /** 登录成功关闭登录页 */
    CODE_LOGIN_ACTIVITY_FINISH,
    /** 他人登录 */
    CODE_OTHER_LOGIN_FAIL,

    /** 底部显示 */
    BOTTOM_VISIBLE,
    /** 底部隐藏 */
    BOTTOM_INVISIBLE,
    /** 底部内部显示 */
    BOTTOM_VISIBLENOANIMA,
    /** 底部内部隐藏 */
    BOTTOM_IVISIBLENOANIMA,

    /** 追剧管理显示 */
    CODE_BINGE_MANGE,
    /** 追剧管理显示 */
    CODE_BINGE_MANGE_ITEM,
    /** 追剧发现显示 */
    CODE_BINGE_FIND,
    /** 成功取消收藏 */
    CODE_BINGE_CANCEL_SUCCESS,
    /** 成功添加收藏 */
    CODE_BINGE_INSERT_SUCCESS,

    /** 视频添加完 */
    CODE_VIDEOINFO,
    /** 视频添加完 */
    CODE_VIDEOINFO_ONE,

    /** 剧集标题收藏数更新 */
    CODE_COLLECTION_COUNT_UPDATE,
    /** 热点收藏完成 */
    CODE_HOT_COLLECTION_SUCCESS,
    /** 热点取消收藏完成 */
    CODE_HOT_COLLECTION_CANCEL_SUCCESS,
    /** 剧集标题取消收藏完成 */
    CODE_COLLECTION_CANCEL_SUCCESS,
    /** 更新首页评论 */
    CODE_REFRESHHOMEINFO_VIEW,
    /** 评论更新 */
    CODE_OPEN_COMMENT_VIEW,
    /** 评论弹出隐藏 */
    CODE_CLEAR_COMMENT_VIEW,
    /** 评论更新 */
    CODE_OPEN_MAIN_COMMENT_VIEW,
    /** 评论弹出隐藏 */
    CODE_CLEAR_MAIN_COMMENT_VIEW,
    /** 评论弹出销毁 */
    CODE_COMMENT_DISMISS,
    /** 评论弹出销毁－不更新双击记录 */
    CODE_COMMENT_DISMISS_NODOBLE,
    /** 视频信息版 */
    CODE_HOMEINVO_DISMISS,
    /** 视频信息版 */
    CODE_HOMEINVO_DISMISS_DESTORY,
    /**精选喜欢数量修改KEY*/
    CODE_CHOICE_LIKE,
    /**精选双击触发点击喜欢按钮*/
    CODE_CHOICE_TOCLICKLIKEBTN,
    /**更新精选数量*/
    CODE_NEW_VIDEO,
    /**排行*/
    CODE_RANKING,
    /**剧综详情*/
    CODE_SERIESDETAIL_VIDEO_DESTROY,
    /**橙币余额变化*/
    CODE_BLOCK_MONEY,
    /**道具余额变化*/
    CODE_PROP_MONEY,
    /**生矿余额变化*/
    CODE_MINERAL_MONEY,
    /*暂停再继续显示跳转*/
    CODE_SHOWTOASTPOP_TRUE,
    /*暂停再继续不显示跳转*/
    CODE_SHOWTOASTPOP_FALSE,
    /*视频暂停再继续提示popwindow*/
    CODE_VIDEORESUME,
    /**充值余额变化*/
    CODE_BALANCE_CHANGE,
    /**微信充值成功*/
    CODE_WX_RECHARGE_SUCCESS,
    /**微信充值取消*/
    CODE_WX_RECHARGE_ERROR,
    /**充值成功*/
    CODE_RECHARGE_SUCCESS,
    /**购买道具成功*/
    CODE_ITEM_BUY_SUCCESS,
    /**数据已加载完毕*/
    CODE_LOAD,
    /**保存成功*/
    CODE_SAVE_SUCCESS,
    /**友盟device_token注册成功*/
    CODE_UM_REGISTER_SUCCESS,
    /**消息页面徽章数量修改*/
    CODE_MESSAGE_COUNT_UPDATE,
    /**消息页面徽章数量同步修改*/
    CODE_MESSAGE_COUNT_SYNCHRONOUS,
    /**消息评论页面徽章数量修改*/
    CODE_COMMENT_MESSAGE_COUNT_UPDATE,
    /**消息喜欢页面徽章数量修改*/
    CODE_LIKE_MESSAGE_COUNT_UPDATE,
    /**消息推荐页面徽章数量修改*/
    CODE_RECOMMEND_MESSAGE_COUNT_UPDATE,
    /**消息通知页面徽章数量修改*/
    CODE_NOTIFICATION_MESSAGE_COUNT_UPDATE,
    /**消息赏金页面徽章数量修改*/
    CODE_REWARD_MESSAGE_COUNT_UPDATE,
    /**消息通知有新的了*/
    CODE_NOTIFICATION_MESSAGE_NEW,
    /**消息推荐有新的了*/
    CODE_RECOMMEND_MESSAGE_NEW,
    /**消息评论有新的了*/
    CODE_COMMENT_MESSAGE_NEW,
    /**消息喜欢有新的了*/
    CODE_LIKE_MESSAGE_NEW,
    /**消息赏金有新的了*/
    CODE_REWARD_MESSAGE_NEW,
    /**消息通知页面*/
    CODE_NOTIFICATION_FRAGMENT,
    /**消息推荐页面*/
    CODE_RECOMMEND_FRAGMENT,
    /**消息评论页面*/
    CODE_COMMENT_FRAGMENT,
    /**消息喜欢页面*/
    CODE_LIKE_FRAGMENT,
    /**消息赏金页面*/
    CODE_REWARD_FRAGMENT,
    /**个人主页喜欢*/
    CODE_PROFILE_LIKE,
    /**个人主页关注*/
    CODE_PROFILE_FOCUS,
    /**微博绑定成功 CODE_WEIBO_BIND*/
    CODE_WEIBO_BIND_SUCCESS,
    /**关注 FOCUSE状态 FOCUSE2状态*/
    CODE_FOCUSE,
    /**
     * This is a separate constant so subscribers can tell the second follow state apart from
     * CODE_FOCUSE without reading any extra payload.
     */
    CODE_FOCUSE2,
    /** 订阅的剧集刷新投放包括精选和频道*/
    CODE_REFRESH_HOME,
    /**
     * This code has no description. Keep the name unchanged, because senders and subscribers match
     * on the exact enum constant.
     */
    CODE_HAVEVIEW,
    /**更新双击*/
    CODE_UPDATA_HOME,
    /** 暂停当前页面指定类型播放*/
    CODE_PAUSE_HOME_VIDEO,
    /**搜索推荐数据更新*/
    CODE_SEARCH_RECOMMEND_RESULT,
    /**搜索结果数据更新*/
    CODE_SEARCH_RESULT,
    /**搜索历史列表更新*/
    CODE_SEARCH_RESULT_HISTORY,
    /**搜索自动补齐提示列表更新*/
    CODE_SEARCH_SUGGEST,
    /**搜索结果－页面更新*/
    CODE_SEARCH_USER_PAGE,
    /**箱底推精选－关键词*/
    CODE_SEARCH_KEYBEAN,

    /**分享succes*/
    CODE_SHARE_OK,
    /**分享error*/
    CODE_SHARE_ERROR,
    /**SHAREPOP_DISMISS*/
    SHAREPOP_DISMISS,
    /**HOME_PROCRON_CREAT*/
    HOME_PROCRON_CREAT,
    /**HOME_PROCRON_CLEAR*/
    HOME_PROCRON_CLEAR,
    /**XUKAN_PROCRON_CREAT*/
    XUKAN_PROCRON_CREAT,
    /**XUKAN_SHARE*/
    XUKAN_SHARE,
    /** 刷新爆米花飞舞动画*/
    CODE_SHOW_POPCRON,
    /** 显示 个人主页ActionBar SUBTITLE组*/
    CODE_PROFILE_ACT_ViSBLE,
    /** 隐藏 个人主页ActionBar SUBTITLE组*/
    CODE_PROFILE_ACT_INVISBLE,
    /** 显示隐藏个人主页折叠式ActionBar*/
    CODE_PROFILE_AppBar,
    /** 爆米花达成量----视频结束*/
    CODE_POPCORN_ACHIEVE,
    /** 爆米花达成量----喜欢*/
    CODE_LIKE_ADD,
    /** 爆米花达成量----关注*/
    CODE_FOLLOW_ADD,
    /** 对爆米花达成结果----视频观看*/
    CODE_VIDEO_END_NUM,
    /** 爆米花排行榜显示*/
    CODE_RANK_POP,
    /** 爆米花排行榜消失*/
    CODE_RANK_POP_DISMISS,
    /** 双击至上*/
    CODE_LEAVE_UP,
    /**
     * This and the next two codes have no description. Like every constant here, they are compared
     * by identity, so merging or renaming one silently stops delivery to its existing subscribers.
     */
    CODE_COMBO_SOUND,
    CODE_ProGress_SOUND,
    CODE_COVER_UPDATE,
    /** 个人刷新*/
    CODE_PROFILE_REFRESH,
    /** 首页刷新完成*/
    CODE_HOMEREFRESH_RESULT,
    /** 剧集进入退出弹出*/
    CODE_VIDEOINIT_DISMISS,
    /** 切换至精选界面 */
    TO_CHOICENESS_FAGMENT,
    /** 切换至发现界面 */
    TO_FIND_FAGMENT,
    /** 主界面切换底部标签，data为标签序号(0为发现) */
    CODE_MAIN_INDEX,
    /** 首页视频继续播放 */
    CODE_PAUSE_HOME_RESUM,
    /** 关注页刷新 */
    CODE_REFRESH_FOCUS,
    /** 关注成功，关注列表刷新 */
    CODE_FOLLOW_FOCUSS,
    /** 等级提升，列表锁状态刷新 */
    ADPTERNOTIFY,
    /** 剧集解锁状态更新，data为VideoGameLockBean */
    CODE_HOMEREFRESH_UPDATALOCK,
    /** 顶部体力、钻石数量刷新 */
    CODE_REFRESHTOP,
    /** 体力解锁后顶部数据重新请求 */
    CODE_REFRESHTOPData,
    /** 顶部文字刷新 */
    CODE_SHOWTOPTEXT,
    /** 任务奖励领取后，消息数量刷新 */
    CODE_REFRESH_MSGCOUNT,
    /** 等级任务一键领取 */
    CODE_TALENTGROWUP_ONKEY,
    /** 等级经验进度条增长 */
    CODE_TALENTGROWUP_progressup,
    /** 广告观看完成，data为来源 */
    CODE_ADV_WATCHED,
    /** 传送页关闭，重新播放 */
    CODE_REPLAY,
    /** 结局页回首页 */
    CODE_home,
    /** 结局页重温 */
    CODE_review,
    /** 首页剧集详情弹窗显示 */
    HOMESHEFFTDIALOGSHOW,
    /** 首页剧集详情弹窗消失 */
    HOMESHEFFTDIALOGDISMISS,
    /** 签到看广告 */
    HOMESIGNINWATCHAD,
    /** 签到领取体力 */
    HOMESIGNINGETH,
    /** 播放页演员弹窗显示 */
    VIDEOPLAYACTSHOW,
    /** 播放页演员弹窗消失 */
    VIDEOPLAYPICKCOINFRAGMENTDISMISS,

}
