/*
 * A UserDeleteException subtype with no state of its own, so callers can catch this case apart;
 * both constructors pass everything straight up.
 */
package com.ralnoro.svcs.security.user.client.exception;

public class UserInvalidLoginStateDeleteException extends UserDeleteException {

    private static final long serialVersionUID = 1L;

    public UserInvalidLoginStateDeleteException(String userId, String message) {
        super(userId, message);
    }

    public UserInvalidLoginStateDeleteException(String userId, String message, Throwable cause) {
        super(userId, message, cause);
    }
}
