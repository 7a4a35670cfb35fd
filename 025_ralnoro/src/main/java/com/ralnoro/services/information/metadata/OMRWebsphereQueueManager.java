package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

/**
 * This is an implementation of the metadata object WebsphereQueueManager that is used to create a
 * new WebsphereQueueManager metadata object or read and write values in existing objects.
 */
public class OMRWebsphereQueueManager extends OMRAbstractQueueManager
    implements WebsphereQueueManagerInterface {

  /**
   * Serial version uid
   */
  private static final long serialVersionUID = 1L;

  /**
   * Substantiated versions of the oldest version this code is "usage" compatible with.
   */
  public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);

  /**
   * Substantiated versions of the current version of the interface
   */
  public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

  /**
   * Cached class object for OMRWebsphereQueueManager, loaded on first use.
   */
  static Class queueManagerClass;

  /**
   * Default constructor.
   */
  public OMRWebsphereQueueManager() throws RemoteException {
    // queueManagerClass is loaded on first use and reused. A duplicate load from parallel threads
    // yields the same Class.
    this(queueManagerClass != null ? queueManagerClass
        : (queueManagerClass = classForName(
          "com.ralnoro.services.information.metadata.OMRWebsphereQueueManager")));
  }

  /**
   * constructor that takes in a repository ServerComponent object and wraps it in this object.
   * 
   * @param o
   *          is a repository ServerComponent object.
   */
  public OMRWebsphereQueueManager(ServerComponent o) throws RemoteException {
    this(o,
      queueManagerClass != null ? queueManagerClass
          : (queueManagerClass = classForName(
            "com.ralnoro.services.information.metadata.OMRWebsphereQueueManager")));
    // Compatibility is checked after delegation, once the wrapped object is in place.
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  /**
   * constructor that takes in a repository ServerComponentImpl object and wraps it in this object.
   * 
   * @param o
   *          is a repository ServerComponentImpl object.
   */
  public OMRWebsphereQueueManager(ServerComponentImpl o) throws RemoteException {
    this(o,
      queueManagerClass != null ? queueManagerClass
          : (queueManagerClass = classForName(
            "com.ralnoro.services.information.metadata.OMRWebsphereQueueManager")));
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  /**
   * constructor that takes in a repository ServerComponentImpl_Stub object and wraps it in this
   * object.
   * 
   * @param o
   *          is a repository ServerComponentImpl_Stub object.
   */
  public OMRWebsphereQueueManager(ServerComponentImpl_Stub o) throws RemoteException {
    this(o,
      queueManagerClass != null ? queueManagerClass
          : (queueManagerClass = classForName(
            "com.ralnoro.services.information.metadata.OMRWebsphereQueueManager")));
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  /**
   * Creates a OMRWebsphereQueueManager object with the specified repository, name and parent.
   * 
   * @param repos
   *          is the repository to create the object in
   * @param name
   *          is the name of the ServerComponent object to create
   * @param parent
   *          is the FolderInterface parent object
   */
  public OMRWebsphereQueueManager(RepositoryInterface repos, String name, FolderInterface parent)
      throws RemoteException {
    this(repos, name, parent,
      queueManagerClass != null ? queueManagerClass
          : (queueManagerClass = classForName(
            "com.ralnoro.services.information.metadata.OMRWebsphereQueueManager")));
  }

  /**
   * This constructor that takes in the class.
   */
  public OMRWebsphereQueueManager(Class theClass) throws RemoteException {
    // The public Class-taking constructors let subclasses pass their own class to the superclass.
    super(theClass);
  }

  /**
   * constructor that takes in a repository ServerComponent object and wraps it in this object.
   * 
   * @param o
   *          is a repository ServerComponent object.
   */
  public OMRWebsphereQueueManager(ServerComponent o, Class theClass) throws RemoteException {
    super(o, theClass);
  }

  /**
   * constructor that takes in a repository ServerComponentImpl object and wraps it in this object.
   * 
   * @param o
   *          is a repository ServerComponentImpl object.
   */
  public OMRWebsphereQueueManager(ServerComponentImpl o, Class theClass) throws RemoteException {
    super(o, theClass);
  }

  /**
   * constructor that takes in a repository ServerComponentImpl_Stub object and wraps it in this
   * object.
   * 
   * @param o
   *          is a repository ServerComponentImpl_Stub object.
   */
  public OMRWebsphereQueueManager(ServerComponentImpl_Stub o, Class theClass)
      throws RemoteException {
    super(o, theClass);
  }

  /**
   * Creates a OMRWebsphereQueueManager object with the specified repository, name and parent.
   * 
   * @param repos
   *          is the repository to create the object in
   * @param name
   *          is the name of the ServerComponent object to create
   * @param parent
   *          is the FolderInterface parent object
   */
  public OMRWebsphereQueueManager(RepositoryInterface repos, String name, FolderInterface parent,
      Class theClass) throws RemoteException {
    /* call the parent's constructor */
    super(theClass);

    // A null repository or name is rejected after the superclass constructor has run. A null
    // parent is allowed.
    if ((repos == null) || (name == null)) {
      throw new IllegalArgumentException();
    }

    try {
      OMIRepositoryInterface omirepository = (OMIRepositoryInterface)repos;
      ServerComponent sc = (ServerComponent)omirepository
          .createMetadata(name, "ServerComponent");

      sc.setUsageVersion(CURRENT_VERSION.encode());
      // The created metadata type is the generic ServerComponent. This public type is recorded on
      // it to mark it as this kind of queue manager.
      sc.setPublicType("MQM.Websphere");
      _isCompatible = true; // we just created it therefore by this definition
      // its compatible
      _isReadCompatible = true;
      _repositoryObject = sc;
      _repositoryFlag = 2;

      // set the repository
      setRepository(repos);
      // The parent is added after setRepository so the folder receives an item that already has
      // its repository.
      if (parent != null) {
        parent.addItem(this);
      }
    } catch (ServiceException ex) {
      // Unlike the other metadata classes, a ServiceException here is rethrown unchecked. A failed
      // parent add therefore fails the constructor even though the ServerComponent was already
      // created in the repository.
      throw new RuntimeException(ex);
    }
  }

  /**
   * Converts the checked ClassNotFoundException into a NoClassDefFoundError with its cause, so it
   * can be used inside this(...) arguments.
   */
  static Class classForName(String className) {
      try {
          return Class.forName(className);
      } catch (ClassNotFoundException e) {
          throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
  }

}
