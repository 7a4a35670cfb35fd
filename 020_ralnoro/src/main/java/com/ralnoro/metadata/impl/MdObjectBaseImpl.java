package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdObjectBase;
import com.ralnoro.metadata.MdObjectStore;
import com.ralnoro.metadata.MdStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * MdObjectBase is the superclass for all metadata object classes.
 * <p>
 * @see         com.ralnoro.metadata.CMetadata
 * @see         com.ralnoro.metadata.MdObjectStore
 */
public class MdObjectBaseImpl implements MdObjectBase {
    protected int objectState = 0;
    protected String m_strName = "";
    protected int m_strNameState = 0;
    protected String m_strDesc = "";
    protected int m_strDescState = 0;
    protected String m_strFQID = "";
    protected String m_strType = ""; //an object can also store its type
    protected String m_strMetadataCreated = "";
    protected int m_strMetadataCreatedState = 0;
    protected String m_strMetadataUpdated = "";
    protected int m_strMetadataUpdatedState = 0;
    protected static final int NAME_MAX_LENGTH = 60;
    protected static final int DESC_MAX_LENGTH = 200;
    protected Vector<String> requiredObjects = null;//created under require attributes
    protected Vector<String> predObjects = null;//creates under require attributes

    //object store where this object belongs to
    //doesn't get persisted
    protected MdStore m_OwningStore;

    public boolean isNewObject() {
        // A null ID counts as not new.
        if (m_strFQID == null)
        {
            return false;
        }
        // A '$' in the ID marks a temporary ID given before the object is stored. Server lookups
        // and required-association checks depend on this test.
        if (m_strFQID.indexOf('$') >= 0) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Sets the name attribute of this object
     * <p>
     * @param strName String value of name
     */
    public void setName(String strName) {
        m_strName = strName;
        m_strNameState = 1;
        setState(1);
        //add this object to the changelist as well
        addElementToChangeList((CMetadata) this);
    }

    public void setName(String strName, int state) {
        m_strName = strName;
        m_strNameState = state;
        // Only bit 1 marks the attribute as changed. Other states just record the value, as done
        // when loading, and do not touch the object state or the change list.
        if ((state & 1) > 0) {
            setState(1);
            //add this object to the changelist as well
            addElementToChangeList((CMetadata) this);
        }
    }

    /**
     * Unlike setDescState and the MetadataCreated and MetadataUpdated state setters, this one also
     * marks the object and adds it to the change list when bit 1 is set.
     */
    public void setNameState(int state) {
        m_strNameState = state;
        if ((state & 1) > 0) {
            setState(1);
            //add this object to the changelist as well
            addElementToChangeList((CMetadata) this);
        }
    }

    /**
     * Sets the MetadataCreated attribute of this object
     * <p>
     * @param date String value of date created
     */
    public void setMetadataCreated(String date) {
        m_strMetadataCreated = date;
        m_strMetadataCreatedState = 1;
        setState(1);
        //add this object to the changelist as well
        addElementToChangeList((CMetadata) this);
    }

    public int getMetadataCreatedState() {
        return m_strMetadataCreatedState;
    }

    /**
     * Sets the MetadataCreated of this object
     * <p>
     * @param date String value of date created
     * @param state state of the attribute
     */
    public void setMetadataCreated(String date, int state) {
        m_strMetadataCreated = date;
        m_strMetadataCreatedState = state;
        if ((state & 1) > 0) {
            setState(1);
            //add this object to the changelist as well
            addElementToChangeList((CMetadata) this);
        }
    }

    /**
     * This does not mark the object or add it to the change list, whatever the state is.
     */
    public void setMetadataCreatedState(int state) {
        m_strMetadataCreatedState = state;
    }

    public int getMetadataUpdatedState() {
        return m_strMetadataUpdatedState;
    }

    /**
     * Sets the MetadataUpdated attribute of this object
     * <p>
     * @param date String value of date updated
     */
    public void setMetadataUpdated(String date) {
        m_strMetadataUpdated = date;
        m_strMetadataUpdatedState = 1;
        setState(1);
        //add this object to the changelist as well
        addElementToChangeList((CMetadata) this);
    }

    /**
     * Sets the MetadataUpdated of this object
     * <p>
     * @param date String value of date updated
     * @param state state of the attribute
     */
    public void setMetadataUpdated(String date, int state) {
        m_strMetadataUpdated = date;
        m_strMetadataUpdatedState = state;
        if ((state & 1) > 0) {
            setState(1);
            //add this object to the changelist as well
            addElementToChangeList((CMetadata) this);
        }
    }

    public void setMetadataUpdatedState(int state) {
        m_strMetadataUpdatedState = state;
    }

    /**
     * Gets the MetadataCreated attribute
     * <p>
     * @see     #setMetadataCreated
     * @return  the MetadataCreated attribute as a string
     */
    public String getMetadataCreated() {
        // A state of 0 means not yet set, which a subclass's populateAttributes may take as a cue
        // to load the value. This base version does nothing.
        populateAttributes(m_strMetadataCreatedState);
        return m_strMetadataCreated;
    }

    /**
     * Gets the MetadataUpdated attribute
     * <p>
     * @see     #setMetadataUpdated
     * @return  the MetadataUpdated attribute as a string
     */
    public String getMetadataUpdated() {
        populateAttributes(m_strMetadataUpdatedState);
        return m_strMetadataUpdated;
    }

    public String getName() {
        populateAttributes(m_strNameState);
        return m_strName;
    }

    /**
     * This limit is only reported here. setName does not enforce it.
     */
    public int getNameMaxLength() {
        return NAME_MAX_LENGTH;
    }

    /**
     * Sets the description attribute of this object
     * <p>
     * @param desc description string value
     */
    public void setDesc(String desc) {
        m_strDesc = desc;
        m_strDescState = 1;
        setState(1);
        //add this object to the changelist as well
        addElementToChangeList((CMetadata) this);
    }

    public void setDesc(String desc, int state) {
        m_strDesc = desc;
        m_strDescState = state;
        if ((state & 1) > 0) {
            setState(1);
            //add this object to the changelist as well
            addElementToChangeList((CMetadata) this);
        }
    }

    public void setDescState(int state) {
        m_strDescState = state;
    }

    public String getDesc() {
        populateAttributes(m_strDescState);
        return m_strDesc;
    }

    /**
     * This limit is only reported here. setDesc does not enforce it.
     */
    public int getDescMaxLength() {
        return DESC_MAX_LENGTH;
    }

    public int getDescState() {
        return m_strDescState;
    }

    public int getNameState() {
        return m_strNameState;
    }

    public String getRepositoryID() {
        // This takes the first 8 characters of the ID. An ID shorter than 8 characters throws
        // StringIndexOutOfBoundsException, and a null ID throws NullPointerException.
        return m_strFQID.substring(0, 8);
    }

    /**
     * sets an ID for this object.
     */
    public void setId(String Id) {
        setFQID(Id);
    }

    /**
     * SAS ID getter
     */
    public String getId() {
        return m_strFQID;
    }

    public int getIdState() {
        // The ID state is always 2, and setIdState and the state argument of setFQID are ignored.
        return 2;
    }

    public void setId(String Id, int state) {
        setFQID(Id, state);
    }

    public void setIdState(int state) {
    }

    /**
     * sets FQID for this object.
     */
    public void setFQID(String FQID) {
        m_strFQID = FQID;
    }

    public void setFQID(String FQID, int state) {
        // The state argument is not stored.
        m_strFQID = FQID;
    }

    public void setFQIDState(int state) {
    }

    /**
     * FQID getter
     */
    public String getFQID() {
        return m_strFQID;
    }

    public int getFQIDState() {
        return 2;
    }

    /**
     * sets the metadata type of the object
     * this is a utility method for a container to have objects remember
     * their type
     */
    public void setCMetadataType(String type) {
        m_strType = type;
    }

    /**
     * returns the metadata type of the object
     * this is a utility method for a container to have objects remember
     * their type
     */
    public String getCMetadataType() {
        return m_strType;
    }

    /**
     * gets the name value when this object shows up in a print stream
     */
    @Override
    public String toString() {
        // getName may trigger populateAttributes, so printing an object can have the same effect
        // as reading its name.
        return getName();
    }

    /**
     * returns the store object which owns this metadata Object.
     * @return MdStore    the metadata object store which contains this metadata object
     */
    public MdStore getObjectStore() {
        return m_OwningStore;
    }

    /**
     * sets the store which owns the metadata Object.
     * @param OwningStore    the metadata object store which contains this metadata object
     */
    public void setObjectStore(com.ralnoro.metadata.MdStore OwningStore) {
        this.m_OwningStore = OwningStore;
    }

    /**
     * returns the state of teh object
     * @return int   the state of the object
     */
    public int getState() {
        return objectState;
    }

    /**
     * set the state of teh object
     * @param iValue    the state of the object
     */
    public void setState(int iValue) {
        // States 0 and 2 replace the whole value, while 1 and any other value are OR-ed into it.
        // For example, a state of 2 followed by setState(1) gives 3, so a change is recorded
        // without losing the earlier bit.
        switch (iValue) {
            case 0:
            case 2:
                objectState = iValue;
                break;
            case 1:
                objectState = objectState | iValue;
                break;
            default:
                objectState = objectState | iValue;
                break;
        }
    }

    /**
     * reset state,
     * @param iValue    the state bits to clear
     */
    public void resetState(int iValue) {
        // This clears only the given bits. For example, state 3 with resetState(1) leaves 2.
        objectState = objectState & (~iValue);
    }

    /**
     * reset states of the member attributes of this module
     */
    public void resetStates() {
        // Attributes that were never set stay at 0, so their getters can still call
        // populateAttributes. Any set attribute becomes 2, and because bit 1 is not set in 2,
        // nothing is added to the change list.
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
        // This runs after the attribute states are changed, so the object ends at 0 even if a
        // setter above OR-ed a bit into it.
        setState(0);
    }

    /**
     * resets the states
     */
    public void resetObject() {
        // resetStates ends with setState(0) as well, so the object state is 0 whether or not this
        // line runs first.
        this.objectState = 0;
        resetStates();
    }

    public void addElementToChangeList(CMetadata object) {
        MdStore oStore = getObjectStore();
        if (oStore != null) {
            // Only a store of type 1 is cast to MdObjectStore and keeps a change list. For other
            // store types, or with no store, the call does nothing.
            if (oStore.getStoreType() == 1) {
                ((MdObjectStore) oStore).addElementToChangeList(object);
            }
        }
    }

    public void removeElementFromChangeList(CMetadata object) {
        //remove this object from the changelist as well
        MdStore oStore = getObjectStore();
        if (oStore != null) {
            if (oStore.getStoreType() == 1) {
                ((MdObjectStore) oStore).removeElementFromChangeList(object);
            }
        }
    }

    public void clearChangeList() {
        MdStore oStore = getObjectStore();
        if (oStore != null) {
            if (oStore.getStoreType() == 1) {
                ((MdObjectStore) oStore).clearChangeList();
            }
        }
    }

    /**
     * gets the changelist for the object store
     * <p>
     * @return Vector changelist of the object store
     */
    public Vector getChangeList() {
        MdStore oStore = getObjectStore();
        if (oStore != null) {
            if (oStore.getStoreType() == 1) {
                return ((MdObjectStore) oStore).getChangeList();
            }
        }
        // With no store of type 1, this returns a new empty Vector each time, so anything added to
        // it is not kept.
        return new Vector();
    }

    private boolean isGoToServerForAttributes(int attributeState) {
        // A server lookup needs all three conditions: the attribute was never set, the ID is not
        // temporary, and there is a store to read from.
        if (attributeState == 0 &&
            !isNewObject() &&
            getObjectStore() != null) {
            //go to server only if all of the following is true
            //	1. the attribute is not set  AND
            //  2. objId is not a temporary ID (SAS metadata initializes to a temporary SAS metadata ID)AND
            //  3. object store is set
            return true;
        }
        return false;
    }

    protected void populateAttributes(int attributeState) {
    }

    private List getUnsetAttributes() {
        List attrList = new ArrayList();
        // The cast requires the subclass to implement CMetadata, or a ClassCastException is
        // thrown.
        Map attrStates = ((CMetadata)this).getAttrsStates();
        Iterator iter = attrStates.entrySet().iterator();
        while(iter.hasNext()){
            Map.Entry entry = (Map.Entry)iter.next();
            // Only attributes whose state is exactly 0 count as unset. Values that are not Integer
            // throw ClassCastException.
            if( ((Integer)entry.getValue()).intValue() == 0) {
                attrList.add(entry.getKey());
            }
        }
        // The keys are copied into attrList before the map goes back to the pool, because
        // attrStates must not be used after returnMap.
        MapPool.instance().returnMap(attrStates);
        return attrList;
    }

    public void initializeRequiredObjects() {
        if(requiredObjects == null) {
            requiredObjects = new Vector<String>();
        }
    }

    public Vector<String> getRequiredAssociations(){
        if(requiredObjects == null) {
            // The field is assigned before the initializer is called, so initializeRequiredObjects
            // sees a non-null list and fills it instead of replacing it.
            requiredObjects = new Vector<String>();
            ((CMetadata)this).initializeRequiredObjects();
        }
        return requiredObjects;
    }

    public boolean isAssociationRequired(String associationName){
        if(requiredObjects == null) {
            getRequiredAssociations();
        }
        // An empty list means no association is ever required.
        if(requiredObjects.size() ==0) {
            return false;
        }
        // Required associations only matter for new objects with a temporary ID. Stored objects
        // always answer false.
        if(isNewObject()){
            return requiredObjects.contains(associationName);
        }
        return false;
    }

    public void initializePredObjects() {
        if(predObjects == null) {
            predObjects = new Vector<String>();
        }
    }

    public Vector<String> getPredAssociations(){
        if(predObjects == null) {
            // This is the same order as in getRequiredAssociations: the list exists before
            // initializePredObjects runs.
            predObjects = new Vector<String>();
            ((CMetadata)this).initializePredObjects();
        }
        return predObjects;
    }

    public boolean isPredAssociation(String associationName){
        if(predObjects == null) {
            getPredAssociations();
        }
        if(predObjects.size() == 0) {
            return false;
        }
        // Unlike isAssociationRequired, this answers the same for new and stored objects.
        return predObjects.contains(associationName);
    }

}
