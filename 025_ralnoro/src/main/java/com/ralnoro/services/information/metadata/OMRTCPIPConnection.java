package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.impl.TCPIPConnectionImpl;
import com.ralnoro.metadata.remote.impl.TCPIPConnectionImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

/**
 * This class is the metadata repository implementation of the TCPIPConnectionInterface interface.
 */
public class OMRTCPIPConnection extends OMRConnection implements TCPIPConnectionInterface
{

  /**
   * Serial version uid
   */
  private static final long serialVersionUID = -524553159222577820L;

  /**
   * Substantiated versions of the oldest version this code is "usage" compatible with.
   */
  public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);

  /**
   * Substantiated versions of the current version of the interface
   */
  public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

  /**
   * Default constructor.
   */
  public OMRTCPIPConnection() throws RemoteException {
    // This constructor wraps no repository object and runs no compatibility check, so the
    // accessors rely on whatever state the superclass sets.
    super();
  }

  /**
   * constructor that takes in a repository TCPIPConnection object and wraps it in this
   * object.
   * 
   * @param o
   *          is a repository TCPIPConnection object.
   */
  public OMRTCPIPConnection(TCPIPConnection o) throws RemoteException {
    super(o);
    // Checks the wrapped object's usage version against the range OLDEST_VERSION to
    // CURRENT_VERSION. This sets the flags that every getter and setter below tests.
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  /**
   * constructor that takes in a repository TCPIPConnectionImpl object and wraps it in this
   * object.
   * 
   * @param o
   *          is a repository TCPIPConnectionImpl object.
   */
  public OMRTCPIPConnection(TCPIPConnectionImpl o) throws RemoteException {
    super(o);
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  /**
   * constructor that takes in a repository TCPIPConnectionImpl_Stub object and wraps it in this
   * object.
   * 
   * @param o
   *          is a repository TCPIPConnectionImpl_Stub object.
   */
  public OMRTCPIPConnection(TCPIPConnectionImpl_Stub o) throws RemoteException {
    super(o);
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  /**
   * Creates a OMRTCPIPConnection object with the specified repository, name and parent.
   * 
   * @param repos
   *          is the repository to create the object in
   * @param name
   *          is the name of the TCPIPConnection object to create
   * @param parent
   *          is the FolderInterface parent object
   */
  public OMRTCPIPConnection(RepositoryInterface repos, String name, FolderInterface parent)
      throws RemoteException {
    // A null repository or name is rejected before anything is created. A null parent is allowed
    // and only skips the folder step.
    if ((repos == null) || (name == null)) {
      throw new IllegalArgumentException();
    }

    try {
      // The repository must be an OMIRepositoryInterface. Any other kind fails this cast, and that
      // failure is caught below, logged and rethrown, like any other creation error.
      OMIRepositoryInterface omirepository = (OMIRepositoryInterface)repos;
      TCPIPConnection connection = (TCPIPConnection)omirepository.createMetadata(name,
        "TCPIPConnection");

      // The new object is stamped with CURRENT_VERSION, so both compatibility flags can be set to
      // true directly instead of calling setCompatibility.
      connection.setUsageVersion(CURRENT_VERSION.encode());
      _isCompatible = true; // we just created it therefore by this definition
      // its compatible
      _isReadCompatible = true;
      _repositoryObject = connection;
      // The flag is set to 2 only on this create path. The wrapping constructors leave it to the
      // superclass.
      _repositoryFlag = 2;

      // set the repository
      setRepository(repos);
      // The parent is added after setRepository, so the folder receives an item that already has
      // its repository. A failure while adding is ignored, and the object then stays in the
      // repository without a parent.
      if (parent != null) { // this is a new object so it needs a parent
        try {
          parent.addItem(this);
        } catch (Exception ex) {}
      }
    } catch (Throwable e) {
      // log any exceptions from the constructor to the log and rethrow them
      logMessage(30000, RB
          .getStringResource("Metadata.accessexcept.msg.txt"),
        "com.ralnoro.services.information.metadata.OMRColumn", e);
      throw new RemoteException(e.getMessage(), e);
    }
  }

  /**
   * <code>getType</code> returns the type of this metadata object
   * 
   * @return String the type of the object.
   */
  public String getType() throws RemoteException {
    return "TCPIPConnection";
  }

  /**
   * <code>getHost</code> get the host name.
   * 
   * @return a String containing the host name.
   */
  public String getHost() throws ServiceException, RemoteException {
    // The pulse check runs before the version check and before the repository object is touched.
    checkPulse(true);

    // Getters test _isReadCompatible while setters test _isCompatible, so an object can be
    // readable yet refuse writes.
    if (!_isReadCompatible) {
      throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION,
        getUsageVersion());
    }

    TCPIPConnection conn = (TCPIPConnection)_repositoryObject;
    return conn.getHostName();
  }

  /**
   * <code>setHost</code> set the host name.
   * 
   * @param host
   *          a String containing the host name.
   */
  public void setHost(String host) throws ServiceException, RemoteException {
    checkPulse(true);

    // Writes need full compatibility, which is stricter than the read check used by the getters.
    if (!_isCompatible) {
      throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION,
        getUsageVersion());
    }

    TCPIPConnection conn = (TCPIPConnection)_repositoryObject;
    conn.setHostName(host);
  }

  /**
   * <code>getService</code> get the service name.
   * 
   * @return a String containing the service name.
   */
  public String getService() throws ServiceException, RemoteException {
    checkPulse(true);

    if (!_isReadCompatible) {
      throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION,
        getUsageVersion());
    }

    TCPIPConnection conn = (TCPIPConnection)_repositoryObject;
    return conn.getService();
  }

  /**
   * <code>setService</code> set the service name.
   * 
   * @param service
   *          a String containing the service name.
   */
  public void setService(String service) throws ServiceException, RemoteException {
    checkPulse(true);

    if (!_isCompatible) {
      throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION,
        getUsageVersion());
    }

    TCPIPConnection conn = (TCPIPConnection)_repositoryObject;
    conn.setService(service);
  }

  /**
   * <code>getPort</code> get the port.
   * 
   * @return a int the port.
   */
  public int getPort() throws ServiceException, RemoteException {
    checkPulse(true);

    if (!_isReadCompatible) {
      throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION,
        getUsageVersion());
    }

    TCPIPConnection conn = (TCPIPConnection)_repositoryObject;
    return conn.getPort();
  }

  /**
   * <code>setPort</code> set the port.
   * 
   * @param port
   *          a int the port.
   */
  public void setPort(int port) throws ServiceException, RemoteException {
    checkPulse(true);

    if (!_isCompatible) {
      throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION,
        getUsageVersion());
    }

    TCPIPConnection conn = (TCPIPConnection)_repositoryObject;
    conn.setPort(port);
  }
}
