/*
 * Loads the command context from the classpath XML resource and returns the template for a command
 * type and sub command, or null on BackupServerException.
 */
package com.ralnoro.svcs.backup.client;

import java.io.InputStream;

public class BackupClient{
	
	public static Command getCommandTemplate(String commandType, String subCommand) throws IllegalArgumentException {
		CommandContext commandContext = null;
		try {
			InputStream stream = BackupClient.class.getResourceAsStream("/com/ralnoro/svcs/backup/client/commandContext.xml");
			commandContext = XMLConfigCommandContext.getXMLConfigCommandContext(stream);
			return commandContext.getCommandTemplate(commandType, subCommand);
		} catch (BackupServerException ex) {
			// An exception from loading the context or from the template lookup is not passed on;
			// the caller gets null instead.
			return null;
		}
	}
}
