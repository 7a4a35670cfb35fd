package com.ralnoro.services.security.login;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.IOMIHelper;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityHelper;
import com.ralnoro.services.connection.Cluster;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;

import org.omg.CORBA.StringHolder;

/**
 * This is simply a wrapper around a IOMI connection.
 * <p>
 * Because JAAS wants to pass this name around for its own uses, we insure that
 * it fulfills the specification for <code>java.io.Serializable</code>. Although
 * transient members will get lost when the serialized form is inflated, the
 * private member variables will remain intact. That way, we can still use the
 * equals() method to see if a user/host combination is equivalent.
 * <p>
 * Warning : Not all OMIServerPrincipal objects strictly have a password
 * associated with them. OMI Server Principals could represent a server that is
 * being used with a trusted connection management strategy. In such cases,
 * <b>no password should be set</b> on the Server Principal. If it is, it will
 * take precedence in all cases.
 * 
 */

public class OMIServerPrincipal extends ServerPrincipal {
  private static final long serialVersionUID = -851069021017620130L;
  private String _password = null;

  private IOMI _cnxn = null;
  private ISecurity _isec = null;
  private org.omg.CORBA.Object _obj2 = null;

  private Cluster metadataCluster;

  protected ConnectionFactoryInterface cxf = null;
  protected ConnectionInterface cx = null;

  private IOMI _trustedCnxn = null;
  private String _genUser;
  private String _genPass;
  protected ConnectionInterface tcx = null;

  // trusted user authentication settings.
  private String _trustedUser;
  private String _trustedPw;

  // user info stuff
  private String _userFQID;
  private String _userType;
  private String _userClass;
  private String _userName;

  // whether the connection to the server is encrypted
  private boolean _encrypt;

  public OMIServerPrincipal(String name) {
    super(name);

  }

  public void setPassword(String password) {
    // Only the first password set is kept; later calls are ignored until the object is rebuilt, so
    // a password set once takes precedence over trusted connection handling.
    if (_password == null)
      _password = password;
  }

  public String getPassword() {
    return _password;
  }

  public Cluster getMetadataCluster() {
    return metadataCluster;
  }

  public void setMetadataCluster(Cluster metadataCluster) {
    this.metadataCluster = metadataCluster;
  }

  public ConnectionFactoryConfiguration getConnectionFactoryConfiguration() {
    return null;
  }

  public void setConnectionFactoryConfiguration(
      ConnectionFactoryConfiguration connectionFactoryConfiguration) {
  }

  public IOMI getIOMI() {
    return _cnxn;
  }

  public void setConnection(IOMI iomi) {
    _cnxn = iomi;
    if (_cnxn != null) {
      // The security interface is narrowed from a duplicate of the IOMI reference, so it keeps its
      // own reference to the same remote object.
      org.omg.CORBA.Object obj = _cnxn._duplicate();
      _isec = ISecurityHelper.narrow(obj);
    } else {
      _isec = null;
    }
  }

  /**
   * Obtain the ISecurity admin interface, connecting to the metadata server
   * with the user Id stored in this Server Principal object if no interface is
   * available yet. Returns null if the connection attempt fails.
   */
  public ISecurity getISecurity() {
    // A connection is attempted only while no security interface is cached; any failure leaves it
    // null, so a later call will try again.
    if (_isec == null) {
      try {
        // make an attempt to connect to the metadata server.
        attemptConnection(getUserId(), _password);
      } catch (Exception ex) {
        _isec = null;
      }
    }
    return _isec;
  }

  protected boolean attemptConnection(String user, String password) throws ConnectionFactoryException {
    // ASSUMPTION: if there is no password specified,
    // then we are using trusted auth strategy.
    if ((password == null || password.length() == 0) && _trustedUser != null) {
      if (generatePassword()) {
        user = _genUser;
        password = _genPass;
      }
    }

    // Connect to the server
    if (cxf == null) {
      // Set up Connection Factory
      ConnectionFactoryConfiguration cxfConfig = new ManualConnectionFactoryConfiguration(metadataCluster);
      ConnectionFactoryManager cxfManager = new ConnectionFactoryManager();
      cxf = cxfManager.getFactory(cxfConfig);

    }

    // Reuses the factory built on first use, so the metadata cluster must be set before the first
    // connection attempt.
    cx = cxf.getConnection(user, password);

    // obtain and narrow the IOMI object from the connection's object.
    _obj2 = cx.getObject();
    // The trusted connection is closed once the user's own connection exists; the generated
    // password is already held in _genUser and _genPass.
    closeTrust();
    _cnxn = IOMIHelper.narrow(_obj2);
    org.omg.CORBA.Object obj = _cnxn._duplicate();
    _isec = ISecurityHelper.narrow(obj);

    return true;
  }

  public boolean generatePassword() {
    // The trusted connection is opened only when none is held; later calls reuse tcx to generate
    // further passwords.
    if (_trustedCnxn == null) {
      try {
        // Set up Connection Factory
        if (cxf == null) {
          ConnectionFactoryConfiguration cxfConfig = new ManualConnectionFactoryConfiguration(metadataCluster);
          ConnectionFactoryManager cxfManager = new ConnectionFactoryManager();
          cxf = cxfManager.getFactory(cxfConfig);
        }
        tcx = cxf.getConnection(_trustedUser, _trustedPw);

        org.omg.CORBA.Object obj2 = tcx.getObject();

        // narrow the IOMI object from the connection's object.
        _trustedCnxn = IOMIHelper.narrow(obj2);

      } catch (Throwable t) {
        // On failure tcx may already hold a connection from an earlier call; it is closed but
        // _trustedCnxn stays null, so the next call reconnects.
        if (tcx != null) {
          tcx.close();
        }
        return false;
      }

    }

    StringHolder qualUserNameHolder = new StringHolder();
    StringHolder genPasswordHolder = new StringHolder();

    try {
      tcx.generatePassword(getUserId(), qualUserNameHolder, genPasswordHolder);

    } catch (Exception se) {
      se.printStackTrace(System.out);
      // After closeTrust, _trustedCnxn is null, so a later call opens a new trusted connection.
      closeTrust();
      return false;
    }

    _genUser = qualUserNameHolder.value;
    _genPass = genPasswordHolder.value;

    return true;
  }

  /**
   * Sever connection with the metadata server and destroy our metadata session.
   */
  private void closeConnection() {
    try {
      if (cx != null) {
        cx.close();
        // Destroying the factory's admin interface ends the metadata session for every connection
        // made through that factory.
        cxf.getAdminInterface().destroy();
      }
    } catch (Exception ex) {
      ex.printStackTrace(System.out);
    }
  }

  private void closeTrust() {

    if (tcx == null) {
      return;
    }
    try {
      tcx.close();
    } catch (Throwable t) {

      t.printStackTrace(System.err);

    }
    tcx = null;
    _trustedCnxn = null;
  }

  public String getTrustedPw() {
    return _trustedPw;
  }

  public void setTrustedPw(String pw) {
    _trustedPw = pw;
  }

  public String getTrustedUser() {
    return _trustedUser;
  }

  public void setTrustedUser(String user) {
    _trustedUser = user;
  }

  /**
   * Runs only when the garbage collector finalizes this object, so the session may stay open until
   * then.
   */
  protected void finalize() throws Throwable {
    closeConnection();
    super.finalize();
  }

  /**
   * Drops the references without closing them; the connection is closed later by finalize or by
   * the caller.
   */
  public void setProcessed() {
    if (_cnxn != null) {
      _cnxn = null;
    }

    if (_isec != null) {
      _isec = null;
    }

    if (cx != null) {
      cx = null;
    }

    super.setProcessed();
  }

  public final String get_userFQID() {
    return _userFQID;
  }

  public final void setUserFQID(String userfqid) {
    _userFQID = userfqid;
  }

  public final String getUserType() {
    return _userType;
  }

  public final void setUserType(String type) {
    _userType = type;
  }

  public final String getUserClass() {
    return _userClass;
  }

  public final void setUserClass(String userClass) {
    _userClass = userClass;
  }

  public boolean blindlyEquals(PFSPrincipal o, boolean forward) {
    OMIServerPrincipal osp = (OMIServerPrincipal) o;
    // The user FQID is compared first, then protocol, base, user id and name through the
    // superclass.
    if (!stringEquals(get_userFQID(), osp.get_userFQID())) {
      return false;
    }

    return super.blindlyEquals(o, forward);
  }

  /**
   * Instances compare as equal only to OMIServerPrincipal instances, never to plain
   * ServerPrincipal.
   */
  protected Object getEquivalenceClass() {
    return OMIServerPrincipal.class;
  }

  /**
   * Returns the user name set on this principal.
   */

  public String getUserName() {
    return _userName;
  }

  public void setUserName(String name) {
    _userName = name;
  }

  /**
   * Returns whether the connection to the server this principal was
   * authenticated against is encrypted.
   */
  public boolean isEncrypt() {
    return _encrypt;
  }

  public void setEncrypt(boolean encrypt) {
    _encrypt = encrypt;
  }

}
