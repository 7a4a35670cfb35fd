package com.ralnoro.svcs.saslog.client.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The text of a run of log or listing lines.
 */
public class LinesType implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<String> logLine = new ArrayList<String>();

	/**
	 * @return the live list, never null
	 */
	public List<String> getLogLine() {
		return logLine;
	}

	public void setLogLine(List<String> logLine) {
		// Null becomes an empty list, so getLogLine never returns null. Other lists are kept, not
		// copied.
		this.logLine = logLine == null ? new ArrayList<String>() : logLine;
	}
}
