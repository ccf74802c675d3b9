// Backend stand-in: profile-space paths (/zoe/...: a user's header and counts, their dramas, likes, follows and fans, follow a user, pick a creator with popcorn).
package backend;

import java.util.ArrayList;
import java.util.List;

final class ZoeApi {

    private ZoeApi() {
    }

    static final int PAGE = 10;
    /** Dramas per page of /game/crew (the app takes a shorter page as the last one). */
    static final int CREW_PAGE = 18;

    static Store.User target(Call c) throws ApiError {
        Store.User u = c.store.users.get(c.need("userId"));
        if (u == null) {
            throw ApiError.notFound("用户");
        }
        return u;
    }

    /** The dramas a user plays a part in. */
    static List<Store.Game> gamesOf(Store st, Store.User u) {
        List<Store.Game> list = new ArrayList<>();
        for (Store.Game g : st.games.values()) {
            for (Store.Role r : g.crew) {
                if (r.userId.equals(u.id) && !list.contains(g)) {
                    list.add(g);
                }
            }
        }
        return list;
    }

    static List<Store.User> fansOf(Store st, Store.User u) {
        List<Store.User> list = new ArrayList<>();
        for (Store.User f : st.users.values()) {
            if (f.follows.contains(u.id)) {
                list.add(f);
            }
        }
        return list;
    }

    /** Fans by popcorn picked for the creator, most first. */
    static List<Store.User> fanRanking(Store st, Store.User u) {
        List<Store.User> list = fansOf(st, u);
        list.sort((a, b) -> b.pickedFor(u.id) - a.pickedFor(u.id));
        return list;
    }

    static Object userRow(Store.User u, Store.User viewer) {
        return Json.obj("id", u.id, "userId", u.id, "nickname", u.nickname, "avatar", u.avatar, "bio", u.bio, "userType", u.userType,
                "funcCodeList", u.funcCodeList, "isFollow", viewer != null && viewer.follows.contains(u.id) ? 1 : 0);
    }

    /** GET /zoe/game (userId, pageNO from 1): the dramas the user plays a part in. */
    static Object games(Call c) throws ApiError {
        Store.User viewer = c.userOrNull();
        List<Object> rows = new ArrayList<>();
        for (Store.Game g : gamesOf(c.store, target(c))) {
            rows.add(Shapes.gameCard(c.store, viewer, g));
        }
        return DiscoveryApi.page(rows, (Math.max(1, c.intParam("pageNO", 1)) - 1) * PAGE, PAGE);
    }

    /** GET /zoe/like (userId, offset): the dramas the user liked. */
    static Object likes(Call c) throws ApiError {
        Store.User viewer = c.userOrNull();
        List<Object> rows = new ArrayList<>();
        for (int id : target(c).likes) {
            rows.add(Shapes.gameCard(c.store, viewer, c.store.games.get(id)));
        }
        return Json.obj("games", DiscoveryApi.page(rows, Math.max(0, c.intParam("offset", 0)), PAGE));
    }

    /** GET /zoe/fans (userId, pageNO from 1): who follows the user. */
    static Object fans(Call c) throws ApiError {
        Store.User viewer = c.userOrNull();
        List<Object> rows = new ArrayList<>();
        for (Store.User f : fansOf(c.store, target(c))) {
            rows.add(userRow(f, viewer));
        }
        return DiscoveryApi.page(rows, (Math.max(1, c.intParam("pageNO", 1)) - 1) * PAGE, PAGE);
    }

    /** GET /zoe/fans/rank (userId, pageNO from 1): a creator's fans by popcorn picked, and the asking user's place (0 when not a fan). */
    static Object fansRank(Call c) throws ApiError {
        Store.User viewer = c.user();
        List<Store.User> ranking = fanRanking(c.store, target(c));
        List<Object> rows = new ArrayList<>();
        for (Store.User f : ranking) {
            rows.add(userRow(f, viewer));
        }
        return Json.obj("rank", ranking.indexOf(viewer) + 1,
                "fans", DiscoveryApi.page(rows, (Math.max(1, c.intParam("pageNO", 1)) - 1) * PAGE, PAGE));
    }

    /** GET /zoe/fans/my/rank (userId): the asking user's place among the creator's fans, 0 when not a fan. */
    static Object myRank(Call c) throws ApiError {
        return Json.obj("rank", fanRanking(c.store, target(c)).indexOf(c.user()) + 1);
    }

    /** GET /zoe/follow (userId, pageNO from 1): whom the user follows; POST /zoe/follow and /v317/zoe/follow (userId, isFollow 1/0). */
    static Object follow(Call c) throws ApiError {
        if ("GET".equals(c.method)) {
            Store.User viewer = c.userOrNull();
            List<Object> rows = new ArrayList<>();
            for (String id : target(c).follows) {
                rows.add(userRow(c.store.users.get(id), viewer));
            }
            return DiscoveryApi.page(rows, (Math.max(1, c.intParam("pageNO", 1)) - 1) * PAGE, PAGE);
        }
        Store.User u = c.user();
        Store.User target = c.store.users.get(c.need("userId"));
        if (target == null) {
            throw ApiError.notFound("用户");
        }
        if (target == u) {
            throw new ApiError(ApiError.NOT_ALLOWED, "不能关注自己");
        }
        boolean follow = c.needInt("isFollow") == 1;
        if (follow) {
            u.follows.add(target.id);
        } else {
            u.follows.remove(target.id);
        }
        return Json.obj("userId", target.id, "isFollow", follow ? 1 : 0, "msg", follow ? "关注成功" : "已取消关注");
    }

    /**
     * POST /zoe/pick (userId, popcorn): gives popcorn to a creator (7 ranking points each); the
     * first pick of a creator not yet followed also follows them (firstFollow 1).
     */
    static Object pick(Call c) throws ApiError {
        Store.User u = c.user();
        Store.User target = c.store.users.get(c.need("userId"));
        if (target == null || target.userType != 2) {
            throw ApiError.notFound("创作者");
        }
        int popcorn = c.needInt("popcorn");
        if (popcorn <= 0) {
            throw ApiError.missing("popcorn");
        }
        if (!u.spend(Store.POPCORN, popcorn)) {
            throw new ApiError(ApiError.NOT_ENOUGH, "爆米花不足");
        }
        target.score += popcorn * 7;
        u.picked += popcorn;
        u.pickedFor.put(target.id, u.pickedFor(target.id) + popcorn);
        boolean first = u.follows.add(target.id);
        return Json.obj("consume", popcorn, "firstFollow", first ? 1 : 0, "popcorn", u.get(Store.POPCORN), "score", target.score);
    }

    /**
     * GET /zoe/card (userId, tabIndex): the user's profile cards, one per header tab (its title and
     * number), the asked tab's card first.
     */
    @SuppressWarnings("unchecked")
    static Object card(Call c) throws ApiError {
        Store.User u = target(c);
        int tab = c.intParam("tabIndex", 0);
        List<Object> cards = new ArrayList<>();
        for (Object o : (List<Object>) ((java.util.Map<String, Object>) UserApi.home(c)).get("tabs")) {
            java.util.Map<String, Object> t = (java.util.Map<String, Object>) o;
            int index = (Integer) t.get("tabIndex");
            Object card = Json.obj("id", u.id + "-" + index, "cardNum", String.valueOf(index), "title", t.get("tabTitle"),
                    "profileId", String.valueOf(u.pid), "bgImage", c.store.img("card_" + index), "textColor", "#FFFFFF",
                    "textShadow", "#333333", "approach", "闪剧号 " + u.pid, "explain", u.nickname + " · " + t.get("tabTitle") + " " + t.get("tabBody"),
                    "type", String.valueOf(index), "avatar", u.avatar);
            cards.add(index == tab ? 0 : cards.size(), card);
        }
        return cards;
    }

    /** GET /game/crew (userId, funcCode, pageNO from 1): the dramas where the user has that part (any part for 0). */
    static Object crewGames(Call c) throws ApiError {
        Store.User u = target(c);
        Store.User viewer = c.userOrNull();
        int code = c.intParam("funcCode", 0);
        List<Object> rows = new ArrayList<>();
        for (Store.Game g : c.store.games.values()) {
            for (Store.Role r : g.crew) {
                if (r.userId.equals(u.id) && (code == 0 || r.funcCode == code)) {
                    int total = c.store.endingScenes(g).size();
                    rows.add(Json.obj("id", String.valueOf(g.id), "title", g.title, "cover", c.store.img("cover_" + g.id),
                            "description", g.description, "total", String.valueOf(total),
                            "process", String.valueOf(total - Shapes.unlockCount(c.store, viewer, g))));
                    break;
                }
            }
        }
        return DiscoveryApi.page(rows, (Math.max(1, c.intParam("pageNO", 1)) - 1) * CREW_PAGE, CREW_PAGE);
    }
}
