package com.ralnoro.svcs.common.query.execution.SASIOM;

import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;
import com.ralnoro.svcs.common.query.model.ExecutionStatus;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * Internal (package private) utility class to convert streaming events from SAS into finished results in
 * {@link ExecutionStatus}.
 * <p>
 * Instances of this are designed not to be referenced or stored outside the scope of the setting them up and
 * initiating a cancellable/monitored call for it to use.
 */
final class AsyncLanguageServiceListenerImpl implements AsyncLanguageServiceListener {
	private Logger logger = Logger.getLogger(getClass());
	final ExecutionStatus status;

	AsyncLanguageServiceListenerImpl(ExecutionStatus status) {
		this.status = status;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.common.query.execution.SASIOM.AsyncLanguageServiceListener#heardError()
	 */
	public boolean heardError() {
		return status.isError();
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.common.query.execution.SASIOM.AsyncLanguageServiceListener#heardComplete()
	 */
	public boolean heardComplete() {
		return status.isComplete();
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.common.query.execution.SASIOM.AsyncLanguageServiceListener#SubmitComplete(int)
	 */
	public void SubmitComplete(int sasrc) {
		// checkSasRc decides whether this return code counts as an error; the same flag drives
		// both the log marker and whether setError is called.
		boolean error = status.checkSasRc(sasrc);
		logger.debug(this + "> SubmitComplete: sasrc=\"" + sasrc + "\"" + (error ? "[E]" : ""));
		heartbeat(this, "SubmitComplete", sasrc, error);
		// The error is recorded before setComplete(true) so a caller that sees completion also
		// sees the error state.
		if (error) {
			status.setError("sasrc=\"" + sasrc + "\" is an error.", null /*not Exceptional*/);
		}
		// Completion is set even on error, so heardComplete turns true for any return code.
		status.setComplete(true);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.common.query.execution.SASIOM.AsyncLanguageServiceListener#ProcStart(java.lang.String)
	 */
	public void ProcStart(String procname) {
		logger.debug(this + "> ProcStart: procname=\"" + procname + "\"");
		heartbeat(this, "ProcStart", procname);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.common.query.execution.SASIOM.AsyncLanguageServiceListener#ProcComplete(java.lang.String)
	 */
	public void ProcComplete(String procname) {
		logger.debug(this + "> ProcComplete: procname=\"" + procname + "\"");
		heartbeat(this, "ProcComplete", procname);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.common.query.execution.SASIOM.AsyncLanguageServiceListener#DatastepStart()
	 */
	public void DatastepStart() {
		logger.debug(this + "> DatastepStart");
		heartbeat(this, "DatastepStart");
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.common.query.execution.SASIOM.AsyncLanguageServiceListener#DatastepComplete()
	 */
	public void DatastepComplete() {
		logger.debug(this + "> DatastepComplete");
		heartbeat(this, "DatastepComplete");
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.common.query.execution.SASIOM.AsyncLanguageServiceListener#StepError()
	 */
	public void StepError() {
		// The bundle is looked up on each call with the JVM default locale, so messages follow
		// that locale at the time of the event.
		ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.execution.Resources", Locale.getDefault());
		logger.debug(this + "> StepError[E]");
		// Unlike the other events, this heartbeat tag is a localized string rather than a fixed
		// event name.
		heartbeat(this, rb.getString("AsyncLanguageServiceListenerImpl.step.error.txt"));
		// Only a message is passed with no throwable; the third argument false differs from the
		// two-argument setError used for timeouts and connection failures.
		status.setError(rb.getString("AsyncLanguageServiceListenerImpl.step.error.exec.txt"), null /*not Exceptional*/, false);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.common.query.execution.SASIOM.AsyncLanguageServiceListener#GlobalstmtComplete(java.lang.String)
	 */
	public void GlobalstmtComplete(String stmt) {
		logger.debug(this + "> GlobalstmtComplete: stmt=\"" + stmt + "\"");
		heartbeat(this, "GlobalstmtComplete", stmt);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.common.query.execution.SASIOM.AsyncLanguageServiceListener#GlobalstmtError(java.lang.String)
	 */
	public void GlobalstmtError(String stmt) {
		logger.debug(this + "> GlobalstmtError: stmt=\"" + stmt + "\"[E]");
		heartbeat(this, "GlobalstmtError", stmt);
		ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.execution.Resources", Locale.getDefault());
		String msgPattern = rb.getString("AsyncLanguageServiceListenerImpl.stmt.error.fmt.txt");
		// The pattern's first placeholder receives the failing statement text; a null stmt is
		// formatted as the text "null".
		String msg = MessageFormat.format(msgPattern, stmt);
		status.setError(msg, null /*not Exceptional*/, false);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.common.query.execution.SASIOM.AsyncLanguageServiceListener#AbortLogLines(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[], com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[], java.lang.String[])
	 */
	public void AbortLogLines(CarriageControl[] carriageControls, LineType[] lineTypes, String[] lines) {
		// appendLogLines both stores the lines and reports whether any of them is an error; a null
		// lines array fails in the log call that follows.
		boolean error = status.appendLogLines(carriageControls, lineTypes, lines);
		logger.debug(this + "> AbortLogLines: logLines(" + lines.length + ")" + (error ? "[E]" : "") + "=" + Arrays.toString(lines));
		// The heartbeat carries only the line count, not the line text.
		heartbeat(this, "AbortLogLines", lines.length);
		// An abort from the server only becomes an error when the appended lines themselves flag
		// one.
		if (error) {
			ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.execution.Resources", Locale.getDefault());
			status.setError(rb.getString("AsyncLanguageServiceListenerImpl.abort.from.server.txt"), null /*not Exceptional*/, false);
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.common.query.execution.SASIOM.AsyncLanguageServiceListener#AbortListLines(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[], com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[], java.lang.String[])
	 */
	public void AbortListLines(CarriageControl[] carriageControls, LineType[] lineTypes, String[] lines) {
		// List output goes through appendListLines, the log variants through appendLogLines; the
		// log label still reads logLines for both.
		boolean error = status.appendListLines(carriageControls, lineTypes, lines);
		logger.debug(this + "> AbortListLines: logLines(" + lines.length + ")" + (error ? "[E]" : "") + "=" + Arrays.toString(lines));
		heartbeat(this, "AbortListLines", lines.length);
		if (error) {
			ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.execution.Resources", Locale.getDefault());
			status.setError(rb.getString("AsyncLanguageServiceListenerImpl.abort.list.from.server.txt"), null /*not Exceptional*/, false);
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.common.query.execution.SASIOM.AsyncLanguageServiceListener#StepLogLines(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[], com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[], java.lang.String[])
	 */
	public void StepLogLines(CarriageControl[] carriageControls, LineType[] lineTypes, String[] lines) {
		// Step log lines use the same error detection as abort log lines but record a different
		// message key.
		boolean error = status.appendLogLines(carriageControls, lineTypes, lines);
		logger.debug(this + "> StepLogLines: logLines(" + lines.length + ")" + (error ? "[E]" : "") + "=" + Arrays.toString(lines));
		heartbeat(this, "StepLogLines", lines.length);
		if (error) {
			ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.execution.Resources", Locale.getDefault());
			status.setError(rb.getString("AsyncLanguageServiceListenerImpl.step.error.server.txt"), null /*not Exceptional*/, false);
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.common.query.execution.SASIOM.AsyncLanguageServiceListener#StepListLines(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[], com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[], java.lang.String[])
	 */
	public void StepListLines(CarriageControl[] carriageControls, LineType[] lineTypes, String[] lines) {
		boolean error = status.appendListLines(carriageControls, lineTypes, lines);
		logger.debug(this + "> StepListLines: logLines(" + lines.length + ")" + (error ? "[E]" : "") + "=" + Arrays.toString(lines));
		heartbeat(this, "StepListLines", lines.length);
		if (error) {
			ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.execution.Resources", Locale.getDefault());
			status.setError(rb.getString("AsyncLanguageServiceListenerImpl.step.error.list.server.txt"), null /*not Exceptional*/, false);
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.common.query.execution.SASIOM.AsyncLanguageServiceListener#submitting(long, java.lang.String)
	 */
	public void submitting(long lineIndex, String line) {
		logger.debug(this + "> submitting: lineIndex=" + lineIndex + ", line=[" + line + "]");
		heartbeat(this, "submitting", lineIndex, line);
		// Each submitted line clears completion, so heardComplete stays false until the next
		// SubmitComplete.
		status.setComplete(false);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.common.query.execution.SASIOM.AsyncLanguageServiceListener#submitted(long)
	 */
	public void submitted(long lineIndex) {
		logger.debug(this + "> submitted: lineIndex=" + lineIndex);
		heartbeat(this, "submitted", lineIndex);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.common.query.execution.SASIOM.AsyncLanguageServiceListener#waitingOnComplete(long, int, long, long)
	 */
	public void waitingOnComplete(long lineIndex, int iteration, long startMillis, long timeoutHeartbeatInterval) {
		logger.debug(this + "> waitingOnComplete: lineIndex=" + lineIndex + ", iteration=" + iteration + ", started=" + startMillis
				+ ", timeoutHeartbeatInterval=" + timeoutHeartbeatInterval);
		heartbeat(this, "waitingOnComplete", lineIndex, iteration, startMillis, timeoutHeartbeatInterval);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.common.query.execution.SASIOM.AsyncLanguageServiceListener#submitTimeout(long, int, long, long, long, java.lang.String)
	 */
	public void submitTimeout(long lineIndex, int iteration, long startMillis, long tickMillis, long elapsedMillis, String message) {
		logger.debug(this + "> submitTimeout: lineIndex=" + lineIndex + ", iteration=" + iteration + ", started=" + startMillis);
		// The given message is used both as heartbeat data and as the error text, without a
		// resource lookup.
		heartbeat(this, "submitTimeout", message, lineIndex, iteration, startMillis, elapsedMillis);
		// The two-argument setError is used here, unlike the step and statement errors, which pass
		// false as a third argument.
		status.setError(message, null);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.common.query.execution.SASIOM.AsyncLanguageServiceListener#connectionFailedDuringSubmit(long, int, long, long, long, long, java.lang.Throwable)
	 */
	public void connectionFailedDuringSubmit(long lineIndex, int iteration, long startMillis, long tickMillis, long lastPollMillis,
			long pollingElapsedMillis, Throwable connectionFailure) {
		logger.debug(this + "> connectionFailedDuringSubmit: lineIndex=" + lineIndex + ", iteration=" + iteration + ", started=" + startMillis + ", tickMillis="
				+ tickMillis + ", lastPollMillis=" + lastPollMillis + ", pollingElapsedMillis=" + pollingElapsedMillis, connectionFailure);
		heartbeat(this, "connectionFailedDuringSubmit", connectionFailure, lineIndex, iteration, startMillis, tickMillis, lastPollMillis, pollingElapsedMillis);
		ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.execution.Resources", Locale.getDefault());
		// The connection failure is kept as the error cause so the original exception stays
		// reachable from the status.
		status.setError(rb.getString("AsyncLanguageServiceListenerImpl.connection.failed.txt"), connectionFailure);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.common.query.execution.SASIOM.AsyncLanguageServiceListener#connectionDestroyedDuringSubmit(long, int, long, long, long, long, java.lang.String)
	 */
	public void connectionDestroyedDuringSubmit(long lineIndex, int iteration, long startMillis, long tickMillis, long lastPollMillis,
			long pollingElapsedMillis, String msg) {
		// This event logs and heartbeats under the tag connectionFailedDuringSubmit, so in logs it
		// looks the same as a connection failure.
		logger.debug(this + "> connectionFailedDuringSubmit: lineIndex=" + lineIndex + ", iteration=" + iteration + ", started=" + startMillis + ", tickMillis="
				+ tickMillis + ", lastPollMillis=" + lastPollMillis + ", pollingElapsedMillis=" + pollingElapsedMillis + ", msg=" + msg);
		heartbeat(this, "connectionFailedDuringSubmit", msg, lineIndex, iteration, startMillis, tickMillis, lastPollMillis, pollingElapsedMillis);
		status.setError(msg, null);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.common.query.execution.SASIOM.AsyncLanguageServiceListener#checkingTimeouts(long, int, long)
	 */
	public void checkingTimeouts(long lineIndex, int iteration, long startMillis) {
		logger.debug(this + "> checkingTimeouts: lineIndex=" + lineIndex + ", iteration=" + iteration + ", started=" + startMillis);
		heartbeat(this, "checkingTimeouts", lineIndex, iteration, startMillis);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.common.query.execution.SASIOM.AsyncLanguageServiceListener#interrupted(long, int, long, long, long, java.lang.InterruptedException)
	 */
	public void interrupted(long lineIndex, int iteration, long startMillis, long tickMillis, long elapsedMillis, InterruptedException interruptedException) {
		logger.debug(this + "> interrupted: lineIndex=" + lineIndex + ", iteration=" + iteration + ", started=" + startMillis + ", tickMillis=" + tickMillis
				+ ", elapsedMillis=" + elapsedMillis, interruptedException);
		heartbeat(this, "interrupted", lineIndex, iteration, startMillis, tickMillis, elapsedMillis, interruptedException);
		ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.execution.Resources", Locale.getDefault());
		// The InterruptedException is stored as the cause.
		status.setError(rb.getString("AsyncLanguageServiceListenerImpl.thread.interrupted.txt"), interruptedException);
	}

	/**
	 * Report last time there was a heartbeat from the connection to SAS.
	 * <p>
	 * Any event may also be used as heartbeat as defined by {@link #heartbeat(Object, String, Object...)}.  Any hanlder
	 * should expect a heartbeat to mean event activity from SAS or the service user can use this method to
	 * indicate that there is an <i>implicit</i> heartbeat, but no event necessarily occurred during the
	 * connection/executd.
	 * @param source passed to be consistent with other heartbeats, but may be null.
	 * @param tag passed to be consistent with other heartbeats, but may be null.
	 * @param datas passed to be consistent with other heartbeats, but may be null or empty.
	 */
	public void heartbeat(Object source, String tag, Object... datas) {
		// Every event method routes through here, so each event counts as activity on the status.
		status.heartbeat(source, tag, datas);
	}
}
