package com.ralnoro.metadata;

import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.IOMIHelper;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityAdmin;
import com.ralnoro.meta.SASOMI.ISecurityAdminHelper;
import com.ralnoro.meta.SASOMI.ISecurityHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurity_1_1;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Helper;
import com.ralnoro.meta.SASOMI.IServer;
import com.ralnoro.meta.SASOMI.IServerHelper;
import com.ralnoro.net.brg.orb.BrgOrb;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.services.connection.SecurityPackageCredential;

import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ObjectImpl;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class maintains connections to a SAS Metadata Server and/or SAS
 * Workspace Servers, and wraps the CORBA calls needed to make them. There are
 * three types of connections supported: * Client-to-OMR Connection. This is a
 * connection to the SAS Metadata Server that is returned as an IOMI object. *
 * Client-to-OM Connection. This is a connection that brings back an IWorkspace
 * interface to a SAS Workspace Server. * Client-to-Server Connection. This is
 * a connection that brings back one of the following interfaces: IServer,
 * ISecurity or ISecurityAdmin. The shared instance is returned by
 * getWorkspace(); getNewWorkspace() creates a separate instance for
 * independent connections. For example: MetadataWorkspace workspace =
 * MetadataWorkspace.getWorkspace(); IOMI pCMR =
 * workspace.makeOMRConnection("metahost.example", "8561", "user", "password",
 * true);
 */
@SuppressWarnings("deprecation")
public class MetadataWorkspace {
	// constants defined for credential table
	public static final String USERNAME_KEY = "Username";
	public static final String PASSWORD_KEY = "Password";
	public static final String HOST_KEY = "Hostname";
	public static final String PORT_KEY = "Port";
	public static final String SECURITY_PACKAGE_LIST_KEY = "SecurityPackage";
	public static final String SPN_KEY = "SPN";

	// Contants for IServer::Status method calling with "<State/>"
	public static final int SERVER_STATUS_ERROR = -1;
	public static final int SERVER_STATUS_OK = 0;
	public static final int SERVER_STATUS_PAUSED = 1;

	public static final String WORKSPACECLASSID = "440196D4-90F0-11D0-9F41-00A024BB830C";

	protected MetadataResource bundle = null;
	protected IOMI m_pCMR = null;
	protected ArrayList workspaceArray = new ArrayList();
	protected DocumentBuilder m_docBuilder = null;
	/**
	 * user's connection factory manager
	 */
	private ConnectionFactoryManager m_cxfManager = null;
	private ConnectionInterface OMRcx = null;
	/** user's credentials provided with the connection to metadata server */
	private Map m_credMap = null;
	/**
	 * The level is static, so it is shared by the shared workspace and by every instance from
	 * getNewWorkspace().
	 */
	private static java.util.logging.Level log_level = java.util.logging.Level.OFF;
	/**
	 * The shared instance is created when the class loads, and it is not recreated after
	 * dispose().
	 */
	private static MetadataWorkspace m_singleton = new MetadataWorkspace();

	protected DocumentBuilderFactory dbf = null;

	// Template that only fetches the logins of an identity and their domains.
	private static final String shortTemplate = "<Templates><Login Name=\"\" Password=\"\" UserID=\"\"><Domain/></Login><AuthenticationDomain Name=\"\"/><Identity><Logins/></Identity><Person><Logins/></Person><IdentityGroup><Logins/></IdentityGroup></Templates>";
	private static final int flags = 260;

	/**
	 * DocumentBuilder is not threadsafe, so build one for each call.
	 *
	 * @return a new DocumentBuilder, or null if it could not be created
	 * @see MetadataUtil.parseXML(String xmlMetadata)
	 */
	public DocumentBuilder getDocumentBuilder() {
		if (dbf == null)
			setupDocumentBuilder();
		// A new builder is made on every call because DocumentBuilder is not thread-safe. The
		// method returns null when the factory cannot create one.
		DocumentBuilder m_docBuilder = null;
		try {
			m_docBuilder = dbf.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}
		return m_docBuilder;
	}

	/**
	 * Creates the document builder factory if it does not exist yet.
	 */
	public void setupDocumentBuilder() {
		if (dbf == null) {
			// get a factory
			dbf = DocumentBuilderFactory.newInstance();
			// keep external entities and DTDs out of parsed documents
			try {
				dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
				dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			} catch (ParserConfigurationException e) {
				// the parser does not support these features
			}
		}
	}

	/**
	 * Create a client-to-OMR (client-to-Metadata Server) connection and return
	 * that connection as an IOMI object.
	 *
	 * @param cmrHost
	 *            This is the hostname of the machine where the Metadata Server
	 *            is residing.
	 * @param cmrPort
	 *            This is the port number of the Metadata Server.
	 * @param cmrUserName
	 *            This is the username to logon to the OMI server.
	 * @param cmrPassword
	 *            This is the password to use to logon to the OMI server.
	 * @param setCMRHandle
	 *            This determines whether we keep a pointer to this OMI server
	 *            handle. In most cases this should be set to true, because most
	 *            methods work on the CMR handle. But it is useful to be able to
	 *            open a connection to an OMI server that is not the CMR.
	 * @return Returns an IOMI interface object.
	 * @exception RemoteException
	 * @exception MdException
	 *                is thrown for all other exceptions.
	 * @see closeOMRConnection()
	 */
	public IOMI makeOMRConnection(String cmrHost, String cmrPort, String cmrUserName, String cmrPassword,
			boolean setCMRHandle) throws RemoteException, MdException {
		String[] cmrCredential = { cmrUserName, cmrPassword };
		IOMI iOMI = makeOMRConnection(cmrHost, cmrPort, cmrCredential, null, setCMRHandle);
		return iOMI;
	}

	/**
	 * Create a client-to-OMR (client-to-Metadata Server) connection, keep it as
	 * the CMR handle and return it as an IOMI object.
	 *
	 * @param cmrHost
	 *            This is the hostname of the machine where the Metadata Server
	 *            is residing.
	 * @param cmrPort
	 *            This is the port number of the Metadata Server.
	 * @param cmrUserName
	 *            This is the username to logon to the OMI server.
	 * @param cmrPassword
	 *            This is the password to use to logon to the OMI server.
	 * @return Returns an IOMI interface object.
	 * @exception RemoteException
	 * @exception MdException
	 *                is thrown for all other exceptions.
	 * @see closeOMRConnection()
	 */
	public IOMI makeOMRConnection(String cmrHost, String cmrPort, String cmrUserName, String cmrPassword)
			throws RemoteException, MdException {
		return makeOMRConnection(cmrHost, cmrPort, cmrUserName, cmrPassword, true);
	}

	/**
	 * Create a client-to-OMR (client-to-Metadata Server) connection using the
	 * "Negotiate" security package and return it as an IOMI object.
	 *
	 * @param cmrHost
	 *            This is the hostname of the machine where the Metadata Server
	 *            is residing.
	 * @param cmrPort
	 *            This is the port number of the Metadata Server.
	 * @param cmrSecurityPackageList
	 *            The list of security packages available from the client, for
	 *            example, "NTLM,Kerberos".
	 * @param cmrSPN
	 *            This is the service principal name.
	 * @param setCMRHandle
	 *            This determines whether we keep a pointer to this OMI server
	 *            handle.
	 * @return Returns an IOMI interface object.
	 * @exception MdException
	 *                is thrown for all other exceptions.
	 * @see closeOMRConnection()
	 */
	public IOMI makeOMRConnectionUsingSecurityPackage(String cmrHost, String cmrPort, String cmrSecurityPackageList,
			String cmrSPN, boolean setCMRHandle) throws MdException {
		String[] cmrSecurityPackage = { cmrSecurityPackageList, cmrSPN };
		IOMI iOMI = makeOMRConnection(cmrHost, cmrPort, null, cmrSecurityPackage, setCMRHandle);
		return iOMI;
	}

	/**
	 * Returns the credential table associated with the most recent metadata
	 * server connection. The credential table contains the key/value pairs used
	 * to establish that connection.
	 *
	 * @return map containing the set of key/values used to establish the
	 *         connection.
	 */
	public Map getCredentialMap() {
		return (m_credMap);
	}

	/**
	 * Releases the current Metadata Server handle and closes its connection.
	 */
	public void closeOMRConnection() throws RemoteException {
		// The handle is released before its connection is closed. Both fields are nulled so that
		// repeated calls do nothing.
		if (m_pCMR != null) {
			m_pCMR._release();
			m_pCMR = null;
		}
		if (OMRcx != null) {
			OMRcx.close();
			OMRcx = null;
		}
	}

	/**
	 * Shuts down the ORB of the given connection.
	 *
	 * @see disconnectConnection(...)
	 * @see closeOMRConnection()
	 * @see dispose()
	 */
	public void disconnectOMRConnection(IOMI iOMI) throws MdException {
		disconnectConnection(iOMI);
	}

	/**
	 * Creates a client-to-OM connection and returns that connection interface.
	 * This connection is used to make calls out to the SAS Workspace Server.
	 *
	 * @param Host
	 *            This is the hostname of the machine where the SAS Workspace
	 *            Server is residing.
	 * @param Port
	 *            This is the port number of the SAS Workspace Server.
	 * @param Username
	 *            This is the username to logon to the SAS Workspace Server.
	 * @param Password
	 *            This is the password to use to logon to the SAS Workspace
	 *            Server.
	 * @return Returns an IWorkspace interface object.
	 * @exception RemoteException
	 *                is thrown for errors related to RMI.
	 * @exception MdException
	 *                is thrown for all other exceptions.
	 * @see closeIOMConnection()
	 * @see disconnectIOMConnection()
	 */
	public IWorkspace makeIOMConnection(String Host, String Port, String Username, String Password)
			throws RemoteException, MdException {
		String[] credential = { Username, Password };
		IWorkspace iWorkspace = makeIOMConnection(Host, Port, credential, null);
		return iWorkspace;
	}

	/**
	 * Creates a client-to-OM connection using the "Negotiate" security package
	 * and returns that connection interface. This connection is used to make
	 * calls out to the SAS Workspace Server.
	 *
	 * @param Host
	 *            This is the hostname of the machine where the SAS Workspace
	 *            Server is residing.
	 * @param Port
	 *            This is the port number of the SAS Workspace Server.
	 * @param SecurityPackageList
	 *            The list of security packages available from the client, for
	 *            example, "NTLM,Kerberos".
	 * @param SPN
	 *            This is the service principal name.
	 * @return Returns an IWorkspace interface object.
	 * @exception RemoteException
	 *                is thrown for errors related to RMI.
	 * @exception MdException
	 *                is thrown for all other exceptions.
	 * @see closeIOMConnection()
	 * @see disconnectIOMConnection()
	 */
	public IWorkspace makeIOMConnectionUsingSecurityPackage(String Host, String Port, String SecurityPackageList, String SPN)
			throws RemoteException, MdException {
		String[] securityPackage = { SecurityPackageList, SPN };
		IWorkspace iWorkspace = makeIOMConnection(Host, Port, null, securityPackage);
		return iWorkspace;
	}

	/**
	 * Returns the workspace server among the components using the given server
	 * context.
	 */
	private LogicalServer getLogicalServer(ServerContext scx) throws MdException, ConnectionFactoryException {
		AssociationList servers = scx.getUsingComponents();
		for (int i = 0; i < servers.size(); i++) {
			LogicalServer ls = (LogicalServer) servers.get(i);
			// This is a case-sensitive match against the upper-case class ID. A server that
			// reports the ID in lower case is not found.
			if (ls.getClassIdentifier().equals(WORKSPACECLASSID)) {
				return ls;
			}
		}
		// The ConnectionFactoryException is thrown only after every using component has been
		// checked.
		throw new ConnectionFactoryException(bundle.messageString("MdIOMConnectionFailed.msg.txt", scx.getName()));
	}

	/**
	 * Returns the only login of the named authentication domain, or null if the
	 * domain has no or several logins.
	 */
	private Login getLogin(LogicalServer ls, String domainName) throws MdException {
		MdObjectStore store = (MdObjectStore) ls.getObjectStore();
		// The server's repository is derived from the first eight characters of its FQID, for
		// example "A5XYZ123.AB000002" gives "A0000001.A5XYZ123". An FQID shorter than eight
		// characters throws here.
		String reposid = "A0000001." + ls.getFQID().substring(0, 8);
		String type = "AuthenticationDomain";
		int flags = 8320;
		String sOptions = "<XMLSelect search =\"@name = '" + domainName + "'\" />";
		List domains = MetadataUtil.getMetadataObjectsSubset(store, reposid, type, flags, sOptions);
		// If no domain matches the name, this throws IndexOutOfBoundsException rather than
		// returning null.
		AuthenticationDomain dom = (AuthenticationDomain) domains.get(0);
		List logins = dom.getLogins();
		// A domain with zero logins, or with more than one, gives null, so callers must handle a
		// null login.
		if (logins.size() == 1) {
			return (Login) logins.get(0);
		}
		return null;
	}

	/**
	 * Releases the given SAS Workspace Server connection.
	 *
	 * @param workspace
	 *            The IWorkspace object to release.
	 * @exception MdException is thrown for all problems encountered during this operation.
	 * @see disconnectIOMConnection()
	 * @see dispose()
	 */
	public void closeIOMConnection(IWorkspace workspace) throws RemoteException, MdException {
		closeConnection((org.omg.CORBA.Object) workspace);
	}

	/**
	 * Shuts down the ORB of the given connection.
	 *
	 * @see disconnectConnection(...)
	 * @see closeIOMConnection()
	 * @see dispose()
	 */
	public void disconnectIOMConnection(IWorkspace workspace) throws MdException {
		disconnectConnection((org.omg.CORBA.Object) workspace);
	}

	/**
	 * Creates an IServer interface from an existing Metadata Server
	 * connection.
	 *
	 * @param OMRConnection
	 *            An IOMI object that was created via a call to
	 *            makeOMRConnection().
	 * @return Returns an IServer interface object, or null if OMRConnection is
	 *         null.
	 * @exception RemoteException
	 *                is thrown for errors related to RMI.
	 * @exception MdException
	 *                is thrown for all other exceptions.
	 * @see disconnectIServerConnection()
	 * @see closeIServerConnection()
	 */
	public IServer MakeIServerConnection(IOMI OMRConnection) throws RemoteException, MdException {
		if (OMRConnection == null)
			return null;
		IServer iServer;
		try {
			// The IOMI reference is duplicated, so the returned interface owns its own reference.
			// Releasing it with closeIServerConnection leaves the CMR handle usable.
			org.omg.CORBA.Object obj = ((org.omg.CORBA.Object) OMRConnection)._duplicate();
			iServer = IServerHelper.narrow(obj);
			if (iServer == null) {
				throw new MdException(bundle.getString("MdOMRConnectionImpl.UnableToConnectToServer.msg.txt")
						+ bundle.getString("MdOMRConnectionImpl.MsgSeperator.msg.txt")
						+ bundle.getString("MdOMRConnectionImpl.NullOrbReturn.msg.txt"));
			}
		} catch ( Exception e) {
			// This catch also receives the MdException thrown just above, so that exception
			// reaches the caller wrapped inside another MdException.
			throw new MdException(e);
		}
		return iServer;
	}

	/**
	 * Creates a client-to-Server connection to an IServer interface and returns
	 * that connection.
	 *
	 * @param Host
	 *            This is the hostname of the machine where the Metadata Server
	 *            is residing.
	 * @param Port
	 *            This is the port number of the Metadata Server.
	 * @param Username
	 *            This is the username to logon to the OMI server.
	 * @param Password
	 *            This is the password to use to logon to the OMI server.
	 * @return Returns an IServer interface object.
	 * @exception RemoteException
	 *                is thrown for errors related to RMI.
	 * @exception MdException
	 *                is thrown for all other exceptions.
	 * @see closeIServerConnection()
	 */
	public IServer makeIServerConnection(String Host, String Port, String Username, String Password)
			throws RemoteException, MdException {
		String[] credential = { Username, Password };
		IServer iServer = makeIServerConnection(Host, Port, credential, null);
		return (iServer);
	}

	/**
	 * Creates a client-to-Server connection to an IServer interface using the
	 * "Negotiate" security package and returns that connection.
	 *
	 * @param Host
	 *            This is the hostname of the machine where the Metadata Server
	 *            is residing.
	 * @param Port
	 *            This is the port number of the Metadata Server.
	 * @param SecurityPackageList
	 *            The list of security packages available from the client, for
	 *            example, "NTLM,Kerberos".
	 * @param SPN
	 *            This is the service principal name.
	 * @return Returns an IServer interface object.
	 * @exception RemoteException
	 *                is thrown for errors related to RMI.
	 * @exception MdException
	 *                is thrown for all other exceptions.
	 * @see closeIServerConnection()
	 */
	public IServer makeIServerConnectionUsingSecurityPackage(String Host, String Port, String SecurityPackageList, String SPN)
			throws RemoteException, MdException {

		String[] securityPackage = { SecurityPackageList, SPN };
		IServer iServer = makeIServerConnection(Host, Port, null, securityPackage);

		return (iServer);
	}

	/**
	 * Releases the given IServer connection.
	 *
	 * @param serverConnection
	 *            The IServer object that was created via a call to
	 *            makeIServerConnection().
	 * @exception MdException is thrown for all problems encountered during this operation.
	 * @see disconnectIServerConnection()
	 * @see makeIServerConnection()
	 * @see dispose()
	 */
	public void closeIServerConnection(IServer serverConnection) throws RemoteException, MdException {
		closeConnection((org.omg.CORBA.Object) serverConnection);
	}

	/**
	 * Shuts down the ORB of the given connection.
	 *
	 * @see disconnectConnection(...)
	 * @see closeIServerConnection()
	 * @see dispose()
	 */
	public void disconnectIServerConnection(IServer serverConnection) throws MdException {
		disconnectConnection((org.omg.CORBA.Object) serverConnection);
	}

	/**
	 * Creates an ISecurity_1_1 interface from an existing Metadata Server
	 * connection.
	 *
	 * @param OMRConnection
	 *            An IOMI object that was created via a call to
	 *            makeOMRConnection().
	 * @return Returns an ISecurity_1_1 interface object, or null if
	 *         OMRConnection is null.
	 * @exception MdException
	 *                is thrown for all other exceptions.
	 * @see closeISecurityConnection()
	 */
	public ISecurity_1_1 MakeISecurityConnection(IOMI OMRConnection) throws RemoteException, MdException {
		if (OMRConnection == null)
			return null;

		ISecurity_1_1 iSecurity;
		try {
			org.omg.CORBA.Object iomi_obj = (org.omg.CORBA.Object) OMRConnection;
			// The duplicate gives the ISecurity_1_1 object its own reference, separate from the
			// IOMI handle.
			org.omg.CORBA.Object sec = iomi_obj._duplicate();
			iSecurity = ISecurity_1_1Helper.narrow(sec);
			if (iSecurity == null) {
				throw new MdException(bundle.getString("MdOMRConnectionImpl.UnableToConnectToServer.msg.txt")
						+ bundle.getString("MdOMRConnectionImpl.MsgSeperator.msg.txt")
						+ "UNKNOWN");
			}
		} catch (Exception e) {
			throw new MdException(e);
		}

		return iSecurity;
	}

	/**
	 * Creates a client-to-Server connection to an ISecurity interface and
	 * returns that connection.
	 *
	 * @param Host
	 *            This is the hostname of the machine where the Metadata Server
	 *            is residing.
	 * @param Port
	 *            This is the port number of the Metadata Server.
	 * @param Username
	 *            This is the username to logon to the OMI server.
	 * @param Password
	 *            This is the password to use to logon to the OMI server.
	 * @return Returns an ISecurity_1_1 interface object.
	 * @exception RemoteException
	 *                is thrown for errors related to RMI.
	 * @exception MdException
	 *                is thrown for all other exceptions.
	 * @see closeISecurityConnection(ISecurity secureConnection)
	 */
	public ISecurity_1_1 makeISecurityConnection(String Host, String Port, String Username, String Password)
			throws RemoteException, MdException {
		String[] credential = { Username, Password };
		ISecurity_1_1 iSecurity = makeISecurityConnection(Host, Port, credential, null);
		return iSecurity;
	}

	/**
	 * Creates a client-to-Server connection to an ISecurity interface using
	 * the "Negotiate" security package and returns that connection.
	 *
	 * @param Host
	 *            This is the hostname of the machine where the Metadata Server
	 *            is residing.
	 * @param Port
	 *            This is the port number of the Metadata Server.
	 * @param SecurityPackageList
	 *            The list of security packages available from the client, for
	 *            example, "NTLM,Kerberos".
	 * @param SPN
	 *            This is the service principal name.
	 * @return Returns an ISecurity_1_1 interface object.
	 * @exception RemoteException
	 *                is thrown for errors related to RMI.
	 * @exception MdException
	 *                is thrown for all other exceptions.
	 * @see closeISecurityConnection(ISecurity secureConnection)
	 */
	public ISecurity_1_1 makeISecurityConnectionUsingSecurityPackage(String Host, String Port, String SecurityPackageList,
			String SPN) throws RemoteException, MdException {
		String[] securityPackage = { SecurityPackageList, SPN };
		ISecurity_1_1 iSecurity = makeISecurityConnection(Host, Port, null, securityPackage);

		return iSecurity;
	}

	/**
	 * Releases the given ISecurity connection.
	 *
	 * @param secureConnection
	 *            An ISecurity interface object that was opened via a call to
	 *            makeISecurityConnection().
	 * @exception MdException is thrown for all problems encountered during this operation.
	 * @see disconnectISecurityConnection()
	 * @see dispose()
	 */
	public void closeISecurityConnection(ISecurity secureConnection) throws RemoteException, MdException {
		closeConnection((org.omg.CORBA.Object) secureConnection);
	}

	/**
	 * Shuts down the ORB of the given connection.
	 *
	 * @see disconnectConnection(...)
	 * @see closeISecurityConnection()
	 * @see dispose()
	 */
	public void disconnectISecurityConnection(ISecurity secureConnection) throws MdException {
		disconnectConnection((org.omg.CORBA.Object) secureConnection);
	}

	/**
	 * Creates an ISecurityAdmin interface from an existing Metadata Server
	 * connection.
	 *
	 * @param OMRConnection
	 *            An IOMI object that was created via a call to
	 *            makeOMRConnection().
	 * @return Returns an ISecurityAdmin interface object, or null if
	 *         OMRConnection is null.
	 * @exception RemoteException
	 *                is thrown for errors related to RMI.
	 * @exception MdException
	 *                is thrown for all other exceptions.
	 * @see MakeISecurityConnection()
	 * @see MakeIServerConnection()
	 * @see closeISecurityAdminConnection()
	 */
	public ISecurityAdmin MakeISecurityAdminConnection(IOMI OMRConnection) throws RemoteException, MdException {
		if (OMRConnection == null)
			return null;
		ISecurityAdmin iSecAdmin;
		try {
			// The duplicate is narrowed so that the ISecurityAdmin object can be released without
			// invalidating the IOMI handle.
			org.omg.CORBA.Object obj = ((org.omg.CORBA.Object) OMRConnection)._duplicate();
			iSecAdmin = ISecurityAdminHelper.narrow(obj);
			if (iSecAdmin == null) {
				throw new MdException(bundle.getString("MdOMRConnectionImpl.UnableToConnectToServer.msg.txt")
						+ bundle.getString("MdOMRConnectionImpl.MsgSeperator.msg.txt")
						+ bundle.getString("MdOMRConnectionImpl.NullOrbReturn.msg.txt"));
			}
		} catch ( Exception e) {
			throw new MdException(e);
		}

		return iSecAdmin;
	}

	/**
	 * Creates a client-to-Server connection to an ISecurityAdmin interface and
	 * returns that connection.
	 *
	 * @param Host
	 *            This is the hostname of the machine where the Metadata Server
	 *            is residing.
	 * @param Port
	 *            This is the port number of the Metadata Server.
	 * @param Username
	 *            This is the username to logon to the OMI server.
	 * @param Password
	 *            This is the password to use to logon to the OMI server.
	 * @return Returns an ISecurityAdmin interface object.
	 * @exception RemoteException
	 *                is thrown for errors related to RMI.
	 * @exception MdException
	 *                is thrown for all other exceptions.
	 * @see closeISecurityAdminConnection()
	 */
	public ISecurityAdmin makeISecurityAdminConnection(String Host, String Port, String Username, String Password)
			throws RemoteException, MdException {
		String[] credential = { Username, Password };
		ISecurityAdmin iSecurityAdmin = makeISecurityAdminConnection(Host, Port, credential, null);
		return iSecurityAdmin;
	}

	/**
	 * Creates a client-to-Server connection to an ISecurityAdmin interface
	 * using the "Negotiate" security package and returns that connection.
	 *
	 * @param Host
	 *            This is the hostname of the machine where the Metadata Server
	 *            is residing.
	 * @param Port
	 *            This is the port number of the Metadata Server.
	 * @param SecurityPackageList
	 *            The list of security packages available from the client, for
	 *            example, "NTLM,Kerberos".
	 * @param SPN
	 *            This is the service principal name.
	 * @return Returns an ISecurityAdmin interface object.
	 * @exception RemoteException
	 *                is thrown for errors related to RMI.
	 * @exception MdException
	 *                is thrown for all other exceptions.
	 * @see closeISecurityAdminConnection()
	 */
	public ISecurityAdmin makeISecurityAdminConnectionUsingSecurityPackage(String Host, String Port,
			String SecurityPackageList, String SPN) throws RemoteException, MdException {
		String[] securityPackage = { SecurityPackageList, SPN };
		ISecurityAdmin iSecurityAdmin = makeISecurityAdminConnection(Host, Port, null, securityPackage);

		return iSecurityAdmin;
	}

	/**
	 * Releases the given ISecurityAdmin connection.
	 *
	 * @param secAdminConnection
	 *            An ISecurityAdmin interface object that was opened via a call
	 *            to makeISecurityAdminConnection().
	 * @exception MdException is thrown for all problems encountered during this operation.
	 * @see disconnectISecurityAdminConnection()
	 * @see dispose()
	 */
	public void closeISecurityAdminConnection(ISecurityAdmin secAdminConnection) throws RemoteException, MdException {
		closeConnection((org.omg.CORBA.Object) secAdminConnection);
	}

	/**
	 * Shuts down the ORB of the given connection.
	 *
	 * @see disconnectConnection(...)
	 * @see closeISecurityAdminConnection()
	 * @see dispose()
	 */
	public void disconnectISecurityAdminConnection(ISecurityAdmin secAdminConnection) throws MdException {
		disconnectConnection((org.omg.CORBA.Object) secAdminConnection);
	}

	/**
	 * Returns the security package list if the security package is
	 * "Negotiate", otherwise the security package itself.
	 *
	 * @param securityPackage
	 *            This is the security package.
	 * @param securityPackageList
	 *            This is the security package list.
	 * @see makeISecurityAdminConnectionUsingSecurityPackage,
	 *      makeISecurityConnectionUsingSecurityPackage
	 *      makeIServerConnectionUsingSecurityPackage
	 *      makeOMRConnectionUsingSecurityPackage
	 *      makeIOMConnectionUsingSecurityPackage
	 **/
	static public String normalizeSecurityPackageList(String securityPackage, String securityPackageList) {
		String cmrSecurityPackageList = securityPackage;
		// The match is exact and case-sensitive. Any other value, including null, is returned
		// unchanged.
		if ("Negotiate".equals(securityPackage)) {
			cmrSecurityPackageList = securityPackageList;
		}
		return (cmrSecurityPackageList);
	}

	/**
	 * Releases the Metadata Server handle, closes its connection, drops the
	 * stored workspace handles and, when called on it, clears the shared instance.
	 * @see disconnectOMRConnection()
	 * @see disconnectIOMConnection()
	 * @see disconnectConnection()
	 * @see disconnectIServerConnection()
	 */
	public void dispose() {
		bundle = null;
		m_docBuilder = null;
		dbf = null;
		if (m_pCMR != null)
			m_pCMR._release();
		m_pCMR = null;
		// The list is set to null after being cleared, so setIOMHandle or getIOMHandle on a
		// disposed workspace throws NullPointerException.
		if (workspaceArray != null && workspaceArray.size() > 0) {
			workspaceArray.clear();
		}
		workspaceArray = null;
		if (OMRcx != null)
			OMRcx.close();
		OMRcx = null;
		// The shared instance is dropped for good when dispose() is called on it. Afterwards
		// getWorkspace() returns null.
		if (m_singleton == this)
			m_singleton = null;
	}

	/**
	 * Returns the properties of the Metadata Server connection. The user name
	 * is removed and, if the connection has one, the domain of the matching
	 * login of the connected identity is added under "domain".
	 *
	 * @throws MdException
	 *             thrown if the connected identity is unknown or a server call
	 *             fails.
	 * @return populated properties with connection information.
	 * @see makeOMRConnection()
	 **/
	public Properties getCMRProperties() throws MdException {
		Identity ID = null;
		try {
			// The ORB is cast to BrgOrb through Object. An ORB of another type throws
			// ClassCastException, and a null m_pCMR throws NullPointerException; neither is
			// wrapped by the catches below.
			BrgOrb orb = (BrgOrb) (Object) ((ObjectImpl) m_pCMR)._orb();
			Properties env = orb.objectToProperties(m_pCMR);
			// The log file and user name are removed from the returned properties. The user name
			// is used only to find the matching login.
			env.remove("logFile");
			String userName = (String) env.remove("userName");
			if (userName == null)
				return env;

			// User names are lower-cased on both sides, so the login match ignores case.
			userName = userName.toLowerCase();
			ISecurity iSecurity = ISecurityHelper.narrow(m_pCMR);
			StringHolder idHolder = new StringHolder();
			iSecurity.GetIdentity("", idHolder);
			String urn = idHolder.value;

			// Any identity string that contains "UNKNOWN" is rejected before it is parsed.
			if (urn.indexOf("UNKNOWN") >= 0) {
				String message = bundle.getString("MdOMRConnectionImpl.NoIdentity.msg.txt");
				throw new MdException(message);
			}
			int slashIndex = urn.lastIndexOf((int) '/');
			// The identity string is split at its last slash: the first seven characters are
			// skipped and the rest up to the slash is used as the metadata type, while the text
			// after the slash is the FQID. A string with no slash, or one shorter than seven
			// characters, throws StringIndexOutOfBoundsException, which none of the catch clauses
			// below wrap.
			String type = urn.substring(7, slashIndex);
			String fqid = urn.substring(slashIndex + 1);

			ID = (Identity) MetadataUtil.getMetadataAllDepths(null, type, fqid, null, null, shortTemplate, flags);
			List logins = ID.getLogins();
			String domain = null;
			if (logins != null) {
				int size = logins.size();
				for (int i = 0; i < size; i++) {
					Login login = (Login) logins.get(i);
					String userID = login.getUserID();
					userID = userID.toLowerCase();
					if (userName.equals(userID)) {
						AuthenticationDomain authDomain = (AuthenticationDomain) login.getDomain();
						if (authDomain != null) {
							domain = authDomain.getName();
						}
						// Only the first login whose user ID matches is used, even if it has no
						// domain.
						break;
					}

				}
			}
			// When the user name is present, "domain" is always set, with an empty string when no
			// matching login or domain was found.
			env.put("domain", ((domain != null) ? domain : ""));
			return env;
		} catch (SystemException se) {
			throw new MdException(se);
		} catch (GenericError ge) {
			throw new MdException(ge);
		} catch (InvalidCredHandle iche) {
			throw new MdException(iche);
		} finally {
			// The identity's object store is disposed on every exit path after the identity has
			// been loaded, so the returned properties keep no metadata objects alive.
			if (ID != null)
				ID.getObjectStore().dispose();
		}
	}

	/**
	 * Sets the level of the named connection factory logger to the current
	 * message level.
	 *
	 * @see setMessageLevel(java.util.logging.Level)
	 **/
	public static void configLogger(final String factoryName) {
		final Logger logger = Logger.getLogger(factoryName);
		PrivilegedAction action = new PrivilegedAction() {
			public Object run() {
				// The level is read when the action runs, so the value set by the latest
				// setMessageLevel call applies.
				logger.setLevel(log_level);
				return null;
			}
		};
		try {
			// Setting a logger level can require logging permission. Running it privileged uses
			// this class's permissions, and a refusal is only printed, not thrown.
			AccessController.doPrivileged(action);
		} catch (SecurityException se) {
			Util.printStackTrace(se);
		}
	}

	/**
	 * Returns the current status of the Metadata Server of the shared
	 * workspace, using IServer::Status("<State/>").
	 *
	 * @return the status code reported by the server, SERVER_STATUS_OK or
	 *         SERVER_STATUS_PAUSED, or SERVER_STATUS_ERROR if the status could
	 *         not be read.
	 * @see makeOMRConnection()
	 * @see makeOMRConnectionUsingSecurityPackage()
	 * @see IServer
	 **/
	public int getServerStatus() throws MdException {
		try {
			// This uses the shared instance from getWorkspace(), not this object, so a workspace
			// from getNewWorkspace() reports on the shared CMR. After dispose() the shared
			// instance is null and the call fails with a wrapped exception.
			IServer serverConn = getWorkspace().MakeIServerConnection(getWorkspace().getCMRHandle());
			return (getServerStatus(serverConn));
		} catch ( Exception e) {
			throw new MdException(e);
		}
	}

	/**
	 * Returns current server status. The Server that will be examined will be
	 * the one to which serverConn is connected.
	 *
	 * @param serverConn
	 *            object returned from a call to makeIServerConnection().
	 * @return the status code reported by the server, SERVER_STATUS_OK or
	 *         SERVER_STATUS_PAUSED, or SERVER_STATUS_ERROR if the status could
	 *         not be read.
	 * @see IServer
	 * @see makeIServerConnection()
	 * @see makeIServerConnectionUsingSecurityPackage()
	 * @see MakeIServerConnection()
	 */
	public int getServerStatus(IServer serverConn) throws MdException {
		// This initial value is never returned by itself. Every path either parses a value or
		// falls into the error case.
		int iStatus = SERVER_STATUS_OK;
		try {
			StringHolder outStatus = new StringHolder();
			serverConn.Status("<State/>", outStatus, "");
			String sStatus = outStatus.value;
			final String s1 = "<State>";
			final String s2 = "</State>";
			// The status is the text between the first <State> and </State>, so "<State>1</State>"
			// gives 1, which is SERVER_STATUS_PAUSED. A missing tag or a non-numeric value throws,
			// and the catch below turns that into SERVER_STATUS_ERROR instead of an exception.
			sStatus = sStatus.substring(sStatus.indexOf(s1) + s1.length(), sStatus.indexOf(s2));
			iStatus = Integer.parseInt(sStatus);
		} catch ( Exception e) {
			iStatus = SERVER_STATUS_ERROR;
		}
		return iStatus;
	}

	/**
	 * Compares the model version of the server with 6.00.
	 * Return Values:
	 * "1" : Higher
	 * "0" : Equal
	 * "-1": Lower
	 *
	 * @return One of the three values above.
	 * @throws MdException
	 * @see makeIServerConnection()
	 * @see makeIServerConnectionUsingSecurityPackage()
	 * @see IServer
	 **/
	public int getVersionCompatibility(IServer serverConn) throws MdException {
		try {
			String returnvalue = getServerModelVersion(serverConn);
			// The comparison is numeric, so "6.0" and "6.00" both give 0. A version string that is
			// not a plain decimal, such as "9.1.3", makes parseDouble throw, and that surfaces as
			// MdException.
			double value = Double.parseDouble(returnvalue);
			double jvalue = Double.parseDouble("6.00");
			if (value > jvalue)
				return 1;
			else if (value < jvalue)
				return -1;
			else // ( value == jvalue )
				return 0;
		} catch ( Exception e) {
			throw new MdException(e);
		}
	}

	/**
	 * Compares the model version of the Metadata Server of the shared
	 * workspace with 6.00.
	 * Return Values:
	 * "1" : Higher
	 * "0" : Equal
	 * "-1": Lower
	 *
	 * @return One of the three values above.
	 * @throws MdException
	 * @see IServer
	 **/
	public int getVersionCompatibility() throws MdException {
		try {
			// This also goes through the shared instance rather than this object.
			IServer serverConn = getWorkspace().MakeIServerConnection(getWorkspace().getCMRHandle());
			return getVersionCompatibility(serverConn);
		} catch ( Exception e) {
			throw new MdException(e);
		}
	}
	
	/**
	 * Returns the model version of the current Metadata Server using
	 * IServer::Status("<ModelVersion/>").
	 *
	 * @return current model version of server, or "-1" when there is no
	 *         metadata server connection.
	 * @see makeOMRConnection()
	 * @see makeOMRConnectionUsingSecurityPackage()
	 * @see IServer
	 **/	
	public String getServerModelVersion() throws MdException, RemoteException {
		if ( m_pCMR != null) {
			IServer serverConn = MakeIServerConnection( m_pCMR);
			return getServerModelVersion(serverConn);
		}
		// "-1" marks a missing metadata server connection rather than a version.
		return "-1"; // MetaServer not available
	}

	/**
	 * Returns the model version of the server using
	 * IServer::Status("<ModelVersion/>").
	 *
	 * @param serverConn
	 *            the IServer connection to query.
	 * @return the model version reported by the server.
	 * @see makeOMRConnection()
	 * @see makeOMRConnectionUsingSecurityPackage()
	 * @see IServer
	 **/
	public String getServerModelVersion(IServer serverConn) throws MdException {
		String returnValue = "";
		StringHolder outVersion = new StringHolder();
		try {
			serverConn.Status("<ModelVersion/>", outVersion, "");
			String sStatus = outVersion.value;
			final String s1 = "<ModelVersion>";
			final String s2 = "</ModelVersion>";
			// The same substring extraction is used here as for the state, but any failure,
			// including a missing tag, is rethrown as MdException instead of being mapped to a
			// code.
			returnValue = sStatus.substring(sStatus.indexOf(s1) + s1.length(), sStatus.indexOf(s2));
		} catch ( Exception e) {
			throw new MdException(e);
		}

		return returnValue;
	}

	/**
	 * Returns the version of the server using IServer::Status("<Version/>").
	 *
	 * @param serverConn
	 *            the IServer connection to query.
	 * @return current version of server, return value is string.
	 * @see makeOMRConnection()
	 * @see makeOMRConnectionUsingSecurityPackage()
	 * @see IServer
	 **/
	public String getServerVersion(IServer serverConn) throws MdException {
		StringHolder output = new StringHolder();
		String input = new String("<Version/>"); // Will give version
													// information
		String returnvalue = "";
		try {
			serverConn.Status(input, output, "");
			org.w3c.dom.Document doc = MetadataUtil.parseXML(output.value);

			NodeList list = (NodeList) doc.getElementsByTagName("Version");
			org.w3c.dom.Node listitem = list.item(0);
			NodeList clist = listitem.getChildNodes();
			org.w3c.dom.Node cvalue = clist.item(0);
			// Only the first child of the first Version element is read. An empty element makes
			// listitem or cvalue null, and the resulting NullPointerException is wrapped as
			// MdException.
			returnvalue = cvalue.getNodeValue();
		} catch ( Exception e) {
			throw new MdException(e);
		}
		return (returnvalue);
	}
	
	/**
	 * Returns the version of the current Metadata Server using
	 * IServer::Status("<Version/>").
	 *
	 * @return current version of server, or "-1" when there is no metadata
	 *         server connection.
	 * @see makeOMRConnection()
	 * @see makeOMRConnectionUsingSecurityPackage()
	 * @see IServer
	 **/	
	public String getCurrentServerVerion() throws MdException, RemoteException {
		if ( m_pCMR != null) {
			IServer serverConn = MakeIServerConnection( m_pCMR);
			return getServerVersion(serverConn);
		}
		// "-1" marks a missing metadata server connection rather than a version.
		return "-1"; // MetaServer not available
	}
	
	
	/**
	 * Returns the platform version of the Metadata Server of the shared
	 * workspace as a number without dots, for example 1.3.0.0 is returned as
	 * 1300.
	 *
	 * @return platform version of server.
	 * @see makeOMRConnection()
	 * @see makeOMRConnectionUsingSecurityPackage()
	 * @see IServer
	 **/
	public int getPlatformVersion() throws MdException {
		try {
			// This also goes through the shared instance rather than this object.
			IServer serverConn = getWorkspace().MakeIServerConnection(getWorkspace().getCMRHandle());
			return getPlatformVersion(serverConn);
		} catch ( Exception e) {
			throw new MdException(e);
		}
	}
	
	/**
	 * Returns the platform version of the server using
	 * IServer::Status("<PlatformVersion/>") as a number without dots.
	 *
	 * @param serverConn
	 *            the IServer connection to query.
	 * @return platform version of server, for example 1300, or 0 if the server
	 *         reports none.
	 * @see makeOMRConnection()
	 * @see makeOMRConnectionUsingSecurityPackage()
	 * @see IServer
	 **/
	public int getPlatformVersion(IServer serverConn) throws MdException {
		StringHolder output = new StringHolder();
		String input = "<PlatformVersion/>"; // Will give version information
		int version = 0;
		try {
			serverConn.Status("<PlatformVersion/>", output, "");

			org.w3c.dom.Document doc = MetadataUtil.parseXML(output.value);
			org.w3c.dom.NodeList nodeList = (NodeList) doc.getElementsByTagName("PlatformVersion");
			org.w3c.dom.Node node = nodeList.item(0);
			org.w3c.dom.NodeList childList = node.getChildNodes();
			org.w3c.dom.Node childNode = childList.item(0);
			// An empty <PlatformVersion/> element has no child node, so the result stays 0 rather
			// than failing.
			if ( childNode != null) {
				String s = childNode.getNodeValue();
				if ((s != null) && s.length() > 0 ) {
					// something like 1.3.0.0 is returned, make it look like 1300
					StringBuffer sb = new StringBuffer();
					for ( int i1 = 0 ; i1 < s.length() ; i1++ ) {
						char c = s.charAt(i1);
						if ( c != '.' ) {
							sb.append( c);
						} // if ( c != '.' ) {
					} // for ( int i1 = 0 ; i1 < s.length() ; i1++ ) {
					version = Integer.parseInt( sb.toString());
				} // if ((s != null) && s.length() > 0 ) {
			} // if ( childNode != null) {
		} catch ( Exception e) {
			throw new MdException(e);
		}

		return version;
	}

	/**
	 * Returns the Identity of the user connected to the current Metadata
	 * Server, or the PUBLIC group if the server does not know the user.
	 *
	 * @param store
	 *            The MdStore object used to hold the returned object.
	 * @param reposID
	 *            The repository in which to look for the PUBLIC group.
	 * @return The identity object of the user logged on, or null if there is
	 *         no metadata server connection or no object was found.
	 * @exception MdException
	 *                is thrown if a server call fails.
	 */
	public Identity getIdentityOfUserConnected(MdStore store, String reposID) throws MdException {
		if (m_pCMR == null) {
			return null;
		}
		try {
			ISecurity iSecurity = ISecurityHelper.narrow(m_pCMR);
			StringHolder idHolder = new StringHolder();
			iSecurity.GetIdentity("", idHolder);

			String repositoryID, options, type, value = idHolder.value;
			int flags = 392;
			// An unknown identity falls back to the PUBLIC group.
			if (value.indexOf("UNKNOWN") >= 0) {
				repositoryID = reposID;
				// Search for the PUBLIC group by name.
				options = "<XMLSELECT Search=\"@Name='PUBLIC'\"/>";
				flags |= 0x2000;
				type = "IdentityGroup";
			} else {
				int index = value.lastIndexOf((int) '/');
				String strFQID = value.substring(index + 1);
				// The repository ID is built from the first eight characters of the FQID, so
				// "…/A5XYZ123.AB000001" gives FQID "A5XYZ123.AB000001" and repository
				// "A0000001.A5XYZ123". An FQID shorter than eight characters throws
				// StringIndexOutOfBoundsException, and that exception is not wrapped in
				// MdException.
				repositoryID = "A0000001." + value.substring(index + 1, index + 9);
				options = "<XMLSELECT Search=\"@Id='" + strFQID + "'\"/>";
				flags |= 0x10;
				type = "Identity";
			}

			// Get the metadata object describing the connected user.
			List objects = MetadataUtil.getMetadataObjectsSubset(m_pCMR, store, repositoryID, type, flags, options, false);
			// Only the first matching object is returned; further matches are ignored.
			return (objects.size() > 0) ? ((Identity) objects.get(0)) : null;
		} catch ( InvalidCredHandle ice) {
			throw new MdException(ice);
		} catch ( GenericError ge) {
			throw new MdException(ge);
		}
	}

	/**
	 * The constructor is private, so instances come only from getWorkspace() or getNewWorkspace().
	 * Each instance gets its own factory manager, so factories are not shared between instances.
	 */
	private MetadataWorkspace() {
		bundle = new MetadataResource(MetadataWorkspace.class);
		m_cxfManager = new ConnectionFactoryManager();
	}

	public static MetadataWorkspace getWorkspace() {
		return m_singleton;
	}

	/**
	 * Creates a new workspace, independent of the shared one returned by
	 * getWorkspace().
	 */
	public static MetadataWorkspace getNewWorkspace() {
		return new MetadataWorkspace();
	}

	/**
	 * Returns the IOMI pointer that is associated with this workspace.
	 */
	public IOMI getCMRHandle() {
		return m_pCMR;
	}

	/**
	 * Sets the IOMI pointer that is associated with this workspace, for
	 * handles that were not obtained through makeOMRConnection().
	 */
	public void setCMRHandle(IOMI pCMR) {
		// This replaces the handle without releasing the previous one and without changing OMRcx
		// or the credential map.
		m_pCMR = pCMR;
	}

	/**
	 * Returns a stored IWorkspace interface.
	 *
	 * @param index
	 *            The zero-based index of the workspace; negative values return
	 *            the first one.
	 * @return Returns an IWorkspace interface object.
	 * @exception IndexOutOfBoundsException
	 *                is thrown if there is no workspace at the index.
	 * @see setIOMHandle()
	 */
	public IWorkspace getIOMHandle(int index) {
		// Negative indexes are clamped to the first entry. Indexes at or beyond the size still
		// throw.
		if (index < 0) {
			index = 0;
		}
		return ((IWorkspace) workspaceArray.get(index));
	}

	/**
	 * Returns the first stored IWorkspace interface.
	 *
	 * @return Returns an IWorkspace interface object.
	 * @exception IndexOutOfBoundsException
	 *                is thrown if no workspace is stored.
	 * @see setIOMHandle()
	 */
	public IWorkspace getIOMHandle() {
		return ((IWorkspace) workspaceArray.get(0));
	}

	/**
	 * Adds the workspace at the end of the stored list.
	 *
	 * @param work
	 *            The IOM workspace to set
	 * @see setIOMHandle(IWorkspace work, int index)
	 * @see getIOMHandle(int index)
	 */
	public void setIOMHandle(IWorkspace work) {
		workspaceArray.add(work);
	}

	/**
	 * Inserts the workspace into the stored list at the requested index,
	 * shifting the following entries. An index beyond the size of the list
	 * throws an indexing error.
	 *
	 * @param work
	 *            The IOM workspace to set
	 * @param index
	 *            The position in the IWorkspace list to insert this
	 *            IWorkspace.
	 * @see setIOMHandle()
	 * @see getIOMHandle(int index)
	 */
	public void setIOMHandle(IWorkspace work, int index) {
		// The index must be between 0 and the current size. The entries after it shift up by one.
		workspaceArray.add(index, work);
	}

	/**
	 * Returns the level used for connection factory loggers.
	 * @see configLogger(String)
	 */
	public java.util.logging.Level getMessageLevel() {
		return log_level;
	}

	/**
	 * Sets the level used for connection factory loggers.
	 * @see configLogger(String)
	 */
	public void setMessageLevel(java.util.logging.Level inLevel) {
		log_level = inLevel;
	}

	private IOMI makeOMRConnection(String cmrHost, String cmrPort, String[] cmrCredential, String[] cmrSecurityPackage,
			boolean setCMRHandle) throws MdException {
		ConnectionInterface cx = makeConnection("0217e202-b560-11db-ad91-001083ff6836", cmrHost, cmrPort, cmrCredential,
				cmrSecurityPackage);
		// The connection is stored only after the narrow check. If narrowing fails, the new
		// connection is closed and OMRcx and m_pCMR keep their previous values.
		org.omg.CORBA.Object obj = cx.getObject();
		IOMI iomiHandle = IOMIHelper.narrow(obj);
		if (iomiHandle != null) {
			if (setCMRHandle) {
				OMRcx = cx;
				m_pCMR = iomiHandle;
			}
			// The map is replaced on every successful connection, even when setCMRHandle is false.
			// It therefore describes the most recent connection, which may not be the CMR handle.
			// It holds the password in clear when one was given.
			m_credMap = new HashMap(4);
			m_credMap.put(HOST_KEY, cmrHost);
			m_credMap.put(PORT_KEY, cmrPort);
			if (cmrCredential != null) {
				m_credMap.put(USERNAME_KEY, cmrCredential[0]);
				m_credMap.put(PASSWORD_KEY, cmrCredential[1]);
			} else {
				// Exactly one of the two arrays is non-null here. The security-package overloads
				// always pass a null credential.
				m_credMap.put(SECURITY_PACKAGE_LIST_KEY, cmrSecurityPackage[0]);
				m_credMap.put(SPN_KEY, cmrSecurityPackage[1]);
			}
		} else {
			// A failed narrow leaves an empty credential map, not the map of an earlier
			// connection.
			m_credMap = new HashMap();
			cx.close();
			String msg = bundle.getString("MdOMRConnectionImpl.NullOrbReturn.msg.txt");
			throw new MdException(msg);
		}

		return iomiHandle;
	}

	private IWorkspace makeIOMConnection(String host, String port, String[] credential, String[] securityPackage)
			throws MdException {
		ConnectionInterface cx = makeConnection("440196d4-90f0-11d0-9f41-00a024bb830c", host, port, credential, securityPackage);

		org.omg.CORBA.Object obj = cx.getObject();
		IWorkspace iWorkspace = IWorkspaceHelper.narrow(obj);
		if (iWorkspace == null) {
			cx.close();
			String msg = bundle.getString("MdOMRConnectionImpl.NullOrbReturn.msg.txt");
			throw new MdException(msg);
		}

		return iWorkspace;
	}

	private IServer makeIServerConnection(String host, String port, String[] credential, String[] securityPackage)
			throws MdException {
		ConnectionInterface cx = makeConnection("0217e202-b560-11db-ad91-001083ff6836", host, port, credential, securityPackage);
		org.omg.CORBA.Object obj = cx.getObject();

		IServer iServer = IServerHelper.narrow(obj);
		if (iServer == null) {
			String msg = bundle.getString("MdOMRConnectionImpl.NullOrbReturn.msg.txt");
			throw new MdException(msg);
		}
		return iServer;
	}

	private ISecurity_1_1 makeISecurityConnection(String host, String port, String[] credential, String[] securityPackage)
			throws MdException {
		ConnectionInterface cx = makeConnection("0217e202-b560-11db-ad91-001083ff6836", host, port, credential, securityPackage);
		org.omg.CORBA.Object obj = cx.getObject();

		ISecurity_1_1 iSecurity = ISecurity_1_1Helper.narrow(obj);
		if (iSecurity == null) {
			String msg = bundle.getString("MdOMRConnectionImpl.NullOrbReturn.msg.txt");
			throw new MdException(msg);
		}
		return iSecurity;
	}

	private ISecurityAdmin makeISecurityAdminConnection(String host, String port, String[] credential, String[] securityPackage)
			throws MdException {
		ConnectionInterface cx = makeConnection("0217e202-b560-11db-ad91-001083ff6836", host, port, credential, securityPackage);
		org.omg.CORBA.Object obj = cx.getObject();

		ISecurityAdmin iSecurityAdmin = ISecurityAdminHelper.narrow(obj);
		if (iSecurityAdmin == null) {
			String msg = bundle.getString("MdOMRConnectionImpl.NullOrbReturn.msg.txt");
			throw new MdException(msg);
		}
		return iSecurityAdmin;
	}

	private ConnectionInterface makeConnection(String classID, String host, String port, String[] credential, String[] securityPackage) throws MdException {
		// A port that is not a number throws NumberFormatException. This is unchecked and is not
		// converted to MdException.
		int iPort = Integer.parseInt(port);
		BridgeServer server = new BridgeServer(classID, host, iPort);
		if (securityPackage != null) {
			// Any non-null securityPackage array forces "Negotiate". The list and SPN are applied
			// only when they are non-null, so a null list or SPN leaves the BridgeServer defaults
			// in place.
			server.setSecurityPackage("Negotiate");
			String securityPackageList = securityPackage[0];
			if (securityPackageList != null) {
				server.setSecurityPackageList(securityPackageList);
			}
			String spn = securityPackage[1];
			if (spn != null) {
				server.setSPN(spn);
			}
		}
		ConnectionFactoryConfiguration cxfConfig = new ManualConnectionFactoryConfiguration(server);
		String factoryName = m_cxfManager.getFactoryLoggerName(cxfConfig);
		// The logger level is set before the factory is obtained, so output from creating the
		// factory already uses the current message level.
		configLogger(factoryName);

		ConnectionInterface cx = null;
		try {
			ConnectionFactoryInterface cxf = m_cxfManager.getFactory(cxfConfig);
			if (securityPackage != null) {
				// The security-package path sends no user name or password; the user name and
				// password arguments are not used on this path.
				SecurityPackageCredential cred = SecurityPackageCredential.getInstance();
				cx = cxf.getConnection(cred);
			} else {
				// When no security package is given, credential must be a two-element array. A
				// null array throws NullPointerException here.
				String userName = credential[0];
				String password = credential[1];
				cx = cxf.getConnection(userName, password);
			}
		} catch (ConnectionFactoryException cfe) {
			throw new MdException(cfe);
		}

		return (cx);
	}

	private void closeConnection(org.omg.CORBA.Object obj) throws MdException {
		try {
			// This releases only this object reference. The ORB keeps running for other objects.
			obj._release();
		} catch ( SystemException se) {
			throw new MdException(se);
		}
	}

	private void disconnectConnection(org.omg.CORBA.Object obj) throws MdException {
		try {
			ORB orb = ((ObjectImpl) obj)._orb();
			// This shuts down the whole ORB and waits for it to finish. Every other object that
			// shares the ORB stops working too, including the CMR handle if it is on the same ORB.
			orb.shutdown(true);
		} catch ( SystemException se) {
			throw new MdException(se);
		}
	}
}
