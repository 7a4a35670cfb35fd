/*
 * Handles logon and logout for a single-user setup in which the browser and the server must be on
 * the same machine. logon takes request parameters and the encoded password, picks the request's
 * locale and message bundle, and rejects clients whose canonical host name differs from this
 * machine's. It then checks an optional token from a system property and takes the user name from
 * the local SAS session or the operating system. After that it builds a RestSession with its
 * directory provider and RemoteSession, and returns a Result with code 0 or -1. The locale and
 * bundle fields are overwritten by each logon call on the same instance.
 */
package com.ralnoro.ep.sascoder.service.auth;

import com.ralnoro.ep.sascoder.directory.providers.SingleDirectoryProvider;
import com.ralnoro.ep.sascoder.persistence.storage.IOMFilesystemProvider;
import com.ralnoro.ep.sascoder.persistence.storage.IStorageProvider;
import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.session.RemoteSession;
import com.ralnoro.ep.sascoder.session.SessionManager;
import com.ralnoro.ep.sascoder.utilities.GeneralUtilities;
import com.ralnoro.ep.sascoder.utilities.NLSUtils;
import com.ralnoro.ep.sascoder.utilities.Result;
import com.ralnoro.ep.sascoder.utilities.Util;
import com.ralnoro.ep.sascoder.webdms.service.sas.LocalSessionManager;
import com.ralnoro.ep.sascoder.webdms.service.sas.SasWorkspaceService;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.net.InetAddress;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

public class AuthenticationProviderSingle implements AuthenticationProvider {

    /**
     * Injected through setSasWorkspaceService and only handed on, unchanged, in a successful logon
     * Result.
     */
    private SasWorkspaceService m_SASWorkspaceService;	

	/**
	 * 
	 * Performs logon using the provided credentials and returns the resulting Result structure.
	 */
	@Override
	public Result logon(HttpServletRequest nativeRequest, String password, HttpServletResponse response ) {
		Result logonResult = null;
		RestSession session = null;
		// Replaced in both branches of the ctmHost check below, so this parameter value never
		// reaches the session.
		String username = nativeRequest.getParameter("user");

		// Single user sessions always run on localhost
		String host = "localhost";

		String locale =  nativeRequest.getParameter("locale");
		String ctmHost = nativeRequest.getParameter("ctmhost"); 	
		
        // Registers the webapp's real path with the shared SessionManager before any logon step
        // can fail.
        String contextPath = nativeRequest.getSession().getServletContext().getRealPath(".");       
        SessionManager.getSessionManager().setContextPath(contextPath);
         
        try {
            // If decoding fails, the exception is swallowed and the password stays exactly as
            // received.
            password = SasPasswordString.decode(password);           
        } catch (SasPasswordEncodingException e1) {
            
        }
        
        // Set language locales for this request
        if (locale != null && locale.length() > 0) {
            // An explicit locale parameter wins; otherwise the locale the browser sent with the
            // request is used.
            m_locale = NLSUtils.getLocale(locale);
        } else {
            m_locale = nativeRequest.getLocale();
        }
        
        try {
            // If loading fails, m_bundle keeps whatever an earlier call left in it, which is null
            // on a first call.
            m_bundle = NLSUtils.getResourceBundle(AuthenticationProviderInternal.class,m_locale);
        } catch (Exception e) {
            _logger.error(e.getMessage());
        }    

		// Never changed, so the session, the directory provider and the Result all get port -1, or
		// "-1" as a string.
		int port = -1;

        try {
 
            boolean isLocalSession = false;        
            InetAddress ipLocal = InetAddress.getLocalHost();
            InetAddress ipClient = InetAddress.getByName(GeneralUtilities.getClientIpAddr(nativeRequest));
            // Host names are compared ignoring case, after each address is resolved to its
            // canonical name.
            if (ipLocal.getCanonicalHostName().equalsIgnoreCase(ipClient.getCanonicalHostName())) {
                isLocalSession = true;
            }

            if (!isLocalSession) {
                if (m_bundle == null) {
                    // Without a bundle, the bundle key itself becomes the error message.
                    throw new RuntimeException("SingleUserOnlyLocalConnections.txt");
                }
                throw new Exception(m_bundle.getString("SingleUserOnlyLocalConnections.txt"));        	
            }

            String singleUserToken = System.getProperty("webdms.singleUser.token");        
            // The token check runs only when the property is set and non-empty; it compares the
            // decoded password ignoring case.
            if (null != singleUserToken && !singleUserToken.isEmpty()) {
				boolean success = false;
                try {                    
                    if (singleUserToken.equalsIgnoreCase(password)) {
                        success = true;
                    }
                } catch (Exception ex) {                
                }
                if (!success) {
                    if (m_bundle == null) {
                        throw new RuntimeException("SingleUserInvalidToken.txt");            
                    }
                    throw new Exception(m_bundle.getString("SingleUserInvalidToken.txt"));                
				}
			}			
			// Without a task host, the user comes from the local SAS session, and a failure marks
			// the response with the SASNotFound header before the outer catch turns it into a -1
			// Result.
			if (null == ctmHost) {
                 try {
                     LocalSessionManager lsm = LocalSessionManager.getLocalSessionManager(nativeRequest);
                     username = lsm.getUser();
                 } catch (Exception e) {
                     response.setHeader("SASNotFound", "true");
                     throw e; 
                 }
             } else {
                 // With a task host, the user is the operating-system account running the JVM.
                 username = System.getProperty("user.name");
             }
        } catch (Exception e) {
            // Early failures return code -1 and a null session.
            logonResult = new Result(-1,e.getLocalizedMessage(),session);
            return logonResult;
        }

		_logger.debug("doing logon for user=" + username);

		try {
			session = new RestSession(nativeRequest.getRequestURL().toString(),username, password, host, port);
			session.setMode("single");
			session.setCtmHost(ctmHost);
			if (null != ctmHost) {
				// No workspace tells a task host session its host: single user sessions run here
				session.setSasOS(System.getProperty("os.name").toUpperCase(Locale.ENGLISH));
			}
			String portString = Integer.toString(port);
			// The provider must connect before the RemoteSession is built from it.
			SingleDirectoryProvider dp = new SingleDirectoryProvider(host, portString, username, password, m_locale, session.getMode());
			dp.connect();
			RemoteSession rs = new RemoteSession(nativeRequest, dp, m_locale, session.getId());
			session.setRemoteSession(rs);
            // Makes rs the current session while the workspace and storage are set up; it is
            // cleared again after the workspace and storage steps.
            Util.setCurrentSession(rs); 
			session.setServerName(host);
			session.initializeServers();

			AuthenticationProviderCommon.cleanupCookiesForSession(nativeRequest,session,response,username, password);
			
			if (null == session.getCtmHost()) {
                try {
                    AuthenticationProviderCommon.initializeWorkSpace(nativeRequest,session);
                    session.cleanupPastSessions();                    
                    // Uses the workspace and directories that initializeWorkSpace has just set on
                    // the session.
                    IStorageProvider iSP = new IOMFilesystemProvider(session.getWorkspace(),session.getUserDirectory(), session.getStudioDataDirectory());
                    rs.StorageManager.setProvider(iSP);   
                    
                } catch (Exception ex) {
                    response.setHeader("SASNotFound", "true");
                    throw ex;
                }
			}

            Util.clearCurrentSession();             
			// The session is attached through setRestSession rather than the constructor.
			logonResult = new Result(0,"Logon successful",null);
			logonResult.setUser(username);
			logonResult.setPassword(password);
			logonResult.setHost(host);
			logonResult.setPort(portString);
			logonResult.setWorkspaceService(m_SASWorkspaceService);
			logonResult.setRestSession(session);
			
			if (null == session.getCtmHost()) {
			    // Runs after the success Result is built, so an exception here still replaces it
			    // with a -1 Result in the catch below.
			    AuthenticationProviderCommon.loadSetInits(nativeRequest, session);
                }
			

		} catch (Exception e) {
			e.printStackTrace();
			// Unlike the earlier catch, this returns the partly built session along with code -1.
			logonResult = new Result(-1,e.getMessage(),session);
		}
		return logonResult;
	}

	/**
	 *  Performs logout of the user.
	 */
	@Override
	public void logout(String uuid, HttpServletRequest nativeRequest) throws Exception {
		// The uuid is used untrimmed as the HTTP session attribute key but trimmed for the
		// SessionManager lookup.
		RemoteSession rs = (RemoteSession) nativeRequest.getSession().getAttribute(uuid);
		nativeRequest.getSession().removeAttribute(uuid);
		rs.close();
		RestSession session = SessionManager.getSessionManager().getSession(uuid.trim());
		SessionManager.getSessionManager().closeSession(session.getId(),nativeRequest);
	}

    public void setSasWorkspaceService(SasWorkspaceService wss) {
    	m_SASWorkspaceService = wss;
    }
    
 	@Override
 	public String acquireTicket(String service) {
 		// Single-user logon issues no tickets, so any call fails.
 		throw new RuntimeException("method not implemented in this class");
 	}


	@Override
	public String decorateUrl(String url) {
		// Returns null for any url.
		return null;
	}
	 /**
	  * Shared by every request that reaches this instance; each logon call overwrites both fields.
	  */
	 private Locale           m_locale = null;
	    private ResourceBundle   m_bundle = null;
	
    private Logger           _logger = Logger.getLogger(this.getClass());
}
