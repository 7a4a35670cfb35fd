package com.ralnoro.svcs.backup.client;

import com.ralnoro.svcs.backup.server.BackupSession;
import com.ralnoro.svcs.backup.server.CallableCommandHandler;
import com.ralnoro.svcs.backup.server.CommandHandler;
import com.ralnoro.svcs.backup.server.EnvironmentPreparator;

/**
 * This interface defines the operations of the CommandContext for the command.
 * An Implementation of this interface is expected to be plugged-in to provide
 * parsing for the command additionally helps to provide handler and other
 * related operation for these commands.
 * 
 */
public interface CommandContext extends CommandParser {

	/**
	 * All Command types
	 * 
	 * 
	 */
	public enum CommandType {
		/**
		 * isVaultRequired treats BACKUP and ARCHIVE as the only types that need a vault area.
		 */
		BACKUP, RECOVER, PURGE, ADMIN,ARCHIVE, CONFIGURE, SESSION, UTIL
	};

	/**
	 * Get corresponding command handler for command.
	 * 
	 * @param com
	 *            command
	 * @return CommandHandler
	 */
	CommandHandler getCommandHandler(Command com) throws BackupServerException;

	/**
	 * This produces the handler run asynchronously for a session, as with AsyncCommandHandler.
	 */
	CallableCommandHandler getCallableCommandHandler(BackupSession session)
			throws BackupServerException;

	/**
	 * Get the template for given command
	 * 
	 * @param commandName
	 * @param handlerdefiningparam
	 * @return the command template
	 * @throws BackupServerException
	 */
	public Command getCommandTemplate(String commandName,
			String handlerdefiningparam) throws BackupServerException;

	/**
	 * Returns the preparator used to set up context values (like environment)
	 * before the execution of the command. This can differ for different
	 * commands.
	 * 
	 * @param com
	 *            Command
	 * @return EnvironmentPreparator
	 */
	public EnvironmentPreparator getEnvironmentPreparator(Command com);

	/**
	 * This will return sub command for given command.
	 * 
	 * @param com
	 * @return the sub command name
	 */
	public String getSubCommandName(Command com);

}
