package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AbstractTransformation;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Text;
import com.ralnoro.metadata.Util;

import java.util.Map;

@Deprecated
public class AbstractTransformationImpl extends PrimaryTypeImpl implements AbstractTransformation
{

	@Override
	public void initializeRequiredObjects()
	{
		super.initializeRequiredObjects();
	}

	@Override
	public void initializePredObjects()
	{
		super.initializePredObjects();
		// Add all these associations to List of Predeccesor Objects
		predObjects.add("ComputeLocations");
		// These names mark predecessor associations and match the ones built with the predecessor
		// flag set to true in the getters below.
		predObjects.add("ConditionActionSets");
		predObjects.add("DeployedComponents");
		predObjects.add("SourceCodes");
		predObjects.add("SourceSpecifications");
		predObjects.add("TargetSpecifications");
		predObjects.add("TransformationSources");
	}

	@Override
	public void resetStates()
	{
		super.resetStates();
		/*
		 * Reset all the States
		 */
		if (IsActiveState != 0)
		{
			// A loaded or modified attribute state is set back to 2. An attribute never loaded
			// (state 0) stays at 0.
			this.setIsActiveState(2);
		}
		if (TransformRoleState != 0)
		{
			this.setTransformRoleState(2);
		}
		if (IsUserDefinedState != 0)
		{
			this.setIsUserDefinedState(2);
		}
		if (ComputeLocations != null)
		{
			// Only associations that were created are reset. Null lists stay null, so a later
			// getter still fetches them.
			this.ComputeLocations.resetState(1, true);
		}
		if (ConditionActionSets != null)
		{
			this.ConditionActionSets.resetState(1, true);
		}
		if (DeployedComponents != null)
		{
			this.DeployedComponents.resetState(1, true);
		}
		if (SourceCodes != null)
		{
			this.SourceCodes.resetState(1, true);
		}
		if (SourceSpecifications != null)
		{
			this.SourceSpecifications.resetState(1, true);
		}
		if (TargetSpecifications != null)
		{
			this.TargetSpecifications.resetState(1, true);
		}
		if (TransformationSources != null)
		{
			this.TransformationSources.resetState(1, true);
		}
		if (Customizers != null)
		{
			this.Customizers.resetState(1, true);
		}
		if (SubstitutionVariables != null)
		{
			this.SubstitutionVariables.resetState(1, true);
		}
		if (TransformationTargets != null)
		{
			this.TransformationTargets.resetState(1, true);
		}
		if (TriggeredEvents != null)
		{
			this.TriggeredEvents.resetState(1, true);
		}
		if (TriggeringEvents != null)
		{
			this.TriggeringEvents.resetState(1, true);
		}
		// The object's own state is cleared last, after the superclass and every attribute and
		// association reset.
		this.setState(0);

	}


	// Public Overloaded Methods
	// Attribute Map Methods
	/**
	 * Gets all the attributes of the object as a map.
	 * @return  a map containing all the attributes
	 */
	@Override
	public Map<String, String> getAttrs()
	{
		// The map comes from the shared MapPool, not from a new allocation. The instance call
		// comes first so the pool exists before getMap.
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// The double is written in Java's decimal form, for example 1.0 becomes "1.0".
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		// The int flags go through Converter.toString instead of being placed in the map as
		// numbers.
		attribute_map.put("IsHidden", Converter.toString(IsHidden));
		attribute_map.put("IsActive", Converter.toString(IsActive));
		attribute_map.put("TransformRole", TransformRole);
		attribute_map.put("IsUserDefined", Converter.toString(IsUserDefined));
		return attribute_map;
	}

	/**
	 * Sets all the attributes associated with the object from a map.
	 * @param attrMap  the attribute map
	 */
	@Override
	public void setAttrs(Map<String, MdObjectAttribute> attrMap)
	{
		// Missing keys leave the current value untouched. Each present attribute is applied with
		// its own state, so only states with bit 1 set mark the object changed.
		MdObjectAttribute name = attrMap.get("Name");
		if (name != null)
		{
			this.setName(name.getAttributeValue(), name.getAttributeState());
		}
		name = null;

		MdObjectAttribute desc = attrMap.get("Desc");
		if (desc != null)
		{
			this.setDesc(desc.getAttributeValue(), desc.getAttributeState());
		}
		desc = null;

		MdObjectAttribute id = attrMap.get("Id");
		if (id != null)
		{
			this.setId(id.getAttributeValue(), id.getAttributeState());
		}
		id = null;

		MdObjectAttribute created = attrMap.get("MetadataCreated");
		if (created != null)
		{
			this.setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		}
		created = null;

		MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if (updated != null)
		{
			this.setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		}
		updated = null;

		MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if (LockedByAttr != null)
		{
			this.setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;

		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if (ChangeStateAttr != null)
		{
			this.setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;

		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if (UsageVersionAttr != null)
		{
			this.setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr = null;

		MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
		if (PublicTypeAttr != null)
		{
			this.setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
		}
		PublicTypeAttr = null;

		MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
		if (IsHiddenAttr != null)
		{
			this.setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
		}
		IsHiddenAttr = null;

		MdObjectAttribute IsActiveAttr = attrMap.get("IsActive");
		if (IsActiveAttr != null)
		{
			this.setIsActive(IsActiveAttr.getAttributeValue(), IsActiveAttr.getAttributeState());
		}
		IsActiveAttr = null;

		MdObjectAttribute TransformRoleAttr = attrMap.get("TransformRole");
		if (TransformRoleAttr != null)
		{
			this.setTransformRole(TransformRoleAttr.getAttributeValue(), TransformRoleAttr.getAttributeState());
		}
		TransformRoleAttr = null;

		MdObjectAttribute IsUserDefinedAttr = attrMap.get("IsUserDefined");
		if (IsUserDefinedAttr != null)
		{
			this.setIsUserDefined(IsUserDefinedAttr.getAttributeValue(), IsUserDefinedAttr.getAttributeState());
		}
		IsUserDefinedAttr = null;
	}

	/**
	 * Gets all the changed attributes associated with the object, as a map.
	 * @return  a map containing all the changed attributes
	 */
	@Override
	public Map<String, String> getUpdatedAttrs()
	{
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
		// Only attributes whose state is exactly 1 are included. Id, MetadataCreated and
		// MetadataUpdated are never sent from here.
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
		if (IsActiveState == 1)
		{
			attribute_map.put("IsActive", Converter.toString(IsActive));
		}
		if (TransformRoleState == 1)
		{
			attribute_map.put("TransformRole", TransformRole);
		}
		if (IsUserDefinedState == 1)
		{
			attribute_map.put("IsUserDefined", Converter.toString(IsUserDefined));
		}
		return attribute_map;
	}

	/**
	 * Gets the states of all the attributes of this object, as a Map
	 * @return  a map containing all the attribute states
	 */
	@Override
	public Map<String, Integer> getAttrsStates()
	{
		MapPool.instance();
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(this.m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(this.m_strDescState));
		// Id is always reported with state 2, independent of any stored state.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(this.LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(this.ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(this.PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(this.IsHiddenState));
		attribute_map.put("IsActive", Converter.toInteger(this.IsActiveState));
		attribute_map.put("TransformRole", Converter.toInteger(this.TransformRoleState));
		attribute_map.put("IsUserDefined", Converter.toInteger(this.IsUserDefinedState));
		return attribute_map;
	}

	// Association Map Methods
	@Override
	public Map<String, AssociationList> getAssocs()
	{
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		// Entries may be null for associations never loaded. getPopulatedAssocs leaves those out.
		association_map.put("Changes", this.Changes);
		association_map.put("ComputeLocations", this.ComputeLocations);
		association_map.put("ConditionActionSets", this.ConditionActionSets);
		association_map.put("CustomAssociations", this.CustomAssociations);
		association_map.put("DeployedComponents", this.DeployedComponents);
		association_map.put("FavoritesContainers", this.FavoritesContainers);
		association_map.put("Keywords", this.Keywords);
		association_map.put("Notes", this.Notes);
		association_map.put("Prompts", this.Prompts);
		association_map.put("ReferencedObjects", this.ReferencedObjects);
		// The keys here are the association names ("SourceCode", "TSObjectNamespace",
		// "UsingPrototype", "PrimaryPropertyGroup"), which setMdObjectAssociation and
		// getMdObjectAssociation also match. getAssocsWA uses the plural field-style keys instead.
		association_map.put("SourceCode", this.SourceCodes);
		association_map.put("SourceSpecifications", this.SourceSpecifications);
		association_map.put("TargetSpecifications", this.TargetSpecifications);
		association_map.put("TargetTransformations", this.TargetTransformations);
		association_map.put("TransformationSources", this.TransformationSources);
		association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
		association_map.put("UsingPrototype", this.UsingPrototypes);
		association_map.put("AccessControls", this.AccessControls);
		association_map.put("Customizers", this.Customizers);
		association_map.put("Documents", this.Documents);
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
		association_map.put("SubstitutionVariables", this.SubstitutionVariables);
		association_map.put("Timestamps", this.Timestamps);
		association_map.put("TransformationTargets", this.TransformationTargets);
		association_map.put("Trees", this.Trees);
		association_map.put("TriggeredEvents", this.TriggeredEvents);
		association_map.put("TriggeringEvents", this.TriggeringEvents);
		association_map.put("UsedByPrototypes", this.UsedByPrototypes);
		association_map.put("Variables", this.Variables);
		return association_map;
	}

	@Override
	public Map<String, AssociationList> getPopulatedAssocs()
	{
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		// Only associations that already exist are included. Nothing is fetched from the server.
		if (this.Changes != null)
		{
			association_map.put("Changes", this.Changes);
		}
		if (this.ComputeLocations != null)
		{
			association_map.put("ComputeLocations", this.ComputeLocations);
		}
		if (this.ConditionActionSets != null)
		{
			association_map.put("ConditionActionSets", this.ConditionActionSets);
		}
		if (this.CustomAssociations != null)
		{
			association_map.put("CustomAssociations", this.CustomAssociations);
		}
		if (this.DeployedComponents != null)
		{
			association_map.put("DeployedComponents", this.DeployedComponents);
		}
		if (this.FavoritesContainers != null)
		{
			association_map.put("FavoritesContainers", this.FavoritesContainers);
		}
		if (this.Keywords != null)
		{
			association_map.put("Keywords", this.Keywords);
		}
		if (this.Notes != null)
		{
			association_map.put("Notes", this.Notes);
		}
		if (this.Prompts != null)
		{
			association_map.put("Prompts", this.Prompts);
		}
		if (this.ReferencedObjects != null)
		{
			association_map.put("ReferencedObjects", this.ReferencedObjects);
		}
		if (this.SourceCodes != null)
		{
			association_map.put("SourceCode", this.SourceCodes);
		}
		if (this.SourceSpecifications != null)
		{
			association_map.put("SourceSpecifications", this.SourceSpecifications);
		}
		if (this.TargetSpecifications != null)
		{
			association_map.put("TargetSpecifications", this.TargetSpecifications);
		}
		if (this.TargetTransformations != null)
		{
			association_map.put("TargetTransformations", this.TargetTransformations);
		}
		if (this.TransformationSources != null)
		{
			association_map.put("TransformationSources", this.TransformationSources);
		}
		if (this.TSObjectNamespaces != null)
		{
			association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
		}
		if (this.UsingPrototypes != null)
		{
			association_map.put("UsingPrototype", this.UsingPrototypes);
		}
		if (this.AccessControls != null)
		{
			association_map.put("AccessControls", this.AccessControls);
		}
		if (this.Customizers != null)
		{
			association_map.put("Customizers", this.Customizers);
		}
		if (this.Documents != null)
		{
			association_map.put("Documents", this.Documents);
		}
		if (this.Extensions != null)
		{
			association_map.put("Extensions", this.Extensions);
		}
		if (this.ExternalIdentities != null)
		{
			association_map.put("ExternalIdentities", this.ExternalIdentities);
		}
		if (this.Groups != null)
		{
			association_map.put("Groups", this.Groups);
		}
		if (this.Implementors != null)
		{
			association_map.put("Implementors", this.Implementors);
		}
		if (this.LocalizedAttributes != null)
		{
			association_map.put("LocalizedAttributes", this.LocalizedAttributes);
		}
		if (this.PrimaryPropertyGroups != null)
		{
			association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
		}
		if (this.Properties != null)
		{
			association_map.put("Properties", this.Properties);
		}
		if (this.PropertySets != null)
		{
			association_map.put("PropertySets", this.PropertySets);
		}
		if (this.ResponsibleParties != null)
		{
			association_map.put("ResponsibleParties", this.ResponsibleParties);
		}
		if (this.SourceTransformations != null)
		{
			association_map.put("SourceTransformations", this.SourceTransformations);
		}
		if (this.SpecSourceTransformations != null)
		{
			association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
		}
		if (this.SpecTargetTransformations != null)
		{
			association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
		}
		if (this.SubstitutionVariables != null)
		{
			association_map.put("SubstitutionVariables", this.SubstitutionVariables);
		}
		if (this.Timestamps != null)
		{
			association_map.put("Timestamps", this.Timestamps);
		}
		if (this.TransformationTargets != null)
		{
			association_map.put("TransformationTargets", this.TransformationTargets);
		}
		if (this.Trees != null)
		{
			association_map.put("Trees", this.Trees);
		}
		if (this.TriggeredEvents != null)
		{
			association_map.put("TriggeredEvents", this.TriggeredEvents);
		}
		if (this.TriggeringEvents != null)
		{
			association_map.put("TriggeringEvents", this.TriggeringEvents);
		}
		if (this.UsedByPrototypes != null)
		{
			association_map.put("UsedByPrototypes", this.UsedByPrototypes);
		}
		if (this.Variables != null)
		{
			association_map.put("Variables", this.Variables);
		}
		return association_map;
	}

	@Override
	public void setMdObjectAssociation(AssociationList inList)
	{
		// The name must match one of the keys below exactly, case-sensitive. An unknown name only
		// prints an error and leaves every association unchanged.
		String associationName = inList.getAssociationName();
		// Compare with AssociationName and Set the Association with the corresponding Variable.
		if (associationName.equals("Changes"))
		{
			this.setChanges(inList);
			return;
		}
		if (associationName.equals("ComputeLocations"))
		{
			this.setComputeLocations(inList);
			return;
		}
		if (associationName.equals("ConditionActionSets"))
		{
			this.setConditionActionSets(inList);
			return;
		}
		if (associationName.equals("CustomAssociations"))
		{
			this.setCustomAssociations(inList);
			return;
		}
		if (associationName.equals("DeployedComponents"))
		{
			this.setDeployedComponents(inList);
			return;
		}
		if (associationName.equals("FavoritesContainers"))
		{
			this.setFavoritesContainers(inList);
			return;
		}
		if (associationName.equals("Keywords"))
		{
			this.setKeywords(inList);
			return;
		}
		if (associationName.equals("Notes"))
		{
			this.setNotes(inList);
			return;
		}
		if (associationName.equals("Prompts"))
		{
			this.setPrompts(inList);
			return;
		}
		if (associationName.equals("ReferencedObjects"))
		{
			this.setReferencedObjects(inList);
			return;
		}
		// The singular "SourceCode" is accepted here, not "SourceCodes".
		if (associationName.equals("SourceCode"))
		{
			this.setSourceCodes(inList);
			return;
		}
		if (associationName.equals("SourceSpecifications"))
		{
			this.setSourceSpecifications(inList);
			return;
		}
		if (associationName.equals("TargetSpecifications"))
		{
			this.setTargetSpecifications(inList);
			return;
		}
		if (associationName.equals("TargetTransformations"))
		{
			this.setTargetTransformations(inList);
			return;
		}
		if (associationName.equals("TransformationSources"))
		{
			this.setTransformationSources(inList);
			return;
		}
		if (associationName.equals("TSObjectNamespace"))
		{
			this.setTSObjectNamespaces(inList);
			return;
		}
		if (associationName.equals("UsingPrototype"))
		{
			this.setUsingPrototypes(inList);
			return;
		}
		if (associationName.equals("AccessControls"))
		{
			this.setAccessControls(inList);
			return;
		}
		if (associationName.equals("Customizers"))
		{
			this.setCustomizers(inList);
			return;
		}
		if (associationName.equals("Documents"))
		{
			this.setDocuments(inList);
			return;
		}
		if (associationName.equals("Extensions"))
		{
			this.setExtensions(inList);
			return;
		}
		if (associationName.equals("ExternalIdentities"))
		{
			this.setExternalIdentities(inList);
			return;
		}
		if (associationName.equals("Groups"))
		{
			this.setGroups(inList);
			return;
		}
		if (associationName.equals("Implementors"))
		{
			this.setImplementors(inList);
			return;
		}
		if (associationName.equals("LocalizedAttributes"))
		{
			this.setLocalizedAttributes(inList);
			return;
		}
		if (associationName.equals("PrimaryPropertyGroup"))
		{
			this.setPrimaryPropertyGroups(inList);
			return;
		}
		if (associationName.equals("Properties"))
		{
			this.setProperties(inList);
			return;
		}
		if (associationName.equals("PropertySets"))
		{
			this.setPropertySets(inList);
			return;
		}
		if (associationName.equals("ResponsibleParties"))
		{
			this.setResponsibleParties(inList);
			return;
		}
		if (associationName.equals("SourceTransformations"))
		{
			this.setSourceTransformations(inList);
			return;
		}
		if (associationName.equals("SpecSourceTransformations"))
		{
			this.setSpecSourceTransformations(inList);
			return;
		}
		if (associationName.equals("SpecTargetTransformations"))
		{
			this.setSpecTargetTransformations(inList);
			return;
		}
		if (associationName.equals("SubstitutionVariables"))
		{
			this.setSubstitutionVariables(inList);
			return;
		}
		if (associationName.equals("Timestamps"))
		{
			this.setTimestamps(inList);
			return;
		}
		if (associationName.equals("TransformationTargets"))
		{
			this.setTransformationTargets(inList);
			return;
		}
		if (associationName.equals("Trees"))
		{
			this.setTrees(inList);
			return;
		}
		if (associationName.equals("TriggeredEvents"))
		{
			this.setTriggeredEvents(inList);
			return;
		}
		if (associationName.equals("TriggeringEvents"))
		{
			this.setTriggeringEvents(inList);
			return;
		}
		if (associationName.equals("UsedByPrototypes"))
		{
			this.setUsedByPrototypes(inList);
			return;
		}
		if (associationName.equals("Variables"))
		{
			this.setVariables(inList);
			return;
		}
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		return;
	}

	@Override
	public AssociationList getMdObjectAssociation(String associationName) throws MdException
	{
		// Compare with AssociationName and Get the Association with the corresponding Variable.
		if (associationName.equals("Changes"))
		{
			// Passing false avoids a server trip. For the associations defined in this class, a
			// null list is replaced by a new empty local list.
			return (this.getChanges(false));
		}
		if (associationName.equals("ComputeLocations"))
		{
			return (this.getComputeLocations(false));
		}
		if (associationName.equals("ConditionActionSets"))
		{
			return (this.getConditionActionSets(false));
		}
		if (associationName.equals("CustomAssociations"))
		{
			return (this.getCustomAssociations(false));
		}
		if (associationName.equals("DeployedComponents"))
		{
			return (this.getDeployedComponents(false));
		}
		if (associationName.equals("FavoritesContainers"))
		{
			return (this.getFavoritesContainers(false));
		}
		if (associationName.equals("Keywords"))
		{
			return (this.getKeywords(false));
		}
		if (associationName.equals("Notes"))
		{
			return (this.getNotes(false));
		}
		if (associationName.equals("Prompts"))
		{
			return (this.getPrompts(false));
		}
		if (associationName.equals("ReferencedObjects"))
		{
			return (this.getReferencedObjects(false));
		}
		if (associationName.equals("SourceCode"))
		{
			return (this.getSourceCodes(false));
		}
		if (associationName.equals("SourceSpecifications"))
		{
			return (this.getSourceSpecifications(false));
		}
		if (associationName.equals("TargetSpecifications"))
		{
			return (this.getTargetSpecifications(false));
		}
		if (associationName.equals("TargetTransformations"))
		{
			return (this.getTargetTransformations(false));
		}
		if (associationName.equals("TransformationSources"))
		{
			return (this.getTransformationSources(false));
		}
		if (associationName.equals("TSObjectNamespace"))
		{
			return (this.getTSObjectNamespaces(false));
		}
		if (associationName.equals("UsingPrototype"))
		{
			return (this.getUsingPrototypes(false));
		}
		if (associationName.equals("AccessControls"))
		{
			return (this.getAccessControls(false));
		}
		if (associationName.equals("Customizers"))
		{
			return (this.getCustomizers(false));
		}
		if (associationName.equals("Documents"))
		{
			return (this.getDocuments(false));
		}
		if (associationName.equals("Extensions"))
		{
			return (this.getExtensions(false));
		}
		if (associationName.equals("ExternalIdentities"))
		{
			return (this.getExternalIdentities(false));
		}
		if (associationName.equals("Groups"))
		{
			return (this.getGroups(false));
		}
		if (associationName.equals("Implementors"))
		{
			return (this.getImplementors(false));
		}
		if (associationName.equals("LocalizedAttributes"))
		{
			return (this.getLocalizedAttributes(false));
		}
		if (associationName.equals("PrimaryPropertyGroup"))
		{
			return (this.getPrimaryPropertyGroups(false));
		}
		if (associationName.equals("Properties"))
		{
			return (this.getProperties(false));
		}
		if (associationName.equals("PropertySets"))
		{
			return (this.getPropertySets(false));
		}
		if (associationName.equals("ResponsibleParties"))
		{
			return (this.getResponsibleParties(false));
		}
		if (associationName.equals("SourceTransformations"))
		{
			return (this.getSourceTransformations(false));
		}
		if (associationName.equals("SpecSourceTransformations"))
		{
			return (this.getSpecSourceTransformations(false));
		}
		if (associationName.equals("SpecTargetTransformations"))
		{
			return (this.getSpecTargetTransformations(false));
		}
		if (associationName.equals("SubstitutionVariables"))
		{
			return (this.getSubstitutionVariables(false));
		}
		if (associationName.equals("Timestamps"))
		{
			return (this.getTimestamps(false));
		}
		if (associationName.equals("TransformationTargets"))
		{
			return (this.getTransformationTargets(false));
		}
		if (associationName.equals("Trees"))
		{
			return (this.getTrees(false));
		}
		if (associationName.equals("TriggeredEvents"))
		{
			return (this.getTriggeredEvents(false));
		}
		if (associationName.equals("TriggeringEvents"))
		{
			return (this.getTriggeringEvents(false));
		}
		if (associationName.equals("UsedByPrototypes"))
		{
			return (this.getUsedByPrototypes(false));
		}
		if (associationName.equals("Variables"))
		{
			return (this.getVariables(false));
		}
		// An unknown name prints an error and returns null rather than throwing.
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		return null;
	}

	/**
	 * Gets a Map of all the Associations associated with this object.
	 * @return  a map containing all the associations associated with this object.
	 */
	@Override
	public Map<String, AssociationList> getAssocsWA()
	{
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", this.Changes);
		association_map.put("ComputeLocations", this.ComputeLocations);
		association_map.put("ConditionActionSets", this.ConditionActionSets);
		association_map.put("CustomAssociations", this.CustomAssociations);
		association_map.put("DeployedComponents", this.DeployedComponents);
		association_map.put("FavoritesContainers", this.FavoritesContainers);
		association_map.put("Keywords", this.Keywords);
		association_map.put("Notes", this.Notes);
		association_map.put("Prompts", this.Prompts);
		association_map.put("ReferencedObjects", this.ReferencedObjects);
		// These keys use plural field-style names ("SourceCodes", "TSObjectNamespaces",
		// "UsingPrototypes", "PrimaryPropertyGroups"), unlike getAssocs.
		association_map.put("SourceCodes", this.SourceCodes);
		association_map.put("SourceSpecifications", this.SourceSpecifications);
		association_map.put("TargetSpecifications", this.TargetSpecifications);
		association_map.put("TargetTransformations", this.TargetTransformations);
		association_map.put("TransformationSources", this.TransformationSources);
		association_map.put("TSObjectNamespaces", this.TSObjectNamespaces);
		association_map.put("UsingPrototypes", this.UsingPrototypes);
		association_map.put("AccessControls", this.AccessControls);
		association_map.put("Customizers", this.Customizers);
		association_map.put("Documents", this.Documents);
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
		association_map.put("SubstitutionVariables", this.SubstitutionVariables);
		association_map.put("Timestamps", this.Timestamps);
		association_map.put("TransformationTargets", this.TransformationTargets);
		association_map.put("Trees", this.Trees);
		association_map.put("TriggeredEvents", this.TriggeredEvents);
		association_map.put("TriggeringEvents", this.TriggeringEvents);
		association_map.put("UsedByPrototypes", this.UsedByPrototypes);
		association_map.put("Variables", this.Variables);
		return association_map;
	}


	// Public Member Methods
	// Attribute Accessors and Mutators
	/**
	 * Gets the IsActive attribute.
	 * @return  the IsActive attribute for the object
	 */
	public int getIsActive()
	{
		// The attribute's state is passed to populateAttributes before the field is read, so an
		// unloaded value can be filled in first.
		populateAttributes(IsActiveState);
		return this.IsActive;
	}

	/**
	 * Gets the state of this attribute
	 * @return  the state of the IsActive attribute
	 */
	public int getIsActiveState()
	{
		return this.IsActiveState;
	}

	/**
	 * Gets the TransformRole attribute.
	 * @return  the TransformRole attribute for the object
	 */
	public String getTransformRole()
	{
		populateAttributes(TransformRoleState);
		return this.TransformRole;
	}

	/**
	 * Gets the state of this attribute
	 * @return  the state of the TransformRole attribute
	 */
	public int getTransformRoleState()
	{
		return this.TransformRoleState;
	}

	/**
	 * Gets the maximum length of this attribute
	 * @return  the maximum length of the TransformRole attribute
	 */
	public int getTransformRoleMaxLength()
	{
		return this.TransformRoleMaxLength;
	}

	/**
	 * Gets the IsUserDefined attribute.
	 * @return  the IsUserDefined attribute for the object
	 */
	public int getIsUserDefined()
	{
		populateAttributes(IsUserDefinedState);
		return this.IsUserDefined;
	}

	/**
	 * Gets the state of this attribute
	 * @return  the state of the IsUserDefined attribute
	 */
	public int getIsUserDefinedState()
	{
		return this.IsUserDefinedState;
	}

	/**
	 * Sets the IsActive attribute.
	 * @param inIsActive value of IsActive attribute.
	*/
	public void setIsActive(int inIsActive)
	{
		IsActive = inIsActive;
		this.setIsActiveState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Sets the value and loaded state of IsActive attribute
	 * @param inIsActive value of IsActive attribute
	 * @param state  state of the attribute
	 */
	public void setIsActive(int inIsActive, int state)
	{
		IsActive = inIsActive;
		this.setIsActiveState(state);
		// Any state with bit 1 set (for example 1 or 3) marks the object changed. State 2 only
		// records the value as loaded.
		if ((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the IsActive attribute.
	 * @param inIsActive value of IsActive attribute.
	*/
	public void setIsActive(String inIsActive)
	{
		if (inIsActive != null && inIsActive.length() > 0)
		{
			// A non-numeric string throws NumberFormatException. A null or empty string sets the
			// value to 0, not to the field default of 1.
			IsActive = Integer.parseInt(inIsActive);
		}
		else
		{
			IsActive = 0;
		}
		// The String overload without a state always counts as a user change and marks the object
		// changed.
		this.setIsActiveState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Sets the value and loaded state of IsActive attribute
	 * @param inIsActive value of IsActive attribute
	 * @param state  state of the attribute
	 */
	public void setIsActive(String inIsActive, int state)
	{
		if (inIsActive != null && inIsActive.length() > 0)
		{
			IsActive = Integer.parseInt(inIsActive);
		}
		else
		{
			IsActive = 0;
		}
		this.setIsActiveState(state);
		if ((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the state of the attribute
	 * @param state  state to set
	 */
	public void setIsActiveState(int state)
	{
		IsActiveState = state;
	}

	/**
	 * Sets the TransformRole attribute.
	 * @param inTransformRole value of TransformRole attribute.
	*/
	public void setTransformRole(String inTransformRole)
	{
		// No length check is made against TransformRoleMaxLength here.
		TransformRole = inTransformRole;
		this.setTransformRoleState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Sets the value and loaded state of TransformRole attribute
	 * @param inTransformRole value of TransformRole attribute
	 * @param state  state of the attribute
	 */
	public void setTransformRole(String inTransformRole, int state)
	{
		TransformRole = inTransformRole;
		this.setTransformRoleState(state);
		if ((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the state of the attribute
	 * @param state  state to set
	 */
	public void setTransformRoleState(int state)
	{
		TransformRoleState = state;
	}

	/**
	 * Sets the IsUserDefined attribute.
	 * @param inIsUserDefined value of IsUserDefined attribute.
	*/
	public void setIsUserDefined(int inIsUserDefined)
	{
		IsUserDefined = inIsUserDefined;
		this.setIsUserDefinedState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Sets the value and loaded state of IsUserDefined attribute
	 * @param inIsUserDefined value of IsUserDefined attribute
	 * @param state  state of the attribute
	 */
	public void setIsUserDefined(int inIsUserDefined, int state)
	{
		IsUserDefined = inIsUserDefined;
		this.setIsUserDefinedState(state);
		if ((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the IsUserDefined attribute.
	 * @param inIsUserDefined value of IsUserDefined attribute.
	*/
	public void setIsUserDefined(String inIsUserDefined)
	{
		if (inIsUserDefined != null && inIsUserDefined.length() > 0)
		{
			// A non-numeric string throws NumberFormatException. A null or empty string sets the
			// value to 0.
			IsUserDefined = Integer.parseInt(inIsUserDefined);
		}
		else
		{
			IsUserDefined = 0;
		}
		this.setIsUserDefinedState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Sets the value and loaded state of IsUserDefined attribute
	 * @param inIsUserDefined value of IsUserDefined attribute
	 * @param state  state of the attribute
	 */
	public void setIsUserDefined(String inIsUserDefined, int state)
	{
		if (inIsUserDefined != null && inIsUserDefined.length() > 0)
		{
			IsUserDefined = Integer.parseInt(inIsUserDefined);
		}
		else
		{
			IsUserDefined = 0;
		}
		this.setIsUserDefinedState(state);
		if ((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the state of the attribute
	 * @param state  state to set
	 */
	public void setIsUserDefinedState(int state)
	{
		IsUserDefinedState = state;
	}


	// Association Accessors and Mutators
	/**
	 * Gets the associated ComputeLocations object 
	 * @return  an AssociationList for the ComputeLocations object
	 */
	public AssociationList getComputeLocations() throws MdException
	{
		// check if ComputeLocationsAssociation is null if so retrieve it form middletier.
		if (this.ComputeLocations == null)
		{
			// Property passed in for this Association is "0*0*00".
			this.ComputeLocations = getAssociatedObjects("ComputeLocations-ComputeTasks", "ComputeLocations", true, "0*0*00", this);
		}
		else
			if (this.ComputeLocations.isGoToServerForAssoc())
			{
				// Keeps the client-side list so that local additions and the record of deletions
				// survive the server refetch. The field is pointed back at this list once the
				// merge is done.
				AssociationList tempList = this.ComputeLocations;
				this.ComputeLocations = getAssociatedObjects("ComputeLocations-ComputeTasks", "ComputeLocations", true, "0*0*00", this);
				// Walks the freshly fetched server list from last to first and inserts each match
				// at index 0, so the server's order ends up at the front and entries known only on
				// the client stay after them. Example: the client list is [B, X] and the server
				// returns [A, B]. At i=1, B is found, removed and reinserted at the front, giving
				// [B, X]. At i=0, A is new and goes to the front, giving [A, B, X].
				for (int i = this.ComputeLocations.size() - 1; i >= 0; i--)
				{
					// Pick each element of the new ComputeLocations list, last to first, and check for contains().
					CMetadata lObject = (CMetadata)this.ComputeLocations.get(i);
					if (tempList.contains(lObject))
					{
						// if tempList contains the element then delete it and insert it at first place.
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}
					else
						if ( tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()) )
						{
							// If element is Deleted in client. Do not show them.
						}
						else
						{
							// if tempList does not contain the element then insert it at first place.
							tempList.insertElementAt(lObject, 0, false);
						}
				}
				// The merged client list, not the raw server result, becomes the association.
				// Pending local changes therefore stay attached to this object.
				this.ComputeLocations = tempList;
				// Resets with flag 32 only after the merge, so the reinsertions above, which all
				// pass false, do not leave the list looking modified.
				this.ComputeLocations.resetState(32);
			}
		// A list that arrives without an association type gets this association's type,
		// predecessor flag, parent and properties here. Callers can then rely on them whichever
		// branch produced the list.
		if (this.ComputeLocations != null && this.ComputeLocations.getAssociationType() == null)
		{
			// Intialize the association attributes.
			this.ComputeLocations.setAssociationType("ComputeLocations-ComputeTasks");
			this.ComputeLocations.setIsPredAssoc(true);
			this.ComputeLocations.setParent(this);
			this.ComputeLocations.setProperties("0*0*00");
		}
		return (this.ComputeLocations);
	}

	/**
	 * Gets the associated ConditionActionSets object 
	 * @return  an AssociationList for the ConditionActionSets object
	 */
	public AssociationList getConditionActionSets() throws MdException
	{
		// check if ConditionActionSetsAssociation is null if so retrieve it form middletier.
		if (this.ConditionActionSets == null)
		{
			// Property passed in for this Association is "0*0100".
			this.ConditionActionSets = getAssociatedObjects("ConditionActionSets-AssociatedTransformation", "ConditionActionSets", true, "0*0100", this);
		}
		else
			if (this.ConditionActionSets.isGoToServerForAssoc())
			{
				AssociationList tempList = this.ConditionActionSets;
				this.ConditionActionSets = getAssociatedObjects("ConditionActionSets-AssociatedTransformation", "ConditionActionSets", true, "0*0100", this);
				// Uses the same last-to-first merge as getComputeLocations: server order first,
				// client-only entries after, and entries the client already deleted (matched by
				// FQID) are not brought back.
				for (int i = this.ConditionActionSets.size() - 1; i >= 0; i--)
				{
					// Pick each element of the new ConditionActionSets list, last to first, and check for contains().
					CMetadata lObject = (CMetadata)this.ConditionActionSets.get(i);
					if (tempList.contains(lObject))
					{
						// if tempList contains the element then delete it and insert it at first place.
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}
					else
						if ( tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()) )
						{
							// If element is Deleted in client. Do not show them.
						}
						else
						{
							// if tempList does not contain the element then insert it at first place.
							tempList.insertElementAt(lObject, 0, false);
						}
				}
				this.ConditionActionSets = tempList;
				this.ConditionActionSets.resetState(32);
			}
		if (this.ConditionActionSets != null && this.ConditionActionSets.getAssociationType() == null)
		{
			// Intialize the association attributes.
			this.ConditionActionSets.setAssociationType("ConditionActionSets-AssociatedTransformation");
			this.ConditionActionSets.setIsPredAssoc(true);
			this.ConditionActionSets.setParent(this);
			this.ConditionActionSets.setProperties("0*0100");
		}
		return (this.ConditionActionSets);
	}

	/**
	 * Gets the associated DeployedComponents object 
	 * @return  an AssociationList for the DeployedComponents object
	 */
	public AssociationList getDeployedComponents() throws MdException
	{
		// check if DeployedComponentsAssociation is null if so retrieve it form middletier.
		if (this.DeployedComponents == null)
		{
			// Property passed in for this Association is "0*0*00".
			this.DeployedComponents = getAssociatedObjects("DeployedComponents-InitProcesses", "DeployedComponents", true, "0*0*00", this);
		}
		else
			if (this.DeployedComponents.isGoToServerForAssoc())
			{
				AssociationList tempList = this.DeployedComponents;
				this.DeployedComponents = getAssociatedObjects("DeployedComponents-InitProcesses", "DeployedComponents", true, "0*0*00", this);
				// Uses the same last-to-first merge as getComputeLocations: server order first,
				// client-only entries after, and entries deleted on the client are skipped.
				for (int i = this.DeployedComponents.size() - 1; i >= 0; i--)
				{
					// Pick each element of the new DeployedComponents list, last to first, and check for contains().
					CMetadata lObject = (CMetadata)this.DeployedComponents.get(i);
					if (tempList.contains(lObject))
					{
						// if tempList contains the element then delete it and insert it at first place.
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}
					else
						if ( tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()) )
						{
							// If element is Deleted in client. Do not show them.
						}
						else
						{
							// if tempList does not contain the element then insert it at first place.
							tempList.insertElementAt(lObject, 0, false);
						}
				}
				this.DeployedComponents = tempList;
				this.DeployedComponents.resetState(32);
			}
		if (this.DeployedComponents != null && this.DeployedComponents.getAssociationType() == null)
		{
			// Intialize the association attributes.
			this.DeployedComponents.setAssociationType("DeployedComponents-InitProcesses");
			this.DeployedComponents.setIsPredAssoc(true);
			this.DeployedComponents.setParent(this);
			this.DeployedComponents.setProperties("0*0*00");
		}
		return (this.DeployedComponents);
	}

	/**
	 * Gets the associated SourceCodes objects
	 * @return  an AssociationList for the SourceCodes objects
	 */
	public AssociationList getSourceCodes() throws MdException
	{
		// check if SourceCodesAssociation is null if so retrieve it form middletier.
		if (this.SourceCodes == null)
		{
			// Property passed in for this Association is "010100".
			this.SourceCodes = getAssociatedObjects("SourceCode-AssociatedTransformation", "SourceCode", true, "010100", this);
		}
		else
			if (this.SourceCodes.isGoToServerForAssoc())
			{
				AssociationList tempList = this.SourceCodes;
				this.SourceCodes = getAssociatedObjects("SourceCode-AssociatedTransformation", "SourceCode", true, "010100", this);
				// Uses the same last-to-first merge as getComputeLocations, for the SourceCode
				// association.
				for (int i = this.SourceCodes.size() - 1; i >= 0; i--)
				{
					// Pick each element of the new SourceCodes list, last to first, and check for contains().
					CMetadata lObject = (CMetadata)this.SourceCodes.get(i);
					if (tempList.contains(lObject))
					{
						// if tempList contains the element then delete it and insert it at first place.
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}
					else
						if ( tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()) )
						{
							// If element is Deleted in client. Do not show them.
						}
						else
						{
							// if tempList does not contain the element then insert it at first place.
							tempList.insertElementAt(lObject, 0, false);
						}
				}
				this.SourceCodes = tempList;
				this.SourceCodes.resetState(32);
			}
		if (this.SourceCodes.getAssociationType() == null)
		{
			// Intialize the association attributes.
			this.SourceCodes.setAssociationType("SourceCode-AssociatedTransformation");
			this.SourceCodes.setIsPredAssoc(true);
			this.SourceCodes.setParent(this);
			this.SourceCodes.setProperties("010100");
		}
		return (this.SourceCodes);
	}

	/**
	 * This method gets the SourceCode object on this transformation
	 * @return  a singular Text object
	 */
	public Text getSourceCode() throws MdException
	{
		// check if SourceCodesAssociation is null if so retrieve it form middletier.
		if (this.SourceCodes == null)
		{
			// Property passed in for this Association is "010100".
			this.SourceCodes = getAssociatedObjects("SourceCode-AssociatedTransformation", "SourceCode", true, "010100", this);
		}
		else
			if (this.SourceCodes.isGoToServerForAssoc())
			{
				AssociationList tempList = this.SourceCodes;
				this.SourceCodes = getAssociatedObjects("SourceCode-AssociatedTransformation", "SourceCode", true, "010100", this);
				// Uses the same merge as getSourceCodes, so both accessors leave the same list in
				// place.
				for (int i = this.SourceCodes.size() - 1; i >= 0; i--)
				{
					// Pick each element of the new SourceCodes list, last to first, and check for contains().
					CMetadata lObject = (CMetadata)this.SourceCodes.get(i);
					if (tempList.contains(lObject))
					{
						// if tempList contains the element then delete it and insert it at first place.
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}
					else
						if ( tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()) )
						{
							// If element is Deleted in client. Do not show them.
						}
						else
						{
							// if tempList does not contain the element then insert it at first place.
							tempList.insertElementAt(lObject, 0, false);
						}
				}
				this.SourceCodes = tempList;
				this.SourceCodes.resetState(32);
			}
		if (this.SourceCodes != null && this.SourceCodes.getAssociationType() == null)
		{
			// Intialize the association attributes.
			this.SourceCodes.setAssociationType("SourceCode-AssociatedTransformation");
			this.SourceCodes.setIsPredAssoc(true);
			this.SourceCodes.setParent(this);
			this.SourceCodes.setProperties("010100");
		}
		// An empty association yields null rather than an exception. Otherwise only the first
		// element is returned, cast to Text.
		if (this.SourceCodes.size() == 0)
		{
			return null;
		}
		return ((Text) this.SourceCodes.get( 0 ) );
	}

	/**
	 * Gets the associated SourceSpecifications object 
	 * @return  an AssociationList for the SourceSpecifications object
	 */
	public AssociationList getSourceSpecifications() throws MdException
	{
		// check if SourceSpecificationsAssociation is null if so retrieve it form middletier.
		if (this.SourceSpecifications == null)
		{
			// Property passed in for this Association is "0*0*00".
			this.SourceSpecifications = getAssociatedObjects("SourceSpecifications-SpecSourceTransformations", "SourceSpecifications", true, "0*0*00", this);
		}
		else
			if (this.SourceSpecifications.isGoToServerForAssoc())
			{
				AssociationList tempList = this.SourceSpecifications;
				this.SourceSpecifications = getAssociatedObjects("SourceSpecifications-SpecSourceTransformations", "SourceSpecifications", true, "0*0*00", this);
				// Uses the same last-to-first merge as getComputeLocations.
				for (int i = this.SourceSpecifications.size() - 1; i >= 0; i--)
				{
					// Pick each element of the new SourceSpecifications list, last to first, and check for contains().
					CMetadata lObject = (CMetadata)this.SourceSpecifications.get(i);
					if (tempList.contains(lObject))
					{
						// if tempList contains the element then delete it and insert it at first place.
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}
					else
						if ( tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()) )
						{
							// If element is Deleted in client. Do not show them.
						}
						else
						{
							// if tempList does not contain the element then insert it at first place.
							tempList.insertElementAt(lObject, 0, false);
						}
				}
				this.SourceSpecifications = tempList;
				this.SourceSpecifications.resetState(32);
			}
		if (this.SourceSpecifications != null && this.SourceSpecifications.getAssociationType() == null)
		{
			// Intialize the association attributes.
			this.SourceSpecifications.setAssociationType("SourceSpecifications-SpecSourceTransformations");
			this.SourceSpecifications.setIsPredAssoc(true);
			this.SourceSpecifications.setParent(this);
			this.SourceSpecifications.setProperties("0*0*00");
		}
		return (this.SourceSpecifications);
	}

	/**
	 * Gets the associated TargetSpecifications object 
	 * @return  an AssociationList for the TargetSpecifications object
	 */
	public AssociationList getTargetSpecifications() throws MdException
	{
		// check if TargetSpecificationsAssociation is null if so retrieve it form middletier.
		if (this.TargetSpecifications == null)
		{
			// Property passed in for this Association is "0*0*00".
			this.TargetSpecifications = getAssociatedObjects("TargetSpecifications-SpecTargetTransformations", "TargetSpecifications", true, "0*0*00", this);
		}
		else
			if (this.TargetSpecifications.isGoToServerForAssoc())
			{
				AssociationList tempList = this.TargetSpecifications;
				this.TargetSpecifications = getAssociatedObjects("TargetSpecifications-SpecTargetTransformations", "TargetSpecifications", true, "0*0*00", this);
				// Uses the same last-to-first merge as getComputeLocations.
				for (int i = this.TargetSpecifications.size() - 1; i >= 0; i--)
				{
					// Pick each element of the new TargetSpecifications list, last to first, and check for contains().
					CMetadata lObject = (CMetadata)this.TargetSpecifications.get(i);
					if (tempList.contains(lObject))
					{
						// if tempList contains the element then delete it and insert it at first place.
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}
					else
						if ( tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()) )
						{
							// If element is Deleted in client. Do not show them.
						}
						else
						{
							// if tempList does not contain the element then insert it at first place.
							tempList.insertElementAt(lObject, 0, false);
						}
				}
				this.TargetSpecifications = tempList;
				this.TargetSpecifications.resetState(32);
			}
		if (this.TargetSpecifications != null && this.TargetSpecifications.getAssociationType() == null)
		{
			// Intialize the association attributes.
			this.TargetSpecifications.setAssociationType("TargetSpecifications-SpecTargetTransformations");
			this.TargetSpecifications.setIsPredAssoc(true);
			this.TargetSpecifications.setParent(this);
			this.TargetSpecifications.setProperties("0*0*00");
		}
		return (this.TargetSpecifications);
	}

	/**
	 * Gets the associated TransformationSources object 
	 * @return  an AssociationList for the TransformationSources object
	 */
	public AssociationList getTransformationSources() throws MdException
	{
		// check if TransformationSourcesAssociation is null if so retrieve it form middletier.
		if (this.TransformationSources == null)
		{
			// Property passed in for this Association is "0*0*00".
			this.TransformationSources = getAssociatedObjects("TransformationSources-SourceTransformations", "TransformationSources", true, "0*0*00", this);
		}
		else
			if (this.TransformationSources.isGoToServerForAssoc())
			{
				AssociationList tempList = this.TransformationSources;
				this.TransformationSources = getAssociatedObjects("TransformationSources-SourceTransformations", "TransformationSources", true, "0*0*00", this);
				// Uses the same last-to-first merge as getComputeLocations.
				for (int i = this.TransformationSources.size() - 1; i >= 0; i--)
				{
					// Pick each element of the new TransformationSources list, last to first, and check for contains().
					CMetadata lObject = (CMetadata)this.TransformationSources.get(i);
					if (tempList.contains(lObject))
					{
						// if tempList contains the element then delete it and insert it at first place.
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}
					else
						if ( tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()) )
						{
							// If element is Deleted in client. Do not show them.
						}
						else
						{
							// if tempList does not contain the element then insert it at first place.
							tempList.insertElementAt(lObject, 0, false);
						}
				}
				this.TransformationSources = tempList;
				this.TransformationSources.resetState(32);
			}
		if (this.TransformationSources != null && this.TransformationSources.getAssociationType() == null)
		{
			// Intialize the association attributes.
			this.TransformationSources.setAssociationType("TransformationSources-SourceTransformations");
			this.TransformationSources.setIsPredAssoc(true);
			this.TransformationSources.setParent(this);
			this.TransformationSources.setProperties("0*0*00");
		}
		return (this.TransformationSources);
	}

	/**
	 * Gets the associated Customizers object 
	 * @return  an AssociationList for the Customizers object
	 */
	public AssociationList getCustomizers() throws MdException
	{
		// check if CustomizersAssociation is null if so retrieve it form middletier.
		if (this.Customizers == null)
		{
			// Property passed in for this Association is "0*0*00".
			this.Customizers = getAssociatedObjects("CustomizedTransformations-Customizers", "Customizers", false, "0*0*00", this);
		}
		else
			if (this.Customizers.isGoToServerForAssoc())
			{
				AssociationList tempList = this.Customizers;
				this.Customizers = getAssociatedObjects("CustomizedTransformations-Customizers", "Customizers", false, "0*0*00", this);
				// Uses the same last-to-first merge as getComputeLocations. This association is
				// not a predecessor association (false).
				for (int i = this.Customizers.size() - 1; i >= 0; i--)
				{
					// Pick each element of the new Customizers list, last to first, and check for contains().
					CMetadata lObject = (CMetadata)this.Customizers.get(i);
					if (tempList.contains(lObject))
					{
						// if tempList contains the element then delete it and insert it at first place.
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}
					else
						if ( tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()) )
						{
							// If element is Deleted in client. Do not show them.
						}
						else
						{
							// if tempList does not contain the element then insert it at first place.
							tempList.insertElementAt(lObject, 0, false);
						}
				}
				this.Customizers = tempList;
				this.Customizers.resetState(32);
			}
		if (this.Customizers != null && this.Customizers.getAssociationType() == null)
		{
			// Intialize the association attributes.
			this.Customizers.setAssociationType("CustomizedTransformations-Customizers");
			this.Customizers.setIsPredAssoc(false);
			this.Customizers.setParent(this);
			this.Customizers.setProperties("0*0*00");
		}
		return (this.Customizers);
	}

	/**
	 * Gets the associated SubstitutionVariables object 
	 * @return  an AssociationList for the SubstitutionVariables object
	 */
	public AssociationList getSubstitutionVariables() throws MdException
	{
		// check if SubstitutionVariablesAssociation is null if so retrieve it form middletier.
		if (this.SubstitutionVariables == null)
		{
			// Property passed in for this Association is "110*10".
			this.SubstitutionVariables = getAssociatedObjects("OwningTransformation-SubstitutionVariables", "SubstitutionVariables", false, "110*10", this);
		}
		else
			if (this.SubstitutionVariables.isGoToServerForAssoc())
			{
				AssociationList tempList = this.SubstitutionVariables;
				this.SubstitutionVariables = getAssociatedObjects("OwningTransformation-SubstitutionVariables", "SubstitutionVariables", false, "110*10", this);
				// Uses the same last-to-first merge as getComputeLocations. This association's
				// properties string differs from the others.
				for (int i = this.SubstitutionVariables.size() - 1; i >= 0; i--)
				{
					// Pick each element of the new SubstitutionVariables list, last to first, and check for contains().
					CMetadata lObject = (CMetadata)this.SubstitutionVariables.get(i);
					if (tempList.contains(lObject))
					{
						// if tempList contains the element then delete it and insert it at first place.
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}
					else
						if ( tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()) )
						{
							// If element is Deleted in client. Do not show them.
						}
						else
						{
							// if tempList does not contain the element then insert it at first place.
							tempList.insertElementAt(lObject, 0, false);
						}
				}
				this.SubstitutionVariables = tempList;
				this.SubstitutionVariables.resetState(32);
			}
		if (this.SubstitutionVariables != null && this.SubstitutionVariables.getAssociationType() == null)
		{
			// Intialize the association attributes.
			this.SubstitutionVariables.setAssociationType("OwningTransformation-SubstitutionVariables");
			this.SubstitutionVariables.setIsPredAssoc(false);
			this.SubstitutionVariables.setParent(this);
			this.SubstitutionVariables.setProperties("110*10");
		}
		return (this.SubstitutionVariables);
	}

	/**
	 * Gets the associated TransformationTargets object 
	 * @return  an AssociationList for the TransformationTargets object
	 */
	public AssociationList getTransformationTargets() throws MdException
	{
		// check if TransformationTargetsAssociation is null if so retrieve it form middletier.
		if (this.TransformationTargets == null)
		{
			// Property passed in for this Association is "0*0*00".
			this.TransformationTargets = getAssociatedObjects("TargetTransformations-TransformationTargets", "TransformationTargets", false, "0*0*00", this);
		}
		else
			if (this.TransformationTargets.isGoToServerForAssoc())
			{
				AssociationList tempList = this.TransformationTargets;
				this.TransformationTargets = getAssociatedObjects("TargetTransformations-TransformationTargets", "TransformationTargets", false, "0*0*00", this);
				// Uses the same last-to-first merge as getComputeLocations.
				for (int i = this.TransformationTargets.size() - 1; i >= 0; i--)
				{
					// Pick each element of the new TransformationTargets list, last to first, and check for contains().
					CMetadata lObject = (CMetadata)this.TransformationTargets.get(i);
					if (tempList.contains(lObject))
					{
						// if tempList contains the element then delete it and insert it at first place.
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}
					else
						if ( tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()) )
						{
							// If element is Deleted in client. Do not show them.
						}
						else
						{
							// if tempList does not contain the element then insert it at first place.
							tempList.insertElementAt(lObject, 0, false);
						}
				}
				this.TransformationTargets = tempList;
				this.TransformationTargets.resetState(32);
			}
		if (this.TransformationTargets != null && this.TransformationTargets.getAssociationType() == null)
		{
			// Intialize the association attributes.
			this.TransformationTargets.setAssociationType("TargetTransformations-TransformationTargets");
			this.TransformationTargets.setIsPredAssoc(false);
			this.TransformationTargets.setParent(this);
			this.TransformationTargets.setProperties("0*0*00");
		}
		return (this.TransformationTargets);
	}

	/**
	 * Gets the associated TriggeredEvents object 
	 * @return  an AssociationList for the TriggeredEvents object
	 */
	public AssociationList getTriggeredEvents() throws MdException
	{
		// check if TriggeredEventsAssociation is null if so retrieve it form middletier.
		if (this.TriggeredEvents == null)
		{
			// Property passed in for this Association is "0*0*00".
			this.TriggeredEvents = getAssociatedObjects("TriggeringTransforms-TriggeredEvents", "TriggeredEvents", false, "0*0*00", this);
		}
		else
			if (this.TriggeredEvents.isGoToServerForAssoc())
			{
				AssociationList tempList = this.TriggeredEvents;
				this.TriggeredEvents = getAssociatedObjects("TriggeringTransforms-TriggeredEvents", "TriggeredEvents", false, "0*0*00", this);
				// Uses the same last-to-first merge as getComputeLocations.
				for (int i = this.TriggeredEvents.size() - 1; i >= 0; i--)
				{
					// Pick each element of the new TriggeredEvents list, last to first, and check for contains().
					CMetadata lObject = (CMetadata)this.TriggeredEvents.get(i);
					if (tempList.contains(lObject))
					{
						// if tempList contains the element then delete it and insert it at first place.
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}
					else
						if ( tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()) )
						{
							// If element is Deleted in client. Do not show them.
						}
						else
						{
							// if tempList does not contain the element then insert it at first place.
							tempList.insertElementAt(lObject, 0, false);
						}
				}
				this.TriggeredEvents = tempList;
				this.TriggeredEvents.resetState(32);
			}
		if (this.TriggeredEvents != null && this.TriggeredEvents.getAssociationType() == null)
		{
			// Intialize the association attributes.
			this.TriggeredEvents.setAssociationType("TriggeringTransforms-TriggeredEvents");
			this.TriggeredEvents.setIsPredAssoc(false);
			this.TriggeredEvents.setParent(this);
			this.TriggeredEvents.setProperties("0*0*00");
		}
		return (this.TriggeredEvents);
	}

	/**
	 * Gets the associated TriggeringEvents object 
	 * @return  an AssociationList for the TriggeringEvents object
	 */
	public AssociationList getTriggeringEvents() throws MdException
	{
		// check if TriggeringEventsAssociation is null if so retrieve it form middletier.
		if (this.TriggeringEvents == null)
		{
			// Property passed in for this Association is "0*0*00".
			this.TriggeringEvents = getAssociatedObjects("TriggeredTransforms-TriggeringEvents", "TriggeringEvents", false, "0*0*00", this);
		}
		else
			if (this.TriggeringEvents.isGoToServerForAssoc())
			{
				AssociationList tempList = this.TriggeringEvents;
				this.TriggeringEvents = getAssociatedObjects("TriggeredTransforms-TriggeringEvents", "TriggeringEvents", false, "0*0*00", this);
				// Uses the same last-to-first merge as getComputeLocations.
				for (int i = this.TriggeringEvents.size() - 1; i >= 0; i--)
				{
					// Pick each element of the new TriggeringEvents list, last to first, and check for contains().
					CMetadata lObject = (CMetadata)this.TriggeringEvents.get(i);
					if (tempList.contains(lObject))
					{
						// if tempList contains the element then delete it and insert it at first place.
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}
					else
						if ( tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()) )
						{
							// If element is Deleted in client. Do not show them.
						}
						else
						{
							// if tempList does not contain the element then insert it at first place.
							tempList.insertElementAt(lObject, 0, false);
						}
				}
				this.TriggeringEvents = tempList;
				this.TriggeringEvents.resetState(32);
			}
		if (this.TriggeringEvents != null && this.TriggeringEvents.getAssociationType() == null)
		{
			// Intialize the association attributes.
			this.TriggeringEvents.setAssociationType("TriggeredTransforms-TriggeringEvents");
			this.TriggeringEvents.setIsPredAssoc(false);
			this.TriggeringEvents.setParent(this);
			this.TriggeringEvents.setProperties("0*0*00");
		}
		return (this.TriggeringEvents);
	}

	public AssociationList getComputeLocations(boolean fGoToServer) throws MdException
	{
		// When true, the cached list is replaced outright by the server result, with no merge.
		// Unsaved local entries in the old list are no longer referenced by this object.
		if (fGoToServer)
		{
			this.ComputeLocations = getAssociatedObjects("ComputeLocations-ComputeTasks", "ComputeLocations", true, "0*0*00", this);
		}
		else
			if (this.ComputeLocations == null)
			{
				// Without a server trip, a missing list becomes a new empty local list, so this
				// overload returns a list object where the no-argument getter fetches from the
				// server.
				this.ComputeLocations = new AssociationList("ComputeLocations-ComputeTasks", "ComputeLocations", true, "0*0*00", this);
			}
		if (this.ComputeLocations != null && this.ComputeLocations.getAssociationType() == null)
		{
			// Intialize the association attributes.
			this.ComputeLocations.setAssociationType("ComputeLocations-ComputeTasks");
			this.ComputeLocations.setIsPredAssoc(true);
			this.ComputeLocations.setParent(this);
			this.ComputeLocations.setProperties("0*0*00");
		}
		return (this.ComputeLocations);
	}

	public AssociationList getConditionActionSets(boolean fGoToServer) throws MdException
	{
		if (fGoToServer)
		{
			this.ConditionActionSets = getAssociatedObjects("ConditionActionSets-AssociatedTransformation", "ConditionActionSets", true, "0*0100", this);
		}
		else
			if (this.ConditionActionSets == null)
			{
				this.ConditionActionSets = new AssociationList("ConditionActionSets-AssociatedTransformation", "ConditionActionSets", true, "0*0100", this);
			}
		if (this.ConditionActionSets != null && this.ConditionActionSets.getAssociationType() == null)
		{
			// Intialize the association attributes.
			this.ConditionActionSets.setAssociationType("ConditionActionSets-AssociatedTransformation");
			this.ConditionActionSets.setIsPredAssoc(true);
			this.ConditionActionSets.setParent(this);
			this.ConditionActionSets.setProperties("0*0100");
		}
		return (this.ConditionActionSets);
	}

	public AssociationList getDeployedComponents(boolean fGoToServer) throws MdException
	{
		if (fGoToServer)
		{
			this.DeployedComponents = getAssociatedObjects("DeployedComponents-InitProcesses", "DeployedComponents", true, "0*0*00", this);
		}
		else
			if (this.DeployedComponents == null)
			{
				this.DeployedComponents = new AssociationList("DeployedComponents-InitProcesses", "DeployedComponents", true, "0*0*00", this);
			}
		if (this.DeployedComponents != null && this.DeployedComponents.getAssociationType() == null)
		{
			// Intialize the association attributes.
			this.DeployedComponents.setAssociationType("DeployedComponents-InitProcesses");
			this.DeployedComponents.setIsPredAssoc(true);
			this.DeployedComponents.setParent(this);
			this.DeployedComponents.setProperties("0*0*00");
		}
		return (this.DeployedComponents);
	}

	public AssociationList getSourceCodes(boolean fGoToServer) throws MdException
	{
		if (fGoToServer)
		{
			this.SourceCodes = getAssociatedObjects("SourceCode-AssociatedTransformation", "SourceCode", true, "010100", this);
		}
		else
			if (this.SourceCodes == null)
			{
				this.SourceCodes = new AssociationList("SourceCode-AssociatedTransformation", "SourceCode", true, "010100", this);
			}
		if (this.SourceCodes != null && this.SourceCodes.getAssociationType() == null)
		{
			// Intialize the association attributes.
			this.SourceCodes.setAssociationType("SourceCode-AssociatedTransformation");
			this.SourceCodes.setIsPredAssoc(true);
			this.SourceCodes.setParent(this);
			this.SourceCodes.setProperties("010100");
		}
		return (this.SourceCodes);
	}

	public AssociationList getSourceSpecifications(boolean fGoToServer) throws MdException
	{
		if (fGoToServer)
		{
			this.SourceSpecifications = getAssociatedObjects("SourceSpecifications-SpecSourceTransformations", "SourceSpecifications", true, "0*0*00", this);
		}
		else
			if (this.SourceSpecifications == null)
			{
				this.SourceSpecifications = new AssociationList("SourceSpecifications-SpecSourceTransformations", "SourceSpecifications", true, "0*0*00", this);
			}
		if (this.SourceSpecifications != null && this.SourceSpecifications.getAssociationType() == null)
		{
			// Intialize the association attributes.
			this.SourceSpecifications.setAssociationType("SourceSpecifications-SpecSourceTransformations");
			this.SourceSpecifications.setIsPredAssoc(true);
			this.SourceSpecifications.setParent(this);
			this.SourceSpecifications.setProperties("0*0*00");
		}
		return (this.SourceSpecifications);
	}

	public AssociationList getTargetSpecifications(boolean fGoToServer) throws MdException
	{
		if (fGoToServer)
		{
			this.TargetSpecifications = getAssociatedObjects("TargetSpecifications-SpecTargetTransformations", "TargetSpecifications", true, "0*0*00", this);
		}
		else
			if (this.TargetSpecifications == null)
			{
				this.TargetSpecifications = new AssociationList("TargetSpecifications-SpecTargetTransformations", "TargetSpecifications", true, "0*0*00", this);
			}
		if (this.TargetSpecifications != null && this.TargetSpecifications.getAssociationType() == null)
		{
			// Intialize the association attributes.
			this.TargetSpecifications.setAssociationType("TargetSpecifications-SpecTargetTransformations");
			this.TargetSpecifications.setIsPredAssoc(true);
			this.TargetSpecifications.setParent(this);
			this.TargetSpecifications.setProperties("0*0*00");
		}
		return (this.TargetSpecifications);
	}

	public AssociationList getTransformationSources(boolean fGoToServer) throws MdException
	{
		if (fGoToServer)
		{
			this.TransformationSources = getAssociatedObjects("TransformationSources-SourceTransformations", "TransformationSources", true, "0*0*00", this);
		}
		else
			if (this.TransformationSources == null)
			{
				this.TransformationSources = new AssociationList("TransformationSources-SourceTransformations", "TransformationSources", true, "0*0*00", this);
			}
		if (this.TransformationSources != null && this.TransformationSources.getAssociationType() == null)
		{
			// Intialize the association attributes.
			this.TransformationSources.setAssociationType("TransformationSources-SourceTransformations");
			this.TransformationSources.setIsPredAssoc(true);
			this.TransformationSources.setParent(this);
			this.TransformationSources.setProperties("0*0*00");
		}
		return (this.TransformationSources);
	}

	public AssociationList getCustomizers(boolean fGoToServer) throws MdException
	{
		if (fGoToServer)
		{
			this.Customizers = getAssociatedObjects("CustomizedTransformations-Customizers", "Customizers", false, "0*0*00", this);
		}
		else
			if (this.Customizers == null)
			{
				this.Customizers = new AssociationList("CustomizedTransformations-Customizers", "Customizers", false, "0*0*00", this);
			}
		if (this.Customizers != null && this.Customizers.getAssociationType() == null)
		{
			// Intialize the association attributes.
			this.Customizers.setAssociationType("CustomizedTransformations-Customizers");
			this.Customizers.setIsPredAssoc(false);
			this.Customizers.setParent(this);
			this.Customizers.setProperties("0*0*00");
		}
		return (this.Customizers);
	}

	public AssociationList getSubstitutionVariables(boolean fGoToServer) throws MdException
	{
		if (fGoToServer)
		{
			this.SubstitutionVariables = getAssociatedObjects("OwningTransformation-SubstitutionVariables", "SubstitutionVariables", false, "110*10", this);
		}
		else
			if (this.SubstitutionVariables == null)
			{
				this.SubstitutionVariables = new AssociationList("OwningTransformation-SubstitutionVariables", "SubstitutionVariables", false, "110*10", this);
			}
		if (this.SubstitutionVariables != null && this.SubstitutionVariables.getAssociationType() == null)
		{
			// Intialize the association attributes.
			this.SubstitutionVariables.setAssociationType("OwningTransformation-SubstitutionVariables");
			this.SubstitutionVariables.setIsPredAssoc(false);
			this.SubstitutionVariables.setParent(this);
			this.SubstitutionVariables.setProperties("110*10");
		}
		return (this.SubstitutionVariables);
	}

	public AssociationList getTransformationTargets(boolean fGoToServer) throws MdException
	{
		if (fGoToServer)
		{
			this.TransformationTargets = getAssociatedObjects("TargetTransformations-TransformationTargets", "TransformationTargets", false, "0*0*00", this);
		}
		else
			if (this.TransformationTargets == null)
			{
				this.TransformationTargets = new AssociationList("TargetTransformations-TransformationTargets", "TransformationTargets", false, "0*0*00", this);
			}
		if (this.TransformationTargets != null && this.TransformationTargets.getAssociationType() == null)
		{
			// Intialize the association attributes.
			this.TransformationTargets.setAssociationType("TargetTransformations-TransformationTargets");
			this.TransformationTargets.setIsPredAssoc(false);
			this.TransformationTargets.setParent(this);
			this.TransformationTargets.setProperties("0*0*00");
		}
		return (this.TransformationTargets);
	}

	public AssociationList getTriggeredEvents(boolean fGoToServer) throws MdException
	{
		if (fGoToServer)
		{
			this.TriggeredEvents = getAssociatedObjects("TriggeringTransforms-TriggeredEvents", "TriggeredEvents", false, "0*0*00", this);
		}
		else
			if (this.TriggeredEvents == null)
			{
				this.TriggeredEvents = new AssociationList("TriggeringTransforms-TriggeredEvents", "TriggeredEvents", false, "0*0*00", this);
			}
		if (this.TriggeredEvents != null && this.TriggeredEvents.getAssociationType() == null)
		{
			// Intialize the association attributes.
			this.TriggeredEvents.setAssociationType("TriggeringTransforms-TriggeredEvents");
			this.TriggeredEvents.setIsPredAssoc(false);
			this.TriggeredEvents.setParent(this);
			this.TriggeredEvents.setProperties("0*0*00");
		}
		return (this.TriggeredEvents);
	}

	public AssociationList getTriggeringEvents(boolean fGoToServer) throws MdException
	{
		if (fGoToServer)
		{
			this.TriggeringEvents = getAssociatedObjects("TriggeredTransforms-TriggeringEvents", "TriggeringEvents", false, "0*0*00", this);
		}
		else
			if (this.TriggeringEvents == null)
			{
				this.TriggeringEvents = new AssociationList("TriggeredTransforms-TriggeringEvents", "TriggeringEvents", false, "0*0*00", this);
			}
		if (this.TriggeringEvents != null && this.TriggeringEvents.getAssociationType() == null)
		{
			// Intialize the association attributes.
			this.TriggeringEvents.setAssociationType("TriggeredTransforms-TriggeringEvents");
			this.TriggeringEvents.setIsPredAssoc(false);
			this.TriggeringEvents.setParent(this);
			this.TriggeringEvents.setProperties("0*0*00");
		}
		return (this.TriggeringEvents);
	}


	public void setComputeLocations(AssociationList list)
	{
		this.ComputeLocations = list;
		if (this.ComputeLocations != null)
		{
			if (this.ComputeLocations.getAssociationType() == null)
			{
				this.ComputeLocations.setAssociationType("ComputeLocations-ComputeTasks");
				this.ComputeLocations.setIsPredAssoc(true);
				this.ComputeLocations.setParent(this);
				this.ComputeLocations.setProperties("0*0*00");
				// The opposite-side update runs only when the list had no association type yet,
				// that is, the first time it is bound to this object.
				this.ComputeLocations.updateOppositeSideAssn();
			}
			// The object is marked changed only when the list's state is nonzero and its lowest
			// bit is clear. For example, states 2 and 32 mark the object; states 0, 1 and 3 do
			// not.
			if ((this.ComputeLocations.getState() & 1) <= 0 && this.ComputeLocations.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	public void setComputeLocations(AssociationList list, int state)
	{
		this.ComputeLocations = list;
		if (this.ComputeLocations != null && this.ComputeLocations.getAssociationType() == null)
		{
			this.ComputeLocations.setAssociationType("ComputeLocations-ComputeTasks");
			this.ComputeLocations.setIsPredAssoc(true);
			this.ComputeLocations.setParent(this);
			this.ComputeLocations.setProperties("0*0*00");
			this.ComputeLocations.updateOppositeSideAssn();
		}
		// Every state except exactly 1 marks this object changed. The list itself receives the
		// given state afterwards, even when the list is null-checked away.
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (this.ComputeLocations != null)
		{
			// The state is applied last, after any association-type initialization, so that
			// initialization cannot overwrite it.
			this.ComputeLocations.setState(state);
		}
	}

	public void setConditionActionSets(AssociationList list)
	{
		this.ConditionActionSets = list;
		if (this.ConditionActionSets != null)
		{
			if (this.ConditionActionSets.getAssociationType() == null)
			{
				this.ConditionActionSets.setAssociationType("ConditionActionSets-AssociatedTransformation");
				this.ConditionActionSets.setIsPredAssoc(true);
				this.ConditionActionSets.setParent(this);
				this.ConditionActionSets.setProperties("0*0100");
				this.ConditionActionSets.updateOppositeSideAssn();
			}
			if ((this.ConditionActionSets.getState() & 1) <= 0 && this.ConditionActionSets.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	public void setConditionActionSets(AssociationList list, int state)
	{
		this.ConditionActionSets = list;
		if (this.ConditionActionSets != null && this.ConditionActionSets.getAssociationType() == null)
		{
			this.ConditionActionSets.setAssociationType("ConditionActionSets-AssociatedTransformation");
			this.ConditionActionSets.setIsPredAssoc(true);
			this.ConditionActionSets.setParent(this);
			this.ConditionActionSets.setProperties("0*0100");
			this.ConditionActionSets.updateOppositeSideAssn();
		}
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (this.ConditionActionSets != null)
		{
			this.ConditionActionSets.setState(state);
		}
	}

	public void setDeployedComponents(AssociationList list)
	{
		this.DeployedComponents = list;
		if (this.DeployedComponents != null)
		{
			if (this.DeployedComponents.getAssociationType() == null)
			{
				this.DeployedComponents.setAssociationType("DeployedComponents-InitProcesses");
				this.DeployedComponents.setIsPredAssoc(true);
				this.DeployedComponents.setParent(this);
				this.DeployedComponents.setProperties("0*0*00");
				this.DeployedComponents.updateOppositeSideAssn();
			}
			if ((this.DeployedComponents.getState() & 1) <= 0 && this.DeployedComponents.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	public void setDeployedComponents(AssociationList list, int state)
	{
		this.DeployedComponents = list;
		if (this.DeployedComponents != null && this.DeployedComponents.getAssociationType() == null)
		{
			this.DeployedComponents.setAssociationType("DeployedComponents-InitProcesses");
			this.DeployedComponents.setIsPredAssoc(true);
			this.DeployedComponents.setParent(this);
			this.DeployedComponents.setProperties("0*0*00");
			this.DeployedComponents.updateOppositeSideAssn();
		}
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (this.DeployedComponents != null)
		{
			this.DeployedComponents.setState(state);
		}
	}

	public void setSourceCodes(AssociationList list)
	{
		this.SourceCodes = list;
		if (this.SourceCodes != null)
		{
			if (this.SourceCodes.getAssociationType() == null)
			{
				this.SourceCodes.setAssociationType("SourceCode-AssociatedTransformation");
				this.SourceCodes.setIsPredAssoc(true);
				this.SourceCodes.setParent(this);
				this.SourceCodes.setProperties("010100");
				this.SourceCodes.updateOppositeSideAssn();
			}
			if ((this.SourceCodes.getState() & 1) <= 0 && this.SourceCodes.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	public void setSourceCodes(AssociationList list, int state)
	{
		this.SourceCodes = list;
		if (this.SourceCodes != null && this.SourceCodes.getAssociationType() == null)
		{
			this.SourceCodes.setAssociationType("SourceCode-AssociatedTransformation");
			this.SourceCodes.setIsPredAssoc(true);
			this.SourceCodes.setParent(this);
			this.SourceCodes.setProperties("010100");
			this.SourceCodes.updateOppositeSideAssn();
		}
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (this.SourceCodes != null)
		{
			this.SourceCodes.setState(state);
		}
	}

	/**
	 * This method sets the SourceCode object to this transformation
	 * @param inObject  the Text object to add
	 */
	public void setSourceCode(Text inObject)
	{
		if (this.SourceCodes == null)
		{
			this.SourceCodes = new AssociationList("SourceCode-AssociatedTransformation", "SourceCode", true, "010100", this);
		}
		// The SourceCode association holds one Text: an existing single entry is removed before
		// the new one is placed at index 0.
		if (this.SourceCodes.size() == 1)
		{
			this.SourceCodes.removeElementAt(0);
		}
		this.SourceCodes.set( 0, inObject);
		// Setting the Text always marks this object changed, whatever the list's previous state.
		this.SourceCodes.updateOppositeSideAssn();
		this.setState(1);
		this.addElementToChangeList(this);
	}

	public void setSourceSpecifications(AssociationList list)
	{
		this.SourceSpecifications = list;
		if (this.SourceSpecifications != null)
		{
			if (this.SourceSpecifications.getAssociationType() == null)
			{
				this.SourceSpecifications.setAssociationType("SourceSpecifications-SpecSourceTransformations");
				this.SourceSpecifications.setIsPredAssoc(true);
				this.SourceSpecifications.setParent(this);
				this.SourceSpecifications.setProperties("0*0*00");
				this.SourceSpecifications.updateOppositeSideAssn();
			}
			if ((this.SourceSpecifications.getState() & 1) <= 0 && this.SourceSpecifications.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	public void setSourceSpecifications(AssociationList list, int state)
	{
		this.SourceSpecifications = list;
		if (this.SourceSpecifications != null && this.SourceSpecifications.getAssociationType() == null)
		{
			this.SourceSpecifications.setAssociationType("SourceSpecifications-SpecSourceTransformations");
			this.SourceSpecifications.setIsPredAssoc(true);
			this.SourceSpecifications.setParent(this);
			this.SourceSpecifications.setProperties("0*0*00");
			this.SourceSpecifications.updateOppositeSideAssn();
		}
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (this.SourceSpecifications != null)
		{
			this.SourceSpecifications.setState(state);
		}
	}

	public void setTargetSpecifications(AssociationList list)
	{
		this.TargetSpecifications = list;
		if (this.TargetSpecifications != null)
		{
			if (this.TargetSpecifications.getAssociationType() == null)
			{
				this.TargetSpecifications.setAssociationType("TargetSpecifications-SpecTargetTransformations");
				this.TargetSpecifications.setIsPredAssoc(true);
				this.TargetSpecifications.setParent(this);
				this.TargetSpecifications.setProperties("0*0*00");
				this.TargetSpecifications.updateOppositeSideAssn();
			}
			if ((this.TargetSpecifications.getState() & 1) <= 0 && this.TargetSpecifications.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	public void setTargetSpecifications(AssociationList list, int state)
	{
		this.TargetSpecifications = list;
		if (this.TargetSpecifications != null && this.TargetSpecifications.getAssociationType() == null)
		{
			this.TargetSpecifications.setAssociationType("TargetSpecifications-SpecTargetTransformations");
			this.TargetSpecifications.setIsPredAssoc(true);
			this.TargetSpecifications.setParent(this);
			this.TargetSpecifications.setProperties("0*0*00");
			this.TargetSpecifications.updateOppositeSideAssn();
		}
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (this.TargetSpecifications != null)
		{
			this.TargetSpecifications.setState(state);
		}
	}

	public void setTransformationSources(AssociationList list)
	{
		this.TransformationSources = list;
		if (this.TransformationSources != null)
		{
			if (this.TransformationSources.getAssociationType() == null)
			{
				this.TransformationSources.setAssociationType("TransformationSources-SourceTransformations");
				this.TransformationSources.setIsPredAssoc(true);
				this.TransformationSources.setParent(this);
				this.TransformationSources.setProperties("0*0*00");
				this.TransformationSources.updateOppositeSideAssn();
			}
			if ((this.TransformationSources.getState() & 1) <= 0 && this.TransformationSources.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	public void setTransformationSources(AssociationList list, int state)
	{
		this.TransformationSources = list;
		if (this.TransformationSources != null && this.TransformationSources.getAssociationType() == null)
		{
			this.TransformationSources.setAssociationType("TransformationSources-SourceTransformations");
			this.TransformationSources.setIsPredAssoc(true);
			this.TransformationSources.setParent(this);
			this.TransformationSources.setProperties("0*0*00");
			this.TransformationSources.updateOppositeSideAssn();
		}
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (this.TransformationSources != null)
		{
			this.TransformationSources.setState(state);
		}
	}

	public void setCustomizers(AssociationList list)
	{
		this.Customizers = list;
		if (this.Customizers != null)
		{
			if (this.Customizers.getAssociationType() == null)
			{
				this.Customizers.setAssociationType("CustomizedTransformations-Customizers");
				this.Customizers.setIsPredAssoc(false);
				this.Customizers.setParent(this);
				this.Customizers.setProperties("0*0*00");
				this.Customizers.updateOppositeSideAssn();
			}
			if ((this.Customizers.getState() & 1) <= 0 && this.Customizers.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	public void setCustomizers(AssociationList list, int state)
	{
		this.Customizers = list;
		if (this.Customizers != null && this.Customizers.getAssociationType() == null)
		{
			this.Customizers.setAssociationType("CustomizedTransformations-Customizers");
			this.Customizers.setIsPredAssoc(false);
			this.Customizers.setParent(this);
			this.Customizers.setProperties("0*0*00");
			this.Customizers.updateOppositeSideAssn();
		}
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (this.Customizers != null)
		{
			this.Customizers.setState(state);
		}
	}

	public void setSubstitutionVariables(AssociationList list)
	{
		this.SubstitutionVariables = list;
		if (this.SubstitutionVariables != null)
		{
			if (this.SubstitutionVariables.getAssociationType() == null)
			{
				this.SubstitutionVariables.setAssociationType("OwningTransformation-SubstitutionVariables");
				this.SubstitutionVariables.setIsPredAssoc(false);
				this.SubstitutionVariables.setParent(this);
				this.SubstitutionVariables.setProperties("110*10");
				this.SubstitutionVariables.updateOppositeSideAssn();
			}
			if ((this.SubstitutionVariables.getState() & 1) <= 0 && this.SubstitutionVariables.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	public void setSubstitutionVariables(AssociationList list, int state)
	{
		this.SubstitutionVariables = list;
		if (this.SubstitutionVariables != null && this.SubstitutionVariables.getAssociationType() == null)
		{
			this.SubstitutionVariables.setAssociationType("OwningTransformation-SubstitutionVariables");
			this.SubstitutionVariables.setIsPredAssoc(false);
			this.SubstitutionVariables.setParent(this);
			this.SubstitutionVariables.setProperties("110*10");
			this.SubstitutionVariables.updateOppositeSideAssn();
		}
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (this.SubstitutionVariables != null)
		{
			this.SubstitutionVariables.setState(state);
		}
	}

	public void setTransformationTargets(AssociationList list)
	{
		this.TransformationTargets = list;
		if (this.TransformationTargets != null)
		{
			if (this.TransformationTargets.getAssociationType() == null)
			{
				this.TransformationTargets.setAssociationType("TargetTransformations-TransformationTargets");
				this.TransformationTargets.setIsPredAssoc(false);
				this.TransformationTargets.setParent(this);
				this.TransformationTargets.setProperties("0*0*00");
				this.TransformationTargets.updateOppositeSideAssn();
			}
			if ((this.TransformationTargets.getState() & 1) <= 0 && this.TransformationTargets.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	public void setTransformationTargets(AssociationList list, int state)
	{
		this.TransformationTargets = list;
		if (this.TransformationTargets != null && this.TransformationTargets.getAssociationType() == null)
		{
			this.TransformationTargets.setAssociationType("TargetTransformations-TransformationTargets");
			this.TransformationTargets.setIsPredAssoc(false);
			this.TransformationTargets.setParent(this);
			this.TransformationTargets.setProperties("0*0*00");
			this.TransformationTargets.updateOppositeSideAssn();
		}
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (this.TransformationTargets != null)
		{
			this.TransformationTargets.setState(state);
		}
	}

	public void setTriggeredEvents(AssociationList list)
	{
		this.TriggeredEvents = list;
		if (this.TriggeredEvents != null)
		{
			if (this.TriggeredEvents.getAssociationType() == null)
			{
				this.TriggeredEvents.setAssociationType("TriggeringTransforms-TriggeredEvents");
				this.TriggeredEvents.setIsPredAssoc(false);
				this.TriggeredEvents.setParent(this);
				this.TriggeredEvents.setProperties("0*0*00");
				this.TriggeredEvents.updateOppositeSideAssn();
			}
			if ((this.TriggeredEvents.getState() & 1) <= 0 && this.TriggeredEvents.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	public void setTriggeredEvents(AssociationList list, int state)
	{
		this.TriggeredEvents = list;
		if (this.TriggeredEvents != null && this.TriggeredEvents.getAssociationType() == null)
		{
			this.TriggeredEvents.setAssociationType("TriggeringTransforms-TriggeredEvents");
			this.TriggeredEvents.setIsPredAssoc(false);
			this.TriggeredEvents.setParent(this);
			this.TriggeredEvents.setProperties("0*0*00");
			this.TriggeredEvents.updateOppositeSideAssn();
		}
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (this.TriggeredEvents != null)
		{
			this.TriggeredEvents.setState(state);
		}
	}

	public void setTriggeringEvents(AssociationList list)
	{
		this.TriggeringEvents = list;
		if (this.TriggeringEvents != null)
		{
			if (this.TriggeringEvents.getAssociationType() == null)
			{
				this.TriggeringEvents.setAssociationType("TriggeredTransforms-TriggeringEvents");
				this.TriggeringEvents.setIsPredAssoc(false);
				this.TriggeringEvents.setParent(this);
				this.TriggeringEvents.setProperties("0*0*00");
				this.TriggeringEvents.updateOppositeSideAssn();
			}
			if ((this.TriggeringEvents.getState() & 1) <= 0 && this.TriggeringEvents.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	public void setTriggeringEvents(AssociationList list, int state)
	{
		this.TriggeringEvents = list;
		if (this.TriggeringEvents != null && this.TriggeringEvents.getAssociationType() == null)
		{
			this.TriggeringEvents.setAssociationType("TriggeredTransforms-TriggeringEvents");
			this.TriggeringEvents.setIsPredAssoc(false);
			this.TriggeringEvents.setParent(this);
			this.TriggeringEvents.setProperties("0*0*00");
			this.TriggeringEvents.updateOppositeSideAssn();
		}
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (this.TriggeringEvents != null)
		{
			this.TriggeringEvents.setState(state);
		}
	}


	// Protected Member Data
	protected int IsActive = 1;
	/**
	 * A state of 0 means the attribute was never loaded or set. resetStates keeps 0 and turns any
	 * other value into 2.
	 */
	protected int IsActiveState = 0;
	protected String TransformRole = "";
	protected int TransformRoleState = 0;
	/**
	 * The maximum length reported by getTransformRoleMaxLength.
	 */
	protected final int TransformRoleMaxLength = 32;
	protected int IsUserDefined = 0;
	protected int IsUserDefinedState = 0;

	// Protected Association Data
	protected AssociationList ComputeLocations;
	protected AssociationList ConditionActionSets;
	protected AssociationList DeployedComponents;
	protected AssociationList SourceCodes;
	protected AssociationList SourceSpecifications;
	protected AssociationList TargetSpecifications;
	protected AssociationList TransformationSources;
	protected AssociationList Customizers;
	protected AssociationList SubstitutionVariables;
	protected AssociationList TransformationTargets;
	protected AssociationList TriggeredEvents;
	protected AssociationList TriggeringEvents;
}
