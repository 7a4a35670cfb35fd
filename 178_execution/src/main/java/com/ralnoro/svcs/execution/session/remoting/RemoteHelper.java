/*
 * Runs shell commands on a remote host over rexec to find SAS server processes, kill them and
 * delete their work directories. Each public method opens its own RExecClient, runs one command
 * and always disconnects in a finally block, so no connection is shared between calls.
 * killProcessAndCleanupSession runs the kill first and then the directory removal.
 */
package com.ralnoro.svcs.execution.session.remoting;

import com.ralnoro.svcs.execution.session.client.Session;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.net.bsd.RExecClient;
import org.springframework.util.Assert;

/**
 * RemoteHelper provides the functionality to find PIDs which are in use by a
 * server and send commands to kill them using rexec
 */
public class RemoteHelper {
	private static final Log logger = LogFactory.getLog(RemoteHelper.class
			.getName());

	private static final int BUFFER_LENGTH = 256;
	/**
	 * The grep line itself shows up in the ps output, which is why getPids drops every line
	 * containing "grep".
	 */
	private static final String DEFAULT_COMMAND = "ps -ef | grep \"sasexe/sas -noterminal\"";

	/**
	 * Gets PIDs by using rexec to contact the server and look for running SAS
	 * processes
	 * 
	 * @param con
	 * @return a Map containing the PIDs and their corresponding user names
	 * @throws IOException
	 */
	public static Map<Integer, String> getPids(ServerRemoteConnection con)
			throws IOException {

		Map<Integer, String> pids = new HashMap<Integer, String>();
		RExecClient client = new RExecClient();
		try {
			client.connect(con.getHostname());
			client.rexec(con.getUsername(), con.getPassword(), DEFAULT_COMMAND);
			InputStream in = client.getInputStream();
			if (in == null)
				throw new IOException("Error connecting to rexec server");

			byte[] buffer = new byte[BUFFER_LENGTH];
			int read = 0;
			StringBuffer input = new StringBuffer();

			// read returns -1 at end of stream, which ends the loop; all output is gathered before
			// any parsing.
			while ((read = in.read(buffer)) > 0) {
				String out = new String(buffer, 0, read);
				logger.debug(out);
				input.append(out);
			}

			StringTokenizer processes = new StringTokenizer(input.toString(),
					"\n");

			while (processes.hasMoreTokens()) {
				String process = processes.nextToken();
				if (!process.contains("grep")) {
					logger.debug(process);

					// The first two space-separated fields of a ps -ef line are the user and the
					// PID. For example, "sasusr 4321 1 0 ..." stores 4321 mapped to "sasusr". A
					// line with fewer than two fields throws NoSuchElementException, and a
					// non-numeric PID throws NumberFormatException. A repeated PID replaces the
					// earlier user.
					StringTokenizer findPid = new StringTokenizer(process, " ");
					String userId = findPid.nextToken();
					String pid = findPid.nextToken();
					pids.put(Integer.parseInt(pid), userId);
				}
			}

		} finally {
			// connect may have failed before a connection existed, so disconnect is only called
			// when one is open.
			if (client.isConnected()) {
				client.disconnect();
			}
		}
		return pids;
	}

	/**
	 * Sends a kill -9 command to the PID specified, using rexec
	 * 
	 * @param con
	 * @param pid
	 * @throws IOException
	 */
	public static void killProcess(ServerRemoteConnection con, int pid)
			throws IOException {
		Assert.notNull(con, "Connection must not be null");
		String killCmd = "sudo kill -9 " + pid;
		RExecClient client = new RExecClient();
		try {
			client.connect(con.getHostname());
			logger.debug("Remote exec: ipAddress= " + con.getHostname()
					+ " as user=" + con.getUsername());
			logger.debug("Remote exec command=:" + killCmd);
			client.rexec(con.getUsername(), con.getPassword(), killCmd);
		} catch (Exception e) {
			logger.error("Exception caught, exception is: " + e.getClass()
					+ " message=" + e.getMessage() + ", command: " + killCmd);
		} finally {
			if (client.isConnected()) {
				client.disconnect();
			}
		}

	}

	/**
	 * Does nothing when con is null. Failures are logged only at debug level.
	 */
	private static void removeDirectoryAndContents(ServerRemoteConnection con,
			String path) throws IOException {
		String cleanDirCommand = "sudo rm -rf -- " + quoteForShell(path);
		RExecClient client = new RExecClient();
		if (con != null) {
			try {
				client.connect(con.getHostname());
				logger.debug("Remote exec: ipAddress= " + con.getHostname()
						+ " as user=" + con.getUsername());
				logger.debug("Remote exec command=:" + cleanDirCommand);
				client.rexec(con.getUsername(), con.getPassword(),
						cleanDirCommand);
			} catch (Exception e) {
				logger.debug("Exception caught, exception is: " + e.getClass()
						+ " message=" + e.getMessage()
						+ ", clean directory command: " + cleanDirCommand);
			} finally {
				if (client.isConnected()) {
					client.disconnect();
				}
			}
		}
	}

	public static void removeWorkDirectory(ServerRemoteConnection con, Session s)
			throws IOException {
		removeDirectoryAndContents(con, getWorkDir(s));
	}

	public static void killProcessAndCleanupSession(ServerRemoteConnection con,
			Session s) throws IOException {
		Assert.notNull(con, "Connection must not be null for cleanup");
		Assert.notNull(s, "Session must not be null for cleanup");
		// killProcess catches its own exceptions, so the work directory is still removed even when
		// the kill fails.
		try {
			killProcess(con, s.getSasPid());
			removeWorkDirectory(con, s);
		} catch (Exception e) {
			logger.error("Exception caught, exception is: " + e.getClass()
					+ " message=" + e.getMessage());

		}
	}

	private static String quoteForShell(String value) {
		// Wraps the value in single quotes and turns each embedded quote into '\''. For example,
		// a'b becomes 'a'\''b'.
		return "'" + value.replace("'", "'\\''") + "'";
	}

	/**
	 * Drops the last path segment of the SAS work directory: "/tmp/w1/x" gives "/tmp/w1". A path
	 * with no "/" makes substring(0, -1) throw.
	 */
	private static String getWorkDir(Session session) {
		String workDirPath = session.getSasWorkDir();
		int lastIndex = workDirPath.lastIndexOf("/");
		workDirPath = workDirPath.substring(0, lastIndex);
		return workDirPath;
	}

}
