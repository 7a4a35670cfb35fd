/*
 * Holds one favorites-container metadata object on the remote side and exposes its attributes and
 * associations as name-keyed maps for generic callers. Scalar attributes inherited from the
 * superclass are read out as string maps by getAttrs, getUpdatedAttrs and getAttrsStates, and
 * written back through setAttrs, which passes value and state to each typed setter. The three
 * associations declared here (ParentContainers, Favorites, SubContainers) are loaded lazily
 * through getAssociatedObjects, optionally merged with unsaved local edits, and stamped with
 * association type, predecessor flag, parent and properties on first use. setMdObjectAssociation
 * and getMdObjectAssociation route a string name to the typed setter or getter. The association
 * setters can mark this object with state 1 and add it to the change list, and resetStates clears
 * those marks.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.FavoritesContainer;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds three association lists to the attribute and association fields it inherits. The generic
 * map and dispatch methods below list the inherited associations alongside these three, so an
 * association must appear in getAssocs, getPopulatedAssocs, getAssocsWA and both dispatchers to be
 * reachable by name.
 */
public class FavoritesContainerImpl extends PrimaryTypeImpl implements FavoritesContainer
{
	/**
	 * Null until first requested or assigned, and the getters treat null as not yet loaded. This
	 * is the only list here stamped as a predecessor association, matching the name added in
	 * initializePredObjects.
	 */
	protected AssociationList ParentContainers;
	/**
	 * Null until loaded; the getters fetch it under the FavoritesContainers-Favorites association
	 * type and stamp it as a non-predecessor list.
	 */
	protected AssociationList Favorites;
	/**
	 * The other end of ParentContainers: both use the ParentContainer-SubContainers association
	 * type, with this list stamped as the non-predecessor end.
	 */
	protected AssociationList SubContainers;
	
	public FavoritesContainerImpl() throws RemoteException
	{
		super();
		
	}
	public void initializeRequiredObjects() throws RemoteException
	{
		super.initializeRequiredObjects();
	}
	
	public void initializePredObjects() throws RemoteException
	{
		super.initializePredObjects();
		// Registers ParentContainers after the superclass entries; it is the association that the
		// getters and setters below stamp with setIsPredAssoc(true).
		predObjects.add("ParentContainers");
	}
	
	/**
	 * Resets the superclass state first, then each association list declared here; a list that is
	 * still null is skipped because nothing was loaded or assigned into it.
	 */
	public void resetStates() throws RemoteException
	{
		super.resetStates();
		if(ParentContainers != null)
		{
			ParentContainers.resetState(1, true);
		}
		if(Favorites != null)
		{
			Favorites.resetState(1, true);
		}
		if(SubContainers != null)
		{
			SubContainers.resetState(1, true);
		}
		// Runs last, so this object ends in state 0 whatever the list resets above left behind.
		setState(0);
	}
	// Attributes 
	/**
	 * Returns a map of attribute names to their values.
	 */	
	public Map<String, String> getAttrs() 
	throws RemoteException {

		// Id is taken from m_strFQID. Every key is written whether or not its field has been set,
		// so callers must be ready for null values.
		Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// The double goes through Double.toString, so a usage version of 1 becomes the string 1.0.
		attribute_map.put("UsageVersion", java.lang.Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		attribute_map.put("IsHidden", Converter.toString(IsHidden));
		return attribute_map;
	}
	
	/**
	 * Applies only the attributes present in attrMap; a missing key leaves that attribute as it
	 * was. Each setter receives both the value and the attribute state, so the caller decides how
	 * the change is recorded. A null attrMap throws NullPointerException at the first get.
	 */
	public void setAttrs(Map<String, MdObjectAttribute> attrMap)
				throws RemoteException {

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
	}
	
	/**
	 * Collects only attributes whose state field equals exactly 1, so a field in any other state
	 * is left out, and with nothing in state 1 the map comes back empty. Id, MetadataCreated and
	 * MetadataUpdated are never included here, even though getAttrs reports them.
	 */
	public Map<String, String> getUpdatedAttrs() 
		 throws RemoteException {
		
		Map<String, String> attribute_map = MapPool.getMap();
		
		if(m_strNameState == 1) {
			attribute_map.put("Name", m_strName);
		}
		if(m_strDescState == 1) {
			attribute_map.put("Desc", m_strDesc);
		}
		if(LockedByState == 1) {
			attribute_map.put("LockedBy", LockedBy);
		}
		if(ChangeStateState == 1) {
			attribute_map.put("ChangeState", ChangeState);
		}
		if(UsageVersionState == 1) {
			attribute_map.put("UsageVersion", java.lang.Double.toString(UsageVersion));
		}
		if(PublicTypeState == 1) {
			attribute_map.put("PublicType", PublicType);
		}
		if(IsHiddenState == 1) {
			attribute_map.put("IsHidden", Converter.toString(IsHidden));
		}

		return attribute_map;
	}
		 
	/**
	 * Reports the state of each attribute under the same keys as getAttrs. Id has no state field
	 * of its own and is always reported as 2.
	 */
	public Map<String, Integer> getAttrsStates()
			throws RemoteException {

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
	
	// Associations
	
	public Map<String, AssociationList> getAssocs() throws RemoteException {
		
		// Lists all 31 associations, null entries included, so a caller sees every name this type
		// supports. Four keys are singular (ParentContainer, TSObjectNamespace, UsingPrototype,
		// PrimaryPropertyGroup), and these match the names the two dispatchers below compare
		// against.
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		// ParentContainers is published under the singular key ParentContainer, the same key that
		// setMdObjectAssociation and getMdObjectAssociation recognize.
		association_map.put("ParentContainer", ParentContainers);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("Favorites", Favorites);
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
		association_map.put("SubContainers", SubContainers);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);
		return association_map;
	}
	
	/**
	 * Uses the same keys as getAssocs but skips every null list, so a key appears only once its
	 * association has been loaded or assigned; when no list is loaded the map is empty.
	 */
	public Map<String, AssociationList> getPopulatedAssocs() 
		 throws RemoteException {
		
		Map<String, AssociationList> association_map = MapPool.getMap();
		
		if (Changes != null) {
			association_map.put("Changes", Changes);
		}
		if (CustomAssociations != null) {
			association_map.put("CustomAssociations", CustomAssociations);
		}
		if (FavoritesContainers != null) {
			association_map.put("FavoritesContainers", FavoritesContainers);
		}
		if (Keywords != null) {
			association_map.put("Keywords", Keywords);
		}
		if (Notes != null) {
			association_map.put("Notes", Notes);
		}
		if (ParentContainers != null) {
			association_map.put("ParentContainer", ParentContainers);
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
			association_map.put("TSObjectNamespace", TSObjectNamespaces);
		}
		if (UsingPrototypes != null) {
			association_map.put("UsingPrototype", UsingPrototypes);
		}
		if(AccessControls != null) {
			association_map.put("AccessControls", AccessControls);
		}
		if(Documents != null) {
			association_map.put("Documents", Documents);
		}
		if(Extensions != null) {
			association_map.put("Extensions", Extensions);
		}
		if(ExternalIdentities != null) {
			association_map.put("ExternalIdentities", ExternalIdentities);
		}
		if(Favorites != null) {
			association_map.put("Favorites", Favorites);
		}
		if (Groups != null) {
			association_map.put("Groups", Groups);
		}
		if (Implementors != null) {
			association_map.put("Implementors", Implementors);
		}
		if(LocalizedAttributes != null) {
			association_map.put("LocalizedAttributes", LocalizedAttributes);
		}
		if(PrimaryPropertyGroups != null) {
			association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		}
		if(Properties != null) {
			association_map.put("Properties", Properties);
		}
		if(PropertySets != null) {
			association_map.put("PropertySets", PropertySets);
		}
		if(ResponsibleParties != null) {
			association_map.put("ResponsibleParties", ResponsibleParties);
		}
		if(SourceTransformations != null) {
			association_map.put("SourceTransformations", SourceTransformations);
		}
		if(SpecSourceTransformations != null) {
			association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		}
		if(SpecTargetTransformations != null) {
			association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		}
		if(SubContainers != null) {
			association_map.put("SubContainers", SubContainers);
		}
		if(Timestamps != null) {
			association_map.put("Timestamps", Timestamps);
		}
		if(Trees != null) {
			association_map.put("Trees", Trees);
		}
		if(UsedByPrototypes != null) {
			association_map.put("UsedByPrototypes", UsedByPrototypes);
		}
		if(Variables != null) {
			association_map.put("Variables", Variables);
		}
		return association_map;
	}

	/**
	 * Dispatches on the list's own association name, using the singular key names of getAssocs; a
	 * null inList throws NullPointerException on the first line. For the three associations
	 * declared here it calls the one-argument setter, so whether this object is marked changed
	 * depends on the list's current state.
	 */
	public void setMdObjectAssociation(AssociationList inList)
		 throws RemoteException {

		String associationName = inList.getAssociationName();
	
		if (associationName.equals("Changes")) {
			setChanges(inList);
		}
		else if (associationName.equals("CustomAssociations")) {
			setCustomAssociations(inList);
		}
		else if (associationName.equals("FavoritesContainers")) {
			setFavoritesContainers(inList);
		}
		else if (associationName.equals("Keywords")) {
			setKeywords(inList);
		}
		else if (associationName.equals("Notes")) {
			setNotes(inList);
		}
		else if (associationName.equals("ParentContainer")) {
			setParentContainers(inList);
		}
		else if (associationName.equals("Prompts")) {
			setPrompts(inList);
		}
		else if (associationName.equals("ReferencedObjects")) {
			setReferencedObjects(inList);
		}
		else if (associationName.equals("TargetTransformations")) {
			setTargetTransformations(inList);
		}
		else if (associationName.equals("TSObjectNamespace")) {
			setTSObjectNamespaces(inList);
		}
		else if (associationName.equals("UsingPrototype")) {
			setUsingPrototypes(inList);
		}
		else if (associationName.equals("AccessControls")) {
			setAccessControls(inList);
		}
		else if (associationName.equals("Documents")) {
			setDocuments(inList);
		}
		else if (associationName.equals("Extensions")) {
			setExtensions(inList);
		}
		else if (associationName.equals("ExternalIdentities")) {
			setExternalIdentities(inList);
		}
		else if (associationName.equals("Favorites")) {
			setFavorites(inList);
		}
		else if (associationName.equals("Groups")) {
			setGroups(inList);
		}
		else if (associationName.equals("Implementors")) {
			setImplementors(inList);
		}
		else if (associationName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(inList);
		}
		else if (associationName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(inList);
		}
		else if (associationName.equals("Properties")) {
			setProperties(inList);
		}
		else if (associationName.equals("PropertySets")) {
			setPropertySets(inList);
		}
		else if (associationName.equals("ResponsibleParties")) {
			setResponsibleParties(inList);
		}
		else if (associationName.equals("SourceTransformations")) {
			setSourceTransformations(inList);
		}
		else if (associationName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(inList);
		}
		else if (associationName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(inList);
		}
		else if (associationName.equals("SubContainers")) {
			setSubContainers(inList);
		}
		else if (associationName.equals("Timestamps")) {
			setTimestamps(inList);
		}
		else if (associationName.equals("Trees")) {
			setTrees(inList);
		}
		else if (associationName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(inList);
		}
		else if (associationName.equals("Variables")) {
			setVariables(inList);
		}
		else {
			// An unrecognized name is only printed; no exception is thrown and no field changes.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
	}
	
	/**
	 * Reverse of setMdObjectAssociation: each getter is called with false. For the three lists
	 * declared here that returns the loaded list, or a new empty one, without going to the server.
	 */
	public AssociationList getMdObjectAssociation(String associationName)
		 throws RemoteException, MdException {

		if (associationName.equals("Changes")) {
			return getChanges(false);
		}
		else if (associationName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		}
		else if (associationName.equals("FavoritesContainers")) {
			return getFavoritesContainers(false);
		}
		else if (associationName.equals("Keywords")) {
			return getKeywords(false);
		}
		else if (associationName.equals("Notes")) {
			return getNotes(false);
		}
		else if (associationName.equals("ParentContainer")) {
			return getParentContainers(false);
		}
		else if (associationName.equals("Prompts")) {
			return getPrompts(false);
		}
		else if (associationName.equals("ReferencedObjects")) {
			return getReferencedObjects(false);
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
		else if (associationName.equals("Documents")) {
			return getDocuments(false);
		}
		else if (associationName.equals("Extensions")) {
			return getExtensions(false);
		}
		else if (associationName.equals("ExternalIdentities")) {
			return getExternalIdentities(false);
		}
		else if (associationName.equals("Favorites")) {
			return getFavorites(false);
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
		else if (associationName.equals("SubContainers")) {
			return getSubContainers(false);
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
		else if (associationName.equals("Variables")) {
			return getVariables(false);
		}
		else {
			// An unknown name prints the error and then falls through to return null, so callers
			// must handle a null result.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
		return null;
	}
	
	/**
	 * Holds the same 31 lists as getAssocs, but four keys use the plural field names
	 * (ParentContainers, TSObjectNamespaces, UsingPrototypes, PrimaryPropertyGroups). Those four
	 * differ from the names the dispatchers compare against, so keys from this map and from
	 * getAssocs are not interchangeable.
	 */
	public Map<String, AssociationList> getAssocsWA()
			throws RemoteException {

		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("ParentContainers", ParentContainers);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("Favorites", Favorites);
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
		association_map.put("SubContainers", SubContainers);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);
		return association_map;
	}
	
	/**
	 * Loads the parent list on the first call. On later calls, if the list asks to go back to the
	 * server, it fetches again and merges the server items into the existing local list so local
	 * edits are kept, then calls resetState(32) on the merged list.
	 */
	public com.ralnoro.metadata.remote.AssociationList getParentContainers()
			throws RemoteException, MdException {

		if(this.ParentContainers == null) {
			// The fetch passes the association type, this end's name, predecessor flag true, the
			// properties string and this object as parent; the same arguments are used on the
			// refetch below.
			ParentContainers = getAssociatedObjects("ParentContainer-SubContainers", "ParentContainer", true, "010*00", this);
		}
		else {
			if(this.ParentContainers.isGoToServerForAssoc())
			{
				AssociationList tempList = ParentContainers;
				ParentContainers = getAssociatedObjects("ParentContainer-SubContainers", "ParentContainer", true, "010*00", this);
				//Merge the server items into the local list
				CMetadata lObject = null;
				// Walks the server list from last to first and inserts each item at index 0, so
				// the front of the local list ends up in server order. Example: server [A,B,C],
				// local [B,X]: C is new, giving [C,B,X]; B is present and moves to the front,
				// giving [B,C,X]; A is new, giving [A,B,C,X]. Items found only locally, like X,
				// stay after the server items.
				for (int i =  ParentContainers.size()-1; i >= 0 ;i--)
				{
					lObject = (CMetadata)ParentContainers.get(i);
					// A server item whose FQID is in the local deleted-items collection is not
					// reinserted, so a local removal survives the refresh. A null deleted-items
					// collection counts as nothing deleted.
					if(tempList.contains(lObject))
					{
						//Remove the item from the localList
						tempList.removeElement(lObject,false);
						//Add the item back to the localList at the new position (0)
						tempList.insertElementAt(lObject,0,false);
					}
					else
					{
					   //lObject not in local list.  first check for in deleted items.
						if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
							tempList.insertElementAt(lObject,0,false);
							
					}
				}
				// The merged local list becomes the field, and the freshly fetched server list is
				// dropped after the loop.
				ParentContainers = tempList;
				ParentContainers.resetState(32);
			}
		}
		// Stamps type, predecessor flag, parent and properties only when no type is set yet, so a
		// list built elsewhere gets the same identity as one loaded here.
		if (ParentContainers.getAssociationType() == null){
			ParentContainers.setAssociationType("ParentContainer-SubContainers");
			ParentContainers.setIsPredAssoc(true);
			ParentContainers.setParent(this);	
			ParentContainers.setProperties("010*00");
		}
		return ParentContainers;
	}

	/**
	 * Loads and merges the parent list exactly as getParentContainers() does, then returns its
	 * first element, or null when the list is empty. Only index 0 is ever read, so any further
	 * entries are ignored.
	 */
	public FavoritesContainer getParentContainer()
			throws RemoteException, MdException {

		if(this.ParentContainers == null) {
			ParentContainers = getAssociatedObjects("ParentContainer-SubContainers", "ParentContainer", true, "010*00", this);
		}
		else {
			if(this.ParentContainers.isGoToServerForAssoc())
			{
				AssociationList tempList = ParentContainers;
				ParentContainers = getAssociatedObjects("ParentContainer-SubContainers", "ParentContainer", true, "010*00", this);
				//Merge the server items into the local list
				CMetadata lObject = null;
				for (int i =  ParentContainers.size()-1; i >= 0 ;i--)
				{
					lObject = (CMetadata)ParentContainers.get(i);
					if(tempList.contains(lObject))
					{
						//Remove the item from the localList
						tempList.removeElement(lObject,false);
						//Add the item back to the localList at the new position (0)
						tempList.insertElementAt(lObject,0,false);
					}
					else
					{
					   //lObject not in local list.  first check for in deleted items.
						if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
							tempList.insertElementAt(lObject,0,false);
							
					}
				}
				ParentContainers = tempList;
				ParentContainers.resetState(32);
			}
		}
		if (ParentContainers != null){if (ParentContainers.getAssociationType() == null){
			ParentContainers.setAssociationType("ParentContainer-SubContainers");
			ParentContainers.setIsPredAssoc(true);
			ParentContainers.setParent(this);	
			ParentContainers.setProperties("010*00");
			}
		}
		if (ParentContainers.size() == 0)
			return null;
		// The cast throws ClassCastException if the element at index 0 is not a
		// FavoritesContainer.
		return (FavoritesContainer)ParentContainers.get(0);
	}

	/**
	 * Follows the same load-and-merge path as getParentContainers() for the
	 * FavoritesContainers-Favorites association, stamping the list as non-predecessor with
	 * properties 0*0*00.
	 */
	public AssociationList getFavorites()
							throws RemoteException, MdException {
	
		if(this.Favorites == null) {
			Favorites = getAssociatedObjects("FavoritesContainers-Favorites", "Favorites", false, "0*0*00", this);
		}
		else {
			if(this.Favorites.isGoToServerForAssoc())
			{
				AssociationList tempList = Favorites;
				Favorites = getAssociatedObjects("FavoritesContainers-Favorites", "Favorites", false, "0*0*00", this);
				//Merge the server items into the local list
				CMetadata lObject = null;
				for (int i =  Favorites.size()-1; i >= 0 ;i--)
				{
					lObject = (CMetadata)Favorites.get(i);
					if(tempList.contains(lObject))
					{
						//Remove the item from the localList
						tempList.removeElement(lObject,false);
						//Add the item back to the localList at the new position (0)
						tempList.insertElementAt(lObject,0,false);
					}
					else
					{
					   //lObject not in local list.  first check for in deleted items.
						if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
							tempList.insertElementAt(lObject,0,false);
							
					}
				}
				Favorites = tempList;
				Favorites.resetState(32);
			}
		}
		if (Favorites != null){if (Favorites.getAssociationType() == null){
			Favorites.setAssociationType("FavoritesContainers-Favorites");
			Favorites.setIsPredAssoc(false);
			Favorites.setParent(this);	
			Favorites.setProperties("0*0*00");
			}
		}
		return Favorites;
	}
	
	/**
	 * Follows the same load-and-merge path for the SubContainers end of
	 * ParentContainer-SubContainers. It shares the parent side's properties string but is stamped
	 * as non-predecessor.
	 */
	public AssociationList getSubContainers()
			throws RemoteException, MdException {

		if(this.SubContainers == null) {
			SubContainers = getAssociatedObjects("ParentContainer-SubContainers", "SubContainers", false, "010*00", this);
		}
		else {
			if(this.SubContainers.isGoToServerForAssoc())
			{
				AssociationList tempList = SubContainers;
				SubContainers = getAssociatedObjects("ParentContainer-SubContainers", "SubContainers", false, "010*00", this);
				//Merge the server items into the local list
				CMetadata lObject = null;
				for (int i =  SubContainers.size()-1; i >= 0 ;i--)
				{
					lObject = (CMetadata)SubContainers.get(i);
					if(tempList.contains(lObject))
					{
						//Remove the item from the localList
						tempList.removeElement(lObject,false);
						//Add the item back to the localList at the new position (0)
						tempList.insertElementAt(lObject,0,false);
					}
					else
					{
					   //lObject not in local list.  first check for in deleted items.
						if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
							tempList.insertElementAt(lObject,0,false);
							
					}
				}
				SubContainers = tempList;
				SubContainers.resetState(32);
			}
		}
		if (SubContainers != null){if (SubContainers.getAssociationType() == null){
			SubContainers.setAssociationType("ParentContainer-SubContainers");
			SubContainers.setIsPredAssoc(false);
			SubContainers.setParent(this);	
			SubContainers.setProperties("010*00");
			}
		}	
		return SubContainers;
	}


	/**
	 * With fGoToServer true, the field is always replaced by a fresh fetch and any local edits are
	 * discarded, unlike the no-argument getter, which merges. With false it never fetches: an
	 * unloaded list becomes a new empty AssociationList built with the same type, name,
	 * predecessor flag and properties, so the false path never returns null.
	 */
	public AssociationList getParentContainers(boolean fGoToServer)		
		throws RemoteException, MdException {

		if (fGoToServer) {
			ParentContainers = getAssociatedObjects("ParentContainer-SubContainers", "ParentContainer", true, "010*00", this);
		}
	else {
	
		if(this.ParentContainers == null) {
			ParentContainers = new AssociationList("ParentContainer-SubContainers", "ParentContainer", true, "010*00", this);
			}
		}
		if (ParentContainers != null){if (ParentContainers.getAssociationType() == null){
			ParentContainers.setAssociationType("ParentContainer-SubContainers");
			ParentContainers.setIsPredAssoc(true);
			ParentContainers.setParent(this);	
			ParentContainers.setProperties("010*00");
			}
		}
		return ParentContainers;
	}

	/**
	 * Same two modes as getParentContainers(boolean): true refetches and discards local edits,
	 * false returns the loaded list or a new empty non-predecessor one.
	 */
	public AssociationList getFavorites(boolean fGoToServer)		
		throws RemoteException, MdException {

		if (fGoToServer) {
			Favorites = getAssociatedObjects("FavoritesContainers-Favorites", "Favorites", false, "0*0*00", this);
		}
	else {
	
		if(this.Favorites == null) {
			Favorites = new AssociationList("FavoritesContainers-Favorites", "Favorites", false, "0*0*00", this);
			}
		}
		if (Favorites != null){if (Favorites.getAssociationType() == null){
			Favorites.setAssociationType("FavoritesContainers-Favorites");
			Favorites.setIsPredAssoc(false);
			Favorites.setParent(this);	
			Favorites.setProperties("0*0*00");
			}
		}
		return Favorites;
	}

	/**
	 * Same two modes for SubContainers: true replaces the field with a fresh fetch, false creates
	 * an empty non-predecessor list only when none exists.
	 */
	public AssociationList getSubContainers(boolean fGoToServer)		
		throws RemoteException, MdException {

		if (fGoToServer) {
			SubContainers = getAssociatedObjects("ParentContainer-SubContainers", "SubContainers", false, "010*00", this);
		}
	else {
	
		if(this.SubContainers == null) {
			SubContainers = new AssociationList("ParentContainer-SubContainers", "SubContainers", false, "010*00", this);
			}
		}
		if (SubContainers != null){if (SubContainers.getAssociationType() == null){
			SubContainers.setAssociationType("ParentContainer-SubContainers");
			SubContainers.setIsPredAssoc(false);
			SubContainers.setParent(this);	
			SubContainers.setProperties("010*00");
			}
		}
		return SubContainers;
	}

	/**
	 * Replaces the list outright, and null is accepted. updateOppositeSideAssn is called only when
	 * the list arrives without an association type, that is, only when this setter stamps it.
	 */
	public void setParentContainers(AssociationList list)
			throws RemoteException {

		this.ParentContainers = list;
		if(ParentContainers != null)
		{
			if ( ParentContainers.getAssociationType() == null){
			ParentContainers.setAssociationType("ParentContainer-SubContainers");
			ParentContainers.setIsPredAssoc(true);
			ParentContainers.setParent(this);	
			ParentContainers.setProperties("010*00");
			ParentContainers.updateOppositeSideAssn();
			}
			// Marks this object changed only when the list's state is nonzero and its lowest bit
			// is clear. Example: state 32 gives 32 & 1 = 0 and is nonzero, so this object is set
			// to 1 and queued; state 1 or 33 has the lowest bit set and state 0 fails the second
			// test, so neither marks it.
			if(((ParentContainers.getState() & 1) <= 0) && ParentContainers.getState() != 0) 
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	
	/**
	 * Use this form when the caller supplies the state: this object is marked and queued for any
	 * state other than 1, including 0, and the list is given that state only afterwards.
	 */
	public void setParentContainers(AssociationList list, int state)
		 throws RemoteException {

		this.ParentContainers = list;
		if(ParentContainers != null)
		{
			if ( ParentContainers.getAssociationType() == null){
			ParentContainers.setAssociationType("ParentContainer-SubContainers");
			ParentContainers.setIsPredAssoc(true);
			ParentContainers.setParent(this);	
			ParentContainers.setProperties("010*00");
			ParentContainers.updateOppositeSideAssn();
			}
		}
	
		// The test reads the argument, not the list, so it runs even when list is null.
		if(state != 1) 
		{
			setState(1);
			// and add 'this' to ChangeList
			addElementToChangeList(this);
		}
		if (ParentContainers != null)
			ParentContainers.setState(state);
	}

	/**
	 * Keeps a single parent: when exactly one entry exists it is removed before the new one is
	 * written at index 0. Unlike the list setters, this always calls updateOppositeSideAssn and
	 * always marks this object with state 1 and adds it to the change list.
	 */
	public void setParentContainer(com.ralnoro.metadata.remote.FavoritesContainer inObject)
									throws RemoteException {

		// An empty list is created on first use so there is something to write into; this path
		// never goes to the server.
		if(ParentContainers == null)
			ParentContainers = new AssociationList("ParentContainer-SubContainers", "ParentContainer", true, "010*00", this);

		if(ParentContainers.size() == 1)
			ParentContainers.removeElementAt(0);

		ParentContainers.set(0,inObject);
		ParentContainers.updateOppositeSideAssn();
		setState(1);
		// and add 'this' to ChangeList
		addElementToChangeList(this);
	}

	/**
	 * Follows the same rules as setParentContainers(list): it stamps the list and links the
	 * opposite side only for an untyped list, and marks this object only for a nonzero list state
	 * with the lowest bit clear.
	 */
	public void setFavorites(AssociationList list)
			throws RemoteException {

		this.Favorites = list;
		if(Favorites != null)
		{
			if ( Favorites.getAssociationType() == null){
			Favorites.setAssociationType("FavoritesContainers-Favorites");
			Favorites.setIsPredAssoc(false);
			Favorites.setParent(this);	
			Favorites.setProperties("0*0*00");
			Favorites.updateOppositeSideAssn();
			}
			// Example: a list in state 32 marks this object, while a list in state 0 or 1 leaves
			// it untouched.
			if(((Favorites.getState() & 1) <= 0) && Favorites.getState() != 0) 
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	
	/**
	 * Same as setParentContainers(list, state) but for Favorites: any state other than 1,
	 * including 0, marks this object before the list takes the state.
	 */
	public void setFavorites(AssociationList list, int state)
		 throws RemoteException {

		this.Favorites = list;
		if(Favorites != null)
		{
			if ( Favorites.getAssociationType() == null){
			Favorites.setAssociationType("FavoritesContainers-Favorites");
			Favorites.setIsPredAssoc(false);
			Favorites.setParent(this);	
			Favorites.setProperties("0*0*00");
			Favorites.updateOppositeSideAssn();
			}
		}
	
		if(state != 1) 
		{
			setState(1);
			// and add 'this' to ChangeList
			addElementToChangeList(this);
		}
		if (Favorites != null)
			Favorites.setState(state);
	}

	/**
	 * Same rules as setParentContainers(list) for SubContainers, stamped as the non-predecessor
	 * end; only an untyped list triggers updateOppositeSideAssn.
	 */
	public void setSubContainers(AssociationList list)
							throws RemoteException {

		this.SubContainers = list;
		if(SubContainers != null)
		{
			if ( SubContainers.getAssociationType() == null){
			SubContainers.setAssociationType("ParentContainer-SubContainers");
			SubContainers.setIsPredAssoc(false);
			SubContainers.setParent(this);	
			SubContainers.setProperties("010*00");
			SubContainers.updateOppositeSideAssn();
			}
			if(((SubContainers.getState() & 1) <= 0) && SubContainers.getState() != 0) 
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	
	/**
	 * Same as setParentContainers(list, state) for SubContainers: the argument decides whether
	 * this object is queued, and the list receives the state last.
	 */
	public void setSubContainers(AssociationList list, int state)
		 throws RemoteException {

		this.SubContainers = list;
		if(SubContainers != null)
		{
			if ( SubContainers.getAssociationType() == null){
			SubContainers.setAssociationType("ParentContainer-SubContainers");
			SubContainers.setIsPredAssoc(false);
			SubContainers.setParent(this);	
			SubContainers.setProperties("010*00");
			SubContainers.updateOppositeSideAssn();
			}
		}
	
		if(state != 1) 
		{
			setState(1);
			// and add 'this' to ChangeList
			addElementToChangeList(this);
		}
		if (SubContainers != null)
			SubContainers.setState(state);
	}

}
