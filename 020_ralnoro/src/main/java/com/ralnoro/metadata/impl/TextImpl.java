/*
 * Holds the two string attributes TextRole and TextType and six association lists on top of
 * ContentLocationImpl, and exposes them by name for generic code. Attribute values move through
 * maps: setAttrs applies incoming values together with their states, and getAttrs, getUpdatedAttrs
 * and getAttrsStates read them back, with getUpdatedAttrs keeping only attributes whose state is
 * exactly 1. Association lists are fetched lazily through getAssociatedObjects and merged with
 * local edits when a list reports isGoToServerForAssoc. Before use, each list is tagged with its
 * association type, pred flag, parent and properties string. Setters that record a change call
 * setState(1) and addElementToChangeList, and resetStates clears those markers on attributes,
 * lists and the object.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AbstractProperty;
import com.ralnoro.metadata.AbstractTransformation;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.MiningResult;
import com.ralnoro.metadata.PropertyType;
import com.ralnoro.metadata.QueryClause;
import com.ralnoro.metadata.Text;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * This class encapsulates the business logic and manipulation of an object that has a metadata type of Text. Note, this class is 
 * deprecated.
 *
 */
@Deprecated

public class TextImpl extends ContentLocationImpl implements Text {

	/**
	 * Starts as an empty string, so getAttrs reports "" rather than null until a value is set.
	 * While the attribute has never been touched, TextRoleState stays at 0.
	 */
	protected String TextRole = ""; // Role of the attached Content.
	/**
	 * State flag for TextRole. setTextRole(String) sets it to 1, resetStates moves any nonzero
	 * value to 2, and getUpdatedAttrs includes TextRole only while this equals 1.
	 */
	protected int TextRoleState = 0;
	/**
	 * Exposed only through getTextRoleMaxLength; neither setTextRole overload compares the value's
	 * length against it, so any limit must be enforced by callers.
	 */
	protected final int TextRoleMaxLength = 32;
	
	/**
	 * Starts empty like TextRole and is reported as "" by getAttrs until one of the setTextType
	 * overloads stores a value.
	 */
	protected String TextType = ""; // Type of attached content.
	/**
	 * Follows the same state rules as TextRoleState: 0 when never set, 1 after
	 * setTextType(String), and 2 after resetStates for any nonzero value.
	 */
	protected int TextTypeState = 0;
	/**
	 * Returned by getTextTypeMaxLength but not checked by either setter, so a longer string is
	 * stored unchanged.
	 */
	protected final int TextTypeMaxLength = 10;
	
	/**
	 * Each list stays null until a getter or setter creates it, which is why resetStates and
	 * getPopulatedAssocs test for null. AssociatedTypes is the only one of this class's lists
	 * built with the pred flag true, and the only one registered in initializePredObjects.
	 */
	protected AssociationList AssociatedTypes;
	protected AssociationList AssociatedPropertys;
	protected AssociationList AssociatedQueryClauses;
	protected AssociationList AssociatedTrainedResults;
	protected AssociationList AssociatedTransformations;
	/**
	 * Built and tagged with the properties string "0*0*00", while the other five lists of this
	 * class use "010100". The same string appears in the fetch, the tagging block, the new-list
	 * constructor and both setters, so all of them must be changed together.
	 */
	protected AssociationList Targets;

	/**
	 * Adds nothing of its own, so this type keeps exactly the required objects that the superclass
	 * registers.
	 */
	@Override
	public void initializeRequiredObjects() {
	    	super.initializeRequiredObjects();
	}

	/**
	 * Extends the superclass's entries with "AssociatedTypes", the same key getAssocsWA uses for
	 * the one list this class creates with the pred flag set.
	 */
	@Override
	public void initializePredObjects() {
	    	super.initializePredObjects();
    		predObjects.add("AssociatedTypes");
	}

	/**
	 * Clears change tracking after the superclass has reset its own fields. Attributes, then each
	 * loaded list, and finally the object's own state are reset, in that order.
	 */
	@Override
	public void resetStates() {
		super.resetStates();
		
	    // Only attributes that were ever set move to 2; an untouched attribute keeps 0, so
	    // getAttrsStates can still tell the two apart. For example, TextRoleState 1 becomes 2 and
	    // drops out of getUpdatedAttrs, while 0 stays 0.
	    if (TextRoleState != 0)
	    	setTextRoleState(2);
	    if (TextTypeState != 0)
	    	setTextTypeState(2);
	    // Lists that were never loaded are skipped. Each loaded list gets resetState(1, true) on
	    // its own state, independent of the attribute states above.
	    if (AssociatedTypes != null)
	    	AssociatedTypes.resetState(1, true);	
	    if (AssociatedPropertys != null)
	    	AssociatedPropertys.resetState(1, true);	
	    if (AssociatedQueryClauses != null)
	    	AssociatedQueryClauses.resetState(1, true);	
	    if (AssociatedTrainedResults != null)
	    	AssociatedTrainedResults.resetState(1, true);	
	    if (AssociatedTransformations != null)
	    	AssociatedTransformations.resetState(1, true);	
	    if (Targets != null)
	    	Targets.resetState(1, true);	

        // The object's own state is cleared last, after super and every attribute and list have
        // been reset, so nothing later in this method sets it again.
        setState(0);
	}
	
	/**
	 * Returns every attribute as a string whatever its state, including empty or null values.
	 * UsageVersion goes through Double.toString, IsHidden through Converter.toString, and Id is
	 * taken from m_strFQID.
	 */
	@Override
	public Map<String, String> getAttrs() {
    		// The map comes from MapPool.getMap after MapPool.instance() rather than from a
    		// constructor call. Every map-building method in this class opens with the same two
    		// calls.
    		MapPool.instance(); 
		Map<String, String> attribute_map = MapPool.getMap();
		
    		attribute_map.put("Name", m_strName);
    		attribute_map.put("Desc", m_strDesc);
    		attribute_map.put("Id", m_strFQID);
    		attribute_map.put("MetadataCreated", m_strMetadataCreated);
    		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
    		attribute_map.put("LockedBy", LockedBy);
    		attribute_map.put("ChangeState", ChangeState);
    		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
    		attribute_map.put("PublicType", PublicType);
    		attribute_map.put("IsHidden", Converter.toString(IsHidden));
    		attribute_map.put("TextRole", TextRole);
    		attribute_map.put("TextType", TextType);

		return attribute_map;	
	}
	
	/**
	 * Applies each known key in attrMap through its two-argument setter and passes the incoming
	 * state along. For TextRole and TextType, a state of 2 stores the value without marking the
	 * object, while a state of 1 marks it. Keys missing from the map leave the field unchanged,
	 * and keys not listed here are ignored.
	 */
	@Override
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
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

		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if (UsageVersionAttr != null)
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		UsageVersionAttr = null;

		MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
		if (PublicTypeAttr != null)
			setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
		PublicTypeAttr = null;

		MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
		if (IsHiddenAttr != null)
			setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
		IsHiddenAttr = null;

		// TextRole and TextType are the two attributes this class adds; the keys handled above go
		// to setters declared outside this class.
		MdObjectAttribute TextRoleAttr = attrMap.get("TextRole");
		if (TextRoleAttr != null)
			setTextRole(TextRoleAttr.getAttributeValue(), TextRoleAttr.getAttributeState());
		TextRoleAttr = null;

		MdObjectAttribute TextTypeAttr = attrMap.get("TextType");
		if (TextTypeAttr != null)
			setTextType(TextTypeAttr.getAttributeValue(), TextTypeAttr.getAttributeState());
		TextTypeAttr = null;

	}	

	/**
	 * Collects only attributes whose state is exactly 1, so a state of 0 before any set, 2 after
	 * resetStates, or 3 stored through a two-argument setter are all left out. Id, MetadataCreated
	 * and MetadataUpdated are never included here, even though getAttrs reports them.
	 */
	@Override
 	public Map<String, String> getUpdatedAttrs() {
    		MapPool.instance(); 
		Map<String, String> attribute_map = MapPool.getMap();
		
		if(m_strNameState == 1) 	
    			attribute_map.put("Name", m_strName);
		if(m_strDescState == 1)
    			attribute_map.put("Desc", m_strDesc);
		if(LockedByState == 1)
    			attribute_map.put("LockedBy", LockedBy);
		if(ChangeStateState == 1)
    			attribute_map.put("ChangeState", ChangeState);
		if(UsageVersionState == 1)
    			attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		if(PublicTypeState == 1)
    			attribute_map.put("PublicType", PublicType);
		if(IsHiddenState == 1)
    			attribute_map.put("IsHidden", Converter.toString(IsHidden));
		if(TextRoleState == 1)
    			attribute_map.put("TextRole", TextRole);
		if(TextTypeState == 1)
    			attribute_map.put("TextType", TextType);

		return attribute_map;	
	}

	/**
	 * Reports the state of each attribute that getAttrs returns, boxed through Converter.toInteger
	 * and under the same keys, so the two maps can be read side by side.
	 */
	@Override
	public Map<String, Integer> getAttrsStates() {
    		MapPool.instance(); 
		Map<String, Integer> attribute_map = MapPool.getMap();
		
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id always reports the fixed state 2, whatever happened to it, so it never shows as
		// changed in this map.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
		attribute_map.put("TextRole", Converter.toInteger(TextRoleState));
		attribute_map.put("TextType", Converter.toInteger(TextTypeState));

		return attribute_map;
	}

	/**
	 * Maps each association name to its list, and a list never loaded still gets an entry whose
	 * value is null. The keys are the names getMdObjectAssociation and setMdObjectAssociation
	 * accept, and some differ from the field name: "AssociatedType" for AssociatedTypes,
	 * "AliasFor" for AliasFors, "TSObjectNamespace" for TSObjectNamespaces.
	 */
	@Override
	public Map<String, AssociationList> getAssocs() {
    		MapPool.instance();         
        
    		Map<String, AssociationList> association_map = MapPool.getMap();
    		
        association_map.put("Aliases", Aliases);
        association_map.put("AssociatedContentType", AssociatedContentTypes);
        association_map.put("AssociatedType", AssociatedTypes);
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("DeployedComponents", DeployedComponents);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UsedByPackages", UsedByPackages);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("AliasFor", AliasFors);
        association_map.put("AssociatedProperty", AssociatedPropertys);
        association_map.put("AssociatedQueryClause", AssociatedQueryClauses);
        association_map.put("AssociatedTrainedResult", AssociatedTrainedResults);
        association_map.put("AssociatedTransformation", AssociatedTransformations);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("FileRefs", FileRefs);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("Reports", Reports);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("TableCollections", TableCollections);
        association_map.put("Targets", Targets);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("TSAssociatedNamespace", TSAssociatedNamespaces);
        association_map.put("UnitofTimes", UnitofTimes);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("UsingPackages", UsingPackages);
        association_map.put("Variables", Variables);
        
		return association_map;	
	}
	
	//This method returns only those associations that are not null
	@Override
	public Map<String, AssociationList> getPopulatedAssocs() {
    		// Uses the same keys as getAssocs, so a caller can switch between the two. Here a list
    		// that is null has no entry at all, so containsKey separates loaded lists from
    		// unloaded ones.
    		MapPool.instance();         
        
    		Map<String, AssociationList> association_map = MapPool.getMap();
    		
        if (Aliases != null)
            association_map.put("Aliases", Aliases);
        if (AssociatedContentTypes != null)
        	association_map.put("AssociatedContentType", AssociatedContentTypes);
        if (AssociatedTypes != null)
        	association_map.put("AssociatedType", AssociatedTypes);
        if (Changes != null)
        	association_map.put("Changes", Changes);
        if (CustomAssociations != null)
        	association_map.put("CustomAssociations", CustomAssociations);
        if (DeployedComponents != null)
        	association_map.put("DeployedComponents", DeployedComponents);
        if (FavoritesContainers != null)
        	association_map.put("FavoritesContainers", FavoritesContainers);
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
        if (UsedByPackages != null)
        	association_map.put("UsedByPackages", UsedByPackages);
        if (UsingPrototypes != null)
        	association_map.put("UsingPrototype", UsingPrototypes);
        if (AccessControls != null)
        	association_map.put("AccessControls", AccessControls);
        if (AliasFors != null)
        	association_map.put("AliasFor", AliasFors);
        if (AssociatedPropertys != null)
        	association_map.put("AssociatedProperty", AssociatedPropertys);
        if (AssociatedQueryClauses != null)
        	association_map.put("AssociatedQueryClause", AssociatedQueryClauses);
        if (AssociatedTrainedResults != null)
        	association_map.put("AssociatedTrainedResult", AssociatedTrainedResults);
        if (AssociatedTransformations != null)
        	association_map.put("AssociatedTransformation", AssociatedTransformations);
        if (Documents != null)
        	association_map.put("Documents", Documents);
        if (Extensions != null)
        	association_map.put("Extensions", Extensions);
        if (ExternalIdentities != null)
        	association_map.put("ExternalIdentities", ExternalIdentities);
        if (FileRefs != null)
    		association_map.put("FileRefs", FileRefs);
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
        if (Reports != null)
     		association_map.put("Reports", Reports);
        if (ResponsibleParties != null)
        	association_map.put("ResponsibleParties", ResponsibleParties);
        if (SourceTransformations != null)
        	association_map.put("SourceTransformations", SourceTransformations);
        if (SpecSourceTransformations != null)
        	association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        if (SpecTargetTransformations != null)
        	association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        if (TableCollections != null)
        	association_map.put("TableCollections", TableCollections);
        if (Targets != null)
        	association_map.put("Targets", Targets);
        if (Timestamps != null)
        	association_map.put("Timestamps", Timestamps);
        if (Trees != null)
        	association_map.put("Trees", Trees);
        if (TSAssociatedNamespaces != null)
        	association_map.put("TSAssociatedNamespace", TSAssociatedNamespaces);
        if (UnitofTimes != null)
        	association_map.put("UnitofTimes", UnitofTimes);
        if (UsedByPrototypes != null)
        	association_map.put("UsedByPrototypes", UsedByPrototypes);
        if (UsingPackages != null)
        	association_map.put("UsingPackages", UsingPackages);
        if (Variables != null)
        	association_map.put("Variables", Variables);
        
		return association_map;	
	}
	
	/**
	 * Routes a list to its one-argument setter by the list's own association name, using the
	 * getAssocs keys. Each branch returns at once, so that setter's rules decide whether the
	 * object is marked changed. inList and its name must be non-null, because equals is called on
	 * the name first.
	 */
	@Override
	public void setMdObjectAssociation(AssociationList inList) {
		String associationName = inList.getAssociationName();
		
		if (associationName.equals("Aliases")) {
        	setAliases(inList);
        	return;
        }
        if (associationName.equals("AssociatedContentType")) {
        	setAssociatedContentTypes(inList);
        	return;
        }
        // Goes to setAssociatedTypes in this class, which tags an untyped list with the pred flag
        // set and calls updateOppositeSideAssn on it.
        if (associationName.equals("AssociatedType")) {
        	setAssociatedTypes(inList);
        	return;
        }
        if (associationName.equals("Changes")) {
        	setChanges(inList);
        	return;
        }
        if (associationName.equals("CustomAssociations")) {
        	setCustomAssociations(inList);
        	return;
        }
        if (associationName.equals("DeployedComponents")) {
        	setDeployedComponents(inList);
        	return;
        }
        if (associationName.equals("FavoritesContainers")) {
        	setFavoritesContainers(inList);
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
        if (associationName.equals("UsedByPackages")) {
        	setUsedByPackages(inList);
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
        if (associationName.equals("AliasFor")) {
        	setAliasFors(inList);
        	return;
        }
        // AssociatedProperty, AssociatedQueryClause, AssociatedTrainedResult and
        // AssociatedTransformation all go to setters in this class that tag an untyped list with
        // the pred flag false and properties "010100".
        if (associationName.equals("AssociatedProperty")) {
        	setAssociatedPropertys(inList);
        	return;
        }
        if (associationName.equals("AssociatedQueryClause")) {
        	setAssociatedQueryClauses(inList);
        	return;
        }
        if (associationName.equals("AssociatedTrainedResult")) {
        	setAssociatedTrainedResults(inList);
        	return;
        }
        if (associationName.equals("AssociatedTransformation")) {
        	setAssociatedTransformations(inList);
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
        if (associationName.equals("FileRefs")) {
        	setFileRefs(inList);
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
        if (associationName.equals("Reports")) {
        	setReports(inList);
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
        if (associationName.equals("TableCollections")) {
        	setTableCollections(inList);
        	return;
        }
        // setTargets tags an untyped list with "TextualInformationObjects-Targets" and properties
        // "0*0*00" before checking the list state.
        if (associationName.equals("Targets")) {
        	setTargets(inList);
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
        if (associationName.equals("TSAssociatedNamespace")) {
        	setTSAssociatedNamespaces(inList);
        	return;
        }
        if (associationName.equals("UnitofTimes")) {
        	setUnitofTimes(inList);
        	return;
        }
        if (associationName.equals("UsedByPrototypes")) {
        	setUsedByPrototypes(inList);
        	return;
        }
        if (associationName.equals("UsingPackages")) {
        	setUsingPackages(inList);
        	return;
        }
        if (associationName.equals("Variables")) {
        	setVariables(inList);
        	return;
        }

    		// An unmatched name only prints an error through Util.printOutputln. The list is not
    		// stored anywhere and no exception reaches the caller.
    		Util.printOutputln("ERROR:  No association Found for Name: " +  associationName);
	}
	
	/**
	 * Looks up a list by the same names and always calls the getter with false. For this class's
	 * six lists that means no server fetch: a null field is replaced by a new empty
	 * AssociationList instead.
	 */
	@Override
	public AssociationList getMdObjectAssociation(String associationName) 
		throws MdException	{
		if (associationName.equals("Aliases"))
        	return getAliases(false);
        if (associationName.equals("AssociatedContentType"))
        	return getAssociatedContentTypes(false);
        if (associationName.equals("AssociatedType"))
        	return getAssociatedTypes(false);
        if (associationName.equals("Changes"))
        	return getChanges(false);
        if (associationName.equals("CustomAssociations"))
        	return getCustomAssociations(false);
        if (associationName.equals("DeployedComponents"))
        	return getDeployedComponents(false);
        if (associationName.equals("FavoritesContainers"))
        	return getFavoritesContainers(false);
        if (associationName.equals("Keywords"))
        	return getKeywords(false);
        if (associationName.equals("Notes"))
        	return getNotes(false);
        if (associationName.equals("Prompts"))
        	return getPrompts(false);
        if (associationName.equals("ReferencedObjects"))
        	return getReferencedObjects(false);
        if (associationName.equals("TargetTransformations"))
        	return getTargetTransformations(false);
        if (associationName.equals("TSObjectNamespace"))
        	return getTSObjectNamespaces(false);
        if (associationName.equals("UsedByPackages"))
        	return getUsedByPackages(false);
        if (associationName.equals("UsingPrototype"))
        	return getUsingPrototypes(false);
        if (associationName.equals("AccessControls"))
        	return getAccessControls(false);
        if (associationName.equals("AliasFor"))
        	return getAliasFors(false);
        if (associationName.equals("AssociatedProperty"))
        	return getAssociatedPropertys(false);
        if (associationName.equals("AssociatedQueryClause"))
        	return getAssociatedQueryClauses(false);
        if (associationName.equals("AssociatedTrainedResult"))
        	return getAssociatedTrainedResults(false);
        if (associationName.equals("AssociatedTransformation"))
        	return getAssociatedTransformations(false);
        if (associationName.equals("Documents"))
        	return getDocuments(false);
        if (associationName.equals("Extensions"))
        	return getExtensions(false);
        if (associationName.equals("ExternalIdentities"))
        	return getExternalIdentities(false);
        if (associationName.equals("FileRefs"))
        	return getFileRefs(false);
        if (associationName.equals("Groups"))
        	return getGroups(false);
        if (associationName.equals("Implementors"))
        	return getImplementors(false);
        if (associationName.equals("LocalizedAttributes"))
        	return getLocalizedAttributes(false);
        if (associationName.equals("PrimaryPropertyGroup"))
        	return getPrimaryPropertyGroups(false);
        if (associationName.equals("Properties"))
        	return getProperties(false);
        if (associationName.equals("PropertySets"))
        	return getPropertySets(false);
        if (associationName.equals("Reports"))
        	return getReports(false);
        if (associationName.equals("ResponsibleParties"))
        	return getResponsibleParties(false);
        if (associationName.equals("SourceTransformations"))
        	return getSourceTransformations(false);
        if (associationName.equals("SpecSourceTransformations"))
        	return getSpecSourceTransformations(false);
        if (associationName.equals("SpecTargetTransformations"))
        	return getSpecTargetTransformations(false);
        if (associationName.equals("TableCollections"))
        	return getTableCollections(false);
        if (associationName.equals("Targets"))
        	return getTargets(false);
        if (associationName.equals("Timestamps"))
        	return getTimestamps(false);
        if (associationName.equals("Trees"))
        	return getTrees(false);
        if (associationName.equals("TSAssociatedNamespace"))
        	return getTSAssociatedNamespaces(false);
        if (associationName.equals("UnitofTimes"))
        	return getUnitofTimes(false);
        if (associationName.equals("UsedByPrototypes"))
        	return getUsedByPrototypes(false);
        if (associationName.equals("UsingPackages"))
        	return getUsingPackages(false);
        if (associationName.equals("Variables"))
        	return getVariables(false);

    	
		// Unknown names print an error and return null, so callers must check the result even
		// though MdException is declared.
		Util.printOutputln("ERROR:  No association Found for Name: " +  associationName);
		return null;
	}
	
    /**
     * Holds the same lists as getAssocs, null values included, but keyed by field-style names.
     * Several of these keys, such as "AssociatedTypes", "AliasFors" and "TSObjectNamespaces", are
     * not names the dispatchers accept. "AssociatedTypes" matches the entry added in
     * initializePredObjects.
     */
    @Override
    public Map<String, AssociationList> getAssocsWA() {
    		MapPool.instance();         
        
    		Map<String, AssociationList> association_map = MapPool.getMap();

        association_map.put("Aliases", Aliases);
        association_map.put("AssociatedContentTypes", AssociatedContentTypes);
        association_map.put("AssociatedTypes", AssociatedTypes);
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("DeployedComponents", DeployedComponents);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UsedByPackages", UsedByPackages);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("AliasFors", AliasFors);
        association_map.put("AssociatedPropertys", AssociatedPropertys);
        association_map.put("AssociatedQueryClauses", AssociatedQueryClauses);
        association_map.put("AssociatedTrainedResults", AssociatedTrainedResults);
        association_map.put("AssociatedTransformations", AssociatedTransformations);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("FileRefs", FileRefs);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("Reports", Reports);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("TableCollections", TableCollections);
        association_map.put("Targets", Targets);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("TSAssociatedNamespaces", TSAssociatedNamespaces);
        association_map.put("UnitofTimes", UnitofTimes);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("UsingPackages", UsingPackages);
        association_map.put("Variables", Variables);
        
		return association_map;	
	}
    
    	/**
    	 * Hands TextRoleState to populateAttributes before reading the field, so any loading that
    	 * method performs for that state happens first. The result may still be the initial empty
    	 * string.
    	 */
    	public String getTextRole() {
    		populateAttributes(TextRoleState);
    		return TextRole;
	}
    	
    	public int getTextRoleState() {
    		return TextRoleState;
	}
    	
    	/**
    	 * Returns the constant 32 held in TextRoleMaxLength; no code in this class compares a
    	 * stored role against it.
    	 */
    	public int getTextRoleMaxLength() {
    		return TextRoleMaxLength;
	}
    	
 	/**
 	 * Calls populateAttributes with TextTypeState first, in the same way as getTextRole, and then
 	 * returns the field, which may be "".
 	 */
 	public String getTextType() {
    		populateAttributes(TextTypeState);
    		return TextType;
	}
    	
    	public int getTextTypeState() {
    		return TextTypeState;
	}
    	
    	/**
    	 * Returns the constant 10 from TextTypeMaxLength; the setters below store longer values
    	 * without complaint.
    	 */
    	public int getTextTypeMaxLength() {
    		return TextTypeMaxLength;
	}
    	
	/**
	 * Always sets the attribute state to 1, marks the object with setState(1) and registers it
	 * through addElementToChangeList, so the new value shows up in getUpdatedAttrs. No null or
	 * length check is made.
	 */
	public void setTextRole(String inTextRole) {
		TextRole = inTextRole;
		setTextRoleState(1);
		setState(1);	
		addElementToChangeList(this);
	}
	
	/**
	 * Stores the value and the given state as they are, and marks the object only when bit 1 of
	 * state is set. For example, state 1 or 3 gives 1 from state & 1 and marks it, while state 2
	 * gives 0 and only stores; setAttrs relies on this to load values without flagging them.
	 */
	public void setTextRole(String inTextRole, int state) {
		TextRole = inTextRole;
		setTextRoleState(state);
		if ((state & 1) > 0) {
			setState(1);	
			addElementToChangeList(this);
		}
	}
		
	/**
	 * Changes only the flag, leaving the value and the object's state alone. resetStates uses it
	 * to move attributes that were ever set to 2.
	 */
	public void setTextRoleState(int state) {
		TextRoleState = state;	
	}
    	
	/**
	 * Same steps as setTextRole(String): the attribute state becomes 1 and the object is added to
	 * the change list on every call, even when the value is unchanged.
	 */
	public void setTextType(String inTextType) {
		TextType = inTextType;
		setTextTypeState(1);
		setState(1);	
		addElementToChangeList(this);
	}
	
	/**
	 * Marks the object only for odd states. For example, state 2 from setAttrs keeps the object
	 * unmarked, and state 1 marks it and puts TextType into getUpdatedAttrs.
	 */
	public void setTextType(String inTextType, int state) {
		TextType = inTextType;
		setTextTypeState(state);
		if ((state & 1) > 0) {
			setState(1);	
			addElementToChangeList(this);
		}
	}
		
	/**
	 * Only assigns TextTypeState; callers that also want the object tracked must use one of the
	 * setTextType overloads.
	 */
	public void setTextTypeState(int state) {
		TextTypeState = state;	
	}
    	
	//This Collection contains Type information about this object. 
	public AssociationList getAssociatedTypes() throws MdException {
		// The first call fetches through getAssociatedObjects with the pred flag true. Later calls
		// reuse the cached list unless isGoToServerForAssoc asks for a refresh, in which case the
		// freshly fetched list is merged into the existing one.
		if (AssociatedTypes == null)
			AssociatedTypes = getAssociatedObjects("AssociatedType-StoredConfiguration", "AssociatedType", true, "010100", this);
    		else {
    			if (AssociatedTypes.isGoToServerForAssoc()){
    				AssociationList tempList = AssociatedTypes;
    				AssociatedTypes = getAssociatedObjects("AssociatedType-StoredConfiguration", "AssociatedType", true, "010100", this);
		        // Walks the fetched list from the end, so each insertion at index 0 leaves the
		        // server items in server order at the front. For example, local [A, X] and server
		        // [A, B]: B is new and not deleted, giving [B, A, X]; then A is moved to the
		        // front, giving [A, B, X].
		        for (int i=AssociatedTypes.size()-1; i>=0; i--) {
		        		CMetadata lObject = (CMetadata)AssociatedTypes.get(i);
		        	if (tempList.contains(lObject)) {
		        		tempList.removeElement(lObject, false);
		        		tempList.insertElementAt(lObject, 0, false);
		        	}
		        	else {
			        	// A server item whose FQID is in tempList's deleted items is not put back,
			        	// so a local removal survives the refresh; with no deleted items, every
			        	// new server item is inserted.
			        	if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
	        				tempList.insertElementAt(lObject, 0, false);
		        	}
		        }
		        // The existing list object is kept rather than the fetched one, so anything else
		        // holding it sees the merged content. resetState(32) is then applied to that
		        // merged list.
		        AssociatedTypes = tempList;
		        AssociatedTypes.resetState(32);
    			}
    		}
  	// Tags a list that has no association type yet with the type, pred flag, parent and properties
  	// string used for the fetch; a list that already has a type is left as it is.
  	if (AssociatedTypes.getAssociationType() == null){
  		AssociatedTypes.setAssociationType("AssociatedType-StoredConfiguration");
  		AssociatedTypes.setIsPredAssoc(true);
  		AssociatedTypes.setParent(this);
  		AssociatedTypes.setProperties("010100");
  	}
		return AssociatedTypes;
    	}

    	/**
    	 * Runs the same load-and-merge steps as getAssociatedTypes, then returns only the first
    	 * element cast to PropertyType.
    	 */
    	public PropertyType getAssociatedType() throws MdException {
		if (AssociatedTypes == null)
			AssociatedTypes = getAssociatedObjects("AssociatedType-StoredConfiguration", "AssociatedType", true, "010100", this);
    		else {
    			if (AssociatedTypes.isGoToServerForAssoc()){
    				AssociationList tempList = AssociatedTypes;
    				AssociatedTypes = getAssociatedObjects("AssociatedType-StoredConfiguration", "AssociatedType", true, "010100", this);
		        for (int i=AssociatedTypes.size()-1; i>=0; i--) {
		        		CMetadata lObject = (CMetadata)AssociatedTypes.get(i);
		        	if (tempList.contains(lObject)) {
		        		tempList.removeElement(lObject, false);
		        		tempList.insertElementAt(lObject, 0, false);
		        	}
		        	else {
			        	if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
	        				tempList.insertElementAt(lObject, 0, false);
		        	}
		        }
		        AssociatedTypes = tempList;
		        AssociatedTypes.resetState(32);
    			}
    		}
  	if (AssociatedTypes != null && AssociatedTypes.getAssociationType() == null){
  		AssociatedTypes.setAssociationType("AssociatedType-StoredConfiguration");
  		AssociatedTypes.setIsPredAssoc(true);
  		AssociatedTypes.setParent(this);
  		AssociatedTypes.setProperties("010100");
  	}
  	// An empty list gives null. Otherwise index 0 is returned, and it must be a PropertyType for
  	// the cast to succeed.
  	if (AssociatedTypes.size() == 0)
  		return null;
  	else
		return (PropertyType)AssociatedTypes.get(0);
    	}

    	/**
    	 * Same lazy fetch and merge as getAssociatedTypes, but with association type
    	 * "StoredConfiguration-AssociatedProperty" and the pred flag false, both in the fetch and
    	 * in the tagging step.
    	 */
    	public AssociationList getAssociatedPropertys() throws MdException {
		if (AssociatedPropertys == null)
			AssociatedPropertys = getAssociatedObjects("StoredConfiguration-AssociatedProperty", "AssociatedProperty", false, "010100", this);
    		else {
    			if (AssociatedPropertys.isGoToServerForAssoc()){
    				AssociationList tempList = AssociatedPropertys;
    				AssociatedPropertys = getAssociatedObjects("StoredConfiguration-AssociatedProperty", "AssociatedProperty", false, "010100", this);
		        // Same reverse walk: server items end up first in server order, local-only items
		        // follow, and items listed as deleted by FQID are not re-added.
		        for (int i=AssociatedPropertys.size()-1; i>=0; i--) {
		        		CMetadata lObject = (CMetadata)AssociatedPropertys.get(i);
		        	if (tempList.contains(lObject)) {
		        		tempList.removeElement(lObject, false);
		        		tempList.insertElementAt(lObject, 0, false);
		        	}
		        	else {
			        	if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
	        				tempList.insertElementAt(lObject, 0, false);
		        	}
		        }
		        AssociatedPropertys = tempList;
		        AssociatedPropertys.resetState(32);
    			}
    		}
  	if (AssociatedPropertys != null && AssociatedPropertys.getAssociationType() == null){
  		AssociatedPropertys.setAssociationType("StoredConfiguration-AssociatedProperty");
  		AssociatedPropertys.setIsPredAssoc(false);
  		AssociatedPropertys.setParent(this);
  		AssociatedPropertys.setProperties("010100");
  	}
		return AssociatedPropertys;
    	}

    	/**
    	 * Refreshes the list exactly as getAssociatedPropertys does, then returns index 0 cast to
    	 * AbstractProperty, or null when the list is empty.
    	 */
    	public AbstractProperty getAssociatedProperty() throws MdException {
		if (AssociatedPropertys == null)
			AssociatedPropertys = getAssociatedObjects("StoredConfiguration-AssociatedProperty", "AssociatedProperty", false, "010100", this);
    		else {
    			if (AssociatedPropertys.isGoToServerForAssoc()){
    				AssociationList tempList = AssociatedPropertys;
    				AssociatedPropertys = getAssociatedObjects("StoredConfiguration-AssociatedProperty", "AssociatedProperty", false, "010100", this);
		        for (int i=AssociatedPropertys.size()-1; i>=0; i--) {
		        		CMetadata lObject = (CMetadata)AssociatedPropertys.get(i);
		        	if (tempList.contains(lObject)) {
		        		tempList.removeElement(lObject, false);
		        		tempList.insertElementAt(lObject, 0, false);
		        	}
		        	else {
			        	if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
	        				tempList.insertElementAt(lObject, 0, false);
		        	}
		        }
		        AssociatedPropertys = tempList;
		        AssociatedPropertys.resetState(32);
    			}
    		}
  	if (AssociatedPropertys != null && AssociatedPropertys.getAssociationType() == null){
  		AssociatedPropertys.setAssociationType("StoredConfiguration-AssociatedProperty");
  		AssociatedPropertys.setIsPredAssoc(false);
  		AssociatedPropertys.setParent(this);
  		AssociatedPropertys.setProperties("010100");
  	}
  	if (AssociatedPropertys.size() == 0)
  		return null;
  	else
		return (AbstractProperty)AssociatedPropertys.get(0);
    	}

    	/**
    	 * Uses type "SourceCode-AssociatedQueryClause" with role "AssociatedQueryClause".
    	 * Otherwise it matches the other list getters, including the merge when
    	 * isGoToServerForAssoc is true.
    	 */
    	public AssociationList getAssociatedQueryClauses() throws MdException {
		if (AssociatedQueryClauses == null)
			AssociatedQueryClauses = getAssociatedObjects("SourceCode-AssociatedQueryClause", "AssociatedQueryClause", false, "010100", this);
    		else {
    			if (AssociatedQueryClauses.isGoToServerForAssoc()){
    				AssociationList tempList = AssociatedQueryClauses;
    				AssociatedQueryClauses = getAssociatedObjects("SourceCode-AssociatedQueryClause", "AssociatedQueryClause", false, "010100", this);
		        // Reverse merge as in getAssociatedTypes. For example, local [Q1] and server [Q2,
		        // Q1] produce [Q2, Q1]: Q1 is moved to the front first, then Q2 is inserted ahead
		        // of it.
		        for (int i=AssociatedQueryClauses.size()-1; i>=0; i--) {
		        		CMetadata lObject = (CMetadata)AssociatedQueryClauses.get(i);
		        	if (tempList.contains(lObject)) {
		        		tempList.removeElement(lObject, false);
		        		tempList.insertElementAt(lObject, 0, false);
		        	}
		        	else {
			        	if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
	        				tempList.insertElementAt(lObject, 0, false);
		        	}
		        }
		        AssociatedQueryClauses = tempList;
		        AssociatedQueryClauses.resetState(32);
    			}
    		}
  	if (AssociatedQueryClauses != null && AssociatedQueryClauses.getAssociationType() == null){
  		AssociatedQueryClauses.setAssociationType("SourceCode-AssociatedQueryClause");
  		AssociatedQueryClauses.setIsPredAssoc(false);
  		AssociatedQueryClauses.setParent(this);
  		AssociatedQueryClauses.setProperties("010100");
  	}
		return AssociatedQueryClauses;
    	}

    	/**
    	 * Returns the first query clause after the shared refresh logic; an empty list gives null
    	 * instead of an exception.
    	 */
    	public QueryClause getAssociatedQueryClause() throws MdException {
		if (AssociatedQueryClauses == null)
			AssociatedQueryClauses = getAssociatedObjects("SourceCode-AssociatedQueryClause", "AssociatedQueryClause", false, "010100", this);
    		else {
    			if (AssociatedQueryClauses.isGoToServerForAssoc()){
    				AssociationList tempList = AssociatedQueryClauses;
    				AssociatedQueryClauses = getAssociatedObjects("SourceCode-AssociatedQueryClause", "AssociatedQueryClause", false, "010100", this);
		        for (int i=AssociatedQueryClauses.size()-1; i>=0; i--) {
		        		CMetadata lObject = (CMetadata)AssociatedQueryClauses.get(i);
		        	if (tempList.contains(lObject)) {
		        		tempList.removeElement(lObject, false);
		        		tempList.insertElementAt(lObject, 0, false);
		        	}
		        	else {
			        	if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
	        				tempList.insertElementAt(lObject, 0, false);
		        	}
		        }
		        AssociatedQueryClauses = tempList;
		        AssociatedQueryClauses.resetState(32);
    			}
    		}
  	if (AssociatedQueryClauses != null && AssociatedQueryClauses.getAssociationType() == null){
  		AssociatedQueryClauses.setAssociationType("SourceCode-AssociatedQueryClause");
  		AssociatedQueryClauses.setIsPredAssoc(false);
  		AssociatedQueryClauses.setParent(this);
  		AssociatedQueryClauses.setProperties("010100");
  	}
  	if (AssociatedQueryClauses.size() == 0)
  		return null;
  	else
		return (QueryClause)AssociatedQueryClauses.get(0);
    	}

    	/**
    	 * Uses type "TrainCode-AssociatedTrainedResult" and the pred flag false; the lazy fetch,
    	 * merge and tagging follow the same pattern as the other list getters.
    	 */
    	public AssociationList getAssociatedTrainedResults() throws MdException {
		if (AssociatedTrainedResults == null)
			AssociatedTrainedResults = getAssociatedObjects("TrainCode-AssociatedTrainedResult", "AssociatedTrainedResult", false, "010100", this);
    		else {
    			if (AssociatedTrainedResults.isGoToServerForAssoc()){
    				AssociationList tempList = AssociatedTrainedResults;
    				AssociatedTrainedResults = getAssociatedObjects("TrainCode-AssociatedTrainedResult", "AssociatedTrainedResult", false, "010100", this);
		        for (int i=AssociatedTrainedResults.size()-1; i>=0; i--) {
		        		CMetadata lObject = (CMetadata)AssociatedTrainedResults.get(i);
		        	if (tempList.contains(lObject)) {
		        		tempList.removeElement(lObject, false);
		        		tempList.insertElementAt(lObject, 0, false);
		        	}
		        	else {
			        	if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
	        				tempList.insertElementAt(lObject, 0, false);
		        	}
		        }
		        AssociatedTrainedResults = tempList;
		        AssociatedTrainedResults.resetState(32);
    			}
    		}
  	if (AssociatedTrainedResults != null && AssociatedTrainedResults.getAssociationType() == null){
  		AssociatedTrainedResults.setAssociationType("TrainCode-AssociatedTrainedResult");
  		AssociatedTrainedResults.setIsPredAssoc(false);
  		AssociatedTrainedResults.setParent(this);
  		AssociatedTrainedResults.setProperties("010100");
  	}
		return AssociatedTrainedResults;
    	}

    	/**
    	 * Returns index 0 cast to MiningResult, or null when the refreshed list has no elements.
    	 */
    	public MiningResult getAssociatedTrainedResult() throws MdException {
		if (AssociatedTrainedResults == null)
			AssociatedTrainedResults = getAssociatedObjects("TrainCode-AssociatedTrainedResult", "AssociatedTrainedResult", false, "010100", this);
    		else {
    			if (AssociatedTrainedResults.isGoToServerForAssoc()){
    				AssociationList tempList = AssociatedTrainedResults;
    				AssociatedTrainedResults = getAssociatedObjects("TrainCode-AssociatedTrainedResult", "AssociatedTrainedResult", false, "010100", this);
		        for (int i=AssociatedTrainedResults.size()-1; i>=0; i--) {
		        		CMetadata lObject = (CMetadata)AssociatedTrainedResults.get(i);
		        	if (tempList.contains(lObject)) {
		        		tempList.removeElement(lObject, false);
		        		tempList.insertElementAt(lObject, 0, false);
		        	}
		        	else {
			        	if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
	        				tempList.insertElementAt(lObject, 0, false);
		        	}
		        }
		        AssociatedTrainedResults = tempList;
		        AssociatedTrainedResults.resetState(32);
    			}
    		}
  	if (AssociatedTrainedResults != null && AssociatedTrainedResults.getAssociationType() == null){
  		AssociatedTrainedResults.setAssociationType("TrainCode-AssociatedTrainedResult");
  		AssociatedTrainedResults.setIsPredAssoc(false);
  		AssociatedTrainedResults.setParent(this);
  		AssociatedTrainedResults.setProperties("010100");
  	}
  	if (AssociatedTrainedResults.size() == 0)
  		return null;
  	else
		return (MiningResult)AssociatedTrainedResults.get(0);
    	}

    	/**
    	 * Uses type "SourceCode-AssociatedTransformation", the same "SourceCode-" prefix as the
    	 * query-clause list, with the pred flag false.
    	 */
    	public AssociationList getAssociatedTransformations() throws MdException {
		if (AssociatedTransformations == null)
			AssociatedTransformations = getAssociatedObjects("SourceCode-AssociatedTransformation", "AssociatedTransformation", false, "010100", this);
    		else {
    			if (AssociatedTransformations.isGoToServerForAssoc()){
    				AssociationList tempList = AssociatedTransformations;
    				AssociatedTransformations = getAssociatedObjects("SourceCode-AssociatedTransformation", "AssociatedTransformation", false, "010100", this);
		        for (int i=AssociatedTransformations.size()-1; i>=0; i--) {
		        		CMetadata lObject = (CMetadata)AssociatedTransformations.get(i);
		        	if (tempList.contains(lObject)) {
		        		tempList.removeElement(lObject, false);
		        		tempList.insertElementAt(lObject, 0, false);
		        	}
		        	else {
			        	if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
	        				tempList.insertElementAt(lObject, 0, false);
		        	}
		        }
		        AssociatedTransformations = tempList;
		        AssociatedTransformations.resetState(32);
    			}
    		}
  	if (AssociatedTransformations != null && AssociatedTransformations.getAssociationType() == null){
  		AssociatedTransformations.setAssociationType("SourceCode-AssociatedTransformation");
  		AssociatedTransformations.setIsPredAssoc(false);
  		AssociatedTransformations.setParent(this);
  		AssociatedTransformations.setProperties("010100");
  	}
		return AssociatedTransformations;
    	}

    	/**
    	 * Returns the first transformation cast to AbstractTransformation after the shared
    	 * refresh, or null for an empty list.
    	 */
    	public AbstractTransformation getAssociatedTransformation() throws MdException {
		if (AssociatedTransformations == null)
			AssociatedTransformations = getAssociatedObjects("SourceCode-AssociatedTransformation", "AssociatedTransformation", false, "010100", this);
    		else {
    			if (AssociatedTransformations.isGoToServerForAssoc()){
    				AssociationList tempList = AssociatedTransformations;
    				AssociatedTransformations = getAssociatedObjects("SourceCode-AssociatedTransformation", "AssociatedTransformation", false, "010100", this);
		        for (int i=AssociatedTransformations.size()-1; i>=0; i--) {
		        		CMetadata lObject = (CMetadata)AssociatedTransformations.get(i);
		        	if (tempList.contains(lObject)) {
		        		tempList.removeElement(lObject, false);
		        		tempList.insertElementAt(lObject, 0, false);
		        	}
		        	else {
			        	if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
	        				tempList.insertElementAt(lObject, 0, false);
		        	}
		        }
		        AssociatedTransformations = tempList;
		        AssociatedTransformations.resetState(32);
    			}
    		}
  	if (AssociatedTransformations != null && AssociatedTransformations.getAssociationType() == null){
  		AssociatedTransformations.setAssociationType("SourceCode-AssociatedTransformation");
  		AssociatedTransformations.setIsPredAssoc(false);
  		AssociatedTransformations.setParent(this);
  		AssociatedTransformations.setProperties("010100");
  	}
  	if (AssociatedTransformations.size() == 0)
  		return null;
  	else
		return (AbstractTransformation)AssociatedTransformations.get(0);
    	}

    	/**
    	 * Fetches with type "TextualInformationObjects-Targets" and properties "0*0*00". Because
    	 * the same pair is repeated in the tagging step below, a mismatch between them would tag
    	 * the list differently from the way it was fetched.
    	 */
    	public AssociationList getTargets() throws MdException {
		if (Targets == null)
			Targets = getAssociatedObjects("TextualInformationObjects-Targets", "Targets", false, "0*0*00", this);
    		else {
    			if (Targets.isGoToServerForAssoc()){
    				AssociationList tempList = Targets;
    				Targets = getAssociatedObjects("TextualInformationObjects-Targets", "Targets", false, "0*0*00", this);
		        // The reverse walk keeps server targets first in server order, while targets added
		        // only locally stay after them, unless a server target's FQID is in the deleted
		        // items.
		        for (int i=Targets.size()-1; i>=0; i--) {
		        		CMetadata lObject = (CMetadata)Targets.get(i);
		        	if (tempList.contains(lObject)) {
		        		tempList.removeElement(lObject, false);
		        		tempList.insertElementAt(lObject, 0, false);
		        	}
		        	else {
			        	if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
	        				tempList.insertElementAt(lObject, 0, false);
		        	}
		        }
		        Targets = tempList;
		        Targets.resetState(32);
    			}
    		}
  	if (Targets != null && Targets.getAssociationType() == null){
  		Targets.setAssociationType("TextualInformationObjects-Targets");
  		Targets.setIsPredAssoc(false);
  		Targets.setParent(this);
  		Targets.setProperties("0*0*00");
  	}
		return Targets;
    	}
	//This Collection contains Type information about this object. 
	public AssociationList getAssociatedTypes(boolean fGoToServer) throws MdException {
		// With fGoToServer true, the field is overwritten by a fresh fetch with no merge, so edits
		// held by the previous list object are no longer reachable here. With false, no server
		// call is made: a missing list becomes a new empty AssociationList, which
		// getMdObjectAssociation relies on.
		if (fGoToServer)
			AssociatedTypes = getAssociatedObjects("AssociatedType-StoredConfiguration", "AssociatedType", true, "010100", this);
  	else {
  		if (AssociatedTypes == null) 
  			AssociatedTypes = new AssociationList("AssociatedType-StoredConfiguration", "AssociatedType", true, "010100", this);
  	}
  	if (AssociatedTypes != null && AssociatedTypes.getAssociationType() == null){
  		AssociatedTypes.setAssociationType("AssociatedType-StoredConfiguration");
  		AssociatedTypes.setIsPredAssoc(true);
  		AssociatedTypes.setParent(this);
  		AssociatedTypes.setProperties("010100");
  	}
		return AssociatedTypes;
    	}

	/**
	 * true replaces the list with a fresh fetch; false creates an empty typed list only when none
	 * exists and otherwise returns the cached one unchanged.
	 */
	public AssociationList getAssociatedPropertys(boolean fGoToServer) throws MdException {
		if (fGoToServer)
			AssociatedPropertys = getAssociatedObjects("StoredConfiguration-AssociatedProperty", "AssociatedProperty", false, "010100", this);
  	else {
  		if (AssociatedPropertys == null) 
  			AssociatedPropertys = new AssociationList("StoredConfiguration-AssociatedProperty", "AssociatedProperty", false, "010100", this);
  	}
  	if (AssociatedPropertys != null && AssociatedPropertys.getAssociationType() == null){
  		AssociatedPropertys.setAssociationType("StoredConfiguration-AssociatedProperty");
  		AssociatedPropertys.setIsPredAssoc(false);
  		AssociatedPropertys.setParent(this);
  		AssociatedPropertys.setProperties("010100");
  	}
		return AssociatedPropertys;
    	}

	/**
	 * Unlike getAssociatedQueryClauses(), this overload never consults isGoToServerForAssoc; the
	 * flag alone decides whether a fetch happens.
	 */
	public AssociationList getAssociatedQueryClauses(boolean fGoToServer) throws MdException {
		if (fGoToServer)
			AssociatedQueryClauses = getAssociatedObjects("SourceCode-AssociatedQueryClause", "AssociatedQueryClause", false, "010100", this);
  	else {
  		if (AssociatedQueryClauses == null) 
  			AssociatedQueryClauses = new AssociationList("SourceCode-AssociatedQueryClause", "AssociatedQueryClause", false, "010100", this);
  	}
  	if (AssociatedQueryClauses != null && AssociatedQueryClauses.getAssociationType() == null){
  		AssociatedQueryClauses.setAssociationType("SourceCode-AssociatedQueryClause");
  		AssociatedQueryClauses.setIsPredAssoc(false);
  		AssociatedQueryClauses.setParent(this);
  		AssociatedQueryClauses.setProperties("010100");
  	}
		return AssociatedQueryClauses;
    	}

	/**
	 * A false call on an unloaded object yields an empty list built with the same type, role and
	 * properties that a fetch would use, so later tagging finds a type already set.
	 */
	public AssociationList getAssociatedTrainedResults(boolean fGoToServer) throws MdException {
		if (fGoToServer)
			AssociatedTrainedResults = getAssociatedObjects("TrainCode-AssociatedTrainedResult", "AssociatedTrainedResult", false, "010100", this);
  	else {
  		if (AssociatedTrainedResults == null) 
  			AssociatedTrainedResults = new AssociationList("TrainCode-AssociatedTrainedResult", "AssociatedTrainedResult", false, "010100", this);
  	}
  	if (AssociatedTrainedResults != null && AssociatedTrainedResults.getAssociationType() == null){
  		AssociatedTrainedResults.setAssociationType("TrainCode-AssociatedTrainedResult");
  		AssociatedTrainedResults.setIsPredAssoc(false);
  		AssociatedTrainedResults.setParent(this);
  		AssociatedTrainedResults.setProperties("010100");
  	}
		return AssociatedTrainedResults;
    	}

	/**
	 * The fetch on true discards the previous list reference without merging, unlike the
	 * no-argument getter's reverse-walk merge.
	 */
	public AssociationList getAssociatedTransformations(boolean fGoToServer) throws MdException {
		if (fGoToServer)
			AssociatedTransformations = getAssociatedObjects("SourceCode-AssociatedTransformation", "AssociatedTransformation", false, "010100", this);
  	else {
  		if (AssociatedTransformations == null) 
  			AssociatedTransformations = new AssociationList("SourceCode-AssociatedTransformation", "AssociatedTransformation", false, "010100", this);
  	}
  	if (AssociatedTransformations != null && AssociatedTransformations.getAssociationType() == null){
  		AssociatedTransformations.setAssociationType("SourceCode-AssociatedTransformation");
  		AssociatedTransformations.setIsPredAssoc(false);
  		AssociatedTransformations.setParent(this);
  		AssociatedTransformations.setProperties("010100");
  	}
		return AssociatedTransformations;
    	}

	/**
	 * Creates or fetches the list with "0*0*00" as its properties string, matching getTargets()
	 * and both setTargets overloads.
	 */
	public AssociationList getTargets(boolean fGoToServer) throws MdException {
		if (fGoToServer)
			Targets = getAssociatedObjects("TextualInformationObjects-Targets", "Targets", false, "0*0*00", this);
  	else {
  		if (Targets == null) 
  			Targets = new AssociationList("TextualInformationObjects-Targets", "Targets", false, "0*0*00", this);
  	}
  	if (Targets != null && Targets.getAssociationType() == null){
  		Targets.setAssociationType("TextualInformationObjects-Targets");
  		Targets.setIsPredAssoc(false);
  		Targets.setParent(this);
  		Targets.setProperties("0*0*00");
  	}
		return Targets;
    	}

	/**
	 * Accepts null, which clears the field without marking anything. An untyped list is tagged and
	 * gets updateOppositeSideAssn only on that first tagging. The object is marked changed only
	 * when the list's state is nonzero with bit 1 clear: for example, 2 or 32 marks it, while 0, 1
	 * or 3 do not.
	 */
	public void setAssociatedTypes(AssociationList list) {
		AssociatedTypes = list;
		if (AssociatedTypes != null) {
  		if (AssociatedTypes.getAssociationType() == null) {
  			AssociatedTypes.setAssociationType("AssociatedType-StoredConfiguration");
  			AssociatedTypes.setIsPredAssoc(true);
  			AssociatedTypes.setParent(this);
  			AssociatedTypes.setProperties("010100");
  			AssociatedTypes.updateOppositeSideAssn();
  		}
			if (((AssociatedTypes.getState() & 1) <= 0) && AssociatedTypes.getState() != 0) {
				setState(1);	
				addElementToChangeList(this);
			}
		}
	}
	
	/**
	 * Marks the object for every state except exactly 1, then copies state onto the list. For
	 * example, state 0 or 2 registers the object, while state 1 only stores it on the list. A null
	 * list still reaches the marking step but skips setState on the list.
	 */
	public void setAssociatedTypes(AssociationList list, int state) {
		AssociatedTypes = list;
		if (AssociatedTypes != null && AssociatedTypes.getAssociationType() == null) {
    			AssociatedTypes.setAssociationType("AssociatedType-StoredConfiguration");
    			AssociatedTypes.setIsPredAssoc(true);
    			AssociatedTypes.setParent(this);
    			AssociatedTypes.setProperties("010100");
    			AssociatedTypes.updateOppositeSideAssn();
    		}
		if (state != 1) {
			setState(1);	
			addElementToChangeList(this);
		}
		if (AssociatedTypes != null)
			AssociatedTypes.setState(state);
			
	}
	
	/**
	 * Creates an empty list when none exists, removes the single element when the list holds
	 * exactly one, and then calls set(0, inObject); with two or more elements nothing is removed
	 * first. updateOppositeSideAssn and the change marking run on every call.
	 */
	public void setAssociatedType(PropertyType inObject) {
		if (AssociatedTypes == null)
    			AssociatedTypes = new AssociationList("AssociatedType-StoredConfiguration", "AssociatedType", true, "010100", this);
    		if (AssociatedTypes.size() == 1)
    			AssociatedTypes.removeElementAt(0);
    		AssociatedTypes.set(0, inObject);
		AssociatedTypes.updateOppositeSideAssn();
		setState(1);	
		addElementToChangeList(this);
	}
	
	/**
	 * Same rules as setAssociatedTypes(AssociationList), but an untyped list is tagged with the
	 * pred flag false and type "StoredConfiguration-AssociatedProperty".
	 */
	public void setAssociatedPropertys(AssociationList list) {
		AssociatedPropertys = list;
		if (AssociatedPropertys != null) {
  		if (AssociatedPropertys.getAssociationType() == null) {
  			AssociatedPropertys.setAssociationType("StoredConfiguration-AssociatedProperty");
  			AssociatedPropertys.setIsPredAssoc(false);
  			AssociatedPropertys.setParent(this);
  			AssociatedPropertys.setProperties("010100");
  			AssociatedPropertys.updateOppositeSideAssn();
  		}
			if (((AssociatedPropertys.getState() & 1) <= 0) && AssociatedPropertys.getState() != 0) {
				setState(1);	
				addElementToChangeList(this);
			}
		}
	}
	
	/**
	 * As with the other two-argument list setters, any state other than 1 adds the object to the
	 * change list before the state is stored on a non-null list.
	 */
	public void setAssociatedPropertys(AssociationList list, int state) {
		AssociatedPropertys = list;
		if (AssociatedPropertys != null && AssociatedPropertys.getAssociationType() == null) {
    			AssociatedPropertys.setAssociationType("StoredConfiguration-AssociatedProperty");
    			AssociatedPropertys.setIsPredAssoc(false);
    			AssociatedPropertys.setParent(this);
    			AssociatedPropertys.setProperties("010100");
    			AssociatedPropertys.updateOppositeSideAssn();
    		}
		if (state != 1) {
			setState(1);	
			addElementToChangeList(this);
		}
		if (AssociatedPropertys != null)
			AssociatedPropertys.setState(state);
			
	}
	
	/**
	 * Replaces index 0 with inObject after removing the only element of a one-element list, then
	 * updates the opposite side and marks the object changed.
	 */
	public void setAssociatedProperty(AbstractProperty inObject) {
		if (AssociatedPropertys == null)
    			AssociatedPropertys = new AssociationList("StoredConfiguration-AssociatedProperty", "AssociatedProperty", false, "010100", this);
    		if (AssociatedPropertys.size() == 1)
    			AssociatedPropertys.removeElementAt(0);
    		AssociatedPropertys.set(0, inObject);
		AssociatedPropertys.updateOppositeSideAssn();
		setState(1);	
		addElementToChangeList(this);
	}
	
	/**
	 * A list whose state has bit 1 set, such as 1, leaves the object unmarked; the list is still
	 * stored and tagged if it has no type.
	 */
	public void setAssociatedQueryClauses(AssociationList list) {
		AssociatedQueryClauses = list;
		if (AssociatedQueryClauses != null) {
  		if (AssociatedQueryClauses.getAssociationType() == null) {
  			AssociatedQueryClauses.setAssociationType("SourceCode-AssociatedQueryClause");
  			AssociatedQueryClauses.setIsPredAssoc(false);
  			AssociatedQueryClauses.setParent(this);
  			AssociatedQueryClauses.setProperties("010100");
  			AssociatedQueryClauses.updateOppositeSideAssn();
  		}
			if (((AssociatedQueryClauses.getState() & 1) <= 0) && AssociatedQueryClauses.getState() != 0) {
				setState(1);	
				addElementToChangeList(this);
			}
		}
	}
	
	/**
	 * updateOppositeSideAssn runs only when the incoming list had no association type; a pre-typed
	 * list is stored and given the state without it.
	 */
	public void setAssociatedQueryClauses(AssociationList list, int state) {
		AssociatedQueryClauses = list;
		if (AssociatedQueryClauses != null && AssociatedQueryClauses.getAssociationType() == null) {
    			AssociatedQueryClauses.setAssociationType("SourceCode-AssociatedQueryClause");
    			AssociatedQueryClauses.setIsPredAssoc(false);
    			AssociatedQueryClauses.setParent(this);
    			AssociatedQueryClauses.setProperties("010100");
    			AssociatedQueryClauses.updateOppositeSideAssn();
    		}
		if (state != 1) {
			setState(1);	
			addElementToChangeList(this);
		}
		if (AssociatedQueryClauses != null)
			AssociatedQueryClauses.setState(state);
			
	}
	
	/**
	 * Builds the list on first use with type "SourceCode-AssociatedQueryClause", then places
	 * inObject at index 0 and always marks the object changed.
	 */
	public void setAssociatedQueryClause(QueryClause inObject) {
		if (AssociatedQueryClauses == null)
    			AssociatedQueryClauses = new AssociationList("SourceCode-AssociatedQueryClause", "AssociatedQueryClause", false, "010100", this);
    		if (AssociatedQueryClauses.size() == 1)
    			AssociatedQueryClauses.removeElementAt(0);
    		AssociatedQueryClauses.set(0, inObject);
		AssociatedQueryClauses.updateOppositeSideAssn();
		setState(1);	
		addElementToChangeList(this);
	}
	
	/**
	 * Tags an untyped list as "TrainCode-AssociatedTrainedResult". The object is marked only for a
	 * nonzero, even list state, the same test used by the other one-argument setters.
	 */
	public void setAssociatedTrainedResults(AssociationList list) {
		AssociatedTrainedResults = list;
		if (AssociatedTrainedResults != null) {
  		if (AssociatedTrainedResults.getAssociationType() == null) {
  			AssociatedTrainedResults.setAssociationType("TrainCode-AssociatedTrainedResult");
  			AssociatedTrainedResults.setIsPredAssoc(false);
  			AssociatedTrainedResults.setParent(this);
  			AssociatedTrainedResults.setProperties("010100");
  			AssociatedTrainedResults.updateOppositeSideAssn();
  		}
			if (((AssociatedTrainedResults.getState() & 1) <= 0) && AssociatedTrainedResults.getState() != 0) {
				setState(1);	
				addElementToChangeList(this);
			}
		}
	}
	
	/**
	 * For example, state 32 marks the object changed and then sets 32 on the list; state 1 skips
	 * the marking and only sets it.
	 */
	public void setAssociatedTrainedResults(AssociationList list, int state) {
		AssociatedTrainedResults = list;
		if (AssociatedTrainedResults != null && AssociatedTrainedResults.getAssociationType() == null) {
    			AssociatedTrainedResults.setAssociationType("TrainCode-AssociatedTrainedResult");
    			AssociatedTrainedResults.setIsPredAssoc(false);
    			AssociatedTrainedResults.setParent(this);
    			AssociatedTrainedResults.setProperties("010100");
    			AssociatedTrainedResults.updateOppositeSideAssn();
    		}
		if (state != 1) {
			setState(1);	
			addElementToChangeList(this);
		}
		if (AssociatedTrainedResults != null)
			AssociatedTrainedResults.setState(state);
			
	}
	
	/**
	 * Keeps at most the replaced slot at index 0 when the list started with one element, and calls
	 * updateOppositeSideAssn on the whole list afterwards.
	 */
	public void setAssociatedTrainedResult(MiningResult inObject) {
		if (AssociatedTrainedResults == null)
    			AssociatedTrainedResults = new AssociationList("TrainCode-AssociatedTrainedResult", "AssociatedTrainedResult", false, "010100", this);
    		if (AssociatedTrainedResults.size() == 1)
    			AssociatedTrainedResults.removeElementAt(0);
    		AssociatedTrainedResults.set(0, inObject);
		AssociatedTrainedResults.updateOppositeSideAssn();
		setState(1);	
		addElementToChangeList(this);
	}
	
	/**
	 * Null clears AssociatedTransformations without any marking. A typed list skips tagging but
	 * still goes through the state test.
	 */
	public void setAssociatedTransformations(AssociationList list) {
		AssociatedTransformations = list;
		if (AssociatedTransformations != null) {
  		if (AssociatedTransformations.getAssociationType() == null) {
  			AssociatedTransformations.setAssociationType("SourceCode-AssociatedTransformation");
  			AssociatedTransformations.setIsPredAssoc(false);
  			AssociatedTransformations.setParent(this);
  			AssociatedTransformations.setProperties("010100");
  			AssociatedTransformations.updateOppositeSideAssn();
  		}
			if (((AssociatedTransformations.getState() & 1) <= 0) && AssociatedTransformations.getState() != 0) {
				setState(1);	
				addElementToChangeList(this);
			}
		}
	}
	
	/**
	 * The list type stays "SourceCode-AssociatedTransformation" when tagging is needed. The state
	 * argument alone decides the marking, not the list's own prior state.
	 */
	public void setAssociatedTransformations(AssociationList list, int state) {
		AssociatedTransformations = list;
		if (AssociatedTransformations != null && AssociatedTransformations.getAssociationType() == null) {
    			AssociatedTransformations.setAssociationType("SourceCode-AssociatedTransformation");
    			AssociatedTransformations.setIsPredAssoc(false);
    			AssociatedTransformations.setParent(this);
    			AssociatedTransformations.setProperties("010100");
    			AssociatedTransformations.updateOppositeSideAssn();
    		}
		if (state != 1) {
			setState(1);	
			addElementToChangeList(this);
		}
		if (AssociatedTransformations != null)
			AssociatedTransformations.setState(state);
			
	}
	
	/**
	 * On first use, an empty list is created with the pred flag false before inObject is placed at
	 * index 0; the object is marked changed on every call.
	 */
	public void setAssociatedTransformation(AbstractTransformation inObject) {
		if (AssociatedTransformations == null)
    			AssociatedTransformations = new AssociationList("SourceCode-AssociatedTransformation", "AssociatedTransformation", false, "010100", this);
    		if (AssociatedTransformations.size() == 1)
    			AssociatedTransformations.removeElementAt(0);
    		AssociatedTransformations.set(0, inObject);
		AssociatedTransformations.updateOppositeSideAssn();
		setState(1);	
		addElementToChangeList(this);
	}
	
	/**
	 * Tags an untyped list with "0*0*00" and calls updateOppositeSideAssn once. As in the other
	 * one-argument setters, a list state of 0 or any odd value leaves the object unmarked.
	 */
	public void setTargets(AssociationList list) {
		Targets = list;
		if (Targets != null) {
  		if (Targets.getAssociationType() == null) {
  			Targets.setAssociationType("TextualInformationObjects-Targets");
  			Targets.setIsPredAssoc(false);
  			Targets.setParent(this);
  			Targets.setProperties("0*0*00");
  			Targets.updateOppositeSideAssn();
  		}
			if (((Targets.getState() & 1) <= 0) && Targets.getState() != 0) {
				setState(1);	
				addElementToChangeList(this);
			}
		}
	}
	
	/**
	 * Any state but 1 marks the object changed, and the state is then written onto Targets when
	 * the list is not null.
	 */
	public void setTargets(AssociationList list, int state) {
		Targets = list;
		if (Targets != null && Targets.getAssociationType() == null) {
    			Targets.setAssociationType("TextualInformationObjects-Targets");
    			Targets.setIsPredAssoc(false);
    			Targets.setParent(this);
    			Targets.setProperties("0*0*00");
    			Targets.updateOppositeSideAssn();
    		}
		if (state != 1) {
			setState(1);	
			addElementToChangeList(this);
		}
		if (Targets != null)
			Targets.setState(state);
			
	}
	
}
