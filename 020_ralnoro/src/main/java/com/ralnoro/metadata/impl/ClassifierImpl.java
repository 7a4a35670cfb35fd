/*
 * Holds a classifier metadata object's attributes and association lists and exposes them through
 * name-keyed maps and string-dispatched getters and setters, so generic code can read, populate
 * and track changes without knowing the concrete fields. Scalar attributes flow out through
 * getAttrs, getUpdatedAttrs and getAttrsStates and come back in through setAttrs. Association
 * lists flow out through getAssocs, getPopulatedAssocs and getAssocsWA and come in through
 * setMdObjectAssociation, which routes each list to its typed setter. The two classifier-map lists
 * declared here are loaded lazily, merged with a server copy when the list asks for it, and
 * stamped with their association type, parent and properties on first use. Their setters mark this
 * object as changed and add it to the change list depending on the list state, and resetStates
 * clears those marks.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Classifier;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * 
 * This class provides the default implementation for the
 * <code>Classifier</code> interface.  For more information, please
 * see the <code>Classifier</code> interface.
 * 
 * @see com.ralnoro.metadata.Classifier
 * 
 */
@Deprecated
public class ClassifierImpl extends PrimaryTypeImpl implements Classifier
{

	/**
	 * Target-side classifier-map list, null until a getter loads it or a setter assigns it. It is
	 * the only association this class adds to predObjects, and it is always stamped with a pred
	 * flag of true.
	 */
	protected AssociationList TargetClassifierMaps;
	/**
	 * Source-side counterpart, null until loaded or set. It is stamped with a pred flag of false
	 * and is not added to predObjects.
	 */
	protected AssociationList SourceClassifierMaps;	

    /**
     * Initialize all non-predefined required fields
     */
    public void initializeRequiredObjects()
    {
		// Adds nothing beyond the superclass initialization, so this level defines no extra
		// non-predefined required objects.
		super.initializeRequiredObjects();
	}

    /**
     * Initialize all predefined required fields
     */
    public void initializePredObjects()
    {
    	super.initializePredObjects();
		// Only the target list is registered as predefined. This matches the true pred flag passed
		// whenever that list is fetched, created or stamped, while the source list uses false and
		// stays out.
		predObjects.add("TargetClassifierMaps");
	}
	/**
	 *  This method resets all attributes to their unset state.
	 */
    public void resetStates()
    {
        // The superclass resets inherited attributes and lists first, then this level handles its
        // own two lists.
        super.resetStates();
        // Lists that were never loaded are skipped, so a reset never triggers a fetch. Each loaded
        // list is reset with the same arguments.
        if(TargetClassifierMaps != null) TargetClassifierMaps.resetState(1, true);
        if(SourceClassifierMaps != null) SourceClassifierMaps.resetState(1, true);
        // The object's own state is cleared after the list resets, so it ends at 0 whatever those
        // calls did before.
        this.setState(0);
    }

	/**
	 * Returns the value of all attributes in a map
	 * 
	 * @return 	a map containing name-value pairs of the attributes
	 */
	public Map<String, String> getAttrs()
	{
        // instance() is called before getMap(), the same pairing every map-building method here
        // uses. The map that getMap() returns is filled and handed to the caller.
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", this.m_strName);
		attribute_map.put("Desc", this.m_strDesc);
		// The Id key carries the fully qualified id field.
		attribute_map.put("Id", this.m_strFQID);
		attribute_map.put("MetadataCreated", this.m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", this.m_strMetadataUpdated);
		attribute_map.put("LockedBy", this.LockedBy);
		attribute_map.put("ChangeState", this.ChangeState);
		// Numbers and booleans are turned into strings so the map holds a single value type. For
		// example, a usage version of 2.0 is stored as "2.0", and IsHidden goes through
		// Converter.toString.
		attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
		attribute_map.put("PublicType", this.PublicType);
		attribute_map.put("IsHidden", Converter.toString(this.IsHidden));
		return attribute_map;
	}

	/**
	 * Populates all attributes with the data given in a map
	 *
	 * @param	attrMap
	 * 			a <code>Map</code> of name-value pairs, keyed by attribute name
	 */
	public void setAttrs(Map<String, MdObjectAttribute> attrMap)
	{
		
		// Each key is optional. An absent attribute leaves its current value untouched. A present
		// one passes both its value and its state to the matching setter, so the caller's state is
		// what gets recorded, not a default.
		MdObjectAttribute name = (MdObjectAttribute) attrMap.get("Name");
		if (name != null)
			setName(name.getAttributeValue(),name.getAttributeState());
		name = null;

		MdObjectAttribute desc = (MdObjectAttribute) attrMap.get("Desc");
		if (desc != null)
			setDesc(desc.getAttributeValue(),desc.getAttributeState());
		desc = null;

		// Id is applied through setId like any other attribute, even though getAttrsStates reports
		// a fixed state for it.
		MdObjectAttribute id = (MdObjectAttribute) attrMap.get("Id");
		if (id != null)
			setId(id.getAttributeValue(),id.getAttributeState());
		id = null;

		MdObjectAttribute created = (MdObjectAttribute) attrMap.get("MetadataCreated");
		if (created != null)
			setMetadataCreated(created.getAttributeValue(),created.getAttributeState());
		created = null;

		MdObjectAttribute updated = (MdObjectAttribute) attrMap.get("MetadataUpdated");
		if (updated != null)
			setMetadataUpdated(updated.getAttributeValue(),updated.getAttributeState());
		updated = null;
		
		MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");
		if(LockedByAttr != null) 
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		LockedByAttr = null;
		
		MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");
		if(ChangeStateAttr != null) 
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		ChangeStateAttr = null;
		
		// The UsageVersion value is handed to setUsageVersion exactly as the attribute holds it,
		// so any conversion from text happens in that setter.
		MdObjectAttribute UsageVersionAttr = (MdObjectAttribute) attrMap.get("UsageVersion");
		if(UsageVersionAttr != null) 
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		UsageVersionAttr = null;
		
		MdObjectAttribute PublicTypeAttr = (MdObjectAttribute) attrMap.get("PublicType");
		if(PublicTypeAttr != null) 
			setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
		PublicTypeAttr = null;
		
		MdObjectAttribute IsHiddenAttr = (MdObjectAttribute) attrMap.get("IsHidden");
		if(IsHiddenAttr != null) 
			setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
		IsHiddenAttr = null;
		
	}

	/**
	 * Returns the value of attributes whose state is marked as updated
	 * 
	 * @return a map containing name-value pairs of updated attributes;
	 *         note that an empty map will be returned if there are no
	 *         updated attributes
	 */
    public Map<String, String> getUpdatedAttrs()
    {
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();
        // Only attributes whose state is exactly 1 are included. Id, MetadataCreated and
        // MetadataUpdated are never reported here, whatever their state. For example, with Name
        // state 1 and Desc state 0, the map holds only Name.
        if(m_strNameState==1) attribute_map.put("Name", m_strName);
        if(m_strDescState==1) attribute_map.put("Desc", m_strDesc);
        if(LockedByState==1) attribute_map.put("LockedBy", this.LockedBy);
        if(ChangeStateState==1) attribute_map.put("ChangeState", this.ChangeState);
        // Values use the same formatting as getAttrs, so a usage version of 2.0 appears as "2.0"
        // in both maps.
        if(UsageVersionState==1) attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
        if(PublicTypeState==1) attribute_map.put("PublicType", this.PublicType);
        if(IsHiddenState==1) attribute_map.put("IsHidden", Converter.toString(this.IsHidden));
        return attribute_map;
    }
    

	/**
	 * Returns the state of all attributes in a map
	 *
	 * @return	a <code>Map</code> of name-value pairs, keyed by attribute name
	 */
	public Map<String, Integer> getAttrsStates()
	{
        MapPool.instance();
        Map<String, Integer> attribute_map = MapPool.getMap();
		// Each state is boxed through Converter.toInteger before it is stored.
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id's state is always reported as 2 instead of being read from a field. Callers see that
		// value whatever setAttrs recorded for Id.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated",
			Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put(
			"MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put(
			"LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put(
			"ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put(
			"UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put(
			"PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put(
			"IsHidden", Converter.toInteger(IsHiddenState));
		return attribute_map;
	}

    /**
     * Returns all the associations of the <code>MdObject</code>, including unset ones.
     *
     * @return	a <code>Map</code> of the associations, keyed by association name
     */
    public Map<String, AssociationList> getAssocs()
    {
        // Every association is included even when its field is null, so a null value means that
        // list has not been loaded or set on this object.
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", this.Changes);
		association_map.put("CustomAssociations", this.CustomAssociations);
		association_map.put("FavoritesContainers", this.FavoritesContainers);
		association_map.put("Keywords", this.Keywords);
		association_map.put("Notes", this.Notes);
		association_map.put("Prompts", this.Prompts);
		association_map.put("ReferencedObjects", this.ReferencedObjects);
		// The target and source classifier-map lists from this class sit among the inherited lists
		// under their field names.
		association_map.put("TargetClassifierMaps", this.TargetClassifierMaps);
		association_map.put("TargetTransformations", this.TargetTransformations);
		// Three keys are singular while their fields are plural: TSObjectNamespace, UsingPrototype
		// and PrimaryPropertyGroup. These are the names setMdObjectAssociation and
		// getMdObjectAssociation match on, so keys from this map route back to the right fields.
		association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
		association_map.put("UsingPrototype", this.UsingPrototypes);
		association_map.put("AccessControls", this.AccessControls);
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
		association_map.put("SourceClassifierMaps", this.SourceClassifierMaps);
		association_map.put("SourceTransformations", this.SourceTransformations);
		association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
		association_map.put("Timestamps", this.Timestamps);
		association_map.put("Trees", this.Trees);
		association_map.put("UsedByPrototypes", this.UsedByPrototypes);
		association_map.put("Variables", this.Variables);
        return association_map;
    }

    /**
     * Returns only the populated associations that have been set in the <code>MdObject</code>.
     * Note that  an empty map will be returned if there are no
     * associations set.
     *
     * @return	a <code>Map</code> of the set associations, keyed by association name
     */
    public Map<String, AssociationList> getPopulatedAssocs()
    {
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
		// A list is included whenever its field is non-null, so a loaded but empty list still
		// appears. If nothing has been loaded or set, the returned map is empty.
		if(this.Changes != null) association_map.put("Changes", this.Changes);
		if(this.CustomAssociations != null) association_map.put("CustomAssociations", this.CustomAssociations);
		if(this.FavoritesContainers != null) association_map.put("FavoritesContainers", this.FavoritesContainers);
		if(this.Keywords != null) association_map.put("Keywords", this.Keywords);
		if(this.Notes != null) association_map.put("Notes", this.Notes);
		if(this.Prompts != null) association_map.put("Prompts", this.Prompts);
		if(this.ReferencedObjects != null) association_map.put("ReferencedObjects", this.ReferencedObjects);
		if(this.TargetClassifierMaps != null) association_map.put("TargetClassifierMaps", this.TargetClassifierMaps);
		if(this.TargetTransformations != null) association_map.put("TargetTransformations", this.TargetTransformations);
		// Key names are the same as in getAssocs, including the three singular forms.
		if(this.TSObjectNamespaces != null) association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
		if(this.UsingPrototypes != null) association_map.put("UsingPrototype", this.UsingPrototypes);
		if(this.AccessControls != null) association_map.put("AccessControls", this.AccessControls);
		if(this.Documents != null) association_map.put("Documents", this.Documents);
		if(this.Extensions != null) association_map.put("Extensions", this.Extensions);
		if(this.ExternalIdentities != null) association_map.put("ExternalIdentities", this.ExternalIdentities);
		if(this.Groups != null) association_map.put("Groups", this.Groups);
		if(this.Implementors != null) association_map.put("Implementors", this.Implementors);
		if(this.LocalizedAttributes != null) association_map.put("LocalizedAttributes", this.LocalizedAttributes);
		if(this.PrimaryPropertyGroups != null) association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
		if(this.Properties != null) association_map.put("Properties", this.Properties);
		if(this.PropertySets != null) association_map.put("PropertySets", this.PropertySets);
		if(this.ResponsibleParties != null) association_map.put("ResponsibleParties", this.ResponsibleParties);
		if(this.SourceClassifierMaps != null) association_map.put("SourceClassifierMaps", this.SourceClassifierMaps);
		if(this.SourceTransformations != null) association_map.put("SourceTransformations", this.SourceTransformations);
		if(this.SpecSourceTransformations != null) association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
		if(this.SpecTargetTransformations != null) association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
		if(this.Timestamps != null) association_map.put("Timestamps", this.Timestamps);
		if(this.Trees != null) association_map.put("Trees", this.Trees);
		if(this.UsedByPrototypes != null) association_map.put("UsedByPrototypes", this.UsedByPrototypes);
		if(this.Variables != null) association_map.put("Variables", this.Variables);
        return association_map;
    }

    /** 
	 * Populates a grouped association whose name matches the input association name
	 * 
	 * @param inList the <code>AssociationList</code> that contains the data for this 
	 *               grouped association list
 	 */
    public void setMdObjectAssociation(AssociationList inList)
    {
		// inList and its association name must both be non-null, because the name is read and
		// compared without checks. Matching is exact and case-sensitive. An unmatched name only
		// prints an error and leaves every field unchanged. The one-argument setters are used, so
		// the list's own state decides whether this object is marked as changed.
		String associationName = inList.getAssociationName();
		// The names compared here are the singular keys from getAssocs. The plural keys
		// TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups from getAssocsWA fall
		// through to the error branch.
		if(associationName.equals("Changes")) setChanges(inList);

		else if(associationName.equals("CustomAssociations")) setCustomAssociations(inList);

		else if(associationName.equals("FavoritesContainers")) setFavoritesContainers(inList);

		else if(associationName.equals("Keywords")) setKeywords(inList);

		else if(associationName.equals("Notes")) setNotes(inList);

		else if(associationName.equals("Prompts")) setPrompts(inList);

		else if(associationName.equals("ReferencedObjects")) setReferencedObjects(inList);

		else if(associationName.equals("TargetClassifierMaps")) setTargetClassifierMaps(inList);

		else if(associationName.equals("TargetTransformations")) setTargetTransformations(inList);

		else if(associationName.equals("TSObjectNamespace")) setTSObjectNamespaces(inList);

		else if(associationName.equals("UsingPrototype")) setUsingPrototypes(inList);

		else if(associationName.equals("AccessControls")) setAccessControls(inList);

		else if(associationName.equals("Documents")) setDocuments(inList);

		else if(associationName.equals("Extensions")) setExtensions(inList);

		else if(associationName.equals("ExternalIdentities")) setExternalIdentities(inList);

		else if(associationName.equals("Groups")) setGroups(inList);

		else if(associationName.equals("Implementors")) setImplementors(inList);

		else if(associationName.equals("LocalizedAttributes")) setLocalizedAttributes(inList);

		else if(associationName.equals("PrimaryPropertyGroup")) setPrimaryPropertyGroups(inList);

		else if(associationName.equals("Properties")) setProperties(inList);

		else if(associationName.equals("PropertySets")) setPropertySets(inList);

		else if(associationName.equals("ResponsibleParties")) setResponsibleParties(inList);

		else if(associationName.equals("SourceClassifierMaps")) setSourceClassifierMaps(inList);

		else if(associationName.equals("SourceTransformations")) setSourceTransformations(inList);

		else if(associationName.equals("SpecSourceTransformations")) setSpecSourceTransformations(inList);

		else if(associationName.equals("SpecTargetTransformations")) setSpecTargetTransformations(inList);

		else if(associationName.equals("Timestamps")) setTimestamps(inList);

		else if(associationName.equals("Trees")) setTrees(inList);

		else if(associationName.equals("UsedByPrototypes")) setUsedByPrototypes(inList);

		else if(associationName.equals("Variables")) setVariables(inList);

		else
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
    }    
    /**
     * Returns the associated objects.
     *
     * @param       associationName the association name
     * @exception   MdException
     * @return	a <code>AssociationList</code> of the set associations 
     */
    public AssociationList getMdObjectAssociation(String associationName) throws MdException
    {
		// Each branch calls the typed getter with false, which for the classifier-map getters
		// below never contacts the server. An unloaded TargetClassifierMaps, for example, comes
		// back as a new empty local list parented to this object. A null name throws before any
		// branch is tested.
		if(associationName.equals("Changes")) return getChanges(false);

		else if(associationName.equals("CustomAssociations")) return getCustomAssociations(false);

		else if(associationName.equals("FavoritesContainers")) return getFavoritesContainers(false);

		else if(associationName.equals("Keywords")) return getKeywords(false);

		else if(associationName.equals("Notes")) return getNotes(false);

		else if(associationName.equals("Prompts")) return getPrompts(false);

		else if(associationName.equals("ReferencedObjects")) return getReferencedObjects(false);

		else if(associationName.equals("TargetClassifierMaps")) return getTargetClassifierMaps(false);

		else if(associationName.equals("TargetTransformations")) return getTargetTransformations(false);

		else if(associationName.equals("TSObjectNamespace")) return getTSObjectNamespaces(false);

		else if(associationName.equals("UsingPrototype")) return getUsingPrototypes(false);

		else if(associationName.equals("AccessControls")) return getAccessControls(false);

		else if(associationName.equals("Documents")) return getDocuments(false);

		else if(associationName.equals("Extensions")) return getExtensions(false);

		else if(associationName.equals("ExternalIdentities")) return getExternalIdentities(false);

		else if(associationName.equals("Groups")) return getGroups(false);

		else if(associationName.equals("Implementors")) return getImplementors(false);

		else if(associationName.equals("LocalizedAttributes")) return getLocalizedAttributes(false);

		else if(associationName.equals("PrimaryPropertyGroup")) return getPrimaryPropertyGroups(false);

		else if(associationName.equals("Properties")) return getProperties(false);

		else if(associationName.equals("PropertySets")) return getPropertySets(false);

		else if(associationName.equals("ResponsibleParties")) return getResponsibleParties(false);

		else if(associationName.equals("SourceClassifierMaps")) return getSourceClassifierMaps(false);

		else if(associationName.equals("SourceTransformations")) return getSourceTransformations(false);

		else if(associationName.equals("SpecSourceTransformations")) return getSpecSourceTransformations(false);

		else if(associationName.equals("SpecTargetTransformations")) return getSpecTargetTransformations(false);

		else if(associationName.equals("Timestamps")) return getTimestamps(false);

		else if(associationName.equals("Trees")) return getTrees(false);

		else if(associationName.equals("UsedByPrototypes")) return getUsedByPrototypes(false);

		else if(associationName.equals("Variables")) return getVariables(false);

		else
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		// Reached only when no name matched and the error has been printed.
		return null;
    }
    
    /**
     * Returns all the associations, keyed by their plural field names.
     * 
     * @return a <code>Map</code> of the associations, keyed by association name
     */
    public Map<String, AssociationList> getAssocsWA()
    {
        // Holds the same lists as getAssocs but keyed by the plural field names. As a result
        // TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups differ from the singular
        // keys, and those three are not recognized by setMdObjectAssociation or
        // getMdObjectAssociation.
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", this.Changes);
		association_map.put("CustomAssociations", this.CustomAssociations);
		association_map.put("FavoritesContainers", this.FavoritesContainers);
		association_map.put("Keywords", this.Keywords);
		association_map.put("Notes", this.Notes);
		association_map.put("Prompts", this.Prompts);
		association_map.put("ReferencedObjects", this.ReferencedObjects);
		association_map.put("TargetClassifierMaps", this.TargetClassifierMaps);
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
		association_map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
		association_map.put("Properties", this.Properties);
		association_map.put("PropertySets", this.PropertySets);
		association_map.put("ResponsibleParties", this.ResponsibleParties);
		association_map.put("SourceClassifierMaps", this.SourceClassifierMaps);
		association_map.put("SourceTransformations", this.SourceTransformations);
		association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
		association_map.put("Timestamps", this.Timestamps);
		association_map.put("Trees", this.Trees);
		association_map.put("UsedByPrototypes", this.UsedByPrototypes);
		association_map.put("Variables", this.Variables);
        return association_map;
    }

    /**
     * Lazy loader that may contact the server. A null field is filled by getAssociatedObjects. An
     * existing list is refreshed only when it reports isGoToServerForAssoc; otherwise the cached
     * list is returned unchanged.
     */
    public AssociationList getTargetClassifierMaps() throws com.ralnoro.metadata.MdException
    {
        if(TargetClassifierMaps == null) {
            TargetClassifierMaps = getAssociatedObjects("TargetClassifierMaps-ClassifierTargets", "TargetClassifierMaps", true, "0*0*00",this);

        } else if(TargetClassifierMaps.isGoToServerForAssoc()) {
            // Merge the server's list into the local one, keeping local changes and deletions
            AssociationList tempList = TargetClassifierMaps;
            // The server list occupies the field only during the merge, while tempList keeps the
            // local list with its additions and its deletion record.
            TargetClassifierMaps  = getAssociatedObjects("TargetClassifierMaps-ClassifierTargets", "TargetClassifierMaps", true, "0*0*00",this);
            // Walking the server list backwards and inserting each object at index 0 leaves the
            // server objects at the front in server order, followed by local-only entries in their
            // previous order. For example, with local [C, A] and server [A, B], B is new and goes
            // first to give [B, C, A], then A moves to the front to give [A, B, C].
            for (int i = TargetClassifierMaps.size()-1 ; i>=0; i--) {
                CMetadata lObject = (CMetadata) TargetClassifierMaps.get(i);
                // An object the local list already contains is removed, and the server's object is
                // inserted at the front, so the server instance takes that entry.
                if(tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject,0, false);
                } else {
                    // A server object that is new locally is added unless its FQID is in the local
                    // deleted-items record, so a pending local deletion is not undone. With B
                    // deleted in the example above, the result is [A, C]. A null record counts as
                    // no deletions.
                    if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                        tempList.insertElementAt(lObject,0, false);
                    }
                }
            }
            // The original local list object becomes the field again, so any other holder of that
            // reference now sees the merged contents.
            TargetClassifierMaps = tempList;
            // resetState(32) is applied only on this merge path, not to a list freshly fetched
            // because the field was null.
            TargetClassifierMaps.resetState(32);
        }
        // Whichever path produced the list, a non-null list with no association type is stamped
        // with this association's type, pred flag, parent and property string before it is
        // returned.
        if(TargetClassifierMaps != null && TargetClassifierMaps.getAssociationType() == null) {
            TargetClassifierMaps.setAssociationType("TargetClassifierMaps-ClassifierTargets");
            TargetClassifierMaps.setIsPredAssoc(true);
            TargetClassifierMaps.setParent(this);
            TargetClassifierMaps.setProperties("0*0*00");
        }
        return TargetClassifierMaps;
    }

    /**
     * Same load-and-merge logic as the target getter, using the source association type and a pred
     * flag of false.
     */
    public AssociationList getSourceClassifierMaps() throws com.ralnoro.metadata.MdException
    {
        if(SourceClassifierMaps == null) {
            SourceClassifierMaps = getAssociatedObjects("ClassifierSources-SourceClassifierMaps", "SourceClassifierMaps", false, "0*0*00",this);

        } else if(SourceClassifierMaps.isGoToServerForAssoc()) {
            // Merge the server's list into the local one, keeping local changes and deletions
            AssociationList tempList = SourceClassifierMaps;
            SourceClassifierMaps  = getAssociatedObjects("ClassifierSources-SourceClassifierMaps", "SourceClassifierMaps", false, "0*0*00",this);
            // Merge rules are the same as in the target getter: server order first, local-only
            // entries after, and locally deleted FQIDs skipped.
            for (int i = SourceClassifierMaps.size()-1 ; i>=0; i--) {
                CMetadata lObject = (CMetadata) SourceClassifierMaps.get(i);
                if(tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject,0, false);
                } else {
                    if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                        tempList.insertElementAt(lObject,0, false);
                    }
                }
            }
            SourceClassifierMaps = tempList;
            SourceClassifierMaps.resetState(32);
        }
        // Stamping matches the target getter, except that the pred flag is set to false.
        if(SourceClassifierMaps != null && SourceClassifierMaps.getAssociationType() == null) {
            SourceClassifierMaps.setAssociationType("ClassifierSources-SourceClassifierMaps");
            SourceClassifierMaps.setIsPredAssoc(false);
            SourceClassifierMaps.setParent(this);
            SourceClassifierMaps.setProperties("0*0*00");
        }
        return SourceClassifierMaps;
    }

    /**
     * Explicit variant. With true, it always refetches and replaces the field with the server list
     * without merging, so additions and deletion records held only in the old list are no longer
     * reachable from this object. With false, it never contacts the server.
     */
    public AssociationList getTargetClassifierMaps(boolean fGoToServer) throws com.ralnoro.metadata.MdException
    {
        if(fGoToServer) {
            TargetClassifierMaps = getAssociatedObjects("TargetClassifierMaps-ClassifierTargets", "TargetClassifierMaps", true, "0*0*00",this);

        } else {
            if(TargetClassifierMaps == null) {
                // A missing list is created locally with the same type, name, pred flag,
                // properties and parent arguments the server fetch uses, so callers get an empty
                // list instead of null.
                TargetClassifierMaps = new AssociationList("TargetClassifierMaps-ClassifierTargets", "TargetClassifierMaps", true, "0*0*00",this);
            }
        }
        if(TargetClassifierMaps != null && TargetClassifierMaps.getAssociationType() == null) {
            TargetClassifierMaps.setAssociationType("TargetClassifierMaps-ClassifierTargets");
            TargetClassifierMaps.setIsPredAssoc(true);
            TargetClassifierMaps.setParent(this);
            TargetClassifierMaps.setProperties("0*0*00");
        }
        return TargetClassifierMaps;
    }

    /**
     * Mirrors the target variant, using the source association arguments and a pred flag of false.
     */
    public AssociationList getSourceClassifierMaps(boolean fGoToServer) throws com.ralnoro.metadata.MdException
    {
        if(fGoToServer) {
            SourceClassifierMaps = getAssociatedObjects("ClassifierSources-SourceClassifierMaps", "SourceClassifierMaps", false, "0*0*00",this);

        } else {
            if(SourceClassifierMaps == null) {
                SourceClassifierMaps = new AssociationList("ClassifierSources-SourceClassifierMaps", "SourceClassifierMaps", false, "0*0*00",this);
            }
        }
        if(SourceClassifierMaps != null && SourceClassifierMaps.getAssociationType() == null) {
            SourceClassifierMaps.setAssociationType("ClassifierSources-SourceClassifierMaps");
            SourceClassifierMaps.setIsPredAssoc(false);
            SourceClassifierMaps.setParent(this);
            SourceClassifierMaps.setProperties("0*0*00");
        }
        return SourceClassifierMaps;
    }

    /**
     * Replaces the field with the caller's list. A null list clears the field and skips every
     * later step.
     */
    public void setTargetClassifierMaps(final AssociationList list)
    {
        TargetClassifierMaps = (AssociationList) list;
        if (TargetClassifierMaps != null) {
            // The list is stamped and the opposite side updated only when it has no type yet.
            // Reassigning a list that is already typed therefore does not propagate to the
            // opposite side again.
            if(TargetClassifierMaps.getAssociationType() == null) {
                TargetClassifierMaps.setAssociationType("TargetClassifierMaps-ClassifierTargets");
                TargetClassifierMaps.setIsPredAssoc(true);
                TargetClassifierMaps.setParent(this);
                TargetClassifierMaps.setProperties("0*0*00");
                TargetClassifierMaps.updateOppositeSideAssn();
            }
            // This object is marked changed only when the list state is nonzero with its lowest
            // bit clear. For example, state 2 gives 2 & 1 = 0 and marks it, while state 1 or 3 has
            // the bit set and state 0 is excluded, so none of those mark it.
            if ((TargetClassifierMaps.getState() & 1) <= 0
                    &&  TargetClassifierMaps.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Uses the caller's state instead of reading it from the list.
     */
    public void setTargetClassifierMaps(final AssociationList list, final int state)
    {
        TargetClassifierMaps = (AssociationList) list;
        if (TargetClassifierMaps != null && TargetClassifierMaps.getAssociationType() == null) {
            TargetClassifierMaps.setAssociationType("TargetClassifierMaps-ClassifierTargets");
            TargetClassifierMaps.setIsPredAssoc(true);
            TargetClassifierMaps.setParent(this);
            TargetClassifierMaps.setProperties("0*0*00");
            TargetClassifierMaps.updateOppositeSideAssn();
        }
        // Any state other than exactly 1 marks this object changed, including 0, and this happens
        // even when the list is null. With state 1 the object is left unmarked.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        // The list's state is set last, after stamping and marking, and only for a non-null list.
        if(TargetClassifierMaps != null) TargetClassifierMaps.setState(state);
    }

    /**
     * Same rules as the target setter, using the source association type and a pred flag of false.
     */
    public void setSourceClassifierMaps(final AssociationList list)
    {
        SourceClassifierMaps = (AssociationList) list;
        if (SourceClassifierMaps != null) {
            if(SourceClassifierMaps.getAssociationType() == null) {
                SourceClassifierMaps.setAssociationType("ClassifierSources-SourceClassifierMaps");
                SourceClassifierMaps.setIsPredAssoc(false);
                SourceClassifierMaps.setParent(this);
                SourceClassifierMaps.setProperties("0*0*00");
                SourceClassifierMaps.updateOppositeSideAssn();
            }
            // Same bit test as the target setter: a nonzero state with its lowest bit clear marks
            // this object and adds it to the change list.
            if ((SourceClassifierMaps.getState() & 1) <= 0
                    &&  SourceClassifierMaps.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Source counterpart of the state-taking setter. Only state 1 leaves this object unmarked, and
     * the list receives the state last.
     */
    public void setSourceClassifierMaps(final AssociationList list, final int state)
    {
        SourceClassifierMaps = (AssociationList) list;
        if (SourceClassifierMaps != null && SourceClassifierMaps.getAssociationType() == null) {
            SourceClassifierMaps.setAssociationType("ClassifierSources-SourceClassifierMaps");
            SourceClassifierMaps.setIsPredAssoc(false);
            SourceClassifierMaps.setParent(this);
            SourceClassifierMaps.setProperties("0*0*00");
            SourceClassifierMaps.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if(SourceClassifierMaps != null) SourceClassifierMaps.setState(state);
    }
}
