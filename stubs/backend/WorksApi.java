// Backend stand-in: works paths (the v2 featured-works feed: elite list, fragments by sequence, unlock degree, drama follow, share, comment count).
package backend;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class WorksApi {

    private WorksApi() {
    }

    /** GET /v2/works/elite: the featured works, each with its start fragment. */
    static Object elite(Call c) throws ApiError {
        Store st = c.store;
        Store.User u = c.userOrNull();
        List<Object> list = new ArrayList<>();
        for (Store.Work w : st.works.values()) {
            if (!w.elite) {
                continue;
            }
            Store.Game g = st.games.get(w.gameId);
            List<Object> crew = new ArrayList<>();
            crew.add(Shapes.crew(st, new Store.Role(w.userId, 31, "主演"), u));
            list.add(J.o("id", String.valueOf(w.id), "dramaId", String.valueOf(g.id), "title", w.title,
                    "followNum", g.likeNum, "isFollow", u != null && u.likes.contains(g.id) ? 1 : 0,
                    "forwardNum", w.forwardNum, "commentNum", st.commentCount(g.id), "crew", crew,
                    "fragment", fragment(st, w.fragments.get("0000"))));
        }
        return list;
    }

    /** GET /v2/works/fragment (dramaId, worksId, sequence): one fragment; "0000" or empty is the start. */
    static Object fragment(Call c) throws ApiError {
        Store.User u = c.userOrNull();
        Store.Work w = c.store.work(c.needInt("worksId"));
        String seq = c.param("sequence", "0000");
        Store.Fragment f = w.fragments.get(seq);
        if (f == null) {
            throw ApiError.notFound("片段");
        }
        if (u != null && "end".equals(f.type)) {
            Set<String> ends = u.workEnds.get(w.id);
            if (ends == null) {
                ends = new HashSet<>();
                u.workEnds.put(w.id, ends);
            }
            ends.add(f.sequence);
        }
        return fragment(c.store, f);
    }

    /** GET /v2/works/unlocked (works_id): the share of the work's endings the user has reached, 0..1. */
    static Object unlocked(Call c) throws ApiError {
        Store.User u = c.userOrNull();
        Store.Work w = c.store.work(c.needInt("works_id"));
        Set<String> ends = u == null ? null : u.workEnds.get(w.id);
        double degree = ends == null ? 0 : (double) ends.size() / w.endCount();
        return J.o("unlock_degree", degree);
    }

    /** POST /v2/drama/follow (dramaId, type "drama_follow" to follow, empty to stop). */
    static Object dramaFollow(Call c) throws ApiError {
        Store.User u = c.user();
        Store.Game g = c.store.game(c.needInt("dramaId"));
        boolean follow = "drama_follow".equals(c.param("type", ""));
        if (follow && u.likes.add(g.id)) {
            g.likeNum++;
        } else if (!follow && u.likes.remove(g.id)) {
            g.likeNum--;
        }
        return J.o("isFollow", follow ? 1 : 0, "followNum", g.likeNum);
    }

    /** GET /v2/drama/forward (dramaId, worksId): counts a share of the work. */
    static Object forward(Call c) throws ApiError {
        Store.Work w = c.store.work(c.needInt("worksId"));
        w.forwardNum++;
        return J.o("forwardNum", w.forwardNum);
    }

    /** GET /v2/comment/total (worksId): the comment count of the work's drama. */
    static Object commentTotal(Call c) throws ApiError {
        Store.Work w = c.store.work(c.needInt("worksId"));
        return J.o("total", String.valueOf(c.store.commentCount(w.gameId)));
    }

    private static Map<String, Object> fragment(Store st, Store.Fragment f) {
        List<Object> options = new ArrayList<>();
        for (String[] o : f.options) {
            options.add(J.o("word", o[0], "link", o[1]));
        }
        return J.o("type", f.type, "sequence", f.sequence, "isPlay", 1, "material", Shapes.material(st, f.clip), "options", options);
    }
}
