// Backend stand-in: search paths (hot keys, suggestions as the keyword is typed, and the search over dramas and users).
package backend;

import java.util.ArrayList;
import java.util.List;

final class SearchApi {
    /** Hot keys and avatars offered before anything is typed. */
    static final int HOT_KEYS = 4;
    static final int HOT_CREW = 3;
    /** Hot actors per page (the app takes a shorter page as the last one). */
    static final int ACTOR_PAGE = 12;

    private SearchApi() {
    }

    /** GET /discovery/searchkey: the titles of the most played dramas, and the top-ranked creators' avatars. */
    static Object searchKey(Call c) throws ApiError {
        Store st = c.store;
        List<Store.Game> hot = new ArrayList<>(st.games.values());
        hot.sort((a, b) -> b.viewNum - a.viewNum);
        List<Object> keys = new ArrayList<>();
        for (Store.Game g : hot.subList(0, Math.min(HOT_KEYS, hot.size()))) {
            keys.add(g.title);
        }
        List<Object> crew = new ArrayList<>();
        for (Store.User u : Shapes.ranking(st)) {
            if (crew.size() < HOT_CREW) {
                crew.add(Json.obj("userId", u.id, "avatar", u.avatar));
            }
        }
        return Json.obj("keys", keys, "crew", crew);
    }

    /** GET /discovery/search/suggest (keyword): drama titles and user names that hold the keyword; none for an empty one. */
    static Object suggest(Call c) throws ApiError {
        String k = c.param("keyword", "").trim();
        List<Object> out = new ArrayList<>();
        if (k.isEmpty()) {
            return out;
        }
        for (Store.Game g : c.store.games.values()) {
            if (g.title.contains(k)) {
                out.add(g.title);
            }
        }
        for (Store.User u : c.store.users.values()) {
            if (u.nickname.contains(k) && !out.contains(u.nickname)) {
                out.add(u.nickname);
            }
        }
        return out;
    }

    /** POST /discovery/search (keyword): dramas whose title or summary holds the keyword, and users whose name or bio does; nothing for an empty one. */
    static Object search(Call c) throws ApiError {
        Store st = c.store;
        Store.User viewer = c.userOrNull();
        String k = c.param("keyword", "").trim();
        List<Object> games = new ArrayList<>();
        List<Object> users = new ArrayList<>();
        if (k.isEmpty()) {
            return Json.obj("users", users, "games", games);
        }
        for (Store.Game g : st.games.values()) {
            if (g.title.contains(k) || g.description.contains(k)) {
                games.add(Shapes.gameCard(st, viewer, g));
            }
        }
        for (Store.User u : st.users.values()) {
            if (u.nickname.contains(k) || u.bio.contains(k)) {
                users.add(Json.obj("id", u.id, "nickname", u.nickname, "avatar", u.avatar, "bio", u.bio,
                        "userType", u.userType, "funcCodeList", u.funcCodeList));
            }
        }
        return Json.obj("users", users, "games", games);
    }

    /** GET /discovery/actor (pageNO from 1): the creators by ranking, with whether the asking user follows each. */
    static Object actors(Call c) throws ApiError {
        Store.User viewer = c.userOrNull();
        List<Object> rows = new ArrayList<>();
        for (Store.User u : Shapes.ranking(c.store)) {
            rows.add(Json.obj("userId", u.id, "avatar", u.avatar, "nickname", u.nickname, "bio", u.bio,
                    "funcCodeList", u.funcCodeList, "isFollow", viewer != null && viewer.follows.contains(u.id) ? 1 : 0));
        }
        return DiscoveryApi.page(rows, (Math.max(1, c.intParam("pageNO", 1)) - 1) * ACTOR_PAGE, ACTOR_PAGE);
    }
}
