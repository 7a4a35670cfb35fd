/*
 * Exception carrying a numeric code; the message-only constructor sets the code to -1.
 */
package com.ralnoro.net.sharenet;

public class ShareNetException extends Exception {
    private int    code = 0;

    public ShareNetException(int code, String reason) {
        super(reason);
        this.code = code;
    }

    public ShareNetException(String  reason) {
        super(reason);
        code = -1;
    }

    public int getErrorCode() { return code; }

}
