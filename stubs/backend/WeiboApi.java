// Backend stand-in: Weibo's open API as the app calls it (users/show.json), answered in Weibo's own reply form.
package backend;

final class WeiboApi {
    static final String SHOW = "/2/users/show.json";

    private WeiboApi() {
    }

    /** GET /2/users/show.json (access_token, uid): the Weibo user's profile, or Weibo's error form. */
    static Object show(Call c) {
        String uid = c.param("uid");
        if (uid == null || uid.isEmpty() || c.param("access_token", null) == null) {
            return Json.obj("error", "auth faild", "error_code", 21301);
        }
        // Weibo answers with the user's real profile; this one is made up.
        return Json.obj("id", uid, "name", "微博用户" + uid.substring(Math.max(0, uid.length() - 4)),
                "gender", "n", "location", "其他", "avatar_hd", c.store.img("weibo_" + uid));
    }
}
