/*
 * Declares the remote contract of the metadata factory. Because it extends Remote, every method
 * declares RemoteException, and a caller in another JVM reaches it through a stub such as
 * MdFactoryImpl_Stub. The constants pair with methods: the PARSING_TYPE_ values with
 * getParsingType and setParsingType, and the MDFACTORYTYPE_ values with getMdFactoryType.
 * Connection, delete and unlock methods that also declare MdException report their own failures
 * apart from failures of the remote call.
 */
package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * The factory of a metadata session: it holds the connection to the metadata server, the server
 * store and the utilities, creates object stores and metadata objects, deletes and unlocks objects
 * on the server and tells MdFactoryListeners about created, modified and deleted objects.
 * Implemented by MdFactoryImpl.
 */
public interface MdFactory extends MetadataObjects, Remote
{
  /** Constant used to specify SAX parsing type */
  public static final int PARSING_TYPE_SAX = 0;
  /** Constant used to specify DOM parsing type */
  public static final int PARSING_TYPE_DOM = 1;
  // Constants used for storing information about map of object attributes.
  /** Used internally when parsing XML */
  public static final String DESC = "Desc";
  /** Used internally when parsing XML */
  public static final String ENVIRONMENT = "Environment";
  /** Used internally when parsing XML */
  public static final String FOLDER = "FOLDER";
  /** Used internally when parsing XML */
  public static final String ID = "Id";
  /** Used internally when parsing XML */
  public static final String METADATACREATED = "MetadataCreated";
  /** Used internally when parsing XML */
  public static final String METADATAUPDATED = "MetadataUpdated";
  /** Used internally when parsing XML */
  public static final String NAME = "Name";
  /** Used internally when parsing XML */
  public static final String WAREHOUSE = "Warehouse";

  // Used internally when parsing XML
  public static final String OBJREF = "ObjRef";
  /** Used internally when parsing XML */
  public static final String CMETADATA = "CMetadata";
  /** Used internally when parsing XML */
  public static final String METADATA_TYPE = "MetadataObjectType";
  // Constants for retrieving the type of the object.
  /** Indicates that this factory has a MdObjectFactory object as a part of its implementation. */  
  public static final int MDFACTORYTYPE_MDOBJECTFACTORY = 0;
  /** Indicates that this factory has a MdFactoryImpl object as a part of its implementation. */  
  public static final int MDFACTORYTYPE_MDFACTORYIMPL   = 1;
  // Misc. constants.
  /** Used internally */
  public static final String DEFAULT_STRING_VALUE = "";
  /** Used internally */
  public static final String DEFAULT_GET_STRING_VALUE = "get";
  /** Used internally */
  public static final String DEFAULT_SET_STRING_VALUE = "set";
  /** Used internally */

    public boolean isRemoteEnvironment() throws RemoteException;
    /**
     * Protocol, host and port are all passed as strings, so the signature does no numeric check on
     * the port; a connect failure can come back as MdException rather than as the RemoteException
     * of the call itself.
     */
    public void makeConnection(String protocol, String host, String port, String username, String password) throws MdException, RemoteException;
    /**
     * Takes the same arguments as makeConnection minus the protocol; it is a separately named
     * method, not an overload, so it is its own remote operation.
     */
    public void makeConnection2(String host, String port, String username, String password) throws MdException, RemoteException;
    public void closeConnection() throws RemoteException;
    public void makeOMRConnection(String host, String port, String username, String password) throws MdException, RemoteException;
    public void closeOMRConnection() throws RemoteException;
    /**
     * Compare the result with MDFACTORYTYPE_MDOBJECTFACTORY (0) or MDFACTORYTYPE_MDFACTORYIMPL
     * (1).
     */
    public int getMdFactoryType() throws RemoteException;
    public boolean getDebug() throws RemoteException;
    public void setDebug(boolean instate) throws RemoteException;
    public boolean getLoggingEnabled() throws RemoteException;
    public void setLoggingEnabled(boolean instate) throws RemoteException;
    public boolean getPerf() throws RemoteException;
    public void setPerf(boolean instate) throws RemoteException;
    public MdUtil getUtil() throws RemoteException;
    public MdRepositoryUtil getRepositoryUtil() throws RemoteException;
    public MdSecurityUtil getSecurityUtil() throws RemoteException;
    public MdFactory getInstance() throws RemoteException;
    public int getParsingType() throws RemoteException;
    /**
     * Takes a plain int, so nothing in the type limits it to PARSING_TYPE_SAX (0) or
     * PARSING_TYPE_DOM (1).
     */
    public void setParsingType(int parsing) throws RemoteException;
    public MdOMIUtil getOMIUtil() throws RemoteException;
    public MdOMRConnection getConnection() throws RemoteException;
    public boolean getChangeManagementEnabled() throws RemoteException;
    public void setChangeManagementEnabled(boolean enabled) throws RemoteException;
    public void setRemoveDependentObjects(boolean remove) throws RemoteException;
    public boolean getRemoveDependentObjects() throws RemoteException;
    public void setUseServerFormattedDates(boolean format) throws RemoteException;
    public boolean getUseServerFormattedDates() throws RemoteException;
    /**
     * Both maps are keyed by String with CMetadata values; through the stub they come back as a
     * raw Map, since its return type carries no type arguments.
     */
    public Map<String,CMetadata> getSimpleObjectMap() throws RemoteException;
    public Map<String,CMetadata> getDetailObjectMap() throws RemoteException;
    public MdServerStore getStore() throws RemoteException;
    /**
     * Three overloads: no parent store, a parent store, or a parent store and a store name.
     */
    public MdObjectStore createObjectStore() throws RemoteException;
    public MdObjectStore createObjectStore(MdStore parentStore) throws RemoteException;
    public MdObjectStore createObjectStore(MdStore parentStore, String storeName) throws RemoteException;
    /**
     * Four overloads build a simple object either from an existing CMetadata or from name, type
     * and FQID strings, each with or without a trailing lockedBy string.
     */
    public CMetadata createSimpleMetadataObject(CMetadata inObject) throws RemoteException;
    public CMetadata createSimpleMetadataObject(CMetadata inObject, String lockedBy) throws RemoteException;
    public CMetadata createSimpleMetadataObject(String strName, String strType, String strFQID, String lockedBy) throws RemoteException;
    public CMetadata createSimpleMetadataObject(String strName, String strType, String strFQID) throws RemoteException;
    /**
     * The createComplexMetadataObject overloads differ in whether a parent store is given and
     * whether the object comes as a CMetadata or as name, type and FQID strings; one more sits
     * near the end of the interface.
     */
    public CMetadata createComplexMetadataObject(MdObjectStore oStore, CMetadata oSimple) throws RemoteException;
    public CMetadata createComplexMetadataObject(MdObjectStore oStore, String strName, String strType, String strFQID) throws RemoteException;
    public CMetadata createComplexMetadataObject(MdObjectStore inStore, MdStore parentStore, CMetadata oSimple) throws RemoteException;
    public CMetadata createComplexMetadataObject(MdObjectStore inStore, MdStore parentStore, String strName, String strType, String strFQID) throws RemoteException;
    /**
     * This overload and the one near the end take six arguments of the same shape and differ only
     * in the declared type of the first parameter, MdStore here and MdObjectStore there; which one
     * a call binds to is chosen at compile time from the static type of that argument.
     */
    public CMetadata createComplexMetadataObject(MdStore inStore, MdStore parentStore, String strName, String strType, String strFQID, String strNewObjectExternalIdentityRealRepos) throws RemoteException;
    /**
     * Takes only name, type and FQID, with no store argument, while the StoreOnly variant below
     * takes the target store first.
     */
    public CMetadata createComplexMetadataObjectServerStoreOnly(String strName, String strType, String strFQID) throws RemoteException;
    public CMetadata createComplexMetadataObjectStoreOnly(MdStore inStore, String strName, String strType, String strFQID) throws RemoteException;
    /**
     * Neither this method nor the deleteObjectsFromStores overloads declare MdException, unlike
     * deletePublicObject, deleteMetadataObject and deleteMetadataObjects.
     */
    public void deleteDetailMetadataObject(String strFQID) throws RemoteException;
    /**
     * Takes a List of id strings, while the overload at the end takes a Map from String to String;
     * after type erasure the two stay distinct only because List and Map are different types.
     */
    public void deleteObjectsFromStores(List<String> objectList) throws RemoteException;
    public void deletePublicObject(CMetadata publicObject) throws MdException, RemoteException;
    public void deletePublicObject(CMetadata publicObject, String template) throws MdException, RemoteException;
    public void deleteMetadataObject(CMetadata delobject) throws MdException, RemoteException;
    /**
     * The wildcard accepts a List of any CMetadata subtype; the element type is checked only at
     * compile time.
     */
    public void deleteMetadataObjects(List<? extends CMetadata> objectList) throws MdException, RemoteException;
    public void deleteMetadataObjects(CMetadata deleteObject, String template) throws MdException, RemoteException;
    public void deleteMetadataObjects(String objectName, String objectType, String objectFQID, String template) throws MdException, RemoteException;
    /**
     * Mirrors the deleteMetadataObjects overloads: either a CMetadata or name, type and FQID
     * strings, each followed by a template string.
     */
    public void unlockMetadataObjects(CMetadata unlockObject, String template) throws MdException, RemoteException;
    public void unlockMetadataObjects(String objectName, String objectType, String objectFQID, String template) throws MdException, RemoteException;
    public String makeID(String shortID) throws RemoteException;
    public void dumpDetailHashMap() throws RemoteException;
    public void dispose() throws RemoteException;
    public MetadataResource getBundle() throws RemoteException;
    public CMetadata getObject(String strFQID) throws RemoteException;
    /**
     * Takes the old id first and the new id second.
     */
    public void changeHashKey(String strOldId, String strNewId) throws RemoteException;
    public void changeImplementationPackage(String newPackage) throws RemoteException;
    public void changeImplementationExtension(String newExtension) throws RemoteException;
    public void removeStore(MdStore childStore) throws RemoteException;
    public void addMdObjectListener(MdObjectListener l) throws RemoteException;
    public void removeMdObjectListener(MdObjectListener l) throws RemoteException;
    public void addMdObjectFactoryListener(MdObjectFactoryListener l) throws RemoteException;
    public void removeMdObjectFactoryListener(MdObjectFactoryListener l) throws RemoteException;
    public void addMdFactoryListener(MdFactoryListener l) throws RemoteException;
    /**
     * Besides the listener, this overload takes an array of object type names; both add overloads
     * are undone by the one removeMdFactoryListener, which takes only the listener.
     */
    public void addMdFactoryListener(MdFactoryListener listener, String[] objectTypes) throws RemoteException;
    public void removeMdFactoryListener(MdFactoryListener l) throws RemoteException;
    /**
     * The single-id and list-of-ids fire methods take an MdEvent, which can carry its source
     * store; the MdFactoryEvent fire methods further down take only the event.
     */
    public void fireMdObjectCreated(MdEvent e, String id) throws RemoteException;
    public void fireMdObjectsCreated(MdEvent e, List<String> id) throws RemoteException;
    public void fireMdObjectDeleted(MdEvent e, String id) throws RemoteException;
    /**
     * Overloads the MdEvent-plus-List fireMdObjectsCreated above; a call with a single
     * MdFactoryEvent argument binds here.
     */
    public void fireMdObjectsCreated(MdFactoryEvent e) throws RemoteException;
    public void fireMdObjectsModified(MdFactoryEvent e) throws RemoteException;
    public void fireMdObjectsDeleted(MdFactoryEvent e) throws RemoteException;
    public CMetadata createComplexMetadataObject(MdObjectStore inStore, MdStore parentStore, String strName, String strType, String strFQID, String strNewObjectExternalIdentityRealRepos) throws RemoteException;
    public void deleteObjectsFromStores(Map<String,String> objectMap) throws RemoteException;
}
