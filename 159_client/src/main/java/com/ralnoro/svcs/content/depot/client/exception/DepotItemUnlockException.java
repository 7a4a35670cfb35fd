/*
 * Declared by DepotService.unlock for a depot file that cannot be unlocked; both constructors pass
 * objectPath, the message and an optional cause to DepotItemException.
 */
package com.ralnoro.svcs.content.depot.client.exception;

public class DepotItemUnlockException extends DepotItemException {

    private static final long serialVersionUID = 1L;

    public DepotItemUnlockException(String objectPath, String message) {
        super(objectPath, message);
    }

    public DepotItemUnlockException(String objectPath, String message,
            Throwable cause) {
        super(objectPath, message, cause);
    }

}
