package com.ralnoro.svcs.backup.server;

import com.ralnoro.svcs.backup.client.BackupServerException;
import com.ralnoro.svcs.backup.client.Command;

/**
 * Command POst processor which is done after the command is completed execution.
 * 
 *
 */
public interface CommandPostProcessor {

	/**
	 * Process after the command is executed on the current thread.
	 * 
	 * @param command Command to be executed
	 * @param session Session in which command needs to be executed
	 * @throws BackupServerException
	 */
	void doPostProcess(Command command, BackupSession session) throws BackupServerException;
}
