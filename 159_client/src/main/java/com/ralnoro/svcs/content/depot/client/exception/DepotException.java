/*
 * Abstract base of the depot's checked exceptions, so it is never thrown itself; it forwards the
 * message and optional cause to AbstractCheckedException.
 */
package com.ralnoro.svcs.content.depot.client.exception;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

public abstract class DepotException extends AbstractCheckedException {

    private static final long serialVersionUID = 1L;

    public DepotException(String message) {
        super(message);
    }

    public DepotException(String message, Throwable cause) {
        super(message, cause);
    }

}
