/*
 * Runs backup commands for one client session and records their progress. Construction asks the
 * server's command context for an environment preparator matching the command and keeps the run
 * environment it prepares. execute skips a command the server reports as running; otherwise it
 * records the start in the shared server journal and runs the handler inline or on a one-thread
 * pool. It then calls doPostProcess from a finally block, which records the command end, closes
 * the session on an end hint and rewrites result.properties in the status area. A per-session map
 * holds handler data between calls.
 */
package com.ralnoro.svcs.backup.server;

import com.ralnoro.svcs.backup.client.BackupServerException;
import com.ralnoro.svcs.backup.client.Command;
import com.ralnoro.svcs.backup.server.util.BackupServerUtil;
import com.ralnoro.svcs.backup.server.util.ConstantsMapper;
import com.ralnoro.text.Message;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

/**
 * Represents the session for a particular client session .
 * 
 */
public class BackupServerSession implements BackupSession, CommandPostProcessor {

	CommandRequestContext requestContext;
	BackupServer server;
	/**
	 * Stays null when the command context has no preparator for the command. makeLog4jProperties,
	 * writeCommandResult and validate all read it.
	 */
	BackupRunEnvironment environment;
	boolean isNew;
	private Map<String, Object> userObjects;
	private Logger logger = Logger.getLogger(BackupServerSession.class);
	private static final String SCS_SOURCE = "content";
	/**
	 * Result code of the last command, 0 until one sets it. execute returns it and doPostProcess
	 * writes it as the status property.
	 */
	private int lastCommandResult;

	public BackupServerSession(CommandRequestContext context,
			BackupServer server, boolean isNew) throws BackupServerException {
		requestContext = context;
		this.server = server;
		this.isNew = isNew;
		Command command = context.getCommand();
		EnvironmentPreparator preparator = server.getCommandContext()
				.getEnvironmentPreparator(command);
		if (preparator != null) {
			environment = preparator.prepare(server, this);

		}
		userObjects = new HashMap<String, Object>();
	}

	@Override
	public int execute(Command command) throws BackupServerException {
		ExecutorService pool = null;
		BackupJournal journal = null;
		int result = 0;
		logger.info(Message.format(
				RB.getStringResource("BackupServerSession.validating.command.fmt"), 
				command.getCommandLine(true)));
		logger.info(Message.format(
				RB.getStringResource("BackupServerSession.command.validated.successfully.fmt"), 
				command.getCommandLine(true))); 
		
		// A command already running is skipped entirely: nothing is journaled, no post-processing
		// runs, and the previous lastCommandResult is returned.
		if (!server.alreadyRunning(command)) {
			journal = server.getJournal();
			// A session-end command records no start, and doPostProcess records no end for any
			// session command, so endSession sees no running command for it.
			if (!isSessionEnding(command)) {
				journal.addSessionCommandStart(this);
			}

			try {
				if (requestContext.runAsync()) {
					logger.info(Message.format(
							RB.getStringResource(
									"BackupServerSession.command.will.run.asynch.fmt"), 
									command.getCommandName()));
					// The single-thread pool is shut down after submit so its thread ends once the
					// callable finishes; the async path returns lastCommandResult without waiting for it.
					pool = Executors.newFixedThreadPool(1);
					pool.submit(server.getCommandContext().getCallableCommandHandler(
							this));
					pool.shutdown();
				} else {
					logger.info(Message.format(
							RB.getStringResource(
									"BackupServerSession.runnig.command.in.same.session.fmt"), 
									command.getCommandName()));
					CommandHandler handler = server.getCommandContext()
							.getCommandHandler(command);

					String logFileName = null;
					String subCommandName = server.getCommandContext().getSubCommandName(
							command);
					// The log is named after the sub-command when it is non-empty and otherwise
					// after the command, using the ConstantsMapper readable name when one is
					// mapped; a command with no sub-command and no mapping logs to <command
					// name>.log.
					if (subCommandName == null || subCommandName.equals(""))

					{

						logFileName = ConstantsMapper
								.hasReadablecmdParams(command.getCommandName()) ? ConstantsMapper
								.getReadablecmdParams(command.getCommandName())
								: command.getCommandName();
					} else

					{

						logFileName = ConstantsMapper
								.hasReadablecmdParams(subCommandName) ? ConstantsMapper
								.getReadablecmdParams(subCommandName)
								: subCommandName;
					}

					Properties logProp = makeLog4jProperties(logFileName);
					// Configured before the handler runs, so the handler's loggers write to this
					// command's log file.
					PropertyConfigurator.configure(logProp);
					lastCommandResult = handler.execute(command, this); // Execute
																		// the
																		// command
				}
			} catch (BackupServerException exception) {
				result = exception.getErrorCode();
				lastCommandResult = exception.getErrorCode();
				throw exception;
			} catch (Exception exception) {

	             // Any other exception is logged and rethrown wrapped, with COMMAND_INTERNAL_ERROR
	             // as both the thrown code and the last result.
	             logger.error(Message.format(
	                        RB.getStringResource(
	                            "BackupServerSession.exception.running.command.fmt"),
	                        		exception.getMessage()));

				result = BackupServer.ReturnCode.COMMAND_INTERNAL_ERROR.getErrorCode();
				lastCommandResult = BackupServer.ReturnCode.COMMAND_INTERNAL_ERROR
						.getErrorCode();
				throw new BackupServerException(exception,
						BackupServer.ReturnCode.COMMAND_INTERNAL_ERROR.getErrorCode());
			} finally {
				// Also runs straight after an async submission, so for async commands the command
				// end and the result file are written without waiting for the callable.
				doPostProcess(command, this);
			}
		}

		return lastCommandResult;
	}

	/**
	 * Builds log4j properties for a file appender named logfile at <log area>/<srcType>.log; for
	 * example, srcType "backup" gives backup.log. Append is false, so each run overwrites the
	 * file. Handler, purge helper and Ant loggers write to it at debug, and Ant project, target
	 * and task loggers write at INFO.
	 */
	public Properties makeLog4jProperties(String srcType) {

		String logFileName = srcType + ".log";
		Properties logProperties = new Properties();
		String logpath = getBackupEnvironment().getLogAreaPath();
		if (logpath == null) {
			throw new IllegalStateException();
		}
		final String logFile = logpath + File.separator + logFileName;
		logProperties.put("log4j.appender.logfile",
				"org.apache.log4j.FileAppender");
		logProperties.put("log4j.appender.logfile.layout",
				"org.apache.log4j.PatternLayout");
		logProperties.put("log4j.appender.logfile.layout.ConversionPattern",
				"%d{ISO8601} [%-6.6p] %m%n");
		logProperties.put("log4j.appender.logfile.append", "false");
		logProperties.put("log4j.appender.logfile.File", logFile);
		logProperties
				.put("log4j.logger.com.sas.svcs.backup.server.handler.PostgresBackupHandler",
						"debug, logfile");
		logProperties
				.put("log4j.logger.com.sas.svcs.backup.server.handler.SCSCommonHandler",
						"debug, logfile");
		logProperties
				.put("log4j.logger.com.sas.svcs.backup.server.handler.LevconfigBackupHandler",
						"debug, logfile");
		logProperties
				.put("log4j.logger.com.sas.svcs.backup.server.handler.CustomDataBackupHandler",
						"debug, logfile");
		logProperties
				.put("log4j.logger.com.sas.svcs.backup.server.handler.ConfigurationHandler",
						"debug, logfile");
		logProperties
				.put("log4j.logger.com.sas.svcs.backup.server.handler.ArchiveHandler",
						"debug, logfile");
		logProperties
				.put("log4j.logger.com.sas.svcs.backup.server.handler.PurgeHandler",
						"debug, logfile");

		logProperties
				.put("log4j.logger.com.sas.svcs.backup.server.handler",
						"debug, logfile");
		logProperties
				.put("log4j.logger.com.sas.svcs.backup.server.util.PurgeHelper",
						"debug, logfile");
		logProperties.put("log4j.logger.org.apache.tools.ant",
				"debug, logfile");
		logProperties
				.put("log4j.logger.com.sas.svcs.backup.server.handler.PostgresRecoveryHandler",
						"debug, logfile");
		logProperties
				.put("log4j.logger.com.sas.svcs.backup.server.handler.LevconfigRecoveryHandler",
						"debug, logfile");
		logProperties
				.put("log4j.logger.com.sas.svcs.backup.server.handler.CustomDataRecoveryHandler",
						"debug, logfile");
		// These more specific Ant loggers override the debug level set for org.apache.tools.ant
		// above.
		logProperties.put("log4j.logger.org.apache.tools.ant.Project",
				"INFO, logfile");
		logProperties.put("log4j.logger.org.apache.tools.ant.Target",
				"INFO, logfile");
		logProperties.put("log4j.logger.org.apache.tools.ant.taskdefs",
				"INFO, logfile");

		logProperties.put("log4j.logger.org.apache.tools.ant.taskdefs.Echo",
				"INFO, logfile");
		logProperties.put("log4j.logger.org.apache.tools.ant.taskdefs.Copy",
				"INFO, logfile");

		return logProperties;
	}

	/**
	 * Merges this command's outcome into result.properties. Keys already in the file are kept,
	 * while log.file.path, vault.location, size (of the vault directory) and status are
	 * overwritten.
	 */
	private void writeCommandResult(Command command, int commandResult)
			throws BackupServerException {
		String statusArea = environment.getStatusAreaPath();
		File resultFile = new File(statusArea, "result.properties");
		InputStream commandRes = readCommandWrittenResults(resultFile);
		FileOutputStream stream = null;
		String targetPath = null;
		// A missing isclustered parameter parses as false, so the environment's own target path is
		// used.
		String strClustred = command.getParameter("isclustered");
		/*
		 * If source is content and isclustered is set to true then the target
		 * vault is the shared vaultlocation/content space
		 */
		if (Boolean.parseBoolean(strClustred)
				&& (command.getParameter("source").equals(SCS_SOURCE))) {
			targetPath = this.environment.getSharedVaultBase() + File.separator
					+ SCS_SOURCE;

		} else {
			targetPath = this.environment.getTargetPath();
		}

		String logPath = environment.getLogAreaPath();
		Properties result = new Properties();

		try {
			if (commandRes != null) {
				// A null stream (file absent or unreadable) leaves the properties empty before the
				// new keys are set.
				result.load(commandRes);
			}
			result.setProperty("log.file.path", logPath);
			result.setProperty("vault.location", targetPath);
			result.setProperty("size", String.valueOf(BackupServerUtil
					.getDirectorySize(new File(targetPath))));
			result.setProperty("status", String.valueOf(commandResult));
			// Opened only after load has read the old contents, because opening the output stream
			// truncates the file.
			stream = new FileOutputStream(resultFile);
			result.store(stream, "Result Data for command");

		}

		catch (IOException exception) {
			throw new BackupServerException(exception,
					BackupServer.ReturnCode.ERROR_RESULT_NOT_WRITTEN.getErrorCode());
		} finally {
			// Close failures are swallowed so they cannot replace an exception already being
			// thrown.
			try {
				if (stream!=null)
				stream.close();
				if (commandRes!=null)
				commandRes.close();
			} catch (IOException exception) {

			}
		}

	}

	/**
	 * Returns an open stream on the results file, or null when the file is absent or cannot be
	 * opened; the caller closes it.
	 */
	private InputStream readCommandWrittenResults(File resultFile) {
		FileInputStream stream = null;
		if (resultFile.exists()) {
			try {
				stream = new FileInputStream(resultFile);
			} catch (IOException exception) {
				logger.error(RB.getStringResource(
						"BackupServerSession.error.reading.command.results.txt"));

			}
		}
		return stream;
	}

	@Override
	public BackupRunEnvironment getBackupEnvironment() {
		return environment;
	}

	@Override
	public CommandRequestContext getRequestContext() {
		return requestContext;
	}

	@Override
	public String getSessionId() {
		return requestContext.getSessinId();
	}

	@Override
	public boolean isNew() {
		return isNew;
	}

	/**
	 * Throws SESSION_COMMAND_RUNNING while the journal shows a command of this session running;
	 * otherwise it journals the session end.
	 */
	private void endSession() throws BackupServerException {
		BackupJournal journal = server.getJournal();
		if (!journal.sessionCommandRunning(this)) {
			journal.addSessionEnd(this);
		} else {
			throw new BackupServerException(BackupServer.ReturnCode.SESSION_COMMAND_RUNNING.getErrorCode());
		}
	}

	private boolean isSessionEnding(Command command) {

		return command.getCommandName().equals("session")
				&& command.hasParameter("end");
	}

	@Override
	public List<BackupJournal.JournalEntry> getSessionCommands() {
		BackupJournal journal = server.getJournal();
		return journal.getSessionCommands(this);

	}

	/**
	 * Records the command end before the end-hint check, so endSession does not count this command
	 * as running. The hint is read from the session's request context, not from the command
	 * argument. The result file is written last.
	 */
	@Override
	public void doPostProcess(Command commad, BackupSession session)
			throws BackupServerException {
		BackupJournal journal = server.getJournal();
		if (!commad.getCommandName().equals("session")) {
			journal.addSessionCommandEnd(this);
		}
		boolean endSession = session.getRequestContext().hasEndSessionHint();
		if (endSession) {
			endSession();
		}
		
		this.writeCommandResult(commad, lastCommandResult);		
		
	}

	@Override
	public void putSessionData(String key, Object value) {
		userObjects.put(key, value);
	}

	@Override
	public <T> T getSessionData(String key, Class<T> type) {
		if (userObjects.containsKey(key)) {
			return (T) userObjects.get(key);
		}
		return null;
	}

	@Override
	public void removeSessionData(String key) {
		userObjects.remove(key);
	}
	
	

	/*
	 * TODO move all the required validations here -- presence of source files
	 * Question do we need Session based validation required or static
	 * validation.
	 */
	@Override
	public boolean validate(Command command) throws BackupServerException {
		BackupRunEnvironment environ = environment;
		BackupServerUtil.presentAndAccessible(environ.getBackupConfigRootPath());
		
		// The source must be accessible unless archiving or moving "down"
		if (!(command.getCommandName().equals("archive") || ((command.hasParameter("way")) && command.getParameter("way").equals("down")))) {
			if (command.hasParameter("backupid")) {
		
				BackupServerUtil.presentAndAccessible(environ.getSourcePath(), BackupServer.ReturnCode.SOURCE_NOT_PRESENTACCESSIBLE);
			}
		}
		
		return true;
	}

}
