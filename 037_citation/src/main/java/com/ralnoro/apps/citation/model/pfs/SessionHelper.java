package com.ralnoro.apps.citation.model.pfs;

import com.ralnoro.apps.citation.model.user.CitationLogonException;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.security.CredentialLoginServiceException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.services.user.UserInitializationException;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.svcs.authentication.helper.TrustedAuthenticationException;
import com.ralnoro.svcs.authentication.helper.TrustedUserFactory;

import java.rmi.RemoteException;
import java.security.AccessControlException;
import java.util.List;
import java.util.Locale;

public class SessionHelper {
	public static final String KEY_PUBLIC_USER = "wrs.userIsPublic";
	
	/**
	 * prop indicates we should impersonate a surrogate user for all public user 
	 * requests.  if set to true, there should be a valid user id specified by: 
	 * wrs.pfs.publicUserSurrogate.uid, a valid password specified by: 
	 * wrs.pfs.publicUserSurrogate.pw, and a valid/applicable auth domain specified by: 
	 * wrs.pfs.publicUserSurrogate.domain 
	 * value will default to false.
	 */
	private static final String PROP_SURROGATE_ACTIVATE = "wrs.pfs.publicUserSurrogate.activate";

	/**
	 * provides user id for the surrogate user to be used.  only applicable if 
	 * wrs.pfs.publicUserSurrogate.activate is set to true
	 */
	private static final String PROP_SURROGATE_UID = "wrs.pfs.publicUserSurrogate.uid";
	
	/** 
	 * provides password for the surrogate user to be used.  only applicable if 
	 * wrs.pfs.publicUserSurrogate.activate is set to true
	 */ 
	private static final String PROP_SURROGATE_PW = "wrs.pfs.publicUserSurrogate.pw";
	
	/** 
	 * provides applicable auth domain for the surrogate user to be used.  only applicable if 
	 * wrs.pfs.publicUserSurrogate.activate is set to true
	 */ 
	private static final String PROP_SURROGATE_DOMAIN = "wrs.pfs.publicUserSurrogate.domain";

	/**
	 * indicates whether this install is configured to support the "public user" facility, if 
	 * false, all logons from unprivileged users on IWA systems will be denied.
	 */
	private static final String PROP_WIP_ALLOW_PUBLIC_USERS = "App.PublicIdAllowed";
	/**
	 * indicates whether this install is configured to support the "public user" facility, if 
	 * false, all logons from unprivileged users on IWA systems will be denied.
	 */
	private static final String PROP_ALLOW_PUBLIC_USERS = PROP_WIP_ALLOW_PUBLIC_USERS;
	
	/**
	 * These are read once when the class loads, so property changes take effect only on a new
	 * class load.
	 */
	public static final boolean PUBLIC_USER_SURROGATE_ACTIVE = PropertyHelper.getPropertyAsBool(PROP_SURROGATE_ACTIVATE, false);
	public static final String PUBLIC_USER_SURROGATE_UID = PropertyHelper.getPropertyIfNonEmptyAndProperlyConfigured(PROP_SURROGATE_UID);
	public static final String PUBLIC_USER_SURROGATE_PW = PropertyHelper.getPropertyIfNonEmptyAndProperlyConfigured(PROP_SURROGATE_PW);
	public static final String PUBLIC_USER_SURROGATE_DOMAIN = PropertyHelper.getPropertyIfNonEmptyAndProperlyConfigured(PROP_SURROGATE_DOMAIN);

	
	/**
	 * indicates whether "public users" should be used at all - typically we will want to allow 
	 * them.
	 */
	private static final boolean ALLOW_PUBLIC_USERS = PropertyHelper.getPropertyAsBool(PROP_ALLOW_PUBLIC_USERS, true);

	/**
	 * indicates whether to use the 4.2 logon technique.  in the 4.2 technique, no attempt is made to 
	 * start a local session and steal the credentials.  instead we simply use the remote session to 
	 * assemble a local session and use that.
	 */
	private static final boolean USE_42_LOGON_TECHNIQUE = PropertyHelper.getPropertyAsBool("wrs.pfs.use42LogonTechnique", true);

	
	/**
	 * when true, getIdentity() looks the identity up by domain even if a primary identity 
	 * was found.
	 */
	private static final boolean IGNORE_PRIMARY_DOMAIN_IN_GET_IDENTITY = PropertyHelper.getPropertyAsBool("wrs.pfs.ignorePrimaryDomainInGetIdentity", false);

	
	/**
	 * we will assume the AMO uses this auth domain when the value of wrs.pfs.defaultAuthDomainAMO
	 * is not set
	 */
	private static final String DEFAULT_PRIMARY_AUTH_DOMAIN = 
		PropertyHelper.getProperty("wrs.pfs.defaultPrimaryAuthDomain", "DefaultAuth");

	private static String _detectedPrimaryAuthDomain;
	
	/**
	 * This is null unless configured, and filled lazily by getDefaultAuthDomainForAMO.
	 */
	private static String _defaultAuthDomainAMO = PropertyHelper.getProperty("wrs.pfs.defaultAuthDomainAMO", null);

	/**
	 * Only inter-application logons set this field. Credential logons leave it null.
	 */
	private UserIdentityInterface _successfulCredential = null;

	
	public UserIdentityInterface getSuccessfulCredential() {
		return _successfulCredential;
	}

	/**
	 * indicates whether logons in the special 'MidtierInternal' domain (fast, inter-app logon) 
	 * go through the trusted user factory
	 */
	private static final boolean MIDTIER_INTERNAL_4_31_TECHNIQUE = 
		PropertyHelper.getPropertyAsBool("wrs.pfs.midtierInternalUse4_31Technique", true);

	
	private SessionContextInterface _sessionContext = null;

	SessionHelper() {
		
	}
	
	public SessionContextInterface getSessionContext(){
		return _sessionContext;	
	}

	void setSessionContext(SessionContextInterface session) {
		_sessionContext = session;
	}

	/**
	 * does heavy lifting for a new logon.  a logon using either domain authentication or a 
	 * direct logon attempt.
	 * @param userid
	 * @param password
	 * @param domain
	 * @param userService
	 * @param sessionService
	 * @return
	 * @throws UserInitializationException
	 * @throws CitationLogonException
	 * @throws RemoteException
	 * @throws ServiceException
	 */
	SessionContextInterface newSession(String userid, String password,
		String domain, UserServiceInterface userService,
		SessionServiceInterface sessionService) throws UserInitializationException,
		CitationLogonException, RemoteException, ServiceException
	{
		UserContextInterface userContext;
		boolean isPublicUser = false;
		Log log = getLog(); 
		try {
			userContext = lowLevelLogonFromCredentials(userid, password, domain, userService);
		} catch (UserInitializationException e) {
			// A UserInitializationException here means the credentials authenticated but the user
			// could not be fully set up, which is treated as the public user case. The flag is set
			// before recovery is attempted. If recovery fails, the exception propagates and no
			// session is created.
			isPublicUser = true; //guilty until proven innocent
			userContext = handlePublicUserLogon(userid, log, 
				e, userService);
		} 
		
		log.log(20000, "  debug  - 1 - have userContext: ", userContext);
		SessionContextInterface sessionContext = sessionService.newSessionContext(userContext);
		if(isPublicUser){
			// The marker can only go on the session context once it exists.
			// logonUsingOneTimePassword reads this attribute to reject public users, so it must be
			// set before the session is returned.
			setPublicUserStatusInSession(sessionContext);
		}
		log.log(20000, "  debug  - 2 - sessionContext: ", sessionContext);
		
		setSessionContext(sessionContext);
		return sessionContext;
	}

	
	/**
	 * low level call that invokes the newUser() api on behalf of the SessionHelper
	 * @param userid
	 * @param password
	 * @param domain
	 * @param userService
	 * @return
	 * @throws RemoteException
	 * @throws ServiceException
	 * @throws UserInitializationException
	 */
	private UserContextInterface lowLevelLogonFromCredentials(String userid, String password,
			String domain, UserServiceInterface userService) throws RemoteException,
			ServiceException, UserInitializationException
	{
		UserContextInterface userContext;
		// Only the exact domain "MidtierInternal" takes this path, and only while the property is
		// true. The password is not used here.
		if (MIDTIER_INTERNAL_4_31_TECHNIQUE && "MidtierInternal".equals(domain)) {
			//the "internal" domain is used for internal, inter-appllicaion only logon, its optimized and also 
			//bypasses resuse of the local session (sharing the credentials)
			try {
				userContext = new TrustedUserFactory(userService).create(userid);
			} catch (TrustedAuthenticationException e) {
				//this is really an unexpected problem, rethrow
				throw new ServiceException(e, "unexpected exception logging in 'scheduling' user");
			}
		} else {
			userContext = userService.newUser(userid, password, domain, null, "WRS");
		}
		return userContext;
	}

	/**
	 * logs the target user on with a one-time password generated by the trusted session's 
	 * auth server.  public users are rejected.
	 */
	SessionContextInterface logonUsingOneTimePassword(UserContextInterface trustedSession, String targetUserId, 
		String domain, UserServiceInterface userService, SessionServiceInterface sessionService) 
		throws UserInitializationException, CitationLogonException, RemoteException, ServiceException
	{
		//create a new, one-time password to authenticate the user
		ServerInterface trustedUsersServer = trustedSession.getAuthServer();
		UserIdentityInterface targetIdent = trustedUsersServer.generatePassword(targetUserId);
		// The principal returned by generatePassword is used for the logon, not the targetUserId
		// passed in.
		String targetUserIdOneTime = (String)targetIdent.getPrincipal();
		String oneTimePW = (String)targetIdent.getCredential();
		
		SessionContextInterface rval = newSession(targetUserIdOneTime, oneTimePW, domain, userService, sessionService);

		// The attribute is absent for ordinary users, so null counts as not public.
		Boolean isPublicUser = (Boolean)rval.getAttribute(SessionHelper.KEY_PUBLIC_USER);
		if(isPublicUser != null && isPublicUser.booleanValue()){
			//STOP - don't allow public user substitution in this case
			rval.destroy();
			throw new CitationLogonException(10, null);
		}
		
		return rval;
	}	

	
	/**
	 * Only the name "unknown" marks a session as public. Any exception is printed and the session
	 * counts as not public.
	 */
	public static Boolean checkAndHandlePublicUserStatus(SessionContextInterface session)
	{
		boolean isPublic = false;
		try{
			String userName = session.getUserContext().getName();
			isPublic = "unknown".equals(userName);
			if(isPublic){
				setPublicUserStatusInSession(session);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return Boolean.valueOf(isPublic);
	}
	
	private static void setPublicUserStatusInSession(SessionContextInterface sessionContext) 
		throws RemoteException{
		sessionContext.setAttribute(KEY_PUBLIC_USER, Boolean.TRUE);
	}

	/**
	 * this call helps us deal with handling the logon when a "public user" authenticates successfully, but 
	 * we have no repositories associated with the user id
	 * @throws CitationLogonException 
	 */
	private UserContextInterface handlePublicUserLogon(String userid, Log log,
			UserInitializationException publicUserException, 
			UserServiceInterface userService) 
		throws UserInitializationException, RemoteException, 
			ServiceException, CitationLogonException
	{
		UserContextInterface userContext;
		//recoverable - we authenticate their IWA creds, so that 
		//should be ok, but also we'll check to see if there are 
		//any repositories accessible via the creds
		userContext = publicUserException.getUser();
		doOneTimePublicUserNotificationLogging(log);
		if (ALLOW_PUBLIC_USERS) {
			log.log(20000, "Received 'recoverable' logon exception - user (", userid,
					") DID authenticate, but has no metadata.  This is the 'PUBLIC USER' case, " 
					+ "continuing.");

			if (PUBLIC_USER_SURROGATE_ACTIVE) {
				userContext = substituteSurrogateMetadataUserForPublicUser(userid, userContext, 
					userService);
			}
			
			//without repositories the public user cannot be recovered
			List repositories = userContext.getRepositories();
			// The context is destroyed and the original exception rethrown when there are no
			// repositories, whether or not a surrogate replaced the user. The caller then sees the
			// same failure as an ordinary logon.
			if(repositories == null || repositories.isEmpty()){
				String msg = getL10N().processFormat("wrs.model.pfs.failedToRecoverPublicUser.fmt.txt", 
					publicUserException);
				log.log(30000, msg);
				destroy(userContext);
				throw publicUserException;
			}
		} else {

			String msg = getL10N().processFormat("wrs.model.pfs.publicUsersDenied.fmt.txt", userid);
			log.log(30000, msg);
			//null guy for return path below, then stop
			destroy(userContext);
			userContext = null;
		}
		
		if (userContext == null) {
			//whoops, we didn't get a valid substitute user to assign
			throw publicUserException;
		}
		return userContext;
	}

	/**
	 * Destroy failures are swallowed so cleanup never replaces the exception the caller is about
	 * to throw.
	 */
	private void destroy(UserContextInterface userContext) {
		try {
			userContext.destroy();
		} catch (Exception e) {
			//unexpected, but we don't care!
		}
	}

	/**
	 * substitutes a metadata user (from configuration) that will be used as the "running 
	 * user" in the context of public user (iwa uid without a logical mapping to the metadata 
	 * layer.
	 * @param userid - the "real" public user's uid
	 * @param origUserContext - the metadata user context created for the public user 
	 * @param userService 
	 * @return
	 * @throws CitationLogonException 
	 */
	private UserContextInterface substituteSurrogateMetadataUserForPublicUser(String userid,
			UserContextInterface origUserContext, UserServiceInterface userService)
			throws UserInitializationException, RemoteException, ServiceException, CitationLogonException {
		UserContextInterface rval;
		//setup by the users proper authentication, so destroy
		destroy(origUserContext);
		
		if (validateSurrogateCredentails()) {
			try {
				//not sure why we'd get a UIE here or which kinds we'd get, for now 
				//just assume its one we should handle like a logon failure
				rval = lowLevelLogonFromCredentials(PUBLIC_USER_SURROGATE_UID, 
						PUBLIC_USER_SURROGATE_PW, PUBLIC_USER_SURROGATE_DOMAIN, userService);
			} catch (Exception e) {
				logBadSurrogateCredentials();
				//invalid credentials, leave it to logon to give feedback
				throw new CitationLogonException(10, 
						null, e);
			}
			getLog().log(20000, "'PUBLIC USER' (", 
					userid, ") accepted and transferred to surrogate guest user (", 
					PUBLIC_USER_SURROGATE_UID, ")");
		} else {
			//invalid credentials, leave it to logon to give feedback
			throw new CitationLogonException(10, null);
		}
		return rval;
	}

	/**
	 * This flag is static, so one successful check covers every SessionHelper instance.
	 */
	private static boolean SURROGATE_CREDENTIALS_VALIDATED = false;
	
	/**
	 * Only a true result is cached, in a static flag shared by all instances. With incomplete
	 * properties the check reruns and logs the bad configuration on every public logon. The values
	 * are static finals, so once true it stays true.
	 */
	private boolean validateSurrogateCredentails(){
		if(SURROGATE_CREDENTIALS_VALIDATED){
			return true;
		} else{
			SURROGATE_CREDENTIALS_VALIDATED = CommonUtils.isNotEmpty(PUBLIC_USER_SURROGATE_UID) && 
				CommonUtils.isNotEmpty(PUBLIC_USER_SURROGATE_PW) && 
				CommonUtils.isNotEmpty(PUBLIC_USER_SURROGATE_DOMAIN);
			if( !SURROGATE_CREDENTIALS_VALIDATED ) {
				logBadSurrogateCredentials();
			}
			return SURROGATE_CREDENTIALS_VALIDATED;
		}		
	}
	
	

	/**
	 * we want to only notify people once (max) about the status of the public user support, so 
	 * we have a 'one shot' guy to take care of it
	 */
	private static boolean _needToLogPublicUserStatus = true;
	private void doOneTimePublicUserNotificationLogging(Log log)
	{
		// The flag is cleared first, so at most one message is logged. Nothing is logged when
		// public users are denied; that case logs per logon instead.
		if( _needToLogPublicUserStatus ) {
			_needToLogPublicUserStatus = false;
			if(ALLOW_PUBLIC_USERS){
				String msg = getL10N().getString("wrs.model.pfs.publicUsersAllowed.txt");
				log.log(30000, msg);
			} 
		}
	}

	/**
	 * logs a failure with the properties supporting the public user substitution facility
	 */
	private void logBadSurrogateCredentials()
	{
		L10N l10n = getL10N();
		String msg = l10n.processFormat("wrs.model.pfs.publicUserFailureBadSurrogate.fmt.txt", 
					PROP_SURROGATE_UID, PROP_SURROGATE_PW, PROP_SURROGATE_DOMAIN);
		getLog().log(30000, msg);		
	}

	
	/**
	 * main workhorse for forming inter-application logons, assumes that remote session has 
	 * 'already' been verified to be from a valid/correct/underlying session object
	 * @param remoteSession
	 * @param remoteDomain
	 * @param userService
	 * @param sessionService
	 * @return
	 * @throws ServiceException
	 * @throws RemoteException
	 * @throws AccessControlException
	 */
	SessionContextInterface newSession(SessionContextInterface remoteSession, 
			String remoteDomain, UserServiceInterface userService,
			SessionServiceInterface sessionService) throws ServiceException, RemoteException,
			AccessControlException 
	{
		SessionContextInterface rval = null;
		ServiceException cachedException = null;
		
		getLog().log(20000, 
			"Application transfer logon in process, this is the typical logon path in WRS 4.2");

		//new inter-application logon technique
		if(USE_42_LOGON_TECHNIQUE){
			try{
				UserContextInterface remoteUser = remoteSession.getUserContext();
				UserContextInterface userContext;
				userContext = userService.fromByteArray(remoteUser.toByteArray());
				rval = sessionService.newSessionContext(userContext);
				
				// The session context is stored before the identity lookup. It stays set even if
				// getIdentity throws, which is not caught here.
				setSessionContext(rval);
				_successfulCredential = getIdentity(rval, remoteDomain);				
			}catch(ServiceException e){
				//something failed, use the 'legacy' method - this is unusual
				cachedException = e;
				getLog().log(20000, "UNEXPECTED: the normal remote-to-local logon " + 
						"technique failed, attempting backup technique", e);				
			}
		}
		
		if(rval == null){
			try {
				rval = legacyLogonByBorrowingCredential(remoteSession, remoteDomain, userService,
						sessionService);				
			} catch (ServiceException e) {
				getLog().log(10000, "Exception while attempting inter-application logon.", e);
				// The first failure is kept, so the reported error comes from the preferred
				// technique when both fail.
				if(cachedException == null){
					cachedException = e;
				}
			}
		}
		
		if(rval == null) {
			// This always throws, so rval is non-null below.
			throwCachedOrNewServiceException(cachedException);
		}
		// Public status is decided here by user name alone. The return value is not needed because
		// the marker is written into the session.
		checkAndHandlePublicUserStatus(rval);
		return rval;
	}
	
	private SessionContextInterface legacyLogonByBorrowingCredential(
			SessionContextInterface sourceSession, String remoteDomain,
			UserServiceInterface userService, SessionServiceInterface sessionService)
			throws RemoteException, ServiceException {
		
		UserIdentityInterface identityByDomain = getIdentity(sourceSession, remoteDomain);
		
		String userId = (String)identityByDomain.getPrincipal();
		String password = (String)identityByDomain.getCredential();
		SessionContextInterface rval = newSessionContextFromCredential(userId, password,
				remoteDomain, userService, sessionService);
		_successfulCredential = identityByDomain;
		return rval;
	}

	/**
	 * locates an identity using the specified domain on the "from" session.  if no such domain can 
	 * be found, the first identity in the list is returned.
	 * @param sourceSession
	 * @param remoteDomain
	 * @return
	 * @throws RemoteException 
	 */
	private UserIdentityInterface getIdentity(SessionContextInterface sourceSession, String remoteDomain) throws RemoteException {
		UserContextInterface sourceUser = sourceSession.getUserContext();

		UserIdentityInterface rval = getPrimaryIdentity(sourceUser);

		// The primary identity wins unless the flag is set. Otherwise the identity for
		// remoteDomain is used, falling back to the first one. An empty identity list throws even
		// when a primary was found.
		if(rval == null || IGNORE_PRIMARY_DOMAIN_IN_GET_IDENTITY){
			List<UserIdentityInterface> identities = sourceUser.getIdentities();
			if( identities == null || identities.isEmpty() ) {
				throw new IllegalArgumentException("Source session to 'copy' is invalid, it has no 'identities'");
			}

			UserIdentityInterface identityByDomain = null;
			try {
				// A RemoteException from the domain lookup is treated like "not found", so the
				// first identity is used.
				identityByDomain = sourceUser.getIdentityByDomain(remoteDomain);
			} catch (RemoteException e) {
				//fall back to the first identity below
			}
			if(identityByDomain == null) {
				identityByDomain = identities.get(0);
			}
			rval = identityByDomain;
		}
		return rval;
	}

	/**
	 * locates the "primary" identity for the supplied user context
	 * @param sourceUser
	 * @return the identity, or null if not found
	 * @throws RemoteException 
	 */
	public static UserIdentityInterface getPrimaryIdentity(UserContextInterface sourceUser) throws RemoteException {
		UserIdentityInterface rval = null;
		Log log = getLog();
		try{
			// The labeled block stops at the first primary identity; any later ones are ignored.
			primary_search:{
				if(sourceUser != null){
					List<UserIdentityInterface> identities = sourceUser.getIdentities();
					for (UserIdentityInterface ident : identities) {
						if(ident.isPrimary()){
							rval = ident;
							//we have a good primary auth domain, might as well set it
							noteDetectedDomain(ident.getDomain());
							break primary_search;
						}
					}
				}
			}
			if(rval == null) {
				log.log(30000, "could not locate primary identity for: ", sourceUser);
			}
			// This guard avoids a second getIdentities() call when the debug level is off.
			if(log.willLog(10000)){
				log.log(10000, "primary identity [", rval, "] found from list [", 
					sourceUser == null ? null : sourceUser.getIdentities(), "]");
			}
		}catch(ClassCastException e){
			log.log(30000, e);
		}
		
		return rval;
	}

	/**
	 * provides the default domain to use for user authentication when generating an AMO based 
	 * logon for a user domain
	 */
	public static synchronized String getDefaultAuthDomainForAMO(){
		// A configured value always wins. If it is unset, a detected primary domain is copied into
		// _defaultAuthDomainAMO and fixed for the life of the process. The built-in default is
		// returned without caching, so a domain detected by a later logon can still take over.
		String rval = _defaultAuthDomainAMO;
		if(rval == null){
			if(_detectedPrimaryAuthDomain != null){
				_defaultAuthDomainAMO = _detectedPrimaryAuthDomain;		
				rval = _defaultAuthDomainAMO;
				getLog().log(20000, "setting auth domain for AMO: ", _defaultAuthDomainAMO);
			}else{
				//use the default, we have no idea what its actually set to
				rval = DEFAULT_PRIMARY_AUTH_DOMAIN;
				getLog().log(20000, "auto domain for AMO, assuming: ", rval);
			}
		}
		return rval;
	}

	/**
	 * detects the primary auth domain to be used locally, used to ensure locally generated 
	 * users can authenticate in the AMO repository
	 * @param domain
	 */
	private static synchronized void noteDetectedDomain(String domain) {
		// The synchronized check keeps the first detection from being overwritten by concurrent
		// logons.
		if(_detectedPrimaryAuthDomain == null && CommonUtils.isNotEmpty(domain)){
			_detectedPrimaryAuthDomain = domain;
			getLog().log(20000, "detected auth domain: ", domain);
		}
	}
	
	/**
	 * variant of newSession() that only logsin based on credentials, not underlying 
	 * sessions/user contexts
	 * @param userid
	 * @param password
	 * @param domain
	 * @param userService
	 * @param sessionService
	 * @return
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	private SessionContextInterface newSessionContextFromCredential(String userid, String password,
			String domain, UserServiceInterface userService,
			SessionServiceInterface sessionService) throws ServiceException,
			RemoteException
	{
		UserContextInterface userContext = null; 
		try {
			userContext = lowLevelLogonFromCredentials(userid, password, domain, userService);
		} catch (UserInitializationException uie) {
			//we handle this just like normal newSession() path
			userContext = uie.getUser();
		}
		SessionContextInterface sessionContext = sessionService.newSessionContext(userContext);
		
		setSessionContext(sessionContext);
		return sessionContext;
	}

	/**
	 * logs and throws the cached exception, or a new one if none was cached
	 * @param cachedException
	 * @throws ServiceException
	 */
	private void throwCachedOrNewServiceException(ServiceException cachedException)
			throws ServiceException {
		ServiceException e = cachedException;
		L10N l10n = getL10N();
		// With no cached failure, a CredentialLoginServiceException is built so the caller always
		// receives an exception.
		if(e == null){
			e = new CredentialLoginServiceException(
					l10n.getString("wrs.model.pfs.interapplicationXferNoLogonCredential.txt"));
		}
		getLog().log(30000, l10n.getString("wrs.model.pfs.interapplicationLogonFailed.txt"), e);
		throw e;
	}
	
	
	/**
	 * the session mechanisms will 'push' important attributes into, and 'pull' critical 
	 * attributes from, the user context after it is created.  this routine serves to 
	 * verify that critical user context properties are set - that are expected to be 
	 * set by the sessionContext.newsession() call...
	 * @param sessionContext
	 * @param userid
	 * @throws RemoteException 
	 */
	static void fixupSessionAndUserContext(	SessionContextInterface sessionContext, String userid) 
		throws RemoteException {
		// A null session is ignored. The back pointer and name are only filled in when missing,
		// never overwritten.
		if(sessionContext == null){
			return;
		}
		UserContextInterface userContext = sessionContext.getUserContext();
		
		//check for back pointer
		if( userContext.getSessionContext() == null ) {
			userContext.setSessionContext(sessionContext);			
		}
	
		//check display name
		if( CommonUtils.isEmpty(userContext.getName()) ) {
			userContext.setName(userid);
			getLog().log(10000, "NOTE: userContext did not have a 'name' - corrected.");
		}
	}

	private static Log getLog(){
		return LogHelper.getLogWOSession(SessionHelper.class);
	}
	
	private static L10N getL10N() {
		return L10N.getL10N((Locale)null);
	}
}
