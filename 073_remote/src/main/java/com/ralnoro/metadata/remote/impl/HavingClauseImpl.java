/*
 * Implements the remote metadata object for a query's having clause, exposing its scalar
 * attributes and its named associations to callers through string-keyed maps. Attribute getters
 * and setters pair each value with an integer state, and getUpdatedAttrs reports only the
 * attributes whose state is 1. Associations are dispatched by name: setMdObjectAssociation and
 * getMdObjectAssociation route a name to the matching typed setter or getter, and print an error
 * line for unknown names. The one association declared here, OwningSelects, is fetched from the
 * server on first access, merged with local edits when a refresh is flagged, and tagged with its
 * association type, parent and properties on first use. Setters that change it mark this object
 * with state 1 and add it to the change list.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.HavingClause;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Select;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Extends the query clause base with the owning-select association; every other association list
 * used below is an inherited field, since none is declared in this class.
 */
public class HavingClauseImpl extends QueryClauseImpl implements HavingClause
{
	
	/**
	 * Stays null until an accessor, setter or name dispatch fills it. Every path that fills it
	 * tags it, on first use, with type "OwningSelect-HavingForSelect", setIsPredAssoc(true), this
	 * object as parent and the same properties string.
	 */
	protected AssociationList OwningSelects;



	public HavingClauseImpl() throws RemoteException
	{
		// Initialization is left entirely to the superclass; OwningSelects stays null until an
		// accessor or setter fills it.
		super();
	}

	/********populates requiredObjects********/

	public void initializeRequiredObjects() throws RemoteException
	{
		// Superclass entries are added first and the owning-select name last, so the list holds
		// the inherited required names plus this one.
		super.initializeRequiredObjects();
		requiredObjects.add("OwningSelects");
	}

	public void initializePredObjects() throws RemoteException
	{
		// Same pattern as the required list: inherited names first, then "OwningSelects", matching
		// the setIsPredAssoc(true) flag given to that list elsewhere.
		super.initializePredObjects();
		predObjects.add("OwningSelects");
	}

	public void resetStates() throws RemoteException
	{
		// Superclass states are reset first, then the owning-select list with resetState(1, true),
		// and this object's own state is set to 0 last.
		super.resetStates();

		// The list is skipped when it was never loaded or set, because the field stays null until
		// then.
		if (OwningSelects != null)
		{
			OwningSelects.resetState(1, true);
		}

		//Set the state of this instance
		setState(0);

	}

	public Map<String, String> getAttrs() throws RemoteException
	{
		Map<String, String> attribute_map = MapPool.getMap();
		// Every attribute is returned regardless of its state flag, unlike getUpdatedAttrs, which
		// filters on state.
		attribute_map.put("Name", this.m_strName);
		attribute_map.put("Desc", this.m_strDesc);
		attribute_map.put("Id", this.m_strFQID);
		attribute_map.put("MetadataCreated", this.m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", this.m_strMetadataUpdated);

		attribute_map.put("LockedBy", this.LockedBy);
		attribute_map.put("ChangeState", this.ChangeState);
		// UsageVersion is numeric and is turned into text with Double.toString, so a value of 2
		// appears as "2.0".
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));

		return attribute_map;
	}

	public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException
	{
		MdObjectAttribute tmpAttr;
		// Each attribute is optional: a missing key leaves the current value and state untouched,
		// and a present one passes both its value string and its state to the matching setter.
		tmpAttr = attrMap.get("Name");

		if (tmpAttr != null)
		{
			this.setName(tmpAttr.getAttributeValue(), tmpAttr.getAttributeState());
		}
		tmpAttr = null;

		tmpAttr = attrMap.get("Desc");
		if (tmpAttr != null)
		{
			this.setDesc(tmpAttr.getAttributeValue(), tmpAttr.getAttributeState());
		}
		tmpAttr = null;

		tmpAttr = attrMap.get("Id");
		if (tmpAttr != null)
		{
			this.setId(tmpAttr.getAttributeValue(), tmpAttr.getAttributeState());
		}
		tmpAttr = null;

		tmpAttr = attrMap.get("MetadataCreated");

		if (tmpAttr != null)
		{
			this.setMetadataCreated(
				tmpAttr.getAttributeValue(),
				tmpAttr.getAttributeState());
		}
		tmpAttr = null;

		tmpAttr = attrMap.get("MetadataUpdated");

		if (tmpAttr != null)
		{
			this.setMetadataUpdated(
				tmpAttr.getAttributeValue(),
				tmpAttr.getAttributeState());
		}
		tmpAttr = null;

		tmpAttr = attrMap.get("LockedBy");

		if (tmpAttr != null)
		{
			this.setLockedBy(tmpAttr.getAttributeValue(), tmpAttr.getAttributeState());
		}
		tmpAttr = null;

		tmpAttr = attrMap.get("ChangeState");
		if (tmpAttr != null)
		{
			this.setChangeState(
				tmpAttr.getAttributeValue(),
				tmpAttr.getAttributeState());
		}
		tmpAttr = null;

		tmpAttr = attrMap.get("UsageVersion");
		if (tmpAttr != null)
		{
			this.setUsageVersion(
				tmpAttr.getAttributeValue(),
				tmpAttr.getAttributeState());
		}
		tmpAttr = null;
	}

	public Map<String, String> getUpdatedAttrs() throws RemoteException
	{
		Map<String, String> attribute_map = MapPool.getMap();
		// Only attributes whose state equals 1 are included. Id, MetadataCreated and
		// MetadataUpdated are never reported here, so an empty map means none of Name, Desc,
		// LockedBy, ChangeState or UsageVersion has state 1.
		if (m_strNameState == 1)
		{
			attribute_map.put("Name", this.m_strName);
		}

		if (m_strDescState == 1)
		{
			attribute_map.put("Desc", this.m_strDesc);
		}

		if(this.LockedByState == 1)
		{
			attribute_map.put("LockedBy", this.LockedBy);
		}

		if(this.ChangeStateState == 1)
		{
			attribute_map.put("ChangeState", this.ChangeState);
		}

		if(this.UsageVersionState == 1)
		{
			attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		}

		return attribute_map;
	}

	public Map<String, Integer> getAttrsStates() throws RemoteException
	{
		Map<String, Integer> attribute_map = MapPool.getMap();
		// States are stored as Integer values through Converter.toInteger so they fit the map's
		// value type.
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id always reports the fixed state 2 rather than a tracked state field.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put(
			"MetadataCreated",
			Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put(
			"MetadataUpdated",
			Converter.toInteger(m_strMetadataUpdatedState));

		attribute_map.put("LockedBy", Converter.toInteger(this.LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(this.ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(this.UsageVersionState));

		return attribute_map;
	}

	public Map<String, AssociationList> getAssocs() throws RemoteException
	{
		// Every association key is present even when its list is null, so callers must allow null
		// values. Keys use the names accepted by setMdObjectAssociation, such as "OwningSelect"
		// and "SourceCode", rather than the field names.
		Map<String, AssociationList> association_map = MapPool.getMap();

		association_map.put("Changes", Changes);
		association_map.put("Columns", Columns);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("OwningSelect", OwningSelects);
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
		association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put(
			"SpecSourceTransformations",
			SpecSourceTransformations);
		association_map.put(
			"SpecTargetTransformations",
			SpecTargetTransformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);
		return association_map;
	}

	public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException
	{
		// Same keys as getAssocs, but a list is included only once it is non-null, so associations
		// that were never loaded or set are absent rather than mapped to null.
		Map<String, AssociationList> association_map = MapPool.getMap();

		if (Changes != null)
		{
			association_map.put("Changes", Changes);
		}
		if (Columns != null)
		{
			association_map.put("Columns", Columns);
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
		if (OwningSelects != null)
		{
			association_map.put("OwningSelect", OwningSelects);
		}
		if (Prompts != null)
		{
			association_map.put("Prompts", Prompts);
		}
		if (ReferencedObjects != null)
		{
			association_map.put("ReferencedObjects", ReferencedObjects);
		}
		if (SourceCodes != null)
		{
			association_map.put("SourceCode", SourceCodes);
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
		if (Documents != null)
		{
			association_map.put("Documents", Documents);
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
			association_map.put(
				"SpecSourceTransformations",
				SpecSourceTransformations);
		}
		if (SpecTargetTransformations != null)
		{
			association_map.put(
				"SpecTargetTransformations",
				SpecTargetTransformations);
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
		if (Variables != null)
		{
			association_map.put("Variables", Variables);
		}

		return association_map;
	}

	public void setMdObjectAssociation(AssociationList inList)
		throws RemoteException
	{

		// Names are compared exactly and case-sensitively in a fixed order. The first match stores
		// the list through its typed setter and returns, so each name reaches exactly one setter.
		// An unmatched name only prints an error line through the object store's utility and
		// leaves every field unchanged.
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
		if (associationName.equals("OwningSelect"))
		{
			// Routes through setOwningSelects(list), which tags the list on first use and may mark
			// this object changed depending on the list's state.
			setOwningSelects(inList);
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
		//If not found then..
		this
			.getObjectStore()
			.getFactory()
			.getUtil()
			.printOutputln("ERROR:  No association Found for Name: " + associationName);
	}

	public AssociationList getMdObjectAssociation(String associationName)
		throws RemoteException, MdException
	{

		// Every branch passes false, so the lookup uses the local list without forcing a server
		// fetch; for OwningSelect, a missing list is created locally instead of loaded.
		if (associationName.equals("Changes"))
		{
			return getChanges(false);
		}
		if (associationName.equals("Columns"))
		{
			return getColumns(false);
		}
		if (associationName.equals("CustomAssociations"))
		{
			return getCustomAssociations(false);
		}
		if (associationName.equals("Keywords"))
		{
			return getKeywords(false);
		}
		if (associationName.equals("Notes"))
		{
			return getNotes(false);
		}
		if (associationName.equals("OwningSelect"))
		{
			return getOwningSelects(false);
		}
		if (associationName.equals("Prompts"))
		{
			return getPrompts(false);
		}
		if (associationName.equals("ReferencedObjects"))
		{
			return getReferencedObjects(false);
		}
		if (associationName.equals("SourceCode"))
		{
			return getSourceCodes(false);
		}
		if (associationName.equals("TargetTransformations"))
		{
			return getTargetTransformations(false);
		}
		if (associationName.equals("TSObjectNamespace"))
		{
			return getTSObjectNamespaces(false);
		}
		if (associationName.equals("UsingPrototype"))
		{
			return getUsingPrototypes(false);
		}
		if (associationName.equals("AccessControls"))
		{
			return getAccessControls(false);
		}
		if (associationName.equals("Documents"))
		{
			return getDocuments(false);
		}
		if (associationName.equals("Extensions"))
		{
			return getExtensions(false);
		}
		if (associationName.equals("ExternalIdentities"))
		{
			return getExternalIdentities(false);
		}
		if (associationName.equals("Groups"))
		{
			return getGroups(false);
		}
		if (associationName.equals("Implementors"))
		{
			return getImplementors(false);
		}
		if (associationName.equals("LocalizedAttributes"))
		{
			return getLocalizedAttributes(false);
		}
		if (associationName.equals("PrimaryPropertyGroup"))
		{
			return getPrimaryPropertyGroups(false);
		}
		if (associationName.equals("Properties"))
		{
			return getProperties(false);
		}
		if (associationName.equals("PropertySets"))
		{
			return getPropertySets(false);
		}
		if (associationName.equals("ResponsibleParties"))
		{
			return getResponsibleParties(false);
		}
		if (associationName.equals("SourceTransformations"))
		{
			return getSourceTransformations(false);
		}
		if (associationName.equals("SpecSourceTransformations"))
		{
			return getSpecSourceTransformations(false);
		}
		if (associationName.equals("SpecTargetTransformations"))
		{
			return getSpecTargetTransformations(false);
		}
		if (associationName.equals("Timestamps"))
		{
			return getTimestamps(false);
		}
		if (associationName.equals("Trees"))
		{
			return getTrees(false);
		}
		if (associationName.equals("UsedByPrototypes"))
		{
			return getUsedByPrototypes(false);
		}
		if (associationName.equals("Variables"))
		{
			return getVariables(false);
		}

		//if not found then..

		this.getObjectStore().
								getFactory().
								getUtil().
								printOutputln("ERROR:  No association Found for Name: " + associationName);

		// Reached only for an unknown name, after the error line is printed, so callers receive
		// null rather than an exception.
		return null;

	}

	public Map<String,AssociationList> getAssocsWA() throws RemoteException
	{
		// Keys here follow the field names, for example "OwningSelects", "SourceCodes" and
		// "PrimaryPropertyGroups", unlike the association names used by getAssocs. Null lists are
		// still included.
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", this.Changes);
		association_map.put("Columns", this.Columns);
		association_map.put("CustomAssociations", this.CustomAssociations);
		association_map.put("Keywords", this.Keywords);
		association_map.put("Notes", this.Notes);
		association_map.put("OwningSelects", this.OwningSelects);
		association_map.put("Prompts", this.Prompts);
		association_map.put("ReferencedObjects", this.ReferencedObjects);
		association_map.put("SourceCodes", this.SourceCodes);
		association_map.put("TargetTransformations", this.TargetTransformations);
		association_map.put("TSObjectNamespaces", this.TSObjectNamespaces);
		association_map.put("UsingPrototypes", this.UsingPrototypes);
		association_map.put("AccessControls", this.AccessControls);
		association_map.put("Documents", this.Documents);
		association_map.put("Extensions", this.Extensions);
		association_map.put("ExternalIdentities", this.ExternalIdentities);
		association_map.put("Groups", this.Groups);
		association_map.put("Implementors", this.Implementors);
		association_map.put("LocalizedAttributes", this.LocalizedAttributes);
		association_map.put("PrimaryPropertyGroups",this.PrimaryPropertyGroups);
		association_map.put("Properties", this.Properties);
		association_map.put("PropertySets", this.PropertySets);
		association_map.put("ResponsibleParties", this.ResponsibleParties);
		association_map.put("SourceTransformations", this.SourceTransformations);
		association_map.put("SpecSourceTransformations",this.SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",this.SpecTargetTransformations);
		association_map.put("Timestamps", this.Timestamps);
		association_map.put("Trees", this.Trees);
		association_map.put("UsedByPrototypes", this.UsedByPrototypes);
		association_map.put("Variables", this.Variables);
		return association_map;
	}



	public AssociationList getOwningSelects()
	throws RemoteException, MdException
	{
		// The first access fetches the association from the server via getAssociatedObjects. Later
		// calls reuse the cached list unless isGoToServerForAssoc flags it for a refresh.
		if (OwningSelects == null)
		{
			OwningSelects =
				getAssociatedObjects(
						"OwningSelect-HavingForSelect",
						"OwningSelect",
						true,
						"110110",
						this);

		}
		else if (OwningSelects.isGoToServerForAssoc() == true)
		{
			// The local list is set aside so its unsaved edits survive the refresh. The fetched
			// list is merged into it, and the local list object becomes the field again.
			AssociationList tempList = OwningSelects;

			OwningSelects =
				getAssociatedObjects(
						"OwningSelect-HavingForSelect",
						"OwningSelect",
						true,
						"110110",
						this);

			// Merge the server's objects into the local list
			for (int i = OwningSelects.size() - 1; i >= 0; i--)
			{
				// Walks the server list backwards and inserts each item at index 0, so server
				// items end up at the front in server order, followed by items that exist only
				// locally. Example: server [A,B], local [B,C]: B moves to the front giving [B,C],
				// then A is inserted giving [A,B,C].
				CMetadata lObject = (CMetadata) OwningSelects.get(i);

				if (tempList.contains(lObject))
				{
					// An item already present locally is moved to the front rather than added a
					// second time.
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else
				{
					//Check for deleted Items
					if (tempList.getDeletedItems() != null)
					{
						// Server items whose FQID is in the local deleted-items list are not
						// re-added, so a local deletion is not undone by the refresh.
						if (!tempList.getDeletedItems().contains(lObject.getFQID()))
						{
							tempList.insertElementAt(lObject, 0, false);
						}
					}
					else
					{
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			OwningSelects = tempList;

			// Runs after the field points back at the merged local list, so the reset applies to
			// the list that callers receive.
			OwningSelects.resetState(32);

		}


		// Tagging runs for both fetched and cached lists, but only when no association type is set
		// yet, so an already tagged list keeps its settings.
		if (OwningSelects.getAssociationType() == null)
		{
			OwningSelects.setAssociationType("OwningSelect-HavingForSelect");
			OwningSelects.setIsPredAssoc(true);

			OwningSelects.setParent(this);
			OwningSelects.setProperties("110110");
		}

		return OwningSelects;
	}

	public Select getOwningSelect()
		throws RemoteException, MdException
	{
		// Loads or refreshes the list exactly as getOwningSelects() does, then returns the single
		// select that the list holds.
		if (OwningSelects == null)
		{
			OwningSelects =
				getAssociatedObjects(
						"OwningSelect-HavingForSelect",
						"OwningSelect",
						true,
						"110110",
						this);

		}
		else if (OwningSelects.isGoToServerForAssoc() == true)
		{
			AssociationList tempList = OwningSelects;

			OwningSelects =
				getAssociatedObjects(
						"OwningSelect-HavingForSelect",
						"OwningSelect",
						true,
						"110110",
						this);

			// Merge the server's objects into the local list
			for (int i = OwningSelects.size() - 1; i >= 0; i--)
			{
				CMetadata lObject = (CMetadata) OwningSelects.get(i);

				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else
				{
					//Check for deleted Items
					if (tempList.getDeletedItems() != null)
					{
						if (!tempList.getDeletedItems().contains(lObject.getFQID()))
						{
							tempList.insertElementAt(lObject, 0, false);
						}
					}
					else
					{
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			OwningSelects = tempList;

			OwningSelects.resetState(32);

		}

		if (OwningSelects != null)
		{
			if (OwningSelects.getAssociationType() == null)
			{
				OwningSelects.setAssociationType("OwningSelect-HavingForSelect");
				OwningSelects.setIsPredAssoc(true);

				OwningSelects.setParent(this);
				OwningSelects.setProperties("110110");
			}
		}

		// An empty association yields null. Otherwise the first element is cast to Select, so only
		// index 0 is returned even when more elements are present.
		if (OwningSelects.size() == 0)
		{
			return null;
		}
		else
		{
			return (Select) OwningSelects.get(0);
	}
	}

public AssociationList getOwningSelects(boolean fGoToServer)
	throws RemoteException, MdException {

	// A true flag replaces the cached list with a fresh server result. Local edits are dropped
	// because no merge is done, unlike in the no-argument getter.
	if (fGoToServer == true)
	{
		OwningSelects =
			getAssociatedObjects(
					"OwningSelect-HavingForSelect",
					"OwningSelect",
					true,
					"110110",
					this);

	}
	else if (OwningSelects == null)
	{
		// With false and no list yet, a new list is built locally with the same type, name, flag,
		// properties and parent, without contacting the server.
		OwningSelects =
			new AssociationList(
					"OwningSelect-HavingForSelect",
					 "OwningSelect",
					true,
					"110110",
					this);

	}

	if (OwningSelects != null)
	{
		if (OwningSelects != null && OwningSelects.getAssociationType() == null){
				OwningSelects.setAssociationType("OwningSelect-HavingForSelect");
				OwningSelects.setIsPredAssoc(true);

				OwningSelects.setParent(this);
				OwningSelects.setProperties("110110");
			}
	}

	return OwningSelects;

}



public void setOwningSelects(AssociationList list) throws RemoteException {
	// The given list replaces the field as passed; a null list clears the association and skips
	// both tagging and change tracking.
	OwningSelects = list;
	if (OwningSelects != null){
		if (OwningSelects.getAssociationType() == null) {
			OwningSelects.setAssociationType("OwningSelect-HavingForSelect");
			OwningSelects.setIsPredAssoc(true);
			OwningSelects.setParent(this);
			OwningSelects.setProperties("110110");
			// updateOppositeSideAssn runs only when the list is tagged here for the first time, so
			// a list that already has a type is not re-linked.
			OwningSelects.updateOppositeSideAssn();
		}

		// This object is marked changed only when the list's state is nonzero and has bit 1 clear.
		// Example: state 32 gives 32 & 1 = 0 and is nonzero, so this object gets state 1 and joins
		// the change list; state 1 or 0 leaves it unmarked.
		if ((OwningSelects.getState() & 1) <= 0 &&
		 			(OwningSelects.getState() != 0))
		 	{
		 		setState(1);
		 		addElementToChangeList(this);
		 	}
	}
}

public void setOwningSelects(AssociationList list, int state)  throws RemoteException 
{

	OwningSelects = list;
	if (OwningSelects != null){
		if (OwningSelects.getAssociationType() == null){
			OwningSelects.setAssociationType("OwningSelect-HavingForSelect");
			OwningSelects.setIsPredAssoc(true);
			OwningSelects.setParent(this);
			OwningSelects.setProperties("110110");
			OwningSelects.updateOppositeSideAssn();
		}
	}

	// Any state other than 1 marks this object changed and adds it to the change list. Example:
	// state 32 sets this object to 1, queues it and sets the list to 32; state 1 only sets the
	// list's state.
	if (state != 1)
	{
		this.setState(1);
		this.addElementToChangeList(this);
		if (OwningSelects != null) OwningSelects.setState(state);
	}

	if (OwningSelects != null)
	{
		// Runs for every state, including 1, whenever a list is present.
		OwningSelects.setState(state);
	}

}






public void setOwningSelect(Select inObject) throws RemoteException {

	// A missing list is created locally rather than fetched, so setting an owner needs no prior
	// server load.
	if (OwningSelects == null){
		OwningSelects =
			new AssociationList(
					"OwningSelect-HavingForSelect",
					 "OwningSelect",
					true,
					"110110",
					this);
	}

	// An existing single entry is removed first so that the new select takes index 0 instead of
	// being added beside the old one.
	if(OwningSelects.size() == 1){
		OwningSelects.removeElementAt(0);
	}

	OwningSelects.set(0,inObject);

	// The opposite side is updated after the new select is in place. This object is then marked
	// with state 1 and added to the change list on every call.
	OwningSelects.updateOppositeSideAssn();

	setState(1);
	addElementToChangeList(this);

}




}
