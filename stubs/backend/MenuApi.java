// Backend stand-in: the story menu of a drama (affinity, attributes, backpack, achievements, save slots) and the cast during play.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MenuApi {
    /** Save slots per drama; the first is free, the others are bought with 闪票. */
    static final int SLOTS = 3;
    static final int SLOT_PRICE = 6;
    /** Menu lists come in pages of this many (pageNO from 1); a shorter page is the last. */
    static final int PAGE = 18;
    /** Speed cards that loading a save costs. */
    static final int LOAD_COST = 1;

    private MenuApi() {
    }

    static List<Object> page(Call c, List<Object> rows) {
        return DiscoveryApi.page(rows, (Math.max(1, c.intParam("pageNO", 1)) - 1) * PAGE, PAGE);
    }

    /** GET /chapter/menu/feeling (gameId, pageNO): the affinity the user has with each leading role. */
    @SuppressWarnings("unchecked")
    static Object feeling(Call c) throws ApiError {
        return page(c, (List<Object>) ((Map<?, ?>) VideoApi.init(c)).get("feels"));
    }

    /** GET /chapter/menu/attr (gameId): the user's standing in the drama, three rows, so always one page. */
    static Object attr(Call c) throws ApiError {
        Store.User u = c.user();
        Store.Game g = c.store.game(c.needInt("gameId"));
        int scenes = 0;
        for (int id : u.visited) {
            Store.Scene s = c.store.scenes.get(id);
            if (s != null && s.gameId == g.id) {
                scenes++;
            }
        }
        Set<Integer> ends = u.endings.get(g.id);
        return Json.list(Json.obj("name", "走过的剧情", "number", scenes), Json.obj("name", "达成的结局", "number", ends == null ? 0 : ends.size()),
                Json.obj("name", "爆米花", "number", u.get(Store.POPCORN)));
    }

    /** GET /chapter/menu/backpack (gameId, pageNO): the props the user holds. */
    static Object backpack(Call c) throws ApiError {
        Store.User u = c.user();
        c.store.game(c.needInt("gameId"));
        List<Object> list = new ArrayList<>();
        for (Store.Prop p : c.store.props.values()) {
            Integer n = u.propsOwned.get(p.id);
            if (n != null && n > 0) {
                list.add(Json.obj("propId", String.valueOf(p.id), "title", p.title, "description", p.description,
                        "img", c.store.img("prop_" + p.id), "method", "buy", "type", 0, "count", n));
            }
        }
        return page(c, list);
    }

    /** POST /chapter/consume/prop from the backpack (gameId, propId, num): uses up held props. Status 1 used, 3 none left. */
    static Object useProp(Call c) throws ApiError {
        Store.User u = c.user();
        int propId = c.needInt("propId");
        int num = c.intParam("num", 1);
        Integer owned = u.propsOwned.get(propId);
        int status = owned == null || owned < num ? 3 : 1;
        if (status == 1) {
            u.propsOwned.put(propId, owned - num);
        }
        return Json.obj("status", status, "addition", Shapes.noAddition());
    }

    /** GET /chapter/menu/achievement (gameId): the drama's endings reached, its top players and the user's place. */
    static Object achievement(Call c) throws ApiError {
        Store st = c.store;
        Store.User u = c.user();
        Store.Game g = st.game(c.needInt("gameId"));
        List<Object> end = new ArrayList<>();
        int obtained = 0;
        for (int id : st.endingScenes(g)) {
            int count = 0;
            for (Store.User o : st.users.values()) {
                if (o.endings.containsKey(g.id) && o.endings.get(g.id).contains(id)) {
                    count++;
                }
            }
            boolean mine = u.endings.containsKey(g.id) && u.endings.get(g.id).contains(id);
            obtained += mine ? 1 : 0;
            end.add(Json.obj("img", st.img("scene_" + id), "title", st.scenes.get(id).endingTitle, "description",
                    st.scenes.get(id).title, "obtain", mine ? 1 : 0, "count", count));
        }
        List<Store.User> players = new ArrayList<>();
        for (Store.User o : st.users.values()) {
            if (o.endings.containsKey(g.id) && !o.endings.get(g.id).isEmpty()) {
                players.add(o);
            }
        }
        players.sort((a, b) -> b.endingCount() - a.endingCount());
        List<Object> top = new ArrayList<>();
        for (int i = 0; i < players.size() && i < 10; i++) {
            top.add(grade(players.get(i), i + 1));
        }
        int place = players.indexOf(u) + 1;
        return Json.obj("img", st.img("game_" + g.id), "title", g.title, "description", g.description, "obtain", obtained,
                "obtainCount", obtained, "end", end, "special", Json.list(), "top", top, "myGrade", grade(u, place));
    }

    private static Map<String, Object> grade(Store.User u, int rankIndex) {
        int n = u.endingCount();
        return Json.obj("id", u.id, "nickname", u.nickname, "avatar", u.avatar, "userType", u.userType,
                "funcCodeList", u.funcCodeList, "rankIndex", rankIndex, "achievementCount", n,
                "achievementGrade", Shapes.grade(n), "text", "再达成" + (Shapes.nextGradeAt(n) - n) + "个结局升级");
    }

    /** GET /game/achievement/grade: the grades and the count of endings each starts at. */
    static Object grades(Call c) {
        List<Object> list = new ArrayList<>();
        for (int n = 1; ; n = Shapes.nextGradeAt(n)) {
            list.add(Json.obj("grade", Shapes.grade(n), "count", n));
            if (Shapes.nextGradeAt(n) == n) {
                return list;
            }
        }
    }

    /** GET /chapter/menu/userarchive and /chapter/menu/gamearchive (gameId): the user's save slots, fewer than a page. */
    static Object archives(Call c) throws ApiError {
        Store.User u = c.user();
        Store.Game g = c.store.game(c.needInt("gameId"));
        List<Object> list = new ArrayList<>();
        for (int slot = 1; slot <= SLOTS; slot++) {
            list.add(slot(c.store, u, g.id * 10 + slot));
        }
        return list;
    }

    /** POST /chapter/save/archive (gameArchiveId, gameId, chapterId, sceneId): saves where the user stands into an open slot. */
    static Object save(Call c) throws ApiError {
        Store.User u = c.user();
        int slot = c.needInt("gameArchiveId");
        Store.Game g = c.store.game(slot / 10);
        if (!open(u, slot)) {
            throw new ApiError(ApiError.NOT_ALLOWED, "存档位未解锁");
        }
        int scene = c.intParam("sceneId", 0);
        if (!c.store.scenes.containsKey(scene) || c.store.scenes.get(scene).gameId != g.id) {
            scene = u.position.containsKey(g.id) ? u.position.get(g.id) : g.firstScene();
        }
        u.archives.put(slot, new long[]{scene, System.currentTimeMillis()});
        return slot(c.store, u, slot);
    }

    /** POST /chapter/buy/archive (gameArchiveId): opens a paid slot with 闪票. Status 1 bought, 3 not enough. */
    static Object buy(Call c) throws ApiError {
        Store.User u = c.user();
        int slot = c.needInt("gameArchiveId");
        c.store.game(slot / 10);
        if (open(u, slot)) {
            return Json.obj("status", 2, "addition", Shapes.noAddition());
        }
        if (!u.spend(Store.TICKET, SLOT_PRICE)) {
            return Json.obj("status", 3, "addition", Shapes.noAddition());
        }
        u.archiveSlots.add(slot);
        return Json.obj("status", 1, "addition", Shapes.noAddition());
    }

    private static boolean open(Store.User u, int slot) {
        return slot % 10 == 1 || u.archiveSlots.contains(slot);
    }

    /** A slot as both lists read it (type 1, a player's slot): gameId and sceneId once something is saved there. */
    private static Map<String, Object> slot(Store st, Store.User u, int slot) {
        long[] saved = u.archives.get(slot);
        Map<String, Object> m = Json.obj("id", slot, "isFee", open(u, slot) ? 0 : 1, "price", SLOT_PRICE, "speedCard", LOAD_COST, "type", 1);
        if (saved != null) {
            Store.Scene s = st.scenes.get((int) saved[0]);
            m.putAll(Json.obj("gameId", s.gameId, "sceneId", String.valueOf(s.id), "userArchiveId", String.valueOf(slot),
                    "chapterTitle", st.chapter(s.chapterId).title + "·" + s.title, "updatedAt", saved[1]));
        }
        return m;
    }

    /** GET /video/crew (gameId): the cast with the user's affinity for the leading roles. */
    static Object crew(Call c) throws ApiError {
        Store st = c.store;
        Store.User u = c.userOrNull();
        Store.Game g = st.game(c.needInt("gameId"));
        List<Object> list = new ArrayList<>();
        for (Store.Role r : g.crew) {
            Map<String, Object> m = Shapes.crew(st, r, u);
            Integer n = u == null ? null : u.feelings.get(g.id + ":" + r.userId);
            boolean lead = r.funcCode == 30 || r.funcCode == 31;
            m.putAll(Json.obj("roleType", lead ? 1 : 0, "feelName", lead ? "好感" : null, "feelMax", 100,
                    "feelNumber", n == null ? 0 : n, "feelPercent", n == null ? 0 : n, "actorRank", 0));
            list.add(m);
        }
        return list;
    }
}
