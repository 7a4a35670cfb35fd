package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.impl.TextStoreImpl;
import com.ralnoro.metadata.remote.impl.TextStoreImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

/**
 * This is an implementation of the metadata object TextStore that is used to create
 * new TextStore metadata object or read and write values in existing objects.
 * <p>
 * Text can be read from a TextStore by reading the output of the method getText().
 */
public class OMRTextStore extends Metadata implements TextStoreInterface {

  /**
   * Serial version uid
   */
  private static final long serialVersionUID = 1148388257796403361L;

  /**
   * Substantiated versions of the oldest version this code is "usage" compatible with.
   */
  public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);

  /**
   * Substantiated versions of the current version of the interface
   */
  public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

  /**
   * Cached class object for OMRTextStore, loaded on first use.
   */
  static Class textStoreClass;

  /**
   * Default constructor.
   */
  public OMRTextStore() throws RemoteException {
    // textStoreClass is filled on first construction and reused afterwards. Two threads may both
    // load it, but both get the same Class from Class.forName, so the cache stays consistent.
    this(textStoreClass != null ? textStoreClass
        : (textStoreClass = classForName("com.ralnoro.services.information.metadata.OMRTextStore")));
  }

  /**
   * constructor that takes in a repository TextStore object and wraps it in this
   * object.
   * 
   * @param t
   *          is a repository TextStore object.
   */
  public OMRTextStore(TextStore t) throws RemoteException {
    this(t,
      textStoreClass != null ? textStoreClass
          : (textStoreClass = classForName("com.ralnoro.services.information.metadata.OMRTextStore")));
    // Compatibility is evaluated after the delegated constructor has wrapped the object, so the
    // stored usage version is readable at this point.
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  /**
   * constructor that takes in a repository TextStoreImpl object and wraps it in this
   * object.
   * 
   * @param t
   *          is a repository TextStoreImpl object.
   */
  public OMRTextStore(TextStoreImpl t) throws RemoteException {
    this(t,
      textStoreClass != null ? textStoreClass
          : (textStoreClass = classForName("com.ralnoro.services.information.metadata.OMRTextStore")));
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  /**
   * constructor that takes in a repository TextStoreImpl_Stub object and wraps it in this
   * object.
   * 
   * @param t
   *          is a repository TextStoreImpl_Stub object.
   */
  public OMRTextStore(TextStoreImpl_Stub t) throws RemoteException {
    this(t,
      textStoreClass != null ? textStoreClass
          : (textStoreClass = classForName("com.ralnoro.services.information.metadata.OMRTextStore")));
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  /**
   * Creates a OMRTextStore object with the specified repository, name and parent.
   * 
   * @param repos
   *          is the repository to create the object in
   * @param name
   *          is the name of the TextStore object to create
   * @param parent
   *          is the FolderInterface parent object
   */
  public OMRTextStore(RepositoryInterface repos, String name, FolderInterface parent)
      throws RemoteException {
    this(repos, name, parent,
      textStoreClass != null ? textStoreClass
          : (textStoreClass = classForName("com.ralnoro.services.information.metadata.OMRTextStore")));
  }

  /**
   * This constructor that takes in the class.
   */
  protected OMRTextStore(Class theClass) throws RemoteException {
    // The protected Class-taking constructors let subclasses pass their own class through to
    // Metadata.
    super(theClass);
  }

  /**
   * constructor that takes in a repository TextStore object and wraps it in this
   * object.
   * 
   * @param t
   *          is a repository TextStore object.
   */
  protected OMRTextStore(TextStore t, Class theClass) throws RemoteException {
    super(t, theClass);
  }

  /**
   * constructor that takes in a repository TextStoreImpl object and wraps it in this
   * object.
   * 
   * @param t
   *          is a repository TextStoreImpl object.
   */
  protected OMRTextStore(TextStoreImpl t, Class theClass) throws RemoteException {
    super(t, theClass);
  }

  /**
   * constructor that takes in a repository TextStoreImpl_Stub object and wraps it in this
   * object.
   * 
   * @param t
   *          is a repository TextStoreImpl_Stub object.
   */
  protected OMRTextStore(TextStoreImpl_Stub t, Class theClass) throws RemoteException {
    super(t, theClass);
  }

  /**
   * Creates a OMRTextStore object with the specified repository, name and parent.
   * 
   * @param repos
   *          is the repository to create the object in
   * @param name
   *          is the name of the TextStore object to create
   * @param parent
   *          is the FolderInterface parent object
   */
  protected OMRTextStore(RepositoryInterface repos, String name, FolderInterface parent, Class theClass)
      throws RemoteException {
    /* call the parent's constructor */
    super(theClass);

    // This check runs after super(theClass), so the superclass constructor has already run even
    // when the arguments are rejected.
    if ((repos == null) || (name == null)) {
      throw new IllegalArgumentException();
    }

    // This cast sits outside the try, so a repository that is not an OMIRepositoryInterface throws
    // ClassCastException to the caller instead of being logged.
    OMIRepositoryInterface omirepository = (OMIRepositoryInterface)repos;
    try {
      TextStore text = (TextStore) omirepository.createMetadata(name, "TextStore");

      // Stamping CURRENT_VERSION is what justifies setting both flags to true without
      // setCompatibility.
      text.setUsageVersion(CURRENT_VERSION.encode());
      _isCompatible = true; // we just created it therefore by this definition
      // its compatible
      _isReadCompatible = true;
      _repositoryObject = text;
      _repositoryFlag = 2;

      // set the repository
      setRepository(repos);
      // A ServiceException from adding to the parent is ignored, so the new object can exist in
      // the repository without a folder.
      if (parent != null) {
        try {
          parent.addItem(this);
        } catch (ServiceException ex) {}
      }
    } catch (ServiceException e) {
      // log any exceptions from the constructor to the log and pass them on to the caller
      if (isLoggingEnabled(30000, OMRTextStore.class.getName())) {
        logMessage(30000, RB
            .getStringResource("Metadata.accessexcept.msg.txt"), OMRTextStore.class.getName(), e);
      }
      throw new RemoteException(e.getMessage(), e);
    }
  }

  public String getType() throws RemoteException {
    return "TextStore";
  }

  /**
   * <code>getText</code> returns the text contained in the TextStore metadata object
   * associated with this TextStoreInterface object.
   * @exception ServiceException
   * 
   *              see ServiceException contained exceptions on possible errors
   * @return A String containing the Text string for this metadata object.
   */

  public String getText() throws ServiceException, RemoteException {
    checkPulse(true);

    // Reads require only read compatibility. The setters below require full compatibility.
    if (!_isReadCompatible) {
      throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION,
        getUsageVersion());
    }

    TextStore text = (TextStore)_repositoryObject;
    return text.getStoredText();
  }

  /**
   * <code>setText</code> set the text contained in the TextStore metadata object
   * associated with this TextStoreInterface object.
   */

  public void setText(String text) throws ServiceException, RemoteException {
    checkPulse(true);

    // Writes are refused unless the stored version is fully compatible with CURRENT_VERSION.
    if (!_isCompatible) {
      throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION,
        getUsageVersion());
    }

    TextStore ts = (TextStore)_repositoryObject;
    ts.setStoredText(text);
  }

  /**
   * <code>getTextRole</code> returns the TextRole attribute contained in the
   * TextStore metadata object associated with this TextStoreInterface object.
   * @exception ServiceException
   * 
   *              see ServiceException contained exceptions on possible errors
   * @return A String containing the TextRole string for this metadata object.
   */

  public String getTextRole() throws ServiceException, RemoteException {
    checkPulse(true);

    if (!_isReadCompatible) {
      throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION,
        getUsageVersion());
    }

    TextStore text = (TextStore)_repositoryObject;
    return text.getTextRole();
  }

  /**
   * <code>setTextRole</code> sets the TextRole attribute for the TextStore
   * metadata object associated with this TextStoreInterface object.
   */

  public void setTextRole(String role) throws ServiceException, RemoteException {
    checkPulse(true);

    if (!_isCompatible) {
      throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION,
        getUsageVersion());
    }

    TextStore ts = (TextStore)_repositoryObject;
    ts.setTextRole(role);
  }

  /**
   * <code>getTextType</code> returns the TextType attribute contained in the
   * TextStore metadata object associated with this TextStoreInterface object.
   * @exception ServiceException
   * 
   *              see ServiceException contained exceptions on possible errors
   * @return A String containing the TextType string for this metadata object.
   */

  public String getTextType() throws ServiceException, RemoteException {
    if (!_isReadCompatible) {
      throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION,
        getUsageVersion());
    }

    TextStore text = (TextStore)_repositoryObject;
    return text.getTextType();
  }

  /**
   * <code>setTextType</code> sets the TextType attribute for the TextStore
   * metadata object associated with this TextStoreInterface object.
   */

  public void setTextType(String type) throws ServiceException, RemoteException {
    if (!_isCompatible) {
      throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION,
        getUsageVersion());
    }

    TextStore ts = (TextStore)_repositoryObject;
    ts.setTextType(type);
  }

  /**
   * Turns the checked ClassNotFoundException into a NoClassDefFoundError that keeps the cause.
   * This lets the lookup be used inside the this(...) argument expressions, where a checked
   * exception could not be caught.
   */
  static Class classForName(String className) {
      try {
          return Class.forName(className);
      } catch (ClassNotFoundException e) {
          throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
  }

}
