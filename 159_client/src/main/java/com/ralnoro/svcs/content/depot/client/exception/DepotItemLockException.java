/*
 * Declared by DepotService.lock for a depot file that cannot be locked; both constructors pass
 * objectPath, the message and an optional cause to DepotItemException.
 */
package com.ralnoro.svcs.content.depot.client.exception;

public class DepotItemLockException extends DepotItemException {

    private static final long serialVersionUID = 1L;

    public DepotItemLockException(String objectPath, String message) {
        super(objectPath, message);
    }

    public DepotItemLockException(String objectPath, String message,
            Throwable cause) {
        super(objectPath, message, cause);
    }

}
