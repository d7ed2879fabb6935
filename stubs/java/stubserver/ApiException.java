// Part of the stand-in HTTP server that replaces the app's backend (which can't be had).
package stubserver;

/** A business failure: answered as {"code":code,"message":message,"data":""}. */
final class ApiException extends RuntimeException {
    private static final long serialVersionUID = 1L;
    static final int NOT_LOGGED_IN = -100000;

    final int code;

    ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    static ApiException fail(String message) {
        return new ApiException(1, message);
    }

    static ApiException needLogin() {
        return new ApiException(NOT_LOGGED_IN, "登录已失效，请重新登录");
    }
}
