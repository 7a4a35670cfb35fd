package com.ralnoro.svcs.backup.server;

/**
 * Enum values for command global parameters that need to be sent overtone per request.
 * These are the parameters that can be sent through the command line.
 * 
 *
 */
public enum CommandGobalParam {
	//User that is running the command
	USER,
	//Host that has sent the command
	HOST,
	//SAS Configuration path
	CONFIGDIR,

    //Path to backup configuration
    BACKUPCONFIG,
    
    //SAS base configuration path
	CONFIGBASE,
	
	//Submit command asynchronously
	ASYNC,
	
	//SessionID representing Conversational Session.
	SESSIONID,
	
	//SAS Deployment Home (where configuration directory is ) e.g. /u001/software/sas 
	SASHOME,
	
	//SAS Installation root of executables e.g. For sas release 9.3 /u001/sas/Config/V93/SASFoundation/9.3 
	SASROOT,
	
	//End the session
	SESSIONEND,

	/**
	 * Parameter names are the lowercase enum names, e.g. SESSIONID is read as "sessionid".
	 */
	SHAREDVAULTBASE
}
