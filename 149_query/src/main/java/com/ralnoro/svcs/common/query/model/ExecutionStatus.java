package com.ralnoro.svcs.common.query.model;

import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;
import com.ralnoro.svcs.federation.data.model.ResultDefinition;

/**
 * Collects the SAS log and list output, the error, cancel and completion state, and heartbeat
 * pulses for one command execution.
 */
public interface ExecutionStatus {
	/**
	 * Return the SAS log lines
	 * 
	 */
	public SASCcLtLines getLog();

	/**
	 * Return the SAS list lines
	 * 
	 */
	public SASCcLtLines getList();

	/**
	 * Set the Error status of the command processing
	 * 
	 * @param message
	 *          Error message text
	 * @param error
	 *          Associated Exception
	 * @param logError
	 *          Log the error as well
	 */
	public void setError(String message, Throwable error, boolean logError);

	/**
	 * Set the Error status of the command processing
	 * 
	 * @param message
	 *          Error message text
	 * @param error
	 *          Associated Exception
	 */
	public void setError(String message, Throwable error);

	/**
	 * @return True is error flag is set
	 */
	public boolean isError();

	/**
	 * Check the SAS return code and logs the associated message if an action
	 * should be taken.
	 * 
	 * @param rc
	 * @return True if return code is problematic
	 */
	public boolean checkSasRc(int rc);

	/**
	 * Registers a pulse string with the services to indicate that the query
	 * execution is running and at what point (i.e., what phase) it is in.
	 * 
	 * @param pContext
	 *          The session object
	 * @param objectTag
	 *          An object flag indicating the status change.
	 * @param pObjects
	 *          Any objects that are relevant to the current
	 *          CommunicationDto
	 */
	public void heartbeat(java.lang.Object pContext, java.lang.String objectTag, java.lang.Object... pObjects);

	/**
	 * Mark that the execution has been killed.
	 * 
	 * @return The current status of the kill attempt
	 */
	public boolean kill(int killType);

	/**
	 * @return True if query is cancelled
	 */
	public boolean isCancelled();

	/**
	 * Merge the result with the given one
	 * 
	 * @param result
	 * @return true of result was merged
	 */
	public boolean merge(com.ralnoro.svcs.federation.data.model.ResultDefinition result);

	/**
	 * @return True if command execution is complete
	 */
	public boolean isComplete();

	/**
	 * Set flag indicating the completion of the command execution
	 */
	public void setComplete(boolean done);

	/**
	 * Append an individual log line with the provided information.
	 * 
	 * @param carriage
	 *          Carriage control value
	 * @param lineType
	 *          Type of log line
	 * @param text
	 *          Text to be appended
	 */
	public void log(LineType lineType, CarriageControl carriage, String text);

	/**
	 * Append a plain information message to the SAS log
	 * 
	 * @param text
	 *          Text message to be appended
	 */
	public void logInfo(String text);

	/**
	 * Append a comment line to the SAS log
	 * 
	 * @param text
	 *          Text message to be appended
	 */
	public void logComment(String text);

	/**
	 * Append a SAS DATA step statement line to the SAS log
	 * 
	 * @param text
	 *          Text statement to be appended
	 */
	public void logSource(String text);

	/**
	 * Append a SAS warning message to the SAS log
	 * 
	 * @param text
	 *          Text message to be appended
	 */
	public void logWarning(String text);

	/**
	 * Append a SAS error message to the SAS log
	 * 
	 * @param text
	 *          Text message to be appended
	 */
	public void logError(String text);

	/**
	 * Append the associated error message to the SAS log
	 * 
	 * @param error
	 *          Error object whose message is to be appended
	 */
	public void logError(Throwable error);

	/**
	 * Append the associated warning message to the SAS log
	 * 
	 * @param error
	 *          Throwable object whose message is to be appended
	 */
	public void logWarning(Throwable error);

	/**
	 * Append a SAS normal information message to the SAS log
	 * 
	 * @param text
	 *          The text to be appended
	 */
	public void logNormal(String text);

	/**
	 * Appends an array of SAS log lines to SAS log text
	 * 
	 * @param carriages
	 *          An array of carriage control values
	 * @param lineTypes
	 *          An array of line types
	 * @param lines
	 *          An array of text messages
	 * 
	 */
	public boolean appendLogLines(CarriageControl[] carriages, LineType[] lineTypes, String[] lines);

	/**
	 * Appends an array of SAS list lines to SAS list text
	 * 
	 * @param carriages
	 *          An array of carriage control values
	 * @param lineTypes
	 *          An array of line types
	 * @param lines
	 *          An array of text messages
	 * 
	 */
	public boolean appendListLines(CarriageControl[] carriages, LineType[] lineTypes, String[] lines);
}
