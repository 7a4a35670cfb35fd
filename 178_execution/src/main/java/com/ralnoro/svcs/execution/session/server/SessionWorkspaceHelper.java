/*
 * Keeps each execution session's log and listing files in its own folder, /.sessions/<client id>,
 * inside a workspace. Creating that folder records the session's workspace in a concurrent cache.
 * The file methods then find the workspace through that cache, loading it by the session's
 * workspace identifier on a miss, and build file paths from the client id and the configured file
 * names. It also generates macro %let statements that pass workspace paths and a submitted file
 * path to the executed code. Cleanup deletes the folder, or the whole workspace if it is
 * transient, may act as the session's owner to do so, and then drops the cache entry.
 */
package com.ralnoro.svcs.execution.session.server;

import com.ralnoro.svcs.content.workspace.client.Workspace;
import com.ralnoro.svcs.content.workspace.client.WorkspaceContainer;
import com.ralnoro.svcs.content.workspace.client.WorkspaceFile;
import com.ralnoro.svcs.content.workspace.client.WorkspaceFileViewerService;
import com.ralnoro.svcs.content.workspace.client.WorkspaceNode;
import com.ralnoro.svcs.content.workspace.client.WorkspaceService;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemCopyException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemExistsException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemNotFoundException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceNotFoundException;
import com.ralnoro.svcs.content.workspace.server.WorkspaceAdministrationService;
import com.ralnoro.svcs.content.workspace.server.WorkspaceFileService;
import com.ralnoro.svcs.content.workspace.server.WorkspaceLifecycleService;
import com.ralnoro.svcs.execution.session.client.Session;
import com.ralnoro.svcs.security.authentication.client.ClientSecurityContext;
import com.ralnoro.svcs.security.authentication.client.exception.AuthenticationException;
import com.ralnoro.svcs.security.authentication.impl.ServerSecurityContext;
import com.ralnoro.svcs.security.authentication.server.RunAsContext;
import com.ralnoro.svcs.security.authentication.server.RunAsManager;
import com.ralnoro.svcs.security.user.client.UserResourceService;
import com.ralnoro.svcs.utils.PathUtils;

import java.io.IOException;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.util.Assert;

public class SessionWorkspaceHelper
{

   private static final Log logger = LogFactory.getLog(SessionWorkspaceHelper.class);

   private UserResourceService userResourceService;

   private WorkspaceService workspaceService;

   private WorkspaceFileViewerService workspaceFileViewerService;

   private WorkspaceFileService workspaceFileService;

   private WorkspaceAdministrationService workspaceAdministrationService;

   private final Properties sessionProperties;

   private static final String SAS_LOG_FILE_PROPERTY_NAME = "session.log.name";

   private static final String SAS_LST_FILE_PROPERTY_NAME = "session.lst.name";

   private static final String DEFAULT_SAS_LOG_FILE_NAME = "sas.log";

   private static final String DEFAULT_SAS_LST_FILE_NAME = "sas.lst";

   public static final String SESSION_ROOT_FOLDER_NAME = ".sessions";

   private final String sessionRootFolderName = SESSION_ROOT_FOLDER_NAME;

   /**
    * Name of the log file inside each session folder; the constructor replaces this default with
    * the session.log.name property when that property is set.
    */
   private String sessionLogFileName = DEFAULT_SAS_LOG_FILE_NAME;

   private String sessionLstFileName = DEFAULT_SAS_LST_FILE_NAME;

   /**
    * Names of the macro variables that the generated %let code assigns.
    */
   private static final String USER_WORKSPACE_MACRO_VAR_NAME = "_SASWS_";

   private static final String USER_DEPOT_WORKSPACE_MACRO_VAR_NAME = "_SASUSRWS_";

   private static final String SUBMITTED_SAS_FILE_PATH_MACRO_VAR_NAME = "_SASFILEPATH_";

   private static final String MACRO_VAR_PREFIX = "%let ";

   private static final String EQUALS = " = ";

   /**
    * Wraps each generated value, so the emitted statement reads %nrstr(value).
    */
   private static final String QUOTE_PREFIX = "%nrstr(";

   private static final String QUOTE_POSTFIX = ")";

   private static final String SEMI_COLON = ";";

   /**
    * Ends every generated statement, so the code uses the line separator of the server JVM.
    */
   private static final String LINE_SEPARATOR = System.getProperty("line.separator");

   /**
    * Maps session identifier to workspace. It is filled by
    * createWorkspaceContainerForTempSessionFiles and lazily by getWorkspaceOfSession, and a
    * session's entry is removed by cleanup.
    */
   private final Map<String, Workspace> sessionWorkspaces = new ConcurrentHashMap<String, Workspace>();

   private WorkspaceLifecycleService workspaceLifecycleService;

   /**
    * Used only by cleanupSessionWorkspaceContainer, when the current client user is absent or
    * differs from the session's user.
    */
   private RunAsManager runAsManager;

   public SessionWorkspaceHelper(Properties sessionProperties)
   {
      this.sessionProperties = sessionProperties;
      // The file names are read once here, so later changes to the properties object do not affect
      // them.
      this.sessionLogFileName = sessionProperties.getProperty(SAS_LOG_FILE_PROPERTY_NAME, DEFAULT_SAS_LOG_FILE_NAME);
      this.sessionLstFileName = sessionProperties.getProperty(SAS_LST_FILE_PROPERTY_NAME, DEFAULT_SAS_LST_FILE_NAME);
   }

   public void setRunAsManager(RunAsManager runAsManager)
   {
      this.runAsManager = runAsManager;
   }

   @Required
   public void setUserResourceService(UserResourceService userResourceService)
   {
      this.userResourceService = userResourceService;
   }

   @Required
   public void setWorkspaceService(WorkspaceService workspaceService)
   {
      this.workspaceService = workspaceService;
   }

   @Required
   public void setWorkspaceFileViewerService(WorkspaceFileViewerService workspaceFileViewerService)
   {
      this.workspaceFileViewerService = workspaceFileViewerService;
   }

   @Required
   public void setWorkspaceAdministrationService(WorkspaceAdministrationService workspaceAdministrationService)
   {
      this.workspaceAdministrationService = workspaceAdministrationService;
   }

   @Required
   public void setWorkspaceFileService(WorkspaceFileService workspaceFileService)
   {
      this.workspaceFileService = workspaceFileService;
   }

   @Required
   public void setWorkspaceLifecycleService(WorkspaceLifecycleService workspaceLifecycleService)
   {
      this.workspaceLifecycleService = workspaceLifecycleService;
   }

   public WorkspaceFile getLogFile(Session session) throws WorkspaceItemNotFoundException
   {
      Workspace workspace = this.getWorkspaceOfSession(session);
      // Example: client id c1 with the default names resolves to /.sessions/c1/sas.log.
      return this.getWorkspaceSessionFile(workspace, this.getLogFilePath(session));
   }

   public WorkspaceFile saveLogFileAs(Session session, String newPath) throws WorkspaceItemNotFoundException,
            WorkspaceItemExistsException, WorkspaceItemCopyException {
      return this.doSaveAs(session, this.getLogFilePath(session), newPath);
   }

   public WorkspaceFile getLstFile(Session session) throws WorkspaceItemNotFoundException
   {
      Workspace workspace = this.getWorkspaceOfSession(session);
      return this.getWorkspaceSessionFile(workspace, this.getLstFilePath(session));
   }

   public WorkspaceFile saveLstFileAs(Session session, String newPath) throws WorkspaceItemNotFoundException,
            WorkspaceItemExistsException, WorkspaceItemCopyException {
      return this.doSaveAs(session, this.getLstFilePath(session), newPath);
   }

   /**
    * Copies a session file to newPath in the same workspace. The destination's parent must already
    * exist and be a container; this method creates no folders. A parent that is some other node
    * type is reported as not found.
    */
   private WorkspaceFile doSaveAs(Session session, String oldPath, String newPath)
            throws WorkspaceItemNotFoundException, WorkspaceItemExistsException, WorkspaceItemCopyException {
      Workspace w = this.getWorkspaceOfSession(session);
      WorkspaceFile wf = this.getWorkspaceSessionFile(w, oldPath);
      // Example: a newPath of /out/run.log checks /out.
      WorkspaceNode parent = this.workspaceService.getByPath(w, PathUtils.getParentPath(newPath));
      if (!(parent instanceof WorkspaceContainer)) {
         throw new WorkspaceItemNotFoundException(w, PathUtils.getParentPath(newPath), "Destination parent exists but is not a container");
      }
      return (WorkspaceFile) this.workspaceFileViewerService.saveFileAs(wf, newPath);
   }

   /**
    * Example: a server path of /srv/ws gives %let _SASWS_ = %nrstr(/srv/ws); followed by a line
    * separator.
    */
   public String getCodeForSetUserWorkspace(Workspace workspace)
   {
      String path = this.userResourceService.getWorkspaceServerPath(workspace);
      String genCode = this.generateSetMacroVarCode(USER_WORKSPACE_MACRO_VAR_NAME, path);
      return genCode;
   }

   public String getUserWorkspacePath(Session session) throws WorkspaceNotFoundException
   {
      Workspace workspace = this.getWorkspaceOfSession(session);
      String userWorkspacePath = this.userResourceService.getWorkspaceServerPath(workspace);
      return userWorkspacePath;
   }

   public String getCodeForSetUserDepotWorkspace(Workspace workspace)
   {
      // The depot path is resolved for the user id that ServerSecurityContext.getCurrentUserId
      // returns at call time.
      String path = this.userResourceService.getUserDepotWorkspaceServerPath(workspace, ServerSecurityContext.getCurrentUserId());
      String genCode = this.generateSetMacroVarCode(USER_DEPOT_WORKSPACE_MACRO_VAR_NAME, path);
      return genCode;
   }

   /**
    * Unlike the other generators, this one produces two %let lines: the first wraps the path in
    * double quotes, and the second strips them again.
    */
   public String getCodeForSetSubmittedSddPath(String path)
   {
      String genCode = this.generateSetEscapedMacroVarCode(SUBMITTED_SAS_FILE_PATH_MACRO_VAR_NAME, path);
      return genCode;
   }

   private String generateSetMacroVarCode(String macroVarName, String macroVarValue)
   {
      StringBuffer code = new StringBuffer();
      code.append(MACRO_VAR_PREFIX).append(macroVarName);
      code.append(EQUALS).append(QUOTE_PREFIX).append(macroVarValue).append(QUOTE_POSTFIX);
      code.append(SEMI_COLON).append(LINE_SEPARATOR);
      return code.toString();
   }
   
   private String generateSetEscapedMacroVarCode(String macroVarName, String macroVarValue)
   {
      StringBuffer code = new StringBuffer(this.generateSetMacroVarCode(macroVarName, "\"" + macroVarValue + "\""));
      code.append(MACRO_VAR_PREFIX).append(macroVarName).append(EQUALS);
      // The substring starts at position 2 and is the length minus 2, so it drops the added first
      // and last characters. For /a/b the quoted value "/a/b" has length 6, and the 4 characters
      // from position 2 are /a/b.
      code.append("%qsubstr(&" + macroVarName + ", 2, %length(&" + macroVarName + ") - 2)");
      code.append(SEMI_COLON).append(LINE_SEPARATOR);
      return code.toString();
   }

   /**
    * Whether an existing file is replaced is left to createFileWithStringByPath; its exceptions
    * pass to the caller.
    */
   public void createLogFile(Session session, String contents) throws WorkspaceItemNotFoundException,
            WorkspaceItemExistsException, IOException
   {
      Workspace workspace = this.getWorkspaceOfSession(session);
      this.createWorkspaceFile(workspace, this.getLogFilePath(session), contents);
   }

   public void createLstFile(Session session, String contents) throws WorkspaceItemNotFoundException,
            WorkspaceItemExistsException, IOException
   {
      Workspace workspace = this.getWorkspaceOfSession(session);
      this.createWorkspaceFile(workspace, this.getLstFilePath(session), contents);
   }

   /**
    * Null or empty contents are ignored; otherwise the first append creates the file.
    */
   public void appendToLogFile(Session session, String contents) throws WorkspaceItemNotFoundException,
            WorkspaceItemExistsException, IOException
   {
      Workspace workspace = this.getWorkspaceOfSession(session);
      this.appendToWorkspaceFile(workspace, this.getLogFilePath(session), contents);
   }

   public void appendToLstFile(Session session, String contents) throws WorkspaceItemNotFoundException,
            WorkspaceItemExistsException, IOException
   {
      Workspace workspace = this.getWorkspaceOfSession(session);
      this.appendToWorkspaceFile(workspace, this.getLstFilePath(session), contents);
   }
   
   /**
    * Creates a new workspace container for the temporary files of a session,
    * replacing any existing one.
    * 
    * @param workspace The workspace in which the container is created. Cannot be null.
    * @param session The Session whose temporary files are to be stored. Cannot be null.
    * @return The WorkspaceContainer representing the directory in which files for the session will be created.
    */
   public WorkspaceContainer createWorkspaceContainerForTempSessionFiles(
            Workspace workspace, Session session)
            throws WorkspaceItemExistsException, WorkspaceItemNotFoundException
   {
      WorkspaceContainer sessionsContainer = null;
      Assert.notNull(workspace);
      Assert.notNull(session);
      // The workspace is registered before any folder work, so later log and listing calls for
      // this session use it even if creation below fails.
      this.sessionWorkspaces.put(session.getIdentifier(), workspace);
      
      // The shared /.sessions root is created as a system container only when it is missing, and
      // every session folder is created beneath it.
      if (!this.workspaceService.existsByPath(workspace, "/" + this.sessionRootFolderName)) {
         logger.debug("Creating workspace node for sessions root folder at:" + SESSION_ROOT_FOLDER_NAME);
         String sessionRootPath = "/" + this.sessionRootFolderName;
         this.workspaceAdministrationService.createSystemContainerByPath(
                    workspace, "/".concat(this.sessionRootFolderName));
      }
      
      String sessionFolderPath = this.getWorkspaceFolderPath(session);
      // A leftover folder for the same client id is removed so the new session starts empty. If
      // the folder vanishes between the check and the delete, the not-found error is only logged.
      if (this.workspaceService.existsByPath(workspace, sessionFolderPath)) {
         logger.info("Folder for temporary session files exists, will be removed at path = " + sessionFolderPath);
         try {
            this.workspaceService.deleteByPath(workspace, sessionFolderPath);
         }
         catch (WorkspaceItemNotFoundException e) {
            logger.info("Failed to delete folder by path"+sessionFolderPath);
         }
      }
        
      logger.debug("Creating folder for temporary session files, path = "
               + sessionFolderPath);
      sessionsContainer = this.workspaceService.createContainerByPath(
               workspace, sessionFolderPath);
        
      return sessionsContainer;
   }
 
   public WorkspaceFile clearLogOrLst(WorkspaceFile logOrLstFile)
            throws IOException, WorkspaceItemNotFoundException
   {
      return this.workspaceFileService.clearFileContents(logOrLstFile);
   }
   
   /**
    * Never throws the checked workspace or authentication errors. A transient workspace is deleted
    * whole; otherwise only the session folder is deleted, with retries. Item-not-found and
    * authentication failures are logged and return early, which leaves the session's cache entry
    * in place.
    */
   public void cleanupSessionWorkspaceContainer(Session session)
   {
      logger.debug("Cleaning up session files in workspace, session="+session.getIdentifier());
      RunAsContext workspaceOwnerRac = null;
      try {
         String sessionUserId = session.getUserId();
         String currentUserId = null;
         if (ClientSecurityContext.isValid()){
            currentUserId = ClientSecurityContext.getCurrentUserId();	
         }

         // With no client user, or a different one, the rest runs as the session's user. The
         // finally block resets that context on every exit path.
         if (currentUserId == null || !sessionUserId.equals(currentUserId)){
        	 workspaceOwnerRac = this.runAsManager.buildRunAsUserContext(session.getUserId());
        	 workspaceOwnerRac.run();
         }
         // Existence is checked by identifier first, so a missing workspace can be logged without
         // relying on an exception.
         if(this.workspaceService.workspaceExistsByIdentifier(session.getWorkspaceIdentifier()))
         {
            Workspace workspace = null;
            try
            {
               workspace = this.workspaceService.getWorkspaceByIdentifier(session.getWorkspaceIdentifier());
               // A transient workspace is deleted as a whole rather than only the session folder;
               // a concurrent deletion is tolerated.
               if(workspace.isTransient())
               {
            	   try
            	   {
            		   this.workspaceLifecycleService.deleteWorkspace(workspace);
            	   }
            	   catch(WorkspaceNotFoundException e)
            	   {
            		   // Ignore: the workspace is already gone.
            	   }
               }
               else
               {
                  WorkspaceNode sessionContainer = this.workspaceService.getByPath(workspace, this.getWorkspaceFolderPath(session));
                  // The null check covers a lookup that returns nothing; a lookup that throws is
                  // handled by the outer catch.
                  if(sessionContainer != null)
                  {
                     this.workspaceService.deleteNodeWithRetries(sessionContainer);
                  }
               }
            }
            catch(WorkspaceNotFoundException e1)
            {
            	// Missing workspaces are only reported for sessions that are not batch published.
            	if(session.getType() != Session.SessionType.BATCH_PUBLISHED)
                {
                	logger.error("Failed to delete session container as the default workspace for session could not be found, session="+session.getIdentifier());
                }
            }
         }
         else
         {
         	// Missing workspaces are only reported for sessions that are not batch published.
         	if(session.getType() != Session.SessionType.BATCH_PUBLISHED)
            {
            	logger.error("Failed to delete session container as the default workspace for session could not be found, session="+session.getIdentifier());
            }
         }
         // Reached after a deletion and also after the missing-workspace cases, because those are
         // caught or logged above.
         this.sessionWorkspaces.remove(session.getIdentifier());
      }
      catch (WorkspaceItemNotFoundException e) {
         // A node that disappears during cleanup ends the method, and the cache entry is not
         // removed.
         logger.debug("ObjectNotFoundException while cleaning up session workspace folder", e);
         return;
      }
      catch (AuthenticationException e) {
    	 // Only the exception message is logged, not the stack trace.
    	 logger.error("Failed to set runAs context to enable workspace/workspace session folder cleanup. Message= "+e.getMessage());
    	 return;
      }
      finally {
   	      if(workspaceOwnerRac != null){
   	    	workspaceOwnerRac.reset();
   	      }		  
   	  }
   }

   /**
    * Returns the node at the path as a WorkspaceFile; in this class it is given only log and
    * listing paths.
    */
   private WorkspaceFile getWorkspaceSessionFile(Workspace workspace, String workspaceFilePath)
            throws WorkspaceItemNotFoundException
   {
      WorkspaceNode workspaceFile = this.workspaceService.getByPath(workspace, workspaceFilePath);
      return (WorkspaceFile) workspaceFile;
   }

   private String getLogFilePath(Session session)
   {
      String sessionPath = this.getWorkspaceFolderPath(session);
      // Example: client id c1 and the default name give /.sessions/c1/sas.log.
      String logFilePath = sessionPath + "/" + this.sessionLogFileName;
      return logFilePath;
   }

   private String getLstFilePath(Session session)
   {
      String sessionPath = this.getWorkspaceFolderPath(session);
      String lstFilePath = sessionPath + "/" + this.sessionLstFileName;
      return lstFilePath;
   }

   /**
    * Exposes the session folder path to callers outside this class.
    */
   public String getSessionPath(Session session)
   {
      String sessionPath = this.getWorkspaceFolderPath(session);
      return sessionPath;
   }

   private String getWorkspaceFolderPath(Session session)
   {
      // The key is the client id, not the session identifier. Two sessions with the same client id
      // therefore share a folder, and creating the second one deletes the first one's folder.
      String sessionFolderPath = "/" + this.sessionRootFolderName + "/" + session.getClientId();
      return sessionFolderPath;
   }

   private WorkspaceFile createWorkspaceFile(Workspace workspace, String workspaceFilePath, String contents)
            throws WorkspaceItemNotFoundException, WorkspaceItemExistsException, IOException
   {
      return this.workspaceService.createFileWithStringByPath(workspace, workspaceFilePath, contents);
   }

   private void appendToWorkspaceFile(Workspace workspace, String workspaceFilePath, String contents)
            throws WorkspaceItemNotFoundException, WorkspaceItemExistsException, IOException
   {
      // Empty appends are skipped entirely, so they never create a file.
      if (contents != null && contents.length() > 0)
      {
         WorkspaceNode file = null;
         if (!this.workspaceService.existsByPath(workspace, workspaceFilePath))
         {
            // The first non-empty append creates the file with the contents, so they are not also
            // appended a second time.
            this.createWorkspaceFile(workspace, workspaceFilePath, contents);
         }
         else
         {
            file = this.workspaceService.getByPath(workspace, workspaceFilePath);
            // Appends only when the node is a WorkspaceFile, including any implementation of it.
            // A container is skipped without an error.
            if (file != null && file instanceof WorkspaceFile)
            {
               this.workspaceFileService.appendToFile((WorkspaceFile) file, contents);
            }
         }
      }
   }

   private Workspace getWorkspaceOfSession(Session session) throws WorkspaceNotFoundException
   {
      // On a cache miss the workspace is loaded by the session's workspace identifier and stored.
      // If that lookup throws, nothing is cached.
      Workspace workspace = this.sessionWorkspaces.get(session.getIdentifier());
      if (workspace == null)
      {
         workspace = this.workspaceService.getWorkspaceByIdentifier(session.getWorkspaceIdentifier());
         this.sessionWorkspaces.put(session.getIdentifier(), workspace);
      }
      return workspace;
   }
}
