package com.ralnoro.apps.citation.model.user;

import com.ralnoro.apps.citation.model.pfs.LogHelper;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Defaults;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.authentication.client.SecurityContext;

import java.rmi.RemoteException;

import javax.servlet.http.HttpServletRequest;

/**
 * Describes the credentials that can be used to connect to a server.
 */
 
public final class CitationLogonCredential{
    
    private static final String _TOSTRING_FMT = "wrs.model.user.logon.credentials.output.fmt.txt";

    private static final String _REMOTE_HOST_FMT = "wrs.model.user.logon.credentials.remote.host.fmt.txt";

    private static final String _SESSION_ID_FMT = "wrs.model.user.logon.credentials.bip.session.id.fmt.txt";

    /**
     * If true, user names in the trusted (generated password) domain are reduced to the user part when
     * calculating the effective name.
     */
    static boolean EFFECTIVE_NAME_SUPPRESS_TRUSTED_DOMAIN = PropertyHelper.getPropertyAsBool("wrs.model.user.logon.credentials.effectiveNameSuppressTrustedDomain", true);
    
    /**
     * If <code>EFFECTIVE_NAME_SUPPRESS_TRUSTED_DOMAIN</code> applies, this boolean indicates whether the user part
     * left after suppressing the trusted domain is run through the effective name calculation again.
     */
    static boolean EFFECTIVE_NAME_SUPPRESS_TRUSTED_AND_RETRY = PropertyHelper.getPropertyAsBool("wrs.model.user.logon.credentials.effectiveNameSuppressTrustedDomainAndRetry", true);

    /**
     * If true, the domain is dropped for all names and the effective name is only the user part.
     */
    static boolean EFFECTIVE_NAME_SUPPRESS_ALL_DOMAINS = PropertyHelper.getPropertyAsBool("wrs.model.user.logon.credentials.effectiveNameSuppressAllDomains", false);
    
    /**
     * If true, the effective name always combines domain and user as "domain_user", ignoring the other
     * effective name flags.
     */
    static boolean EFFECTIVE_NAME_ORIGINAL_3_1_ALGORITHM = PropertyHelper.getPropertyAsBool("wrs.model.user.logon.credentials.effectiveNameOrig31Algorithm", false);
    
    //
    // Trim leading and trailing spaces from the user name?
    //
    private static final boolean SHOULD_TRIM_USER_NAME = PropertyHelper.getPropertyAsBool("wrs.model.user.logon.credentials.trimName", true);
    
    /**
     * Request parameter that carries a portal session id.
     */
    public static final String PORTAL_SESSIONID_KEY = "saspfs_sessionid";

    private static final String DEVEL_USER = Defaults.getServerProperty("devel.credential.userid", "omruser");  
    private static final String DEVEL_PW = Defaults.getServerProperty("devel.credential.pw", "PLACEHOLDER_PASSWORD");  
    private static final String DEVEL_DOMAIN = Defaults.getServerProperty("devel.credential.domain", "exampledomain"); 
    private static final String UNKNOWN = "unknown";

    private static String INTERNAL_ACCOUNT_SUFFIX;

    /**
     * Best description of the user, e.g. the display name; determined lazily.
     */
    private String _fullUserName;
    
    private String _effectiveName;
    /**
     * Name the user has presented.
     */
    private String _name;

    /**
     * Password the user has presented.
     */
    private String _password;
    
    /**
     * The domain of this credential.
     */
    private String _domain;
    
    /**
     * Resolved user id from the user context.
     */
    private String _resolvedName;
    
    /**
     * User's remote host as determined by the servlet request
     */
    private String _remoteHost = UNKNOWN;
    
    /**
     * Session context from a remote server, if any.
     */
    private SessionContextInterface _remoteSessionContext;

    /**
     * Session context of this credential.
     */
    private SessionContextInterface _sessionContext;
    
    /**
     * User context obtained from the session context.
     */
    private UserContextInterface _userContext;

    /**
     * Can this credential log onto the server using a "SAS Encrypted Password?"
     */
    private boolean _allowSasEncryptedPw;
    
    /**
     * Whether the user needs special WRS admin rights.
     */
    private boolean _needsSpecialWRSAdminRights;
    
    /**
     * Whether trusted logon is allowed for this credential.
     */
    private boolean _allowTrustedLogon;
    
    /**
     * Whether a one time password should be used when applicable.
     */
    private boolean _useOneTimePassword;
    
    //
    // Remote (BIP) session id; empty when the credential is not from a remote session.
    //
    private String _bipSessionId = "";
    
    /**
     * Request id passed into the app.
     */
    private String _bipSessionRequestId;
    
    /**
     * Whether the automatic repository folder check should be suppressed.
     */
    private boolean _suppressAutoReposFolderCheck;
    
    //
    // Domain used for credentials that carry a generated password.
    //
    private static final String TRUST_DOMAIN = "!*(generatedpassworddomain)*!";

    /**
     * setName runs first so that the name is trimmed and the cached effective name is cleared.
     * setSessionContext(null) leaves the user context null. updateIfFromPortal runs last, so a
     * portal session id replaces the default empty BIP id.
     */
    public CitationLogonCredential(HttpServletRequest request, String name, String password, String domain) {
        setName(name);
        setPassword(password);
        _domain = domain;
        attemptToSetUserHost(request);
        SessionContextInterface nullSessionContext = null;
        setSessionContext(nullSessionContext);
        updateIfFromPortal(request);
    }

    public CitationLogonCredential(String name, String password, String domain) {
        // With no request, the remote host stays "unknown" and the BIP session id stays empty.
        this(null, name, password, domain);
    }

    /**
     * Copy constructor
     * 
     * @param credential
     */
    public CitationLogonCredential(CitationLogonCredential credential) {
        // This is a shallow copy: both credentials share the same session and user context
        // objects.
        _fullUserName                   = credential._fullUserName;
        _effectiveName                  = credential._effectiveName;
        _name                           = credential._name;
        _password                       = credential._password;
        _domain                         = credential._domain;
        _remoteHost                     = credential._remoteHost;
        _remoteSessionContext           = credential._remoteSessionContext;
        _sessionContext                 = credential._sessionContext;
        _userContext                    = credential._userContext;
        _allowSasEncryptedPw            = credential._allowSasEncryptedPw;
        _needsSpecialWRSAdminRights     = credential._needsSpecialWRSAdminRights;
        _bipSessionId                   = credential._bipSessionId;
        _bipSessionRequestId            = credential._bipSessionRequestId;
        _suppressAutoReposFolderCheck   = credential._suppressAutoReposFolderCheck;
        _allowTrustedLogon              = credential._allowTrustedLogon;
        _useOneTimePassword             = credential._useOneTimePassword;
        _resolvedName                   = credential._resolvedName;
    }

    /**
     * @param securityContext
     */
    public CitationLogonCredential(SecurityContext securityContext) {
        // _name is left null, so getName returns "" and isInvalid depends only on isFromRemote. A
        // null key makes the BIP session id null rather than empty.
        this.setFullUserName(securityContext.getId());
        _bipSessionId = securityContext.getKey();
    }

    /**
     * Attempt to get the host from the request.  Failure to do so won't prevent the overall
     * creation of the credential.
     * 
     * @param httpRequest
     */
    private void attemptToSetUserHost(HttpServletRequest httpRequest) {
        try {
            if(httpRequest != null) {
                // The host is left as "unknown" when there is no request or the request throws.
                // toString omits the host in that case.
                _remoteHost = httpRequest.getRemoteHost();
            }
        } catch(RuntimeException ex) {
        }
    }

    /**
     * Deal with null instances of the request 
     * 
     * @param request
     * @return a non-null or null session ID.
     */
    private static String sessionIdFromPortalRequestOrNull(HttpServletRequest request) {
        String rval = null;
        if(request != null) {
            rval = request.getParameter(PORTAL_SESSIONID_KEY);
        }
        return rval;
    }

    /**
     * Deal with null instances of the request 
     * 
     * @param request
     * @return a non-null or null session request ID.
     */
    private static String sessionRequestIdFromPortalRequestOrNull(HttpServletRequest request) {
        String rval = null;
        if(request != null) {
            rval = WorkRequest.getRemoteRequestId(request);
        }
        return rval;
    }

    /**
     * If the request carries a saspfs_sessionid parameter, take it as the BIP session id, along with
     * the remote request id if there is one.
     * 
     * @param request
     */
    private void updateIfFromPortal(HttpServletRequest request){
        String sessionId = sessionIdFromPortalRequestOrNull(request);
        // The remote request id is taken only when a session id is present. An empty request id
        // leaves any earlier value in place.
        if(CommonUtils.isNotEmpty(sessionId)){
            _bipSessionId = sessionId;
            String sessionRequestId = sessionRequestIdFromPortalRequestOrNull(request);
            if(CommonUtils.isNotEmpty(sessionRequestId)) {
                _bipSessionRequestId = sessionRequestId;    
            }
        }
    }

    /**
     * Development-version method that constructs a logon credential based on properties specified in
     * the Defaults.
     * 
     * @return Important for a devel session when something else can't be provided.
     */
    public static CitationLogonCredential getDevelCredential() {
        return new CitationLogonCredential(DEVEL_USER, DEVEL_PW, DEVEL_DOMAIN);
    }

    /**
     * Get an effective name to use in the application.  The goal is to have a deterministic name for use
     * as a key value.  Note that the effective name is always lower case.
     * <p>
     * For an id "fritz@saspw", the effective name is "saspw_fritz".  If the id is "fritz", the effective
     * name is "fritz".
     * 
     * @return A name suitable for assigning and getting LME Save files.
     */
    public String getEffectiveName() {
        // The result is cached until setName clears it. A failure is cached as "UNKNOWN", so later
        // calls do not retry or log again.
        if(_effectiveName == null) {
            try {
                String name = getName();
                String effective = calcEffectiveName(name);
                _effectiveName = effective;   
            } catch(RuntimeException ex) {
                // getName is never null, so this message cannot itself throw.
                System.out.println("ERROR: User has inappropriate name '" + getName() + "'");
                ex.printStackTrace(System.out);
                _effectiveName = "UNKNOWN";
            }
        }
        return _effectiveName;
    }

    public static String calcEffectiveName(String name) {
        String effective = name.trim().toLowerCase();
        int index = effective.indexOf('@');
        if(index != -1) {
            String user = effective.substring(0, index);
            String domain = onlyLettersAndDigits(effective.substring(index+1));
            //
            // "user@domain": combine the pieces according to the effective name flags.
            //
            effective = calcEffectiveNameCombinePieces(user, domain);
        } else {
            index = effective.indexOf('\\');
            if(index != -1) {
                String domain = effective.substring(0, index);
                String user = onlyLettersAndDigits(effective.substring(index+1));
                //
                // "domain\\user": combine the pieces according to the effective name flags.
                //
                effective = calcEffectiveNameCombinePieces(user, domain);
            }
        }
        return effective;
    }

    /**
     * {@link #TRUST_DOMAIN} with only letters and digits, for comparison with parsed domains.
     */
     
    private static final String TRUST_DOMAIN_NO_SPECIAL_CHARS = onlyLettersAndDigits(TRUST_DOMAIN);

    /**
     * "@" followed by the lower-cased SASPW domain, which can be overridden by a property.
     */
    private static final String AT_SASPW_LC;
    static {
    	String rval;
    	try {
    		// If the property lookup throws, "@saspw" is used. The value is lower-cased once here,
    		// so isAtSASPWLogon can compare it with the lower-cased name.
    		String SASPW = PropertyHelper.getProperty("wrs.model.user.logon.credentials.saspw.domain.override", "saspw");
    		rval = "@" + SASPW.toLowerCase();
    	} catch(RuntimeException ex) {
    		rval = "@saspw";
    	}
    	AT_SASPW_LC = rval;
    }
    
    /**
     * Combine user and domain into an effective name:
     *
     * <ul>
     * <li>If {@link #EFFECTIVE_NAME_ORIGINAL_3_1_ALGORITHM} is true, the result is always "domain_user".
     * <li>If {@link #EFFECTIVE_NAME_SUPPRESS_TRUSTED_DOMAIN} is true and the domain is the trusted domain, the
     * domain is dropped; the user part is recalculated if {@link #EFFECTIVE_NAME_SUPPRESS_TRUSTED_AND_RETRY} is true.
     * <li>If {@link #EFFECTIVE_NAME_SUPPRESS_ALL_DOMAINS} is false and the domain is not empty, the result is "domain_user".
     * <li>Otherwise the result is the user part.
     * </ul>
     * 
     * @param user
     * @param domain
     * @return
     */

    private static String calcEffectiveNameCombinePieces(String user, String domain) {
        String rval;
        if(EFFECTIVE_NAME_ORIGINAL_3_1_ALGORITHM) {
            //
            // return "domain_user" — this is the original algorithm
            //
            rval = calcEffectiveNameCombinePiecesOrig(user, domain);
        } else if(EFFECTIVE_NAME_SUPPRESS_TRUSTED_DOMAIN && TRUST_DOMAIN_NO_SPECIAL_CHARS.equalsIgnoreCase(domain)) {
            // The retry recurses into calcEffectiveName on the user part. This ends because the
            // user part holds no '@' and at most one more '\' split follows. For example, with
            // default flags "dom\fritz@" plus the trusted domain gives "dom_fritz".
            if(EFFECTIVE_NAME_SUPPRESS_TRUSTED_AND_RETRY) {
                //
                // Drop the trusted domain and calculate again on the user part
                //
                rval = calcEffectiveName(user);
            } else {
                rval = user;
            }
        } else if(!EFFECTIVE_NAME_SUPPRESS_ALL_DOMAINS && !CommonUtils.isEmpty(domain)) { 
            rval = calcEffectiveNameCombinePiecesOrig(user, domain);
        } else {
            rval = user;
        }
        return rval;
    }

    private static String calcEffectiveNameCombinePiecesOrig(String user, String domain) {
        StringBuilder b = new StringBuilder(user.length() + domain.length() + 1);
        b.append(domain).append('_').append(user);
        String effective = b.toString();
        return effective;
    }

    /**
     * This method is used for get LME objects that were name based on the prior naming conventions
     * @return
     */
    public String getOldStyleEffectiveName() {
        // Keeps only the user part, lower-cased but not trimmed: "Fritz@SASPW" gives "fritz" and
        // "DOM\Fritz" gives "fritz".
        String rval = getName().toLowerCase();
        int index = rval.indexOf('@');
        if(index != -1) {
            rval = rval.substring(0,index);
        } else {
            index = rval.indexOf('\\');
            if(index != -1) {
                rval = rval.substring(index+1,rval.length());
            }
        }
        return rval;
    }

    /**
     * Loop through a string and remove any non-alphanumeric letters.  Return the original string on
     * that basis or a span that's (presumably) only the letters and digits.
     * 
     * @param s
     * @return
     */
    private static String onlyLettersAndDigits(String s) {
        int len = s.length();
        StringBuilder rval = new StringBuilder(len);
        boolean changed = false;
        for(int i = 0; i < len; i++) {
            char ch = s.charAt(i);
            if(Character.isLetterOrDigit(ch)) {
                rval.append(ch);
            } else {
                changed = true;
            }
        }
        // When nothing was removed, the same instance is returned rather than a copy.
        return changed ? rval.toString() : s;
    }

    public String getName() {
        return _name == null ? "" : _name;
    }

    public String getResolvedName(){
        // An empty string is cached as well, so a missing user context is logged only on the first
        // call. A context set later is not consulted.
        if(null == _resolvedName) {
            _resolvedName = determineResolvedName();
        }
        return _resolvedName;
    }
    private String determineResolvedName(){
        String resolvedName = null;
        Log log = LogHelper.getLog(this);
        if(_userContext != null){
            try{
                resolvedName = _userContext.getResolvedUserId(); 
                if(null == resolvedName) {
                    log.log(30000,"could not get resolved user id from user context");
                }
            } catch (ServiceException e) {
                log.log(30000, e);                
            } catch (RemoteException e) {
                log.log(30000, e);
            }
        } else {
            log.log(30000, "no user context available to provide resolved user id");
        }
        // Callers always get a non-null value. An empty string means the id could not be resolved.
        if(null == resolvedName){
            resolvedName = "";
        }
        return resolvedName;
    }

    /**
     * Set the name to use to access the server.  Note that it is trimmed using the method {@link #safeTrim(String)}.
     * 
     * @param name
     */
    final void setName(String name) {
        // Clearing the cached effective name makes the next getEffectiveName call recompute it
        // from the new name.
        _name = safeTrim(name);
        _effectiveName = null;
    }

    public boolean isInternalAccount() {
        // The suffix is static, so the first credential to get here decides it for every instance.
        // When _userContext is null the cast call throws, and the suffix falls back to "@saspw"
        // for good. The match below is case-sensitive, unlike isAtSASPWLogon.
        if(INTERNAL_ACCOUNT_SUFFIX == null) {
            try {
                // Cache the internal domain suffix once it has been queried.
                INTERNAL_ACCOUNT_SUFFIX = "@" + ((MetadataServerInterface)_userContext.getAuthServer()).getInternalDomain();
            } catch (Exception e) {
                // If we have an exception, we will fall back to the default
                INTERNAL_ACCOUNT_SUFFIX = "@saspw";
            }
        }
        // getName never returns null, so an unset name simply does not match.
        boolean rval = getName().endsWith(INTERNAL_ACCOUNT_SUFFIX);
        return rval;
    }

    /**
     * Trim from a string if instructed to do so and the incoming string is non-null.
     * 
     * @param name
     * @return
     */
    private String safeTrim(String name) {
        // Null passes through unchanged. Trimming can be turned off by the trimName property.
        if(name != null && SHOULD_TRIM_USER_NAME) {
            name = name.trim();
        }
        return name;
    }
    
    public String getPassword(){
        return _password;
    }
    
    final void setPassword(String password){
        _password = password;
    }
    /**
     * lower case version of getName()
     * 
     * @return
     */
    public String getNameLowerCase(){
        return getName().toLowerCase();
    }
    
    /**
     * If true, this logon credential is "allowed" to utilize "SAS Encrypted Password" rules for
     * logging on.
     * 
     * @param allowSasEncryptedPw
     * @see #isAllowSasEncryptedPw()
     */
    public void setAllowSasEncryptedPw(boolean allowSasEncryptedPw) {
        _allowSasEncryptedPw = allowSasEncryptedPw;
    }

    /**
     * If true, this logon credential is "allowed" to utilize "SAS Encrypted Password" rules for
     * logging on.
     * 
     * @return the allowSasEncryptedPw
     * @see #setAllowSasEncryptedPw(boolean)
     */
    boolean isAllowSasEncryptedPw() {
        return _allowSasEncryptedPw;
    }
    
    /**
     * Is this credential for an account at "saspw" or whatever's indicated by the property
     * {@link #AT_SASPW_LC}?
     * 
     * @return
     */
    boolean isAtSASPWLogon() {
        boolean rval = false;
        // A name without '@' cannot end with "@..." so it is rejected without lower-casing.
        if(getName().indexOf('@') != -1) { 					// if quick test can be passed, do so
        	String nameLC = getNameLowerCase();
        	rval = (nameLC.endsWith(AT_SASPW_LC));
        }
    	return rval;
    }
    
    /**
     * If true, this logon credential is "allowed" to utilize "Trusted User" rules for 
     * logging on.
     * 
     * @param allowTrustedLogon
     * @see #isAllowTrustedLogon()
     */
    public void setAllowTrustedLogon(boolean allowTrustedLogon) {
        _allowTrustedLogon = allowTrustedLogon;
    }
    
    
    /**
     * If true, this logon credential is "allowed" to utilize "Trusted User" rules for 
     * logging on.
     * 
     * @return the allowTrustedLogon
     * @see #setAllowTrustedLogon(boolean)
     */
    boolean isAllowTrustedLogon() {
        return _allowTrustedLogon;
    }
    
    /**
     * If true, this logon credential should use a one time password when applicable.
     * 
     * @param oneTimePassword
     * @see #isUseOneTimePassword()
     */
    void setUseOneTimePassword(boolean oneTimePassword) {
        _useOneTimePassword = oneTimePassword;
    }
    
    /**
     * If true, this logon credential should use a one time password when applicable.
     * 
     * @return
     * @see #setUseOneTimePassword(boolean)
     */
    boolean isUseOneTimePassword() {
        return _useOneTimePassword;
    }
    
    /**
     * Get the domain of this credential.
     * 
     * @return
     */
    public String getDomain() {
        return _domain;
    }
    void setDomain(String domain) {
        _domain = domain;
    }

    public String getRemoteHost() {
        return _remoteHost;
    }

    void setSessionContext(SessionContextInterface sessionContext) {
        // The user context is cleared first, so a null context or a failing getUserContext leaves
        // it null. It never keeps one from the previous session context.
        _sessionContext = sessionContext;
        _userContext = null;
        if(sessionContext != null) {
            try {
                _userContext = sessionContext.getUserContext();
            } catch(Exception ex) {
            }
        }
    }
    void setRemoteSessionContext(SessionContextInterface remote) {
        _remoteSessionContext = remote;
    }
    SessionContextInterface getRemoteSessionContext() {
        return _remoteSessionContext;
    }
    public SessionContextInterface getSessionContext() {
        return _sessionContext;
    }
    public UserContextInterface getUserContext() {
        return _userContext;
    }
    
    
    
    /**
     * True if the request carries a portal session id parameter.
     * 
     * @param request
     * @return
     */
    public static boolean maybeFromRemote(HttpServletRequest request) {
        // An empty parameter value still counts here, whereas updateIfFromPortal ignores it.
        return sessionIdFromPortalRequestOrNull(request) != null;
    }

    /**
     * Has the user context in this object been passed from another server?
     * 
     * @return true if a BIP session id is set or fake requests are enabled.
     */
    public boolean isFromRemote() {
        // When WorkRequest.FAKE_REQUEST_ENABLED is set, every credential counts as remote, even
        // with an empty BIP session id.
        return CommonUtils.isNotEmpty(getBipSessionId()) || WorkRequest.FAKE_REQUEST_ENABLED;
    }

    /**
     * Like {@link #isFromRemote()}, but additionally requires a BIP session id.
     * 
     * @return true if from remote and a BIP session id is set.
     */
    public boolean isFromRemoteWithARemoteId() {
       // This stays false under fake requests unless a BIP session id is actually set.
       return isFromRemote() && CommonUtils.isNotEmpty(getBipSessionId()); 
    }
    /**
     * Get the BIP session ID.
     * 
     * @return BIP session ID.
     */
    public String getBipSessionId() {
        return _bipSessionId;
    }
    
    public void setBipSessionId(String sessionId){
        _bipSessionId = sessionId;
    }

    void debugSetBipSessionId(String bipSessionId) {
        _bipSessionId = bipSessionId;
    }

    /**
     * Internal / external name method for the session request id
     * 
     * @return
     * @see #setBipSessionRequestId(String)
     */
    public String getBipSessionRequestId() {
        return _bipSessionRequestId;
    }

    /**
     * Set the session request id for saving in internal objects
     * 
     * @param bipSessionRequestId
     * @see #getBipSessionRequestId()
     */
    public void setBipSessionRequestId(String bipSessionRequestId) {
        _bipSessionRequestId = bipSessionRequestId;
    }

    public boolean isInvalid(){
        // A credential with no name is still valid when it is remote, for example one built from a
        // SecurityContext that carries a key.
        return CommonUtils.isEmpty(getName()) && (!isFromRemote());
    }
    
    /**
     * Match by user name, or else by BIP session id.
     */
    @Override
    public boolean equals(Object obj){
        boolean rval = false;
        try {
            // The exact class must match; subclasses cannot occur because the class is final.
            if(obj != null && this.getClass() == obj.getClass()) {
                CitationLogonCredential him = (CitationLogonCredential)obj;
                // Credentials with empty names never match by name; they can only match by a
                // non-empty BIP session id. Any RuntimeException makes the result false.
                rval = isNotEmpty(getName()) && getName().equals(him.getName());
                if(!rval && isNotEmpty(getBipSessionId())) {
                    rval = getBipSessionId().equals(him.getBipSessionId());
                }
            }
        } catch(RuntimeException ex) {
        }
        return rval;
    }
    
    private static boolean isNotEmpty(String s) {
        return CommonUtils.isNotEmpty(s);
    }
    
    /**
     * The hash code is a function of the name and the password, if present.
     */
    @Override
    public int hashCode(){
        // The hash starts at 101 and adds the name's hash. When a password is present, that sum is
        // multiplied by 17 and the password's hash is added. Overflow simply wraps.
        int rval = 101;
        if(isNotEmpty(getName())) {
            rval += getName().hashCode();
        }
        if(isNotEmpty(getPassword())) {
            rval *= 17;
            rval += getPassword().hashCode();
        }
        return rval; 
    }
    
    @Override
    public String toString() {
        L10N localizer = L10N.getThreadL10N();
        return localizer.processFormat(_TOSTRING_FMT, getName(), getDomain(), getFormattedSessionID(localizer), getFormattedRemoteHost(localizer));
    }
    
    private String getFormattedRemoteHost(L10N localizer) {
        // "unknown" is the sentinel for a host that was never determined, so that part of the
        // output is left empty.
        if(UNKNOWN.equals(getRemoteHost())) {
            return "";
        } else {
            return localizer.processFormat(_REMOTE_HOST_FMT, getRemoteHost());
        }
    }
    private String getFormattedSessionID(L10N localizer) {
        // The formatted session id part is empty when no BIP session id is set.
        if(CommonUtils.isEmpty(getBipSessionId())) {
            return "";
        } else {
            return localizer.processFormat(_SESSION_ID_FMT, getBipSessionId());
        }
    }
    /**
     * Representation of the user name in a "best description" way.  Maybe it's the display name and other times
     * it's simply the user ID.
     * 
     * @return
     */
    public String getFullUserName() {
        if(_fullUserName == null) {
            if(_userContext != null) {
                try {
                    IdentityInterface person = _userContext.getPerson();
                    // The display name is preferred, and an empty display name falls back to the
                    // identity's name. Any exception from the context leaves the fallback to the
                    // raw name.
                    if(person != null) {
                        _fullUserName = person.getDisplayName();
                        if(CommonUtils.isEmpty(_fullUserName)) {
                            _fullUserName = person.getName();
                        }
                    }
                } catch(Exception ex) {
                }
            }
            // This falls back to the raw name and may stay null when no name was set. A later call
            // then tries the user context again.
            if(CommonUtils.isEmpty(_fullUserName)) {
                _fullUserName = _name;
            }
        }
        return _fullUserName;
    }
    void setFullUserName(String fullUserName) {
        _fullUserName = fullUserName;
    }

    /**
     * When a user is "buying in" as a WRS admin, use this boolean to indicate that this is the
     * case.
     * 
     * @param needAdmin
     * @see #needsSpecialWRSAdminRights()
     */
    public void setNeedsSpecialWRSAdminRights(boolean needAdmin) {
        _needsSpecialWRSAdminRights = needAdmin;
    }

    /**
     * When a user is "buying in" as a WRS admin, use this boolean to indicate that this is the
     * case.
     * 
     * @return
     * @see #setNeedsSpecialWRSAdminRights(boolean)
     */
    public boolean needsSpecialWRSAdminRights() {
        return _needsSpecialWRSAdminRights;
    }

    /**
     * Set whether the automatic repository folder check should be suppressed for this credential.
     * 
     * @param suppress
     * @see #isSuppressAutoReposFolderCheck()
     */
    public void setSuppressAutoReposFolderCheck(boolean suppress) {
        _suppressAutoReposFolderCheck = suppress;
    }

    /**
     * Whether the automatic repository folder check should be suppressed for this credential.
     * 
     * @return
     * @see #setSuppressAutoReposFolderCheck(boolean)
     */
    public boolean isSuppressAutoReposFolderCheck() {
        return _suppressAutoReposFolderCheck;
    }

}
