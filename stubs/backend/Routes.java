// Backend stand-in: the routing table, every path the stand-in answers and its handler, grouped by area.
package backend;

import java.util.HashMap;
import java.util.Map;

final class Routes {

    /** Answers one path; returns the reply's data (code 0), or throws ApiError. */
    interface Handler {
        Object handle(Call c) throws ApiError;
    }

    private Routes() {
    }

    static Map<String, Handler> table() {
        Map<String, Handler> t = new HashMap<>();
        // start-up and account
        t.put("/user/init", UserApi::init);
        t.put("/user/launch", UserApi::launch);
        t.put("/user/login", UserApi::login);
        t.put("/util/verify_code", UserApi::verifyCode);
        t.put("/user/bind", UserApi::bind);
        t.put("/user/unbind", UserApi::unbind);
        t.put("/user/sms/send", UserApi::smsSend);
        t.put("/user/sms/valid", UserApi::smsValid);
        t.put("/user/update", UserApi::update);
        t.put("/user/douyin/account", UserApi::douyin);
        t.put("/user/certinfo", UserApi::certInfo);
        t.put("/user/cert", UserApi::cert);
        t.put("/user/home", UserApi::home);
        t.put("/user/popcorn", UserApi::popcorn);
        // discovery and home tabs
        t.put("/v317/discovery", DiscoveryApi::feed);
        t.put("/discovery", DiscoveryApi::feed);
        t.put("/v317/discovery/refresh", DiscoveryApi::refresh);
        t.put("/discovery/refresh", DiscoveryApi::refresh);
        t.put("/v317/unlock", DiscoveryApi::unlock);
        t.put("/user/clockin", DiscoveryApi::clockin);
        t.put("/discovery/subscibe", DiscoveryApi::subscribe);
        t.put("/v317/discovery/subscibe", DiscoveryApi::subscribe);
        t.put("/v317/discovery/follow", DiscoveryApi::followFeed);
        t.put("/game/goon", DiscoveryApi::goon);
        t.put("/v317/game/goon", DiscoveryApi::goon);
        t.put("/game/hot", DiscoveryApi::hot);
        t.put("/v317/game/hot", DiscoveryApi::hot);
        t.put("/game/goon/remove", DiscoveryApi::goonRemove);
        t.put("/v317/game/goon/remove", DiscoveryApi::goonRemove);
        t.put("/game/ranking", DiscoveryApi::ranking);
        // search
        t.put("/discovery/searchkey", SearchApi::searchKey);
        t.put("/discovery/search/suggest", SearchApi::suggest);
        t.put("/discovery/search", SearchApi::search);
        t.put("/discovery/actor", SearchApi::actors);
        // featured works (v2)
        t.put("/v2/works/elite", WorksApi::elite);
        t.put("/v2/works/fragment", WorksApi::fragment);
        t.put("/v2/works/unlocked", WorksApi::unlocked);
        t.put("/v2/drama/follow", WorksApi::dramaFollow);
        t.put("/v2/drama/forward", WorksApi::forward);
        t.put("/v2/comment/total", WorksApi::commentTotal);
        t.put("/v2/user/login", UserApi::login);
        // the creation module's made works
        t.put("/works/create", WorksApi::create);
        t.put("/works/fragment", WorksApi::madeFragment);
        t.put("/works/fragment/update", WorksApi::fragmentUpdate);
        t.put("/works/content", WorksApi::content);
        t.put("/works/material", WorksApi::material);
        t.put("/works/operate", WorksApi::operate);
        t.put("/works/release", WorksApi::release);
        t.put("/works/info", WorksApi::info);
        t.put("/user/draft/works", WorksApi::drafts);
        // the works player (v21): works by drama, episode or id; the same fragments (a draft's from the made work), unlock degree, follow, share, count and delete
        t.put("/v21/works/fragment", WorksApi::fragment);
        t.put("/v21/draft/fragment", WorksApi::draftFragment);
        t.put("/v21/drama/viewed", WorksApi::viewed);
        t.put("/v21/drama/works", WorksApi::works);
        t.put("/v21/drama/next", WorksApi::next);
        t.put("/v21/works/operate", WorksApi::operate);
        t.put("/v21/works/unlocked", WorksApi::unlocked);
        t.put("/v21/drama/follow", WorksApi::dramaFollow);
        t.put("/v21/drama/forward", WorksApi::forward);
        t.put("/v21/comment/total", WorksApi::commentTotal);
        // play
        t.put("/video/game", VideoApi::game);
        t.put("/video/init", VideoApi::init);
        t.put("/video/scene", VideoApi::scene);
        t.put("/video/next", VideoApi::next);
        t.put("/chapter/crewofend", VideoApi::crewOfEnd);
        t.put("/chapter/consume/block", VideoApi::consumeBlock);
        t.put("/chapter/consume/mineral", VideoApi::consumeMineral);
        t.put("/chapter/consume/prop", VideoApi::consumeProp);
        t.put("/chapter/menu/store", VideoApi::propStore);
        t.put("/chapter/buy/prop", VideoApi::buyProp);
        t.put("/chapter/end", VideoApi::chapterEnd);
        t.put("/game/like", VideoApi::like);
        t.put("/game/forward", VideoApi::forward);
        t.put("/game/forward/popcorn", VideoApi::forwardPopcorn);
        t.put("/video/speedcard/use", VideoApi::speedCardUse);
        t.put("/video/speedcard/reward", VideoApi::speedCardReward);
        // story menu and cast
        t.put("/chapter/menu/feeling", MenuApi::feeling);
        t.put("/chapter/menu/attr", MenuApi::attr);
        t.put("/chapter/menu/backpack", MenuApi::backpack);
        t.put("/chapter/menu/achievement", MenuApi::achievement);
        t.put("/game/achievement/grade", MenuApi::grades);
        t.put("/chapter/menu/userarchive", MenuApi::archives);
        t.put("/chapter/menu/gamearchive", MenuApi::archives);
        t.put("/chapter/save/archive", MenuApi::save);
        t.put("/chapter/buy/archive", MenuApi::buy);
        t.put("/video/crew", MenuApi::crew);
        // comments
        t.put("/comment/total", CommentApi::total);
        for (String v : new String[]{"", "/v21"}) {
            t.put(v + "/comment/list", CommentApi::list);
            t.put(v + "/comment/add", CommentApi::add);
            t.put(v + "/comment/delete", CommentApi::delete);
            t.put(v + "/comment/like", CommentApi::like);
        }
        // profile space
        t.put("/zoe/follow", ZoeApi::follow);
        t.put("/v317/zoe/follow", ZoeApi::follow);
        t.put("/zoe/pick", ZoeApi::pick);
        // the "me" tab: user centre, inbox, popcorn, subscriptions, wallet
        t.put("/zoe/bgimg", MeApi::bgimg);
        t.put("/zoe/like/count", MeApi::likeCount);
        t.put("/zoe/follow/count", MeApi::followCount);
        t.put("/zoe/fans/count", MeApi::fansCount);
        t.put("/zoe/game/count", MeApi::gameCount);
        t.put("/msg/count", MeApi::msgCount);
        t.put("/msg/comment", MeApi::comments);
        t.put("/msg/action", MeApi::likes);
        t.put("/msg/award", MeApi::awards);
        t.put("/msg/sys", MeApi::sys);
        t.put("/msg/notification", MeApi::recommend);
        t.put("/v317/msg/notification", MeApi::recommend);
        t.put("/user/popcorn/task", MeApi::popcornTasks);
        t.put("/user/popcorn/receive", MeApi::popcornReceive);
        t.put("/user/subscribe", MeApi::subscriptions);
        t.put("/user/wallet/balance", MeApi::balance);
        t.put("/user/ticket/list", MeApi::tickets);
        t.put("/pay/gateway/wx", MeApi::payWx);
        t.put("/pay/gateway/ali", MeApi::payAli);
        t.put("/user/wallet/detail", MeApi::walletDetail);
        // shop, growth and VIP
        t.put("/v317/user/asset", ShopApi::asset);
        t.put("/v317/shop/coin", ShopApi::coins);
        t.put("/v317/shop/buy/coin", ShopApi::buyCoin);
        t.put("/v317/shop/ad/coin", ShopApi::adCoin);
        t.put("/v317/shop/diamond", ShopApi::diamonds);
        t.put("/v317/pay/gateway/wx", ShopApi::payWx);
        t.put("/v317/pay/gateway/ali", ShopApi::payAli);
        t.put("/v317/user/task/today", ShopApi::tasks);
        t.put("/v317/user/task/receive", ShopApi::receive);
        t.put("/zoe/home", UserApi::home);
        t.put("/zoe/game", ZoeApi::games);
        t.put("/zoe/like", ZoeApi::likes);
        t.put("/zoe/fans", ZoeApi::fans);
        t.put("/zoe/fans/rank", ZoeApi::fansRank);
        t.put("/zoe/fans/my/rank", ZoeApi::myRank);
        t.put("/zoe/card", ZoeApi::card);
        t.put("/game/crew", ZoeApi::crewGames);
        t.put("/game/achievement/rank", MeApi::achievementRank);
        t.put("/user/game/list", MeApi::myGames);
        t.put("/user/test/trailer", MeApi::myTrailers);
        t.put("/user/test/draft", MeApi::testDrafts);
        t.put("/user/test/review", MeApi::testInReview);
        // a creator's drama in testing (作品管理) plays on the /draft/ twin of each play and story-menu path
        for (String p : new String[]{"/video/game", "/video/init", "/video/scene", "/video/next", "/chapter/end",
                "/chapter/consume/block", "/chapter/consume/prop", "/chapter/consume/mineral", "/chapter/menu/store",
                "/chapter/buy/prop", "/chapter/menu/feeling", "/chapter/menu/attr", "/chapter/menu/backpack",
                "/chapter/menu/achievement", "/chapter/menu/userarchive", "/chapter/menu/gamearchive",
                "/chapter/save/archive", "/chapter/buy/archive"}) {
            t.put("/draft" + p, t.get(p));
        }
        return t;
    }
}
