/*
 * Builds the directory layout for one command in a backup session and returns it as a
 * BackupRunEnvironment. prepare reads base locations from InitialConfigContext and creates session
 * directories when the session is new. It creates command directories on every call and deletes
 * any leftover result.properties. It then captures the computed paths in an anonymous environment.
 * Vault directories are made only for BACKUP and ARCHIVE commands, while the command's result
 * directory is made for every command type.
 */
package com.ralnoro.svcs.backup.server;

import com.ralnoro.svcs.backup.client.BackupServerException;
import com.ralnoro.svcs.backup.client.Command;
import com.ralnoro.svcs.backup.client.CommandContext;
import com.ralnoro.svcs.backup.server.util.BackupServerConstants;
import com.ralnoro.svcs.backup.server.util.BackupServerUtil;
import com.ralnoro.svcs.backup.server.util.ConstantsMapper;

import java.io.File;
import java.net.InetAddress;

/**
 * Class implements an environment preparator facility
 * 
 * @see EnvironmentPreparator
 */

public class BackupEnvironmentPreparator implements EnvironmentPreparator {
	private static String VAULT_NAME = "Vault";
	private static String RESULT_NAME = "Result";

	/**
	 * Prepare the backup environment for given process and and backup session.
	 * Resolve different locations required for backup and return with
	 * RunEnvironment.
	 * 
	 * @param backupSever
	 * @param session
	 * 
	 * @return BackupRunEnvironment
	 */
	@Override
	public BackupRunEnvironment prepare(BackupServer backupSever, BackupSession session) throws BackupServerException {

		Command com = session.getRequestContext().getCommand();
		
		InitialConfigContext initialContext = InitialConfigContext.getInitialContext();
		      
		// Session-level directories are made only for a new session, but the command-level ones
		// are made on each call, because a reused session still needs directories for the current
		// command.
		if (session.isNew()) {

			initilizeSessionBaseArea(session);
		}
		
		initilizeCommandBaseArea(session); 
		 
		
		
		final String configPath = initialContext
				.getProperty(BackupServerConstants.BACKUP_CONFIG_BASE);

		final String vaultBase = initialContext
				.getProperty(BackupServerConstants.BACKUP_VAULT_BASE);

		final String resultBase = initialContext
				.getProperty(BackupServerConstants.BACKUP_RESULT_BASE);

		final String hostName = getHostName(initialContext);
		
		final String tierName = initialContext.getProperty(BackupServerConstants.BACKUP_TIER_NAME);
		
		// For example, tier "mid" and host "h1" give "mid@h1"; when BackupServerUtil.isEmpty
		// reports the tier empty, only the host name is used.
		String tierAndHostStr = BackupServerUtil.isEmpty(tierName) ? hostName :tierName+"@"+hostName;

		File sessionVaultBase = new File(vaultBase, session.getSessionId());

		final String commandName = com.getCommandName();

		String handlerDecider = com.getHandlerdefiningparam();

		File sessionResultBase = new File(resultBase, session.getSessionId());

		// The target path is vault base, session id, then the value of the handler-defining
		// parameter, so /v, s1 and value x give /v/s1/x. An absent parameter yields "" from
		// getParameter.
		File sessionCommandVaultBase = new File(sessionVaultBase,
				com.getParameter(handlerDecider));

		final String targetPath = sessionCommandVaultBase.getAbsolutePath();

		File sessionCommandNameResultBase = new File(sessionResultBase,
				commandName);
		// The status area is result base, session id, command name, then parameter value, so /r,
		// s1, backup and x give /r/s1/backup/x; initilizeCommandBaseArea creates this same path.
		File sessionCommandResultBase = new File(sessionCommandNameResultBase,
				com.getParameter(handlerDecider));
		final String statusAreaPath = sessionCommandResultBase
				.getAbsolutePath();

		// Delete any previous result.properties
		File resultFile = new File(statusAreaPath,
				"result.properties");
		// Removes a result.properties left by an earlier run of the same command in this session,
		// so that a stale result is not read as this run's result.
		if (resultFile.exists()) {
			resultFile.delete();
		}

		final BackupJournal journal = backupSever.getJournal();
		String backupId = null;
		// An explicit backupid parameter names the backup; otherwise the current session id is
		// used as the backup id.
		if (com.hasParameter("backupid"))
			backupId = com.getParameter("backupid");
		else
			backupId = session.getSessionId();

		boolean hasVaultBase = initialContext
				.getProperty(BackupServerConstants.BACKUP_SHARED_VAULT) != null;

		// Shared vault /s, backup id b1 and tier-and-host mid@h1 give /s/b1/mid@h1. The string is
		// always built, but it is created on disk and returned by getSharedVaultBase only when the
		// shared vault property is set.
		final String sharedVaultBase = initialContext
				.getProperty(BackupServerConstants.BACKUP_SHARED_VAULT)
				+ "/"
				+ backupId + "/" + tierAndHostStr;

		File sharedBase = new File(sharedVaultBase);

		// The shared directory is created only when the property is set and the command type is
		// BACKUP or ARCHIVE.
		if (hasVaultBase && isVaultRequired(session))
			sharedBase.mkdirs();

		String sourcePath = null;

		// The source path is set only when a backupid is given: vault base, backup id, then
		// parameter value. Otherwise getSourcePath returns null.
		if (com.hasParameter("backupid")) {
			final String id = com.getParameter("backupid");

			sourcePath = vaultBase + File.separator + id + File.separator
					+ com.getParameter(handlerDecider);
		}
		String logsBase = initialContext
				.getProperty(BackupServerConstants.BACKUP_LOG_BASE);
		
		File sessionLogBase = new File(logsBase, session.getSessionId());
		File sessionCommandLogBase = null;
		String sessionCommandLogBaseName = null;

		String subCommandName = backupSever.getCommandContext()
				.getSubCommandName(com);

		// The log directory is named after the sub command when the context reports one, and after
		// the command name otherwise. Either name is replaced by its ConstantsMapper readable form
		// when one exists, giving log base, session id, then that name.
		if (subCommandName == null || subCommandName.equals("")) {

			sessionCommandLogBaseName = ConstantsMapper.hasReadablecmdParams(
					com.getCommandName()) ? ConstantsMapper
					.getReadablecmdParams(com.getCommandName()) : com
					.getCommandName();

		} else {

			sessionCommandLogBaseName = ConstantsMapper.hasReadablecmdParams(
					subCommandName) ? ConstantsMapper
					.getReadablecmdParams(subCommandName) : subCommandName;

		}

		sessionCommandLogBase = new File(sessionLogBase,
				sessionCommandLogBaseName);

		final String logAreaPath = sessionCommandLogBase.getAbsolutePath();
		final String sourceVaultPath = sourcePath;

		// The anonymous environment captures the final locals computed above, so each getter
		// returns a value fixed at the time prepare ran.
		return new BackupRunEnvironment() {

			@Override
			public String getLogBase() {

				return logsBase;
			}

			@Override
			public String getLogAreaPath() {

				return logAreaPath;
			}

			@Override
			public String getTargetPath() {
				return targetPath;
			}

			@Override
			public String getStatusAreaPath() {
				return statusAreaPath;
			}

			@Override
			public String getSourcePath() {
				return sourceVaultPath;
			}

			@Override
			public String getBackupConfigRootPath() {
				return configPath;
			}

			@Override
			public long getSize() {
				File path = new File(getTargetPath());
				long size = 0;

				return size;
			}

			@Override
			public String getVaultBase() {
				return vaultBase;
			}

			@Override
			public BackupJournal getJournal() {
				return journal;
			}

			@Override
			public String getSharedVaultBase() {

				return hasVaultBase ? sharedVaultBase : null;
			}

			@Override
			public boolean hasSharedVaultBase() {

				return hasVaultBase;
			}

			@Override
			public String getStatusAreaBase() {
				return resultBase;
			}

			public String getHostName() {

				return hostName;
			}

			public String getHistoryFileName() {
				return null;
			}
		};
	}

	/**
	 * A configured host alias takes priority; otherwise the local canonical host name is looked
	 * up, and if that lookup throws, null is returned.
	 */
	private String getHostName(InitialConfigContext initialContext) {
		String hostName = initialContext	
				.getProperty(BackupServerConstants.BACKUP_HOST_ALIAS);

		if (hostName == null) {
			try {
				hostName = InetAddress.getLocalHost().getCanonicalHostName();
			} catch (Exception e) {
				// ignore
			}
		}
		return hostName;
	}

	/**
	 * This will do preparation required for handler specific structure for the
	 * execution.
	 * 
	 * @param session
	 *            BackupSession
	 * @throws BackupServerException
	 */
	private void initilizeCommandBaseArea(BackupSession session)
			throws BackupServerException {
		// Recomputes the same vault and result paths that prepare builds, so the two must be
		// changed together. mkdirs also creates missing parents, which covers a session whose base
		// area was never created.
		Command com = session.getRequestContext().getCommand();
		String commandName = com.getCommandName();
		String handlerDecider = com.getHandlerdefiningparam();
		InitialConfigContext initialContext = InitialConfigContext
				.getInitialContext();

		File sessionResultBase = new File(
				initialContext
						.getProperty(BackupServerConstants.BACKUP_RESULT_BASE),
				session.getSessionId());
		File sessionVaultBase = new File(
				initialContext
						.getProperty(BackupServerConstants.BACKUP_VAULT_BASE),
				session.getSessionId());

		File sessionCommandVaultBase = new File(sessionVaultBase,
				com.getParameter(handlerDecider));

		if (isVaultRequired(session))
			sessionCommandVaultBase.mkdirs();

		File sessionCommandNameResultBase = new File(sessionResultBase,
				commandName);
		File sessionCommandResultBase = new File(sessionCommandNameResultBase,
				com.getParameter(handlerDecider));

		// create the result area for this command
		sessionCommandResultBase.mkdirs();

	}

	/**
	 * Evaluates if backup vault is required for a given session context
	 * 
	 * @param session
	 *            BackupSession
	 * 
	 * @return boolean evaluation
	 */
	private boolean isVaultRequired(BackupSession session) {
		// A null command type counts as not needing a vault.
		CommandContext.CommandType type = session.getRequestContext().getCommand()
				.getCommandType();
		return (type != null && (type.equals(CommandContext.CommandType.BACKUP) || type
				.equals(CommandContext.CommandType.ARCHIVE)));
	}

	/**
	 * Initialize the base from a common session point of view
	 * 
	 * @param session
	 *            BackupSession
	 * @throws BackupServerException
	 */
	private void initilizeSessionBaseArea(BackupSession session)
			throws BackupServerException {
		InitialConfigContext initialContext = InitialConfigContext
				.getInitialContext();
		String sessionId = session.getSessionId();
		String configPath = initialContext
				.getProperty(BackupServerConstants.BACKUP_CONFIG_BASE);
		File configDir = new File(configPath);
		File resultAreaBase = new File(
				initialContext
						.getProperty(BackupServerConstants.BACKUP_RESULT_BASE));
		// Session result and vault directories are created only when the configured config base is
		// an existing directory; otherwise nothing is made here, and the command-level mkdirs
		// create the parents later.
		if (configDir.isDirectory()) {
			File sessionResultArea = new File(resultAreaBase, sessionId);
			sessionResultArea.mkdirs();

			File vaultBaseDir = new File(
					initialContext
							.getProperty(BackupServerConstants.BACKUP_VAULT_BASE));
			File sessionVaultArea = new File(vaultBaseDir, sessionId);

			if (isVaultRequired(session))
				sessionVaultArea.mkdirs();
		}

	}

}
