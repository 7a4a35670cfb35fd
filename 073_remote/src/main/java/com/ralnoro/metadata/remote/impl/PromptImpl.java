/*
 * Models a prompt metadata object: it adds an integer PromptType and a string PromptInfo to the
 * fields it inherits, and moves all of them to and from string-keyed maps. Every attribute has a
 * paired integer state. A setter stores the value and a state, and when that state has bit 1 set
 * it also sets the object state to 1 and adds the object to the change list. getUpdatedAttrs
 * reports only attributes whose state is exactly 1, and resetStates turns every nonzero state into
 * 2, so a set, export, reset sequence reports each change once. Association lists are reached by
 * name through string-matching dispatch methods and through several map views.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Prompt;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Most of the fields read here, such as m_strName, LockedBy, the state counters and every
 * association list, are inherited from AbstractPromptImpl or its ancestors, so their types and
 * defaults are set there.
 */
public class PromptImpl
	extends AbstractPromptImpl
	implements Prompt
{

	/**
	 * Raw prompt type value; it stays 0 until a setter runs, and the String setters also map null
	 * or empty text to 0.
	 */
	protected int PromptType = 0;
	/**
	 * State for PromptType: 0 until first set, 1 after a change-marking set, and 2 after
	 * resetStates if it was nonzero; a two-argument setter may store any other caller-supplied
	 * value.
	 */
	protected int PromptTypeState = 0;
	/**
	 * Starts as an empty string rather than null, so getAttrs puts "" for a prompt whose info was
	 * never set.
	 */
	protected String PromptInfo = "";
	/**
	 * State for PromptInfo, following the same 0, 1 and 2 pattern as PromptTypeState.
	 */
	protected int PromptInfoState = 0;
	/**
	 * Final and initialised to 512, so every instance reports the same limit through
	 * getPromptInfoMaxLength.
	 */
	protected final int PromptInfoMaxLength = 512;

	/**
	 * Constructor
	 * @exception java.rmi.RemoteException
	 */
	public PromptImpl() throws RemoteException
	{
    	    super();
	}

	/**
	 * Initializes Internal State Required Objects
	 * @exception java.rmi.RemoteException
	 */
	public void initializeRequiredObjects() throws RemoteException
	{
		// No prompt-specific objects are created; only the inherited setup runs.
		super.initializeRequiredObjects();
	}

	/**
	 * Initializes Preset Properties Required Objects
	 * @exception java.rmi.RemoteException
	 */
	public void initializePredObjects() throws RemoteException
	{
		super.initializePredObjects();
	}

	/**
	 * Clears out all attribute/association states. Maintains
	 * the value of those attributes/associations.
	 * @exception java.rmi.RemoteException
	 */
	public void resetStates()
		throws RemoteException
	{
		// Inherited attribute states are reset first, then the two prompt attributes, and the
		// object-level state is cleared last.
		super.resetStates();

		// Reset Object Specific State
		if (PromptTypeState != 0)
		{
			setPromptTypeState(2);
		}
		if (PromptInfoState != 0)
		{
			// Same rule for PromptInfo; after this, setState(0) undoes the setState(1) that the
			// change-marking setters performed.
			setPromptInfoState(2);
		}

		// Reset Parent State
		setState(0);

	}

	/**
	 * Returns a map of all primitive attributes values
	 * @return Map - Map containing <String,String> mappings
	 * @throws RemoteException
	 */
	public Map<String, String> getAttrs()
		throws RemoteException
	{
		// Every attribute is written whether or not it was set, and the fields are read directly,
		// without the populateAttributes call that getPromptType and getPromptInfo make first.
		Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		// The key is "Id" but the value comes from the fully qualified id field, and setAttrs
		// routes the same key to setId.
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// The double becomes Java's standard decimal text, so a UsageVersion of 1 is exported as
		// "1.0".
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		attribute_map.put(
			"IsHidden",
			Converter.toString(IsHidden));
		// The int is turned into text by Converter, so its format is whatever Converter.toString
		// produces for an int.
		attribute_map.put(
			"PromptType",
			Converter.toString(PromptType));
		attribute_map.put("PromptInfo", PromptInfo);
		return attribute_map;
	}

	/**
	 * Sets the primitive attribute values from a map
	 * @param attrMap
	 * @throws RemoteException
	 */
	public void setAttrs(Map<String, MdObjectAttribute> attrMap)
		throws RemoteException
	{
		// Each key is optional: a missing key leaves that attribute and its state untouched, and a
		// present key passes both its value and its state to the two-argument setter. Keys are
		// handled one after another, so an exception in one setter leaves the later keys
		// unapplied.
		MdObjectAttribute name = attrMap.get("Name");

		if (name != null)
		{
			// Forwarding the incoming state, rather than calling the one-argument setter, lets
			// loaded values carry a non-change state such as 2 without being marked changed.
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
			// Unlike getUpdatedAttrs, which never exports Id, this method accepts an incoming Id
			// value.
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
			// UsageVersion is a double in the object, so this setter has to accept the map's value
			// form and convert it.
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
			setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
		}

		IsHiddenAttr = null;
		MdObjectAttribute PromptTypeAttr = attrMap.get("PromptType");

		if (PromptTypeAttr != null)
		{
			// When the value arrives as a String, the String overload maps null or empty text to 0
			// and lets Integer.parseInt reject non-numeric text; that exception stops the method
			// before PromptInfo is applied.
			setPromptType(PromptTypeAttr.getAttributeValue(), PromptTypeAttr.getAttributeState());
		}

		PromptTypeAttr = null;
		MdObjectAttribute PromptInfoAttr = attrMap.get("PromptInfo");

		if (PromptInfoAttr != null)
		{
			// setPromptInfo stores the value as given, and marks the object changed only if the
			// state has bit 1 set.
			setPromptInfo(PromptInfoAttr.getAttributeValue(), PromptInfoAttr.getAttributeState());
		}

		PromptInfoAttr = null;
	}

	/**
	 * Gets a map of updated primitive attribute values.
	 * @return Map - Map containing <String, String> mappings.
	 * @throws RemoteException
	 */
	public Map<String, String> getUpdatedAttrs()
		throws RemoteException
	{
		// Only attributes whose state equals exactly 1 are included, so after resetStates the map
		// is empty until something is set again with state 1.
		Map<String, String> attribute_map =
			MapPool.getMap();
		if (m_strNameState == 1)
		{
			attribute_map.put("Name", m_strName);
		}

		if (m_strDescState == 1)
		{
			attribute_map.put("Desc", m_strDesc);
		}


		// Id, MetadataCreated and MetadataUpdated have no check in this method, so they never
		// appear in the updated map even when their states are 1.
		if (LockedByState == 1)
		{
			attribute_map.put(
			    "LockedBy",
			    LockedBy);
		}

		if (ChangeStateState == 1)
		{
			attribute_map.put(
			    "ChangeState",
			    ChangeState);
		}

		if (UsageVersionState == 1)
		{
			// UsageVersion is exported with Double.toString, the same as in getAttrs, so both maps
			// format it alike.
			attribute_map.put(
			    "UsageVersion",
			    Double.toString(UsageVersion));
		}

		if (PublicTypeState == 1)
		{
			attribute_map.put(
			    "PublicType",
			    PublicType);
		}

		if (IsHiddenState == 1)
		{
			attribute_map.put(
			    "IsHidden",
			    Converter.toString(IsHidden));
		}

		// Example: setPromptType("7") sets PromptTypeState to 1, so this puts "PromptType" with
		// Converter's text for 7.
		if (PromptTypeState == 1)
		{
			attribute_map.put(
			    "PromptType",
			    Converter.toString(PromptType));
		}

		if (PromptInfoState == 1)
		{
			attribute_map.put(
			    "PromptInfo",
			    PromptInfo);
		}

		return attribute_map;
	}

	/**
	 * Gets a map of the primitive attribute states.
	 * @return Map - Map containing <String, Integer> mappings.
	 * @throws RemoteException
	 */
    public Map<String, Integer> getAttrsStates()
        throws RemoteException
    {
        // Every attribute gets an entry, including those whose state is 0, so callers must check
        // the number rather than whether the key is present.
        Map<String, Integer> attribute_map =
            MapPool.getMap();
        attribute_map.put(
                "Name",
                Converter.toInteger(m_strNameState));
        attribute_map.put(
                "Desc",
                Converter.toInteger(m_strDescState));
        // Id is always reported as state 2, whatever value setId stored in its state.
        attribute_map.put(
                "Id",
                Converter.toInteger(2));
        attribute_map.put(
                "MetadataCreated",
                Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put(
                "MetadataUpdated",
                Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put(
            "LockedBy",
            Converter.toInteger(LockedByState));
        attribute_map.put(
            "ChangeState",
            Converter.toInteger(ChangeStateState));
        attribute_map.put(
            "UsageVersion",
            Converter.toInteger(UsageVersionState));
        attribute_map.put(
            "PublicType",
            Converter.toInteger(PublicTypeState));
        attribute_map.put(
            "IsHidden",
            Converter.toInteger(IsHiddenState));
        attribute_map.put(
            "PromptType",
            Converter.toInteger(PromptTypeState));
        attribute_map.put(
            "PromptInfo",
            Converter.toInteger(PromptInfoState));
        return attribute_map;
    }

    /**
     * Gets a map of all association lists
     * @return Map - Map containing <String, AssociationList> mappings
     * @throws RemoteException
     */
    public Map<String, AssociationList> getAssocs()
        throws RemoteException
    {
        // Every association list is put even when its field is null, so values in this map can be
        // null; getPopulatedAssocs filters those out.
        Map<String, AssociationList> association_map =
            MapPool.getMap();
            // The keys are the association names that setMdObjectAssociation and
            // getMdObjectAssociation match, not always the field names.
            association_map.put(
                "Changes",
                Changes);
            association_map.put(
                "CustomAssociations",
                CustomAssociations);
            association_map.put(
                "FavoritesContainers",
                FavoritesContainers);
            association_map.put(
                "Keywords",
                Keywords);
            association_map.put(
                "Notes",
                Notes);
            association_map.put(
                "PromptReferences",
                PromptReferences);
            association_map.put(
                "Prompts",
                Prompts);
            association_map.put(
                "ReferencedObjects",
                ReferencedObjects);
            association_map.put(
                "TargetTransformations",
                TargetTransformations);
            // Five keys differ from their fields: "TSObjectNamespace", "UsingPrototype",
            // "ValueSource", "PrimaryPropertyGroup" and "PromptEnabledObject" are singular while
            // the fields are plural; getAssocsWA uses the plural forms instead.
            association_map.put(
                "TSObjectNamespace",
                TSObjectNamespaces);
            association_map.put(
                "UsingPrototype",
                UsingPrototypes);
            association_map.put(
                "ValueSource",
                ValueSources);
            association_map.put(
                "AccessControls",
                AccessControls);
            association_map.put(
                "Documents",
                Documents);
            association_map.put(
                "Extensions",
                Extensions);
            association_map.put(
                "ExternalIdentities",
                ExternalIdentities);
            association_map.put(
                "Groups",
                Groups);
            association_map.put(
                "Implementors",
                Implementors);
            association_map.put(
                "LocalizedAttributes",
                LocalizedAttributes);
            association_map.put(
                "PrimaryPropertyGroup",
                PrimaryPropertyGroups);
            association_map.put(
                "PromptEnabledObject",
                PromptEnabledObjects);
            association_map.put(
                "Properties",
                Properties);
            association_map.put(
                "PropertySets",
                PropertySets);
            association_map.put(
                "ReferencedPrompts",
                ReferencedPrompts);
            association_map.put(
                "ResponsibleParties",
                ResponsibleParties);
            association_map.put(
                "SourceTransformations",
                SourceTransformations);
            association_map.put(
                "SpecSourceTransformations",
                SpecSourceTransformations);
            association_map.put(
                "SpecTargetTransformations",
                SpecTargetTransformations);
            association_map.put(
                "Timestamps",
                Timestamps);
            association_map.put(
                "Trees",
                Trees);
            association_map.put(
                "UsedByPrototypes",
                UsedByPrototypes);
            association_map.put(
                "Variables",
                Variables);
        return association_map;
    }

    /**
     * Gets a map of all populated association lists
     * @return Map - Map containing <String, AssociationList> mappings
     * @throws RemoteException
     */
    public Map<String, AssociationList> getPopulatedAssocs()
        throws RemoteException
    {
        // Only a null check is made, so an association list that exists but holds no elements is
        // still included.
        Map<String, AssociationList> association_map =
            MapPool.getMap();
            // The key names and their order match getAssocs exactly; only the null filter differs.
            if (Changes != null)
            {
                association_map.put(
                    "Changes",
                    Changes);
            }
            if (CustomAssociations != null)
            {
                association_map.put(
                    "CustomAssociations",
                    CustomAssociations);
            }
            if (FavoritesContainers != null)
            {
                association_map.put(
                    "FavoritesContainers",
                    FavoritesContainers);
            }
            if (Keywords != null)
            {
                association_map.put(
                    "Keywords",
                    Keywords);
            }
            if (Notes != null)
            {
                association_map.put(
                    "Notes",
                    Notes);
            }
            if (PromptReferences != null)
            {
                association_map.put(
                    "PromptReferences",
                    PromptReferences);
            }
            if (Prompts != null)
            {
                association_map.put(
                    "Prompts",
                    Prompts);
            }
            if (ReferencedObjects != null)
            {
                association_map.put(
                    "ReferencedObjects",
                    ReferencedObjects);
            }
            if (TargetTransformations != null)
            {
                association_map.put(
                    "TargetTransformations",
                    TargetTransformations);
            }
            if (TSObjectNamespaces != null)
            {
                // Here too the key is the singular association name, so entries from this map can
                // be passed back to getMdObjectAssociation by key.
                association_map.put(
                    "TSObjectNamespace",
                    TSObjectNamespaces);
            }
            if (UsingPrototypes != null)
            {
                association_map.put(
                    "UsingPrototype",
                    UsingPrototypes);
            }
            if (ValueSources != null)
            {
                association_map.put(
                    "ValueSource",
                    ValueSources);
            }
            if (AccessControls != null)
            {
                association_map.put(
                    "AccessControls",
                    AccessControls);
            }
            if (Documents != null)
            {
                association_map.put(
                    "Documents",
                    Documents);
            }
            if (Extensions != null)
            {
                association_map.put(
                    "Extensions",
                    Extensions);
            }
            if (ExternalIdentities != null)
            {
                association_map.put(
                    "ExternalIdentities",
                    ExternalIdentities);
            }
            if (Groups != null)
            {
                association_map.put(
                    "Groups",
                    Groups);
            }
            if (Implementors != null)
            {
                association_map.put(
                    "Implementors",
                    Implementors);
            }
            if (LocalizedAttributes != null)
            {
                association_map.put(
                    "LocalizedAttributes",
                    LocalizedAttributes);
            }
            if (PrimaryPropertyGroups != null)
            {
                association_map.put(
                    "PrimaryPropertyGroup",
                    PrimaryPropertyGroups);
            }
            if (PromptEnabledObjects != null)
            {
                association_map.put(
                    "PromptEnabledObject",
                    PromptEnabledObjects);
            }
            if (Properties != null)
            {
                association_map.put(
                    "Properties",
                    Properties);
            }
            if (PropertySets != null)
            {
                association_map.put(
                    "PropertySets",
                    PropertySets);
            }
            if (ReferencedPrompts != null)
            {
                association_map.put(
                    "ReferencedPrompts",
                    ReferencedPrompts);
            }
            if (ResponsibleParties != null)
            {
                association_map.put(
                    "ResponsibleParties",
                    ResponsibleParties);
            }
            if (SourceTransformations != null)
            {
                association_map.put(
                    "SourceTransformations",
                    SourceTransformations);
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
                association_map.put(
                    "Timestamps",
                    Timestamps);
            }
            if (Trees != null)
            {
                association_map.put(
                    "Trees",
                    Trees);
            }
            if (UsedByPrototypes != null)
            {
                association_map.put(
                    "UsedByPrototypes",
                    UsedByPrototypes);
            }
            if (Variables != null)
            {
                association_map.put(
                    "Variables",
                    Variables);
            }
        return association_map;
    }

    /**
     * Sets the values for an association
     * @param inList - the list to set
     * @throws RemoteException
     */
    public void setMdObjectAssociation(AssociationList inList)
        throws RemoteException
    {
        // The list names its own association, so one call replaces one association. A null list or
        // a null name fails with a NullPointerException on this line or the next.
        String associationName = inList.getAssociationName();
        // Names are compared with equals, so matching is exact and case-sensitive; "changes" falls
        // through to the error branch.
        if (associationName.equals("Changes"))
        {
            setChanges(inList);
            return;
        }
        if (associationName.equals("CustomAssociations"))
        {
            setCustomAssociations(inList);
            return;
        }
        if (associationName.equals("FavoritesContainers"))
        {
            setFavoritesContainers(inList);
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
        if (associationName.equals("PromptReferences"))
        {
            setPromptReferences(inList);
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
        if (associationName.equals("TargetTransformations"))
        {
            setTargetTransformations(inList);
            return;
        }
        // The singular name used in getAssocs is expected here; "TSObjectNamespaces" from
        // getAssocsWA would not match.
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
        if (associationName.equals("ValueSource"))
        {
            setValueSources(inList);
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
        // Again the singular name is the one matched, even though the setter and field are plural.
        if (associationName.equals("PrimaryPropertyGroup"))
        {
            setPrimaryPropertyGroups(inList);
            return;
        }
        if (associationName.equals("PromptEnabledObject"))
        {
            setPromptEnabledObjects(inList);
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
        if (associationName.equals("ReferencedPrompts"))
        {
            setReferencedPrompts(inList);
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
        // Variables is the last name checked; every earlier match has already returned, so the
        // else branch runs only when no name matched.
        if (associationName.equals("Variables"))
        {
            setVariables(inList);
            return;
        }
        else
        {
            // An unknown name is printed through the object store's utility output instead of
            // being thrown, so the caller gets no exception and the object is left unchanged.
            getObjectStore().getFactory().getUtil().
                printOutputln("ERROR:  No association Found for Name: "
                    + associationName);
            return;
        }
    }

    /**
     * Gets the values for an association
     * @param associationName - the name of the association
     * @return AssociationList - the association list
     * @throws RemoteException
     * @throws MdException
     */
    public AssociationList getMdObjectAssociation(String associationName)
        throws RemoteException,
        MdException
    {
        // Each branch calls the matching getter with false and returns its list directly, so the
        // result is the same list object that getter returns.
        if (associationName.equals("Changes"))
        {
            return getChanges(
                false);
        }
        if (associationName.equals("CustomAssociations"))
        {
            return getCustomAssociations(
                false);
        }
        if (associationName.equals("FavoritesContainers"))
        {
            return getFavoritesContainers(
                false);
        }
        if (associationName.equals("Keywords"))
        {
            return getKeywords(
                false);
        }
        if (associationName.equals("Notes"))
        {
            return getNotes(
                false);
        }
        if (associationName.equals("PromptReferences"))
        {
            return getPromptReferences(
                false);
        }
        if (associationName.equals("Prompts"))
        {
            return getPrompts(
                false);
        }
        if (associationName.equals("ReferencedObjects"))
        {
            return getReferencedObjects(
                false);
        }
        if (associationName.equals("TargetTransformations"))
        {
            return getTargetTransformations(
                false);
        }
        // Lookup uses the singular "TSObjectNamespace", the key form that getAssocs and
        // getPopulatedAssocs produce.
        if (associationName.equals("TSObjectNamespace"))
        {
            return getTSObjectNamespaces(
                false);
        }
        if (associationName.equals("UsingPrototype"))
        {
            return getUsingPrototypes(
                false);
        }
        if (associationName.equals("ValueSource"))
        {
            return getValueSources(
                false);
        }
        if (associationName.equals("AccessControls"))
        {
            return getAccessControls(
                false);
        }
        if (associationName.equals("Documents"))
        {
            return getDocuments(
                false);
        }
        if (associationName.equals("Extensions"))
        {
            return getExtensions(
                false);
        }
        if (associationName.equals("ExternalIdentities"))
        {
            return getExternalIdentities(
                false);
        }
        if (associationName.equals("Groups"))
        {
            return getGroups(
                false);
        }
        if (associationName.equals("Implementors"))
        {
            return getImplementors(
                false);
        }
        if (associationName.equals("LocalizedAttributes"))
        {
            return getLocalizedAttributes(
                false);
        }
        if (associationName.equals("PrimaryPropertyGroup"))
        {
            return getPrimaryPropertyGroups(
                false);
        }
        if (associationName.equals("PromptEnabledObject"))
        {
            return getPromptEnabledObjects(
                false);
        }
        if (associationName.equals("Properties"))
        {
            return getProperties(
                false);
        }
        if (associationName.equals("PropertySets"))
        {
            return getPropertySets(
                false);
        }
        if (associationName.equals("ReferencedPrompts"))
        {
            return getReferencedPrompts(
                false);
        }
        if (associationName.equals("ResponsibleParties"))
        {
            return getResponsibleParties(
                false);
        }
        if (associationName.equals("SourceTransformations"))
        {
            return getSourceTransformations(
                false);
        }
        if (associationName.equals("SpecSourceTransformations"))
        {
            return getSpecSourceTransformations(
                false);
        }
        if (associationName.equals("SpecTargetTransformations"))
        {
            return getSpecTargetTransformations(
                false);
        }
        if (associationName.equals("Timestamps"))
        {
            return getTimestamps(
                false);
        }
        if (associationName.equals("Trees"))
        {
            return getTrees(
                false);
        }
        if (associationName.equals("UsedByPrototypes"))
        {
            return getUsedByPrototypes(
                false);
        }
        if (associationName.equals("Variables"))
        {
            // This is the last recognised name; anything else reaches the error branch.
            return getVariables(
                false);
        }
        else
        {
            // For an unknown name the message is printed and null is returned, so callers must
            // null-check the result; the declared MdException is never thrown by this method
            // itself.
            getObjectStore().getFactory().getUtil().
                printOutputln("ERROR:  No association Found for Name: "
                    + associationName);
            return null;
        }
		}

    /**
     * Gets a map of all association lists, keyed by their list names
     * @return Map<String,AssociationList>
     * @throws RemoteException
     */
    public Map<String, AssociationList> getAssocsWA()
        throws RemoteException
    {
        // This holds the same lists as getAssocs, with null values included, but five keys are
        // plural, field-style names. Example: the "TSObjectNamespaces" key from here, passed to
        // getMdObjectAssociation, matches no branch and yields null.
        Map<String, AssociationList> association_map =
            MapPool.getMap();
            association_map.put(
                "Changes",
                Changes);
            association_map.put(
                "CustomAssociations",
                CustomAssociations);
            association_map.put(
                "FavoritesContainers",
                FavoritesContainers);
            association_map.put(
                "Keywords",
                Keywords);
            association_map.put(
                "Notes",
                Notes);
            association_map.put(
                "PromptReferences",
                PromptReferences);
            association_map.put(
                "Prompts",
                Prompts);
            association_map.put(
                "ReferencedObjects",
                ReferencedObjects);
            association_map.put(
                "TargetTransformations",
                TargetTransformations);
            // Plural key, unlike the "TSObjectNamespace" used by getAssocs and the dispatch
            // methods.
            association_map.put(
                "TSObjectNamespaces",
                TSObjectNamespaces);
            association_map.put(
                "UsingPrototypes",
                UsingPrototypes);
            association_map.put(
                "ValueSources",
                ValueSources);
            association_map.put(
                "AccessControls",
                AccessControls);
            association_map.put(
                "Documents",
                Documents);
            association_map.put(
                "Extensions",
                Extensions);
            association_map.put(
                "ExternalIdentities",
                ExternalIdentities);
            association_map.put(
                "Groups",
                Groups);
            association_map.put(
                "Implementors",
                Implementors);
            association_map.put(
                "LocalizedAttributes",
                LocalizedAttributes);
            // Plural "PrimaryPropertyGroups" here versus "PrimaryPropertyGroup" in the other
            // association maps.
            association_map.put(
                "PrimaryPropertyGroups",
                PrimaryPropertyGroups);
            association_map.put(
                "PromptEnabledObjects",
                PromptEnabledObjects);
            association_map.put(
                "Properties",
                Properties);
            association_map.put(
                "PropertySets",
                PropertySets);
            association_map.put(
                "ReferencedPrompts",
                ReferencedPrompts);
            association_map.put(
                "ResponsibleParties",
                ResponsibleParties);
            association_map.put(
                "SourceTransformations",
                SourceTransformations);
            association_map.put(
                "SpecSourceTransformations",
                SpecSourceTransformations);
            association_map.put(
                "SpecTargetTransformations",
                SpecTargetTransformations);
            association_map.put(
                "Timestamps",
                Timestamps);
            association_map.put(
                "Trees",
                Trees);
            association_map.put(
                "UsedByPrototypes",
                UsedByPrototypes);
            association_map.put(
                "Variables",
                Variables);
        return association_map;
    }

	/**
	 * The type of value to be prompted for.
	 * @return int
	 * @throws RemoteException
	 */
	public int getPromptType()
		throws RemoteException
	{
		// The current state is handed to the inherited populateAttributes before the field is
		// read, so the field may be filled first depending on that state.
		populateAttributes(PromptTypeState);

		return PromptType;
	}
	
	/**
	 * Gets the state for attribute PromptType
	 * @return int
	 * @throws RemoteException
	 */
	public int getPromptTypeState()
		throws RemoteException
	{
		// This returns the raw state with no populateAttributes call, so reading it does not
		// trigger any loading.
		return PromptTypeState;
	}

	/**
	 * Provides further information about how to derive the prompt definition.
	 * @return String
	 * @throws RemoteException
	 */
	public String getPromptInfo()
		throws RemoteException
	{
		// As in getPromptType, the state is passed to populateAttributes before the string is
		// returned.
		populateAttributes(PromptInfoState);

		return PromptInfo;
	}
	
	/**
	 * Gets the state for attribute PromptInfo
	 * @return int
	 * @throws RemoteException
	 */
	public int getPromptInfoState()
		throws RemoteException
	{
		// This reads the state field only, with no populateAttributes call.
		return PromptInfoState;
	}
	
	/**
	 * Gets the max length for attribute PromptInfo
	 * @return int
	 * @throws RemoteException
	 */
	public int getPromptInfoMaxLength()
	    throws RemoteException
	{
	    // This always returns the final constant 512.
	    return this.PromptInfoMaxLength;
	}

	/**
	 * The type of value to be prompted for.
	 * @param inPromptType
	 * @throws RemoteException
	 */
	public void setPromptType(int inPromptType)
		throws RemoteException
	{
		// The state is always set to 1 and the object is marked changed and queued, so
		// getUpdatedAttrs will report the new value until resetStates.
		PromptType = inPromptType;
		setPromptTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	/**
	 * The type of value to be prompted for.
	 * @param inPromptType
	 * @param state
	 * @throws RemoteException
	 */
	public void setPromptType(int inPromptType, int state)
		throws RemoteException
	{
		// The value and the given state are stored as they are, and change marking depends on the
		// low bit of the state.
		PromptType = inPromptType;
		setPromptTypeState(state);
		// Only odd states mark a change. Example: a state of 2, as used for loaded values, stores
		// the number without marking the object changed or queuing it, while 1 or 3 do both.
		if ((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * The type of value to be prompted for.
	 * @param inPromptType
	 * @throws RemoteException
	 */
	public void setPromptType(String inPromptType)
		throws RemoteException
	{
	    // Null or empty text becomes 0, while text that is only whitespace has a length above 0
	    // and goes to parseInt.
	    if(((inPromptType ==  null) || (inPromptType.length() <= 0)))
	    {
	        PromptType = 0;
	    }
	    else
	    {
		// parseInt throws NumberFormatException for text such as " 5" or "abc". Because that
		// happens before the state lines below, a failed call leaves the old value, its state and
		// the change list as they were.
		PromptType = (Integer.parseInt(inPromptType));
	    }
		// This is reached only after a successful conversion, then the same marking as
		// setPromptType(int) follows.
		setPromptTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	/**
	 * The type of value to be prompted for.
	 * @param inPromptType
	 * @param state
	 * @throws RemoteException
	 */
	public void setPromptType(String inPromptType, int state)
		throws RemoteException
	{
            // The conversion follows the same rules as setPromptType(String): null or empty
            // becomes 0, and other non-numeric text throws before any state changes.
            if(((inPromptType ==  null) || (inPromptType.length() <= 0)))
            {
                PromptType = 0;
            }
            else
            {
                PromptType = (Integer.parseInt(inPromptType));
            }
		// After conversion the caller's state is stored, and the object is marked changed only for
		// odd states, as in setPromptType(int, int).
		setPromptTypeState(state);
		if ((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/**
	 * Sets the state for attribute PromptType
	 * @param state
	 * @throws RemoteException
	 */
	public void setPromptTypeState(int state)
		throws RemoteException
	{
		// Only the state field is written; the object state and the change list are not touched,
		// so getUpdatedAttrs still picks up a value of 1 set this way.
		PromptTypeState = state;
	}

	/**
	 * Provides further information about how to derive the prompt definition.
	 * @param inPromptInfo
	 * @throws RemoteException
	 */
	public void setPromptInfo(String inPromptInfo)
		throws RemoteException
	{
		// The value is stored as given, null included; a null here makes getAttrs put a null
		// "PromptInfo" entry.
		PromptInfo = inPromptInfo;
		setPromptInfoState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	/**
	 * Provides further information about how to derive the prompt definition.
	 * @param inPromptInfo
	 * @param state
	 * @throws RemoteException
	 */
	public void setPromptInfo(String inPromptInfo, int state)
		throws RemoteException
	{
		// The string and the given state are stored as they are, and only odd states mark the
		// object changed and queue it.
		PromptInfo = inPromptInfo;
		setPromptInfoState(state);
		if ((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/**
	 * Sets the state for attribute PromptInfo
	 * @param state
	 * @throws RemoteException
	 */
	public void setPromptInfoState(int state)
		throws RemoteException
	{
		// Only the state field is written, with no change marking, exactly as setPromptTypeState
		// does.
		PromptInfoState = state;
	}


}
