package com.ralnoro.apps.citation.facade.roambi.webservices.server.impl;

import com.ralnoro.apps.citation.facade.roambi.webservices.objects.Credential;
import com.ralnoro.apps.citation.model.repository.adapter.Server;
import com.ralnoro.apps.citation.model.user.MultiSessionManager;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.services.user.UserIdentityInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Handles trusted logon for Roambi.
 */
class RoambiTrustedLogonHandler {

	/** singleton instance */
	private static RoambiTrustedLogonHandler _instance;

	private static final String TRUSTED_ENVIRONMENT_PROP_NAME = "wrs.roambi.useTrustedConfiguration";
	/**
	 * These settings are read once, when the singleton is constructed; later property changes have
	 * no effect.
	 */
	private boolean _isTrustedEnvironment = PropertyHelper.getPropertyAsBool(TRUSTED_ENVIRONMENT_PROP_NAME, false);

	private static final String PREFIX_TO_ADD_PROP_NAME = "wrs.roambi.trusted.usernamePrefixToAlwaysAdd";
	private String _prefixToAlwaysAdd = PropertyHelper.getProperty(PREFIX_TO_ADD_PROP_NAME, null);

	private static final String REQUIRE_SECURITY_CONFIRMATION_PROP_NAME = "wrs.roambi.securityConfirmation.required";
	private boolean _requireSecurityConfirmation = PropertyHelper.getPropertyAsBool(REQUIRE_SECURITY_CONFIRMATION_PROP_NAME, true);

	private static final String SECURITY_CONFIRMATION_PREFIX_PROP_NAME = "wrs.roambi.securityConfirmation.prefix";
	private static final String SECURITY_CONFIRMATION_PREFIX_DISABLE_PROP_NAME = "wrs.roambi.securityConfirmation.disablePrefix";
	private static final String SECURITY_CONFIRMATION_PREFIX_DEFAULT = "TrustKey:";
	private String _securityConfirmationPrefix;

	// the override property takes precedence over the file property
	private static final String SECURITY_CONFIRMATION_OVERRIDE_PROP_NAME = "wrs.roambi.securityConfirmation.override";
	private static final String SECURITY_CONFIRMATION_FILE_PROP_NAME = "wrs.roambi.securityConfirmation.file";
	private static final String SECURITY_CONFIRMATION_SHOW_MISMATCH_PROP_NAME = "wrs.roambi.securityConfirmation.showMismatch";
	private String _securityConfirmationExpectedValue;

	private Log _log;
	private boolean _haveLogged;

	private static final String UTF8 = "UTF-8";

	/** @return the single initialized instance of this class. */
	static synchronized RoambiTrustedLogonHandler instance() {
		// Synchronized, so all callers share one handler and its cached expected token.
		if(_instance == null) {
			_instance = new RoambiTrustedLogonHandler();
		}
		return _instance;
	}

	private RoambiTrustedLogonHandler() {
		// enforce singleton
	}

	/**
	 * will return a new credential if trusted environment (which logs on based on configuration).
	 * @param origCred
	 * @return a converted credential useful for logging on to SessionManager.  Otherwise, if no
	 * properties trigger a 'trusted' handling, returns original credential unchanged
	 * @exception RoambiLogonException when appropriate
	 */
	Credential newCredentialIfTrusted(Credential origCred) throws RoambiLogonException {
		if (_isTrustedEnvironment) {
			// Working on a copy leaves the caller's credential untouched; the password is replaced
			// later with a one-time password.
			Credential rval = new Credential(origCred);
			// The trust token is checked before anything else, so an untrusted request never
			// reaches the one-time password generation.
			confirmTrustRelationship(rval);
			
			if (!_haveLogged) {
				StringBuilder msg = new StringBuilder(500).append("NOTE: RoamBI integration uses trusted login configuration (").append(TRUSTED_ENVIRONMENT_PROP_NAME).append("=true)");
				if (_prefixToAlwaysAdd != null) {
					msg.append("\nSPECIAL NOTE: (").append(PREFIX_TO_ADD_PROP_NAME).append("=").append(_prefixToAlwaysAdd).append(")\n");
				}
				getLog().log(30000, msg);
				
				_haveLogged = true;
			}
			adjustUserNameIfNeeded(rval);
			
		    UserIdentityInterface oneTimePwIdent;
	        
		    try
		    {
		        SessionScopeManager trustedUser = MultiSessionManager.instance().getSessionForMetadataWrite();
				// A one-time password for the target user is generated through a metadata-write
				// session; any failure, including a null identity, becomes a logon exception that
				// drops the cause.
				oneTimePwIdent = Server.getServer(trustedUser).generatePassword(rval.getUserId());
			} catch (Exception e) {
				String msg = "Unexpected error: RoamBI service logon for user (" + rval.getUserId() + ") could not generate Trusted OneTimePassword.";
				throw new RoambiLogonException(msg);
			}
			String otpUid = oneTimePwIdent.getPrincipal().toString();
			String otpPw = oneTimePwIdent.getCredential().toString();
		    getLog().log(20000, "initiating trusted logon for: ", origCred, "(", otpUid, ")");
		    rval.setUserId(otpUid);
		    rval.setPw(otpPw);
			return rval;
		}
		
		// outside a trusted environment a password is required
		if (CommonUtils.isEmpty(origCred.getPw())) {
			String msg = "RoamBI service logon for user (" + origCred.getUserId() + ") has no password.  This is only allowed when configured in a Trusted configuration, such as SiteMinder.";
			throw new RoambiLogonException(msg);			
		}
		// not trusted, make no changes, return original
		return origCred;
	}

	private void confirmTrustRelationship(Credential workingCredential) throws RoambiLogonException {
		if (_requireSecurityConfirmation) {
			// Loading happens lazily and repeats until a non-empty expected value is cached, so a
			// failed load is retried on the next logon.
			if (CommonUtils.isEmpty(_securityConfirmationExpectedValue)) {
				// fetch properties if we have no expected value yet
				fillSecurityConfirmationExpectedValue();
			}
			// we have an expected value and will check
			Log log = getLog();
			String roambiProvided = workingCredential.getPw();
			if (CommonUtils.isEmptyOrWhiteSpace(roambiProvided)) {
				String msg = "expected Trusted security token was not included.";
				log.log(40000, msg, "  To disable security confirmation, use property (", REQUIRE_SECURITY_CONFIRMATION_PROP_NAME, ").");
				throw new RoambiLogonException(msg);
			}

			if (CommonUtils.isNotEmpty(_securityConfirmationPrefix)) {
				// When a prefix is configured, the supplied token must start with it.
				if (!roambiProvided.startsWith(_securityConfirmationPrefix)) {
					// roambi needs to be passing the prefix, since it's been configured as such
					String msg = new StringBuilder().append("expected Trusted security token to begin with '").append(_securityConfirmationPrefix).append("' it did not. Value was '").append(roambiProvided).append("'. Expected prefix can be modified with property (").append(SECURITY_CONFIRMATION_PREFIX_PROP_NAME).append(")").toString();
					throw new RoambiLogonException(msg);
				}
				// When the expected value omits the prefix, the prefix is stripped before
				// comparing. For example, with prefix "TrustKey:" and expected "abc", "TrustKey:
				// abc" matches.
				if (!_securityConfirmationExpectedValue.startsWith(_securityConfirmationPrefix)) {
					// expected value does not start with prefix, so strip it from the provided value
					roambiProvided = roambiProvided.substring(_securityConfirmationPrefix.length()).trim();
				}
				
			}
			// Only the supplied value is trimmed; an override value with surrounding spaces can
			// therefore never match.
			if (roambiProvided.trim().equals(_securityConfirmationExpectedValue)) {
				log.log(10000, "Trust security token accepted.");
				return;
			}

			// known mismatch
			String msg = "trust security token was provided but does not match expected value.";
			// This is read on every mismatch, so it can be turned on without a restart; it puts
			// both values into the log.
			if (PropertyHelper.getPropertyAsBool(SECURITY_CONFIRMATION_SHOW_MISMATCH_PROP_NAME, false)) {
				// debugging aid: show both values when explicitly requested
				log.log(40000, msg, "\nSpecial debugging requested.  Expected value (", _securityConfirmationExpectedValue, ") Provided value (", roambiProvided, ").");
			}
			
			
			throw new RoambiLogonException(msg);
		}
	}

	
	private void fillSecurityConfirmationExpectedValue() throws RoambiLogonException {

		// If the disable property is set, the prefix stays null and no prefix check applies.
		if (PropertyHelper.getPropertyAsBool(SECURITY_CONFIRMATION_PREFIX_DISABLE_PROP_NAME, false)) {
			getLog().log(30000, SECURITY_CONFIRMATION_PREFIX_DISABLE_PROP_NAME, " indicates no prefix is to be used.");
		}
		else {
			_securityConfirmationPrefix = PropertyHelper.getProperty(SECURITY_CONFIRMATION_PREFIX_PROP_NAME, SECURITY_CONFIRMATION_PREFIX_DEFAULT);
		}
		
		
		// A non-null override is used as it stands, even when empty, and the file is then not
		// read.
		_securityConfirmationExpectedValue = PropertyHelper.getProperty(SECURITY_CONFIRMATION_OVERRIDE_PROP_NAME);
		if (_securityConfirmationExpectedValue != null) {
			String msg = "Override in place, property (";
			getLog().log(20000, msg, SECURITY_CONFIRMATION_OVERRIDE_PROP_NAME, ") specifies the expected value");
		}
		else {
			// read the expected value from the configured file
			String filePath = PropertyHelper.getProperty(SECURITY_CONFIRMATION_FILE_PROP_NAME);
			if (CommonUtils.isEmpty(filePath)) {
				String msg = "Security configuration error: expect property (" + SECURITY_CONFIRMATION_FILE_PROP_NAME + ") to specify a file with a secure key the RoamBI server sends, the file has not been specified.";
				throw new RoambiLogonException(msg);
			}
			File file = new File(filePath);
			if (!file.canRead()) {
				String msg = "cannot read file (" + file + ")";
				throw new RoambiLogonException(msg);
			}
			InputStream in;
			ByteArrayOutputStream out;
			
			try {
				in = new FileInputStream(file);
				out = new ByteArrayOutputStream();
				// The copy helper closes the output; whether the input stream gets closed is
				// decided by that helper.
				CommonUtils.copyAndCloseOutput(in, out);
				// Surrounding whitespace, such as a trailing newline in the key file, is trimmed
				// off.
				_securityConfirmationExpectedValue = out.toString(UTF8).trim();
				if (CommonUtils.isEmpty(_securityConfirmationExpectedValue)) {
					String msg = "Security configuration error: file (" + file + ") is empty.";
					getLog().log(40000, msg, "  To disable, use property (", REQUIRE_SECURITY_CONFIRMATION_PROP_NAME, ")");
					throw new RoambiLogonException(msg);
				}
			} catch (IOException e) {
				throw new RoambiLogonException(e, "error reading file (" + file + ")");
			}
		}
	}


	/*
	 * expect that when this is executed, the request is determined to be in trust
	 */
	private void adjustUserNameIfNeeded(Credential cred) {
		if (_prefixToAlwaysAdd == null) {
			// no direction, no change
			return;
		}
		String userId = cred.getUserId();
		// if user name is already domain qualified, the provided domain is kept
		if (!userId.startsWith(_prefixToAlwaysAdd)) {
			if (userId.indexOf('\\') > -1) {
				getLog().log(20000, "RoamBI trusted access, NOT changing userid '", userId, "', it is already domain qualified.");
			}
			else {
				// ensure user name is domain qualified since none is
				cred.setUserId(_prefixToAlwaysAdd + userId);
				getLog().log(20000, "RoamBI trusted access, changing userid '", userId, "' to '", cred.getUserId(), "'.");
			}
		}
	}
	
	private Log getLog() {
		if (_log == null) {
			_log = SessionScopeManager.getLogWOSession(this);
		}
		return _log;
	}
	
	
	/**
	 * Designed to throw an exception (hence the name "throwPublicUser...").  The message names the
	 * user and suggests why the request failed.
	 * One common cause is that the user name is not properly domain qualified.
	 * @param initCause - can be null.  If not null, is set as the cause of the thrown throwable.
	 * @param cred
	 * @throws RoambiLogonException
	 */
	void throwPublicUserException(Exception initCause, Credential cred) throws RoambiLogonException {
		// Every path through this method throws; callers rely on that and never continue past it.
		String msg = "RoamBI logon 'Public User' detected for user '" + cred.getUserId() + "'.  This is not allowed.";
		if (_isTrustedEnvironment) {
			msg += " the most likely cause is needing the user name to be domain qualified (domain\\userName). If necessary, a domain can be forced via property " + PREFIX_TO_ADD_PROP_NAME;			
		}
		else {			
			msg += " is this a secure environment, such as SiteMinder?  If so property (" + TRUSTED_ENVIRONMENT_PROP_NAME + ") should be set to true.";
		}
		throw new RoambiLogonException(initCause, msg);
	}
	
}
