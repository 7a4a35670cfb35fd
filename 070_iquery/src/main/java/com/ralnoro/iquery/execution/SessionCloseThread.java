/*
 * Runnable that shuts down the ISession passed to its constructor when run, so the close can
 * happen on a thread other than the caller's.
 */
package com.ralnoro.iquery.execution;

import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.iquery.util.Logger;

public class SessionCloseThread implements Runnable {

	private ISession _session;

	public SessionCloseThread(ISession sessionToClose) {
		_session = sessionToClose;
	}

	public void run() {
		try {
			// Closes and releases the ISession; any failure is only logged.
			Logger.debug("Closing ISession is a seperate thread. ",
					OLAPConnectionResource.class);

			_session.Close();
			// _release runs only after Close returns, so it is skipped if Close throws.
			_session._release();
		} catch (Throwable e) {
			Logger.error(e.getLocalizedMessage(), e);
		}
	}
}
