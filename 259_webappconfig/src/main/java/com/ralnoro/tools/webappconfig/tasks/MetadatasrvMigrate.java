package com.ralnoro.tools.webappconfig.tasks;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.tools.webappconfig.util.Logger;
import com.ralnoro.tools.webappconfig.util.WebAppConfigException;
import com.ralnoro.workspace.Repository;
import java.io.File;
import java.rmi.RemoteException;

import org.apache.tools.ant.Project;

/**
 * Task that connects to the metadata server and runs either migration or cleanup, depending on the
 * phase. All state is static, so values set by the setters or by an earlier run in the same JVM
 * are kept and read here.
 */
public class MetadatasrvMigrate extends TaskImpl {

    // has the same function as errorMessage but refers to exception messages
    private static String exceptionMessage = null;

    // Debug mode is used to control debug output
    private static boolean sdwDebugMode = false;

    @Override
    public boolean doWork() throws WebAppConfigException {
        // log levels: 0 error, 1 warning, 3 info
        int logLevel = 2;
        String logMessage = null;

        // The Ant project is kept in a static field so that the static helpers
        // performServerMigration and performServerCleanUp can read properties.
        project = this.getProject();

        sdwDebugMode =
            project.getProperty
                ("wizard.debug.mode").
                    equalsIgnoreCase("true");

        // get property values that are needed
        sourceMachineType =
            project.getProperty(
                "config.migration.os.original.type");
        targetMachineType =
            project.getProperty(
                "os.localhost.machine.type");
        targetOsType =
            project.getProperty("os.localhost.type");
        sasInstallPath =
            project.getProperty("sasinstall.install.dir");
        sourceSasVersion =
            project.getProperty("config.migration.sas.version");
        targetSasVersion =
            project.getProperty("sasinstall.version");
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

        rposMgrFile = new File(rposMgrPath);
        // The task stops here before any server work. The completion status is still written so
        // that callers can always read it.
        if (!rposMgrFile.exists()) {
            logLevel = 0;
            logMessage =
                    ErrorHandling.generateRposMgrPathErrorMessage(this);

            Logger.log(logLevel, this, logMessage);
            project.setProperty(
                "metadatasrv.migrate.completion.status",
                returnCode != RETURN_CODE_ERROR ? "success" : "fail");
            return false;
        }

        // was repository path pre-loaded?
        if (rposLocPath == null)
            // no--use repository path from properties
            rposLocPath =
                project.getProperty("metadatasrv.repository.root.dir");

        rposLocFile = new File(rposLocPath);
        if (!rposLocFile.exists()) {
            logLevel = 0;
            logMessage =
                    ErrorHandling.generateRepositoryLocationErrorMessage(this, rposLocPath);

            Logger.log(logLevel, this, logMessage);
            project.setProperty(
                "metadatasrv.migrate.completion.status",
                returnCode != RETURN_CODE_ERROR ? "success" : "fail");
            return false;
        }

        // try to get a metadata server workspace
        try {
            mdFactory = new MdFactoryImpl(false);
            
            // Debug output from the factory is sent to standard output, while its own logging
            // stays off.
            mdFactory.setDebug(true);
            mdFactory.setLoggingEnabled(false);
            mdFactory.getUtil().setOutputStream(System.out);
            
            metadataWorkspace = mdFactory.getConnection();
            logLevel = 3;

            logMessage =
                ErrorHandling
                    .generateMetadataServerWorkspaceInfoMessage(this);

        }
        catch (Exception e) {
            // The exception text replaces the generated message when it exists. This text also
            // stays in errorMessage and can be picked up by the warning and error cases below.
            errorMessage = e.getLocalizedMessage();
            logLevel = 0;

            // if a message was returned, use it instead.
            logMessage =
                errorMessage != null ? errorMessage : ErrorHandling
                    .generateMetadataServerWorkspaceErrorMessage(this);

            // Setting the error code here does not stop the task. The connection attempt below
            // still runs.
            returnCode = RETURN_CODE_ERROR;
        }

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
        if (m_password == null)
            m_password =
                    project.getProperty("oma.person.bootstrap.login.passwd");
        
        // try to connect to the metadata server
        // if successful, attempt performServerMigration or performServerCleanUp, depending on value of phase
        try {
            // If the workspace step failed, metadataWorkspace may still be null. The exception
            // that follows is caught below and reported as an OMR connection error.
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
                Logger.log(logLevel, this, logMessage);

                // migrate or clean up the server
                returnCode = m_phase.equalsIgnoreCase(MIGRATE_PHASE)
                    ? performServerMigration(this)
                    : performServerCleanUp(this);

                // Warning and error prefer an errorMessage left by the phase code. Any other
                // return code, including success, logs the generic info message.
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
                logLevel = 0;
                logMessage =
                    ErrorHandling.generateIOMServerConnectionErrorMessage(this);
                returnCode = RETURN_CODE_ERROR;
            }
        }
        catch (Exception e) {
            errorMessage = e.getLocalizedMessage();
            logLevel = 0;
            logMessage =
                    ErrorHandling.generateOMRServerConnectionErrorMessage(this);
            // The server text is appended after a colon. For example, a generated "X" with a
            // server text "Y" gives "X: Y". Without a server text it gives "X.".
            logMessage =
                logMessage + (errorMessage != null ? ": " + errorMessage : ".");
            returnCode = RETURN_CODE_ERROR;
        }

        Logger.log(logLevel, this, logMessage);

        // close the connection
        try {
            // The connection is closed before the factory is disposed. This step runs whatever the
            // outcome of the phase.
            metadataWorkspace.closeOMRConnection();
            mdFactory.dispose();
            logLevel = 3;
            logMessage = ErrorHandling
                .generateMetadataServerCloseConnectionInfoMessage(this);
        } catch (RemoteException re) {
            errorMessage = re.getLocalizedMessage();
                // The log level is not reset in this branch. The close failure is therefore logged
                // at whatever level the previous step left.
                logMessage = errorMessage != null
                ? errorMessage
                : ErrorHandling.generateMetadataServerConnectionErrorMessage(
                this);
        }

        Logger.log(logLevel, this, logMessage);

        // A warning still counts as success. Only RETURN_CODE_ERROR produces "fail".
        project.setProperty("metadatasrv.migrate.completion.status",
                            returnCode != RETURN_CODE_ERROR ? "success" : "fail");

        // Ant sees true for success and for warning alike.
        return returnCode != RETURN_CODE_ERROR;
    }


    // these setters pre-load values used for the connection to the
    // metadata server and for the migration.
    public void setHost(String host) { m_host = host; }
    public void setPort(String port) { m_port = port; }
    public void setUser(String user) { m_user = user; }
    public void setPassword(String password) { m_password = password; }
    public void setPhase(String phase) { m_phase = phase; }
    public void setRpmgrdir(String rposMgrDir) { rposMgrPath = rposMgrDir; }
    public void setReposdir(String reposDir) { rposLocPath = reposDir; }
      
    private static File adminUsersFile = null;
    private static File rposLocFile = null;
    private static File rposMgrFile = null;
    private static File securityReportFile = null;

    private static MdFactory mdFactory;

    private static String adminUsersPath = null;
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

    private static Repository foundationRepository = null;
    private static Repository[] repositoryArray = null;

    // Set up the placeholders for administration user IDs
    private static String administratorGroupId = "";
    private static String administratorGroupName = "";

    private static String unrestrictedGroupId = "";
    private static String unrestrictedGroupName = "";

    private static String adminUserId = "";
    private static String demoUserId = "";
    private static String trustedUserId = "";
    private static String sasAccountId = "";

    private static String m_host = null;
    private static String m_port = null;
    private static String m_user = null;
    private static String m_password = null;
    private static String m_phase = null;

    private static final String CLEANUP_PHASE = "Cleanup";
    private static final String MIGRATE_PHASE = "Migrate";

    private static IOMI omiConnection = null;

    private static MdOMRConnection metadataWorkspace = null;

    private static final String LOCALHOST = "localhost";

    /**
     * Ordered by severity. The completion checks compare only against RETURN_CODE_ERROR.
     */
    private static final int RETURN_CODE_SUCCESS = 0;
    private static final int RETURN_CODE_WARNING = 1;
    private static final int RETURN_CODE_ERROR = 2;

    private static final int JAVA_PROCESS = 1;
    private static final int SAS_PROCESS = 2;

    // The standard return code goes here 0 for success 1 for warning 2 for fail
    private static int returnCode = RETURN_CODE_SUCCESS;

    // This is to store the error messages that are returned
    static private String errorMessage = null;

}
