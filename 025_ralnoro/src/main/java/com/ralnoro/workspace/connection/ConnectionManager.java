package com.ralnoro.workspace.connection;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurity_1_1;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Helper;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidInfoType;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionName;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionValue;
import com.ralnoro.meta.SASOMI.IServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.deployment.Environment;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.PlatformServices;
import com.ralnoro.services.deployment.PlatformServicesConfiguration;
import com.ralnoro.services.deployment.URLMetadataSource;
import com.ralnoro.services.information.IdentityInfo;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.OMIServer;
import com.ralnoro.services.information.OMIServerRepository;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.security.AuthenticationServiceInterface;
import com.ralnoro.services.security.login.LoginPropertyConstants;
import com.ralnoro.services.session.LockingException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.user.SimpleUserIdentity;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.services.user.UserInitializationException;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.services.user.UserUnknownException;
import com.ralnoro.services.util.Encryption;
import com.ralnoro.services.util.NewUserWrapper;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;
import com.ralnoro.workspace.WsAppServer;
import com.ralnoro.workspace.visuals.LoginCallbackHandler;

import java.net.PasswordAuthentication;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.security.auth.login.AppConfigurationEntry;

/**
 * Manages the connection to a SAS Metadata Server.<br>
 * <br>
 * This class also manages the starting of the services used in the workspace application
 * and allows for configuring the deployment of these services.
 * 
 */
public class ConnectionManager {

    static private WAdminResource bundle = WAdminResource.getBundle(ConnectionManager.class);
	
    static private final String SERVICE_DEPLOYMENT_FILENAME = "sas_foundation_services.xml";
    static private MdFactory m_factory;

    //Reference to the session and user contexts used by the Platform Services to store information
    private UserContextInterface m_userContext; 
    private SessionContextInterface m_sessionContext;
    private InformationServiceInterface m_informationService;
    private UserServiceInterface m_userService;
    
    private String m_username;
    private String m_securityPackage;
    private String m_servicePrincipalName;
    private String m_securityPackageList;
    private OMIServer m_metadataServer;
    private MdOMRConnection m_connection;
    private IOMI m_iomi;
    private IServer m_iServer;
    private URL m_deploymentURL = null;
    
    private List m_connectionChangeListeners = new ArrayList();
    private LoginCallbackHandler m_loginCallbackHandler = new LoginCallbackHandler();
    
	private String m_host;
	private String m_port;
	private String m_user;
	private String m_password;
	private String m_domain;
    
	private boolean m_internalAccount = false;

	static final private long TIMEOUT_INTERVAL = 60000L;
	static final private Object SYNCH_OBJECT = new Object();
	
	private static final Map SESSION_CONTEXT_LOCKS = new HashMap(5);
	
	private static final String[] m_administratorClassifications = {
		"Unrestricted", 
		"Administrator", 
		"IdentityAdmin"
	};

	/*
	 * A flag that indicates if a connection to a paused server is allowed. Applications can
	 * clear it to reject connections to a paused metadata server.
	 */
	private boolean m_connectionToPausedServerAllowed = true;
	
    public MdFactory getFactory() {
        return m_factory;
    }
    
    public InformationServiceInterface getInformationService() {
        return m_informationService;
    }
    
    public IOMI getIOMI() {
        return m_iomi;
    }

    public IServer getIServer() {
        return m_iServer;
    }
    
    public String getUsername() {
        return m_username;
    }

    /**
     * Returns the UserIdentityInterface associated with the specified domain.
     * 
     * @param domain
     * @return the UserIdentityInterface associated with the specified domain.
     */
    public UserIdentityInterface getIdentity(String domain) throws RemoteException {
    	synchronized(m_userContext) {
	        List identities = m_userContext.getIdentities();
	        for (int i = 0; i < identities.size(); ++i) {
	            SimpleUserIdentity identity = (SimpleUserIdentity)identities.get(i);
	            if (identity.getDomain().equals(domain)) {
	                return identity;
	            }
	        }
	        return null;
    	}

    }
    
    /**
     * Returns the java.net.PasswordAuthentication associated with the specified domain.
     * 
     * @param domain
     * @return the java.net.PasswordAuthentication associated with the specified domain.
     */
    public PasswordAuthentication getLogin(String domain) throws RemoteException {
    	synchronized(m_userContext) {
	        List identities = m_userContext.getIdentities();
	        for (int i = 0; i < identities.size(); ++i) {
	            SimpleUserIdentity identity = (SimpleUserIdentity)identities.get(i);
	            if (identity.getDomain().equals(domain)) {
	                return new PasswordAuthentication(identity.getPrincipal().toString(), identity.getCredential().toString().toCharArray());
	            }
	        }
	        return null;
    	}

    }

    /**
     * Returns the java.net.PasswordAuthentication associated with the primary identity of the user context.
     * 
     * @return the java.net.PasswordAuthentication of the primary identity, or null if there is no user context
     *         or no primary identity.
     */
    public PasswordAuthentication getAuthenticatedLogin() throws RemoteException {
    	if (m_userContext == null)
    		return null;
    	synchronized(m_userContext) {
	        List identities = m_userContext.getIdentities();
	        for (int i = 0; i < identities.size(); ++i) {
	            SimpleUserIdentity identity = (SimpleUserIdentity)identities.get(i);
	            if (identity.isPrimary()) {
	                return new PasswordAuthentication(identity.getPrincipal().toString(), identity.getCredential().toString().toCharArray());
	            }
	        }
	        return null;
    	}

    }
    
    /**
     * Returns the host name this object is connected to.
     * 
     * @return Host name or IP address of the SAS Metadata Server
     * @uml.property name="m_host"
     */
    public String getHost() {
    	return m_host;
    }

    /**
     * Returns the SAS Metadata Server port number specified during the last
     * connection.
     * 
     * @return port name/number of the SAS Metadata Server
     * @uml.property name="m_port"
     */
    public String getPort() {
    	return m_port;
    }

    /**
     * Returns the user name this object is connected with.
     * 
     * @return User name of the current connection
     * @uml.property name="m_user"
     */
    public String getUser() {
    	return m_user;
    }

    /**
     * Returns the user password specified during the last connection.
     * 
     * @return user password from the last connection
     * @uml.property name="m_password"
     */
    public String getPassword() {
    	return m_password;
    }

    /**
     * Returns the domain this object is connected with.
     * 
     * @return user domain name.
     * @uml.property name="m_domain"
     */
    public String getDomain() {
    	return m_domain;
    }

    /**
     * Returns the UserService used by this object for connections.
     * 
     * @return UserServiceInterface being used by this object
     * @uml.property name="m_userService"
     */
    public UserServiceInterface getUserService() {
    	return m_userService;
    }
    
    public SessionContextInterface getSessionContext() {
        return m_sessionContext;
    }
        
    public UserContextInterface getUserContext() {
        return m_userContext;
    }
    
    public static MdFactory getMetadataFactory() {
        return m_factory;
    }
    
    public OMIServer getMetadataServer() {
    	return m_metadataServer;
    }
    
    /*
     * Returns an indication if a connection to a paused server is allowed.
     */
    public boolean isConnectionToPausedServerAllowed() {
    	return m_connectionToPausedServerAllowed;
    }
    
    /*
     * Sets an indication if a connection to a paused server is allowed.
     */
    public void setConnectionToPausedServerAllowed(boolean value) {
    	m_connectionToPausedServerAllowed = value;
    }
    
    public void setSecurityPackage (String sp) {
    	m_securityPackage = sp;
    }
    
    public void setServicePrincipalName (String spn) {
    	m_servicePrincipalName = spn;
    }
    
    public void setSecurityPackageList (String spl) {
    	m_securityPackageList = spl;
    }
    
    public void setDeploymentURL(URL deploymentURL) {
    	m_deploymentURL = deploymentURL;
    }
    
    public void setLoginCallbackHostName(String host) {
    	m_loginCallbackHandler.setHostName(host);
    }
    
    /**
     * Returns whether to signify that the last authenticated domain and user values are the
     * internal domain credentials.
     * 
     *  @see OMIServer#getInternalDomain()
     * @uml.property name="m_internalAccount"
     */
    public boolean isInternalAccount() {
    	return m_internalAccount;
    }

    /**
     * Sets whether the internal domain credentials were used for the last connection.
     * 
     *  @see OMIServer#getInternalDomain()
     * @uml.property name="m_internalAccount"
     */
    public void setInternalAccount(boolean internalAccount) {
    	m_internalAccount = internalAccount;
    }
    
    public boolean isValidInternalAccount () throws ServiceException {
    	try {
    		if ((m_userContext == null) || (m_metadataServer == null))
    			return false;

    		String internalDomain = m_metadataServer.getInternalDomain();
    	    if (internalDomain == null || internalDomain.length() <= 0) {
    	    	// Without an internal authentication domain there can be no internal account.
    	    	return false;
    	    }
    	    
    		String resolvedId = m_userContext.getResolvedUserId();
    		// With no '@' in the id, lastIndexOf returns -1 and the whole id is compared as the
    		// domain; for "bob@InternalAuth" the domain is "InternalAuth". The comparison ignores
    		// case.
    		int atIdx = resolvedId.lastIndexOf('@');
    		String domain = resolvedId.substring(atIdx+1);
    	    if (domain.equalsIgnoreCase(internalDomain)) {
    	    	return true;
    	    }
    	} catch (RemoteException ex) {
    		Workspace.getDefaultLogger().error(ex.getLocalizedMessage(), ex);
    	}
    	return false;
    }
    
    public boolean isAdministrator() throws RemoteException, ServiceException {
	    // This needs a prior successful connection; with m_metadataServer null it throws
	    // NullPointerException. A user matching any one of the listed classifications counts as an
	    // administrator.
	    IdentityInfo usrInfo = m_metadataServer.getIdentityInfo();
	    List usrClasses = usrInfo.getUserClass();
	    int classIdx = 0;
	    for (classIdx = 0; classIdx < m_administratorClassifications.length; ++classIdx) {
	    	if (usrClasses.contains(m_administratorClassifications[classIdx]))
	    		return true;
	    }
	    return false;
    }
    
    /**
     * Starts the platform services used by the workspace application using the
     * specified deployment URL if there is one.
     * 
     * @throws ServiceException
     * 
     */
    public void startFoundationServices() throws ServiceException, RemoteException {
        URL res;
        if (m_deploymentURL != null) {
        	res = m_deploymentURL;
        } else {
        	// Without an explicit deployment URL the services file is loaded from the res folder
        	// beside this class.
        	res = getClass().getResource("res/" + SERVICE_DEPLOYMENT_FILENAME);
        }
        if (res == null)
        	throw new ServiceException(bundle.getString("ConnectionManager.NoXML.txt") + " " + res);

        MetadataSourceInterface[] mtdsrc = new MetadataSourceInterface[] {new URLMetadataSource(res)};
        
        PlatformServices.setServicesConfiguration(new PlatformServicesConfiguration(mtdsrc, null));
        CorePlatformServices.setEnvironment(new Environment ());
        CorePlatformServices.startServices();
        CorePlatformServices.getInformationService().setIsolated();
        // The numeric option 3 is passed through as given.
        CorePlatformServices.getInformationService().setOption(3, new Boolean(false));
        CorePlatformServices.getUserService().setGroupLoginEnabled(true);

    } //end startFoundationServices
    
    
    /**
     * Ensures the Foundation Services have been started and throws a ServiceException if any of them have not been loaded
     * 
     * @throws ServiceException
     */
    public void validateFoundationServices() throws ServiceException {
        AuthenticationServiceInterface authenticationSvc = CorePlatformServices.getAuthenticationService();
        if(authenticationSvc==null){
            throw new ServiceException(bundle.getString("ConnectionManager.NoAuthSvc.txt"));
        }
        LoggingServiceInterface loggingSvc = CorePlatformServices.getLoggingService();
        if(loggingSvc==null){
            throw new ServiceException(bundle.getString("ConnectionManager.NoLoggingSvc.txt"));
        }
        UserServiceInterface userSvc = CorePlatformServices.getUserService();
        if(userSvc==null){
            throw new ServiceException(bundle.getString("ConnectionManager.NoUserSvc.txt"));
        }
        SessionServiceInterface sessionSvc = CorePlatformServices.getSessionService();
        if(sessionSvc==null){
            throw new ServiceException(bundle.getString("ConnectionManager.NoSessionSvc.txt"));
        }
        InformationServiceInterface informationSvc = CorePlatformServices.getInformationService();
        if(informationSvc==null){
            throw new ServiceException(bundle.getString("ConnectionManager.NoInfoSvc.txt"));
        }
    }
    

    /**
	 * Connects to the given SAS Metadata Server by logging into the Authentication Server associated
	 * with a Metadata Server at the specified host, port, and domain.
	 * 
	 * @param host
	 *            Host name or IP address of the SAS Metadata Server.
	 * @param port
	 *            Port number of the SAS Metadata Server.
	 * @param domain
	 *            Any valid user domain. If null or empty, then defaults to the "DefaultAuth" domain,
	 *            or to "InternalAuth" for an internal account.
	 * @param user
	 *            Any valid user name. A null means to use the currently logged in user's credentials.
	 * @param password
	 *            The encrypted password corresponding to the user.
	 * @exception RemoteException
	 *                If an error occurs connecting to the server.
	 * @exception ServiceException
	 *                If an error occurs obtaining the foundation services used
	 *                for the connection.
	 * @exception InterruptedException
	 *                if the login operation is interrupted
	 */
	public void connectToOMRServer(String host, String port, String domain, String user, String password) throws ServiceException, RemoteException, InterruptedException, Exception {
		connectToOMRServer (host, port, domain, user, password, false);
	}
	
    /**
	 * Connects to the given SAS Metadata Server on a specified port, using the
	 * user's credentials given in the parameters for log on.
	 * 
	 * @param host
	 *            Host name or IP address of the SAS Metadata Server.
	 * @param port
	 *            Port number of the SAS Metadata Server.
	 * @param domain
	 *            Any valid user domain. If null or empty, then defaults to the "DefaultAuth" domain,
	 *            or to "InternalAuth" for an internal account.
	 * @param user
	 *            Any valid user name. A null means to use the currently logged in user's credentials.
	 * @param password
	 *            The encrypted password corresponding to the user.
	 * @param isTest
	 * 			  True to skip the checks against a paused metadata server.
	 * @exception RemoteException
	 *                If an error occurs connecting to the server.
	 * @exception ServiceException
	 *                If an error occurs obtaining the foundation services used
	 *                for the connection.
	 */
    public void connectToOMRServer(String host, String port, String domain, String user, String password, boolean isTest)  throws ServiceException, RemoteException, InterruptedException, Exception {

		m_userService = CorePlatformServices.getUserService();
        m_informationService = CorePlatformServices.getInformationService();
        if ((m_userService == null) || (m_informationService == null)) {
        	throw new ConnectionException(bundle.getString("ConnectionManager.NoServices.txt"));
        }

    	// An empty or blank domain falls back to "InternalAuth" only when setInternalAccount(true)
    	// was called before this connect; the flag is reset by every disconnect.
    	if ((domain == null) || (domain.trim().length() == 0)) {
    		if (isInternalAccount()) {
    			domain = "InternalAuth";
    		} else {
    			domain = "DefaultAuth";
    		}
    	}
		Map optionsMap=new HashMap(5);
		optionsMap.put("host",host);
		optionsMap.put("port",port);
		optionsMap.put("domain",domain);
		optionsMap.put("holdopenconnection",LoginPropertyConstants.PROPERTYVALUE_TRUE);
		optionsMap.put("debug", Boolean.toString(Workspace.isDebug()));
        
        // A null user selects integrated sign-on. m_securityPackage and m_servicePrincipalName
        // must have been set first or this throws NullPointerException; m_securityPackageList must
        // also be set when the package is "Negotiate".
        if (user == null) {
        	// IWA sign on
        	optionsMap.put("idpropagation","sspi");
        	// For "Negotiate", the package list is passed only when it differs from
        	// "Kerberos,NTLM"; any other package is passed on its own as the list.
        	if(m_securityPackage.equals("Negotiate")) {
        		if(!m_securityPackageList.equals("Kerberos,NTLM")) {
        			optionsMap.put("sspisecuritypackagelist",m_securityPackageList);
        		}
        	} else if(!m_securityPackage.equals("Negotiate")) {
            	optionsMap.put("sspisecuritypackagelist",m_securityPackage);
            }

            if (m_servicePrincipalName.length()>0) {
            	optionsMap.put("sspispn",m_servicePrincipalName);
            }
        }		
        AppConfigurationEntry [] appConfigurationEntries = 
        	new AppConfigurationEntry[] {
        		new AppConfigurationEntry(
        				com.ralnoro.services.security.login.OMILoginModule.class.getName(),
        				AppConfigurationEntry.LoginModuleControlFlag.OPTIONAL,
        				optionsMap
        		)
            };

		// The login module options must be installed before the wrapper below runs the login,
		// because the login reads them from this JAAS configuration.
		PlatformServices.setJAASAppConfigurationEntry(appConfigurationEntries);
        
        // These fields are stored before the login is attempted, so they keep the values of the
        // last attempt even if it fails.
        m_host=host;
        m_port=port;
        m_user=user;
        m_password=password;
        m_domain=domain;
        NewUserWrapper wrapper;
        
    	try {
    		if (user == null) {
        		wrapper = NewUserWrapper.createWrapper(null, null);
        	} else {
        		// The stored password is encrypted; it is decrypted only for the call to the user
        		// service and m_password keeps the encrypted form.
        		wrapper = NewUserWrapper.createWrapper(m_user, Encryption.decrypt(m_password), m_domain);
        	}
        	// The login waits at most TIMEOUT_INTERVAL, 60000 milliseconds, that is one minute.
        	m_userContext=wrapper.invoke(CorePlatformServices.getUserService(), TIMEOUT_INTERVAL);
    	} catch (UserInitializationException uie) {
    		handleUserInitializationException(uie);
    	}
    	
    	// If the wrapper failed with only UserUnknownException entries and the exception carried
    	// no user, m_userContext can still be null here or hold a context from an earlier call, so
    	// this line depends on handleUserInitializationException having set it.
    	ServerInterface si=m_userContext.getAuthServer();
    	if(!(si instanceof OMIServer)){
    		throw new ConnectionException(bundle.getString("ConnectionManager.UnexpectedServer.txt"));
        }
		m_metadataServer=(OMIServer)si;

		// See if we're authorized to access the repository to which we're connecting.
        if(m_metadataServer!=null){
            
            OMIServerRepository omiServerRepository=(OMIServerRepository)m_metadataServer.getFoundationRepository();
            if(omiServerRepository!=null) {
            	// The repository id is cut to its characters at index 9 through 16 (substring end
            	// is exclusive), so the id must be at least 17 characters long or this throws
            	// StringIndexOutOfBoundsException; the result is prefixed with "REPOSID:" to form
            	// the resource id checked for ReadMetadata.
            	String foundationResourceId = "REPOSID:" + omiServerRepository.getDefaultRepositoryId().substring(9, 17);
               	if (!m_metadataServer.isAuthorized("", foundationResourceId, "ReadMetadata")) {
            		String userId = m_userContext.getResolvedUserId();
            		// Listeners are not told of a close here because connectionOpened has not yet
            		// been sent for this attempt; the user context is still destroyed before the
            		// error is raised.
            		disconnectFromOMRServer(false);
            		throw new ConnectionException(bundle.formatString("ConnectionManager.UnauthorizedUser.txt", userId, host));
               	}
            }
        }
        
		// The session context is created only after the authorization check, so a rejected user
		// never gets one.
		m_sessionContext = CorePlatformServices.getSessionService().newSessionContext(m_userContext);
		
		// updateFactory must run before updateUser and the listeners, since listeners may use the
		// factory, IOMI and IServer it refreshes.
		updateFactory();
		updateUser();
        
        // Listeners are told of the opened connection before the paused-server checks below, so a
        // listener may see connectionOpened followed at once by connectionClosing when those
        // checks reject the login.
        for(int i=0;i<m_connectionChangeListeners.size();++i){
            ConnectionChangeListener ccl=(ConnectionChangeListener)m_connectionChangeListeners.get(i);
            ccl.connectionOpened(this);
        }

        // A test connection skips both paused-server rules. Otherwise a paused server rejects
        // every user when paused connections are disallowed, and rejects non-administrators when
        // they are allowed.
        if (!isTest) {
			//Test to see if the metadata server is paused
			if((Workspace.getWorkspace().getMetadataServerStatus()==Workspace.SERVERSTATUS_PAUSED) && !isConnectionToPausedServerAllowed()) {
				disconnectFromOMRServer();
				throw new ConnectionException(bundle.formatString("ConnectionManager.PausedMetadataServer.txt", host));
			} else if((Workspace.getWorkspace().getMetadataServerStatus()==Workspace.SERVERSTATUS_PAUSED)) {
				if (!isAdministrator()) {
		    		// The resolved id is read before disconnecting because disconnectFromOMRServer
		    		// destroys and clears the user context.
		    		String userid = m_userContext.getResolvedUserId();
					disconnectFromOMRServer();
					throw new ConnectionException(bundle.formatString("ConnectionManager.NonAdminUserAndPausedServer.txt", host, userid));
				}
			}
		}
        Workspace.getDefaultLogger().debug("Finishing connectToOMRServer");
    } //end connectToOMRServer
    
	/**
	 * Every exception other than UserUnknownException is rethrown, so the first such one ends the
	 * login. Only when all entries are UserUnknownException (or the array is empty) does the
	 * method return; the partial user context is kept only if there is at least one entry. With an
	 * empty array the user context is left unchanged.
	 */
	protected void handleUserInitializationException(UserInitializationException uie) throws Exception {
		Exception [] loginExceptions=uie.getExceptions();
		int i;
		for(i=0;i<loginExceptions.length;++i){
		    if(loginExceptions[i] instanceof UserUnknownException)
		        continue;
		    throw loginExceptions[i];
		}
		if(loginExceptions.length>0 && loginExceptions[0] instanceof UserUnknownException)
		    m_userContext=uie.getUser();
	}

    /**
     * Notifies the listeners that the connection is closing and destroys the user context, if any.
     * 
     * @throws RemoteException
     */
    public void disconnectFromOMRServer() throws RemoteException {
        disconnectFromOMRServer(true);
    }
    
    public void disconnectFromOMRServer(boolean informListeners) throws RemoteException {
    	if (informListeners) {
	        for(int i=0;i<m_connectionChangeListeners.size();++i){
	            ConnectionChangeListener ccl=(ConnectionChangeListener)m_connectionChangeListeners.get(i);
	            ccl.connectionClosing(this);
	        }
    	}
        if(m_userContext!=null){
            m_userContext.destroy();
            m_userContext=null;
        }
		m_internalAccount = false;
    } //end disconnectFromOMRServer
    
    public void clearCredentialsCache() throws RemoteException {
    	clearCredentialsCache(false);
    }

    public void clearCredentialsCache(boolean clearPrimaryCredentialToo) throws RemoteException {
    	// Callers must be connected: synchronizing on a null user context throws
    	// NullPointerException.
    	synchronized(m_userContext) {
	        List identities=m_userContext.getIdentities();
	        // Identities are removed while walking the list by index; if getIdentities returns the
	        // live list, each removal shifts the next entry into the current slot and that entry
	        // is skipped.
	        for(int i=0;i<identities.size();++i){
	            SimpleUserIdentity identity=(SimpleUserIdentity)identities.get(i);
	            // By default the primary identity is kept so the login itself survives; passing
	            // true clears every cached identity.
	            if(clearPrimaryCredentialToo || !identity.isPrimary()) {
		            m_userContext.removeIdentity(identity);
	            }
	        }
    	}
    }

    public void updateFactory() throws MdException, RemoteException {
        m_factory=m_metadataServer.getMdFactory();

        //Cause dependent objects to be deleted along with the objects they depend on.
        m_factory.setRemoveDependentObjects(true);

        m_connection=m_factory.getConnection();
        m_iomi=m_connection.getCMRHandle();
        m_iServer=m_connection.MakeIServerConnection(m_iomi);

    } //end updateFactory
    
    public void updateUser() throws RemoteException, ServiceException {
 		// Without a user context there is nothing to publish, so the previous username is left in
 		// place.
 		if(m_userContext==null){
 			return;
 		}
		WsAppServer.setUserContext(m_userContext);
        m_userContext.setChallengeCallbackHandler(m_loginCallbackHandler);
        m_username=m_userContext.getResolvedUserId();
    } //end updateUser
    
    public void updateProfile() {
    	WorkspaceFile dwf = Workspace.getWorkspace().getWorkspaceFile();
    	dwf.setPropertyBoolean("AllowLocalPasswords", allowLocalPasswords());
    	// When local passwords are not allowed, any saved userid and password are blanked before
    	// the file is saved. The policy is queried from the server twice in this method.
    	if (!allowLocalPasswords()) {
    		dwf.setPropertyString("userid", "");
    		dwf.setPropertyString("password", "");
    	}
    	dwf.saveExisting();
    }
    
    /**
     * Adds a ConnectionChangeListener to this object.
     * 
     * @param ccl ConnectionChangeListener to add to this object
     * @uml.property name="m_connectionChangeListeners"
     */
    public void addConnectionChangeListener(ConnectionChangeListener ccl){
        m_connectionChangeListeners.add(ccl);
    }
    
	/**
	 * Updates the session context with a different, valid session context and updates all other contexts of this object.
	 * Any existing session context and user context are destroyed.
	 * @param sessionContext
	 */
	public void updateSessionContext(SessionContextInterface sessionContext) {
		// The static lock serializes context swaps across all instances. Old contexts are
		// destroyed before the new one is adopted, and listeners are told of an opened connection
		// even when adopting the new context failed and was only logged.
		synchronized(SYNCH_OBJECT) {
			try {
				if (m_userContext != null) {
					m_userContext.destroy();
					m_userContext = null;
				}
				if (m_sessionContext != null) {
					m_sessionContext.destroy();
					m_sessionContext = null;
				}
			
				m_sessionContext = sessionContext;
				m_userContext = m_sessionContext.getUserContext();
				// The cast throws ClassCastException, caught and logged below, if the auth server
				// is not an OMIServer.
				m_metadataServer = (OMIServer) m_sessionContext.getUserContext().getAuthServer();
	            updateFactory();
	            updateUser();
	        } catch (Exception ex) {
	        	Workspace.getDefaultLogger().error("", ex);
	        	if (Workspace.isDebug()) {
	        		ex.printStackTrace();
	        	}
	        }
			
			// alert all connection listeners that a connection is made
			for(int i=0;i<m_connectionChangeListeners.size();++i){
				ConnectionChangeListener ccl=(ConnectionChangeListener)m_connectionChangeListeners.get(i);
				ccl.connectionOpened(this);
			}
			
		} // end synchronized
	}
	
	/**
	 * The lock entry is removed in finally whatever releaseSessionContext does; the extra removal
	 * on ClassCastException repeats that removal.
	 */
	public final void disposeSessionContext(SessionContextInterface context, Object lock) {
		m_sessionContext = null;
		try { 
			releaseSessionContext(context, lock);
		} catch (ClassCastException cce) {
			synchronized (SESSION_CONTEXT_LOCKS) {
				SESSION_CONTEXT_LOCKS.remove(lock);
			}
		} finally {
			synchronized (SESSION_CONTEXT_LOCKS) {
				SESSION_CONTEXT_LOCKS.remove(lock);
			}
		}
	}
	
	/**
	 * A null context yields a null lock and nothing is recorded. Each successful lock is recorded
	 * against its context until released or disposed.
	 */
	public final static Object lockSessionContext(SessionContextInterface context, String application) throws ServiceException, IllegalStateException {
		Object lock = null;
		if (context != null)
		    try {
		    	
		        lock = context.lock(application);
				synchronized (SESSION_CONTEXT_LOCKS) {
					SESSION_CONTEXT_LOCKS.put(lock, context);
				}
		    }
		    catch (RemoteException e) {
		        throw new ServiceException(e,  bundle.formatString("ConnectionManager.lockSessionContext.ex.fmt.txt", application));
		    }

		return lock;
	}

	public final static void releaseSessionContext(SessionContextInterface context, Object lock) {
		if (context != null) {
		    // Unlock, lock-table removal and destroy run under the context's own monitor so two
		    // releases of one context do not interleave.
		    synchronized (context) {
				try {
			        if (lock != null) {
    	                boolean isDestroyed = false;
	                    Exception remoteException = null;
                        try {
    			            context.unlock(lock);
                        }
                        catch (IllegalArgumentException e) {
                            remoteException = e;
                        }
                        catch (RemoteException e3) {
                            remoteException = e3;
                        }
                        catch (IllegalStateException e2) {
                            isDestroyed = true;
                            remoteException = null;
                        } 
                        finally {
				            if (remoteException != null) {
				            	Workspace.getDefaultLogger().error(remoteException.getLocalizedMessage());
				            }
                            // The lock entry is always removed, and the context destroyed unless
                            // already destroyed, even when unlock failed with an argument or
                            // remote error.
                            synchronized (SESSION_CONTEXT_LOCKS) {
                                SESSION_CONTEXT_LOCKS.remove(lock);
                            }
				            if (!isDestroyed) {
                                context.destroy();
				            }
                        }
			        }
				} catch (LockingException le) {
				} catch (IllegalStateException ise) {
				} catch (RemoteException re) {
                	Workspace.getDefaultLogger().error(re.getLocalizedMessage());
				} // end try/catch
			} // end synchronized
		} // end if (!= null)
	}// end releaseSessionContext

	/**
	 * Returns an indication if the enterprise policies of the SAS Metadata Server
	 * allow local passwords to be saved.
	 * 
	 * @return boolean indication that a SAS Metadata Server allows local passwords to be saved.
	 */
	public boolean allowLocalPasswords() {
		return allowLocalPasswords(Workspace.getWorkspace().getCMRHandle());
	}

	/**
	 * Returns an indication if the enterprise policies of the SAS Metadata Server
	 * allow local passwords to be saved.
	 * 
	 * @return boolean indication that a SAS Metadata Server allows local passwords to be saved.
	 */
	public boolean allowLocalPasswords(IOMI iomi) {
		ISecurity_1_1 sec = ISecurity_1_1Helper.narrow(iomi);
		VariableArray2dOfStringHolder key_value = new VariableArray2dOfStringHolder();
		// The policy is requested with an empty default; any value other than "1" means local
		// passwords may not be saved.
		String [][] defaultOptions = { {"sassec_local_pw_save", ""} };

		try {
			sec.GetInfo ("EnterprisePolicies", "", defaultOptions, key_value);
			return key_value.value[0][1].equals("1");
		} catch (InvalidCredHandle ich) {
			Workspace.getDefaultLogger().error(ich.getLocalizedMessage(), ich);
		} catch (InvalidInfoType iit) {
			Workspace.getDefaultLogger().error(iit.getLocalizedMessage(), iit);
		} catch (InvalidOptionName ion) {
			Workspace.getDefaultLogger().error(ion.getLocalizedMessage(), ion);
		} catch (InvalidOptionValue iov) {
			Workspace.getDefaultLogger().error(iov.getLocalizedMessage(), iov);
		} catch (GenericError ge) {
			Workspace.getDefaultLogger().error(ge.getLocalizedMessage(), ge);
		}
		// Any server error is logged and treated as not allowed.
		return false;
	}
}
