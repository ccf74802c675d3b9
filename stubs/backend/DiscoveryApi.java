// Backend stand-in: discovery and home-tab paths (feed per tabCode, card refresh, feed locks, clock-in, subscribe, following feed, continue-watching, hot list, ranking).
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class DiscoveryApi {
    /** Cards per discovery request. */
    static final int FEED_PAGE = 3;
    /** Rows per continue-watching page (the app takes a shorter page as the last one). */
    static final int GOON_PAGE = 12;
    static final int FOLLOW_PAGE = 5;
    static final int RANK_PAGE = 10;
    /** Popcorn for the first clock-in of a day. */
    static final int CLOCKIN_POPCORN = 10;

    private DiscoveryApi() {
    }

    /**
     * GET /v317/discovery (tabCode) and /discovery: the next cards of the feed. The feed has no
     * page parameter, so each user's read position per tab moves on with every request; the
     * batch that reaches the end has isEnd 1, the next request gets no cards (the end of the
     * feed) and the one after starts over. A tabCode that names a channel keeps its dramas; an
     * unknown or empty one keeps them all.
     */
    static Object feed(Call c) throws ApiError {
        Store st = c.store;
        Store.User u = c.userOrNull();
        String tab = c.param("tabCode", "");
        List<Store.Game> list = new ArrayList<>();
        for (Store.Game g : st.games.values()) {
            if (g.tabs.contains(tab)) {
                list.add(g);
            }
        }
        if (list.isEmpty()) {
            list.addAll(st.games.values());
        }
        Integer cursor = u == null ? null : u.feedCursor.get(tab);
        if (cursor != null && cursor >= list.size()) {
            u.feedCursor.put(tab, 0);
            return Json.obj("games", new ArrayList<>(), "isEnd", 1);
        }
        int from = cursor == null ? 0 : cursor;
        int to = Math.min(list.size(), from + FEED_PAGE);
        List<Object> games = new ArrayList<>();
        for (Store.Game g : list.subList(from, to)) {
            Map<String, Object> card = Shapes.gameCard(st, u, g);
            if (g.advUrl != null) {
                card.put("type", "adv");
                card.put("url", g.advUrl);
            }
            games.add(card);
        }
        if (u != null) {
            u.feedCursor.put(tab, to);
        }
        return Json.obj("games", games, "isEnd", to >= list.size() ? 1 : 0);
    }

    /** GET /v317/discovery/refresh and /discovery/refresh (gameId): the card's live numbers and the user's own. */
    static Object refresh(Call c) throws ApiError {
        Store st = c.store;
        Store.User u = c.userOrNull();
        int count = u == null ? 0 : u.endingCount();
        if (c.needInt("gameId") == 0) {
            // No card: only the user's own numbers (unlockCount -1 leaves the cards as they are).
            return Json.obj("unlockCount", -1, "achievementCount", count, "achievementGrade", Shapes.grade(count),
                    "popcorn", u == null ? 0 : u.get(Store.POPCORN));
        }
        Store.Game g = st.game(c.needInt("gameId"));
        return Json.obj("viewNum", g.viewNum, "forwardNum", g.forwardNum, "likeNum", g.likeNum, "commentNum", st.commentCount(g.id),
                "unlockCount", Shapes.unlockCount(st, u, g), "gameLock", Shapes.gameLock(u, g),
                "achievementCount", count, "achievementGrade", Shapes.grade(count),
                "popcorn", u == null ? 0 : u.get(Store.POPCORN));
    }

    /** POST /v317/unlock (gameId, code, value): opens a feed lock once its condition holds; a stamina lock spends the stamina. */
    static Object unlock(Call c) throws ApiError {
        Store.User u = c.user();
        Store.Game g = c.store.game(c.needInt("gameId"));
        if (Shapes.lockStatus(u, g) != 2) {
            if (!Shapes.lockMet(u, g)) {
                throw new ApiError("coin".equals(g.lockCode) ? ApiError.NOT_ENOUGH : ApiError.NOT_ALLOWED,
                        "coin".equals(g.lockCode) ? "体力不足" : "还不能解锁该剧");
            }
            if ("coin".equals(g.lockCode)) {
                u.spend(Store.COIN, (int) g.lockValue);
            }
            u.unlockedGames.add(g.id);
        }
        return Json.obj("gameId", g.id, "status", 2, "coin", u.get(Store.COIN));
    }

    /** POST /user/clockin: the day's clock-in; status 1 with the popcorn on the first one of a day, 0 after. */
    static Object clockin(Call c) throws ApiError {
        Store.User u = c.user();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        String today = day.format(new Date());
        if (today.equals(u.lastClockin)) {
            return Json.obj("status", 0, "days", u.clockinDays, "popcorn", 0);
        }
        String yesterday = day.format(new Date(System.currentTimeMillis() - 24L * 3600 * 1000));
        u.clockinDays = yesterday.equals(u.lastClockin) ? u.clockinDays + 1 : 1;
        u.lastClockin = today;
        u.add(Store.POPCORN, CLOCKIN_POPCORN);
        return Json.obj("status", 1, "days", u.clockinDays, "popcorn", CLOCKIN_POPCORN, "text", "连续打卡" + u.clockinDays + "天");
    }

    /** POST /discovery/subscibe and /v317/discovery/subscibe (gameId, isSub 1/0). */
    static Object subscribe(Call c) throws ApiError {
        Store.User u = c.user();
        Store.Game g = c.store.game(c.needInt("gameId"));
        boolean sub = c.needInt("isSub") == 1;
        if (sub && u.subs.add(g.id)) {
            g.subNum++;
        } else if (!sub && u.subs.remove(g.id)) {
            g.subNum--;
        }
        return Json.obj("msg", sub ? "订阅成功" : "已取消订阅", "isSub", sub ? 1 : 0, "subNum", g.subNum);
    }

    /**
     * GET /v317/discovery/follow (pageNO from 1): the dramas of the creators the user follows,
     * each with that creator; with no follows, the recommended creators' dramas (isRecommend 1).
     */
    static Object followFeed(Call c) throws ApiError {
        Store st = c.store;
        Store.User u = c.user();
        int page = Math.max(1, c.intParam("pageNO", 1));
        boolean recommend = true;
        for (String id : u.follows) {
            if (st.users.get(id).userType == 2) {
                recommend = false;
            }
        }
        List<Object> rows = new ArrayList<>();
        for (Store.Game g : st.games.values()) {
            Store.Role pick = null;
            for (Store.Role r : g.crew) {
                if (recommend ? r.funcCode == 31 : u.follows.contains(r.userId)) {
                    pick = r;
                    break;
                }
            }
            if (pick != null) {
                Map<String, Object> crew = Shapes.crew(st, pick, u);
                rows.add(Json.obj("game", Shapes.gameCard(st, u, st.games.get(g.id)), "crew", crew,
                        "userId", crew.get("userId"), "avatar", crew.get("avatar"), "nickname", crew.get("nickname"),
                        "funcCodeList", crew.get("funcCodeList"), "isFollow", crew.get("isFollow")));
            }
        }
        return Json.obj("data", page(rows, (page - 1) * FOLLOW_PAGE, FOLLOW_PAGE), "isRecommend", recommend ? 1 : 0);
    }

    /** GET /game/goon and /v317/game/goon (offset): dramas being watched, latest first, with the next offset. */
    static Object goon(Call c) throws ApiError {
        Store st = c.store;
        Store.User u = c.user();
        int offset = Math.max(0, c.intParam("offset", 0));
        List<Object> rows = new ArrayList<>();
        for (int id : u.goon) {
            rows.add(Shapes.gameCard(st, u, st.games.get(id)));
        }
        List<Object> games = page(rows, offset, GOON_PAGE);
        return Json.obj("games", games, "offset", offset + games.size());
    }

    /** GET /game/hot and /v317/game/hot: the dramas by plays, most first. */
    static Object hot(Call c) throws ApiError {
        Store st = c.store;
        Store.User u = c.userOrNull();
        List<Store.Game> list = new ArrayList<>(st.games.values());
        list.sort((a, b) -> b.viewNum - a.viewNum);
        List<Object> games = new ArrayList<>();
        for (Store.Game g : list) {
            games.add(Shapes.gameCard(st, u, g));
        }
        return Json.obj("games", games, "offset", 0);
    }

    /** POST /game/goon/remove and /v317/game/goon/remove (gameId): drops a drama from continue-watching. */
    static Object goonRemove(Call c) throws ApiError {
        Store.User u = c.user();
        int id = c.needInt("gameId");
        if (!u.goon.remove(Integer.valueOf(id))) {
            throw ApiError.notFound("续看记录");
        }
        return Json.obj("gameId", id);
    }

    /** GET /game/ranking (pageNO from 1): creators by score. */
    static Object ranking(Call c) throws ApiError {
        Store st = c.store;
        int page = Math.max(1, c.intParam("pageNO", 1));
        List<Object> rows = new ArrayList<>();
        int place = 0;
        for (Store.User u : Shapes.ranking(st)) {
            place++;
            rows.add(Json.obj("userId", u.id, "avatar", u.avatar, "nickname", u.nickname, "bio", u.bio, "userType", u.userType,
                    "score", u.score, "funcCodeList", u.funcCodeList, "num", place, "tag", String.valueOf(place)));
        }
        return page(rows, (page - 1) * RANK_PAGE, RANK_PAGE);
    }

    static List<Object> page(List<Object> rows, int from, int size) {
        if (from >= rows.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }
}
