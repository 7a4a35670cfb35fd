/*
 * Drives a user logon for the citation web application and binds the result to a
 * SessionScopeManager looked up from the initiating HTTP session. A logon first passes
 * validityCheck. It then gets a platform session context, either from a portal session located by
 * its remote id or from a new platform logon by password or one-time password. That context is
 * stored on the credential, and the same credential then flows through client-side pool mapping,
 * session-manager notification, duplicate-logon cleanup, remote-work or upload handling, the
 * capability check and the AtSASPW fixups. Failures are turned into CitationLogonException, and
 * logonUser records both outcomes in the key user action log and an eyecatcher log line.
 */
package com.ralnoro.apps.citation.model.user;

import com.ralnoro.apps.citation.model.pfs.LogHelper;
import com.ralnoro.apps.citation.model.pfs.PFSFactory;
import com.ralnoro.apps.citation.model.pfs.PFSHelperInterface;
import com.ralnoro.apps.citation.model.pfs.SessionHelper;
import com.ralnoro.apps.citation.model.repository.FileXfer;
import com.ralnoro.apps.citation.model.repository.adapter.RepositoryHealthInfo;
import com.ralnoro.apps.citation.model.scheduler.inprocess.WRSExecutionProvider;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Formatter;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.services.security.CredentialLoginServiceException;
import com.ralnoro.services.security.LoginServiceException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.services.user.UserInitializationException;

import java.rmi.RemoteException;
import java.security.AccessControlException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class CitationLogonManager {
	
	private static final String REMOTE_SESSION_ID = "REMOTE_SESSION_ID";
	
	/**
	 * When true, a credential that fails isInvalid in validityCheck is replaced by the devel
	 * credential instead of being rejected. Like the other property flags here, it is read once,
	 * at class load.
	 */
	private static final boolean _testingSubstituteDevelCredential =
		PropertyHelper.getPropertyAsBool("wrs.logonManager.substituteDevelCredential", false);
	
	private static final boolean _dumpLogonContext =
		PropertyHelper.getPropertyAsBool("wrs.logonManager.dumpLogonContext", false);

	/**
	 * Defaults to true; only when the property is set to false does maybeDestroyDuplicateLogons
	 * ask MultiSessionManager to remove other logons.
	 */
	private static final boolean ALLOW_DUPLICATE_LOGONS =
		PropertyHelper.getPropertyAsBool("wrs.logonManager.allowDuplicateLogons", true);

	/**
	 * Session-context attribute name under which attemptToPutUserInPool stores the pooling admin
	 * key.
	 */
	private static final String CLIENT_SIDE_POOL_USER_KEY_IN_SESSION_CONTEXT =
		"com.ralnoro.services.connection.platform.privilegedUserNameKey";

	private static final boolean DEBUG_EMAIL_POST_LOGON =
		PropertyHelper.getPropertyAsBool("wrs.citationLogonManager.emailLogonSuccess", false);
	
	/**
	 * This flag and the next one each switch on one separate step of fixupAtSASPWLogons; both
	 * default to true.
	 */
	private static final boolean ACTIVATE_PW_MAINT_FOR_SASPW_NAMES =
		PropertyHelper.getPropertyAsBool("wrs.logonManager.activatePWMaintForAtSASPWNames", true);
	
	private static final boolean SPECIAL_USER_SERVICE_HANDLING_FOR_SASPW_NAMES =
		PropertyHelper.getPropertyAsBool("wrs.logonManager.specialUserSerciceHandlingForAtSASPWNames", true);
	
	
	public static List getPossibleLogonDomains()
	{
		return PFSFactory.getHelper().getLogonDomain();
	}
	
	/**
	 * Filled on first use by getSessionScopeManager; read it through that getter rather than
	 * directly.
	 */
	private SessionScopeManager __sessionScopeManager;
	private HttpSession _initiatingHttpSession; // -- may be null

	/**
	 * A null request leaves the HTTP session null; for a non-null request the servlet getSession()
	 * returns the current session, creating one if none exists.
	 */
	public CitationLogonManager(HttpServletRequest request) {
		_initiatingHttpSession = (request == null) ? null : request.getSession();
	}
	public CitationLogonManager(HttpSession httpSession) {
		_initiatingHttpSession = httpSession;
	}
	
	/**
	 * Looks up the manager for the stored HTTP session on the first call and caches it, so every
	 * step of one logon works on the same SessionScopeManager.
	 */
	private SessionScopeManager getSessionScopeManager()
	{
		if (__sessionScopeManager == null) {
			__sessionScopeManager = SessionScopeManager.getSessionScopeManager(_initiatingHttpSession);
		}
		return __sessionScopeManager;
	}
	
	private L10N getL10N()
	{
		return getSessionScopeManager().getL10N();
	}
	private static Log getLog()
	{
		return LogHelper.getLog(CitationLogonManager.class);
	}
	
	/**
	 * Builds a new manager for each call, so separate calls share only what the session lookup
	 * returns for the same HTTP session.
	 */
	public static SessionScopeManager logonUserAndReturnSession(HttpServletRequest requestOrNull, CitationLogonCredential credential)
	throws CitationLogonException, NullPointerException
	{
		CitationLogonManager me = new CitationLogonManager(requestOrNull);
		return me.logonUserAndReturnSession(credential);
	}
	
	public SessionScopeManager logonUserAndReturnSession(CitationLogonCredential credential)
	throws CitationLogonException
	{
		logonUser(credential);
		return getSessionScopeManager();
	}
	
	/**
	 * On failure it logs the failure against the credential name and writes the eyecatcher with
	 * the exception before rethrowing. On success it logs the session manager and writes the
	 * eyecatcher without an exception. A re-logon with an equal credential also takes the success
	 * path, because logonUserNow returns quietly for it.
	 */
	public void logonUser(CitationLogonCredential credential)
	throws CitationLogonException
	{
		getLog().log(20000, "BEFORE LOGON: ", credential);
		
		KeyUserActionLog keyUserActionLog = KeyUserActionLog.instance();
		try {
			logonUserNow(credential);
		} catch (CitationLogonException e) {
			keyUserActionLog.logLogonFailure(credential.getName(), e);
			SessionScopeManager nullSSM = null;
			logLogonEyecatcher(credential, nullSSM, e);
			throw e;
		}
		SessionScopeManager sessionScopeManager = getSessionScopeManager();
		keyUserActionLog.logSuccessfulLogon(sessionScopeManager);
		Exception nullException = null;
		logLogonEyecatcher(credential, sessionScopeManager, nullException);
	}
	
	private void logonUserNow(CitationLogonCredential credential)
	throws CitationLogonException
	{
		// validityCheck returns null only when this session is already logged on with an equal
		// credential; it can also return the devel credential in place of the given one, which is
		// why the parameter is reassigned.
		credential = validityCheck(credential); // may return tweaked/updated credential
		if (credential == null) {
			return; // already logged on with this same credential
		}
		SessionScopeManager sessionScopeManager = getSessionScopeManager();
		try {
			// Checked before any platform call, so a broken repository configuration fails with
			// its own code 12.
			if (RepositoryHealthInfo.fatalReposConfigProblemExists()) {
				throw new CitationLogonException(12, credential);
			}
			SessionContextInterface sessionContext = null;

			// Portal transfer path: the context comes from the located remote session, so platform
			// services initialisation and the logging-on flag are skipped here.
			if (credential.isFromRemoteWithARemoteId()) {
				sessionContext = getContextFromPortal(credential);
			}
			else {
				PFSHelperInterface helper = PFSFactory.getHelper();
				helper.initPlatformServicesIfNecessary();

				// Cleared again in notifySessionManagerOfLogon once the logon has been recorded.
				sessionScopeManager.setIsLoggingOn(true);
	
				// A one-time password is exchanged through the session context of the
				// metadata-write session held by MultiSessionManager, not through this user's
				// session.
				if (credential.isUseOneTimePassword()) {
					MultiSessionManager instance = MultiSessionManager.instance();
					SessionScopeManager sessionForMetadataWrite = instance.getSessionForMetadataWrite();
					SessionContextInterface trusted = sessionForMetadataWrite.getSessionContext();
					sessionContext = helper.logonUsingOneTimePassword(trusted, credential.getName(), credential.getDomain());
				} else {
					sessionContext = helper.logon(credential.getName(), credential.getPassword(), credential.getDomain());
				}
			}
			// notifySessionManagerOfLogon reads the context back from the credential, so this
			// assignment must come before it.
			credential.setSessionContext(sessionContext);

			attemptToPutUserInPool(sessionContext, credential);
			
			notifySessionManagerOfLogon(credential);

			maybeDestroyDuplicateLogons();

			// A remote logon chains any earlier work request into a new one and registers its
			// remote session id; a local logon gets the special image upload check instead.
			if (credential.isFromRemote()) {
				WorkRequest priorWork = sessionScopeManager.getWorkRequestOrNull();
				WorkRequest work = new WorkRequest(sessionScopeManager, credential, priorWork);
				sessionScopeManager.setWorkRequest(work);
				
				sessionScopeManager.getLog(this).log(20000, "TRANSFER Logon Succeeded: ", work);

				registerRemoteSession(credential);
			} else {
				FileXfer.specialImageUploadIfNeeded(sessionScopeManager);
			}

			// Capabilities were already built during notification. If they are prohibited,
			// validatePermissionToUseWRS logs off and throws, so a prohibited user ends with no
			// session even after the platform logon succeeded.
			Capabilities capabilities = sessionScopeManager.getCapabilities();
			validatePermissionToUseWRS(sessionScopeManager, capabilities);
			fixupAtSASPWLogons(credential, sessionScopeManager);
			
			sessionScopeManager.getLog(this).log(10000, "Post logon: ", capabilities);
		} catch (CitationLogonException e) {
			// Rethrown unchanged so that codes chosen inside this method are not rewrapped by the
			// catch-all branch below.
			throw e;
		} catch (UserInitializationException e) {
			throw new CitationLogonException(10, credential, e);
		} catch (CredentialLoginServiceException e) {
			throw new CitationLogonException(1, credential, e);
		} catch (LoginServiceException e) {
			throw new CitationLogonException(7, credential, e);			
		} catch (AccessControlException e) {
			throw new CitationLogonException(9, credential, e);
		} catch (Exception e) {
			// Only unexpected exceptions are logged here before being wrapped; the mapped ones are
			// logged as failures by logonUser.
			sessionScopeManager.getLog(this).log(30000, sessionScopeManager.getL10N().getString("wrs.util.unexpectedLogonError.txt"), e);
			throw new CitationLogonException(7, credential, e);
		}
	}

	/**
	 * Applies only to credentials flagged isAtSASPWLogon. Password maintenance and local admin
	 * mode are each enabled by their own property, and any exception from the local admin step is
	 * logged and swallowed, so it never aborts a logon that has otherwise completed.
	 */
	private void fixupAtSASPWLogons(CitationLogonCredential credential, SessionScopeManager ssm) {
		if (!credential.isAtSASPWLogon()) {
			 return; // no fixups, normal processing path
		}
		if (ACTIVATE_PW_MAINT_FOR_SASPW_NAMES) {
			WRSChallengeCallbackHandler challengeHandler = ssm.getChallengeHandler();
			challengeHandler.overrideAndActivatePasswordMaintenance();
		}
		if (SPECIAL_USER_SERVICE_HANDLING_FOR_SASPW_NAMES)
		{
			try
			{
				String domain = credential.getDomain();
				// A null domain, or the trusted authentication domain, leaves local admin mode
				// off.
				if (domain != null && ! domain.equals(WRSExecutionProvider.TRUSTED_AUTHENTICATION_DOMAIN)) {
					// only outside the trusted authentication domain
					ssm.getUserContext().enableLocalAdminMode(domain);
				}
			}
			catch (Exception e)
			{
				getLog().log(30000, e);
			}
		}
	}
	/**
	 * Registers the credential's remote id first and then places the remote session in the HTTP
	 * session, in that order.
	 */
	private void registerRemoteSession(CitationLogonCredential credential) {
		RemoteSessionManager remoteSessionManager = getSessionScopeManager().getRemoteSessionManager();
		remoteSessionManager.registerRemoteSessionId(credential);
		remoteSessionManager.placeRemoteSessionInHttpSession();
	}
	private void validatePermissionToUseWRS(SessionScopeManager session, Capabilities capabilities) throws CitationLogonException {
		if (capabilities.isProhibited()) {
			CitationLogonCredential credential = session.getLogonCredential();
			CitationLogonException e = new CitationLogonException(11, credential);
			String msg = getL10N().processFormat("error.specific.user.not.allowed.log.fmt.txt", credential);
			getLog().log(30000, msg);
			// Logs off before throwing, so the rejected user keeps no live session.
			session.logoff();
			throw e;
		}
	}
	/**
	 * Does nothing while client-side pooling is inactive. A non-empty key is set on the session
	 * context, and failures to set it are logged rather than thrown. When there is no key, the
	 * misconfiguration warning is logged only for plain password logons. SAS-encrypted and
	 * one-time password logons never get a key from determineMyClientSidePoolKey, so they stay
	 * silent.
	 */
	private void attemptToPutUserInPool(SessionContextInterface sessionContext, CitationLogonCredential credential) {
		if (ClientSidePooling.isActive() == false) {
			return;
		}
		// Localisation is fetched only on the branches that actually log a message.
		L10N l10n = null;
		Log log = getLog();
		
		String clientSidePoolKey = determineMyClientSidePoolKey(credential); 
		if (CommonUtils.isNotEmpty(clientSidePoolKey)) {
			String effectiveName = credential.getEffectiveName();
			log.log(10000, effectiveName, ": mapping to server pool id: ", clientSidePoolKey);
			
			try {
				// pre-determines the client-side pool used for this session
				sessionContext.setAttribute(CLIENT_SIDE_POOL_USER_KEY_IN_SESSION_CONTEXT, clientSidePoolKey);
			} catch (Exception e) {
				if (l10n == null) { l10n = getL10N(); }
				String msg = l10n.getString("wrs.util.unexpectedErrorAccessingSession.txt");
				log.log(30000, msg, e);
			}
		} else if (credential.isAllowSasEncryptedPw() == false
					&& credential.isUseOneTimePassword() == false) {
			// -- client-side pooling is active but no pooling key was found
			if (l10n == null) { l10n = getL10N(); }
			String msg = l10n.getString("wrs.util.performance.clientPoolingMisconfigured.txt");
			log.log(30000, msg);
		}
		return;
	}
	/**
	 * Returns null for any credential that allows SAS-encrypted passwords or uses a one-time
	 * password; otherwise it returns whatever admin key ClientSidePooling holds, which may itself
	 * be empty.
	 */
	private String determineMyClientSidePoolKey(CitationLogonCredential credential)
	{		
		String rval = null; // default
			
		if (credential.isAllowSasEncryptedPw() == false
				&& credential.isUseOneTimePassword() == false) {
				
			// -- not in SASPW mode -- use the client-side pooling admin key (if any)
			rval = ClientSidePooling.instance().getPoolingAdminKey();
		}
		return rval;
	}
	
	/**
	 * Records completion together with the public-user flag and clears the logging-on flag. It
	 * then makes sure capabilities and the challenge handler exist, so that the permission check
	 * and the AtSASPW fixups find them already built.
	 */
	private void notifySessionManagerOfLogon(CitationLogonCredential credential)
	throws RemoteException
	{
		SessionContextInterface sessionContext = credential.getSessionContext();
		Boolean isPublicUser = determinePublicStatus(sessionContext);
		SessionScopeManager sessionMgr = getSessionScopeManager();
		sessionMgr.noteLogonHasCompleted(credential, isPublicUser);
		
		sessionMgr.setIsLoggingOn(false);
		
		sessionMgr.getCapabilities(); // SIDE EFFECT: constructs if not already constructed
		
		sessionMgr.getChallengeHandler(); // SIDE EFFECT: constructs if not already constructed
		
		com.ralnoro.apps.citation.util.Log log = sessionMgr.getLog(this);
		
		if (_dumpLogonContext == true) {
			log.log(20000, "**\n** ", credential.getName(), " JUST LOGGED ON - Debug print requested\n**\n",
					Formatter.toString(sessionContext), "\n**",
					Formatter.toString(sessionContext.getUserContext())
					);
		} else {
			// -- announce only the event and the user that logged in...
			log.log(20000, "LOGON COMPLETED for ", credential.getName());
		}

		
		// Off by default; when on, a notice is sent through MailCarrier after every completed
		// logon.
		if (DEBUG_EMAIL_POST_LOGON == true) {
			MailCarrier mailCarrier = new MailCarrier(sessionMgr);
			mailCarrier.sendLogonNotice();
		}
	}
	private Boolean determinePublicStatus(SessionContextInterface sessionContext)
	{
		Boolean rval = SessionHelper.checkAndHandlePublicUserStatus(sessionContext);
		return rval;
	}
	private void maybeDestroyDuplicateLogons()
	{
		if (ALLOW_DUPLICATE_LOGONS == false) {
			MultiSessionManager.instance().destroyDuplicateLogons(getSessionScopeManager());
		}
	}
	
	// used by the Facade...
	public SessionScopeManager logonUserFromFacade(SessionContextInterface sessionContext)
	throws CitationLogonException
	{
		// Unlike logonUser, this path has no validityCheck, repository health check, duplicate
		// cleanup, audit logging or permission check. It maps the context's first identity to a
		// credential, pools it, sets the capabilities product value and notifies. Any exception
		// other than CitationLogonException becomes code 3 with no credential.
		try {			
			// this impl is basically like that for logonUser except for the fact that we
			// aren't starting from a CitationLogonCredential rather converting a credential
			// out of the sessionContext provided...
			CitationLogonCredential credential = toLogonCredential(sessionContext);

			attemptToPutUserInPool(sessionContext, credential);
			SessionScopeManager rval = getSessionScopeManager();

			Capabilities capabilities = rval.getCapabilities();
			capabilities.setProduct(3);

			notifySessionManagerOfLogon(credential);

			return rval;
		} catch (CitationLogonException e) {
			throw e;
		} catch (Exception e) {
			throw new CitationLogonException(3, null, e);
		}
	}
	/**
	 * Builds a credential with only a name and runs the full logonUser, so it succeeds only if
	 * validityCheck accepts a credential whose password and domain are null.
	 */
	public SessionScopeManager logonUserFromDisconnectedFacade(String userName)
	throws CitationLogonException
	{
		CitationLogonCredential bogus = new CitationLogonCredential(userName, null, null);

		logonUser(bogus);
		SessionScopeManager rval = getSessionScopeManager();
		Capabilities capabilities = rval.getCapabilities();
		capabilities.setProduct(3);
		return rval;
	}
	/**
	 * Only the first identity is used for principal, password and domain. The given session
	 * context is attached so that notifySessionManagerOfLogon can read it back. A null context
	 * raises IllegalArgumentException, and a user with no identities raises code 1.
	 */
	private CitationLogonCredential toLogonCredential(SessionContextInterface sessionContext)
	throws CitationLogonException, IllegalArgumentException, RemoteException
	{
		if (sessionContext == null) {
			throw new IllegalArgumentException("Unexpected null passed as sessionContext to CitationLogonManager");
		}
		UserContextInterface userContext = sessionContext.getUserContext();
		List identities = userContext.getIdentities();
		if (identities.isEmpty()) {
			throw new CitationLogonException(1, null);
		}		
		Log log = SessionScopeManager.getLogWOSession(this);
		// The guard avoids building the identity string unless this level will actually be logged.
		if (log.willLog(10000))
		{
			log.log(10000, "Source session context identities [", identitiesToStr(identities), "]");
		}
		
		UserIdentityInterface ident = (UserIdentityInterface)identities.get(0);
		CitationLogonCredential rval = new CitationLogonCredential(
				ident.getPrincipal().toString(),
				ident.getCredential().toString(),
				ident.getDomain());
		
		rval.setSessionContext(sessionContext);
		return rval;
	}
	/**
	 * For two identities the result reads "\n\t1 name(u1), pw(-suppressed-), domain(D1)\n\t2
	 * name(u2), ..."; the password value itself is never appended.
	 */
	private String identitiesToStr(List identities)
	{
		StringBuilder rval = new StringBuilder(200);
		int i = 1;
		for (Iterator iter = identities.iterator(); iter.hasNext();)
		{
			rval.append("\n\t").append(i).append(" ");
			UserIdentityInterface ident = (UserIdentityInterface)iter.next();
			rval.append("name(").append((Object) ident.getPrincipal());
			rval.append("), pw(").append("-suppressed-");
			rval.append("), domain(").append(ident.getDomain()).append(")");
			
			i++;
		}
		return rval.toString();
	}
	/**
	 * Resolves the remote session id to a platform session and fails with code 4 if none is found.
	 * If this HTTP session is already logged on, its own context and primary identity are reused.
	 * Otherwise a new local logon is made from the remote context, in the domain the portal user
	 * logged on with.
	 */
	private SessionContextInterface getContextFromPortal(CitationLogonCredential credential)
	throws CitationLogonException
	{
		SessionContextInterface localSessionContext;
		Log log = SessionScopeManager.getLogWOSession(this);
		try {
			L10N l10n = L10N.getThreadL10N();
			String msg = l10n.processFormat("wrs.util.portalXfer.fmt.txt", credential);
			log.log(20000, msg);

			String remoteBipSessionId = credential.getBipSessionId();
			
			SessionContextInterface remoteSessionContext = PFSFactory.getHelper().locateSessionByKey(remoteBipSessionId);
			if (remoteSessionContext == null) {
				CitationLogonException e = new CitationLogonException(4, credential);
				String msg2 = l10n.getString("wrs.util.portalXferBadSessionId.txt");
				log.log(40000, msg2, e);
				throw e;
			}
			credential.setRemoteSessionContext(remoteSessionContext);
			log.log(20000, "Located remote session context...processing");
			
			String remoteDomain;
			UserIdentityInterface successfulIdentity;
			boolean alreadyLoggedOn = getSessionScopeManager().isLoggedOn();
			if (alreadyLoggedOn) {
				localSessionContext = getSessionScopeManager().getSessionContext();
				UserContextInterface userContext = localSessionContext.getUserContext();
				successfulIdentity = SessionHelper.getPrimaryIdentity(userContext);
			} else {
				// The domain comes from the remote context and the remote request id, not from the
				// incoming credential.
				remoteDomain = WorkRequest.getDomainPortalUserUsed(remoteSessionContext, credential.getBipSessionRequestId());
				
				SessionHelper helper = PFSFactory.getHelper().logon(remoteSessionContext, remoteDomain);
				localSessionContext = helper.getSessionContext();
				successfulIdentity = helper.getSuccessfulCredential();

			}
			// The credential is rewritten from the successful identity; without one, only the name
			// is taken from the user context and the password and domain stay as they were.
			if (successfulIdentity != null) {
				credential.setName(successfulIdentity.getPrincipal().toString());
				credential.setPassword(successfulIdentity.getCredential().toString());
				credential.setDomain(successfulIdentity.getDomain());
			} else {
				UserContextInterface userContext = localSessionContext.getUserContext();
				credential.setName(userContext.getName());
			}
			log.log(10000, "Our updated credential [", credential, "]");
			// The remote id is recorded on the local context only when it is non-empty.
			if (CommonUtils.isNotEmpty(remoteBipSessionId)) {
				localSessionContext.setAttribute(REMOTE_SESSION_ID, remoteBipSessionId);
			}
		} catch (CitationLogonException e) {
			throw e;
		} catch (AccessControlException e) {
			throw new CitationLogonException(9, credential, e);
		} catch (Exception e) {
			// Any failure other than access control, such as a platform logon error, is reported
			// as code 1.
			throw new CitationLogonException(1, credential, e);
		}

		log.log(20000, "Session located via portal xfer! ", credential);
		
		return localSessionContext;
	}
	/**
	 * Logs off any existing session manager and drops the request scope manager. getSession(true)
	 * then returns a session, creating a new one if the old one is gone, so the next lookup yields
	 * the manager for the replacement session.
	 */
	public static void logoutAndCreateEmptySession(HttpServletRequest request)
	{
		SessionScopeManager oldSession = SessionScopeManager.getSessionScopeManager(request);
		if (oldSession != null) {
			oldSession.getLog(CitationLogonManager.class).log(20000, "Special logoff processing allowing new logon for this browser");
			oldSession.logoff();
		}
		RequestScopeManager.removeRequestScopeManager(request);
		request.getSession(true); // replacement session
		
		SessionScopeManager newSession = SessionScopeManager.getSessionScopeManager(request);
		newSession.getLog(CitationLogonManager.class).log(20000, "Proceeding w/ new logon");
	}

	
	/**
	 * The rules are checked in order, and the first one that matches decides: the capacity limit,
	 * then a remote credential without a password, then an existing logon, then a {sas password
	 * prefix, then an empty password, then an invalid credential.
	 */
	private CitationLogonCredential validityCheck(CitationLogonCredential credential)
	throws CitationLogonException
	{
		if (MultiSessionManager.instance().isAnotherLogonAllowed() == false) {
			throw new CitationLogonException(8, credential);
		}
		// A remote credential with an empty password is returned before the already-logged-on
		// check, so a portal transfer may repeat on a session that is already logged on;
		// getContextFromPortal then reuses that session's context.
		if (credential.isFromRemote()) {
			if (CommonUtils.isEmpty(credential.getPassword())) {
				return credential;
			}
		}
		// An equal credential on an already logged-on session returns null, which makes
		// logonUserNow skip everything; a different credential is refused with code 2.
		if (getSessionScopeManager().isLoggedOn()) {
			if (credential.equals(getSessionScopeManager().getLogonCredential())) {
				getLog().log(20000, "Valid user is 're-logging on'...OK");
				return null; // already completely logged on
			} else {
				throw new CitationLogonException(2, credential);
			}
		} else if (credential.isAllowSasEncryptedPw() == false && CommonUtils.isNotEmpty(credential.getPassword())
				   		&& credential.getPassword().toLowerCase().trim().startsWith("{sas")) {
			// -- user is attempting to login with a {SASxxx password
			getLog().log(40000, getL10N().processFormat("wrs.util.logon.password.security.violation.fmt.txt", credential));
			// Example: the password "  {Sas01}x" lowercases and trims to "{sas01}x", which starts
			// with "{sas", so it is refused with code 1 after a security log entry.
			throw new CitationLogonException(1, credential);			
		} else if (CommonUtils.isEmpty(credential.getPassword())
				&& credential.isAllowTrustedLogon() == false
				&& credential.isUseOneTimePassword() == false) {
			throw new CitationLogonException(1, credential);
		}
		else if (credential.isInvalid()) {
			// Reached only after the password checks, so the devel substitution never replaces a
			// credential already rejected above.
			if (_testingSubstituteDevelCredential) {
				credential = CitationLogonCredential.getDevelCredential();
			} else {
				throw new CitationLogonException(0, credential);
			}
		}
		return credential;
		
	}

	/**
	 * Writes one banner log line with the formatted credential. A success with a session adds the
	 * session number, and a failure adds the exception; logonUser passes a null session on
	 * failure.
	 */
	public static void logLogonEyecatcher(CitationLogonCredential credential, SessionScopeManager session, Exception e)
	{
		String logReadyCredential = getLogonCredentialLogMsg(credential);
		if (e == null) {
			if (session != null) {
				getLog().log(30000, "vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv\n", logReadyCredential, " (# " + session.getSessionNum() + ")");
			} 
			else {
				getLog().log(30000, "vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv\n", logReadyCredential);
			}
		} else {
			getLog().log(30000, "vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv\n", logReadyCredential, e);
		}
	}
	private static String getLogonCredentialLogMsg(CitationLogonCredential credential)
	{
		Date now = new Date();
		L10N l10n = L10N.getThreadL10N();
		// The same timestamp is supplied for two format arguments.
		return l10n.processFormat("wrs.util.initiatingLogon.fmt.txt", credential, now, now);
	}
}
