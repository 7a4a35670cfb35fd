/*
 * Creates, caches and deletes metadata objects for a metadata server, and passes object create,
 * modify and delete notices on to two kinds of listeners. The constructor wires up a connection,
 * utility helpers and one server store, and can export the factory over RMI. Objects are built by
 * reflection from m_impl_package + type + m_impl_extension, and loaded classes are cached in a
 * static map that every instance shares. IDs shorter than 9 characters are expanded by makeID into
 * "short.$NNNNNNN" form, and the '$' later marks an ID as new when deletions are reported. dispose
 * must be the last call, because it nulls the store and listener lists that most other methods
 * use.
 */
package com.ralnoro.metadata.remote;

import com.ralnoro.codepolicy.SASScope;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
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
 * Base implementation of the <code>MdFactory</code> interface.
 */
@SASScope("ALL")
public class MdFactoryImpl implements MdFactory {

	static final long serialVersionUID = -2035013307081566056L;
	@SASScope
	protected static MetadataResource bundle = new MetadataResource(MdFactoryImpl.class);
	@SASScope
	protected int newID; // unique naming of items in stores
	@SASScope
	protected EventListenerList MdObjectFactoryListenerList = new EventListenerList();
	/**
	 * Batch listeners that receive one MdFactoryEvent holding an ID-to-type map, narrowed per
	 * listener by the type filter kept in _factoryListenerCache.
	 */
	protected EventListenerList MdFactoryListenerList = new EventListenerList();
	/**
	 * Created on the first filtered registration; it maps a listener to the type names it wants,
	 * and a listener with no entry receives every object.
	 */
	private Map<MdFactoryListener, String[]> _factoryListenerCache;
	/**
	 * Set to this in the constructor, used as the event source and as the factory handed to
	 * helpers, and set to null by dispose.
	 */
	private MdFactoryImpl m_MdFactoryInstance = null;
	@SASScope
	protected MdServerStore m_MdServerStore = null;
	@SASScope
	protected String m_impl_package = "com.ralnoro.metadata.remote.impl.";
	@SASScope
	protected String m_impl_extension = "Impl";
	@SASScope
	protected boolean m_changeManagementEnabled = false;
	@SASScope
	protected boolean m_bInDebug = false;
	@SASScope
	protected boolean m_bInPerf = false;
	@SASScope
	protected boolean m_bLoggingEnabled = false;
	/**
	 * Static and synchronized so that all factories share loaded classes; the key is the full
	 * class name, so changing the package or extension yields new keys instead of stale hits.
	 */
	private static Map<String, Class<?>> class_map = Collections.synchronizedMap(new HashMap<String, Class<?>>(100));
	protected MdOMRConnection m_connection = null;
	protected MdOMIUtil m_OMIUtil = null;
	protected MdUtil m_Util = null;
	protected MdRepositoryUtil _reposUtil;
	protected MdSecurityUtil _securityUtil;
	/**
	 * 0 selects SAX and 1 selects DOM, as set from the system property in the constructor.
	 */
	protected int m_ParsingType = 0;
	protected boolean _removeDependentObjects = true;
	protected boolean _formatDates = true;
	private boolean _remoteEnvironment = true;
	/**
	 * Sequence number given to each new MdObjectStoreImpl, taken before it is incremented, so the
	 * first store gets 0 and the next gets 1.
	 */
	private int _storeCounter = 0;
	/**
	 * Suffix for the names of stores created when no store is supplied, giving "AutoCreated0",
	 * "AutoCreated1" and so on.
	 */
	private int _storeAutoCreatedCount = 0;

	/**
	 * Defaults to remote mode, so the factory is exported over RMI.
	 */
	public MdFactoryImpl() throws RemoteException, MdException {
		this(true);
	}
	
	/**
	 * The build order matters: the connection needs the factory, and the OMI utility needs both
	 * the connection and m_Util, so each helper is created after what it is given.
	 */
	public MdFactoryImpl(boolean remoteEnvironment) throws RemoteException, MdException {
		_remoteEnvironment = remoteEnvironment;
		newID = 0;
		m_MdFactoryInstance = this;
		m_connection = new MdOMRConnectionImpl(m_MdFactoryInstance);	
		m_Util = new MdUtilImpl(this);
		m_OMIUtil = new MdOMIUtilImpl(m_MdFactoryInstance,m_connection,m_Util);
		m_MdServerStore = new MdServerStoreImpl(m_MdFactoryInstance,null);

		// Matched case-insensitively; if the property is missing or holds any other value,
		// m_ParsingType stays 0.
		String retVal = System.getProperty("com.ralnoro.metadata.parser");
		if (retVal != null) {
			if(retVal.equalsIgnoreCase("SAX")){
				m_ParsingType = 0;
				m_Util.printOutputln("JOMA Parsing Type: SAX");
			} else if(retVal.equalsIgnoreCase("DOM")){
				m_Util.printOutputln("JOMA Parsing Type: DOM");
				m_ParsingType = 1;
			}
		}
        if(_remoteEnvironment) {
            m_Util.printOutputln("JOMA - In Remote Environment");
            // Exporting makes this instance callable over RMI; it is done last so that every field
            // is set first, and dispose undoes it.
            UnicastRemoteObject.exportObject(this);
        } else {
            m_Util.printOutputln("JOMA - In Local Environment");
        }
	}

	public boolean isRemoteEnvironment() throws RemoteException {
		return _remoteEnvironment;
	}

	/**
	 * Only host, port and credentials reach the connection; a RemoteException from it is rethrown
	 * wrapped in an MdException.
	 */
	public void makeConnection(String protocol, String host, String port, String username, String password) throws MdException {
		try {
			m_connection.makeOMRConnection(host,port, username, password);
		}
		catch (RemoteException e) {throw new MdException(e);}

	}

	/**
	 * Same connection call as makeConnection, minus the protocol argument.
	 */
	public void makeConnection2(String host, String port, String username, String password) throws MdException {
		try {
			m_connection.makeOMRConnection(host,port, username, password);
		}
		catch (RemoteException e) {throw new MdException(e);}
	}

	public void closeConnection() throws RemoteException {
		m_connection.closeOMRConnection();
	}

	/**
	 * Same as makeConnection2; any RemoteException is rethrown as an MdException.
	 */
	public void makeOMRConnection(String host, String port, String username, String password) throws MdException {
        try {
        	m_connection.makeOMRConnection(host, port, username, password);
        }
        catch (RemoteException e) { throw new MdException(e); }

	}

	public void closeOMRConnection() throws RemoteException {
		m_connection.closeOMRConnection();
	}

	/**
	 * Always returns 1 for this implementation.
	 */
	public int getMdFactoryType() { return 1; }
	public boolean getDebug() throws RemoteException { return m_bInDebug; }
	public void setDebug(boolean instate) throws RemoteException { m_bInDebug = instate; }

	public boolean getLoggingEnabled() throws RemoteException { return m_bLoggingEnabled; }
	public void setLoggingEnabled(boolean instate) throws RemoteException { m_bLoggingEnabled = instate; }
	
	public boolean getPerf() throws RemoteException { return m_bInPerf; }
	public void setPerf(boolean instate) throws RemoteException { m_bInPerf = instate; }

	public MdUtil getUtil() { return m_Util; }
	/**
	 * Created on first use and reused afterwards; dispose releases it only if it was ever created.
	 */
	public MdRepositoryUtil getRepositoryUtil() throws RemoteException {
        if(_reposUtil == null) {
	        _reposUtil = new MdRepositoryUtilImpl(this);
        }
        return _reposUtil;
	}
	/**
	 * Created lazily like the repository helper, and disposed by dispose only when it exists.
	 */
	public MdSecurityUtil getSecurityUtil() throws RemoteException {
        if(_securityUtil == null) {
	        _securityUtil = new MdSecurityUtilImpl(this);
        }
        return _securityUtil;
	}

	public MdFactory getInstance() {  return m_MdFactoryInstance; }
	public int getParsingType() throws RemoteException { return m_ParsingType; }
	public void setParsingType(int parsing) throws RemoteException { m_ParsingType = parsing; }
	public MdOMIUtil getOMIUtil() { return m_OMIUtil; }
	public MdOMRConnection getConnection() { return m_connection;}
	public boolean getChangeManagementEnabled() { return m_changeManagementEnabled; }

	public void setChangeManagementEnabled(boolean enabled) throws RemoteException {
		m_changeManagementEnabled = enabled;
	}

	public void setRemoveDependentObjects(boolean remove) throws RemoteException {
		_removeDependentObjects = remove;
	}

	public boolean getRemoveDependentObjects() throws RemoteException {
		return _removeDependentObjects;
	}
	
	public void setUseServerFormattedDates(boolean format) throws RemoteException {
		_formatDates = format;
	}
	
	public boolean getUseServerFormattedDates() throws RemoteException {
		return _formatDates;
	}

	/**
	 * Delegates to the server store, so the map returned is the one that
	 * createSimpleMetadataObject locks and fills.
	 */
	public Map<String,CMetadata> getSimpleObjectMap() throws RemoteException {
		return m_MdServerStore.getSimpleObjectMap();
	}

	public Map<String,CMetadata> getDetailObjectMap() throws RemoteException {
		return m_MdServerStore.getDetailObjectMap();
	}

	public MdServerStore getStore() {
		return m_MdServerStore;
	}
	
	protected MdServerStore getServerStore() {
		return m_MdServerStore;
	}

	/**
	 * A null parent makes the new store a child of the server store.
	 */
	public MdObjectStore createObjectStore() throws RemoteException {
		return createObjectStore(null, null);
	}

	public MdObjectStore createObjectStore(MdStore parentStore) throws RemoteException {
		return createObjectStore(parentStore, null);
	}

	/**
	 * The parent falls back to the server store; each call takes the current _storeCounter value
	 * and then increments it.
	 */
	public MdObjectStore createObjectStore(MdStore parentStore, String storeName) throws RemoteException {
		return new MdObjectStoreImpl((parentStore==null ? m_MdServerStore : parentStore), m_MdFactoryInstance, storeName, _storeCounter++);
	}

	/**
	 * Copies the name, type and FQID of inObject; it does not reuse inObject itself.
	 */
	public CMetadata createSimpleMetadataObject(CMetadata inObject) throws RemoteException{
		return createSimpleMetadataObject(inObject.getName(), inObject.getCMetadataType(), inObject.getFQID());
	}

	/**
	 * The lock owner is set only when creation returned an object; the cast assumes the created
	 * instance is a Root.
	 */
	public CMetadata createSimpleMetadataObject(CMetadata inObject, String lockedBy) throws RemoteException{
		Root returnObject = (Root)createSimpleMetadataObject(inObject);

		if (returnObject != null) {
			returnObject.setLockedBy(lockedBy);
		}
		return returnObject;
	}

	/**
	 * Same as the three-argument version, plus the lock owner set on a non-null result.
	 */
	public CMetadata createSimpleMetadataObject(String strName, String strType, String strFQID, String lockedBy) throws RemoteException{
		Root returnObject = (Root)createSimpleMetadataObject(strName, strType, strFQID);

		if (returnObject != null) {
			returnObject.setLockedBy(lockedBy);
		}
		return returnObject;
	}

	/**
	 * Always instantiates the Root implementation whatever strType is, and records strType on the
	 * object instead. The whole step runs while holding the lock on the server store's simple map.
	 * When the map already holds an entry for the FQID, that entry is kept and the freshly built
	 * object is still returned without being stored.
	 */
	public CMetadata createSimpleMetadataObject(String strName, String strType, String strFQID) throws RemoteException{
		Map<String,CMetadata> objectMap = m_MdServerStore.getSimpleObjectMap();
		CMetadata cMetaObject = null;
		synchronized(objectMap) {
			// Short IDs are expanded; on the first makeID call, "A5" becomes "A5.$0000000".
			if (strFQID.length() < 9)
				strFQID = makeID(strFQID);

			try {
				StringBuffer objectName = new StringBuffer(m_impl_package);
				objectName.append("Root");
				objectName.append(m_impl_extension);
				String classToLoad = objectName.toString();
				Class<?> LoadedClass = class_map.get(classToLoad);
				if (LoadedClass == null) {
					// Loads and initializes the class with this class's loader only on a cache
					// miss, then caches it for every instance.
					LoadedClass = Class.forName(classToLoad, true, getClass().getClassLoader());
					class_map.put(classToLoad, LoadedClass);
				}
				// newInstance needs an accessible no-argument constructor, and any failure lands
				// in the catch block below.
				cMetaObject = (CMetadata) LoadedClass.newInstance();
				if (cMetaObject != null) {
                    if(_remoteEnvironment) {
                        // In remote mode every created object is exported so that it can be passed
                        // by reference.
                        UnicastRemoteObject.exportObject(cMetaObject);
                    }
					cMetaObject.setCMetadataType(strType);
					cMetaObject.setFQID(strFQID);
					cMetaObject.setName(strName, 2);
				}

			} catch (Exception e) {
				m_Util.printOutputln(e.toString());
				return cMetaObject;
			}
			// The map keeps the first object registered under an FQID.
			CMetadata tempHashObject = objectMap.get(strFQID);

			if (tempHashObject == null) {
				objectMap.put(strFQID, cMetaObject);
				java.util.List<String> items = new ArrayList<String>(1);
				items.add(strFQID);
			}
		}
		return cMetaObject;
	}

	/**
	 * Delegates to the six-argument form with no parent store and no external identity.
	 */
	public CMetadata createComplexMetadataObject(MdObjectStore oStore, CMetadata oSimple) throws RemoteException{
		return createComplexMetadataObject(oStore, null, oSimple.getName(), oSimple.getCMetadataType(), oSimple.getFQID(), null);
	}

	public CMetadata createComplexMetadataObject(MdObjectStore oStore, String strName, String strType, String strFQID) throws RemoteException{
		return createComplexMetadataObject(oStore, null, strName, strType, strFQID, null);
	}

	public CMetadata createComplexMetadataObject(MdObjectStore inStore, MdStore parentStore, CMetadata oSimple) throws RemoteException{
		return createComplexMetadataObject(inStore, parentStore, oSimple.getName(), oSimple.getCMetadataType(), oSimple.getFQID(), null);
	}

	public CMetadata createComplexMetadataObject(MdObjectStore inStore, MdStore parentStore, String strName, String strType, String strFQID) throws RemoteException{
		return createComplexMetadataObject(inStore, parentStore, strName, strType, strFQID, null);
	}
	

	/**
	 * Dispatches on store type: 1 goes to the object-store path below, and any other type goes to
	 * the server-store-only path, which ignores inStore and parentStore.
	 */
	public CMetadata createComplexMetadataObject(MdStore inStore, MdStore parentStore, String strName, String strType,	String strFQID, String strNewObjectExternalIdentityRealRepos)    throws RemoteException {
		if (inStore.getStoreType()==1) {
			return createComplexMetadataObject((MdObjectStore)inStore, parentStore, strName, strType, strFQID, null);
		}
		else {
			return createComplexMetadataObjectServerStoreOnly(strName, strType, strFQID);
		}
	}
	
	/**
	 * Resolves the parent store, returns an object already present in inStore, and returns null
	 * for an ID that inStore has deleted. Otherwise it makes sure a store exists and either loads
	 * the object found in the ancestor chain or creates it in inStore and every ancestor object
	 * store. Objects still marked new get name state 1 and, with change management on, a change
	 * state.
	 */
	public CMetadata createComplexMetadataObject(MdObjectStore inStore, MdStore parentStore, String strName, String strType,	String strFQID, String strNewObjectExternalIdentityRealRepos)	throws RemoteException {

	    boolean objectInParent = false;

	    // easy way to find parent store
	    if (parentStore == null && inStore != null) {
			MdStore pStore = (MdStore)inStore.getOwningStore();
			if (pStore != null) {
				parentStore = pStore;
			}
	    }

		if (parentStore != null) {
			// Type 0 is the server store, which is asked through isObjectInServerStore; other
			// stores are asked through getObject.
			if (parentStore.getStoreType() == 0) {
				objectInParent = ((MdServerStore)parentStore).isObjectInServerStore(strFQID);
			} else {
				objectInParent = (parentStore.getObject(strFQID) != null ? true : false);
			}
		}			
		// new objects will have a short id which we have to make the full id
		if (strFQID.length() < 9) {
			strFQID = makeID(strFQID);
		} else {
			CMetadata tempHashObject = null;
			if (inStore != null) {
				// The two-argument lookup is tried first, and a hit is returned unchanged.
				tempHashObject = inStore.getObject(strFQID, true);
				if (tempHashObject != null) {
					return tempHashObject;
				}
				// Returning null keeps a deleted ID from being recreated in this store.
				if (inStore.isDeletedObject(strFQID)) {
					return null;
				}

				// force potentially unloaded object into store
				tempHashObject = inStore.getObject(strFQID);

			    // if the object is in the parent, copy it into store
				if (objectInParent && !parentStore.equals(inStore.getOwningStore())) {
					MdStoreUtil.copyMetaObject(parentStore, inStore, strFQID);
				}
						
				// object has been formed in store, re-query so that the correct store is returned
				tempHashObject = inStore.getObject(strFQID, true);
				if (tempHashObject != null) {
					return tempHashObject;
				}
			}
			
			if (tempHashObject != null) {		
				if (tempHashObject.getFQID().compareTo(strFQID) == 0) {
					if (inStore == null) {
						String storeName = "AutoCreated"+_storeAutoCreatedCount++;
						if (parentStore != null) {
							inStore = createObjectStore(parentStore, storeName);
						}
						else {
							inStore = createObjectStore(m_MdServerStore, storeName);
						}
					}

					// load the object into the object store
					inStore.getObject(strFQID);
					// if the object is in the parent, copy it into store
					if (objectInParent && !parentStore.equals(inStore.getOwningStore())) {
						MdStoreUtil.copyMetaObject(parentStore, inStore, strFQID);
					}
					// object has been formed in store, re-query so that the correct store is returned
					CMetadata returnObject = inStore.getObject(strFQID, true);

					if (returnObject.isNewObject()) {
						returnObject.setNameState(1); 
					}
					if (getChangeManagementEnabled()) {
						if ( strNewObjectExternalIdentityRealRepos != null) {
							((Root)returnObject).setChangeState(":"+strNewObjectExternalIdentityRealRepos);
						}
						else {
							((Root)returnObject).setChangeState("");
						}
					}
					return returnObject;
				}
			}
		}
		
		// No store was supplied, so a child store named "AutoCreated" + counter is created under
		// the parent or the server store.
		if (inStore == null) {
			String storeName = "AutoCreated"+_storeAutoCreatedCount++;
			if (parentStore != null) {
				inStore = createObjectStore(parentStore, storeName);
			} else {
				inStore = createObjectStore(m_MdServerStore, storeName);
			}
		}

		CMetadata returnObject = null;
		
		// Checks inStore and then its owners, up to the first server store.
		boolean exists = objectExists(inStore, strFQID);
		if (!exists) {
			// Found nowhere in the chain: created in inStore and again in each ancestor object
			// store.
			returnObject = createObjectInParentObjectStores(inStore, strName, strType, strFQID);
		} else {
			// Found in the chain, so the one-argument getObject is used, the form this method
			// elsewhere uses to force an object into the store.
			returnObject = inStore.getObject(strFQID);
		}
		
		// bail out if returnObject didn't get created
		if (returnObject == null) {
			return returnObject;
		}
				
		// if the object is in the parent, copy it into store
		if (objectInParent && !parentStore.equals(inStore.getOwningStore())) {
			MdStoreUtil.copyMetaObject(parentStore, inStore, strFQID);
		}
		// Only objects still marked new are updated; with change management on, the change state
		// is ":" + identity, or empty when no identity was given.
		if (returnObject.isNewObject()) {
			returnObject.setNameState(1); 
			if (getChangeManagementEnabled()) {
				if ( strNewObjectExternalIdentityRealRepos != null) {
					((Root)returnObject).setChangeState(":"+strNewObjectExternalIdentityRealRepos);
				}
				else {
					((Root)returnObject).setChangeState("");
				}
			}
		}

		return returnObject;
	}
	

@SASScope
	public CMetadata createComplexMetadataObjectServerStoreOnly(String strName, String strType,	String strFQID) throws RemoteException {

		CMetadata cMetaObject = null;
		// new objects will have a short id which we have to make the full id
		boolean createdNew = false;

		// createdNew remembers that the ID was generated, so the name can be set with load type 1
		// rather than 2.
		if (strFQID.length() < 9) {
			strFQID = makeID(strFQID);
			createdNew = true;
		}
		else {
				CMetadata tempHashObject = (CMetadata)m_MdServerStore.getDetailObjectMap().get(strFQID);
				if (tempHashObject != null) {
					if (tempHashObject.getFQID().compareTo(strFQID) == 0) {
						tempHashObject.setObjectStore(m_MdServerStore);
						return tempHashObject;
					}
				}
		}


		try {
			StringBuffer objectName = new StringBuffer(m_impl_package);
			objectName.append(strType);
			objectName.append(m_impl_extension);
			String classToLoad = objectName.toString();
			Class<?> LoadedClass = class_map.get( classToLoad );
			if ( LoadedClass == null ) {
				LoadedClass = Class.forName(classToLoad, true, this.getClass().getClassLoader());
				class_map.put(classToLoad, LoadedClass);
			}
			cMetaObject = (CMetadata) LoadedClass.newInstance();

		} catch (Exception e) {
			e.printStackTrace();
		}

		if (cMetaObject != null) {
            if(_remoteEnvironment) {
                UnicastRemoteObject.exportObject(cMetaObject);
            }

			if (createdNew) {
				cMetaObject.setName(strName, 1);
				cMetaObject.setFQID(strFQID, 1);
			}
			else {
				cMetaObject.setName(strName, 2);
				cMetaObject.setFQID(strFQID, 1);
			}
			cMetaObject.setCMetadataType(strType);

			Map<String,CMetadata> serverStoreMap = m_MdServerStore.getDetailObjectMap();
			// Registers the object under its full ID before the added event fires, so listeners
			// can look it up.
			serverStoreMap.put(strFQID, cMetaObject);

			java.util.List<String> items = new ArrayList<String>(1);
			items.add(strFQID);
			m_MdServerStore.fireMdObjectsAdded(new MdEvent(cMetaObject, m_MdServerStore), items);

			cMetaObject.setObjectStore(m_MdServerStore);

			cMetaObject.addMdObjectListener(m_MdServerStore);
		}

		return cMetaObject;
	}
	

	@SASScope
	public CMetadata createComplexMetadataObjectStoreOnly(MdStore inStore, String strName, String strType,	String strFQID) throws RemoteException {

		// object must have an id
		if (strFQID == null  ||  strFQID.length() == 0) {
			return null;
		}

		// object must exist in a store
		if (inStore == null) {
			return null;
		}


		// must be only applied to object stores
		if (inStore.getStoreType() == 0) {
			return null;
		}

		CMetadata cMetaObject = null;
		// new objects will have a short id which we have to make the full id

		if (strFQID.length() < 9) {
			strFQID = makeID(strFQID);
		}
			else {
					// The cast is valid because the type-0 check above has already turned server
					// stores away.
					if (((MdObjectStore)inStore).isDeletedObject(strFQID)) {
						return null;
					}
					CMetadata tempHashObject = (CMetadata)inStore.getDetailObjectMap().get(strFQID);
					if (tempHashObject != null) {
						if (tempHashObject.getFQID().compareTo(strFQID) == 0) {
							tempHashObject.setObjectStore(inStore);
							return tempHashObject;
						}
					}
			}
		try {
			StringBuffer objectName = new StringBuffer(m_impl_package);
			objectName.append(strType);
			objectName.append(m_impl_extension);
			String  classToLoad= objectName.toString();
			Class<?> LoadedClass = class_map.get( classToLoad );
			if ( LoadedClass == null ) {
				LoadedClass = Class.forName(classToLoad, true, this.getClass().getClassLoader());
				class_map.put(classToLoad, LoadedClass);
			}
			cMetaObject = (CMetadata) LoadedClass.newInstance();
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (cMetaObject != null) {
            if(_remoteEnvironment) {
                UnicastRemoteObject.exportObject(cMetaObject);
            }

			int type = 2;
			int fqidLoadType=2;
			// ids generated by makeID contain '$'
			if (strFQID.indexOf('$') > -1) {
		 		type = 1;
				fqidLoadType=1;
			}
			cMetaObject.setName(strName, type);
			cMetaObject.setFQID(strFQID, fqidLoadType);

			cMetaObject.setCMetadataType(strType);


			((MdObjectStore)inStore).addObjectToMap(strFQID, cMetaObject);

			java.util.List<String> items = new ArrayList<String>(1);
			items.add(strFQID);
			inStore.fireMdObjectsAdded(new MdEvent(cMetaObject, inStore), items);

			// cause the object store type store to be notified of changes
			cMetaObject.addMdObjectListener((MdObjectStore)inStore);
			cMetaObject.setObjectStore(inStore);

		}

		return cMetaObject;
	}
	
	/**
	 * Recursive search that stops with true on the first store holding the ID, or with false on
	 * reaching an owner of type 0; it expects every object store in the chain to have an owner.
	 */
	private boolean objectExists(MdObjectStore inStore, String objectID) throws RemoteException {
		boolean exists = false;
		CMetadata meta = inStore.getObject(objectID, true);
		if (meta == null) {
			if (!exists && inStore.getOwningStore().getStoreType() != 0) {
				exists = objectExists((MdObjectStore)inStore.getOwningStore(), objectID);
			}
		}
		else {
			exists = true;
		}
		return exists;
	}

	/**
	 * Creates the object in inStore, then recurses through each owning object store until it
	 * reaches a missing or type-0 owner. It returns inStore's object, or null if any ancestor
	 * creation returned null.
	 */
	private CMetadata createObjectInParentObjectStores(MdObjectStore inStore, String strName, String strType, String strFQID) throws RemoteException {
		CMetadata meta = createComplexMetadataObjectStoreOnly(inStore, strName, strType, strFQID);
		if (inStore.getOwningStore()!= null && inStore.getOwningStore().getStoreType() != 0) {
		    CMetadata parentObject = createObjectInParentObjectStores((MdObjectStore)inStore.getOwningStore(), strName, strType, strFQID);
	    	if (parentObject == null) {
				return null;
		    }
		}
		return meta;
	}

	/**
	 * Does nothing when no child store holds the ID; otherwise the ID is removed from all stores
	 * before the server store fires a single-ID removed event.
	 */
	public void deleteDetailMetadataObject(String strFQID) throws RemoteException {
		CMetadata meta = m_MdServerStore.getObjectInChildStore(strFQID);
		if (meta != null) {
			if (getDebug()) {
				m_Util.printOutputln("Deleting object: "+meta.getName()+", Id=\""+meta.getId()+"\"");
			}
			List<String> items = new ArrayList<String>(1);
			items.add(strFQID);
			m_MdServerStore.deleteObjectFromStores(strFQID);
			m_MdServerStore.fireMdObjectsRemoved(new MdEvent(meta, m_MdServerStore), items);
		}
	}


	/**
	 * Removes every ID in the map from the stores in the map's iteration order and tells
	 * per-object listeners about each one. It builds one batch event for factory listeners that
	 * leaves out new IDs. With a '$' ID and a plain ID, both are removed and per-object listeners
	 * fire twice, while the batch event carries only the plain ID. Nothing is fired when the map
	 * is null or empty.
	 */
	private void createDeleteEvent(Map<String,String> objectMap) throws RemoteException {
		int size = (objectMap == null ? 0 : objectMap.size());

		if (size > 0) {
			boolean hasOldListeners = hasMdObjectFactoryListeners();
			boolean hasNewListeners = hasMdFactoryListeners();
			
				Map<String,String> eventMap = new LinkedHashMap<String,String>();
				for (String objectID : objectMap.keySet()) {

					if (!isNewObject(objectID)) {
						eventMap.put(objectID, objectMap.get(objectID));
					}
					m_MdServerStore.deleteObjectFromStores(objectID);

					if (hasOldListeners) {
						// old listener method
						MdEvent deletedEvent = new MdEvent(m_MdFactoryInstance, m_MdServerStore);
						fireMdObjectDeleted(deletedEvent, objectID);
						deletedEvent = null;
					}
				}
				
				if (hasNewListeners && eventMap.size() > 0) {
					
					// new listener method
					MdFactoryEvent event = new MdFactoryEvent(m_MdFactoryInstance, eventMap);
					fireMdObjectsDeleted(event);
					event = null;
				}
		}
	}

	
	/**
	 * New means the ID holds '$', as every ID produced by makeID does.
	 */
	private boolean isNewObject(String objectID) {
		if (objectID == null) {
			return false;
		}
		else if (objectID.indexOf('$') >= 0) {
			return true;
		}
		return false;
	}

	/**
	 * Adds server-reported IDs with a null type, but only when they are absent, so types already
	 * supplied by the caller are kept.
	 */
	private void addDeletedItemsToMap(List<String> objectIDList, Map<String,String> objectMap) {
		for (String id : objectIDList) {
			if (!objectMap.containsKey(id)) {
				objectMap.put(id, null);
			}
		}		
	}

	/**
	 * Turns the list into a map with null types; duplicate IDs collapse into one entry.
	 */
	public void deleteObjectsFromStores(List<String> objectList)throws RemoteException {
		Map<String,String> objectMap = new HashMap<String,String>();
		for (String id : objectList) {
			objectMap.put(id, null);
		}
		createDeleteEvent(objectMap);
	}

	public void deleteObjectsFromStores(Map<String,String> objectMap) throws RemoteException {
		createDeleteEvent(objectMap);
	}

	/**
	 * Deletes a metadata object from the server and removes it from the stores.
	 * @param publicObject the object to delete
	 * @throws MdException
	 */
	public void deletePublicObject(CMetadata publicObject) throws MdException, RemoteException {
		deletePublicObject(publicObject, null);
	}
	
	/**
	 * New objects are only dropped locally, without a server call. Otherwise the server delete
	 * returns a list of IDs; the object itself goes first in an ordered map with its type and the
	 * other IDs are added with null types. After the local deletes and factory events, the server
	 * store also fires a removed event with a copy of the list.
	 */
	public void deletePublicObject(CMetadata publicObject, String template) throws MdException, RemoteException {
		if (publicObject != null) {

			List<String> deleteList;
			Map<String,String> objectMap;

			if (publicObject.isNewObject()) {
				deleteList = new ArrayList<String>(1);
				deleteList.add(publicObject.getId());

				objectMap = new HashMap<String,String>(1);
				objectMap.put(publicObject.getId(), publicObject.getCMetadataType());
			}
			else {
				if (template == null) {
					deleteList = m_OMIUtil.deleteMetadataObject(publicObject);
				} else {
					deleteList = m_OMIUtil.deleteMetadataObject(publicObject, template);
				}
				objectMap = new LinkedHashMap<String,String>(deleteList.size());
				objectMap.put(publicObject.getId(), publicObject.getCMetadataType());
				addDeletedItemsToMap(deleteList, objectMap);
			}
			createDeleteEvent(objectMap);
			m_MdServerStore.fireMdObjectsRemoved(new MdEvent(m_MdFactoryInstance, m_MdServerStore), new ArrayList<String>(deleteList));
		}
	}

    public void deleteMetadataObject(CMetadata delobject) throws MdException, RemoteException {
		deletePublicObject(delobject, null);
	}

	/**
	 * Deletes a list of metadata objects, and any dependent objects, from the server.
	 * @param objectList the objects to delete
	 * @throws MdException
	 */
	public void deleteMetadataObjects(List<? extends CMetadata> objectList) throws MdException, RemoteException{
		List<String> deletedObjects;
		Map<String,String> objectMap = new LinkedHashMap<String,String>();
        List<CMetadata> deleteFromServerList = new ArrayList<CMetadata>();

        int size = objectList.size();
        for (int i = 0; i < size; i++) {
            CMetadata meta = objectList.get(i);
            if (!meta.isNewObject()) {
                deleteFromServerList.add(meta);
            }
            objectMap.put(meta.getId(), meta.getCMetadataType());
        }

		if (deleteFromServerList.size()>0) {
			deletedObjects = m_OMIUtil.deleteMetadataObjects(deleteFromServerList);
			addDeletedItemsToMap(deletedObjects, objectMap);
		}

		createDeleteEvent(objectMap);
	}

	public void deleteMetadataObjects(CMetadata deleteObject, String template) throws MdException, RemoteException {
		deleteMetadataObjects(deleteObject.getName(), deleteObject.getCMetadataType(), deleteObject.getFQID(), template);
	}

	public void deleteMetadataObjects(String objectName, String objectType, String objectFQID, String template) throws MdException, RemoteException {
		MdObjectStore deleteStore = createObjectStore(null, "MdFactoryImpl::deleteMetadataObjects");

		CMetadata deleteObject = createComplexMetadataObject(deleteStore, null, objectName, objectType, objectFQID, null);
		// Returns quietly when the object cannot be created, for example when the temporary store
		// has recorded the ID as deleted.
		if (deleteObject == null) {
			return;
		}
		if (template == null) {
			template = "";
		}
		StringBuffer SELECT = new StringBuffer(objectFQID.length() + template.length()+26);
		SELECT.append("<XMLSelect search=\"@Id='");
		SELECT.append(objectFQID);
		SELECT.append("'\"/>");
		SELECT.append(template);

		java.util.List toDeleteListServer = m_OMIUtil.getMetadataObjectsSubsetList(deleteStore, "A0000001."+deleteObject.getRepositoryID(), objectType, 2436, SELECT.toString(), true);
		Map<String,String> deleteMap = new LinkedHashMap<String,String>(toDeleteListServer.size());
		CMetadata lDetailed;
		Iterator iter = toDeleteListServer.iterator();
		for (; iter.hasNext(); ){
			lDetailed = (CMetadata)iter.next();
			if (lDetailed != null) {
				deleteMap.put(lDetailed.getId(), lDetailed.getCMetadataType());
			}
		}
		deleteStore.dispose();
		List<String> deletedObjects = m_OMIUtil.deleteMetadataObjects(deleteMap);
		addDeletedItemsToMap(deletedObjects, deleteMap);
		createDeleteEvent(deleteMap);
		deleteMap = null;
	}

	@SASScope
	public void unlockMetadataObjects(CMetadata unlockObject, String template) throws MdException, RemoteException {
		unlockMetadataObjects(unlockObject.getName(), unlockObject.getCMetadataType(), unlockObject.getFQID(), template);
	}

	@SASScope
	public void unlockMetadataObjects(String objectName, String objectType, String objectFQID, String template) throws MdException, RemoteException {
		MdObjectStore unlockStore = createObjectStore(null, "MdObjectFactory::unlockMetadataObjects");

		CMetadata unlockObject = createComplexMetadataObject(unlockStore, null, objectName, objectType, objectFQID, null);
		if (unlockObject == null) {
			return;
		}
		if (template == null) {
			template = "";
		}
		StringBuffer SELECT = new StringBuffer(objectFQID.length() + template.length()+26);
		SELECT.append("<XMLSelect search=\"@Id='");
		SELECT.append(objectFQID);
		SELECT.append("'\"/>");
		SELECT.append(template);

		java.util.List toUnlockListServer = m_OMIUtil.getMetadataObjectsSubsetList(unlockStore, "A0000001."+unlockObject.getRepositoryID(), objectType, 388, SELECT.toString(), true);

		List<CMetadata> toUnlockList = new Vector<CMetadata>(toUnlockListServer.size());
		CMetadata lDetailed;
		Iterator iter = toUnlockListServer.iterator();
		for (; iter.hasNext(); ){
			lDetailed = (CMetadata)iter.next();
			CMetadata lSimple = createSimpleMetadataObject(lDetailed);
			toUnlockList.add(lSimple);
		}
		unlockStore.dispose();
		m_OMIUtil.unlockMetadataObjects(toUnlockList);
	}

	/**
	 * Synchronized so that concurrent callers never receive the same counter value. The counter is
	 * left-padded to 7 digits: with newID 42 and shortID "A5", the loop inserts 5 zeros, giving
	 * "A5.$0000042", and the counter moves to 43. After 9999999 it restarts at 0.
	 */
	public synchronized String makeID(String shortID) throws RemoteException {
		final char zero = '0';
		StringBuffer id = new StringBuffer(String.valueOf(newID));
		int iLength = id.length();
		for (int i = 7; i > iLength; i--) {
			id.insert(0, zero);
		}
		id.insert(0, ".$");
		id.insert(0, shortID);
		newID++;
		if (newID > 9999999)
			newID = 0;

		return id.toString();
	}


	public void dumpDetailHashMap() throws RemoteException {
		m_MdServerStore.dumpDetailAllHashMaps();
	}

	/**
	 * The server store is shut down before the helpers it may still use, and the fields are nulled
	 * afterwards, so no other call on the factory is valid after this. Unexporting is forced, and
	 * a NoSuchObjectException is ignored when the object was not exported.
	 */
	public void dispose() throws RemoteException {

		setDebug(false);

		m_MdServerStore.disposeAllStoresAndExit();

		m_connection.dispose();
		m_OMIUtil.dispose();
		m_Util.dispose();
		if (_reposUtil != null) _reposUtil.dispose();
		if (_securityUtil != null) _securityUtil.dispose();

		m_impl_extension = null;
		m_impl_package = null;

		m_MdServerStore = null;

		MdFactoryListenerList = null;
		MdObjectFactoryListenerList = null;

		m_MdFactoryInstance = null;
        if(_remoteEnvironment) {
            try {
                UnicastRemoteObject.unexportObject(this, true);
            } catch(NoSuchObjectException nsoe) {}
        }
	}

	public MetadataResource getBundle() throws RemoteException {
		return bundle;
	}

	public CMetadata getObject(String strFQID) throws RemoteException {
		return m_MdServerStore.getObject(strFQID);
	}

	public void changeHashKey(String strOldId, String strNewId) throws RemoteException {
		m_MdServerStore.changeHashKey(strOldId, strNewId);
	}

	/**
	 * Affects only classes loaded afterwards; classes cached under the old full names stay in the
	 * shared map.
	 */
	public void changeImplementationPackage(String newPackage) throws RemoteException {
		m_impl_package = new String(newPackage);
	}


	public void changeImplementationExtension(String newExtension) throws RemoteException {
		m_impl_extension = new String(newExtension);
	}


	public void removeStore(MdStore childStore) throws RemoteException {
		m_MdServerStore.removeStore(childStore);
	}

	public void addMdObjectListener(MdObjectListener l) throws RemoteException {
		m_MdServerStore.addMdObjectListener(l);
	}

	public void removeMdObjectListener(MdObjectListener l) throws RemoteException {
		m_MdServerStore.removeMdObjectListener(l);
	}

	public void addMdObjectFactoryListener(MdObjectFactoryListener l) throws RemoteException {
		MdObjectFactoryListenerList.add(MdObjectFactoryListener.class, l);
	}

	public void removeMdObjectFactoryListener(MdObjectFactoryListener l) throws RemoteException {
		MdObjectFactoryListenerList.remove(MdObjectFactoryListener.class, l);
	}

	public void addMdFactoryListener(MdFactoryListener l) throws RemoteException {
		addMdFactoryListener(l, null);
	}

	/**
	 * The listener is always added to the list, so registering it twice makes it fire twice. A
	 * type filter is stored only when the array is non-empty, and only the first filter given for
	 * a listener is kept.
	 */
	public void addMdFactoryListener(MdFactoryListener listener, String[] objectTypes) throws RemoteException {
		MdFactoryListenerList.add(MdFactoryListener.class, listener);
		if (objectTypes != null && objectTypes.length > 0) {
			if (_factoryListenerCache == null) {
				_factoryListenerCache = new HashMap<MdFactoryListener,String[]>();
			}
			if (!_factoryListenerCache.containsKey(listener)) {
				_factoryListenerCache.put(listener, objectTypes);
			}
		}
	}

	/**
	 * Removes one registration of the listener and discards its type filter.
	 */
	public void removeMdFactoryListener(MdFactoryListener l) throws RemoteException {
		MdFactoryListenerList.remove(MdFactoryListener.class, l);
		if (_factoryListenerCache != null && _factoryListenerCache.containsKey(l)) {
			_factoryListenerCache.remove(l);
		}
	}

	@SASScope
	public void fireMdObjectCreated(MdEvent e, String id) throws RemoteException {
		Object[] listeners = MdObjectFactoryListenerList.getListenerList();
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == MdObjectFactoryListener.class) {
				((MdObjectFactoryListener) listeners[i + 1]).MdObjectCreated(e, id);
			}
		}
	}

	public void fireMdObjectsCreated(MdEvent e, List<String> id) throws RemoteException {
		Object[] listeners = MdObjectFactoryListenerList.getListenerList();
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == MdObjectFactoryListener.class) {
				((MdObjectFactoryListener) listeners[i + 1]).MdObjectsCreated(e, id);
			}
		}
	}

	@SASScope
	public void fireMdObjectDeleted(MdEvent e, String id) throws RemoteException {
		Object[] listeners = MdObjectFactoryListenerList.getListenerList();
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == MdObjectFactoryListener.class) {
				((MdObjectFactoryListener) listeners[i + 1]).MdObjectDeleted(e, id);
			}
		}
	}

	/**
	 * The server store is told about every created ID before per-listener filtering, so it sees
	 * objects that a filtered listener would not.
	 */
	public void fireMdObjectsCreated(MdFactoryEvent e) throws RemoteException {
		Map<String,String> map = e.getObjectMap();
		if (map != null) {
			java.util.List<String> idList = new ArrayList<String>(map.keySet());
			m_MdServerStore.updateCreatedItemsList(idList);  // server store still need to know about everything
		}
		
		Object[] listeners = MdFactoryListenerList.getListenerList();
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == MdFactoryListener.class) {
				MdFactoryListener listener = ((MdFactoryListener) listeners[i + 1]);
				// A listener whose filter removes every object is not called.
				MdFactoryEvent event = filterObjectsInEvent(listener, e);
				if (event != null && event.getObjectCount() > 0) {
                    listener.MdObjectsCreated(event);
				}
			}
		}
	}

	public void fireMdObjectsModified(MdFactoryEvent e) throws RemoteException{
		Object[] listeners = MdFactoryListenerList.getListenerList();
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == MdFactoryListener.class) {
				MdFactoryListener listener = ((MdFactoryListener) listeners[i + 1]);
				MdFactoryEvent event = filterObjectsInEvent(listener, e);
				if (event != null && event.getObjectCount() > 0) {
                    listener.MdObjectsModified(event);
				}
			}
		}
	}

	public void fireMdObjectsDeleted(MdFactoryEvent e) throws RemoteException{
		Object[] listeners = MdFactoryListenerList.getListenerList();
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == MdFactoryListener.class) {
				MdFactoryListener listener = ((MdFactoryListener) listeners[i + 1]);
				MdFactoryEvent event = filterObjectsInEvent(listener, e);
				if (event != null && event.getObjectCount() > 0) {
				    listener.MdObjectsDeleted(event);
                }
			}
		}
	}
    
    /**
     * Listeners without a filter receive the original event object. Filtered listeners get a clone
     * whose map keeps only the types they want. The keys are copied into an array first, so
     * entries can be removed from the clone's map while the loop runs.
     */
    private MdFactoryEvent filterObjectsInEvent(MdFactoryListener listener, MdFactoryEvent originalEvent) {
        if (_factoryListenerCache != null && _factoryListenerCache.containsKey(listener) == true) {
            String[] objectTypes = _factoryListenerCache.get(listener);
            if (objectTypes != null && objectTypes.length > 0) {
                MdFactoryEvent newEvent = (MdFactoryEvent)originalEvent.clone();
                Map<String,String> objectMap = newEvent.getObjectMap();
                Object[] keys = objectMap.keySet().toArray();
                for (int i = 0, length = keys.length; i < length; i++) {
                    String key = (String)keys[i];
                    String objectType = objectMap.get(key);
                    if (isInterestedObjectType(objectType, objectTypes) == false) {
                        objectMap.remove(key);
                    }
                }
                if (newEvent != null) {
                    return newEvent;
                }
            }
        }
        return originalEvent;
    }

    /**
     * A null type always counts as wanted; the match ignores case, so "table" matches "Table".
     */
    private boolean isInterestedObjectType(String objectType, String[] interestedTypes) {
        if (objectType == null) {
            return true;
        }
        for (int i = 0, length = interestedTypes.length; i < length; i++) {
            String type = interestedTypes[i];
            if (objectType.equalsIgnoreCase(type)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Lets createDeleteEvent skip building the batch event when no factory listener is registered.
     */
    private boolean hasMdFactoryListeners() {
        return (MdFactoryListenerList.getListenerCount() > 0);
    }
    
    private boolean hasMdObjectFactoryListeners() {
        return (MdObjectFactoryListenerList.getListenerCount() > 0);
    }
}
