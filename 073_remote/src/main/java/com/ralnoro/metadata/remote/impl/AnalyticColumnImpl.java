/*
 * Holds the attribute values and two association lists of an analytic-column metadata object, and
 * tracks an integer state for each attribute that decides what gets reported as changed. Every
 * value setter stores a value and a state; the one-argument setters always mark the whole object
 * with setState(1) and register it through addElementToChangeList, while the two-argument ones do
 * so only for an odd state. Every value getter first passes its attribute's state to the inherited
 * populateAttributes. getAttrs, getUpdatedAttrs and getAttrsStates flatten the fields into pooled
 * string maps, setAttrs applies such a map back, and resetStates moves every touched attribute to
 * state 2. The OwningColumns and TargetInformations lists are fetched lazily with
 * getAssociatedObjects and merged with local edits whenever a refetch is flagged.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AnalyticColumn;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Target;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Extends SecondaryTypeImpl, whose superclass chain supplies the name, description, id, lock and
 * usage attributes and every association list except OwningColumns and TargetInformations. The
 * dispatch and map methods below cover both the inherited lists and the two local ones.
 */
public class AnalyticColumnImpl extends SecondaryTypeImpl implements AnalyticColumn
{
	/**
	 * Every attribute follows one pattern: a value field, a matching ...State int, and for string
	 * attributes a ...MaxLength constant. When adding an attribute, add all three and also add it
	 * to resetStates, getAttrs, setAttrs, getUpdatedAttrs and getAttrsStates.
	 */
	protected		String			AnalyticColumnRole				= "";
	/**
	 * State codes as this class uses them: 0 is the initial value and resetStates leaves it alone.
	 * 1 is what the one-argument setters write and is the only value getUpdatedAttrs reports.
	 * resetStates turns every nonzero value, 1 included, into 2.
	 */
	protected		int				AnalyticColumnRoleState			= 0;
	/**
	 * The limit of 32 is only read by getAnalyticColumnRoleMaxLength; no setter in this class
	 * compares a value's length with it.
	 */
	protected final int				AnalyticColumnRoleMaxLength		= 32;
	protected		String			Level							= "";
	protected		int				LevelState						= 0;
	protected final int				LevelMaxLength					= 32;
	protected		String			Order							= "";
	protected		int				OrderState						= 0;
	protected final int				OrderMaxLength					= 32;
	protected		String			Family							= "";
	protected		int				FamilyState						= 0;
	protected final int				FamilyMaxLength					= 32;
	/**
	 * Numeric attributes default to 0.0 and have no MaxLength; their String setters also fall back
	 * to 0.0 for null or empty input.
	 */
	protected		double			UpperLimit						= 0.;
	protected		int				UpperLimitState					= 0;
	protected		double			LowerLimit						= 0.;
	protected		int				LowerLimitState					= 0;
	/**
	 * IsReport is kept as an int and turned into text with Converter.toString when maps are built;
	 * its String setters parse with Integer.parseInt and fall back to 0.
	 */
	protected		int				IsReport						= 0;
	protected		int				IsReportState					= 0;
	protected		String			Distribution					= "";
	protected		int				DistributionState				= 0;
	protected final int				DistributionMaxLength			= 32;
	protected		String			Creator							= "";
	protected		int				CreatorState					= 0;
	protected final int				CreatorMaxLength				= 32;
	protected		double			Price							= 0.;
	protected		int				PriceState						= 0;

	/**
	 * Stays null until a getter, a setter or setMdObjectAssociation assigns it. It is configured
	 * with setIsPredAssoc(true), and its field-style name is the one initializeRequiredObjects and
	 * initializePredObjects register.
	 */
	protected		AssociationList	OwningColumns;
	/**
	 * Also null until first use. Unlike OwningColumns it is configured with setIsPredAssoc(false),
	 * uses the type name OwningAnalyticColumn-TargetInformation and is added to neither the
	 * required nor the predecessor name list.
	 */
	protected		AssociationList	TargetInformations;

	public AnalyticColumnImpl() throws RemoteException
	{
		// No state of its own is set up here; every attribute field keeps its declared default.
		super();
	}

	public void initializeRequiredObjects() throws RemoteException
	{
		// The superclass initialization runs before this class appends its own entry, so the
		// inherited entries are present as well.
		super.initializeRequiredObjects();
		// The name added is the plural key OwningColumns, as used by getAssocsWA, not the singular
		// OwningColumn key used by getAssocs and the dispatch methods.
		requiredObjects.add ("OwningColumns");
	}

	public void initializePredObjects() throws RemoteException
	{
		super.initializePredObjects();
		// Registers the same plural name in the predecessor list, matching the true that is passed
		// to setIsPredAssoc for this association.
		predObjects.add ("OwningColumns");
	}

	public void resetStates() throws RemoteException
	{
		// The superclass resets the inherited attributes before the local ones below.
		super.resetStates();

		// Only attributes with a nonzero state are touched, so a state of 0 stays 0 while every
		// other state becomes 2. For example, a LevelState of 1 becomes 2, after which
		// getUpdatedAttrs leaves Level out. The state setters write only the field, so none of
		// these calls marks the object as changed.
		if (AnalyticColumnRoleState != 0)
		{
			setAnalyticColumnRoleState (2);
		}

		if (LevelState != 0)
		{
			setLevelState (2);
		}

		if (OrderState != 0)
		{
			setOrderState (2);
		}

		if (FamilyState != 0)
		{
			setFamilyState (2);
		}

		if (UpperLimitState != 0)
		{
			setUpperLimitState (2);
		}

		if (LowerLimitState != 0)
		{
			setLowerLimitState (2);
		}

		if (IsReportState != 0)
		{
			setIsReportState (2);
		}

		if (DistributionState != 0)
		{
			setDistributionState (2);
		}

		if (CreatorState != 0)
		{
			setCreatorState (2);
		}

		if (PriceState != 0)
		{
			setPriceState (2);
		}

		// Lists never loaded are skipped; each loaded list gets resetState(1, true), and both
		// lists use the same arguments.
		if (OwningColumns != null)
		{
			OwningColumns.resetState (1, true);
		}

		if (TargetInformations != null)
		{
			TargetInformations.resetState (1, true);
		}

		// Runs last, after every attribute and list state, so the object-level state that the
		// setters raise to 1 ends at 0 once the reset is done.
		setState (0);
	}

	public Map<String, String> getAttrs() throws RemoteException
	{
		// The map comes from MapPool.getMap rather than from a new instance. Every attribute is
		// put whatever its state, and populateAttributes is not called, so the values are whatever
		// the fields hold right now.
		Map<String, String> attribute_map = MapPool.getMap();
		
		attribute_map.put ("Name", m_strName);
		attribute_map.put ("Desc", m_strDesc);
		attribute_map.put ("Id", m_strFQID);
		attribute_map.put ("MetadataCreated", m_strMetadataCreated);
		attribute_map.put ("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put ("LockedBy", LockedBy);
		attribute_map.put ("ChangeState", ChangeState);
		// Numbers go through Double.toString, so a UsageVersion or UpperLimit of 5 is written as
		// 5.0, and 0.0001 as 1.0E-4.
		attribute_map.put ("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put ("AnalyticColumnRole", AnalyticColumnRole);
		attribute_map.put ("Level", Level);
		attribute_map.put ("Order", Order);
		attribute_map.put ("Family", Family);
		attribute_map.put ("UpperLimit", Double.toString(UpperLimit));
		attribute_map.put ("LowerLimit", Double.toString(LowerLimit));
		attribute_map.put ("IsReport", Converter.toString (IsReport));
		attribute_map.put ("Distribution", Distribution);
		attribute_map.put ("Creator", Creator);
		attribute_map.put ("Price", Double.toString(Price));

		return attribute_map;
	}
	
	public void setAttrs (Map<String, MdObjectAttribute> attrMap) throws RemoteException
	{
		// Each key is looked up on its own. A missing key leaves that field and its state
		// untouched, so a partial map updates only the attributes it names.
		MdObjectAttribute name = attrMap.get ("Name");
		if (name != null)
		{
			// The two-argument setter is used, so the incoming attribute state decides whether the
			// object is marked changed; an even state such as 2 stores the value without marking
			// it.
			setName (name.getAttributeValue(), name.getAttributeState());
		}
		
		name = null;
		
		MdObjectAttribute desc = attrMap.get ("Desc");
		if (desc != null)
		{
			setDesc (desc.getAttributeValue(), desc.getAttributeState());
		}
		
		desc = null;
		
		MdObjectAttribute id = attrMap.get ("Id");
		if (id != null)
		{
			setId (id.getAttributeValue(), id.getAttributeState());
		}
		
		id = null;

		MdObjectAttribute created = attrMap.get ("MetadataCreated");
		if (created != null)
		{
			setMetadataCreated (created.getAttributeValue(), created.getAttributeState());
		}

		created = null;

		MdObjectAttribute updated = attrMap.get ("MetadataUpdated");
		if (updated != null)
		{
			setMetadataUpdated (updated.getAttributeValue(), updated.getAttributeState());
		}

		updated = null;

		MdObjectAttribute LockedByAttr = attrMap.get ("LockedBy");
		if (LockedByAttr != null)
		{
			setLockedBy (LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		}

		LockedByAttr = null;

		MdObjectAttribute ChangeStateAttr = attrMap.get ("ChangeState");
		if (ChangeStateAttr != null)
		{
			setChangeState (ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		}

		ChangeStateAttr = null;

		MdObjectAttribute UsageVersionAttr = attrMap.get ("UsageVersion");
		if (UsageVersionAttr != null)
		{
			setUsageVersion (UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		}

		UsageVersionAttr = null;

		// The local attributes follow the inherited ones. If any setter here throws, the fields
		// set by earlier blocks keep their new values.
		MdObjectAttribute AnalyticColumnRoleAttr = attrMap.get ("AnalyticColumnRole");
		if (AnalyticColumnRoleAttr != null)
		{
			setAnalyticColumnRole (AnalyticColumnRoleAttr.getAttributeValue(), AnalyticColumnRoleAttr.getAttributeState());
		}

		AnalyticColumnRoleAttr = null;

		MdObjectAttribute LevelAttr = attrMap.get ("Level");
		if (LevelAttr != null)
		{
			setLevel (LevelAttr.getAttributeValue(), LevelAttr.getAttributeState());
		}

		LevelAttr = null;

		MdObjectAttribute OrderAttr = attrMap.get ("Order");
		if (OrderAttr != null)
		{
			setOrder (OrderAttr.getAttributeValue(), OrderAttr.getAttributeState());
		}

		OrderAttr = null;

		MdObjectAttribute FamilyAttr = attrMap.get ("Family");
		if (FamilyAttr != null)
		{
			setFamily (FamilyAttr.getAttributeValue(), FamilyAttr.getAttributeState());
		}

		FamilyAttr = null;

		MdObjectAttribute UpperLimitAttr = attrMap.get ("UpperLimit");
		if (UpperLimitAttr != null)
		{
			setUpperLimit (UpperLimitAttr.getAttributeValue(), UpperLimitAttr.getAttributeState());
		}

		UpperLimitAttr = null;

		MdObjectAttribute LowerLimitAttr = attrMap.get ("LowerLimit");
		if (LowerLimitAttr != null)
		{
			setLowerLimit (LowerLimitAttr.getAttributeValue(), LowerLimitAttr.getAttributeState());
		}

		LowerLimitAttr = null;

		MdObjectAttribute IsReportAttr = attrMap.get ("IsReport");
		if (IsReportAttr != null)
		{
			setIsReport (IsReportAttr.getAttributeValue(), IsReportAttr.getAttributeState());
		}

		IsReportAttr = null;

		MdObjectAttribute DistributionAttr = attrMap.get ("Distribution");
		if (DistributionAttr != null)
		{
			setDistribution (DistributionAttr.getAttributeValue(), DistributionAttr.getAttributeState());
		}

		DistributionAttr = null;

		MdObjectAttribute CreatorAttr = attrMap.get ("Creator");
		if (CreatorAttr != null)
		{
			setCreator (CreatorAttr.getAttributeValue(), CreatorAttr.getAttributeState());
		}

		CreatorAttr = null;

		MdObjectAttribute PriceAttr = attrMap.get ("Price");
		if (PriceAttr != null)
		{
			setPrice (PriceAttr.getAttributeValue(), PriceAttr.getAttributeState());
		}

		PriceAttr = null;
	}

	public Map<String, String> getUpdatedAttrs() throws RemoteException
	{
		Map<String, String> attribute_map = MapPool.getMap();
		
		// Only a state of exactly 1 counts here. An attribute set through a two-argument setter
		// with state 3 marks the object changed but is still left out, and states 0 and 2 are left
		// out as well.
		if (m_strNameState == 1)
		{
			attribute_map.put ("Name", m_strName);
		}

		if (m_strDescState == 1)
		{
			attribute_map.put ("Desc", m_strDesc);
		}

		// Id, MetadataCreated and MetadataUpdated have no block in this method, so they never
		// appear in this map whatever their states.
		if (LockedByState == 1)
		{
			attribute_map.put ("LockedBy", LockedBy);
		}

		if (ChangeStateState == 1)
		{
			attribute_map.put ("ChangeState", ChangeState);
		}

		if (UsageVersionState == 1)
		{
			attribute_map.put ("UsageVersion", Double.toString(UsageVersion));
		}

		if (AnalyticColumnRoleState == 1)
		{
			attribute_map.put ("AnalyticColumnRole", AnalyticColumnRole);
		}

		if (LevelState == 1)
		{
			attribute_map.put ("Level", Level);
		}

		if (OrderState == 1)
		{
			attribute_map.put ("Order", Order);
		}

		if (FamilyState == 1)
		{
			attribute_map.put ("Family", Family);
		}

		// Numeric values use the same Double.toString form as in getAttrs, so this map and the one
		// from getAttrs give the same text for the same value.
		if (UpperLimitState == 1)
		{
			attribute_map.put ("UpperLimit", Double.toString(UpperLimit));
		}

		if (LowerLimitState == 1)
		{
			attribute_map.put ("LowerLimit", Double.toString(LowerLimit));
		}

		if (IsReportState == 1)
		{
			attribute_map.put ("IsReport", Converter.toString (IsReport));
		}

		if (DistributionState == 1)
		{
			attribute_map.put ("Distribution", Distribution);
		}

		if (CreatorState == 1)
		{
			attribute_map.put ("Creator", Creator);
		}

		if (PriceState == 1)
		{
			attribute_map.put ("Price", Double.toString(Price));
		}

		return attribute_map;
	}

	public Map<String, Integer> getAttrsStates() throws RemoteException
	{
		Map<String, Integer> attribute_map = MapPool.getMap();
		
		// Reports every attribute's raw state code, boxed through Converter.toInteger, including
		// attributes at 0 that getUpdatedAttrs would omit.
		attribute_map.put ("Name", Converter.toInteger(m_strNameState));
		attribute_map.put ("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported as 2, whatever state setId recorded.
		attribute_map.put ("Id", Converter.toInteger(2));
		attribute_map.put ("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put ("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put ("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put ("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put ("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put ("AnalyticColumnRole", Converter.toInteger(AnalyticColumnRoleState));
		attribute_map.put ("Level", Converter.toInteger(LevelState));
		attribute_map.put ("Order", Converter.toInteger(OrderState));
		attribute_map.put ("Family", Converter.toInteger(FamilyState));
		attribute_map.put ("UpperLimit", Converter.toInteger(UpperLimitState));
		attribute_map.put ("LowerLimit", Converter.toInteger(LowerLimitState));
		attribute_map.put ("IsReport", Converter.toInteger(IsReportState));
		attribute_map.put ("Distribution", Converter.toInteger(DistributionState));
		attribute_map.put ("Creator", Converter.toInteger(CreatorState));
		attribute_map.put ("Price", Converter.toInteger(PriceState));

		return attribute_map;
	}
	
	public Map<String, AssociationList> getAssocs() throws RemoteException
	{
		// Every list field goes in as it is, including fields that are still null. The keys are
		// the association names used by setMdObjectAssociation and getMdObjectAssociation. For
		// some lists the key is singular (OwningColumn, TargetInformation, TSObjectNamespace,
		// UsingPrototype, PrimaryPropertyGroup) while the field name is plural.
		Map<String, AssociationList> association_map = MapPool.getMap();

		association_map.put ("Changes", Changes);
		association_map.put ("CustomAssociations", CustomAssociations);
		association_map.put ("Keywords", Keywords);
		association_map.put ("Notes", Notes);
		association_map.put ("OwningColumn", OwningColumns);
		association_map.put ("Prompts", Prompts);
		association_map.put ("ReferencedObjects", ReferencedObjects);
		association_map.put ("TargetTransformations", TargetTransformations);
		association_map.put ("TSObjectNamespace", TSObjectNamespaces);
		association_map.put ("UsingPrototype", UsingPrototypes);
		association_map.put ("AccessControls", AccessControls);
		association_map.put ("Documents", Documents);
		association_map.put ("Extensions", Extensions);
		association_map.put ("ExternalIdentities", ExternalIdentities);
		association_map.put ("Groups", Groups);
		association_map.put ("Implementors", Implementors);
		association_map.put ("LocalizedAttributes", LocalizedAttributes);
		association_map.put ("PrimaryPropertyGroup", PrimaryPropertyGroups);
		association_map.put ("Properties", Properties);
		association_map.put ("PropertySets", PropertySets);
		association_map.put ("ResponsibleParties", ResponsibleParties);
		association_map.put ("SourceTransformations", SourceTransformations);
		association_map.put ("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put ("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put ("TargetInformation", TargetInformations);
		association_map.put ("Timestamps", Timestamps);
		association_map.put ("Trees", Trees);
		association_map.put ("UsedByPrototypes", UsedByPrototypes);
		association_map.put ("Variables", Variables);

		return association_map;
	}

	public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException
	{
		// Uses the same keys as getAssocs, but a list is put only when its field is non-null, so
		// lists never loaded or assigned are absent rather than mapped to null.
		Map<String, AssociationList> association_map = MapPool.getMap();

		if (Changes != null)
		{
			association_map.put ("Changes", Changes);
		}
		if (CustomAssociations != null)
		{
			association_map.put ("CustomAssociations", CustomAssociations);
		}
		if (Keywords != null)
		{
			association_map.put ("Keywords", Keywords);
		}
		if (Notes != null)
		{
			association_map.put ("Notes", Notes);
		}
		if (OwningColumns != null)
		{
			association_map.put ("OwningColumn", OwningColumns);
		}
		if (Prompts != null)
		{
			association_map.put ("Prompts", Prompts);
		}
		if (ReferencedObjects != null)
		{
			association_map.put ("ReferencedObjects", ReferencedObjects);
		}
		if (TargetTransformations != null)
		{
			association_map.put ("TargetTransformations", TargetTransformations);
		}
		if (TSObjectNamespaces != null)
		{
			association_map.put ("TSObjectNamespace", TSObjectNamespaces);
		}
		if (UsingPrototypes != null)
		{
			association_map.put ("UsingPrototype", UsingPrototypes);
		}
		if (AccessControls != null)
		{
			association_map.put ("AccessControls", AccessControls);
		}
		if (Documents != null)
		{
			association_map.put ("Documents", Documents);
		}
		if (Extensions != null)
		{
			association_map.put ("Extensions", Extensions);
		}
		if (ExternalIdentities != null)
		{
			association_map.put ("ExternalIdentities", ExternalIdentities);
		}
		if (Groups != null)
		{
			association_map.put ("Groups", Groups);
		}
		if (Implementors != null)
		{
			association_map.put ("Implementors", Implementors);
		}
		if (LocalizedAttributes != null)
		{
			association_map.put ("LocalizedAttributes", LocalizedAttributes);
		}
		if (PrimaryPropertyGroups != null)
		{
			association_map.put ("PrimaryPropertyGroup", PrimaryPropertyGroups);
		}
		if (Properties != null)
		{
			association_map.put ("Properties", Properties);
		}
		if (PropertySets != null)
		{
			association_map.put ("PropertySets", PropertySets);
		}
		if (ResponsibleParties != null)
		{
			association_map.put ("ResponsibleParties", ResponsibleParties);
		}
		if (SourceTransformations != null)
		{
			association_map.put ("SourceTransformations", SourceTransformations);
		}
		if (SpecSourceTransformations != null)
		{
			association_map.put ("SpecSourceTransformations", SpecSourceTransformations);
		}
		if (SpecTargetTransformations != null)
		{
			association_map.put ("SpecTargetTransformations", SpecTargetTransformations);
		}
		if (TargetInformations != null)
		{
			association_map.put ("TargetInformation", TargetInformations);
		}
		if (Timestamps != null)
		{
			association_map.put ("Timestamps", Timestamps);
		}
		if (Trees != null)
		{
			association_map.put ("Trees", Trees);
		}
		if (UsedByPrototypes != null)
		{
			association_map.put ("UsedByPrototypes", UsedByPrototypes);
		}
		if (Variables != null)
		{
			association_map.put ("Variables", Variables);
		}

		return association_map;
	}

	public void setMdObjectAssociation (AssociationList inList) throws RemoteException
	{
		// Dispatches on an exact, case-sensitive match of the list's own association name, using
		// the same key set as getAssocs. The list goes to the matching setter, which stores it and
		// may mark the object changed.
		String associationName = inList.getAssociationName();

		if (associationName.equals("Changes"))
		{
			setChanges (inList);
		}
		else
		if (associationName.equals("CustomAssociations"))
		{
			setCustomAssociations (inList);
		}
		else
		if (associationName.equals("Keywords"))
		{
			setKeywords (inList);
		}
		else
		if (associationName.equals("Notes"))
		{
			setNotes (inList);
		}
		else
		if (associationName.equals("OwningColumn"))
		{
			// The singular name OwningColumn routes here; the getAssocsWA key OwningColumns falls
			// through to the error branch.
			setOwningColumns (inList);
		}
		else
		if (associationName.equals("Prompts"))
		{
			setPrompts (inList);
		}
		else
		if (associationName.equals("ReferencedObjects"))
		{
			setReferencedObjects (inList);
		}
		else
		if (associationName.equals("TargetTransformations"))
		{
			setTargetTransformations (inList);
		}
		else
		if (associationName.equals("TSObjectNamespace"))
		{
			setTSObjectNamespaces (inList);
		}
		else
		if (associationName.equals("UsingPrototype"))
		{
			setUsingPrototypes (inList);
		}
		else
		if (associationName.equals("AccessControls"))
		{
			setAccessControls (inList);
		}
		else
		if (associationName.equals("Documents"))
		{
			setDocuments (inList);
		}
		else
		if (associationName.equals("Extensions"))
		{
			setExtensions (inList);
		}
		else
		if (associationName.equals("ExternalIdentities"))
		{
			setExternalIdentities (inList);
		}
		else
		if (associationName.equals("Groups"))
		{
			setGroups (inList);
		}
		else
		if (associationName.equals("Implementors"))
		{
			setImplementors (inList);
		}
		else
		if (associationName.equals("LocalizedAttributes"))
		{
			setLocalizedAttributes (inList);
		}
		else
		if (associationName.equals("PrimaryPropertyGroup"))
		{
			setPrimaryPropertyGroups (inList);
		}
		else
		if (associationName.equals("Properties"))
		{
			setProperties (inList);
		}
		else
		if (associationName.equals("PropertySets"))
		{
			setPropertySets (inList);
		}
		else
		if (associationName.equals("ResponsibleParties"))
		{
			setResponsibleParties (inList);
		}
		else
		if (associationName.equals("SourceTransformations"))
		{
			setSourceTransformations (inList);
		}
		else
		if (associationName.equals("SpecSourceTransformations"))
		{
			setSpecSourceTransformations (inList);
		}
		else
		if (associationName.equals("SpecTargetTransformations"))
		{
			setSpecTargetTransformations (inList);
		}
		else
		if (associationName.equals("TargetInformation"))
		{
			setTargetInformations (inList);
		}
		else
		if (associationName.equals("Timestamps"))
		{
			setTimestamps (inList);
		}
		else
		if (associationName.equals("Trees"))
		{
			setTrees (inList);
		}
		else
		if (associationName.equals("UsedByPrototypes"))
		{
			setUsedByPrototypes (inList);
		}
		else
		if (associationName.equals("Variables"))
		{
			setVariables (inList);
		}
		else
		{
			// An unknown name is only printed through the factory's utility output; no exception
			// is thrown and no field changes.
			getObjectStore().getFactory().getUtil().printOutputln ("ERROR:  No association Found for Name: " + associationName);
		}
	}

	public AssociationList getMdObjectAssociation (String associationName) throws RemoteException, MdException
	{
		// Every branch passes false. For the two lists defined in this class, that means no server
		// fetch, and a list still null is created empty.
		if (associationName.equals("Changes"))
		{
			return getChanges (false);
		}
		else
		if (associationName.equals("CustomAssociations"))
		{
			return getCustomAssociations (false);
		}
		else
		if (associationName.equals("Keywords"))
		{
			return getKeywords (false);
		}
		else
		if (associationName.equals("Notes"))
		{
			return getNotes (false);
		}
		else
		if (associationName.equals("OwningColumn"))
		{
			return getOwningColumns (false);
		}
		else
		if (associationName.equals("Prompts"))
		{
			return getPrompts (false);
		}
		else
		if (associationName.equals("ReferencedObjects"))
		{
			return getReferencedObjects (false);
		}
		else
		if (associationName.equals("TargetTransformations"))
		{
			return getTargetTransformations (false);
		}
		else
		if (associationName.equals("TSObjectNamespace"))
		{
			return getTSObjectNamespaces (false);
		}
		else
		if (associationName.equals("UsingPrototype"))
		{
			return getUsingPrototypes (false);
		}
		else
		if (associationName.equals("AccessControls"))
		{
			return getAccessControls (false);
		}
		else
		if (associationName.equals("Documents"))
		{
			return getDocuments (false);
		}
		else
		if (associationName.equals("Extensions"))
		{
			return getExtensions (false);
		}
		else
		if (associationName.equals("ExternalIdentities"))
		{
			return getExternalIdentities (false);
		}
		else
		if (associationName.equals("Groups"))
		{
			return getGroups (false);
		}
		else
		if (associationName.equals("Implementors"))
		{
			return getImplementors (false);
		}
		else
		if (associationName.equals("LocalizedAttributes"))
		{
			return getLocalizedAttributes (false);
		}
		else
		if (associationName.equals("PrimaryPropertyGroup"))
		{
			return getPrimaryPropertyGroups (false);
		}
		else
		if (associationName.equals("Properties"))
		{
			return getProperties (false);
		}
		else
		if (associationName.equals("PropertySets"))
		{
			return getPropertySets (false);
		}
		else
		if (associationName.equals("ResponsibleParties"))
		{
			return getResponsibleParties (false);
		}
		else
		if (associationName.equals("SourceTransformations"))
		{
			return getSourceTransformations (false);
		}
		else
		if (associationName.equals("SpecSourceTransformations"))
		{
			return getSpecSourceTransformations (false);
		}
		else
		if (associationName.equals("SpecTargetTransformations"))
		{
			return getSpecTargetTransformations (false);
		}
		else
		if (associationName.equals("TargetInformation"))
		{
			return getTargetInformations (false);
		}
		else
		if (associationName.equals("Timestamps"))
		{
			return getTimestamps (false);
		}
		else
		if (associationName.equals("Trees"))
		{
			return getTrees (false);
		}
		else
		if (associationName.equals("UsedByPrototypes"))
		{
			return getUsedByPrototypes (false);
		}
		else
		if (associationName.equals("Variables"))
		{
			return getVariables (false);
		}
		else
		{
			getObjectStore().getFactory().getUtil().printOutputln ("ERROR:  No association Found for Name: " + associationName);
		}

		// Reached only for an unknown name, after the error line is printed; callers get null
		// rather than an MdException.
		return null;
	}

	public Map<String, AssociationList> getAssocsWA() throws RemoteException
	{
		// Holds the same lists as getAssocs but keys them by the plural field-style names, for
		// example OwningColumns and TargetInformations; null fields are included here as well.
		Map<String, AssociationList> association_map = MapPool.getMap();

		association_map.put ("Changes", Changes);
		association_map.put ("CustomAssociations", CustomAssociations);
		association_map.put ("Keywords", Keywords);
		association_map.put ("Notes", Notes);
		association_map.put ("OwningColumns", OwningColumns);
		association_map.put ("Prompts", Prompts);
		association_map.put ("ReferencedObjects", ReferencedObjects);
		association_map.put ("TargetTransformations", TargetTransformations);
		association_map.put ("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put ("UsingPrototypes", UsingPrototypes);
		association_map.put ("AccessControls", AccessControls);
		association_map.put ("Documents", Documents);
		association_map.put ("Extensions", Extensions);
		association_map.put ("ExternalIdentities", ExternalIdentities);
		association_map.put ("Groups", Groups);
		association_map.put ("Implementors", Implementors);
		association_map.put ("LocalizedAttributes", LocalizedAttributes);
		association_map.put ("PrimaryPropertyGroups", PrimaryPropertyGroups);
		association_map.put ("Properties", Properties);
		association_map.put ("PropertySets", PropertySets);
		association_map.put ("ResponsibleParties", ResponsibleParties);
		association_map.put ("SourceTransformations", SourceTransformations);
		association_map.put ("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put ("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put ("TargetInformations", TargetInformations);
		association_map.put ("Timestamps", Timestamps);
		association_map.put ("Trees", Trees);
		association_map.put ("UsedByPrototypes", UsedByPrototypes);
		association_map.put ("Variables", Variables);

		return association_map;
	}
	
	// ================== Methods for AnalyticColumnRole Attribute ====================
	public String getAnalyticColumnRole() throws RemoteException
	{
		// Passes this attribute's state to the inherited populateAttributes before the field is
		// read, so any loading that method does for that state happens first. The State getter
		// beside it returns the code without making that call.
		populateAttributes (AnalyticColumnRoleState);

		return AnalyticColumnRole;
	}

	public int getAnalyticColumnRoleState() throws RemoteException
	{
		return AnalyticColumnRoleState;
	}

	public int getAnalyticColumnRoleMaxLength() throws RemoteException
	{
		return AnalyticColumnRoleMaxLength;
	}

	// ================== Methods for Level Attribute ====================
	public String getLevel() throws RemoteException
	{
		populateAttributes (LevelState);

		return Level;
	}

	public int getLevelState() throws RemoteException
	{
		return LevelState;
	}

	public int getLevelMaxLength() throws RemoteException
	{
		return LevelMaxLength;
	}

	// ================== Methods for Order Attribute ====================
	public String getOrder() throws RemoteException
	{
		populateAttributes (OrderState);

		return Order;
	}

	public int getOrderState() throws RemoteException
	{
		return OrderState;
	}

	public int getOrderMaxLength() throws RemoteException
	{
		return OrderMaxLength;
	}

	// ================== Methods for Family Attribute ====================
	public String getFamily() throws RemoteException
	{
		populateAttributes (FamilyState);

		return Family;
	}

	public int getFamilyState() throws RemoteException
	{
		return FamilyState;
	}

	public int getFamilyMaxLength() throws RemoteException
	{
		return FamilyMaxLength;
	}

	// ================== Methods for UpperLimit Attribute ====================
	public double getUpperLimit() throws RemoteException
	{
		// Returns the raw double, which is 0.0 until it is set or populated.
		populateAttributes (UpperLimitState);

		return UpperLimit;
	}

	public int getUpperLimitState() throws RemoteException
	{
		return UpperLimitState;
	}

	// ================== Methods for LowerLimit Attribute ====================
	public double getLowerLimit() throws RemoteException
	{
		populateAttributes (LowerLimitState);

		return LowerLimit;
	}

	public int getLowerLimitState() throws RemoteException
	{
		return LowerLimitState;
	}

	// ================== Methods for IsReport Attribute ====================
	public int getIsReport() throws RemoteException
	{
		// Returns the int as stored; no conversion to a boolean is done here.
		populateAttributes (IsReportState);

		return IsReport;
	}

	public int getIsReportState() throws RemoteException
	{
		return IsReportState;
	}

	// ================== Methods for Distribution Attribute ====================
	public String getDistribution() throws RemoteException
	{
		populateAttributes (DistributionState);

		return Distribution;
	}

	public int getDistributionState() throws RemoteException
	{
		return DistributionState;
	}

	public int getDistributionMaxLength() throws RemoteException
	{
		return DistributionMaxLength;
	}

	// ================== Methods for Creator Attribute ====================
	public String getCreator() throws RemoteException
	{
		populateAttributes (CreatorState);

		return Creator;
	}

	public int getCreatorState() throws RemoteException
	{
		return CreatorState;
	}

	public int getCreatorMaxLength() throws RemoteException
	{
		return CreatorMaxLength;
	}

	// ================== Methods for Price Attribute ====================
	public double getPrice() throws RemoteException
	{
		populateAttributes (PriceState);

		return Price;
	}

	public int getPriceState() throws RemoteException
	{
		return PriceState;
	}

	// ================== Setter Methods for AnalyticColumnRole Attribute ====================
	public void setAnalyticColumnRole (String inAnalyticColumnRole) throws RemoteException
	{
		// One-argument setters always record state 1, so the value shows up in getUpdatedAttrs.
		// They also always mark the object and register it in the change list.
		AnalyticColumnRole = inAnalyticColumnRole;

		setAnalyticColumnRoleState (1);
		setState (1);
		addElementToChangeList ( this);
	}

	/**
	 * Used by setAttrs. The state the caller supplies is stored as it is, so loading a value with
	 * state 2 keeps it out of getUpdatedAttrs.
	 */
	public void setAnalyticColumnRole (String inAnalyticColumnRole, int state) throws RemoteException
	{
		AnalyticColumnRole = inAnalyticColumnRole;

		setAnalyticColumnRoleState (state);

		// Only odd states mark the object. For state 1 or 3, 1 & 1 and 3 & 1 both give 1, so
		// setState(1) and addElementToChangeList run. For state 0 or 2 the test gives 0 and the
		// value is stored silently.
		if ((state & 1) > 0)
		{
			setState (1);
			addElementToChangeList ( this);
		}
	}

	public void setAnalyticColumnRoleState (int state) throws RemoteException
	{
		// Writes only the code and touches neither the object state nor the change list, which is
		// why resetStates can call it without marking anything.
		AnalyticColumnRoleState = state;
	}

	// ================== Setter Methods for Level Attribute ====================
	public void setLevel (String inLevel) throws RemoteException
	{
		Level = inLevel;

		setLevelState (1);
		setState (1);
		addElementToChangeList ( this);
	}

	public void setLevel (String inLevel, int state) throws RemoteException
	{
		Level = inLevel;

		setLevelState (state);

		if ((state & 1) > 0)
		{
			setState (1);
			addElementToChangeList ( this);
		}
	}

	public void setLevelState (int state) throws RemoteException
	{
		LevelState = state;
	}

	// ================== Setter Methods for Order Attribute ====================
	public void setOrder (String inOrder) throws RemoteException
	{
		Order = inOrder;

		setOrderState (1);
		setState (1);
		addElementToChangeList ( this);
	}

	public void setOrder (String inOrder, int state) throws RemoteException
	{
		Order = inOrder;

		setOrderState (state);

		if ((state & 1) > 0)
		{
			setState (1);
			addElementToChangeList ( this);
		}
	}

	public void setOrderState (int state) throws RemoteException
	{
		OrderState = state;
	}

	// ================== Setter Methods for Family Attribute ====================
	public void setFamily (String inFamily) throws RemoteException
	{
		Family = inFamily;

		setFamilyState (1);
		setState (1);
		addElementToChangeList ( this);
	}

	public void setFamily (String inFamily, int state) throws RemoteException
	{
		Family = inFamily;

		setFamilyState (state);

		if ((state & 1) > 0)
		{
			setState (1);
			addElementToChangeList ( this);
		}
	}

	public void setFamilyState (int state) throws RemoteException
	{
		FamilyState = state;
	}

	// ================== Setter Methods for UpperLimit Attribute ====================
	public void setUpperLimit (double inUpperLimit) throws RemoteException
	{
		UpperLimit = inUpperLimit;

		setUpperLimitState (1);
		setState (1);
		addElementToChangeList ( this);
	}

	public void setUpperLimit (double inUpperLimit, int state) throws RemoteException
	{
		UpperLimit = inUpperLimit;

		setUpperLimitState (state);

		if ((state & 1) > 0)
		{
			setState (1);
			addElementToChangeList ( this);
		}
	}

	/**
	 * Accepts text for a numeric attribute. Null or empty text becomes 0.0, any other text goes
	 * through Double.parseDouble, and state 1 is recorded just as in the double overload.
	 */
	public void setUpperLimit (String inUpperLimit) throws RemoteException
	{
		if (inUpperLimit != null && inUpperLimit.length() > 0)
		{
			// Double.parseDouble trims surrounding whitespace, so " 2.5 " gives 2.5. A blank " "
			// or text such as abc throws NumberFormatException before the field, the state or the
			// change list is touched.
			UpperLimit = Double.parseDouble (inUpperLimit);
		}
		else
		{
			UpperLimit = 0.;
		}

		setUpperLimitState (1);
		setState (1);
		addElementToChangeList ( this);
	}

	/**
	 * Parses the same way as the one-argument String overload and handles state like
	 * setUpperLimit(double, int): odd states mark the object and even ones do not.
	 */
	public void setUpperLimit (String inUpperLimit, int state) throws RemoteException
	{
		if (inUpperLimit != null && inUpperLimit.length() > 0)
		{
			UpperLimit = Double.parseDouble (inUpperLimit);
		}
		else
		{
			UpperLimit = 0.;
		}

		setUpperLimitState (state);

		if ((state & 1) > 0)
		{
			setState (1);
			addElementToChangeList ( this);
		}
	}

	public void setUpperLimitState (int state) throws RemoteException
	{
		UpperLimitState = state;
	}

	// ================== Setter Methods for LowerLimit Attribute ====================
	public void setLowerLimit (double inLowerLimit) throws RemoteException
	{
		LowerLimit = inLowerLimit;

		setLowerLimitState (1);
		setState (1);
		addElementToChangeList ( this);
	}

	public void setLowerLimit (double inLowerLimit, int state) throws RemoteException
	{
		LowerLimit = inLowerLimit;

		setLowerLimitState (state);

		if ((state & 1) > 0)
		{
			setState (1);
			addElementToChangeList ( this);
		}
	}

	/**
	 * LowerLimit text is parsed the same way as UpperLimit. The two limits are set independently,
	 * and nothing here compares them.
	 */
	public void setLowerLimit (String inLowerLimit) throws RemoteException
	{
		if (inLowerLimit != null && inLowerLimit.length() > 0)
		{
			LowerLimit = Double.parseDouble (inLowerLimit);
		}
		else
		{
			LowerLimit = 0.;
		}

		setLowerLimitState (1);
		setState (1);
		addElementToChangeList ( this);
	}

	public void setLowerLimit (String inLowerLimit, int state) throws RemoteException
	{
		if (inLowerLimit != null && inLowerLimit.length() > 0)
		{
			LowerLimit = Double.parseDouble (inLowerLimit);
		}
		else
		{
			LowerLimit = 0.;
		}

		setLowerLimitState (state);

		if ((state & 1) > 0)
		{
			setState (1);
			addElementToChangeList ( this);
		}
	}

	public void setLowerLimitState (int state) throws RemoteException
	{
		LowerLimitState = state;
	}

	// ================== Setter Methods for IsReport Attribute ====================
	public void setIsReport (int inIsReport) throws RemoteException
	{
		IsReport = inIsReport;

		setIsReportState (1);
		setState (1);
		addElementToChangeList ( this);
	}

	public void setIsReport (int inIsReport, int state) throws RemoteException
	{
		IsReport = inIsReport;

		setIsReportState (state);

		if ((state & 1) > 0)
		{
			setState (1);
			addElementToChangeList ( this);
		}
	}

	/**
	 * Integer.parseInt does not trim, so "1" gives 1, while " 1" or "1.0" throws
	 * NumberFormatException and leaves IsReport and its state unchanged. Null or empty text gives
	 * 0.
	 */
	public void setIsReport (String inIsReport) throws RemoteException
	{
		if (inIsReport != null && inIsReport.length() > 0)
		{
			IsReport = Integer.parseInt (inIsReport);
		}
		else
		{
			IsReport = 0;
		}

		setIsReportState (1);
		setState (1);
		addElementToChangeList ( this);
	}

	public void setIsReport (String inIsReport, int state) throws RemoteException
	{
		if (inIsReport != null && inIsReport.length() > 0)
		{
			IsReport = Integer.parseInt (inIsReport);
		}
		else
		{
			IsReport = 0;
		}

		setIsReportState (state);

		if ((state & 1) > 0)
		{
			setState (1);
			addElementToChangeList ( this);
		}
	}

	public void setIsReportState (int state) throws RemoteException
	{
		IsReportState = state;
	}

	// ================== Setter Methods for Distribution Attribute ====================
	public void setDistribution (String inDistribution) throws RemoteException
	{
		Distribution = inDistribution;

		setDistributionState (1);
		setState (1);
		addElementToChangeList ( this);
	}

	public void setDistribution (String inDistribution, int state) throws RemoteException
	{
		Distribution = inDistribution;

		setDistributionState (state);

		if ((state & 1) > 0)
		{
			setState (1);
			addElementToChangeList ( this);
		}
	}

	public void setDistributionState (int state) throws RemoteException
	{
		DistributionState = state;
	}

	// ================== Setter Methods for Creator Attribute ====================
	public void setCreator (String inCreator) throws RemoteException
	{
		Creator = inCreator;

		setCreatorState (1);
		setState (1);
		addElementToChangeList ( this);
	}

	public void setCreator (String inCreator, int state) throws RemoteException
	{
		Creator = inCreator;

		setCreatorState (state);

		if ((state & 1) > 0)
		{
			setState (1);
			addElementToChangeList ( this);
		}
	}

	public void setCreatorState (int state) throws RemoteException
	{
		CreatorState = state;
	}

	// ================== Setter Methods for Price Attribute ====================
	public void setPrice (double inPrice) throws RemoteException
	{
		Price = inPrice;

		setPriceState (1);
		setState (1);
		addElementToChangeList ( this);
	}

	public void setPrice (double inPrice, int state) throws RemoteException
	{
		Price = inPrice;

		setPriceState (state);

		if ((state & 1) > 0)
		{
			setState (1);
			addElementToChangeList ( this);
		}
	}

	/**
	 * Price text follows the same rule as the limits: null or empty gives 0.0, other text goes
	 * through Double.parseDouble, and 1e2 is accepted as 100.0.
	 */
	public void setPrice (String inPrice) throws RemoteException
	{
		if (inPrice != null && inPrice.length() > 0)
		{
			Price = Double.parseDouble (inPrice);
		}
		else
		{
			Price = 0.;
		}

		setPriceState (1);
		setState (1);
		addElementToChangeList ( this);
	}

	public void setPrice (String inPrice, int state) throws RemoteException
	{
		if (inPrice != null && inPrice.length() > 0)
		{
			Price = Double.parseDouble (inPrice);
		}
		else
		{
			Price = 0.;
		}

		setPriceState (state);

		if ((state & 1) > 0)
		{
			setState (1);
			addElementToChangeList ( this);
		}
	}

	public void setPriceState (int state) throws RemoteException
	{
		PriceState = state;
	}

	/**
	 * Returns the owning-column list. It is loaded on first use, and when the cached list reports
	 * isGoToServerForAssoc it is refetched and merged so that local edits survive.
	 */
	public AssociationList getOwningColumns() throws RemoteException, MdException
	{
		if (OwningColumns == null)
		{
			// On first access the server result becomes the field directly. Every fetch of this
			// list uses the same arguments: type name, role name, predecessor flag, properties
			// string and parent.
			OwningColumns = getAssociatedObjects ("OwningColumn-AnalyticColumns", "OwningColumn", true, "110*10", this);
		}
		else
		if (OwningColumns.isGoToServerForAssoc())
		{
			// The cached list, with its local additions and deletions, is kept as the merge
			// target; the fresh server list is only read from.
			AssociationList tempList = OwningColumns;

			OwningColumns = getAssociatedObjects ("OwningColumn-AnalyticColumns", "OwningColumn", true, "110*10", this);
			
			// Walks the server list from its last index down to 0 and inserts at the front, so the
			// server entries end up first and in server order. For example, with server [A, B] and
			// local [B, C], B is found locally and moved to the front, giving [B, C]; then A is
			// new and inserted, giving [A, B, C].
			int i = OwningColumns.size() - 1;
			
			for ( ; i >= 0 ; i--)
			{
				CMetadata lObject = (CMetadata)OwningColumns.get (i);
				if (tempList.contains (lObject))
				{
					tempList.removeElement (lObject, false);
					tempList.insertElementAt (lObject, 0, false);
				}
				else 
				if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains (lObject.getFQID()))
				{
					// A server object missing locally is added only when the cached list has no
					// deleted items, or its deleted items do not contain that object's FQID, so a
					// local deletion is not undone by the refetch.
					tempList.insertElementAt (lObject, 0, false);
				}
			}

			OwningColumns = tempList;
			// The merged local list replaces the field, and its state is reset with 32, the value
			// every merge in this class uses.
			OwningColumns.resetState (32);
		}

		// Sets the type, predecessor flag, parent and properties only when the list has no
		// association type yet, so a list that arrived without them is configured the same way as
		// one built here.
		if (OwningColumns.getAssociationType() == null)
		{
			OwningColumns.setAssociationType ("OwningColumn-AnalyticColumns");
			OwningColumns.setIsPredAssoc (true);
			OwningColumns.setParent (this);
			OwningColumns.setProperties ("110*10");
		}

		return OwningColumns;
	}

	/**
	 * Loads and merges exactly as getOwningColumns does, then returns the first element cast to
	 * Column, or null when the list is empty.
	 */
	public Column getOwningColumn() throws RemoteException, MdException
	{
		if (OwningColumns == null)
		{
			OwningColumns = getAssociatedObjects ("OwningColumn-AnalyticColumns", "OwningColumn", true, "110*10", this);
		}
		else
		if (OwningColumns.isGoToServerForAssoc())
		{
			AssociationList tempList = OwningColumns;

			OwningColumns = getAssociatedObjects ("OwningColumn-AnalyticColumns", "OwningColumn", true, "110*10", this);
			
			int i = OwningColumns.size() - 1;
			
			for ( ; i >= 0 ; i--)
			{
				CMetadata lObject = (CMetadata)OwningColumns.get (i);
				if (tempList.contains (lObject))
				{
					tempList.removeElement (lObject, false);
					tempList.insertElementAt (lObject, 0, false);
				}
				else 
				if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains (lObject.getFQID()))
				{
					tempList.insertElementAt (lObject, 0, false);
				}
			}

			OwningColumns = tempList;
			OwningColumns.resetState (32);
		}

		if (OwningColumns != null && OwningColumns.getAssociationType() == null)
		{
			OwningColumns.setAssociationType ("OwningColumn-AnalyticColumns");
			OwningColumns.setIsPredAssoc (true);
			OwningColumns.setParent (this);
			OwningColumns.setProperties ("110*10");
		}

		// Only index 0 is read; any further entries are ignored.
		if (OwningColumns.size() == 0)
		{
			return null;
		}

		return (Column)OwningColumns.get (0);
	}

	/**
	 * Follows the same load-and-merge flow as getOwningColumns, for the target-information list,
	 * with its own type name, predecessor flag false and properties string 110110.
	 */
	public AssociationList getTargetInformations() throws RemoteException, MdException
	{
		if (TargetInformations == null)
		{
			TargetInformations = getAssociatedObjects ("OwningAnalyticColumn-TargetInformation", "TargetInformation", false, "110110", this);
		}
		else
		if (TargetInformations.isGoToServerForAssoc())
		{
			AssociationList tempList = TargetInformations;

			TargetInformations = getAssociatedObjects ("OwningAnalyticColumn-TargetInformation", "TargetInformation", false, "110110", this);
			
			int i = TargetInformations.size() - 1;
			
			for ( ; i >= 0 ; i--)
			{
				CMetadata lObject = (CMetadata)TargetInformations.get (i);
				if (tempList.contains (lObject))
				{
					tempList.removeElement (lObject, false);
					tempList.insertElementAt (lObject, 0, false);
				}
				else 
				if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains (lObject.getFQID()))
				{
					tempList.insertElementAt (lObject, 0, false);
				}
			}

			TargetInformations = tempList;
			TargetInformations.resetState (32);
		}

		if (TargetInformations != null && TargetInformations.getAssociationType() == null)
		{
			TargetInformations.setAssociationType ("OwningAnalyticColumn-TargetInformation");
			TargetInformations.setIsPredAssoc (false);
			TargetInformations.setParent (this);
			TargetInformations.setProperties ("110110");
		}

		return TargetInformations;
	}

	/**
	 * Loads the target-information list as getTargetInformations does and returns its first
	 * element cast to Target.
	 */
	public Target getTargetInformation() throws RemoteException, MdException
	{
		if (TargetInformations == null)
		{
			TargetInformations = getAssociatedObjects ("OwningAnalyticColumn-TargetInformation", "TargetInformation", false, "110110", this);
		}
		else
		if (TargetInformations.isGoToServerForAssoc())
		{
			AssociationList tempList = TargetInformations;

			TargetInformations = getAssociatedObjects ("OwningAnalyticColumn-TargetInformation", "TargetInformation", false, "110110", this);
			
			int i = TargetInformations.size() - 1;
			
			for ( ; i >= 0 ; i--)
			{
				CMetadata lObject = (CMetadata)TargetInformations.get (i);
				if (tempList.contains (lObject))
				{
					tempList.removeElement (lObject, false);
					tempList.insertElementAt (lObject, 0, false);
				}
				else 
				if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains (lObject.getFQID()))
				{
					tempList.insertElementAt (lObject, 0, false);
				}
			}

			TargetInformations = tempList;
			TargetInformations.resetState (32);
		}

		if (TargetInformations != null && TargetInformations.getAssociationType() == null)
		{
			TargetInformations.setAssociationType ("OwningAnalyticColumn-TargetInformation");
			TargetInformations.setIsPredAssoc (false);
			TargetInformations.setParent (this);
			TargetInformations.setProperties ("110110");
		}

		// An empty list yields null rather than an exception.
		if (TargetInformations.size() == 0)
		{
			return null;
		}

		return (Target)TargetInformations.get (0);
	}

	/**
	 * With true, the field is replaced outright by a fresh server list, so unsaved local changes
	 * are dropped rather than merged as the no-argument getter merges them. With false, no server
	 * call is made and a missing list is created empty.
	 */
	public AssociationList getOwningColumns (boolean fGoToServer) throws RemoteException, MdException
	{
		if (fGoToServer)
		{
			OwningColumns = getAssociatedObjects ("OwningColumn-AnalyticColumns", "OwningColumn", true, "110*10", this);
		}
		else
		if (OwningColumns == null)
		{
			// The empty list is built with the same five arguments as a fetched one, so later
			// additions go into a list of the right type.
			OwningColumns = new AssociationList ("OwningColumn-AnalyticColumns", "OwningColumn", true, "110*10", this);
		}

		if (OwningColumns != null && OwningColumns.getAssociationType() == null)
		{
			OwningColumns.setAssociationType ("OwningColumn-AnalyticColumns");
			OwningColumns.setIsPredAssoc (true);
			OwningColumns.setParent (this);
			OwningColumns.setProperties ("110*10");
		}

		return OwningColumns;
	}

	/**
	 * Behaves like getOwningColumns(boolean) for true and false, but for the target-information
	 * list.
	 */
	public AssociationList getTargetInformations (boolean fGoToServer) throws RemoteException, MdException
	{
		if (fGoToServer)
		{
			TargetInformations = getAssociatedObjects ("OwningAnalyticColumn-TargetInformation", "TargetInformation", false, "110110", this);
		}
		else
		if (TargetInformations == null)
		{
			TargetInformations = new AssociationList ("OwningAnalyticColumn-TargetInformation", "TargetInformation", false, "110110", this);
		}

		if (TargetInformations != null && TargetInformations.getAssociationType() == null)
		{
			TargetInformations.setAssociationType ("OwningAnalyticColumn-TargetInformation");
			TargetInformations.setIsPredAssoc (false);
			TargetInformations.setParent (this);
			TargetInformations.setProperties ("110110");
		}

		return TargetInformations;
	}

	/**
	 * Stores the given list. A null list just clears the field, without configuring anything or
	 * marking the object.
	 */
	public void setOwningColumns (AssociationList list) throws RemoteException
	{
		OwningColumns = list;

		if (OwningColumns != null)
		{
			if (OwningColumns.getAssociationType() == null)
			{
				OwningColumns.setAssociationType ("OwningColumn-AnalyticColumns");
				OwningColumns.setIsPredAssoc (true);
				OwningColumns.setParent (this);
				OwningColumns.setProperties ("110*10");
				// updateOppositeSideAssn runs only when the list was just configured here; a list
				// that already had a type is left as it is.
				OwningColumns.updateOppositeSideAssn();
			}

			// The object is marked only when the list's state is nonzero and even. A state of 2
			// gives 2 & 1 = 0 and marks it, while a state of 0 or 1 does not.
			if ((OwningColumns.getState() & 1) <= 0 && OwningColumns.getState() != 0)
			{
				setState (1);
				addElementToChangeList ( this);
			}
		}
	}

	/**
	 * Stores the list, configures it if it has no type, and then sets its state to the given
	 * value.
	 */
	public void setOwningColumns (AssociationList list, int state) throws RemoteException
	{
		OwningColumns = list;

		if (OwningColumns != null && OwningColumns.getAssociationType() == null)
		{
			OwningColumns.setAssociationType ("OwningColumn-AnalyticColumns");
			OwningColumns.setIsPredAssoc (true);
			OwningColumns.setParent (this);
			OwningColumns.setProperties ("110*10");
			OwningColumns.updateOppositeSideAssn();
		}

		// Here the test is on the argument: every state except 1, 0 included, marks the object, so
		// passing 1 is the only way to assign the list without registering a change.
		if (state != 1)
		{
			setState (1);
			addElementToChangeList ( this);
		}

		if (OwningColumns != null)
		{
			// Applied last, so the list ends with exactly the given state.
			OwningColumns.setState (state);
		}
	}

	/**
	 * Replaces the owning column, creating an empty list first when none is loaded; the object is
	 * always marked changed afterwards.
	 */
	public void setOwningColumn (Column inObject) throws RemoteException
	{
		if (OwningColumns == null)
		{
			OwningColumns = new AssociationList ("OwningColumn-AnalyticColumns", "OwningColumn", true, "110*10", this);
		}

		// With exactly one element, that element is removed before set(0, ...); with two or more,
		// nothing is removed and set replaces only index 0.
		if (OwningColumns.size() == 1)
		{
			OwningColumns.removeElementAt (0);
		}

		OwningColumns.set (0, inObject);
		// Called on every replacement, not only when a list was newly configured as in
		// setOwningColumns.
		OwningColumns.updateOppositeSideAssn();

		setState (1);
		addElementToChangeList ( this);
	}

	/**
	 * Mirrors setOwningColumns(AssociationList) for the target-information list, with the same
	 * rules for null lists and even states.
	 */
	public void setTargetInformations (AssociationList list) throws RemoteException
	{
		TargetInformations = list;

		if (TargetInformations != null)
		{
			if (TargetInformations.getAssociationType() == null)
			{
				TargetInformations.setAssociationType ("OwningAnalyticColumn-TargetInformation");
				TargetInformations.setIsPredAssoc (false);
				TargetInformations.setParent (this);
				TargetInformations.setProperties ("110110");
				TargetInformations.updateOppositeSideAssn();
			}

			if ((TargetInformations.getState() & 1) <= 0 && TargetInformations.getState() != 0)
			{
				setState (1);
				addElementToChangeList ( this);
			}
		}
	}

	/**
	 * Mirrors setOwningColumns(AssociationList, int): any state other than 1 marks the object, and
	 * then the list takes the given state.
	 */
	public void setTargetInformations (AssociationList list, int state) throws RemoteException
	{
		TargetInformations = list;

		if (TargetInformations != null && TargetInformations.getAssociationType() == null)
		{
			TargetInformations.setAssociationType ("OwningAnalyticColumn-TargetInformation");
			TargetInformations.setIsPredAssoc (false);
			TargetInformations.setParent (this);
			TargetInformations.setProperties ("110110");
			TargetInformations.updateOppositeSideAssn();
		}

		if (state != 1)
		{
			setState (1);
			addElementToChangeList ( this);
		}

		if (TargetInformations != null)
		{
			TargetInformations.setState (state);
		}
	}

	/**
	 * Follows the same replace-the-first-element steps as setOwningColumn, applied to the
	 * target-information list with its own type name and properties.
	 */
	public void setTargetInformation (Target inObject) throws RemoteException
	{
		if (TargetInformations == null)
		{
			TargetInformations = new AssociationList ("OwningAnalyticColumn-TargetInformation", "TargetInformation", false, "110110", this);
		}

		if (TargetInformations.size() == 1)
		{
			TargetInformations.removeElementAt (0);
		}

		TargetInformations.set (0, inObject);
		TargetInformations.updateOppositeSideAssn();

		// The object is marked changed every time, whether or not the new target matches the one
		// it replaced.
		setState (1);
		addElementToChangeList ( this);
	}
}
