/*
 * Backs up or recovers a content repository for the backup server, one command per execute call.
 * For a backup, checkMode looks for a .lock file in the live repository folder. If it finds one
 * (servlet mode), repository.xml is saved into the vault and the running server is asked over REST
 * to copy its content there; otherwise (direct mode) the backup ends with an error code. For a
 * recovery, it writes a grant script and db.properties, runs three generated Ant projects that
 * drop, create and grant the database schema, then runs a copy script to move the files back.
 */
package com.ralnoro.svcs.backup.server.handler;

import com.ralnoro.services.util.Encryption;
import com.ralnoro.svcs.backup.client.BackupServerException;
import com.ralnoro.svcs.backup.client.Command;
import com.ralnoro.svcs.backup.client.CommandContext;
import com.ralnoro.svcs.backup.server.BackupServer.ReturnCode;
import com.ralnoro.svcs.backup.server.BackupSession;
import com.ralnoro.svcs.backup.server.CommandHandler;
import com.ralnoro.svcs.backup.server.util.BackupServerUtil;
import com.ralnoro.svcs.backup.server.util.OSUtils;
import com.ralnoro.svcs.batch.rest.EnvironmentContextHolder;
import com.ralnoro.svcs.batch.rest.ServiceExecutor;
import com.ralnoro.svcs.batch.rest.model.BasicResponse;
import com.ralnoro.svcs.batch.rest.model.EnvironmentContext;
import com.ralnoro.svcs.batch.rest.model.Service;
import com.ralnoro.text.Message;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import javax.jcr.RepositoryException;

import org.apache.jackrabbit.core.RepositoryCopier;
import org.apache.jackrabbit.core.config.ConfigurationException;
import org.apache.jackrabbit.core.config.RepositoryConfig;
import org.apache.log4j.Logger;
import org.xml.sax.InputSource;

/**
 * Holds one mutable field, copyMode, which checkMode overwrites on every call, so concurrent
 * commands on one instance share it.
 */
public class SCSCommonHandler implements CommandHandler
{     
	Logger logger = Logger.getLogger(SCSCommonHandler.class);  
	/**
	 * Mode names that execute compares, ignoring case, against the value checkMode returns.
	 */
	public static final String COPYMODE_DIRECT = "Direct";                  
    public static final String COPYMODE_SERVLET = "Servlet";   
    /**
     * Subfolder appended to the shared vault base when a clustered backup is requested.
     */
    private static final String SCS_SOURCE = "content";
    /**
     * Vault subfolder that holds the saved repository.xml; the backup branch writes into it and
     * restoreSCS reads from it, so both sides depend on this exact name.
     */
    private static final String BackupRepositoryXML = "Backup_RepositoryXML" ;
	/**
	 * Starts equal to COPYMODE_DIRECT; checkMode replaces it each time it runs and returns the new
	 * value.
	 */
	private String copyMode = "Direct";  
	
	/**
	 * Runs one backup or recovery command and returns 0 on success or a ReturnCode error code. It
	 * resolves the repository root and the vault path, gathers connection parameters, picks the
	 * copy direction from the command type and then branches on recovery, servlet backup or direct
	 * backup.
	 */
	@Override
	public int execute(Command command, BackupSession session) throws BackupServerException 
	{         
		// Starts as the failure code, so it is reported unless a branch later assigns 0.
		int rc = ReturnCode.COMMAND_INTERNAL_ERROR_SCS.getErrorCode();	
		try
		{	
			// configdir is read as a folder whose Utilities subfolder holds
			// configuration.properties, e.g. /opt/lev1 gives
			// /opt/lev1/Utilities/configuration.properties on Unix.
			String levDir = command.getParameter("configdir");
            File configProps = new File(levDir, "Utilities" + File.separator + "configuration.properties");
            FileInputStream fis1 = new FileInputStream(configProps);
            Properties confgProperties = new Properties();
            confgProperties.load(fis1);
            // Backup reads from scsroot/defaultrepos; recovery writes into
            // scsroot/Copy_of_defaultrepos (see getSCSRepositoryRoot).
            String scsRepositoryRoot = getSCSRepositoryRoot(command);
            // configbase is the folder where db.properties, GrantScript.sql and the
            // JCRCopyRepository script are written or looked up.
            String configDir = command.getParameter("configbase");
	        String vaultPath = null;
	        // vaultPath is where a backup lands or where a recovery reads from, depending on the
	        // command type.
	        if (command.getCommandType().equals(CommandContext.CommandType.BACKUP)) 
	        {      
	        	String strClustred =command.getParameter("isclustered");
	        	// Boolean.parseBoolean gives false for null or any text other than true (any
	        	// case), so a missing isclustered parameter means a non-clustered backup into the
	        	// target path.
	        	if(Boolean.parseBoolean(strClustred))
	            {
	        		// A clustered backup goes into a content subfolder of the shared vault base,
	        		// created here together with any missing parents.
	        		vaultPath = session.getBackupEnvironment().getSharedVaultBase() + File.separator + SCS_SOURCE;
	            	File sharedBase =  new File(vaultPath);
	            	sharedBase.mkdirs();
	            	logger.debug(" Shared valut path " + sharedBase.getPath());
	            }
	        	else
	        	{		        	
	        		vaultPath = session.getBackupEnvironment().getTargetPath();
	        	}
	        }
	        else   
	        {
	        	// A recovery reads from the environment's source path, whatever the cluster
	        	// setting.
	        	vaultPath = session.getBackupEnvironment().getSourcePath();            
            }		      
	        logger.info(Message.format(RB.getStringResource("SCSCommonHandler.SCS.repositpry.root.fmt"), scsRepositoryRoot));	
	        logger.info(Message.format(RB.getStringResource("SCSCommonHandler.SCS.vault.root.fmt"), vaultPath));
	        String host=null;
	        String port = null;
	        String user = null;
	        String password = null;
	        String pg_user =null;
	        String pg_pw =null;
	        String pg_host =null;
	        String pg_port =null;
	        
	        // host, port, user and the decrypted password are used only to fill the REST context
	        // for the servlet backup; missing values are logged at debug level and not rejected.
	        host= command.getParameter("host");
	        if (host== null){
	        	logger.debug("Missing"+host); 
	        }
	        port= command.getParameter("port");
	        logger.debug("SCS host "+host+" SCS Port "+port);
	        if (port== null){
	        	logger.debug("Missing"+port); 	
	        }
	        user= command.getParameter("user");
	        if (user== null){
	        	logger.debug("Missing"+user); 	
	        }
	        password= command.getParameter("pw");	
	        // The pw parameter arrives encrypted and is decrypted before it goes into the REST
	        // context.
	        password = Encryption.decrypt(password);
	        if (password== null){
	        	logger.debug("Missing"+password);
	        }
	        pg_user= command.getParameter("pguser");
	        if (pg_user== null){
	        	logger.debug("Missing PG User"+pg_user);	
	        }
	        pg_pw= command.getParameter("pgpw");
	        String enPassword=null;
	        try {
	        // From here on pg_pw holds the encoded form; it is stored in db.properties as the
	        // encrypted admin password, and createGrantSQLScript and restoreSCS decode it again
	        // before connecting.
	        enPassword = SasPasswordString.encode(pg_pw);
	        pg_pw=enPassword;
			} catch (SasPasswordEncodingException e) {
			logger.debug(RB.getStringResource("PostgresBackupHandler.error.decode.txt"), e);
			 // An encoding failure ends the command with the password-encoding error code.
			 rc = ReturnCode.COMMAND_INTERNAL_ERROR_PGPASSWORDENCODING.getErrorCode();
	    	 throw new BackupServerException(e, ReturnCode.COMMAND_INTERNAL_ERROR_PGPASSWORDENCODING.getErrorCode());			
			}
	        if (pg_pw== null){
	        	logger.debug("Missing PG Password"+pg_pw);	
	        }
	        pg_host= command.getParameter("pghost");
	        if (pg_pw== null){
	        	logger.debug("Missing PG Password"+pg_host);	
	        }
	        pg_port= command.getParameter("pgport");
	        if (pg_port== null){
	        	logger.debug("Missing PG Password"+pg_port);	
	        }
	        
	        String sourcePath = null;
            String targetPath = null;
            // Sets the copy direction: a backup copies from the repository root to the vault, and
            // a recovery copies from the vault back to the repository root.
            if (command.getCommandType().equals(CommandContext.CommandType.BACKUP)) 
            {
                sourcePath = scsRepositoryRoot;
                targetPath = vaultPath;
            }
            else 
            {
                sourcePath = vaultPath;
                targetPath = scsRepositoryRoot;
            }
            logger.info(Message.format(RB.getStringResource("SCSCommonHandler.source.path.fmt"), sourcePath));
            logger.info(Message.format(RB.getStringResource("SCSCommonHandler.target.path.fmt"), targetPath));
            String check= null;
            // For a backup sourcePath is the live repository folder, so its .lock file decides the
            // mode; for a recovery the result is not used.
            check = checkMode(sourcePath);            
            if(command.getCommandType().equals(CommandContext.CommandType.RECOVER)) 
    		{      
                String dbname = null; 
                String dbtype= null; 
                String webinfpltminstallconfig =null;
                String cfgwizardinstall=null;
                String cfgwizardutil =null;
                String webappUserId =null;
                String configBase =null;
                
                boolean chkParam= chkOptionalParam(command);
                if(chkParam == false)
                {
                	 logger.error(RB.getStringResource("SCSCommonHandler.SCS.optional.null.txt"));
                	 rc =  ReturnCode.COMMAND_INTERNAL_ERROR_SCS.getErrorCode();
                	 throw new BackupServerException(ReturnCode.COMMAND_INTERNAL_ERROR_SCS.getErrorCode());
                }                
                // These values feed db.properties, which the generated Ant projects load as
                // properties.
                dbname= command.getParameter("dbname");
                dbtype=command.getParameter("dbtype");
                webinfpltminstallconfig=command.getParameter("webinfpltminstallconfig");
                cfgwizardinstall=command.getParameter("cfgwizardinstall");
                cfgwizardutil=command.getParameter("cfgwizardutils");
                webappUserId=command.getParameter("webappuserid");
                configBase=command.getParameter("configbase");
                
                // Writes GrantScript.sql into configBase before db.properties exists; file2 below
                // points the grant Ant run at this script.
                createGrantSQLScript(configBase, webappUserId, pg_host, pg_port, pg_user, pg_pw, dbname);               
                Properties dbProperties = null;
            	if (dbProperties == null)
            	{
            		dbProperties = new Properties();
            	}
            	
            	// Keys here must match the ${...} placeholders in the projects built by
            	// CallToDropTable, CallToCreateSchema and CallToGrantRole, so renaming one side
            	// means changing the other.
            	dbProperties.put("database.name", dbname); 
            	dbProperties.put("database.type", dbtype);
            	dbProperties.put("database.host", pg_host);
            	dbProperties.put("database.port", pg_port);
            	dbProperties.put("database.admin.userid", pg_user);
            	// The encoded pg password is stored, not the plain one.
            	dbProperties.put("database.encrypt.admin.passwd", pg_pw);
            	// Drop script path, e.g. webinfpltminstallconfig /cfg and dbtype pg give
            	// /cfg/Deployment/Data/pg/drop-scs.sql; file1 is the schema script next to it, and
            	// file2 is the grant script written above.
            	String file = webinfpltminstallconfig+File.separator+"Deployment"+File.separator+"Data"+File.separator+dbtype+File.separator+"drop-scs.sql";               
            	String file1 = webinfpltminstallconfig+File.separator+"Deployment"+File.separator+"Data"+File.separator+dbtype+File.separator+"schema-scs.sql";
            	String file2 = configBase+File.separator+"GrantScript.sql";
            		
            	
            	dbProperties.put("webinfpltminstallconfig", webinfpltminstallconfig);
            	dbProperties.put("file", file);
            	dbProperties.put("file1", file1);
            	dbProperties.put("file2", file2);
            	dbProperties.put("sqltype", "TSSQL");
            	dbProperties.put("database.client.jar.dir", "");
            	dbProperties.put("install.cfgwizard.utilities.dir", cfgwizardutil);
            	dbProperties.put("12byte.groovy.path",confgProperties.getProperty("cfgwizard.groovy.path"));
            	dbProperties.put("configuration.properties.file", configProps.getAbsolutePath());
                // The JDBC folder path keeps a trailing separator, e.g.
                // /opt/lev1/Web/Scripts/AppServer/jdbc/ on Unix.
                dbProperties.put("postgresjdbc.install.dir",levDir +File.separator+"Web"+File.separator+"Scripts"+File.separator+"AppServer"+File.separator+"jdbc"+File.separator);          
            	String fileStorage = cfgwizardutil;
            	// file.storage is the folder the Ant imports use to locate
            	// configuration_scripts.xml, configuration_targets.xml and storageTasks.xml.
            	dbProperties.put("file.storage", fileStorage);
            	// This is the same file the CallTo builders read and cleanDbProperites deletes.
            	String path = configBase+File.separator+"db.properties";               

                //Writing the database properties file
                FileOutputStream propsStream = null;
                try
                {
                    File dbProps = new File(path);
                    // deleteOnExit removes the file when the JVM exits; cleanDbProperites normally
                    // deletes it sooner, right after the Ant runs.
                    dbProps.deleteOnExit();
                    propsStream = new FileOutputStream(dbProps);
                    dbProperties.store(propsStream, "database properties");
                    propsStream.close();

                }
                catch (FileNotFoundException fe)
                {
                    // A write failure is logged and recovery continues; the CallTo builders then
                    // find no db.properties and return an empty string.
                    logger.error(RB.getStringResource("SCSCommonHandler.file.not.found.txt")+ fe.toString());
                    rc = 8;
                }
                catch (IOException io)
                {
                	logger.error(RB.getStringResource("SCSCommonHandler.io.exception.txt")+ io.toString());
                    rc = 8;
                }
                
                try
                {
                	// Order matters: existing tables are dropped, the schema is created, ownership
                	// is granted, and only then are the repository files copied back.
                	// db.properties is deleted before the copy because only the Ant runs read it.
                	String buildDropTable = CallToDropTable(configDir, levDir);             
                    BackupServerUtil.runANTProject(buildDropTable);                       
                    String buildcreateSchema = CallToCreateSchema(configDir, levDir);                  
                    BackupServerUtil.runANTProject(buildcreateSchema);                        
                    String buildgrantRole = CallToGrantRole(configDir, levDir);                   
                    BackupServerUtil.runANTProject(buildgrantRole);  
                    cleanDbProperites(configDir);
                    // The code returned by restoreSCS becomes the command result.
                    rc = restoreSCS(sourcePath, targetPath, configDir, pg_user, pg_pw);                 
                } catch (Exception e){                             
                    // Any failure in the chain deletes db.properties and ends with the internal
                    // error code.
                    rc = ReturnCode.COMMAND_INTERNAL_ERROR_SCS.getErrorCode();
                    logger.error(RB.getStringResource("SCSCommonHandler.recovery.unsuccessfull.txt")+ e.toString());
                    cleanDbProperites(configDir);
                     throw new BackupServerException(e, ReturnCode.COMMAND_INTERNAL_ERROR_SCS.getErrorCode());                 
                }	                
         	}
  	    else if (check.equalsIgnoreCase(COPYMODE_SERVLET)  && command.getCommandType().equals(CommandContext.CommandType.BACKUP)) {   
  	    	// repository.xml goes into targetPath/Backup_RepositoryXML, where restoreSCS looks for
  	    	// it; the folder is created when absent.
  	    	File backup_Rep_XML = new File(targetPath+File.separator + BackupRepositoryXML); 
  	    	if(backup_Rep_XML.isDirectory() && backup_Rep_XML.exists())
  	    	{
  	    		copyFile(sourcePath+File.separator+"repository.xml", targetPath+File.separator+BackupRepositoryXML+File.separator+"repository.xml");	    	
  	    	} 
  	    	else 
  	    	{
  	    		backup_Rep_XML.mkdir();
  	    		copyFile(sourcePath+File.separator+"repository.xml", targetPath+File.separator+BackupRepositoryXML+File.separator+"repository.xml");
  	    	}
  	    		
  	    	Service service = null;	
  	    	
   	    try 
   	    	{
	   			// The target is URL-encoded as a query value, e.g. /vault/content becomes
	   			// %2Fvault%2Fcontent.
	   			service = new Service("POST", "SASContentServer/admin/copy?target="  + URLEncoder.encode(targetPath, "UTF-8"));
	   		} catch (UnsupportedEncodingException e1) 
	   		{               
	   			// Every Java platform supports UTF-8, so this branch is not expected to run.
	   			logger.info(RB.getStringResource("SCSCommonHandler.SCS.Error.copy.txt")+e1 );
   			}
   	    	
   	    	
   	    	String protocolUsed="http";
          	 // The protocol stays http unless configuration.properties holds a non-empty
          	 // vfabrcersvrc.server.protocol value.
          	 if(confgProperties.getProperty("vfabrcersvrc.server.protocol") != null && !confgProperties.getProperty("vfabrcersvrc.server.protocol").isEmpty())
			 {	 
        		 protocolUsed=confgProperties.getProperty("vfabrcersvrc.server.protocol");
			 }
         	logger.debug("protocol used is "+protocolUsed);
         	
         	 // The context carries host, port, user, the decrypted password and the protocol for
         	 // the request; it is placed in EnvironmentContextHolder before the service runs.
         	 EnvironmentContext context = new EnvironmentContext();       
	           	context.setHost(host);
	           	context.setPort(port);
	           	context.setUser(user);
	           	context.setPassword(password);
	           	context.setProtocol(protocolUsed);
	            EnvironmentContextHolder.set(context);     
   	    	
	   		ServiceExecutor executor = new ServiceExecutor();
	   		try {
	   			BasicResponse basicResponse = executor.execute(service);
	   			int successCode = basicResponse.getStatusCode();	   		
	   			logger.info("Success Code "+successCode);
	   			File directory = new File(targetPath);
				File[] fList = directory.listFiles();					
				// Success needs status 200 and at least one entry in targetPath; for example, a
				// 200 response with an empty vault folder still gives the tool error code.
				if(successCode == 200 && fList.length> 0 )
				{
					logger.info("List of files Copied:");
					listFilesAndFilesSubDirectories(targetPath);
					logger.info("End of list of files.");
					rc = 0;	

				}
				else
				{
					logger.info(RB.getStringResource("SCSCommonHandler.backup.Server.isup.txt"));					
					rc = ReturnCode.COMMAND_TOOL_ERROR_SCS.getErrorCode();
					
				}				
	   		}
	   		catch (Exception e) {		   			
	   			logger.info(RB.getStringResource("SCSCommonHandler.backup.Server.isup.txt"));
	   			logger.info(RB.getStringResource("SCSCommonHandler.backup.unsuccessfull.txt")+e);
	   			// Any failure during the request or the listing ends with the internal error code.
	   			rc = ReturnCode.COMMAND_INTERNAL_ERROR_SCS.getErrorCode();
	   			throw new BackupServerException(e, ReturnCode.COMMAND_INTERNAL_ERROR_SCS.getErrorCode());				
	   		}    			    			    			   			   		
		  }
  	    else if  (check.equalsIgnoreCase(COPYMODE_DIRECT)  && command.getCommandType().equals(CommandContext.CommandType.BACKUP)) {	   
  	    	// In direct mode no copy is made for a backup: the command logs and ends with the
  	    	// internal error code.
  	    	logger.info(RB.getStringResource("SCSCommonHandler.backup.Server.isup.txt"));
	    	logger.info(RB.getStringResource("SCSCommonHandler.backup.unsuccessfull.txt"));			
			rc = ReturnCode.COMMAND_INTERNAL_ERROR_SCS.getErrorCode();
			throw new BackupServerException(ReturnCode.COMMAND_INTERNAL_ERROR_SCS.getErrorCode());
		 		  
  	    }
        // Logs the outcome for the command type: 0 means success and any other code means failure.
        if(rc == 0  && command.getCommandType().equals(CommandContext.CommandType.BACKUP)) {
        	logger.info(RB.getStringResource("SCSCommonHandler.backup.successfull.txt"));
        }else if (rc == 0 && command.getCommandType().equals(CommandContext.CommandType.RECOVER)) {
            logger.info(RB.getStringResource("SCSCommonHandler.recovery.successfull.txt"));
        }else if (rc != 0 && command.getCommandType().equals(CommandContext.CommandType.BACKUP)) {
        	logger.info(RB.getStringResource("SCSCommonHandler.backup.unsuccessfull.txt"));
        }else if (rc != 0 && command.getCommandType().equals(CommandContext.CommandType.RECOVER)) {
        	logger.error(RB.getStringResource("SCSCommonHandler.recovery.unsuccessfull.txt"));
        }  	    
		} catch (Exception e) {		
		
		}		
		return rc;          
	}
	
	 private  String CreateJdbcUrl(String hostName, String port, String dbname)
	    {
	        String jdbcUrl = "";
	        if (hostName != null && port != null && dbname != null)
	        {
	            jdbcUrl = "jdbc:postgresql://" + hostName + ":" + port + "/" + dbname;
	        }
	        return jdbcUrl;
	    }
	
	/**
	 * Connects to the database with the decoded pg password and lists every table whose name
	 * contains scs2. It then writes GrantScript.sql in configBase with one ALTER TABLE ... OWNER
	 * TO statement per table, naming webappUserId as the owner. The grant Ant project runs this
	 * script later.
	 */
	private void createGrantSQLScript(String configBase, String webappUserId, String pg_host, String pg_port, String pg_user, String pg_pw, String dbname) throws BackupServerException 
	{
		
		Connection con = null;
		ResultSet rs = null;
		try 
		{			
			// Loads the PostgreSQL driver class so DriverManager can resolve the jdbc:postgresql
			// URL.
			Class.forName("org.postgresql.Driver"); 	
			String decryptPassword=null;
			try 
			{
				// pg_pw arrives encoded from execute and must be decoded for the JDBC login.
				decryptPassword = SasPasswordString.decode(pg_pw);
			} catch (SasPasswordEncodingException e) {
			logger.debug(RB.getStringResource("PostgresBackupHandler.error.decode.txt"), e);			
	    	 throw new BackupServerException(e, ReturnCode.COMMAND_INTERNAL_ERROR_PGPASSWORDENCODING.getErrorCode());			
			}							
			con = DriverManager.getConnection(CreateJdbcUrl(pg_host, pg_port, dbname), pg_user, decryptPassword);			
			Statement stmt = con.createStatement();	
			// LIKE '%scs2%' matches any table name containing scs2, e.g. scs2_node.
			rs = stmt.executeQuery("SELECT * FROM information_schema.tables where table_name like '%scs2%';");				
		}

		catch (Exception e) {		
			logger.error(RB.getStringResource("SCSCommonHandler.SCS.tool.error.txt") + e);		
			throw new BackupServerException(e, ReturnCode.COMMAND_INTERNAL_ERROR_SCS.getErrorCode());		
		}
		finally
		{
			try 
			{
				if (rs == null)
					con.close();
			} 
			catch (SQLException e) 
			{
				logger.error(RB.getStringResource("SCSCommonHandler.SCS.sql.error.txt") + e);
				throw new BackupServerException(e, ReturnCode.COMMAND_INTERNAL_ERROR_SCS.getErrorCode());
			}			
		}		
		// Same path that execute stores as file2.
		File file = new File(configBase+ File.separator+"GrantScript.sql");	
		file.deleteOnExit();
		try 
		{
			if(!file.exists())
				file.createNewFile();
			// FileWriter truncates an existing file, so each run replaces the previous script.
			BufferedWriter writer = new BufferedWriter(new FileWriter(file));
			if(rs!=null)
			{
				try 
				{
					// One statement is written per matching row, back to back, with no line
					// separator between them.
					while (rs.next()) {

						// double quotes inside a quoted identifier are escaped by doubling them
						writer.write("ALTER TABLE "+rs.getString("table_name")+" OWNER TO "+'"'+String.valueOf(webappUserId).replace("\"", "\"\"") + "\";");					
					}					
				}
				catch (SQLException e) {
					logger.error(RB.getStringResource("SCSCommonHandler.SCS.script.error.txt") + e);			
					throw new BackupServerException(e, ReturnCode.COMMAND_INTERNAL_ERROR_SCS.getErrorCode());
					
				}				
			}			
			// Closing the writer flushes the buffered statements to disk.
			writer.close();
			writer=null;			
		} catch (IOException e) {
				logger.debug("Error !! while creating the grant script file !!!!");
				throw new BackupServerException(e, ReturnCode.COMMAND_INTERNAL_ERROR_SCS.getErrorCode());			
		}
		finally
		{
			try
			{
				con.close();
			}
			catch (SQLException e)
			{
				logger.error(RB.getStringResource("SCSCommonHandler.SCS.sql.error.txt") + e);
			}
		}		
	}
	/**
	 * Deletes configDir/db.properties if it exists; a failed delete is only logged. It is called
	 * after the Ant runs succeed and also when they fail.
	 */
	private void cleanDbProperites(String configDir) 
	{		
		if (configDir != null)
    	{				
    		 File file = new File(configDir + File.separator + "db.properties");
 			if(file.exists())
 			{
 				logger.info("Deleting the properties file "+file.getPath());
 				boolean success = file.delete();		 			
 				if (!success)
 				{
 					logger.debug(" Deletion failed.");		 				 
 				}
 				else
 				{
 					logger.debug(" File deleted.");		 				  
 				}		 		    
 			}	   
    	}		
	} 
	private boolean chkOptionalParam(Command command) 
	{

		boolean rf = true;		
	    rf |= (command.getParameter("dbname") != null);
		rf |= (command.getParameter("dbtype")!= null);
		rf |= (command.getParameter("webinfpltminstallconfig")!= null);
		rf |= (command.getParameter("cfgwizardinstall")!= null);
		rf |= (command.getParameter("cfgwizardutil")!= null);	
		return rf;			
	}
	
	/**
	 * Builds an Ant project as an XML string. It loads configBase/db.properties and
	 * levDir/Utilities/configuration.properties as Ant properties, imports four build files, and
	 * runs one updateDatabase task on ${file}, the drop script. It returns an empty string when
	 * db.properties is missing and turns read failures into a RuntimeException.
	 */
	private String CallToDropTable(String configBase, String levDir) {

		StringBuilder projectFile = null;
		String propertyloca= configBase;
		File properitesFile = new File(propertyloca+File.separator+"db.properties");
		FileInputStream fis = null;
		Properties props =  null;
		try {		
			projectFile = new StringBuilder();
			if(properitesFile.exists())
			{				
				props = new Properties();
				fis = new FileInputStream(properitesFile);
				props.load(fis);
				// The default target cleanncreate is the only target, so running the project runs
				// the updateDatabase task.
				String projectFilePrePart = "<project name=\"preSCSRecovery\" default=\"cleanncreate\">";                
                // Ant resolves the later ${...} references against these two property files, so
                // db.properties must be written before this project runs.
                String PropertyFile = new StringBuilder().append("<property  file =\"").append(propertyloca)
                        .append("/db.properties\"/>").append("<property  file =\"")
                        .append(levDir)
                        .append("/Utilities/configuration.properties\"/>").toString();
                // file.storage and webinfpltminstallconfig come from the loaded db.properties,
                // e.g. file.storage /u gives /u${file.separator}configuration_scripts.xml, which
                // Ant expands when it runs.
                String	 projectImport = "<import file=\""+props.getProperty("file.storage")+"${file.separator}configuration_scripts.xml\" /><import file=\""+props.getProperty("file.storage")+"${file.separator}configuration_targets.xml\" /><import file=\""+props.getProperty("webinfpltminstallconfig")+"${file.separator}webinfpltfm_scs_config.xml\"/> <import file=\""+props.getProperty("file.storage")+"${file.separator}storageTasks.xml\"/> ";                                                                   	
				String projectFileConfigTargetPart = "<target name=\"cleanncreate\"> ";
				String updatedataBase = "<updateDatabase ";
				String dbName="dbname=\"${database.name}\" ";
				String dbType="database.type=\"${database.type}\" ";
				String dbHost="database.host=\"${database.host}\" ";						
				String dbPort="database.port=\"${database.port}\" ";
				String dbUser="database.admin.userid=\"${database.admin.userid}\" ";
				String dbpwd ="database.encrypt.admin.passwd=\"${database.encrypt.admin.passwd}\" ";
				// ${file} selects the drop script; the two sibling builders differ mainly here,
				// using ${file1} and ${file2}.
				String file="file=\"${file}\" ";
				String sqlType="sqltype=\"${sqltype}\" ";
				String clientDBJar="database.client.jar.dir=\"${database.client.jar.dir}\" ";			
				String closeupdatBase= "/>"	;
				String projectFileTargetComplete = "</target>";	
				String projectFilePostPart = "</project>";
				String startEncode="<?xml version=\"1.0\"?>";
				
				// Parts are appended in XML order: declaration, project, properties, imports,
				// target, task, then the closing tags.
				projectFile.append(startEncode);
				projectFile.append(projectFilePrePart);
				projectFile.append(PropertyFile);    		
				projectFile.append(projectImport);
				projectFile.append(projectFileConfigTargetPart);
				projectFile.append(updatedataBase); 
				projectFile.append(dbName); 
				projectFile.append(dbType);
				projectFile.append(dbHost);
				projectFile.append(dbPort); 
				projectFile.append(dbUser);
				projectFile.append(dbpwd);
				projectFile.append(file);
				projectFile.append(sqlType); 
				projectFile.append(clientDBJar);
				projectFile.append(closeupdatBase);			
				projectFile.append(projectFileTargetComplete);
				projectFile.append(projectFilePostPart);				
			}	
		} 
		catch (FileNotFoundException e) {
			throw new RuntimeException();
		}
		catch (IOException e) {
			throw new RuntimeException();
		}

		return (projectFile == null ? null : projectFile.toString());			
	}
	

	/**
	 * Builds the same project as CallToDropTable, except that the updateDatabase task runs
	 * ${file1}, the schema-scs.sql script, and db.properties is also marked for deletion when the
	 * JVM exits.
	 */
	private String CallToCreateSchema(String configBase, String levDir) {	  
		StringBuilder projectFile = null;
		String propertyloca= configBase;
		File properitesFile = new File(propertyloca+File.separator+"db.properties");
		FileInputStream fis = null;
		Properties props =  null;
		try {		
			projectFile = new StringBuilder();
			if(properitesFile.exists())
			{				
				props = new Properties();
				fis = new FileInputStream(properitesFile);
				props.load(fis);
				// deleting the properties file
				properitesFile.deleteOnExit();
				String projectFilePrePart = "<project name=\"preSCSRecovery\" default=\"cleanncreate\">";
				String PropertyFile = new StringBuilder().append("<property  file =\"").append(propertyloca)
                        .append("/db.properties\"/>").append("<property  file =\"")
                        .append(levDir)
                        .append("/Utilities/configuration.properties\"/>").toString();
				String projectImport = " <import file=\""+props.getProperty("file.storage")+"${file.separator}configuration_scripts.xml\" /><import file=\""+props.getProperty("file.storage")+"${file.separator}configuration_targets.xml\" /><import file=\""+props.getProperty("webinfpltminstallconfig")+"${file.separator}webinfpltfm_scs_config.xml\"/> <import file=\""+props.getProperty("file.storage")+"${file.separator}storageTasks.xml\"/> ";
				String projectFileConfigTargetPart = "<target name=\"cleanncreate\"> ";
				String updatedataBase = "<updateDatabase ";
				String dbName="dbname=\"${database.name}\" ";
				String dbType="database.type=\"${database.type}\" ";
				String dbHost="database.host=\"${database.host}\" ";						
				String dbPort="database.port=\"${database.port}\" ";
				String dbUser="database.admin.userid=\"${database.admin.userid}\" ";
				String dbpwd ="database.encrypt.admin.passwd=\"${database.encrypt.admin.passwd}\" ";
				// ${file1} resolves to the schema creation script path set in execute.
				String file="file=\"${file1}\" ";
				String sqlType="sqltype=\"${sqltype}\" ";
				String clientDBJar="database.client.jar.dir=\"${database.client.jar.dir}\" ";			
				String closeupdatBase= "/>"	;
				String projectFileTargetComplete = "</target>";
				String projectFilePostPart = "</project>";	
				String startEncode="<?xml version=\"1.0\"?>";
				
				projectFile.append(startEncode);
				projectFile.append(projectFilePrePart);
	    		projectFile.append(PropertyFile);  
	    		projectFile.append(projectImport);
				projectFile.append(projectFileConfigTargetPart);
				projectFile.append(updatedataBase);
				projectFile.append(dbName); 
				projectFile.append(dbType);
				projectFile.append(dbHost);
				projectFile.append(dbPort); 
				projectFile.append(dbUser);
				projectFile.append(dbpwd);
				projectFile.append(file);
				projectFile.append(sqlType); 
				projectFile.append(clientDBJar);
				projectFile.append(closeupdatBase);			
				projectFile.append(projectFileTargetComplete);
				projectFile.append(projectFilePostPart);				
				}	
		} 
		catch (FileNotFoundException e) {
			throw new RuntimeException();
		}
		catch (IOException e) {
			throw new RuntimeException();
		}

		return (projectFile == null ? null : projectFile.toString());			
	}	
	/**
	 * Builds the same project as CallToDropTable, except that the updateDatabase task runs
	 * ${file2}, the GrantScript.sql written by createGrantSQLScript.
	 */
	private String CallToGrantRole(String configBase, String levDir) {  
		StringBuilder projectFile = null;
		String propertyloca= configBase;
		File properitesFile = new File(propertyloca+File.separator+"db.properties");
		FileInputStream fis = null;
		Properties props =  null;
		try {		
			projectFile = new StringBuilder();
			if(properitesFile.exists())
			{				
				props = new Properties();
				fis = new FileInputStream(properitesFile);
				props.load(fis);
				// deleting the properties file
				properitesFile.deleteOnExit();
				String projectFilePrePart = "<project name=\"preSCSRecovery\" default=\"cleanncreate\">";				
					String PropertyFile = new StringBuilder().append("<property  file =\"").append(propertyloca)
                        .append("/db.properties\"/>").append("<property  file =\"")
                        .append(levDir)
                        .append("/Utilities/configuration.properties\"/>").toString();
				
				String projectImport = " <import file=\""+props.getProperty("file.storage")+"${file.separator}configuration_scripts.xml\" /><import file=\""+props.getProperty("file.storage")+"${file.separator}configuration_targets.xml\" /><import file=\""+props.getProperty("webinfpltminstallconfig")+"${file.separator}webinfpltfm_scs_config.xml\"/> <import file=\""+props.getProperty("file.storage")+"${file.separator}storageTasks.xml\"/> ";
				
				String projectFileConfigTargetPart = "<target name=\"cleanncreate\"> ";
				String updatedataBase = "<updateDatabase ";
				String dbName="dbname=\"${database.name}\" ";
				String dbType="database.type=\"${database.type}\" ";
				String dbHost="database.host=\"${database.host}\" ";						
				String dbPort="database.port=\"${database.port}\" ";
				String dbUser="database.admin.userid=\"${database.admin.userid}\" ";
				String dbpwd ="database.encrypt.admin.passwd=\"${database.encrypt.admin.passwd}\" ";
				// ${file2} resolves to configBase/GrantScript.sql.
				String file="file=\"${file2}\" ";
				String sqlType="sqltype=\"${sqltype}\" ";
				String clientDBJar="database.client.jar.dir=\"${database.client.jar.dir}\" ";			
				String closeupdatBase= "/>"	;
				String projectFileTargetComplete = "</target>";
				String projectFilePostPart = "</project>";	
				String startEncode="<?xml version=\"1.0\"?>";
				
				projectFile.append(startEncode);
				projectFile.append(projectFilePrePart);
				projectFile.append(PropertyFile);
	    		projectFile.append(projectImport);
				projectFile.append(projectFileConfigTargetPart);
				projectFile.append(updatedataBase);
				projectFile.append(dbName); 
				projectFile.append(dbType);
				projectFile.append(dbHost);
				projectFile.append(dbPort); 
				projectFile.append(dbUser);
				projectFile.append(dbpwd);
				projectFile.append(file);
				projectFile.append(sqlType); 
				projectFile.append(clientDBJar);
				projectFile.append(closeupdatBase);			
				projectFile.append(projectFileTargetComplete);
				projectFile.append(projectFilePostPart);				
				}	
		} 
		catch (FileNotFoundException e) {
			throw new RuntimeException();
		}
		catch (IOException e) {
			throw new RuntimeException();
		}

		return (projectFile == null ? null : projectFile.toString());			
	}
	
	
/**
 * Restores repository files. It copies the saved repository.xml from
 * sourcePath/Backup_RepositoryXML into targetPath, then runs JCRCopyRepository.sh (.bat on
 * Windows) from configDir with source, target, pg user and decoded password, and logs its output.
 * It returns 0 only when the script exits with 0, targetPath then holds more than two entries and
 * the stream cleanup succeeds; otherwise it returns a tool or internal error code.
 */
public int restoreSCS(String sourcePath, String targetPath,String configDir,String pgUser,String pgPw)
{	
	int rc = ReturnCode.COMMAND_INTERNAL_ERROR_SCS.getErrorCode();	
	
	String targetString = targetPath ;
    File targetDir = new File(targetString);
    // Creates the target and any missing parents first, so copyFile can write repository.xml into
    // it.
    targetDir.mkdirs();
    try
    {
    // A missing saved copy is only logged inside copyFile; recovery still goes on to the script.
    copyFile(sourcePath+File.separator+"Backup_RepositoryXML"+File.separator+"repository.xml", targetPath+File.separator+"repository.xml");	   
    }
    catch (BackupServerException e2)
	   {
		  rc = ReturnCode.COMMAND_INTERNAL_ERROR_SCS.getErrorCode();
	   }
	Process process = null;
	InputStreamReader io=null;
	BufferedReader r=null;	 
	File batchFile =null;
	 String configPath = configDir;
	// Any OS family other than Windows uses the .sh script.
	if (!"Windows".equals(OSUtils.getOS_Family()))
	{
		logger.debug("I am in UNIX");
	    batchFile = new File(configPath + File.separator+"JCRCopyRepository.sh");	
	}
	else
	{
		batchFile = new File(configPath + File.separator+"JCRCopyRepository.bat");	
	}		
	try
	{	
		String decryptPassword=null;
		try 
		{
			decryptPassword = SasPasswordString.decode(pgPw);
		} catch (SasPasswordEncodingException e) {
		logger.debug(RB.getStringResource("PostgresBackupHandler.error.decode.txt"), e);		
		 rc = ReturnCode.COMMAND_INTERNAL_ERROR_SCS.getErrorCode();
		}	 	
	 // Argument order is script, source, target, pg user, decoded password.
	 ProcessBuilder processBuilder= new ProcessBuilder(batchFile.getAbsolutePath(),sourcePath,targetPath,pgUser,decryptPassword );		 
	 // Merging stderr into stdout lets one reader drain both streams, so the script cannot stall
	 // on a full error pipe.
	 processBuilder.redirectErrorStream(true);
	 process = processBuilder.start();			   	 			
	 io = new InputStreamReader(process.getInputStream());
	 r = new BufferedReader(io);	
	 String line;	
	 // Reads until end of stream, which arrives when the script closes its output.
	 while ((line = r.readLine())!=null) 
	 {				
		logger.debug(line);			
	  }		 	
	 	r.close();		    
	}
	catch (IOException e1)
	{	
		logger.error(Message.format(RB.getStringResource("SCSCommonHandler.file.not.found.txt"), e1.toString()));	
		rc = ReturnCode.COMMAND_INTERNAL_ERROR_SCS.getErrorCode();
	}	
	 
    int exitStatus = -1;   
    try     
    {    
    // Blocks until the script exits and takes its exit code.
    exitStatus = process.waitFor();    
    if(exitStatus == 0)        
    {    
        logger.info("List of files Copied:");
        listFilesAndFilesSubDirectories(targetPath);
        logger.info("End of list of files");
        File folder = new File(targetPath);
        String[] files = folder.list();
        // Counts only the entries directly in targetPath, e.g. repository.xml plus one folder is 2
        // and gives the tool error, while three or more entries give 0.
        if(files.length > 2)
        {
        rc = 0;   
        }
        else
        {
        	rc = ReturnCode.COMMAND_TOOL_ERROR_SCS.getErrorCode();
        }	        
        }    
        else        
        {      	
        rc=ReturnCode.COMMAND_TOOL_ERROR_SCS.getErrorCode();      	    
        }    
        }    
        catch (InterruptedException e)        
        {    
        logger.error("Uniterrrupted exception " +e);      	
        rc=ReturnCode.COMMAND_TOOL_ERROR_SCS.getErrorCode();        	        
         
    } finally
    {   	
		try
		{		
			process.waitFor();
			(process.getInputStream()).close();
			(process.getOutputStream()).close();
			(process.getErrorStream()).close();   
		}
		catch (Exception ioe)
		{ 
			// A failure while waiting or closing the streams overrides rc with the internal error
			// code.
			logger.error(Message.format(RB.getStringResource("PostgresRecoveryHandler.recovery.error.fmt"), ioe.toString()));		
			rc = ReturnCode.COMMAND_INTERNAL_ERROR_SCS.getErrorCode();		
		}
	}		
	
	return rc;
	}

/**
 * Joins scsroot and the repository name, e.g. scsroot /data/scs and defaultrepos main give
 * /data/scs/main for a backup and /data/scs/Copy_of_main for any other command type, so a recovery
 * writes beside the original folder, not into it.
 */
private String getSCSRepositoryRoot(Command command) {
	String scsRoot;
	String scsdefaultrepos=null;
	if (command.getCommandType().equals(CommandContext.CommandType.BACKUP)) {
	    scsRoot = command.getParameter("scsroot");
	    scsdefaultrepos = command.getParameter("defaultrepos");	   
	}
	else {
	    scsRoot = command.getParameter("scsroot");
	    scsdefaultrepos ="Copy_of_"+ command.getParameter("defaultrepos");
	}
	return scsRoot + File.separator + scsdefaultrepos;
}

/**
 * Returns COPYMODE_SERVLET when sourcePath contains a .lock file and COPYMODE_DIRECT otherwise,
 * storing the result in copyMode. A missing sourcePath is logged but still yields direct mode,
 * since no .lock can exist there.
 */
private String checkMode(String sourcePath) {	
	
	 String configDirString = sourcePath;
     File scsConfigDir = new File(configDirString);	    	      
     if (!scsConfigDir.exists()) {
     	logger.error(RB.getStringResource("SCSCommonHandler.config.dir.does.not.exist.txt"));
     }
     File lockFile = new File(scsConfigDir, ".lock");
	 if(lockFile.exists())
		{		 
			copyMode=COPYMODE_SERVLET;
		}
	 else
	    {
		 copyMode=COPYMODE_DIRECT;
	    }    
		return copyMode;
}

/**
 * Copies fromFile to toFile in 1024-byte chunks. A missing source, or one that is not a regular
 * file, is only logged, and so is an IOException during the copy. Only a failure while closing the
 * streams is raised as BackupServerException. The parent folder of toFile must already exist.
 */
public void copyFile(String fromFile, String toFile)
throws BackupServerException 
{
 FileInputStream fin = null;
 FileOutputStream fout = null;
 try
 {			
		File file = new File(fromFile );
		if(!file.exists() || !file.isFile()) {
			 logger.info(RB.getStringResource("SCSCommonHandler.repository.file.not.found.txt"));
		}
		else{
			int len ;	
			fin = new FileInputStream(file);
			fout = new FileOutputStream(toFile);				
			byte[] buffer = new byte[1024];
			// read returns -1 at end of file, which ends the loop.
			while((len = fin.read(buffer)) > 0)
			{
				fout.write(buffer, 0, len);
			}			
		}			
	} 
	catch (IOException ioe) {
	logger.error(RB.getStringResource("SCSCommonHandler.io.exception.txt") + ioe);
	}  
 finally {
		try {
				// Each stream is closed only if it was opened, since the not-found branch opens
				// neither.
				if (fin != null)
				{
					fin.close();
				}
				if (fout != null)
				{
					fout.close();
				}				
			}
			catch (IOException ioe) {
		logger.error(RB.getStringResource("SCSCommonHandler.io.exception.txt") + ioe);		
			throw new BackupServerException(ioe, ReturnCode.COMMAND_INTERNAL_ERROR_SCS.getErrorCode());
		}		
	 }
	} 
/**
 * Copies a repository through its files. It saves repository.xml into
 * targetPath/Backup_RepositoryXML, then builds a Jackrabbit RepositoryConfig from
 * sourcePath/repository.xml and lets RepositoryCopier copy the whole repository into targetPath.
 * It returns 0 when the copy and the listing complete, and otherwise a ReturnCode error code.
 */
private int directCopy(String  sourcePath,String  targetPath) {	  
	File backup_Rep_XML ;
	int rc=8;
	logger.debug("In Direct Copy "+ sourcePath+ " TargetPath "+ targetPath);
	backup_Rep_XML = new File(targetPath+File.separator + BackupRepositoryXML); 	    	
    // Same save step as the servlet backup in execute: copy into the folder if it exists, else
    // create it first.
    if(backup_Rep_XML.isDirectory() && backup_Rep_XML.exists())
    {
    	try {
		copyFile(sourcePath+File.separator+"repository.xml", targetPath+File.separator+BackupRepositoryXML+File.separator+"repository.xml");
    	}	     
    catch (BackupServerException e1)
	{
	logger.error(e1.toString());	
	rc = ReturnCode.COMMAND_TOOL_ERROR_SCS.getErrorCode();
	}
    }
  else
    {
  	backup_Rep_XML.mkdir();      	
      	try 
      	{
			copyFile(sourcePath+File.separator+"repository.xml", targetPath+File.separator+BackupRepositoryXML+File.separator+"repository.xml");		
		}      	 
      	catch (BackupServerException e1)
		{
		logger.error(e1.toString());	
		rc = ReturnCode.COMMAND_TOOL_ERROR_SCS.getErrorCode();
		}    
    }
	
	String configDirString = sourcePath;
	String targetString = targetPath ;
    File targetDir = new File(targetString);
    targetDir.mkdirs();
    File configDir = new File(configDirString);
    File configFile = new File(configDir, "repository.xml");       

    if (!configFile.exists()) {
        logger.error(RB.getStringResource("SCSCommonHandler.config.dir.does.not.exist.txt"));        
        rc = ReturnCode.COMMAND_SCS_REPOSITORY_NOT_FOUND.getErrorCode();
    }
    try {
        FileInputStream fis = new FileInputStream(configFile);
        InputSource inputSource =new InputSource(fis);
        // The source folder's absolute path becomes the configuration's home directory for the
        // repository being read.
        RepositoryConfig config = RepositoryConfig.create(inputSource, configDir.getAbsolutePath());
        // Copies all repository content described by config into a new repository at targetDir.
        RepositoryCopier.copy(config, targetDir);
        logger.info(RB.getStringResource("SCSCommonHandler.files.list.copied.txt"));
        listFilesAndFilesSubDirectories(targetString);
        logger.info(RB.getStringResource("SCSCommonHandler.end.list.files.copied.txt"));  
        
        rc = 0;
       
    } catch (ConfigurationException ex) {
        logger.error(RB.getStringResource("SCSCommonHandler.config.dir.does.not.exist.txt"), ex);       
        rc = ReturnCode.COMMAND_INTERNAL_ERROR_SCS.getErrorCode();
    } catch (RepositoryException ex) {
        logger.error(RB.getStringResource("SCSCommonHandler.copyexception.txt"), ex);       
        rc = ReturnCode.COMMAND_INTERNAL_ERROR_SCS.getErrorCode();
    }  
    catch (FileNotFoundException ex){
    	logger.error(RB.getStringResource("SCSCommonHandler.file.not.found.txt"), ex);       
        rc = ReturnCode.COMMAND_INTERNAL_ERROR_SCS.getErrorCode();
    }
    catch (IOException ex){
    	logger.error(RB.getStringResource("SCSCommonHandler.io.exception.txt"), ex);       
        rc = ReturnCode.COMMAND_INTERNAL_ERROR_SCS.getErrorCode();
    }
   return rc;   
}  

/**
 * Logs the absolute path of each regular file under directoryName, going into subfolders
 * depth-first; a null name logs nothing.
 */
public void listFilesAndFilesSubDirectories(String directoryName){    
    if(directoryName != null)
    {
    	File directory = new File(directoryName);
        //get all the files from a directory
        File[] fList = directory.listFiles();
        for (File file : fList){
            if (file.isFile()){
            logger.info("FilePath@ " +file.getAbsolutePath());                
            } else if (file.isDirectory()){
                // Recursion takes the subfolder's absolute path, so the output paths stay absolute
                // at every depth.
                listFilesAndFilesSubDirectories(file.getAbsolutePath());
            }
        }
    }
}

}
