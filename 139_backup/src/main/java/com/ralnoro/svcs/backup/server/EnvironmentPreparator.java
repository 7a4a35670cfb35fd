package com.ralnoro.svcs.backup.server;

import com.ralnoro.svcs.backup.client.BackupServerException;

/**
 * Prepare the environment needed for command execution.
 * 
 * 
 */
public interface EnvironmentPreparator {

	/**
	 * Prepares the environment required for the command execution
	 * Command and its options will be provided here.
	 * 
	 * @param server BackupServer instance
	 * @param session BackupSession instance
	 * @return Prepared Backup Run Environment
	 * @throws BackupServerException 
	 */
	BackupRunEnvironment prepare(BackupServer server, BackupSession session) throws BackupServerException;
	
}
