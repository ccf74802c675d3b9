// Backend stand-in: a refused request, answered as {code, message, data{msg}} (the app reads data.msg or message on any code other than 0).
package backend;

final class ApiError extends Exception {
    /** Unknown or missing token: the app then treats the user as logged out (WelcomeActivity /user/launch goes to LoginActivity). */
    static final int TOKEN_INVALID = 401;
    /** A required parameter is missing or malformed. */
    static final int PARAM_MISSING = 400;
    /** The id names nothing in the store. */
    static final int NOT_FOUND = 404;
    /** Wrong or expired SMS code. */
    static final int SMS_CODE_WRONG = 1001;
    /** The phone or the third-party account already belongs to another user. */
    static final int ALREADY_BOUND = 1002;
    /** Not enough balance (popcorn, tickets, stamina) for the action. */
    static final int NOT_ENOUGH = 1003;
    /** A lock or precondition that is not met (level, time, days, phone not bound...). */
    static final int NOT_ALLOWED = 1004;

    final int code;

    ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    static ApiError missing(String name) {
        return new ApiError(PARAM_MISSING, "缺少参数 " + name);
    }

    static ApiError notFound(String what) {
        return new ApiError(NOT_FOUND, what + "不存在");
    }
}
