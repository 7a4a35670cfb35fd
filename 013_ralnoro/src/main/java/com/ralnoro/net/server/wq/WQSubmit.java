/*
 * Runs SAS code over a shared ConnectClient by queuing SubmitTask runnables on a RunnableQueue.
 * The caller either blocks until the task finishes or gets the result through a callback. Each
 * task reads the client's log and list text before and after rsubmit, keeps only the appended part
 * and splits it into lines. Tasks run while holding the WQSubmit monitor, and the log and list
 * accessors lock it too, so no clear or read on those lines lands between a task's before and
 * after reads.
 */
package com.ralnoro.net.server.wq;

import com.ralnoro.lang.RunnableQueue;
import com.ralnoro.net.connect.ConnectClient;
import com.ralnoro.net.connect.ConnectException;
import com.ralnoro.net.connect.RemoteObjectRB;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.net.server.SubmitInterface;
import com.ralnoro.net.server.SubmitNotificationInterface;
import com.ralnoro.net.server.SubmitOutput;
import com.ralnoro.text.Message;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Implements a Submit interface on top of a SAS/CONNECT client.
 */
public class WQSubmit implements SubmitInterface {

	// constructor
	protected WQSubmit(WQWorkspace parent, ConnectClient client) {
		this.client = client;
		this.parent = parent;
		submitQueue = new RunnableQueue();
	}

	/**
	 * Blocks until the queued task is done. wait() releases this monitor so the task's run can
	 * enter its synchronized block, and the task's notifyAll wakes this thread; a stored task
	 * failure is rethrown, otherwise the task's output is returned.
	 */
	public synchronized SubmitOutput submit(String sasCode)
			throws RemoteSasException {
		isObjectReleased();
		SubmitTask submitTask = new SubmitTask(client, sasCode);
		submitQueue.enqueueTask(submitTask);
		try {
			// Rechecked in a loop because a notifyAll from any other blocking submit also wakes
			// this thread.
			while (!submitTask.isDone()) {
				wait();
			}
		} catch (InterruptedException ie) {
			throw new RemoteSasException(ie);
		}
		RemoteSasException exception = submitTask.getException();
		if (exception != null) {
			throw exception;
		}

		return submitTask.getSubmitOutput();
	}

	/**
	 * Returns once the task is queued; the outcome reaches callback.submitComplete or
	 * callback.submitFailed from the task's run.
	 */
	public synchronized void submitBackground(String sasCode,
			SubmitNotificationInterface callback) throws RemoteSasException {
		isObjectReleased();
		SubmitTask submitTask = new SubmitTask(client, sasCode, callback);
		submitQueue.enqueueTask(submitTask);
	}

	public synchronized String[] getLog() throws RemoteSasException {
		isObjectReleased();
		String log = client.getLogLines();
		return stringToStringArray(log);
	}

	public synchronized String[] getList() throws RemoteSasException {
		isObjectReleased();
		String list = client.getListLines();
		return stringToStringArray(list);
	}

	/**
	 * Returns the client's edit lines split the same way as getLog; this method does not lock this
	 * object.
	 */
	public String[] getSubmit() throws RemoteSasException {
		isObjectReleased();
		String edit = client.getEditLines();
		return stringToStringArray(edit);
	}

	public synchronized void clearLog() throws RemoteSasException {
		isObjectReleased();
		client.clearLogLines();
	}

	public synchronized void clearList() throws RemoteSasException {
		isObjectReleased();
		client.clearListLines();
	}

	public synchronized void clearSubmit() throws RemoteSasException {
		isObjectReleased();
		client.clearEditLines();
	}

	// release this object
	public synchronized void release() throws RemoteSasException {
		// A released object returns here, so later release calls, including the one from finalize,
		// do nothing.
		if (client == null) {
			return;
		}
		// drop our ConnectClient pointer
		client = null;
		// disassociate from our parent
		parent.removeLanguageObject();
		// shutdown our submit queue
		submitQueue.shutDown();
	}

	// private fields
	private WQWorkspace parent = null;
	private ConnectClient client = null;
	private RunnableQueue submitQueue = null;

	// this is the Runnable for submitting SAS code
	private class SubmitTask implements Runnable {

		/**
		 * Builds a task with no callback, as submit uses; only such tasks notify waiters when they
		 * finish.
		 */
		protected SubmitTask(ConnectClient client, String sasCode) {
			this(client, sasCode, (SubmitNotificationInterface) null);
		}

		protected SubmitTask(ConnectClient client, String sasCode,
				SubmitNotificationInterface callback) {
			this.client = client;
			this.sasCode = sasCode;
			this.callback = callback;
		}

		public void run() {
			synchronized (WQSubmit.this) {
				try {
					// find out how long the log and list are currently
					String oldLog = client.getLogLines();
					String oldList = client.getListLines();
					// submit the code
					client.rsubmit(sasCode);
					// find out how long the new log and list are
					String newLog = client.getLogLines();
					String newList = client.getListLines();
					// keep only what the submit added
					String difLog = newLog.substring(oldLog.length());
					String difList = newList.substring(oldList.length());
					// convert these results by line
					String logLines[] = stringToStringArray(difLog);
					String listLines[] = stringToStringArray(difList);
					// create a new WQSubmitOutput object
					submitOutput = new WQSubmitOutput(logLines, listLines);
					// perform callback if requested
					if (callback != null) {
						callback.submitComplete(submitOutput);
					}
				} catch (ConnectException e) {
					// Stored so the blocking submit can rethrow it; only ConnectException is
					// caught here.
					exception = new RemoteSasException(e);
					if (callback != null) {
						callback.submitFailed(exception);
					}
				} finally {
					// Set in finally so a waiting submit stops looping whether the run succeeded
					// or failed; background tasks have no waiter, so they skip notifyAll.
					done = true;
					if (callback == null) {
						WQSubmit.this.notifyAll();
					}
				}
			}
		}

		protected SubmitOutput getSubmitOutput() {
			return submitOutput;
		}

		protected RemoteSasException getException() {
			return exception;
		}

		protected boolean isDone() {
			return done;
		}

		private ConnectClient client = null;
		private String sasCode = null;
		private SubmitNotificationInterface callback = null;
		private SubmitOutput submitOutput = null;
		private RemoteSasException exception = null;
		private boolean done = false;
	}

	private void isObjectReleased() throws RemoteSasException {
		if (client == null) {
			String messageIndex = "RemObj.R66.ex.txt";
			String messagePattern = RemoteObjectRB.getStringResource(messageIndex);
			String message = Message.format(messagePattern, messageIndex);
			throw new RemoteSasException(message);
		}
	}

	protected void finalize() throws Throwable {
		release();
		super.finalize();
	}

	// local delimiters
	private static final String delim = "\n";
	private static final String blankLine = "";

	// convert string to string array
	protected static String[] stringToStringArray(String s) {
		Vector tempLines = new Vector();
		StringTokenizer t = new StringTokenizer(s, delim, true);
		boolean useBlankLine = true;
		for (; t.hasMoreTokens();) {
			String token = t.nextToken();
			if (token.equals(delim)) {
				if (useBlankLine) {
					tempLines.addElement(blankLine);
					continue;
				} else {
					useBlankLine = true;
					continue;
				}
			}
			tempLines.addElement(token);
			useBlankLine = false;
		}
		int tempLineCount = tempLines.size();
		String[] lines = new String[tempLineCount];
		for (int i = 0; i < tempLineCount; i++) {
			lines[i] = (String) tempLines.elementAt(i);
		}
		return lines;
	}

}
