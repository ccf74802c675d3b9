// Backend stand-in: comment paths (the comment count of a drama).
package backend;

final class CommentApi {

    private CommentApi() {
    }

    /** GET /comment/total (gameId): the drama's comment count, as a string. */
    static Object total(Call c) throws ApiError {
        Store.Game g = c.store.game(c.needInt("gameId"));
        return J.o("total", String.valueOf(c.store.commentCount(g.id)));
    }
}
