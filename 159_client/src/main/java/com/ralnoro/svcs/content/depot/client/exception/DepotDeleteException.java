/*
 * Checked depot exception for failed deletes; both constructors only pass the message and optional
 * cause to DepotException.
 */
package com.ralnoro.svcs.content.depot.client.exception;

public class DepotDeleteException extends DepotException {

    private static final long serialVersionUID = 1L;

    public DepotDeleteException(String message) {
        super(message);
    }

    public DepotDeleteException(String message, Throwable cause) {
        super(message, cause);
    }

}
