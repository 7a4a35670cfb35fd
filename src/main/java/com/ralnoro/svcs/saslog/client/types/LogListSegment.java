package com.ralnoro.svcs.saslog.client.types;

import java.io.Serializable;

/**
 * Which lines of a task's log or listing to read: lineCount lines from startLine (from 1).
 */
public class LogListSegment implements Serializable {
	private static final long serialVersionUID = 1L;

	private String taskID;

	private int startLine;

	private int lineCount;

	public String getTaskID() {
		return taskID;
	}

	public void setTaskID(String taskID) {
		this.taskID = taskID;
	}

	public int getStartLine() {
		return startLine;
	}

	public void setStartLine(int startLine) {
		this.startLine = startLine;
	}

	public int getLineCount() {
		return lineCount;
	}

	public void setLineCount(int lineCount) {
		this.lineCount = lineCount;
	}
}
