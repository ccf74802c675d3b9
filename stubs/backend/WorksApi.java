// Backend stand-in: works paths (the v2 featured-works feed: elite list, fragments by sequence, unlock degree, drama follow, share, comment count; the v21 works player's works by drama, episode or id; the creation module's made works and the drafts among them).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class WorksApi {
    /** What the recorder stand-in writes into a clip for each part it records. */
    private static final Pattern PART = Pattern.compile("recorded part, (\\d+) ms");

    private WorksApi() {
    }

    /** GET /v2/works/elite: the featured works, each with its start fragment. */
    static Object elite(Call c) throws ApiError {
        Store.User u = c.userOrNull();
        List<Object> list = new ArrayList<>();
        for (Store.Work w : c.store.works.values()) {
            if (w.elite) {
                list.add(work(c.store, u, w));
            }
        }
        return list;
    }

    /** GET /v21/drama/viewed (dramaId): the drama's work the user played last, else its first. */
    static Object viewed(Call c) throws ApiError {
        Store.User u = c.userOrNull();
        int dramaId = c.store.game(c.needInt("dramaId")).id;
        Integer last = u == null ? null : u.playedWorks.get(dramaId);
        List<Store.Work> episodes = episodes(c.store, dramaId);
        if (last == null && episodes.isEmpty()) {
            throw ApiError.notFound("作品");
        }
        return played(c, last != null ? c.store.work(last) : episodes.get(0));
    }

    /** GET /v21/drama/works (worksId): the work from its start. */
    static Object works(Call c) throws ApiError {
        return played(c, c.store.work(c.needInt("worksId")));
    }

    /** GET /v21/drama/next (dramaId, episode): the drama's work after that episode; no work after the last. */
    static Object next(Call c) throws ApiError {
        List<Store.Work> episodes = episodes(c.store, c.store.game(c.needInt("dramaId")).id);
        int episode = c.intParam("episode", 0);
        return episode < episodes.size() ? played(c, episodes.get(episode)) : null;
    }

    /** GET /v2/works/fragment and /v21/works/fragment (dramaId, worksId, sequence): one fragment; "0000" or empty is the start. A made work's fragment is answered as /v21/draft/fragment answers it. */
    static Object fragment(Call c) throws ApiError {
        if (c.store.creations.containsKey(c.intParam("worksId", 0))) {
            return draftFragment(c);
        }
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
        return Json.obj("unlock_degree", degree);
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
        return Json.obj("isFollow", follow ? 1 : 0, "followNum", g.likeNum);
    }

    /** GET /v2/drama/forward (dramaId, worksId): counts a share of the work. */
    static Object forward(Call c) throws ApiError {
        Store.Work w = c.store.work(c.needInt("worksId"));
        w.forwardNum++;
        return Json.obj("forwardNum", w.forwardNum);
    }

    /** GET /v2/comment/total (worksId): the comment count of the work's drama. */
    static Object commentTotal(Call c) throws ApiError {
        Store.Work w = c.store.work(c.needInt("worksId"));
        return Json.obj("total", String.valueOf(c.store.commentCount(w.gameId)));
    }

    // ------------------------------------------------------------------ the creation module (/works/...)

    /** POST /works/create (file_id, file_url, poster, make_type): a new draft whose start fragment is the uploaded video. */
    static Object create(Call c) throws ApiError {
        Store.Creation w = c.store.newCreation(c.user().id);
        Store.Piece start = video(w.add("start"), c);
        return Json.obj("works", Json.obj("id", String.valueOf(w.id)), "fragment", Json.obj("sequence", start.sequence, "type", start.type));
    }

    /** GET /works/fragment (works_id, sequence, link): the fragment an option links to; POST (works_id, fragment_type, file_id, ...): a new fragment. */
    static Object madeFragment(Call c) throws ApiError {
        Store.Creation w = c.store.creation(c.needInt("works_id"), c.user());
        if ("POST".equals(c.method)) {
            return Json.obj("fragment_sequence", video(w.add(c.need("fragment_type")), c).sequence);
        }
        Store.Piece p = w.pieces.get(c.need("link"));
        if (p == null) {
            throw ApiError.notFound("片段");
        }
        return piece(p);
    }

    /** GET /v21/draft/fragment (worksId, sequence): a fragment of the user's made work, as the works player reads it. */
    static Object draftFragment(Call c) throws ApiError {
        Store.Piece p = c.store.creation(c.needInt("worksId"), c.user()).pieces.get(c.need("sequence"));
        if (p == null) {
            throw ApiError.notFound("片段");
        }
        Map<String, Object> f = playable(p);
        f.put("isPlay", 1);
        return f;
    }

    /** POST /works/fragment/update (works_id, sequence; type, file_id, file_url, poster, options as a JSON list of {word, link}: each when sent). */
    static Object fragmentUpdate(Call c) throws ApiError {
        Store.Creation w = c.store.creation(c.needInt("works_id"), c.user());
        Store.Piece p = w.pieces.get(c.need("sequence"));
        if (p == null) {
            throw ApiError.notFound("片段");
        }
        p.type = c.param("type", p.type);
        if (c.param("file_id") != null) {
            video(p, c);
        }
        if (c.param("options") != null) {
            p.options = new ArrayList<>();
            for (JsonElement o : new Gson().fromJson(c.param("options"), JsonElement.class).getAsJsonArray()) {
                p.options.add(new String[]{o.getAsJsonObject().get("word").getAsString(), o.getAsJsonObject().get("link").getAsString()});
            }
        }
        return Json.obj("fragments", pieces(w));
    }

    /** GET /works/content (works_id): title, crew and all fragments by sequence. */
    static Object content(Call c) throws ApiError {
        Store.User u = c.user();
        Store.Creation w = c.store.creation(c.needInt("works_id"), u);
        return Json.obj("id", String.valueOf(w.id), "title", w.title, "crew", Json.list(Json.obj("avatar", u.avatar, "nickname", u.nickname)),
                "fragments", pieces(w));
    }

    /** GET /works/material (works_id, page): the videos the work already uses, 12 a page, each with its length in seconds. */
    static Object material(Call c) throws ApiError {
        Store.Creation w = c.store.creation(c.needInt("works_id"), c.user());
        List<Object> all = new ArrayList<>();
        for (Store.Piece p : w.pieces.values()) {
            all.add(Json.obj("file_id", p.fileId, "poster", p.poster, "meta_data", Json.obj("duration", seconds(c.store.upload(p.fileUrl)))));
        }
        int from = Math.max(0, (c.intParam("page", 1) - 1) * 12);
        return Json.obj("total", all.size(), "materials", all.subList(Math.min(from, all.size()), Math.min(from + 12, all.size())));
    }

    /** POST /works/operate (works_id, status): "deleted" deletes the work. */
    static Object operate(Call c) throws ApiError {
        c.store.creation(c.needInt("works_id"), c.user()).status = c.need("status");
        return Json.obj("msg", "ok");
    }

    /** POST /works/release (works_id): publishes the work. */
    static Object release(Call c) throws ApiError {
        c.store.creation(c.needInt("works_id"), c.user()).status = "released";
        return Json.obj("msg", "发布成功");
    }

    /** POST /works/info (works_id, title): renames the work. */
    static Object info(Call c) throws ApiError {
        c.store.creation(c.needInt("works_id"), c.user()).title = c.need("title");
        return Json.obj("msg", "修改成功");
    }

    /** GET /user/draft/works (dramaId, pageNO): the user's made works still in draft, each with its start fragment, 18 a page; made works keep no drama, so all are listed under the one asked for. */
    static Object drafts(Call c) throws ApiError {
        Store.User u = c.user();
        List<Object> all = new ArrayList<>();
        for (Store.Creation w : c.store.creations.values()) {
            if (w.userId.equals(u.id) && "draft".equals(w.status)) {
                all.add(Json.obj("id", String.valueOf(w.id), "dramaId", c.param("dramaId"), "title", w.title, "source", "app", "fragment", playable(w.pieces.get("0000"))));
            }
        }
        return Json.obj("total", all.size(), "worksList", MenuApi.page(c, all));
    }

    private static Store.Piece video(Store.Piece p, Call c) throws ApiError {
        p.fileId = c.need("file_id");
        p.fileUrl = c.param("file_url");
        p.poster = c.param("poster");
        return p;
    }

    /** The length of a stored clip in whole seconds: its recorded parts; 0 when it is not stored here. */
    private static int seconds(File clip) {
        if (clip == null || !clip.isFile()) {
            return 0;
        }
        int ms = 0;
        try {
            Matcher m = PART.matcher(new String(Files.readAllBytes(clip.toPath()), StandardCharsets.UTF_8));
            while (m.find()) {
                ms += Integer.parseInt(m.group(1));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return ms / 1000;
    }

    private static Map<String, Object> pieces(Store.Creation w) {
        Map<String, Object> all = new java.util.LinkedHashMap<>();
        for (Store.Piece p : w.pieces.values()) {
            all.put(p.sequence, piece(p));
        }
        return all;
    }

    /** A made fragment as the app's players read it: the material's file id as fileId. */
    private static Map<String, Object> playable(Store.Piece p) {
        Map<String, Object> f = piece(p);
        f.put("material", Json.obj("fileId", p.fileId, "poster", p.poster));
        return f;
    }

    private static Map<String, Object> piece(Store.Piece p) {
        List<Object> options = new ArrayList<>();
        List<Object> next = new ArrayList<>();
        for (String[] o : p.options) {
            options.add(Json.obj("word", o[0], "link", o[1]));
            next.add(o[1]);
        }
        return Json.obj("sequence", p.sequence, "type", p.type, "material", Json.obj("file_id", p.fileId, "poster", p.poster),
                "options", options, "next", next);
    }

    /** A work as the players show it: counts, crew, its episode in the drama and its start fragment. */
    private static Map<String, Object> work(Store st, Store.User u, Store.Work w) {
        Store.Game g = st.games.get(w.gameId);
        List<Object> crew = new ArrayList<>();
        crew.add(Shapes.crew(st, new Store.Role(w.userId, 31, "主演"), u));
        return Json.obj("id", String.valueOf(w.id), "dramaId", String.valueOf(g.id), "title", w.title,
                "episode", episodes(st, g.id).indexOf(w) + 1,
                "followNum", g.likeNum, "isFollow", u != null && u.likes.contains(g.id) ? 1 : 0,
                "forwardNum", w.forwardNum, "commentNum", st.commentCount(g.id), "crew", crew,
                "fragment", fragment(st, w.fragments.get("0000")));
    }

    private static Map<String, Object> played(Call c, Store.Work w) throws ApiError {
        Store.User u = c.userOrNull();
        if (u != null) {
            u.playedWorks.put(w.gameId, w.id);
        }
        return work(c.store, u, w);
    }

    /** The drama's works in order: episode 1 first. */
    private static List<Store.Work> episodes(Store st, int dramaId) {
        List<Store.Work> episodes = new ArrayList<>();
        for (Store.Work w : st.works.values()) {
            if (w.gameId == dramaId) {
                episodes.add(w);
            }
        }
        return episodes;
    }

    private static Map<String, Object> fragment(Store st, Store.Fragment f) {
        List<Object> options = new ArrayList<>();
        for (String[] o : f.options) {
            options.add(Json.obj("word", o[0], "link", o[1]));
        }
        return Json.obj("type", f.type, "sequence", f.sequence, "isPlay", 1, "material", Shapes.material(st, f.clip), "options", options);
    }
}
