package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Text;

import java.rmi.RemoteException;
import java.util.Map;

/**
 *
 * The AbstractProperty type partially specifies a property . A property is a
 * structural entity that has a unique identity, is defined for a particular
 * PropertySet, and represents a unique value of an atomic type (a String
 * property, a Boolean property, an Int property, or a Float property) or a
 * LookUp, Ref, Table, or Tree property.
 *
 *
 * <br>
 * See the {@link com.ralnoro.metadata.remote.AbstractProperty
 * AbstractProperty} Interface for details about the methods this class
 * implements.
 */

public class AbstractPropertyImpl extends LocalizedTypeImpl implements AbstractProperty {

    /**
     * See the getIsVisible method for details.
     */
    protected int IsVisible = 0;
    /**
     * The state is 0 until the attribute is loaded or set. Setters store 1 for a local change, and
     * resetStates moves any nonzero state to 2.
     */
    protected int IsVisibleState = 0;

    /**
     * See the getIsUpdateable method for details.
     */
    protected int IsUpdateable = 0;
    /**
     * The state starts at 0, like every flag state in this class. It is written only through
     * setIsUpdateableState.
     */
    protected int IsUpdateableState = 0;

    /**
     * See the getIsExpert method for details.
     */
    protected int IsExpert = 0;
    /**
     * The state starts at 0. Bit 1 set means a local change that getUpdatedAttrs reports when the
     * state is exactly 1.
     */
    protected int IsExpertState = 0;

    /**
     * See the getIsRequired method for details.
     */
    protected int IsRequired = 0;
    /**
     * The state starts at 0. resetStates moves any nonzero value to 2.
     */
    protected int IsRequiredState = 0;

    /**
     * See the getIsLinked method for details.
     */
    protected int IsLinked = 0;
    /**
     * The state starts at 0. It is passed to populateAttributes whenever getIsLinked runs.
     */
    protected int IsLinkedState = 0;

    /**
     * Association "AssociatedPropertyGroup-GroupedProperties". See the
     * getAssociatedPropertyGroup method for details.
     */
    protected AssociationList AssociatedPropertyGroups;// AssociatedPropertyGroup
    /**
     * Association "StoredConfiguration-AssociatedProperty". See the
     * getStoredConfiguration method for details.
     */
    protected AssociationList StoredConfigurations;// StoredConfiguration
    /**
     * Association "CustomizedProperties-Customizers". See the getCustomizers
     * method for details.
     */
    protected AssociationList Customizers;// Customizers
    /**
     * Association "EditedProperties-Editors". See the getEditors method for
     * details.
     */
    protected AssociationList Editors;// Editors
    /**
     * Association "ValidatedProperties-Validators". See the getValidators method
     * for details.
     */
    protected AssociationList Validators;// Validators

    /**
     * The default constructor for an AbstractPropertyImpl.
     */
    public AbstractPropertyImpl() throws RemoteException {
        // The superclass constructor sets up the inherited state. This class adds only field
        // defaults: every flag and state starts at 0.
        super();
    }

    // cascade call to LocalizedTypeImpl
    public void initializeRequiredObjects() throws RemoteException {
        super.initializeRequiredObjects();
    }

    // registers the predicate associations of this type
    public void initializePredObjects() throws RemoteException {
        super.initializePredObjects();
        // Only these two associations are registered as predicate associations. Customizers,
        // Editors and Validators are not, which matches the false isPredAssoc flag used for them.
        predObjects.add("AssociatedPropertyGroups");
        predObjects.add("StoredConfigurations");
    }

    public void resetStates() throws RemoteException {
        // cascaded call
        super.resetStates();
        // Fire state for attributes
        if (IsVisibleState != 0) {
            setIsVisibleState(2);
        }
        if (IsUpdateableState != 0) {
            setIsUpdateableState(2);
        }
        if (IsExpertState != 0) {
            setIsExpertState(2);
        }
        if (IsRequiredState != 0) {
            setIsRequiredState(2);
        }
        if (IsLinkedState != 0) {
            setIsLinkedState(2);
        }
        // Fire Associations resetState
        if (AssociatedPropertyGroups != null) {
            AssociatedPropertyGroups.resetState(1, true);
        }
        if (StoredConfigurations != null) {
            StoredConfigurations.resetState(1, true);
        }
        if (Customizers != null) {
            Customizers.resetState(1, true);
        }
        if (Editors != null) {
            Editors.resetState(1, true);
        }
        if (Validators != null) {
            Validators.resetState(1, true);
        }
        // Reset Current Object State
        setState(0);
    }

    /**
     * Returns the direct attribute values of the object, including Name and
     * Description, keyed by attribute name.
     */
    public Map<String, String> getAttrs() throws RemoteException {
        // Each call takes a map from MapPool. Keys use the short names, such as Desc for the
        // description.
        Map<String, String> attribute_map = MapPool.getMap();
        attribute_map.put("Name", this.m_strName);
        attribute_map.put("Desc", this.m_strDesc);
        attribute_map.put("Id", this.m_strFQID);
        attribute_map.put("MetadataCreated", this.m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", this.m_strMetadataUpdated);
        attribute_map.put("LockedBy", this.LockedBy);
        attribute_map.put("ChangeState", this.ChangeState);
        // UsageVersion is written with Double.toString, so a value of 1 appears as "1.0". The flag
        // fields go through Converter.
        attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
        attribute_map.put("IsVisible", Converter.toString(this.IsVisible));
        attribute_map.put("IsUpdateable", Converter.toString(this.IsUpdateable));
        attribute_map.put("IsExpert", Converter.toString(this.IsExpert));
        attribute_map.put("IsRequired", Converter.toString(this.IsRequired));
        attribute_map.put("IsLinked", Converter.toString(this.IsLinked));
        return attribute_map;
    }

    /**
     * Sets generic attributes into concrete model object.
     *
     * @param attrMap map with attributes that need to be set in the objects
     */
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException {
        // Name
        MdObjectAttribute attr = attrMap.get("Name");
        if (attr != null) {
            this.setName(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;
        // Description
        attr = attrMap.get("Desc");
        if (attr != null) {
            this.setDesc(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;
        // Id
        attr = attrMap.get("Id");
        if (attr != null) {
            this.setId(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;
        // create time
        attr = attrMap.get("MetadataCreated");
        if (attr != null) {
            this.setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;
        // last modified
        attr = attrMap.get("MetadataUpdated");
        if (attr != null) {
            this.setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;
        // lock owner
        attr = attrMap.get("LockedBy");
        if (attr != null) {
            this.setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;
        // change state
        attr = attrMap.get("ChangeState");
        if (attr != null) {
            this.setChangeState(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;
        // usage version
        attr = attrMap.get("UsageVersion");
        if (attr != null) {
            this.setUsageVersion(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;
        // The String setters parse the value. Empty text gives 0, and non-numeric text throws
        // before the remaining attributes are applied.
        attr = attrMap.get("IsVisible");
        if (attr != null) {
            this.setIsVisible(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;
        attr = attrMap.get("IsUpdateable");
        if (attr != null) {
            this.setIsUpdateable(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;
        attr = attrMap.get("IsExpert");
        if (attr != null) {
            this.setIsExpert(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;
        attr = attrMap.get("IsRequired");
        if (attr != null) {
            this.setIsRequired(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;
        attr = attrMap.get("IsLinked");
        if (attr != null) {
            this.setIsLinked(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;
    }

    /**
     * This functions returns the direct field values of the object that have been
     * changed. The key of the map is the field name.
     *
     * @return <code>Map</code> of changed direct attributes and their values
     */
    public Map<String, String> getUpdatedAttrs() throws RemoteException {
        // Only attributes in state 1 are included. Id, MetadataCreated and MetadataUpdated are
        // never included, because they are not checked here.
        Map<String, String> attribute_map = MapPool.getMap();
        if (m_strNameState == 1) {
            attribute_map.put("Name", this.m_strName);
        }
        if (m_strDescState == 1) {
            attribute_map.put("Desc", this.m_strDesc);
        }
        if (LockedByState == 1) {
            attribute_map.put("LockedBy", this.LockedBy);
        }
        if (ChangeStateState == 1) {
            attribute_map.put("ChangeState", this.ChangeState);
        }
        if (UsageVersionState == 1) {
            attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
        }
        // The five flag attributes follow the same rule: state 1 exactly, not any state with bit 1
        // set.
        if (IsVisibleState == 1) {
            attribute_map.put("IsVisible", Converter.toString(this.IsVisible));
        }
        if (IsUpdateableState == 1) {
            attribute_map.put("IsUpdateable", Converter.toString(this.IsUpdateable));
        }
        if (IsExpertState == 1) {
            attribute_map.put("IsExpert", Converter.toString(this.IsExpert));
        }
        if (IsRequiredState == 1) {
            attribute_map.put("IsRequired", Converter.toString(this.IsRequired));
        }
        if (IsLinkedState == 1) {
            attribute_map.put("IsLinked", Converter.toString(this.IsLinked));
        }
        return attribute_map;
    }

    /**
     * This functions returns the states of direct field values.
     *
     * @return <code>Map</code> of direct attributes and their states
     */
    public Map<String, Integer> getAttrsStates() throws RemoteException {
        Map<String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(this.m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(this.m_strDescState));
        // Id is always reported as state 2, whatever its stored state.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(this.LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(this.ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
        attribute_map.put("IsVisible", Converter.toInteger(this.IsVisibleState));
        attribute_map.put("IsUpdateable", Converter.toInteger(this.IsUpdateableState));
        attribute_map.put("IsExpert", Converter.toInteger(this.IsExpertState));
        attribute_map.put("IsRequired", Converter.toInteger(this.IsRequiredState));
        attribute_map.put("IsLinked", Converter.toInteger(this.IsLinkedState));
        return attribute_map;
    }

    /**
     * This method returns all the locally held associated field values of the
     * object, including ones that are null. <code> Map</code> of association names
     * (keys, without qualified names), which points to
     * <code>AssociationList</code> of associated <code>MdObject</code>s (values).
     */
    public Map<String, AssociationList> getAssocs() throws RemoteException {

        // Keys are the singular association names, such as AssociatedPropertyGroup and
        // StoredConfiguration, the same names setMdObjectAssociation and getMdObjectAssociation
        // accept. Null lists are included.
        Map<String, AssociationList> association_map = MapPool.getMap();

        // Values are the cached fields themselves, not fresh server reads.
        association_map.put("AssociatedPropertyGroup", this.AssociatedPropertyGroups);
        association_map.put("Changes", this.Changes);
        association_map.put("CustomAssociations", this.CustomAssociations);
        association_map.put("Keywords", this.Keywords);
        association_map.put("Notes", this.Notes);
        association_map.put("Prompts", this.Prompts);
        association_map.put("ReferencedObjects", this.ReferencedObjects);
        association_map.put("Resources", this.Resources);
        association_map.put("StoredConfiguration", this.StoredConfigurations);
        association_map.put("TargetTransformations", this.TargetTransformations);
        association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
        association_map.put("UsingPrototype", this.UsingPrototypes);
        association_map.put("AccessControls", this.AccessControls);
        association_map.put("Customizers", this.Customizers);
        association_map.put("Documents", this.Documents);
        association_map.put("Editors", this.Editors);
        association_map.put("Extensions", this.Extensions);
        association_map.put("ExternalIdentities", this.ExternalIdentities);
        association_map.put("Groups", this.Groups);
        association_map.put("Implementors", this.Implementors);
        association_map.put("LocalizedAttributes", this.LocalizedAttributes);
        association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
        association_map.put("Properties", this.Properties);
        association_map.put("PropertySets", this.PropertySets);
        association_map.put("ResponsibleParties", this.ResponsibleParties);
        association_map.put("SourceTransformations", this.SourceTransformations);
        association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        association_map.put("Timestamps", this.Timestamps);
        association_map.put("Trees", this.Trees);
        association_map.put("UsedByPrototypes", this.UsedByPrototypes);
        association_map.put("Validators", this.Validators);
        association_map.put("Variables", this.Variables);

        return association_map;
    }

    /**
     * This method returns only the locally loaded (non-null) associated field
     * values of the object. <code> Map</code> of association names (keys, without
     * qualified names), which points to <code>AssociationList</code> of associated
     * <code>MdObject</code>s (values).
     */
    public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {
        // The same keys as getAssocs are used, but only non-null lists are added. An object with
        // nothing loaded yields an empty map.
        Map<String, AssociationList> association_map = MapPool.getMap();

        if (this.AssociatedPropertyGroups != null) {
            association_map.put("AssociatedPropertyGroup", this.AssociatedPropertyGroups);
        }

        if (this.Changes != null) {
            association_map.put("Changes", this.Changes);
        }
        if (this.CustomAssociations != null) {
            association_map.put("CustomAssociations", this.CustomAssociations);
        }
        if (this.Keywords != null) {
            association_map.put("Keywords", this.Keywords);
        }
        if (this.Notes != null) {
            association_map.put("Notes", this.Notes);
        }
        if (this.Prompts != null) {
            association_map.put("Prompts", this.Prompts);
        }
        if (this.ReferencedObjects != null) {
            association_map.put("ReferencedObjects", this.ReferencedObjects);
        }
        if (this.Resources != null) {
            association_map.put("Resources", this.Resources);
        }
        if (this.StoredConfigurations != null) {
            association_map.put("StoredConfiguration", this.StoredConfigurations);
        }
        if (this.TargetTransformations != null) {
            association_map.put("TargetTransformations", this.TargetTransformations);
        }
        if (this.TSObjectNamespaces != null) {
            association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
        }
        if (this.UsingPrototypes != null) {
            association_map.put("UsingPrototype", this.UsingPrototypes);
        }
        if (this.AccessControls != null) {
            association_map.put("AccessControls", this.AccessControls);
        }
        if (this.Customizers != null) {
            association_map.put("Customizers", this.Customizers);
        }
        if (this.Documents != null) {
            association_map.put("Documents", this.Documents);
        }
        if (this.Editors != null) {
            association_map.put("Editors", this.Editors);
        }
        if (this.Extensions != null) {
            association_map.put("Extensions", this.Extensions);
        }
        if (this.ExternalIdentities != null) {
            association_map.put("ExternalIdentities", this.ExternalIdentities);
        }
        if (this.Groups != null) {
            association_map.put("Groups", this.Groups);
        }
        if (this.Implementors != null) {
            association_map.put("Implementors", this.Implementors);
        }
        if (this.LocalizedAttributes != null) {
            association_map.put("LocalizedAttributes", this.LocalizedAttributes);
        }
        if (this.PrimaryPropertyGroups != null) {
            association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
        }

        if (this.Properties != null) {
            association_map.put("Properties", this.Properties);
        }
        if (this.PropertySets != null) {
            association_map.put("PropertySets", this.PropertySets);
        }
        if (this.ResponsibleParties != null) {
            association_map.put("ResponsibleParties", this.ResponsibleParties);
        }
        if (this.SourceTransformations != null) {
            association_map.put("SourceTransformations", this.SourceTransformations);
        }
        if (this.SpecSourceTransformations != null) {
            association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        }
        if (this.SpecTargetTransformations != null) {
            association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        }
        if (this.Timestamps != null) {
            association_map.put("Timestamps", this.Timestamps);
        }
        if (this.Trees != null) {
            association_map.put("Trees", this.Trees);
        }
        if (this.UsedByPrototypes != null) {
            association_map.put("UsedByPrototypes", this.UsedByPrototypes);
        }
        if (this.Validators != null) {
            association_map.put("Validators", this.Validators);
        }
        if (this.Variables != null) {
            association_map.put("Variables", this.Variables);
        }

        return association_map;
    }

    /**
     * sets the association only if it belongs to the current class, otherwise
     * prints an error message
     */
    public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
        // Matching is exact and case sensitive on the list's own association name. The inList
        // argument must not be null, because its name is read first.
        String associationName = inList.getAssociationName();
        if (associationName.equals("AssociatedPropertyGroup")) {
            this.setAssociatedPropertyGroups(inList);
        }
        else if (associationName.equals("Changes")) {
            this.setChanges(inList);
        }
        else if (associationName.equals("CustomAssociations")) {
            this.setCustomAssociations(inList);
        }
        else if (associationName.equals("Keywords")) {
            this.setKeywords(inList);
        }
        else if (associationName.equals("Notes")) {
            this.setNotes(inList);
        }
        else if (associationName.equals("Prompts")) {
            this.setPrompts(inList);
        }
        else if (associationName.equals("ReferencedObjects")) {
            this.setReferencedObjects(inList);
        }
        else if (associationName.equals("Resources")) {
            this.setResources(inList);
        }
        else if (associationName.equals("StoredConfiguration")) {
            this.setStoredConfigurations(inList);
        }
        else if (associationName.equals("TargetTransformations")) {
            this.setTargetTransformations(inList);
        }
        else if (associationName.equals("TSObjectNamespace")) {
            this.setTSObjectNamespaces(inList);
        }
        else if (associationName.equals("UsingPrototype")) {
            this.setUsingPrototypes(inList);
        }
        else if (associationName.equals("AccessControls")) {
            this.setAccessControls(inList);
        }
        else if (associationName.equals("Customizers")) {
            this.setCustomizers(inList);
        }
        else if (associationName.equals("Documents")) {
            this.setDocuments(inList);
        }
        else if (associationName.equals("Editors")) {
            this.setEditors(inList);
        }
        else if (associationName.equals("Extensions")) {
            this.setExtensions(inList);
        }
        else if (associationName.equals("ExternalIdentities")) {
            this.setExternalIdentities(inList);
        }
        else if (associationName.equals("Groups")) {
            this.setGroups(inList);
        }
        else if (associationName.equals("Implementors")) {
            this.setImplementors(inList);
        }
        else if (associationName.equals("LocalizedAttributes")) {
            this.setLocalizedAttributes(inList);
        }
        else if (associationName.equals("PrimaryPropertyGroup")) {
            this.setPrimaryPropertyGroups(inList);
        }
        else if (associationName.equals("Properties")) {
            this.setProperties(inList);
        }
        else if (associationName.equals("PropertySets")) {
            this.setPropertySets(inList);
        }
        else if (associationName.equals("ResponsibleParties")) {
            this.setResponsibleParties(inList);
        }
        else if (associationName.equals("SourceTransformations")) {
            this.setSourceTransformations(inList);
        }
        else if (associationName.equals("SpecSourceTransformations")) {
            this.setSpecSourceTransformations(inList);
        }
        else if (associationName.equals("SpecTargetTransformations")) {
            this.setSpecTargetTransformations(inList);
        }
        else if (associationName.equals("Timestamps")) {
            this.setTimestamps(inList);
        }
        else if (associationName.equals("Trees")) {
            this.setTrees(inList);
        }
        else if (associationName.equals("UsedByPrototypes")) {
            this.setUsedByPrototypes(inList);
        }
        else if (associationName.equals("Validators")) {
            this.setValidators(inList);
        }
        else if (associationName.equals("Variables")) {
            this.setVariables(inList);
        }
        else {
            // An unknown name only prints a message. No exception is thrown and no field changes.
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        }
    }

    /**
     * Returns the locally held association list with the given association name,
     * or null (after printing an error message) if the name is unknown.
     * @throws MdException
     */
    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
        // Every branch asks for the list with false, so no server call is made. A missing list is
        // created empty instead of being loaded.
        if (associationName.equals("AssociatedPropertyGroup")) {
            return getAssociatedPropertyGroups(false);
        }
        else if (associationName.equals("Changes")) {
            return getChanges(false);
        }
        else if (associationName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        }
        else if (associationName.equals("Keywords")) {
            return getKeywords(false);
        }
        else if (associationName.equals("Notes")) {
            return getNotes(false);
        }
        else if (associationName.equals("Prompts")) {
            return getPrompts(false);
        }
        else if (associationName.equals("ReferencedObjects")) {
            return getReferencedObjects(false);
        }
        else if (associationName.equals("Resources")) {
            return getResources(false);
        }
        else if (associationName.equals("StoredConfiguration")) {
            return getStoredConfigurations(false);
        }
        else if (associationName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        }
        else if (associationName.equals("TSObjectNamespace")) {
            return getTSObjectNamespaces(false);
        }
        else if (associationName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        }
        else if (associationName.equals("AccessControls")) {
            return getAccessControls(false);
        }
        else if (associationName.equals("Customizers")) {
            return getCustomizers(false);
        }
        else if (associationName.equals("Documents")) {
            return getDocuments(false);
        }
        else if (associationName.equals("Editors")) {
            return getEditors(false);
        }
        else if (associationName.equals("Extensions")) {
            return getExtensions(false);
        }
        else if (associationName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        }
        else if (associationName.equals("Groups")) {
            return getGroups(false);
        }
        else if (associationName.equals("Implementors")) {
            return getImplementors(false);
        }
        else if (associationName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        }
        else if (associationName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        }
        else if (associationName.equals("Properties")) {
            return getProperties(false);
        }
        else if (associationName.equals("PropertySets")) {
            return getPropertySets(false);
        }
        else if (associationName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        }
        else if (associationName.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        }
        else if (associationName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        }
        else if (associationName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        }
        else if (associationName.equals("Timestamps")) {
            return getTimestamps(false);
        }
        else if (associationName.equals("Trees")) {
            return getTrees(false);
        }
        else if (associationName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        }
        else if (associationName.equals("Validators")) {
            return getValidators(false);
        }
        else if (associationName.equals("Variables")) {
            return getVariables(false);
        }
        else {
            // An unknown name prints a message and returns null. associationName must not be null,
            // because equals is called on it.
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
            return null;
        }
    }

    /**
     * This method returns all the associated field values of the object.
     * <code> Map</code> of association names which points to
     * <code>AssociationList</code> of associated <code>MdObject</code>s.
     *
     * @return <code> Map</code> of association field names to their lists; the
     *         lists may be null
     */
    public Map<String, AssociationList> getAssocsWA() throws RemoteException {
        // Unlike getAssocs, the keys here are the field names, which are plural for
        // AssociatedPropertyGroups, StoredConfigurations, TSObjectNamespaces, UsingPrototypes and
        // PrimaryPropertyGroups. Null lists are included.
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("AssociatedPropertyGroups", this.AssociatedPropertyGroups);
        association_map.put("Changes", this.Changes);
        association_map.put("CustomAssociations", this.CustomAssociations);
        association_map.put("Keywords", this.Keywords);
        association_map.put("Notes", this.Notes);
        association_map.put("Prompts", this.Prompts);
        association_map.put("ReferencedObjects", this.ReferencedObjects);
        association_map.put("Resources", this.Resources);
        association_map.put("StoredConfigurations", this.StoredConfigurations);
        association_map.put("TargetTransformations", this.TargetTransformations);
        association_map.put("TSObjectNamespaces", this.TSObjectNamespaces);
        association_map.put("UsingPrototypes", this.UsingPrototypes);
        association_map.put("AccessControls", this.AccessControls);
        association_map.put("Customizers", this.Customizers);
        association_map.put("Documents", this.Documents);
        association_map.put("Editors", this.Editors);
        association_map.put("Extensions", this.Extensions);
        association_map.put("ExternalIdentities", this.ExternalIdentities);
        association_map.put("Groups", this.Groups);
        association_map.put("Implementors", this.Implementors);
        association_map.put("LocalizedAttributes", this.LocalizedAttributes);
        association_map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
        association_map.put("Properties", this.Properties);
        association_map.put("PropertySets", this.PropertySets);
        association_map.put("ResponsibleParties", this.ResponsibleParties);
        association_map.put("SourceTransformations", this.SourceTransformations);
        association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        association_map.put("Timestamps", this.Timestamps);
        association_map.put("Trees", this.Trees);
        association_map.put("UsedByPrototypes", this.UsedByPrototypes);
        association_map.put("Validators", this.Validators);
        association_map.put("Variables", this.Variables);
        return association_map;
    }

    /**
     * <code>isVisible</code> indicates whether client users see the property.
     * Possible values:
     *
     * <br>
     * &#09;0 = the property is not visible. <br>
     * &#09;1 = the property is visible.
     *
     * @return the IsVisible attribute, or 0 if the attribute has not been set.
     *
     */
    public int getIsVisible() throws RemoteException {
        // The attribute's state is passed in so populateAttributes can decide whether values must
        // be loaded before the field is read. When nothing is loaded, the field's default of 0 is
        // returned.
        populateAttributes(this.IsVisibleState);
        int retVal = IsVisible;
        return retVal;
    }

    /**
     * This method returns the state of the IsVisible attribute.
     * 
     * @return The integer that indicates the state of the IsVisible attribute. The
     *         possible values are:
     *
     *         <br>
     *         &#09;STATE_UNINITIALIZED <br>
     *         &#09;STATE_SERVER <br>
     *         &#09;STATE_CLIENT <br>
     *         &#09;STATE_CHANGED <br>
     *
     * @see #getIsVisible
     */
    public int getIsVisibleState() throws RemoteException {
        return this.IsVisibleState;
    }

    /**
     * <code>isUpdateable</code> specifies whether a client application can update
     * the property. Possible values:
     *
     * <br>
     * &#09;0 = the property is read-only. <br>
     * &#09;1 = the property is updateable.
     *
     * @return the IsUpdateable attribute, or 0 if the attribute has not been set.
     *
     */
    public int getIsUpdateable() throws RemoteException {
        // The state is passed to populateAttributes before the field is read. An unset attribute
        // returns 0.
        populateAttributes(this.IsUpdateableState);
        int retVal = IsUpdateable;
        return retVal;
    }

    /**
     * This method returns the state of the IsUpdateable attribute.
     * 
     * @return The integer that indicates the state of the IsUpdateable attribute.
     *         The possible values are:
     *
     *         <br>
     *         &#09;STATE_UNINITIALIZED <br>
     *         &#09;STATE_SERVER <br>
     *         &#09;STATE_CLIENT <br>
     *         &#09;STATE_CHANGED <br>
     *
     * @see #getIsUpdateable
     */
    public int getIsUpdateableState() throws RemoteException {
        return this.IsUpdateableState;
    }

    /**
     * <code>isExpert</code> specifies whether a client application should show the
     * property only to expert users. Possible values:
     *
     * <br>
     * &#09;0 = the property is available to all users. <br>
     * &#09;1 = the property is available only to expert users.
     *
     * @return the IsExpert attribute, or 0 if the attribute has not been set.
     *
     */
    public int getIsExpert() throws RemoteException {
        // The state is passed to populateAttributes before the field is read. An unset attribute
        // returns 0.
        populateAttributes(this.IsExpertState);
        int retVal = IsExpert;
        return retVal;
    }

    /**
     * This method returns the state of the IsExpert attribute.
     * 
     * @return The integer that indicates the state of the IsExpert attribute. The
     *         possible values are:
     *
     *         <br>
     *         &#09;STATE_UNINITIALIZED <br>
     *         &#09;STATE_SERVER <br>
     *         &#09;STATE_CLIENT <br>
     *         &#09;STATE_CHANGED <br>
     *
     * @see #getIsExpert
     */
    public int getIsExpertState() throws RemoteException {
        return this.IsExpertState;
    }

    /**
     * <code>isRequired</code> specifies whether a client application should prompt
     * the user for a value for the property. Possible values:
     *
     * <br>
     * &#09;0 = prompting for the property is optional. <br>
     * &#09;1 = prompting for the property is required.
     *
     * @return the IsRequired attribute, or 0 if the attribute has not been set.
     *
     */
    public int getIsRequired() throws RemoteException {
        // The state is passed to populateAttributes before the field is read. An unset attribute
        // returns 0.
        populateAttributes(this.IsRequiredState);
        int retVal = IsRequired;
        return retVal;
    }

    /**
     * This method returns the state of the IsRequired attribute.
     * 
     * @return The integer that indicates the state of the IsRequired attribute. The
     *         possible values are:
     *
     *         <br>
     *         &#09;STATE_UNINITIALIZED <br>
     *         &#09;STATE_SERVER <br>
     *         &#09;STATE_CLIENT <br>
     *         &#09;STATE_CHANGED <br>
     *
     * @see #getIsRequired
     */
    public int getIsRequiredState() throws RemoteException {
        return this.IsRequiredState;
    }

    /**
     * <code>isLinked</code> indicates whether data for the property is included in
     * the profile for the StoredConfiguration and therefore cannot come from a
     * different library reference.
     *
     * @return the IsLinked attribute, or 0 if the attribute has not been set.
     *
     */
    public int getIsLinked() throws RemoteException {
        // The state is passed to populateAttributes before the field is read. An unset attribute
        // returns 0.
        populateAttributes(this.IsLinkedState);
        int retVal = IsLinked;
        return retVal;
    }

    /**
     * This method returns the state of the IsLinked attribute.
     * 
     * @return The integer that indicates the state of the IsLinked attribute. The
     *         possible values are:
     *
     *         <br>
     *         &#09;STATE_UNINITIALIZED <br>
     *         &#09;STATE_SERVER <br>
     *         &#09;STATE_CLIENT <br>
     *         &#09;STATE_CHANGED <br>
     *
     * @see #getIsLinked
     */
    public int getIsLinkedState() throws RemoteException {
        return this.IsLinkedState;
    }

    /**
     * Sets the value for the IsVisible attribute.
     * 
     * @param inIsVisible
     *            the int to use as the new value for the IsVisible attribute
     */
    public void setIsVisible(int inIsVisible) throws RemoteException {
        // The plain int setter always records a change: attribute state 1, object state 1, and an
        // entry in the change list.
        this.IsVisible = inIsVisible;
        this.setIsVisibleState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * Sets the value for the IsVisible attribute with given state.
     * 
     * @param inIsVisible
     *            the int to use as the new value for the IsVisible attribute
     * @param state
     *            state of the attribute value.
     */
    public void setIsVisible(int inIsVisible, int state) throws RemoteException {
        this.IsVisible = inIsVisible;
        this.setIsVisibleState(state);
        // Bit 1 of the state marks a local change. Only then is the object flagged changed and
        // added to the change list. A state such as 2 stores the value quietly, as when loading
        // from the server.
        if ((state & 1) > 0) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }

    /**
     * Sets the value for the IsVisible attribute.
     * 
     * @param inIsVisible
     *            the String to use as the new value for the IsVisible attribute
     */
    public void setIsVisible(String inIsVisible) throws RemoteException {
        // Null or empty text becomes 0. Any other text must parse as an int, or Integer.parseInt
        // throws NumberFormatException before the state is touched.
        if (inIsVisible != null && inIsVisible.length() > 0) {
            this.IsVisible = Integer.parseInt(inIsVisible);
        }
        else {
            this.IsVisible = 0;
        }
        // The one-argument String form always records the value as changed (state 1) and queues
        // the object.
        this.setIsVisibleState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * Sets the value for the IsVisible attribute with given state.
     * 
     * @param inIsVisible
     *            the String to use as the new value for the IsVisible attribute
     * @param state
     *            state of the attribute value.
     */
    public void setIsVisible(String inIsVisible, int state) throws RemoteException {
        // Null or empty text becomes 0. Non-numeric text throws before the state is set.
        if (inIsVisible != null && inIsVisible.length() > 0) {
            this.IsVisible = Integer.parseInt(inIsVisible);
        }
        else {
            this.IsVisible = 0;
        }
        this.setIsVisibleState(state);
        // The change is recorded only when bit 1 of the given state is set.
        if ((state & 1) > 0) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }

    /**
     * This method sets the state of the IsVisible attribute.
     * 
     * @param state
     *            The integer that indicates the state of the attribute. The
     *            possible values are:
     *
     *            <br>
     *            &#09;STATE_CHANGED <br>
     *            &#09;STATE_UNINITIALIZED <br>
     *            &#09;STATE_SERVER <br>
     *            &#09;STATE_CLIENT <br>
     *
     */
    public void setIsVisibleState(int state) throws RemoteException {
        // The state is stored as given, with no range check and no change-list entry. Callers that
        // want the change sent must also set the object state.
        this.IsVisibleState = state;
    }

    /**
     * Sets the value for the IsUpdateable attribute.
     * 
     * @param inIsUpdateable
     *            the int to use as the new value for the IsUpdateable attribute
     */
    public void setIsUpdateable(int inIsUpdateable) throws RemoteException {
        this.IsUpdateable = inIsUpdateable;
        this.setIsUpdateableState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * Sets the value for the IsUpdateable attribute with given state.
     * 
     * @param inIsUpdateable
     *            the int to use as the new value for the IsUpdateable attribute
     * @param state
     *            state of the attribute value.
     */
    public void setIsUpdateable(int inIsUpdateable, int state) throws RemoteException {
        this.IsUpdateable = inIsUpdateable;
        this.setIsUpdateableState(state);
        // Bit 1 of the state decides whether the object is flagged changed and queued.
        if ((state & 1) > 0) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }

    /**
     * Sets the value for the IsUpdateable attribute.
     * 
     * @param inIsUpdateable
     *            the String to use as the new value for the IsUpdateable attribute
     */
    public void setIsUpdateable(String inIsUpdateable) throws RemoteException {
        // Null or empty text becomes 0. Non-numeric text throws NumberFormatException.
        if (inIsUpdateable != null && inIsUpdateable.length() > 0) {
            this.IsUpdateable = Integer.parseInt(inIsUpdateable);
        }
        else {
            this.IsUpdateable = 0;
        }
        this.setIsUpdateableState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * Sets the value for the IsUpdateable attribute with given state.
     * 
     * @param inIsUpdateable
     *            the String to use as the new value for the IsUpdateable attribute
     * @param state
     *            state of the attribute value.
     */
    public void setIsUpdateable(String inIsUpdateable, int state) throws RemoteException {
        // Null or empty text becomes 0. The object is queued only when bit 1 of state is set.
        if (inIsUpdateable != null && inIsUpdateable.length() > 0) {
            this.IsUpdateable = Integer.parseInt(inIsUpdateable);
        }
        else {
            this.IsUpdateable = 0;
        }
        this.setIsUpdateableState(state);
        if ((state & 1) > 0) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }

    /**
     * This method sets the state of the IsUpdateable attribute.
     * 
     * @param state
     *            The integer that indicates the state of the attribute. The
     *            possible values are:
     *
     *            <br>
     *            &#09;STATE_CHANGED <br>
     *            &#09;STATE_UNINITIALIZED <br>
     *            &#09;STATE_SERVER <br>
     *            &#09;STATE_CLIENT <br>
     *
     */
    public void setIsUpdateableState(int state) throws RemoteException {
        this.IsUpdateableState = state;
    }

    /**
     * Sets the value for the IsExpert attribute.
     * 
     * @param inIsExpert
     *            the int to use as the new value for the IsExpert attribute
     */
    public void setIsExpert(int inIsExpert) throws RemoteException {
        this.IsExpert = inIsExpert;
        this.setIsExpertState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * Sets the value for the IsExpert attribute with given state.
     * 
     * @param inIsExpert
     *            the int to use as the new value for the IsExpert attribute
     * @param state
     *            state of the attribute value.
     */
    public void setIsExpert(int inIsExpert, int state) throws RemoteException {
        this.IsExpert = inIsExpert;
        this.setIsExpertState(state);
        // Bit 1 of the state decides whether the object is flagged changed and queued.
        if ((state & 1) > 0) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }

    /**
     * Sets the value for the IsExpert attribute.
     * 
     * @param inIsExpert
     *            the String to use as the new value for the IsExpert attribute
     */
    public void setIsExpert(String inIsExpert) throws RemoteException {
        // Null or empty text becomes 0. Non-numeric text throws NumberFormatException.
        if (inIsExpert != null && inIsExpert.length() > 0) {
            this.IsExpert = Integer.parseInt(inIsExpert);
        }
        else {
            this.IsExpert = 0;
        }
        this.setIsExpertState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * Sets the value for the IsExpert attribute with given state.
     * 
     * @param inIsExpert
     *            the String to use as the new value for the IsExpert attribute
     * @param state
     *            state of the attribute value.
     */
    public void setIsExpert(String inIsExpert, int state) throws RemoteException {
        // Null or empty text becomes 0. The object is queued only when bit 1 of state is set.
        if (inIsExpert != null && inIsExpert.length() > 0) {
            this.IsExpert = Integer.parseInt(inIsExpert);
        }
        else {
            this.IsExpert = 0;
        }
        this.setIsExpertState(state);
        if ((state & 1) > 0) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }

    /**
     * This method sets the state of the IsExpert attribute.
     * 
     * @param state
     *            The integer that indicates the state of the attribute. The
     *            possible values are:
     *
     *            <br>
     *            &#09;STATE_CHANGED <br>
     *            &#09;STATE_UNINITIALIZED <br>
     *            &#09;STATE_SERVER <br>
     *            &#09;STATE_CLIENT <br>
     *
     */
    public void setIsExpertState(int state) throws RemoteException {
        this.IsExpertState = state;
    }

    /**
     * Sets the value for the IsRequired attribute.
     * 
     * @param inIsRequired
     *            the int to use as the new value for the IsRequired attribute
     */
    public void setIsRequired(int inIsRequired) throws RemoteException {
        this.IsRequired = inIsRequired;
        this.setIsRequiredState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * Sets the value for the IsRequired attribute with given state.
     * 
     * @param inIsRequired
     *            the int to use as the new value for the IsRequired attribute
     * @param state
     *            state of the attribute value.
     */
    public void setIsRequired(int inIsRequired, int state) throws RemoteException {
        this.IsRequired = inIsRequired;
        this.setIsRequiredState(state);
        // Bit 1 of the state decides whether the object is flagged changed and queued.
        if ((state & 1) > 0) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }

    /**
     * Sets the value for the IsRequired attribute.
     * 
     * @param inIsRequired
     *            the String to use as the new value for the IsRequired attribute
     */
    public void setIsRequired(String inIsRequired) throws RemoteException {
        // Null or empty text becomes 0. Non-numeric text throws NumberFormatException.
        if (inIsRequired != null && inIsRequired.length() > 0) {
            this.IsRequired = Integer.parseInt(inIsRequired);
        }
        else {
            this.IsRequired = 0;
        }
        this.setIsRequiredState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * Sets the value for the IsRequired attribute with given state.
     * 
     * @param inIsRequired
     *            the String to use as the new value for the IsRequired attribute
     * @param state
     *            state of the attribute value.
     */
    public void setIsRequired(String inIsRequired, int state) throws RemoteException {
        // Null or empty text becomes 0. The object is queued only when bit 1 of state is set.
        if (inIsRequired != null && inIsRequired.length() > 0) {
            this.IsRequired = Integer.parseInt(inIsRequired);
        }
        else {
            this.IsRequired = 0;
        }
        this.setIsRequiredState(state);
        if ((state & 1) > 0) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }

    /**
     * This method sets the state of the IsRequired attribute.
     * 
     * @param state
     *            The integer that indicates the state of the attribute. The
     *            possible values are:
     *
     *            <br>
     *            &#09;STATE_CHANGED <br>
     *            &#09;STATE_UNINITIALIZED <br>
     *            &#09;STATE_SERVER <br>
     *            &#09;STATE_CLIENT <br>
     *
     */
    public void setIsRequiredState(int state) throws RemoteException {
        this.IsRequiredState = state;
    }

    /**
     * Sets the value for the IsLinked attribute.
     * 
     * @param inIsLinked
     *            the int to use as the new value for the IsLinked attribute
     */
    public void setIsLinked(int inIsLinked) throws RemoteException {
        this.IsLinked = inIsLinked;
        this.setIsLinkedState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * Sets the value for the IsLinked attribute with given state.
     * 
     * @param inIsLinked
     *            the int to use as the new value for the IsLinked attribute
     * @param state
     *            state of the attribute value.
     */
    public void setIsLinked(int inIsLinked, int state) throws RemoteException {
        this.IsLinked = inIsLinked;
        this.setIsLinkedState(state);
        // Bit 1 of the state decides whether the object is flagged changed and queued.
        if ((state & 1) > 0) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }

    /**
     * Sets the value for the IsLinked attribute.
     * 
     * @param inIsLinked
     *            the String to use as the new value for the IsLinked attribute
     */
    public void setIsLinked(String inIsLinked) throws RemoteException {
        // Null or empty text becomes 0. Non-numeric text throws NumberFormatException.
        if (inIsLinked != null && inIsLinked.length() > 0) {
            this.IsLinked = Integer.parseInt(inIsLinked);
        }
        else {
            this.IsLinked = 0;
        }
        this.setIsLinkedState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * Sets the value for the IsLinked attribute with given state.
     * 
     * @param inIsLinked
     *            the String to use as the new value for the IsLinked attribute
     * @param state
     *            state of the attribute value.
     */
    public void setIsLinked(String inIsLinked, int state) throws RemoteException {
        // Null or empty text becomes 0. The object is queued only when bit 1 of state is set.
        if (inIsLinked != null && inIsLinked.length() > 0) {
            this.IsLinked = Integer.parseInt(inIsLinked);
        }
        else {
            this.IsLinked = 0;
        }
        this.setIsLinkedState(state);
        if ((state & 1) > 0) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }

    /**
     * This method sets the state of the IsLinked attribute.
     * 
     * @param state
     *            The integer that indicates the state of the attribute. The
     *            possible values are:
     *
     *            <br>
     *            &#09;STATE_CHANGED <br>
     *            &#09;STATE_UNINITIALIZED <br>
     *            &#09;STATE_SERVER <br>
     *            &#09;STATE_CLIENT <br>
     *
     */
    public void setIsLinkedState(int state) throws RemoteException {
        this.IsLinkedState = state;
    }

    /**
     * Gets the associated object from
     * <code>AssociatedPropertyGroup<code> association.
     * <br>
     *
     * @return <code>AssociationList</code> of associated
     *         <code>PropertyGroup</code>s. Ordered/named:
     *         "AssociatedPropertyGroup-GroupedProperties"
     * @throws RemoteException
     * @throws MdException
     */
    public AssociationList getAssociatedPropertyGroups() throws RemoteException, MdException {
        if (this.AssociatedPropertyGroups == null) {
            // On first access the list is loaded from the server. Later calls reuse the cached
            // list and go back to the server only when the list itself asks for it through
            // isGoToServerForAssoc.
            this.AssociatedPropertyGroups = getAssociatedObjects("AssociatedPropertyGroup-GroupedProperties", "AssociatedPropertyGroup", true, "010*00", this);
        }
        else {
            if (this.AssociatedPropertyGroups.isGoToServerForAssoc()) {
                AssociationList tempList = this.AssociatedPropertyGroups;
                this.AssociatedPropertyGroups = getAssociatedObjects("AssociatedPropertyGroup-GroupedProperties", "AssociatedPropertyGroup", true, "010*00", this);
                // Merge step: walk the server list from its last element to its first and insert
                // each object at index 0 of the local list. The server's order ends up at the
                // front, and objects that exist only locally follow behind it. For example, local
                // [B, X] and server [A, B] give [B, X] after B is moved, then [A, B, X] after A is
                // inserted.
                for (int i = this.AssociatedPropertyGroups.size() - 1; i >= 0; i--) {
                    CMetadata lObject = (CMetadata) this.AssociatedPropertyGroups.get(i);
                    if (tempList.contains(lObject)) {
                        // An object already held locally is taken out and put back at the front,
                        // so it appears once, in the server's position. The false argument is
                        // passed on every remove and insert in this merge.
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    }
                    // objects deleted locally are not added back
                    else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
                // The local list object is kept, not the freshly fetched one, so local additions
                // and the deleted-items record stay in place. The fetched list is used only as a
                // source of order and new members.
                this.AssociatedPropertyGroups = tempList;
                // The merged list's state is reset once all server objects have been placed.
                this.AssociatedPropertyGroups.resetState(32);
            }
        }
        // The association type, predicate flag, parent and properties are filled in only when the
        // type is still null. A list that already carries its metadata is left as it is.
        if (this.AssociatedPropertyGroups.getAssociationType() == null) {
            this.AssociatedPropertyGroups.setAssociationType("AssociatedPropertyGroup-GroupedProperties");
            this.AssociatedPropertyGroups.setIsPredAssoc(true);
            this.AssociatedPropertyGroups.setParent(this);
            this.AssociatedPropertyGroups.setProperties("010*00");
        }
        return this.AssociatedPropertyGroups;
    }

    /**
     * Gets the first object in the <code>AssociatedPropertyGroup<code>
     * association <br>
     * or null if this object has no <code>AssociatedPropertyGroup<code>.
     * <br>
     *
     * @return first <code>PropertyGroup</code> in the association.
     * @throws RemoteException
     * @throws MdException
     */
    public PropertyGroup getAssociatedPropertyGroup() throws RemoteException, MdException {
        // This method loads and merges the list the same way getAssociatedPropertyGroups() does,
        // then returns only its first element.
        if (this.AssociatedPropertyGroups == null) {
            this.AssociatedPropertyGroups = getAssociatedObjects("AssociatedPropertyGroup-GroupedProperties", "AssociatedPropertyGroup", true, "010*00", this);
        }
        else {
            if (this.AssociatedPropertyGroups.isGoToServerForAssoc()) {
                AssociationList tempList = this.AssociatedPropertyGroups;
                this.AssociatedPropertyGroups = getAssociatedObjects("AssociatedPropertyGroup-GroupedProperties", "AssociatedPropertyGroup", true, "010*00", this);
                for (int i = this.AssociatedPropertyGroups.size() - 1; i >= 0; i--) {
                    CMetadata lObject = (CMetadata) this.AssociatedPropertyGroups.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    }
                    // objects deleted locally are not added back
                    else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
                this.AssociatedPropertyGroups = tempList;
                this.AssociatedPropertyGroups.resetState(32);
            }
        }
        if (this.AssociatedPropertyGroups != null) {
            if (this.AssociatedPropertyGroups.getAssociationType() == null) {
                this.AssociatedPropertyGroups.setAssociationType("AssociatedPropertyGroup-GroupedProperties");
                this.AssociatedPropertyGroups.setIsPredAssoc(true);
                this.AssociatedPropertyGroups.setParent(this);
                this.AssociatedPropertyGroups.setProperties("010*00");
            }
        }
        // An empty association yields null, not an exception. With several groups, only index 0 is
        // returned.
        if (this.AssociatedPropertyGroups.size() == 0) {
            return null;
        }
        return (PropertyGroup) this.AssociatedPropertyGroups.get(0);
    }

    /**
     * Gets the associated object from
     * <code>StoredConfiguration<code> association.
     * <br>
     *
     * @return <code>AssociationList</code> of associated
     *         <code>Text</code>s. Ordered/named:
     *         "StoredConfiguration-AssociatedProperty"
     * @throws RemoteException
     * @throws MdException
     */
    public AssociationList getStoredConfigurations() throws RemoteException, MdException {
        if (this.StoredConfigurations == null) {
            this.StoredConfigurations = getAssociatedObjects("StoredConfiguration-AssociatedProperty", "StoredConfiguration", true, "010100", this);
        }
        else {
            // A cached list returns to the server only when isGoToServerForAssoc says so. The
            // fetched members are then merged into the local list, as for
            // AssociatedPropertyGroups.
            if (this.StoredConfigurations.isGoToServerForAssoc()) {
                AssociationList tempList = this.StoredConfigurations;
                this.StoredConfigurations = getAssociatedObjects("StoredConfiguration-AssociatedProperty", "StoredConfiguration", true, "010100", this);
                for (int i = this.StoredConfigurations.size() - 1; i >= 0; i--) {
                    CMetadata lObject = (CMetadata) this.StoredConfigurations.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    }
                    // objects deleted locally are not added back
                    else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
                this.StoredConfigurations = tempList;
                this.StoredConfigurations.resetState(32);
            }
        }
        // The type, predicate flag, parent and properties are filled in only when the type is
        // still null.
        if (this.StoredConfigurations.getAssociationType() == null) {
            this.StoredConfigurations.setAssociationType("StoredConfiguration-AssociatedProperty");
            this.StoredConfigurations.setIsPredAssoc(true);
            this.StoredConfigurations.setParent(this);
            this.StoredConfigurations.setProperties("010100");
        }
        return this.StoredConfigurations;
    }

    /**
     * Gets the first object in the <code>StoredConfiguration<code>
     * association <br>
     * or null if this object has no <code>StoredConfiguration<code>.
     * <br>
     *
     * @return first <code>Text</code> in the association.
     * @throws RemoteException
     * @throws MdException
     */
    public Text getStoredConfiguration() throws RemoteException, MdException {
        // This method loads and merges the list the same way getStoredConfigurations() does, then
        // returns only the first Text.
        if (this.StoredConfigurations == null) {
            this.StoredConfigurations = getAssociatedObjects("StoredConfiguration-AssociatedProperty", "StoredConfiguration", true, "010100", this);
        }
        else {
            if (this.StoredConfigurations.isGoToServerForAssoc()) {
                AssociationList tempList = this.StoredConfigurations;
                this.StoredConfigurations = getAssociatedObjects("StoredConfiguration-AssociatedProperty", "StoredConfiguration", true, "010100", this);
                for (int i = this.StoredConfigurations.size() - 1; i >= 0; i--) {
                    CMetadata lObject = (CMetadata) this.StoredConfigurations.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    }
                    // objects deleted locally are not added back
                    else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
                this.StoredConfigurations = tempList;
                this.StoredConfigurations.resetState(32);
            }
        }
        if (this.StoredConfigurations != null) {
            if (this.StoredConfigurations.getAssociationType() == null) {
                this.StoredConfigurations.setAssociationType("StoredConfiguration-AssociatedProperty");
                this.StoredConfigurations.setIsPredAssoc(true);
                this.StoredConfigurations.setParent(this);
                this.StoredConfigurations.setProperties("010100");
            }
        }
        // An empty association yields null. Only index 0 is returned.
        if (this.StoredConfigurations.size() == 0) {
            return null;
        }
        return (Text) this.StoredConfigurations.get(0);
    }

    /**
     * Gets the associated object from <code>Customizers<code> association. <br>
     *
     * @return <code>AssociationList</code> of associated
     *         <code>Customizers</code>s. Ordered/named:
     *         "CustomizedProperties-Customizers"
     * @throws RemoteException
     * @throws MdException
     */
    public AssociationList getCustomizers() throws RemoteException, MdException {
        // This association is not a predicate one: false is passed here and to setIsPredAssoc,
        // unlike AssociatedPropertyGroups and StoredConfigurations. This matches
        // initializePredObjects, which registers only those two.
        if (this.Customizers == null) {
            this.Customizers = getAssociatedObjects("CustomizedProperties-Customizers", "Customizers", false, "0*0*00", this);
        }
        else {
            // A cached list returns to the server only on request. Server members are merged in
            // front of the local ones, and locally deleted ones are skipped.
            if (this.Customizers.isGoToServerForAssoc()) {
                AssociationList tempList = this.Customizers;
                this.Customizers = getAssociatedObjects("CustomizedProperties-Customizers", "Customizers", false, "0*0*00", this);
                for (int i = this.Customizers.size() - 1; i >= 0; i--) {
                    CMetadata lObject = (CMetadata) this.Customizers.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    }
                    // objects deleted locally are not added back
                    else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
                this.Customizers = tempList;
                this.Customizers.resetState(32);
            }
        }
        // The metadata is filled in only when the type is missing, and predicate is set to false
        // for this association.
        if (this.Customizers != null) {
            if (this.Customizers.getAssociationType() == null) {
                this.Customizers.setAssociationType("CustomizedProperties-Customizers");
                this.Customizers.setIsPredAssoc(false);
                this.Customizers.setParent(this);
                this.Customizers.setProperties("0*0*00");
            }
        }
        return this.Customizers;
    }

    /**
     * Gets the associated object from <code>Editors<code> association. <br>
     *
     * @return <code>AssociationList</code> of associated
     *         <code>Editors</code>s. Ordered/named:
     *         "EditedProperties-Editors"
     * @throws RemoteException
     * @throws MdException
     */
    public AssociationList getEditors() throws RemoteException, MdException {
        // Editors uses the same fetch, merge and metadata pattern as Customizers, and it is also a
        // non-predicate association.
        if (this.Editors == null) {
            this.Editors = getAssociatedObjects("EditedProperties-Editors", "Editors", false, "0*0*00", this);
        }
        else {
            // A cached list returns to the server only on request. Server members are merged in
            // front of the local ones, and locally deleted ones are skipped.
            if (this.Editors.isGoToServerForAssoc()) {
                AssociationList tempList = this.Editors;
                this.Editors = getAssociatedObjects("EditedProperties-Editors", "Editors", false, "0*0*00", this);
                for (int i = this.Editors.size() - 1; i >= 0; i--) {
                    CMetadata lObject = (CMetadata) this.Editors.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    }
                    // objects deleted locally are not added back
                    else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
                this.Editors = tempList;
                this.Editors.resetState(32);
            }
        }
        // The metadata is filled in only when the type is missing, and predicate is set to false.
        if (this.Editors != null) {
            if (this.Editors.getAssociationType() == null) {
                this.Editors.setAssociationType("EditedProperties-Editors");
                this.Editors.setIsPredAssoc(false);
                this.Editors.setParent(this);
                this.Editors.setProperties("0*0*00");
            }
        }
        return this.Editors;
    }

    /**
     * Gets the associated object from <code>Validators<code> association.
     * <br>
     *
     * @return <code>AssociationList</code> of associated
     *         <code>Validators</code>s. Ordered/named:
     *         "ValidatedProperties-Validators"
     * @throws RemoteException
     * @throws MdException
     */
    public AssociationList getValidators() throws RemoteException, MdException {
        // Validators uses the same fetch, merge and metadata pattern as Customizers, and it is
        // also a non-predicate association.
        if (this.Validators == null) {
            this.Validators = getAssociatedObjects("ValidatedProperties-Validators", "Validators", false, "0*0*00", this);
        }
        else {
            // A cached list returns to the server only on request. Server members are merged in
            // front of the local ones, and locally deleted ones are skipped.
            if (this.Validators.isGoToServerForAssoc()) {
                AssociationList tempList = this.Validators;
                this.Validators = getAssociatedObjects("ValidatedProperties-Validators", "Validators", false, "0*0*00", this);
                for (int i = this.Validators.size() - 1; i >= 0; i--) {
                    CMetadata lObject = (CMetadata) this.Validators.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    }
                    // objects deleted locally are not added back
                    else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
                this.Validators = tempList;
                this.Validators.resetState(32);
            }
        }
        // The metadata is filled in only when the type is missing, and predicate is set to false.
        if (this.Validators != null) {
            if (this.Validators.getAssociationType() == null) {
                this.Validators.setAssociationType("ValidatedProperties-Validators");
                this.Validators.setIsPredAssoc(false);
                this.Validators.setParent(this);
                this.Validators.setProperties("0*0*00");
            }
        }
        return this.Validators;
    }

    /**
     * Gets the associated object from
     * <code>AssociatedPropertyGroup<code> association.
     * <br>
     *
     * @param fGoToServer
     *            if true indicates we should force a goto server
     * @return <code>AssociationList</code> of associated
     *         <code>PropertyGroup</code>s. Ordered/named:
     *         "AssociatedPropertyGroup-GroupedProperties"
     * @throws RemoteException
     * @throws MdException
     */
    public AssociationList getAssociatedPropertyGroups(boolean fGoToServer) throws RemoteException, MdException {

        // Passing true always replaces the cached list with a fresh server result, with no merge,
        // so unsaved local changes held in the old list object are dropped from this field.
        if (fGoToServer) {
            this.AssociatedPropertyGroups = getAssociatedObjects("AssociatedPropertyGroup-GroupedProperties", "AssociatedPropertyGroup", true, "010*00", this);
        }
        else {
            // Passing false never contacts the server. If nothing is cached, an empty local list
            // is created, so callers such as getMdObjectAssociation never get null for a known
            // name.
            if (this.AssociatedPropertyGroups == null) {
                this.AssociatedPropertyGroups = new AssociationList("AssociatedPropertyGroup-GroupedProperties", "AssociatedPropertyGroup", true, "010*00", this);
            }
        }
        if (this.AssociatedPropertyGroups != null) {
            if (this.AssociatedPropertyGroups.getAssociationType() == null) {
                this.AssociatedPropertyGroups.setAssociationType("AssociatedPropertyGroup-GroupedProperties");
                this.AssociatedPropertyGroups.setIsPredAssoc(true);
                this.AssociatedPropertyGroups.setParent(this);
                this.AssociatedPropertyGroups.setProperties("010*00");
            }
        }
        return this.AssociatedPropertyGroups;
    }

    /**
     * Gets the associated object from
     * <code>StoredConfiguration<code> association.
     * <br>
     *
     * @param fGoToServer
     *            if true indicates we should force a goto server
     * @return <code>AssociationList</code> of associated
     *         <code>Text</code>s. Ordered/named:
     *         "StoredConfiguration-AssociatedProperty"
     * @throws RemoteException
     * @throws MdException
     */
    public AssociationList getStoredConfigurations(boolean fGoToServer) throws RemoteException, MdException {

        // Passing true replaces the cached list with the server result without merging. Passing
        // false only creates an empty list when none is cached.
        if (fGoToServer) {
            this.StoredConfigurations = getAssociatedObjects("StoredConfiguration-AssociatedProperty", "StoredConfiguration", true, "010100", this);
        }
        else {
            if (this.StoredConfigurations == null) {
                this.StoredConfigurations = new AssociationList("StoredConfiguration-AssociatedProperty", "StoredConfiguration", true, "010100", this);
            }
        }
        if (this.StoredConfigurations != null) {
            if (this.StoredConfigurations.getAssociationType() == null) {
                this.StoredConfigurations.setAssociationType("StoredConfiguration-AssociatedProperty");
                this.StoredConfigurations.setIsPredAssoc(true);
                this.StoredConfigurations.setParent(this);
                this.StoredConfigurations.setProperties("010100");
            }
        }
        return this.StoredConfigurations;
    }

    /**
     * Gets the associated object from <code>Customizers<code> association.
     * <br>
     *
     * @param fGoToServer
     *            if true indicates we should force a goto server
     * @return <code>AssociationList</code> of associated
     *         <code>Customizers</code>s. Ordered/named:
     *         "CustomizedProperties-Customizers"
     * @throws RemoteException
     * @throws MdException
     */
    public AssociationList getCustomizers(boolean fGoToServer) throws RemoteException, MdException {

        // Passing true replaces the cached list with the server result without merging. Passing
        // false only creates an empty list when none is cached.
        if (fGoToServer) {
            this.Customizers = getAssociatedObjects("CustomizedProperties-Customizers", "Customizers", false, "0*0*00", this);
        }
        else {
            if (this.Customizers == null) {
                this.Customizers = new AssociationList("CustomizedProperties-Customizers", "Customizers", false, "0*0*00", this);
            }
        }
        if (this.Customizers != null) {
            if (this.Customizers.getAssociationType() == null) {
                this.Customizers.setAssociationType("CustomizedProperties-Customizers");
                this.Customizers.setIsPredAssoc(false);
                this.Customizers.setParent(this);
                this.Customizers.setProperties("0*0*00");
            }
        }
        return this.Customizers;
    }

    /**
     * Gets the associated object from <code>Editors<code> association. <br>
     *
     * @param fGoToServer
     *            if true indicates we should force a goto server
     * @return <code>AssociationList</code> of associated
     *         <code>Editors</code>s. Ordered/named:
     *         "EditedProperties-Editors"
     * @throws RemoteException
     * @throws MdException
     */
    public AssociationList getEditors(boolean fGoToServer) throws RemoteException, MdException {

        // Passing true replaces the cached list with the server result without merging. Passing
        // false only creates an empty list when none is cached.
        if (fGoToServer) {
            this.Editors = getAssociatedObjects("EditedProperties-Editors", "Editors", false, "0*0*00", this);
        }
        else {
            if (this.Editors == null) {
                this.Editors = new AssociationList("EditedProperties-Editors", "Editors", false, "0*0*00", this);
            }
        }
        if (this.Editors != null) {
            if (this.Editors.getAssociationType() == null) {
                this.Editors.setAssociationType("EditedProperties-Editors");
                this.Editors.setIsPredAssoc(false);
                this.Editors.setParent(this);
                this.Editors.setProperties("0*0*00");
            }
        }
        return this.Editors;
    }

    /**
     * Gets the associated object from <code>Validators<code> association.
     * <br>
     *
     * @param fGoToServer
     *            if true indicates we should force a goto server
     * @return <code>AssociationList</code> of associated
     *         <code>Validators</code>s. Ordered/named:
     *         "ValidatedProperties-Validators"
     * @throws RemoteException
     * @throws MdException
     */
    public AssociationList getValidators(boolean fGoToServer) throws RemoteException, MdException {

        // Passing true replaces the cached list with the server result without merging. Passing
        // false only creates an empty list when none is cached.
        if (fGoToServer) {
            this.Validators = getAssociatedObjects("ValidatedProperties-Validators", "Validators", false, "0*0*00", this);
        }
        else {
            if (this.Validators == null) {
                this.Validators = new AssociationList("ValidatedProperties-Validators", "Validators", false, "0*0*00", this);
            }
        }
        if (this.Validators != null) {
            if (this.Validators.getAssociationType() == null) {
                this.Validators.setAssociationType("ValidatedProperties-Validators");
                this.Validators.setIsPredAssoc(false);
                this.Validators.setParent(this);
                this.Validators.setProperties("0*0*00");
            }
        }
        return this.Validators;
    }

    /**
     * Sets the associated objects for
     * <code>AssociatedPropertyGroups<code> association.
     *
     * @param list
     *            of associations to set to
     */
    public void setAssociatedPropertyGroups(AssociationList list) throws RemoteException {
        this.AssociatedPropertyGroups = list;
        // A null list is accepted. It clears the field and leaves the object's state untouched.
        if (this.AssociatedPropertyGroups != null) {
            if (this.AssociatedPropertyGroups.getAssociationType() == null) {
                this.AssociatedPropertyGroups.setAssociationType("AssociatedPropertyGroup-GroupedProperties");
                this.AssociatedPropertyGroups.setIsPredAssoc(true);
                this.AssociatedPropertyGroups.setParent(this);
                this.AssociatedPropertyGroups.setProperties("010*00");
                // The opposite side is updated only when this setter is the one that fills in the
                // metadata. A list that already has a type does not get this call.
                this.AssociatedPropertyGroups.updateOppositeSideAssn();
            }
            // The owner is marked changed only when the list's state is nonzero and has bit 1
            // clear. A list in state 0, or one already carrying bit 1, does not mark the owner
            // here.
            if ((this.AssociatedPropertyGroups.getState() & 1) <= 0 && this.AssociatedPropertyGroups.getState() != 0) {
                this.setState(1);
                this.addElementToChangeList(this);
            }
        }
    }

    /**
     * Sets the associated objects for
     * <code>AssociatedPropertyGroups<code> association with given state.
     *
     * @param list
     *            of associations to set to
     * @param state
     *            state of the association list
     */
    public void setAssociatedPropertyGroups(AssociationList list, int state) throws RemoteException {
        this.AssociatedPropertyGroups = list;
        if (this.AssociatedPropertyGroups != null) {
            if (this.AssociatedPropertyGroups.getAssociationType() == null) {
                this.AssociatedPropertyGroups.setAssociationType("AssociatedPropertyGroup-GroupedProperties");
                this.AssociatedPropertyGroups.setIsPredAssoc(true);
                this.AssociatedPropertyGroups.setParent(this);
                this.AssociatedPropertyGroups.setProperties("010*00");
                this.AssociatedPropertyGroups.updateOppositeSideAssn();
            }
        }
        // Any state other than 1 marks this object changed and queues it. Passing exactly 1 leaves
        // the owner's state alone and only stamps the list.
        if (state != 1) {
            this.setState(1);
            this.addElementToChangeList(this);
            if (this.AssociatedPropertyGroups != null) {
                this.AssociatedPropertyGroups.setState(state);
            }
        }
        // The list always ends up with the given state, whatever branch ran above.
        if (this.AssociatedPropertyGroups != null) {
            this.AssociatedPropertyGroups.setState(state);
        }
    }

    /**
     * Sets the associated object for
     * <code>AssociatedPropertyGroups<code> association.
     *
     * @param inObject
     *            <code>PropertyGroup</code> to set as associated
     *         <code>AssociatedPropertyGroups</code>.
     */
    public void setAssociatedPropertyGroup(PropertyGroup inObject) throws RemoteException {
        // A missing list is created locally without consulting the server.
        if (this.AssociatedPropertyGroups == null) {
            this.AssociatedPropertyGroups = new AssociationList("AssociatedPropertyGroup-GroupedProperties", "AssociatedPropertyGroup", true, "010*00", this);
        }
        // When the list holds one element, it is removed so the new object becomes the single
        // entry at index 0.
        if (this.AssociatedPropertyGroups.size() == 1) {
            this.AssociatedPropertyGroups.removeElementAt(0);
        }
        this.AssociatedPropertyGroups.set(0, inObject);
        this.AssociatedPropertyGroups.updateOppositeSideAssn();
        // Replacing the single group always marks the object changed and queues it in the change
        // list.
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * Sets the associated objects for
     * <code>StoredConfigurations<code> association.
     *
     * @param list
     *            of associations to set to
     */
    public void setStoredConfigurations(AssociationList list) throws RemoteException {
        this.StoredConfigurations = list;
        if (this.StoredConfigurations != null) {
            if (this.StoredConfigurations.getAssociationType() == null) {
                this.StoredConfigurations.setAssociationType("StoredConfiguration-AssociatedProperty");
                this.StoredConfigurations.setIsPredAssoc(true);
                this.StoredConfigurations.setParent(this);
                this.StoredConfigurations.setProperties("010100");
                this.StoredConfigurations.updateOppositeSideAssn();
            }
            // The same state test as setAssociatedPropertyGroups applies: a nonzero state with bit
            // 1 clear marks the owner changed.
            if ((this.StoredConfigurations.getState() & 1) <= 0 && this.StoredConfigurations.getState() != 0) {
                this.setState(1);
                this.addElementToChangeList(this);
            }
        }
    }

    /**
     * Sets the associated objects for
     * <code>StoredConfigurations<code> association with given state.
     *
     * @param list
     *            of associations to set to
     * @param state
     *            state of the association list
     */
    public void setStoredConfigurations(AssociationList list, int state) throws RemoteException {
        this.StoredConfigurations = list;
        if (this.StoredConfigurations != null) {
            if (this.StoredConfigurations.getAssociationType() == null) {
                this.StoredConfigurations.setAssociationType("StoredConfiguration-AssociatedProperty");
                this.StoredConfigurations.setIsPredAssoc(true);
                this.StoredConfigurations.setParent(this);
                this.StoredConfigurations.setProperties("010100");
                this.StoredConfigurations.updateOppositeSideAssn();
            }
        }
        // A state other than 1 marks the owner changed. The list receives the given state in every
        // case.
        if (state != 1) {
            this.setState(1);
            this.addElementToChangeList(this);
            if (this.StoredConfigurations != null) {
                this.StoredConfigurations.setState(state);
            }
        }
        if (this.StoredConfigurations != null) {
            this.StoredConfigurations.setState(state);
        }

    }

    /**
     * Sets the associated object for
     * <code>StoredConfigurations<code> association.
     *
     * @param inObject
     *            <code>Text</code> to set as associated
     *         <code>StoredConfigurations</code>.
     */
    public void setStoredConfiguration(Text inObject) throws RemoteException {
        // A missing list is created locally. A single existing element is removed before the new
        // Text is placed at index 0.
        if (this.StoredConfigurations == null) {
            this.StoredConfigurations = new AssociationList("StoredConfiguration-AssociatedProperty", "StoredConfiguration", true, "010100", this);
        }
        if (this.StoredConfigurations.size() == 1) {
            this.StoredConfigurations.removeElementAt(0);
        }
        this.StoredConfigurations.set(0, inObject);
        this.StoredConfigurations.updateOppositeSideAssn();
        // Replacing the stored configuration always marks the object changed.
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * Sets the associated objects for <code>Customizers<code> association. <br>
     *
     * @param list
     *            of associations to set to
     */
    public void setCustomizers(AssociationList list) throws RemoteException {
        this.Customizers = list;
        if (this.Customizers != null) {
            if (this.Customizers.getAssociationType() == null) {
                this.Customizers.setAssociationType("CustomizedProperties-Customizers");
                this.Customizers.setIsPredAssoc(false);
                this.Customizers.setParent(this);
                this.Customizers.setProperties("0*0*00");
                this.Customizers.updateOppositeSideAssn();
            }
            // The owner is marked changed only for a nonzero list state with bit 1 clear.
            if ((this.Customizers.getState() & 1) <= 0 && this.Customizers.getState() != 0) {
                this.setState(1);
                this.addElementToChangeList(this);
            }
        }
    }

    /**
     * Sets the associated objects for <code>Customizers<code> association with
     * given state.
     *
     * @param list
     *            of associations to set to
     * @param state
     *            state of the association list
     */
    public void setCustomizers(AssociationList list, int state) throws RemoteException {
        this.Customizers = list;
        if (this.Customizers != null) {
            if (this.Customizers.getAssociationType() == null) {
                this.Customizers.setAssociationType("CustomizedProperties-Customizers");
                this.Customizers.setIsPredAssoc(false);
                this.Customizers.setParent(this);
                this.Customizers.setProperties("0*0*00");
                this.Customizers.updateOppositeSideAssn();
            }
        }
        // A state other than 1 marks the owner changed. The list's state is then set to the given
        // value.
        if (state != 1) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
        if (this.Customizers != null) {
            this.Customizers.setState(state);
        }
    }

    /**
     * Sets the associated objects for <code>Editors<code> association. <br>
     *
     * @param list
     *            of associations to set to
     */
    public void setEditors(AssociationList list) throws RemoteException {
        this.Editors = list;
        if (this.Editors != null) {
            if (this.Editors.getAssociationType() == null) {
                this.Editors.setAssociationType("EditedProperties-Editors");
                this.Editors.setIsPredAssoc(false);
                this.Editors.setParent(this);
                this.Editors.setProperties("0*0*00");
                this.Editors.updateOppositeSideAssn();
            }
            // The owner is marked changed only for a nonzero list state with bit 1 clear.
            if ((this.Editors.getState() & 1) <= 0 && this.Editors.getState() != 0) {
                this.setState(1);
                this.addElementToChangeList(this);
            }
        }
    }

    /**
     * Sets the associated objects for <code>Editors<code> association with given
     * state.
     *
     * @param list
     *            of associations to set to
     * @param state
     *            state of the association list
     */
    public void setEditors(AssociationList list, int state) throws RemoteException {
        this.Editors = list;
        if (this.Editors != null) {
            if (this.Editors.getAssociationType() == null) {
                this.Editors.setAssociationType("EditedProperties-Editors");
                this.Editors.setIsPredAssoc(false);
                this.Editors.setParent(this);
                this.Editors.setProperties("0*0*00");
                this.Editors.updateOppositeSideAssn();
            }
        }
        // A state other than 1 marks the owner changed. The list's state is then set to the given
        // value.
        if (state != 1) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
        if (this.Editors != null) {
            this.Editors.setState(state);
        }
    }

    /**
     * Sets the associated objects for <code>Validators<code> association.
     *
     * @param list
     *            of associations to set to
     */
    public void setValidators(AssociationList list) throws RemoteException {
        this.Validators = list;
        if (this.Validators != null) {
            if (this.Validators.getAssociationType() == null) {
                this.Validators.setAssociationType("ValidatedProperties-Validators");
                this.Validators.setIsPredAssoc(false);
                this.Validators.setParent(this);
                this.Validators.setProperties("0*0*00");
                this.Validators.updateOppositeSideAssn();
            }
            // The owner is marked changed only for a nonzero list state with bit 1 clear.
            if ((this.Validators.getState() & 1) <= 0 && this.Validators.getState() != 0) {
                this.setState(1);
                this.addElementToChangeList(this);
            }
        }
    }

    /**
     * Sets the associated objects for <code>Validators<code> association with given
     * state.
     *
     * @param list
     *            of associations to set to
     * @param state
     *            state of the association list
     */
    public void setValidators(AssociationList list, int state) throws RemoteException {
        this.Validators = list;
        if (this.Validators != null) {
            if (this.Validators.getAssociationType() == null) {
                this.Validators.setAssociationType("ValidatedProperties-Validators");
                this.Validators.setIsPredAssoc(false);
                this.Validators.setParent(this);
                this.Validators.setProperties("0*0*00");
                this.Validators.updateOppositeSideAssn();
            }
        }
        // A state other than 1 marks the owner changed. The list's state is then set to the given
        // value.
        if (state != 1) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
        if (this.Validators != null) {
            this.Validators.setState(state);
        }
    }
}
