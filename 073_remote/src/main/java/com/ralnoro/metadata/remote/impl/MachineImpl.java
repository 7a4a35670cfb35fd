/*
 * Represents a Machine metadata object as remote-callable maps of its scalar attributes and named
 * association lists, and adds one association of its own, DeployedComponents. Attribute traffic
 * goes through string-keyed maps: getAttrs returns every value as text, setAttrs applies whichever
 * entries are present together with their states, getUpdatedAttrs returns only the attributes
 * whose state is exactly 1, and getAttrsStates reports the states. Association traffic is keyed by
 * name: getAssocs, getPopulatedAssocs and getAssocsWA expose the inherited lists plus
 * DeployedComponents, while setMdObjectAssociation and getMdObjectAssociation route a name to the
 * matching typed setter or getter. DeployedComponents starts null and is either fetched through
 * getAssociatedObjects, created empty, or assigned by a caller; the setters then record this
 * object on the change list.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Machine;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

public class MachineImpl extends PrimaryTypeImpl implements Machine
{

	/**
	 * Null until one of the getDeployedComponents overloads or a setter fills it, so resetStates,
	 * getPopulatedAssocs and the setters all null-check it; getAssocs and getAssocsWA put it in
	 * their maps even when null.
	 */
	protected AssociationList DeployedComponents;

	public MachineImpl() throws RemoteException
	{
		super();
	}

	/**
	 * Only the superclass step runs; DeployedComponents is not created here and stays null until
	 * it is fetched or assigned.
	 */
	public void initializeRequiredObjects() throws RemoteException
	{
		super.initializeRequiredObjects();

	}

	/**
	 * Only the superclass step runs; DeployedComponents is created with isPredAssoc false
	 * elsewhere, so nothing is added here.
	 */
	public void initializePredObjects() throws RemoteException
	{
		super.initializePredObjects();

	}

	public void resetStates() throws RemoteException
	{
		// The superclass resets first, then the local list, and setState(0) runs last, so the
		// object's own state ends at 0 whatever the earlier steps left.
		super.resetStates();
		//set the state of all non-null collectors and values
		if (DeployedComponents != null)
			DeployedComponents.resetState(1, true);
		setState(0);
	}

	public Map<String, String> getAttrs() throws RemoteException
	{
		// The map comes from MapPool rather than a new HashMap; all ten keys are always written,
		// and non-string fields are turned into text, e.g. a UsageVersion of 2 becomes "2.0"
		// through Double.toString.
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
		return attribute_map;
	}

	/**
	 * Each known key is looked up on its own; a key missing from attrMap leaves that attribute
	 * untouched, and keys not listed here are ignored. Value and state are passed together, so the
	 * setter records the caller's state instead of deriving one. attrMap itself must not be null.
	 */
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException
	{

		MdObjectAttribute name = attrMap.get("Name");
		if (name != null)
		{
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
			// Id can be set here, although getAttrsStates always reports Id with state 2 and
			// getUpdatedAttrs never includes it.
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
			// UsageVersion arrives as text here, while getAttrs sends it back as the
			// Double.toString form of the stored number.
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr = null;
		MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
		if (PublicTypeAttr != null)
		{
			setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
		}
		PublicTypeAttr = null;
		MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
		if (IsHiddenAttr != null)
		{
			// IsHidden arrives as text and is stored through setIsHidden; getAttrs returns it
			// through Converter.toString.
			setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
		}
		IsHiddenAttr = null;
	}
	
	public Map<String, String> getUpdatedAttrs() throws RemoteException{
		// Only attributes whose state equals exactly 1 are included, so a state such as 3 is left
		// out even though bit 1 is set. Id, MetadataCreated and MetadataUpdated are never
		// included. Example: if only Desc has state 1, the result is just {"Desc": current
		// description}.
		Map<String, String> attribute_map = MapPool.getMap();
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
		if (PublicTypeState == 1)
			attribute_map.put("PublicType", PublicType);
		if (IsHiddenState == 1)
			attribute_map.put("IsHidden", Converter.toString(IsHidden));
		return attribute_map;
	}

	public Map<String, Integer> getAttrsStates() throws RemoteException
	{
		// States are boxed through Converter.toInteger; Id is always reported as 2, a fixed value
		// that does not depend on any field.
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
		return attribute_map;
	}

	public Map<String, AssociationList> getAssocs() throws RemoteException
	{
		// All 29 names are always written, even for null lists. TSObjectNamespace, UsingPrototype
		// and PrimaryPropertyGroup are singular here although their fields are plural, and these
		// are the same spellings that setMdObjectAssociation and getMdObjectAssociation accept.
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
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

	public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException
	{
		// Same names as getAssocs, but a name is included only when its list is non-null, so the
		// map can be empty when no association has been loaded or assigned.
		Map<String, AssociationList> association_map = MapPool.getMap();
		if (Changes != null)
			association_map.put("Changes", Changes);
		if (CustomAssociations != null)
			association_map.put("CustomAssociations", CustomAssociations);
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

	public void setMdObjectAssociation(AssociationList inList) throws RemoteException
	{
		// The name is matched with exact, case-sensitive equals, so "TSObjectNamespaces" from
		// getAssocsWA would not match; inList must not be null and must carry a non-null name, or
		// equals throws.
		String associationName = inList.getAssociationName();
		if (associationName.equals("Changes"))
		{
			setChanges(inList);
		}
		else if (associationName.equals("CustomAssociations"))
		{
			setCustomAssociations(inList);
		}
		else if (associationName.equals("FavoritesContainers"))
		{
			setFavoritesContainers(inList);
		}
		else if (associationName.equals("Keywords"))
		{
			setKeywords(inList);
		}
		else if (associationName.equals("Notes"))
		{
			setNotes(inList);
		}
		else if (associationName.equals("Prompts"))
		{
			setPrompts(inList);
		}
		else if (associationName.equals("ReferencedObjects"))
		{
			setReferencedObjects(inList);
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
		else if (associationName.equals("DeployedComponents"))
		{
			// Goes through the one-argument setter, so a list whose state is non-zero with bit 1
			// clear also puts this object on the change list.
			setDeployedComponents(inList);
		}
		else if (associationName.equals("Documents"))
		{
			setDocuments(inList);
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
		else if (associationName.equals("Variables"))
		{
			setVariables(inList);
		}
		else
		{
			// An unknown name is only printed; no exception is thrown and no field changes, so
			// callers cannot tell a miss from a successful set.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
	}

	public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException
	{
		// Stays null and is returned as null when the name matches nothing.
		AssociationList collector = null;
		if (associationName.equals("Changes"))
		{
			collector = getChanges(false);
		}
		else if (associationName.equals("CustomAssociations"))
		{
			collector = getCustomAssociations(false);
		}
		else if (associationName.equals("FavoritesContainers"))
		{
			collector = getFavoritesContainers(false);
		}
		else if (associationName.equals("Keywords"))
		{
			collector = getKeywords(false);
		}
		else if (associationName.equals("Notes"))
		{
			collector = getNotes(false);
		}
		else if (associationName.equals("Prompts"))
		{
			collector = getPrompts(false);
		}
		else if (associationName.equals("ReferencedObjects"))
		{
			collector = getReferencedObjects(false);
		}
		else if (associationName.equals("TargetTransformations"))
		{
			collector = getTargetTransformations(false);
		}
		else if (associationName.equals("TSObjectNamespace"))
		{
			collector = getTSObjectNamespaces(false);
		}
		else if (associationName.equals("UsingPrototype"))
		{
			collector = getUsingPrototypes(false);
		}
		else if (associationName.equals("AccessControls"))
		{
			collector = getAccessControls(false);
		}
		else if (associationName.equals("DeployedComponents"))
		{
			// With false, the DeployedComponents getter does not call the server: it returns the
			// current list, or a new empty list built with the fetch settings if the field was
			// null.
			collector = getDeployedComponents(false);
		}
		else if (associationName.equals("Documents"))
		{
			collector = getDocuments(false);
		}
		else if (associationName.equals("Extensions"))
		{
			collector = getExtensions(false);
		}
		else if (associationName.equals("ExternalIdentities"))
		{
			collector = getExternalIdentities(false);
		}
		else if (associationName.equals("Groups"))
		{
			collector = getGroups(false);
		}
		else if (associationName.equals("Implementors"))
		{
			collector = getImplementors(false);
		}
		else if (associationName.equals("LocalizedAttributes"))
		{
			collector = getLocalizedAttributes(false);
		}
		else if (associationName.equals("PrimaryPropertyGroup"))
		{
			collector = getPrimaryPropertyGroups(false);
		}
		else if (associationName.equals("Properties"))
		{
			collector = getProperties(false);
		}
		else if (associationName.equals("PropertySets"))
		{
			collector = getPropertySets(false);
		}
		else if (associationName.equals("ResponsibleParties"))
		{
			collector = getResponsibleParties(false);
		}
		else if (associationName.equals("SourceTransformations"))
		{
			collector = getSourceTransformations(false);
		}
		else if (associationName.equals("SpecSourceTransformations"))
		{
			collector = getSpecSourceTransformations(false);
		}
		else if (associationName.equals("SpecTargetTransformations"))
		{
			collector = getSpecTargetTransformations(false);
		}
		else if (associationName.equals("Timestamps"))
		{
			collector = getTimestamps(false);
		}
		else if (associationName.equals("Trees"))
		{
			collector = getTrees(false);
		}
		else if (associationName.equals("UsedByPrototypes"))
		{
			collector = getUsedByPrototypes(false);
		}
		else if (associationName.equals("Variables"))
		{
			collector = getVariables(false);
		}
		else
		{
			// As in setMdObjectAssociation, an unknown name is only printed, and the null
			// collector is returned.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
		return collector;
	}
	
	public Map<String, AssociationList> getAssocsWA() throws RemoteException{
		// Same 29 lists as getAssocs, but TSObjectNamespaces, UsingPrototypes and
		// PrimaryPropertyGroups use the plural field spellings, so these three keys are not
		// accepted by setMdObjectAssociation or getMdObjectAssociation.
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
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
	 * On first use the list is fetched from the server. Once loaded, it is fetched again only when
	 * the list itself asks for it through isGoToServerForAssoc, and the new result is merged into
	 * the old list instead of replacing it.
	 */
	public AssociationList getDeployedComponents() throws RemoteException, MdException
	{
		if (DeployedComponents == null)
			DeployedComponents = getAssociatedObjects("AssociatedMachine-DeployedComponents", "DeployedComponents", false, "010*00", this);
		else if (DeployedComponents.isGoToServerForAssoc())
		{
			// The old list is kept because it may hold local additions and a record of deleted
			// items that a plain refetch would drop.
			AssociationList tempList = DeployedComponents;
			DeployedComponents = getAssociatedObjects("AssociatedMachine-DeployedComponents", "DeployedComponents", false, "010*00", this);
			// Merge the server list into the existing one, skipping items deleted locally
			for (int i = DeployedComponents.size() - 1; i >= 0; i--)
			{
				// The server list is walked from its end and each entry is inserted at index 0, so
				// the server order ends up at the front and local-only entries follow. Example:
				// server [A,B,C] and local [B,X] give [C,B,X], then B is moved to the front giving
				// [B,C,X], then A is inserted giving [A,B,C,X].
				CMetadata lObject = (CMetadata)DeployedComponents.get(i);
				if (tempList.contains(lObject)) // if already traversed in the
												// past
				{
					// An entry that was already present is moved rather than added again, so it
					// appears only once and takes its place in server order.
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
					tempList.insertElementAt(lObject, 0, false);
			}
			// The merged old list, not the freshly fetched one, becomes the field, so references
			// other code holds to the earlier list object stay valid.
			DeployedComponents = tempList;
			DeployedComponents.resetState(32);
		}
		// check any unpopulated collections and make sure the properties are
		// correct
		if (DeployedComponents != null && DeployedComponents.getAssociationType() == null)
		{
			// A list with no association type was built without this association's settings, for
			// example by a caller; filling in the same type, pred flag, parent and properties
			// string used for the fetch keeps every path returning a list that is set up the same
			// way.
			DeployedComponents.setAssociationType("AssociatedMachine-DeployedComponents");
			DeployedComponents.setIsPredAssoc(false);
			DeployedComponents.setParent(this);
			DeployedComponents.setProperties("010*00");
		}
		return DeployedComponents;
	}

	public AssociationList getDeployedComponents(boolean fGoToServer) throws RemoteException, MdException
	{
		// true always refetches and replaces the field, discarding any local changes held in the
		// old list; false never contacts the server.
		if (fGoToServer)
			DeployedComponents = getAssociatedObjects("AssociatedMachine-DeployedComponents", "DeployedComponents", false, "010*00", this);
		else if (DeployedComponents == null)
			DeployedComponents = new AssociationList("AssociatedMachine-DeployedComponents", "DeployedComponents", false, "010*00", this);
		// check any unpopulated collections and make sure the properties are
		// correct
		if (DeployedComponents != null && DeployedComponents.getAssociationType() == null)
		{
			DeployedComponents.setAssociationType("AssociatedMachine-DeployedComponents");
			DeployedComponents.setIsPredAssoc(false);
			DeployedComponents.setParent(this);
			DeployedComponents.setProperties("010*00");
		}
		return DeployedComponents;
	}

	public void setDeployedComponents(AssociationList list) throws RemoteException
	{
		// A null list is accepted and simply clears the field, without marking this object as
		// changed.
		DeployedComponents = list;
		if (DeployedComponents != null)
		{
			if (DeployedComponents.getAssociationType() == null)
			{
				DeployedComponents.setAssociationType("AssociatedMachine-DeployedComponents");
				DeployedComponents.setIsPredAssoc(false);
				DeployedComponents.setParent(this);
				DeployedComponents.setProperties("010*00");
				// The opposite side is updated only when the list had no association type yet,
				// i.e. the first time it is attached to this object here.
				DeployedComponents.updateOppositeSideAssn();
			}
			// If the collection has changed, add this object to the change list
			if ((DeployedComponents.getState() & 1) <= 0 && (DeployedComponents.getState() != 0))
			{
				// The test passes only for a non-zero list state with bit 1 clear. Example: state
				// 2 gives 2 & 1 = 0 and 2 != 0, so the object is marked 1 and queued; states 0, 1
				// and 3 leave it unmarked.
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	
	public void setDeployedComponents(AssociationList list, int state) throws RemoteException
	{
		DeployedComponents = list;
		if (DeployedComponents != null && DeployedComponents.getAssociationType() == null)
		{
			DeployedComponents.setAssociationType("AssociatedMachine-DeployedComponents");
			DeployedComponents.setIsPredAssoc(false);
			DeployedComponents.setParent(this);
			DeployedComponents.setProperties("010*00");
			DeployedComponents.updateOppositeSideAssn();
		}
		// Unlike the one-argument setter, any state other than 1, including 0, marks this object
		// and queues it, even when the list is null.
		if ((state != 1))
		{
			setState(1);
			addElementToChangeList(this);
		}
		// The caller's state is stamped onto the list last, overriding whatever state the list
		// already had.
		if (DeployedComponents != null)
			DeployedComponents.setState(state);
	}
	

}
