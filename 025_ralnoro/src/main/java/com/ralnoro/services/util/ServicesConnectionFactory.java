package com.ralnoro.services.util;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.ConnectionFactory;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryKernel;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ConnectionRequest;
import com.ralnoro.services.connection.Credential;
import com.ralnoro.services.connection.InvalidCredentialsException;
import com.ralnoro.services.connection.LoggerFactory;
import com.ralnoro.services.connection.LoginException;
import com.ralnoro.services.connection.PasswordCredential;
import com.ralnoro.services.connection.SecurityPackageCredential;
import com.ralnoro.services.connection.TrustedPeerCredential;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Connection factory that picks a credential from the user context according to the configured
 * auth service: host or prompt tries the user's stored identities, metadata uses a generated
 * password, and anything else uses an empty user id and password.
 */
public class ServicesConnectionFactory
       extends ConnectionFactory
       implements ServicesConnectionFactoryInterface {

  /**
   * Equivalent to the two-argument form with a wait of zero milliseconds.
   */
  public ConnectionInterface getConnection(UserContextInterface userContext)
                            throws ConnectionFactoryException {
    ConnectionInterface cx = getConnection(userContext, 0L);
    return(cx);
  }

  public ConnectionInterface getConnection(UserContextInterface userContext,
                                           long waitMilliseconds)
                             throws ConnectionFactoryException {

    // if we have no user context then the caller is internal
    // to SAS Application Server and cannot make use of the
    // connection data -- simply use default if configured
    if (userContext == null) {
      // A null user context bypasses all credential logic and uses the factory's default
      // connection.
      ConnectionInterface cx = getConnection(waitMilliseconds);
      return(cx);
    }

    // obtain logger service instance from user context
    LoggerInterface bipLogger = null;
    try {
      // A RemoteException leaves the logger null, so logging falls back to the kernel logger.
      bipLogger = userContext.getLogger();
    }
    catch (RemoteException re) {
      // nothing to do except accept a null logger, thus
      // this specific exception is ignored
    }

    // construct a minimal logger factory which wraps around the logger service
    LoggerFactory loggerFactory = null;
    if (bipLogger != null) {
      loggerFactory = new ServicesLoggerFactory(bipLogger);
    }

    // based on configuration, derive an approprtiate connection
    String authService = getAuthService();
    ConnectionInterface cx = null;
    // "Host" and "Prompt" share the same path, and any value other than these and "Metadata",
    // including null, takes the empty-credential path.
    if ("Host".equals(authService) ||
        "Prompt".equals(authService)) {
      cx = getConnectionHost(userContext, waitMilliseconds, loggerFactory);
    }
    else if ("Metadata".equals(authService)) {
      // based on the user context, obtain a connection content
      cx = getConnectionMetadata(userContext, waitMilliseconds, loggerFactory);
    }
    else {
      // for auth service None we'll use a zero length userid & password credential
      cx = getConnectionNone(userContext, waitMilliseconds, loggerFactory);
    }

    // finally, return given connection
    return(cx);
  }
  
  /**
   * Never returns null: it tries the metadata person's display name, then the user context name,
   * and finally "UNKNOWN". Every lookup failure is swallowed, so the result is only best effort.
   */
  public static String getEffectiveDisplayName(UserContextInterface userContext) {

    // obtain from user context a server and metadata identity
    IdentityInterface person = null;
    try {
      String authServerName = userContext.getAuthServerName();
      // The person is looked up only when the context has an authentication server name.
      if (authServerName != null) {
        person = userContext.getPerson();
      }
    }
    catch (RemoteException re) {
      // ignore this exception trace, not completely accurate display name
    }
    catch (ServiceException se) {
      // ignore this exception trace, not completely accurate display name
    }

    // obtain display name from the metadata identity if one was obtained
    String name = null;
    if (person != null) {
      try {
        name = person.getEffectiveDisplayName();
      }
      catch (RemoteException re) {
        // ignore this exception trace, not completely accurate display name
      }
      catch (ServiceException se) {
        // ignore this exception trace, not completely accurate display name
      }
    }

    // if we fail to obtain a name from a metadata identity, fall-back to the user context name
    if (name == null) {
      try {
        name = userContext.getName();
      }
      catch (RemoteException re) {
        // ignore this exception trace, not completely accurate display name
      }
    }

    // finally, if we definitely cannot obtain a name, use a constant value
    if (name == null) {
      name = "UNKNOWN";
    }

    // report what little we have to the caller
    return(name);
  }

  /**
   * Password credential whose user name, password and locale are fetched lazily from the user
   * context's authentication server on first access. Failures surface as a RuntimeException
   * wrapping a ConnectionFactoryException.
   */
  public static class PasswordGeneratingCredential
         extends PasswordCredential {

    private static final long serialVersionUID = 1L;

    private UserContextInterface _userContext;
    private String _userName;
    private String _password;
    private Locale _locale;

    public PasswordGeneratingCredential(UserContextInterface userContext, String spoofDomain) {
      super(null, null, spoofDomain);
      _userContext = userContext;
    }

    public synchronized String getUserName() {
      if (_userName == null) {
        generatePassword();
      }
      return(_userName);
    }

    /**
     * The password is handed out once and then cleared, so the next call generates a fresh one.
     * getUserName and getLocale keep their cached values.
     */
    public synchronized String getPassword() {
      if (_password == null) {
        generatePassword();
      }
      String password = _password;
      _password = null;
      return(password);
    }

    public synchronized Locale getLocale() {
      if (_locale == null) {
        generatePassword();
      }
      return(_locale);
    }

    /**
     * Compares the cached lazy fields, so two credentials that compare equal can stop being equal
     * once either one generates or consumes its password.
     */
    public boolean equals(Object that) {

      // test to determine if this and that are the same object
      if (this == that) {
        return(true);
      }

      // test to determine if that is something which could be 'this'
      if ((that == null) || !(that.getClass().equals(this.getClass()))) {
        return(false);
      }

      // test members to determine if this and that are logically identical
      PasswordGeneratingCredential thatCred = (PasswordGeneratingCredential) that;
      String thisDomain = this.getDomain();
      String thatDomain = thatCred.getDomain();
      if ((thisDomain != null) ? !thisDomain.equals(thatDomain) : (thatDomain != null)) {
        return(false);
      }
      UserContextInterface thatUserContext = thatCred._userContext;
      if ((_userContext != null) ? !_userContext.equals(thatUserContext) : (thatUserContext != null)) {
        return(false);
      }
      String thatUserName = thatCred._userName;
      if ((_userName != null) ? !_userName.equals(thatUserName) : (thatUserName != null)) {
        return(false);
      }
      String thatPassword = thatCred._password;
      if ((_password != null) ? !_password.equals(thatPassword) : (thatPassword != null)) {
        return(false);
      }
      Locale thatLocale = thatCred._locale;
      if ((_locale != null) ? !_locale.equals(thatLocale) : (thatLocale != null)) {
        return(false);
      }

      // that is logically identical to this
      return(true);
    }

    /**
     * XOR of the class hash and each non-null field; it changes as the lazy fields are filled or
     * the password is cleared.
     */
    public int hashCode() {
      int hc = this.getClass().hashCode();
      String domain = getDomain();
      if (domain != null) {
        hc ^= domain.hashCode();
      }
      if (_userContext != null) {
        hc ^= _userContext.hashCode();
      }
      if (_userName != null) {
        hc ^= _userName.hashCode();
      }
      if (_password != null) {
        hc ^= _password.hashCode();
      }
      if (_locale != null) {
        hc ^= _locale.hashCode();
      }
      return(hc);
    }

    private void generatePassword()
                 throws RuntimeException {
      try {
        ServerInterface server = _userContext.getAuthServer();
        // All three cached fields are replaced together, so a call triggered by getPassword also
        // refreshes the user name and locale.
        UserIdentityInterface id = server.generatePassword(null);
        _userName = (String) id.getPrincipal();
        _password = (String) id.getCredential();
        _locale = _userContext.getLocale();
      }
      catch (ServiceException se) {
        ConnectionFactoryException cfe = new ConnectionFactoryException(se);
        throw new RuntimeException(cfe);
      }
      catch (RemoteException re) {
        ConnectionFactoryException cfe = new ConnectionFactoryException(re);
        throw new RuntimeException(cfe);
      }
    }

  }

  /**
   * Reads the identities inside a privileged block. A null domain asks for all identities instead
   * of those in one domain.
   */
  private class IdentityGetterAction
          implements PrivilegedExceptionAction {

    private UserContextInterface _userContext;
    private String _domain;

    protected IdentityGetterAction(UserContextInterface userContext, String domain) {
      _userContext = userContext;
      _domain = domain;
    }

    public Object run()
           throws Exception {
      List lst = (_domain != null) ? _userContext.getIdentitiesByDomain(_domain, false, null) :
                                     _userContext.getIdentities();
      return(lst);
    }

  }

  /**
   * Tries each stored identity that has a non-empty password in each configured domain, in order,
   * and returns the first connection obtained. If none works, it tries an SSPI or trusted-peer
   * pass-through credential. If that is not possible either, it throws a LoginException whose
   * message depends on whether any domain was actually tried.
   */
  private ConnectionInterface getConnectionHost(UserContextInterface userContext,
                                                long waitMilliseconds,
                                                LoggerFactory loggerFactory)
                              throws ConnectionFactoryException {

    // obtain name of given identity, only for diagnostic purposes
    String name = getEffectiveDisplayName(userContext);

    // when constructing a credential a locale must be specified --
    // obtain desired locale from the user context and otherwise
    // report any exceptions to caller
    Locale locale = null;
    try {
      // The locale is required for every credential built below, so failing to get it aborts the
      // whole attempt.
      locale = userContext.getLocale();
    }
    catch (ServiceException se) {
      throw new ConnectionFactoryException(se);
    }
    catch (RemoteException re) {
      throw new ConnectionFactoryException(re);
    }

    // iterative over each configured domain within this factory checking
    // checking to see if any identity within user context matches that domain
    Logger logger = getLogger(loggerFactory);
    List cxfDomainLst = getDomains();
    int cxfDomainLstL = cxfDomainLst.size();
    // Records the domains in which at least one identity had a password, and so decides which
    // failure message is used.
    Set triedDomainSet = new HashSet(cxfDomainLstL);
    // Kept so that the final LoginException carries the most recent underlying failure as its
    // cause.
    Exception lastException = null;
    Iterator cxfDomainItr = cxfDomainLst.iterator();
    while (cxfDomainItr.hasNext()) {
      String cxfDomain = (String) cxfDomainItr.next();

      // obtain declared identities in current configured domain
      PrivilegedExceptionAction action = new IdentityGetterAction(userContext, cxfDomain);
      List identityLst = null;
      try {
        identityLst = (List) AccessController.doPrivileged(action);
      }
      catch (PrivilegedActionException pae) {
        // An identity lookup failure in one domain is only logged, and the loop moves on to the
        // next domain.
        Exception e = pae.getException();
        lastException = e;       
        if (LoggerFactory.isLoggableFINE(logger)) {
          int l = name.length() + cxfDomain.length() + 50;
          StringBuffer buf = new StringBuffer(l);
          buf.append("Unable to obtain identity for user ");
          buf.append(name).append(" in domain ").append(cxfDomain).append(":");
          logger.log(Level.FINE, buf.toString(), e);
        }
      } 

      // special case where no identities were obtained, skip to next
      // configured domain
      if ((identityLst == null) ||
          (identityLst.size() == 0)) {
        continue;
      }

      // iterative over each of the obtained user identities
      Iterator identityItr = identityLst.iterator();
      while (identityItr.hasNext()) {
        UserIdentityInterface identity = (UserIdentityInterface) identityItr.next();
        String password = (String) identity.getCredential();

        // special case where password was not declared, skip to next
        // declared user identity
        if ((password == null) || (password.length() == 0)) {
          continue;
        }

        // after this point, this identity is eligible to be used
        // for authentication against the configured domain
        triedDomainSet.add(cxfDomain);

        // each authentication credential is accompanied with a
        // connection factory kernel -- by design these credentials
        // are resuable so just hand the kernel again the credential
        // for subsequent authentication uses
        ConnectionFactoryKernel kernel = getKernel();
        String userName = (String) identity.getPrincipal();
        PasswordCredential login;
        login = new PasswordCredential(userName, password, cxfDomain);
        login.setLocale(locale);
        try {
          // wrap the given password credential with a request -- request
          // wrapper provides communication between service and kernel
          ConnectionRequest cxReq;
          cxReq = ConnectionRequest.wrapWithLoggerFactory(kernel, login, waitMilliseconds, loggerFactory);

          // based on the given password credential, delegate to the connection
          // factory kernel in obtaining a connection to SAS Application Server
          ConnectionInterface cx = getConnection(cxReq);

          // since we have successfully established given connection, return
          // same back to the caller
          return(cx);
        }
        catch (LoginException le) {
          lastException = le;
          if (LoggerFactory.isLoggableFINE(logger)) {
            int l = userName.length() + cxfDomain.length() + name.length() + 200;
            StringBuffer buf = new StringBuffer(l);
            buf.append("Attempt to authorize identity ");
            buf.append(userName).append(" for user ").append(name).append(" in domain ");
            buf.append(cxfDomain).append(" failed. The following traceback is for information only. ");
            buf.append("The user may have another identity which may be valid for this factory.");
            logger.log(Level.FINE, buf.toString(), le);
          }
          // no connection could be obtained over the given password
          // credential -- when the credential was found to be invalid,
          // remove the identity from the user context and go on with
          // the remaining identities
          if (le instanceof InvalidCredentialsException) {
            // Only an invalid-credentials failure removes the identity from the user context.
            // Other login failures leave it in place for later calls.
            try {userContext.removeIdentity(identity);} catch (RemoteException re) {/*NOP -- ignore*/}
          }
        }
      }
    }

    // at this point, no identity of the current user yielded a connection
    // from this connection factory -- attempt to establish a pass-through
    // credential here
    String idp = null;
    try {
      idp = userContext.getIDPropagation();
    }
    catch (RemoteException re) {
      lastException = re;
      if (LoggerFactory.isLoggableFINE(logger)) {
	  String msg = "Unable to determine if connection factory user was authenticated with SSPI";
        logger.log(Level.FINE, msg, re);
      }
    }
    catch (ServiceException se) {
      lastException = se;
      if (LoggerFactory.isLoggableFINE(logger)) {
	  String msg = "Unable to determine if connection factory user was authenticated with SSPI";
        logger.log(Level.FINE, msg, se);
      }
    }

    // if the user context was originally based on a SSPI or trusted peer
    // logon then attempt to use the same as a pass-through credential
    Object o = null;
    // A pass-through credential is used only when the context was logged on that way and the
    // factory allows that credential type.
    if ("sspi".equals(idp) && (isSecurityPackageAllowed()) ) {
      o = SecurityPackageCredential.getInstance();
    }
    else if ("trustedpeer".equals(idp) && isTrustedPeerAllowed()) {
      o = TrustedPeerCredential.getInstance();
    } 

    if (o != null) {
      // set current locale to be associated with credential
      ((Credential)o).setLocale(locale);
      // pass-through credential is accompanied with a connection
      // factory kernel -- by design these credentials are
      // resuable so just hand the kernel again the given
      // credential for subsequent authentication uses
      ConnectionFactoryKernel kernel = getKernel();
      // wrap the given pass-through credential with a request -- request
      // wrapper provides communication between service and kernel
      ConnectionRequest cxReq;
      cxReq = ConnectionRequest.wrapWithLoggerFactory(kernel, (Credential)o, waitMilliseconds, loggerFactory);
      // based on the given pass-through credential, delegate to the connection
      // factory kernel in obtaining a connection to SAS Application Server
      ConnectionInterface cx = getConnection(cxReq);
      // report given connection back to caller
      return(cx);
    }
  
    // the current user content is not associated with any usable connection
    // factory credential entries -- establish exception to indicate that
    // there is nothing which can be done 
    int triedDomainSetL = triedDomainSet.size();
    String serverName = getLogicalServerName();
    // Once any domain has been tried, the generic message is used regardless of how many domains
    // exist.
    if (triedDomainSetL > 0) {
      String messageIndex = "ServicesConnectionFactory.102.ex.fmt";
      String messagePattern = RB.getStringResource(messageIndex, locale);
      String message = Message.format(messagePattern, name, serverName);
      throw new LoginException(message, lastException);
    }
    else if (cxfDomainLstL == 1) {
      String cxfDomain = (String) cxfDomainLst.get(0);
      String messageIndex = "ServicesConnectionFactory.101.ex.fmt";
      String messagePattern = RB.getStringResource(messageIndex, locale);
      String message = Message.format(messagePattern, name, serverName, cxfDomain);
      throw new LoginException(message, lastException);
    }
    else {
      // Sizing guess of about 65 characters per domain. For example, 3 domains give 3*65+21 = 216.
      int l = (cxfDomainLstL * 65) + 21;
      StringBuffer cxfDomainStrBuf = new StringBuffer(l);
      cxfDomainStrBuf.append('<');
      cxfDomainItr = cxfDomainLst.iterator();
      while (cxfDomainItr.hasNext()) {
        String cxfDomain = (String) cxfDomainItr.next();
        cxfDomainStrBuf.append(cxfDomain).append(',');
      }
      int cxfDomainStrL = cxfDomainStrBuf.length();
      // Replaces the trailing comma with '>', so "<a,b," becomes "<a,b>". With no domains
      // configured the buffer holds only '<' and is turned into ">".
      cxfDomainStrBuf.setCharAt(cxfDomainStrL-1, '>');
      String cxfDomainStr = cxfDomainStrBuf.toString();
      String messageIndex = "ServicesConnectionFactory.102.ex.fmt";
      String messagePattern = RB.getStringResource(messageIndex, locale);
      String message = Message.format(messagePattern, name, serverName, cxfDomainStr);
      throw new LoginException(message, lastException);
    }
  }

  /**
   * Passes a password-generating credential to the kernel, keyed to the first configured domain.
   * Throws IndexOutOfBoundsException if no domains are configured.
   */
  private ConnectionInterface getConnectionMetadata(UserContextInterface userContext,
                                                    long waitMilliseconds,
                                                    LoggerFactory loggerFactory)
                              throws ConnectionFactoryException {

    // each authentication credential is accompanied with a
    // connection factory kernel -- by design these credentials
    // are resuable so just hand the kernel again the credential
    // for subsequent authentication uses
    List domainLst = getDomains();
    String spoofDomain = (String) domainLst.get(0);
    Credential cred = new PasswordGeneratingCredential(userContext, spoofDomain);
    ConnectionFactoryKernel kernel = getKernel();
    ConnectionRequest cxReq;
    cxReq = ConnectionRequest.wrapWithLoggerFactory(kernel, cred, waitMilliseconds, loggerFactory);

    // based on the given password credential, delegate to the connection
    // factory kernel in obtaining a connection to SAS Application Server
    try {
      ConnectionInterface cx = getConnection(cxReq);
      // since we have successfully established given connection, return
      // same back to the caller
      return(cx);
    }
    catch (RuntimeException re) {
      // password generation failures arrive wrapped in a runtime exception
      Throwable cause = re.getCause();
      // Unwraps the ConnectionFactoryException raised inside PasswordGeneratingCredential so that
      // callers see the checked exception. Any other runtime exception is rethrown as is.
      if ((cause != null) && (cause instanceof ConnectionFactoryException)) {
        throw (ConnectionFactoryException) cause;
      }
      else {
        throw re;
      }
    }    
  }

  private ConnectionInterface getConnectionNone(UserContextInterface userContext,
                                                long waitMilliseconds,
                                                LoggerFactory loggerFactory)
                              throws ConnectionFactoryException {

    // each authentication credential is accompanied with a
    // connection factory kernel -- by design these credentials
    // are resuable so just hand the kernel again the credential
    // for subsequent authentication uses
    ConnectionFactoryKernel kernel = getKernel();
    // Authentication "None" sends a zero-length user id and password in the first configured
    // domain.
    String userName = "";
    String password = "";
    List domainLst = getDomains();
    String spoofDomain = (String) domainLst.get(0);
    PasswordCredential cred = new PasswordCredential(userName, password, spoofDomain);
    try {
      Locale locale = userContext.getLocale();    
      cred.setLocale(locale);
    }
    catch (ServiceException se) {
      throw new ConnectionFactoryException(se);
    }
    catch (RemoteException re) {
      throw new ConnectionFactoryException(re);
    }
    ConnectionRequest cxReq;
    cxReq = ConnectionRequest.wrapWithLoggerFactory(kernel, cred, waitMilliseconds, loggerFactory);

    // based on the given password credential, delegate to the connection
    // factory kernel in obtaining a connection to SAS Application Server
    ConnectionInterface cx = getConnection(cxReq);

    // since we have successfully established given connection, return
    // same back to the caller
    return(cx);
  }

  /**
   * Prefers the logger service wrapped from the user context and otherwise uses the kernel's own
   * logger.
   */
  private Logger getLogger(LoggerFactory loggerFactory)
                 throws ConnectionFactoryException {

    // given an optional logger factory obtain the desired logger refernece
    Logger logger = (loggerFactory != null) ? loggerFactory.getConnectionServiceLogger() :
                                              getKernelLogger();

    // report resulting java util logger reference to the caller
    return(logger);
  }

}
