package com.ralnoro.svcs.backup.client;

/**
 * This interface is about to parse the command string and returns the command.
 * Since command parsing logic is there so on error throws a
 * BackupServerException. This is two pronged, client can call this and knows if
 * command is valid and Backup server on receiving the request can reuse this.
 * 
 */
public interface CommandParser {

	/**
	 * Parse the command given with options to command object.
	 * 
	 * @param argArray
	 * @return the parsed command
	 * @throws BackupServerException
	 */
	public Command parseCommand(String[] argArray) throws BackupServerException;
}
