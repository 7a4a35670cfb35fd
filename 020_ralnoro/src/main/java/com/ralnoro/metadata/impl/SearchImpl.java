/*
 * Implements a Search metadata object on top of PrimaryTypeImpl. It adds one string attribute,
 * Details, with its own state code, and exposes the inherited attributes and association lists
 * through maps keyed by name. Values come in through setAttrs, which hands each present
 * MdObjectAttribute and its state to the matching setter. They go out through getAttrs,
 * getUpdatedAttrs and getAttrsStates. Association lists are read and written by name through
 * getMdObjectAssociation and setMdObjectAssociation, which recognize the same key spellings that
 * getAssocs writes. State codes start at 0, the one-argument setter writes 1, getUpdatedAttrs
 * selects 1, and resetStates turns a nonzero Details state into 2.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Search;

import java.util.Map;

/**
 * Each map-building method below takes its map from MapPool instead of constructing one. The
 * attribute and association names are string literals that must stay spelled the same across the
 * getters, setters and dispatch methods.
 */
@Deprecated
public class SearchImpl extends com.ralnoro.metadata.impl.PrimaryTypeImpl implements Search {
    /**
     * Holds the Details text. It starts as the empty string, so getAttrs reports Details even on
     * an object that was never assigned one.
     */
    protected java.lang.String Details = "";
    /**
     * State code for Details, kept apart from the object-level state that setState changes.
     * Starting at 0 means resetStates leaves it at 0 until a setter has run.
     */
    protected int DetailsState = 0;
    /**
     * Returned by getDetailsMaxLength. Both setDetails overloads assign the string as given,
     * whatever its length.
     */
    protected final int DetailsMaxLength = 256;

    /**
     * Adds nothing for Details and only runs the superclass step, so any required objects come
     * from PrimaryTypeImpl.
     */
    @Override
	public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
    }

    /**
     * Only delegates to the superclass; Details needs no extra setup here.
     */
    @Override
	public void initializePredObjects() {
        super.initializePredObjects();
    }

    /**
     * The superclass reset runs first, then Details, then the object state, so this class's
     * setState(0) is the last object-state write of the reset.
     */
    @Override
	public void resetStates() {
        super.resetStates();
        // Only a nonzero state moves to 2. For example, after setDetails("x") the state 1 becomes
        // 2, while a never-set Details stays 0, so a reset can still tell "was set" from "never
        // set".
        if(DetailsState != 0) {
            setDetailsState(2);
        }
        // Clears the object-level state that both setDetails overloads can raise to 1.
        setState(0);
    }

    /**
     * Returns every attribute regardless of its state, including Id and the two metadata
     * timestamps that getUpdatedAttrs leaves out. These keys are the same ones setAttrs looks up.
     */
    @Override
	public Map<String, String> getAttrs() {
        // The result of instance() is discarded; the call is made only before getMap, keeping the
        // same two-step order used by every map-building method in this class.
        com.ralnoro.metadata.MapPool.instance();
        Map<String, String> attribute_map = com.ralnoro.metadata.MapPool.getMap();
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // The double becomes its Java text form. For example, 1.0 gives "1.0" and 2.5 gives "2.5".
        attribute_map.put("UsageVersion", java.lang.Double.toString(UsageVersion));
        attribute_map.put("PublicType", PublicType);
        // Unlike the other values, IsHidden passes through Converter.toString, so its text form is
        // whatever that converter produces.
        attribute_map.put("IsHidden", com.ralnoro.metadata.Converter.toString(IsHidden));
        attribute_map.put("Details", Details);
        return attribute_map;
    }

    /**
     * Each key is looked up on its own, and an absent key leaves that attribute as it was, so a
     * partial map updates only the named attributes. Every value is applied with the state carried
     * in its MdObjectAttribute rather than a fixed one. A null attrMap throws NullPointerException
     * on the first get.
     */
    @Override
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
        // Apart from Details, every setter called here is inherited from PrimaryTypeImpl.
        MdObjectAttribute name = attrMap.get("Name");
        if(name != null) {
            setName(name.getAttributeValue(), name.getAttributeState());
        }
        // Each local is set to null after use; the next lookup does not depend on it.
        name = null;
        MdObjectAttribute Desc = attrMap.get("Desc");
        if(Desc != null) {
            setDesc(Desc.getAttributeValue(), Desc.getAttributeState());
        }
        Desc = null;
        MdObjectAttribute id = attrMap.get("Id");
        if(id != null) {
            setId(id.getAttributeValue(), id.getAttributeState());
        }
        id = null;
        MdObjectAttribute MetadataCreated = attrMap.get("MetadataCreated");
        if(MetadataCreated != null) {
            setMetadataCreated(MetadataCreated.getAttributeValue(), MetadataCreated.getAttributeState());
        }
        MetadataCreated = null;
        MdObjectAttribute MetadataUpdated = attrMap.get("MetadataUpdated");
        if(MetadataUpdated != null) {
            setMetadataUpdated(MetadataUpdated.getAttributeValue(), MetadataUpdated.getAttributeState());
        }
        MetadataUpdated = null;
        MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
        if(LockedByAttr != null) {
            setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        }
        LockedByAttr = null;
        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
        if(ChangeStateAttr != null) {
            setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        }
        ChangeStateAttr = null;
        MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if(UsageVersionAttr != null) {
            setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        }
        UsageVersionAttr = null;
        MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
        if(PublicTypeAttr != null) {
            setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
        }
        PublicTypeAttr = null;
        MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
        if(IsHiddenAttr != null) {
            setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
        }
        IsHiddenAttr = null;
        // Routes through the two-argument setDetails, so Details is marked changed and queued only
        // when the incoming state has its low bit set.
        MdObjectAttribute DetailsAttr = attrMap.get("Details");
        if(DetailsAttr != null) {
            setDetails(DetailsAttr.getAttributeValue(), DetailsAttr.getAttributeState());
        }
        DetailsAttr = null;
    }

    /**
     * Collects only attributes whose state equals exactly 1, the value the one-argument setters
     * write. Id, MetadataCreated and MetadataUpdated are never included whatever their state.
     * After resetStates turns 1 into 2, Details drops out of this map.
     */
    @Override
	public Map<String, String> getUpdatedAttrs() {
        com.ralnoro.metadata.MapPool.instance();
        Map<String, String> attribute_map = com.ralnoro.metadata.MapPool.getMap();
        // The test is equality with 1, not a bit test. For example, a state of 3 passes the check
        // in setDetails(String, int) but fails here.
        if( m_strNameState == 1 ) {
            attribute_map.put("Name", m_strName);
        }
        if( m_strDescState == 1 ) {
            attribute_map.put("Desc", m_strDesc);
        }
        if( LockedByState == 1 ) {
            attribute_map.put("LockedBy", LockedBy);
        }
        if( ChangeStateState == 1 ) {
            attribute_map.put("ChangeState", ChangeState);
        }
        if( UsageVersionState == 1 ) {
            attribute_map.put("UsageVersion", java.lang.Double.toString(UsageVersion));
        }
        if( PublicTypeState == 1 ) {
            attribute_map.put("PublicType", PublicType);
        }
        if( IsHiddenState == 1 ) {
            attribute_map.put("IsHidden", com.ralnoro.metadata.Converter.toString(IsHidden));
        }
        if( DetailsState == 1 ) {
            attribute_map.put("Details", Details);
        }
        return attribute_map;
    }

    /**
     * Reports the current state code of every attribute under the same keys getAttrs uses, with
     * each int passed through Converter.toInteger.
     */
    @Override
	public Map<String, Integer> getAttrsStates() {
        com.ralnoro.metadata.MapPool.instance();
        Map<String, Integer> attribute_map = com.ralnoro.metadata.MapPool.getMap();
        attribute_map.put("Name", com.ralnoro.metadata.Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", com.ralnoro.metadata.Converter.toInteger(m_strDescState));
        // Id has no state field read here; it is always reported as 2, the same value resetStates
        // gives to a previously set Details.
        attribute_map.put("Id", com.ralnoro.metadata.Converter.toInteger(2));
        attribute_map.put("MetadataCreated", com.ralnoro.metadata.Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", com.ralnoro.metadata.Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", com.ralnoro.metadata.Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", com.ralnoro.metadata.Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", com.ralnoro.metadata.Converter.toInteger(UsageVersionState));
        attribute_map.put("PublicType", com.ralnoro.metadata.Converter.toInteger(PublicTypeState));
        attribute_map.put("IsHidden", com.ralnoro.metadata.Converter.toInteger(IsHiddenState));
        attribute_map.put("Details", com.ralnoro.metadata.Converter.toInteger(DetailsState));
        return attribute_map;
    }

    /**
     * Lists all association fields, including ones that are still null, so callers must allow for
     * null values. Three keys use a singular spelling (TSObjectNamespace, UsingPrototype,
     * PrimaryPropertyGroup) that differs from their field names, and the dispatch methods accept
     * only those spellings.
     */
    @Override
	public Map<String, AssociationList> getAssocs() {
        com.ralnoro.metadata.MapPool.instance();
        Map<String, AssociationList> association_map = com.ralnoro.metadata.MapPool.getMap();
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

    /**
     * Same keys as getAssocs, but an entry is added only when its field is non-null, so the map
     * size equals the number of association lists currently held. For example, if only Keywords
     * and Notes are set, the map has two entries.
     */
    @Override
	public Map<String, AssociationList> getPopulatedAssocs() {
        com.ralnoro.metadata.MapPool.instance();
        Map<String, AssociationList> association_map = com.ralnoro.metadata.MapPool.getMap();
        if(Changes != null) {
            association_map.put("Changes", Changes);
        }
        if(CustomAssociations != null) {
            association_map.put("CustomAssociations", CustomAssociations);
        }
        if(FavoritesContainers != null) {
            association_map.put("FavoritesContainers", FavoritesContainers);
        }
        if(Keywords != null) {
            association_map.put("Keywords", Keywords);
        }
        if(Notes != null) {
            association_map.put("Notes", Notes);
        }
        if(Prompts != null) {
            association_map.put("Prompts", Prompts);
        }
        if(ReferencedObjects != null) {
            association_map.put("ReferencedObjects", ReferencedObjects);
        }
        if(TargetTransformations != null) {
            association_map.put("TargetTransformations", TargetTransformations);
        }
        if(TSObjectNamespaces != null) {
            association_map.put("TSObjectNamespace", TSObjectNamespaces);
        }
        if(UsingPrototypes != null) {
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
        if(Groups != null) {
            association_map.put("Groups", Groups);
        }
        if(Implementors != null) {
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
     * Picks the setter by the list's own association name, so the caller does not pass a name
     * separately. A null inList, or a list whose name is null, throws NullPointerException at the
     * name lookup or the first equals call.
     */
    @Override
	public void setMdObjectAssociation(AssociationList inList) {
        // Comparison is exact and case-sensitive; "keywords" matches no branch.
        java.lang.String associationName = inList.getAssociationName();
        if (associationName.equals("Changes")) {
            setChanges(inList); // Changes
        } else if (associationName.equals("CustomAssociations")) {
            setCustomAssociations(inList); // CustomAssociations
        } else if (associationName.equals("FavoritesContainers")) {
            setFavoritesContainers(inList); // FavoritesContainers
        } else if (associationName.equals("Keywords")) {
            setKeywords(inList); // Keywords
        } else if (associationName.equals("Notes")) {
            setNotes(inList); // Notes
        } else if (associationName.equals("Prompts")) {
            setPrompts(inList); // Prompts
        } else if (associationName.equals("ReferencedObjects")) {
            setReferencedObjects(inList); // ReferencedObjects
        } else if (associationName.equals("TargetTransformations")) {
            setTargetTransformations(inList); // TargetTransformations
        } else if (associationName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(inList); // TSObjectNamespaces
        } else if (associationName.equals("UsingPrototype")) {
            setUsingPrototypes(inList); // UsingPrototypes
        } else if (associationName.equals("AccessControls")) {
            setAccessControls(inList); // AccessControls
        } else if (associationName.equals("Documents")) {
            setDocuments(inList); // Documents
        } else if (associationName.equals("Extensions")) {
            setExtensions(inList); // Extensions
        } else if (associationName.equals("ExternalIdentities")) {
            setExternalIdentities(inList); // ExternalIdentities
        } else if (associationName.equals("Groups")) {
            setGroups(inList); // Groups
        } else if (associationName.equals("Implementors")) {
            setImplementors(inList); // Implementors
        } else if (associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(inList); // LocalizedAttributes
        } else if (associationName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(inList); // PrimaryPropertyGroups
        } else if (associationName.equals("Properties")) {
            setProperties(inList); // Properties
        } else if (associationName.equals("PropertySets")) {
            setPropertySets(inList); // PropertySets
        } else if (associationName.equals("ResponsibleParties")) {
            setResponsibleParties(inList); // ResponsibleParties
        } else if (associationName.equals("SourceTransformations")) {
            setSourceTransformations(inList); // SourceTransformations
        } else if (associationName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(inList); // SpecSourceTransformations
        } else if (associationName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(inList); // SpecTargetTransformations
        } else if (associationName.equals("Timestamps")) {
            setTimestamps(inList); // Timestamps
        } else if (associationName.equals("Trees")) {
            setTrees(inList); // Trees
        } else if (associationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(inList); // UsedByPrototypes
        } else if (associationName.equals("Variables")) {
            setVariables(inList); // Variables
        } else {
            // An unknown name is only printed. No exception is thrown and inList is not stored
            // anywhere, so callers get no signal beyond this output.
            com.ralnoro.metadata.Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        }
    }

    /**
     * Maps an association name to its getter, accepting the same spellings as
     * setMdObjectAssociation, so a name taken from getAssocs round-trips. Every getter is called
     * with false. A null associationName throws NullPointerException at the first equals.
     */
    @Override
	public AssociationList getMdObjectAssociation(java.lang.String associationName) throws MdException {
        // Chained equals checks in declaration order; only the branch whose literal matches runs,
        // and its getter's result is returned directly.
        if (associationName.equals("Changes")) {
            return getChanges(false); // Changes
        } else if (associationName.equals("CustomAssociations")) {
            return getCustomAssociations(false); // CustomAssociations
        } else if (associationName.equals("FavoritesContainers")) {
            return getFavoritesContainers(false); // FavoritesContainers
        } else if (associationName.equals("Keywords")) {
            return getKeywords(false); // Keywords
        } else if (associationName.equals("Notes")) {
            return getNotes(false); // Notes
        } else if (associationName.equals("Prompts")) {
            return getPrompts(false); // Prompts
        } else if (associationName.equals("ReferencedObjects")) {
            return getReferencedObjects(false); // ReferencedObjects
        } else if (associationName.equals("TargetTransformations")) {
            return getTargetTransformations(false); // TargetTransformations
        } else if (associationName.equals("TSObjectNamespace")) {
            return getTSObjectNamespaces(false); // TSObjectNamespaces
        } else if (associationName.equals("UsingPrototype")) {
            return getUsingPrototypes(false); // UsingPrototypes
        } else if (associationName.equals("AccessControls")) {
            return getAccessControls(false); // AccessControls
        } else if (associationName.equals("Documents")) {
            return getDocuments(false); // Documents
        } else if (associationName.equals("Extensions")) {
            return getExtensions(false); // Extensions
        } else if (associationName.equals("ExternalIdentities")) {
            return getExternalIdentities(false); // ExternalIdentities
        } else if (associationName.equals("Groups")) {
            return getGroups(false); // Groups
        } else if (associationName.equals("Implementors")) {
            return getImplementors(false); // Implementors
        } else if (associationName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false); // LocalizedAttributes
        } else if (associationName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false); // PrimaryPropertyGroups
        } else if (associationName.equals("Properties")) {
            return getProperties(false); // Properties
        } else if (associationName.equals("PropertySets")) {
            return getPropertySets(false); // PropertySets
        } else if (associationName.equals("ResponsibleParties")) {
            return getResponsibleParties(false); // ResponsibleParties
        } else if (associationName.equals("SourceTransformations")) {
            return getSourceTransformations(false); // SourceTransformations
        } else if (associationName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false); // SpecSourceTransformations
        } else if (associationName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false); // SpecTargetTransformations
        } else if (associationName.equals("Timestamps")) {
            return getTimestamps(false); // Timestamps
        } else if (associationName.equals("Trees")) {
            return getTrees(false); // Trees
        } else if (associationName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false); // UsedByPrototypes
        } else if (associationName.equals("Variables")) {
            return getVariables(false); // Variables
        }
        // Reached only when no branch matched. The method prints the name and returns null, so
        // callers must check for null rather than rely on MdException.
        com.ralnoro.metadata.Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        return null;
    }

    /**
     * Holds the same lists as getAssocs, but every key is spelled exactly like its field. For
     * example, PrimaryPropertyGroups is stored under "PrimaryPropertyGroups" here and under
     * "PrimaryPropertyGroup" in getAssocs.
     */
    @Override
	public Map<String, AssociationList> getAssocsWA() {
        com.ralnoro.metadata.MapPool.instance();
        Map<String, AssociationList> association_map = com.ralnoro.metadata.MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        // This plural key is not one of the names that getMdObjectAssociation recognizes; passing
        // it there prints an error and returns null.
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

    /* Begin getters and setters for managed attributes */

	public java.lang.String getDetails() {
        // The current state code is passed to populateAttributes before Details is read, so the
        // returned string is whatever the field holds after that call.
        populateAttributes(DetailsState);
        return Details;
    }

	/**
	 * Returns the raw code, 0, 1 or 2 in the paths shown here, or any int passed to
	 * setDetails(String, int) or setDetailsState.
	 */
	public int getDetailsState() {
        return DetailsState;
    }

	/**
	 * Always returns the final value 256, the declared maximum for Details text.
	 */
	public int getDetailsMaxLength() {
        return DetailsMaxLength;
    }

	/**
	 * A local edit: Details state and object state both become 1, so getUpdatedAttrs will include
	 * Details until the next resetStates.
	 */
	public void setDetails(java.lang.String inDetails) {
        Details = inDetails;
        setDetailsState(1);
        setState(1);
        // Registers this object, not the Details value, with the change list each time the method
        // is called. Two edits in a row make two calls.
        addElementToChangeList(this);
    }

	/**
	 * Used by setAttrs to apply values with the caller's own state code, which is stored
	 * unchanged.
	 */
	public void setDetails(java.lang.String inDetails, int state) {
        Details = inDetails;
        setDetailsState(state);
        // Only the low bit decides whether the object is marked changed. For example, state 1 or 3
        // marks it and queues it, while state 0 or 2 stores the value silently without touching
        // the object state.
        if( (state & 1) > 0 ) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Writes the code directly with no range check and does not touch the object state or the
     * change list, unlike both setDetails overloads.
     */
    public void setDetailsState(int state) {
        DetailsState = state;
    }

}
