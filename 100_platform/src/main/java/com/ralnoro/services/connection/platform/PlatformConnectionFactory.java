/*
 * Obtains a connection for a user context by choosing a credential according to the configured
 * authentication service. "Host" and "Prompt" use the user's stored identities domain by domain.
 * If none succeeds, the factory tries SSPI or trusted-peer propagation, then a login callback, and
 * finally throws a message-bearing exception. "Metadata" uses a password-generating credential,
 * and any other service uses an empty user name and password. Successful password logins are
 * recorded in a per-session PlatformUserCacheUtil. The _useOMRShortcut flag, set by configIsInOMR,
 * replaces the whole identity walk with a single credential that carries the user context.
 */
package com.ralnoro.services.connection.platform;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.security.jgss.ClientTokenHolder;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.ConnectionFactory;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryKernel;
import com.ralnoro.services.connection.ConnectionFactoryRequest;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ConnectionRequest;
import com.ralnoro.services.connection.Credential;
import com.ralnoro.services.connection.InvalidCredentialsException;
import com.ralnoro.services.connection.LoginException;
import com.ralnoro.services.connection.PasswordCredential;
import com.ralnoro.services.connection.PoolingKernel;
import com.ralnoro.services.connection.SecurityPackageCredential;
import com.ralnoro.services.connection.TrustedPeerCredential;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.services.util.ServicesConnectionFactory;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

@SASScope
public class PlatformConnectionFactory extends ConnectionFactory
	implements PlatformConnectionFactoryInterface {

	/**
	 * Session attribute name under which addToCacheUtil stores the PlatformUserCacheUtil; being
	 * static, every instance of this class shares one cache object per session.
	 */
	private static final String _cacheKey =
		"com.ralnoro.services.connection.platform.cacheKey";

	/**
	 * False unless configIsInOMR ran with a PoolingKernel. When true, getConnectionHost sends one
	 * credential with null user and password instead of looking up identities.
	 */
	private boolean _useOMRShortcut;

	public PlatformConnectionFactory() {
		super();
	}

	/** Same as calling getConnection(userContext, 0L). */
	public ConnectionInterface getConnection(UserContextInterface userContext)
		throws ConnectionFactoryException {
		return getConnection(userContext, 0L);
	}

	public ConnectionInterface getConnection(
		UserContextInterface userContext,
		long waitMilliseconds)
		throws ConnectionFactoryException {

		// With no user context there is nothing to build a credential from, so the request goes to
		// the getConnection(long) overload.
		if (userContext == null) {
			return getConnection(waitMilliseconds);
		}

		String authService = getAuthService();

		ConnectionInterface cx = null;

		// "Prompt" is handled exactly like "Host". Any other value, including null, falls through
		// to getConnectionNone.
		if ("Host".equals(authService) || "Prompt".equals(authService)) {

			cx = getConnectionHost(userContext, waitMilliseconds);

		} else if ("Metadata".equals(authService)) {

			cx = getConnectionMetadata(userContext, waitMilliseconds);

		} else {

			cx = getConnectionNone(userContext, waitMilliseconds);
		}

		return cx;
	}

	/**
	 * Fetches a user's identities under AccessController.doPrivileged. With a domain it asks for
	 * that domain's identities, passing the callback flag: false on the first pass of
	 * getConnectionHost and true on the callback pass. With a null domain it returns all
	 * identities.
	 */
	@SASScope
	private class IdentityGetterAction implements PrivilegedExceptionAction {

		private UserContextInterface _userContext;
		private String _domain;
		private boolean _callback;

		protected IdentityGetterAction(
			UserContextInterface userContext,
			String domain,
			boolean callback) {
			_userContext = userContext;
			_domain = domain;
			_callback = callback;
		}

		public Object run() throws Exception {
			return _domain != null
				? _userContext.getIdentitiesByDomain(_domain, _callback, null)
				: _userContext.getIdentities();
		}
	}


	protected void configIsInOMR() {
		// Only a PoolingKernel turns the shortcut on; nothing here ever turns it off again.
		if (getKernel() instanceof PoolingKernel) {
			_useOMRShortcut = true;
		}
	}

	/**
	*
	* A subclass may override this method to inspect the
	* ConnectionFactoryKernel object.
	*
	* @return The connection factory kernel.
	**/
	@Override
	protected ConnectionFactoryKernel getKernel() {
		ConnectionFactoryKernel kernel = super.getKernel();
		return kernel;
	}

	/**
	* A subclass may override this method to inspect the
	* ConnectionFactoryRequest object.
	*
	* @return The connection factory request used to issue log messages.
	**/
	@Override
	protected ConnectionFactoryRequest getRequest() {
		ConnectionFactoryRequest cxfReq = super.getRequest();
		return cxfReq;
	}

	private ConnectionInterface getConnectionHost(
		UserContextInterface userContext,
		long waitMilliseconds)
		throws ConnectionFactoryException {

		// The display name is used only in log text and in the final exception messages.
		String name = ServicesConnectionFactory.getEffectiveDisplayName(userContext);

		Locale locale = null;

		// A failure to read the locale ends the call before any domain is tried, wrapped as a
		// ConnectionFactoryException.
		try {
			locale = userContext.getLocale();
		} catch (ServiceException se) {
			throw new ConnectionFactoryException(se);
		} catch (RemoteException re) {
			throw new ConnectionFactoryException(re);
		}

		// The order of this list is the order in which domains are tried in both passes.
		List cxfDomainList = getDomains();

		if (_useOMRShortcut) {
			// The credential carries the user context and the domain list
			// instead of a user name and password.

			String spoofDomain = (String) cxfDomainList.get(0);
			// Only the first domain is named. A failure from getConnection propagates to the
			// caller, with no retry in other domains.
			ConnectionFactoryKernel kernel = getKernel();
			PasswordCredential login =
				new PlatformPasswordCredential(
					null,
					null,
					spoofDomain,
					userContext,
					null,
					cxfDomainList);
			login.setLocale(locale);
			ConnectionRequest cxReq = 
				ConnectionRequest.wrap(kernel, login, waitMilliseconds);
			ConnectionInterface cx = getConnection(cxReq);

			// The credential is cached only after getConnection returned without throwing.
			addToCacheUtil(userContext, login);

			return cx;

		}

		// This is not a shortcut for OMR. Try the user's identities
		// domain by domain.

		ConnectionFactoryRequest cxfReq = getRequest();

		// triedDomainSet holds domains where a non-blank password was attempted. emptyDomainSet
		// holds domains that have so far shown only blank passwords. lastException becomes the
		// cause of whichever exception ends the method.
		int cxfDomainListSize = cxfDomainList.size();
		Set triedDomainSet = new HashSet(cxfDomainListSize);
		Set emptyDomainSet = new HashSet(cxfDomainListSize);
		Exception lastException = null;

		Iterator cxfDomainIterator = cxfDomainList.iterator();
		while (cxfDomainIterator.hasNext()) {
			String cxfDomain = (String) cxfDomainIterator.next();

			PrivilegedExceptionAction action =
				new IdentityGetterAction(userContext, cxfDomain, false);

			List identityList = null;
			try {
				// doPrivileged wraps checked exceptions from run in PrivilegedActionException. The
				// cause is unwrapped, kept and logged, and the loop moves on to the next domain.
				identityList = (List) AccessController.doPrivileged(action);
			} catch (PrivilegedActionException pae) {
				Exception e = pae.getException();
				lastException = e;

				if (cxfReq.isLoggableFINE()) {
					int l = name.length() + cxfDomain.length() + 50;
					StringBuffer buf = new StringBuffer(l);
					buf.append("Unable to obtain identity for user ");
					buf
						.append(name)
						.append(" in domain ")
						.append(cxfDomain)
						.append(":");
					cxfReq.logFINE(buf.toString(), e);
				}
			}

			if (identityList != null && identityList.size() > 0) {

				Iterator identityItor = identityList.iterator();

				while (identityItor.hasNext()) {

					UserIdentityInterface identity =
						(UserIdentityInterface) identityItor.next();

					String password = (String) identity.getCredential();

					// skip blank passwords and don't mark domain as tried

					if (password == null || password.length() == 0) {

						// Example: identities [blank, "pw"] first mark the domain empty, then the
						// "pw" step marks it tried and removes it from the empty set, so the
						// callback pass skips it. With [“pw”, blank], the blank is ignored because
						// the domain is already tried.
						if (!triedDomainSet.contains(cxfDomain)) {
							emptyDomainSet.add(cxfDomain);
						}

						continue;
					}

					// mark this domain as tried and no longer empty
					triedDomainSet.add(cxfDomain);
					emptyDomainSet.remove(cxfDomain);

					String userName = (String) identity.getPrincipal();

					PasswordCredential login =
						new PlatformPasswordCredential(
							userName,
							password,
							cxfDomain,
							userContext,
							identity,
							cxfDomainList);

					login.setLocale(locale);

					ConnectionFactoryKernel kernel = getKernel();

					try {
						ConnectionRequest cxReq = 
							ConnectionRequest.wrap(kernel, login, waitMilliseconds);
						// The first successful login returns at once; later identities and domains
						// are not tried.
						ConnectionInterface cx = getConnection(cxReq);

						addToCacheUtil(userContext, login);

						return cx;
					} catch (LoginException le) {

						// A failed login does not end the search; it is recorded and the next
						// identity is tried.
						lastException = le;

						if (cxfReq.isLoggableFINE()) {
							int l =
								userName.length()
									+ cxfDomain.length()
									+ name.length()
									+ 200;
							StringBuffer buf = new StringBuffer(l);
							buf.append("Attempt to authorize identity ");
							buf
								.append(userName)
								.append(" for user ")
								.append(name)
								.append(" in domain ");
							buf.append(cxfDomain).append(
								" failed. The following "
									+ "traceback is for information only. ");
							buf.append(
								"The user may have another identity which may "
									+ "be valid for this factory.");
							cxfReq.logFINE(buf.toString(), le);
						}

						// If invalid credentials exception, here 
						// we delete the credentials.
						
						if ((Object) le instanceof InvalidCredentialsException) {
							try {
								// Removing the identity keeps rejected credentials from being
								// offered again; a RemoteException on removal is ignored so the
								// search can go on.
								userContext.removeIdentity(identity);
							} catch (RemoteException re) {
								// ignore and continue
							}
						}
						
						continue;
					}
				}
			}
		}

		// declare idp as a null String - this ensures that if not
		// initialized to SSPI or Trusted User below, this connection factory
		// cannot propagate

		String idp = null;

		// If the propagation setting cannot be read, idp stays null, so neither propagation
		// credential is chosen.
		try {
			idp = userContext.getIDPropagation();
		} catch (RemoteException re) {
			lastException = re;

			if (cxfReq.isLoggableFINE()) {
				String msg =
					"Unable to determine if connection factory user was "
						+ "authenticated with SSPI";
				cxfReq.logFINE(msg, re);
			}
		} catch (ServiceException se) {
			lastException = se;

			if (cxfReq.isLoggableFINE()) {
				String msg =
					"Unable to determine if connection factory user was "
						+ "authenticated with SSPI";
				cxfReq.logFINE(msg, se);
			}
		}

		Object o = null;

		// Each propagation mode also needs this factory's matching permission check; otherwise o
		// stays null and the callback pass runs.
		if ("sspi".equals(idp) && isSecurityPackageAllowed()) {
			o = SecurityPackageCredential.getInstance();
		} else if ("trustedpeer".equals(idp) && isTrustedPeerAllowed()) {
			o = TrustedPeerCredential.getInstance();
		}

		if (o != null) {

			Map<String, byte[]> clientToken = null;

			// The token is moved into ClientTokenHolder before the logon so the propagation
			// credential can use it. If no token is stored, the holder is left untouched.
			try {
				clientToken = 
					(Map) userContext.getSharedResource("CLIENT_TOKEN");
				if (clientToken != null) {
					// hand the client token over for the logon
					ClientTokenHolder.setClientToken(clientToken);
				}
			} catch (RemoteException re) {
				throw new ConnectionFactoryException(re);
			}

			// An exception from this attempt is not caught here, so a failed propagation logon
			// ends the method without running the callback pass.
			try {
				((Credential) o).setLocale(locale);
				ConnectionFactoryKernel kernel = getKernel();
				ConnectionRequest cxReq = 
					ConnectionRequest.wrap(kernel, (Credential) o, waitMilliseconds);
				ConnectionInterface cx = getConnection(cxReq);
				return cx;
			} finally {

				// The write-back and clear run whether or not the logon succeeded, storing
				// whatever token the holder has now.
				if (clientToken != null) {

					try {
						// put the current token back into the user context
						userContext.putSharedResource("CLIENT_TOKEN", ClientTokenHolder.getClientToken());

					} catch (RemoteException re) {
						throw new ConnectionFactoryException(re);
					}

					ClientTokenHolder.clear();
				}
			}
		}

		// execute callback for all domains not yet tried or
		// that had only blank passwords

		cxfDomainIterator = cxfDomainList.iterator();
		// Example: domains A and B, where A was tried with a password and B had only blank ones. A
		// is skipped and B is retried with the callback enabled. A domain that returned no
		// identities at all is also retried.
		while (cxfDomainIterator.hasNext()) {
			String cxfDomain = (String) cxfDomainIterator.next();

			if (triedDomainSet.contains(cxfDomain)
				&& !emptyDomainSet.contains(cxfDomain)) {
				continue;
			}

			PrivilegedExceptionAction action =
				new IdentityGetterAction(userContext, cxfDomain, true);

			List identityList = null;
			try {
				identityList = (List) AccessController.doPrivileged(action);
			} catch (PrivilegedActionException pae) {
				Exception e = pae.getException();
				lastException = e;

				if (cxfReq.isLoggableFINE()) {
					int l = name.length() + cxfDomain.length() + 80;
					StringBuffer buf = new StringBuffer(l);
					buf.append("Unable to obtain identity for user ");
					buf
						.append(name)
						.append(" by executing login callback in domain ")
						.append(cxfDomain)
						.append(":");
					cxfReq.logFINE(buf.toString(), e);
				}
			}

			if (identityList != null && identityList.size() > 0) {

				// Here the domain counts as tried as soon as identities come back, and blank
				// passwords are not skipped.
				triedDomainSet.add(cxfDomain);

				Iterator identityItor = identityList.iterator();

				while (identityItor.hasNext()) {

					ConnectionFactoryKernel kernel = getKernel();

					UserIdentityInterface identity =
						(UserIdentityInterface) identityItor.next();
					String userName = (String) identity.getPrincipal();
					String password = (String) identity.getCredential();

					PasswordCredential login =
						new PlatformPasswordCredential(
							userName,
							password,
							cxfDomain,
							userContext,
							identity,
							cxfDomainList);

					login.setLocale(locale);

					try {
						ConnectionRequest cxReq = 
							ConnectionRequest.wrap(kernel, login, waitMilliseconds);
						ConnectionInterface cx = getConnection(cxReq);

						addToCacheUtil(userContext, login);

						return cx;
					} catch (LoginException le) {
						// Marks the failure as coming from the callback pass, so it can be told
						// apart from a stored-identity failure.
						le.setLoginCallbackError(true);
						lastException = le;

						if (cxfReq.isLoggableFINE()) {
							int l =
								userName.length()
									+ name.length()
									+ cxfDomain.length()
									+ 200;
							StringBuffer buf = new StringBuffer(l);
							buf.append("Attempt to authorize identity ");
							buf
								.append(userName)
								.append(" for user ")
								.append(name)
								.append(" in domain ");
							buf.append(cxfDomain).append(
								" failed. The following ");
							buf.append("traceback is for information only. ");
							buf.append(
								"The user may have another identity which may "
									+ "be valid for this factory.");
							cxfReq.logFINE(buf.toString(), le);
						}
						
						// If invalid credentials exception, here 
						// we delete the credentials.
						
						if ((Object) le instanceof InvalidCredentialsException) {
							try {
								userContext.removeIdentity(identity);
							} catch (RemoteException re) {
								// ignore and continue
							}
						}

						continue;
					}
				}
			}
		}

		// Chooses the final error. If any domain was tried, it throws LoginException. If none was
		// tried and there is a single domain, it throws MissingIdentityException naming that
		// domain. Otherwise it throws MissingIdentityException listing all domains.
		int triedDomainSetSize = triedDomainSet.size();

		String serverName = getLogicalServerName();

		if (triedDomainSetSize > 0) {
			String messageIndex = "cxp.200.ex.fmt";
			String messagePattern = 
				RB.getStringResource(messageIndex, locale); // translateable
			String message = Message.format(messagePattern, name, serverName);
			throw new LoginException(message, lastException);

		} else if (cxfDomainListSize == 1) {

			String cxfDomain = (String) cxfDomainList.get(0);
			String messageIndex = "cxp.201.ex.fmt";
			String messagePattern = 
				RB.getStringResource(messageIndex, locale); // translateable
			String message = 
				Message.format(messagePattern, name, serverName, cxfDomain);
			throw new MissingIdentityException(message,
				lastException,
				cxfDomainList);

		} else {

			// A capacity estimate of 65 characters per domain plus 21; the buffer grows if that is
			// too small.
			int l = cxfDomainListSize * (65) + 21;
			StringBuffer cxfDomainStrBuf = new StringBuffer(l);

			cxfDomainStrBuf.append('<');

			cxfDomainIterator = cxfDomainList.iterator();
			while (cxfDomainIterator.hasNext()) {
				String cxfDomain = (String) cxfDomainIterator.next();
				cxfDomainStrBuf.append(cxfDomain).append(',');
			}

			int cxfDomainStrL = cxfDomainStrBuf.length();
			// Replaces the trailing comma. For example, domains A and B build "<A,B," and this
			// turns it into "<A,B>".
			cxfDomainStrBuf.setCharAt(cxfDomainStrL - 1, '>');

			String cxfDomainStr = cxfDomainStrBuf.toString();
			String messageIndex = "cxp.202.ex.fmt";
			String messagePattern = 
				RB.getStringResource(messageIndex, locale); // translateable
			String message = 
				Message.format(messagePattern, name, serverName, cxfDomainStr);
			throw new MissingIdentityException(message,
				lastException,
				cxfDomainList);
		}
	}

	/**
	 * Uses a PasswordGeneratingCredential built from the user context and the first domain. The
	 * result is not added to the session cache.
	 */
	private ConnectionInterface getConnectionMetadata(
		UserContextInterface userContext,
		long waitMilliseconds)
		throws ConnectionFactoryException {

		List domainLst = getDomains();

		String spoofDomain = (String) domainLst.get(0);

		Credential cred =
			new ServicesConnectionFactory.PasswordGeneratingCredential(
				userContext,
				spoofDomain);

		ConnectionFactoryKernel kernel = getKernel();
		ConnectionRequest cxReq = 
			ConnectionRequest.wrap(kernel, cred, waitMilliseconds);

		try {
			ConnectionInterface cx = getConnection(cxReq);
			return cx;
		} catch (RuntimeException re) {
			Throwable cause = re.getCause();
			if (cause != null && (cause instanceof ConnectionFactoryException)) {
				throw (ConnectionFactoryException) cause;
			}
			throw re;
		}
	}

	/**
	 * Uses an empty user name and password with the first domain; only the locale is taken from
	 * the user context, and nothing is cached.
	 */
	private ConnectionInterface getConnectionNone(
		UserContextInterface userContext,
		long waitMilliseconds)
		throws ConnectionFactoryException {

		ConnectionFactoryKernel kernel = getKernel();

		String userName = "";
		String password = "";

		List domainLst = getDomains();

		String spoofDomain = (String) domainLst.get(0);

		PasswordCredential cred =
			new PasswordCredential(userName, password, spoofDomain);

		try {
			Locale locale = userContext.getLocale();
			cred.setLocale(locale);
		} catch (ServiceException se) {
			throw new ConnectionFactoryException(se);
		} catch (RemoteException re) {
			throw new ConnectionFactoryException(re);
		}

		ConnectionRequest cxReq = 
			ConnectionRequest.wrap(kernel, cred, waitMilliseconds);
		ConnectionInterface cx = getConnection(cxReq);

		return cx;
	}

	/**
	 * Records a successful credential in the session's PlatformUserCacheUtil. If there is no
	 * session, it does nothing. If the session cannot be locked, or a remote call fails, it
	 * instead removes the credential through the static PlatformUserCacheUtil.remove.
	 */
	private void addToCacheUtil(
		UserContextInterface userContext,
		Credential login) {

		ConnectionFactoryKernel kernel = getKernel();

		try {

			SessionContextInterface sessionContext =
				userContext.getSessionContext();

			if (sessionContext == null) {
				return;
			}

			// lock session so that only one thread in this session will attempt
			// to obtain the cache util at any one time

			Object sessionLock = null;
			try {
				// The lock name is this object's runtime class name, so subclasses lock under
				// their own names.
				sessionLock = sessionContext.lock(getClass().getName());
			} catch (IllegalStateException ise) {
				// if we cannot lock the session, just remove the credentials
				// from the cache

				PlatformUserCacheUtil.remove(kernel, login);
				return;
			}

			try {
				PlatformUserCacheUtil util = null;

				// Synchronizing on the session makes the get-or-create of the attribute atomic, so
				// concurrent callers share one util instead of each storing its own.
				synchronized (sessionContext) {
					util =
						(PlatformUserCacheUtil) sessionContext.getAttribute(
							_cacheKey);
					if (util == null) {
						util = new PlatformUserCacheUtil();
						sessionContext.setAttribute(_cacheKey, util);
					}

				} // synchronize (sessionContext)

				util.add(kernel, login);

			} finally {
				// Unlocking in finally releases the session lock even when util.add throws.
				sessionContext.unlock(sessionLock);
			}
		} catch (RemoteException re) {
			// remove the credential from the cache. otherwise, this user will
			// bypass the cache util.

			PlatformUserCacheUtil.remove(kernel, login);
		}

	}

}
