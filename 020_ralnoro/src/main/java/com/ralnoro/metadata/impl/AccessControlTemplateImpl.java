/*
 * Holds an access control template as a metadata object: it extends AccessControlImpl with one
 * string attribute, Use, which has its own state value, and one predicate association,
 * AccessControlItems. Attribute values and states go in and out through string-keyed maps taken
 * from MapPool. Associations are exposed by name, both as maps and through two if-chains that
 * route a name to the typed getter or setter. Any setter given a state with the changed bit (1)
 * marks this object changed and adds it to the change list. The AccessControlItems getters fetch
 * from the server, merge a server fetch into the in-memory list, or create an empty list, and then
 * fill in any missing association settings.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AccessControlTemplate;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
This class represents the SAS AccessControlTemplate object.

*/

@Deprecated
public class AccessControlTemplateImpl
                extends AccessControlImpl
                implements AccessControlTemplate
{
    /**
     * Current value of the Use attribute; it starts empty and is set through setUse or setAttrs.
     */
    protected String        Use                     = "";
    /**
     * State of Use: 0 until something sets it, 1 after setUse(String), or whatever value
     * setUse(String, int) passes in; resetStates turns any non-zero value into 2.
     */
    protected int           UseState                = 0;
    /**
     * Holds the 40-character limit, but getUseMaxLength returns the literal 40 rather than this
     * field, so the two must be changed together.
     */
    protected final int     UseMaxLength            = 40;

    /**
     * Predicate association list; it stays null until a getter or setter fills it in, and every
     * method that reads it checks for null first.
     */
    protected AssociationList AccessControlItems;

    /**
     * Adds nothing to the parent's required objects, so the required set is the same as
     * AccessControlImpl's.
     */
    @Override
    public void initializeRequiredObjects()
    {
        super.initializeRequiredObjects();
    }

    /**
     * Builds the list of predicate association names: the parent's entries first, then this
     * class's own.
     */
    @Override
    public void initializePredObjects()
    {
    	super.initializePredObjects();

        // Registers AccessControlItems by the same name used as its key in getAssocs and in the
        // two dispatch methods; the setters also mark that list with setIsPredAssoc(true).
        predObjects.add("AccessControlItems");
    }


    /**
     * Resets state after the parent has reset its own: Use, the AccessControlItems list, and
     * finally this object's state.
     */
    @Override
    public void resetStates()
    {
        super.resetStates();

        // Only a Use that has been touched (non-zero state) moves to 2, so an attribute that was
        // never set keeps state 0 and stays out of getUpdatedAttrs.
        if(UseState!=0)
            setUseState(2);

        // The list is reset only if it exists, since a list that was never fetched or set is still
        // null.
        if(AccessControlItems!=null)
        	AccessControlItems.resetState(1, true);

        // This comes last so that the object ends at state 0 whatever the parent or the list reset
        // left behind.
        setState(0);
    }

    /**
     * Returns every attribute value whatever its state, so callers get the full set including the
     * inherited ones.
     */
    @Override
    public Map<String,String> getAttrs()
    {
        // Every map-building method here calls MapPool.instance() and then takes its map from
        // MapPool.getMap(), so this returned map comes from the pool rather than from new.
        MapPool.instance();
        Map<String,String> attribute_map = MapPool.getMap();

        // The Id key carries the fully qualified id from m_strFQID, not a short id.
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id",   m_strFQID);
        attribute_map.put("MetadataCreated",  m_strMetadataCreated);
        attribute_map.put("MetadataUpdated",  m_strMetadataUpdated);

        attribute_map.put("LockedBy",     LockedBy);
        attribute_map.put("ChangeState",  ChangeState);
        // Non-string attributes are turned to text here: UsageVersion with Double.toString (for
        // example 1.0 becomes "1.0") and IsHidden with Converter.toString.
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("PublicType",   PublicType);
        attribute_map.put("IsHidden",     Converter.toString(IsHidden));

        attribute_map.put("Use", Use);

        return(attribute_map);
    }

    /**
     * Applies each attribute found in attrMap together with the state stored beside it; a key that
     * is missing leaves that attribute as it was, and an empty map changes nothing.
     */
    @Override
    public void setAttrs(Map<String,MdObjectAttribute> attrMap)
    {
        // Each lookup follows the same pattern: get the entry, and call the state-taking setter
        // only when the entry is not null.
        MdObjectAttribute name = attrMap.get("Name");
        if(name!=null)
        {
            setName(name.getAttributeValue(), name.getAttributeState());
        }
        name = null;

        MdObjectAttribute desc = attrMap.get("Desc");
        if(desc!=null)
        {
            setDesc(desc.getAttributeValue(), desc.getAttributeState());
        }
        desc = null;

        MdObjectAttribute id = attrMap.get("Id");
        if(id!=null)
        {
            setId(id.getAttributeValue(), id.getAttributeState());
        }
        id = null;

        MdObjectAttribute created = attrMap.get("MetadataCreated");
        if(created!=null)
        {
            setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        }
        created = null;

        MdObjectAttribute updated = attrMap.get("MetadataUpdated");
        if(updated!=null)
        {
            setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
        }
        updated = null;

        MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
        if(LockedByAttr!=null)
        {
            setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        }
        LockedByAttr = null;

        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
        if(ChangeStateAttr!=null)
        {
            setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        }
        ChangeStateAttr = null;

        MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if(UsageVersionAttr!=null)
        {
            setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        }
        UsageVersionAttr = null;

        MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
        if(PublicTypeAttr!=null)
        {
            setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
        }
        PublicTypeAttr = null;

        MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
        if(IsHiddenAttr!=null)
        {
            setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
        }
        IsHiddenAttr = null;

        // The two-argument setUse is used, so the state from the map decides whether this object
        // is marked changed: for example state 1 marks it, state 2 does not.
        MdObjectAttribute UseAttr = attrMap.get("Use");
        if(UseAttr!=null)
            setUse(UseAttr.getAttributeValue(), UseAttr.getAttributeState());
        UseAttr = null;
    }

    /**
     * Returns only the attributes whose state is exactly 1; a state of 2 after resetStates, or 0
     * for never set, leaves the key out.
     */
    @Override
    public Map<String,String> getUpdatedAttrs()
    {
        MapPool.instance();
        Map<String,String> attribute_map = MapPool.getMap();

        // Id and the two Metadata timestamps are never included here, so those values are never
        // sent as updates from this map.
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

        // Use comes through only while it is in state 1, so the value is sent once after setUse
        // and drops out once resetStates has run.
        if (UseState == 1)
            attribute_map.put("Use", Use);

        return(attribute_map);
    }

    /**
     * Returns the state of each attribute, boxed to Integer by Converter.toInteger, keyed the same
     * way as getAttrs.
     */
    @Override
    public Map<String,Integer> getAttrsStates()
    {
        MapPool.instance();
        Map<String,Integer> attribute_map = MapPool.getMap();

        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported as state 2 whatever its stored state, so it never appears as
        // changed.
        attribute_map.put("Id",   Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));

        attribute_map.put("LockedBy",     Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState",  Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attribute_map.put("PublicType",   Converter.toInteger(PublicTypeState));
        attribute_map.put("IsHidden",     Converter.toInteger(IsHiddenState));

        attribute_map.put("Use", Converter.toInteger(UseState));

        return(attribute_map);
    }

    /**
     * Maps each association name to its list, nulls included, so a caller can see every
     * association slot this type has.
     */
    @Override
    public Map<String,AssociationList> getAssocs()
    {
        MapPool.instance();
        Map<String,AssociationList> association_map = MapPool.getMap();

        association_map.put("AccessControlItems", AccessControlItems);
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Objects", Objects);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        // The key here is the singular TSObjectNamespace (likewise UsingPrototype and
        // PrimaryPropertyGroup below), which matches the names used by setMdObjectAssociation and
        // getMdObjectAssociation.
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
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);

        return(association_map);
    }

    /**
     * Same keys as getAssocs, but an association is added only when its list is not null, so lists
     * never fetched or set are left out; an object with no lists gives an empty-keyed map.
     */
    @Override
    public Map<String,AssociationList> getPopulatedAssocs()
    {
        MapPool.instance();
        Map<String,AssociationList> association_map = MapPool.getMap();

        // Each check reads the field directly instead of calling a getter, so nothing is fetched
        // from the server while this map is built.
        if(AccessControlItems!=null)
        {
            association_map.put("AccessControlItems", AccessControlItems);
        }

        if(Changes!=null)
        {
            association_map.put("Changes", Changes);
        }

        if(CustomAssociations!=null)
        {
            association_map.put("CustomAssociations", CustomAssociations);
        }

        if(FavoritesContainers!=null)
        {
            association_map.put("FavoritesContainers", FavoritesContainers);
        }
        if(Keywords!=null)
        {
            association_map.put("Keywords", Keywords);
        }
        if (Notes!=null)
        {
            association_map.put("Notes", Notes);
        }
        if (Objects!=null)
        {
            association_map.put("Objects", Objects);
        }
        if(Prompts!=null)
        {
            association_map.put("Prompts", Prompts);
        }
        if(ReferencedObjects!=null)
        {
            association_map.put("ReferencedObjects", ReferencedObjects);
        }
        if(TargetTransformations!=null)
        {
            association_map.put("TargetTransformations", TargetTransformations);
        }
        if(TSObjectNamespaces!=null)
        {
            association_map.put("TSObjectNamespace", TSObjectNamespaces);
        }
        if (UsingPrototypes!=null)
        {
            association_map.put("UsingPrototype", UsingPrototypes);
        }
        if(AccessControls!=null)
        {
            association_map.put("AccessControls", AccessControls);
        }
        if(AccessControlTemplates!=null)
        {
            association_map.put("AccessControlTemplates", AccessControlTemplates);
        }
        if(Documents!=null)
        {
            association_map.put("Documents", Documents);
        }
        if(Extensions!=null)
        {
            association_map.put("Extensions", Extensions);
        }
        if(ExternalIdentities!=null)
        {
            association_map.put("ExternalIdentities", ExternalIdentities);
        }
        if(Groups!=null)
        {
            association_map.put("Groups", Groups);
        }
        if(Implementors!=null)
        {
            association_map.put("Implementors", Implementors);
        }
        if(LocalizedAttributes!=null)
        {
            association_map.put("LocalizedAttributes", LocalizedAttributes);
        }
        if (PrimaryPropertyGroups!=null)
        {
            association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        }
        if (Properties!=null)
        {
            association_map.put("Properties", Properties);
        }
        if(PropertySets!=null)
        {
            association_map.put("PropertySets", PropertySets);
        }
        if (ResponsibleParties!=null)
        {
            association_map.put("ResponsibleParties", ResponsibleParties);
        }
        if(SourceTransformations!=null)
        {
            association_map.put("SourceTransformations", SourceTransformations);
        }
        if(SpecSourceTransformations!=null)
        {
            association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        }
        if(SpecTargetTransformations!=null)
        {
            association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        }
        if(Timestamps!=null)
        {
            association_map.put("Timestamps", Timestamps);
        }
        if(Trees!=null)
        {
            association_map.put("Trees", Trees);
        }
        if(UsedByPrototypes!=null)
        {
            association_map.put("UsedByPrototypes", UsedByPrototypes);
        }
        if(Variables!=null)
        {
            association_map.put("Variables", Variables);
        }

        return(association_map);
    }

    /**
     * Routes a list to the setter picked by its association name; the single-argument setters are
     * used, so each list's own state decides whether this object is marked changed.
     */
    @Override
    public void setMdObjectAssociation(AssociationList inList)
    {
        // inList and its association name must be non-null, because equals is called on the name
        // and would throw a NullPointerException on null.
        String associationName = inList.getAssociationName();

        // Names are matched exactly and case-sensitively; a name that matches nothing only prints
        // an error and leaves every association as it was.
        if(associationName.equals("AccessControlItems"))
            setAccessControlItems(inList);
        else if(associationName.equals("Changes"))
            setChanges(inList);
        else if(associationName.equals("CustomAssociations"))
            setCustomAssociations(inList);
        else if(associationName.equals("FavoritesContainers"))
            setFavoritesContainers(inList);
        else if(associationName.equals("Keywords"))
            setKeywords(inList);
        else if(associationName.equals("Notes"))
            setNotes(inList);
        else if(associationName.equals("Objects"))
            setObjects(inList);
        else if(associationName.equals("Prompts"))
            setPrompts(inList);
        else if(associationName.equals("ReferencedObjects"))
            setReferencedObjects(inList);
        else if(associationName.equals("TargetTransformations"))
            setTargetTransformations(inList);
        else if(associationName.equals("TSObjectNamespace"))
            setTSObjectNamespaces(inList);
        else if(associationName.equals("UsingPrototype"))
            setUsingPrototypes(inList);
        else if(associationName.equals("AccessControls"))
            setAccessControls(inList);
        else if(associationName.equals("AccessControlTemplates"))
            setAccessControlTemplates(inList);
        else if(associationName.equals("Documents"))
            setDocuments(inList);
        else if(associationName.equals("Extensions"))
            setExtensions(inList);
        else if(associationName.equals("ExternalIdentities"))
            setExternalIdentities(inList);
        else if(associationName.equals("Groups"))
            setGroups(inList);
        else if(associationName.equals("Implementors"))
            setImplementors(inList);
        else if(associationName.equals("LocalizedAttributes"))
            setLocalizedAttributes(inList);
        else if(associationName.equals("PrimaryPropertyGroup"))
            setPrimaryPropertyGroups(inList);
        else if(associationName.equals("Properties"))
            setProperties(inList);
        else if(associationName.equals("PropertySets"))
            setPropertySets(inList);
        else if(associationName.equals("ResponsibleParties"))
            setResponsibleParties(inList);
        else if(associationName.equals("SourceTransformations"))
            setSourceTransformations(inList);
        else if(associationName.equals("SpecSourceTransformations"))
            setSpecSourceTransformations(inList);
        else if(associationName.equals("SpecTargetTransformations"))
            setSpecTargetTransformations(inList);
        else if(associationName.equals("Timestamps"))
            setTimestamps(inList);
        else if(associationName.equals("Trees"))
            setTrees(inList);
        else if(associationName.equals("UsedByPrototypes"))
            setUsedByPrototypes(inList);
        else if(associationName.equals("Variables"))
            setVariables(inList);
        else
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
    }

    /**
     * Looks up an association by name without going to the server, because every branch passes
     * false to its getter.
     */
    @Override
    public AssociationList getMdObjectAssociation(String associationName)
        throws MdException
        {
        // For AccessControlItems, false returns the list held in memory, or a new empty list with
        // its settings filled in if none exists yet.
        if(associationName.equals("AccessControlItems"))
            return getAccessControlItems(false);
        if(associationName.equals("Changes"))
            return getChanges(false);
        if(associationName.equals("CustomAssociations"))
            return getCustomAssociations(false);
        if(associationName.equals("FavoritesContainers"))
            return getFavoritesContainers(false);
        if(associationName.equals("Keywords"))
            return getKeywords(false);
        if(associationName.equals("Notes"))
            return getNotes(false);
        if(associationName.equals("Objects"))
            return getObjects(false);
        if(associationName.equals("Prompts"))
            return getPrompts(false);
        if(associationName.equals("ReferencedObjects"))
            return getReferencedObjects(false);
        if(associationName.equals("TargetTransformations"))
            return getTargetTransformations(false);
        if(associationName.equals("TSObjectNamespace"))
            return getTSObjectNamespaces(false);
        if(associationName.equals("UsingPrototype"))
            return getUsingPrototypes(false);
        if(associationName.equals("AccessControls"))
            return getAccessControls(false);
        if(associationName.equals("AccessControlTemplates"))
            return getAccessControlTemplates(false);
        if(associationName.equals("Documents"))
            return getDocuments(false);
        if(associationName.equals("Extensions"))
            return getExtensions(false);
        if(associationName.equals("ExternalIdentities"))
            return getExternalIdentities(false);
        if(associationName.equals("Groups"))
            return getGroups(false);
        if(associationName.equals("Implementors"))
            return getImplementors(false);
        if(associationName.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);
        if(associationName.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);
        if(associationName.equals("Properties"))
            return getProperties(false);
        if(associationName.equals("PropertySets"))
            return getPropertySets(false);
        if(associationName.equals("ResponsibleParties"))
            return getResponsibleParties(false);
        if(associationName.equals("SourceTransformations"))
            return getSourceTransformations(false);
        if(associationName.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);
        if(associationName.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);
        if(associationName.equals("Timestamps"))
            return getTimestamps(false);
        if(associationName.equals("Trees"))
            return getTrees(false);
        if(associationName.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
        if(associationName.equals("Variables"))
            return getVariables(false);

        // Reached only when no name matched; the caller then gets null instead of an exception,
        // even though the method declares MdException.
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);

        return(null);
    }

    /**
     * Works like getAssocs but uses plural keys for three associations: TSObjectNamespaces,
     * UsingPrototypes and PrimaryPropertyGroups instead of the singular names.
     */
    @Override
    public Map<String,AssociationList> getAssocsWA()
    {
        MapPool.instance();
        Map<String,AssociationList> association_map = MapPool.getMap();

        association_map.put("AccessControlItems", AccessControlItems);
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Objects", Objects);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        // A caller that expects the getAssocs names will not find TSObjectNamespace,
        // UsingPrototype or PrimaryPropertyGroup in this map.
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
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);

        return(association_map);
    }

    /**
    Gets the value of the Use attribute.<br>
    @return the value of Use
    */
    public String getUse()
    {
        // The current Use state is passed to populateAttributes before the field is read, so the
        // value returned is whatever the field holds once that call returns.
        populateAttributes(UseState);

        return(Use);
    }

    /**
    Gets the state of the Use attribute.<br>
    @return the state of Use
    */
    public int getUseState()
    {
        return(UseState);
    }

    /**
    Gets the maximum number of characters allowed for the Use attribute.<br>
    @return the maximum number of characters allowed for Use
    */
    public int getUseMaxLength()
    {
        // Must be kept equal to UseMaxLength; this method does not check or cut the length of Use.
        return 40;
    }

    /**
    Sets the value of the Use attribute to the value of the inUse parameter
    and sets the Use attribute state and CMetadata state to changed.
    @param inUse the value to set as the Use attribute
    */
    public void setUse(String inUse)
    {
        // The value is stored as given, without a length or null check; the state then becomes 1,
        // so the next getUpdatedAttrs includes Use.
        Use = inUse;
        setUseState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
    Sets the value of the Use attribute to the value of the inUse parameter
    and sets the Use attribute state to the value of the state parameter.
    If that state includes the changed flag, the CMetadata state is set to changed.
    @param inUse the value to set as the Use attribute
    @param state the value to set as the state
    */
    public void setUse(String inUse, int state)
    {
        Use = inUse;
        setUseState(state);
        // Only the lowest bit counts: states 1 and 3 mark the object changed and add it to the
        // change list, while 0 and 2 store value and state only.
        if ((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
    Sets the value of the Use attribute state to the value of the state
    parameter.
    @param state the state to set the Use attribute to
    */
    public void setUseState(int state)
    {
        // Only stores the value; it neither marks the object changed nor adds it to the change
        // list.
        UseState = state;
    }

    /**
    Gets a list of subtypes associated to the AccessControlTemplate.<br>
    The {@link com.ralnoro.metadata.AssociationList} returned should not be
    populated, retrieve the objects by calling the get() method.<br>
    If the list is marked to go to the server, the server's objects are merged
    into the list held in memory, skipping objects that were deleted locally.
    @return a {@link com.ralnoro.metadata.AssociationList } of AccessControlItems subtypes associated to AccessControlTemplateImpl
    @throws MdException if an error associated with MdException occurs
    */
    public AssociationList getAccessControlItems()
        throws MdException
    {
        // With no list yet, the full list is fetched from the server; with an existing list, a
        // fetch and merge happens only when the list asks for it through isGoToServerForAssoc.
        if (AccessControlItems == null)
        {
            // Properties string "0*0*00" is passed on unchanged; the same value is used on every
            // path that builds or sets this list.
            AccessControlItems = getAssociatedObjects("AccessControlItems-AccessControlTemplates", "AccessControlItems", true, "0*0*00", this);
        }
        else if (AccessControlItems.isGoToServerForAssoc() == true)
        {
			// The in-memory list is kept in tempList because the field is about to be replaced by
			// the fresh server list.
			AssociationList tempList = AccessControlItems;
            AccessControlItems = getAssociatedObjects("AccessControlItems-AccessControlTemplates", "AccessControlItems", true, "0*0*00", this);
			// The loop runs backwards because each kept object is inserted at index 0. Example:
			// memory [A,B] and server [B,C] give [C,A,B] after C, then [B,C,A] after B, so server
			// order comes first and local-only items follow.
			for (int i = AccessControlItems.size()-1; i >= 0; i--)
			{
				CMetadata lObject = (CMetadata)AccessControlItems.get(i);

				// An object already in memory is moved to the front instead of being added again,
				// so the merged list never holds it twice.
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false); // using insertElementAt, the original list order is reverted, so loop backwards
				}
				else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
				{
					// An object new from the server is added unless its FQID is among the deleted
					// items, so a local deletion is not undone by the fetch; a null deleted-items
					// list means nothing was deleted.
					tempList.insertElementAt(lObject, 0, false);
				}
			}

			// The merged in-memory list becomes the field again, so its deleted items and other
			// local settings carry over instead of the fresh server list's.
			AccessControlItems = tempList;
			// After the merge the list's state is reset with the value 32.
			AccessControlItems.resetState(32);
        }
        // A list without an association type gets the same type, predicate flag, parent and
        // properties used at creation, so lists from any source leave here with the same settings.
        if ((AccessControlItems != null) && (AccessControlItems.getAssociationType() == null))
        {
        	AccessControlItems.setAssociationType("AccessControlItems-AccessControlTemplates");
            AccessControlItems.setIsPredAssoc(true);
            AccessControlItems.setParent(this);
            AccessControlItems.setProperties("0*0*00");
        }
        return(AccessControlItems);
    }

    /**
    Gets a list of subtypes associated to the AccessControlTemplate.<br>
    If the fGoToServer is true then the list will be populated from the IOM.<br>
    Otherwise the list already held in memory is returned, or a new empty
    list if there is none.
    @param fGoToServer if set to true the {@link com.ralnoro.metadata.AssociationList}
        will be populated from the IOM
    @return a {@link com.ralnoro.metadata.AssociationList } of AccessControlItems subtypes associated to AccessControlTemplateImpl
    @throws MdException if an error associated with MdException occurs
    */
    public AssociationList getAccessControlItems(boolean fGoToServer)
        throws MdException
    {
        // true always replaces the field with a fresh server list, dropping any unsaved local
        // changes; false keeps what is in memory, and only when nothing is there builds an empty
        // list locally without a server call.
        if (fGoToServer)
        {
            AccessControlItems = getAssociatedObjects("AccessControlItems-AccessControlTemplates", "AccessControlItems", true, "0*0*00", this);
        }
        else if (AccessControlItems == null)
        {
            // The empty list is built with the same type, predicate flag, properties and parent as
            // a fetched one.
            AccessControlItems = new AssociationList("AccessControlItems-AccessControlTemplates", "AccessControlItems", true, "0*0*00", this);
        }
        if ((AccessControlItems != null) && (AccessControlItems.getAssociationType() == null))
        {
        	AccessControlItems.setAssociationType("AccessControlItems-AccessControlTemplates");
            AccessControlItems.setIsPredAssoc(true);
            AccessControlItems.setParent(this);
            AccessControlItems.setProperties("0*0*00");
        }
        return(AccessControlItems);
    }

    /**
    Sets the AccessControlItems association with the AccessControlTemplate.<br>
    AccessControlItems is a predicate assn
    @param list the {@link com.ralnoro.metadata.AssociationList} of
        AccessControlItems objects
    */
    public void setAccessControlItems(AssociationList list)
    {
    	// Replaces the field directly; null is accepted and clears the association, and then
    	// nothing is marked changed.
    	AccessControlItems = list;
        if(AccessControlItems!=null)
        {
            if(AccessControlItems.getAssociationType()==null)
            {
                AccessControlItems.setAssociationType("AccessControlItems-AccessControlTemplates");
                AccessControlItems.setIsPredAssoc(true);
                AccessControlItems.setParent(this);
                AccessControlItems.setProperties("0*0*00");
                // Only a list that had no association type is also linked on the opposite side; a
                // list that already had its type keeps it and is not linked again.
                AccessControlItems.updateOppositeSideAssn();

            }
            // This object is marked changed only when the list's state is non-zero and its low bit
            // is clear: state 2 marks it, while 0, 1 and 3 do not.
            if(((AccessControlItems.getState() & 1) <= 0) && (AccessControlItems.getState()!= 0))
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
    Sets the AccessControlItems association with the AccessControlTemplate.<br>
    AccessControlItems is a predicate assn.  In this case the state can be set to a specified value.
    @param list the {@link com.ralnoro.metadata.AssociationList} of
        AccessControlItems objects
    @param state the {link com.ralnoro.metadata.CMetadata state} to set the list to
    */
    public void setAccessControlItems(AssociationList list, int state)
    {
        // Unlike the single-argument form, the change mark here depends on the state parameter
        // rather than on the list's own state.
        AccessControlItems = list;

        if(AccessControlItems!=null)
        {
            if(AccessControlItems.getAssociationType()==null)
            {
                AccessControlItems.setAssociationType("AccessControlItems-AccessControlTemplates");
                AccessControlItems.setIsPredAssoc(true);
                AccessControlItems.setParent(this);
                AccessControlItems.setProperties("0*0*00");
                AccessControlItems.updateOppositeSideAssn();
            }
        }
        // Any state other than 1 marks this object changed and adds it to the change list, even
        // when list is null; state 1 leaves this object's state alone.
        if(state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        // The state is applied last, after the association settings are filled in; a null list
        // skips this step.
        if(AccessControlItems!=null)
            AccessControlItems.setState(state);
    }
}
