/*
 * Manages the life of SAS sessions for client and server callers: it starts a SAS process and
 * stores a Session record for it, moves that record through the IDLE, ACTIVE, ENDING, ENDED and
 * BROKEN states, ends and releases it, and cleans up the sessions of the local cluster node. Most
 * public operations load the stored Session through the DAO and check that the caller owns it or
 * holds the manage-all privilege. Process work then goes to SASWorkspaceHelper and
 * SASSessionHelper, and log and listing file work goes to SessionWorkspaceHelper, with an event
 * sent before and after each end or release. State changes are written through
 * serverSessionService.updateSessionAsync in a separate transaction. Two concurrent maps hold
 * shared state: SAS session id to application session id, and SAS host name to a reusable remote
 * connection. afterPropertiesSet needs sessionConnectionProperties and the injected password
 * already set, because it builds the server connection info from them.
 */
package com.ralnoro.svcs.execution.session.impl;

import com.ralnoro.svcs.common.client.FileMetadata;
import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.common.client.RemoteServerConnectionException;
import com.ralnoro.svcs.content.workspace.client.Workspace;
import com.ralnoro.svcs.content.workspace.client.WorkspaceFile;
import com.ralnoro.svcs.content.workspace.client.WorkspaceFileViewerService;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceExistsException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemCopyException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemExistsException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemNotFoundException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceNotFoundException;
import com.ralnoro.svcs.content.workspace.server.WorkspaceLifecycleService;
import com.ralnoro.svcs.content.workspace.server.WorkspacePrivileges;
import com.ralnoro.svcs.context.server.Context;
import com.ralnoro.svcs.context.server.ContextHolder;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventSender;
import com.ralnoro.svcs.execution.client.ExecutionException;
import com.ralnoro.svcs.execution.client.InvalidSasSessionException;
import com.ralnoro.svcs.execution.client.event.ExecuteEvent;
import com.ralnoro.svcs.execution.client.event.ExecuteSessionEvent.ExecuteSessionCleanupEvent;
import com.ralnoro.svcs.execution.client.event.ExecuteSessionEvent.ExecuteSessionEndEvent;
import com.ralnoro.svcs.execution.client.event.ExecuteSessionEvent.ExecuteSessionEndingEvent;
import com.ralnoro.svcs.execution.client.event.ExecuteSessionEvent.ExecuteSessionReleaseEvent;
import com.ralnoro.svcs.execution.client.event.ExecuteSessionEvent.ExecuteSessionReleasingEvent;
import com.ralnoro.svcs.execution.server.SASSession;
import com.ralnoro.svcs.execution.server.SASSessionHelper;
import com.ralnoro.svcs.execution.server.SASWorkspaceHelper;
import com.ralnoro.svcs.execution.session.client.ConnectionException;
import com.ralnoro.svcs.execution.session.client.Session;
import com.ralnoro.svcs.execution.session.client.Session.SessionState;
import com.ralnoro.svcs.execution.session.client.Session.SessionType;
import com.ralnoro.svcs.execution.session.client.SessionException;
import com.ralnoro.svcs.execution.session.client.SessionFileViewerService;
import com.ralnoro.svcs.execution.session.client.SessionPrivileges;
import com.ralnoro.svcs.execution.session.client.SessionService;
import com.ralnoro.svcs.execution.session.impl.dao.SessionDao;
import com.ralnoro.svcs.execution.session.remoting.RemoteHelper;
import com.ralnoro.svcs.execution.session.remoting.ServerRemoteConnection;
import com.ralnoro.svcs.execution.session.server.ServerSessionService;
import com.ralnoro.svcs.execution.session.server.SessionCleanupService;
import com.ralnoro.svcs.execution.session.server.SessionWorkspaceHelper;
import com.ralnoro.svcs.security.authentication.client.ClientSecurityContext;
import com.ralnoro.svcs.security.authentication.client.exception.AuthenticationException;
import com.ralnoro.svcs.security.authentication.impl.ServerSecurityContext;
import com.ralnoro.svcs.security.authentication.server.RunAsContext;
import com.ralnoro.svcs.security.authentication.server.RunAsManager;
import com.ralnoro.svcs.security.authorization.client.exception.AccessDeniedException;
import com.ralnoro.svcs.security.authorization.client.exception.PrivilegeRequiredAccessDeniedException;
import com.ralnoro.svcs.security.authorization.server.AccessDecisionManager;
import com.ralnoro.svcs.security.session.server.ApplicationSession;
import com.ralnoro.svcs.security.session.server.ApplicationSessionContext;
import com.ralnoro.svcs.security.session.server.ApplicationSessionContextHolder;
import com.ralnoro.svcs.security.user.client.UserResourceService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.exception.ConstraintViolationException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.MessageSource;
import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.core.task.AsyncTaskExecutor;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * This class provides session services for client application.
 * This includes starting, ending and releasing SAS sessions, cleaning up sessions,
 * and getting the log and listing of a particular session.
 *
 */
public class SASSessionServiceImpl implements InitializingBean, SessionService, SessionFileViewerService,
		SessionCleanupService, ServerSessionService {

	/** logger */
	private static final Log logger = LogFactory.getLog(SASSessionServiceImpl.class);

	/**
	 * Receives the ending, end, releasing, release and cleanup events that bracket each step of a
	 * session's life.
	 */
	private EventSender eventSender;

	/**
	 * Built in the constructor rather than injected; it starts SAS processes, submits code to
	 * them, reads log and listing text and releases processes.
	 */
	private final SASWorkspaceHelper sasWorkspaceHelper;

	/**
	 * Holds the live SASSession for each Session through saveSASSession, getSASSession and
	 * removeSASSession. It also decides whether a session runs on this node and forwards end and
	 * release requests to other nodes.
	 */
	private SASSessionHelper sasSessionHelper;
	
	/**
	 * Stores Session records, and finds them by identifier, user, state, cluster id and the
	 * highest client id per user.
	 */
	private SessionDao sessionDao = null;

	/**
	 * Read in setupSAS for the sassession.manager.* keys and the sassession.server.remoting.*
	 * keys.
	 */
	private Properties sessionConnectionProperties;

	/**
	 * Built by setupSAS during afterPropertiesSet and passed to createSASSession for every new
	 * session, so it is null until that callback has run.
	 */
	private SASServerConnectionInfo sasServerConnectionInfo;

	/**
	 * Maps a SAS host name to its ServerRemoteConnection. getServerRemoteConnection fills it
	 * lazily, and SASWorkDirCleaner tasks read it from executor threads, which is why it is a
	 * concurrent map.
	 */
	private final Map<String, ServerRemoteConnection> sasConnections;

	private SessionWorkspaceHelper sessionWorkspaceHelper;

	/**
	 * Maps an interactive SAS session identifier to the application session identifier that
	 * started it. startSessionWithWorkspace adds entries, doReleaseSession removes them, and
	 * releaseInteractiveSASSessionsOfSession scans them when an application session closes.
	 */
	private final Map<String, String> clientSessionInfo;
	
	/**
	 * Supplies the caller's own workspace in startSession.
	 */
	private UserResourceService userResourceService;
	
	/**
	 * Creates the transient workspace that BATCH_PUBLISHED sessions run in.
	 */
	private WorkspaceLifecycleService workspaceLifecycleService;

	/**
	 * Reads line ranges, line counts, metadata and search results from log and listing files.
	 */
	private WorkspaceFileViewerService workspaceFileViewerService;
	
	/**
	 * Answers the submit and manage-all privilege checks that guard every cross-user operation
	 * here.
	 */
	private AccessDecisionManager accessDecisionManager;
	
	/**
	 * When false, getLog refuses another user's log even to manage-all holders; the default true
	 * lets them read it under the owner's identity. The listing flag below works the same way for
	 * getListing.
	 */
	private boolean enableLogForPrivilegedUser = true;
	private boolean enableListingForPrivilegedUser = true;
	
	/**
	 * Builds the run-as contexts used to read files as a session's owner, or with workspace
	 * super-user authority.
	 */
	private RunAsManager runAsManager;
	
	/**
	 * setupSAS passes this value as the workspace server password inside sasServerConnectionInfo.
	 */
	private String trustedPassword;

	/* SAS Connection credentials */
	private String sasUserName;
	/**
	 * This value and sasUserName come from the sassession.server.remoting.* properties in
	 * setupSAS. They are copied into each ServerRemoteConnection that getServerRemoteConnection
	 * creates.
	 */
	private String sasPassword;
	
	/**
	 * Passed to sasWorkspaceHelper.release, so closing a SAS process can run off the calling
	 * thread.
	 */
	private AsyncTaskExecutor asyncSessionCloseExecutor;
	
	/**
	 * Runs the SASWorkDirCleaner tasks that remove SAS work directories after a session ends or
	 * breaks.
	 */
	private AsyncTaskExecutor asyncSASCleanExecutor;
	
	/**
	 * Wraps the injected MessageSource for the localized texts used in access and not-found
	 * exceptions.
	 */
	private MessageSourceAccessor messageSource;
	
	/**
	 * Taken from the privilege enum when the object is built; it is the first name listed in the
	 * create-session denial message.
	 */
	private final String localizedSubmitSASSessionPrivilegeName = SessionPrivileges.PRIVILEGE_SUBMIT_SESSION.getName();
	
	/**
	 * Starts as the enum's name, and setMessageSource replaces it with a value from the message
	 * bundle.
	 */
	private String localizedManageAllSessionsPrivilegeName =  SessionPrivileges.PRIVILEGE_MANAGE_ALL_SESSIONS.getName();

	/**
	 * Message arguments for startSession's denial text; they stay null until setMessageSource has
	 * run.
	 */
	private String[] privilegesForCreateSession = null;
	
	/**
	 * Message arguments shared by every manage-all denial message.
	 */
	private String[] privilegesManageAll = null;
	
	/**
	 * Kept in raw form because checkPrivilege in doVerifySessionForWorkspaceActivity takes a
	 * MessageSource, not the accessor.
	 */
	private MessageSource internalMessageSource;
	
	/**
	 * Every state write goes through this injected reference. A Spring transactional proxy only
	 * applies settings such as updateSessionAsync's REQUIRES_NEW to calls that pass through it,
	 * and a direct call on this would not.
	 */
	private ServerSessionService serverSessionService;
	
	/**
	 * Sets up only the helper and the two concurrent maps; every other collaborator arrives
	 * through a setter.
	 */
	public SASSessionServiceImpl() {
		this.sasWorkspaceHelper = new SASWorkspaceHelper();
		this.clientSessionInfo = new ConcurrentHashMap<String, String>();
		this.sasConnections = new ConcurrentHashMap<String, ServerRemoteConnection>();
	}
	
	/**
	 * Injects MessageSource and initializes privileges.
	 * 
	 * @param messageSource
	 */
	@Required
	public void setMessageSource(MessageSource messageSource) {
		// The raw source is kept for checkPrivilege, and the accessor is used for every getMessage
		// lookup in this class.
		this.internalMessageSource = messageSource;
		this.messageSource = new MessageSourceAccessor(messageSource);
		
		this.localizedManageAllSessionsPrivilegeName = this.messageSource.getMessage("PRIVILEGE_CREATE_SAS_SESSION.name");
		this.localizedManageAllSessionsPrivilegeName = this.messageSource.getMessage("PRIVILEGE_MANAGE_ALL_SAS_SESSIONS.name");

		// The create-session message lists both privilege names, because startSession accepts
		// either one.
		String[] privsAll = {this.localizedSubmitSASSessionPrivilegeName, this.localizedManageAllSessionsPrivilegeName};
		privilegesForCreateSession = privsAll;
		
		// The arrays are built only here, so message arguments reflect whatever names the fields
		// hold once this setter has run.
		String[] privsManageAll = { this.localizedManageAllSessionsPrivilegeName };
		privilegesManageAll = privsManageAll;
	}
	
	/**
	 * Injects a trusted password for starting a SAS Session
	 * @param trustedPassword
	 */
	@Required
	public void setTrustedPassword(String trustedPassword) {
		this.trustedPassword = trustedPassword;
	}
	
	@Required
	public void setRunAsManager(RunAsManager runAsManager) {
		this.runAsManager = runAsManager;
	}
	
	@Required
	public void setServerSessionService(ServerSessionService serverSessionService) {
		this.serverSessionService = serverSessionService;
	}
	
	/**
	 * Set property to enable/disable privileged users getting the log of other users' sessions
	 * @param enableLogForPrivilegedUser True if privileged users may get other users' session log
	 */
	public void setEnableLogForPrivilegedUser(boolean enableLogForPrivilegedUser) {
		this.enableLogForPrivilegedUser = enableLogForPrivilegedUser;
	}
	
	/**
	 * Set property to enable/disable privileged users getting the listing of other users' sessions
	 * @param enableListingForPrivilegedUser True if privileged users may get other users' session listing
	 */
	public void setEnableListingForPrivilegedUser(boolean enableListingForPrivilegedUser) {
		this.enableListingForPrivilegedUser = enableListingForPrivilegedUser;
	}

	/**
	 * @param workspaceFileViewerService the workspaceFileViewerService to set
	 */
	@Required
	public void setWorkspaceFileViewerService(
			WorkspaceFileViewerService workspaceFileViewerService) {
		this.workspaceFileViewerService = workspaceFileViewerService;
	}
	
	/**
	 * @param userResourceService the userResourceService to set
	 */
	@Required
	public void setUserResourceService(UserResourceService userResourceService) {
		this.userResourceService = userResourceService;
	}

	/**
	 * @param accessDecisionManager the accessDecisionManager to set
	 */
	@Required
	public void setAccessDecisionManager(AccessDecisionManager accessDecisionManager) {
		this.accessDecisionManager = accessDecisionManager;
	}
	
	/**
	 * @param workspaceLifecycleService the workspaceLifecycleService to set
	 */
	@Required
	public void setWorkspaceLifecycleService(
			WorkspaceLifecycleService workspaceLifecycleService) {
		this.workspaceLifecycleService = workspaceLifecycleService;
	}
	
	@Required
	public void setSessionWorkspaceHelper(
			SessionWorkspaceHelper sessionWorkspaceHelper) {
		this.sessionWorkspaceHelper = sessionWorkspaceHelper;
	}
	
	@Required
	public void setSasSessionHelper(SASSessionHelper sasSessionHelper) {
		this.sasSessionHelper = sasSessionHelper;
	}

	/**
	 * Injects session dao.
	 * @param sessionDao SessionDao for retrieving/storing session information
	 */
	@Required
	public void setSessionDao(SessionDao sessionDao) {
		this.sessionDao = sessionDao;
	}

	/**
	 * Sets Object for use with sending events.
	 * @param eventSender Object for use with sending events  
	 */
	@Required
	public void setEventSender(EventSender eventSender) {
		this.eventSender = eventSender;
	}

	@Required
	public void setSessionConnectionProperties(
			Properties sessionConnectionProperties) {
		this.sessionConnectionProperties = sessionConnectionProperties;
	}
	
	@Required
	public void setAsyncSessionCloseExecutor(AsyncTaskExecutor asyncSessionCloseExecutor) {
		this.asyncSessionCloseExecutor = asyncSessionCloseExecutor;
	}
	
	@Required
	public void setAsyncSASCleanExecutor(AsyncTaskExecutor asyncSASCleanExecutor) {
		this.asyncSASCleanExecutor = asyncSASCleanExecutor;
	}

	/**
	 * Spring calls this after the setters. setupSAS dereferences sessionConnectionProperties and
	 * reads the injected password, so both must be set by then.
	 */
	public void afterPropertiesSet() {
		setupSAS();
	}

	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.execution.session.client.SessionService#endSession(com.ralnoro.svcs.execution.session.client.Session)
	 */
	@Override
	@Transactional(noRollbackFor=RemoteServerConnectionException.class)
	public Session endSession(Session sessionToEnd) throws IOException, ObjectNotFoundException {
		// A null argument fails at once with IllegalArgumentException from Spring's Assert.
		Assert.notNull(sessionToEnd, "Session cannot be null");
		Session session = null;
		String currentUserId = ClientSecurityContext.getCurrentUserId();
		
		// getSession already throws AccessDeniedException for another user's session when the
		// caller lacks manage-all. An unknown identifier gives null, and this method then returns
		// null instead of throwing.
		session = getSession(sessionToEnd.getIdentifier());
		if (session != null) {
			// Users can only end their own session unless they have privileges
			if (!session.getUserId().equals(currentUserId) &&
					!this.accessDecisionManager.hasPrivilege(SessionPrivileges.PRIVILEGE_MANAGE_ALL_SESSIONS)) {
				AccessDeniedException ade = new AccessDeniedException(
						this.messageSource.getMessage("SessionService.accessDeniedEndSession.msg"));
				throw ade;
			}
			// The ending logic checks no ownership itself, which is why the check above must come
			// first.
			session = doEndSession(session);
		}
		return session;
	}
	
	/**
	 * Ends a session with no ownership check, so callers must authorize first. Sessions in a state
	 * other than IDLE, ACTIVE or PAUSED come back unchanged. A session on this node is marked
	 * ENDING, its SAS process is released, its work directory removal is queued, and the record is
	 * stored as ENDED. A session on another node is sent to that node and then read back from the
	 * DAO, so the caller gets the state that node wrote.
	 */
	private Session doEndSession(Session sessionToEnd) throws IOException, ObjectNotFoundException {
		Session session = sessionToEnd;

		logger.info("Ending SAS session, identifier=" + session.getIdentifier() + ", pid=" + session.getSasPid());

		SessionState state = session.getState();
		logger.debug("Session state in end session=" + session.getState().name());
		if (state.equals(SessionState.IDLE) ||
				state.equals(SessionState.ACTIVE) ||
				state.equals(SessionState.PAUSED)) {
			// Only the node that holds the live SASSession can release the process, which is why a
			// session on another node takes the remote branch.
			if (sasSessionHelper.isLocalSession(session)) {
				if (session.getState() != SessionState.ENDED &&
						session.getState() != SessionState.BROKEN) {
					// updateSessionState writes ENDING in its own transaction. Its returned copy
					// is not kept, but the session object itself was changed, so the later steps
					// see ENDING.
					if (session.getState() != SessionState.ENDING) {
						logger.debug("Setting session state to ENDING for pid=" + session.getSasPid() + ", current state=" + session.getState());
						updateSessionState(session, SessionState.ENDING);
					}
					
					// The ending event is sent before the SAS process is released; the end event
					// follows only after ENDED is set.
					Event esEvent = new ExecuteSessionEndingEvent(session);

					eventSender.send(esEvent);

					try {
						// If the cached process is already gone, InvalidSasSessionException is
						// logged at debug level and ending carries on as normal.
						SASSession sas = sasSessionHelper.getSASSession(session);
						sasWorkspaceHelper.release(sas, this.sasSessionHelper,  this.asyncSessionCloseExecutor);
					} catch (InvalidSasSessionException sse) {
						logger.debug("SAS Session has already been terminated, identifier=" + session.getIdentifier());
					} finally {
						// Because this runs in finally, the work directory removal is queued
						// whether or not the release succeeded. It runs on another thread and can
						// still be running after this method returns.
						asyncSASCleanExecutor.execute(new SASWorkDirCleaner(session));
					}
					
					// Update DateEnded in session object
					session.setDateEnded(new Date());
					
					// The end date and ENDED state are set on the object first and then written in
					// a new transaction.
					session.setState(SessionState.ENDED);
					
					try {
						// On success the DAO's returned copy replaces the object. On failure the
						// error is logged at debug level and the local ENDED object is still
						// returned and sent in the end event.
						session = serverSessionService.updateSessionAsync(session);
						logger.debug("Setting session state to ENDED for pid=" + session.getSasPid() + ", state=" + session.getState());
					} catch (Exception e) {
						logger.debug(e.getMessage());
					}
					
					esEvent = new ExecuteSessionEndEvent(session);
					eventSender.send(esEvent);

				}
			} else {
				// The owning node ends the session, and reading the record back here returns what
				// that node stored. If the node cannot be reached, cleanUpSession kills the
				// process through RemoteHelper and marks a batch session BROKEN or releases an
				// interactive one; the object passed in is then returned as it was.
				try {
					sasSessionHelper.remoteExecuteEndSession(session);
					session = doGetSession(session.getIdentifier());
				} catch (RemoteServerConnectionException re) {
					// Cleanup local database on remote node exception
					cleanUpSession(session);
				}
			}
		}
		return session;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.execution.session.client.SessionService#endSessions(java.util.List)
	 */
	@Transactional(noRollbackFor=RemoteServerConnectionException.class)
	public List<Session> endSessions(List<Session> sessions) throws IOException, ObjectNotFoundException {
		// A null list fails with IllegalArgumentException.
		Assert.notNull(sessions);

		List<Session> rval = new ArrayList<Session>(0);
		// Each session goes through endSession, so each one is access-checked on its own. The
		// first exception stops the loop, and an unknown identifier adds a null entry to the
		// result.
		for (Session s : sessions) {
			Session endedSession = endSession(s);
			rval.add(endedSession);
		}
		return rval;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.execution.session.client.SessionService#getAllSessions()
	 */
	@Transactional
	public List<Session> getAllSessions() throws IOException, ObjectNotFoundException {
		// Only users with privilege(s) can get sessions other than his/her own.
		if (!this.accessDecisionManager.hasPrivilege(SessionPrivileges.PRIVILEGE_MANAGE_ALL_SESSIONS)) {
			// The check runs before any query, so a caller without manage-all gets an exception
			// rather than an empty list.
			PrivilegeRequiredAccessDeniedException pde =
				new PrivilegeRequiredAccessDeniedException(
						SessionPrivileges.PRIVILEGE_MANAGE_ALL_SESSIONS,
						this.messageSource.getMessage("SessionService.privilegeRequiredGetAllSessions.msg", this.privilegesManageAll));
			throw pde;
		}
		// The empty list built here is replaced at once by findAll's result.
		List<Session> userSessions = new ArrayList<Session>();
		userSessions = this.sessionDao.findAll();
		
		return userSessions;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.execution.session.client.SessionService#getCurrentUserSessions()
	 */
	@Transactional
	public List<Session> getCurrentUserSessions() throws IOException, ObjectNotFoundException {
		// Needs no privilege check, because the query is filtered by the caller's own user id.
		List<Session> userSessions = this.sessionDao.findByUser(ClientSecurityContext.getCurrentUserId());
		
		return userSessions;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.execution.session.client.SessionService#updateSession(com.ralnoro.svcs.execution.session.client.Session)
	 */
	@Override
	@Transactional
	public Session updateSession(Session session) throws ObjectNotFoundException, ObjectExistsException {
		// getSession already refuses other users' sessions to callers without manage-all. An
		// unknown identifier makes this method return null without writing anything.
		Session sessionToUpdate = getSession(session.getIdentifier());
		if (sessionToUpdate != null) {
			String currentUserId = ClientSecurityContext.getCurrentUserId();
			// Users can only update their own session unless they have privileges
			if (!sessionToUpdate.getUserId().equals(currentUserId) &&
					!this.accessDecisionManager.hasPrivilege(SessionPrivileges.PRIVILEGE_MANAGE_ALL_SESSIONS)) {
				AccessDeniedException ade =
					new AccessDeniedException(this.messageSource.getMessage("SessionService.accessDeniedUpdateSession.msg"));
				throw ade;
			}
			// Only submission name can be updated.
			sessionToUpdate.setSubmissionName(session.getSubmissionName());
	
			// Only the submission name from the argument is copied onto the stored record, and
			// every other field the caller sent is ignored. The DAO's updated copy is returned.
			sessionToUpdate = (Session) this.sessionDao.update(sessionToUpdate);
		}

		return sessionToUpdate;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.execution.session.client.SessionService#getSessionsByUser(java.lang.String)
	 */
	@Transactional
	public List<Session> getSessionsByUser(String userId) throws IOException, ObjectNotFoundException {
		// Asking for another user's sessions without manage-all returns this empty list rather
		// than throwing. A null userId throws NullPointerException at the equals call below.
		List<Session> userSessions = new ArrayList<Session>(0);
		String currentUserId = ClientSecurityContext.getCurrentUserId();
		if (userId.equals(currentUserId)) {
			userSessions = getCurrentUserSessions();
		} else {
			if (this.accessDecisionManager.hasPrivilege(SessionPrivileges.PRIVILEGE_MANAGE_ALL_SESSIONS)) {
				userSessions = this.sessionDao.findByUser(userId);
			}
		}
		return userSessions;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.execution.session.client.SessionService#getSession(java.lang.String)
	 */
	@Override
	@Transactional(readOnly=true)
	public Session getSession(String identifier) {
		// Does a plain DAO lookup first. An unknown identifier returns null, and a session owned
		// by someone else throws AccessDeniedException unless the caller holds manage-all.
		Session ret = doGetSession(identifier);
		if (ret != null) {
			String currentUserId = ClientSecurityContext.getCurrentUserId();
			// Users can only get their own session unless they have privileges
			if (!ret.getUserId().equals(currentUserId) &&
					!this.accessDecisionManager.hasPrivilege(SessionPrivileges.PRIVILEGE_MANAGE_ALL_SESSIONS)) {
				AccessDeniedException ade =
					new AccessDeniedException(this.messageSource.getMessage("SessionService.accessDeniedGetSession.msg"));
				throw ade;
			}
		}
		return ret;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.execution.session.client.SessionService#releaseAllEndedSessions()
	 */
	@Transactional(noRollbackFor={RemoteServerConnectionException.class, WorkspaceNotFoundException.class})
	public void releaseAllEndedSessions() throws SessionException, ObjectNotFoundException {
		// Only users with privilege(s) can release all sessions.
		if (!this.accessDecisionManager.hasPrivilege(SessionPrivileges.PRIVILEGE_MANAGE_ALL_SESSIONS)) {
			PrivilegeRequiredAccessDeniedException pde =
				new PrivilegeRequiredAccessDeniedException(
						SessionPrivileges.PRIVILEGE_MANAGE_ALL_SESSIONS,
						this.messageSource.getMessage("SessionService.privilegeRequiredReleaseAllEndedSessions.msg", this.privilegesManageAll));
			throw pde;
		}
		
		// Picks ENDED and BROKEN sessions of every user. Because RemoteServerConnectionException
		// and WorkspaceNotFoundException do not roll back, releases done before such an exception
		// stay committed.
		List<Session> sessionsToRelease = sessionDao.findByStates(SessionState.ENDED, SessionState.BROKEN);
		
		for (Session session: sessionsToRelease) {
			// releaseSession reads each record again, so a session deleted meanwhile is skipped
			// without error.
			releaseSession(session);
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.execution.session.client.SessionService#releaseCurrentUsersEndedSessions()
	 */
	@Transactional(noRollbackFor={RemoteServerConnectionException.class, WorkspaceNotFoundException.class})
	public void releaseCurrentUsersEndedSessions() throws SessionException, ObjectNotFoundException {
		// Only ENDED sessions of the caller are selected here; BROKEN ones stay, whereas
		// releaseAllEndedSessions also picks BROKEN.
		List<Session> userSessions = this.sessionDao.findByUserAndState(ClientSecurityContext.getCurrentUserId(), SessionState.ENDED);
		for (Session session: userSessions) {
			releaseSession(session);
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.execution.session.client.SessionService#releaseEndedSession(com.ralnoro.svcs.execution.session.client.Session)
	 */
	@Override
	@Transactional(noRollbackFor={RemoteServerConnectionException.class, WorkspaceNotFoundException.class})
	public void releaseEndedSession(Session sessionToRelease) throws SessionException, ObjectNotFoundException {
		Assert.notNull(sessionToRelease);
		
		String identifier = sessionToRelease.getIdentifier();
		// getSession enforces ownership and returns null for an unknown identifier; in that case
		// nothing happens and no exception is thrown.
		Session session = getSession(identifier);
		
		String currentUserId = ClientSecurityContext.getCurrentUserId();
		if (session != null) {
			// Users can only release their own session unless they have privileges
			if (!session.getUserId().equals(currentUserId) &&
					!this.accessDecisionManager.hasPrivilege(SessionPrivileges.PRIVILEGE_MANAGE_ALL_SESSIONS)) {
				AccessDeniedException ade = 
					new AccessDeniedException(this.messageSource.getMessage("SessionService.accessDeniedReleaseSession.msg"));
				throw ade;
			}
			logger.debug("Attempting to release session with id = " + identifier);
			SessionState state = session.getState();
			// Release deletes the record and its workspace container, so only ENDED or BROKEN
			// sessions are accepted. For example, an ACTIVE session raises SessionException and
			// nothing is deleted.
			if (!state.equals(SessionState.ENDED) && !state.equals(SessionState.BROKEN)) {
				throw new SessionException(this.messageSource.getMessage("SessionService.releaseSessionFailedNotEnded.msg"));
			}
			releaseSession(session);
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.execution.session.client.SessionService#releaseEndedSessions(java.util.List)
	 */
	@Transactional(noRollbackFor={RemoteServerConnectionException.class, WorkspaceNotFoundException.class})
	public void releaseEndedSessions(List<Session> sessions) throws SessionException, ObjectNotFoundException {
		// Each session goes through releaseEndedSession and is checked for ownership and state on
		// its own; the first failure stops the loop.
		Assert.notNull(sessions);
		for (Session s: sessions) {
			releaseEndedSession(s);
		}
	}

	/**
	 * Release a session that is ended.
	 * 
	 * @param session The session to release
	 * @throws SessionException Error releasing SAS session
	 * @throws ObjectNotFoundException Object not found
	 */
	private void releaseSession(Session session) throws SessionException, ObjectNotFoundException {
		String sessionId = session.getIdentifier();
		logger.info("Releasing SAS session, identifier=" + sessionId);

		// The record is read again by identifier, and if it is already gone nothing is done.
		Session sessionToRelease = doGetSession(sessionId);
		if (sessionToRelease != null) {
			// Only an interactive session on another node is sent to that node. Batch sessions and
			// sessions on this node are released here.
			if (sessionToRelease.getType() == SessionType.INTERACTIVE && !sasSessionHelper.isLocalSession(session)) {
				try {
					// Interactive sessions running on remote nodes are released by the remote node
					sasSessionHelper.remoteExecuteReleaseEndedSession(session);
				} catch (RemoteServerConnectionException re) {
					// Cleanup local database on remote execute release exception
					logger.warn("Failed to send request to remote node to release session, performing the release on current node, Message=" + re.getMessage());
					// If the remote node cannot be reached, the release is done on this node so
					// the record does not remain.
					doReleaseSession(session);
				}
			} else {
				doReleaseSession(sessionToRelease);
			}
		}
	}
	
	/**
	 * The releasing event goes first. Then the session's workspace container is removed, the row
	 * deleted and the interactive mapping dropped, and the release event is sent last. If
	 * container cleanup or the delete throws, the later steps are skipped and the release event is
	 * not sent.
	 */
	private void doReleaseSession(Session sessionToRelease) throws ObjectNotFoundException {
		Event esEvent = new ExecuteSessionReleasingEvent(sessionToRelease);
		eventSender.send(esEvent);

		sessionWorkspaceHelper.cleanupSessionWorkspaceContainer(sessionToRelease);
		sessionDao.delete(sessionToRelease);
		
		if (sessionToRelease.getType() == SessionType.INTERACTIVE) {
			this.clientSessionInfo.remove(sessionToRelease.getIdentifier());
		}
	
		esEvent = new ExecuteSessionReleaseEvent(sessionToRelease);
		eventSender.send(esEvent);
	}

	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.execution.session.client.SessionService#startSession(java.lang.String, com.ralnoro.svcs.execution.session.client.Session.SessionType)
	 */
	@Override
	@Transactional(noRollbackFor=AccessDeniedException.class)
	public Session startSession(String applicationId, SessionType type)
			throws WorkspaceExistsException, ConnectionException, WorkspaceItemNotFoundException, 
			ObjectExistsException, WorkspaceItemExistsException, ObjectNotFoundException {
		
		// Check privilege to create session.
		if (!this.accessDecisionManager.hasPrivilege(SessionPrivileges.PRIVILEGE_SUBMIT_SESSION) &&
				!this.accessDecisionManager.hasPrivilege(SessionPrivileges.PRIVILEGE_MANAGE_ALL_SESSIONS)) {
			// Either the submit or the manage-all privilege is enough to start a session. The
			// thrown exception names manage-all, and its message lists both localized names.
			PrivilegeRequiredAccessDeniedException pde =
				new PrivilegeRequiredAccessDeniedException(SessionPrivileges.PRIVILEGE_MANAGE_ALL_SESSIONS,
						this.messageSource.getMessage("SessionService.privilegesRequiredCreateSession.msg", this.privilegesForCreateSession));
			throw pde;
		}
		
		// By default the new session uses the caller's own workspace.
		Workspace workspace = userResourceService.getCurrentUserWorkspace();
		
		if (type.equals(SessionType.BATCH_PUBLISHED)) {
			// For BATCH_PUBLISHED sessions, a separate transient workspace named after the application id is created
			String description = "Transient workspace for published run of Job-" + applicationId;
			// A BATCH_PUBLISHED session instead gets a new transient workspace. It is named by
			// applicationId, owned by the server-side current user, and its description includes
			// applicationId.
			workspace = this.workspaceLifecycleService.createTransientWorkspace(applicationId, ServerSecurityContext.getCurrentUserId(), description);
		}
		
		return startSessionWithWorkspace(workspace, applicationId, type);
	}
	
	/**
	 * Starts a SAS process, then creates and stores a Session for it, prepares its temp-file
	 * container, and runs the startup code, whose log and listing become the session's first
	 * files. If createSASSession returns null, nothing else happens and null is returned, so
	 * callers must handle a null session. If the process dies during startup, the stored session
	 * comes back BROKEN rather than as an exception.
	 */
	private Session startSessionWithWorkspace(Workspace workspace, String applicationId, SessionType type)
		throws WorkspaceItemExistsException, ConnectionException, WorkspaceItemNotFoundException,
		ObjectExistsException {
		
		logger.debug("Creating SAS session, type=" + type + ", time=" + new Date());
		
		String userId = ClientSecurityContext.getCurrentUserId();
		
		Session rval = null;
		// The SAS process is started with the connection info that setupSAS built and the caller's
		// user id.
		SASSession sas = sasWorkspaceHelper.createSASSession(this.sasServerConnectionInfo, userId);
		if (sas != null) {
			Session session = new Session();
			// Example: a user whose highest stored client id is 2 gets 3, and a user with no
			// sessions gets 1.
			session.setClientId(getClientIdForUser(userId));	// Get next available client id for user storage location
			session.setApplicationId(applicationId);
			// A random UUID is the session identifier that every other method uses to look the
			// record up.
			session.setIdentifier(UUID.randomUUID().toString());
			session.setType(type);
			session.setState(SessionState.IDLE);
			session.setUserId(userId);
			session.setDateStarted(new Date());
			// The cluster id ties the record to this node; cleanUp selects sessions by it.
			session.setClusterId(ContextHolder.getContext().getIdentifier());
			session.setOsUserId(sas.getOsUserId());
			session.setSasHostName(sas.getSasHostName());
			session.setSasPid(sas.getPid());
			session.setSasWorkDir(sas.getWorkDir());
			// The workspace chosen in startSession, either the user's own or a transient one, is
			// recorded so later file operations can find it.
			session.setWorkspaceIdentifier(workspace.getIdentifier());
			
			// Cache persistence - allows getSASSession to work
			this.sasSessionHelper.saveSASSession(session, sas);

			// Persist the session in database
			// If client id is already in use, try and get a new client id and retry once.
			try {
				// Both the Hibernate and the Spring violation types lead to the same single retry
				// with a freshly computed client id. If the retry fails too, its exception
				// propagates.
				rval = (Session) sessionDao.create(session);
			} catch (org.hibernate.exception.ConstraintViolationException ce) {
				session.setClientId(getClientIdForUser(userId));	// Get next available client id for user storage location
				rval = (Session) sessionDao.create(session);
			} catch (DataIntegrityViolationException ie) {
				session.setClientId(getClientIdForUser(userId));	// Get next available client id for user storage location
				rval = (Session) sessionDao.create(session);
			} catch (ObjectExistsException oe) {
				// Remove the cache entry and release the sas work space that failed to be persisted
				sasWorkspaceHelper.release(sas, sasSessionHelper, asyncSessionCloseExecutor);
				sasSessionHelper.removeSASSession(session);
				
				throw oe;
			}
			
			// Mark interactive session in list for later clean up
			if (session.getType() == SessionType.INTERACTIVE) {
				// A mapping is recorded only when there is an application session context that has
				// a session. Otherwise releaseInteractiveSASSessionsOfSession will never pick up
				// this SAS session.
				ApplicationSessionContext context = ApplicationSessionContextHolder.getContext();
				if (context != null) {
					ApplicationSession applicationSession = context.getSession();
					if (applicationSession != null) {
						logger.debug("Adding to clientSessionInfo : client sesion"
								+ applicationSession.getIdentifier() + " sasSession=" + session.getIdentifier());
						this.clientSessionInfo.put(session.getIdentifier(), applicationSession.getIdentifier());
					} else {
						logger.error("SessionContextHolder.getContext().getSession returned NULL");
					}
				}
			}
			
			// The temp-file container is created before the startup code runs and before the log
			// and listing files are written below.
			this.sessionWorkspaceHelper.createWorkspaceContainerForTempSessionFiles(workspace, rval);
			
			try {
				// submit code to set user depot for temp files
				String code = getSessionInitializeCode(workspace, userId);
				// The code runs synchronously, so the log and listing read next already hold its
				// output.
				this.sasWorkspaceHelper.submitCodeSynchronous(sas, code);

				// The log and listing text from startup are saved as the session's first log and
				// listing files.
				String log = sasWorkspaceHelper.getLogAsString(sas, 10000);
				this.sessionWorkspaceHelper.createLogFile(session, log);
				
				String lst = this.sasWorkspaceHelper.getListingAsString(sas, 10000);
				this.sessionWorkspaceHelper.createLstFile(session, lst);
			} catch (ExecutionException e) {
				logger.error("Unable to set the user workspace for session of user" + userId);
			} catch (IOException e) {
				logger.error("Unable to write to the session log/listing for user" + userId);
			} catch (InvalidSasSessionException re) {
				// If the process died during setup, the record is marked BROKEN and read back, and
				// the caller gets it instead of an exception. Execution and I/O failures above are
				// only logged, and the IDLE session is still returned.
				this.updateSessionState(session, SessionState.BROKEN);
				rval = doGetSession(session.getIdentifier());
			}
		}

		// Only a successfully stored session is logged; a null result returns with no message.
		if (rval != null) {
			logger.info("Created new SAS session: ID = " + rval.getIdentifier() + 
					", Host=" + rval.getSasHostName() +
					", PID = " + rval.getSasPid() +
					", WorkDir = " + rval.getSasWorkDir() + 
					", time=" + new Date());
		}
		
		return rval;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.execution.session.client.SessionService#getListing(com.ralnoro.svcs.execution.session.client.Session)
	 */
	@Transactional
	public WorkspaceFile getListing(Session sessionForListing) throws WorkspaceItemNotFoundException, IOException, ObjectNotFoundException {
		// A null argument fails with IllegalArgumentException before any lookup.
		Assert.notNull(sessionForListing, "Session required for getting listing");
		
		// getSession already stops callers without manage-all, so the owner check below fails only
		// for manage-all holders reading another user's session.
		Session session = getSession(sessionForListing.getIdentifier());

		RunAsContext userRac = null;
		WorkspaceFile wf = null;
		
		if (session != null) {
			try {
				// For a session that is not the caller's, the listing is read as its owner. This
				// needs enableListingForPrivilegedUser set as well as manage-all.
				if (!hasAccessToLogAndListing(session)) {
					// If the above check failed and the current principle is not allowed to cross user boundaries,
					// do not let them view the listing
					if (!this.enableListingForPrivilegedUser ||
							!this.accessDecisionManager.hasPrivilege(SessionPrivileges.PRIVILEGE_MANAGE_ALL_SESSIONS)) {
						throw new PrivilegeRequiredAccessDeniedException(SessionPrivileges.PRIVILEGE_MANAGE_ALL_SESSIONS,
								this.messageSource.getMessage("SessionService.privilegeRequiredViewListing.msg", this.privilegesManageAll));
					}

					// If property enableListingForPrivilegedUser is true and the current user is privileged,
					// allow them to view the listing

					// Run as the user that owns the session to read the listing
					try {
						// An AuthenticationException while building or entering the owner's
						// context is turned into AccessDeniedException.
						userRac = runAsManager.buildRunAsUserContext(session.getUserId());
						userRac.run();
					} catch (AuthenticationException e) {
						throw new AccessDeniedException(this.messageSource.getMessage("SessionService.accessDeniedViewListing.msg"));
					}
				}
				
				wf = sessionWorkspaceHelper.getLstFile(session);
			} finally {
				// The owner context is reset on every exit, including exceptions from getLstFile,
				// so the caller's identity comes back.
				if (userRac != null) {
					userRac.reset();
				}
			}
			return wf;
		} else {
			// An unknown identifier raises ObjectNotFoundException here, whereas getSession just
			// returns null.
			throw new ObjectNotFoundException(this.messageSource.getMessage("SessionService.sessionNotFound.msg"));
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.execution.session.client.SessionService#getLog(com.ralnoro.svcs.execution.session.client.Session)
	 */
	@Transactional
	public WorkspaceFile getLog(Session sessionForLog) throws ObjectNotFoundException,
			IOException, WorkspaceItemNotFoundException {
		Assert.notNull(sessionForLog, "Session required for getting log");
		
		Session session = getSession(sessionForLog.getIdentifier());
		WorkspaceFile wf = null;
		RunAsContext userRac = null;
		
		if (session != null) {
			try {
				// Follows the same run-as flow as getListing, except that
				// enableLogForPrivilegedUser decides whether manage-all holders may read another
				// user's log.
				if (!hasAccessToLogAndListing(session)) {
					// If the above check failed and the current principle is not allowed to cross user boundaries,
					// do not let them view the log
					if (!this.enableLogForPrivilegedUser ||
							!this.accessDecisionManager.hasPrivilege(SessionPrivileges.PRIVILEGE_MANAGE_ALL_SESSIONS)) {
						throw new PrivilegeRequiredAccessDeniedException(SessionPrivileges.PRIVILEGE_MANAGE_ALL_SESSIONS,
								this.messageSource.getMessage("SessionService.privilegeRequiredViewLog.msg", this.privilegesManageAll));
					}

					// If property enableLogForPrivilegedUser is true and the current user is privileged,
					// allow them to view the log

					// Run as the user that owns the session to read the log
					try {
						// Reading the log requires entering the owner's identity;
						// AuthenticationException becomes AccessDeniedException.
						userRac = runAsManager.buildRunAsUserContext(session.getUserId());
						userRac.run();
					} catch (AuthenticationException e) {
						throw new AccessDeniedException(this.messageSource.getMessage("SessionService.accessDeniedViewLog.msg"));
					}
				}
				
				wf = sessionWorkspaceHelper.getLogFile(session);
			} finally {
				// Always restores the caller's identity, even when reading the log file throws.
				if (userRac != null) {
					userRac.reset();
				}
			}
			return wf;
		} else {
			throw new ObjectNotFoundException(this.messageSource.getMessage("SessionService.sessionNotFound.msg"));
		}
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.execution.session.client.SessionService#clearSessionLog(com.ralnoro.svcs.execution.session.client.Session)
	 */
	@Transactional
	public WorkspaceFile clearSessionLog(Session sessionToClearLog) throws ObjectNotFoundException,
			IOException, WorkspaceItemNotFoundException {
		Assert.notNull(sessionToClearLog, "Session required for clearing log");
		
		Session session = getSession(sessionToClearLog.getIdentifier());
		WorkspaceFile wf = null;
		if (session != null) {
			// Only the owner may clear the log. A manage-all holder who got past getSession is
			// still refused, because this path has no run-as branch.
			if (!hasAccessToLogAndListing(session)) {
				// No user can cross user bounds
				throw new AccessDeniedException(this.messageSource.getMessage("SessionService.accessDeniedClearLog.msg"));
			}
			
			// The current log file is looked up and handed to clearLogOrLst, and its result is
			// returned.
			wf = sessionWorkspaceHelper.clearLogOrLst(sessionWorkspaceHelper.getLogFile(session));
			return wf;
		} else {
			throw new ObjectNotFoundException(this.messageSource.getMessage("SessionService.sessionNotFound.msg"));
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.execution.session.client.SessionService#clearSessionListing(com.ralnoro.svcs.execution.session.client.Session)
	 */
	@Transactional
	public WorkspaceFile clearSessionListing(Session sessionToClearListing) throws ObjectNotFoundException,
			IOException, WorkspaceItemNotFoundException {
		Assert.notNull(sessionToClearListing, "Session required for clearing listing");
		
		Session session = getSession(sessionToClearListing.getIdentifier());
		WorkspaceFile wf = null;
		if (session != null) {
			// As with the log, only the owner may clear the listing, whatever privileges the
			// caller holds.
			if (!hasAccessToLogAndListing(session)) {
				// No user can cross user bounds
				throw new AccessDeniedException(this.messageSource.getMessage("SessionService.accessDeniedClearListing.msg"));
			}
			
			// The current listing file is looked up and handed to clearLogOrLst, and its result is
			// returned.
			wf = sessionWorkspaceHelper.clearLogOrLst(sessionWorkspaceHelper.getLstFile(session));
			return wf;
		} else {
			throw new ObjectNotFoundException(this.messageSource.getMessage("SessionService.sessionNotFound.msg"));
		}
	}

	/* 
	 * Private methods
	 */
	
	/*
	 * Returns true if:
	 * The session was associated with the current principle
	 * 
	 * @param session
	 * @return
	 */
	private boolean hasAccessToLogAndListing(Session session) {
		// Returns false when the client security context is not valid, so calls with no client
		// user are treated as non-owners.
		boolean rval = false;

		String sessionUserId = session.getUserId();
		String currentUserId = null;
		if (ClientSecurityContext.isValid()) {
			currentUserId = ClientSecurityContext.getCurrentUserId();
		}
		// Matches only on an exact user id; a session with a null user id throws
		// NullPointerException here when a current user is present.
		if (currentUserId != null && sessionUserId.equals(currentUserId)) {
			rval = true;
		}

		return rval;
	}

	/*
	 * Assigns the new state to a session if the new state does not match the current state and the current state is not BROKEN or ENDED
	 * @param session the session to update
	 * @param newState the new state to apply to the session
	 * @return the updated Session object, or the Session object that was passed in as the parameter if its state was not changed
	 */
	private Session updateSessionState(Session session, SessionState newState) {
		// Returns the DAO's updated copy when the write succeeds, and otherwise the object passed
		// in. That object is changed before the write, so callers holding it see the new state
		// even if the write fails and is only logged.
		Session rval = session;
		if (session != null) {
			SessionState currState = session.getState();
			logger.debug("Updating session state for session id=" + session.getIdentifier() + " (currState=" + currState.name() + " newState=" + newState.name() + ")");
			// Example: BROKEN to IDLE and ACTIVE to ACTIVE are both ignored, while IDLE to ACTIVE
			// is written. An ended or broken session can therefore never be moved back to a live
			// state.
			if (currState != SessionState.BROKEN && 
					currState != SessionState.ENDED &&
					!currState.equals(newState)) {
				// Moving to ENDED or BROKEN also stamps the end date.
				if (newState.equals(SessionState.ENDED) || newState.equals(SessionState.BROKEN)) {
					session.setDateEnded(new Date());
				}
				session.setState(newState);
				try {
					// The write goes through serverSessionService in a new transaction, and any
					// exception is only logged at debug level.
					rval = serverSessionService.updateSessionAsync(session);
				} catch (Exception e) {
					logger.debug(e.getMessage());
				}
				
				logger.debug("SasSessionServiceImpl: updated session state to = " + newState);
			}
		}
		return rval;
	}

	/*
	 * Initializes SAS Server connections info
	 */
	private void setupSAS() {
				
		// Missing keys give null, and those nulls are passed to SASServerConnectionInfo without
		// any check.
		String omrHost = this.sessionConnectionProperties.getProperty("sassession.manager.omrhost");
		String omrPort = this.sessionConnectionProperties.getProperty("sassession.manager.omrport");
		String omrRepositoryName = this.sessionConnectionProperties.getProperty("sassession.manager.omrrepositoryname");
		String omrUser = this.sessionConnectionProperties.getProperty("sassession.manager.omruser");
		String omrPassword = this.sessionConnectionProperties.getProperty("sassession.manager.omrpassword");
		
		String wsAuthDomain = this.sessionConnectionProperties.getProperty("sassession.manager.wsauthdomain");
		String wsSasServerType = this.sessionConnectionProperties.getProperty("sassession.manager.wssasservertype");
		
		// The workspace server password is the injected trusted password
		String wsPassword = this.trustedPassword;
		
		// The wait time stays a string here; SASServerConnectionInfo receives it unparsed.
		String wsWaitMilliseconds = this.sessionConnectionProperties.getProperty("sassession.manager.wswaitmilliseconds");
		String wsServer = this.sessionConnectionProperties.getProperty("sassession.manager.wsserver");

		// Every value read above goes into one connection info object, which every later
		// createSASSession call uses.
		this.sasServerConnectionInfo = new SASServerConnectionInfo(omrHost, omrPort,
				omrRepositoryName, omrUser, omrPassword, wsAuthDomain, wsSasServerType,
				wsPassword, wsWaitMilliseconds, wsServer);
		
		// These remoting values are used only by connections that getServerRemoteConnection
		// creates later.
		sasUserName = this.sessionConnectionProperties.getProperty("sassession.server.remoting.username");
		sasPassword = this.sessionConnectionProperties.getProperty("sassession.server.remoting.password");
	}

	/**
	 * Clean up sessions for the local cluster node.  Sessions that are not batch sessions are
	 * released; batch sessions that are not ended are marked as broken.
	 * 
	 * For sessions that are not ended or broken, the SAS work directory is removed, or the
	 * SAS process is killed along with the session clean up.
	 * 
	 * @param killRemoteSASProcess true iff SAS processes running on the remote node should be killed.
	 * @return the number of released sessions
	 */
	@Override
	@Transactional(noRollbackFor={RemoteServerConnectionException.class, WorkspaceNotFoundException.class})
	public int cleanUp(boolean killRemoteSASProcess) {
		// Returns 0 when there is no context or when any exception is raised; otherwise it returns
		// how many non-batch sessions were released.
		int size = 0;
		try {
	
			Context context = ContextHolder.getContext();
			if (context == null) {
				logger.error("Invalid context : ContextHolder.getContext() is null.");
				return 0;
			}

			String localClusterId = context.getIdentifier();
			
			// Only sessions stamped with this node's cluster id are examined.
			List<Session> existingSessions = sessionDao.findByClusterId(localClusterId);
			List<Session> sessionsToRelease = new ArrayList<Session>();
			
			if (existingSessions != null && !existingSessions.isEmpty()) {
				
				for (Session s : existingSessions) {
					
					SessionState state = s.getState();
					// A connection is looked up or created for every session, including ones that
					// need no remote work.
					ServerRemoteConnection con = getServerRemoteConnection(s.getSasHostName());
					boolean needRemoteCleanup = false;
					
					// The state is read before any change below, so a batch session marked BROKEN
					// in this pass still gets its remote cleanup.
					if (state != SessionState.ENDED && state != SessionState.BROKEN) {
						needRemoteCleanup = true;
					}
					
					if (s.getType().equals(SessionType.BATCH) ||
							s.getType().equals(SessionType.BATCH_PUBLISHED)) {
						if (state != SessionState.ENDED && state != SessionState.BROKEN) {
							
							// Update the date ended and state to broken.
							s.setDateEnded(new Date());
							// A batch session that is still live is kept as a BROKEN record with
							// an end date instead of being deleted. A failed update is logged and
							// the loop goes on.
							s.setState(SessionState.BROKEN);
							try {
								sessionDao.update(s);
								ExecuteSessionCleanupEvent cleanupEvent = new ExecuteSessionCleanupEvent(s);
								eventSender.send(cleanupEvent);
							} catch (Exception e) {
								logger.debug("Failed to update session state during cleanup, Message=" + e.getMessage());
							}

						}
					}

					// Do sessions cleanup based on session type (interactive or batch)
					if (!s.getType().equals(SessionType.BATCH) &&
							!s.getType().equals(SessionType.BATCH_PUBLISHED)) {
						// Every non-batch session is released, whatever its state.
						sessionsToRelease.add(s);
					}
					
					// Remote node operations - clean up sas work directory and, optionally, worker process (fail over)
					if (needRemoteCleanup) {
						// With killRemoteSASProcess the process is killed and the session cleaned
						// up; otherwise only its work directory is removed.
						if (killRemoteSASProcess) {
							RemoteHelper.killProcessAndCleanupSession(con, s);
						} else {
							// if killRemoteSASProcess is false, just clean up the working directory
							RemoteHelper.removeWorkDirectory(con, s);
						}
					}
				}
			}
			
			// Release sessions after the remote node processes were cleaned up
			doReleaseSessionsAtCleanup(sessionsToRelease);
			// Example: an IDLE interactive, an ACTIVE batch and an ENDED interactive session give
			// 2. The batch one becomes BROKEN, and only the IDLE and ACTIVE ones get remote
			// cleanup.
			size = sessionsToRelease.size();
			
		} catch (IOException e) {
			// Any exception ends the whole pass. Batch updates made so far stay, because nothing
			// is rethrown, but none of the collected sessions are released and 0 is returned.
			logger.debug("IO Exception while cleaning up sessions, Message= " + e.getMessage());
		} catch (ObjectNotFoundException e) {
			logger.debug("Exception while cleaning up sessions, Message= " + e.getMessage());
		} catch (Exception e) {
			logger.error("Exception while cleaning up sessions, Message= " + e.getMessage());
			logger.debug("Session cleanup exception = ", e);
		}
		
		return size;
	}

	/**
	 * Clean up a specific session.  This method is called on a remote server connection
	 * exception.
	 * 
	 */
	@Override
	@Transactional(noRollbackFor={RemoteServerConnectionException.class, WorkspaceNotFoundException.class})
	public void cleanUpSession(Session s) {
		// Handles a single session after a remote connection failure. A live batch session is
		// marked BROKEN, the process is killed, and a non-batch session is then released. Every
		// exception is caught and logged.
		try {
			
			boolean releaseSession = false;
			SessionState state = s.getState();
			// The connection comes from the per-host cache, created there if this host has not
			// been seen yet.
			ServerRemoteConnection sessionRemoteConnection = getServerRemoteConnection(s.getSasHostName());
			
			// Do sessions cleanup based on session type (interactive or batch)
			if (s.getType().equals(SessionType.BATCH) ||
					s.getType().equals(SessionType.BATCH_PUBLISHED)) {
				
				// Only a live batch session gets an end date and BROKEN; an already ended or
				// broken one is left alone.
				if (state != SessionState.ENDED && state != SessionState.BROKEN) {
					// Update the date ended and state to broken.
					s.setDateEnded(new Date());
					s.setState(SessionState.BROKEN);
					try {
						sessionDao.update(s);
						ExecuteSessionCleanupEvent cleanupEvent = new ExecuteSessionCleanupEvent(s);
						eventSender.send(cleanupEvent);
					} catch (Exception e) {
						logger.debug(e.getMessage());
					}
				}
				
			} else {
				// A non-batch session is flagged for release after the kill below.
				releaseSession = true;
			}
			// The kill and cleanup run for every session type and state.
			RemoteHelper.killProcessAndCleanupSession(sessionRemoteConnection, s);
			
			if (releaseSession) {
				// releaseSession may try the remote node again, and does the release locally if
				// that node cannot be reached.
				releaseSession(s);
			}
		} catch (IOException e) {
			// Logged only; callers such as doEndSession cannot tell that cleanup failed.
			logger.debug(e.getMessage());
		} catch (ObjectNotFoundException e) {
			logger.debug(e.getMessage());
		} catch (Exception e) {
			logger.error("Exception while cleaning up sessions, reason = " + e.getMessage());
			logger.debug("Session cleanup exception = ", e);
		}
	}

	/**
	 * Remove session workspace container and session db entry.  For use with cleanup only.
	 * 
	 * @param sessions The sessions to release
	 * @throws ObjectNotFoundException no session found
	 */
	private void doReleaseSessionsAtCleanup(List<Session> sessions) throws ObjectNotFoundException {
		// Each session gets only the releasing event, then its workspace container is removed and
		// its row deleted. The first failure stops the rest of the list.
		for (Session sessionToRelease : sessions) {
			ExecuteSessionReleasingEvent esEvent = new ExecuteSessionReleasingEvent(sessionToRelease);
			eventSender.send(esEvent);

			sessionWorkspaceHelper.cleanupSessionWorkspaceContainer(sessionToRelease);
			sessionDao.delete(sessionToRelease);
		}
	}
	
	/*
	 * Gets the session code to issue. Take the workspace specification for the
	 * current user to build the startup code for the new SAS session.
	 * 
	 * This includes setup of the workspace SAS macro variables and libnames
	 * 
	 * @param workspace The user workspace specification
	 * @param userId the user that will own the workspace
	 */
	private String getSessionInitializeCode(Workspace workspace, String userId) {
		// Builds SAS startup statements in order: options, the user macro variable, the user
		// workspace setup, and then the depot setup from sessionWorkspaceHelper.
		StringBuffer sessionCode = new StringBuffer();
		sessionCode.append("options nofmterr ls=200;\n");
		// The DTRESET option forces any subsequently created logs to reflect the current datetime
		sessionCode.append("options dtreset;\n");
		// Store the current workspace user in a macro variable
		if (userId != null) {
			// Example: user id jdoe adds the line %let _SDDUSR_=%bquote(jdoe); and a null user id
			// leaves the line out.
			sessionCode.append("%let _SDDUSR_=%bquote(" + userId + ");\n");
		}
		
		// A newline follows the workspace block, but none is added after the depot block at the
		// end.
		sessionCode.append(this.sessionWorkspaceHelper.getCodeForSetUserWorkspace(workspace)).append("\n");
		sessionCode.append(this.sessionWorkspaceHelper.getCodeForSetUserDepotWorkspace(workspace));
		return sessionCode.toString();
	}


	/*
	 * Does a get Session without authorization check
	 * 
	 * @param identifier Identifier of session to get
	 */
	private Session doGetSession(String identifier) {
		// Returns null for an unknown identifier, and most callers here check for that null rather
		// than catch an exception. No access check is made.
		Session ret = (Session) sessionDao.findByIdentifier(identifier);
		return ret;
	}
	
	/**
	 * Class for asynchronous work directory clean up
	 *
	 */
	protected class SASWorkDirCleaner implements Runnable {
		/**
		 * The session whose work directory and host name the task uses once it runs on another
		 * thread.
		 */
		private final Session session;

		protected SASWorkDirCleaner(Session session) {
			super();
			this.session = session;
		}
		
		@Override
		public void run() {
			// Runs on asyncSASCleanExecutor. IOException is logged here, and nothing waits on the
			// task for a result.
			try {
				ServerRemoteConnection connection = getServerRemoteConnection(this.session.getSasHostName());
				cleanupWorkDirectory(this.session, connection);
			} catch (IOException e) {
				logger.error("IOException caught while cleaning up SAS work directory, Message=" + e.getMessage());
			}
		}
	}

	/*
	 * Remove a work directory
	 */
	private void cleanupWorkDirectory(Session session, ServerRemoteConnection connection) throws IOException {
		// A null session is ignored, and otherwise RemoteHelper removes the directory through the
		// given connection.
		if (session != null) {
			RemoteHelper.removeWorkDirectory(connection, session);
		}
	}
	
	/*
	 * Find the next client id to be assigned.
	 */
	private int getClientIdForUser(String userId) {
		// Example: a highest id of 4 gives 5, and a result of 0 or less (no sessions yet) gives 1.
		// The value is read, not reserved, so the insert in startSessionWithWorkspace may still
		// collide and retries once.
		int rval = 1;
		int highestId = this.sessionDao.findHighestClientId(userId);
		if (highestId > 0) {
			rval = highestId + 1;
		}
		return rval;
	}
	
	/*
	 * Get a previously configured SAS Server connection, creating it if needed
	 * 
	 * @param hostName
	 * @return
	 */
	private ServerRemoteConnection getServerRemoteConnection(String hostName) {
		// Connections are created lazily for each host name and reused, and each gets the remoting
		// username and password that setupSAS read.
		ServerRemoteConnection con = this.sasConnections.get(hostName);
		if (con == null) {
			con = new ServerRemoteConnection();
			con.setHostname(hostName);
			con.setUsername(this.sasUserName);
			con.setPassword(this.sasPassword);
			this.sasConnections.put(hostName, con);
		}
		return con;
	}
	
	private RunAsContext doBuildWorkspaceRunAsContext() {
		// The context carries the workspace super-user authority. Callers run() it before reading
		// files and reset() it in finally.
		return this.runAsManager.buildRunWithAuthorityContext(new String[] {WorkspacePrivileges.PRIVILEGE_WORKSPACE_SUPER_USER.getIdentifier()});
	}
	
	/*
	 * Verifies that the session is eligible for workspace activity
	 * 
	 * @param s the session to verify
	 */
	private void doVerifySessionForWorkspaceActivity(Session s) {
		// Compares against the server-side current user. For another user's session,
		// checkPrivilege throws when manage-all is missing, and the owner needs no check.
		if (!s.getUserId().equals(ServerSecurityContext.getCurrentUserId())) {
			// Only user with privilege(s) can view workspace files
			this.accessDecisionManager.checkPrivilege(
					SessionPrivileges.PRIVILEGE_MANAGE_ALL_SESSIONS,
					this.internalMessageSource);
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.execution.session.client.SessionService#getLogLines(com.ralnoro.svcs.execution.session.client.Session, int, int)
	 */
	@Transactional(readOnly=true)
	public String getLogLines(Session session, int start, int end) throws ObjectNotFoundException, WorkspaceItemNotFoundException, IOException {
		Assert.notNull(session, "Session is required");
		
		// The privilege check runs before the super-user context is entered. getLog then runs
		// inside that context and applies its own lookup and owner checks.
		this.doVerifySessionForWorkspaceActivity(session);
		RunAsContext rac = doBuildWorkspaceRunAsContext();
		try {
			rac.run();

			WorkspaceFile log = getLog(session);
			// start and end are passed on unchanged, and their meaning is set by
			// workspaceFileViewerService.
			return this.workspaceFileViewerService.getLines(log, start, end);
		} finally {
			rac.reset();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.execution.session.client.SessionService#getLogLineCount(com.ralnoro.svcs.execution.session.client.Session)
	 */
	@Transactional(readOnly=true)
	public int getLogLineCount(Session session) throws ObjectNotFoundException, WorkspaceItemNotFoundException, IOException {
		Assert.notNull(session, "Session is required");
		
		// Same order as getLogLines: verify, enter the authority context, read the log, then reset
		// in finally.
		this.doVerifySessionForWorkspaceActivity(session);
		RunAsContext rac = doBuildWorkspaceRunAsContext();
		try {
			rac.run();

			WorkspaceFile log = getLog(session);
			return this.workspaceFileViewerService.getLineCount(log);
		} finally {
			rac.reset();
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.execution.session.client.SessionService#getLogMetadata(com.ralnoro.svcs.execution.session.client.Session)
	 */
	@Transactional(readOnly=true)
	public FileMetadata getLogMetadata(Session session) throws ObjectNotFoundException, WorkspaceItemNotFoundException, IOException {
		Assert.notNull(session, "Session is required");
		
		// The metadata comes from the log file that getLog resolves within the authority context.
		doVerifySessionForWorkspaceActivity(session);
		RunAsContext rac = doBuildWorkspaceRunAsContext();
		try {
			rac.run();

			WorkspaceFile log = getLog(session);
			return this.workspaceFileViewerService.getFileMetadata(log);
		} finally {
			rac.reset();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.execution.session.client.SessionService#getListingMetadata(com.ralnoro.svcs.execution.session.client.Session)
	 */
	@Transactional(readOnly=true)
	public FileMetadata getListingMetadata(Session session) throws ObjectNotFoundException, WorkspaceItemNotFoundException, IOException {
		Assert.notNull(session, "Session is required");
		
		// Same pattern, but for the listing, so getListing's flag enableListingForPrivilegedUser
		// applies.
		doVerifySessionForWorkspaceActivity(session);
		RunAsContext rac = doBuildWorkspaceRunAsContext();
		try {
			rac.run();

			WorkspaceFile listing = getListing(session);
			return this.workspaceFileViewerService.getFileMetadata(listing);
		} finally {
			rac.reset();
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.execution.session.client.SessionService#findLogLine(com.ralnoro.svcs.execution.session.client.Session, java.lang.String, int, boolean, boolean, boolean)
	 */
	@Transactional(readOnly=true)
	public int findLogLine(Session session, String searchText, int start,
			boolean forward, boolean ignoreCase, boolean wrap)
			throws ObjectNotFoundException, WorkspaceItemNotFoundException, IOException {
		Assert.notNull(session, "Session is required");
		// Null or blank search text fails at once with IllegalArgumentException.
		Assert.hasText(searchText, "Search string is required");
		
		doVerifySessionForWorkspaceActivity(session);
		RunAsContext rac = doBuildWorkspaceRunAsContext();
		try {
			rac.run();
			WorkspaceFile log = getLog(session);
			// Search direction, case handling and wrap-around are handled by the viewer service;
			// this method only resolves the file.
			return this.workspaceFileViewerService.findLine(log, searchText, start, forward, ignoreCase, wrap);
		} finally {
			rac.reset();
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.execution.session.client.SessionService#saveLogAs(com.ralnoro.svcs.execution.session.client.Session, java.lang.String)
	 */
	@Transactional(readOnly=true)
	public WorkspaceFile saveLogAs(Session session, String newPath)
			throws WorkspaceItemNotFoundException, WorkspaceItemExistsException,
			WorkspaceItemCopyException {
		Assert.notNull(session, "Session is required");
		Assert.hasText(newPath, "Destination path is required");
		
		// The stored record is read again and its owner checked. The copy is made without getLog,
		// so enableLogForPrivilegedUser does not apply here.
		Session storedSession = doGetSession(session.getIdentifier());
		// An unknown identifier raises IllegalArgumentException here, not ObjectNotFoundException.
		Assert.notNull(storedSession, "Session not found");
		doVerifySessionForWorkspaceActivity(storedSession);
		RunAsContext rac = doBuildWorkspaceRunAsContext();
		try {
			rac.run();
			return this.sessionWorkspaceHelper.saveLogFileAs(storedSession, newPath);
		} finally {
			rac.reset();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.execution.session.client.SessionService#getListingLines(com.ralnoro.svcs.execution.session.client.Session, int, int)
	 */
	@Transactional(readOnly=true)
	public String getListingLines(Session session, int start, int end) throws ObjectNotFoundException, WorkspaceItemNotFoundException, IOException {
		Assert.notNull(session, "Session is required");
		
		// Listing counterpart of getLogLines, with the same order of verify, enter the context,
		// read, and reset.
		doVerifySessionForWorkspaceActivity(session);
		RunAsContext rac = doBuildWorkspaceRunAsContext();
		try {
			rac.run();

			WorkspaceFile listing = getListing(session);
			return this.workspaceFileViewerService.getLines(listing, start, end);
		} finally {
			rac.reset();
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.execution.session.client.SessionService#getListingLineCount(com.ralnoro.svcs.execution.session.client.Session)
	 */
	@Transactional(readOnly = true)
	public int getListingLineCount(Session session)
			throws ObjectNotFoundException, WorkspaceItemNotFoundException,
			IOException {
		Assert.notNull(session, "Session is required");
		
		// Counts listing lines inside the authority context; the caller's identity is restored in
		// finally.
		doVerifySessionForWorkspaceActivity(session);
		RunAsContext rac = doBuildWorkspaceRunAsContext();
		try {
			rac.run();

			WorkspaceFile listing = getListing(session);
			return this.workspaceFileViewerService.getLineCount(listing);
		} finally {
			rac.reset();
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.execution.session.client.SessionService#findListingLine(com.ralnoro.svcs.execution.session.client.Session, java.lang.String, int, boolean, boolean, boolean)
	 */
	@Transactional(readOnly = true)
	public int findListingLine(Session session, String searchText, int start,
			boolean forward, boolean ignoreCase, boolean wrap)
			throws ObjectNotFoundException, WorkspaceItemNotFoundException,
			IOException {
		Assert.notNull(session, "Session is required");
		// Null or blank search text fails before any access check.
		Assert.hasText(searchText, "Search string is required");
		
		doVerifySessionForWorkspaceActivity(session);
		RunAsContext rac = doBuildWorkspaceRunAsContext();
		try {
			rac.run();
			WorkspaceFile listing = getListing(session);
			return this.workspaceFileViewerService.findLine(listing, searchText, start, forward, ignoreCase, wrap);
		} finally {
			rac.reset();
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.execution.session.client.SessionService#saveListingAs(com.ralnoro.svcs.execution.session.client.Session, java.lang.String)
	 */
	@Transactional(readOnly=true)
	public WorkspaceFile saveListingAs(Session session, String newPath)
			throws WorkspaceItemNotFoundException, WorkspaceItemExistsException,
			WorkspaceItemCopyException {
		Assert.notNull(session, "Session is required");
		Assert.hasText(newPath, "Destination path is required");
		
		// Like saveLogAs, it reads the stored record again, checks its owner and bypasses
		// getListing's flag.
		Session storedSession = doGetSession(session.getIdentifier());
		Assert.notNull(storedSession, "Session not found");
		doVerifySessionForWorkspaceActivity(storedSession);
		RunAsContext rac = doBuildWorkspaceRunAsContext();
		try {
			rac.run();
			return this.sessionWorkspaceHelper.saveLstFileAs(storedSession, newPath);
		} finally {
			rac.reset();
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.execution.session.server.ServerSessionService#handleSessionExecuteEvent(com.ralnoro.svcs.execution.client.event.ExecuteEvent, java.lang.String)
	 */
	@Override
	@Transactional(noRollbackFor=InvalidSasSessionException.class)
	public void handleSessionExecuteEvent(ExecuteEvent<?> event, String sessionIdentifier) {
		// Turns submit events into state changes: start moves IDLE to ACTIVE, complete moves
		// ACTIVE to IDLE, and cancel moves to IDLE unless the session is ending or finished.
		// Unknown identifiers and other event types are ignored.
		Session session = doGetSession(sessionIdentifier);
		if (session != null) {
			SessionState currState = session.getState();
			
			// isAssignableFrom also matches subclasses of each event type.
			if (ExecuteEvent.SubmitCompleteEvent.class.isAssignableFrom(event.getClass())) {
				if (currState == SessionState.ACTIVE) {
					updateSessionState(session, SessionState.IDLE);
				}
			} else if (ExecuteEvent.SubmitStartEvent.class.isAssignableFrom(event.getClass())) {
				if (currState == SessionState.IDLE) {
					updateSessionState(session, SessionState.ACTIVE);
				}
			} else if (ExecuteEvent.SubmitCanceledEvent.class.isAssignableFrom(event.getClass())) {
				if (currState != SessionState.ENDED &&
						currState != SessionState.BROKEN &&
						currState != SessionState.ENDING) {
					updateSessionState(session, SessionState.IDLE);
				}
				
				// For batch submissions, kill the session.
				if (session.getType() == SessionType.BATCH || session.getType() == SessionType.BATCH_PUBLISHED) {
					// A canceled batch submission also ends the session through endSession, which
					// applies the current user's ownership check.
					try {
						endSession(session);
					} catch (ObjectNotFoundException oe) {
						logger.error("Failed to end session while handling cancel submission. Session was not found or already terminated. Session pid=" + session.getSasPid());
					} catch (IOException ie) {
						logger.error("Failed to end session while handling cancel submission sue to IOException. Message=" + ie.getMessage() + "session pid=" + session.getSasPid());
					}
				}
			}
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.execution.session.server.ServerSessionService#handleInvalidSessionEvent(java.lang.String)
	 */
	@Override
	@Transactional(noRollbackFor=InvalidSasSessionException.class)
	public void handleInvalidSessionEvent(String sessionIdentifier) {
		// A session that is still live is marked BROKEN and the ending event is sent. Its work
		// directory removal is queued, its SAS process released if still cached, and its cache
		// entry dropped, while the record stays for a later release.
		Session session = doGetSession(sessionIdentifier);
		if (session != null) {
			
			if (session.getState() != SessionState.ENDED && session.getState() != SessionState.BROKEN) {
				// Update session state
				session = updateSessionState(session, SessionState.BROKEN);

				ExecuteSessionEndingEvent esEvent = new ExecuteSessionEndingEvent(session);
				eventSender.send(esEvent);

				// Work directory removal is queued before the process release; doEndSession queues
				// it afterwards in finally.
				this.asyncSASCleanExecutor.execute(new SASWorkDirCleaner(session));
				try {
					SASSession sasSession = sasSessionHelper.getSASSession(session);
					sasWorkspaceHelper.release(sasSession, this.sasSessionHelper, this.asyncSessionCloseExecutor);
				} catch (InvalidSasSessionException e) {
					// Ok to ignore invalid sas session here
				}
				// The cache entry is removed even when getSASSession has thrown.
				sasSessionHelper.removeSASSession(session);
				
			}
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.execution.session.server.ServerSessionService#releaseInteractiveSASSessionsOfSession(com.ralnoro.svcs.security.session.server.ApplicationSession)
	 */
	@Override
	@Transactional
	public void releaseInteractiveSASSessionsOfSession(ApplicationSession applicationSession) {
		Assert.notNull(applicationSession);
		logger.info("Releasing interactive sessions associated with http session id=" + applicationSession.getIdentifier());

		// The key set of a ConcurrentHashMap is a live view, so removals made by doReleaseSession
		// during the loop do not cause ConcurrentModificationException.
		Set<String> sessionIds = clientSessionInfo.keySet();
		for (String sessionId : sessionIds) {
			logger.debug("releaseInteractiveSASSessionsOfSession, SessionId=" + sessionId + ", httpSessonId=" + clientSessionInfo.get(sessionId));
			// Only SAS sessions mapped to the closing application session are ended and released.
			if (clientSessionInfo.get(sessionId).equals(applicationSession.getIdentifier())) {
				Session session = doGetSession(sessionId);
				if (session != null) {
					try {
						if (session.getState() != SessionState.ENDED ||
								session.getState() != SessionState.BROKEN) {
							// doEndSession checks no ownership, so the sessions are ended whoever
							// the current user is. It acts only on IDLE, ACTIVE or PAUSED states.
							session = doEndSession(session);
						}
						// releaseSession reads the record again and, for a local interactive
						// session, deletes it and removes its map entry.
						this.releaseSession(session);
					} catch (ObjectNotFoundException e) {
						logger.debug("Failed to end/release sas session on client session close, Session does not exist, ignoring..");
					} catch (SessionException e) {
						logger.error("Failed to end/release sas session on client session close, Message=" + e.getMessage());
					} catch (IOException e) {
						logger.error("Failed to end/release sas session on client session close, Message=" + e.getMessage());
					} 
				}
			}
		}
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.execution.session.server.ServerSessionService#updateSessionAsync(com.ralnoro.svcs.execution.session.client.Session)
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRES_NEW)
	public Session updateSessionAsync(Session s) throws ObjectNotFoundException, ObjectExistsException {
		// REQUIRES_NEW suspends the caller's transaction and commits this update by itself, so a
		// state change stays even if the caller's transaction later rolls back.
		return (Session)sessionDao.update(s);
	}
}
