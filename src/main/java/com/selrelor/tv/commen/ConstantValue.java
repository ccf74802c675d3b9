/*
 * Holds the app's shared settings as static fields: one base server address with request paths
 * joined to it, full addresses on other hosts, int result codes, string keys, share texts and
 * local database settings. Every field except TABLE_NAME is a compile-time constant, so javac
 * copies its value into each class that reads it, and a change here takes effect in a caller only
 * after that caller is recompiled. TABLE_NAME is the only field any code can change; it starts as
 * null. There are no methods and no call order to follow: callers read the fields directly through
 * the class name.
 */
package com.selrelor.tv.commen;

/**
 * Only static members and no constructor are declared, so Java supplies a public no-argument one;
 * no instance is needed to reach any field.
 */
public class ConstantValue {

    /**
     * Base address with the scheme included and no trailing slash; every SERVER_IP + "/path" field
     * below joins to it directly, so a slash added here would double up in each of them. Fields
     * written with a full literal address, such as ACHIEVEMENT_GRADE_LIST, ACHIEVEMENT_RANK_LIST
     * and ERIES_RANKING, keep their own host when this value changes.
     */
    public static final String SERVER_IP = "https://api.drama-app.example";

    public static final int TX_APP_ID = 1256261959;//腾讯appID, 视频编辑库的授权信息

    /**
     * Negative int, set apart from the other int fields in this class, none of which is below
     * zero.
     */
    public static final int SERVER_ABNORMAL = -100000;

    public static final String TAG = "JXAU";

    public static final String TDURL = "";

    /**
     * String keys: code that uses them matches on the literal text, so changing a value, not just
     * a field name, makes lookups miss anything recorded under the old text.
     */
    public static final String VIDEOOPEN = "videoopen";//已经打开过视频了
    public static final String USER_SEX = "USER_SEX";//用户的性别
    public static final String SHARENUM = "SHARENUM";//分享到微信的上限
    public static final String IS_LOGINOUT = "is_loginout";//是否退出登录
    public static final String COMMENTTIPNUM = "COMMENTTIPNUM";//是否弹出评论的提示
    public static final String TIAOGUO_FRIST = "TIAOGUO_FRIST";
    public static final String FRISTSPEEDCARD = "FRISTSPEEDCARD";
    public static final String ISFRISTENTERVIDEO = "ISFRISTENTERVIDEO";

    /**
     * TD_ fields are full addresses on their own host, not built from SERVER_IP; all share the
     * /parse/classes/ prefix and differ only in the final name.
     */
    public static final String TD_ERROR = "https://stat.drama-app.example/parse/classes/ds_error";//报错
    public static final String TD_VIDEO_USERFOLLOW = "https://stat.drama-app.example/parse/classes/ds_user_follow";//看视频时关注数

    public static final String IS_THE_FIRST_TIME_OPEN_APP = "is_the_first_time_open_app";

    /**
     * Same text as the connectivity-change broadcast action defined by the Android platform, held
     * here as a plain literal.
     */
    public static final String CONNECTIVITY_CHANGE_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";

    public static final String SHARETIP = "闪剧，好玩的互动剧";
    /**
     * Ends with an open nickname= query parameter: a caller completes the link by appending text,
     * which lands straight in the query string. Example: appending abc makes the link end in
     * ?nickname=abc.
     */
    public static final String SHAREURL = "https://share.drama-app.example/share/share_3.0/selrelor_share?nickname=";
    //默认app分享
    public static final String SHAREAPKTITLE = "闪剧，好玩的互动剧";
    public static final String SHAREAPKTIP = "闪剧，一个沉浸式互动剧社区。赶紧点击下载吧 。";
    public static final String SHAREAPKPIC = "http://drama-app.example/images/appicon_share.png";
    /**
     * The query names the package com.selrelor.tv, matching the prefix of this class's own
     * package; renaming the app package leaves this text as it is.
     */
    public static final String SHAREAPKURL = "http://a.app.qq.com/o/simple.jsp?pkgname=com.selrelor.tv";


    /**
     * A second share set with the same title, tip and link shape as the SHAREAPK fields, but with
     * no picture field.
     */
    public static final String H5SHAREAPKTITLE = "闪剧制作中心 | 新一代互动剧制作平台";
    public static final String H5SHAREAPKTIP = "我有工具和教程，就等有才华的你！";
    public static final String H5SHAREURL = "https://maker.drama-app.example/v3";

    public static final String VIDEOPLAYCOMMENTTIPPOPCRON = "每天前三次评论有奖励哦";
    public static final String VIDEOPLAYSHARETIPPOPCRON = "分享奖励应援棒";

    /**
     * Two literals joined at compile time into the exact text
     * packageName.login_successfully_action; the prefix is the word packageName itself, not the
     * app's real package, so a receiver must match this text as written. USERINFO_CHANGE_ACTION
     * below is built the same way.
     */
    public static final String LOGIN_SUCCESSFULLY = "packageName." + "login_successfully_action";

    public static final String USERINFO_CHANGE_ACTION = "packageName." + "userinfo_change_action";


    /**
     * Int codes in this class have no link in code to any URL; the pairing with an endpoint exists
     * only through names and comments. The compiler does not check that codes are distinct, so a
     * new code needs its value compared with the existing ones before use.
     */
    public static final int MINE_VIDEO_RESULT = 10011;//视频详情信息
    public static final int WATCH_VIDEO_RESULT = 10010;
    public static final int WORKS_ACTION_RESULT = 10007;


    /**
     * Each endpoint joins SERVER_IP and a path: with the base above, GETCODE is the base followed
     * by /util/verify_code.
     */
    public static final String GETCODE = SERVER_IP + "/util/verify_code";//获取验证码
    public static final String LOGIN_VALIDATE = SERVER_IP + "/user/login";//登录验证码
    public static final String HOME = SERVER_IP + "/discovery";//发现页
    public static final String HOMESUB = SERVER_IP + "/discovery/subscibe";//发现页的关注
    public static final int HOMESUB_RESULT = 10035;//发现页的关注
    public static final String MENU_LIST = SERVER_IP + "/chapter/menu";//剧情菜单
    public static final String HOMEREFRESH = SERVER_IP + "/discovery/refresh";//发现页刷新
    public static final int HOMEREFRESH_RESULT = 10009;//发现页刷新
    public static final String USER_SUBSCRIBE = SERVER_IP + "/user/subscribe";//用户的关注取消关注
    public static final int USER_SUBSCRIBE_RESULT = 20024;
    public static final String MESSAGE_COUNT = SERVER_IP + "/msg/count";//用户的消息数量
    public static final String SERIES_SHARE = SERVER_IP + "/game/forward";//分享+
    public static final String SHARE_GET_PROCRON = SERVER_IP + "/game/forward/popcorn";//分享获取爆米花
    public static final int RESULT_SHARE_GET_PROCRON = 100019;
    public static final String MENU_ACTOR_LIST = SERVER_IP + "/video/crew";//关于剧情的主角列表
    /**
     * Digit strings kept as String, so no numeric parsing or rounding touches their digits.
     */
    public static final String VIDEOVALUE_URL1 = "7447398156431285230";
    public static final String VIDEOVALUE_URL2 = "7447398156441617659";
    public static final String VIDEOVALUE_URL3 = "7447398156417262877";
    public static final String VIDEO_URL1 = "videourl1";
    public static final String VIDEO_URL2 = "videourl2";
    public static final String VIDEO_URL3 = "videourl3";
    public static final int VIDEO_APP_ID = 0;
    /**
     * The key text differs from the field name here and below: VIDEO_FOLLOWNUM holds favoriteNum
     * and VIDEO_ISFOLLOW holds isFavorite, so a search for the key must use the value.
     */
    public static final String VIDEO_FORWARDNUM = "forwardNum";//转发数量
    public static final String VIDEO_FOLLOWNUM = "favoriteNum";//收藏数量
    public static final String VIDEO_ISFOLLOW = "isFavorite";//是否收藏


    public static final String ACTION = "action";//action码

    /**
     * These two paths use mixed case, /SysConfig/getVersion and /User/getUserInfo, unlike most
     * others, and are kept exactly as written.
     */
    public static final String GETVERSION = SERVER_IP + "/SysConfig/getVersion";//查看版本
    public static final String getUserInfo = SERVER_IP + "/User/getUserInfo";//用户信息
    public static final String getClockin = SERVER_IP + "/user/clockin";//打卡
    public static final int RESULT_CLOCKIN = 10036;//打卡


    //视频详情
    public static final String SERIESDETAIL_VIDEOINIT = SERVER_IP + "/video/init";


    //游戏类
    public static final String VIEWED_LIST = SERVER_IP + "/game/goon";//继续游戏中的
    public static final String HISTORY_HOT = SERVER_IP + "/game/hot";//热门游戏
    public static final String CHAPTER_LIKE = SERVER_IP + "/game/like";//点赞
    /**
     * Favorite list, hot list and cancel share the /user/favorite prefix, differing only in the
     * trailing segment.
     */
    public static final String BINGE_LIST = SERVER_IP + "/user/favorite";//追剧列表
    public static final String BINGE_HOT = SERVER_IP + "/user/favorite/hot";//热门追剧
    public static final String BINGE_CANCEL = SERVER_IP + "/user/favorite/cancel";//追剧取消
    public static final int BINGE_RESULT = 10030;

    public static final String GAME_REMOVE = SERVER_IP + "/game/goon/remove";//移除继续游戏记录
    /**
     * Same path as HOMESUB; the two are separate fields, so editing one leaves the other on the
     * old path.
     */
    public static final String SUBSCRIBE = SERVER_IP + "/discovery/subscibe";//发现页的追剧
    public static final String SEARCH_RECOMMEND = SERVER_IP + "/discovery/searchkey";//发现页的搜索的推荐词
    public static final String SEARCH_SUGGEST = SERVER_IP + "/discovery/search/suggest";//发现页的搜索建议
    public static final int SEARCH_SUGGEST_RESULT = 20025;//发现页的搜索建议的返回标记
    public static final int WORKS_LIST_RESULT = 20027;
    /**
     * The WORKS_ list paths sit under /user/test/, and the WORKS_ codes take the values 20027 to
     * 20030, one each.
     */
    public static final String WORKS_ONLINE_LIST = SERVER_IP + "/user/test/review";//作品内测通过的作品列表
    public static final int WORKS_ONLINE_LIST_RESULT = 20030;
    public static final String WORKS_DRAFT_LIST = SERVER_IP + "/user/test/draft";//作品草稿箱
    public static final String DRAFT_DELETE = SERVER_IP + "/user/draft/delete";//作品草稿箱删除
    public static final String WORKS_SUBSCRIBE_LIST = SERVER_IP + "/user/test/trailer";//作品预约
    public static final int WORKS_SUBSCRIBE_LIST_RESULT = 20029;//作品预约
    public static final int WORKS_DRAFT_LIST_RESULT = 20028;//草稿箱
    public static final String SEARCH_SUBMIT = SERVER_IP + "/discovery/search";//发现页的提交搜索
    public static final int PERFORMER_EPISODE_LIST_RESULT = 10031;//演员作品列表
    public static final String PERFORMER_EPISODE_LIST = SERVER_IP + "/game/crew";//演员作品列表
    public static final int SERIES_LIST_DETAIL_RESULT = 10032;//剧列表详情

    public static final String ERIES_RANKING = "https://api.drama-app.example/game/ranking";//剧场排行




    public static final String SERIES_COLLECTION = SERVER_IP + "/game/favorite";//剧列表收藏


    public static final int SERIES_COLLECTION_RESULT = 10033;//剧列表收藏
    public static final int SERIES_WATCH_RESULT = 10020;//剧详情
    public static final int GET_VIDEO_PINLUNNUM_RESULT = 10028;//剧详情播放页的评论数
    public static final int SERIES_VIDEOPLAYENDCOMMENT_RESULT = 11009;//剧详情的播放结束页评论
    public static final int SERIES_VIDEOPLAYCREW_RESULT = 11019;//剧详情的演员
    public static final int SERIES_WATCH_NEXT_RESULT = 10021;//剧详情的下一个片段请求
    /**
     * The three consume paths differ only in the last segment, mineral, block and prop, and the
     * SERIES_CONSUME_RESULT_ codes 11020 to 11022 carry the same three suffixes in the same order.
     */
    public static final String SERIES_CONSUME_MINERAL = SERVER_IP + "/chapter/consume/mineral";//剧详情其他库的购买
    public static final String SERIES_CONSUME_BLOCK = SERVER_IP + "/chapter/consume/block";//剧详情其他库的购买
    public static final String SERIES_CONSUME_PROP = SERVER_IP + "/chapter/consume/prop";//剧详情其他库的购买
    public static final String SERIES_END = SERVER_IP + "/chapter/end";//章节结束回传
    public static final String SERIESDETAIL_WATCH = SERVER_IP + "/video/game";//视频如果买了的话，从这里获取参数
    public static final String GET_VIDEO_FRAGMENT_START = SERVER_IP + "/video/scene";//开始片段的集合
    public static final String GET_VIDEO_FRAGMENT_END = SERVER_IP + "/video/next";//结束片段的集合
    public static final int GET_APPINFO = 100017;//获取初始化配置


    public static final String CHANGE_PHONE_CODE = SERVER_IP + "/user/sms/send";//原手机号发送验证码
    public static final String CHANGE_PHONE_CODE_CONFIRM = SERVER_IP + "/user/sms/valid";//原手机号验证

    public static final int SERIES_CONSUME_RESULT_MINERAL = 11020;//剧详情其他库的购买
    public static final int SERIES_CONSUME_RESULT_BLOCK = 11021;//剧详情其他库的购买
    public static final int SERIES_CONSUME_RESULT_PROP = 11022;//剧详情其他库的购买
    public static final String SERIES_FOCUSE_LIST = SERVER_IP + "/chapter/crewofend";//结局后的演员
    public static final String BUY_STORE = SERVER_IP + "/chapter/buy/prop";//购买道具
    public static final String BUY_SAVE = SERVER_IP + "/chapter/buy/archive";//购买存档
    public static final String SAVE_SUBMIT = SERVER_IP + "/chapter/save/archive";//存档提交
    /**
     * Same path as SERIES_CONSUME_PROP; likewise USE_ITEM_DRAFT and DRAFT_SERIES_CONSUME_PROP hold
     * the same path.
     */
    public static final String USE_ITEM = SERVER_IP + "/chapter/consume/prop";//使用道具
    /**
     * The menu list fields from here down each pair a /chapter/menu/ path with a code; those seven
     * codes cover 20010 to 20016, each value used once.
     */
    public static final String LOAD_LIST = SERVER_IP + "/chapter/menu/userarchive";//可读档剧列表
    public static final int LOAD_LIST_RESULT = 20016;
    public static final String STORE_LIST = SERVER_IP + "/chapter/menu/store";//商店剧列表
    public static final int STORE_LIST_RESULT = 20011;
    public static final String SAVE_LIST = SERVER_IP + "/chapter/menu/gamearchive";//可存档剧列表
    public static final int SAVE_LIST_RESULT = 20015;
    public static final String BAG_LIST = SERVER_IP + "/chapter/menu/backpack";//背包剧列表
    public static final int BAG_LIST_RESULT = 20012;
    public static final String FEELING_LIST = SERVER_IP + "/chapter/menu/feeling";//感觉值剧列表
    public static final int FEELING_LIST_RESULT = 20010;
    public static final String ATTRIBUTE_LIST = SERVER_IP + "/chapter/menu/attr";//属性剧列表
    public static final int ATTRIBUTE_LIST_RESULT = 20014;
    public static final String ACHIEVEMENT_LIST = SERVER_IP + "/chapter/menu/achievement";//成就剧列表
    public static final int ACHIEVEMENT_LIST_RESULT = 20013;
    public static final String ACHIEVEMENT_GRADE_LIST = "https://api.drama-app.example/game/achievement/grade";//成就-站位
    public static final String ACHIEVEMENT_RANK_LIST = "https://api.drama-app.example/game/achievement/rank";//成就-全服前几名数据
    public static final int ACHIEVEMENT_RANK_LIST_RESULT = 20031;

    /**
     * Draft fields here repeat a non-draft path with /draft inserted right after SERVER_IP:
     * MENU_LIST ends in /chapter/menu and MENU_LIST_DRAFT in /draft/chapter/menu. A new path that
     * needs a draft form follows the same insertion.
     */
    public static final String MENU_LIST_DRAFT = SERVER_IP + "/draft/chapter/menu";//草稿剧情菜单
    public static final String BUY_STORE_DRAFT = SERVER_IP + "/draft/chapter/buy/prop";//购买道具
    public static final String BUY_SAVE_DRAFT = SERVER_IP + "/draft/chapter/buy/archive";//购买存档
    public static final String SAVE_SUBMIT_DRAFT = SERVER_IP + "/draft/chapter/save/archive";//存档提交
    public static final String USE_ITEM_DRAFT = SERVER_IP + "/draft/chapter/consume/prop";//使用道具
    public static final String FEELING_LIST_DRAFT = SERVER_IP + "/draft/chapter/menu/feeling";//感觉值剧列表
    public static final String ATTRIBUTE_LIST_DRAFT = SERVER_IP + "/draft/chapter/menu/attr";//属性剧列表
    public static final String ACHIEVEMENT_LIST_DRAFT = SERVER_IP + "/draft/chapter/menu/achievement";//成就剧列表
    public static final String SAVE_LIST_DRAFT = SERVER_IP + "/draft/chapter/menu/gamearchive";//可存档剧列表
    public static final String BAG_LIST_DRAFT = SERVER_IP + "/draft/chapter/menu/backpack";//背包剧列表
    public static final String STORE_LIST_DRAFT = SERVER_IP + "/draft/chapter/menu/store";//商店剧列表
    public static final String LOAD_LIST_DRAFT = SERVER_IP + "/draft/chapter/menu/userarchive";//可读档剧列表
    public static final String MENU_ACTOR_LIST_DRAFT = SERVER_IP + "/draft/video/crew";//关于剧情的主角列表

    public static final String DRAFT_SERIESDETAIL_WATCH = SERVER_IP + "/draft/video/game";//视频如果买了的话，从这里获取参数
    public static final String DRAFT_SERIES_CONSUME_PROP = SERVER_IP + "/draft/chapter/consume/prop";//剧详情其他库的购买
    public static final String DRAFT_SERIES_CONSUME_BLOCK = SERVER_IP + "/draft/chapter/consume/block";//剧详情其他库的购买
    public static final String DRAFT_SERIES_CONSUME_MINERAL = SERVER_IP + "/draft/chapter/consume/mineral";//剧详情其他库的购买
    public static final String DRAFT_SERIES_END = SERVER_IP + "/draft/chapter/end";//章节结束回传
    public static final String DRAFT_SERIESDETAIL_VIDEOINIT = SERVER_IP + "/draft/video/init";
    public static final String DRAFT_GET_VIDEO_FRAGMENT_START = SERVER_IP + "/draft/video/scene";//开始片段的集合
    public static final String DRAFT_GET_VIDEO_FRAGMENT_END = SERVER_IP + "/draft/video/next";//结束片段的集合
    public static final int DISCOVERY_RESULT = 10005;//发现页的请求的返回标记
    public static final int GETCODE_RESULT = 10001;//获取验证码
    public static final String WORKS_SELF_LIST = SERVER_IP + "/user/game/list";
    public static final String WORKS_SELF_TOTAL = SERVER_IP + "/user/game/total";
    public static final int USER_LOGIN = 10002;//用户登录
    public static final int USER_LOGIN_THIRD = 10004;//用户第三方登录
    public static final int BALANCE_LIST_RESULT = 20001;//余额列表标志


    public static final int SERIES_VIDEO_INIT = 10022;//视频初始化的返回标记
    /**
     * Message center codes run 20017 to 20023 across the fields that follow, and the first five of
     * those paths sit under /msg/.
     */
    public static final int COMMENT_CENTER_LIST_RESULT = 20017;//评论消息
    public static final String COMMENT_CENTER_LIST = SERVER_IP + "/msg/comment";

    public static final int LIKE_CENTER_LIST_RESULT = 20018;//点赞
    public static final String LIKE_CENTER_LIST = SERVER_IP + "/msg/action";

    public static final String NOTIFICATION_CENTER_LIST = SERVER_IP + "/msg/notification";
    public static final int NOTIFICATION_CENTER_LIST_RESULT = 20019;//新消息
    public static final int SYSTEM_NOTIFICATION_CENTER_LIST_RESULT = 20020;//系统更新
    public static final String SYSTEM_NOTIFICATION_CENTER_LIST = SERVER_IP + "/msg/sys";
    public static final int REWARD_CENTER_LIST_RESULT = 20021;//奖励消息
    public static final String REWARD_CENTER_LIST = SERVER_IP + "/msg/award";
    public static final int RANK_LIST_RESULT = 20022;//名人堂
    public static final int HOT_ACTOR_LIST_RESULT = 20023;//名人堂的分支热门演员
    public static final String HOT_ACTOR = SERVER_IP + "/discovery/actor";//名人堂的分支热门演员

    /**
     * Not final, so not a compile-time constant: readers see its current value at run time, it
     * stays null until some code assigns it, and being static it is one value shared by every
     * class that reads it. Callers must allow for null.
     */
    public static String TABLE_NAME = null;

    public static final String TD_SPEEDCARDTIPS = "https://stat.drama-app.example/parse/classes/ds_speedcard_tips";//加速卡提示
    public static final String TD_PHONE = "https://stat.drama-app.example/parse/classes/ds_startup_environment";//手机信息
    public static final String TD_HOME_VIEWVIDEO = "https://stat.drama-app.example/parse/classes/ds_op_history";//游客点击的视频
    public static final String TD_DOWN = "https://stat.drama-app.example/parse/classes/ds_player_download";//做视频下载

    public static final String TD_SHARE = "https://stat.drama-app.example/parse/classes/ds_player_share";//某集结束分享

    public static final String TD_PLAYERHISTORY = "https://stat.drama-app.example/parse/classes/ds_player_history";//某集历史触发
    public static final String TD_USERPICK = "https://stat.drama-app.example/parse/classes/ds_user_pick";//看视频时投票数
    public static final String TD_PLAYEEXIT = "https://stat.drama-app.example/parse/classes/ds_player_exit";//看视频退出时候调用
    public static final String TD_VIDEO_END = "https://stat.drama-app.example/parse/classes/ds_player_end";//看视频静止时时候调用
    public static final String TD_ACHIEVEMENTBUTTON = "https://stat.drama-app.example/parse/classes/ds_achievement_button";//获取成就的次数
    public static final String TD_REPLAY = "https://stat.drama-app.example/parse/classes/ds_user_replay";//重玩
    public static final String TDTIME = "tdtime";
    public static final String USER_CERTINFO = SERVER_IP + "/user/certinfo";//查看认证信息
    public static final String USER_CERTINFO_SUBMIT = SERVER_IP + "/user/cert";//认证提交
    public static final String UNBIND = SERVER_IP + "/user/unbind";//第三方解绑

    //流水
    public static final String BALANCE_LIST = SERVER_IP + "/user/wallet/detail";
    public static final String TICKET_LIST = SERVER_IP + "/user/ticket/list";
    //余额
    public static final String BALANCE_TOTAL = SERVER_IP + "/user/wallet/balance";
    //爆米花
    public static final String GET_POPCORNTOTAL = SERVER_IP + "/user/popcorn";


    //浏览历史
    public static final String VIEWED_TOTAL = SERVER_IP + "/user/history/total";//总数
    //草稿箱
    public static final String DRAFT_TOTAL = SERVER_IP + "/user/draft/total";//总数
    /**
     * Three consecutive codes, 10040 to 10042, for the draft total and two draft list views.
     */
    public static final int DRAFT_TOTAL_RESULT = 10040;//草稿箱总数标记
    public static final int DRAFT_LIST_RESULT = 10041;//草稿箱列表
    public static final int DRAFT_LIST_RESULT_MINE = 10042;//草稿箱列表我的创作
    public static final String DRAFT_LIST = SERVER_IP + "/user/draft/list";//列表
    public static final String DRAFT_SERIES_LIST_DETAIL = SERVER_IP + "/user/draft/works";//列表详情
    public static final String DRAFT_SERIES_DETAIL = SERVER_IP + "/user/draft/drama";//列表详情

    public static final String MINE_INFO = SERVER_IP + "/user/home";//首页
    public static final String POPCORN_TASK = SERVER_IP + "/user/popcorn/task";//爆米花任务列表--
    public static final int POPCORN_TASK_RESULT = 20026;//爆米花任务列表
    public static final String POPCORN_RECEIVE = SERVER_IP + "/user/popcorn/receive";//爆米花领取
    /**
     * Same path as GET_POPCORNTOTAL.
     */
    public static final String POPCORN_COUNT = SERVER_IP + "/user/popcorn";//爆米花总数
    /**
     * Same path as TO_PICKACTOR further down.
     */
    public static final String POPCORN_PICK = SERVER_IP + "/zoe/pick";//投票
    public static final String SERIES_ALL_FOCUS = SERVER_IP + "/zoe/followbatch";//批量关注
    public static final String DRAFT_SERIES_ALL_FOCUS = SERVER_IP + "/draft/zoe/followbatch";//批量关注
    public static final String GET_USERLUANCH = SERVER_IP + "/user/launch";
    public static final String GET_USERINIT = SERVER_IP + "/user/init";
    public static final String GET_VIDEO_PINLUNNUM = SERVER_IP + "/comment/total";

    /**
     * Profile fields come in pairs named X and RESULT_X. The path /zoe/follow serves both
     * PROFILE_TOFOCUSOPTION and PROFILE_FOCUSLIST, with different codes, 11007 and 11012.
     */
    public static final String PROFILE_FOCUSNUM = SERVER_IP + "/zoe/follow/count";
    public static final int RESULT_PROFILE_FOCUSNUM = 11005;
    public static final String PROFILE_TOFOCUSOPTION = SERVER_IP + "/zoe/follow";
    public static final int RESULT_PROFILE_TOFOCUSOPTION = 11007;
    public static final String PROFILE_FENSINUM = SERVER_IP + "/zoe/fans/count";
    public static final int RESULT_PROFILE_FENSINUM = 11008;
    public static final String PROFILE_INFO = SERVER_IP + "/zoe/home";
    public static final int RESULT_PROFILE_INFO = 11003;
    /**
     * Same path as COVER_LIST below.
     */
    public static final String PROFILE_INFO_PIC = SERVER_IP + "/zoe/bgimg";
    /**
     * 获取首页数据-排名
     */
    public static final String CARD_DATA = SERVER_IP + "/zoe/card";

    //封面
    public static final String COVER_LIST = SERVER_IP + "/zoe/bgimg";
    /**
     * Upload and delete append /upload and /del to the cover path.
     */
    public static final String COVER_UPLOAD = SERVER_IP + "/zoe/bgimg/upload";
    public static final String COVER_DELETE = SERVER_IP + "/zoe/bgimg/del";

    /**
     * 更新邮箱（抖音）
     */
    public static final String UPDATE_DOUYIN = SERVER_IP + "/user/douyin/account";

    public static final String PROFILE_LIKENUM = SERVER_IP + "/zoe/like/count";
    public static final int RESULT_PROFILE_LIKENUM = 11004;
    public static final String PROFILE_WORKNUM = SERVER_IP + "/zoe/game/count";
    public static final int RESULT_PROFILE_WORKNUM = 11006;
    public static final String PROFILE_FOCUSLIST = SERVER_IP + "/zoe/follow";
    public static final int RESULT_PROFILE_FOCUSLIST = 11012;

    public static final String PROFILE_WORKLIST = SERVER_IP + "/zoe/game";
    public static final int RESULT_PROFILE_WORKLIST = 11010;

    public static final String PROFILE_LIKELIST = SERVER_IP + "/zoe/like";
    public static final int RESULT_PROFILE_LIKELIST = 11009;

    public static final String PROFILE_FANSLIST = SERVER_IP + "/zoe/fans";
    public static final int RESULT_PROFILE_FANSLIST = 11011;
    /**
     * The RESULT_PROFILE_ codes together fill 11003 through 11013, each value used once among
     * them.
     */
    public static final String PROFILE_ACTORFAN = SERVER_IP + "/zoe/fans/rank";
    public static final int RESULT_PROFILE_ACTORFANSLIST = 11013;


    /**
     * Reward and use share the /video/speedcard prefix.
     */
    public static final String SERIES_SPEEDCARDREWARD = SERVER_IP + "/video/speedcard/reward";
    public static final String TO_USER_SPEED_CARD = SERVER_IP + "/video/speedcard/use";//使用加速卡


    /**
     * Three consecutive codes, 11028 to 11030.
     */
    public static final int RESULT_ALLFOCUS = 11028;
    public static final int RESULT_ALLFOCUS2 = 11029;
    public static final int RESULT_END = 11030;

    public static final String DES_KEY = "DES_KEY_PLACEHOLDER";


    //数据库
    //版本号
    public static final int DBVERSION = 2;
    //数据库名称
    public static final String DB_NAME = "selrelor.db";
    /**
     * A bare path with no host and no SERVER_IP prefix; whatever uses it must supply the host.
     */
    public static final String IMAGE_UPLOAD_URL = "/";
    public static final int DISCOVERY_HEADER = 10016;
    public static final int DISCOVERY_HEADER_BIANJU = 10018;
    public static final int DISCOVERY_ZHIZUOREN = 10088;
    /**
     * tab正常字体
     */
    public static final int tabNormalSize = 30;
    public static final String TO_PICKACTOR = SERVER_IP + "/zoe/pick";
    public static final String TO_GETRANK = SERVER_IP + "/zoe/fans/my/rank";
    /**
     * A third share set of page, title and content, named in lower camel case unlike the
     * upper-case fields.
     */
    public static final String h5Url = "http://drama-app.example/recruit.html";
    public static final String shareTitle = "闪剧女演员招募";
    public static final String shareContent = "快来和喜欢的演员飙戏吧";
    /**
     * The two payment gateway paths differ only in the last segment: wx here and ali for ALI_PAY
     * below.
     */
    public static final String WECHAT_PAY = SERVER_IP + "/pay/gateway/wx";
    //支付宝支付接口
    public static final String ALI_PAY = SERVER_IP + "/pay/gateway/ali";
    /**
     * Six digits, like GET_APPINFO and RESULT_SHARE_GET_PROCRON, while most codes in this class
     * have five.
     */
    public static final int GET_LAUNCH = 100015;

    public static final String UPDATE_USER_INFO = SERVER_IP + "/user/update";
    /**
     * Binding and unbinding both sit under /user: /user/bind here and /user/unbind in UNBIND.
     */
    public static final String BIND_PHONE = SERVER_IP + "/user/bind";
}
