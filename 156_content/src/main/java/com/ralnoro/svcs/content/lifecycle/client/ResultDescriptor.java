package com.ralnoro.svcs.content.lifecycle.client;

import com.ralnoro.svcs.content.framework.client.ContentException;

import java.io.Serializable;

/**
 * Base data object that summarizes results of some type of content lifecycle
 * operation.
 * 
 */
public class ResultDescriptor implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Execution status of the content operation.
     */
    public enum CompletionState
    {

        /**
         * This state indicates that the state of the operation is unknown and
         * may not have completed.
         */
        UNKNOWN,

        /** 
         * This state indicates that the operation was successful
         */
        SUCCESS,

        /**
         * This state indicates that the operation contains warnings. Warnings
         * should be reviewed and handled appropriately.
         */
        WARNING,

        /**
         * This state indicates that the operation contains errors. The target
         * content objects have not been made into production and an attempt
         * should be made to resolve them.
         */
        ERROR,

        /**
         * This state indicates that an exception occurred during system
         * processing. The target content objects have not been modified or
         * imported to the target system in any way.
         */
        EXCEPTION

    }

    /**
     * A new descriptor reports UNKNOWN until a completion state is set, so an unset result is not
     * read as success.
     */
    private CompletionState completionState = CompletionState.UNKNOWN;
    /**
     * The counts are set directly and never derived from the state; a WARNING state with a zero
     * count is not rejected.
     */
    private int warningCount = 0;
    /**
     * No range check is made, so negative values are stored as given.
     */
    private int errorCount = 0;
    /**
     * Null when no exception occurred.
     */
    private ContentException exception = null;

    /**
     * @return execution state of a content management operation (import or
     *         export).
     */
    public CompletionState getCompletionState()
    {
        return completionState;
    }

    /**
     * Sets the execution state of a content management operation (import or
     * export).
     */
    public void setCompletionState( CompletionState state )
    {
        // Any state may replace any other; no transition order is enforced.
        this.completionState = state;
    }

    /**
     * @return the number of warnings encountered while processing this
     *         operation.
     */
    public int getWarningCount()
    {
        return warningCount;
    }

    /**
     * Sets the number of warnings encountered while processing this operation.
     */
    public void setWarningCount( int warningCount )
    {
        this.warningCount = warningCount;
    }

    /**
     * @return the number of errors encountered while processing this operation.
     */
    public int getErrorCount()
    {
        return errorCount;
    }

    /**
     * Sets the number of errors encountered while processing this operation.
     */
    public void setErrorCount( int errorCount )
    {
        this.errorCount = errorCount;
    }

    /**
     * @return the exception that occurred during the processing of this
     *         operation; otherwise null
     */
    public ContentException getException()
    {
        return exception;
    }

    /**
     * Sets the exception that occurred during the processing of this operation;
     * otherwise null
     */
    public void setException( ContentException exception )
    {
        // Passing null clears a previously recorded exception.
        this.exception = exception;
    }

}
