package com.ralnoro.svcs.saslog;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.svcs.saslog.client.types.ReadSASLogListing;

/**
 * Interface to read the log and listing output from a locked task.
 * 
 * Implementations of this interface should read all lines of the log and listing output and store them in a persistence mechanism specified by
 * {@link SASLogPersistenceInterface}
 */

@SASScope
public interface SASLogReaderInterface
{

    /**
     * Read the output from a locked task.
     * 
     * @param taskID
     *            the id of the task to read.
     * @throws SASLogException
     *             if any error occurs.
     */
    public void read( final String taskID )
        throws SASLogException;

    /**
     * Enables the specified persistence object to store log and listing lines.
     * 
     * @param persistence
     *            the object to store log and listing lines.
     */
    public void setPersistence( final SASLogPersistenceInterface persistence );

    /**
     * Specifies whether to read the log and/or the listing.
     * 
     * @param readSASLogListing
     *            the log and listing read flags.
     */
    public void setReadSASLogListing( final ReadSASLogListing readSASLogListing );

    /**
     * Returns an object indicating whether to read the log or listing for the submitted LSF task.
     */
    public ReadSASLogListing getReadSASLogListing();

}
