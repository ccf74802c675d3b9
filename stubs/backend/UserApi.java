// Backend stand-in: start-up and account paths (/user/init, launch, login, bind, unbind, SMS codes, profile edits, certification, user home, popcorn).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class UserApi {
    private static final String[] THIRD_TYPES = {"wechat", "qq", "weibo"};

    private UserApi() {
    }

    /** GET /user/init: launch images (when there are), the three guide clips (fileIds) and whether tourists may enter. */
    static Object init(Call c) {
        Store st = c.store;
        return Json.obj("launchImg", !st.launchImages ? Json.obj() : Json.obj("android", Json.obj("url1", st.img("launch_1"), "url2", st.img("launch_2"), "url3", st.img("launch_3"))),
                "guideDramas", Json.list("90001", "90002", "90003"),
                "touristLogin", "on");
    }

    /** GET /user/launch: the signed-in user's login data, refreshed. */
    static Object launch(Call c) throws ApiError {
        Store.User u = c.user();
        u.lastLoginTime = System.currentTimeMillis();
        u.isNew = 0;
        return Shapes.loginData(c.store, u);
    }

    /** POST /user/login, type tourist (gender, era), phone (phone, regionCode, verifyCode), or wechat/qq/weibo (info). */
    static Object login(Call c) throws ApiError {
        Store st = c.store;
        String type = c.need("type");
        Store.User u;
        switch (type) {
            case "tourist":
                u = st.newUser("tourist");
                u.gender = c.param("gender", "");
                u.era = c.param("era", "");
                break;
            case "phone": {
                String phone = c.need("phone");
                String region = c.param("regionCode", "86");
                if (!st.checkSms(phone, c.need("verifyCode"))) {
                    throw new ApiError(ApiError.SMS_CODE_WRONG, "验证码错误");
                }
                u = st.userByPhone(phone);
                if (u == null) {
                    u = st.newUser("phone");
                    u.phone = phone;
                    u.regionCode = region;
                } else {
                    u.isNew = 0;
                }
                break;
            }
            case "wechat":
            case "qq":
            case "weibo": {
                JsonObject info = info(c);
                String openId = openId(info, c.need("info"));
                u = st.userByThird(type, openId);
                if (u == null) {
                    u = st.newUser(type);
                    u.third.put(type, openId);
                    takeProfile(u, type, info);
                } else {
                    u.isNew = 0;
                }
                break;
            }
            default:
                throw new ApiError(ApiError.PARAM_MISSING, "不支持的登录方式 " + type);
        }
        st.login(u, type);
        return Shapes.loginData(st, u);
    }

    /** GET /util/verify_code (phone_number, phone_region_code): "sends" a 4-digit code (kept in the store). */
    static Object verifyCode(Call c) throws ApiError {
        c.store.sendSms(c.need("phone_number"));
        return Json.obj("msg", "验证码已发送");
    }

    /** POST /user/bind: type phone (phone, regionCode, verifyCode) or wechat/qq/weibo (info) onto the signed-in user. */
    static Object bind(Call c) throws ApiError {
        Store st = c.store;
        Store.User u = c.user();
        String type = c.param("type", "phone");
        if ("phone".equals(type)) {
            String phone = c.need("phone");
            String code = c.param("verifyCode", c.param("code"));
            if (code == null || code.isEmpty()) {
                throw ApiError.missing("verifyCode");
            }
            if (!st.checkSms(phone, code)) {
                throw new ApiError(ApiError.SMS_CODE_WRONG, "验证码错误");
            }
            Store.User other = st.userByPhone(phone);
            if (other != null && other != u) {
                throw new ApiError(ApiError.ALREADY_BOUND, "该手机号已绑定其他账号");
            }
            u.phone = phone;
            u.regionCode = c.param("regionCode", "86");
        } else if (isThird(type)) {
            JsonObject info = info(c);
            String openId = openId(info, c.need("info"));
            Store.User other = st.userByThird(type, openId);
            if (other != null && other != u) {
                throw new ApiError(ApiError.ALREADY_BOUND, "该账号已绑定其他用户");
            }
            u.third.put(type, openId);
            if ("weibo".equals(type) && info != null && info.has("name")) {
                u.weiboNick = info.get("name").getAsString();
            }
        } else {
            throw new ApiError(ApiError.PARAM_MISSING, "不支持的绑定方式 " + type);
        }
        return Shapes.loginData(st, u);
    }

    /** POST /user/unbind (type wechat/qq/weibo). */
    static Object unbind(Call c) throws ApiError {
        Store.User u = c.user();
        String type = c.need("type");
        if (!isThird(type) || u.third.remove(type) == null) {
            throw new ApiError(ApiError.NOT_ALLOWED, "未绑定该账号");
        }
        if ("weibo".equals(type)) {
            u.weiboNick = null;
        }
        return Shapes.loginData(c.store, u);
    }

    /** GET /user/sms/send (phone, regionCode, type old|new): a code to the current phone, or to the new one. */
    static Object smsSend(Call c) throws ApiError {
        Store.User u = c.user();
        String phone = c.need("phone");
        String type = c.need("type");
        if ("old".equals(type)) {
            if (!phone.equals(u.phone)) {
                throw new ApiError(ApiError.NOT_ALLOWED, "手机号与绑定的不一致");
            }
        } else if ("new".equals(type)) {
            if (phone.equals(u.phone)) {
                throw new ApiError(ApiError.NOT_ALLOWED, "新手机号与原手机号相同");
            }
            if (c.store.userByPhone(phone) != null) {
                throw new ApiError(ApiError.ALREADY_BOUND, "该手机号已绑定其他账号");
            }
        } else {
            throw new ApiError(ApiError.PARAM_MISSING, "参数 type 只能是 old 或 new");
        }
        c.store.sendSms(phone);
        return Json.obj("msg", "验证码已发送");
    }

    /** GET /user/sms/valid (phone, regionCode, verifyCode). */
    static Object smsValid(Call c) throws ApiError {
        c.user();
        if (!c.store.checkSms(c.need("phone"), c.need("verifyCode"))) {
            throw new ApiError(ApiError.SMS_CODE_WRONG, "验证码错误");
        }
        return Json.obj("msg", "验证成功");
    }

    /** POST /user/update: any of nickname, bio, gender, avatar, province, city. */
    static Object update(Call c) throws ApiError {
        Store.User u = c.user();
        boolean any = false;
        String v;
        if ((v = c.param("nickname")) != null) {
            if (v.trim().isEmpty()) {
                throw ApiError.missing("nickname");
            }
            u.nickname = v.trim();
            any = true;
        }
        if ((v = c.param("bio")) != null) {
            u.bio = v;
            any = true;
        }
        if ((v = c.param("gender")) != null) {
            u.gender = v;
            any = true;
        }
        if ((v = c.param("avatar")) != null) {
            u.avatar = v;
            any = true;
        }
        if ((v = c.param("province")) != null) {
            u.province = v;
            u.city = c.param("city", u.city);
            any = true;
        }
        if (!any) {
            throw ApiError.missing("nickname");
        }
        return Shapes.loginData(c.store, u);
    }

    /** POST /user/douyin/account (douyin). */
    static Object douyin(Call c) throws ApiError {
        Store.User u = c.user();
        u.douyin = c.need("douyin");
        return Json.obj("douyin", u.douyin);
    }

    /** GET /user/certinfo: the certification form as it stands. */
    static Object certInfo(Call c) throws ApiError {
        Store st = c.store;
        Store.User u = c.user();
        int games = 0;
        for (Store.Game g : st.games.values()) {
            for (Store.Role r : g.crew) {
                if (r.userId.equals(u.id)) {
                    games++;
                    break;
                }
            }
        }
        return Json.obj("status", u.certStatus, "gameCount", games, "phone", u.phone == null ? "" : u.phone,
                "weiboId", u.third.containsKey("weibo") ? u.third.get("weibo") : "",
                "weiboNick", u.weiboNick == null ? "" : u.weiboNick, "douyin", u.douyin, "remark", u.certRemark,
                "funcCodeList", u.certFuncCodes.isEmpty() ? u.funcCodeList : u.certFuncCodes);
    }

    /** POST /user/cert (funcCodeList "10,40", douyin, remark): goes to review (status 0); needs a bound phone. */
    static Object cert(Call c) throws ApiError {
        Store.User u = c.user();
        String codes = c.need("funcCodeList");
        if (u.phone == null) {
            throw new ApiError(ApiError.NOT_ALLOWED, "请先绑定手机号");
        }
        List<Integer> list = new ArrayList<>();
        for (String s : codes.split(",")) {
            try {
                list.add(Integer.parseInt(s.trim()));
            } catch (NumberFormatException e) {
                throw new ApiError(ApiError.PARAM_MISSING, "参数 funcCodeList 格式不对");
            }
        }
        u.certFuncCodes.clear();
        u.certFuncCodes.addAll(list);
        u.douyin = c.param("douyin", u.douyin);
        u.certRemark = c.param("remark", "");
        u.certStatus = 0;
        return Json.obj("status", u.certStatus);
    }

    /** GET /user/home (userId): the profile with its stat tabs. */
    static Object home(Call c) throws ApiError {
        Store st = c.store;
        Store.User viewer = c.user();
        Store.User u = st.users.get(c.param("userId", viewer.id));
        if (u == null) {
            throw ApiError.notFound("用户");
        }
        Map<String, Object> m = Shapes.userInfo(st, u);
        int count = u.endingCount();
        m.put("isFollow", viewer.follows.contains(u.id) ? 1 : 0);
        m.put("tabs", Json.list(
                Json.obj("tabIndex", 1, "tabTitle", "喜欢", "tabBody", String.valueOf(u.likes.size())),
                Json.obj("tabIndex", 2, "tabTitle", "玩过", "tabBody", String.valueOf(u.position.size())),
                Json.obj("tabIndex", 3, "tabTitle", "打call", "tabBody", String.valueOf(u.picked)),
                Json.obj("tabIndex", 6, "tabTitle", "成就", "tabBody", count > 0 ? Shapes.grade(count) : "无等级")));
        return m;
    }

    /** GET /user/popcorn: the popcorn balance. */
    static Object popcorn(Call c) throws ApiError {
        return Json.obj("popcorn", c.user().get(Store.POPCORN));
    }

    // ------------------------------------------------------------------

    private static boolean isThird(String type) {
        for (String t : THIRD_TYPES) {
            if (t.equals(type)) {
                return true;
            }
        }
        return false;
    }

    /** The info parameter as JSON (QQ and Weibo send an object), or null (WeChat sends its code). */
    private static JsonObject info(Call c) throws ApiError {
        String raw = c.need("info");
        try {
            JsonElement e = JsonParser.parseString(raw);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String openId(JsonObject info, String raw) throws ApiError {
        if (info == null) {
            return raw;
        }
        for (String key : new String[]{"unionid", "openid", "id", "code"}) {
            if (info.has(key) && !info.get(key).isJsonNull() && !info.get(key).getAsString().isEmpty()) {
                return info.get(key).getAsString();
            }
        }
        throw ApiError.missing("info.openid");
    }

    /** A new third-party user takes nickname, avatar and gender from the info the app sent. */
    private static void takeProfile(Store.User u, String type, JsonObject info) {
        if (info == null) {
            return;
        }
        String name = str(info, "nickname", str(info, "name", null));
        if (name != null) {
            u.nickname = name;
        }
        String avatar = str(info, "figureurl_qq_2", str(info, "avatar_hd", str(info, "headimgurl", null)));
        if (avatar != null) {
            u.avatar = avatar;
        }
        u.gender = str(info, "gender", "");
        if ("weibo".equals(type)) {
            u.weiboNick = name;
        }
    }

    private static String str(JsonObject o, String key, String fallback) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : fallback;
    }
}
