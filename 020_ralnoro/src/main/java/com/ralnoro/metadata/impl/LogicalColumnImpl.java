/*
 * Keeps five column attributes of a logical column, each paired with an int state code, and moves
 * them and the inherited attributes and associations in and out of string-keyed maps. Setters
 * store a value, record its state and, when bit 1 of the state is set, mark the object with
 * setState(1) and add it to the change list. getUpdatedAttrs then reports only attributes whose
 * state is exactly 1, and resetStates turns every non-zero state into 2 and the object state into
 * 0. Association lists live in inherited fields and are dispatched by name in
 * setMdObjectAssociation and getMdObjectAssociation.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.LogicalColumn;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.Util;

/*
 *********************************************************************
Deprecated:  This object represents a column definition in a logical table.
*/

@Deprecated
public class LogicalColumnImpl extends FeatureImpl implements LogicalColumn {

    /**
     * Both format strings start empty, so getAttrs puts "" rather than null under these keys until
     * a setter replaces them; a setter can still store null.
     */
    protected String SASFormat ="", SASInformat="";
    /**
     * State codes used by this class are 0 (never set), 1 (changed and reported by
     * getUpdatedAttrs) and 2 (what resetStates turns any non-zero state into); other values are
     * stored as given by the two-argument setters.
     */
    protected int SASFormatState=0, SASInformatState=0;
    /**
     * Limits of 43 characters that callers can read through getSASFormatMaxLength and
     * getSASInformatMaxLength; the setters below store any string regardless of its length.
     */
    final protected int SASFormatMaxLength=43, SASInformatMaxLength=43;

/*
 *********************************************************************
 Depricated:  Column length of logical column.
*/
    protected int ColumnLength=0;
    /**
     * Starts at 0 like the other state fields, so resetStates leaves the column length at state 0
     * unless a setter has run.
     */
    protected int ColumnLengthState=0;

/*
 *********************************************************************
 Depricated:  Column type of logical column.
*/
    protected int ColumnType=0;
    /**
     * Tracks the column type the same way; getUpdatedAttrs includes ColumnType only while this
     * equals 1.
     */
    protected int ColumnTypeState=0;

/*
 *********************************************************************
 Depricated:  Spefify the names of the columns that are represented by this logical column.
*/
    protected String ColumnName="";
    /**
     * State of ColumnName; set by either setColumnName overload and reported under "ColumnName" by
     * getAttrsStates.
     */
    protected int ColumnNameState=0;
    /**
     * Limit of 256 characters exposed through getColumnNameMaxLength; setColumnName does not check
     * it.
     */
    final protected int ColumnNameMaxLength=256;

    /**
     * Relies entirely on the FeatureImpl constructor; the fields above are set by their
     * initializers.
     */
    public LogicalColumnImpl() {
        super();
    }


    /**
     * Adds nothing to the inherited set-up; kept as an override point for this type.
     */
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
    }

    /**
     * Delegates to FeatureImpl with no extra work for this class.
     */
    public void initializePredObjects() {
        super.initializePredObjects();
    }

    /**
     * Marks the current values as no longer pending: the superclass resets its own states first,
     * then each attribute here with a non-zero state is moved to 2 and the object state is set to
     * 0 last.
     */
    public void resetStates() {
        super.resetStates();
        // A state of 0 is left untouched so attributes that were never set stay distinguishable
        // from ones that were set and then reset; for example ColumnLengthState 1 becomes 2 while
        // SASFormatState 0 stays 0.
        if (SASFormatState != 0) {
            this.setSASFormatState(2);
        }

        if (SASInformatState != 0) {
            this.setSASInformatState(2);
        }

        if (ColumnLengthState != 0) {
            this.setColumnLengthState(2);
        }

        if (ColumnTypeState != 0) {
            this.setColumnTypeState(2);
        }

        if (ColumnNameState != 0) {
            this.setColumnNameState(2);
        }

        // Done after the per-attribute resets; afterwards getUpdatedAttrs finds no attribute of
        // this class at state 1 and returns none of them.
        setState(0);
    }


    /**
     * Builds a map of every attribute value, inherited and local, with the numeric ones turned
     * into strings; nothing depends on the state fields here, so unset attributes appear with
     * their defaults.
     */
    public java.util.Map<String, String> getAttrs() {
        // The returned instance is discarded; the map itself comes from the static getMap call on
        // the next line.
        com.ralnoro.metadata.MapPool.instance();
        java.util.Map<String, String> attribute_map=com.ralnoro.metadata.MapPool.getMap();
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // UsageVersion is a double and goes through Double.toString, while IsHidden and the int
        // columns go through Converter.toString.
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("PublicType", PublicType);
        attribute_map.put("IsHidden", com.ralnoro.metadata.Converter.toString(IsHidden));
        attribute_map.put("SASFormat", SASFormat);
        attribute_map.put("SASInformat", SASInformat);
        // ColumnLength and ColumnType are ints converted with Converter.toString; at their default
        // of 0 they are still written into the map.
        attribute_map.put("ColumnLength", com.ralnoro.metadata.Converter.toString(ColumnLength));
        attribute_map.put("ColumnType", com.ralnoro.metadata.Converter.toString(ColumnType));
        attribute_map.put("ColumnName", ColumnName);
        return attribute_map;
    }

    /**
     * Copies each known attribute out of attrMap, passing both the value and its state to the
     * matching two-argument setter, so a state with bit 1 set also marks the object changed.
     */
    public void setAttrs(java.util.Map<String, com.ralnoro.metadata.MdObjectAttribute> attrMap) {
        com.ralnoro.metadata.MdObjectAttribute name = attrMap.get("Name");
        // A key absent from attrMap leaves the current value and state of that attribute as they
        // were; the same holds for every lookup below.
        if (name != null) {
            setName(name.getAttributeValue(), name.getAttributeState());
        }
        name=null;

        com.ralnoro.metadata.MdObjectAttribute desc = attrMap.get("Desc");
        if (desc != null) {
            setDesc(desc.getAttributeValue(), desc.getAttributeState());
        }
        desc=null;

        com.ralnoro.metadata.MdObjectAttribute id = attrMap.get("Id");
        if (id != null) {
            setId(id.getAttributeValue(), id.getAttributeState());
        }
        id=null;

        com.ralnoro.metadata.MdObjectAttribute created = attrMap.get("MetadataCreated");
        if (created != null) {
            setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        }
        created=null;

        com.ralnoro.metadata.MdObjectAttribute updated = attrMap.get("MetadataUpdated");
        if (updated != null) {
            setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
        }
        updated=null;

        com.ralnoro.metadata.MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
        if (LockedByAttr != null) {
            setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        }
        LockedByAttr=null;

        com.ralnoro.metadata.MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
        if (ChangeStateAttr != null) {
            setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        }
        ChangeStateAttr=null;

        // UsageVersion arrives as a string from getAttributeValue and is handed to the inherited
        // setter with its state.
        com.ralnoro.metadata.MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if (UsageVersionAttr != null) {
            setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        }
        UsageVersionAttr=null;

        com.ralnoro.metadata.MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
        if (PublicTypeAttr != null) {
            setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
        }
        PublicTypeAttr=null;

        // IsHidden is passed as its attribute string; conversion to the stored type happens in the
        // inherited setter.
        com.ralnoro.metadata.MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
        if (IsHiddenAttr != null) {
            setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
        }
        IsHiddenAttr=null;

        com.ralnoro.metadata.MdObjectAttribute SASFormatAttr = attrMap.get("SASFormat");
        if (SASFormatAttr != null) {
            setSASFormat(SASFormatAttr.getAttributeValue(), SASFormatAttr.getAttributeState());
        }
        SASFormatAttr=null;

        com.ralnoro.metadata.MdObjectAttribute SASInformatAttr = attrMap.get("SASInformat");
        if (SASInformatAttr != null) {
            setSASInformat(SASInformatAttr.getAttributeValue(), SASInformatAttr.getAttributeState());
        }
        SASInformatAttr=null;

        // Goes to the String overload of setColumnLength, so an empty or null value gives 0 and a
        // non-numeric value makes Integer.parseInt throw before the state is stored.
        com.ralnoro.metadata.MdObjectAttribute ColumnLengthAttr = attrMap.get("ColumnLength");
        if (ColumnLengthAttr != null) {
            setColumnLength(ColumnLengthAttr.getAttributeValue(), ColumnLengthAttr.getAttributeState());
        }
        ColumnLengthAttr=null;

        // Uses the String overload of setColumnType, with the same empty-to-0 and parse-failure
        // behaviour as the column length.
        com.ralnoro.metadata.MdObjectAttribute ColumnTypeAttr = attrMap.get("ColumnType");
        if (ColumnTypeAttr != null) {
            setColumnType(ColumnTypeAttr.getAttributeValue(), ColumnTypeAttr.getAttributeState());
        }
        ColumnTypeAttr=null;

        // ColumnName is stored as the given string, with no length check against
        // ColumnNameMaxLength.
        com.ralnoro.metadata.MdObjectAttribute ColumnNameAttr = attrMap.get("ColumnName");
        if (ColumnNameAttr != null) {
            setColumnName(ColumnNameAttr.getAttributeValue(), ColumnNameAttr.getAttributeState());
        }
        ColumnNameAttr=null;
    }

    /**
     * Returns only attributes whose state equals exactly 1, so a value stored with state 2 or 3 is
     * left out even though state 3 marks the object changed.
     */
    public java.util.Map<String, String> getUpdatedAttrs() {
        com.ralnoro.metadata.MapPool.instance();
        java.util.Map<String, String> attribute_map=com.ralnoro.metadata.MapPool.getMap();
        // Id, MetadataCreated and MetadataUpdated have no entry here at all, whatever their state.
        if (m_strNameState == 1) { attribute_map.put("Name", m_strName); }
        if (m_strDescState == 1) { attribute_map.put("Desc", m_strDesc); }
        if (LockedByState == 1) { attribute_map.put("LockedBy", LockedBy); }
        if (ChangeStateState == 1) { attribute_map.put("ChangeState", ChangeState); }
        if (UsageVersionState == 1) { attribute_map.put("UsageVersion", Double.toString(UsageVersion)); }
        if (PublicTypeState == 1) { attribute_map.put("PublicType", PublicType); }
        if (IsHiddenState == 1) { attribute_map.put("IsHidden", com.ralnoro.metadata.Converter.toString(IsHidden)); }
        if (SASFormatState == 1) { attribute_map.put("SASFormat", SASFormat); }
        if (SASInformatState == 1) { attribute_map.put("SASInformat", SASInformat); }
        if (ColumnLengthState == 1) { attribute_map.put("ColumnLength", com.ralnoro.metadata.Converter.toString(ColumnLength)); }
        if (ColumnTypeState == 1) { attribute_map.put("ColumnType", com.ralnoro.metadata.Converter.toString(ColumnType)); }
        if (ColumnNameState == 1) { attribute_map.put("ColumnName", ColumnName); }
        return attribute_map;
    }

    /**
     * Reports the state code of each attribute under the same keys getAttrs uses, with each int
     * wrapped by Converter.toInteger.
     */
    public java.util.Map<String, Integer> getAttrsStates() {
        com.ralnoro.metadata.MapPool.instance();
        java.util.Map<String, Integer> attribute_map=com.ralnoro.metadata.MapPool.getMap();
        attribute_map.put("Name", com.ralnoro.metadata.Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", com.ralnoro.metadata.Converter.toInteger(m_strDescState));
        // Id always reports 2 rather than a stored state.
        attribute_map.put("Id", com.ralnoro.metadata.Converter.toInteger(2));
        attribute_map.put("MetadataCreated", com.ralnoro.metadata.Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", com.ralnoro.metadata.Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", com.ralnoro.metadata.Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", com.ralnoro.metadata.Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", com.ralnoro.metadata.Converter.toInteger(UsageVersionState));
        attribute_map.put("PublicType", com.ralnoro.metadata.Converter.toInteger(PublicTypeState));
        attribute_map.put("IsHidden", com.ralnoro.metadata.Converter.toInteger(IsHiddenState));
        attribute_map.put("SASFormat", com.ralnoro.metadata.Converter.toInteger(SASFormatState));
        attribute_map.put("SASInformat", com.ralnoro.metadata.Converter.toInteger(SASInformatState));
        attribute_map.put("ColumnLength", com.ralnoro.metadata.Converter.toInteger(ColumnLengthState));
        attribute_map.put("ColumnType", com.ralnoro.metadata.Converter.toInteger(ColumnTypeState));
        attribute_map.put("ColumnName", com.ralnoro.metadata.Converter.toInteger(ColumnNameState));
        return attribute_map;
    }

    /**
     * Maps all thirty association names to their lists, including lists that are still null; three
     * keys use singular forms (TSObjectNamespace, UsingPrototype, PrimaryPropertyGroup) that match
     * the names accepted by setMdObjectAssociation.
     */
    public java.util.Map<String, com.ralnoro.metadata.AssociationList> getAssocs() {
        com.ralnoro.metadata.MapPool.instance();
        java.util.Map<String, com.ralnoro.metadata.AssociationList> association_map=com.ralnoro.metadata.MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetFeatureMaps", TargetFeatureMaps);
        association_map.put("TargetTransformations", TargetTransformations);
        // The key is singular while the field is plural; getAssocsWA uses the plural key for the
        // same field.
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
        association_map.put("SourceFeatureMaps", SourceFeatureMaps);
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
     * Same keys as getAssocs, but each list is added only when its field is non-null, so an object
     * with no associations loaded yields an empty map.
     */
    public java.util.Map<String, com.ralnoro.metadata.AssociationList> getPopulatedAssocs() {
        com.ralnoro.metadata.MapPool.instance();
        java.util.Map<String, com.ralnoro.metadata.AssociationList> association_map=com.ralnoro.metadata.MapPool.getMap();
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
        if (Prompts != null) {
            association_map.put("Prompts", Prompts);
        }
        if (ReferencedObjects != null) {
            association_map.put("ReferencedObjects", ReferencedObjects);
        }
        if (TargetFeatureMaps != null) {
            association_map.put("TargetFeatureMaps", TargetFeatureMaps);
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
        if (AccessControls != null) {
            association_map.put("AccessControls", AccessControls);
        }
        if (Documents != null) {
            association_map.put("Documents", Documents);
        }
        if (Extensions != null) {
            association_map.put("Extensions", Extensions);
        }
        if (ExternalIdentities != null) {
            association_map.put("ExternalIdentities", ExternalIdentities);
        }
        if (Groups != null) {
            association_map.put("Groups", Groups);
        }
        if (Implementors != null) {
            association_map.put("Implementors", Implementors);
        }
        if (LocalizedAttributes != null) {
            association_map.put("LocalizedAttributes", LocalizedAttributes);
        }
        if (PrimaryPropertyGroups != null) {
            association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        }
        if (Properties != null) {
            association_map.put("Properties", Properties);
        }
        if (PropertySets != null) {
            association_map.put("PropertySets", PropertySets);
        }
        if (ResponsibleParties != null) {
            association_map.put("ResponsibleParties", ResponsibleParties);
        }
        if (SourceFeatureMaps != null) {
            association_map.put("SourceFeatureMaps", SourceFeatureMaps);
        }
        if (SourceTransformations != null) {
            association_map.put("SourceTransformations", SourceTransformations);
        }
        if (SpecSourceTransformations != null) {
            association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        }
        if (SpecTargetTransformations != null) {
            association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        }
        if (Timestamps != null) {
            association_map.put("Timestamps", Timestamps);
        }
        if (Trees != null) {
            association_map.put("Trees", Trees);
        }
        if (UsedByPrototypes != null) {
            association_map.put("UsedByPrototypes", UsedByPrototypes);
        }
        if (Variables != null) {
            association_map.put("Variables", Variables);
        }
        return association_map;
    }

	/**
	 * Routes inList to the setter whose key equals its association name and returns at the first
	 * match; the chain compares names exactly, so "TSObjectNamespaces" would not match.
	 */
	public void setMdObjectAssociation(com.ralnoro.metadata.AssociationList inList) {
		// A null association name makes the first equals call throw NullPointerException, since
		// equals is called on the name itself.
		String associationName = inList.getAssociationName();
			if (associationName.equals("Changes")) {
				setChanges(inList);
				return;
			} else if (associationName.equals("CustomAssociations")) {
				setCustomAssociations(inList);
				return;
			} else if (associationName.equals("FavoritesContainers")) {
				setFavoritesContainers(inList);
				return;
			} else if (associationName.equals("Keywords")) {
				setKeywords(inList);
				return;
			} else if (associationName.equals("Notes")) {
				setNotes(inList);
				return;
			} else if (associationName.equals("Prompts")) {
				setPrompts(inList);
				return;
			} else if (associationName.equals("ReferencedObjects")) {
				setReferencedObjects(inList);
				return;
			} else if (associationName.equals("TargetFeatureMaps")) {
				setTargetFeatureMaps(inList);
				return;
			} else if (associationName.equals("TargetTransformations")) {
				setTargetTransformations(inList);
				return;
			} else if (associationName.equals("TSObjectNamespace")) {
				// The singular name "TSObjectNamespace" feeds the plural setter, mirroring the key
				// used in getAssocs.
				setTSObjectNamespaces(inList);
				return;
			} else if (associationName.equals("UsingPrototype")) {
				setUsingPrototypes(inList);
				return;
			} else if (associationName.equals("AccessControls")) {
				setAccessControls(inList);
				return;
			} else if (associationName.equals("Documents")) {
				setDocuments(inList);
				return;
			} else if (associationName.equals("Extensions")) {
				setExtensions(inList);
				return;
			} else if (associationName.equals("ExternalIdentities")) {
				setExternalIdentities(inList);
				return;
			} else if (associationName.equals("Groups")) {
				setGroups(inList);
				return;
			} else if (associationName.equals("Implementors")) {
				setImplementors(inList);
				return;
			} else if (associationName.equals("LocalizedAttributes")) {
				setLocalizedAttributes(inList);
				return;
			} else if (associationName.equals("PrimaryPropertyGroup")) {
				// As with TSObjectNamespace, the singular name "PrimaryPropertyGroup" selects the
				// plural field's setter.
				setPrimaryPropertyGroups(inList);
				return;
			} else if (associationName.equals("Properties")) {
				setProperties(inList);
				return;
			} else if (associationName.equals("PropertySets")) {
				setPropertySets(inList);
				return;
			} else if (associationName.equals("ResponsibleParties")) {
				setResponsibleParties(inList);
				return;
			} else if (associationName.equals("SourceFeatureMaps")) {
				setSourceFeatureMaps(inList);
				return;
			} else if (associationName.equals("SourceTransformations")) {
				setSourceTransformations(inList);
				return;
			} else if (associationName.equals("SpecSourceTransformations")) {
				setSpecSourceTransformations(inList);
				return;
			} else if (associationName.equals("SpecTargetTransformations")) {
				setSpecTargetTransformations(inList);
				return;
			} else if (associationName.equals("Timestamps")) {
				setTimestamps(inList);
				return;
			} else if (associationName.equals("Trees")) {
				setTrees(inList);
				return;
			} else if (associationName.equals("UsedByPrototypes")) {
				setUsedByPrototypes(inList);
				return;
			} else if (associationName.equals("Variables")) {
				setVariables(inList);
				return;
		}
		// Reached only when no name matched; the list is not stored anywhere and the object is
		// left unchanged.
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
	}
	/**
	 * Looks up one association list by the names used in getAssocs and returns it from the
	 * matching getter called with false; a null name throws NullPointerException from the first
	 * equals call.
	 */
	public com.ralnoro.metadata.AssociationList getMdObjectAssociation(String inAssioname) throws MdException {
			if (inAssioname.equals("Changes")) {
				return getChanges(false);
			} else if (inAssioname.equals("CustomAssociations")) {
				return getCustomAssociations(false);
			} else if (inAssioname.equals("FavoritesContainers")) {
				return getFavoritesContainers(false);
			} else if (inAssioname.equals("Keywords")) {
				return getKeywords(false);
			} else if (inAssioname.equals("Notes")) {
				return getNotes(false);
			} else if (inAssioname.equals("Prompts")) {
				return getPrompts(false);
			} else if (inAssioname.equals("ReferencedObjects")) {
				return getReferencedObjects(false);
			} else if (inAssioname.equals("TargetFeatureMaps")) {
				return getTargetFeatureMaps(false);
			} else if (inAssioname.equals("TargetTransformations")) {
				return getTargetTransformations(false);
			} else if (inAssioname.equals("TSObjectNamespace")) {
				return getTSObjectNamespaces(false);
			} else if (inAssioname.equals("UsingPrototype")) {
				return getUsingPrototypes(false);
			} else if (inAssioname.equals("AccessControls")) {
				return getAccessControls(false);
			} else if (inAssioname.equals("Documents")) {
				return getDocuments(false);
			} else if (inAssioname.equals("Extensions")) {
				return getExtensions(false);
			} else if (inAssioname.equals("ExternalIdentities")) {
				return getExternalIdentities(false);
			} else if (inAssioname.equals("Groups")) {
				return getGroups(false);
			} else if (inAssioname.equals("Implementors")) {
				return getImplementors(false);
			} else if (inAssioname.equals("LocalizedAttributes")) {
				return getLocalizedAttributes(false);
			} else if (inAssioname.equals("PrimaryPropertyGroup")) {
				// The singular name is accepted here; "PrimaryPropertyGroups" falls through to the
				// error branch.
				return getPrimaryPropertyGroups(false);
			} else if (inAssioname.equals("Properties")) {
				return getProperties(false);
			} else if (inAssioname.equals("PropertySets")) {
				return getPropertySets(false);
			} else if (inAssioname.equals("ResponsibleParties")) {
				return getResponsibleParties(false);
			} else if (inAssioname.equals("SourceFeatureMaps")) {
				return getSourceFeatureMaps(false);
			} else if (inAssioname.equals("SourceTransformations")) {
				return getSourceTransformations(false);
			} else if (inAssioname.equals("SpecSourceTransformations")) {
				return getSpecSourceTransformations(false);
			} else if (inAssioname.equals("SpecTargetTransformations")) {
				return getSpecTargetTransformations(false);
			} else if (inAssioname.equals("Timestamps")) {
				return getTimestamps(false);
			} else if (inAssioname.equals("Trees")) {
				return getTrees(false);
			} else if (inAssioname.equals("UsedByPrototypes")) {
				return getUsedByPrototypes(false);
			} else if (inAssioname.equals("Variables")) {
				return getVariables(false);
		}
			// For an unknown name the caller gets null after the message is printed, so callers
			// must check the result.
			Util.printOutputln("ERROR:  No association Found for Name: " + inAssioname);
			return null;
	}

    /**
     * Same thirty lists as getAssocs, including null ones, but keyed by the plural field-style
     * names: TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups replace the singular
     * keys.
     */
    public java.util.Map<String, com.ralnoro.metadata.AssociationList> getAssocsWA() {
        com.ralnoro.metadata.MapPool.instance();
        java.util.Map<String, com.ralnoro.metadata.AssociationList> association_map=com.ralnoro.metadata.MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetFeatureMaps", TargetFeatureMaps);
        association_map.put("TargetTransformations", TargetTransformations);
        // Plural key; setMdObjectAssociation and getMdObjectAssociation do not accept this
        // spelling.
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
        association_map.put("SourceFeatureMaps", SourceFeatureMaps);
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
@DEPRECATED METHOD  <BR>
SAS format string for the column.

@return The SAS format string for the column.
**/
    public String getSASFormat() {
        // The current state is handed to populateAttributes before the field is read, so the
        // returned value is whatever the field holds after that call.
        populateAttributes(getSASFormatState());
    	return SASFormat;
    }
    /**
     * Returns the stored code unchanged: 0 until a setter runs, 2 after resetStates, otherwise
     * what the last setter stored.
     */
    public int getSASFormatState() {
        return SASFormatState;
    }
    /**
     * Always 43, a final value fixed at construction.
     */
    public int getSASFormatMaxLength() {
        return SASFormatMaxLength;
    }

/**
@DEPRECATED METHOD  <BR>
SAS informat string for the column

@return The SAS informat string for the column.
**/
    public String getSASInformat() {
        // Follows the same order as getSASFormat: populateAttributes with the current state, then
        // the field read.
        populateAttributes(getSASInformatState());
    	return SASInformat;
    }
    public int getSASInformatState() {
        return SASInformatState;
    }
    /**
     * Always 43, like the format limit.
     */
    public int getSASInformatMaxLength() {
        return SASInformatMaxLength;
    }

/**
@DEPRECATED METHOD  <BR>
Column length of logical column.

@return The column length.
**/
    public int getColumnLength() {
        // Passes ColumnLengthState to populateAttributes before returning the int, which is 0 if
        // nothing was ever set.
        populateAttributes(getColumnLengthState());
        return ColumnLength;
    }
    public int getColumnLengthState() {
        return ColumnLengthState;
    }

/**
@DEPRECATED METHOD  <BR>
Column type of logical column.

@return The column type.
**/
    public int getColumnType() {
        // Calls populateAttributes with ColumnTypeState first, then returns the stored int.
        populateAttributes(getColumnTypeState());
        return ColumnType;
    }
    public int getColumnTypeState() {
        return ColumnTypeState;
    }

/**
@DEPRECATED METHOD  <BR>
Spefify the names of the columns that are represented by this logical column.

@return The column names.
**/
    public String getColumnName() {
        // Returns ColumnName after populateAttributes receives its state; the default is the empty
        // string.
        populateAttributes(getColumnNameState());
        return ColumnName;
    }
    public int getColumnNameState() {
        return ColumnNameState;
    }
    /**
     * Always 256.
     */
    public int getColumnNameMaxLength() {
        return ColumnNameMaxLength;
    }

/**
@DEPRECATED METHOD  <BR>
SAS format string for the column.

@param inSASFormat The SAS format string for the column.
**/
    public void setSASFormat(String inSASFormat) {
        // Unlike the two-argument form, this always forces state 1, so the value shows up in
        // getUpdatedAttrs and the object is always added to the change list.
        SASFormat=inSASFormat;


        setSASFormatState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Stores whatever state is given; only states with bit 1 set, such as 1 or 3, mark the object
     * changed, while 0 or 2 store the value quietly, as when values are loaded through setAttrs.
     */
    public void setSASFormat(String inSASFormat, int state) {
        SASFormat=inSASFormat;
        setSASFormatState(state);
        // Example: state 2 gives 2 & 1 = 0 so no change is recorded; state 3 gives 1 so the object
        // is marked and listed.
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Writes the code only; it neither marks the object changed nor touches the change list, which
     * is why resetStates can use it.
     */
    public void setSASFormatState(int state) {
        SASFormatState=state;
    }

/**
@DEPRECATED METHOD  <BR>
SAS informat string for the column

@param inSASInformat The SAS informat string for the column.
**/
    public void setSASInformat(String inSASInformat) {
        // Same pattern as setSASFormat: the value, then state 1, then the object state and the
        // change list.
        SASInformat=inSASInformat;


        setSASInformatState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Marks the object changed only when bit 1 of state is set, as for the format string.
     */
    public void setSASInformat(String inSASInformat, int state) {
        SASInformat=inSASInformat;
        setSASInformatState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Sets the code alone, with no effect on the object state.
     */
    public void setSASInformatState(int state) {
        SASInformatState=state;
    }

/**
@DEPRECATED METHOD  <BR>
Column length of logical column.

@param inColumnLength Column length of logical column.
**/
    public void setColumnLength(int inColumnLength) {
        // Always records the change with state 1 and adds the object to the change list.
        ColumnLength=inColumnLength;


        setColumnLengthState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * The int arrives ready to store; the state follows the same bit-1 rule as the other
     * two-argument setters.
     */
    public void setColumnLength(int inColumnLength, int state) {
        ColumnLength=inColumnLength;
        setColumnLengthState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Parses the text as a decimal int, for example "12" gives 12, while null or "" gives 0; text
     * such as "abc" throws NumberFormatException before any state or change-list update.
     */
    public void setColumnLength(String inColumnLength) {
        if (inColumnLength != null && inColumnLength.length() > 0) {
            ColumnLength=Integer.parseInt(inColumnLength);
        } else {
            ColumnLength=0;
        }

        setColumnLengthState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Used by setAttrs; parsing happens first, so a parse failure leaves the state and change list
     * untouched, and only after a successful parse does the bit-1 rule decide whether the object
     * is marked.
     */
    public void setColumnLength(String inColumnLength, int state) {
        if (inColumnLength != null && inColumnLength.length() > 0) {
            ColumnLength=Integer.parseInt(inColumnLength);
        } else {
            ColumnLength=0;
        }

        setColumnLengthState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Plain assignment used by the setters above and by resetStates.
     */
    public void setColumnLengthState(int state) {
        ColumnLengthState=state;
    }

/**
@DEPRECATED METHOD  <BR>
Column type of logical column.

@param inColumnType Column type of logical column.
**/
    public void setColumnType(int inColumnType) {
        // Forces state 1 and lists the object, like the other one-argument setters.
        ColumnType=inColumnType;


        setColumnTypeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Stores the int and state; bit 1 of state decides whether the object is marked changed.
     */
    public void setColumnType(int inColumnType, int state) {
        ColumnType=inColumnType;
        setColumnTypeState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Same parsing rules as setColumnLength(String): null or empty gives 0 and a malformed number
     * throws before the state is written.
     */
    public void setColumnType(String inColumnType) {
        if (inColumnType != null && inColumnType.length() > 0) {
            ColumnType=Integer.parseInt(inColumnType);
        } else {
            ColumnType=0;
        }

        setColumnTypeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * String form used by setAttrs; for example ("7", 2) stores 7 with state 2 and does not add
     * the object to the change list.
     */
    public void setColumnType(String inColumnType, int state) {
        if (inColumnType != null && inColumnType.length() > 0) {
            ColumnType=Integer.parseInt(inColumnType);
        } else {
            ColumnType=0;
        }

        setColumnTypeState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Assigns the code without marking anything changed.
     */
    public void setColumnTypeState(int state) {
        ColumnTypeState=state;
    }

/**
@DEPRECATED METHOD  <BR>
Spefify the names of the columns that are represented by this logical column.

@param inColumnName Spefify the names of the columns that are represented by this logical column.
**/
    public void setColumnName(String inColumnName) {
        // Stores the name as given, null included, and always records it as changed with state 1.
        ColumnName=inColumnName;


        setColumnNameState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Two-argument form called from setAttrs; a state such as 2 stores the name without listing
     * the object.
     */
    public void setColumnName(String inColumnName, int state) {
        ColumnName=inColumnName;
        setColumnNameState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Writes the state code only; used by the ColumnName setters and by resetStates.
     */
    public void setColumnNameState(int state) {
        ColumnNameState=state;
    }



}
