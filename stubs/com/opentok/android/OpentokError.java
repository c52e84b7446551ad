// Stand-in for the video service SDK's error report (com.opentok.android.OpentokError).
package com.opentok.android;

public class OpentokError {
    public enum ErrorCode {
        ConnectionDropped(1),
        ConnectionFailed(2);

        private final int code;

        ErrorCode(int code) {
            this.code = code;
        }

        public int getErrorCode() {
            return code;
        }
    }

    private final ErrorCode errorCode;
    private final String message;

    public OpentokError(ErrorCode errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
