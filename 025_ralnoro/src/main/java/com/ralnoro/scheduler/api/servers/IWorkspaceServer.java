/*
 * Manages a single remote workspace connection that is looked up in server metadata, opened with
 * stored, prompted or user-context credentials, and used to list directory files. The metadata
 * helpers walk from a server component up to its logical server and server context, then down to
 * the workspace component whose logical server has a matching class id, and take that component's
 * first TCP/IP source connection for host and port. __checkConnectionToServer loops over the two
 * makeConnection overloads, and both read the shared m_sc, m_classid, m_host and m_port fields. A
 * successful connect narrows the connection's CORBA object into m_iworkspace, which listFiles
 * needs and closeConnection releases.
 */
package com.ralnoro.scheduler.api.servers;

import com.ralnoro.iom.SAS.IFileServicePackage.ListFilesMode;
import com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHolder;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SAS.InvalidFieldMask;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.visuals.swing.LoginDialog;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.Credential;
import com.ralnoro.services.connection.FatalConnectionFactoryException;
import com.ralnoro.services.connection.InvalidCredentialsException;
import com.ralnoro.services.connection.LoginException;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.services.connection.SecurityPackageCredential;
import com.ralnoro.services.connection.Server;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryConfiguration;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryInterface;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryManager;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.CallbackCancelledException;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;

import java.awt.Frame;
import java.net.PasswordAuthentication;
import java.rmi.RemoteException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.omg.CORBA.StringHolder;

/**
 * Holds at most one open workspace and its connection objects at a time; opening a connection to a
 * different server first closes the current one.
 */
public class IWorkspaceServer {
   /*-----------------------------------------------------------------------------+
   | private Static Data Members                                                  |
   +-----------------------------------------------------------------------------*/
   private static final ResourceBundle m_bundle = MetaUtilities
       .getMyResourceBundle(IWorkspaceServer.class);

   /*-----------------------------------------------------------------------------+
   | private Data Members                                                         |
   +-----------------------------------------------------------------------------*/
   private String m_classid;
   /**
    * Copied from the metadata TCP/IP connection before each connect attempt and read by the manual
    * bridge configuration in both makeConnection overloads.
    */
   private String m_host;
   private int m_port;
   /**
    * Set only by a successful makeConnection(UserContextInterface).
    */
   private UserContextInterface m_userContext; // user context
   private String m_user; // user specified
   /**
    * Stored only by a successful makeConnection(String, String) and cleared by closeConnection.
    */
   private String m_password; // user password
   /**
    * Non-null means a connection is open; together with m_sc and m_classid it decides whether an
    * existing connection can be reused.
    */
   private IWorkspace m_iworkspace = null;
   /**
    * May hold a ServerContext or another kind of component, and
    * makeConnection(UserContextInterface) branches on which it is.
    */
   private ServerComponent m_sc = null;

   /**
    * Set only on the auth-repository path of makeConnection(UserContextInterface); closeConnection
    * destroys it through its admin interface.
    */
   private PlatformConnectionFactoryInterface m_pcxf;
   /**
    * Factory for manual bridge connections; closeConnection shuts it down through its admin
    * interface.
    */
   private ConnectionFactoryInterface m_cxf;
   private ConnectionInterface m_cx;

   /**
    * Mirrors the outcome of the last makeConnection call and is reset by closeConnection.
    */
   private boolean m_connected = false;

   /*-----------------------------------------------------------------------------+
   | public Static Data Members                                                   |
   +-----------------------------------------------------------------------------*/
   public static final int SERVER_NOT_CONNECTED = 0;
   /**
    * Result codes of the int-returning checkConnectionToServer overloads; the connect loop only
    * ends by setting SERVER_CONNECTED or USER_ABORTED, or by throwing.
    */
   public static final int SERVER_CONNECTED = 1;
   public static final int USER_ABORTED = 2;
   public static final int SYSTEM_ABORTED = 3;
   public static final int SYSTEM_UNSUPPORTED = 4;
   /**
    * Matched case-insensitively against logical server class identifiers in getWorkspace, but
    * compared exactly with compareTo in makeConnection(UserContextInterface).
    */
   public static final String WORKSPACE_CLASSID = "440196D4-90F0-11D0-9F41-00A024BB830C";
   public static final String OSSCHEDULER_CLASSID = "b379c9c1-89e0-4e72-ba43-6a416899b5dd";

   /*-----------------------------------------------------------------------------+
   | Constructor                                                                  |                                                                   |
   +-----------------------------------------------------------------------------*/
   public IWorkspaceServer(ServerContext sc, String classid, String host, int port) {
      // The classid, host and port seed the fields that makeConnection(String, String) reads, so
      // calling that method directly connects to these values.
      m_sc = sc;
      m_classid = classid;
      m_host = host;
      m_port = port;
   }

   /*-----------------------------------------------------------------------------+
   | Public methods                                                               |
   +-----------------------------------------------------------------------------*/
   public boolean isConnected() {
      return (m_connected);
   }

   /**
    * Null until a connect succeeds and again after closeConnection.
    */
   public IWorkspace getWorkspace() {
      return (m_iworkspace);
   }

   public UserContextInterface getUserContext() {
      return (m_userContext);
   }

   public String getUsername() {
      return (m_user);
   }

   public String getPassword() {
      return (m_password);
   }

   public ServerComponent getServerComponent() {
      return (m_sc);
   }

   public int checkConnectionToServer(Frame frame, UserContextInterface user, ServerComponent sc,
      String classid) throws RemoteException, MdException, InvalidParameterException {
      // A null user context makes the connect loop try the component's stored login identity first
      // and then fall back to the login dialog.
      return (__checkConnectionToServer(frame, user, sc, classid));
   }

   public int checkConnectionToServer(Frame frame, ServerComponent sc, String classid)
      throws RemoteException, MdException, InvalidParameterException {
      // Without a session context there is no user context, so the stored login identity and the
      // dialog are the only credential sources.
      SessionContextInterface sessionContext = MetaUtilities.getSessionContext();
      
      if (sessionContext != null) {
        UserContextInterface userContext = sessionContext.getUserContext();
        return (__checkConnectionToServer(frame, userContext, sc, classid));
      }
        
      return (__checkConnectionToServer(frame, (UserContextInterface) null, sc, classid));
   }

   private int __checkConnectionToServer(Frame frame, UserContextInterface user, ServerComponent sc,
      String classid) throws RemoteException, MdException, InvalidParameterException {

      // Stays SERVER_NOT_CONNECTED only until the loop sets a final code.
      int rc = SERVER_NOT_CONNECTED;
      // Reuse requires an open workspace plus an identical component FQID and class id (both
      // compared exactly); sc is dereferenced here, so it must not be null.
      if ((m_iworkspace != null) && (m_sc != null) && (sc.getFQID().compareTo(m_sc.getFQID()) == 0)
         && (m_classid != null) && (classid.compareTo(m_classid) == 0)) {
         rc = SERVER_CONNECTED;
      } else {
         String userid = "";
         String password = "";
         String host = "";
         int port = 0;

         // closeConnection also clears the user, password and user context, so the new connection
         // starts from a clean state.
         if (m_iworkspace != null)
            closeConnection(); // close existing connections

         // get tcpip address info
         TCPIPConnection connection = getTCPIPConnection(sc, classid);

         // A null result means the metadata chain has no matching workspace, and the error message
         // names the server.
         if (connection == null) {
            throw new InvalidParameterException(MetaUtilities.messageString(m_bundle
               .getString("IWorkspaceServer.ErrorMsg.NoServer.fmt"), sc.getName()));
         }

         // get host and port info from TCP/IP connection
         host = connection.getHostName();
         port = connection.getPort();

         String loginTitle = ""; 
         
         // sc.getName() may throw a RuntimeException, in which case the title uses the host name
         // instead.
         try {
           loginTitle = MetaUtilities.messageString(
               m_bundle.getString("IWorkspaceServer.Logon.title.fmt"), sc.getName());
         } catch (RuntimeException ex) {
           loginTitle = MetaUtilities.messageString(
              m_bundle.getString("IWorkspaceServer.Logon.title.fmt"), host);
         }

         // try to make a connection to the server.
         // If we fail, keep prompting for a login until we connect
         // or the user cancels.

         boolean keepTrying = true;
         // Counts passes: pass 1 without a user context tries the stored identity, and every later
         // pass shows the dialog; for example, a stored identity rejected on pass 1 leads silently
         // to the dialog on pass 2.
         int count = 0;
         LoginDialog dialog = null;

         while (keepTrying) {

            // On the first pass without a user context, try the stored
            // login identity of the server component.

            if ((++count == 1) && (user == null)) {

              try {
                 // get the login identity for the server component
                 PasswordAuthentication l = null;
                 
                 // For a ServerContext, the identity is read from the workspace component found
                 // beneath it by classid; any other component supplies its own identity.
                 if (sc instanceof ServerContext) {
                    l = MetaUtilities.getLoginIdentity(getWorkspace((ServerContext) sc, classid));
                 } else {
                    l = MetaUtilities.getLoginIdentity(sc);
                 }

                 // With no stored identity, userid stays empty and user is null, so nothing is
                 // tried on this pass and the next pass shows the dialog.
                 if (l != null) {
                    userid = l.getUserName();
                    password = new String(l.getPassword());
                 }
              }
              catch (Exception ex) {
                 // Setting count to 2 makes count > 1 true on this same pass, so the dialog opens
                 // at once.
                 count = 2; // we got an exception, force the login dialog
              }
            }

            if (count > 1) // show the login dialog
            {
               dialog = new LoginDialog(frame, loginTitle);
               // Fields are blanked on each pass, so earlier entries are never prefilled.
               dialog.setUserName("");
               dialog.setPassword("");
               dialog.makeVisible();

               // A return value other than 1 or 2 leaves userid and password as they were and
               // simply loops again.
               if (dialog.getReturnValue() == 1) { // login accepted
                  userid = dialog.getUserName();
                  password = dialog.getPassword();
               }
               else if (dialog.getReturnValue() == 2) { // login cancelled
                  keepTrying = false;
                  rc = USER_ABORTED;
               }
            }

            if (keepTrying) {
              
               try {
                  // A non-blank userid takes priority over the user context; the fields are set
                  // first because makeConnection reads m_sc, m_classid, m_host and m_port.
                  if (userid != null && userid.trim().length() > 0) {
                     m_sc = sc;
                     m_classid = classid;
                     m_host = host;
                     m_port = port;

                    if (makeConnection(userid, password)) {
                       keepTrying = false;
                       rc = SERVER_CONNECTED;
                    }
                  }
                  else if (user != null) {
                     // User-context path, reached only when no usable userid is present, such as
                     // on pass 1 when a context was supplied.
                     m_sc = sc;
                     m_classid = classid;
                     m_host = host;
                     m_port = port;

                    // A false result, meaning no logical server or no remote object, does not end
                    // the loop; the next pass shows the dialog.
                    if (makeConnection(user)) {
                       keepTrying = false;
                       rc = SERVER_CONNECTED;
                    }
                  }
              }

              catch (CallbackCancelledException cce) {
                 // A login callback cancelled inside the connection factory ends the loop as a
                 // user abort.
                 keepTrying = false;
                 rc = USER_ABORTED;
              }

              catch (InvalidCredentialsException e) {
                 // Only dialog-entered credentials produce a message; a rejected stored identity
                 // moves silently to the dialog.
                 if (count > 1) {
                    String message = m_bundle.getString("IWorkspaceServer.ErrorMsg.invalidCredentials.txt");
                    MessageUtil.displayMessage(frame, message, loginTitle, 0);
                 }

                // Clearing these values means the next attempt relies only on what the dialog
                // returns.
                userid = null;
                password = null;
              }

              catch (FatalConnectionFactoryException e)
              {
                 // The launch-failure message is shown only for dialog passes, and the loop
                 // continues either way.
                 if (count > 1) {
                   String appName = "";

                   // Falls back to the host name when the component name cannot be read.
                   try {
                     appName = sc.getName();
                   } catch (RuntimeException rte) {
                     appName = host;
                   }
                    
                   String message = MetaUtilities.messageString(m_bundle
                     .getString("IWorkspaceServer.ErrorMsg.unableToLaunch.fmt"), appName);

                   MessageUtil.displayMessage(frame, message, loginTitle, 0);
                 }

                 userid = null;
                 password = null;
              }

              catch (ServiceException se)
              {
                 // Drop the user context and fall back to the
                 // username/password login on the next pass.

                 user = null;
                 // With user set to null, later passes never retry the user context and use dialog
                 // credentials only. An InvalidParameterException from makeConnection(String,
                 // String) is not caught here and leaves the loop.
                 userid = null;
                 password = null;
              }
            }
           
            // Disposed on every pass, so each dialog pass builds a fresh dialog.
            if (dialog != null) {
               dialog.dispose();
               dialog = null;
            }
         }
      }
      return rc;
   }

   public IWorkspace checkConnectionToServer(Frame frame, ServerContext sc, String classid)
      throws RemoteException, MdException {
      try {
         // The cast selects the int-returning overload; without it, a ServerContext argument would
         // resolve to this method again.
         switch (checkConnectionToServer(frame, (ServerComponent) sc, classid)) {
         case SERVER_CONNECTED:
            return m_iworkspace;

         default:
            break;
         }
      } catch (InvalidParameterException e) {}

      // Null covers a user abort and a missing server, because InvalidParameterException is
      // swallowed above.
      return null;
   }

   public boolean makeConnection(UserContextInterface user) throws InvalidCredentialsException,
       FatalConnectionFactoryException, RemoteException, MdException, ServiceException,
       CallbackCancelledException {
       
      // A null user context clears the connection state and returns false without contacting
      // anything.
      if (user != null) {
        
         LogicalServer lc = null;

         // Finds the logical server above the workspace component: below a ServerContext, directly
         // when m_sc is itself a workspace, or by walking up to the server context and back down.
         if (m_sc instanceof ServerContext) {
           ServerComponent workspace = getWorkspace((ServerContext) m_sc,
                                                    WORKSPACE_CLASSID);
           lc = (LogicalServer) workspace.getUsedByComponents().get(0);
         } else if (m_sc.getClassIdentifier().compareTo(WORKSPACE_CLASSID) == 0) {
           lc = (LogicalServer) m_sc.getUsedByComponents().get(0);
         } else {
           ServerContext appserver = getServerContext(m_sc);
           ServerComponent workspace = getWorkspace(appserver, WORKSPACE_CLASSID);
           lc = (LogicalServer) workspace.getUsedByComponents().get(0);
         }

         if (lc == null) {
            m_userContext = null;
            m_user = null;
            m_iworkspace = null;
            m_connected = false;

            return m_connected;
         }

         // Builds a repository key of the form "<FQID>/<metadata type>" for the logical server.
         String key = new StringBuffer().append(lc.getFQID()).append("/").append(
            lc.getCMetadataType()).toString();

         RepositoryInterface repositoryInterface = user.getAuthRepository();

         Logger logger = null;
        
         try {
            // With an auth repository, a platform factory is configured from the fetched logical
            // server and asked for a connection for the user context; otherwise a manual bridge to
            // m_classid, m_host and m_port is used with the credential from
            // SecurityPackageCredential.getInstance().
            if (repositoryInterface != null) {
              
               LogicalServerInterface server = (LogicalServerInterface) repositoryInterface
                 .fetch(key);

               PlatformConnectionFactoryConfiguration cxfConfig = new PlatformConnectionFactoryConfiguration(
                 server);

               PlatformConnectionFactoryManager cxfManager = new PlatformConnectionFactoryManager();
               m_pcxf = cxfManager.getPlatformFactory(cxfConfig);
               m_cx = m_pcxf.getConnection(user);
              
               logger = cxfManager.getConnectionServiceLogger();

            } else {
               Server IOMserver = new BridgeServer(m_classid, m_host, m_port);
               ConnectionFactoryConfiguration cxfConfig = new ManualConnectionFactoryConfiguration(
                 IOMserver);

               ConnectionFactoryManager cxfManager = new ConnectionFactoryManager();
               m_cxf = cxfManager.getFactory(cxfConfig);

               Credential cred = SecurityPackageCredential.getInstance();
               m_cx = m_cxf.getConnection(cred);

               logger = cxfManager.getConnectionServiceLogger();

            }

            // Silences the connection service logger of whichever manager was used, after the
            // connection attempt.
            logger.setLevel(java.util.logging.Level.OFF);

            org.omg.CORBA.Object obj = m_cx.getObject();

            if (obj != null) {

               m_userContext = user;
               // A null domain is passed as an empty string; m_user becomes the principal of the
               // matching identity, or null if none is found.
               String domain = MetaUtilities.getDomain(m_sc);

               UserIdentityInterface uId = user.getIdentityByDomain(domain!=null?domain:"");
               m_user = (uId != null) ? uId.getPrincipal().toString() : null;

               m_iworkspace = IWorkspaceHelper.narrow(obj);

               m_connected = true;
            } else {
               m_userContext = null;
               m_user = null;
               m_iworkspace = null;

               m_connected = false;
            }
         } catch (InvalidCredentialsException e) {
            // Rethrowing these two keeps them out of the general handler below, so the caller's
            // loop can respond to each in its own way.
            throw e;
         } catch (FatalConnectionFactoryException e) {
            throw e;
         } catch (ConnectionFactoryException cfe) {
            // Reset the connection state; a cancelled login callback
            // is rethrown as CallbackCancelledException.

            m_userContext = null;
            m_user = null;
            m_iworkspace = null;

            m_connected = false;

            // Other factory failures are absorbed and return false; only a LoginException whose
            // cause chain holds a CallbackCancelledException is turned into a cancellation.
            if (cfe instanceof LoginException &&
                 containsCause(cfe, CallbackCancelledException.class)) {
              throw new CallbackCancelledException();
           }
         }
      } else {
         m_userContext = null;
         m_user = null;
         m_iworkspace = null;

         m_connected = false;
      }

      return m_connected;
   }

   /**
    * Starts at the exception's cause, not the exception itself, and matches subclasses of
    * causeType through isAssignableFrom.
    */
   private boolean containsCause(Exception exception, Class causeType) {
      for (Throwable cause = exception.getCause(); cause != null; cause = cause
         .getCause()) {
         if (causeType.isAssignableFrom(cause.getClass()))
            return true;
      }

      return false;
   }

   public boolean makeConnection(String username, String password) throws InvalidCredentialsException,
      FatalConnectionFactoryException
   {
      // A null or empty username clears state and returns false without any network call;
      // m_userContext is left as it was.
      if ((username == null) || (username.length() == 0)) {

         m_user = null;
         m_password = null;
         m_iworkspace = null;
         m_connected = false;

         return m_connected;
      }

      // Targets whatever class id, host and port the constructor or the last connect loop stored.
      Server IOMserver = new BridgeServer(m_classid, m_host, m_port);
      ConnectionFactoryConfiguration cxfConfig = new ManualConnectionFactoryConfiguration(IOMserver);

      ConnectionFactoryManager cxfManager = new ConnectionFactoryManager();

      try {
         Logger logger = cxfManager.getConnectionServiceLogger();
         
         // Here the logger is silenced before the factory is created, unlike the user-context
         // overload.
         logger.setLevel(java.util.logging.Level.OFF);
         
         m_cxf = cxfManager.getFactory(cxfConfig);
         m_cx = m_cxf.getConnection(username, password);
      } catch (InvalidCredentialsException e) {
         throw e;
      } catch (FatalConnectionFactoryException e) {
         throw e;
      } catch (ConnectionFactoryException se) {
         // Any other factory failure becomes an unchecked InvalidParameterException carrying the
         // localized cause message, which the connect loop does not catch.
         throw new InvalidParameterException(MetaUtilities.messageString(m_bundle
            .getString("IWorkspaceServer.ErrorMsg.NoServerAvailable.fmt"), se.getLocalizedMessage()));
      }

      org.omg.CORBA.Object obj = m_cx.getObject();

      // The username and password are kept only when a remote object was actually returned.
      if (obj != null) {
         m_iworkspace = IWorkspaceHelper.narrow(obj);

         m_user = username;
         m_password = password;
         m_connected = true;
      } else {
         m_user = null;
         m_password = null;
         m_iworkspace = null;

         m_connected = false;
      }

      return m_connected;
   }

   /**
    * Does anything only when a workspace is open: it closes the workspace, then the connection,
    * then shuts down or destroys whichever factory exists. The finally block always clears
    * credentials, the user context, m_cx and m_cxf, but keeps m_sc, m_classid, m_host and m_port.
    */
   public void closeConnection() {
      try {
         if (m_iworkspace != null) {
            m_iworkspace.Close();
            m_cx.close();

            if (m_cxf != null)
               m_cxf.getAdminInterface().shutdown();

            if (m_pcxf != null)
               m_pcxf.getAdminInterface().destroy();

            m_iworkspace = null;
         }
      }

      catch (GenericError ex) {
         // On a close failure the workspace reference is still dropped, so isConnected and reuse
         // checks treat the connection as gone.
         m_iworkspace = null;
      }

      catch (ConnectionFactoryException ex) {
         m_iworkspace = null;
      }

      finally {
         m_userContext = null;
         m_user = null;
         m_password = null;
         m_cx = null;
         m_cxf = null;

         m_connected = false;
      }
   }

   /**
    * Returns null for a ServerContext input; otherwise it follows the first used-by link to the
    * logical server and that server's first used-by link to the server context.
    */
   public static ServerContext getServerContext(ServerComponent sc) throws RemoteException,
      MdException {
      if (sc instanceof ServerContext) {
         return null;
      }

      LogicalServer lc = (LogicalServer) sc.getUsedByComponents().get(0);

      if (lc == null) {
         return null;
      }

      return (ServerContext) lc.getUsedByComponents().get(0);
   }

   public static TCPIPConnection getTCPIPConnection(ServerComponent sc, String classid) throws RemoteException,
      MdException {
      // A null component yields null, which the connect loop reports as a missing server.
      if (sc == null) {
         return null;
      }

      if (sc instanceof ServerContext) {
         // The cast picks the ServerContext overload and avoids walking up the chain.
         return getTCPIPConnection((ServerContext) sc, classid);
      }

      LogicalServer lc = (LogicalServer) sc.getUsedByComponents().get(0);

      if (lc == null) {
         return null;
      }

      ServerContext appServer = (ServerContext) lc.getUsedByComponents().get(0);

      if (appServer == null) {
         return null;
      }

      return getTCPIPConnection(appServer, classid);
   }

   /**
    * Takes the first source connection of the matching workspace component, or null when no
    * logical server matches.
    */
   public static TCPIPConnection getTCPIPConnection(ServerContext appServer, String classid)
      throws RemoteException, MdException {
      ServerComponent workspace = getWorkspace(appServer, classid);

      if (workspace == null) {
         return null;
      }

      TCPIPConnection connection = (TCPIPConnection) workspace.getSourceConnections().get(0);

      return (connection);
   }

   /**
    * Scans every logical server used by the server context and does not stop at a match, so with
    * two matching class ids the second one's first using component is returned; returns null if
    * none match.
    */
   public static ServerComponent getWorkspace(ServerContext appServer, String classid)
      throws RemoteException, MdException {
      ServerComponent workspace = null;

      AssociationList usingComponents = appServer.getUsingComponents();

      Iterator i = usingComponents.iterator();

      while (i.hasNext()) {
         LogicalServer logicalServer = (LogicalServer) i.next();

         // find the workspace server component underneath
         // the logical server.

         String classID = logicalServer.getClassIdentifier();

         if (classID.equalsIgnoreCase(classid)) {
            workspace = (ServerComponent) logicalServer.getUsingComponents().get(0);
         }
      }

      return workspace;
   }

   /**
    * Needs an open workspace. Only the first of the six field flags is requested, and the listing
    * runs in path mode; a GenericError propagates to the caller.
    */
   public List listFiles(String sDirectoryName) throws GenericError {
      List files = new ArrayList();

      boolean[] fieldMask = new boolean[6];
      fieldMask[0] = true;
      fieldMask[1] = false;
      fieldMask[2] = false;
      fieldMask[3] = false;
      fieldMask[4] = false;
      fieldMask[5] = false;

      StringHolder listedPath = new StringHolder();
      StringSeqHolder existingFiles = new StringSeqHolder();

      try {
         // Only listedPath and existingFiles are kept; the other output holders are created inline
         // and discarded.
         m_iworkspace.FileService().ListFiles(sDirectoryName, ListFilesMode.ListFilesModePath,
            fieldMask, listedPath, existingFiles, new StringSeqHolder(), new TypeCategorySeqHolder(),
            new LongSeqHolder(), new DateTimeSeqHolder(), new StringSeqHolder());
      } catch (InvalidFieldMask e) {}

      // now add the returned items to the list

      for (int fileIndex = 0; fileIndex < existingFiles.value.length; fileIndex++) {
         // Adds the returned names in server order; an empty directory yields an empty list.
         files.add(existingFiles.value[fileIndex]);
      }

      return files;
   }
   
}
