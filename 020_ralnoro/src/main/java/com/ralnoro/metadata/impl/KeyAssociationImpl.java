/*
 * Keeps three association lists, ForeignKeyColumns, UniqueKeyColumns and OwningForeignKeys, next
 * to the attributes and associations inherited from SecondaryTypeImpl, and exposes all of them to
 * generic code through name-keyed maps filled from MapPool. Attribute methods copy values and
 * per-attribute states between fields and maps, while setMdObjectAssociation and
 * getMdObjectAssociation dispatch on an association name string to the matching setter or getter.
 * Each of the three lists stays null until it is first read or set. The no-argument getters then
 * fetch it through getAssociatedObjects and, when a loaded list is flagged to go to the server,
 * merge the fetched objects into the local list. The setters fill in a list's type, predecessor
 * flag, parent and properties string when the list has no type, and record this object on the
 * change list through setState(1) and addElementToChangeList.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Column;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.ForeignKey;
import com.ralnoro.metadata.KeyAssociation;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/** @deprecated */
@Deprecated
public class KeyAssociationImpl
extends SecondaryTypeImpl
implements KeyAssociation {

    /**
     * Null until loaded by getForeignKeyColumns() or getForeignKeyColumn(), created empty by
     * getForeignKeyColumns(false) or setForeignKeyColumn, or assigned by a list setter. While it
     * is null, resetStates skips it and getPopulatedAssocs leaves it out.
     */
    protected AssociationList ForeignKeyColumns;
    /**
     * Same lifecycle as ForeignKeyColumns but for the UniqueKeyColumn association. It is also
     * registered as a predecessor object and set up with a true predecessor flag.
     */
    protected AssociationList UniqueKeyColumns;
    /**
     * The only association this class registers as required rather than predecessor. Its getters
     * and setters set the predecessor flag to false, unlike the two column lists.
     */
    protected AssociationList OwningForeignKeys;


    /**
     * Initializes the list of required objects
     */
    public void initializeRequiredObjects() {
        // The superclass entries are kept, and this type adds one name. The name uses the plural
        // field-style form, the same form as the keys of getAssocsWA, not the singular key used by
        // getAssocs.
        super.initializeRequiredObjects();
        requiredObjects.add("OwningForeignKeys");
    }

    /**
     * Initializes the list of predecessor objects
     */
    public void initializePredObjects() {
        // The two column lists are this type's predecessor associations, which matches the true
        // flag their getters and setters pass to setIsPredAssoc. OwningForeignKeys, set up with
        // false, is not added here.
        super.initializePredObjects();
        predObjects.add("ForeignKeyColumns");
        predObjects.add("UniqueKeyColumns");
    }

    /** Resets the states of the association lists of this object and the state of the object itself */
    public void resetStates() {

        // The superclass resets its own part first. The three lists declared here are reset next,
        // and this object's state is set to 0 last, so any object state written by the superclass
        // call is overwritten.
        super.resetStates();

        // A null field means the list was never loaded or assigned, so there is nothing to reset.
        // The same guard protects the other two lists.
        if (ForeignKeyColumns != null) {
            ForeignKeyColumns.resetState(
            1, true);
        }
        if (UniqueKeyColumns != null) {
            UniqueKeyColumns.resetState(
            1, true);
        }
        if (OwningForeignKeys != null) {
            OwningForeignKeys.resetState(
            1, true);
        }
        this.setState(0);
    }

    /* Get Attributes  */
    /**
     * Gets all of the Attributes of this MdObject
     *
     * Attribute keys:
     * <PRE>
     *   Name
     *   Desc
     *   Id
     *   MetadataCreated
     *   MetadataUpdated
     *   LockedBy
     *   ChangeState
     *   UsageVersion
     * </PRE>
     *
     * @return  A Map with name value pairs representing all of the Object's attributes.
     */
    @SuppressWarnings("unchecked")

    public Map<String, String> getAttrs() {
        // Every map builder in this class calls MapPool.instance() before the static
        // MapPool.getMap(). The map it hands out is filled here and returned to the caller.
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();

        // All eight keys are always put, even when a field is null, so a caller can rely on each
        // key being present. Values are copied as they are, with no checks.
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // The double is rendered with Double.toString, so a version of 1 comes back as the text
        // "1.0".
        attribute_map.put("UsageVersion", java.lang.Double.toString(UsageVersion));

        return attribute_map;
    }

    /**
     * Sets all of the attributes of this MdObject
     * @param   attrMap  A Map with name value pairs
representing all of the Object's attributes.  The names of the Map keys are specified in getAttrs.
     */

    public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
        // Each key is optional. A missing entry leaves that attribute untouched, and a present one
        // passes both its value and its own state to the matching setter, so the caller decides
        // the resulting per-attribute state.
        MdObjectAttribute name = attrMap.get("Name");
        if (name != null) {
            setName(name.getAttributeValue(), name.getAttributeState());
        }
        name = null;

        MdObjectAttribute desc = attrMap.get("Desc");
        if (desc != null) {
            setDesc(desc.getAttributeValue(), desc.getAttributeState());
        }
        desc = null;

        MdObjectAttribute id = attrMap.get("Id");
        if (id != null) {
            // Id is applied like the other attributes. getAttrsStates still reports its state as
            // the constant 2, and getUpdatedAttrs never returns it.
            setId(id.getAttributeValue(), id.getAttributeState());
        }
        id = null;

        MdObjectAttribute created = attrMap.get("MetadataCreated");
        if (created != null) {
            setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        }
        created = null;

        MdObjectAttribute updated = attrMap.get("MetadataUpdated");
        if (updated != null) {
            setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
        }
        updated = null;

        MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
        if (LockedByAttr != null) {
            setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        }
        LockedByAttr = null;

        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
        if (ChangeStateAttr != null) {
            setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        }
        ChangeStateAttr = null;

        MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if (UsageVersionAttr != null) {
            setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        }
        UsageVersionAttr = null;

    }

    /**
     * Returns a Map of all the updated attributes, with the name of the attribute as the key
and the updated value as the value of the Map pair.
     *
     * @return The updated attributes
     */

    public Map<String, String> getUpdatedAttrs() {
        // Only attributes whose state field equals exactly 1 are included. Any other state leaves
        // the key out, and the map comes back empty when no attribute matches.
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();

        // Only Name, Desc, LockedBy, ChangeState and UsageVersion are checked. Id, MetadataCreated
        // and MetadataUpdated are never reported as updated, even after setAttrs has set them.
        if (m_strNameState == 1) {
            attribute_map.put("Name", m_strName);
        }
        if (m_strDescState == 1) {
            attribute_map.put("Desc", m_strDesc);
        }
        if (LockedByState == 1) {
            attribute_map.put("LockedBy", LockedBy);
        }
        if (ChangeStateState == 1) {
            attribute_map.put("ChangeState", ChangeState);
        }
        if (UsageVersionState == 1) {
            // Same Double.toString rendering as getAttrs, so both maps carry the version in the
            // same text form.
            attribute_map.put("UsageVersion", java.lang.Double.toString(UsageVersion));
        }
        return attribute_map;
    }

    /**
     * Gets the states of all the attributes
     *
     * @return A Map of the states of the attributes in the object
     */
    public Map<String, Integer> getAttrsStates() {

        // Same eight keys as getAttrs, but the values are the integer state fields boxed by
        // Converter.toInteger instead of the attribute values.
        MapPool.instance();
        Map<String, Integer> attribute_map = MapPool.getMap();

        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id's state is the constant 2, not a field, so it does not follow whatever state setId
        // recorded.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));

        return attribute_map;
    }



    /**
     *
     * Gets all of the Associations of this MdObject
     *
     * @return  A Map with association name value pairs.
     */
    @SuppressWarnings("unchecked")

    public Map<String, AssociationList> getAssocs() {
        // Keys are the singular association names that setMdObjectAssociation and
        // getMdObjectAssociation dispatch on, e.g. "ForeignKeyColumn" for the ForeignKeyColumns
        // field. Lists that are still null are put as null values. When an association is added,
        // the key here and the branches in both dispatch methods have to be kept in step.
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();

        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        // The three associations declared in this class sit among the inherited ones:
        // ForeignKeyColumn here, with UniqueKeyColumn and OwningForeignKey further down.
        association_map.put("ForeignKeyColumn", ForeignKeyColumns);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UniqueKeyColumn", UniqueKeyColumns);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("OwningForeignKey", OwningForeignKeys);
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
     *
     * Gets all of the already populated (i.e. non NULL) Associations of this MdObject
     *
     * @return  A Map with association name value pairs.
     */
    @SuppressWarnings("unchecked")
    public Map<String, AssociationList> getPopulatedAssocs() {
        // Uses the same keys as getAssocs, but a list is put only when its field is non-null. An
        // association never loaded or assigned is therefore absent rather than mapped to null, and
        // reading the fields triggers no server fetch.
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();

        if (Changes != null) {
            association_map.put("Changes", Changes);
        }
        if (CustomAssociations != null) {
            association_map.put("CustomAssociations", CustomAssociations);
        }
        if (ForeignKeyColumns != null) {
            association_map.put("ForeignKeyColumn", ForeignKeyColumns);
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
        if (TargetTransformations != null) {
            association_map.put("TargetTransformations", TargetTransformations);
        }
        if (TSObjectNamespaces != null) {
            association_map.put("TSObjectNamespace", TSObjectNamespaces);
        }
        if (UniqueKeyColumns != null) {
            association_map.put("UniqueKeyColumn", UniqueKeyColumns);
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
        if (OwningForeignKeys != null) {
            association_map.put("OwningForeignKey", OwningForeignKeys);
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

    /** sets the value for the association specified by the AssociationName (name of the association)
     * @param inList The new value of the association*/
    public void setMdObjectAssociation(AssociationList inList) {
        // Dispatch uses the name stored in the list itself, in the singular form such as
        // "OwningForeignKey", not a plural field name. A null inList, or a list whose name is
        // null, throws NullPointerException at this point or the first comparison.
        String associationName = inList.getAssociationName();

        if (associationName.equals("Changes")) {
            setChanges(inList);
            return;
        }
        if (associationName.equals("CustomAssociations")) {
            setCustomAssociations(inList);
            return;
        }
        if (associationName.equals("ForeignKeyColumn")) {
            // Goes through the one-argument setter. The list's setup is filled in if it has no
            // type, and this object is marked changed according to the list's own state.
            setForeignKeyColumns(inList);
            return;
        }
        if (associationName.equals("Keywords")) {
            setKeywords(inList);
            return;
        }
        if (associationName.equals("Notes")) {
            setNotes(inList);
            return;
        }
        if (associationName.equals("Prompts")) {
            setPrompts(inList);
            return;
        }
        if (associationName.equals("ReferencedObjects")) {
            setReferencedObjects(inList);
            return;
        }
        if (associationName.equals("TargetTransformations")) {
            setTargetTransformations(inList);
            return;
        }
        if (associationName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(inList);
            return;
        }
        if (associationName.equals("UniqueKeyColumn")) {
            setUniqueKeyColumns(inList);
            return;
        }
        if (associationName.equals("UsingPrototype")) {
            setUsingPrototypes(inList);
            return;
        }
        if (associationName.equals("AccessControls")) {
            setAccessControls(inList);
            return;
        }
        if (associationName.equals("Documents")) {
            setDocuments(inList);
            return;
        }
        if (associationName.equals("Extensions")) {
            setExtensions(inList);
            return;
        }
        if (associationName.equals("ExternalIdentities")) {
            setExternalIdentities(inList);
            return;
        }
        if (associationName.equals("Groups")) {
            setGroups(inList);
            return;
        }
        if (associationName.equals("Implementors")) {
            setImplementors(inList);
            return;
        }
        if (associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(inList);
            return;
        }
        if (associationName.equals("OwningForeignKey")) {
            setOwningForeignKeys(inList);
            return;
        }
        if (associationName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(inList);
            return;
        }
        if (associationName.equals("Properties")) {
            setProperties(inList);
            return;
        }
        if (associationName.equals("PropertySets")) {
            setPropertySets(inList);
            return;
        }
        if (associationName.equals("ResponsibleParties")) {
            setResponsibleParties(inList);
            return;
        }
        if (associationName.equals("SourceTransformations")) {
            setSourceTransformations(inList);
            return;
        }
        if (associationName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(inList);
            return;
        }
        if (associationName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(inList);
            return;
        }
        if (associationName.equals("Timestamps")) {
            setTimestamps(inList);
            return;
        }
        if (associationName.equals("Trees")) {
            setTrees(inList);
            return;
        }
        if (associationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(inList);
            return;
        }
        if (associationName.equals("Variables")) {
            setVariables(inList);
            return;
        }

        // An unmatched name is only printed through Util.printOutputln. The list is not stored and
        // no exception is thrown, so the caller cannot tell from the call that nothing happened.
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);

    }

    /** gets the association specified by the AssociationName (name of the association) without going to the server
     * @param associationName The name of the association
     * @return The association, or null if the name is unknown*/
    public AssociationList getMdObjectAssociation(String associationName)  throws MdException {
        // Every branch calls its getter with false. A loaded list is therefore returned as it is,
        // and for the three lists declared here an unloaded one becomes a new empty list stored on
        // the object, with no server fetch.
        if (associationName.equals("Changes")) {
            return getChanges(false);
        }
        if (associationName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        }
        if (associationName.equals("ForeignKeyColumn")) {
            return getForeignKeyColumns(false);
        }
        if (associationName.equals("Keywords")) {
            return getKeywords(false);
        }
        if (associationName.equals("Notes")) {
            return getNotes(false);
        }
        if (associationName.equals("Prompts")) {
            return getPrompts(false);
        }
        if (associationName.equals("ReferencedObjects")) {
            return getReferencedObjects(false);
        }
        if (associationName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        }
        if (associationName.equals("TSObjectNamespace")) {
            return getTSObjectNamespaces(false);
        }
        if (associationName.equals("UniqueKeyColumn")) {
            return getUniqueKeyColumns(false);
        }
        if (associationName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        }
        if (associationName.equals("AccessControls")) {
            return getAccessControls(false);
        }
        if (associationName.equals("Documents")) {
            return getDocuments(false);
        }
        if (associationName.equals("Extensions")) {
            return getExtensions(false);
        }
        if (associationName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        }
        if (associationName.equals("Groups")) {
            return getGroups(false);
        }
        if (associationName.equals("Implementors")) {
            return getImplementors(false);
        }
        if (associationName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        }
        if (associationName.equals("OwningForeignKey")) {
            return getOwningForeignKeys(false);
        }
        if (associationName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        }
        if (associationName.equals("Properties")) {
            return getProperties(false);
        }
        if (associationName.equals("PropertySets")) {
            return getPropertySets(false);
        }
        if (associationName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        }
        if (associationName.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        }
        if (associationName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        }
        if (associationName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        }
        if (associationName.equals("Timestamps")) {
            return getTimestamps(false);
        }
        if (associationName.equals("Trees")) {
            return getTrees(false);
        }
        if (associationName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        }
        if (associationName.equals("Variables")) {
            return getVariables(false);
        }

        // An unknown name logs the same message as setMdObjectAssociation and returns null instead
        // of throwing.
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);

        return null;
    }

    /**
     *
     * Gets all of the Associations of this MdObject, keyed by the names of the association lists
     *
     * @return  A Map with association name value pairs.
     */
    @SuppressWarnings("unchecked")

    public Map<String, AssociationList> getAssocsWA() {
        // Holds the same lists as getAssocs, keyed by the plural field-style names, e.g.
        // "ForeignKeyColumns" and "TSObjectNamespaces". Several of these keys are not accepted by
        // setMdObjectAssociation or getMdObjectAssociation.
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();

        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        // The plural key here stores the same list object that getAssocs puts under
        // "ForeignKeyColumn".
        association_map.put("ForeignKeyColumns", ForeignKeyColumns);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UniqueKeyColumns", UniqueKeyColumns);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("OwningForeignKeys", OwningForeignKeys);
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
     *
     * Gets the ForeignKeyColumn Association from this object.
     * The list is retrieved from the repository server when it is not loaded yet or when it is
     * marked to go to the server, in which case the retrieved objects are merged into the local list.
     *
     * @return A <code>AssociationList</code> object
     */
    public AssociationList getForeignKeyColumns() throws MdException{

        // On first access the list is fetched with the same type name, association name, flag and
        // properties string that the setters apply, and with this object as parent.
        if (ForeignKeyColumns == null) {
            ForeignKeyColumns = getAssociatedObjects("ForeignKeyColumn-ForeignKeyAssociations", "ForeignKeyColumn", true, "010*00", this);
        } else if (ForeignKeyColumns.isGoToServerForAssoc() == true){
            // The local list, which may hold unsaved additions and deletions, is set aside while
            // the field briefly holds the freshly fetched list.
            AssociationList tempList = ForeignKeyColumns;
            ForeignKeyColumns = getAssociatedObjects("ForeignKeyColumn-ForeignKeyAssociations", "ForeignKeyColumn", true, "010*00", this);

            // The fetched list is walked backwards and each object is inserted at index 0, which
            // rebuilds the server order at the front of the local list. Example: local [A, X],
            // server [B, A]. A is already local, so it is moved to the front, giving [A, X]. B is
            // new and not deleted, giving [B, A, X]. X exists only locally and ends up after the
            // server objects.
            for (int i = ForeignKeyColumns.size()-1; i >= 0 ; i--) {
                CMetadata lObject = (CMetadata)ForeignKeyColumns.get(i);
                // When the object is already in the local list it is removed and reinserted rather
                // than left in place, so it takes its position from the server order.
                if (tempList.contains(lObject) == true) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    //Check if object present in deleted item list
                    if (tempList.getDeletedItems() ==  null ||
                               tempList.getDeletedItems().contains(lObject.getFQID()) == false) {
                        // Objects deleted locally are recorded by FQID in the deleted items, and
                        // skipping them keeps the fetch from undoing a local deletion. A null
                        // deleted-items list means nothing was deleted, so the object is added.
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            // The merged local list, not the fetched one, becomes the field again, so a reference
            // a caller already holds to this list instance sees the merged contents.
            ForeignKeyColumns = tempList;
            // The list's state is reset with 32 once, after all merge insertions are done.
            ForeignKeyColumns.resetState(32);
        }

        // A list that has no type yet gets the type, predecessor flag, parent and properties
        // string filled in, using the same values as every setter of this association.
        if (ForeignKeyColumns.getAssociationType() == null) {
            ForeignKeyColumns.setAssociationType("ForeignKeyColumn-ForeignKeyAssociations");
            ForeignKeyColumns.setIsPredAssoc(true);
            ForeignKeyColumns.setParent(this);
            ForeignKeyColumns.setProperties("010*00");
        }
        return ForeignKeyColumns;
    }




    /**
     * Returns the ForeignKeyColumn Association from this object: the first associated object, or null if there is none.
     *
     * @return A <code>Column</code> object or <code>null</code>
     */


    public Column getForeignKeyColumn()  throws MdException {
        // This repeats the load and merge of getForeignKeyColumns() inline, so a change to the
        // merge rules has to be made in both methods.
        if (ForeignKeyColumns == null) {
            ForeignKeyColumns = getAssociatedObjects("ForeignKeyColumn-ForeignKeyAssociations", "ForeignKeyColumn", true, "010*00",  this);
        } else if (ForeignKeyColumns.isGoToServerForAssoc() == true){
            AssociationList tempList = ForeignKeyColumns;
            ForeignKeyColumns = getAssociatedObjects("ForeignKeyColumn-ForeignKeyAssociations", "ForeignKeyColumn", true, "010*00",  this);

            for (int i = ForeignKeyColumns.size()-1; i >= 0 ; i--) {
                CMetadata lObject = (CMetadata)ForeignKeyColumns.get(i);
                if (tempList.contains(lObject) == true) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    //Check if object present in deleted item list
                    if (tempList.getDeletedItems() ==  null ||
                               tempList.getDeletedItems().contains(lObject.getFQID()) == false) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            ForeignKeyColumns = tempList;
            ForeignKeyColumns.resetState(32);
        }

        if (ForeignKeyColumns != null && ForeignKeyColumns.getAssociationType() == null) {
            ForeignKeyColumns.setAssociationType("ForeignKeyColumn-ForeignKeyAssociations");
            ForeignKeyColumns.setIsPredAssoc(true);
            ForeignKeyColumns.setParent(this);
            ForeignKeyColumns.setProperties("010*00");
        }
        // An empty association yields null. Otherwise only index 0 is returned and any further
        // elements are ignored.
        if (ForeignKeyColumns.size() == 0) {
            return null;
        }
        // The cast requires the element at index 0 to be a Column. Any other type placed in the
        // list throws ClassCastException here.
        return (Column)ForeignKeyColumns.get(0);
    }


    /**
     * Gets the UniqueKeyColumn Association from this object.
     * The list is retrieved from the repository server when it is not loaded yet or when it is
     * marked to go to the server, in which case the retrieved objects are merged into the local list.
     *
     * @return A <code>AssociationList</code> object
     */
    public AssociationList getUniqueKeyColumns()  throws MdException{

        // Mirrors getForeignKeyColumns() with the UniqueKeyColumn type and association names, and
        // the same flag and properties string.
        if (UniqueKeyColumns == null) {
            UniqueKeyColumns = getAssociatedObjects("UniqueKeyColumn-UniqueKeyAssociations", "UniqueKeyColumn", true, "010*00",  this);
        } else if (UniqueKeyColumns.isGoToServerForAssoc() == true){
            // The local list is kept aside so the fetched objects can be merged into it.
            AssociationList tempList = UniqueKeyColumns;
            UniqueKeyColumns = getAssociatedObjects("UniqueKeyColumn-UniqueKeyAssociations", "UniqueKeyColumn", true, "010*00",  this);

            // Same backward walk with insertion at index 0: server objects come first in server
            // order, local-only ones follow, and objects whose FQID is in the deleted items are
            // not brought back.
            for (int i = UniqueKeyColumns.size()-1; i >= 0 ; i--) {
                CMetadata lObject = (CMetadata)UniqueKeyColumns.get(i);
                if (tempList.contains(lObject) == true) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    //Check if object present in deleted item list
                    if (tempList.getDeletedItems() ==  null ||
                               tempList.getDeletedItems().contains(lObject.getFQID()) == false) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            // The original list instance is restored as the field, so existing references to it
            // stay current.
            UniqueKeyColumns = tempList;
            UniqueKeyColumns.resetState(32);
        }

        // A list still without a type gets the UniqueKeyColumn setup.
        if (UniqueKeyColumns.getAssociationType() == null) {
            UniqueKeyColumns.setAssociationType("UniqueKeyColumn-UniqueKeyAssociations");
            UniqueKeyColumns.setIsPredAssoc(true);
            UniqueKeyColumns.setParent(this);
            UniqueKeyColumns.setProperties("010*00");
        }
        return UniqueKeyColumns;
    }


    /**
     * Returns the UniqueKeyColumn Association from this object: the first associated object, or null if there is none.
     *
     * @return A <code>Column</code> object or <code>null</code>
     */


    public Column getUniqueKeyColumn()  throws MdException {
        // This is an inline copy of the load and merge in getUniqueKeyColumns(), so the two have
        // to change together.
        if (UniqueKeyColumns == null) {
            UniqueKeyColumns = getAssociatedObjects("UniqueKeyColumn-UniqueKeyAssociations", "UniqueKeyColumn", true, "010*00",  this);
        } else if (UniqueKeyColumns.isGoToServerForAssoc() == true){
            AssociationList tempList = UniqueKeyColumns;
            UniqueKeyColumns = getAssociatedObjects("UniqueKeyColumn-UniqueKeyAssociations", "UniqueKeyColumn", true, "010*00",  this);

            for (int i = UniqueKeyColumns.size()-1; i >= 0 ; i--) {
                CMetadata lObject = (CMetadata)UniqueKeyColumns.get(i);
                if (tempList.contains(lObject) == true) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    //Check if object present in deleted item list
                    if (tempList.getDeletedItems() ==  null ||
                               tempList.getDeletedItems().contains(lObject.getFQID()) == false) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            UniqueKeyColumns = tempList;
            UniqueKeyColumns.resetState(32);
        }

        if (UniqueKeyColumns != null && UniqueKeyColumns.getAssociationType() == null) {
            UniqueKeyColumns.setAssociationType("UniqueKeyColumn-UniqueKeyAssociations");
            UniqueKeyColumns.setIsPredAssoc(true);
            UniqueKeyColumns.setParent(this);
            UniqueKeyColumns.setProperties("010*00");
        }
        // An empty list gives null. Otherwise the Column at index 0 is returned and any further
        // elements are ignored.
        if (UniqueKeyColumns.size() == 0) {
            return null;
        }
        return (Column)UniqueKeyColumns.get(0);
    }


    /**
     * Gets the OwningForeignKey Association from this object.
     * The list is retrieved from the repository server when it is not loaded yet or when it is
     * marked to go to the server, in which case the retrieved objects are merged into the local list.
     *
     * @return A <code>AssociationList</code> object
     */
    public AssociationList getOwningForeignKeys()  throws MdException{

        // Unlike the column lists, this one is fetched with false in the flag position and its own
        // properties string, which matches setIsPredAssoc(false) below and its registration as a
        // required object.
        if (OwningForeignKeys == null) {
            OwningForeignKeys = getAssociatedObjects("KeyAssociations-OwningForeignKey", "OwningForeignKey", false, "0*1101",  this);
        } else if (OwningForeignKeys.isGoToServerForAssoc() == true){
            AssociationList tempList = OwningForeignKeys;
            OwningForeignKeys = getAssociatedObjects("KeyAssociations-OwningForeignKey", "OwningForeignKey", false, "0*1101",  this);

            // Same merge as the column lists. Example: local [F1], server [F2], with F2 not in the
            // deleted items, gives [F2, F1].
            for (int i = OwningForeignKeys.size()-1; i >= 0 ; i--) {
                CMetadata lObject = (CMetadata)OwningForeignKeys.get(i);
                if (tempList.contains(lObject) == true) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    //Check if object present in deleted item list
                    if (tempList.getDeletedItems() ==  null ||
                               tempList.getDeletedItems().contains(lObject.getFQID()) == false) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            // The merged local list is kept as the field, then its state is reset with 32.
            OwningForeignKeys = tempList;
            OwningForeignKeys.resetState(32);
        }

        // A list still without a type gets the OwningForeignKey setup, with the flag set to false.
        if (OwningForeignKeys != null && OwningForeignKeys.getAssociationType() == null) {
            OwningForeignKeys.setAssociationType("KeyAssociations-OwningForeignKey");
            OwningForeignKeys.setIsPredAssoc(false);
            OwningForeignKeys.setParent(this);
            OwningForeignKeys.setProperties("0*1101");
        }
        return OwningForeignKeys;
    }


    /**
     * Returns the OwningForeignKey Association from this object: the first associated object, or null if there is none.
     *
     * @return A <code>ForeignKey</code> object or <code>null</code>
     */


    public ForeignKey getOwningForeignKey()  throws MdException {
        // This is an inline copy of the load and merge in getOwningForeignKeys(), so the two have
        // to change together.
        if (OwningForeignKeys == null) {
            OwningForeignKeys = getAssociatedObjects("KeyAssociations-OwningForeignKey", "OwningForeignKey", false, "0*1101",  this);
        } else if (OwningForeignKeys.isGoToServerForAssoc() == true){
            AssociationList tempList = OwningForeignKeys;
            OwningForeignKeys = getAssociatedObjects("KeyAssociations-OwningForeignKey", "OwningForeignKey", false, "0*1101",  this);

            for (int i = OwningForeignKeys.size()-1; i >= 0 ; i--) {
                CMetadata lObject = (CMetadata)OwningForeignKeys.get(i);
                if (tempList.contains(lObject) == true) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    //Check if object present in deleted item list
                    if (tempList.getDeletedItems() ==  null ||
                               tempList.getDeletedItems().contains(lObject.getFQID()) == false) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            OwningForeignKeys = tempList;
            OwningForeignKeys.resetState(32);
        }

        if (OwningForeignKeys != null && OwningForeignKeys.getAssociationType() == null) {
            OwningForeignKeys.setAssociationType("KeyAssociations-OwningForeignKey");
            OwningForeignKeys.setIsPredAssoc(false);
            OwningForeignKeys.setParent(this);
            OwningForeignKeys.setProperties("0*1101");
        }
        // Returns null when no foreign key is associated. Otherwise the first element is returned,
        // and the cast requires it to be a ForeignKey.
        if (OwningForeignKeys.size() == 0) {
            return null;
        }
        return (ForeignKey)OwningForeignKeys.get(0);
    }


    /**
     * Gets the ForeignKeyColumn Association from this object.
     *
     * @param fGoToServer When true, the list is retrieved from the server; otherwise the current list is returned, or a new empty one if none exists yet
     * @return A <code>AssociationList</code> object
     */
    public AssociationList getForeignKeyColumns(boolean fGoToServer)  throws MdException {

        // With true, the field is always replaced by a fresh fetch with no merge. The previous
        // list object is then no longer held by the field, so changes that existed only in it are
        // not carried over. With false, the server is never contacted.
        if (fGoToServer == true) {
            ForeignKeyColumns = getAssociatedObjects("ForeignKeyColumn-ForeignKeyAssociations", "ForeignKeyColumn", true, "010*00",  this);
        } else if (ForeignKeyColumns == null){
            // With false and nothing loaded, a new empty list built with the full type, flag and
            // properties is stored, so later calls return this same instance instead of null.
            ForeignKeyColumns = new AssociationList("ForeignKeyColumn-ForeignKeyAssociations", "ForeignKeyColumn", true, "010*00",  this);
        }

        // Fills in the setup for a list that still has no type, as the other getters do.
        if (ForeignKeyColumns != null && ForeignKeyColumns.getAssociationType() == null) {
            ForeignKeyColumns.setAssociationType("ForeignKeyColumn-ForeignKeyAssociations");
            ForeignKeyColumns.setIsPredAssoc(true);
            ForeignKeyColumns.setParent(this);
            ForeignKeyColumns.setProperties("010*00");
        }
        return ForeignKeyColumns;
    }


    /**
     * Gets the UniqueKeyColumn Association from this object.
     *
     * @param fGoToServer When true, the list is retrieved from the server; otherwise the current list is returned, or a new empty one if none exists yet
     * @return A <code>AssociationList</code> object
     */
    public AssociationList getUniqueKeyColumns(boolean fGoToServer)  throws MdException {

        // true replaces UniqueKeyColumns with a fresh fetch and discards the previous instance
        // from the field. false keeps the current list or creates an empty one.
        if (fGoToServer == true) {
            UniqueKeyColumns = getAssociatedObjects("UniqueKeyColumn-UniqueKeyAssociations", "UniqueKeyColumn", true, "010*00",  this);
        } else if (UniqueKeyColumns == null){
            // Storing the new empty list means a later call with false returns this same instance.
            UniqueKeyColumns = new AssociationList("UniqueKeyColumn-UniqueKeyAssociations", "UniqueKeyColumn", true, "010*00",  this);
        }

        if (UniqueKeyColumns != null && UniqueKeyColumns.getAssociationType() == null) {
            UniqueKeyColumns.setAssociationType("UniqueKeyColumn-UniqueKeyAssociations");
            UniqueKeyColumns.setIsPredAssoc(true);
            UniqueKeyColumns.setParent(this);
            UniqueKeyColumns.setProperties("010*00");
        }
        return UniqueKeyColumns;
    }


    /**
     * Gets the OwningForeignKey Association from this object.
     *
     * @param fGoToServer When true, the list is retrieved from the server; otherwise the current list is returned, or a new empty one if none exists yet
     * @return A <code>AssociationList</code> object
     */
    public AssociationList getOwningForeignKeys(boolean fGoToServer)  throws MdException {

        // true replaces OwningForeignKeys with a fresh fetch using the owning-key type name, false
        // flag and properties string. false keeps or creates the list locally.
        if (fGoToServer == true) {
            OwningForeignKeys = getAssociatedObjects("KeyAssociations-OwningForeignKey", "OwningForeignKey", false, "0*1101",  this);
        } else if (OwningForeignKeys == null){
            // The empty list is built with the same type name, flag and properties as the fetch
            // above.
            OwningForeignKeys = new AssociationList("KeyAssociations-OwningForeignKey", "OwningForeignKey", false, "0*1101",  this);
        }

        if (OwningForeignKeys != null && OwningForeignKeys.getAssociationType() == null) {
            OwningForeignKeys.setAssociationType("KeyAssociations-OwningForeignKey");
            OwningForeignKeys.setIsPredAssoc(false);
            OwningForeignKeys.setParent(this);
            OwningForeignKeys.setProperties("0*1101");
        }
        return OwningForeignKeys;
    }


    //Set associations
    /**
     *
     * Set the value for Association ForeignKeyColumns
     *
     * @param list A <code>AssociationList</code>
     */
    public void setForeignKeyColumns(AssociationList list) {
        // The field is replaced first. A null list clears the association without marking this
        // object changed.
        ForeignKeyColumns = list;
        if (ForeignKeyColumns != null) {
            // The setup and updateOppositeSideAssn run only for a list with no type. A list that
            // already has a type is stored without updating the opposite side.
            if (ForeignKeyColumns.getAssociationType() == null) {
                ForeignKeyColumns.setAssociationType("ForeignKeyColumn-ForeignKeyAssociations");
                ForeignKeyColumns.setIsPredAssoc(true);
                ForeignKeyColumns.setParent(this);
                ForeignKeyColumns.setProperties("010*00");
                ForeignKeyColumns.updateOppositeSideAssn();
            }
            // This object is marked changed when the list's state is nonzero and bit 1 is clear.
            // Example: state 32 gives 32 & 1 = 0 and is nonzero, so setState(1) and
            // addElementToChangeList run. State 1 or 0 leaves this object's state as it was.
            if (((ForeignKeyColumns.getState() & 1) <= 0) && (ForeignKeyColumns.getState() != 0)) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }




    /**
     * Sets the value for Association ForeignKeyColumns together with its state
     * @param list A <code>AssociationList</code>
     * @param state A <code>int</code>
     */
    public void setForeignKeyColumns(AssociationList list, int state) {
        // The list is stored and set up if it has no type, as in the one-argument setter,
        // including the opposite-side update.
        ForeignKeyColumns = list;
        if (ForeignKeyColumns != null && ForeignKeyColumns.getAssociationType() == null) {
            ForeignKeyColumns.setAssociationType("ForeignKeyColumn-ForeignKeyAssociations");
            ForeignKeyColumns.setIsPredAssoc(true);
            ForeignKeyColumns.setParent(this);
            ForeignKeyColumns.setProperties("010*00");
            ForeignKeyColumns.updateOppositeSideAssn();
        }
        // Here the decision depends on the state passed in, not on the list's state. Any value
        // other than exactly 1, such as 0 or 32, marks this object changed, while 1 does not.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        // The passed state is applied to the list last, and only when a list was given. A null
        // list still marks this object changed whenever the state is not 1.
        if (ForeignKeyColumns != null) {
            ForeignKeyColumns.setState(state);
        }

    }



    /** Sets the single object of the ForeignKeyColumn association
     @param inObject The <code>Column</code> to associate
     */
    public void setForeignKeyColumn(Column inObject) {
        // An empty list is created on first use, so a single column can be set before any fetch.
        if (ForeignKeyColumns == null) {
            ForeignKeyColumns = new AssociationList("ForeignKeyColumn-ForeignKeyAssociations", "ForeignKeyColumn", true, "010*00",  this);
        }
        // A list with exactly one element has it removed before the new column goes in. Lists of
        // any other size are not emptied first.
        if (ForeignKeyColumns.size() == 1) {
            ForeignKeyColumns.removeElementAt(0);
        }
        // The object is placed at index 0, the opposite side is updated, and this object is always
        // marked changed, whatever the list held before.
        ForeignKeyColumns.set(0, inObject);
        ForeignKeyColumns.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
     *
     * Set the value for Association UniqueKeyColumns
     *
     * @param list A <code>AssociationList</code>
     */
    public void setUniqueKeyColumns(AssociationList list) {
        // Same rules as setForeignKeyColumns(AssociationList). The field is replaced, a null list
        // marks nothing, and the setup plus opposite-side update run only for a list without a
        // type.
        UniqueKeyColumns = list;
        if (UniqueKeyColumns != null) {
            if (UniqueKeyColumns.getAssociationType() == null) {
                UniqueKeyColumns.setAssociationType("UniqueKeyColumn-UniqueKeyAssociations");
                UniqueKeyColumns.setIsPredAssoc(true);
                UniqueKeyColumns.setParent(this);
                UniqueKeyColumns.setProperties("010*00");
                UniqueKeyColumns.updateOppositeSideAssn();
            }
            // Marks this object changed for a nonzero list state with bit 1 clear, e.g. state 32.
            // State 1 or 0 does not mark it.
            if (((UniqueKeyColumns.getState() & 1) <= 0) && (UniqueKeyColumns.getState() != 0)) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }




    /**
     * Sets the value for Association UniqueKeyColumns together with its state
     * @param list A <code>AssociationList</code>
     * @param state A <code>int</code>
     */
    public void setUniqueKeyColumns(AssociationList list, int state) {
        // Stores the list and fills in the UniqueKeyColumn setup if it has no type, including
        // updateOppositeSideAssn.
        UniqueKeyColumns = list;
        if (UniqueKeyColumns != null && UniqueKeyColumns.getAssociationType() == null) {
            UniqueKeyColumns.setAssociationType("UniqueKeyColumn-UniqueKeyAssociations");
            UniqueKeyColumns.setIsPredAssoc(true);
            UniqueKeyColumns.setParent(this);
            UniqueKeyColumns.setProperties("010*00");
            UniqueKeyColumns.updateOppositeSideAssn();
        }
        // Any passed state other than exactly 1 marks this object changed, independent of the
        // list's own state.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        // The passed state is applied to the list only when one was given.
        if (UniqueKeyColumns != null) {
            UniqueKeyColumns.setState(state);
        }

    }



    /** Sets the single object of the UniqueKeyColumn association
     @param inObject The <code>Column</code> to associate
     */
    public void setUniqueKeyColumn(Column inObject) {
        // An empty UniqueKeyColumn list is created on first use, so a column can be set without a
        // prior fetch.
        if (UniqueKeyColumns == null) {
            UniqueKeyColumns = new AssociationList("UniqueKeyColumn-UniqueKeyAssociations", "UniqueKeyColumn", true, "010*00",  this);
        }
        // Only a list holding exactly one element is cleared before the new column is put at index
        // 0.
        if (UniqueKeyColumns.size() == 1) {
            UniqueKeyColumns.removeElementAt(0);
        }
        // The column is set at index 0 and the opposite side updated, and this object is then
        // always marked changed.
        UniqueKeyColumns.set(0, inObject);
        UniqueKeyColumns.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
     *
     * Set the value for Association OwningForeignKeys
     *
     * @param list A <code>AssociationList</code>
     */
    public void setOwningForeignKeys(AssociationList list) {
        // Same rules as the column list setters, applied with the owning foreign key type name, a
        // false predecessor flag and its own properties string.
        OwningForeignKeys = list;
        if (OwningForeignKeys != null) {
            if (OwningForeignKeys.getAssociationType() == null) {
                OwningForeignKeys.setAssociationType("KeyAssociations-OwningForeignKey");
                OwningForeignKeys.setIsPredAssoc(false);
                OwningForeignKeys.setParent(this);
                OwningForeignKeys.setProperties("0*1101");
                OwningForeignKeys.updateOppositeSideAssn();
            }
            // Marks this object changed only for a nonzero list state with bit 1 clear. For
            // example state 32 marks it, while state 1 does not.
            if (((OwningForeignKeys.getState() & 1) <= 0) && (OwningForeignKeys.getState() != 0)) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }




    /**
     * Sets the value for Association OwningForeignKeys together with its state
     * @param list A <code>AssociationList</code>
     * @param state A <code>int</code>
     */
    public void setOwningForeignKeys(AssociationList list, int state) {
        // Stores the list and fills in the OwningForeignKey setup if it has no type, including the
        // opposite-side update.
        OwningForeignKeys = list;
        if (OwningForeignKeys != null && OwningForeignKeys.getAssociationType() == null) {
            OwningForeignKeys.setAssociationType("KeyAssociations-OwningForeignKey");
            OwningForeignKeys.setIsPredAssoc(false);
            OwningForeignKeys.setParent(this);
            OwningForeignKeys.setProperties("0*1101");
            OwningForeignKeys.updateOppositeSideAssn();
        }
        // As in the other two-argument setters, any state other than exactly 1 marks this object
        // changed, even when the list is null.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (OwningForeignKeys != null) {
            OwningForeignKeys.setState(state);
        }

    }



    /** Sets the single object of the OwningForeignKey association
     @param inObject The <code>ForeignKey</code> to associate
     */
    public void setOwningForeignKey(ForeignKey inObject) {
        // An empty OwningForeignKey list is created on first use, built with a false predecessor
        // flag.
        if (OwningForeignKeys == null) {
            OwningForeignKeys = new AssociationList("KeyAssociations-OwningForeignKey", "OwningForeignKey", false, "0*1101",  this);
        }
        // A list holding exactly one foreign key has it removed before the new one is put at index
        // 0.
        if (OwningForeignKeys.size() == 1) {
            OwningForeignKeys.removeElementAt(0);
        }
        // The foreign key is set at index 0 and the opposite side updated, and this object is
        // always marked changed afterwards.
        OwningForeignKeys.set(0, inObject);
        OwningForeignKeys.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }



}
