/*
 * Prepares the backup workspace. It reads configuration.properties from the utilities directory
 * and builds a property set from the command parameters. It copies the host OS type from the file
 * into that set, then hands the set to ConfigurationHelper.configure. The file must be loaded
 * before execute reads the OS type from it, because the loaded properties are kept in a field. An
 * I/O failure is logged and rethrown with the server configuration error code.
 */
package com.ralnoro.svcs.backup.server.handler;

import com.ralnoro.svcs.backup.client.BackupServerException;
import com.ralnoro.svcs.backup.client.Command;
import com.ralnoro.svcs.backup.server.BackupServer;
import com.ralnoro.svcs.backup.server.BackupSession;
import com.ralnoro.svcs.backup.server.CommandHandler;
import com.ralnoro.svcs.backup.server.util.BackupServerConstants;
import com.ralnoro.svcs.backup.server.util.ConfigurationHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import org.apache.log4j.Logger;

public class ConfigurationHandler implements CommandHandler {
	private Logger logger = Logger.getLogger(ConfigurationHandler.class);
	/**
	 * Set only by LoadPropertiesFile and read by execute afterwards, so it holds the last file
	 * loaded by this handler instance.
	 */
	Properties confProp = null;
	private static final String DROP_ZONE = "dropzone";
	
	private void LoadPropertiesFile(String dirUtility) throws IOException {

		FileInputStream inStream = null;
		try {
			// A missing file surfaces as FileNotFoundException, an IOException, which execute
			// turns into a configuration error.
			inStream = new FileInputStream(new File(dirUtility + "/" + "configuration.properties"));
			confProp = new Properties();
			confProp.load(inStream);
		} finally {
			if (inStream != null) {
				// Close failures are ignored so they cannot replace the outcome of the load.
				try {
					inStream.close();
				} catch (Exception e) {
				}
			}
		}
	}
	
	private Properties createProperties(Command command,BackupSession session){
		Properties props = new Properties();
		// The paths are joined with "/". For example, configdir /cfg, backupworkspace Backup and
		// vault Vault give backupserver.vault.dir /cfg/Backup/Vault. A missing parameter is
		// concatenated as the text "null".
		props.setProperty("backupserver.install.dir", command.getParameter("platformtypeinstalldir")+"/"+"SASDeploymentBackup");
		props.setProperty("backupserver.workspace.dir", command.getParameter("configdir") + "/" + command.getParameter("backupworkspace"));
		props.setProperty("backupserver.vault.dir", command.getParameter("configdir") + "/" + command.getParameter("backupworkspace") + "/" + command.getParameter("vault"));
		props.setProperty("backupserver.result.dir", command.getParameter("configdir") + "/" + command.getParameter("backupworkspace") +"/"+ command.getParameter("result"));
		props.setProperty("backupserver.log.dir", command.getParameter("configdir") + "/" + command.getParameter("backupworkspace") + "/" + command.getParameter("log"));
		// Unlike the joined paths, these two store the raw parameter, and Properties rejects a
		// null value, so configdir and sashome must be present.
		props.setProperty("sas.config.dir", command.getParameter("configdir"));
		props.setProperty("sas.home.dir",command.getParameter("sashome"));
		props.setProperty("backupserver.drop.zone", command.getParameter("configdir") + "/" + command.getParameter("backupworkspace") + "/"+DROP_ZONE);
		String temp = command.getParameter("configdir");

		// Each optional parameter is stored only when it is neither null nor empty, so an absent
		// setting leaves the key unset rather than blank.
		if (temp != null && !temp.equals("")) {
			props.setProperty(BackupServerConstants.SAS_CONFIG_BASE, command.getParameter("configdir"));
		}
		
		temp = command.getParameter("sashome");
		if (temp != null && !temp.equals(""))
		{
			props.setProperty(BackupServerConstants.BACKUP_SAS_HOME, command.getParameter("sashome"));
		}

		temp = command.getParameter("sasroot");
		if (temp != null && !temp.equals(""))
		{
			props.setProperty(BackupServerConstants.BACKUP_SAS_ROOT, command.getParameter("sasroot"));
		}

		temp = command.getParameter("sharedvaultbase");
		if (temp != null && !temp.equals(""))
		{
			props.setProperty(BackupServerConstants.BACKUP_SHARED_VAULT, command.getParameter("sharedvaultbase"));
		}
	
		temp = command.getParameter("utilitiesdir");
		if (temp != null && !temp.equals(""))
		{
			props.setProperty(BackupServerConstants.BACKUP_UTILITIES_DIR, command.getParameter("utilitiesdir"));
		}

		//Setting up cfgwizard utility script which invoked by recovery
		temp = command.getParameter("cfgwizardutils");
		if (temp != null && !temp.equals(""))
		{
			props.setProperty(BackupServerConstants.BACKUP_CFGWIZARD_UTILITIES_DIR, temp);
		}
	
		//configurable JNDI name
		temp = command.getParameter("scsjndiname");
		if (temp != null && !temp.equals(""))
		{
			props.setProperty(BackupServerConstants.BACKUP_CONFIG_SCS_JNDI_NAME, temp);
		}
		
		//configurable DB url
		temp = command.getParameter("scsjdbcurl");
		if (temp != null && !temp.equals(""))
		{
			props.setProperty(BackupServerConstants.BACKUP_CONFIG_SCS_JDBC_URL, temp);
		}
		
		//configurable driver
		temp = command.getParameter("scsjdbcdriver");
		if (temp != null && !temp.equals(""))
		{
			props.setProperty(BackupServerConstants.BACKUP_CONFIG_SCS_JDBC_DRIVER, temp);
		}
		
		//postgres database list
		temp = command.getParameter("pgdatabaselist");
		// The database list key is always present; a missing parameter becomes an empty string,
		// and an empty parameter is kept as is.
		if (temp == null)
		{
			props.setProperty(BackupServerConstants.BACKUP_POSTGRES_LIST_DATABASE, "");
		} else {
			props.setProperty(BackupServerConstants.BACKUP_POSTGRES_LIST_DATABASE, temp);
		}
		//Backup configuration (tier name)
		temp = command.getParameter("tier");
		if (temp != null && !temp.equals(""))
		{
			props.setProperty(BackupServerConstants.BACKUP_TIER_NAME, temp);
		}
		return props;
	}
	
 
	public int execute(Command command, BackupSession session)
			throws BackupServerException {
		
		//Build the properties ConfigurationHelper needs from the command parameters
		logger.info(RB.getStringResource("ConfigurationHandler.starting.backup.wrokspace.configuration.txt"));
		
		try {
   
			// The file is loaded before the command properties are built, because confProp must be
			// set when the OS type is read below.
			LoadPropertiesFile(command.getParameter("utilitiesdir"));
			Properties prop = createProperties(command,session);
			String sas_os = confProp.getProperty("os.localhost.type");
			// The OS type is copied only when the file defines it; otherwise the key stays unset
			// for ConfigurationHelper.
			if(sas_os != null)
				prop.setProperty("os.localhost.type",sas_os);
			ConfigurationHelper helper =new ConfigurationHelper(prop);
			helper.configure();
		
			
			
		} catch (IOException e) {
			logger.error(e.getMessage());
			throw new BackupServerException(e,BackupServer.ReturnCode.SERVER_CONFIGURATION_ERROR.getErrorCode());
		}
		
		logger.info("Done with configuration");
		
		return 0;
	}

}
