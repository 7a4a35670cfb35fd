package com.ralnoro.services.security.login;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.IOMIHelper;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.Credential;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.services.connection.PasswordCredential;
import com.ralnoro.services.connection.SecurityPackageCredential;
import com.ralnoro.services.connection.TrustedPeerCredential;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.LoginException;

import org.omg.CORBA.StringHolder;

/**
 * Login module that authenticates users with passwords generated through a
 * trusted connection to the metadata server.
 * 
 */
public class TrustedLoginModule extends SasLoginModule {
  private IOMI _trustedCnxn = null;
  protected String _genUser;
  protected String _genPass;
  protected ConnectionInterface tcx = null;
  protected ConnectionFactoryInterface cxf = null;
  protected ConnectionInterface cx = null;

  // trusted user authentication settings.
  private String _trustedUser;
  private String _trustedPw;
  private String _trustedIDPropagation;

  /**
   * Base initialize sets up all the standard defaults to begin the logon
   * session.
   * 
   * Initialize the subject and get the configuration options.
   * 
   * @param subject
   *          the Subject to be authenticated.
   * @param callbackHandler
   *          a CallbackHandler for retrieving authentication info (e.g.,
   *          passwords) from the user.
   * @param sharedState
   *          state shared with other configured LoginModules.
   * @param options
   *          options specified in login Configuration, not otherwise covered in
   *          this method.
   * 
   * @see
   * javax.security.auth.spi.LoginModule#initialize(javax.security.auth.Subject,
   *      javax.security.auth.callback.CallbackHandler, java.util.Map,
   *      java.util.Map)
   */
  public void initialize(Subject subject, CallbackHandler callbackHandler,
      Map sharedState, Map options) {
    super.initialize(subject, callbackHandler, sharedState, options);

    // now set up the Trusted Module specific stuff
    // (in this case, the trusted-user and trusted-pw);
    _trustedUser = (String) options.get("trusteduser");
    _trustedPw = (String) options.get("trustedpw");

    // allow password to be encoded.
    if (_trustedPw != null) {
      try {
        // An encoded password is decoded; if decoding fails, the raw option value is used as it
        // is.
        _trustedPw = SasPasswordString.decode(_trustedPw);
      } catch (SasPasswordEncodingException spee) {
        _trustedPw = (String) options.get("trustedpw");
      }
    }

    String idp = (String) options.get("trustedidpropagation");
    // The identity propagation option is normalized here and later decides whether "sspi" or a
    // trusted peer credential is used.
    _trustedIDPropagation = normalizeIDPropagation(idp);

    if (_debug) {
      doDebugOutput("Trusted user is " + _trustedUser);

    }
  }

  /**
   * Allow JAAS LoginModule architecture to get credentials, set up connection
   * resources, and authenticate that way.
   * 
   * 
   * @return true if this LoginModule's own login and commit attempts succeeded,
   *         CredentialException if the userid/pw combination is invalid,
   *         ConnectRefusedException if the connection is refused by server,
   *         BadHostException if the host specified is invalid,
   *         NetworkException if there's another network-related problem,
   *         LoginException if there's some Login module problem.
   * 
   * @see com.ralnoro.services.security.login.SasLoginModule#login()
   */
  public boolean login() throws LoginException {
    return doLogin();

  }

  protected boolean doLogin() throws LoginException {
    boolean result;

    // Get username/password and domain for authentication
    result = setupAuthParams();
    if (!result) {
      return false;
    }

    // connect to the IOMI object
    result = setupConnectionResources();
    if (!result) {
      return false;
    }
    if (_debug) {
      doDebugOutput("Request to authenticate " + _username);

    }
    // username may already contain generated password information.
    if (_username.indexOf("!*(generatedpassworddomain)*!") > -1) {
      _genUser = _username;
      _genPass = _password;
      // The caller's password is cleared before any connection is made, so it is never kept past
      // login.
      _password = null;

      _username = _username.substring(0,
          _username.indexOf("!*(generatedpassworddomain)*!") - 1);

      result = attemptConnection(_genUser, _genPass);
      // The trusted connection is closed whether or not the attempt succeeded.
      closeTrust();
      if (!result) {
        return false;
      }
    } else {

      _password = null;
      result = generatePassword();
      if (!result) {
        return false;
      }
      result = attemptConnection(_genUser, _genPass);
      closeTrust();
      if (!result) {
        return false;
      }
    }

    // fetch userinfo from the metadata server, if possible.
    try {
      getUserInfo();
    } finally {
      // The user's own connection is closed once user info has been read; commit needs only the
      // stored fields.
      closeCx();
    }
    _succeeded = true;

    return true; // if we got this far, success.
  }

  /**
   * Puts a credential with the user name, an empty password and the domain at
   * the front of the Subject's credential list.
   */

  protected void addDefaultCredential() {
    // The real password is never stored in the credential; an empty one is used so the Subject
    // carries no secret.
    PFSCredential pc = new PFSCredential(_username, "", getDomain());
    _credentials.add(0, pc);
  }

  /**
   * If the authentication succeeded, then commit it
   * 
   * @see
   * javax.security.auth.spi.LoginModule#commit()
   */
  public boolean commit() throws LoginException {
    if (!_succeeded) {
      return false;
    } else {

      addDefaultCredential();

      // fill out all the information.
      return super.commit();
    }
  }

  /**
   * Always succeeds.
   * 
   * @see
   * javax.security.auth.spi.LoginModule#abort()
   */
  public boolean abort() throws LoginException {

    // Nothing is undone here; connections were already closed during login.
    return true;
  }

  /**
   * Logs out through the base module and always succeeds.
   * 
   * @see
   * javax.security.auth.spi.LoginModule#logout()
   */
  public boolean logout() throws LoginException {
    super.logout();

    return true;
  }

  /**
   * Connects to the metadata server as the trusted user, if not yet connected,
   * and generates a password for the user being authenticated.
   * 
   * @throws LoginException
   *           if the attempt to generate password failed.
   *           <p>
   *           CredentialException if the userid/pw combination is invalid,
   *           ConnectRefusedException if the connection is refused by server,
   *           BadHostException if the host specified is invalid,
   *           NetworkException if there's another network-related problem,
   *           LoginException if there's some Login module problem.
   * 
   */
  public boolean generatePassword() throws LoginException {
    if (_trustedCnxn == null) {
      try {
        // Set up Connection Factory
        ConnectionFactoryConfiguration cxfConfig = new ManualConnectionFactoryConfiguration(
            _metadataCluster);
        ConnectionFactoryManager cxfManager = getConnectionFactoryManager();
        cxf = cxfManager.getFactory(cxfConfig);

        Credential cred = null;

        // Identity propagation is used only when a trusted user or password is missing and a
        // propagation mode is set; otherwise a password credential is built, even from null
        // values.
        if ((_trustedUser == null || _trustedPw == null)
            && _trustedIDPropagation != null) {
          // generate a trusted credential object.
          if (_trustedIDPropagation.equals("sspi")) {
            cred = SecurityPackageCredential.getInstance();
          } else {
            cred = TrustedPeerCredential.getInstance();
          }
        } else {
          // connect to the metadata server with the trusted username/pw.
          cred = new PasswordCredential(_trustedUser, _trustedPw);
        }

        tcx = cxf.getConnection(cred);

        org.omg.CORBA.Object obj2 = tcx.getObject();

        // narrow the IOMI object from the connection's object.
        _trustedCnxn = IOMIHelper.narrow(obj2);

      } catch (Throwable t) {
        String eText = t.getMessage();
        if (eText != null) {
          if (isDebug()) {
            doDebugOutput("Exception in generatePassword(): " + eText);
          }
          // Failures are classified by the message text: "1326" becomes a credential error and
          // java.net causes become network errors. Other messages, and null ones, fall through to
          // cleanup and a plain LoginException.
          if (eText.indexOf("1326") > -1) {
            throw new CredentialException(eText);
          } else if (eText.indexOf("java.net") > -1) {
            if (eText.indexOf("ConnectException") > -1) {
              throw new ConnectRefusedException(eText);
            } else if (eText.indexOf("UnknownHostException") > -1) {
              throw new BadHostException(eText);
            } else {
              throw new NetworkException(eText);
            }
          }
        } else {
          eText = t.getClass().getName();
          if (isDebug()) {
            doDebugOutput("Exception in generatePassword(): " + eText);
          }
        }

        // Cleanup runs only on the fall-through path; the typed exceptions above are thrown
        // without closing tcx or destroying the factory.
        if (tcx != null) {
          tcx.close();
        }
        if (cxf != null) {
          try {
            cxf.getAdminInterface().destroy();
          } catch (ConnectionFactoryException e) {
          }
        }

        throw new LoginException(eText);
      }

    }

    StringHolder qualUserNameHolder = new StringHolder();
    StringHolder genPasswordHolder = new StringHolder();

    try {
      tcx.generatePassword(_username, qualUserNameHolder, genPasswordHolder);

    } catch (ConnectionFactoryException se) {
      Throwable t = se;
      // Walks to the root cause, stopping at self-referencing causes, so the LoginException
      // carries the underlying server message.
      while (t.getCause() != null && t.getCause() != t) {
        t = t.getCause();
      }
      LoginException le = new LoginException(t.getMessage());
      le.initCause(t);
      throw le;

    } catch (Exception se) {
      // Other exceptions close the trusted connection first; the ConnectionFactoryException path
      // above leaves it open.
      closeTrust();
      LoginException le = new LoginException(se.getMessage());
      le.initCause(se);
      throw le;
    }

    _genUser = qualUserNameHolder.value;
    _genPass = genPasswordHolder.value;

    return true;
  }

  protected void closeTrust() {
    try {
      if (isDebug()) {
        doDebugOutput(getRBString("TrustedModule.closetrust.msg.txt"));
      }
      if (tcx != null) {
        tcx.close();
      }
      if (cxf != null) {
        // Shuts down the factory through its admin interface as well, so any later connection
        // needs a new factory from generatePassword.
        cxf.getAdminInterface().shutdown();
      }
    } catch (Throwable e) {
      // failures while closing are ignored.
    }
    _trustedCnxn = null;
    tcx = null;
  }
}
