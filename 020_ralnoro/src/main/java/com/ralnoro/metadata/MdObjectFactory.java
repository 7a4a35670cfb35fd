package com.ralnoro.metadata;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.event.EventListenerList;

/**
 * This is a static Factory class for the metadata object model.
 * The object model consists of stores of objects which all implement the
 * common metadata interface, CMetadata.
 *
 * This class creates an object of the correct implementation class and places its reference
 * in an object store. It first checks if the object already exists, in which case it returns a
 * reference to the existing object instead of creating a new one. <br>&nbsp;<br>
 *
 * The method to create metadata objects is :
 * <pre>
 * CMetadata createComplexMetadataObject( MdObjectStore oStore,
 *                                        String strName,
 *                                        String strType,
 *                                        String strFQID)
 * </pre>
 * where :  <br>&nbsp;<DD>oStore  The <code>MdObjectStore</code> used to store references to the metadata objects
 * <DD>strName  The metadata object's logical name
 * <DD>strType  The metadata object's type
 * <DD>strFQID  The metadata object's unique ID
 * <br>&nbsp;<br>
 *
 * Example usage <br>&nbsp;<br>
 *
 * <code>
 * MdObjectStore oMainStore = MdObjectFactory.createObjectStore();<br>
 * CMetadata oMetaObject = MdObjectFactory.createComplexMetadataObject(
 *                                                                     oMainStore,
 *                                                                     oRealField.getName(),
 *                                                                     oRealField.getCMetadataType(),
 *                                                                     oRealField.getFQID()); <br>
 * </code>
 * If an object with this id is currently found in the <code>MdObjectStore</code>
 * it will be returned directly, otherwise a new object will be created.
 * IDs shorter than 9 characters are treated as type prefixes and a new temporary ID is generated.
 * <br>&nbsp;<br>
 *
 * @see Root
 * @see MetadataUtil
 */

public class MdObjectFactory implements MdFactory {


	protected static MetadataResource bundle = new MetadataResource(MdObjectFactory.class);// resource bundle for this package
	/** A counter to uniquely generate new IDs*/
	protected static int newID = 0;
	/**
	 * A reference to the listener list.
	 */
	protected static EventListenerList MdObjectFactoryListenerList = new EventListenerList();
	protected static EventListenerList MdFactoryListenerList = new EventListenerList();
	private static MdObjectFactory m_MdObjectFactoryInstance = new MdObjectFactory();
	protected static MdServerStore m_MdServerStore = MdServerStore.getServerStoreInstance();

	// Set the default package and extension that will be used to
	// create all the implementation classes.
  /**
   * The implementation extension.
   */
  protected static String m_impl_extension = "Impl";
  /**
   * The implementation package.
   */
  protected static String m_impl_package = "com.ralnoro.metadata.impl.";
  /**
   * Flag that designates change management (checkin/checkout) is enabled.
   */
  protected boolean m_changeManagementEnabled = false;
  /**
   * Flag that designates debug mode.
   */
  // Debug mode outputs information about deleted objects to the stdout
  protected boolean m_bInDebug = false;
/**
 * Flag that designates performance statistics should be output to the std out.
 */
  protected boolean m_bInPerf = false;
  /**
   * Flag that designates logging should be enabled default is true.
   */
  protected boolean m_bLoggingEnabled = true;
/**
 *  Map of all loaded class names and classes.
 */
  private static Map class_map = Collections.synchronizedMap(new HashMap(100));
/**
 * The default parser used ( SAX=0, DOM=1).
 */
  protected int m_ParsingType = 0;
  /**
   * The flag to indicate that DeleteDependentObjects should be called.
   */
  private boolean _removeDependentObjects = true;
  /**
   * The flag to indicate dates=formatted.
   */
  private boolean _formatDates = true;

  /**
   * This runs during static initialisation, when m_MdServerStore and class_map are still null, so
   * it must not touch them. A parser property other than SAX or DOM (in any case) leaves the
   * default of 0 (SAX).
   */
  private MdObjectFactory() {
    // The ID counter restarts at 0 whenever an instance is constructed.
    newID = 0;
    m_MdObjectFactoryInstance = this;
    // the parser may be chosen through a system property
    String retVal = System.getProperty("com.ralnoro.metadata.parser");
    if (retVal != null) {
      if (retVal.equalsIgnoreCase("SAX")) {
        m_ParsingType = 0;
      } else if (retVal.equalsIgnoreCase("DOM")) {
        m_ParsingType = 1;
      }
    }
  }

  /**
   * Returns the shared map pool.
   */
  public static MapPool getMapPool() {
    // Every caller gets the same pooled instance.
    return MapPool.instance();
  }

  /**
   * Connects the metadata client to a metadata server using the parameters specified
   * @param   protocol   type of bridge protocol to use
   * @param  host  host name of server
   * @param  port  port number
   * @param  username Name to authenticate with
   * @param  password Password to authenticate with
   * @exception MdException
   */
  public void makeConnection(String protocol, String host, String port, String username, String password) throws MdException {
    try {
      MetadataWorkspace workspace = MetadataWorkspace.getWorkspace();
      workspace.makeOMRConnection(host, port, username, password);
    } catch (RemoteException r) {
      throw new com.ralnoro.metadata.MdException(r);
    }
  }
  /**
   * Connects the metadata client to a metadata server using the parameters specified
   * @param   host  host name of server
   * @param  port  port number
   * @param  username Name to authenticate with
   * @param  password Password to authenticate with
   * @exception MdException
   */
  public void makeConnection2(String  host, String port, String username, String password) throws MdException {
    try {
      MetadataWorkspace workspace = MetadataWorkspace.getWorkspace();
      workspace.makeOMRConnection(host, port, username, password);
    } catch (RemoteException r) {
      throw new com.ralnoro.metadata.MdException(r);
    }
  }


  /**
   * Connects the metadata client to a metadata server using the parameters specified
   * @param  host  host name of server
   * @param  port  port number
   * @param  username Name to authenticate with
   * @param  password Password to authenticate with
   * @exception MdException
   */
  public void makeOMRConnection(String host, String port, String username, String password) throws MdException {
    try {
      MetadataWorkspace workspace = MetadataWorkspace.getWorkspace();
      workspace.makeOMRConnection(host, port, username, password);
    } catch (RemoteException r) {
      throw new com.ralnoro.metadata.MdException(r);
    }
  }
/**
 * Returns the type of this factory.
 * @return 0 for this factory.
 * 
 */

public int getMdFactoryType(){return 0;}
/**
 * Getter for the <code>MetadataResource</code> for internationalising
 * 
 * @return the <code>MetadataResource</code> .
 */

  public static MetadataResource getBundle() {
    return bundle;
  }

  /**
   * Is the metadata 'debug' set on.
   * 
   * @return true if on;
   */

  public boolean getDebug() {
    return m_bInDebug;
  }
/**
 * Set the client-side debug flag.
 *@param instate  true/false for debug turned on.
 */
  public void setDebug(boolean instate) {
    m_bInDebug = instate;
  }

  /**
   * Is the metadata 'performance' statistics flag set on.
   * 
   * @return true if on;
   */

  public boolean getPerf() {
    return m_bInPerf;
  }
/**
 * Set the client-side performance flag.
 *@param instate  true/false for performance statistics turned on 
 */
  public void setPerf(boolean instate) {
    m_bInPerf = instate;
  }

/**
 * @return logging enabled true/false.
 */

  public boolean getLoggingEnabled() {
    return m_bLoggingEnabled;
  }
/**
 * Set the client-side logging flag.
 *@param instate  true/false for logging turned on 
 */
  public void setLoggingEnabled(boolean instate) {
    m_bLoggingEnabled = instate;
  }

	/**
	 * Indicate if dependent objects should be deleted.
	 * 
	 * @param remove boolean value
	 */
	public void setRemoveDependentObjects(boolean remove) {
		_removeDependentObjects = remove;
	}

	/**
	 * Should dependent objects be deleted.
	 * 
	 * @return boolean value
	 */
	public boolean getRemoveDependentObjects() {
		return _removeDependentObjects;
	}
	/**
	 * Indicate if dates retrieved from the server should be formatted.
	 * 
	 * @param format boolean value
	 */
	public void setUseServerFormattedDates(boolean format) {
		_formatDates = format;
	}

	/**
	 * Should dates be formatted by default when they are retrieved. 
	 * 
	 * @return boolean value
	 */
	public boolean getUseServerFormattedDates() {
		return _formatDates;
	}

/**
   * Returns the static implementation of this singleton MdObjectFactory
   */

  public static MdObjectFactory getInstance() {
    return m_MdObjectFactoryInstance;
  }

  /**
   * Returns the parsing implementation of this singleton (SAX=0/DOM=1).
   * default is SAX parsing
   */

  public int getParsingType() {
    return m_ParsingType;
  }
/**
 * Set the parsing type.
 *@param parsing SAX=0 or DOM=1.
 *
 */
  public void setParsingType(int parsing) {
    m_ParsingType = parsing;
  }

  /**
   * A cleanup method for cleanly removing this object and the object stores referenced by this object.
   * 
   * This may be called when the application is closed.
   * 
   */
  public static void dispose() {
    // Stores and the workspace are disposed first, while their references are still set. The
    // statics are nulled after that, so any later factory call that uses them fails; this is meant
    // to be the last call.
    m_MdServerStore.disposeAllStoresAndExit();
    MetadataWorkspace.getWorkspace().dispose();
    m_impl_extension = null;
    m_impl_package = null;
    m_MdServerStore = null;
    MdObjectFactoryListenerList = null;
    m_MdObjectFactoryInstance = null;
    MapPool.instance();
    // The class cache map is handed to the map pool and then dropped, and the pool instance is
    // fetched first.
    MapPool.returnMap(class_map);
    class_map = null;
  }
  /**
   * Flag that indicates if change management is set.
   */


  public boolean getChangeManagementEnabled() {
    return m_changeManagementEnabled;
  }

  /**
   * Set the change management (checkin/checkout) enabled flag.
   * 
   * @param enabled true if you wish it enabled.
   */
  public void setChangeManagementEnabled(boolean enabled) {
    m_changeManagementEnabled = enabled;
  }

  /**
   * return the simple object map reference of the server store.
   */

  public static Map getSimpleObjectMap() {
    return MdServerStore.getSimpleObjectMap();
  }

  /**
   * return the detail object map reference of the server store.
   */
  public static Map getDetailObjectMap() {
    return m_MdServerStore.getDetailObjectMap();
  }

  /**
   * return the MdServerStore reference
   *
   */
  public static MdServerStore getStore() {
    return m_MdServerStore;
  }
  /**
   * return the MdServerStore reference
   */
  protected static MdServerStore getServerStore() {
    return m_MdServerStore;
  }


  /**
   * Create an MdObjectStore
   * 
   * @return The newly created store
   */
  public static MdObjectStore createObjectStore() {
    return (createObjectStore(null));
  }

  /**
   * Create an MdObjectStore
   * 
   * @param parentStore MdStore The parent store 
   * @return The newly created store
   */
  public static MdObjectStore createObjectStore(MdStore parentStore) {
    return (createObjectStore(parentStore, null));
  }

  /**
   * Create an MdObjectStore
   * 
   * @param parentStore MdStore The parent store 
   * @param StoreName String A string to identifying the store, you may
   *                         choose whatever you want and you can use it to help
   *                         keep track of the stores
   * @return The newly created store
   */
  public static MdObjectStore createObjectStore(MdStore parentStore, String StoreName) {
    MdObjectStore returnObject = null;
    if (parentStore == null) {
      // A store with no parent hangs off the shared server store; every store gets the singleton
      // factory.
      returnObject = new MdObjectStore(m_MdServerStore, m_MdObjectFactoryInstance, StoreName);
    } else {
      returnObject = new MdObjectStore(parentStore, m_MdObjectFactoryInstance, StoreName);
    }
    return (returnObject);
	}

  /**
   * Create a simple CMetadata  model object.
   * a simple model object is a lightweight implementation of a metadata object
   *
   * @param  inObject <code>CMetadata</code> object from which to initialize the one that is to be created.
   * @return the simple object
   */
  public static CMetadata createSimpleMetadataObject(CMetadata inObject) {
    return (createSimpleMetadataObject(inObject.getName(), inObject.getCMetadataType(), inObject.getFQID()));
  }

  /**
   * Create a simple CMetadata  model object.
   * a simple model object is a lightweight implementation of a metadata object
   *
   * @param  inObject <code>CMetadata</code> object from which to initialize the one that is to be created.
   * @param lockedBy String that specifies the user who 'owns' the simpleobject;
   * @return the simple object
   */
  public static CMetadata createSimpleMetadataObject(CMetadata inObject, String lockedBy) {
    // The locked-by user is set only when a simple object was created; a failed load returns null
    // and no lock owner is set.
    Root returnObject = (Root) createSimpleMetadataObject(inObject);
    if (returnObject != null) {
      returnObject.setLockedBy(lockedBy);
    }
    return (returnObject);

  }

  /**
   * Create a simple CMetadata  model object.
   * a simple model object is a lightweight implementation of a metadata object
   *
   * @param strName String name of the metadata object
   * @param strType String type of metadata object
   * @param strFQID String FQID of the metadata object;
   * @param lockedBy String that specifies the user who 'owns' the simpleobject;

   * @return the simple object
   */
  public static CMetadata createSimpleMetadataObject(String strName, String strType, String strFQID, String lockedBy) {
    Root returnObject = (Root) createSimpleMetadataObject(strName, strType, strFQID);
    if (returnObject != null) {
      returnObject.setLockedBy(lockedBy);
    }
    return (returnObject);

  }

  /**
   * Create a simple CMetadata  model object.
   * a simple model object is a lightweight implementation of a metadata object
   *
   * @param strName String name of the metadata object
   * @param strType String type of metadata object
   * @param strFQID String FQID of the metadata object;
   * @return the simple object
   */
  public static CMetadata createSimpleMetadataObject(String strName, String strType, String strFQID) {
    Map objectMap = MdServerStore.getSimpleObjectMap();
    CMetadata cMetaObject = null;
    // The shared simple object map is the lock, so ID generation, class lookup and the
    // put-if-absent below are one step for all threads that create simple objects.
    synchronized (objectMap) {

      // Short FQIDs are type prefixes: makeID turns "Column" into something like
      // "Column.$0000042", so the map key below is always a full ID.
      if (strFQID.length() < 9) {
        strFQID = makeID(strFQID);
      }

      try {
        StringBuffer objectName = new StringBuffer(m_impl_package);
        objectName.append("Root");
        objectName.append(m_impl_extension);
        String classToLoad = objectName.toString();
        // The class cache is keyed by the full class name, so a later change of package or
        // extension loads new classes, while entries for the old names stay in the map.
        Class LoadedClass = (Class) class_map.get(classToLoad);
        if (LoadedClass == null) {
          LoadedClass = Class.forName(classToLoad, true, getInstance().getClass().getClassLoader());
          class_map.put(classToLoad, LoadedClass);
        }
        cMetaObject = (CMetadata) LoadedClass.newInstance();
        cMetaObject.setCMetadataType(strType);
        cMetaObject.setFQID(strFQID);
        // Name state 2 is used here for every simple object, including one with a generated ID.
        cMetaObject.setName(strName, 2);
      } catch (Exception e) {
        // On any load or instantiation failure the error is only printed and null is returned;
        // nothing is put into the map.
        Util.printOutputln(e.toString());
        return (cMetaObject);
      }

      // An existing entry for this FQID is never replaced; the caller still gets the newly built
      // object, which is then not the one held in the simple object map.
      Object tempHashObject = objectMap.get(strFQID);
      if (tempHashObject == null) {
        objectMap.put(strFQID, cMetaObject);
        List items = new ArrayList(1);
        items.add(strFQID);
      }

    } //end synch

    return (cMetaObject);
  }
  /**
   * Create a complex CMetadata object in the given object store.
   * The object creation in this method first checks to see if an object with this same
   * FQID already exists in the stores.
   */
  public static CMetadata createComplexMetadataObject(MdObjectStore oStore, CMetadata oSimple) {
    return (createComplexMetadataObject(oStore, null, oSimple.getName(), oSimple.getCMetadataType(), oSimple.getFQID(), null));
  }
/**
 * Create a complex CMetadata object in the given object store.
 * The object creation in this method first checks to see if an object with this same
 * FQID already exists in the stores.
 * @param oStore the object store for this object;
 * @param strName String parameter - Name.
 * @param strType String parameter - Type.
 * @param strFQID  FQID of the object
 */
  public static CMetadata createComplexMetadataObject(MdObjectStore oStore, String strName, String strType, String strFQID) {
    return (createComplexMetadataObject(oStore, null, strName, strType, strFQID, null));
  }
/**
 * Create a complex CMetadata object, the object creation in this method first checks
 *  to see if an object with this same FQID already exists in the stores.
 * @param inStore  MdObjectStore for this object
 * @param parentStore MdStore parameter - a parent store instance
 * @param oSimple  Simple object used in this creation
 */
  public static CMetadata createComplexMetadataObject(MdObjectStore inStore, MdStore parentStore, CMetadata oSimple) {
    return (createComplexMetadataObject(inStore, parentStore, oSimple.getName(), oSimple.getCMetadataType(), oSimple.getFQID(), null));
  }
/**
 * Create a complex CMetadata object, parent store version
 * @param inStore  MdObjectStore for this object
 * @param parentStore MdStore parent store instance
 * @param strName String parameter - Name.
 * @param strType String parameter - Type.
 * @param strFQID  FQID of the object
 */

  public static CMetadata createComplexMetadataObject(MdObjectStore inStore, MdStore parentStore, String strName, String strType, String strFQID) {
    return (createComplexMetadataObject(inStore, parentStore, strName, strType, strFQID, null));
  }


    /**
     * Creates the object in an object store, or in the server store only when the
     * given store is not an object store.
     * @param inStore
     * @param parentStore
     * @param strName
     * @param strType
     * @param strFQID
     * @param strNewObjectExternalIdentityRealRepos
     * @return the object
     */
    public static CMetadata createComplexMetadataObject(MdStore inStore, MdStore parentStore, String strName, String strType, String strFQID, String strNewObjectExternalIdentityRealRepos) {
        // Store type 1 is an object store; any other store type makes the object in the server
        // store only, and the external identity argument is then not used.
        if (inStore.getStoreType() == 1) {
            return createComplexMetadataObject((MdObjectStore) inStore, parentStore, strName, strType, strFQID, null);
        }

        return createComplexMetadataObjectServerStoreOnly(strName, strType, strFQID);
    }

  /**
   * The main object creation in this factory, the object creation in this method first checks
   *  to see if an object with this same FQID already exists in the stores.
   * @param inStore  MdObjectStore for this object
   * @param parentStore1 MdStore parent store instance
   * @param strName String parameter - Name.
   * @param strType String parameter - Type.
   * @param strFQID  FQID of the object
   * @param strNewObjectExternalIdentityRealRepos String optional argument: if supplied and change management is enabled, it is used for the change state of a new object.
   */

    public static CMetadata createComplexMetadataObject(MdObjectStore inStore, MdStore parentStore1, String strName, String strType, String strFQID, String strNewObjectExternalIdentityRealRepos) {
        boolean objectInParent = false;

        // With no explicit parent, the owning store of inStore is used as the parent. The server
        // store (type 0) and an object store need different lookups to tell whether the parent
        // already holds the FQID.
        MdStore parentStore = parentStore1;
        if (parentStore == null && inStore != null) {
            MdStore pStore = inStore.getOwningStore();
            if (pStore != null) {
                parentStore = pStore;
            }
        }

        if (parentStore != null) {
            if (parentStore.getStoreType() == 0) {
                objectInParent = ((MdServerStore) parentStore).isObjectInServerStore(strFQID);
            } else {
                objectInParent = (parentStore.getObject(strFQID) != null);
            }
        }
        // A short FQID always means a new object, so the lookups in the else branch are skipped
        // and creation goes straight to the store chain below with the generated ID.
        if (strFQID.length() < 9) {
            strFQID = makeID(strFQID);


        } else {
            CMetadata tempHashObject = null;
            if (inStore != null) {
                // The object is returned if inStore already holds it. Only after that is the
                // deleted-objects map checked, and an ID found there makes the call return null
                // rather than bring a deleted object back.
                tempHashObject = (CMetadata) inStore.getObject(strFQID, true);
                if (tempHashObject != null)
                    return tempHashObject;

                if (inStore.getDeletedObjects() != null && inStore.getDeletedObjects().containsKey(strFQID)) {
                    return null;  //do not retrieve the deleted object

                }

                tempHashObject = (CMetadata) inStore.getObject(strFQID);
                // The copy runs only when the parent came from the caller and is not the owning
                // store. With the owning store as parent, objectInParent is left to objectExists
                // below.
                if (objectInParent && !parentStore.equals(inStore.getOwningStore())) {
                    MdStoreUtil.copyMetaObject(parentStore, inStore, strFQID);

                }
                tempHashObject = (CMetadata) inStore.getObject(strFQID, true);
                if (tempHashObject != null)
                    return tempHashObject;
            }

            // This branch can be reached only with inStore null, because a non-null inStore
            // returned above or left tempHashObject null. A temporary object store is then created
            // under the parent or server store.
            if (tempHashObject == null || tempHashObject.getFQID().compareTo(strFQID) != 0) {
                //object doesn't exist, it is created below.
            } else {
                if (inStore == null) {
                    if (parentStore != null) {
                        inStore = new MdObjectStore(parentStore, m_MdObjectFactoryInstance);
                    } else {
                        inStore = new MdObjectStore(m_MdServerStore, m_MdObjectFactoryInstance);
                    }
                }
                inStore.getObject(strFQID);
                if (objectInParent && !parentStore.equals(inStore.getOwningStore())) {
                    MdStoreUtil.copyMetaObject(parentStore, inStore, strFQID);

                }
                CMetadata returnObject = (CMetadata) inStore.getObject(strFQID, true);
                // A new object gets name state 1, and, with change management on, a change state
                // of ":" plus the external identity, or an empty string.
                if (returnObject.isNewObject()) {
                    returnObject.setNameState(1);
                }
                if (getInstance().getChangeManagementEnabled()) {
                    if (strNewObjectExternalIdentityRealRepos != null) {
                        ((Root) returnObject).setChangeState(":" + strNewObjectExternalIdentityRealRepos);
                    } else {
                        ((Root) returnObject).setChangeState("");
                    }
                }
                return returnObject;
            }
        }


        // Without a caller store, a throwaway store is created under the parent, or under the
        // server store, so that the object always belongs to some object store.
        if (inStore == null) {
            if (parentStore != null) {
                inStore = new MdObjectStore(parentStore, m_MdObjectFactoryInstance);
            } else {
                inStore = new MdObjectStore(m_MdServerStore, m_MdObjectFactoryInstance);
            }
        }
        CMetadata returnObject = null;
        // The existence check walks up the owning object stores. A missing object is created in
        // inStore and in every ancestor object store, so each level holds it under the same FQID.
        boolean exists = objectExists(inStore, strFQID);
        if (!exists) {
            returnObject = createObjectInParentObjectStores(inStore, strName, strType, strFQID);
        } else {
            returnObject = (CMetadata) inStore.getObject(strFQID);

        }
        // Null here comes from a store in the chain that lists the FQID as deleted.
        if (returnObject == null) {
            return returnObject;   //occurs for a deleted object

        }
        if (objectInParent && !parentStore.equals(inStore.getOwningStore())) {
            MdStoreUtil.copyMetaObject(parentStore, inStore, strFQID);
        }

        // Name and change state are set only for new objects; an object that already exists keeps
        // its states.
        if (returnObject.isNewObject()) {
            returnObject.setNameState(1);
            if (getInstance().getChangeManagementEnabled()) {
                if (strNewObjectExternalIdentityRealRepos != null) {
                    ((Root) returnObject).setChangeState(":" + strNewObjectExternalIdentityRealRepos);
                } else {
                    ((Root) returnObject).setChangeState("");
                }
            }
        }
        return returnObject;

    }
  /**
   * Creates an object in the server store only, first checking
   *  to see if an object with this same FQID already exists in its detail object map.
   * 
   * no objectstore is passed in, the server store is used.
   * 
   * @param strName String parameter - Name.
   * @param strType String parameter - Type.
   * @param strFQID  FQID of the object
   */
  public static CMetadata createComplexMetadataObjectServerStoreOnly(String strName, String strType, String strFQID) {
    CMetadata cMetaObject = null;
    boolean createdNew = false;

    // createdNew records that the ID was generated here. It sets name state 1 instead of 2 below,
    // while the FQID state is 1 either way.
    if (strFQID.length() < 9) {
      strFQID = makeID(strFQID);
      createdNew = true;
    } else {
      // Only the server store's detail map is searched; an object that exists only in a child
      // store is not found here and is created again at server level.
      CMetadata  tempHashObject  = (CMetadata  ) CMetadata.class.cast (m_MdServerStore.getDetailObjectMap().get(strFQID ) );
      if ((tempHashObject != null) && (tempHashObject.getFQID().compareTo(strFQID) == 0)) {
        // A found object is re-bound to the server store before it is returned.
        tempHashObject.setObjectStore(m_MdServerStore);
        return (tempHashObject);
      }
    }

    try {
      StringBuffer objectName = new StringBuffer(m_impl_package);
      objectName.append(strType);
      objectName.append(m_impl_extension);
      String classToLoad = objectName.toString();
      Class LoadedClass = (Class) class_map.get(classToLoad);
      if (LoadedClass == null) {
        LoadedClass = Class.forName(classToLoad, true, getInstance().getClass().getClassLoader());
        class_map.put(classToLoad, LoadedClass);
      }
      cMetaObject = (CMetadata) LoadedClass.newInstance();

    } catch (Exception e) {
      e.printStackTrace();
      return (cMetaObject);
    }

    if (cMetaObject != null) {
      if (createdNew) {
        cMetaObject.setName(strName, 1);
        cMetaObject.setFQID(strFQID, 1);
      } else {
        cMetaObject.setName(strName, 2);
        cMetaObject.setFQID(strFQID, 1);
      }
      cMetaObject.setCMetadataType(strType);
      Map serverStoreMap = m_MdServerStore.getDetailObjectMap();
      // The new object is registered before listeners are told about it, so a listener that looks
      // up the FQID finds it.
      serverStoreMap.put(strFQID, cMetaObject);
      List items = new ArrayList(1);
      items.add(strFQID);
      MdEvent addedEvent = new MdEvent(cMetaObject, m_MdServerStore);
      m_MdServerStore.fireMdObjectsAdded(addedEvent, items);
      addedEvent = null;

    }
    cMetaObject.setObjectStore(m_MdServerStore);
    cMetaObject.addMdObjectListener(m_MdServerStore);
    return (cMetaObject);

  }

  /**
   * Creates an object in the given object store only, first checking
   *  to see if an object with this same FQID already exists in its detail object map.
   *  Returns null for an empty FQID, a missing or server store, or a deleted object.
   * @param inStore MdStore parameter
   * @param strName String parameter - Name.
   * @param strType String parameter - Type.
   * @param strFQID  FQID of the object
   */
  public static CMetadata createComplexMetadataObjectStoreOnly(MdStore inStore, String strName, String strType, String strFQID) {
    // Null or empty FQIDs, a null store and the server store (type 0) all give null, before any
    // class is loaded.
    if ((strFQID == null) || (strFQID.length() == 0)) {
      return (null);
    }
    if (inStore == null) {
      return (null);
    }
    if (inStore.getStoreType() == 0) {
      return (null);
    }

    CMetadata cMetaObject = null;

    if (strFQID.length() < 9) {
      strFQID = makeID(strFQID);
    } else {
      // The deleted check comes before the detail-map lookup, so an ID removed in this store is
      // never recreated here, even if the map still holds it.
      Map delObjectMap = ((MdObjectStore) inStore).getDeletedObjects();
      if (delObjectMap != null && delObjectMap.containsKey(strFQID)) {
        return null;  //do not create a deleted object
      }

      CMetadata  tempHashObject  = (CMetadata  ) CMetadata.class.cast (inStore.getDetailObjectMap().get(strFQID ) );
      if ((tempHashObject != null) && (tempHashObject.getFQID().compareTo(strFQID) == 0)) {
        tempHashObject.setObjectStore(inStore);
        return (tempHashObject);
      }
    }

    try {
      StringBuffer objectName = new StringBuffer(m_impl_package);
      objectName.append(strType);
      objectName.append(m_impl_extension);
      String classToLoad = objectName.toString();
      Class LoadedClass = (Class) class_map.get(classToLoad);
      if (LoadedClass == null) {
          LoadedClass = Class.forName(classToLoad, true, getInstance().getClass().getClassLoader());
        class_map.put(classToLoad, LoadedClass);
      }
      cMetaObject = (CMetadata) LoadedClass.newInstance();

    } catch (Exception e) {
      e.printStackTrace();
      return (cMetaObject);
    }

    if (cMetaObject != null) {
      // generated IDs contain '$'
      if (strFQID.indexOf('$') > -1) {
        cMetaObject.setName(strName, 1);
        cMetaObject.setFQID(strFQID, 1);
      } else {
        cMetaObject.setName(strName, 2);
        cMetaObject.setFQID(strFQID, 2);
      }
      cMetaObject.setCMetadataType(strType);
      // The object is put into the store's detail map before the added event fires, so listeners
      // can see it there.
      inStore.getDetailObjectMap().put(strFQID, cMetaObject);
      List items = new ArrayList(1);
      items.add(strFQID);
      MdEvent addedEvent = new MdEvent(cMetaObject, inStore);
      inStore.fireMdObjectsAdded(addedEvent, items);
      addedEvent = null;
    }

    cMetaObject.addMdObjectListener((MdObjectStore) inStore);
    cMetaObject.setObjectStore(inStore);

    return (cMetaObject);

  }

/**
 * Query the object store and its owning object stores for an object with the particular fqid.
 * @return true/false if the object exists in the store
 */
private static boolean objectExists(MdObjectStore inStore, String objectID){
  
  boolean exists = false;
		// Owning stores are searched up to the first server store (type 0), which ends the
		// recursion. Every owning store before it is expected to be an object store.
		CMetadata meta = inStore.getObject(objectID, true);

		if (meta != null) {
			exists = true;
		}
		if (!exists && (inStore.getOwningStore().getStoreType() != 0)) {
			exists = objectExists((MdObjectStore) inStore.getOwningStore(), objectID);
		} 
	  
	return exists;
}


  private static CMetadata createObjectInParentObjectStores(MdObjectStore inStore, String strName, String strType, String strFQID) {
  
    CMetadata parentObject;
    CMetadata meta;
  
    // The object is created in this store first and then in each owning object store, nearest
    // first.
    meta = createComplexMetadataObjectStoreOnly(inStore, strName, strType, strFQID);
    if ((inStore.getOwningStore() != null) &&
          (inStore.getOwningStore().getStoreType() != 0)) {
  
      parentObject = createObjectInParentObjectStores((MdObjectStore) inStore.getOwningStore(), strName, strType, strFQID);
      // A null from any ancestor, which is a deleted ID there, makes the whole result null, even
      // though this store may already hold a new object.
      if (parentObject == null){
        return null;
      }    
    }
    return (meta);
  }  
  
  
  /**
   * Only an object found in a child store is purged and announced; an unknown FQID does nothing.
   */
  public static void deleteDetailMetadataObject(String strFQID) {
    // purge object from the stores
    CMetadata meta = m_MdServerStore.getObjectInChildStore(strFQID);
    if (meta != null) {
        if (getInstance().getDebug()) {
            Util.printOutputln("Deleting object: " + meta.getName() + ", Id=\"" + meta.getId()+"\"");
        }
        List items = new ArrayList(1);
        items.add(strFQID);
        // The object is removed from all stores before listeners are told, so a lookup by a
        // listener no longer finds it.
        m_MdServerStore.deleteObjectFromStores(strFQID);
        MdEvent removedEvent = new MdEvent(meta, m_MdServerStore);
        m_MdServerStore.fireMdObjectsRemoved(removedEvent, items);
        removedEvent = null;
    }
  }

  /**
   * A null or empty list fires nothing. Otherwise each ID is removed from all stores and gets its
   * own deleted event, followed by one factory event that carries all the IDs.
   */
  private static void createDeleteEvent(List objectIDList) {
  
    int size  = objectIDList == null ? 0 : objectIDList.size();
  
  
    if (size > 0) {
      // remove the actual objects from the stores.
  
      for (int i = 0; i < size; i++) {
        String  objectID = (String ) objectIDList.get(i);
        m_MdServerStore.deleteObjectFromStores(objectID);
          MdEvent deletedEvent = new MdEvent(m_MdObjectFactoryInstance, m_MdServerStore);
          fireMdObjectDeleted(deletedEvent, objectID);
          deletedEvent = null;
      }
      // The list is copied to a String array, so every element must be a String ID.
      com.ralnoro.metadata.MdFactoryEvent event = new com.ralnoro.metadata.MdFactoryEvent(m_MdObjectFactoryInstance, (String[]) objectIDList.toArray(new String[objectIDList.size()]));
      fireMdObjectsDeleted(event);
      event = null;
    }
  
  }

  /**
   * Synchronized on the class, so two calls made through this entry point never interleave their
   * deletes and events.
   */
  protected static synchronized void deleteObjectsFromStores(List objectList) {
    createDeleteEvent(objectList);
  }
/**
 * delete a publicobject.
 * @param publicObject the object to delete.
 * @throws MdException
 */
public static void deletePublicObject(CMetadata publicObject)  throws MdException {
	deleteMetadataObject(publicObject);
}
  
/**
 *  Delete a public object and its dependent objects selected by the template.
 */
public static void deletePublicObject(CMetadata publicObject, String template) throws MdException {
	
	if(publicObject == null) return;
	
	List deleteList;
	// A new object exists only on the client, so its ID alone is deleted locally. Other objects
	// are deleted through MetadataUtil with the template, which returns every ID that was removed.
	if(publicObject.isNewObject())
	   {
	    deleteList = new ArrayList(1);
	    deleteList.add(publicObject.getId());
	    } 
	else
	   {
	  deleteList = MetadataUtil.deleteMetadataObject(publicObject,template);        
	   } 
  createDeleteEvent(deleteList);      
  // The removed event gets its own copy of the ID list, so listeners cannot change the list used
  // by the delete events above.
  m_MdServerStore.fireMdObjectsRemoved(new MdEvent(m_MdObjectFactoryInstance, m_MdServerStore),new ArrayList(deleteList));
  
}
  
/**
 * 
 *  Delete a metadata object.
 * 
 * @param delobject Object to delete.
 */

  public static void deleteMetadataObject(CMetadata delobject ) throws MdException {
  
    if (delobject == null)
      return;
  
    List deletedIds;
  
    // New objects skip the server delete and are only purged locally; others are deleted through
    // MetadataUtil, and only the IDs it returns are purged.
    if (delobject.isNewObject()) {
      deletedIds = new Vector(1);
      deletedIds.add(delobject.getId());
    } else {
      deletedIds = MetadataUtil.deleteMetadataObject(delobject);
    }
  
    createDeleteEvent(deletedIds);

        MdEvent removedEvent = new MdEvent(m_MdObjectFactoryInstance, m_MdServerStore);
        m_MdServerStore.fireMdObjectsRemoved(removedEvent, new ArrayList(deletedIds));
        removedEvent = null;
  }
/**
 * 
 * deletes the objects that meet the deleteObject template.  
 * @param deleteObject the object to be deleted.
 * @param template the xml element string appended to the XMLSelect
 * allows for subsets then to be deleted.
 * @throws MdException
 */
  public static void deleteMetadataObjects(CMetadata deleteObject, String template) throws MdException{
	  deleteMetadataObjects(deleteObject.getName(), deleteObject.getCMetadataType(), deleteObject.getFQID(), template);

  }

/**
 * 
 * deletes the objects that meet the deleteObject template.  
 * @param objectName string representing the name of the parent object
 *                    
 * @param objectType string representation of the type of the parent object
 *                  
 * @param objectFQID string representation of the FQID of the parent object
 * 
 * @param template the xml element string appended to the XMLSelect
 * allows for subsets then to be deleted.
 * @throws MdException
 */
public static void deleteMetadataObjects(String objectName, String objectType, String objectFQID, String template) throws MdException{
  // A named temporary store holds only the parent and the query results; it is disposed before the
  // server delete below.
  MdObjectStore deleteStore = createObjectStore(null, "MdObjectFactory::deleteMetadataObjects");
  CMetadata deleteObject = createComplexMetadataObject(deleteStore, null, objectName, objectType, objectFQID, null);

  // Null means the parent is listed as deleted in this store, so nothing is selected or deleted.
  if (deleteObject==null) return;
  //construct select relationships
  if(template == null) template = "";
  // The select matches the parent by Id, and the caller's template, if any, adds the related
  // objects to include.
  StringBuffer SELECT = new StringBuffer(objectFQID.length() + template.length() + 26);
  SELECT.append("<XMLSelect search=\"@Id='");
  SELECT.append(objectFQID);
  SELECT.append("'\"/>");
  SELECT.append(template);
  List toDeleteListServer = MetadataUtil.getMetadataObjectsSubsetList(deleteStore, "A0000001." + deleteObject.getRepositoryID(),
															 objectType,
															 2436,
															  SELECT.toString(),
															  true);

  // LinkedHashMap keeps the query's order of IDs for the delete call, and a repeated ID keeps only
  // one entry.
  Map deleteMap = new LinkedHashMap(toDeleteListServer.size());
  //The delete method accepts ids and types in a Map.
  Iterator iter = toDeleteListServer.iterator();
  while(iter.hasNext()){
	  CMetadata lDetailed = (CMetadata) iter.next();
	  // Null entries in the query result are skipped.
	  if(lDetailed != null) {
		  deleteMap.put(lDetailed.getId(), lDetailed.getCMetadataType());
	  }
  }

  deleteStore.dispose();
  // Only the IDs the server reports as deleted are purged locally and announced.
  List deletedIds = MetadataUtil.deleteMetadataObjects(deleteMap);
  createDeleteEvent(deletedIds);

  deleteMap=null;
}
/**
 * 
 * Delete the objects in the list. New objects are only removed from the client.
 * @param objectList the list of objects to be deleted.
 * @throws MdException
 */
public static synchronized void deleteMetadataObjects(List objectList) throws MdException {

  List deleteFromClientList  = new ArrayList();
  List deleteFromServerList = new ArrayList();

  // Every element must be a non-null CMetadata. New objects are removed only on the client; the
  // rest go to the server, and only the IDs it reports back are added to the local purge list.
  int size = objectList.size();
  for (int i = 0; i < size; i++) {
    CMetadata meta = (CMetadata) objectList.get(i);
    if (meta.isNewObject()) {
      deleteFromClientList.add(meta.getId());
    } else {
      deleteFromServerList.add(meta);
    }
  }
  if (deleteFromServerList.size() > 0) {
    List deletedObjects = MetadataUtil.deleteMetadataObjects(deleteFromServerList);
    deleteFromClientList.addAll(deletedObjects);
  }

  createDeleteEvent(deleteFromClientList);

}

/**
 * 
 *  Unlock the objects contained on the passed 'locked' object.
 *  
 * @param unlockObject Object to unlock
 * @param template xml element string appended to the XMLSelect selecting any sub-objects.
 */
public static void unlockMetadataObjects(CMetadata unlockObject, String template) throws MdException{
	  unlockMetadataObjects(unlockObject.getName(), unlockObject.getCMetadataType(), unlockObject.getFQID(), template);
}
/**
 * 
 *  Unlock the objects contained on the passed parent object.
 *  
 * @param objectName name of the parent object
 * @param objectType type of the parent object
 * @param objectFQID FQID of the parent object
 * @param template xml element string appended to the XMLSelect selecting any sub-objects.
 */

public static void unlockMetadataObjects(String objectName, String objectType,String objectFQID,String template) throws MdException{
  MdObjectStore unlockStore = createObjectStore(null, "MdObjectFactory::unlockMetadataObjects");

  // The parent is created in a temporary store only to get its repository ID for the query.
  CMetadata unlockObject = createComplexMetadataObject(unlockStore, null, objectName, objectType, objectFQID, null);

  if (unlockObject==null) return;
  //construct select relationships
  if(template == null) template = "";
  StringBuffer SELECT = new StringBuffer(objectFQID.length() + template.length() + 26);
  SELECT.append("<XMLSelect search=\"@Id='");
  SELECT.append(objectFQID);
  SELECT.append("'\"/>");
  SELECT.append(template);
  List toUnlockListServer = MetadataUtil.getMetadataObjectsSubsetList(unlockStore, "A0000001." + unlockObject.getRepositoryID(),
															 objectType,
															 388,
															  SELECT.toString(),
															  true);
	   // Each result is turned into a lightweight simple object before it is unlocked, so the full
	   // detail objects are not kept past the disposal of the store.
	   List toUnlockList = new Vector(toUnlockListServer.size());
	   Iterator iter = toUnlockListServer.iterator();
	   while(iter.hasNext()){
		   CMetadata lDetailed = (CMetadata) iter.next();
		   CMetadata lSimple = MdObjectFactory.createSimpleMetadataObject(lDetailed);
		   toUnlockList.add(lSimple);
	   }

    // The temporary store is disposed before the unlock call; the simple objects are kept in the
    // shared simple map.
    unlockStore.dispose();
    MetadataUtil.unlockMetadataObjects(toUnlockList);

  }

  /**
   * Builds a new temporary ID of the form shortID + ".$" + a 7 digit counter.
   */
  public static String makeID (String shortID) {
      // Worked example: with newID = 42 and shortID "Table", the digits "42" are padded to 7
      // characters, "0000042", then ".$" and the prefix go in front to give "Table.$0000042".
      char zero='0';
    // The counter is static and shared by every caller in the process.
    StringBuffer id = new StringBuffer(String.valueOf(newID));
    int iLength = id.length();
  
    // insert additional zeros
    for (int i=7; i > iLength; i--) {
      id.insert(0,'0');
    }
  
    // insert separator
    id.insert(0,".$");
  
    // prepend the object type
    id.insert(0,shortID);
  
    // bump global counter
    newID++;
    // The counter wraps from 9999999 to 0, so it never needs more than 7 digits. After a wrap the
    // same prefix can produce an ID that was issued before.
    if (newID > 9999999) {
      newID = 0;
    }
  
    return (id.toString());
  }

  public static void dumpDetailHashMap() {
    m_MdServerStore.dumpDetailAllHashMaps();
  }


  /**
   *
   * Query all the stores for this object.
   *
   * @return The object with the given FQID, or null if it is not found.
   */


  public static CMetadata getObject(String strFQID) {
    // The server store is searched, including its child stores, and null is returned when no store
    // holds the FQID.
    return m_MdServerStore.getObject (strFQID);
  }

  /*
  This method updates the hash key for an object

  @param strOldId -  Old Id for an object
  @param strNewId -  New Id for an object
  */


  public static void changeHashKey(String strOldId, String strNewId) {
    m_MdServerStore.changeHashKey(strOldId, strNewId);
  }

/* 
 * This method is called with parameter of new package 
 * like "com.ralnoro.metadata.foundation.model"
 * @param newPackage - new package name to be set;
*/
public void changeImplementationPackage(String newPackage) {
    // Only the prefix used for classes loaded later changes; the value is joined straight to the
    // type name, so the package should end with ".". Classes already cached under the old names
    // are kept.
    m_impl_package = new String(newPackage);
  }
  
  /**
   * This method is called with parameter of new implementation class extension.
   * @param newExtension - new extension to be set;
   */
public void changeImplementationExtension(String newExtension) {
    // The extension is added after the type name, for example "Column" + "Impl", for classes
    // loaded later.
    m_impl_extension = new String(newExtension);
  }


  /**
   * Remove a child store from the server store.
   * @param childStore the child store to remove.
   */
  public static void removeStore(MdStore childStore) {
    m_MdServerStore.removeStore (childStore);
  }

  /**
   * Add an MdObjectListener to the server store
   *
   * @param l the listener
   */
  public void addMdObjectListener(MdObjectListener l) {
    m_MdServerStore.addMdObjectListener(l);
  }

  /**
   * Remove an MdObjectListener
   *
   * @param l the listener
   */
  public void removeMdObjectListener(MdObjectListener l) {
    m_MdServerStore.removeMdObjectListener(l);
  }

  /**
   * Add an MdObjectFactoryListener to the static instance of this MdObjectFactory
   *
   * @param l the listener
   */
  public static void addMdObjectFactoryListener(MdObjectFactoryListener l) {
    MdObjectFactoryListenerList.add(MdObjectFactoryListener.class, l);
  }

  /**
   * Remove an MdObjectFactoryListener from the static instance of this MdObjectFactory
   *
   * @param l the listener
   */
  public static void removeMdObjectFactoryListener(MdObjectFactoryListener l) {
    MdObjectFactoryListenerList.remove(MdObjectFactoryListener.class, l);
  }

  /**
   * Add an MdFactoryListener to the static instance of this MdObjectFactory
   *
   * @param l the listener
   */
  public static void addMdFactoryListener(MdFactoryListener l) {
    MdFactoryListenerList.add(MdFactoryListener.class, l);
  }

  /**
   * Remove an MdFactoryListener from the static instance of this MdObjectFactory
   *
   * @param l the listener
   */
  public static void removeMdFactoryListener(MdFactoryListener l) {
    MdFactoryListenerList.remove(MdFactoryListener.class, l);
  }


  /**
   * Fired when one Metadata object stored in 1 or more MdObjectStores 
   * is created by this factory.
   *
   * @param e  object containing information about this event
   * @param id the id of the created object
   */
  public static void fireMdObjectCreated(com.ralnoro.metadata.MdEvent e, String id) {
    // Get the listener list
    Object[] listeners = MdObjectFactoryListenerList.getListenerList();
    // Process the listeners last to first, notifying
    // those that are interested in this event
    for (int i=listeners.length-2; i>=0; i-=2) {
      // EventListenerList keeps class/listener pairs in one array, so the loop steps by 2 from the
      // last pair; listeners are called in reverse order of registration.
      if (listeners[i] == MdObjectFactoryListener.class) {
        ((MdObjectFactoryListener) listeners[i+1]).MdObjectCreated(e,id);
      }
    }
  }
  
  /**
   * Fired when 1 or more Metadata object stored in 1 or more MdObjectStores 
   * is created by this factory.
   *
   * @param e  object containing information about this event
   * @param id the ids of the created objects
   */
  public static void fireMdObjectsCreated(com.ralnoro.metadata.MdEvent e, List id) {
  // The server store's created-items list is updated before any listener is called.
  m_MdServerStore.updateCreatedItemsList(id);
    
    // Get the listener list
    Object[] listeners = MdObjectFactoryListenerList.getListenerList();
    // Process the listeners last to first, notifying
    // those that are interested in this event
    for (int i=listeners.length-2; i>=0; i-=2) {
      if (listeners[i] == MdObjectFactoryListener.class) {
        ((MdObjectFactoryListener) listeners[i+1]).MdObjectsCreated(e, id);
      }
    }
  }

  /**
   * Fired when A Metadata object stored in 1 or more MdObjectStores 
   * is deleted by this factory.
   *
   * @param e  object containing information about this event
   * @param id the id of the deleted object
   */
  public static void fireMdObjectDeleted(com.ralnoro.metadata.MdEvent e, String id) {
    // Get the listener list
    Object[] listeners = MdObjectFactoryListenerList.getListenerList();
    // Process the listeners last to first, notifying
    // those that are interested in this event
    for (int i=listeners.length-2; i>=0; i-=2) {
      if (listeners[i] == MdObjectFactoryListener.class) {
        ((MdObjectFactoryListener) listeners[i+1]).MdObjectDeleted(e,id);
      }
    }
 }

 protected static boolean hasFactoryListeners(){
   EventListenerList elist = MdFactoryListenerList;
  // The pair array is empty when nobody is registered, so a length of 0 means no listeners.
  return elist.getListenerList().length > 0;
 }

  /**
   * Fired when one or more Metadata object stored in 1 or more MdObjectStores 
   * is created by this factory.
   *
   * @param e  object containing information about this event
   */
  public static void fireMdObjectsCreated(com.ralnoro.metadata.MdFactoryEvent e) {
  // A null object map skips the created-items update, but listeners are still notified.
  Map map = e.getObjectMap();
      if (map != null){
           List idList = new ArrayList(map.keySet());
          m_MdServerStore.updateCreatedItemsList(idList);
       }

        EventListenerList elist = MdFactoryListenerList;
        // Get the listener list
        Object[] listeners = elist.getListenerList();
        // Process the listeners last to first, notifying
        // those that are interested in this event
        for (int i=listeners.length-2; i>=0; i-=2) {
          if (listeners[i] == MdFactoryListener.class) {
            ((MdFactoryListener) listeners[i+1]).MdObjectsCreated(e);
          }
        }
  }
  /**
   * Fired when one or more Metadata object stored in 1 or more MdObjectStores
   * is modified by this factory.
   *
   * @param e  object containing information about this event
   */
  public static void fireMdObjectsModified(com.ralnoro.metadata.MdFactoryEvent e) {
    // Get the listener list
    EventListenerList elist = MdFactoryListenerList;
    Object[] listeners = elist.getListenerList();
    // Process the listeners last to first, notifying
    // those that are interested in this event
    for (int i=listeners.length-2; i>=0; i-=2) {
      if (listeners[i] == MdFactoryListener.class) {
        ((MdFactoryListener) listeners[i+1]).MdObjectsModified(e);
      }
    }
  }

  /**
   * Fired when one or more Metadata objects stored in 1 or more MdObjectStores
   * are deleted by this factory.
   *
   * @param e  object containing information about this event
   */
  public static void fireMdObjectsDeleted(com.ralnoro.metadata.MdFactoryEvent e) {
    // Get the listener list
    EventListenerList elist = MdFactoryListenerList;
    Object[] listeners = elist.getListenerList();
    // Process the listeners last to first, notifying
    // those that are interested in this event
    for (int i=listeners.length-2; i>=0; i-=2) {
      if (listeners[i] == MdFactoryListener.class) {
        ((MdFactoryListener) listeners[i+1]).MdObjectsDeleted(e);
      }
    }
  }

}
