/*
 * Checked exception for a failed validation; each of its four constructors passes an optional
 * message and cause straight to the matching Exception constructor.
 */
package com.ralnoro.svcs.authorization.client;

public class UserValidationFailedException extends Exception {
    public UserValidationFailedException() {
    }

    public UserValidationFailedException( String str ) {
        super( str );
    }

    public UserValidationFailedException( Throwable se ) {
        super( se );
    }

    public UserValidationFailedException( String str, Throwable se ) {
        super( str, se );
    }

}
