/*
 * Implements the where-clause metadata object, which adds one association (the owning select) to
 * what QueryClauseImpl already carries and exposes its scalar attributes and associations as maps
 * keyed by name. getAttrs, getUpdatedAttrs and getAttrsStates read the scalar fields and their
 * state codes. setAttrs writes values and states back. setMdObjectAssociation and
 * getMdObjectAssociation route an association name to the matching setter or getter. The
 * owning-select list starts null and is filled lazily through getAssociatedObjects; when the list
 * asks for a server trip, the fetched contents are merged with local edits. Every setter that
 * changes the list marks this object with state 1 and adds it to the change list, and resetStates
 * clears this object and the list together.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Select;
import com.ralnoro.metadata.remote.WhereClause;

import java.rmi.RemoteException;
import java.util.Map;

public class WhereClauseImpl extends QueryClauseImpl implements WhereClause
{
	/**
	 * Holds the owning-select association list; it stays null until one of the getters loads it or
	 * a setter assigns it. Whenever it is set up here, it gets type "OwningSelect-WhereForSelect",
	 * is marked as a pred association and has this object as its parent.
	 */
	protected AssociationList OwningSelects;


	/**
	 * Does no setup of its own, so OwningSelects starts null and is only populated on first access
	 * or assignment.
	 */
	public WhereClauseImpl() throws RemoteException
	{
	}

	/**
	 *  This method sets the required objects if any.
	 */
	public void initializeRequiredObjects() throws RemoteException
	{
		// The parent's names are registered first, and this class appends its own, so the required
		// set is the parent's plus this one.
		super.initializeRequiredObjects();
		// The entry uses the field name "OwningSelects", not the association name "OwningSelect"
		// that the map and dispatch methods below use.
		requiredObjects.add("OwningSelects");
	}

	/**
	 *  This method sets the pred objects if any.
	 */
	public void initializePredObjects() throws RemoteException
	{
		super.initializePredObjects();
		// Adds the same field name as a pred object, which matches setIsPredAssoc(true) on the
		// list wherever it is initialised.
		predObjects.add("OwningSelects");
	}

	/**
	 *  This method is used to reset the States.
	 */
	public void resetStates() throws RemoteException
	{
		super.resetStates();
		// If the list was never loaded, there is nothing to reset and only this object's own state
		// is cleared.
		if (OwningSelects != null)
		{
			OwningSelects.resetState(1, true);
		}
		// Runs after both the parent reset and the list reset, so this object's own state always
		// ends at 0.
		setState(0);
	}

	@Override
    public  Map<String,String> getAttrs() throws RemoteException{
		// Builds a fresh map from the pool holding all eight scalar attributes, whatever their
		// state, so callers get a full snapshot rather than only the changed values.
		Map<String,String>attribute_map=MapPool.getMap();
		attribute_map.put("Name",m_strName);
		attribute_map.put("Desc",m_strDesc);
		attribute_map.put("Id",m_strFQID);
		attribute_map.put("MetadataCreated",m_strMetadataCreated);
		attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
		attribute_map.put("LockedBy",LockedBy);
		attribute_map.put("ChangeState",ChangeState);
		// The double is turned into text with Double.toString, so a UsageVersion of 2.5 becomes
		// "2.5" and 3 becomes "3.0".
		attribute_map.put("UsageVersion",Double.toString(UsageVersion));
		return attribute_map;
	}

	@Override
    public void setAttrs(final Map<String,MdObjectAttribute>attrMap) throws RemoteException{
		// Each of the eight keys is looked up on its own. A key missing from attrMap leaves its
		// field as it was, and a key that is present passes both its value and its state code to
		// the setter. Keys other than these eight are ignored.
		MdObjectAttribute name=attrMap.get("Name");
		if(name!=null){
			setName(name.getAttributeValue(),name.getAttributeState());
		}
		name=null;
		MdObjectAttribute desc=attrMap.get("Desc");
		if(desc!=null){
			setDesc(desc.getAttributeValue(),desc.getAttributeState());
		}
		desc=null;
		MdObjectAttribute id=attrMap.get("Id");
		if(id!=null){
			setId(id.getAttributeValue(),id.getAttributeState());
		}
		id=null;
		MdObjectAttribute created=attrMap.get("MetadataCreated");
		if(created!=null){
			setMetadataCreated(created.getAttributeValue(),created.getAttributeState());
		}
		created=null;
		MdObjectAttribute updated=attrMap.get("MetadataUpdated");
		if(updated!=null){
			setMetadataUpdated(updated.getAttributeValue(),updated.getAttributeState());
		}
		updated=null;
		MdObjectAttribute LockedByAttr=attrMap.get("LockedBy");
		if(LockedByAttr!=null){
			setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
		}
		LockedByAttr=null;
		MdObjectAttribute ChangeStateAttr=attrMap.get("ChangeState");
		if(ChangeStateAttr!=null){
			setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr=null;
		MdObjectAttribute UsageVersionAttr=attrMap.get("UsageVersion");
		if(UsageVersionAttr!=null){
			setUsageVersion(UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr=null;
	}

	@Override
    public Map<String,String>getUpdatedAttrs() throws RemoteException{
		Map<String,String>attribute_map=MapPool.getMap();
		// Only attributes whose state is exactly 1 are included, so a value with any other code is
		// left out. Id, MetadataCreated and MetadataUpdated are never put in this map, whatever
		// their state.
		if(m_strNameState==1){
			attribute_map.put("Name",m_strName);
		}
		if(m_strDescState==1){
			attribute_map.put("Desc",m_strDesc);
		}
		if(LockedByState==1){
			attribute_map.put("LockedBy",LockedBy);
		}
		if(ChangeStateState==1){
			attribute_map.put("ChangeState",ChangeState);
		}
		if(UsageVersionState==1){
			attribute_map.put("UsageVersion",Double.toString(UsageVersion));
		}
		return attribute_map;
	}

	@Override
    public  Map<String,Integer>getAttrsStates() throws RemoteException{
		Map<String,Integer>attribute_map=MapPool.getMap();
		// Converter.toInteger turns each int state code into the Integer the map holds.
		attribute_map.put("Name",Converter.toInteger(m_strNameState));
		attribute_map.put("Desc",Converter.toInteger(m_strDescState));
		// Id is always reported with state 2, whatever its field holds; the other attributes
		// report their tracked state fields.
		attribute_map.put("Id",Converter.toInteger(2));
		attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy",Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion",Converter.toInteger(UsageVersionState));
		return attribute_map;
	}

	@Override
    public Map<String, AssociationList> getAssocs() throws RemoteException{
		// Puts all thirty association fields under their association names, even those that are
		// still null. In contrast, getPopulatedAssocs skips null ones. Five keys use the singular
		// association name (OwningSelect, SourceCode, TSObjectNamespace, UsingPrototype,
		// PrimaryPropertyGroup) rather than the field name.
		Map<String, AssociationList>association_map=MapPool.getMap();
		association_map.put("Changes",Changes);
		association_map.put("Columns",Columns);
		association_map.put("CustomAssociations",CustomAssociations);
		association_map.put("Keywords",Keywords);
		association_map.put("Notes",Notes);
		association_map.put("OwningSelect",OwningSelects);
		association_map.put("Prompts",Prompts);
		association_map.put("ReferencedObjects",ReferencedObjects);
		association_map.put("SourceCode",SourceCodes);
		association_map.put("TargetTransformations",TargetTransformations);
		association_map.put("TSObjectNamespace",TSObjectNamespaces);
		association_map.put("UsingPrototype",UsingPrototypes);
		association_map.put("AccessControls",AccessControls);
		association_map.put("Documents",Documents);
		association_map.put("Extensions",Extensions);
		association_map.put("ExternalIdentities",ExternalIdentities);
		association_map.put("Groups",Groups);
		association_map.put("Implementors",Implementors);
		association_map.put("LocalizedAttributes",LocalizedAttributes);
		association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		association_map.put("Properties",Properties);
		association_map.put("PropertySets",PropertySets);
		association_map.put("ResponsibleParties",ResponsibleParties);
		association_map.put("SourceTransformations",SourceTransformations);
		association_map.put("SpecSourceTransformations",SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",SpecTargetTransformations);
		association_map.put("Timestamps",Timestamps);
		association_map.put("Trees",Trees);
		association_map.put("UsedByPrototypes",UsedByPrototypes);
		association_map.put("Variables",Variables);
		return association_map;
	}

	@Override
    public  Map<String,AssociationList> getPopulatedAssocs() throws RemoteException{
		// Uses the same keys as getAssocs but adds only the lists that are non-null, so an
		// association that was never loaded or set is missing from the result.
		Map<String,AssociationList>association_map=MapPool.getMap();
		if(Changes!=null){
			association_map.put("Changes",Changes);
		}
		if(Columns!=null){
			association_map.put("Columns",Columns);
		}
		if(CustomAssociations!=null){
			association_map.put("CustomAssociations",CustomAssociations);
		}
		if(Keywords!=null){
			association_map.put("Keywords",Keywords);
		}
		if(Notes!=null){
			association_map.put("Notes",Notes);
		}
		if(OwningSelects!=null){
			association_map.put("OwningSelect",OwningSelects);
		}
		if(Prompts!=null){
			association_map.put("Prompts",Prompts);
		}
		if(ReferencedObjects!=null){
			association_map.put("ReferencedObjects",ReferencedObjects);
		}
		if(SourceCodes!=null){
			association_map.put("SourceCode",SourceCodes);
		}
		if(TargetTransformations!=null){
			association_map.put("TargetTransformations",TargetTransformations);
		}
		if(TSObjectNamespaces!=null){
			association_map.put("TSObjectNamespace",TSObjectNamespaces);
		}
		if(UsingPrototypes!=null){
			association_map.put("UsingPrototype",UsingPrototypes);
		}
		if(AccessControls!=null){
			association_map.put("AccessControls",AccessControls);
		}
		if(Documents!=null){
			association_map.put("Documents",Documents);
		}
		if(Extensions!=null){
			association_map.put("Extensions",Extensions);
		}
		if(ExternalIdentities!=null){
			association_map.put("ExternalIdentities",ExternalIdentities);
		}
		if(Groups!=null){
			association_map.put("Groups",Groups);
		}
		if(Implementors!=null){
			association_map.put("Implementors",Implementors);
		}
		if(LocalizedAttributes!=null){
			association_map.put("LocalizedAttributes",LocalizedAttributes);
		}
		if(PrimaryPropertyGroups!=null){
			association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		}
		if(Properties!=null){
			association_map.put("Properties",Properties);
		}
		if(PropertySets!=null){
			association_map.put("PropertySets",PropertySets);
		}
		if(ResponsibleParties!=null){
			association_map.put("ResponsibleParties",ResponsibleParties);
		}
		if(SourceTransformations!=null){
			association_map.put("SourceTransformations",SourceTransformations);
		}
		if(SpecSourceTransformations!=null){
			association_map.put("SpecSourceTransformations",SpecSourceTransformations);
		}
		if(SpecTargetTransformations!=null){
			association_map.put("SpecTargetTransformations",SpecTargetTransformations);
		}
		if(Timestamps!=null){
			association_map.put("Timestamps",Timestamps);
		}
		if(Trees!=null){
			association_map.put("Trees",Trees);
		}
		if(UsedByPrototypes!=null){
			association_map.put("UsedByPrototypes",UsedByPrototypes);
		}
		if(Variables!=null){
			association_map.put("Variables",Variables);
		}
		return association_map;
	}

	@Override
    public  void setMdObjectAssociation(final AssociationList inList) throws  RemoteException{
		// The list's own association name picks the setter, using the same keys as getAssocs. A
		// null name throws a NullPointerException at the first equals call, and each branch
		// returns once it has assigned the list.
		final String associationName=inList.getAssociationName();
		if(associationName.equals("Changes")){
			setChanges(inList);
			return;
		}
		else if(associationName.equals("Columns")){
			setColumns(inList);
			return;
		}
		else if(associationName.equals("CustomAssociations")){
			setCustomAssociations(inList);
			return;
		}
		else if(associationName.equals("Keywords")){
			setKeywords(inList);
			return;
		}
		else if(associationName.equals("Notes")){
			setNotes(inList);
			return;
		}
		else if(associationName.equals("OwningSelect")){
			// The key "OwningSelect" maps to setOwningSelects(list). That setter may mark this
			// object changed, depending on the list's state bits.
			setOwningSelects(inList);
			return;
		}
		else if(associationName.equals("Prompts")){
			setPrompts(inList);
			return;
		}
		else if(associationName.equals("ReferencedObjects")){
			setReferencedObjects(inList);
			return;
		}
		else if(associationName.equals("SourceCode")){
			setSourceCodes(inList);
			return;
		}
		else if(associationName.equals("TargetTransformations")){
			setTargetTransformations(inList);
			return;
		}
		else if(associationName.equals("TSObjectNamespace")){
			setTSObjectNamespaces(inList);
			return;
		}
		else if(associationName.equals("UsingPrototype")){
			setUsingPrototypes(inList);
			return;
		}
		else if(associationName.equals("AccessControls")){
			setAccessControls(inList);
			return;
		}
		else if(associationName.equals("Documents")){
			setDocuments(inList);
			return;
		}
		else if(associationName.equals("Extensions")){
			setExtensions(inList);
			return;
		}
		else if(associationName.equals("ExternalIdentities")){
			setExternalIdentities(inList);
			return;
		}
		else if(associationName.equals("Groups")){
			setGroups(inList);
			return;
		}
		else if(associationName.equals("Implementors")){
			setImplementors(inList);
			return;
		}
		else if(associationName.equals("LocalizedAttributes")){
			setLocalizedAttributes(inList);
			return;
		}
		else if(associationName.equals("PrimaryPropertyGroup")){
			setPrimaryPropertyGroups(inList);
			return;
		}
		else if(associationName.equals("Properties")){
			setProperties(inList);
			return;
		}
		else if(associationName.equals("PropertySets")){
			setPropertySets(inList);
			return;
		}
		else if(associationName.equals("ResponsibleParties")){
			setResponsibleParties(inList);
			return;
		}
		else if(associationName.equals("SourceTransformations")){
			setSourceTransformations(inList);
			return;
		}
		else if(associationName.equals("SpecSourceTransformations")){
			setSpecSourceTransformations(inList);
			return;
		}
		else if(associationName.equals("SpecTargetTransformations")){
			setSpecTargetTransformations(inList);
			return;
		}
		else if(associationName.equals("Timestamps")){
			setTimestamps(inList);
			return;
		}
		else if(associationName.equals("Trees")){
			setTrees(inList);
			return;
		}
		else if(associationName.equals("UsedByPrototypes")){
			setUsedByPrototypes(inList);
			return;
		}
		else if(associationName.equals("Variables")){
			setVariables(inList);
			return;
		}
		else{
			// An unrecognised name only prints an error line. No exception is thrown, and the list
			// passed in is not stored anywhere.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);
		}
	}

	@Override
    public  AssociationList getMdObjectAssociation(final String associationName) throws  RemoteException, MdException{
		// Every branch passes false, so no server call is made. For OwningSelect this means a null
		// field is replaced by a new empty list rather than fetched.
		if(associationName.equals("Changes")){
			return getChanges(false);
		}
		else if(associationName.equals("Columns")){
			return getColumns(false);
		}
		else if(associationName.equals("CustomAssociations")){
			return getCustomAssociations(false);
		}
		else if(associationName.equals("Keywords")){
			return getKeywords(false);
		}
		else if(associationName.equals("Notes")){
			return getNotes(false);
		}
		else if(associationName.equals("OwningSelect")){
			// Returns the current local owning-select list, or a new empty list if none existed
			// before the call.
			return getOwningSelects(false);
		}
		else if(associationName.equals("Prompts")){
			return getPrompts(false);
		}
		else if(associationName.equals("ReferencedObjects")){
			return getReferencedObjects(false);
		}
		else if(associationName.equals("SourceCode")){
			return getSourceCodes(false);
		}
		else if(associationName.equals("TargetTransformations")){
			return getTargetTransformations(false);
		}
		else if(associationName.equals("TSObjectNamespace")){
			return getTSObjectNamespaces(false);
		}
		else if(associationName.equals("UsingPrototype")){
			return getUsingPrototypes(false);
		}
		else if(associationName.equals("AccessControls")){
			return getAccessControls(false);
		}
		else if(associationName.equals("Documents")){
			return getDocuments(false);
		}
		else if(associationName.equals("Extensions")){
			return getExtensions(false);
		}
		else if(associationName.equals("ExternalIdentities")){
			return getExternalIdentities(false);
		}
		else if(associationName.equals("Groups")){
			return getGroups(false);
		}
		else if(associationName.equals("Implementors")){
			return getImplementors(false);
		}
		else if(associationName.equals("LocalizedAttributes")){
			return getLocalizedAttributes(false);
		}
		else if(associationName.equals("PrimaryPropertyGroup")){
			return getPrimaryPropertyGroups(false);
		}
		else if(associationName.equals("Properties")){
			return getProperties(false);
		}
		else if(associationName.equals("PropertySets")){
			return getPropertySets(false);
		}
		else if(associationName.equals("ResponsibleParties")){
			return getResponsibleParties(false);
		}
		else if(associationName.equals("SourceTransformations")){
			return getSourceTransformations(false);
		}
		else if(associationName.equals("SpecSourceTransformations")){
			return getSpecSourceTransformations(false);
		}
		else if(associationName.equals("SpecTargetTransformations")){
			return getSpecTargetTransformations(false);
		}
		else if(associationName.equals("Timestamps")){
			return getTimestamps(false);
		}
		else if(associationName.equals("Trees")){
			return getTrees(false);
		}
		else if(associationName.equals("UsedByPrototypes")){
			return getUsedByPrototypes(false);
		}
		else if(associationName.equals("Variables")){
			return getVariables(false);
		}
		else{
			// An unknown name prints an error and yields null, so callers must check for null
			// instead of catching MdException.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);
			return null;
		}
	}


	public  Map<String, AssociationList> getAssocsWA() throws RemoteException{
		// Same thirty lists as getAssocs, but keyed by the field names, so OwningSelects,
		// SourceCodes, TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups appear in
		// their plural form.
		Map<String, AssociationList>association_map=MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("Columns", Columns);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("OwningSelects", OwningSelects);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("SourceCodes", SourceCodes);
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


	public AssociationList getOwningSelects() throws RemoteException, MdException
	{
		// The first access fetches the association from the server, and later calls reuse the
		// cached list until the list reports that it needs another server trip.
		if (OwningSelects == null)
		{
			OwningSelects = getAssociatedObjects("OwningSelect-WhereForSelect", "OwningSelect", true, "110110", this);
		}
		else if (OwningSelects.isGoToServerForAssoc())
		{
			// The old list is kept because it carries local edits and deleted items, while the
			// freshly fetched list only supplies server contents to merge in.
			AssociationList tempList = OwningSelects;
			OwningSelects = getAssociatedObjects("OwningSelect-WhereForSelect", "OwningSelect", true, "110110", this);
			CMetadata lObject;
			// Walking the fetched list from its end and inserting each entry at index 0 leaves the
			// server entries at the front in server order, with entries that exist only locally
			// after them. For example, old [B, X] and fetched [A, B] give [B, X] after B is moved,
			// then [A, B, X].
			for (int i = OwningSelects.size()-1; i >= 0; i--)
			{
				lObject = (CMetadata) OwningSelects.get(i);
				// An entry already in the local list is moved rather than added again, so it is
				// never duplicated.
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else
				{
					if (tempList.getDeletedItems() != null)
					{
						// A server entry whose FQID is in the local deleted items stays out, so a
						// local delete survives the refresh. In the example above, if A had been
						// deleted locally the result would be [B, X].
						if (tempList.getDeletedItems().contains(lObject.getFQID()))
						{
							// this was deleted, don't add back in
						}
						else
						{
							tempList.insertElementAt(lObject, 0, false);
						}
					}
					else
					{
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			} // end for i
			// The merged local list becomes the field again, so the fetched list is dropped after
			// its entries are copied. resetState(32) is then applied to the merged list.
			OwningSelects = tempList;
			OwningSelects.resetState(32);
		}

		// Fills in the type, pred flag, parent and properties on any list that lacks an
		// association type, for example one assigned from outside.
		if (OwningSelects.getAssociationType() == null)
		{
			OwningSelects.setAssociationType("OwningSelect-WhereForSelect");
			OwningSelects.setIsPredAssoc(true);
			OwningSelects.setParent(this);
			OwningSelects.setProperties("110110");
		}

		return OwningSelects;
	}

	public Select getOwningSelect() throws RemoteException, MdException
	{
		// Uses the same lazy fetch and merge as getOwningSelects(), then returns only the first
		// entry.
		if (OwningSelects == null)
		{
			OwningSelects = getAssociatedObjects("OwningSelect-WhereForSelect", "OwningSelect", true, "110110", this);
		}
		else if (OwningSelects.isGoToServerForAssoc())
		{
			AssociationList tempList = OwningSelects;
			OwningSelects = getAssociatedObjects("OwningSelect-WhereForSelect", "OwningSelect", true, "110110", this);
			CMetadata lObject;
			for (int i = OwningSelects.size()-1; i >= 0; i--)
			{
				lObject = (CMetadata) OwningSelects.get(i);
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else
				{
					if (tempList.getDeletedItems() != null)
					{
						if (tempList.getDeletedItems().contains(lObject.getFQID()))
						{
							// this was deleted, don't add back in
						}
						else
						{
							tempList.insertElementAt(lObject, 0, false);
						}
					}
					else
					{
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			} // end for i
			OwningSelects = tempList;
			OwningSelects.resetState(32);
		}

		if (OwningSelects != null)
		{
			if (OwningSelects.getAssociationType() == null)
			{
				OwningSelects.setAssociationType("OwningSelect-WhereForSelect");
				OwningSelects.setIsPredAssoc(true);
				OwningSelects.setParent(this);
				OwningSelects.setProperties("110110");
			}
		}
		// An empty list yields null, so a where clause with no owner returns null rather than
		// throwing; otherwise element 0 is cast to Select.
		if (OwningSelects.size() == 0)
		{
			return null;
		}
		else
		{
			return (Select) OwningSelects.get(0);
		}
	}

	public AssociationList getOwningSelects(final boolean fGoToServer) throws RemoteException, MdException
	{
		// Passing true always refetches from the server and replaces the field outright, with no
		// merge, so entries or deletions that exist only in the old list are not kept.
		if (fGoToServer == true)
		{
			OwningSelects = getAssociatedObjects("OwningSelect-WhereForSelect", "OwningSelect", true, "110110", this);
		}
		else if (OwningSelects == null)
		{
			// Passing false never contacts the server; a missing list is replaced by a new empty
			// one built with the same type, flag, properties and parent.
			OwningSelects = new AssociationList("OwningSelect-WhereForSelect", "OwningSelect", true, "110110", this);
		}

		if (OwningSelects != null)
		{
			if (OwningSelects.getAssociationType() == null)
			{
				OwningSelects.setAssociationType("OwningSelect-WhereForSelect");
				OwningSelects.setIsPredAssoc(true);
				OwningSelects.setParent(this);
				OwningSelects.setProperties("110110");
			}
		}

		return OwningSelects;
	}

	public void setOwningSelects(final AssociationList list)
	throws RemoteException
	{
		// The list is stored as given, including null. A null list skips all further steps and
		// does not mark this object changed.
		this.OwningSelects = list;

		if(null != this.OwningSelects)
		{
			if (this.OwningSelects.getAssociationType() == null)
			{
				this.OwningSelects.setAssociationType("OwningSelect-WhereForSelect");
				this.OwningSelects.setIsPredAssoc(true);
				this.OwningSelects.setParent(this);
				this.OwningSelects.setProperties("110110");
				// The opposite side is updated only when the list had no association type and is
				// being set up here; a list that already had a type skips that update.
				this.OwningSelects.updateOppositeSideAssn();
			}
			// This object is marked changed only when bit 1 of the list's state is clear and the
			// state is non-zero. For example, state 32 gives 32 & 1 = 0, so this object gets state
			// 1 and joins the change list, while state 0, 1 or 33 leaves it untouched.
			if( ((this.OwningSelects.getState() & 1) <= 0)
				&& (this.OwningSelects.getState() != 0)
			)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	public void setOwningSelects(final AssociationList list, final int state)
	throws RemoteException
	{
		this.OwningSelects = list;

		if(null != this.OwningSelects)
		{
			if (this.OwningSelects.getAssociationType() == null)
			{
				this.OwningSelects.setAssociationType("OwningSelect-WhereForSelect");
				this.OwningSelects.setIsPredAssoc(true);
				this.OwningSelects.setParent(this);
				this.OwningSelects.setProperties("110110");
				this.OwningSelects.updateOppositeSideAssn();
			}
		}
		// Any state other than 1 marks this object changed and adds it to the change list, even
		// when the list is null. A state of exactly 1 leaves this object's own state as it was.
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
			if (null != this.OwningSelects)
			{
				this.OwningSelects.setState(state);
			}
		}
		// The list always ends up with the given state whenever it is non-null. The earlier call
		// inside the if block sets the same value, so the final state is the same on both paths.
		if (null != this.OwningSelects)
		{
			this.OwningSelects.setState(state);
		}
	}

	public void setOwningSelect(final Select inObject) throws RemoteException
	{
		// A missing list is created locally without a server fetch, so setting an owner never
		// triggers a load.
		if (OwningSelects == null)
		{
			OwningSelects = new AssociationList("OwningSelect-WhereForSelect", "OwningSelect", true, "110110", this);
		}
		// When the list holds one entry, that entry is removed before the new one is placed, so an
		// existing owner is replaced rather than added to.
		if (OwningSelects.size() == 1)
		{
			OwningSelects.removeElementAt(0);
		}
		// inObject is placed at index 0, the position that getOwningSelect reads back.
		OwningSelects.set(0, inObject);
		this.OwningSelects.updateOppositeSideAssn();
		// Every call marks this object changed and adds it to the change list, even when the same
		// select is set again.
		setState(1);
		addElementToChangeList(this);
	}
}
