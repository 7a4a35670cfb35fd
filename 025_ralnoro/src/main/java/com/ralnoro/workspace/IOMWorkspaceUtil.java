/*
 * Connects to an IOM workspace server and moves text to and from files on it. makeIOMConnection
 * finds the first workspace logical server in a server context, works out credentials (the ones
 * passed in, or ones looked up for the connection factory's first domain) and opens a connection.
 * That connection is kept in one static field, and any earlier connection is closed first.
 * getLogin searches the metadata for the current user's login in a named domain. The save and read
 * methods assign the shared fileref name to a full path and stream text through it, then close the
 * stream and deassign the fileref in finally blocks, so overlapping calls on one file service
 * would reuse the same fileref name.
 */
package com.ralnoro.workspace;

import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.ITextStream;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurity_1_1;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Helper;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.AuthDomainDoesNotExist;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionName;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionValue;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdModelUtil;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.metadata.remote.MdOMRConnectionImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.PasswordCredential;
import com.ralnoro.services.connection.omr.OMRConnectionFactoryConfiguration;

import java.net.PasswordAuthentication;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.StringHolder;

/**
 * This class wraps the creation of a connection to a Workspace Server (running
 * in IOM). A user can make an SAS IOM ORB connection,
 * or read and write to files on the server.
 */
public class IOMWorkspaceUtil
{
    /**
     * The one connection this class keeps open; each makeIOMConnection call closes it and replaces
     * it, and closeIOMConnection does not touch it.
     */
    private static ConnectionInterface IOMcx = null;

    /**
     * getLogicalServer compares each logical server's class identifier with this string, and the
     * first match becomes the connection target.
     */
    public static final String WORKSPACECLASSID = "440196D4-90F0-11D0-9F41-00A024BB830C";

    private static WAdminResource bundle = WAdminResource.getBundle(com.ralnoro.workspace.IOMWorkspaceUtil.class);

    /**
     * saveFile and readFromRemoteFile both assign this name and deassign it in their finally
     * blocks, so it is free again when either returns.
     */
    protected static String tempFileName = "TempRef";            // Fileref name used when assigning a remote file

    //============================================================
    public static IWorkspace makeIOMConnection(IOMI iOMI,
                                               ServerContext iSCx,
                                               String Username,
                                               String Password)
            throws RemoteException, MdException,
            ConnectionFactoryException,
            InvalidCredHandle, InvalidOptionName,
            InvalidOptionValue, AuthDomainDoesNotExist,
            GenericError
    //============================================================
    {

        String user = "";
        String pass = "";
        LogicalServer ls = null;

        // Throws ConnectionFactoryException if the context has no workspace server, so nothing
        // below runs without one.
        ls = getLogicalServer(iSCx);

        ConnectionFactoryConfiguration cxfConfig = new OMRConnectionFactoryConfiguration(iOMI, ls.getId());
        //
        // Create the connection factory and configure a logger
        // named after it to log the IOM communication.
        //
        ConnectionFactoryInterface cxf = ConnectionFactoryManager.getConnectionFactory(cxfConfig);
        // The metadata connection is used only if no user name is given, to open the ISecurity
        // connection.
        MdOMRConnection mws = Workspace.getMdFactory().getConnection();

        String factoryName = ConnectionFactoryManager.getConnectionFactoryLoggerName(cxfConfig);
        MdOMRConnectionImpl.configLogger(factoryName);
        // just try one.
        List domains = cxf.getDomains();
        // Only the first domain reported by the factory is used; it selects stored credentials and
        // is attached to the credential built below.
        String domainName = (String) domains.get(0);

        // A null or empty user name sends the code to stored credentials and ignores Password;
        // otherwise both arguments are used as given.
        if ((Username == null)
                || (Username.length() <= 0))
        {
            ISecurity iSecurity = mws.MakeISecurityConnection(iOMI);
            // If narrowing gives null, the server lacks the 1.1 security interface, and the
            // metadata credential lookup in the else branch is used instead.
            ISecurity_1_1 iSecurity_1_1 = ISecurity_1_1Helper.narrow(iSecurity);
            if (iSecurity_1_1 != null)
            {
                VariableArray2dOfStringHolder output = new VariableArray2dOfStringHolder();
                String[][] options = new String[0][0];

                // Asks for the login of the empty user in this domain with no options. Each output
                // row holds a user in column 0 and a password in column 1, and only the first row
                // is read. With no rows, user and pass stay empty strings.
                iSecurity_1_1.GetLoginForAuthDomain("", domainName, options, output);
                String[][] value = output.value;
                if (value.length > 0)
                {
                    user = value[0][0];
                    pass = value[0][1];
                }
            }
            else
            {
                // try our hardest to get UserName and Password
                boolean bLogging = Workspace.getMdFactory().getInstance().getLoggingEnabled();
                // Credential logging follows Workspace.isLogCredentials() only during this lookup.
                // The finally block puts the earlier flag back, so an exception cannot leave it
                // changed.
                Workspace.getMdFactory().getInstance().setLoggingEnabled(Workspace.isLogCredentials());
                try
                {
                    // The repository id comes from the logical server's id. A null result leaves
                    // user and pass as empty strings.
                    PasswordAuthentication pw = MdModelUtil.getCredential(Workspace.getMdFactory(),
                            domainName,
                            MdModelUtil.getReposID(ls.getId()));
                    if (pw != null)
                    {
                        user = pw.getUserName();
                        pass = new String(pw.getPassword());
                    }
                }
                finally
                {
                    // restore 'logging enabled' state of MdFactory.
                    Workspace.getMdFactory().getInstance().setLoggingEnabled(bLogging);
                }
            }// if (iSecurity_1_1 != null)
        }
        else
        {
            user = Username;
            pass = Password;
        }

        PasswordCredential user1 = null;
        // With a domain the credential is bound to it; the two-argument form is used otherwise.
        if ((domains != null) && (domains.size() > 0))
        {
            user1 = new PasswordCredential(user, pass, domainName);
        }
        else
        {
            user1 = new PasswordCredential(user, pass);
        }
        // in case there was a prior connection
        if (IOMcx != null)
        {
            // Closing first means replacing the static connection does not leave the earlier one
            // open.
            IOMcx.close();
        }
        IOMcx = cxf.getConnection(user1);
        // cast the object to a Iworkspace

        org.omg.CORBA.Object obj = IOMcx.getObject();
        // The connection's CORBA object is narrowed to IWorkspace; the caller gets null when
        // narrowing yields null.
        IWorkspace iWorkspace = IWorkspaceHelper.narrow(obj);
        if (iWorkspace != null)
        {
            return iWorkspace;
        }
        return null;
    }

    //============================================================
    private static LogicalServer getLogicalServer(ServerContext scx)
            throws MdException, RemoteException,
            ConnectionFactoryException
    //============================================================
    {
        LogicalServer ls = null;

        // get the associated server list and find the first workspace server
        AssociationList servers = scx.getUsingComponents();
        // Takes the first component whose class identifier matches. For example, with components
        // [other, workspace, workspace] the loop stops at index 1.
        for (int i = 0; i < servers.size(); i++)
        {
            ls = (LogicalServer) servers.get(i);
            if (ls.getClassIdentifier().equals(WORKSPACECLASSID))
            {
                break;
            }
            else
            {
                // A mismatch resets ls, so after the loop ls is non-null only if a match broke
                // out. An empty list also leaves it null.
                ls = null;
            }
        }

        if (ls == null)
        {
            // exception - we failed to find a server to connect to
            throw new ConnectionFactoryException(
                    bundle.formatString(
                            "MdIOMConnectionFailed.msg.txt", scx.getName()));
        }
        return ls;
    }

    //============================================================
    /**
     * Looks up the authentication domain by name in the metadata to get
     * the user's login for that domain.
     * If there is only one login for the specified domain, it is returned;
     * otherwise, a login is found only if it is also associated
     * with the Person for the current user.
     */
    public static Login getLogin(IOMI iOMI,
                                 LogicalServer ls,
                                 String domainName)
            throws MdException, RemoteException
    //============================================================
    {
        MdObjectStore store = (MdObjectStore) ls.getObjectStore();
        // The repository id is the fixed prefix joined to the first eight characters of the
        // server's FQID. A FQID shorter than eight characters makes substring throw.
        String reposid = "A0000001." + ls.getFQID().substring(0, 8);

        String type = "AuthenticationDomain";
        int flags = 8320;
        // The domain name is placed as-is between single quotes in the XMLSelect name filter.
        String sOptions = "<XMLSelect search =\"@name = \'" + domainName
                + "\'\" />";

        // Fetch the AuthenticationDomain object by name
        List domains = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(store,
                reposid,
                type,
                flags,
                sOptions);
        AuthenticationDomain dom = null;
        if (domains.size() > 0)
        {
            // Only the first domain returned by the search is looked at, even if several share the
            // name.
            dom = (AuthenticationDomain) domains.get(0);
            // Get list of logins from domain
            List logins = new ArrayList();
            List lLoginsFromDomain = dom.getLogins();
            // A domain with zero or one login fills logins directly. With exactly one, that login
            // is the result and the identity lookup is skipped. With zero, or with two or more,
            // logins stays empty and the current user's identity decides.
            if (lLoginsFromDomain.size() <= 1)
            {
                logins.addAll(lLoginsFromDomain);
            }
            if (logins.size() == 0)
            {
                ISecurity iSec = null;
                if (iOMI != null)
                    iSec = Workspace.getMdFactory().getConnection().MakeISecurityConnection(iOMI);

                StringHolder returnStrHolder = new StringHolder();
                try
                {
                    // Exceptions here are logged and swallowed, so returnStrHolder.value may stay
                    // null and the Person stays unknown.
                    iSec.GetIdentity("", returnStrHolder);
                }
                catch(Exception e)
                {
                    Workspace.getDefaultLogger().error("",e);
                }
                Person iPerson = null;

                String retValue = returnStrHolder.value;

                // Only an identity of the form "OMSOBJ:..." leads to a Person. The id is the text
                // after the last '/', so "OMSOBJ:Person/X1" gives "X1".
                if((retValue != null)
                        && (!retValue.startsWith("UNKNOWN:"))
                        && (retValue.startsWith("OMSOBJ:")))
                    {
                    // we got an OMSObjectID of the Person
                    String objid = returnStrHolder.value.substring(returnStrHolder.value.lastIndexOf('/') + 1);
                    iPerson =  (Person)Workspace.getMdFactory().createComplexMetadataObject(
                			(MdObjectStore)ls.getObjectStore(),
                			"foo",
                			"Person",
                			objid);
                }
                if(iPerson!=null)
                {
                    // Get list of logins for current user
                    List lLoginsFromPerson = iPerson.getLogins();

                    // Compare logins from domain and current user
                    // to find login for current user in specified domain
                    for (int i = 0; i < lLoginsFromDomain.size(); i++)
                    {
                        Login iLD = (Login) lLoginsFromDomain.get(i);
                        // Logins are matched by id. Every domain login that also belongs to the
                        // Person is added, once for each matching entry in the Person's list.
                        for (int j = 0; j < lLoginsFromPerson.size(); j++)
                        {
                            Login iLP = (Login) lLoginsFromPerson.get(j);
                            if (iLD.getId().equals(iLP.getId()))
                            {
                                logins.add(iLP);
                            }
                        }  //for j loop
                    } // end for i loop
                }
                // we don't have the person, so use all logins of the domain;
                // one is returned only if the domain has exactly one
                else
                {
                    // Without a Person all domain logins are used, so the result below is non-null
                    // only when the domain has exactly one.
                    logins.addAll(lLoginsFromDomain);
                }
            }  // end if logins.size() == 0
            // A login is returned only when exactly one was found. No login, or two or more (for
            // example, two of the user's logins in one domain), give null.
            if (logins.size() == 1)
            {
                return (Login) logins.get(0);
            }
            return null;
        }
        return null;
    }

    //============================================================
    public static void closeIOMConnection(IWorkspace workspace)
            throws RemoteException, MdException
    //============================================================
    {
        try
        {
            // Any failure, including a null workspace, is rethrown wrapped in MdException.
            workspace.Close();
            workspace = null;
        }
        catch (Exception ex)
        {
            throw new MdException(ex);
        }
    }

    //============================================================
    public static String saveToRemoteFile(AppServer appServer,
                                          String strFilename,
                                          String strPathname,
                                          String strTextToStore) throws GenericError
    //============================================================
    {
        // Each call takes a workspace from appServer.makeConnection() and builds the full path on
        // the server from the file name and path.
        IWorkspace iworkspace = appServer.makeConnection();

        IFileService rio = iworkspace.FileService();
        String fullName = rio.FullName(strFilename, strPathname);

        Workspace.getDefaultLogger().info("Saving remote file " + fullName);

        // The result is an empty string on success or the error's localized message on failure; it
        // is not an exception.
        return saveFile(rio, fullName, strTextToStore);
    }

    //============================================================
    public static boolean saveToRemoteFile(IFileService rio,
                                           String strFullName,
                                           String strTextToStore,
                                           String strHostName) throws GenericError
    //============================================================
    {
        Workspace.getDefaultLogger().info("Saving remote file " + strHostName + ":" + strFullName);

        String message = saveFile(rio, strFullName, strTextToStore);
        // saveFile signals success with an empty message, so any other text is shown to the user
        // and reported as false.
        if (message.compareTo("") == 0)
            return true;
        else
        {
            MessageUtil.displayMessage(message, 0);
            return false;
        }
    }

    //============================================================
    public static boolean saveToRemoteFile(IFileService rio,
                                           String strFilename,
                                           String strPathname,
                                           String strTextToStore,
                                           String strHostName) throws GenericError
    //============================================================
    {
        // Resolves file name and path on the server, then uses the full-name overload so logging
        // and message display stay in one place.
        String fullName = rio.FullName(strFilename, strPathname);
        return saveToRemoteFile(rio, fullName, strTextToStore, strHostName);
    }


    //============================================================
    public static String saveFile(IFileService rio,
                                  String strFullName,
                                  String strTextToStore) throws GenericError
    //============================================================
    {
        ITextStream textStream = null;

        try
        {
            // The file is assigned with the DISK engine under the shared fileref name. If
            // assigning fails, the finally block still deassigns that name.
            IFileref fileRef = rio.AssignFileref(tempFileName,
                    "DISK",
                    strFullName,
                    "",
                    new StringHolder("test"));
            textStream = fileRef.OpenTextStream(StreamOpenMode.StreamOpenModeForWriting, 32767);
            // The whole text is sent in one Write call on the write-mode stream.
            textStream.Write(strTextToStore);
        }
        catch (Exception e)
        {
            Workspace.getDefaultLogger().error("",e);
            // The localized message becomes the return value. The finally block still closes the
            // stream and deassigns the fileref before the method returns.
            return e.getLocalizedMessage();
        }
        finally
        {
            if (textStream != null)
            {
                textStream.Close();
            }
            // Runs on success and on failure, so the fileref name is released for the next save or
            // read.
            rio.DeassignFileref(tempFileName);
        }
        return "";
    }


    //============================================================
    public static StringBuffer readFromRemoteFile(IFileService rio,
                                                  String strFullName,
                                                  String strHostName) throws GenericError
    //============================================================
    {
        Workspace.getDefaultLogger().info("Reading remote file " + strHostName + ":" + strFullName);

        StringBuffer buffer = new StringBuffer();
        ITextStream textStream = null;

        try
        {
            // ASSIGN FILEREF
            IFileref fileRef = rio.AssignFileref(tempFileName,
                    "DISK",
                    strFullName,
                    "",
                    new StringHolder());
            // OPEN TEXT STREAM
            textStream = fileRef.OpenTextStream(StreamOpenMode.StreamOpenModeForReading, 32767);
            // Number of lines asked for in each ReadLines call.
            int lineSize = 10000;
            // READ LINES
            LongSeqHolder mark = new LongSeqHolder();
            StringSeqHolder lines = new StringSeqHolder();
            boolean done = false;
            while (!done)
            {
                textStream.ReadLines(lineSize, mark, lines);
                // A batch shorter than lineSize marks the end. For example, 25000 lines take three
                // calls (10000, 10000, 5000). Exactly 10000 lines take a second call that returns
                // none.
                if (lines.value.length < lineSize)
                {
                    done = true;
                }
                for (int i = 0; i < lines.value.length; i++)
                {
                    buffer.append(lines.value[i]);
                    if (i < lines.value.length)
                    {
                        // The index is always below the length here, so every line, the last one
                        // included, is followed by "\n".
                        buffer.append("\n");
                    }
                }
            }
        }
        catch (Exception e)
        {
            // On failure the user sees the message and gets back whatever lines were read before
            // the error, not an exception.
            MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
            Workspace.getDefaultLogger().error("",e);
            return buffer;
        }
        finally
        {
            // CLOSE FILE
            if (textStream != null)
            {
                // The stream is closed before the fileref is deassigned, the same order saveFile
                // uses.
                textStream.Close();
            }
            // DEASSIGN FILEREF
            rio.DeassignFileref(tempFileName);
        }
        return buffer;
    }


    //============================================================
    public static StringBuffer readFromRemoteFile(IFileService rio,
                                                  String strFilename,
                                                  String strPathname,
                                                  String strHostName) throws GenericError
    //============================================================
    {
        // Build the fully-qualified file name from file name and path
        String fullName = rio.FullName(strFilename, strPathname);
        // The name is resolved on the server, then the full-name overload reads, logs and handles
        // errors.
        return readFromRemoteFile(rio, fullName, strHostName);
    }

}
