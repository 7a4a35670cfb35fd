/*
 * Exposes a metadata object's attributes and associations as name-keyed maps for generic code, and
 * moves association lists in and out by name. All values live in inherited fields; the methods
 * here only copy them into maps from MapPool.instance().getMap() or route them to inherited
 * setters and getters. Attribute methods cover eight names: getAttrs returns every value as a
 * string, getUpdatedAttrs returns only those whose state field is 1, and getAttrsStates returns
 * the state of each. The association methods cover twenty-seven lists. getAssocs,
 * getPopulatedAssocs and the two by-name dispatchers use the singular keys TSObjectNamespace,
 * UsingPrototype and PrimaryPropertyGroup, while getAssocsWA uses plural ones. An unknown
 * association name is only reported with Util.printOutputln: nothing is stored, and the getter
 * returns null.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.SecondaryType;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Adds no fields of its own; every value it reads or writes comes from RootImpl or its ancestors,
 * and this class supplies only the name-to-field mapping for this type.
 */
@Deprecated
public class SecondaryTypeImpl extends RootImpl implements SecondaryType {

    /**
     * initializeRequiredObjects() initializes the Required fields of the 
     * object.
     */
    @Override
    public void initializeRequiredObjects() {
        // Only delegates, so the required fields of this type are exactly those the parent
        // initializes.
        super.initializeRequiredObjects();
        
    }

    /**
     * initializePredObjects() initializes all of the Predefined fields of
     * an object.
     */
    @Override
    public void initializePredObjects() {
        // Only delegates; no predefined fields are added at this level.
        super.initializePredObjects();
        
    }

    @Override
    public void resetStates() {
        // The parent's reset runs first, so setState(0) is the last state written here and wins
        // over anything the parent set.
        super.resetStates();
        setState(0);        
    }

    
    @Override
	public Map<String, String> getAttrs() {
        // All eight keys are always put, even when a field is null, so callers see the same key
        // set each time.
        Map<String, String> attribute_map = MapPool.instance().getMap();
        
        
    
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        // The key "Id" is filled from the fully qualified id field, not from a short id.
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // The double is turned into text with Double.toString, so a value of 3 comes out as "3.0".
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
    
        return attribute_map;
	}
	
	@Override
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) {

        // Each attribute is optional. A missing key leaves the current field untouched, and a
        // present one passes both its value and its state to the matching setter.
        MdObjectAttribute name = attrMap.get("Name");
        if (name != null)
        setName(name.getAttributeValue(), name.getAttributeState());
        name = null;
        
        MdObjectAttribute desc = attrMap.get("Desc");
        if (desc != null)
        setDesc(desc.getAttributeValue(), desc.getAttributeState());
        desc = null;
        
        MdObjectAttribute id = attrMap.get("Id");
        if (id != null)
        setId(id.getAttributeValue(), id.getAttributeState());
        id = null;
        
        MdObjectAttribute created = attrMap.get("MetadataCreated");
        if (created != null)
        setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        created = null;
        
        MdObjectAttribute updated = attrMap.get("MetadataUpdated");
        if (updated != null)
        setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
        updated = null;
        
        MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
        if (LockedByAttr != null)
        setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        LockedByAttr = null;
            
        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
        if (ChangeStateAttr != null)
        setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        ChangeStateAttr = null;
            
        // The raw attribute value string goes to setUsageVersion, which takes care of turning it
        // into the stored double.
        MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if (UsageVersionAttr != null)
        setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        UsageVersionAttr = null;
            
       	
	}	
	
	@Override
	public Map<String, String> getUpdatedAttrs() {
        // Holds only attributes whose state field equals 1. If only the description's state is 1,
        // the result is just {"Desc": m_strDesc}, and if no state is 1 the map is empty.
        Map<String, String> attribute_map = MapPool.instance().getMap();
                
        // Id, MetadataCreated and MetadataUpdated have no check here, so they never appear in this
        // map whatever their state.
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

		return attribute_map;
	}
    
    @Override
	public Map<String, Integer> getAttrsStates() {
        // Always returns eight entries, one per attribute name used by getAttrs, each state turned
        // into an Integer by Converter.toInteger.
        Map<String, Integer> attribute_map = MapPool.instance().getMap();
    
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // The state for Id is the constant 2, not read from a field, so it is the same on every
        // call.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        
		return attribute_map;
	}
    
	@Override	
	public Map<String, AssociationList> getAssocs() {
        // Puts all twenty-seven association lists, including null ones, so the key set never
        // changes.
        Map<String, AssociationList> association_map = MapPool.instance().getMap();
        


        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        // Three keys in this map are singular while the field names are plural: TSObjectNamespace
        // here, and UsingPrototype and PrimaryPropertyGroup below. These are the same names the
        // two by-name methods accept.
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        // Singular key "PrimaryPropertyGroup" for the plural field, matching the dispatch methods.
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

    @Override
	public Map<String, AssociationList> getPopulatedAssocs() {
        // Uses the same keys as getAssocs but skips null lists. With only Notes and Trees set, the
        // result has exactly those two entries, and with none set it is empty.
        Map<String, AssociationList> association_map = MapPool.instance().getMap();
        


        // A null check is the only test, so a non-null but empty list is still included.
        if (Changes != null) {
        	association_map.put("Changes", Changes);
        }
        if (CustomAssociations != null) {
        	association_map.put("CustomAssociations", CustomAssociations);
        }
        if (Keywords != null) {
        	association_map.put("Keywords", Keywords);
        }
        if (Notes != null) {
        	association_map.put("Notes", Notes);
        }
        if (Prompts != null) {
        	association_map.put("Prompts", Prompts);
        }
        if (ReferencedObjects != null) {
        	association_map.put("ReferencedObjects", ReferencedObjects);
        }
        if (TargetTransformations != null) {
        	association_map.put("TargetTransformations", TargetTransformations);
        }
        if (TSObjectNamespaces != null) {
        	// Singular key, as in getAssocs, so both maps can be looked up the same way.
        	association_map.put("TSObjectNamespace", TSObjectNamespaces);
        }
        if (UsingPrototypes != null) {
        	association_map.put("UsingPrototype", UsingPrototypes);
        }
        if (AccessControls != null) {
        	association_map.put("AccessControls", AccessControls);
        }
        if (Documents != null) {
        	association_map.put("Documents", Documents);
        }
        if (Extensions != null) {
        	association_map.put("Extensions", Extensions);
        }
        if (ExternalIdentities != null) {
        	association_map.put("ExternalIdentities", ExternalIdentities);
        }
        if (Groups != null) {
        	association_map.put("Groups", Groups);
        }
        if (Implementors != null) {
        	association_map.put("Implementors", Implementors);
        }
        if (LocalizedAttributes != null) {
        	association_map.put("LocalizedAttributes", LocalizedAttributes);
        }
        if (PrimaryPropertyGroups != null) {
        	association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        }
        if (Properties != null) {
        	association_map.put("Properties", Properties);
        }
        if (PropertySets != null) {
        	association_map.put("PropertySets", PropertySets);
        }
        if (ResponsibleParties != null) {
        	association_map.put("ResponsibleParties", ResponsibleParties);
        }
        if (SourceTransformations != null) {
        	association_map.put("SourceTransformations", SourceTransformations);
        }
        if (SpecSourceTransformations != null) {
        	association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        }
        if (SpecTargetTransformations != null) {
        	association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        }
        if (Timestamps != null) {
        	association_map.put("Timestamps", Timestamps);
        }
        if (Trees != null) {
        	association_map.put("Trees", Trees);
        }
        if (UsedByPrototypes != null) {
        	association_map.put("UsedByPrototypes", UsedByPrototypes);
        }
        if (Variables != null) {
        	association_map.put("Variables", Variables);
        }
        return association_map;
    }
    
	@Override
    public void setMdObjectAssociation(AssociationList inList){
        // inList and its association name must be non-null: a null list fails on the getter call,
        // and a null name fails on the first equals call.
        String associationName = inList.getAssociationName();
        
        

        // The checks run in order and each match stores the list through its setter and returns at
        // once, so at most one field is set per call.
        if (associationName.equals("Changes")) {
            setChanges(inList);
            return;
        }
        if (associationName.equals("CustomAssociations")) {
            setCustomAssociations(inList);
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
        // Only the singular "TSObjectNamespace" matches here. The plural key used by getAssocsWA
        // reaches the error branch instead.
        if (associationName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(inList);
            return;
        }
        // Singular "UsingPrototype" is the accepted name for the UsingPrototypes field.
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
        if (associationName.equals("Groups")) {
            setGroups(inList);
            return;
        }
        if (associationName.equals("Implementors")) {
            setImplementors(inList);
            return;
        }
        if (associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(inList);
            return;
        }
        // Singular "PrimaryPropertyGroup" is the accepted name for the PrimaryPropertyGroups
        // field.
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
        // Last known name; anything after this point fell through every check.
        if (associationName.equals("Variables")) {
            setVariables(inList);
            return;
        }
        
        // An unmatched name only prints a message. No exception is thrown and no field changes, so
        // callers get no signal beyond the output.
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
    }
    
    @Override
    public AssociationList getMdObjectAssociation(String associationName) throws MdException{
    
        
        // Accepts the same names as setMdObjectAssociation. A null name fails on this first equals
        // call, and each branch hands the getter's result straight back.
        if (associationName.equals("Changes")) {
            // Each getter is called with false. Any MdException comes from these getters, since
            // this method throws none itself.
            return getChanges(false);            
        }
        if (associationName.equals("CustomAssociations")) {
            return getCustomAssociations(false);            
        }
        if (associationName.equals("Keywords")) {
            return getKeywords(false);            
        }
        if (associationName.equals("Notes")) {
            return getNotes(false);            
        }
        if (associationName.equals("Prompts")) {
            return getPrompts(false);            
        }
        if (associationName.equals("ReferencedObjects")) {
            return getReferencedObjects(false);            
        }
        if (associationName.equals("TargetTransformations")) {
            return getTargetTransformations(false);            
        }
        // Singular name, matching the key used by getAssocs and getPopulatedAssocs.
        if (associationName.equals("TSObjectNamespace")) {
            return getTSObjectNamespaces(false);            
        }
        if (associationName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);            
        }
        if (associationName.equals("AccessControls")) {
            return getAccessControls(false);            
        }
        if (associationName.equals("Documents")) {
            return getDocuments(false);            
        }
        if (associationName.equals("Extensions")) {
            return getExtensions(false);            
        }
        if (associationName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);            
        }
        if (associationName.equals("Groups")) {
            return getGroups(false);            
        }
        if (associationName.equals("Implementors")) {
            return getImplementors(false);            
        }
        if (associationName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);            
        }
        // Singular "PrimaryPropertyGroup", as in the setter dispatch.
        if (associationName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);            
        }
        if (associationName.equals("Properties")) {
            return getProperties(false);            
        }
        if (associationName.equals("PropertySets")) {
            return getPropertySets(false);            
        }
        if (associationName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);            
        }
        if (associationName.equals("SourceTransformations")) {
            return getSourceTransformations(false);            
        }
        if (associationName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);            
        }
        if (associationName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);            
        }
        if (associationName.equals("Timestamps")) {
            return getTimestamps(false);            
        }
        if (associationName.equals("Trees")) {
            return getTrees(false);            
        }
        if (associationName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);            
        }
        if (associationName.equals("Variables")) {
            return getVariables(false);            
        }
        
        // Reports the unknown name and then returns null, so callers must check the result before
        // using it.
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        return null;
    }

	// Same as getAssocs(), but keyed by the plural association names
	@Override
	public Map<String, AssociationList> getAssocsWA() {
        // All twenty-seven lists are put, nulls included. Only three keys differ from getAssocs:
        // TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups.
        Map<String, AssociationList> association_map = MapPool.instance().getMap();
        


        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        // Plural key. Passing it to getMdObjectAssociation or setMdObjectAssociation reaches the
        // error branch, because those accept only the singular form.
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        // Plural key for the same field that getAssocs keys as "PrimaryPropertyGroup".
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
        // Last entry; the map now holds one key per association field, twenty-seven in all.
        association_map.put("Variables", Variables);
        return association_map;
    }

	
}
