package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.SASCatalog;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * CatalogEntry is a subclass of Text. It contains the additional metadata
 * required to represent a catalog entry: its type, its name, whether the name
 * is fully qualified, and the SASCatalog it belongs to.
 * CatalogEntry has one association:
 * <OL>
 * <LI>AssociatedSASCatalog, inverse SASCatalogEntries, the SASCatalog that this catalogEntry belongs to.</LI>
 * </OL>
 */
@Deprecated
public class SASCatalogEntryImpl extends TextImpl implements com.ralnoro.metadata.SASCatalogEntry{
    /* attribute member variables */
    protected String CatalogEntryType = "";
    /**
     * State of CatalogEntryType: 0 until something assigns it, 1 after a plain setter call, 2
     * after resetStates, or whatever a caller passes to the two-argument setter or to
     * setCatalogEntryTypeState.
     */
    protected int CatalogEntryTypeState = 0;
    /**
     * Reported only through getCatalogEntryTypeMaxLength; the setters in this class store the
     * given string as it is, without checking it against this limit.
     */
    protected final int CatalogEntryTypeMaxLength = 8;
    protected String CatalogEntryName = "";
    /**
     * Same state scheme as CatalogEntryTypeState; getUpdatedAttrs includes CatalogEntryName only
     * while this is exactly 1.
     */
    protected int CatalogEntryNameState = 0;
    /**
     * Reported only through getCatalogEntryNameMaxLength; setCatalogEntryName does not truncate or
     * reject longer strings.
     */
    protected final int CatalogEntryNameMaxLength = 83;
    /**
     * Stored as an int rather than a boolean; the String setters turn null or "" into 0 and parse
     * anything else with Integer.parseInt, and getAttrs turns it back into text with
     * Converter.toString.
     */
    protected int IsNameFullyQualified = 0;
    /**
     * Same state scheme as the other two attribute states; resetStates only rewrites it when it is
     * non-zero.
     */
    protected int IsNameFullyQualifiedState = 0;

    /* association member variables */
    protected AssociationList AssociatedSASCatalogs=null;


    /**
     * Initializes the objects required by this object because of composite relationships.
     */
    public void initializeRequiredObjects() {
        // No composite children are added at this level, so the required objects are exactly those
        // the superclass creates.
        super.initializeRequiredObjects();
    }

    /**
     * Registers the associations on which this object has a predominant
     * dependency relationship.
     */
    public void initializePredObjects() {
        super.initializePredObjects();
        // Registers the list by its field name ("AssociatedSASCatalogs"), the key form used by
        // getAssocsWA, not the association name "AssociatedSASCatalog" used by getAssocs and the
        // name-based dispatch methods.
        predObjects.add("AssociatedSASCatalogs");
    }


    /**
     * resetStates sets every attribute and association in the
     * <code>SASCatalogEntry</code> and its predominant children to unassigned.
     */

    public void resetStates() {
        // Runs first so inherited attributes and associations are reset before this class resets
        // its own, and before the object state is cleared at the end.
        super.resetStates();

        /* set Attribute states */
        if (CatalogEntryTypeState != 0) {
            // Only states that are already non-zero become 2, so an attribute that was never
            // assigned keeps 0 and stays distinguishable from one that was set and then reset;
            // because 2 is not 1, a reset attribute also drops out of getUpdatedAttrs.
            setCatalogEntryTypeState(2);
        }
        if (CatalogEntryNameState != 0) {
            setCatalogEntryNameState(2);
        }
        if (IsNameFullyQualifiedState != 0) {
            setIsNameFullyQualifiedState(2);
        }

        /* Reset Association States */
        if (AssociatedSASCatalogs != null) {
            // A null list means the association was never loaded or assigned, so there is no state
            // to reset; a non-null list is reset through AssociationList.resetState.
            AssociatedSASCatalogs.resetState(1, true);
        }

        // Runs last so the object's own state is 0 when the method returns, whatever the calls
        // above left it as.
        setState(0);
    }

    /**
     * Gets the attributes.
     *
     * @return the map of attribute names and values
     */
    public Map<String, String> getAttrs() {
        // The map comes from the shared MapPool rather than a new HashMap. Every key is put
        // whatever the attribute's state, and the fields are read directly without
        // populateAttributes, so attributes that were never loaded come back with their field
        // defaults, such as "" for the catalog entry strings.
        final Map<String, String> attribute_map = MapPool.instance().getMap();
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // UsageVersion is a double field, so it is sent as Double.toString text; a value of 1
        // becomes "1.0".
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("PublicType", PublicType);
        attribute_map.put("IsHidden", com.ralnoro.metadata.Converter.toString(IsHidden));
        attribute_map.put("TextRole", TextRole);
        attribute_map.put("TextType", TextType);
        // The three attributes declared in this class come after the inherited Text attributes;
        // keys are the attribute names, matching the keys setAttrs looks up.
        attribute_map.put("CatalogEntryType", CatalogEntryType);
        attribute_map.put("CatalogEntryName", CatalogEntryName);
        // The int flag is converted with Converter.toString so every value in the map is a String.
        attribute_map.put("IsNameFullyQualified", com.ralnoro.metadata.Converter.toString(IsNameFullyQualified));
        return attribute_map;
    }

    /**
     * Sets the attributes.
     *
     * @param attrMap the attributes map
     */
    public void setAttrs(Map<String, com.ralnoro.metadata.MdObjectAttribute> attrMap) {

        // Each lookup is independent: a key missing from attrMap leaves that attribute's value and
        // state untouched, and a present key passes its own state to the two-argument setter, so
        // only attributes whose state has the low bit set mark the object as changed.
        final com.ralnoro.metadata.MdObjectAttribute name = attrMap.get("Name");
        if (name != null) {
            setName(name.getAttributeValue(), name.getAttributeState());
        }
        final com.ralnoro.metadata.MdObjectAttribute desc = attrMap.get("Desc");
        if (desc != null) {
            setDesc(desc.getAttributeValue(), desc.getAttributeState());
        }
        // The Id entry goes through setId with its state like any other attribute, even though
        // getAttrsStates always reports Id as state 2.
        final com.ralnoro.metadata.MdObjectAttribute id = attrMap.get("Id");
        if (id != null) {
            setId(id.getAttributeValue(), id.getAttributeState());
        }
        final com.ralnoro.metadata.MdObjectAttribute created = attrMap.get("MetadataCreated");
        if (created != null) {
            setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        }
        final com.ralnoro.metadata.MdObjectAttribute updated = attrMap.get("MetadataUpdated");
        if (updated != null) {
            setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
        }
        final com.ralnoro.metadata.MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
        if (LockedByAttr != null) {
            setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        }
        final com.ralnoro.metadata.MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
        if (ChangeStateAttr != null) {
            setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        }
        final com.ralnoro.metadata.MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if (UsageVersionAttr != null) {
            setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        }
        final com.ralnoro.metadata.MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
        if (PublicTypeAttr != null) {
            setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
        }
        final com.ralnoro.metadata.MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
        if (IsHiddenAttr != null) {
            setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
        }
        final com.ralnoro.metadata.MdObjectAttribute TextRoleAttr = attrMap.get("TextRole");
        if (TextRoleAttr != null) {
            setTextRole(TextRoleAttr.getAttributeValue(), TextRoleAttr.getAttributeState());
        }
        final com.ralnoro.metadata.MdObjectAttribute TextTypeAttr = attrMap.get("TextType");
        if (TextTypeAttr != null) {
            setTextType(TextTypeAttr.getAttributeValue(), TextTypeAttr.getAttributeState());
        }
        // The attributes declared in this class use the same pattern as the inherited ones above;
        // a map that lacks all three keys leaves them as they were.
        final com.ralnoro.metadata.MdObjectAttribute CatalogEntryTypeAttr = attrMap.get("CatalogEntryType");
        if (CatalogEntryTypeAttr != null) {
            setCatalogEntryType(CatalogEntryTypeAttr.getAttributeValue(), CatalogEntryTypeAttr.getAttributeState());
        }
        final com.ralnoro.metadata.MdObjectAttribute CatalogEntryNameAttr = attrMap.get("CatalogEntryName");
        if (CatalogEntryNameAttr != null) {
            setCatalogEntryName(CatalogEntryNameAttr.getAttributeValue(), CatalogEntryNameAttr.getAttributeState());
        }
        final com.ralnoro.metadata.MdObjectAttribute IsNameFullyQualifiedAttr = attrMap.get("IsNameFullyQualified");
        if (IsNameFullyQualifiedAttr != null) {
            // Goes to the String overload, so an empty or null value stores 0 and a non-numeric
            // value throws NumberFormatException from Integer.parseInt before the state is
            // changed, leaving any later entries in the map unapplied.
            setIsNameFullyQualified(IsNameFullyQualifiedAttr.getAttributeValue(), IsNameFullyQualifiedAttr.getAttributeState());
        }
        return;
    }

    /**
     * Gets the updated attributes.
     *
     * @return the map of updated attribute names and values
     */
    public Map<String, String> getUpdatedAttrs() {
        // Builds a pooled map of only the attributes whose state equals exactly 1, the value the
        // one-argument setters store; states 0, 2 or any other number, even odd ones such as 3,
        // leave the attribute out.
        final Map<String, String> attribute_map = MapPool.instance().getMap();
        // Id, MetadataCreated and MetadataUpdated are never added here, whatever their state,
        // while getAttrs does report them.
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
            attribute_map.put("IsHidden", com.ralnoro.metadata.Converter.toString(IsHidden));
        if (TextRoleState == 1)
            attribute_map.put("TextRole", TextRole);
        if (TextTypeState == 1)
            attribute_map.put("TextType", TextType);
        // Example: after setCatalogEntryType("FORMAT") the state is 1 and the pair is included;
        // after resetStates the state becomes 2 and the same attribute is skipped on the next
        // call.
        if (CatalogEntryTypeState == 1)
            attribute_map.put("CatalogEntryType", CatalogEntryType);
        if (CatalogEntryNameState == 1)
            attribute_map.put("CatalogEntryName", CatalogEntryName);
        // The flag is sent as text through Converter.toString, the same conversion getAttrs uses.
        if (IsNameFullyQualifiedState == 1)
            attribute_map.put("IsNameFullyQualified", com.ralnoro.metadata.Converter.toString(IsNameFullyQualified));
        return attribute_map;
    }

    /**
     * Gets the attributes states.
     *
     * @return the map of attribute names and states
     */
    public Map<String, Integer> getAttrsStates() {
        // Every attribute gets an entry, with its state boxed through Converter.toInteger; keys
        // match those of getAttrs.
        final Map<String, Integer> attribute_map = MapPool.instance().getMap();
        attribute_map.put("Name", com.ralnoro.metadata.Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", com.ralnoro.metadata.Converter.toInteger(m_strDescState));
        // Id is always reported as state 2 here; m_strFQID's own state, if any, is not consulted.
        attribute_map.put("Id", com.ralnoro.metadata.Converter.toInteger(2));
        attribute_map.put("MetadataCreated", com.ralnoro.metadata.Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", com.ralnoro.metadata.Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", com.ralnoro.metadata.Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", com.ralnoro.metadata.Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", com.ralnoro.metadata.Converter.toInteger(UsageVersionState));
        attribute_map.put("PublicType", com.ralnoro.metadata.Converter.toInteger(PublicTypeState));
        attribute_map.put("IsHidden", com.ralnoro.metadata.Converter.toInteger(IsHiddenState));
        attribute_map.put("TextRole", com.ralnoro.metadata.Converter.toInteger(TextRoleState));
        attribute_map.put("TextType", com.ralnoro.metadata.Converter.toInteger(TextTypeState));
        attribute_map.put("CatalogEntryType", com.ralnoro.metadata.Converter.toInteger(CatalogEntryTypeState));
        attribute_map.put("CatalogEntryName", com.ralnoro.metadata.Converter.toInteger(CatalogEntryNameState));
        attribute_map.put("IsNameFullyQualified", com.ralnoro.metadata.Converter.toInteger(IsNameFullyQualifiedState));
        return attribute_map;
    }

    /**
     * Gets the associations.
     *
     * @return complete Map of association names and associations
     */
    public Map<String, AssociationList> getAssocs() {
        // Keys are association names in the form setMdObjectAssociation and getMdObjectAssociation
        // switch on; values are the list fields as they stand, so an association that was never
        // loaded is present with a null value.
        final Map<String, AssociationList> association_map = MapPool.instance().getMap();
        association_map.put("Aliases", Aliases);
        association_map.put("AssociatedContentType", AssociatedContentTypes);
        // The only entry whose list field is declared in this class; the others are inherited
        // lists reported under the same naming scheme.
        association_map.put("AssociatedSASCatalog", AssociatedSASCatalogs);
        association_map.put("AssociatedType", AssociatedTypes);
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("DeployedComponents", DeployedComponents);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UsedByPackages", UsedByPackages);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("AliasFor", AliasFors);
        association_map.put("AssociatedProperty", AssociatedPropertys);
        association_map.put("AssociatedQueryClause", AssociatedQueryClauses);
        association_map.put("AssociatedTrainedResult", AssociatedTrainedResults);
        association_map.put("AssociatedTransformation", AssociatedTransformations);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("FileRefs", FileRefs);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("Reports", Reports);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("TableCollections", TableCollections);
        association_map.put("Targets", Targets);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("TSAssociatedNamespace", TSAssociatedNamespaces);
        association_map.put("UnitofTimes", UnitofTimes);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("UsingPackages", UsingPackages);
        association_map.put("Variables", Variables);
        return association_map;
    }

    /**
     * Gets the populated associations.
     *
     * @return populated associations
     */
    public Map<String, AssociationList> getPopulatedAssocs() {
        // Same keys as getAssocs, but a key is added only when its list field is non-null, so
        // callers can iterate the values without null checks; a list that exists but is empty is
        // still included.
        final Map<String, AssociationList> association_map = MapPool.instance().getMap();
        if (Aliases != null)
            association_map.put("Aliases", Aliases);
        if (AssociatedContentTypes != null)
            association_map.put("AssociatedContentType", AssociatedContentTypes);
        // AssociatedSASCatalogs becomes non-null through any of its getters or setters, so after
        // getAssociatedSASCatalogs(false) it appears here even with no members.
        if (AssociatedSASCatalogs != null)
            association_map.put("AssociatedSASCatalog", AssociatedSASCatalogs);
        if (AssociatedTypes != null)
            association_map.put("AssociatedType", AssociatedTypes);
        if (Changes != null)
            association_map.put("Changes", Changes);
        if (CustomAssociations != null)
            association_map.put("CustomAssociations", CustomAssociations);
        if (DeployedComponents != null)
            association_map.put("DeployedComponents", DeployedComponents);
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
        if (UsedByPackages != null)
            association_map.put("UsedByPackages", UsedByPackages);
        if (UsingPrototypes != null)
            association_map.put("UsingPrototype", UsingPrototypes);
        if (AccessControls != null)
            association_map.put("AccessControls", AccessControls);
        if (AliasFors != null)
            association_map.put("AliasFor", AliasFors);
        if (AssociatedPropertys != null)
            association_map.put("AssociatedProperty", AssociatedPropertys);
        if (AssociatedQueryClauses != null)
            association_map.put("AssociatedQueryClause", AssociatedQueryClauses);
        if (AssociatedTrainedResults != null)
            association_map.put("AssociatedTrainedResult", AssociatedTrainedResults);
        if (AssociatedTransformations != null)
            association_map.put("AssociatedTransformation", AssociatedTransformations);
        if (Documents != null)
            association_map.put("Documents", Documents);
        if (Extensions != null)
            association_map.put("Extensions", Extensions);
        if (ExternalIdentities != null)
            association_map.put("ExternalIdentities", ExternalIdentities);
        if (FileRefs != null)
            association_map.put("FileRefs", FileRefs);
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
        if (Reports != null)
            association_map.put("Reports", Reports);
        if (ResponsibleParties != null)
            association_map.put("ResponsibleParties", ResponsibleParties);
        if (SourceTransformations != null)
            association_map.put("SourceTransformations", SourceTransformations);
        if (SpecSourceTransformations != null)
            association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        if (SpecTargetTransformations != null)
            association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        if (TableCollections != null)
            association_map.put("TableCollections", TableCollections);
        if (Targets != null)
            association_map.put("Targets", Targets);
        if (Timestamps != null)
            association_map.put("Timestamps", Timestamps);
        if (Trees != null)
            association_map.put("Trees", Trees);
        if (TSAssociatedNamespaces != null)
            association_map.put("TSAssociatedNamespace", TSAssociatedNamespaces);
        if (UnitofTimes != null)
            association_map.put("UnitofTimes", UnitofTimes);
        if (UsedByPrototypes != null)
            association_map.put("UsedByPrototypes", UsedByPrototypes);
        if (UsingPackages != null)
            association_map.put("UsingPackages", UsingPackages);
        if (Variables != null)
            association_map.put("Variables", Variables);
        return association_map;
    }


    /**
     * Sets the association list based upon its association name.
     *
     * @param inList the association list
     */
    public void setMdObjectAssociation(com.ralnoro.metadata.AssociationList inList) {
        // Chooses the setter by comparing the list's own association name against each known name;
        // inList must be non-null, since getAssociationName is called on it before any check.
        final String associationName = inList.getAssociationName();
        if (associationName.equals("Aliases")) {
            setAliases(inList);
        } else if (associationName.equals("AssociatedContentType")) {
            setAssociatedContentTypes(inList);
        } else if (associationName.equals("AssociatedSASCatalog")) {
            // The SASCatalog association goes through the one-argument setAssociatedSASCatalogs,
            // which fills in type, parent and properties when the list has no association type
            // yet.
            setAssociatedSASCatalogs(inList);
        } else if (associationName.equals("AssociatedType")) {
            setAssociatedTypes(inList);
        } else if (associationName.equals("Changes")) {
            setChanges(inList);
        } else if (associationName.equals("CustomAssociations")) {
            setCustomAssociations(inList);
        } else if (associationName.equals("DeployedComponents")) {
            setDeployedComponents(inList);
        } else if (associationName.equals("FavoritesContainers")) {
            setFavoritesContainers(inList);
        } else if (associationName.equals("Keywords")) {
            setKeywords(inList);
        } else if (associationName.equals("Notes")) {
            setNotes(inList);
        } else if (associationName.equals("Prompts")) {
            setPrompts(inList);
        } else if (associationName.equals("ReferencedObjects")) {
            setReferencedObjects(inList);
        } else if (associationName.equals("TargetTransformations")) {
            setTargetTransformations(inList);
        } else if (associationName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(inList);
        } else if (associationName.equals("UsedByPackages")) {
            setUsedByPackages(inList);
        } else if (associationName.equals("UsingPrototype")) {
            setUsingPrototypes(inList);
        } else if (associationName.equals("AccessControls")) {
            setAccessControls(inList);
        } else if (associationName.equals("AliasFor")) {
            setAliasFors(inList);
        } else if (associationName.equals("AssociatedProperty")) {
            setAssociatedPropertys(inList);
        } else if (associationName.equals("AssociatedQueryClause")) {
            setAssociatedQueryClauses(inList);
        } else if (associationName.equals("AssociatedTrainedResult")) {
            setAssociatedTrainedResults(inList);
        } else if (associationName.equals("AssociatedTransformation")) {
            setAssociatedTransformations(inList);
        } else if (associationName.equals("Documents")) {
            setDocuments(inList);
        } else if (associationName.equals("Extensions")) {
            setExtensions(inList);
        } else if (associationName.equals("ExternalIdentities")) {
            setExternalIdentities(inList);
        } else if (associationName.equals("FileRefs")) {
            setFileRefs(inList);
        } else if (associationName.equals("Groups")) {
            setGroups(inList);
        } else if (associationName.equals("Implementors")) {
            setImplementors(inList);
        } else if (associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(inList);
        } else if (associationName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(inList);
        } else if (associationName.equals("Properties")) {
            setProperties(inList);
        } else if (associationName.equals("PropertySets")) {
            setPropertySets(inList);
        } else if (associationName.equals("Reports")) {
            setReports(inList);
        } else if (associationName.equals("ResponsibleParties")) {
            setResponsibleParties(inList);
        } else if (associationName.equals("SourceTransformations")) {
            setSourceTransformations(inList);
        } else if (associationName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(inList);
        } else if (associationName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(inList);
        } else if (associationName.equals("TableCollections")) {
            setTableCollections(inList);
        } else if (associationName.equals("Targets")) {
            setTargets(inList);
        } else if (associationName.equals("Timestamps")) {
            setTimestamps(inList);
        } else if (associationName.equals("Trees")) {
            setTrees(inList);
        } else if (associationName.equals("TSAssociatedNamespace")) {
            setTSAssociatedNamespaces(inList);
        } else if (associationName.equals("UnitofTimes")) {
            setUnitofTimes(inList);
        } else if (associationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(inList);
        } else if (associationName.equals("UsingPackages")) {
            setUsingPackages(inList);
        } else if (associationName.equals("Variables")) {
            setVariables(inList);
        } else {
            // A name that matches no branch is only printed through Util.printOutputln; the list
            // is not stored and no exception is raised.
            Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
        }
    }

    /**
         * Gets an association list based upon an association name.
         *
         * @param associationName the association name
         *
         * @return the association list, or null if the name is unknown
         *
         * @throws com.ralnoro.metadata.MdException the md exception
         */
    public com.ralnoro.metadata.AssociationList getMdObjectAssociation (String associationName) throws com.ralnoro.metadata.MdException {
        // Every branch calls the getter with false, so no list is fetched; for the SASCatalog
        // association that means an existing list is returned as is, or a new empty one is created
        // and kept when the field is null.
        if (associationName.equals("Aliases")) {
            return getAliases(false);
        } else if (associationName.equals("AssociatedContentType")) {
            return getAssociatedContentTypes(false);
        } else if (associationName.equals("AssociatedSASCatalog")) {
            // Goes to getAssociatedSASCatalogs(false), which never calls getAssociatedObjects.
            return getAssociatedSASCatalogs(false);
        } else if (associationName.equals("AssociatedType")) {
            return getAssociatedTypes(false);
        } else if (associationName.equals("Changes")) {
            return getChanges(false);
        } else if (associationName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        } else if (associationName.equals("DeployedComponents")) {
            return getDeployedComponents(false);
        } else if (associationName.equals("FavoritesContainers")) {
            return getFavoritesContainers(false);
        } else if (associationName.equals("Keywords")) {
            return getKeywords(false);
        } else if (associationName.equals("Notes")) {
            return getNotes(false);
        } else if (associationName.equals("Prompts")) {
            return getPrompts(false);
        } else if (associationName.equals("ReferencedObjects")) {
            return getReferencedObjects(false);
        } else if (associationName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        } else if (associationName.equals("TSObjectNamespace")) {
            return getTSObjectNamespaces(false);
        } else if (associationName.equals("UsedByPackages")) {
            return getUsedByPackages(false);
        } else if (associationName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        } else if (associationName.equals("AccessControls")) {
            return getAccessControls(false);
        } else if (associationName.equals("AliasFor")) {
            return getAliasFors(false);
        } else if (associationName.equals("AssociatedProperty")) {
            return getAssociatedPropertys(false);
        } else if (associationName.equals("AssociatedQueryClause")) {
            return getAssociatedQueryClauses(false);
        } else if (associationName.equals("AssociatedTrainedResult")) {
            return getAssociatedTrainedResults(false);
        } else if (associationName.equals("AssociatedTransformation")) {
            return getAssociatedTransformations(false);
        } else if (associationName.equals("Documents")) {
            return getDocuments(false);
        } else if (associationName.equals("Extensions")) {
            return getExtensions(false);
        } else if (associationName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        } else if (associationName.equals("FileRefs")) {
            return getFileRefs(false);
        } else if (associationName.equals("Groups")) {
            return getGroups(false);
        } else if (associationName.equals("Implementors")) {
            return getImplementors(false);
        } else if (associationName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        } else if (associationName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        } else if (associationName.equals("Properties")) {
            return getProperties(false);
        } else if (associationName.equals("PropertySets")) {
            return getPropertySets(false);
        } else if (associationName.equals("Reports")) {
            return getReports(false);
        } else if (associationName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        } else if (associationName.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        } else if (associationName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        } else if (associationName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        } else if (associationName.equals("TableCollections")) {
            return getTableCollections(false);
        } else if (associationName.equals("Targets")) {
            return getTargets(false);
        } else if (associationName.equals("Timestamps")) {
            return getTimestamps(false);
        } else if (associationName.equals("Trees")) {
            return getTrees(false);
        } else if (associationName.equals("TSAssociatedNamespace")) {
            return getTSAssociatedNamespaces(false);
        } else if (associationName.equals("UnitofTimes")) {
            return getUnitofTimes(false);
        } else if (associationName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        } else if (associationName.equals("UsingPackages")) {
            return getUsingPackages(false);
        } else if (associationName.equals("Variables")) {
            return getVariables(false);
        } else {
            // Unknown names are printed and answered with null instead of throwing, so callers
            // have to check for null.
            Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
            return null;
        }
    }

    /**
     * Gets the associations keyed by their list member names.
     *
     * @return the associations
     */
    public Map<String, AssociationList> getAssocsWA() {
        // Same lists as getAssocs, but keyed by list field names (mostly plural, such as
        // "AssociatedSASCatalogs") instead of association names; null lists are included as null
        // values.
        final Map<String, AssociationList> association_map = MapPool.instance().getMap();
        association_map.put("Aliases", Aliases);
        association_map.put("AssociatedContentTypes", AssociatedContentTypes);
        // This key matches the name registered in initializePredObjects, not the
        // "AssociatedSASCatalog" key of getAssocs.
        association_map.put("AssociatedSASCatalogs", AssociatedSASCatalogs);
        association_map.put("AssociatedTypes", AssociatedTypes);
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("DeployedComponents", DeployedComponents);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UsedByPackages", UsedByPackages);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("AliasFors", AliasFors);
        association_map.put("AssociatedPropertys", AssociatedPropertys);
        association_map.put("AssociatedQueryClauses", AssociatedQueryClauses);
        association_map.put("AssociatedTrainedResults", AssociatedTrainedResults);
        association_map.put("AssociatedTransformations", AssociatedTransformations);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("FileRefs", FileRefs);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("Reports", Reports);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("TableCollections", TableCollections);
        association_map.put("Targets", Targets);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("TSAssociatedNamespaces", TSAssociatedNamespaces);
        association_map.put("UnitofTimes", UnitofTimes);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("UsingPackages", UsingPackages);
        association_map.put("Variables", Variables);
        return association_map;
    }

    /*
     * The following are attribute getters and setters
     */

    /**
     * Get the value of the CatalogEntryType attribute
     *
     * @return String
     */
    public String getCatalogEntryType() {
        // Hands the attribute's current state to the inherited populateAttributes before reading
        // the field, so the value returned is whatever the field holds after that call.
        populateAttributes(CatalogEntryTypeState);
        return CatalogEntryType;
    }

    /**
     * Get the state of CatalogEntryType attribute
     *
     * @return CatalogEntryTypeState
     */
    public int getCatalogEntryTypeState() {
        // Returns the raw state without calling populateAttributes, so reading the state never
        // triggers loading.
        return(CatalogEntryTypeState);
    }

    /**
     * Get the Maximum Length of the value of the CatalogEntryType attribute
     *
     * @return the CatalogEntryType max length
     */
    public int getCatalogEntryTypeMaxLength() {
        // Always 8, since the field is final and initialized in its declaration.
        return(CatalogEntryTypeMaxLength);
    }

    /**
     * Get the value of the CatalogEntryName attribute
     *
     * @return String
     */
    public String getCatalogEntryName() {
        // Same pattern as getCatalogEntryType: populateAttributes is called with this attribute's
        // state, then the field is read.
        populateAttributes(CatalogEntryNameState);
        return CatalogEntryName;
    }

    /**
     * Get the state of CatalogEntryName attribute
     *
     * @return CatalogEntryNameState
     */
    public int getCatalogEntryNameState() {
        return(CatalogEntryNameState);
    }

    /**
     * Get the Maximum Length of the value of the CatalogEntryName attribute
     *
     * @return the CatalogEntryName max length
     */
    public int getCatalogEntryNameMaxLength() {
        // Always 83, from the final field.
        return(CatalogEntryNameMaxLength);
    }

    /**
     * Get the value of the IsNameFullyQualified attribute
     *
     * @return int
     */
    public int getIsNameFullyQualified() {
        // Returns the int flag after populateAttributes; callers testing it as a boolean have to
        // compare against 0 themselves.
        populateAttributes(IsNameFullyQualifiedState);
        return IsNameFullyQualified;
    }

    /**
     * Get the state of IsNameFullyQualified attribute
     *
     * @return IsNameFullyQualifiedState
     */
    public int getIsNameFullyQualifiedState() {
        return(IsNameFullyQualifiedState);
    }

    /**
     * Sets the value of the CatalogEntryType attribute
     *
     * @param inCatalogEntryType - Type of the catalog entry
     */
    public void setCatalogEntryType(String inCatalogEntryType) {
        // Stores the value as given, with no length check and no null check, and then always
        // records the change.
        CatalogEntryType = inCatalogEntryType;
        // State 1 is what getUpdatedAttrs looks for, so this value is reported on the next update.
        setCatalogEntryTypeState(1);
        setState(1);
        // The object marks itself modified and adds itself to the change list, in that order,
        // every time, even when the new value equals the old one.
        addElementToChangeList(this);
    }

    /**
     * Sets the value of the CatalogEntryType attribute
     *
     * @param inCatalogEntryType - Type of the catalog entry
     * @param state - state of this catalog entry type
     */
    public void setCatalogEntryType(String inCatalogEntryType,int state) {
        // The value is stored whatever the state, so a call from setAttrs with state 2 still
        // overwrites the field without marking anything.
        CatalogEntryType = inCatalogEntryType;
        setCatalogEntryTypeState(state);
        // Only states with the low bit set mark the object: state 1 or 3 calls setState(1) and
        // adds to the change list, while 0 or 2 only stores the value and state.
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Set the state of the CatalogEntryType attribute
     *
     * @param state - state of this catalog entry type
     */
    public void setCatalogEntryTypeState(int state) {
        // Only the state field changes; the object state and the change list are not touched, so
        // calling this alone does not queue the object.
        CatalogEntryTypeState = state;
    }

    /**
     * Sets the value of the CatalogEntryName attribute
     *
     * @param inCatalogEntryName - Name of the catalog entry
     */
    public void setCatalogEntryName(String inCatalogEntryName) {
        // Same sequence as setCatalogEntryType: store the value, set state 1, mark the object, add
        // it to the change list.
        CatalogEntryName = inCatalogEntryName;
        setCatalogEntryNameState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Sets the value of the CatalogEntryName attribute
     *
     * @param inCatalogEntryName - Name of the catalog entry
     * @param state - state of this catalog entry name
     */
    public void setCatalogEntryName(String inCatalogEntryName,int state) {
        // As with the type setter, the low bit of state alone decides whether the object is marked
        // and queued.
        CatalogEntryName = inCatalogEntryName;
        setCatalogEntryNameState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Set the state of the CatalogEntryName attribute
     *
     * @param state - state of this catalog entry name
     */
    public void setCatalogEntryNameState(int state) {
        // Changes only the state; getUpdatedAttrs includes CatalogEntryName afterwards only if
        // state is exactly 1.
        CatalogEntryNameState = state;
    }

    /**
     * Sets the value of the IsNameFullyQualified attribute
     *
     * @param inIsNameFullyQualified - Flag indicating whether the catalog entry name is fully qualified
     */
    public void setIsNameFullyQualified(int inIsNameFullyQualified) {
        // Any int is accepted as the flag; nothing restricts it to 0 or 1.
        IsNameFullyQualified = inIsNameFullyQualified;
        setIsNameFullyQualifiedState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Sets the value of the IsNameFullyQualified attribute
     *
     * @param inIsNameFullyQualified - Flag indicating whether the catalog entry name is fully qualified
     * @param state - state of this flag
     */
    public void setIsNameFullyQualified(int inIsNameFullyQualified,int state) {
        // Same low-bit rule as the other two-argument setters: state 2 stores the flag silently,
        // state 1 queues the object.
        IsNameFullyQualified = inIsNameFullyQualified;
        setIsNameFullyQualifiedState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Sets the value of the IsNameFullyQualified attribute
     *
     * @param inIsNameFullyQualified - Flag indicating whether the catalog entry name is fully qualified
     */
    public void setIsNameFullyQualified(String inIsNameFullyQualified) {
        // Null and "" both become 0; any other text goes through Integer.parseInt, so "1" gives 1
        // and "-5" gives -5, while text that is not an integer throws NumberFormatException before
        // the state or change list is touched.
        if ((inIsNameFullyQualified != null) && (inIsNameFullyQualified.length() > 0))
            IsNameFullyQualified = Integer.parseInt(inIsNameFullyQualified);
        else
            IsNameFullyQualified = 0;
        // Reached only when parsing succeeded or was skipped, so a failed parse leaves the old
        // flag and state in place.
        setIsNameFullyQualifiedState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Sets the value of the IsNameFullyQualified attribute
     *
     * @param inIsNameFullyQualified - Flag indicating whether the catalog entry name is fully qualified
     * @param state - state of this flag
     */
    public void setIsNameFullyQualified(String inIsNameFullyQualified,int state) {
        // Same parsing as the one-argument String overload; this is the overload setAttrs reaches
        // because MdObjectAttribute values are passed as strings.
        if ((inIsNameFullyQualified != null) && (inIsNameFullyQualified.length() > 0))
            IsNameFullyQualified = Integer.parseInt(inIsNameFullyQualified);
        else
            IsNameFullyQualified = 0;
        setIsNameFullyQualifiedState(state);
        // As in the other two-argument setters, only an odd state marks the object and adds it to
        // the change list.
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Set the state of the IsNameFullyQualified attribute
     *
     * @param state - state of this flag
     */
    public void setIsNameFullyQualifiedState(int state) {
        // Stores the state only; marking and queuing happen in the value setters, not here.
        IsNameFullyQualifiedState = state;
    }

    /*
     * the following are association getters and setters
     */

    public AssociationList getAssociatedSASCatalogs() throws com.ralnoro.metadata.MdException {
        // On first use the list is built by getAssociatedObjects with this object as the owner and
        // then kept in the field for later calls.
        if (AssociatedSASCatalogs == null) {
            /* not yet initialized */
            AssociatedSASCatalogs = getAssociatedObjects("AssociatedSASCatalog-SASCatalogEntries", "AssociatedSASCatalog", true, "010*00", this);
        } else if (AssociatedSASCatalogs.isGoToServerForAssoc()) {
            /* Get the latest from the server */
            final AssociationList tempList = AssociatedSASCatalogs;
            // The old list object is kept in tempList and a fresh one is fetched; the loop below
            // merges the fresh contents into tempList so the object callers already hold stays the
            // live list.
            AssociatedSASCatalogs = getAssociatedObjects("AssociatedSASCatalog-SASCatalogEntries", "AssociatedSASCatalog", true, "010*00", this);

            /*
             * Now merge the new list into the old list so as to not change the order
             * of the list of the AssociatedSASCatalogs but have the most up to date set.
             */
            for (int i = AssociatedSASCatalogs.size() - 1; i >= 0; i--) {
                // Walks the fresh list from its last element to its first and inserts each kept
                // element at index 0, so the fresh elements end up at the front in the fresh
                // list's order. Example: old [A, B, X], fresh [B, C]: C is inserted giving [C, A,
                // B, X], then B is moved giving [B, C, A, X].
                final CMetadata lObject = (CMetadata) AssociatedSASCatalogs.get(i);

                // An element already in the old list is moved, not duplicated, so each object
                // appears once after the merge.
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject,false);
                    /* preserve the ordering from the most recent server association list */
                    tempList.insertElementAt(lObject,0,false);
                }
                else {
                    // An element missing from the old list is added only when the old list has no
                    // deleted-item record holding its FQID, so an object removed locally is not
                    // brought back by the refresh.
                    if ((tempList.getDeletedItems() == null) || (! tempList.getDeletedItems().contains(lObject.getFQID()))) {
                        /* only insert new object if its not a deleted item */
                        tempList.insertElementAt(lObject,0,false);
                    }
                }
            }
            // Elements of the old list that the fresh list lacks are left at the end; the merged
            // old list object becomes the field again and the fresh list object is dropped.
            AssociatedSASCatalogs = tempList;
            // Resets the merged list with state 32 through AssociationList.resetState before it is
            // returned.
            AssociatedSASCatalogs.resetState(32);
        }
        // Lists obtained through getAssociatedObjects or passed in from outside may lack an
        // association type; these four calls give such a list the type, predominant flag, parent
        // and properties every SASCatalog list in this class uses.
        if (AssociatedSASCatalogs.getAssociationType() == null) {
            AssociatedSASCatalogs.setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
            AssociatedSASCatalogs.setIsPredAssoc(true);
            AssociatedSASCatalogs.setParent(this);
            AssociatedSASCatalogs.setProperties("010*00");
        }
        return(AssociatedSASCatalogs);
    }

    /**
     * Single-object view of the same association: it loads or refreshes AssociatedSASCatalogs
     * exactly as getAssociatedSASCatalogs() does and then returns its first element.
     */
    public SASCatalog getAssociatedSASCatalog() throws com.ralnoro.metadata.MdException {
        if (AssociatedSASCatalogs == null) {
            /* not yet initialized */
            AssociatedSASCatalogs = getAssociatedObjects("AssociatedSASCatalog-SASCatalogEntries", "AssociatedSASCatalog", true, "010*00", this);
        } else if (AssociatedSASCatalogs.isGoToServerForAssoc()) {
            /* Get the latest from the server */
            final AssociationList tempList = AssociatedSASCatalogs;
            // Same refresh and merge as in getAssociatedSASCatalogs(), so calling either getter
            // updates the shared field the same way.
            AssociatedSASCatalogs = getAssociatedObjects("AssociatedSASCatalog-SASCatalogEntries", "AssociatedSASCatalog", true, "010*00", this);

            /*
             * Now merge the new list into the old list so as to not change the order
             * of the list of the AssociatedSASCatalogs but have the most up to date set.
             */
            for (int i = AssociatedSASCatalogs.size() - 1; i >= 0; i--) {
                final CMetadata lObject = (CMetadata) AssociatedSASCatalogs.get(i);

                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject,false);
                    /* preserve the ordering from the most recent server association list */
                    tempList.insertElementAt(lObject,0,false);
                }
                else {
                    if ((tempList.getDeletedItems() == null) || (! tempList.getDeletedItems().contains(lObject.getFQID()))) {
                        /* only insert new object if its not a deleted item */
                        tempList.insertElementAt(lObject,0,false);
                    }
                }
            }
            AssociatedSASCatalogs = tempList;
            AssociatedSASCatalogs.resetState(32);
        }
        // Same setup as in the list getter, applied only when the list has no association type
        // yet.
        if ((AssociatedSASCatalogs != null) && (AssociatedSASCatalogs.getAssociationType() == null)) {
            AssociatedSASCatalogs.setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
            AssociatedSASCatalogs.setIsPredAssoc(true);
            AssociatedSASCatalogs.setParent(this);
            AssociatedSASCatalogs.setProperties("010*00");
        }
        // An empty list yields null instead of throwing; otherwise element 0 is cast to
        // SASCatalog, so any further members are ignored here.
        if (AssociatedSASCatalogs.size() == 0)
            return(null);
        else
            return((com.ralnoro.metadata.SASCatalog) AssociatedSASCatalogs.get(0));
    }

    /**
     * Explicit variant: true replaces the field with a freshly fetched list, false never fetches.
     * getMdObjectAssociation always calls it with false.
     */
    public AssociationList getAssociatedSASCatalogs(boolean fGoToServer) throws com.ralnoro.metadata.MdException {
        // With true there is no merge, so the fresh list object replaces the old one and any
        // references callers hold to the old list no longer match the field.
        if (fGoToServer) {
            /* goto the server and return the latest associated objects */
            AssociatedSASCatalogs = getAssociatedObjects("AssociatedSASCatalog-SASCatalogEntries", "AssociatedSASCatalog", true, "010*00", this);
        } else {
            // With false and no list yet, an empty list with the standard type and properties is
            // created and stored, so later calls return the same object instead of null.
            if (AssociatedSASCatalogs == null) {
                /* Return an empty list if there was no old list */
                AssociatedSASCatalogs = new AssociationList("AssociatedSASCatalog-SASCatalogEntries", "AssociatedSASCatalog", true, "010*00", this);
            }
        }

        // A newly created list already carries its association type, so this block only affects a
        // fetched list that came back without one.
        if ((AssociatedSASCatalogs != null) && (AssociatedSASCatalogs.getAssociationType() == null)) {
            AssociatedSASCatalogs.setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
            AssociatedSASCatalogs.setIsPredAssoc(true);
            AssociatedSASCatalogs.setParent(this);
            AssociatedSASCatalogs.setProperties("010*00");
        }
        return(AssociatedSASCatalogs);
    }

    /**
     * Adopts the caller's list object as the association, replacing any existing list; null clears
     * the association without marking the object changed.
     */
    public void setAssociatedSASCatalogs(AssociationList list) {
        // The list is stored first so the setup calls below act on the object the field now holds.
        AssociatedSASCatalogs = list;
        if (AssociatedSASCatalogs != null) {
            if (AssociatedSASCatalogs.getAssociationType() == null) {
                AssociatedSASCatalogs.setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
                AssociatedSASCatalogs.setIsPredAssoc(true);
                AssociatedSASCatalogs.setParent(this);
                AssociatedSASCatalogs.setProperties("010*00");
                // updateOppositeSideAssn runs only inside this block, that is only when the list
                // had no association type, so a list that already has a type is stored without
                // this call.
                AssociatedSASCatalogs.updateOppositeSideAssn();
            }
            // Marks the object changed when the list state is non-zero and its low bit is clear.
            // Example: list state 2 marks and queues the object; state 1 or 0 does not.
            if (((AssociatedSASCatalogs.getState() & 1) <= 0) &&
                (AssociatedSASCatalogs.getState() != 0)){
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Variant used when the caller supplies the list state; the list is adopted and set up the
     * same way as in the one-argument setter.
     */
    public void setAssociatedSASCatalogs(AssociationList list,int state) {
        AssociatedSASCatalogs = list;
        if ((AssociatedSASCatalogs != null) && (AssociatedSASCatalogs.getAssociationType() == null)) {
            AssociatedSASCatalogs.setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
            AssociatedSASCatalogs.setIsPredAssoc(true);
            AssociatedSASCatalogs.setParent(this);
            AssociatedSASCatalogs.setProperties("010*00");
            AssociatedSASCatalogs.updateOppositeSideAssn();
        }
        // Any state other than exactly 1, including 0, marks the object and adds it to the change
        // list; state 1 leaves the object's own state alone.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
            if (AssociatedSASCatalogs != null) {
                AssociatedSASCatalogs.setState(state);
            }
        }
        // Applies the given state to the list in every case, so after the call the list state
        // always equals state when the list is non-null.
        if (AssociatedSASCatalogs != null) {
            AssociatedSASCatalogs.setState(state);
        }
    }

    /**
     * Single-object setter: makes inObject the associated catalog and always marks the object
     * changed, even if inObject is already the associated catalog.
     */
    public void setAssociatedSASCatalog(SASCatalog inObject) {
        if (AssociatedSASCatalogs == null) {
            // Creates the list with the standard association type and properties when none exists
            // yet, so the calls below never see a null field.
            AssociatedSASCatalogs = new AssociationList("AssociatedSASCatalog-SASCatalogEntries", "AssociatedSASCatalog", true, "010*00", this);
        }
        // A list with exactly one member has it removed first; longer lists keep their members and
        // only index 0 is replaced below.
        if (AssociatedSASCatalogs.size() == 1) {
            AssociatedSASCatalogs.removeElementAt(0);
        }
        // Puts inObject at index 0 through AssociationList.set, so getAssociatedSASCatalog returns
        // it afterwards.
        AssociatedSASCatalogs.set(0, inObject);
        // Runs after the element is placed, so the opposite side of the association is updated
        // from the list's new contents.
        AssociatedSASCatalogs.updateOppositeSideAssn();
        // Marks the object and queues it unconditionally, unlike setAssociatedSASCatalogs(list),
        // which checks the list state first.
        setState(1);
        addElementToChangeList(this);
    }
}
