/*
 * Backs up user-chosen directories by running the content migration adapter in export mode. The
 * properties it builds come from the command, the session's request context and the run
 * environment. The package goes to the environment's target path. A migration failure is logged
 * and rethrown with the CMU error code.
 */
package com.ralnoro.svcs.backup.server.handler;

import com.ralnoro.apps.content.migration.core.ContentMigrationAdapter;
import com.ralnoro.apps.content.migration.core.ContentMigrationException;
import com.ralnoro.svcs.backup.client.BackupServerException;
import com.ralnoro.svcs.backup.client.Command;
import com.ralnoro.svcs.backup.server.BackupRunEnvironment;
import com.ralnoro.svcs.backup.server.BackupServer;
import com.ralnoro.svcs.backup.server.BackupSession;
import com.ralnoro.svcs.backup.server.CommandHandler;
import com.ralnoro.svcs.backup.server.CommandRequestContext;

import java.util.Properties;

import org.apache.log4j.Logger;

public class CustomDataBackupHandler  implements CommandHandler
{
	
	Logger logger = Logger.getLogger(CustomDataBackupHandler.class);
	
	private String logDir = null;

	private Properties createProperties(Command command,BackupSession session)
	{
		Properties props = new Properties();
		CommandRequestContext requestContext = session.getRequestContext();
		BackupRunEnvironment environment = session.getBackupEnvironment();
		
		// The configuration directory is the migration base, while the root and home come from the
		// session's request context rather than from the command.
		props.setProperty("cmu.base.dir",command.getParameter("configdir"));
		props.setProperty("cmu.sasroot",requestContext.getSASRoot());
		props.setProperty("cmu.sashome",requestContext.getSASHome());
		props.setProperty("cmu.migration.mode", "export");
		props.setProperty("cmu.package.dir", environment.getTargetPath());
		
		/*
		 * The list of directories to be backed up
		 * will be specified by the customer					 
		 */
		String sourceDirs = command.getParameter("sourcedirs");
		// Properties rejects a null value, so the sourcedirs parameter must be present.
		props.setProperty("cmu.source.dirs", sourceDirs);
		logger.info("List of directories to be backed up: " + sourceDirs);
		//relative directory for the config xml
		props.setProperty("config.xml.dir.path","config");
		return props;
	}
	
	public int execute(Command command, BackupSession session) throws BackupServerException
	{
		logger.info("Calling cmu to backup user specified directories");
		
		ContentMigrationAdapter cmu = new ContentMigrationAdapter();
		
		logger.debug("Staring command to run the data backup");
		
		try 
		{
			cmu.migrateContents(createProperties(command,session));
			logger.info("User specified directories backed up successfully");
			
		} catch (ContentMigrationException e) 
		{
			logger.error(e.getStackTrace());
			// The adapter's exception is wrapped so callers see a BackupServerException carrying
			// the CMU error code.
			throw new BackupServerException(e, BackupServer.ReturnCode.COMMAND_INTERNAL_ERROR_RUNNING_CMU.getErrorCode());
		}
		
		return 0;
	}

}
