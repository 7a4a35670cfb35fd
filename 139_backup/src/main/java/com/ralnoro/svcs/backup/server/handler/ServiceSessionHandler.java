/*
 * Moves the BackupHistory.xml file between the history location and the drop zone at the edges of
 * a service session, and only on the primary node. The history location is the shared vault
 * property when the environment has a shared vault base, and the environment's own vault base
 * otherwise. When a session starts, the history file is copied into the drop zone. When a session
 * ends, the drop-zone copy is copied back and then deleted. Each copy is done by copyFile, and
 * copyFile reports failure as a BackupServerException.
 */
package com.ralnoro.svcs.backup.server.handler;

import com.ralnoro.svcs.backup.client.BackupServerException;
import com.ralnoro.svcs.backup.client.Command;
import com.ralnoro.svcs.backup.server.BackupRunEnvironment;
import com.ralnoro.svcs.backup.server.BackupSession;
import com.ralnoro.svcs.backup.server.CommandHandler;
import com.ralnoro.svcs.backup.server.InitialConfigContext;
import com.ralnoro.svcs.backup.server.util.BackupServerConstants;
import com.ralnoro.svcs.backup.server.util.ServiceSessionHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

public class ServiceSessionHandler implements CommandHandler {

	Logger logger = Logger.getLogger(ServiceSessionHandler.class);
	
	@Override
	public int execute(Command command, BackupSession session)
			throws BackupServerException {
		
		BackupRunEnvironment environment = session.getBackupEnvironment();
        InitialConfigContext context = InitialConfigContext.getInitialContext();
        String historyFileBase = null;
        String dropZone = context	.getProperty(BackupServerConstants.BACKUP_DROP_ZONE);
        logger.info("Drop Zone : " + dropZone);
        // The same base is used in both directions, so start and end read and write the same
        // history location.
        if (environment.hasSharedVaultBase()) {
        	logger.info("Backup history will be stored at shared vault");
            historyFileBase =context.getProperty(BackupServerConstants.BACKUP_SHARED_VAULT);	
        }else {
        	historyFileBase = environment.getVaultBase();
        }
        logger.info("History file base is " + historyFileBase);
        
		// Only the presence of "start" is checked. Any command without it, whatever its other
		// parameters, takes the ending branch.
		if (isStartSession(command)){
			logger.info("Session is starting");
			if(isPrimaryNode(command)){
				logger.info("Node is primary. Starting the BackupHistory maintanance for the service session.");
				String filePath = historyFileBase + File.separator + "BackupHistory.xml";
				String targetPath = dropZone + File.separator + "BackupHistory.xml";
				logger.info("Trying to copy history file : " + filePath  + " to " +  targetPath );
				// If no history file exists yet, nothing is copied and the command still succeeds.
				if(isHistoryFilepresent(filePath)){
					copyFile(filePath,targetPath);
				}
			}
		}else{
			logger.info("Session is ending");
			if(isPrimaryNode(command)){
				ServiceSessionHelper helper = new ServiceSessionHelper();
				logger.info("Node is primary. Ending the BackupHistory maintanance for the service session.");
				String filePath = dropZone + File.separator + "BackupHistory.xml";
				String targetPath = historyFileBase + File.separator + "BackupHistory.xml";
				logger.info("Trying to copy history file : " + filePath  + " to " +  targetPath);
				// The delete happens only after copyFile returns. If the copy throws, the
				// drop-zone file is left in place.
				if(isHistoryFilepresent(filePath)){
					copyFile(filePath,targetPath);
	            	logger.info("Trying to delete history file : " + filePath);
	            	helper.deleteHistoryFile(filePath);
				}
			}
		}
		logger.info("Done deal....");
		// Returns 0 whichever branch ran and whether or not a file was found. Failures surface
		// only as the exception from copyFile.
		return 0;
	}
	/**
	 * Copies the file at sourcePath to targetPath
	 * @param sourcePath
	 * @param targetPath
	 * @throws BackupServerException 
	 */
	private void copyFile(String sourcePath,String targetPath) throws BackupServerException{
		 InputStream inStream = null;
		 OutputStream outStream = null;
		try {
			 
			 logger.info("Copying histry file from " + sourcePath + " to " + targetPath) ;
			  	// If the source cannot be opened, outStream stays null; closeQuietly in the
			  	// finally block accepts null.
			  	inStream = new FileInputStream(new File(sourcePath));
			    // FileOutputStream creates the target or truncates an existing one, so the copy
			    // replaces any earlier history file.
			    outStream = new FileOutputStream(new File(targetPath));
	 
			    IOUtils.copy(inStream, outStream);
	 
		}catch(IOException e){
			e.printStackTrace();
			logger.error("Unable to copy file " + sourcePath  + " to " +  targetPath);
			// Every IOException from opening or copying is reported with the single code -1.
			throw new BackupServerException(-1);
		}finally{
			IOUtils.closeQuietly(inStream);
			IOUtils.closeQuietly(outStream);
		}
		
	}
	/**
	 * Check if start command parameter is set 
	 * @param command
	 * @return
	 */
	private boolean isStartSession(Command command){
		logger.info("Is Start Session : " + command.hasParameter("start"));
		// A "start" parameter with any value, even "false", counts as a start.
		return command.hasParameter("start");
	}
	/**
	 * Check if isprimary command parameter is set to true
	 * @param command
	 * @return
	 */
	private boolean isPrimaryNode(Command command){
		logger.info("Is primary node : " + command.hasParameter("isprimary"));
		// Boolean.valueOf gives true only for "true" in any letter case. A missing parameter or
		// any other value means not primary. The log line above shows only whether the parameter
		// is present.
		return command.hasParameter("isprimary") ? Boolean.valueOf(command
				.getParameter("isprimary")) : false;
	}
	/**
	 * Check if a history file exists at the given path
	 * @param path
	 * @return
	 * @throws BackupServerException 
	 */
	private boolean isHistoryFilepresent(String path) throws BackupServerException{
		File file = new File(path);
		// exists() is also true for a directory at this path, which copyFile would then fail to
		// open.
		if(!file.exists()){
			logger.debug("History file is not present at " + path);
			return false;
		}
		logger.debug("History file is present at " + path);
		return true;
	}
	/**
	 * Check if the opration command parameter is "end"
	 * @param command
	 * @return
	 */

	private boolean isEndSession(Command command){
		// Reads the parameter named "opration" as spelled, matches "end" ignoring case, and treats
		// a missing value as not ending.
		String operation =  command.getParameter("opration");
		return operation != null && operation.equalsIgnoreCase("end");
	}

}
