package com.ralnoro.svcs.common.query.model;

/**
 * An interface for entities consuming an execution status pertaining to an
 * active SessionObject.
 */
public interface ExecutionHeartbeatListener {

	/** An action to represent a server/service exception */
	public static final String HEARTBEAT_SERVICEEXCEPTION_ACTION = "ServiceException";
	/** An action to represent an execution request on the server */
	public static final String HEARTBEAT_EXECUTION_ACTION = "Execution";
	/** An indicator to denote the beginning of the query execution */
	public static final String HEARTBEAT_TAG_START_EXECUTION = "Start";
	/** A string prefix to point to a status description of the current execution */
	public static final String HEARTBEAT_TAG_STATUS_OBJECT = "Status=";
	/** A string prefix to point to the thread of the current execution */
	public static final String HEARTBEAT_TAG_THREAD_OBJECT = "Thread=";
	/** An indicator to denote the end of the query execution */
	public static final String HEARTBEAT_TAG_EXECUTION_FINISHED = "Finished";
	/** A string prefix for the Communication Dto object in use */
	public static final String HEARTBEAT_TAG_COMMDTO_OBJECT = "CommunicationDto=";
	/**
	 * A string prefix for the executeQueryText flag that indicates whether this
	 * query execution is executing or retrieving from a saved table
	 */
	public static final String HEARTBEAT_TAG_EXECUTEQUERY_FLAG = "executeQueryText?";
	/**
	 * A string prefix for the output table name that is created as a result of
	 * this query
	 */
	public static final String HEARTBEAT_TAG_OUTPUTTABLEQUERY_NAME = "OutputTableName=";
	/** A string prefix for the output table query text */
	public static final String HEARTBEAT_TAG_OUTPUTTABLEQUERY_TEXT = "OutputTableQuery=";
	/** A string prefix for the flag specifying if query result is to be retrieved */
	public static final String HEARTBEAT_TAG_RETRIEVERESULTS_FLAG = "retrieveResults?";
	/** A string prefix for the ExecutionWrapperDto in use */
	public static final String HEARTBEAT_TAG_EXEWRAPPER_OBJECT = "ExecutionWrapperDto=";
	/** A string prefix for the ExecServiceResponseDto in use */
	public static final String HEARTBEAT_TAG_RESPONSE_OBJECT = "ExecServiceResponseDto=";
	/**
	 * Consumes a pulse reported during an execution.
	 * 
	 * @param context
	 *          An object identifying the status report per request
	 * @param tag
	 *          a string value indicated the nature of tag to be written
	 * @param objects
	 *          an object or objects to be included in the outcome
	 */
	public void pulse(Object context, String tag, Object... objects);

	/**
	 * Set the status of this Query Execution
	 * 
	 * @param status
	 *          the execution status
	 */
	public void setStatus(ExecutionStatus status);

	/** Checks SAS return code and logs message, if action should be taken */
	public Boolean checkSasRc(int rc);
}
