/*
 * Wraps a CommandHandler and a BackupSession so that the handler can run later through call.
 */
package com.ralnoro.svcs.backup.server;

/**
 * This is a wrapper class to implement <code>CallableCommandHandler</code>
 * 
 */
public class AsyncCommandHandler implements CallableCommandHandler {

	private CommandHandler commandHandler;
	private BackupSession session;

	public AsyncCommandHandler(CommandHandler commandHandler,
		BackupSession session) {

		this.commandHandler = commandHandler;
		this.session = session;
	}

	public Integer call() throws Exception {

		// The command is read from the session's request context when call runs, not when the
		// wrapper is built.
		return commandHandler.execute(session.getRequestContext().getCommand(),
			session);
	}
}
