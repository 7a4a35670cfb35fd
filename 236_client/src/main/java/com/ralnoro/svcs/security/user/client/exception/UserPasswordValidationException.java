/*
 * A UserPasswordException subtype that adds no fields, so a catch block can single it out; both
 * constructors forward the user id, message and cause.
 */
package com.ralnoro.svcs.security.user.client.exception;

public class UserPasswordValidationException extends UserPasswordException {

    private static final long serialVersionUID = 1L;

    public UserPasswordValidationException(String userId, String message) {
        super(userId, message);
    }

    public UserPasswordValidationException(String userId, String message, Throwable cause) {
        super(userId, message, cause);
    }

}
