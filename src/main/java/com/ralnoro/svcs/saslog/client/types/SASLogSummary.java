/*
 * Carries the result of reading one task's log as plain fields with getters and setters and no
 * logic of its own. The two line counts are separate fields from the four line lists, so nothing
 * here keeps a count equal to any list's size.
 */
package com.ralnoro.svcs.saslog.client.types;

import java.io.Serializable;

/**
 * What reading a task's log found: how many log and listing lines there are, and the error,
 * warning and application message lines picked out of the log.
 */
public class SASLogSummary implements Serializable {
	private static final long serialVersionUID = 1L;

	private String taskID;

	private int numLogLines;

	private int numListingLines;

	/**
	 * Each of the four lists starts as an empty LogLineItemList, so a new summary reports no lines
	 * of that kind rather than null.
	 */
	private LogLineItemList sasErrors = new LogLineItemList();

	private LogLineItemList sasWarnings = new LogLineItemList();

	private LogLineItemList applicationErrors = new LogLineItemList();

	private LogLineItemList applicationMessages = new LogLineItemList();

	public String getTaskID() {
		return taskID;
	}

	public void setTaskID(String taskID) {
		this.taskID = taskID;
	}

	public int getNumLogLines() {
		return numLogLines;
	}

	public void setNumLogLines(int numLogLines) {
		this.numLogLines = numLogLines;
	}

	public int getNumListingLines() {
		return numListingLines;
	}

	public void setNumListingLines(int numListingLines) {
		this.numListingLines = numListingLines;
	}

	public LogLineItemList getSASErrors() {
		return sasErrors;
	}

	/**
	 * Keeps the given list object itself, and there is no null check here, so passing null makes
	 * the matching getter return null.
	 */
	public void setSASErrors(LogLineItemList sasErrors) {
		this.sasErrors = sasErrors;
	}

	public LogLineItemList getSASWarnings() {
		return sasWarnings;
	}

	public void setSASWarnings(LogLineItemList sasWarnings) {
		this.sasWarnings = sasWarnings;
	}

	public LogLineItemList getApplicationErrors() {
		return applicationErrors;
	}

	public void setApplicationErrors(LogLineItemList applicationErrors) {
		this.applicationErrors = applicationErrors;
	}

	public LogLineItemList getApplicationMessages() {
		return applicationMessages;
	}

	public void setApplicationMessages(LogLineItemList applicationMessages) {
		this.applicationMessages = applicationMessages;
	}
}
