/*
 * Represents a group as a metadata object whose plain attributes, change states and named
 * association lists are read and written through string-keyed maps. Attribute values and their
 * states live in inherited fields. getAttrs, getUpdatedAttrs and getAttrsStates report them, and
 * setAttrs writes them back through the inherited setters. Associations are looked up or assigned
 * by name through if-chains that hand off to one accessor per association. Three of these lists
 * (Members, GroupSubscriptions, SoftwareComponents) are held here and loaded lazily through
 * getAssociatedObjects. Assigning one of these lists can mark the group as changed and add it to
 * the change list, and resetStates clears those marks.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Group;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds three association lists to the inherited primary-type behaviour and overrides the map-based
 * accessors so they cover the group's full set of attributes and associations. Members is the only
 * one registered as a pred object and given true as its pred flag.
 */
public class GroupImpl extends PrimaryTypeImpl implements Group
{
 
    /**
     * Null until a getter loads it or a setter assigns it. Null counts as "not loaded":
     * getPopulatedAssocs leaves it out and resetStates skips it. Uses association type
     * "Members-Groups" and is the only one of the three marked as a pred association.
     */
    protected  AssociationList Members;
    /**
     * Same lifecycle as Members, with association type "SubscriberGroups-GroupSubscriptions" and
     * the pred flag false.
     */
    protected  AssociationList GroupSubscriptions;
    /**
     * Same lifecycle as Members, with association type "SoftwareGroups-SoftwareComponents" and the
     * pred flag false.
     */
    protected  AssociationList SoftwareComponents;
    
    /**
     * Does no setup of its own; the three association fields start null and are filled on first
     * access.
     */
    public GroupImpl() throws RemoteException
    {
    }

    /**
     * Adds no group-specific required objects, so the set is exactly what the superclass builds.
     */
    public void initializeRequiredObjects() throws  RemoteException
    {
        super.initializeRequiredObjects();
    }
    
    /**
     * Calls the superclass first so its pred objects are in place, then adds "Members", matching
     * the true pred flag given to the Members list everywhere in this class.
     */
    public void initializePredObjects() throws  RemoteException
    {
        super.initializePredObjects();
        predObjects.add("Members");
    }

    /**
     * Clears change tracking for the group and for each association list that has been loaded.
     */
    public void resetStates() throws  RemoteException
    {
        super.resetStates();
        // Lists that were never loaded are null and are skipped, since calling resetState on them
        // would throw.
        if(Members != null)
        {
            // All three lists are reset with the same arguments, 1 and true.
            Members.resetState(1,true);
        }
        if(GroupSubscriptions != null)
        {
            GroupSubscriptions.resetState(1,true);
        }
        if(SoftwareComponents != null)
        {
            SoftwareComponents.resetState(1,true);
        }
        // Runs after the superclass and the lists have been reset, so whatever those calls do,
        // this object's own state ends at 0.
        setState(0);
    }

    /**
     * Returns every simple attribute as a string, including Id and the two metadata timestamps. A
     * field that is null is stored as a null value under its key.
     */
    public Map<String,String> getAttrs() throws RemoteException
    {

        // The map comes from MapPool rather than from new, the same way every map this class
        // returns is obtained.
        Map<String,String> attribute_map = MapPool.getMap();
        attribute_map.put("Name",m_strName);
        attribute_map.put("Desc",m_strDesc);
        attribute_map.put("Id",m_strFQID);
        attribute_map.put("MetadataCreated",m_strMetadataCreated);
        attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
        attribute_map.put("LockedBy",LockedBy);
        attribute_map.put("ChangeState",ChangeState);
        // UsageVersion is a double and is written in Java's decimal form; for example 1.0 becomes
        // "1.0".
        attribute_map.put("UsageVersion",Double.toString(UsageVersion));
        attribute_map.put("PublicType",PublicType);
        // IsHidden goes through Converter rather than String.valueOf, so its text form is whatever
        // Converter produces.
        attribute_map.put("IsHidden",Converter.toString(IsHidden));
        return attribute_map;
    }

    /**
     * Applies only the attributes present in the map; a missing key leaves that field unchanged.
     * Each present attribute passes its value together with its own state to the matching setter,
     * so the caller decides what state each field records.
     */
    public void setAttrs(Map<String,MdObjectAttribute> attrMap) throws RemoteException
    {
        // Example: a map holding only "Name" and "IsHidden" calls setName and setIsHidden and
        // touches nothing else.
        MdObjectAttribute name = attrMap.get("Name");
        if(null != name)
        {
            setName(name.getAttributeValue(), name.getAttributeState());
        }
        name = null;
        MdObjectAttribute desc = attrMap.get("Desc");
        if(null != desc)
        {
            setDesc(desc.getAttributeValue(), desc.getAttributeState());
        }
        desc = null;
        MdObjectAttribute id = attrMap.get("Id");
        if(null != id)
        {
           // Id is set through setId here, even though getAttrsStates always reports its state as
           // 2.
           setId(id.getAttributeValue(), id.getAttributeState());
        }
        id = null;
        MdObjectAttribute created = attrMap.get("MetadataCreated");
        if(null != created)
        {
            setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        }
        created = null;
        MdObjectAttribute updated = attrMap.get("MetadataUpdated");
        if(null != updated)
        {
            setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
        }
        updated = null;	
    	
        // The remaining blocks follow the same pattern for the inherited fields LockedBy,
        // ChangeState, UsageVersion, PublicType and IsHidden.
        MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
	    if(null != LockedByAttr)
	    {
	        setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
	    }
	    LockedByAttr = null;
    	
        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
	    if(null != ChangeStateAttr)
	    {
	        setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
	    }
	    ChangeStateAttr = null;
    	
        MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
	    if(null != UsageVersionAttr)
	    {
	        // The value is passed on as it arrived in the attribute; turning it into the double
	        // field is left to setUsageVersion.
	        setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
	    }
	    UsageVersionAttr = null;
    	
        MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
	    if(null != PublicTypeAttr)
	    {
	        setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
	    }
	    PublicTypeAttr = null;
    	
        MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
	    if(null != IsHiddenAttr)
	    {
	        setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
	    }
	    IsHiddenAttr = null;
    }
    /**
     * Returns only the attributes whose state is exactly 1; a state of 0 or any other value leaves
     * the key out.
     */
    public Map<String,String> getUpdatedAttrs() throws RemoteException
    {

        // Id, MetadataCreated and MetadataUpdated are never included here, whatever their state.
        // An object with no state-1 fields yields an empty map.
        Map<String,String> attribute_map = MapPool.getMap();
        if(m_strNameState == 1)
        {
            attribute_map.put("Name",m_strName);
        }
        if(m_strDescState == 1)
        {
            attribute_map.put("Desc",m_strDesc);
        }
        if(LockedByState == 1)
        {
            attribute_map.put("LockedBy",LockedBy);
        }
        if(ChangeStateState == 1)
        {
            attribute_map.put("ChangeState",ChangeState);
        }
        if(UsageVersionState == 1)
        {
            attribute_map.put("UsageVersion",Double.toString(UsageVersion));
        }
        if(PublicTypeState == 1)
        {
            attribute_map.put("PublicType",PublicType);
        }
        if(IsHiddenState == 1)
        {
            attribute_map.put("IsHidden",Converter.toString(IsHidden));
        }
        return attribute_map;
    }
    /**
     * Reports the state of each attribute under the same keys getAttrs uses, boxed as Integer.
     */
    public Map<String, Integer> getAttrsStates() throws RemoteException
    {

        Map<String,Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name",Converter.toInteger(m_strNameState));
        attribute_map.put("Desc",Converter.toInteger(m_strDescState));
        // Id does not read a state field; it always reports 2.
        attribute_map.put("Id",Converter.toInteger(2));
        attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy",Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion",Converter.toInteger(UsageVersionState));
        attribute_map.put("PublicType",Converter.toInteger(PublicTypeState));
        attribute_map.put("IsHidden",Converter.toInteger(IsHiddenState));
        return attribute_map;
    }
    
    /**
     * Maps each association name to its list, loaded or not. Unloaded lists appear with a null
     * value, unlike in getPopulatedAssocs.
     */
    public Map<String,AssociationList> getAssocs() throws RemoteException
    {
        Map<String,AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes",Changes);
        association_map.put("CustomAssociations",CustomAssociations);
        association_map.put("FavoritesContainers",FavoritesContainers);
        association_map.put("Keywords",Keywords);
        association_map.put("Members",Members);
        association_map.put("Notes",Notes);
        association_map.put("Prompts",Prompts);
        association_map.put("ReferencedObjects",ReferencedObjects);
        association_map.put("TargetTransformations",TargetTransformations);
        // The key is the singular "TSObjectNamespace", which is the name setMdObjectAssociation
        // and getMdObjectAssociation accept; getAssocsWA uses "TSObjectNamespaces" instead.
        // "UsingPrototype" and "PrimaryPropertyGroup" use the singular form here in the same way.
        association_map.put("TSObjectNamespace",TSObjectNamespaces);
        association_map.put("UsingPrototype",UsingPrototypes);
        association_map.put("AccessControls",AccessControls);
        association_map.put("Documents",Documents);
        association_map.put("Extensions",Extensions);
        association_map.put("ExternalIdentities",ExternalIdentities);
        association_map.put("Groups",Groups);
        association_map.put("GroupSubscriptions",GroupSubscriptions);
        association_map.put("Implementors",Implementors);
        association_map.put("LocalizedAttributes",LocalizedAttributes);
        association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
        association_map.put("Properties",Properties);
        association_map.put("PropertySets",PropertySets);
        association_map.put("ResponsibleParties",ResponsibleParties);
        association_map.put("SoftwareComponents",SoftwareComponents);
        association_map.put("SourceTransformations",SourceTransformations);
        association_map.put("SpecSourceTransformations",SpecSourceTransformations);
        association_map.put("SpecTargetTransformations",SpecTargetTransformations);
        association_map.put("Timestamps",Timestamps);
        association_map.put("Trees",Trees);
        association_map.put("UsedByPrototypes",UsedByPrototypes);
        association_map.put("Variables",Variables);
        return association_map;
    }
    
    /**
     * Uses the same names as getAssocs but includes only non-null lists, so a group with nothing
     * loaded returns an empty map.
     */
    public Map<String,AssociationList> getPopulatedAssocs() throws RemoteException
    {

        Map<String,AssociationList> association_map = MapPool.getMap();
        if(null != Changes)
        {
            association_map.put("Changes",Changes);
        }
        if(null != CustomAssociations)
        {
            association_map.put("CustomAssociations",CustomAssociations);
        }
        if(null != FavoritesContainers)
        {
            association_map.put("FavoritesContainers",FavoritesContainers);
        }
        if(null != Keywords)
        {
            association_map.put("Keywords",Keywords);
        }
        // Members is declared in this class; most of the other lists checked here are inherited.
        if(null != Members)
        {
            association_map.put("Members",Members);
        }
        if(null != Notes)
        {
            association_map.put("Notes",Notes);
        }
        if(null != Prompts)
        {
            association_map.put("Prompts",Prompts);
        }
        if(null != ReferencedObjects)
        {
            association_map.put("ReferencedObjects",ReferencedObjects);
        }
        if(null != TargetTransformations)
        {
            association_map.put("TargetTransformations",TargetTransformations);
        }
        if(null != TSObjectNamespaces)
        {
            association_map.put("TSObjectNamespace",TSObjectNamespaces);
        }
        if(null != UsingPrototypes)
        {
            association_map.put("UsingPrototype",UsingPrototypes);
        }
        if(null != AccessControls)
        {
            association_map.put("AccessControls",AccessControls);
        }
        if(null != Documents)
        {
            association_map.put("Documents",Documents);
        }
        if(null != Extensions)
        {
            association_map.put("Extensions",Extensions);
        }
        if(null != ExternalIdentities)
        {
            association_map.put("ExternalIdentities",ExternalIdentities);
        }
        if(null != Groups)
        {
            association_map.put("Groups",Groups);
        }
        if(null != GroupSubscriptions)
        {
            association_map.put("GroupSubscriptions",GroupSubscriptions);
        }
        if(null != Implementors)
        {
            association_map.put("Implementors",Implementors);
        }
        if(null != LocalizedAttributes)
        {
            association_map.put("LocalizedAttributes",LocalizedAttributes);
        }
        if(null != PrimaryPropertyGroups)
        {
            association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
        }
        if(null != Properties)
        {
            association_map.put("Properties",Properties);
        }
        if(null != PropertySets)
        {
            association_map.put("PropertySets",PropertySets);
        }
        if(null != ResponsibleParties)
        {
            association_map.put("ResponsibleParties",ResponsibleParties);
        }
        if(null != SoftwareComponents)
        {
            association_map.put("SoftwareComponents",SoftwareComponents);
        }
        if(null != SourceTransformations)
        {
            association_map.put("SourceTransformations",SourceTransformations);
        }
        if(null != SpecSourceTransformations)
        {
            association_map.put("SpecSourceTransformations",SpecSourceTransformations);
        }
        if(null != SpecTargetTransformations)
        {
            association_map.put("SpecTargetTransformations",SpecTargetTransformations);
        }
        if(null != Timestamps)
        {
            association_map.put("Timestamps",Timestamps);
        }
        if(null != Trees)
        {
            association_map.put("Trees",Trees);
        }
        if(null != UsedByPrototypes)
        {
            association_map.put("UsedByPrototypes",UsedByPrototypes);
        }
        if(null != Variables)
        {
            association_map.put("Variables",Variables);
        }
        return association_map;
    }
    
    /**
     * Routes an incoming list to the setter for the association it names. It compares the list's
     * own association name against each known name in turn and stops at the first match.
     */
    public void setMdObjectAssociation(AssociationList inList) throws RemoteException
    {
        // A null inList or a null association name throws here. A name matches only by exact,
        // case-sensitive equality.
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
        if (associationName.equals("Members"))
        {
            // Goes through setMembers(AssociationList), which fills in the association type when
            // missing and may mark the group as changed.
            setMembers(inList);
            return;
        }
        if (associationName.equals("Notes"))
        {
            setNotes(inList);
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
        // Expects the singular form; a list named "TSObjectNamespaces", as keyed by getAssocsWA,
        // falls through to the error message.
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
        if (associationName.equals("GroupSubscriptions"))
        {
            setGroupSubscriptions(inList);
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
        if (associationName.equals("ResponsibleParties"))
        {
            setResponsibleParties(inList);
            return;
        }
        if (associationName.equals("SoftwareComponents"))
        {
            setSoftwareComponents(inList);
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
        // Reached only when no name matched. The list is not stored and no exception is thrown, so
        // the caller sees no failure apart from this printed line.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    }

    /**
     * Looks up an association by the same names setMdObjectAssociation accepts and returns its
     * local list. Every branch passes false, so no branch fetches from the server.
     */
    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException
    {
        if (associationName.equals("Changes"))
        {
            return getChanges(false);
        }
        if (associationName.equals("CustomAssociations"))
        {
            return getCustomAssociations(false);
        }
        if (associationName.equals("FavoritesContainers"))
        {
            return getFavoritesContainers(false);
        }
        if (associationName.equals("Keywords"))
        {
            return getKeywords(false);
        }
        if (associationName.equals("Members"))
        {
            // With false, getMembers creates an empty local list if none is loaded, so this branch
            // never returns null.
            return getMembers(false);
        }
        if (associationName.equals("Notes"))
        {
            return getNotes(false);
        }
        if (associationName.equals("Prompts"))
        {
            return getPrompts(false);
        }
        if (associationName.equals("ReferencedObjects"))
        {
            return getReferencedObjects(false);
        }
        if (associationName.equals("TargetTransformations"))
        {
            return getTargetTransformations(false);
        }
        if (associationName.equals("TSObjectNamespace"))
        {
            return getTSObjectNamespaces(false);
        }
        if (associationName.equals("UsingPrototype"))
        {
            return getUsingPrototypes(false);
        }
        if (associationName.equals("AccessControls"))
        {
            return getAccessControls(false);
        }
        if (associationName.equals("Documents"))
        {
            return getDocuments(false);
        }
        if (associationName.equals("Extensions"))
        {
            return getExtensions(false);
        }
        if (associationName.equals("ExternalIdentities"))
        {
            return getExternalIdentities(false);
        }
        if (associationName.equals("Groups"))
        {
            return getGroups(false);
        }
        if (associationName.equals("GroupSubscriptions"))
        {
            return getGroupSubscriptions(false);
        }
        if (associationName.equals("Implementors"))
        {
            return getImplementors(false);
        }
        if (associationName.equals("LocalizedAttributes"))
        {
            return getLocalizedAttributes(false);
        }
        if (associationName.equals("PrimaryPropertyGroup"))
        {
            return getPrimaryPropertyGroups(false);
        }
        if (associationName.equals("Properties"))
        {
            return getProperties(false);
        }
        if (associationName.equals("PropertySets"))
        {
            return getPropertySets(false);
        }
        if (associationName.equals("ResponsibleParties"))
        {
            return getResponsibleParties(false);
        }
        if (associationName.equals("SoftwareComponents"))
        {
            return getSoftwareComponents(false);
        }
        if (associationName.equals("SourceTransformations"))
        {
            return getSourceTransformations(false);
        }
        if (associationName.equals("SpecSourceTransformations"))
        {
            return getSpecSourceTransformations(false);
        }
        if (associationName.equals("SpecTargetTransformations"))
        {
            return getSpecTargetTransformations(false);
        }
        if (associationName.equals("Timestamps"))
        {
            return getTimestamps(false);
        }
        if (associationName.equals("Trees"))
        {
            return getTrees(false);
        }
        if (associationName.equals("UsedByPrototypes"))
        {
            return getUsedByPrototypes(false);
        }
        if (associationName.equals("Variables"))
        {
            return getVariables(false);
        }
        // Unknown names print a message and return null instead of throwing, so callers must check
        // the result for null.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        return null;
    }

    /**
     * Holds the same lists as getAssocs, null entries included, but uses the plural keys
     * "TSObjectNamespaces", "UsingPrototypes" and "PrimaryPropertyGroups". Those three keys are
     * not accepted by setMdObjectAssociation or getMdObjectAssociation.
     */
    public Map<String,AssociationList> getAssocsWA() throws RemoteException
    {

        Map<String,AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes",Changes);
        association_map.put("CustomAssociations",CustomAssociations);
        association_map.put("FavoritesContainers",FavoritesContainers);
        association_map.put("Keywords",Keywords);
        association_map.put("Members",Members);
        association_map.put("Notes",Notes);
        association_map.put("Prompts",Prompts);
        association_map.put("ReferencedObjects",ReferencedObjects);
        association_map.put("TargetTransformations",TargetTransformations);
        association_map.put("TSObjectNamespaces",TSObjectNamespaces);
        association_map.put("UsingPrototypes",UsingPrototypes);
        association_map.put("AccessControls",AccessControls);
        association_map.put("Documents",Documents);
        association_map.put("Extensions",Extensions);
        association_map.put("ExternalIdentities",ExternalIdentities);
        association_map.put("Groups",Groups);
        association_map.put("GroupSubscriptions",GroupSubscriptions);
        association_map.put("Implementors",Implementors);
        association_map.put("LocalizedAttributes",LocalizedAttributes);
        association_map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
        association_map.put("Properties",Properties);
        association_map.put("PropertySets",PropertySets);
        association_map.put("ResponsibleParties",ResponsibleParties);
        association_map.put("SoftwareComponents",SoftwareComponents);
        association_map.put("SourceTransformations",SourceTransformations);
        association_map.put("SpecSourceTransformations",SpecSourceTransformations);
        association_map.put("SpecTargetTransformations",SpecTargetTransformations);
        association_map.put("Timestamps",Timestamps);
        association_map.put("Trees",Trees);
        association_map.put("UsedByPrototypes",UsedByPrototypes);
        association_map.put("Variables",Variables);
        return association_map;
    }
    
    /**
     * Loads Members from the object store on first use. If a loaded list asks to go to the server
     * again, it fetches a fresh copy and merges it into the existing list so local additions
     * survive.
     */
    public AssociationList getMembers() throws RemoteException, MdException
    {
        if(Members == null)
        {
            // The true argument marks Members as a pred association, matching
            // initializePredObjects.
            Members = getAssociatedObjects("Members-Groups","Members",true,"0*0*00",this);
        }
        else
        {
            if(Members.isGoToServerForAssoc())
            {
                // The existing list is kept in tempList and becomes the field again after the
                // merge, so the same list object is returned before and after a refresh.
                AssociationList tempList = Members;
                // The field holds the fresh server list only while the merge below runs.
                Members = getAssociatedObjects("Members-Groups","Members",true,"0*0*00",this);
                CMetadata lObject;
                // merge the server's objects into the local list, skipping locally deleted ones
                for(int i = Members.size() -1; i >= 0; i-- )
                {
                    // Walking the server list backwards and inserting each item at index 0 keeps
                    // the server's order at the front. Example: with server [A, B, C] and local
                    // [B, D], C is inserted, giving [C, B, D]. B is then moved to the front,
                    // giving [B, C, D], and A is inserted, giving [A, B, C, D]. Local-only items
                    // such as D end up after the server's items.
                    lObject = (CMetadata)Members.get(i);
                    if(tempList.contains(lObject))
                    {
                        // An item already present locally is moved rather than added, so it is not
                        // duplicated.
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    }
                    else if(!(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())))
                    {
                        // Server items whose FQID is among the local list's deleted items are
                        // skipped, so a local delete is not undone by the refresh.
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
                Members = tempList;
                // After the merge, the combined list's state is reset with 32.
                Members.resetState(32);
            }
        }
        // Fills in association type, pred flag, parent and properties only when the list has no
        // type yet; a list that already has a type keeps its own settings. The null check covers
        // getAssociatedObjects returning null.
        if(Members != null && Members.getAssociationType() == null)
        {
            Members.setAssociationType("Members-Groups");
            Members.setIsPredAssoc(true);
            Members.setParent(this);
            Members.setProperties("0*0*00");
        }
        return Members;
    }
    /**
     * Same load-and-merge logic as getMembers, for the "SubscriberGroups-GroupSubscriptions"
     * association with the pred flag false.
     */
    public AssociationList getGroupSubscriptions() throws RemoteException, MdException
    {
        if(GroupSubscriptions == null)
        {
            GroupSubscriptions = getAssociatedObjects("SubscriberGroups-GroupSubscriptions","GroupSubscriptions",false,"0*0*00",this);
        }
        else
        {
            if(GroupSubscriptions.isGoToServerForAssoc())
            {
                AssociationList tempList = GroupSubscriptions;
                GroupSubscriptions = getAssociatedObjects("SubscriberGroups-GroupSubscriptions","GroupSubscriptions",false,"0*0*00",this);
                CMetadata lObject;
                // merge the server's objects into the local list, skipping locally deleted ones
                for(int i = GroupSubscriptions.size() -1; i >= 0; i-- )
                {
                    // Same backward merge as in getMembers: server items come first in server
                    // order, local-only items follow, and locally deleted FQIDs are not re-added.
                    lObject = (CMetadata)GroupSubscriptions.get(i);
                    if(tempList.contains(lObject))
                    {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    }
                    else if(!(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())))
                    {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
                GroupSubscriptions = tempList;
                GroupSubscriptions.resetState(32);
            }
        }
        if(GroupSubscriptions != null && GroupSubscriptions.getAssociationType() == null)
        {
            GroupSubscriptions.setAssociationType("SubscriberGroups-GroupSubscriptions");
            GroupSubscriptions.setIsPredAssoc(false);
            GroupSubscriptions.setParent(this);
            GroupSubscriptions.setProperties("0*0*00");
        }
        return GroupSubscriptions;
    }
    /**
     * Same load-and-merge logic, for "SoftwareGroups-SoftwareComponents" with the pred flag false.
     */
    public AssociationList getSoftwareComponents() throws RemoteException, MdException
    {
        if(SoftwareComponents == null)
        {
            SoftwareComponents = getAssociatedObjects("SoftwareGroups-SoftwareComponents","SoftwareComponents",false,"0*0*00",this);
        }
        else
        {
            if(SoftwareComponents.isGoToServerForAssoc())
            {
                AssociationList tempList = SoftwareComponents;
                SoftwareComponents = getAssociatedObjects("SoftwareGroups-SoftwareComponents","SoftwareComponents",false,"0*0*00",this);
                CMetadata lObject;
                // merge the server's objects into the local list, skipping locally deleted ones
                for(int i = SoftwareComponents.size() -1; i >= 0; i-- )
                {
                    // Same merge as above; for example, server [A, B, C] and local [B, D] become
                    // [A, B, C, D].
                    lObject = (CMetadata)SoftwareComponents.get(i);
                    if(tempList.contains(lObject))
                    {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    }
                    else if(!(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())))
                    {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
                SoftwareComponents = tempList;
                SoftwareComponents.resetState(32);
            }
        }
        if(SoftwareComponents != null && SoftwareComponents.getAssociationType() == null)
        {
            SoftwareComponents.setAssociationType("SoftwareGroups-SoftwareComponents");
            SoftwareComponents.setIsPredAssoc(false);
            SoftwareComponents.setParent(this);
            SoftwareComponents.setProperties("0*0*00");
        }
        return SoftwareComponents;
    }
    
    /**
     * With fGoToServer true, replaces Members with a fresh server list and keeps nothing from the
     * old one, unlike getMembers(), which merges. With false it never contacts the server and
     * creates an empty list only if none exists.
     */
    public AssociationList getMembers(boolean fGoToServer) throws RemoteException, MdException
    {
        if(fGoToServer)
        {
            // The old list is dropped from this field; additions or deletions recorded in it are
            // not carried into the new one.
            Members = getAssociatedObjects("Members-Groups","Members",true,"0*0*00",this);
        }
        else
        {
            if(Members == null)
            {
                // Built with the same type, pred flag and properties that the other paths apply,
                // and without contacting the server.
                Members = new AssociationList("Members-Groups","Members",true,"0*0*00",this);
            }
        }
        if(Members != null && Members.getAssociationType() == null)
        {
            Members.setAssociationType("Members-Groups");
            Members.setIsPredAssoc(true);
            Members.setParent(this);
            Members.setProperties("0*0*00");
        }
        return Members;
    }
    /**
     * Same as getMembers(boolean), for GroupSubscriptions: true replaces the list from the server
     * without merging, and false only creates an empty local list when none is loaded.
     */
    public AssociationList getGroupSubscriptions(boolean fGoToServer) throws RemoteException, MdException
    {
        if(fGoToServer)
        {
            GroupSubscriptions = getAssociatedObjects("SubscriberGroups-GroupSubscriptions","GroupSubscriptions",false,"0*0*00",this);
        }
        else
        {
            if(GroupSubscriptions == null)
            {
                GroupSubscriptions = new AssociationList("SubscriberGroups-GroupSubscriptions","GroupSubscriptions",false,"0*0*00",this);
            }
        }
        if(GroupSubscriptions != null && GroupSubscriptions.getAssociationType() == null)
        {
            GroupSubscriptions.setAssociationType("SubscriberGroups-GroupSubscriptions");
            GroupSubscriptions.setIsPredAssoc(false);
            GroupSubscriptions.setParent(this);
            GroupSubscriptions.setProperties("0*0*00");
        }
        return GroupSubscriptions;
    }
    /**
     * Same two modes, for SoftwareComponents.
     */
    public AssociationList getSoftwareComponents(boolean fGoToServer) throws RemoteException, MdException
    {
        if(fGoToServer)
        {
            SoftwareComponents = getAssociatedObjects("SoftwareGroups-SoftwareComponents","SoftwareComponents",false,"0*0*00",this);
        }
        else
        {
            if(SoftwareComponents == null)
            {
                SoftwareComponents = new AssociationList("SoftwareGroups-SoftwareComponents","SoftwareComponents",false,"0*0*00",this);
            }
        }
        if(SoftwareComponents != null && SoftwareComponents.getAssociationType() == null)
        {
            SoftwareComponents.setAssociationType("SoftwareGroups-SoftwareComponents");
            SoftwareComponents.setIsPredAssoc(false);
            SoftwareComponents.setParent(this);
            SoftwareComponents.setProperties("0*0*00");
        }
        return SoftwareComponents;
    }
    
   /**
    * Stores the list and, when it has no association type yet, gives it this association's type,
    * flags and parent and calls updateOppositeSideAssn. The group is then marked changed only if
    * the list's state is non-zero with its lowest bit clear.
    */
   public void setMembers(AssociationList list) throws RemoteException
   {
       Members = list;
       if(Members != null)
       {
           if(Members.getAssociationType() == null )
           {
               Members.setAssociationType("Members-Groups");
               Members.setIsPredAssoc(true);
               Members.setParent(this);
               Members.setProperties("0*0*00");
               // updateOppositeSideAssn runs only for lists without a type, so passing a list that
               // already has one skips it.
               Members.updateOppositeSideAssn();
           }
           // Because x & 1 is always 0 or 1, the first test holds exactly when the lowest bit is
           // clear. Examples: state 32 marks the group through setState(1) and the change list,
           // while states 0, 1 and 3 do not. A null list leaves the group's state untouched.
           if((Members.getState() & 1) <= 0 && Members.getState() != 0)
           {
               setState(1);
               addElementToChangeList(this);
           }
       }
   }
   
   /**
    * Stores the list and sets its state to the given value. The group itself is marked changed
    * whenever state is not 1, even when the list is null.
    */
   public void setMembers(AssociationList list, int state) throws RemoteException
   {
       Members = list;
       if(Members != null && Members.getAssociationType() == null )
       {
           Members.setAssociationType("Members-Groups");
           Members.setIsPredAssoc(true);
           Members.setParent(this);
           Members.setProperties("0*0*00");
           Members.updateOppositeSideAssn();
       }
       // Example: state 32 or 0 calls setState(1) and adds the group to the change list; only
       // state 1 skips that.
       if(state != 1)
       {
           setState(1);
           addElementToChangeList(this);
       }
       // The list's state is set after the type setup and overwrites whatever state it had.
       if(Members != null)
       {
           Members.setState(state);
       }
   }
   
   /**
    * Same rule as setMembers(AssociationList), for GroupSubscriptions with the pred flag false.
    */
   public void setGroupSubscriptions(AssociationList list) throws RemoteException
   {
       GroupSubscriptions = list;
       if(GroupSubscriptions != null)
       {
           if(GroupSubscriptions.getAssociationType() == null )
           {
               GroupSubscriptions.setAssociationType("SubscriberGroups-GroupSubscriptions");
               GroupSubscriptions.setIsPredAssoc(false);
               GroupSubscriptions.setParent(this);
               GroupSubscriptions.setProperties("0*0*00");
               GroupSubscriptions.updateOppositeSideAssn();
           }
           // As with Members, state 32 marks the group, while states 0, 1 and 3 do not.
           if((GroupSubscriptions.getState() & 1) <= 0 && GroupSubscriptions.getState() != 0)
           {
               setState(1);
               addElementToChangeList(this);
           }
       }
   }
   
   /**
    * Same as setMembers(AssociationList, int), for GroupSubscriptions: any state other than 1
    * marks the group, and a non-null list takes the given state.
    */
   public void setGroupSubscriptions(AssociationList list, int state) throws RemoteException
   {
       GroupSubscriptions = list;
       if(GroupSubscriptions != null && GroupSubscriptions.getAssociationType() == null )
       {
           GroupSubscriptions.setAssociationType("SubscriberGroups-GroupSubscriptions");
           GroupSubscriptions.setIsPredAssoc(false);
           GroupSubscriptions.setParent(this);
           GroupSubscriptions.setProperties("0*0*00");
           GroupSubscriptions.updateOppositeSideAssn();
           
       }
       if(state != 1)
       {
           setState(1);
           addElementToChangeList(this);
       }
       if(GroupSubscriptions != null)
       {
           GroupSubscriptions.setState(state);
       }
   }
   
   /**
    * Same rule as setMembers(AssociationList), for SoftwareComponents with the pred flag false.
    */
   public void setSoftwareComponents(AssociationList list) throws RemoteException
   {
       SoftwareComponents = list;
       if(SoftwareComponents != null)
       {
           if(SoftwareComponents.getAssociationType() == null )
           {
               SoftwareComponents.setAssociationType("SoftwareGroups-SoftwareComponents");
               SoftwareComponents.setIsPredAssoc(false);
               SoftwareComponents.setParent(this);
               SoftwareComponents.setProperties("0*0*00");
               SoftwareComponents.updateOppositeSideAssn();
           }
           // Marks the group only for a non-zero list state whose lowest bit is clear, such as 32.
           if((SoftwareComponents.getState() & 1) <= 0 && SoftwareComponents.getState() != 0)
           {
               setState(1);
               addElementToChangeList(this);
           }
       }
   }
   
   /**
    * Same as the two-argument setters above, for SoftwareComponents.
    */
   public void setSoftwareComponents(AssociationList list, int state) throws RemoteException
   {
       SoftwareComponents = list;
       if(SoftwareComponents != null && SoftwareComponents.getAssociationType() == null )
       {
           SoftwareComponents.setAssociationType("SoftwareGroups-SoftwareComponents");
           SoftwareComponents.setIsPredAssoc(false);
           SoftwareComponents.setParent(this);
           SoftwareComponents.setProperties("0*0*00");
           SoftwareComponents.updateOppositeSideAssn();
           
       }
       if(state != 1)
       {
           setState(1);
           addElementToChangeList(this);
       }
       // A null list gets no state, but the group may already have been marked changed just above.
       if(SoftwareComponents != null)
       {
           SoftwareComponents.setState(state);
       }
   }
    
}
