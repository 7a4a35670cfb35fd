/*
 * Declares the remote contract shared by metadata objects. The name, description, id, fully
 * qualified id and the created and updated dates are plain strings, and each has a value setter, a
 * value-and-state setter, a state setter and a state getter. Beside these sit a type string, the
 * owning MdStore, an object-wide state, a change list and lists of required and pred associations.
 * Every method declares RemoteException, so each get or set made through a stub is a separate
 * round trip that can fail on its own.
 */
package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Vector;

/**
 * The name, description, identity, type, dates and state every metadata object carries, with the
 * object store that holds it. The int state arguments take the MetadataState constants (UNSET,
 * LOCAL, SERVER). Implemented by impl.MdObjectBaseImpl.
 */
public interface MdObjectBase extends Remote
{
  /** Constant used to get name of Name attribute */
  public final static String ATTRIBUTE_NAME_NAME                        = "Name";
  /** Constant used to get name of Desc attribute */
  public final static String ATTRIBUTE_DESC_NAME                        = "Desc";
  /** Constant used to get name of ID attribute */
  public final static String ATTRIBUTE_ID_NAME                          = "Id";
  /** Constant used to get name of MetadataCreated attribute */
  public final static String ATTRIBUTE_METADATACREATED_NAME             = "MetadataCreated";
  /** Constant used to get name of MetadataUpdated attribute */
  public final static String ATTRIBUTE_METADATAUPDATED_NAME             = "MetadataUpdated";

    public boolean isNewObject() throws RemoteException;
    public void setName(String strName) throws RemoteException;
    /**
     * This two-argument setter, like the others below, takes the value and its state together, so
     * the pair is set in one remote call instead of a value call followed by a state call.
     */
    public void setName(String strName, int state) throws RemoteException;
    public void setNameState(int state) throws RemoteException;
    public void setMetadataCreated(String date) throws RemoteException;
    public int getMetadataCreatedState() throws RemoteException;
    public void setMetadataCreated(String date, int state) throws RemoteException;
    public void setMetadataCreatedState(int state) throws RemoteException;
    public int getMetadataUpdatedState() throws RemoteException;
    public void setMetadataUpdated(String date) throws RemoteException;
    public void setMetadataUpdated(String date, int state) throws RemoteException;
    public void setMetadataUpdatedState(int state) throws RemoteException;
    public String getMetadataCreated() throws RemoteException;
    public String getMetadataUpdated() throws RemoteException;
    public String getName() throws RemoteException;
    /**
     * The maximum lengths are only offered as getters. A caller that wants to check a name or
     * description before setting it needs this extra remote call first.
     */
    public int getNameMaxLength() throws RemoteException;
    public void setDesc(String strDesc) throws RemoteException;
    public void setDesc(String strDesc, int state) throws RemoteException;
    public void setDescState(int state) throws RemoteException;
    public String getDesc() throws RemoteException;
    public int getDescMaxLength() throws RemoteException;
    public int getDescState() throws RemoteException;
    public int getNameState() throws RemoteException;
    /**
     * The repository id has only a getter, with no setter or state methods in this interface.
     */
    public String getRepositoryID() throws RemoteException;
    public void setId(String Id) throws RemoteException;
    public String getId() throws RemoteException;
    public int getIdState() throws RemoteException;
    public void setId(String Id, int iState) throws RemoteException;
    public void setIdState(int iState) throws RemoteException;
    public void setFQID(String FQID) throws RemoteException;
    public void setFQID(String FQID, int iState) throws RemoteException;
    public void setFQIDState(int iState) throws RemoteException;
    public String getFQID() throws RemoteException;
    public int getFQIDState() throws RemoteException;
    /**
     * The type is a plain string with no state of its own, unlike the name, description, ids and
     * dates.
     */
    public void setCMetadataType(String strType) throws RemoteException;
    public String getCMetadataType() throws RemoteException;
    public MdStore getObjectStore() throws RemoteException;
    public void setObjectStore(MdStore OwningStore) throws RemoteException;
    public int getState() throws RemoteException;
    public void setState(int iValue) throws RemoteException;
    public void resetState(int iValue) throws RemoteException;
    public void resetStates() throws RemoteException;
    public void resetObject() throws RemoteException;
    /**
     * getChangeList returns a Vector, which is not a remote object, so a caller reached through
     * RMI receives a serialized copy. Changes to the list have to go through these add, remove and
     * clear calls.
     */
    public void addElementToChangeList(CMetadata object) throws RemoteException;
    public void removeElementFromChangeList(CMetadata object) throws RemoteException;
    public void clearChangeList() throws RemoteException;
    public Vector<CMetadata> getChangeList() throws RemoteException;
    /**
     * Required and pred associations are handled alike: an initialize call, a Vector of
     * association names, and a test for a single name.
     */
    public void initializeRequiredObjects() throws RemoteException;
    public Vector<String> getRequiredAssociations() throws RemoteException;
    public boolean isAssociationRequired(String associationName) throws RemoteException;
    public void initializePredObjects() throws RemoteException;
    public Vector<String> getPredAssociations() throws RemoteException;
    public boolean isPredAssociation(String associationName) throws RemoteException;
}
