/*
 * Ant task that either migrates a metadata server configuration or cleans it up afterwards, chosen
 * by the phase attribute. doWork checks the repository manager and repository directories, opens a
 * metadata workspace and OMR connection, and runs performServerMigration or performServerCleanUp.
 * It then closes the connection and writes metadatasrv.migrate.completion.status. The helpers
 * share static state: mdFactory, metadataWorkspace and omiConnection for server calls,
 * foundationRepository for repository ids, and errorMessage, exceptionMessage and processLogPath
 * for reporting. Helpers that read foundationRepository need the repository scan in
 * performServerMigration to have set it first. Results use 0 for success, 1 for warning and 2 for
 * failure.
 */
package com.ralnoro.tools.webappconfig.tasks;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity_1_1;
import com.ralnoro.meta.SASOMI.IServer;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.DeployedDataPackage;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.Machine;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.SASClientConnection;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.tools.webappconfig.util.Logger;
import com.ralnoro.tools.webappconfig.util.WebAppConfigException;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.Repository;
import com.ralnoro.workspace.mgmt.RepositoryUtil;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.tools.ant.Project;
import org.omg.CORBA.StringHolder;

/**
 * Every field below is static. Values set through the setters, or by one run, stay visible to any
 * later instance of this task in the same JVM. doWork reloads a connection value or directory only
 * when its field is still null.
 */
public class MetadatasrvMigrate extends TaskImpl {

    // has the same function as errorMessage but refers to exception messages
    private static String exceptionMessage = null;

    // Debug mode is used to control debug output
    private static boolean sdwDebugMode = false;

    /**
     * Returns true for success and warning results, and false only for RETURN_CODE_ERROR or a
     * missing directory. The same outcome is written to metadatasrv.migrate.completion.status as
     * success or fail.
     */
    @Override
    public boolean doWork() throws WebAppConfigException {
        // log levels: 0 error, 1 warning, 3 info
        int logLevel = 2;
        String logMessage = null;

        project = this.getProject();

        // Ant's getProperty returns null for an undefined property, so wizard.debug.mode must be
        // set to some value; a null here throws before any work starts.
        sdwDebugMode =
            project.getProperty
                ("wizard.debug.mode").
                    equalsIgnoreCase("true");

        // get property values that are needed
        sourceMachineType =
            project.getProperty(
                "config.migration.os.original.type");
        // The source machine type and this host's type are compared later. A difference forces
        // repository manager replication with FORCEUPGRADE and adds -migrate to the upgrade
        // command.
        targetMachineType =
            project.getProperty(
                "os.localhost.machine.type");
        // The values tested later are win, unx, mvs and zos. They choose the SAS start program,
        // the config file, the charset for child output, and whether SAS is started with a token
        // array or a single string.
        targetOsType =
            project.getProperty("os.localhost.type");
        sasInstallPath =
            project.getProperty("sasinstall.install.dir");
        // A source version starting with 9.1.3 turns on the project repository reinitialisation
        // and admin group steps. When repository format versions cannot be read, the two version
        // strings decide whether a model change occurred.
        sourceSasVersion =
            project.getProperty("config.migration.sas.version");
        targetSasVersion =
            project.getProperty("sasinstall.version");
        // fileEncoding and sasEncoding matter only on mvs and zos. There the users files are read
        // and written in sasEncoding, and the SAS arguments are re-encoded when the two differ.
        fileEncoding = 
            project.getProperty("file.encoding");
        sasEncoding =
            project.getProperty(
                "zos.sasinputs.encoding");

        // was rposmgr path pre-loaded?
        if (rposMgrPath == null)
            // no--use rposmgr path from properties
            rposMgrPath =
                project.getProperty("metadatasrv.rposmgr.dir");

        // A path passed through setRpmgrdir takes priority; the property is read only when no
        // setter ran. The directory must exist before any connection is attempted.
        rposMgrFile = new File(rposMgrPath);
        // A missing directory ends the task at once with status fail. No workspace is created and
        // nothing needs closing, so the connection steps below never run.
        if (!rposMgrFile.exists()) {
            logLevel = 0;
            logMessage =
                    ErrorHandling.generateRposMgrPathErrorMessage(this);

            Logger.log(logLevel, this, logMessage);
            project.setProperty(
                "metadatasrv.migrate.completion.status",
                "fail");
            return false;
        }

        // was repository path pre-loaded?
        if (rposLocPath == null)
            // no--use repository path from properties
            rposLocPath =
                project.getProperty("metadatasrv.repository.root.dir");

        // Same rule as the repository manager path: setReposdir wins over
        // metadatasrv.repository.root.dir. rposLocPath is used later only in the repository
        // location message.
        rposLocFile = new File(rposLocPath);
        if (!rposLocFile.exists()) {
            logLevel = 0;
            logMessage =
                    ErrorHandling.generateRepositoryLocationErrorMessage(this, rposLocPath);

            Logger.log(logLevel, this, logMessage);
            project.setProperty(
                "metadatasrv.migrate.completion.status",
                "fail");
            return false;
        }

        // try to get a metadata server workspace
        try {
            // The factory is kept in a static field because every metadata helper below goes
            // through mdFactory.getOMIUtil(). It is disposed only after the OMR connection is
            // closed at the end of doWork.
            mdFactory = new MdFactoryImpl(false);
            
            // Factory debug output is sent to System.out while its own logging stays off.
            mdFactory.setDebug(true);
            mdFactory.setLoggingEnabled(false);
            mdFactory.getUtil().setOutputStream(System.out);
            
            // metadataWorkspace supplies the OMR connection, the IServer and ISecurity
            // connections, and the server model version read by the migration.
            metadataWorkspace = mdFactory.getConnection();
            logLevel = 3;

            logMessage =
                ErrorHandling
                    .generateMetadataServerWorkspaceInfoMessage(this);

        }
        catch (Exception e) {
            // On failure returnCode becomes RETURN_CODE_ERROR and execution continues. returnCode
            // is reassigned below only when the connection step gets further, so the final status
            // stays fail.
            errorMessage = e.getLocalizedMessage();
            logLevel = 0;

            // if a message was returned, use it instead.
            logMessage =
                errorMessage != null ? errorMessage : ErrorHandling
                    .generateMetadataServerWorkspaceErrorMessage(this);

            returnCode = RETURN_CODE_ERROR;
        }

        // One log call serves both outcomes of the workspace step; the level and text were chosen
        // in the try or catch above.
        Logger.log(logLevel, this, logMessage);


        // get property values for connection vars when needed
        if (m_host == null)
            m_host =
                    project.getProperty("iomsrv.metadatasrv.host");
        if (m_port == null)
            m_port =
                    project.getProperty("iomsrv.metadatasrv.port");
        if (m_user == null)
            m_user =
                    project.getProperty("oma.person.bootstrap.login.userid");
        // Connection values follow the same rule as the directories: a setter value wins,
        // otherwise the Ant property is used. m_user and m_password also become -metauser and
        // -metapass for the security extract SAS run.
        if (m_password == null)
            m_password =
                    project.getProperty("oma.person.bootstrap.login.passwd");
        
        // try to connect to the metadata server
        // if successful, attempt performServerMigration or performServerCleanUp, depending on value of phase
        try {
            // A null connection is reported as an IOM connection error. An exception instead lands
            // in the catch below with its own OMR connection message.
            omiConnection =
                metadataWorkspace.makeOMRConnection(
                    m_host,
                    m_port,
                    m_user,
                    m_password);

            if (omiConnection != null) {
                logLevel = 3;
                logMessage =
                    ErrorHandling.generateMetadataServerConnectionInfoMessage(
                        this,
                        m_host,
                        m_port,
                        m_user);
                // After the connection is logged, the phase picks the work. Migrate in any letter
                // case runs the migration, and every other value, Cleanup included, runs the
                // clean-up. A null phase throws and is reported through the catch below as a
                // connection error.
                Logger.log(logLevel, this, logMessage);

                // migrate or clean up the server
                returnCode = m_phase.equalsIgnoreCase(MIGRATE_PHASE)
                    ? performServerMigration(this)
                    : performServerCleanUp(this);

                // The phase method's code decides the log level. For warning and error, its
                // errorMessage is shown instead of the generic text when set. Example: a return of
                // 1 with errorMessage null logs the generic migration warning at level 1.
                switch (returnCode) {
                    case RETURN_CODE_WARNING :
                        {
                            logLevel = 1;
                            logMessage =
                                errorMessage != null
                                    ? errorMessage
                                    : ErrorHandling
                                        .generateMetadataServerMigrationWarningMessage(
                                        this);
                            break;
                        }

                    case RETURN_CODE_ERROR :
                        {
                            logLevel = 0;
                            logMessage =
                                errorMessage != null
                                    ? errorMessage
                                    : ErrorHandling
                                        .generateMetadataServerMigrationErrorMessage(
                                        this);
                            break;
                        }

                    // Any other code, 0 included, is logged as a successful migration at level 3.
                    default :
                        {
                            logLevel = 3;
                            logMessage =
                                ErrorHandling
                                    .generateMetadataServerMigrationInfoMessage(this);
                            break;
                        }
                }
            }
            else {
                // There was no exception but also no connection object, so returnCode is forced to
                // error and the completion status becomes fail.
                logLevel = 0;
                logMessage =
                    ErrorHandling.generateIOMServerConnectionErrorMessage(this);
                returnCode = RETURN_CODE_ERROR;
            }
        }
        catch (Exception e) {
            // The detail, when present, is appended after a colon; otherwise a full stop ends the
            // generic text. Example: the detail Connection refused gives the generic message
            // followed by ': Connection refused'.
            errorMessage = e.getLocalizedMessage();
            logLevel = 0;
            logMessage =
                    ErrorHandling.generateOMRServerConnectionErrorMessage(this);
            logMessage =
                logMessage + (errorMessage != null ? ": " + errorMessage : ".");
            returnCode = RETURN_CODE_ERROR;
        }

        Logger.log(logLevel, this, logMessage);

        // close the connection
        try {
            // The OMR connection is closed before the factory that made it is disposed. Both
            // happen whatever the phase returned.
            metadataWorkspace.closeOMRConnection();
            mdFactory.dispose();
            logLevel = 3;
            logMessage = ErrorHandling
                .generateMetadataServerCloseConnectionInfoMessage(this);
        } catch (Exception re) {
            // A failure while closing only changes the logged text. returnCode is untouched, so
            // the completion status still reflects the phase result.
            errorMessage = re.getLocalizedMessage();
                logMessage = errorMessage != null
                ? errorMessage
                : ErrorHandling.generateMetadataServerConnectionErrorMessage(
                this);
        }

        Logger.log(logLevel, this, logMessage);

        // Warnings count as success here; only RETURN_CODE_ERROR writes fail.
        project.setProperty("metadatasrv.migrate.completion.status",
                            returnCode != RETURN_CODE_ERROR ? "success" : "fail");

        return returnCode != RETURN_CODE_ERROR;
    }


    // these setters pre-load values used for the connection to the
    // metadata server and for the migration.
    public void setHost(String host) { m_host = host; }
    /**
     * Ant calls these setters for the task's XML attributes (host, port, user, password, phase,
     * rpmgrdir, reposdir) before doWork. Because their targets are static, a value set once stays
     * for later tasks in the same JVM.
     */
    public void setPort(String port) { m_port = port; }
    public void setUser(String user) { m_user = user; }
    public void setPassword(String password) { m_password = password; }
    public void setPhase(String phase) { m_phase = phase; }
    public void setRpmgrdir(String rposMgrDir) { rposMgrPath = rposMgrDir; }
    public void setReposdir(String reposDir) { rposLocPath = reposDir; }
      
    /**
     * Set by assignAdminUsersMembership. appendToAdminAndTrustedUsersFiles tests this field rather
     * than its own file, so the admin users file must have been resolved earlier in the run.
     */
    private static File adminUsersFile = null;
    private static File rposLocFile = null;
    private static File rposMgrFile = null;
    /**
     * The directory <metadatasrv.config.dir>/reports. It receives the security extract log and
     * listing and is passed to SAS as the rptdir macro value.
     */
    private static File securityReportFile = null;

    /**
     * Shared by all helpers for OMI calls and object stores; created in doWork and disposed there
     * at the end.
     */
    private static MdFactory mdFactory;

    private static String adminUsersPath = null;
    /**
     * Holds two kinds of value over time. During the security extract it is the SAS log file read
     * by sasPostProcess. Later it is the configure logs directory, which javaPostProcess replaces
     * with the path of the UpgradeMetadataServer log it finds.
     */
    private static String processLogPath = null;
    private static String rposMgrPath = null;
    private static String rposLocPath = null;
    private static String sasInstallPath = null;
    private static String securityReportPath = null;
    private static String sourceMachineType = null;
    private static String sourceSasVersion = null;
    private static String targetMachineType = null;
    private static String targetOsType = null;
    private static String targetSasVersion = null;
    private static String fileEncoding = null;
    private static String sasEncoding = null;

    // project is used to access ant properties
    private static Project project;

    /**
     * The last repository of type FOUNDATION seen by the path update loop. Every metadata query
     * and update helper takes its repository id from here, so it must be set before any of them
     * runs.
     */
    private static Repository foundationRepository = null;
    /**
     * Filled by Repository.getRepositories both in the path update phase and again by
     * reinitializeProjectRepositories.
     */
    private static Repository[] repositoryArray = null;

    // Set up the placeholders for administration user IDs
    private static String administratorGroupId = "";
    /**
     * Filled from the IdentityGroup lookup in assignAdminUsersMembership and used by
     * assignAdminUserRoles in membership queries and ObjRef updates. They stay empty strings until
     * that lookup has run.
     */
    private static String administratorGroupName = "";

    private static String unrestrictedGroupId = "";
    private static String unrestrictedGroupName = "";

    /**
     * Person ids recorded after each upgradeUser call. upgradeUser compares a found Person id with
     * all three, so one Person is not renamed twice for different accounts.
     */
    private static String adminUserId = "";
    private static String demoUserId = "";
    private static String trustedUserId = "";
    /**
     * Hand-off slot that upgradeUser fills with the Person id it resolved. performServerMigration
     * copies it into the matching field and clears it before the next account.
     */
    private static String sasAccountId = "";

    private static String m_host = null;
    private static String m_port = null;
    private static String m_user = null;
    private static String m_password = null;
    private static String m_phase = null;

    private static final String CLEANUP_PHASE = "Cleanup";
    /**
     * doWork compares the phase with this value, ignoring case.
     */
    private static final String MIGRATE_PHASE = "Migrate";

    private static IOMI omiConnection = null;

    private static MdOMRConnection metadataWorkspace = null;

    private static final String LOCALHOST = "localhost";

    /**
     * Severity rises with the value. performServerCleanUp keeps the higher of two results, and
     * helpers use the literals 0, 1 and 2 with the same meaning.
     */
    private static final int RETURN_CODE_SUCCESS = 0;
    private static final int RETURN_CODE_WARNING = 1;
    private static final int RETURN_CODE_ERROR = 2;

    /**
     * The execute methods take these values as processType. 1 runs javaPostProcess on the exit
     * code and streams output line by line; 2 runs sasPostProcess and buffers output.
     */
    private static final int JAVA_PROCESS = 1;
    private static final int SAS_PROCESS = 2;

    // The standard return code goes here 0 for success 1 for warning 2 for fail
    private static int returnCode = RETURN_CODE_SUCCESS;

    // This is to store the error messages that are returned
    static private String errorMessage = null;


	/**
	 * Runs the migration phases in order and returns 0, 1 or 2. These failures end it at once with
	 * 2 and errorMessage set: version reading, replication, reading the repository list, bringing
	 * the repository manager online, and a failed foundation path update. A failed security
	 * extract only warns. From the server upgrade on, each user step runs only while rc is not 2,
	 * and each step's result replaces rc.
	 */
	private static int performServerMigration(MetadatasrvMigrate task)
	{
		//phase 1
		int rc = 0;
		int serverModelVersion = 0;
		int repositoryModelVersion = 0;
		
		try
		{
			// The server model version string is parsed as a float and truncated, so 12.04 becomes
			// 12; only the integer part is compared with the repository format version.
			float floatModelVersion = Float.parseFloat(metadataWorkspace.getServerModelVersion());
			serverModelVersion = (int)floatModelVersion;
			Logger.log(Project.MSG_INFO, task, ErrorHandling.generateMetadataServerVersionInfoMessage(task, serverModelVersion));
			// The repository format version is read for the same id that the replication request
			// below names as rposmgr.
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
			// The text is a step-specific prefix, two spaces and the detail. doWork logs it
			// because errorMessage is non-null when the error code comes back.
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
		
		// When both versions were read as non-zero, a model change means the repository format is
		// older than the server model, for example 11 against 12. If either is 0, the decision
		// falls back to comparing the source and target SAS version strings.
		boolean modelChange = repositoryModelVersion != 0 && serverModelVersion != 0 ? repositoryModelVersion < serverModelVersion : !sourceSasVersion.equalsIgnoreCase(targetSasVersion);
		// Replication also runs when the machine type changes, even if the models match.
		if (modelChange || !sourceMachineType.equalsIgnoreCase(targetMachineType))
		{
			//phase 2 replicate manager repositories
			try
			{
				// A move between machine types requests FORCEUPGRADE; the same machine type
				// requests INPLACEUPGRADE.
				String replicateMetadataOptions = !sourceMachineType.equalsIgnoreCase(targetMachineType) ? "<FORCEUPGRADE/>" : "<INPLACEUPGRADE/>";
				String replicateRepositoryManagerXML = "<ReplicateMetadata><Metadata><RepositoryBase Name=\"rposmgr\" ID=\"A0000001.A0000001\"><CopyTarget><RepositoryBase Name=\"rposmgr\" Path=\"rposmgr\" Options=\"\"/></CopyTarget></RepositoryBase></Metadata><Ns>REPOS</Ns><Flags>268435456</Flags><Options>" + replicateMetadataOptions + "</Options></ReplicateMetadata>";
				// The flag value and the second DoRequest argument are passed as they stand. Only
				// RemoteException and MdException are handled here, and both return 2.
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
		
		// Cleared before the fetch so a failed fetch does not leave an array from an earlier run
		// in the static field.
		repositoryArray = null;
		//phase 3 update Repository physical path to be relative to the repository directory
		//phase 3a get all repositories
		try
		{
			repositoryArray = Repository.getRepositories(mdFactory);
		}
		catch (Exception e)
		{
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
			// Each repository's new path is iomsrv.metadatasrv.repository.dir, the platform
			// separator and the sanitised repository name. For example, a repository named
			// Sales/EU gets repos + / + Sales_EU.
			int repcount = repositoryArray.length;
			String rposRelPath = project.getProperty("iomsrv.metadatasrv.repository.dir");
			Logger.log(Project.MSG_INFO, task, ErrorHandling.generateRepositoryLocationInfoMessage(task, rposLocPath));
			for (int i = 0; i < repcount; i++)
			{
				Repository repository = repositoryArray[i];
				String repositoryType = repository.getType();
				// If several repositories have this type, the last one in the array wins.
				if (repositoryType.equalsIgnoreCase("FOUNDATION"))
				{
					foundationRepository = repository;
				}
				StringHolder outXML = new StringHolder();
				String repositoryName = repository.getName();
				String repositoryDirectory = detoxifyDirectory(task, repositoryName);
				//<RepositoryBase ID="..." Path="<repository dir>/<repository directory>"/>
				StringBuffer migratePathTagBuffer = new StringBuffer("<RepositoryBase ");
				// The request sets only the Path attribute of the RepositoryBase object with the
				// given id.
				migratePathTagBuffer.append(" ID=\"" + repository.getFQID() +"\"" + " Path=\"" + rposRelPath + File.separator + repositoryDirectory + "\"" + "/>");
				String migratePathTag = migratePathTagBuffer.toString();
				try
				{
					// Sent with the REPOS namespace and the flag value as given; a failure goes to
					// the handler below.
					omiConnection.UpdateMetadata(migratePathTag, outXML, "REPOS", 268435456, "");
					Logger.log(Project.MSG_INFO, task, ErrorHandling.generateRepositoryPathMigrationInfoMessage(task, repositoryName, rposRelPath + File.separator + repositoryDirectory));
				}
				catch (Exception ex1)
				{
					// The error text names the raw repository name, not the sanitised directory
					// that was attempted.
					errorMessage = ErrorHandling.generateRepositoryPathErrorMessage(task, repository.getName(), rposRelPath + File.separator + repository.getName());
					Logger.log(Project.MSG_ERR, task, errorMessage);
					// A foundation repository that cannot be moved ends the migration with 2. Any
					// other repository is removed from the repository manager instead, and the
					// loop continues.
					if (repositoryType.equalsIgnoreCase("FOUNDATION"))
					{
						return 2;
					}
					String deleteCommand = "<RepositoryBase ID=\"" + repository.getFQID() + "\"/>";
					try
					{
						// A failed deletion is only logged. The loop still moves to the next
						// repository and the method's result does not change.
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
						Logger.log(Project.MSG_ERR, task, errorMessage);
					}							
				}
			}
			Logger.log(Project.MSG_VERBOSE, task, ErrorHandling.generateRepositoryPathsUpdatedInfoMessage(task));
		}
		//phase 4 change OnlineState of rposmgr to online
		try
		{
			// A fresh IServer connection refreshes the repository manager with ACCESS ONLINE once
			// the paths have been rewritten.
			IServer iserverConnection = metadataWorkspace.MakeIServerConnection();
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

		// File.mkdir creates only the last directory, so metadatasrv.config.dir must already exist
		// for the reports directory to be made.
		securityReportPath = project.getProperty("metadatasrv.config.dir") + File.separator +"reports";
		securityReportFile = new File(securityReportPath);
        if (!securityReportFile.exists())
        {
            securityReportFile.mkdir();
        }
		// processLogPath points at the SAS log file here because sasPostProcess reads that path
		// after a zero exit code. The listing goes to a sibling .lst file.
		processLogPath = securityReportFile.getAbsolutePath() + File.separator + "SecExtrBefore.log";
		String processLstPath = securityReportFile.getAbsolutePath() + File.separator + "SecExtrBefore.lst";
		
		//invoke the security report script
		
		String sasStartUp = !targetOsType.equalsIgnoreCase("mvs") && !targetOsType.equalsIgnoreCase("zos") ? "sas" : "sas.sh";
		//quote up the path in case some directories contain one-or-more spaces: 2nd quote terminates the processcall string immediately after the extensions on sas
		String sasStartPath = targetOsType.equalsIgnoreCase("win") ? "\"" + sasInstallPath + File.separator + sasStartUp + "\"" : sasInstallPath + File.separator + sasStartUp;
		
		// On UNIX, the bin/sas_u8 launcher replaces the default start path when it exists.
		// Otherwise a UTF-8 warning is logged and the plain start path is kept.
		if (targetOsType.equalsIgnoreCase("unx"))
		{
			String u8StartPath = sasInstallPath + File.separator + "bin" + File.separator + "sas_u8";
			File sasexec = new File(u8StartPath);
			if (sasexec.exists())
			{
				sasStartPath = u8StartPath;
			}
			else
			{
				//utf-8 is not enabled
				task.log(ErrorHandling.generateSecurityExtractUTF8WarningMessage(task),Project.MSG_WARN);
			}
		}
		// The Deployment directory holding SecExtrBefore.sas differs by platform: misc/base on
		// unx, base on mvs and zos, core/sasmisc elsewhere. Each is followed by
		// sasconf/metadatasrv/config/Deployment and a trailing separator so the file name can be
		// appended.
		String sasCommandPath = sasInstallPath + File.separator + (targetOsType.equalsIgnoreCase("unx") ? "misc" + File.separator + "base" : !targetOsType.equalsIgnoreCase("mvs") && !targetOsType.equalsIgnoreCase("zos") ? "core" + File.separator + "sasmisc" : "base") + File.separator + "sasconf" + File.separator + "metadatasrv" + File.separator + "config" + File.separator + "Deployment" + File.separator;
		//Windows uses the utf-8 SASV9.CFG when it is present
		String sasConfigPath = "";
		// Only Windows gets a -config option. It uses nls/u8/SASV9.CFG when present, else
		// SASV9.CFG at the install root with a UTF-8 warning. On other platforms sasConfigPath
		// stays empty and no option is added.
		if (targetOsType.equalsIgnoreCase("win"))
		{
			sasConfigPath = sasInstallPath + File.separator + "nls" + File.separator + "u8" + File.separator + "SASV9.CFG";
			File sascfg = new File(sasConfigPath);
			if (!sascfg.exists())
			{
				//utf-8 is not enabled
				task.log(ErrorHandling.generateSecurityExtractUTF8WarningMessage(task),Project.MSG_WARN);
				sasConfigPath = sasInstallPath + File.separator + "SASV9.CFG";
			}
		}
		
		//on MVS and z/OS the arguments are re-encoded when the file encoding differs from the SAS encoding
		
		String argsOnlyZosMayEncode = " -metauser \"" + m_user + "\" -metapass \"" + m_password + "\"" + " -initstmt '%let rptdir=\"" + securityReportPath + File.separator +"\";' "; 
		// The trace replaces every occurrence of the password with asterisks before logging. It
		// prints the string unchanged when the password is null or empty.
		if (sdwDebugMode) task.log("TRACE:  argsOnlyZosMayEncode (unencoded) = \"" + (m_password != null && m_password.length() > 0 ? argsOnlyZosMayEncode.replace(m_password, "********") : argsOnlyZosMayEncode));
		// The round trip writes the arguments in sasEncoding and reads the bytes back as
		// fileEncoding, so the string carries the SAS-encoded bytes under the file encoding. If
		// any file step fails, a warning is logged and the unencoded arguments are used.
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
				// Only the first line is read back; the argument string built above adds no line
				// breaks of its own.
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
		
		// An empty config path adds nothing, so on non-Windows systems the command has no -config
		// option.
		String sasConfigString = (sasConfigPath.length() > 0 ? " -config " + "\"" + sasConfigPath + "\"" : "");
        // The single-string form quotes each path and appends the possibly re-encoded credential
        // and rptdir arguments. It is used on every platform except unx.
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
		
        // The token form passes each argument as its own array element, so no quoting is added. It
        // omits -config and always uses the unencoded user, password and rptdir statement.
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
        // Both forms run as process type 2, so a non-zero SAS exit code or an unreadable SAS log
        // yields 2.
        if (targetOsType.equalsIgnoreCase("unx"))
        {
        	nonFatalReturnCode = executeRuntimeProcessTokens(task, sasCommandTokens, 2);
        }
        else
        {
        	nonFatalReturnCode = executeRuntimeProcessString(task, sasCommandString, 2);
        }
        
        // A failed security extract only logs a warning; the migration continues with the server
        // upgrade.
        if (nonFatalReturnCode != 0)
        {
        	task.log(ErrorHandling.generateSecurityExtractWarningMessage(task),Project.MSG_WARN);
        }
		
		//phase 5 upgrade metadata server
		processLogPath = project.getProperty("config.lev.logs.configure.dir");
		// mvs and zos run the .rexx script. Other platforms run UpgradeMetadataServer from
		// platfmltypes.install.dir, quoted on Windows.
		String upgradeStartPath = project.getProperty("platfmltypes.install.dir") + File.separator + (!targetOsType.equalsIgnoreCase("mvs") && !targetOsType.equalsIgnoreCase("zos") ? "UpgradeMetadataServer" : "UpgradeMetadataServer.rexx");
		//quote up the path in case some directories contain one-or-more spaces: 2nd quote terminates the processcall string immediately after the extensions on UpgradeMetadataServer or UpgradeMetadataServer.rexx
				upgradeStartPath = targetOsType.equalsIgnoreCase("win") ? "\"" + upgradeStartPath + "\"" : upgradeStartPath;
        // The upgrade reads the bootstrap login properties directly rather than m_user and
        // m_password, and always targets localhost on the configured port.
        // executeRuntimeProcessString masks the bootstrap password before logging the command.
        String upgradeCommand = upgradeStartPath + " -log " + project.getProperty("config.lev.logs.configure.dir")  +
        						" -user " + project.getProperty("oma.person.bootstrap.login.userid") +
        						" -password " + project.getProperty("oma.person.bootstrap.login.passwd") +
        						" -host localhost " + 
        						"-port " + project.getProperty("iomsrv.metadatasrv.port");
        						
		// -migrate is added only when the source and target machine types differ.
		if (!sourceMachineType.equalsIgnoreCase(targetMachineType))
		{
			upgradeCommand = upgradeCommand + " -migrate";
		}

		// Type 1 maps the exit code through javaPostProcess: 0 gives 0, 4 and 8 give 1, anything
		// else gives 2.
		rc = executeRuntimeProcessString(task, upgradeCommand, 1);

		//phase 6 upgrade user accounts
		
		if (sourceSasVersion.startsWith("9.1.3") && rc != 2)
		{
			// From here each step runs only while rc is not 2, and its return value replaces rc,
			// so a 1 from the upgrade becomes 0 if this step succeeds. Project repositories are
			// reinitialised only for sources whose version starts with 9.1.3.
			rc = reinitializeProjectRepositories(task);
		}
		
		if (rc != 2)
		{
			// migrateMetadataServerDefinition changes nothing when the migrated and configured
			// server context names differ.
			rc = migrateMetadataServerDefinition(task);
		}

		if (sourceSasVersion.startsWith("9.1.3") && rc != 2)
		{
			// The admin users file membership pass also runs only for 9.1.3 sources.
			rc = assignAdminUsersMembership(task);
		}
		
		if (rc != 2)
		{
			// The admin users file is handled first, then the trusted users file; both are
			// rewritten in place by the same method.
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
			// sasAccountId is copied and cleared after each account. The next upgradeUser call can
			// then see which Person ids are already taken by admin, trusted or demo.
			rc = upgradeUser(task, "admin");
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
			// server.runas_demouser must be defined. A null here throws out of this method to
			// doWork's catch, which reports the migration as failed.
			String runasDemoUser = project.getProperty("server.runas_demouser"); 
			if (runasDemoUser.equalsIgnoreCase("true"))
			{
				rc = upgradeUser(task, "demo");
				demoUserId = sasAccountId;
				sasAccountId = "";
			}
		}

		//set metadatasrv.prior.host.name to the short host name from metadatasrv.migrated.object.configobj.prior.host
		
        String priorHost = project.getProperty("metadatasrv.migrated.object.configobj.prior.host");
        // The short host name is everything before the first dot, so node7.corp.local gives node7.
        // A name with no dot, or one starting with a dot, is kept whole.
        int hostIndex = priorHost.indexOf(".");
        String priorHostName = hostIndex > 0 ? priorHost.substring(0, hostIndex) : priorHost;
        project.setProperty("metadatasrv.prior.host.name",priorHostName);

        return rc;
	}
	
	/**
	 * Builds instruction details for the admin, demo and trusted accounts, then removes backup and
	 * restore jobs and old metadata server definitions. The summary results are overwritten, so
	 * only the two clean-up steps count. The larger of their codes is returned; for example, 1 and
	 * 2 give 2.
	 */
	private static int performServerCleanUp(MetadatasrvMigrate task)
	{
		int rc = 0;
		int methRc = rc;
		
		// As in the migration, server.runas_demouser must be defined.
		String runasDemoUser = project.getProperty("server.runas_demouser");
		
		//phase 7 summarize user account logins
		rc = summarizeSasUserAccountLogins(task, "admin");
		if (!runasDemoUser.equalsIgnoreCase("true"))
		{
			// Without a demo user, its three instruction properties are set to empty strings
			// instead of being summarised.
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
		// The definitions clean-up runs even when the job clean-up failed; the worse code is kept.
		methRc = cleanupMetadataServerDefinitions(task);
		if (methRc > rc)
		{
			rc = methRc;
		}
		return rc;
	}

	/**
	 * Runs a command given as one string, streams its output into the task log, and turns the exit
	 * code into 0, 1 or 2 through the post-processor selected by processType. Any exception while
	 * starting, reading or waiting is logged at error level and yields 2.
	 */
	private static int executeRuntimeProcessString(MetadatasrvMigrate task, String sasCommand,
			int processType)
	{
		int rc = 0;
		int msgLevel = 2;
		BufferedInputStream bis = null;
		BufferedInputStream bes = null;
		BufferedReader bir = null;
		BufferedReader ber = null;
		InputStreamReader bisr = null;
		InputStreamReader besr = null;
		String objectName = "";
		// Both m_password and the bootstrap password property are masked, because the SAS command
		// carries the first and the upgrade command the second. Example: with password abc, the
		// text -password abc is logged as -password ********.
		String commandLine = maskPassword(maskPassword(sasCommand, m_password), project.getProperty("oma.person.bootstrap.login.passwd"));
	    task.log(ErrorHandling.generateExecutingRuntimeProcessInfoMessage(task, commandLine), 2);
		try
		{
			Runtime runtime = Runtime.getRuntime();
			Process process = runtime.exec(sasCommand);
			bis = new BufferedInputStream(process.getInputStream());
			// On mvs and zos the child's output is decoded as IBM-1047; elsewhere the default
			// charset is used.
			bisr = !targetOsType.equalsIgnoreCase("mvs") && !targetOsType.equalsIgnoreCase("zos")
					? new InputStreamReader(bis) : new InputStreamReader(bis, "IBM-1047");
			bir = new BufferedReader(bisr);

			bes = new BufferedInputStream(process.getErrorStream());
			besr = !targetOsType.equalsIgnoreCase("mvs") && !targetOsType.equalsIgnoreCase("zos")
					? new InputStreamReader(bes) : new InputStreamReader(bes, "IBM-1047");
			ber = new BufferedReader(besr);

			// Standard error is drained on a separate thread for every process type, and standard
			// output is drained on this thread, so a child that fills a pipe buffer cannot block
			// waitFor.
			final BufferedReader errReader = ber;
			final StringBuffer errBuffer = new StringBuffer();
			// Standard error is read to end of stream on its own thread into errBuffer; a read
			// error just ends that loop.
			Thread errDrainer = new Thread()
			{
				public void run()
				{
					try
					{
						int errchar = errReader.read();
						while (errchar != -1)
						{
							errBuffer.append((char) errchar);
							errchar = errReader.read();
						}
					}
					catch (IOException iox)
					{
					}
				}
			};
			errDrainer.start();
			StringBuffer outText = new StringBuffer();
			// Type 1 logs each stdout line at once with an [UpgradeMetadataServer] prefix. Other
			// types collect stdout into outText, which is logged only after post-processing
			// succeeds.
			if (processType == 1)
			{
				// For non-SAS target processes, continuously read from the
				// standard output stream.
				String standardOutputRecord = null;
				// objectName keeps the reader's toString text for use in an IOException message.
				objectName = bir.toString();
				standardOutputRecord = bir.readLine();
				while (standardOutputRecord != null)
				{
					task.log("[UpgradeMetadataServer] " + standardOutputRecord
							+ System.getProperty("line.separator"), msgLevel);
					standardOutputRecord = bir.readLine();
				}
			}
			else
			{
				objectName = bir.toString();
				// Characters are read one at a time until the child closes its standard output.
				int outchar = bir.read();
				while (outchar != -1)
				{
					outText.append((char) outchar);
					outchar = bir.read();
				}
			}
			// waitFor runs only after stdout reached end of stream. join makes sure errBuffer is
			// complete before it is logged below.
			int processCode = process.waitFor();
			errDrainer.join();
			// A result of 2 from post-processing returns at once. The finally block still closes
			// the readers, but outText and errBuffer are not logged on that path.
			switch (processType)
			{
				case 1:// Java process
				{
					rc = javaPostProcess(task, processCode);
					if (rc == 2)
					{
						return 2;
					}
					break;
				}
				case 2:// SAS process
				{
					rc = sasPostProcess(task, processCode, commandLine);
					if (rc == 2)
					{
						return 2;
					}
					break;
				}
				default:
				{
					// Only types 1 and 2 are handled; any other type returns 2 after the process
					// has already run.
					return 2;
				}
			}
			if (outText.length() > 0)
			{
				task.log(outText.toString(), msgLevel);
			}
			if (bis.available() > 0)
			{
				StringBuffer outbuffer = new StringBuffer();
				objectName = bir.toString();
				int inchar = bir.read();
				while (inchar != -1)
				{
					outbuffer.append((char) inchar);
					inchar = bir.read();
				}
				task.log(outbuffer.toString(), msgLevel);
			}
			if (bes.available() > 0)
			{
				StringBuffer outbuffer = new StringBuffer();
				objectName = ber.toString();
				int inchar = ber.read();
				while (inchar != -1)
				{
					outbuffer.append((char) inchar);
					inchar = ber.read();
				}
				msgLevel = !targetOsType.equalsIgnoreCase("mvs") && !targetOsType.equalsIgnoreCase("zos")
						? 0 : 1;
				task.log(outbuffer.toString(), msgLevel);
			}
			// Collected stderr is logged at error level, except on mvs and zos, where it is logged
			// as a warning.
			if (errBuffer.length() > 0)
			{
				msgLevel = !targetOsType.equalsIgnoreCase("mvs") && !targetOsType.equalsIgnoreCase("zos")
						? 0 : 1;
				task.log(errBuffer.toString(), msgLevel);
			}
		}
		catch (IOException iox)
		{
			// Runtime.exec reports a program that cannot be started with IOException, so a missing
			// start script ends here with 2.
			String logMessage = iox.getLocalizedMessage();
			if (logMessage == null)
			{
				logMessage = ErrorHandling.generateIOExceptionErrorMessage(task, objectName);
			}
			task.log(logMessage, 0);
			rc = 2;
		}
		catch (InterruptedException ntx)
		{
			String logMessage = ntx.getLocalizedMessage();
			if (logMessage == null)
			{
				logMessage = ErrorHandling.generateRuntimeProcessInterruptXcptErrorMessage(task);
			}
			task.log(logMessage, 0);
			rc = 2;
		}
		catch (Exception e)
		{
			String logMessage = e.getLocalizedMessage();
			if (logMessage == null)
			{
				logMessage = ErrorHandling.generateRuntimeProcessLogExceptionMessage(task);
			}
			task.log(logMessage, 0);
			rc = 2;
		}
		finally
		{
			// Closing each reader also closes the wrapped process stream.
			if (ber != null)
			{
				try
				{
					ber.close();
				}
				catch (IOException iox)
				{
				}
			}
			if (bir != null)
			{
				try
				{
					bir.close();
				}
				catch (IOException iox)
				{
				}
			}
		}
		return rc;
	}

	/**
	 * Array form of the runner, used for the UNIX security extract. Each element is one argument,
	 * so paths with spaces need no quoting. Post-processing and return codes match
	 * executeRuntimeProcessString, but stderr is logged at error level on every platform.
	 */
	private static int executeRuntimeProcessTokens(MetadatasrvMigrate task,
			String[] sasCommand, int processType)
	{
		int rc = 0;
		int i = 0;
		int kount = 0;
		BufferedInputStream bis = null;
		BufferedInputStream bes = null;
		String objectName = "";
		// The logged command line puts each token on its own line: {sas, -log, x.log} becomes sas,
		// -log and x.log on three lines. Only m_password is masked.
		String commandLine = sasCommand[0] + "\n";
		// Simple method to step through and display the command line
		// arguments for the SAS command.
		for (i = 1, kount = sasCommand.length; i < kount; i++)
		{
			commandLine += " " + sasCommand[i] + "\n";
		}
		commandLine = maskPassword(commandLine, m_password);
		task.log(ErrorHandling.generateExecutingRuntimeProcessInfoMessage(task, commandLine), 2);
		try
		{
			Runtime runtime = Runtime.getRuntime();
			// Runtime.exec throws IndexOutOfBoundsException for an empty array, SecurityException
			// when a security manager forbids starting processes, and IOException when the program
			// cannot be run; each has a handler below.
			Process process = runtime.exec(sasCommand);
			bis = new BufferedInputStream(process.getInputStream());
			bes = new BufferedInputStream(process.getErrorStream());
			// Standard error is drained on a separate thread, and for the SAS type standard output
			// is drained on this thread, so a child that fills a pipe buffer cannot block waitFor.
			final BufferedInputStream errStream = bes;
			final StringBuffer errBuffer = new StringBuffer();
			Thread errDrainer = new Thread()
			{
				public void run()
				{
					try
					{
						int errchar = errStream.read();
						while (errchar != -1)
						{
							errBuffer.append((char) errchar);
							errchar = errStream.read();
						}
					}
					catch (IOException iox)
					{
					}
				}
			};
			errDrainer.start();
			StringBuffer outText = new StringBuffer();
			// Type 1 reads lines through a new reader with the default charset. Type 2 reads raw
			// bytes and casts each to char, so every byte becomes the character with the same code
			// value.
			if (processType == 1)
			{
				// For non-SAS target processes, continuously read from the
				// standard output stream.
				String standardOutputRecord = null;
				BufferedReader brd = new BufferedReader(new InputStreamReader(process.getInputStream()));
				objectName = brd.toString();
				standardOutputRecord = brd.readLine();
				while (standardOutputRecord != null)
				{
					task.log("[UpgradeMetadataServer] " + standardOutputRecord
							+ System.getProperty("line.separator"), 2);
					standardOutputRecord = brd.readLine();
				}
			}
			else
			{
				objectName = bis.toString();
				int outchar = bis.read();
				while (outchar != -1)
				{
					outText.append((char) outchar);
					outchar = bis.read();
				}
			}
			// As in the string form, the wait happens after stdout is drained and before the
			// stderr text is used.
			int processCode = process.waitFor();
			errDrainer.join();
			switch (processType)
			{
				case 1:// Java process
				{
					rc = javaPostProcess(task, processCode);
					if (rc == 2)
					{
						return 2;
					}
					break;
				}
				case 2:// SAS process
				{
					rc = sasPostProcess(task, processCode, commandLine);
					if (rc == 2)
					{
						return 2;
					}
					break;
				}
				default:
				{
					return 2;
				}
			}
			if (outText.length() > 0)
			{
				task.log(outText.toString(), 2);
			}
			if (bis.available() > 0)
			{
				StringBuffer outbuffer = new StringBuffer();
				objectName = bis.toString();
				int inchar = bis.read();
				while (inchar != -1)
				{
					outbuffer.append((char) inchar);
					inchar = bis.read();
				}
				task.log(outbuffer.toString(), 2);
			}
			if (bes.available() > 0)
			{
				StringBuffer outbuffer = new StringBuffer();
				objectName = bes.toString();
				int inchar = bes.read();
				while (inchar != -1)
				{
					outbuffer.append((char) inchar);
					inchar = bes.read();
				}
				// Leftover stderr bytes and the drainer's text are both logged at error level.
				task.log(outbuffer.toString(), 0);
			}
			if (errBuffer.length() > 0)
			{
				task.log(errBuffer.toString(), 0);
			}
		}
		catch (IOException iox)
		{
			String logMessage = iox.getLocalizedMessage();
			if (logMessage == null)
			{
				logMessage = ErrorHandling.generateIOExceptionErrorMessage(task,
						objectName);
			}
			task.log(logMessage, 0);
			rc = 2;
		}
		catch (IndexOutOfBoundsException ndx)
		{
			task.log(ErrorHandling.generateRuntimeProcessIndexRangeXcptErrorMessage(task), 0);
			rc = 2;
		}
		catch (InterruptedException ntx)
		{
			String logMessage = ntx.getLocalizedMessage();
			if (logMessage == null)
			{
				logMessage = ErrorHandling.generateRuntimeProcessInterruptXcptErrorMessage(task);
			}
			task.log(logMessage, 0);
			rc = 2;
		}
		catch (NullPointerException npx)
		{
			task.log(ErrorHandling.generateRuntimeProcessNullPointerXcptErrorMessage(task), 0);
		}
		catch (SecurityException sex)
		{
			// A security failure joins the step message and the localized text, or the disclaimer,
			// with two spaces.
			exceptionMessage = sex.getLocalizedMessage();
			if (exceptionMessage == null)
			{
				exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
			}
			String logMessage = ErrorHandling
					.generateRuntimeProcessSecurityXcptErrorMessage(task)
					+ "  "
					+ exceptionMessage;
			task.log(logMessage, 0);
			rc = 2;
		}
		catch (Exception e)
		{
			String logMessage = e.getLocalizedMessage();
			if (logMessage == null)
			{
				logMessage = ErrorHandling.generateRuntimeProcessLogExceptionMessage(task);
			}
			task.log(logMessage, 0);
			rc = 2;
		}
		finally
		{
			if (bes != null)
			{
				try
				{
					bes.close();
				}
				catch (IOException iox)
				{
				}
			}
			if (bis != null)
			{
				try
				{
					bis.close();
				}
				catch (IOException iox)
				{
				}
			}
		}
		return rc;
	}

	/**
	 * Finds the UpgradeMetadataServer log and maps the upgrade's exit code: 0 gives 0, 4 and 8
	 * give 1, any other value gives 2 and sets errorMessage. Only the first file whose lower-case
	 * name starts with upgrademetadata is taken, in the order listFiles returns, which is not
	 * specified.
	 */
	private static int javaPostProcess(MetadatasrvMigrate task, int returnCodeValue)
	{
		int rc = 0;
		File[] logFiles = null;

		// Generate the correct path to the "UpgradeMetadataServer" program log.
		File processLogFile = new File(processLogPath);
		// When processLogPath is a directory, it is replaced by the log file's path, so a later
		// call sees a file and skips the search. If nothing matches, it stays the directory and
		// the messages cite that.
		if (processLogFile.exists() && processLogFile.isDirectory())
		{
			// List all files in the logs directory.
			logFiles = processLogFile.listFiles();
			// Identify the UpgradeMetadataServer log file.
			for (int i = 0; i < logFiles.length; i++)
			{
				String fileName = logFiles[i].getName().toLowerCase();
				if (fileName.startsWith("upgrademetadata"))
				{
					// Once it is found, assign its absolute path to the
					// process log path.
					processLogPath = logFiles[i].getAbsolutePath();
					break;
				}
			}
		}

		// Issue messages according to return code value
		switch (returnCodeValue)
		{
			case 0: // Completed
			{
				task.log(ErrorHandling.generateUpgradeRepositoriesCompleteMessage(task), 2);
				rc = 0;
				break;
			}
			case 4: // Warnings
			{
				task.log(ErrorHandling.generateUpgradeRepositoriesWarningMessage(task,
						processLogPath), 1);

				rc = 1;
				break;
			}
			// Exit code 8 is logged as an error yet returns 1, so the migration still goes on to
			// the user steps.
			case 8: // Errors
			{
				task.log(ErrorHandling.generateUpgradeRepositoriesErrorMessage(task,
						returnCodeValue, processLogPath), 0);
				rc = 1;
				break;
			}
			default:
			{
				// The fatal text is also stored in errorMessage so doWork can show it when the
				// phase ends with 2.
				errorMessage = ErrorHandling.generateUpgradeRepositoriesFatalMessage(task,
						returnCodeValue, processLogPath);
				task.log(errorMessage, 0);
				rc = 2;
				break;
			}
		}
		return rc;
	}

	/**
	 * A non-zero SAS exit code returns 2 without reading any log. On exit code 0, the SAS log at
	 * processLogPath is copied into the task log one line at a time at Ant's debug level 4; a
	 * missing or unreadable log returns 2.
	 */
	private static int sasPostProcess(MetadatasrvMigrate task,
			int returnCodeValue, String command)
	{
		if (returnCodeValue != 0)
		{
			task.log(ErrorHandling.generateRuntimeProcessExecutionErrorMessage(task, command), 0);
			return 2;
		}
		try
		{
			File processLogFile = new File(processLogPath);
			// FileReader decodes the log with the platform default charset.
			FileReader processLogReader = new FileReader(processLogFile);
			StringBuffer buffer = new StringBuffer();
			int inchar = processLogReader.read();
			while (inchar != -1)
			{
				buffer.append((char) inchar);
				if ((char) inchar == '\n')
				{
					task.log(buffer.toString(), 4);
					buffer.setLength(0);
				}
				inchar = processLogReader.read();
			}
		}
		catch (IOException iox)
		{
			String logMessage = iox.getLocalizedMessage();
			if (logMessage == null)
			{
				logMessage = ErrorHandling.generateIOExceptionErrorMessage(task, processLogPath);
			}
			task.log(logMessage, 0);
			return 2;
		}
		return 0; // Normal return
	}

	/**
	 * Handles each PROJECT repository after looking up its extensions and owner. With a single
	 * Person owner it undoes checkouts, reinitialises the repository (flag 2097152), creates its
	 * ACTs and update record, and restores its saved settings. With no owner or a group owner it
	 * deletes the repository (flag 32). Failures set rc to 2 but the loop moves on; a failed
	 * repository list returns 2 at once.
	 */
	private static int reinitializeProjectRepositories(MetadatasrvMigrate task)
	{
		int rc = 0;
		boolean invalidOwner = false;
		boolean nonexistentOwner = false;
		Identity ownerIdentity = null;
		List extensionList = null;
		repositoryArray = null;
		try
		{
			repositoryArray = Repository.getRepositories(mdFactory);
		}
		catch (Exception e)
		{
			errorMessage = e.getLocalizedMessage();
			if (errorMessage == null)
			{
				errorMessage = ErrorHandling.generateGetRepositoriesErrorMessage(task);
			}
			return 2;
		}
		if (repositoryArray != null)
		{
			int i = 0;
			int repcount = repositoryArray.length;
			Repository repository = null;
			String logMessage = null;
			for (i = 0; i < repcount; i++)
			{
				repository = repositoryArray[i];
				if (repository.getType().equalsIgnoreCase("PROJECT"))
				{
					invalidOwner = false;
					nonexistentOwner = false;
					ownerIdentity = null;
					extensionList = null;
					logMessage = null;
					// The UndoCheckoutLogical request is prepared for every project repository but
					// sent only when the owner is a single Person.
					StringBuffer inXMLBuffer = new StringBuffer("<UndoCheckoutLogical>");
					inXMLBuffer.append("  <Metadata/>");
					inXMLBuffer.append("  <ProjectReposId>" + repository.getFQID()
						+ "</ProjectReposId>");
					inXMLBuffer.append("  <Ns>SAS</Ns>");
					inXMLBuffer.append("  <Flags>1</Flags>");
					inXMLBuffer.append("  <Options/>");
					inXMLBuffer.append("</UndoCheckoutLogical>");
					// Change management and extended access are saved before the delete call so
					// they can be written back after the reinitialised repository is rebuilt.
					boolean changeManaged = repository.getIsChangeManaged();
					int accessMode = repository.getExtendedAccess();
					String repositoryId = repository.getFQID();
					String repositoryName = repository.getName();
					try
					{
						extensionList = RepositoryUtil.findProjectRepositoryExtensions(mdFactory,
								repositoryId);
						if (extensionList != null && extensionList.size() > 0)
						{
							ownerIdentity = RepositoryUtil.determineProjectOwner(mdFactory,
									repositoryId, extensionList);
							// An IdentityGroup owner counts as invalid and leads to deletion
							// instead of reinitialisation.
							invalidOwner = ownerIdentity instanceof IdentityGroup;
							logMessage = invalidOwner ? ErrorHandling
									.generateProjectRepositoryGroup(task, repositoryName,
											ownerIdentity.getName()) : ErrorHandling
									.generateProjectRepositoryOwner(task, repositoryName,
											ownerIdentity.getName());
							task.log(logMessage, 2);
						}
						else
						{
							task.log(ErrorHandling.generateProjectRepositoryNoOwner(task,
									repositoryName), 2);
							// If the lookup above throws, the repository is left as it is and the
							// loop moves on to the next one.
							nonexistentOwner = true;
						}
					}
					catch (Exception ex)
					{
						// A failed owner lookup sets rc to 2 and skips this repository entirely:
						// no unlock, delete or rebuild.
						logMessage = ex.getLocalizedMessage();
						if (logMessage == null)
						{
							logMessage = ErrorHandling.generateProjectRepositoryOwnerXcpt(task,
									repositoryName);
						}
						task.log(logMessage, 0);
						rc = 2;
						continue;
					}
					try
					{
						if (!nonexistentOwner && !invalidOwner)
						{
							task.log(ErrorHandling.generateProjectRepositoryUnlock(task,
									repositoryName), 2);
							mdFactory.getOMIUtil().DoRequest(inXMLBuffer.toString());
						}
					}
					catch (MdException mx)
					{
						exceptionMessage = mx.getLocalizedMessage();
						if (exceptionMessage == null)
						{
							exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
						}
						logMessage = ErrorHandling.generateProjectRepositoryUnlockMdXcpt(task,
								repositoryName)
								+ "  " + exceptionMessage;
						task.log(logMessage, 0);
						rc = 2;
					}
					catch (RemoteException rx)
					{
						exceptionMessage = rx.getLocalizedMessage();
						if (exceptionMessage == null)
						{
							exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
						}
						logMessage = ErrorHandling.generateProjectRepositoryUnlockRmXcpt(task,
								repositoryName)
								+ "  " + exceptionMessage;
						task.log(logMessage, 0);
						rc = 2;
					}
					try
					{
						if (!nonexistentOwner && !invalidOwner)
						{
							task.log(ErrorHandling.generateProjectRepositoryReinit(task,
									repositoryName), 2);
							// The flag values are passed to deleteRepository as they stand; they
							// are the only difference between the two calls.
							repository.deleteRepository(repositoryName, repositoryId,
									2097152);
						}
						else
						{
							task.log(ErrorHandling.generateProjectRepositoryDelete(task,
									repositoryName), 2);
							repository.deleteRepository(repositoryName, repositoryId,
									32);
						}
					}
					catch (Exception ex)
					{
						logMessage = ex.getLocalizedMessage();
						if (logMessage == null)
						{
							logMessage = (!nonexistentOwner && !invalidOwner) ? ErrorHandling
									.generateProjectRepositoryReinitExcept(task, repositoryName)
									: ErrorHandling.generateProjectRepositoryDeleteExcept(task,
											repositoryName);
						}
						task.log(logMessage, 0);
						rc = 2;
					}
					if (!nonexistentOwner && !invalidOwner)
					{
						try
						{
							task.log(ErrorHandling.generateProjectRepositoryUpgrade(task,
									repositoryName), 2);
							// These steps run in this order on the reinitialised repository; the
							// first exception skips the rest and sets rc to 2.
							RepositoryUtil.createRepositoryACTs(mdFactory, repository);
							RepositoryUtil.applyAdminACT(mdFactory, repository);
							String upgradeRelease = RepositoryUtil.getUpgradeReleaseBasedonServerVersion(mdFactory, repositoryId);
							String upgradeFixPack = RepositoryUtil.getUpgradeFixpackBasedonServerVersion(mdFactory, repositoryId);
							RepositoryUtil.createUpdateRecord(mdFactory, repository, upgradeRelease, upgradeFixPack);
							RepositoryUtil.removeConnectedIdentityFromRepositoryACT(mdFactory, repositoryId);
							RepositoryUtil.associateIdentityToProjectRepos(mdFactory, repositoryId, ownerIdentity);
							if (extensionList != null && extensionList.size() > 0)
							{
								RepositoryUtil.deleteProjectRepositoryExtensions(mdFactory, extensionList);
							}
						}
						catch (Exception ex)
						{
							exceptionMessage = ex.getLocalizedMessage();
							if (exceptionMessage == null)
							{
								exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
							}
							logMessage = ErrorHandling.generateProjectRepositoryUpgradeXcpt(task,
									repositoryName)
									+ "  " + exceptionMessage;
							rc = 2;
							task.log(logMessage, 0);
						}
						// The saved settings are restored whether or not the rebuild succeeded,
						// but only on the valid-owner path.
						repository.setIsChangeManaged(changeManaged);
						repository.setExtendedAccess(accessMode);
					}
				}
			}
		}
		return rc;
	}
    
    /**
     * metadata server definition migration method
     * 
     * @param task The calling task
     * 
     * @return Returns a 0 on success and 1 on failure
     */
    private static int migrateMetadataServerDefinition(MetadatasrvMigrate task)
    {
        // Works only when the migrated server context name equals the configured one, and then
        // only on a single matching metadata ServerComponent in the foundation repository. It
        // aligns that component's Machine, TCPIPConnection, named SASClientConnection and version
        // attributes with the current host, port and SAS version, setting rc to 1 when an update
        // fails.
        int rc = 0;
        List nameList = new ArrayList();
        List valueList = new ArrayList();
        List objectList = null;

        String sourceServerContext = project.getProperty("metadatasrv.migrated.servercontext.name");
        String targetServerContext = project.getProperty("iomsrv.metadatasrv.servercontext.name");
        
        // if source repository servercontext (SASMeta) not the same as target servercontext (SASMeta) quit
        if (!sourceServerContext.equalsIgnoreCase(targetServerContext))
        {
        	// Different names return 0 with no metadata touched.
        	return rc;
        }
        
        // <ServerComponent ClassIdentifier='0217e202-b560-11db-ad91-001083ff6836'> = Metadata Server Class        
        String repositoryId = foundationRepository.getFQID();

        // find the ServerComponent associated to the repository
        // xmlSelect variable will select any ServerComponent with Metadata Servers Class Identifier
        // and LogicalServer associated to MigratedServerContextName
        String xmlSelect = "<XMLSELECT search=\"" + 
            "ServerComponent[" + 
            "@ClassIdentifier='0217e202-b560-11db-ad91-001083ff6836']" + 
            "[UsedByComponents/LogicalServer/UsedByComponents/ServerContext[@Name='" + 
            project.getProperty("metadatasrv.migrated.servercontext.name") + "']" + "]" + "\"/>";
        // Each template attribute becomes a key of the map returned per object by
        // getMetadataAttributes, so Id, Name, Major, Minor and SoftwareVersion can be read from
        // it.
        String xmlTemplate = "<TEMPLATES>" + "<ServerComponent Id=\"\" Major=\"\" Minor=\"\" Name=\"\" SoftwareVersion=\"\"/>" + "</TEMPLATES>";
        String xmlOptions = xmlSelect + xmlTemplate;

        // Get the ServerComponent ObjectId, Major and Minor versions 
        // ignore objectList if ServerComponent length is not 1
        objectList = getMetadataAttributes(task, "ServerComponent", repositoryId, xmlOptions);
        // Zero or several matching components leave everything unchanged, and the method returns
        // 0.
        if (objectList.size() == 1)
        {
            String metadataServerHost = project.getProperty("iomsrv.metadatasrv.host");
            String metadataServerPort = project.getProperty("iomsrv.metadatasrv.port");  	
            
            task.log(ErrorHandling.generateMigrateServerDefinition(task), Project.MSG_INFO);

            // get ServerComponent associated values
            Map serverComponentMap = (Map) objectList.get(0);
            String serverComponentId = (String) serverComponentMap.get("Id");
            String metadataServerName = (String) serverComponentMap.get("Name");
            
            // associate Machine with associated ServerComponent
            // find the Machine associated with the ServerComponent
            xmlSelect = "<XMLSELECT search=\"Machine[DeployedComponents/ServerComponent[@Id='" + serverComponentId + "']]\"/>";
            xmlTemplate = "<TEMPLATES>" + 
            "<Machine Id=\"\" Name=\"\"/>" + "</TEMPLATES>";
            xmlOptions = xmlSelect + xmlTemplate;

            List machineList = getMetadataAttributes(task, "Machine", repositoryId, xmlOptions);
            
            // if no machine is found, associate the ServerComponent starting from an empty machine
            if (machineList.size() != 0)    
            {
            	// Only the first Machine found is used.
            	Map machineMap = (Map) machineList.get(0);
                String machineId = (String) machineMap.get("Id");
                String machineName = (String) machineMap.get("Name");
                
                // test if metadata server host is the same as the machine host
                if (!areHostsEqual(machineName, metadataServerHost))
                {
                	// The association is moved only when areHostsEqual finds that the Machine name
                	// and the configured host differ, by name, resolved address or short name. Any
                	// non-zero result is reduced to 1.
                	rc = updateMachineAssociation(task, serverComponentId, metadataServerName, machineId, machineName);
                	if (rc != 0)
            		{
                    	rc = 1;
            		}
                }
            }
            else
            {
            	// no Machine is associated with the ServerComponent - associate one
            	String missingMachine = "";
            	// An empty id and name tell updateMachineAssociation that no Machine is linked, so
            	// it adds a new one named after the host.
            	rc = updateMachineAssociation(task, serverComponentId, metadataServerName, missingMachine, missingMachine);
            	if (rc != 0)
        		{
                	rc = 1;
        		}
            }

            // find the TCPIPConnection associated with the ServerComponent
            xmlSelect = "<XMLSELECT search=\"TCPIPConnection[Source/ServerComponent[@Id='" + serverComponentId + "']]\"/>";
            xmlTemplate = "<TEMPLATES>" + 
            "<TCPIPConnection Id=\"\" HostName=\"\" Port=\"\"/>" + "</TEMPLATES>";
            xmlOptions = xmlSelect + xmlTemplate;

            // Get the TCPIPConnection ObjectId, HostName and Port
            // fail if TCPIPConnection length is not 1
            List tcpipList = getMetadataAttributes(task, "TCPIPConnection", repositoryId, xmlOptions);
            // Anything other than exactly one TCPIPConnection sets rc to 1 without changes.
            if (tcpipList.size() == 1)
            {
                Map tcpipMap = (Map) tcpipList.get(0);
                String tcpipConnectionObjectId = (String) tcpipMap.get("Id");
                String tcpipConnectionHost = (String) tcpipMap.get("HostName");
                String tcpipConnectionPort = (String) tcpipMap.get("Port");

                // test if metadata server host and port are the same as the connection host and port
                if (!tcpipConnectionHost.equalsIgnoreCase(metadataServerHost))
                {
                    // nameList and valueList are parallel: entry i of one names the attribute that
                    // gets entry i of the other. Example: a changed host with the same port gives
                    // [HostName] and [<host>].
                    nameList.add("HostName");
                    valueList.add(metadataServerHost);
                }
                if (!tcpipConnectionPort.equalsIgnoreCase(metadataServerPort))
                {
                    nameList.add("Port");
                    valueList.add(metadataServerPort);
                }
                if (nameList.size() > 0)
                {
                    rc = updateMetadataAttributes(task, "TCPIPConnection", tcpipConnectionObjectId, nameList, valueList);
                    if (rc != 0)
                    {
                    	task.log(ErrorHandling.generateServerPortWarning(task, metadataServerPort, metadataServerName), Project.MSG_WARN);
                        rc = 1;
                    }
                    else
                    {
                    	task.log(ErrorHandling.generateAssignedServerPort(task, metadataServerPort, metadataServerName), Project.MSG_INFO);
                    }
                    // Cleared so the same lists can collect the next object's changes.
                    valueList.clear();
                    nameList.clear();
                }
            }
            else
            {
                rc = 1;
            }

            // if migrated server definition does not have "SASMetadataServer" migrated SASClientConnection
            // update/add host name associated with the migrated SASClientConnection 
            String sasClientConnectionName = project.getProperty("metadataserver.sasclientconnection.name");
            // Looks for the configured client connection name attached to this ServerComponent.
            xmlSelect =
                "<XMLSELECT search=\"SASClientConnection[@Name='" + 
                sasClientConnectionName + "'" +
                "][Source/ServerComponent[@Id='" + serverComponentId + "']]" +
                "\"/>";
            xmlTemplate = "<TEMPLATES>" + "<SASClientConnection Id=\"\" Port=\"\" RemoteAddress=\"\"/>" + "</TEMPLATES>";
            xmlOptions = xmlSelect + xmlTemplate;
            List sasccList = getMetadataAttributes(task, "SASClientConnection", repositoryId, xmlOptions);

            // if 0 found - a default SASClientConnection is not associated to the migrated repository
         	// add default SASClientconnection and associate with migrated ServerComponent
            if (sasccList.size() == 0)
            {
                // With none found, a SASClientConnection is added with the configured name, SBIP
                // protocol, user/password authentication and TCP. It points at the current host
                // and port and has the ServerComponent as its source.
                StringBuffer addMetadataBuffer = 
                    new StringBuffer(
                        	"<SASClientConnection " + 
                        		"Name=\"" + sasClientConnectionName + "\" " +
                        		"ApplicationProtocol=\"SBIP\" " +
                        		"AuthenticationType=\"user/password" + "\" " +
                        		"CommunicationProtocol=\"TCP" + "\" " +
                        		"RemoteAddress=\"" + metadataServerHost + "\" " +
                        		"Port=\"" + metadataServerPort + "\"" +
                        	">" +
                        	"<Source>" +
                        		"<ServerComponent ObjRef=\"" + serverComponentId + "\"/>" +
                        	"</Source>" +
                        	"</SASClientConnection>");
                
                String addMetadataXML = addMetadataBuffer.toString();
                
                rc = addMetadataObject(task, repositoryId, addMetadataXML);
                if (rc != 0)
                {
                	task.log(ErrorHandling.generateClientConnectionWarning(task, sasClientConnectionName, metadataServerName), Project.MSG_WARN);
                    rc = 1;
                }
                else
                {
                	task.log(ErrorHandling.generateAssignedClientConnection(task, sasClientConnectionName, metadataServerName), Project.MSG_INFO);
                }
            }
            // otherwise a default SASClientConnection is associated to the migrated repository
            else
            {
         	// update the existing connection with the host name and port values
                Map sasClientConnectionMap = (Map) sasccList.get(0);
                String sasClientConnectionObjectId = (String) sasClientConnectionMap.get("Id");
                String sasClientConnectionHost = (String) sasClientConnectionMap.get("RemoteAddress");
                String sasClientConnectionPort = (String) sasClientConnectionMap.get("Port");
            	// Host and port are compared as strings, ignoring case, and only values that
            	// differ are updated.
            	if (!sasClientConnectionPort.equalsIgnoreCase(metadataServerPort))
                {
                	nameList.add("Port");
                    valueList.add(metadataServerPort);
                }
            	if (!sasClientConnectionHost.equalsIgnoreCase(metadataServerHost))
                {
                	nameList.add("RemoteAddress");
                    valueList.add(metadataServerHost);
                }
                if (nameList.size() > 0)
                {
                	rc = updateMetadataAttributes(task, "SASClientConnection", sasClientConnectionObjectId, nameList, valueList);
                    if (rc != 0)
	                {
	                	task.log(ErrorHandling.generateConnectionPortWarning(task, metadataServerPort, sasClientConnectionName), Project.MSG_WARN);
	                    rc = 1;
	                }
	                else
	                {
	                	task.log(ErrorHandling.generateAssignedConnectionPort(task, metadataServerPort, sasClientConnectionName), Project.MSG_INFO);
	                }
	                valueList.clear();
                    nameList.clear();
                }
            }

            // get ServerComponent associated target version values
            String serverComponentMajor = (String) serverComponentMap.get("Major");
            String serverComponentMinor = (String) serverComponentMap.get("Minor");
            String serverComponentVersion = (String) serverComponentMap.get("SoftwareVersion");

            // if Major version of migrated server definition is not 9 then upgrade Major version
            if (!serverComponentMajor.equalsIgnoreCase("9"))
            {
                // Major is set to 9 whatever the target.
                nameList.add("Major");
                valueList.add("9");
            }
            
            // target version of migrated server definition is version 9.2
        	// if target version of migrated server definition is not 2 then upgrade Minor version
            // if target version of migrated server definition is not 9.2 then upgrade SoftwareVersion
            if (targetSasVersion.equalsIgnoreCase("9.2"))
            {
                // A 9.2 target sets Minor to 2 and SoftwareVersion to 9.2, and a 9.3 target below
                // does the same with 3 and 9.3. Other targets leave both as they are.
                if (!serverComponentMinor.equalsIgnoreCase("2"))
                {
                    nameList.add("Minor");
                    valueList.add("2");
                }
                if (!serverComponentVersion.equalsIgnoreCase("9.2"))
                {
                    nameList.add("SoftwareVersion");
                    valueList.add("9.2");
                }
            }
            
            // target version of migrated server definition is version 9.3
        	// if target version of migrated server definition is not 3 then upgrade Minor version
            // if target version of migrated server definition is not 9.3 then upgrade SoftwareVersion
            if (targetSasVersion.equalsIgnoreCase("9.3"))
            {
                if (!serverComponentMinor.equalsIgnoreCase("3"))
                {
                    nameList.add("Minor");
                    valueList.add("3");
                }
                if (!serverComponentVersion.equalsIgnoreCase("9.3"))
                {
                    nameList.add("SoftwareVersion");
                    valueList.add("9.3");
                }
            }
            

            if (nameList.size() > 0)
            {
            	String serverComponentObjectId = (String) serverComponentMap.get("Id");
                // All collected version attributes go in one update call.
                rc = updateMetadataAttributes(task, "ServerComponent", serverComponentObjectId, nameList, valueList);
                if (rc != 0)
                {
                	task.log(ErrorHandling.generateServerDefinitionWarning(task, metadataServerName), Project.MSG_WARN);
                    rc = 1;
                }
                else
                {
                	task.log(ErrorHandling.generateUpgradedServerDefinition(task, metadataServerName), Project.MSG_INFO);
                }
            }
        }

        return rc;
    }

    /**
     * Metadata Server migrate Backup/Restore Global Jobs metadata object
     * 
     * @param task The calling task
     * 
     * @return Returns 0 on success, 2 on a metadata error and 1 if the object store cannot be disposed
     */
    private static int cleanupBackupRestoreJobs(MetadatasrvMigrate task)
    {
        // Deletes every Job with a Backup or Restore transform role that sits in an Administration
        // tree under a System tree. Returns the code of the last deletion, 2 on a query error, and
        // 1 when the object store cannot be disposed; a return in the finally block replaces any
        // earlier result.
        int rc = 0;

        // Retrieval flag value passed to getMetadataObjectsSubset as it stands.
        final int omiFlags = 8581;
        MdObjectStore backupRestoreJobStore = null;

        String repositoryId = foundationRepository.getFQID();
        
        // backup and restore jobs
        // have parent trees "Administration" and "System"
        String xmlSelect =
            "<XMLSELECT search=\"" +
            	"Job[" +
            		"@TransformRole='Backup' OR @TransformRole='Restore'" +
            	"]" +
            	"[Trees/Tree[@Name='Administration']/ParentTree/Tree[@Name='System']]" +
            "\"/>";

        // The template brings each Job's compute locations and trees, and each Tree's parent and
        // software components, into the object store.
        String xmlTemplate =
            "<TEMPLATES>" +
            	"<Job Id=\"\" Name=\"\" TransformRole=\"\"><ComputeLocations/><Trees/></Job>" +
            	"<Tree Id=\"\" Name=\"\"><ParentTree/><SoftwareComponents/></Tree>" +
            	"<ServerContext Id=\"\" Name=\"\"/>" +
            	"<SoftwareComponent Id=\"\" Name=\"\"/>" +
            "</TEMPLATES>";
            
        String xmlOptions = xmlSelect + xmlTemplate;

        task.log(ErrorHandling.generateBackupRestoreCleanUp(task), Project.MSG_INFO);

        try
        {
            // The store owns the objects returned by the query and is disposed in the finally
            // block.
            backupRestoreJobStore = 
                mdFactory.createObjectStore(null, "MdObjectStore::cleanupBackupRestoreJobs");

            // Use getMetadataObjectsSubset to return full list of "Backup" and "Restore" jobs
            List oldBackupRestoreJobList = mdFactory.getOMIUtil().getMetadataObjectsSubset(backupRestoreJobStore, repositoryId, "Job", omiFlags, xmlOptions);
                
            int oldBackupRestoreJobListSize = oldBackupRestoreJobList.size();
            for (int i = 0; i < oldBackupRestoreJobListSize; i++)
            {
                Job oldBackupRestoreJob = (Job) oldBackupRestoreJobList.get(i);
                String oldBackupRestoreJobId = oldBackupRestoreJob.getFQID();

                // Delete job
                rc = deleteMetadataObject(task, "Job", oldBackupRestoreJobId);
                // A failed deletion is already logged by deleteMetadataObject; only a success adds
                // the deleted message.
                if (rc == 0)
                {
                    String oldBackupRestoreJobName = oldBackupRestoreJob.getName();
                    task.log(ErrorHandling.generateMetadataObjectDeleted(task, "Job", oldBackupRestoreJobName, oldBackupRestoreJobId), Project.MSG_INFO);                    
                }
            }
        }
        // catch MdException message -- log and return 2
        catch (MdException mx)
        {
        	exceptionMessage = mx.getLocalizedMessage();    	
            if (exceptionMessage == null)
            {
            	exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
            }
            String logMessage = ErrorHandling.generateMigrationRemoteException(task) + "  " + exceptionMessage;
            task.log(logMessage, Project.MSG_ERR);
        	rc = 2;
        }
        // catch RemoteException message -- log and return 2
        catch (RemoteException rx)
        {
            exceptionMessage = rx.getLocalizedMessage();    	
            if (exceptionMessage == null)
            {
            	exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
            }
            String logMessage = ErrorHandling.generateMigrationRemoteException(task) + "  " + exceptionMessage;
            task.log(logMessage, Project.MSG_ERR); 
        	rc = 2;
        }
        finally
        {
        	try
            {
                if (backupRestoreJobStore != null)
                {
                    backupRestoreJobStore.dispose();
                }
            }
        	// catch RemoteException message -- log and return 1
            catch (RemoteException rx)
            {
            	exceptionMessage = rx.getLocalizedMessage();    	
                if (exceptionMessage == null)
                {
                	exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
                }
                String logMessage = ErrorHandling.generateMigrationRemoteException(task) + "  " + exceptionMessage;
                task.log(logMessage, Project.MSG_ERR); 
            	return 1;
            }
        }
        return rc;
    }

  private static int cleanupMetadataServerDefinitions(MetadatasrvMigrate migratetask) {

     //  Obtain the Server Component of the Metadata Server in the configured
     //   server context.
     boolean foundNewServer = false;
     // Finds the metadata server component of the configured context and its named client
     // connection, then scans every metadata server component for ones whose connections point at
     // the prior host and port. A matching old component has its deployed data packages and
     // libraries moved to the new component and connection, and is deleted; its only LogicalServer
     // may be deleted as well.
     int cleanupStatus = 0;
     List metadataObjects = null;

     //  Fetch the remote host and remote port as defined in the
     //   updated Metadata Server configuration
     String metadataServerRemoteHost = project.getProperty("iomsrv.metadatasrv.host");
     String metadataServerRemotePort = project.getProperty("iomsrv.metadatasrv.port");

     // All lookups run in the foundation repository, whose id must already be set.
     String foundationRepositoryId = foundationRepository.getFQID();
     int retrievalFlags = 388;
     //  Set xml Query selection criteria (Note all parts must be on same line)
     String omiXMLSelect = "<XMLSELECT search=\"ServerComponent[@ClassIdentifier='0217E202-B560-11DB-AD91-001083FF6836'][UsedByComponents/LogicalServer/UsedByComponents/ServerContext[@Name='" + project.getProperty("iomsrv.metadatasrv.servercontext.name") + "']]\"/>";
     //  Set xml template for information to be returned
     String omiXMLTemplate = "<TEMPLATES><ServerComponent Id=\"\" Name=\"\"/></TEMPLATES>";
     String omiXMLOptions = omiXMLSelect + omiXMLTemplate;
     MdObjectStore objectStore = null;

     String clientConnectionId = null;
     String clientConnectionName = null;
     String serverComponentId = null;
     String serverComponentName = null;
     SASClientConnection currentSASClientConnection = null;
     ServerComponent currentServerComponent = null;

     try {
        //  Instantiate a metadata object store for low-level operations
        objectStore = mdFactory.createObjectStore
                                   (null, "MdObjectStore::cleanupMetadataServerDefinitions");

        metadataObjects = mdFactory.getOMIUtil().getMetadataObjectsSubset
                                  (objectStore, foundationRepositoryId, 
                                   "ServerComponent", retrievalFlags, omiXMLOptions);

        // Exactly one component must match; otherwise foundNewServer stays false and nothing is
        // cleaned.
        if (metadataObjects.size() == 1) {   //  ServerComponent was found

           //  Obtain the server component of the new configuration
           currentServerComponent = (ServerComponent)metadataObjects.get(0);
           serverComponentId = currentServerComponent.getFQID();

           serverComponentName = currentServerComponent.getName();

           //  Fetch the name of the Sas Client Connection that we want to use in the
           //   Libraries of the new server
           String sasClientConnectionName = project.getProperty("metadataserver.sasclientconnection.name");

           retrievalFlags = 388;

           //  Set xml Query selection criteria (Note all parts must be on same line)
           omiXMLSelect = "<XMLSELECT search=\"SASClientConnection[@Name='" + sasClientConnectionName + "'][Source/ServerComponent[@Id='" + serverComponentId + "']]\"/>";
           //  Set xml template for information to be returned
           omiXMLTemplate = "<TEMPLATES><SASClientConnection Id=\"\" Name=\"\"/></TEMPLATES>";
           omiXMLOptions = omiXMLSelect + omiXMLTemplate;

           metadataObjects = mdFactory.getOMIUtil().getMetadataObjectsSubset
                                         (objectStore, foundationRepositoryId, 
                                          "SASClientConnection", retrievalFlags, omiXMLOptions);

           if (metadataObjects.size() == 1) {   //  SASClientConnection was found

              //  Obtain client connection object to be assigned to the libraries
              //   of the old servers
              currentSASClientConnection = (SASClientConnection)metadataObjects.get(0);
              clientConnectionId = currentSASClientConnection.getFQID();

              clientConnectionName = currentSASClientConnection.getName();

              // The clean-up runs only when both the new component and its client connection were
              // found; otherwise the method returns 0.
              foundNewServer = true;
           }
        }
     }   //  most likely mdexception
     catch (com.ralnoro.metadata.remote.MdException omi) {
        //  Obtain delivered exception msg
        exceptionMessage = omi.getLocalizedMessage();

        //  Handle missing exception message
        if (exceptionMessage == null) {
           exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(migratetask);
        }
        //  Build error message
        String errorMessage =
               ErrorHandling.generateMigrationRemoteException(migratetask) + "  " + 
               exceptionMessage;

        //  Report error
        migratetask.log(errorMessage, Project.MSG_ERR);
        return 2;   //  appropriate failure
     }
     catch (java.rmi.RemoteException rmi) {
        //  Obtain delivered exception msg
        exceptionMessage = rmi.getLocalizedMessage();

        //  Handle missing exception message
        if (exceptionMessage == null) {
           exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(migratetask);
        }
        //  Build error message
        String errorMessage =
               ErrorHandling.generateMigrationRemoteException(migratetask) + "  " + 
               exceptionMessage;

        //  Report error
        migratetask.log(errorMessage, Project.MSG_ERR);
        return 2;   //  appropriate failure
     }

     if (foundNewServer) {

        migratetask.log(ErrorHandling.generateCleanupServerDefinitions(migratetask), Project.MSG_INFO);
        //  Show target server component
        migratetask.log(ErrorHandling.generateTargetServerComponent
                                        (migratetask, "ServerComponent", serverComponentName, serverComponentId), Project.MSG_INFO);

        //  Values needed for later cleanup step testing
        String priorMetadatasrvHost = project.getProperty("metadatasrv.migrated.object.configobj.prior.host");
        String priorMetadatasrvPort = project.getProperty("metadatasrv.migrated.object.configobj.prior.iomsrv.metadatasrv.port");

        try {

           //  Set xml Query selection criteria (Note all parts must be on same line)
           retrievalFlags = 8581;
           // This query has no context filter, so it returns every ServerComponent with that
           // ClassIdentifier in the foundation repository.
           omiXMLSelect = "<XMLSELECT search=\"ServerComponent[@ClassIdentifier='0217E202-B560-11DB-AD91-001083FF6836']\"/>";
           //  Set xml template for information to be returned
           omiXMLTemplate = "<TEMPLATES><ServerComponent Id=\"\" Name=\"\"><SourceConnections/></ServerComponent><SASClientConnection Id=\"\" Port=\"\" RemoteAddress=\"\"><Libraries/></SASClientConnection><SASLibrary Id=\"\" Name=\"\"><LibraryConnection/></SASLibrary><TCPIPConnection Id=\"\" HostName=\"\" Port=\"\"/></TEMPLATES>";
           omiXMLOptions = omiXMLSelect + omiXMLTemplate;

           metadataObjects = mdFactory.getOMIUtil().getMetadataObjectsSubset
                                         (objectStore, foundationRepositoryId, 
                                          "ServerComponent", retrievalFlags, omiXMLOptions);

           // Setter changes on fetched objects stay in objectStore until updatedMetadataAll after
           // the loop. Deletions go to the server at once through deleteMetadataObject.
           for (int serverComponentIndex = 0; 
                serverComponentIndex < metadataObjects.size(); serverComponentIndex++) {  // outer loop

              boolean cleanupServerDefinition = false;

              //  Obtain server component object to be analyzed
              ServerComponent oldServerComponent = (ServerComponent)metadataObjects.get(serverComponentIndex);
              String oldServerComponentId = oldServerComponent.getFQID();

              String oldServerComponentName = oldServerComponent.getName();

              // The new component itself is skipped; the id comparison ignores case.
              if (! (serverComponentId.equalsIgnoreCase(oldServerComponentId))) {

                 if (sdwDebugMode) {
                         //  NON-INTERNATIONAL Trace message
                         migratetask.log("TRACE:  oldServerComponentName = \"" + 
                                                                       oldServerComponentName + "\" oldServerComponentId = " + 
                                                                       oldServerComponentId);
                         //  NON-INTERNATIONAL Trace message
                         migratetask.log("TRACE:  cleanupServerDefinition = " + 
                                                                     cleanupServerDefinition);
                                 }

                 List sourceConnectionList = oldServerComponent.getSourceConnections();

                 for (int sourceConnectionIndex = 0; 
                      sourceConnectionIndex < sourceConnectionList.size(); 
                      sourceConnectionIndex++) {  // sourceConnectionList inner loop

                    //  Use runtime type check on each metadata object
                 CMetadata currentConnectionObject = (CMetadata)sourceConnectionList.get(sourceConnectionIndex);
                    // A TCPIPConnection matches when its port equals the prior port as text and
                    // its host is localhost or areHostsEqual to the prior host. Example: a prior
                    // host node7.corp.local and a connection host node7 match by short name when
                    // neither resolves.
                    if (currentConnectionObject instanceof TCPIPConnection) {
                       TCPIPConnection oldTcpipConnection = (TCPIPConnection)currentConnectionObject;
                       //  Grab selected properties from client connection
                       String oldTcpipConnectionHost = oldTcpipConnection.getHostName();
                       // The port comes back as an int and is turned into text for comparison with
                       // the prior port property.
                       String oldTcpipConnectionPort = Integer.toString(oldTcpipConnection.getPort());

                       if (sdwDebugMode) {
                               //  NON-INTERNATIONAL Trace message
                               migratetask.log("TRACE:  " + 
                                                                             "TCPIPConnection oldTcpipConnectionHost = " + 
                                                                             "\"" + oldTcpipConnectionHost + "\"" + 
                                                                             ", oldTcpipConnectionPort = " + oldTcpipConnectionPort);
                                           }

                       //  Match connections that point at the prior Metadata Server
                       //   host and port
                       if ((priorMetadatasrvPort.equalsIgnoreCase(oldTcpipConnectionPort)) && 
                           ((oldTcpipConnectionHost.equalsIgnoreCase("localhost")) || 
                            (areHostsEqual(priorMetadatasrvHost, oldTcpipConnectionHost)))) {

                          // The replacement header is logged once per old component, on its first
                          // matching connection.
                          if (cleanupServerDefinition == false) {
                             //  Now we can do cleanup of Metadata Server definition
                             cleanupServerDefinition = true;

                             if (sdwDebugMode) {
                                     //  NON-INTERNATIONAL Trace message
                                     migratetask.log("TRACE:  " + 
                                                                                   "cleanupServerDefinition = " + cleanupServerDefinition);
                                               }
                             // Report Header for change
                             migratetask.log(ErrorHandling.generateServerComponentReplacement
                                       (migratetask, "ServerComponent", oldServerComponentName, oldServerComponentId, serverComponentName), Project.MSG_INFO);
                          }

                          //  Fetch Deployed Data Packages and update the Server Component reference
                          //   to use the new server comp in the new configuration

                          //  Set xml Query selection criteria (Note all parts must be on same line)
                          retrievalFlags = 404;
                          omiXMLSelect = "<XMLSELECT search=\"ServerComponent[@Id='" + oldServerComponentId + "']\"/>";
                          //  Set xml template for information to be returned
                          omiXMLTemplate = "<TEMPLATES><ServerComponent><DataPackages/></ServerComponent><DeployedDataPackage Id=\"\" Name=\"\"><DeployedComponents/></DeployedDataPackage></TEMPLATES>";
                          omiXMLOptions = omiXMLSelect + omiXMLTemplate;

                          //  repositorySubstring is A0000001. followed by the repository part of the object id
                          String repositorySubstring = "A0000001." + 
                                oldServerComponentId.substring(0, oldServerComponentId.indexOf("."));

                          // Example: an old component id A5XYZ123.B6000001 makes the query run
                          // against repository A0000001.A5XYZ123.
                          List serverComponents = mdFactory.getOMIUtil().getMetadataObjectsSubset
                                         (objectStore, repositorySubstring, 
                                          "ServerComponent", 
                                          retrievalFlags, omiXMLOptions);
                          // Only a single returned component is processed; its DataPackages list
                          // holds the DeployedDataPackage objects to repoint.
                          if (serverComponents.size() == 1) {   //  ServerComponent was found

                             ServerComponent thisServerComponent = (ServerComponent)serverComponents.get(0);

                             //  Get all of the Deployed Data Packages
                             Object[] deployedDataPackages = 
                                      thisServerComponent.getDataPackages().toArray();
                             
                             for (int packageIndex = 0; 
                                  packageIndex < deployedDataPackages.length; 
                                  packageIndex++) {  // deployedDataPackages outer loop

                                DeployedDataPackage thisDataPackage = 
                                         (DeployedDataPackage)deployedDataPackages[packageIndex];

                                String dataPackageId = thisDataPackage.getFQID();
                                String dataPackageName = thisDataPackage.getName();

                                String dataPackageType = thisDataPackage.getCMetadataType();

                                if (sdwDebugMode) {    migratetask.log("TRACE:  " + 
                                         dataPackageType + " oldDeployedDataPackageName = \"" + dataPackageName + 
                                         "\" oldDeployedDataPackageId = " + dataPackageId); }

                                //  Replace server parent of the Deployed Data Package
                                //   connected via DeployedComponents

                                 AssociationList parentComponents = thisDataPackage.getDeployedComponents();

// Each DeployedComponents entry that is the old component is replaced in place by the new
// component; other entries keep their position.
for (int updateIndex = 0; updateIndex < parentComponents.size(); updateIndex++) {
    CMetadata myCMeta = (CMetadata)parentComponents.get(updateIndex);
                                    if (myCMeta instanceof ServerComponent) {
                                       ServerComponent myServerComponent = (ServerComponent)myCMeta;

                                       if (myServerComponent.getFQID().equalsIgnoreCase(oldServerComponentId)) {
                                          parentComponents.set(updateIndex, currentServerComponent);
                                        }
                                    }
}

                                            // The edited list is set back on the package; the
                                            // change reaches the server with updatedMetadataAll.
                                            thisDataPackage.setDeployedComponents(parentComponents);

                                     migratetask.log(ErrorHandling.generateParentObjectChanged
                                                                                            (migratetask, dataPackageType, dataPackageName, dataPackageId, serverComponentName), Project.MSG_INFO);
                                }   // deployedDataPackages outer loop

                             }   //  old ServerComponent was found
                       }   // tcpipConnection checking

                    } else if (currentConnectionObject instanceof SASClientConnection) {

                       // A client connection is matched with the same port and host rules as a
                       // TCPIPConnection.
                       SASClientConnection oldClientConnection = (SASClientConnection)currentConnectionObject;
                       //  Grab selected properties from client connection
                       String oldClientConnectionHost = oldClientConnection.getRemoteAddress();
                       String oldClientConnectionPort = Integer.toString(oldClientConnection.getPort());

                       if (sdwDebugMode) {
                               //  NON-INTERNATIONAL Trace message
                               migratetask.log("TRACE:  " + 
                                                                             "SASClientConnection oldClientConnectionHost = " + 
                                                                             "\"" + oldClientConnectionHost + "\"" + 
                                                                             " oldClientConnectionPort = " + oldClientConnectionPort);
                                           }
                       //  Match connections that point at the prior Metadata Server
                       //   host and port
                       if ((priorMetadatasrvPort.equalsIgnoreCase(oldClientConnectionPort)) && 
                           ((oldClientConnectionHost.equalsIgnoreCase("localhost")) || 
                            (areHostsEqual(priorMetadatasrvHost, oldClientConnectionHost)))) {

                          if (cleanupServerDefinition == false) {
                             //  Now we can do cleanup of Metadata Server definition
                             cleanupServerDefinition = true;

                             if (sdwDebugMode) {
                                     //  NON-INTERNATIONAL Trace message
                                     migratetask.log("TRACE:  " + 
                                                                                   "cleanupServerDefinition = " + cleanupServerDefinition);
                                               }
                             // Report Header for change
                             migratetask.log(ErrorHandling.generateServerComponentReplacement
                                       (migratetask, "ServerComponent", oldServerComponentName, oldServerComponentId, serverComponentName), Project.MSG_INFO);
                          }

                          oldClientConnection.getFQID();
                          oldClientConnection.getName();

                          // Libraries under the old client connection are moved to the new
                          // connection found earlier.
                          Object[] libraryArray = oldClientConnection.getLibraries().toArray();

                          for (int libraryIndex = 0; 
                               libraryIndex < libraryArray.length; 
                               libraryIndex++) {   // libraryArray inner loop

                             SASLibrary thisSASLibrary = (SASLibrary)libraryArray[libraryIndex];

                             String sasLibraryId = thisSASLibrary.getFQID();
                             String sasLibraryName = thisSASLibrary.getName();

                             //  Metadata type of the library, used in messages
                          String sasLibraryType = thisSASLibrary.getCMetadataType();

                             // A library with no connection of its own is moved as well. One whose
                             // own connection points at a different host or port is skipped.
                             SASClientConnection sasLibraryConnection = 
                                       thisSASLibrary.getLibraryConnection();

                             //  Skip libraries whose connection points at another server
                             if (sasLibraryConnection != null) { 
                                  
                                  String saslibraryConnectionHost = sasLibraryConnection.getRemoteAddress();
                                  String saslibraryConnectionPort = Integer.toString(sasLibraryConnection.getPort());
                                  if (sdwDebugMode) {
                                          //  NON-INTERNATIONAL Trace message
                                          migratetask.log("TRACE:  " + 
                                                                   "SASClientConnection saslibraryConnectionHost = " + 
                                                                   "\"" + saslibraryConnectionHost + "\"" + 
                                                                   " saslibraryConnectionPort = " + saslibraryConnectionPort);
                                  }
                                  if (! ((priorMetadatasrvPort.equalsIgnoreCase(saslibraryConnectionPort)) && 
                                       ((saslibraryConnectionHost.equalsIgnoreCase("localhost")) || 
                                        (areHostsEqual(priorMetadatasrvHost, saslibraryConnectionHost))))) {
                                      continue;
                                  }
                              }

                             if (sdwDebugMode) { 
                                     //  NON-INTERNATIONAL Trace message
                                     migratetask.log("TRACE:  " + 
                                                                                   sasLibraryType + " oldSasLibraryName = \"" + 
                                                                                   sasLibraryName + "\" oldSasLibraryId = " + sasLibraryId);
                                           }

                             //  Replace the source connection for the library in the
                             //   updated configuration
                             thisSASLibrary.setLibraryConnection(currentSASClientConnection);

                             // The parent change is logged with the new client connection's name.
                             migratetask.log(ErrorHandling.generateParentObjectChanged
                                                                                   (migratetask, sasLibraryType, sasLibraryName, sasLibraryId, clientConnectionName), Project.MSG_INFO);

                          }   // libraryArray inner loop

                       }   // clientConnection checking

                    }   // SASClientConnection

                 }   // sourceConnectionList inner loop

                 // Process LogicalServer and ServerContext if cleanup occurred
                 if (cleanupServerDefinition) {
                    //  Fetch logical server name and id
                    List emptySimpleAttributeList = new ArrayList(0);
                    // The old component's UsedByComponents, the LogicalServer's links and the
                    // ServerContext's links are fetched with flag 4 before the delete, so they are
                    // in hand afterwards.
                    List emptyComplexObjectList = new ArrayList(0);
                    //  Pick up array of membership and related links for this server comp
                    retrievalFlags = 4;
                    //  Set xml template for information to be returned
                    omiXMLTemplate = "<TEMPLATES><ServerComponent Id=\"\" Name=\"\"><UsedByComponents/></ServerComponent><LogicalServer Id=\"\" Name=\"\"><UsedByComponents/><UsingComponents/></LogicalServer><ServerContext Id=\"\" Name=\"\"><UsingComponents/></ServerContext></TEMPLATES>";
                    ServerComponent selectedServerComponent = 
                              (ServerComponent)mdFactory.getOMIUtil().getMetadataAllDepths
                                             (objectStore, "ServerComponent", oldServerComponentId, 
                                              emptySimpleAttributeList, 
                                              emptyComplexObjectList, 
                                              omiXMLTemplate, retrievalFlags);

                    //  Obtain associated logical server member
                    List usedByComponents = selectedServerComponent.getUsedByComponents();
                    //  Delete the Server Component
                    cleanupStatus = deleteMetadataObject
                       (migratetask, "ServerComponent", oldServerComponentId);

                    if (cleanupStatus == 0) {
                       //  Mark the deleted Server Component
                       migratetask.log(ErrorHandling.generateMetadataObjectDeleted
                                       (migratetask, "ServerComponent", oldServerComponentName, oldServerComponentId), 
                           Project.MSG_INFO);

                       // The LogicalServer is considered only when the deleted component was used
                       // by exactly one, and it is deleted only when it listed exactly one using
                       // component.
                       if (usedByComponents.size() == 1) {   // obtain and remove logical server

                          LogicalServer selectedLogicalServer = (LogicalServer)usedByComponents.get(0);

                          String logicalServerId = selectedLogicalServer.getFQID();
                          List usingComponents = selectedLogicalServer.getUsingComponents();
                          if (usingComponents.size() == 1) {   //  Remove logical server and related linkage
                             //  Obtain the server contexts using this logical server
                             List usedByComponentArray = selectedLogicalServer.getUsedByComponents();
                             //  Delete the Logical Server
                             cleanupStatus = deleteMetadataObject
                                   (migratetask, "LogicalServer", logicalServerId);

                             if (cleanupStatus == 0) {
                                String logicalServerName = selectedLogicalServer.getName();

                                //  Mark the deleted Logical Server
                                migratetask.log(ErrorHandling.generateMetadataObjectDeleted
                                           (migratetask, "LogicalServer", logicalServerName, logicalServerId), 
                                            Project.MSG_INFO);

                                // A ServerContext with exactly one using component in the fetched
                                // data is reported as orphaned; it is never deleted here.
                                if (usedByComponentArray.size() == 1) {   // obtain and process server context

                                   ServerContext selectedServerContext = (ServerContext)usedByComponentArray.get(0);

                                   String serverContextId = selectedServerContext.getFQID();
                                   usingComponents = selectedServerContext.getUsingComponents();
                                   if (usingComponents.size() == 1) {   //  Orphaned server context--warn

                                      String serverContextName = selectedServerContext.getName();

                                      migratetask.log(ErrorHandling.generateOrphanContextWarning
                                               (migratetask, "ServerContext", serverContextName, serverContextId), 
                                                       Project.MSG_INFO);

                                   }   // orphaned server context found
                                }   // logical server only connected to one server context
                             }   // logical server deleted
                          }   // logical server has only one using component
                       }   // server component connected to only one logical server
                    }   //  server component deleted

                 }   //  Server Definition Cleanup has occurred
              }   //  server component is not the new one
           }   //  serverComponentList iteration
           //  Commit all changes made in the object store

           objectStore.updatedMetadataAll();
        }   
        catch (com.ralnoro.metadata.remote.MdException omi) {   //  most likely mdexception
           //  Obtain delivered exception msg
           exceptionMessage = omi.getLocalizedMessage();

           //  Handle missing exception message
           if (exceptionMessage == null) {
              exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(migratetask);
           }
           //  Build error message
           String errorMessage =
                  ErrorHandling.generateMigrationRemoteException(migratetask) + "  " + 
                  exceptionMessage;

           //  Report error
           migratetask.log(errorMessage, Project.MSG_ERR);
           return 2;   //  appropriate failure
        }
        catch (java.rmi.RemoteException rmi) {
           //  Obtain delivered exception msg
           exceptionMessage = rmi.getLocalizedMessage();

           //  Handle missing exception message
           if (exceptionMessage == null) {
              exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(migratetask);
           }
           //  Build error message
           String errorMessage =
                  ErrorHandling.generateMigrationRemoteException(migratetask) + "  " + 
                  exceptionMessage;

           //  Report error
           migratetask.log(errorMessage, Project.MSG_ERR);
           return 2;   //  appropriate failure
        }
        finally {
           
           try {
              // dispose runs on every exit from the clean-up try. A RemoteException here returns
              // 1, replacing a 0 or 2 that was about to be returned.
              objectStore.dispose();
           }   //  Most likely a java.rmi.RemoteException
           catch (java.rmi.RemoteException rmi) {
              //  Obtain delivered exception msg
              exceptionMessage = rmi.getLocalizedMessage();

              //  Handle missing exception message
              if (exceptionMessage == null) {
                 exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(migratetask);
              }
              //  Build error message
              String errorMessage =
                     ErrorHandling.generateMigrationRemoteException(migratetask) + "  " + 
                     exceptionMessage;

              //  Report error
              migratetask.log(errorMessage, Project.MSG_ERR);
              return 1;   //  appropriate failure
           }
        }

     }   //  foundNewServer

     // cleanupStatus is the last deletion result, or 0 when no old definition was removed.
     return cleanupStatus;

  }

  /**
   * Compares hosts by text, then by resolved address, then by short name. Either null gives false,
   * and equal text ignoring case gives true. When both resolve, the address strings decide.
   * Otherwise, if only one or neither has a dot, the parts before the first dot are compared, so
   * node7 and NODE7.corp.local are equal; if both have dots the result is false, since the full
   * names already differed.
   */
  private static boolean areHostsEqual(String host1, String host2) {
  
     boolean result = false;
     
     if (host1 == null || host2 == null) {
        return result;  
     }  
  
     if (host1.equalsIgnoreCase(host2)) {
        return true;  
     }
     
     String ipHostAddress1 = convertToIPAddress(host1);
     String ipHostAddress2 = convertToIPAddress(host2);
     
     if (ipHostAddress1 != null && ipHostAddress2 != null) {
        result = ipHostAddress1.equals(ipHostAddress2);     
     } else {
         int index1 = host1.indexOf(".");
         int index2 = host2.indexOf(".");
     
         if (index1 >= 0 && index2 >= 0) {
             //  both are fully qualified host names
              result = host1.equalsIgnoreCase(host2);
         } else {
             String shortHost1 = (index1 >= 0) ? host1.substring(0, index1) : host1;
             String shortHost2 = (index2 >= 0) ? host2.substring(0, index2) : host2;
             result = shortHost1.equalsIgnoreCase(shortHost2);
         }
     }
         
     return result;
  
  }
	
	/**
	 * @param host String
	 * @return String
	 */
	
	private static String convertToIPAddress( String host) {
		
		//
		//  Convert the SAS login host short name to an IP address.
		//
		
		String ipHostAddress = null;
		
		// Empty or null input returns null without a lookup. A name that Strings.equal matches
		// against localhost uses the address InetAddress.getLocalHost reports for this machine;
		// other names are resolved by name lookup. An unknown host returns null, so areHostsEqual
		// falls back to name rules.
		try {
			
			if (!isEmpty(host)) {
				
				boolean islocalHost = Strings.equal(host, "localhost", false, true);
				InetAddress address;
				
				if (islocalHost) {
					
					address = InetAddress.getLocalHost();
					
				}
				else {
					
					address = InetAddress.getByName(host);
					
				}
				
				ipHostAddress = address.getHostAddress();
				
			}
			
		} catch (UnknownHostException unknownHost) {
			
			//  An unresolvable host yields null.
			ipHostAddress = null;
			
		}
		
		return ipHostAddress;
		
	}	
	
	/**
	 * @param str String
	 * @return boolean
	 */
	
	public static boolean isEmpty(String str) {
		
		// True for null and for a zero-length string; whitespace counts as content.
		boolean isEmpty = false;
		
		if (str == null) {
			
			isEmpty = true;
			
		}
		else if (str.length() <= 0) {
			
			isEmpty = true;
			
		}
		
		return isEmpty;
		
	}
	
	/**
	 * @param task MetadatasrvMigrate
	 * @return int
	 */
	
	private static int assignAdminUsersMembership(MetadatasrvMigrate task) {
		
		//
		//  Create missing admin users group assignments.  All listed admin users
		//  must be members of the SASAdministrators group.  All admin users marked
		//  as unrestricted (leading '*') must also be members of the
		//  META: Unrestricted Users Role group.
		//
		
		int rc = 0;
		
		// Reads <metadatasrv.config.dir>/<admin users file name> and makes each listed user a
		// member of SASAdministrators, and also of the unrestricted role when the line starts with
		// *. A missing file returns 0 without work, and read errors return 1; otherwise the result
		// for the last user processed is returned.
		adminUsersPath = project.getProperty("metadatasrv.config.dir") + File.separator + 
				         project.getProperty("iomsrv.metadatasrv.adminusers.file.name");
        // adminUsersFile is static and is also the file appendToAdminAndTrustedUsersFiles checks
        // later.
        adminUsersFile = new File(adminUsersPath);
        
        if (adminUsersFile.exists()) {
        	
        	List objectList = null;
            
            String adminUsersRecord = "";
            String logMessage = null;
    		String repositoryId = foundationRepository.getFQID();

            /**
             * Get the admin and unrestricted group ids &amp; display names
             */
            
            String xmlSelect = "<XMLSELECT search=\"IdentityGroup[@Name='META: Unrestricted Users Role' OR @Name='SASAdministrators']\"/>";
            String xmlTemplate = "<TEMPLATES><IdentityGroup DisplayName=\"\" Id=\"\" Name=\"\"/></TEMPLATES>";
            String xmlOptions = xmlSelect + xmlTemplate;
            objectList = getMetadataAttributes(task,"IdentityGroup",repositoryId,xmlOptions);
            
            // SASAdministrators fills the administrator id and display name. Any other returned
            // group, which by the query can only be the unrestricted role, fills the unrestricted
            // pair.
            for (int i = 0; i < objectList.size(); i++) {
        		
        		Map identityGroupMap = (Map) objectList.get(i);
        		String identityGroupName = (String) identityGroupMap.get("Name");
        		
        		if (identityGroupName.equals("SASAdministrators")) {
        			
        			administratorGroupId = (String) identityGroupMap.get("Id");
        			administratorGroupName = (String) identityGroupMap.get("DisplayName");
        			
        		}
        		else {
        			
        			unrestrictedGroupId = (String) identityGroupMap.get("Id");
        			unrestrictedGroupName = (String) identityGroupMap.get("DisplayName");
        			
        		}
        		
        	}
        
            try {
            	
    			/**
    			 * Read the file and assign the group memberships of each admin user.
    			 */
            	
    			BufferedInputStream adminBufferedInputStream = new BufferedInputStream(new FileInputStream(adminUsersFile));

    			// mvs and zos read the file in sasEncoding; other platforms use the default
    			// charset.
    			InputStreamReader adminInputStreamReader = (!targetOsType.equalsIgnoreCase("mvs")) && (!targetOsType.equalsIgnoreCase("zos")) ? 
    				                                                                                    new InputStreamReader(adminBufferedInputStream) : 
    				                                                                                    new InputStreamReader(adminBufferedInputStream,sasEncoding);
    				
    			String adminEncoding = adminInputStreamReader.getEncoding();
    			if (sdwDebugMode) task.log("TRACE:  File encoding = "+ fileEncoding +
    					           ((!targetOsType.equalsIgnoreCase("mvs")) && (!targetOsType.equalsIgnoreCase("zos")) ?
    					           "" : ".  SAS Session encoding = "+ sasEncoding) +
    					           ".  getEncoding() = "+ adminEncoding);    			
            	
            	BufferedReader adminUsersReader = new BufferedReader(adminInputStreamReader);

            	task.log(ErrorHandling.generateGroupMemberAssignment(task),Project.MSG_INFO);
            	
            	while ((adminUsersRecord = adminUsersReader.readLine()) !=  null) {
            		
            		adminUsersRecord = adminUsersRecord.trim();
                    
            		if (!(adminUsersRecord.startsWith(";"))) {
            	
            			boolean unrestrictedUserFlag = adminUsersRecord.startsWith("*") ? true : false;
                		String administratorUserId = adminUsersRecord.substring(unrestrictedUserFlag ? 1 : 0, adminUsersRecord.length());
                		
                		if (administratorUserId.length() > 0) {
                			
                			// Each user's result replaces rc, so the value returned is that of the
                			// last non-empty entry.
                			rc = assignAdminUserRoles(task,administratorUserId,unrestrictedUserFlag);
                			
                		}

            		}
                
            	}
            	
                if (adminUsersReader != null) {
                	
                	try {
                		
                		adminUsersReader.close();
                		
                	} catch (java.io.	IOException ignored) {
                		
                	}
                	
                }
                
    		}
    		catch (FileNotFoundException fnfx) {
    			
    			logMessage = fnfx.getLocalizedMessage();
    			
    			if (logMessage == null) {
    				
    				logMessage = ErrorHandling.generateFileNotFoundMessage(task, adminUsersFile.getAbsolutePath());
    				
    			}
    			
    			task.log(logMessage,Project.MSG_WARN);
    			rc = 1;
    			
    		} 
    		catch (IOException iox) {
    			
    			logMessage = iox.getLocalizedMessage();
    			
    			if (logMessage == null) {
    				
    				logMessage = ErrorHandling.generateIOExceptionErrorMessage(task, adminUsersFile.getAbsolutePath());
    				
    			}
    			
    			task.log(logMessage,Project.MSG_WARN);
    			rc = 1;
    			
    		}
            
        }
        
        return rc;
        
	}
	
	/**
	 * @param task MetadatasrvMigrate
	 * @param adminUser String
	 * @param unrestrictedUserFlag boolean
	 * @return int
	 */
	
	private static int assignAdminUserRoles(MetadatasrvMigrate task, String adminUser, boolean unrestrictedUserFlag) {
		
		// Finds the Person owning a Login for adminUser and adds the missing SASAdministrators
		// membership, plus the unrestricted role membership when flagged. Returns the last
		// association update result, or 0 when the user is not found or is already a member.
		int rc = 0;
		
		String idDomain = null;
		String idUserId = null;
		
		// The id is split at the platform file separator first, with the domain before it, and
		// otherwise at @, with the domain after it. Example: user1@CORP gives domain CORP and user
		// id user1; a plain user1 has no domain.
		int idseparator = adminUser.indexOf(File.separatorChar);
		int idseparator2 = adminUser.indexOf('@');
		
		if (idseparator != -1) {
			
			idDomain = adminUser.substring(0,idseparator);
			idUserId = adminUser.substring(idseparator+1,adminUser.length());

		}
		else if (idseparator2 != -1) {
			
			idDomain = adminUser.substring(idseparator2+1,adminUser.length());
			idUserId = adminUser.substring(0,idseparator2);
			
		}
		else {
			
			idDomain = null;
			idUserId = adminUser;
			
		}
		
		String repositoryId = foundationRepository.getFQID();
        
		String xmlSelect = "<XMLSELECT search=\"Person[Logins/Login["+
		                   (idDomain == null ?
		                   "@UserID='"+ adminUser +"'" :
		                   "@UserID='"+ idDomain +File.separatorChar+ idUserId +"' OR "+
		                   "@UserID='"+ idUserId +"@"+ idDomain +"'") +"]]\"/>";
		String xmlTemplate = "<TEMPLATES><Person DisplayName=\"\" Id=\"\" Name=\"\"><Logins/></Person><Login UserID=\"\"/></TEMPLATES>";
		String xmlOptions = xmlSelect + xmlTemplate;
		List externList = getMetadataAttributes(task,"Person",repositoryId,xmlOptions);
		
		// This query is not narrowed to adminUser and matches every Person that has an
		// InternalLogin.
		xmlSelect = "<XMLSELECT search=\"Person[InternalLoginInfo/InternalLogin]\"/>";
		xmlTemplate = "<TEMPLATES><Person DisplayName=\"\" Id=\"\" Name=\"\"/></TEMPLATES>";
		xmlOptions = xmlSelect + xmlTemplate;
		List internList = getMetadataAttributes(task,"Person",repositoryId,xmlOptions);
		
		// The external match is used when there is exactly one. Otherwise, if any Person with an
		// internal login exists, the first of those is used. With neither, the user is reported as
		// missing from metadata.
		if (((externList.size() == 1) || (internList.size() > 0))) {
			
			//
			//  Only one external identities exist for an admin user record or
			//  an internal identity exists.
			//
			
			Map personMap = externList.size() == 1 ? (Map) externList.get(0) : (Map) internList.get(0);
    		String adminPersonId = (String) personMap.get("Id");
    		// Messages name the Person by Name for 9.1.3 sources and by DisplayName otherwise.
    		String adminPersonName = sourceSasVersion.startsWith("9.1.3") ? 
    				                 (String) personMap.get("Name") : (String) personMap.get("DisplayName");

			/**
			 * Check for existing IdentityGroup membership (administrators).
			 */
			
			xmlSelect = "<XMLSELECT search=\"Person[@Id='"+ adminPersonId +"']["+
                        "IdentityGroups/IdentityGroup[@Id='"+ administratorGroupId +"']]\"/>";
			xmlTemplate = "<TEMPLATES><Person Id=\"\"><IdentityGroups/></Person><IdentityGroup Id=\"\"/></TEMPLATES>";
			xmlOptions = xmlSelect + xmlTemplate;
            List testList = getMetadataAttributes(task,"Person",repositoryId,xmlOptions);

            // An empty result means the Person is not yet in the group, so an IdentityGroups
            // association by ObjRef is added.
            if (testList.size() == 0) {
            	
            	String updateIdentityGroupsXML = "<Person Id='"+ adminPersonId +"'>"+
            			                         "<IdentityGroups>"+
            			                         "<IdentityGroup ObjRef='"+ administratorGroupId +"'/>"+
            	                                 "</IdentityGroups></Person>";
            	rc = updateMetadataAssociations(task,updateIdentityGroupsXML);
            	
            	if (rc == 0) {
            		
            		task.log(ErrorHandling.generateAssignedGroupMember(task,adminPersonName,administratorGroupName),Project.MSG_INFO);
            		
            	}
            	else {
            		
            		task.log(ErrorHandling.generateGroupMemberWarning(task,adminPersonName,administratorGroupName),Project.MSG_INFO);
            		
            	}
            	
            }
            else {
            	
            	task.log(ErrorHandling.generateExistingGroupMember(task,adminPersonName,administratorGroupName),Project.MSG_INFO);
            
            }
			
            /**
			 * Check for existing IdentityGroup membership (unrestricted users).
			 */

            if (unrestrictedUserFlag) {
            	
            	xmlSelect = "<XMLSELECT search=\"Person[@Id='"+ adminPersonId +"']["+
					        "IdentityGroups/IdentityGroup[@Id='"+ unrestrictedGroupId +"']]\"/>";
            	// The Person template from the previous query is reused; only the group id in the
            	// search changes.
            	xmlOptions = xmlSelect + xmlTemplate;
            	testList = getMetadataAttributes(task,"Person",repositoryId,xmlOptions);

            	if (testList.size() == 0) {

            		/**
            		 * The admin user does not belong to the unrestricted users role.  
            		 */
            		
            		String updateIdentityGroupsXML = "<Person Id='"+ adminPersonId +"'>"+
                                                     "<IdentityGroups>"+
                                                     "<IdentityGroup ObjRef='"+ unrestrictedGroupId +"'/>"+
                                                     "</IdentityGroups></Person>";
            		
            		// This result replaces the one from the administrators update.
            		rc = updateMetadataAssociations(task,updateIdentityGroupsXML);

                	if (rc == 0) {
                		
                		task.log(ErrorHandling.generateAssignedGroupMember(task,adminPersonName,unrestrictedGroupName),Project.MSG_INFO);
                    	
                	}
                	else {
                		
                		task.log(ErrorHandling.generateGroupMemberWarning(task,adminPersonName,unrestrictedGroupName),Project.MSG_INFO);
                    	
                	}
            		
            	}
            	else {
            		
            		/**
            		 * The admin user already belongs to the unrestricted users role.  Just log
            		 * this as an existing group member for this user.
            		 */
            		
            		task.log(ErrorHandling.generateExistingGroupMember(task,adminPersonName,unrestrictedGroupName),Project.MSG_INFO);
            		
            	}
            	
            }
            else {
            	
            	task.log(ErrorHandling.generateAdminUserNotUnrestricted(task,adminPersonName),Project.MSG_INFO);            	
            	
            }
            
		}
		else {
			
			task.log(ErrorHandling.generateAdminUserNotInMetadata(task,adminUser),Project.MSG_INFO);
			
		}
		
		return rc;
		
	}
	
	/**
	 * @param task MetadatasrvMigrate
	 * @param atFileName String
	 * @return int
	 */
	
	private static int upgradeAdminAndTrustedUsersFiles(MetadatasrvMigrate task, String atFileName) {
		
		//
		//  Update the admin or trusted users file named atFileName in the metadata
		//  server config directory.  The old userids will be replaced with the new userids.
		//
		
		int rc = 0;
		
		// Rewrites the named users file in metadatasrv.config.dir. Old admin, trusted and demo
		// user ids become the new ones, Windows domain parts may be renamed through
		// updateUserRecord, and case-insensitive duplicates are merged with a warning. A missing
		// file returns 0 untouched; read or write errors return 1.
		int recordCount = 0;
		int updateCount = 0;
		// Comment lines are stored under keys comment1, comment2 and so on, so they keep their
		// place in the insertion order used when the file is written back.
		int commentCount = 1;
		
		String atFilePath = project.getProperty("metadatasrv.config.dir");
		
		String sasAdministratorUser913 = project.getProperty("metadatasrv.old.admin.login.userid");
		String sasAdministratorUser92 = project.getProperty("oma.person.admin.login.userid");
 		String sasTrustedUser913 = project.getProperty("metadatasrv.old.trustusr.login.userid");
 		String sasTrustedUser92 = project.getProperty("oma.person.trustusr.login.userid");
 		String sasDemoUser913 = project.getProperty("metadatasrv.old.demo.login.userid");
 		String sasDemoUser92 = project.getProperty("oma.person.demo.login.userid");		
		
 		String fqFileName = atFilePath + File.separator + atFileName;
 		
 		File adminTrustedUsersFile = new File(fqFileName);
		
		if (adminTrustedUsersFile.exists()) {
        	
            String atUsersRecord = "";
            String logMessage = null;
            
    		// Keys are user ids, and values are * for unrestricted or restricted; insertion order
    		// is the order lines are written back.
    		Map atUsersMap = new LinkedHashMap();
    		String atUsersId = null;
    		
            try {
            	
            	/**
            	*  Read the users from the file.  Check for blank lines.
   				*/
            	
            	BufferedInputStream atBufferedInputStream = new BufferedInputStream(new FileInputStream(adminTrustedUsersFile));

       			InputStreamReader atInputStreamReader = ((!targetOsType.equalsIgnoreCase("mvs")) && (!targetOsType.equalsIgnoreCase("zos")) ? 
				                                                                                    new InputStreamReader(atBufferedInputStream) : 
				                                                                                    new InputStreamReader(atBufferedInputStream,sasEncoding));
				
       			String getEncoding = atInputStreamReader.getEncoding();
       			if (sdwDebugMode) task.log("TRACE:  File encoding = "+ fileEncoding +
       					                   ((!targetOsType.equalsIgnoreCase("mvs")) && (!targetOsType.equalsIgnoreCase("zos")) ?
       					                   "" : ".  SAS Session encoding = "+ sasEncoding) +
       					                   ".  getEncoding() = "+ getEncoding);
       			
        		BufferedReader atUsersReader = new BufferedReader(atInputStreamReader);

        		task.log(ErrorHandling.generateReadFileMembers(task,atFileName),Project.MSG_INFO);

        		while ((atUsersRecord = atUsersReader.readLine()) !=  null) {
        			
        			// A trimmed blank line does not start with ; and yields an empty id, so it is
        			// dropped from the rewritten file.
        			atUsersRecord = atUsersRecord.trim();
        			
        			if (!(atUsersRecord.startsWith(";"))) {
        			
        				boolean unresUserFlag = atUsersRecord.startsWith("*") ? true : false;
        				
        				atUsersId = atUsersRecord.substring(unresUserFlag ? 1 : 0,atUsersRecord.length());

        				if (atUsersId.length() > 0) {

        					recordCount++;
        					
        					if (atUsersId.equalsIgnoreCase(sasAdministratorUser913)) {

        						/**
        						 * The old administrator userid is replaced with the new one.
        						 */
        						
        						if (isUniqueEntry(atUsersMap,sasAdministratorUser92)) {
        							
        							// Example: with old admin id olduser and new id newadm, the
        							// lines *olduser then olduser give one entry newadm=* and a
        							// duplicate warning, and the file gets *newadm. updateCount
        							// counts only the first line, because the second is a
        							// duplicate.
        							atUsersMap.put(sasAdministratorUser92,(unresUserFlag ? "*" : "restricted"));
        							
        							// The update is counted only when the stored id differs in
        							// exact text, so a change of letter case alone still counts.
        							if (!atUsersId.equals(sasAdministratorUser92)) {
        								
        								task.log(ErrorHandling.generateUpdateFileMember(task,atUsersId,sasAdministratorUser92,atFileName),Project.MSG_INFO);
        								
        								updateCount++;
        								
        							}
        							
        						}
        						else {
        							
        							// A duplicate never downgrades an entry: * is kept if any
        							// occurrence had it, and a later * upgrades an earlier
        							// restricted entry.
        							if (unresUserFlag) {
        								
        								atUsersMap.put(sasAdministratorUser92,"*");
        								
        							}
        							
        							task.log(ErrorHandling.generateDuplicateMemberWarning(task,sasAdministratorUser92,atFileName),Project.MSG_WARN);

        						}
        						
        					} 	
        					else if (atUsersId.equalsIgnoreCase(sasTrustedUser913)) {

        						/**
        						 * The old trusted userid is replaced with the new one.
        						 */
        						
        						if (isUniqueEntry(atUsersMap,sasTrustedUser92)) {
        							
        							atUsersMap.put(sasTrustedUser92,(unresUserFlag ? "*" : "restricted"));
        							
        							if (!atUsersId.equals(sasTrustedUser92)) {
        								
        								task.log(ErrorHandling.generateUpdateFileMember(task,atUsersId,sasTrustedUser92,atFileName),Project.MSG_INFO);
        								
        								updateCount++;
        								
        							}
        							
        						}
        						else {
        							
        							if (unresUserFlag) {
        								
        								atUsersMap.put(sasTrustedUser92,"*");
        								
        							}
        							
        							task.log(ErrorHandling.generateDuplicateMemberWarning(task,sasTrustedUser92,atFileName),Project.MSG_WARN);

        						}
        						
        					}
        					else if (atUsersId.equalsIgnoreCase(sasDemoUser913)) {

        						/**
        						 * The old demo userid is replaced with the new one.
        						 */     			
        						
        						if (isUniqueEntry(atUsersMap,sasDemoUser92)) {
        							
        							atUsersMap.put(sasDemoUser92,(unresUserFlag ? "*" : "restricted"));
        							
        							if (!atUsersId.equals(sasDemoUser92)) {
        								
        								task.log(ErrorHandling.generateUpdateFileMember(task,atUsersId,sasDemoUser92,atFileName),Project.MSG_INFO);
        								
        								updateCount++;
        								
        							}
        							
        						}
        						else {
        							
        							if (unresUserFlag) {
        								
        								atUsersMap.put(sasDemoUser92,"*");
        								
        							}
        							
        							task.log(ErrorHandling.generateDuplicateMemberWarning(task,sasDemoUser92,atFileName),Project.MSG_WARN);

        						}
        						
        					} 					
        					else if (targetOsType.equalsIgnoreCase("win")) {

            					/**
    							*  Windows target: the userid may be updated for the target platform.
    							*/        						
        						
        						String updatedUsersRecord = updateUserRecord(atUsersId);

        						// updateUserRecord returns null when the id has no domain or its
        						// domain is not the prior host; the id is then kept as written.
        						if (updatedUsersRecord != null) {

        							if (isUniqueEntry(atUsersMap,updatedUsersRecord)) {
        								
        								atUsersMap.put(updatedUsersRecord,(unresUserFlag ? "*" : "restricted"));

        								if (!atUsersId.equalsIgnoreCase(updatedUsersRecord)) {

        									task.log(ErrorHandling.generateUpdateFileMember(task,atUsersId,updatedUsersRecord,atFileName),Project.MSG_INFO);

        									updateCount++;

        								}

        							}
        							else {
        								
        								if (unresUserFlag) {
        									
        									atUsersMap.put(updatedUsersRecord,"*");
        									
        								}
        								
        								task.log(ErrorHandling.generateDuplicateMemberWarning(task,updatedUsersRecord,atFileName),Project.MSG_WARN);

        							}

        						}
        						else {

        							/**
    	    						*  No updated userid; the entry is kept as it is.
    	    						*/

        							if (isUniqueEntry(atUsersMap,atUsersId)) {
        								
        								atUsersMap.put(atUsersId,(unresUserFlag ? "*" : "restricted"));
        								
        							}
        							else {
        								
        								if (unresUserFlag) {
        									
        									atUsersMap.put(atUsersId,"*");
        									
        								}
        								
        								task.log(ErrorHandling.generateDuplicateMemberWarning(task,atUsersId,atFileName),Project.MSG_WARN);

        							}
        							
        						}
        					
        					} 
        					else {

        						/**
        						*  Other target platforms: entries are kept as they are.
        						*/
        						
        						if (isUniqueEntry(atUsersMap,atUsersId)) {
        							
        							atUsersMap.put(atUsersId,(unresUserFlag ? "*" : "restricted"));
        							
        						}
        						else {
        							
        							if (unresUserFlag) {
        								
        								atUsersMap.put(atUsersId,"*");
        								
        							}
        							
        							task.log(ErrorHandling.generateDuplicateMemberWarning(task,atUsersId,atFileName),Project.MSG_WARN);

        						}
        						
        					}
        					
        				}
        				
        			}
        			else {
        				
        				String commentKey = "comment"+ commentCount;
        				atUsersMap.put(commentKey,atUsersRecord);
        				commentCount++;

        			}
        			
        		}
        		
                if (atUsersReader != null) {
                	
                	try {
                		
                		atUsersReader.close();
                		
                	} catch (java.io. IOException ignored) {
                		
                	}
                	
                }
        		
                /**
                *  Initialize the buffered output writer.
                */
                
                BufferedOutputStream atBufferedOutputStream = new BufferedOutputStream(new FileOutputStream(adminTrustedUsersFile));

                // The file is written back with the same charset choice used for reading,
                // replacing its whole content.
                BufferedWriter atUsersWriter = new BufferedWriter( ((!targetOsType.equalsIgnoreCase("mvs")) && (!targetOsType.equalsIgnoreCase("zos")) ?
						                                           new OutputStreamWriter(atBufferedOutputStream) : 
						                                           new OutputStreamWriter(atBufferedOutputStream,sasEncoding)));
                
                if (sdwDebugMode) task.log("TRACE:  File encoding = "+ fileEncoding +
                		                   ((!targetOsType.equalsIgnoreCase("mvs")) && (!targetOsType.equalsIgnoreCase("zos")) ?
        					               "" : ".  SAS Session encoding = "+ sasEncoding));
        				
                /**
                 * Write the users and comments back to the file.
                 */
	
                task.log(ErrorHandling.generateWriteFileMembers(task,atFileName),Project.MSG_INFO);
                
                // The count message appears only when at least one id changed, for example 1 of 5
                // records.
                if (updateCount > 0) task.log(ErrorHandling.generateUpdateFileMemberCount(task,updateCount,recordCount,atFileName),Project.MSG_INFO);
                
                for (Iterator iter = atUsersMap.keySet().iterator(); iter.hasNext();) {
                	
            		String idKey = (String) iter.next();
            		String auEntry = null;
            		
            		// Comment keys write their stored line verbatim. User keys write * plus the id
            		// for unrestricted entries and the bare id otherwise.
            		if (idKey.startsWith("comment")) {
            			
            			auEntry = (String) atUsersMap.get(idKey);
            			
            		} else {
            			
            			String unrestrictedValue = (String) atUsersMap.get(idKey);
            			
            			if (unrestrictedValue.equalsIgnoreCase("*")) {
            				
            				auEntry = unrestrictedValue + idKey;
            				
            			} else {
            				
            				auEntry = idKey;
            				
            			}
            			
            		}
            		
                    atUsersWriter.write(auEntry);
                    atUsersWriter.newLine();
                
        		}
                
                if (atUsersWriter != null) {
                	
                	try {
                		
                		atUsersWriter.close();
                		
                	} catch (java.io. IOException ignored) {
                		
                	}
                	
                }
            
            }
    		catch (FileNotFoundException fnfx) {
    			
    			logMessage = fnfx.getLocalizedMessage();
    			
    			if (logMessage == null) {
    				
    				logMessage = ErrorHandling.generateFileNotFoundMessage(task,adminTrustedUsersFile.getAbsolutePath());
    				
    			}
    			
    			task.log(logMessage,Project.MSG_WARN);
    			rc = 1;
    			
    		} 
    		catch (IOException iox) {
    			
    			logMessage = iox.getLocalizedMessage();
    			
    			if (logMessage == null) {
    				
    				logMessage = ErrorHandling.generateIOExceptionErrorMessage(task,adminTrustedUsersFile.getAbsolutePath());
    				
    			}
    			
    			task.log(logMessage,Project.MSG_WARN);
    			rc = 1;
    			
    		}
        	
        }
		
		return rc;
		
	}


  /**
   * Copies the admin or trusted users file to new.<name> and appends sdwUserId to the copy,
   * prefixed with * for admin. It then deletes the original and renames the copy to its name. Read
   * and write errors return 1; other exceptions are only logged.
   */
  private static int appendToAdminAndTrustedUsersFiles(MetadatasrvMigrate task, String userSubstring, String sdwUserId) {
    int rc = 0;
    int recordCount = 0;
    int updateCount = 0;
    int commentCount = 1;
    String adminUsersRecord = "";
    String logMessage = null;

    try {
      String userFileName = project.getProperty("iomsrv.metadatasrv." + (userSubstring.equalsIgnoreCase("admin") ? "adminusers" : "trustedusers") + ".file.name");
      String newFileName = "new." + userFileName;
      String usersPath = project.getProperty("metadatasrv.config.dir")+File.separator+userFileName;
      String usersRecord = "";
      File usersFile = new File(usersPath);

      // The existence test uses the static adminUsersFile set by assignAdminUsersMembership, not
      // usersFile, so that method must already have run in this JVM.
      if (adminUsersFile.exists()) {
        // open the existing users file for reading and the new users file for writing
        String newUsersPath = project.getProperty("metadatasrv.config.dir")+File.separator+newFileName;
        File newUsersFile = new File(newUsersPath);
        BufferedInputStream newBufferedInputStream = new BufferedInputStream(new FileInputStream(usersFile));
        InputStreamReader newInputStreamReader = !targetOsType.equalsIgnoreCase("mvs") && !targetOsType.equalsIgnoreCase("zos") ? new InputStreamReader(newBufferedInputStream) : new InputStreamReader(newBufferedInputStream, sasEncoding);
        String getEncoding = newInputStreamReader.getEncoding();
        if (sdwDebugMode) {
          task.log("TRACE:  File encoding = "+fileEncoding+(!targetOsType.equalsIgnoreCase("mvs") && !targetOsType.equalsIgnoreCase("zos") ? "" : ".  SAS Session encoding = "+sasEncoding)+".  getEncoding() = "+getEncoding);
        }
        BufferedReader usersBufferedReader = new BufferedReader(newInputStreamReader);
        BufferedOutputStream newBufferedOutputStream = new BufferedOutputStream(new FileOutputStream(newUsersFile));
        BufferedWriter usersBufferedWriter = new BufferedWriter(!targetOsType.equalsIgnoreCase("mvs") && !targetOsType.equalsIgnoreCase("zos") ? new OutputStreamWriter(newBufferedOutputStream) : new OutputStreamWriter(newBufferedOutputStream, sasEncoding));
        if (sdwDebugMode) {
          task.log("TRACE:  File encoding = "+fileEncoding+(!targetOsType.equalsIgnoreCase("mvs") && !targetOsType.equalsIgnoreCase("zos") ? "" : ".  SAS Session encoding = "+sasEncoding));
        }
        // perform the file creation
        while ((usersRecord = usersBufferedReader.readLine()) != null) {
          usersBufferedWriter.write(usersRecord);
          usersBufferedWriter.newLine();
        }
        if (userSubstring.equalsIgnoreCase("admin")) {
          // The appended id has no line break after it.
          usersBufferedWriter.append("*"+sdwUserId);
        } else {
          usersBufferedWriter.append(sdwUserId);
        }

        if (usersBufferedReader != null) {
          try {
            usersBufferedReader.close();
          } catch (IOException ioe) {
            // no need to do anything here
          }
        }
        if (usersBufferedWriter != null) {
          try {
            usersBufferedWriter.close();
          } catch (IOException ioe) {
            // no need to do anything here
          }
        }
        // The original is removed before the rename so the copy can take its name.
        usersFile.delete();
        newUsersFile.renameTo(usersFile);
      }
    } catch (FileNotFoundException fnfx) {
      logMessage = fnfx.getLocalizedMessage();
      if (logMessage == null) {
        logMessage = ErrorHandling.generateFileNotFoundMessage(task, adminUsersFile.getAbsolutePath());
      }
      task.log(logMessage, Project.MSG_WARN);
      rc = 1;

    } catch (IOException iox) {
      logMessage = iox.getLocalizedMessage();
      if (logMessage == null) {
        logMessage = ErrorHandling.generateIOExceptionErrorMessage(task, adminUsersFile.getAbsolutePath());
      }
      task.log(logMessage, Project.MSG_WARN);
      rc = 1;

    } catch (Exception ex) {
      logMessage = ex.getLocalizedMessage();
      if (logMessage == null) {
        logMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
      }
      logMessage = ErrorHandling.generateMigrationGenericException(task)+"  "+logMessage;
      task.log(logMessage, Project.MSG_WARN);
    }

    return rc;
  }

  /**
   * Replaces every occurrence of the password with eight asterisks; a null or empty password
   * leaves the text unchanged. Example: -pw s3cret -x with password s3cret becomes -pw ********
   * -x.
   */
  private static String maskPassword (String text, String password) {
    return (password != null && password.length() > 0) ? text.replace(password, "********") : text;
  }

  /**
   * Checks keys ignoring case, which a plain containsKey would not do, so SASADM and sasadm count
   * as the same entry. An empty map always gives true.
   */
  private static boolean isUniqueEntry (Map entryMap, String userEntry) {

    if (entryMap.isEmpty()) {
      return true;
    }
    Iterator iter = entryMap.keySet().iterator();

    while (iter.hasNext()) {
      String idKey = (String)iter.next();
      if (userEntry.equalsIgnoreCase(idKey)) {
        return false;
      }
    }

    return true;
  }

  /**
   * Replaces the twelve characters \ / " ' [ ] * ? < > : | with underscores and leaves everything
   * else, spaces included. Example: Sales/EU:2 becomes Sales_EU_2.
   */
  private static String detoxifyDirectory (MetadatasrvMigrate task, String directory) {

    String repositoryDirectory = directory;

    // guard against 'illegal' characters in paths
    repositoryDirectory = repositoryDirectory.replace('\\', '_');
    repositoryDirectory = repositoryDirectory.replace('/', '_');
    repositoryDirectory = repositoryDirectory.replace('"', '_');
    repositoryDirectory = repositoryDirectory.replace('\'', '_');
    repositoryDirectory = repositoryDirectory.replace('[', '_');
    repositoryDirectory = repositoryDirectory.replace(']', '_');
    repositoryDirectory = repositoryDirectory.replace('*', '_');
    repositoryDirectory = repositoryDirectory.replace('?', '_');
    repositoryDirectory = repositoryDirectory.replace('<', '_');
    repositoryDirectory = repositoryDirectory.replace('>', '_');
    repositoryDirectory = repositoryDirectory.replace(':', '_');
    repositoryDirectory = repositoryDirectory.replace('|', '_');

    return repositoryDirectory;
  }

  private static String updateUserRecord (String userId) {

    String host913 = project.getProperty("metadatasrv.migrated.object.configobj.prior.host");
    int domainIndex = host913.indexOf(".");
    // A short name is the text before the first dot; a name with no dot or a leading dot is used
    // whole.
    String domain913 = domainIndex > 0 ? host913.substring(0, domainIndex) : host913;

    String host92 = project.getProperty("metadatasrv.migrated.object.configobj.host");
    domainIndex = host92.indexOf(".");
    String domain92 = domainIndex > 0 ? host92.substring(0, domainIndex) : host92;

    String idDomain = null;
    String idUserId = null;
    int idseparator = userId.indexOf(File.separatorChar);
    int idseparator2 = userId.indexOf('@');

    // retrieve user ID and domain
    if (idseparator != -1) {
      idDomain = userId.substring(0, idseparator);
      idUserId = userId.substring(idseparator+1, userId.length());
    } else if (idseparator2 != -1) {
      idDomain = userId.substring(idseparator2+1, userId.length());
      idUserId = userId.substring(0, idseparator2);
    } else {
      return null;
    }

    // if the domain for the retrieved user ID matches the prior host domain, replace it with the current host domain
    if (idDomain.equalsIgnoreCase(domain913)) {
      StringBuffer updatedUsersRecordBuffer = new StringBuffer();
      if (idseparator != -1) {
        updatedUsersRecordBuffer.append(domain92);
        updatedUsersRecordBuffer.append(File.separator);
        updatedUsersRecordBuffer.append(idUserId);
        String updatedUsersRecord = updatedUsersRecordBuffer.toString();
        return updatedUsersRecord;
      } else if (idseparator2 != -1) {
        updatedUsersRecordBuffer.append(idUserId);
        updatedUsersRecordBuffer.append("@");
        updatedUsersRecordBuffer.append(domain92);
        String updatedUsersRecord = updatedUsersRecordBuffer.toString();
        return updatedUsersRecord;
      } else {
        return null;
      }
    } else {
      return null;
    }

  }

  /**
   * Brings one account (admin, trustusr or demo) in line with the configured display name, name,
   * login and password. An account from a prior migration is found by its new names. Otherwise the
   * Person is searched by name and created when absent. Returns 0 or 2 and leaves the resolved
   * Person id in sasAccountId for the caller.
   */
  private static int upgradeUser (MetadatasrvMigrate task, String userSubstring) {

    int personListSize = 0;
    int rc = 0;
    List loginList = null;
    List personList = null;
    String xmlOptions = "";
    String xmlSelect = "";
    String xmlTemplate = "";
    String repositoryId = foundationRepository.getFQID();

    // gather data
    String sdwDispNm = project.getProperty("oma.person."+userSubstring+".person.display.name");
    String sdwUserNm = project.getProperty("oma.person."+userSubstring+".person.name");
    String sdwUserId = project.getProperty("oma.person."+userSubstring+".login.userid");
    String sdwPasswd = project.getProperty("oma.person."+userSubstring+".login.passwd");
    String smuDispNm = project.getProperty("metadatasrv.old."+userSubstring+".person.display.name"); // Pre-existing users
    String usrAcctTp = project.getProperty("user.account.type");

    // A non-empty metadatasrv.old.<user>.person.display.name marks an account from a prior
    // migration.
    if ((smuDispNm != null) && (smuDispNm.length() > 0)) {
      // user exists from prior Migration

      /*
        Check for duplicate Person objects having the new 'Name' and 'Display Name,
        but with different ObjectIDs.  Make sure that the objectid returned is unique.
       */
      xmlSelect = "<XMLSELECT search=\"Person[@Name='"+sdwDispNm+"' OR @Name='"+sdwUserNm+"']\"/>";
      xmlTemplate = "<TEMPLATES><Person Id=\"\" DisplayName=\"\" Name=\"\"/></TEMPLATES>";
      xmlOptions = xmlSelect+xmlTemplate;
      personList = getMetadataAttributes(task, "Person", repositoryId, xmlOptions);
      personListSize = personList.size();
      // Exactly one Person matching either new name continues; none or several log a multiple
      // person error and return 2.
      if (personListSize == 1) {
        // examine metadata for the user (userSubstring)
        Map personMap = (Map)personList.get(0);
        String personObjectId = (String)personMap.get("Id");

        /*
          Check for Person objects having the SDW AcctADmin, SASDemo and SASTrust ObjectIDs.  These Person
          objects have already been updated and should not be updated again here.
         */
        boolean dupAccount = adminUserId.equalsIgnoreCase(personObjectId) || demoUserId.equalsIgnoreCase(personObjectId) || trustedUserId.equalsIgnoreCase(personObjectId);
        sasAccountId = personObjectId;

        String personObjectName = (String)personMap.get("Name"); // SAS Metadata Server name (object)
        String personObjectDispName = (String)personMap.get("DisplayName"); // SAS Metadata Server display name (object)
        // Names are compared with compareTo, so a difference in letter case also triggers the
        // update.
        if (!dupAccount && ((personObjectName.compareTo(sdwUserNm) != 0) || (personObjectDispName.compareTo(sdwDispNm) != 0))) {
          rc = updatePersonObject(task, sdwDispNm, sdwUserNm, personObjectId);
          if (rc != 0) {
            return 2;
          }
        } else {
          if (dupAccount) {
            // message: information that the user has already been processed (user Person object already updated)
            task.log(ErrorHandling.generatePersonAlreadyUpdated(task, sdwDispNm), Project.MSG_INFO);
            return 0;
          } else {
            // messaging: information only that nothing is being done to the user Person object (no update necessary)
            task.log(ErrorHandling.generatePersonUpdateUnnecessary(task, sdwDispNm), Project.MSG_INFO);
          }
        }

        // step 3.  examine metadata for the login information for this user (userSubstring)
        String smuUserId = project.getProperty("metadatasrv.old."+userSubstring+".login.userid");
        // The external Login is searched by the old user id and this Person.
        xmlSelect = "<XMLSELECT search=\"Login[@UserID='"+smuUserId+"'][AssociatedIdentity/Person[@Id='"+personObjectId+"']]\"/>";
        xmlTemplate = "<TEMPLATES><Login Id=\"\" UserID=\"\" Password=\"\"/></TEMPLATES>";
        xmlOptions = xmlSelect+xmlTemplate;
        List externList = getMetadataAttributes(task, "Login", repositoryId, xmlOptions);

        xmlSelect = "<XMLSELECT search=\"InternalLogin[ForIdentity/Person[@Id='"+personObjectId+"']]\"/>";
        xmlTemplate = "<TEMPLATES><InternalLogin Id=\"\" Name=\"\"/></TEMPLATES>";
        xmlOptions = xmlSelect+xmlTemplate;
        List internList = getMetadataAttributes(task, "InternalLogin", repositoryId, xmlOptions);

        // Any internal login is deleted first; a failed deletion returns 2.
        if (internList.size() > 0) {
          rc = deleteInternalAccount(task, sdwDispNm, sdwUserNm);
          if (rc != 0) {
            return 2;
          }
        }

        // step 4.  assign the login information for this user (userSubstring)
        if (usrAcctTp.equalsIgnoreCase("internal") && !userSubstring.equalsIgnoreCase("demo")) {
          // create an internal account for the user; this is not done for the SASDemo user
          if (externList.size() > 0) {
            // delete the external login
            Map loginMap = (Map)externList.get(0);
            // Only the first external Login found is deleted before the internal account is
            // created.
            String loginObjectId = (String)loginMap.get("Id");
            String loginUserId = (String)loginMap.get("UserID");
            rc = deleteMetadataObject(task, "Login", loginObjectId);
            if (rc != 0) {
              task.log(ErrorHandling.generateLoginDeletedError(task, sdwDispNm, loginUserId), Project.MSG_ERR);
              rc = 2;
            } else {
              task.log(ErrorHandling.generateLoginDeletedInformation(task, sdwDispNm, loginUserId), Project.MSG_INFO);
            }
          }
          rc = createInternalAccount(task, sdwDispNm, sdwUserNm, sdwPasswd);
          if (rc != 0) {
            rc = 2;
          }
        } else {
          // search for an existing Login for this user (userSubstring)
          rc = locateUserLogin(task, userSubstring, personObjectId, smuUserId);
          if (rc != 0) {
            rc = 2;
          }
        }
      } else {
        // step 4.  no unique user Person object:  log an error
        task.log(ErrorHandling.generateMultiplePersonError(task, sdwDispNm), Project.MSG_ERR);
        rc = 2;
      }
    } else {
      // 9.1.3 sources store the display name in Name, so the search uses the configured display
      // name for them and the configured name otherwise.
      String objUserNm = (sourceSasVersion.startsWith("9.1.3") ? sdwDispNm : sdwUserNm);
      // step 2a.  look up the user Person object (userSubstring)
      xmlSelect = "<XMLSELECT search=\"Person[@Name='"+objUserNm+"']\"/>";
      xmlTemplate = "<TEMPLATES><Person Id=\"\" DisplayName=\"\" Name=\"\"/></TEMPLATES>";
      xmlOptions = xmlSelect+xmlTemplate;
      personList = getMetadataAttributes(task, "Person", repositoryId, xmlOptions);
      personListSize = personList.size();
      // With no Person, external accounts and demo get a new Login associated with a Person by
      // names, while internal accounts get a Person and an internal account.
      if (personListSize < 1) {
        // step 3a.  user Person object does not exist (userSubstring):  add one and log the user as new
          if (usrAcctTp.equalsIgnoreCase("external") || userSubstring.equalsIgnoreCase("demo")) {
            // check for an existing Login with this user ID in the default authentication domain
            String defDomain = project.getProperty("iomsrv.metadatasrv.authdomain");
            xmlSelect = "<XMLSELECT search=\"Login[@UserID='"+sdwUserId+"']"+"[Domain/AuthenticationDomain[@Name='"+defDomain+"']]\"/>";
            xmlTemplate = "<TEMPLATES><Login Id=\"\" UserID=\"\" Password=\"\"><Domain/></Login><AuthenticationDomain Id=\"\" Name=\"\"/></TEMPLATES>";
            xmlOptions = xmlSelect+xmlTemplate;
            loginList = getMetadataAttributes(task, "Login", repositoryId, xmlOptions);
            int loginListSize = loginList.size();
            // An existing Login with the new user id in the default domain blocks the creation and
            // returns 2.
            if (loginListSize < 1) {
              // assign a new Login to the user
              rc = assignLoginToUser(task, userSubstring, "", sdwDispNm, sdwUserNm);
              if (rc == 0) {
                task.log(ErrorHandling.generateUserAddedInformation(task, sdwDispNm), Project.MSG_INFO);
              } else {
                task.log(ErrorHandling.generateUserAddedError(task, sdwDispNm), Project.MSG_ERR);
                rc = 2;
              }
            } else {
              task.log(ErrorHandling.generateDuplicateLoginError(task, sdwDispNm, sdwUserId), Project.MSG_ERR);
              rc = 2;
            }
          } else {
            // The new Person carries only DisplayName and Name.
            StringBuffer addMetadataBuffer = new StringBuffer("<Person DisplayName=\""+sdwDispNm+"\" Name=\""+sdwUserNm+"\"></Person>");
            String addMetadataXML = addMetadataBuffer.toString();
            rc = addMetadataObject(task, repositoryId, addMetadataXML);

            // messaging step 'iii':  report results of addMetadataObject()
            if (rc == 0) {
              // message: information user added
              task.log(ErrorHandling.generateUserAddedInformation(task, sdwDispNm), Project.MSG_INFO);

              // step 'iv':  create an internal account for the user
              rc = createInternalAccount(task, sdwDispNm, sdwUserNm, sdwPasswd);
              if (rc != 0) {
                rc = 2;
              }
            } else {
              // message: error user not added
              task.log(ErrorHandling.generateUserAddedError(task, sdwDispNm), Project.MSG_ERR);
              rc = 2;
            }
          }

          // Runs whatever the account step returned, and its result becomes rc.
          if (userSubstring.equalsIgnoreCase("admin")) {
            // b.  assign AdminUsersGroup membership
            rc = assignAdminUsersMembership(task);
            if (rc != 0) {
              rc = 2;
            }
          }

          // Admin and trusted accounts are appended to the users file; demo is not.
          if (!userSubstring.equalsIgnoreCase("demo")) {
            // c.  append the user to the administrator and trusted user list
            rc = appendToAdminAndTrustedUsersFiles(task, userSubstring, sdwUserId);
            if (rc != 0) {
              rc = 2;
            }
          }
      } else if (personListSize == 1) {
        // step 2b.  user Person object already exists (userSubstring):  examine metadata for the user Person
        Map personMap = (Map)personList.get(0);
        // From here the steps match the prior-migration branch, except that the Login search below
        // is not narrowed by user id and the new user id is passed to locateUserLogin.
        String personObjectId = (String)personMap.get("Id");

        /*
          Check for Person objects having the SDW AcctADmin, SASDemo and SASTrust ObjectIDs.  These Person
          objects have already been updated and should not be updated again here.
         */
        boolean dupAccount = adminUserId.equalsIgnoreCase(personObjectId) || demoUserId.equalsIgnoreCase(personObjectId) || trustedUserId.equalsIgnoreCase(personObjectId);
        sasAccountId = personObjectId;

        String personObjectName = (String)personMap.get("Name"); // SAS Metadata Server name (object)
        String personObjectDispName = (String)personMap.get("DisplayName"); // SAS Metadata Server display name (object)
        if (!dupAccount && ((personObjectName.compareTo(sdwUserNm) != 0) || (personObjectDispName.compareTo(sdwDispNm) != 0))) {
          rc = updatePersonObject(task, sdwDispNm, sdwUserNm, personObjectId);
          if (rc != 0) {
            return 2;
          }
        } else {
          if (dupAccount) {
            // message: information that the user has already been processed (user Person object already updated)
            task.log(ErrorHandling.generatePersonAlreadyUpdated(task, sdwDispNm), Project.MSG_INFO);
            return 0;
          } else {
            // messaging: information only that nothing is being done to the user Person object (no update necessary)
            task.log(ErrorHandling.generatePersonUpdateUnnecessary(task, sdwDispNm), Project.MSG_INFO);
          }
        }

        // step 3.  examine metadata for the login information for this user (userSubstring)
        xmlSelect = "<XMLSELECT search=\"Login[AssociatedIdentity/Person[@Id='"+personObjectId+"']]\"/>";
        xmlTemplate = "<TEMPLATES><Login Id=\"\" UserID=\"\" Password=\"\"/></TEMPLATES>";
        xmlOptions = xmlSelect+xmlTemplate;
        List externList = getMetadataAttributes(task, "Login", repositoryId, xmlOptions);

        xmlSelect = "<XMLSELECT search=\"InternalLogin[ForIdentity/Person[@Id='"+personObjectId+"']]\"/>";
        xmlTemplate = "<TEMPLATES><InternalLogin Id=\"\" Name=\"\"/></TEMPLATES>";
        xmlOptions = xmlSelect+xmlTemplate;
        List internList = getMetadataAttributes(task, "InternalLogin", repositoryId, xmlOptions);

        if (internList.size() > 0) {
          rc = deleteInternalAccount(task, sdwDispNm, sdwUserNm);
          if (rc != 0) {
            return 2;
          }
        }

        // step 4.  assign the login information for this user (userSubstring)
        if (usrAcctTp.equalsIgnoreCase("internal") && !userSubstring.equalsIgnoreCase("demo")) {
          // create an internal account for the user; this is not done for the SASDemo user
          if (externList.size() > 0) {
            // delete the external login
            Map loginMap = (Map)externList.get(0);
            String loginObjectId = (String)loginMap.get("Id");
            String loginUserId = (String)loginMap.get("UserID");
            rc = deleteMetadataObject(task, "Login", loginObjectId);
            if (rc != 0) {
              task.log(ErrorHandling.generateLoginDeletedError(task, sdwDispNm, loginUserId), Project.MSG_ERR);
              rc = 2;
            } else {
              task.log(ErrorHandling.generateLoginDeletedInformation(task, sdwDispNm, loginUserId), Project.MSG_INFO);
            }
          }
          rc = createInternalAccount(task, sdwDispNm, sdwUserNm, sdwPasswd);
          if (rc != 0) {
            rc = 2;
          }
        } else {
          // search for an existing Login for this user (userSubstring)
          rc = locateUserLogin(task, userSubstring, personObjectId, sdwUserId);
          if (rc != 0) {
            rc = 2;
          }
        }

        if (userSubstring.equalsIgnoreCase("admin")) {
          // b.  assign AdminUsersGroup membership
          rc = assignAdminUsersMembership(task);
          if (rc != 0) {
            rc = 2;
          }
        }

        if (!userSubstring.equalsIgnoreCase("demo")) {
          // c.  append the user to the administrator and trusted user list
          rc = appendToAdminAndTrustedUsersFiles(task, userSubstring, sdwUserId);
          if (rc != 0) {
            rc = 2;
          }
        }
      } else {
        // step 4d.  several candidate Person objects exist for the same Name/DisplayName:  log a warning
        task.log(ErrorHandling.generateCandidatePersonError(task, sdwDispNm, sdwUserNm), Project.MSG_WARN);
        rc = 2;
      }
    }

    return rc;
  }

 /**
 *  Add internal account
 *
 * @param     task - Task object for logging messages
 * @param     displayName - User account display name
 * @param     userName    - User account name
 * @param     password    - User account password
 * @return    return code -  0=successful; 2=error
 */
private static int createInternalAccount(MetadatasrvMigrate task, String displayName, String userName, String password)
{
	// Sets the internal password for userName through a fresh ISecurity connection, then applies
	// fixed internal login options. Any GenericError, MdException or RemoteException returns 2.
	int rc = 0;
	String logMessage = null;

	try {
		ISecurity_1_1 isecurityConnection;

		isecurityConnection = metadataWorkspace.MakeISecurityConnection();

		isecurityConnection.SetInternalPassword( userName, password );
		// Internal login options for the new account
		isecurityConnection.SetInternalLoginUserOptions( userName
		                                                ,false
		                                                ,false
		                                                ,true
		                                                ,true
		                                                ,0
		                                                ,true
		                                                ,false
		                                                ,false
		                                                ,0L
		                                                );

		task.log( ErrorHandling.generateInternalAccountCreatedInformation(task,displayName), Project.MSG_INFO );
	}
	catch (GenericError ge) {
		// A GenericError's text is logged as it is, with no prefix or disclaimer.
		logMessage = ge.getLocalizedMessage();
		task.log( logMessage, Project.MSG_ERR );
		rc = 2;
    }
	catch (MdException mx) {
		exceptionMessage = mx.getLocalizedMessage();
		if (exceptionMessage == null) {
			// Put together a generic exception disclaimer.
			exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
	    }
		logMessage = ErrorHandling.generateMigrationMdException(task) + "  " + exceptionMessage;
		task.log( logMessage, Project.MSG_ERR );
		rc = 2;
    }
	catch (RemoteException rx) {
		exceptionMessage = rx.getLocalizedMessage();
		if (exceptionMessage == null) {
			// Put together a generic exception disclaimer.
			exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
	    }
	    logMessage = ErrorHandling.generateMigrationRemoteException(task) + "  " + exceptionMessage;
		task.log( logMessage, Project.MSG_ERR );
		rc = 2;
    }
	return(rc);
}

 /**
 *  Delete internal account
 *
 * @param     task - Task object for logging messages
 * @param     displayName - User account display name
 * @param     userName    - User account name
 * @return    return code -  0=successful; 2=error
 */
private static int deleteInternalAccount(MetadatasrvMigrate task, String displayName, String userName)
{
	// Deletes the internal login of userName through a fresh ISecurity connection; errors return
	// 2.
	int rc = 0;
	String logMessage = null;

	try {
		ISecurity_1_1 isecurityConnection;

		isecurityConnection = metadataWorkspace.MakeISecurityConnection();

		isecurityConnection.DeleteInternalLogin( userName );

		task.log( ErrorHandling.generateInternalAccountDeletedInformation(task,displayName), Project.MSG_INFO );
	}
	catch (GenericError ge) {
		exceptionMessage = ge.getLocalizedMessage();
		if (exceptionMessage == null) {
			// Put together a generic exception disclaimer.
			exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
        }
		// A GenericError here also sets the shared errorMessage.
		errorMessage = ErrorHandling.generateGenericErrorMessage(task) + "  " + exceptionMessage;
		task.log( errorMessage, Project.MSG_ERR );
		rc = 2;
    }
	catch (MdException mx) {
		exceptionMessage = mx.getLocalizedMessage();
		if (exceptionMessage == null) {
			// Put together a generic exception disclaimer.
			exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
	    }
		logMessage = ErrorHandling.generateMigrationMdException(task) + "  " + exceptionMessage;
		task.log( logMessage, Project.MSG_ERR );
		rc = 2;
    }
	catch (RemoteException rx) {
		exceptionMessage = rx.getLocalizedMessage();
		if (exceptionMessage == null) {
			// Put together a generic exception disclaimer.
			exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
	    }
	    logMessage = ErrorHandling.generateMigrationRemoteException(task) + "  " + exceptionMessage;
		task.log( logMessage, Project.MSG_ERR );
		rc = 2;
    }
	return(rc);
}

    /**
    *  Handle SAS User attributes to locate User's Login metadata object
    *  - Updates the UserID of the Person's Login in the default authentication domain,
    *    or assigns a new Login to the Person when none is found.
    *
    * @param     task - Task object for logging messages
    * @param     userSubstring - Person name substring
    * @param     personObjectId - Person object Id
    * @param     theUserId - (real) User ID value
    * @return    return code: 0===successful; 2===error
    */

    private static int locateUserLogin(MetadatasrvMigrate task, String userSubstring, String personObjectId, String theUserId) {

        // Updates or creates the Login of a Person in the default authentication domain. When the
        // display name property is empty, the names come from the Person found by id. A single
        // matching Login then has its UserID set to the configured id; zero or several Logins lead
        // to assignLoginToUser.
        int rc = 0;
        String xmlOptions = "";
        String xmlSelect = "";
        String xmlTemplate = "";
        String repositoryId = foundationRepository.getFQID();
        String theDispNm = project.getProperty("oma.person." + userSubstring + ".person.display.name");
        String theUserNm = project.getProperty("oma.person." + userSubstring + ".person.name");
        String sdwUserId = project.getProperty("oma.person." + userSubstring + ".login.userid");
        String defDomain = project.getProperty("iomsrv.metadatasrv.authdomain");

        // Without a configured display name, take the names from the Person object;
        // SAS 9.1.3 sources use fixed user names.
        if (theDispNm == null || theDispNm.length() <= 0) {

            // NOTE:  Search Person by object Id
            xmlSelect = "<XMLSELECT search=" + "\"Person[@Id=" + "'" + personObjectId + "'" + "]" + "\"/>";
            xmlTemplate = "<TEMPLATES><Person DisplayName=" + '"' + '"' + " Id=" + '"' + '"' + " Name=" + '"' + '"' + "/></TEMPLATES>";
            xmlOptions = xmlSelect + xmlTemplate;
            List personList = getMetadataAttributes( task, "Person", repositoryId, xmlOptions );
            if (personList.size() == 1) {
                Map personMap = (Map)personList.get(0);
                // For 9.1.3 sources the Person's Name serves as display name, and the user name is
                // fixed by account: admin gives sasadm, demo gives sasdemo, anything else gives
                // sastrust.
                theDispNm = (sourceSasVersion.startsWith("9.1.3")) ? (String)personMap.get("Name") : (String)personMap.get("DisplayName");
                theUserNm = (sourceSasVersion.startsWith("9.1.3")) ?
                    ((userSubstring.equalsIgnoreCase("admin")) ? "sasadm" : ((userSubstring.equalsIgnoreCase("demo")) ? "sasdemo" : "sastrust")) : (String)personMap.get("Name");
            }
        }

        // NOTE:  XML Metadata Search Query
        xmlSelect = "<XMLSELECT search=" + "\"Login" + (!theUserId.contentEquals("") ? "[@UserID=" + "'" + theUserId + "'" + "]" : "")
            + "[AssociatedIdentity/Person[@Id=" + "'" + personObjectId + "'" + "]]" + "[Domain/AuthenticationDomain[@Name=" + "'" + defDomain + "'" + "]]" + "\"/>";
        xmlTemplate = "<TEMPLATES><Login Id=" + '"' + '"' + " UserID=" + '"' + '"' + " Password=" + '"' + '"' + "><Domain/></Login><AuthenticationDomain Id=" + '"' + '"' + " Name=" + '"' + '"' + "/></TEMPLATES>";
        xmlOptions = xmlSelect + xmlTemplate;
        // An empty theUserId drops the UserID filter, so any Login of the Person in the default
        // domain counts.
        List loginList = getMetadataAttributes( task, "Login", repositoryId, xmlOptions );

        String loginObjectId = "";
        // Exactly one Login is updated; zero or several make a new Login for the Person.
        if (loginList.size() == 1) {
            Map loginMap = (Map)loginList.get(0);
            loginObjectId = (String)loginMap.get("Id");

            // UserID Attribute
            rc = updateLoginObject( task, !userSubstring.equalsIgnoreCase("demo"), sdwUserId, "", theDispNm, loginObjectId );
            if (rc != 0) {
                rc = 2;
            }
        }
        else {
            rc = assignLoginToUser(task, userSubstring, personObjectId, theDispNm, theUserNm);
        }
        return( rc );
    }

    /**
    *  Handle SAS User metadata objects
    *  - Summarizes the account's Logins and stores the instruction details as project properties.
    *
    * @param     task - Task object for logging messages
    * @param     userSubstring - Person name substring
    * @return    return code: 0===successful; 2===error
    */

    private static int summarizeSasUserAccountLogins(MetadatasrvMigrate task, String userSubstring) {

        // Sets three instruction properties per account: .name with the display name, .sdwlogin
        // with the login and domain fragment for the configured user id, and .loginlist with an
        // HTML ordered list of the Person's other Logins. The list stays empty unless the Person
        // is found and has one matching external Login or any internal Login. Always returns 0.
        int rc = 0;
        String docpartMessage = "";
        String loginAuthDomainMessage = "";
        String xmlOptions = "";
        String xmlSelect = "";
        String xmlTemplate = "";
        String userAccountType = project.getProperty("user.account.type");     // internal, external
        String localizedDocpartFragmentLogin = project.getProperty("instructions_metadatasrv_details_login.txt");
        String localizedDocpartFragmentDomain = project.getProperty("instructions_metadatasrv_details_auth_domain.txt");
        String repositoryId = foundationRepository.getFQID();

        String sdwDispNm = project.getProperty("oma.person." + userSubstring + ".person.display.name");
        // Without a configured display name, the fallback property ends in .external or .internal
        // according to the account type.
        String extDispNm = (sdwDispNm != null && sdwDispNm.length() > 0) ? sdwDispNm :
            project.getProperty("oma.person." + userSubstring + ((userAccountType.equalsIgnoreCase("external")) ? ".person.display.name.external" : ".person.display.name.internal") );

        String sdwUserNm = project.getProperty("oma.person." + userSubstring + ".person.name");
        String extUserNm = (sdwUserNm != null && sdwUserNm.length() > 0) ? sdwUserNm :
            project.getProperty("oma.person." + userSubstring + ".person.name.external");

        String sdwUserId = project.getProperty("oma.person." + userSubstring + ".login.userid");
        // Only external accounts and demo use the default domain. Internal accounts use an empty
        // domain, which also leaves the domain fragment out of .sdwlogin.
        String defDomain = (userAccountType.equalsIgnoreCase("external") || userSubstring.equalsIgnoreCase("demo")) ? project.getProperty("iomsrv.metadatasrv.authdomain") : "";

        // NOTE:  Search from Person Name
        xmlSelect = "<XMLSELECT search=" + "\"Person[@Name=" + "'" + extUserNm + "'" + "]" + "\"/>";
        xmlTemplate = "<TEMPLATES><Person Id=" + '"' + '"' + " DisplayName=" + '"' + '"' + " Name=" + '"' + '"' + "/></TEMPLATES>";
        xmlOptions = xmlSelect + xmlTemplate;
        List personList = getMetadataAttributes( task, "Person", repositoryId, xmlOptions );
        if (personList.size() == 1) {
            Map personMap = (Map)personList.get(0);
            String personObjectId = (String)personMap.get("Id");

            // NOTE:  Get existing External Logins for Person
            xmlSelect = "<XMLSELECT search=" + "\"Login" + "[@UserID=" + "'" + sdwUserId + "'" + "]"
                    + "[AssociatedIdentity/Person[@Id=" + "'" + personObjectId + "'" + "]]"
                    + "[Domain/AuthenticationDomain[@Name=" + "'" + defDomain + "'" + "]]" + "\"/>";
            xmlTemplate = "<TEMPLATES><Login Id=" + '"' + '"' + " UserID=" + '"' + '"' + " Password=" + '"' + '"' + "><Domain/></Login><AuthenticationDomain Id=" + '"' + '"' + " Name=" + '"' + '"' + "/></TEMPLATES>";
            xmlOptions = xmlSelect + xmlTemplate;
            List externList = getMetadataAttributes( task, "Login", repositoryId, xmlOptions );

            // NOTE:  Get existing Internal Logins for Person
            xmlSelect = "<XMLSELECT search=" + "\"InternalLogin[ForIdentity/Person[@Id=" + "'" + personObjectId + "'" + "]]" + "\"/>";
            xmlTemplate = "<TEMPLATES><InternalLogin Id=" + '"' + '"' + " Name=" + '"' + '"' + "/></TEMPLATES>";
            xmlOptions = xmlSelect + xmlTemplate;
            List internList = getMetadataAttributes( task, "InternalLogin", repositoryId, xmlOptions );

            // Report the account when it has one matching external Login or any internal Login
            if (externList.size() == 1 || internList.size() > 0) {
                task.log( ((userSubstring.equalsIgnoreCase("admin")) ?
                           ErrorHandling.generateAdminAccountSummary(task, extDispNm, sdwUserId, defDomain) :
                          (userSubstring.equalsIgnoreCase("demo")) ?
                           ErrorHandling.generateDemoAccountSummary(task, extDispNm, sdwUserId, defDomain) :
                           ErrorHandling.generateTrustedAccountSummary(task, extDispNm, sdwUserId, defDomain)
                         ), Project.MSG_INFO );

                // The Login reported in the summary is the single external one, or else the first
                // internal login; its id is skipped in the list.
                Map loginMap = (externList.size() == 1) ? (Map)externList.get(0) : (Map)internList.get(0);
                String loginObjectId = (String)loginMap.get("Id");

               // NOTE:  List all Logins of the Person
                xmlSelect = "<XMLSELECT search=" + "\"Login[AssociatedIdentity/Person[@Id=" + "'" + personObjectId + "'" + "]]\"/>";
                xmlTemplate = "<TEMPLATES><Login Id=" + '"' + '"' + " UserID=" + '"' + '"' + " Password=" + '"' + '"' + "><Domain/></Login><AuthenticationDomain Id=" + '"' + '"' + " Name=" + '"' + '"' + "/></TEMPLATES>";
                xmlOptions = xmlSelect + xmlTemplate;
                List docpartList = getMetadataAttributes( task, "Login", repositoryId, xmlOptions );
                for (int i=0; i<docpartList.size(); i++) {
                    Map docpartMap = (Map)docpartList.get(i);
                    String docpartLoginObjectId = (String)docpartMap.get("Id");

                    // NOTE:  Skip the Login already reported
                    if (!(loginObjectId.length() > 0 && loginObjectId.equalsIgnoreCase(docpartLoginObjectId))) {
                        String loginUserId = (String)docpartMap.get("UserID");
                        String authDomainName = "";
                        List domainList = (List)docpartMap.get("Domain");
                        if (domainList != null && domainList.size() > 0) {
                            Map domainMap = (Map)domainList.get(0);
                            authDomainName = (String)domainMap.get("Name");
                        }
                        // The first extra Login opens the list with <ol> and the literal text
                        // ${line.separator}, and logs the list header once.
                        if (docpartMessage.length() == 0) {
                            docpartMessage = "<ol> ${line.separator}";
                            task.log( ErrorHandling.generateAccountLoginListSummary(task), Project.MSG_INFO );
                        }

                        loginAuthDomainMessage = ErrorHandling.generateAccountDocpartFragmentLogin(task, localizedDocpartFragmentLogin, loginUserId);
                        if (authDomainName.length() > 0 && !authDomainName.equalsIgnoreCase("")) {
                            loginAuthDomainMessage += ErrorHandling.generateAccountDocpartFragmentAuthDomain(task, localizedDocpartFragmentDomain, authDomainName);
                        }
                        // Each item is <li>, then the login fragment plus the domain fragment when
                        // the Login has a domain, then </li>.
                        docpartMessage += "<li>" + loginAuthDomainMessage + "</li> ${line.separator}";

                        loginAuthDomainMessage = ErrorHandling.generateAccountDocpartLoginList(task, loginUserId, authDomainName);
                        task.log( loginAuthDomainMessage, Project.MSG_INFO );
                    }
                }
            }
        }
        String propertyName = "metadatasrv.instructions.details." + userSubstring + ".name";
        project.setProperty( propertyName, extDispNm );

        loginAuthDomainMessage = ErrorHandling.generateAccountDocpartFragmentLogin(task, localizedDocpartFragmentLogin, sdwUserId);
        if (defDomain.length() > 0 && !defDomain.equalsIgnoreCase("")) {
            loginAuthDomainMessage += ErrorHandling.generateAccountDocpartFragmentAuthDomain(task, localizedDocpartFragmentDomain, defDomain);
        }
        propertyName = "metadatasrv.instructions.details." + userSubstring + ".sdwlogin";
        project.setProperty( propertyName, loginAuthDomainMessage );

        // A started list is closed with </ol></li>, and an empty one stays empty. Example with one
        // extra Login: <ol> ${line.separator}<li>…</li> ${line.separator}</ol></li>
        // ${line.separator}.
        docpartMessage += (((docpartMessage.length() > 0)) ?  "</ol></li> ${line.separator}" : "");
        propertyName = "metadatasrv.instructions.details." + userSubstring + ".loginlist";
        project.setProperty( propertyName, docpartMessage );

        return( rc );
    }

 /**
 *  Add a Login object in the default authentication domain
 *
 * @param     task - Task object for logging messages
 * @param     displayName - Login Name  (do not add quotes)
 * @param     userId - UserID Name  (typically, the login user id) (do not add quotes)
 * @return    return code -  0=successful; 2=error
 */

    private static int addLoginObject(MetadatasrvMigrate task, String displayName, String userId) {

        // Adds a Login named Login.<displayName> with the given user id in the default
        // authentication domain. The domain is referred to by ObjRef when exactly one is found and
        // by Name otherwise. Returns 0 or 2.
        int rc = 0;
        String repositoryId = foundationRepository.getFQID();
        String defDomain = project.getProperty("iomsrv.metadatasrv.authdomain");

        // NOTE:  XML Metadata Search Query
        String xmlSelect = "<XMLSELECT search=" + "\"AuthenticationDomain[@Name=" + "'" + defDomain + "'" + "]\"/>";
        String xmlTemplate = "<TEMPLATES><AuthenticationDomain Id=" + '"' + '"' + " Name=" + '"' + '"' + "/></TEMPLATES>";
        String xmlOptions = xmlSelect + xmlTemplate;
        List domainList = getMetadataAttributes( task, "AuthenticationDomain", repositoryId, xmlOptions );
        String domainAttribute;
        // The closing quote of the attribute value is added with the Login XML below
        if (domainList.size() == 1) {
            Map domainMap = (Map)domainList.get(0);
            String domainObjectId = (String)domainMap.get("Id");
            domainAttribute = "ObjRef=" + "'" + domainObjectId;
        }
        else {
            domainAttribute = "Name=" + "'" + defDomain;
        }

        // NOTE:  Login Object with its authentication domain
        String addMetadataXML = "<Login Name='Login."
        + displayName + "' UserId='"
        + userId + "'>"
        + "<Domain>"
        + "<AuthenticationDomain " + domainAttribute + "'/>"
        + "</Domain>"
        + "</Login>";
        // Example: display name Admin and user id u1, with a domain found, give <Login
        // Name='Login.Admin' UserId='u1'><Domain><AuthenticationDomain
        // ObjRef='<id>'/></Domain></Login>.
        rc = addMetadataObject( task, repositoryId, addMetadataXML );
        if (rc != 0) {
            task.log( ErrorHandling.generateLoginAddedError(task,displayName,userId), Project.MSG_ERR );
            rc = 2;
        }
        else {
            task.log( ErrorHandling.generateLoginAddedInformation(task,displayName,userId), Project.MSG_INFO );
        }
        return( rc );
    }

    /**
    *  Assign a new Login to a Person
    *
    * @param     task - Task object for logging messages
    * @param     userSubstring - Person name substring
    * @param     personObjectId - Person object Id (may be empty)
    * @param     displayName - Login Name  (do not add quotes)
    * @param     objectName - Person Name used when no Person object Id is given (do not add quotes)
    * @return    return code -  0=successful; 2=error
    */
    private static int assignLoginToUser(MetadatasrvMigrate task, String userSubstring, String personObjectId, String displayName, String objectName) {
        // Adds a Login for the configured user id, then finds it again by user id and default
        // domain and sets its AssociatedIdentity. That is by ObjRef when a Person id is given, or
        // by DisplayName and Name otherwise. If the second query does not return exactly one
        // Login, no association is made and 0 is returned.
        int rc = 0;
        String sdwUserId = project.getProperty("oma.person." + userSubstring + ".login.userid");
        rc = addLoginObject(task, displayName, sdwUserId);
        if (rc == 0) {
            String repositoryId = foundationRepository.getFQID();
            String defDomain = project.getProperty("iomsrv.metadatasrv.authdomain");

            // NOTE:  XML Metadata Search Query
            String xmlSelect = "<XMLSELECT search=" + "\"Login" + "[@UserID=" + "'" + sdwUserId + "'" + "]"
                + "[Domain/AuthenticationDomain[@Name=" + "'" + defDomain + "'" + "]]" + "\"/>";
            String xmlTemplate = "<TEMPLATES><Login Id=" + '"' + '"' + " UserID=" + '"' + '"' + " Password=" + '"' + '"' + "><Domain/></Login><AuthenticationDomain Id=" + '"' + '"' + " Name=" + '"' + '"' + "/></TEMPLATES>";
            String xmlOptions = xmlSelect + xmlTemplate;
            List loginList = getMetadataAttributes( task, "Login", repositoryId, xmlOptions );
            if (loginList.size() == 1) {
                Map loginMap = (Map)loginList.get(0);
                String loginObjectId = (String)loginMap.get("Id");

                // NOTE:  Update Login User reference (by object Id, else by DisplayName and Name)
                String updateLoginXML = "<Login Id='" + loginObjectId + "'>"
                + "<AssociatedIdentity>"
                + ((personObjectId != null && personObjectId.length() > 0) ? "<Person ObjRef='" + personObjectId + "'/>" : "<Person DisplayName='" + displayName + "' Name='" + objectName +  "'/>")
                + "</AssociatedIdentity>"
                + "</Login>";
                rc = updateMetadataAssociations( task, updateLoginXML );
                // The update message is logged only on the by-name path.
                if (personObjectId == null || personObjectId.length() <= 0) {
                   if (rc != 0) {
                       task.log( ErrorHandling.generateLoginUpdatedError(task,displayName,sdwUserId), Project.MSG_ERR );
                   }
                   else {
                       task.log( ErrorHandling.generateLoginUpdatedInformation(task,displayName,sdwUserId), Project.MSG_INFO );
                   }
                }
                if (rc != 0) {
                    rc = 2;
                }
            }
        }
        else {
            task.log( ErrorHandling.generateLoginAddedError(task,displayName,sdwUserId), Project.MSG_ERR );
            rc = 2;
        }
        return( rc );
    }

    /**
    *  Reset the UserID of a Login object
    *
    * @param     task - Task object for logging messages
    * @param     setPasswordFlag - not used
    * @param     userId - Login User ID
    * @param     password - not used
    * @param     displayName - Person's DisplayName/Login Name
    * @param     loginObjectId - Login Object Id
    * @return    return code -  0=successful; 2=error
    */

    private static int updateLoginObject(MetadatasrvMigrate task, boolean setPasswordFlag, String userId, String password, String displayName, String loginObjectId) {
        // Only the UserID attribute is written, through updateMetadataAttributes; any failure
        // returns 2.
        int rc = 0;
        List nameList = new ArrayList();
        List valueList = new ArrayList();
        String logMessage = null;

        nameList.add("UserID");
        valueList.add(userId);
        rc = updateMetadataAttributes( task, "Login", loginObjectId, nameList, valueList );
        if (rc != 0) {
            task.log( ErrorHandling.generateLoginUpdatedError(task,displayName,userId), Project.MSG_ERR );
            rc = 2;
        }
        else {
            task.log( ErrorHandling.generateLoginUpdatedInformation(task,displayName,userId), Project.MSG_INFO );
        }
        return( rc );
    }


   /**
    * Associate the metadata server component with the Machine object named
    * by the iomsrv.metadatasrv.host property, and delete the previously
    * associated Machine object when nothing else uses it.
    * <b>
    * This method requires the mdFactory pointer to be in - context.
    * </b>.
    * 
    * @param task MetadatasrvMigrate	The ant task instance.
    * @param serverComponentId String	The metadata id of the iom
    *                                   (metadata) server component.
    * @param serverComponentName String	The name of the iom (metadata)
    *                                   server component object.
    * @param sourceMachineId String	The machine id currently associated to
    *                                   the server component object.
    * @param sourceMachineName String	The name (or host name) of the
    *                                   currently associated Machine object.
    * 
    * @return int	0 if successful, 1 for a warning that does not stop
    *               the program, 2 on failure.
    */
   private static int updateMachineAssociation(MetadatasrvMigrate task,
                                               String serverComponentId,
                                               String serverComponentName,
                                               String sourceMachineId,
                                               String sourceMachineName)
   {
      // Takes one of three routes. With a source Machine id and an existing Machine named after
      // the host, the component's AssociatedMachine is replaced by that Machine's ObjRef. With no
      // source id, a new Machine named after the host is added with the component deployed on it.
      // Otherwise the association is replaced by a Machine given by Name. The old Machine is then
      // deleted if unused.
      StringBuffer addMetadataBuffer = null;
      int rc = 0;

      // Identify the machine object which has the host name.
      String repositoryId = foundationRepository.getFQID();
      String metadataServerHost =
         project.getProperty("iomsrv.metadatasrv.host");

      String xmlSelect =
         "<XMLSELECT" + " " +
            "search=\"Machine[@Name='" + metadataServerHost + "']\"" +
         "/>";
      String xmlTemplate =
         "<TEMPLATES>" +
            "<Machine Id=\"\" Name=\"\"/>" +
         "</TEMPLATES>";
      String xmlOptions = xmlSelect + xmlTemplate;
      List machineList =
         getMetadataAttributes(task, "Machine", repositoryId, xmlOptions);
      // An empty sourceMachineId always takes the else branch, even when a Machine with the host
      // name exists.
      if (machineList.size() != 0
          && !sourceMachineId.equalsIgnoreCase(""))
      {
         // Use the first matching machine.
         Map machineMap = (Map) machineList.get(0);
         String machineId = (String) machineMap.get("Id");
         String machineName = (String) machineMap.get("Name");
         // Associate the machine metadata ID object to the server component.
         String updateAssociatedMachineXML =
            "<ServerComponent Id='" + serverComponentId + "'>" +
               "<AssociatedMachine function='Replace'>" +
                  "<Machine ObjRef='" + machineId + "'/>" +
               "</AssociatedMachine>" +
            "</ServerComponent>";
         rc =
            updateMetadataAssociations(task, updateAssociatedMachineXML);
         if (rc != 0) {
            task.log(ErrorHandling.generateServerHostWarning(task,
                                                             metadataServerHost,
                                                             serverComponentName),
                     Project.MSG_WARN);
            rc = 1;
         }
         else {
            task.log(ErrorHandling.generateAssignedServerHost(task,
                                                              metadataServerHost,
                                                              serverComponentName),
                     Project.MSG_INFO);
         }
      }
      else {
         // No matching machine, or no machine associated yet.
         if (sourceMachineId.equalsIgnoreCase("")) {
            // Add a new machine with the metadata server host name.
            addMetadataBuffer =
               new StringBuffer("<Machine Name=\"" + metadataServerHost + "\">" +
                                   "<DeployedComponents>" +
                                      "<ServerComponent ObjRef=\"" + serverComponentId + "\"/>" +
                                   "</DeployedComponents>" +
                                "</Machine>");
            String addMetadataXML = addMetadataBuffer.toString();
            // Add the machine.
            rc =
               addMetadataObject(task, repositoryId, addMetadataXML);
         }
         else {
            // Use the machine name.
            String updateAssociatedMachineXML =
               "<ServerComponent Id='" + serverComponentId + "'>" +
                  "<AssociatedMachine function='Replace'>" +
                     "<Machine Name='" + metadataServerHost + "'/>" +
                  "</AssociatedMachine>" +
               "</ServerComponent>";
            rc =
               updateMetadataAssociations(task, updateAssociatedMachineXML);
         }
         // Any failure of the add or update becomes a warning with rc 1.
         if (rc != 0) {
            task.log(ErrorHandling.generateServerHostWarning(task,
                                                             metadataServerHost,
                                                             serverComponentName),
                     Project.MSG_WARN);
            rc = 1;
         }
         else {
            task.log(ErrorHandling.generateAssignedServerHost(task,
                                                              metadataServerHost,
                                                              serverComponentName),
                     Project.MSG_INFO);
         }
      }

      // Check if the source machine is delete safe at this point.
      if (!sourceMachineId.equalsIgnoreCase("")) {
         // The old Machine is read back with its DeployedComponents and Trees, using flag 4, only
         // when one was associated before.
         int omiFlags = 0;
         MdObjectStore machineStore = null;
         try {
            machineStore =
               mdFactory.createObjectStore((MdStore)null,
                                           "MdObjectStore::updateMachineAssociation");
            // Read the source machine with its deployed components and trees.
            // Create empty lists for metadata binding.
            List emptySimpleAttributeList = new ArrayList(0);
            List emptyComplexObjectList = new ArrayList(0);
            xmlTemplate =
               "<TEMPLATES>" +
                  "<Machine Id=\"\" Name=\"\">" +
                     "<DeployedComponents/>" +
                     "<Trees/>" +
                  "</Machine>" +
                  "<Tree Id=\"\" Name=\"\"/>" +
               "</TEMPLATES>";
            omiFlags = 4;
            Machine machine =
               (Machine) mdFactory.getOMIUtil().getMetadataAllDepths(machineStore,
                  "Machine",
                  sourceMachineId,
                  emptySimpleAttributeList,
                  emptyComplexObjectList,
                  xmlTemplate,
                  omiFlags);

            // Only delete the associated Machine object, if the there are no machine
            // group trees and the deployed components are zero.
            boolean deleteMachine = true;
            // A tree named MachineGroup, in any letter case, keeps the Machine.
            List treesList = machine.getTrees();
            int treesListSize = treesList.size();
            if (treesListSize > 0) {
               for (int treeIndex = 0; treeIndex < treesList.size(); treeIndex++) {
                  Tree tree = (Tree) treesList.get(treeIndex);
                  if (tree.getName().equalsIgnoreCase("MachineGroup")) {
                     // Do not delete the Machine from the server association group tree.
                     deleteMachine = false;
                     break;
                  }
               }
            }
            List deployedComponentsList = machine.getDeployedComponents();
            int deployedComponentsListSize = deployedComponentsList.size();
            // The old Machine is deleted only when both checks pass; the delete result then
            // becomes rc.
            if (deployedComponentsListSize == 0 && deleteMachine)
            {
               // Safe to delete the source machine.
               rc =
                  deleteMetadataObject(task,
                                       "Machine",
                                       sourceMachineId);
               if (rc == 0)
               {
                  task.log(ErrorHandling.generateMetadataObjectDeleted(task,
                                                                       "Machine",
                                                                       sourceMachineName,
                                                                       sourceMachineId),
                           Project.MSG_INFO);
               }
            }
         }
         catch (MdException mx) {
            exceptionMessage =
               mx.getLocalizedMessage();
            if (exceptionMessage == null) {
               exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
            }
            String logMessage = ErrorHandling.generateMigrationRemoteException(task) +
                                "  " +
                                exceptionMessage;
            task.log(logMessage,
                     Project.MSG_ERR);
            rc = 2;
         }
         catch (RemoteException rx) {
            exceptionMessage =
               rx.getLocalizedMessage();
            if (exceptionMessage == null) {
               exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
            }
            String logMessage = ErrorHandling.generateMigrationRemoteException(task) +
                                "  " +
                                exceptionMessage;
            task.log(logMessage,
                     Project.MSG_ERR);
            rc = 2;
         }
         finally {
            try {
               if (machineStore != null) {
                  machineStore.dispose();
               }
            }
            catch (RemoteException rx) {
               exceptionMessage =
                  rx.getLocalizedMessage();
               if (exceptionMessage == null) {
                  exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
               }
               String logMessage = ErrorHandling.generateMigrationRemoteException(task) +
                                   "  " +
                                   exceptionMessage;
               task.log(logMessage, Project.MSG_ERR);
               // A dispose failure returns 1 from the finally block, replacing any other result.
               return 1;
            }
         }
      }
      return (rc);
   }


   /**
    * Writes the Person's DisplayName and Name in a single update; a failure returns 2.
    */
   private static int updatePersonObject(MetadatasrvMigrate task,
                                         String displayName,
                                         String objectName,
                                         String personObjectId)
   {
      int rc = 0; // Return code.
      List nameList = new ArrayList();
      List valueList = new ArrayList();
      String logMessage = null;

      // Simple attributes to update:  Name and DisplayName
      nameList.add("DisplayName");
      valueList.add(displayName);
      nameList.add("Name");
      valueList.add(objectName);
      rc =
         updateMetadataAttributes(task,
                                  "Person",
                                  personObjectId,
                                  nameList,
                                  valueList);
      if (rc != 0) {
         task.log(ErrorHandling.generatePersonUpdatedError(task,
                                                           displayName),
                  Project.MSG_ERR);
         rc = 2;
      }
      task.log(ErrorHandling.generatePersonUpdatedInformation(task,
                                                              displayName),
               Project.MSG_INFO);
      return (rc);
   }


   private static int addMetadataObject(MetadatasrvMigrate task,
                                        String repositoryId,
                                        String inXML)
   {
      // Flag value passed to addMetadata as it stands.
      int omiFlags = 0x10000000;
      int rc = 0; // Return code.
      String logMessage = null;
      StringHolder outXML = new StringHolder();

      // The repositoryId needs to remove the prefix, if any.
      int repositoryIndex = repositoryId.indexOf(".");
      String shortRepositoryId = (repositoryIndex > 0)
          ? repositoryId.substring(repositoryIndex + 1, repositoryId.length())
          : repositoryId;
      try {
         // rc is whatever addMetadata returns when it does not throw; exceptions give 2.
         rc = mdFactory.getOMIUtil().addMetadata(inXML,
                                                 shortRepositoryId,
                                                 outXML,
                                                 omiFlags);
      }
      catch (MdException mx) {
         exceptionMessage =
            mx.getLocalizedMessage();
         if (exceptionMessage == null) {
            exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
         }
         logMessage = ErrorHandling.generateMigrationMdException(task) +
                      "  " +
                      exceptionMessage;
         task.log(logMessage,
                  Project.MSG_ERR);
         rc = 2;
      }
      catch (RemoteException rx) {
         exceptionMessage =
            rx.getLocalizedMessage();
         if (exceptionMessage == null) {
            exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
         }
         logMessage = ErrorHandling.generateMigrationRemoteException(task) +
                      "  " +
                      exceptionMessage;
         task.log(logMessage,
                  Project.MSG_ERR);
         rc = 2;
      }

      return (rc);
   }

   /**
    * Deletes one object by type and id. Returns 0, or 2 after logging an MdException or
    * RemoteException.
    */
   private static int deleteMetadataObject(MetadatasrvMigrate task,
                                           String metadataType,
                                           String objectId)
   {
      int rc = 0; // Return code.
      String logMessage = null;

      try {
         mdFactory.getOMIUtil().deleteMetadataObject(metadataType, objectId);
      }
      catch (MdException mx) {
         exceptionMessage =
            mx.getLocalizedMessage();
         if (exceptionMessage == null) {
            exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
         }
         logMessage = ErrorHandling.generateMigrationMdException(task) +
                      "  " +
                      exceptionMessage;
         task.log(logMessage,
                  Project.MSG_ERR);
         rc = 2;
      }
      catch (RemoteException rx) {
         exceptionMessage =
            rx.getLocalizedMessage();
         if (exceptionMessage == null) {
            exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
         }
         logMessage = ErrorHandling.generateMigrationRemoteException(task) +
                      "  " +
                      exceptionMessage;
         task.log(logMessage,
                  Project.MSG_ERR);
         rc = 2;
      }
      return (rc);
   }


   /**
    * Shared query helper: runs the XMLSELECT and template in xmlOptions with flag value 388.
    * Returns the list of per-object maps, or null when the query failed; callers that call size()
    * on the result rely on it being non-null.
    */
   private static List getMetadataAttributes(MetadatasrvMigrate task,
                                             String metadataType,
                                             String repositoryId,
                                             String xmlOptions)
   {
      int omiFlags = 388;
      List objectList = getMetadataObjectsUncached(task,
                                                   metadataType,
                                                   repositoryId,
                                                   xmlOptions,
                                                   omiFlags);
      return (objectList);
   }


   private static List getMetadataObjectsUncached(MetadatasrvMigrate task,
                                                  String metadataType,
                                                  String repositoryId,
                                                  String xmlOptions,
                                                  int omiFlags)
   {
      // A type of Root adds 0x10 to the flags, so 388 becomes 404; every other type keeps the
      // value given.
      List objectList = null;
      String logMessage = null;

      // A "Root" request adds the 0x10 OMI flag.
      int localFlags =
         metadataType.equalsIgnoreCase("Root") ? omiFlags | 0x10
            : omiFlags;

      // Every failure is logged only as a warning and leaves objectList null.
      try {
         objectList = mdFactory.getOMIUtil().getMetadataObjectsNoCache(metadataType,
                                                                       repositoryId,
                                                                       xmlOptions,
                                                                       localFlags);
      }
      catch (MdException mx) {
         exceptionMessage =
            mx.getLocalizedMessage();
         if (exceptionMessage == null) {
            exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
         }
         logMessage = ErrorHandling.generateMigrationMdException(task) +
                      "  " +
                      exceptionMessage;
         task.log(logMessage,
                  Project.MSG_WARN);
      }
      catch (RemoteException rx) {
         exceptionMessage =
            rx.getLocalizedMessage();
         if (exceptionMessage == null) {
            exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
         }
         logMessage = ErrorHandling.generateMigrationRemoteException(task) +
                      "  " +
                      exceptionMessage;
         task.log(logMessage,
                  Project.MSG_WARN);
      }
      catch (Exception ex) {
         exceptionMessage =
            ex.getLocalizedMessage();
         if (exceptionMessage == null) {
            exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
         }
         logMessage = ErrorHandling.generateMigrationQueryException(task) +
                      "  " +
                      exceptionMessage;
         task.log(logMessage,
                  Project.MSG_WARN);
      }
      return (objectList);
   }


   /**
    * Sets the attributes named in the first list to the values at the same positions in the second
    * list. Returns 0, or 2 on MdException or RemoteException.
    */
   private static int updateMetadataAttributes(MetadatasrvMigrate task,
                                               String metadataType,
                                               String objectId,
                                               List attributes,
                                               List values)
   {
      int rc = 0;
      String logMessage = null;

      try {
         mdFactory.getOMIUtil().updateMetadataSimple(metadataType,
                                                     objectId,
                                                     attributes,
                                                     values);
      }
      catch (MdException mx) {
         exceptionMessage =
            mx.getLocalizedMessage();
         if (exceptionMessage == null) {
            exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
         }
         logMessage = ErrorHandling.generateMigrationMdException(task) +
                      "  " +
                      exceptionMessage;
         task.log(logMessage,
                  Project.MSG_ERR);
         rc = 2;
      }
      catch (RemoteException rx) {
         exceptionMessage =
            rx.getLocalizedMessage();
         if (exceptionMessage == null) {
            exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
         }
         logMessage = ErrorHandling.generateMigrationRemoteException(task) +
                      "  " +
                      exceptionMessage;
         task.log(logMessage,
                  Project.MSG_ERR);
         rc = 2;
      }

      return (rc);
   }


   /**
    * Sends an UpdateMetadata request given as XML with flags 0 and returns its result code, or 2
    * on MdException or RemoteException. It serves association changes such as group memberships,
    * login identities and machine links.
    */
   private static int updateMetadataAssociations(MetadatasrvMigrate task,
                                                 String inXML)
   {
      int iFlags = 0;
      int rc = 0;
      String logMessage = null;
      StringHolder outXML = new StringHolder();

      try {
         rc = mdFactory.getOMIUtil().updateMetadata(inXML, outXML, iFlags);
      }
      catch (MdException mx) {
         exceptionMessage =
            mx.getLocalizedMessage();
         if (exceptionMessage == null) {
            exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
         }
         logMessage = ErrorHandling.generateMigrationMdException(task) +
                      "  " +
                      exceptionMessage;
         task.log(logMessage,
                  Project.MSG_ERR);
         rc = 2;
      }
      catch (RemoteException rx) {
         exceptionMessage =
            rx.getLocalizedMessage();
         if (exceptionMessage == null) {
            exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
         }
         logMessage = ErrorHandling.generateMigrationRemoteException(task) +
                      "  " +
                      exceptionMessage;
         task.log(logMessage,
                  Project.MSG_ERR);
         rc = 2;
      }

      return (rc);
   }
}
