package com.ralnoro.apps.citation.model.scheduler.inprocess;

import com.ralnoro.apps.citation.model.scheduler.WRSSchedulerException;

/**
 * Batch processing of a folder went through, but one or more of its reports failed; carries the
 * folder and the result of every report (completed or failed) of the run.
 */
public class WRSSchedulerPartialException extends WRSSchedulerException {

	static final long serialVersionUID = 1L;

	private final String _folderUrl;
	private final Object[] _results;

	WRSSchedulerPartialException(String folderUrl, Object[] results) {
		super(buildMessage(folderUrl, results));
		_folderUrl = folderUrl;
		// The array is kept as passed, not copied, and getResults hands out the same array.
		_results = results;
	}

	public String getFolderUrl() {
		return _folderUrl;
	}

	public Object[] getResults() {
		return _results;
	}

	private static String buildMessage(String folderUrl, Object[] results) {
		StringBuilder buf = new StringBuilder("Partial failure batch processing folder ").append(folderUrl).append(':');
		// A null result array yields just the header line; otherwise each result takes its own
		// tab-indented line via its toString.
		if (results != null) {
			for (int i = 0; i < results.length; i++)
				buf.append("\n\t").append(results[i]);
		}
		return buf.toString();
	}
}
