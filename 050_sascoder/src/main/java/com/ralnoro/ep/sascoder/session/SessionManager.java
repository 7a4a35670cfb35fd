/*
 * Keeps process-wide registries of REST sessions, cached SAS workspace connections and
 * submissions, and hands out workspaces from the directory servers attached to each session. One
 * instance is created lazily by getSessionManager, which also starts a SessionReaper thread on the
 * first call. Most workspace methods take a session by uuid, go to its RemoteSession's
 * DirectoryService, look up the Server by name, and then borrow, return, cancel or remove pooled
 * IOMWorkspace wrappers. When a workspace is acquired, the session's paths are refreshed from it
 * and, for SAS 9.4 or later, the session time zone is submitted as a SAS option. The three maps
 * are static, so every instance shares them.
 */
package com.ralnoro.ep.sascoder.session;

import com.ralnoro.ep.sascoder.config.EnvSettings;
import com.ralnoro.ep.sascoder.directory.DirectoryService;
import com.ralnoro.ep.sascoder.directory.Server;
import com.ralnoro.ep.sascoder.directory.workspace.iom.IOMWorkspace;
import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.rest.representations.Submission;
import com.ralnoro.ep.sascoder.utilities.SASUtils;
import com.ralnoro.ep.sascoder.utilities.StringUtil;
import com.ralnoro.ep.sascoder.utilities.pool.IPoolable;
import com.ralnoro.ep.sascoder.web.SessionController;
import com.ralnoro.ep.sascoder.webdms.service.sas.SasWorkspaceService;
import com.ralnoro.iom.SAS.ILanguageService;
import com.ralnoro.iom.SAS.IWorkspace;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

public class SessionManager
{
    //Persistent connection environment routines

    @Autowired
    private SasWorkspaceService sasWorkspaceService;
	
	Logger logger = Logger.getLogger(this.getClass());

    /**
     * Singleton holder; set once by getSessionManager and returned on every later call.
     */
    private static SessionManager sessionManager = null;

    /**
     * Sessions keyed by their id, or by any key the caller passes to the two-argument setSession.
     */
    private static ConcurrentHashMap<String, RestSession> rest_sessions = new ConcurrentHashMap<String, RestSession>();
    /**
     * Cached workspace connections keyed as "serverName:uuid"; for example, server "Main" and
     * session "abc" give "Main:abc".
     */
    private static ConcurrentHashMap<String, IWorkspace> m_workspaces = new ConcurrentHashMap<String, IWorkspace>();
    /**
     * Submissions keyed by the uuid given to setSubmission; a second put with the same uuid
     * replaces the first.
     */
    private static ConcurrentHashMap<String, Submission> m_submissions = new ConcurrentHashMap<String, Submission>();
    private String contextPath;

    public String getContextPath() {
    	return this.contextPath;
    }
    
    public void setContextPath(String contextPath) {
    	this.contextPath = contextPath;
    }
    
    /**
     * Synchronized so that concurrent first callers create a single instance and start a single
     * reaper thread.
     */
    public synchronized static SessionManager getSessionManager() {
        if (sessionManager == null) {
            sessionManager = new SessionManager();
            SessionReaper reaper = new SessionReaper();
            reaper.start();
        }
        return sessionManager;
    }

    /**
     * Throws for an unknown uuid; unlike getStealthSession, it calls tickle on the session before
     * returning it.
     */
    public RestSession getSession(String uuid) throws Exception
    {
        RestSession session = rest_sessions.get(uuid);
        if (session == null)
            throw new Exception("Invalid session.");
        session.tickle();
        return session;
    }

    public RestSession getStealthSession(String uuid) throws Exception
    {
        RestSession session = rest_sessions.get(uuid);
        if (session == null)
            throw new Exception("Invalid session.");

        return session;
    }
    
    
    public void setSession(RestSession session) throws Exception
    {
        rest_sessions.put(session.getId(), session);
    }

    /**
     * The key may differ from the session's own id; such an entry is found by getSession only
     * through that key.
     */
    public void setSession(RestSession session, String key) throws Exception
    {
        rest_sessions.put(key, session);
    }
    
    /**
     * getSession throws "Invalid session." for an unknown uuid before anything is closed, and the
     * session is closed before it leaves the map.
     */
    public void closeSession(String uuid, HttpServletRequest nativeRequest) throws Exception
    {
        RestSession session = getSession(uuid);
        session.close(nativeRequest);
        rest_sessions.remove(uuid);
        logger.debug("Closing session " + uuid + " for " + session.getOwner());
    }

    /**
     * Returns the live shared map itself, so callers see later changes and can modify the registry
     * directly.
     */
    public ConcurrentHashMap<String, RestSession> getSessions() throws Exception//get ALL active sessions
    {
        return rest_sessions;
    }

    public Submission getSubmission(String uuid) throws Exception
    {
        Submission submission = m_submissions.get(uuid);
        if (submission == null)
            throw new Exception("Submission not found.");
        return submission;
    }

    public void clearSubmission(String uuid) {
    	m_submissions.remove(uuid);
    }
    
	/**
	 * Scans every stored submission and keeps those whose session id matches uuid, ignoring case;
	 * the result is an empty vector when none match.
	 */
	public Vector<Submission> getSubmissions(String uuid)
			throws Exception {
		Vector<Submission> submissions = new Vector<Submission>();

		Set<Map.Entry<String, Submission>> set = m_submissions.entrySet();
		Iterator<Map.Entry<String, Submission>> iterator = set.iterator();
		while (iterator.hasNext()) {
			Map.Entry<String, Submission> entry = iterator.next();
			Submission submission = entry.getValue();

			RestSession session = submission.findStealthSession();

			if (session.getId().equalsIgnoreCase(uuid))
				submissions.add(submission);
		}

		if (submissions.size() == 0)
			;

		return submissions;
	}	
   
    	    
    /**
     * If the field is still null, as it is for an instance built with new, the bean named
     * sasWorkspaceService is fetched from SessionController's application context and kept for
     * later calls.
     */
    public String getSasMode()
    {
    	if(sasWorkspaceService == null) {
    		ApplicationContext ctxt = SessionController.getApplicationContext();
    		sasWorkspaceService = (SasWorkspaceService) ctxt.getBean("sasWorkspaceService");
    	}

    	return sasWorkspaceService.getSasMode();
    }
    
    /**
     * Looks the bean up on every call rather than caching it.
     */
    public EnvSettings getEnvSettings() {
		ApplicationContext ctxt = SessionController.getApplicationContext();
		return (EnvSettings) ctxt.getBean("envSettings");
    }
    
    /**
     * Only drops the cached entry; the removed connection is returned to the caller unclosed.
     */
    public IWorkspace removeWorkSpace(String serverName, String uuid) throws Exception {
    	IWorkspace ws = m_workspaces.remove(String.format("%s:%s", serverName, uuid)); //server name + os pool identifier
    	return ws;
    }
    
	/**
	 * Uses the session's language service when it has one; otherwise it connects to the named
	 * server and works through that workspace's language service. In both paths Cancel runs before
	 * the session-specific cancel code is submitted, and the connect path also flushes the log
	 * afterwards.
	 */
	public void cancel(String serverName, String uuid) throws Exception {
		RestSession session = getSession(uuid);
		ILanguageService ls = session.findLanguageService();

		if (ls == null) {
			IWorkspace ws = getSessionManager().getSession(uuid).connect(
					serverName);

			ws.LanguageService().Cancel();
			ws.LanguageService().Submit(SASUtils.getCancelCode(session));
			ws.LanguageService().FlushLog(32767);
		} else {
			ls.Cancel();
			ls.Submit(SASUtils.getCancelCode(session));
		}

	}

	/**
	 * Drops the given wrapper from the named server's pool; if the server is not found, nothing
	 * happens.
	 */
	public void removeWorkspace(String serverName, String uuid, IOMWorkspace badWorkspace) throws Exception {
	    
        RemoteSession remoteSession = getSession(uuid).getRemoteSession();
        DirectoryService ds = remoteSession.DirectoryService;
	    
        Server server = ds.getServer(serverName);
        if (server != null) {
            server.removeWorkspace(badWorkspace);
        }
	}

	/**
	 * Closes the named server of this session, with its pooled workspaces; an unknown server is
	 * ignored.
	 */
	public void closeAllPooledWorkspaces(String serverName, String uuid) throws Exception {

        RemoteSession remoteSession = getSession(uuid).getRemoteSession();
        DirectoryService ds = remoteSession.DirectoryService;

        Server server = ds.getServer(serverName);
        if (server != null) {
            server.close();
        }
	}	
	
    /**
     * Reads the map directly instead of calling getSession, so an unknown uuid is ignored rather
     * than thrown and the session is not tickled.
     */
    public void cancelReserved(String serverName, String uuid) throws Exception {
        RestSession restSession = rest_sessions.get(uuid);
        if (null != restSession) {
            Server server = restSession.getRemoteSession().DirectoryService.getServer(serverName);
            if (null != server) {
                // Asks the server for a workspace at ReservedNoExecution priority, then cancels
                // its running submit and cleans up after it.
                IOMWorkspace wsWrapper = (IOMWorkspace) server.getWorkspace(IPoolable.Priority.ReservedNoExecution);
                if (null != wsWrapper) {                       
                    wsWrapper.cancelSubmit();
                    wsWrapper.cleanupSubmit();                  
                }
            }
        }
    }

    /**
     * Same lookup as cancelReserved, but the workspace is killed and then removed from the
     * server's pool so it is not handed out again.
     */
    public void killReserved(String serverName, String uuid) throws Exception {
        RestSession restSession = rest_sessions.get(uuid);        
        
        if (null != restSession) {
            Server server = restSession.getRemoteSession().DirectoryService.getServer(serverName);
            if (null != server) {
                IOMWorkspace wsWrapper = (IOMWorkspace) server.getWorkspace(IPoolable.Priority.ReservedNoExecution);
                if (null != wsWrapper) {
                    wsWrapper.kill();
                    server.removeWorkspace(wsWrapper);
                }
            }
        }
    }
    
    /**
     * Hands a workspace borrowed through submissionConnectReserved back to the server's pool;
     * throws if the server name is unknown.
     */
    public void submissionDisconnectReserved(String serverName, IOMWorkspace wsWrapper, String uuid) throws Exception {

        RemoteSession remoteSession = getSession(uuid).getRemoteSession();
        DirectoryService ds = remoteSession.DirectoryService;
        Server server = ds.getServer(serverName);
        if (server == null) {
            throw new Exception(String.format("Server not found [%s]", serverName));
        }
        
        String id = wsWrapper.getName();
        
        server.returnWorkspace(wsWrapper);        
    }    
    

    /**
     * Takes a health-checked workspace at ReservedNoExecution priority and returns only the
     * underlying IWorkspace.
     */
    public IWorkspace getReservedWorkspace(String serverName, String uuid) throws Exception {
        IOMWorkspace ws = internalGetReserved(serverName, uuid, IPoolable.Priority.ReservedNoExecution, true);
        IWorkspace iws = ws.getIWorkspace();

        return iws;
    }
    
    /**
     * Returns the server's primary workspace without going through the reserved-priority path or
     * the health check.
     */
    public IOMWorkspace getWorkspaceWrapper(String serverName, String uuid) throws Exception {
        if (StringUtil.isNullOrEmpty(serverName)) {
            throw new IllegalArgumentException("serverName cannot be null");
        }
        
        RemoteSession remoteSession = getSession(uuid).getRemoteSession();
        DirectoryService ds = remoteSession.DirectoryService;

        Server server = ds.getServer(serverName);

        return (IOMWorkspace) server.getPrimaryWorkspace();
    }

    /**
     * Takes a health-checked workspace at ReservedBlocking priority; the caller owns it until
     * submissionDisconnectReserved returns it.
     */
    public IOMWorkspace submissionConnectReserved(String serverName, String uuid) throws Exception {

        // Note this is cleaned up in submissionDisconnectReserved()
        IOMWorkspace wsWrapper = internalGetReserved(serverName, uuid, IPoolable.Priority.ReservedBlocking, true);
  
        return wsWrapper;
    }

    /**
     * Both names must be non-empty, and getSession both validates and tickles the session. The
     * workspace is taken from the named server at the given priority and optionally
     * health-checked, and the session is initialized from it when it differs from the last one
     * initialized.
     */
    private IOMWorkspace internalGetReserved(String serverName, String uuid, IPoolable.Priority priority, boolean testWorkspace) throws Exception {
        if (StringUtil.isNullOrEmpty(serverName)) {
            throw new IllegalArgumentException("serverName cannot be null");
        }
        if (StringUtil.isNullOrEmpty(uuid)) {
            throw new IllegalArgumentException("uuid cannot be null");
        }
        RestSession restSession = getSession(uuid);
        RemoteSession remoteSession = restSession.getRemoteSession();
        DirectoryService ds = remoteSession.DirectoryService;

        Server server = ds.getServer(serverName);
        if (server == null) {
            throw new Exception(String.format("Server not found [%s]", serverName));
        }

        // Taken before the health check, so a workspace that fails the test has already been drawn
        // from the pool and is removed from it below.
        IOMWorkspace wsWrapper = (IOMWorkspace) server.getWorkspace(priority);        
        String key = String.format("%s:%s", serverName, uuid);
        IWorkspace ws = wsWrapper.getIWorkspace();
        
        // A failed health check discards that workspace and retries once with testing off, so the
        // retry cannot recurse again. If the retry throws, the error is logged and rethrown to
        // the caller.
        if (testWorkspace && !wsWrapper.test()) {
            try {
                removeWorkspace(serverName, uuid, wsWrapper);
                return internalGetReserved(serverName, uuid, priority, false);
            } catch (Exception e2) {
                logger.debug(e2.getMessage()); 
                throw e2;
            }
        }
        
        //Avoid repetitive initialization for the same reserved workspace.
        if (false == wsWrapper.getID().equals(restSession.getLastReservedInitialized())) {
            // The id is recorded before initialization, so if any step below throws, later calls
            // that get the same workspace skip initialization.
            restSession.setLastReservedInitialized(wsWrapper.getID());

            //Set session workspace paths to match whatever actual workspace we fall into.        
            try {
                RestSession session = getSession(uuid);

                session.setWebwork(wsWrapper.getWebWorkPath());
                session.setUserDirectory(wsWrapper.getUserDirectory());
                session.setStudioDataParentDirectory(wsWrapper.getStudioDataParentDirectory());
                session.setStudioDataName(wsWrapper.getStudioDataName());
                // Only sessions reporting version 9.4 or higher get the timezone option.
                if (session.getSasVersion() >= 9.4) {
                    if (!StringUtil.isNullOrEmpty(session.getTimeZone())) {
                        // Single quotes are doubled to keep the value inside the quoted SAS
                        // literal; a zone value a'b is submitted as options timezone='a''b';
                        ws.LanguageService().Submit("options timezone='" + session.getTimeZone().replace("'", "''") + "';\n");
                        ws.LanguageService().FlushLog(32767);
                    }
                }

                session.initFtpFilerefsFromAutoexec(wsWrapper);
            }
            catch (Exception e) {
                // Initialization errors are printed and swallowed, so the caller still receives
                // the workspace.
                e.printStackTrace();
            }
        }
        
        return wsWrapper;     
    }    
    
    /**
     * Returns the cached connection for "serverName:uuid" if it still answers; otherwise it draws
     * a new workspace from the server, caches it and initializes the session from it.
     */
    public IWorkspace getWorkSpace(String serverName, String uuid) throws Exception {
        if (StringUtil.isNullOrEmpty(serverName)) {
            throw new IllegalArgumentException("serverName cannot be null");
        }
        if (StringUtil.isNullOrEmpty(uuid)) {
            throw new IllegalArgumentException("uuid cannot be null");
        }
        
        RestSession session = getSession(uuid);
        
        String key = String.format("%s:%s", serverName, uuid); //server name + os pool identifier

		IWorkspace ws = m_workspaces.get(key);
		if (ws != null) {
			try {
				// Calling UniqueIdentifier serves as a liveness probe; if it throws, the cached
				// entry is dropped and a fresh workspace is acquired below.
				String uid = ws.UniqueIdentifier();
				logger.debug("Returning a cached workspace server connection for server:id  " + key);
				return ws;
			}
			catch(Exception e) { //pipe is broken, remove it, and read it from the pool.
				logger.debug("Cached workspace server connection failed test for server:id " + key);
				m_workspaces.remove(key);
			}
		}
         
		logger.debug("Acquiring a workspace server connection for session " + uuid);

        RemoteSession remoteSession = session.getRemoteSession();        
        DirectoryService ds = remoteSession.DirectoryService;

        Server server = ds.getServer(serverName);
        if (server == null) {
            throw new Exception(String.format("Server not found [%s]", serverName));
        }

        // Uses the server's default getWorkspace, with no priority and no health test, unlike the
        // reserved path.
        IOMWorkspace wsWrapper = (IOMWorkspace) server.getWorkspace();

        ws = wsWrapper.getIWorkspace();
		// Cached before the session is initialized, so the entry stays even if initialization
		// fails. A cache hit skips initialization, so it runs only when a connection is newly
		// acquired.
		m_workspaces.put(key, ws);
		
        //Set session workspace paths to match whatever actual workspace we fall into.        
        try {
            session.setWebwork(wsWrapper.getWebWorkPath());
            session.setUserDirectory(wsWrapper.getUserDirectory());
            session.setStudioDataParentDirectory(wsWrapper.getStudioDataParentDirectory());
            session.setStudioDataName(wsWrapper.getStudioDataName());
            
            if (session.getSasVersion() >= 9.4) {
                if (!StringUtil.isNullOrEmpty(session.getTimeZone())) {
                    ws.LanguageService().Submit("options timezone='" + session.getTimeZone().replace("'", "''") + "';\n");
                    ws.LanguageService().FlushLog(32767);
                }
            }
            
            session.initFtpFilerefsFromAutoexec(wsWrapper);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
		        	 
		return ws;
    }
    

    /**
     * The cached connection is closed first, and then closeAllPooledWorkspaces calls getSession,
     * which throws for an unknown uuid after that close has already happened.
     */
    public void closeWorkSpace(String serverName, String uuid) throws Exception {
        IWorkspace ws = m_workspaces.remove(String.format("%s:%s", serverName, uuid)); //server name + os pool identifier

		if (ws != null) {
			ws.Close();
		}
    	closeAllPooledWorkspaces(serverName, uuid);
    }
    
    public void setSubmission(String uuid, Submission submission)
    {
        m_submissions.put(uuid, submission);
    }
    
    /**
     * The user argument is not used; the cached entry is removed without being closed.
     */
    public void discardWorkSpace(String serverName, String user, String uuid) throws Exception {
    	m_workspaces.remove(String.format("%s:%s", serverName, uuid)); //server name + os pool identifier
    }

	/**
	 * Applies the same lazy context lookup as getSasMode, so the getter returns the bean even when
	 * no injection took place.
	 */
	public SasWorkspaceService getSasWorkspaceService() {
		if(sasWorkspaceService == null) {
    		ApplicationContext ctxt = SessionController.getApplicationContext();
    		sasWorkspaceService = (SasWorkspaceService) ctxt.getBean("sasWorkspaceService");
		}

		return sasWorkspaceService;
	}

	/**
	 * A service set here is used as is, and the context lookup is skipped.
	 */
	public void setSasWorkspaceService(SasWorkspaceService sasWorkspaceService) {
		this.sasWorkspaceService = sasWorkspaceService;
	}    

}
