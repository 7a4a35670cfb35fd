package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Property;
import com.ralnoro.metadata.PropertySet;
import com.ralnoro.metadata.PropertyType;
import com.ralnoro.metadata.Root;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 *     
 *     The Property represents and contains all of the information associated
 *     with a particular property.    It is used to represent Column
 *     metadata, and various other supplementary pieces of information.    In order
 *     for the Property to actually be useful in a resource such as a Table,
 *     the  Property  should be associated with the respective
 *     Table using the AssociatedObjects association.    
*/

@Deprecated
public class PropertyImpl extends AbstractPropertyImpl implements Property
{
	// attributes
	protected String DefaultValue = "";
	/**
	 * Attribute state codes: 0 means never set (null), 1 means changed locally and pending write,
	 * 2 means prepopulated, so the next read fetches from the server.
	 */
	protected int DefaultValueState = 0;  // 0 => NULL, 1 => updated, 2 => Pre-pop
	protected final int DefaultValueMaxLength = 1024;
	protected String PropertyRole = "";
	protected int PropertyRoleState = 0;  // 0 => NULL, 1 => updated, 2 => Pre-pop
	protected final int PropertyRoleMaxLength = 200;
	protected String PropertyName = "";
	protected int PropertyNameState = 0;  // 0 => NULL, 1 => updated, 2 => Pre-pop
	protected final int PropertyNameMaxLength = 200;
	protected String Delimiter = "";
	protected int DelimiterState = 0;  // 0 => NULL, 1 => updated, 2 => Pre-pop
	protected final int DelimiterMaxLength = 16;
	protected int UseValueOnly = 0;
	protected int UseValueOnlyState = 0;  // 0 => NULL, 1 => updated, 2 => Pre-pop
	/**
	 * Defaults to 12 until populated, but the String setters store 0, not 12, for a null or empty
	 * input.
	 */
	protected int SQLType = 12;
	protected int SQLTypeState = 0;  // 0 => NULL, 1 => updated, 2 => Pre-pop

	// Associations
	protected AssociationList AssociatedLocalizedObjects;
	protected AssociationList AssociatedObjects;
	protected AssociationList OwningTypes;
	protected AssociationList AssociatedPropertySets;

	/**
	*    
	 *    Tells the implemention that whenever this 
	 *    object is to be populated, the listed associations
	 *    should always be populated.
	 *    
	*/

	@Override
	public void initializeRequiredObjects()
	{
		super.initializeRequiredObjects();
	}

	/**
	*    
	 *    Tells the implemention that whenever this 
	 *    object is to be populated, the listed associations
	 *    should not be automatically populated by the automatic
	 *    pre-population mechanism.
	 *    
	*/

	@Override
	public void initializePredObjects()
	{
		super.initializePredObjects();
		// These three associations are left out of automatic prepopulation and are loaded only
		// when their getters are first called.
		predObjects.add("AssociatedLocalizedObjects");
		predObjects.add("AssociatedObjects");
		predObjects.add("OwningTypes");
	}

	/**
	*    
	 *    Resets the States of the attributes and 
	 *    associations of the object.  
	 *    
	 *    For an attributes or association with a settable state,
	 *    that has been populated, it will be reset to a prepopulated 
	 *    state.  That way, on its next read access, it will re-populate.
	 *    
	*/

	@Override
	public void resetStates()
	{
		// Only attributes that were ever set are moved to state 2. A state of 0 stays 0, so a
		// value that was never set is not fetched again.
		super.resetStates();
		if(DefaultValueState != 0)
			setDefaultValueState(2);
		if(PropertyRoleState != 0)
			setPropertyRoleState(2);
		if(PropertyNameState != 0)
			setPropertyNameState(2);
		if(DelimiterState != 0)
			setDelimiterState(2);
		if(UseValueOnlyState != 0)
			setUseValueOnlyState(2);
		if(SQLTypeState != 0)
			setSQLTypeState(2);

		// A null association list was never loaded, so there is nothing to reset.
		if(AssociatedLocalizedObjects != null)
			AssociatedLocalizedObjects.resetState(1, true);
		if(AssociatedObjects != null)
			AssociatedObjects.resetState(1, true);
		if(OwningTypes != null)
			OwningTypes.resetState(1, true);
		if(AssociatedPropertySets != null)
			AssociatedPropertySets.resetState(1, true);

		// Runs after the per-attribute resets, so the object as a whole ends up with state 0
		// whatever the attributes held.
		setState(0);
	}

	/**
	*    
	 *    Get all MdObjectAttributes in a Map
	 *    
	 * @return Map
	*/

	@Override
	public Map<String, String> getAttrs()
	{
		// instance() is called before getMap() so the pool exists before a map is taken from it.
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
		// Every attribute is written whatever its state, so values never set appear here as their
		// field defaults (an empty string, 0, or 12 for SQLType).
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("IsVisible", Converter.toString(IsVisible));
		attribute_map.put("IsUpdateable", Converter.toString(IsUpdateable));
		attribute_map.put("IsExpert", Converter.toString(IsExpert));
		attribute_map.put("IsRequired", Converter.toString(IsRequired));
		attribute_map.put("IsLinked", Converter.toString(IsLinked));
		attribute_map.put("DefaultValue", DefaultValue);
		attribute_map.put("PropertyRole", PropertyRole);
		attribute_map.put("PropertyName", PropertyName);
		attribute_map.put("Delimiter", Delimiter);
		attribute_map.put("UseValueOnly", Converter.toString(UseValueOnly));
		attribute_map.put("SQLType", Converter.toString(SQLType));
		return attribute_map;
	}

	/**
	*    
	 *    Set all MdObjectAttributes that are included in the map.
	 *    
	 * @param Map
	*/

	@Override
	public void setAttrs(Map<String, MdObjectAttribute> attrMap)
	{
		// Each attribute is applied only if its key is present. Absent keys leave the current
		// value and state as they are, and an empty map changes nothing.
		MdObjectAttribute name = attrMap.get("Name");
		if (name != null)
		{
			// The incoming state is passed through, so an odd state marks the object changed while
			// a state of 2 only loads the value.
			setName(name.getAttributeValue(), name.getAttributeState());
		}
		name = null;

		MdObjectAttribute desc = attrMap.get("Desc");
		if (desc != null)
		{
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		}
		desc = null;

		MdObjectAttribute id = attrMap.get("Id");
		if (id != null)
		{
			setId(id.getAttributeValue(), id.getAttributeState());
		}
		id = null;

		MdObjectAttribute created = attrMap.get("MetadataCreated");
		if (created != null)
		{
			setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		}
		created = null;

		MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if (updated != null)
		{
			setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		}
		updated = null;

		MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if (LockedByAttr != null)
		{
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;

		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if (ChangeStateAttr != null)
		{
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;

		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if (UsageVersionAttr != null)
		{
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr = null;

		MdObjectAttribute IsVisibleAttr = attrMap.get("IsVisible");
		if (IsVisibleAttr != null)
		{
			setIsVisible(IsVisibleAttr.getAttributeValue(), IsVisibleAttr.getAttributeState());
		}
		IsVisibleAttr = null;

		MdObjectAttribute IsUpdateableAttr = attrMap.get("IsUpdateable");
		if (IsUpdateableAttr != null)
		{
			setIsUpdateable(IsUpdateableAttr.getAttributeValue(), IsUpdateableAttr.getAttributeState());
		}
		IsUpdateableAttr = null;

		MdObjectAttribute IsExpertAttr = attrMap.get("IsExpert");
		if (IsExpertAttr != null)
		{
			setIsExpert(IsExpertAttr.getAttributeValue(), IsExpertAttr.getAttributeState());
		}
		IsExpertAttr = null;

		MdObjectAttribute IsRequiredAttr = attrMap.get("IsRequired");
		if (IsRequiredAttr != null)
		{
			setIsRequired(IsRequiredAttr.getAttributeValue(), IsRequiredAttr.getAttributeState());
		}
		IsRequiredAttr = null;

		MdObjectAttribute IsLinkedAttr = attrMap.get("IsLinked");
		if (IsLinkedAttr != null)
		{
			setIsLinked(IsLinkedAttr.getAttributeValue(), IsLinkedAttr.getAttributeState());
		}
		IsLinkedAttr = null;

		MdObjectAttribute DefaultValueAttr = attrMap.get("DefaultValue");
		if (DefaultValueAttr != null)
		{
			setDefaultValue(DefaultValueAttr.getAttributeValue(), DefaultValueAttr.getAttributeState());
		}
		DefaultValueAttr = null;

		MdObjectAttribute PropertyRoleAttr = attrMap.get("PropertyRole");
		if (PropertyRoleAttr != null)
		{
			setPropertyRole(PropertyRoleAttr.getAttributeValue(), PropertyRoleAttr.getAttributeState());
		}
		PropertyRoleAttr = null;

		MdObjectAttribute PropertyNameAttr = attrMap.get("PropertyName");
		if (PropertyNameAttr != null)
		{
			setPropertyName(PropertyNameAttr.getAttributeValue(), PropertyNameAttr.getAttributeState());
		}
		PropertyNameAttr = null;

		MdObjectAttribute DelimiterAttr = attrMap.get("Delimiter");
		if (DelimiterAttr != null)
		{
			setDelimiter(DelimiterAttr.getAttributeValue(), DelimiterAttr.getAttributeState());
		}
		DelimiterAttr = null;

		MdObjectAttribute UseValueOnlyAttr = attrMap.get("UseValueOnly");
		if (UseValueOnlyAttr != null)
		{
			setUseValueOnly(UseValueOnlyAttr.getAttributeValue(), UseValueOnlyAttr.getAttributeState());
		}
		UseValueOnlyAttr = null;

		MdObjectAttribute SQLTypeAttr = attrMap.get("SQLType");
		if (SQLTypeAttr != null)
		{
			// The String overload is chosen here, so an empty SQLType value becomes 0 and a
			// non-numeric one throws NumberFormatException from Integer.parseInt.
			setSQLType(SQLTypeAttr.getAttributeValue(), SQLTypeAttr.getAttributeState());
		}
		SQLTypeAttr = null;
	}

	/**
	*    
	 *    Get all changed MdObjectAttributes in a Map
	 *    
	 * @return Map
	*/

	@Override
	public Map<String, String> getUpdatedAttrs()
	{
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
		// Only attributes in state 1 (changed locally) are included. Prepopulated (2) and
		// never-set (0) values are left out, so with no local edits the map is empty.
		if (m_strNameState == 1)
		{
			attribute_map.put("Name", m_strName);
		}
		if (m_strDescState == 1)
		{
			attribute_map.put("Desc", m_strDesc);
		}
		if (LockedByState == 1)
		{
			attribute_map.put("LockedBy", LockedBy);
		}
		if (ChangeStateState == 1)
		{
			attribute_map.put("ChangeState", ChangeState);
		}
		if (UsageVersionState == 1)
		{
			attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		}
		if (IsVisibleState == 1)
		{
			attribute_map.put("IsVisible", Converter.toString(IsVisible));
		}
		if (IsUpdateableState == 1)
		{
			attribute_map.put("IsUpdateable", Converter.toString(IsUpdateable));
		}
		if (IsExpertState == 1)
		{
			attribute_map.put("IsExpert", Converter.toString(IsExpert));
		}
		if (IsRequiredState == 1)
		{
			attribute_map.put("IsRequired", Converter.toString(IsRequired));
		}
		if (IsLinkedState == 1)
		{
			attribute_map.put("IsLinked", Converter.toString(IsLinked));
		}
		if (DefaultValueState == 1)
		{
			attribute_map.put("DefaultValue", DefaultValue);
		}
		if (PropertyRoleState == 1)
		{
			attribute_map.put("PropertyRole", PropertyRole);
		}
		if (PropertyNameState == 1)
		{
			attribute_map.put("PropertyName", PropertyName);
		}
		if (DelimiterState == 1)
		{
			attribute_map.put("Delimiter", Delimiter);
		}
		if (UseValueOnlyState == 1)
		{
			attribute_map.put("UseValueOnly", Converter.toString(UseValueOnly));
		}
		if (SQLTypeState == 1)
		{
			attribute_map.put("SQLType", Converter.toString(SQLType));
		}
		return attribute_map;
	}

	/**
	*    
	 *    Get all MdObjectAttributeStates in a Map
	 *    
	 * @return Map
	*/

	@Override
	public Map<String, Integer> getAttrsStates()
	{
		MapPool.instance();
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id always reports state 2 here and has no state field of its own.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("IsVisible", Converter.toInteger(IsVisibleState));
		attribute_map.put("IsUpdateable", Converter.toInteger(IsUpdateableState));
		attribute_map.put("IsExpert", Converter.toInteger(IsExpertState));
		attribute_map.put("IsRequired", Converter.toInteger(IsRequiredState));
		attribute_map.put("IsLinked", Converter.toInteger(IsLinkedState));
		attribute_map.put("DefaultValue", Converter.toInteger(DefaultValueState));
		attribute_map.put("PropertyRole", Converter.toInteger(PropertyRoleState));
		attribute_map.put("PropertyName", Converter.toInteger(PropertyNameState));
		attribute_map.put("Delimiter", Converter.toInteger(DelimiterState));
		attribute_map.put("UseValueOnly", Converter.toInteger(UseValueOnlyState));
		attribute_map.put("SQLType", Converter.toInteger(SQLTypeState));
		return attribute_map;
	}

	/**
	*    
	 *    Get all AssociationLists in a Map.
	 *    
	 * @return Map
	*/

	@Override
	public Map<String, AssociationList> getAssocs()
	{
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		// Keys are the singular association names that setMdObjectAssociation and
		// getMdObjectAssociation accept. Lists that are still null are included as null values.
		association_map.put("AssociatedLocalizedObject", AssociatedLocalizedObjects);
		association_map.put("AssociatedObject", AssociatedObjects);
		association_map.put("AssociatedPropertyGroup", AssociatedPropertyGroups);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("OwningType", OwningTypes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("Resources", Resources);
		association_map.put("StoredConfiguration", StoredConfigurations);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AssociatedPropertySet", AssociatedPropertySets);
		association_map.put("Customizers", Customizers);
		association_map.put("Documents", Documents);
		association_map.put("Editors", Editors);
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
		association_map.put("Validators", Validators);
		association_map.put("Variables", Variables);
		return association_map;
	}

	/**
	*    
	 *    Get the AssociationLists that are not null in a Map.  Unlike
	 *    getAssocs, uninitialized associations are left out.
	 *    
	 * @return Map
	*/

	@Override
	public Map<String, AssociationList> getPopulatedAssocs()
	{
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		// Same keys as getAssocs, but a null list gets no entry at all, so callers can iterate the
		// map without null checks.
		if (AssociatedLocalizedObjects != null)
		{
			association_map.put("AssociatedLocalizedObject", AssociatedLocalizedObjects);
		}
		if (AssociatedObjects != null)
		{
			association_map.put("AssociatedObject", AssociatedObjects);
		}
		if (AssociatedPropertyGroups != null)
		{
			association_map.put("AssociatedPropertyGroup", AssociatedPropertyGroups);
		}
		if (Changes != null)
		{
			association_map.put("Changes", Changes);
		}
		if (CustomAssociations != null)
		{
			association_map.put("CustomAssociations", CustomAssociations);
		}
		if (Keywords != null)
		{
			association_map.put("Keywords", Keywords);
		}
		if (Notes != null)
		{
			association_map.put("Notes", Notes);
		}
		if (OwningTypes != null)
		{
			association_map.put("OwningType", OwningTypes);
		}
		if (Prompts != null)
		{
			association_map.put("Prompts", Prompts);
		}
		if (ReferencedObjects != null)
		{
			association_map.put("ReferencedObjects", ReferencedObjects);
		}
		if (Resources != null)
		{
			association_map.put("Resources", Resources);
		}
		if (StoredConfigurations != null)
		{
			association_map.put("StoredConfiguration", StoredConfigurations);
		}
		if (TargetTransformations != null)
		{
			association_map.put("TargetTransformations", TargetTransformations);
		}
		if (TSObjectNamespaces != null)
		{
			association_map.put("TSObjectNamespace", TSObjectNamespaces);
		}
		if (UsingPrototypes != null)
		{
			association_map.put("UsingPrototype", UsingPrototypes);
		}
		if (AccessControls != null)
		{
			association_map.put("AccessControls", AccessControls);
		}
		if (AssociatedPropertySets != null)
		{
			association_map.put("AssociatedPropertySet", AssociatedPropertySets);
		}
		if (Customizers != null)
		{
			association_map.put("Customizers", Customizers);
		}
		if (Documents != null)
		{
			association_map.put("Documents", Documents);
		}
		if (Editors != null)
		{
			association_map.put("Editors", Editors);
		}
		if (Extensions != null)
		{
			association_map.put("Extensions", Extensions);
		}
		if (ExternalIdentities != null)
		{
			association_map.put("ExternalIdentities", ExternalIdentities);
		}
		if (Groups != null)
		{
			association_map.put("Groups", Groups);
		}
		if (Implementors != null)
		{
			association_map.put("Implementors", Implementors);
		}
		if (LocalizedAttributes != null)
		{
			association_map.put("LocalizedAttributes", LocalizedAttributes);
		}
		if (PrimaryPropertyGroups != null)
		{
			association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		}
		if (Properties != null)
		{
			association_map.put("Properties", Properties);
		}
		if (PropertySets != null)
		{
			association_map.put("PropertySets", PropertySets);
		}
		if (ResponsibleParties != null)
		{
			association_map.put("ResponsibleParties", ResponsibleParties);
		}
		if (SourceTransformations != null)
		{
			association_map.put("SourceTransformations", SourceTransformations);
		}
		if (SpecSourceTransformations != null)
		{
			association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		}
		if (SpecTargetTransformations != null)
		{
			association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		}
		if (Timestamps != null)
		{
			association_map.put("Timestamps", Timestamps);
		}
		if (Trees != null)
		{
			association_map.put("Trees", Trees);
		}
		if (UsedByPrototypes != null)
		{
			association_map.put("UsedByPrototypes", UsedByPrototypes);
		}
		if (Validators != null)
		{
			association_map.put("Validators", Validators);
		}
		if (Variables != null)
		{
			association_map.put("Variables", Variables);
		}
		return association_map;
	}

	/**
	*    
	 *    Sets the association named by the AssociationList.
	 *    
	 * @param AssociationList
	*/

	@Override
	public void setMdObjectAssociation(AssociationList inList)
	{
		// Dispatches on the singular association name. Names are compared exactly, so case
		// matters, and a null list or null name throws NullPointerException before any branch
		// runs.
		String associationName = inList.getAssociationName();
		if (associationName.equals("AssociatedLocalizedObject"))
		{
			setAssociatedLocalizedObjects(inList);
		}
		else if (associationName.equals("AssociatedObject"))
		{
			setAssociatedObjects(inList);
		}
		else if (associationName.equals("AssociatedPropertyGroup"))
		{
			setAssociatedPropertyGroups(inList);
		}
		else if (associationName.equals("Changes"))
		{
			setChanges(inList);
		}
		else if (associationName.equals("CustomAssociations"))
		{
			setCustomAssociations(inList);
		}
		else if (associationName.equals("Keywords"))
		{
			setKeywords(inList);
		}
		else if (associationName.equals("Notes"))
		{
			setNotes(inList);
		}
		else if (associationName.equals("OwningType"))
		{
			setOwningTypes(inList);
		}
		else if (associationName.equals("Prompts"))
		{
			setPrompts(inList);
		}
		else if (associationName.equals("ReferencedObjects"))
		{
			setReferencedObjects(inList);
		}
		else if (associationName.equals("Resources"))
		{
			setResources(inList);
		}
		else if (associationName.equals("StoredConfiguration"))
		{
			setStoredConfigurations(inList);
		}
		else if (associationName.equals("TargetTransformations"))
		{
			setTargetTransformations(inList);
		}
		else if (associationName.equals("TSObjectNamespace"))
		{
			setTSObjectNamespaces(inList);
		}
		else if (associationName.equals("UsingPrototype"))
		{
			setUsingPrototypes(inList);
		}
		else if (associationName.equals("AccessControls"))
		{
			setAccessControls(inList);
		}
		else if (associationName.equals("AssociatedPropertySet"))
		{
			setAssociatedPropertySets(inList);
		}
		else if (associationName.equals("Customizers"))
		{
			setCustomizers(inList);
		}
		else if (associationName.equals("Documents"))
		{
			setDocuments(inList);
		}
		else if (associationName.equals("Editors"))
		{
			setEditors(inList);
		}
		else if (associationName.equals("Extensions"))
		{
			setExtensions(inList);
		}
		else if (associationName.equals("ExternalIdentities"))
		{
			setExternalIdentities(inList);
		}
		else if (associationName.equals("Groups"))
		{
			setGroups(inList);
		}
		else if (associationName.equals("Implementors"))
		{
			setImplementors(inList);
		}
		else if (associationName.equals("LocalizedAttributes"))
		{
			setLocalizedAttributes(inList);
		}
		else if (associationName.equals("PrimaryPropertyGroup"))
		{
			setPrimaryPropertyGroups(inList);
		}
		else if (associationName.equals("Properties"))
		{
			setProperties(inList);
		}
		else if (associationName.equals("PropertySets"))
		{
			setPropertySets(inList);
		}
		else if (associationName.equals("ResponsibleParties"))
		{
			setResponsibleParties(inList);
		}
		else if (associationName.equals("SourceTransformations"))
		{
			setSourceTransformations(inList);
		}
		else if (associationName.equals("SpecSourceTransformations"))
		{
			setSpecSourceTransformations(inList);
		}
		else if (associationName.equals("SpecTargetTransformations"))
		{
			setSpecTargetTransformations(inList);
		}
		else if (associationName.equals("Timestamps"))
		{
			setTimestamps(inList);
		}
		else if (associationName.equals("Trees"))
		{
			setTrees(inList);
		}
		else if (associationName.equals("UsedByPrototypes"))
		{
			setUsedByPrototypes(inList);
		}
		else if (associationName.equals("Validators"))
		{
			setValidators(inList);
		}
		else if (associationName.equals("Variables"))
		{
			setVariables(inList);
		}
		else
		{
			// An unknown name is only printed. Nothing is set and no exception is thrown.
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
	}

	/**
	*    
	 *    Get an AssociationList for a specific association.
	 *    
	 * @param String
	 * @return AssociationList
	*/

	@Override
	public AssociationList getMdObjectAssociation(String associationName)
		throws MdException
	{
		// Every branch passes false, so this never goes to the server. A missing list comes back
		// as a new empty list, not a loaded one.
		if (associationName.equals("AssociatedLocalizedObject"))
		{
			return getAssociatedLocalizedObjects(false);
		}
		else if (associationName.equals("AssociatedObject"))
		{
			return getAssociatedObjects(false);
		}
		else if (associationName.equals("AssociatedPropertyGroup"))
		{
			return getAssociatedPropertyGroups(false);
		}
		else if (associationName.equals("Changes"))
		{
			return getChanges(false);
		}
		else if (associationName.equals("CustomAssociations"))
		{
			return getCustomAssociations(false);
		}
		else if (associationName.equals("Keywords"))
		{
			return getKeywords(false);
		}
		else if (associationName.equals("Notes"))
		{
			return getNotes(false);
		}
		else if (associationName.equals("OwningType"))
		{
			return getOwningTypes(false);
		}
		else if (associationName.equals("Prompts"))
		{
			return getPrompts(false);
		}
		else if (associationName.equals("ReferencedObjects"))
		{
			return getReferencedObjects(false);
		}
		else if (associationName.equals("Resources"))
		{
			return getResources(false);
		}
		else if (associationName.equals("StoredConfiguration"))
		{
			return getStoredConfigurations(false);
		}
		else if (associationName.equals("TargetTransformations"))
		{
			return getTargetTransformations(false);
		}
		else if (associationName.equals("TSObjectNamespace"))
		{
			return getTSObjectNamespaces(false);
		}
		else if (associationName.equals("UsingPrototype"))
		{
			return getUsingPrototypes(false);
		}
		else if (associationName.equals("AccessControls"))
		{
			return getAccessControls(false);
		}
		else if (associationName.equals("AssociatedPropertySet"))
		{
			return getAssociatedPropertySets(false);
		}
		else if (associationName.equals("Customizers"))
		{
			return getCustomizers(false);
		}
		else if (associationName.equals("Documents"))
		{
			return getDocuments(false);
		}
		else if (associationName.equals("Editors"))
		{
			return getEditors(false);
		}
		else if (associationName.equals("Extensions"))
		{
			return getExtensions(false);
		}
		else if (associationName.equals("ExternalIdentities"))
		{
			return getExternalIdentities(false);
		}
		else if (associationName.equals("Groups"))
		{
			return getGroups(false);
		}
		else if (associationName.equals("Implementors"))
		{
			return getImplementors(false);
		}
		else if (associationName.equals("LocalizedAttributes"))
		{
			return getLocalizedAttributes(false);
		}
		else if (associationName.equals("PrimaryPropertyGroup"))
		{
			return getPrimaryPropertyGroups(false);
		}
		else if (associationName.equals("Properties"))
		{
			return getProperties(false);
		}
		else if (associationName.equals("PropertySets"))
		{
			return getPropertySets(false);
		}
		else if (associationName.equals("ResponsibleParties"))
		{
			return getResponsibleParties(false);
		}
		else if (associationName.equals("SourceTransformations"))
		{
			return getSourceTransformations(false);
		}
		else if (associationName.equals("SpecSourceTransformations"))
		{
			return getSpecSourceTransformations(false);
		}
		else if (associationName.equals("SpecTargetTransformations"))
		{
			return getSpecTargetTransformations(false);
		}
		else if (associationName.equals("Timestamps"))
		{
			return getTimestamps(false);
		}
		else if (associationName.equals("Trees"))
		{
			return getTrees(false);
		}
		else if (associationName.equals("UsedByPrototypes"))
		{
			return getUsedByPrototypes(false);
		}
		else if (associationName.equals("Validators"))
		{
			return getValidators(false);
		}
		else if (associationName.equals("Variables"))
		{
			return getVariables(false);
		}
		else
		{
			// Unknown names return null rather than throwing, so callers must check for null.
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
			return null;
		}
	}

	/**
	*    
	 *    Get all AssociationLists and AssociationLists for the attributes' underlying
	 *    associations in a Map.
	 *    
	 * @return Map
	*/

	@Override
	public Map<String, AssociationList> getAssocsWA()
	{
		// Keys here are the plural field names, unlike the singular association names used by
		// getAssocs.
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("AssociatedLocalizedObjects", AssociatedLocalizedObjects);
		association_map.put("AssociatedObjects", AssociatedObjects);
		association_map.put("AssociatedPropertyGroups", AssociatedPropertyGroups);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("OwningTypes", OwningTypes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("Resources", Resources);
		association_map.put("StoredConfigurations", StoredConfigurations);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AssociatedPropertySets", AssociatedPropertySets);
		association_map.put("Customizers", Customizers);
		association_map.put("Documents", Documents);
		association_map.put("Editors", Editors);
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
		association_map.put("Validators", Validators);
		association_map.put("Variables", Variables);
		return association_map;
	}


	/**
	*    
	 *    Gets the value of the DefaultValue attribute.
	 *    
	 * @return String The value of the DefaultValue attribute.
	*/

	public String getDefaultValue()
	{
		// May load from the server first, depending on the state passed in. The state getters
		// never trigger a load.
		populateAttributes(DefaultValueState);
		return DefaultValue;
	}

	/**
	*    
	 *    Gets the state of the DefaultValue attribute.
	 *    
	 * @return int The state of the DefaultValue attribute.
	*/

	public int getDefaultValueState()
	{
		return DefaultValueState;
	}

	/**
	*    
	 *    Gets the maximum length of the DefaultValue attribute.
	 *    
	 * @return int The maximum length of the DefaultValue
	 * attribute.
	*/

	public int getDefaultValueMaxLength()
	{
		// Only reported here. The setters shown store the value as given, whatever its length.
		return DefaultValueMaxLength;
	}

	/**
	*    
	 *    Gets the value of the PropertyRole attribute.
	 *    
	 * @return String The value of the PropertyRole attribute.
	*/

	public String getPropertyRole()
	{
		populateAttributes(PropertyRoleState);
		return PropertyRole;
	}

	/**
	*    
	 *    Gets the state of the PropertyRole attribute.
	 *    
	 * @return int The state of the PropertyRole attribute.
	*/

	public int getPropertyRoleState()
	{
		return PropertyRoleState;
	}

	/**
	*    
	 *    Gets the maximum length of the PropertyRole attribute.
	 *    
	 * @return int The maximum length of the PropertyRole
	 * attribute.
	*/

	public int getPropertyRoleMaxLength()
	{
		return PropertyRoleMaxLength;
	}

	/**
	*    
	 *    Gets the value of the PropertyName attribute.
	 *    
	 * @return String The value of the PropertyName attribute.
	*/

	public String getPropertyName()
	{
		populateAttributes(PropertyNameState);
		return PropertyName;
	}

	/**
	*    
	 *    Gets the state of the PropertyName attribute.
	 *    
	 * @return int The state of the PropertyName attribute.
	*/

	public int getPropertyNameState()
	{
		return PropertyNameState;
	}

	/**
	*    
	 *    Gets the maximum length of the PropertyName attribute.
	 *    
	 * @return int The maximum length of the PropertyName
	 * attribute.
	*/

	public int getPropertyNameMaxLength()
	{
		return PropertyNameMaxLength;
	}

	/**
	*    
	 *    Gets the value of the Delimiter attribute.
	 *    
	 * @return String The value of the Delimiter attribute.
	*/

	public String getDelimiter()
	{
		populateAttributes(DelimiterState);
		return Delimiter;
	}

	/**
	*    
	 *    Gets the state of the Delimiter attribute.
	 *    
	 * @return int The state of the Delimiter attribute.
	*/

	public int getDelimiterState()
	{
		return DelimiterState;
	}

	/**
	*    
	 *    Gets the maximum length of the Delimiter attribute.
	 *    
	 * @return int The maximum length of the Delimiter attribute.
	*/

	public int getDelimiterMaxLength()
	{
		return DelimiterMaxLength;
	}

	/**
	*    
	 *    Gets the value of the UseValueOnly attribute.
	 *    
	 * @return int The value of the UseValueOnly attribute.
	*/

	public int getUseValueOnly()
	{
		populateAttributes(UseValueOnlyState);
		return UseValueOnly;
	}

	/**
	*    
	 *    Gets the state of the UseValueOnly attribute.
	 *    
	 * @return int The state of the UseValueOnly attribute.
	*/

	public int getUseValueOnlyState()
	{
		return UseValueOnlyState;
	}

	/**
	*    
	 *    Gets the value of the SQLType attribute.
	 *    
	 * @return int The value of the SQLType attribute.
	*/

	public int getSQLType()
	{
		populateAttributes(SQLTypeState);
		return SQLType;
	}

	/**
	*    
	 *    Gets the state of the SQLType attribute.
	 *    
	 * @return int The state of the SQLType attribute.
	*/

	public int getSQLTypeState()
	{
		return SQLTypeState;
	}


	/**
	*    
	 *    Sets the value of the DefaultValue attribute .
	 *    
	 * @param inDefaultValue String The value to set the attribute to.
	*/

	public void setDefaultValue(String inDefaultValue)
	{
		// This overload always marks the attribute as changed (1), sets the object state to 1 and
		// queues the object for writing.
		DefaultValue = inDefaultValue;
		setDefaultValueState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	*    
	 *    Sets the value of the DefaultValue attribute .
	 *    
	 * @param inDefaultValue String The value to set the attribute to.
	 * @param state int The state to set the attribute to.
	*/

	public void setDefaultValue(String inDefaultValue, int state)
	{
		DefaultValue = inDefaultValue;
		setDefaultValueState(state);
		// Only odd states, such as 1, mark the object changed. A state of 2 (prepopulated) or 0
		// stores the value without queueing a write.
		if ((state & 0x01) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	*    
	 *    Sets the state of the DefaultValue attribute.
	 *    
 * @param state int The state to set the attribute to.
	*/

	public void setDefaultValueState(int state)
	{
		DefaultValueState = state;
	}

	/**
	*    
	 *    Sets the value of the PropertyRole attribute .
	 *    
	 * @param inPropertyRole String The value to set the attribute to.
	*/

	public void setPropertyRole(String inPropertyRole)
	{
		PropertyRole = inPropertyRole;
		setPropertyRoleState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	*    
	 *    Sets the value of the PropertyRole attribute .
	 *    
	 * @param inPropertyRole String The value to set the attribute to.
	 * @param state int The state to set the attribute to.
	*/

	public void setPropertyRole(String inPropertyRole, int state)
	{
		PropertyRole = inPropertyRole;
		setPropertyRoleState(state);
		if ((state & 0x01) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	*    
	 *    Sets the state of the PropertyRole attribute.
	 *    
 * @param state int The state to set the attribute to.
	*/

	public void setPropertyRoleState(int state)
	{
		PropertyRoleState = state;
	}

	/**
	*    
	 *    Sets the value of the PropertyName attribute .
	 *    
	 * @param inPropertyName String The value to set the attribute to.
	*/

	public void setPropertyName(String inPropertyName)
	{
		PropertyName = inPropertyName;
		setPropertyNameState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	*    
	 *    Sets the value of the PropertyName attribute .
	 *    
	 * @param inPropertyName String The value to set the attribute to.
	 * @param state int The state to set the attribute to.
	*/

	public void setPropertyName(String inPropertyName, int state)
	{
		PropertyName = inPropertyName;
		setPropertyNameState(state);
		if ((state & 0x01) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	*    
	 *    Sets the state of the PropertyName attribute.
	 *    
 * @param state int The state to set the attribute to.
	*/

	public void setPropertyNameState(int state)
	{
		PropertyNameState = state;
	}

	/**
	*    
	 *    Sets the value of the Delimiter attribute .
	 *    
	 * @param inDelimiter String The value to set the attribute to.
	*/

	public void setDelimiter(String inDelimiter)
	{
		Delimiter = inDelimiter;
		setDelimiterState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	*    
	 *    Sets the value of the Delimiter attribute .
	 *    
	 * @param inDelimiter String The value to set the attribute to.
	 * @param state int The state to set the attribute to.
	*/

	public void setDelimiter(String inDelimiter, int state)
	{
		Delimiter = inDelimiter;
		setDelimiterState(state);
		if ((state & 0x01) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	*    
	 *    Sets the state of the Delimiter attribute.
	 *    
 * @param state int The state to set the attribute to.
	*/

	public void setDelimiterState(int state)
	{
		DelimiterState = state;
	}

	/**
	*    
	 *    Sets the value of the UseValueOnly attribute .
	 *    
	 * @param inUseValueOnly int The value to set the attribute to.
	*/

	public void setUseValueOnly(int inUseValueOnly)
	{
		UseValueOnly = inUseValueOnly;
		setUseValueOnlyState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	*    
	 *    Sets the value of the UseValueOnly attribute and the state.
	 *    
	 * @param inUseValueOnly int The value to set the attribute to.
	 * @param state int The state to set the attribute to.
	*/

	public void setUseValueOnly(int inUseValueOnly, int state)
	{
		UseValueOnly = inUseValueOnly;
		setUseValueOnlyState(state);
		if ((state & 0x01) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	*    
	 *    Sets the value of the UseValueOnly attribute .
	 *    
	 * @param inUseValueOnly String The value to set the attribute to.
	*/

	public void setUseValueOnly(String inUseValueOnly)
	{
		if (inUseValueOnly != null && inUseValueOnly.length() > 0)
		{
			// Integer.parseInt throws NumberFormatException on non-numeric text. A null or empty
			// string stores 0.
			UseValueOnly = Integer.parseInt(inUseValueOnly);
		}
		else
		{
			UseValueOnly = 0;
		}
		setUseValueOnlyState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	*    
	 *    Sets the value of the UseValueOnly attribute and the state.
	 *    
	 * @param inUseValueOnly String The value to set the attribute to.
	 * @param state int The state to set the attribute to.
	*/

	public void setUseValueOnly(String inUseValueOnly, int state)
	{
		if (inUseValueOnly != null && inUseValueOnly.length() > 0)
		{
			UseValueOnly = Integer.parseInt(inUseValueOnly);
		}
		else
		{
			UseValueOnly = 0;
		}
		setUseValueOnlyState(state);
		if ((state & 0x01) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	*    
	 *    Sets the state of the UseValueOnly attribute.
	 *    
 * @param state int The state to set the attribute to.
	*/

	public void setUseValueOnlyState(int state)
	{
		UseValueOnlyState = state;
	}

	/**
	*    
	 *    Sets the value of the SQLType attribute .
	 *    
	 * @param inSQLType int The value to set the attribute to.
	*/

	public void setSQLType(int inSQLType)
	{
		SQLType = inSQLType;
		setSQLTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	*    
	 *    Sets the value of the SQLType attribute and the state.
	 *    
	 * @param inSQLType int The value to set the attribute to.
	 * @param state int The state to set the attribute to.
	*/

	public void setSQLType(int inSQLType, int state)
	{
		SQLType = inSQLType;
		setSQLTypeState(state);
		if ((state & 0x01) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	*    
	 *    Sets the value of the SQLType attribute .
	 *    
	 * @param inSQLType String The value to set the attribute to.
	*/

	public void setSQLType(String inSQLType)
	{
		if (inSQLType != null && inSQLType.length() > 0)
		{
			SQLType = Integer.parseInt(inSQLType);
		}
		else
		{
			SQLType = 0;
		}
		setSQLTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	*    
	 *    Sets the value of the SQLType attribute and the state.
	 *    
	 * @param inSQLType String The value to set the attribute to.
	 * @param state int The state to set the attribute to.
	*/

	public void setSQLType(String inSQLType, int state)
	{
		if (inSQLType != null && inSQLType.length() > 0)
		{
			SQLType = Integer.parseInt(inSQLType);
		}
		else
		{
			SQLType = 0;
		}
		setSQLTypeState(state);
		if ((state & 0x01) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	*    
	 *    Sets the state of the SQLType attribute.
	 *    
 * @param state int The state to set the attribute to.
	*/

	public void setSQLTypeState(int state)
	{
		SQLTypeState = state;
	}


	/**
	*    
	 *    Gets the AssociationList for the association
	 *    AssociatedLocalizedObject.  If AssociatedLocalizedObject
	 *    has not been populated (in other words we do not know
	 *    if it currently exists in the back-end item server), 
	 *    then AssociatedLocalizedObject will be populated from
	 *    the back-end item server before it is returned.
	 *    
	 * @return AssociationList The AssociationList for the associaiton.
	*/

	public AssociationList getAssociatedLocalizedObjects()
		throws MdException
	{
		// Load if AssociationList is null
		if (AssociatedLocalizedObjects == null)
		{
			// The first access loads from the server. The flag true and the properties string are
			// the same ones applied again below when the type is missing.
			AssociatedLocalizedObjects = getAssociatedObjects("AssociatedLocalizedObject-LocalizedAttributes",
				"AssociatedLocalizedObject", true, "010*00", this);
		}
		else if (AssociatedLocalizedObjects.isGoToServerForAssoc())
		{
			// The local list is kept so that unsaved local edits survive the reload. The server
			// result is merged into it below.
			AssociationList tempList = AssociatedLocalizedObjects;
			AssociatedLocalizedObjects = getAssociatedObjects("AssociatedLocalizedObject-LocalizedAttributes",
				"AssociatedLocalizedObject", true, "010*00", this);
			CMetadata lObject;
			// Merge the loaded objects into the existing list, skipping locally deleted ones
			for (int i = AssociatedLocalizedObjects.size() - 1; i >= 0; i--)
			{
				// The loop walks backwards and inserts each object at index 0, so the server's
				// objects end up at the front in the server's order, followed by any local-only
				// objects. For example, server [A,B] merged into local [C,B] gives [A,B,C].
				lObject = (CMetadata)AssociatedLocalizedObjects.get(i);

				if (tempList.contains(lObject))
				{
					// An object already in the local list is removed and reinserted so that it
					// takes its server position instead of appearing twice.
					tempList.removeElement(lObject, false);

					tempList.insertElementAt(lObject, 0, false);

				}
				else
				{
					// A server object whose FQID is in the local deleted-items set is skipped, so
					// a local delete that has not yet been saved is not undone by the reload.
					if ((tempList.getDeletedItems() == null) || !(tempList.getDeletedItems().contains(lObject.getFQID())))
					{
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}	// End of for loop
			AssociatedLocalizedObjects = tempList;
			// The merged local list replaces the fresh server list. State 32 is applied after the
			// merge.
			AssociatedLocalizedObjects.resetState(32);
		}
		// Lists created elsewhere may lack type metadata. It is filled in here so that later saves
		// know which association they belong to and which object owns them.
		if (AssociatedLocalizedObjects.getAssociationType() == null) // Set the association type
		{
			AssociatedLocalizedObjects.setAssociationType("AssociatedLocalizedObject-LocalizedAttributes");

			AssociatedLocalizedObjects.setIsPredAssoc(true);
			AssociatedLocalizedObjects.setParent(this);

			AssociatedLocalizedObjects.setProperties("010*00");

		}

		return AssociatedLocalizedObjects;
	}

	/**
	*    
	 *    Gets the Root for the association
	 *    AssociatedLocalizedObject.  If AssociatedLocalizedObject
	 *    has not been populated correctly (in other words we do not know
	 *    if it currently exists in the back-end item server or is incorrect), 
	 *    then AssociatedLocalizedObject will be populated from
	 *    the back-end item server before it is returned.<P>
	 *    
	 * @return Root The Root for the associaiton.
	*/

	public Root getAssociatedLocalizedObject()
		throws MdException
	{
		// Load if AssociationList is null
		if (AssociatedLocalizedObjects == null)
		{
			// Same load-and-merge as getAssociatedLocalizedObjects. Only the return value differs.
			AssociatedLocalizedObjects = getAssociatedObjects("AssociatedLocalizedObject-LocalizedAttributes",
				"AssociatedLocalizedObject", true, "010*00", this);
		}
		else if (AssociatedLocalizedObjects.isGoToServerForAssoc())
		{
			AssociationList tempList = AssociatedLocalizedObjects;
			AssociatedLocalizedObjects = getAssociatedObjects("AssociatedLocalizedObject-LocalizedAttributes",
				"AssociatedLocalizedObject", true, "010*00", this);
			CMetadata lObject;
			// Merge the loaded objects into the existing list, skipping locally deleted ones
			for (int i = AssociatedLocalizedObjects.size() - 1; i >= 0; i--)
			{
				lObject = (CMetadata)AssociatedLocalizedObjects.get(i);
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else
				{
					if ((tempList.getDeletedItems() == null) || !(tempList.getDeletedItems().contains(lObject.getFQID())))
					{
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}	// End of for loop
			AssociatedLocalizedObjects = tempList;
			AssociatedLocalizedObjects.resetState(32);
		}
		if (((AssociatedLocalizedObjects != null) && (AssociatedLocalizedObjects.getAssociationType() == null)))
		{
			AssociatedLocalizedObjects.setAssociationType("AssociatedLocalizedObject-LocalizedAttributes");

			AssociatedLocalizedObjects.setIsPredAssoc(true);
			AssociatedLocalizedObjects.setParent(this);

			AssociatedLocalizedObjects.setProperties("010*00");
		}

		// Returns the first element as the single associated object, or null when the list is
		// empty.
		if (AssociatedLocalizedObjects.size() == 0)
			return null;
		else
			return (Root)AssociatedLocalizedObjects.get(0);
	}

	/**
	*    
	 *    Gets the AssociationList for the association
	 *    AssociatedObject.  If AssociatedObject
	 *    has not been populated (in other words we do not know
	 *    if it currently exists in the back-end item server), 
	 *    then AssociatedObject will be populated from
	 *    the back-end item server before it is returned.
	 *    
	 * @return AssociationList The AssociationList for the associaiton.
	*/

	public AssociationList getAssociatedObjects()
		throws MdException
	{
		// Load if AssociationList is null
		if (AssociatedObjects == null)
		{
			// Same load-and-merge pattern as getAssociatedLocalizedObjects, for the
			// AssociatedObject association.
			AssociatedObjects = getAssociatedObjects("AssociatedObject-Properties", "AssociatedObject", true,
				"010*00", this);
		}
		else if (AssociatedObjects.isGoToServerForAssoc())
		{
			AssociationList tempList = AssociatedObjects;
			AssociatedObjects = getAssociatedObjects("AssociatedObject-Properties", "AssociatedObject", true,
				"010*00", this);
			CMetadata lObject;
			// Merge the loaded objects into the existing list, skipping locally deleted ones
			for (int i = AssociatedObjects.size() - 1; i >= 0; i--)
			{
				lObject = (CMetadata)AssociatedObjects.get(i);

				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);

					tempList.insertElementAt(lObject, 0, false);

				}
				else
				{
					if ((tempList.getDeletedItems() == null) || !(tempList.getDeletedItems().contains(lObject.getFQID())))
					{
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}	// End of for loop
			AssociatedObjects = tempList;
			AssociatedObjects.resetState(32);
		}
		if (AssociatedObjects.getAssociationType() == null) // Set the association type
		{
			AssociatedObjects.setAssociationType("AssociatedObject-Properties");

			AssociatedObjects.setIsPredAssoc(true);
			AssociatedObjects.setParent(this);

			AssociatedObjects.setProperties("010*00");

		}

		return AssociatedObjects;
	}

	/**
	*    
	 *    Gets the Root for the association
	 *    AssociatedObject.  If AssociatedObject
	 *    has not been populated correctly (in other words we do not know
	 *    if it currently exists in the back-end item server or is incorrect), 
	 *    then AssociatedObject will be populated from
	 *    the back-end item server before it is returned.<P>
	 *    
	 * @return Root The Root for the associaiton.
	*/

	public Root getAssociatedObject()
		throws MdException
	{
		// Load if AssociationList is null
		if (AssociatedObjects == null)
		{
			AssociatedObjects = getAssociatedObjects("AssociatedObject-Properties", "AssociatedObject", true,
				"010*00", this);
		}
		else if (AssociatedObjects.isGoToServerForAssoc())
		{
			AssociationList tempList = AssociatedObjects;
			AssociatedObjects = getAssociatedObjects("AssociatedObject-Properties", "AssociatedObject", true,
				"010*00", this);
			CMetadata lObject;
			// Merge the loaded objects into the existing list, skipping locally deleted ones
			for (int i = AssociatedObjects.size() - 1; i >= 0; i--)
			{
				lObject = (CMetadata)AssociatedObjects.get(i);
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else
				{
					if ((tempList.getDeletedItems() == null) || !(tempList.getDeletedItems().contains(lObject.getFQID())))
					{
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}	// End of for loop
			AssociatedObjects = tempList;
			AssociatedObjects.resetState(32);
		}
		if (((AssociatedObjects != null) && (AssociatedObjects.getAssociationType() == null)))
		{
			AssociatedObjects.setAssociationType("AssociatedObject-Properties");

			AssociatedObjects.setIsPredAssoc(true);
			AssociatedObjects.setParent(this);

			AssociatedObjects.setProperties("010*00");
		}

		// Returns the first element, or null when there is no associated object.
		if (AssociatedObjects.size() == 0)
			return null;
		else
			return (Root)AssociatedObjects.get(0);
	}

	/**
	*    
	 *    Gets the AssociationList for the association
	 *    OwningType.  If OwningType
	 *    has not been populated (in other words we do not know
	 *    if it currently exists in the back-end item server), 
	 *    then OwningType will be populated from
	 *    the back-end item server before it is returned.
	 *    
	 * @return AssociationList The AssociationList for the associaiton.
	*/

	public AssociationList getOwningTypes()
		throws MdException
	{
		// Load if AssociationList is null
		if (OwningTypes == null)
		{
			// Same load-and-merge pattern, for OwningType.
			OwningTypes = getAssociatedObjects("OwningType-TypedProperties", "OwningType", true, "010*00", this);
		}
		else if (OwningTypes.isGoToServerForAssoc())
		{
			AssociationList tempList = OwningTypes;
			OwningTypes = getAssociatedObjects("OwningType-TypedProperties", "OwningType", true, "010*00", this);
			CMetadata lObject;
			// Merge the loaded objects into the existing list, skipping locally deleted ones
			for (int i = OwningTypes.size() - 1; i >= 0; i--)
			{
				lObject = (CMetadata)OwningTypes.get(i);

				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);

					tempList.insertElementAt(lObject, 0, false);

				}
				else
				{
					if ((tempList.getDeletedItems() == null) || !(tempList.getDeletedItems().contains(lObject.getFQID())))
					{
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}	// End of for loop
			OwningTypes = tempList;
			OwningTypes.resetState(32);
		}
		if (OwningTypes.getAssociationType() == null) // Set the association type
		{
			OwningTypes.setAssociationType("OwningType-TypedProperties");

			OwningTypes.setIsPredAssoc(true);
			OwningTypes.setParent(this);

			OwningTypes.setProperties("010*00");

		}

		return OwningTypes;
	}

	/**
	*    
	 *    Gets the PropertyType for the association
	 *    OwningType.  If OwningType
	 *    has not been populated correctly (in other words we do not know
	 *    if it currently exists in the back-end item server or is incorrect), 
	 *    then OwningType will be populated from
	 *    the back-end item server before it is returned.<P>
	 *    
	 * @return PropertyType The PropertyType for the associaiton.
	*/

	public PropertyType getOwningType()
		throws MdException
	{
		// Load if AssociationList is null
		if (OwningTypes == null)
		{
			OwningTypes = getAssociatedObjects("OwningType-TypedProperties", "OwningType", true, "010*00", this);
		}
		else if (OwningTypes.isGoToServerForAssoc())
		{
			AssociationList tempList = OwningTypes;
			OwningTypes = getAssociatedObjects("OwningType-TypedProperties", "OwningType", true, "010*00", this);
			CMetadata lObject;
			// Merge the loaded objects into the existing list, skipping locally deleted ones
			for (int i = OwningTypes.size() - 1; i >= 0; i--)
			{
				lObject = (CMetadata)OwningTypes.get(i);
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else
				{
					if ((tempList.getDeletedItems() == null) || !(tempList.getDeletedItems().contains(lObject.getFQID())))
					{
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}	// End of for loop
			OwningTypes = tempList;
			OwningTypes.resetState(32);
		}
		if (((OwningTypes != null) && (OwningTypes.getAssociationType() == null)))
		{
			OwningTypes.setAssociationType("OwningType-TypedProperties");

			OwningTypes.setIsPredAssoc(true);
			OwningTypes.setParent(this);

			OwningTypes.setProperties("010*00");
		}

		// Returns the first element cast to PropertyType, or null when the list is empty.
		if (OwningTypes.size() == 0)
			return null;
		else
			return (PropertyType)OwningTypes.get(0);
	}

	/**
	*    
	 *    Gets the AssociationList for the association
	 *    AssociatedPropertySet.  If AssociatedPropertySet
	 *    has not been populated (in other words we do not know
	 *    if it currently exists in the back-end item server), 
	 *    then AssociatedPropertySet will be populated from
	 *    the back-end item server before it is returned.
	 *    
	 * @return AssociationList The AssociationList for the associaiton.
	*/

	public AssociationList getAssociatedPropertySets()
		throws MdException
	{
		// Load if AssociationList is null
		if (AssociatedPropertySets == null)
		{
			// Unlike the other three associations, this one passes false and "0*0100", and it is
			// not in the initializePredObjects list.
			AssociatedPropertySets = getAssociatedObjects("SetProperties-AssociatedPropertySet",
				"AssociatedPropertySet", false, "0*0100", this);
		}
		else if (AssociatedPropertySets.isGoToServerForAssoc())
		{
			AssociationList tempList = AssociatedPropertySets;
			AssociatedPropertySets = getAssociatedObjects("SetProperties-AssociatedPropertySet",
				"AssociatedPropertySet", false, "0*0100", this);
			CMetadata lObject;
			// Merge the loaded objects into the existing list, skipping locally deleted ones
			for (int i = AssociatedPropertySets.size() - 1; i >= 0; i--)
			{
				lObject = (CMetadata)AssociatedPropertySets.get(i);

				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);

					tempList.insertElementAt(lObject, 0, false);

				}
				else
				{
					if ((tempList.getDeletedItems() == null) || !(tempList.getDeletedItems().contains(lObject.getFQID())))
					{
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}	// End of for loop
			AssociatedPropertySets = tempList;
			AssociatedPropertySets.resetState(32);
		}
		if (((AssociatedPropertySets != null) && (AssociatedPropertySets.getAssociationType() == null)))
		{
			AssociatedPropertySets.setAssociationType("SetProperties-AssociatedPropertySet");

			AssociatedPropertySets.setIsPredAssoc(false);
			AssociatedPropertySets.setParent(this);

			AssociatedPropertySets.setProperties("0*0100");

		}

		return AssociatedPropertySets;
	}

	/**
	*    
	 *    Gets the PropertySet for the association
	 *    AssociatedPropertySet.  If AssociatedPropertySet
	 *    has not been populated correctly (in other words we do not know
	 *    if it currently exists in the back-end item server or is incorrect), 
	 *    then AssociatedPropertySet will be populated from
	 *    the back-end item server before it is returned.<P>
	 *    
	 * @return PropertySet The PropertySet for the associaiton.
	*/

	public PropertySet getAssociatedPropertySet()
		throws MdException
	{
		// Load if AssociationList is null
		if (AssociatedPropertySets == null)
		{
			AssociatedPropertySets = getAssociatedObjects("SetProperties-AssociatedPropertySet",
				"AssociatedPropertySet", false, "0*0100", this);
		}
		else if (AssociatedPropertySets.isGoToServerForAssoc())
		{
			AssociationList tempList = AssociatedPropertySets;
			AssociatedPropertySets = getAssociatedObjects("SetProperties-AssociatedPropertySet",
				"AssociatedPropertySet", false, "0*0100", this);
			CMetadata lObject;
			// Merge the loaded objects into the existing list, skipping locally deleted ones
			for (int i = AssociatedPropertySets.size() - 1; i >= 0; i--)
			{
				lObject = (CMetadata)AssociatedPropertySets.get(i);
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else
				{
					if ((tempList.getDeletedItems() == null) || !(tempList.getDeletedItems().contains(lObject.getFQID())))
					{
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}	// End of for loop
			AssociatedPropertySets = tempList;
			AssociatedPropertySets.resetState(32);
		}
		if (((AssociatedPropertySets != null) && (AssociatedPropertySets.getAssociationType() == null)))
		{
			AssociatedPropertySets.setAssociationType("SetProperties-AssociatedPropertySet");

			AssociatedPropertySets.setIsPredAssoc(false);
			AssociatedPropertySets.setParent(this);

			AssociatedPropertySets.setProperties("0*0100");
		}

		// Returns the first element cast to PropertySet, or null when the list is empty.
		if (AssociatedPropertySets.size() == 0)
			return null;
		else
			return (PropertySet)AssociatedPropertySets.get(0);
	}


	/**
	*    
	 *    Gets the AssociationList for the association
	 *    AssociatedLocalizedObject with an option to
	 *    explicitly go to the server to retrieve the
	 *    associated objects.
	 *    
	 * @return AssociationList The AssociationList for the associaiton.
	*/

	public AssociationList getAssociatedLocalizedObjects(boolean fGoToServer)
		throws MdException
	{
		// Load from the server if asked, otherwise create an empty list if none exists
		if (fGoToServer)
		{
			// With true, the list is replaced by the server result and any unsaved local changes
			// in the old list are dropped. No merge is done here.
			AssociatedLocalizedObjects = getAssociatedObjects("AssociatedLocalizedObject-LocalizedAttributes",
				"AssociatedLocalizedObject", true, "010*00", this);

		}
		else
		{
			// With false, an existing list is returned as is and a missing one becomes an empty
			// list without any server call.
			if (AssociatedLocalizedObjects == null)
				AssociatedLocalizedObjects = new AssociationList("AssociatedLocalizedObject-LocalizedAttributes",
					"AssociatedLocalizedObject", true, "010*00", this);
		}
		if (AssociatedLocalizedObjects != null && AssociatedLocalizedObjects.getAssociationType() == null)
		{
			AssociatedLocalizedObjects.setAssociationType("AssociatedLocalizedObject-LocalizedAttributes");

			AssociatedLocalizedObjects.setIsPredAssoc(true);
			AssociatedLocalizedObjects.setParent(this);

			AssociatedLocalizedObjects.setProperties("010*00");

		}
		return AssociatedLocalizedObjects;
	}

	/**
	*    
	 *    Gets the AssociationList for the association
	 *    AssociatedObject with an option to
	 *    explicitly go to the server to retrieve the
	 *    associated objects.
	 *    
	 * @return AssociationList The AssociationList for the associaiton.
	*/

	public AssociationList getAssociatedObjects(boolean fGoToServer)
		throws MdException
	{
		// Load from the server if asked, otherwise create an empty list if none exists
		if (fGoToServer)
		{
			AssociatedObjects = getAssociatedObjects("AssociatedObject-Properties", "AssociatedObject", true,
				"010*00", this);

		}
		else
		{
			if (AssociatedObjects == null)
				AssociatedObjects = new AssociationList("AssociatedObject-Properties", "AssociatedObject", true,
					"010*00", this);
		}
		if (AssociatedObjects != null && AssociatedObjects.getAssociationType() == null)
		{
			AssociatedObjects.setAssociationType("AssociatedObject-Properties");

			AssociatedObjects.setIsPredAssoc(true);
			AssociatedObjects.setParent(this);

			AssociatedObjects.setProperties("010*00");

		}
		return AssociatedObjects;
	}

	/**
	*    
	 *    Gets the AssociationList for the association
	 *    OwningType with an option to
	 *    explicitly go to the server to retrieve the
	 *    associated objects.
	 *    
	 * @return AssociationList The AssociationList for the associaiton.
	*/

	public AssociationList getOwningTypes(boolean fGoToServer)
		throws MdException
	{
		// Load from the server if asked, otherwise create an empty list if none exists
		if (fGoToServer)
		{
			OwningTypes = getAssociatedObjects("OwningType-TypedProperties", "OwningType", true, "010*00", this);

		}
		else
		{
			if (OwningTypes == null)
				OwningTypes = new AssociationList("OwningType-TypedProperties", "OwningType", true, "010*00", this);
		}
		if (OwningTypes != null && OwningTypes.getAssociationType() == null)
		{
			OwningTypes.setAssociationType("OwningType-TypedProperties");

			OwningTypes.setIsPredAssoc(true);
			OwningTypes.setParent(this);

			OwningTypes.setProperties("010*00");

		}
		return OwningTypes;
	}

	/**
	*    
	 *    Gets the AssociationList for the association
	 *    AssociatedPropertySet with an option to
	 *    explicitly go to the server to retrieve the
	 *    associated objects.
	 *    
	 * @return AssociationList The AssociationList for the associaiton.
	*/

	public AssociationList getAssociatedPropertySets(boolean fGoToServer)
		throws MdException
	{
		// Load from the server if asked, otherwise create an empty list if none exists
		if (fGoToServer)
		{
			AssociatedPropertySets = getAssociatedObjects("SetProperties-AssociatedPropertySet",
				"AssociatedPropertySet", false, "0*0100", this);

		}
		else
		{
			if (AssociatedPropertySets == null)
				AssociatedPropertySets = new AssociationList("SetProperties-AssociatedPropertySet",
					"AssociatedPropertySet", false, "0*0100", this);
		}
		if (AssociatedPropertySets != null && AssociatedPropertySets.getAssociationType() == null)
		{
			AssociatedPropertySets.setAssociationType("SetProperties-AssociatedPropertySet");

			AssociatedPropertySets.setIsPredAssoc(false);
			AssociatedPropertySets.setParent(this);

			AssociatedPropertySets.setProperties("0*0100");

		}
		return AssociatedPropertySets;
	}


	/**
	*    
	 *    Sets the value of the AssociatedLocalizedObject association 
	 *    when only one ManyAssociation should exist on the source side.
	 *    
	 * @param list AssociationList The AssociationList of
	 * values to set.
	*/

	public void setAssociatedLocalizedObjects(AssociationList list)
	{
		// The list is stored as given, and null clears the association. Type metadata and the
		// opposite-side link are set up only for lists that have no type yet.
		AssociatedLocalizedObjects = list;
		if (AssociatedLocalizedObjects != null)
		{
			if (AssociatedLocalizedObjects.getAssociationType() == null) {
				AssociatedLocalizedObjects.setAssociationType(
					"AssociatedLocalizedObject-LocalizedAttributes");
				AssociatedLocalizedObjects.setIsPredAssoc(true);
				AssociatedLocalizedObjects.setParent(this);
				AssociatedLocalizedObjects.setProperties("010*00");
				AssociatedLocalizedObjects.updateOppositeSideAssn();
			}
			// The owner is marked changed only when the list state is nonzero and even. An odd
			// list state, or state 0, leaves the owner as it is.
			if (((AssociatedLocalizedObjects.getState() & 0x01) <= 0)
				&& (AssociatedLocalizedObjects.getState() != 0))
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	*    
	 *    Sets the value of the AssociatedLocalizedObject association.
	 *    Also allows the AssociationList to be marked in this set call
	 *    with the state passed in.
	 *    
	 * @param list AssociationList The AssociationList of values to 
	 * set.
	 * @param state int The state to set the AssociationList.
	*/

	public void setAssociatedLocalizedObjects(AssociationList list, int state)
	{
		AssociatedLocalizedObjects = list;
		if (AssociatedLocalizedObjects != null && AssociatedLocalizedObjects.getAssociationType() == null)
		{
			AssociatedLocalizedObjects.setAssociationType("AssociatedLocalizedObject-LocalizedAttributes");

			AssociatedLocalizedObjects.setIsPredAssoc(true);
			AssociatedLocalizedObjects.setParent(this);
			AssociatedLocalizedObjects.setProperties("010*00");
			AssociatedLocalizedObjects.updateOppositeSideAssn();

		}
		// Any state other than 1 marks this object changed. The list state is applied afterwards,
		// and only for a non-null list.
		if ((state != 1))
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (AssociatedLocalizedObjects != null)
		{
			AssociatedLocalizedObjects.setState(state);
		}
	}

	/**
	*    
	 *    Sets the value of the AssociatedLocalizedObject association 
	 *    when only one OneAssociation should exist on the source side.
	 *    
	 * @param inObject Root The Root value to set
	 * inside the AssociatedLocalizedObject AssociationList.
	*/

	public void setAssociatedLocalizedObject(Root inObject)
	{
		// Treats the association as single-valued. A list that is still null is created here, with
		// no server load.
		if (AssociatedLocalizedObjects == null)
		{
			AssociatedLocalizedObjects = new AssociationList("AssociatedLocalizedObject-LocalizedAttributes",
				"AssociatedLocalizedObject", true, "010*00", this);
		}
		// An existing single entry is removed so that set(0, ...) replaces it.
		if (AssociatedLocalizedObjects.size() == 1)
		{
			AssociatedLocalizedObjects.removeElementAt(0);
		}
		AssociatedLocalizedObjects.set(0, inObject);
		// Updating the opposite side keeps the other end of the association consistent with this
		// change.
		AssociatedLocalizedObjects.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	*    
	 *    Sets the value of the AssociatedObject association 
	 *    when only one ManyAssociation should exist on the source side.
	 *    
	 * @param list AssociationList The AssociationList of
	 * values to set.
	*/

	public void setAssociatedObjects(AssociationList list)
	{
		AssociatedObjects = list;
		if (AssociatedObjects != null)
		{
			if (AssociatedObjects.getAssociationType() == null) {
				AssociatedObjects.setAssociationType(
					"AssociatedObject-Properties");
				AssociatedObjects.setIsPredAssoc(true);
				AssociatedObjects.setParent(this);
				AssociatedObjects.setProperties("010*00");
				AssociatedObjects.updateOppositeSideAssn();
			}
			if (((AssociatedObjects.getState() & 0x01) <= 0)
				&& (AssociatedObjects.getState() != 0))
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	*    
	 *    Sets the value of the AssociatedObject association.
	 *    Also allows the AssociationList to be marked in this set call
	 *    with the state passed in.
	 *    
	 * @param list AssociationList The AssociationList of values to 
	 * set.
	 * @param state int The state to set the AssociationList.
	*/

	public void setAssociatedObjects(AssociationList list, int state)
	{
		AssociatedObjects = list;
		if (AssociatedObjects != null && AssociatedObjects.getAssociationType() == null)
		{
			AssociatedObjects.setAssociationType("AssociatedObject-Properties");

			AssociatedObjects.setIsPredAssoc(true);
			AssociatedObjects.setParent(this);
			AssociatedObjects.setProperties("010*00");
			AssociatedObjects.updateOppositeSideAssn();

		}
		if ((state != 1))
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (AssociatedObjects != null)
		{
			AssociatedObjects.setState(state);
		}
	}

	/**
	*    
	 *    Sets the value of the AssociatedObject association 
	 *    when only one OneAssociation should exist on the source side.
	 *    
	 * @param inObject Root The Root value to set
	 * inside the AssociatedObject AssociationList.
	*/

	public void setAssociatedObject(Root inObject)
	{
		if (AssociatedObjects == null)
		{
			AssociatedObjects = new AssociationList("AssociatedObject-Properties", "AssociatedObject", true, "010*00",
				this);
		}
		if (AssociatedObjects.size() == 1)
		{
			AssociatedObjects.removeElementAt(0);
		}
		AssociatedObjects.set(0, inObject);
		AssociatedObjects.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	*    
	 *    Sets the value of the OwningType association 
	 *    when only one ManyAssociation should exist on the source side.
	 *    
	 * @param list AssociationList The AssociationList of
	 * values to set.
	*/

	public void setOwningTypes(AssociationList list)
	{
		OwningTypes = list;
		if (OwningTypes != null)
		{
			if (OwningTypes.getAssociationType() == null) {
				OwningTypes.setAssociationType(
					"OwningType-TypedProperties");
				OwningTypes.setIsPredAssoc(true);
				OwningTypes.setParent(this);
				OwningTypes.setProperties("010*00");
				OwningTypes.updateOppositeSideAssn();
			}
			if (((OwningTypes.getState() & 0x01) <= 0)
				&& (OwningTypes.getState() != 0))
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	*    
	 *    Sets the value of the OwningType association.
	 *    Also allows the AssociationList to be marked in this set call
	 *    with the state passed in.
	 *    
	 * @param list AssociationList The AssociationList of values to 
	 * set.
	 * @param state int The state to set the AssociationList.
	*/

	public void setOwningTypes(AssociationList list, int state)
	{
		OwningTypes = list;
		if (OwningTypes != null && OwningTypes.getAssociationType() == null)
		{
			OwningTypes.setAssociationType("OwningType-TypedProperties");

			OwningTypes.setIsPredAssoc(true);
			OwningTypes.setParent(this);
			OwningTypes.setProperties("010*00");
			OwningTypes.updateOppositeSideAssn();

		}
		if ((state != 1))
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (OwningTypes != null)
		{
			OwningTypes.setState(state);
		}
	}

	/**
	*    
	 *    Sets the value of the OwningType association 
	 *    when only one OneAssociation should exist on the source side.
	 *    
	 * @param inObject PropertyType The PropertyType value to set
	 * inside the OwningType AssociationList.
	*/

	public void setOwningType(PropertyType inObject)
	{
		if (OwningTypes == null)
		{
			OwningTypes = new AssociationList("OwningType-TypedProperties", "OwningType", true, "010*00", this);
		}
		if (OwningTypes.size() == 1)
		{
			OwningTypes.removeElementAt(0);
		}
		OwningTypes.set(0, inObject);
		OwningTypes.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	*    
	 *    Sets the value of the AssociatedPropertySet association 
	 *    when only one ManyAssociation should exist on the source side.
	 *    
	 * @param list AssociationList The AssociationList of
	 * values to set.
	*/

	public void setAssociatedPropertySets(AssociationList list)
	{
		AssociatedPropertySets = list;
		if (AssociatedPropertySets != null)
		{
			if (AssociatedPropertySets.getAssociationType() == null) {
				AssociatedPropertySets.setAssociationType(
					"SetProperties-AssociatedPropertySet");
				AssociatedPropertySets.setIsPredAssoc(false);
				AssociatedPropertySets.setParent(this);
				AssociatedPropertySets.setProperties("0*0100");
				AssociatedPropertySets.updateOppositeSideAssn();
			}
			if (((AssociatedPropertySets.getState() & 0x01) <= 0)
				&& (AssociatedPropertySets.getState() != 0))
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	*    
	 *    Sets the value of the AssociatedPropertySet association.
	 *    Also allows the AssociationList to be marked in this set call
	 *    with the state passed in.
	 *    
	 * @param list AssociationList The AssociationList of values to 
	 * set.
	 * @param state int The state to set the AssociationList.
	*/

	public void setAssociatedPropertySets(AssociationList list, int state)
	{
		AssociatedPropertySets = list;
		if (AssociatedPropertySets != null && AssociatedPropertySets.getAssociationType() == null)
		{
			AssociatedPropertySets.setAssociationType("SetProperties-AssociatedPropertySet");

			AssociatedPropertySets.setIsPredAssoc(false);
			AssociatedPropertySets.setParent(this);
			AssociatedPropertySets.setProperties("0*0100");
			AssociatedPropertySets.updateOppositeSideAssn();

		}
		if ((state != 1))
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (AssociatedPropertySets != null)
		{
			AssociatedPropertySets.setState(state);
		}
	}

	/**
	*    
	 *    Sets the value of the AssociatedPropertySet association 
	 *    when only one OneAssociation should exist on the source side.
	 *    
	 * @param inObject PropertySet The PropertySet value to set
	 * inside the AssociatedPropertySet AssociationList.
	*/

	public void setAssociatedPropertySet(PropertySet inObject)
	{
		if (AssociatedPropertySets == null)
		{
			AssociatedPropertySets = new AssociationList("SetProperties-AssociatedPropertySet", "AssociatedPropertySet",
				false, "0*0100", this);
		}
		if (AssociatedPropertySets.size() == 1)
		{
			AssociatedPropertySets.removeElementAt(0);
		}
		AssociatedPropertySets.set(0, inObject);
		AssociatedPropertySets.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

}
