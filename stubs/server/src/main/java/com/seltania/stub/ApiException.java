// Stand-in of the app's backend for local runs and tests: a failed API call, sent as the failure envelope.
package com.seltania.stub;

final class ApiException extends RuntimeException {
    final int code;
    final int httpStatus;

    ApiException(int code, String message, int httpStatus) {
        super(message);
        this.code = code;
        this.httpStatus = httpStatus;
    }

    /** A business failure: HTTP 200, envelope code 400, the message is shown to the user. */
    static ApiException fail(String message) {
        return new ApiException(400, message, 200);
    }

    /** A business failure with its own envelope code (still HTTP 200). */
    static ApiException fail(int code, String message) {
        return new ApiException(code, message, 200);
    }
}
