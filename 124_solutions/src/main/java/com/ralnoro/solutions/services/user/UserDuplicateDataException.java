/*
 * Subtype of UserDataException for duplicate data, so callers can catch it separately while
 * handlers for UserDataException still receive it. Its constructors pass straight through to the
 * parent.
 */
package com.ralnoro.solutions.services.user;

import java.io.Serializable;

/**
 * Signals a duplicate data problem in the User services
 */
public class UserDuplicateDataException extends UserDataException implements Serializable {

    public UserDuplicateDataException() {
        super();
    }
    public UserDuplicateDataException(String message) {
        super(message);
    }
    public UserDuplicateDataException(String message, Throwable nested) {
        super(message, nested);
    }
    public UserDuplicateDataException(Throwable nested) {
        super("", nested);
    }

}
