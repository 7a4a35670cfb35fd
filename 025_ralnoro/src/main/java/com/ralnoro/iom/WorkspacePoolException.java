package com.ralnoro.iom;

import com.ralnoro.util.ChainedException;

/**
 * This is the exception thrown by the methods of the
 * {@link WorkspacePoolDriver} class.
 */
public class WorkspacePoolException extends ChainedException {

    private static final long serialVersionUID = -8597958983584691511L;

    public WorkspacePoolException() {
        super();
    }

    public WorkspacePoolException(String msg) {
        super(msg);
    }

    public WorkspacePoolException(Throwable t) {
        // ChainedException takes the cause first and the message second.
        super(t, null);
    }

    public WorkspacePoolException(String msg, Throwable t) {
        super(t, msg);
    }
}
