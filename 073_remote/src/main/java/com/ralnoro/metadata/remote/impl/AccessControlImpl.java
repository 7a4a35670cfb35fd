/*
 * Implements the access-control metadata type on top of PrimaryTypeImpl and adds two association
 * lists of its own, Objects and AccessControlTemplates, to the many it inherits. Callers exchange
 * attributes as string-keyed maps with per-attribute state codes, and exchange associations either
 * as whole maps or one at a time through name-based dispatchers that call the matching getter or
 * setter. The two local lists are fetched lazily through getAssociatedObjects and merged with
 * local edits when a list asks for a server trip. Each list is stamped with its association type,
 * predicate flag, parent and properties the first time it is seen without a type. Setting a list
 * marks this object with state 1 and adds it to the change list, and resetStates clears those
 * states again.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AccessControl;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Each association here follows the same pattern: a field that stays null until loaded, a lazy
 * getter, a getter taking a server flag, and setters with and without an explicit state.
 */
public class AccessControlImpl
    extends PrimaryTypeImpl
    implements AccessControl
{

    /**
     * List for the Objects-AccessControls association, handled as a predicate association: every
     * getter and setter sets isPredAssoc to true, and initializePredObjects registers its name. It
     * stays null until a getter, setter or dispatcher fills it.
     */
    protected AssociationList       Objects;
    /**
     * List for the AccessControlItems-AccessControlTemplates association. Unlike Objects it is
     * handled with isPredAssoc false and is not registered in predObjects. It stays null until
     * first filled.
     */
    protected AssociationList       AccessControlTemplates;

    /**
     * Does no work of its own, so both association fields start null and are filled on demand.
     */
    public AccessControlImpl()
        throws RemoteException
    {
    }

    /**
     * Delegates unchanged, so this type adds no required objects of its own.
     */
    public void initializeRequiredObjects()
        throws RemoteException
    {
        super.initializeRequiredObjects();
    }

    public void initializePredObjects()
        throws RemoteException
    {
        super.initializePredObjects();
        // Only Objects is registered, which matches the true predicate flag its getters and
        // setters set. AccessControlTemplates is left out, matching its false flag.
        predObjects.add("Objects");
    }

    // Integration API: reset state for all attributes, associations and
    // elements
    public void resetStates()
        throws RemoteException
    {
        // The superclass state is reset first. After that, only lists that have been loaded or set
        // are reset; a list still null has no state to clear.
        super.resetStates();
        if(Objects != null)
        {
            Objects.resetState(1, true);
        }
        if(AccessControlTemplates != null)
        {
            AccessControlTemplates.resetState(1, true);
        }
        // This object's own state is cleared last, after its lists. 0 is the value the
        // single-argument list setters treat as unchanged.
        setState(0);
    }

    // Integration API: get attributes into Map
    public Map<String, String> getAttrs()
        throws RemoteException
    {
        // Every one of the ten attributes is put in, whatever its current value, so callers see
        // the full key set on each call. Non-string fields are converted to text; for example, a
        // UsageVersion of 1.0 goes in as "1.0" through Double.toString.
        Map<String, String> attribute_map = MapPool.getMap();
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        // The Id key carries the fully qualified ID field, and setAttrs reads the same key back
        // into setId.
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("PublicType", PublicType);
        attribute_map.put("IsHidden", Converter.toString(IsHidden));
        return attribute_map;
    }

    /**
     * Handles the same ten keys that getAttrs writes. Each key that is present is passed to its
     * setter with both its value and its state, so the caller decides the state each attribute
     * ends up with. Keys absent from attrMap leave their attribute untouched, and keys outside
     * these ten are ignored.
     */
    public void setAttrs(Map<String, MdObjectAttribute> attrMap)
        throws RemoteException
    {
        MdObjectAttribute name;
        name = (MdObjectAttribute)attrMap.get("Name");
        if(name != null)
        {
            setName(name.getAttributeValue(), name.getAttributeState());
        }
        name = null;
        MdObjectAttribute desc;
        desc = (MdObjectAttribute)attrMap.get("Desc");
        if(desc != null)
        {
            setDesc(desc.getAttributeValue(), desc.getAttributeState());
        }
        desc = null;
        MdObjectAttribute id;
        id = (MdObjectAttribute)attrMap.get("Id");
        if(id != null)
        {
            // Id is accepted here, even though getUpdatedAttrs never reports it and getAttrsStates
            // reports a fixed state for it.
            setId(id.getAttributeValue(), id.getAttributeState());
        }
        id = null;
        MdObjectAttribute created;
        created = (MdObjectAttribute)attrMap.get("MetadataCreated");
        if(created != null)
        {
            // The creation and update stamps can be written through this map too, and they carry
            // whatever state the caller supplies.
            setMetadataCreated(created.getAttributeValue(), 
                created.getAttributeState());
        }
        created = null;
        MdObjectAttribute updated;
        updated = (MdObjectAttribute)attrMap.get("MetadataUpdated");
        if(updated != null)
        {
            setMetadataUpdated(updated.getAttributeValue(), 
                updated.getAttributeState());
        }
        updated = null;
        MdObjectAttribute LockedByAttr;
        LockedByAttr = (MdObjectAttribute)attrMap.get("LockedBy");
        if(LockedByAttr != null)
        {
            setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr
                .getAttributeState());
        }
        LockedByAttr = null;
        MdObjectAttribute ChangeStateAttr;
        ChangeStateAttr = (MdObjectAttribute)attrMap.get("ChangeState");
        if(ChangeStateAttr != null)
        {
            setChangeState(ChangeStateAttr.getAttributeValue(), 
                ChangeStateAttr.getAttributeState());
        }
        ChangeStateAttr = null;
        MdObjectAttribute UsageVersionAttr;
        UsageVersionAttr = (MdObjectAttribute)attrMap.get("UsageVersion");
        if(UsageVersionAttr != null)
        {
            setUsageVersion(UsageVersionAttr.getAttributeValue(), 
                UsageVersionAttr.getAttributeState());
        }
        UsageVersionAttr = null;
        MdObjectAttribute PublicTypeAttr;
        PublicTypeAttr = (MdObjectAttribute)attrMap.get("PublicType");
        if(PublicTypeAttr != null)
        {
            setPublicType(PublicTypeAttr.getAttributeValue(), 
                PublicTypeAttr.getAttributeState());
        }
        PublicTypeAttr = null;
        MdObjectAttribute IsHiddenAttr;
        IsHiddenAttr = (MdObjectAttribute)attrMap.get("IsHidden");
        if(IsHiddenAttr != null)
        {
            setIsHidden(IsHiddenAttr.getAttributeValue(), 
                IsHiddenAttr.getAttributeState());
        }
        IsHiddenAttr = null;
    }

    // Integration API: get Map of attributes whose state is updated
    public Map<String, String> getUpdatedAttrs()
        throws RemoteException
    {
        // Only attributes whose state is exactly 1 are included, so an attribute with any other
        // state code is left out. Id, MetadataCreated and MetadataUpdated are never included. For
        // example, if only m_strDescState is 1, the result holds just the Desc entry.
        Map<String, String> attribute_map = MapPool.getMap();
        if(m_strNameState == 1)
        {
            attribute_map.put("Name", m_strName);
        }
        if(m_strDescState == 1)
        {
            attribute_map.put("Desc", m_strDesc);
        }
        if(LockedByState == 1)
        {
            attribute_map.put("LockedBy", LockedBy);
        }
        if(ChangeStateState == 1)
        {
            attribute_map.put("ChangeState", ChangeState);
        }
        if(UsageVersionState == 1)
        {
            // Formatted the same way as in getAttrs, so the two maps agree on the text of a value.
            attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        }
        if(PublicTypeState == 1)
        {
            attribute_map.put("PublicType", PublicType);
        }
        if(IsHiddenState == 1)
        {
            attribute_map.put("IsHidden", Converter.toString(IsHidden));
        }
        return attribute_map;
    }

    /**
     * Reports the raw state code of each of the ten attributes, boxed through Converter.toInteger.
     * These are the same codes that getUpdatedAttrs compares against 1.
     */
    public Map<String, Integer> getAttrsStates()
        throws RemoteException
    {
        Map<String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id has no state field in this class and is always reported with the fixed code 2,
        // whatever was passed to setId.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", 
            Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", 
            Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", 
            Converter.toInteger(UsageVersionState));
        attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
        attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
        return attribute_map;
    }

    /**
     * Puts in all thirty associations under the names the two dispatchers accept, and fields still
     * null are put as they are. Three keys are singular while their fields are plural
     * (TSObjectNamespace, UsingPrototype, PrimaryPropertyGroup). Those three keys are the only
     * difference from getAssocsWA.
     */
    public Map<String, AssociationList> getAssocs()
        throws RemoteException
    {
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        // The field is read directly and no getter is called, so an unloaded Objects list is not
        // fetched here.
        association_map.put("Objects", Objects);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        // The singular key matches the name that setMdObjectAssociation and getMdObjectAssociation
        // test for.
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("AccessControlTemplates", AccessControlTemplates);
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
        association_map.put("SpecSourceTransformations", 
            SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", 
            SpecTargetTransformations);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);
        return association_map;
    }

    /**
     * Uses the same keys as getAssocs but leaves out every association whose field is still null,
     * so the map holds only lists that have been loaded or set. For example, if only Notes and
     * Objects are non-null, the result has exactly those two keys.
     */
    public Map<String, AssociationList> getPopulatedAssocs()
        throws RemoteException
    {
        Map<String, AssociationList> association_map = MapPool.getMap();
        if(Changes != null)
        {
            association_map.put("Changes", Changes);
        }
        if(CustomAssociations != null)
        {
            association_map.put("CustomAssociations", CustomAssociations);
        }
        if(FavoritesContainers != null)
        {
            association_map.put("FavoritesContainers", FavoritesContainers);
        }
        if(Keywords != null)
        {
            association_map.put("Keywords", Keywords);
        }
        if(Notes != null)
        {
            association_map.put("Notes", Notes);
        }
        if(Objects != null)
        {
            association_map.put("Objects", Objects);
        }
        if(Prompts != null)
        {
            association_map.put("Prompts", Prompts);
        }
        if(ReferencedObjects != null)
        {
            association_map.put("ReferencedObjects", ReferencedObjects);
        }
        if(TargetTransformations != null)
        {
            association_map.put("TargetTransformations", 
                TargetTransformations);
        }
        if(TSObjectNamespaces != null)
        {
            association_map.put("TSObjectNamespace", TSObjectNamespaces);
        }
        if(UsingPrototypes != null)
        {
            association_map.put("UsingPrototype", UsingPrototypes);
        }
        if(AccessControls != null)
        {
            association_map.put("AccessControls", AccessControls);
        }
        if(AccessControlTemplates != null)
        {
            association_map.put("AccessControlTemplates", 
                AccessControlTemplates);
        }
        if(Documents != null)
        {
            association_map.put("Documents", Documents);
        }
        if(Extensions != null)
        {
            association_map.put("Extensions", Extensions);
        }
        if(ExternalIdentities != null)
        {
            association_map.put("ExternalIdentities", ExternalIdentities);
        }
        if(Groups != null)
        {
            association_map.put("Groups", Groups);
        }
        if(Implementors != null)
        {
            association_map.put("Implementors", Implementors);
        }
        if(LocalizedAttributes != null)
        {
            association_map.put("LocalizedAttributes", LocalizedAttributes);
        }
        if(PrimaryPropertyGroups != null)
        {
            association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        }
        if(Properties != null)
        {
            association_map.put("Properties", Properties);
        }
        if(PropertySets != null)
        {
            association_map.put("PropertySets", PropertySets);
        }
        if(ResponsibleParties != null)
        {
            association_map.put("ResponsibleParties", ResponsibleParties);
        }
        if(SourceTransformations != null)
        {
            association_map.put("SourceTransformations", 
                SourceTransformations);
        }
        if(SpecSourceTransformations != null)
        {
            association_map.put("SpecSourceTransformations", 
                SpecSourceTransformations);
        }
        if(SpecTargetTransformations != null)
        {
            association_map.put("SpecTargetTransformations", 
                SpecTargetTransformations);
        }
        if(Timestamps != null)
        {
            association_map.put("Timestamps", Timestamps);
        }
        if(Trees != null)
        {
            association_map.put("Trees", Trees);
        }
        if(UsedByPrototypes != null)
        {
            association_map.put("UsedByPrototypes", UsedByPrototypes);
        }
        if(Variables != null)
        {
            association_map.put("Variables", Variables);
        }
        return association_map;
    }

    // Integration API: set Association by its name
    public void setMdObjectAssociation(AssociationList inList)
        throws RemoteException
    {
        // The list carries its own name, and that name picks the setter. inList must not be null,
        // and its name must not be null, because the first equals call would throw
        // NullPointerException. Names must be the getAssocs keys, including the singular
        // TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup.
        String associationName = inList.getAssociationName();
        if(associationName.equals("Changes"))
        {
            // Each branch calls the single-argument setter, so whether this object is marked
            // changed depends on that setter's check of the list state and not on a state given by
            // the caller.
            setChanges(inList);
        }
        else if(associationName.equals("CustomAssociations"))
        {
            setCustomAssociations(inList);
        }
        else if(associationName.equals("FavoritesContainers"))
        {
            setFavoritesContainers(inList);
        }
        else if(associationName.equals("Keywords"))
        {
            setKeywords(inList);
        }
        else if(associationName.equals("Notes"))
        {
            setNotes(inList);
        }
        else if(associationName.equals("Objects"))
        {
            // setObjects(AssociationList) stamps an untyped list and marks this object changed
            // only when the list's state is nonzero with bit 1 clear.
            setObjects(inList);
        }
        else if(associationName.equals("Prompts"))
        {
            setPrompts(inList);
        }
        else if(associationName.equals("ReferencedObjects"))
        {
            setReferencedObjects(inList);
        }
        else if(associationName.equals("TargetTransformations"))
        {
            setTargetTransformations(inList);
        }
        else if(associationName.equals("TSObjectNamespace"))
        {
            setTSObjectNamespaces(inList);
        }
        else if(associationName.equals("UsingPrototype"))
        {
            setUsingPrototypes(inList);
        }
        else if(associationName.equals("AccessControls"))
        {
            setAccessControls(inList);
        }
        else if(associationName.equals("AccessControlTemplates"))
        {
            // setAccessControlTemplates(AssociationList) applies the same stamping and state
            // check, with the predicate flag false.
            setAccessControlTemplates(inList);
        }
        else if(associationName.equals("Documents"))
        {
            setDocuments(inList);
        }
        else if(associationName.equals("Extensions"))
        {
            setExtensions(inList);
        }
        else if(associationName.equals("ExternalIdentities"))
        {
            setExternalIdentities(inList);
        }
        else if(associationName.equals("Groups"))
        {
            setGroups(inList);
        }
        else if(associationName.equals("Implementors"))
        {
            setImplementors(inList);
        }
        else if(associationName.equals("LocalizedAttributes"))
        {
            setLocalizedAttributes(inList);
        }
        else if(associationName.equals("PrimaryPropertyGroup"))
        {
            setPrimaryPropertyGroups(inList);
        }
        else if(associationName.equals("Properties"))
        {
            setProperties(inList);
        }
        else if(associationName.equals("PropertySets"))
        {
            setPropertySets(inList);
        }
        else if(associationName.equals("ResponsibleParties"))
        {
            setResponsibleParties(inList);
        }
        else if(associationName.equals("SourceTransformations"))
        {
            setSourceTransformations(inList);
        }
        else if(associationName.equals("SpecSourceTransformations"))
        {
            setSpecSourceTransformations(inList);
        }
        else if(associationName.equals("SpecTargetTransformations"))
        {
            setSpecTargetTransformations(inList);
        }
        else if(associationName.equals("Timestamps"))
        {
            setTimestamps(inList);
        }
        else if(associationName.equals("Trees"))
        {
            setTrees(inList);
        }
        else if(associationName.equals("UsedByPrototypes"))
        {
            setUsedByPrototypes(inList);
        }
        else if(associationName.equals("Variables"))
        {
            setVariables(inList);
        }
        else
        {
            // An unknown name is only printed through the factory utility. The list is dropped, no
            // field changes, and no exception reaches the caller.
            getObjectStore().getFactory().getUtil().printOutputln(
                "ERROR:  No association Found for Name: " + associationName);
        }
    }

    // Integration API: get Association by its name
    public AssociationList getMdObjectAssociation(String associationName)
        throws RemoteException, MdException
    {
        // Each branch uses the getter variant that takes false, so the flag never asks for a
        // server round trip. associationName must not be null. The accepted names are the same as
        // for setMdObjectAssociation.
        if(associationName.equals("Changes"))
        {
            return getChanges(false);
        }
        if(associationName.equals("CustomAssociations"))
        {
            return getCustomAssociations(false);
        }
        if(associationName.equals("FavoritesContainers"))
        {
            return getFavoritesContainers(false);
        }
        if(associationName.equals("Keywords"))
        {
            return getKeywords(false);
        }
        if(associationName.equals("Notes"))
        {
            return getNotes(false);
        }
        if(associationName.equals("Objects"))
        {
            // With false, Objects is returned as it is, and a new list is built only if the field
            // is still null.
            return getObjects(false);
        }
        if(associationName.equals("Prompts"))
        {
            return getPrompts(false);
        }
        if(associationName.equals("ReferencedObjects"))
        {
            return getReferencedObjects(false);
        }
        if(associationName.equals("TargetTransformations"))
        {
            return getTargetTransformations(false);
        }
        if(associationName.equals("TSObjectNamespace"))
        {
            return getTSObjectNamespaces(false);
        }
        if(associationName.equals("UsingPrototype"))
        {
            return getUsingPrototypes(false);
        }
        if(associationName.equals("AccessControls"))
        {
            return getAccessControls(false);
        }
        if(associationName.equals("AccessControlTemplates"))
        {
            // Same behaviour as Objects: no server call, and a list is created only when the field
            // is null.
            return getAccessControlTemplates(false);
        }
        if(associationName.equals("Documents"))
        {
            return getDocuments(false);
        }
        if(associationName.equals("Extensions"))
        {
            return getExtensions(false);
        }
        if(associationName.equals("ExternalIdentities"))
        {
            return getExternalIdentities(false);
        }
        if(associationName.equals("Groups"))
        {
            return getGroups(false);
        }
        if(associationName.equals("Implementors"))
        {
            return getImplementors(false);
        }
        if(associationName.equals("LocalizedAttributes"))
        {
            return getLocalizedAttributes(false);
        }
        if(associationName.equals("PrimaryPropertyGroup"))
        {
            return getPrimaryPropertyGroups(false);
        }
        if(associationName.equals("Properties"))
        {
            return getProperties(false);
        }
        if(associationName.equals("PropertySets"))
        {
            return getPropertySets(false);
        }
        if(associationName.equals("ResponsibleParties"))
        {
            return getResponsibleParties(false);
        }
        if(associationName.equals("SourceTransformations"))
        {
            return getSourceTransformations(false);
        }
        if(associationName.equals("SpecSourceTransformations"))
        {
            return getSpecSourceTransformations(false);
        }
        if(associationName.equals("SpecTargetTransformations"))
        {
            return getSpecTargetTransformations(false);
        }
        if(associationName.equals("Timestamps"))
        {
            return getTimestamps(false);
        }
        if(associationName.equals("Trees"))
        {
            return getTrees(false);
        }
        if(associationName.equals("UsedByPrototypes"))
        {
            return getUsedByPrototypes(false);
        }
        if(associationName.equals("Variables"))
        {
            return getVariables(false);
        }
        else
        {
            // Unknown names are printed and answered with null, so callers must check the result
            // before using it.
            getObjectStore().getFactory().getUtil().printOutputln(
                "ERROR:  No association Found for Name: " + associationName);
            return null;
        }
    }

    // Integration API: get all Associations into Map, keyed by field name
    public Map<String, AssociationList> getAssocsWA()
        throws RemoteException
    {
        // Holds the same thirty lists as getAssocs but keys them by field name. Because of that,
        // TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups differ from the names the
        // dispatchers accept, and those three keys cannot be passed back to
        // getMdObjectAssociation.
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Objects", Objects);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("AccessControlTemplates", AccessControlTemplates);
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
        association_map
            .put("SpecSourceTransformations", SpecSourceTransformations);
        association_map
            .put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);
        return association_map;
    }

    /**
     * Fetches the list on first use. On later calls it goes to the server only when the list
     * itself asks for it through isGoToServerForAssoc. The server contents are then merged into
     * the existing list, which keeps local entries and its deleted items instead of replacing it.
     * When the list does not ask, the cached list is returned unchanged.
     */
    public AssociationList getObjects()
        throws RemoteException, MdException
    {
        if(Objects == null)
        {
            // The first load fetches the whole association with the same type, name, predicate
            // flag and properties that every other path here uses for this list.
            Objects = getAssociatedObjects("Objects-AccessControls", "Objects",
                true, "0*0*00", this);
        }
        else if(Objects.isGoToServerForAssoc())
        {
            // obtain existing objects
            AssociationList tempList = Objects;
            // obtain remote objects for entire range
            Objects = getAssociatedObjects("Objects-AccessControls", "Objects",
                true, "0*0*00", this);
            // size is the size 1-based, so it will be one off for our for
            // loops.
            for(int i = (Objects.size() - 1); i >= 0; i--)
            {
                // get the remote object
                CMetadata lObject = (CMetadata)Objects.get(i);
                // Walking the server list from the end while inserting at index 0 leaves the
                // server elements at the front in server order, followed by entries that exist
                // only locally. For example, server [A, B, C] with local [B, X] gives [C, B, X],
                // then [B, C, X], then [A, B, C, X]. A server element whose FQID is in the local
                // deleted items is skipped, so an unsaved deletion is not undone. Afterwards the
                // merged local list replaces the fetched one and is reset with state 32.
                if(tempList.contains(lObject))
                {
                    // if it also exists in the old list then place the object
                    // from the old list.
                    tempList.removeElement(lObject, false);
                    // The element is removed before it is reinserted, so it appears once, at the
                    // front, and is never duplicated.
                    tempList.insertElementAt(lObject, 0, false);
                }
                else
                {
                    // we need to verify if it is a deleted element
                    if(tempList.getDeletedItems() != null
                        && tempList.getDeletedItems().contains(
                            lObject.getFQID()))
                    {
                        // its a deletedelement, don't include it
                    }
                    else
                    {
                        // add new objects to the front of the existing list in
                        // case the client has done a sort for subrange loading
                        // and the user is not capable of scrolling to the end
                        // to see new objects
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            // reset tempList;
            Objects = tempList;
            // update state
            Objects.resetState(32);
        }
        // Either path above can leave a list without an association type. This check stamps type,
        // predicate flag, parent and properties only then, and a list that already has a type
        // keeps its settings.
        if(Objects != null && Objects.getAssociationType() == null)
        {
            Objects.setAssociationType("Objects-AccessControls");
            Objects.setIsPredAssoc(true);
            Objects.setParent(this);
            Objects.setProperties("0*0*00");
        }
        return Objects;
    }

    /**
     * Uses the same load-or-merge logic as getObjects(), applied to the templates association with
     * the predicate flag false.
     */
    public AssociationList getAccessControlTemplates()
        throws RemoteException, MdException
    {
        if(AccessControlTemplates == null)
        {
            // The first load fetches the full association. The predicate flag false matches the
            // setters and the absence of this name from predObjects.
            AccessControlTemplates = getAssociatedObjects(
                "AccessControlItems-AccessControlTemplates", 
                "AccessControlTemplates", false, "0*0*00", this);
        }
        else if(AccessControlTemplates.isGoToServerForAssoc())
        {
            // obtain existing objects
            AssociationList tempList = AccessControlTemplates;
            // obtain remote objects for entire range
            AccessControlTemplates = getAssociatedObjects(
                "AccessControlItems-AccessControlTemplates", 
                "AccessControlTemplates", false, "0*0*00", this);
            // size is the size 1-based, so it will be one off for our for
            // loops.
            for(int i = (AccessControlTemplates.size() - 1); i >= 0; i--)
            {
                // get the remote object
                CMetadata lObject = (CMetadata)AccessControlTemplates.get(i);
                // Same backward merge as for Objects: server elements end up at the front in
                // server order, local-only entries follow, and server elements listed among the
                // local deleted items by FQID are left out. The merged local list is then kept and
                // reset with state 32.
                if(tempList.contains(lObject))
                {
                    // if it also exists in the old list then place the object
                    // from the old list.
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else
                {
                    // we need to verify if it is a deleted element
                    if(tempList.getDeletedItems() != null
                        && tempList.getDeletedItems().contains(
                            lObject.getFQID()))
                    {
                        // its a deletedelement, don't include it
                    }
                    else
                    {
                        // add new objects to the front of the existing list in
                        // case the client has done a sort for subrange loading
                        // and the user is not capable of scrolling to the end
                        // to see new objects
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            // reset tempList;
            AccessControlTemplates = tempList;
            // update state
            AccessControlTemplates.resetState(32);
        }
        // Stamps the standard settings only when the list has no association type yet.
        if(AccessControlTemplates != null
            && AccessControlTemplates.getAssociationType() == null)
        {
            AccessControlTemplates
                .setAssociationType("AccessControlItems-AccessControlTemplates");
            AccessControlTemplates.setIsPredAssoc(false);
            AccessControlTemplates.setParent(this);
            AccessControlTemplates.setProperties("0*0*00");
        }
        return AccessControlTemplates;
    }

    /**
     * With true, the list is refetched and the field is replaced outright: there is no merge with
     * local entries and no filtering of deleted items, unlike the merge in getObjects(). With
     * false, no server call is made; an existing list is returned as it is, and a missing one is
     * built from the standard settings.
     */
    public AssociationList getObjects(boolean fGoToServer)
        throws RemoteException, MdException
    {
        if(fGoToServer)
        {
            Objects = getAssociatedObjects("Objects-AccessControls", "Objects",
                true, "0*0*00", this);
        }
        else
        {
            // need to create empty association list
            if(Objects == null)
            {
                Objects = new AssociationList("Objects-AccessControls",
                    "Objects", true, "0*0*00", this);
            }
        }
        // A list that already carries a type, such as one just built with the type given to its
        // constructor, skips this stamping.
        if(Objects != null && Objects.getAssociationType() == null)
        {
            Objects.setAssociationType("Objects-AccessControls");
            Objects.setIsPredAssoc(true);
            Objects.setParent(this);
            Objects.setProperties("0*0*00");
        }
        return Objects;
    }

    /**
     * Follows the same pattern as getObjects(boolean): true always refetches and replaces the
     * field, while false builds a list only when the field is null.
     */
    public AssociationList getAccessControlTemplates(boolean fGoToServer)
        throws RemoteException, MdException
    {
        if(fGoToServer)
        {
            AccessControlTemplates = getAssociatedObjects(
                "AccessControlItems-AccessControlTemplates", 
                "AccessControlTemplates", false, "0*0*00", this);
        }
        else
        {
            // need to create empty association list
            if(AccessControlTemplates == null)
            {
                AccessControlTemplates = new AssociationList(
                    "AccessControlItems-AccessControlTemplates", 
                    "AccessControlTemplates", false, "0*0*00", this);
            }
        }
        // Stamps the standard settings, with the predicate flag false, only on a list without an
        // association type.
        if(AccessControlTemplates != null
            && AccessControlTemplates.getAssociationType() == null)
        {
            AccessControlTemplates
                .setAssociationType("AccessControlItems-AccessControlTemplates");
            AccessControlTemplates.setIsPredAssoc(false);
            AccessControlTemplates.setParent(this);
            AccessControlTemplates.setProperties("0*0*00");
        }
        return AccessControlTemplates;
    }

    /**
     * Accepts null, which clears the field and marks nothing. A list with no association type
     * receives the standard settings, and only in that case is updateOppositeSideAssn called. A
     * list that already has a type is stored without either step.
     */
    public void setObjects(AssociationList list)
        throws RemoteException
    {
        Objects = list;
        if(Objects != null)
        {
            if(Objects.getAssociationType() == null)
            {
                Objects.setAssociationType("Objects-AccessControls");
                Objects.setIsPredAssoc(true);
                Objects.setParent(this);
                Objects.setProperties("0*0*00");
                Objects.updateOppositeSideAssn();
            }
            // Marks this object changed when the list's state is nonzero and bit 1 is clear. Since
            // state & 1 can only be 0 or 1, the first test means that bit is 0. For example, state
            // 32 passes, while 0, 1 and 33 do not.
            if((Objects.getState() & 1) <= 0
                && Objects.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Here the caller's state decides the outcome. Any m_state other than 1, including 0, marks
     * this object with state 1 and adds it to the change list, even when list is null. The list is
     * then given m_state. For example, m_state 32 marks this object and leaves the list at 32,
     * while m_state 1 marks nothing.
     */
    public void setObjects(AssociationList list, int m_state)
        throws RemoteException
    {
        Objects = list;
        if(Objects != null && Objects.getAssociationType() == null)
        {
            Objects.setAssociationType("Objects-AccessControls");
            Objects.setIsPredAssoc(true);
            Objects.setParent(this);
            Objects.setProperties("0*0*00");
            // updateOppositeSideAssn runs only for a list stamped here, just as in the
            // single-argument setter.
            Objects.updateOppositeSideAssn();
        }
        if(m_state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        // The list's state is written after this object is marked, so the list ends up with
        // exactly the caller's code.
        if(Objects != null)
            Objects.setState(m_state);
    }

    /**
     * Mirrors setObjects(AssociationList) with the predicate flag false. Null clears the field and
     * marks nothing, and only a list without a type is stamped and passed to
     * updateOppositeSideAssn.
     */
    public void setAccessControlTemplates(AssociationList list)
        throws RemoteException
    {
        AccessControlTemplates = list;
        if(AccessControlTemplates != null)
        {
            if(AccessControlTemplates.getAssociationType() == null)
            {
                AccessControlTemplates
                    .setAssociationType("AccessControlItems-AccessControlTemplates");
                AccessControlTemplates.setIsPredAssoc(false);
                AccessControlTemplates.setParent(this);
                AccessControlTemplates.setProperties("0*0*00");
                AccessControlTemplates.updateOppositeSideAssn();
            }
            // Uses the same test as for Objects: a nonzero state with bit 1 clear, such as 32,
            // marks this object, while 0, 1 or 33 do not.
            if((AccessControlTemplates.getState() & 1) <= 0
                && AccessControlTemplates.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Mirrors setObjects(AssociationList, int): any m_state other than 1 marks this object and
     * adds it to the change list, even for a null list, and then the list takes m_state.
     */
    public void setAccessControlTemplates(AssociationList list, int m_state)
        throws RemoteException
    {
        AccessControlTemplates = list;
        if(AccessControlTemplates != null
            && AccessControlTemplates.getAssociationType() == null)
        {
            AccessControlTemplates
                .setAssociationType("AccessControlItems-AccessControlTemplates");
            AccessControlTemplates.setIsPredAssoc(false);
            AccessControlTemplates.setParent(this);
            AccessControlTemplates.setProperties("0*0*00");
            AccessControlTemplates.updateOppositeSideAssn();
        }
        if(m_state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        // The state is applied last and only to a non-null list, so a null list leaves only this
        // object's own marking behind.
        if(AccessControlTemplates != null)
            AccessControlTemplates.setState(m_state);
    }

}
