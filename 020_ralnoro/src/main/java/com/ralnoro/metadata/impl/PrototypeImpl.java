/*
 * Represents one metadata object that adds a MetadataType string attribute and two predefined
 * association lists, Associations and PrototypeProperties, to the members it inherits from
 * PrimaryTypeImpl. Attribute values come in through setAttrs, which routes each named entry to a
 * setter along with its state, and go out through getAttrs, getUpdatedAttrs and getAttrsStates.
 * Association lists are exposed by name through three map builders, and setMdObjectAssociation and
 * getMdObjectAssociation route a name to the matching setter or getter. Each member keeps an
 * integer state; a change marks the object state 1 and registers the object through
 * addElementToChangeList. The two predefined lists stay null until a getter loads or creates them,
 * and every load or set path stamps the list with its association type, predefined flag, parent
 * and property string when the list has no type yet.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Prototype;
import com.ralnoro.metadata.Util;

import java.util.Map;

@Deprecated
public class PrototypeImpl extends PrimaryTypeImpl implements Prototype
{

	// data members
	protected String		MetadataType						= "";
	/**
	 * State of MetadataType: 0 until something sets it, 1 after a change made through the setters,
	 * and 2 once resetStates has run on a nonzero value.
	 */
	protected int			MetadataTypeState					= 0;
	/**
	 * Only reported to callers through getMetadataTypeMaxLength; neither setter in this class
	 * compares the value's length against it.
	 */
	protected final int		MetadataTypeMaxLength				= 64;
	/**
	 * Stays null until a getter or setter supplies a list, so every use in this class checks for
	 * null first or goes through a getter.
	 */
	protected AssociationList Associations;
	/**
	 * Loaded lazily in the same way as Associations, but with its own association type and
	 * property string.
	 */
	protected AssociationList PrototypeProperties;

	/**
	 * Initialize the required objects set
	 */
	@Override
	public void initializeRequiredObjects()
	{
		// Adds nothing to the inherited set; it is kept as an override point alongside
		// initializePredObjects.
		super.initializeRequiredObjects();
	}

	/**
	 * Initialize the predefined associations set
	 */
	@Override
	public void initializePredObjects()
	{
		super.initializePredObjects();
		// Registers the two association names this class adds, using the same spelling as the keys
		// in the association maps and the names setMdObjectAssociation accepts.
		predObjects.add("Associations");
		predObjects.add("PrototypeProperties");
	}

	/**
	 * Reset states
	 * Resets the states of its members (attributes and associations) and marks this object unchanged. 
	 */
	@Override
  public void resetStates()
	{
		// Inherited members are reset first, and this class's own members after them.
		super.resetStates();

		// A state of 0 is left alone, so an attribute that was never set does not appear to be
		// loaded; any other value, such as 1, becomes 2.
		if (MetadataTypeState != 0)
		{
			setMetadataTypeState(2);
		}

		// The lists may still be null when they were never loaded, so each one is reset only if
		// present.
		if (Associations != null)
		{
			// Associations - predefined assoc member.
			Associations.resetState(1, true);
		}

		if (PrototypeProperties != null)
		{
			// PrototypeProperties - predefined assoc member.
			PrototypeProperties.resetState(1, true);
		}

		// Runs last, so the object ends up marked unchanged after all of its member resets.
		setState(0);
	}

	/**
	 * Get Attributes
	 * @return attribute_map The attributes of this object in a Map
	 * where the keys are the name of the attributes.  
	 */
	@Override
  public Map<String, String> getAttrs()
	{
    // Each key is filled from the current field, whether or not it was loaded or changed;
    // UsageVersion is turned into text with Double.toString, so 1.0 becomes "1.0", and IsHidden
    // goes through Converter.toString.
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
		attribute_map.put("MetadataType", MetadataType);

		return attribute_map;
	}

	/**
	 * Set Attributes
	 * @param attrMap A Map where the keys are the name of the attributes.
	 */
	@Override
  public void setAttrs(Map<String, MdObjectAttribute> attrMap)
	{
		// Each key that is present is passed to the two-argument setter with its own state, and
		// keys that are absent leave their member untouched, so a partial map updates only the
		// attributes it names.
		MdObjectAttribute name = attrMap.get("Name");
		if (name != null)
		{
			setName(name.getAttributeValue(), name.getAttributeState());
		}
		// Clearing each local after use only drops the reference; it has no effect on the
		// attribute that was stored.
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
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr
					.getAttributeState());
		}
		LockedByAttr = null;

		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if (ChangeStateAttr != null)
		{
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr
					.getAttributeState());
		}
		ChangeStateAttr = null;

		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if (UsageVersionAttr != null)
		{
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr
					.getAttributeState());
		}
		UsageVersionAttr = null;

		MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
		if (PublicTypeAttr != null)
		{
			setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr
					.getAttributeState());
		}
		PublicTypeAttr = null;

		MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
		if (IsHiddenAttr != null)
		{
			setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr
					.getAttributeState());
		}
		IsHiddenAttr = null;

		MdObjectAttribute MetadataTypeAttr = attrMap.get("MetadataType");
		if (MetadataTypeAttr != null)
		{
			// The state passed here decides whether the object is flagged as changed: a state with
			// bit 1 set, such as 1, marks the object, while 2 stores the value quietly.
			setMetadataType(MetadataTypeAttr.getAttributeValue(), MetadataTypeAttr
					.getAttributeState());
		}
		MetadataTypeAttr = null;

	}

	/**
	 * Get Updated Attributes
	 * @return attribute_map The attributes of this object in a Map
	 * where the keys are the name of the attributes.  
	 */
	@Override
	public Map<String, String> getUpdatedAttrs()
	{
  	MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
		// Only states equal to exactly 1 are reported, so a state of 3 is left out here; Id,
		// MetadataCreated and MetadataUpdated are never part of this map.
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
		if (PublicTypeState == 1)
		{
			attribute_map.put("PublicType", PublicType);
		}
		if (IsHiddenState == 1)
		{
			attribute_map.put("IsHidden", Converter.toString(IsHidden));
		}
		if (MetadataTypeState == 1)
		{
			attribute_map.put("MetadataType", MetadataType);
		}
		return attribute_map;
	}

	/**
	 * Get Attributes States
	 * @return attribute_map The attributes in a Map
	 *         where the keys are the name of the attributes.  
	 */
	@Override
	public Map<String, Integer> getAttrsStates()
	{
    MapPool.instance();
		// The map holds one entry per attribute that getAttrs returns, with the same key names, so
		// both maps can be read together.
		Map<String, Integer> attribute_map = MapPool.getMap();

		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported with state 2, whatever has happened to it, rather than from a
		// stored state field.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
		attribute_map.put("MetadataType", Converter.toInteger(MetadataTypeState));

		return attribute_map;
	}

	/**
	 * Get a Map of the Associations
	 * @return association_map The AssociationLists in Map where the keys are the
	 * name of the association list.  
	 */
	@Override
  public Map<String, AssociationList> getAssocs()
	{
  	MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		// The keys are the association names, which differ from the field names in three places:
		// TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup are singular; lists not yet
		// loaded are stored with a null value.
		association_map.put("Associations", Associations);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("PrototypeProperties", PrototypeProperties);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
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
	 * Get Populated Associations
	 * @return association_map The populated AssociationLists in Map where the 
	 * keys are the name of the association list.  
	 */
	@Override
  public Map<String, AssociationList> getPopulatedAssocs()
	{
  	MapPool.instance();
		// Unlike getAssocs, this map omits every list that is still null, so its size is the
		// number of loaded lists; it uses the same singular key spellings.
		Map<String, AssociationList> association_map = MapPool.getMap();

		if ( Associations != null )
			association_map.put("Associations", Associations);

		if ( Changes != null )
			association_map.put("Changes", Changes);

		if ( CustomAssociations != null )
			association_map.put("CustomAssociations", CustomAssociations);

		if ( FavoritesContainers != null )
			association_map.put("FavoritesContainers", FavoritesContainers);

		if ( Keywords != null )
			association_map.put("Keywords", Keywords);

		if ( Notes != null )
			association_map.put("Notes", Notes);

		if ( Prompts != null )
			association_map.put("Prompts", Prompts);

		if ( PrototypeProperties != null )
			association_map.put("PrototypeProperties", PrototypeProperties);

		if ( ReferencedObjects != null )
			association_map.put("ReferencedObjects", ReferencedObjects);

		if ( TargetTransformations != null )
			association_map.put("TargetTransformations", TargetTransformations);

		if ( TSObjectNamespaces != null )
			association_map.put("TSObjectNamespace", TSObjectNamespaces);

		if ( UsingPrototypes != null )
			association_map.put("UsingPrototype", UsingPrototypes);

		if ( AccessControls != null )
			association_map.put("AccessControls", AccessControls);

		if ( Documents != null )
			association_map.put("Documents", Documents);

		if ( Extensions != null )
			association_map.put("Extensions", Extensions);

		if ( ExternalIdentities != null )
			association_map.put("ExternalIdentities", ExternalIdentities);

		if ( Groups != null )
			association_map.put("Groups", Groups);

		if ( Implementors != null )
			association_map.put("Implementors", Implementors);

		if ( LocalizedAttributes != null )
			association_map.put("LocalizedAttributes", LocalizedAttributes);

		if ( PrimaryPropertyGroups != null )
			association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);

		if ( Properties != null )
			association_map.put("Properties", Properties);

		if ( PropertySets != null )
			association_map.put("PropertySets", PropertySets);

		if ( ResponsibleParties != null )
			association_map.put("ResponsibleParties", ResponsibleParties);

		if ( SourceTransformations != null )
			association_map.put("SourceTransformations", SourceTransformations);

		if ( SpecSourceTransformations != null )
			association_map.put("SpecSourceTransformations", SpecSourceTransformations);

		if ( SpecTargetTransformations != null )
			association_map.put("SpecTargetTransformations", SpecTargetTransformations);

		if ( Timestamps != null )
			association_map.put("Timestamps", Timestamps);

		if ( Trees != null )
			association_map.put("Trees", Trees);

		if ( UsedByPrototypes != null )
			association_map.put("UsedByPrototypes", UsedByPrototypes);

		if ( Variables != null )
			association_map.put("Variables", Variables);

		return association_map;
	}

	/**
	 * Set an AssociationList based on the Association Name
	 * @param inList AssociationList to set.
	 */
	@Override
  public void setMdObjectAssociation(AssociationList inList)
	{
		// inList must not be null, because its name is read before any check; the name picks the
		// single-argument setter, which stores the list as the member.
		String associationName = inList.getAssociationName();

		if ( associationName.equals("Associations") )
		{
			setAssociations(inList);
		}
		else if ( associationName.equals("Changes") )
		{
			setChanges(inList);
		}
		else if ( associationName.equals("CustomAssociations") )
		{
			setCustomAssociations(inList);
		}
		else if ( associationName.equals("FavoritesContainers") )
		{
			setFavoritesContainers(inList);
		}
		else if ( associationName.equals("Keywords") )
		{
			setKeywords(inList);
		}
		else if ( associationName.equals("Notes") )
		{
			setNotes(inList);
		}
		else if ( associationName.equals("Prompts") )
		{
			setPrompts(inList);
		}
		else if ( associationName.equals("PrototypeProperties") )
		{
			setPrototypeProperties(inList);
		}
		else if ( associationName.equals("ReferencedObjects") )
		{
			setReferencedObjects(inList);
		}
		else if ( associationName.equals("TargetTransformations") )
		{
			setTargetTransformations(inList);
		}
		else if ( associationName.equals("TSObjectNamespace") )
		{
			setTSObjectNamespaces(inList);
		}
		else if ( associationName.equals("UsingPrototype") )
		{
			setUsingPrototypes(inList);
		}
		else if ( associationName.equals("AccessControls") )
		{
			setAccessControls(inList);
		}
		else if ( associationName.equals("Documents") )
		{
			setDocuments(inList);
		}
		else if ( associationName.equals("Extensions") )
		{
			setExtensions(inList);
		}
		else if ( associationName.equals("ExternalIdentities") )
		{
			setExternalIdentities(inList);
		}
		else if ( associationName.equals("Groups") )
		{
			setGroups(inList);
		}
		else if ( associationName.equals("Implementors") )
		{
			setImplementors(inList);
		}
		else if ( associationName.equals("LocalizedAttributes") )
		{
			setLocalizedAttributes(inList);
		}
		else if ( associationName.equals("PrimaryPropertyGroup") )
		{
			setPrimaryPropertyGroups(inList);
		}
		else if ( associationName.equals("Properties") )
		{
			setProperties(inList);
		}
		else if ( associationName.equals("PropertySets") )
		{
			setPropertySets(inList);
		}
		else if ( associationName.equals("ResponsibleParties") )
		{
			setResponsibleParties(inList);
		}
		else if ( associationName.equals("SourceTransformations") )
		{
			setSourceTransformations(inList);
		}
		else if ( associationName.equals("SpecSourceTransformations") )
		{
			setSpecSourceTransformations(inList);
		}
		else if ( associationName.equals("SpecTargetTransformations") )
		{
			setSpecTargetTransformations(inList);
		}
		else if ( associationName.equals("Timestamps") )
		{
			setTimestamps(inList);
		}
		else if ( associationName.equals("Trees") )
		{
			setTrees(inList);
		}
		else if ( associationName.equals("UsedByPrototypes") )
		{
			setUsedByPrototypes(inList);
		}
		else if ( associationName.equals("Variables") )
		{
			setVariables(inList);
		}
		else
		{
			//not an association
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
	}

	/**
	 * Get an AssociationList by Association Name
	 * @param associationName The Name of the Association to get.
	 * @return AssociationList Asscoiation List to get.
	 * @throws MdException 
	 */
	@Override
  public AssociationList getMdObjectAssociation(String associationName) throws MdException
	{

		// Each branch calls the getter with false, so the lookup never goes to the server; for the
		// two lists defined here it returns the held list or a new empty one created in memory.
		if ( associationName.equals("Associations") )
		{
			return getAssociations(false);
		}
		else if ( associationName.equals("Changes") )
		{
			return getChanges(false);
		}
		else if ( associationName.equals("CustomAssociations") )
		{
			return getCustomAssociations(false);
		}
		else if ( associationName.equals("FavoritesContainers") )
		{
			return getFavoritesContainers(false);
		}
		else if ( associationName.equals("Keywords") )
		{
			return getKeywords(false);
		}
		else if ( associationName.equals("Notes") )
		{
			return getNotes(false);
		}
		else if ( associationName.equals("Prompts") )
		{
			return getPrompts(false);
		}
		else if ( associationName.equals("PrototypeProperties") )
		{
			return getPrototypeProperties(false);
		}
		else if ( associationName.equals("ReferencedObjects") )
		{
			return getReferencedObjects(false);
		}
		else if ( associationName.equals("TargetTransformations") )
		{
			return getTargetTransformations(false);
		}
		else if ( associationName.equals("TSObjectNamespace") )
		{
			return getTSObjectNamespaces(false);
		}
		else if ( associationName.equals("UsingPrototype") )
		{
			return getUsingPrototypes(false);
		}
		else if ( associationName.equals("AccessControls") )
		{
			return getAccessControls(false);
		}
		else if ( associationName.equals("Documents") )
		{
			return getDocuments(false);
		}
		else if ( associationName.equals("Extensions") )
		{
			return getExtensions(false);
		}
		else if ( associationName.equals("ExternalIdentities") )
		{
			return getExternalIdentities(false);
		}
		else if ( associationName.equals("Groups") )
		{
			return getGroups(false);
		}
		else if ( associationName.equals("Implementors") )
		{
			return getImplementors(false);
		}
		else if ( associationName.equals("LocalizedAttributes") )
		{
			return getLocalizedAttributes(false);
		}
		else if ( associationName.equals("PrimaryPropertyGroup") )
		{
			return getPrimaryPropertyGroups(false);
		}
		else if ( associationName.equals("Properties") )
		{
			return getProperties(false);
		}
		else if ( associationName.equals("PropertySets") )
		{
			return getPropertySets(false);
		}
		else if ( associationName.equals("ResponsibleParties") )
		{
			return getResponsibleParties(false);
		}
		else if ( associationName.equals("SourceTransformations") )
		{
			return getSourceTransformations(false);
		}
		else if ( associationName.equals("SpecSourceTransformations") )
		{
			return getSpecSourceTransformations(false);
		}
		else if ( associationName.equals("SpecTargetTransformations") )
		{
			return getSpecTargetTransformations(false);
		}
		else if ( associationName.equals("Timestamps") )
		{
			return getTimestamps(false);
		}
		else if ( associationName.equals("Trees") )
		{
			return getTrees(false);
		}
		else if ( associationName.equals("UsedByPrototypes") )
		{
			return getUsedByPrototypes(false);
		}
		else if ( associationName.equals("Variables") )
		{
			return getVariables(false);
		}
		else
		{
			//not an association
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
		return null;
	}

	/**
	 * Get a Map of the Associations keyed by their member names.
	 * @return association_map The AssociationLists in Map where the keys are the
	 * name of the association list.  
	 */
	@Override
  public Map<String, AssociationList> getAssocsWA()
	{
  	MapPool.instance();
		// Same lists as getAssocs, but each key equals its field name, so TSObjectNamespaces,
		// UsingPrototypes and PrimaryPropertyGroups appear in the plural here.
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Associations", Associations);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("PrototypeProperties", PrototypeProperties);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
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
	 * Get the MetadataType Metadata attribute
	 * @return the MetadataType
	 */
	public String getMetadataType()
	{
		// The current state is handed to populateAttributes before the field is read, so the value
		// returned is the one present after that call.
		populateAttributes(MetadataTypeState);
		return MetadataType;
	}

	/**
	 * Get the MetadataType State
	 * @return MetadataTypeState
	 */
	public int getMetadataTypeState()
	{
		return MetadataTypeState;
	}

	/**
	 * Get the MetadataTypeMaxLength
	 */
	public int getMetadataTypeMaxLength()
	{
		return MetadataTypeMaxLength;
	}

	/**
	 * Set Metadata Type Metadata attribute
	 * @param inMetadataType
	 */
	public void setMetadataType(String inMetadataType)
	{
		// This form always counts as a change: it sets the attribute state to 1, marks the object
		// state 1 and registers the object in the change list.
		MetadataType = inMetadataType;
		setMetadataTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Set Metadata Type Metadata attribute and update the state.
	 * @param inMetadataType
	 * @param state
	 */
	public void setMetadataType(String inMetadataType, int state)
	{
		MetadataType = inMetadataType;
		setMetadataTypeState(state);
		// Bit test on the incoming state: 1 or 3 mark the object as changed and register it, while
		// 0 or 2 only store the value and the state.
		if ((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Set Metadata Type Metadata attribute state.
	 * @param state
	 */
	public void setMetadataTypeState(int state)
	{
		// Stores the state alone; it does not touch the object's own state or the change list,
		// which is why resetStates can use it to set 2.
		MetadataTypeState = state;

	}

 	public AssociationList getAssociations()  throws com.ralnoro.metadata.MdException
	{
		// The first call loads the list from the server through getAssociatedObjects and keeps it
		// for later calls.
		if (Associations == null)
		{
  		Associations = getAssociatedObjects("Associations-AssociatedPrototypes", "Associations", true, "0*0*00", this);
		}
		else
		{
  		// A list flagged for a refresh is fetched again and merged into the list held locally, and
  		// that local list object is kept.
  		if (Associations.isGoToServerForAssoc())
  		{
  			AssociationList tempList = Associations;
    		Associations = getAssociatedObjects("Associations-AssociatedPrototypes", "Associations", true, "0*0*00", this);
    		// Going from the last server item to the first and inserting each at index 0 puts
    		// server items in server order ahead of local-only items; with server [A,B,C] and
    		// local [X,B], the steps give [C,X,B], then [B,C,X], then [A,B,C,X].
    		for (int i = Associations.size()-1; i >= 0; i--)
    		{
  				CMetadata lObject = (CMetadata)Associations.get(i);
  				if (tempList.contains(lObject))
  				{
  					tempList.removeElement(lObject, false);
  					tempList.insertElementAt(lObject, 0, false );
  				} else
  				  if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
  				  {
  				    tempList.insertElementAt(lObject, 0, false );
  				  }
    		}
    		Associations = tempList;
    		// After the merge the list is given state 32 through resetState.
    		Associations.resetState(32);
  		}
		}

		// A list without an association type, for example one built elsewhere, is stamped with
		// this association's type, predefined flag, parent and property string before it is
		// returned.
		if (Associations != null && Associations.getAssociationType() == null)
		{
		  Associations.setAssociationType("Associations-AssociatedPrototypes");
		  Associations.setIsPredAssoc(true);
		  Associations.setParent(this);
		  Associations.setProperties("0*0*00");
		}
		return Associations;
	}

 	public AssociationList getPrototypeProperties()  throws com.ralnoro.metadata.MdException
	{
		// Follows the same load and merge steps as getAssociations, but with the
		// PrototypeProperties association type and its own property string.
		if (PrototypeProperties == null)
		{
  		PrototypeProperties = getAssociatedObjects("PrototypeProperties-OwningPrototype", "PrototypeProperties", true, "0*1101", this);
		}
		else
		{
  		if (PrototypeProperties.isGoToServerForAssoc())
  		{
  			AssociationList tempList = PrototypeProperties;
    		PrototypeProperties = getAssociatedObjects("PrototypeProperties-OwningPrototype", "PrototypeProperties", true, "0*1101", this);
    		// Same reverse walk as in getAssociations: server items end up first in server order,
    		// local-only items follow, and items whose FQID is in the deleted items are skipped.
    		for (int i = PrototypeProperties.size()-1; i >= 0; i--)
    		{
  				CMetadata lObject = (CMetadata)PrototypeProperties.get(i);
  				if (tempList.contains(lObject))
  				{
  					tempList.removeElement(lObject, false);
  					tempList.insertElementAt(lObject, 0, false );
  				} else
  				  if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
  				  {
  				    tempList.insertElementAt(lObject, 0, false );
  				  }
    		}
    		PrototypeProperties = tempList;
    		PrototypeProperties.resetState(32);
  		}
		}

		if (PrototypeProperties != null && PrototypeProperties.getAssociationType() == null)
		{
		  PrototypeProperties.setAssociationType("PrototypeProperties-OwningPrototype");
		  PrototypeProperties.setIsPredAssoc(true);
		  PrototypeProperties.setParent(this);
		  PrototypeProperties.setProperties("0*1101");
		}
		return PrototypeProperties;
	}

 	public AssociationList getAssociations(boolean fGoToServer)  throws com.ralnoro.metadata.MdException
	{
		// True always fetches again and replaces the held list outright, without the merge the
		// no-argument getter performs, so local-only items are lost.
		if (fGoToServer)
		{
  		Associations = getAssociatedObjects("Associations-AssociatedPrototypes", "Associations", true, "0*0*00", this);
		}
		else if (Associations == null)
		{
  		// With false, no server call is made; a missing list is created empty in memory with the
  		// same type, flag, parent and property string as a loaded one.
  		Associations = new AssociationList("Associations-AssociatedPrototypes", "Associations", true, "0*0*00", this);
		}

		if (Associations != null && Associations.getAssociationType() == null)
		{
		  Associations.setAssociationType("Associations-AssociatedPrototypes");
		  Associations.setIsPredAssoc(true);
		  Associations.setParent(this);
		  Associations.setProperties("0*0*00");
		}
		return Associations;
	}

 	public AssociationList getPrototypeProperties(boolean fGoToServer)  throws com.ralnoro.metadata.MdException
	{
		// Same choice as getAssociations(boolean): true replaces the list with a fresh fetch, and
		// false only creates an empty list when none is held.
		if (fGoToServer)
		{
  		PrototypeProperties = getAssociatedObjects("PrototypeProperties-OwningPrototype", "PrototypeProperties", true, "0*1101", this);
		}
		else if (PrototypeProperties == null)
		{
  		PrototypeProperties = new AssociationList("PrototypeProperties-OwningPrototype", "PrototypeProperties", true, "0*1101", this);
		}

		if (PrototypeProperties != null && PrototypeProperties.getAssociationType() == null)
		{
		  PrototypeProperties.setAssociationType("PrototypeProperties-OwningPrototype");
		  PrototypeProperties.setIsPredAssoc(true);
		  PrototypeProperties.setParent(this);
		  PrototypeProperties.setProperties("0*1101");
		}
		return PrototypeProperties;
	}
	public void setAssociations(AssociationList list)
	{
		// null is accepted and simply clears the member, with no change marking.
		Associations = list;

		if (Associations != null)
		{
  		// Stamping happens only for a list that has no type yet, and only then is
  		// updateOppositeSideAssn called, so a list that already carries a type keeps its setup.
  		if (Associations.getAssociationType() == null)
  		{
  		  Associations.setAssociationType("Associations-AssociatedPrototypes");
  		  Associations.setIsPredAssoc(true);
  		  Associations.setParent(this);
			  Associations.setProperties("0*0*00");
			  Associations.updateOppositeSideAssn();
  		}
  		// The object is marked changed only when the list state is nonzero and bit 1 is clear; for
  		// example, a list in state 2 marks it, while states 0 and 1 do not.
  		if ((Associations.getState()&1)<= 0 && Associations.getState() != 0)
  		{
  		  setState(1);
  	  	addElementToChangeList(this);    
  		}
		}
	}

	public void setAssociations(AssociationList list, int state)
	{
		// The list is stored before the state is checked, so a null list still goes through the
		// state check below.
		Associations = list;
    if (Associations != null && Associations.getAssociationType() == null)
    {
      Associations.setAssociationType("Associations-AssociatedPrototypes");
      Associations.setIsPredAssoc(true);
      Associations.setParent(this);
		  Associations.setProperties("0*0*00");
		  Associations.updateOppositeSideAssn();
    }
		// Any state other than exactly 1, including 0, marks the object changed and registers it.
		if (state != 1)
		{
			setState(1);
		  addElementToChangeList(this);    
		}
    // The state is applied to the list last, after any stamping, so the stamping steps cannot
    // overwrite it.
    if (Associations!=null)
    	Associations.setState(state);
	}
	public void setPrototypeProperties(AssociationList list)
	{
		// Same steps as setAssociations(AssociationList), using the PrototypeProperties
		// association type and property string.
		PrototypeProperties = list;

		if (PrototypeProperties != null)
		{
  		if (PrototypeProperties.getAssociationType() == null)
  		{
  		  PrototypeProperties.setAssociationType("PrototypeProperties-OwningPrototype");
  		  PrototypeProperties.setIsPredAssoc(true);
  		  PrototypeProperties.setParent(this);
			  PrototypeProperties.setProperties("0*1101");
			  PrototypeProperties.updateOppositeSideAssn();
  		}
  		// Same rule as in setAssociations: a list in state 2 marks the object changed, while a
  		// list in state 1 or 0 leaves the object as it is.
  		if ((PrototypeProperties.getState()&1)<= 0 && PrototypeProperties.getState() != 0)
  		{
  		  setState(1);
  	  	addElementToChangeList(this);    
  		}
		}
	}

	public void setPrototypeProperties(AssociationList list, int state)
	{
		// Same steps as setAssociations(AssociationList, int): stamp an untyped list, mark the
		// object for any state other than 1, and then set the list state.
		PrototypeProperties = list;
    if (PrototypeProperties != null && PrototypeProperties.getAssociationType() == null)
    {
      PrototypeProperties.setAssociationType("PrototypeProperties-OwningPrototype");
      PrototypeProperties.setIsPredAssoc(true);
      PrototypeProperties.setParent(this);
		  PrototypeProperties.setProperties("0*1101");
		  PrototypeProperties.updateOppositeSideAssn();
    }
		if (state != 1)
		{
			setState(1);
		  addElementToChangeList(this);    
		}
    if (PrototypeProperties!=null)
    	PrototypeProperties.setState(state);
	}
}
