// Backend stand-in: profile-space paths (/zoe/...: follow a user, pick a creator with popcorn).
package backend;

final class ZoeApi {

    private ZoeApi() {
    }

    /** POST /zoe/follow and /v317/zoe/follow (userId, isFollow 1/0). */
    static Object follow(Call c) throws ApiError {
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
        return J.o("userId", target.id, "isFollow", follow ? 1 : 0, "msg", follow ? "关注成功" : "已取消关注");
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
        boolean first = u.follows.add(target.id);
        return J.o("consume", popcorn, "firstFollow", first ? 1 : 0, "popcorn", u.get(Store.POPCORN), "score", target.score);
    }
}
