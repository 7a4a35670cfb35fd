/*
 * Represents a unique key in the metadata repository as a remote object that adds one integer
 * attribute, IsPrimary, with its own change state, and two lazily loaded association lists,
 * ForeignKeys and Tables, to what KeyImpl provides. Generic callers move data in and out by name.
 * getAttrs, getUpdatedAttrs and getAttrsStates build maps taken from MapPool, and setAttrs pushes
 * values with their states back through the two-argument setters. setMdObjectAssociation and
 * getMdObjectAssociation route an association name to the matching setter or getter. The
 * no-argument association getters fetch from the server on first use and merge later server
 * results into the cached list, while each setter here that records a change sets the object's
 * state to 1 and adds the object to the change list, marks that resetStates clears again.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.UniqueKey;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Extends the class {@link com.ralnoro.metadata.remote.impl.KeyImpl} and
 * <p/>
 * Implements the interface com.ralnoro.metadata.remote.UniqueKey.  For details about
 * <p/>
 * UniqueKey and/or the java methods for this class, please refer to javadoc for
 * com.ralnoro.metadata.remote.UniqueKey
 *
 * @see com.ralnoro.metadata.remote.UniqueKey
 */
public class UniqueKeyImpl extends KeyImpl implements UniqueKey {
    //  Maps to the attribute: "IsPrimary" in the metadata repository.
    protected int IsPrimary = 0;
    /**
     * Change state for IsPrimary, starting at 0. The one-argument setters store 1, the
     * two-argument setters store whatever state they are given, and resetStates turns any nonzero
     * value into 2. getUpdatedAttrs reports IsPrimary only while this holds exactly 1, and
     * getIsPrimary passes it to populateAttributes before reading the value.
     */
    protected int IsPrimaryState = 0;

    //  Maps to the association: "PartnerUniqueKey-ForeignKeys" in the metadata repository.
    protected AssociationList ForeignKeys;

    //  Maps to the association: "UniqueKeys-Table" in the metadata repository.
    protected AssociationList Tables;

    /**
     * All fields start at their declared defaults: IsPrimary and IsPrimaryState are 0, and both
     * association lists stay null until a getter loads them or a setter assigns them.
     */
    public UniqueKeyImpl() throws RemoteException {
        super();
    }

    /**
     * The superclass entries are added first and "Tables" is appended after them, so
     * requiredObjects ends up holding the parent's required names plus this class's single
     * required association.
     */
    public void initializeRequiredObjects() throws RemoteException {
        super.initializeRequiredObjects();
        requiredObjects.add("Tables");
    }

    /**
     * No predecessor associations are added at this level, so the predecessor set is exactly what
     * the superclass builds.
     */
    public void initializePredObjects() throws RemoteException {
        super.initializePredObjects();
    }

    /**
     * The superclass reset runs first. IsPrimaryState is then moved from any nonzero value to 2
     * while 0 stays 0, so a value set through a setter (state 1) drops out of getUpdatedAttrs
     * afterwards. Association lists that were never loaded are null and are skipped.
     */
    public void resetStates() throws RemoteException {
        super.resetStates();

        // Reset the states of all attributes and associations

        if (IsPrimaryState != 0) setIsPrimaryState(2);
        // resetState(1, true) is called on each loaded association list, with the same arguments
        // for both lists; null lists are skipped.
        if (ForeignKeys != null) ForeignKeys.resetState(1, true);
        if (Tables != null) Tables.resetState(1, true);
        // The object's own state is cleared last, after the attribute and association states, so
        // the object ends this call with state 0 whatever the member resets did.
        setState(0);
    }

	/**
	 * See com.ralnoro.metadata.remote.UniqueKey.  For implementation details, please refer to javadoc com.ralnoro.metadata.remote.impl.UniqueKeyImpl
	 */
    public Map<String, String> getAttrs() throws RemoteException {
        // Builds the full attribute view with every value turned into a string. Fields are put as
        // they stand, without null checks, and the "Id" key reads m_strFQID.
        Map<String, String> attribute_map = MapPool.getMap();
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // Double.toString always keeps a decimal part, so a UsageVersion of 2 is sent as "2.0",
        // not "2".
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        // IsPrimary is an int and is turned into text by Converter.toString, matching the string
        // form that the String setIsPrimary overloads parse back with Integer.parseInt.
        attribute_map.put("IsPrimary", Converter.toString(IsPrimary));
        return attribute_map;
    }

	/**
	 * See com.ralnoro.metadata.remote.UniqueKey.  For implementation details, please refer to javadoc com.ralnoro.metadata.remote.impl.UniqueKeyImpl
	 */
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException {
        // Each known key is looked up on its own, and a missing key leaves that attribute
        // untouched. Every value found goes through the two-argument setter with the incoming
        // state, so that state alone decides whether the object is marked changed. For IsPrimary a
        // state of 2 stores the value silently, while 1 or 3 also marks the object.
        MdObjectAttribute name = (MdObjectAttribute) attrMap.get("Name");
        if (name != null) setName(name.getAttributeValue(), name.getAttributeState());
        name = null;
        MdObjectAttribute desc = (MdObjectAttribute) attrMap.get("Desc");
        if (desc != null) setDesc(desc.getAttributeValue(), desc.getAttributeState());
        desc = null;
        MdObjectAttribute id = (MdObjectAttribute) attrMap.get("Id");
        if (id != null) setId(id.getAttributeValue(), id.getAttributeState());
        id = null;
        MdObjectAttribute created = (MdObjectAttribute) attrMap.get("MetadataCreated");
        if (created != null)
            setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        created = null;
        MdObjectAttribute updated = (MdObjectAttribute) attrMap.get("MetadataUpdated");
        if (updated != null)
            setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
        updated = null;
        MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");
        if (LockedByAttr != null)
            setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        LockedByAttr = null;
        MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");
        if (ChangeStateAttr != null)
            setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        ChangeStateAttr = null;
        MdObjectAttribute UsageVersionAttr = (MdObjectAttribute) attrMap.get("UsageVersion");
        if (UsageVersionAttr != null)
            setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        UsageVersionAttr = null;
        // IsPrimary is applied last. Its value and state go to a two-argument setIsPrimary
        // overload, which marks the object changed only when bit 0 of the state is set.
        MdObjectAttribute IsPrimaryAttr = (MdObjectAttribute) attrMap.get("IsPrimary");
        if (IsPrimaryAttr != null)
            setIsPrimary(IsPrimaryAttr.getAttributeValue(), IsPrimaryAttr.getAttributeState());
        IsPrimaryAttr = null;
    }

	/**
	 * See com.ralnoro.metadata.remote.UniqueKey.  For implementation details, please refer to javadoc com.ralnoro.metadata.remote.impl.UniqueKeyImpl
	 */
    public Map<String, String> getUpdatedAttrs() throws RemoteException {
        // Only attributes whose state is exactly 1 are included, tested with == rather than a bit
        // test. Id, MetadataCreated and MetadataUpdated are never part of this map. For example,
        // after setIsPrimary(1) the map holds "IsPrimary" -> the Converter.toString form of 1, and
        // after resetStates (state 2) that key is gone.
        Map<String, String> attribute_map = MapPool.getMap();
        if (m_strNameState == 1)
            attribute_map.put("Name", m_strName);
        if (m_strDescState == 1)
            attribute_map.put("Desc", m_strDesc);
        if (LockedByState == 1)
            attribute_map.put("LockedBy", LockedBy);
        if (ChangeStateState == 1)
            attribute_map.put("ChangeState", ChangeState);
        if (UsageVersionState == 1)
            attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        if (IsPrimaryState == 1)
            attribute_map.put("IsPrimary", Converter.toString(IsPrimary));
        return attribute_map;
    }

	/**
	 * See com.ralnoro.metadata.remote.UniqueKey.  For implementation details, please refer to javadoc com.ralnoro.metadata.remote.impl.UniqueKeyImpl
	 */
    public Map<String, Integer> getAttrsStates() throws RemoteException {
        // Reports each attribute's state as an Integer through Converter.toInteger. Id is always
        // reported as 2, whatever state the superclass keeps for it.
        Map<String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attribute_map.put("IsPrimary", Converter.toInteger(IsPrimaryState));
        return attribute_map;
    }

	/**
	 * See com.ralnoro.metadata.remote.UniqueKey.  For implementation details, please refer to javadoc com.ralnoro.metadata.remote.impl.UniqueKeyImpl
	 */
    public Map<String, AssociationList> getAssocs() throws RemoteException {
        // Returns every association under the name that setMdObjectAssociation and
        // getMdObjectAssociation accept, including entries whose list is still null. A few keys
        // differ from the field names: "Table" holds Tables, "TSObjectNamespace" holds
        // TSObjectNamespaces, "UsingPrototype" holds UsingPrototypes and "PrimaryPropertyGroup"
        // holds PrimaryPropertyGroups. Only ForeignKeys and Tables are declared in this class.
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("DisplayColumns", DisplayColumns);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("ForeignKeys", ForeignKeys);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("KeyedColumns", KeyedColumns);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        // The singular key "Table" is the name the routing methods match for the Tables list.
        association_map.put("Table", Tables);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);
        return association_map;
    }

	/**
	 * See com.ralnoro.metadata.remote.UniqueKey.  For implementation details, please refer to javadoc com.ralnoro.metadata.remote.impl.UniqueKeyImpl
	 */
    public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {
        // Uses the same keys as getAssocs but leaves out any list that is null, so a key is absent
        // exactly when that association has never been loaded or assigned on this object.
        Map<String, AssociationList> association_map = MapPool.getMap();
        if (Changes != null) association_map.put("Changes", Changes);
        if (CustomAssociations != null)
            association_map.put("CustomAssociations", CustomAssociations);
        if (DisplayColumns != null) association_map.put("DisplayColumns", DisplayColumns);
        if (Keywords != null) association_map.put("Keywords", Keywords);
        if (Notes != null) association_map.put("Notes", Notes);
        if (Prompts != null) association_map.put("Prompts", Prompts);
        if (ReferencedObjects != null)
            association_map.put("ReferencedObjects", ReferencedObjects);
        if (TargetTransformations != null)
            association_map.put("TargetTransformations", TargetTransformations);
        if (TSObjectNamespaces != null)
            association_map.put("TSObjectNamespace", TSObjectNamespaces);
        if (UsingPrototypes != null) association_map.put("UsingPrototype", UsingPrototypes);
        if (AccessControls != null) association_map.put("AccessControls", AccessControls);
        if (Documents != null) association_map.put("Documents", Documents);
        if (Extensions != null) association_map.put("Extensions", Extensions);
        if (ExternalIdentities != null)
            association_map.put("ExternalIdentities", ExternalIdentities);
        if (ForeignKeys != null) association_map.put("ForeignKeys", ForeignKeys);
        if (Groups != null) association_map.put("Groups", Groups);
        if (Implementors != null) association_map.put("Implementors", Implementors);
        if (KeyedColumns != null) association_map.put("KeyedColumns", KeyedColumns);
        if (LocalizedAttributes != null)
            association_map.put("LocalizedAttributes", LocalizedAttributes);
        if (PrimaryPropertyGroups != null)
            association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        if (Properties != null) association_map.put("Properties", Properties);
        if (PropertySets != null) association_map.put("PropertySets", PropertySets);
        if (ResponsibleParties != null)
            association_map.put("ResponsibleParties", ResponsibleParties);
        if (SourceTransformations != null)
            association_map.put("SourceTransformations", SourceTransformations);
        if (SpecSourceTransformations != null)
            association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        if (SpecTargetTransformations != null)
            association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        if (Tables != null) association_map.put("Table", Tables);
        if (Timestamps != null) association_map.put("Timestamps", Timestamps);
        if (Trees != null) association_map.put("Trees", Trees);
        if (UsedByPrototypes != null)
            association_map.put("UsedByPrototypes", UsedByPrototypes);
        if (Variables != null) association_map.put("Variables", Variables);
        return association_map;
    }

	/**
	 * See com.ralnoro.metadata.remote.UniqueKey.  For implementation details, please refer to javadoc com.ralnoro.metadata.remote.impl.UniqueKeyImpl
	 */
    public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
        // Dispatches on the name the list carries, using the same singular or plural names as
        // getAssocs. A null list or a null name fails with a NullPointerException before any
        // comparison. The first match calls the one-argument setter and returns at once, so at
        // most one association changes per call.
        String associationName = inList.getAssociationName();

        if (associationName.equals("Changes")) {
            setChanges(inList);
            return;
        }
        if (associationName.equals("CustomAssociations")) {
            setCustomAssociations(inList);
            return;
        }
        if (associationName.equals("DisplayColumns")) {
            setDisplayColumns(inList);
            return;
        }
        if (associationName.equals("Keywords")) {
            setKeywords(inList);
            return;
        }
        if (associationName.equals("Notes")) {
            setNotes(inList);
            return;
        }
        if (associationName.equals("Prompts")) {
            setPrompts(inList);
            return;
        }
        if (associationName.equals("ReferencedObjects")) {
            setReferencedObjects(inList);
            return;
        }
        if (associationName.equals("TargetTransformations")) {
            setTargetTransformations(inList);
            return;
        }
        if (associationName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(inList);
            return;
        }
        if (associationName.equals("UsingPrototype")) {
            setUsingPrototypes(inList);
            return;
        }
        if (associationName.equals("AccessControls")) {
            setAccessControls(inList);
            return;
        }
        if (associationName.equals("Documents")) {
            setDocuments(inList);
            return;
        }
        if (associationName.equals("Extensions")) {
            setExtensions(inList);
            return;
        }
        if (associationName.equals("ExternalIdentities")) {
            setExternalIdentities(inList);
            return;
        }
        // The one-argument setForeignKeys is used, so the object is marked changed only if the
        // incoming list's state is nonzero with bit 0 clear.
        if (associationName.equals("ForeignKeys")) {
            setForeignKeys(inList);
            return;
        }
        if (associationName.equals("Groups")) {
            setGroups(inList);
            return;
        }
        if (associationName.equals("Implementors")) {
            setImplementors(inList);
            return;
        }
        if (associationName.equals("KeyedColumns")) {
            setKeyedColumns(inList);
            return;
        }
        if (associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(inList);
            return;
        }
        if (associationName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(inList);
            return;
        }
        if (associationName.equals("Properties")) {
            setProperties(inList);
            return;
        }
        if (associationName.equals("PropertySets")) {
            setPropertySets(inList);
            return;
        }
        if (associationName.equals("ResponsibleParties")) {
            setResponsibleParties(inList);
            return;
        }
        if (associationName.equals("SourceTransformations")) {
            setSourceTransformations(inList);
            return;
        }
        if (associationName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(inList);
            return;
        }
        if (associationName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(inList);
            return;
        }
        // "Table" routes to setTables, which stamps the list with the "UniqueKeys-Table" type if
        // it has none.
        if (associationName.equals("Table")) {
            setTables(inList);
            return;
        }
        if (associationName.equals("Timestamps")) {
            setTimestamps(inList);
            return;
        }
        if (associationName.equals("Trees")) {
            setTrees(inList);
            return;
        }
        if (associationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(inList);
            return;
        }
        if (associationName.equals("Variables")) {
            setVariables(inList);
            return;
        }
        // An unrecognised name is only reported through the factory's output utility; nothing is
        // assigned and no exception is thrown.
        this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    }

	/**
	 * See com.ralnoro.metadata.remote.UniqueKey.  For implementation details, please refer to javadoc com.ralnoro.metadata.remote.impl.UniqueKeyImpl
	 */
    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
        // Every branch passes false, so no lookup here contacts the server. For ForeignKeys and
        // Tables that means an empty local list is created when none is cached, so those two names
        // never yield null.
        if (associationName.equals("Changes")) return getChanges(false);
        if (associationName.equals("CustomAssociations"))
            return getCustomAssociations(false);
        if (associationName.equals("DisplayColumns")) return getDisplayColumns(false);
        if (associationName.equals("Keywords")) return getKeywords(false);
        if (associationName.equals("Notes")) return getNotes(false);
        if (associationName.equals("Prompts")) return getPrompts(false);
        if (associationName.equals("ReferencedObjects"))
            return getReferencedObjects(false);
        if (associationName.equals("TargetTransformations"))
            return getTargetTransformations(false);
        if (associationName.equals("TSObjectNamespace"))
            return getTSObjectNamespaces(false);
        if (associationName.equals("UsingPrototype"))
            return getUsingPrototypes(false);
        if (associationName.equals("AccessControls")) return getAccessControls(false);
        if (associationName.equals("Documents")) return getDocuments(false);
        if (associationName.equals("Extensions")) return getExtensions(false);
        if (associationName.equals("ExternalIdentities"))
            return getExternalIdentities(false);
        if (associationName.equals("ForeignKeys")) return getForeignKeys(false);
        if (associationName.equals("Groups")) return getGroups(false);
        if (associationName.equals("Implementors"))
            return getImplementors(false);
        if (associationName.equals("KeyedColumns")) return getKeyedColumns(false);
        if (associationName.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);
        if (associationName.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);
        if (associationName.equals("Properties")) return getProperties(false);
        if (associationName.equals("PropertySets"))
            return getPropertySets(false);
        if (associationName.equals("ResponsibleParties"))
            return getResponsibleParties(false);
        if (associationName.equals("SourceTransformations"))
            return getSourceTransformations(false);
        if (associationName.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);
        if (associationName.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);
        // Maps the singular name "Table" onto the Tables list through getTables(false).
        if (associationName.equals("Table")) return getTables(false);
        if (associationName.equals("Timestamps")) return getTimestamps(false);
        if (associationName.equals("Trees")) return getTrees(false);
        if (associationName.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
        if (associationName.equals("Variables")) return getVariables(false);
        // An unknown name is reported and answered with null, so callers must check the result
        // before using it.
        this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        return null;
    }

	/**
	 * See com.ralnoro.metadata.remote.UniqueKey.  For implementation details, please refer to javadoc com.ralnoro.metadata.remote.impl.UniqueKeyImpl
	 */
    public Map<String, AssociationList> getAssocsWA() throws RemoteException {
        // Holds the same lists as getAssocs but keys them by the plural field names: "Tables",
        // "TSObjectNamespaces", "UsingPrototypes" and "PrimaryPropertyGroups" take the place of
        // the singular forms. Those four keys are therefore not accepted by setMdObjectAssociation
        // or getMdObjectAssociation. Null lists are included.
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("DisplayColumns", DisplayColumns);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("ForeignKeys", ForeignKeys);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("KeyedColumns", KeyedColumns);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("Tables", Tables);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);
        return association_map;
    }

	/**
	 * See com.ralnoro.metadata.remote.UniqueKey.  For implementation details, please refer to javadoc com.ralnoro.metadata.remote.impl.UniqueKeyImpl
	 */
    public int getIsPrimary() throws RemoteException {
        // The field's current state is passed to populateAttributes before the field is read, so
        // any loading that call does shows up in the returned value.
        populateAttributes(IsPrimaryState);
        return IsPrimary;
    }

	/**
	 * See com.ralnoro.metadata.remote.UniqueKey.  For implementation details, please refer to javadoc com.ralnoro.metadata.remote.impl.UniqueKeyImpl
	 */
    public int getIsPrimaryState() throws RemoteException {
        return IsPrimaryState;
    }

	/**
	 * See com.ralnoro.metadata.remote.UniqueKey.  For implementation details, please refer to javadoc com.ralnoro.metadata.remote.impl.UniqueKeyImpl
	 */
    public void setIsPrimary(int inIsPrimary) throws RemoteException {
        // The plain setter always treats the call as a change: state 1 for the attribute, state 1
        // for the object, and the object added to the change list.
        IsPrimary = inIsPrimary;
        setIsPrimaryState(1);
        setState(1);
        addElementToChangeList(this);
    }

	/**
	 * See com.ralnoro.metadata.remote.UniqueKey.  For implementation details, please refer to javadoc com.ralnoro.metadata.remote.impl.UniqueKeyImpl
	 */
    public void setIsPrimary(int inIsPrimary, int state) throws RemoteException {
        // The given state is stored as is, and the object is marked only when bit 0 is set. For
        // example state 1 or 3 marks the object and adds it to the change list, while 0 or 2 just
        // loads the value silently, which is how setAttrs can apply server values without flagging
        // an edit.
        IsPrimary = inIsPrimary;
        setIsPrimaryState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

	/**
	 * See com.ralnoro.metadata.remote.UniqueKey.  For implementation details, please refer to javadoc com.ralnoro.metadata.remote.impl.UniqueKeyImpl
	 */
    public void setIsPrimary(String inIsPrimary) throws RemoteException {
        // Null or an empty string stores 0; otherwise Integer.parseInt is used, so "1" stores 1.
        // Text such as "yes" throws NumberFormatException during the assignment, before any state
        // is touched, leaving the value and every state unchanged.
        if ((inIsPrimary != null) && (inIsPrimary.length() > 0))
            IsPrimary = Integer.parseInt(inIsPrimary);
        else
            IsPrimary = 0;
        setIsPrimaryState(1);
        setState(1);
        addElementToChangeList(this);
    }

	/**
	 * See com.ralnoro.metadata.remote.UniqueKey.  For implementation details, please refer to javadoc com.ralnoro.metadata.remote.impl.UniqueKeyImpl
	 */
    public void setIsPrimary(String inIsPrimary, int state) throws RemoteException {
        // Parses like the one-argument String overload, null or empty giving 0 and non-numeric
        // text throwing before any change, then applies the same bit-0 rule as the int variant: a
        // state of 2 stores the value without marking the object.
        if ((inIsPrimary != null) && (inIsPrimary.length() > 0))
            IsPrimary = Integer.parseInt(inIsPrimary);
        else
            IsPrimary = 0;
        setIsPrimaryState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

	/**
	 * See com.ralnoro.metadata.remote.UniqueKey.  For implementation details, please refer to javadoc com.ralnoro.metadata.remote.impl.UniqueKeyImpl
	 */
    public void setIsPrimaryState(int state) throws RemoteException {
        // Only the state field is written. The object's own state and the change list are left
        // alone, so calling this by itself never marks the object changed.
        IsPrimaryState = state;
    }

    // **************** MdObject <- WA Methods *******************

	/**
	 * See com.ralnoro.metadata.remote.UniqueKey.  For implementation details, please refer to javadoc com.ralnoro.metadata.remote.impl.UniqueKeyImpl
	 */
    public AssociationList getForeignKeys() throws RemoteException, MdException {
        // The first call fetches the list from the server. Later calls reuse the cached list
        // unless it reports isGoToServerForAssoc, in which case the server's list is merged into
        // it instead of replacing it.
        if (ForeignKeys == null) {
            // The association type, the association name, false, the properties string and this
            // object are passed unchanged, and the same five values are used wherever this list is
            // created in this class.
            ForeignKeys = getAssociatedObjects("PartnerUniqueKey-ForeignKeys", "ForeignKeys", false, "010*00", this);
        } else {
            if (ForeignKeys.isGoToServerForAssoc()) {
                // Merge the server's objects into the cached list, skipping locally deleted ones
                AssociationList tempList = ForeignKeys;
                ForeignKeys = getAssociatedObjects("PartnerUniqueKey-ForeignKeys", "ForeignKeys", false, "010*00", this);
                CMetadata lObject = null;
                // Walking the server list from the end while inserting at index 0 keeps the
                // server's order. For example, with cached [A, C], C added locally, D's FQID among
                // the deleted items, and server [A, B, D]: D is skipped, B gives [B, A, C], and A
                // is moved to give [A, B, C], so local-only entries follow the server ones.
                for (int i = ForeignKeys.size() - 1; i >= 0; i--) {
                    lObject = (CMetadata) ForeignKeys.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else {
                        // A server object that is not cached locally is added only if its FQID is
                        // not among the list's deleted items, so a local deletion is not undone by
                        // the refresh.
                        if (!(tempList.getDeletedItems() != null
                                && tempList.getDeletedItems().contains(lObject.getFQID())))
                            tempList.insertElementAt(lObject, 0, false);
                    }
                }
                ForeignKeys = tempList;
                // The merged list replaces the field and is then given resetState(32).
                ForeignKeys.resetState(32);
            }
        }
        // Any list that still lacks an association type gets the type, predecessor flag false,
        // this object as parent and the properties string. If the server returned null, the guard
        // is skipped and null is returned.
        if (ForeignKeys != null && ForeignKeys.getAssociationType() == null) {
            ForeignKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
            ForeignKeys.setIsPredAssoc(false);
            ForeignKeys.setParent(this);
            ForeignKeys.setProperties("010*00");
        }
        return ForeignKeys;
    }

	/**
	 * See com.ralnoro.metadata.remote.UniqueKey.  For implementation details, please refer to javadoc com.ralnoro.metadata.remote.impl.UniqueKeyImpl
	 */
    public AssociationList getTables() throws RemoteException, MdException {
        // Loads the one-sided "UniqueKeys-Table" association the same way getForeignKeys does:
        // fetch on first use, and on later calls merge the server list into the cached one only
        // when isGoToServerForAssoc is set, keeping the server's order and honouring local
        // deletions.
        if (Tables == null) {
            Tables = getAssociatedObjects("UniqueKeys-Table", "Table", false, "0*1101", this);
        } else {
            if (Tables.isGoToServerForAssoc()) {
                AssociationList tempList = Tables;
                Tables = getAssociatedObjects("UniqueKeys-Table", "Table", false, "0*1101", this);
                CMetadata lObject = null;
                for (int i = Tables.size() - 1; i >= 0; i--) {
                    lObject = (CMetadata) Tables.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else {
                        if (!(tempList.getDeletedItems() != null
                                && tempList.getDeletedItems().contains(lObject.getFQID())))
                            tempList.insertElementAt(lObject, 0, false);
                    }
                }
                Tables = tempList;
                Tables.resetState(32);
            }
        }
        // The list is stamped with its type, predecessor flag, parent and properties only when no
        // association type is set yet, so a type that is already present is never overwritten.
        if (Tables != null && Tables.getAssociationType() == null) {
            Tables.setAssociationType("UniqueKeys-Table");
            Tables.setIsPredAssoc(false);
            Tables.setParent(this);
            Tables.setProperties("0*1101");
        }
        return Tables;
    }

	/**
	 * See com.ralnoro.metadata.remote.UniqueKey.  For implementation details, please refer to javadoc com.ralnoro.metadata.remote.impl.UniqueKeyImpl
	 */
    public DataTable getTable() throws RemoteException, MdException {
        // Runs the same load-and-merge steps as getTables and then returns a single table instead
        // of the list.
        if (Tables == null) {
            Tables = getAssociatedObjects("UniqueKeys-Table", "Table", false, "0*1101", this);
        } else {
            if (Tables.isGoToServerForAssoc()) {
                AssociationList tempList = Tables;
                Tables = getAssociatedObjects("UniqueKeys-Table", "Table", false, "0*1101", this);
                CMetadata lObject = null;
                for (int i = Tables.size() - 1; i >= 0; i--) {
                    lObject = (CMetadata) Tables.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else {
                        if (!(tempList.getDeletedItems() != null
                                && tempList.getDeletedItems().contains(lObject.getFQID())))
                            tempList.insertElementAt(lObject, 0, false);
                    }
                }
                Tables = tempList;
                Tables.resetState(32);
            }
        }
        if (Tables != null && Tables.getAssociationType() == null) {
            Tables.setAssociationType("UniqueKeys-Table");
            Tables.setIsPredAssoc(false);
            Tables.setParent(this);
            Tables.setProperties("0*1101");
        }
        // An empty list gives null. Otherwise the first element is returned cast to DataTable, and
        // any further elements are not looked at.
        if (Tables.size() == 0)
            return null;
        else
            return (DataTable) Tables.get(0);
    }

    //*****************  WA - > MdObject Methods  ******************

	/**
	 * See com.ralnoro.metadata.remote.UniqueKey.  For implementation details, please refer to javadoc com.ralnoro.metadata.remote.impl.UniqueKeyImpl
	 */
    public AssociationList getForeignKeys(boolean fGoToServer) throws RemoteException, MdException {
        // Passing true always refetches and replaces the cached list outright, with no merge, so
        // entries added or removed only in the old list are not carried over. Passing false never
        // contacts the server and only creates an empty list when none is cached.
        if (fGoToServer) {
            ForeignKeys = getAssociatedObjects("PartnerUniqueKey-ForeignKeys", "ForeignKeys", false, "010*00", this);
        } else {
            if (ForeignKeys == null) {
                ForeignKeys = new AssociationList("PartnerUniqueKey-ForeignKeys", "ForeignKeys", false, "010*00", this);
            }
        }
        if (ForeignKeys != null && ForeignKeys.getAssociationType() == null) {
            ForeignKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
            ForeignKeys.setIsPredAssoc(false);
            ForeignKeys.setParent(this);
            ForeignKeys.setProperties("010*00");
        }
        return ForeignKeys;
    }

	/**
	 * See com.ralnoro.metadata.remote.UniqueKey.  For implementation details, please refer to javadoc com.ralnoro.metadata.remote.impl.UniqueKeyImpl
	 */
    public AssociationList getTables(boolean fGoToServer) throws RemoteException, MdException {
        // Follows the same rule as getForeignKeys(boolean): true replaces Tables with a fresh
        // server copy without merging, and false returns the cached list or a newly created empty
        // one.
        if (fGoToServer) {
            Tables = getAssociatedObjects("UniqueKeys-Table", "Table", false, "0*1101", this);
        } else {
            if (Tables == null) {
                Tables = new AssociationList("UniqueKeys-Table", "Table", false, "0*1101", this);
            }
        }
        if (Tables != null && Tables.getAssociationType() == null) {
            Tables.setAssociationType("UniqueKeys-Table");
            Tables.setIsPredAssoc(false);
            Tables.setParent(this);
            Tables.setProperties("0*1101");
        }
        return Tables;
    }

    //*****************  MdObject ->  WA Methods  ******************

	/**
	 * See com.ralnoro.metadata.remote.UniqueKey.  For implementation details, please refer to javadoc com.ralnoro.metadata.remote.impl.UniqueKeyImpl
	 */
    public void setForeignKeys(AssociationList list) throws RemoteException {
        // Replaces the list outright; passing null clears it without marking anything. Only a list
        // that has no association type yet is stamped and gets updateOppositeSideAssn, so a list
        // that already carries a type is assigned without that call.
        ForeignKeys = list;
        if (ForeignKeys != null) {
            if (ForeignKeys.getAssociationType() == null) {
                ForeignKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
                ForeignKeys.setIsPredAssoc(false);
                ForeignKeys.setParent(this);
                ForeignKeys.setProperties("010*00");
                ForeignKeys.updateOppositeSideAssn();
            }
            // The object is marked changed only when the list's state is nonzero with bit 0 clear.
            // For example, state 2 marks the object, while states 0, 1 and 3 do not.
            if ((ForeignKeys.getState() & 1) <= 0 && ForeignKeys.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

	/**
	 * See com.ralnoro.metadata.remote.UniqueKey.  For implementation details, please refer to javadoc com.ralnoro.metadata.remote.impl.UniqueKeyImpl
	 */
    public void setForeignKeys(AssociationList list, int state) throws RemoteException {
        // Stamping and updateOppositeSideAssn run first for an untyped list. The object is then
        // marked changed for any state other than 1, including 0, even when the list is null. The
        // list receives the given state last, so it ends up holding exactly that value.
        ForeignKeys = list;
        if (ForeignKeys != null && ForeignKeys.getAssociationType() == null) {
            ForeignKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
            ForeignKeys.setIsPredAssoc(false);
            ForeignKeys.setParent(this);
            ForeignKeys.setProperties("010*00");
            ForeignKeys.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (ForeignKeys != null) ForeignKeys.setState(state);
    }

	/**
	 * See com.ralnoro.metadata.remote.UniqueKey.  For implementation details, please refer to javadoc com.ralnoro.metadata.remote.impl.UniqueKeyImpl
	 */
    public void setTables(AssociationList list) throws RemoteException {
        // Uses the same rules as setForeignKeys: the list is assigned as given, an untyped list is
        // stamped with "UniqueKeys-Table" and its opposite side updated, and the object is marked
        // only for a nonzero list state with bit 0 clear.
        Tables = list;
        if (Tables != null) {
            if (Tables.getAssociationType() == null) {
                Tables.setAssociationType("UniqueKeys-Table");
                Tables.setIsPredAssoc(false);
                Tables.setParent(this);
                Tables.setProperties("0*1101");
                Tables.updateOppositeSideAssn();
            }
            if ((Tables.getState() & 1) <= 0 && Tables.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

	/**
	 * See com.ralnoro.metadata.remote.UniqueKey.  For implementation details, please refer to javadoc com.ralnoro.metadata.remote.impl.UniqueKeyImpl
	 */
    public void setTables(AssociationList list, int state) throws RemoteException {
        // The object is marked changed for every state except 1, and the list's own state is set
        // last to the value passed in.
        Tables = list;
        if (Tables != null && Tables.getAssociationType() == null) {
            Tables.setAssociationType("UniqueKeys-Table");
            Tables.setIsPredAssoc(false);
            Tables.setParent(this);
            Tables.setProperties("0*1101");
            Tables.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (Tables != null) Tables.setState(state);
    }

	/**
	 * See com.ralnoro.metadata.remote.UniqueKey.  For implementation details, please refer to javadoc com.ralnoro.metadata.remote.impl.UniqueKeyImpl
	 */
    public void setTable(DataTable inObject) throws RemoteException {
        // A missing list is created empty locally, without a server fetch, so this works on an
        // object whose tables were never loaded.
        if (Tables == null) {
            Tables = new AssociationList("UniqueKeys-Table", "Table", false, "0*1101", this);
        }

        // When the list holds exactly one table it is removed first, and the new table is then put
        // at index 0. This keeps the one-table association down to the new entry.
        if (Tables.size() == 1) Tables.removeElementAt(0);
        Tables.set(0, inObject);
        // The opposite side is updated after the new table is in place, and the object is always
        // marked changed afterwards, whatever table was there before.
        Tables.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }
}
