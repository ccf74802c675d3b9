// Backend stand-in: comment paths (list, add, reply, delete, like, and the comment count of a drama or work).
package backend;

import java.util.ArrayList;
import java.util.List;

final class CommentApi {

    private CommentApi() {
    }

    /** GET /comment/total (gameId): the drama's comment count, as a string. */
    static Object total(Call c) throws ApiError {
        Store.Game g = c.store.game(c.needInt("gameId"));
        return Json.obj("total", String.valueOf(c.store.commentCount(g.id)));
    }

    /** GET /comment/list (gameId and sceneId, or dramaId and worksId; page, pageSize): newest first. */
    static Object list(Call c) throws ApiError {
        Store.User u = c.userOrNull();
        int worksId = c.intParam("worksId", 0);
        int gameId = worksId != 0 ? c.store.work(worksId).gameId : c.store.game(c.needInt("gameId")).id;
        List<Store.Comment> all = new ArrayList<>();
        for (Store.Comment m : c.store.comments) {
            if (m.gameId == gameId && m.worksId == worksId) {
                all.add(m);
            }
        }
        all.sort((a, b) -> Long.compare(b.createdAt, a.createdAt));
        int size = c.intParam("pageSize", 20);
        int from = (c.intParam("page", 1) - 1) * size;
        List<Object> out = new ArrayList<>();
        for (int i = Math.max(0, from); i < all.size() && i < from + size; i++) {
            out.add(shape(c.store, all.get(i), u));
        }
        return out;
    }

    /** POST /comment/add (the list's target, content, replyId): a comment, or a reply to one. */
    static Object add(Call c) throws ApiError {
        Store.User u = c.user();
        if (u.phone == null) {
            throw new ApiError(ApiError.NOT_ALLOWED, "请先绑定手机号");
        }
        int worksId = c.intParam("worksId", 0);
        int gameId = worksId != 0 ? c.store.work(worksId).gameId : c.store.game(c.needInt("gameId")).id;
        Store.Comment m = new Store.Comment(nextId(c.store), gameId, u.id, c.need("content"), System.currentTimeMillis());
        m.worksId = worksId;
        m.sceneId = c.intParam("sceneId", 0);
        m.replyId = c.intParam("replyId", 0);
        if (m.replyId != 0) {
            comment(c.store, m.replyId);
        }
        c.store.comments.add(m);
        return Json.obj("id", String.valueOf(m.id));
    }

    /** POST /comment/delete (commentId): only the writer may delete. */
    static Object delete(Call c) throws ApiError {
        Store.User u = c.user();
        Store.Comment m = comment(c.store, c.needInt("commentId"));
        if (!m.userId.equals(u.id)) {
            throw new ApiError(ApiError.NOT_ALLOWED, "只能删除自己的评论");
        }
        c.store.comments.remove(m);
        return Json.obj();
    }

    /** POST /comment/like (commentId, type 1 like, 0 take back). */
    static Object like(Call c) throws ApiError {
        Store.User u = c.user();
        Store.Comment m = comment(c.store, c.needInt("commentId"));
        if (c.intParam("type", 1) == 1) {
            m.likers.add(u.id);
        } else {
            m.likers.remove(u.id);
        }
        return Json.obj("likeNum", m.likers.size());
    }

    private static int nextId(Store st) {
        int id = 0;
        for (Store.Comment m : st.comments) {
            id = Math.max(id, m.id);
        }
        return id + 1;
    }

    private static Store.Comment comment(Store st, int id) throws ApiError {
        for (Store.Comment m : st.comments) {
            if (m.id == id) {
                return m;
            }
        }
        throw ApiError.notFound("评论");
    }

    private static Object shape(Store st, Store.Comment m, Store.User me) {
        Store.User w = st.users.get(m.userId);
        Object reply = null;
        for (Store.Comment r : st.comments) {
            if (r.id == m.replyId) {
                Store.User rw = st.users.get(r.userId);
                reply = Json.obj("userId", r.userId, "nickname", rw.nickname, "content", r.content, "status", "1",
                        "funcCode", rw.funcCodeList.isEmpty() ? 0 : rw.funcCodeList.get(0));
            }
        }
        return Json.obj("id", String.valueOf(m.id), "userId", m.userId, "nickname", w.nickname, "avatar", w.avatar,
                "userType", w.userType, "funcCode", w.funcCodeList.isEmpty() ? 0 : w.funcCodeList.get(0),
                "content", m.content, "createdAt", m.createdAt, "likeNum", m.likers.size(),
                "isLike", me != null && m.likers.contains(me.id) ? 1 : 0, "reply", reply);
    }
}
