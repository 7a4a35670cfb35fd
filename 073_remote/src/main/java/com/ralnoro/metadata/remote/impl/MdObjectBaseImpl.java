/*
 * Holds the attributes shared by metadata objects: name, description, id, type, and created and
 * updated stamps. It tracks edits with a flag for each attribute and a bitmask for the whole
 * object. Each one-argument setter stores its value, sets the attribute flag to 1, ORs 1 into the
 * object state and registers the object on the owning store's change list; the two-argument
 * setters do the last two steps only when the given state has bit 1 set. Getters call the
 * populateAttributes hook with the attribute's flag before returning the field, so subclasses can
 * fill values on demand. Required and prerequisite association names live in vectors built on
 * first use.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Vector;

public class MdObjectBaseImpl
    implements MdObjectBase, Serializable {
  /**
   * Bitmask for the whole object: setState replaces it for 0 or 2 and ORs in any other value, and
   * resetState clears bits.
   */
  protected int objectState;
  protected String m_strName;
  /**
   * Attribute flags start at 0, become 1 through the setters, and become 2 in resetStates when
   * they were non-zero.
   */
  protected int m_strNameState;
  protected String m_strDesc;
  protected int m_strDescState;
  protected String m_strFQID;
  protected String m_strType;
  protected String m_strMetadataCreated;
  protected int m_strMetadataCreatedState;
  protected String m_strMetadataUpdated;
  protected int m_strMetadataUpdatedState;
  /**
   * These limits are only reported by getNameMaxLength and getDescMaxLength; the setters do not
   * enforce them.
   */
  protected final static int NAME_MAX_LENGTH = 60;
  protected final static int DESC_MAX_LENGTH = 200;
  /**
   * Null until first use; see getRequiredAssociations.
   */
  protected Vector<String> requiredObjects;
  protected Vector<String> predObjects;
  /**
   * The change-list methods act only when this store reports store type 1.
   */
  protected MdStore m_OwningStore;

  /**
   * default constructor
   */
  public MdObjectBaseImpl() throws RemoteException {
    // Strings start empty rather than null, so a fresh instance has no '$' in its id and
    // isNewObject reports false until an id is set.
    objectState = 0;
    m_strName = "";
    m_strNameState = 0;
    m_strDesc = "";
    m_strDescState = 0;
    m_strFQID = "";
    m_strType = "";
    m_strMetadataCreated = "";
    m_strMetadataCreatedState = 0;
    m_strMetadataUpdated = "";
    m_strMetadataUpdatedState = 0;
    requiredObjects = null;
    predObjects = null;
    m_OwningStore = null;
  }

  /**
   * A null id counts as not new instead of throwing.
   */
  public boolean isNewObject() throws RemoteException {
    if (m_strFQID == null) {
      return false;
    }
    // ids of objects not yet stored contain a '$'
    if (m_strFQID.indexOf('$') >= 0) {
      return true;
    }

    return false;
  }

  /**
   * sets the Name attribute for this object.
   * @param strName the input value
   */
  public void setName(String strName) throws RemoteException {
    m_strName = strName;
    m_strNameState = 1;
    // The value and flag are set before the object is registered, so the change list receives it
    // already updated.
    setState(1);
    addElementToChangeList( (CMetadata) this);
  }

  /**
   * sets the attribute for this object.
   * @param strName the input value
   * @param state the attributes state
   */
  public void setName(String strName, int state) throws RemoteException {
    m_strName = strName;
    m_strNameState = state;
    // This is a bit test, not equality: state 3 marks and registers the object, while state 2 only
    // stores the value and flag.
    if ( (state & 1) > 0) {
      setState(1);
      addElementToChangeList( (CMetadata) this);
    }
  }

  /**
   * Unlike the two-argument setter, only the exact value 1 marks the object; 3 stores the flag
   * without registering.
   */
  public void setNameState(int state) throws RemoteException {
    m_strNameState = state;
    if (state == 1) {
      setState(1);
      addElementToChangeList( (CMetadata) this);
    }
  }

  public void setMetadataCreated(String date) throws RemoteException {
    m_strMetadataCreated = date;
    m_strMetadataCreatedState = 1;
    setState(1);
    addElementToChangeList( (CMetadata) this);
  }

  public int getMetadataCreatedState() throws RemoteException {
    return m_strMetadataCreatedState;
  }

  /**
   * sets the attribute for this object.
   * @param date the input value
   * @param state the attributes state
   */
  public void setMetadataCreated(String date, int state) throws
      RemoteException {
    m_strMetadataCreated = date;
    m_strMetadataCreatedState = state;
    if ( (state & 1) > 0) {
      setState(1);
      addElementToChangeList( (CMetadata) this);
    }
  }

  /**
   * Only stores the flag; the object state and the change list are left as they are.
   */
  public void setMetadataCreatedState(int state) throws
      RemoteException {
    m_strMetadataCreatedState = state;
  }

  public int getMetadataUpdatedState() throws RemoteException {
    return m_strMetadataUpdatedState;
  }

  public void setMetadataUpdated(String date) throws RemoteException {
    m_strMetadataUpdated = date;
    m_strMetadataUpdatedState = 1;
    setState(1);
    addElementToChangeList( (CMetadata) this);
  }

  /**
   * sets the attribute for this object.
   * @param date the input value
   * @param state the attributes state
   */
  public void setMetadataUpdated(String date, int state) throws RemoteException {
    m_strMetadataUpdated = date;
    m_strMetadataUpdatedState = state;
    if ( (state & 1) > 0) {
      setState(1);
      addElementToChangeList( (CMetadata) this);
    }
  }

  public void setMetadataUpdatedState(int state) throws
      RemoteException {
    m_strMetadataUpdatedState = state;
  }

  public String getMetadataCreated() throws RemoteException {
    // The hook runs first so that a subclass can fill the field before it is read.
    populateAttributes(m_strMetadataCreatedState);
    return m_strMetadataCreated;
  }

  public String getMetadataUpdated() throws RemoteException {
    populateAttributes(m_strMetadataUpdatedState);
    return m_strMetadataUpdated;
  }

  /**
   * returns the Name attribute for this object.
   * @return the output value.
   */
  public String getName() throws RemoteException {
    populateAttributes(m_strNameState);
    return m_strName;
  }

  /**
   * returns the meximum length of the Name attribute.
   * @return maximum length.
   */
  public int getNameMaxLength() throws RemoteException {
    return NAME_MAX_LENGTH;
  }

  /**
   * sets the Desc attribute for this object.
   * @param strDesc the input value
   */
  public void setDesc(String strDesc) throws RemoteException {
    m_strDesc = strDesc;
    m_strDescState = 1;
    setState(1);
    addElementToChangeList( (CMetadata) this);
  }

  /**
   * sets the strDesc attribute for this object.
   * @param strDesc the input value
   * @param state the desc state flag
   */
  public void setDesc(String strDesc, int state) throws RemoteException {
    m_strDesc = strDesc;
    m_strDescState = state;
    if ( (state & 1) > 0) {
      setState(1);
      addElementToChangeList( (CMetadata) this);
    }
  }

  /**
   * For value 1 this registers the object on the change list but leaves the object state
   * unchanged.
   */
  public void setDescState(int state) throws RemoteException {
    m_strDescState = state;
    if (state == 1) {
      addElementToChangeList( (CMetadata) this);
    }
  }

  /**
   * returns the Desc attribute for this object.
   * @return the output value.
   */
  public String getDesc() throws RemoteException {
    populateAttributes(m_strDescState);
    return m_strDesc;
  }

  /**
   * returns the meximum length of the Desc attribute.
   * @return maximum length.
   */
  public int getDescMaxLength() throws RemoteException {
    return DESC_MAX_LENGTH;
  }

  public int getDescState() throws RemoteException {
    return m_strDescState;
  }

  public int getNameState() throws RemoteException {
    return m_strNameState;
  }

  /**
   * Returns the first eight characters of the id; an id shorter than eight characters makes
   * substring throw StringIndexOutOfBoundsException.
   */
  public String getRepositoryID() throws RemoteException {
    return m_strFQID.substring(0, 8);
  }

  public void setId(String Id) throws RemoteException {
    setFQID(Id);
  }

  public String getId() throws RemoteException {
    return m_strFQID;
  }

  /**
   * The id has no tracked flag: this getter returns the constant 2, and setIdState ignores its
   * argument.
   */
  public int getIdState() throws RemoteException {
    return 2;
  }

  public void setId(String Id, int iState) throws RemoteException {
    setFQID(Id, iState);
  }

  public void setIdState(int iState) throws RemoteException {
  }

  public void setFQID(String FQID) throws RemoteException {
    m_strFQID = FQID;
  }

  /**
   * The state argument is ignored; only the id is stored.
   */
  public void setFQID(String FQID, int iState) throws RemoteException {
    m_strFQID = FQID;
  }

  public void setFQIDState(int iState) throws RemoteException {
  }

  public String getFQID() throws RemoteException {
    return m_strFQID;
  }

  public int getFQIDState() throws RemoteException {
    return 2;
  }

  public void setCMetadataType(String strType) throws RemoteException {
    m_strType = strType;
  }

  public String getCMetadataType() throws RemoteException {
    return m_strType;
  }

  /**
   * returns the string representation for the mdObject.
   * @return String result
   */
  public String toString() {
    // Goes through getName, so the populateAttributes hook runs; on RemoteException the trace is
    // printed and null is returned.
    try {
      return getName();
    }
    catch (RemoteException ex) {
      ex.printStackTrace();
    }
    return null;
  }
  public MdStore getObjectStore() throws RemoteException {
    return m_OwningStore;
  }

  public void setObjectStore(MdStore OwningStore) throws RemoteException {
    m_OwningStore = OwningStore;
  }

  public int getState() throws RemoteException {
    return objectState;
  }

  /**
   * sets the object state.
   * @param iValue the state value to be modified.
   */
  public void setState(int iValue) throws RemoteException {
    // 0 and 2 replace the whole mask, and any other value is ORed in. For example, with the mask
    // at 2, setState(1) gives 3, setState(4) then gives 7, and setState(0) gives 0.
    switch (iValue) {
      case 0:
      case 2:
        objectState = iValue;
        break;
      case 1:
        objectState |= iValue;
        break;
      default:
        objectState |= iValue;
        break;
    }
  }

  /**
   * resets the object state.
   * @param iValue the state value to be modified.
   */
  public void resetState(int iValue) throws RemoteException {
    // Clears only the given bits: a mask of 3 reset with 1 becomes 2.
    objectState &= ~iValue;
  }

  /**
   * resets the objetc states.
   */
  public void resetStates() throws RemoteException {
    // Each attribute whose flag is non-zero becomes 2. Because 2 is not 1, setNameState and
    // setDescState do not register the object again here.
    if (m_strNameState != 0) {
      setNameState(2);
    }
    if (m_strDescState != 0) {
      setDescState(2);
    }
    if (m_strMetadataCreatedState != 0) {
      setMetadataCreatedState(2);
    }
    if (m_strMetadataUpdatedState != 0) {
      setMetadataUpdatedState(2);
    }
    // Done last, so the object state is 0 after the attribute flags have been rewritten.
    setState(0);
  }

  /**
   * resets the object state.
   */
  public void resetObject() throws RemoteException {
    // resetStates also ends with setState(0), so the object state is 0 either way.
    objectState = 0;
    resetStates();
  }

  public void addElementToChangeList(CMetadata object) throws RemoteException {
    MdStore oStore = getObjectStore();
    // Only a store of type 1 is cast to MdObjectStore and receives the call; a null store or any
    // other type makes this a no-op.
    if (oStore != null && oStore.getStoreType() == 1) {
      ( (MdObjectStore) oStore).addElementToChangeList(object);
    }
  }

  public void removeElementFromChangeList(CMetadata object) throws
      RemoteException {
    MdStore oStore = getObjectStore();
    if (oStore != null && oStore.getStoreType() == 1) {
      ( (MdObjectStore) oStore).removeElementFromChangeList(object);
    }
  }

  public void clearChangeList() throws RemoteException {
    MdStore oStore = getObjectStore();
    if (oStore != null && oStore.getStoreType() == 1) {
      ( (MdObjectStore) oStore).clearChangeList();
    }
  }

  /**
   * Returns a new empty vector rather than null when no type-1 store is attached, so callers can
   * iterate over the result without a check.
   */
  public Vector<CMetadata> getChangeList() throws RemoteException {
    MdStore oStore = getObjectStore();
    if (oStore != null && oStore.getStoreType() == 1) {
      return ( (MdObjectStore) oStore).getChangeList();
    }
    else
      return new Vector<CMetadata>();
  }
  /**
   * The base hook does nothing, so getters return the stored fields as they are.
   */
  protected void populateAttributes(int attributeState) throws
      RemoteException {
  }

  /**
   * initialize the set of required associations for the object.
   */
  public void initializeRequiredObjects() throws RemoteException {
    // Creates the vector only if it is missing; subclasses can override this to add association
    // names.
    if (requiredObjects == null) {
      requiredObjects = new Vector<String>();
    }
  }

  public Vector<String> getRequiredAssociations() throws RemoteException {
    // The vector is assigned before the call, so the base initializer finds it already present,
    // and an override invoked through the cast can fill it in place.
    if (requiredObjects == null) {
      requiredObjects = new Vector<String>();
      ( (CMetadata) this).initializeRequiredObjects();
    }
    return requiredObjects;
  }

  /**
   * Returns true only for a new object, one whose id holds a '$', whose list contains the name;
   * stored objects always get false.
   */
  public boolean isAssociationRequired(String associationName)throws RemoteException {
    if (requiredObjects == null) {
      getRequiredAssociations();
    }
    // An empty list answers false without checking whether the object is new.
    if (requiredObjects.size() == 0) {
      return false;
    }
    if (isNewObject()) {
      return requiredObjects.contains(associationName);
    }
    else {
      return false;
    }
  }

  /**
   * initialize the set of prerequisiting associations for the object.
   *
   */
  public void initializePredObjects() throws RemoteException {
    if (predObjects == null) {
      predObjects = new Vector<String> ();
    }
  }

  /**
   * Built the same way as the required list: the vector is created first, then the initializer is
   * invoked through the cast so that an override can fill it.
   */
  public Vector<String> getPredAssociations() throws RemoteException {
    if (predObjects == null) {
      predObjects = new Vector<String> ();
      ( (CMetadata) this).initializePredObjects();
    }
    return predObjects;
  }

  /**
   * Unlike isAssociationRequired, the answer does not depend on whether the object is new.
   */
  public boolean isPredAssociation(String associationName) throws
      RemoteException {
    if (predObjects == null) {
      getPredAssociations();
    }
    if (predObjects.size() == 0) {
      return false;
    }
    return predObjects.contains(associationName);
  }

}
