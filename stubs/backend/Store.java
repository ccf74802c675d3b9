// Backend stand-in: the in-memory data set (dramas with chapters, branching scenes and crews; users with their balances and state; creators' dramas in testing; SMS codes) and the test hooks.
package backend;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public final class Store {
    /** Balance names: 闪票 (paid tickets), popcorn, stamina (the app's "coin"), diamonds, speed cards. */
    public static final String TICKET = "ticket";
    public static final String POPCORN = "popcorn";
    public static final String COIN = "coin";
    public static final String DIAMOND = "diamond";
    public static final String SPEED_CARD = "speedCard";
    /** Message kinds of the inbox: comments to me, likes, 闪票 rewards, system notices and new fans. */
    public static final String MSG_COMMENT = "comment";
    public static final String MSG_LIKE = "like";
    public static final String MSG_AWARD = "award";
    public static final String MSG_SYS = "sys";

    final String baseUrl;
    /** The cloud-storage stand-in's folder (selrelor.cos.dir): the uploads, served under /cos/. */
    final File cos;
    private final Random random = new Random();
    private long nextUserId = 10001;
    private int nextMsgId = 1;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<Integer, Game> games = new LinkedHashMap<>();
    final Map<Integer, Scene> scenes = new HashMap<>();
    final Map<Integer, Prop> props = new LinkedHashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final Map<Integer, Work> works = new LinkedHashMap<>();
    /** Creators' dramas still in testing (作品管理), by id. */
    final Map<Integer, TestWork> testWorks = new LinkedHashMap<>();
    /** The dramas of those works, played on the /draft/ paths; not in games, so no released listing shows them. */
    final Map<Integer, Game> drafts = new LinkedHashMap<>();
    /** Works made in the creation module (the /works/... paths), by id. */
    final Map<Integer, Creation> creations = new LinkedHashMap<>();
    private int nextCreationId = 9001;
    private final Map<String, String> smsCodes = new HashMap<>();
    /** Whether /user/init names launch images; a server with no launch campaign leaves them out. */
    boolean launchImages = true;

    Store(String baseUrl, File cos) {
        this.baseUrl = baseUrl;
        this.cos = cos;
        seed();
    }

    // ------------------------------------------------------------------ test hooks

    /** The last SMS code "sent" to this phone number (by /util/verify_code or /user/sms/send), or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Adds to a user's balance (TICKET, POPCORN, COIN, DIAMOND, SPEED_CARD). Nothing else adds paid currency. */
    public synchronized void topUp(String userId, String asset, int amount) {
        User u = users.get(userId);
        if (u == null) {
            throw new IllegalArgumentException("no user " + userId);
        }
        u.add(asset, amount);
    }

    public synchronized int balance(String userId, String asset) {
        User u = users.get(userId);
        return u == null ? 0 : u.get(asset);
    }

    /** A message to a user's inbox (kind MSG_*), from another user (null for the system), about a drama (0 for none). */
    public synchronized void message(String userId, String kind, String fromUserId, int gameId, String content, int amount) {
        users.get(userId).msgs.add(new Msg(nextMsgId++, kind, fromUserId, gameId, content, amount));
    }

    /** Ticket keys of the user's orders at the pay gateways, oldest first. */
    public synchronized List<String> orders(String userId) {
        return new ArrayList<>(users.get(userId).orders);
    }

    /** Puts a new prop on sale and gives the user one of it. */
    public synchronized void giveNewProp(String userId, String title) {
        Prop p = new Prop(props.size() + 1, title, title, 1);
        props.put(p.id, p);
        users.get(userId).propsOwned.put(p.id, 1);
    }

    public synchronized void setLevel(String userId, int level) {
        users.get(userId).level = level;
    }

    /** Puts a feed lock on a drama (level, clocker with epoch ms, clockin, coin), or takes it off with a null code. */
    public synchronized void lockGame(int gameId, String code, long value) {
        games.get(gameId).lockCode = code;
        games.get(gameId).lockValue = value;
    }

    public synchronized void setLaunchImages(boolean on) {
        launchImages = on;
    }

    /** Shows a drama's card in the feeds as an advertisement (type adv) that opens the page at url. */
    public synchronized void advertise(int gameId, String url) {
        games.get(gameId).advUrl = url;
    }

    public synchronized boolean subscribed(String userId, int gameId) {
        return users.get(userId).subs.contains(gameId);
    }

    /** Whether the user follows the other user (or creator). */
    public synchronized boolean follows(String userId, String otherId) {
        return users.get(userId).follows.contains(otherId);
    }

    /** Puts a drama at the top of a user's continue-watching list, as playing it does; returns the list's ids. */
    public synchronized List<Integer> watched(String userId, int... gameIds) {
        LinkedList<Integer> goon = users.get(userId).goon;
        for (int id : gameIds) {
            goon.remove(Integer.valueOf(id));
            goon.addFirst(id);
        }
        return new ArrayList<>(goon);
    }

    /** The user id behind a token, or null. */
    public synchronized String userIdOf(String token) {
        User u = userByToken(token);
        return u == null ? null : u.id;
    }

    public synchronized String tokenOf(String userId) {
        User u = users.get(userId);
        return u == null ? null : u.token;
    }

    /** A user's profile as the app is sent it, or null. */
    public synchronized Map<String, Object> profile(String userId) {
        User u = users.get(userId);
        return u == null ? null : Shapes.userInfo(this, u);
    }

    /** Ids of the seeded dramas, in feed order. */
    public synchronized List<Integer> gameIds() {
        return new ArrayList<>(games.keySet());
    }

    /** The scene a user stands at in a drama (set by /video/game, /video/scene and /video/next), or 0. */
    public synchronized int position(String userId, int gameId) {
        Integer p = users.get(userId).position.get(gameId);
        return p == null ? 0 : p;
    }

    // ------------------------------------------------------------------ users

    User userByToken(String token) {
        if (token == null) {
            return null;
        }
        for (User u : users.values()) {
            if (token.equals(u.token)) {
                return u;
            }
        }
        return null;
    }

    User newUser(String loginMethod) {
        User u = new User(String.valueOf(nextUserId++));
        u.nickname = "用户" + u.id;
        u.avatar = img("avatar_" + u.id);
        u.lastLoginMethod = loginMethod;
        u.createdAt = System.currentTimeMillis();
        u.isNew = 1;
        users.put(u.id, u);
        return u;
    }

    /** A fresh token for each login; the old one stops working. */
    void login(User u, String method) {
        u.token = "tk" + Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        u.lastLoginMethod = method;
        u.lastLoginTime = System.currentTimeMillis();
    }

    User userByPhone(String phone) {
        for (User u : users.values()) {
            if (phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    /** The user bound to a third-party account (type wechat, qq or weibo), or null. */
    User userByThird(String type, String openId) {
        for (User u : users.values()) {
            if (openId.equals(u.third.get(type))) {
                return u;
            }
        }
        return null;
    }

    String sendSms(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(phone, code);
        return code;
    }

    /** True when the code is the last one sent to the phone; a good code is used up. */
    boolean checkSms(String phone, String code) {
        String sent = smsCodes.get(phone);
        if (sent != null && sent.equals(code)) {
            smsCodes.remove(phone);
            return true;
        }
        return false;
    }

    List<User> creators() {
        List<User> list = new ArrayList<>();
        for (User u : users.values()) {
            if (u.userType == 2) {
                list.add(u);
            }
        }
        return list;
    }

    /** A made work as text: "title|status|sequence:type[word>link,...] ..." (creation module), or null. */
    public synchronized String creation(String worksId) {
        Creation w = creations.get(Integer.valueOf(worksId));
        if (w == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(w.title + "|" + w.status + "|");
        for (Piece p : w.pieces.values()) {
            sb.append(p.sequence).append(':').append(p.type).append('[');
            for (String[] o : p.options) {
                sb.append(o[0]).append('>').append(o[1]).append(',');
            }
            sb.append("] ");
        }
        return sb.toString().trim();
    }

    /** The id of the latest made work, or null. */
    public synchronized String lastCreation() {
        String id = null;
        for (Integer w : creations.keySet()) {
            id = String.valueOf(w);
        }
        return id;
    }

    Creation newCreation(String userId) {
        Creation w = new Creation(nextCreationId++, userId);
        creations.put(w.id, w);
        return w;
    }

    /** The user's made work that is not deleted. */
    Creation creation(int id, User u) throws ApiError {
        Creation w = creations.get(id);
        if (w == null || !w.userId.equals(u.id) || "deleted".equals(w.status)) {
            throw ApiError.notFound("作品");
        }
        return w;
    }

    // ------------------------------------------------------------------ media

    String img(String name) {
        return baseUrl + "/img/" + name + ".png";
    }

    String video(int id) {
        return baseUrl + "/video/" + id + ".mp4";
    }

    /** The stored upload that an address or path under /cos/ names; null for any other. */
    File upload(String address) {
        String path = address != null && address.startsWith(baseUrl) ? address.substring(baseUrl.length()) : address;
        return path != null && path.startsWith("/cos/") ? new File(cos, path.substring(5)) : null;
    }

    // ------------------------------------------------------------------ model

    static final class User {
        final String id;
        String token;
        String nickname, avatar, gender = "", era = "", bio = "", douyin = "";
        String phone, regionCode;
        /** Third-party account ids by type: wechat, qq, weibo. */
        final Map<String, String> third = new HashMap<>();
        String weiboNick;
        String province, city;
        String lastLoginMethod;
        long createdAt, lastLoginTime;
        int isNew;
        int userType = 1;
        final List<Integer> funcCodeList = new ArrayList<>();
        int pid;
        int level = 1;
        /** Certification: -1 none, 0 waiting for review, 1 accepted. */
        int certStatus = -1;
        final List<Integer> certFuncCodes = new ArrayList<>();
        String certRemark = "";
        /** Ranking score of a creator: popcorn picked for them counts 7 each. */
        int score;
        /** Popcorn this user has picked for creators. */
        int picked;
        /** Popcorn picked per creator id. */
        final Map<String, Integer> pickedFor = new HashMap<>();
        final Map<String, Integer> assets = new HashMap<>();
        final Set<String> follows = new LinkedHashSet<>();
        final Set<Integer> subs = new LinkedHashSet<>();
        final Set<Integer> likes = new LinkedHashSet<>();
        final Set<Integer> unlockedGames = new HashSet<>();
        final Set<Integer> paidChapters = new HashSet<>();
        final Set<Integer> paidScenes = new HashSet<>();
        /** Props already given up for a scene, "sceneId:propId". */
        final Set<String> usedProps = new HashSet<>();
        final Map<Integer, Integer> propsOwned = new HashMap<>();
        /** Scene each drama was left at. */
        final Map<Integer, Integer> position = new HashMap<>();
        /** Work last played in the works player, per drama. */
        final Map<Integer, Integer> playedWorks = new HashMap<>();
        /** Dramas being watched, most recent first (续看). */
        final LinkedList<Integer> goon = new LinkedList<>();
        /** Ending scenes reached, per drama. */
        final Map<Integer, Set<Integer>> endings = new HashMap<>();
        final Set<Integer> visited = new HashSet<>();
        /** Ending fragments reached per work (v2 works player). */
        final Map<Integer, Set<String>> workEnds = new HashMap<>();
        /** Combo per drama: {scenes in a row whose first visit raised an affinity, the longest such run since the chapter began}. */
        final Map<Integer, int[]> combo = new HashMap<>();
        /** The longest combo of the last play of each chapter, by chapter id. */
        final Map<Integer, Integer> chapterCombo = new HashMap<>();
        /** Affinity per drama role, key "gameId:roleUserId". */
        final Map<String, Integer> feelings = new HashMap<>();
        /** Discovery feed read position per tab. */
        final Map<String, Integer> feedCursor = new HashMap<>();
        /** Speed cards earned at chapter ends, to claim with /video/speedcard/reward. */
        int pendingSpeedCards;
        /** Share rewards taken, "yyyy-MM-dd:gameId". */
        final Set<String> sharedToday = new HashSet<>();
        int clockinDays;
        String lastClockin;
        /** The inbox, oldest first. */
        final List<Msg> msgs = new ArrayList<>();
        /** Popcorn task ways whose reward was taken. */
        final Set<Integer> popcornClaimed = new HashSet<>();
        /** 闪票 records {amount (+ in, - out), time, prop title when a prop was bought}. */
        final List<Object[]> ledger = new ArrayList<>();
        /** Growth: experience toward the next level; daily tasks claimed, "yyyy-MM-dd:taskId"; ads rewarded on adDay. */
        int exp;
        final Set<String> tasksTaken = new HashSet<>();
        String adDay;
        int adsToday;
        /** Ticket keys of the orders made at the pay gateways; none is paid, billing answers unpaid. */
        final List<String> orders = new ArrayList<>();
        /** Saves by slot id (gameId * 10 + slot): {sceneId, time}; paid slots bought. */
        final Map<Integer, long[]> archives = new HashMap<>();
        final Set<Integer> archiveSlots = new HashSet<>();

        User(String id) {
            this.id = id;
        }

        int get(String asset) {
            Integer v = assets.get(asset);
            return v == null ? 0 : v;
        }

        void add(String asset, int amount) {
            assets.put(asset, get(asset) + amount);
            if (TICKET.equals(asset)) {
                ledger.add(new Object[]{amount, System.currentTimeMillis(), null});
            }
        }

        /** Takes the amount if the balance holds it. */
        boolean spend(String asset, int amount) {
            if (get(asset) < amount) {
                return false;
            }
            add(asset, -amount);
            return true;
        }

        int pickedFor(String creatorId) {
            Integer v = pickedFor.get(creatorId);
            return v == null ? 0 : v;
        }

        int endingCount() {
            int n = 0;
            for (Set<Integer> s : endings.values()) {
                n += s.size();
            }
            return n;
        }
    }

    static final class Msg {
        final int id;
        final String kind, fromUserId, content;
        final int gameId, amount;
        final long at = System.currentTimeMillis();
        boolean read;

        Msg(int id, String kind, String fromUserId, int gameId, String content, int amount) {
            this.id = id;
            this.kind = kind;
            this.fromUserId = fromUserId;
            this.gameId = gameId;
            this.content = content;
            this.amount = amount;
        }
    }

    static final class Game {
        final int id;
        final String title, description;
        /** "on" for a trailer (not out yet, can be subscribed), "off" once released. */
        final String isTrailer;
        final Set<String> tabs;
        final List<Role> crew = new ArrayList<>();
        final List<Chapter> chapters = new ArrayList<>();
        /** Feed lock: level, clocker (time, value = epoch ms), clockin (days in a row), coin (stamina); null = none. */
        String lockCode;
        long lockValue;
        /** Set when the card is an advertisement: the page it opens. */
        String advUrl;
        int viewNum, likeNum, subNum, forwardNum;

        Game(int id, String title, String description, String isTrailer, String... tabs) {
            this.id = id;
            this.title = title;
            this.description = description;
            this.isTrailer = isTrailer;
            this.tabs = new HashSet<>(Arrays.asList(tabs));
        }

        int firstScene() {
            return chapters.get(0).firstScene;
        }
    }

    static final class Role {
        final String userId;
        final int funcCode;
        final String roleName;

        Role(String userId, int funcCode, String roleName) {
            this.userId = userId;
            this.funcCode = funcCode;
            this.roleName = roleName;
        }
    }

    static final class Chapter {
        final int id, gameId, index;
        final String title;
        /** 闪票 price of a paid chapter; 0 is free. */
        final int price;
        int firstScene;

        Chapter(int id, int gameId, int index, String title, int price) {
            this.id = id;
            this.gameId = gameId;
            this.index = index;
            this.title = title;
            this.price = price;
        }
    }

    static final class Scene {
        final int id, gameId, chapterId;
        final String title;
        final List<Option> options = new ArrayList<>();
        /** Scene that follows when there are no options; 0 when this scene ends the chapter. */
        int next;
        /** 闪票 to pay before this scene plays. */
        int mineral;
        /** Props (id, number) needed before this scene plays. */
        final List<int[]> props = new ArrayList<>();
        /** Affinity change for a role on the first visit. */
        String feelRole;
        int feelDelta;
        /** Popcorn reward on the first visit. */
        int popcorn;
        String endingTitle;

        Scene(int id, int gameId, int chapterId, String title) {
            this.id = id;
            this.gameId = gameId;
            this.chapterId = chapterId;
            this.title = title;
        }

        boolean isEnding() {
            return options.isEmpty() && next == 0;
        }
    }

    static final class Option {
        final String text;
        final int target;

        Option(String text, int target) {
            this.text = text;
            this.target = target;
        }
    }

    static final class Prop {
        final int id;
        final String title, description;
        final int price;

        Prop(int id, String title, String description, int price) {
            this.id = id;
            this.title = title;
            this.description = description;
            this.price = price;
        }
    }

    /** A user-made work on a drama (v2 generation): fragments by sequence, each with options that link to other sequences. */
    static final class Work {
        final int id, gameId;
        final String userId, title;
        boolean elite;
        int forwardNum;
        final Map<String, Fragment> fragments = new LinkedHashMap<>();

        Work(int id, int gameId, String userId, String title) {
            this.id = id;
            this.gameId = gameId;
            this.userId = userId;
            this.title = title;
        }

        int endCount() {
            int n = 0;
            for (Fragment f : fragments.values()) {
                if ("end".equals(f.type)) {
                    n++;
                }
            }
            return n;
        }
    }

    static final class Fragment {
        final String sequence;
        /** "normal" with options, "end" for an ending. */
        final String type;
        final int clip;
        /** Options as {word, link sequence}. */
        final List<String[]> options = new ArrayList<>();

        Fragment(String sequence, String type, int clip, String... wordsAndLinks) {
            this.sequence = sequence;
            this.type = type;
            this.clip = clip;
            for (int i = 0; i + 1 < wordsAndLinks.length; i += 2) {
                options.add(new String[]{wordsAndLinks[i], wordsAndLinks[i + 1]});
            }
        }
    }

    /** A creator's drama in testing: "in_creation" (a draft) or "under_review" (in review). */
    static final class TestWork {
        final int id;
        final String userId, title, process;
        final long createdAt = System.currentTimeMillis();

        TestWork(int id, String userId, String title, String process) {
            this.id = id;
            this.userId = userId;
            this.title = title;
            this.process = process;
        }
    }

    /** A work made in the creation module: its fragments by sequence ("0000" is the start). */
    static final class Creation {
        final int id;
        final String userId;
        String title = "未命名闪剧";
        /** "draft", "released" or "deleted". */
        String status = "draft";
        final Map<String, Piece> pieces = new LinkedHashMap<>();

        Creation(int id, String userId) {
            this.id = id;
            this.userId = userId;
        }

        Piece add(String type) {
            Piece p = new Piece(String.format("%04d", pieces.size()), type);
            pieces.put(p.sequence, p);
            return p;
        }
    }

    /** One fragment of a made work: "start", "normal" or "end", its uploaded video and its options {word, link}. */
    static final class Piece {
        final String sequence;
        String type, fileId, fileUrl, poster;
        List<String[]> options = new ArrayList<>();

        Piece(String sequence, String type) {
            this.sequence = sequence;
            this.type = type;
        }
    }

    Work work(int id) throws ApiError {
        Work w = works.get(id);
        if (w == null) {
            throw ApiError.notFound("作品");
        }
        return w;
    }

    static final class Comment {
        final int id, gameId;
        final String userId, content;
        final long createdAt;
        /** Scene or work commented on; the comment this one answers (0 for none); users who liked it. */
        int sceneId, worksId, replyId;
        final Set<String> likers = new HashSet<>();

        Comment(int id, int gameId, String userId, String content, long createdAt) {
            this.id = id;
            this.gameId = gameId;
            this.userId = userId;
            this.content = content;
            this.createdAt = createdAt;
        }
    }

    public synchronized int commentCount(int gameId) {
        int n = 0;
        for (Comment c : comments) {
            if (c.gameId == gameId) {
                n++;
            }
        }
        return n;
    }

    /** A released drama or trailer, or a drama in testing. */
    Game game(int id) throws ApiError {
        Game g = games.containsKey(id) ? games.get(id) : drafts.get(id);
        if (g == null) {
            throw ApiError.notFound("剧集");
        }
        return g;
    }

    Scene scene(int id) throws ApiError {
        Scene s = scenes.get(id);
        if (s == null) {
            throw ApiError.notFound("剧情");
        }
        return s;
    }

    Chapter chapter(int id) {
        List<Game> all = new ArrayList<>(games.values());
        all.addAll(drafts.values());
        for (Game g : all) {
            for (Chapter c : g.chapters) {
                if (c.id == id) {
                    return c;
                }
            }
        }
        return null;
    }

    List<Integer> endingScenes(Game g) {
        List<Integer> list = new ArrayList<>();
        for (Scene s : scenes.values()) {
            if (s.gameId == g.id && s.isEnding()) {
                list.add(s.id);
            }
        }
        Collections.sort(list);
        return list;
    }

    // ------------------------------------------------------------------ seed data

    private User creator(String id, String nickname, String bio, Integer... funcCodes) {
        User u = new User(id);
        u.nickname = nickname;
        u.avatar = img("avatar_" + id);
        u.bio = bio;
        u.userType = 2;
        u.funcCodeList.addAll(Arrays.asList(funcCodes));
        u.createdAt = System.currentTimeMillis() - 400L * 24 * 3600 * 1000;
        u.pid = Integer.parseInt(id);
        users.put(id, u);
        return u;
    }

    private void seed() {
        creator("20001", "林一舟", "导演，拍悬疑也拍爱情", 45, 10).phone = "13900020001";
        creator("20002", "苏晴", "演员", 30, 31);
        creator("20003", "顾言", "演员", 30);
        creator("20004", "夏知", "编剧，写会分岔的故事", 40);

        props.put(1, new Prop(1, "旧钥匙", "能打开阁楼的门", 3));
        props.put(2, new Prop(2, "手电筒", "照亮黑暗的走廊", 2));

        drama(101, "雨夜来信", "一封没有署名的信，把你带回十年前的雨夜。", "off", 6, "recommend", "suspense");
        drama(102, "替身恋人", "她要你扮演另一个人，一个月，一百万。", "off", 0, "recommend", "romance");
        drama(103, "末日便利店", "城市停电的第七天，便利店里只剩你和三个陌生人。", "off", 0, "recommend", "suspense");
        drama(104, "午夜电台", "每晚零点，电台里的声音都在说你的名字。", "off", 0, "recommend", "suspense");
        drama(105, "校园怪谈", "旧教学楼的第十三级台阶，今晚会出现吗？", "on", 6, "recommend", "new");
        drama(106, "侦探事务所", "委托人只留下一张照片和一句话。", "off", 0, "recommend", "new");

        Scene s = scenes.get(10203);
        s.mineral = 2;
        s = scenes.get(10205);
        s.props.add(new int[]{1, 1});

        work(5001, 101, "20002", "雨夜来信·番外", 5001);
        work(5003, 101, "20003", "雨夜来信·番外二", 5003);
        work(5002, 102, "20003", "替身恋人·花絮", 5002);
        testWork(7001, "雾港疑云", "港口起雾的那晚，灯塔看守人失踪了。", "in_creation");
        testWork(7002, "第七封信", "前六封信都寄给了死去的人。", "under_review");

        games.get(103).lockCode = "level";
        games.get(103).lockValue = 3;
        games.get(104).lockCode = "coin";
        games.get(104).lockValue = 5;
        games.get(106).lockCode = "clockin";
        games.get(106).lockValue = 3;
    }

    /** One released drama or trailer, with its story (see story), counts and two comments. */
    private void drama(int id, String title, String description, String isTrailer, int chapter2Price, String... tabs) {
        Game g = new Game(id, title, description, isTrailer, tabs);
        story(g, chapter2Price);
        g.viewNum = 1000 + id * 7;
        g.likeNum = 100 + id % 50;
        g.subNum = 20 + id % 10;
        g.forwardNum = 10 + id % 5;
        games.put(id, g);

        long now = System.currentTimeMillis();
        comments.add(new Comment(comments.size() + 1, id, "20004", "第二个选项藏着彩蛋。", now - 3600_000L));
        comments.add(new Comment(comments.size() + 1, id, "20001", "欢迎来玩《" + title + "》。", now - 7200_000L));
    }

    /** A drama of 林一舟 in testing (process in_creation or under_review): its row in 作品管理 and its drama with a story, in drafts. */
    private void testWork(int id, String title, String description, String process) {
        testWorks.put(id, new TestWork(id, "20001", title, process));
        Game g = new Game(id, title, description, "off");
        story(g, 0);
        drafts.put(id, g);
    }

    /**
     * A drama's crew and chapters. Chapter 1 (free): scene 1 offers two choices; the first leads
     * through scene 2 straight on to ending 4, the second to scene 3, whose two choices end in 5
     * or 6. With a chapter-2 price, a paid chapter 2 follows: scene 7 with two choices ending in 8 or 9.
     */
    private void story(Game g, int chapter2Price) {
        int id = g.id;
        g.crew.add(new Role("20001", 45, "导演"));
        g.crew.add(new Role(id % 2 == 0 ? "20003" : "20002", 31, id % 2 == 0 ? "男主角" : "女主角"));
        g.crew.add(new Role(id % 2 == 0 ? "20002" : "20003", 30, "神秘人"));
        g.crew.add(new Role("20004", 40, "编剧"));

        int base = id * 100;
        Chapter c1 = new Chapter(id * 10 + 1, id, 1, "第一章", 0);
        c1.firstScene = base + 1;
        g.chapters.add(c1);
        Scene s1 = scene(base + 1, g, c1, "开场");
        Scene s2 = scene(base + 2, g, c1, "相信");
        Scene s3 = scene(base + 3, g, c1, "转身离开");
        scene(base + 4, g, c1, "结局：雨停了").endingTitle = "雨停了";
        scene(base + 5, g, c1, "结局：真相").endingTitle = "真相";
        scene(base + 6, g, c1, "结局：错过").endingTitle = "错过";
        s1.options.add(new Option("相信他", s2.id));
        s1.options.add(new Option("转身离开", s3.id));
        s2.next = base + 4;
        s2.feelRole = g.crew.get(1).userId;
        s2.feelDelta = 10;
        s2.popcorn = 5;
        s3.options.add(new Option("追上去", base + 5));
        s3.options.add(new Option("报警", base + 6));
        s3.feelRole = g.crew.get(2).userId;
        s3.feelDelta = 5;
        if (chapter2Price > 0) {
            Chapter c2 = new Chapter(id * 10 + 2, id, 2, "第二章", chapter2Price);
            c2.firstScene = base + 7;
            g.chapters.add(c2);
            Scene s7 = scene(base + 7, g, c2, "十年后");
            scene(base + 8, g, c2, "结局：重逢").endingTitle = "重逢";
            scene(base + 9, g, c2, "结局：告别").endingTitle = "告别";
            s7.options.add(new Option("赴约", base + 8));
            s7.options.add(new Option("烧掉信", base + 9));
        }
    }

    /** A work: the start "0000" offers two paths; "0100" ends, "0200" offers two endings "0210" and "0220". */
    private void work(int id, int gameId, String userId, String title, int clipBase) {
        Work w = new Work(id, gameId, userId, title);
        w.elite = true;
        int clip = clipBase * 10;
        w.fragments.put("0000", new Fragment("0000", "normal", clip, "打开门", "0100", "躲起来", "0200"));
        w.fragments.put("0100", new Fragment("0100", "end", clip + 1));
        w.fragments.put("0200", new Fragment("0200", "normal", clip + 2, "出声", "0210", "屏住呼吸", "0220"));
        w.fragments.put("0210", new Fragment("0210", "end", clip + 3));
        w.fragments.put("0220", new Fragment("0220", "end", clip + 4));
        works.put(id, w);
    }

    private Scene scene(int id, Game g, Chapter c, String title) {
        Scene s = new Scene(id, g.id, c.id, title);
        scenes.put(id, s);
        return s;
    }
}
