/*
 * Holds the attributes and two associations of an analytic-column metadata object on top of
 * SecondaryTypeImpl, and keeps a state value for each attribute so that changes can be reported
 * back. Each setter stores its value and records a state for that attribute. A plain setter, or a
 * two-argument setter given an odd state, also flags the whole object with setState(1) and adds it
 * to the change list. The map builders turn fields into name-keyed maps taken from MapPool, while
 * setAttrs and setMdObjectAssociation go the other way and route name-keyed input to the matching
 * setters. The OwningColumns and TargetInformations lists are loaded on first use through
 * getAssociatedObjects and merged with local edits when a list reports that it must go back to the
 * server; resetStates demotes every touched attribute to state 2 and the object to state 0.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AnalyticColumn;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Column;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Target;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * This class is a wrapper that provides detail information about
 *  an analytic column, as well as accessor and mutator methods to 
 *  set or return information on any object that implements 
 *  the AnalyticColumn interface.
 */
@Deprecated
public class AnalyticColumnImpl extends SecondaryTypeImpl implements AnalyticColumn {

	/**
	 * Each attribute is a value plus a state field. The state is 0 until something sets it, 1
	 * after a one-argument setter, whatever a two-argument setter passes, and 2 after resetStates
	 * if it was non-zero. String attributes also carry a length limit of 32, which is reported by
	 * their MaxLength getter.
	 */
	protected String AnalyticColumnRole = "";
	protected int AnalyticColumnRoleState = 0;
	protected final int AnalyticColumnRoleMaxLength = 32;

	protected String Level = "";
	protected int LevelState = 0;
	protected final int LevelMaxLength = 32;

	protected String Order = "";
	protected int OrderState = 0;
	protected final int OrderMaxLength = 32;

	protected String Family = "";
	protected int FamilyState = 0;
	protected final int FamilyMaxLength = 32;

	/**
	 * Numeric attributes have no length limit; their String setter overloads parse text into the
	 * double, and empty or null text becomes 0.0.
	 */
	protected double UpperLimit = (double)0;
	protected int UpperLimitState = 0;

	protected double LowerLimit = (double)0;
	protected int LowerLimitState = 0;

	/**
	 * IsReport is kept as an int rather than a boolean, and getAttrs renders it as text through
	 * Converter.toString.
	 */
	protected int IsReport = 0;
	protected int IsReportState = 0;

	protected String Distribution = "";
	protected int DistributionState = 0;
	protected final int DistributionMaxLength = 32;

	protected String Creator = "";
	protected int CreatorState = 0;
	protected final int CreatorMaxLength = 32;

	protected double Price = (double)0;
	protected int PriceState = 0;

	/**
	 * Both association lists stay null until a getter, a setter or setMdObjectAssociation creates
	 * or assigns them, and getPopulatedAssocs relies on that null to leave them out.
	 */
	protected AssociationList OwningColumns;
	protected AssociationList TargetInformations;

    public AnalyticColumnImpl()
    {
    }

    /**
     * The superclass fills requiredObjects first, so this override only appends "OwningColumns" to
     * whatever entries the base class already added.
     */
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
		requiredObjects.add("OwningColumns");
    }

    /**
     * Same pattern as initializeRequiredObjects; OwningColumns is the list created with the pred
     * flag set to true in the getters and setters below.
     */
    public void initializePredObjects() {
        super.initializePredObjects();
		predObjects.add("OwningColumns");
    }

	public void resetStates()
    {
        // The base class resets its own attributes before this class handles the fields it
        // declares.
        super.resetStates();
		// Only attributes that were touched (state non-zero) move to 2, so getAttrsStates can
		// still tell a never-set attribute (0) from one that was set and then reset (2). Example:
		// LevelState 1 becomes 2, while OrderState 0 stays 0.
		if (AnalyticColumnRoleState != 0)
			setAnalyticColumnRoleState(2);
		if (LevelState != 0)
			setLevelState(2);
		if (OrderState != 0)
			setOrderState(2);
		if (FamilyState != 0)
			setFamilyState(2);
		if (UpperLimitState != 0)
			setUpperLimitState(2);
		if (LowerLimitState != 0)
			setLowerLimitState(2);
		if (IsReportState != 0)
			setIsReportState(2);
		if (DistributionState != 0)
			setDistributionState(2);
		if (CreatorState != 0)
			setCreatorState(2);
		if (PriceState != 0)
			setPriceState(2);
		// Lists are reset with resetState(1, true) only if they were created; a null list is left
		// null rather than being built just to reset it.
		if (OwningColumns != null)
			OwningColumns.resetState(1, true);
		if (TargetInformations != null)
			TargetInformations.resetState(1, true);
        // The object state is cleared after every attribute and list has been reset. The state
        // setters used above never call setState themselves, so nothing re-flags the object
        // afterwards.
        setState(0);
    }

	public Map<String, String> getAttrs()
	{
		// Every attribute goes into the map whatever its state. Numbers are written with
		// Double.toString, so an UpperLimit of 5 appears as "5.0". Like every map builder here, it
		// calls MapPool.instance() before MapPool.getMap().
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
        // Name, Desc, Id and the two metadata timestamps come from base-class fields; Id is read
        // from m_strFQID.
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        // From here on the entries are the attributes this class declares, in the same order as
        // their fields.
        attribute_map.put("AnalyticColumnRole", AnalyticColumnRole);
        attribute_map.put("Level", Level);
        attribute_map.put("Order", Order);
        attribute_map.put("Family", Family);
        attribute_map.put("UpperLimit", Double.toString(UpperLimit));
        attribute_map.put("LowerLimit", Double.toString(LowerLimit));
        attribute_map.put("IsReport", Converter.toString(IsReport));
        attribute_map.put("Distribution", Distribution);
        attribute_map.put("Creator", Creator);
        attribute_map.put("Price", Double.toString(Price));
		return attribute_map;
	}

	public void setAttrs(Map<String, MdObjectAttribute> attrMap)
	{
        // Each key is optional: a missing key leaves that attribute's value and state as they
        // were. Value and state are both handed to the two-argument setter, so the incoming state
        // alone decides whether the object is flagged as changed.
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
        // UsageVersion, LockedBy and ChangeState are base-class attributes, routed to base-class
        // setters in the same way as this class's own attributes.
        MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if (UsageVersionAttr != null)
            setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        UsageVersionAttr = null;
        // The remaining lookups cover the attributes declared in this class, using the same keys
        // that getAttrs writes.
        MdObjectAttribute AnalyticColumnRoleAttr = attrMap.get("AnalyticColumnRole");
        if (AnalyticColumnRoleAttr != null)
            setAnalyticColumnRole(AnalyticColumnRoleAttr.getAttributeValue(), AnalyticColumnRoleAttr.getAttributeState());
        AnalyticColumnRoleAttr = null;
        MdObjectAttribute LevelAttr = attrMap.get("Level");
        if (LevelAttr != null)
            setLevel(LevelAttr.getAttributeValue(), LevelAttr.getAttributeState());
        LevelAttr = null;
        MdObjectAttribute OrderAttr = attrMap.get("Order");
        if (OrderAttr != null)
            setOrder(OrderAttr.getAttributeValue(), OrderAttr.getAttributeState());
        OrderAttr = null;
        MdObjectAttribute FamilyAttr = attrMap.get("Family");
        if (FamilyAttr != null)
            setFamily(FamilyAttr.getAttributeValue(), FamilyAttr.getAttributeState());
        FamilyAttr = null;
        MdObjectAttribute UpperLimitAttr = attrMap.get("UpperLimit");
        if (UpperLimitAttr != null)
            setUpperLimit(UpperLimitAttr.getAttributeValue(), UpperLimitAttr.getAttributeState());
        UpperLimitAttr = null;
        MdObjectAttribute LowerLimitAttr = attrMap.get("LowerLimit");
        if (LowerLimitAttr != null)
            setLowerLimit(LowerLimitAttr.getAttributeValue(), LowerLimitAttr.getAttributeState());
        LowerLimitAttr = null;
        MdObjectAttribute IsReportAttr = attrMap.get("IsReport");
        if (IsReportAttr != null)
            setIsReport(IsReportAttr.getAttributeValue(), IsReportAttr.getAttributeState());
        IsReportAttr = null;
        MdObjectAttribute DistributionAttr = attrMap.get("Distribution");
        if (DistributionAttr != null)
            setDistribution(DistributionAttr.getAttributeValue(), DistributionAttr.getAttributeState());
        DistributionAttr = null;
        MdObjectAttribute CreatorAttr = attrMap.get("Creator");
        if (CreatorAttr != null)
            setCreator(CreatorAttr.getAttributeValue(), CreatorAttr.getAttributeState());
        CreatorAttr = null;
        MdObjectAttribute PriceAttr = attrMap.get("Price");
        if (PriceAttr != null)
            setPrice(PriceAttr.getAttributeValue(), PriceAttr.getAttributeState());
        PriceAttr = null;
	}

	public Map<String, String> getUpdatedAttrs()
	{
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
		// Only attributes whose state is exactly 1 are included, and Id, MetadataCreated and
		// MetadataUpdated are never included. Example: after setLevel("x") Level is present, but
		// after a following resetStates LevelState is 2 and Level is left out.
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
		// A state such as 3, which the two-argument setters still treat as a change, does not
		// equal 1 and so is not written here.
		if (AnalyticColumnRoleState == 1)
			attribute_map.put("AnalyticColumnRole", AnalyticColumnRole);
		if (LevelState == 1)
			attribute_map.put("Level", Level);
		if (OrderState == 1)
			attribute_map.put("Order", Order);
		if (FamilyState == 1)
			attribute_map.put("Family", Family);
		if (UpperLimitState == 1)
			attribute_map.put("UpperLimit", Double.toString(UpperLimit));
		if (LowerLimitState == 1)
			attribute_map.put("LowerLimit", Double.toString(LowerLimit));
		if (IsReportState == 1)
			attribute_map.put("IsReport", Converter.toString(IsReport));
		if (DistributionState == 1)
			attribute_map.put("Distribution", Distribution);
		if (CreatorState == 1)
			attribute_map.put("Creator", Creator);
		if (PriceState == 1)
			attribute_map.put("Price", Double.toString(Price));
		return attribute_map;
	}

	public Map<String, Integer> getAttrsStates()
	{
		MapPool.instance();
		Map<String, Integer> attribute_map = MapPool.getMap();
		// Each entry boxes the matching state field through Converter.toInteger. The one exception
		// is Id, which is always reported as 2 whatever the object holds.
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("AnalyticColumnRole", Converter.toInteger(AnalyticColumnRoleState));
		attribute_map.put("Level", Converter.toInteger(LevelState));
		attribute_map.put("Order", Converter.toInteger(OrderState));
		attribute_map.put("Family", Converter.toInteger(FamilyState));
		attribute_map.put("UpperLimit", Converter.toInteger(UpperLimitState));
		attribute_map.put("LowerLimit", Converter.toInteger(LowerLimitState));
		attribute_map.put("IsReport", Converter.toInteger(IsReportState));
		attribute_map.put("Distribution", Converter.toInteger(DistributionState));
		attribute_map.put("Creator", Converter.toInteger(CreatorState));
		attribute_map.put("Price", Converter.toInteger(PriceState));
		return attribute_map;
	}

	// All Associations including Optional Associations
	public Map<String, AssociationList> getAssocs()
	{
		// Every key is written even when its list is still null, so callers must expect null
		// values. Keys use the singular forms "OwningColumn", "TargetInformation",
		// "TSObjectNamespace", "UsingPrototype" and "PrimaryPropertyGroup", which are the names
		// setMdObjectAssociation and getMdObjectAssociation accept.
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("OwningColumn", OwningColumns);
		association_map.put("Prompts", Prompts);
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
		association_map.put("TargetInformation", TargetInformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);
		return association_map;
  	}

	/**
	 * A Map containing only the Associations which have been  
	 * 	populated during this instantiation.
	 * @return Populated Associations Map
	 */
	public Map<String, AssociationList> getPopulatedAssocs()
	{
		// Uses the same keys as getAssocs but leaves out null lists. A list that was never fetched
		// or assigned is absent, while a list that exists but is empty is still present.
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		if (Changes != null)
			association_map.put("Changes", Changes);
		if (CustomAssociations != null)
			association_map.put("CustomAssociations", CustomAssociations);
		if (Keywords != null)
			association_map.put("Keywords", Keywords);
		if (Notes != null)
			association_map.put("Notes", Notes);
		if (OwningColumns != null)
			association_map.put("OwningColumn", OwningColumns);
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
		if (TargetInformations != null)
			association_map.put("TargetInformation", TargetInformations);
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

	public void setMdObjectAssociation(AssociationList inList)
	{
		// The list's own association name selects the setter, and each branch returns as soon as
		// it matches. A null inList throws NullPointerException here, and a null name throws at
		// the first equals call.
		String associationName = inList.getAssociationName();
		if ( associationName.equals("Changes") )
		{
			setChanges(inList);
			return;
		}
		if ( associationName.equals("CustomAssociations") )
		{
			setCustomAssociations(inList);
			return;
		}
		if ( associationName.equals("Keywords") )
		{
			setKeywords(inList);
			return;
		}
		if ( associationName.equals("Notes") )
		{
			setNotes(inList);
			return;
		}
		// Only the singular "OwningColumn" matches here; the plural key "OwningColumns" used by
		// getAssocsWA falls through to the error message.
		if ( associationName.equals("OwningColumn") )
		{
			setOwningColumns(inList);
			return;
		}
		if ( associationName.equals("Prompts") )
		{
			setPrompts(inList);
			return;
		}
		if ( associationName.equals("ReferencedObjects") )
		{
			setReferencedObjects(inList);
			return;
		}
		if ( associationName.equals("TargetTransformations") )
		{
			setTargetTransformations(inList);
			return;
		}
		if ( associationName.equals("TSObjectNamespace") )
		{
			setTSObjectNamespaces(inList);
			return;
		}
		if ( associationName.equals("UsingPrototype") )
		{
			setUsingPrototypes(inList);
			return;
		}
		if ( associationName.equals("AccessControls") )
		{
			setAccessControls(inList);
			return;
		}
		if ( associationName.equals("Documents") )
		{
			setDocuments(inList);
			return;
		}
		if ( associationName.equals("Extensions") )
		{
			setExtensions(inList);
			return;
		}
		if ( associationName.equals("ExternalIdentities") )
		{
			setExternalIdentities(inList);
			return;
		}
		if ( associationName.equals("Groups") )
		{
			setGroups(inList);
			return;
		}
		if ( associationName.equals("Implementors") )
		{
			setImplementors(inList);
			return;
		}
		if ( associationName.equals("LocalizedAttributes") )
		{
			setLocalizedAttributes(inList);
			return;
		}
		if ( associationName.equals("PrimaryPropertyGroup") )
		{
			setPrimaryPropertyGroups(inList);
			return;
		}
		if ( associationName.equals("Properties") )
		{
			setProperties(inList);
			return;
		}
		if ( associationName.equals("PropertySets") )
		{
			setPropertySets(inList);
			return;
		}
		if ( associationName.equals("ResponsibleParties") )
		{
			setResponsibleParties(inList);
			return;
		}
		if ( associationName.equals("SourceTransformations") )
		{
			setSourceTransformations(inList);
			return;
		}
		if ( associationName.equals("SpecSourceTransformations") )
		{
			setSpecSourceTransformations(inList);
			return;
		}
		if ( associationName.equals("SpecTargetTransformations") )
		{
			setSpecTargetTransformations(inList);
			return;
		}
		// As with OwningColumn, only the singular name "TargetInformation" routes to
		// setTargetInformations.
		if ( associationName.equals("TargetInformation") )
		{
			setTargetInformations(inList);
			return;
		}
		if ( associationName.equals("Timestamps") )
		{
			setTimestamps(inList);
			return;
		}
		if ( associationName.equals("Trees") )
		{
			setTrees(inList);
			return;
		}
		if ( associationName.equals("UsedByPrototypes") )
		{
			setUsedByPrototypes(inList);
			return;
		}
		if ( associationName.equals("Variables") )
		{
			setVariables(inList);
			return;
		}
		// An unmatched name is only printed through Util.printOutputln. No exception is thrown and
		// no field is assigned, so the caller gets no signal beyond the printed line.
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		return;
	}

	public AssociationList getMdObjectAssociation(String associationName)
		throws MdException
	{
		// Each branch calls the getter with false, so this lookup never fetches from the server.
		// For the two lists declared here, that means a null list is replaced by a new empty
		// AssociationList, as getOwningColumns(boolean) shows.
		if ( associationName.equals("Changes") )
		{
			return getChanges(false);
		}
		if ( associationName.equals("CustomAssociations") )
		{
			return getCustomAssociations(false);
		}
		if ( associationName.equals("Keywords") )
		{
			return getKeywords(false);
		}
		if ( associationName.equals("Notes") )
		{
			return getNotes(false);
		}
		// The singular key is matched here as well; the returned list is the OwningColumns field
		// itself, not a copy made by this method.
		if ( associationName.equals("OwningColumn") )
		{
			return getOwningColumns(false);
		}
		if ( associationName.equals("Prompts") )
		{
			return getPrompts(false);
		}
		if ( associationName.equals("ReferencedObjects") )
		{
			return getReferencedObjects(false);
		}
		if ( associationName.equals("TargetTransformations") )
		{
			return getTargetTransformations(false);
		}
		if ( associationName.equals("TSObjectNamespace") )
		{
			return getTSObjectNamespaces(false);
		}
		if ( associationName.equals("UsingPrototype") )
		{
			return getUsingPrototypes(false);
		}
		if ( associationName.equals("AccessControls") )
		{
			return getAccessControls(false);
		}
		if ( associationName.equals("Documents") )
		{
			return getDocuments(false);
		}
		if ( associationName.equals("Extensions") )
		{
			return getExtensions(false);
		}
		if ( associationName.equals("ExternalIdentities") )
		{
			return getExternalIdentities(false);
		}
		if ( associationName.equals("Groups") )
		{
			return getGroups(false);
		}
		if ( associationName.equals("Implementors") )
		{
			return getImplementors(false);
		}
		if ( associationName.equals("LocalizedAttributes") )
		{
			return getLocalizedAttributes(false);
		}
		if ( associationName.equals("PrimaryPropertyGroup") )
		{
			return getPrimaryPropertyGroups(false);
		}
		if ( associationName.equals("Properties") )
		{
			return getProperties(false);
		}
		if ( associationName.equals("PropertySets") )
		{
			return getPropertySets(false);
		}
		if ( associationName.equals("ResponsibleParties") )
		{
			return getResponsibleParties(false);
		}
		if ( associationName.equals("SourceTransformations") )
		{
			return getSourceTransformations(false);
		}
		if ( associationName.equals("SpecSourceTransformations") )
		{
			return getSpecSourceTransformations(false);
		}
		if ( associationName.equals("SpecTargetTransformations") )
		{
			return getSpecTargetTransformations(false);
		}
		if ( associationName.equals("TargetInformation") )
		{
			return getTargetInformations(false);
		}
		if ( associationName.equals("Timestamps") )
		{
			return getTimestamps(false);
		}
		if ( associationName.equals("Trees") )
		{
			return getTrees(false);
		}
		if ( associationName.equals("UsedByPrototypes") )
		{
			return getUsedByPrototypes(false);
		}
		if ( associationName.equals("Variables") )
		{
			return getVariables(false);
		}
		// An unknown name prints an error and returns null rather than throwing MdException, so
		// callers must check the result for null.
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		return null;
	}

	// All WA Associations including Optional Associations
	public Map<String, AssociationList> getAssocsWA()
	{
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		// Holds the same lists as getAssocs, but some keys use the plural field-style form:
		// "OwningColumns", "TSObjectNamespaces", "UsingPrototypes", "PrimaryPropertyGroups" and
		// "TargetInformations". Null lists are included here too.
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("OwningColumns", OwningColumns);
		association_map.put("Prompts", Prompts);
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
		association_map.put("TargetInformations", TargetInformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);
		return association_map;
  	}

	public String getAnalyticColumnRole()
	{
        // The attribute's state is passed to populateAttributes before the field is read, so
        // whatever that call fills in is what this getter returns.
        populateAttributes(AnalyticColumnRoleState);

		return AnalyticColumnRole;
	}

	public int getAnalyticColumnRoleState()
	{
		return AnalyticColumnRoleState;
	}

	public int getAnalyticColumnRoleMaxLength()
	{
		// Always 32, since the field is final; the setters in this class store values without
		// consulting it.
		return AnalyticColumnRoleMaxLength;
	}

	public String getLevel()
	{
        populateAttributes(LevelState);

		return Level;
	}

	public int getLevelState()
	{
		return LevelState;
	}

	public int getLevelMaxLength()
	{
		return LevelMaxLength;
	}

	public String getOrder()
	{
        populateAttributes(OrderState);

		return Order;
	}

	public int getOrderState()
	{
		return OrderState;
	}

	public int getOrderMaxLength()
	{
		return OrderMaxLength;
	}

	public String getFamily()
	{
        populateAttributes(FamilyState);

		return Family;
	}

	public int getFamilyState()
	{
		return FamilyState;
	}

	public int getFamilyMaxLength()
	{
		return FamilyMaxLength;
	}

	public double getUpperLimit()
	{
        // Numeric getters follow the same pattern, handing their state to populateAttributes
        // before returning the double.
        populateAttributes(UpperLimitState);

		return UpperLimit;
	}

	public int getUpperLimitState()
	{
		return UpperLimitState;
	}

	public double getLowerLimit()
	{
        populateAttributes(LowerLimitState);

		return LowerLimit;
	}

	public int getLowerLimitState()
	{
		return LowerLimitState;
	}

	public int getIsReport()
	{
        // Returns the raw int that was stored; the String overloads store 0 when given null or
        // empty text.
        populateAttributes(IsReportState);

		return IsReport;
	}

	public int getIsReportState()
	{
		return IsReportState;
	}

	public String getDistribution()
	{
        populateAttributes(DistributionState);

		return Distribution;
	}

	public int getDistributionState()
	{
		return DistributionState;
	}

	public int getDistributionMaxLength()
	{
		return DistributionMaxLength;
	}

	public String getCreator()
	{
        populateAttributes(CreatorState);

		return Creator;
	}

	public int getCreatorState()
	{
		return CreatorState;
	}

	public int getCreatorMaxLength()
	{
		return CreatorMaxLength;
	}

	public double getPrice()
	{
        populateAttributes(PriceState);

		return Price;
	}

	public int getPriceState()
	{
		return PriceState;
	}

	public void setAnalyticColumnRole(String inAnalyticColumnRole)
	{
		// The one-argument form always sets the state to 1, flags the object and adds it to the
		// change list, so the value shows up in getUpdatedAttrs.
		AnalyticColumnRole = inAnalyticColumnRole;
		setAnalyticColumnRoleState(1);
        setState(1);
		addElementToChangeList(this);
	}

	public void setAnalyticColumnRole(String inAnalyticColumnRole, int state)
	{
		AnalyticColumnRole = inAnalyticColumnRole;
		setAnalyticColumnRoleState(state);
        // Only the lowest bit of state is tested. Odd states such as 1 or 3 flag the object as
        // changed, while 0 or 2 store the value and state without flagging, which is how setAttrs
        // can load values without marking the object as modified.
        if ( ((state&1) > 0) )
        {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * State setters only write the field and never flag the object, which lets resetStates use
	 * them without putting the object back on the change list.
	 */
	public void setAnalyticColumnRoleState(int state)
	{
		AnalyticColumnRoleState = state;
	}

	public void setLevel(String inLevel)
	{
		Level = inLevel;
		setLevelState(1);
        setState(1);
		addElementToChangeList(this);
	}

	public void setLevel(String inLevel, int state)
	{
		Level = inLevel;
		setLevelState(state);
        if ( ((state&1) > 0) )
        {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setLevelState(int state)
	{
		LevelState = state;
	}

	public void setOrder(String inOrder)
	{
		Order = inOrder;
		setOrderState(1);
        setState(1);
		addElementToChangeList(this);
	}

	public void setOrder(String inOrder, int state)
	{
		Order = inOrder;
		setOrderState(state);
        if ( ((state&1) > 0) )
        {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setOrderState(int state)
	{
		OrderState = state;
	}

	public void setFamily(String inFamily)
	{
		Family = inFamily;
		setFamilyState(1);
        setState(1);
		addElementToChangeList(this);
	}

	public void setFamily(String inFamily, int state)
	{
		Family = inFamily;
		setFamilyState(state);
        if ( ((state&1) > 0) )
        {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setFamilyState(int state)
	{
		FamilyState = state;
	}

	/**
	 * Both double overloads store the value directly with no range check, so an UpperLimit below
	 * LowerLimit is accepted.
	 */
	public void setUpperLimit(double inUpperLimit)
	{
		UpperLimit = inUpperLimit;
		setUpperLimitState(1);
        setState(1);
		addElementToChangeList(this);
	}

	public void setUpperLimit(double inUpperLimit, int state)
	{
		UpperLimit = inUpperLimit;
		setUpperLimitState(state);
        if ( ((state&1) > 0) )
        {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setUpperLimit(String inUpperLimit)
	{
		// Null or empty text becomes 0.0; anything else goes through Double.parseDouble, so "12.5"
		// gives 12.5. Malformed text throws NumberFormatException before either the field or the
		// state changes.
		if (inUpperLimit != null && inUpperLimit.length() > 0)
			UpperLimit = Double.parseDouble(inUpperLimit);
		else
			UpperLimit = 0.0;
		setUpperLimitState(1);
        setState(1);
		addElementToChangeList(this);
	}

	public void setUpperLimit(String inUpperLimit, int state)
	{
		// Parsing happens first, so a NumberFormatException leaves UpperLimit, UpperLimitState and
		// the object's change flag as they were.
		if (inUpperLimit != null && inUpperLimit.length() > 0)
			UpperLimit = Double.parseDouble(inUpperLimit);
		else
			UpperLimit = 0.0;
		setUpperLimitState(state);
        if ( ((state&1) > 0) )
        {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setUpperLimitState(int state)
	{
		UpperLimitState = state;
	}

	public void setLowerLimit(double inLowerLimit)
	{
		LowerLimit = inLowerLimit;
		setLowerLimitState(1);
        setState(1);
		addElementToChangeList(this);
	}

	public void setLowerLimit(double inLowerLimit, int state)
	{
		LowerLimit = inLowerLimit;
		setLowerLimitState(state);
        if ( ((state&1) > 0) )
        {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setLowerLimit(String inLowerLimit)
	{
		// Same parsing rule as setUpperLimit(String): null or "" gives 0.0, and unparsable text
		// throws before any state is recorded.
		if (inLowerLimit != null && inLowerLimit.length() > 0)
			LowerLimit = Double.parseDouble(inLowerLimit);
		else
			LowerLimit = 0.0;
		setLowerLimitState(1);
        setState(1);
		addElementToChangeList(this);
	}

	public void setLowerLimit(String inLowerLimit, int state)
	{
		if (inLowerLimit != null && inLowerLimit.length() > 0)
			LowerLimit = Double.parseDouble(inLowerLimit);
		else
			LowerLimit = 0.0;
		setLowerLimitState(state);
        if ( ((state&1) > 0) )
        {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setLowerLimitState(int state)
	{
		LowerLimitState = state;
	}

	public void setIsReport(int inIsReport)
	{
		IsReport = inIsReport;
		setIsReportState(1);
        setState(1);
		addElementToChangeList(this);
	}

	public void setIsReport(int inIsReport, int state)
	{
		IsReport = inIsReport;
		setIsReportState(state);
        if ( ((state&1) > 0) )
        {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setIsReport(String inIsReport)
	{
		// Integer.parseInt accepts only integer text: "1" gives 1, "" or null gives 0, and "1.0"
		// throws NumberFormatException.
		if (inIsReport != null && inIsReport.length() > 0)
			IsReport = Integer.parseInt(inIsReport);
		else
			IsReport = 0;
		setIsReportState(1);
        setState(1);
		addElementToChangeList(this);
	}

	public void setIsReport(String inIsReport, int state)
	{
		if (inIsReport != null && inIsReport.length() > 0)
			IsReport = Integer.parseInt(inIsReport);
		else
			IsReport = 0;
		setIsReportState(state);
        if ( ((state&1) > 0) )
        {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setIsReportState(int state)
	{
		IsReportState = state;
	}

	public void setDistribution(String inDistribution)
	{
		Distribution = inDistribution;
		setDistributionState(1);
        setState(1);
		addElementToChangeList(this);
	}

	public void setDistribution(String inDistribution, int state)
	{
		Distribution = inDistribution;
		setDistributionState(state);
        if ( ((state&1) > 0) )
        {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setDistributionState(int state)
	{
		DistributionState = state;
	}

	public void setCreator(String inCreator)
	{
		Creator = inCreator;
		setCreatorState(1);
        setState(1);
		addElementToChangeList(this);
	}

	public void setCreator(String inCreator, int state)
	{
		Creator = inCreator;
		setCreatorState(state);
        if ( ((state&1) > 0) )
        {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setCreatorState(int state)
	{
		CreatorState = state;
	}

	public void setPrice(double inPrice)
	{
		Price = inPrice;
		setPriceState(1);
        setState(1);
		addElementToChangeList(this);
	}

	public void setPrice(double inPrice, int state)
	{
		Price = inPrice;
		setPriceState(state);
        if ( ((state&1) > 0) )
        {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setPrice(String inPrice)
	{
		// Same text rule as the other numeric setters, so "" gives 0.0 and a Price state of 1,
		// still counting as an update.
		if (inPrice != null && inPrice.length() > 0)
			Price = Double.parseDouble(inPrice);
		else
			Price = 0.0;
		setPriceState(1);
        setState(1);
		addElementToChangeList(this);
	}

	public void setPrice(String inPrice, int state)
	{
		if (inPrice != null && inPrice.length() > 0)
			Price = Double.parseDouble(inPrice);
		else
			Price = 0.0;
		setPriceState(state);
        if ( ((state&1) > 0) )
        {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setPriceState(int state)
	{
		PriceState = state;
	}

	public AssociationList getOwningColumns()
		throws MdException
	{
		// On first use the list is fetched with getAssociatedObjects using this association's
		// type, role, pred flag and properties string.
		if (OwningColumns == null)
		{
			OwningColumns = getAssociatedObjects("OwningColumn-AnalyticColumns", "OwningColumn", true, "110*10", this);
		}
		else if (OwningColumns.isGoToServerForAssoc())
		{
			// The list already held keeps any local edits. A freshly fetched list is then merged
			// into it, and the held list is kept, so references to it held elsewhere stay valid.
			AssociationList tempList = OwningColumns;
			OwningColumns = getAssociatedObjects("OwningColumn-AnalyticColumns", "OwningColumn", true, "110*10", this);
			// Walking the fetched list backwards and inserting at index 0 keeps the server order
			// at the front, ahead of entries that exist only locally. Example: with server [A,B]
			// and local [C,B], step i=1 moves B to the front to give [B,C]; at i=0, A is new and
			// not deleted, giving [A,B,C].
			for (int i = OwningColumns.size()-1; i >= 0; --i)
			{
				CMetadata lObject = (CMetadata) OwningColumns.get(i);
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0 , false);
				}
				else if (tempList.getDeletedItems() == null ||
						!tempList.getDeletedItems().contains(lObject.getFQID()))
					tempList.insertElementAt(lObject, 0, false);
			}
			OwningColumns = tempList;
			// After the merge the held list becomes the field again and is given resetState(32).
			OwningColumns.resetState(32);
		}
		// A list that arrives without an association type is given the same type, pred flag,
		// parent and properties string that were used to fetch it.
		if (OwningColumns.getAssociationType() == null)
		{
			OwningColumns.setAssociationType("OwningColumn-AnalyticColumns");
			OwningColumns.setIsPredAssoc(true);
			OwningColumns.setParent(this);
			OwningColumns.setProperties("110*10");
		}
		return OwningColumns;
	}

	public Column getOwningColumn()
		throws MdException
	{
		// Loads and merges OwningColumns exactly as getOwningColumns() does, then returns a single
		// object from the list.
		if (OwningColumns == null)
		{
			OwningColumns = getAssociatedObjects("OwningColumn-AnalyticColumns", "OwningColumn", true, "110*10", this);
		}
		else if (OwningColumns.isGoToServerForAssoc())
		{
			AssociationList tempList = OwningColumns;
			OwningColumns = getAssociatedObjects("OwningColumn-AnalyticColumns", "OwningColumn", true, "110*10", this);
			for (int i = OwningColumns.size()-1; i >= 0; --i)
			{
				CMetadata lObject = (CMetadata) OwningColumns.get(i);
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0 , false);
				}
				else if (tempList.getDeletedItems() == null ||
						!tempList.getDeletedItems().contains(lObject.getFQID()))
					tempList.insertElementAt(lObject, 0, false);
			}
			OwningColumns = tempList;
			OwningColumns.resetState(32);
		}
		if (OwningColumns != null && OwningColumns.getAssociationType() == null)
		{
			OwningColumns.setAssociationType("OwningColumn-AnalyticColumns");
			OwningColumns.setIsPredAssoc(true);
			OwningColumns.setParent(this);
			OwningColumns.setProperties("110*10");
		}
		// Only element 0 is returned, cast to Column; an empty list gives null, and a non-Column
		// element would throw ClassCastException.
		if (OwningColumns.size() == 0)
		{
			return null;
		}
		else
		{
			return (Column)OwningColumns.get(0);
		}
	}

	public AssociationList getTargetInformations()
		throws MdException
	{
		if (TargetInformations == null)
		{
			// Follows the same load-and-merge pattern as getOwningColumns(), but with this
			// association's type, the pred flag false and properties "110110".
			TargetInformations = getAssociatedObjects("OwningAnalyticColumn-TargetInformation", "TargetInformation", false, "110110", this);
		}
		else if (TargetInformations.isGoToServerForAssoc())
		{
			AssociationList tempList = TargetInformations;
			TargetInformations = getAssociatedObjects("OwningAnalyticColumn-TargetInformation", "TargetInformation", false, "110110", this);
			for (int i = TargetInformations.size()-1; i >= 0; --i)
			{
				CMetadata lObject = (CMetadata) TargetInformations.get(i);
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0 , false);
				}
				else if (tempList.getDeletedItems() == null ||
						!tempList.getDeletedItems().contains(lObject.getFQID()))
					tempList.insertElementAt(lObject, 0, false);
			}
			TargetInformations = tempList;
			TargetInformations.resetState(32);
		}
		if (TargetInformations != null && TargetInformations.getAssociationType() == null)
		{
			TargetInformations.setAssociationType("OwningAnalyticColumn-TargetInformation");
			TargetInformations.setIsPredAssoc(false);
			TargetInformations.setParent(this);
			TargetInformations.setProperties("110110");
		}
		return TargetInformations;
	}

	public Target getTargetInformation()
		throws MdException
	{
		if (TargetInformations == null)
		{
			// Same load-and-merge steps as getTargetInformations(), followed by picking out a
			// single element.
			TargetInformations = getAssociatedObjects("OwningAnalyticColumn-TargetInformation", "TargetInformation", false, "110110", this);
		}
		else if (TargetInformations.isGoToServerForAssoc())
		{
			AssociationList tempList = TargetInformations;
			TargetInformations = getAssociatedObjects("OwningAnalyticColumn-TargetInformation", "TargetInformation", false, "110110", this);
			for (int i = TargetInformations.size()-1; i >= 0; --i)
			{
				CMetadata lObject = (CMetadata) TargetInformations.get(i);
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0 , false);
				}
				else if (tempList.getDeletedItems() == null ||
						!tempList.getDeletedItems().contains(lObject.getFQID()))
					tempList.insertElementAt(lObject, 0, false);
			}
			TargetInformations = tempList;
			TargetInformations.resetState(32);
		}
		if (TargetInformations != null && TargetInformations.getAssociationType() == null)
		{
			TargetInformations.setAssociationType("OwningAnalyticColumn-TargetInformation");
			TargetInformations.setIsPredAssoc(false);
			TargetInformations.setParent(this);
			TargetInformations.setProperties("110110");
		}
		// Returns element 0 cast to Target, or null when the list is empty; any further elements
		// are ignored.
		if (TargetInformations.size() == 0)
		{
			return null;
		}
		else
		{
			return (Target)TargetInformations.get(0);
		}
	}

	public AssociationList getOwningColumns(boolean fGoToServer)
		throws MdException
	{
		// When true, the field is replaced by a fresh fetch, without the merge the no-argument
		// getter performs. When false the server is never contacted, and an empty list is created
		// only if none exists yet.
		if(fGoToServer)
		{
			OwningColumns = getAssociatedObjects("OwningColumn-AnalyticColumns", "OwningColumn", true, "110*10", this);
		}
		else if(OwningColumns == null)
		{
			OwningColumns = new AssociationList("OwningColumn-AnalyticColumns", "OwningColumn", true, "110*10", this);
		}
		if (OwningColumns != null && OwningColumns.getAssociationType() == null)
		{
			OwningColumns.setAssociationType("OwningColumn-AnalyticColumns");
			OwningColumns.setIsPredAssoc(true);
			OwningColumns.setParent(this);
			OwningColumns.setProperties("110*10");
		}
		return OwningColumns;
	}

	public AssociationList getTargetInformations(boolean fGoToServer)
		throws MdException
	{
		// Same rule as getOwningColumns(boolean): true refetches and replaces the field, while
		// false only creates an empty list when the field is null.
		if(fGoToServer)
		{
			TargetInformations = getAssociatedObjects("OwningAnalyticColumn-TargetInformation", "TargetInformation", false, "110110", this);
		}
		else if(TargetInformations == null)
		{
			TargetInformations = new AssociationList("OwningAnalyticColumn-TargetInformation", "TargetInformation", false, "110110", this);
		}
		if (TargetInformations != null && TargetInformations.getAssociationType() == null)
		{
			TargetInformations.setAssociationType("OwningAnalyticColumn-TargetInformation");
			TargetInformations.setIsPredAssoc(false);
			TargetInformations.setParent(this);
			TargetInformations.setProperties("110110");
		}
		return TargetInformations;
	}

	public void setOwningColumns(AssociationList list)
	{
		// Passing null clears the association. The opposite side is updated only when the list had
		// no association type, which is also when the type, pred flag, parent and properties are
		// first set.
		OwningColumns = list;
		if (OwningColumns != null)
		{
			if (OwningColumns.getAssociationType() == null)
			{
				OwningColumns.setAssociationType("OwningColumn-AnalyticColumns");
				OwningColumns.setIsPredAssoc(true);
				OwningColumns.setParent(this);
				OwningColumns.setProperties("110*10");
				OwningColumns.updateOppositeSideAssn();
			}
            // The object is flagged only when the list state is non-zero with its lowest bit
            // clear. For example, a state of 2 flags the object, while 0 or 1 does not.
            if (((OwningColumns.getState()&1)<= 0)
				&& (OwningColumns.getState() != 0))
            {
                setState(1);
				addElementToChangeList(this);
            }
		}
	}

	public void setOwningColumns(AssociationList list, int state)
	{
		// Unlike the one-argument form, this one still sets the type and updates the opposite side
		// only for a list without a type.
		OwningColumns = list;
		if (OwningColumns != null && OwningColumns.getAssociationType() == null)
		{
			OwningColumns.setAssociationType("OwningColumn-AnalyticColumns");
			OwningColumns.setIsPredAssoc(true);
			OwningColumns.setParent(this);
			OwningColumns.setProperties("110*10");
			OwningColumns.updateOppositeSideAssn();
		}
        // The object is flagged for every state other than 1, including 0 and 2. The list's own
        // state is then overwritten with the given value, but only if the list is not null.
        if (state != 1)
        {
            setState(1);
			addElementToChangeList(this);
		}
		if (OwningColumns != null)
			OwningColumns.setState(state);
	}

	public void setOwningColumn(Column inObject)
	{
		// A missing list is created empty first, so the setter works on an object whose
		// association was never loaded.
		if (OwningColumns == null)
		{
		    OwningColumns = new AssociationList("OwningColumn-AnalyticColumns", "OwningColumn", true, "110*10", this);
		}
		// The existing element is removed only when the list holds exactly one; the new object is
		// then placed at index 0.
		if (OwningColumns.size() == 1)
			OwningColumns.removeElementAt(0);
        OwningColumns.set(0, inObject);
		// The opposite side of the association is updated, and the object is flagged
		// unconditionally, even if the same column was set again.
		OwningColumns.updateOppositeSideAssn();
        setState(1);
		addElementToChangeList(this);
	}

	public void setTargetInformations(AssociationList list)
	{
		// Same rules as setOwningColumns(list): null clears, an untyped list is given its type and
		// the opposite side is updated, and a non-zero even list state flags the object.
		TargetInformations = list;
		if (TargetInformations != null)
		{
			if (TargetInformations.getAssociationType() == null)
			{
				TargetInformations.setAssociationType("OwningAnalyticColumn-TargetInformation");
				TargetInformations.setIsPredAssoc(false);
				TargetInformations.setParent(this);
				TargetInformations.setProperties("110110");
				TargetInformations.updateOppositeSideAssn();
			}
            if (((TargetInformations.getState()&1)<= 0)
				&& (TargetInformations.getState() != 0))
            {
                setState(1);
				addElementToChangeList(this);
            }
		}
	}

	public void setTargetInformations(AssociationList list, int state)
	{
		// Same rules as setOwningColumns(list, state): any state other than 1 flags the object,
		// then the list takes the given state.
		TargetInformations = list;
		if (TargetInformations != null && TargetInformations.getAssociationType() == null)
		{
			TargetInformations.setAssociationType("OwningAnalyticColumn-TargetInformation");
			TargetInformations.setIsPredAssoc(false);
			TargetInformations.setParent(this);
			TargetInformations.setProperties("110110");
			TargetInformations.updateOppositeSideAssn();
		}
        if (state != 1)
        {
            setState(1);
			addElementToChangeList(this);
		}
		if (TargetInformations != null)
			TargetInformations.setState(state);
	}

	public void setTargetInformation(Target inObject)
	{
		// Same single-value replacement as setOwningColumn: create the list if needed, drop a sole
		// existing element, set index 0, update the opposite side and flag the object.
		if (TargetInformations == null)
		{
		    TargetInformations = new AssociationList("OwningAnalyticColumn-TargetInformation", "TargetInformation", false, "110110", this);
		}
		if (TargetInformations.size() == 1)
			TargetInformations.removeElementAt(0);
        TargetInformations.set(0, inObject);
		TargetInformations.updateOppositeSideAssn();
        setState(1);
		addElementToChangeList(this);
	}

}
