package com.ralnoro.svcs.backup.server;

import com.ralnoro.svcs.backup.client.BackupServerException;
import com.ralnoro.svcs.backup.client.Command;

/**
 * Commnad Handler that will actually execute the command.
 * 
 */
public interface CommandHandler {

	/**
	 * Returns command execution result
	 * @param command
	 * @return
	 * @throws BackupServerException 
	 */
     int execute(Command command, BackupSession session) throws BackupServerException;
}
