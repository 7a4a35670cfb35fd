package com.ralnoro.services.transport;

import com.ralnoro.codepolicy.SASScope;

/**
 * Receives numeric status codes, such as the ExportOperationInterface STATUS values.
 */
@Deprecated
@SASScope
public interface StatusListener {
    
	/**
	 * Interface used for updating status of operations.
     * Provides a {@link com.ralnoro.services.transport.StatusListener} to provide the status of a promotion job
	 * to the client.
	 * 
     * @param status A status code which can be used by the 
     * implementor of this interface to present a status indication back to the user.
     */
    public void updateStatus(int status);

}
