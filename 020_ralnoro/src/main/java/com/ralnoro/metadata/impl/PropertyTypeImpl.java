/*
 * Holds one property-type metadata object: an SQL type code plus eight association lists, layered
 * on the attributes and lists inherited from LocalizedTypeImpl. Attributes move through
 * string-keyed maps. getAttrs, getUpdatedAttrs and getAttrsStates fill pooled maps for callers,
 * and setAttrs routes an incoming map of MdObjectAttribute entries to the matching setters.
 * Association lists are reached either by typed accessors or by name through
 * setMdObjectAssociation and getMdObjectAssociation. The no-argument getters load a list on first
 * use and merge a server refresh into the list already held. Every change-making setter sets the
 * object state to 1 and registers the object with addElementToChangeList, and resetStates clears
 * those flags again after the changes have been handled.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.PropertyType;
import com.ralnoro.metadata.Text;
import com.ralnoro.metadata.Util;

/**
 * Implementation of PropertyType objects.
 * @see 		 PropertyType
 */
@Deprecated
public class PropertyTypeImpl extends LocalizedTypeImpl implements PropertyType {
	
	//SQLType integer
	protected int SQLType = 0;
	/**
	 * Change state of SQLType. It starts at 0 and takes whatever state a setter passes in.
	 * getUpdatedAttrs reports SQLType only when this is exactly 1, and resetStates turns any
	 * nonzero value into 2.
	 */
	protected int SQLTypeState = 0;
	
	//ArrayTypes AssociationList
	protected AssociationList ArrayTypes;
	//Customizers AssociationList
	protected AssociationList Customizers;
	//Editors AssociationList
	protected AssociationList Editors;
	//ElementTypes AssociationList
	protected AssociationList ElementTypes;
	//StoredConfigurations AssociationList
	protected AssociationList StoredConfigurations;
	//TypedAttProperties AssociationList
	protected AssociationList TypedAttProperties;
	//TypedProperties AssociationList
	protected AssociationList TypedProperties;
	//Validators AssociationList
	protected AssociationList Validators;

	
	/**
	 * Only runs the parent constructor. All eight association fields stay null until a getter or
	 * setter first touches them.
	 */
	public PropertyTypeImpl(){
		super();
    }

    /**
     * Adds no required objects of its own, so the required set is exactly the parent's.
     */
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
    }
    
    /**
     * Registers ArrayTypes after the parent's entries. It is the only list in this class that its
     * getters and setters mark with setIsPredAssoc(true); the others use false.
     */
    public void initializePredObjects() {
        super.initializePredObjects();
        predObjects.add("ArrayTypes");
    }

	/**
	 * Clears change tracking once changes have been handled: parent states first, then the SQL
	 * type state, then every list loaded so far, and finally the object's own state.
	 */
	public void resetStates() {
		super.resetStates();
		// A nonzero state (1 or 2) becomes 2, which getUpdatedAttrs no longer reports, while 0
		// stays 0 so a never-set value is still distinguishable.
		if (SQLTypeState != 0) setSQLTypeState(2);
		// Null lists were never loaded and have no state to clear, so each one is skipped. Loaded
		// lists get resetState(1, true).
		if (ArrayTypes != null) ArrayTypes.resetState(1, true);
		if (Customizers != null) Customizers.resetState(1, true);
		if (Editors != null) Editors.resetState(1, true);
		if (ElementTypes != null) ElementTypes.resetState(1, true);
		if (StoredConfigurations != null) StoredConfigurations.resetState(1, true);
		if (TypedAttProperties != null) TypedAttProperties.resetState(1, true);
		if (TypedProperties != null) TypedProperties.resetState(1, true);
		if (Validators != null) Validators.resetState(1, true);
		// The object state is cleared last, after all parts have been reset.
		setState(0);
	}

	
	/**
	 * Builds a map of every attribute's current value, whether or not it has changed, keyed by the
	 * same names setAttrs reads.
	 */
	public java.util.Map<String, String> getAttrs() {
		// The instance() result is discarded; the call runs before the static getMap that supplies
		// the map.
		com.ralnoro.metadata.MapPool.instance();
		java.util.Map<String,String> attribute_map = com.ralnoro.metadata.MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		// The Id key is filled from the fully qualified id field, not from a separate id value.
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// The double is stored as text, so a UsageVersion of 1 appears as "1.0".
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		// The int is turned into text by Converter, so a caller receives all attributes as
		// strings.
		attribute_map.put("SQLType", com.ralnoro.metadata.Converter.toString(SQLType));
		return attribute_map;
	}

	
	/**
	 * Applies an attribute map from outside. Each key that is present is passed with its own state
	 * to the matching two-argument setter, and a missing key leaves that attribute untouched. Only
	 * states with bit 1 set mark the object as changed, through setSQLType(String, int).
	 */
	public void setAttrs(java.util.Map<String, MdObjectAttribute> attrMap) {
		MdObjectAttribute name = attrMap.get("Name");
		// Passing the attribute's own state means values loaded with a state such as 2 do not put
		// the object on the change list.
		if (name != null) setName(name.getAttributeValue(), name.getAttributeState());
		name = null;

		MdObjectAttribute desc = attrMap.get("Desc");
		if (desc != null) setDesc(desc.getAttributeValue(), desc.getAttributeState());
		desc = null;

		MdObjectAttribute id = attrMap.get("Id");
		if (id != null) setId(id.getAttributeValue(), id.getAttributeState());
		id = null;

		MdObjectAttribute created = attrMap.get("MetadataCreated");
		if (created != null) setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		created = null;

		MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if (updated != null) setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		updated = null;

		MdObjectAttribute LockedByAttr = (MdObjectAttribute)attrMap.get("LockedBy");
		if (LockedByAttr != null) setLockedBy(((MdObjectAttribute)LockedByAttr).getAttributeValue(), ((MdObjectAttribute)LockedByAttr).getAttributeState());
		LockedByAttr = null;

		MdObjectAttribute ChangeStateAttr = (MdObjectAttribute)attrMap.get("ChangeState");
		if (ChangeStateAttr != null) setChangeState(((MdObjectAttribute)ChangeStateAttr).getAttributeValue(), ((MdObjectAttribute)ChangeStateAttr).getAttributeState());
		ChangeStateAttr = null;

		MdObjectAttribute UsageVersionAttr = (MdObjectAttribute)attrMap.get("UsageVersion");
		if (UsageVersionAttr != null) setUsageVersion(((MdObjectAttribute)UsageVersionAttr).getAttributeValue(), ((MdObjectAttribute)UsageVersionAttr).getAttributeState());
		UsageVersionAttr = null;

		// The value is parsed by setSQLType(String, int). An empty or null value becomes 0, and
		// non-numeric text throws NumberFormatException before any field changes.
		MdObjectAttribute SQLTypeAttr = attrMap.get("SQLType");
		if (SQLTypeAttr != null) setSQLType(SQLTypeAttr.getAttributeValue(), SQLTypeAttr.getAttributeState());
		SQLTypeAttr = null;
	}

	
	/**
	 * Returns only attributes whose state is exactly 1, for example SQLType after setSQLType(5).
	 * Id, MetadataCreated and MetadataUpdated are never included here.
	 */
	public java.util.Map<String, String> getUpdatedAttrs() {
		com.ralnoro.metadata.MapPool.instance();
		java.util.Map<String,String> attribute_map = com.ralnoro.metadata.MapPool.getMap();
		// The test is equality, not a bit test, so a state of 3 is left out even though the
		// state-taking setters treat it as a change.
		if (m_strNameState == 1) attribute_map.put("Name", m_strName);
		if (m_strDescState == 1) attribute_map.put("Desc", m_strDesc);
		if (LockedByState == 1) attribute_map.put("LockedBy", LockedBy);
		if (ChangeStateState == 1) attribute_map.put("ChangeState", ChangeState);
		if (UsageVersionState == 1) attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		// After resetStates this state is 2, so SQLType drops out of the map until it is set
		// again.
		if (SQLTypeState == 1) attribute_map.put("SQLType", com.ralnoro.metadata.Converter.toString(SQLType));
		return attribute_map;
	}

	
	/**
	 * Reports the state of each attribute under the same keys as getAttrs, boxed by
	 * Converter.toInteger.
	 */
	public java.util.Map<String, Integer> getAttrsStates() {
		com.ralnoro.metadata.MapPool.instance();
		java.util.Map<String,Integer> attribute_map = com.ralnoro.metadata.MapPool.getMap();
		attribute_map.put("Name", com.ralnoro.metadata.Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", com.ralnoro.metadata.Converter.toInteger(m_strDescState));
		// Id always reports state 2, whatever has happened to the id value.
		attribute_map.put("Id", com.ralnoro.metadata.Converter.toInteger(2));
		attribute_map.put("MetadataCreated", com.ralnoro.metadata.Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", com.ralnoro.metadata.Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", com.ralnoro.metadata.Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", com.ralnoro.metadata.Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", com.ralnoro.metadata.Converter.toInteger(UsageVersionState));
		attribute_map.put("SQLType", com.ralnoro.metadata.Converter.toInteger(SQLTypeState));
		return attribute_map;
	}

	
	/**
	 * Maps association names to the lists held now, including null for lists never loaded. Several
	 * keys are singular (ElementType, StoredConfiguration, TSObjectNamespace, UsingPrototype,
	 * PrimaryPropertyGroup) and match the names setMdObjectAssociation and getMdObjectAssociation
	 * accept, not the field names.
	 */
	public java.util.Map<String,AssociationList> getAssocs() {
		com.ralnoro.metadata.MapPool.instance();
		java.util.Map<String,AssociationList> association_map = com.ralnoro.metadata.MapPool.getMap();
		association_map.put("ArrayTypes", ArrayTypes);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("Resources", Resources);
		association_map.put("TargetTransformations", TargetTransformations);
		// The key "TSObjectNamespace" differs from the field name TSObjectNamespaces. getAssocsWA
		// uses the plural form instead.
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("Customizers", Customizers);
		association_map.put("Documents", Documents);
		association_map.put("Editors", Editors);
		// The ElementType key names the far end of the ArrayTypes-ElementType relation, the same
		// relation ArrayTypes holds from the other side.
		association_map.put("ElementType", ElementTypes);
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
		association_map.put("StoredConfiguration", StoredConfigurations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("TypedAttProperties", TypedAttProperties);
		association_map.put("TypedProperties", TypedProperties);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Validators", Validators);
		association_map.put("Variables", Variables);
		return association_map;
	}

	
	/**
	 * Same keys as getAssocs, but lists that are still null are left out, so a caller can iterate
	 * only over lists that exist without checking for null.
	 */
	public java.util.Map<String,AssociationList> getPopulatedAssocs() {
		com.ralnoro.metadata.MapPool.instance();
		java.util.Map<String,AssociationList> association_map = com.ralnoro.metadata.MapPool.getMap();
		if(ArrayTypes != null) association_map.put("ArrayTypes", ArrayTypes);
		if(Changes != null) association_map.put("Changes", Changes);
		if(CustomAssociations != null) association_map.put("CustomAssociations", CustomAssociations);
		if(Keywords != null) association_map.put("Keywords", Keywords);
		if(Notes != null) association_map.put("Notes", Notes);
		if(Prompts != null) association_map.put("Prompts", Prompts);
		if(ReferencedObjects != null) association_map.put("ReferencedObjects", ReferencedObjects);
		if(Resources != null) association_map.put("Resources", Resources);
		if(TargetTransformations != null) association_map.put("TargetTransformations", TargetTransformations);
		if(TSObjectNamespaces != null) association_map.put("TSObjectNamespace", TSObjectNamespaces);
		if(UsingPrototypes != null) association_map.put("UsingPrototype", UsingPrototypes);
		if(AccessControls != null) association_map.put("AccessControls", AccessControls);
		if(Customizers != null) association_map.put("Customizers", Customizers);
		if(Documents != null) association_map.put("Documents", Documents);
		if(Editors != null) association_map.put("Editors", Editors);
		if(ElementTypes != null) association_map.put("ElementType", ElementTypes);
		if(Extensions != null) association_map.put("Extensions", Extensions);
		if(ExternalIdentities != null) association_map.put("ExternalIdentities", ExternalIdentities);
		if(Groups != null) association_map.put("Groups", Groups);
		if(Implementors != null) association_map.put("Implementors", Implementors);
		if(LocalizedAttributes != null) association_map.put("LocalizedAttributes", LocalizedAttributes);
		if(PrimaryPropertyGroups != null) association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if(Properties != null) association_map.put("Properties", Properties);
		if(PropertySets != null) association_map.put("PropertySets", PropertySets);
		if(ResponsibleParties != null) association_map.put("ResponsibleParties", ResponsibleParties);
		if(SourceTransformations != null) association_map.put("SourceTransformations", SourceTransformations);
		if(SpecSourceTransformations != null) association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		if(SpecTargetTransformations != null) association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		if(StoredConfigurations != null) association_map.put("StoredConfiguration", StoredConfigurations);
		if(Timestamps != null) association_map.put("Timestamps", Timestamps);
		if(Trees != null) association_map.put("Trees", Trees);
		if(TypedAttProperties != null) association_map.put("TypedAttProperties", TypedAttProperties);
		if(TypedProperties != null) association_map.put("TypedProperties", TypedProperties);
		if(UsedByPrototypes != null) association_map.put("UsedByPrototypes", UsedByPrototypes);
		if(Validators != null) association_map.put("Validators", Validators);
		if(Variables != null) association_map.put("Variables", Variables);
		return association_map;
	}

	
	/**
	 * Routes a list to its typed setter by the list's own association name. Names are compared in
	 * order and the first match returns. The names are the singular forms used by getAssocs, so a
	 * list named "ElementTypes" would not match. A null name throws NullPointerException at the
	 * first equals call.
	 */
	public void setMdObjectAssociation(AssociationList inList) {
		String associationName = inList.getAssociationName();
		// Each branch uses the one-argument setter, which fills in the association type only if
		// the list lacks one and marks the object changed only for a nonzero list state without
		// bit 1.
		if(associationName.equals("ArrayTypes")) {
			setArrayTypes(inList);
			return;
		}
		if(associationName.equals("Changes")) {
			setChanges(inList);
			return;
		}
		if(associationName.equals("CustomAssociations")) {
			setCustomAssociations(inList);
			return;
		}
		if(associationName.equals("Keywords")) {
			setKeywords(inList);
			return;
		}
		if(associationName.equals("Notes")) {
			setNotes(inList);
			return;
		}
		if(associationName.equals("Prompts")) {
			setPrompts(inList);
			return;
		}
		if(associationName.equals("ReferencedObjects")) {
			setReferencedObjects(inList);
			return;
		}
		if(associationName.equals("Resources")) {
			setResources(inList);
			return;
		}
		if(associationName.equals("TargetTransformations")) {
			setTargetTransformations(inList);
			return;
		}
		if(associationName.equals("TSObjectNamespace")) {
			setTSObjectNamespaces(inList);
			return;
		}
		if(associationName.equals("UsingPrototype")) {
			setUsingPrototypes(inList);
			return;
		}
		if(associationName.equals("AccessControls")) {
			setAccessControls(inList);
			return;
		}
		if(associationName.equals("Customizers")) {
			setCustomizers(inList);
			return;
		}
		if(associationName.equals("Documents")) {
			setDocuments(inList);
			return;
		}
		if(associationName.equals("Editors")) {
			setEditors(inList);
			return;
		}
		if(associationName.equals("ElementType")) {
			setElementTypes(inList);
			return;
		}
		if(associationName.equals("Extensions")) {
			setExtensions(inList);
			return;
		}
		if(associationName.equals("ExternalIdentities")) {
			setExternalIdentities(inList);
			return;
		}
		if(associationName.equals("Groups")) {
			setGroups(inList);
			return;
		}
		if(associationName.equals("Implementors")) {
			setImplementors(inList);
			return;
		}
		if(associationName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(inList);
			return;
		}
		if(associationName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(inList);
			return;
		}
		if(associationName.equals("Properties")) {
			setProperties(inList);
			return;
		}
		if(associationName.equals("PropertySets")) {
			setPropertySets(inList);
			return;
		}
		if(associationName.equals("ResponsibleParties")) {
			setResponsibleParties(inList);
			return;
		}
		if(associationName.equals("SourceTransformations")) {
			setSourceTransformations(inList);
			return;
		}
		if(associationName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(inList);
			return;
		}
		if(associationName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(inList);
			return;
		}
		if(associationName.equals("StoredConfiguration")) {
			setStoredConfigurations(inList);
			return;
		}
		if(associationName.equals("Timestamps")) {
			setTimestamps(inList);
			return;
		}
		if(associationName.equals("Trees")) {
			setTrees(inList);
			return;
		}
		if(associationName.equals("TypedAttProperties")) {
			setTypedAttProperties(inList);
			return;
		}
		if(associationName.equals("TypedProperties")) {
			setTypedProperties(inList);
			return;
		}
		if(associationName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(inList);
			return;
		}
		if(associationName.equals("Validators")) {
			setValidators(inList);
			return;
		}
		if(associationName.equals("Variables")) {
			setVariables(inList);
			return;
		}
		// An unknown name is only logged, and no list field changes.
		Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
	}

	
	/**
	 * Looks a list up by association name without contacting the server. Each branch passes false,
	 * and for the lists in this class that creates an empty list when the field is null. An
	 * unknown name is logged and returns null.
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws MdException {
		if (associationName.equals("ArrayTypes")) {
			// getArrayTypes(false) never refetches, so local edits to a loaded list are returned
			// as they are.
			return getArrayTypes(false);
		}
		if (associationName.equals("Changes")) {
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
		if (associationName.equals("Resources")) {
			return getResources(false);
		}
		if (associationName.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		}
		if (associationName.equals("TSObjectNamespace")) {
			return getTSObjectNamespaces(false);
		}
		if (associationName.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		}
		if (associationName.equals("AccessControls")) {
			return getAccessControls(false);
		}
		if (associationName.equals("Customizers")) {
			return getCustomizers(false);
		}
		if (associationName.equals("Documents")) {
			return getDocuments(false);
		}
		if (associationName.equals("Editors")) {
			return getEditors(false);
		}
		if (associationName.equals("ElementType")) {
			return getElementTypes(false);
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
		if (associationName.equals("StoredConfiguration")) {
			return getStoredConfigurations(false);
		}
		if (associationName.equals("Timestamps")) {
			return getTimestamps(false);
		}
		if (associationName.equals("Trees")) {
			return getTrees(false);
		}
		if (associationName.equals("TypedAttProperties")) {
			return getTypedAttProperties(false);
		}
		if (associationName.equals("TypedProperties")) {
			return getTypedProperties(false);
		}
		if (associationName.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		}
		if (associationName.equals("Validators")) {
			return getValidators(false);
		}
		if (associationName.equals("Variables")) {
			return getVariables(false);
		}
		// Callers must handle null here, because no exception is thrown for an unknown name.
		Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
		return null;
	}

	
	/**
	 * Holds the same lists as getAssocs, but each key is the plural field-style name, for example
	 * "ElementTypes" instead of "ElementType". A caller using these keys cannot pass them back to
	 * getMdObjectAssociation. Null lists are included.
	 */
	public java.util.Map<String,AssociationList> getAssocsWA() {
		com.ralnoro.metadata.MapPool.instance();
		java.util.Map<String,AssociationList> association_map = com.ralnoro.metadata.MapPool.getMap();
		association_map.put("ArrayTypes", ArrayTypes);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("Resources", Resources);
		association_map.put("TargetTransformations", TargetTransformations);
		// This key is plural, unlike the "TSObjectNamespace" key used by getAssocs.
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("Customizers", Customizers);
		association_map.put("Documents", Documents);
		association_map.put("Editors", Editors);
		association_map.put("ElementTypes", ElementTypes);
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
		association_map.put("StoredConfigurations", StoredConfigurations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("TypedAttProperties", TypedAttProperties);
		association_map.put("TypedProperties", TypedProperties);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Validators", Validators);
		association_map.put("Variables", Variables);
		return association_map;
	}

	
	/**
	 * Returns the SQL type code after giving the inherited populateAttributes the current state,
	 * so whatever that call does happens before the field is read.
	 */
	public int getSQLType() {
		// The state is passed rather than the value. The result is whatever SQLType holds once the
		// call returns.
		populateAttributes(SQLTypeState);
		return SQLType;
	}

	
	public int getSQLTypeState() {
		return SQLTypeState;
	}

	
	/**
	 * A direct change from caller code: the attribute state and the object state both become 1,
	 * and the object is queued with addElementToChangeList, so getUpdatedAttrs will report
	 * SQLType.
	 */
	public void setSQLType(int inSQLType) {
		SQLType = inSQLType;
		setSQLTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	
	/**
	 * Stores a value with a given state, as setAttrs does. Only odd states mark the object
	 * changed. For example, state 2 gives 2 & 1 = 0, so the value and state are stored silently,
	 * while state 1 or 3 also queues the object.
	 */
	public void setSQLType(int inSQLType, int state) {
		SQLType = inSQLType;
		setSQLTypeState(state);
		// Bit 1 is what signals a change. The rest of the state is stored but not examined here.
		if((state & 1) > 0){
			setState(1);
			addElementToChangeList(this);
		}
	}

	
	/**
	 * Parses text into the SQL type: null or "" gives 0, and "12" gives 12. Any other text makes
	 * Integer.parseInt throw before the field or any state is touched. Like the int overload, it
	 * always marks the attribute and the object as changed.
	 */
	public void setSQLType(String inSQLType) {
		// The length check keeps an empty string from reaching parseInt, which would throw on it.
		if(inSQLType != null && inSQLType.length() > 0){
			SQLType = Integer.parseInt(inSQLType);
		}else{
			SQLType = 0;
		}
		setSQLTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	
	/**
	 * Text form of the state-taking setter. Parsing works as in setSQLType(String), and change
	 * marking works as in setSQLType(int, int), with only odd states queuing the object.
	 */
	public void setSQLType(String inSQLType, int state) {
		if(inSQLType != null && inSQLType.length() > 0){
			SQLType = Integer.parseInt(inSQLType);
		}else{
			SQLType = 0;
		}
		setSQLTypeState(state);
		if((state & 1) > 0){
			setState(1);
			addElementToChangeList(this);
		}
	}

	
	/**
	 * Writes the state only. It neither marks the object changed nor touches the change list,
	 * which is why resetStates can use it.
	 */
	public void setSQLTypeState(int state) {
		SQLTypeState = state;
	}

	
	/**
	 * Returns the ArrayTypes list, loading it on first use. When the held list asks to go back to
	 * the server, a fresh fetch is merged into the list already held rather than replacing it.
	 * Local additions, local deletions and the list's identity all survive the refresh.
	 */
	public AssociationList getArrayTypes() throws MdException {
		// The first call fetches through getAssociatedObjects with this object as the parent.
		// Later calls reuse the field until the list requests a server trip.
		if (ArrayTypes == null) {
			ArrayTypes = getAssociatedObjects("ArrayTypes-ElementType", "ArrayTypes", true, "0*0100", this);
		} else if (ArrayTypes.isGoToServerForAssoc()) {
			// The old list is kept so the merge can write into it. Callers holding the old
			// reference still see the merged result.
			AssociationList tempList = ArrayTypes;
			ArrayTypes = getAssociatedObjects("ArrayTypes-ElementType", "ArrayTypes", true, "0*0100", this);
			int i;
			// Walking the fetched list backwards and inserting each item at index 0 puts the
			// server items at the front in server order, followed by items that exist only
			// locally. Example: fetched [A, B] merged into local [B, C] handles B first, moving it
			// to the front to give [B, C], then inserts A to give [A, B, C].
			for(i=ArrayTypes.size()-1; i>=0; i--) {
				CMetadata lObject = (CMetadata)ArrayTypes.get(i);
				// An item already held is moved rather than added twice, so refreshing never
				// creates duplicates.
				if(tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			// The merged local list goes back into the field, and the freshly fetched list is
			// dropped.
			ArrayTypes = tempList;
			// Applies reset state 32 to the whole list once merging is done.
			ArrayTypes.resetState(32);
		}
		// Fills in the relation settings only when the list has no association type yet. A list
		// that already has a type keeps its settings.
		if(ArrayTypes != null && ArrayTypes.getAssociationType() == null) {
			ArrayTypes.setAssociationType("ArrayTypes-ElementType");
			ArrayTypes.setIsPredAssoc(true);
			ArrayTypes.setParent(this);
			ArrayTypes.setProperties("0*0100");
		}
		return ArrayTypes;
	}

		
	/**
	 * Same load-and-merge pattern as getArrayTypes, for the CustomizedTypes-Customizers relation
	 * with predecessor flag false.
	 */
	public AssociationList getCustomizers() throws MdException {
		if (Customizers == null) {
			Customizers = getAssociatedObjects("CustomizedTypes-Customizers", "Customizers", false, "0*0*00", this);
		} else if (Customizers.isGoToServerForAssoc()) {
			AssociationList tempList = Customizers;
			Customizers = getAssociatedObjects("CustomizedTypes-Customizers", "Customizers", false, "0*0*00", this);
			int i;
			for(i=Customizers.size()-1; i>=0; i--) {
				CMetadata lObject = (CMetadata)Customizers.get(i);
				if(tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			Customizers = tempList;
			Customizers.resetState(32);
		}
		if(Customizers != null && Customizers.getAssociationType() == null) {
			Customizers.setAssociationType("CustomizedTypes-Customizers");
			Customizers.setIsPredAssoc(false);
			Customizers.setParent(this);
			Customizers.setProperties("0*0*00");
		}
		return Customizers;
	}

		
	/**
	 * Same load-and-merge pattern for the EditedTypes-Editors relation. Deleted-item filtering
	 * keeps a locally removed editor from coming back on refresh.
	 */
	public AssociationList getEditors() throws MdException {
		if (Editors == null) {
			Editors = getAssociatedObjects("EditedTypes-Editors", "Editors", false, "0*0*00", this);
		} else if (Editors.isGoToServerForAssoc()) {
			AssociationList tempList = Editors;
			Editors = getAssociatedObjects("EditedTypes-Editors", "Editors", false, "0*0*00", this);
			int i;
			for(i=Editors.size()-1; i>=0; i--) {
				CMetadata lObject = (CMetadata)Editors.get(i);
				if(tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			Editors = tempList;
			Editors.resetState(32);
		}
		if(Editors != null && Editors.getAssociationType() == null) {
			Editors.setAssociationType("EditedTypes-Editors");
			Editors.setIsPredAssoc(false);
			Editors.setParent(this);
			Editors.setProperties("0*0*00");
		}
		return Editors;
	}

		
	/**
	 * Loads the other end of the ArrayTypes-ElementType relation under the name ElementType, with
	 * predecessor flag false. It shares the relation and property string with ArrayTypes.
	 */
	public AssociationList getElementTypes() throws MdException {
		if (ElementTypes == null) {
			ElementTypes = getAssociatedObjects("ArrayTypes-ElementType", "ElementType", false, "0*0100", this);
		} else if (ElementTypes.isGoToServerForAssoc()) {
			AssociationList tempList = ElementTypes;
			ElementTypes = getAssociatedObjects("ArrayTypes-ElementType", "ElementType", false, "0*0100", this);
			int i;
			for(i=ElementTypes.size()-1; i>=0; i--) {
				CMetadata lObject = (CMetadata)ElementTypes.get(i);
				if(tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			ElementTypes = tempList;
			ElementTypes.resetState(32);
		}
		if(ElementTypes != null && ElementTypes.getAssociationType() == null) {
			ElementTypes.setAssociationType("ArrayTypes-ElementType");
			ElementTypes.setIsPredAssoc(false);
			ElementTypes.setParent(this);
			ElementTypes.setProperties("0*0100");
		}
		return ElementTypes;
	}

		
	/**
	 * Single-valued view of the ElementType end. It loads or merges exactly like getElementTypes
	 * and then returns the first element cast to PropertyType.
	 */
	public PropertyType getElementType() throws MdException {
		if (ElementTypes == null) {
			ElementTypes = getAssociatedObjects("ArrayTypes-ElementType", "ElementType", false, "0*0100", this);
		} else if (ElementTypes.isGoToServerForAssoc()) {
			AssociationList tempList = ElementTypes;
			ElementTypes = getAssociatedObjects("ArrayTypes-ElementType", "ElementType", false, "0*0100", this);
			int i;
			for(i=ElementTypes.size()-1; i>=0; i--) {
				CMetadata lObject = (CMetadata)ElementTypes.get(i);
				if(tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			ElementTypes = tempList;
			ElementTypes.resetState(32);
		}
		if(ElementTypes != null && ElementTypes.getAssociationType() == null) {
			ElementTypes.setAssociationType("ArrayTypes-ElementType");
			ElementTypes.setIsPredAssoc(false);
			ElementTypes.setParent(this);
			ElementTypes.setProperties("0*0100");
		}
		// An empty list yields null rather than an exception, so callers must check for null
		// before use.
		if(ElementTypes.size() == 0) return null;
		return (PropertyType)ElementTypes.get(0);
	}

		
	/**
	 * Same load-and-merge pattern for the AssociatedType-StoredConfiguration relation, using the
	 * property string 010100 and the singular list name StoredConfiguration.
	 */
	public AssociationList getStoredConfigurations() throws MdException {
		if (StoredConfigurations == null) {
			StoredConfigurations = getAssociatedObjects("AssociatedType-StoredConfiguration", "StoredConfiguration", false, "010100", this);
		} else if (StoredConfigurations.isGoToServerForAssoc()) {
			AssociationList tempList = StoredConfigurations;
			StoredConfigurations = getAssociatedObjects("AssociatedType-StoredConfiguration", "StoredConfiguration", false, "010100", this);
			int i;
			for(i=StoredConfigurations.size()-1; i>=0; i--) {
				CMetadata lObject = (CMetadata)StoredConfigurations.get(i);
				if(tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			StoredConfigurations = tempList;
			StoredConfigurations.resetState(32);
		}
		if(StoredConfigurations != null && StoredConfigurations.getAssociationType() == null) {
			StoredConfigurations.setAssociationType("AssociatedType-StoredConfiguration");
			StoredConfigurations.setIsPredAssoc(false);
			StoredConfigurations.setParent(this);
			StoredConfigurations.setProperties("010100");
		}
		return StoredConfigurations;
	}

		
	/**
	 * Single-valued view of the stored-configuration list. It loads or merges like
	 * getStoredConfigurations and returns the first element cast to Text.
	 */
	public Text getStoredConfiguration() throws MdException {
		if (StoredConfigurations == null) {
			StoredConfigurations = getAssociatedObjects("AssociatedType-StoredConfiguration", "StoredConfiguration", false, "010100", this);
		} else if (StoredConfigurations.isGoToServerForAssoc()) {
			AssociationList tempList = StoredConfigurations;
			StoredConfigurations = getAssociatedObjects("AssociatedType-StoredConfiguration", "StoredConfiguration", false, "010100", this);
			int i;
			for(i=StoredConfigurations.size()-1; i>=0; i--) {
				CMetadata lObject = (CMetadata)StoredConfigurations.get(i);
				if(tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			StoredConfigurations = tempList;
			StoredConfigurations.resetState(32);
		}
		if(StoredConfigurations != null && StoredConfigurations.getAssociationType() == null) {
			StoredConfigurations.setAssociationType("AssociatedType-StoredConfiguration");
			StoredConfigurations.setIsPredAssoc(false);
			StoredConfigurations.setParent(this);
			StoredConfigurations.setProperties("010100");
		}
		// An empty list gives null. When there are several elements, only the first is returned.
		if(StoredConfigurations.size() == 0) return null;
		return (Text)StoredConfigurations.get(0);
	}

		
	/**
	 * Same load-and-merge pattern for the OwningType-TypedAttProperties relation. It is kept
	 * separate from TypedProperties although both use 010*00.
	 */
	public AssociationList getTypedAttProperties() throws MdException {
		if (TypedAttProperties == null) {
			TypedAttProperties = getAssociatedObjects("OwningType-TypedAttProperties", "TypedAttProperties", false, "010*00", this);
		} else if (TypedAttProperties.isGoToServerForAssoc()) {
			AssociationList tempList = TypedAttProperties;
			TypedAttProperties = getAssociatedObjects("OwningType-TypedAttProperties", "TypedAttProperties", false, "010*00", this);
			int i;
			for(i=TypedAttProperties.size()-1; i>=0; i--) {
				CMetadata lObject = (CMetadata)TypedAttProperties.get(i);
				if(tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			TypedAttProperties = tempList;
			TypedAttProperties.resetState(32);
		}
		if(TypedAttProperties != null && TypedAttProperties.getAssociationType() == null) {
			TypedAttProperties.setAssociationType("OwningType-TypedAttProperties");
			TypedAttProperties.setIsPredAssoc(false);
			TypedAttProperties.setParent(this);
			TypedAttProperties.setProperties("010*00");
		}
		return TypedAttProperties;
	}

		
	/**
	 * Same load-and-merge pattern for OwningType-TypedProperties. Only the relation and list names
	 * differ from getTypedAttProperties.
	 */
	public AssociationList getTypedProperties() throws MdException {
		if (TypedProperties == null) {
			TypedProperties = getAssociatedObjects("OwningType-TypedProperties", "TypedProperties", false, "010*00", this);
		} else if (TypedProperties.isGoToServerForAssoc()) {
			AssociationList tempList = TypedProperties;
			TypedProperties = getAssociatedObjects("OwningType-TypedProperties", "TypedProperties", false, "010*00", this);
			int i;
			for(i=TypedProperties.size()-1; i>=0; i--) {
				CMetadata lObject = (CMetadata)TypedProperties.get(i);
				if(tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			TypedProperties = tempList;
			TypedProperties.resetState(32);
		}
		if(TypedProperties != null && TypedProperties.getAssociationType() == null) {
			TypedProperties.setAssociationType("OwningType-TypedProperties");
			TypedProperties.setIsPredAssoc(false);
			TypedProperties.setParent(this);
			TypedProperties.setProperties("010*00");
		}
		return TypedProperties;
	}

		
	/**
	 * Same load-and-merge pattern for ValidatedTypes-Validators. A list fetched here comes back
	 * with its parent set to this object.
	 */
	public AssociationList getValidators() throws MdException {
		if (Validators == null) {
			Validators = getAssociatedObjects("ValidatedTypes-Validators", "Validators", false, "0*0*00", this);
		} else if (Validators.isGoToServerForAssoc()) {
			AssociationList tempList = Validators;
			Validators = getAssociatedObjects("ValidatedTypes-Validators", "Validators", false, "0*0*00", this);
			int i;
			for(i=Validators.size()-1; i>=0; i--) {
				CMetadata lObject = (CMetadata)Validators.get(i);
				if(tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			Validators = tempList;
			Validators.resetState(32);
		}
		if(Validators != null && Validators.getAssociationType() == null) {
			Validators.setAssociationType("ValidatedTypes-Validators");
			Validators.setIsPredAssoc(false);
			Validators.setParent(this);
			Validators.setProperties("0*0*00");
		}
		return Validators;
	}

		
	/**
	 * Explicit-refresh form. With true it replaces the field with a fresh fetch, unlike the
	 * no-argument getter, which merges. Any local additions or unsaved deletions in the old list
	 * are no longer referenced by this object.
	 */
	public AssociationList getArrayTypes(boolean fGoToServer) throws MdException {
		// True always contacts the server, whether the field is null or not.
		if (fGoToServer) {
			ArrayTypes = getAssociatedObjects("ArrayTypes-ElementType", "ArrayTypes", true, "0*0100", this);
		} else {
			// False never contacts the server. A null field becomes a new, empty list carrying the
			// relation settings, so getMdObjectAssociation never returns null for this name.
			if (ArrayTypes == null) ArrayTypes = new AssociationList("ArrayTypes-ElementType", "ArrayTypes", true, "0*0100", this);		}
		if (ArrayTypes != null && ArrayTypes.getAssociationType() == null) {
			ArrayTypes.setAssociationType("ArrayTypes-ElementType");
			ArrayTypes.setIsPredAssoc(true);
			ArrayTypes.setParent(this);
			ArrayTypes.setProperties("0*0100");
		}
		return ArrayTypes;
	}


	/**
	 * Refresh-or-local form for Customizers: true refetches and replaces, and false creates an
	 * empty list only when none is held.
	 */
	public AssociationList getCustomizers(boolean fGoToServer) throws MdException {
		if (fGoToServer) {
			Customizers = getAssociatedObjects("CustomizedTypes-Customizers", "Customizers", false, "0*0*00", this);
		} else {
			if (Customizers == null) Customizers = new AssociationList("CustomizedTypes-Customizers", "Customizers", false, "0*0*00", this);		}
		if (Customizers != null && Customizers.getAssociationType() == null) {
			Customizers.setAssociationType("CustomizedTypes-Customizers");
			Customizers.setIsPredAssoc(false);
			Customizers.setParent(this);
			Customizers.setProperties("0*0*00");
		}
		return Customizers;
	}


	/**
	 * Refresh-or-local form for Editors, with the same replace-on-true and create-if-null-on-false
	 * behaviour.
	 */
	public AssociationList getEditors(boolean fGoToServer) throws MdException {
		if (fGoToServer) {
			Editors = getAssociatedObjects("EditedTypes-Editors", "Editors", false, "0*0*00", this);
		} else {
			if (Editors == null) Editors = new AssociationList("EditedTypes-Editors", "Editors", false, "0*0*00", this);		}
		if (Editors != null && Editors.getAssociationType() == null) {
			Editors.setAssociationType("EditedTypes-Editors");
			Editors.setIsPredAssoc(false);
			Editors.setParent(this);
			Editors.setProperties("0*0*00");
		}
		return Editors;
	}


	/**
	 * Refresh-or-local form for the ElementType end. It is built with the same relation string as
	 * ArrayTypes but with predecessor flag false.
	 */
	public AssociationList getElementTypes(boolean fGoToServer) throws MdException {
		if (fGoToServer) {
			ElementTypes = getAssociatedObjects("ArrayTypes-ElementType", "ElementType", false, "0*0100", this);
		} else {
			if (ElementTypes == null) ElementTypes = new AssociationList("ArrayTypes-ElementType", "ElementType", false, "0*0100", this);		}
		if (ElementTypes != null && ElementTypes.getAssociationType() == null) {
			ElementTypes.setAssociationType("ArrayTypes-ElementType");
			ElementTypes.setIsPredAssoc(false);
			ElementTypes.setParent(this);
			ElementTypes.setProperties("0*0100");
		}
		return ElementTypes;
	}


	/**
	 * Refresh-or-local form for StoredConfigurations. The empty list made on false uses the
	 * singular name StoredConfiguration.
	 */
	public AssociationList getStoredConfigurations(boolean fGoToServer) throws MdException {
		if (fGoToServer) {
			StoredConfigurations = getAssociatedObjects("AssociatedType-StoredConfiguration", "StoredConfiguration", false, "010100", this);
		} else {
			if (StoredConfigurations == null) StoredConfigurations = new AssociationList("AssociatedType-StoredConfiguration", "StoredConfiguration", false, "010100", this);		}
		if (StoredConfigurations != null && StoredConfigurations.getAssociationType() == null) {
			StoredConfigurations.setAssociationType("AssociatedType-StoredConfiguration");
			StoredConfigurations.setIsPredAssoc(false);
			StoredConfigurations.setParent(this);
			StoredConfigurations.setProperties("010100");
		}
		return StoredConfigurations;
	}


	/**
	 * Refresh-or-local form for TypedAttProperties, used by getMdObjectAssociation with false.
	 */
	public AssociationList getTypedAttProperties(boolean fGoToServer) throws MdException {
		if (fGoToServer) {
			TypedAttProperties = getAssociatedObjects("OwningType-TypedAttProperties", "TypedAttProperties", false, "010*00", this);
		} else {
			if (TypedAttProperties == null) TypedAttProperties = new AssociationList("OwningType-TypedAttProperties", "TypedAttProperties", false, "010*00", this);		}
		if (TypedAttProperties != null && TypedAttProperties.getAssociationType() == null) {
			TypedAttProperties.setAssociationType("OwningType-TypedAttProperties");
			TypedAttProperties.setIsPredAssoc(false);
			TypedAttProperties.setParent(this);
			TypedAttProperties.setProperties("010*00");
		}
		return TypedAttProperties;
	}


	/**
	 * Refresh-or-local form for TypedProperties. True discards the held list in favour of the
	 * fetched one.
	 */
	public AssociationList getTypedProperties(boolean fGoToServer) throws MdException {
		if (fGoToServer) {
			TypedProperties = getAssociatedObjects("OwningType-TypedProperties", "TypedProperties", false, "010*00", this);
		} else {
			if (TypedProperties == null) TypedProperties = new AssociationList("OwningType-TypedProperties", "TypedProperties", false, "010*00", this);		}
		if (TypedProperties != null && TypedProperties.getAssociationType() == null) {
			TypedProperties.setAssociationType("OwningType-TypedProperties");
			TypedProperties.setIsPredAssoc(false);
			TypedProperties.setParent(this);
			TypedProperties.setProperties("010*00");
		}
		return TypedProperties;
	}


	/**
	 * Refresh-or-local form for Validators, the last list reachable by name through
	 * getMdObjectAssociation.
	 */
	public AssociationList getValidators(boolean fGoToServer) throws MdException {
		if (fGoToServer) {
			Validators = getAssociatedObjects("ValidatedTypes-Validators", "Validators", false, "0*0*00", this);
		} else {
			if (Validators == null) Validators = new AssociationList("ValidatedTypes-Validators", "Validators", false, "0*0*00", this);		}
		if (Validators != null && Validators.getAssociationType() == null) {
			Validators.setAssociationType("ValidatedTypes-Validators");
			Validators.setIsPredAssoc(false);
			Validators.setParent(this);
			Validators.setProperties("0*0*00");
		}
		return Validators;
	}


	/**
	 * Replaces the ArrayTypes list. Passing null clears the field without marking the object
	 * changed.
	 */
	public void setArrayTypes(AssociationList list) {
		ArrayTypes = list;
		// Every further step needs a list, so a null argument stops here.
		if(ArrayTypes != null) {
			// A list without an association type gets this relation's settings. Its opposite side
			// is updated only in that case, so a list that already has a type is not linked again.
			if (ArrayTypes.getAssociationType() == null) {
				ArrayTypes.setAssociationType("ArrayTypes-ElementType");
				ArrayTypes.setIsPredAssoc(true);
				ArrayTypes.setParent(this);
				ArrayTypes.setProperties("0*0100");
				ArrayTypes.updateOppositeSideAssn();
			}
			// Marks the object changed when the list state is nonzero and bit 1 is clear. Example:
			// state 2 queues the object, but state 0, 1 or 3 does not.
			if((ArrayTypes.getState() & 1) <= 0 && ArrayTypes.getState() != 0){
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	
	/**
	 * Replaces ArrayTypes and forces a list state. The object is marked changed for every state
	 * except exactly 1, including 0, and even when the list is null.
	 */
	public void setArrayTypes(AssociationList list, int state) {
		ArrayTypes = list;
		if (ArrayTypes != null && ArrayTypes.getAssociationType() == null) {
			ArrayTypes.setAssociationType("ArrayTypes-ElementType");
			ArrayTypes.setIsPredAssoc(true);
			ArrayTypes.setParent(this);
			ArrayTypes.setProperties("0*0100");
			ArrayTypes.updateOppositeSideAssn();
		}
		// The object is queued before the list state is written, so state 1 on its own never marks
		// the object changed here.
		if(state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		// The given state is applied to the list last, overriding any state it carried before.
		if (ArrayTypes != null) ArrayTypes.setState(state);
	}

		
	/**
	 * Same replacement rules as setArrayTypes for Customizers. Null clears silently, and only a
	 * nonzero state with bit 1 clear queues the object.
	 */
	public void setCustomizers(AssociationList list) {
		Customizers = list;
		if(Customizers != null) {
			if (Customizers.getAssociationType() == null) {
				Customizers.setAssociationType("CustomizedTypes-Customizers");
				Customizers.setIsPredAssoc(false);
				Customizers.setParent(this);
				Customizers.setProperties("0*0*00");
				Customizers.updateOppositeSideAssn();
			}
			if((Customizers.getState() & 1) <= 0 && Customizers.getState() != 0){
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	
	/**
	 * State-forcing form for Customizers: any state other than 1 marks the object changed, and the
	 * state is then written to the list.
	 */
	public void setCustomizers(AssociationList list, int state) {
		Customizers = list;
		if (Customizers != null && Customizers.getAssociationType() == null) {
			Customizers.setAssociationType("CustomizedTypes-Customizers");
			Customizers.setIsPredAssoc(false);
			Customizers.setParent(this);
			Customizers.setProperties("0*0*00");
			Customizers.updateOppositeSideAssn();
		}
		if(state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (Customizers != null) Customizers.setState(state);
	}

		
	/**
	 * Replaces Editors, filling relation settings and updating the opposite side only when the
	 * list has no association type.
	 */
	public void setEditors(AssociationList list) {
		Editors = list;
		if(Editors != null) {
			if (Editors.getAssociationType() == null) {
				Editors.setAssociationType("EditedTypes-Editors");
				Editors.setIsPredAssoc(false);
				Editors.setParent(this);
				Editors.setProperties("0*0*00");
				Editors.updateOppositeSideAssn();
			}
			if((Editors.getState() & 1) <= 0 && Editors.getState() != 0){
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	
	/**
	 * State-forcing form for Editors. State 0 still marks the object changed because only 1 is
	 * excluded.
	 */
	public void setEditors(AssociationList list, int state) {
		Editors = list;
		if (Editors != null && Editors.getAssociationType() == null) {
			Editors.setAssociationType("EditedTypes-Editors");
			Editors.setIsPredAssoc(false);
			Editors.setParent(this);
			Editors.setProperties("0*0*00");
			Editors.updateOppositeSideAssn();
		}
		if(state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (Editors != null) Editors.setState(state);
	}

		
	/**
	 * Replaces the ElementType end. The fill-in uses the ArrayTypes-ElementType relation with
	 * predecessor flag false.
	 */
	public void setElementTypes(AssociationList list) {
		ElementTypes = list;
		if(ElementTypes != null) {
			if (ElementTypes.getAssociationType() == null) {
				ElementTypes.setAssociationType("ArrayTypes-ElementType");
				ElementTypes.setIsPredAssoc(false);
				ElementTypes.setParent(this);
				ElementTypes.setProperties("0*0100");
				ElementTypes.updateOppositeSideAssn();
			}
			if((ElementTypes.getState() & 1) <= 0 && ElementTypes.getState() != 0){
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	
	/**
	 * State-forcing form for the ElementType end, following the same rules as setArrayTypes(list,
	 * state).
	 */
	public void setElementTypes(AssociationList list, int state) {
		ElementTypes = list;
		if (ElementTypes != null && ElementTypes.getAssociationType() == null) {
			ElementTypes.setAssociationType("ArrayTypes-ElementType");
			ElementTypes.setIsPredAssoc(false);
			ElementTypes.setParent(this);
			ElementTypes.setProperties("0*0100");
			ElementTypes.updateOppositeSideAssn();
		}
		if(state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (ElementTypes != null) ElementTypes.setState(state);
	}

		
	/**
	 * Sets the single element type. The list is created with its relation settings if missing,
	 * then its opposite side is updated and the object is marked changed, whatever the previous
	 * contents were.
	 */
	public void setElementType(PropertyType inObject) {
		if (ElementTypes == null) ElementTypes = new AssociationList("ArrayTypes-ElementType", "ElementType", false, "0*0100", this);
		// A one-element list is emptied first, so the old element type is removed before the new
		// one is placed.
		if (ElementTypes.size() == 1) ElementTypes.removeElementAt(0);
		// The new element goes into index 0, which is where getElementType reads it from.
		ElementTypes.set(0, inObject);
		// Runs on every call here, unlike setElementTypes, where it runs only for a list without a
		// type.
		ElementTypes.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

		
	/**
	 * Replaces StoredConfigurations. The fill-in uses AssociatedType-StoredConfiguration and
	 * 010100, and marking follows setArrayTypes.
	 */
	public void setStoredConfigurations(AssociationList list) {
		StoredConfigurations = list;
		if(StoredConfigurations != null) {
			if (StoredConfigurations.getAssociationType() == null) {
				StoredConfigurations.setAssociationType("AssociatedType-StoredConfiguration");
				StoredConfigurations.setIsPredAssoc(false);
				StoredConfigurations.setParent(this);
				StoredConfigurations.setProperties("010100");
				StoredConfigurations.updateOppositeSideAssn();
			}
			if((StoredConfigurations.getState() & 1) <= 0 && StoredConfigurations.getState() != 0){
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	
	/**
	 * State-forcing form for StoredConfigurations: any state except 1 queues the object, then the
	 * list takes the state.
	 */
	public void setStoredConfigurations(AssociationList list, int state) {
		StoredConfigurations = list;
		if (StoredConfigurations != null && StoredConfigurations.getAssociationType() == null) {
			StoredConfigurations.setAssociationType("AssociatedType-StoredConfiguration");
			StoredConfigurations.setIsPredAssoc(false);
			StoredConfigurations.setParent(this);
			StoredConfigurations.setProperties("010100");
			StoredConfigurations.updateOppositeSideAssn();
		}
		if(state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (StoredConfigurations != null) StoredConfigurations.setState(state);
	}

		
	/**
	 * Sets the single stored configuration, in the same way as setElementType. A one-element list
	 * is emptied, the Text goes into index 0, and the object is always marked changed.
	 */
	public void setStoredConfiguration(Text inObject) {
		if (StoredConfigurations == null) StoredConfigurations = new AssociationList("AssociatedType-StoredConfiguration", "StoredConfiguration", false, "010100", this);
		if (StoredConfigurations.size() == 1) StoredConfigurations.removeElementAt(0);
		StoredConfigurations.set(0, inObject);
		StoredConfigurations.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

		
	/**
	 * Replaces TypedAttProperties, with the OwningType-TypedAttProperties fill-in and the bit-1
	 * marking rule of setArrayTypes.
	 */
	public void setTypedAttProperties(AssociationList list) {
		TypedAttProperties = list;
		if(TypedAttProperties != null) {
			if (TypedAttProperties.getAssociationType() == null) {
				TypedAttProperties.setAssociationType("OwningType-TypedAttProperties");
				TypedAttProperties.setIsPredAssoc(false);
				TypedAttProperties.setParent(this);
				TypedAttProperties.setProperties("010*00");
				TypedAttProperties.updateOppositeSideAssn();
			}
			if((TypedAttProperties.getState() & 1) <= 0 && TypedAttProperties.getState() != 0){
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	
	/**
	 * State-forcing form for TypedAttProperties, marking the object changed for any state other
	 * than 1.
	 */
	public void setTypedAttProperties(AssociationList list, int state) {
		TypedAttProperties = list;
		if (TypedAttProperties != null && TypedAttProperties.getAssociationType() == null) {
			TypedAttProperties.setAssociationType("OwningType-TypedAttProperties");
			TypedAttProperties.setIsPredAssoc(false);
			TypedAttProperties.setParent(this);
			TypedAttProperties.setProperties("010*00");
			TypedAttProperties.updateOppositeSideAssn();
		}
		if(state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (TypedAttProperties != null) TypedAttProperties.setState(state);
	}

		
	/**
	 * Replaces TypedProperties. A list arriving with a nonzero state whose bit 1 is clear marks
	 * the object changed.
	 */
	public void setTypedProperties(AssociationList list) {
		TypedProperties = list;
		if(TypedProperties != null) {
			if (TypedProperties.getAssociationType() == null) {
				TypedProperties.setAssociationType("OwningType-TypedProperties");
				TypedProperties.setIsPredAssoc(false);
				TypedProperties.setParent(this);
				TypedProperties.setProperties("010*00");
				TypedProperties.updateOppositeSideAssn();
			}
			if((TypedProperties.getState() & 1) <= 0 && TypedProperties.getState() != 0){
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	
	/**
	 * State-forcing form for TypedProperties. The list state is written after the object has been
	 * queued.
	 */
	public void setTypedProperties(AssociationList list, int state) {
		TypedProperties = list;
		if (TypedProperties != null && TypedProperties.getAssociationType() == null) {
			TypedProperties.setAssociationType("OwningType-TypedProperties");
			TypedProperties.setIsPredAssoc(false);
			TypedProperties.setParent(this);
			TypedProperties.setProperties("010*00");
			TypedProperties.updateOppositeSideAssn();
		}
		if(state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (TypedProperties != null) TypedProperties.setState(state);
	}

		
	/**
	 * Replaces Validators. This is the setter setMdObjectAssociation reaches for the Validators
	 * name.
	 */
	public void setValidators(AssociationList list) {
		Validators = list;
		if(Validators != null) {
			if (Validators.getAssociationType() == null) {
				Validators.setAssociationType("ValidatedTypes-Validators");
				Validators.setIsPredAssoc(false);
				Validators.setParent(this);
				Validators.setProperties("0*0*00");
				Validators.updateOppositeSideAssn();
			}
			if((Validators.getState() & 1) <= 0 && Validators.getState() != 0){
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	
	/**
	 * State-forcing form for Validators. A null list still marks the object changed when the state
	 * is not 1.
	 */
	public void setValidators(AssociationList list, int state) {
		Validators = list;
		if (Validators != null && Validators.getAssociationType() == null) {
			Validators.setAssociationType("ValidatedTypes-Validators");
			Validators.setIsPredAssoc(false);
			Validators.setParent(this);
			Validators.setProperties("0*0*00");
			Validators.updateOppositeSideAssn();
		}
		if(state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (Validators != null) Validators.setState(state);
	}

}
