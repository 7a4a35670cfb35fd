package com.ralnoro.tools.webappconfig.tasks;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.IServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.tools.webappconfig.util.Logger;
import com.ralnoro.workspace.Repository;
import com.ralnoro.workspace.mgmt.RepositoryUtil;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;

import org.apache.tools.ant.Project;
import org.omg.CORBA.StringHolder;

/**
 * The class MetadatasrvMigrate is invoked during the SAS configuration process
 * to upgrade and migrate SAS Metadata to another location, either on the same
 * server computer or across server computers of different machine types.
 */
public class MetadatasrvMigrate extends TaskImpl
{

    /**
     * All state is static and shared between calls; the phases read values set earlier and
     * overwrite some of them, such as processLogPath.
     */
    private static File   securityReportFile           = null;                 

    private static MdFactory mdFactory                          = null;                 

    private static String processLogPath               = null;
    private static String rposLocPath                  = null;
    private static String sasInstallPath               = null;
    private static String securityReportPath           = null;
    private static String sourceMachineType            = null;
    private static String sourceSasVersion             = null;
    private static String targetMachineType            = null;
    private static String targetOsType                 = null;
    private static String targetSasVersion             = null;
    private static String fileEncoding                 = null;
    private static String sasEncoding                  = null;

    private static Project     project                 = null;
    private static Repository foundationRepository     = null;
    private static Repository[] repositoryArray       = null;

	private static String adminUserId = "";
	private static String demoUserId = "";
	private static String trustedUserId = "";
	private static String sasAccountId = "";
	private static String m_host = null;
	private static String m_port = null;
	private static String m_user = null;
	private static String m_password = null;
	
	private static IOMI           omiConnection         = null;
	private static MdOMRConnection metadataWorkspace    = null;
	
	private static String errorMessage                = null;
	private static String exceptionMessage            = null;
	
	private static boolean sdwDebugMode = false;

	/**
	 * Runs the migration phases in order, returning 2 on a fatal error with errorMessage set;
	 * otherwise it returns the last step's code. Static state must be initialised beforehand.
	 */
	private static int performServerMigration(MetadatasrvMigrate task)
	{
		//phase 1
		int rc = 0;
		int serverModelVersion = 0;
		int repositoryModelVersion = 0;
		
		try
		{
			float floatModelVersion = Float.parseFloat(metadataWorkspace.getServerModelVersion());
			// The server model version string is parsed as a float and truncated, so "12.04"
			// compares as 12 against the repository format version.
			serverModelVersion = (int)floatModelVersion;
			Logger.log(Project.MSG_INFO, task, ErrorHandling.generateMetadataServerVersionInfoMessage(task, serverModelVersion));
			repositoryModelVersion = RepositoryUtil.getRepositoryFormatVersion(mdFactory, "A0000001.A0000001");
			Logger.log(Project.MSG_INFO, task, ErrorHandling.generateRepositoryManagerVersionInfoMessage(task, repositoryModelVersion));
		} 
		catch (RemoteException rx)
		{
			exceptionMessage = rx.getLocalizedMessage();
			if (exceptionMessage == null)
			{
				exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
			}
			errorMessage = ErrorHandling.generateServerControlRemoteXcptErrorMessage(task) + "  " + exceptionMessage;
            return 2;
		} 
		catch (MdException mx)
		{
			exceptionMessage = mx.getLocalizedMessage();
			if (exceptionMessage == null)
			{
				exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
			}
			errorMessage = ErrorHandling.generateServerControlMdXcptErrorMessage(task) + "  " + exceptionMessage;
            return 2;
		}
		catch (Exception e)
		{
			exceptionMessage = e.getLocalizedMessage();
			if (exceptionMessage == null)
			{
				exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
			}
			errorMessage = ErrorHandling.generateGenericErrorMessage(task) + "  " + exceptionMessage;
            return 2;
		}
		
		// Phase 2 runs on a model change or a machine-type change. When both model versions were
		// read as nonzero, a model change means the repository manager is older than the server;
		// when either is 0, it falls back to comparing the source and target SAS version strings.
		boolean modelChange = repositoryModelVersion != 0 && serverModelVersion != 0 ? repositoryModelVersion < serverModelVersion : !sourceSasVersion.equalsIgnoreCase(targetSasVersion);
		if (modelChange || !sourceMachineType.equalsIgnoreCase(targetMachineType))
		{
			//phase 2 replicate manager repositories
			try
			{
				// A machine-type change forces an upgrade; the same machine type upgrades in
				// place.
				String replicateMetadataOptions = !sourceMachineType.equalsIgnoreCase(targetMachineType) ? "<FORCEUPGRADE/>" : "<INPLACEUPGRADE/>";
				String replicateRepositoryManagerXML = "<ReplicateMetadata><Metadata><RepositoryBase Name=\"rposmgr\" ID=\"A0000001.A0000001\"><CopyTarget><RepositoryBase Name=\"rposmgr\" Path=\"rposmgr\" Options=\"\"/></CopyTarget></RepositoryBase></Metadata><Ns>REPOS</Ns><Flags>268435456</Flags><Options>" + replicateMetadataOptions + "</Options></ReplicateMetadata>";
				mdFactory.getOMIUtil().DoRequest(replicateRepositoryManagerXML, false);
				Logger.log(Project.MSG_VERBOSE, task, ErrorHandling.generateRepositoryManagerMigrationInfoMessage(task));
			} 
			catch (RemoteException rx)
			{
				exceptionMessage = rx.getLocalizedMessage();
				if (exceptionMessage == null)
				{
					exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
				}
				errorMessage = ErrorHandling.generateRposMgrMigrationRemoteXcptErrorMessage(task) + "  " + exceptionMessage;
	            return 2;
			} 
			catch (MdException mx)
			{
				exceptionMessage = mx.getLocalizedMessage();
				if (exceptionMessage == null)
				{
					exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
				}
				errorMessage = ErrorHandling.generateRposMgrMigrationMdXcptErrorMessage(task) + "  " + exceptionMessage;
	            return 2;
			}
		}
		
		// repositoryArray is cleared first, so a failed lookup leaves it null rather than holding
		// an earlier result.
		repositoryArray = null;
		//phase 3 update Repository physical path to be relative to the repository directory
		//phase 3a get all repositories
		try
		{
			repositoryArray = Repository.getRepositories(mdFactory);
		}
		catch (Exception e)
		{
			// Unlike the other phases, this one uses the exception's own text as the error
			// message.
			errorMessage = e.getLocalizedMessage();
			if (errorMessage == null)
			{
				errorMessage = ErrorHandling.generateGetRepositoriesErrorMessage(task);
			}
			return 2;
		}
		//phase 3b update their paths
		if (repositoryArray != null)
		{
			int repcount = repositoryArray.length;
			String rposRelPath = project.getProperty("iomsrv.metadatasrv.repository.dir");
			Logger.log(Project.MSG_INFO, task, ErrorHandling.generateRepositoryLocationInfoMessage(task, rposLocPath));
			for (int i = 0; i < repcount; i++)
			{
				Repository repository = repositoryArray[i];
				String repositoryType = repository.getType();
				if (repositoryType.equalsIgnoreCase("FOUNDATION"))
				{
					foundationRepository = repository;
				}
				StringHolder outXML = new StringHolder();
				String repositoryName = repository.getName();
				String repositoryDirectory = detoxifyDirectory(task, repositoryName);
				//<RepositoryBase ID="..." Path="<repository dir>/<repository directory>"/>
				StringBuffer migratePathTagBuffer = new StringBuffer("<RepositoryBase ");
				// The new path is the repository directory property joined to the repository's
				// directory name, as derived from its name. For example, "MetadataServer/rposmgr"
				// becomes "MetadataServer" + separator + derived name.
				migratePathTagBuffer.append(" ID=\"" + repository.getFQID() +"\"" + " Path=\"" + rposRelPath + File.separator + repositoryDirectory + "\"" + "/>");
				String migratePathTag = migratePathTagBuffer.toString();
				try
				{
					omiConnection.UpdateMetadata(migratePathTag, outXML, "REPOS", 268435456, "");
					Logger.log(Project.MSG_INFO, task, ErrorHandling.generateRepositoryPathMigrationInfoMessage(task, repositoryName, rposRelPath + File.separator + repositoryDirectory));
				}
				catch (Exception ex1)
				{
					// The error message shows the raw repository name, not the derived directory
					// that was actually used in the update.
					errorMessage = ErrorHandling.generateRepositoryPathErrorMessage(task, repository.getName(), rposRelPath + File.separator + repository.getName());
					Logger.log(Project.MSG_ERR, task, errorMessage);
					// If the foundation repository's path cannot be updated, the migration stops.
					// Any other repository is deleted instead, and the loop continues.
					if (repositoryType.equalsIgnoreCase("FOUNDATION"))
					{
						return 2;
					}
					String deleteCommand = "<RepositoryBase ID=\"" + repository.getFQID() + "\"/>";
					try
					{
						omiConnection.DeleteMetadata(deleteCommand, outXML, "REPOS", 268435456, "");
						Logger.log(Project.MSG_VERBOSE, task, ErrorHandling.generateRepositoryDeleteInformMessage(task, repository.getName()));
					} 
					catch (Exception ex2)
					{
						errorMessage = ex2.getLocalizedMessage();
						if (errorMessage == null)
						{
							errorMessage = ErrorHandling.generateRepositoryDeleteErrorMessage(task, repository.getName());
						}
						// A failed delete is logged but does not stop the loop.
						Logger.log(Project.MSG_ERR, task, errorMessage);
					}							
				}
			}
			Logger.log(Project.MSG_VERBOSE, task, ErrorHandling.generateRepositoryPathsUpdatedInfoMessage(task));
		}
		//phase 4 change OnlineState of rposmgr to online
		try
		{
			IServer iserverConnection = metadataWorkspace.MakeIServerConnection();
			// The repository manager is brought online only after the repository paths have been
			// rewritten.
			iserverConnection.Refresh("<RPOSMGR ACCESS=\"ONLINE\"/>");
			Logger.log(Project.MSG_VERBOSE, task, ErrorHandling.generateRepositoryManagerOnlineInfoMessage(task));
		} 
		catch (RemoteException rx)
		{
			exceptionMessage = rx.getLocalizedMessage();
			if (exceptionMessage == null)
			{
				exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
			}
			errorMessage = ErrorHandling.generateServerControlRemoteXcptErrorMessage(task) + "  " + exceptionMessage;
            return 2;
		} 
		catch (MdException mx)
		{
			exceptionMessage = mx.getLocalizedMessage();
			if (exceptionMessage == null)
			{
				exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
			}
			errorMessage = ErrorHandling.generateServerControlMdXcptErrorMessage(task) + "  " + exceptionMessage;
            return 2;
		}
		catch (GenericError ge)
		{
			exceptionMessage = ge.getLocalizedMessage();
			if (exceptionMessage == null)
			{
				exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
			}
			errorMessage = ErrorHandling.generateGenericErrorMessage(task) + "  " + exceptionMessage;
            return 2;
		}

		securityReportPath = project.getProperty("metadatasrv.config.dir") + File.separator +"reports";
		securityReportFile = new File(securityReportPath);
        if (!securityReportFile.exists())
        {
            // The result of mkdir is not checked; if the directory cannot be created, the report
            // process fails later.
            securityReportFile.mkdir();
        }
		processLogPath = securityReportFile.getAbsolutePath() + File.separator + "SecExtrBefore.log";
		String processLstPath = securityReportFile.getAbsolutePath() + File.separator + "SecExtrBefore.lst";
		
		//invoke the security report script
		
		String sasStartUp = !targetOsType.equalsIgnoreCase("mvs") && !targetOsType.equalsIgnoreCase("zos") ? "sas" : "sas.sh";
		//quote up the path in case some directories contain one-or-more spaces: 2nd quote terminates the processcall string immediately after the extensions on sas
		String sasStartPath = targetOsType.equalsIgnoreCase("win") ? "\"" + sasInstallPath + File.separator + sasStartUp + "\"" : sasInstallPath + File.separator + sasStartUp;
		
		if (targetOsType.equalsIgnoreCase("unx"))
		{
			String u8StartPath = sasInstallPath + File.separator + "bin" + File.separator + "sas_u8";
			File sasexec = new File(u8StartPath);
			if (sasexec.exists())
			{
				// On UNIX the UTF-8 executable is preferred whenever it exists.
				sasStartPath = u8StartPath;
			}
			else
			{
				//utf-8 is not enabled
				task.log(ErrorHandling.generateSecurityExtractUTF8WarningMessage(task),Project.MSG_WARN);
			}
		}
		// The script directory depends on the platform: misc/base on UNIX, base on MVS and z/OS,
		// and core/sasmisc on the rest. The trailing separator lets the script file name be
		// appended directly.
		String sasCommandPath = sasInstallPath + File.separator + (targetOsType.equalsIgnoreCase("unx") ? "misc" + File.separator + "base" : !targetOsType.equalsIgnoreCase("mvs") && !targetOsType.equalsIgnoreCase("zos") ? "core" + File.separator + "sasmisc" : "base") + File.separator + "sasconf" + File.separator + "metadatasrv" + File.separator + "config" + File.separator + "Deployment" + File.separator;
		//Windows uses the utf-8 SASV9.CFG when it is present
		String sasConfigPath = "";
		if (targetOsType.equalsIgnoreCase("win"))
		{
			sasConfigPath = sasInstallPath + File.separator + "nls" + File.separator + "u8" + File.separator + "SASV9.CFG";
			File sascfg = new File(sasConfigPath);
			if (!sascfg.exists())
			{
				//utf-8 is not enabled
				task.log(ErrorHandling.generateSecurityExtractUTF8WarningMessage(task),Project.MSG_WARN);
				// Falls back to the default config file when the UTF-8 one is absent.
				sasConfigPath = sasInstallPath + File.separator + "SASV9.CFG";
			}
		}
		
		//on MVS and z/OS the arguments are re-encoded when the file encoding differs from the SAS encoding
		
		String argsOnlyZosMayEncode = " -metauser \"" + m_user + "\" -metapass \"" + m_password + "\"" + " -initstmt '%let rptdir=\"" + securityReportPath + File.separator +"\";' "; 
		// The password is masked only when it is non-empty, because replacing an empty string
		// would insert the mask between every character.
		if (sdwDebugMode) task.log("TRACE:  argsOnlyZosMayEncode (unencoded) = \"" + (m_password != null && m_password.length() > 0 ? argsOnlyZosMayEncode.replace(m_password, "********") : argsOnlyZosMayEncode));
		// Re-encoding is done only on MVS or z/OS, and only when the file encoding and the SAS
		// encoding differ. On every other platform the arguments are passed as built.
		if ((targetOsType.equalsIgnoreCase("mvs") || targetOsType.equalsIgnoreCase("zos")) && (!fileEncoding.equalsIgnoreCase(sasEncoding)))
		{
			String logMessage = null;
			//build "placeholder"/next-stage staging file path
			String sasEncodePath = project.getProperty("temp.dir") + File.separator + "metadatasrv_zosEncoded.txt";
			try
			{
				//write the arguments into the staging-file in the SAS encoding
				FileOutputStream fileOutputStream = new FileOutputStream(sasEncodePath);
				OutputStreamWriter outputStreamWriter = new OutputStreamWriter (fileOutputStream, sasEncoding);
				BufferedWriter sasCmdEnc = new BufferedWriter(outputStreamWriter);
				sasCmdEnc.write (argsOnlyZosMayEncode);
				sasCmdEnc.close ();
				//read the encoded arguments back in the file encoding
				FileInputStream fileInputStream = new FileInputStream(sasEncodePath);
				InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, fileEncoding);
				BufferedReader sasCmdArg = new BufferedReader(inputStreamReader);
				// Only the first line is read back, so the arguments must not contain a line
				// break. If the file is empty, readLine returns null, and the command string then
				// ends in the text "null".
				argsOnlyZosMayEncode = sasCmdArg.readLine();
				if (sdwDebugMode) task.log ("TRACE:  argsOnlyZosMayEncode (encoded) length = " + (argsOnlyZosMayEncode == null ? 0 : argsOnlyZosMayEncode.length()));
				//delete staging file
				File sasEncodeFile = new File (sasEncodePath);
				if (sasEncodeFile.exists ())
				{
					sasEncodeFile.delete ();
				}
			}
			catch (FileNotFoundException fnfx)
			{
				logMessage = fnfx.getLocalizedMessage ();
				if (logMessage == null)
				{
					logMessage = ErrorHandling.generateFileNotFoundMessage (task,sasEncodePath);
				}
				task.log (logMessage,Project.MSG_WARN);
				// A failure while re-encoding is only a warning, and the arguments keep whatever
				// value they had when the exception was thrown.
				sasEncodePath = "";
			}
			catch (UnsupportedEncodingException encx)
			{
				logMessage = encx.getLocalizedMessage ();
				if (logMessage == null)
				{
					logMessage = ErrorHandling.generateUnsupportedEncodingMessage (task,sasEncodePath);
				}
				task.log (logMessage,Project.MSG_WARN);
				sasEncodePath = "";
			}
			catch (IOException iox)
			{
				logMessage = iox.getLocalizedMessage ();
				if (logMessage == null)
				{
					logMessage = ErrorHandling.generateIOExceptionErrorMessage(task,sasEncodePath);
				}
				task.log (logMessage,Project.MSG_WARN);
				sasEncodePath = "";
			}
		}
		
		// The -config option is emitted only on Windows, since sasConfigPath stays empty on the
		// other platforms.
		String sasConfigString = (sasConfigPath.length() > 0 ? " -config " + "\"" + sasConfigPath + "\"" : "");
        String sasCommandString = sasStartPath + 
        						  " -sysin " + "\"" + sasCommandPath + "SecExtrBefore.sas" + "\"" +
        						  sasConfigString +
        						  " -log " + "\"" + processLogPath + "\"" +
        						  " -print " + "\"" + processLstPath + "\"" +
        						  " -noautoexec" +
        						  " -metaserver " + "\"" + m_host + "\"" +
        						  " -metaport " + m_port +
        						  " -noterminal" +
        						  argsOnlyZosMayEncode;
		
        String sasCommandTokens[] = {
        						  sasStartPath,
        						  "-sysin",
        						  sasCommandPath + "SecExtrBefore.sas",
        						  "-log",
        						  processLogPath,
        						  "-print",
        						  processLstPath,
        						  "-noautoexec",
        						  "-metaserver",
        						  m_host,
        						  "-metaport",
        						  m_port.toString(),
        						  "-metauser",
        						  m_user,
        						  "-metapass",
        						  m_password,
        						  "-initstmt",
        						  "%let rptdir=\"" +  securityReportPath + File.separator +"\";"
        };

        //Now we make the call: tokenized on UNIX, a single command string on the other platforms.
        
        int nonFatalReturnCode = 0;
        // UNIX gets the tokenized form, so paths with spaces need no quoting; other platforms get
        // one command string with quoted paths. The token array carries no -config and always uses
        // the unencoded arguments.
        if (targetOsType.equalsIgnoreCase("unx"))
        {
        	nonFatalReturnCode = executeRuntimeProcessTokens(task, sasCommandTokens, 2);
        }
        else
        {
        	nonFatalReturnCode = executeRuntimeProcessString(task, sasCommandString, 2);
        }
        
        // A nonzero result from the security extract only logs a warning; it does not stop the
        // migration.
        if (nonFatalReturnCode != 0)
        {
        	task.log(ErrorHandling.generateSecurityExtractWarningMessage(task),Project.MSG_WARN);
        }
		
		//phase 5 upgrade metadata server
		processLogPath = project.getProperty("config.lev.logs.configure.dir");
		String upgradeStartPath = project.getProperty("platfmltypes.install.dir") + File.separator + (!targetOsType.equalsIgnoreCase("mvs") && !targetOsType.equalsIgnoreCase("zos") ? "UpgradeMetadataServer" : "UpgradeMetadataServer.rexx");
		//quote up the path in case some directories contain one-or-more spaces: 2nd quote terminates the processcall string immediately after the extensions on UpgradeMetadataServer or UpgradeMetadataServer.rexx
				upgradeStartPath = targetOsType.equalsIgnoreCase("win") ? "\"" + upgradeStartPath + "\"" : upgradeStartPath;
        String upgradeCommand = upgradeStartPath + " -log " + project.getProperty("config.lev.logs.configure.dir")  +
        						" -user " + project.getProperty("oma.person.bootstrap.login.userid") +
        						" -password " + project.getProperty("oma.person.bootstrap.login.passwd") +
        						" -host localhost " + 
        						"-port " + project.getProperty("iomsrv.metadatasrv.port");
        						
		if (!sourceMachineType.equalsIgnoreCase(targetMachineType))
		{
			// A machine-type change adds -migrate to the upgrade utility.
			upgradeCommand = upgradeCommand + " -migrate";
		}

		// Result code 1 is passed here, where the security extract passed 2. Every later step is
		// skipped once rc is 2.
		rc = executeRuntimeProcessString(task, upgradeCommand, 1);

		//phase 6 upgrade user accounts
		
		if (sourceSasVersion.startsWith("9.1.3") && rc != 2)
		{
			rc = reinitializeProjectRepositories(task);
		}
		
		if (rc != 2)
		{
			rc = migrateMetadataServerDefinition(task);
		}

		if (sourceSasVersion.startsWith("9.1.3") && rc != 2)
		{
			rc = assignAdminUsersMembership(task);
		}
		
		if (rc != 2)
		{
			String adminUsersFileName = project.getProperty("iomsrv.metadatasrv.adminusers.file.name");
			rc = upgradeAdminAndTrustedUsersFiles(task, adminUsersFileName);
		}
		
		if (rc != 2)
		{
			String trustedUsersFileName = project.getProperty("iomsrv.metadatasrv.trustedusers.file.name");
			rc = upgradeAdminAndTrustedUsersFiles(task, trustedUsersFileName);
		}
		
		if (rc != 2)
		{
			rc = upgradeUser(task, "admin");
			// upgradeUser reports the account id through sasAccountId, which is cleared after each
			// call so that one user's id never carries over to the next.
			adminUserId = sasAccountId;
			sasAccountId = "";
		}
		
		if (rc != 2)
		{
			rc = upgradeUser(task, "trustusr");
			trustedUserId = sasAccountId;
			sasAccountId = "";
		}
		
		if (rc != 2)
		{
			String runasDemoUser = project.getProperty("server.runas_demouser"); 
			// This throws if server.runas_demouser is unset.
			if (runasDemoUser.equalsIgnoreCase("true"))
			{
				rc = upgradeUser(task, "demo");
				demoUserId = sasAccountId;
				sasAccountId = "";
			}
		}

		//set metadatasrv.prior.host.name to the short host name from metadatasrv.migrated.object.configobj.prior.host
		
        String priorHost = project.getProperty("metadatasrv.migrated.object.configobj.prior.host");
        // The short host name is the text before the first dot. "host.example.com" becomes "host",
        // and a name with no dot, or one starting with a dot, is kept whole.
        int hostIndex = priorHost.indexOf(".");
        String priorHostName = hostIndex > 0 ? priorHost.substring(0, hostIndex) : priorHost;
        project.setProperty("metadatasrv.prior.host.name",priorHostName);

        return rc;
	}
	
	/**
	 * Returns the larger of the backup/restore cleanup code and the definition cleanup code. The
	 * login summary results are overwritten and never affect the return value.
	 */
	private static int performServerCleanUp(MetadatasrvMigrate task)
	{
		int rc = 0;
		int methRc = rc;
		
		String runasDemoUser = project.getProperty("server.runas_demouser");
		
		//phase 7 summarize user account logins
		rc = summarizeSasUserAccountLogins(task, "admin");
		if (!runasDemoUser.equalsIgnoreCase("true"))
		{
			// When the demo user is not run as, its summary properties are blanked instead of
			// summarized.
			project.setProperty("metadatasrv.instructions.details.demo.name", "");
			project.setProperty("metadatasrv.instructions.details.demo.sdwlogin", "");
			project.setProperty("metadatasrv.instructions.details.demo.loginlist", "");
		}
		else 
		{
			rc = summarizeSasUserAccountLogins(task, "demo");
		}
		rc = summarizeSasUserAccountLogins(task, "trustusr");
		
		//phase 8 clean up the backup and restore jobs and the metadata server definitions
		rc = cleanupBackupRestoreJobs(task);
		methRc = cleanupMetadataServerDefinitions(task);
		if (methRc > rc)
		{
			rc = methRc;
		}
		return rc;
	}

}
