// Backend stand-in: play paths (/video/game, init, scene, next, crew at the end, chapter locks paid with 闪票 or props, the prop store, chapter end, like, share, speed cards).
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class VideoApi {
    /** Popcorn for each ending reached for the first time. */
    static final int ENDING_POPCORN = 10;
    /** Popcorn for the first share of a drama in a day. */
    static final int SHARE_POPCORN = 5;

    private VideoApi() {
    }

    /**
     * GET /video/game (gameId, materialId, isReplay): the drama and the scene the user stands at
     * (the first one for a new player or with isReplay 1; materialId may name a scene of the
     * drama). A trailer has only its opening clip (op): the opening that materialId names, else
     * the first. A feed-locked drama is refused.
     */
    static Object game(Call c) throws ApiError {
        Store st = c.store;
        Store.User u = c.user();
        Store.Game g = st.game(c.needInt("gameId"));
        if (Shapes.lockStatus(u, g) != 2) {
            throw new ApiError(ApiError.NOT_ALLOWED, "该剧尚未解锁");
        }
        g.viewNum++;
        watching(st, u, g);
        int count = u.endingCount();
        String material = c.param("materialId", "");
        Store.Scene named = material.isEmpty() ? null : st.scenes.get(parse(material));
        if (named != null && named.gameId != g.id) {
            named = null;
        }
        Map<String, Object> m = Json.obj(
                "title", g.title,
                "cover", st.img("cover_" + g.id),
                "isTrailer", g.isTrailer,
                "isLike", u.likes.contains(g.id) ? 1 : 0,
                "likeNum", g.likeNum,
                "forwardNum", g.forwardNum,
                "favoriteNum", g.likeNum,
                "viewNum", g.viewNum,
                "isArchive", u.position.containsKey(g.id) && u.position.get(g.id) != g.firstScene() ? 1 : 0,
                "crew", Shapes.crewList(st, g, u),
                "op", Shapes.material(st, named != null ? named.id : g.firstScene()),
                "grade", Json.obj("achievementGrade", Shapes.grade(count), "achievementCount", count),
                "eventList", Json.list());
        if (!"on".equals(g.isTrailer)) {
            int sceneId = Shapes.currentScene(u, g);
            if ("1".equals(c.param("isReplay"))) {
                sceneId = g.firstScene();
            }
            if (named != null) {
                sceneId = named.id;
            }
            u.position.put(g.id, sceneId);
            m.put("scene", Shapes.scene(st, u, st.scenes.get(sceneId), sceneId, null));
        }
        return m;
    }

    /** GET /video/init (gameId): the affinity the user has with each leading role. */
    static Object init(Call c) throws ApiError {
        Store st = c.store;
        Store.User u = c.user();
        Store.Game g = st.game(c.needInt("gameId"));
        List<Object> feels = new ArrayList<>();
        for (Store.Role r : g.crew) {
            if (r.funcCode == 30 || r.funcCode == 31) {
                Store.User actor = st.users.get(r.userId);
                Integer n = u.feelings.get(g.id + ":" + r.userId);
                feels.add(Json.obj("name", r.roleName, "number", n == null ? 0 : n, "initial", 0, "max", 100,
                        "showAnimation", 0, "img", actor.avatar, "menuName", "好感", "description", actor.nickname + " 饰 " + r.roleName));
            }
        }
        return Json.obj("feels", feels);
    }

    /**
     * GET /video/scene (sceneId, link): the scene starts playing. Records the user there, gives
     * the first visit's rewards (affinity, popcorn) and the combo as its addition, and lists
     * every scene that can follow, each under the link its option carries (0 for the straight
     * continuation). A scene whose chapter, 闪票 or props are not paid yet is refused.
     */
    static Object scene(Call c) throws ApiError {
        Store st = c.store;
        Store.User u = c.user();
        Store.Scene s = st.scene(c.needInt("sceneId"));
        checkPaid(st, u, s);
        Map<String, Object> addition = arrive(st, u, s);
        List<Object> next = new ArrayList<>();
        for (Store.Option o : s.options) {
            next.add(Shapes.scene(st, u, st.scenes.get(o.target), o.target, null));
        }
        if (s.options.isEmpty() && s.next != 0) {
            next.add(Shapes.scene(st, u, st.scenes.get(s.next), 0, null));
        }
        return Json.obj("scene", Shapes.scene(st, u, s, c.intParam("link", s.id), addition), "next", next);
    }

    /**
     * GET /video/next (sceneId, link, optLink, userArchiveId): the one scene that follows the
     * chosen option (optLink), or the straight continuation when optLink is empty; {} when the
     * chapter ends there. With a userArchiveId, the scene saved in that slot, for a speed card.
     */
    static Object next(Call c) throws ApiError {
        Store st = c.store;
        Store.User u = c.user();
        Store.Scene s = st.scene(c.needInt("sceneId"));
        long[] saved = u.archives.get(c.intParam("userArchiveId", 0));
        if (saved != null) {
            if (!u.spend(Store.SPEED_CARD, MenuApi.LOAD_COST)) {
                throw new ApiError(ApiError.NOT_ALLOWED, "跳过卡不足");
            }
            return Shapes.scene(st, u, st.scenes.get((int) saved[0]), 0, null);
        }
        String optLink = c.param("optLink", "");
        if (optLink.isEmpty() || "0".equals(optLink)) {
            return s.next == 0 ? Json.obj() : Shapes.scene(st, u, st.scenes.get(s.next), 0, null);
        }
        int target = parse(optLink);
        for (Store.Option o : s.options) {
            if (o.target == target) {
                return Shapes.scene(st, u, st.scenes.get(target), target, null);
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "该选项不存在");
    }

    /** GET /chapter/crewofend (gameId, hasProducer 0/1): the crew shown at the end, without producers for 0. */
    static Object crewOfEnd(Call c) throws ApiError {
        Store st = c.store;
        Store.User u = c.userOrNull();
        Store.Game g = st.game(c.needInt("gameId"));
        boolean producers = "1".equals(c.param("hasProducer"));
        List<Object> list = new ArrayList<>();
        for (Store.Role r : g.crew) {
            if (producers || r.funcCode != 10) {
                list.add(Shapes.crew(st, r, u));
            }
        }
        return list;
    }

    /** POST /chapter/consume/block (chapterId, sceneId): buys a paid chapter with 闪票. Status 1 bought, 2 already open, 3 not enough. */
    static Object consumeBlock(Call c) throws ApiError {
        Store.User u = c.user();
        Store.Chapter ch = c.store.chapter(c.needInt("chapterId"));
        if (ch == null) {
            throw ApiError.notFound("章节");
        }
        if (ch.price == 0 || u.paidChapters.contains(ch.id)) {
            return consumed(u, 2, "章节已解锁");
        }
        if (!u.spend(Store.TICKET, ch.price)) {
            return consumed(u, 3, "闪票不足");
        }
        u.paidChapters.add(ch.id);
        return consumed(u, 1, "解锁成功");
    }

    /** POST /chapter/consume/mineral (sceneId): pays the scene's 闪票. */
    static Object consumeMineral(Call c) throws ApiError {
        Store.User u = c.user();
        Store.Scene s = c.store.scene(c.needInt("sceneId"));
        if (s.mineral == 0 || u.paidScenes.contains(s.id)) {
            return consumed(u, 2, "已解锁");
        }
        if (!u.spend(Store.TICKET, s.mineral)) {
            return consumed(u, 3, "闪票不足");
        }
        u.paidScenes.add(s.id);
        return consumed(u, 1, "解锁成功");
    }

    /** POST /chapter/consume/prop (gameId, sceneId, propId, num): uses owned props that the scene needs; without sceneId, from the backpack. */
    static Object consumeProp(Call c) throws ApiError {
        if (c.param("sceneId") == null) {
            return MenuApi.useProp(c);
        }
        Store.User u = c.user();
        Store.Scene s = c.store.scene(c.needInt("sceneId"));
        int propId = c.needInt("propId");
        int[] need = null;
        for (int[] p : s.props) {
            if (p[0] == propId) {
                need = p;
            }
        }
        if (need == null || u.usedProps.contains(s.id + ":" + propId)) {
            return consumed(u, 2, "已解锁");
        }
        Integer owned = u.propsOwned.get(propId);
        if (owned == null || owned < need[1]) {
            return consumed(u, 3, "道具不足");
        }
        u.propsOwned.put(propId, owned - need[1]);
        u.usedProps.add(s.id + ":" + propId);
        return consumed(u, 1, "解锁成功");
    }

    /** GET /chapter/menu/store (gameId, pageNO): the props on sale, priced in 闪票. */
    static Object propStore(Call c) throws ApiError {
        Store st = c.store;
        st.game(c.needInt("gameId"));
        List<Object> list = new ArrayList<>();
        for (Store.Prop p : st.props.values()) {
            list.add(Json.obj("id", String.valueOf(p.id), "title", p.title, "description", p.description,
                    "img", st.img("prop_" + p.id), "price", String.valueOf(p.price)));
        }
        return MenuApi.page(c, list);
    }

    /** POST /chapter/buy/prop (propId): buys one prop with 闪票. Status 1 bought, 3 not enough. */
    static Object buyProp(Call c) throws ApiError {
        Store.User u = c.user();
        Store.Prop p = c.store.props.get(c.needInt("propId"));
        if (p == null) {
            throw ApiError.notFound("道具");
        }
        if (!u.spend(Store.TICKET, p.price)) {
            return consumed(u, 3, "闪票不足");
        }
        u.ledger.get(u.ledger.size() - 1)[2] = p.title;
        Integer owned = u.propsOwned.get(p.id);
        u.propsOwned.put(p.id, owned == null ? 1 : owned + 1);
        return consumed(u, 1, "购买成功");
    }

    /**
     * GET /chapter/end (gameId): the user stands at an ending. Records it (popcorn and a speed
     * card to claim the first time), reports the chapter's endings, the achievement and the
     * combo, and moves the user on to the next chapter, or back to the start after the last one.
     */
    static Object chapterEnd(Call c) throws ApiError {
        Store st = c.store;
        Store.User u = c.user();
        Store.Game g = st.game(c.needInt("gameId"));
        Integer pos = u.position.get(g.id);
        Store.Scene s = pos == null ? null : st.scenes.get(pos);
        if (s == null || !s.isEnding()) {
            throw new ApiError(ApiError.NOT_ALLOWED, "本章还没有结束");
        }
        Set<Integer> reached = u.endings.get(g.id);
        if (reached == null) {
            reached = new HashSet<>();
            u.endings.put(g.id, reached);
        }
        int before = u.get(Store.POPCORN);
        int rewardCards = 0;
        if (reached.add(s.id)) {
            u.add(Store.POPCORN, ENDING_POPCORN);
            u.pendingSpeedCards++;
            rewardCards = u.pendingSpeedCards;
        }
        List<Object> ends = new ArrayList<>();
        int serial = 0, locked = 0;
        for (int id : st.endingScenes(g)) {
            Store.Scene e = st.scenes.get(id);
            if (e.chapterId != s.chapterId) {
                continue;
            }
            serial++;
            int players = 0;
            for (Store.User other : st.users.values()) {
                if (other.endings.containsKey(g.id) && other.endings.get(g.id).contains(id)) {
                    players++;
                }
            }
            boolean got = reached.contains(id);
            if (!got) {
                locked++;
            }
            ends.add(Json.obj("id", id, "serialNum", serial, "title", e.endingTitle, "img", st.img("ending_" + id),
                    "obtain", got ? 1 : 0, "isCurrent", id == s.id ? 1 : 0, "count", players,
                    "popcornText", "+" + ENDING_POPCORN));
        }
        Store.Chapter ch = st.chapter(s.chapterId);
        Store.Chapter following = ch.index < g.chapters.size() ? g.chapters.get(ch.index) : null;
        u.position.put(g.id, following != null ? following.firstScene : g.firstScene());
        return Json.obj("popcorn", u.get(Store.POPCORN), "curPopcorn", before, "lockCount", locked,
                "rewardSpeedCardNum", rewardCards, "title", s.endingTitle,
                "achievement", achievement(st, u, g), "combo", combo(st, u, ch), "end", ends);
    }

    /** POST /game/like (gameId, sceneId, like 1/0). */
    static Object like(Call c) throws ApiError {
        Store.User u = c.user();
        Store.Game g = c.store.game(c.needInt("gameId"));
        boolean like = "1".equals(c.need("like"));
        if (like && u.likes.add(g.id)) {
            g.likeNum++;
        } else if (!like && u.likes.remove(g.id)) {
            g.likeNum--;
        }
        return Json.obj("isLike", like ? 1 : 0, "likeNum", g.likeNum);
    }

    /** POST /game/forward (gameId): counts a share. */
    static Object forward(Call c) throws ApiError {
        c.user();
        Store.Game g = c.store.game(c.needInt("gameId"));
        g.forwardNum++;
        return Json.obj("forwardNum", g.forwardNum);
    }

    /** POST /game/forward/popcorn (gameId): popcorn for the first share of a drama in a day (status 1), else status 0. */
    static Object forwardPopcorn(Call c) throws ApiError {
        Store.User u = c.user();
        Store.Game g = c.store.game(c.needInt("gameId"));
        String key = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()) + ":" + g.id;
        if (!u.sharedToday.add(key)) {
            return Json.obj("status", 0, "popcorn", 0, "text", "今天已经领过了");
        }
        u.add(Store.POPCORN, SHARE_POPCORN);
        return Json.obj("status", 1, "popcorn", SHARE_POPCORN, "text", "分享成功，获得爆米花");
    }

    /** POST /video/speedcard/use (sceneId): spends one speed card to skip the scene. */
    static Object speedCardUse(Call c) throws ApiError {
        Store.User u = c.user();
        c.store.scene(c.needInt("sceneId"));
        if (!u.spend(Store.SPEED_CARD, 1)) {
            throw new ApiError(ApiError.NOT_ENOUGH, "跳过卡不足");
        }
        return Json.obj("speedCard", u.get(Store.SPEED_CARD));
    }

    /** POST /video/speedcard/reward: claims the speed cards earned at chapter ends. */
    static Object speedCardReward(Call c) throws ApiError {
        Store.User u = c.user();
        int n = u.pendingSpeedCards;
        u.pendingSpeedCards = 0;
        u.add(Store.SPEED_CARD, n);
        return Json.obj("reward", n, "speedCard", u.get(Store.SPEED_CARD));
    }

    // ------------------------------------------------------------------

    private static int parse(String v) throws ApiError {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.PARAM_MISSING, "参数格式不对: " + v);
        }
    }

    private static Map<String, Object> consumed(Store.User u, int status, String msg) {
        return Json.obj("status", status, "msg", msg, "ticket", u.get(Store.TICKET), "addition", Shapes.noAddition());
    }

    private static void checkPaid(Store st, Store.User u, Store.Scene s) throws ApiError {
        Store.Chapter ch = st.chapter(s.chapterId);
        if (ch.price > 0 && !u.paidChapters.contains(ch.id)) {
            throw new ApiError(ApiError.NOT_ALLOWED, "该章节需要付费");
        }
        if (s.mineral > 0 && !u.paidScenes.contains(s.id)) {
            throw new ApiError(ApiError.NOT_ALLOWED, "需要支付闪票");
        }
        for (int[] p : s.props) {
            if (!u.usedProps.contains(s.id + ":" + p[0])) {
                throw new ApiError(ApiError.NOT_ALLOWED, "需要道具");
            }
        }
    }

    /** The user arrives at a scene: position, continue-watching, the combo, and the first visit's rewards. */
    private static Map<String, Object> arrive(Store st, Store.User u, Store.Scene s) throws ApiError {
        Store.Game g = st.game(s.gameId);
        u.position.put(g.id, s.id);
        watching(st, u, g);
        Map<String, Object> addition = Shapes.noAddition();
        int[] combo = u.combo.computeIfAbsent(g.id, k -> new int[2]);
        if (s.id == st.chapter(s.chapterId).firstScene) {
            combo[1] = 0;
        }
        boolean first = u.visited.add(s.id);
        combo[0] = first && s.feelRole != null ? combo[0] + 1 : 0;
        combo[1] = Math.max(combo[1], combo[0]);
        addition.put("comboNum", combo[0]);
        if (!first) {
            return addition;
        }
        if (s.feelRole != null) {
            String key = g.id + ":" + s.feelRole;
            Integer old = u.feelings.get(key);
            int now = Math.min(100, (old == null ? 0 : old) + s.feelDelta);
            u.feelings.put(key, now);
            String role = "";
            for (Store.Role r : g.crew) {
                if (r.userId.equals(s.feelRole)) {
                    role = r.roleName;
                    break;
                }
            }
            addition.put("feeling", Json.list(Json.obj("name", role, "number", s.feelDelta, "total", now,
                    "img", st.users.get(s.feelRole).avatar)));
        }
        if (s.popcorn > 0) {
            u.add(Store.POPCORN, s.popcorn);
            addition.put("popcorn", Json.list(Json.obj("status", 1, "popcorn", s.popcorn, "text", "发现彩蛋，获得爆米花")));
        }
        return addition;
    }

    /** Puts a released drama at the top of the user's continue-watching list; a drama in testing stays off it. */
    private static void watching(Store st, Store.User u, Store.Game g) {
        if (st.games.containsKey(g.id)) {
            u.goon.remove(Integer.valueOf(g.id));
            u.goon.addFirst(g.id);
        }
    }

    /** The longest combo of this play of the chapter, and the share of the chapter's players whose last play had a shorter one. */
    private static Map<String, Object> combo(Store st, Store.User u, Store.Chapter ch) {
        int max = u.combo.computeIfAbsent(ch.gameId, k -> new int[2])[1];
        u.chapterCombo.put(ch.id, max);
        int shorter = 0, players = 0;
        for (Store.User other : st.users.values()) {
            Integer best = other.chapterCombo.get(ch.id);
            if (best != null) {
                players++;
                shorter += best < max ? 1 : 0;
            }
        }
        return Json.obj("maxCombo", max, "percent", shorter * 100 / players);
    }

    private static Map<String, Object> achievement(Store st, Store.User u, Store.Game g) {
        int count = u.endingCount();
        int better = 0, players = 0;
        for (Store.User other : st.users.values()) {
            if (other.endingCount() > 0) {
                players++;
                if (other.endingCount() > count) {
                    better++;
                }
            }
        }
        String grade = Shapes.grade(count);
        String next = Shapes.grade(Shapes.nextGradeAt(count));
        int percent = Shapes.nextGradeAt(count) == count ? 100 : count * 100 / Shapes.nextGradeAt(count);
        int beaten = players <= 1 ? 100 : (players - 1 - better) * 100 / (players - 1);
        return Json.obj("curTotal", st.endingScenes(g).size(),
                "curCount", u.endings.containsKey(g.id) ? u.endings.get(g.id).size() : 0,
                "achievementCount", count, "achievementGrade", grade, "gradeText", grade.isEmpty() ? "无等级" : grade,
                "nextGrade", next, "nextGradePercent", percent,
                "rankIndex", better + 1, "rankText", "超过了" + beaten + "%的玩家");
    }
}
