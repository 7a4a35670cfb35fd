/*
 * Runs the backup server from the command line. main builds a DefaultBackupServer and parses the
 * arguments into a Command through the server's command context. It then bootstraps the server,
 * runs the command in a session, or logs that the command is already running. The result of that
 * path, or an error code taken from a caught exception, becomes the process exit status.
 */
package com.ralnoro.svcs.backup.server;

import com.ralnoro.metadata.logical.batch.BatchDriver;
import com.ralnoro.svcs.backup.client.BackupServerException;
import com.ralnoro.svcs.backup.client.Command;
import com.ralnoro.text.Message;

import org.apache.commons.cli.HelpFormatter;
import org.apache.log4j.Logger;

/**
 * The driver class for a Backup
 */
public class BackupDriver extends BatchDriver
{
	private static final Logger _logger = Logger.getLogger(BackupDriver.class);
	public static final String OPTION_BACKUP = "backup";
	public static final String OPTION_RECOVER = "recover";
	public static final String OPTION_LIST = "list";
	public static final String OPTION_STATUS = "status";
	public static final String OPTION_COMMENT = "comment";
	public static final String OPTION_PURGE = "purge";
	public static final String OPTION_HELP = "?";
	public static final String OPTION_HELP_LONG = "help";
	public static final String OPTION_ADDITIONAL_PROPS = "Z";
	public static final String OPTION_CONTEXT_MAP = "C";
	public static final String OPTION_ID = "id";
	public static final String DATA = "Data";
	public static final String SASENVIRONMENT = "SASEnvironment";		
	public static final String PIPE = "|";

	/**
	 * Sets the log prefix, log context and timestamp settings inherited from BatchDriver; main
	 * creates an instance but does not keep it.
	 */
	public BackupDriver()
	{
		_logFilePrefix = "BackupServer";
		_logContextName = "com.ralnoro.svcs.backup.server";
		_logTimestamps = true;
		_logFileDisabled =  false;
	}
	/**
	 * Calls the default constructor first, so the log settings are in place before the connection
	 * and credentials are set.
	 */
	public BackupDriver(String aHost, String aPort, String aUser, String aPassword)
	{
		this();
		setConnection(aHost, aPort);
		setCredential(aUser, aPassword);
	}
	
	/**
	 * The main method for the driver
	 * 
	 * @param args
	 */
	public static void main(String[] args)
	{
		
		_logger.info(RB.getStringResource("BackupDriver.backup.dirver.started.txt"));

		Command command = null;
		new BackupDriver();

		// Stays -1 when parsing returns a null command or when the command is already running, so
		// both of those paths exit with -1.
		int result = -1;
		BackupServer server = null;

		try
		{
			server = new DefaultBackupServer();
			_logger.info(RB.getStringResource("BackupDriver.backupserver.initialized.txt"));
	
			command = server.getCommandContext().parseCommand(args);

			if (command != null)
			{
				CommandRequestContext requestContext = CommandRequestContext.getRequestContext(command);
				server.getCommandContext();
				// A bootstrap request skips the already-running check and runs without a session.
				if (server.isBootStrapping(requestContext))
				{
					result = server.bootStrap(requestContext);
				}
				else if (!server.alreadyRunning(command))
				{
					BackupSession session = server.getSession(requestContext);
					result = session.execute(command);
				}
				else
				{
					_logger.info(RB.getStringResource("BackupDriver.already.running.txt"));
				}

			}
		} 
		catch (BackupServerException exception)
		{
			// The exception's error code becomes the exit status; it is -1 when the exception was
			// built without an error code.
			result = exception.getErrorCode();
			_logger.error(Message.format(RB.getStringResource("BackupDriver.exception.exiting.command.fmt"), 
					exception.getMessage()), exception);
			_logger.error(exception.getStackTrace());

		}
		catch (Exception  excpetion){
			_logger.error(Message.format(RB.getStringResource("BackupDriver.exception.exiting.command.fmt"), 
					excpetion.getMessage()), excpetion);
			_logger.error(excpetion.getMessage());
			_logger.error(excpetion.getStackTrace());
			// Any exception other than BackupServerException exits with the UNKNOWN return code.
			result = BackupServer.ReturnCode.UNKNOWN.getErrorCode();
		}
		
		_logger.info("Exiting with status code: " + result);
		// System.exit ends the JVM here even if other non-daemon threads are still running.
		System.exit(result);
	}
	private static String getUsage(HelpFormatter h)
	{
		StringBuffer usage = new StringBuffer();

		usage.append("Backup utility [options...]");
		
		
		return usage.toString();
	}
}
