// Backend stand-in: reply shapes that several areas share (user info, login data, drama cards, scenes, crews, locks), computed for the asking user.
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class Shapes {
    private static final String[] GRADES = {"青铜", "白银", "黄金", "铂金", "钻石", "星耀", "王者"};
    private static final int[] GRADE_FROM = {1, 7, 22, 46, 79, 121, 191};

    private Shapes() {
    }

    /** Achievement grade name for a count of endings reached; "" below the first grade. */
    static String grade(int count) {
        String g = "";
        for (int i = 0; i < GRADE_FROM.length; i++) {
            if (count >= GRADE_FROM[i]) {
                g = GRADES[i];
            }
        }
        return g;
    }

    /** The count at which the next grade starts; the count itself at the top grade. */
    static int nextGradeAt(int count) {
        for (int from : GRADE_FROM) {
            if (from > count) {
                return from;
            }
        }
        return count;
    }

    static Map<String, Object> userInfo(Store st, Store.User u) {
        int count = u.endingCount();
        return Json.obj(
                "id", u.id,
                "nickname", u.nickname,
                "avatar", u.avatar,
                "gender", u.gender,
                "birthday", "",
                "bio", u.bio,
                "douyin", u.douyin,
                "weiboId", u.third.get("weibo"),
                "weiboNick", u.weiboNick,
                "lastLoginMethod", u.lastLoginMethod,
                "phone", u.phone == null ? Json.obj("number", "", "regionCode", "") : Json.obj("number", u.phone, "regionCode", u.regionCode),
                "location", u.province == null ? null : Json.obj("province", u.province, "city", u.city),
                "userType", u.userType,
                "funcCodeList", u.funcCodeList,
                "pid", u.pid,
                "createdAt", u.createdAt,
                "lastLoginTime", u.lastLoginTime,
                "isNew", u.isNew,
                "isWechatBind", u.third.containsKey("wechat"),
                "isQQBind", u.third.containsKey("qq"),
                "isWeiboBind", u.third.containsKey("weibo"),
                "achievementCount", count,
                "achievementGrade", grade(count),
                "rank", rank(st, u),
                "bgImgList", Json.list(st.img("bg_" + u.id)));
    }

    /** {token, videoUploadSign, userInfo}: what a login, bind, unbind or update answers. */
    static Map<String, Object> loginData(Store st, Store.User u) {
        return Json.obj("token", u.token, "videoUploadSign", "sign-" + u.id + "-" + Integer.toHexString(u.token.hashCode()),
                "userInfo", userInfo(st, u));
    }

    /** Creators ordered by ranking score, highest first. */
    static List<Store.User> ranking(Store st) {
        List<Store.User> list = st.creators();
        Collections.sort(list, (a, b) -> b.score != a.score ? b.score - a.score : a.id.compareTo(b.id));
        return list;
    }

    /** 1-based ranking place of a creator, 0 for everyone else. */
    static int rank(Store st, Store.User u) {
        return u.userType == 2 ? ranking(st).indexOf(u) + 1 : 0;
    }

    static Map<String, Object> material(Store st, int id) {
        String clip = st.video(id);
        return Json.obj("id", String.valueOf(id), "type", "video", "poster", st.img("scene_" + id), "fileId", String.valueOf(id),
                "url", Json.obj("hls", clip, "original", clip, "download", clip));
    }

    /** One crew entry: the user, their role in the drama, and whether the asking user follows them. */
    static Map<String, Object> crew(Store st, Store.Role r, Store.User viewer) {
        Store.User c = st.users.get(r.userId);
        return Json.obj("userId", c.id, "nickname", c.nickname, "avatar", c.avatar, "userType", c.userType,
                "funcCode", r.funcCode, "funcCodeList", c.funcCodeList, "roleName", r.roleName, "bio", c.bio,
                "isFollow", viewer != null && viewer.follows.contains(c.id) ? 1 : 0);
    }

    static List<Object> crewList(Store st, Store.Game g, Store.User viewer) {
        List<Object> list = new ArrayList<>();
        for (Store.Role r : g.crew) {
            list.add(crew(st, r, viewer));
        }
        return list;
    }

    /** Feed lock status: 2 unlocked (or no lock), 1 condition met and ready to unlock, 0 locked. */
    static int lockStatus(Store.User u, Store.Game g) {
        if (g.lockCode == null || (u != null && u.unlockedGames.contains(g.id))) {
            return 2;
        }
        return u != null && lockMet(u, g) ? 1 : 0;
    }

    static boolean lockMet(Store.User u, Store.Game g) {
        switch (g.lockCode) {
            case "level":
                return u.level >= g.lockValue;
            case "clocker":
                return System.currentTimeMillis() >= g.lockValue;
            case "clockin":
                return u.clockinDays >= g.lockValue;
            default:
                return u.get(Store.COIN) >= g.lockValue;
        }
    }

    static Map<String, Object> gameLock(Store.User u, Store.Game g) {
        return Json.obj("code", g.lockCode == null ? "" : g.lockCode, "value", g.lockValue, "status", lockStatus(u, g));
    }

    /** Endings of the drama the user has not reached yet. */
    static int unlockCount(Store st, Store.User u, Store.Game g) {
        int total = st.endingScenes(g).size();
        if (u == null || !u.endings.containsKey(g.id)) {
            return total;
        }
        return total - u.endings.get(g.id).size();
    }

    static int currentScene(Store.User u, Store.Game g) {
        Integer p = u == null ? null : u.position.get(g.id);
        return p == null ? g.firstScene() : p;
    }

    static List<Object> viewUsers(Store st, Store.Game g) {
        List<Object> list = new ArrayList<>();
        for (Store.User u : st.users.values()) {
            if (u.position.containsKey(g.id) && list.size() < 3) {
                list.add(Json.obj("avatar", u.avatar, "userId", u.id));
            }
        }
        for (Store.Role r : g.crew) {
            if (list.size() < 2) {
                list.add(Json.obj("avatar", st.users.get(r.userId).avatar, "userId", r.userId));
            }
        }
        return list;
    }

    /** A drama as the feeds, lists and search show it, for the asking user (null when signed out). */
    static Map<String, Object> gameCard(Store st, Store.User u, Store.Game g) {
        Store.Scene s = st.scenes.get(currentScene(u, g));
        Map<String, Object> m = Json.obj(
                "id", g.id,
                "title", g.title,
                "cover", st.img("cover_" + g.id),
                "description", g.description,
                "type", "game",
                "isTrailer", g.isTrailer,
                "isSub", u != null && u.subs.contains(g.id) ? 1 : 0,
                "subNum", g.subNum,
                "isLike", u != null && u.likes.contains(g.id) ? 1 : 0,
                "likeNum", g.likeNum,
                "favoriteNum", g.likeNum,
                "pitchCoin", 0,
                "commentNum", st.commentCount(g.id),
                "forwardNum", g.forwardNum,
                "viewNum", g.viewNum,
                "viewUsers", viewUsers(st, g),
                "endTotal", st.endingScenes(g).size(),
                "unlockCount", unlockCount(st, u, g),
                "opId", String.valueOf(g.firstScene()),
                "crew", crewList(st, g, u),
                "material", material(st, g.firstScene()),
                "gameLock", gameLock(u, g),
                "scene", scene(st, u, s, s.id, null));
        return m;
    }

    /** An empty addition (no rewards, no toasts). */
    static Map<String, Object> noAddition() {
        return Json.obj("comboNum", 0, "popcorn", Json.list(), "achievement", Json.list(), "attr", Json.list(),
                "feeling", Json.list(), "prop", Json.list());
    }

    /**
     * A scene as the player reads it: chapter lock (block 1 while a paid chapter is not bought),
     * props still needed, 闪票 still to pay, the options with the link that each leads to, the
     * material, and the additions of this visit.
     */
    static Map<String, Object> scene(Store st, Store.User u, Store.Scene s, int link, Map<String, Object> addition) {
        Store.Chapter c = st.chapter(s.chapterId);
        boolean open = c.price == 0 || (u != null && u.paidChapters.contains(c.id));
        List<Object> props = new ArrayList<>();
        for (int[] need : s.props) {
            if (u == null || !u.usedProps.contains(s.id + ":" + need[0])) {
                Store.Prop p = st.props.get(need[0]);
                Integer owned = u == null ? null : u.propsOwned.get(p.id);
                props.add(Json.obj("propId", String.valueOf(p.id), "number", need[1], "count", owned == null ? 0 : owned,
                        "title", p.title, "img", st.img("prop_" + p.id)));
            }
        }
        List<Object> options = new ArrayList<>();
        for (Store.Option o : s.options) {
            options.add(Json.obj("text", o.text, "link", o.target, "img", st.img("option_" + o.target)));
        }
        return Json.obj(
                "id", String.valueOf(s.id),
                "link", link,
                "chapterId", String.valueOf(c.id),
                "chapter", Json.obj("block", open ? 0 : 1, "price", c.price, "title", c.title),
                "props", props,
                "mineral", u != null && u.paidScenes.contains(s.id) ? 0 : s.mineral,
                "addition", addition == null ? noAddition() : addition,
                "options", options,
                "optType", 1,
                "optTimer", s.options.isEmpty() ? 0 : 10,
                "material", material(st, s.id),
                "speedCard", u == null ? 0 : u.get(Store.SPEED_CARD));
    }
}
