/*
 * A UserPasswordException subtype with no state of its own, so callers can catch it separately;
 * both constructors forward everything unchanged.
 */
package com.ralnoro.svcs.security.user.client.exception;

public class UserPasswordCycleException extends UserPasswordException {

    private static final long serialVersionUID = 1L;

    public UserPasswordCycleException(String userId, String message) {
        super(userId, message);
    }

    public UserPasswordCycleException(String userId, String message, Throwable cause) {
        super(userId, message, cause);
    }

}
