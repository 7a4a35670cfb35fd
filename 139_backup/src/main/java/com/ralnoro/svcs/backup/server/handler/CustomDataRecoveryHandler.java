/*
 * Restores user-chosen directories from a backup by running the content migration adapter in
 * import mode. It reads the package from the backup's folder in the vault and writes into the
 * configuration directory. A migration failure is logged and rethrown with the CMU error code.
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

import java.io.File;
import java.util.Properties;

import org.apache.log4j.Logger;

public class CustomDataRecoveryHandler implements CommandHandler {
	
    Logger logger = Logger.getLogger(CustomDataRecoveryHandler.class);
	private String logDir = null;

	private Properties createProperties(Command command,BackupSession session){
		Properties props = new Properties();
		CommandRequestContext requestContext = session.getRequestContext();
		BackupRunEnvironment environment = session.getBackupEnvironment();
		
		props.setProperty("cmu.base.dir",command.getParameter("configdir"));
		props.setProperty("cmu.sasroot",requestContext.getSASRoot());
		props.setProperty("cmu.sashome",requestContext.getSASHome());
		props.setProperty("cmu.migration.mode", "import");
		// The package folder is the vault base, then backupid, then source, joined with the
		// platform separator; for example /v, b1 and custom give /v/b1/custom on Unix.
		props.setProperty("cmu.package.dir", environment.getVaultBase() + File.separator + command.getParameter("backupid") + File.separator +command.getParameter("source"));
		// The restore target is the same configuration directory that the backup uses as its base.
		props.setProperty("cmu.target.dir", command.getParameter("configdir"));
		//Location of the config file
		props.setProperty("config.xml.dir.path",command.getParameter("cfgwizardutils"));
		return props;
	}
	
	public int execute(Command command, BackupSession session) throws BackupServerException
	{
		logger.info("Calling cmu to recover user specified directories");
		
		ContentMigrationAdapter cmu = new ContentMigrationAdapter();
		
		logger.debug("Staring command to run the data recover");
		
		try 
		{
			cmu.migrateContents(createProperties(command,session));
			logger.info("User specified directories recoverd successfully");
			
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
