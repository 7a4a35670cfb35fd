package com.ralnoro.ep.sascoder.directory.workspace.log;

/**
 * Receives the log of a running submission, chunk by chunk.
 */
public interface LogEventListener {

	/** A chunk of log while the job runs. */
	public void OnLog(String chunk);

	/** The last chunk of log, when the job has ended. */
	public void OnEndLog(String chunk);
}
