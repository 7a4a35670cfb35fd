/*
 * Manages connections to a metadata server and to workspace servers over a CORBA bridge, and asks
 * the metadata server for its status, versions and the logged-on identity. Each public make*
 * method packs either a user name and password or a security-package list and SPN into a
 * two-element array and passes it to a private overload. That overload calls makeConnection, which
 * builds a BridgeServer, applies the shared logger level and gets a ConnectionInterface from the
 * instance's ConnectionFactoryManager, then narrows the returned object to the interface wanted.
 * makeOMRConnection keeps its result as the main handle (m_pCMR) and connection (OMRcx), checks
 * the server's platform version and records the connection details in m_credMap. The no-argument
 * Make* methods and server queries work through that handle, so it must exist first, while
 * workspace handles sit in a separate list that callers fill. dispose releases the held objects
 * and, in a remote environment, unexports the RMI object.
 */
package com.ralnoro.metadata.remote;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.meta.SASOMI.IMetadataTransport;
import com.ralnoro.meta.SASOMI.IMetadataTransportHelper;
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
import com.ralnoro.services.connection.ConnectionResources;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.services.connection.SecurityPackageCredential;

import java.io.Serializable;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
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
 * This is the implementation class for MdOMRConnection
 *
 * @see MdOMRConnection
 *
 */
@SASScope
public class MdOMRConnectionImpl implements MdOMRConnection, Serializable
{
	static final long serialVersionUID = 2860128513370614165L;

	public final static String WORKSPACECLASSID = "440196D4-90F0-11D0-9F41-00A024BB830C"; 	// for IWorkspace

	protected MetadataResource bundle = null;
	protected IOMI		m_pCMR = null;
	/**
	 * Callers add handles with setIOMHandle; closeIOMHandle nulls slot 0 rather than removing it,
	 * so later indices keep their positions. dispose sets the list itself to null.
	 */
	protected ArrayList<IWorkspace>  workspaceArray = new ArrayList<IWorkspace>();   		// 	internal array of IOM handles
	protected DocumentBuilder 		 m_docBuilder = null;
	/**
	 * Created once, lazily, by setupDocumentBuilder and shared by every getDocumentBuilder call;
	 * dispose resets it to null, so the next call builds a new factory.
	 */
	protected DocumentBuilderFactory dbf = null;

	/**
	 * Returned by getConnection; points to this instance until dispose clears it.
	 */
	private MdOMRConnection m_singleton = null;
	private MdFactory		m_factory	= null;
	/**
	 * Connection behind m_pCMR, set by makeOMRConnection and closed by closeOMRConnection and
	 * dispose.
	 */
	private ConnectionInterface OMRcx = null;
	/**
	 * Replaced by each makeOMRConnection that gets as far as narrowing: on success it holds host
	 * and port plus either Username/Password or SecurityPackage/SPN, and it becomes an empty map
	 * when narrowing yields null.
	 */
	private Map<String, String> m_credMap = null;
	/**
	 * Static, so one level is shared by every instance; makeConnection applies it to each
	 * factory's logger through configLogger, and the default OFF silences those loggers until
	 * setMessageLevel is called.
	 */
	private static Level log_level = Level.OFF;
	/**
	 * One manager per instance; it supplies the connection factories and their logger names in
	 * makeConnection and holds the ConnectionResources set through setConnectionResources.
	 */
	private ConnectionFactoryManager m_cxfManager = null;

	/**
	 * Set from the factory in the constructor; decides whether the object is exported for RMI
	 * there and unexported in dispose.
	 */
	private boolean _remoteEnvironment = false;

	/**
	 * Template passed to getMetadataAllDepths in getCMRProperties; the login loop there reads only
	 * the UserID and Domain of the returned logins.
	 */
	private static final String shortTemplate = "<Templates><Login Name=\"\" Password=\"\" UserID=\"\"><Domain/></Login><AuthenticationDomain Name=\"\"/><Identity><Logins/></Identity><Person><Logins/></Person><IdentityGroup><Logins/></IdentityGroup></Templates>";
	/**
	 * Option bits passed along with shortTemplate; the combined value is 0x104, which is 260.
	 */
	private static final int flags = 0x000000000100 | 0x000000000004;

	private static final String SUPPORTED_VERSIONS_PROPERTY = "sas.metadata.server.supported.versions";
	/**
	 * Lower bound used only when the supported-versions property is unset or empty.
	 */
	private static final int MINIMUM_SUPPORTED_VERSION = 9300;

	/**
	 * A null factory is accepted and treated as local, but getCMRProperties and the Status-parsing
	 * queries dereference m_factory and so need one.
	 */
	public MdOMRConnectionImpl(MdFactory mdFactory) throws RemoteException
	{
		bundle = new MetadataResource(MdOMRConnectionImpl.class);
		m_singleton = this;

		m_cxfManager = new ConnectionFactoryManager();

		m_factory = mdFactory;
		_remoteEnvironment = (mdFactory == null) ? false : mdFactory.isRemoteEnvironment();
		if (_remoteEnvironment)
		{
			// Exported before the constructor returns, so RMI callers can be handed a stub for
			// this object; dispose reverses this.
			UnicastRemoteObject.exportObject(this);
		}
	}

	public MdOMRConnection getConnection() throws RemoteException
	{
		return m_singleton;
	}

	public IOMI getCMRHandle() throws RemoteException
	{
		return m_pCMR;
	}

	public void setCMRHandle(IOMI pCMR) throws RemoteException
	{
		m_pCMR = pCMR;
	}

	public IWorkspace getIOMHandle(int index) throws RemoteException
	{
		// A negative index is clamped to 0; an index at or past the list size throws
		// IndexOutOfBoundsException from ArrayList.
		if (index < 0)
			index = 0;
		return (IWorkspace)workspaceArray.get(index);
	}

	public IWorkspace getIOMHandle() throws RemoteException
	{
		// Throws IndexOutOfBoundsException on an empty list, and returns null after closeIOMHandle
		// has run.
		return (IWorkspace)workspaceArray.get(0);
	}

	public void setIOMHandle(IWorkspace work) throws RemoteException
	{
		workspaceArray.add(work);
	}

	public void setIOMHandle(IWorkspace work, int index) throws RemoteException
	{
		// Inserts at index and shifts the handle already there, and every later one, up by one;
		// index must lie between 0 and the list size.
		workspaceArray.add(index, work);
	}

	public void closeIOMHandle() throws RemoteException
	{
		// Slot 0 is nulled before the release so the list keeps its size and the other indices
		// stay valid; an empty list throws here.
		IWorkspace iWorkspace = (IWorkspace)workspaceArray.get(0);
		workspaceArray.set(0, null);
		closeConnectionObject(iWorkspace);
	}

	public DocumentBuilder getDocumentBuilder() throws RemoteException
	{	 		 
		// The factory is built lazily; each call then returns a newly created builder, so callers
		// don't share parser state.
		if (dbf == null)		
			setupDocumentBuilder();
  			 		
		DocumentBuilder m_docBuilder  = null;
		try 				
		{
			// If the factory can't create a builder, the stack trace is printed and null is
			// returned, so callers must check for null.
			m_docBuilder = dbf.newDocumentBuilder();
		} 
		catch (ParserConfigurationException e) {e.printStackTrace();}
 		 
		return m_docBuilder;
	}

	public void setupDocumentBuilder() throws RemoteException
	{	
		// The guard means repeated calls keep the first factory and its feature settings.
		if (dbf == null)
		{
			dbf = DocumentBuilderFactory.newInstance();
			// keep external entities and DTDs out of parsed documents
			try
			{
				// These setFeature calls share one try block, so a ParserConfigurationException on
				// one of them skips the ones after it; XInclude is still turned off below.
				dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
				dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			}
			catch (ParserConfigurationException e) {e.printStackTrace();}
			dbf.setXIncludeAware(false);
		}
	}

	public IOMI makeOMRConnection(String cmrHost, String cmrPort, String cmrUserName, String cmrPassword) throws RemoteException, MdException
	{
		// The credential slot is filled and the security-package slot is null, so makeConnection
		// takes the user-and-password path.
		String[] credential = {cmrUserName, cmrPassword};

		IOMI iOMI = this.makeOMRConnection(cmrHost, cmrPort, credential, null);
		return iOMI;
	}

	public IOMI makeOMRConnectionUsingSecurityPackage(String cmrHost, String cmrPort, String cmrSecurityPackageList, String cmrSPN) throws RemoteException, MdException
	{
		// Goes in the security-package slot with credentials null; makeConnection then always sets
		// the package to Negotiate and uses the list and SPN given here.
		String[] securityPackage = {cmrSecurityPackageList, cmrSPN};

		IOMI iOMI = this.makeOMRConnection(cmrHost, cmrPort, null, securityPackage);
		return iOMI;
	}

 	public Map<String, String> getCredentialMap() throws RemoteException 
	{
		return m_credMap;
	}
 	
	/**
	 * Each field is released and nulled on its own, so a second call, or a call with nothing open,
	 * does nothing.
	 */
	public void closeOMRConnection() throws RemoteException
	{
		if (m_pCMR != null)
		{
			m_pCMR._release();
			m_pCMR = null;
		}
		if (OMRcx != null)
		{
			OMRcx.close();
			OMRcx = null;
		}
	}

	public void disconnectOMRConnection(IOMI iOMI) throws RemoteException, MdException
	{ 
		closeOMRConnection();
	}

	public IWorkspace makeIOMConnection(String Host, String Port, String Username, String Password) throws RemoteException, MdException
	{
		String[] credential = {Username, Password};

		IWorkspace iWorkspace = this.makeIOMConnection(Host,Port,credential,null);
		return(iWorkspace);
	}

	public IWorkspace makeIOMConnectionUsingSecurityPackage(String Host, String Port, String SecurityPackageList, String SPN) throws RemoteException, MdException
	{
		String[] securityPackage = {SecurityPackageList, SPN};

		IWorkspace iWorkspace = this.makeIOMConnection(Host,Port,null,securityPackage);
		return(iWorkspace);
	}

	public void closeIOMConnection(IWorkspace workspace) throws RemoteException, MdException 
	{
		// Releases only the given object reference; disconnectIOMConnection instead shuts down the
		// ORB that owns the reference.
		this.closeConnection(workspace);
	}

	public void disconnectIOMConnection(IWorkspace workspace) throws RemoteException, MdException 
	{
		this.disconnectConnection(workspace);
	}

	public IServer MakeIServerConnection() throws RemoteException, MdException 
	{
		// Uses the handle from makeOMRConnection and returns null when none is held.
		return MakeIServerConnection(m_pCMR);
	}

	public IServer MakeIServerConnection(IOMI OMRConnection) throws RemoteException, MdException 
	{
		try 
		{
			if (OMRConnection == null)
				return null;

			// The reference is duplicated before narrowing, so the returned interface and the held
			// m_pCMR are released separately.
			org.omg.CORBA.Object obj = OMRConnection._duplicate();
			IServer _iServer = IServerHelper.narrow(obj);

			if (_iServer == null) 
			{
				String errorMsg = bundle.getString("MdOMRConnectionImpl.UnableToConnectToServer.msg.txt") + 
								  bundle.getString("MdOMRConnectionImpl.MsgSeperator.msg.txt") +
								  "UNKNOWN";
				throw new MdException(errorMsg);
			}
			return _iServer;
		} 
		catch (Exception e) 
		{
			throw new MdException(e);
		}
	}
		
	public IServer makeIServerConnection(String Host, String Port, String Username, String Password) throws RemoteException, MdException
	{
		String[] credential = {Username, Password};

		IServer iServer = this.makeIServerConnection(Host,Port,credential,null);
		return(iServer);
	}

	public IServer makeIServerConnectionUsingSecurityPackage(String Host, String Port, String SecurityPackageList, String SPN) throws RemoteException, MdException
	{
		String[] securityPackage = {SecurityPackageList, SPN};

		IServer iServer = this.makeIServerConnection(Host,Port,null,securityPackage);
		return(iServer);
	}

	public void closeIServerConnection(IServer serverConnection) throws RemoteException, MdException
	{
		this.closeConnection(serverConnection);
	}
	
	public void disconnectIServerConnection(IServer serverConnection) throws RemoteException, MdException 
	{
		this.disconnectConnection(serverConnection);
	}

	public ISecurity_1_1 MakeISecurityConnection() throws RemoteException, MdException 
	{
		// Works through the handle held from makeOMRConnection; with none held the overload
		// returns null.
		return MakeISecurityConnection(m_pCMR);
	}

	public ISecurity_1_1 MakeISecurityConnection(IOMI OMRConnection) throws RemoteException, MdException 
	{
		try 
		{
			if (OMRConnection == null)
				return null;

			org.omg.CORBA.Object obj = OMRConnection._duplicate();
			ISecurity_1_1 _iSecurity = ISecurity_1_1Helper.narrow(obj);

			if (_iSecurity == null) 
			{
				String errorMsg = bundle.getString("MdOMRConnectionImpl.UnableToConnectToServer.msg.txt") + 
								  bundle.getString("MdOMRConnectionImpl.MsgSeperator.msg.txt") +
								  "UNKNOWN";
				throw new MdException(errorMsg);
			}
			return _iSecurity;
		} 
		catch (Exception e) 
		{
			throw new MdException(e);
		}
	}

	public ISecurity_1_1 makeISecurityConnection(String Host, String Port, String Username, String Password) throws RemoteException, MdException
	{
		String[] credential = {Username, Password};

		ISecurity_1_1 iSecurity = this.makeISecurityConnection(Host,Port,credential,null);
		return(iSecurity);
	}

	public ISecurity_1_1 makeISecurityConnectionUsingSecurityPackage(String Host, String Port, String SecurityPackageList, String SPN) throws RemoteException, MdException
	{
		String[] securityPackage = {SecurityPackageList, SPN};

		ISecurity_1_1 iSecurity = this.makeISecurityConnection(Host,Port,null,securityPackage);
		return(iSecurity);
	}

	public void closeISecurityConnection(ISecurity secureConnection) throws RemoteException, MdException
	{
		this.closeConnection(secureConnection);
	}
 
	public void disconnectISecurityConnection(ISecurity secureConnection) throws RemoteException, MdException 
	{
		this.disconnectConnection(secureConnection);
	}

	public ISecurityAdmin MakeISecurityAdminConnection(IOMI OMRConnection) throws RemoteException, MdException 
	{
		try 
		{
			if (OMRConnection == null)
				return null;

			org.omg.CORBA.Object obj = OMRConnection._duplicate();
			ISecurityAdmin _iSecAdmin = ISecurityAdminHelper.narrow(obj);

			if (_iSecAdmin == null) 
			{
				String errorMsg = bundle.getString("MdOMRConnectionImpl.UnableToConnectToServer.msg.txt") + 
								  bundle.getString("MdOMRConnectionImpl.MsgSeperator.msg.txt") +
								  bundle.getString("MdOMRConnectionImpl.NullOrbReturn.msg.txt");
				throw new MdException(errorMsg);
			}
			return _iSecAdmin;
		} 
		catch (Exception e) 
		{
			throw new MdException(e);
		}
	}
	
	public ISecurityAdmin makeISecurityAdminConnection(String Host, String Port, String Username, String Password) throws RemoteException, MdException
	{
		String[] credential = {Username, Password};

		ISecurityAdmin iSecAdmin = this.makeISecurityAdminConnection(Host,Port,credential,null);
		return(iSecAdmin);
	}

	public ISecurityAdmin makeISecurityAdminConnectionUsingSecurityPackage(String Host, String Port, String SecurityPackageList, String SPN) throws RemoteException, MdException
	{
		String[] securityPackage = {SecurityPackageList, SPN};

		ISecurityAdmin iSecAdmin = this.makeISecurityAdminConnection(Host,Port,null,securityPackage);
		return(iSecAdmin);
	}

	public void closeISecurityAdminConnection(ISecurityAdmin secAdminConnection) throws RemoteException, MdException 
	{
		this.closeConnection(secAdminConnection);
	}

	public void disconnectISecurityAdminConnection(ISecurityAdmin secAdminConnection) throws RemoteException, MdException 
	{
		this.disconnectConnection(secAdminConnection);
	}
	
	public IMetadataTransport makeIMetadataTransportConnection() throws RemoteException, MdException
	{
		return makeIMetadataTransportConnection(m_pCMR);
	}
	
	public IMetadataTransport makeIMetadataTransportConnection(IOMI OMRConnection) throws RemoteException, MdException
	{
		try 
		{
			if (OMRConnection == null)
				return null;

			org.omg.CORBA.Object obj = OMRConnection._duplicate();
			IMetadataTransport _iTransport = IMetadataTransportHelper.narrow(obj);

			if (_iTransport == null) 
			{
				String errorMsg = bundle.getString("MdOMRConnectionImpl.UnableToConnectToServer.msg.txt") + 
								  bundle.getString("MdOMRConnectionImpl.MsgSeperator.msg.txt") +
								  "UNKNOWN";
				throw new MdException(errorMsg);
			}
			return _iTransport;
		} 
		catch (Exception e) 
		{
			throw new MdException(e);
		}
	}

	public IMetadataTransport makeIMetadataTransportConnection(String Host, String Port, String Username, String Password) throws RemoteException, MdException
	{
		String[] credential = {Username, Password};

		IMetadataTransport iTransport = this.makeIMetadataTransportConnection(Host,Port,credential,null);
		return(iTransport);
	}

	public IMetadataTransport makeIMetadataTransportConnectionUsingSecurityPackage(String Host, String Port, String SecurityPackageList, String SPN) throws RemoteException, MdException
	{
		String[] securityPackage = {SecurityPackageList, SPN};

		IMetadataTransport iTransport = this.makeIMetadataTransportConnection(Host,Port,null,securityPackage);
		return(iTransport);
	}

	public void closeIMetadataTransportConnection(IMetadataTransport serverConnection) throws RemoteException, MdException
	{
		this.closeConnection(serverConnection);
	}
	
	public void disconnectIMetadataTransportConnection(IMetadataTransport serverConnection) throws RemoteException, MdException 
	{
		this.disconnectConnection(serverConnection);
	}

	/**
	 * Example: ("Negotiate", "pkgA,pkgB") returns "pkgA,pkgB", and ("pkgA", "pkgA,pkgB") returns
	 * "pkgA". A null securityPackage doesn't equal "Negotiate", so the result is null.
	 */
	public static String normalizeSecurityPackageList(String securityPackage, String securityPackageList)
	{
		//
		// With the default "Negotiate" package, the whole list is used.
		//
		String normalizedSecurityPackageList = "Negotiate".equals(securityPackage)
															? securityPackageList
							        								: securityPackage;
		return normalizedSecurityPackageList;
	}

	public void dispose()  throws RemoteException
	{
		bundle = null;
		m_docBuilder = null;
		dbf = null;
		if (m_pCMR != null)
			m_pCMR._release();
		m_pCMR = null;
		// The workspace references in the list are dropped here, not released.
		if (workspaceArray != null && workspaceArray.size() > 0)
			workspaceArray.clear();
		workspaceArray = null;
		if (OMRcx != null)
			OMRcx.close();
		OMRcx = null;
		m_singleton = null;
		if (_remoteEnvironment) {
		    try {
                // force=true unexports even while calls are in progress; a NoSuchObjectException,
                // such as one from a second dispose, is ignored.
                UnicastRemoteObject.unexportObject(this, true);
            } catch (NoSuchObjectException nsoe) {
            }
        }
	}
	
	/** 
	 * This method retrieves the properties from the internal IOMI handle 
	 * @return the connection properties, with the authentication domain of the connected user added.
	 */
	public Properties getCMRProperties() throws RemoteException, MdException 
    {
		Identity ID = null;

		try
		{
			// Expects m_pCMR to be a non-null stub from the bridge ORB; otherwise this line throws
			// an unchecked exception that the catch blocks below don't cover.
			BrgOrb orb = (BrgOrb)((ObjectImpl)m_pCMR)._orb();
			Properties env = orb.objectToProperties(m_pCMR);
			// logFile and userName are removed from the returned properties; userName is used only
			// for the login match below.
			env.remove("logFile");
			String userName = (String)env.remove("userName");
			if (userName == null)
			{
				//
				// No user name in the properties, so there is no login to look up.
				//
				return env;
			}
			//
			// Strip off the generated password domain postfix, if present.
			//
			if (userName.indexOf('@') > -1)
			{
				// Example: "user1@!*(generatedpassworddomain)*!" becomes "user1", while
				// "user1@corp" keeps its suffix because only this exact marker is cut.
				final String GENERATED_PASSWORD_DOMAIN_POSTFIX = "@!*(generatedpassworddomain)*!";
				int index = userName.indexOf(GENERATED_PASSWORD_DOMAIN_POSTFIX);
				if (index > -1)
				{
					userName = userName.substring(0, index);
				}
			}
			//
			// Compare user ids without regard to case.
			//
			userName = userName.toLowerCase();
			ISecurity iSecurity = ISecurityHelper.narrow(m_pCMR);
			StringHolder idHolder = new StringHolder();
			// The result is parsed below as omsobj:<type>/<id>; a value containing UNKNOWN is
			// rejected with the NoIdentity message before any parsing.
			iSecurity.GetIdentity("", idHolder);
			String urn = idHolder.value;
			if (urn.indexOf("UNKNOWN") >= 0)
			{
				String message = bundle.getString("MdOMRConnectionImpl.NoIdentity.msg.txt");
				throw new MdException(message);
			}
			// Example: "omsobj:Person/A5X.B1" yields the type Person and the fqid A5X.B1.
			int slashIndex = urn.lastIndexOf('/');
			String type = urn.substring("omsobj:".length(), slashIndex);
			String fqid = urn.substring(slashIndex+1);

			MdOMIUtil omiUtil = m_factory.getOMIUtil();
			// m_factory must be non-null here; the fetched identity's object store is disposed in
			// the finally block whatever happens next.
			ID = (Identity)omiUtil.getMetadataAllDepths(null, type, fqid, null, null, shortTemplate, flags);
			List logins = ID.getLogins();
			String domain = null;

			if (logins != null)
			{
				int size = logins.size();
				// The first login whose user ID matches without regard to case decides the domain
				// and stops the loop; a match with no domain, or no match at all, leaves domain
				// null.
				for (int i = 0; i < size; i++)
				{
					Login login = (Login)logins.get(i);
					String userID = login.getUserID();
					// A login with a null user ID throws here.
					userID = userID.toLowerCase();
					if (userName.equals(userID))
					{
						AuthenticationDomain authDomain = login.getDomain();
						if (authDomain != null)
							domain = authDomain.getName();
						break;
					}
				}
			}
			// A missing domain is stored as an empty string because Properties rejects null
			// values.
			env.put("domain", domain == null ? "" : domain);
			return env;
		}
		catch (SystemException se)
		{
			throw new MdException(se);
		}
		catch (GenericError ge)
		{
			throw new MdException(ge);
		}
		catch (InvalidCredHandle iche)
		{
			throw new MdException(iche);
		}
		finally
		{
			if (ID != null)
			{
				ID.getObjectStore().dispose();
			}
		}
	}

	/*
	 * Config the logger level
	 */
	public static void configLogger(String factoryName)
	{
		final Logger logger = Logger.getLogger(factoryName);
		// The level is set inside doPrivileged so the call can succeed under a security manager
		// that grants this code logging control; a SecurityException is swallowed and the logger
		// keeps its old level.
		PrivilegedAction action = new PrivilegedAction()
		{
			public Object run()
			{             
				logger.setLevel(log_level);
				return null;
			}
		};
		
		try
		{
			AccessController.doPrivileged(action);
		}
		catch (java.lang.SecurityException se)
		{						
			//do nothing		
		}				
	}

  /**
   * This retrieves the pause Comment of the server
   * This method Retrieves a comment as to why the server
   * was paused or an empty string if there is no comment.
   * @see isServerPaused
   * @return The pause comment or "" if there is none
   */
  public String getPauseComment() throws MdException, RemoteException 
  {
    String comment = "";
    IServer serverConn = null;
    try 
    {
		// Uses a duplicated reference to the held handle, which is released in the finally block;
		// with no handle, the Status call below fails and surfaces as MdException.
		serverConn = MakeIServerConnection(getCMRHandle());
	     
		StringHolder output = new StringHolder();
		serverConn.Status("<PauseComment/>", output, "");
		
		org.w3c.dom.Document doc = m_factory.getOMIUtil().parseXML(output.value);
		
		NodeList list = doc.getElementsByTagName("PauseComment");
		// Expects a PauseComment element in the reply; if that element has no child text, the
		// comment stays "".
		Node listitem = (Node)list.item(0);
		NodeList clist = listitem.getChildNodes();
		Node cvalue = (Node)clist.item(0);
           
		if (cvalue != null)
		{
			String sComment = cvalue.getNodeValue();
			if (sComment != null) 
				comment = sComment;
		}
		
    } 
    catch (Exception e) 
    {
    	throw new MdException(e);
    } 
    finally 
    {
    	if (serverConn != null)
    		closeIServerConnection(serverConn);
    }

    return comment;
  }
  
  /** 
   * This method queries the server and returns it's paused status.
   * @return boolean true if the server reports state 1 (paused)
   */
  public boolean isServerPaused() throws MdException, RemoteException 
  {
	  // Example: a reply of <State>1</State> gives 1 and so true; a failed read gives -1 and so
	  // false.
	  return getServerStatus() == 1;
  }

  /**
   * This method queries the server and returns it's status.
   * @return the server's status
   */
  public int getServerStatus() throws MdException, RemoteException 
  {
	try 
	{
	  IServer serverConn = MakeIServerConnection(getCMRHandle());
	  return getServerStatus(serverConn);
    } 
    catch (Exception e) 
    {
      throw new MdException(e);
    }
  }

  /**
   * Get the server status from the connection that is passed in.  This method is called
   * by getServerStatus().
   * @param serverConn the server connection
   * @return the server's status, or -1 if it cannot be read
   * @exception MdException
   * @exception RemoteException
   * @see getServerStatus
   *
   */
  public int getServerStatus(IServer serverConn) throws MdException,
    RemoteException 
  {
    int iStatus = 0;
    try 
    {
      StringHolder outStatus = new StringHolder();
      serverConn.Status("<State/>", outStatus, "");
      String sStatus = outStatus.value;
      String s1 = "<State>";
      String s2 = "</State>";
      // Takes the text between the first <State> and the first </State>, so
      // "<Status><State>0</State></Status>" gives "0". A missing tag, a null reply or non-numeric
      // text throws, and each such failure maps to -1 rather than to an exception.
      sStatus = sStatus.substring(sStatus.indexOf(s1) + s1.length(), sStatus.indexOf(s2));
      iStatus = Integer.parseInt(sStatus);
    } 
    catch (Exception e) 
    {
      iStatus = -1;
    }
    return iStatus;
  }
  

  /**
   * To find whether the version of server supports the SAS 6 new features
   * @param serverConn the server connection
   * @return 1 if the server model version is later than 6.00, 0 if equal, -1 if earlier
   * @exception MdException if the model version cannot be read or parsed
   */
	public int getVersionCompatibility(IServer serverConn)
		throws MdException, RemoteException {
		try {
			String returnvalue = getServerModelVersion(serverConn);
			// The versions are compared as doubles, so "6.0" and "6.00" are equal and give 0,
			// "12.04" gives 1 and "5.1" gives -1; a non-numeric version becomes MdException.
			double value = Double.parseDouble(returnvalue);
			final String SAS_MODEL_VERSION = "6.00";
			double jvalue = Double.parseDouble(SAS_MODEL_VERSION);
			if (value > jvalue) {
				return 1;
			} else if (value < jvalue) {
				return -1;
			} else
				return 0;
		} catch (Exception e) {
			throw new MdException(e);
		}
	}

	public int getVersionCompatibility() throws MdException, RemoteException {
		try {
			IServer serverConn = MakeIServerConnection(getCMRHandle());
			return getVersionCompatibility(serverConn);

		} catch (Exception e) {
			throw new MdException(e);
		}
	}
  
  /**
   * This method returns the Server xml model version
   * @return the model version, or "-1" if there is no connection
   */
  public String getServerModelVersion() throws MdException, RemoteException 
  {
    // Without a held handle, "-1" is returned rather than an error.
    if (m_pCMR != null) 
    {
      IServer serverConn = MakeIServerConnection(getCMRHandle());
      return getServerModelVersion(serverConn);
    }
    return "-1";
  }

	/**
	* This method returns the Server xml model version
	* @return the model version reported by the server
	**/
	public String getServerModelVersion(IServer serverConn) throws MdException, RemoteException {
		String returnValue = "";
		StringHolder outVersion;

		try {
			outVersion = new StringHolder();

			serverConn.Status("<ModelVersion/>", outVersion, "");
			String sStatus = outVersion.value;
			String s1 = "<ModelVersion>";
			String s2 = "</ModelVersion>";

			// indexOf returns -1 when a tag is missing, so substring then throws and the exception
			// is wrapped in MdException; "<ModelVersion>12.04</ModelVersion>" yields "12.04".
			returnValue = sStatus.substring(sStatus.indexOf(s1) + s1.length(), sStatus.indexOf(s2));

			return returnValue;
		} catch (Exception e) {
			throw new MdException(e);
		}
	}
  
  /** 
   * This method retrieves the server's version
   * @param serverConn - the server connection
   * @return the server version as reported by the server
   * @exception MdException
   * @exception RemoteException
   */
  public String getServerVersion(IServer serverConn) throws MdException, RemoteException 
  {
	  StringHolder output = new StringHolder();
	  String input = new String("<Version/>");
	  String returnvalue = "";
	  try 
	  {
		  serverConn.Status(input,output,"");
		  org.w3c.dom.Document doc = m_factory.getOMIUtil().parseXML(output.value);				    
		  NodeList list = doc.getElementsByTagName("Version");
		  // Needs a Version element with a text child; otherwise a NullPointerException here or
		  // below is wrapped in MdException.
		  Node listitem = (Node)list.item(0);
		  NodeList clist = listitem.getChildNodes();
		  Node cvalue = (Node)clist.item(0);
		  returnvalue =  cvalue.getNodeValue();
	  } 
	  catch (Exception e) 
	  {
		  throw new MdException(e);
	  }
	  return returnvalue;
  }
  
  /** 
   * Get the current server's version string.
   * @return the version as a string, or "-1" if there is no connection
   * @see getServerVersion(IServer serverConn)
   */
  public String getCurrentServerVerion() throws MdException, RemoteException 
  {
    if (m_pCMR != null) {
      IServer serverConn = MakeIServerConnection(m_pCMR);
      return getServerVersion(serverConn);
    }
    return "-1";
  }
  
  /**
   * Get the currently running server's platform version as an integer.
   * @return the platform version
   */
  public int getPlatformVersion() throws MdException, RemoteException
  {
	  int platformVersion = 0;

	  try 
	  {		  
		  IServer serverConn = MakeIServerConnection(getCMRHandle());
		  platformVersion = getPlatformVersion(serverConn);
	  } 
	  catch (Exception e) 
	  {
		  throw new MdException(e);
	  }
	  return platformVersion;
  }

  /** 
   * This method retrieves the server's platform version 
   * @param serverConn - the server connection
   * @return the server platform version integer
   * @exception MdException
   * @exception RemoteException
   */
  public int getPlatformVersion(IServer serverConn) throws MdException, RemoteException 
  {
	  StringHolder output = new StringHolder();
	  String input = "<PlatformVersion/>";
	  int version = 0;

	  try 
	  {
		  serverConn.Status("<PlatformVersion/>", output, "");

		  org.w3c.dom.Document doc = m_factory.getOMIUtil().parseXML(output.value);
		  NodeList nodeList = doc.getElementsByTagName("PlatformVersion");
		  Node node = nodeList.item(0);
		  NodeList childList = node.getChildNodes();
		  Node childNode = childList.item(0);
		  // An element with no text child, or with empty text, leaves version at 0.
		  if (childNode != null)
		  {
			  String s = childNode.getNodeValue();
			  if (s != null && s.length() > 0)
			  {
				  StringBuffer sb = new StringBuffer();
				  for (int i = 0; i < s.length(); i++)
				  {
					  char c = s.charAt(i);
					  if (c !=  '.')
						  sb.append(c);
				  }
				  version = Integer.parseInt(sb.toString());
			  }
		  }
	  } 
	  catch (Exception e) 
	  {
		  throw new MdException(e);
	  }
	  return version;
  }

  /** 
   * Get the identity of the user whose credentials have been used to log on.
   * If the server reports no identity, the PUBLIC identity group is looked up instead.
   * @param store
   * @param reposID the repository searched for the PUBLIC group
   * @return the identity or null.  A null results if there is no connection
   * or no matching object was found.
   */
  public Identity getIdentityOfUserConnected(MdStore store, String reposID) throws MdException, RemoteException
  {
	  // Returns null without contacting the server when no handle is held.
	  if (m_pCMR == null)
		  return null;
	  try
	  {
		  ISecurity iSecurity = ISecurityHelper.narrow(m_pCMR);
		  StringHolder idHolder = new StringHolder();
		  iSecurity.GetIdentity("", idHolder);			  
		  String value = idHolder.value;

		  // This local flags hides the static field of the same name; the base value 392 gets one
		  // extra bit in each branch below.
		  int flags = 392;
		  String repositoryID = null;
		  String options = null;
		  String type = null;

		  // An UNKNOWN identity falls back to searching the given repository for the IdentityGroup
		  // named PUBLIC.
		  if (value.indexOf("UNKNOWN") >= 0)
		  {
			  repositoryID = reposID;
			  options = "<XMLSELECT Search=\"@Name='PUBLIC'\"/>";
			  flags |= 0x2000;
			  type = "IdentityGroup";
		  }
		  else
		  {
			  int index = value.lastIndexOf('/');
			  String strFQID = value.substring(index + 1);
			  // Example: the id "A5ABCDEF.AB000001" after the last slash gives that search id and
			  // the repository ID "A0000001.A5ABCDEF", built from the id's first eight characters.
			  repositoryID = "A0000001." + value.substring(index + 1, index + 9);
			  options = "<XMLSELECT Search=\"@Id='" + strFQID + "'\"/>";
			  flags |= 0x10;
			  type = "Identity";
		  }
		  List objects = m_factory.getOMIUtil().getMetadataObjectsSubset(store, repositoryID, type, flags, options, false);
		  // Only the first object found is returned; an empty result gives null.
		  return objects.size() > 0 ? (Identity)objects.get(0) : null;
	  }
	  catch (InvalidCredHandle ice)
	  {
		  throw new MdException(ice);
	  }
	  catch (GenericError ge)
	  {
		  throw new MdException(ge);
	  }
  }

  public Level getMessageLevel() throws RemoteException
  {
	  return log_level;
  }
  
  public void setMessageLevel(Level inLevel) throws RemoteException
  {
	  // Static, so this changes the level for all instances; it reaches factory loggers only when
	  // makeConnection next calls configLogger.
	  log_level = inLevel;
  }
  
  public void setConnectionResources(ConnectionResources cxResources) throws RemoteException
  {
	  m_cxfManager.setConnectionResources(cxResources);
  }

  public ConnectionResources getConnectionResources() throws RemoteException
  {
	  ConnectionResources cxResources = m_cxfManager.getConnectionResources();
	  return cxResources;
  }
  
  //--------------------------------------------------------------------
  // Private Methods
  //--------------------------------------------------------------------
  
  private IOMI makeOMRConnection(	String cmrHost, 
		  				 			String cmrPort, 
		  				 			String[] cmrCredential,
		  				 			String[] cmrSecurityPackage)
  	throws MdException, RemoteException
  {
	  IOMI iomiHandle = null;
	
	  // Every metadata-server overload in this class passes this same class ID; only the interface
	  // the result is narrowed to differs.
	  ConnectionInterface cx = makeConnection("0217e202-b560-11db-ad91-001083ff6836", cmrHost, cmrPort, cmrCredential, cmrSecurityPackage);
	  // Stored before narrowing, so the connection stays reachable through closeOMRConnection even
	  // when narrowing yields null.
	  OMRcx = cx;
	  
	  org.omg.CORBA.Object obj = cx.getObject();
	  iomiHandle = IOMIHelper.narrow(obj);
		
	  if (iomiHandle != null)
	  {
		  // m_pCMR must be set before validatePlatformVersion, which queries through getCMRHandle;
		  // on an unsupported version the handle and connection are released and m_credMap keeps
		  // its earlier contents.
		  m_pCMR = iomiHandle;
		  try
		  {
            validatePlatformVersion();
		  }
		  catch (UnsupportedPlatformVersionException e)
		  {
              closeOMRConnection();
              throw e;
		  }
		  m_credMap = new HashMap<String, String>(4);
		  m_credMap.put("Hostname", cmrHost);
		  m_credMap.put("Port", cmrPort);
		  // The public callers pass exactly one of the two arrays, so only one of these pairs is
		  // recorded.
		  if (cmrCredential != null)
		  {
	          m_credMap.put("Username", cmrCredential[0]);
	          m_credMap.put("Password", cmrCredential[1]);
		  }
		  else
		  {
			  m_credMap.put("SecurityPackage", cmrSecurityPackage[0]);
			  m_credMap.put("SPN", cmrSecurityPackage[1]);
		  }
	      return iomiHandle;
	  }
	  else
	  {
		  // On a null narrow, the map is reset to empty so getCredentialMap no longer reports an
		  // earlier connection.
		  m_credMap = new HashMap<String, String>();
	      String msg = bundle.getString("MdOMRConnectionImpl.NullOrbReturn.msg.txt");
	      throw new MdException(msg);
	  }
  }
  
  private IWorkspace makeIOMConnection(	String host,
  			  				 			String port, 
  							 			String[] credential,
  							 			String[] securityPackage) throws MdException
  {	
	  // When narrowing yields null, the connection is closed before throwing; on success the
	  // connection isn't kept here and the caller owns the workspace reference.
	  ConnectionInterface cx = makeConnection("440196d4-90f0-11d0-9f41-00a024bb830c", host, port, credential, securityPackage);
	  
	  org.omg.CORBA.Object obj = cx.getObject();
	  IWorkspace iWorkspace = IWorkspaceHelper.narrow(obj);
	        
	  if (iWorkspace ==null)
	  {
	      cx.close();
	      String msg = bundle.getString("MdOMRConnectionImpl.NullOrbReturn.msg.txt");
	      throw(new MdException(msg));
	  }
	  else
	  { 
		  return(iWorkspace);
	  }
  }
	  
  private IServer makeIServerConnection(String host, String port, String[] credential, String[] securityPackage) throws MdException
  {
	  // The ConnectionInterface isn't stored; callers end the session through the returned
	  // reference with closeIServerConnection or disconnectIServerConnection.
	  ConnectionInterface cx = makeConnection("0217e202-b560-11db-ad91-001083ff6836", host, port, credential, securityPackage);
	  
	  org.omg.CORBA.Object obj = cx.getObject();
	  IServer _iServer = IServerHelper.narrow(obj);
	  
	  if (_iServer == null)
	  {
	      String msg = bundle.getString("MdOMRConnectionImpl.NullOrbReturn.msg.txt");
	      throw(new MdException(msg));
	  }
	    
	  return(_iServer);
  }
	  
  private ISecurity_1_1 makeISecurityConnection(String host, String port, String[] credential, String[] securityPackage) throws MdException
  {

	  ConnectionInterface cx = makeConnection("0217e202-b560-11db-ad91-001083ff6836", host, port, credential, securityPackage);
	  
	  org.omg.CORBA.Object obj = cx.getObject();
	  ISecurity_1_1 iSecurity = ISecurity_1_1Helper.narrow(obj);
	  
	  if (iSecurity == null)
	  {
	      String msg = bundle.getString("MdOMRConnectionImpl.NullOrbReturn.msg.txt");
	      throw(new MdException(msg));
	  }
	  return(iSecurity);
  }
  
  private ISecurityAdmin makeISecurityAdminConnection(String host, String port, String[] credential, String[] securityPackage) throws MdException
  {
	  
	  ConnectionInterface cx = makeConnection("0217e202-b560-11db-ad91-001083ff6836", host, port, credential, securityPackage);
	  
	  org.omg.CORBA.Object obj = cx.getObject();
	  ISecurityAdmin iSecurityAdmin = ISecurityAdminHelper.narrow(obj);
	  
	  if (iSecurityAdmin == null)
	  {
	      String msg = bundle.getString("MdOMRConnectionImpl.NullOrbReturn.msg.txt");
	      throw(new MdException(msg));
	  }
	  return(iSecurityAdmin);
  }

  private IMetadataTransport makeIMetadataTransportConnection(String host, String port, String[] credential, String[] securityPackage) throws MdException
  {
	  ConnectionInterface cx = makeConnection("0217e202-b560-11db-ad91-001083ff6836", host, port, credential, securityPackage);
	  
	  org.omg.CORBA.Object obj = cx.getObject();
	  IMetadataTransport iTransport = IMetadataTransportHelper.narrow(obj);
	  
	  if (iTransport == null)
	  {
	      String msg = bundle.getString("MdOMRConnectionImpl.NullOrbReturn.msg.txt");
	      throw(new MdException(msg));
	  }
	  return(iTransport);
  }

  private ConnectionInterface makeConnection(String classID, String host, String port, String[] credential, String[] securityPackage) throws MdException
  {
	  // A non-numeric port throws NumberFormatException, which is unchecked and is not converted
	  // to MdException.
	  int iPort = Integer.parseInt(port);

	  ConnectionFactoryInterface cxf = null;
	  BridgeServer server = new BridgeServer(classID, host, iPort);
	  
	  // A security-package array takes precedence and the credential array is then ignored; the
	  // package is always Negotiate, and the caller's list and SPN are applied only when non-null.
	  if (securityPackage != null)
	  {
		  server.setSecurityPackage("Negotiate");
		  String securityPackageList = securityPackage[0];
		  if (securityPackageList != null)
		  	server.setSecurityPackageList(securityPackageList);
		  String spn = securityPackage[1];
		  if (spn != null)
		  	server.setSPN(spn); 
	  }
	  
	  ConnectionFactoryConfiguration cxfConfig = new ManualConnectionFactoryConfiguration(server);
	  String factoryName = m_cxfManager.getFactoryLoggerName(cxfConfig);
        // The logger level is applied before getFactory, so the named factory logger already has
        // log_level when the connection is made.
        configLogger(factoryName);
	  ConnectionInterface cx = null;
			  
	  try
	  {
		  cxf = m_cxfManager.getFactory(cxfConfig);

		  if (securityPackage != null)
		  {
			  SecurityPackageCredential cred = SecurityPackageCredential.getInstance();
			  cx = cxf.getConnection(cred);
		  }
		  else
		  {
			  // credential must be non-null on this path, or a NullPointerException is thrown.
			  String userName = credential[0];
			  String password = credential[1];
			  cx = cxf.getConnection(userName, password);
		  }
		  
		  return cx;
	  }
	  catch (ConnectionFactoryException cfe)
	  {
		  // Only ConnectionFactoryException is converted; other failures propagate unchanged.
		  throw new MdException(cfe);
   	  }
  }

  private void closeConnection(org.omg.CORBA.Object obj) throws MdException
  {
	  try
	  {
		  closeConnectionObject(obj);
	  }
	  catch (SystemException se)
	  {
		  throw new MdException(se);
	  }
  }
 
  private void closeConnectionObject(org.omg.CORBA.Object obj)
  {
	  // Releases this reference only; unlike disconnectConnection, it does not shut down the ORB.
	  obj._release();
  }
  
  private void disconnectConnection(org.omg.CORBA.Object obj) throws MdException
  {
	  try
	  {
		  ORB orb = ((ObjectImpl)obj)._orb();
		  // shutdown(true) waits for requests in progress and stops the ORB that owns this
		  // reference, which also ends every other reference served by that ORB.
		  orb.shutdown(true);
	  }
	  catch (SystemException se)
	  {
		  throw new MdException(se);
	  }
  }

    /**
     * Checks the server's platform version against the ranges in the
     * supported versions system property (e.g. "9300-9400;9500;9600-"),
     * or against the minimum supported version if the property is not set.
     */
    public void validatePlatformVersion() throws MdException, RemoteException
    {
        // Queries through getCMRHandle, so a handle must already be held; makeOMRConnection sets
        // it before calling here.
        int platformVersion = getPlatformVersion();
        String supportedVersions = System.getProperty(SUPPORTED_VERSIONS_PROPERTY);
        if (supportedVersions == null || supportedVersions.length() == 0)
        {
            // With no property set, only the minimum applies: 9300 and above pass.
            if (platformVersion >= MINIMUM_SUPPORTED_VERSION)
            {
                return;
            }
        }
        else
        {
            // Ranges are tried in order and the first one that holds the version returns; with
            // "9300-9400;9500;9600-", 9350 and 9500 pass, while 9450 fails all three and reaches
            // the throw below.
            String[] ranges = supportedVersions.split(";");
            try
            {
                // split drops trailing empty strings, but an empty middle element, as in
                // "9300;;9500", reaches parseInt and throws unless an earlier range has already
                // matched.
                for (String range : ranges)
                {
                    int min = 0;
                    int max = Integer.MAX_VALUE;
                    int dash = range.indexOf('-');
                    if (dash < 0)
                    {
                        // A single number is an exact match, so "9500" gives min = max = 9500;
                        // spaces aren't trimmed, so " 9500" fails to parse.
                        min = Integer.parseInt(range);
                        max = min;
                    }
                    else
                    {
                        // A leading dash, as in "-9400", means no lower bound; a trailing dash, as
                        // in "9600-", means no upper bound.
                        if (dash == 0)
                        {
                            min = 0;
                        }
                        else
                        {
                            min = Integer.parseInt(range.substring(0, dash));
                        }
                        if (dash < range.length() - 1)
                        {
                            max = Integer.parseInt(range.substring(dash + 1));
                        }
                        else
                        {
                            max = Integer.MAX_VALUE;
                        }
                    }
                    if (platformVersion >= min && platformVersion <= max)
                    {
                        return;
                    }
                }
            }
            catch (NumberFormatException e)
            {
                // Any range that can't be parsed is reported as a configuration error through
                // IllegalArgumentException, not as an unsupported version.
                throw new IllegalArgumentException("Invalid value for " + SUPPORTED_VERSIONS_PROPERTY + " property: " + supportedVersions);
            }
        }
        // Reached when no range matches or, with no property set, when the version is below the
        // minimum.
        throw new UnsupportedPlatformVersionException(platformVersion);
    }
}
