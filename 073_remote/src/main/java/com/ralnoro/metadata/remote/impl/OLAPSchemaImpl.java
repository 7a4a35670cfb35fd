/*
 * Represents an OLAP schema as a metadata object. It adds cube, log file and dimension association
 * lists to the state it inherits from DeployedDataPackageImpl, and exposes attributes and
 * associations through maps keyed by name. getAttrs, getUpdatedAttrs and getAttrsStates pass
 * values and per-attribute state codes out, and setAttrs pushes them back in through the inherited
 * setters. Association lists are loaded lazily through getAssociatedObjects. When an existing list
 * asks to go back to the server, the fresh result is merged into it. A list whose type is still
 * unset gets a fixed type, IsPredAssoc flag, parent and property string. Setters store a list and,
 * depending on a state code, mark this object with state 1 and add it to the change list;
 * resetStates clears these codes again.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.OLAPSchema;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Every association field used below other than Cubes, LogFiles and Dimensions is inherited from
 * the superclass chain and is only read or dispatched to here.
 */
public class OLAPSchemaImpl extends DeployedDataPackageImpl implements OLAPSchema {

    /**
     * Cube list; null until a getter loads it or a setter assigns it. getPopulatedAssocs and
     * resetStates rely on that null to skip it.
     */
    protected AssociationList Cubes;
    /**
     * Log file list, published under the association name "LogFile" but registered in predObjects
     * as "LogFiles". getLogFile and setLogFile treat it as holding one File at index 0.
     */
    protected AssociationList LogFiles;
    /**
     * Dimension list, the only one of the three declared here that is stamped with the IsPredAssoc
     * flag false and with a type string that starts with "AssociatedOLAPSchema".
     */
    protected AssociationList Dimensions;

    public OLAPSchemaImpl() throws RemoteException {
        super();
    }

    /**
     * Only delegates to the superclass; this class adds no required objects of its own.
     */
    public void initializeRequiredObjects() throws RemoteException {
        super.initializeRequiredObjects();
    }

    /**
     * Runs the superclass registration first, then appends "Cubes" and "LogFiles". Dimensions is
     * not added, which matches the false IsPredAssoc flag its getters and setters apply.
     */
    public void initializePredObjects() throws RemoteException {
        super.initializePredObjects();
        predObjects.add("Cubes");
        predObjects.add("LogFiles");
    }

    /**
     * Clears state in order: superclass fields first, then each loaded list through resetState(1,
     * true), then this object's own state to 0 last. Lists that were never loaded are null and are
     * skipped.
     */
    public void resetStates() throws RemoteException {
        super.resetStates();
        if (Cubes != null) Cubes.resetState(1, true);
        if (LogFiles != null) LogFiles.resetState(1, true);
        if (Dimensions != null) Dimensions.resetState(1, true);
        setState(0);
    }

    /**
     * Builds a string snapshot of all ten scalar attributes in a map taken from MapPool. String
     * fields are copied as they stand, so unset ones appear as null values.
     */
    public Map<String, String> getAttrs() throws RemoteException {
        Map<String, String> attribute_map = MapPool.getMap();
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // Double.toString turns a version of 2.0 into "2.0", the form setUsageVersion later
        // receives back through setAttrs.
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("PublicType", PublicType);
        attribute_map.put("IsHidden", com.ralnoro.metadata.remote.Converter.toString(IsHidden));
        return attribute_map;
    }

    /**
     * Applies any subset of attributes. Each key is looked up on its own, so a missing key leaves
     * that attribute unchanged. A present entry passes both its value and its state code to the
     * matching setter. The keys are the same names getAttrs produces, so its output can be fed
     * back after conversion to MdObjectAttribute entries.
     */
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException {
        MdObjectAttribute name = attrMap.get("Name");
        if (name != null) {
            this.setName(name.getAttributeValue(), name.getAttributeState());
        }
        name = null;
        MdObjectAttribute desc = attrMap.get("Desc");
        if (desc != null) {
            this.setDesc(desc.getAttributeValue(), desc.getAttributeState());
        }
        desc = null;
        MdObjectAttribute id = attrMap.get("Id");
        if (id != null) {
            this.setId(id.getAttributeValue(), id.getAttributeState());
        }
        id = null;
        MdObjectAttribute created = attrMap.get("MetadataCreated");
        if (created != null) {
            this.setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        }
        created = null;
        MdObjectAttribute updated = attrMap.get("MetadataUpdated");
        if (updated != null) {
            this.setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
        }
        updated = null;
        MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
        if (LockedByAttr != null) {
            this.setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        }
        LockedByAttr = null;
        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
        if (ChangeStateAttr != null) {
            this.setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        }
        ChangeStateAttr = null;
        MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if (UsageVersionAttr != null) {
            this.setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        }
        UsageVersionAttr = null;
        MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
        if (PublicTypeAttr != null) {
            this.setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
        }
        PublicTypeAttr = null;
        MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
        if (IsHiddenAttr != null) {
            this.setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
        }
        IsHiddenAttr = null;
    }

    /**
     * Returns only attributes whose state field equals 1, in the same string forms as getAttrs.
     * Id, MetadataCreated and MetadataUpdated are never included. For example, if only Desc and
     * IsHidden have state 1, the map holds exactly those two keys and is empty when no field has
     * state 1.
     */
    public Map<String, String> getUpdatedAttrs() throws RemoteException {
        Map<String, String> attribute_map = MapPool.getMap();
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
            attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        }
        if (PublicTypeState == 1) {
            attribute_map.put("PublicType", PublicType);
        }
        if (IsHiddenState == 1) {
            attribute_map.put("IsHidden", com.ralnoro.metadata.remote.Converter.toString(IsHidden));
        }
        return attribute_map;
    }

    /**
     * Reports a state code for each of the ten attributes, boxed through Converter.toInteger,
     * under the same keys getAttrs uses.
     */
    public Map<String, Integer> getAttrsStates() throws RemoteException {
        Map<String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", com.ralnoro.metadata.remote.Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", com.ralnoro.metadata.remote.Converter.toInteger(m_strDescState));
        // Id has no state field here and is always reported as 2, whatever has been done to it.
        attribute_map.put("Id", com.ralnoro.metadata.remote.Converter.toInteger(2));
        attribute_map.put("MetadataCreated", com.ralnoro.metadata.remote.Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", com.ralnoro.metadata.remote.Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", com.ralnoro.metadata.remote.Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", com.ralnoro.metadata.remote.Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", com.ralnoro.metadata.remote.Converter.toInteger(UsageVersionState));
        attribute_map.put("PublicType", com.ralnoro.metadata.remote.Converter.toInteger(PublicTypeState));
        attribute_map.put("IsHidden", com.ralnoro.metadata.remote.Converter.toInteger(IsHiddenState));
        return attribute_map;
    }

    /**
     * Maps association names to the current list fields without loading anything, so associations
     * not yet loaded appear with null values. The keys are the association names that
     * setMdObjectAssociation and getMdObjectAssociation dispatch on, some of which are singular,
     * such as "TSObjectNamespace" or "AliasFor".
     */
    public Map<String, AssociationList> getAssocs() throws RemoteException {

        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Aliases", Aliases);
        association_map.put("Changes", Changes);
        association_map.put("Cubes", Cubes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("DeployedComponents", DeployedComponents);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        // Keyed by the association name "LogFile", not by the field name LogFiles that getAssocsWA
        // uses.
        association_map.put("LogFile", LogFiles);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UsedByPackages", UsedByPackages);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("AliasFor", AliasFors);
        association_map.put("Dimensions", Dimensions);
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
        association_map.put("TableCollections", TableCollections);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("UsingPackages", UsingPackages);
        association_map.put("Variables", Variables);
        return association_map;
    }

    /**
     * Uses the same keys as getAssocs but adds an entry only when its field is non-null. The
     * result therefore lists just the associations already loaded or assigned; no getter is
     * called, so nothing is fetched from the server.
     */
    public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {

        Map<String, AssociationList> association_map = MapPool.getMap();
        if (Aliases != null) association_map.put("Aliases", Aliases);
        if (Changes != null) association_map.put("Changes", Changes);
        if (Cubes != null) association_map.put("Cubes", Cubes);
        if (CustomAssociations != null) association_map.put("CustomAssociations", CustomAssociations);
        if (DeployedComponents != null) association_map.put("DeployedComponents", DeployedComponents);
        if (FavoritesContainers != null) association_map.put("FavoritesContainers", FavoritesContainers);
        if (Keywords != null) association_map.put("Keywords", Keywords);
        if (LogFiles != null) association_map.put("LogFile", LogFiles);
        if (Notes != null) association_map.put("Notes", Notes);
        if (Prompts != null) association_map.put("Prompts", Prompts);
        if (ReferencedObjects != null) association_map.put("ReferencedObjects", ReferencedObjects);
        if (TargetTransformations != null) association_map.put("TargetTransformations", TargetTransformations);
        if (TSObjectNamespaces != null) association_map.put("TSObjectNamespace", TSObjectNamespaces);
        if (UsedByPackages != null) association_map.put("UsedByPackages", UsedByPackages);
        if (UsingPrototypes != null) association_map.put("UsingPrototype", UsingPrototypes);
        if (AccessControls != null) association_map.put("AccessControls", AccessControls);
        if (AliasFors != null) association_map.put("AliasFor", AliasFors);
        if (Dimensions != null) association_map.put("Dimensions", Dimensions);
        if (Documents != null) association_map.put("Documents", Documents);
        if (Extensions != null) association_map.put("Extensions", Extensions);
        if (ExternalIdentities != null) association_map.put("ExternalIdentities", ExternalIdentities);
        if (Groups != null) association_map.put("Groups", Groups);
        if (Implementors != null) association_map.put("Implementors", Implementors);
        if (LocalizedAttributes != null) association_map.put("LocalizedAttributes", LocalizedAttributes);
        if (PrimaryPropertyGroups != null) association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        if (Properties != null) association_map.put("Properties", Properties);
        if (PropertySets != null) association_map.put("PropertySets", PropertySets);
        if (ResponsibleParties != null) association_map.put("ResponsibleParties", ResponsibleParties);
        if (SourceTransformations != null) association_map.put("SourceTransformations", SourceTransformations);
        if (SpecSourceTransformations != null) association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        if (SpecTargetTransformations != null) association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        if (TableCollections != null) association_map.put("TableCollections", TableCollections);
        if (Timestamps != null) association_map.put("Timestamps", Timestamps);
        if (Trees != null) association_map.put("Trees", Trees);
        if (UsedByPrototypes != null) association_map.put("UsedByPrototypes", UsedByPrototypes);
        if (UsingPackages != null) association_map.put("UsingPackages", UsingPackages);
        if (Variables != null) association_map.put("Variables", Variables);
        return association_map;
    }

    /**
     * Routes an incoming list to its one-argument setter by the list's association name, using the
     * key spellings of getAssocs. The first match calls the setter and returns. A null association
     * name throws NullPointerException from equals. A name with no match prints an error line and
     * leaves every field unchanged.
     */
    public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
        String associationName = inList.getAssociationName();
        if (associationName.equals("Aliases")) { this.setAliases(inList); return; }
        if (associationName.equals("Changes")) { this.setChanges(inList); return; }
        if (associationName.equals("Cubes")) { this.setCubes(inList); return; }
        if (associationName.equals("CustomAssociations")) { this.setCustomAssociations(inList); return; }
        if (associationName.equals("DeployedComponents")) { this.setDeployedComponents(inList); return; }
        if (associationName.equals("FavoritesContainers")) { this.setFavoritesContainers(inList); return; }
        if (associationName.equals("Keywords")) { this.setKeywords(inList); return; }
        // Incoming "LogFile" lists go to setLogFiles, the same list field that getLogFile and
        // setLogFile work on.
        if (associationName.equals("LogFile")) { this.setLogFiles(inList); return; }
        if (associationName.equals("Notes")) { this.setNotes(inList); return; }
        if (associationName.equals("Prompts")) { this.setPrompts(inList); return; }
        if (associationName.equals("ReferencedObjects")) { this.setReferencedObjects(inList); return; }
        if (associationName.equals("TargetTransformations")) { this.setTargetTransformations(inList); return; }
        if (associationName.equals("TSObjectNamespace")) { this.setTSObjectNamespaces(inList); return; }
        if (associationName.equals("UsedByPackages")) { this.setUsedByPackages(inList); return; }
        if (associationName.equals("UsingPrototype")) { this.setUsingPrototypes(inList); return; }
        if (associationName.equals("AccessControls")) { this.setAccessControls(inList); return; }
        if (associationName.equals("AliasFor")) { this.setAliasFors(inList); return; }
        if (associationName.equals("Dimensions")) { this.setDimensions(inList); return; }
        if (associationName.equals("Documents")) { this.setDocuments(inList); return; }
        if (associationName.equals("Extensions")) { this.setExtensions(inList); return; }
        if (associationName.equals("ExternalIdentities")) { this.setExternalIdentities(inList); return; }
        if (associationName.equals("Groups")) { this.setGroups(inList); return; }
        if (associationName.equals("Implementors")) { this.setImplementors(inList); return; }
        if (associationName.equals("LocalizedAttributes")) { this.setLocalizedAttributes(inList); return; }
        if (associationName.equals("PrimaryPropertyGroup")) { this.setPrimaryPropertyGroups(inList); return; }
        if (associationName.equals("Properties")) { this.setProperties(inList); return; }
        if (associationName.equals("PropertySets")) { this.setPropertySets(inList); return; }
        if (associationName.equals("ResponsibleParties")) { this.setResponsibleParties(inList); return; }
        if (associationName.equals("SourceTransformations")) { this.setSourceTransformations(inList); return; }
        if (associationName.equals("SpecSourceTransformations")) { this.setSpecSourceTransformations(inList); return; }
        if (associationName.equals("SpecTargetTransformations")) { this.setSpecTargetTransformations(inList); return; }
        if (associationName.equals("TableCollections")) { this.setTableCollections(inList); return; }
        if (associationName.equals("Timestamps")) { this.setTimestamps(inList); return; }
        if (associationName.equals("Trees")) { this.setTrees(inList); return; }
        if (associationName.equals("UsedByPrototypes")) { this.setUsedByPrototypes(inList); return; }
        if (associationName.equals("UsingPackages")) { this.setUsingPackages(inList); return; }
        if (associationName.equals("Variables")) { this.setVariables(inList); return; }
        // Reached only when no name matched; no exception reaches the caller, so an unknown name
        // is silently ignored apart from the printed line.
        this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    }

    /**
     * Looks up a list by association name through the getX(false) variants. For the three lists
     * declared here, that means no server call: a loaded list is returned as it is, and a missing
     * one is replaced by a new empty list. An unknown name prints an error and returns null, so
     * callers must check the result.
     */
    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
        if (associationName.equals("Aliases")) return this.getAliases(false);
        if (associationName.equals("Changes")) return this.getChanges(false);
        if (associationName.equals("Cubes")) return this.getCubes(false);
        if (associationName.equals("CustomAssociations")) return this.getCustomAssociations(false);
        if (associationName.equals("DeployedComponents")) return this.getDeployedComponents(false);
        if (associationName.equals("FavoritesContainers")) return this.getFavoritesContainers(false);
        if (associationName.equals("Keywords")) return this.getKeywords(false);
        if (associationName.equals("LogFile")) return this.getLogFiles(false);
        if (associationName.equals("Notes")) return this.getNotes(false);
        if (associationName.equals("Prompts")) return this.getPrompts(false);
        if (associationName.equals("ReferencedObjects")) return this.getReferencedObjects(false);
        if (associationName.equals("TargetTransformations")) return this.getTargetTransformations(false);
        if (associationName.equals("TSObjectNamespace")) return this.getTSObjectNamespaces(false);
        if (associationName.equals("UsedByPackages")) return this.getUsedByPackages(false);
        if (associationName.equals("UsingPrototype")) return this.getUsingPrototypes(false);
        if (associationName.equals("AccessControls")) return this.getAccessControls(false);
        if (associationName.equals("AliasFor")) return this.getAliasFors(false);
        if (associationName.equals("Dimensions")) return this.getDimensions(false);
        if (associationName.equals("Documents")) return this.getDocuments(false);
        if (associationName.equals("Extensions")) return this.getExtensions(false);
        if (associationName.equals("ExternalIdentities")) return this.getExternalIdentities(false);
        if (associationName.equals("Groups")) return this.getGroups(false);
        if (associationName.equals("Implementors")) return this.getImplementors(false);
        if (associationName.equals("LocalizedAttributes")) return this.getLocalizedAttributes(false);
        if (associationName.equals("PrimaryPropertyGroup")) return this.getPrimaryPropertyGroups(false);
        if (associationName.equals("Properties")) return this.getProperties(false);
        if (associationName.equals("PropertySets")) return this.getPropertySets(false);
        if (associationName.equals("ResponsibleParties")) return this.getResponsibleParties(false);
        if (associationName.equals("SourceTransformations")) return this.getSourceTransformations(false);
        if (associationName.equals("SpecSourceTransformations")) return this.getSpecSourceTransformations(false);
        if (associationName.equals("SpecTargetTransformations")) return this.getSpecTargetTransformations(false);
        if (associationName.equals("TableCollections")) return this.getTableCollections(false);
        if (associationName.equals("Timestamps")) return this.getTimestamps(false);
        if (associationName.equals("Trees")) return this.getTrees(false);
        if (associationName.equals("UsedByPrototypes")) return this.getUsedByPrototypes(false);
        if (associationName.equals("UsingPackages")) return this.getUsingPackages(false);
        if (associationName.equals("Variables")) return this.getVariables(false);
        this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        return null;
    }

    /**
     * Holds the same fields as getAssocs but keyed by the field names. For example, LogFiles
     * appears under "LogFiles" and TSObjectNamespaces under "TSObjectNamespaces" rather than under
     * the association names. Values are not loaded and may be null.
     */
    public Map<String, AssociationList> getAssocsWA() throws RemoteException {

        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Aliases", Aliases);
        association_map.put("Changes", Changes);
        association_map.put("Cubes", Cubes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("DeployedComponents", DeployedComponents);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("LogFiles", LogFiles);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UsedByPackages", UsedByPackages);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("AliasFors", AliasFors);
        association_map.put("Dimensions", Dimensions);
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
        association_map.put("TableCollections", TableCollections);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("UsingPackages", UsingPackages);
        association_map.put("Variables", Variables);
        return association_map;
    }

    /**
     * Returns the cube list, loading it on first use. When a list already exists and reports
     * isGoToServerForAssoc, the fresh server list is merged into the local one instead of
     * replacing it. Local additions survive, and items the local list records as deleted stay out.
     * Example: server [A, B, C] and local [B, X]; C is inserted at the front, then B is moved
     * there, then A is inserted, giving [A, B, C, X].
     */
    public AssociationList getCubes() throws RemoteException, MdException {

        if (Cubes == null) {
            // Passes the same type, flag, property string and parent that the stamping block below
            // applies to an untyped list.
            Cubes = getAssociatedObjects("Cubes-AssociatedOLAPSchema", "Cubes", true, "0*0100", this);
        } else {
            // A list that does not ask for a refresh is returned from cache without any server
            // call.
            if (Cubes.isGoToServerForAssoc()) {
                // Keeps the local list so its order, its added items and its deleted-item record
                // can be merged against the fresh server result.
                AssociationList tempList = Cubes;
                Cubes = getAssociatedObjects("Cubes-AssociatedOLAPSchema", "Cubes", true, "0*0100", this);
                CMetadata lObject = null;
                // Walks the server items from last to first and puts each at index 0, so the
                // server order ends up at the front and local-only items follow it.
                for (int i = Cubes.size() - 1; i >= 0; i--) {
                    lObject = (CMetadata) Cubes.get(i);
                    // An item the local list already holds is moved to the front instead of being
                    // inserted a second time.
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else {
                        // check that the object hasn't been marked as deleted
                        if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                            // add it to list
                            tempList.insertElementAt(lObject, 0, false);
                        }
                    }
                }
                // The merged local list becomes the field again, and the server list object is
                // dropped. resetState(32) is applied to the list only after the merge is complete.
                Cubes = tempList;
                Cubes.resetState(32);
            }
        }
        // Stamps type, IsPredAssoc flag, parent and property string only on a list whose type is
        // still null, so a list that already carries a type keeps its own settings.
        if (Cubes != null && Cubes.getAssociationType() == null) {
            Cubes.setAssociationType("Cubes-AssociatedOLAPSchema");
            Cubes.setIsPredAssoc(true);
            Cubes.setParent(this);
            Cubes.setProperties("0*0100");
        }
        return Cubes;
    }

    /**
     * Uses the same load-and-merge steps as getCubes for the log file association, with the
     * "LogFile" association name and its own type and property strings.
     */
    public AssociationList getLogFiles() throws RemoteException, MdException {

        if (LogFiles == null) {
            LogFiles = getAssociatedObjects("LogFile-AssociatedOLAPSchema", "LogFile", true, "010100", this);
        } else {
            if (LogFiles.isGoToServerForAssoc()) {
                AssociationList tempList = LogFiles;
                LogFiles = getAssociatedObjects("LogFile-AssociatedOLAPSchema", "LogFile", true, "010100", this);
                // Same reverse walk as in getCubes: server order goes to the front, and items
                // recorded as deleted in the local list are not re-added.
                CMetadata lObject = null;
                for (int i = LogFiles.size() - 1; i >= 0; i--) {
                    lObject = (CMetadata) LogFiles.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else {
                        // check that the object hasn't been marked as deleted
                        if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                            // add it to list
                            tempList.insertElementAt(lObject, 0, false);
                        }
                    }
                }
                LogFiles = tempList;
                LogFiles.resetState(32);
            }
        }
        if (LogFiles.getAssociationType() == null) {
            LogFiles.setAssociationType("LogFile-AssociatedOLAPSchema");
            LogFiles.setIsPredAssoc(true);
            LogFiles.setParent(this);
            LogFiles.setProperties("010100");
        }
        return LogFiles;
    }

    /**
     * Loads or merges the log file list exactly as getLogFiles does, then returns its first
     * element cast to File. Any entries after index 0 are ignored.
     */
    public File getLogFile() throws RemoteException, MdException {

        if (LogFiles == null) {
            LogFiles = getAssociatedObjects("LogFile-AssociatedOLAPSchema", "LogFile", true, "010100", this);
        } else {
            if (LogFiles.isGoToServerForAssoc()) {
                AssociationList tempList = LogFiles;
                LogFiles = getAssociatedObjects("LogFile-AssociatedOLAPSchema", "LogFile", true, "010100", this);
                CMetadata lObject = null;
                for (int i = LogFiles.size() - 1; i >= 0; i--) {
                    lObject = (CMetadata) LogFiles.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else {
                        // check that the object hasn't been marked as deleted
                        if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                            // add it to list
                            tempList.insertElementAt(lObject, 0, false);
                        }
                    }
                }
                LogFiles = tempList;
                LogFiles.resetState(32);
            }
        }
        if (LogFiles != null && LogFiles.getAssociationType() == null) {
            LogFiles.setAssociationType("LogFile-AssociatedOLAPSchema");
            LogFiles.setIsPredAssoc(true);
            LogFiles.setParent(this);
            LogFiles.setProperties("010100");
        }
        // An empty association yields null rather than an exception, so callers must handle a
        // schema with no log file.
        if (LogFiles.size() == 0) return null;
        return (File) LogFiles.get(0);
    }

    /**
     * Loads and merges the dimension list like getCubes, but with the type
     * "AssociatedOLAPSchema-Dimensions", its own property string and the IsPredAssoc flag false,
     * both here and in the stamping block below.
     */
    public AssociationList getDimensions() throws RemoteException, MdException {

        if (Dimensions == null) {
            Dimensions = getAssociatedObjects("AssociatedOLAPSchema-Dimensions", "Dimensions", false, "010*00", this);
        } else {
            if (Dimensions.isGoToServerForAssoc()) {
                AssociationList tempList = Dimensions;
                Dimensions = getAssociatedObjects("AssociatedOLAPSchema-Dimensions", "Dimensions", false, "010*00", this);
                CMetadata lObject = null;
                for (int i = Dimensions.size() - 1; i >= 0; i--) {
                    lObject = (CMetadata) Dimensions.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else {
                        // check that the object hasn't been marked as deleted
                        if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                            // add it to list
                            tempList.insertElementAt(lObject, 0, false);
                        }
                    }
                }
                Dimensions = tempList;
                Dimensions.resetState(32);
            }
        }
        if (Dimensions != null && Dimensions.getAssociationType() == null) {
            Dimensions.setAssociationType("AssociatedOLAPSchema-Dimensions");
            Dimensions.setIsPredAssoc(false);
            Dimensions.setParent(this);
            Dimensions.setProperties("010*00");
        }
        return Dimensions;
    }

    /**
     * With fGoToServer true, the field is replaced by a fresh server list with no merge, unlike
     * getCubes(). With false, an existing list is returned untouched and a missing one becomes a
     * new empty list, so the false branch never leaves the field null.
     */
    public AssociationList getCubes(boolean fGoToServer) throws RemoteException, MdException {

        // The constructor of the empty list gets the same type, name, flag, property string and
        // parent as the server call, so both branches produce a list set up alike.
        if (fGoToServer) Cubes = getAssociatedObjects("Cubes-AssociatedOLAPSchema", "Cubes", true, "0*0100", this);
            else if (Cubes == null) Cubes = new AssociationList("Cubes-AssociatedOLAPSchema", "Cubes", true, "0*0100", this);
        if (Cubes != null && Cubes.getAssociationType() == null) {
            Cubes.setAssociationType("Cubes-AssociatedOLAPSchema");
            Cubes.setIsPredAssoc(true);
            Cubes.setParent(this);
            Cubes.setProperties("0*0100");
        }
        return Cubes;
    }

    /**
     * Applies the same true/false rules as getCubes(boolean) to the log file list;
     * getMdObjectAssociation reaches this with false for the "LogFile" name.
     */
    public AssociationList getLogFiles(boolean fGoToServer) throws RemoteException, MdException {

        if (fGoToServer) LogFiles = getAssociatedObjects("LogFile-AssociatedOLAPSchema", "LogFile", true, "010100", this);
            else if (LogFiles == null) LogFiles = new AssociationList("LogFile-AssociatedOLAPSchema", "LogFile", true, "010100", this);
        if (LogFiles != null && LogFiles.getAssociationType() == null) {
            LogFiles.setAssociationType("LogFile-AssociatedOLAPSchema");
            LogFiles.setIsPredAssoc(true);
            LogFiles.setParent(this);
            LogFiles.setProperties("010100");
        }
        return LogFiles;
    }

    /**
     * Applies the same true/false rules as getCubes(boolean) to the dimension list, with the
     * IsPredAssoc flag false.
     */
    public AssociationList getDimensions(boolean fGoToServer) throws RemoteException, MdException {

        if (fGoToServer) Dimensions = getAssociatedObjects("AssociatedOLAPSchema-Dimensions", "Dimensions", false, "010*00", this);
            else if (Dimensions == null) Dimensions = new AssociationList("AssociatedOLAPSchema-Dimensions", "Dimensions", false, "010*00", this);
        if (Dimensions != null && Dimensions.getAssociationType() == null) {
            Dimensions.setAssociationType("AssociatedOLAPSchema-Dimensions");
            Dimensions.setIsPredAssoc(false);
            Dimensions.setParent(this);
            Dimensions.setProperties("010*00");
        }
        return Dimensions;
    }

    /**
     * Stores the list; a null list just clears the field and does nothing else. An untyped list is
     * stamped, and only then is updateOppositeSideAssn called. An already typed list skips both
     * steps.
     */
    public void setCubes(AssociationList list) throws RemoteException {
        Cubes = list;
        if (Cubes != null) {
            if (Cubes.getAssociationType() == null) {
                Cubes.setAssociationType("Cubes-AssociatedOLAPSchema");
                Cubes.setIsPredAssoc(true);
                Cubes.setParent(this);
                Cubes.setProperties("0*0100");
                Cubes.updateOppositeSideAssn();
            }
            // Marks this object with state 1 and adds it to the change list when the list state is
            // nonzero with its lowest bit clear. State 32 marks it, while 0, 1 or 33 do not.
            if ((Cubes.getState() & 1) <= 0 && Cubes.getState() != 0) {
                this.setState(1);
                this.addElementToChangeList(this);
            }
        }
    }

    /**
     * Stores the list and forces the given state onto it. The marking decision uses the state
     * argument alone, not the list's own state.
     */
    public void setCubes(AssociationList list, int state) throws RemoteException {
        Cubes = list;

        if (Cubes != null) {
            if (Cubes.getAssociationType() == null) {
                Cubes.setAssociationType("Cubes-AssociatedOLAPSchema");
                Cubes.setIsPredAssoc(true);
                Cubes.setParent(this);
                Cubes.setProperties("0*0100");
                Cubes.updateOppositeSideAssn();
            }
        }
        // Any value other than 1, including 0, marks this object with state 1 and adds it to the
        // change list, even when the list is null.
        if (state != 1) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
        // The state is applied last, after stamping and updateOppositeSideAssn, and is skipped for
        // a null list.
        if (Cubes != null) Cubes.setState(state);
    }

    /**
     * Follows the same rules as setCubes for the log file list, stamping the "LogFile" type and
     * property string on an untyped list.
     */
    public void setLogFiles(AssociationList list) throws RemoteException {
        LogFiles = list;
        if (LogFiles != null) {
            if (LogFiles.getAssociationType() == null) {
                LogFiles.setAssociationType("LogFile-AssociatedOLAPSchema");
                LogFiles.setIsPredAssoc(true);
                LogFiles.setParent(this);
                LogFiles.setProperties("010100");
                LogFiles.updateOppositeSideAssn();
            }
            // As in setCubes: state 32 marks this object, while 0, 1 and 33 leave it unchanged.
            if ((LogFiles.getState() & 1) <= 0 && LogFiles.getState() != 0) {
                this.setState(1);
                this.addElementToChangeList(this);
            }
        }
    }

    /**
     * Follows the same rules as setCubes(list, state) for the log file list; any state other than
     * 1 marks this object.
     */
    public void setLogFiles(AssociationList list, int state) throws RemoteException {
        LogFiles = list;

        if (LogFiles != null) {
            if (LogFiles.getAssociationType() == null) {
                LogFiles.setAssociationType("LogFile-AssociatedOLAPSchema");
                LogFiles.setIsPredAssoc(true);
                LogFiles.setParent(this);
                LogFiles.setProperties("010100");
                LogFiles.updateOppositeSideAssn();
            }
        }
        if (state != 1) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
        if (LogFiles != null) LogFiles.setState(state);
    }

    /**
     * Replaces the log file. If there is no list yet, a new empty one is created with the log file
     * type and property string.
     */
    public void setLogFile(File inObject) throws RemoteException {
        if (LogFiles == null) {
            LogFiles = new AssociationList("LogFile-AssociatedOLAPSchema", "LogFile", true, "010100", this);
        }
        // When exactly one entry is present, it is removed before inObject is stored at index 0
        // through set.
        if (LogFiles.size() == 1) LogFiles.removeElementAt(0);
        LogFiles.set(0, inObject);
        // The opposite side is updated and this object is then marked with state 1 and added to
        // the change list every time, unlike setLogFiles, which checks the list state first.
        LogFiles.updateOppositeSideAssn();
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * Follows the same rules as setCubes for the dimension list, stamping an untyped list with
     * IsPredAssoc false and the "AssociatedOLAPSchema-Dimensions" type.
     */
    public void setDimensions(AssociationList list) throws RemoteException {
        Dimensions = list;
        if (Dimensions != null) {
            if (Dimensions.getAssociationType() == null) {
                Dimensions.setAssociationType("AssociatedOLAPSchema-Dimensions");
                Dimensions.setIsPredAssoc(false);
                Dimensions.setParent(this);
                Dimensions.setProperties("010*00");
                Dimensions.updateOppositeSideAssn();
            }
            // State 32 marks this object with state 1, while 0, 1 and 33 do not, exactly as in
            // setCubes.
            if ((Dimensions.getState() & 1) <= 0 && Dimensions.getState() != 0) {
                this.setState(1);
                this.addElementToChangeList(this);
            }
        }
    }

    /**
     * Follows the same rules as setCubes(list, state) for the dimension list: any state other than
     * 1 marks this object, and the state is set on a non-null list last.
     */
    public void setDimensions(AssociationList list, int state) throws RemoteException {
        Dimensions = list;

        if (Dimensions != null) {
            if (Dimensions.getAssociationType() == null) {
                Dimensions.setAssociationType("AssociatedOLAPSchema-Dimensions");
                Dimensions.setIsPredAssoc(false);
                Dimensions.setParent(this);
                Dimensions.setProperties("010*00");
                Dimensions.updateOppositeSideAssn();
            }
        }
        if (state != 1) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
        if (Dimensions != null) Dimensions.setState(state);
    }

}
