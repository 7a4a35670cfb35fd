/*
 * Exception type for the user services that passes each constructor's arguments to
 * SolutionsException. The cause-only form supplies an empty message so that the cause is still
 * kept.
 */
package com.ralnoro.solutions.services.user;

import com.ralnoro.solutions.util.SolutionsException;

import java.io.Serializable;

/**
 * Signals a problem in the User services
 */
public class UserDataException extends SolutionsException implements Serializable {

    public UserDataException() {
        super();
    }
    public UserDataException(String message) {
        super(message);
    }
    public UserDataException(String message, Throwable nested) {
        super(message, nested);
    }
    public UserDataException(Throwable nested) {
        super("", nested);
    }

}
