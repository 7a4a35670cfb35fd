/*
 * Restores PostgreSQL databases from earlier dumps by running the pg_restore tool once per
 * selected database, across one or more server instances. execute turns the comma-separated
 * connection URLs into connections, keeps those whose instance appears in pgdatabaselist (or all
 * of them when the list is empty), and builds per-instance Properties with createProperties before
 * calling recover. recover runs pg_restore, reads its merged output to classify each database as
 * success, warning or error, and accumulates the statuses in the session under "dbsession".
 * doPostProcess must run after all recover calls, because it reads that shared session map and
 * writes numbered entries into result.properties.
 */
package com.ralnoro.svcs.backup.server.handler;

import com.ralnoro.svcs.backup.client.BackupServerException;
import com.ralnoro.svcs.backup.client.Command;
import com.ralnoro.svcs.backup.server.BackupRunEnvironment;
import com.ralnoro.svcs.backup.server.BackupServer.ReturnCode;
import com.ralnoro.svcs.backup.server.BackupSession;
import com.ralnoro.svcs.backup.server.CommandHandler;
import com.ralnoro.svcs.backup.server.CommandPostProcessor;
import com.ralnoro.svcs.backup.server.CommandRequestContext;
import com.ralnoro.svcs.backup.server.util.BackupServerUtil;
import com.ralnoro.svcs.backup.server.util.OSUtils;
import com.ralnoro.text.Message;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * Acts as both the command handler and its own post processor; execute calls doPostProcess itself
 * once every selected instance has been processed.
 */
public class PostgresRecoveryHandler implements CommandHandler, CommandPostProcessor {
    private static final String PG_RESTORE = "pg_restore";

	Logger logger = Logger.getLogger(PostgresRecoveryHandler.class);

	/**
	 * Environment variable that is extended with the configured library path, on non-Windows
	 * systems only.
	 */
	private static final String LD_LIB_PATH = "LD_LIBRARY_PATH";

	/**
	 * Restores the selected databases of one server instance with pg_restore
	 * and records the status of each database in the session.
	 * 
	 * @param props
	 * @param session
	 * @return
	 * @throws BackupServerException
	 *
	 */
	private int recover(Properties props, BackupSession session) throws BackupServerException {
		// By default set it to internal error
		int returnCode = ReturnCode.COMMAND_INTERNAL_ERROR_PGRECOVERY.getErrorCode();
		List<String> lstDbnames = new ArrayList<String>();
		String user = null;
		String binpath = null;
		String backupid = null;
		String pw = null;
		String host = null;
		String port = null;
		String libpath = null;
		String pgdatabaseList = null;
		String serverInstanceName = null;
		String postgres_bkup_node = null;

		// The node comes from the command's "host" parameter, while host and port come from the
		// connection; both end up in instanceDetails.
		postgres_bkup_node = props.getProperty("postgres_node");

		user = props.getProperty("user");

		pw = props.getProperty("pw");

		host = props.getProperty("host");
		port = props.getProperty("port");
		binpath = props.getProperty("binpath");
		backupid = props.getProperty("backupid");
		libpath = props.getProperty("libpath");
		pgdatabaseList = props.getProperty("pgdatabaselist");
		serverInstanceName = props.getProperty("serverinstancename");

		// The binary check fails fast with FILE_NOT_PRESENT, before the password is decoded or any
		// process is started; ".exe" is added only for this Windows existence test.
		if (OSUtils.getOS_Family().equals("Windows")) {
			File f = new File(binpath + File.separator + PG_RESTORE + ".exe");
			if (!f.exists()) {
				logger.debug(binpath + File.separator + PG_RESTORE + " File " + "doest not exists");
				returnCode = ReturnCode.FILE_NOT_PRESENT.getErrorCode();
				throw new BackupServerException(ReturnCode.FILE_NOT_PRESENT.getErrorCode());
			}
		} else {
			File f = new File(binpath + File.separator + PG_RESTORE);

			if (!f.exists()) {
				logger.debug(binpath + File.separator + PG_RESTORE + " File " + "doest not exists");
				returnCode = ReturnCode.FILE_NOT_PRESENT.getErrorCode();
				throw new BackupServerException(ReturnCode.FILE_NOT_PRESENT.getErrorCode());
			}
		}

		String decryptPassword = null;
		try {
			// A decode failure is reported as PGPASSWORDENCODING rather than as the generic
			// recovery error.
			decryptPassword = SasPasswordString.decode(pw);
		} catch (SasPasswordEncodingException e) {
			logger.debug(RB.getStringResource("PostgresBackupHandler.error.decode.txt"), e);
			throw new BackupServerException(e, ReturnCode.COMMAND_INTERNAL_ERROR_PGPASSWORDENCODING.getErrorCode());
		}

		// createProperties always stores at least "", so this never sees null; when execute had no
		// database list it passes every connection, and each then fails here.
		if (pgdatabaseList.equals("")) {
			throw new BackupServerException(ReturnCode.COMMAND_INTERNAL_ERROR_PGRECOVERY_EMPTY_DBLIST.getErrorCode());
		}

		// Keeps only the entries of this instance, e.g. "inst1#a@sales,inst2@hr" with instance
		// "inst1" gives [sales].
		lstDbnames = sepratedb_InstanceName(pgdatabaseList, serverInstanceName);

		Iterator<String> itr = lstDbnames.iterator();
		while (itr.hasNext()) {
			logger.debug(itr.next().toString());
		}

		// Instance key in the form name#host#port#node, e.g. "inst1#dbhost#5432#node1"; it is part
		// of every status key written for this instance.
		String instanceDetails = serverInstanceName + "#" + host + "#" + port + "#" + postgres_bkup_node;

		// An existing session map is reused, so statuses from earlier recover calls in the same
		// execute run build up instead of being replaced.
		Map<String, Map<String, String>> dbnameList = session.getSessionData("dbsession", Map.class);
		if (dbnameList == null) {
			dbnameList = new HashMap<String, Map<String, String>>();
		}

		if (lstDbnames.size() > 0) {
			instanceDetails = serverInstanceName + "#" + host + "#" + port + "#" + postgres_bkup_node;

			// Single backup with DB name. 
			Iterator<String> it = lstDbnames.iterator();
			while (it.hasNext()) {

				String dbname = it.next();
				Map<String, String> dbnameDetails = new HashMap<String, String>();

				logger.debug("Database Name :" + dbname);
				logger.debug(
						RB.getStringResource("PostgresRecoveryHandler.call.to.pgdump.recover.txt") + user + " Binpath "
								+ binpath + "backupid " + backupid + " dbname" + dbname + "libpath" + libpath);

				String execString = binpath + File.separator + PG_RESTORE + '"' + " " + "-d" + " " + dbname + " "
						+ "-U" + " " + user + " " + "-v  -c " + backupid + File.separator + "db" + File.separator
						+ "Postgres_" + dbname + ".backup";

				logger.debug(Message.format(
						RB.getStringResource("PostgresRecoveryHandler.call.to.pgdump.exe.string.fmt"), execString));

				Process processNew = null;
				ProcessBuilder pbBuilder = null;
				try {
					String tempBinPath = binpath + File.separator + PG_RESTORE;
					logger.debug("tempBinPath " + tempBinPath);
					// The arguments are passed as a list, so no shell splits them; the dump is
					// read from backupid/Postgres_<dbname>.backup, where backupid is
					// sourcePath/SHA1(instance name) from createProperties.
					List<String> cmds = new ArrayList<String>();
					cmds.add(tempBinPath);
					cmds.add("-i");
					cmds.add("-h");
					cmds.add(host);
					cmds.add("-p");
					cmds.add(port);
					cmds.add("-U");
					cmds.add(user);
					cmds.add("-d");
					cmds.add(dbname);
					cmds.add("-v");
					cmds.add("-c");
					cmds.add(backupid + File.separator + "Postgres_" + dbname + ".backup");
					logger.debug("LD_PATH " + libpath);
					pbBuilder = new ProcessBuilder(cmds);
					Map<String, String> env = pbBuilder.environment();
					// pg_restore reads PGPASSWORD from its environment, so it can connect without
					// prompting for a password.
					env.put("PGPASSWORD", decryptPassword);

					// LD_LIBRARY_PATH is only valid for UNIX platform.
					// update system environment and used in process builder.
					if (!OSUtils.getOS_Family().equals("Windows")) {
						// Prepends the configured directory so that it is searched first, e.g.
						// "/opt/pg/lib" with an existing "/usr/lib" becomes
						// "/opt/pg/lib:/usr/lib".
						StringBuffer ld_Path = new StringBuffer(libpath);
						if (env.containsKey(LD_LIB_PATH)) {
							ld_Path.append(":");
							ld_Path.append(env.get(LD_LIB_PATH));
						}
						env.put(LD_LIB_PATH, ld_Path.toString());
						for (Map.Entry<String, String> entry : env.entrySet()) {
							String key = entry.getKey();
							String value = entry.getValue();
						}
					}
					// Merging stderr into stdout lets the single reader below see pg_restore's
					// error messages, and no pipe is left unread.
					pbBuilder.redirectErrorStream(true);
					processNew = pbBuilder.start();

					InputStreamReader isr = new InputStreamReader(processNew.getInputStream());
					BufferedReader br = new BufferedReader(isr);
					String lineRead;

					int warningIndex = 0;
					int errorIndex = 0;
					int errorIndex1 = 0;
					int errorIndex2 = 0;
					int errorIndex3 = 0;
					// Reset for each database, so the value returned by recover reflects only the
					// last database; earlier ones keep their own status in the map.
					returnCode = 0;

					// Any error marker sets the tool error, and a later warning cannot lower it;
					// e.g. an error line followed by a warning line stays an error, and the
					// reverse order also ends as an error.
					while ((lineRead = br.readLine()) != null) {
						if (!lineRead.toString().equals(" ")) {
							logger.info(lineRead);
						}

						warningIndex = lineRead.indexOf("WARNING: errors ignored on restore:");
						errorIndex = lineRead.indexOf("aborted because of error");
						errorIndex1 = lineRead.indexOf("error=13, Permission denied");
						errorIndex2 = lineRead.indexOf("error=2, No such file or directory");
						errorIndex3 = lineRead.indexOf("could not open input file");

						if (errorIndex != -1 || errorIndex1 != -1 || errorIndex2 != -1 || errorIndex3 != -1) {
							returnCode = ReturnCode.COMMAND_TOOL_ERROR_PGRECOVERY.getErrorCode();
						} else if (warningIndex != -1
								&& returnCode != ReturnCode.COMMAND_TOOL_ERROR_PGRECOVERY.getErrorCode()) {
							returnCode = ReturnCode.COMMAND_TOOL_WARNING_PGRECOVERY.getErrorCode();
						}
					}

					// The exit code matters only when no marker was seen: a nonzero exit after a
					// warning line keeps the warning code.
					if (processNew.waitFor() != 0 && returnCode == 0) {
						returnCode = ReturnCode.COMMAND_TOOL_ERROR_PGRECOVERY.getErrorCode();
					}

					// Key example "sales@inst1#dbhost#5432#node1"; doPostProcess cuts the key at
					// "@" to recover the database name.
					dbnameDetails.put("instancedetails", String.valueOf(instanceDetails));
					dbnameDetails.put("status", String.valueOf(returnCode));
					dbnameList.put(dbname + "@" + instanceDetails, dbnameDetails);
				} catch (Exception ioe) {
					logger.error(Message.format(RB.getStringResource("PostgresRecoveryHandler.recovery.error.fmt"),
							ioe.toString()));
					returnCode = ReturnCode.COMMAND_INTERNAL_ERROR_PGRECOVERY.getErrorCode();
					throw new BackupServerException(ioe,
							ReturnCode.COMMAND_INTERNAL_ERROR_PGRECOVERY.getErrorCode());
				} finally {
					// Runs on every path: waits for the process, closes its three streams and
					// overwrites PGPASSWORD in the builder's environment map.
					try {
						processNew.waitFor();
						processNew.getInputStream().close();
						processNew.getOutputStream().close();
						processNew.getErrorStream().close();
						// clear the password
						Map<String, String> env = pbBuilder.environment();
						env.put("PGPASSWORD", "");
					} catch (Exception ioe) {
						logger.error(Message.format(RB.getStringResource("PostgresRecoveryHandler.recovery.error.fmt"),
								ioe.toString()));
						returnCode = ReturnCode.COMMAND_INTERNAL_ERROR_PGRECOVERY.getErrorCode();
						throw new BackupServerException(ioe,
								ReturnCode.COMMAND_INTERNAL_ERROR_PGRECOVERY.getErrorCode());
					}
				}
			}
			// The session entry is replaced by the accumulated map, which already holds the
			// entries read at the start.
			if (session.getSessionData("dbsession", Map.class) != null) {
				session.removeSessionData("dbsession");
			}
			session.putSessionData("dbsession", dbnameList);
		} else {
			// No database matched this instance, so one entry is stored under "@" plus the
			// instance key, holding the default internal-error status.
			String dbname = "";
			Map<String, String> dbnameDetails = new HashMap<String, String>();

			dbnameDetails.put("instancedetails", String.valueOf(instanceDetails));
			dbnameDetails.put("status", String.valueOf(returnCode));
			dbnameList.put(dbname + "@" + instanceDetails, dbnameDetails);

			if (session.getSessionData("dbsession", Map.class) != null) {
				session.removeSessionData("dbsession");
			}

			session.putSessionData("dbsession", dbnameList);
		}
		// Status of the last restored database, or the internal-error default when none was
		// restored.
		return returnCode;
	}

	/**
	 * Collects distinct instance names in order of first appearance, taking each token's text
	 * before the first "@" and then before the first "#"; e.g. "inst1#a@x,inst1@y,inst2@z" gives
	 * [inst1, inst2].
	 */
	private List<String> seprate_InstanceName(String pgdatabaseList) {
		List<String> instanceNames = new ArrayList<String>();
		if (!pgdatabaseList.equals("")) {
			String str = pgdatabaseList;
			StringTokenizer st = new StringTokenizer(str, ",", false);
			while (st.hasMoreTokens()) {
				String temp = st.nextToken(",");
				String instanceName = temp.split("@")[0].split("#")[0];
				if (!instanceNames.contains(instanceName)) {
					instanceNames.add(instanceName);
				}
			}

			Iterator itr = instanceNames.iterator();
			while (itr.hasNext()) {
				logger.debug(itr.next().toString());
			}
		}
		return instanceNames;
	}

	/**
	 * Matching on the instance is case-insensitive; the database name is the text between the
	 * first and second "@", and a matching token without any "@" throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private List<String> sepratedb_InstanceName(String pgdatabaseList, String serverInstance) {
		List<String> lstDbnames = new ArrayList<String>();
		if (!pgdatabaseList.equals("")) {
			String str = pgdatabaseList;
			StringTokenizer st = new StringTokenizer(str, ",", false);
			while (st.hasMoreTokens()) {
				String temp = st.nextToken(",");
				if (temp != null && (temp.split("@")[0].split("#")[0].equalsIgnoreCase(serverInstance))) {
					lstDbnames.add(temp.split("@")[1]);
				}
			}
		}
		return lstDbnames;
	}

	/**
	 * Create the properities to perform recover operation.
	 * 
	 */
	private Properties createProperties(Command command, BackupSession session, ConnectionInfo connectInfo) {
		// Collects everything recover needs for one instance from the command parameters, the
		// session environment and the connection.
		Properties props = new Properties();
		CommandRequestContext requestContext = session.getRequestContext();
		BackupRunEnvironment environment = session.getBackupEnvironment();
		String serverInstanceNameHashCode = null;

		try {
			serverInstanceNameHashCode = BackupServerUtil.makeSHA1Hash(connectInfo.getName());
		} catch (NoSuchAlgorithmException e) {
			logger.error("Algorithm SHA1 is nota valid algowith for hascode.");
			e.printStackTrace();
		}
		// The dump directory is keyed by the SHA1 hash of the instance name under the
		// environment's source path.
		String backupLoc = environment.getSourcePath() + File.separator + serverInstanceNameHashCode;

		logger.info(requestContext.getUser());

		// select attribute values
		props.setProperty("postgres_node", command.getParameter("host"));
		props.setProperty("user", connectInfo.getUserName());
		props.setProperty("pw", connectInfo.getPassword());
		props.setProperty("host", connectInfo.getHost());
		props.setProperty("port", connectInfo.getPort());
		props.setProperty("serverinstancename", connectInfo.getName());
		props.setProperty("backupid", backupLoc);
		props.setProperty("binpath", command.getParameter("binpath"));
		props.setProperty("libpath", command.getParameter("libpath"));
		// Defaulting to "" lets recover compare the list with equals without a null check.
		String dbNamesList = "";
		if (command.getParameter("pgdatabaselist") != null) {
			dbNamesList = command.getParameter("pgdatabaselist");
		}
		props.setProperty("pgdatabaselist", dbNamesList);
		logger.info(props.getProperty("user") + " " + props.getProperty("binpath") + " "
				+ props.getProperty("backupid") + " " + props.getProperty("dbname") + " "
				+ props.getProperty("libpath"));
		return props;
	}

	/**
	 * The command handler for doing recovery.
	 */
	@Override
	public int execute(Command command, BackupSession session) throws BackupServerException {
		// Keeps only the result of the last instance; a failure in any instance is tracked
		// separately through consolidatedSucess.
		int rc = 0;
		final int retCodeSucc = 0;
		final int retCodeFail = ReturnCode.COMMAND_TOOL_ERROR_PGRECOVERY.getErrorCode();
		final int retCodeWarn = ReturnCode.COMMAND_TOOL_WARNING_PGRECOVERY.getErrorCode();
		final int internalError = ReturnCode.COMMAND_INTERNAL_ERROR_PGRECOVERY.getErrorCode();
		boolean consolidatedSucess = true;
		logger.debug("Staring command to run the data recover");

		List<String> connectStrings = getConnectionURLS(command.getParameter("dbconnecturl"));
		String pg_databaseList = command.getParameter("pgdatabaselist");

		List<ConnectionInfo> validConnects = new ArrayList<ConnectionInfo>();
		// Instances are visited in list order, and for each one every URL whose name matches
		// exactly is added, so a URL that appears twice is restored twice.
		if (pg_databaseList != null && !pg_databaseList.equals("")) {
			List<String> instanceNames = seprate_InstanceName(pg_databaseList);
			for (String instName : instanceNames) {
				for (String connectURL : connectStrings) {
					ConnectionInfo connectInfo = new ConnectionInfo(connectURL);
					if (connectInfo.getName().equals(instName)) {
						validConnects.add(connectInfo);
					}
				}
			}
		} else {
			for (String connectURL : connectStrings) {
				ConnectionInfo connectInfo = new ConnectionInfo(connectURL);
				validConnects.add(connectInfo);
			}
		}

		for (ConnectionInfo connectInfo : validConnects) {
			try {
				rc = recover(createProperties(command, session, connectInfo), session);

				// Only 0 and the warning code count as success; any other code turns the combined
				// flag false for the rest of the run.
				if (rc == 0 || rc == retCodeWarn) {
					consolidatedSucess = consolidatedSucess && true;
				} else {
					consolidatedSucess = consolidatedSucess && false;
				}

				if (retCodeSucc == rc) {
					logger.info(RB.getStringResource("PostgresRecoveryHandler.recovery.sucessful.txt"));
				} else if (retCodeWarn == rc) {
					logger.info(RB.getStringResource("PostgresRecoveryHandler.recovery.with.warning.txt"));
				} else if (retCodeFail == rc || internalError == rc) {
					logger.info(RB.getStringResource("PostgresRecoveryHandler.recovery.with.errors.txt"));
				} else {
					// Unknown codes only skip the log message; the flag above has already been
					// updated.
					continue;
				}
			} catch (IllegalArgumentException exception) {
				logger.error(exception.getMessage());
				throw new BackupServerException(exception, ReturnCode.COMMAND_INTERNAL_ERROR.getErrorCode());
			} catch (Exception e) {
				logger.error(RB.getStringResource("PostgresRecoveryHandler.recovery.ended.with.exception.txt"));
				throw new BackupServerException(e, ReturnCode.COMMAND_INTERNAL_ERROR_PGRECOVERY.getErrorCode());
			}

		}
		// Post-processing runs before the combined failure is thrown, so result.properties also
		// lists the failed databases.
		doPostProcess(command, session);
		if (!consolidatedSucess) {
			throw new BackupServerException("One of the database failed to backup see log for details",
					ReturnCode.COMMAND_TOOL_ERROR_PGRECOVERY.getErrorCode());
		}
		return rc;
	}

	/**
	 * Splits the comma separated connection URLs into a list.
	 *
	 * @param urlOption
	 *
	 * @return
	 */
	private List<String> getConnectionURLS(String urlOption) {
		// Splits on every comma without trimming, so " url" keeps its leading space; Arrays.asList
		// returns a fixed-size list.
		String[] urls = urlOption.split(",");
		List<String> result = Arrays.asList(urls);
		return result;
	}

	/**
	 * Writes three numbered lines per session entry, counting from 1 in the map's key-set order;
	 * e.g. key "sales@inst1#h#5432#n" with status "0" gives db.name.1=sales, db.substatus.1=0 and
	 * db.instancedetails.1=inst1#h#5432#n.
	 */
	@Override
	public void doPostProcess(Command commad, BackupSession session) throws BackupServerException {

		try {
			Map<String, Map<String, String>> dbNamesMap = session.getSessionData("dbsession", Map.class);
			if (null != dbNamesMap) {
				Set<String> dbNames = dbNamesMap.keySet();
				String resultArea = session.getBackupEnvironment().getStatusAreaPath();
				File resultProperties = new File(resultArea, "result.properties");
				String dbStatusKey, dbNamekey, dbStatusValue, dbInstanceDetailsKey, dbInstanceDEtailaValue;
				Map<String, String> dbDetials;
				int append = 1;
				for (String dbname : dbNames) {
					dbDetials = dbNamesMap.get(dbname);
					// Keys of the empty-list branch start with "@", so their written name is the
					// empty string.
					dbname = dbname.contains("@") ? dbname.split("@")[0] : dbname;
					dbStatusKey = "db.substatus." + append;
					dbStatusValue = dbDetials.get("status");
					dbInstanceDetailsKey = "db.instancedetails." + append;
					dbInstanceDEtailaValue = dbDetials.get("instancedetails");
					dbNamekey = "db.name." + append;
					BackupServerUtil.writeFile(resultProperties, dbNamekey + "=" + dbname);
					BackupServerUtil.writeFile(resultProperties, dbStatusKey + "=" + dbStatusValue);
					BackupServerUtil.writeFile(resultProperties, dbInstanceDetailsKey + "=" + dbInstanceDEtailaValue);
					append++;
				}
			}
		} catch (IOException exception) {
			// IOException maps to the result-file write error code, and any other failure maps to
			// the general post-process error.
			throw new BackupServerException(
					ReturnCode.COMMAND_POST_PROCESS_IOERROR_WRITING_RESULTFILE.getErrorCode());

		} catch (Exception exception) {
			throw new BackupServerException(ReturnCode.COMMAND_POST_PROCESS_ERROR.getErrorCode());
		}
	}
}
