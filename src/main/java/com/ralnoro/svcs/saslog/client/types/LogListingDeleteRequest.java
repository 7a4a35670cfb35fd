package com.ralnoro.svcs.saslog.client.types;

import java.io.Serializable;

/**
 * Asks to delete what is kept of a task's log, its listing, or both.
 */
public class LogListingDeleteRequest implements Serializable {
	private static final long serialVersionUID = 1L;

	private String taskID;

	/**
	 * Both flags default to false, so a request that sets neither asks to delete nothing. Either
	 * or both may be set.
	 */
	private boolean deleteLog;

	private boolean deleteListing;

	public String getTaskID() {
		return taskID;
	}

	public void setTaskID(String taskID) {
		this.taskID = taskID;
	}

	public boolean isDeleteLog() {
		return deleteLog;
	}

	public void setDeleteLog(boolean deleteLog) {
		this.deleteLog = deleteLog;
	}

	public boolean isDeleteListing() {
		return deleteListing;
	}

	public void setDeleteListing(boolean deleteListing) {
		this.deleteListing = deleteListing;
	}
}
