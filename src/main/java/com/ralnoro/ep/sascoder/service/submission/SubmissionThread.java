package com.ralnoro.ep.sascoder.service.submission;

import org.apache.log4j.Logger;

import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.rest.representations.Submission;
import com.ralnoro.ep.sascoder.session.RemoteSession;
import com.ralnoro.ep.sascoder.utilities.Delegate;
import com.ralnoro.ep.sascoder.utilities.Util;

/**
 * Runs one submission apart from the request that made it: calls the delegate (a provider's
 * execute method) with the remote session, the session, the submission, the code and whether the
 * log goes to the browser as it comes. The remote session is the current session of the thread
 * while it runs.
 */
public class SubmissionThread extends Thread {

	private static final Logger s_Logger = Logger.getLogger(SubmissionThread.class);

	private final Delegate delegate;
	private final RemoteSession remoteSession;
	private final RestSession session;
	private final Submission submission;
	private final String code;
	private final boolean asyncLog;

	public SubmissionThread(Delegate delegate, RemoteSession remoteSession, RestSession session,
			Submission submission, String code, boolean asyncLog) {
		// Named after the submission, so logs and thread dumps show which one runs. submission
		// must not be null here.
		super("Submission " + submission.getId());
		this.delegate = delegate;
		this.remoteSession = remoteSession;
		this.session = session;
		this.submission = submission;
		this.code = code;
		this.asyncLog = asyncLog;
		// A daemon thread, so a running submission does not keep the JVM from exiting.
		setDaemon(true);
	}

	@Override
	public void run() {
		// Set before the delegate runs, so code it calls finds this remote session as current.
		Util.setCurrentSession(remoteSession);
		try {
			delegate.invoke(remoteSession, session, submission, code, Boolean.valueOf(asyncLog));
		} catch (Exception e) {
			s_Logger.error("Submission " + submission.getId() + " failed", e);
		} finally {
			// Cleared in finally, so the thread does not keep the session after a failure.
			Util.clearCurrentSession();
		}
	}
}
