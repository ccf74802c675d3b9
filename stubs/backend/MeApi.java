// Backend stand-in: the "me" tab's paths (covers and counts, message inbox, popcorn tasks, subscriptions, wallet, tickets, payment orders, transaction history, achievement ranking).
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MeApi {
    private static final int PAGE = 12;
    /** The transaction history pages by 18. */
    private static final int DETAIL_PAGE = 18;
    /** 闪票 packs on sale: id, price in yuan, tickets. */
    private static final Object[][] TICKETS = {{"t6", 6f, 60}, {"t12", 12f, 120}, {"t30", 30f, 300}, {"t98", 98f, 1000}};

    private MeApi() {
    }

    private static Store.User who(Call c) throws ApiError {
        Store.User viewer = c.user();
        Store.User u = c.store.users.get(c.param("userId", viewer.id));
        if (u == null) {
            throw ApiError.notFound("用户");
        }
        return u;
    }

    /** GET /zoe/bgimg (userId): the profile covers. */
    static Object bgimg(Call c) throws ApiError {
        return Json.obj("bgImgList", Json.list(c.store.img("bg_" + who(c).id)));
    }

    /** GET /zoe/like/count: dramas the user likes. */
    static Object likeCount(Call c) throws ApiError {
        return who(c).likes.size();
    }

    /** GET /zoe/follow/count: users the user follows. */
    static Object followCount(Call c) throws ApiError {
        return who(c).follows.size();
    }

    /** GET /zoe/fans/count: users who follow the user. */
    static Object fansCount(Call c) throws ApiError {
        Store.User u = who(c);
        int n = 0;
        for (Store.User o : c.store.users.values()) {
            if (o.follows.contains(u.id)) {
                n++;
            }
        }
        return n;
    }

    /** GET /zoe/game/count: dramas the creator is in the crew of. */
    static Object gameCount(Call c) throws ApiError {
        Store.User u = who(c);
        int n = 0;
        for (Store.Game g : c.store.games.values()) {
            for (Store.Role r : g.crew) {
                if (r.userId.equals(u.id)) {
                    n++;
                    break;
                }
            }
        }
        return n;
    }

    /** GET /msg/count (type all, or one kind): unread messages. */
    static Object msgCount(Call c) throws ApiError {
        String type = c.param("type", "all");
        int n = 0;
        for (Store.Msg m : c.user().msgs) {
            if (!m.read && ("all".equals(type) || type.equals(m.kind))) {
                n++;
            }
        }
        return n;
    }

    /** The user's messages of a kind, newest first, one page (pageNO); the page read is marked read. */
    private static List<Store.Msg> page(Call c, String kind) throws ApiError {
        List<Store.Msg> all = new ArrayList<>();
        for (Store.Msg m : c.user().msgs) {
            if (m.kind.equals(kind)) {
                all.add(0, m);
            }
        }
        int from = (Math.max(1, c.intParam("pageNO", 1)) - 1) * PAGE;
        List<Store.Msg> list = all.subList(Math.min(from, all.size()), Math.min(from + PAGE, all.size()));
        for (Store.Msg m : list) {
            m.read = true;
        }
        return list;
    }

    private static Map<String, Object> sender(Store st, Store.Msg m) {
        Store.User f = st.users.get(m.fromUserId);
        return Json.obj("userId", f.id, "nickname", f.nickname, "avatar", f.avatar, "userType", f.userType,
                "funcCodeList", f.funcCodeList, "createdAt", m.at);
    }

    private static void game(Store st, Map<String, Object> row, int gameId) {
        Store.Game g = st.games.get(gameId);
        if (g != null) {
            row.put("gameId", String.valueOf(g.id));
            row.put("gameTitle", g.title);
            row.put("gameCover", st.img("cover_" + g.id));
            row.put("gameIsTrailer", g.isTrailer);
        }
    }

    /** GET /msg/comment (pageNO): comments and replies to the user. */
    static Object comments(Call c) throws ApiError {
        List<Object> out = new ArrayList<>();
        for (Store.Msg m : page(c, Store.MSG_COMMENT)) {
            Map<String, Object> row = sender(c.store, m);
            row.put("id", String.valueOf(m.id));
            row.put("type", 1);
            row.put("content", m.content);
            game(c.store, row, m.gameId);
            out.add(row);
        }
        return out;
    }

    /** GET /msg/action (pageNO): likes of the user's dramas and comments. */
    static Object likes(Call c) throws ApiError {
        List<Object> out = new ArrayList<>();
        for (Store.Msg m : page(c, Store.MSG_LIKE)) {
            Map<String, Object> row = sender(c.store, m);
            row.put("type", 1);
            row.put("commentId", String.valueOf(m.id));
            game(c.store, row, m.gameId);
            out.add(row);
        }
        return out;
    }

    /** GET /msg/award (pageNO): 闪票 rewards given to the user's dramas. */
    static Object awards(Call c) throws ApiError {
        List<Object> out = new ArrayList<>();
        for (Store.Msg m : page(c, Store.MSG_AWARD)) {
            Map<String, Object> row = sender(c.store, m);
            row.put("mineral", m.amount);
            game(c.store, row, m.gameId);
            row.put("gameId", m.gameId);
            out.add(row);
        }
        return out;
    }

    /** GET /msg/sys (pageNO): system notices and new followers. */
    static Object sys(Call c) throws ApiError {
        List<Object> out = new ArrayList<>();
        for (Store.Msg m : page(c, Store.MSG_SYS)) {
            Map<String, Object> row = m.fromUserId == null ? Json.obj("createdAt", m.at) : sender(c.store, m);
            row.put("type", m.fromUserId == null ? 1 : 2);
            row.put("title", m.fromUserId == null ? "系统通知" : "新粉丝");
            row.put("content", m.content);
            row.put("fansId", m.fromUserId);
            out.add(row);
        }
        return out;
    }

    /** GET /msg/notification and /v317/msg/notification (pageNO): new dramas and trailers, newest first. */
    static Object recommend(Call c) throws ApiError {
        Store.User u = c.user();
        List<Object> out = new ArrayList<>();
        List<Store.Game> games = new ArrayList<>(c.store.games.values());
        int from = (Math.max(1, c.intParam("pageNO", 1)) - 1) * PAGE;
        for (int i = games.size() - 1 - from; i >= 0 && out.size() < PAGE; i--) {
            Map<String, Object> card = Shapes.gameCard(c.store, u, games.get(i));
            card.put("createdAt", System.currentTimeMillis() - (games.size() - i) * 86400_000L);
            out.add(card);
        }
        return out;
    }

    /** The popcorn tasks: way, title, description, reward, and whether each is done. */
    private static Object[][] tasks(Store.User u) {
        return new Object[][]{
                {50, "每日签到", "签到时已发放爆米花", 5, false},
                {51, "完善资料", "填写个人简介", 10, !u.bio.isEmpty()},
                {52, "绑定手机", "绑定手机号", 20, u.phone != null},
                {53, "闪剧认证", "通过创作者认证", 30, u.certStatus == 1}};
    }

    /** GET /user/popcorn/task (pageNO). */
    static Object popcornTasks(Call c) throws ApiError {
        Store.User u = c.user();
        List<Object> out = new ArrayList<>();
        if (c.intParam("pageNO", 1) > 1) {
            return out;
        }
        for (Object[] t : tasks(u)) {
            int status = u.popcornClaimed.contains((Integer) t[0]) ? 2 : (Boolean) t[4] ? 1 : 0;
            if ((Integer) t[0] == 50) {
                // the clock-in itself gives its popcorn
                String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).format(new java.util.Date());
                status = today.equals(u.lastClockin) ? 2 : 0;
            }
            out.add(Json.obj("way", t[0], "text", t[1], "description", t[2], "num", t[3], "numText", "+" + t[3],
                    "times", 1, "status", status));
        }
        return out;
    }

    /** POST /user/popcorn/receive (way): claims a done task's reward once. */
    static Object popcornReceive(Call c) throws ApiError {
        Store.User u = c.user();
        int way = c.needInt("way");
        for (Object[] t : tasks(u)) {
            if ((Integer) t[0] == way) {
                if (!(Boolean) t[4]) {
                    throw new ApiError(ApiError.NOT_ALLOWED, "任务还没有完成");
                }
                if (!u.popcornClaimed.add(way)) {
                    throw new ApiError(ApiError.NOT_ALLOWED, "奖励已领取");
                }
                u.add(Store.POPCORN, (Integer) t[3]);
                return Json.obj("popcorn", t[3]);
            }
        }
        throw ApiError.notFound("任务");
    }

    /** GET /user/subscribe (pageNO): the trailers the user subscribed to. */
    static Object subscriptions(Call c) throws ApiError {
        Store.User u = c.user();
        List<Object> games = new ArrayList<>();
        if (c.intParam("pageNO", 1) == 1) {
            for (int id : u.subs) {
                games.add(Shapes.gameCard(c.store, u, c.store.game(id)));
            }
        }
        return Json.obj("games", games);
    }

    /** GET /user/wallet/balance: the 闪票 balance. */
    static Object balance(Call c) throws ApiError {
        return c.user().get(Store.TICKET);
    }

    /** GET /user/ticket/list: the packs on sale. */
    static Object tickets(Call c) {
        List<Object> out = new ArrayList<>();
        for (Object[] t : TICKETS) {
            out.add(Json.obj("id", t[0], "rmb", t[1], "ticket", t[2]));
        }
        return out;
    }

    private static Object[] pack(Call c) throws ApiError {
        String key = c.need("ticketKey");
        for (Object[] t : TICKETS) {
            if (t[0].equals(key)) {
                return t;
            }
        }
        throw ApiError.notFound("充值档位");
    }

    /** POST /pay/gateway/wx (ticketKey): a WeChat Pay order; the tickets come only once the payment is confirmed. */
    static Object payWx(Call c) throws ApiError {
        Store.User u = c.user();
        pack(c);
        String order = "wx" + u.id + System.nanoTime();
        return Json.obj("appid", "wx-app", "partnerid", "partner", "prepayid", order, "package", "Sign=WXPay",
                "noncestr", Long.toHexString(System.nanoTime()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "sign", Integer.toHexString(order.hashCode()));
    }

    /** POST /pay/gateway/ali (ticketKey): an Alipay order string. */
    static Object payAli(Call c) throws ApiError {
        Store.User u = c.user();
        Object[] t = pack(c);
        return "out_trade_no=ali" + u.id + System.nanoTime() + "&total_amount=" + t[1] + "&subject=" + t[2] + "闪票";
    }

    /** GET /user/wallet/detail (pageNO): 闪票 records, newest first: rechage (so spelt by the app), prop, mineral (chapters and scenes). */
    static Object walletDetail(Call c) throws ApiError {
        Store.User u = c.user();
        List<Object> out = new ArrayList<>();
        int from = (Math.max(1, c.intParam("pageNO", 1)) - 1) * DETAIL_PAGE;
        for (int i = u.ledger.size() - 1 - from; i >= 0 && out.size() < DETAIL_PAGE; i--) {
            Object[] e = u.ledger.get(i);
            int amount = (Integer) e[0];
            String type = amount > 0 ? "rechage" : e[2] != null ? "prop" : "mineral";
            out.add(Json.obj("transactionType", type, "mineral", Math.abs(amount), "propTitle", e[2], "createdAt", e[1]));
        }
        return out;
    }

    private static Map<String, Object> rankRow(Store.User u, int rankIndex) {
        int n = u.endingCount();
        return Json.obj("id", u.id, "nickname", u.nickname, "avatar", u.avatar, "userType", u.userType,
                "funcCodeList", u.funcCodeList, "rankIndex", rankIndex, "achievementCount", n,
                "achievementGrade", Shapes.grade(n), "text", "再达成" + (Shapes.nextGradeAt(n) - n) + "个结局升级");
    }

    /** GET /game/achievement/rank (pageNO): players by endings reached, 20 a page, and the asking user's place (0 before any ending). */
    static Object achievementRank(Call c) throws ApiError {
        Store.User me = c.user();
        List<Store.User> players = new ArrayList<>();
        for (Store.User u : c.store.users.values()) {
            if (u.endingCount() > 0) {
                players.add(u);
            }
        }
        players.sort((a, b) -> b.endingCount() != a.endingCount() ? b.endingCount() - a.endingCount() : a.id.compareTo(b.id));
        List<Object> page = new ArrayList<>();
        int from = (Math.max(1, c.intParam("pageNO", 1)) - 1) * 20;
        for (int i = from; i < players.size() && page.size() < 20; i++) {
            page.add(rankRow(players.get(i), i + 1));
        }
        return Json.obj("gradeList", page, "myGrade", rankRow(me, players.indexOf(me) + 1));
    }

    /** The dramas the user is in the crew of, released ("off") or trailers ("on"), as the works lists read them. */
    private static List<Object> works(Call c, String isTrailer) throws ApiError {
        Store.User u = c.user();
        List<Object> out = new ArrayList<>();
        if (c.intParam("pageNO", 1) > 1) {
            return out;
        }
        for (Store.Game g : c.store.games.values()) {
            boolean mine = false;
            for (Store.Role r : g.crew) {
                mine |= r.userId.equals(u.id);
            }
            if (mine && g.isTrailer.equals(isTrailer)) {
                List<Object> openings = new ArrayList<>();
                for (Store.Chapter ch : g.chapters) {
                    openings.add(String.valueOf(ch.firstScene));
                }
                out.add(row(c.store, g.id, g.title, g.isTrailer, "on".equals(isTrailer) ? "预告" : "已上线", g.subNum,
                        System.currentTimeMillis(), openings));
            }
        }
        return out;
    }

    /** GET /user/game/list (pageNO): the user's released dramas. */
    static Object myGames(Call c) throws ApiError {
        return works(c, "off");
    }

    /** GET /user/test/trailer (pageNO): the user's trailers open for subscription. */
    static Object myTrailers(Call c) throws ApiError {
        return works(c, "on");
    }

    /** GET /user/test/draft (pageNO): the user's dramas in testing that are drafts. */
    static Object testDrafts(Call c) throws ApiError {
        return testWorks(c, "in_creation");
    }

    /** GET /user/test/review (pageNO): the user's dramas in testing that are in review. */
    static Object testInReview(Call c) throws ApiError {
        return testWorks(c, "under_review");
    }

    private static List<Object> testWorks(Call c, String process) throws ApiError {
        Store.User u = c.user();
        List<Object> out = new ArrayList<>();
        if (c.intParam("pageNO", 1) > 1) {
            return out;
        }
        for (Store.TestWork w : c.store.testWorks.values()) {
            if (w.userId.equals(u.id) && w.process.equals(process)) {
                out.add(row(c.store, w.id, w.title, "off", w.process, 0, w.createdAt, Json.list()));
            }
        }
        return out;
    }

    /** A row of the works lists. */
    private static Object row(Store st, int id, String title, String isTrailer, String process, int subNum, long createdAt, List<Object> openings) {
        return Json.obj("id", String.valueOf(id), "title", title, "cover", st.img("cover_" + id), "isTrailer", isTrailer,
                "process", process, "subNum", subNum, "createdAt", createdAt, "opMaterialIds", openings);
    }
}
