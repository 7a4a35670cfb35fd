/*
 * Represents a calculated member as a remote metadata object, adding a level association and an
 * owning-hierarchy association to the global-formula behaviour it inherits. Scalar attributes move
 * in and out as string maps: everything, only entries whose state is 1, or the states themselves.
 * Association lists are exposed as maps keyed either by role name, as `getAssocs` and
 * `getPopulatedAssocs` do, or by the plural field name, as `getAssocsWA` does.
 * `setMdObjectAssociation` and `getMdObjectAssociation` dispatch on that role name. The two local
 * lists are loaded lazily, merged with local edits when they ask to go to the server, and given
 * their type, pred flag, parent and property string whenever they have no type.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.CalculatedMember;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Hierarchy;
import com.ralnoro.metadata.remote.Level;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Only the level and owning-hierarchy lists are declared here; every other attribute, state field
 * and association list used below is an inherited field.
 */
public class CalculatedMemberImpl extends GlobalFormulaImpl implements CalculatedMember {
    /**
     * List for the "AssociatedLevel" role with type "AssociatedLevel-CalculatedMembers". It stays
     * null until a getter fetches or creates it or a setter assigns it, and the single-object
     * accessors only use its element 0.
     */
    protected AssociationList AssociatedLevels;
    /**
     * List for the "OwningHierarchy" role with type "OwningHierarchy-CalculatedMembers". It
     * follows the same lazy life cycle as AssociatedLevels, and the single-object accessors only
     * use element 0.
     */
    protected AssociationList OwningHierarchys;
    


    /**
     * No local setup is done, so both association fields start out null and are filled on first
     * access.
     */
    public CalculatedMemberImpl()
        throws java.rmi.RemoteException
    {
        super();

    }


    /**
     * Adds no required objects beyond those the parent registers.
     */
    public void initializeRequiredObjects() throws RemoteException
    {
        super.initializeRequiredObjects();
    }

    public void initializePredObjects() throws RemoteException
    {
        // The parent's entries are added first, so these two names are appended after them.
        super.initializePredObjects();
        // These entries use the plural field-style names, the same spelling as the keys in
        // getAssocsWA, not the singular role names used by getAssocs.
        this.predObjects.add("AssociatedLevels");
        this.predObjects.add("OwningHierarchys");
    }



    // Reset the states of this object and of its association lists.
    public void resetStates() throws RemoteException
    {
        // The parent resets its own state and lists first. Each local list is reset with (1, true)
        // only if it was ever loaded or set, because a null list has nothing to reset.
        super.resetStates();

        if (AssociatedLevels != null) 
            AssociatedLevels.resetState(1, true);
        if (OwningHierarchys != null) 
            OwningHierarchys.resetState(1, true);
        // Runs last, after both local lists have been reset, so this object's own state is set to
        // 0 as the final step.
        setState(0);
    }


    /**
     * Get all the attributes of this object
     *
     * @return java.util.Map - all attributes in a name/value pair
     */
    public Map<String, String> getAttrs() throws RemoteException
    {
        // The result map comes from MapPool. Each of the listed attribute names is put
        // unconditionally, whatever its state.
        Map<String, String> attribute_map = MapPool.getMap();
        
        
        attribute_map.put("Name", m_strName);
        
        attribute_map.put("Desc", m_strDesc);
        
        // The "Id" key is filled from the fully qualified id field, m_strFQID.
        attribute_map.put("Id", m_strFQID);
        
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        
        attribute_map.put("LockedBy", LockedBy);
        
        attribute_map.put("ChangeState", ChangeState);

        // UsageVersion is a double, so it is rendered with Double.toString; for example 1.0
        // becomes "1.0".
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));

        attribute_map.put("PublicType", PublicType);

        // IsHidden is not a String, so Converter turns it into text before it is stored.
        attribute_map.put("IsHidden", Converter.toString(IsHidden));

        attribute_map.put("UniqueName", UniqueName);

        attribute_map.put("Expression", Expression);

        attribute_map.put("GlobalFormulaRole", GlobalFormulaRole);
        
        return attribute_map;
    }


    
    /**
     * Sets all attribute for this object
     *
     * @param attrMap - A attribute Map that contains its attributes
     * @return void
     */
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException
    {
            // Each name is looked up in turn, and a missing key leaves that attribute unchanged.
            // Every setter receives both the value and the state carried by the MdObjectAttribute,
            // so the caller decides the state each attribute ends up with.
            MdObjectAttribute attr;

        attr = attrMap.get("Name");
        if (attr != null) 
            setName(attr.getAttributeValue(), attr.getAttributeState());
        attr = null;

        attr = attrMap.get("Desc");
        if (attr != null) 
            setDesc(attr.getAttributeValue(), attr.getAttributeState());
        attr = null;

        // The "Id" entry is routed to setId. This is the same key getAttrs fills from m_strFQID.
        attr = attrMap.get("Id");
        if (attr != null) 
            setId(attr.getAttributeValue(), attr.getAttributeState());
        attr = null;

        attr = attrMap.get("MetadataCreated");
        if (attr != null) 
            setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
        attr = null;

        attr = attrMap.get("MetadataUpdated");
        if (attr != null) 
            setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
        attr = null;

        attr = attrMap.get("LockedBy");
        if (attr != null) 
            setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
        attr = null;

        attr = attrMap.get("ChangeState");
        if (attr != null) 
            setChangeState(attr.getAttributeValue(), attr.getAttributeState());
        attr = null;

        // UsageVersion arrives as the attribute's value string and is handed to its setter
        // unchanged.
        attr = attrMap.get("UsageVersion");
        if (attr != null) 
            setUsageVersion(attr.getAttributeValue(), attr.getAttributeState());
        attr = null;

        attr = attrMap.get("PublicType");
        if (attr != null) 
            setPublicType(attr.getAttributeValue(), attr.getAttributeState());
        attr = null;


        // IsHidden is also passed as the raw attribute value, and setIsHidden receives the
        // conversion job.
        attr = attrMap.get("IsHidden");
        if (attr != null) 
            setIsHidden(attr.getAttributeValue(), attr.getAttributeState());
        attr = null;        

        attr = attrMap.get("UniqueName");
        if (attr != null) 
            setUniqueName(attr.getAttributeValue(), attr.getAttributeState());
        attr = null;        

        attr = attrMap.get("Expression");
        if (attr != null) 
            setExpression(attr.getAttributeValue(), attr.getAttributeState());
        attr = null;        

        // GlobalFormulaRole is the last lookup. Attributes outside this list are ignored even if
        // present in attrMap.
        attr = attrMap.get("GlobalFormulaRole");
        if (attr != null) 
            setGlobalFormulaRole(attr.getAttributeValue(), attr.getAttributeState());
        attr = null;        

            
    }
    
    /**
     * Get the updated attributes for this object
     * Only the attributes that has been changed(<b>State=1</b>) will be returned.
     * Every entrie of returned map will contains the attribute value and its name
     * 
     *
     * @return java.util.Map - updated attributes in a name/value pair
     */
    public Map<String, String> getUpdatedAttrs() throws RemoteException
    {
        // Only attributes whose state field equals exactly 1 are included, so a state of 0 or 2
        // excludes the entry. For example, if only Name and Expression have state 1, the map holds
        // just those two keys.
        Map<String, String> attribute_map = MapPool.getMap();

        
        if (m_strNameState == 1)
            attribute_map.put("Name", m_strName);

        if (m_strDescState == 1)
            attribute_map.put("Desc", m_strDesc);

        
        // Id, MetadataCreated and MetadataUpdated have no check in this method, so they never
        // appear in the updated map.
        if (LockedByState == 1)
            attribute_map.put("LockedBy", LockedBy);

        if (ChangeStateState == 1)
            attribute_map.put("ChangeState", ChangeState);

        // Uses the same Double.toString rendering as getAttrs, so changed values have the same
        // text form in both maps.
        if (UsageVersionState == 1)
            attribute_map.put("UsageVersion", Double.toString(UsageVersion));

        if (PublicTypeState == 1)
            attribute_map.put("PublicType", PublicType);

        if (IsHiddenState == 1)
            attribute_map.put("IsHidden", Converter.toString(IsHidden));

        if (UniqueNameState == 1)
            attribute_map.put("UniqueName", UniqueName);

        if (ExpressionState == 1)
            attribute_map.put("Expression", Expression);

        if (GlobalFormulaRoleState == 1)
            attribute_map.put("GlobalFormulaRole", GlobalFormulaRole);
        
        return attribute_map;
    }
    
    
    /**
     * Get the attributes and their associated states for this object
     * Return a map which key is attribute name and value is state
     * 
     *
     * @return java.util.Map - attribute/state information 
     */
    public Map<String, Integer> getAttrsStates() throws RemoteException
    {
        // Reports the same attribute names as getAttrs, with each state boxed through
        // Converter.toInteger.
        Map<String, Integer> attribute_map = MapPool.getMap();
        
        
        attribute_map.put("Name", Converter.toInteger(m_strNameState));

        
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));

        
        // Id reads no state field here; it always reports the constant state 2.
        attribute_map.put("Id", Converter.toInteger(2)); //primiKey

        
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));

        
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));

        
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));

        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));

        attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));

        attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));

        attribute_map.put("UniqueName", Converter.toInteger(UniqueNameState));

        attribute_map.put("Expression", Converter.toInteger(ExpressionState));

        attribute_map.put("GlobalFormulaRole", Converter.toInteger(GlobalFormulaRoleState));
        
        return attribute_map;
    }
    
    

    
    /**
     * Get all the association information of this object
     * 
     *
     * @return java.util.Map - all the association information in association list 
     */
    public Map<String, AssociationList> getAssocs() throws RemoteException
    {
        // Keys are role names, some singular (such as "AssociatedCube", "AssociatedLevel" and
        // "OwningHierarchy"), and they match the names accepted by setMdObjectAssociation and
        // getMdObjectAssociation. Fields are read directly without lazy loading, so a list that
        // was never loaded is put as null.
        Map<String, AssociationList> association_map = MapPool.getMap();
        
        
        // "AssociatedCube" maps to the inherited AssociatedCubes field; the key is singular while
        // the field name is plural.
        association_map.put("AssociatedCube", AssociatedCubes);

        // The level list added by this class, under its singular role name.
        association_map.put("AssociatedLevel", AssociatedLevels);

        association_map.put("Changes", Changes);

        association_map.put("CustomAssociations", CustomAssociations);

        association_map.put("FavoritesContainers", FavoritesContainers);

        association_map.put("Keywords", Keywords);

        association_map.put("Notes", Notes);

        // The owning-hierarchy list added by this class, under its singular role name.
        association_map.put("OwningHierarchy", OwningHierarchys);

        association_map.put("Prompts", Prompts);

        association_map.put("ReferencedObjects", ReferencedObjects);

        association_map.put("TargetFeatureMaps", TargetFeatureMaps);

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
     * Get the populated association information of this object
     * 
     *
     * @return java.util.Map - all the populated association information in association list 
     */
    public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException
    {
        // Uses the same keys as getAssocs but skips null fields. A list that was created or
        // fetched but is empty is still included, so populated here means loaded, not non-empty.
        Map<String, AssociationList> association_map = MapPool.getMap();
        
        
        if(AssociatedCubes != null)
            association_map.put("AssociatedCube", AssociatedCubes);

        // AssociatedLevels is non-null once any getter, setter or setMdObjectAssociation has
        // filled it.
        if(AssociatedLevels != null)
            association_map.put("AssociatedLevel", AssociatedLevels);

        if(Changes != null)
            association_map.put("Changes", Changes);

        if(CustomAssociations != null)
            association_map.put("CustomAssociations", CustomAssociations);

        if(FavoritesContainers != null)
            association_map.put("FavoritesContainers", FavoritesContainers);

        if(Keywords != null)
            association_map.put("Keywords", Keywords);

        if(Notes != null)
            association_map.put("Notes", Notes);

        // The same rule applies to OwningHierarchys. getAssociatedLevels(false) and
        // getOwningHierarchys(false) create empty lists, so after those calls these keys always
        // appear.
        if(OwningHierarchys != null)
            association_map.put("OwningHierarchy", OwningHierarchys);

        if(Prompts != null)
            association_map.put("Prompts", Prompts);

        if(ReferencedObjects != null)
            association_map.put("ReferencedObjects", ReferencedObjects);

        if(TargetFeatureMaps != null)
            association_map.put("TargetFeatureMaps", TargetFeatureMaps);

        if(TargetTransformations != null)
            association_map.put("TargetTransformations", TargetTransformations);

        if(TSObjectNamespaces != null)
            association_map.put("TSObjectNamespace", TSObjectNamespaces);

        if(UsingPrototypes != null)
            association_map.put("UsingPrototype", UsingPrototypes);

        if(AccessControls != null)
            association_map.put("AccessControls", AccessControls);

        if(Documents != null)
            association_map.put("Documents", Documents);

        if(Extensions != null)
            association_map.put("Extensions", Extensions);

        if(ExternalIdentities != null)
            association_map.put("ExternalIdentities", ExternalIdentities);

        if(Groups != null)
            association_map.put("Groups", Groups);

        if(Implementors != null)
            association_map.put("Implementors", Implementors);

        if(LocalizedAttributes != null)
            association_map.put("LocalizedAttributes", LocalizedAttributes);

        if(PrimaryPropertyGroups != null)
            association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);

        if(Properties != null)
            association_map.put("Properties", Properties);

        if(PropertySets != null)
            association_map.put("PropertySets", PropertySets);

        if(ResponsibleParties != null)
            association_map.put("ResponsibleParties", ResponsibleParties);

        if(SourceFeatureMaps != null)
            association_map.put("SourceFeatureMaps", SourceFeatureMaps);

        if(SourceTransformations != null)
            association_map.put("SourceTransformations", SourceTransformations);

        if(SpecSourceTransformations != null)
            association_map.put("SpecSourceTransformations", SpecSourceTransformations);

        if(SpecTargetTransformations != null)
            association_map.put("SpecTargetTransformations", SpecTargetTransformations);

        if(Timestamps != null)
            association_map.put("Timestamps", Timestamps);

        if(Trees != null)
            association_map.put("Trees", Trees);

        if(UsedByPrototypes != null)
            association_map.put("UsedByPrototypes", UsedByPrototypes);

        if(Variables != null)
            association_map.put("Variables", Variables);
        
        return association_map;
    }





    /**
     * Sets one association for this object
     *
     * @param inList - the AssociationList to be set
     * 
     *
     * @return void
     */
    public void setMdObjectAssociation(AssociationList inList) throws RemoteException
    {
        // The target is chosen by the name the list carries, so inList must not be null and its
        // association name must match one of the role names below exactly, including case.
        String associationName ;

        associationName = inList.getAssociationName();

        // Adding an association means adding a branch here, in getMdObjectAssociation, and in the
        // three map methods, with matching key spelling.
        if(associationName.equals("AssociatedCube")) {
            setAssociatedCubes(inList);

        }else if(associationName.equals("AssociatedLevel")) {
            // Delegates to the one-argument setter. That setter marks this object changed only
            // when the list's state has bit 0 clear and is non-zero.
            setAssociatedLevels(inList);

        }else if(associationName.equals("Changes")) {
            setChanges(inList);

        }else if(associationName.equals("CustomAssociations")) {
            setCustomAssociations(inList);

        }else if(associationName.equals("FavoritesContainers")) {
            setFavoritesContainers(inList);

        }else if(associationName.equals("Keywords")) {
            setKeywords(inList);

        }else if(associationName.equals("Notes")) {
            setNotes(inList);

        }else if(associationName.equals("OwningHierarchy")) {
            // The owning-hierarchy list goes through setOwningHierarchys, with the same
            // change-marking rule as the level list.
            setOwningHierarchys(inList);

        }else if(associationName.equals("Prompts")) {
            setPrompts(inList);

        }else if(associationName.equals("ReferencedObjects")) {
            setReferencedObjects(inList);

        }else if(associationName.equals("TargetFeatureMaps")) {
            setTargetFeatureMaps(inList);

        }else if(associationName.equals("TargetTransformations")) {
            setTargetTransformations(inList);

        }else if(associationName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(inList);

        }else if(associationName.equals("UsingPrototype")) {
            setUsingPrototypes(inList);

        }else if(associationName.equals("AccessControls")) {
            setAccessControls(inList);

        }else if(associationName.equals("Documents")) {
            setDocuments(inList);

        }else if(associationName.equals("Extensions")) {
            setExtensions(inList);

        }else if(associationName.equals("ExternalIdentities")) {
            setExternalIdentities(inList);

        }else if(associationName.equals("Groups")) {
            setGroups(inList);

        }else if(associationName.equals("Implementors")) {
            setImplementors(inList);

        }else if(associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(inList);

        }else if(associationName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(inList);

        }else if(associationName.equals("Properties")) {
            setProperties(inList);

        }else if(associationName.equals("PropertySets")) {
            setPropertySets(inList);

        }else if(associationName.equals("ResponsibleParties")) {
            setResponsibleParties(inList);

        }else if(associationName.equals("SourceFeatureMaps")) {
            setSourceFeatureMaps(inList);

        }else if(associationName.equals("SourceTransformations")) {
            setSourceTransformations(inList);

        }else if(associationName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(inList);

        }else if(associationName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(inList);

        }else if(associationName.equals("Timestamps")) {
            setTimestamps(inList);

        }else if(associationName.equals("Trees")) {
            setTrees(inList);

        }else if(associationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(inList);

        }else if(associationName.equals("Variables")) {
            setVariables(inList);

        }
        else
            this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
     }


     




    /**
     * Gets one Association for this object
     *
     * @param associationName - The name of association
     * 
     *
     * @return AssociationList - the association list
     */


    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
        // Each branch calls the boolean getter with false, so nothing is fetched from the server.
        // For this class's own lists, that returns the current list or a new empty one.
        if(associationName.equals("AssociatedCube")) {
            return getAssociatedCubes(false);

        }else if(associationName.equals("AssociatedLevel")) {
            // getAssociatedLevels(false) creates an empty typed list when the field is null, so
            // this branch never returns null.
            return getAssociatedLevels(false);

        }else if(associationName.equals("Changes")) {
            return getChanges(false);

        }else if(associationName.equals("CustomAssociations")) {
            return getCustomAssociations(false);

        }else if(associationName.equals("FavoritesContainers")) {
            return getFavoritesContainers(false);

        }else if(associationName.equals("Keywords")) {
            return getKeywords(false);

        }else if(associationName.equals("Notes")) {
            return getNotes(false);

        }else if(associationName.equals("OwningHierarchy")) {
            // getOwningHierarchys(false) behaves the same way for the hierarchy list.
            return getOwningHierarchys(false);

        }else if(associationName.equals("Prompts")) {
            return getPrompts(false);

        }else if(associationName.equals("ReferencedObjects")) {
            return getReferencedObjects(false);

        }else if(associationName.equals("TargetFeatureMaps")) {
            return getTargetFeatureMaps(false);

        }else if(associationName.equals("TargetTransformations")) {
            return getTargetTransformations(false);

        }else if(associationName.equals("TSObjectNamespace")) {
            return getTSObjectNamespaces(false);

        }else if(associationName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);

        }else if(associationName.equals("AccessControls")) {
            return getAccessControls(false);

        }else if(associationName.equals("Documents")) {
            return getDocuments(false);

        }else if(associationName.equals("Extensions")) {
            return getExtensions(false);

        }else if(associationName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);

        }else if(associationName.equals("Groups")) {
            return getGroups(false);

        }else if(associationName.equals("Implementors")) {
            return getImplementors(false);

        }else if(associationName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);

        }else if(associationName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);

        }else if(associationName.equals("Properties")) {
            return getProperties(false);

        }else if(associationName.equals("PropertySets")) {
            return getPropertySets(false);

        }else if(associationName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);

        }else if(associationName.equals("SourceFeatureMaps")) {
            return getSourceFeatureMaps(false);

        }else if(associationName.equals("SourceTransformations")) {
            return getSourceTransformations(false);

        }else if(associationName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);

        }else if(associationName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);

        }else if(associationName.equals("Timestamps")) {
            return getTimestamps(false);

        }else if(associationName.equals("Trees")) {
            return getTrees(false);

        }else if(associationName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);

        }else if(associationName.equals("Variables")) {
            return getVariables(false);

        }
        else
            this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        // Reached only after the unknown-name message, because every matching branch returns. An
        // unknown role therefore yields null.
        return null;
    }







    /**
     * Gets all associations of this object, keyed by their plural names
     *
     * @return java.util.Map - all association lists of this object
     */

    public Map<String, AssociationList> getAssocsWA() throws RemoteException
    {
        // Holds the same lists as getAssocs, keyed by the plural field-style names. For example,
        // "AssociatedLevels" replaces "AssociatedLevel" and "TSObjectNamespaces" replaces
        // "TSObjectNamespace". These match the names registered in initializePredObjects.
        Map<String, AssociationList> association_map = MapPool.getMap();
        
        
        association_map.put("AssociatedCubes", AssociatedCubes);

        // The plural key here matches the "AssociatedLevels" entry added to predObjects.
        association_map.put("AssociatedLevels", AssociatedLevels);

        association_map.put("Changes", Changes);

        association_map.put("CustomAssociations", CustomAssociations);

        association_map.put("FavoritesContainers", FavoritesContainers);

        association_map.put("Keywords", Keywords);

        association_map.put("Notes", Notes);

        // The plural key here matches the "OwningHierarchys" entry added to predObjects.
        association_map.put("OwningHierarchys", OwningHierarchys);

        association_map.put("Prompts", Prompts);

        association_map.put("ReferencedObjects", ReferencedObjects);

        association_map.put("TargetFeatureMaps", TargetFeatureMaps);

        association_map.put("TargetTransformations", TargetTransformations);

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
     * When the field is null, the list is fetched. When the list reports isGoToServerForAssoc, a
     * fresh server copy is merged into the local list. Otherwise the cached list is returned
     * unchanged.
     */
    public AssociationList getAssociatedLevels() throws RemoteException, MdException
    {
        if (AssociatedLevels == null) {
            // Arguments are the association type, role name, pred flag true, property string
            // "010*00" and this object as parent. The same five values appear in every fetch,
            // construction and stamping below.
            AssociatedLevels = getAssociatedObjects("AssociatedLevel-CalculatedMembers", "AssociatedLevel",
                                                    true, "010*00", this);
        } else if (AssociatedLevels.isGoToServerForAssoc()) {
            // The local list, with any unsaved edits and deletions, is kept in tempList so it can
            // be merged with the fresh server copy.
            AssociationList tempList = AssociatedLevels;
            AssociatedLevels = getAssociatedObjects("AssociatedLevel-CalculatedMembers", "AssociatedLevel",
                                                    true, "010*00", this);
            // Walks the fetched list from the end and inserts each item at index 0, so the fetched
            // items end up at the front in server order. For example, server [A,B] and local [B,X]
            // give [B,X] after i=1, then [A,B,X] after i=0.
            for (int i = (AssociatedLevels.size() - 1); i >= 0; i--) {
                CMetadata lObject = (CMetadata) AssociatedLevels.get(i);
                // An item already present locally is moved to the front rather than duplicated.
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            // The merged local object becomes the field again, so anyone already holding that list
            // reference sees the merged contents.
            AssociatedLevels = tempList;
            AssociatedLevels.resetState(32);
        }
        // Stamps type, pred flag, parent and properties only on a list that has no type yet. No
        // null check is made here, so the fetch must have returned a list.
        if (AssociatedLevels.getAssociationType() == null) {
            AssociatedLevels.setAssociationType("AssociatedLevel-CalculatedMembers");
            AssociatedLevels.setIsPredAssoc(true);
            AssociatedLevels.setParent(this);
            AssociatedLevels.setProperties("010*00");
        }
        return AssociatedLevels;
    }


    /**
     * Uses the same load-and-merge steps as getAssociatedLevels(), then hands back a single Level
     * instead of the list.
     */
    public Level getAssociatedLevel() throws RemoteException, MdException
    {
        if (AssociatedLevels == null) {
            AssociatedLevels = getAssociatedObjects("AssociatedLevel-CalculatedMembers", "AssociatedLevel",
                                                    true, "010*00", this);
        } else if (AssociatedLevels.isGoToServerForAssoc()) {
            AssociationList tempList = AssociatedLevels;
            AssociatedLevels = getAssociatedObjects("AssociatedLevel-CalculatedMembers", "AssociatedLevel",
                                                    true, "010*00", this);
            for (int i = (AssociatedLevels.size() - 1); i >= 0; i--) {
                CMetadata lObject = (CMetadata) AssociatedLevels.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            AssociatedLevels = tempList;
            AssociatedLevels.resetState(32);
        }
        // Stamps an untyped list the same way as the list getter does.
        if (AssociatedLevels != null && AssociatedLevels.getAssociationType() == null) {
                AssociatedLevels.setAssociationType("AssociatedLevel-CalculatedMembers");
                AssociatedLevels.setIsPredAssoc(true);
                AssociatedLevels.setParent(this);
                AssociatedLevels.setProperties("010*00");
        }
        // An empty list yields null. Otherwise only element 0 is returned as a Level, and any
        // further elements are ignored.
        if (AssociatedLevels.size() == 0)
            return null;
        else
            return (Level) AssociatedLevels.get(0);
    }



    /**
     * Uses the same three cases as getAssociatedLevels(), with the
     * "OwningHierarchy-CalculatedMembers" type and "OwningHierarchy" role.
     */
    public AssociationList getOwningHierarchys() throws RemoteException, MdException
    {
        if (OwningHierarchys == null) {
            OwningHierarchys = getAssociatedObjects("OwningHierarchy-CalculatedMembers", "OwningHierarchy",
                                                    true, "010*00", this);
        } else if (OwningHierarchys.isGoToServerForAssoc()) {
            // The local list is kept so that edits and deletions made before the refresh are
            // preserved.
            AssociationList tempList = OwningHierarchys;
            OwningHierarchys = getAssociatedObjects("OwningHierarchy-CalculatedMembers", "OwningHierarchy",
                                                    true, "010*00", this);
            // Uses the same backward walk with insertion at index 0, so server order leads and
            // local-only items follow.
            for (int i = (OwningHierarchys.size() - 1); i >= 0; i--) {
                CMetadata lObject = (CMetadata) OwningHierarchys.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            // The merged local list, not the fetched copy, stays in the field.
            OwningHierarchys = tempList;
            OwningHierarchys.resetState(32);
        }
        // No null check is made here, so the fetch above must have produced a list.
        if (OwningHierarchys.getAssociationType() == null) {
            OwningHierarchys.setAssociationType("OwningHierarchy-CalculatedMembers");
            OwningHierarchys.setIsPredAssoc(true);
            OwningHierarchys.setParent(this);
            OwningHierarchys.setProperties("010*00");
        }
        return OwningHierarchys;
    }


    /**
     * Loads and merges like getOwningHierarchys(), then returns only the first element as a
     * Hierarchy.
     */
    public Hierarchy getOwningHierarchy() throws RemoteException, MdException
    {
        if (OwningHierarchys == null) {
            OwningHierarchys = getAssociatedObjects("OwningHierarchy-CalculatedMembers", "OwningHierarchy",
                                                    true, "010*00", this);
        } else if (OwningHierarchys.isGoToServerForAssoc()) {
            AssociationList tempList = OwningHierarchys;
            OwningHierarchys = getAssociatedObjects("OwningHierarchy-CalculatedMembers", "OwningHierarchy",
                                                    true, "010*00", this);
            for (int i = (OwningHierarchys.size() - 1); i >= 0; i--) {
                CMetadata lObject = (CMetadata) OwningHierarchys.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            OwningHierarchys = tempList;
            OwningHierarchys.resetState(32);
        }
        // Stamps an untyped list the same way as the list getter does.
        if (OwningHierarchys != null && OwningHierarchys.getAssociationType() == null) {
                OwningHierarchys.setAssociationType("OwningHierarchy-CalculatedMembers");
                OwningHierarchys.setIsPredAssoc(true);
                OwningHierarchys.setParent(this);
                OwningHierarchys.setProperties("010*00");
        }
        // An empty list yields null; otherwise element 0 is returned as a Hierarchy.
        if (OwningHierarchys.size() == 0)
            return null;
        else
            return (Hierarchy) OwningHierarchys.get(0);
    }



    /**
     * With true, the list is always refetched and the field is replaced outright, with no merge,
     * so unsaved local changes are no longer held by the field. With false, there is no server
     * access: the existing list is returned, or a new empty one is built.
     */
    public AssociationList getAssociatedLevels(boolean fGoToServer) throws RemoteException, MdException
    {

        if (fGoToServer)
            AssociatedLevels = getAssociatedObjects("AssociatedLevel-CalculatedMembers", "AssociatedLevel", true, "010*00", this);
        else if (AssociatedLevels == null)
            AssociatedLevels = new AssociationList("AssociatedLevel-CalculatedMembers", "AssociatedLevel", true, "010*00", this);
        // The stamping applies to both paths, so a list fetched without a type still gets type,
        // pred flag, parent and properties.
        if (AssociatedLevels != null && AssociatedLevels.getAssociationType() == null) {
                AssociatedLevels.setAssociationType("AssociatedLevel-CalculatedMembers");
                AssociatedLevels.setIsPredAssoc(true);
                AssociatedLevels.setParent(this);
                AssociatedLevels.setProperties("010*00");
        }
        return AssociatedLevels;
    }


    /**
     * Uses the same rules as getAssociatedLevels(boolean) for the hierarchy list: true replaces
     * the list from the server, and false returns or creates it locally.
     */
    public AssociationList getOwningHierarchys(boolean fGoToServer) throws RemoteException, MdException
    {

        if (fGoToServer)
            OwningHierarchys = getAssociatedObjects("OwningHierarchy-CalculatedMembers", "OwningHierarchy", true, "010*00", this);
        else if (OwningHierarchys == null)
            OwningHierarchys = new AssociationList("OwningHierarchy-CalculatedMembers", "OwningHierarchy", true, "010*00", this);
        // Stamps the list when it has no type yet.
        if (OwningHierarchys != null && OwningHierarchys.getAssociationType() == null) {
                OwningHierarchys.setAssociationType("OwningHierarchy-CalculatedMembers");
                OwningHierarchys.setIsPredAssoc(true);
                OwningHierarchys.setParent(this);
                OwningHierarchys.setProperties("010*00");
        }
        return OwningHierarchys;
    }



    /**
     * A null list clears the field without marking this object changed.
     */
    public void setAssociatedLevels(AssociationList  list) throws RemoteException
    {
        AssociatedLevels = list;
        if(AssociatedLevels != null)
        {
            // Only an untyped list is stamped and has updateOppositeSideAssn called. A list that
            // already has a type skips the opposite-side update.
            if (AssociatedLevels.getAssociationType() == null) {
                AssociatedLevels.setAssociationType("AssociatedLevel-CalculatedMembers");
                AssociatedLevels.setIsPredAssoc(true);
                AssociatedLevels.setParent(this);
                AssociatedLevels.setProperties("010*00");
                AssociatedLevels.updateOppositeSideAssn();
            }
            // Marks this object changed only when the list's state has bit 0 clear and is
            // non-zero. For example, state 2 marks it (2&1 is 0), while states 0, 1 and 3 do not.
            if ( (AssociatedLevels.getState() & 1) <= 0 && AssociatedLevels.getState() != 0 ){
                this.setState(1);
                this.addElementToChangeList(this);
            }
        }
    }


    /**
     * Assigns the list and sets its state explicitly; whether this object is marked changed
     * depends on the given state, not the list's.
     */
    public void setAssociatedLevels(AssociationList  list, int state) throws RemoteException 
    {
        AssociatedLevels = list;
        if(AssociatedLevels != null) {
            if (AssociatedLevels.getAssociationType() == null) {
                AssociatedLevels.setAssociationType("AssociatedLevel-CalculatedMembers");
                AssociatedLevels.setIsPredAssoc(true);
                AssociatedLevels.setParent(this);
                AssociatedLevels.setProperties("010*00");
                AssociatedLevels.updateOppositeSideAssn();
            }
        }

        // Any state other than 1 marks this object as changed and puts it on the change list.
        // State 1 leaves this object's own state alone.
        if (state != 1) {
            this.setState(1);
            this.addElementToChangeList(this);
            if (AssociatedLevels != null)
                AssociatedLevels.setState(state);
        }
        // The list always ends with the given state, including when state is 1. For example, state
        // 2 leaves the object at state 1 and the list at state 2.
        if (AssociatedLevels != null)
            AssociatedLevels.setState(state);
    }


    /**
     * Makes inObject the single level. The list is created empty if it was never loaded, so no
     * server fetch happens here.
     */
    public void setAssociatedLevel(Level inObject)
    throws RemoteException
    {
        if (AssociatedLevels == null) {
            AssociatedLevels = new AssociationList("AssociatedLevel-CalculatedMembers", "AssociatedLevel",
                                                   true, "010*00", this);
        }
        // Exactly one existing element is removed first so that the new level takes slot 0 instead
        // of sitting beside the old one.
        if (AssociatedLevels.size() == 1)
            AssociatedLevels.removeElementAt(0);
        AssociatedLevels.set(0, inObject);

        // Unlike the list setter, this calls updateOppositeSideAssn every time, whatever the
        // list's type.
        AssociatedLevels.updateOppositeSideAssn();

        // This object is always marked changed and added to the change list, with no check on the
        // previous value.
        this.setState(1);
        this.addElementToChangeList(this);
    }


    /**
     * Follows the same rules as setAssociatedLevels(list): null clears the field silently, only an
     * untyped list is stamped and updated on the opposite side, and only states with bit 0 clear
     * and non-zero mark a change.
     */
    public void setOwningHierarchys(AssociationList  list) throws RemoteException
    {
        OwningHierarchys = list;
        if(OwningHierarchys != null)
        {
            if (OwningHierarchys.getAssociationType() == null) {
                OwningHierarchys.setAssociationType("OwningHierarchy-CalculatedMembers");
                OwningHierarchys.setIsPredAssoc(true);
                OwningHierarchys.setParent(this);
                OwningHierarchys.setProperties("010*00");
                OwningHierarchys.updateOppositeSideAssn();
            }
            // For example, a list state of 4 marks this object changed, while 5 (bit 0 set) or 0
            // does not.
            if ( (OwningHierarchys.getState() & 1) <= 0 && OwningHierarchys.getState() != 0 ){
                this.setState(1);
                this.addElementToChangeList(this);
            }
        }
    }


    /**
     * Assigns the hierarchy list and sets its state explicitly, like the two-argument level
     * setter.
     */
    public void setOwningHierarchys(AssociationList  list, int state) throws RemoteException 
    {
        OwningHierarchys = list;
        if(OwningHierarchys != null) {
            if (OwningHierarchys.getAssociationType() == null) {
                OwningHierarchys.setAssociationType("OwningHierarchy-CalculatedMembers");
                OwningHierarchys.setIsPredAssoc(true);
                OwningHierarchys.setParent(this);
                OwningHierarchys.setProperties("010*00");
                OwningHierarchys.updateOppositeSideAssn();
            }
        }

        // Any state other than 1 marks this object changed and adds it to the change list before
        // the list's state is set.
        if (state != 1) {
            this.setState(1);
            this.addElementToChangeList(this);
            if (OwningHierarchys != null)
                OwningHierarchys.setState(state);
        }
        // The list's state is always set to the given value, whether or not this object was
        // marked.
        if (OwningHierarchys != null)
            OwningHierarchys.setState(state);
    }


    /**
     * Makes inObject the single owning hierarchy, creating an empty list locally when the field is
     * null.
     */
    public void setOwningHierarchy(Hierarchy inObject)
    throws RemoteException
    {
        if (OwningHierarchys == null) {
            OwningHierarchys = new AssociationList("OwningHierarchy-CalculatedMembers", "OwningHierarchy",
                                                   true, "010*00", this);
        }
        // A lone existing hierarchy is removed so the new one occupies index 0.
        if (OwningHierarchys.size() == 1)
            OwningHierarchys.removeElementAt(0);
        OwningHierarchys.set(0, inObject);

        // The opposite-side association is always updated after the replacement.
        OwningHierarchys.updateOppositeSideAssn();

        // This object is always marked changed and added to the change list.
        this.setState(1);
        this.addElementToChangeList(this);
    }


}
