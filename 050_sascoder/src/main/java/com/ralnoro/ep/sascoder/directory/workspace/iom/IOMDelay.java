/*
 * Watchdog run on its own thread. It waits a set number of seconds and then, if the workspace is
 * idle in its pool, kills it and has the session's directory service clean it up on its server.
 * Interrupting the thread during the wait cancels the watchdog, and a busy workspace restarts the
 * wait.
 */
package com.ralnoro.ep.sascoder.directory.workspace.iom;

import com.ralnoro.ep.sascoder.directory.DirectoryService;
import com.ralnoro.ep.sascoder.directory.Server;
import com.ralnoro.ep.sascoder.session.RemoteSession;
import com.ralnoro.ep.sascoder.utilities.pool.IPoolable;

public class IOMDelay implements Runnable {

	IOMWorkspace ws = null;
	RemoteSession session = null;

	/**
	 * This default is always replaced by the constructor, which takes the timeout in seconds.
	 */
	int timeoutMillis = 15 * 1000;

	public IOMDelay(int seconds, IOMWorkspace ws, RemoteSession session) {
		this.ws = ws;
		this.session = session;
		this.timeoutMillis = seconds * 1000;
	}

	/**
	 * Sleeps until the timeout has elapsed.
	 *
	 * @return false when the timeout elapsed, true when interrupted
	 */
	public Boolean sleepDelay() {

		// Sleeps in one-second steps until the clock passes the deadline. With 15 seconds, the
		// checks at 0 through 15 seconds all sleep, so the method returns after about 16 seconds.
		final long endTimeMillis = System.currentTimeMillis() + timeoutMillis;
		Boolean interrupted = false;
		while (!interrupted) {
			try {
				if (System.currentTimeMillis() <= endTimeMillis) {
					Thread.sleep(1000);
				} else {
					return false;
				}
			} catch (InterruptedException e) {
				interrupted = true;
			}
		}
		return interrupted;
	}

	@Override
	public void run() {
		if (!sleepDelay() && ws != null) {
			String serverName = ws.getName();
			if (this.session != null) {
				try {
					IPoolable pooledObject = (IPoolable) ws;
					if (pooledObject.getStatus() == IPoolable.Status.Idle) {
						System.out.println("Closing sas.exe process due to timeout");
						ws.kill();
						// Clean up the killed workspace on its server
						DirectoryService ds = session.DirectoryService;
						Server server = ds.getServer(serverName);
						if (server != null) {
							server.cleanupWorkspace(ws);
						}
					} else {
						// A busy workspace gets a fresh full wait before its status is checked
						// again.
						run();
					}
				} catch (Exception ex) {
					System.out.println(ex.getMessage());
				}
			}
		}
	}
}
