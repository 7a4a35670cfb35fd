/*
 * Exception carrying a reason message and, in the second form, the underlying cause; both
 * constructors only pass their arguments on to AbstractCheckedException.
 */
package com.ralnoro.svcs.scheduler.client;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Exception for a job that cannot be interrupted
 */
public class JobInterruptException extends AbstractCheckedException {
	private static final long serialVersionUID = 1L;
    public JobInterruptException(String reason) {
    	super(reason);
    }

    public JobInterruptException(String reason, Throwable cause) {
    	super(reason,cause);
    }

}
