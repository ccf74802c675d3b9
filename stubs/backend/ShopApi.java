// Backend stand-in: shop, growth and VIP paths (assets, stamina and diamond shops, ad reward with its daily quota, pay gateways that make unpaid orders, daily tasks and levels).
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class ShopApi {
    /** Stamina packages: ticket, name, stamina, price in diamonds. "ticket0" is paid by watching an ad. */
    static final Object[][] COIN_PACKS = {
            {"ticket1", "一瓶体力", 30, 6},
            {"ticket2", "一箱体力", 65, 12},
            {"ticket3", "一车体力", 170, 30},
    };
    /** Diamond packages: ticket, diamonds, price in yuan. */
    static final Object[][] DIAMOND_PACKS = {
            {"diamond1", 6, 6},
            {"diamond2", 12, 12},
            {"diamond3", 30, 30},
            {"diamond4", 70, 68},
    };
    static final String VIP_TICKET = "ticket_vip";
    /** Ads that give stamina, per user and day. */
    static final int AD_DAILY = 3;
    /** Below this the ad fills the stamina up to it; at or above it the ad gives AD_EXTRA. */
    static final int AD_FULL = 100;
    static final int AD_EXTRA = 5;
    static final int EXP_PER_LEVEL = 50;
    /** Daily tasks: id, way, text, exp, stamina. */
    static final Object[][] TASKS = {
            {1, 1, "每日登录", 10, 5},
            {2, 2, "每日打卡", 10, 2},
            {3, 8, "分享作品", 5, 5},
    };

    private ShopApi() {
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    }

    /** GET /v317/user/asset: popcorn, stamina (seconds to refill: none, it does not refill by itself) and diamonds, in that order. */
    static Object asset(Call c) throws ApiError {
        Store.User u = c.user();
        return Json.list(Json.obj("code", Store.POPCORN, "quantity", u.get(Store.POPCORN), "seconds", 0),
                Json.obj("code", Store.COIN, "quantity", u.get(Store.COIN), "seconds", 0),
                Json.obj("code", Store.DIAMOND, "quantity", u.get(Store.DIAMOND), "seconds", 0));
    }

    private static int adsLeft(Store.User u) {
        return today().equals(u.adDay) ? AD_DAILY - u.adsToday : AD_DAILY;
    }

    private static int adCoin(Store.User u) {
        int coin = u.get(Store.COIN);
        return coin < AD_FULL ? AD_FULL - coin : AD_EXTRA;
    }

    /** GET /v317/shop/coin: the ad entry with today's ads left, then the stamina packages. */
    static Object coins(Call c) throws ApiError {
        Store.User u = c.user();
        List<Object> coins = new ArrayList<>();
        coins.add(Json.obj("ticket", "ticket0", "name", "看视频领体力", "tips", "今日还可看 " + adsLeft(u) + " 次", "coin", adCoin(u), "diamond", 0));
        for (Object[] p : COIN_PACKS) {
            coins.add(Json.obj("ticket", p[0], "name", p[1], "tips", p[2] + " 体力", "coin", p[2], "diamond", p[3]));
        }
        return Json.obj("coins", coins, "adCoin", adCoin(u));
    }

    /** POST /v317/shop/buy/coin (ticket): status 1 with the diamonds left, or 2 when the diamonds do not cover it. */
    static Object buyCoin(Call c) throws ApiError {
        Store.User u = c.user();
        String ticket = c.need("ticket");
        for (Object[] p : COIN_PACKS) {
            if (p[0].equals(ticket)) {
                if (!u.spend(Store.DIAMOND, (Integer) p[3])) {
                    return Json.obj("status", 2, "diamond", u.get(Store.DIAMOND));
                }
                u.add(Store.COIN, (Integer) p[2]);
                return Json.obj("status", 1, "diamond", u.get(Store.DIAMOND), "coin", u.get(Store.COIN));
            }
        }
        throw ApiError.notFound("体力包 " + ticket);
    }

    /** POST /v317/shop/ad/coin: the stamina for a watched ad; refused once today's quota is used up. */
    static Object adCoin(Call c) throws ApiError {
        Store.User u = c.user();
        if (adsLeft(u) <= 0) {
            throw new ApiError(ApiError.NOT_ALLOWED, "今日观看次数已用完");
        }
        if (!today().equals(u.adDay)) {
            u.adDay = today();
            u.adsToday = 0;
        }
        u.adsToday++;
        int gained = adCoin(u);
        u.add(Store.COIN, gained);
        return Json.obj("coin", u.get(Store.COIN), "adCoin", gained);
    }

    /** GET /v317/shop/diamond: the diamond packages. */
    static Object diamonds(Call c) throws ApiError {
        c.user();
        List<Object> list = new ArrayList<>();
        for (Object[] p : DIAMOND_PACKS) {
            list.add(Json.obj("ticket", p[0], "diamond", p[1], "rmb", p[2]));
        }
        return Json.obj("diamonds", list);
    }

    private static String order(Call c) throws ApiError {
        Store.User u = c.user();
        String key = c.need("ticketKey");
        boolean known = VIP_TICKET.equals(key);
        for (Object[] p : DIAMOND_PACKS) {
            known |= p[0].equals(key);
        }
        if (!known) {
            throw ApiError.notFound("商品 " + key);
        }
        u.orders.add(key);
        // Only an order is made: nothing is credited until the billing service says paid, and its stand-in answers unpaid.
        return "order_" + u.id + "_" + key + "_" + System.nanoTime();
    }

    /** POST /v317/pay/gateway/wx (ticketKey): the WeChat Pay request for an order. */
    static Object payWx(Call c) throws ApiError {
        String order = order(c);
        return Json.obj("appid", "wx_standin", "partnerid", "1000000", "prepayid", order, "package", "Sign=WXPay",
                "noncestr", Long.toHexString(System.nanoTime()), "timestamp", System.currentTimeMillis() / 1000, "sign", "unsigned");
    }

    /** POST /v317/pay/gateway/ali (ticketKey): the Alipay order string. */
    static Object payAli(Call c) throws ApiError {
        return "out_trade_no=" + order(c);
    }

    private static int taskStatus(Store.User u, int id) {
        if (u.tasksTaken.contains(today() + ":" + id)) {
            return 2;
        }
        boolean done;
        switch (id) {
            case 1:
                done = true;
                break;
            case 2:
                done = today().equals(u.lastClockin);
                break;
            default:
                done = false;
                for (String s : u.sharedToday) {
                    done |= s.startsWith(today());
                }
        }
        return done ? 1 : 0;
    }

    private static Object levelInfo(Store.User u) {
        return Json.obj("level", u.level, "vip", 0, "exp", u.exp, "nextExp", EXP_PER_LEVEL, "expPercent", u.exp * 100 / EXP_PER_LEVEL,
                "coinPlus", (u.level - 1) * 2, "expPlus", (u.level - 1) * 2, "nickname", u.nickname, "id", u.id);
    }

    /** GET /v317/user/task/today: today's tasks (0 to do, 1 to claim, 2 claimed) and the level info. */
    static Object tasks(Call c) throws ApiError {
        Store.User u = c.user();
        List<Object> today = new ArrayList<>();
        for (Object[] t : TASKS) {
            today.add(Json.obj("id", t[0], "way", t[1], "text", t[2], "description", "", "status", taskStatus(u, (Integer) t[0]),
                    "taskAwards", Json.list(Json.obj("code", "exp", "qty", t[3]), Json.obj("code", "coin", "qty", t[4]))));
        }
        return Json.obj("today", today, "userInfo", levelInfo(u));
    }

    /** POST /v317/user/task/receive (taskId, 0 for all that are done): the awards; status 0 when none is to claim. */
    static Object receive(Call c) throws ApiError {
        Store.User u = c.user();
        int id = c.needInt("taskId");
        int exp = 0;
        int coin = 0;
        for (Object[] t : TASKS) {
            int tid = (Integer) t[0];
            if ((id == 0 || id == tid) && taskStatus(u, tid) == 1) {
                u.tasksTaken.add(today() + ":" + tid);
                exp += (Integer) t[3];
                coin += (Integer) t[4];
            }
        }
        if (exp == 0) {
            return Json.obj("status", 0);
        }
        u.add(Store.COIN, coin);
        u.exp += exp;
        while (u.exp >= EXP_PER_LEVEL) {
            u.exp -= EXP_PER_LEVEL;
            u.level++;
        }
        return Json.obj("status", 1, "levelInfo", levelInfo(u),
                "taskAwards", Json.list(Json.obj("code", "exp", "qty", exp), Json.obj("code", "coin", "qty", coin)));
    }
}
