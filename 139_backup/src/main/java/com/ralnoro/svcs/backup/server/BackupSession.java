package com.ralnoro.svcs.backup.server;

import com.ralnoro.svcs.backup.client.BackupServerException;
import com.ralnoro.svcs.backup.client.Command;

import java.util.List;

/**
 * Session in which commands are run on the backup server.
 * 
 */
public interface BackupSession {

	/**
	 * Requires - all the command parameters
	 * 
	 * @param command
	 * @throws BackupServerException 
	 */
	int execute(Command command) throws BackupServerException;

	/**
	 * Command flow needs this
	 * 
	 * @return
	 */
	BackupRunEnvironment getBackupEnvironment();
	
	/**
	 * Wraps the client command with its per-request overrides.
	 */
	CommandRequestContext getRequestContext();
	
	String getSessionId();	
	
	boolean isNew();
	
	List<BackupJournal.JournalEntry> getSessionCommands();
	
	/**
	 * Session data lives only in memory for this session object.
	 */
	void putSessionData(String key, Object object);
	
	<T> T getSessionData(String key, Class<T> type);
	
	void removeSessionData(String key);
	
	boolean validate(Command command) throws BackupServerException;

}
