/*
 * Holds one service metadata object: two string attributes, each with its own state code, plus the
 * DeployedComponents association list, on top of the attributes and lists it inherits. getAttrs,
 * setAttrs, getUpdatedAttrs and getAttrsStates move attribute values and states in and out by
 * string key. setMdObjectAssociation and getMdObjectAssociation route an association name to the
 * matching typed setter or getter. Setters mark the whole object changed with setState(1) and
 * addElementToChangeList, and resetStates later turns changed attributes to state 2 and the object
 * to 0. The DeployedComponents getter loads the list through getAssociatedObjects and can merge a
 * reloaded list into the local one.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.ServiceType;
import com.ralnoro.metadata.Util;

import java.util.Map;

@Deprecated
public class ServiceTypeImpl extends SecondaryTypeImpl implements ServiceType {

    /**
     * Value starts as an empty string. Its state is 0 until a setter runs, 1 after the
     * one-argument setter, and whatever code the two-argument setter receives.
     */
    protected String InterfaceName;
    protected int InterfaceNameState;
    /**
     * Not checked by the setters below; callers read it through getInterfaceNameMaxLength.
     */
    protected final int InterfaceNameMaxLength = 256;
    protected String ClassIdentifier;
    protected int ClassIdentifierState;
    protected final int ClassIdentifierMaxLength = 256;
    
    //Associations
    protected AssociationList DeployedComponents;
    
    /**
     * Both attributes start with state 0. resetStates leaves state 0 alone, so an attribute that
     * was never set is never reported as 2.
     */
    public ServiceTypeImpl() {
        super();
        InterfaceName = "";
        InterfaceNameState = 0;
        ClassIdentifier = "";
        ClassIdentifierState = 0;
    }
    
    /**
     * Adds nothing of its own. The superclass does all the work.
     */
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
    }

    /**
     * Initializes the predecessor objects.
     */
    public void initializePredObjects() {
        super.initializePredObjects();
    }

    /**
     * Only attributes with a non-zero state move to 2. For example, after setInterfaceName("X")
     * the state is 1, and after this call it is 2, so getUpdatedAttrs drops InterfaceName. An
     * attribute still at 0 stays at 0.
     */
    public void resetStates() {
        super.resetStates();
        if (InterfaceNameState != 0)
            setInterfaceNameState(2);
        if (ClassIdentifierState != 0)
            setClassIdentifierState(2);
        if (DeployedComponents != null)
            DeployedComponents.resetState(1, true);
        // The object's own state is cleared last, after its attributes and DeployedComponents have
        // been reset.
        setState(0);
    }
    
    /**
     * Return a map containing the attributes of the MdObject.
     * The map is keyed
     * using the attribute names.
     *
     * @return a Map containing the attribute names as keys and those attribute's values as values(String).
     */
    public Map<String, String> getAttrs() {
        // The map comes from the shared MapPool rather than a new allocation. Unlike
        // getUpdatedAttrs, it always holds Id, MetadataCreated and MetadataUpdated, whatever their
        // states.
        Map<String, String> attribute_map = MapPool.instance().getMap();
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // UsageVersion is stored as a double and sent as text. For example, 1.0 becomes "1.0".
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        
        attribute_map.put("InterfaceName", InterfaceName);
        attribute_map.put("ClassIdentifier", ClassIdentifier);
        return attribute_map;
    }

    /**
     * Sets all attributes using the passed in Map.
     *
     * @param attrMap
     *            Map containing MdObjectAttributes which represent the attributes of this object.
     */
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
        // Every key is optional. A missing key leaves that attribute's value and state as they
        // are. Each present key goes to the two-argument setter, so the incoming state decides
        // whether the object is marked changed. A state of 2 loads the value quietly, while 1
        // flags it.
        MdObjectAttribute name = attrMap.get("Name");
        if (name != null) {
            setName(name.getAttributeValue(), name.getAttributeState());
        }
        name = null;

        MdObjectAttribute desc = attrMap.get("Desc");
        if (desc != null) {
            setDesc(desc.getAttributeValue(), desc.getAttributeState());
        }
        desc = null;

        MdObjectAttribute id = attrMap.get("Id");
        if (id != null) {
            setId(id.getAttributeValue(), id.getAttributeState());
        }
        id = null;

        MdObjectAttribute created = attrMap.get("MetadataCreated");
        if (created != null) {
            setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        }
        created = null;

        MdObjectAttribute updated = attrMap.get("MetadataUpdated");
        if (updated != null) {
            setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
        }
        updated = null;

        MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
        if (LockedByAttr != null) {
            setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        }
        LockedByAttr = null;

        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
        if (ChangeStateAttr != null) {
            setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        }
        ChangeStateAttr = null;

        MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if (UsageVersionAttr != null) {
            setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        }
        UsageVersionAttr = null;

        // The two attributes defined in this class are applied after all the inherited ones. Each
        // is handled the same way: look up, then pass value and state together.
        MdObjectAttribute InterfaceNameAttr = attrMap.get("InterfaceName");
        if (InterfaceNameAttr != null) {
            setInterfaceName(InterfaceNameAttr.getAttributeValue(), InterfaceNameAttr.getAttributeState());
        }
        InterfaceNameAttr = null;
        MdObjectAttribute ClassIdentifierAttr = attrMap.get("ClassIdentifier");
        if (ClassIdentifierAttr != null) {
            setClassIdentifier(ClassIdentifierAttr.getAttributeValue(), ClassIdentifierAttr.getAttributeState());
        }
        ClassIdentifierAttr = null;
    }

    /**
     * Return a map containing the updated attributes of the MdObject.
     * The map is keyed
     * using the attribute names.
     *
     * @return a Map containing the attribute names as keys and those attribute's values as values(String).
     */
    public Map<String, String> getUpdatedAttrs() {
        // Includes an attribute only when its state equals exactly 1. The two-argument setters
        // test bit 1 instead, so a state such as 3 marks the object changed but leaves the
        // attribute out of this map. Id, MetadataCreated and MetadataUpdated are never included.
        Map<String, String> attribute_map = MapPool.instance().getMap();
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
        if (InterfaceNameState == 1) 
            attribute_map.put("InterfaceName", InterfaceName);
        if (ClassIdentifierState == 1) 
            attribute_map.put("ClassIdentifier", ClassIdentifier);
        return attribute_map;
    }

    /**
     * Returns a map containing attribute states. 
     * The map is keyed using the attribute names.
     *
     * @return map containing the
     *         attribute names as keys and those attribute states as values(Integer)
     */
    public Map<String, Integer> getAttrsStates() {
        // Every key from getAttrs appears here with its state, so the two maps can be read side by
        // side.
        Map<String, Integer> attribute_map = MapPool.instance().getMap();
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported as state 2. Whatever state setId recorded is ignored here.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attribute_map.put("InterfaceName", Converter.toInteger(InterfaceNameState));
        attribute_map.put("ClassIdentifier", Converter.toInteger(ClassIdentifierState));
        return attribute_map;
    }

    /**
     * Returns a Map containing all AssociationLists of the MdObject. The map is keyed using the association names.
     *
     * @return Map containing the association names as keys and those association's AssociationList objects as values
     */
    public Map<String, AssociationList> getAssocs() {
        // Puts all 28 lists into the map even when a list is null. Three keys are singular:
        // TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup. These are the same names
        // that setMdObjectAssociation and getMdObjectAssociation accept.
        Map<String, AssociationList> association_map = MapPool.instance().getMap();
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("DeployedComponents", DeployedComponents);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);
        
        return association_map;
    }

    /**
     * Returns a Map containing all non-null AssociationLists of the MdObject. The map is keyed using the association names.
     *
     * @return Map containing the association names as keys and those association's AssociationList objects.
     */
    public Map<String, AssociationList> getPopulatedAssocs() {
        // Uses the same keys as getAssocs but skips null fields. An empty list that has been
        // created is still included. Only a list that was never loaded or set is left out.
        Map<String, AssociationList> association_map = MapPool.instance().getMap();
        if (Changes != null) 
            association_map.put("Changes", Changes);
        if (CustomAssociations != null) 
            association_map.put("CustomAssociations", CustomAssociations);
        if (Keywords != null) 
            association_map.put("Keywords", Keywords);
        if (Notes != null) 
            association_map.put("Notes", Notes);
        if (Prompts != null) 
            association_map.put("Prompts", Prompts);
        if (ReferencedObjects != null) 
            association_map.put("ReferencedObjects", ReferencedObjects);
        if (TargetTransformations != null) 
            association_map.put("TargetTransformations", TargetTransformations);
        if (TSObjectNamespaces != null) 
            association_map.put("TSObjectNamespace", TSObjectNamespaces);
        if (UsingPrototypes != null) 
            association_map.put("UsingPrototype", UsingPrototypes);
        if (AccessControls != null) 
            association_map.put("AccessControls", AccessControls);
        if (DeployedComponents != null) 
            association_map.put("DeployedComponents", DeployedComponents);
        if (Documents != null) 
            association_map.put("Documents", Documents);
        if (Extensions != null) 
            association_map.put("Extensions", Extensions);
        if (ExternalIdentities != null) 
            association_map.put("ExternalIdentities", ExternalIdentities);
        if (Groups != null) 
            association_map.put("Groups", Groups);
        if (Implementors != null) 
            association_map.put("Implementors", Implementors);
        if (LocalizedAttributes != null) 
            association_map.put("LocalizedAttributes", LocalizedAttributes);
        if (PrimaryPropertyGroups != null) 
            association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        if (Properties != null) 
            association_map.put("Properties", Properties);
        if (PropertySets != null) 
            association_map.put("PropertySets", PropertySets);
        if (ResponsibleParties != null) 
            association_map.put("ResponsibleParties", ResponsibleParties);
        if (SourceTransformations != null) 
            association_map.put("SourceTransformations", SourceTransformations);
        if (SpecSourceTransformations != null)
            association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        if (SpecTargetTransformations != null)
            association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        if (Timestamps != null) 
            association_map.put("Timestamps", Timestamps);
        if (Trees != null) 
            association_map.put("Trees", Trees);
        if (UsedByPrototypes != null) 
            association_map.put("UsedByPrototypes", UsedByPrototypes);
        if (Variables != null) 
            association_map.put("Variables", Variables);
        return association_map;
    }

    /**
     * This method is used to set MdObject AssociationLists. inList is the AssociationList to use.
     *
     * @param inList
     *            AssociationList to set
     */
    public void setMdObjectAssociation(AssociationList inList) {
        // inList must be non-null and carry a non-null name, because the name is dereferenced
        // straight away. Names are matched exactly and are case-sensitive. Every match calls the
        // one-argument setter, so for DeployedComponents the list's own state decides whether this
        // object is flagged changed.
        String associationName = inList.getAssociationName();

        if (associationName.equals("Changes")) {
            setChanges(inList);
        } else if (associationName.equals("CustomAssociations")) {
            setCustomAssociations(inList);
        } else if (associationName.equals("Keywords")) {
            setKeywords(inList);
        } else if (associationName.equals("Notes")) {
            setNotes(inList);
        } else if (associationName.equals("Prompts")) {
            setPrompts(inList);
        } else if (associationName.equals("ReferencedObjects")) {
            setReferencedObjects(inList);
        } else if (associationName.equals("TargetTransformations")) {
            setTargetTransformations(inList);
        } else if (associationName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(inList);
        } else if (associationName.equals("UsingPrototype")) {
            setUsingPrototypes(inList);
        } else if (associationName.equals("AccessControls")) {
            setAccessControls(inList);
        } else if (associationName.equals("DeployedComponents")) {
            // Goes through setDeployedComponents(list), which fills in the association type,
            // parent and properties if the incoming list has none.
            setDeployedComponents(inList);
        } else if (associationName.equals("Documents")) {
            setDocuments(inList);
        } else if (associationName.equals("Extensions")) {
            setExtensions(inList);
        } else if (associationName.equals("ExternalIdentities")) {
            setExternalIdentities(inList);
        } else if (associationName.equals("Groups")) {
            setGroups(inList);
        } else if (associationName.equals("Implementors")) {
            setImplementors(inList);
        } else if (associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(inList);
        } else if (associationName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(inList);
        } else if (associationName.equals("Properties")) {
            setProperties(inList);
        } else if (associationName.equals("PropertySets")) {
            setPropertySets(inList);
        } else if (associationName.equals("ResponsibleParties")) {
            setResponsibleParties(inList);
        } else if (associationName.equals("SourceTransformations")) {
            setSourceTransformations(inList);
        } else if (associationName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(inList);
        } else if (associationName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(inList);
        } else if (associationName.equals("Timestamps")) {
            setTimestamps(inList);
        } else if (associationName.equals("Trees")) {
            setTrees(inList);
        } else if (associationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(inList);
        } else if (associationName.equals("Variables")) {
            setVariables(inList);
        } else {
            // An unknown name only prints a message. Every stored list stays as it was and no
            // exception is raised.
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        }
    }

    /**
     * Returns the MdObject AssociationList with the given name, without going to the server.
     *
     * @param associationName
     *            the name of the AssociationList to retrieve
     * @return the AssociationList, or null if no association has that name
     */
    public AssociationList getMdObjectAssociation(String associationName) throws MdException {
        // Each branch passes false, so nothing is fetched from the server here. For
        // DeployedComponents, that returns the current list, or creates an empty one if none
        // exists.
        if (associationName.equals("Changes")) {
            return getChanges(false);
        } else if (associationName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        } else if (associationName.equals("Keywords")) {
            return getKeywords(false);
        } else if (associationName.equals("Notes")) {
            return getNotes(false);
        } else if (associationName.equals("Prompts")) {
            return getPrompts(false);
        } else if (associationName.equals("ReferencedObjects")) {
            return getReferencedObjects(false);
        } else if (associationName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        } else if (associationName.equals("TSObjectNamespace")) {
            return getTSObjectNamespaces(false);
        } else if (associationName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        } else if (associationName.equals("AccessControls")) {
            return getAccessControls(false);
        } else if (associationName.equals("DeployedComponents")) {
            // Never returns null for this name: with false, getDeployedComponents(boolean) builds
            // an empty AssociationList when the field is null.
            return getDeployedComponents(false);
        } else if (associationName.equals("Documents")) {
            return getDocuments(false);
        } else if (associationName.equals("Extensions")) {
            return getExtensions(false);
        } else if (associationName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        } else if (associationName.equals("Groups")) {
            return getGroups(false);
        } else if (associationName.equals("Implementors")) {
            return getImplementors(false);
        } else if (associationName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        } else if (associationName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        } else if (associationName.equals("Properties")) {
            return getProperties(false);
        } else if (associationName.equals("PropertySets")) {
            return getPropertySets(false);
        } else if (associationName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        } else if (associationName.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        } else if (associationName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        } else if (associationName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        } else if (associationName.equals("Timestamps")) {
            return getTimestamps(false);
        } else if (associationName.equals("Trees")) {
            return getTrees(false);
        } else if (associationName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        } else if (associationName.equals("Variables")) {
            return getVariables(false);
        } else {
            // The method returns null only for an unrecognised name, after printing this message.
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        }
        return null;
    }

    /**
     * Return a Map containing all AssociationLists of the MdObject. Unlike getAssocs, the keys
     * use the plural member names, e.g. PrimaryPropertyGroups, TSObjectNamespaces and UsingPrototypes.
     *
     * @return Map containing the association names as keys and those association's AssociationList objects.
     */
    public Map<String, AssociationList> getAssocsWA() {
        // Holds the same 28 lists as getAssocs, nulls included. Because three keys are plural, a
        // key taken from this map such as "UsingPrototypes" will not match any branch of
        // setMdObjectAssociation or getMdObjectAssociation.
        Map<String, AssociationList> association_map = MapPool.instance().getMap();

        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("DeployedComponents", DeployedComponents);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);
        
        return association_map;
    }


    /**
     * Passes the attribute's current state to populateAttributes before reading the field. The
     * value returned is whatever the field holds after that call.
     */
    public String getInterfaceName() {
        populateAttributes(InterfaceNameState);
        return InterfaceName;
    }

    public int getInterfaceNameState() {
        return InterfaceNameState;
    }

    /**
     * Always 256. The value is fixed when the object is constructed.
     */
    public int getInterfaceNameMaxLength() {
        return InterfaceNameMaxLength;
    }

    /**
     * Same pattern as getInterfaceName: populateAttributes gets the ClassIdentifier state first,
     * then the field is returned.
     */
    public String getClassIdentifier() {
        populateAttributes(ClassIdentifierState);
        return ClassIdentifier;
    }

    public int getClassIdentifierState() {
        return ClassIdentifierState;
    }

    public int getClassIdentifierMaxLength() {
        return ClassIdentifierMaxLength;
    }

    /**
     * Set the MdObject Attribute: InterfaceName.
     *
     * @param inInterfaceName
     *            The value to set.
     */
    public void setInterfaceName(String inInterfaceName) {
        // Always records state 1 and flags the object changed, whatever the new value is, even if
        // it equals the old one.
        InterfaceName = inInterfaceName;
        setInterfaceNameState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Set the MdObject Attribute: InterfaceName and its state.
     *
     * @param inInterfaceName
     *            The value to set.
     * @param state
     *            The state to set.
     */
    public void setInterfaceName(String inInterfaceName, int state) {
        // The value and state are stored first. Only then does the bit test decide about the
        // object. For example, state 2 gives 2 & 1 = 0, so the object is not flagged. States 1 and
        // 3 flag it. A state without bit 1 never clears a flag the object already has.
        InterfaceName = inInterfaceName;
        setInterfaceNameState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Sets the raw state only. The object's own state and the change list are not touched.
     */
    public void setInterfaceNameState(int state) {
        InterfaceNameState = state;
    }

    /**
     * Set the MdObject Attribute: ClassIdentifier.
     *
     * @param inClassIdentifier
     *            The value to set.
     */
    public void setClassIdentifier(String inClassIdentifier) {
        // Mirrors setInterfaceName(String): state 1, object flagged, added to the change list.
        ClassIdentifier = inClassIdentifier;
        setClassIdentifierState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Set the MdObject Attribute: ClassIdentifier and its state.
     *
     * @param inClassIdentifier
     *            The value to set.
     * @param state
     *            The state to set.
     */
    public void setClassIdentifier(String inClassIdentifier, int state) {
        // Same bit test as setInterfaceName(String, int). For example, loading with state 2 stores
        // the value without marking the object changed.
        ClassIdentifier = inClassIdentifier;
        setClassIdentifierState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Changes only the attribute's state code, with no side effect on the object.
     */
    public void setClassIdentifierState(int state) {
        ClassIdentifierState = state;
    }
    
    /**
     * The first call loads the list. Later calls reload only when the list reports
     * isGoToServerForAssoc. The "0*0*00" properties string is passed through unchanged in every
     * place it appears.
     */
    public AssociationList getDeployedComponents() throws MdException {
        if (DeployedComponents == null) {
        	DeployedComponents = getAssociatedObjects("ServiceTypes-DeployedComponents",
				"DeployedComponents", false, "0*0*00", this);
        } else if (DeployedComponents.isGoToServerForAssoc()) {
        	AssociationList tempList = DeployedComponents;
        	// The reloaded list replaces the field for a moment. The loop then merges its items
        	// into the old list, which tempList keeps.
        	DeployedComponents = getAssociatedObjects("ServiceTypes-DeployedComponents",
				"DeployedComponents", false, "0*0*00", this);       	
			// The loop walks the reloaded list backwards and inserts at index 0, so the reloaded
			// items end up first, in their reloaded order. For example, reloaded [A,B] and local
			// [B,C] give [B,C] and then [A,B,C]. A locally added item such as C stays after them.
			// An item deleted locally is not added back.
			for (int i = DeployedComponents.size() - 1; i >= 0; i--) {
			  CMetadata lObject =(CMetadata) DeployedComponents.get(i);
			  if (tempList.contains(lObject)) {
			    tempList.removeElement(lObject, false);
			    tempList.insertElementAt(lObject, 0, false);
			  } else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) // skip items that were deleted locally
			    tempList.insertElementAt(lObject, 0, false);
			}

			// The merged local list becomes the field again. This keeps the same object that
			// callers may already hold, rather than the fresh one.
			DeployedComponents = tempList;
			DeployedComponents.resetState(32);
        }
        // Runs after both branches. A list that has no association type, whether fresh or loaded,
        // gets the same type, predecessor flag, parent and properties the loader was given.
        if (DeployedComponents != null
				&& DeployedComponents.getAssociationType() == null) {
        	DeployedComponents.setAssociationType("ServiceTypes-DeployedComponents");
        	DeployedComponents.setIsPredAssoc(false);
        	DeployedComponents.setParent(this);
        	DeployedComponents.setProperties("0*0*00");
        }

        return DeployedComponents;
    }

    public AssociationList getDeployedComponents(boolean fGoToServer) throws MdException {
        if (fGoToServer) {
        	// With true, the field is always replaced by a fresh load. Unlike the no-argument
        	// getter, local additions and deletions are not merged in.
        	DeployedComponents = getAssociatedObjects("ServiceTypes-DeployedComponents", "DeployedComponents", false, "0*0*00", this);
        } else {
            // With false, nothing is fetched. A missing list becomes an empty one built with the
            // same type, flag, parent and properties, so the result is not null.
            if (DeployedComponents == null)   
            	DeployedComponents = new AssociationList("ServiceTypes-DeployedComponents", "DeployedComponents", false, "0*0*00", this);
        }
        // Fills in type, flag, parent and properties only when the list has no type. A list that
        // already has them keeps its own.
        if (DeployedComponents != null && DeployedComponents.getAssociationType() == null) {
        	DeployedComponents.setAssociationType("ServiceTypes-DeployedComponents");
        	DeployedComponents.setIsPredAssoc(false);
        	DeployedComponents.setParent(this);
        	DeployedComponents.setProperties("0*0*00");
        }
        return DeployedComponents;
    }
    
    /**
     * A null list clears the field and does not flag this object.
     */
    public void setDeployedComponents(AssociationList list) {
    	DeployedComponents = list;

        if (DeployedComponents != null) {
            if( DeployedComponents.getAssociationType() == null ) {
            	DeployedComponents.setAssociationType("ServiceTypes-DeployedComponents");
            	DeployedComponents.setIsPredAssoc(false);
            	DeployedComponents.setParent(this);
            	DeployedComponents.setProperties("0*0*00");
            	// The opposite side of the association is updated only when this call supplies the
            	// missing association type. A list that already has a type skips this step.
            	DeployedComponents.updateOppositeSideAssn();
            }

          // The object is flagged only when the list state is non-zero and bit 1 is clear. For
          // example, state 2 flags it, while states 0 and 1 do not.
          if(((DeployedComponents.getState() & 1 ) <=0) && (DeployedComponents.getState() != 0)){
            setState(1);
            addElementToChangeList( this );
          }
        }
    }

    /**
     * Set the member variable. list is the AssociationList to set and state is its state.
     *
     * @param list
     *            AssociationList to set
     * @param state
     *            state of AssociationList
     */    
    public void setDeployedComponents( AssociationList list, int state) {

        // Unlike the one-argument setter, null is not a special case here: the state check below
        // still runs, and state 0 on a null list still flags the object.
        DeployedComponents = list;

        if (DeployedComponents != null && DeployedComponents.getAssociationType() == null) {
        	DeployedComponents.setAssociationType("ServiceTypes-DeployedComponents");
        	DeployedComponents.setIsPredAssoc(false);
        	DeployedComponents.setParent(this);
        	DeployedComponents.setProperties("0*0*00");
        	DeployedComponents.updateOppositeSideAssn();
        }

        // Any state other than exactly 1 flags the object, including 0. State 1 leaves the
        // object's flag unchanged.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
          }
        // The list's state is overwritten last, after its type and parent are set up, so the value
        // the caller passed is what the list keeps.
        if (DeployedComponents != null)
        	DeployedComponents.setState(state);
    }
    
}
