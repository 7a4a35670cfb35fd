package com.ralnoro.metadata;

import java.util.Vector;

/** This interface is used to implement each of the desired objects.
 *  This includes CMetadata and all of its subclasses.
 */
public interface MdObjectBase {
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

  /** Sets the current Java object's name.
   * @param name java.lang.String - Sets the name to this string.
   */
  public void setName(String name);
  /**
   * Sets the current Java object's name, with an attribute state.
   * @param name java.lang.String - Sets the name to this string.
   * @param state int - The state that the attribute will be set to.  It can be one of the attribute states, of the constants ATTRIBUTE_SET, ATTRIBUTE_LOCALLY_SET, ATTRIBUTE_REMOTELY_SET.
   */
  public void setName(String name, int state);
  /**
   * Sets the State of the current Java's object name.
   * @param state int - The state that the name will be set to.  It can be one of the attribute states, of the constants ATTRIBUTE_SET, ATTRIBUTE_LOCALLY_SET, ATTRIBUTE_REMOTELY_SET.
   */
  public void setNameState(int state);
  /**
   * Sets the current Java object's creation date.
   * @param metadataCreated java.lang.String - Sets the creation date to this string.
   */
  public void setMetadataCreated(String metadataCreated);
  /**
   * Returns the state in which the Java object's creation date was set.
   * @return int - The state that the attribute was set to.  It can be one of the attribute states, of the constants ATTRIBUTE_UNKNOWN, ATTRIBUTE_SET, ATTRIBUTE_LOCALLY_SET, ATTRIBUTE_REMOTELY_SET.
   */
  public int getMetadataCreatedState();
  /**
   * Sets the current Java object's creation date, with an attribute state.
   * @param metadataCreated java.lang.String - Sets the creation date to this string.
   * @param state int - The state that the attribute will be set to.  It can be one of the attribute states, of the constants ATTRIBUTE_SET, ATTRIBUTE_LOCALLY_SET, ATTRIBUTE_REMOTELY_SET.
   */
  public void setMetadataCreated(String metadataCreated, int state);
  /**
   * Sets the State of the current Java's object creation date.
   * @param state int - The state that the attribute will be set to.  It can be one of the attribute states, of the constants ATTRIBUTE_SET, ATTRIBUTE_LOCALLY_SET, ATTRIBUTE_REMOTELY_SET.
   */
  public void setMetadataCreatedState(int state);
  /**
   * Returns the state in which the Java object's modified date was set.
   * @return int - The state of the modified date.
   */
  public int getMetadataUpdatedState();
  /**
   * Sets the current Java object's modified date.
   * @param metadataUpdated java.lang.String - Sets the modified date to this string.
   */
  public void setMetadataUpdated(String metadataUpdated);
  /**
   * Sets the current Java object's modified date, with an attribute state.
   * @param metadataUpdated java.lang.String - Sets the modified date to this string.
   * @param state int - The state that the attribute will be set to.  It can be one of the attribute states, of the constants ATTRIBUTE_SET, ATTRIBUTE_LOCALLY_SET.
   */
  public void setMetadataUpdated(String metadataUpdated, int state);
  /**
   * Sets the State of the current Java object's modified date.
   * @param state int - The state that the attribute will be set to.  It can be one of the attribute states, of the constants ATTRIBUTE_SET, ATTRIBUTE_LOCALLY_SET.
   */
  public void setMetadataUpdatedState(int state);
  /**
   * Returns the current Java object's creation date.
   * @return java.lang.String - Metadata creation date (MM/DD/YY or YY/MM/DD) and time (HH:MM:SS)
   */
  public String getMetadataCreated();
  /**
   * Returns the current Java object's modified date.
   * @return java.lang.String - Metadata last updated date (MM/DD/YY or YY/MM/DD) and time (HH:MM:SS)
   */
  public String getMetadataUpdated();
  /**
   * Returns the current Java object's name.
   * @return java.lang.String - Object Name
   */
  public String getName();
  /**
   * Returns the maximum length of the current Java object's name.
   * @return int - Object Name maximum length
   */
  public int getNameMaxLength();
  /**
   * Sets the current Java object's description.
   * @param desc java.lang.String - Sets the description to this string.
   */
  public void setDesc(String desc);
  /**
   * Sets the current Java object's description, with an attribute state.
   * @param desc java.lang.String - Sets the description to this string.
   * @param state int - The state that the attribute will be set to.  It can be one of the attribute states, of the constants ATTRIBUTE_SET, ATTRIBUTE_LOCALLY_SET, ATTRIBUTE_REMOTELY_SET.
   */
  public void setDesc(String desc, int state);
  /**
   * Sets the State of the current Java's object description.
   * @param state int - The state that the description will be set to.  It can be one of the attribute states, of the constants ATTRIBUTE_SET, ATTRIBUTE_LOCALLY_SET, ATTRIBUTE_REMOTELY_SET.
   */
  public void setDescState(int state);
  /**
   * Returns the current Java object's description.
   * @return java.lang.String - Object Description
   */
  public String getDesc();
  /**
   * Returns the maximum length of the current Java object's description.
   * @return int - Object Description maximum length
   */
  public int getDescMaxLength();
  /**
   * Returns the state of the current Java object's description.
   * @return int - State of object description
   */
  public int getDescState();
  /**
   * Returns the state of the current Java object's name.
   * @return int - State of object name
   */
  public int getNameState();
  /**
   * Returns the "repository owning the object" string for this object.
   * @return java.lang.String - "Repository owning the object" String
   */
  public String getRepositoryID();
  /**
   * Sets the OMI style id for this object.
   * @param fqid java.lang.String - OMI style id
   */
  public void setFQID(String fqid);
  /**
   * Sets the OMI ID for this object and sets the attribute state of the OMI ID.
   * @param fqid java.lang.String - OMI ID to set
   * @param state int - Object attribute state to set
   */
  public void setFQID(String fqid, int state);
  /**
   * Returns the "Id" ID string for this object.
   * @return java.lang.String - "Id" ID
   */
  public String getId();
  /**
   * Sets the "Id" ID for this object.
   * @param id java.lang.String - "Id" ID String to set
   */
  public void setId(String id);
  /**
   * Sets the "Id" ID for this object and sets the attribute state of the object.
   * @param id java.lang.String - "Id" ID String to set
   * @param state int - Object attribute state to set
   */
  public void setId(String id, int state);
  /**
   * Sets the state of the "Id" ID for this object.
   * @param state int - Object attribute state to set
   */
  public void setIdState(int state);
  /**
   * Gets the state of the "Id" ID for this object.
   * @return int - Object attribute state from object
   */
  public int getIdState();
  /**
   * Returns OMI style id.
   *
   * @return java.lang.String - OMI style id.
   */
  public String getFQID();
  /**
   * Set the meta data type (as used at the IOM level).
   * <p>The MdObject classes maintain this type.
   *
   * @param metadataType java.lang.String - Meta data type (as used at the IOM level).
   */
  public void setCMetadataType(String metadataType);
  /**
   * Returns meta data type (as used at the IOM level).
   * <p>The MdObject classes maintain this type.
   *
   * @return java.lang.String - Meta data type (as used at the IOM level).
   */
  public String getCMetadataType();
  /**
   * Flag helper method that checks to see if this object is new.
   * <br>The state of this object as it relates to the server, i.e. one of IS_NEW_OBJECT, REMOTELY_SET, LOCALLY_SET.
   * <p>If the object is newly allocated, then there is no ObjRef available to use.
   * <p>If the object has been modified, then the Id to be used as the ObjRef attribute.
   *
   * @return boolean - Whether or not the client-side metadata object is new to the remote metadata server or from a remotely received object.
   */
  public boolean isNewObject();
  /**
   * Returns the current state of the object.
   *
   * @return int - Current state of old and new flags.
   */
  public int getState();
  /**
   * Sets the value of the state of the object.
   * @param state int - New state of old and new flags
   */
  public void setState(int state);
  /**
   * Resets the given flags in the state of the object.
   *
   * @param state int - Flags to reset
   */
  public void resetState(int state);
  /** Resets the state of each attribute of the object */
  public void resetObject();
  /** resets the local state of the object attributes back to remotely set */
  public void resetStates();
  /** Returns the current objects store that is being used */
  public MdStore getObjectStore();
  /** Sets the current store
  * @param store - The new store that should be used
  */
  public void setObjectStore(MdStore store);
  /** Adds a CMetadata to the object change list.
   * @param element - the object that should be added
   */
  public void addElementToChangeList(CMetadata element);
  /** Removes an object from the object change list
   * @param element - the object that should be removed
   */
  public void removeElementFromChangeList(CMetadata element);
  /** Clears the object change list */
  public void clearChangeList();
  /** Gets the object change list */
  public Vector getChangeList();
  /** Returns a vector of required associations. */
  public Vector<String> getRequiredAssociations();
  /** Returns whether a particular association is required.
  * @param sAssociation java.lang.String - Association name.
  * @return boolean - True if association is required and false if it isn't.
  */
  public boolean isAssociationRequired(String sAssociation);
  /** Initializes predecessor associations for this object. */
  public void initializePredObjects();
  /** Initializes required associations for this object. */
  public void initializeRequiredObjects();
  /** Returns a vector of predecessor associations. */
  public Vector<String> getPredAssociations();
  /** Returns whether a particular association is a predecessor.
   * @param sAssociation java.lang.String - Association name.
   * @return boolean - True if argument association is a predecessor and false if it isn't.
   */
  public boolean isPredAssociation(String sAssociation);
}
