/*
 * Holds, for the whole process, the properties loaded from the backup ini file in a workspace
 * directory. initializeContext must run first: it builds the single instance, and later calls
 * return that instance whatever directory they pass. Until then getInitialContext returns null.
 */
package com.ralnoro.svcs.backup.server;

import com.ralnoro.svcs.backup.client.BackupServerException;
import com.ralnoro.svcs.backup.server.util.BackupServerConstants;
import com.ralnoro.svcs.backup.server.util.BackupServerUtil;

import java.io.File;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Giving all the initial configuration properties here.
 *
 */
public class InitialConfigContext {

	private static InitialConfigContext instance;
	private Properties initialProps;
        Logger logger= Logger.getLogger(InitialConfigContext.class);
        
	private InitialConfigContext(String backupWorkspaceDir) throws BackupServerException{
		String backupConfigBase= backupWorkspaceDir; 
		// The directory is checked for presence and access with SERVER_CONFIGURATION_ERROR as the
		// reported code. The loaded properties are then logged in full.
		File backBase = BackupServerUtil.presentAndAccessible(backupConfigBase, BackupServer.ReturnCode.SERVER_CONFIGURATION_ERROR);
		
		//Load the backup ini file
		File iniFile= new File(backBase, BackupServerConstants.BACKUP_INI_FILE);
		initialProps =BackupServerUtil.loadProperties(iniFile);
                logger.info("Initial COnfiguration Properties");
                logger.info("================================");
                logger.info(initialProps);
                logger.info("================================");
	}//*End Constructor
	
	public static InitialConfigContext getInitialContext() throws BackupServerException{
		
		if(instance!=null){
			return instance;
		}
		
		return null;
	}//*End getInitialContext
	
	public static InitialConfigContext initializeContext(String backupWorkspaceDir) throws BackupServerException{
		if(instance==null){
			instance = new InitialConfigContext(backupWorkspaceDir);
		} 
			
		return instance;
	}//*End initializeContext

	public Properties getConfigurationProperties(){
		return initialProps;	
	}//*End getConfigurationProperties
	
	/**
	 * Returns null for a name the ini file does not define.
	 */
	public String getProperty(String name){
		String value = null;
		value = initialProps.getProperty(name);
		return value;
	}//*End getProperty(String name)
	
}//*End Class
