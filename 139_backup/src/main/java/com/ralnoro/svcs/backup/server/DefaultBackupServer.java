/*
 * Loads its command context from a commandContext.xml resource on the classpath at construction
 * and hands out sessions for requests. All callers share one journal: the first call to
 * alreadyRunning or getSession creates it from that request's config base path, and getJournal()
 * returns null until then. Configure commands take the bootStrap path, which runs their handler
 * directly with no session.
 */
package com.ralnoro.svcs.backup.server;

import com.ralnoro.svcs.backup.client.BackupServerException;
import com.ralnoro.svcs.backup.client.Command;
import com.ralnoro.svcs.backup.client.CommandContext;
import com.ralnoro.svcs.backup.client.XMLConfigCommandContext;
import com.ralnoro.text.Message;

import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

public class DefaultBackupServer implements BackupServer {

	//Command context for the server
	private CommandContext context;
	
	//Server Journal
	private BackupJournal journal;
	
	private Logger logger = Logger.getLogger(DefaultBackupServer.class);

	//Loads the command context configuration.
    private void initilize() throws BackupServerException{
        InputStream stream = DefaultBackupServer.class.getResourceAsStream("/com/ralnoro/svcs/backup/client/commandContext.xml");
        this.context = XMLConfigCommandContext.getXMLConfigCommandContext(stream);
    }
	
	public DefaultBackupServer() throws BackupServerException{
		initilize();
	}
	
	@Override
	public boolean alreadyRunning(Command command) {
		// A running recovery blocks every command; the command itself is checked against the
		// journal only when no recovery is running.
		BackupJournal journal = getJournal(command.getParameter(CommandGobalParam.CONFIGBASE.name().toLowerCase()));
		boolean alreadyRunning = false;
		alreadyRunning=journal.alreadyRunning(BackupJournal.EntryType.RECOVER);
		if(!alreadyRunning){
			alreadyRunning = journal.alreadyRunning(command);
		}
		return alreadyRunning;
	}

	@Override
	public CommandContext getCommandContext() {
		return context;
	}

	@Override
	public BackupSession getSession(CommandRequestContext context) throws BackupServerException{		
		BackupJournal journal = getJournal(context.getConfigPath());
		String sessionId = context.getSessinId();
		BackupJournal.SessionStatus sessionStatus = journal.getSessionStatus(sessionId);
		// The session, including its environment preparation, is built before the status check and
		// is marked new only for a NEW status. An INVALIDATED session is then refused with
		// SESSION_INVALIDATED.
		BackupSession session = new BackupServerSession(context, this, 
				BackupJournal.SessionStatus.NEW.equals(sessionStatus) );
		
		if(sessionStatus == BackupJournal.SessionStatus.INVALIDATED ){
			throw new BackupServerException(
					RB.getStringResource("DefaultBackupServer.exception.sesseion.invalidated.txt"), 
					ReturnCode.SESSION_INVALIDATED.getErrorCode() );
		}
		return session;
	}

	/**
	 * Creates the journal on the first call only; later calls return it whatever path they pass.
	 */
	private BackupJournal getJournal(String configPath){
		if(journal == null ){
			this.journal = new BackupJournal(configPath);
		}
		return this.journal;
	}
	
	@Override
	public BackupJournal getJournal(){
		return this.journal;
	}

	@Override
	public Properties getInitOptions() {
		return null;
	}

	@Override
	public boolean isBootStrapping(CommandRequestContext command) {
		//if this is a configure command
		return command.getCommand().getCommandType().equals(CommandContext.CommandType.CONFIGURE);
	}

	@Override
	public int bootStrap(CommandRequestContext context) throws BackupServerException {
		CommandContext commandContext = this.getCommandContext();
		int rc=0;
		try{
			CommandHandler handler = commandContext.getCommandHandler(context.getCommand());
	        if (handler == null){
	        	throw new BackupServerException(ReturnCode.NO_COMMNAD_HANDLER.getErrorCode());
	        }
		// Handlers reached here get a null session. A BackupServerException passes through
		// unchanged, and any other failure is logged and raised as COMMAND_INTERNAL_ERROR.
		rc = handler.execute(context.getCommand(), null); 
		}catch(BackupServerException exception){
			throw exception;
		} catch (Exception exception) {

			logger.error(Message.format(
					RB.getStringResource(
							"DefaultBackupServer.exception.running.command.fmt"), 
							exception.getMessage()));
			throw new BackupServerException(ReturnCode.COMMAND_INTERNAL_ERROR.getErrorCode());
		} 
		return rc;
	}

}
