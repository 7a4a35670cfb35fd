/*
 * Keeps ten scalar attributes and a set of named association lists for one object; five of the
 * lists are declared here and the rest are used from code outside this class. Attribute maps leave
 * through getAttrs, getUpdatedAttrs and getAttrsStates and come in through setAttrs, each keyed by
 * attribute name. Association lists are loaded lazily through getAssociatedObjects, merged with
 * local edits when a list reports isGoToServerForAssoc, and tagged with a fixed association type,
 * pred flag, parent and properties string. Setters mark this object changed and register it
 * through addElementToChangeList, while resetStates clears the states of the object and its five
 * lists. Name-based dispatch in setMdObjectAssociation and getMdObjectAssociation lets generic
 * code reach every list by its association name.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ContentLocation;
import com.ralnoro.metadata.remote.ContentType;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.TSNamespace;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Each of the five lists below has one fixed association type, role name, pred flag and properties
 * string, and those values are written out again in its server getter, its flag getter and both of
 * its setters. A change to one copy must be made in every copy, or lists built by different paths
 * will disagree.
 */
public class ContentLocationImpl extends DeployedDataPackageImpl implements 
ContentLocation{
    /**
     * Content type list, the only one of the five created with the pred flag true, matching its
     * entry in initializePredObjects. It stays null until a getter or setter fills it, so code
     * reading the field directly must test for null.
     */
    protected AssociationList AssociatedContentTypes;

    /**
     * File reference list; null until loaded by getFileRefs or assigned through setFileRefs or
     * setMdObjectAssociation.
     */
    protected AssociationList FileRefs;

    /**
     * Reports list, following the same lazy null rule as the other lists.
     */
    protected AssociationList Reports;

    /**
     * Namespace list, reachable both as a whole list and, through getTSAssociatedNamespace, as its
     * first element only.
     */
    protected AssociationList TSAssociatedNamespaces;

    /**
     * UnitofTimes list; it uses the same properties string as Reports and AssociatedContentTypes,
     * with the pred flag false.
     */
    protected AssociationList UnitofTimes;

    /**
     * Empty Constructor
     *
     */
    public ContentLocationImpl() throws RemoteException {
    }

    /**
     * Initialize Required Objects
     */
    public void initializeRequiredObjects() throws RemoteException {
        // Adds nothing of its own, so the required objects are exactly those the parent registers.
        super.initializeRequiredObjects();
    }

    /**
     * Initialize Predefined Objects
     */
    public void initializePredObjects() throws RemoteException {
        super.initializePredObjects();
        // The parent's entries go in first. The name added here is the field name
        // AssociatedContentTypes, not the singular association name used as a map key in
        // getAssocs.
        predObjects.add("AssociatedContentTypes");
    }

    /**
     * Reset States
     *
     */
    public void resetStates() throws RemoteException {
        // The parent resets its own attributes and lists before the five lists declared here are
        // reset.
        super.resetStates();

        // A list may still be null because it was never loaded or set; skipping it keeps
        // resetStates usable on a freshly built object. All five lists are reset with the same
        // arguments.
        if (AssociatedContentTypes != null)
            AssociatedContentTypes.resetState(1, true);
        if (FileRefs != null)
            FileRefs.resetState(1, true);
        if (Reports != null)
            Reports.resetState(1, true);
        if(TSAssociatedNamespaces != null)
            TSAssociatedNamespaces.resetState(1,true);
        if(UnitofTimes != null)
            UnitofTimes.resetState(1,true);
        // The object's own state is set to 0 after every list, so whatever state the calls above
        // leave, the object ends at 0.
        setState(0);
    }

    /**
     * get the all the Attributes for the Other side of Association Impl
     */
    public Map<String, String> getAttrs() throws RemoteException {
        // Builds a full snapshot of all ten scalar attributes as strings in a map taken from
        // MapPool. Every key is written on each call whatever the attribute's state, unlike
        // getUpdatedAttrs.
        Map<String, String> attribute_map = MapPool.getMap();
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // Double.toString gives the decimal form, so a UsageVersion of 1 is sent as "1.0" and a
        // reader must parse it as a double.
        attribute_map.put("UsageVersion",Double.toString(UsageVersion) );
        attribute_map.put("PublicType", PublicType);
        // IsHidden is turned into text by Converter.toString, so a reader must expect whatever
        // form Converter produces.
        attribute_map.put("IsHidden", Converter.toString(IsHidden) );
        return attribute_map;
    }

    /**
     * set all the Attributes for the Other side of Association Impl in a Map
     */
    public void setAttrs(Map<String,MdObjectAttribute> attrMap) throws RemoteException {
    	// Applies a partial update: each of the ten keys is looked up on its own, and a missing
    	// key leaves that attribute as it is. Each setter receives both the value and the state
    	// carried in the MdObjectAttribute, so the state comes from the caller rather than being
    	// worked out here. Example: a map holding only Name and IsHidden changes those two
    	// attributes and nothing else. Id is applied here too, although getUpdatedAttrs never
    	// reports it.
    	MdObjectAttribute name = (MdObjectAttribute)attrMap.get("Name");
    	if(name != null)
    		setName(name.getAttributeValue(), name.getAttributeState());
    	name = null;
    	MdObjectAttribute desc = (MdObjectAttribute)attrMap.get("Desc");
    	if(desc != null)
    		setDesc(desc.getAttributeValue(), desc.getAttributeState());
    	desc = null;
    	MdObjectAttribute id = (MdObjectAttribute)attrMap.get("Id");
    	if(id != null)
    		setId(id.getAttributeValue(), id.getAttributeState());
    	id = null;
    	MdObjectAttribute created = (MdObjectAttribute)attrMap.get("MetadataCreated");
    	if(created != null)
    		setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
    	created = null;
    	MdObjectAttribute updated = (MdObjectAttribute)attrMap.get("MetadataUpdated");
    	if(updated != null)
    		setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
    	updated = null;
    	MdObjectAttribute LockedByAttr = (MdObjectAttribute)attrMap.get("LockedBy");
    	if(LockedByAttr != null)
    		setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
    	LockedByAttr = null;
    	MdObjectAttribute ChangeStateAttr = (MdObjectAttribute)attrMap.get("ChangeState");
    	if(ChangeStateAttr != null)
    		setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
    	ChangeStateAttr = null;
    	MdObjectAttribute UsageVersionAttr = (MdObjectAttribute)attrMap.get("UsageVersion");
    	if(UsageVersionAttr != null)
    		setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
    	UsageVersionAttr = null;
    	MdObjectAttribute PublicTypeAttr = (MdObjectAttribute)attrMap.get("PublicType");
    	if(PublicTypeAttr != null)
    		setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
    	PublicTypeAttr = null;
    	MdObjectAttribute IsHiddenAttr = (MdObjectAttribute)attrMap.get("IsHidden");
    	if(IsHiddenAttr != null)
    		setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
    	IsHiddenAttr = null;
     }
    /**
     * Collects only attributes whose state is exactly 1, so the map holds just the pending
     * changes. Example: if only Desc and LockedBy have state 1, the map has two entries, "Desc"
     * and "LockedBy". An attribute at any other state, including 0 or 2, is left out.
     */
    public Map<String, String> getUpdatedAttrs() throws RemoteException {
        Map<String, String> attribute_map = MapPool.getMap();
        if (m_strNameState == 1)
            attribute_map.put("Name", m_strName);
        if (m_strDescState == 1)
            attribute_map.put("Desc", m_strDesc);
        //Id is a static
        //MetadataCreated is a Read-Only 
        //MetadataUpdated is a Read-Only 
        if (LockedByState == 1)
            attribute_map.put("LockedBy", LockedBy);
        if (ChangeStateState == 1)
            attribute_map.put("ChangeState", ChangeState);
        // UsageVersion uses the same text form as in getAttrs, so both maps can be read the same
        // way.
        if (UsageVersionState == 1)
            attribute_map.put("UsageVersion",Double.toString(UsageVersion) );
        if (PublicTypeState == 1)
            attribute_map.put("PublicType", PublicType);
        if (IsHiddenState == 1)
            attribute_map.put("IsHidden", Converter.toString(IsHidden) );
        return attribute_map;
    }

    /**
     * Reports the state of all ten attributes as Integers, keyed like getAttrs, so a caller can
     * pair each value with its state.
     */
    public Map<String, Integer> getAttrsStates() throws RemoteException {
        Map<String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id has no state field here; it is always reported as 2 whatever has happened to the
        // object, consistent with getUpdatedAttrs never sending Id.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
        attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
        return attribute_map;
    }

    /**
     * Retrieves all associations.
     *
     * @return the associations
     * @throws RemoteException if there is a communications error
     */
    public Map<String, AssociationList> getAssocs() throws RemoteException {
        // Maps every association name to its list field as it stands, with no loading, so lists
        // that were never loaded or set appear as null values. The 39 keys are association names,
        // several of them singular, and match the names accepted by setMdObjectAssociation and
        // getMdObjectAssociation.
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Aliases", Aliases);
        // The key is the singular association name, while getAssocsWA uses the field name
        // AssociatedContentTypes for the same list; a caller must use the map whose naming it
        // expects.
        association_map.put("AssociatedContentType", AssociatedContentTypes);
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
     * Retrieves only the populated associations.
     *
     * @return the populated associations
     * @throws RemoteException if there is a communications error
     */
    public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {
        // Uses the same keys as getAssocs, but a key is added only when its list is non-null, so
        // an unloaded association is absent rather than mapped to null. A created but empty list
        // still appears. Nothing is fetched from the server here.
        Map<String, AssociationList> association_map = MapPool.getMap();
        if (Aliases != null)
            association_map.put("Aliases", Aliases);
        if (AssociatedContentTypes != null)
            association_map.put("AssociatedContentType", AssociatedContentTypes);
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
        if (Timestamps != null)
            association_map.put("Timestamps", Timestamps);
        if (Trees != null)
            association_map.put("Trees", Trees);
        if (TSAssociatedNamespaces!= null)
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
     * set all the Associations by name.
     *
     */
    public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
        // Routes a list to its typed setter by the name the list reports about itself, so inList
        // must be non-null and its name must be one of the association names used in getAssocs.
        // The one-argument setters are used, so the list's own state decides whether this object
        // is marked changed.
        String associationName = inList.getAssociationName();

        if (associationName.equals("Aliases")) {
            setAliases(inList);
        } else if (associationName.equals("AssociatedContentType")) {
            setAssociatedContentTypes(inList);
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
            // An unknown name is printed as an error and the list is dropped; no exception is
            // raised and no field changes.
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + 
                    associationName);
        }
    }

    /**
     * Get all the Associations by name.
     *
     * @param  associationName name of the Association
     */
    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
        // Looks up a list by association name, always calling the typed getter with false, so this
        // path never goes to the server: it returns the current list, or a new empty one when the
        // field is still null. associationName must be non-null because equals is called on it.
        if (associationName.equals("Aliases")) {
            return getAliases(false);
        } else if (associationName.equals("AssociatedContentType")) {
            return getAssociatedContentTypes(false);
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
            // For an unknown name the error is printed and control falls through to return null,
            // so callers must test the result.
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + 
                    associationName);
        }
        return null;
    }

    /**
     * Gets all Associations, keyed by their list field names.
     */
    public Map<String, AssociationList> getAssocsWA() throws RemoteException {
        // Holds the same lists as getAssocs but keyed by field name, so six keys are plural here
        // where getAssocs uses singular names: AssociatedContentTypes, TSObjectNamespaces,
        // UsingPrototypes, AliasFors, PrimaryPropertyGroups and TSAssociatedNamespaces. Values may
        // be null for lists that were never loaded or set.
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Aliases", Aliases);
        association_map.put("AssociatedContentTypes", AssociatedContentTypes);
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
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("TSAssociatedNamespaces", TSAssociatedNamespaces);
        association_map.put("UnitofTimes", UnitofTimes);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("UsingPackages", UsingPackages);
        association_map.put("Variables", Variables);
        return association_map;
    }

    /**
     * Get AssociatedContentTypes Associations
     */
    public AssociationList getAssociatedContentTypes() throws RemoteException, 
    MdException {
        // Loads the list from the server on first use. Later calls reuse the cached list unless it
        // reports isGoToServerForAssoc, in which case a fresh copy is fetched and merged into the
        // existing one.
        if (AssociatedContentTypes == null) {
            AssociatedContentTypes = getAssociatedObjects(
                    "AssociatedContentType-ContentItems", "AssociatedContentType",
                    true, "010*00", this);
        } else if (AssociatedContentTypes.isGoToServerForAssoc()) {
            // The old list object is kept as the merge target and assigned back to the field at
            // the end, so the list's identity, its local additions and its deleted-items record
            // survive the refresh.
            AssociationList tempList = AssociatedContentTypes;
            AssociatedContentTypes = getAssociatedObjects(
                    "AssociatedContentType-ContentItems", "AssociatedContentType",
                    true, "010*00", this);
            // Walks the fetched list from last element to first and inserts each at index 0, so
            // fetched items end up at the front in server order, followed by items that existed
            // only locally. Example: local [B, X] and fetched [A, B]; i=1 moves B to the front
            // giving [B, X], then i=0 inserts A giving [A, B, X].
            for (int i=AssociatedContentTypes.size()-1; i>=0; i--) {
                CMetadata lObject = (CMetadata)AssociatedContentTypes.get(i);
                if (tempList.contains(lObject)) {
                    // An item already present is removed and reinserted at index 0 rather than
                    // added again, so it is not duplicated and takes its server position.
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if (tempList.getDeletedItems()==null || !tempList.getDeletedItems().contains(lObject.getFQID()) ) {
                    // A fetched item missing locally is added only if its FQID is not among the
                    // list's deleted items, so a local deletion persists through the refresh; with
                    // no deleted-items record, every new item is added. In the example above, if
                    // A's FQID were recorded as deleted, the result would be [B, X].
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            AssociatedContentTypes = tempList;
            // The merged list's state is reset with 32; the same call ends the merge in every
            // server getter of this class.
            AssociatedContentTypes.resetState(32);
        }
        // Tags the list with its association type, pred flag, parent and properties string only
        // when no type is set yet, so a list that already carries a type is left as it came from
        // the server or a setter.
        if (AssociatedContentTypes.getAssociationType() == null) {
            AssociatedContentTypes.setAssociationType(
            "AssociatedContentType-ContentItems"); 
            AssociatedContentTypes.setIsPredAssoc(true);
            AssociatedContentTypes.setParent(
                    this);
            AssociatedContentTypes.setProperties("010*00");
        }
        return AssociatedContentTypes;
    }

    /**
     * Get AssociatedContentType Assosiation
     * @see ContentType
     */
    public ContentType getAssociatedContentType() throws RemoteException, 
    MdException {
        // Returns only the first content type, after the same load or merge as
        // getAssociatedContentTypes; elements after index 0 are ignored. The cast throws if
        // element 0 is not a ContentType.
        if (AssociatedContentTypes == null) {
            AssociatedContentTypes = getAssociatedObjects(
                    "AssociatedContentType-ContentItems", "AssociatedContentType",
                    true, "010*00", this);
        } else if(AssociatedContentTypes.isGoToServerForAssoc()) {
            // This merge repeats the one in getAssociatedContentTypes line for line, so both
            // methods leave the field in the same shape and either may be called first.
            AssociationList tempList = AssociatedContentTypes;
            AssociatedContentTypes = getAssociatedObjects(
                    "AssociatedContentType-ContentItems", "AssociatedContentType",
                    true, "010*00", this);
            for (int i=AssociatedContentTypes.size()-1; i>=0; i--) {
                CMetadata lObject = (CMetadata)AssociatedContentTypes.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if (tempList.getDeletedItems()==null || !tempList.getDeletedItems().contains(lObject.getFQID()) ) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            AssociatedContentTypes = tempList;
            AssociatedContentTypes.resetState(32);
        }
        if (AssociatedContentTypes!= null && AssociatedContentTypes.getAssociationType() == null) {
            AssociatedContentTypes.setAssociationType("AssociatedContentType-ContentItems"); 
            AssociatedContentTypes.setIsPredAssoc(true);
            AssociatedContentTypes.setParent( this);
            AssociatedContentTypes.setProperties("010*00");
        }
        // An empty list yields null rather than an exception, so callers must check the result.
        if (AssociatedContentTypes.size() == 0) return null;
        return (ContentType)AssociatedContentTypes.get(0);
    }

    /**
     * Get FileRefs Associations
     */
    public AssociationList getFileRefs() throws RemoteException, MdException {
        // Same lazy load and merge pattern as getAssociatedContentTypes, with this list's own
        // type, role name, properties string and the pred flag false.
        if (FileRefs == null) {
            FileRefs = getAssociatedObjects("FileRefLocations-FileRefs",
                    "FileRefs", false, "0*0*00", this);
        } else if (FileRefs.isGoToServerForAssoc()) {
            AssociationList tempList = FileRefs;
            FileRefs = getAssociatedObjects("FileRefLocations-FileRefs",
                    "FileRefs", false, "0*0*00", this);
            // Merge order and the deleted-items rule work as in getAssociatedContentTypes: server
            // items first in server order, local-only items kept after them.
            for (int i=FileRefs.size()-1; i>=0; i--) {
                CMetadata lObject = (CMetadata)FileRefs.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if (tempList.getDeletedItems()==null || !tempList.getDeletedItems().contains(lObject.getFQID()) ) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            FileRefs = tempList;
            FileRefs.resetState(32);
        }
        // The tagging step runs after both branches, so a cached list that still has no type also
        // gets one here.
        if (FileRefs != null && FileRefs.getAssociationType() == null) {
            FileRefs.setAssociationType("FileRefLocations-FileRefs"); 
            FileRefs.setIsPredAssoc(false);
            FileRefs.setParent(this);
            FileRefs.setProperties("0*0*00");
        }
        return FileRefs;
    }

    /**
     * Get Reports Associations
     */
    public AssociationList getReports() throws RemoteException, MdException {
        // Lazy load and merge for reports; the properties string matches the one used for
        // AssociatedContentTypes and UnitofTimes, while the pred flag is false.
        if (Reports== null) {
            Reports = getAssociatedObjects("ReportLocation-Reports",
                    "Reports", false, "010*00", this);
        } else if (Reports.isGoToServerForAssoc()) {
            AssociationList tempList = Reports;
            Reports = getAssociatedObjects("ReportLocation-Reports",
            "Reports", false, "010*00", this);
            // As for the other lists, walking backward and inserting at index 0 keeps the server
            // order at the front of the merged list.
            for (int i=Reports.size()-1; i>=0; i--) {
                CMetadata lObject = (CMetadata)Reports.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if (tempList.getDeletedItems()==null || !tempList.getDeletedItems().contains(lObject.getFQID()) ) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            Reports = tempList;
            Reports.resetState(32);
        }
        if (Reports!= null && Reports.getAssociationType() == null) {
            Reports.setAssociationType("ReportLocation-Reports"); 
            Reports.setIsPredAssoc(false);
            Reports.setParent(this);
            Reports.setProperties("010*00");
        }
        return Reports;
    }

    /**
     * Get TSAssociatedNamespaces Associations
     */
    public AssociationList getTSAssociatedNamespaces() throws RemoteException, MdException {
        // Lazy load and merge for the namespace list; getTSAssociatedNamespace repeats this logic
        // on the same field, so the two must be changed together.
        if (TSAssociatedNamespaces == null) {
            TSAssociatedNamespaces = getAssociatedObjects("TSNamespaceLocations-TSAssociatedNamespace",
                    "TSAssociatedNamespace", false, "0*0100", this);
        } else if (TSAssociatedNamespaces.isGoToServerForAssoc()) {
            AssociationList tempList = TSAssociatedNamespaces;
            TSAssociatedNamespaces = getAssociatedObjects("TSNamespaceLocations-TSAssociatedNamespace",
            "TSAssociatedNamespace", false, "0*0100", this);
            for (int i=TSAssociatedNamespaces.size()-1; i>=0; i--) {
                CMetadata lObject = (CMetadata)TSAssociatedNamespaces.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if (tempList.getDeletedItems()==null || !tempList.getDeletedItems().contains(lObject.getFQID()) ) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            TSAssociatedNamespaces = tempList;
            TSAssociatedNamespaces.resetState(32);
        }
        if (TSAssociatedNamespaces != null && TSAssociatedNamespaces.getAssociationType() == null) {
            TSAssociatedNamespaces.setAssociationType("TSNamespaceLocations-TSAssociatedNamespace"); 
            TSAssociatedNamespaces.setIsPredAssoc(false);
            TSAssociatedNamespaces.setParent(this);
            TSAssociatedNamespaces.setProperties("0*0100");
        }
        return TSAssociatedNamespaces;
    }

    /**
     * Get TSAssociatedNamespace Assosiation
     * @see TSNamespace
     */
    public TSNamespace getTSAssociatedNamespace() throws RemoteException, 
    MdException {
        // Returns only the first namespace after the same load or merge as
        // getTSAssociatedNamespaces; any further elements are ignored.
        if ( TSAssociatedNamespaces == null) {
            TSAssociatedNamespaces = getAssociatedObjects(
                    "TSNamespaceLocations-TSAssociatedNamespace", "TSAssociatedNamespace",
                    false, "0*0100", this);
        } else if (TSAssociatedNamespaces.isGoToServerForAssoc()) {
            // Same merge as in getTSAssociatedNamespaces; since both write the same field, a
            // change to one must go to the other.
            AssociationList tempList = TSAssociatedNamespaces;
            TSAssociatedNamespaces = getAssociatedObjects(
                    "TSNamespaceLocations-TSAssociatedNamespace", "TSAssociatedNamespace",
                    false, "0*0100", this);
            for (int i=TSAssociatedNamespaces.size()-1; i>=0; i--) {
                CMetadata lObject = (CMetadata)TSAssociatedNamespaces.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if (tempList.getDeletedItems()==null || !tempList.getDeletedItems().contains(lObject.getFQID()) ) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            TSAssociatedNamespaces = tempList;
            TSAssociatedNamespaces.resetState(32);
        }
        if (TSAssociatedNamespaces != null && TSAssociatedNamespaces.getAssociationType() == null) {
            TSAssociatedNamespaces.setAssociationType("TSNamespaceLocations-TSAssociatedNamespace"); 
            TSAssociatedNamespaces.setIsPredAssoc(false);
            TSAssociatedNamespaces.setParent( this);
            TSAssociatedNamespaces.setProperties("0*0100");
        }
        // Null for an empty list; otherwise element 0 is cast to TSNamespace, which throws if it
        // is of another type.
        if (TSAssociatedNamespaces.size() == 0) return null;
        return (TSNamespace)TSAssociatedNamespaces.get(0);
    }

    /**
     * Get UnitofTimes Associations
     */
    public AssociationList getUnitofTimes() throws RemoteException, MdException {
        // Lazy load and merge for UnitofTimes; its type, role name, flag and properties string
        // appear again in getUnitofTimes(boolean) and in both setUnitofTimes methods.
        if ( UnitofTimes == null) {
            UnitofTimes = getAssociatedObjects(
                    "AssociatedContentLocation-UnitofTimes", "UnitofTimes",
                    false, "010*00", this);
        } else if (UnitofTimes.isGoToServerForAssoc()) {
            AssociationList tempList = UnitofTimes;
            UnitofTimes = getAssociatedObjects(
                    "AssociatedContentLocation-UnitofTimes", "UnitofTimes",
                    false, "010*00", this);
            for (int i=UnitofTimes.size()-1; i>=0; i--) {
                CMetadata lObject = (CMetadata)UnitofTimes.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if (tempList.getDeletedItems()==null || !tempList.getDeletedItems().contains(lObject.getFQID()) ) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            UnitofTimes = tempList;
            UnitofTimes.resetState(32);
        }
        if (UnitofTimes != null && UnitofTimes.getAssociationType() == null) {
            UnitofTimes.setAssociationType("AssociatedContentLocation-UnitofTimes"); 
            UnitofTimes.setIsPredAssoc(false);
            UnitofTimes.setParent(this);
            UnitofTimes.setProperties("010*00");
        }
        return UnitofTimes;
    }

    /*
     * Populates the association, going to the server only when fGoToServer is set;
     * otherwise an empty list is created if none exists yet.
     */
    public AssociationList getAssociatedContentTypes(boolean fGoToServer) throws RemoteException, 
    MdException {
        // With fGoToServer the field is replaced by a fresh server copy with no merge, so the old
        // list's local additions and deleted-items record are no longer reachable through this
        // field. Without it the cached list is returned, or an empty list is created, so that
        // branch never yields null.
        if (fGoToServer) {
            AssociatedContentTypes = getAssociatedObjects(
                    "AssociatedContentType-ContentItems", "AssociatedContentType",
                    true, "010*00", this);
        } else if (AssociatedContentTypes == null) {
            // The empty list is built with the same type, role name, pred flag and properties
            // string that the server fetch passes to getAssociatedObjects.
            AssociatedContentTypes = new AssociationList(
                    "AssociatedContentType-ContentItems", "AssociatedContentType",
                    true, "010*00", this);
        }
        // The null test guards the field before it is read, and the tagging fills in a list that
        // arrived without an association type.
        if (AssociatedContentTypes != null && AssociatedContentTypes.getAssociationType() == null) {
            AssociatedContentTypes.setAssociationType("AssociatedContentType-ContentItems"); 
            AssociatedContentTypes.setIsPredAssoc(true);
            AssociatedContentTypes.setParent( this);
            AssociatedContentTypes.setProperties("010*00");
        }
        return AssociatedContentTypes;
    }

    /**
     * Same choice as getAssociatedContentTypes(boolean): true forces a fresh server copy with no
     * merge, false returns the cached list or a new empty one. getMdObjectAssociation relies on
     * the false branch.
     */
    public AssociationList getFileRefs(boolean fGoToServer) throws RemoteException, MdException {
        if (fGoToServer) {
            FileRefs = getAssociatedObjects("FileRefLocations-FileRefs",
                    "FileRefs", false, "0*0*00", this);
        } else if (FileRefs == null) {
            FileRefs = new AssociationList("FileRefLocations-FileRefs", 
                    "FileRefs", false, "0*0*00", this);
        }
        if (FileRefs != null && FileRefs.getAssociationType() == null) {
            FileRefs.setAssociationType("FileRefLocations-FileRefs"); 
            FileRefs.setIsPredAssoc(false);
            FileRefs.setParent( this);
            FileRefs.setProperties("0*0*00");
        }
        return FileRefs;
    }

    /**
     * Reports variant of the forced-fetch or create-empty choice; passing false never contacts the
     * server.
     */
    public AssociationList getReports(boolean fGoToServer) throws RemoteException, MdException {
        if (fGoToServer) {
            Reports = getAssociatedObjects("ReportLocation-Reports",
                    "Reports", false, "010*00", this);
        } else if (Reports == null) {
            Reports = new AssociationList("ReportLocation-Reports", 
                    "Reports", false, "010*00", this);
        }
        if((Reports!= null) && (Reports.getAssociationType() == null)) {
            Reports.setAssociationType("ReportLocation-Reports"); 
            Reports.setIsPredAssoc(false);
            Reports.setParent( this);
            Reports.setProperties("010*00");
        }
        return Reports;
    }

    /**
     * Namespace variant; a list created here is the same one getTSAssociatedNamespace later reads
     * element 0 from.
     */
    public AssociationList getTSAssociatedNamespaces(boolean fGoToServer) throws RemoteException, MdException {
        if (fGoToServer) {
            TSAssociatedNamespaces = getAssociatedObjects("TSNamespaceLocations-TSAssociatedNamespace",
                    "TSAssociatedNamespace", false, "0*0100", this);
        } else if (TSAssociatedNamespaces == null) {
            TSAssociatedNamespaces = new AssociationList("TSNamespaceLocations-TSAssociatedNamespace", 
                    "TSAssociatedNamespace", false, "0*0100", this);
        }
        if (TSAssociatedNamespaces != null && TSAssociatedNamespaces.getAssociationType() == null) {
            TSAssociatedNamespaces.setAssociationType("TSNamespaceLocations-TSAssociatedNamespace"); 
            TSAssociatedNamespaces.setIsPredAssoc(false);
            TSAssociatedNamespaces.setParent( this);
            TSAssociatedNamespaces.setProperties("0*0100");
        }
        return TSAssociatedNamespaces;
    }

    /**
     * UnitofTimes variant of the same forced-fetch or create-empty choice.
     */
    public AssociationList getUnitofTimes(boolean fGoToServer) throws RemoteException, MdException {
        if (fGoToServer) {
            UnitofTimes = getAssociatedObjects(
                    "AssociatedContentLocation-UnitofTimes", "UnitofTimes",
                    false, "010*00", this);
        } else if (UnitofTimes == null) {
            UnitofTimes = new AssociationList(
                    "AssociatedContentLocation-UnitofTimes", "UnitofTimes", 
                    false, "010*00", this);
        }
        if (UnitofTimes != null && UnitofTimes.getAssociationType() == null) {
            UnitofTimes.setAssociationType("AssociatedContentLocation-UnitofTimes"); 
            UnitofTimes .setIsPredAssoc( false);
            UnitofTimes.setParent(this);
            UnitofTimes.setProperties("010*00");
        }
        return UnitofTimes;
    }

    /**
     * Set AssociatedContentTypes Associations
     */
    public void setAssociatedContentTypes(AssociationList list) throws RemoteException {
        // Replaces the list reference outright; the previous list is neither merged nor reset. A
        // null list clears the association and leaves this object's state untouched.
        AssociatedContentTypes = list;
        if (AssociatedContentTypes!= null) {
            if (AssociatedContentTypes.getAssociationType() == null) {
                AssociatedContentTypes.setAssociationType("AssociatedContentType-ContentItems"); 
                AssociatedContentTypes.setIsPredAssoc(true);
                AssociatedContentTypes.setParent( this);
                AssociatedContentTypes.setProperties("010*00");
                // updateOppositeSideAssn runs only when the list arrives untagged, right after it
                // is tagged with this object as parent; a list that already has a type is not
                // pushed to the other side here.
                AssociatedContentTypes.updateOppositeSideAssn();
            }
            // Marks this object changed only when the list's state is non-zero and its lowest bit
            // is clear. Example: state 4 gives 4&1 = 0 and 4 != 0, so the object is marked; states
            // 0 and 1 are skipped, as is 5 because 5&1 = 1.
            if (((AssociatedContentTypes.getState()&1)<=0) && 
                    (AssociatedContentTypes.getState() != 0)) {
                // setState(1) and addElementToChangeList go together, so a marked object is also
                // registered in the change list.
                setState(1); // Assn Changed
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Same assignment and tagging, but the caller supplies the state: any value other than 1,
     * including 0, marks this object changed, and the list then takes that state. Example: state 1
     * leaves this object's state as it was but still sets the list to 1.
     */
    public void setAssociatedContentTypes(AssociationList list, int state) throws RemoteException {
        AssociatedContentTypes = list;
        if (AssociatedContentTypes!= null && AssociatedContentTypes.getAssociationType() == null) {
            AssociatedContentTypes.setAssociationType("AssociatedContentType-ContentItems"); 
            AssociatedContentTypes.setIsPredAssoc(true);
            AssociatedContentTypes.setParent( this);
            AssociatedContentTypes.setProperties("010*00");
            AssociatedContentTypes.updateOppositeSideAssn();
        }
        // This test runs even when list is null, so passing null with a state other than 1 marks
        // the object changed while clearing the association.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        // The list's state is written last, after any tagging and updateOppositeSideAssn call, and
        // only when a list was given.
        if(AssociatedContentTypes != null)
        	AssociatedContentTypes.setState(state);
    }

    /**
     * Replaces the single content type: a missing list is created empty first, a list holding
     * exactly one element has it removed, and the new object is then placed at index 0. The object
     * is marked changed on every call, even when the same content type is passed again.
     */
    public void setAssociatedContentType(ContentType inObject) throws RemoteException {
        if (AssociatedContentTypes == null) {
            AssociatedContentTypes = new AssociationList(
                    "AssociatedContentType-ContentItems", "AssociatedContentType",
                    true, "010*00", this);
        }
        // Only a list of size exactly 1 is cleared first; at size 0 or above 1 nothing is removed
        // before set targets index 0.
        if (AssociatedContentTypes.size() == 1) {
            AssociatedContentTypes.removeElementAt(0);
        }
        AssociatedContentTypes.set(0, inObject);
        // updateOppositeSideAssn runs after every replacement here, not only on first tagging as
        // in setAssociatedContentTypes.
        AssociatedContentTypes.updateOppositeSideAssn();
        setState(1); // Assn Changed
        addElementToChangeList(this);
    }

    /**
     * Set FileRefs Associations
     */
    public void setFileRefs(AssociationList list) throws RemoteException {
        // FileRefs counterpart of setAssociatedContentTypes: replaces the reference, tags an
        // untagged list, and marks this object only for a non-zero state with the lowest bit
        // clear.
        FileRefs = list;
        if (FileRefs != null ) {
            if (FileRefs.getAssociationType() == null) {
                FileRefs.setAssociationType("FileRefLocations-FileRefs"); 
                FileRefs.setIsPredAssoc( false);
                FileRefs.setParent( this);
                FileRefs.setProperties("0*0*00");
                FileRefs.updateOppositeSideAssn();
            }
            // Example: a list at state 0 does not mark the object; a list at 2 does, because 2&1 =
            // 0 and 2 is non-zero.
            if (((FileRefs.getState()&1)<=0) && 
                    (FileRefs.getState() != 0)) {
                setState(1); // Assn Changed
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Caller-driven state variant for FileRefs; a state other than 1 marks this object changed and
     * registers it even if the list is null.
     */
    public void setFileRefs(AssociationList list, int state) throws RemoteException {
        FileRefs = list;
        if (FileRefs != null && FileRefs.getAssociationType() == null) {
            FileRefs.setAssociationType("FileRefLocations-FileRefs"); 
            FileRefs.setIsPredAssoc( false);
            FileRefs.setParent( this);
            FileRefs.setProperties("0*0*00");
            FileRefs.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if(FileRefs != null)
        	FileRefs.setState(state);
    }

    /**
     * Set Reports Associations
     */
    public void setReports(AssociationList list) throws RemoteException {
        // Reports setter with the same rules: a null list clears the field without touching state,
        // and an already tagged list is not passed to updateOppositeSideAssn.
        Reports = list;
        if (Reports!= null) {
            if (Reports.getAssociationType() == null) {
                Reports.setAssociationType("ReportLocation-Reports"); 
                Reports.setIsPredAssoc( false);
                Reports.setParent( this);
                Reports.setProperties("010*00");
                Reports.updateOppositeSideAssn();
            }
            // Same bit test as the other one-argument setters; keeping all five alike makes every
            // association mark the object under identical conditions.
            if (((Reports.getState()&1)<=0) && 
                    (Reports.getState() != 0)) {
                setState(1); // Assn Changed
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Caller-driven state variant for reports; the object is marked changed for every state except
     * 1.
     */
    public void setReports(AssociationList list, int state) throws RemoteException {
        Reports = list;
        if (Reports!= null && Reports.getAssociationType() == null) {
            Reports.setAssociationType("ReportLocation-Reports"); 
            Reports.setIsPredAssoc( false);
            Reports.setParent( this);
            Reports.setProperties("010*00");
            Reports.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if(Reports != null)
        	Reports.setState(state);
    }

    /**
     * Set TSAssociatedNamespaces Associations
     */
    public void setTSAssociatedNamespaces(AssociationList list) throws RemoteException {
        // Namespace setter with the same null, tagging and bit-test rules as the other
        // one-argument setters.
        TSAssociatedNamespaces = list;
        if (TSAssociatedNamespaces!= null) {
            if (TSAssociatedNamespaces.getAssociationType() == null) {
                TSAssociatedNamespaces.setAssociationType("TSNamespaceLocations-TSAssociatedNamespace"); 
                TSAssociatedNamespaces.setIsPredAssoc( false);
                TSAssociatedNamespaces.setParent( this);
                TSAssociatedNamespaces.setProperties("0*0100");
                TSAssociatedNamespaces.updateOppositeSideAssn();
            }
            if (((TSAssociatedNamespaces.getState()&1)<=0) && 
                    (TSAssociatedNamespaces.getState() != 0)) {
                setState(1); // Assn Changed
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Caller-driven state variant for namespaces; the list receives the given state last, and only
     * when it is non-null.
     */
    public void setTSAssociatedNamespaces(AssociationList list, int state) throws RemoteException {
        TSAssociatedNamespaces = list;
        if (TSAssociatedNamespaces!= null && TSAssociatedNamespaces.getAssociationType() == null) {
            TSAssociatedNamespaces.setAssociationType("TSNamespaceLocations-TSAssociatedNamespace"); 
            TSAssociatedNamespaces.setIsPredAssoc( false);
            TSAssociatedNamespaces.setParent( this);
            TSAssociatedNamespaces.setProperties("0*0100");
            TSAssociatedNamespaces.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if(TSAssociatedNamespaces != null)
        	TSAssociatedNamespaces.setState(state);
    }
    
    
    /**
     * Set TSAssociatedNamespace Associations
     */
    public void setTSAssociatedNamespace(TSNamespace inObject) throws RemoteException {
        // Replaces the single namespace the same way setAssociatedContentType replaces the content
        // type: create the list if missing, remove the one existing element, place the new one at
        // index 0, then update the opposite side and mark this object changed.
        if (TSAssociatedNamespaces == null) {
            TSAssociatedNamespaces = new AssociationList("TSNamespaceLocations-TSAssociatedNamespace", "TSAssociatedNamespace",
                    false, "0*0100", this);
        }
        // As in setAssociatedContentType, removal happens only at size exactly 1; at any other
        // size set targets index 0 directly.
        if (TSAssociatedNamespaces.size() == 1) {
            TSAssociatedNamespaces.removeElementAt(0);
        }
        TSAssociatedNamespaces.set(0, inObject);
        TSAssociatedNamespaces.updateOppositeSideAssn();
        setState(1); // Assn Changed
        addElementToChangeList(this);
    }

    /**
     * Set UnitofTimes Associations
     */
    public void setUnitofTimes(AssociationList list) throws RemoteException {
        // UnitofTimes setter following the same null, tagging and bit-test rules as the other
        // four.
        UnitofTimes = list;
        if (UnitofTimes!= null) {
            if (UnitofTimes.getAssociationType() == null) {
                UnitofTimes.setAssociationType("AssociatedContentLocation-UnitofTimes"); 
                UnitofTimes.setIsPredAssoc( false);
                UnitofTimes.setParent( this);
                UnitofTimes.setProperties("010*00");
                UnitofTimes.updateOppositeSideAssn();
            }
            // Example: a list at state 3 does not mark the object because 3&1 = 1; a list at 6
            // does, because 6&1 = 0 and 6 is non-zero.
            if (((UnitofTimes.getState()&1)<=0) && 
                    (UnitofTimes.getState() != 0)) {
                setState(1); // Assn Changed
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Caller-driven state variant for UnitofTimes; with state 1 this object's own state is left as
     * it was.
     */
    public void setUnitofTimes(AssociationList list, int state) throws RemoteException {
        UnitofTimes = list;
        if (UnitofTimes!= null && UnitofTimes.getAssociationType() == null) {
            UnitofTimes.setAssociationType("AssociatedContentLocation-UnitofTimes"); 
            UnitofTimes.setIsPredAssoc( false);
            UnitofTimes.setParent( this);
            UnitofTimes.setProperties("010*00");
            UnitofTimes.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        // The list's state is written only when a list was given, so a null list with any state
        // just clears the field and, for states other than 1, marks the object.
        if(UnitofTimes!=null)
        	UnitofTimes.setState(state);
    }
}
