package com.ralnoro.svcs.saslog;

import com.ralnoro.codepolicy.SASScope;

/**
 * <p>
 * Interface to read the listing output from a locked task.
 * </p>
 * <p>
 * Implementations of this interface should read all lines of the listing output and store them in a persistence 
 * mechanism specified by {@link SASLogPersistenceInterface}
 * </p>
 */
@SASScope
public interface SASListingReaderInterface
{

    /**
     * Read the listing output from a locked LSF task.
     * 
     * @param taskID
     *            the id of the task to get listing output.
     * @throws SASLogException
     *             if any error occurs.
     */
    public void readListing( String taskID )
        throws SASLogException;

}
