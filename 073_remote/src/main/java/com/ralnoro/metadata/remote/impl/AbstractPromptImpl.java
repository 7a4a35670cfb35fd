/*
 * Holds a prompt metadata object on the remote side: its own attribute values plus four
 * association lists, on top of the many lists inherited from PrimaryTypeImpl. Attributes move
 * through name-keyed maps: getAttrs, getUpdatedAttrs and getAttrsStates read them out, and
 * setAttrs applies incoming values together with their states. Each association list is fetched
 * lazily through getAssociatedObjects, and is merged with the cached copy when that copy reports
 * isGoToServerForAssoc. Each list is then stamped with a fixed association type, side flag, parent
 * and property string. The setters mark this object with state 1 and register it through
 * addElementToChangeList, using different rules in the one- and two-argument forms.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AbstractPrompt;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Transformation;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * This class is used as the default networked
 * implementation of the AbstractPrompt class.
 */

public class AbstractPromptImpl extends PrimaryTypeImpl implements AbstractPrompt
{
    /**
     * Cached list for the PromptReferences side of the PromptReferences-ReferencedPrompts
     * association, flagged with setIsPredAssoc(true). It stays null until a getter loads it or a
     * setter assigns it, and resetStates skips it while null.
     */
    protected AssociationList PromptReferences;

    /**
     * Cached ValueSource list, the second association here flagged with setIsPredAssoc(true).
     * getValueSource and setValueSource use it as a single value kept at index 0 and cast to
     * Transformation.
     */
    protected AssociationList ValueSources;

    /**
     * Cached PromptEnabledObject list, flagged with setIsPredAssoc(false). getPromptEnabledObject
     * and setPromptEnabledObject use only its element at index 0, cast to Root.
     */
    protected AssociationList PromptEnabledObjects;

    /**
     * Cached ReferencedPrompts list. It carries the same association type and property string as
     * PromptReferences, but it is the side flagged with setIsPredAssoc(false).
     */
    protected AssociationList ReferencedPrompts;


    /** Creates an instance of AbstractPromptImpl.
     *
     * @throws RemoteException If the remote call fails.
     */
    public AbstractPromptImpl() throws RemoteException
    {
        // Empty
    }


    /**
     * Initializes this instance's requiredObjects variable before object's properties are inflated.
     * Note that no actual properties are inflated here.
     * <BR><BR>
     *
     * @throws RemoteException If the remote call fails.
     */
    public void initializeRequiredObjects() throws RemoteException
    {
        // Delegates entirely to PrimaryTypeImpl, so this type adds no required objects of its own;
        // any that were needed would be added after this call.
        super.initializeRequiredObjects();
    }

    /**
     * Adds to the inherited predObjects the names of the two associations this class flags with
     * setIsPredAssoc(true). The names use the plural field-style form, as the keys of getAssocsWA
     * do, rather than the singular ValueSource key used by getAssocs.
     */
    public void initializePredObjects() throws RemoteException
    {
        super.initializePredObjects();
        predObjects.add("PromptReferences");
        predObjects.add("ValueSources");
    }


    /**
     * reset the states for this instance
     */
    public void resetStates() throws RemoteException
    {
        // The parent's states are reset first, then each of the four lists owned here, and this
        // object's own state is set last.
        super.resetStates();

        // A list that was never loaded stays null and is skipped; every loaded list gets the same
        // resetState(1, true) call.
        if (PromptReferences != null)
            PromptReferences.resetState(1, true);

        if (ValueSources != null)
            ValueSources.resetState(1, true);

        if (PromptEnabledObjects != null)
            PromptEnabledObjects.resetState(1, true);

        if (ReferencedPrompts != null)
            ReferencedPrompts.resetState(1, true);
        // Because this runs after the list resets, no earlier step of this method can leave the
        // object holding state 1, the value the setters below use to flag a change.
        setState(0);
    }


    /**
     * Get all of the attributes/Properties of this <code>MdObject</code>.
     *
     * @return Map Collection of attribute names and values.
     *
     * @exception RemoteException If the remote call fails.
     */
    public Map<String,String> getAttrs() throws RemoteException
    {
        // Builds a full snapshot in a map taken from MapPool. All ten keys are written on every
        // call, whatever their fields hold, unlike getUpdatedAttrs, which filters by state.
        Map<String,String> attribute_map = MapPool.getMap();
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        // The Id key is filled from m_strFQID, not from a field named for Id.
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // Non-string fields are turned into text here. UsageVersion goes through Double.toString,
        // so a value of 1 is sent as "1.0"; IsHidden goes through Converter.toString.
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("PublicType", PublicType);
        attribute_map.put("IsHidden", Converter.toString(IsHidden));

        return attribute_map;
    }


    /**
     * Set the Attributes/Properties of the MdObject
     * from the passed map of attributes.
     *
     * @param attrMap Map of attribute names to attributes.
     */
    public void setAttrs(Map<String,MdObjectAttribute> attrMap) throws RemoteException
    {
        // Each of the ten keys is optional. A missing key leaves the current value untouched,
        // while a present one is passed to its setter along with the state carried in its
        // MdObjectAttribute.
        MdObjectAttribute name = attrMap.get("Name");
        if (name != null) setName(name.getAttributeValue(), name.getAttributeState());

        name = null;

        MdObjectAttribute desc = attrMap.get("Desc");
        if (desc != null) setDesc(desc.getAttributeValue(), desc.getAttributeState());

        desc = null;

        MdObjectAttribute id = attrMap.get("Id");
        // Id is applied through setId like the other attributes, although getUpdatedAttrs never
        // reports it and getAttrsStates gives it a fixed state.
        if (id != null) setId(id.getAttributeValue(), id.getAttributeState());

        id = null;

        MdObjectAttribute created = attrMap.get("MetadataCreated");
        if (created != null) setMetadataCreated(created.getAttributeValue(), created.getAttributeState());

        created = null;

        MdObjectAttribute updated = attrMap.get("MetadataUpdated");
        if (updated != null) setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());

        updated = null;

        MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
        if (LockedByAttr != null) setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());

        LockedByAttr = null;

        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
        if (ChangeStateAttr != null) setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());

        ChangeStateAttr = null;

        MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if (UsageVersionAttr != null) setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());

        UsageVersionAttr = null;

        MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
        if (PublicTypeAttr != null) setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());

        PublicTypeAttr = null;

        MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
        if (IsHiddenAttr != null) setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());

        IsHiddenAttr = null;

    }


    /**
     * Get the updated attributes (i.e. those that have changed) of this
     * <code>MdObject</code>.
     *
     * @return Map Collection of attribute names and values.
     *
     * @exception RemoteException If the remote call fails.
     */
    public Map<String,String> getUpdatedAttrs() throws RemoteException
    {
        // Reports only attributes whose state field equals exactly 1. Because the test is equality
        // and not a bit check, a state such as 33, which has bit 1 set among others, is left out.
        Map<String,String> attribute_map = MapPool.getMap();

        // At most seven attributes can appear; Id, MetadataCreated and MetadataUpdated are never
        // included, whatever their states. Example: if only m_strDescState is 1, the result holds
        // just the Desc entry.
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
            attribute_map.put("IsHidden", Converter.toString(IsHidden));

        return attribute_map;
    }


    /**
     * Get all of the attribute states of this MdObject.
     *
     * @return A map of attribute names and states.
     *
     * @exception RemoteException
     */
    public Map<String,Integer> getAttrsStates() throws RemoteException
    {
        // Reports every attribute's raw state as an Integer via Converter.toInteger, so a caller
        // can see the states that getUpdatedAttrs filters on.
        Map<String,Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id has no state field here, so its entry is always the constant 2.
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
     * Retrieve a map of the associations of a <code>CompleteMetadata</code>
     * object.
     *
     * @exception RemoteException The RemoteException object.
     *
     * @return The map of association names to AssociationLists.
     */
    public Map<String,AssociationList> getAssocs() throws RemoteException
    {
        // Lists all 32 associations of this type, including those still null: 28 from superclasses
        // plus the four declared in this class. Keys use the association names that
        // setMdObjectAssociation and getMdObjectAssociation dispatch on, so singular forms such as
        // ValueSource and PromptEnabledObject appear instead of the field names.
        Map<String,AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("PromptReferences", PromptReferences);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("ValueSource", ValueSources);
        association_map.put("AccessControls", AccessControls);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        association_map.put("PromptEnabledObject", PromptEnabledObjects);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ReferencedPrompts", ReferencedPrompts);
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
     * Retrieve a map of the populated (non-null) associations of a
     * <code>CompleteMetadata</code> object.
     *
     * @exception RemoteException The RemoteException object.
     *
     * @return The map of association names to AssociationLists.
     */
    public Map<String,AssociationList> getPopulatedAssocs() throws RemoteException
    {
        // Same keys and order as getAssocs, but a list that has never been loaded or set is left
        // out, so an object with nothing fetched yields an empty map. Example: if only
        // ValueSources has been loaded, the result has the single key ValueSource.
        Map<String,AssociationList> association_map = MapPool.getMap();
        if (Changes != null)
            association_map.put("Changes", Changes);
        if (CustomAssociations != null)
            association_map.put("CustomAssociations", CustomAssociations);
        if (FavoritesContainers != null)
            association_map.put("FavoritesContainers", FavoritesContainers);
        if (Keywords != null)
            association_map.put("Keywords", Keywords);
        if (Notes != null)
            association_map.put("Notes", Notes);
        if (PromptReferences != null)
            association_map.put("PromptReferences", PromptReferences);
        if (Prompts != null)
            association_map.put("Prompts", Prompts);
        if (ReferencedObjects != null)
            association_map.put("ReferencedObjects", ReferencedObjects);
        if (TargetTransformations != null)
            association_map.put("TargetTransformations", TargetTransformations);
        if (TSObjectNamespaces != null)
            association_map.put("TSObjectNamespace", TSObjectNamespaces);
        if (UsingPrototypes != null)
            association_map.put("UsingPrototype", UsingPrototypes);
        if (ValueSources != null)
            association_map.put("ValueSource", ValueSources);
        if (AccessControls != null)
            association_map.put("AccessControls", AccessControls);
        if (Documents != null)
            association_map.put("Documents", Documents);
        if (Extensions != null)
            association_map.put("Extensions", Extensions);
        if (ExternalIdentities != null)
            association_map.put("ExternalIdentities", ExternalIdentities);
        if (Groups != null)
            association_map.put("Groups", Groups);
        if (Implementors != null)
            association_map.put("Implementors", Implementors);
        if (LocalizedAttributes != null)
            association_map.put("LocalizedAttributes", LocalizedAttributes);
        if (PrimaryPropertyGroups != null)
            association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        if (PromptEnabledObjects != null)
            association_map.put("PromptEnabledObject", PromptEnabledObjects);
        if (Properties != null)
            association_map.put("Properties", Properties);
        if (PropertySets != null)
            association_map.put("PropertySets", PropertySets);
        if (ReferencedPrompts != null)
            association_map.put("ReferencedPrompts", ReferencedPrompts);
        if (ResponsibleParties != null)
            association_map.put("ResponsibleParties", ResponsibleParties);
        if (SourceTransformations != null)
            association_map.put("SourceTransformations", SourceTransformations);
        if (SpecSourceTransformations != null)
            association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        if (SpecTargetTransformations != null)
            association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        if (Timestamps != null)
            association_map.put("Timestamps", Timestamps);
        if (Trees != null)
            association_map.put("Trees", Trees);
        if (UsedByPrototypes != null)
            association_map.put("UsedByPrototypes", UsedByPrototypes);
        if (Variables != null)
            association_map.put("Variables", Variables);
        return association_map;
    }


    /**
     * Set an <code>AssociationList</code> on this <code>CompleteMetadata</code> object.
     *
     * @param inList The AssociationList to set.
     *
     * @exception RemoteException
     */
    public void setMdObjectAssociation(AssociationList inList) throws RemoteException
    {
        // The list's own association name picks the setter, and the first match returns at once.
        // The name must be non-null, since equals is called on it, and must use the singular keys
        // of getAssocs; a list named ValueSources matches no branch.
        String associationName = inList.getAssociationName();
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
        if (associationName.equals("Variables"))
        {
            setVariables(inList);
            return;
        }
        // An unrecognized name is only reported through the factory's util output: no field
        // changes and no exception is thrown, so the list is silently not attached.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    }


    /**
     * Retrieve an <code>AssociationList</code> of this <code>CompleteMetadata</code> object.
     *
     * @param associationName The name of the association to get.
     *
     * @return The AssociationList to return.
     *
     * @exception RemoteException
     * @exception MdException The MDException object.
     */
    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException
    {
        // Every branch calls the boolean getter with false. For the four associations declared
        // here, that means no server call, and a new empty AssociationList is created when none is
        // cached, so those four never come back null.
        if (associationName.equals("Changes"))
            return getChanges(false);
        if (associationName.equals("CustomAssociations"))
            return getCustomAssociations(false);
        if (associationName.equals("FavoritesContainers"))
            return getFavoritesContainers(false);
        if (associationName.equals("Keywords"))
            return getKeywords(false);
        if (associationName.equals("Notes"))
            return getNotes(false);
        if (associationName.equals("PromptReferences"))
            return getPromptReferences(false);
        if (associationName.equals("Prompts"))
            return getPrompts(false);
        if (associationName.equals("ReferencedObjects"))
            return getReferencedObjects(false);
        if (associationName.equals("TargetTransformations"))
            return getTargetTransformations(false);
        if (associationName.equals("TSObjectNamespace"))
            return getTSObjectNamespaces(false);
        if (associationName.equals("UsingPrototype"))
            return getUsingPrototypes(false);
        if (associationName.equals("ValueSource"))
            return getValueSources(false);
        if (associationName.equals("AccessControls"))
            return getAccessControls(false);
        if (associationName.equals("Documents"))
            return getDocuments(false);
        if (associationName.equals("Extensions"))
            return getExtensions(false);
        if (associationName.equals("ExternalIdentities"))
            return getExternalIdentities(false);
        if (associationName.equals("Groups"))
            return getGroups(false);
        if (associationName.equals("Implementors"))
            return getImplementors(false);
        if (associationName.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);
        if (associationName.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);
        if (associationName.equals("PromptEnabledObject"))
            return getPromptEnabledObjects(false);
        if (associationName.equals("Properties"))
            return getProperties(false);
        if (associationName.equals("PropertySets"))
            return getPropertySets(false);
        if (associationName.equals("ReferencedPrompts"))
            return getReferencedPrompts(false);
        if (associationName.equals("ResponsibleParties"))
            return getResponsibleParties(false);
        if (associationName.equals("SourceTransformations"))
            return getSourceTransformations(false);
        if (associationName.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);
        if (associationName.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);
        if (associationName.equals("Timestamps"))
            return getTimestamps(false);
        if (associationName.equals("Trees"))
            return getTrees(false);
        if (associationName.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
        if (associationName.equals("Variables"))
            return getVariables(false);
        // An unknown name is reported and answered with null, so a caller must handle a null
        // result as well as an MdException thrown by any of the getters.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        return null;
    }


    /**
     * Returns this <code>MdObject</code> object's associations.
     *
     * @return The <code>Map</code> Collection of this <code>MdObject</code>'s associations.
     * The collection's keys and values in the <code>Map</code> are the Association Names and
     * AssociationLists respectively.
     *
     * @exception RemoteException If the remote call fails.
     */
    public Map<String,AssociationList> getAssocsWA() throws RemoteException
    {
        // Holds the same 32 lists as getAssocs, null entries included, but keyed by field-style
        // names. ValueSources, PromptEnabledObjects, TSObjectNamespaces, UsingPrototypes and
        // PrimaryPropertyGroups replace the singular keys, so those five keys do not match any
        // branch of getMdObjectAssociation.
        Map<String,AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("PromptReferences", PromptReferences);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("ValueSources", ValueSources);
        association_map.put("AccessControls", AccessControls);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        association_map.put("PromptEnabledObjects", PromptEnabledObjects);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ReferencedPrompts", ReferencedPrompts);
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
     * Lazy loader with three paths. With nothing cached it fetches from the server. If the cached
     * list reports isGoToServerForAssoc, it merges a fresh fetch into that cached list. Otherwise
     * it returns the cached list as is. The arguments given to getAssociatedObjects are the same
     * values stamped onto the list below.
     */
    public AssociationList getPromptReferences()
    throws RemoteException, MdException
    {
        if(PromptReferences == null)
        {
            // On first access the server result becomes the cached list directly, with no merge
            // and no resetState(32).
            PromptReferences = getAssociatedObjects("PromptReferences-ReferencedPrompts","PromptReferences",true,"0*0*00", this);
        }
        else if( (PromptReferences != null) && ((PromptReferences).isGoToServerForAssoc()) )
        {
            // tempList keeps the cached list object, with its local edits and deleted items, while
            // the field briefly holds the fresh server copy that the loop below reads from.
            AssociationList tempList = PromptReferences;
            PromptReferences = getAssociatedObjects("PromptReferences-ReferencedPrompts","PromptReferences",true,"0*0*00", this);
    
            // Check the local cache and see if any of those items are already there...  If they are, we want to keep them, if not
            //   we want to insert them, using the unmodified state of tempList...
            for (int i=(PromptReferences.size()-1); i>=0; i--)
            {
                // The loop walks the server list from last to first and inserts each item at index
                // 0, which leaves the server items at the front in server order. Example: cached
                // [B, X] and server [A, B] give [B, X] after handling B, then [A, B, X] after A,
                // so X, known only locally, stays behind them.
                CMetadata lObject = (CMetadata) PromptReferences.get(i);
                if (tempList.contains(lObject))
                {
                    // An item already cached is moved rather than duplicated: the match is
                    // removed, and lObject, the server copy, is inserted at the front.
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else
                {
                    // do not add the object to the collection if it is marked for deletion...
                    if (tempList.getDeletedItems()==null
                        || (tempList.getDeletedItems().contains(lObject.getFQID()) == false))
                       tempList.insertElementAt(lObject, 0, false);
                }
            }
    
            // The field ends up holding the same list object it held before the call, now merged,
            // not the list returned by the server.
            PromptReferences = tempList;
            // resetState(32) is applied only on this merge path, never after a first fetch or when
            // the cached list is returned unchanged.
            PromptReferences.resetState(32);
        }
    
        // Stamping happens only while the list has no association type yet, so a list whose type
        // is already set keeps its current side flag, parent and properties.
        if (PromptReferences != null && PromptReferences.getAssociationType() == null)
        {
            PromptReferences.setAssociationType("PromptReferences-ReferencedPrompts");
            PromptReferences.setIsPredAssoc(true);
            PromptReferences.setParent(this);
            PromptReferences.setProperties("0*0*00");
        }
        return PromptReferences;
    
    }
    /**
     * Same load-or-merge pattern as getPromptReferences, applied to the ValueSource side of the
     * ValueSource-AssociatedPrompt association with its own property string.
     */
    public AssociationList getValueSources()
    throws RemoteException, MdException
    {
        if(ValueSources == null)
        {
            // getAssociatedObjects receives the singular name ValueSource even though the field is
            // plural, matching the key used by getAssocs.
            ValueSources = getAssociatedObjects("ValueSource-AssociatedPrompt","ValueSource",true,"010100", this);
        }
        else if( (ValueSources != null) && ((ValueSources).isGoToServerForAssoc()) )
        {
            AssociationList tempList = ValueSources;
            // The fresh fetch lands in the field only so the loop can read it; the merged result
            // is built in tempList.
            ValueSources = getAssociatedObjects("ValueSource-AssociatedPrompt","ValueSource",true,"010100", this);
    
            // Check the local cache and see if any of those items are already there...  If they are, we want to keep them, if not
            //   we want to insert them, using the unmodified state of tempList...
            for (int i=(ValueSources.size()-1); i>=0; i--)
            {
                CMetadata lObject = (CMetadata) ValueSources.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else
                {
                    // do not add the object to the collection if it is marked for deletion...
                    if (tempList.getDeletedItems()==null
                        || (tempList.getDeletedItems().contains(lObject.getFQID()) == false))
                       tempList.insertElementAt(lObject, 0, false);
                }
            }
    
            ValueSources = tempList;
            // As in getPromptReferences, resetState(32) follows only a merge.
            ValueSources.resetState(32);
        }
    
        if (ValueSources.getAssociationType() == null)
        {
            ValueSources.setAssociationType("ValueSource-AssociatedPrompt");
            ValueSources.setIsPredAssoc(true);
            ValueSources.setParent(this);
            ValueSources.setProperties("010100");
        }
        return ValueSources;
    
    }
    /**
     * Loads or merges ValueSources by exactly the same steps as getValueSources, then reduces the
     * list to one value.
     */
    public Transformation getValueSource()
    throws RemoteException, MdException
    {
        if(ValueSources == null)
        {
            ValueSources = getAssociatedObjects("ValueSource-AssociatedPrompt","ValueSource",true,"010100", this);
        }
        else if( (ValueSources != null) && ((ValueSources).isGoToServerForAssoc()) )
        {
            AssociationList tempList = ValueSources;
            ValueSources = getAssociatedObjects("ValueSource-AssociatedPrompt","ValueSource",true,"010100", this);
    
            // Check the local cache and see if any of those items are already there...  If they are, we want to keep them, if not
            //   we want to insert them, using the unmodified state of tempList...
            for (int i=(ValueSources.size()-1); i>=0; i--)
            {
                CMetadata lObject = (CMetadata) ValueSources.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else
                {
                    // do not add the object to the collection if it is marked for deletion...
                    if (tempList.getDeletedItems()==null
                        || (tempList.getDeletedItems().contains(lObject.getFQID()) == false))
                       tempList.insertElementAt(lObject, 0, false);
                }
            }
    
            // After the merge the field again points at the original cached list, now carrying any
            // new server items at its front.
            ValueSources = tempList;
            ValueSources.resetState(32);
        }
    
        if (ValueSources != null && ValueSources.getAssociationType() == null)
        {
            ValueSources.setAssociationType("ValueSource-AssociatedPrompt");
            ValueSources.setIsPredAssoc(true);
            ValueSources.setParent(this);
            ValueSources.setProperties("010100");
        }
        // An empty list yields null; otherwise only the element at index 0 is returned, cast to
        // Transformation. Example: a list [T1, T2] returns T1, and T2 is ignored.
        if (ValueSources.size() == 0)
        {
            return(null);
        }
        else
        {    return ( (Transformation) (ValueSources.get(0)) );
        }
    }
    /**
     * Load-or-merge for the PromptEnabledObject side of Prompts-PromptEnabledObject. It differs
     * from the two lists above in passing false for the side flag and in its property string.
     */
    public AssociationList getPromptEnabledObjects()
    throws RemoteException, MdException
    {
        if(PromptEnabledObjects == null)
        {
            PromptEnabledObjects = getAssociatedObjects("Prompts-PromptEnabledObject","PromptEnabledObject",false,"0*0100", this);
        }
        else if( (PromptEnabledObjects != null) && ((PromptEnabledObjects).isGoToServerForAssoc()) )
        {
            AssociationList tempList = PromptEnabledObjects;
            // Refetch for the merge; the cached copy in tempList is what survives in the field
            // afterwards.
            PromptEnabledObjects = getAssociatedObjects("Prompts-PromptEnabledObject","PromptEnabledObject",false,"0*0100", this);
    
            // Check the local cache and see if any of those items are already there...  If they are, we want to keep them, if not
            //   we want to insert them, using the unmodified state of tempList...
            for (int i=(PromptEnabledObjects.size()-1); i>=0; i--)
            {
                CMetadata lObject = (CMetadata) PromptEnabledObjects.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else
                {
                    // do not add the object to the collection if it is marked for deletion...
                    if (tempList.getDeletedItems()==null
                        || (tempList.getDeletedItems().contains(lObject.getFQID()) == false))
                       tempList.insertElementAt(lObject, 0, false);
                }
            }
    
            PromptEnabledObjects = tempList;
            PromptEnabledObjects.resetState(32);
        }
    
        if (PromptEnabledObjects != null && PromptEnabledObjects.getAssociationType() == null)
        {
            PromptEnabledObjects.setAssociationType("Prompts-PromptEnabledObject");
            PromptEnabledObjects.setIsPredAssoc(false);
            PromptEnabledObjects.setParent(this);
            PromptEnabledObjects.setProperties("0*0100");
        }
        return PromptEnabledObjects;
    
    }
    /**
     * Single-valued view of PromptEnabledObjects, loaded or merged exactly as in
     * getPromptEnabledObjects.
     */
    public Root getPromptEnabledObject()
    throws RemoteException, MdException
    {
        if(PromptEnabledObjects == null)
        {
            PromptEnabledObjects = getAssociatedObjects("Prompts-PromptEnabledObject","PromptEnabledObject",false,"0*0100", this);
        }
        else if( (PromptEnabledObjects != null) && ((PromptEnabledObjects).isGoToServerForAssoc()) )
        {
            AssociationList tempList = PromptEnabledObjects;
            PromptEnabledObjects = getAssociatedObjects("Prompts-PromptEnabledObject","PromptEnabledObject",false,"0*0100", this);
    
            // Check the local cache and see if any of those items are already there...  If they are, we want to keep them, if not
            //   we want to insert them, using the unmodified state of tempList...
            for (int i=(PromptEnabledObjects.size()-1); i>=0; i--)
            {
                CMetadata lObject = (CMetadata) PromptEnabledObjects.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else
                {
                    // do not add the object to the collection if it is marked for deletion...
                    if (tempList.getDeletedItems()==null
                        || (tempList.getDeletedItems().contains(lObject.getFQID()) == false))
                       tempList.insertElementAt(lObject, 0, false);
                }
            }
    
            PromptEnabledObjects = tempList;
            PromptEnabledObjects.resetState(32);
        }
    
        if (PromptEnabledObjects != null && PromptEnabledObjects.getAssociationType() == null)
        {
            PromptEnabledObjects.setAssociationType("Prompts-PromptEnabledObject");
            PromptEnabledObjects.setIsPredAssoc(false);
            PromptEnabledObjects.setParent(this);
            PromptEnabledObjects.setProperties("0*0100");
        }
        // An empty list yields null; otherwise the element at index 0 is cast to Root, and the
        // cast throws ClassCastException if that element is not a Root.
        if (PromptEnabledObjects.size() == 0)
        {
            return(null);
        }
        else
        {    return ( (Root) (PromptEnabledObjects.get(0)) );
        }
    }
    /**
     * Loads the ReferencedPrompts side of the association that PromptReferences also uses. Both
     * pass the same type and property string; only the association name and the false side flag
     * differ.
     */
    public AssociationList getReferencedPrompts()
    throws RemoteException, MdException
    {
        if(ReferencedPrompts == null)
        {
            ReferencedPrompts = getAssociatedObjects("PromptReferences-ReferencedPrompts","ReferencedPrompts",false,"0*0*00", this);
        }
        else if( (ReferencedPrompts != null) && ((ReferencedPrompts).isGoToServerForAssoc()) )
        {
            AssociationList tempList = ReferencedPrompts;
            // The fetch for the merge uses the ReferencedPrompts name, so the loop merges that
            // side's server view into the cached list.
            ReferencedPrompts = getAssociatedObjects("PromptReferences-ReferencedPrompts","ReferencedPrompts",false,"0*0*00", this);
    
            // Check the local cache and see if any of those items are already there...  If they are, we want to keep them, if not
            //   we want to insert them, using the unmodified state of tempList...
            for (int i=(ReferencedPrompts.size()-1); i>=0; i--)
            {
                CMetadata lObject = (CMetadata) ReferencedPrompts.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else
                {
                    // do not add the object to the collection if it is marked for deletion...
                    if (tempList.getDeletedItems()==null
                        || (tempList.getDeletedItems().contains(lObject.getFQID()) == false))
                       tempList.insertElementAt(lObject, 0, false);
                }
            }
    
            ReferencedPrompts = tempList;
            // The merged cached list is kept and resetState(32) is applied, as on the other lists'
            // merge paths.
            ReferencedPrompts.resetState(32);
        }
    
        if (ReferencedPrompts != null && ReferencedPrompts.getAssociationType() == null)
        {
            ReferencedPrompts.setAssociationType("PromptReferences-ReferencedPrompts");
            ReferencedPrompts.setIsPredAssoc(false);
            ReferencedPrompts.setParent(this);
            ReferencedPrompts.setProperties("0*0*00");
        }
        return ReferencedPrompts;
    
    }

    /**
     * Explicit-refresh variant. With true it always replaces the cached list with a fresh server
     * fetch and skips the merge, so anything held only in the previous list is no longer reachable
     * through the field. With false it never calls the server.
     */
    public AssociationList getPromptReferences(boolean fGoToServer)
    throws RemoteException, MdException
    {
        if(fGoToServer)
        {
            PromptReferences = getAssociatedObjects("PromptReferences-ReferencedPrompts","PromptReferences",true,"0*0*00", this);
        }
        else if(PromptReferences == null)
        {
            // With no cached list and no fetch requested, a new empty list is built from the same
            // five arguments that getAssociatedObjects would receive, so this path never returns
            // null.
            PromptReferences = new AssociationList("PromptReferences-ReferencedPrompts","PromptReferences",true,"0*0*00", this);
        }

        if (PromptReferences != null && PromptReferences.getAssociationType() == null)
        {
            PromptReferences.setAssociationType("PromptReferences-ReferencedPrompts");
            PromptReferences.setIsPredAssoc(true);
            PromptReferences.setParent(this);
            PromptReferences.setProperties("0*0*00");
        }

        return PromptReferences;

    }

    /**
     * Same true-refetch, false-local-only rule as getPromptReferences(boolean), for ValueSources;
     * no merge and no resetState(32) happen on either path.
     */
    public AssociationList getValueSources(boolean fGoToServer)
    throws RemoteException, MdException
    {
        if(fGoToServer)
        {
            ValueSources = getAssociatedObjects("ValueSource-AssociatedPrompt","ValueSource",true,"010100", this);
        }
        else if(ValueSources == null)
        {
            // The local empty list also uses the singular ValueSource name and the true side flag,
            // so it matches what a server fetch would produce.
            ValueSources = new AssociationList("ValueSource-AssociatedPrompt","ValueSource",true,"010100", this);
        }

        if (ValueSources != null && ValueSources.getAssociationType() == null)
        {
            ValueSources.setAssociationType("ValueSource-AssociatedPrompt");
            ValueSources.setIsPredAssoc(true);
            ValueSources.setParent(this);
            ValueSources.setProperties("010100");
        }

        return ValueSources;

    }

    /**
     * Refresh-or-local variant for PromptEnabledObjects with the false side flag; a true argument
     * discards the cached list object from the field.
     */
    public AssociationList getPromptEnabledObjects(boolean fGoToServer)
    throws RemoteException, MdException
    {
        if(fGoToServer)
        {
            PromptEnabledObjects = getAssociatedObjects("Prompts-PromptEnabledObject","PromptEnabledObject",false,"0*0100", this);
        }
        else if(PromptEnabledObjects == null)
        {
            PromptEnabledObjects = new AssociationList("Prompts-PromptEnabledObject","PromptEnabledObject",false,"0*0100", this);
        }

        if (PromptEnabledObjects != null && PromptEnabledObjects.getAssociationType() == null)
        {
            PromptEnabledObjects.setAssociationType("Prompts-PromptEnabledObject");
            PromptEnabledObjects.setIsPredAssoc(false);
            PromptEnabledObjects.setParent(this);
            PromptEnabledObjects.setProperties("0*0100");
        }

        return PromptEnabledObjects;

    }

    /**
     * Refresh-or-local variant for ReferencedPrompts; the PromptReferences side of the same
     * association type is left untouched.
     */
    public AssociationList getReferencedPrompts(boolean fGoToServer)
    throws RemoteException, MdException
    {
        if(fGoToServer)
        {
            ReferencedPrompts = getAssociatedObjects("PromptReferences-ReferencedPrompts","ReferencedPrompts",false,"0*0*00", this);
        }
        else if(ReferencedPrompts == null)
        {
            ReferencedPrompts = new AssociationList("PromptReferences-ReferencedPrompts","ReferencedPrompts",false,"0*0*00", this);
        }

        if (ReferencedPrompts != null && ReferencedPrompts.getAssociationType() == null)
        {
            ReferencedPrompts.setAssociationType("PromptReferences-ReferencedPrompts");
            ReferencedPrompts.setIsPredAssoc(false);
            ReferencedPrompts.setParent(this);
            ReferencedPrompts.setProperties("0*0*00");
        }

        return ReferencedPrompts;

    }

    /**
     * Replaces the cached list without merging. A null argument clears the field, and then neither
     * stamping nor change tracking happens.
     */
    public void setPromptReferences(AssociationList list)
    throws RemoteException
    {
        PromptReferences = list;

        if (PromptReferences != null)
        {
            if (PromptReferences.getAssociationType() == null)
            {
                PromptReferences.setAssociationType("PromptReferences-ReferencedPrompts");
                PromptReferences.setIsPredAssoc(true);
                PromptReferences.setParent(this);
                PromptReferences.setProperties("0*0*00");

                // updateOppositeSideAssn runs only when the list is stamped here for the first
                // time, so assigning a list that already carries a type does not call it.
                PromptReferences.updateOppositeSideAssn();
            }

            // Marks this object changed only when the list's state is nonzero with bit 1 clear.
            // Example: state 32 gives 32 & 1 = 0, so the object is set to 1 and added to the
            // change list, while states 0, 1 and 33 leave it alone.
            if ( ((PromptReferences.getState() & 1) <= 0) && (PromptReferences.getState() != 0)) 
            {
                this.setState(1);
                addElementToChangeList(this);
            }
        }

    }
    /**
     * Unlike the one-argument form, this one decides on the passed state, not the list's own. Any
     * value other than 1 marks this object and adds it to the change list, even when the list is
     * null. Example: state 0 or 32 marks it, state 1 does not.
     */
    public void setPromptReferences(AssociationList list, int state)
    throws RemoteException
    {
        PromptReferences = list;

        if (PromptReferences != null && PromptReferences.getAssociationType() == null)
        {
            PromptReferences.setAssociationType("PromptReferences-ReferencedPrompts");
            PromptReferences.setIsPredAssoc(true);
            PromptReferences.setParent(this);
            PromptReferences.setProperties("0*0*00");

            PromptReferences.updateOppositeSideAssn();
        }

        if (state != 1)
        {
            this.setState(1);
            addElementToChangeList(this);
        }

        if (PromptReferences != null)
        {
            // The given state is written onto the list last, after stamping and change tracking,
            // and only when the list is non-null.
            PromptReferences.setState(state);
        }

    }

    /**
     * Same assign, stamp and conditional-dirty rule as setPromptReferences(AssociationList),
     * applied to the ValueSource list.
     */
    public void setValueSources(AssociationList list)
    throws RemoteException
    {
        ValueSources = list;

        if (ValueSources != null)
        {
            if (ValueSources.getAssociationType() == null)
            {
                ValueSources.setAssociationType("ValueSource-AssociatedPrompt");
                ValueSources.setIsPredAssoc(true);
                ValueSources.setParent(this);
                ValueSources.setProperties("010100");

                // As with PromptReferences, the opposite side is updated only when this method
                // does the first stamping.
                ValueSources.updateOppositeSideAssn();
            }

            // Same bit test as setPromptReferences: a nonzero state with bit 1 clear, such as 32,
            // marks this object, while 0 or any odd state does not.
            if ( ((ValueSources.getState() & 1) <= 0) && (ValueSources.getState() != 0)) 
            {
                this.setState(1);
                addElementToChangeList(this);
            }
        }

    }
    /**
     * Dirty marking follows the passed state: anything but 1 marks this object before the state is
     * copied onto the list.
     */
    public void setValueSources(AssociationList list, int state)
    throws RemoteException
    {
        ValueSources = list;

        if (ValueSources != null && ValueSources.getAssociationType() == null)
        {
            ValueSources.setAssociationType("ValueSource-AssociatedPrompt");
            ValueSources.setIsPredAssoc(true);
            ValueSources.setParent(this);
            ValueSources.setProperties("010100");

            ValueSources.updateOppositeSideAssn();
        }

        if (state != 1)
        {
            this.setState(1);
            addElementToChangeList(this);
        }

        if (ValueSources != null)
        {
            ValueSources.setState(state);
        }

    }
    /**
     * Single-value setter. It makes sure a list exists and empties it when it holds exactly one
     * element, then writes inObject at index 0.
     */
    public void setValueSource(Transformation inObject)
    throws RemoteException
    {
        if (ValueSources == null)
            ValueSources = new AssociationList("ValueSource-AssociatedPrompt","ValueSource",true,"010100", this);
        // Only a list of exactly one element is emptied first; with two or more elements, set(0,
        // ...) is applied with the others left in place.
        if (ValueSources.size() == 1)
            ValueSources.removeElementAt(0);
        ValueSources.set(0,inObject);

        // Unlike the list setters, this always updates the opposite side and always marks this
        // object with state 1 on the change list, whatever the list's state.
        ValueSources.updateOppositeSideAssn();

        this.setState(1);
        addElementToChangeList(this);
    }

    /**
     * Assigns PromptEnabledObjects under the same stamp-once and bit-test rule as the other
     * one-argument list setters, with the false side flag.
     */
    public void setPromptEnabledObjects(AssociationList list)
    throws RemoteException
    {
        PromptEnabledObjects = list;

        if (PromptEnabledObjects != null)
        {
            if (PromptEnabledObjects.getAssociationType() == null)
            {
                PromptEnabledObjects.setAssociationType("Prompts-PromptEnabledObject");
                PromptEnabledObjects.setIsPredAssoc(false);
                PromptEnabledObjects.setParent(this);
                PromptEnabledObjects.setProperties("0*0100");

                PromptEnabledObjects.updateOppositeSideAssn();
            }

            // Example: a list state of 0 leaves this object unmarked, while a state of 32 marks it
            // and adds it to the change list.
            if ( ((PromptEnabledObjects.getState() & 1) <= 0) && (PromptEnabledObjects.getState() != 0)) 
            {
                this.setState(1);
                addElementToChangeList(this);
            }
        }

    }
    /**
     * Dirty marking depends only on the passed state; a null list still marks this object when
     * that state is not 1.
     */
    public void setPromptEnabledObjects(AssociationList list, int state)
    throws RemoteException
    {
        PromptEnabledObjects = list;

        if (PromptEnabledObjects != null && PromptEnabledObjects.getAssociationType() == null)
        {
            PromptEnabledObjects.setAssociationType("Prompts-PromptEnabledObject");
            PromptEnabledObjects.setIsPredAssoc(false);
            PromptEnabledObjects.setParent(this);
            PromptEnabledObjects.setProperties("0*0100");

            PromptEnabledObjects.updateOppositeSideAssn();
        }

        if (state != 1)
        {
            this.setState(1);
            addElementToChangeList(this);
        }

        if (PromptEnabledObjects != null)
        {
            PromptEnabledObjects.setState(state);
        }

    }
    /**
     * Single-value setter for the Root at index 0. It creates the list with the false side flag
     * when it is missing, then always updates the opposite side and marks this object changed.
     */
    public void setPromptEnabledObject(Root inObject)
    throws RemoteException
    {
        if (PromptEnabledObjects == null)
            PromptEnabledObjects = new AssociationList("Prompts-PromptEnabledObject","PromptEnabledObject",false,"0*0100", this);
        // A list with exactly one element is emptied first; longer lists keep their other elements
        // while index 0 is overwritten.
        if (PromptEnabledObjects.size() == 1)
            PromptEnabledObjects.removeElementAt(0);
        PromptEnabledObjects.set(0,inObject);

        PromptEnabledObjects.updateOppositeSideAssn();

        this.setState(1);
        addElementToChangeList(this);
    }

    /**
     * Assigns ReferencedPrompts with the false side flag. A list that already carries a type is
     * neither restamped nor propagated through updateOppositeSideAssn.
     */
    public void setReferencedPrompts(AssociationList list)
    throws RemoteException
    {
        ReferencedPrompts = list;

        if (ReferencedPrompts != null)
        {
            if (ReferencedPrompts.getAssociationType() == null)
            {
                ReferencedPrompts.setAssociationType("PromptReferences-ReferencedPrompts");
                ReferencedPrompts.setIsPredAssoc(false);
                ReferencedPrompts.setParent(this);
                ReferencedPrompts.setProperties("0*0*00");

                ReferencedPrompts.updateOppositeSideAssn();
            }

            // Same test as the other list setters: only a nonzero state with bit 1 clear marks
            // this object changed.
            if ( ((ReferencedPrompts.getState() & 1) <= 0) && (ReferencedPrompts.getState() != 0)) 
            {
                this.setState(1);
                addElementToChangeList(this);
            }
        }

    }
    /**
     * Two-argument form for ReferencedPrompts. Any state other than 1 marks this object, and the
     * state is then copied onto a non-null list.
     */
    public void setReferencedPrompts(AssociationList list, int state)
    throws RemoteException
    {
        ReferencedPrompts = list;

        if (ReferencedPrompts != null && ReferencedPrompts.getAssociationType() == null)
        {
            ReferencedPrompts.setAssociationType("PromptReferences-ReferencedPrompts");
            ReferencedPrompts.setIsPredAssoc(false);
            ReferencedPrompts.setParent(this);
            ReferencedPrompts.setProperties("0*0*00");

            ReferencedPrompts.updateOppositeSideAssn();
        }

        if (state != 1)
        {
            this.setState(1);
            addElementToChangeList(this);
        }

        if (ReferencedPrompts != null)
        {
            ReferencedPrompts.setState(state);
        }

    }

}
