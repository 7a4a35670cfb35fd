package com.ralnoro.tools.webappconfig.tasks;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.IServer;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.tools.webappconfig.util.Logger;
import com.ralnoro.tools.webappconfig.util.WebAppConfigException;
import com.ralnoro.workspace.Repository;
import com.ralnoro.workspace.mgmt.RepositoryUtil;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.tools.ant.Project;
import org.omg.CORBA.StringHolder;

/**
 * All working state is held in static fields, so values set through the setters and the open
 * connections are shared by every instance in the same JVM and are read directly by the static
 * helper methods.
 */
public class MetadatasrvMigrate
  extends TaskImpl {

  /**
   * rposMgrFile and rposLocFile are only tested for existence in doWork. adminUsersFile is set by
   * assignAdminUsersMembership, and securityReportFile is the reports directory created before the
   * security extract.
   */
  private static File
    adminUsersFile    = null
  , rposLocFile       = null
  , rposMgrFile       = null
  , securityReportFile= null
  ;

  /**
   * Created in doWork and used by nearly every helper for metadata queries, updates and repository
   * listing; disposed at the end of doWork to release its socket.
   */
  private static MdFactory mdFactory = null;

  /**
   * processLogPath is reused across steps: first the security-extract log file that sasPostProcess
   * reads, then the configure logs directory, which javaPostProcess may replace with the path of a
   * matching upgrade log file.
   */
  private static String
    adminUsersPath = null
  , processLogPath = null
  , rposMgrPath    = null
  , rposLocPath    = null
  , sasInstallPath = null
  , securityReportPath = null
  , osType         = null
  ;
  /**
   * Set at the start of doWork; every helper reads its configuration from this project's
   * properties, so no helper can run before doWork.
   */
  private static Project project = null;

  /**
   * Assigned while repository paths are migrated, when a repository's type is FOUNDATION.
   * upgradeMetadataServerDefinition, assignAdminUsersMembership and upgradeUser all call getFQID
   * on it, so they depend on that loop having found one.
   */
  private static Repository foundationRepository = null;
  /**
   * Reloaded from the server in performServerMigration and again in
   * reinitializeProjectRepositories, so the second listing reflects the state after the upgrade
   * program has run.
   */
  private static Repository[] repositoryArray = null;

  /**
   * Host, port, user and password come from the setters when given as task attributes; doWork
   * fills only the ones still null from project properties.
   */
  private static String m_host = null;
  private static String m_port = null;
  private static String m_user = null;
  private static String m_password = null;

  /* these classes are used to access the IOM metadata server */
  private static IOMI omiConnection = null;
  /**
   * The workspace connection yields both the OMR connection used for repository updates and
   * deletes and the IServer connection used to bring the repository manager online; it is closed
   * at the end of doWork.
   */
  private static MdOMRConnection metadataWorkspace = null;

  /* return codes */
  private static final int
    RETURN_CODE_SUCCESS = 0
  , RETURN_CODE_WARNING = 1
  , RETURN_CODE_ERROR   = 2
  ;
  /**
   * Selects the post-processing after an external process exits: JAVA_PROCESS echoes standard
   * output line by line and maps the exit code through javaPostProcess, SAS_PROCESS checks the
   * exit code and copies the job log through sasPostProcess.
   */
  private static final int
    JAVA_PROCESS = 1
  , SAS_PROCESS  = 2
  ;
  /**
   * Holds the overall outcome that doWork turns into the completion status; it is reassigned from
   * performServerMigration's result only when the OMR connection succeeds.
   */
  private static int returnCode = RETURN_CODE_SUCCESS;
  /**
   * Last failure text recorded by a helper; doWork logs it in place of the generic warning or
   * error message when it is not null.
   */
  private static String errorMessage = null;

  //------------------------------
  public MetadatasrvMigrate() {
    super();
  }

  //------------------------------
  public boolean doWork()
    throws WebAppConfigException {

    // logLevel and logMessage are reused by three phases (factory setup, connection plus
    // migration, close); each phase sets both and then logs once.
    int logLevel = Project.MSG_INFO;
    String logMessage = null;

    // get project information
    project = getProject();

    osType = project.getProperty("os.localhost.type");
    sasInstallPath = project.getProperty("sasinstall.install.dir");

    // A directory given through setRpmgrdir takes precedence over the metadatasrv.rposmgr.dir
    // property.
    if (rposMgrPath == null) {
      rposMgrPath = project.getProperty("metadatasrv.rposmgr.dir");
    }
    // Only existence is tested, so the path may name either a file or a directory; a missing path
    // stops the task before any connection is opened.
    rposMgrFile = new File(rposMgrPath);
    if (!rposMgrFile.exists()) {
      Logger.log(Project.MSG_ERR, this, ErrorHandling.generateRposMgrPathErrorMessage(this));
      returnCode = RETURN_CODE_ERROR;
      // returnCode was set to RETURN_CODE_ERROR on the line above, so this expression yields
      // "fail" here; it has the same form as the final status line.
      project.setProperty("metadatasrv.migrate.completion.status", (returnCode != RETURN_CODE_ERROR ? "success" : "fail"));
      return false;
    }

    // A directory given through setReposdir takes precedence over metadatasrv.repository.root.dir;
    // this path is also logged later as the repository location.
    if (rposLocPath == null) {
      rposLocPath = project.getProperty("metadatasrv.repository.root.dir");
    }
    rposLocFile = new File(rposLocPath);
    if (!rposLocFile.exists()) {
      Logger.log(Project.MSG_ERR, this, ErrorHandling.generateRepositoryLocationErrorMessage(this, rposLocPath));
      returnCode = RETURN_CODE_ERROR;
      project.setProperty("metadatasrv.migrate.completion.status", (returnCode != RETURN_CODE_ERROR ? "success" : "fail"));
      return false;
    }

    try {
      mdFactory = new MdFactoryImpl(false);

      // Debug is enabled and factory logging disabled, and utility output is sent to standard
      // output, so metadata utility messages appear in the process console rather than the Ant
      // log.
      mdFactory.setDebug(true);
      mdFactory.setLoggingEnabled(false);

      mdFactory.getUtil().setOutputStream(System.out);

      /* create a repository manager connection object for this workspace server type  */
      metadataWorkspace = mdFactory.getConnection();

      logLevel = Project.MSG_VERBOSE;
      logMessage = ErrorHandling.generateMetadataServerWorkspaceInfoMessage(this);

    } catch (Exception e) {
      // A factory failure sets the error code but does not return; execution carries on to the
      // connection step with whatever metadataWorkspace holds.
      errorMessage = e.getMessage();

      logLevel = Project.MSG_ERR;
      logMessage = (errorMessage != null
                     ? errorMessage
                     : ErrorHandling.generateMetadataServerWorkspaceErrorMessage(this));
      returnCode = RETURN_CODE_ERROR;
    }
    Logger.log(logLevel, this, logMessage);


    // get update properties from args, if not supplied as args, get them from project.
    if (m_host == null) {
      m_host = project.getProperty("iomsrv.metadatasrv.host");
    }
    if (m_port == null) {
      m_port = project.getProperty("iomsrv.metadatasrv.port");
    }
    if (m_user == null) {
      m_user = project.getProperty("oma.person.bootstrap.login.userid");
    }
    if (m_password == null) {
      m_password = project.getProperty("oma.person.bootstrap.login.passwd");
    }

    try {
      /* create an OMI server connection object for this workspace and server type */
      omiConnection = metadataWorkspace.makeOMRConnection(m_host, m_port, m_user, m_password);
      // A null connection is treated as a failure: migration is skipped and the connection error
      // message is logged below.
      if (omiConnection == null) {
        logLevel = Project.MSG_ERR;
        logMessage = ErrorHandling.generateIOMServerConnectionErrorMessage(this);
        returnCode = RETURN_CODE_ERROR;

      } else {
        Logger.log(Project.MSG_VERBOSE, this, ErrorHandling.generateMetadataServerConnectionInfoMessage(this, m_host, m_port, m_user));

        // migrate the repositories on the server
        returnCode = performServerMigration(this);
        switch (returnCode) {
          case RETURN_CODE_WARNING:
            logLevel = Project.MSG_WARN;
            logMessage = (errorMessage != null
                           ? errorMessage
                           : ErrorHandling.generateMetadataServerMigrationWarningMessage(this));
          break;
          case RETURN_CODE_ERROR:
            logLevel = Project.MSG_ERR;
            logMessage = (errorMessage != null
                           ? errorMessage
                           : ErrorHandling.generateMetadataServerMigrationErrorMessage(this));
          break;
          default:
            logLevel = Project.MSG_VERBOSE;
            logMessage = ErrorHandling.generateMetadataServerMigrationInfoMessage(this);
        }
      }
    } catch (Exception e) {
      // Any exception from connecting or migrating is reported as a connection error, with the
      // exception text appended after a colon, or a period when the exception has no message.
      errorMessage = e.getMessage();

      logLevel = Project.MSG_ERR;
      logMessage = ErrorHandling.generateOMRServerConnectionErrorMessage(this);
      logMessage = logMessage +
        (errorMessage != null
           ? ": " + errorMessage
           : ".");
      returnCode = RETURN_CODE_ERROR;
    }
    Logger.log(logLevel, this, logMessage);


    // The connection is closed and the factory disposed whatever happened above, so the server
    // socket is released on both success and failure.
    try {
      // close repository connections...
      metadataWorkspace.closeOMRConnection();

      // dispose of MdFactory to release socket
      mdFactory.dispose();

      logLevel = Project.MSG_VERBOSE;
      logMessage = ErrorHandling.generateMetadataServerCloseConnectionInfoMessage(this);

    } catch (RemoteException re) {
      // The RemoteException branch does not change logLevel, so the close failure is logged at the
      // level left by the migration phase.
      errorMessage = re.getMessage();
      logMessage = (errorMessage != null
                     ? errorMessage
                     : ErrorHandling.generateMetadataServerConnectionErrorMessage(this));
    }
    Logger.log(logLevel, this, logMessage);

    // Both RETURN_CODE_SUCCESS and RETURN_CODE_WARNING produce "success".
    project.setProperty("metadatasrv.migrate.completion.status", (returnCode != RETURN_CODE_ERROR ? "success" : "fail"));
    return returnCode != RETURN_CODE_ERROR;
  }

  //------------------------------
  public void setHost(String host) {
    m_host = host;
  }
  public void setPort(String port) {
    m_port = port;
  }
  public void setUser(String user) {
    m_user = user;
  }
  public void setPassword(String password) {
    m_password = password;
  }
  public void setRpmgrdir(String rposMgrDir) {
    rposMgrPath = rposMgrDir;
  }
  public void setReposdir(String reposDir) {
    rposLocPath = reposDir;
  }


  //------------------------------
  private static int performServerMigration(MetadatasrvMigrate task) {

    int rc = RETURN_CODE_SUCCESS;

    try {

      /*-----------------------------------------
       * upgrade the repository manager in place...
       *      -> flags=268435456
       *      -> options=<INPLACEUPGRADE/>
       */
      String replicateRepositoryXML =  "<ReplicateMetadata>" +
                                       "<Metadata>" +
                                       "<RepositoryBase Name=\"rposmgr\" ID=\"A0000001.A0000001\">" +
                                       "<CopyTarget>" +
                                       "<RepositoryBase Name=\"rposmgr\" Path=\"rposmgr\" Options=\"\"/>" +
                                       "</CopyTarget>" +
                                       "</RepositoryBase>" +
                                       "</Metadata>" +
                                       "<Ns>REPOS</Ns>" +
                                       "<Flags>268435456</Flags>" +
                                       "<Options><INPLACEUPGRADE/></Options>" +
                                       "</ReplicateMetadata>";

      // The in-place upgrade request is sent as a raw ReplicateMetadata document for the
      // repository manager; if it fails, nothing else in the migration is attempted.
      mdFactory.getOMIUtil().DoRequest(replicateRepositoryXML, false);
      Logger.log(Project.MSG_VERBOSE, task, ErrorHandling.generateRepositoryManagerMigrationInfoMessage(task));

    } catch (RemoteException e) {
      errorMessage = e.getMessage();
      if (errorMessage == null) {
        errorMessage = ErrorHandling.generateRposMgrMigrationRemoteXcptErrorMessage(task);
      }
      return RETURN_CODE_ERROR;
    } catch (MdException e) {
      errorMessage = e.getMessage();
      if (errorMessage == null) {
        errorMessage = ErrorHandling.generateRposMgrMigrationMdXcptErrorMessage(task);
      }
      return RETURN_CODE_ERROR;
    }

    // Clearing first means a failed lookup cannot leave an older listing in the shared field.
    repositoryArray = null;

    try {
      repositoryArray = Repository.getRepositories(mdFactory);
    } catch (Exception e) {
      errorMessage = e.getMessage();
      if (errorMessage == null) {
        errorMessage = ErrorHandling.generateGetRepositoriesErrorMessage(task);
      }
      return RETURN_CODE_ERROR;
    }

    // When the server returns no array, path migration is skipped and foundationRepository keeps
    // its previous value, which on a first run is null.
    if (repositoryArray != null) {
      int repcount = repositoryArray.length;
      // The new path is this relative directory plus the sanitized repository name; for example,
      // relative directory "repos" and name "My:Repo" give "repos/My_Repo" on a system whose
      // separator is '/'.
      String rposRelPath = project.getProperty("iomsrv.metadatasrv.repository.dir");
      Logger.log(Project.MSG_INFO, task, ErrorHandling.generateRepositoryLocationInfoMessage(task, rposLocPath));

      for (int i = 0; i < repcount; i++) {
        Repository repository = repositoryArray[i];
        String repositoryType = repository.getType();

        // The match is case-insensitive, and if several repositories have this type the last one
        // in the array is kept.
        if (repositoryType.equalsIgnoreCase("FOUNDATION")) {
          foundationRepository = repository;
        }

        /*-----------------------------------------
         * change the repository path...
         *      -> flags=268435456
         *      -> options=""
         */
        StringHolder outXML = new StringHolder();

        String repositoryName = repository.getName();
        String repositoryDirectory = detoxifyDirectory(task, repositoryName);
        
        // The update tag names the repository by its full ID and sets only its Path attribute;
        // quote characters in the name were replaced by detoxifyDirectory, so the name cannot end
        // the attribute early.
        StringBuffer migratePathTagBuffer = new StringBuffer("<RepositoryBase ");
        migratePathTagBuffer.append(" ID=\"" + repository.getFQID() + "\"" +
                                    " Path=\"" + rposRelPath + File.separator + repositoryDirectory + "\"" +
                                    "/>");
        String migratePathTag = migratePathTagBuffer.toString();

        try {
          // Sent in the REPOS namespace with the same flag value as the repository manager upgrade
          // and an empty options string.
          omiConnection.UpdateMetadata(migratePathTag, outXML, "REPOS", 268435456, "" );
          Logger.log(Project.MSG_INFO, task, ErrorHandling.generateRepositoryPathMigrationInfoMessage(task, repositoryName, rposRelPath + File.separator + repositoryDirectory));

        } catch (Exception ex1) {
          errorMessage = ErrorHandling.generateRepositoryPathErrorMessage(task, repository.getName(), rposRelPath + File.separator + repository.getName());
          Logger.log(Project.MSG_ERR, task, errorMessage);

          // A failed path change on the foundation repository aborts the migration; any other
          // repository whose path could not be changed is deleted instead, and the loop moves on.
          if (repositoryType.equalsIgnoreCase("FOUNDATION")) {
            return RETURN_CODE_ERROR;
          }
          /* the repository is not a foundation repository, so we can delete it */
          String deleteCommand = "<RepositoryBase ID=\"" + repository.getFQID() + "\"/>";
          try {
            // A failed delete is only logged; the loop continues with the next repository and rc
            // is not changed.
            omiConnection.DeleteMetadata(deleteCommand, outXML, "REPOS", 268435456, "");
            Logger.log(Project.MSG_VERBOSE, task, ErrorHandling.generateRepositoryDeleteInformMessage(task, repository.getName()));

          } catch (Exception ex2) {
            errorMessage = ex2.getMessage();
            if (errorMessage == null) {
              errorMessage = ErrorHandling.generateRepositoryDeleteErrorMessage(task, repository.getName());
            }
            Logger.log(Project.MSG_ERR, task, errorMessage);
          }
        }
      }
      Logger.log(Project.MSG_VERBOSE, task, ErrorHandling.generateRepositoryPathsUpdatedInfoMessage(task));
    }

    try {
      IServer iserverConnection = metadataWorkspace.MakeIServerConnection();
      // The repository manager is brought online only after every path update, and any failure
      // here returns RETURN_CODE_ERROR before the security extract runs.
      iserverConnection.Refresh("<RPOSMGR ACCESS=\"ONLINE\"/>");

      Logger.log(Project.MSG_VERBOSE, task, ErrorHandling.generateRepositoryManagerOnlineInfoMessage(task));
    } catch (RemoteException e) {
      errorMessage = e.getMessage();
      if (errorMessage == null) {
        errorMessage = ErrorHandling.generateRposMgrOnlineRemoteXcptErrorMessage(task);
      }
      return RETURN_CODE_ERROR;
    } catch (GenericError e) {
      errorMessage = e.getMessage();
      if (errorMessage == null) {
        errorMessage = ErrorHandling.generateRposMgrOnlineGenericErrorMessage(task);
      }
      return RETURN_CODE_ERROR;
    } catch (MdException e) {
      errorMessage = e.getMessage();
      if (errorMessage == null) {
        errorMessage = ErrorHandling.generateRposMgrOnlineMdXcptErrorMessage(task);
      }
      return RETURN_CODE_ERROR;
    }

    /*-----------------------------------------
     * extract pre-upgrade security settings
     */
    securityReportPath = project.getProperty("metadatasrv.config.dir") + File.separator + "reports";
    securityReportFile = new File(securityReportPath);
    if (!securityReportFile.exists()) {
      securityReportFile.mkdir();
    }
    // Storing the log path in the shared field lets sasPostProcess copy this job's log after the
    // process exits.
    processLogPath = securityReportFile.getAbsolutePath() + File.separator + "SecExtrBefore.log";
    String processLstPath = securityReportFile.getAbsolutePath() + File.separator + "SecExtrBefore.lst";

    // mvs and zos start the program through sas.sh and other systems through sas; on win the path
    // is quoted so an install directory containing spaces stays one argument in the single-string
    // command.
    String sasStartUp = ((osType.equalsIgnoreCase("mvs") || osType.equalsIgnoreCase("zos")) ? "sas.sh" : "sas");
    String sasStartPath = (osType.equalsIgnoreCase("win")
                             ? "\"" + sasInstallPath + File.separator + sasStartUp + "\""
                             : sasInstallPath + File.separator + sasStartUp);
    // On unx the UTF-8 startup program in the bin directory is used when it exists; otherwise the
    // plain program is kept and a warning is logged.
    if (osType.equalsIgnoreCase("unx")) {
        // check for the UTF8 version of the startup program (note sas_u8 is in the bin directory)
        String u8StartPath = sasInstallPath + File.separator + "bin" + File.separator + "sas_u8";
        File sasexec = new File(u8StartPath);
        if (sasexec.exists()) {
          sasStartPath = u8StartPath;
        } else {
          task.log(ErrorHandling.generateSecurityExtractUTF8WarningMessage(task), Project.MSG_WARN);
        }
    }
    // The job's directory depends on the system type: unx uses misc/base, mvs and zos use base,
    // and any other type uses core/sasmisc, always followed by
    // sasconf/metadatasrv/config/Deployment/. For example, unx with install directory /opt/x gives
    // /opt/x/misc/base/sasconf/metadatasrv/config/Deployment/.
    String sasCommandPath =
        sasInstallPath + File.separator +
        (osType.equalsIgnoreCase("unx")
          ? "misc" + File.separator + "base"
          : ((osType.equalsIgnoreCase("mvs") || osType.equalsIgnoreCase("zos"))
              ? "base"
              : "core" + File.separator + "sasmisc")) +
        File.separator + "sasconf" + File.separator + "metadatasrv" + File.separator + "config" + File.separator +
        "Deployment" + File.separator;

    // Only win passes a -config option: the UTF-8 config file under nls/u8 when present, otherwise
    // SASV9.CFG in the install directory; on other systems the path stays empty and no option is
    // added.
    String sasConfigPath = "";
    if (osType.equalsIgnoreCase("win")) {
        // check for the UTF8 version of the config file
        sasConfigPath = sasInstallPath + File.separator + "nls" + File.separator + "u8" + File.separator + "SASV9.CFG";
        File sascfg = new File(sasConfigPath);
        if (!sascfg.exists()) {
          task.log(ErrorHandling.generateSecurityExtractUTF8WarningMessage(task), Project.MSG_WARN);
          sasConfigPath = sasInstallPath + File.separator + "SASV9.CFG";
        }
    }
    String sasConfigString = (sasConfigPath.length() > 0
                               ? " -config \"" + sasConfigPath + "\""
                               : "");
    // The single-string form is used on every system except unx; unlike the token array, it
    // carries the -config and -noterminal options and wraps the -initstmt text in single quotes.
    String sasCommandString = sasStartPath + " -sysin \"" + sasCommandPath + "SecExtrBefore.sas\"" +
                              sasConfigString + " -log \"" + processLogPath +"\" -print \"" + processLstPath + "\"" +
                              " -noautoexec -metaserver " + m_host + " -metaport " + m_port +
                              " -noterminal -metauser " + m_user + " -metapass " + m_password +
                              " -initstmt '%let rptdir=\"" + securityReportPath + File.separator + "\";' ";
    // The token array is used on unx; each argument is a separate element, so paths with spaces
    // need no quoting, and the -initstmt text is passed without surrounding quotes.
    String[] sasCommandTokens =
      new String[] { sasStartPath,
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
                     "%let rptdir=\"" + securityReportPath + File.separator + "\";"
                   };

    // A failed security extract only logs a warning; the migration continues to the repository
    // upgrade.
    int nonFatalReturnCode = RETURN_CODE_SUCCESS;
    if (osType.equalsIgnoreCase("unx")) {
      nonFatalReturnCode = executeRuntimeProcessTokens(task, sasCommandTokens, SAS_PROCESS);
    } else {
      nonFatalReturnCode = executeRuntimeProcessString(task, sasCommandString, SAS_PROCESS);
    }
    if (nonFatalReturnCode != RETURN_CODE_SUCCESS) {
      task.log(ErrorHandling.generateSecurityExtractWarningMessage(task), Project.MSG_WARN);
    }

    /*-----------------------------------------
     * upgrade metadata server repositories
     */
    processLogPath = project.getProperty("config.lev.logs.configure.dir");
    // mvs and zos run the rexx version of the upgrade program; on win the path is quoted for
    // spaces.
    String upgradeStartPath = project.getProperty("platfmltypes.install.dir") + File.separator +
        ((osType.equalsIgnoreCase("mvs") || osType.equalsIgnoreCase("zos")) ? "UpgradeMetadataServer.rexx" : "UpgradeMetadataServer");
    if (osType.equalsIgnoreCase("win")) {
      upgradeStartPath = "\"" + upgradeStartPath + "\"";
    }

    // The upgrade command reads user, password and port directly from project properties rather
    // than from the task attributes, and always targets localhost.
    String upgradeCommand = upgradeStartPath +
                            " -log " + project.getProperty("config.lev.logs.configure.dir") +
                            " -user " + project.getProperty("oma.person.bootstrap.login.userid") +
                            " -password " + project.getProperty("oma.person.bootstrap.login.passwd") +
                            " -host localhost" +
                            " -port " + project.getProperty("iomsrv.metadatasrv.port");

    // Run as JAVA_PROCESS, so its exit code goes through javaPostProcess, where only an unexpected
    // code becomes an error that stops the following helpers.
    rc = executeRuntimeProcessString(task, upgradeCommand, JAVA_PROCESS);
    if (rc != RETURN_CODE_ERROR) {
      rc = reinitializeProjectRepositories(task);
    }
    if (rc != RETURN_CODE_ERROR) {
      rc = upgradeMetadataServerDefinition(task);
    }
    if (rc != RETURN_CODE_ERROR) {
      rc = assignAdminUsersMembership(task);
    }
    if (rc != RETURN_CODE_ERROR) {
        /* update admin user file */
        String adminUsersFileName = project.getProperty("iomsrv.metadatasrv.adminusers.file.name");
        rc = upgradeAdminAndTrustedUsersFiles(task, adminUsersFileName);
    }
    if (rc != RETURN_CODE_ERROR) {
        /* update trusted user file */
        String trustedUsersFileName = project.getProperty("iomsrv.metadatasrv.trustedusers.file.name");
        rc = upgradeAdminAndTrustedUsersFiles(task, trustedUsersFileName);
    }
    if (rc != RETURN_CODE_ERROR) {
        rc = upgradeUser(task, "admin");   // administrator user record
    }
    if (rc != RETURN_CODE_ERROR) {
        rc = upgradeUser(task, "trustusr"); // trusted user record
    }
    if (rc != RETURN_CODE_ERROR) {
      rc = upgradeUser(task, "demo");    // demo user record
    }

    /* get prior metadata server host name */
    String priorHost = project.getProperty("metadatasrv.migrated.object.configobj.prior.host");
    // Keeps the part before the first dot: "hostA.domain" gives "hostA"; with no dot, or a dot in
    // the first position, the whole value is kept.
    int hostIndex = priorHost.indexOf(".");
    String priorHostName = (hostIndex > 0
                              ? priorHost.substring(0, hostIndex)
                              : priorHost);
    project.setProperty("metadatasrv.prior.host.name", priorHostName);

    return rc;
  }

  /*------------------------------------------------------------------------------------------------------------------*
   * Spawn a process to run the desired program...  access stderr and stdout as streams.
   *------------------------------------------------------------------------------------------------------------------*/
  private static int executeRuntimeProcessString(MetadatasrvMigrate task, String sasCommand, int processType) {
    int rc = RETURN_CODE_SUCCESS;
    BufferedInputStream  bis = null;
    BufferedInputStream  bes = null;
    BufferedReader       bir = null;
    BufferedReader       ber = null;
    InputStreamReader    bisr = null;
    InputStreamReader    besr = null;

    String objectName = "";
    // hide passwords in the logged command line
    String commandLine = (sasCommand != null
                           ? sasCommand.replaceAll("(-metapass|-password) \\S+", "$1 ********")
                           : null);

    task.log(ErrorHandling.generateExecutingRuntimeProcessInfoMessage(task, commandLine), Project.MSG_INFO);

    try {
      Runtime runtime = Runtime.getRuntime();
      Process process = runtime.exec(sasCommand);

      bis = new BufferedInputStream(process.getInputStream());
      // On mvs and zos both output streams are decoded with the IBM-1047 charset; elsewhere the
      // platform default charset is used.
      bisr = (osType.equalsIgnoreCase("mvs") || osType.equalsIgnoreCase("zos")
        ? new InputStreamReader(bis, "IBM-1047")
        : new InputStreamReader(bis));
      bir = new BufferedReader(bisr);

      bes = new BufferedInputStream(process.getErrorStream());
      besr = (osType.equalsIgnoreCase("mvs") || osType.equalsIgnoreCase("zos")
                      ? new InputStreamReader(bes, "IBM-1047")
                      : new InputStreamReader(bes));
      ber = new BufferedReader(besr);

      // Only JAVA_PROCESS output is read line by line before waiting for exit, each line prefixed
      // with the upgrade program's name; SAS_PROCESS output is read only after the process ends.
      if (processType == JAVA_PROCESS) {
        // objectName holds the reader's identity string, which is used in the fallback IOException
        // message when the exception has no text.
        objectName = bir.toString();
        String standardOutputRecord = bir.readLine();
        while (standardOutputRecord != null) {
          task.log("[UpgradeMetadataServer] " + standardOutputRecord
                        + System.getProperty("line.separator"), Project.MSG_INFO);
          standardOutputRecord = bir.readLine();
        }
      }

      // wait for process to terminate
      int processCode = process.waitFor();
      switch (processType) {
        case JAVA_PROCESS:
          rc = javaPostProcess(task, processCode);
          if (rc == RETURN_CODE_ERROR) {
            return RETURN_CODE_ERROR;
          }
        break;
        case SAS_PROCESS:
          rc = sasPostProcess(task, processCode, commandLine);
          if (rc == RETURN_CODE_ERROR) {
            return RETURN_CODE_ERROR;
          }
        break;
        default:
          return RETURN_CODE_ERROR;
      }

      // read buffered input if any was discovered
      if (bis.available() > 0) {
        StringBuffer outbuffer = new StringBuffer();
        objectName = bir.toString();
        for (int inchar = bir.read(); inchar != -1; inchar = bir.read()) {
          outbuffer.append((char)inchar);
        }
        task.log(outbuffer.toString(), Project.MSG_INFO);
      }
      // read buffered error if any was discovered
      if (bes.available() > 0) {
        StringBuffer outbuffer = new StringBuffer();
        objectName = ber.toString();
        for (int inchar = ber.read(); inchar != -1; inchar = ber.read()) {
          outbuffer.append((char)inchar);
        }
        // Standard error is logged as a warning on mvs and zos and as an error on other systems.
        int msgLevel = (osType.equalsIgnoreCase("mvs") || osType.equalsIgnoreCase("zos") ? Project.MSG_WARN : Project.MSG_ERR);
        task.log(outbuffer.toString(), msgLevel);
      }
    } catch (IOException iox) {
      String logMessage = iox.getMessage();
      if (logMessage == null) {
        logMessage = ErrorHandling.generateIOExceptionErrorMessage(task, objectName);
      }
      task.log(logMessage, Project.MSG_ERR);
      return RETURN_CODE_ERROR;
    } catch (InterruptedException ntx) {
      String logMessage = ntx.getMessage();
      if (logMessage == null) {
        logMessage = ErrorHandling.generateRuntimeProcessInterruptXcptErrorMessage(task);
      }
      task.log(logMessage, Project.MSG_ERR);
      return RETURN_CODE_ERROR;
    } catch (Exception e) {
      String logMessage = e.getMessage();
      if (logMessage == null) {
        logMessage = ErrorHandling.generateRuntimeProcessLogExceptionMessage(task);
      }
      task.log(logMessage, Project.MSG_ERR);
      return RETURN_CODE_ERROR;
    } finally {
      // Closing the readers also closes the process streams they wrap; close failures are ignored
      // so they cannot replace the method's result.
      if (ber != null) {
        try {
          ber.close();
        } catch (java.io.IOException iox) {
          // ignore IO exceptions
        }
      }
      if (bir != null) {
        try {
          bir.close();
        } catch (java.io.IOException iox) {
          // ignore IO exceptions
        }
      }
    }
    return rc;
  }


  /*------------------------------------------------------------------------------------------------------------------*
   * Spawn a process to run the desired program...  access stderr and stdout as streams.
   *------------------------------------------------------------------------------------------------------------------*/
  private static int executeRuntimeProcessTokens(MetadatasrvMigrate task, String[] sasCommand, int processType) {
    int rc = RETURN_CODE_SUCCESS;
    BufferedInputStream  bis = null;
    BufferedInputStream  bes = null;

    String objectName = "";

    String commandLine = sasCommand[0] + "\n";
    for (int i = 1; i < sasCommand.length; i++) {
      // hide the password in the logged command line
      String token = ("-metapass".equals(sasCommand[i - 1]) ? "********" : sasCommand[i]);
      commandLine = commandLine + " " + token + "\n";
    }
    task.log(ErrorHandling.generateExecutingRuntimeProcessInfoMessage(task, commandLine), Project.MSG_INFO);

    try {
      Runtime runtime = Runtime.getRuntime();
      Process process = runtime.exec(sasCommand);

      bis = new BufferedInputStream(process.getInputStream());
      bes = new BufferedInputStream(process.getErrorStream());

      if (processType == JAVA_PROCESS) {
        // A separate reader over the process's input stream echoes the upgrade program's output
        // line by line until it closes.
        BufferedReader brd = new BufferedReader(new InputStreamReader(process.getInputStream()));
        objectName = brd.toString();
        String standardOutputRecord = brd.readLine();
        while (standardOutputRecord != null) {
          task.log("[UpgradeMetadataServer] " + standardOutputRecord
                        + System.getProperty("line.separator"), Project.MSG_INFO);
          standardOutputRecord = brd.readLine();
        }
      }

      // wait for process to terminate
      int processCode = process.waitFor();
      switch (processType) {
        case JAVA_PROCESS:
          rc = javaPostProcess(task, processCode);
          if (rc == RETURN_CODE_ERROR) {
            return RETURN_CODE_ERROR;
          }
        break;
        case SAS_PROCESS:
          rc = sasPostProcess(task, processCode, commandLine);
          if (rc == RETURN_CODE_ERROR) {
            return RETURN_CODE_ERROR;
          }
        break;
        default:
          return RETURN_CODE_ERROR;
      }

      // read buffered input if any was discovered
      if (bis.available() > 0) {
        StringBuffer outbuffer = new StringBuffer();
        objectName = bis.toString();
        for (int inchar = bis.read(); inchar != -1; inchar = bis.read()) {
          outbuffer.append((char)inchar);
        }
        task.log(outbuffer.toString(), Project.MSG_INFO);
      }
      // read buffered error if any was discovered
      if (bes.available() > 0) {
        StringBuffer outbuffer = new StringBuffer();
        objectName = bes.toString();
        for (int inchar = bes.read(); inchar != -1; inchar = bes.read()) {
          outbuffer.append((char)inchar);
        }
        task.log(outbuffer.toString(), Project.MSG_ERR);
      }
    } catch (IOException iox) {
      String logMessage = iox.getMessage();
      if (logMessage == null) {
        logMessage = ErrorHandling.generateIOExceptionErrorMessage(task, objectName);
      }
      task.log(logMessage, Project.MSG_ERR);
      return RETURN_CODE_ERROR;
    } catch (IndexOutOfBoundsException ndx) {
      task.log(ErrorHandling.generateRuntimeProcessIndexRangeXcptErrorMessage(task), Project.MSG_ERR);
      return RETURN_CODE_ERROR;
    } catch (InterruptedException ntx) {
      String logMessage = ntx.getMessage();
      if (logMessage == null) {
        logMessage = ErrorHandling.generateRuntimeProcessInterruptXcptErrorMessage(task);
      }
      task.log(logMessage, Project.MSG_ERR);
      return RETURN_CODE_ERROR;
    } catch (NullPointerException npx) {
      task.log(ErrorHandling.generateRuntimeProcessNullPointerXcptErrorMessage(task), Project.MSG_ERR);
      return rc;
    } catch (SecurityException sex) {
      // The security exception text is appended after a colon, or a period is added when there is
      // none.
      String securityMessage = sex.getMessage();
      String logMessage = ErrorHandling.generateRuntimeProcessSecurityXcptErrorMessage(task);
      logMessage = logMessage +
        (securityMessage != null
           ? ": " + securityMessage
           : ".");
      task.log(logMessage, Project.MSG_ERR);
      return RETURN_CODE_ERROR;
    } catch (Exception e) {
      String logMessage = e.getMessage();
      if (logMessage == null) {
        logMessage = ErrorHandling.generateRuntimeProcessLogExceptionMessage(task);
      }
      task.log(logMessage, Project.MSG_ERR);
      return RETURN_CODE_ERROR;
    } finally {
      // Closing the buffered streams also closes the process streams beneath them; close failures
      // are ignored.
      if (bes != null) {
        try {
          bes.close();
        } catch (java.io.IOException iox) {
          // ignore IO exceptions
        }
      }
      if (bis != null) {
        try {
          bis.close();
        } catch (java.io.IOException iox) {
          // ignore IO exceptions
        }
      }
    }
    return rc;
  }

  /**
   * If processLogPath is an existing directory, it is replaced by the first listed file whose
   * lowercased name starts with "upgrademetadata"; listing order depends on the file system.
   * Because the field is shared, later calls see that file path. Exit code 0 is success and 4 a
   * warning; 8 is logged at error level but returned as a warning, so the chain continues. Any
   * other code records errorMessage and returns RETURN_CODE_ERROR.
   */
  private static int javaPostProcess(MetadatasrvMigrate task, int returnCodeValue) {
    int rc = RETURN_CODE_SUCCESS;

    File processLogFile = new File(processLogPath);
    if (processLogFile.exists() && processLogFile.isDirectory()) {
      File[] logFiles = processLogFile.listFiles();
      for (int i = 0; i < logFiles.length; i++) {
        String fileName = logFiles[i].getName().toLowerCase();
        if (fileName.startsWith("upgrademetadata")) {
          processLogPath = logFiles[i].getAbsolutePath();
          break;
        }
      }
    }
    switch (returnCodeValue) {
      case 0:
        task.log(ErrorHandling.generateUpgradeRepositoriesCompleteMessage(task), Project.MSG_INFO);
        rc = RETURN_CODE_SUCCESS;
      break;
      case 4:
        task.log(ErrorHandling.generateUpgradeRepositoriesWarningMessage(task, processLogPath), Project.MSG_WARN);
        rc = RETURN_CODE_WARNING;
      break;
      case 8:
        task.log(ErrorHandling.generateUpgradeRepositoriesErrorMessage(task, returnCodeValue, processLogPath), Project.MSG_ERR);
        rc = RETURN_CODE_WARNING;
      break;
      default:
        // report fatal error and return;
        errorMessage = ErrorHandling.generateUpgradeRepositoriesFatalMessage(task, returnCodeValue, processLogPath);
        task.log(errorMessage, Project.MSG_ERR);
        return RETURN_CODE_ERROR;
    }
    return rc;
  }

  /**
   * A non-zero exit logs the masked command and returns RETURN_CODE_ERROR, which the security
   * extract caller turns into a warning. Otherwise the job log named by processLogPath is copied
   * to the debug log one line at a time, each line sent with its newline when '\n' is read; text
   * after the last newline is not logged.
   */
  private static int sasPostProcess(MetadatasrvMigrate task, int returnCodeValue, String command) {
    if (returnCodeValue != RETURN_CODE_SUCCESS) {
      task.log(ErrorHandling.generateRuntimeProcessExecutionErrorMessage(task, command), Project.MSG_ERR);
      return RETURN_CODE_ERROR;
    }

    // copy the sas log file into the debug log, line by line
    try {
      File processLogFile = new File(processLogPath);
      FileReader processLogReader = new FileReader(processLogFile);
      StringBuffer buffer = new StringBuffer();
      for (int inchar = processLogReader.read(); inchar != -1; inchar = processLogReader.read()) {
        buffer.append((char)inchar);
        if ((char)inchar == '\n') {
          task.log(buffer.toString(), Project.MSG_DEBUG);
          buffer.setLength(0);
        }
      }
    } catch (IOException iox) {
      String logMessage = iox.getMessage();
      if (logMessage == null) {
        logMessage = ErrorHandling.generateIOExceptionErrorMessage(task, processLogPath);
      }
      task.log(logMessage, Project.MSG_ERR);
      return RETURN_CODE_ERROR;
    }
    return RETURN_CODE_SUCCESS;
  }


  /*-------------------------------------------------------------------
   * reinitialize any project repositories to make them purged/migrated
   * and to assign new project owners.
   *-------------------------------------------------------------------*/
  private static int reinitializeProjectRepositories(MetadatasrvMigrate task) {
    int rc = RETURN_CODE_SUCCESS;

    repositoryArray = null;

    try {
      repositoryArray = Repository.getRepositories(mdFactory);
    } catch (Exception e) {
      errorMessage = e.getMessage();
      if (errorMessage == null) {
        errorMessage = ErrorHandling.generateGetRepositoriesErrorMessage(task);
      }
      return RETURN_CODE_ERROR;
    }
    if (repositoryArray != null) {
      int repcount = repositoryArray.length;
      for (int i = 0; i < repcount; i++) {
        Repository repository = repositoryArray[i];
        if (repository.getType().equalsIgnoreCase("PROJECT")) {

          boolean invalidOwner = false;
          boolean nonexistentOwner = false;
          Identity ownerIdentity = null;
          List extensionList = null;
          String logMessage = null;
          
          // The UndoCheckoutLogical request names the project by its full ID in the SAS namespace
          // with flag 1; it is sent only for projects with a valid owner.
          StringBuffer inXMLBuffer = new StringBuffer("<UndoCheckoutLogical>");
          inXMLBuffer.append("  <Metadata/>");
          inXMLBuffer.append("  <ProjectReposId>" + repository.getFQID() + "</ProjectReposId>");
          inXMLBuffer.append("  <Ns>SAS</Ns>");
          inXMLBuffer.append("  <Flags>1</Flags>");
          inXMLBuffer.append("  <Options/>");
          inXMLBuffer.append("</UndoCheckoutLogical>");

          // Captured before any change so they can be written back after the upgrade steps.
          boolean changeManaged = repository.getIsChangeManaged();
          int accessMode = repository.getExtendedAccess();

          String repositoryId = repository.getFQID();
          String repositoryName = repository.getName();

          try {
            extensionList = RepositoryUtil.findProjectRepositoryExtensions(mdFactory, repositoryId);
            // An empty or null extension list means no owner could be found, which sends the
            // project to the delete branch below.
            if (extensionList != null && extensionList.size() > 0) {
              ownerIdentity = RepositoryUtil.determineProjectOwner(mdFactory, repositoryId, extensionList);
              // An owner that is an IdentityGroup is treated as invalid, so that project is
              // deleted rather than reinitialized.
              invalidOwner = ownerIdentity instanceof IdentityGroup;

              logMessage = (invalidOwner
                ? ErrorHandling.generateProjectRepositoryGroup(task, repositoryName, ownerIdentity.getName())
                : ErrorHandling.generateProjectRepositoryOwner(task, repositoryName, ownerIdentity.getName()));
              task.log(logMessage, Project.MSG_INFO);
            } else {

              task.log(ErrorHandling.generateProjectRepositoryNoOwner(task, repositoryName), Project.MSG_INFO);
              nonexistentOwner = true;
            }
          } catch (Exception ex) {
            logMessage = ex.getLocalizedMessage();
            if (logMessage == null) {
              logMessage = ErrorHandling.generateProjectRepositoryOwnerXcpt(task, repositoryName);
            }
            task.log(logMessage, Project.MSG_ERR);
            // A failure records an error and leaves this project untouched, but does not stop the
            // loop, so the remaining projects are still processed.
            rc = RETURN_CODE_ERROR;
            continue;
          }
   
          try {
            if (!nonexistentOwner && !invalidOwner) {      // don't undo checkout if the owner doesn't exist or the owner is an identity group
              task.log(ErrorHandling.generateProjectRepositoryUnlock(task, repositoryName), Project.MSG_INFO);
              // This uses the single-argument DoRequest overload, unlike the repository manager
              // upgrade, which passes a second argument of false.
              mdFactory.getOMIUtil().DoRequest(inXMLBuffer.toString());
            }
          } catch (MdException mdx) {
            logMessage = mdx.getLocalizedMessage();
            if (logMessage == null) {
              logMessage = ErrorHandling.generateProjectRepositoryUnlockMdXcpt(task, repositoryName);
            }
            task.log(logMessage, Project.MSG_ERR);
            rc = RETURN_CODE_ERROR;
          } catch (RemoteException rx) {
            logMessage = rx.getLocalizedMessage();
            if (logMessage == null) {
              logMessage = ErrorHandling.generateProjectRepositoryUnlockRmXcpt(task, repositoryName);
            }
            task.log(logMessage, Project.MSG_ERR);
            rc = RETURN_CODE_ERROR;
          }
  
          try {
            // Both branches call deleteRepository; the flag value decides whether the project is
            // reinitialized (owner is a valid Person) or removed.
            if (!nonexistentOwner && !invalidOwner) {      // reinitialize only if the owner exists and is not an identity group, otherwise delete
              task.log(ErrorHandling.generateProjectRepositoryReinit(task, repositoryName), Project.MSG_INFO);
              repository.deleteRepository(repositoryName, repositoryId, 2097152);
            } else {
              task.log(ErrorHandling.generateProjectRepositoryDelete(task, repositoryName), Project.MSG_INFO);
              repository.deleteRepository(repositoryName, repositoryId, 32);
            }
          } catch (Exception ex) {
            logMessage = ex.getLocalizedMessage();
            if (logMessage == null) {
              logMessage = (!nonexistentOwner && !invalidOwner
                             ? ErrorHandling.generateProjectRepositoryReinitExcept(task, repositoryName)
                             : ErrorHandling.generateProjectRepositoryDeleteExcept(task, repositoryName));
            }
            task.log(logMessage, Project.MSG_ERR);
            rc = RETURN_CODE_ERROR;
          }

          if (!nonexistentOwner && !invalidOwner) {     // upgrade only if the owner exists and is not an identity group
            try {
              task.log(ErrorHandling.generateProjectRepositoryUpgrade(task, repositoryName), Project.MSG_INFO);
              // The upgrade steps run in a fixed order: access control templates, the admin
              // template, an update record from the server's release and fix pack, swapping the
              // connected identity for the owner, and finally removing the extensions that
              // identified the owner.
              RepositoryUtil.createRepositoryACTs(mdFactory, repository);
              RepositoryUtil.applyAdminACT(mdFactory, repository);

              /* get the upgrade release and fixpack version associated with the current metadata server */
              String upgradeRelease = RepositoryUtil.getUpgradeReleaseBasedonServerVersion(mdFactory, repositoryId);
              String upgradeFixPack = RepositoryUtil.getUpgradeFixpackBasedonServerVersion(mdFactory, repositoryId);
              RepositoryUtil.createUpdateRecord(mdFactory, repository, upgradeRelease, upgradeFixPack);

              RepositoryUtil.removeConnectedIdentityFromRepositoryACT(mdFactory, repositoryId);
              RepositoryUtil.associateIdentityToProjectRepos(mdFactory, repositoryId, ownerIdentity);
              if (extensionList != null && extensionList.size() > 0) {
                RepositoryUtil.deleteProjectRepositoryExtensions(mdFactory, extensionList);
              }
            } catch (Exception ex) {
              String exceptionMessage = ex.getLocalizedMessage();
              logMessage = ErrorHandling.generateProjectRepositoryUpgradeXcpt(task, repositoryName);
              logMessage = logMessage + (exceptionMessage != null ? ":  " + exceptionMessage : ".");
              rc = RETURN_CODE_ERROR;
              task.log(logMessage, Project.MSG_ERR);
            }
            // manually set the change management state and extended access status
            repository.setIsChangeManaged(changeManaged);
            repository.setExtendedAccess(accessMode);
          }
        }
      }
    }
    return rc;
  }

  /**
   * Works on the one ServerComponent with the given class identifier that belongs to the server
   * context named by metadatasrv.migrated.servercontext.name; any other match count changes
   * nothing. It then aligns the deployed machine, the TCPIP connection, the client connection and
   * the version attributes with the current properties. A failed update is downgraded to
   * RETURN_CODE_WARNING, and rc holds the outcome of the last step that set it.
   */
  private static int upgradeMetadataServerDefinition(MetadatasrvMigrate task) {
    int rc = RETURN_CODE_SUCCESS;

    List nameList = new ArrayList();
    List valueList = new ArrayList();
    List objectList = null;

    String repositoryId = foundationRepository.getFQID();

    String xmlSelect = "<XMLSELECT search=\"ServerComponent[@ClassIdentifier='0217e202-b560-11db-ad91-001083ff6836']" +
                       "[UsedByComponents/LogicalServer/UsedByComponents/ServerContext[@Name='"+project.getProperty("metadatasrv.migrated.servercontext.name")+"']]\"/>";
    String xmlTemplate = "<TEMPLATES><ServerComponent Id=\"\" Major=\"\" Minor=\"\" SoftwareVersion=\"\"/></TEMPLATES>";
    String xmlOptions = xmlSelect + xmlTemplate;
    // Each returned element is a map keyed by the attribute names listed in the template, such as
    // Id, Major, Minor and SoftwareVersion.
    objectList = getMetadataAttributes(task, "ServerComponent", repositoryId, xmlOptions);

    if (objectList.size() == 1) {
      String metadataServerHost = project.getProperty("iomsrv.metadatasrv.host");
      String metadataServerPort = project.getProperty("iomsrv.metadatasrv.port");
      String metadataServerName = project.getProperty("metadataserver.name");
      
      task.log(ErrorHandling.generateServerDefinitionUpgrade(task), Project.MSG_INFO);

      // modify the associated machine host name if necessary...
      Map serverComponentMap = (Map) objectList.get(0);
      String serverComponentId = (String) serverComponentMap.get("Id");
      
      xmlSelect = "<XMLSELECT search=\"Machine[DeployedComponents/ServerComponent[@Id='"+serverComponentId+"']]\"/>";
      xmlTemplate = "<TEMPLATES><Machine Id=\"\" Name=\"\"/></TEMPLATES>";
      xmlOptions = xmlSelect + xmlTemplate;
      List machineList = getMetadataAttributes(task, "Machine", repositoryId, xmlOptions);

      // With no Machine deployed for the component, a new Machine named after the configured host
      // is added with the component in its DeployedComponents; a Machine whose name differs,
      // compared case-insensitively, is replaced through AssociatedMachine, and a matching one is
      // left alone.
      if (machineList.size() == 0) {
        /* add new machine object */
        StringBuffer addMetadataBuffer = new StringBuffer("<Machine Name=\"" + metadataServerHost + 
                                                          "\">" +
                                                          "<DeployedComponents>" +
                                                          "<ServerComponent ObjRef=\"" + serverComponentId +
                                                          "\"/>" +
                                                          "</DeployedComponents>" +
                                                          "</Machine>");

        String addMetadataXML = addMetadataBuffer.toString();
        rc = addMetadataObject(task, repositoryId, addMetadataXML);

        if (rc != 0) {
          task.log(ErrorHandling.generateServerHostWarning(task, metadataServerHost, metadataServerName), Project.MSG_WARN);
          rc = RETURN_CODE_WARNING;
        } else {
          task.log(ErrorHandling.generateAssignedServerHost(task, metadataServerHost, metadataServerName), Project.MSG_INFO);
        }
      } else {
        Map machineMap = (Map) machineList.get(0);
        String machineName = (String) machineMap.get("Name");

        if (!machineName.equalsIgnoreCase(metadataServerHost)) {
          /* replace the associated machine */
          String updateIdentityGroupsXML = "<ServerComponent Id='"+serverComponentId + "'>"+
                                             "<AssociatedMachine function='Replace'>"+
                                               "<Machine Name='"+metadataServerHost+"'/>"+
                                             "</AssociatedMachine>"+
                                           "</ServerComponent>";

          rc = updateMetadataAssociations(task, updateIdentityGroupsXML);

          if (rc != 0) {
            task.log(ErrorHandling.generateServerHostWarning(task, metadataServerHost, metadataServerName), Project.MSG_WARN);
            rc = RETURN_CODE_WARNING;
          } else {
            task.log(ErrorHandling.generateAssignedServerHost(task, metadataServerHost, metadataServerName), Project.MSG_INFO);
          }
        }
      }

      xmlSelect = "<XMLSELECT search=\"TCPIPConnection[Source/ServerComponent[@Id='"+serverComponentId+"']]\"/>";
      xmlTemplate = "<TEMPLATES><TCPIPConnection Id=\"\" HostName=\"\" Port=\"\"/></TEMPLATES>";
      xmlOptions = xmlSelect + xmlTemplate;
      List tcpipList = getMetadataAttributes(task, "TCPIPConnection", repositoryId, xmlOptions);

      // Anything other than exactly one TCPIP connection yields a warning and no update.
      if (tcpipList.size() != 1) {
        rc = RETURN_CODE_WARNING;
        
      } else {
        Map tcpipMap = (Map) tcpipList.get(0);
        String tcpipConnectionObjectId = (String) tcpipMap.get("Id");
        String tcpipConnectionHost = (String) tcpipMap.get("HostName");
        String tcpipConnectionPort = (String) tcpipMap.get("Port");

        // Only attributes that differ are collected into the parallel name and value lists, so a
        // single update call changes them; for example, a different host with the same port gives
        // names ["HostName"] and values [host].
        if (!tcpipConnectionHost.equalsIgnoreCase(metadataServerHost)) {
          nameList.add("HostName");
          valueList.add(metadataServerHost);
        }
        if (!tcpipConnectionPort.equalsIgnoreCase(metadataServerPort)) {
          nameList.add("Port");
          valueList.add(metadataServerPort);
        }

        if (nameList.size() > 0) {
          rc = updateMetadataAttributes(task, "TCPIPConnection", tcpipConnectionObjectId, nameList, valueList);
          if (rc != 0) {
            task.log(ErrorHandling.generateServerPortWarning(task, metadataServerPort, metadataServerName), Project.MSG_WARN);
            rc = RETURN_CODE_WARNING;
          } else {
            task.log(ErrorHandling.generateAssignedServerPort(task, metadataServerPort, metadataServerName), Project.MSG_INFO);
          }
          // The lists are cleared so the client connection and version steps can reuse them.
          valueList.clear();
          nameList.clear();
        }
      }


      String sasClientConnectionName = project.getProperty("metadataserver.sasclientconnection.name");

      // The client connection is matched by both its configured name and its source component; if
      // none exists, one is created with the SBIP application protocol, TCP and user/password
      // authentication, pointing at the configured host and port.
      xmlSelect = "<XMLSELECT search=\"SASClientConnection[@Name='"+sasClientConnectionName+"']"+
                  "[Source/ServerComponent[@Id='"+serverComponentId+"']]\"/>";
      xmlTemplate = "<TEMPLATES><SASClientConnection Id=\"\" Port=\"\" RemoteAddress=\"\"/></TEMPLATES>";
      xmlOptions = xmlSelect + xmlTemplate;
      List sasccList = getMetadataAttributes(task, "SASClientConnection", repositoryId, xmlOptions);

      if (sasccList.size() == 0) {
        /* add new sasclientconnection object */

        StringBuffer addMetadataBuffer = new StringBuffer("<SASClientConnection Name=\"" + sasClientConnectionName + 
                                                          "\" ApplicationProtocol=\"SBIP\" AuthenticationType=\"user/password"+
                                                          "\" CommunicationProtocol=\"TCP" +
                                                          "\" RemoteAddress=\"" + metadataServerHost + 
                                                          "\" Port=\"" + metadataServerPort +
                                                          "\">"+
                                                          "<Source>"+
                                                          "<ServerComponent ObjRef=\"" + serverComponentId +
                                                          "\"/>" +
                                                          "</Source>" +
                                                          "</SASClientConnection>");

        String addMetadataXML = addMetadataBuffer.toString();
        rc = addMetadataObject(task, repositoryId, addMetadataXML);

        if (rc != 0) {
          task.log(ErrorHandling.generateClientConnectionWarning(task, sasClientConnectionName, metadataServerName), Project.MSG_WARN);
          rc = RETURN_CODE_WARNING;
        } else {
          task.log(ErrorHandling.generateAssignedClientConnection(task, sasClientConnectionName, metadataServerName), Project.MSG_INFO);
        }
      } else {
        Map sasClientConnectionMap = (Map) sasccList.get(0);
        String sasClientConnectionObjectId = (String) sasClientConnectionMap.get("Id");
        String sasClientConnectionHost = (String) sasClientConnectionMap.get("RemoteAddress");
        String sasClientConnectionPort = (String) sasClientConnectionMap.get("Port");

        // Port and RemoteAddress are compared case-insensitively, and only changed values are
        // written.
        if (!sasClientConnectionPort.equalsIgnoreCase(metadataServerPort)) {
          nameList.add("Port");
          valueList.add(metadataServerPort);
        }
        if (!sasClientConnectionHost.equalsIgnoreCase(metadataServerHost)) {
          nameList.add("RemoteAddress");
          valueList.add(metadataServerHost);
        }
        if (nameList.size() > 0) {
          rc = updateMetadataAttributes(task, "SASClientConnection", sasClientConnectionObjectId, nameList, valueList);

          if (rc != 0) {
            task.log(ErrorHandling.generateConnectionPortWarning(task, metadataServerPort, sasClientConnectionName), Project.MSG_WARN);
            rc = RETURN_CODE_WARNING;
          } else {
            task.log(ErrorHandling.generateAssignedConnectionPort(task, metadataServerPort, sasClientConnectionName), Project.MSG_INFO);
          }
          valueList.clear();
          nameList.clear();
        }
      }

      String serverComponentMajor = (String) serverComponentMap.get("Major");
      String serverComponentMinor = (String) serverComponentMap.get("Minor");
      String serverComponentVersion = (String) serverComponentMap.get("SoftwareVersion");

      // Version attributes are compared as text; for example, Major "9", Minor "1" and
      // SoftwareVersion "9.1" lead to updates of Minor to "2" and SoftwareVersion to "9.2".
      if (!serverComponentMajor.equalsIgnoreCase("9")) {
        nameList.add("Major");
        valueList.add("9");
      }
      if (!serverComponentMinor.equalsIgnoreCase("2")) {
        nameList.add("Minor");
        valueList.add("2");
      }
      if (!serverComponentVersion.equalsIgnoreCase("9.2")) {
        nameList.add("SoftwareVersion");
        valueList.add("9.2");
      }

      if (nameList.size() > 0) {
        String serverComponentObjectId = (String) serverComponentMap.get("Id");

        rc = updateMetadataAttributes(task, "ServerComponent", serverComponentObjectId, nameList, valueList);
        if (rc != 0) {
          task.log(ErrorHandling.generateServerDefinitionWarning(task, metadataServerName), Project.MSG_WARN);
          rc = RETURN_CODE_WARNING;
        } else {
          task.log(ErrorHandling.generateUpgradedServerDefinition(task, metadataServerName), Project.MSG_INFO);
        }
      }
    }
    return rc;
  }

  /**
   * Reads the admin users file in metadatasrv.config.dir and, for each listed user with exactly
   * one matching Person, ensures membership in the administrators group and, when marked with '*',
   * in the unrestricted users group. A missing file returns success without any change. Membership
   * update failures are logged at INFO only, rc reflects the last update attempted, and file read
   * errors become RETURN_CODE_WARNING.
   */
  private static int assignAdminUsersMembership(MetadatasrvMigrate task) {
    int rc = RETURN_CODE_SUCCESS;

    adminUsersPath = project.getProperty("metadatasrv.config.dir") +
                           File.separator +
                           project.getProperty("iomsrv.metadatasrv.adminusers.file.name");
    adminUsersFile = new File(adminUsersPath);
    if (adminUsersFile.exists()) {

      List objectList = null;
      String adminUsersRecord = "";
      String adminGroupId = "";
      String adminGroupName = "";
      String logMessage = null;
      String unresGroupId = "";
      String unresGroupName = "";

      String repositoryId = foundationRepository.getFQID();

      // ---------------------------------------------------------------------
      // determine the correct ObjectId of the admin group
      // ---------------------------------------------------------------------
      String xmlSelect = "<XMLSELECT search=\"IdentityGroup[@Name='META: Unrestricted Users Role' OR @Name='SASAdministrators']\"/>";
      String xmlTemplate = "<TEMPLATES><IdentityGroup DisplayName=\"\" Id=\"\" Name=\"\"/></TEMPLATES>";
      String xmlOptions = xmlSelect + xmlTemplate;
      objectList = getMetadataAttributes(task, "IdentityGroup", repositoryId, xmlOptions);

      for (int i = 0; i < objectList.size(); i++) {
        Map identityGroupMap = (Map) objectList.get(i);
        String identityGroupName = (String) identityGroupMap.get("Name");
        if (identityGroupName.equals("SASAdministrators")) {
          adminGroupId = (String) identityGroupMap.get("Id");
          adminGroupName = (String) identityGroupMap.get("DisplayName");
        } else {
          unresGroupId = (String) identityGroupMap.get("Id");
          unresGroupName = (String) identityGroupMap.get("DisplayName");
        }
      }

      try {
        BufferedReader adminUsersReader = new BufferedReader(new FileReader(adminUsersFile));

        task.log(ErrorHandling.generateGroupMemberAssignment(task), Project.MSG_INFO);
        // for each admin user record in the user file
        while ((adminUsersRecord = adminUsersReader.readLine()) != null) {
          // Lines are trimmed first, so indented comment or '*' markers are still recognized; a
          // line holding only '*' leaves an empty ID and is skipped.
          adminUsersRecord = adminUsersRecord.trim();
          if (adminUsersRecord.startsWith(";")) { continue; }
          boolean unresUserFlag = (adminUsersRecord.startsWith("*"));
          String adminUserId = adminUsersRecord.substring((unresUserFlag ? 1 : 0), adminUsersRecord.length());
          if (adminUserId.length() <= 0) { continue; }

          String idDomain = null, idUserId = null;
          // The platform file separator is checked before '@': on a system whose separator is '\',
          // "DOM\bob" gives domain DOM and user bob, and "bob@DOM" gives the same pair; an ID with
          // neither keeps a null domain.
          int idseparator = adminUserId.indexOf(File.separatorChar);
          int idseparator2 = adminUserId.indexOf('@');
          if (idseparator != -1) {
            idDomain = adminUserId.substring(0, idseparator);
            idUserId = adminUserId.substring(idseparator+1, adminUserId.length());
          } else if (idseparator2 != -1) {
            idDomain = adminUserId.substring(idseparator2+1, adminUserId.length());
            idUserId = adminUserId.substring(0, idseparator2);
          } else {
            idDomain = null;
            idUserId = adminUserId;
          }
          // ---------------------------------------------------------------------
          // determine the correct name and ObjectId of persons in the admin group
          // ---------------------------------------------------------------------
          xmlSelect = "<XMLSELECT search=\"Person[Logins/Login["+
                                               (idDomain == null
                                                 ? "@UserID='"+adminUserId+"'"
                                                 : "@UserID='"+idDomain+File.separatorChar+idUserId+"' OR "+
                                                   "@UserID='"+idUserId+"@"+idDomain+"'")+
                                               "]]"+
                      "\"/>";
          xmlTemplate = "<TEMPLATES><Person Id=\"\" Name=\"\"><Logins/></Person><Login UserID=\"\"/></TEMPLATES>";
          xmlOptions = xmlSelect + xmlTemplate;
          objectList = getMetadataAttributes(task, "Person", repositoryId, xmlOptions);

          if (objectList.size() == 1) {
            Map personMap = (Map) objectList.get(0);
            String adminPersonId = (String) personMap.get("Id");
            String adminPersonName = (String) personMap.get("Name");

            // The membership check selects the Person only if it is already linked to the group;
            // an empty result triggers adding the group reference.
            xmlSelect = "<XMLSELECT search=\"Person[@Id='"+adminPersonId+"'][IdentityGroups/IdentityGroup[@Id='"+adminGroupId+"']]\"/>";
            xmlTemplate = "<TEMPLATES><Person Id=\"\"><IdentityGroups/></Person><IdentityGroup Id=\"\"/></TEMPLATES>";
            xmlOptions = xmlSelect + xmlTemplate;
            List testList = getMetadataAttributes(task, "Person", repositoryId, xmlOptions);
            if (testList.size() == 0) {
              /* add person to group */
              String updateIdentityGroupsXML = "<Person Id='"+adminPersonId+"'>"+
                                                 "<IdentityGroups>"+
                                                   "<IdentityGroup ObjRef='"+adminGroupId+"'/>"+
                                                 "</IdentityGroups>"+
                                               "</Person>";

              rc = updateMetadataAssociations(task, updateIdentityGroupsXML);
              if (rc == 0) {
                task.log(ErrorHandling.generateAssignedGroupMember(task, adminPersonName, adminGroupName), Project.MSG_INFO);
              } else {
                task.log(ErrorHandling.generateGroupMemberWarning(task, adminPersonName, adminGroupName), Project.MSG_INFO);
              }
            } else {
              task.log(ErrorHandling.generateExistingGroupMember(task, adminPersonName, adminGroupName), Project.MSG_INFO);
            }
            // Only records marked with '*' are added to the unrestricted group; others just log
            // that the user is not unrestricted.
            if (unresUserFlag) {
              xmlSelect = "<XMLSELECT search=\"Person[@Id='"+adminPersonId+"'][IdentityGroups/IdentityGroup[@Id='"+unresGroupId+"']]\"/>";
              xmlOptions = xmlSelect + xmlTemplate;
              testList = getMetadataAttributes(task, "Person", repositoryId, xmlOptions);
              if (testList.size() == 0) {
                /* add person to group */
                String updateIdentityGroupsXML = "<Person Id='"+adminPersonId+"'>"+
                                                   "<IdentityGroups>"+
                                                     "<IdentityGroup ObjRef='"+unresGroupId+"'/>"+
                                                   "</IdentityGroups>"+
                                                 "</Person>";

                rc = updateMetadataAssociations(task, updateIdentityGroupsXML);
                if (rc == 0) {
                  task.log(ErrorHandling.generateAssignedGroupMember(task, adminPersonName, unresGroupName), Project.MSG_INFO);
                } else {
                  task.log(ErrorHandling.generateGroupMemberWarning(task, adminPersonName, unresGroupName), Project.MSG_INFO);
                }
              } else {
                task.log(ErrorHandling.generateExistingGroupMember(task, adminPersonName, unresGroupName), Project.MSG_INFO);
              }
            } else {
              task.log(ErrorHandling.generateAdminUserNotUnrestricted(task, adminPersonName), Project.MSG_INFO);
            }
          } else {
            task.log(ErrorHandling.generateAdminUserNotInMetadata(task, adminUserId), Project.MSG_INFO);
          }
          objectList.clear();
        }
      } catch (FileNotFoundException fnfx) {
        logMessage = fnfx.getMessage();
        if (logMessage == null) {
          logMessage = ErrorHandling.generateFileNotFoundMessage(task, adminUsersFile.getAbsolutePath());
        }
        task.log(logMessage, Project.MSG_WARN);
        rc = RETURN_CODE_WARNING;
      } catch (IOException iox) {
        logMessage = iox.getMessage();
        if (logMessage == null) {
          logMessage = ErrorHandling.generateIOExceptionErrorMessage(task, adminUsersFile.getAbsolutePath());
        }
        task.log(logMessage, Project.MSG_WARN);
        rc = RETURN_CODE_WARNING;
      }
    }
    return rc;
  }

  /*
    Admin and Trusted User file format is one user ID per line:
      a leading '*' marks an unrestricted user,
      lines starting with ';' are comments.
  */
  private static int upgradeAdminAndTrustedUsersFiles(MetadatasrvMigrate task, String atFileName) {

    int rc = RETURN_CODE_SUCCESS;
    int recordCount = 0;
    int updateCount = 0;
    // Numbering starts at 1 and increases for each comment, so identical comment lines each keep
    // their own entry.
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
      Map atUsersMap = new LinkedHashMap();
      
      try {

        BufferedReader atUsersReader = new BufferedReader(new FileReader(adminTrustedUsersFile));
        
        task.log(ErrorHandling.generateReadFileMembers(task, atFileName), Project.MSG_INFO);       
        while ((atUsersRecord = atUsersReader.readLine()) != null) {

          atUsersRecord = atUsersRecord.trim();
          if (atUsersRecord.startsWith(";")) { 
            String commentKey = "comment" + commentCount++;
            atUsersMap.put(commentKey, atUsersRecord);
            continue; 
          }
          boolean unresUserFlag = (atUsersRecord.startsWith("*"));
          String atUsersId = atUsersRecord.substring((unresUserFlag ? 1 : 0), atUsersRecord.length());
          if (atUsersId.length() <= 0) { continue; }
          // recordCount counts only non-comment, non-empty records and is reported with
          // updateCount in the summary message.
          recordCount++;
          
          // The old ID is matched case-insensitively; for example, a line "*olduser" with old
          // admin ID "olduser" and new ID "newuser" is stored as key "newuser" with "*".
          if (atUsersId.equalsIgnoreCase(sasAdministratorUser913)) {
            if (isUniqueEntry(atUsersMap, sasAdministratorUser92)) {
              atUsersMap.put(sasAdministratorUser92, (unresUserFlag ? "*" : "restricted"));
              // The update is logged and counted only when the stored ID text actually differs,
              // compared case-sensitively.
              if (!atUsersId.equals(sasAdministratorUser92)) {
                task.log(ErrorHandling.generateUpdateFileMember(task, atUsersId, sasAdministratorUser92, atFileName), Project.MSG_INFO);       
                updateCount++;
              }
            } else {
              // For a duplicate, a '*' marker upgrades the existing entry to unrestricted, while a
              // plain duplicate leaves the existing marker as it was.
              if (unresUserFlag) {
                atUsersMap.put(sasAdministratorUser92, "*");
              }
              task.log(ErrorHandling.generateDuplicateMemberWarning(task, sasAdministratorUser92, atFileName), Project.MSG_WARN);       
            }
            continue;
          }
          if (atUsersId.equalsIgnoreCase(sasTrustedUser913)) {
            if (isUniqueEntry(atUsersMap, sasTrustedUser92)) {
              atUsersMap.put(sasTrustedUser92, (unresUserFlag ? "*" : "restricted"));
              if (!atUsersId.equals(sasTrustedUser92)) {
                task.log(ErrorHandling.generateUpdateFileMember(task, atUsersId, sasTrustedUser92, atFileName), Project.MSG_INFO);       
                updateCount++;
              }
            } else {
              if (unresUserFlag) {
                atUsersMap.put(sasTrustedUser92, "*");
              }
              task.log(ErrorHandling.generateDuplicateMemberWarning(task, sasTrustedUser92, atFileName), Project.MSG_WARN);       
            }
            continue;
          }
          if (atUsersId.equalsIgnoreCase(sasDemoUser913)) {
            if (isUniqueEntry(atUsersMap, sasDemoUser92)) {
              atUsersMap.put(sasDemoUser92, (unresUserFlag ? "*" : "restricted"));
              if (!atUsersId.equals(sasDemoUser92)) {
                task.log(ErrorHandling.generateUpdateFileMember(task, atUsersId, sasDemoUser92, atFileName), Project.MSG_INFO);       
                updateCount++;
              }
            } else {
              if (unresUserFlag) {
                atUsersMap.put(sasDemoUser92, "*");
              }
              task.log(ErrorHandling.generateDuplicateMemberWarning(task, sasDemoUser92, atFileName), Project.MSG_WARN);       
            }
            continue;
          }
          
          // Only on win are other domain-qualified IDs checked for a move from the prior host's
          // domain to the current one.
          if (osType.equalsIgnoreCase("win")) {
            String updatedUsersRecord = updateUserRecord(atUsersId);
            if (updatedUsersRecord != null) {
              if (isUniqueEntry(atUsersMap, updatedUsersRecord)) {
                atUsersMap.put(updatedUsersRecord, (unresUserFlag ? "*" : "restricted"));
                if (!atUsersId.equalsIgnoreCase(updatedUsersRecord)) {
                  task.log(ErrorHandling.generateUpdateFileMember(task, atUsersId, updatedUsersRecord, atFileName), Project.MSG_INFO);       
                  updateCount++;
                }
              } else {
                if (unresUserFlag) {
                  atUsersMap.put(updatedUsersRecord, "*");
                }
                task.log(ErrorHandling.generateDuplicateMemberWarning(task, updatedUsersRecord, atFileName), Project.MSG_WARN);       
              }
              continue;
            } else if (isUniqueEntry(atUsersMap, atUsersId)) {
              atUsersMap.put(atUsersId, (unresUserFlag ? "*" : "restricted"));
            } else {
              if (unresUserFlag) {
                atUsersMap.put(atUsersId, "*");
              }
              task.log(ErrorHandling.generateDuplicateMemberWarning(task, atUsersId, atFileName), Project.MSG_WARN);       
            }
          } else if (isUniqueEntry(atUsersMap, atUsersId)) {
            atUsersMap.put(atUsersId, (unresUserFlag ? "*" : "restricted"));
          } else {
            if (unresUserFlag) {
              atUsersMap.put(atUsersId, "*");
            }
            task.log(ErrorHandling.generateDuplicateMemberWarning(task, atUsersId, atFileName), Project.MSG_WARN);       
          }
        }
        // Reading finishes and the reader is closed before the file is opened for writing, so a
        // read failure leaves the original file untouched.
        if (atUsersReader != null) {
          try {
            atUsersReader.close();
          } catch (IOException iox) {
            // ignore IOExceptions
          }
        }
        
        // Opening the FileWriter truncates the file, and then every map entry is written back in
        // insertion order.
        BufferedWriter atUsersWriter = new BufferedWriter(new FileWriter(adminTrustedUsersFile));
        
        task.log(ErrorHandling.generateWriteFileMembers(task, atFileName), Project.MSG_INFO);
        
        if (updateCount > 0) {
          task.log(ErrorHandling.generateUpdateFileMemberCount(task, updateCount, recordCount, atFileName), Project.MSG_INFO);
        }
        
        Iterator iter = atUsersMap.keySet().iterator();
        while (iter.hasNext()) {
          String idKey = (String) iter.next();
          String auEntry = null;
          // Keys beginning with "comment" are written out as the stored comment line itself.
          if (idKey.startsWith("comment")) {
            auEntry = (String) atUsersMap.get(idKey);
            
          } else {
            String unrestrictedValue = (String) atUsersMap.get(idKey);
            // Unrestricted entries get their '*' prefix back; restricted entries are written as
            // the bare ID.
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
          } catch (IOException iox) {
            // ignore IOExceptions
          }
        }
      } catch (FileNotFoundException fnfx) {
        logMessage = fnfx.getMessage();
        if (logMessage == null) {
          logMessage = ErrorHandling.generateFileNotFoundMessage(task, adminTrustedUsersFile.getAbsolutePath());
        }
        task.log(logMessage, Project.MSG_WARN);
        rc = RETURN_CODE_WARNING;
     
      } catch (IOException iox) {
        logMessage = iox.getMessage();
        if (logMessage == null) {
          logMessage = ErrorHandling.generateIOExceptionErrorMessage(task, adminTrustedUsersFile.getAbsolutePath());
        }
        task.log(logMessage, Project.MSG_WARN);
        rc = RETURN_CODE_WARNING;
      }
    }
    return rc;
  }

  /**
   * Scans every key, including comment keys, with a case-insensitive comparison; an empty map is
   * treated as unique.
   */
  private static boolean isUniqueEntry(Map entryMap, String userEntry) {
    if (entryMap.isEmpty()) {
      return true;
    }
    Iterator iter = entryMap.keySet().iterator();
    while (iter.hasNext()) {
      String idKey = (String) iter.next();
      if (userEntry.equalsIgnoreCase(idKey)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Replaces each path separator, quote, bracket, wildcard, angle bracket, colon and pipe with '_'
   * so a repository name can serve as a single directory name; for example, "Dept A/B: Test?"
   * becomes "Dept A_B_ Test_". Spaces are kept.
   */
  private static String detoxifyDirectory(MetadatasrvMigrate task, String directory) {
    String repositoryDirectory = directory;
    repositoryDirectory = repositoryDirectory.replace('\\', '_');
    repositoryDirectory = repositoryDirectory.replace('/',  '_');
    repositoryDirectory = repositoryDirectory.replace('\"', '_');
    repositoryDirectory = repositoryDirectory.replace('\'', '_');
    repositoryDirectory = repositoryDirectory.replace('[',  '_');
    repositoryDirectory = repositoryDirectory.replace(']',  '_');
    repositoryDirectory = repositoryDirectory.replace('*',  '_');
    repositoryDirectory = repositoryDirectory.replace('?',  '_');
    repositoryDirectory = repositoryDirectory.replace('<',  '_');
    repositoryDirectory = repositoryDirectory.replace('>',  '_');
    repositoryDirectory = repositoryDirectory.replace(':',  '_');
    repositoryDirectory = repositoryDirectory.replace('|',  '_');
    return repositoryDirectory;
  }

  /**
   * Returns the ID with its domain moved from the prior host to the current host, keeping its
   * original form, or null when the ID has no domain or its domain is not the prior host's short
   * name. For example, with prior host "oldhost.corp" and current host "newhost.corp",
   * "bob@OLDHOST" becomes "bob@newhost", and on a system whose separator is '\' "oldhost\bob"
   * becomes "newhost\bob".
   */
  private static String updateUserRecord(String userId) {
    /* the short names of the prior and current hosts serve as the old and new domains */
    String host913 = project.getProperty("metadatasrv.migrated.object.configobj.prior.host");
    int domainIndex = host913.indexOf(".");
    String domain913 = (domainIndex > 0
                         ? host913.substring(0, domainIndex)
                         : host913);
    String host92 = project.getProperty("metadatasrv.migrated.object.configobj.host");
    domainIndex = host92.indexOf(".");
    String domain92 = (domainIndex > 0
                         ? host92.substring(0, domainIndex)
                         : host92);

    String idDomain = null, idUserId = null;
    int idseparator = userId.indexOf(File.separatorChar);
    int idseparator2 = userId.indexOf('@');
    if (idseparator != -1) {
      idDomain = userId.substring(0, idseparator);
      idUserId = userId.substring(idseparator+1, userId.length());
    } else if (idseparator2 != -1) {
      idDomain = userId.substring(idseparator2+1, userId.length());
      idUserId = userId.substring(0, idseparator2);
    } else {
      return null;
    }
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
   * userSubstring selects a property family: "admin" reads keys such as
   * oma.person.admin.login.userid and metadatasrv.old.admin.login.userid. When an old display name
   * is configured, the single Person with that name is renamed, and the single Login with the old
   * user ID gets the new ID and, except for demo, the new password. Without an old display name, a
   * Person with a Login is added unless a Login with the new ID already exists. Failures and
   * unexpected match counts yield RETURN_CODE_WARNING.
   */
  private static int upgradeUser(MetadatasrvMigrate task, String userSubstring) {
    int rc = RETURN_CODE_SUCCESS;

    List nameList = new ArrayList();
    List valueList = new ArrayList();
    List loginList = null;
    String xmlOptions = "";
    String xmlSelect = "";
    String xmlTemplate = "";

    String repositoryId = foundationRepository.getFQID();

    String sdwDispNm = project.getProperty("oma.person."+userSubstring+".person.display.name");
    String sdwUserNm = project.getProperty("oma.person."+userSubstring+".person.name");
    String sdwUserId = project.getProperty("oma.person."+userSubstring+".login.userid");
    String sdwPasswd = project.getProperty("oma.person."+userSubstring+".login.passwd");

    String smuDispNm = project.getProperty("metadatasrv.old."+userSubstring+".person.display.name");
    if (smuDispNm != null && smuDispNm.length() > 0) {
      xmlSelect = "<XMLSELECT search=\"Person[@Name='"+smuDispNm+"']\"/>";
      xmlTemplate = "<TEMPLATES><Login Id=\"\" DisplayName=\"\"/></TEMPLATES>";
      xmlOptions = xmlSelect + xmlTemplate;
      List personList = getMetadataAttributes(task, "Person", repositoryId, xmlOptions);
      // The rename proceeds only when exactly one Person has the old name; otherwise a warning is
      // returned at once and the login is left unchanged.
      if (personList.size() != 1) {
        task.log(ErrorHandling.generatePersonUpdatedWarning(task, sdwDispNm), Project.MSG_WARN);
        return RETURN_CODE_WARNING;
      }
      Map personMap = (Map) personList.get(0);

      nameList.add("DisplayName");
      valueList.add(sdwDispNm);

      nameList.add("Name");
      valueList.add(sdwUserNm);

      String metaObjectId = (String) personMap.get("Id");
      rc = updateMetadataAttributes(task, "Person", metaObjectId, nameList, valueList);
      if (rc != 0) {
        task.log(ErrorHandling.generatePersonUpdatedWarning(task, sdwDispNm), Project.MSG_WARN);
        return RETURN_CODE_WARNING;
      }

      task.log(ErrorHandling.generatePersonUpdatedInformation(task, sdwDispNm), Project.MSG_INFO);
      // The lists are cleared so the login update sends only its own attributes.
      valueList.clear();
      nameList.clear();

      String smuUserId = project.getProperty("metadatasrv.old."+userSubstring+".login.userid");
      xmlSelect = "<XMLSELECT search=\"Login[@UserID='"+smuUserId+"']\"/>";
      xmlTemplate = "<TEMPLATES><Login Id=\"\"/></TEMPLATES>";
      xmlOptions = xmlSelect + xmlTemplate;
      loginList = getMetadataAttributes(task, "Login", repositoryId, xmlOptions);

      if (loginList.size() == 1) {
        Map loginMap = (Map) loginList.get(0);

        nameList.add("UserID");
        valueList.add(sdwUserId);
        // The demo login keeps its existing password; only its user ID is replaced.
        if (!userSubstring.equalsIgnoreCase("demo")) {
          nameList.add("Password");
          valueList.add(sdwPasswd);
        }
        String loginObjectId = (String) loginMap.get("Id");
        rc = updateMetadataAttributes(task, "Login", loginObjectId, nameList, valueList);
        if (rc != 0) {
          task.log(ErrorHandling.generateLoginUpdatedWarning(task, sdwDispNm), Project.MSG_WARN);
          rc = RETURN_CODE_WARNING;
        } else {
          task.log(ErrorHandling.generateLoginUpdatedInformation(task, sdwDispNm), Project.MSG_INFO);
        }
      } else {
        rc = RETURN_CODE_WARNING;
      }
    } else {
      xmlSelect = "<XMLSELECT search=\"Login[@UserID='"+sdwUserId+"']\"/>";
      xmlTemplate = "<TEMPLATES><Login Id=\"\" UserID=\"\" Password=\"\"/></TEMPLATES>";
      xmlOptions = xmlSelect + xmlTemplate;
      loginList = getMetadataAttributes(task, "Login", repositoryId, xmlOptions);
      // A Person is added only when no Login already uses the new user ID; the login is named
      // "Login." followed by the display name.
      if (loginList.size() < 1) {
        StringBuffer addMetadataBuffer = new StringBuffer("<Person DisplayName=\"" + sdwDispNm + "\" Name=\"" +
                                                          sdwUserNm + "\">" +
                                                          "<Logins>" +
                                                          "<Login Name=\"Login." + sdwDispNm + "\" UserId=\"" + sdwUserId +
                                                          "\"/>" +
                                                          "</Logins>" +
                                                          "</Person>");
        String addMetadataXML = addMetadataBuffer.toString();
        rc = addMetadataObject(task, repositoryId, addMetadataXML);
        if (rc == 0) {
          task.log(ErrorHandling.generateUserAddedInformation(task, sdwDispNm), Project.MSG_INFO);
        } else {
          task.log(ErrorHandling.generateUserAddedWarning(task, sdwDispNm), Project.MSG_WARN);
        }
      } else {
        task.log(ErrorHandling.generateUserAddedWarning(task, sdwDispNm), Project.MSG_WARN);
        rc = RETURN_CODE_WARNING;
      }
    }
    return rc;
  }

  /**
   * Adds an object to the repository, passing the repository ID in short form: everything after
   * the first dot, so "A0000001.A0000001" becomes "A0000001"; an ID without a dot, or with a dot
   * at the start, is passed unchanged. Returns the addMetadata result, which callers compare with
   * 0, or RETURN_CODE_WARNING after logging when the call throws.
   */
  private static int addMetadataObject(MetadatasrvMigrate task, String repositoryId, String inXML) {

    int omiFlags = 268435456;
    int rc = RETURN_CODE_SUCCESS;
    String logMessage = null;
    StringHolder outXML = new StringHolder();

    /* The repository id must be in the short form */
    int repositoryIndex = repositoryId.indexOf(".");
    String shortRepositoryId = (repositoryIndex > 0
                                 ? repositoryId.substring(repositoryIndex + 1, repositoryId.length())
                                 : repositoryId);

    try {
      rc = mdFactory.getOMIUtil().addMetadata(inXML, shortRepositoryId, outXML, omiFlags);
    } catch (MdException mx) {
      logMessage = mx.getMessage();
      if (logMessage == null) {
        logMessage = ErrorHandling.generateUserMigrationMdException(task);
      }
      task.log(logMessage, Project.MSG_WARN);
      rc = RETURN_CODE_WARNING;
    } catch (RemoteException rx) {
      logMessage = rx.getMessage();
      if (logMessage == null) {
        logMessage = ErrorHandling.generateUserMigrationRemoteException(task);
      }
      task.log(logMessage, Project.MSG_WARN);
      rc = RETURN_CODE_WARNING;
    }
    return rc;
  }


  /**
   * Queries objects of one type with the given XMLSELECT and TEMPLATES options, bypassing any
   * cache, and returns them as a list of attribute maps. When the query throws, a warning is
   * logged and null is returned.
   */
  private static List getMetadataAttributes(MetadatasrvMigrate task, String metadataType, String repositoryId, String xmlOptions) {

    int omiFlags = 0x00000184;
    List objectList = null;
    String logMessage = null;

    try {
      objectList = mdFactory.getOMIUtil().getMetadataObjectsNoCache(metadataType, repositoryId, xmlOptions, omiFlags);
    } catch (MdException mx) {
      logMessage = mx.getMessage();
      if (logMessage == null) {
        logMessage = ErrorHandling.generateUserMigrationMdException(task);
      }
      task.log(logMessage, Project.MSG_WARN);
    } catch (RemoteException rx) {
      logMessage = rx.getMessage();
      if (logMessage == null) {
        logMessage = ErrorHandling.generateUserMigrationRemoteException(task);
      }
      task.log(logMessage, Project.MSG_WARN);
    } catch (Exception e) {
      logMessage = e.getMessage();
      if (logMessage == null) {
        logMessage = ">>>>> WARNING: Exception occurred querying metadata.";
      }
      task.log(logMessage, Project.MSG_WARN);
    }
    return objectList;
  }

  /**
   * Updates the named attributes of one object; attributes and values are parallel lists, so the
   * value at each position belongs to the name at the same position. Returns RETURN_CODE_WARNING
   * after logging when the call throws.
   */
  private static int updateMetadataAttributes(MetadatasrvMigrate task, String metadataType, String objectId, List attributes, List values) {

    int rc = RETURN_CODE_SUCCESS;
    String logMessage = null;

    try {
      mdFactory.getOMIUtil().updateMetadataSimple(metadataType, objectId, attributes, values);
    } catch (MdException mx) {
      logMessage = mx.getMessage();
      if (logMessage == null) {
        logMessage = ErrorHandling.generateUserMigrationMdException(task);
      }
      task.log(logMessage, Project.MSG_WARN);
      rc = RETURN_CODE_WARNING;
    } catch (RemoteException rx) {
      logMessage = rx.getMessage();
      if (logMessage == null) {
        logMessage = ErrorHandling.generateUserMigrationRemoteException(task);
      }
      task.log(logMessage, Project.MSG_WARN);
      rc = RETURN_CODE_WARNING;
    }
    return rc;
  }

  /**
   * Applies an association update described by XML, such as adding an IdentityGroup ObjRef or
   * replacing an AssociatedMachine, with default flags. It returns the call's own result, or
   * RETURN_CODE_WARNING after logging the exception text as-is, without the fallback messages the
   * other helpers use.
   */
  private static int updateMetadataAssociations(MetadatasrvMigrate task, String inXML) {

    int iFlags  = 0; /* default */
    int rc = RETURN_CODE_SUCCESS;
    String logMessage = null;
    StringHolder outXML = new StringHolder();

    try {
      rc = mdFactory.getOMIUtil().updateMetadata(inXML, outXML, iFlags);
    } catch (MdException mx) {
      logMessage = mx.getMessage();
      task.log(logMessage, Project.MSG_WARN);
      rc = RETURN_CODE_WARNING;
    } catch (RemoteException rx) {
      logMessage = rx.getMessage();
      task.log(logMessage, Project.MSG_WARN);
      rc = RETURN_CODE_WARNING;
    }
    return rc;
  }
}
