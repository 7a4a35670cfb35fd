package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.util.Map;

/**
 * Implementation of the Directory metadata type, holding its attributes and associations.
 *
 */
public class DirectoryImpl extends ContentLocationImpl implements Directory
{

    protected String DirectoryName = "";
    protected int DirectoryNameState = 0;
    protected final int DirectoryNameMaxLength = 256;
    protected int IsRelative = 0;
    protected int IsRelativeState = 0;
    protected String DirectoryRole = "";
    protected int DirectoryRoleState = 0;
    protected final int DirectoryRoleMaxLength = 16;

    protected AssociationList Files;
    protected AssociationList Parents;

    protected AssociationList Dimensions;
    protected AssociationList ITChannels;
    protected AssociationList ITSubscribers;
    protected AssociationList PathChannels;

    protected AssociationList SubDirectories;

    public DirectoryImpl() throws java.rmi.RemoteException
    {
        super();
    }//end default constructor

    /**
     * Initializes the objects required by this object.
     *
     *
     * @exception java.rmi.RemoteException 
     */
    public void initializeRequiredObjects() throws java.rmi.RemoteException
    {
        super.initializeRequiredObjects();
    }//end initializeRequiredObjects

    /**
     * Registers the predicate associations of this object, which must be
     * saved together with it in a transaction.
     *
     *
     * @exception java.rmi.RemoteException 
     */
    public void initializePredObjects() throws java.rmi.RemoteException
    {
        // The superclass's predicate associations are registered first, then Files and Parents.
        // These are the two lists this class builds with the predicate flag set to true.
        super.initializePredObjects();
        predObjects.add("Files");
        predObjects.add("Parents");
    }//end initializePredObjects

    /**
     * Resets the state of this object and each of its attributes and associations.
     *
     * @exception java.rmi.RemoteException
     */
    public void resetStates() throws java.rmi.RemoteException
    {
        super.resetStates();
        // Only attributes that have a state keep one: any nonzero state becomes 2, and state 0
        // stays 0. This keeps attributes that were never set or loaded distinct from ones that
        // hold a value.
        if (this.DirectoryNameState != 0)
        {
            this.setDirectoryNameState(2);
        }
        if (this.IsRelativeState != 0)
        {
            this.setIsRelativeState(2);
        }
        if (this.DirectoryRoleState != 0)
        {
            this.setDirectoryRoleState(2);
        }
        // Each association list that exists is reset to state 1. Lists still null are left null so
        // that they load lazily later. The true argument is passed to every list alike.
        if (this.Files != null)
        {
            this.Files.resetState(1, true);
        }
        if (this.Parents != null)
        {
            this.Parents.resetState(1, true);
        }
        if (this.Dimensions != null)
        {
            this.Dimensions.resetState(1, true);
        }
        if (this.ITChannels != null)
        {
            this.ITChannels.resetState(1, true);
        }
        if (this.ITSubscribers != null)
        {
            this.ITSubscribers.resetState(1, true);
        }
        if (this.PathChannels != null)
        {
            this.PathChannels.resetState(1, true);
        }
        if (this.SubDirectories != null)
        {
            this.SubDirectories.resetState(1, true);
        }
        // The object's own state is cleared last, after super.resetStates and every attribute and
        // list reset have run.
        this.setState(0);
    }//end resetStates

    /**
     * Gets all the attributes and their values specified by this Directory object.
     *
     * @return Map with all attribute name/attribute value pairs.
     * @exception java.rmi.RemoteException
     */
    public Map<String, String> getAttrs() throws java.rmi.RemoteException
    {
        // The map comes from MapPool rather than a new HashMap, so the caller gets a pooled
        // instance. Every attribute is included whatever its state, with fields that were never
        // loaded showing their initial values, such as "" or 0.
        Map<String, String> attribute_map = MapPool.getMap();
        attribute_map.put("Name", this.m_strName);
        attribute_map.put("Desc", this.m_strDesc);
        attribute_map.put("Id", this.m_strFQID);
        attribute_map.put("MetadataCreated", this.m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", this.m_strMetadataUpdated);
        attribute_map.put("LockedBy", this.LockedBy);
        attribute_map.put("ChangeState", this.ChangeState);
        // UsageVersion is a double and is rendered with Double.toString, so 1 appears as "1.0".
        attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
        attribute_map.put("PublicType", this.PublicType);
        attribute_map.put("IsHidden", Converter.toString(this.IsHidden));
        attribute_map.put("DirectoryName", this.DirectoryName);
        attribute_map.put("IsRelative", Converter.toString(this.IsRelative));
        attribute_map.put("DirectoryRole", this.DirectoryRole);
        return attribute_map;
    }//end getAttrs

    /**
     * Sets the attributes specified by the Directory object.
     *
     *
     * @param attrMap - Map containing the attributes.
     * @exception java.rmi.RemoteException
     */
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws java.rmi.RemoteException
    {
        // Only keys present in attrMap are applied. A missing key leaves that attribute's value
        // and state unchanged, and each attribute's own state is passed through to its setter.
        MdObjectAttribute name = attrMap.get("Name");
        if (name != null) setName(name.getAttributeValue(), name.getAttributeState());
        name = null;
        MdObjectAttribute desc = attrMap.get("Desc");
        if (desc != null) setDesc(desc.getAttributeValue(), desc.getAttributeState());
        desc = null;
        MdObjectAttribute id = attrMap.get("Id");
        // Id goes through setId with its state like the other attributes, but getAttrsStates
        // always reports the Id state as 2, whatever is passed here.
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

        MdObjectAttribute DirectoryNameAttr = attrMap.get("DirectoryName");
        if (DirectoryNameAttr != null) setDirectoryName(DirectoryNameAttr.getAttributeValue(), DirectoryNameAttr.getAttributeState());
        DirectoryNameAttr = null;

        MdObjectAttribute IsRelativeAttr = attrMap.get("IsRelative");
        // This calls the String overload of setIsRelative, so an empty value becomes 0 and
        // non-numeric text throws NumberFormatException. Attributes later in the map are then not
        // applied.
        if (IsRelativeAttr != null) setIsRelative(IsRelativeAttr.getAttributeValue(), IsRelativeAttr.getAttributeState());
        IsRelativeAttr = null;

        MdObjectAttribute DirectoryRoleAttr = attrMap.get("DirectoryRole");
        if (DirectoryRoleAttr != null) setDirectoryRole(DirectoryRoleAttr.getAttributeValue(), DirectoryRoleAttr.getAttributeState());
        DirectoryRoleAttr = null;
    }//end setAttrs

    /**
     * Gets all the attributes specified by this DirectoryImpl object and their values for those attributes whose state is 1.
     *
     * @return Map with all attribute name/attribute value pairs.
     * @exception java.rmi.RemoteException
     */
    public Map<String, String> getUpdatedAttrs() throws java.rmi.RemoteException
    {
        // Only attributes whose state is exactly 1 are included. An attribute in state 3 marks the
        // object changed in the two-argument setters but is not listed here. Id, MetadataCreated
        // and MetadataUpdated are never included.
        Map<String, String> attribute_map = MapPool.getMap();
        if (m_strNameState == 1)
        {
            attribute_map.put("Name", this.m_strName);
        }
        if (m_strDescState == 1)
        {
            attribute_map.put("Desc", this.m_strDesc);
        }
        if (LockedByState == 1)
        {
            attribute_map.put("LockedBy", this.LockedBy);
        }
        if (ChangeStateState == 1)
        {
            attribute_map.put("ChangeState", this.ChangeState);
        }
        if (UsageVersionState == 1)
        {
            attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
        }
        if (PublicTypeState == 1)
        {
            attribute_map.put("PublicType", this.PublicType);
        }
        if (IsHiddenState == 1)
        {
            attribute_map.put("IsHidden", Converter.toString(this.IsHidden));
        }
        if (DirectoryNameState == 1)
        {
            attribute_map.put("DirectoryName", this.DirectoryName);
        }
        if (IsRelativeState == 1)
        {
            attribute_map.put("IsRelative", Converter.toString(this.IsRelative));
        }
        if (DirectoryRoleState == 1)
        {
            attribute_map.put("DirectoryRole", this.DirectoryRole);
        }
        return attribute_map;
    }//end getUpdatedAttrs

    /**
     * Gets all the attribute states specified by this Directory object and their values.
     *
     * @return Map with all attribute name/attribute state pairs.
     * @exception java.rmi.RemoteException
     */
    public Map<String, Integer> getAttrsStates() throws java.rmi.RemoteException
    {
        Map<String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(this.m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(this.m_strDescState));
        // Id is always reported with state 2, regardless of the stored state.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(this.LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(this.ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
        attribute_map.put("PublicType", Converter.toInteger(this.PublicTypeState));
        attribute_map.put("IsHidden", Converter.toInteger(this.IsHiddenState));
        attribute_map.put("DirectoryName", Converter.toInteger(this.DirectoryNameState));
        attribute_map.put("IsRelative", Converter.toInteger(this.IsRelativeState));
        attribute_map.put("DirectoryRole", Converter.toInteger(this.DirectoryRoleState));
        return attribute_map;
    }//end getAttrsStates


    /**
     * Gets all the associations specified by this DirectoryImpl object.
     *
     * @return Map with all association name/association list pairs.
     * @exception java.rmi.RemoteException
     */
    public Map<String, AssociationList> getAssocs() throws java.rmi.RemoteException
    {
        // The keys are association names, as used by setMdObjectAssociation and
        // getMdObjectAssociation, which are not always the field names: "Parent" maps to Parents
        // and "AssociatedContentType" to AssociatedContentTypes. Null lists are included as null
        // values.
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Aliases", this.Aliases);
        association_map.put("AssociatedContentType", this.AssociatedContentTypes);
        association_map.put("Changes", this.Changes);
        association_map.put("CustomAssociations", this.CustomAssociations);
        association_map.put("DeployedComponents", this.DeployedComponents);
        association_map.put("FavoritesContainers", this.FavoritesContainers);
        association_map.put("Files", this.Files);
        association_map.put("Keywords", this.Keywords);
        association_map.put("Notes", this.Notes);
        association_map.put("Parent", this.Parents);
        association_map.put("Prompts", this.Prompts);
        association_map.put("ReferencedObjects", this.ReferencedObjects);
        association_map.put("TargetTransformations", this.TargetTransformations);
        association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
        association_map.put("UsedByPackages", this.UsedByPackages);
        association_map.put("UsingPrototype", this.UsingPrototypes);
        association_map.put("AccessControls", this.AccessControls);
        association_map.put("AliasFor", this.AliasFors);
        association_map.put("Dimensions", this.Dimensions);
        association_map.put("Documents", this.Documents);
        association_map.put("Extensions", this.Extensions);
        association_map.put("ExternalIdentities", this.ExternalIdentities);
        association_map.put("FileRefs", this.FileRefs);
        association_map.put("Groups", this.Groups);
        association_map.put("Implementors", this.Implementors);
        association_map.put("ITChannels", this.ITChannels);
        association_map.put("ITSubscribers", this.ITSubscribers);
        association_map.put("LocalizedAttributes", this.LocalizedAttributes);
        association_map.put("PathChannels", this.PathChannels);
        association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
        association_map.put("Properties", this.Properties);
        association_map.put("PropertySets", this.PropertySets);
        association_map.put("Reports", this.Reports);
        association_map.put("ResponsibleParties", this.ResponsibleParties);
        association_map.put("SourceTransformations", this.SourceTransformations);
        association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        association_map.put("SubDirectories", this.SubDirectories);
        association_map.put("TableCollections", this.TableCollections);
        association_map.put("Timestamps", this.Timestamps);
        association_map.put("Trees", this.Trees);
        association_map.put("TSAssociatedNamespace", this.TSAssociatedNamespaces);
        association_map.put("UnitofTimes", this.UnitofTimes);
        association_map.put("UsedByPrototypes", this.UsedByPrototypes);
        association_map.put("UsingPackages", this.UsingPackages);
        association_map.put("Variables", this.Variables);
        return association_map;
    }//end getAssocs

    /**
     * Gets all the associations specified by this DirectoryImpl object that are not null.
     *
     * @return Map with all association name/association list pairs.
     * @exception java.rmi.RemoteException
     */
    public Map<String, AssociationList> getPopulatedAssocs() throws java.rmi.RemoteException
    {
        // These keys match getAssocs, but an association whose list is still null is left out
        // entirely rather than mapped to null.
        Map<String, AssociationList> association_map = MapPool.getMap();
        if (this.Aliases != null)
        {
            association_map.put("Aliases", this.Aliases);
        }
        if (this.AssociatedContentTypes != null)
        {
            association_map.put("AssociatedContentType", this.AssociatedContentTypes);
        }
        if (this.Changes != null)
        {
            association_map.put("Changes", this.Changes);
        }
        if (this.CustomAssociations != null)
        {
            association_map.put("CustomAssociations", this.CustomAssociations);
        }
        if (this.DeployedComponents != null)
        {
            association_map.put("DeployedComponents", this.DeployedComponents);
        }
        if (this.FavoritesContainers != null)
        {
            association_map.put("FavoritesContainers", this.FavoritesContainers);
        }
        if (this.Files != null)
        {
            association_map.put("Files", this.Files);
        }
        if (this.Keywords != null)
        {
            association_map.put("Keywords", this.Keywords);
        }
        if (this.Notes != null)
        {
            association_map.put("Notes", this.Notes);
        }
        if (this.Parents != null)
        {
            association_map.put("Parent", this.Parents);
        }
        if (this.Prompts != null)
        {
            association_map.put("Prompts", this.Prompts);
        }
        if (this.ReferencedObjects != null)
        {
            association_map.put("ReferencedObjects", this.ReferencedObjects);
        }
        if (this.TargetTransformations != null)
        {
            association_map.put("TargetTransformations", this.TargetTransformations);
        }
        if (this.TSObjectNamespaces != null)
        {
            association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
        }
        if (this.UsedByPackages != null)
        {
            association_map.put("UsedByPackages", this.UsedByPackages);
        }
        if (this.UsingPrototypes != null)
        {
            association_map.put("UsingPrototype", this.UsingPrototypes);
        }
        if (this.AccessControls != null)
        {
            association_map.put("AccessControls", this.AccessControls);
        }
        if (this.AliasFors != null)
        {
            association_map.put("AliasFor", this.AliasFors);
        }
        if (this.Dimensions != null)
        {
            association_map.put("Dimensions", this.Dimensions);
        }
        if (this.Documents != null)
        {
            association_map.put("Documents", this.Documents);
        }
        if (this.Extensions != null)
        {
            association_map.put("Extensions", this.Extensions);
        }
        if (this.ExternalIdentities != null)
        {
            association_map.put("ExternalIdentities", this.ExternalIdentities);
        }
        if (this.FileRefs != null)
        {
            association_map.put("FileRefs", this.FileRefs);
        }
        if (this.Groups != null)
        {
            association_map.put("Groups", this.Groups);
        }
        if (this.Implementors != null)
        {
            association_map.put("Implementors", this.Implementors);
        }
        if (this.ITChannels != null)
        {
            association_map.put("ITChannels", this.ITChannels);
        }
        if (this.ITSubscribers != null)
        {
            association_map.put("ITSubscribers", this.ITSubscribers);
        }
        if (this.LocalizedAttributes != null)
        {
            association_map.put("LocalizedAttributes", this.LocalizedAttributes);
        }
        if (this.PathChannels != null)
        {
            association_map.put("PathChannels", this.PathChannels);
        }
        if (this.PrimaryPropertyGroups != null)
        {
            association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
        }
        if (this.Properties != null)
        {
            association_map.put("Properties", this.Properties);
        }
        if (this.PropertySets != null)
        {
            association_map.put("PropertySets", this.PropertySets);
        }
        if (this.Reports != null)
        {
            association_map.put("Reports", this.Reports);
        }
        if (this.ResponsibleParties != null)
        {
            association_map.put("ResponsibleParties", this.ResponsibleParties);
        }
        if (this.SourceTransformations != null)
        {
            association_map.put("SourceTransformations", this.SourceTransformations);
        }
        if (this.SpecSourceTransformations != null)
        {
            association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        }
        if (this.SpecTargetTransformations != null)
        {
            association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        }
        if (this.SubDirectories != null)
        {
            association_map.put("SubDirectories", this.SubDirectories);
        }
        if (this.TableCollections != null)
        {
            association_map.put("TableCollections", this.TableCollections);
        }
        if (this.Timestamps != null)
        {
            association_map.put("Timestamps", this.Timestamps);
        }
        if (this.Trees != null)
        {
            association_map.put("Trees", this.Trees);
        }
        if (this.TSAssociatedNamespaces != null)
        {
            association_map.put("TSAssociatedNamespace", this.TSAssociatedNamespaces);
        }
        if (this.UnitofTimes != null)
        {
            association_map.put("UnitofTimes", this.UnitofTimes);
        }
        if (this.UsedByPrototypes != null)
        {
            association_map.put("UsedByPrototypes", this.UsedByPrototypes);
        }
        if (this.UsingPackages != null)
        {
            association_map.put("UsingPackages", this.UsingPackages);
        }
        if (this.Variables != null)
        {
            association_map.put("Variables", this.Variables);
        }
        return association_map;
    }//end getPopulatedAssocs

    /**
     * Sets the associations specified by the DirectoryImpl object.
     *
     *
     * @param inList - AssociationList to set, selected by its association name.
     * @exception java.rmi.RemoteException
     */
    public void setMdObjectAssociation(AssociationList inList) throws java.rmi.RemoteException
    {
        // Dispatch is by the association name, with exact, case-sensitive matches on the names
        // used in getAssocs. Plural field names such as "Parents" or "AliasFors" are not
        // recognised. inList must not be null, because its name is read first.
        String associationName = inList.getAssociationName();
        if (associationName.equals("Aliases")) 
			setAliases(inList);
		else if (associationName.equals("AssociatedContentType")) 
			setAssociatedContentTypes(inList);
		else if (associationName.equals("Changes")) 
			setChanges(inList);
		else if (associationName.equals("CustomAssociations")) 
			setCustomAssociations(inList);
		else if (associationName.equals("DeployedComponents")) 
			setDeployedComponents(inList);
		else if (associationName.equals("FavoritesContainers")) 
			setFavoritesContainers(inList);
		else if (associationName.equals("Files")) 
			setFiles(inList);
		else if (associationName.equals("Keywords")) 
			setKeywords(inList);
		else if (associationName.equals("Notes")) 
			setNotes(inList);
		else if (associationName.equals("Parent")) 
			setParents(inList);
		else if (associationName.equals("Prompts")) 
			setPrompts(inList);
		else if (associationName.equals("ReferencedObjects")) 
			setReferencedObjects(inList);
		else if (associationName.equals("TargetTransformations")) 
			setTargetTransformations(inList);
		else if (associationName.equals("TSObjectNamespace")) 
			setTSObjectNamespaces(inList);
		else if (associationName.equals("UsedByPackages")) 
			setUsedByPackages(inList);
		else if (associationName.equals("UsingPrototype")) 
			setUsingPrototypes(inList);
		else if (associationName.equals("AccessControls")) 
			setAccessControls(inList);
		else if (associationName.equals("AliasFor")) 
			setAliasFors(inList);
		else if (associationName.equals("Dimensions")) 
			setDimensions(inList);
		else if (associationName.equals("Documents")) 
			setDocuments(inList);
		else if (associationName.equals("Extensions")) 
			setExtensions(inList);
		else if (associationName.equals("ExternalIdentities")) 
			setExternalIdentities(inList);
		else if (associationName.equals("FileRefs")) 
			setFileRefs(inList);
		else if (associationName.equals("Groups")) 
			setGroups(inList);
		else if (associationName.equals("Implementors")) 
			setImplementors(inList);
		else if (associationName.equals("ITChannels")) 
			setITChannels(inList);
		else if (associationName.equals("ITSubscribers")) 
			setITSubscribers(inList);
		else if (associationName.equals("LocalizedAttributes")) 
			setLocalizedAttributes(inList);
		else if (associationName.equals("PathChannels")) 
			setPathChannels(inList);
		else if (associationName.equals("PrimaryPropertyGroup")) 
			setPrimaryPropertyGroups(inList);
		else if (associationName.equals("Properties")) 
			setProperties(inList);
		else if (associationName.equals("PropertySets")) 
			setPropertySets(inList);
		else if (associationName.equals("Reports")) 
			setReports(inList);
		else if (associationName.equals("ResponsibleParties")) 
			setResponsibleParties(inList);
		else if (associationName.equals("SourceTransformations")) 
			setSourceTransformations(inList);
		else if (associationName.equals("SpecSourceTransformations")) 
			setSpecSourceTransformations(inList);
		else if (associationName.equals("SpecTargetTransformations")) 
			setSpecTargetTransformations(inList);
		else if (associationName.equals("SubDirectories")) 
			setSubDirectories(inList);
		else if (associationName.equals("TableCollections")) 
			setTableCollections(inList);
		else if (associationName.equals("Timestamps")) 
			setTimestamps(inList);
		else if (associationName.equals("Trees")) 
			setTrees(inList);
		else if (associationName.equals("TSAssociatedNamespace")) 
			setTSAssociatedNamespaces(inList);
		else if (associationName.equals("UnitofTimes")) 
			setUnitofTimes(inList);
		else if (associationName.equals("UsedByPrototypes")) 
			setUsedByPrototypes(inList);
		else if (associationName.equals("UsingPackages")) 
			setUsingPackages(inList);
		else if (associationName.equals("Variables")) 
			setVariables(inList);
        else
        {
            // An unknown name is only printed through the factory's utility output. No exception
            // is thrown and no field changes.
            this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        }
    }//end setMdObjectAssociation

    /**
     * Gets the associations specified by an association name.
     *
     *
     * @param associationName - Name of association
     * @return AssociationList specified.
     * @exception java.rmi.RemoteException,  com.ralnoro.metadata.remote.MdException
     */
    public AssociationList getMdObjectAssociation(String associationName) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        // Every branch calls the getter with false, so this never goes to the server. A list not
        // yet loaded comes back as a new empty list, not the server contents.
        if (associationName.equals("Aliases"))
        {
            return getAliases(false);
        }
        else if (associationName.equals("AssociatedContentType"))
        {
            return getAssociatedContentTypes(false);
        }
        else if (associationName.equals("Changes"))
        {
            return getChanges(false);
        }
        else if (associationName.equals("CustomAssociations"))
        {
            return getCustomAssociations(false);
        }
        else if (associationName.equals("DeployedComponents"))
        {
            return getDeployedComponents(false);
        }
        else if (associationName.equals("FavoritesContainers"))
        {
            return getFavoritesContainers(false);
        }
        else if (associationName.equals("Files"))
        {
            return getFiles(false);
        }
        else if (associationName.equals("Keywords"))
        {
            return getKeywords(false);
        }
        else if (associationName.equals("Notes"))
        {
            return getNotes(false);
        }
        else if (associationName.equals("Parent"))
        {
            return getParents(false);
        }
        else if (associationName.equals("Prompts"))
        {
            return getPrompts(false);
        }
        else if (associationName.equals("ReferencedObjects"))
        {
            return getReferencedObjects(false);
        }
        else if (associationName.equals("TargetTransformations"))
        {
            return getTargetTransformations(false);
        }
        else if (associationName.equals("TSObjectNamespace"))
        {
            return getTSObjectNamespaces(false);
        }
        else if (associationName.equals("UsedByPackages"))
        {
            return getUsedByPackages(false);
        }
        else if (associationName.equals("UsingPrototype"))
        {
            return getUsingPrototypes(false);
        }
        else if (associationName.equals("AccessControls"))
        {
            return getAccessControls(false);
        }
        else if (associationName.equals("AliasFor"))
        {
            return getAliasFors(false);
        }
        else if (associationName.equals("Dimensions"))
        {
            return getDimensions(false);
        }
        else if (associationName.equals("Documents"))
        {
            return getDocuments(false);
        }
        else if (associationName.equals("Extensions"))
        {
            return getExtensions(false);
        }
        else if (associationName.equals("ExternalIdentities"))
        {
            return getExternalIdentities(false);
        }
        else if (associationName.equals("FileRefs"))
        {
            return getFileRefs(false);
        }
        else if (associationName.equals("Groups"))
        {
            return getGroups(false);
        }
        else if (associationName.equals("Implementors"))
        {
            return getImplementors(false);
        }
        else if (associationName.equals("ITChannels"))
        {
            return getITChannels(false);
        }
        else if (associationName.equals("ITSubscribers"))
        {
            return getITSubscribers(false);
        }
        else if (associationName.equals("LocalizedAttributes"))
        {
            return getLocalizedAttributes(false);
        }
        else if (associationName.equals("PathChannels"))
        {
            return getPathChannels(false);
        }
        else if (associationName.equals("PrimaryPropertyGroup"))
        {
            return getPrimaryPropertyGroups(false);
        }
        else if (associationName.equals("Properties"))
        {
            return getProperties(false);
        }
        else if (associationName.equals("PropertySets"))
        {
            return getPropertySets(false);
        }
        else if (associationName.equals("Reports"))
        {
            return getReports(false);
        }
        else if (associationName.equals("ResponsibleParties"))
        {
            return getResponsibleParties(false);
        }
        else if (associationName.equals("SourceTransformations"))
        {
            return getSourceTransformations(false);
        }
        else if (associationName.equals("SpecSourceTransformations"))
        {
            return getSpecSourceTransformations(false);
        }
        else if (associationName.equals("SpecTargetTransformations"))
        {
            return getSpecTargetTransformations(false);
        }
        else if (associationName.equals("SubDirectories"))
        {
            return getSubDirectories(false);
        }
        else if (associationName.equals("TableCollections"))
        {
            return getTableCollections(false);
        }
        else if (associationName.equals("Timestamps"))
        {
            return getTimestamps(false);
        }
        else if (associationName.equals("Trees"))
        {
            return getTrees(false);
        }
        else if (associationName.equals("TSAssociatedNamespace"))
        {
            return getTSAssociatedNamespaces(false);
        }
        else if (associationName.equals("UnitofTimes"))
        {
            return getUnitofTimes(false);
        }
        else if (associationName.equals("UsedByPrototypes"))
        {
            return getUsedByPrototypes(false);
        }
        else if (associationName.equals("UsingPackages"))
        {
            return getUsingPackages(false);
        }
        else if (associationName.equals("Variables"))
        {
            return getVariables(false);
        }
        else
        {
            this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
            // An unknown name prints a message and returns null, so callers must handle null as
            // well as an empty list.
            return null;
        }
    }//end getMdObjectAssociation

    /**
     * Gets all the associations of this DirectoryImpl object, keyed by their list names.
     *
     * @return Map with all Association name/Association list pairs.
     * @exception java.rmi.RemoteException
     */
    public Map<String, AssociationList> getAssocsWA() throws java.rmi.RemoteException
    {
        // The keys here are the list field names, such as "Parents", "AliasFors" and
        // "TSObjectNamespaces", not the association names used by getAssocs. The two maps cannot
        // be used in place of each other for lookups.
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Aliases", this.Aliases);
        association_map.put("AssociatedContentTypes", this.AssociatedContentTypes);
        association_map.put("Changes", this.Changes);
        association_map.put("CustomAssociations", this.CustomAssociations);
        association_map.put("DeployedComponents", this.DeployedComponents);
        association_map.put("FavoritesContainers", this.FavoritesContainers);
        association_map.put("Files", this.Files);
        association_map.put("Keywords", this.Keywords);
        association_map.put("Notes", this.Notes);
        association_map.put("Parents", this.Parents);
        association_map.put("Prompts", this.Prompts);
        association_map.put("ReferencedObjects", this.ReferencedObjects);
        association_map.put("TargetTransformations", this.TargetTransformations);
        association_map.put("TSObjectNamespaces", this.TSObjectNamespaces);
        association_map.put("UsedByPackages", this.UsedByPackages);
        association_map.put("UsingPrototypes", this.UsingPrototypes);
        association_map.put("AccessControls", this.AccessControls);
        association_map.put("AliasFors", this.AliasFors);
        association_map.put("Dimensions", this.Dimensions);
        association_map.put("Documents", this.Documents);
        association_map.put("Extensions", this.Extensions);
        association_map.put("ExternalIdentities", this.ExternalIdentities);
        association_map.put("FileRefs", this.FileRefs);
        association_map.put("Groups", this.Groups);
        association_map.put("Implementors", this.Implementors);
        association_map.put("ITChannels", this.ITChannels);
        association_map.put("ITSubscribers", this.ITSubscribers);
        association_map.put("LocalizedAttributes", this.LocalizedAttributes);
        association_map.put("PathChannels", this.PathChannels);
        association_map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
        association_map.put("Properties", this.Properties);
        association_map.put("PropertySets", this.PropertySets);
        association_map.put("Reports", this.Reports);
        association_map.put("ResponsibleParties", this.ResponsibleParties);
        association_map.put("SourceTransformations", this.SourceTransformations);
        association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        association_map.put("SubDirectories", this.SubDirectories);
        association_map.put("TableCollections", this.TableCollections);
        association_map.put("Timestamps", this.Timestamps);
        association_map.put("Trees", this.Trees);
        association_map.put("TSAssociatedNamespaces", this.TSAssociatedNamespaces);
        association_map.put("UnitofTimes", this.UnitofTimes);
        association_map.put("UsedByPrototypes", this.UsedByPrototypes);
        association_map.put("UsingPackages", this.UsingPackages);
        association_map.put("Variables", this.Variables);
        return association_map;
    }//end getAssocsWA

    /******************* START ATTRIBUTE METHODS *******************/
    /**
    * BEGIN GETTER METHODS
    *
    */
    /**
     * Gets/retrieves the value for the DirectoryName attribute.
     *
     * @return the value for the DirectoryName attribute as a String object.
     * @exception java.rmi.RemoteException
     */
    public String getDirectoryName() throws java.rmi.RemoteException
    {
        // populateAttributes receives this attribute's state before the value is returned, so a
        // value that has not yet been read from the server can be loaded first. The getter returns
        // the field afterwards, whatever populateAttributes did.
        populateAttributes(this.DirectoryNameState);
        return this.DirectoryName;
    }//end getDirectoryName

    /**
     * Gets/retrieves the internal state for the DirectoryName attribute.
     *
     * @return the population state for the DirectoryName attribute.
     * @exception java.rmi.RemoteException
     */
    public int getDirectoryNameState() throws java.rmi.RemoteException
    {
        // This returns the stored state without loading anything, unlike getDirectoryName.
        return this.DirectoryNameState;
    }//end getDirectoryNameState

    /**
     * Gets/retrieves the max length for the DirectoryName attribute.
     *
     * @return Max length for the DirectoryName attribute as an integer.
     * @exception java.rmi.RemoteException
     */
    public int getDirectoryNameMaxLength() throws java.rmi.RemoteException
    {
        return this.DirectoryNameMaxLength;
    }//end getDirectoryNameMaxLength

    /**
     * Gets/retrieves the value for the IsRelative attribute.
     *
     * @return the value for the IsRelative attribute as an integer.
     * @exception java.rmi.RemoteException
     */
    public int getIsRelative() throws java.rmi.RemoteException
    {
        // IsRelative is held as an int. Converter.toString turns it into text in getAttrs and
        // getUpdatedAttrs, and the String setters parse it back.
        populateAttributes(this.IsRelativeState);
        return this.IsRelative;
    }//end getIsRelative

    /**
     * Gets/retrieves the internal state for the IsRelative attribute.
     *
     * @return the population state for the IsRelative attribute.
     * @exception java.rmi.RemoteException
     */
    public int getIsRelativeState() throws java.rmi.RemoteException
    {
        return this.IsRelativeState;
    }//end getIsRelativeState

    /**
     * Gets/retrieves the value for the DirectoryRole attribute.
     *
     * @return the value for the DirectoryRole attribute as a String object.
     * @exception java.rmi.RemoteException
     */
    public String getDirectoryRole() throws java.rmi.RemoteException
    {
        populateAttributes(this.DirectoryRoleState);
        return this.DirectoryRole;
    }//end getDirectoryRole

    /**
     * Gets/retrieves the internal state for the DirectoryRole attribute.
     *
     * @return the population state for the DirectoryRole attribute.
     * @exception java.rmi.RemoteException
     */
    public int getDirectoryRoleState() throws java.rmi.RemoteException
    {
        return this.DirectoryRoleState;
    }//end getDirectoryRoleState

    /**
     * Gets/retrieves the max length for the DirectoryRole attribute.
     *
     * @return Max length for the DirectoryRole attribute as an integer.
     * @exception java.rmi.RemoteException
     */
    public int getDirectoryRoleMaxLength() throws java.rmi.RemoteException
    {
        return this.DirectoryRoleMaxLength;
    }//end getDirectoryRoleMaxLength
    /**
    * BEGIN SETTER METHODS
    *
    */
    /**
     * Sets the DirectoryName attribute of this Directory object.
     *
     * @param inDirectoryName - The value of the DirectoryName for this object.
     * @exception java.rmi.RemoteException
     */
    public void setDirectoryName(String inDirectoryName) throws java.rmi.RemoteException
    {
        // The plain setter always uses state 1 and marks this object changed, even when the new
        // value equals the old one.
        this.DirectoryName = inDirectoryName;
        this.setDirectoryNameState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }//end setDirectoryName

    /**
     * Sets the DirectoryName attribute and the state of this Directory object.
     *
     * @param inDirectoryName - The value of the DirectoryName for this object.
     * @param state - State constant value signifying state.
     * @exception java.rmi.RemoteException
     */
    public void setDirectoryName(String inDirectoryName, int state) throws java.rmi.RemoteException
    {
        // The value is stored whatever the state. Only a state with the low bit set marks this
        // object changed: state 1 or 3 does, while 0 or 2 only records the value, as when values
        // arrive from the server through setAttrs.
        this.DirectoryName = inDirectoryName;
        setDirectoryNameState(state);
        if ((state & 1) > 0)
        {
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }//end setDirectoryName

    /**
     * Sets the DirectoryName state of this Directory object.
     *
     * @param state - The population state value for this attribute.
     * @exception java.rmi.RemoteException
     */
    public void setDirectoryNameState(int state) throws java.rmi.RemoteException
    {
        this.DirectoryNameState = state;
    }//end setDirectoryNameState

    /**
     * Sets the IsRelative attribute of this Directory object.
     *
     * @param inIsRelative - The value of the IsRelative for this object.
     * @exception java.rmi.RemoteException
     */
    public void setIsRelative(int inIsRelative) throws java.rmi.RemoteException
    {
        this.IsRelative = inIsRelative;
        setIsRelativeState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }//end setIsRelative

    /**
     * Sets the IsRelative and state attribute of this Directory object.
     *
     * @param inIsRelative - The value of the IsRelative for this object.
     * @param state - The population state value for this attribute.
     * @exception java.rmi.RemoteException
     */
    public void setIsRelative(int inIsRelative, int state) throws java.rmi.RemoteException
    {
        this.IsRelative = inIsRelative;
        setIsRelativeState(state);
        if ((state & 1) > 0)
        {
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }//end setIsRelative

    /**
     * Sets the IsRelative attribute as a String object.
     *
     * @param inIsRelative - Value for IsRelative for this object.
     * @exception java.rmi.RemoteException
     */
    public void setIsRelative(String inIsRelative) throws java.rmi.RemoteException
    {
        // A null or empty string stores 0. Any other text must be a decimal int, or
        // Integer.parseInt throws NumberFormatException before the state is touched. For example,
        // "1" gives 1, " 1" throws and "true" throws.
        if (inIsRelative != null && inIsRelative.length() > 0)
        {
            this.IsRelative = Integer.parseInt(inIsRelative);
        }
        else
        {
            this.IsRelative = 0;
        }
        this.setIsRelativeState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }//end setIsRelative

    /**
     * Sets the IsRelative attribute as a String object. And the population state.
     *
     * @param inIsRelative - Value for IsRelative for this object.
     * @param state - The population state value for this attribute.
     * @exception java.rmi.RemoteException
     */
    public void setIsRelative(String inIsRelative, int state) throws java.rmi.RemoteException
    {
        // The parsing follows the same rules as the single-argument String setter. The state is
        // applied only after parsing succeeds, so a bad string leaves both value and state
        // unchanged.
        if (inIsRelative != null && inIsRelative.length() > 0)
        {
            this.IsRelative = Integer.parseInt(inIsRelative);
        }
        else
        {
            this.IsRelative = 0;
        }
        setIsRelativeState(state);
        if ((state & 1) > 0)
        {
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }//end setIsRelative

    /**
     * Sets the IsRelative attribute state of this Directory object.
     *
     * @param state - The population state value for this attribute.
     * @exception java.rmi.RemoteException
     */
    public void setIsRelativeState(int state) throws java.rmi.RemoteException
    {
        this.IsRelativeState = state;
    }//end setIsRelativeState

    /**
     * Sets the DirectoryRole attribute of this Directory object.
     *
     * @param inDirectoryRole - The value of the DirectoryRole for this object.
     * @exception java.rmi.RemoteException
     */
    public void setDirectoryRole(String inDirectoryRole) throws java.rmi.RemoteException
    {
        this.DirectoryRole = inDirectoryRole;
        setDirectoryRoleState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }//end setDirectoryRole

    /**
     * Sets the DirectoryRole and state attribute of this Directory object.
     *
     * @param inDirectoryRole - The value of the DirectoryRole for this object.
     * @param state - The population state value for this attribute.
     * @exception java.rmi.RemoteException
     */
    public void setDirectoryRole(String inDirectoryRole, int state) throws java.rmi.RemoteException
    {
        // The role is stored as given, with no length check in this method.
        // getDirectoryRoleMaxLength reports 16 to callers.
        this.DirectoryRole = inDirectoryRole;
        setDirectoryRoleState(state);
        if ((state & 1) > 0)
        {
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }//end setDirectoryRole

    /**
     * Sets the DirectoryRole attribute state of this Directory object.
     *
     * @param state - The population state value for this attribute.
     * @exception java.rmi.RemoteException
     */
    public void setDirectoryRoleState(int state) throws java.rmi.RemoteException
    {
        this.DirectoryRoleState = state;
    }//end setDirectoryRoleState
    /******************ASSOCIATION LIST METHODS******************/
    /**
    * BEGIN GETTER METHODS
    *
    */
    /**
     * Gets/retrieves the Files association of this Directory object.
     *
     * @return List of Files objects.
     * @exception java.rmi.RemoteException,  com.ralnoro.metadata.remote.MdException
     */
    public AssociationList getFiles() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        if (this.Files == null)
        {
            // On first access the Files list is fetched from the server. It is marked as a
            // predicate association (true), matching the "Files" entry added in
            // initializePredObjects.
            this.Files = this.getAssociatedObjects("Files-Directories", "Files", true, "0*0*00", this);
        }
        else if (this.Files.isGoToServerForAssoc())
        {
            // merge the server's list into the local one, keeping local deletions
            AssociationList tempList = this.Files;
            // The local list is kept in tempList and is the one returned. The server list is only
            // read during the merge. Local additions, the order of local deletions, and the list's
            // own settings survive the refresh this way.
            this.Files = getAssociatedObjects("Files-Directories", "Files", true, "0*0*00", this);
            // Walking the server list from its last element to its first and inserting each object
            // at index 0 puts the server's objects back in server order, ahead of any local-only
            // objects. For example, with server [A,B,C] and local [B,X], the list goes [C,B,X],
            // then [B,C,X], then [A,B,C,X]. X was added locally and not yet saved, so it stays at
            // the end.
            for (int i = this.Files.size() - 1; i >= 0; i--)
            {
                CMetadata lObject = (CMetadata) this.Files.get(i);
                if (tempList.contains(lObject))
                {
                    // An object already present locally is removed and reinserted at the front
                    // rather than left in place, so that its position follows the server order.
                    // The false argument is passed through to the list's remove and insert calls,
                    // unlike the single-argument removeElementAt used in setParent.
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else
                {
                    // A server object that is missing locally is added back only if its FQID is
                    // not among the list's deleted items. Without this check, a deletion made
                    // locally but not yet saved would reappear after every refresh. A null
                    // deleted-items collection means nothing was deleted, so every missing object
                    // is added.
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }//end for loop
            this.Files = tempList;
            // The merged list is given state 32 once the refresh is done. The same value follows
            // the merge in every association getter in this class.
            this.Files.resetState(32);
        }
        // This block fills in the association type, predicate flag, owner and properties only when
        // the type is still null. A list that already has a type keeps its settings, so a list
        // handed in through a setter is not overwritten.
        if (this.Files != null && this.Files.getAssociationType() == null)
        {
            this.Files.setAssociationType("Files-Directories");
            this.Files.setIsPredAssoc(true);
            this.Files.setParent(this);
            this.Files.setProperties("0*0*00");
        }//Files association not null and properties not set
        return this.Files;
    }//end getFiles

    /**
     * Gets/retrieves the Parents association of this Directory object.
     *
     * @return List of Parents objects.
     * @exception java.rmi.RemoteException,  com.ralnoro.metadata.remote.MdException
     */
    public AssociationList getParents() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        if (this.Parents == null)
        {
            // Parents is a predicate association, like Files, and is registered in
            // initializePredObjects. It is stored under the field name Parents, but the server
            // association name is "Parent", and the same "Parent-SubDirectories" type is shared
            // with SubDirectories on the opposite side.
            this.Parents = this.getAssociatedObjects("Parent-SubDirectories", "Parent", true, "010*00", this);
        }
        else if (this.Parents.isGoToServerForAssoc())
        {
            AssociationList tempList = this.Parents;
            this.Parents = getAssociatedObjects("Parent-SubDirectories", "Parent", true, "010*00", this);
            for (int i = this.Parents.size() - 1; i >= 0; i--)
            {
                CMetadata lObject = (CMetadata) this.Parents.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else
                {
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }//end for loop
            this.Parents = tempList;
            this.Parents.resetState(32);
        }
        // The association type is filled in here when it is missing, with the same settings used
        // by the other Parents methods.
        if (this.Parents.getAssociationType() == null)
        {
            this.Parents.setAssociationType("Parent-SubDirectories");
            this.Parents.setIsPredAssoc(true);
            this.Parents.setParent(this);
            this.Parents.setProperties("010*00");
        }//Parents association properties not set
        return this.Parents;
    }//end getParents

    /**
     * Gets/retrieves the Parent of this Directory object.
     *
     * @return The Parent object if any
     * @exception java.rmi.RemoteException,  com.ralnoro.metadata.remote.MdException
     */
    public Directory getParent() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        // This getter runs the same lazy fetch and merge as getParents, but returns a single
        // Directory instead of the list.
        if (this.Parents == null)
        {
            this.Parents = this.getAssociatedObjects("Parent-SubDirectories", "Parent", true, "010*00", this);
        }
        else if (this.Parents.isGoToServerForAssoc())
        {
            AssociationList tempList = this.Parents;
            this.Parents = getAssociatedObjects("Parent-SubDirectories", "Parent", true, "010*00", this);
            for (int i = this.Parents.size() - 1; i >= 0; i--)
            {
                CMetadata lObject = (CMetadata) this.Parents.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else
                {
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }//end for loop
            this.Parents = tempList;
            this.Parents.resetState(32);
        }
        if (this.Parents != null && this.Parents.getAssociationType() == null)
        {
            this.Parents.setAssociationType("Parent-SubDirectories");
            this.Parents.setIsPredAssoc(true);
            this.Parents.setParent(this);
            this.Parents.setProperties("010*00");
        }//Parents association not null and properties not set
		// An empty Parents list yields null rather than an exception. Otherwise the first element
		// is returned and cast to Directory, so the list is expected to hold at most one element,
		// and that element must be a Directory.
		if (this.Parents.size() == 0)
		{
			return null;
		}
        return (Directory) this.Parents.get(0);
    }//end getParent

    /**
     * Gets/retrieves the Dimensions association of this Directory object.
     *
     * @return List of Dimensions objects.
     * @exception java.rmi.RemoteException,  com.ralnoro.metadata.remote.MdException
     */
    public AssociationList getDimensions() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        if (this.Dimensions == null)
        {
            this.Dimensions = this.getAssociatedObjects("AssociatedDirectory-Dimensions", "Dimensions", false, "010*00", this);
        }
        else if (this.Dimensions.isGoToServerForAssoc())
        {
            AssociationList tempList = this.Dimensions;
            this.Dimensions = getAssociatedObjects("AssociatedDirectory-Dimensions", "Dimensions", false, "010*00", this);
            for (int i = this.Dimensions.size() - 1; i >= 0; i--)
            {
                CMetadata lObject = (CMetadata) this.Dimensions.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else
                {
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }//end for loop
            this.Dimensions = tempList;
            this.Dimensions.resetState(32);
        }
        if (this.Dimensions != null && this.Dimensions.getAssociationType() == null)
        {
            this.Dimensions.setAssociationType("AssociatedDirectory-Dimensions");
            this.Dimensions.setIsPredAssoc(false);
            this.Dimensions.setParent(this);
            this.Dimensions.setProperties("010*00");
        }//Dimensions association not null and properties not set
        return this.Dimensions;
    }//end getDimensions

    /**
     * Gets/retrieves the ITChannels association of this Directory object.
     *
     * @return List of ITChannels objects.
     * @exception java.rmi.RemoteException,  com.ralnoro.metadata.remote.MdException
     */
    public AssociationList getITChannels() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        if (this.ITChannels == null)
        {
            this.ITChannels = this.getAssociatedObjects("ContentDestination-ITChannels", "ITChannels", false, "010*00", this);
        }
        else if (this.ITChannels.isGoToServerForAssoc())
        {
            AssociationList tempList = this.ITChannels;
            this.ITChannels = getAssociatedObjects("ContentDestination-ITChannels", "ITChannels", false, "010*00", this);
            for (int i = this.ITChannels.size() - 1; i >= 0; i--)
            {
                CMetadata lObject = (CMetadata) this.ITChannels.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else
                {
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }//end for loop
            this.ITChannels = tempList;
            this.ITChannels.resetState(32);
        }
        if (this.ITChannels != null && this.ITChannels.getAssociationType() == null)
        {
            this.ITChannels.setAssociationType("ContentDestination-ITChannels");
            this.ITChannels.setIsPredAssoc(false);
            this.ITChannels.setParent(this);
            this.ITChannels.setProperties("010*00");
        }//ITChannels association not null and properties not set
        return this.ITChannels;
    }//end getITChannels

    /**
     * Gets/retrieves the ITSubscribers association of this Directory object.
     *
     * @return List of ITSubscribers objects.
     * @exception java.rmi.RemoteException,  com.ralnoro.metadata.remote.MdException
     */
    public AssociationList getITSubscribers() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        if (this.ITSubscribers == null)
        {
            this.ITSubscribers = this.getAssociatedObjects("ContentDestination-ITSubscribers", "ITSubscribers", false, "010*00", this);
        }
        else if (this.ITSubscribers.isGoToServerForAssoc())
        {
            AssociationList tempList = this.ITSubscribers;
            this.ITSubscribers = getAssociatedObjects("ContentDestination-ITSubscribers", "ITSubscribers", false, "010*00", this);
            for (int i = this.ITSubscribers.size() - 1; i >= 0; i--)
            {
                CMetadata lObject = (CMetadata) this.ITSubscribers.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else
                {
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }//end for loop
            this.ITSubscribers = tempList;
            this.ITSubscribers.resetState(32);
        }
        if (this.ITSubscribers != null && this.ITSubscribers.getAssociationType() == null)
        {
            this.ITSubscribers.setAssociationType("ContentDestination-ITSubscribers");
            this.ITSubscribers.setIsPredAssoc(false);
            this.ITSubscribers.setParent(this);
            this.ITSubscribers.setProperties("010*00");
        }//ITSubscribers association not null and properties not set
        return this.ITSubscribers;
    }//end getITSubscribers

    /**
     * Gets/retrieves the PathChannels association of this Directory object.
     *
     * @return List of PathChannels objects.
     * @exception java.rmi.RemoteException,  com.ralnoro.metadata.remote.MdException
     */
    public AssociationList getPathChannels() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        if (this.PathChannels == null)
        {
            this.PathChannels = this.getAssociatedObjects("ArchivePaths-PathChannels", "PathChannels", false, "0*0*00", this);
        }
        else if (this.PathChannels.isGoToServerForAssoc())
        {
            AssociationList tempList = this.PathChannels;
            this.PathChannels = getAssociatedObjects("ArchivePaths-PathChannels", "PathChannels", false, "0*0*00", this);
            for (int i = this.PathChannels.size() - 1; i >= 0; i--)
            {
                CMetadata lObject = (CMetadata) this.PathChannels.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else
                {
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }//end for loop
            this.PathChannels = tempList;
            this.PathChannels.resetState(32);
        }
        if (this.PathChannels != null && this.PathChannels.getAssociationType() == null)
        {
            this.PathChannels.setAssociationType("ArchivePaths-PathChannels");
            this.PathChannels.setIsPredAssoc(false);
            this.PathChannels.setParent(this);
            this.PathChannels.setProperties("0*0*00");
        }//PathChannels association not null and properties not set
        return this.PathChannels;
    }//end getPathChannels

    /**
     * Gets/retrieves the SubDirectories association of this Directory object.
     *
     * @return List of SubDirectories objects.
     * @exception java.rmi.RemoteException,  com.ralnoro.metadata.remote.MdException
     */
    public AssociationList getSubDirectories() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        if (this.SubDirectories == null)
        {
            // SubDirectories shares the "Parent-SubDirectories" association type with Parents, but
            // from the other side, and it is not a predicate association (false). It is therefore
            // not saved together with this object the way Parents and Files are.
            this.SubDirectories = this.getAssociatedObjects("Parent-SubDirectories", "SubDirectories", false, "010*00", this);
        }
        else if (this.SubDirectories.isGoToServerForAssoc())
        {
            AssociationList tempList = this.SubDirectories;
            this.SubDirectories = getAssociatedObjects("Parent-SubDirectories", "SubDirectories", false, "010*00", this);
            for (int i = this.SubDirectories.size() - 1; i >= 0; i--)
            {
                CMetadata lObject = (CMetadata) this.SubDirectories.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else
                {
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }//end for loop
            this.SubDirectories = tempList;
            this.SubDirectories.resetState(32);
        }
        if (this.SubDirectories != null && this.SubDirectories.getAssociationType() == null)
        {
            this.SubDirectories.setAssociationType("Parent-SubDirectories");
            this.SubDirectories.setIsPredAssoc(false);
            this.SubDirectories.setParent(this);
            this.SubDirectories.setProperties("010*00");
        }//SubDirectories association not null and properties not set
        return this.SubDirectories;
    }//end getSubDirectories
    /**
    * BEGIN GETTER METHODS WITH SERVER OPTION
    *
    */
    /**
     * Gets/retrieves the Files association of this Directory object.
     *
     * @param fGoToServer - Determines if we go to the server for association.
     * @return List of Files objects.
     * @exception java.rmi.RemoteException,  com.ralnoro.metadata.remote.MdException
     */
    public AssociationList getFiles(boolean fGoToServer) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        // Passing true always replaces the field with a fresh server list. Any local unsaved
        // additions or deletions held in the previous list object are dropped, because no merge is
        // done here.
        if (fGoToServer)
        {
            this.Files = this.getAssociatedObjects("Files-Directories", "Files", true, "0*0*00", this);
        }
        else if (this.Files == null)
        {
            // The new list is created locally and is empty. Calling getFiles(false) before
            // anything is loaded gives an empty list, not the server contents.
            this.Files = new AssociationList("Files-Directories", "Files", true, "0*0*00", this);
        }//end else Files null.
        if (this.Files != null && this.Files.getAssociationType() == null)
        {
            this.Files.setAssociationType("Files-Directories");
            this.Files.setIsPredAssoc(true);
            this.Files.setParent(this);
            this.Files.setProperties("0*0*00");
        }//Files association not null and properties not set
        return this.Files;
    }//end getFiles

    /**
     * Gets/retrieves the Parents association of this Directory object.
     *
     * @param fGoToServer - Determines if we go to the server for association.
     * @return List of Parents objects.
     * @exception java.rmi.RemoteException,  com.ralnoro.metadata.remote.MdException
     */
    public AssociationList getParents(boolean fGoToServer) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        if (fGoToServer)
        {
            this.Parents = this.getAssociatedObjects("Parent-SubDirectories", "Parent", true, "010*00", this);
        }
        else if (this.Parents == null)
        {
            this.Parents = new AssociationList("Parent-SubDirectories", "Parent", true, "010*00", this);
        }//end else Parents null.
        if (this.Parents != null && this.Parents.getAssociationType() == null)
        {
            this.Parents.setAssociationType("Parent-SubDirectories");
            this.Parents.setIsPredAssoc(true);
            this.Parents.setParent(this);
            this.Parents.setProperties("010*00");
        }//Parents association not null and properties not set
        return this.Parents;
    }//end getParents

    /**
     * Gets/retrieves the Dimensions association of this Directory object.
     *
     * @param fGoToServer - Determines if we go to the server for association.
     * @return List of Dimensions objects.
     * @exception java.rmi.RemoteException,  com.ralnoro.metadata.remote.MdException
     */
    public AssociationList getDimensions(boolean fGoToServer) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        if (fGoToServer)
        {
            this.Dimensions = this.getAssociatedObjects("AssociatedDirectory-Dimensions", "Dimensions", false, "010*00", this);
        }
        else if (this.Dimensions == null)
        {
            this.Dimensions = new AssociationList("AssociatedDirectory-Dimensions", "Dimensions", false, "010*00", this);
        }//end else Dimensions null.
        if (this.Dimensions != null && this.Dimensions.getAssociationType() == null)
        {
            this.Dimensions.setAssociationType("AssociatedDirectory-Dimensions");
            this.Dimensions.setIsPredAssoc(false);
            this.Dimensions.setParent(this);
            this.Dimensions.setProperties("010*00");
        }//Dimensions association not null and properties not set
        return this.Dimensions;
    }//end getDimensions

    /**
     * Gets/retrieves the ITChannels association of this Directory object.
     *
     * @param fGoToServer - Determines if we go to the server for association.
     * @return List of ITChannels objects.
     * @exception java.rmi.RemoteException,  com.ralnoro.metadata.remote.MdException
     */
    public AssociationList getITChannels(boolean fGoToServer) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        if (fGoToServer)
        {
            this.ITChannels = this.getAssociatedObjects("ContentDestination-ITChannels", "ITChannels", false, "010*00", this);
        }
        else if (this.ITChannels == null)
        {
            this.ITChannels = new AssociationList("ContentDestination-ITChannels", "ITChannels", false, "010*00", this);
        }//end else ITChannels null.
        if (this.ITChannels != null && this.ITChannels.getAssociationType() == null)
        {
            this.ITChannels.setAssociationType("ContentDestination-ITChannels");
            this.ITChannels.setIsPredAssoc(false);
            this.ITChannels.setParent(this);
            this.ITChannels.setProperties("010*00");
        }//ITChannels association not null and properties not set
        return this.ITChannels;
    }//end getITChannels

    /**
     * Gets/retrieves the ITSubscribers association of this Directory object.
     *
     * @param fGoToServer - Determines if we go to the server for association.
     * @return List of ITSubscribers objects.
     * @exception java.rmi.RemoteException,  com.ralnoro.metadata.remote.MdException
     */
    public AssociationList getITSubscribers(boolean fGoToServer) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        if (fGoToServer)
        {
            this.ITSubscribers = this.getAssociatedObjects("ContentDestination-ITSubscribers", "ITSubscribers", false, "010*00", this);
        }
        else if (this.ITSubscribers == null)
        {
            this.ITSubscribers = new AssociationList("ContentDestination-ITSubscribers", "ITSubscribers", false, "010*00", this);
        }//end else ITSubscribers null.
        if (this.ITSubscribers != null && this.ITSubscribers.getAssociationType() == null)
        {
            this.ITSubscribers.setAssociationType("ContentDestination-ITSubscribers");
            this.ITSubscribers.setIsPredAssoc(false);
            this.ITSubscribers.setParent(this);
            this.ITSubscribers.setProperties("010*00");
        }//ITSubscribers association not null and properties not set
        return this.ITSubscribers;
    }//end getITSubscribers

    /**
     * Gets/retrieves the PathChannels association of this Directory object.
     *
     * @param fGoToServer - Determines if we go to the server for association.
     * @return List of PathChannels objects.
     * @exception java.rmi.RemoteException,  com.ralnoro.metadata.remote.MdException
     */
    public AssociationList getPathChannels(boolean fGoToServer) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        if (fGoToServer)
        {
            this.PathChannels = this.getAssociatedObjects("ArchivePaths-PathChannels", "PathChannels", false, "0*0*00", this);
        }
        else if (this.PathChannels == null)
        {
            this.PathChannels = new AssociationList("ArchivePaths-PathChannels", "PathChannels", false, "0*0*00", this);
        }//end else PathChannels null.
        if (this.PathChannels != null && this.PathChannels.getAssociationType() == null)
        {
            this.PathChannels.setAssociationType("ArchivePaths-PathChannels");
            this.PathChannels.setIsPredAssoc(false);
            this.PathChannels.setParent(this);
            this.PathChannels.setProperties("0*0*00");
        }//PathChannels association not null and properties not set
        return this.PathChannels;
    }//end getPathChannels

    /**
     * Gets/retrieves the SubDirectories association of this Directory object.
     *
     * @param fGoToServer - Determines if we go to the server for association.
     * @return List of SubDirectories objects.
     * @exception java.rmi.RemoteException,  com.ralnoro.metadata.remote.MdException
     */
    public AssociationList getSubDirectories(boolean fGoToServer) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        if (fGoToServer)
        {
            this.SubDirectories = this.getAssociatedObjects("Parent-SubDirectories", "SubDirectories", false, "010*00", this);
        }
        else if (this.SubDirectories == null)
        {
            this.SubDirectories = new AssociationList("Parent-SubDirectories", "SubDirectories", false, "010*00", this);
        }//end else SubDirectories null.
        if (this.SubDirectories != null && this.SubDirectories.getAssociationType() == null)
        {
            this.SubDirectories.setAssociationType("Parent-SubDirectories");
            this.SubDirectories.setIsPredAssoc(false);
            this.SubDirectories.setParent(this);
            this.SubDirectories.setProperties("010*00");
        }//SubDirectories association not null and properties not set
        return this.SubDirectories;
    }//end getSubDirectories
    /**
    * BEGIN SETTER METHODS
    *
    */
    /**
     * Sets/inserts the Files association of this Directory object.
     *
     *
     * @param list - AssociationList of Files objects.
     * @exception java.rmi.RemoteException
     */
    public void setFiles(AssociationList list) throws java.rmi.RemoteException
    {
        // The given list replaces the field as is, and null is accepted. A null list clears the
        // association, skips all further steps and does not mark this object changed.
        this.Files = list;
        if (this.Files != null)
        {
            // Type, predicate flag, owner and properties are set only for a list with no
            // association type yet. updateOppositeSideAssn runs only in that case, after those
            // settings are in place. A list that already carries a type is taken without updating
            // the other side.
            if (this.Files.getAssociationType() == null)//The association type was not set
            {
                this.Files.setAssociationType("Files-Directories");
                this.Files.setIsPredAssoc(true);
                this.Files.setParent(this);
                this.Files.setProperties("0*0*00");
                this.Files.updateOppositeSideAssn();
            }//association type == null case.  
            // This object is marked changed and put on the change list only when the list's state
            // is nonzero and its low bit is clear. A list in state 0, or in any odd state, leaves
            // this object's own state untouched.
            if (((this.Files.getState() & 1) <= 0) && (this.Files.getState() != 0))
            {
                this.setState(1);
                this.addElementToChangeList(this);
            }
        }//end Files != null.

    }//end setFiles

    /**
     * Sets/inserts the Files association of this Directory object as 
     * related to existing Files on this Directory object.
     *
     * @param list - AssociationList of Files objects.
     * @param state - Population state of AssociationList.
     * @exception java.rmi.RemoteException
     */
    public void setFiles(AssociationList list, int state) throws java.rmi.RemoteException
    {
        // Unlike the single-argument setter, this one takes the list's state from the caller and
        // applies it to the list as the last step, overwriting whatever state the list had.
        this.Files = list;
        if (this.Files != null && this.Files.getAssociationType() == null)//The association type was not set
        {
            this.Files.setAssociationType("Files-Directories");
            this.Files.setIsPredAssoc(true);
            this.Files.setParent(this);
            this.Files.setProperties("0*0*00");
            this.Files.updateOppositeSideAssn();
        }//association type == null case.  
        // Any state other than exactly 1 marks this object changed and adds it to the change list,
        // and this happens even when list is null. A state of 1 assigns the list without marking
        // the object.
        if (state != 1)
        {
            this.setState(1);
            this.addElementToChangeList(this);
        }
        // The null check is needed here because the change-marking above runs for a null list as
        // well.
        if (this.Files != null)
        {
            this.Files.setState(state);
        }
    }//end setFiles

    /**
     * Sets/inserts the Parents association of this Directory object.
     *
     *
     * @param list - AssociationList of Parents objects.
     * @exception java.rmi.RemoteException
     */
    public void setParents(AssociationList list) throws java.rmi.RemoteException
    {
        this.Parents = list;
        if (this.Parents != null)
        {
            if (this.Parents.getAssociationType() == null)//The association type was not set
            {
                this.Parents.setAssociationType("Parent-SubDirectories");
                this.Parents.setIsPredAssoc(true);
                this.Parents.setParent(this);
                this.Parents.setProperties("010*00");
                this.Parents.updateOppositeSideAssn();
            }//association type == null case.  
            if (((this.Parents.getState() & 1) <= 0) && (this.Parents.getState() != 0))
            {
                this.setState(1);
                this.addElementToChangeList(this);
            }
        }//end Parents != null.

    }//end setParents

    /**
     * Sets/inserts the Parents association of this Directory object as 
     * related to existing Parents on this Directory object.
     *
     * @param list - AssociationList of Parents objects.
     * @param state - Population state of AssociationList.
     * @exception java.rmi.RemoteException
     */
    public void setParents(AssociationList list, int state) throws java.rmi.RemoteException
    {
        this.Parents = list;
        if (this.Parents != null && this.Parents.getAssociationType() == null)//The association type was not set
        {
            this.Parents.setAssociationType("Parent-SubDirectories");
            this.Parents.setIsPredAssoc(true);
            this.Parents.setParent(this);
            this.Parents.setProperties("010*00");
            this.Parents.updateOppositeSideAssn();
        }//association type == null case.  
        if (state != 1)
        {
            this.setState(1);
            this.addElementToChangeList(this);
        }
        if (this.Parents != null)
        {
            this.Parents.setState(state);
        }
    }//end setParents

    /**
     * Sets/inserts the Parent of this Directory object.
     *
     *
     * @param inObject - Directory reference object.
     * @exception java.rmi.RemoteException
     */
    public void setParent(Directory inObject) throws java.rmi.RemoteException
    {
        // A missing Parents list is created locally without going to the server. It uses the same
        // type, name, predicate flag and properties as the getters.
        if (this.Parents == null)
        {
            this.Parents = new AssociationList("Parent-SubDirectories", "Parent", true, "010*00", this);
        }//end Parents == null.
        // Parent has single cardinality: an existing single entry is removed before the new one is
        // placed at index 0, so the list never holds more than one parent through this method.
        if (this.Parents.size() == 1)
        {
            this.Parents.removeElementAt(0);
        }//single cardinality, don't allow more than one.
        // The parent is always written at index 0, and the single-cardinality step above makes it
        // the only element.
        this.Parents.set(0, inObject);
        // The opposite side of the association is updated after the new parent is placed. Setting
        // a parent always marks this object changed, whatever the list held before.
        this.Parents.updateOppositeSideAssn();
        this.setState(1);
        this.addElementToChangeList(this);
    }//end setParent

    /**
     * Sets/inserts the Dimensions association of this Directory object.
     *
     *
     * @param list - AssociationList of Dimensions objects.
     * @exception java.rmi.RemoteException
     */
    public void setDimensions(AssociationList list) throws java.rmi.RemoteException
    {
        this.Dimensions = list;
        if (this.Dimensions != null)
        {
            if (this.Dimensions.getAssociationType() == null)//The association type was not set
            {
                this.Dimensions.setAssociationType("AssociatedDirectory-Dimensions");
                this.Dimensions.setIsPredAssoc(false);
                this.Dimensions.setParent(this);
                this.Dimensions.setProperties("010*00");
                this.Dimensions.updateOppositeSideAssn();
            }//association type == null case.  
            if (((this.Dimensions.getState() & 1) <= 0) && (this.Dimensions.getState() != 0))
            {
                this.setState(1);
                this.addElementToChangeList(this);
            }
        }//end Dimensions != null.

    }//end setDimensions

    /**
     * Sets/inserts the Dimensions association of this Directory object as 
     * related to existing Dimensions on this Directory object.
     *
     * @param list - AssociationList of Dimensions objects.
     * @param state - Population state of AssociationList.
     * @exception java.rmi.RemoteException
     */
    public void setDimensions(AssociationList list, int state) throws java.rmi.RemoteException
    {
        this.Dimensions = list;
        if (this.Dimensions != null && this.Dimensions.getAssociationType() == null)//The association type was not set
        {
            this.Dimensions.setAssociationType("AssociatedDirectory-Dimensions");
            this.Dimensions.setIsPredAssoc(false);
            this.Dimensions.setParent(this);
            this.Dimensions.setProperties("010*00");
            this.Dimensions.updateOppositeSideAssn();
        }//association type == null case.  
        if (state != 1)
        {
            this.setState(1);
            this.addElementToChangeList(this);
        }
        if (this.Dimensions != null)
        {
            this.Dimensions.setState(state);
        }
    }//end setDimensions

    /**
     * Sets/inserts the ITChannels association of this Directory object.
     *
     *
     * @param list - AssociationList of ITChannels objects.
     * @exception java.rmi.RemoteException
     */
    public void setITChannels(AssociationList list) throws java.rmi.RemoteException
    {
        this.ITChannels = list;
        if (this.ITChannels != null)
        {
            if (this.ITChannels.getAssociationType() == null)//The association type was not set
            {
                this.ITChannels.setAssociationType("ContentDestination-ITChannels");
                this.ITChannels.setIsPredAssoc(false);
                this.ITChannels.setParent(this);
                this.ITChannels.setProperties("010*00");
                this.ITChannels.updateOppositeSideAssn();
            }//association type == null case.  
            if (((this.ITChannels.getState() & 1) <= 0) && (this.ITChannels.getState() != 0))
            {
                this.setState(1);
                this.addElementToChangeList(this);
            }
        }//end ITChannels != null.

    }//end setITChannels

    /**
     * Sets/inserts the ITChannels association of this Directory object as 
     * related to existing ITChannels on this Directory object.
     *
     * @param list - AssociationList of ITChannels objects.
     * @param state - Population state of AssociationList.
     * @exception java.rmi.RemoteException
     */
    public void setITChannels(AssociationList list, int state) throws java.rmi.RemoteException
    {
        this.ITChannels = list;
        if (this.ITChannels != null && this.ITChannels.getAssociationType() == null)//The association type was not set
        {
            this.ITChannels.setAssociationType("ContentDestination-ITChannels");
            this.ITChannels.setIsPredAssoc(false);
            this.ITChannels.setParent(this);
            this.ITChannels.setProperties("010*00");
            this.ITChannels.updateOppositeSideAssn();
        }//association type == null case.  
        if (state != 1)
        {
            this.setState(1);
            this.addElementToChangeList(this);
        }
        if (this.ITChannels != null)
        {
            this.ITChannels.setState(state);
        }
    }//end setITChannels

    /**
     * Sets/inserts the ITSubscribers association of this Directory object.
     *
     *
     * @param list - AssociationList of ITSubscribers objects.
     * @exception java.rmi.RemoteException
     */
    public void setITSubscribers(AssociationList list) throws java.rmi.RemoteException
    {
        this.ITSubscribers = list;
        if (this.ITSubscribers != null)
        {
            if (this.ITSubscribers.getAssociationType() == null)//The association type was not set
            {
                this.ITSubscribers.setAssociationType("ContentDestination-ITSubscribers");
                this.ITSubscribers.setIsPredAssoc(false);
                this.ITSubscribers.setParent(this);
                this.ITSubscribers.setProperties("010*00");
                this.ITSubscribers.updateOppositeSideAssn();
            }//association type == null case.  
            if (((this.ITSubscribers.getState() & 1) <= 0) && (this.ITSubscribers.getState() != 0))
            {
                this.setState(1);
                this.addElementToChangeList(this);
            }
        }//end ITSubscribers != null.

    }//end setITSubscribers

    /**
     * Sets/inserts the ITSubscribers association of this Directory object as 
     * related to existing ITSubscribers on this Directory object.
     *
     * @param list - AssociationList of ITSubscribers objects.
     * @param state - Population state of AssociationList.
     * @exception java.rmi.RemoteException
     */
    public void setITSubscribers(AssociationList list, int state) throws java.rmi.RemoteException
    {
        this.ITSubscribers = list;
        if (this.ITSubscribers != null && this.ITSubscribers.getAssociationType() == null)//The association type was not set
        {
            this.ITSubscribers.setAssociationType("ContentDestination-ITSubscribers");
            this.ITSubscribers.setIsPredAssoc(false);
            this.ITSubscribers.setParent(this);
            this.ITSubscribers.setProperties("010*00");
            this.ITSubscribers.updateOppositeSideAssn();
        }//association type == null case.  
        if (state != 1)
        {
            this.setState(1);
            this.addElementToChangeList(this);
        }
        if (this.ITSubscribers != null)
        {
            this.ITSubscribers.setState(state);
        }
    }//end setITSubscribers

    /**
     * Sets/inserts the PathChannels association of this Directory object.
     *
     *
     * @param list - AssociationList of PathChannels objects.
     * @exception java.rmi.RemoteException
     */
    public void setPathChannels(AssociationList list) throws java.rmi.RemoteException
    {
        this.PathChannels = list;
        if (this.PathChannels != null)
        {
            if (this.PathChannels.getAssociationType() == null)//The association type was not set
            {
                this.PathChannels.setAssociationType("ArchivePaths-PathChannels");
                this.PathChannels.setIsPredAssoc(false);
                this.PathChannels.setParent(this);
                this.PathChannels.setProperties("0*0*00");
                this.PathChannels.updateOppositeSideAssn();
            }//association type == null case.  
            if (((this.PathChannels.getState() & 1) <= 0) && (this.PathChannels.getState() != 0))
            {
                this.setState(1);
                this.addElementToChangeList(this);
            }
        }//end PathChannels != null.

    }//end setPathChannels

    /**
     * Sets/inserts the PathChannels association of this Directory object as 
     * related to existing PathChannels on this Directory object.
     *
     * @param list - AssociationList of PathChannels objects.
     * @param state - Population state of AssociationList.
     * @exception java.rmi.RemoteException
     */
    public void setPathChannels(AssociationList list, int state) throws java.rmi.RemoteException
    {
        this.PathChannels = list;
        if (this.PathChannels != null && this.PathChannels.getAssociationType() == null)//The association type was not set
        {
            this.PathChannels.setAssociationType("ArchivePaths-PathChannels");
            this.PathChannels.setIsPredAssoc(false);
            this.PathChannels.setParent(this);
            this.PathChannels.setProperties("0*0*00");
            this.PathChannels.updateOppositeSideAssn();
        }//association type == null case.  
        if (state != 1)
        {
            this.setState(1);
            this.addElementToChangeList(this);
        }
        if (this.PathChannels != null)
        {
            this.PathChannels.setState(state);
        }
    }//end setPathChannels

    /**
     * Sets/inserts the SubDirectories association of this Directory object.
     *
     *
     * @param list - AssociationList of SubDirectories objects.
     * @exception java.rmi.RemoteException
     */
    public void setSubDirectories(AssociationList list) throws java.rmi.RemoteException
    {
        this.SubDirectories = list;
        if (this.SubDirectories != null)
        {
            if (this.SubDirectories.getAssociationType() == null)//The association type was not set
            {
                this.SubDirectories.setAssociationType("Parent-SubDirectories");
                this.SubDirectories.setIsPredAssoc(false);
                this.SubDirectories.setParent(this);
                this.SubDirectories.setProperties("010*00");
                this.SubDirectories.updateOppositeSideAssn();
            }//association type == null case.  
            if (((this.SubDirectories.getState() & 1) <= 0) && (this.SubDirectories.getState() != 0))
            {
                this.setState(1);
                this.addElementToChangeList(this);
            }
        }//end SubDirectories != null.

    }//end setSubDirectories

    /**
     * Sets/inserts the SubDirectories association of this Directory object as 
     * related to existing SubDirectories on this Directory object.
     *
     * @param list - AssociationList of SubDirectories objects.
     * @param state - Population state of AssociationList.
     * @exception java.rmi.RemoteException
     */
    public void setSubDirectories(AssociationList list, int state) throws java.rmi.RemoteException
    {
        this.SubDirectories = list;
        if (this.SubDirectories != null && this.SubDirectories.getAssociationType() == null)//The association type was not set
        {
            this.SubDirectories.setAssociationType("Parent-SubDirectories");
            this.SubDirectories.setIsPredAssoc(false);
            this.SubDirectories.setParent(this);
            this.SubDirectories.setProperties("010*00");
            this.SubDirectories.updateOppositeSideAssn();
        }//association type == null case.  
        if (state != 1)
        {
            this.setState(1);
            this.addElementToChangeList(this);
        }
        if (this.SubDirectories != null)
        {
            this.SubDirectories.setState(state);
        }
    }//end setSubDirectories

}//end DirectoryImpl
