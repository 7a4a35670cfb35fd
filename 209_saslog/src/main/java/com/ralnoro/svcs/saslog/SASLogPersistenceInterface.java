package com.ralnoro.svcs.saslog;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.svcs.saslog.client.types.LineItemList;
import com.ralnoro.svcs.saslog.client.types.LogLineItemList;
import com.ralnoro.svcs.saslog.client.types.LogListSegment;
import com.ralnoro.svcs.saslog.client.types.LogListingDeleteRequest;
import com.ralnoro.svcs.saslog.client.types.SASLogSummary;
import com.ralnoro.svcs.saslog.client.types.TaskLineItem;
import com.ralnoro.svcs.saslog.client.types.TaskLineItemList;
import com.ralnoro.svcs.saslog.client.types.TaskLogLineItem;
import com.ralnoro.svcs.saslog.client.types.TaskLogLineItemList;

import java.util.Date;

/**
 * Interface for persisting SAS log (listing and log) output.
 */
@SASScope
public interface SASLogPersistenceInterface
{

    /**
     * Delete a TaskListing from the persistence store.
     * 
     * @param logListingDeleteRequest
     *            the request describing the log and listing entries to delete.
     * @throws SASLogException
     *             thrown if the SAS log deletion fails.
     */

    public void deleteSASLogListing( final LogListingDeleteRequest logListingDeleteRequest )
        throws SASLogException;

    /**
     * Get a task list entries from the persistence store.
     * 
     * @param taskLogListSegmentRequest
     *            the LogListSegment containing the taskId for the task.
     * @throws SASLogException
     *             thrown by SAS log exception.
     * @return LineItemList the List of lines for task entries
     */

    public LineItemList getTaskListEntries( final LogListSegment taskLogListSegmentRequest )
        throws SASLogException;

    /**
     * Get a task log entries from the persistence store.
     * 
     * @param taskLogListSegmentRequest
     *            the LogListSegment containing the taskId for the task.
     * @throws SASLogException
     *             thrown by SAS log Exception.
     * @return LogLineItemList the List of lines for task log entries
     */

    public LogLineItemList getTaskLogEntries( final LogListSegment taskLogListSegmentRequest )
        throws SASLogException;

    /**
     * Insert a task listing entry into the persistence store.
     * 
     * @param taskLineItem
     *            the entry to write, not null.
     * @throws SASLogException
     *             if any error occurs.
     */
    public void insertTaskListEntry( final TaskLineItem taskLineItem )
        throws SASLogException;

    /**
     * Insert a list of task listing entries into the persistence store.
     * <p>
     * The persistence mechanism must persist all the entries.
     * 
     * @param taskLineItemList
     *            the entries to write, not null.
     * @throws SASLogException
     *             if any error occurs.
     * @return the number of lines inserted
     */
    public int insertTaskListEntries( final TaskLineItemList taskLineItemList )
        throws SASLogException;

    /**
     * Insert a task log entry into the persistence store.
     * 
     * @param taskLogLineItem
     *            the entry to write, not null.
     * @throws SASLogException
     *             if any error occurs.
     */
    public void insertTaskLogEntry( final TaskLogLineItem taskLogLineItem )
        throws SASLogException;

    /**
     * Insert a list of task log entries into the persistence store.
     * <p>
     * The persistence mechanism must persist all the entries.
     * 
     * @param taskLogLineItemList
     *            the entries to write, not null.
     * @throws SASLogException
     *             if any error occurs.
     * @return the number of lines inserted
     */
    public int insertTaskLogEntries( final TaskLogLineItemList taskLogLineItemList )
        throws SASLogException;

    /**
     * Called when the retrieval for a log and/or listing starts.
     * 
     * @param taskID
     *            the unique identifier for the task, not null.
     * @param retrievalDate
     *            the date and time when the retrieval started.
     * @throws SASLogException
     *             if any error occurs.
     */
    public void readStarted( final String taskID, final Date retrievalDate )
        throws SASLogException;

    /**
     * Called when the retrieval for a log and/or listing completes.
     * 
     * @param summary
     *            an optional summary of the log.
     * @param retrievalDate
     *            the date and time when the retrieval completed.
     * @throws SASLogException
     *             if any error occurs.
     */
    public void readCompleted( final SASLogSummary summary, final Date retrievalDate )
        throws SASLogException;

    /**
     * Called when the retrieval of a listing has completed.
     * 
     * @param taskID
     *            the unique identifier for the task, not null.
     */
    public void readListingCompleted( final String taskID );

    /**
     * Called when the retrieval of a log has completed.
     * 
     * @param taskID
     *            the unique identifier for the task, not null.
     */
    public void readLogCompleted( final String taskID );

    /**
     * Get the number of persisted lines in the listing.
     * 
     * @param taskID
     *            the unique identifier for the task, not null.
     * @return the number of persisted lines in the listing for the specified task. Returns zero if the listing has not been read for the task; returns negative
     *         if the number of persisted lines cannot be determined (for example, when reading is in-progress).
     * @throws SASLogException
     *             if any error occurs.
     */
    public int getSASListingLineCount( final String taskID )
        throws SASLogException;

    /**
     * Get the number of persisted lines in the log.
     * 
     * @param taskID
     *            the unique identifier for the task, not null.
     * @return the number of persisted lines in the log for the specified task. Returns zero if the log has not been read for the task; returns negative if the
     *         number of persisted lines cannot be determined (for example, when reading is in-progress).
     * @throws SASLogException
     *             if any error occurs.
     */
    public int getSASLogLineCount( final String taskID )
        throws SASLogException;

    /**
     * Get the summary for a TaskListing from the persistence store.
     * 
     * @param taskID
     *            the unique identifier for the task.
     * @throws SASLogException
     *             thrown if the SAS log summary get fails.
     * @return SASLogSummary a SASLog summary for a task.
     */
    public SASLogSummary getSASLogSummary( final String taskID )
        throws SASLogException;

    /**
     * Set the summary for a TaskListing from the persistence store.
     * 
     * @param logSummary
     *            to be stored in the persistence store.
     * @throws SASLogException
     *             thrown if the SAS log set summary fails.
     */
    public void setSASLogSummary( final SASLogSummary logSummary )
        throws SASLogException;

    /**
     * Delete a task from this persistence store.
     * 
     * @param taskID
     *            the id of the task to delete.
     * @throws SASLogException
     *             if any error occurs.
     */
    public void deleteTask( final String taskID )
        throws SASLogException;

}
