/*
 * Represents an on-clause metadata object. It inherits its simple properties and most association
 * lists from QueryClauseImpl and adds one list of its own, OwningJoins, which links the clause to
 * its owning join. Attribute getters fill maps taken from MapPool, and setAttrs applies name-keyed
 * attributes together with their states. Association access runs through two string dispatchers
 * that map an association name to its typed getter or setter. OwningJoins is loaded lazily through
 * getAssociatedObjects, merged with any local list when a server refresh is flagged, and given its
 * type, parent and properties whenever it has no association type. The setters flag this object as
 * changed through setState(1) and addElementToChangeList.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Join;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.OnClause;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Deprecated clause type that adds a single association to its parent type, OwningJoins, which
 * holds the join that owns this clause.
 */
@Deprecated
public class OnClauseImpl extends QueryClauseImpl implements OnClause
{




	/**
	 * Holds the joins that own this clause. It stays null until a getter loads it or a setter
	 * assigns it, and every accessor gives it the type "OnForJoin-OwningJoin", this object as
	 * parent, and "011101" as properties whenever its association type is missing.
	 */
	protected AssociationList OwningJoins;


	/**
	 * Builds the list of required objects by running the superclass first, so its entries come
	 * before "OwningJoins" is appended.
	 */
	public void initializeRequiredObjects() 
	{
		super.initializeRequiredObjects();
		requiredObjects.add("OwningJoins");
	}

	// Default value for Predecessor objects(Earliar versions of Objects).
	public void initializePredObjects()
	{
		// Adds nothing beyond the superclass defaults, because OwningJoins is not listed as a
		// predecessor association.
		super.initializePredObjects();
	}

	/**
	 * Resets inherited state first, then the owning-join list only if it was ever loaded or set;
	 * setState(0) comes last so this object ends with state 0 whatever the superclass set.
	 */
	public void resetStates()
	{
		super.resetStates();
		if (OwningJoins != null) OwningJoins.resetState(1,true);
		setState(0);
	}


	/**
	 * getAttrs Methods.
	 *
	 * Returns all of the SimpleProperty Attirbutes of the current Object in a HashMap
	 * where both the key and value are strings
	 *
	 */

	public Map<String, String> getAttrs()
	{
		// Takes a map from the pool and fills in all eight simple properties, whatever their
		// state; Id carries the fully qualified id, and UsageVersion is turned into text with
		// Double.toString, so 1.0 becomes "1.0".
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
		return attribute_map;
	}

	/**
	 * setAttrs Methods.
	 *
	 * Sets all of the SimpleProperty Attirbutes of the current Object
	 *
	 */
	public void setAttrs(final java.util.Map<String, MdObjectAttribute> attrMap)
	{
		// Applies each attribute independently: a key missing from attrMap leaves that property
		// untouched, and a present one passes both its value and its state to the matching setter,
		// so the stored state comes from the map rather than from the call.
		MdObjectAttribute name = attrMap.get("Name");
		if (name != null)
		{
			setName(name.getAttributeValue(),name.getAttributeState());
		}
		name = null;

		MdObjectAttribute desc = attrMap.get("Desc");
		if (desc != null)
		{
			setDesc(desc.getAttributeValue(),desc.getAttributeState());
		}
		desc = null;

		MdObjectAttribute id = attrMap.get("Id");
		if (id != null)
		{
			setId(id.getAttributeValue(),id.getAttributeState());
		}
		id = null;

		MdObjectAttribute created = attrMap.get("MetadataCreated");
		if (created != null)
		{
			setMetadataCreated(created.getAttributeValue(),created.getAttributeState());
		}
		created = null;

		MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if (updated != null)
		{
			setMetadataUpdated(updated.getAttributeValue(),updated.getAttributeState());
		}
		updated = null;

		MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if (LockedByAttr != null)
		{
			setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if (ChangeStateAttr != null)
		{
			setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if (UsageVersionAttr != null)
		{
			setUsageVersion(UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr = null;
	}
	/**
	 *
	 * Returns only the SimpleProperties attributes which have been updated in a hashMap.
	 * the key and data elements are both strings
	 */
	public Map<String, String> getUpdatedAttrs()
	{

		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();

		// Only properties whose state is exactly 1 are copied, and Id, MetadataCreated and
		// MetadataUpdated are never checked here; for example, if only Desc has state 1, the map
		// holds the single entry Desc.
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

		return attribute_map;
	}


	/**
	 * getAttrsStates
	 * Returns the states of all the SimpleProperties for the current Object
	 */

	public Map<String, Integer> getAttrsStates()
	{

		MapPool.instance();
		Map<String, Integer> attribute_map = MapPool.getMap();
		// Reports each property's stored state as an Integer, under the same keys getAttrs uses.
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// The Id state is reported as the fixed value 2, whatever state was stored with setId.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		return attribute_map;
	}
	/**
	 * Returns all 30 association lists, including those still null. The keys use the singular
	 * forms SourceCode, TSObjectNamespace, UsingPrototype, OwningJoin and PrimaryPropertyGroup,
	 * which are the names setMdObjectAssociation and getMdObjectAssociation accept.
	 */
	public Map<String, AssociationList>  getAssocs() 
	{
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();

		association_map.put("Changes", Changes);
		association_map.put("Columns", Columns);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("SourceCode", SourceCodes);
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
		association_map.put("OwningJoin", OwningJoins);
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
	 * Same keys as getAssocs, but an association is left out while its list is null, so an
	 * unloaded OwningJoins produces no "OwningJoin" entry.
	 */
	public Map<String, AssociationList>  getPopulatedAssocs()
	{
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();

		if (Changes != null) association_map.put("Changes", Changes);
		if (Columns != null) association_map.put("Columns", Columns);
		if (CustomAssociations != null) association_map.put("CustomAssociations", CustomAssociations);
		if (Keywords != null) association_map.put("Keywords", Keywords);
		if (Notes != null) association_map.put("Notes", Notes);
		if (Prompts != null) association_map.put("Prompts", Prompts);
		if (ReferencedObjects != null) association_map.put("ReferencedObjects", ReferencedObjects);
		if (SourceCodes != null) association_map.put("SourceCode", SourceCodes);
		if (TargetTransformations != null) association_map.put("TargetTransformations", TargetTransformations);
		if (TSObjectNamespaces != null) association_map.put("TSObjectNamespace", TSObjectNamespaces);
		if (UsingPrototypes != null) association_map.put("UsingPrototype", UsingPrototypes);

		if (AccessControls != null) association_map.put("AccessControls", AccessControls);
		if (Documents != null) association_map.put("Documents", Documents);
		if (Extensions != null) association_map.put("Extensions", Extensions);
		if (ExternalIdentities != null) association_map.put("ExternalIdentities", ExternalIdentities);
		if (Groups != null) association_map.put("Groups", Groups);
		if (Implementors != null) association_map.put("Implementors", Implementors);
		if (LocalizedAttributes != null) association_map.put("LocalizedAttributes", LocalizedAttributes);
		if (OwningJoins != null) association_map.put("OwningJoin", OwningJoins);
		if (PrimaryPropertyGroups != null) association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if (Properties != null) association_map.put("Properties", Properties);
		if (PropertySets != null) association_map.put("PropertySets", PropertySets);
		if (ResponsibleParties != null) association_map.put("ResponsibleParties", ResponsibleParties);
		if (SourceTransformations != null) association_map.put("SourceTransformations", SourceTransformations);
		if (SpecSourceTransformations != null) association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		if (SpecTargetTransformations != null) association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		if (Timestamps != null) association_map.put("Timestamps", Timestamps);
		if (Trees != null) association_map.put("Trees", Trees);
		if (UsedByPrototypes != null) association_map.put("UsedByPrototypes", UsedByPrototypes);
		if (Variables != null) association_map.put("Variables", Variables);


		return association_map;
	}
	/**
	 * Routes a list to its typed setter by an exact, case-sensitive match on its association name;
	 * the single-argument setter is used, so the list's own state decides whether this object is
	 * marked changed. A null inList or a null association name throws NullPointerException before
	 * any match.
	 */
	public void setMdObjectAssociation(AssociationList inList)
	{
		String associationName = inList.getAssociationName();
		if (associationName.equals("Changes"))
		{
			setChanges(inList);
			return;
		}
		if (associationName.equals("Columns"))
		{
			setColumns(inList);
			return;
		}
		if (associationName.equals("CustomAssociations"))
		{
			setCustomAssociations(inList);
			return;
		}
		if (associationName.equals("Keywords"))
		{
			setKeywords(inList);
			return;
		}
		if (associationName.equals("Notes"))
		{
			setNotes(inList);
			return;
		}
		if (associationName.equals("Prompts"))
		{
			setPrompts(inList);
			return;
		}
		if (associationName.equals("ReferencedObjects"))
		{
			setReferencedObjects(inList);
			return;
		}
		if (associationName.equals("SourceCode"))
		{
			setSourceCodes(inList);
			return;
		}
		if (associationName.equals("TargetTransformations"))
		{
			setTargetTransformations(inList);
			return;
		}
		if (associationName.equals("TSObjectNamespace"))
		{
			setTSObjectNamespaces(inList);
			return;
		}
		if (associationName.equals("UsingPrototype"))
		{
			setUsingPrototypes(inList);
			return;
		}
		if (associationName.equals("AccessControls"))
		{
			setAccessControls(inList);
			return;
		}
		if (associationName.equals("Documents"))
		{
			setDocuments(inList);
			return;
		}
		if (associationName.equals("Extensions"))
		{
			setExtensions(inList);
			return;
		}
		if (associationName.equals("ExternalIdentities"))
		{
			setExternalIdentities(inList);
			return;
		}
		if (associationName.equals("Groups"))
		{
			setGroups(inList);
			return;
		}
		if (associationName.equals("Implementors"))
		{
			setImplementors(inList);
			return;
		}
		if (associationName.equals("LocalizedAttributes"))
		{
			setLocalizedAttributes(inList);
			return;
		}
		if (associationName.equals("OwningJoin"))
		{
			// Goes through setOwningJoins, so an untyped list gets its descriptor and the opposite
			// side is updated.
			setOwningJoins(inList);
			return;
		}
		if (associationName.equals("PrimaryPropertyGroup"))
		{
			setPrimaryPropertyGroups(inList);
			return;
		}
		if (associationName.equals("Properties"))
		{
			setProperties(inList);
			return;
		}
		if (associationName.equals("PropertySets"))
		{
			setPropertySets(inList);
			return;
		}
		if (associationName.equals("ResponsibleParties"))
		{
			setResponsibleParties(inList);	
			return;
		}
		if (associationName.equals("SourceTransformations"))
		{
			setSourceTransformations(inList);
			return;
		}
		if (associationName.equals("SpecSourceTransformations"))
		{
			setSpecSourceTransformations(inList);
			return;
		}
		if (associationName.equals("SpecTargetTransformations"))
		{
			setSpecTargetTransformations(inList);
			return;
		}
		if (associationName.equals("Timestamps"))
		{
			setTimestamps(inList);
			return;
		}
		if (associationName.equals("Trees"))
		{
			setTrees(inList);
			return;
		}
		if (associationName.equals("UsedByPrototypes"))
		{
			setUsedByPrototypes(inList);
			return;
		}
		if (associationName.equals("Variables"))
		{
			setVariables(inList);
			return;
		}
		// An unmatched name is only printed; no exception is thrown and no field changes.
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
	}
	/**
	 * Uses the same names as setMdObjectAssociation and always passes false, so no fresh fetch is
	 * forced. For OwningJoin this returns the loaded list, or a new empty list when none was
	 * loaded. An unknown name is printed and yields null.
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws MdException
	{
		if (associationName.equals("Changes"))
		{
			return (getChanges(false));
		}
		if (associationName.equals("Columns"))
		{
			return (getColumns(false));
		}
		if (associationName.equals("CustomAssociations"))
		{
			return (getCustomAssociations(false));
		}
		if (associationName.equals("Keywords"))
		{
			return (getKeywords(false));
		}
		if (associationName.equals("Notes"))
		{
			return (getNotes(false));
		}
		if (associationName.equals("Prompts"))
		{
			return (getPrompts(false));
		}
		if (associationName.equals("ReferencedObjects"))
		{
			return (getReferencedObjects(false));
		}
		if (associationName.equals("SourceCode"))
		{
			return (getSourceCodes(false));
		}
		if (associationName.equals("TargetTransformations"))
		{
			return (getTargetTransformations(false));
		}
		if (associationName.equals("TSObjectNamespace"))
		{
			return (getTSObjectNamespaces(false));
		}
		if (associationName.equals("UsingPrototype"))
		{
			return (getUsingPrototypes(false));
		}
		if (associationName.equals("AccessControls"))
		{
			return (getAccessControls(false));
		}
		if (associationName.equals("Documents"))
		{
			return (getDocuments(false));
		}
		if (associationName.equals("Extensions"))
		{
			return (getExtensions(false));
		}
		if (associationName.equals("ExternalIdentities"))
		{
			return (getExternalIdentities(false));
		}
		if (associationName.equals("Groups"))
		{
			return (getGroups(false));
		}
		if (associationName.equals("Implementors"))
		{
			return (getImplementors(false));
		}
		if (associationName.equals("LocalizedAttributes"))
		{
			return (getLocalizedAttributes(false));
		}
		if (associationName.equals("OwningJoin"))
		{
			return (getOwningJoins(false));
		}
		if (associationName.equals("PrimaryPropertyGroup"))
		{
			return (getPrimaryPropertyGroups(false));
		}
		if (associationName.equals("Properties"))
		{
			return (getProperties(false));
		}
		if (associationName.equals("PropertySets"))
		{
			return (getPropertySets(false));
		}
		if (associationName.equals("ResponsibleParties"))
		{
			return (getResponsibleParties(false));	
		}
		if (associationName.equals("SourceTransformations"))
		{
			return (getSourceTransformations(false));
		}
		if (associationName.equals("SpecSourceTransformations"))
		{
			return (getSpecSourceTransformations(false));
		}
		if (associationName.equals("SpecTargetTransformations"))
		{
			return (getSpecTargetTransformations(false));
		}
		if (associationName.equals("Timestamps"))
		{
			return (getTimestamps(false));
		}
		if (associationName.equals("Trees"))
		{
			return (getTrees(false));
		}
		if (associationName.equals("UsedByPrototypes"))
		{
			return (getUsedByPrototypes(false));
		}
		if (associationName.equals("Variables"))
		{
			return (getVariables(false));
		}
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);

		return null;
	}
	/**
	 * Holds the same 30 lists as getAssocs, but five keys are plural (SourceCodes,
	 * TSObjectNamespaces, UsingPrototypes, OwningJoins, PrimaryPropertyGroups), so those keys do
	 * not match the names the dispatchers above accept.
	 */
	public Map<String, AssociationList> getAssocsWA()
	{
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();

		association_map.put("Changes",Changes);
		association_map.put("Columns",Columns);
		association_map.put("CustomAssociations",CustomAssociations);
		association_map.put("Keywords",Keywords);
		association_map.put("Notes",Notes);
		association_map.put("Prompts",Prompts);
		association_map.put("ReferencedObjects",ReferencedObjects);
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
		association_map.put("OwningJoins", OwningJoins);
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

	/*
	 * Get Methods for Associations
	 */ 


	/**
	 * <p>
	 * Returns the value the OwningJoin Association
	 * @return AssociationList
	 * </p>
	 */

	public AssociationList getOwningJoins() throws MdException
	{
		// Handles three cases: no list yet fetches one; a list flagged by isGoToServerForAssoc is
		// merged with a fresh fetch; otherwise the cached list is returned unchanged.
		if ( OwningJoins == null )
		{

			OwningJoins = getAssociatedObjects( "OnForJoin-OwningJoin", "OwningJoin", false, "011101",this  );

		}
		// Synchronize the existing list with the objects loaded from the server
		else if ( OwningJoins.isGoToServerForAssoc() )
		{
			// Keeps the old list object as the result, so its deleted-item record and any
			// references already held to it stay valid after the merge.
			AssociationList tempList 	= OwningJoins;		

			OwningJoins 		= getAssociatedObjects( "OnForJoin-OwningJoin", "OwningJoin", false, "011101", this );
			// Walks the fetched list backwards and inserts each element at index 0, so the fetched
			// objects end up at the front in fetched order, followed by objects that exist only
			// locally. For example, old [B, X] and fetched [A, B] give [B, X] after B is moved,
			// then [A, B, X].
			for ( int i=OwningJoins.size()-1; i>=0; i-- )
			{
				CMetadata lObject = (CMetadata)OwningJoins.get(i);
				if ( tempList.contains( lObject ) )
				{
					// move the known object to the front of the old list
					tempList.removeElement( lObject, false );
					tempList.insertElementAt( lObject, 0, false );
				}
				else if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains( lObject.getFQID() ) )
				{
					// A fetched object whose FQID is in the old list's deleted items is not added
					// back, so a local deletion survives the refresh.
					tempList.insertElementAt( lObject, 0, false );
				}
			}
			OwningJoins = tempList;
			// Resets the merged list's state with 32 once the merge is finished.
			OwningJoins.resetState(32);

		}

		// Attaches the descriptor only when the type is missing, as it can be on a freshly fetched
		// list, so a list that already has a type is never overwritten.
		if( OwningJoins != null && OwningJoins.getAssociationType() == null )
		{
			OwningJoins.setAssociationType("OnForJoin-OwningJoin");
			OwningJoins.setIsPredAssoc(false);
			OwningJoins.setParent(this);
			OwningJoins.setProperties("011101");

		}
		return OwningJoins;	
	}

	/**
	 * <p>
	 * Returns the value the OwningJoin Association
	 * @return Join
	 * </p>
	 */

	public Join getOwningJoin() throws MdException
	{
		// Loads or merges the list exactly as getOwningJoins() does, then returns only its first
		// element.
		if ( OwningJoins == null )
		{

			OwningJoins = getAssociatedObjects( "OnForJoin-OwningJoin", "OwningJoin" ,false, "011101", this  );

		}
		// Synchronize the existing list with the objects loaded from the server
		else if ( OwningJoins.isGoToServerForAssoc() )
		{
			AssociationList tempList = OwningJoins;		

			OwningJoins = getAssociatedObjects( "OnForJoin-OwningJoin", "OwningJoin", false, "011101", this );
			for ( int i=OwningJoins.size()-1; i>=0; i-- )
			{
				CMetadata lObject = (CMetadata)OwningJoins.get(i);
				if ( tempList.contains( lObject ) )
				{
					// move the known object to the front of the old list
					tempList.removeElement( lObject, false );
					tempList.insertElementAt( lObject, 0, false );
				}
				else if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains( lObject.getFQID() ) )
				{
					tempList.insertElementAt( lObject, 0, false );
				}
			}
			OwningJoins = tempList;
			OwningJoins.resetState(32);

		}
		if( OwningJoins != null && OwningJoins.getAssociationType() == null )
		{
			OwningJoins.setAssociationType("OnForJoin-OwningJoin");
			OwningJoins.setIsPredAssoc(false);
			OwningJoins.setParent(this);
			OwningJoins.setProperties("011101");

		}
		// An empty list yields null rather than an exception. Any elements after index 0 are
		// ignored, and the first element must be a Join or the cast fails.
		if(OwningJoins.size()==0) return null;

		return (Join)OwningJoins.get(0);

	}







	/**
	 * <p>
	 * Returns the value the OwningJoin Association
	 * @param fGoToServer boolean <br><b>true</b> when data should be refereshed from the server.<br>
	 * <b>false</b> when data need not be refreshed from the server.
	 * @return AssociationList
	 * </p>
	 */

	public AssociationList getOwningJoins(boolean fGoToServer) throws MdException
	{
		// With true, the cached list is replaced outright by the fetched one, with no merge, so
		// local changes held in the old list are no longer referenced. With false, nothing is
		// fetched and an empty list is created only when none exists.
		if ( fGoToServer )
		{

			OwningJoins = getAssociatedObjects( "OnForJoin-OwningJoin", "OwningJoin", false, "011101", this  );
		}
		else 
		{
			// Local call: create an empty list if none has been loaded
			if( OwningJoins == null )
				OwningJoins 	= new AssociationList("OnForJoin-OwningJoin", "OwningJoin", false, "011101", this);

		}
		if( OwningJoins != null && OwningJoins.getAssociationType() == null )
		{
			OwningJoins.setAssociationType("OnForJoin-OwningJoin");
			OwningJoins.setIsPredAssoc(false);
			OwningJoins.setParent(this);
			OwningJoins.setProperties("011101");

		}
		return OwningJoins;	
	}

	/*
	 * Set Methods for Associations
	 */
	/**
	 * <p>                     
	 * Sets the supplied value for the OwningJoin Association
	 * @param list AssociationList - holds the updated object to be replaced with old OwningJoin Association.
	 * </p>
	 */
	public void setOwningJoins(AssociationList list) 
	{
		// Stores the list as given; a null list clears the association without marking this object
		// changed.
		OwningJoins = list;
		if ( OwningJoins != null )
		{
			// The descriptor and the opposite-side update run only for a list without a type, so
			// passing a list that is already typed does not touch the other side.
			if( OwningJoins.getAssociationType() == null )
			{
				OwningJoins.setAssociationType("OnForJoin-OwningJoin");
				OwningJoins.setIsPredAssoc(false);
				OwningJoins.setParent(this);
				OwningJoins.setProperties("011101");

				// update other side of Association
				OwningJoins.updateOppositeSideAssn();

			}
			// Marks this object changed only when the list's state is nonzero and its lowest bit
			// is clear. For example, state 0 (load) or state 1 leaves this object unmarked, while
			// state 2 marks it and adds it to the change list.
			if( (OwningJoins.getState() & 1) <= 0    //Update

					&& OwningJoins.getState() != 0   //Load
			)
			{
				setState( 1 );
				addElementToChangeList( this );
			}
		}
	}

	/**
	 * <p>                     
	 * Sets the supplied value for the OwningJoin Association
	 * @param list AssociationList - holds the updated object to be replaced with old OwningJoin Association.
	 * @param state int - State of the object which to be set
	 * </p>
	 */
	public void setOwningJoins(AssociationList list, int state)
	{
		// Unlike the single-argument setter, this one decides from the state argument. Any state
		// other than 1, including 0, marks this object changed, even when the list is null.
		OwningJoins  = list;
		if( OwningJoins != null && OwningJoins.getAssociationType() == null )
		{
			OwningJoins.setAssociationType("OnForJoin-OwningJoin");
			OwningJoins.setIsPredAssoc(false);
			OwningJoins.setParent(this);
			OwningJoins.setProperties("011101");

			// update other side of Association
			OwningJoins.updateOppositeSideAssn();
		}
		if ( state != 1 )	
		{
			setState( 1 );
			addElementToChangeList( this );
		}					

		if( OwningJoins != null )
		{	
			// Applies the caller's state to the list last, after the descriptor is attached, so
			// the list keeps exactly the given state.
			OwningJoins.setState( state );	
		}
	}
	/**
	 * <p>                     
	 * Sets the supplied value for the OwningJoin Association
	 * Note: This API should be used only when a single object is being passed; As other objects would be removed from the Association given to 
	 * this and new Join passed would be added as a new element only.
	 * @param inObject   Join
	 * </p>
	 */
	public void setOwningJoin(Join inObject)
	{
		// Creates an empty typed list on first use. When the list holds exactly one element, that
		// element is removed first so inObject takes index 0.
		if ( OwningJoins == null )
			OwningJoins = new AssociationList("OnForJoin-OwningJoin", "OwningJoin", false, "011101", this);
		if( OwningJoins.size() == 1 )
			OwningJoins.removeElementAt(0);

		OwningJoins.set( 0, inObject );
		// Always updates the opposite side and marks this object changed, whether or not inObject
		// differs from the previous owning join.
		OwningJoins.updateOppositeSideAssn();

		setState( 1 );
		addElementToChangeList( this );

	}


}
